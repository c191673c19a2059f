package com.htc.iia.hrms.usertype;

import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * Custom usertype class for vacancy document status. 
 */
public class HRMSVacancyStatusType extends BaseEnumUserType {
	
	/**
	*<b>HRMSVacancyStatusType</b>Constructor which calls super class Constructor passing  DocumentStatusEnum.class as parameter.
	 */
	public HRMSVacancyStatusType() {
		super(DocumentStatusEnum.class);
	}

}
