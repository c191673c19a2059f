/*
 * Creates and posts a contingency purchase advance settlement. process builds the transaction with
 * party type "SUPPLIER" and application "Purchase", clears the transaction number, and sets the
 * transaction and APAR types. It then validates, creates the transaction and runs the inherited
 * postProcess to approve and auto-post it. Validation errors are thrown as one numbered message,
 * while creation or posting errors come back as a "Failed" response carrying the exception
 * message.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;

import java.util.ArrayList;

/**
 * Logic for creating and posting Contingency Purchase advance settlement transaction
 * 
 */
public class ContingencyPurchaseLogic extends B2BLogic  {
	
	  /**
	   * Singleton instance
	   */
	  private static final ContingencyPurchaseLogic logic=new ContingencyPurchaseLogic();
	  
	  /**
	   * The private constructor leaves the static field as the only instance.
	   */
	  private ContingencyPurchaseLogic()
	  {}

	  public static ContingencyPurchaseLogic getInstance()
	  {
	    return logic;
	  }

	  public B2BResponseVO process(B2BRequest request) throws Exception
	  {
		B2BTransactionRequestVO requestVO = (B2BTransactionRequestVO) request;  
	    B2BResponseVO responseVO = new B2BResponseVO();

	    Transaction transaction = buildVO(requestVO, "SUPPLIER", "Purchase");
	    
	    // Set the advance settlement Transaction Values
	    setAdvanceSettlementValues(transaction,requestVO);
	    
	    ArrayList<String> arrListErrors = new ArrayList<String>();
	    boolean isValid = TransactionValidator.getValidator().validate(transaction, arrListErrors);
		if (isValid) { 
			try { 

				// postProcess receives the object returned by createTransaction, not the one that
				// was built.
				transaction = getTransactionManager().createTransaction(
						transaction, false);
				postProcess(transaction);   
				responseVO.setRecordMessage(" Transaction Created Successfully ");    

			} catch (Exception e) {
				e.printStackTrace();
				// setErrorResponse writes a fixed message, which the next line immediately
				// replaces with the exception text.
				setErrorResponse(responseVO);
				responseVO.setRecordMessage(" Unable to create contingency purchase: " + e.getMessage() + " ");
				return responseVO;  
			}
			
			if (transaction.getTransactionSK().longValue() != 0)
				responseVO.setRecordSK(String.valueOf(transaction
						.getTransactionSK()));   
			
			responseVO.setStatus("Success");
			return responseVO;    
		} else {

			// invalid 
			throw new Exception(prepareException(requestVO, arrListErrors,responseVO));    
		}  
	  }  

 
	  /**
	   * Helper to obtain the Transaction Manager 
	   *  
	   * @return   
	   */   
	  private static TransactionManager getTransactionManager() {  
	    return TransactionManager.getInstance();  
	  }   
	  
	  /**
	   *
	   * @param transaction
	   * @param requestVO
	   */
	  private void setAdvanceSettlementValues(Transaction transaction, B2BTransactionRequestVO requestVO)
	  {
	    // transaction like properties
	    transaction.setTransactionNumber(null);
	    // Transaction type and APAR type "P" are fixed for every advance settlement.
	    transaction.setTranType("Contingency Purchase");
	    transaction.setAparType("P");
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
	        // A null error prints as "null" with the generic message appended straight after. For
	        // example, a null first entry gives "\n1. nullPlease enter valid ...".
	        sb.append("\n" + (i + 1) + ". " + arrListErrors.get(i));
	        if(arrListErrors.get(i) == null)
	        	sb.append("Please enter valid debit/credit amount and ensure that sum of debit amount + sum of credit amount is equal to advance settlement amount");
	        // The response message ends as the last error in the list.
	        responseVO.setRecordMessage(arrListErrors.get(i));
	    }

	    return sb.toString();
	  }

	  /**
	   * set the B2BResponseVO for the failed transaction
	   * @param responseVO
	   */
	  protected void setErrorResponse(B2BResponseVO responseVO)
	  {
	    // Record SK "0" together with status "Failed" marks the rejected record.
	    responseVO.setRecordSK("0");
	    responseVO.setStatus("Failed");
	    responseVO.setRecordMessage(" Unable to create contingency purchase, as transaction number already exists ");
	  }
}
