/*
 * Collects sequence name strings, one constant per sequence, so every caller refers to a sequence
 * through a single shared literal that must match the sequence's name exactly.
 */
package com.htc.iia.co.constants;

public class HRMSPayrollSequenceConstants {

    public static final String SEQ_PMA_DEPENDENT_PERSONS = "dependent_persons_sq";

    public static final String SEQ_PMA_ROLES = "roles_sq";

    public static final String SEQ_PMA_PERSONS = "persons_sq";

    public static final String SEQ_PMA_EMPLOYEE_TRAINING = "employee_training_sq";

    public static final String SEQ_PMA_EMPLOYMENT_STATUS = "employment_status_sq";

    public static final String SEQ_PMA_EXPERIENCE = "experience_sq";

    public static final String SEQ_PMA_GRADE = "grade_sq";

    public static final String SEQ_PMA_ORG_PERSON_ROLES = "org_person_roles_sq";

    public static final String SEQ_PMA_ORGANIZATION_STRUCTURES = "organization_structures_sq";

    public static final String SEQ_PMA_PERSON_DEPENDENCIES = "person_dependencies_sq";

    public static final String SEQ_PMA_PRS_PUBLICATIONS = "prs_publications_sq";

    public static final String SEQ_PMA_PERSON_TYPES = "person_types_sq";

    public static final String SEQ_PMA_PUBLICATIONS = "publications_sq";

    public static final String SEQ_PMA_PUBLICATION_AREAS = "publication_areas_sq";

    public static final String SEQ_PMA_QUALIFICATIONS = "qualifications_sq";

    /**
     * This value ends in "_seq" while most here end in "_sq"; keep it as written rather than
     * bringing it in line with its neighbors.
     */
    public static final String SEQ_BP_REGISTRATION_NUMBER = "bp_registration_number_seq";

    public static final String SEQ_PMA_RELIGIONS = "religions_sq";

    public static final String SEQ_PMA_SERVICE_TYPES = "service_types_sq";

    public static final String SEQ_PMA_SITES = "sites_sq";

    public static final String SEQ_PMA_HOME_TOWN_DECLARATIONS = "home_town_declarations_sq";

    public static final String SEQ_PRS_AWARD = "prs_award_sq";

    public static final String SEQ_E_D_TYPE = "e_d_type_sq";

    /**
     * The constant name says FIELDSTATION while the value says "site"; match the sequence by its
     * value.
     */
    public static final String SEQ_E_D_TYPE_FIELDSTATION = "e_d_type_site_sq";
    public static final String SEQ_ELIGIBILITY = "eligibility_sq";

    public static final String SEQ_SALARY_COMPONENT = "salary_component_sq";

    public static final String SEQ_EMPLOYEE_SALARY = "employee_salary_sq";

    /**
     * Both temporary sequences carry a "prl_" prefix and a "_seq" suffix, unlike the "_sq" pattern
     * above.
     */
    public static final String SEQ_TEMP_EMPLOYEE_SALARY = "prl_temp_employee_salary_seq";

    public static final String SEQ_TEMP_SALARY_COMPONENT = "prl_temp_salary_component_seq";
    public static final String SEQ_PAY_SCALE_PERIOD = "pay_scale_period_sq";
    public static final String SEQ_LEAVE_TYPE_CONVERSION = "leave_type_conversion_sq";
    public static final String SEQ_PAY_DETAIL = "pay_detail_sq";
    /**
     * Named with a _SEQ suffix instead of the SEQ_ prefix the others use, so a search by prefix
     * misses it.
     */
    public static final String PAY_HEADER_SEQ = "pay_header_sq";
    public static final String SEQ_LEAVE_CONVERSION = "leave_conversion_sq";

    /**
     * The value is "finance_transactions_sq" although the constant says FIN_PAYROLL.
     */
    public static final String SEQ_FIN_PAYROLL = "finance_transactions_sq";
    public static final String SEQ_EMP_TAX_DECLARATION = "emp_tax_declaration_sq";

}
