/*
 * Holds one knowledge entry row for a list page: the four fields of KnowledgeDto plus a catalog
 * code and its display string.
 */
package com.velsabex.cms.dto.web;

import java.util.Date;

public class KnowledgeWebDto {
    private Integer knowledgeId;

    private String title;

    private Date createDate;

    /**
     * Numeric only; unlike the catalog, it carries no display string.
     */
    private Integer status;

    /**
     * Boxed, so null when an entry has no catalog set.
     */
    private Integer knowledgeCatalog;

    /**
     * Filled independently of knowledgeCatalog; nothing here keeps the two in step.
     */
    private String knowledgeCatalogStr;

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

    public Integer getKnowledgeCatalog() {
        return knowledgeCatalog;
    }

    public void setKnowledgeCatalog(Integer knowledgeCatalog) {
        this.knowledgeCatalog = knowledgeCatalog;
    }

    public String getKnowledgeCatalogStr() {
        return knowledgeCatalogStr;
    }

    public void setKnowledgeCatalogStr(String knowledgeCatalogStr) {
        this.knowledgeCatalogStr = knowledgeCatalogStr;
    }
}
