/*
 * Lists the workflow states a purchase document can carry, as BaseEnum constants whose first
 * argument is the id and whose second is a readable description. fromCode passes a code and this
 * class to the inherited getEnum.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class PurchaseProcessStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 1L;

	private PurchaseProcessStatusEnum(final String id, final String description) {
		super(id, description);
	}

	public static PurchaseProcessStatusEnum fromCode(final String code) {
		return (PurchaseProcessStatusEnum) getEnum(PurchaseProcessStatusEnum.class, code);
	}

	public static final PurchaseProcessStatusEnum DRAFT = new PurchaseProcessStatusEnum("Draft", "Draft");
	

	public static final PurchaseProcessStatusEnum SUBMITTED = new PurchaseProcessStatusEnum("Submitted", "Submitted");
	
	public static final PurchaseProcessStatusEnum APPROVED = new PurchaseProcessStatusEnum("Approved", "Approved");

	public static final PurchaseProcessStatusEnum REJECTED = new PurchaseProcessStatusEnum("Rejected", "Rejected");

	/**
	 * From here on id and description differ: the id "InfoRequired" has no space, while its
	 * description "Info required" does, so the two strings cannot stand in for each other.
	 */
	public static final PurchaseProcessStatusEnum INFOREQUIRED = new PurchaseProcessStatusEnum("InfoRequired", "Info required");

	public static final PurchaseProcessStatusEnum INFOREQUIREDFROMOWNER = new PurchaseProcessStatusEnum("InfoRequiredFromOwner", "Info required from owner");
	
	/**
	 * This id holds a space and a shortened word, "App InProgress", and matches neither its
	 * constant name nor its description "Approval in progress".
	 */
	public static final PurchaseProcessStatusEnum APPROVAL_INPROGRESS = new PurchaseProcessStatusEnum("App InProgress", "Approval in progress");
	
	public static final PurchaseProcessStatusEnum CLOSED = new PurchaseProcessStatusEnum("Closed", "Closed");
	
	public static final PurchaseProcessStatusEnum CANCELLED = new PurchaseProcessStatusEnum("Cancelled", "Cancelled");
	
	public static final PurchaseProcessStatusEnum ONHOLD = new PurchaseProcessStatusEnum("On Hold", "On Hold");


}
