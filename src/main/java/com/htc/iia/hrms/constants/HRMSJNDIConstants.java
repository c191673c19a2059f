/*
 * Lists the JNDI names under which HRMS and related session beans are looked up. Every value
 * follows the form ebap/BeanName/remote, with the last segment selecting the remote view of the
 * bean. A lookup succeeds only if the string matches the name the bean is deployed under exactly,
 * so the value matters and the constant name does not. Several constant names differ from the bean
 * they point to.
 */
package com.htc.iia.hrms.constants;

/**
 * This class is used to define application specific JNDI constants of session
 * beans.
 */
public class HRMSJNDIConstants {

	/**
	 * The lookup uses this string as written; a change here must match the deployed bean name,
	 * including case.
	 */
	public static final String JNDI_CAREER_MANAGEMENT_SESSION_BEAN = "ebap/CareerManagementSessionBean/remote";

	public static final String JNDI_JOB_VACANCY_SB = "ebap/JobVacancySessionBean/remote";

	/**
	 * final static and static final mean the same in Java; the modifier order has no effect.
	 */
	public final static String JNDI_ORGANIZATION_STRUCTURE_SB = "ebap/OrganizationStructureSessionBean/remote";

	public final static String JNDI_HRMS_APPROVAL_SESSION_BEAN = "ebap/HRMSApprovalSessionBean/remote";

	public static final String JNDI_LOANSANDADVANCES_SB = "ebap/LoansandAdvancesSessionBean/remote";

	/**
	 * The constant says leave application but the bean is LeaveSessionBean; likewise the employee
	 * master constant below resolves to EmployeeSessionBean.
	 */
	public static final String JNDI_LEAVE_APPLICATION_SB = "ebap/LeaveSessionBean/remote";

	public static final String JNDI_EMPLOYEE_JOINING_FORM_SB = "ebap/EmployeeJoiningFormSessionBean/remote";

	public static final String JNDI_EMPLOYEE_SETTLEMENT_SESSION_BEAN = "ebap/EmployeeSettlementSessionBean/remote";
	
	public static final String JNDI_EMPLOYEE_MASTER_SESSION_BEAN  = "ebap/EmployeeSessionBean/remote";
	
	public static final String JNDI_DASHBOARD_SESSION_BEAN        = "ebap/HRMSDashboardSessionBean/remote";
	
	public static final String JNDI_HOD_RECOMMENDATION_SESSION_BEAN = "ebap/HODRecommendationSessionBean/remote";
	
	public static final String JNDI_EMPLOYEE_SALARY_SESSION_BEAN = "ebap/EmployeeSalarySessionBean/remote";
	
	public static final String JNDI_LEAVE_BALANCE_SB = "ebap/LeaveBalanceSessionBean/remote";

	public static final String JNDI_ACCOMMODATION_REQUEST_SB = "ebap/AccommodationRequestSessionBean/remote";
	
	public static final String JNDI_CANDIDATE_SESSION_BEAN        = "ebap/CandidateSessionBean/remote"; 
	
	public static final String JNDI_SELF_ASSESSMENT_SESSION_BEAN = "ebap/SelfAssessmentSessionBean/remote";
	
	public static final String JNDI_ASSESSMENT_INITIATION_SESSION_BEAN = "ebap/AssessmentInitiationSessionBean/remote";

	public static final String JNDI_ACCOMMODATION_ALLOCATION_SB = "ebap/AccommodationAllocationSessionBean/remote";
	
	public static final String JNDI_IIA_OWNED_ACCOMMODATION_SB = "ebap/IIAOwnedAccommodationSessionBean/remote";
	
	public static final String JNDI_COMMITTEE_SESSION_BEAN = "ebap/CommitteeSessionBean/remote";
	
	public static final String JNDI_EMPLOYEE_INCREMENT_SB  = "ebap/EmployeeIncrementSessionBean/remote";
	
	public static final String JNDI_RECRUITMENT_SB = "ebap/RecruitmentSessionBean/remote";
	
	public static final String JNDI_NODUE_CERTIFICATE_SESSION_BEAN  = "ebap/NodueSessionBean/remote";
	
	/**
	 * DIRECTOR_APPROVAL resolves to AssessmentProcessingSessionBean, so callers using this
	 * constant get that bean.
	 */
	public static final String JNDI_DIRECTOR_APPROVAL_SB= "ebap/AssessmentProcessingSessionBean/remote";
	
	public static final String JNDI_LOP_DEDUCTIONINSTRUCTION_SB = "ebap/LOPDeductionInstructionSessionBean/remote";
	
	public static final String JNDI_COMMITTEE_ASSESSMENT_SB  = "ebap/CommitteeAssessmentSessionBean/remote";
	
	public static final String JNDI_ADHOC_PAYMENTS_SB  = "ebap/AdhocPaymentSessionBean/remote";
	
	public static final String JNDI_LOAN_DEFINITION_GL_ASSIGNMENT_SESSION_BEAN  = "ebap/LoanDefinitionGlAssignmentSessionBean/remote";

	public static final String JNDI_LEAVE_ENCASHMENT_SESSION_BEAN  = "ebap/LeaveEncashmentSessionBean/remote";
	
	public static final String JNDI_STUDENT_REGISTRATION_FORM_SESSION_BEAN = "ebap/StudentRegistrationSessionBean/remote";
	
	public static final String JNDI_VEHICLE_REQUEST_SESSION_SB = "ebap/VehicleRequestSessionBean/remote";
	
	/**
	 * The DA and promotional arrear beans are distinct names, each looked up on its own.
	 */
	public static final String JNDI_DA_ARREAR_SB = "ebap/DAArrearSessionBean/remote"; 
	
	public static final String JNDI_PROMO_ARREAR_SB = "ebap/PromotionalArrearSessionBean/remote"; 
	
	public static final String JNDI_PERMISSION_APPLICATION_SB = "ebap/PermissionSessionBean/remote"; 
	

	public static final String JNDI_RECOVERY_ADJUSTMENT_SB = "ebap/RecoveryAdjustmentSessionBean/remote";
	
	public static final String JNDI_EMPLOYEE_INCREMENT_OPTION_SB = "ebap/EmployeeIncrementOptionSessionBean/remote";
	
	public static final String JNDI_OPTION_AVAILING_SB = "ebap/OptionAvailingSessionBean/remote";
	
	public static final String JNDI_BONUS_SB = "ebap/BonusSessionBean/remote";
	
}
