package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.ProcessPrerequisiteStatusEnum;

/**
 * Custom usertype class for process prerequisite status. 
 */
public class ProcessPrerequisiteStatusType extends BaseEnumUserType {
	
	/**
	*<b>ProcessPrerequisiteStatusType</b>Constructor which calls super class Constructor passing  ProcessPrerequisiteStatusEnum.class as parameter.
	 */
	public ProcessPrerequisiteStatusType() {
		super(ProcessPrerequisiteStatusEnum.class);
	}

}
