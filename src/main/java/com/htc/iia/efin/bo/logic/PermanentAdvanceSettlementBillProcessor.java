/*
 * Runs the inherited bill processing as a permanent-advance document, then, for approved bills,
 * credits the transaction amount to the organization's available permanent advance balance. The
 * organization key is found from the transaction's person key, and the advance record from the
 * organization key, through two named SQL queries run in that order.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.claimsandbills.db.FinAvailablePermanentAdvance;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class PermanentAdvanceSettlementBillProcessor extends LTABillProcessor {

	public void process(EntityManager entityManager, Object domainObject, BillProcessStack billProcessStack)throws Exception {
		// Set before delegating, so the type is already in place for whatever the base processing
		// does with it.
		processType = FinanceDocumentTypeEnum.PERMANENT_ADVANCE;
		super.process(entityManager, domainObject, billProcessStack);
		// Runs only after the base processing returns and only for an approved bill; if it throws,
		// or the bill is rejected, the advance balance is left untouched.
		if ("Y".equals(billProcessStack.getApprovedFlag())) {
			updateFinPermanentAdvance( entityManager,  domainObject,  billProcessStack);
		}
		
	}
	
	// Adds the settled amount back to the organization's available permanent advance balance
	public static void updateFinPermanentAdvance(EntityManager em, Object domainObject, BillProcessStack billprocessStack)throws Exception{
		FinanceTransaction fintran=(FinanceTransaction) domainObject;
		HashMap param = new HashMap();
		param.put("prsSK",fintran.getFtrnPrsSk());
		ArrayList fetchOrganizationSK = QueryManager.executeQuery("FetchOrganizationSKSQL", param);
		// Only the first column of the first row is read; an empty result makes get(0) throw, and
		// no balance is changed.
		ArrayList newFetchOrganizationSK =(ArrayList) fetchOrganizationSK.get(0);
		String orgsSK =(String) newFetchOrganizationSK.get(0);
		FinAvailablePermanentAdvance avlPermanentAdvance=new FinAvailablePermanentAdvance();
		HashMap permanentAdvanceMap = new HashMap();
		permanentAdvanceMap.put("orgsSK", orgsSK);
		ArrayList fetchPermanenetDetails_DB = QueryManager.executeQuery("FetchFinPermanentAdvanceSKSQL", permanentAdvanceMap);
		ArrayList   newFetchFinPermanentAdvance=(ArrayList) fetchPermanenetDetails_DB.get(0);
		String finPermanentAdvanceSK=(String) newFetchFinPermanentAdvance.get(0);
		// When no advance key is found, the method ends without touching any balance.
		if( !Utilities.isNull(finPermanentAdvanceSK) ){
			avlPermanentAdvance = em.find(FinAvailablePermanentAdvance.class, Utilities.convertToLong(finPermanentAdvanceSK));
			BigDecimal availbal=avlPermanentAdvance.getAvailableBalance();
			BigDecimal amount=fintran.getAmount();
			// The amount is added, not subtracted: a balance of 5000 with a settled amount of 1200
			// becomes 6200.
			avlPermanentAdvance.setAvailableBalance(availbal.add(amount));
			em.merge(avlPermanentAdvance);
			// Flushing here writes the new balance right away, inside the caller's persistence
			// context.
			em.flush();
		}
	}
	
}
