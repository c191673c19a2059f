/*
 * Records bank deposits and prints deposit slips. updateRecord takes the next slip number from the
 * active instrument print definition for the batch's bank account and instrument type. It writes
 * every deposit with that shared number, marks each transaction as bank-deposited (which triggers
 * the cheque workflow), links each transaction account to its deposit, and stamps the number onto
 * the print log entries. performBankDepositPrint later flags the account's deposits as
 * slip-printed and the selected accounts' print logs as printed. Every method is static and gets
 * the DAO from a singleton on each call.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.BankDepositDAO;
import com.htc.iia.efin.dao.impl.BankDepositDAOImpl;
import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

public class BankDepositLogic {
	private static final Logger log = Logger.getInstance(BankReconcileLogic.class);
    private static BankDepositDAO getBankDepositDAO()
    {
        return BankDepositDAOImpl.getInstance();
    }
    

	
	   /**
	    * bankDepositCollection and tranAccountSK are parallel: the deposit at index i is linked to
	    * the transaction account key at index i, so the array must be at least as long as the
	    * list. The list must be non-empty because its first element decides which bank account and
	    * instrument type supply the slip number. The returned deposit is the last one processed.
	    */
	   public static BankDeposit updateRecord(ArrayList<BankDeposit> bankDepositCollection, String tranAccountSK[],
			   ArrayList<InstrumentPrintLog> instrPrintLogCollection,HashMap<String,String> mapUserInfo,EntityManager entityManager)
	throws Exception {
		   String depositSlipnum ="";
		   BankDeposit bankDeposit = new BankDeposit();
	       bankDeposit = bankDepositCollection.get(0);
		   Long bankAccountSK = bankDeposit.getBankAccountSK();
		   Long instrumentTypeSK = bankDeposit.getInstrumentTypeSK();
		   // The result is a one-letter status followed by the slip number, e.g. "A125" splits
		   // into status "A" and slip "125"; the status is copied onto every deposit below.
		   String slipnum = getInstrumentLastNo(bankAccountSK, instrumentTypeSK, bankDeposit.getUserCreated(),entityManager);
		   depositSlipnum = slipnum.substring(1);
		   String status = slipnum.substring(0,1);
		   BankDepositDAO bankDepositDAO = getBankDepositDAO();
		   try{
	       for(int i =0; i< bankDepositCollection.size(); i++){
	    	   bankDeposit = bankDepositCollection.get(i);
		       //Start of  Implementation of Deposit Slip Number
		       if(!Utilities.isNull(depositSlipnum)){
	               bankDeposit.setDepositSlipNumber(depositSlipnum);
			       bankDeposit.setDateCreated(Utilities.now()); 			       
			       bankDeposit.setUserCreated(mapUserInfo.get("USER_NAME"));
			       bankDeposit.setStatus(status);
			       bankDepositDAO.createBankDepositDetails(bankDeposit,entityManager);
			       }else{
			    	   log.error("UNABLE TO GET DEPOSIT SLIP NUMBER ");
		           }
		       Long bankDepositSK =  bankDeposit.getBankDepositSK();
		       Long transactionSK = bankDeposit.getTransactionSK();
		       updateTransactionBankDeposited(transactionSK, mapUserInfo, entityManager);
		       updateTranAccountBankDepositSk(tranAccountSK[i],bankDepositSK,mapUserInfo.get("USER_NAME"),entityManager);  
		       
		   }
	       //End of  Implementation of Deposit Slip Number
	       if(!Utilities.isNull(depositSlipnum)){		   
		       // Print logs are written only once a slip number exists; each log in the collection
		       // gets the same number.
		       createInstrumentPrintLog(instrPrintLogCollection, depositSlipnum,entityManager);
		   }
	         return bankDeposit;
		   }catch(Exception exception){
			   exception.printStackTrace();
			   throw exception;
		   }
	    }
	
	   /**
	    * The slip number goes through Integer.parseInt and back, which strips leading zeros, e.g.
	    * "0042" is stored as "42"; a value that is not a plain int throws NumberFormatException.
	    */
	   private static void createInstrumentPrintLog(Collection instrPrintLogCollection ,String depositSlipnum, EntityManager entityManager){
		   
		   	BankDepositDAO bankDepositDAO = getBankDepositDAO();
		   	InstrumentPrintLog instrumentPrintLogEntity = new InstrumentPrintLog();
		   //Start of  Implementation of Deposit Slip Number in InstrumentPrintLog
	        Iterator instrPrintLogIter = instrPrintLogCollection.iterator();
			while (instrPrintLogIter.hasNext()) {
				
				instrumentPrintLogEntity = (InstrumentPrintLog) instrPrintLogIter.next();
				
		       if(!Utilities.isNull(depositSlipnum)){
		    	   int depositSlipNo = Integer.parseInt(depositSlipnum);
		    	   instrumentPrintLogEntity.setInstrumentNumber(String.valueOf(depositSlipNo));
		     	}      								
			 bankDepositDAO.createInstrumentPrintLog(instrumentPrintLogEntity,entityManager);
			}
	   
	   }
	   
	   private static void updateTranAccountBankDepositSk(String tranAccountSK,Long bankDepositSK ,String user,EntityManager entityManager){
		   Long tranAccountBankDepositSK = new Long(tranAccountSK);
 		   String signatory1UserName = user;
           BankDepositDAO bankDepositDAO = getBankDepositDAO();
		   // The account is loaded directly through the EntityManager by its parsed key, and the
		   // one user name fills userModified and user alike.
		   TransactionAccount transactionAccount = entityManager.find(TransactionAccount.class, tranAccountBankDepositSK);
		   transactionAccount.setBankDepositSK(bankDepositSK);
		   transactionAccount.setUserModified(signatory1UserName);
		   transactionAccount.setDateModified(Utilities.now());
		   transactionAccount.setUser(signatory1UserName);
		   
		   bankDepositDAO.updateTranAccountBankDepositSk(transactionAccount,entityManager);
	   
	   }
	   
	   /**
	    * mapUserInfo is read for the keys USER_NAME, DEPT_SK, PARTY_SK and ROLE_SK; the user
	    * becomes the modifier, and the party and role become the approver.
	    */
	   private static void updateTransactionBankDeposited(Long transactionSK, HashMap mapUserInfo, EntityManager entityManager)
	   throws Exception {
		   BankDepositDAO bankDepositDAO = getBankDepositDAO();
           Transaction transaction =  entityManager.find(Transaction.class, transactionSK);
           transaction.setBankDeposited(new Boolean(true));
           transaction.setUser((String)mapUserInfo.get("USER_NAME"));
           transaction.setUserModified((String)mapUserInfo.get("USER_NAME"));
           transaction.setDateModified(Utilities.now());
           String departmentSK = (String) mapUserInfo.get("DEPT_SK");
           // The department is overwritten only when DEPT_SK is present, and it must then be
           // numeric text.
           if(!Utilities.isNull(departmentSK)){
                   transaction.setDepartmentSK(new Long(departmentSK));
           	   }  
           transaction.setApproverPartySK((String)mapUserInfo.get("PARTY_SK"));          
           transaction.setApproverRoleSK((String)mapUserInfo.get("ROLE_SK"));  
           bankDepositDAO.updateTransactionBankDeposited(transaction,entityManager);
		   
		   // The workflow step runs after the DAO update, with the already-updated transaction.
		   EFINWorkflowManager.processCheque(transaction, "Deposited In Bank");
	   
	   }
    	   /**
    	    * Only the first active ("A") definition found is used. Its current last number is what
    	    * the caller receives, and the stored value is then advanced. Example: last "5", to
    	    * "10" returns "A5" and stores "6". When last equals to, e.g. "10" and "10", the number
    	    * is kept and the definition becomes inactive "I"; if it was the only active one, the
    	    * result is "I10". With no active definition nothing is updated and only the status
    	    * letter is returned.
    	    */
    	   public static String getInstrumentLastNo(Long bankAccountSK,Long instrumentTypeSK,String user,EntityManager entityManager)
    	   throws Exception {
    		   String instrLastNo = "";
        	   String status = "A";
    		   try {
    			   BankDepositDAO bankDepositDAO = getBankDepositDAO();
    			   ArrayList<InstrumentPrintDefinition> instrPrintDefinitions =  bankDepositDAO.findInstrPrintDefByBankAccountSK(
    					   bankAccountSK,instrumentTypeSK,status,entityManager);
    			  
    			   if(instrPrintDefinitions.size() > 0) { 
    				   InstrumentPrintDefinition instrumentPrintDef = instrPrintDefinitions.get(0);
    				   instrLastNo = instrumentPrintDef.getInstrumentNumberLast();// Get Instrument last Number
    				   int instrumentLastNo = Integer.parseInt(instrumentPrintDef.getInstrumentNumberLast());// Starting Number
    				   int instrumentLastTo =Integer.parseInt(instrumentPrintDef.getInstrumentNumberTo()); // Ending Number
    				   
    				   if (instrumentLastNo == instrumentLastTo) {
    					   instrumentPrintDef.setInstrumentNumberLast(String.valueOf(instrumentLastNo));
    					   instrumentPrintDef.setStatus("I"); 
    					   if(instrPrintDefinitions.size() == 1)
    					   status = "I";	  
    				   }else {
    					   instrumentPrintDef.setInstrumentNumberLast(String.valueOf(instrumentLastNo+1));  
    				   }      				   
    				   instrumentPrintDef.setUser(user);
    				   instrumentPrintDef.setUserModified(user);
    				   instrumentPrintDef.setDateModified(Utilities.now());
    				   bankDepositDAO.updateInstrumentPrintDefDetails(instrumentPrintDef,entityManager);
    				   }    			   	
    		   } catch (Exception exception) {   		   	   
    			   exception.printStackTrace();
    			   // Any failure, including a non-numeric last or to value, is rethrown wrapped
    			   // with the original as its cause.
    			   throw new Exception("Unable to Get the InstrumentLastNo", exception);
    		   }
    		   instrLastNo = status+instrLastNo; //to get Last Status Flag and Last Number
    		   return instrLastNo;
    	   	}
    	   
    	   
    	   /**
    	    * Both steps use the same userName; the slip flag is set on every deposit of the bank
    	    * account, not just on those of the selected accounts.
    	    */
    	   public static void performBankDepositPrint(Long bankAccountSK, String[] selTranAccountSK, String userName, EntityManager entityManager) {
               log.debug("profile user name====>" + userName);
      	       updateBankDepositSlip(bankAccountSK, userName, entityManager);
               //Start of  Implementation of BankDeposit Slip Number in InstrumentPrintLog
       		   updateInstrumentPrintFlag(selTranAccountSK,userName, entityManager);
    		   //End of  Implementation of BankDeposit Slip Number in InstrumentPrintLog
    	   }
    	   
    	   /**
    	    * Each key is parsed with Long.valueOf; every print log of that account is marked
    	    * printed, with the current time used for the modified, instrument and printed dates.
    	    */
    	   private static void updateInstrumentPrintFlag(String tranAccountSk[],String userName,EntityManager entityManager){
    		   BankDepositDAO bankDepositDAO = getBankDepositDAO();
    		   for (int i = 0; i < tranAccountSk.length; i++) {
    			   Long tranAcctSK = Long.valueOf(tranAccountSk[i]);
    		   Collection instrPrintLogCollection = bankDepositDAO.findInstrumentLogByTranAccountSk(tranAcctSK,entityManager);
    		   Iterator instrPrintLogIter = instrPrintLogCollection.iterator();
    				while (instrPrintLogIter.hasNext()) {
    					InstrumentPrintLog instrumentPrintLogEntity = (InstrumentPrintLog) instrPrintLogIter.next();
    				instrumentPrintLogEntity.setPrint(new Boolean(true));
    				instrumentPrintLogEntity.setStatus("Printed");
    				instrumentPrintLogEntity.setUserModified(userName);
    				instrumentPrintLogEntity.setDateModified(Utilities.now());
    				instrumentPrintLogEntity.setInstrumentDate(Utilities.now());
    				instrumentPrintLogEntity.setPrintedBy(userName);
    				instrumentPrintLogEntity.setDatePrinted(Utilities.now());
    				bankDepositDAO.updateInstrumentPrintLog(instrumentPrintLogEntity,entityManager);
    				}
    		   }
    	   }
    	   private static void updateBankDepositSlip(Long bankAccountSK,String userName,EntityManager entityManager){
    		   BankDepositDAO bankDepositDAO = getBankDepositDAO();
    		   Collection<BankDeposit> bankDepositCollection = bankDepositDAO.findBankDepositByBankAccountSK(bankAccountSK,entityManager);
    		   Iterator bankDepositIter = bankDepositCollection.iterator();
    		   while (bankDepositIter.hasNext()) {
    			   BankDeposit bankDepositEntity = (BankDeposit) bankDepositIter.next();
    		       bankDepositEntity.setDepositSlip(new Boolean(true));
    		       bankDepositEntity.setUserModified(userName);
    		       bankDepositDAO.updateBankDepositDetails(bankDepositEntity,entityManager);
    		   }
    	   }



}
