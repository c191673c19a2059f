/*
 * Builds a new FinanceTransaction for a payment from the make-payment form and the logged-in user.
 * Optional numeric fields are copied only when present and converted with Utilities.convertToLong,
 * while usage type, status, a zero transaction amount and the modifier fields are always set.
 */
package com.htc.iia.components.helper;

import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.form.MakePaymentActionForm;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;

/**
 * Helper Class for MakePayment
 */
public class MakePaymentHelper {
	/**
	 * Return Domain Object of FinanceTransaction with All Data populated
	 * 
	 * @param makePaymentForm
	 *            ActionForm
	 */
	public static FinanceTransaction toDomainObject(
			MakePaymentActionForm makePaymentForm, UserProfile userProfile)
			throws Exception {
		FinanceTransaction transaction = new FinanceTransaction();
		// The key is set only when the form carries one, so a fresh payment leaves it unset.
		if (!Utilities.isNull(makePaymentForm.getTransactionSK())) {
			transaction.setFtrnSk(Utilities.convertToLong(makePaymentForm
					.getTransactionSK()));
		}
		if (!Utilities.isNull(makePaymentForm.getPersonSK())) {
			transaction.setFtrnPrsSk(Utilities.convertToLong(makePaymentForm
					.getPersonSK()));
		}
		if (!Utilities.isNull(makePaymentForm.getTransactionObject())) {
			transaction.setTranObject(makePaymentForm.getTransactionObject());
		}
		if (!Utilities.isNull(makePaymentForm.getObjectReference())) {
			transaction.setObjectRef(Utilities.convertToLong(makePaymentForm
					.getObjectReference()));
		}
		// Every transaction from here is an OPEN PAYMENT whose transaction amount starts at zero;
		// the entered sums go to amount and total amount below.
		transaction.setUsageType("PAYMENT");
		transaction.setTransactionAmount(new BigDecimal(0));
		transaction.setStatus("OPEN");
		transaction.setPaymentMode(String.valueOf(makePaymentForm.getInstrumentTypeSK()));
		if (!Utilities.isNull(makePaymentForm.getUserCreated())) {
			transaction.setUserCreated(makePaymentForm.getUserCreated());
		}
		if (!Utilities.isNull(makePaymentForm.getDateCreated().toString())) {
			transaction.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		// Company and modifier come from the profile, whatever the form holds.
		transaction.setCompanyId(userProfile.getCompanyID());
		transaction.setUserModified(userProfile.getUserName());
		transaction.setDateModified(Utilities.now());
		// new BigDecimal(String) throws NumberFormatException for text that is not a plain decimal
		// number, such as 1,000.
		if (!Utilities.isNull(makePaymentForm.getAmount())) {
			transaction.setAmount(new BigDecimal(makePaymentForm.getAmount()));
		}
		if (!Utilities.isNull(makePaymentForm.getTotalAmount())) {
			transaction.setTotalAmount(new BigDecimal(makePaymentForm
					.getTotalAmount()));
		} else {
			transaction.setTotalAmount(new BigDecimal(0));
		}
		if (!Utilities.isNull(makePaymentForm.getPurposeGLAccountSK())) {
			transaction.setGlRef(Utilities.convertToLong(makePaymentForm
					.getPurposeGLAccountSK()));
		}
		if (!Utilities.isNull(makePaymentForm.getPaymentGLAccountSK())) {
			transaction.setPaymentGLReference(Utilities.convertToLong(makePaymentForm
					.getPaymentGLAccountSK()));
		}
		transaction.setLoggedinPersonSK(Long.valueOf(userProfile.getPrsSK()));
		return transaction;
	}
}
