package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.LoanProviderEnum;

/**
 * Custom usertype class for loan provider.
 */
public class LoanProviderType extends BaseEnumUserType {
 
	/**
	*<b>LoanProviderType</b>Constructor which calls super class Constructor passing  LoanProviderEnum.class as parameter.
	 */
	 public LoanProviderType() {
		super(LoanProviderEnum.class);
	} 
}
