package com.htc.iia.efin.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class GLTypeFormBean extends ActionForm
{
	
	private static final long serialVersionUID = 1L;
	private String glTypeSk;
	private String glTypeSkRef;
	private String code;
	private String description;
	private String levelNumber;
	private String sequenceNumber;
	private String leafIndicator;
	private String statusFlag;
	private String statusDate;
	private String accountType;
	private String strStatusFlag;
	private String parentLeafIndicator;
	private String searchCode;
	private String searchDescription;
	
	
	public String getSearchCode() {
		return searchCode;
	}



	public String getSearchDescription() {
		return searchDescription;
	}



	public void setSearchCode(String searchCode) {
		this.searchCode = searchCode;
	}



	public void setSearchDescription(String searchDescription) {
		this.searchDescription = searchDescription;
	}



	public String getGlTypeHead() {
		return glTypeHead;
	}



	public void setGlTypeHead(String glTypeHead) {
		this.glTypeHead = glTypeHead;
	}



	private String glTypeHead;
	
	public String getStrStatusFlag() {
		return strStatusFlag;
	}



	/**
	 * Normalizes the value to "A" or "I". "on" (what a browser sends for a ticked checkbox with no
	 * value attribute) or "A", in any case, gives "A"; any other value, including null, gives "I".
	 */
	public void setStrStatusFlag(String value) 
	{
		
		if(!"on".equalsIgnoreCase(value) && !"A".equalsIgnoreCase(value))
			this.strStatusFlag ="I"   ;
			else
			this.strStatusFlag ="A";
	}



	public String getParentLeafIndicator() {
		return parentLeafIndicator;
	}



	public void setParentLeafIndicator(String value) {
		this.parentLeafIndicator = value;
	}



	
	
	
	/**
	 * @return the glTypeSk
	 */
	public String getGlTypeSk() {
		return glTypeSk;
	}



	/**
	 * @param value the glTypeSk to set
	 */
	public void setGlTypeSk(String value) {
		this.glTypeSk = value;
	}



	/**
	 * @return the glTypeSkRef
	 */
	public String getGlTypeSkRef() {
		return glTypeSkRef;
	}



	/**
	 * @param value the glTypeSkRef to set
	 */
	public void setGlTypeSkRef(String value) {
		this.glTypeSkRef = value;
	}



	/**
	 * @return the code
	 */
	public String getCode() {
		return code;
	}



	/**
	 * @param value the code to set
	 */
	public void setCode(String value) {
		
		// Trims surrounding whitespace, so "  AB " is stored as "AB". A null value throws
		// NullPointerException.
		this.code = value.trim();
	}



	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}



	/**
	 * @param value the description to set
	 */
	public void setDescription(String value) {
		
		// Trims like setCode and throws NullPointerException on null in the same way.
		this.description = value.trim();
	}



	/**
	 * @return the levelNumber
	 */
	public String getLevelNumber() {
		return levelNumber;
	}



	/**
	 * @param value the levelNumber to set
	 */
	public void setLevelNumber(String value) {
		this.levelNumber = value;
	}



	/**
	 * @return the sequenceNumber
	 */
	public String getSequenceNumber() {
		return sequenceNumber;
	}



	/**
	 * @param value the sequenceNumber to set
	 */
	public void setSequenceNumber(String value) {
		this.sequenceNumber = value;
	}



	/**
	 * @return the leafIndicator
	 */
	public String getLeafIndicator() 
	{
		// Never returns null. Only "Y", in any case, yields "Y"; an unset value or anything else
		// yields "N".
		if(this.leafIndicator !=null && this.leafIndicator.equalsIgnoreCase("Y"))
		return "Y";
		else
			return "N";	
	}



	/**
	 * @param value the leafIndicator to set
	 */
	public void setLeafIndicator(String value) 
	{
		this.leafIndicator = value;
		
		// Only "A", in any case, stores "Y". Every other value, including "Y" itself and null,
		// stores "N", so a page must send "A" to mark a leaf.
		if("A".equalsIgnoreCase(value))
			this.leafIndicator ="Y";
			else
			this.leafIndicator ="N";
		
	}



	/**
	 * @return the statusFlag
	 */
	public String getStatusFlag() {
		return statusFlag;
	}



	/**
	 * @param value the status value, stored in statusFlag and, normalized, in strStatusFlag
	 */
	public void setStatusFlag(String value) {
		// Stores the value in statusFlag and passes it through setStrStatusFlag, so strStatusFlag
		// holds the "A"/"I" normalized value.
		this.statusFlag = value;
		setStrStatusFlag(value);
	}



	/**
	 * @return the statusDate
	 */
	public String getStatusDate() {
		return statusDate;
	}



	/**
	 * @param value the statusDate to set
	 */
	public void setStatusDate(String value) {
		this.statusDate = value;
	}



	/**
	 * @return the accountType
	 */
	public String getAccountType() {
		return accountType;
	}



	/**
	 * @param value the accountType to set
	 */
	public void setAccountType(String value) {
		this.accountType = value;
	}



	public void init( HttpServletRequest request ) {
		
	}
	
	
	
	/**
	 * Always returns an empty ActionErrors, which Struts treats as passing, so every submission
	 * reaches the action.
	 */
	public ActionErrors validate( ActionMapping mapping, HttpServletRequest request )
  {
	ActionErrors errors = null;

	errors = new ActionErrors(  );

	return errors;
  }
	
	private String companyID;
	private String dateCreated;
	private String userCreated;
	private String dateModified;
	private String userModified;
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
	
	
}
