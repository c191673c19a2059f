/*
 * Defines the workflow statuses a payroll process can be in. Each status is a code with a display
 * description handed to BaseEnum. Callers compare against these shared constants and use fromCode
 * to turn a stored code back into one, through BaseEnum's getEnum keyed by this class.
 */
package com.htc.iia.payroll.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class PayrollProcessStatusEnum extends BaseEnum {

    private static final long serialVersionUID = -3036057023490879706L;

    public static final PayrollProcessStatusEnum DRAFT = new PayrollProcessStatusEnum("Draft",
            "Draft");

    public static final PayrollProcessStatusEnum SUBMITTED = new PayrollProcessStatusEnum(
            "Submitted", "Submitted");

    public static final PayrollProcessStatusEnum APPROVED = new PayrollProcessStatusEnum(
            "Approved", "Approved");

    public static final PayrollProcessStatusEnum REJECTED = new PayrollProcessStatusEnum(
            "Rejected", "Rejected");

    /**
     * The code contains a space and differs from its description, so the value to store and look
     * up is "App InProgress", not "Approval in progress".
     */
    public static final PayrollProcessStatusEnum APPROVAL_INPROGRESS = new PayrollProcessStatusEnum(
            "App InProgress", "Approval in progress");

    public static final PayrollProcessStatusEnum INFOREQUIRED = new PayrollProcessStatusEnum(
            "InfoRequired", "Info required");
    
    public static final PayrollProcessStatusEnum INFOREQUIREDFROMOWNER = new PayrollProcessStatusEnum(
            "InfoRequiredFromOwner", "Info required from owner");
    

    /**
     * The constructor is private, so the seven constants above are the only instances this class
     * creates.
     */
    private PayrollProcessStatusEnum(String code, String description) {
        super(code, description);
    }

    public static PayrollProcessStatusEnum fromCode(String code) {
        return (PayrollProcessStatusEnum) getEnum(PayrollProcessStatusEnum.class, code);
    }
}
