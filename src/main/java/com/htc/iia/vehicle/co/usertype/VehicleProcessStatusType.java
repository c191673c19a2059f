/*
 * Binds VehicleProcessStatusEnum to the shared enum user-type base by passing its class to the
 * base constructor.
 */
package com.htc.iia.vehicle.co.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.vehicle.enums.VehicleProcessStatusEnum;

public class VehicleProcessStatusType extends BaseEnumUserType{
	public VehicleProcessStatusType() {
		super(VehicleProcessStatusEnum.class);
	}
}
