/*
 * Names the document types that go through approval, such as leave, salary, pension, increment and
 * settlement. Each pairs a code ending in ApprovalList with a readable label, and fromCode turns
 * such a code back into its constant.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSApprovalDocTypeEnum extends BaseEnum {

private static final long serialVersionUID = 0L;

/**
 * Public, so code elsewhere can create document types beyond the eleven constants declared here.
 */
public HRMSApprovalDocTypeEnum(String code, String displayValue) {
	super(code, displayValue);
	}
	
	/**
	 * Each code ends in ApprovalList and differs from its label. For example, code
	 * "LeaveApprovalList" displays as "Leave Application", and fromCode expects the code form.
	 */
	public static final HRMSApprovalDocTypeEnum CARRERMANAGEMENT = new HRMSApprovalDocTypeEnum("CareerManagementApprovalList", "Career Management");
	public static final HRMSApprovalDocTypeEnum EMPLOYEEPENSION = new HRMSApprovalDocTypeEnum("EmployeePensionApprovalList", "Employee Pension");
	public static final HRMSApprovalDocTypeEnum EMPLOYEESALARY = new HRMSApprovalDocTypeEnum("EmployeeSalaryApprovalList", "Employee Salary");
	public static final HRMSApprovalDocTypeEnum INCREMENT = new HRMSApprovalDocTypeEnum("IncrementApprovalList", "Increment");
	public static final HRMSApprovalDocTypeEnum JOBVACANCY = new HRMSApprovalDocTypeEnum("JobVacancyApprovalList", "Job Vacancy");
	public static final HRMSApprovalDocTypeEnum LOANSANDADVANCE = new HRMSApprovalDocTypeEnum("LoansAndAdvanceApprovalList", "Loans And Advance");
	public static final HRMSApprovalDocTypeEnum LEAEVEAPPROVAL = new HRMSApprovalDocTypeEnum("LeaveApprovalList", "Leave Application");
	public static final HRMSApprovalDocTypeEnum EMPLOYEESETTLEMENT = new HRMSApprovalDocTypeEnum("EmployeeSettlementApprovalList", "Employee Settlement");
	public static final HRMSApprovalDocTypeEnum COMMUTATION = new HRMSApprovalDocTypeEnum("CommutationApprovalList", "Commutation");
	public static final HRMSApprovalDocTypeEnum ARREAR = new HRMSApprovalDocTypeEnum("ArrearApprovalList", "Arrear");
	public static final HRMSApprovalDocTypeEnum LEAVEENCASHMENT = new HRMSApprovalDocTypeEnum("LeaveEncashmentApprovalList", "Leave Encashment");

	
	
	public static HRMSApprovalDocTypeEnum fromCode(String code) {
		return (HRMSApprovalDocTypeEnum) BaseEnum.getEnum(HRMSApprovalDocTypeEnum.class, code);
	}
}
