package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.HRMSCalculationBaseEnum;

/**
 * Custom usertype class for calculation base enum. 
 */
public class HRMSCalculationBaseType extends BaseEnumUserType {
	
	/**
	*<b>HRMSCalculationBaseType</b>Constructor which calls super class Constructor passing  HRMSCalculationBaseEnum.class as parameter.
	 */
	public HRMSCalculationBaseType() {
		super(HRMSCalculationBaseEnum.class);
	}

}
