/*
 * Carries the fields of a GL report-structure screen as plain strings between a Struts request and
 * its action: the structure's own code, description, level and sequence, its group, a linked GL
 * and SL account, status, print settings and audit stamps. Struts sets each field through the
 * setter matching a request parameter name, and readers use the getters. Every accessor stores or
 * returns its field unchanged, so no value is checked, trimmed or converted, and no field depends
 * on another.
 */
package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;

public class GLReportStructureFormBean extends ActionForm
{

	/**
	 * A fixed id keeps serialized instances of this Serializable ActionForm readable across class
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	private String code;
	private String description;
	private String command;
	private String reportStructureType;
	private String reportStructureTypeSk;
	/**
	 * levelNumber and sequenceNumber are held as text, so any parsing or numeric ordering happens
	 * in the code that reads them.
	 */
	private String levelNumber;
	private String sequenceNumber;
	
	/**
	 * leafIndicator, drCrType and chkMainReport store raw request text, and no set of allowed
	 * values is enforced.
	 */
	private String leafIndicator;
	private String note;
	private String drCrType;
	/**
	 * If this is fed by an HTML checkbox, an unchecked box sends no parameter, so Struts skips the
	 * setter and the field keeps its earlier value, null on a fresh form.
	 */
	private String chkMainReport;
	
	
	private String groupType;
	private String groupDescription;
	
	
	/**
	 * reportStructureSk and reportStructureSkRef are separate keys set independently, and nothing
	 * here links one to the other.
	 */
	private String reportStructureSk;
	/**
	 * The GL and SL key, code and description fields are each set on their own, so keeping a code
	 * matched with its description is up to the caller.
	 */
	private String glAccountSk;
	private String glCode;
	private String glDescription;
	private String slCode;
	private String slDescription;
	
	
	/**
	 * statusFlag and statusDate are stored as given, with no normalization of the flag and no
	 * parsing of the date.
	 */
	private String statusFlag;
	private String statusDate;
	private String reportStructureSkRef;
	/**
	 * xmlValues holds one opaque string that nothing here parses or validates.
	 */
	private String xmlValues;
	
	
	private String printFormatSK;
	
	
	private String schedulePrint;
	
	
	/**
	 * sortOrder is free text, and this form orders nothing by it.
	 */
	private String sortOrder;
	private String companyID;
	/**
	 * Audit fields are plain strings set by whoever fills the form, and the form stamps no date or
	 * user itself.
	 */
	private String dateCreated;
	private String userCreated;
	private String dateModified;
	private String userModified;
	
	
	/**
	 * Separate from xmlValues, so setting one never changes the other.
	 */
	private String glHeadXmlValues;
	
	
	
	public String getCode() {
		return code;
	}
	/**
	 * Like every setter in this class, it stores the argument as is, null and blanks included.
	 */
	public void setCode(String code) {
		this.code = code;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCommand() {
		return command;
	}
	public void setCommand(String command) {
		this.command = command;
	}


	public String getReportStructureType() {
		return reportStructureType;
	}
	public void setReportStructureType(String reportStructureType) {
		this.reportStructureType = reportStructureType;
	}
	public String getReportStructureTypeSk() {
		return reportStructureTypeSk;
	}
	public void setReportStructureTypeSk(String reportStructureTypeSk) {
		this.reportStructureTypeSk = reportStructureTypeSk;
	}
	public String getLevelNumber() {
		return levelNumber;
	}
	public void setLevelNumber(String levelNumber) {
		this.levelNumber = levelNumber;
	}
	public String getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public String getLeafIndicator() {
		return leafIndicator;
	}
	public void setLeafIndicator(String leafIndicator) {
		this.leafIndicator = leafIndicator;
	}
	public String getNote() {
		return note;
	}
	public void setNote(String note) {
		this.note = note;
	}
	public String getDrCrType() {
		return drCrType;
	}
	public void setDrCrType(String drCrType) {
		this.drCrType = drCrType;
	}
	public String getChkMainReport() {
		return chkMainReport;
	}
	public void setChkMainReport(String chkMainReport) {
		this.chkMainReport = chkMainReport;
	}
	public String getGroupType() {
		return groupType;
	}
	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}
	
	public String getGroupDescription() {
		return groupDescription;
	}
	public void setGroupDescription(String groupDescription) {
		this.groupDescription = groupDescription;
	}
	public String getReportStructureSk() {
		return reportStructureSk;
	}
	public void setReportStructureSk(String reportStructureSk) {
		this.reportStructureSk = reportStructureSk;
	}
	public String getGlAccountSk() {
		return glAccountSk;
	}
	public void setGlAccountSk(String glAccountSk) {
		this.glAccountSk = glAccountSk;
	}
	public String getGlCode() {
		return glCode;
	}
	public void setGlCode(String glCode) {
		this.glCode = glCode;
	}
	public String getGlDescription() {
		return glDescription;
	}
	public void setGlDescription(String glDescription) {
		this.glDescription = glDescription;
	}
	public String getSlCode() {
		return slCode;
	}
	public void setSlCode(String slCode) {
		this.slCode = slCode;
	}
	public String getSlDescription() {
		return slDescription;
	}
	public void setSlDescription(String slDescription) {
		this.slDescription = slDescription;
	}
	public String getStatusFlag() {
		return statusFlag;
	}
	public void setStatusFlag(String statusFlag) {
		this.statusFlag = statusFlag;
	}
	public String getStatusDate() {
		return statusDate;
	}
	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
	}
	
	
	
	public String getReportStructureSkRef() {
		return reportStructureSkRef;
	}
	public void setReportStructureSkRef(String reportStructureSkRef) {
		this.reportStructureSkRef = reportStructureSkRef;
	}
	public String getXmlValues() {
		return xmlValues;
	}
	public void setXmlValues(String xmlValues) {
		this.xmlValues = xmlValues;
	}
	public String getSortOrder() {
		return sortOrder;
	}
	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	
	public String getPrintFormatSK() {
		return printFormatSK;
	}
	public void setPrintFormatSK(String printFormatSK) {
		this.printFormatSK = printFormatSK;
	}
	
	public String getSchedulePrint() {
		return schedulePrint;
	}
	public void setSchedulePrint(String schedulePrint) {
		this.schedulePrint = schedulePrint;
	}
	public String getGlHeadXmlValues() {
		return glHeadXmlValues;
	}
	public void setGlHeadXmlValues(String glHeadXmlValues) {
		this.glHeadXmlValues = glHeadXmlValues;
	}
	
	
}
