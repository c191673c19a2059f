package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.HRMSIncrementStatusEnum;

/**
 * Custom usertype class for increment status enum. 
 */
public class HRMSIncrementStatusType extends BaseEnumUserType {
	
	/**
	*<b>HRMSIncrementStatusType</b>Constructor which calls super class Constructor passing  HRMSIncrementStatusEnum.class as parameter.
	 */
	public HRMSIncrementStatusType() {
		super(HRMSIncrementStatusEnum.class);
	}

}
