/*
 * Turns an accommodation bill, held as a FinanceTransaction, into a posted ledger transaction when
 * the processing stack marks it approved, and marks the bill rejected otherwise. process decides
 * where the GL accounts come from: either the account lines carried in the stack, or a GL
 * assignment row looked up by the bill's object reference. buildTransaction fills the header and
 * account lines from that row. The header is saved first so its key can be stamped on each account
 * line, then the transaction goes through workflow and approval post-processing, and the bill is
 * closed with the posted reference, date and amount. fetchGLAccountDetails separately builds only
 * the debit line for a bill from a claim GL assignment query.
 */
package com.htc.iia.efin.bo.logic;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.efin.co.enums.FinanceDocumentTypeEnum;
import com.htc.iia.efin.dao.BillProcessingDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.BillProcessingHelper;
import com.htc.iia.efin.logic.EFINWorkflowManager;
import com.htc.iia.efin.logic.TransactionApprovalLogic;
import com.htc.iia.efin.logic.TransactionLogic;
import com.htc.iia.efin.util.BillProcessStack;
import com.htc.iia.efin.util.FinanceDocumentTypeMapping;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class AccommodationBillProcessor extends BillProcessingLogic {
	
	/**
	 * Drives the transaction type mapping, the usage type stamped on the transaction and the query
	 * chosen in fetchGLAccountDetails.
	 */
	protected FinanceDocumentTypeEnum processType = FinanceDocumentTypeEnum.ACCOMMODATION;
	
	  /**
	   * Only an approvedFlag of exactly "Y" posts a transaction; any other value, including null,
	   * rejects the bill. On both paths the finance transaction is written back once more at the
	   * end.
	   */
	  public void process(EntityManager entityManager, Object domainObject,BillProcessStack stack)
			throws Exception {
		
		FinanceTransaction finTransaction = (FinanceTransaction)domainObject;
		finTransaction.setRemarks( stack.getRemarks());
		
		BillProcessingDAO dao = getBillProcessingDAO();
		    
		if("Y".equals(stack.getApprovedFlag())){
			TransactionDAO tDAO = getTransactionDAO();
			Transaction tran = new Transaction();
			tran.setUser(stack.getUser());
			tran.setUserCreated(stack.getUser());
			tran.setApproverRoleSK( stack.getApproverRoleSK());
			tran.setPartySK(new Long(stack.getPersonSK()));
			tran.setApproverPartySK( stack.getPersonSK());
			
			String paymentMode = stack.getInstrumentTypeSK();
			
			// If any of the payment GL, payment mode or purpose GL is missing, accounts can come
			// only from the stack, and only when a payment mode and an account list are both
			// present. Otherwise tran is left without accounts and the check below throws.
			if(Utilities.isNull(stack.getPaymentGLSK()) || Utilities.isNull(paymentMode) || Utilities.isNull(stack.getPurposeGLSK())){
				
				// Build the transaction from the accounts passed in the stack
				if(FinanceDocumentTypeEnum.ACCOMMODATION.equals(processType) && ! Utilities.isNull(paymentMode) && stack.getTransactionAccounts() != null){
					finTransaction.setPaymentMode(paymentMode);
					
					// Because tran already has accounts, buildTransaction keeps these lines and
					// only enriches them instead of creating a debit and credit pair.
					tran.setTransactionAccounts( stack.getTransactionAccounts());
					
					buildTransaction(entityManager, finTransaction, tran, dao,tDAO);
				}
				
		    }else{
				// All three values are present here. Storing the GL keys on finTransaction first
				// makes buildTransaction prefer them over the defaults in the GL assignment row.
				finTransaction.setPaymentGLReference( new Long(stack.getPaymentGLSK()));
				finTransaction.setGlRef( new Long(stack.getPurposeGLSK()));
				finTransaction.setPaymentMode(paymentMode);
				
				// The GL choice is persisted before posting; the final update below writes the
				// bill again with its status and transaction reference.
				dao.updateFinanceTransaction(entityManager, finTransaction);
				
				// tran has no accounts on this path, so buildTransaction makes the debit (purpose GL)
				// and credit (payment GL) lines.
				buildTransaction(entityManager, finTransaction, tran, dao,tDAO);
				
			}
			
			
			// Empty accounts mean that no usable source was found above, or that buildTransaction
			// found no GL assignment row and returned tran untouched.
			if(tran.getTransactionAccounts() == null || tran.getTransactionAccounts().isEmpty()){
				throw new Exception("Transaction failed Reason : GL assignment mapping or payment details missing for the accommodation bill.");
			}
			
			try{
				// The header insert must come first, because it supplies the transaction key that
				// each account line is stamped with before its own insert.
				tDAO.createTransactionHeader( tran, entityManager);
				ArrayList<TransactionAccount> tranAccountS = tran.getTransactionAccounts();
				for(TransactionAccount tranAccount : tranAccountS){
					tranAccount.setTransactionSK( tran.getTransactionSK());
					tDAO.createTranAccount(tranAccount, entityManager);
					
				}
				
				// Workflow and approval post-processing run only after every account line has been
				// saved.
				EFINWorkflowManager.processBill(tran);
				TransactionApprovalLogic.approvalPostProcess(tran, entityManager);
				
				
			}catch(Exception er){
				// Budget errors quote the generated transaction number; swapping in the bill
				// reference code makes the message name the bill the user submitted. Any other
				// failure is rethrown unchanged.
				if(er.getMessage() != null && er.getMessage().indexOf(" budget ") != -1){
					throw new Exception(er.getMessage().replaceAll(tran.getTransactionNumber(),stack.getBillRefCode()));
				}else{
					throw er;
				}
				
			}//end try catch
			
			
			
			
			// Copies the posted transaction's key, date and amount back onto the bill before it is
			// closed.
			finTransaction.setTransactionRef( tran.getTransactionSK());
			finTransaction.setTransactionDate(tran.getTransactionDate());
			
			
			finTransaction.setTransactionAmount(tran.getAmount());
			
			finTransaction.setStatus("CLOSED");
			
			
			
		}else{
			// Nothing is posted on rejection; the bill only gets the status and the stack remarks.
			finTransaction.setStatus("REJECTED");
			finTransaction.setRemarks( stack.getRemarks());
		}//end if
		
		dao.updateFinanceTransaction(entityManager, finTransaction);
		
	}
	  /**
	   * Fills tran from the GL assignment row for the bill's object reference and returns the same
	   * instance. If the query returns nothing, tran comes back unchanged, with no type, number or
	   * accounts.
	   */
	  private Transaction buildTransaction(EntityManager entityManager,FinanceTransaction finTransaction,Transaction tran,BillProcessingDAO dao,TransactionDAO tDAO ) throws Exception {
			
			String creditGL = null;
			String companyID = finTransaction.getCompanyId();
	        String branchID = finTransaction.getDraweeBankName();
			 HashMap<String,Object> paramValues =new HashMap<>();
		    paramValues.put("objectRefSK", finTransaction.getObjectRef());
		    ArrayList row = dao.fetchGLAssignmentForPMABills( paramValues,"AccommodationGLAssignmentForBillPassingSQL");
		    
		    // The credit GL prefers the bill's payment GL reference over column 3. For example, a
		    // payment GL reference of 501 gives creditGL "501" whatever the row holds. The debit
		    // GL likewise prefers the bill's GL reference over column 4.
		    if(row!=null && row.size()>0){
		    	//source_reference_sk, original_source_reference, employee_full_name, payment_cr_gl, expenditure_gl, document_description 
		    if(finTransaction.getPaymentGLReference() != null){
		    	creditGL = String.valueOf(finTransaction.getPaymentGLReference());
		    }else{
		    	creditGL = (String)row.get(3);
		    }
		     String debitGL = (String)row.get(4);
		     if( finTransaction.getGlRef() != null){
		    	  debitGL = String.valueOf( finTransaction.getGlRef());
		      }
		     
	         // Only the debit side is required here; the credit GL is passed on as found.
	         if(Utilities.isNull(debitGL))
		    {
		       throw new Exception("Transaction failed Reason : GL assignment mapping missing for accommodation type used in the accommodation.");
		    }
		    String description = (String)row.get(5);
		    if(!Utilities.isNull(description)) {
		    	
		    	tran.setDescription(description);
		    }else{
		       tran.setDescription("Bill passing for accommodation.");
		    }
		    
		    ArrayList<TransactionAccount> tranAccounts = new ArrayList<TransactionAccount>();
		    
		    
		       // The transaction type code comes from the process type and the bill's usage type,
		       // and the TransactionType entity is then looked up from that code.
		       String transactionTypeCode = FinanceDocumentTypeMapping.getTransactionType(processType,finTransaction.getUsageType());
		       tran.setTransactionTypeCode(transactionTypeCode);
		       tran.setTranType("ACTR");
		       TransactionType tranType= tDAO.getTransactionType(tran, entityManager);
		       tran.setTransactionType(tranType);
		       tran.setTransactionDate(com.htc.iia.framework.util.Utilities.getCurrentDateWithoutTime());
		       tran.setLocationID(finTransaction.getCompanyId());
		       tran.setLocationIDFor(finTransaction.getCompanyId());
		       if(finTransaction.getOrganizationSK() != null){
		    	tran.setOrganizationUnitSK(finTransaction.getOrganizationSK());  
		       }
		       tran.setAmount(finTransaction.getAmount());
		       Long currencySK =tDAO.getBaseCurrencySK(finTransaction.getCompanyId());
		       Long periodSK =dao.getPeriodSK(companyID);
		       tran.setPeriodSK(periodSK);
		       tran.setCurrencySK(currencySK);
		      
		       // The bill's payment mode is parsed as an instrument type key. Without one, the
		       // company's CHEQUE instrument type is used.
		       if( finTransaction.getPaymentMode() != null){
		    	    tran.setInstrumentTypeSK(new Long(finTransaction.getPaymentMode()));
		       }else{
		           Long instrumentTypeSK= dao.fetchInstrumentTypeSK(companyID, "CHEQUE");
		           tran.setInstrumentTypeSK(instrumentTypeSK);
		       }
		       tran.setInstrumentNumber(finTransaction.getPaymentInstrument());
		       tran.setInstrumentDate(finTransaction.getInstrumentDate());
		       tran.setCompanyID(companyID);
		       tran.setSourceApplication("HRMS");
		       BillProcessingHelper.setDefaultValuesToTransaction(tran);
		    		    
		       // A number is generated only when the defaults left it blank, and the document
		       // number then mirrors it. process later uses this number when rewording budget
		       // errors.
		       if(Utilities.isNull(tran.getTransactionNumber())){
		    	   TransactionLogic.generateTransactionNumber(tran, entityManager);
		        }
		       tran.setDocumentDate(tran.getTransactionDate());
		       tran.setDocumentNumber(tran.getTransactionNumber());
		       tran.setPartyName((String)row.get(2));//employee_full_name
		       tran.setAparType("P");
			     
		     String partySK = null;	
		     String partyName = null;
		     // The party key from column 0 and its looked-up name are applied only to lines whose
		     // debit/credit type is 1.
		     partySK = (String)row.get(0);
			  partyName = getPartyNameByPartySK(partySK);	
			
		    // Debit and credit lines are built only when no accounts were passed in. Lines that
		    // came from the stack are kept and enriched in the loop below.
		    if(tran.getTransactionAccounts()==null || tran.getTransactionAccounts().isEmpty()){
		    	tranAccounts.add(buildDebitTransactionAccount(entityManager, tran, finTransaction, debitGL, tDAO));
		    	tranAccounts.add(buildCreditTransactionAccount(entityManager, tran, finTransaction, creditGL, tDAO));
		    	tran.setTransactionAccounts(tranAccounts);
		    }
		    if(tran.getTransactionAccounts()!=null && tran.getTransactionAccounts().size()>0){
				  tranAccounts = new ArrayList<TransactionAccount>();
		    	    tranAccounts = tran.getTransactionAccounts();
					
							
				    	for(TransactionAccount transactionAccount : tranAccounts){
				    		if(transactionAccount.getDebitCreditType() == 1){
				    		      transactionAccount.setPartySK(partySK);
				    		      transactionAccount.setPartyName(partyName);
							      transactionAccount.setPartyType("ACCOMMODATION");
							    
				    		}
				    		// set the bank account SK looked up from the GL account
			        		Long bankAccountSk=null;
			        		// When a line's GL account maps to a bank account, the bank account
			        		// key replaces any subledger on that line.
			        		bankAccountSk = getBankAccountSkForGL(entityManager,transactionAccount.getGlAccountSK());
			        		if(bankAccountSk!=null){
			        			transactionAccount.setBankAccountSK(bankAccountSk);
			        			transactionAccount.setSubledgerSK(null);
			        		}
			        		transactionAccount.setLocationIDFor(tran.getLocationID());
			        		transactionAccount.setUserCreated(finTransaction.getUserCreated());
			        		// Lines keep their own description; only blank ones inherit the header
			        		// description.
			        		if(Utilities.isNull(transactionAccount.getDescription())){
			        			transactionAccount.setDescription(tran.getDescription());
			        		}
			        		
			        		BillProcessingHelper.setDefaultValueToTranAccount(tran, transactionAccount);
					
				    	}//end for
				    }
		     // The usage type, parent document (the bill's object reference) and interface table
		     // link the transaction back to the bill row.
		     tran.setTransactionAccounts(tranAccounts);
		     tran.setUsageType( processType.getCode());
		     tran.setParentDocumentSK( finTransaction.getObjectRef());
		     tran.setInterfaceTableName("pma_finance_transactions");
		    }//end if
		return tran;
	}

	/**
	 * Returns at most one line: the debit account built from the claim GL assignment row, or an
	 * empty list when no row is found. The query name depends on processType, and the bill's
	 * object reference is passed as claimSK.
	 */
	public ArrayList<TransactionAccount> fetchGLAccountDetails(EntityManager entityManager, Object doaminFromDB) throws Exception {
		
		FinanceTransaction finTransaction = (FinanceTransaction)doaminFromDB;
		BillProcessingDAO dao = getBillProcessingDAO();
		TransactionDAO tDAO = getTransactionDAO();
		
		Transaction tran = new Transaction();
		
	     String creditGL = "";
	     String usageType = finTransaction.getUsageType();	
	     String companyID = finTransaction.getCompanyId();
	     String branchID = finTransaction.getDraweeBankName();
	    
	    HashMap<String,Object> paramValues =new HashMap<>();
	     paramValues.put("claimSK", finTransaction.getObjectRef());
	
	    ArrayList row = new ArrayList();
	    if(FinanceDocumentTypeEnum.GENERAL_REIMBURSEMENT.equals(processType)){
	    	 row = dao.fetchGLAssignmentForPMABills( paramValues,"ClaimTypeGLAssignmentForGRBillPassingSQL");
	    }else{
	        row = dao.fetchGLAssignmentForPMABills( paramValues,"ClaimTypeGLAssignmentForBillPassingSQL");
	    }	   
	  
	    ArrayList<TransactionAccount> tranAccounts = new ArrayList<TransactionAccount>();
	    BigDecimal taxAmount = new BigDecimal(0);
	    if(row!=null && row.size()>0) {
	      // A non-blank column 5 is parsed as a BigDecimal, so a non-numeric value throws
	      // NumberFormatException.
	      String tax = (String)row.get(5);
	      if(!Utilities.isNull(tax)){
	    	  taxAmount = new BigDecimal(tax);
	      }
	      if("RECEIPT".equals(usageType) &&  finTransaction.getGlRef() != null){
	    	  creditGL = String.valueOf( finTransaction.getGlRef());
	      }else if(  finTransaction.getPaymentGLReference() != null){
	    	  creditGL = String.valueOf( finTransaction.getPaymentGLReference());
	      }
	      
	     String debitGL = (String)row.get(3);
	    // For RECEIPT, the payment GL reference becomes the debit GL. Otherwise the bill's GL
	    // reference, when set, overrides column 3.
	    if("RECEIPT".equals(usageType) &&  finTransaction.getPaymentGLReference() != null){
	    	debitGL = String.valueOf( finTransaction.getPaymentGLReference());
	      }else if(  finTransaction.getGlRef() != null){
	    	  debitGL= String.valueOf( finTransaction.getGlRef());
	      }
	     
	     
	      String description = (String)row.get(4);
	      // The description comes first from the bill's remarks, then from column 4, then from a
	      // fixed text.
	      if(!Utilities.isNull(finTransaction.getRemarks())){
	    	  tran.setDescription(finTransaction.getRemarks());   
	      }else if(!Utilities.isNull(description)){
	    	  tran.setDescription(description);
	      }else {  
			  tran.setDescription(" Bill passing for claims."); 
		  }
	      tran.setLocationID(finTransaction.getCompanyId());
	      
	      String partySK = null;	
		  String partyName = null;
		  
		  TransactionAccount debitTranAccount = buildDebitTransactionAccount(entityManager, tran, finTransaction, debitGL, tDAO);
		  
		  // Receipts carry no party. For other usage types the party key comes from column 0, the
		  // name is looked up only for a non-blank key, and the party type depends on the bill's
		  // transaction object.
		  if(!"RECEIPT".equals(usageType)){
		      partySK = (String)row.get(0);
		      debitTranAccount.setPartySK(partySK);
			  if(!Utilities.isNull(partySK)) {
				    partyName = getPartyNameByPartySK(partySK);	
					debitTranAccount.setPartyName(partyName);
			  }
			  if("MEDICAL_CLAIM_ORG".equals(finTransaction.getTranObject())){
				  debitTranAccount.setPartyType("Health Organization");
			  }else{
				  debitTranAccount.setPartyType("Employee");
			  }
			  if(!Utilities.isNull(branchID))debitTranAccount.setDraweeBank(branchID);
		  }
		  
		  // When the built debit line already has a bank account key, the full BankAccount entity
		  // is loaded and attached to it.
		  if(debitTranAccount.getBankAccountSK()!=null) {
			  BankAccount bankAccount = entityManager.find(BankAccount.class, debitTranAccount.getBankAccountSK());
			  debitTranAccount.setBankAccount(bankAccount);
		  }
		  tran.setAparType("P");
		  tranAccounts.add(debitTranAccount);
	  }  
	     
	 return tranAccounts;
	
	}
	

}
