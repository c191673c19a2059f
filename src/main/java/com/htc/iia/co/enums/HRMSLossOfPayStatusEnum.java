/*
 * Redeclares the closed, approved and draft process statuses as instances of this subclass,
 * keeping the parent's codes and descriptions.
 */
package com.htc.iia.co.enums;

public class HRMSLossOfPayStatusEnum extends HRMSProcessStatusEnum{

	private static final long serialVersionUID = 9103911820498062308L;
	
	/**
	 * These fields hide the parent's constants of the same name, so HRMSLossOfPayStatusEnum.CLOSED
	 * is a different object from HRMSProcessStatusEnum.CLOSED.
	 */
	public static final  HRMSLossOfPayStatusEnum CLOSED = new HRMSLossOfPayStatusEnum("CLOSED", "Closed");

	public static final  HRMSLossOfPayStatusEnum APPROVED = new HRMSLossOfPayStatusEnum("Approved", "Approved");
	
	
	public static final HRMSLossOfPayStatusEnum DRAFT = new HRMSLossOfPayStatusEnum("Draft", "Draft");
	
	
	protected HRMSLossOfPayStatusEnum(String code, String description) {
		super(code, description);
	}
	
	public static HRMSLossOfPayStatusEnum fromCode(String code) {
		return (HRMSLossOfPayStatusEnum) getEnum(HRMSLossOfPayStatusEnum.class,
				code);
	}
}
