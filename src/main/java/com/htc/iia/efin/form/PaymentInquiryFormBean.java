package com.htc.iia.efin.form;

import com.htc.iia.framework.util.Utilities;

import org.apache.struts.action.ActionForm;

/**
 * The Class PaymentInquiryFormBean<br>.
 */
public class PaymentInquiryFormBean extends ActionForm {
	
	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 0L;
	
	/** The transaction no. */
	private String transactionNo;
	
	/** The transaction date. */
	private String transactionDate;
	
	/** The transaction type. */
	private String transactionType;
	
	/** The document no. */
	private String documentNo;
	
	/** The document date. */
	private String documentDate;
	
	/** The memo. */
	private String memo;
	
	/** The currency. */
	private String currency;
	
	/** The exchange rate. */
	private String exchangeRate;
	
	/** The foreign amount. */
	private String foreignAmount = "0.00";
	
	/** The local amount. */
	private String localAmount;

	/**
	 * Gets the currency.
	 *
	 * @return the currency
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * Sets the currency.
	 *
	 * @param currency the new currency
	 */
	public void setCurrency(String currency) {
		this.currency = currency;
	}

	/**
	 * Gets the document date.
	 *
	 * @return the document date
	 */
	public String getDocumentDate() {
		return documentDate;
	}

	/**
	 * Sets the document date.
	 *
	 * @param documentDate the new document date
	 */
	public void setDocumentDate(String documentDate) {
		// A value that Utilities.isNull treats as absent leaves the previous date in place. Any
		// other value is stored as converted by getDisplayDate, so the getter returns the display
		// form.
		if(!Utilities.isNull(documentDate))
			this.documentDate = Utilities.getDisplayDate(documentDate);
	}

	/**
	 * Gets the document no.
	 *
	 * @return the document no
	 */
	public String getDocumentNo() {
		return documentNo;
	}

	/**
	 * Sets the document no.
	 *
	 * @param documentNo the new document no
	 */
	public void setDocumentNo(String documentNo) {
		this.documentNo = documentNo;
	}

	/**
	 * Gets the foreign amount.
	 *
	 * @return the foreign amount
	 */
	public String getForeignAmount() {
		return foreignAmount;
	}

	/**
	 * Sets the foreign amount.
	 *
	 * @param foreignAmount the new foreign amount
	 */
	public void setForeignAmount(String foreignAmount) {
		// A null argument keeps the current value, so the field stays "0.00" until a non-null
		// amount arrives. Any other value is stored in display form.
		if(foreignAmount != null)
			this.foreignAmount = Utilities.displayMoney("", foreignAmount);
	}

	/**
	 * Gets the local amount.
	 *
	 * @return the local amount
	 */
	public String getLocalAmount() {
		return localAmount;
	}

	/**
	 * Sets the local amount.
	 *
	 * @param localAmount the new local amount
	 */
	public void setLocalAmount(String localAmount) {
		// Unlike setForeignAmount there is no null check here: every argument, null included, is
		// passed to displayMoney.
		this.localAmount = Utilities.displayMoney("", localAmount);
	}

	/**
	 * Gets the memo.
	 *
	 * @return the memo
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * Sets the memo.
	 *
	 * @param memo the new memo
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Gets the transaction date.
	 *
	 * @return the transaction date
	 */
	public String getTransactionDate() {
		return transactionDate;
	}

	/**
	 * Sets the transaction date.
	 *
	 * @param transactionDate the new transaction date
	 */
	public void setTransactionDate(String transactionDate) {
		// Same rule as setDocumentDate: an absent value keeps the previous date.
		if(!Utilities.isNull(transactionDate))
			this.transactionDate = Utilities.getDisplayDate(transactionDate);
	}

	/**
	 * Gets the transaction no.
	 *
	 * @return the transaction no
	 */
	public String getTransactionNo() {
		return transactionNo;
	}

	/**
	 * Sets the transaction no.
	 *
	 * @param transactionNo the new transaction no
	 */
	public void setTransactionNo(String transactionNo) {
		this.transactionNo = transactionNo;
	}

	/**
	 * Gets the transaction type.
	 *
	 * @return the transaction type
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * Sets the transaction type.
	 *
	 * @param transactionType the new transaction type
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// Memo and exchange rate are not part of this text.
		StringBuffer stringBuffer = new StringBuffer("Transaction Number  = "+ transactionNo);
		stringBuffer.append("Transaction Date  = ").append(transactionDate);
		stringBuffer.append("Transaction Type  = ").append(transactionType);
		stringBuffer.append("Document Number  = ").append(documentNo);
		
		stringBuffer.append("Document Date  = ").append(documentDate);
		stringBuffer.append("Local Amount  = ").append(localAmount);
		stringBuffer.append("Currency  = ").append(currency);
		stringBuffer.append("Foreign Amount  = ").append(foreignAmount);

		return stringBuffer.toString();
	}

	/**
	 * Gets the exchange rate.
	 *
	 * @return the exchange rate
	 */
	public String getExchangeRate() {
		if(!Utilities.isNull(exchangeRate))
		{
			// Runs on every read and returns a formatted copy; the field keeps the raw setter
			// value. Commas are removed from the formatted result.
			return Utilities.displayMoney("", exchangeRate).replaceAll(",", "");
		}
		return exchangeRate;
	}

	/**
	 * Sets the exchange rate.
	 *
	 * @param exchangeRate the new exchange rate
	 */
	public void setExchangeRate(String exchangeRate) {
		// Stored as given; formatting happens only in getExchangeRate.
		this.exchangeRate = exchangeRate;
	}
}
