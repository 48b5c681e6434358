/*
 * Serializable bean for one document row: naming and descriptive text; catalog, topic, status and
 * origin codes; storage path, size and checksum; cover location; an average score; six usage
 * counters; and who uploaded and last updated it, and when. Each String setter trims and keeps
 * null, and every other setter stores its argument unchanged.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class Document implements Serializable {
    /**
     * A String key, unlike the Integer keys of most beans here; DocComment, DocumentScore, Files
     * and RelationDocument hold a documentId of the same String type.
     */
    private String documentId;

    private String documentName;

    private String title;

    private String about;

    private String keyword;

    private Integer documentCatalog;

    private Integer topicId;

    private Integer documentStatus;

    private Integer documentOrigin;

    private String documentType;

    private String storePath;

    /**
     * A Long rather than an Integer, so sizes above 2147483647 fit.
     */
    private Long documentSize;

    private String documentMd5;

    private String coverStoreUrl;

    /**
     * A Float, so an average such as 4.5 keeps its fraction; it is stored as given and never
     * computed in this class.
     */
    private Float avgScore;

    /**
     * The counters are boxed and stay null until set, and unboxing a null counter into an int
     * throws NullPointerException, so any reader doing arithmetic must check for null first.
     */
    private Integer collectionTimes;

    private Integer commentTimes;

    private Integer downloadTimes;

    private Integer browseTimes;

    private Integer recommendTimes;

    private Integer notRecommendTimes;

    private Integer uploadAppUserId;

    private Date uploadDatetime;

    private Integer updateAppUserId;

    private Date updateDatetime;

    /**
     * Java serialization compares this id when reading, and keeping it fixed lets data written
     * before a compatible field change still be read.
     */
    private static final long serialVersionUID = 1L;

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        // The key is trimmed too, so " d1 " is stored as "d1", and a key of only spaces becomes
        // the empty string.
        this.documentId = documentId == null ? null : documentId.trim();
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName == null ? null : documentName.trim();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title == null ? null : title.trim();
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about == null ? null : about.trim();
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword == null ? null : keyword.trim();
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

    public Integer getDocumentStatus() {
        return documentStatus;
    }

    public void setDocumentStatus(Integer documentStatus) {
        this.documentStatus = documentStatus;
    }

    public Integer getDocumentOrigin() {
        return documentOrigin;
    }

    public void setDocumentOrigin(Integer documentOrigin) {
        this.documentOrigin = documentOrigin;
    }

    public String getDocumentType() {
        return documentType;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType == null ? null : documentType.trim();
    }

    public String getStorePath() {
        return storePath;
    }

    public void setStorePath(String storePath) {
        this.storePath = storePath == null ? null : storePath.trim();
    }

    public Long getDocumentSize() {
        return documentSize;
    }

    public void setDocumentSize(Long documentSize) {
        this.documentSize = documentSize;
    }

    public String getDocumentMd5() {
        return documentMd5;
    }

    public void setDocumentMd5(String documentMd5) {
        // Only trimmed here; the checksum is stored as given and is not computed or checked
        // against the stored file.
        this.documentMd5 = documentMd5 == null ? null : documentMd5.trim();
    }

    public String getCoverStoreUrl() {
        return coverStoreUrl;
    }

    public void setCoverStoreUrl(String coverStoreUrl) {
        this.coverStoreUrl = coverStoreUrl == null ? null : coverStoreUrl.trim();
    }

    public Float getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(Float avgScore) {
        this.avgScore = avgScore;
    }

    public Integer getCollectionTimes() {
        return collectionTimes;
    }

    public void setCollectionTimes(Integer collectionTimes) {
        this.collectionTimes = collectionTimes;
    }

    public Integer getCommentTimes() {
        return commentTimes;
    }

    public void setCommentTimes(Integer commentTimes) {
        this.commentTimes = commentTimes;
    }

    public Integer getDownloadTimes() {
        return downloadTimes;
    }

    public void setDownloadTimes(Integer downloadTimes) {
        this.downloadTimes = downloadTimes;
    }

    public Integer getBrowseTimes() {
        return browseTimes;
    }

    public void setBrowseTimes(Integer browseTimes) {
        this.browseTimes = browseTimes;
    }

    public Integer getRecommendTimes() {
        return recommendTimes;
    }

    public void setRecommendTimes(Integer recommendTimes) {
        this.recommendTimes = recommendTimes;
    }

    public Integer getNotRecommendTimes() {
        return notRecommendTimes;
    }

    public void setNotRecommendTimes(Integer notRecommendTimes) {
        this.notRecommendTimes = notRecommendTimes;
    }

    public Integer getUploadAppUserId() {
        return uploadAppUserId;
    }

    public void setUploadAppUserId(Integer uploadAppUserId) {
        this.uploadAppUserId = uploadAppUserId;
    }

    /**
     * Returns the stored Date object itself, so changing the returned value changes this bean.
     */
    public Date getUploadDatetime() {
        return uploadDatetime;
    }

    public void setUploadDatetime(Date uploadDatetime) {
        this.uploadDatetime = uploadDatetime;
    }

    public Integer getUpdateAppUserId() {
        return updateAppUserId;
    }

    public void setUpdateAppUserId(Integer updateAppUserId) {
        this.updateAppUserId = updateAppUserId;
    }

    public Date getUpdateDatetime() {
        return updateDatetime;
    }

    /**
     * Keeps the caller's Date object, not a copy, so later changes the caller makes to it show up
     * here.
     */
    public void setUpdateDatetime(Date updateDatetime) {
        this.updateDatetime = updateDatetime;
    }
}
