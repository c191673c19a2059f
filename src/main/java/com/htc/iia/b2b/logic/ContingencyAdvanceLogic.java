/*
 * Creates a contingency advance settlement transaction and links it to an earlier transaction that
 * is found by the request's document number. process builds the transaction with HRMS account
 * handling, then overrides its APAR type and source application and generates a fresh transaction
 * number. After validation, it redirects credit lines to the GL and subledger accounts looked up
 * for that document, marks the transaction settled when the credit total equals the request
 * amount, creates it, and records the dependency. Validation errors are thrown as one exception
 * with a numbered list, while creation errors come back as a "Failed" response.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Logic for creating and posting Contingency Advance transaction.
 * 
 */
public class ContingencyAdvanceLogic extends B2BLogic {

	  /**
	   * Singleton instance
	   */
	private static final ContingencyAdvanceLogic contingentLogic = new ContingencyAdvanceLogic(); 

	  /**
	   * Always returns the one shared instance, so the class must keep no per-request state in
	   * fields.
	   */
	  public static ContingencyAdvanceLogic getInstance()
	  {
	    return contingentLogic;
	  }

	  public B2BResponseVO process(B2BRequest request) throws Exception
	  {
		B2BTransactionRequestVO requestVO = (B2BTransactionRequestVO) request;
	    B2BResponseVO responseVO = new B2BResponseVO();

	    // Null when no party type is found for the request's party SK.
	    String partyType = getPartyType(requestVO);

	    // Passing "HRMS" makes buildTranAccount attach a type "A" GLAccount to each line, even
	    // though the transaction's source application is changed to "CLAIMS" just after.
	    Transaction transaction = buildVO(requestVO, partyType, "HRMS");
	    // Any No transaction number involved
	    setAdhocPaymentsValues(transaction);
	    transaction.setTranType(requestVO.getTranType());
	    ArrayList<String> arrListErrors = new ArrayList<String>();
	    
	    // The document number is saved before the request field is cleared. It is put back on the
	    // transaction after number generation and is the lookup key for the advance accounts
	    // below.
	    String documentNumber = requestVO.getDocumentNO();
	    
	    requestVO.setDocumentNO(null);
	    
	    String transactionNO = com.htc.iia.efin.transaction.api.TransactionManager.getInstance()
				.generateTransactionNumber(transaction);
		// The generated number replaces the one setAdhocPaymentsValues cleared.
		transaction.setTransactionNumber(transactionNO);
		transaction.setDocumentNumber(documentNumber);
	    
	    // Validation runs only once the transaction number and document number are in place.
	    boolean isValid = TransactionValidator.getValidator().validate(transaction, arrListErrors);

	    if (isValid) {
	      try { 
	    	// Advance account details looked up by the document number
	    	    HashMap<String,String> params = new HashMap<String,String>(); 
	    	    params.put("DocumentNumber" , documentNumber);
	    	    // Columns of the first row: 0 is the GL account SK, 1 the subledger SK, 2 the
	    	    // dependent transaction SK and 3 that transaction's GL account SK. Empty columns
	    	    // leave the matching value null.
	    	    ArrayList transactionDebitAdvanceAccount = QueryManager
	    	    		.executeQuery("FetchGLSLAccountSKSQL", params);
	    	    
	    	    Long glAccountSK = null;
	    	    Long slAccountSK = null;
				
	    	    Long dependentTransactionSK = null;
	    	    Long dependentTransactionGLAccountSK = null;

	    	    
	    	    Boolean settled = false;
	    	    
	    	    
	    	    if(transactionDebitAdvanceAccount != null && transactionDebitAdvanceAccount.size() > 0){
	    	    	
	    	    	ArrayList debitAccount = (ArrayList) transactionDebitAdvanceAccount.get(0);
	    	    	if (!Utilities.isNull((String)debitAccount.get(0))) {
							glAccountSK = Utilities.convertToLong((String)debitAccount.get(0));
					}
	    	    	if (!Utilities.isNull((String)debitAccount.get(1))) {
						slAccountSK = Utilities.convertToLong((String)debitAccount.get(1));
					}
	    	    	if (!Utilities.isNull((String)debitAccount.get(2))) {
						dependentTransactionSK = Utilities.convertToLong((String)debitAccount.get(2));
					} 
	    	    	if (!Utilities.isNull((String)debitAccount.get(3))) {
							dependentTransactionGLAccountSK = Utilities.convertToLong((String)debitAccount.get(3));
					}
	    	    	
	    	    }
	    	    ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
	    	    BigDecimal debitAmount = new BigDecimal("0.00");
			       if (tranAccounts != null) {    
			    	   for(TransactionAccount tranAccount: tranAccounts){
								   
			    		   // Only credit lines (type -1) are redirected to the looked-up accounts,
			    		   // overwriting the GL SK copied from the request. Their local amounts
			    		   // are summed into debitAmount.
			    		   if (tranAccount.getDebitCreditType().longValue() == -1) {   
							 tranAccount.setGlAccountSK(glAccountSK);    
							 tranAccount.setSubledgerSK(slAccountSK);
							 debitAmount = debitAmount.add(tranAccount.getAmountLocal());
			    		   }
			    	   }    
			       }   
			       BigDecimal transactionAmount = new BigDecimal(requestVO.getAmount());
			       
			       // compareTo ignores scale. For example, credit lines of 300.00 and 200 sum to
			       // 500.00, which equals a request amount of "500", so settled becomes true.
			       if(debitAmount.compareTo(transactionAmount)==0)   {
						 settled = true;
					 }
			      // A GL account SK of "0" means the dependent transaction's GL account is used
			      // instead. A null value here throws NullPointerException.
			      if(requestVO.getGlAccountSK().equals("0")){
			    	  
			    	  transaction.setGlAccountSK(dependentTransactionGLAccountSK);
			      }else{
			    	  
			    	  transaction.setGlAccountSK(Utilities.convertToLong(requestVO.getGlAccountSK()));
			      } 
				 
				 transaction.setSettled(settled);
				 
				 // createTransaction returns the object that is used from here on, so settled is
				 // set again on it before the dependency link is made.
				 transaction = getTransactionManager().createTransaction(
						 transaction, false); 
				 transaction.setSettled(settled);
					// Links the new transaction to the dependent transaction found by document
					// number; that SK is null when the lookup found none.
					getTransactionManager().createTransactionDependencies(
							transaction, dependentTransactionSK);  
					
	      responseVO.setRecordMessage(" Transaction Created Successfully "); 
	      
	      } catch (Exception e) {
	        e.printStackTrace();
	        // Creation failures are not rethrown; the caller gets a "Failed" response with record
	        // SK "0" and the exception message.
	        setErrorResponse(responseVO, e.getMessage());
	        return responseVO;
	      }

	      // The record SK is reported only for a non-zero transaction SK.
	      if (transaction.getTransactionSK().longValue() != 0) {
	        responseVO.setRecordSK(String.valueOf(transaction.getTransactionSK()));
	      }

	      responseVO.setStatus("Success");

	      return responseVO;
	    } 
	    else 
	    { 
	      // invalid 

	      String exception = prepareException(requestVO, arrListErrors, responseVO);

	      // Validation failures leave this method as an exception, unlike creation failures.
	      throw new Exception(exception);
	    }   
	  }

	  
	  private static TransactionManager getTransactionManager() {
			return TransactionManager.getInstance();   
		}   
	  
