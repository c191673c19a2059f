/*
 * Links an expression to a report and a report group within a company by holding their surrogate
 * key values, together with the created and modified user and time. Unlike RelationsVO and
 * ReportInfoVO, the audit methods from Valuable store and return real values. Only the company ID
 * methods are empty; the company is carried as a Long in companySK.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptReportExpressionVO implements Valuable{

	/**
	 * Keys are Long wrappers, so each is null until set, and unboxing an unset key to long throws
	 * NullPointerException.
	 */
	private Long companySK;
	private Long reportExpressionSK;
	private Long expressionSK;
	private Long reportGroupSK;
	private Long reportSK;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;

	@Override
	public String getCompanyID() {
		return null;
	}

	/**
	 * Ignores its argument; getCompanyID returns null regardless.
	 */
	@Override
	public void setCompanyID(String company_id) {

	}

	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	public Long getReportExpressionSK() {
		return reportExpressionSK;
	}

	public void setReportExpressionSK(Long reportExpressionSK) {
		this.reportExpressionSK = reportExpressionSK;
	}

	public Long getExpressionSK() {
		return expressionSK;
	}

	public void setExpressionSK(Long expressionSK) {
		this.expressionSK = expressionSK;
	}

	public Long getReportGroupSK() {
		return reportGroupSK;
	}

	public void setReportGroupSK(Long reportGroupSK) {
		this.reportGroupSK = reportGroupSK;
	}

	public Long getReportSK() {
		return reportSK;
	}

	public void setReportSK(Long reportSK) {
		this.reportSK = reportSK;
	}

	@Override
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	@Override
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Override
	public String getUserCreated() {
		return userCreated;
	}

	@Override
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Override
	public Timestamp getDateModified() {
		return dateModified;
	}

	@Override
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Override
	public String getUserModified() {
		return userModified;
	}

	@Override
	public void setUserModified(String userModified) {
		this.userModified = userModified;

	}
}
