/*
 * Applies bank reconciliation results and records them. Incoming transactions, bank statements and
 * instrument print logs carry the new values; each update method loads the stored row, copies a
 * few fields across and saves it through a DAO. writeToFile dumps the matched and unmatched
 * entries from both sides into four timestamped text files, in a directory read from
 * egov.properties.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.BankReconcileDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.impl.BankReconcileDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.BankStatement;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.exception.BaseException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.util.Utilities;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class BankReconcileLogic {

    private static final Logger log = Logger.getInstance(BankReconcileLogic.class);
    
	/**
	 * Entries whose key is null or not positive are skipped, so new unsaved transactions pass
	 * through untouched. Only chequeRealised and reconcileDate are copied onto the stored record;
	 * any failure is wrapped in BaseException and ends the loop.
	 */
	public static void updateTransaction(EntityManager entityManager, ArrayList<Transaction> transactions) throws BaseException {
		
        for (Transaction transaction : transactions) {
            if (transaction.getTransactionSK() != null && transaction.getTransactionSK() > 0) {
                try {
                	TransactionDAO transactionDAO = getTransactionDAO();

                	Transaction transactionFromDB = transactionDAO.fetchTransaction(transaction, entityManager);
                	transactionFromDB.setChequeRealised(transaction.getChequeRealised());
                	transactionFromDB.setReconcileDate(transaction.getReconcileDate());

                    transactionDAO.updateTransactionHeader(transactionFromDB, entityManager);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw new BaseException("Unable to Save a Transaction", e);
                }             
            }
        }
	}
	
	/**
	 * Only chequeRealised and userModified are copied from each incoming statement onto the row
	 * loaded by its key.
	 */
	public static void updateBankStatement (EntityManager entityManager, ArrayList<BankStatement> bankStatements) throws Exception {
		BankReconcileDAO reconcileDAO = getBankReconcileDAO();
		for (BankStatement bankStatement : bankStatements) {
			Long bankStatementSK = bankStatement.getBankStatementSK();
			BankStatement bankStatementFromDB = reconcileDAO.fetchBankStatement(entityManager, bankStatementSK); 
			bankStatementFromDB.setChequeRealised(bankStatement.getChequeRealised());
			bankStatementFromDB.setUserModified(bankStatement.getUserModified());
			reconcileDAO.updateBankStatement(entityManager, bankStatementFromDB);
    	}
	}
	

/**
 * Each statement is inserted as given, in the collection's iteration order; no duplicate check is
 * made here.
 */
public static void saveBankStatement (EntityManager entityManager, Collection<BankStatement> bankStatements) throws Exception {
	
			BankReconcileDAO reconcileDAO = getBankReconcileDAO();
			for (BankStatement bankStatement : bankStatements) {
				
				reconcileDAO.createBankStatement(entityManager, bankStatement);
			}
    	
	}

