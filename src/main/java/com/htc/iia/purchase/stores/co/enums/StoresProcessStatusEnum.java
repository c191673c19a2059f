/*
 * Lists the states a stores document can carry, as BaseEnum constants found again by fromCode.
 * Many ids, such as "Draft" and "Closed", repeat those in PurchaseProcessStatusEnum. Each class
 * passes itself to getEnum, though, so the same string is looked up against a different class, and
 * the constants in the two classes are separate objects.
 */
package com.htc.iia.purchase.stores.co.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class StoresProcessStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 1L;

	private StoresProcessStatusEnum(final String id, final String description) {
		super(id, description);
	}

	public static StoresProcessStatusEnum fromCode(final String code) {
		return (StoresProcessStatusEnum) getEnum(StoresProcessStatusEnum.class, code);
	}
	
	/**
	 * These two states use upper-case ids, and "YET TO START" keeps its spaces, unlike the
	 * mixed-case ids below such as "Draft".
	 */
	public static final StoresProcessStatusEnum COMPLETED = new StoresProcessStatusEnum("COMPLETED", "COMPLETED");

	public static final StoresProcessStatusEnum YET_TO_START = new StoresProcessStatusEnum("YET TO START", "YET TO START");

	public static final StoresProcessStatusEnum DRAFT = new StoresProcessStatusEnum("Draft", "Draft");

	public static final StoresProcessStatusEnum SUBMITTED = new StoresProcessStatusEnum("Submitted", "Submitted");

	public static final StoresProcessStatusEnum APPROVED = new StoresProcessStatusEnum("Approved", "Approved");

	public static final StoresProcessStatusEnum REJECTED = new StoresProcessStatusEnum("Rejected", "Rejected");

	/**
	 * RECEIVED and ACCEPTED have no counterpart among the constants of PurchaseProcessStatusEnum.
	 */
	public static final StoresProcessStatusEnum RECEIVED = new StoresProcessStatusEnum("Received", "Received");

	public static final StoresProcessStatusEnum ACCEPTED = new StoresProcessStatusEnum("Accepted", "Accepted");

	public static final StoresProcessStatusEnum CANCELLED = new StoresProcessStatusEnum("Cancelled", "Cancelled");

	public static final StoresProcessStatusEnum INFOREQUIRED = new StoresProcessStatusEnum("InfoRequired", "Info required");

	public static final StoresProcessStatusEnum INFOREQUIREDFROMOWNER = new StoresProcessStatusEnum("InfoRequiredFromOwner", "Info required from owner");
	
	/**
	 * As in the purchase statuses, the id "App InProgress" differs from its description "Approval
	 * in progress".
	 */
	public static final StoresProcessStatusEnum APPROVAL_INPROGRESS = new StoresProcessStatusEnum("App InProgress", "Approval in progress");
	
	public static final StoresProcessStatusEnum ONHOLD = new StoresProcessStatusEnum("On Hold", "On Hold");
	
	public static final StoresProcessStatusEnum CLOSED = new StoresProcessStatusEnum("Closed", "Closed");


}
