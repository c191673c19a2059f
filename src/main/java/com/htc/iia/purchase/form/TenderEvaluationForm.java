/*
 * Carries one tender response's evaluation values between the technical or commercial evaluation
 * page and its action. Struts binds each request parameter to the setter with the same property
 * name. Besides a command string, the bean holds keys for the response, the evaluation header and
 * the document type, stage and dependency, plus amounts and currency values as text, an other-cost
 * XML grid, and a selection flag. Because neither reset nor validate is overridden, absent
 * parameters leave fields as they were, and nothing is checked.
 */
package com.htc.iia.purchase.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean shared by the technical and commercial tender evaluation pages. Values are
 * text as posted, except selected, which tells whether the response was selected.
 */
public class TenderEvaluationForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds the command exactly as posted; the bean never compares it against a set of known
	 * commands.
	 */
	private String command;
	private String tenderResponseNumberSK;
	private String evaluationHeaderSK;
	private String documentType;
	private String documentTypeSK;
	private String documentStageTypeSK;
	private String documentDependencyTypeSK;
	/**
	 * The total, net value, foreign total and exchange amount stay as posted text. Nothing here
	 * checks that they are numbers or that they agree with each other.
	 */
	private String totalAmount;
	private String netValue;
	private String totalForeignAmount;
	private String currencyTypeSK;
	private String exchangeAmount;
	private String baseCurrency;
	/**
	 * The other-cost grid arrives as one XML string and is stored unparsed. A malformed document
	 * only shows up when something parses the string.
	 */
	private String otherCostXML;
	/**
	 * As a Boolean wrapper this field can be true, false or null. Commons BeanUtils converts the
	 * posted text, and when no selected parameter arrives, the field keeps its previous value,
	 * which is null on a new bean.
	 */
	private Boolean selected;

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getTenderResponseNumberSK() {
		return tenderResponseNumberSK;
	}

	public void setTenderResponseNumberSK(String tenderResponseNumberSK) {
		this.tenderResponseNumberSK = tenderResponseNumberSK;
	}

	public String getEvaluationHeaderSK() {
		return evaluationHeaderSK;
	}

	public void setEvaluationHeaderSK(String evaluationHeaderSK) {
		this.evaluationHeaderSK = evaluationHeaderSK;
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

	public String getDocumentStageTypeSK() {
		return documentStageTypeSK;
	}

	public void setDocumentStageTypeSK(String documentStageTypeSK) {
		this.documentStageTypeSK = documentStageTypeSK;
	}

	public String getDocumentDependencyTypeSK() {
		return documentDependencyTypeSK;
	}

	public void setDocumentDependencyTypeSK(String documentDependencyTypeSK) {
		this.documentDependencyTypeSK = documentDependencyTypeSK;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getNetValue() {
		return netValue;
	}

	public void setNetValue(String netValue) {
		this.netValue = netValue;
	}

	public String getTotalForeignAmount() {
		return totalForeignAmount;
	}

	public void setTotalForeignAmount(String totalForeignAmount) {
		this.totalForeignAmount = totalForeignAmount;
	}

	public String getCurrencyTypeSK() {
		return currencyTypeSK;
	}

	public void setCurrencyTypeSK(String currencyTypeSK) {
		this.currencyTypeSK = currencyTypeSK;
	}

	public String getExchangeAmount() {
		return exchangeAmount;
	}

	public void setExchangeAmount(String exchangeAmount) {
		this.exchangeAmount = exchangeAmount;
	}

	public String getBaseCurrency() {
		return baseCurrency;
	}

	public void setBaseCurrency(String baseCurrency) {
		this.baseCurrency = baseCurrency;
	}

	public String getOtherCostXML() {
		return otherCostXML;
	}

	public void setOtherCostXML(String otherCostXML) {
		this.otherCostXML = otherCostXML;
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}
}
