/*
 * Carries one document as a list or search entry: id, title, upload time, position, download flag
 * and cover URL.
 */
package com.velsabex.cms.dto;

import java.util.Date;

public class DocumentDto {
    private String documentId;

    private String title;

    private Date uploadDatetime;

    /**
     * A primitive int, so an unset position reads as 0 while the boxed fields read as null.
     * Example prints it for each search hit.
     */
    private int order;

    /**
     * Boxed Boolean, so null, true and false are three distinct states for callers to handle.
     */
    private Boolean downloadFlag;

    private String coverStoreUrl;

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

    public Date getUploadDatetime() {
        return uploadDatetime;
    }

    public void setUploadDatetime(Date uploadDatetime) {
        this.uploadDatetime = uploadDatetime;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public Boolean getDownloadFlag() {
        return downloadFlag;
    }

    public void setDownloadFlag(Boolean downloadFlag) {
        this.downloadFlag = downloadFlag;
    }

    public String getCoverStoreUrl() {
        return coverStoreUrl;
    }

    public void setCoverStoreUrl(String coverStoreUrl) {
        this.coverStoreUrl = coverStoreUrl;
    }
}
