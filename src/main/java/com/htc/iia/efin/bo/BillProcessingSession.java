package com.htc.iia.efin.bo;

import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.util.BillProcessStack;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * 
 * This interface is interface for BillProcessinSession
 * 
 *
 */
@Remote
public interface BillProcessingSession {
	
	/**
	 * This method is used to process the bills
	 * 
	 * @param billProcessStacks
	 * @param financeDocumentTypeEnum
	 * @throws Exception
	 */
	public void processBills(ArrayList<BillProcessStack> billProcessStacks, FinanceDocumentTypeEnum financeDocumentTypeEnum) throws Exception;
	
	/**
	 * This method fetches the Transaction Account
	 * 
	 * @param companyID
	 * @param financeDocumentTypeEnum
	 * @return the transaction accounts
	 * @throws Exception
	 */
	public ArrayList<TransactionAccount> fetchGLAccountDetails(Long companyID, FinanceDocumentTypeEnum financeDocumentTypeEnum) throws Exception;

}
