/*
 * Handles an Assets request. process builds a transaction with an empty party type, applies fixed
 * Assets defaults, validates it, and then creates and post-processes it through the shared
 * TransactionManager. Invalid input is thrown as an Exception carrying the numbered error list,
 * while exceptions from creation or post-processing are returned as a Failed response. The
 * constructor is private, so the only instance is the one returned by getInstance.
 */
package com.htc.iia.b2b.logic;

import com.htc.iia.b2b.constants.B2BConstants;
import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.b2b.vo.request.B2BTransactionRequestVO;
import com.htc.iia.b2b.vo.response.B2BResponseVO;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.transaction.api.TransactionManager;
import com.htc.iia.efin.transaction.validation.TransactionValidator;

import java.util.ArrayList;

public class AssetsRequestLogic extends B2BLogic {

	private static final AssetsRequestLogic logic = new AssetsRequestLogic();

	private AssetsRequestLogic() {
	}

	public static AssetsRequestLogic getInstance() {
		return logic;
	}

	@Override
	public B2BResponseVO process(B2BRequest request) throws Exception {
		B2BTransactionRequestVO requestVO = (B2BTransactionRequestVO) request;
		B2BResponseVO responseVO = new B2BResponseVO();

		Transaction transaction = buildVO(requestVO,
				"", "Assets");

		// No transaction number is generated here; setDefaultValues sets it to null, and it stays
		// null through validation and creation.
		setDefaultValues(transaction);

		ArrayList<String> arrListErrors = new ArrayList<String>();
		boolean isValid = TransactionValidator.getValidator().validate(
				transaction, arrListErrors);

		if (isValid) {

			// Records whether createTransaction returned, so the catch block can tell a failed
			// create from a failed postProcess.
			boolean created = false;
			try {
				transaction = getTransactionManager()
						.createTransaction(transaction, false);
				created = true;
				
				this.postProcess(transaction);

				responseVO
						.setRecordMessage(" Transaction Created Successfully ");
			} catch (Exception exception) {
				exception.printStackTrace();
				this.setErrorResponse(responseVO);
				// After a successful create, the Failed response still reports the new record's SK
				// and says only post processing failed, so the caller can find the stored
				// transaction.
				if (created) {
					responseVO.setRecordSK(String
							.valueOf(transaction.getTransactionSK()));
					responseVO
							.setRecordMessage(" Transaction Created but post processing failed ");
				}
				return responseVO;

			}

			if (transaction.getTransactionSK().longValue() != 0) {
				responseVO.setRecordSK(String
						.valueOf(transaction.getTransactionSK()));
			}
			responseVO.setStatus(B2BConstants.STATUS_SUCCESS);
			return responseVO;
		}

		throw new Exception(prepareException(requestVO, arrListErrors,
				responseVO));
	}

	private static TransactionManager getTransactionManager() {
		return TransactionManager.getInstance();
	}

	private void setDefaultValues(Transaction transaction) {
		transaction.setTransactionNumber(null);
		transaction.setAparType("G");
		transaction.setTranType("ACTR");
		transaction.setSourceApplication("Assets");
	}

	/**
	 * this method is used to fill the response vo object when any exception occurs.
	 * 
	 * @param responseVO This is the response vo.
	 */
	private void setErrorResponse(B2BResponseVO responseVO) {
		responseVO.setRecordSK("0");
		responseVO.setStatus(B2BConstants.STATUS_FAILED);
		responseVO
				.setRecordMessage("unable to created the records.please check the input data");

	}

	/**
	 * This method builds the exception message from the validation errors.
	 */
	private String prepareException(B2BTransactionRequestVO requestVO,
			ArrayList arrListErrors, B2BResponseVO responseVO) {
		StringBuffer sb = new StringBuffer("Transaction Failed reasons :");
		for (int i = 0; i < arrListErrors.size(); i++) {
			// Each entry is numbered from 1 on its own line; a null entry prints as null, followed
			// by the debit and credit sum hint. The record message ends up holding the last entry.
			sb.append("\n" + (i + 1) + ". " + (String) arrListErrors.get(i));
			if (arrListErrors.get(i) == null) {
				sb
						.append(
								"Please enter valid debit/credit amount and ensure that sum of debit amount + sum of credit amount is equal "
										+ "to request amount");
			}
			responseVO.setRecordMessage((String) arrListErrors.get(i));
		}
		return sb.toString();
	}

}
