/*
 * Reads supplier payment data. fetchPaymentDetails folds the rows of FetchPaymentDetailsSQL into
 * one SettlementIB, and fetchAmountForInvoice reads a single decimal from
 * FetchAmountForInvoiceSQL. Both pass the caller's parameter map unchanged to QueryManager and
 * keep no state beyond the shared instance.
 */
package com.htc.iia.efin.dao.impl;

import com.htc.iia.efin.dao.SupplierPaymentDAO;
import com.htc.iia.efin.helper.SupplierPaymentHelper;
import com.htc.iia.efin.ib.SettlementIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class SupplierPaymentDAOImpl implements SupplierPaymentDAO {

	private static volatile SupplierPaymentDAOImpl instance;

	private SupplierPaymentDAOImpl() {
	}

	/**
	 * Get the instance for the SupplierPaymentDAOImpl
	 * 
	 * @return SupplierPaymentDAOImpl instance of this class
	 */
	public static SupplierPaymentDAOImpl getInstance() {
		// The second null check inside the lock means that when two threads pass the first check
		// together, only one creates the instance. The volatile field lets other threads see the
		// instance once it is set.
		if (instance == null) {
			synchronized (SupplierPaymentDAOImpl.class) {
				if (instance == null) {
					instance = new SupplierPaymentDAOImpl();
				}
			}
		}
		return instance;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.htc.iia.efin.dao.SupplierPaymentDAO#fetchPaymentDetails(com.htc.iia
	 * .efin.ib.SettlementIB, java.util.HashMap)
	 */
	@Override
	public SettlementIB fetchPaymentDetails(SettlementIB settlementIB,
			HashMap<String, Object> queryParams) throws Exception {
		ArrayList<?> queryResult = QueryManager.executeQuery(
				"FetchPaymentDetailsSQL", queryParams);
		if (queryResult.size() > 0) {
			// Each row is routed by column 4 and by the usage text in column 18, where null is
			// treated as empty. The value -1 with BANK/CASH fills the bank and GL account fields
			// and the payment amount. The value 1 fills the party, status, document and settlement
			// fields, and -1 with TAX fills the tax amount. Empty rows, and rows matching none of
			// these cases, are skipped.
			for (int i = 0; i < queryResult.size(); i++) {
				ArrayList<?> row = (ArrayList<?>) queryResult.get(i);
				if (row.size() > 0) {
					String drcrType = (String) row.get(4);
					String usageDescription = (String) row.get(18);
					if (Utilities.isNull(usageDescription))
						usageDescription = "";
					if (drcrType.equals("-1")
							&& usageDescription.equals("BANK/CASH")) {
						settlementIB.setBankAccountSK(Utilities
								.convertToLong((String) row.get(1)));
						settlementIB.setGlAccountSK(Utilities
								.convertToLong((String) row.get(2)));
						settlementIB.setGlAccountCode(SupplierPaymentHelper
								.convertToString(row.get(14)));
						settlementIB.setGlAccountDesc(SupplierPaymentHelper
								.convertToString(row.get(15)));
						settlementIB.setBankAccountNO(SupplierPaymentHelper
								.convertToString(row.get(16)));
						settlementIB.setBankAccountName(SupplierPaymentHelper
								.convertToString(row.get(17)));
						// Column 10 holds the amount in all three branches and becomes the
						// payment, settlement or tax amount depending on the branch. When several
						// rows match the same branch, the values from the last row win.
						settlementIB.setPaymentAmount(new BigDecimal(
								(String) row.get(10)));
					} else if (drcrType.equals("1")) {
						settlementIB.setPartyName(SupplierPaymentHelper
								.convertToString(row.get(3)));
						settlementIB.setTranAccountSK(Utilities
								.convertToLong((String) row.get(0)));
						settlementIB.setUserCreated(SupplierPaymentHelper
								.convertToString(row.get(5)));
						settlementIB.setStatus(SupplierPaymentHelper
								.convertToString(row.get(6)));
						settlementIB.setTransactionSK(Utilities
								.convertToLong((String) row.get(7)));
						settlementIB.setInstrumentTypeSK(Utilities
								.convertToLong((String) row.get(8)));
						settlementIB.setMemo(SupplierPaymentHelper
								.convertToString(row.get(9)));
						settlementIB.setSettlementAmount(new BigDecimal(
								(String) row.get(10)));
						settlementIB.setTranTypeSK(Utilities
								.convertToLong((String) row.get(11)));
						settlementIB.setDocumentDate(SupplierPaymentHelper
								.convertToString(row.get(12)));
						settlementIB.setDocumentNBR(SupplierPaymentHelper
								.convertToString(row.get(13)));
					} else if (drcrType.equals("-1")
							&& usageDescription.equals("TAX")) {
						settlementIB.setTaxAmount(new BigDecimal(
								(String) row.get(10)));
					}
				}
			}
		}
		return settlementIB;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.htc.iia.efin.dao.SupplierPaymentDAO#fetchAmountForInvoice(java.util
	 * .HashMap)
	 */
	@Override
	public BigDecimal fetchAmountForInvoice(HashMap<String, Object> queryParams)
			throws Exception {
		// Zero is returned when there are no rows or the first row is empty; otherwise column 0 of
		// the first row is parsed as a BigDecimal.
		BigDecimal amount = new BigDecimal(0);
		ArrayList<?> queryResult = QueryManager.executeQuery(
				"FetchAmountForInvoiceSQL", queryParams);
		if (queryResult != null && queryResult.size() > 0) {
			ArrayList<?> row = (ArrayList<?>) queryResult.get(0);
			if (row != null && row.size() > 0)
				amount = new BigDecimal((String) row.get(0));
		}
		return amount;
	}
}
