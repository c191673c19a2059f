/*
 * Binds ClaimStatusEnum to the shared BaseEnumUserType conversion by passing its class upward.
 */
package com.htc.iia.claimsandbills.usertype;

import com.htc.iia.claimsandbills.enums.ClaimStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class ClaimStatusType extends BaseEnumUserType {
	public ClaimStatusType () {
		super(ClaimStatusEnum.class);
	}	

}
