/*
 * Holds one knowledge reply row for a list page: id, text, date, and a status kept both as a
 * number and as a display string.
 */
package com.velsabex.cms.dto.web;

import java.util.Date;

public class KnowledgeReplyWebDto {
    private Integer knowledgeReplyId;

    private String replyContent;

    private Date replyDate;

    /**
     * Named knowledgeReplyStatus here but status in KnowledgeReplyDto, so code copying between the
     * two must map the names by hand.
     */
    private Integer knowledgeReplyStatus;

    /**
     * Not computed from knowledgeReplyStatus; set it whenever the number changes.
     */
    private String knowledgeReplyStatusStr;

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

    public Integer getKnowledgeReplyStatus() {
        return knowledgeReplyStatus;
    }

    public void setKnowledgeReplyStatus(Integer knowledgeReplyStatus) {
        this.knowledgeReplyStatus = knowledgeReplyStatus;
    }

    public String getKnowledgeReplyStatusStr() {
        return knowledgeReplyStatusStr;
    }

    public void setKnowledgeReplyStatusStr(String knowledgeReplyStatusStr) {
        this.knowledgeReplyStatusStr = knowledgeReplyStatusStr;
    }
}
