package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.Remote;

/**
 * Remote interface: lists are copied to the bean, so entity changes made there come back to the
 * caller only through later fetches. updateBankReconcile applies transaction and statement updates
 * in one call, so both are committed or rolled back together. Calling updateTransaction and
 * updateBankStatement separately gives each call its own transaction.
 */
@Remote
public interface BankReconcileSession {
	
	/**
	 * The mehtod update Transaction table based on the status of bank recon
	 * deails
	 * 
	 * @param bankTransactions 
	 * @throws Exception
	 */

	public void updateTransaction(ArrayList<Transaction> bankTransactions) throws Exception;
	
	/**
	 * The method saves the bank statements
	 * 
	 * @param bankStatements 
	 * @throws Exception
	 */
	public void saveBankStatement(Collection<BankStatement> bankStatements) throws Exception;

	/**
	 * The method updates the bank statements
	 * 
	 * @param bankStatements 
	 * @throws Exception
	 */
	public void updateBankStatement(ArrayList<BankStatement> bankStatements)	throws Exception;
	
	/**
	 * The method writes the company book and bank statement details and their
	 * errors to a file
	 * 
	 * @param companyBook
	 * @param bankStatement
	 * @param companyBookError
	 * @param bankStatementError
	 * @throws Exception
	 */
	public void writeToFile (ArrayList<?> companyBook, ArrayList<?> bankStatement,
			ArrayList<?> companyBookError, ArrayList<?> bankStatementError) throws Exception;

	
	/**
	 * The method get the PathInfo
	 * 
	 * @param pathName
	 * @return String
	 * 				Folder Path
	 * @throws Exception
	 */
	public String getPathName(String pathName) throws Exception;

	/**
	 * The method create the directory for the specified path
	 * 
	 * @param folderPath
	 * @return String
	 * 				Folder Path
	 * 	@throws Exception
	 */public String createDirectory(String folderPath) throws Exception;
	
	/** method to update InstrumentPrintLog
	 * 
	 * @param instrumentPrintLogs
	 * @throws Exception
	 */
	public void  updateInstrumentPrintLogStatus(ArrayList<InstrumentPrintLog> instrumentPrintLogs) throws Exception;
	
	/** method to BankReconcile
	 * 
	 * @param transactions
	 * @param bankstatements
	 * @throws Exception
	 */
	public void updateBankReconcile(ArrayList<Transaction> transactions, ArrayList<BankStatement> bankstatements)throws Exception;

}
