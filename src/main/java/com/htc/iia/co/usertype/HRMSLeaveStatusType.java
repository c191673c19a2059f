/*
 * Ties HRMSLeaveStatusEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.HRMSLeaveStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class HRMSLeaveStatusType extends BaseEnumUserType {

	public HRMSLeaveStatusType() {
		super(HRMSLeaveStatusEnum.class);
	}
}
