/*
 * Enumerates the workflow states of an HR process, from draft and submission through information
 * requests, approval and rejection (including separate DIR_ states), auto-approval, payment,
 * closing and cancelling, each a code plus a readable description, with fromCode resolving a code
 * through BaseEnum.
 */
package com.htc.iia.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSProcessStatusEnum extends BaseEnum {
	
	private static final long serialVersionUID = -2545839131054153463L;
	
	public static final HRMSProcessStatusEnum APPROVED = new HRMSProcessStatusEnum("Approved", "Approved");

	public static final HRMSProcessStatusEnum DRAFT = new HRMSProcessStatusEnum("Draft", "Draft");
	
	/**
	 * The info-required codes have no spaces but their descriptions do, so a lookup passes
	 * "InfoRequired", not "Info required".
	 */
	public static final HRMSProcessStatusEnum INFOREQUIRED = new HRMSProcessStatusEnum("InfoRequired", "Info required");

	public static final HRMSProcessStatusEnum INFOREQUIREDFROMOWNER = new HRMSProcessStatusEnum("InfoRequiredFromOwner", "Info required from owner");
	
	public static final HRMSProcessStatusEnum REJECTED = new HRMSProcessStatusEnum("Rejected", "Rejected");
	
	public static final HRMSProcessStatusEnum SUBMITTED = new HRMSProcessStatusEnum("Submitted", "Submitted");
    
    /**
     * This code contains a space and differs from its description, so it is looked up as "App
     * InProgress".
     */
    public static final HRMSProcessStatusEnum APPROVAL_INPROGRESS = new HRMSProcessStatusEnum("App InProgress", "Approval in progress");
    
    public static final HRMSProcessStatusEnum DIR_APPROVED = new HRMSProcessStatusEnum("DIR_APPROVED", "DIR_APPROVED");
    
    public static final HRMSProcessStatusEnum DIR_REJECTED = new HRMSProcessStatusEnum("DIR_REJECTED", "DIR_REJECTED");

	/**
	 * Casing is not uniform across codes: "Paid" here, but "CLOSED" and "CANCELLED" below.
	 */
	public static final HRMSProcessStatusEnum PAID = new HRMSProcessStatusEnum("Paid", "Paid");
	
	public static final HRMSProcessStatusEnum CLOSED = new HRMSProcessStatusEnum("CLOSED", "Closed");
	
	public static final HRMSProcessStatusEnum CANCELLED = new HRMSProcessStatusEnum("CANCELLED", "CANCELLED");
	
	public static final HRMSProcessStatusEnum AUTO_APPROVED = new HRMSProcessStatusEnum("AutoApproved", "AutoApproved");
	
	/**
	 * Protected so HRMSLossOfPayStatusEnum can subclass it.
	 */
	protected HRMSProcessStatusEnum(String code, String description) {
		super(code, description);
	}
	
	public static HRMSProcessStatusEnum fromCode(String code) {
		return (HRMSProcessStatusEnum) BaseEnum.getEnum(HRMSProcessStatusEnum.class,
				code);
	}

}
