/*
 * Typed criteria for user-document relations with four equality conditions, on app_user_id,
 * document_id, relation_type and status. Each call appends one Criterion and returns the same
 * criteria, so calls chain.
 */
package com.velsabex.cms.persistence.gen.model;

public class RelationDocumentCriteria extends BaseCriteria<RelationDocumentCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andAppUserIdEqualTo(Integer value) {
            // Passing null still appends a Criterion; nothing here skips null arguments.
            addCriterion("app_user_id =", value);
            return this;
        }

        public Criteria andDocumentIdEqualTo(String value) {
            addCriterion("document_id =", value);
            return this;
        }

        public Criteria andRelationTypeEqualTo(Integer value) {
            addCriterion("relation_type =", value);
            return this;
        }

        public Criteria andStatusEqualTo(Integer value) {
            addCriterion("status =", value);
            return this;
        }
    }
}
