package com.htc.iia.hrms.usertype;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * Custom usertype class for recovery document status. 
 */
public class HRMSRecoveryStatusType extends BaseEnumUserType {
	
	/**
	*<b>HRMSRecoveryStatusType</b>Constructor which calls super class Constructor passing  DocumentStatusEnum.class as parameter.
	 */
	public HRMSRecoveryStatusType() {
		super(DocumentStatusEnum.class);
	}

}
