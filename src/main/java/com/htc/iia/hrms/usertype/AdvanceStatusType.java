package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.AdvanceStatusEnum;

/**
 * Custom usertype class for Advance Status enum. 
 */
public class AdvanceStatusType extends BaseEnumUserType {
	
	/**
	*<b>AdvanceStatusType</b>Constructor which calls super class Constructor passing  AdvanceStatusEnum.class as parameter.
	 */
	public AdvanceStatusType() {
		super(AdvanceStatusEnum.class);
	}

}
