/*
 * Creates a voucher of apar type G and tran type ACTR from a B2B request, with no party role.
 * process first fills the request's period and base currency from the company id and picks a
 * source application from keywords in the description. It then builds, defaults, validates,
 * creates and post-processes the transaction. Validation errors are thrown as an Exception, and
 * creation failures become a Failed response.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;

import java.util.ArrayList;

public class VoucherRequestLogic extends B2BLogic{
	private static final VoucherRequestLogic logic = new VoucherRequestLogic();
	/**
	 * Read only by setDefaultValues. process declares a local of the same name and writes it after
	 * setDefaultValues, so this field's value is always overwritten before validation.
	 */
	private String sourceApplication ="Assets";//if not got application name from description we are assigning Assets;

	    private VoucherRequestLogic(){
	        super();
	    }

	    public static VoucherRequestLogic getInstance(){
	        return logic;
	    }

	    public B2BResponseVO process(B2BRequest object)throws Exception {
	        B2BTransactionRequestVO requestVO=(B2BTransactionRequestVO)object;
	        B2BResponseVO responseVO=new B2BResponseVO();
	        // Period and base currency are looked up from the company id and stored on the request
	        // before it is passed to buildVO.
	        String periodSK = (String)getPeriodSK(requestVO.getCompanyID()).get("PeriodSK");
	        requestVO.setPeriodSK(periodSK);
	        requestVO.setCurrencySK(getBaseCurrencySK(requestVO.getCompanyID()).toString());
	        String sourceApplication;

	        // Keywords are checked in order and are case-sensitive: a description with both
	        // PF_POSTING and Stock Value gives Payroll, and one with neither gives Assets. A null
	        // description throws here, outside any try.
	        if (requestVO.getDescription().indexOf("PF_POSTING")>=0 )
	        {
	        	sourceApplication ="Payroll";
	        }
	        else if(requestVO.getDescription().indexOf("Stock Value")>=0)
	        {
	        	sourceApplication ="PURCHASE";
	        }
	        else{
	        	sourceApplication ="Assets";	//if not got application name from description we are assigning Assets;
	        }

	        Transaction transaction = buildVO(requestVO,"",sourceApplication);
	        setDefaultValues(transaction);
	        // Must follow setDefaultValues, which otherwise leaves the field's value in place.
	        transaction.setSourceApplication(sourceApplication);

	        ArrayList<String> arrListErrors=new ArrayList<String>();
	        boolean isValid=TransactionValidator.getValidator().validate(transaction,arrListErrors);
	        if (isValid){
	        	try{
	        		transaction=getTransactionManager().createTransaction(transaction,false);
	        		postProcess(transaction);
	        		responseVO.setRecordMessage(" Transaction Created Successfully ");
	        	}
	        	catch(Exception e){
	        		e.printStackTrace();
	        		setErrorResponse(responseVO);
	        		return responseVO;
	        	}
	        	// A key of 0 leaves the record key unset; otherwise it is returned as a string.
	        	if(transaction.getTransactionSK().longValue()!=0){
	        		responseVO.setRecordSK(String.valueOf(transaction.getTransactionSK()));
	        	}
	        	responseVO.setStatus("Success");
	            return responseVO;
	        }else{
	        	String errors=prepareException(requestVO,arrListErrors,responseVO);
	            throw new Exception(errors);
	        }
	     }
	 /* Get the TransactionManager.
	   *
	   * @return TransactionManager
	   */
	    private static TransactionManager getTransactionManager(){
	          return TransactionManager.getInstance();
	    }

	    private void setDefaultValues(Transaction transaction){
	        transaction.setTransactionNumber(null);
	        transaction.setAparType("G");
	        transaction.setTranType("ACTR");
	        transaction.setSourceApplication(sourceApplication);
	    }

	    private void setErrorResponse(B2BResponseVO responseVO) {
	        responseVO.setRecordSK("0");
	        responseVO.setStatus("Failed");
	        responseVO.setRecordMessage("unable to created the records.please check the input data");
	    }

	     /**
	      * Takes a raw list and casts each entry; null entries print as "null" with the hint
	      * appended, and the response message ends with the last entry.
	      */
	     private String  prepareException(B2BTransactionRequestVO requestVO,ArrayList arrListErrors, B2BResponseVO responseVO){
	        StringBuffer sb = new StringBuffer("Transaction Failed reasons :");
	        for(int i=0;i<arrListErrors.size();i++){
	            sb.append("\n"+(i+1)+". "+(String)arrListErrors.get(i));
	            if (arrListErrors.get(i)==null){
	                sb.append("Please enter valid debit/credit amount and ensure that sum of debit amount + sum of credit amount is equal to request amount");
	            }
	            responseVO.setRecordMessage((String)arrListErrors.get(i));
	        }
	        return (sb.toString());
	    }
}
