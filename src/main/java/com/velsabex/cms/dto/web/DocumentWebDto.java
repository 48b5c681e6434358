/*
 * Holds one document row for a management list: id, title, file type, upload time, status,
 * uploader name, cover path and four classifications. Catalog, origin, topic and recommendation
 * are each kept twice, once as a code or flag and once as a display string. The class keeps no
 * link between the two halves of a pair, so whoever fills it must set both.
 */
package com.velsabex.cms.dto.web;

import java.util.Date;

public class DocumentWebDto {
    private String documentId;

    private String title;

    /**
     * A String, while the status and classification codes are Integers.
     */
    private String documentType;

    private Date uploadDatetime;

    private Integer documentStatus;

    /**
     * A display name rather than a user id, so the uploader cannot be looked up from this row
     * alone.
     */
    private String uploadUserName;

    /**
     * PostFileInfoDto carries a field of the same name and type, which Example sets to 1.
     */
    private Integer documentCatalog;

    private String documentCatalogStr;

    private Integer documentOrigin;

    private String documentOriginStr;

    /**
     * Boxed and may stay null, in which case topicStr holds whatever the filler set, including
     * null.
     */
    private Integer topicId;

    private String topicStr;

    /**
     * Boxed Boolean, so null, true and false are three separate states beside recommendStr.
     */
    private Boolean recommendFlag;

    private String recommendStr;

    /**
     * A path, like RecommendDocumentDto.coverStorePath, not a URL as in DocumentDto.
     */
    private String coverStorePath;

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

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public Date getUploadDatetime() {
        return uploadDatetime;
    }

    public void setUploadDatetime(Date uploadDatetime) {
        this.uploadDatetime = uploadDatetime;
    }

    public Integer getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(Integer documentStatus) {
        this.documentStatus = documentStatus;
    }

    public String getUploadUserName() {
        return uploadUserName;
    }

    public void setUploadUserName(String uploadUserName) {
        this.uploadUserName = uploadUserName;
    }

    public Integer getDocumentCatalog() {
        return documentCatalog;
    }

    public void setDocumentCatalog(Integer documentCatalog) {
        this.documentCatalog = documentCatalog;
    }

    public String getDocumentCatalogStr() {
        return documentCatalogStr;
    }

    public void setDocumentCatalogStr(String documentCatalogStr) {
        this.documentCatalogStr = documentCatalogStr;
    }

    public Integer getDocumentOrigin() {
        return documentOrigin;
    }

    public void setDocumentOrigin(Integer documentOrigin) {
        this.documentOrigin = documentOrigin;
    }

    public String getDocumentOriginStr() {
        return documentOriginStr;
    }

    public void setDocumentOriginStr(String documentOriginStr) {
        this.documentOriginStr = documentOriginStr;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getTopicStr() {
        return topicStr;
    }

    public void setTopicStr(String topicStr) {
        this.topicStr = topicStr;
    }

    public Boolean getRecommendFlag() {
        return recommendFlag;
    }

    public void setRecommendFlag(Boolean recommendFlag) {
        this.recommendFlag = recommendFlag;
    }

    public String getRecommendStr() {
        return recommendStr;
    }

    public void setRecommendStr(String recommendStr) {
        this.recommendStr = recommendStr;
    }

    public String getCoverStorePath() {
        return coverStorePath;
    }

    public void setCoverStorePath(String coverStorePath) {
        this.coverStorePath = coverStorePath;
    }
}
