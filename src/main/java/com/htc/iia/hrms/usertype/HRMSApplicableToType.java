package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.HRMSApplicableToEnum;

/**
 * Custom usertype class for applicable to enum. 
 */
public class HRMSApplicableToType extends BaseEnumUserType {

	/**
	*<b>HRMSApplicableToType</b>Constructor which calls super class Constructor passing  HRMSApplicableToEnum.class as parameter.
	 */
	public HRMSApplicableToType() {
		super(HRMSApplicableToEnum.class);
	}

}
