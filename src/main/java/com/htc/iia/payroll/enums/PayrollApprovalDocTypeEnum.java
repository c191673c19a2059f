/*
 * Defines the fixed set of approval-list document types. Each type pairs a list code with a
 * display description and hands both to BaseEnum. fromCode maps a stored code back to one of these
 * shared constants through the inherited getEnum lookup, keyed by this class.
 */
package com.htc.iia.payroll.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class  PayrollApprovalDocTypeEnum extends BaseEnum {

    private static final long serialVersionUID = 0L;

    public static final PayrollApprovalDocTypeEnum SINGLEPAYSLIP = new PayrollApprovalDocTypeEnum(
            "SinglePayslipApprovalList", "Single Payslip");
    
    public static final PayrollApprovalDocTypeEnum STOPSALARY = new PayrollApprovalDocTypeEnum(
            "StopSalaryApprovalList", "Stop Salary");
    public static final PayrollApprovalDocTypeEnum PAYSALARY = new PayrollApprovalDocTypeEnum(
    		"PaySalaryApprovalList", "Pay Salary");
    public static final PayrollApprovalDocTypeEnum PENSIONSINGLEPAYSLIP = new PayrollApprovalDocTypeEnum(
    		"PensionSinglePayslipApprovalList", "Pension Single Payslip");

    /**
     * The constructor is public, unlike those of the other enums in this package, so code outside
     * this class can build further instances.
     */
    public PayrollApprovalDocTypeEnum(String code, String description) {
        super(code, description);
    }

    public static PayrollApprovalDocTypeEnum fromCode(String code) {
        return (PayrollApprovalDocTypeEnum) getEnum(PayrollApprovalDocTypeEnum.class, code);
    }
}