// FOR Writing data to the Log Text File
public static void writeToFile(EntityManager entityManager, ArrayList<?> companyBook, ArrayList<?> bankStatement, ArrayList<?> companyBookError, ArrayList<?> bankStatementError) {

	// The four files share one header layout and hold one entry per line, as given by each
	// element's toString. Errors are logged and swallowed, so callers get no signal, and a failure
	// part way through leaves the earlier files written.
	try {	
		BufferedWriter brdr ;
		// The directory is joined directly to the file name, so the property value needs its
		// trailing path separator.
		String path = getPathName("egov.bankreconcile_log_file_store");
		createDirectory(path);
		// Colons in the timestamp are replaced with dots to keep the name valid as a file name;
		// each file takes its own timestamp, so the four names may differ slightly.
		brdr = new BufferedWriter(new FileWriter(path + "TransactionLog_"+String.valueOf(Utilities.now()).replaceAll(":", ".")+".txt"));
	    brdr.write("Instrument No"+"\t" + "Transaction No"+"\t" + "Dr/Cr" +"\t\t" + "Amount" +"\t\t" + "Reconcile Date" );
	    brdr.newLine();
		for(int i=0;i<companyBook.size();i++) {
			brdr.write(companyBook.get(i).toString());
			brdr.newLine();
		}
	    brdr.flush();
		brdr.close();
		
		brdr = new BufferedWriter(new FileWriter(path + "BankStatementLog_"+String.valueOf(Utilities.now()).replaceAll(":", ".")+".txt"));
	    brdr.write("Instrument No"+"\t" + "Transaction ID" +"\t\t" + "Dr/Cr" +"\t\t" + "Amount" +"\t\t" + "Reconcile Date" );
	    brdr.newLine();
		for(int i=0;i<bankStatement.size();i++) {
			brdr.write(bankStatement.get(i).toString());
			brdr.newLine();
		}
	    brdr.flush();
		brdr.close();

		brdr = new BufferedWriter(new FileWriter(path + "ErrorTransactionLog_"+String.valueOf(Utilities.now()).replaceAll(":", ".")+".txt"));
	    brdr.write("Instrument No"+"\t" + "Transaction No"+"\t" + "Dr/Cr" +"\t\t" + "Amount" +"\t\t" + "Reconcile Date" );
	    brdr.newLine();
		for(int i=0;i<companyBookError.size();i++) {
			brdr.write(companyBookError.get(i).toString());
			brdr.newLine();
		}
	    brdr.flush();
		brdr.close();

		brdr = new BufferedWriter(new FileWriter(path + "ErrorbankStatementLog_"+String.valueOf(Utilities.now()).replaceAll(":", ".")+".txt"));
	    brdr.write("Instrument No"+"\t" + "Transaction ID" +"\t\t" + "Dr/Cr" +"\t\t" + "Amount" +"\t\t" + "Reconcile Date" );
	    brdr.newLine();
		for(int i=0;i<bankStatementError.size();i++) {
			brdr.write(bankStatementError.get(i).toString());
			brdr.newLine();
		}
	    brdr.flush();
		brdr.close();
	} catch (Exception e) {
		e.printStackTrace();
		log.error("Exception thrown while trying to write file", e);
	}
}
/**
 * mkdirs also creates any missing parent folders; the path is returned unchanged whether or not it
 * already existed.
 */
public static String createDirectory(String folderPath) throws Exception {
	File folderFile = new File(folderPath);
	if (!folderFile.isDirectory()) {
		File newFolderPath = new File(folderPath);
		newFolderPath.mkdirs();
	}
	return folderPath;
}

/**
 * Loads the /properties/egov.properties resource through PropertyLoader and returns the value
 * under pathName; HashMap.get yields null for a missing key.
 */
public static String getPathName(String pathName) throws Exception {
	String path = "/properties/egov.properties";
	PropertyLoader.getProperty(path);
	HashMap<String, String> map = PropertyLoader.getPropertiesHash(path);
	String className = map.get(pathName);
	return className;
}

/**
 * Each incoming log only identifies a transaction account; every stored log for that account
 * receives its status and userModified, so one entry may update several rows.
 */
public static void updateInstrumentPrintLogStatus (EntityManager entityManager, ArrayList<InstrumentPrintLog> instrumentPrintLogs) throws Exception{
	BankReconcileDAO reconcileDAO = getBankReconcileDAO();
	
	for (InstrumentPrintLog instrumentPrintLog : instrumentPrintLogs) {
		Long tranAccountSK =instrumentPrintLog.getTransactionAccount().getTransactionAccountSK();	
		
		ArrayList<InstrumentPrintLog> instrumentPrintLogsFromDB = reconcileDAO.fetchInstrumentLogByTranAccount(entityManager, tranAccountSK);
		for (InstrumentPrintLog instrumentPrintLogFromDB : instrumentPrintLogsFromDB) {
			instrumentPrintLogFromDB.setStatus(instrumentPrintLog.getStatus());
			instrumentPrintLogFromDB.setUserModified(instrumentPrintLog.getUserModified());
			reconcileDAO.updateInstrumentPrintLog(entityManager, instrumentPrintLogFromDB);
		}
    }
	}
	
	private static TransactionDAO getTransactionDAO() {
		return TransactionDAOImpl.getInstance();
	}
	
	private static BankReconcileDAO getBankReconcileDAO() {
		return BankReconcileDAOImpl.getInstance();
	}
	 


}
