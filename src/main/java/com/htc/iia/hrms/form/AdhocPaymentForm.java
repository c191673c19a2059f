package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class AdhocPaymentForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	/** Holds the actualPayHeaderSK value */
	private String actualPayHeaderSK;

	/** Holds the command value */
	private String command;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the deductionsTotal value */
	private String deductionsTotal = "0"; // none until one is typed (the save reads the amount as a number)

	/** Holds the deductionsXML value */
	private String deductionsXML;

	/** Holds the earningsXML value */
	private String earningsXML;

	/** Holds the employeeSK value */
	private String employeeSK;

	/** Holds the endDate value */
	private String endDate;

	/** Holds the fromDate value */
	private String fromDate;

	/** Holds the grossAmount value */
	private String grossAmount;

	/** Holds the lossOfPayAmount value */
	private String lossOfPayAmount = "0"; // none until one is typed (the save reads the amount as a number)

	/** Holds the netAmount value */
	private String netAmount;

	/** Holds the payPeriodSK value */
	private String payPeriodSK;

	/** Holds the paymentType value */
	private String paymentType;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the slipNumber value */
	private String slipNumber;

	/** Holds the startDate value */
	private String startDate;

	/** Holds the surrenderAmount value */
	private String surrenderAmount = "0"; // none until one is typed (the save reads the amount as a number)

	/** Holds the toDate value */
	private String toDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the employeeName value */
	private String employeeName;

	public String getActualPayHeaderSK() {
		return actualPayHeaderSK;
	}

	public void setActualPayHeaderSK(String actualPayHeaderSK) {
		this.actualPayHeaderSK = actualPayHeaderSK;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDeductionsTotal() {
		return deductionsTotal;
	}

	public void setDeductionsTotal(String deductionsTotal) {
		this.deductionsTotal = deductionsTotal;
	}

	public String getDeductionsXML() {
		return deductionsXML;
	}

	public void setDeductionsXML(String deductionsXML) {
		this.deductionsXML = deductionsXML;
	}

	public String getEarningsXML() {
		return earningsXML;
	}

	public void setEarningsXML(String earningsXML) {
		this.earningsXML = earningsXML;
	}

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getGrossAmount() {
		return grossAmount;
	}

	public void setGrossAmount(String grossAmount) {
		this.grossAmount = grossAmount;
	}

	public String getLossOfPayAmount() {
		return lossOfPayAmount;
	}

	public void setLossOfPayAmount(String lossOfPayAmount) {
		this.lossOfPayAmount = lossOfPayAmount;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	public String getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSlipNumber() {
		return slipNumber;
	}

	public void setSlipNumber(String slipNumber) {
		this.slipNumber = slipNumber;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getSurrenderAmount() {
		return surrenderAmount;
	}

	public void setSurrenderAmount(String surrenderAmount) {
		this.surrenderAmount = surrenderAmount;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
}
