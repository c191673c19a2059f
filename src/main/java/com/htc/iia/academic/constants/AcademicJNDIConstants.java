/*
 * Gathers the JNDI names of the academic module's remote session beans. Every value has the form
 * ebap/<BeanName>/remote, and a new constant follows the same form.
 */
package com.htc.iia.academic.constants;

/**
 * The batch code generation and batch details bean names are kept in BatchCodeGenerationConstants
 * and BatchDetailsConstants instead.
 */
public class AcademicJNDIConstants {
	
	/**
	 * Each value is a full JNDI name used as-is, so a typo shows up only when the lookup runs, not
	 * at compile time.
	 */
	public static final String JNDI_OTC_COURSE_SESSION_SB = "ebap/OtcCourseSessionBean/remote";
	
	public static final String JNDI_ACADEMIC_APPROVAL_SESSION_BEAN = "ebap/AcademicApprovalSessionBean/remote";

    /**
     * Despite the constant's name, the bound bean is StudentCertificateIssueSessionBean.
     */
    public static final String JNDI_ACADEMIC_STUDENT_SESSION_BEAN="ebap/StudentCertificateIssueSessionBean/remote";

    public static final String JNDI_ACEDEMIC_STUDENT_REG_SESSION_SB="ebap/AcademicStudentRegistrationSessionBean/remote";
    
    public static final String JNDI_ACADEMIC_DASHBOARD_SESSION_BEAN = "ebap/AcademicDashboardSessionBean/remote";
    
    /**
     * Fee and allowance definitions share this one bean.
     */
    public static final String JNDI_FEE_DETATILS_SESSION_SB =  "ebap/FeeAndAllowanceDefinitionSessionBean/remote";
    
    public static final String JNDI_ADMISSION_ORDER_SESSION_SB =  "ebap/GenerateAdmissionOrderSessionBean/remote";
    
    public static final String JNDI_ATTENDANCE_SESSION_SB =  "ebap/AttendanceSessionBean/remote";
    
    public static final String JNDI_COURSE_TIMETABLE_SESSION_BEAN = "ebap/CourseTimetableSessionBean/remote";

    public static final String JNDI_STUDENT_MASTER_SESSION_BEAN = "ebap/StudentMasterSessionBean/remote";
    /**
     * Unlike most names here, this constant has no SESSION or SB suffix, yet its value still names
     * a session bean.
     */
    public static final String JNDI_ALLOWANCE_PAYMENT = "ebap/AllowancePaymentSessionBean/remote";
    
    public static final String JNDI_CANDIDATE_SB = "ebap/CandidateSelectionSessionBean/remote";

    public static final String JNDI_PROVISIONAL_SB = "ebap/ProvisionalRegistrationSessionBean/remote";

    public static final String JNDI_SUBJECT_SESSION_SB = "ebap/SubjectSessionBean/remote";

    public static final String JNDI_SUBJECT_SELECTION_SESSION_SB = "ebap/SubjectSelectionSessionBean/remote";

    public static final String JNDI_OTC_SPONSOR_SESSION_SB ="ebap/SponsorSessionBean/remote";
    
    public static final String JNDI_SCHEDULE_SB ="ebap/ScheduleMeetingSessionBean/remote";
    
    public static final String JNDI_STUDENT_CONVERSION_SESSION_SB = "ebap/StudentConversionSessionBean/remote";

    public static final String JNDI_TRAINING_KIT_SESSION_BEAN = "ebap/TrainingkitSessionBean/remote";

    public static final String JNDI_NODUE_CERTIFICATE_SESSION_BEAN = "ebap/NodueCertificateSessionBean/remote";

    public static final String JNDI_DTE_REGISTRATION_SESSION_SB="ebap/DTERegistrationSessionBean/remote";
    
    public static final String JNDI_FINAL_EXPENDITURE_BEAN="ebap/FinalExpenditureSessionBean/remote";

    public static final String JNDI_STUDENT_CLAIM_SESSION_SB =  "ebap/StudentClaimSessionBean/remote";

}
