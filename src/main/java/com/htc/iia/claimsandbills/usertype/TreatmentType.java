/*
 * Registers TreatmentTypeEnum with BaseEnumUserType; no other behaviour is added here.
 */
package com.htc.iia.claimsandbills.usertype;

import com.htc.iia.claimsandbills.enums.TreatmentTypeEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class TreatmentType extends BaseEnumUserType {
	
	public TreatmentType () {
		super(TreatmentTypeEnum.class);
	}

}
