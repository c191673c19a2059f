/*
 * Builds the filter clauses for cheque-printing searches and records the outcome of a print run.
 * getDynamicQuery chains AND clauses from whichever filters are set, doubling single quotes in
 * each value. updateLastNumberRecord matches the last cheque number entered by the user against
 * the active print definition stored for the same bank account and instrument type. When that
 * definition's range runs out, it retires the definition and hands the caller the next one.
 * updateInstrumentPrintLog and updateTransaction copy a printed row's number, date and party onto
 * the print log and the transaction, and the transaction is then passed to the workflow.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.constants.ChequePrintingConstants;
import com.htc.iia.efin.dao.ChequePrintingDAO;
import com.htc.iia.efin.dao.impl.ChequePrintingDAOImpl;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class ChequePrintingLogic {

	private static final Logger log = Logger.getInstance(ChequePrintingLogic.class);
	
	private static ChequePrintingDAO getChequePrintingDAO() {
		
		return ChequePrintingDAOImpl.getInstance();
	}
	
	/**
	 * Returns only appended clauses, each starting with AND_CONDITION, so the caller must place
	 * them after an existing predicate; with every filter null the result is the empty string.
	 */
	public static String getDynamicQuery(String cmbTranTypes, String transactionNumber, String txtTransactionStartDate, String txtTransactionEndDate, String accountNumber, String startChequeNumber, String lstTranDateFunction,EntityManager entityManager){
		
		StringBuffer queryFormat = new StringBuffer();
		
		if(!Utilities.isNull(cmbTranTypes)){	
			appendQuery(queryFormat, ChequePrintingConstants.DBQUERY_FOR_TRANSACTION_DESCRIPTION, cmbTranTypes);
		}
		
		if(!Utilities.isNull(transactionNumber)) {
			appendQuery(queryFormat, ChequePrintingConstants.DBQUERY_FOR_TRANSACTION_NO, transactionNumber);
		}	

		// The date clause is added only when a comparison function is chosen; dates given without
		// one add nothing.
		if(!Utilities.isNull(lstTranDateFunction)) {
			appendQueryForDateRange(queryFormat, lstTranDateFunction, txtTransactionStartDate, txtTransactionEndDate, txtTransactionStartDate, ChequePrintingConstants.DBQUERY_FOR_TRANSACTION_DATE);
		}
		
		if(!Utilities.isNull(accountNumber)) {
			appendQuery(queryFormat, ChequePrintingConstants.DBQUERY_FOR_ACCOUNT_NUMBER, accountNumber);

		}
                System.out.println(" queryFormat.toString() --- > " + queryFormat.toString());
		return queryFormat.toString();
	}
	
	/**
	 * Writes one or two comparisons of the date column against TO_DATE values, choosing the
	 * operator from lstTranDateFunction.
	 */
	private static void appendQueryForDateRange(StringBuffer queryFormat, String lstTranDateFunction, String txtTransactionStartDate, String txtTransactionEndDate, String txtTransactionStartDate2, String condition){
		
		queryFormat.append(ChequePrintingConstants.AND_CONDITION).append(condition);
		// Between with a start date gives a lower bound, plus an upper bound when an end date is
		// also given.
		if(lstTranDateFunction.equalsIgnoreCase("Between") && !Utilities.isNull(txtTransactionStartDate)){
			queryFormat.append(">=").append(ChequePrintingConstants.DBQUERY_TO_DATE).append(escapeQuotes(txtTransactionStartDate)).append(ChequePrintingConstants.DBQUERY_DD_MM_YYYY);
			
			if (!Utilities.isNull(txtTransactionEndDate)){
				queryFormat.append(ChequePrintingConstants.AND_CONDITION).append(condition).append("<=").append(ChequePrintingConstants.DBQUERY_TO_DATE).append(escapeQuotes(txtTransactionEndDate)).append(ChequePrintingConstants.DBQUERY_DD_MM_YYYY);
			}
		}else if(lstTranDateFunction.equalsIgnoreCase("Between") && !Utilities.isNull(txtTransactionEndDate)){
			queryFormat.append("<=").append(ChequePrintingConstants.DBQUERY_TO_DATE).append(escapeQuotes(txtTransactionEndDate)).append(ChequePrintingConstants.DBQUERY_DD_MM_YYYY);
		}else{			
			// Any other function is reduced to its comparison symbols and compared with the start
			// date, so a label such as "After >" gives ">". Between with neither date set also
			// lands here, and then the operator becomes empty.
			queryFormat.append(lstTranDateFunction.replaceAll("[^<>=!]", ""));
			queryFormat.append(ChequePrintingConstants.DBQUERY_TO_DATE).append(escapeQuotes(txtTransactionStartDate)).append(ChequePrintingConstants.DBQUERY_DD_MM_YYYY);
		}
	}
	
	private static void appendQuery(StringBuffer queryFormat, String condition, String value){
		queryFormat.append(ChequePrintingConstants.AND_CONDITION).append(condition).append(escapeQuotes(value)).append(ChequePrintingConstants.CLOSING_BRACE);
	}
	
	/**
	 * Doubles each single quote, the SQL way of writing a quote inside a string literal, so O'Neil
	 * becomes O''Neil; null passes through as null.
	 */
	private static String escapeQuotes(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Returns the same instrumentPrintDef it was given, updated with the last number and range end
	 * the caller should continue from.
	 */
	public static InstrumentPrintDefinition updateLastNumberRecord(InstrumentPrintDefinition instrumentPrintDef, EntityManager entityManager){
		
		log.debug("instrumentsfsftypesk=====>"+instrumentPrintDef.getInstrumentPrintDefSK());
		log.debug("bank account sk=====>"+instrumentPrintDef.getBankAccountSK());
		log.debug("instrument type sk=====>"+instrumentPrintDef.getInstrumentTypeSK());
		
		String activeStatus = "A";
		InstrumentPrintDefinition instrumentPrintDefinition;
		ChequePrintingDAO chequePrintingDAO = getChequePrintingDAO();
		// Only definitions with status "A" come back; element 0 is treated as the current range
		// and any later ones as the ranges that follow it.
		ArrayList arrListInstrPrintDef = chequePrintingDAO.findInstrPrintDefByBankAccountSk(instrumentPrintDef.getInstrumentPrintDefSK(),instrumentPrintDef.getBankAccountSK(),instrumentPrintDef.getInstrumentTypeSK(),activeStatus,entityManager);
		log.debug("instrPrintDefCollection" +arrListInstrPrintDef.size());
		
		String lastNo = instrumentPrintDef.getInstrumentNumberLast();
		
		// With no active definition nothing is saved and the input is returned unchanged.
		if(arrListInstrPrintDef.size() > 0) {
		    instrumentPrintDefinition = ((InstrumentPrintDefinition)arrListInstrPrintDef.get(0));
			Integer endNumber = new Integer(instrumentPrintDefinition.getInstrumentNumberTo());
			// new Integer throws NumberFormatException if the front-end value is not a whole
			// number, before anything is saved.
			Integer lastNumber = new Integer(lastNo);
			log.debug(" Inst def end no From DB ---- > "+endNumber);
			log.debug(" Inst def last no from front end ---- > "+lastNumber );
			
			// Example: with a range ending at 500, a last number of 499 takes the else branch,
			// while 500 or 501 goes to updateInstrumentPrintDef.
			if(lastNumber >= endNumber){
				updateInstrumentPrintDef(instrumentPrintDefinition, lastNumber, endNumber, instrumentPrintDef, arrListInstrPrintDef); 
			}
			else{
				// Inside the range, the stored last number follows the front end and the caller's
				// object gets the stored range end back.
				instrumentPrintDefinition.setInstrumentNumberLast(String.valueOf(lastNo));
				instrumentPrintDef.setInstrumentNumberLast(instrumentPrintDefinition.getInstrumentNumberLast());
				instrumentPrintDef.setInstrumentNumberTo(instrumentPrintDefinition.getInstrumentNumberTo());
			}
			instrumentPrintDefinition.setUserModified(instrumentPrintDef.getUserModified());
			instrumentPrintDefinition.setDateModified(Utilities.now());
			
			// The first definition is persisted in every branch, including when it has just been
			// marked inactive.
			chequePrintingDAO.updateLastNumber(instrumentPrintDefinition, entityManager);
		}
		return instrumentPrintDef;
	}
	
	/**
	 * Handles a last number at or past the range end. The stored definition is changed in place,
	 * and instrumentPrintDef, the object returned to the caller, receives the numbers to continue
	 * from.
	 */
	private static void updateInstrumentPrintDef( InstrumentPrintDefinition instrumentPrintDefinition, Integer lastNumber, Integer endNumber,InstrumentPrintDefinition instrumentPrintDef, ArrayList arrListInstrPrintDef) {		
		log.debug("inside setting instrument print def information");
		// Exactly at the end, the last number is recorded but the definition stays active.
		if(lastNumber.intValue() == endNumber.intValue()){
			log.debug("inside setting instr======ument print def information");
			instrumentPrintDef.setInstrumentNumberLast(lastNumber.toString());
			instrumentPrintDef.setInstrumentNumberTo(endNumber.toString());
			instrumentPrintDefinition.setInstrumentNumberLast(lastNumber.toString());
		}
		else if(lastNumber > endNumber){
			
			log.debug("inside setting instr>>>>>>>>>>>ument print def information");
			// the range is exhausted, so this definition becomes inactive
			instrumentPrintDefinition.setStatus("I");
			// Stores one less than the overshoot: end 500 and last 501 give a stored last of 500.
			instrumentPrintDefinition.setInstrumentNumberLast(String.valueOf(lastNumber.intValue() -1));
			if(arrListInstrPrintDef.size() > 1){
				log.info("arrListInstrPrintDef arrListInstrPrintDef====>"+arrListInstrPrintDef.size());
				// The loop breaks on its first pass, so only the definition at index 1 supplies
				// the next range.
				for(int i=1; i<arrListInstrPrintDef.size(); i++){
					InstrumentPrintDefinition nextInstrPrintDef = ((InstrumentPrintDefinition)arrListInstrPrintDef.get(i));
					
					instrumentPrintDef.setInstrumentNumberLast(nextInstrPrintDef.getInstrumentNumberLast());
					instrumentPrintDef.setInstrumentNumberTo(nextInstrPrintDef.getInstrumentNumberTo());
					break;
				}
			}else{
				// With no further active range, zeros are handed back for both numbers.
				instrumentPrintDef.setInstrumentNumberLast("0");
				instrumentPrintDef.setInstrumentNumberTo("0");
			}
		}
	}


	/**
	 * tranRecord is read by position: 1 instrument number, 2 instrument date text, 3 party name, 4
	 * print log key. Index 0 is read by updateTransaction.
	 */
	public static void updateInstrumentPrintLog(String[] tranRecord, String userModified, EntityManager entityManager, String command) {
		
		log.debug("inside settupdateInstrumentPrintLogdef information");
		Long instrumentPrintLogSK = new Long(tranRecord[4]);
		ChequePrintingDAO chequePrintingDAO = getChequePrintingDAO();
		InstrumentPrintLog instrumentPrintLogEntity = entityManager.find(InstrumentPrintLog.class, instrumentPrintLogSK);
		log.debug("LLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL");
		// Save marks the log printed and Preview marks it created and not printed. Any other
		// command leaves the print flag, status and party name as they were, while the fields
		// below are still overwritten.
		if (command.equals("Save")){
			instrumentPrintLogEntity.setPrint(new Boolean(true));
			instrumentPrintLogEntity.setStatus("Printed");
			instrumentPrintLogEntity.setPartyName(tranRecord[3]);
		}else if(command.equals("Preview")){
			log.info("inside preview...");
			instrumentPrintLogEntity.setPrint(new Boolean(false));
			instrumentPrintLogEntity.setStatus("Created");
			instrumentPrintLogEntity.setPartyName(tranRecord[3]);
		}
		
		log.debug("LLLLLLLLLLLLLLLLLLLLLLLLLLLLLLLL3453656" + instrumentPrintLogEntity.getPrint());
		instrumentPrintLogEntity.setInstrumentNumber(tranRecord[1]);
		instrumentPrintLogEntity.setInstrumentDate(Utilities.getTimeStamp(tranRecord[2]));
		instrumentPrintLogEntity.setPrintedBy(userModified);
		instrumentPrintLogEntity.setDatePrinted(Utilities.now());
		instrumentPrintLogEntity.setUserModified(userModified);
		instrumentPrintLogEntity.setDateModified(Utilities.now());
		
		chequePrintingDAO.updateInstrumentPrintLog(instrumentPrintLogEntity, entityManager);
	}
	
	/**
	 * tranRecord[0] is the transaction key. mapUserInfo supplies USER_NAME, DEPT_SK, CompanyID,
	 * PARTY_SK and ROLE_SK, and a missing key gives null for that field.
	 */
	public static void updateTransaction(String[] tranRecord, HashMap mapUserInfo, EntityManager entityManager) throws Exception {
		
		log.debug("updateTransaction");
		Long transactionSK = new Long(tranRecord[0]);
		log.debug("transactionsk====>"+tranRecord[1]);
		log.debug("transactionsk====>"+tranRecord[2]);
		log.debug("transactionsk====>"+transactionSK);
		log.debug("transactionsk====>"+transactionSK);
		log.debug("transactionsk====>"+transactionSK);
		log.debug("(String) mapUserInfo.get"+(String) mapUserInfo.get("USER_NAME"));
		ChequePrintingDAO chequePrintingDAO = getChequePrintingDAO();
		Transaction transactionUpdate = entityManager.find(Transaction.class, transactionSK);
		transactionUpdate.setInstrumentNumber(tranRecord[1]);
		transactionUpdate.setInstrumentDate(Utilities.getTimeStamp(tranRecord[2]));		
		log.debug("transactionUpdate" +transactionUpdate.getInstrumentDate());
		transactionUpdate.setUserModified((String) mapUserInfo.get("USER_NAME"));
		transactionUpdate.setDateModified(Utilities.now());
		
		String departmentSK = (String)mapUserInfo.get("DEPT_SK");
		log.debug("departmentSK"+departmentSK);
		// The department is changed only when the session holds one, and new Long throws if that
		// value is not numeric.
		if (!Utilities.isNull(departmentSK)){
			transactionUpdate.setDepartmentSK(new Long(departmentSK));
		}
		
		// The creation user and date are reset to the current user and time rather than kept from
		// the stored row.
		transactionUpdate.setDateCreated(Utilities.now());
		transactionUpdate.setUserCreated((String) mapUserInfo.get("USER_NAME"));
		log.debug("(String) mapUserInfo.get"+transactionUpdate.getUserCreated());
		transactionUpdate.setCompanyID((String) mapUserInfo.get("CompanyID"));
		transactionUpdate.setUser((String) mapUserInfo.get("USER_NAME"));
		transactionUpdate.setApproverPartySK((String) mapUserInfo.get("PARTY_SK"));
		transactionUpdate.setApproverRoleSK((String) mapUserInfo.get("ROLE_SK"));
		
		// The transaction is saved first, and then the same updated object is passed to the
		// workflow with the "Cheque Printed" action.
		chequePrintingDAO.updateTransaction(transactionUpdate, entityManager);
		EFINWorkflowManager.processCheque(transactionUpdate, "Cheque Printed");

	}
	
}
