package com.velsabex.cms.dto.web;

import java.util.Date;

/**
 * Holds one comment row for a list page: comment id, the commented document's title, the text, the
 * date, and a status held both as a number and as a string.
 */
public class CommentWebDto {
    private Integer docCommentId;

    /**
     * A document title, not an id, so a row cannot be traced back to its document from this class
     * alone.
     */
    private String title;

    private String commentContent;

    private Date commentDate;

    private Integer commentStatus;

    /**
     * Set separately from commentStatus; nothing here derives one from the other.
     */
    private String commentStatusStr;

    public Integer getDocCommentId() {
        return docCommentId;
    }

    public void setDocCommentId(Integer docCommentId) {
        this.docCommentId = docCommentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public Integer getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(Integer commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getCommentStatusStr() {
        return commentStatusStr;
    }

    public void setCommentStatusStr(String commentStatusStr) {
        this.commentStatusStr = commentStatusStr;
    }
}
