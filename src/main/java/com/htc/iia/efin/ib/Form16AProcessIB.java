package com.htc.iia.efin.ib;

import java.io.Serializable;

/**
 * Info bean carrying the criteria of a Form 16A process run: the person, tax year and pay period,
 * and the date range as entered.
 */
public class Form16AProcessIB implements Serializable {

	private static final long serialVersionUID = 1L;
	private String personID;
	private Long taxYearSK;
	private Long payPeriodSK;
	private String startDate;
	private String endDate;
	private String companyID;

	public String getPersonID() {
		return personID;
	}

	public void setPersonID(String personID) {
		this.personID = personID;
	}

	public Long getTaxYearSK() {
		return taxYearSK;
	}

	public void setTaxYearSK(Long taxYearSK) {
		this.taxYearSK = taxYearSK;
	}

	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

}
