package com.htc.iia.payroll.usertype;

import com.htc.iia.co.enums.TaxDeclarationCategoryEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * TaxDeclarationCategoryType Class
 * 
 */
public class TaxDeclarationCategoryType extends BaseEnumUserType{
	/**
	 * Constructs our particular implementation of the base enum user type
	 * TaxDeclarationCategoryType.
	 */
	public TaxDeclarationCategoryType(){
		// Binds this user type to TaxDeclarationCategoryEnum from the co enums package; the base
		// class does the mapping.
		super(TaxDeclarationCategoryEnum.class);
	}
}
