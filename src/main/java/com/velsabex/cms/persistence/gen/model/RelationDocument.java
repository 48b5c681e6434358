/*
 * Serializable bean linking a user to a document by its String id, with a relation type code, a
 * status and a creation date.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class RelationDocument implements Serializable {
    private Integer relationDocumentId;

    private Integer appUserId;

    private String documentId;

    /**
     * An Integer code whose values are not defined in this class; RelationDocumentCriteria filters
     * on it as relation_type.
     */
    private Integer relationType;

    private Integer status;

    private Date createDate;

    private static final long serialVersionUID = 1L;

    public Integer getRelationDocumentId() {
        return relationDocumentId;
    }

    public void setRelationDocumentId(Integer relationDocumentId) {
        this.relationDocumentId = relationDocumentId;
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        // Trimmed, so " d1 " becomes "d1"; null stays null.
        this.documentId = documentId == null ? null : documentId.trim();
    }

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the stored Date itself, so changing it changes this bean.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
