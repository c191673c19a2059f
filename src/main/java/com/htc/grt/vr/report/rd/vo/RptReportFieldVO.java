/*
 * Describes one field of a report, tying it by key to a report, table, column, format, data type
 * and expression. It also holds how the field is shown: title, alignments, left margin, width,
 * decimal places, format text, total and grand-total flags, a data-level security value, a display
 * flag, sort order, and an active flag and date. Audit user and time values from Valuable are
 * stored and returned. Only the company ID methods are empty, with the company held as a Long in
 * companySk. Every property is a plain getter and setter with no checks.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptReportFieldVO implements Valuable {

	/**
	 * Key and size fields are Long wrappers: unset ones are null, and unboxing such a null throws
	 * NullPointerException.
	 */
	private Long formatSk;
	private Long companySk;
	private Long reportSk;
	private Long tableSk;
	private Long columnSk;
	/**
	 * These three fields are spelled reportFeild..., but their accessors are getReportField... and
	 * setReportField..., so bean property names and reflection on fields give different names for
	 * the same data.
	 */
	private Long reportFeildSk;
	private String reportFeildName;
	private String reportFeildDesc;
	/**
	 * formatSkRefer is a separate key from formatSk; the two are set and read independently and
	 * nothing keeps them equal.
	 */
	private Long formatSkRefer;
	private Long datatypeSk;
	private String title;
	private String alignment;
	private String titleAlignment;
	/**
	 * Margin, width and decimal places are not range checked; negative or zero values are stored
	 * unchanged.
	 */
	private Long leftMargin;
	private Long displayWidth;
	private Long decimalPlaces;
	private String format;
	private Long expressionSk;
	/**
	 * Flags such as printTotal, printGrandTotal, display and activeFlag are free Strings; no
	 * allowed values are checked, so their encoding is left to callers.
	 */
	private String printTotal;
	private String printGrandTotal;
	private String datalvlSecurity;
	private String display;
	/**
	 * Sort order is only stored; no ordering is applied within this class.
	 */
	private Long sortOrder;
	private String activeFlag;
	private Timestamp activeDate;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;

	@Override
	public String getCompanyID() {
		return null;
	}

	/**
	 * Ignores its argument, so getCompanyID stays null; the company key has to go through
	 * setCompanySk.
	 */
	@Override
	public void setCompanyID(String company_id) {

	}

	public Long getFormatSk() {
		return formatSk;
	}

	public void setFormatSk(Long formatSk) {
		this.formatSk = formatSk;
	}

	public Long getCompanySk() {
		return companySk;
	}

	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}

	public Long getReportSk() {
		return reportSk;
	}

	public void setReportSk(Long reportSk) {
		this.reportSk = reportSk;
	}

	public Long getTableSk() {
		return tableSk;
	}

	public void setTableSk(Long tableSk) {
		this.tableSk = tableSk;
	}

	public Long getColumnSk() {
		return columnSk;
	}

	public void setColumnSk(Long columnSk) {
		this.columnSk = columnSk;
	}

	public Long getReportFieldSk() {
		return reportFeildSk;
	}

	public void setReportFieldSk(Long reportFeildSk) {
		this.reportFeildSk = reportFeildSk;
	}

	public String getReportFieldName() {
		return reportFeildName;
	}

	public void setReportFieldName(String reportFeildName) {
		this.reportFeildName = reportFeildName;
	}

	public String getReportFieldDesc() {
		return reportFeildDesc;
	}

	public void setReportFieldDesc(String reportFeildDesc) {
		this.reportFeildDesc = reportFeildDesc;
	}

	public Long getFormatSkRefer() {
		return formatSkRefer;
	}

	public void setFormatSkRefer(Long formatSkRefer) {
		this.formatSkRefer = formatSkRefer;
	}

	public Long getDatatypeSk() {
		return datatypeSk;
	}

	public void setDatatypeSk(Long datatypeSk) {
		this.datatypeSk = datatypeSk;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlignment() {
		return alignment;
	}

	public void setAlignment(String alignment) {
		this.alignment = alignment;
	}

	public String getTitleAlignment() {
		return titleAlignment;
	}

	public void setTitleAlignment(String titleAlignment) {
		this.titleAlignment = titleAlignment;
	}

	public Long getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(Long leftMargin) {
		this.leftMargin = leftMargin;
	}

	public Long getDisplayWidth() {
		return displayWidth;
	}

	public void setDisplayWidth(Long displayWidth) {
		this.displayWidth = displayWidth;
	}

	public Long getDecimalPlaces() {
		return decimalPlaces;
	}

	public void setDecimalPlaces(Long decimalPlaces) {
		this.decimalPlaces = decimalPlaces;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public Long getExpressionSk() {
		return expressionSk;
	}

	public void setExpressionSk(Long expressionSk) {
		this.expressionSk = expressionSk;
	}

	public String getPrintTotal() {
		return printTotal;
	}

	public void setPrintTotal(String printTotal) {
		this.printTotal = printTotal;
	}

	public String getPrintGrandTotal() {
		return printGrandTotal;
	}

	public void setPrintGrandTotal(String printGrandTotal) {
		this.printGrandTotal = printGrandTotal;
	}

	public void setDatalvlSecurity(String datalvlSecurity) {
		this.datalvlSecurity = datalvlSecurity;
	}

	public String getDatalvlSecurity() {
		return datalvlSecurity;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public String getDisplay() {
		return display;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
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
