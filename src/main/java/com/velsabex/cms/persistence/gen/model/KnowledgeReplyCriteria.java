/*
 * Criteria builder for knowledge replies, with no typed condition methods added.
 */
package com.velsabex.cms.persistence.gen.model;

public class KnowledgeReplyCriteria extends BaseCriteria<BaseCriteria.GeneratedCriteria> {
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
