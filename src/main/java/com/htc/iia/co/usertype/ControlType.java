/*
 * Ties ControlTypeEnum to the shared base type by passing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.ControlTypeEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class ControlType extends BaseEnumUserType {

	public ControlType() {
		super(ControlTypeEnum.class);
	}
}
