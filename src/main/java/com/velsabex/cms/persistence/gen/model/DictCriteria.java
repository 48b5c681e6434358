/*
 * Typed criteria for Dict queries; each of its two methods appends one equality condition and
 * returns the same criteria, so calls chain.
 */
package com.velsabex.cms.persistence.gen.model;

public class DictCriteria extends BaseCriteria<DictCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andStatusEqualTo(Integer value) {
            addCriterion("status =", value);
            return this;
        }

        public Criteria andDictIdEqualTo(Integer value) {
            addCriterion("dict_id =", value);
            return this;
        }
    }
}
