/*
 * Holds one user record for the bulk import taken by initAppUser: login name, password, company id
 * and name, sale code, account status, real name and mobile. Example.user fills only login name,
 * password, company id and real name, so the other four stay null.
 */
package com.velsabex.cms.dto;

public class InitAppUserDto {
    private String loginName;

    /**
     * Kept exactly as set, with no trimming, unlike AppUser.setPassword, which strips leading and
     * trailing spaces.
     */
    private String password;

    private String companyId;

    private String companyName;

    private String saleCode;

    /**
     * Boxed, so an import record that never sets it carries null rather than 0.
     */
    private Integer accountStatus;

    private String realname;

    private String mobile;

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSaleCode() {
        return saleCode;
    }

    public void setSaleCode(String saleCode) {
        this.saleCode = saleCode;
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
        this.realname = realname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
