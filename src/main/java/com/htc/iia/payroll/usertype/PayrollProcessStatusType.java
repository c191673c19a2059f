package com.htc.iia.payroll.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.payroll.enums.PayrollProcessStatusEnum;

/**
 * PayrollProcessStatusType Class
 * 
 */
public class PayrollProcessStatusType extends BaseEnumUserType{
	/**
	 * Constructs our particular implementation of the base enum user type
	 * PayrollProcessStatusType.
	 */
	public PayrollProcessStatusType(){
		// Binds this user type to PayrollProcessStatusEnum; the base class does all the mapping.
		super(PayrollProcessStatusEnum.class);
	}
}
