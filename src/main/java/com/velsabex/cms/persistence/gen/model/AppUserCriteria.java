/*
 * Builds query conditions on user rows: equality on login name, company id, sale code or password,
 * and a null test on sale code.
 */
package com.velsabex.cms.persistence.gen.model;

public class AppUserCriteria extends BaseCriteria<AppUserCriteria.Criteria> {
    protected Criteria createCriteriaInternal() {
        return new Criteria();
    }

    public static class Criteria extends GeneratedCriteria {
        public Criteria andLoginNameEqualTo(String value) {
            addCriterion("login_name =", value);
            return this;
        }

        public Criteria andCompanyIdEqualTo(String value) {
            addCriterion("company_id =", value);
            return this;
        }

        /**
         * Adds a condition with no value, unlike the equality methods, which pass the compared
         * value along.
         */
        public Criteria andSaleCodeIsNull() {
            addCriterion("sale_code is null");
            return this;
        }

        public Criteria andSaleCodeEqualTo(String value) {
            addCriterion("sale_code =", value);
            return this;
        }

        public Criteria andPasswordEqualTo(String value) {
            addCriterion("password =", value);
            // Each method returns this, so calls chain, as in
            // andLoginNameEqualTo(name).andPasswordEqualTo(pw).
            return this;
        }
    }
}
