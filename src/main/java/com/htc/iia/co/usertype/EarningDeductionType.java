/*
 * Ties EarningDeductionTypeEnum to the shared base type by passing its class to the superclass
 * constructor.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.EarningDeductionTypeEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class EarningDeductionType extends BaseEnumUserType {

	public EarningDeductionType() {
		super(EarningDeductionTypeEnum.class);
	}
}
