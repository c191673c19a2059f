/*
 * Ties LeaveStatusEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.LeaveStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class LeaveStatusType extends BaseEnumUserType {

	public LeaveStatusType() {
		super(LeaveStatusEnum.class);
	}
}
