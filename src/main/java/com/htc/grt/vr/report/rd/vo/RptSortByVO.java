/*
 * Holds one sort-by entry for a report as a plain bean: SK values tying it to a company, report,
 * column, expression and report field, plus a serial number, ascending-order and aggregate flags
 * kept as strings, and created/modified audit stamps. Each getter returns what its setter last
 * stored, except the company ID pair, which keeps nothing.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptSortByVO implements Valuable {

	/**
	 * Always returns null, because the class has no company ID field to read.
	 */
	public String getCompanyID() {
		return null;
	}

	/**
	 * Discards its argument, so a value passed here never comes back from getCompanyID.
	 */
	public void setCompanyID(String company_id) {

	}

	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	public Long getSortBySK() {
		return sortBySK;
	}

	public void setSortBySK(Long sortBySK) {
		this.sortBySK = sortBySK;
	}

	public Long getReportSK() {
		return reportSK;
	}

	public void setReportSK(Long reportSK) {
		this.reportSK = reportSK;
	}

	public Long getColumnSK() {
		return columnSK;
	}

	public void setColumnSK(Long columnSK) {
		this.columnSK = columnSK;
	}

	public Long getExpressionSK() {
		return expressionSK;
	}

	public void setExpressionSK(Long expressionSK) {
		this.expressionSK = expressionSK;
	}

	public Long getReportFieldSK() {
		return reportFieldSK;
	}

	public void setReportFieldSK(Long reportFieldSK) {
		this.reportFieldSK = reportFieldSK;
	}

	/**
	 * Held as a Long, so it is null until set, not 0.
	 */
	public Long getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Stored as a String rather than a boolean, so its encoding is whatever the caller stores and
	 * nothing here checks it.
	 */
	public String getAscendingOrder() {
		return ascendingOrder;
	}

	public void setAscendingOrder(String ascendingOrder) {
		this.ascendingOrder = ascendingOrder;
	}

	/**
	 * Like ascendingOrder, a flag held as free text with no validation.
	 */
	public String getIsAggregate() {
		return isAggregate;
	}

	public void setIsAggregate(String isAggregate) {
		this.isAggregate = isAggregate;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	public Timestamp getDateModified() {
		return dateModified;
	}
	
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	public String getUserCreated() {
		return userCreated;
	}
	
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * The fields sit after the accessors and are all object types, so each starts as null.
	 */
	private Long companySK;
	private Long sortBySK;
	private Long reportSK;
	private Long columnSK;
	private Long expressionSK;
	private Long reportFieldSK;
	private Long serialNumber;
	private String ascendingOrder;
	private String isAggregate;

	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
}
