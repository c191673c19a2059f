/*
 * Struts form bean holding the party screen's fields as strings and boxed numbers. PartyConstants
 * maps entity-side names onto these property names, so renaming a property here breaks that
 * mapping. Validation and reset do nothing, so a form kept in session scope keeps old values for
 * any field a later request omits.
 */
package com.htc.iia.security.party.action;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class PartyActionForm extends ActionForm {

	/**
	 * Receives the entity's activeFlag through the PartyConstants mapping, as text rather than the
	 * entity's Character.
	 */
	private String chkStatus;
	private String chkStatusFlag;
	/**
	 * Primitive long, so an absent company reads 0 rather than null, unlike the Long keys below.
	 */
	private long  companyID;
	private String dateCreated;
	private String dateModified;
	/**
	 * Mapped from the entity-side key emailId, spelled with a lower-case d there.
	 */
	private String emailID;
	private String parent;
	private String partyDesc;
	/**
	 * Mapped from the entity's name property, not from a property called partyName.
	 */
	private String partyName;
	/**
	 * Its name equals PartyConstants.FORM_PARAM_NAME_PARTY_SK, which the mapping pairs with
	 * partySk; being a Long, it stays null until set.
	 */
	private Long hdnPartySK;
	private Long partySKRef;
	private String password;
	private String passwordConfirm;
	private String passwordHint;
	private String passwordQuestion;
	/**
	 * Boxed Double matching the entity's sortOrder, so it stays null when never set.
	 */
	private Double sortOrder;
	/**
	 * Mapped from the entity's activeDate, a Timestamp there but a String here; statusDateDisplay
	 * has no mapping entry.
	 */
	private String statusDate;
	private String statusDateDisplay;
	/**
	 * userCreated and userModified map one-to-one by name, while dateCreated and dateModified have
	 * no mapping entry.
	 */
	private String userCreated;
	private String userModified;
	
	
	public String getChkStatus() {
		return this.chkStatus;
	}

	public void setChkStatus(String chkStatus) {
		this.chkStatus = chkStatus;
	}

	public String getChkStatusFlag() {
		return this.chkStatusFlag;
	}

	public void setChkStatusFlag(String chkStatusFlag) {
		this.chkStatusFlag = chkStatusFlag;
	}

	public long getCompanyID() {
		return this.companyID;
	}

	public void setCompanyID(long companyID) {
		this.companyID = companyID;
	}

	public String getDateCreated() {
		return this.dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return this.dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getEmailID() {
		return this.emailID;
	}

	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}

	public String getParent() {
		return this.parent;
	}

	public void setParent(String parent) {
		this.parent = parent;
	}

	public String getPartyDesc() {
		return this.partyDesc;
	}

	public void setPartyDesc(String partyDesc) {
		this.partyDesc = partyDesc;
	}

	public String getPartyName() {
		return this.partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public Long getHdnPartySK() {
		return this.hdnPartySK;
	}

	public void setHdnPartySK(Long hdnPartySK) {
		this.hdnPartySK = hdnPartySK;
	}

	public Long getPartySKRef() {
		return this.partySKRef;
	}

	public void setPartySKRef(Long partySKRef) {
		this.partySKRef = partySKRef;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPasswordConfirm() {
		return this.passwordConfirm;
	}

	public void setPasswordConfirm(String passwordConfirm) {
		this.passwordConfirm = passwordConfirm;
	}

	public String getPasswordHint() {
		return this.passwordHint;
	}

	public void setPasswordHint(String passwordHint) {
		this.passwordHint = passwordHint;
	}

	public String getPasswordQuestion() {
		return this.passwordQuestion;
	}

	public void setPasswordQuestion(String passwordQuestion) {
		this.passwordQuestion = passwordQuestion;
	}

	public Double getSortOrder() {
		return this.sortOrder;
	}

	public void setSortOrder(Double sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getStatusDate() {
		return this.statusDate;
	}

	public void setStatusDate(String statusDate) {
		this.statusDate = statusDate;
	}

	public String getStatusDateDisplay() {
		return this.statusDateDisplay;
	}

	public void setStatusDateDisplay(String statusDateDisplay) {
		this.statusDateDisplay = statusDateDisplay;
	}

	public String getUserCreated() {
		return this.userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return this.userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
     * Performs no validation; always returns <code>null</code>.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public ActionErrors validate(
                         ActionMapping mapping,
                         HttpServletRequest request) 
    {
        // Struts treats a null result like an empty ActionErrors, so every submission reaches the
        // action without checks.
        return null;
    }
    
    /**
     * Leaves all properties unchanged.
     *
     * @param mapping The mapping used to select this instance
     * @param request The servlet request we are processing
     */
    public void reset(ActionMapping mapping, HttpServletRequest request) 
    {	
    }

}
