package com.htc.iia.payroll.bo.approval.logic;

/**
 * Handles one approval step of a pension slip submitted from Pension To All (PENSIONTOALL), as for a
 * single pension slip.
 */
public class PensionToAllApprovalLogic extends PensionSinglePayslipApprovalLogic {
}
