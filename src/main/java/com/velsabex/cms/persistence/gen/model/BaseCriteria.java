/*
 * Holds a list of or-ed criteria for a query, where each criteria collects Criterion objects, each
 * a condition string with an optional value. Subclasses supply createCriteriaInternal, so
 * createCriteria returns their own typed criteria class, whose condition methods call
 * addCriterion. A Criterion reports whether it carries no value, one value or a List of values, so
 * a consumer can choose how to render it.
 */
package com.velsabex.cms.persistence.gen.model;

import java.util.ArrayList;
import java.util.List;

/**
 * What every generated XxxCriteria shares: the or-ed criteria, each a list of
 * conditions that the mapper XML's Example_Where_Clause reads.
 */
public abstract class BaseCriteria<C extends BaseCriteria.GeneratedCriteria> {
    protected List<C> oredCriteria = new ArrayList<C>();

    public List<C> getOredCriteria() {
        return oredCriteria;
    }

    /**
     * Only the first call registers its criteria in oredCriteria. Later calls return a fresh
     * criteria that is not added, so conditions put on it do not appear in getOredCriteria.
     */
    public C createCriteria() {
        C criteria = createCriteriaInternal();
        if (oredCriteria.size() == 0) {
            oredCriteria.add(criteria);
        }
        return criteria;
    }

    protected abstract C createCriteriaInternal();

    public static class GeneratedCriteria {
        protected List<Criterion> criteria = new ArrayList<Criterion>();

        public boolean isValid() {
            return criteria.size() > 0;
        }

        public List<Criterion> getCriteria() {
            return criteria;
        }

        protected void addCriterion(String condition) {
            criteria.add(new Criterion(condition, null, true));
        }

        // a null value is compared as SQL NULL, so that it matches no row
        protected void addCriterion(String condition, Object value) {
            criteria.add(new Criterion(condition, value, false));
        }
    }

    public static class Criterion {
        private String condition;

        private Object value;

        private boolean noValue;

        protected Criterion(String condition, Object value, boolean noValue) {
            this.condition = condition;
            this.value = value;
            this.noValue = noValue;
        }

        public String getCondition() {
            return condition;
        }

        public Object getValue() {
            return value;
        }

        public boolean isNoValue() {
            return noValue;
        }

        /**
         * A null value with noValue false still counts as a single value, because null is not a
         * List.
         */
        public boolean isSingleValue() {
            return !noValue && !(value instanceof List<?>);
        }

        public boolean isListValue() {
            return value instanceof List<?>;
        }
    }
}
