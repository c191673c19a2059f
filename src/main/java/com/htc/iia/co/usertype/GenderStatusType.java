/*
 * Ties GenderStatusEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.GenderStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class GenderStatusType extends BaseEnumUserType {

	public GenderStatusType() {
		super(GenderStatusEnum.class);
	}
}
