/*
 * Lists the ten status values a process record can hold, each with a code string and a display
 * label. fromCode maps a stored code back to its constant. Codes and labels are not always equal,
 * so stored values and comparisons must use the code.
 */
package com.htc.iia.accommodation.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AccommodationProcessStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 1L;

	public static final AccommodationProcessStatusEnum DRAFT = new AccommodationProcessStatusEnum("Draft","Draft");

	public static final AccommodationProcessStatusEnum SUBMITTED = new AccommodationProcessStatusEnum("Submitted","Submitted");

	public static final AccommodationProcessStatusEnum APPROVED = new AccommodationProcessStatusEnum("Approved","Approved");

	public static final AccommodationProcessStatusEnum REJECTED = new AccommodationProcessStatusEnum("Rejected","Rejected");

	/**
	 * Code "InfoRequired" differs from its label "Info required" in case and spacing, so only the
	 * code form is matched.
	 */
	public static final AccommodationProcessStatusEnum INFOREQUIRED = new AccommodationProcessStatusEnum("InfoRequired","Info required");
	
	public static final AccommodationProcessStatusEnum INFOREQUIREDFROMOWNER = new AccommodationProcessStatusEnum("InfoRequiredFromOwner","Info required from owner");

	/**
	 * The code "App InProgress" contains a space and matches neither the constant name nor the
	 * label "Approval in progress".
	 */
	public static final AccommodationProcessStatusEnum APPROVAL_INPROGRESS = new AccommodationProcessStatusEnum("App InProgress","Approval in progress");

	public static final AccommodationProcessStatusEnum CLOSED = new AccommodationProcessStatusEnum("Closed","Closed");

	public static final AccommodationProcessStatusEnum CANCELLED = new AccommodationProcessStatusEnum("Cancelled","Cancelled");

	/**
	 * The code has a space: "On Hold", not "OnHold".
	 */
	public static final AccommodationProcessStatusEnum ONHOLD = new AccommodationProcessStatusEnum("On Hold","On Hold");

	private AccommodationProcessStatusEnum(String code, String description) {

		super(code, description);
	}

	/**
	 * Casts whatever the inherited getEnum returns for this class and the given code. The text
	 * must match a first constructor argument exactly, e.g. "On Hold".
	 */
	public static AccommodationProcessStatusEnum fromCode(String code) {
		return ((AccommodationProcessStatusEnum) getEnum(AccommodationProcessStatusEnum.class, code));
	}

}
