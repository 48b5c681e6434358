/*
 * Typed criteria for file queries with one condition, an equality on document_id, which returns
 * the criteria so calls chain.
 */
package com.velsabex.cms.persistence.gen.model;

public class FilesCriteria extends BaseCriteria<FilesCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andDocumentIdEqualTo(String value) {
            addCriterion("document_id =", value);
            return this;
        }
    }
}
