/*
 * Declares supplier payment lookups: filling a SettlementIB with payment details from a criteria
 * map, and fetching an invoice amount as a BigDecimal.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.ib.SettlementIB;

import java.math.BigDecimal;
import java.util.HashMap;

public interface SupplierPaymentDAO {
	
	public SettlementIB fetchPaymentDetails(SettlementIB settlementIB, HashMap<String, Object> criteria) throws Exception;
	
	public BigDecimal fetchAmountForInvoice(HashMap<String, Object> map) throws Exception;
	
}
