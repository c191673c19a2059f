/*
 * Holds the options for a report request as a Struts form bean, covering the period, dates, site,
 * account, debit/credit and report-structure choices. Struts fills each field through the setter
 * whose property name matches a request parameter, and action code reads the values back through
 * the getters. The class does not override validate or reset, so nothing here checks a value or
 * clears the fields between requests. No field is derived from another, and no order of calls is
 * needed beyond setting a value before reading it.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class BalanceSheetTFForm extends ActionForm{

	/**
	 * A fixed value keeps the serialized shape of this Serializable ActionForm stable across
	 * recompiles; change it only if older serialized instances must be rejected.
	 */
	private static final long serialVersionUID = 0;
	/**
	 * Numeric keys are boxed Long, so a value that was never set stays null instead of becoming
	 * zero, and callers must check for null before unboxing.
	 */
	private Long periodSK;
	/**
	 * Dates and years are kept as raw text with no format check or parsing here, so the code that
	 * reads them must parse them and check their ranges.
	 */
	private String endDate;
	private String site;
	private String glTypeHead;
	/**
	 * month and cmbMonth are separate fields with no link in this class, so setting one leaves the
	 * other unchanged.
	 */
	private Long month ;
	private String cmbMonth;
	private String accountType;
	private Long fieldstation;
	private String startDate;
	private String lowerYear;
	private String cmbYear;
	private String controlType;
	private String drcrType;
	/**
	 * Fields with the hdn prefix are ordinary bean properties, and this class gives them no
	 * special handling.
	 */
	private Long hdnGLAccountSK;
	private Long hdnReportStructureSK;
	private Long hdnReportStructureRefSK;
	private Long reportStructureSK;
	private Long levelNo;
	private String reportStructureCode;
	private String financialYear;
	private String hdnSiteDescription;
	
	
	public Long getPeriodSK() {
		return periodSK;
	}
	/**
	 * Each setter stores whatever it receives, including null or an empty string, without any
	 * check.
	 */
	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
		
	}
	public String getSite() {
		return site;
	}
	public void setSite(String site) {
		this.site = site;
	}

	
	public String getGlTypeHead() {
		return glTypeHead;
	}
	public void setGlTypeHead(String glTypeHead) {
		this.glTypeHead = glTypeHead;
	}
	
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	
	public Long getMonth() {
		return month;
	}
	public void setMonth(Long month) {
		this.month = month;
	}
	
	public String  getCmbMonth() {
		return cmbMonth;
	}
	public void setCmbMonth(String cmbMonth) {
		this.cmbMonth = cmbMonth;
	}
	public String  getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public Long getFieldstation() {
		return fieldstation;
	}
	public void setFieldstation(Long fieldstation) {
		this.fieldstation = fieldstation;
	}
	
	public String getStartDate() {
		return startDate;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	
	public String getLowerYear() {
		return lowerYear;
	}
	public void setLowerYear(String lowerYear) {
		this.lowerYear = lowerYear;
	}
	
	public String getCmbYear() {
		return cmbYear;
	}
	public void setCmbYear(String cmbYear) {
		this.cmbYear = cmbYear;
	}
	public String getControlType()
	{
		return controlType;
	}
	public void setControlType(String controlType)
	{
		this.controlType = controlType;
	}
	/**
	 * @return the hdnReportStructureSK
	 */
	public Long getHdnReportStructureSK() {
		return hdnReportStructureSK;
	}
	/**
	 * @param hdnReportStructureSK the hdnReportStructureSK to set
	 */
	public void setHdnReportStructureSK(Long hdnReportStructureSK) {
		this.hdnReportStructureSK = hdnReportStructureSK;
	}
	/**
	 * @return the hdnGLAccountSK
	 */
	public Long getHdnGLAccountSK() {
		return hdnGLAccountSK;
	}
	/**
	 * @param hdnGLAccountSK the hdnGLAccountSK to set
	 */
	public void setHdnGLAccountSK(Long hdnGLAccountSK) {
		this.hdnGLAccountSK = hdnGLAccountSK;
	}
	public String getDrcrType() {
		return drcrType;
	}
	public void setDrcrType(String drcrType) {
		this.drcrType = drcrType;
	}
	/**
	 * @return the hdnReportStructureRefSK
	 */
	public Long getHdnReportStructureRefSK() {
		return hdnReportStructureRefSK;
	}
	/**
	 * @param hdnReportStructureRefSK the hdnReportStructureRefSK to set
	 */
	public void setHdnReportStructureRefSK(Long hdnReportStructureRefSK) {
		this.hdnReportStructureRefSK = hdnReportStructureRefSK;
	}
	/**
	 * @return the reportStructureSK
	 */
	public Long getReportStructureSK() {
		return reportStructureSK;
	}
	/**
	 * @param reportStructureSK the reportStructureSK to set
	 */
	public void setReportStructureSK(Long reportStructureSK) {
		this.reportStructureSK = reportStructureSK;
	}
	/**
	 * @return the levelNo
	 */
	public Long getLevelNo() {
		return levelNo;
	}
	/**
	 * @param levelNo the levelNo to set
	 */
	public void setLevelNo(Long levelNo) {
		this.levelNo = levelNo;
	}
	/**
	 * @return the reportStructureCode
	 */
	public String getReportStructureCode() {
		return reportStructureCode;
	}
	/**
	 * @param reportStructureCode the reportStructureCode to set
	 */
	public void setReportStructureCode(String reportStructureCode) {
		this.reportStructureCode = reportStructureCode;
	}
	public String getFinancialYear() {
		return financialYear;
	}
	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}
	/**
	 * The getter and setter pair defines the bean property name hdnSiteDescription, and a request
	 * parameter must use exactly that name to be bound.
	 */
	public String getHdnSiteDescription() {
		return hdnSiteDescription;
	}
	public void setHdnSiteDescription(String hdnSiteDescription) {
		this.hdnSiteDescription = hdnSiteDescription;
	}
	
}