	  /**
	   * This method returns PartyType for a given PartySK
	   * 
	   * @param requestVO
	   * @return
	   */
	  public String getPartyType(B2BTransactionRequestVO requestVO) throws Exception
	  {
	    // Returns null when the party SK matches no row; the party SK is bound under the
	    // lower-case key "partySK".
	    String partyType = null;

	    HashMap hMapPartySK = new HashMap();
	    hMapPartySK.put("partySK", requestVO.getPartySK());
	    ArrayList arrPartyTypes = QueryManager.executeQuery("PartyTypeSQL", hMapPartySK);
	    if ((arrPartyTypes != null) && (arrPartyTypes.size() > 0)) {
	      ArrayList arrPartyType = (ArrayList) arrPartyTypes.get(0);
	      partyType = (String) arrPartyType.get(0);
	    }
	    return partyType;
	  }

	  /**
	   *
	   * @param transaction
	   */
	  public void setAdhocPaymentsValues(Transaction transaction)
	  {
	    // transaction like properties
	    transaction.setTransactionNumber(null);
	    // Marks the transaction as a payable and overrides the source application that buildVO set
	    // to "HRMS".
	    transaction.setAparType("P");
	    transaction.setSourceApplication("CLAIMS");
	    transaction.setInstrumentNumber(null);
	  }
	  /**
	   *
	   * @param requestVO
	   * @param arrListErrors
	   * @param responseVO
	   * @return
	   */
	  private String prepareException(B2BTransactionRequestVO requestVO, ArrayList<String> arrListErrors,B2BResponseVO responseVO)
	  {
	    StringBuffer sb = new StringBuffer("Transaction Failed reasons :");
	    for (int i = 0; i < arrListErrors.size(); i++) { 
	        // Null entries become a generic amount message. For example, errors ["A", null] give
	        // "Transaction Failed reasons :\n1. A\n2. Please enter valid ...".
	        sb.append(arrListErrors.get(i) != null ? "\n" + (i + 1) + ". " + arrListErrors.get(i) : "\n" + (i + 1)
	                + ". Please enter valid debit/credit/Transaction " +
	                "amount and ensure that sum of debit amount is equal to Transaction amount" +
	                "and sum of credit amount is equal to Transaction amount ");
	        
	        // Each pass overwrites the response message, so it ends up as the last error, which
	        // may be null.
	        responseVO.setRecordMessage(arrListErrors.get(i));
	    }

	    return sb.toString();
	  }

	  /**
	   * set the B2BResponseVO for the failed transaction
	   */
	  protected void setErrorResponse(B2BResponseVO responseVO, String message)
	  {
	    // Record SK "0" marks a failed record in the response.
	    responseVO.setRecordSK("0");
	    responseVO.setStatus("Failed");
	    responseVO.setRecordMessage(message);
	  }
}
