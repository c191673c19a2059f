/*
 * Ties PartyTypeEnum to the shared base type by passing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.PartyTypeEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class PartyType extends BaseEnumUserType {

	public PartyType() {
		super(PartyTypeEnum.class);
	}
}
