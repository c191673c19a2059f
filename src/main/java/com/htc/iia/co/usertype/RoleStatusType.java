/*
 * Ties RoleStatusEnum to the shared base type by passing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.RoleStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class RoleStatusType extends BaseEnumUserType{
	public RoleStatusType()
	{
		super(RoleStatusEnum.class);
	}
}
