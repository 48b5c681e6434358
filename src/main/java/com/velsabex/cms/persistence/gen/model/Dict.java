/*
 * Dictionary row that extends the key pair from DictKey with its value, two parent ids and a
 * status; the value setter trims text and keeps null.
 */
package com.velsabex.cms.persistence.gen.model;

public class Dict extends DictKey {
    private String dictValue;

    private Integer parentDictId;

    private Integer parentKeyId;

    private Integer status;

    private static final long serialVersionUID = 1L;

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        // Trimming turns " a " into "a", and a value of only spaces becomes the empty string, not
        // null.
        this.dictValue = dictValue == null ? null : dictValue.trim();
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
