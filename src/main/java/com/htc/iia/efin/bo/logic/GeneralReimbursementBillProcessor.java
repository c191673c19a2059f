package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;

import javax.persistence.EntityManager;

/**
 * This class is to process the general reimbursement bill passing using the LTA bill processing
 */
public class GeneralReimbursementBillProcessor extends LTABillProcessor {

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {
		// Set before delegating so the inherited LTA processing runs under the general
		// reimbursement document type.
		processType = FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT;
		super.process(manager, entity, processStack);
	}
}
