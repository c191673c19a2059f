package com.htc.iia.components.makereceipt.form;

import org.apache.struts.action.ActionForm;

/**
 * Form of the make receipt screen.
 */
public class MakeReceiptForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String moduleType;
	private String screenName;
	private String headerSK;
	private String partyName;
	private String personSK;
	private String organisationSK;
	private String siteSK;
	private String documentDate;
	private String amount;
	private String currencySK;
	private String instrumentTypeSK;
	private String instrumentNumber;
	private String instrumentDate;
	private String bankName;
	private String bankAccountSK;
	private String budgetCode;
	private String budgetCodeSK;
	private String paymentGLAccountSK;
	private String purposeGLAccountSK;

	/**
	 * @return the moduleType
	 */
	public String getModuleType() {
		return moduleType;
	}

	/**
	 * @param moduleType the moduleType to set
	 */
	public void setModuleType(String moduleType) {
		this.moduleType = moduleType;
	}

	/**
	 * @return the screenName
	 */
	public String getScreenName() {
		return screenName;
	}

	/**
	 * @param screenName the screenName to set
	 */
	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	/**
	 * @return the headerSK
	 */
	public String getHeaderSK() {
		return headerSK;
	}

	/**
	 * @param headerSK the headerSK to set
	 */
	public void setHeaderSK(String headerSK) {
		this.headerSK = headerSK;
	}

	/**
	 * @return the partyName
	 */
	public String getPartyName() {
		return partyName;
	}

	/**
	 * @param partyName the partyName to set
	 */
	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	/**
	 * @return the personSK
	 */
	public String getPersonSK() {
		return personSK;
	}

	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	/**
	 * @return the organisationSK
	 */
	public String getOrganisationSK() {
		return organisationSK;
	}

	/**
	 * @param organisationSK the organisationSK to set
	 */
	public void setOrganisationSK(String organisationSK) {
		this.organisationSK = organisationSK;
	}

	/**
	 * @return the siteSK
	 */
	public String getSiteSK() {
		return siteSK;
	}

	/**
	 * @param siteSK the siteSK to set
	 */
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * @return the documentDate
	 */
	public String getDocumentDate() {
		return documentDate;
	}

	/**
	 * @param documentDate the documentDate to set
	 */
	public void setDocumentDate(String documentDate) {
		this.documentDate = documentDate;
	}

	/**
	 * @return the amount
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * @param amount the amount to set
	 */
	public void setAmount(String amount) {
		this.amount = amount;
	}

	/**
	 * @return the currencySK
	 */
	public String getCurrencySK() {
		return currencySK;
	}

	/**
	 * @param currencySK the currencySK to set
	 */
	public void setCurrencySK(String currencySK) {
		this.currencySK = currencySK;
	}

	/**
	 * @return the instrumentTypeSK
	 */
	public String getInstrumentTypeSK() {
		return instrumentTypeSK;
	}

	/**
	 * @param instrumentTypeSK the instrumentTypeSK to set
	 */
	public void setInstrumentTypeSK(String instrumentTypeSK) {
		this.instrumentTypeSK = instrumentTypeSK;
	}

	/**
	 * @return the instrumentNumber
	 */
	public String getInstrumentNumber() {
		return instrumentNumber;
	}

	/**
	 * @param instrumentNumber the instrumentNumber to set
	 */
	public void setInstrumentNumber(String instrumentNumber) {
		this.instrumentNumber = instrumentNumber;
	}

	/**
	 * @return the instrumentDate
	 */
	public String getInstrumentDate() {
		return instrumentDate;
	}

	/**
	 * @param instrumentDate the instrumentDate to set
	 */
	public void setInstrumentDate(String instrumentDate) {
		this.instrumentDate = instrumentDate;
	}

	/**
	 * @return the bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * @param bankName the bankName to set
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * @return the bankAccountSK
	 */
	public String getBankAccountSK() {
		return bankAccountSK;
	}

	/**
	 * @param bankAccountSK the bankAccountSK to set
	 */
	public void setBankAccountSK(String bankAccountSK) {
		this.bankAccountSK = bankAccountSK;
	}

	/**
	 * @return the budgetCode
	 */
	public String getBudgetCode() {
		return budgetCode;
	}

	/**
	 * @param budgetCode the budgetCode to set
	 */
	public void setBudgetCode(String budgetCode) {
		this.budgetCode = budgetCode;
	}

	/**
	 * @return the budgetCodeSK
	 */
	public String getBudgetCodeSK() {
		return budgetCodeSK;
	}

	/**
	 * @param budgetCodeSK the budgetCodeSK to set
	 */
	public void setBudgetCodeSK(String budgetCodeSK) {
		this.budgetCodeSK = budgetCodeSK;
	}

	/**
	 * @return the paymentGLAccountSK
	 */
	public String getPaymentGLAccountSK() {
		return paymentGLAccountSK;
	}

	/**
	 * @param paymentGLAccountSK the paymentGLAccountSK to set
	 */
	public void setPaymentGLAccountSK(String paymentGLAccountSK) {
		this.paymentGLAccountSK = paymentGLAccountSK;
	}

	/**
	 * @return the purposeGLAccountSK
	 */
	public String getPurposeGLAccountSK() {
		return purposeGLAccountSK;
	}

	/**
	 * @param purposeGLAccountSK the purposeGLAccountSK to set
	 */
	public void setPurposeGLAccountSK(String purposeGLAccountSK) {
		this.purposeGLAccountSK = purposeGLAccountSK;
	}

}
