/*
 * Reuses the inherited LTA bill flow, first setting the inherited processType to medical
 * reimbursement on every call so that flow maps this bill type.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;

import javax.persistence.EntityManager;

public class MedicalReimbursementBillProcessor extends LTABillProcessor {

	@Override
	public void process(EntityManager manager, Object entity, BillProcessStack processStack) throws Exception {
		processType = FinanceDocumentTypeEnum.MEDICAL_REIMBURSEMENT;
		super.process(manager, entity, processStack);
	}
}
