package com.htc.iia.payroll.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.payroll.enums.SectionCodeEnum;

/**
 * SectionCodeType Class
 * 
 */
public class SectionCodeType extends BaseEnumUserType{
	/**
	 * Constructs our particular implementation of the base enum user type
	 * SectionCodeType.
	 */
	public SectionCodeType(){
		// Binds this user type to SectionCodeEnum; the base class does the mapping.
		super(SectionCodeEnum.class);
	}
}
