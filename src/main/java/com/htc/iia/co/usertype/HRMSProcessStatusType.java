/*
 * Ties HRMSProcessStatusEnum to the shared base type by passing its class to the superclass
 * constructor.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class HRMSProcessStatusType extends BaseEnumUserType {

	public HRMSProcessStatusType() {
		super(HRMSProcessStatusEnum.class);
	}
}
