/*
 * Typed criteria for score queries; one method appends a document id equality and the other a user
 * id equality, and each returns the criteria for chaining.
 */
package com.velsabex.cms.persistence.gen.model;

public class DocumentScoreCriteria extends BaseCriteria<DocumentScoreCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andDocumentIdEqualTo(String value) {
            addCriterion("document_id =", value);
            return this;
        }

        public Criteria andAppUserIdEqualTo(Integer value) {
            addCriterion("app_user_id =", value);
            return this;
        }
    }
}
