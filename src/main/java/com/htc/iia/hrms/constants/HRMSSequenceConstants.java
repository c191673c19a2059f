/*
 * Names the database sequences used by HRMS records such as loans, leave, persons, claims,
 * vacancies, accommodation and no-due certificates. Each value is the sequence name as text, so it
 * must match a sequence in the schema exactly. Some constants share one sequence, and the suffixes
 * mix _sq and _seq.
 */
package com.htc.iia.hrms.constants;

/**
 * This class is used to define module specific constants (CONSTANTS specific to
 * HRMS).
 * 
 */
public class HRMSSequenceConstants {

	public static final String SEQ_LOANS_AND_ADVANCES = "loan_details_sq";

	/**
	 * Constant name and sequence differ: recovery details draw from loan_installments_sq.
	 */
	public static final String SEQ_Recovery_Details = "loan_installments_sq";

	public static final String SEQ_LOAN_ATTRIBUTES = "loan_attributes_sq";

	public static final String SEQ_LOAN_ATTRIBUTE_VALUES = "loan_attribute_values_sq";
	
	public static final String SEQ_LOANS_PURPOSE = "loan_purpose_sq";

	public static final String SEQ_PMA_CAREER_HISTORY = "career_history_sq";
	
	public static final String SEQ_PMA_CAREER_HISTORY_SALARY = "career_hist_salary_sq";
	
	public static final String SEQ_HRM_ORG_PERSON_ROLES = "person_roles_sq";
	
	public static final String SEQ_HRM_DEPUTATION_DETAILS = "deputation_details_sq";
	
	public static final String SEQ_HRM_PERSONS = "persons_sq";
	
	public static final String SEQ_EMP_EXPERIENCE = "experience_sq";
	
	public static final String SEQ_REMT_BFT_TYPES = "retirement_benefit_types_sq";
	
	/**
	 * These two constants and OTHER_REG_NUM lack the SEQ_ prefix used by most others in this
	 * class.
	 */
	public static final String EMP_FAMILY_SEQ = "dependent_persons_sq";
	
	public static final String PERSON_DEP_SEQ = "person_dependencies_sq";
	
	/**
	 * Ends in _seq rather than _sq, like the vehicle request, candidate and HBA computation
	 * sequences.
	 */
	public static final String OTHER_REG_NUM = "bp_registration_number_seq";
	
	public static final String SEQ_PMA_PUBLICATIONS = "publications_sq";
	
	public static final String SEQ_PMA_PRS_PUBLICATIONS = "prs_publications_sq";
	
	public static final String SEQ_PMA_ORG_PUBLICATIONS = "org_publications_sq";
	
	public static final String SEQ_LEAVE_BALANCE_HISTORY_SQ = "leave_balance_history_sq";

	public static final String SEQ_LEAVE_BALANCE_SQ = "leave_balance_sq";

	public static final String SEQ_LEAVE_SQ = "leave_sq";
	
	/**
	 * Draws from roles_sq despite the ORG in its name.
	 */
	public static final String PMA_ORG_SQ = "roles_sq";
	
	public static final String PMA_ORG_STRUCTURES_SQ = "organization_structures_sq";
	
	public static final String PMA_ORG_STRUCTURE_SITES_SQ = "org_structure_sites_sq";
	
	public static final String PMA_REPORTING_TO_SQ = "reporting_to_sq";
	
	public static final String PMA_SANCTION_STRENGTH_SQ = "sanction_strength_sq";
	
	public static final String SEQ_EMP_TRAINING_SQ = "employee_training_sq";
	
	public static final String SEQ_SAL_COMPONENT_DETAILS = "salary_component_sq";
	
	public static final String SEQ_SAL_ARREAR = "arrear_sq";
	
	public static final String SEQ_LEAVE_POLICY_SQ = "leave_policy_sq";
	
	/**
	 * Same value as SEQ_HRM_PERSONS, so both constants draw from persons_sq and their numbers
	 * never repeat between them.
	 */
	public static final String SEQ_PMA_PERSON_SQ = "persons_sq";
	
	public static final String SEQ_CLAIMS_SQ = "claims_sq";
	
