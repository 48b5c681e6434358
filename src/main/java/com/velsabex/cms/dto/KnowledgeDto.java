/*
 * Holds a short view of one knowledge entry: id, title, creation date and a numeric status, all as
 * plain fields with getters and setters.
 */
package com.velsabex.cms.dto;

import java.util.Date;

public class KnowledgeDto {
    private Integer knowledgeId;

    private String title;

    private Date createDate;

    /**
     * Boxed Integer that is null when never set; no range is enforced here.
     */
    private Integer status;

    public Integer getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(Integer knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
