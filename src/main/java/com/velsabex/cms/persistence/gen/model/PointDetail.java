/*
 * Serializable bean for one point record of a user: an Integer amount, a type code, a String id of
 * a related item and a creation date.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;
import java.util.Date;

public class PointDetail implements Serializable {
    private Integer pointDetailId;

    private Integer appUserId;

    private Integer point;

    private Integer pointType;

    /**
     * Unlike the other ids in this bean it is a String, trimmed by its setter and kept null when
     * given null.
     */
    private String pointReleationId;

    private Date createDate;

    private static final long serialVersionUID = 1L;

    public Integer getPointDetailId() {
        return pointDetailId;
    }

    public void setPointDetailId(Integer pointDetailId) {
        this.pointDetailId = pointDetailId;
    }

    public Integer getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(Integer appUserId) {
        this.appUserId = appUserId;
    }

    public Integer getPoint() {
        return point;
    }

    /**
     * Stored as given, with no sign or range check, so a negative amount is kept.
     */
    public void setPoint(Integer point) {
        this.point = point;
    }

    public Integer getPointType() {
        return pointType;
    }

    public void setPointType(Integer pointType) {
        this.pointType = pointType;
    }

    public String getPointReleationId() {
        return pointReleationId;
    }

    public void setPointReleationId(String pointReleationId) {
        this.pointReleationId = pointReleationId == null ? null : pointReleationId.trim();
    }

    /**
     * Returns the stored Date itself, so changing it changes this record.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
