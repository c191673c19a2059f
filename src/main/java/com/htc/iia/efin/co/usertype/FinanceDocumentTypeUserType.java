/*
 * Subclass of BaseEnumUserType; its only code passes its own class to the base constructor.
 */
package com.htc.iia.efin.co.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;

public class FinanceDocumentTypeUserType extends BaseEnumUserType {

	/**
	 * default constructor
	 */
	public FinanceDocumentTypeUserType() {
		super(FinanceDocumentTypeUserType.class);
	}

}
