/*
 * Holds one row that pairs a user with one related document. It carries the user's id, login name,
 * real name and account status, plus the document's id and title with a relation type and creation
 * date. A user linked to several documents therefore needs one instance per document.
 */
package com.velsabex.cms.dto.web;

import java.util.Date;

public class AppUserWebDto {
    private Integer appUserId;

    private String loginName;

    private String realname;

    private Integer accountStatus;

    private String documentId;

    private String title;

    /**
     * A numeric code stored as given; no display string is kept beside it.
     */
    private Integer relationType;

    /**
     * A boxed Date held by reference and null until set.
     */
    private Date createDate;

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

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

    public Integer getRelationType() {
        return relationType;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
