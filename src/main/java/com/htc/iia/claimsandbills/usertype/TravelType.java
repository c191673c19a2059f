/*
 * Ties TravelTypeEnum to BaseEnumUserType through the no-argument constructor's super call.
 */
package com.htc.iia.claimsandbills.usertype;

import com.htc.iia.claimsandbills.enums.TravelTypeEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class TravelType extends BaseEnumUserType {
	public TravelType () {
		super(TravelTypeEnum.class);
	}

}
