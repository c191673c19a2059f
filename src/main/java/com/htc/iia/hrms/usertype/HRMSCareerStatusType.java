package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.HRMSCareerStatusEnum;

/**
 * Custom usertype class for career status enum. 
 */
public class HRMSCareerStatusType extends BaseEnumUserType {
	
	/**
	*<b>HRMSCareerStatusType</b>Constructor which calls super class Constructor passing  HRMSCareerStatusEnum.class as parameter.
	 */
	public HRMSCareerStatusType() {
		super(HRMSCareerStatusEnum.class);
	}

}
