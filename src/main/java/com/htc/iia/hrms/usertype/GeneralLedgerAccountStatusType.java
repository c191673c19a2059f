/*
 * Specialises BaseEnumUserType for GeneralLedgerAccountStatusEnum by passing that enum class to
 * the superclass constructor, its only setup.
 */
package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.GeneralLedgerAccountStatusEnum;

public class GeneralLedgerAccountStatusType extends BaseEnumUserType {

	/**
	 * Constructor
	 */
	public GeneralLedgerAccountStatusType() {
		super(GeneralLedgerAccountStatusEnum.class);
	}

}
