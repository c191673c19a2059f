package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;

/**
 * Custom usertype class for loan provider.
 */
public class LoanProviderType extends BaseEnumUserType {
 
	/**
	*<b>LoanProviderType</b>Constructor which calls super class Constructor passing  LoanProviderType.class as parameter.
	 */
	 public LoanProviderType() {
		super(LoanProviderType.class);
	} 
}
