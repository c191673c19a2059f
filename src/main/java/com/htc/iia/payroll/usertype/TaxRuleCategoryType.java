package com.htc.iia.payroll.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.payroll.enums.TaxRuleCategoryEnum;

/**
 * TaxRuleCategoryType Class
 * 
 */
public class TaxRuleCategoryType extends BaseEnumUserType{
	/**
	 * Constructs our particular implementation of the base enum user type
	 * TaxRuleCategoryType.
	 */
	public TaxRuleCategoryType(){
		// Binds this user type to TaxRuleCategoryEnum; the base class does the mapping.
		super(TaxRuleCategoryEnum.class);
	}
}
