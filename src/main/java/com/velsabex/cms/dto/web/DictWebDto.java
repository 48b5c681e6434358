/*
 * Holds one dictionary entry: its id, an integer key, a string value, two parent references and a
 * status, all boxed and null until set.
 */
package com.velsabex.cms.dto.web;

public class DictWebDto {
    private Integer dictId;

    /**
     * An Integer key paired with the String value below.
     */
    private Integer dictKey;

    private String dictValue;

    /**
     * parentDictId and parentKeyId are independent fields; this class checks them neither against
     * each other nor against any existing entry.
     */
    private Integer parentDictId;

    private Integer parentKeyId;

    private Integer status;

    public Integer getDictId() {
        return dictId;
    }

    public void setDictId(Integer dictId) {
        this.dictId = dictId;
    }

    public Integer getDictKey() {
        return dictKey;
    }

    public void setDictKey(Integer dictKey) {
        this.dictKey = dictKey;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public Integer getParentDictId() {
        return parentDictId;
    }

    public void setParentDictId(Integer parentDictId) {
        this.parentDictId = parentDictId;
    }

    public Integer getParentKeyId() {
        return parentKeyId;
    }

    public void setParentKeyId(Integer parentKeyId) {
        this.parentKeyId = parentKeyId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
