package com.htc.iia.efin.bo.logic;

import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.util.BillProcessStack;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This interface defines process() and fetchGLAccountDetails() methods to process the module based bills. 
 *
 */
public interface BillProcess {
	
	/**
	 * Processes the given bill according to the process stack.
	 * 
	 * @param manager
	 * @param finTransaction
	 * @param processStack
	 * @throws Exception
	 */
	public void process(EntityManager manager, Object finTransaction, BillProcessStack processStack) throws Exception;

	/**
	 * Returns the GL account lines of a document already loaded from the database. Implementations
	 * may return null.
	 */
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager manager, Object doaminFromDB) throws Exception;
	
	
}
