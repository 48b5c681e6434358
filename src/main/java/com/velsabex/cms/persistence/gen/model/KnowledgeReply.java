/*
 * Serializable bean for one reply to a knowledge entry, linked by the Integer knowledgeId, with
 * the replying user, the text, a status and a date.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class KnowledgeReply implements Serializable {
    private Integer knowledgeReplyId;

    /**
     * Holds the same Integer type as Knowledge's id; nothing here checks that the entry exists.
     */
    private Integer knowledgeId;

    private Integer replyAppuserId;

    private String replyContent;

    private Integer status;

    private Date replyDate;

    private static final long serialVersionUID = 1L;

    public Integer getKnowledgeReplyId() {
        return knowledgeReplyId;
    }

    public void setKnowledgeReplyId(Integer knowledgeReplyId) {
        this.knowledgeReplyId = knowledgeReplyId;
    }

    public Integer getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(Integer knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public Integer getReplyAppuserId() {
        return replyAppuserId;
    }

    public void setReplyAppuserId(Integer replyAppuserId) {
        this.replyAppuserId = replyAppuserId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        // Trimmed, so "  yes " is kept as "yes"; null stays null.
        this.replyContent = replyContent == null ? null : replyContent.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored Date itself, so changing it changes this reply.
     */
    public Date getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(Date replyDate) {
        this.replyDate = replyDate;
    }
}
