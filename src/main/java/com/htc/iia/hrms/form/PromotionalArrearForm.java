package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class PromotionalArrearForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the arrearAmount value */
	private String arrearAmount;

	/** Holds the arrearXML value */
	private String arrearXML;

	/** Holds the dateFrom value */
	private String dateFrom;

	/** Holds the dateTo value */
	private String dateTo;

	/** Holds the employeeSK value */
	private String employeeSK;

	/** Holds the fieldStation value */
	private String fieldStation;

	/** Holds the promoArrearSK value */
	private String promoArrearSK;

	/** Holds the promoarrearXML value */
	private String promoarrearXML;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the xmlString value */
	private String xmlString;

	public String getArrearAmount() {
		return arrearAmount;
	}

	public void setArrearAmount(String arrearAmount) {
		this.arrearAmount = arrearAmount;
	}

	public String getArrearXML() {
		return arrearXML;
	}

	public void setArrearXML(String arrearXML) {
		this.arrearXML = arrearXML;
	}

	public String getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}

	public String getPromoArrearSK() {
		return promoArrearSK;
	}

	public void setPromoArrearSK(String promoArrearSK) {
		this.promoArrearSK = promoArrearSK;
	}

	public String getPromoarrearXML() {
		return promoarrearXML;
	}

	public void setPromoarrearXML(String promoarrearXML) {
		this.promoarrearXML = promoarrearXML;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getXmlString() {
		return xmlString;
	}

	public void setXmlString(String xmlString) {
		this.xmlString = xmlString;
	}
}
