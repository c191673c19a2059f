package com.htc.iia.payroll.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.payroll.enums.TaxTypeEnum;

/**
 * TaxType Class
 * 
 */
public class TaxType extends BaseEnumUserType{
	/**
	 * Constructs our particular implementation of the base enum user type
	 * TaxType.
	 */
	public TaxType(){
		// Binds this user type to TaxTypeEnum; the base class maps values.
		super(TaxTypeEnum.class);
	}
}
