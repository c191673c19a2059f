/*
 * Creates a payroll transaction for an employee party from a B2B request. buildVO builds it with
 * role EMPLOYEE and source Payroll, then setPayrollValues overrides header fields. The validator
 * decides between creating it, followed by postProcess, and throwing an Exception that lists the
 * errors. Creation failures come back as a Failed response carrying the exception text rather than
 * being thrown.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;

import java.util.ArrayList;

public class PayrollLogic extends B2BLogic {

	/**
	 * Shared instance from getInstance; with no constructor declared, the default public
	 * constructor also lets other code create instances.
	 */
	private static final PayrollLogic logic = new PayrollLogic();

	public static PayrollLogic getInstance() {
		return logic;
	}

	public B2BResponseVO process(B2BRequest object) throws Exception {
		String errors="";
		B2BTransactionRequestVO requestVO=(B2BTransactionRequestVO)object;
		B2BResponseVO responseVO=new B2BResponseVO();
		Transaction transaction = buildVO(requestVO,"EMPLOYEE","Payroll");
		setPayrollValues(transaction, requestVO);


		ArrayList<String> arrListErrors = new ArrayList<String> ();
		boolean isValid = TransactionValidator.getValidator().validate(transaction, arrListErrors);
		if(isValid)
		{
			try
			{
				transaction=getTransactionManager().createTransaction(transaction,false);
				postProcess(transaction);
				responseVO.setRecordMessage(" Transaction Created Successfully ");
			}
			catch(Exception e)
			{
				e.printStackTrace();
				// Double quotes are stripped from the exception message, and a null message
				// becomes empty, before it reaches the response.
				String strMsg = (e.getMessage()!=null)?e.getMessage().replaceAll("\"",""):"";
				setErrorResponse(responseVO, strMsg);
				return responseVO;
			}

			// A key of 0 leaves the record key unset; otherwise it is returned as a string.
			if(transaction.getTransactionSK().longValue()!=0)
			{
				responseVO.setRecordSK(String.valueOf(transaction.getTransactionSK()));
			}

			responseVO.setStatus("Success");
			return responseVO;
		}
		else
		{
			errors=prepareException(requestVO,arrListErrors,responseVO);
			throw new Exception(errors);
		}
	}
	/**
	 * Get the TransactionManager.
	 *
	 * @return TransactionManager
	 */
	private static TransactionManager getTransactionManager() {
		return TransactionManager.getInstance();
	}
	private String prepareException(B2BTransactionRequestVO requestVO,ArrayList<String> arrListErrors, B2BResponseVO responseVO)
	{
		StringBuffer sb = new StringBuffer("Transaction Failed reasons :");
		for(int i=0;i<arrListErrors.size();i++)
		{
			sb.append("\n"+(i+1)+". "+arrListErrors.get(i));
			// A null entry prints as "null" in the numbered list and gets the debit/credit hint
			// appended; the response message ends with the last entry.
			if(arrListErrors.get(i)==null)
			{
				sb.append("Please enter valid debit/credit amount and ensure that sum of debit amount + sum of credit " +
						"amount is equal to payroll request amount");
			}
			responseVO.setRecordMessage(arrListErrors.get(i));
		}
		return sb.toString();

	}
	protected void setErrorResponse(B2BResponseVO responseVO,String e) {
		responseVO.setRecordSK("0");
		responseVO.setStatus("Failed");
		responseVO.setRecordMessage(e);

	}
	/**
	 * Runs after buildVO so these values win. It clears the transaction and instrument numbers and
	 * forces apar P and source Payroll. The tran type comes from the request rather than a fixed
	 * value.
	 */
	private void setPayrollValues(Transaction transaction,
			B2BTransactionRequestVO requestVO) {
		transaction.setTransactionNumber(null);
		transaction.setAparType("P");
		transaction.setSourceApplication("Payroll");
		transaction.setTranType(requestVO.getTranType());
		transaction.setInstrumentNumber(null);

	}




}
