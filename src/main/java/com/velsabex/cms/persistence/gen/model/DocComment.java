/*
 * Serializable bean for a comment on a document: the document and user ids, a status, the text and
 * a date. The String setters trim and keep null; the other setters store what they are given.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class DocComment implements Serializable {
    private Integer docCommentId;

    private String documentId;

    private Integer appUserId;

    private Integer commentStatus;

    private String commentContent;

    private Date commentDate;

    private static final long serialVersionUID = 1L;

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
        this.documentId = documentId == null ? null : documentId.trim();
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        // Trimming keeps "  hi " as "hi", and content of only spaces becomes empty, not null.
        this.commentContent = commentContent == null ? null : commentContent.trim();
    }

    /**
     * Returns the stored Date itself, so a caller that changes the returned object also changes
     * this bean's date.
     */
    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }
}
