/*
 * Gathers remote session bean lookup names as string constants, each built as ebap/ followed by a
 * bean name and /remote; the class has no methods or state, so callers read the fields directly.
 */
package com.htc.iia.payroll.constants;

public class PayrollJNDIConstants {
	public static final String JNDI_EMPLOYEE_TAX_DECLARATION_SESSION_BEAN = "ebap/EmployeeTaxDeclarationSessionBean/remote";
	public static final String JNDI_PAY_DETAIL_SESSION_BEAN = "ebap/PayDetailSessionBean/remote";
	public static final String JNDI_PAY_SLIP_SINGLE_SESSION_BEAN = "ebap/SinglePayslipSessionBean/remote";
	public static final String JNDI_TAX_PARAMETER_SESSION_BEAN = "ebap/TaxParameterSessionBean/remote";
	public static final String JNDI_PAY_SLIP_TO_ALL_SESSION_BEAN = "ebap/PayslipToAllSessionBean/remote";
	public static final String JNDI_EDTYPE_SESSION_BEAN = "ebap/EarningsAndDeductionsSessionBean/remote";
	public static final String JNDI_TDSDETAILS_SESSION_BEAN = "ebap/TDSDetailsSessionBean/remote";
	public static final String JNDI_ELIGIBILITYTYPE_SESSION_BEAN = "ebap/EligibilitySessionBean/remote";
	public static final String JNDI_PAY_DEDUCTION_SESSION_BEAN = "ebap/PayDeductionSessionBean/remote";
	public static final String JNDI_STOP_SALARY_SESSION_BEAN = "ebap/StopSalarySessionBean/remote";
	public static final String JNDI_PAYROLL_APPROVAL_SESSION_BEAN = "ebap/PayrollApprovalSessionBean/remote";
	public static final String JNDI_FORM_SIXTEEN_SESSION_BEAN = "ebap/FormSixteenSessionBean/remote";
 	/**
 	 * Every value shares the ebap/ prefix and /remote suffix, and only the middle bean name
 	 * differs; each field holds a distinct name.
 	 */
 	public static final String JNDI_PAYROLL_BATCH_PROCESS_SESSION_BEAN = "ebap/PayrollBatchProcessSessionBean/remote";
 	public static final String JNDI_PAYROLL_DASHBOARD_SESSION_BEAN = "ebap/PayrollDashboardSessionBean/remote";
	/**
	 * Distinct from the FormSixteenSessionBean name above, so the two Form Sixteen constants name
	 * different beans and are not interchangeable.
	 */
	public static final String JNDI_PAYROLL_FORM_SIXTEEN_TDS_SESSION_BEAN = "ebap/FormSixteenTDSSessionBean/remote";
	public static final String JNDI_INCOME_STATEMENT_SESSION_BEAN = "ebap/IncomeStatementSessionBean/remote";
	public static final String JNDI_PAYROLL_PF_UPDATION_SESSION_BEAN = "ebap/PFUpdationSessionBean/remote";
    public static final String JNDI_FORM_5A_SESSION_BEAN = "ebap/Form5ASessionBean/remote";
}
