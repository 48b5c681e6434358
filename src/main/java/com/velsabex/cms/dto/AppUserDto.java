/*
 * Carries one user's profile between layers as plain fields with getters and setters: id, login
 * name, points, head image path, gender, real name, contact data, company name and account status.
 * Unlike AppUser it holds no password, and its setters store values as given without trimming.
 * Gender and account status each appear twice, as a number and as a string, and nothing here keeps
 * either pair consistent.
 */
package com.velsabex.cms.dto;

public class AppUserDto {
    private Integer appUserId;

    private String loginName;

    private Integer point;

    /**
     * A path string, while AppUser has headImgUrl; nothing here converts one into the other.
     */
    private String headImgPath;

    private Integer gender;

    /**
     * Set independently of gender, so a caller that changes one must set the other too.
     */
    private String strGender;

    private String realname;

    private String mobile;

    private String email;

    private String companyName;

    private Integer accountStatus;

    /**
     * Like strGender, this is filled separately from accountStatus and never derived from it here.
     */
    private String strAccountStatus;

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

    public Integer getPoint() {
        return point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getHeadImgPath() {
        return headImgPath;
    }

    public void setHeadImgPath(String headImgPath) {
        this.headImgPath = headImgPath;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getStrGender() {
        return strGender;
    }

    public void setStrGender(String strGender) {
        this.strGender = strGender;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Integer getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(Integer accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getStrAccountStatus() {
        return strAccountStatus;
    }

    public void setStrAccountStatus(String strAccountStatus) {
        this.strAccountStatus = strAccountStatus;
    }
}
