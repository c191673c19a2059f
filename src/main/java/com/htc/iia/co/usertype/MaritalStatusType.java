/*
 * Ties MaritalStatusEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.MaritalStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class MaritalStatusType extends BaseEnumUserType {

	public MaritalStatusType() {
		super(MaritalStatusEnum.class);
	}
}
