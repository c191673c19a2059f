/*
 * Carries one joint-venture record between a Struts page and its action, with every field,
 * including the key, held as a String. Struts fills the fields through the setters by matching
 * request parameter names to property names, and the getters hand them back unchanged. Numbers and
 * dates are not parsed, checked or converted here, so any format rules belong to the code that
 * reads the form. No reset override is defined, so a field the request leaves out keeps the value
 * it already had on that instance.
 */
package com.htc.elcot.legal.form;

import org.apache.struts.action.ActionForm;

public class JointVentureForm extends ActionForm{
	
	  private static final long serialVersionUID = 1L;
	  
	/**
	 * A String here, unlike the Long key in CaseMasterForm; a blank or non-numeric value passes
	 * through unchecked.
	 */
	private String jointVentureSK;
	private String jointVentureID;
	private String name;
	/**
	 * Date text as submitted; lastMeetingDate and nextMeetingDate work the same way, and no order
	 * between them is enforced.
	 */
	private String incorporationDate;
	private String activity;
	private String financialYear;
	private String managingDirector;
	private String elcotDirector;
	private String additionalInformation;
	private String companyID;
	/**
	 * One of three XML-named Strings, with jointVentureHistoryXML and ventureXML; they are stored
	 * apart, and no XML is built or parsed here.
	 */
	private String sourceXML;
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	/**
	 * Set independently of managingDirector and elcotDirector; no field here is derived from
	 * another.
	 */
	private String privateDirector;
	/**
	 * Separate from shareofElcotsEquity; neither is computed from the other or from
	 * totalInvestment.
	 */
	private String elcotsEquity;
	private String jointVentureHistoryXML;
	private String address;
	private String location;
	private String companyType;
	/**
	 * Amount text as submitted, for example "1,00,000" stays exactly that string; no arithmetic is
	 * done on it here.
	 */
	private String totalInvestment;
	private String shareofElcotsEquity;
	private String writtenoffDetails;
	private String lastMeetingDate ;
	private String nextMeetingDate ;
	/**
	 * Held apart from dividendCurrentYear; the form does not link the two.
	 */
	private String dividend ;
	private String dividendCurrentYear ;
	private String presentPosition ;
	private String ventureXML;
	
	/**
	 * These getters and the setters below read and write the field directly; no value is trimmed,
	 * defaulted or checked on the way.
	 */
	public String getActivity() {
		return activity;
	}

	public String getAdditionalInformation() {
		return additionalInformation;
	}

	public String getCompanyID() {
		return companyID;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public String getElcotDirector() {
		return elcotDirector;
	}

	public String getFinancialYear() {
		return financialYear;
	}

	public String getIncorporationDate() {
		return incorporationDate;
	}

	public String getJointVentureHistoryXML() {
		return jointVentureHistoryXML;
	}

	public String getJointVentureID() {
		return jointVentureID;
	}

	public String getJointVentureSK() {
		return jointVentureSK;
	}

	public String getManagingDirector() {
		return managingDirector;
	}

	public String getName() {
		return name;
	}

	public String getPrivateDirector() {
		return privateDirector;
	}

	public String getSourceXML() {
		return sourceXML;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	/**
	 * The setter name sets the request parameter name Struts uses to fill this field, so renaming
	 * one changes which input reaches it.
	 */
	public void setActivity(String activity) {
		this.activity = activity;
	}

	public void setAdditionalInformation(String additionalInformation) {
		this.additionalInformation = additionalInformation;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public void setElcotDirector(String elcotDirector) {
		this.elcotDirector = elcotDirector;
	}

	public void setFinancialYear(String financialYear) {
		this.financialYear = financialYear;
	}

	public void setIncorporationDate(String incorporationDate) {
		this.incorporationDate = incorporationDate;
	}

	public void setJointVentureHistoryXML(String jointVentureHistoryXML) {
		this.jointVentureHistoryXML = jointVentureHistoryXML;
	}

	public void setJointVentureID(String jointVentureID) {
		this.jointVentureID = jointVentureID;
	}

	public void setJointVentureSK(String jointVentureSK) {
		this.jointVentureSK = jointVentureSK;
	}

	public void setManagingDirector(String managingDirector) {
		this.managingDirector = managingDirector;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrivateDirector(String privateDirector) {
		this.privateDirector = privateDirector;
	}

	public void setSourceXML(String sourceXML) {
		this.sourceXML = sourceXML;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Address and location are free text, stored separately, with no parsing.
	 */
	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCompanyType() {
		return companyType;
	}

	public void setCompanyType(String companyType) {
		this.companyType = companyType;
	}

	public String getTotalInvestment() {
		return totalInvestment;
	}

	public void setTotalInvestment(String totalInvestment) {
		this.totalInvestment = totalInvestment;
	}

	/**
	 * Returns the share text as given; a percentage or an amount comes back unchanged.
	 */
	public String getShareofElcotsEquity() {
		return shareofElcotsEquity;
	}

	public void setShareofElcotsEquity(String shareofElcotsEquity) {
		this.shareofElcotsEquity = shareofElcotsEquity;
	}

	public String getWrittenoffDetails() {
		return writtenoffDetails;
	}

	public void setWrittenoffDetails(String writtenoffDetails) {
		this.writtenoffDetails = writtenoffDetails;
	}

	/**
	 * Date text; an empty value stays empty and is not turned into null.
	 */
	public String getLastMeetingDate() {
		return lastMeetingDate;
	}

	public void setLastMeetingDate(String lastMeetingDate) {
		this.lastMeetingDate = lastMeetingDate;
	}

	public String getNextMeetingDate() {
		return nextMeetingDate;
	}

	public void setNextMeetingDate(String nextMeetingDate) {
		this.nextMeetingDate = nextMeetingDate;
	}

	public String getDividend() {
		return dividend;
	}

	public void setDividend(String dividend) {
		this.dividend = dividend;
	}

	public String getDividendCurrentYear() {
		return dividendCurrentYear;
	}

	public void setDividendCurrentYear(String dividendCurrentYear) {
		this.dividendCurrentYear = dividendCurrentYear;
	}

	public String getPresentPosition() {
		return presentPosition;
	}

	public void setPresentPosition(String presentPosition) {
		this.presentPosition = presentPosition;
	}

	/**
	 * Placed apart from shareofElcotsEquity, but still a separate stored value.
	 */
	public String getElcotsEquity() {
		return elcotsEquity;
	}

	public void setElcotsEquity(String elcotsEquity) {
		this.elcotsEquity = elcotsEquity;
	}

	/**
	 * Returns the last String set; with no reset, a form instance that is used again returns its
	 * old value until a new one is set.
	 */
	public String getVentureXML() {
		return ventureXML;
	}

	public void setVentureXML(String ventureXML) {
		this.ventureXML = ventureXML;
	}

}
