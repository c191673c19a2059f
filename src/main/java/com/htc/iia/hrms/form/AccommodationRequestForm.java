/*
 * Holds one accommodation request as a Struts form bean, so Struts can copy request parameters
 * into it and pages can read the values back. Every field has a getter and a setter that only read
 * or assign that one field. No field depends on another, and the methods can be called in any
 * order. Nearly every value is kept as raw String text, including dates, amounts, counts and keys.
 * Only hbaAvailed and declaration are Boolean. validate and reset are inherited unchanged, so no
 * input check runs here, and a reused instance keeps any value whose parameter was not sent.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class AccommodationRequestForm extends ActionForm {

	/**
	 * ActionForm is Serializable, so a stored instance is matched against this fixed value when it
	 * is read back. The value does not change when fields are added or removed, so an older stored
	 * form still loads, and its new fields are left at null.
	 */
	private static final long serialVersionUID = 0L;    
   
	private String employeeSK;
	private String requestSK;
	private String requestNumber;
	/**
	 * Kept as whatever text the page sends. Nothing here parses it, so an empty or badly formed
	 * date passes through unchanged.
	 */
	private String requestDate;
	private String accommodationTypeSK;

	private String mode;
	private String institution;
	private String year;
	private String monthlyRepayment;
	/**
	 * fromDate and toDate are not compared. A toDate earlier than fromDate is stored exactly as
	 * given.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * Amounts such as loanAmount and monthlyRepayment are text, so any arithmetic must parse them
	 * first. Whoever parses them must handle null, an empty string or a non-numeric value.
	 */
	private String loanAmount;
	private String leastAccomodation;
	private String houseDetail;
	private String reason;
	/**
	 * This is a Boolean wrapper, so it is null until it is set. Unboxing getHbaAvailed() into a
	 * boolean while it is null throws NullPointerException. An unchecked HTML checkbox sends no
	 * parameter, so the field keeps its earlier value rather than becoming false.
	 */
	private Boolean hbaAvailed;
    private String processStatus;
    private String documentStatus;
    /**
     * The same null rule as hbaAvailed applies. Code that tests getDeclaration() with if or !
     * unboxes it and fails while it is still unset.
     */
    private Boolean declaration;
		
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	private String companyID;
	/**
	 * The string is stored and returned exactly as given. Nothing in this class builds, escapes or
	 * parses it.
	 */
	private String accommodationXML;
	
	// address related variables
	public String primaryAddress1;
	/**
	 * The address fields are public and also have accessors, so code may assign them directly.
	 * Struts fills them through the setters, and both routes reach the same field.
	 */
	public String primaryAddress2;
	public String primaryAddress3;
	public String primaryAddress4;
	/**
	 * Address values come in pairs, one plain and one ending in 1, such as citySK and citySK1, or
	 * pinCode and pinCode1. Each pair is two separate values, and no method copies one into the
	 * other.
	 */
	public String citySK;
	public String citySK1;
	/**
	 * otherCity, otherState and otherCountry sit beside the matching SK fields. Nothing here keeps
	 * each one consistent with its SK field.
	 */
	public String otherCity;
	public String otherCity1;
	public String stateSK;
	public String stateSK1;
	public String otherState;
	public String otherState1;
	public String countrySK;
	public String countrySK1;
	public String otherCountry;
	public String otherCountry1;
	public String pinCode;
	public String pinCode1;
	public String landLineNumber;
	public String mobileNumber;
	public String landLineNumber1;
	public String mobileNumber1;
	
	//for guest house
	
	private String noOfRoomsReqd;
	/**
	 * Counts are text as well. "0", a negative number or non-numeric text is stored without any
	 * check.
	 */
	private String noOfPersons;
	/**
	 * visitorTypeSK and visitorType are set separately. Changing one does not update the other.
	 */
	private String visitorTypeSK;
	private String visitorType;
	private String guestName;
	private String organization;
	
	/**
	 * studentSK and studentName are also independent. A key can be set with no name, or the
	 * reverse.
	 */
	private String studentSK;
	private String studentName;
	/**
	 * isStudent is a String rather than a Boolean, so callers must compare text. Its allowed
	 * values are not fixed here.
	 */
	private String isStudent;
	/**
	 * accommodationTypeCode and accommodationTypeSK are separate fields. Setting one leaves the
	 * other as it was.
	 */
	private String accommodationTypeCode;
	
	
	public String getEmployeeSK() {
		return employeeSK;
	}
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	public String getRequestNumber() {
		return requestNumber;
	}
	public void setRequestNumber(String requestNumber) {
		this.requestNumber = requestNumber;
	}
	public String getAccommodationTypeSK() {
		return accommodationTypeSK;
	}
	public void setAccommodationTypeSK(String accommodationTypeSK) {
		this.accommodationTypeSK = accommodationTypeSK;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getMonthlyRepayment() {
		return monthlyRepayment;
	}
	public void setMonthlyRepayment(String monthlyRepayment) {
		this.monthlyRepayment = monthlyRepayment;
	}
	public String getLoanAmount() {
		return loanAmount;
	}
	public void setLoanAmount(String loanAmount) {
		this.loanAmount = loanAmount;
	}
	/**
	 * The bean property name comes from this accessor pair. Request parameters and page tags must
	 * therefore use leastAccomodation exactly as it is spelled here.
	 */
	public String getLeastAccomodation() {
		return leastAccomodation;
	}
	public void setLeastAccomodation(String leastAccomodation) {
		this.leastAccomodation = leastAccomodation;
	}
	public String getHouseDetail() {
		return houseDetail;
	}
	public void setHouseDetail(String houseDetail) {
		this.houseDetail = houseDetail;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
	/**
	 * JavaBeans accepts the is prefix only for a primitive boolean. For this Boolean wrapper, the
	 * get prefix is what makes the property readable.
	 */
	public Boolean getHbaAvailed() {
		return hbaAvailed;
	}
	public void setHbaAvailed(Boolean hbaAvailed) {
		this.hbaAvailed = hbaAvailed;
	}
	public String getRequestSK() {
		return requestSK;
	}
	public void setRequestSK(String requestSK) {
		this.requestSK = requestSK;
	}
	public String getProcessStatus() {
		return processStatus;
	}
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
	public String getRequestDate() {
		return requestDate;
	}
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
	public String getFromDate() {
		return fromDate;
	}
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	public String getToDate() {
		return toDate;
	}
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	public String getInstitution() {
		return institution;
	}
	public void setInstitution(String institution) {
		this.institution = institution;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	public String getDateModified() {
		return dateModified;
	}
	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}
	public String getDocumentStatus() {
		return documentStatus;
	}
	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}
	public Boolean getDeclaration() {
		return declaration;
	}
	public void setDeclaration(Boolean declaration) {
		this.declaration = declaration;
	}
	public String getAccommodationXML() {
		return accommodationXML;
	}
	public void setAccommodationXML(String accommodationXML) {
		this.accommodationXML = accommodationXML;
	}
	public String getNoOfRoomsReqd() {
		return noOfRoomsReqd;
	}
	public void setNoOfRoomsReqd(String noOfRoomsReqd) {
		this.noOfRoomsReqd = noOfRoomsReqd;
	}
	public String getVisitorTypeSK() {
		return visitorTypeSK;
	}
	public void setVisitorTypeSK(String visitorTypeSK) {
		this.visitorTypeSK = visitorTypeSK;
	}
	public String getVisitorType() {
		return visitorType;
	}
	public void setVisitorType(String visitorType) {
		this.visitorType = visitorType;
	}
	public String getGuestName() {
		return guestName;
	}
	public void setGuestName(String guestName) {
		this.guestName = guestName;
	}
	public String getOrganization() {
		return organization;
	}
	public void setOrganization(String organization) {
		this.organization = organization;
	}
	public String getNoOfPersons() {
		return noOfPersons;
	}
	public void setNoOfPersons(String noOfPersons) {
		this.noOfPersons = noOfPersons;
	}
	public String getPrimaryAddress1() {
		return primaryAddress1;
	}
	public void setPrimaryAddress1(String primaryAddress1) {
		this.primaryAddress1 = primaryAddress1;
	}
	public String getPrimaryAddress2() {
		return primaryAddress2;
	}
	public void setPrimaryAddress2(String primaryAddress2) {
		this.primaryAddress2 = primaryAddress2;
	}
	public String getPrimaryAddress3() {
		return primaryAddress3;
	}
	public void setPrimaryAddress3(String primaryAddress3) {
		this.primaryAddress3 = primaryAddress3;
	}
	public String getPrimaryAddress4() {
		return primaryAddress4;
	}
	public void setPrimaryAddress4(String primaryAddress4) {
		this.primaryAddress4 = primaryAddress4;
	}
	public String getCitySK() {
		return citySK;
	}
	public void setCitySK(String citySK) {
		this.citySK = citySK;
	}
	/**
	 * Struts matches the request parameter named citySK1 to this pair, separately from citySK.
	 */
	public String getCitySK1() {
		return citySK1;
	}
	public void setCitySK1(String citySK1) {
		this.citySK1 = citySK1;
	}
	public String getOtherCity() {
		return otherCity;
	}
	public void setOtherCity(String otherCity) {
		this.otherCity = otherCity;
	}
	public String getOtherCity1() {
		return otherCity1;
	}
	public void setOtherCity1(String otherCity1) {
		this.otherCity1 = otherCity1;
	}
	public String getStateSK() {
		return stateSK;
	}
	public void setStateSK(String stateSK) {
		this.stateSK = stateSK;
	}
	public String getStateSK1() {
		return stateSK1;
	}
	public void setStateSK1(String stateSK1) {
		this.stateSK1 = stateSK1;
	}
	public String getOtherState() {
		return otherState;
	}
	public void setOtherState(String otherState) {
		this.otherState = otherState;
	}
	public String getOtherState1() {
		return otherState1;
	}
	public void setOtherState1(String otherState1) {
		this.otherState1 = otherState1;
	}
	public String getCountrySK() {
		return countrySK;
	}
	public void setCountrySK(String countrySK) {
		this.countrySK = countrySK;
	}
	public String getCountrySK1() {
		return countrySK1;
	}
	public void setCountrySK1(String countrySK1) {
		this.countrySK1 = countrySK1;
	}
	public String getOtherCountry() {
		return otherCountry;
	}
	public void setOtherCountry(String otherCountry) {
		this.otherCountry = otherCountry;
	}
	public String getOtherCountry1() {
		return otherCountry1;
	}
	public void setOtherCountry1(String otherCountry1) {
		this.otherCountry1 = otherCountry1;
	}
	public String getPinCode() {
		return pinCode;
	}
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}
	public String getPinCode1() {
		return pinCode1;
	}
	public void setPinCode1(String pinCode1) {
		this.pinCode1 = pinCode1;
	}
	public String getLandLineNumber() {
		return landLineNumber;
	}
	public void setLandLineNumber(String landLineNumber) {
		this.landLineNumber = landLineNumber;
	}
	public String getMobileNumber() {
		return mobileNumber;
	}
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	public String getLandLineNumber1() {
		return landLineNumber1;
	}
	public void setLandLineNumber1(String landLineNumber1) {
		this.landLineNumber1 = landLineNumber1;
	}
	public String getMobileNumber1() {
		return mobileNumber1;
	}
	public void setMobileNumber1(String mobileNumber1) {
		this.mobileNumber1 = mobileNumber1;
	}
	public String getStudentSK() {
		return studentSK;
	}
	public void setStudentSK(String studentSK) {
		this.studentSK = studentSK;
	}
	public String getIsStudent() {
		return isStudent;
	}
	public void setIsStudent(String isStudent) {
		this.isStudent = isStudent;
	}
	public String getStudentName() {
		return studentName;
	}
	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}
	public String getAccommodationTypeCode() {
		return accommodationTypeCode;
	}
	public void setAccommodationTypeCode(String accommodationTypeCode) {
		this.accommodationTypeCode = accommodationTypeCode;
	}
	
	
}
