/*
 * Declares nine process status constants on BaseEnum, each pairing a code with a display
 * description, and maps a code back to its constant through getEnum.
 */
package com.htc.iia.vehicle.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class VehicleProcessStatusEnum extends BaseEnum {
	/**
	 * Protected, so outside this package only subclasses can add instances beyond the constants
	 * below.
	 */
	protected VehicleProcessStatusEnum(String code, String description) {
		super(code, description);
	}

	private static final long serialVersionUID = 1L;

	public static final VehicleProcessStatusEnum APPROVED = new VehicleProcessStatusEnum("Approved", "Approved");
	public static final VehicleProcessStatusEnum DRAFT = new VehicleProcessStatusEnum("Draft", "Draft");
	public static final VehicleProcessStatusEnum INFOREQUIRED =new  VehicleProcessStatusEnum("InfoRequired", "Info required");
	public static final VehicleProcessStatusEnum INFOREQUIREDFROMOWNER = new VehicleProcessStatusEnum("InfoRequiredFromOwner", "Info required from owner");
	public static final VehicleProcessStatusEnum REJECTED = new VehicleProcessStatusEnum("Rejected", "Rejected");
	public static final VehicleProcessStatusEnum SUBMITTED = new VehicleProcessStatusEnum("Submitted", "Submitted");
	public static final VehicleProcessStatusEnum CANCELLED = new VehicleProcessStatusEnum("Cancelled", "Cancelled");
	/**
	 * Unlike the other codes, this one contains a space and differs from its description, so
	 * callers of fromCode must pass "App InProgress" exactly as written.
	 */
	public static final VehicleProcessStatusEnum APPROVAL_INPROGRESS = new VehicleProcessStatusEnum("App InProgress", "Approval in progress");
	public static final VehicleProcessStatusEnum CLOSED = new VehicleProcessStatusEnum("Closed", "Closed");
	
	
	/**
	 * Takes the code, for example "InfoRequiredFromOwner", not the description "Info required from
	 * owner".
	 */
	public static VehicleProcessStatusEnum fromCode(String code) {
		return (VehicleProcessStatusEnum) getEnum(VehicleProcessStatusEnum.class, code);
	}
}
