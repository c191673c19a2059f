/*
 * Handles an ad hoc payment request from HRMS. process looks up the party type, builds a
 * transaction through the inherited buildVO, overwrites fixed payment fields, gives it a fresh
 * number, validates it, and then creates and post-processes it. Validation failures are thrown as
 * an Exception whose message lists each error, while exceptions during creation or post-processing
 * are caught and returned as a Failed response. One shared instance is reached through
 * getInstance, and the class holds no other fields.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.constants.B2BConstants;
import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

public class AdhocPaymentsLogic extends B2BLogic {

	private static final AdhocPaymentsLogic adhocPaymentsLogic = new AdhocPaymentsLogic();
	
	/**
	 * Returns the unique instance of this class
	 * @return single instance of AdHocPayments object
	 */
	public static AdhocPaymentsLogic getInstance() {
	   return adhocPaymentsLogic;	
	}
	
	
	@Override
	public B2BResponseVO process(B2BRequest request) throws Exception {
		B2BTransactionRequestVO requestVO = (B2BTransactionRequestVO)request; 
		B2BResponseVO responseVO = new B2BResponseVO();
		String partyType  = getPartyType(requestVO);
		Transaction transaction = buildVO(requestVO, partyType, "HRMS");
		// These defaults must run before numbering because setAdhocPaymentsValues clears the
		// transaction number; in the reverse order the generated number would be wiped out.
		setAdhocPaymentsValues(transaction);
		ArrayList<String> arrListErrors = new ArrayList<String>(); 	
		
		String transactionNO  = getTransactionManager().generateTransactionNumber(transaction);
		transaction.setTransactionNumber(transactionNO);
		transaction.setDocumentNumber(transactionNO);
		
		
		boolean isValid  = TransactionValidator.getValidator().validate(transaction,arrListErrors);
		if(isValid) {
			try {
				transaction = getTransactionManager().createTransaction(transaction,false);
				this.postProcess(transaction);

				responseVO.setRecordMessage(" Transaction Created Successfully ");
			} catch(Exception exception) {			  
			  exception.printStackTrace();	
			  this.setErrorResponse(responseVO, exception.getMessage());
			  return responseVO;
			}

			// A zero key leaves the record SK unset, but the status is still Success.
			if(transaction.getTransactionSK().longValue() != 0){
			  responseVO.setRecordSK(String.valueOf(transaction.getTransactionSK()));
		     }
		
		    responseVO.setStatus(B2BConstants.STATUS_SUCCESS);
		  return responseVO;
		}
		String exception  = prepareException(requestVO,arrListErrors,responseVO);
		throw new Exception(exception);
	}
	
	private static TransactionManager getTransactionManager() {
		return TransactionManager.getInstance();
	}
	
	public String getPartyType(B2BTransactionRequestVO requestVO) throws Exception {
		String partyType  = null;
		HashMap  hMapPartySK = new HashMap();
		hMapPartySK.put("partySK", requestVO.getPartySK());
		// Runs PartyTypeSQL with the party key and takes column 0 of row 0; a null or empty result
		// leaves the party type null, and that null is still passed on to buildVO.
		ArrayList arrPartyTypes = QueryManager.executeQuery("PartyTypeSQL",hMapPartySK);
		if(arrPartyTypes != null && arrPartyTypes.size() > 0 ) {
			ArrayList arrPartyType  = (ArrayList)arrPartyTypes.get(0);
			partyType = (String)arrPartyType.get(0);
		}
		return partyType;
	}
	
	public void setAdhocPaymentsValues(Transaction transaction) {
		transaction.setTransactionNumber(null);
		transaction.setAparType("P");
		transaction.setTranType("Payment");
		transaction.setSourceApplication("HRMS");
		transaction.setInstrumentNumber(null);
	}
	
	private String prepareException(B2BTransactionRequestVO requestVO,ArrayList<String> arrListErrors,B2BResponseVO responseVO) {
    	// Numbers the errors from 1, one per line: for errors [null, "Bad date"] the text is the
    	// heading, then "1." with the amount hint, then "2. Bad date". The response's record
    	// message ends up holding the last error.
    	StringBuffer sb = new StringBuffer("Transaction Failed reasons :");
    	for(int i = 0 ;  i < arrListErrors.size() ;  i++) {
    		String error  = arrListErrors.get(i);
    		if(error == null) {
    			sb.append("\n"+(i+1) +". Please enter valid debit/credit/Transaction "+    
    					"amount and ensure that sum of debit amount is equal to Transaction amount"+
    					"and sum of credit amount is equal to Transaction amount ");
    			
    		}
    		else {
    			sb.append("\n" +(i+1)+ ". "+arrListErrors.get(i));
    		}
    		responseVO.setRecordMessage(arrListErrors.get(i));
    	}   		  
		return sb.toString(); 	
    }	
	
	/**
	 * This method fills the response vo object for an error condition.
	 * 
	 * @param responseVO This is the response vo object.
	 * @param message    The error message to report.
	 */
	protected void setErrorResponse(B2BResponseVO responseVO,String message) {
		responseVO.setRecordSK("0");
		responseVO.setStatus(B2BConstants.STATUS_FAILED);
		responseVO.setRecordMessage(message);
	}

}
