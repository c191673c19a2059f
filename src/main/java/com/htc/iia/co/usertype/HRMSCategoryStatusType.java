/*
 * Ties HRMSCategoryStatusEnum to the shared base type by passing its class to the superclass
 * constructor.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.HRMSCategoryStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class HRMSCategoryStatusType extends BaseEnumUserType {

	public HRMSCategoryStatusType() {
		super(HRMSCategoryStatusEnum.class);
	}
}
