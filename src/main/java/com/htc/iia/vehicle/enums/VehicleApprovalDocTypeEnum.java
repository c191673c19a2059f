/*
 * Declares approval document types as BaseEnum constants, each pairing a code with a display
 * description, and resolves a code back to its constant through BaseEnum's getEnum.
 */
package com.htc.iia.vehicle.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class VehicleApprovalDocTypeEnum extends BaseEnum {
	/**
	 * Protected, so outside this package only subclasses can create instances beyond the four
	 * constants below.
	 */
	protected VehicleApprovalDocTypeEnum(String code, String description) {
		super(code, description);
	}

	private static final long serialVersionUID = 1L;
	public static final VehicleApprovalDocTypeEnum ACCIDENT_MANAGEMENT = new VehicleApprovalDocTypeEnum("AccidentManagementApprovalList", "Accident Management");
	public static final VehicleApprovalDocTypeEnum VEHICLE_SERVICE = new VehicleApprovalDocTypeEnum("VehicleServiceApprovalList", "Vehicle Service");
	public static final VehicleApprovalDocTypeEnum VEHICLEREQUEST = new VehicleApprovalDocTypeEnum("VehicleRequestApprovalList", "Vehicle Request");
	public static final VehicleApprovalDocTypeEnum VEHICLE_ALLOCATION = new VehicleApprovalDocTypeEnum("VehicleAllocationApprovalList", "Vehicle Allocation");
	
	/**
	 * Expects a code string such as "VehicleServiceApprovalList", the first constructor argument,
	 * rather than a description such as "Vehicle Service".
	 */
	public static VehicleApprovalDocTypeEnum fromCode(String code) {
		return (VehicleApprovalDocTypeEnum) getEnum(VehicleApprovalDocTypeEnum.class, code);
	}
}
