/*
 * Holds one configuration item as an integer key, a config name and a string value, with getters
 * and setters and no checks.
 */
package com.velsabex.cms.dto.web;

public class WebKeyValueDto {
    private Integer key;

    private String configName;

    private String value;

    public Integer getKey() {
        return key;
    }

    public void setKey(Integer key) {
        this.key = key;
    }

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
