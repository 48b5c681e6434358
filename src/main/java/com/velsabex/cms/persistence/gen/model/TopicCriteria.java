/*
 * Typed criteria for topics with one chained equality condition on topic_status.
 */
package com.velsabex.cms.persistence.gen.model;

public class TopicCriteria extends BaseCriteria<TopicCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andTopicStatusEqualTo(Integer value) {
            addCriterion("topic_status =", value);
            return this;
        }
    }
}
