/*
 * Runs the inherited bill processing with the document type set to professional membership
 * allowance, and adds nothing else.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;

import javax.persistence.EntityManager;

public class ProfessionalMembershipAllowanceBillProcessor extends LTABillProcessor {

	public void process(EntityManager em, Object obj,
			BillProcessStack billProcessStack) throws Exception{

		processType = FinanceDocumentTypeEnum.PROFESSIONAL_MEMBERSHIP_ALLOWANCE;
		super.process(em, obj, billProcessStack);

	}
}
