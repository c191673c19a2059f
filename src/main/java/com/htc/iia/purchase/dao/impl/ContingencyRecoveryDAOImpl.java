/*
 * Saves and reloads the recovery finance transactions attached to a document. saveRecovery first
 * removes rows flagged "delete", then inserts "create" rows and merges "update" rows, tagging them
 * all RECOVERY. It flushes so that duplicate keys raise DuplicateRecordFoundException. It then
 * reloads the document's transactions through fetchRecovery, which fills in each row's pay period
 * name, pay period date and budget code. fetchRecovery uses the passed DocumentHeader as scratch
 * space: its budget key, company and budget code are set per row for fetchBudget and cleared
 * afterwards, so the caller's header comes back altered.
 */
package com.htc.iia.purchase.dao.impl;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.purchase.dao.ContingencyRecoveryDAO;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ContingencyRecoveryDAOImpl implements ContingencyRecoveryDAO {
	
	private static final Logger log = Logger.getInstance(ContingencyRecoveryDAOImpl.class);
	
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static ContingencyRecoveryDAOImpl instance;
	
	private ContingencyRecoveryDAOImpl() {
	}

	public static ContingencyRecoveryDAOImpl getInstance() {
		if (instance == null) {
			instance = new ContingencyRecoveryDAOImpl();
		}
		return instance;
	}
  
	/**
	 * Saves contingency recovery for the document.
	 * @param financeTransaction
	 * @param screenName
	 * @param entityManager
	 * @return ArrayList
	 * @throws DuplicateRecordFoundException 
	 */
	@Override
	@SuppressWarnings("unused")
	public ArrayList<BapFinanceTransaction> saveRecovery(ArrayList<BapFinanceTransaction> financeTransaction, String screenName, EntityManager entityManager) throws Exception {
		 try
		{
		// Deletes get their own pass, which finishes before any insert or update is issued.
		for(int row = 0; row<financeTransaction.size(); row++) { // This is for deleting a record

			if("delete".equals(financeTransaction.get(row).getMode())) {
				// A key of 0 marks a row that was never saved, so there is nothing to remove.
				if(financeTransaction.get(row).getFtrnSk().longValue() != 0){
					BapFinanceTransaction obj = entityManager.find(BapFinanceTransaction.class, financeTransaction.get(row).getFtrnSk()); //Find financetransaction object
					entityManager.remove(obj);//Deleting the financetransaction Record from Database.
				}
			}
		}
		for(int row = 0; row<financeTransaction.size(); row++) 
		{
			
				// Every row is tagged RECOVERY whatever its mode; rows in "delete" mode are
				// changed here too, but this loop neither persists nor merges them.
				financeTransaction.get(row).setUsageType("RECOVERY");
				// A GL reference of 0 means none was chosen, and it is stored as null.
				if(financeTransaction.get(row).getGlRef() != null && financeTransaction.get(row).getGlRef() == 0){
					financeTransaction.get(row).setGlRef(null);
				}
				
				log.info("financeTransaction.get(row).getInstrumentDate()=="+financeTransaction.get(row).getInstrumentDate());
				// Only new rows, those in mode "create" with key 0, are inserted; the key is
				// cleared to null before persist.
				if("create".equals(financeTransaction.get(row).getMode()) && (financeTransaction.get(row).getFtrnSk().longValue() == 0))
				{
			
					financeTransaction.get(row).setFtrnSk(null);
					financeTransaction.get(row).setTransactionRef(null);
					financeTransaction.get(row).setDateCreated(Utilities.getCurrentDateWithoutTime());
					// The sender put the acting user in userModified. For a new row that user
					// moves to userCreated and the modified fields are cleared.
					financeTransaction.get(row).setUserCreated(financeTransaction.get(row).getUserModified());
					financeTransaction.get(row).setUserModified(null);
					financeTransaction.get(row).setDateModified(null);
					financeTransaction.get(row).setTransactionDate(Utilities.getCurrentDateWithoutTime()); // By default transaction date must be todays date
					financeTransaction.get(row).setInstrumentDate(Utilities.getCurrentDateWithoutTime()); // By default instrument date must be todays date
					entityManager.persist(financeTransaction.get(row));
				}
			
				
				// Existing rows in "update" mode are merged, with the instrument date reset to the
				// transaction date.
				if("update".equals(financeTransaction.get(row).getMode()) && financeTransaction.get(row).getFtrnSk().longValue() != 0) {
					financeTransaction.get(row).setTransactionRef(null);
					financeTransaction.get(row).setInstrumentDate(financeTransaction.get(row).getTransactionDate());
					entityManager.merge(financeTransaction.get(row));
				}		
			
		} 
		
			// Flushing inside the try makes insert conflicts surface here, where
			// EntityExistsException becomes DuplicateRecordFoundException.
			entityManager.flush();
			

		} catch (EntityExistsException entityExistsException) {
			log.fatal(entityExistsException.getMessage());
			throw new DuplicateRecordFoundException();
		}
		DocumentHeader documentHeader=new DocumentHeader();
		// The first row's object reference is the document key. If the list is empty or that
		// reference is null, the caller gets back its own list rather than a reloaded one.
		if(!financeTransaction.isEmpty() && financeTransaction.get(0).getObjectRef() != null){
			documentHeader.setDocumentHeaderNumberSK(financeTransaction.get(0).getObjectRef().longValue());
			financeTransaction= fetchRecovery(documentHeader, entityManager);	
			// The XML form is built only for the log line that follows.
			String xmlContent = XMLGenerationUtil.toXML(financeTransaction);
			log.info("After Fetching Records XMLContent is=====>"+xmlContent);
		}
		
		return financeTransaction;
	}
	
	/**
	 * Fetches contingency recovery made for the document. 
	 * @param documentheader
	 * @param entityManager
	 * @return ArrayList
	 */
	@Override
	@SuppressWarnings("unused")	
	public ArrayList<BapFinanceTransaction> fetchRecovery(DocumentHeader documentheader, EntityManager entityManager) throws Exception {
		 // The header supplies the key here and then serves as scratch space for the budget
		 // lookups below.
		 Long headerSK=documentheader.getDocumentHeaderNumberSK();
		Query result=entityManager.createNamedQuery("BapFinanceTransactionForCPSQL");
		result.setParameter("headerSK", headerSK);
		log.info("headerSK="+headerSK);
		ArrayList<BapFinanceTransaction> transactionresult=(ArrayList<BapFinanceTransaction>)result.getResultList();
		ArrayList<BapFinanceTransaction> financeTransactions=new ArrayList<BapFinanceTransaction>();
		for(int row=0;row<transactionresult.size(); row++){
			
			ArrayList payPeriodList = null;
			ArrayList payPeriodLists = null;
			// Rows without a pay period reference are added unchanged, with no budget code set.
			if(null != transactionresult.get(row) && null != transactionresult.get(row).getPayPeriodRef()){			
				HashMap hashMapParam=new HashMap();
				hashMapParam.put("PayPeriodSK", transactionresult.get(row).getPayPeriodRef());
				payPeriodLists	= QueryManager.executeQuery("RecoveryPayPeriodSQL", hashMapParam);
				
				// Pay period details are copied only when exactly one row matches. Columns are
				// read by position: 1 is the name and 2 is the date.
				if (payPeriodLists != null && payPeriodLists.size() == 1) {
					payPeriodList = (ArrayList) payPeriodLists.get(0);
					transactionresult.get(row).setPayPeriodName(payPeriodList.get(1) != null ? payPeriodList.get(1).toString() : "");
					if(null != payPeriodList.get(2)){
						// The date text is cut at fixed positions (year 0–4, month 5–7, day 8–10)
						// and reassembled as day/month/year, so it must be at least ten characters
						// long.
						String paradatas =  payPeriodList.get(2).toString();
						String year = paradatas.substring(0, 4);
						String month = paradatas.substring(5, 7);
						String date = paradatas.substring(8, 10);
						String payPeriodDate  =  date + "/" + month + "/" + year;
						transactionresult.get(row).setPayPeriodDate(payPeriodDate);
			
					
					}
					// Only a positive GL reference is used as the budget key; otherwise the key is
					// cleared so that no budget lookup runs.
					if(null != transactionresult.get(row).getGlRef() && transactionresult.get(row).getGlRef() > 0){
						documentheader.setBudgetCodeSK(transactionresult.get(row).getGlRef());
					}else{
						documentheader.setBudgetCodeSK(null);
					}

					documentheader.setCompanyID(new Long(transactionresult.get(row).getCompanyId()));
				}
				
				
				// fetchBudget reads the key and company from the header and writes the code and
				// description back into it.
				if(documentheader.getBudgetCodeSK() != null){
					fetchBudget(documentheader);	
				}
			
				// The code is copied to this transaction and the scratch fields are cleared, so
				// the next row cannot inherit this row's budget.
				transactionresult.get(row).setBudgetCode(documentheader.getBudgetCode());
				documentheader.setBudgetCode(null);
				documentheader.setBudgetCodeSK(null);
				documentheader.setCompanyID(new Long(transactionresult.get(row).getCompanyId()));
				
			}
		
			financeTransactions.add(transactionresult.get(row));	
		}
		// The XML returned here is discarded.
		XMLGenerationUtil.toXML(financeTransactions);
		
		return financeTransactions;	
	}

	/**
	 * Fetches budget details. 
	 * @param documentheader
	 * @throws Exception 	
	 */

	private void fetchBudget(DocumentHeader documentheader) throws Exception{
		

		
		// Both values are passed to the query as text.
		HashMap<String, String> params = new HashMap<String, String>();
		
		params.put("budgetSK",String.valueOf(documentheader.getBudgetCodeSK()));
		params.put("companyID", String.valueOf(documentheader.getCompanyID()));
		
		ArrayList result	= QueryManager.executeQuery("ContingencyBudgetDetailsSQL", params);

		if (result != null && result.size() > 0) {

			ArrayList row	= (ArrayList) result.get(0);

			// Fetch columns one by one
			if (!row.isEmpty() && row.size()>0){

				// Column 1 is the budget code and column 2 its description; column 0 is not read.
				documentheader.setBudgetCode((String) row.get(1));
				documentheader.setBudgetDescription((String) row.get(2));
			
			}
		}	
	}

	
}
