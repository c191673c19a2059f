/*
 * Describes one report definition: its company, key, group, name, description, SQL query text and
 * mode. It holds layout settings such as alignments, margin, orientation, paper size and line
 * spacing, plus a series of print and output flags, a master-data suppression flag, a prompt
 * condition, sort order, and an active flag and date. Audit user and time values from Valuable are
 * stored and returned. The company ID methods are empty, with the company held as a Long in
 * companySK. Every property is a plain getter and setter with no checks or conversion.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class RptReportsVO implements Valuable{

	/**
	 * The three keys and sortOrder are Long wrappers, null until set; unboxing an unset one throws
	 * NullPointerException.
	 */
	private Long companySK;
    private Long reportSK;
    private Long reportGroupSK;
    private String reportName;
    private String reportDesc;
    /**
     * The SQL text is held exactly as given; nothing here parses, checks or runs it.
     */
    private String sqlQuery;
    private String reportMode;
    private String alignment;
    private String titleAlignment;
    /**
     * Margin and line spacing are Strings here, unlike the Long leftMargin of RptReportFieldVO, so
     * numeric use needs a parse such as Long.parseLong, which throws on null or non-numeric text.
     */
    private String leftMargin;
    private String orientation;
    private String paperSize;
    private String lineSpace;
    /**
     * All print and output flags are free Strings; no allowed values are checked, and null means
     * the flag was never set.
     */
    private String printDateTime;
    private String printSortInfo;
    private String printFilterInfo;
    private String printCompanyTitle;
    private String printTotal;
    private String printPageNumber;
    private String reportToFile;
    private String suppressMasterData;
    /**
     * Prompt condition text is stored unchanged; no syntax is checked here.
     */
    private String promptCondition;
    private Long sortOrder;
    private String activeFlag;
    /**
     * Timestamps are stored by reference, and java.sql.Timestamp is mutable, so a caller that
     * changes the instance after setting it changes this object.
     */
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
	 * Ignores its argument, so getCompanyID keeps returning null; the company key has to go
	 * through setCompanySK.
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

	public Long getReportSK() {
		return reportSK;
	}

	public void setReportSK(Long reportSK) {
		this.reportSK = reportSK;
	}

	public Long getReportGroupSK() {
		return reportGroupSK;
	}

	public void setReportGroupSK(Long reportGroupSK) {
		this.reportGroupSK = reportGroupSK;
	}

	public String getReportName() {
		return reportName;
	}

	public void setReportName(String reportName) {
		this.reportName = reportName;
	}

	public String getReportDesc() {
		return reportDesc;
	}

	public void setReportDesc(String reportDesc) {
		this.reportDesc = reportDesc;
	}

	public String getSqlQuery() {
		return sqlQuery;
	}

	public void setSqlQuery(String sqlQuery) {
		this.sqlQuery = sqlQuery;
	}

	public String getReportMode() {
		return reportMode;
	}

	public void setReportMode(String reportMode) {
		this.reportMode = reportMode;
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

	public String getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(String leftMargin) {
		this.leftMargin = leftMargin;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	public String getPaperSize() {
		return paperSize;
	}

	public void setPaperSize(String paperSize) {
		this.paperSize = paperSize;
	}

	public String getLineSpace() {
		return lineSpace;
	}

	public void setLineSpace(String lineSpace) {
		this.lineSpace = lineSpace;
	}

	public String getPrintDateTime() {
		return printDateTime;
	}

	public void setPrintDateTime(String printDateTime) {
		this.printDateTime = printDateTime;
	}

	public String getPrintSortInfo() {
		return printSortInfo;
	}

	public void setPrintSortInfo(String printSortInfo) {
		this.printSortInfo = printSortInfo;
	}

	public String getPrintFilterInfo() {
		return printFilterInfo;
	}

	public void setPrintFilterInfo(String printFilterInfo) {
		this.printFilterInfo = printFilterInfo;
	}

	public String getPrintCompanyTitle() {
		return printCompanyTitle;
	}

	public void setPrintCompanyTitle(String printCompanyTitle) {
		this.printCompanyTitle = printCompanyTitle;
	}

	public String getPrintTotal() {
		return printTotal;
	}

	public void setPrintTotal(String printTotal) {
		this.printTotal = printTotal;
	}

	public String getPrintPageNumber() {
		return printPageNumber;
	}

	public void setPrintPageNumber(String printPageNumber) {
		this.printPageNumber = printPageNumber;
	}

	public String getReportToFile() {
		return reportToFile;
	}

	public void setReportToFile(String reportToFile) {
		this.reportToFile = reportToFile;
	}

	public String getSuppressMasterData() {
		return suppressMasterData;
	}

	public void setSuppressMasterData(String suppressMasterData) {
		this.suppressMasterData = suppressMasterData;
	}

	public String getPromptCondition() {
		return promptCondition;
	}

	public void setPromptCondition(String promptCondition) {
		this.promptCondition = promptCondition;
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

	/**
	 * The audit accessors from here on store and return their values directly, so audit data set
	 * through the Valuable interface is kept.
	 */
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
