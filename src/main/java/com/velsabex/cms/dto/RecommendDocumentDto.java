/*
 * Holds one recommended document for display: its id, title, cover path and a free-text reason, as
 * plain fields with getters and setters.
 */
package com.velsabex.cms.dto;

public class RecommendDocumentDto {
    private String documentId;

    private String title;

    /**
     * A path, while DocumentDto carries a coverStoreUrl; this class does no conversion.
     */
    private String coverStorePath;

    private String recommendDesc;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverStorePath() {
        return coverStorePath;
    }

    public void setCoverStorePath(String coverStorePath) {
        this.coverStorePath = coverStorePath;
    }

    public String getRecommendDesc() {
        return recommendDesc;
    }

    public void setRecommendDesc(String recommendDesc) {
        this.recommendDesc = recommendDesc;
    }
}
