package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.UsageTypeEnum;

public class UsageType extends BaseEnumUserType {
	
	/**
	*<b>UsageType</b>Constructor which calls super class Constructor passing  UsageTypeEnum.class as parameter.
	 */
	public UsageType() {
		super(UsageTypeEnum.class);
	}

}
