/*
 * Defines the status values an accommodation request's process can take, each pairing a code with
 * a display value. fromCode maps a code string back to one of these shared instances.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class AccommodationRequestProcessStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 3860934744044357135L;

	/**
	 * Private, so the eight constants below are the only instances this class creates. Each
	 * constant passes its code and display text up to BaseEnum.
	 */
	private AccommodationRequestProcessStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final AccommodationRequestProcessStatusEnum APPROVED = new AccommodationRequestProcessStatusEnum("Approved", "Approved");
	public static final AccommodationRequestProcessStatusEnum DRAFT = new AccommodationRequestProcessStatusEnum("Draft", "Draft");
	public static final AccommodationRequestProcessStatusEnum INFOREQUIRED = new AccommodationRequestProcessStatusEnum("InfoRequired", "InfoRequired");
	public static final AccommodationRequestProcessStatusEnum INFOREQUIREDFROMOWNER = new AccommodationRequestProcessStatusEnum("InfoRequiredFromOwner", "InfoRequiredFromOwner");
	public static final AccommodationRequestProcessStatusEnum REJECTED = new AccommodationRequestProcessStatusEnum("Rejected", "Rejected");
	public static final AccommodationRequestProcessStatusEnum SUBMITTED = new AccommodationRequestProcessStatusEnum("Submitted", "Submitted");
	/**
	 * This is the one constant whose code differs from its display value, so fromCode must be
	 * given "App InProgress", not "Approval InProgress".
	 */
	public static final AccommodationRequestProcessStatusEnum APPROVAL_INPROGRESS = new AccommodationRequestProcessStatusEnum("App InProgress", "Approval InProgress");
	public static final AccommodationRequestProcessStatusEnum CANCELLED = new AccommodationRequestProcessStatusEnum("Cancelled", "Cancelled");


	/**
	 * Calling this static method first initializes the class, so every constant above is built
	 * before BaseEnum.getEnum is asked for the code. The result is then cast to this type.
	 */
	public static AccommodationRequestProcessStatusEnum fromCode(String code) {
		return (AccommodationRequestProcessStatusEnum) BaseEnum.getEnum(AccommodationRequestProcessStatusEnum.class, code);
	}

}
