package com.htc.iia.payroll.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.payroll.enums.UpdationModeEnum;

/**
 * UpdationModeType Class
 * 
 */
public class UpdationModeType extends BaseEnumUserType{
	/**
	 * Constructs our particular implementation of the base enum user type
	 * UpdationModeType.
	 */
	public UpdationModeType(){
		// Binds this user type to UpdationModeEnum; the base class does the mapping.
		super(UpdationModeEnum.class);
	}
}
