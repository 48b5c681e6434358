/*
 * Carries the metadata for a new document upload: file name, title, description text, keyword,
 * catalog and origin codes, and an optional topic. Example fills it and passes it to
 * createDocument, which returns the new document's id separately, so documentId is left unset
 * there.
 */
package com.velsabex.cms.dto;

public class PostFileInfoDto {
    private String documentId;

    private String documentName;

    private String title;

    private String about;

    private String keyword;

    /**
     * A numeric code; Example passes 1 for this and for documentOrigin, with no check here.
     */
    private Integer documentCatalog;

    /**
     * Boxed and optional: Example leaves it null, as it does about.
     */
    private Integer topicId;

    private Integer documentOrigin;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Integer getDocumentCatalog() {
        return documentCatalog;
    }

    public void setDocumentCatalog(Integer documentCatalog) {
        this.documentCatalog = documentCatalog;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public Integer getDocumentOrigin() {
        return documentOrigin;
    }

    public void setDocumentOrigin(Integer documentOrigin) {
        this.documentOrigin = documentOrigin;
    }
}
