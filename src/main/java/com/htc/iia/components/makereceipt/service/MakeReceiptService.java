package com.htc.iia.components.makereceipt.service;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.components.makereceipt.bo.MakeReceiptSession;
import com.htc.iia.framework.naming.ContextWrapper;

/**
 * This Class is the interface for BO layer for Make Receipt Module.
 * 
 * @see com.htc.iia.components.makereceipt.service.MakeReceiptService
 */
public class MakeReceiptService {

	private static MakeReceiptService makeReceiptService;

	/**
	 * Constructor for MakeReceiptService class.
	 */
	private MakeReceiptService() {
	}

	/**
	 * Creates the instance of MakeReceiptService class.
	 * 
	 * @return MakeReceiptService an instance of MakeReceiptService class
	 */
	public static MakeReceiptService getInstance() {
		if (makeReceiptService == null) {
			makeReceiptService = new MakeReceiptService();
		}
		return makeReceiptService;
	}

	/**
	 * This method will retrieve the MakeReceiptSession bean from ContextWrapper
	 * with specified jndi name space.
	 * 
	 * @return MakeReceiptSession
	 * @throws Exception
	 */
	public MakeReceiptSession getMakeReceiptSession() throws Exception {

		MakeReceiptSession makeReceiptSession = (MakeReceiptSession) ContextWrapper
				.lookup("ebap/MakeReceiptSessionBean/remote");

		return makeReceiptSession;
	}

	/**
	 * This method is used to save receipt details.
	 * 
	 * @param financeTransaction
	 *            the finance transaction of the receipt.
	 * 
	 * @return the finance transaction returned by the session bean after saving.
	 */
	public FinanceTransaction saveReceiptDetails(
			FinanceTransaction financeTransaction) throws Exception {

		return getMakeReceiptSession().saveReceiptDetails(financeTransaction);
	}

	public BapFinanceTransaction saveReceiptDetails(
			BapFinanceTransaction bapFinanceTransaction) throws Exception {

		return getMakeReceiptSession().saveReceiptDetails(bapFinanceTransaction);
	}
}
