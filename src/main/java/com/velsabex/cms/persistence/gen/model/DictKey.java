/*
 * Serializable key pair of dict id and dict key, both boxed Integers left null until set; Dict
 * extends it with the row's other columns.
 */
package com.velsabex.cms.persistence.gen.model;

import java.io.Serializable;

public class DictKey implements Serializable {
    private Integer dictId;

    private Integer dictKey;

    private static final long serialVersionUID = 1L;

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
}
