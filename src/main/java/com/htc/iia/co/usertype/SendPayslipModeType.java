/*
 * Ties SendPayslipModeEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.SendPayslipModeEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class SendPayslipModeType  extends BaseEnumUserType {

	
	public SendPayslipModeType() {
		super(SendPayslipModeEnum.class);
	}
}
