package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.HRMSNodueStatusEnum;

/**
 * Custom usertype class for no due status enum. 
 */
public class HRMSNodueStatusType extends BaseEnumUserType {
	
	/**
	*<b>HRMSNodueStatusType</b>Constructor which calls super class Constructor passing  HRMSNodueStatusEnum.class as parameter.
	 */
	public HRMSNodueStatusType() {
		super(HRMSNodueStatusEnum.class);
	}

}
