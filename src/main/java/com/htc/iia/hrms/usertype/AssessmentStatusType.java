package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.AssessmentStatusEnum;

/**
 * Custom usertype class for assessment status enum.
 */
public class AssessmentStatusType extends BaseEnumUserType {
	
	/**
	*<b>AssessmentStatusType</b>Constructor which calls super class Constructor passing  AssessmentStatusEnum.class as parameter.
	 */
	public AssessmentStatusType() {
		super(AssessmentStatusEnum.class);
	}

}
