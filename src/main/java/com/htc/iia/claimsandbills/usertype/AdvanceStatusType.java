/*
 * Maps AdvanceStatusEnum values for persistence by passing that enum class to BaseEnumUserType.
 */
package com.htc.iia.claimsandbills.usertype;

import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class AdvanceStatusType extends BaseEnumUserType{
	public AdvanceStatusType () {
		super(AdvanceStatusEnum.class);
	}

}
