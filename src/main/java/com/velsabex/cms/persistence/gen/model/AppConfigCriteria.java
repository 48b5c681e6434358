/*
 * Builds query conditions on app config rows; its only condition restricts app_config_id to a
 * given list of ids.
 */
package com.velsabex.cms.persistence.gen.model;

import java.util.List;

public class AppConfigCriteria extends BaseCriteria<AppConfigCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andAppConfigIdIn(List<Integer> values) {
            addCriterion("app_config_id in", values);
            // Returning this lets conditions be chained.
            return this;
        }
    }
}
