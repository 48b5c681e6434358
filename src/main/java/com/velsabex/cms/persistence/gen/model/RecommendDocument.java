/*
 * Holds one recommendation row: an integer key, a document id, a cover image path, a description,
 * a status, the creating user's id and a creation date. Setters for the three string fields trim
 * whitespace. equals and hashCode both read all seven fields through the getters and treat nulls
 * safely, so instances with the same column values act as the same key in maps and sets.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class RecommendDocument implements Serializable {
    private Integer recommendDocumentId;

    private String documentId;

    private String coverStorePath;

    private String recommendDesc;

    private Integer status;

    private Integer createBy;

    private Date createDate;

    /**
     * Fixed at 1; changing it makes instances serialized earlier fail to deserialize against this
     * class.
     */
    private static final long serialVersionUID = 1L;

    public Integer getRecommendDocumentId() {
        return recommendDocumentId;
    }

    public void setRecommendDocumentId(Integer recommendDocumentId) {
        this.recommendDocumentId = recommendDocumentId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        // Trimming means " abc " is stored as "abc", while null stays null rather than becoming an
        // empty string; the same holds for the other two string setters.
        this.documentId = documentId == null ? null : documentId.trim();
    }

    public String getCoverStorePath() {
        return coverStorePath;
    }

    public void setCoverStorePath(String coverStorePath) {
        this.coverStorePath = coverStorePath == null ? null : coverStorePath.trim();
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc == null ? null : recommendDesc.trim();
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCreateBy() {
        return createBy;
    }

    public void setCreateBy(Integer createBy) {
        this.createBy = createBy;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null) {
            return false;
        }
        // Uses exact class comparison rather than instanceof, so a subclass instance never equals
        // a RecommendDocument even with identical fields, which keeps equals symmetric.
        if (getClass() != that.getClass()) {
            return false;
        }
        RecommendDocument other = (RecommendDocument) that;
        // A field pair counts as equal when both are null or equals() agrees; createDate goes
        // through Date.equals, which compares millisecond values.
        return (this.getRecommendDocumentId() == null ? other.getRecommendDocumentId() == null : this.getRecommendDocumentId().equals(other.getRecommendDocumentId()))
            && (this.getDocumentId() == null ? other.getDocumentId() == null : this.getDocumentId().equals(other.getDocumentId()))
            && (this.getCoverStorePath() == null ? other.getCoverStorePath() == null : this.getCoverStorePath().equals(other.getCoverStorePath()))
            && (this.getRecommendDesc() == null ? other.getRecommendDesc() == null : this.getRecommendDesc().equals(other.getRecommendDesc()))
            && (this.getStatus() == null ? other.getStatus() == null : this.getStatus().equals(other.getStatus()))
            && (this.getCreateBy() == null ? other.getCreateBy() == null : this.getCreateBy().equals(other.getCreateBy()))
            && (this.getCreateDate() == null ? other.getCreateDate() == null : this.getCreateDate().equals(other.getCreateDate()));
    }

    @Override
    public int hashCode() {
        // Folds each field in as result * 31 + fieldHash, with a null field adding 0. With every
        // field null, the seven steps give 31^7, which wraps in int arithmetic to 1742810335.
        // Because it uses the same fields as equals, equal objects always get equal hashes.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getRecommendDocumentId() == null) ? 0 : getRecommendDocumentId().hashCode());
        result = prime * result + ((getDocumentId() == null) ? 0 : getDocumentId().hashCode());
        result = prime * result + ((getCoverStorePath() == null) ? 0 : getCoverStorePath().hashCode());
        result = prime * result + ((getRecommendDesc() == null) ? 0 : getRecommendDesc().hashCode());
        result = prime * result + ((getStatus() == null) ? 0 : getStatus().hashCode());
        result = prime * result + ((getCreateBy() == null) ? 0 : getCreateBy().hashCode());
        result = prime * result + ((getCreateDate() == null) ? 0 : getCreateDate().hashCode());
        return result;
    }
}
