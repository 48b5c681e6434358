/*
 * Holds one reply to a knowledge entry: id, text, date and numeric status. It carries no id of the
 * entry it answers, so callers must keep that link elsewhere.
 */
package com.velsabex.cms.dto;

import java.util.Date;

public class KnowledgeReplyDto {
    private Integer knowledgeReplyId;

    private String replyContent;

    /**
     * The Date object passed in is stored and returned as is, not copied.
     */
    private Date replyDate;

    private Integer status;

    public Integer getKnowledgeReplyId() {
        return knowledgeReplyId;
    }

    public void setKnowledgeReplyId(Integer knowledgeReplyId) {
        this.knowledgeReplyId = knowledgeReplyId;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public Date getReplyDate() {
        return replyDate;
    }

    public void setReplyDate(Date replyDate) {
        this.replyDate = replyDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
