package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.AllocationStatusEnum;

/**
 * Custom usertype class for AllocationStatus Enum.
 */
public class AllocationStatusType extends BaseEnumUserType {
	
	/**
	*<b>AllocationStatusType</b>Constructor which calls super class Constructor passing  AllocationStatusEnum.class as parameter.
	 */
	public AllocationStatusType() {
		super(AllocationStatusEnum.class);
	}

}
