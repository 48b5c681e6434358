/*
 * Criteria builder whose criteria offer no typed condition methods of their own.
 */
package com.velsabex.cms.persistence.gen.model;

public class DocCommentCriteria extends BaseCriteria<BaseCriteria.GeneratedCriteria> {
    protected GeneratedCriteria createCriteriaInternal() {
        return new GeneratedCriteria();
    }
}
