/*
 * Holds one tender response as posted from its page. That covers its key, number and date, the
 * tender request it answers and that request's title, the document type, the responding party and
 * quotation, currency figures and totals, three XML grids, and the document header's creator and
 * creation date. Struts fills the bean through the setters by matching property names to request
 * parameters. The bean converts, validates and resets nothing, so a field whose parameter is
 * absent keeps the value it already held.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the tender response page. Every field is text as posted; the other-cost,
 * additional information and whole-response grids travel as XML strings.
 */
public class TenderResponseForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * The key and the response number are separate text fields, and the bean keeps no link between
	 * them. A blank key posts as an empty string, not null.
	 */
	private String tenderResponseNumberSK;
	private String tenderResponseNumber;
	/**
	 * The response date and the price-valid-until date are plain strings in whatever format the
	 * page posts. Comparing them as dates needs parsing first, because string order is not date
	 * order for formats such as dd/MM/yyyy: 02/01/2024 sorts before 15/12/2023 as text.
	 */
	private String tenderResponseDate;
	private String tenderRequestHeaderSK;
	private String tenderTitle;
	private String documentType;
	private String documentTypeSK;
	private String headerType;
	private String responseSK;
	private String partySK;
	private String quotationNumber;
	private String priceValidUntilDate;
	private String remarks;
	private String currencyType;
	private String baseCurrency;
	/**
	 * The exchange rate and both totals are text. A rate posted as 82.5 stays the string 82.5
	 * until something parses it, and an empty field stays an empty string rather than null.
	 */
	private String exchangeRate;
	private String totalAmount;
	private String totalForeignAmount;
	/**
	 * Other costs, additional information and the whole response each travel as one XML string.
	 * The bean neither parses nor checks them, so the whole-response XML and the separate fields
	 * can disagree.
	 */
	private String otherCostXML;
	private String additionalInformationXML;
	private String tenderResponseWholeXML;
	/**
	 * The creator and creation date of the document header are kept as text alongside the
	 * response. The bean never sets them itself; they hold only what was posted or set by a
	 * caller.
	 */
	private String documentHeaderUserCreated;
	private String documentHeaderDateCreated;

	public String getTenderResponseNumberSK() {
		return tenderResponseNumberSK;
	}

	public void setTenderResponseNumberSK(String tenderResponseNumberSK) {
		this.tenderResponseNumberSK = tenderResponseNumberSK;
	}

	public String getTenderResponseNumber() {
		return tenderResponseNumber;
	}

	public void setTenderResponseNumber(String tenderResponseNumber) {
		this.tenderResponseNumber = tenderResponseNumber;
	}

	public String getTenderResponseDate() {
		return tenderResponseDate;
	}

	public void setTenderResponseDate(String tenderResponseDate) {
		this.tenderResponseDate = tenderResponseDate;
	}

	public String getTenderRequestHeaderSK() {
		return tenderRequestHeaderSK;
	}

	public void setTenderRequestHeaderSK(String tenderRequestHeaderSK) {
		this.tenderRequestHeaderSK = tenderRequestHeaderSK;
	}

	public String getTenderTitle() {
		return tenderTitle;
	}

	public void setTenderTitle(String tenderTitle) {
		this.tenderTitle = tenderTitle;
	}

	public String getDocumentType() {
		return documentType;
	}

	public void setDocumentType(String documentType) {
		this.documentType = documentType;
	}

	public String getDocumentTypeSK() {
		return documentTypeSK;
	}

	public void setDocumentTypeSK(String documentTypeSK) {
		this.documentTypeSK = documentTypeSK;
	}

	public String getHeaderType() {
		return headerType;
	}

	public void setHeaderType(String headerType) {
		this.headerType = headerType;
	}

	public String getResponseSK() {
		return responseSK;
	}

	public void setResponseSK(String responseSK) {
		this.responseSK = responseSK;
	}

	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	public String getQuotationNumber() {
		return quotationNumber;
	}

	public void setQuotationNumber(String quotationNumber) {
		this.quotationNumber = quotationNumber;
	}

	public String getPriceValidUntilDate() {
		return priceValidUntilDate;
	}

	public void setPriceValidUntilDate(String priceValidUntilDate) {
		this.priceValidUntilDate = priceValidUntilDate;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getCurrencyType() {
		return currencyType;
	}

	public void setCurrencyType(String currencyType) {
		this.currencyType = currencyType;
	}

	public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public String getExchangeRate() {
		return exchangeRate;
	}

	public void setExchangeRate(String exchangeRate) {
		this.exchangeRate = exchangeRate;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getTotalForeignAmount() {
		return totalForeignAmount;
	}

	public void setTotalForeignAmount(String totalForeignAmount) {
		this.totalForeignAmount = totalForeignAmount;
	}

	public String getOtherCostXML() {
		return otherCostXML;
	}

	public void setOtherCostXML(String otherCostXML) {
		this.otherCostXML = otherCostXML;
	}

	public String getAdditionalInformationXML() {
		return additionalInformationXML;
	}

	public void setAdditionalInformationXML(String additionalInformationXML) {
		this.additionalInformationXML = additionalInformationXML;
	}

	public String getTenderResponseWholeXML() {
		return tenderResponseWholeXML;
	}

	public void setTenderResponseWholeXML(String tenderResponseWholeXML) {
		this.tenderResponseWholeXML = tenderResponseWholeXML;
	}

	public String getDocumentHeaderUserCreated() {
		return documentHeaderUserCreated;
	}

	public void setDocumentHeaderUserCreated(String documentHeaderUserCreated) {
		this.documentHeaderUserCreated = documentHeaderUserCreated;
	}

	public String getDocumentHeaderDateCreated() {
		return documentHeaderDateCreated;
	}

	public void setDocumentHeaderDateCreated(String documentHeaderDateCreated) {
		this.documentHeaderDateCreated = documentHeaderDateCreated;
	}
}
