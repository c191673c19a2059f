/*
 * Holds the values of the stop salary / pay salary screen as a Struts ActionForm filled by
 * parameter name through its setters. Only the pay period key is typed. The pay headers and the
 * two approval histories travel as separate XML strings.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the stop salary / pay salary screen.
 */
public class StopSalaryForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private Long payPeriodSK;
	/**
	 * The pay headers of the screen as XML.
	 */
	private String actualPayHeaderData;
	/**
	 * Stays null until the request sends a parameter named stopSalaryApprovalHistoryXML; the same
	 * holds for paySalaryApprovalHistoryXML below.
	 */
	private String stopSalaryApprovalHistoryXML;
	private String paySalaryApprovalHistoryXML;

	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getActualPayHeaderData() {
		return actualPayHeaderData;
	}

	public void setActualPayHeaderData(String actualPayHeaderData) {
		this.actualPayHeaderData = actualPayHeaderData;
	}

	public String getStopSalaryApprovalHistoryXML() {
		return stopSalaryApprovalHistoryXML;
	}

	public void setStopSalaryApprovalHistoryXML(String stopSalaryApprovalHistoryXML) {
		this.stopSalaryApprovalHistoryXML = stopSalaryApprovalHistoryXML;
	}

	public String getPaySalaryApprovalHistoryXML() {
		return paySalaryApprovalHistoryXML;
	}

	public void setPaySalaryApprovalHistoryXML(String paySalaryApprovalHistoryXML) {
		this.paySalaryApprovalHistoryXML = paySalaryApprovalHistoryXML;
	}

}
