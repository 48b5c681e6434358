/*
 * Serializable bean for one score a user gives a document: its own id, the document's String id,
 * the user id, the Integer score and a creation time.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class DocumentScore implements Serializable {
    private Integer documentScoreId;

    private String documentId;

    private Integer appUserId;

    private Integer score;

    private Date createTime;

    private static final long serialVersionUID = 1L;

    public Integer getDocumentScoreId() {
        return documentScoreId;
    }

    public void setDocumentScoreId(Integer documentScoreId) {
        this.documentScoreId = documentScoreId;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        // Trimmed like the Document key, so " d1 " becomes "d1"; null stays null.
        this.documentId = documentId == null ? null : documentId.trim();
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public Integer getScore() {
        return score;
    }

    /**
     * Stored as given; no range is checked here, so any Integer or null is kept.
     */
    public void setScore(Integer score) {
        this.score = score;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
