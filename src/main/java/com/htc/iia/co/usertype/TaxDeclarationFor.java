/*
 * Ties TaxDeclarationForEnum to the shared base type by handing its class to super.
 */
package com.htc.iia.co.usertype;

import com.htc.iia.co.enums.TaxDeclarationForEnum;
import com.htc.iia.domain.usertype.BaseEnumUserType;

public class TaxDeclarationFor extends BaseEnumUserType {

	public TaxDeclarationFor() {
		super(TaxDeclarationForEnum.class);
	}
}
