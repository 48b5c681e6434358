/*
 * Serializable bean for a knowledge entry: a catalog code, title, content, status, a reply count,
 * and who created and last updated it, and when. The two text setters trim and keep null; every
 * other setter stores its argument unchanged.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class Knowledge implements Serializable {
    /**
     * Boxed, so an unsaved entry can leave it null; ServiceTestBase reads it back after
     * addKnowLedge.
     */
    private Integer knowledgeId;

    private Integer knowledgeCatalog;

    private String title;

    private String content;

    private Integer status;

    /**
     * A stored count, not derived from KnowledgeReply objects in this class. It is null until set,
     * so unboxing it then throws NullPointerException.
     */
    private Integer replyTimes;

    private Integer createAppuserId;

    private Date createDate;

    private Integer updateAppuserId;

    private Date updateDate;

    private static final long serialVersionUID = 1L;

    public Integer getKnowledgeId() {
        return knowledgeId;
    }

    public void setKnowledgeId(Integer knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public Integer getKnowledgeCatalog() {
        return knowledgeCatalog;
    }

    public void setKnowledgeCatalog(Integer knowledgeCatalog) {
        this.knowledgeCatalog = knowledgeCatalog;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        // Content of only spaces becomes the empty string, not null, after trimming.
        this.content = content == null ? null : content.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getReplyTimes() {
        return replyTimes;
    }

    public void setReplyTimes(Integer replyTimes) {
        this.replyTimes = replyTimes;
    }

    public Integer getCreateAppuserId() {
        return createAppuserId;
    }

    public void setCreateAppuserId(Integer createAppuserId) {
        this.createAppuserId = createAppuserId;
    }

    /**
     * Returns the stored Date itself, so a caller that changes it changes this bean.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Integer getUpdateAppuserId() {
        return updateAppuserId;
    }

    public void setUpdateAppuserId(Integer updateAppuserId) {
        this.updateAppuserId = updateAppuserId;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
