/*
 * Specialises BaseEnumUserType for LoansandAdvanceStatusEnum; the no-argument constructor hands
 * that enum class to the superclass.
 */
package com.htc.iia.hrms.usertype;

import com.htc.iia.domain.usertype.BaseEnumUserType;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;

public class HRMSLoansandAdvanceStatusType extends BaseEnumUserType {
	
	public HRMSLoansandAdvanceStatusType() {
		super(LoansandAdvanceStatusEnum.class);
	}

}
