package com.htc.iia.payroll.bo.approval.logic;

/**
 * Handles one approval step of a pay slip submitted from Payslip To All (PAYSLIPTOALL), as for a
 * single pay slip.
 */
public class PayslipToAllApprovalLogic extends SinglePayslipApprovalLogic {
}