	public static final String SEQ_CLAIM_DETAILS_SQ = "claim_details_sq";

	public static final String SEQ_CLAIM_FOR_SQ = "claim_for_sq";
	
	public static final String SEQ_LOPDETAILS_SQ = "lop_details_sq";
	
	public static final String SEQ_EMP_BENEFITS_SQ = "emp_benefits_sq";
	
	public static final String SEQ_EMP_PENSION_SQ = "emp_pension_sq";

	public static final String SEQ_EMP_SUPERANNUATION_SQ = "emp_superannuation_sq";
	
	public static final String SEQ_LEAVE_ENCASH_HEADER  = "leave_encash_header_sq";
	
	public static final String SEQ_LEAVE_ENCASH_DETAILS  = "leave_encash_details_sq";
	
	public static final String SEQ_COORDINATION_ITEMS_SQ = "coordination_items_sq";
	
	public static final String SEQ_DELEGATION_SQ = "delegations_sq";
	
	public static final String SEQ_EMP_INCREMENT = "prs_increments_sq";
	
	public static final String SEQ_VEHICLE_REQUEST = "vehicle_request_seq";
	
	public static final String SEQ_PMA_VACANCIES      = "vacancies_sq";
	
	public static final String SEQ_PMA_VACANCY_QUOTA  = "vacancy_quota_sq";
	
	public static final String SEQ_PMA_CANDIDATES     = "candidates_seq";
	
	public static final String SEQ_PMA_PRS_VACANCIES  = "prs_vacancies_sq";
	
	public static final String SEQ_FEEDBACK_DETAILS = "feedback_details_sq";
	
	public static final String SEQ_FB_ADDTIONAL_DETAILS = "fb_additional_details_sq";
	
	public static final String SEQ_FEEDBACKS_SQ            = "feedbacks_sq"; 
	
	public static final String SEQ_LOAN_TYPE_GL_ASSIGN = "loan_type_gl_assignment_sq";
	
	public static final String SEQ_ED_TYPES_SQ            = "loan_type_ed_types_sq";
	
	public static final String SEQ_ACCOMMODATION_REQUEST = "accommodation_requests_sq";

	public static final String SEQ_ACCOM_TYPE_CHARGE_TYPES = "accd_type_charge_types_sq";

	public static final String ACCOMMODATION_TYPE_SEQ = "accommodation_types_sq";
	
	/**
	 * Same value as SEQ_ACCOMMODATION_REQUEST, so room-type charge rows and accommodation requests
	 * share accommodation_requests_sq.
	 */
	public static final String SEQ_ROOMS_TYPES_CHARGE_TYPES = "accommodation_requests_sq";

	public static final String SEQ_ACCOMMODATION_ALLOCATION ="accommodation_allocations_sq";
	
	public static final String SEQ_ACCOMMODATION ="accommodation_sq";
	
	public static final String SEQ_ROOMS ="rooms_sq";
	
	public static final String SEQ_ROOMS_TYPES = "room_types_sq";
	
	public static final String SEQ_ACCOMMODATION_CHARGES = "accommodation_charges_sq";
	
	public static final String SEQ_PMA_PERSON_FEEDBACK_PERIOD = "person_fb_periods_sq";
	
	public static final String SEQ_PMA_PROCESS_PREREQUISTE = "process_prerequisite_sq";

	public static final String SEQ_PMA_PERSON_FEEDBACK_PERIOD_APPROVERS = "person_fb_period_approvers_sq";

	public static final String SEQ_NODUE_PURPOSE="no_due_purpose_sq";

	public static final String  SEQ_NODUE_ASSIGNMENT="no_due_assignment_sq";
	
	public static final String  SEQ_NODUE_HEADER="no_due_header_sq";
	
	public static final String  SEQ_NODUE_DETAIL="no_due_detail_sq";
	
	public static final String SEQ_SUPERANNUATION_LEAVE_ENCASHMENT  = "supa_leave_encash_sq";
	
	/**
	 * Uses the _seq suffix, so copying the pattern of neighbouring _sq names would give a
	 * different sequence name.
	 */
	public static final String SEQ_HBA_COMPUTATION = "pma_hba_computation_seq";
}
