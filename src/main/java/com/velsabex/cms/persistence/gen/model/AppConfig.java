/*
 * Holds one configuration row, an integer id and a string value, and is Serializable with a fixed
 * version id.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;

public class AppConfig implements Serializable {
    private Integer appConfigId;

    private String configValue;

    private static final long serialVersionUID = 1L;

    public Integer getAppConfigId() {
        return appConfigId;
    }

    public void setAppConfigId(Integer appConfigId) {
        this.appConfigId = appConfigId;
    }

    public String getConfigValue() {
        return configValue;
    }

    public void setConfigValue(String configValue) {
        // Trims on the way in and keeps null, so "  on " is stored as "on".
        this.configValue = configValue == null ? null : configValue.trim();
    }
}
