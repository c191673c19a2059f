/*
 * Carries one legal case record between a Struts page and the action that handles it. Most fields
 * are Strings, and dates are kept as unparsed text; the surrogate-key style references are Longs.
 * Struts calls reset before it copies request parameters into the form through the setters. reset
 * gives every field a known blank value, so anything the request leaves out reads as null or ""
 * rather than a value from an earlier request.
 */
package com.htc.elcot.legal.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class CaseMasterForm extends ActionForm{
	
	  private static final long serialVersionUID = 1L;

	/**
	 * One of four Long fields, with lawyerRef, courtSK and caseTypeSK; reset sets these to null,
	 * while every String field gets "".
	 */
	private Long caseMasterSK;	
	private String caseID;
	private String title;
	private String description;
	/**
	 * Kept as whatever text the page sends; nothing here checks the date format or converts it, so
	 * a malformed date reaches the action unchanged.
	 */
	private String caseFiledDate;
	private String caseRefNumber;
	private String fileRefNumber;
	private String petitionerName;
	private String respondentName;
	private String caseFiledBy;
	/**
	 * Sits beside the String lawyerCode and is set on its own; nothing in this class keeps the two
	 * in step.
	 */
	private Long lawyerRef;
	private String scrutinisedBy;
	private String canProceed;
	/**
	 * Separate from cbcounterFiled, and cbappealFiled likewise from appealFiled; this class never
	 * copies the checkbox fields into these, so any link between them is made by the code that
	 * uses the form.
	 */
	private String counterFiled;
	private String appealFiled;
	private String legalReason;
	private String lawyerRemark;
	private String additionalInfo;
	private String status;
	private Long courtSK;
	private Long caseTypeSK;	
	private String companyID;
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	/**
	 * A plain String; no XML is built or parsed in this class.
	 */
	private String caseMasterXML;	
	private String cbcounterFiled;
	private String cbappealFiled;
	/**
	 * A String held apart from the Long caseTypeSK; setting one leaves the other unchanged.
	 */
	private String caseType;
	private String lawyerCode;
	
	/**
	 * These getters and the setters further down are bare field access, with no trimming,
	 * validation or type conversion. Struts matches request parameter names to these property
	 * names, so renaming a getter or setter pair changes which parameter fills the field.
	 */
	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public String getAppealFiled() {
		return appealFiled;
	}

	public String getCanProceed() {
		return canProceed;
	}

	public String getCaseFiledBy() {
		return caseFiledBy;
	}

	public String getCaseFiledDate() {
		return caseFiledDate;
	}

	public String getCaseID() {
		return caseID;
	}

	public Long getCaseMasterSK() {
		return caseMasterSK;
	}

	public String getCaseMasterXML() {
		return caseMasterXML;
	}

	public String getCaseRefNumber() {
		return caseRefNumber;
	}

	public Long getCaseTypeSK() {
		return caseTypeSK;
	}

	public String getCompanyID() {
		return companyID;
	}

	public String  getCounterFiled() {
		return counterFiled;
	}

	public Long getCourtSK() {
		return courtSK;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public String getDescription() {
		return description;
	}

	public String getFileRefNumber() {
		return fileRefNumber;
	}

	public Long getLawyerRef() {
		return lawyerRef;
	}

	public String getLegalReason() {
		return legalReason;
	}

	public String getPetitionerName() {
		return petitionerName;
	}

	public String getRespondentName() {
		return respondentName;
	}

	public String getScrutinisedBy() {
		return scrutinisedBy;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public String getUserModified() {
		return userModified;
	}
	
	/**
	 * Blanks every one of the class's fields before Struts populates the form. A browser sends
	 * nothing for an unticked checkbox, so this step is what leaves cbcounterFiled and
	 * cbappealFiled at "" in that case rather than at the previous value. Any field added to the
	 * class needs a line here, or it will carry stale data between requests on a reused form.
	 */
	@Override
	public void reset(ActionMapping mapping, HttpServletRequest request) {
		
		// null rather than "" because the key fields are Longs; a page that leaves them out gets
		// null back, never 0.
		this.caseMasterSK =null;	
		this.caseID ="";
		this.title="";
		this.description="";
		this.caseFiledDate="";
		this.caseRefNumber="";
		this.fileRefNumber="";
		this.petitionerName="";
		this.respondentName="";
		this.caseFiledBy="";
		this.lawyerRef=null;
		this.scrutinisedBy="";
		this.canProceed="";
		this.counterFiled="";
		this.appealFiled="";
		this.legalReason="";
		this.additionalInfo="";
		this.status="";
		this.courtSK=null;
		this.caseTypeSK=null;	
		this.companyID="";
		this.userCreated="";
		this.dateCreated="";
		this.userModified="";
		this.dateModified="";
		this.caseMasterXML="";
		// The checkbox fields; if the box is unticked, these blanks are the values the action
		// sees.
		this.cbcounterFiled="";
		this.cbappealFiled="";
		this.caseType = "";
		this.lawyerCode="";
		// Cleared last but still part of the full reset, even though it is declared earlier among
		// the fields.
		this.lawyerRemark="";
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public void setAppealFiled(String appealFiled) {
		this.appealFiled = appealFiled;
	}

	public void setCanProceed(String canProceed) {
		this.canProceed = canProceed;
	}

	public void setCaseFiledBy(String caseFiledBy) {
		this.caseFiledBy = caseFiledBy;
	}

	public void setCaseFiledDate(String caseFiledDate) {
		this.caseFiledDate = caseFiledDate;
	}

	public void setCaseID(String caseID) {
		this.caseID = caseID;
	}

	public void setCaseMasterSK(Long caseMasterSK) {
		this.caseMasterSK = caseMasterSK;
	}

	public void setCaseMasterXML(String caseMasterXML) {
		this.caseMasterXML = caseMasterXML;
	}

	public void setCaseRefNumber(String caseRefNumber) {
		this.caseRefNumber = caseRefNumber;
	}

	public void setCaseTypeSK(Long caseTypeSK) {
		this.caseTypeSK = caseTypeSK;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public void setCounterFiled(String counterFiled) {
		this.counterFiled = counterFiled;
	}

	public void setCourtSK(Long courtSK) {
		this.courtSK = courtSK;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setFileRefNumber(String fileRefNumber) {
		this.fileRefNumber = fileRefNumber;
	}

	public void setLawyerRef(Long lawyerRef) {
		this.lawyerRef = lawyerRef;
	}

	public void setLegalReason(String legalReason) {
		this.legalReason = legalReason;
	}

	public void setPetitionerName(String petitionerName) {
		this.petitionerName = petitionerName;
	}

	public void setRespondentName(String respondentName) {
		this.respondentName = respondentName;
	}

	public void setScrutinisedBy(String scrutinisedBy) {
		this.scrutinisedBy = scrutinisedBy;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	
	/**
	 * Plain access for the checkbox fields; an unticked box reads as "" after reset, not null.
	 */
	public String getCbcounterFiled() {
		return cbcounterFiled;
	}

	public void setCbcounterFiled(String cbcounterFiled) {
		this.cbcounterFiled = cbcounterFiled;
	}

	public String getCbappealFiled() {
		return cbappealFiled;
	}

	public void setCbappealFiled(String cbappealFiled) {
		this.cbappealFiled = cbappealFiled;
	}

	/**
	 * Returns the caseType text only; it does not look it up from caseTypeSK.
	 */
	public String getCaseType() {
		return caseType;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getLawyerCode() {
		return lawyerCode;
	}

	public void setLawyerCode(String lawyerCode) {
		this.lawyerCode = lawyerCode;
	}

	/**
	 * Like the other String fields, this reads "" after reset until the request supplies a value.
	 */
	public String getLawyerRemark() {
		return lawyerRemark;
	}

	public void setLawyerRemark(String lawyerRemark) {
		this.lawyerRemark = lawyerRemark;
	}
	
}
