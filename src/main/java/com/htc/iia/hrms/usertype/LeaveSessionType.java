package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.LeaveSessionEnum;

/**
 * Custom usertype class for leave session enum. 
 */
public class LeaveSessionType extends BaseEnumUserType {
	
	/**
	*<b>LeaveSessionType</b>Constructor which calls super class Constructor passing  LeaveSessionEnum.class as parameter.
	 */
	public LeaveSessionType() {
		super(LeaveSessionEnum.class);
	}
	
}
