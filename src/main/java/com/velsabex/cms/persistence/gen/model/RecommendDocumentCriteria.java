/*
 * Typed criteria with two chained conditions, an equality on document_id and one on status, each
 * appended to the same criteria's list.
 */
package com.velsabex.cms.persistence.gen.model;

public class RecommendDocumentCriteria extends BaseCriteria<RecommendDocumentCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andDocumentIdEqualTo(String value) {
            addCriterion("document_id =", value);
            return this;
        }

        public Criteria andStatusEqualTo(Integer value) {
            addCriterion("status =", value);
            return this;
        }
    }
}
