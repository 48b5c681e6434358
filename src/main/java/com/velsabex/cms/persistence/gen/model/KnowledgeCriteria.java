/*
 * Criteria builder for knowledge entries, with no typed condition methods added.
 */
package com.velsabex.cms.persistence.gen.model;

public class KnowledgeCriteria extends BaseCriteria<BaseCriteria.GeneratedCriteria> {
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
