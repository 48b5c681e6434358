/*
 * Holds one stored user row: id, login name, password, company id and name, sale code, account
 * status, real name, contact data, gender, points, head image URL and a root path. Every String
 * setter trims its argument and passes null through, while the Integer setters store values as
 * given. Text read back therefore never has leading or trailing whitespace, and a blank string
 * becomes empty. The class is Serializable with a fixed version id.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;

public class AppUser implements Serializable {
    private Integer appUserId;

    private String loginName;

    private String password;

    private String companyId;

    private String companyName;

    private String saleCode;

    /**
     * Boxed Integer fields such as this one are stored without trimming or checks and stay null
     * until set.
     */
    private Integer accountStatus;

    private String realname;

    private String mobile;

    private String email;

    private Integer gender;

    private Integer point;

    private String headImgUrl;

    /**
     * Kept on the stored row but absent from AppUserDto.
     */
    private String userRootPath;

    private static final long serialVersionUID = 1L;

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
        // Trimmed like the other text fields, so " alice-x " is stored as "alice-x" and comparing
        // the stored value with an untrimmed input fails.
        this.loginName = loginName == null ? null : loginName.trim();
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Spaces around a password are dropped too, so " secret " and "secret" end up as the same
        // stored value.
        this.password = password == null ? null : password.trim();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId == null ? null : companyId.trim();
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? null : companyName.trim();
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode == null ? null : saleCode.trim();
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname == null ? null : realname.trim();
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? null : mobile.trim();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email == null ? null : email.trim();
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl == null ? null : headImgUrl.trim();
    }

    public String getUserRootPath() {
        return userRootPath;
    }

    public void setUserRootPath(String userRootPath) {
        this.userRootPath = userRootPath == null ? null : userRootPath.trim();
    }
}
