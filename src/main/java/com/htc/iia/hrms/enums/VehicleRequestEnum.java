/*
 * Defines the vehicle request states Open, Rejected, Closed, Cancelled and Draft as constant
 * objects held through BaseEnum, each using one mixed-case word as both code and description.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class VehicleRequestEnum extends BaseEnum {
	private static final long serialVersionUID = -4226640870533317620L;

	/**
	 * Private, so the five constants below are the only instances made here.
	 */
	private VehicleRequestEnum(String code, String description) {
		super(code, description);
	}
 
	// Open request
	public static final VehicleRequestEnum OPEN = new VehicleRequestEnum("Open", "Open");

	// Rejected request
	public static final VehicleRequestEnum REJECTED = new VehicleRequestEnum("Rejected", "Rejected");

	// Closed request
	public static final VehicleRequestEnum CLOSED = new VehicleRequestEnum("Closed", "Closed");
	
	// Cancelled request
	public static final VehicleRequestEnum CANCELLED = new VehicleRequestEnum("Cancelled", "Cancelled");
	
	// Draft request
	public static final VehicleRequestEnum DRAFT = new VehicleRequestEnum("Draft", "Draft");
	

	/**
	 * Delegates to BaseEnum.getEnum with this class, so the lookup key is the code string such as
	 * "Draft", not a field name like DRAFT.
	 */
	public static VehicleRequestEnum fromCode(String code) {
		return getEnum(VehicleRequestEnum.class, code);
	}

}
