/*
 * Ties PayPeriodStatusEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.PayPeriodStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class PayPeriodStatusType extends BaseEnumUserType {

	public PayPeriodStatusType() {
		super(PayPeriodStatusEnum.class);
	}
}
