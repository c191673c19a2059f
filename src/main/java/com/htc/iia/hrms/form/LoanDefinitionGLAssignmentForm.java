package com.htc.iia.hrms.form;

import com.htc.iia.hrms.enums.GeneralLedgerAccountStatusEnum;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for assigning general ledger accounts to a loan type. Struts binds each property from
 * the request parameter of the same name through its setter. reset is not overridden, so unsent
 * fields keep their earlier values.
 */
public class LoanDefinitionGLAssignmentForm extends ActionForm {
	
	/**
	 * ActionForm is Serializable; changing this value breaks deserialization of instances stored
	 * earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	private String loanTypeGeneralLedgerSK;
	private String organizationSK;
	private String organizationTypeSK;	
	private String loanTypeSK;
	private String loanEdTypeSK;
	private String loanTypeDescription;
	
	private String generalLedgerAccountReference;
	/**
	 * This is the only property that is not a String. A request parameter arrives as text, so
	 * binding this one from a page needs a conversion to the enum. The other properties keep the
	 * submitted text as it is.
	 */
	private GeneralLedgerAccountStatusEnum generalLedgerAssignmentType;
								
	private String companyID;

	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;	
	
	/**
	 * command is free text; nothing here limits it to known values.
	 */
	private String command;
	

	/**
	 * hdnEdTypeSK is separate from loanEdTypeSK, and neither setter updates the other.
	 */
	private String hdnEdTypeSK;
	private String edTypeCode;
	private String edTypeDescription;
    /**
     * All assignment rows travel as one XML string; this class neither parses nor validates it.
     */
    private String glAssignmentXML; 
    

	/**
	 * @return Returns the loanTypeGeneralLedgerSK.
	 */
	public String getLoanTypeGeneralLedgerSK() {
		return loanTypeGeneralLedgerSK;
	}

	/**
	 * @param loanTypeGeneralLedgerSK The loanTypeGeneralLedgerSK to set.
	 */
	public void setLoanTypeGeneralLedgerSK(String loanTypeGeneralLedgerSK) {
		this.loanTypeGeneralLedgerSK = loanTypeGeneralLedgerSK;
	}

	/**
	 * @return Returns the organizationSK.
	 */
	public String getOrganizationSK() {
		return organizationSK;
	}

	/**
	 * @param organizationSK The organizationSK to set.
	 */
	public void setOrganizationSK(String organizationSK) {
		this.organizationSK = organizationSK;
	}

	/**
	 * @return Returns the organizationTypeSK.
	 */
	public String getOrganizationTypeSK() {
		return organizationTypeSK;
	}

	/**
	 * @param organizationTypeSK The organizationTypeSK to set.
	 */
	public void setOrganizationTypeSK(String organizationTypeSK) {
		this.organizationTypeSK = organizationTypeSK;
	}

	/**
	 * @return Returns the loanTypeSK.
	 */
	public String getLoanTypeSK() {
		return loanTypeSK;
	}

	/**
	 * @param loanTypeSK The loanTypeSK to set.
	 */
	public void setLoanTypeSK(String loanTypeSK) {
		this.loanTypeSK = loanTypeSK;
	}

	/**
	 * @return Returns the generalLedgerAccountReference.
	 */
	public String getGeneralLedgerAccountReference() {
		return generalLedgerAccountReference;
	}

	/**
	 * @param generalLedgerAccountReference The generalLedgerAccountReference to set.
	 */
	public void setGeneralLedgerAccountReference(
			String generalLedgerAccountReference) {
		this.generalLedgerAccountReference = generalLedgerAccountReference;
	}

	/**
	 * @return Returns the generalLedgerAssignmentType.
	 */
	public GeneralLedgerAccountStatusEnum getGeneralLedgerAssignmentType() {
		// Null until set, because the field has no default enum constant.
		return generalLedgerAssignmentType;
	}

	/**
	 * @param generalLedgerAssignmentType The generalLedgerAssignmentType to set.
	 */
	public void setGeneralLedgerAssignmentType(
			GeneralLedgerAccountStatusEnum generalLedgerAssignmentType) {
		this.generalLedgerAssignmentType = generalLedgerAssignmentType;
	}

	/**
	 * @return Returns the companyID.
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID The companyID to set.
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return Returns the userCreated.
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated The userCreated to set.
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return Returns the dateCreated.
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated The dateCreated to set.
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return Returns the userModified.
	 */
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified The userModified to set.
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * @return Returns the dateModified.
	 */
	public String getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified The dateModified to set.
	 */
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return Returns the command.
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param command The command to set.
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @return Returns the glAssignmentXML.
	 */
	public String getGlAssignmentXML() {
		return glAssignmentXML;
	}

	/**
	 * @param glAssignmentXML The glAssignmentXML to set.
	 */
	public void setGlAssignmentXML(String glAssignmentXML) {
		this.glAssignmentXML = glAssignmentXML;
	}
    
	public String getLoanTypeDescription() {
		return loanTypeDescription;
	}
	public void setLoanTypeDescription(String loanTypeDescription) {
		this.loanTypeDescription = loanTypeDescription;
	}

	public String getHdnEdTypeSK() {
		return hdnEdTypeSK;
	}
	
	public void setHdnEdTypeSK(String hdnEdTypeSK) {
		this.hdnEdTypeSK = hdnEdTypeSK;
	}

	public String getEdTypeCode() {
		return edTypeCode;
	}
	
	public void setEdTypeCode(String edTypeCode) {
		this.edTypeCode = edTypeCode;
	}

	public String getEdTypeDescription() {
		return edTypeDescription;
	}
	
	public void setEdTypeDescription(String edTypeDescription) {
		this.edTypeDescription = edTypeDescription;
	}

	/**
	 * @return Returns the loanEdTypeSK.
	 */
	public String getLoanEdTypeSK() {
		return loanEdTypeSK;
	}

	/**
	 * @param loanEdTypeSK The loanEdTypeSK to set.
	 */
	public void setLoanEdTypeSK(String loanEdTypeSK) {
		this.loanEdTypeSK = loanEdTypeSK;
	}
}
