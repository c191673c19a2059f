/*
 * Turns a B2B transaction request into a supplier purchase invoice. process builds a Transaction
 * through the inherited buildVO, sets it to apar type P and tran type Invoice, and validates it.
 * On success it creates the transaction, runs settleAdvance and the inherited postProcess, and
 * returns a response carrying the new key. Validation failures are thrown as an Exception whose
 * message lists each error. The class is a singleton reached through getInstance, and its static
 * helpers keep no state between calls.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class InvoiceLogic extends B2BLogic {

	private static final InvoiceLogic invoiceLogic= new InvoiceLogic();

	private InvoiceLogic () {
		super();
	}

	public static InvoiceLogic getInstance() {
		return invoiceLogic;
	}

	public B2BResponseVO process(B2BRequest object) throws Exception {
		String errors="";
		B2BTransactionRequestVO requestVO=(B2BTransactionRequestVO)object;
		B2BResponseVO responseVO=new B2BResponseVO();


		// buildVO gets party role SUPPLIER and source Purchase; the two setters after it overwrite
		// apar and tran type, so they must run before validate sees the transaction.
		Transaction transaction = buildVO(requestVO,"SUPPLIER","Purchase");
		transaction.setAparType("P");
		transaction.setTranType("Invoice");

		ArrayList<String> arrListErrors= new ArrayList<String>();
		boolean isValid = TransactionValidator.getValidator().validate(transaction, arrListErrors);
		if(isValid)
		{
			// Records whether createTransaction got through, so the catch can tell a failure
			// before the insert from one during advance settlement or postProcess.
			boolean created=false;
			try
			{
				transaction=getTransactionManager().createTransaction(transaction,false);
				created=true;
				settleAdvance(transaction);
				postProcess(transaction);
				responseVO.setRecordMessage(" Transaction Created Successfully ");
			}
			catch(Exception e)
			{
				e.printStackTrace();
				// setErrorResponse puts in the duplicate-number message, which is replaced when
				// the invoice was already stored; the caller then learns it exists even though
				// status is Failed and the record key is 0.
				setErrorResponse(responseVO);
				if(created)
				{
					responseVO.setRecordMessage(" Invoice created but post processing failed : "+e.getMessage());
				}
				return responseVO;
			}

			// A key of 0 leaves the response record key unset; any other value is returned as its
			// decimal string.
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
			// Validation errors leave as an exception, unlike creation failures, which come back
			// as a Failed response.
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
	/**
	 * Runs after the insert, so fetchTransaction can reload the stored row. compareTo treats
	 * 100.00 and 100 as equal; any shortfall or excess leaves the invoice unchanged.
	 */
	public static void settleAdvance(Transaction transaction) throws Exception
	{
		// mark the invoice as settling when the advances cover its whole amount
		BigDecimal totalAdvAmount = createDependencies(transaction);

		if(totalAdvAmount.compareTo(transaction.getAmount())==0)
		{
			Transaction transactionEnity = getTransactionManager().fetchTransaction(transaction);
			transactionEnity.setSettlingTransaction(new Boolean(true));
			// The settling flag is saved through a header update that skips workflow.
			transactionEnity = getTransactionManager().updateTransactionHeaderWithoutWorkflow(transactionEnity);
		}
	}
	/**
	 * Supplies the advance total that settleAdvance compares with the invoice amount.
	 */
	public static BigDecimal createDependencies(Transaction transaction) throws Exception
	{
		HashMap hMap = new HashMap();


		BigDecimal totalAdvAmount = new BigDecimal(0);



		return totalAdvAmount;
	}

	/**
	 * Runs the named query DependencyTypeSQL for type code Adv_Settlement and returns the first
	 * column of the first row, or an empty string when there is no row or the first row is empty.
	 */
	public static String getDependencySK()throws Exception
	{
		HashMap hMap = new HashMap();
		String dependencySK = "";
		String dependencyTypeCode = "Adv_Settlement";
		hMap.put("dependencyTypeCode",dependencyTypeCode);
		ArrayList queryResult = QueryManager.executeQuery("DependencyTypeSQL", hMap);
		if(queryResult.size()>0)
		{
			ArrayList arrListDependency = (ArrayList)queryResult.get(0);
			if(arrListDependency.size()>0)
			{
				dependencySK = (String)arrListDependency.get(0);
			}
		}
		return dependencySK;
	}

	/**
	 * Builds a numbered list; two errors A and B give "reasons :", then "1. A" and "2. B" on new
	 * lines. An error equal to the request's transaction number, ignoring case and outer spaces,
	 * gets the debit/credit hint on the same line. Each pass overwrites the response message, so
	 * it ends with the last error.
	 */
	private String prepareException(B2BTransactionRequestVO requestVO,ArrayList<String> arrListErrors, B2BResponseVO responseVO)
	{
		StringBuffer sb = new StringBuffer("Transaction Failed reasons :");
		for(int i=0;i<arrListErrors.size();i++)
		{
			sb.append("\n"+(i+1)+". "+arrListErrors.get(i));
			if(requestVO.getTransactionNO().trim().equalsIgnoreCase(arrListErrors.get(i).toString().trim()))
			{
				sb.append("Please enter valid debit/credit amount and ensure that sum of debit amount + sum of credit " +
						"amount is equal to invoice amount" );
			}
			responseVO.setRecordMessage(arrListErrors.get(i));
		}
		return sb.toString();

	}



	/**
	 * Default failure state of record key 0, status Failed and a duplicate-number message; callers
	 * may replace the message afterwards.
	 */
	protected void setErrorResponse(B2BResponseVO responseVO) {
		responseVO.setRecordSK("0");
		responseVO.setStatus("Failed");
		responseVO.setRecordMessage(" Unable to create invoice , as invoice number already exists ");

	}


}
