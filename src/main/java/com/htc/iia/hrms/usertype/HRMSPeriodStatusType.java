package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.HRMSPeriodStatusEnum;

/**
 * Custom usertype class for HRMS period status enum. 
 */
public class HRMSPeriodStatusType extends BaseEnumUserType {
	
	/**
	*<b>HRMSPeriodStatusType</b>Constructor which calls super class Constructor passing  HRMSPeriodStatusEnum.class as parameter.
	 */
	public HRMSPeriodStatusType() {
		super(HRMSPeriodStatusEnum.class);
	}

}
