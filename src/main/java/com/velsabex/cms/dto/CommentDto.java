/*
 * Carries one document comment for display: its id, the document's String id, the author's numeric
 * id and login name, the text, the date and a score. The score is a boxed Float and stays null
 * until set, so readers must allow for comments without one.
 */
package com.velsabex.cms.dto;

import java.util.Date;

public class CommentDto {
    private Integer docCommentId;

    private String documentId;

    private Integer appUserId;

    /**
     * Stored beside appUserId; this class does not check that the two name the same user.
     */
    private String loginName;

    private String commentContent;

    /**
     * A mutable Date, stored and returned as the same object.
     */
    private Date commentDate;

    private Float documentScore;

    public Integer getDocCommentId() {
        return docCommentId;
    }

    public void setDocCommentId(Integer docCommentId) {
        this.docCommentId = docCommentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }

    public Float getDocumentScore() {
        return documentScore;
    }

    public void setDocumentScore(Float documentScore) {
        this.documentScore = documentScore;
    }
}
