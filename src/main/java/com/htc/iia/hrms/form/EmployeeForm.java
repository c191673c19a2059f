package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * This ActionForm is Used to maintain Employee Information. 
 */
public class EmployeeForm extends ActionForm {
	/**
	 * Struts fills this form by matching each request parameter name to a bean property named by a
	 * get/set pair below, so renaming a method renames the parameter that pages and actions must
	 * send. ActionForm is Serializable. Changing this value makes any earlier serialized instance
	 * fail to deserialize, for example a form stored in the session across a restart.
	 */
	private static final long serialVersionUID = -7436662760604540920L;
	
	//General
	private String employeeSK;
	/**
	 * Every field is a String holding the submitted text as is. Dates, numbers, flags and codes
	 * are not parsed or checked here, and each field stays null until its setter runs. reset() and
	 * validate() are not overridden, so in a session-scoped form a field the next request leaves
	 * out keeps its earlier value instead of being cleared.
	 */
	private String employeeID;	
	private String employeeSalutation;
	private String foreign;
	private String firstName;
	private String middleName;
	private String lastName;
	private String dateOfBirth;	
	private String genderGroup;
	private String religionSK;
	private String religion;
	private String community;
	private String maritalStatus;
	private String nationality;
	private String specialQuota;	
	private String motherTongueSK;
	private String motherTongue;
	private String height;
	private String placeOfBirth;
	private String bloodGroup;
	private String physicallyChallenged;
	private String identificationMark;
	private String remarks;
			
	//Contact Information
	private String addressLine1;
	private String addressLine2;
	/**
	 * Each lookup value comes as a key and display-text pair, such as countrySK with country or
	 * stateSK with state. The two are bound as separate properties and nothing here keeps them in
	 * step, so a caller that changes one must set the other too.
	 */
	private String countrySK;	
	private String country;
	private String stateSK;
	private String state;
	private String districtSK;
	private String district;
	private String citySK;
	private String city;
	private String pinCode;
	private String telephoneNumber;
	private String mobileNumber;
	private String emailID;
	/**
	 * sameAsContact is only stored. This form never copies the contact address into the permanent
	 * address fields below, so those fields hold whatever was submitted for them, or null.
	 */
	private String sameAsContact;
	
	
	//Permanent Address
	private String permanentAddressLine1;
	private String permanentAddressLine2;
	private String permanentCountrySK;	
	private String permanentCountry;
	private String permanentStateSK;
	private String permanentState;
	private String permanentDistrictSK;
	private String permanentDistrict;
	private String permanentCitySK;
	private String permanentCity;
	private String permanentPinCode;
	private String permanentTelephoneNumber;
	private String permanentMobileNumber;
	private String permanentEmailID;

	
	// Organization Detail
	private String dateOfJoining;
	/**
	 * Held apart from dateOfJoining, as text. Nothing here combines the two or checks that they
	 * agree.
	 */
	private String timeMeridiem;
	private String fieldStation;
	private String allocationType;
	private String organizationType;
	private String serviceType;
	/**
	 * serviceType and serviceTypeID are set independently, like the other ID and name pairs in
	 * this section. No setter derives one from the other.
	 */
	private String serviceTypeID;
	private String natureOfJobType;
	private String employmentStatus;
	private String employmentStatusID;
	private String cadre;
	private String reportingOfficerSK;
	/**
	 * The reporting officer is carried three ways: SK, ID and display name. Each is a separate
	 * property, and a request that sends only one leaves the other two unchanged.
	 */
	private String reportingOfficerID;
	private String reportingOfficer;
	private String organizationStructureSK;
	private String organizationStructureID;
	private String organizationStructureDescription;
	private String designationSK;
	private String designationID;
	private String designation;
	private String gradeSK;
	private String gradeID;
	private String grade;
	
	
	//Agency Detail - For Entering In Temporary Administrative Detail
	private String agencySK;
	private String agencyCode;
	private String agencyName;
	
	//Strategic Info
	private String seniorityNumber;
	private String nextIncrementDate;
	private String nextAssessmentDate;
	private String confirmationDate;
	private String superannuationDate;
	private String fresher;
	
	//Deputation Information
	private String deputationDetailSK;
	private String external;
	private String fromDate;
	private String toDate;
	
	//Payment Information
	private String pfScheme;
	private String gratuityApplicable;
	
	//Salary Account Number
	private String panNumberSK;
	private String panNumber;
	private String paymentSourceType;
	private String salaryAccountNumberSK;
	private String salaryAccountNumber;
	private String bankSK;
	private String bankName;
	private String bankBranchSK;
	private String bankBranchName;
	
	//Provident Fund Account Number
	private String providentFundAccountNumberSK;
	private String providentFundAccountNumber;
	
	private String nominationType;
	
	//XML Information embedded with the Form
	private String qualificationXML;
	/**
	 * Each of these XML fields carries a whole set of rows as one string. The form stores it
	 * without parsing or checking that it is well-formed, so an empty, null or malformed value
	 * only shows up where it is read.
	 */
	private String familyXML;
	private String registrationDetailXML;
	private String experienceXML;
	private String publicationXML;
	private String awardsXML;
	private String nomineesXML;		
	private String trainingXML;		
	private String declarationXML;
	private String secondaryDesignationsXML;
	
	/**
	 * command, tabName and valueChange are bound like any other property. Because reset() is not
	 * overridden, a session-scoped form keeps the last value of each when a request omits it.
	 */
	private String command;
	
	private String companyID;
	private String tabName;
	private String valueChange;	
	
	private String organizationPersonRoleSK;
	private String status;
	
	/**
	 * userCreated and dateCreated belong to the employee record. The PAN, salary account and PF
	 * records below each have their own user and date pair, and setting one pair never touches
	 * another.
	 */
	private String userCreated;
	private String dateCreated;
	
	private String userCreatedPAN;
	private String dateCreatedPAN;
	
	private String userCreatedSalaryAccount;
	private String dateCreatedSalaryAccount;
	private String userCreatedPF;
	private String dateCreatedPF;
	
	private String allocationToProject;
	
	private String shortlisted;
	
	private String medicalCardNumber;
	
	/**
	 * The property name is taken from getDelete/setDelete, so the request parameter must be named
	 * delete.
	 */
	private String delete;
	
	private String sendPayslipMode;
	
	private String personType;
	private String businessPartnerSK;
	
	/**
	 * Held beside gradeSK but never copied from it. Changing gradeSK leaves previousGradeSK as it
	 * was, so the earlier value must be supplied separately. The previousSite, previousRole and
	 * previousUnit keys below work the same way.
	 */
	private String previousGradeSK;
	
	private String previousSiteSK;
	
	private String previousRoleSK;
	
	private String previousUnitSK;
	
	private String organizationRoleSK; 

	private String employeeTimeBound;
	
	private String qualificationWhileJoining;
	
	private String projectSK;
	
	private String displayOrder;
	
	private String nickName;

	/**
	 * @return Returns the allocationToProject.
	 */
	public String getAllocationToProject() {
		return allocationToProject;
	}
	/**
	 * @param allocationToProject The allocationToProject to set.
	 */
	public void setAllocationToProject(String allocationToProject) {
		this.allocationToProject = allocationToProject;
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
	 * @return Returns the dateCreatedPAN.
	 */
	public String getDateCreatedPAN() {
		return dateCreatedPAN;
	}
	/**
	 * @param dateCreatedPAN The dateCreatedPAN to set.
	 */
	public void setDateCreatedPAN(String dateCreatedPAN) {
		this.dateCreatedPAN = dateCreatedPAN;
	}
	/**
	 * @return Returns the dateCreatedSalaryAccount.
	 */
	public String getDateCreatedSalaryAccount() {
		return dateCreatedSalaryAccount;
	}
	/**
	 * @param dateCreatedSalaryAccount The dateCreatedSalaryAccount to set.
	 */
	public void setDateCreatedSalaryAccount(String dateCreatedSalaryAccount) {
		this.dateCreatedSalaryAccount = dateCreatedSalaryAccount;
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
	 * @return Returns the userCreatedPAN.
	 */
	public String getUserCreatedPAN() {
		return userCreatedPAN;
	}
	/**
	 * @param userCreatedPAN The userCreatedPAN to set.
	 */
	public void setUserCreatedPAN(String userCreatedPAN) {
		this.userCreatedPAN = userCreatedPAN;
	}
	/**
	 * @return Returns the userCreatedSalaryAccount.
	 */
	public String getUserCreatedSalaryAccount() {
		return userCreatedSalaryAccount;
	}
	/**
	 * @param userCreatedSalaryAccount The userCreatedSalaryAccount to set.
	 */
	public void setUserCreatedSalaryAccount(String userCreatedSalaryAccount) {
		this.userCreatedSalaryAccount = userCreatedSalaryAccount;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	
	/**
	 * @return Returns the secondaryDesignationsXML.
	 */
	public String getSecondaryDesignationsXML() {
		return secondaryDesignationsXML;
	}
	/**
	 * @param secondaryDesignationsXML The secondaryDesignationsXML to set.
	 */
	public void setSecondaryDesignationsXML(String secondaryDesignationsXML) {
		this.secondaryDesignationsXML = secondaryDesignationsXML;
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
	 * @return Returns the tabName.
	 */
	public String getTabName() {
		return tabName;
	}
	/**
	 * @param tabName The tabName to set.
	 */
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	
	/**
	 * @return Returns the valueChange.
	 */
	public String getValueChange() {
		return valueChange;
	}
	/**
	 * @param valueChange The valueChange to set.
	 */
	public void setValueChange(String valueChange) {
		this.valueChange = valueChange;
	}
	
	/**
	 * @return Returns the organizationPersonRoleSK.
	 */
	public String getOrganizationPersonRoleSK() {
		return organizationPersonRoleSK;
	}
	/**
	 * @param organizationPersonRoleSK The organizationPersonRoleSK to set.
	 */
	public void setOrganizationPersonRoleSK(String organizationPersonRoleSK) {
		this.organizationPersonRoleSK = organizationPersonRoleSK;
	}
	/**
	 * @return Returns the addressLine1.
	 */
	public String getAddressLine1() {
		return addressLine1;
	}
	/**
	 * @param address1 The addressLine1 to set.
	 */
	public void setAddressLine1(String address1) {
		// The bound property name comes from the method name, not from this parameter name. This
		// setter still receives the addressLine1 request parameter.
		this.addressLine1 = address1;
	}
	/**
	 * @return Returns the addressLine2.
	 */
	public String getAddressLine2() {
		return addressLine2;
	}
	/**
	 * @param address2 The addressLine2 to set.
	 */
	public void setAddressLine2(String address2) {
		this.addressLine2 = address2;
	}
	/**
	 * @return Returns the country.
	 */
	public String getCountry() {
		return country;
	}
	/**
	 * @param country The country to set.
	 */
	public void setCountry(String country) {
		this.country = country;
	}
	/**
	 * @return Returns the countrySK.
	 */
	public String getCountrySK() {
		return countrySK;
	}
	/**
	 * @param countrySK The countrySK to set.
	 */
	public void setCountrySK(String countrySK) {
		this.countrySK = countrySK;
	}
	/**
	 * @return Returns the district.
	 */
	public String getDistrict() {
		return district;
	}
	/**
	 * @param district The district to set.
	 */
	public void setDistrict(String district) {
		this.district = district;
	}
	/**
	 * @return Returns the districtSK.
	 */
	public String getDistrictSK() {
		return districtSK;
	}
	/**
	 * @param districtSK The districtSK to set.
	 */
	public void setDistrictSK(String districtSK) {
		this.districtSK = districtSK;
	}
	/**
	 * @return Returns the emailID.
	 */
	public String getEmailID() {
		return emailID;
	}
	/**
	 * @param emailID The emailID to set.
	 */
	public void setEmailID(String emailID) {
		this.emailID = emailID;
	}
	/**
	 * @return Returns the mobileNumber.
	 */
	public String getMobileNumber() {
		return mobileNumber;
	}
	/**
	 * @param mobileNumber The mobileNumber to set.
	 */
	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}
	/**
	 * @return Returns the pinCode.
	 */
	public String getPinCode() {
		return pinCode;
	}
	/**
	 * @param pinCode The pinCode to set.
	 */
	public void setPinCode(String pinCode) {
		this.pinCode = pinCode;
	}
	/**
	 * @return Returns the state.
	 */
	public String getState() {
		return state;
	}
	/**
	 * @param state The state to set.
	 */
	public void setState(String state) {
		this.state = state;
	}
	/**
	 * @return Returns the stateSK.
	 */
	public String getStateSK() {
		return stateSK;
	}
	/**
	 * @param stateSK The stateSK to set.
	 */
	public void setStateSK(String stateSK) {
		this.stateSK = stateSK;
	}
	/**
	 * @return Returns the telephoneNumber.
	 */
	public String getTelephoneNumber() {
		return telephoneNumber;
	}
	/**
	 * @param telephoneNumber The telephoneNumber to set.
	 */
	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}
	/**
	 * @return Returns the city.
	 */
	public String getCity() {
		return city;
	}
	/**
	 * @param city The city to set.
	 */
	public void setCity(String city) {
		this.city = city;
	}
	/**
	 * @return Returns the citySK.
	 */
	public String getCitySK() {
		return citySK;
	}
	/**
	 * @param citySK The citySK to set.
	 */
	public void setCitySK(String citySK) {
		this.citySK = citySK;
	}
	/**
	 * @return Returns the agencyCode.
	 */
	public String getAgencyCode() {
		return agencyCode;
	}
	/**
	 * @param agencyCode The agencyCode to set.
	 */
	public void setAgencyCode(String agencyCode) {
		this.agencyCode = agencyCode;
	}
	/**
	 * @return Returns the agencyName.
	 */
	public String getAgencyName() {
		return agencyName;
	}
	/**
	 * @param agencyName The agencyName to set.
	 */
	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}
	/**
	 * @return Returns the agencySK.
	 */
	public String getAgencySK() {
		return agencySK;
	}
	/**
	 * @param agencySK The agencySK to set.
	 */
	public void setAgencySK(String agencySK) {
		this.agencySK = agencySK;
	}
	/**
	 * @return Returns the cadre.
	 */
	public String getCadre() {
		return cadre;
	}
	/**
	 * @param cadre The cadre to set.
	 */
	public void setCadre(String cadre) {
		this.cadre = cadre;
	}
	/**
	 * @return Returns the confirmationDate.
	 */
	public String getConfirmationDate() {
		return confirmationDate;
	}
	/**
	 * @param confirmationDate The confirmationDate to set.
	 */
	public void setConfirmationDate(String confirmationDate) {
		this.confirmationDate = confirmationDate;
	}
	/**
	 * @return Returns the designation.
	 */
	public String getDesignation() {
		return designation;
	}
	/**
	 * @param designation The designation to set.
	 */
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	/**
	 * @return Returns the designationID.
	 */
	public String getDesignationID() {
		return designationID;
	}
	/**
	 * @param designationID The designationID to set.
	 */
	public void setDesignationID(String designationID) {
		this.designationID = designationID;
	}
	/**
	 * @return Returns the designationSK.
	 */
	public String getDesignationSK() {
		return designationSK;
	}
	/**
	 * @param designationSK The designationSK to set.
	 */
	public void setDesignationSK(String designationSK) {
		this.designationSK = designationSK;
	}
	/**
	 * @return Returns the employeeID.
	 */
	public String getEmployeeID() {
		return employeeID;
	}
	/**
	 * @param employeeID The employeeID to set.
	 */
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	/**
	 * @return Returns the employeeSalutation.
	 */
	public String getEmployeeSalutation() {
		return employeeSalutation;
	}
	/**
	 * @param employeeSalutation The employeeSalutation to set.
	 */
	public void setEmployeeSalutation(String employeeSalutation) {
		this.employeeSalutation = employeeSalutation;
	}
	/**
	 * @return Returns the employeeSK.
	 */
	public String getEmployeeSK() {
		return employeeSK;
	}
	/**
	 * @param employeeSK The employeeSK to set.
	 */
	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}
	
	/**
	 * @return Returns the external.
	 */
	public String getExternal() {
		return external;
	}
	/**
	 * @param external The external to set.
	 */
	public void setExternal(String external) {
		this.external = external;
	}
	/**
	 * @return Returns the fresher.
	 */
	public String getFresher() {
		return fresher;
	}
	/**
	 * @param fresher The fresher to set.
	 */
	public void setFresher(String fresher) {
		this.fresher = fresher;
	}
	/**
	 * @return Returns the gradeID.
	 */
	public String getGradeID() {
		return gradeID;
	}
	/**
	 * @param gradeID The gradeID to set.
	 */
	public void setGradeID(String gradeID) {
		this.gradeID = gradeID;
	}
	/**
	 * @return Returns the nationality.
	 */
	public String getNationality() {
		return nationality;
	}
	/**
	 * @param nationality The nationality to set.
	 */
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}
	/**
	 * @return Returns the nextAssessmentDate.
	 */
	public String getNextAssessmentDate() {
		return nextAssessmentDate;
	}
	/**
	 * @param nextAssessmentDate The nextAssessmentDate to set.
	 */
	public void setNextAssessmentDate(String nextAssessmentDate) {
		this.nextAssessmentDate = nextAssessmentDate;
	}
	/**
	 * @return Returns the nextIncrementDate.
	 */
	public String getNextIncrementDate() {
		return nextIncrementDate;
	}
	/**
	 * @param nextIncrementDate The nextIncrementDate to set.
	 */
	public void setNextIncrementDate(String nextIncrementDate) {
		this.nextIncrementDate = nextIncrementDate;
	}
	/**
	 * @return Returns the reportingOfficerID.
	 */
	public String getReportingOfficerID() {
		return reportingOfficerID;
	}
	/**
	 * @param reportingOfficerID The reportingOfficerID to set.
	 */
	public void setReportingOfficerID(String reportingOfficerID) {
		this.reportingOfficerID = reportingOfficerID;
	}
	/**
	 * @return Returns the reportingOfficerSK.
	 */
	public String getReportingOfficerSK() {
		return reportingOfficerSK;
	}
	/**
	 * @param reportingOfficerSK The reportingOfficerSK to set.
	 */
	public void setReportingOfficerSK(String reportingOfficerSK) {
		this.reportingOfficerSK = reportingOfficerSK;
	}
	/**
	 * @return Returns the reportingOfficer.
	 */
	public String getReportingOfficer() {
		return reportingOfficer;
	}
	/**
	 * @param reportingOfficer The reportingOfficer to set.
	 */
	public void setReportingOfficer(String reportingOfficer) {
		this.reportingOfficer = reportingOfficer;
	}
	/**
	 * @return Returns the seniorityNumber.
	 */
	public String getSeniorityNumber() {
		return seniorityNumber;
	}
	/**
	 * @param seniorityNumber The seniorityNumber to set.
	 */
	public void setSeniorityNumber(String seniorityNumber) {
		this.seniorityNumber = seniorityNumber;
	}
	/**
	 * @return Returns the serviceType.
	 */
	public String getServiceType() {
		return serviceType;
	}
	/**
	 * @param serviceType The serviceType to set.
	 */
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	/**
	 * @return Returns the serviceTypeID.
	 */
	public String getServiceTypeID() {
		return serviceTypeID;
	}
	/**
	 * @param serviceTypeID The serviceTypeID to set.
	 */
	public void setServiceTypeID(String serviceTypeID) {
		this.serviceTypeID = serviceTypeID;
	}
	/**
	 * @return Returns the sameAsContact.
	 */
	public String getSameAsContact() {
		return sameAsContact;
	}
	/**
	 * @param sameAsContact The sameAsContact to set.
	 */
	public void setSameAsContact(String sameAsContact) {
		this.sameAsContact = sameAsContact;
	}
	/**
	 * @return Returns the specialQuota.
	 */
	public String getSpecialQuota() {
		return specialQuota;
	}
	/**
	 * @param specialQuota The specialQuota to set.
	 */
	public void setSpecialQuota(String specialQuota) {
		this.specialQuota = specialQuota;
	}	
	/**
	 * @return Returns the dateOfBirth.
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}
	/**
	 * @param dateOfBirth The dateOfBirth to set.
	 */
	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}
	/**
	 * @return Returns the firstName.
	 */
	public String getFirstName() {
		return firstName;
	}
	/**
	 * @param firstName The firstName to set.
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	/**
	 * @return Returns the genderGroup.
	 */
	public String getGenderGroup() {
		return genderGroup;
	}
	/**
	 * @param genderGroup The genderGroup to set.
	 */
	public void setGenderGroup(String genderGroup) {
		this.genderGroup = genderGroup;
	}
	/**
	 * @return Returns the gradeSK.
	 */
	public String getGradeSK() {
		return gradeSK;
	}
	/**
	 * @param gradeSK The gradeSK to set.
	 */
	public void setGradeSK(String gradeSK) {
		this.gradeSK = gradeSK;
	}
	/**
	 * @return Returns the identificationMark.
	 */
	public String getIdentificationMark() {
		return identificationMark;
	}
	/**
	 * @param identityMark The identificationMark to set.
	 */
	public void setIdentificationMark(String identityMark) {
		// Binds the identificationMark property. The differing parameter name has no effect on
		// which request parameter reaches it.
		this.identificationMark = identityMark;
	}
	/**
	 * @return Returns the lastName.
	 */
	public String getLastName() {
		return lastName;
	}
	/**
	 * @param lastName The lastName to set.
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	/**
	 * @return Returns the maritalStatus.
	 */
	public String getMaritalStatus() {
		return maritalStatus;
	}
	/**
	 * @param maritalStatus The maritalStatus to set.
	 */
	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}
	/**
	 * @return Returns the bloodGroup.
	 */
	public String getBloodGroup() {
		return bloodGroup;
	}
	/**
	 * @param bloodGroup The bloodGroup to set.
	 */
	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}
	/**
	 * @return Returns the grade.
	 */
	public String getGrade() {
		return grade;
	}
	/**
	 * @param grade The grade to set.
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}
	/**
	 * Forms the middleName property together with setMiddleName. The getter and setter must keep
	 * matching names and the same String type, or introspection will not treat them as one
	 * property.
	 */
	public String getMiddleName() {
		return middleName;
	}
	/**
	 * @param middleName The middleName to set.
	 */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}
	/**
	 * @return Returns the nominationType.
	 */
	public String getNominationType() {
		return nominationType;
	}
	/**
	 * @param nominationType The nominationType to set.
	 */
	public void setNominationType(String nominationType) {
		this.nominationType = nominationType;
	}
	/**
	 * @return Returns the awardsXML.
	 */
	public String getAwardsXML() {
		return awardsXML;
	}
	/**
	 * @param awardsXML The awardsXML to set.
	 */
	public void setAwardsXML(String awardsXML) {
		this.awardsXML = awardsXML;
	}
	/**
	 * @return Returns the experienceXML.
	 */
	public String getExperienceXML() {
		return experienceXML;
	}
	/**
	 * @param experienceXML The experienceXML to set.
	 */
	public void setExperienceXML(String experienceXML) {
		this.experienceXML = experienceXML;
	}
	/**
	 * @return Returns the familyXML.
	 */
	public String getFamilyXML() {
		return familyXML;
	}
	/**
	 * @param familyXML The familyXML to set.
	 */
	public void setFamilyXML(String familyXML) {
		this.familyXML = familyXML;
	}
	/**
	 * @return Returns the nomineesXML.
	 */
	public String getNomineesXML() {
		return nomineesXML;
	}
	/**
	 * @param nomineesXML The nomineesXML to set.
	 */
	public void setNomineesXML(String nomineesXML) {
		this.nomineesXML = nomineesXML;
	}
	/**
	 * @return Returns the publicationXML.
	 */
	public String getPublicationXML() {
		return publicationXML;
	}
	/**
	 * @param publicationXML The publicationXML to set.
	 */
	public void setPublicationXML(String publicationXML) {
		this.publicationXML = publicationXML;
	}
	/**
	 * @return Returns the qualificationXML.
	 */
	public String getQualificationXML() {
		return qualificationXML;
	}
	/**
	 * @param qualificationXML The qualificationXML to set.
	 */
	public void setQualificationXML(String qualificationXML) {
		this.qualificationXML = qualificationXML;
	}
	/**
	 * @return Returns the allocationType.
	 */
	public String getAllocationType() {
		return allocationType;
	}
	/**
	 * @param allocationType The allocationType to set.
	 */
	public void setAllocationType(String allocationType) {
		this.allocationType = allocationType;
	}
	/**
	 * @return Returns the fieldStation.
	 */
	public String getFieldStation() {
		return fieldStation;
	}
	/**
	 * @param fieldStation The fieldStation to set.
	 */
	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
	/**
	 * @return Returns the paymentSourceType.
	 */
	public String getPaymentSourceType() {
		return paymentSourceType;
	}
	/**
	 * @param paymentSourceType The paymentSourceType to set.
	 */
	public void setPaymentSourceType(String paymentSourceType) {
		this.paymentSourceType = paymentSourceType;
	}
	/**
	 * @return Returns the bankBranchName.
	 */
	public String getBankBranchName() {
		return bankBranchName;
	}
	/**
	 * @param bankBranchName The bankBranchName to set.
	 */
	public void setBankBranchName(String bankBranchName) {
		this.bankBranchName = bankBranchName;
	}
	/**
	 * @return Returns the bankBranchSK.
	 */
	public String getBankBranchSK() {
		return bankBranchSK;
	}
	/**
	 * @param bankBranchSK The bankBranchSK to set.
	 */
	public void setBankBranchSK(String bankBranchSK) {
		this.bankBranchSK = bankBranchSK;
	}
	/**
	 * @return Returns the bankName.
	 */
	public String getBankName() {
		return bankName;
	}
	/**
	 * @param bankName The bankName to set.
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}
	/**
	 * @return Returns the bankSK.
	 */
	public String getBankSK() {
		return bankSK;
	}
	/**
	 * @param bankSK The bankSK to set.
	 */
	public void setBankSK(String bankSK) {
		this.bankSK = bankSK;
	}
	/**
	 * @return Returns the organizationStructureDescription.
	 */
	public String getOrganizationStructureDescription() {
		return organizationStructureDescription;
	}
	/**
	 * @param organizationStructure The organizationStructureDescription to set.
	 */
	public void setOrganizationStructureDescription(String organizationStructure) {
		// Binds organizationStructureDescription, as named by the method. The
		// organizationStructure parameter name plays no part in binding. It is separate from
		// organizationStructureID and organizationStructureSK, and nothing links the three.
		this.organizationStructureDescription = organizationStructure;
	}
	/**
	 * @return Returns the organizationStructureID.
	 */
	public String getOrganizationStructureID() {
		return organizationStructureID;
	}
	/**
	 * @param organizationStructureID The organizationStructureID to set.
	 */
	public void setOrganizationStructureID(String organizationStructureID) {
		this.organizationStructureID = organizationStructureID;
	}
	/**
	 * @return Returns the organizationStructureSK.
	 */
	public String getOrganizationStructureSK() {
		return organizationStructureSK;
	}
	/**
	 * @param organizationStructureSK The organizationStructureSK to set.
	 */
	public void setOrganizationStructureSK(String organizationStructureSK) {
		this.organizationStructureSK = organizationStructureSK;
	}
	/**
	 * @return Returns the physicallyChallenged.
	 */
	public String getPhysicallyChallenged() {
		return physicallyChallenged;
	}
	/**
	 * @param physicallyChallenged The physicallyChallenged to set.
	 */
	public void setPhysicallyChallenged(String physicallyChallenged) {
		this.physicallyChallenged = physicallyChallenged;
	}
	/**
	 * @return Returns the placeOfBirth.
	 */
	public String getPlaceOfBirth() {
		return placeOfBirth;
	}
	/**
	 * @param placeOfBirth The placeOfBirth to set.
	 */
	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}
	/**
	 * @return Returns the registrationDetailXML.
	 */
	public String getRegistrationDetailXML() {
		return registrationDetailXML;
	}
	/**
	 * @param registrationDetailXML The registrationDetailXML to set.
	 */
	public void setRegistrationDetailXML(String registrationDetailXML) {
		this.registrationDetailXML = registrationDetailXML;
	}
	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}
	/**
	 * @param remarks The remarks to set.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * @return Returns the salaryAccountNumber.
	 */
	public String getSalaryAccountNumber() {
		return salaryAccountNumber;
	}
	/**
	 * @param salaryAccountNumber The salaryAccountNumber to set.
	 */
	public void setSalaryAccountNumber(String salaryAccountNumber) {
		this.salaryAccountNumber = salaryAccountNumber;
	}
	/**
	 * @return Returns the salaryAccountNumberSK.
	 */
	public String getSalaryAccountNumberSK() {
		return salaryAccountNumberSK;
	}
	/**
	 * @param salaryAccountNumberSK The salaryAccountNumberSK to set.
	 */
	public void setSalaryAccountNumberSK(String salaryAccountNumberSK) {
		this.salaryAccountNumberSK = salaryAccountNumberSK;
	}
	/**
	 * @return Returns the superannuationDate.
	 */
	public String getSuperannuationDate() {
		return superannuationDate;
	}
	/**
	 * @param superannuationDate The superannuationDate to set.
	 */
	public void setSuperannuationDate(String superannuationDate) {
		this.superannuationDate = superannuationDate;
	}
	/**
	 * @return Returns the trainingXML.
	 */
	public String getTrainingXML() {
		return trainingXML;
	}
	/**
	 * @param trainingXML The trainingXML to set.
	 */
	public void setTrainingXML(String trainingXML) {
		this.trainingXML = trainingXML;
	}
	/**
	 * @return Returns the declarationXML.
	 */
	public String getDeclarationXML() {
		return declarationXML;
	}
	/**
	 * @param declarationXML The declarationXML to set.
	 */
	public void setDeclarationXML(String declarationXML) {
		this.declarationXML = declarationXML;
	}
	/**
	 * @return Returns the panNumber.
	 */
	public String getPanNumber() {
		return panNumber;
	}
	/**
	 * @param panNumber The panNumber to set.
	 */
	public void setPanNumber(String panNumber) {
		this.panNumber = panNumber;
	}
	/**
	 * @return Returns the panNumberSK.
	 */
	public String getPanNumberSK() {
		return panNumberSK;
	}
	/**
	 * @param panNumberSK The panNumberSK to set.
	 */
	public void setPanNumberSK(String panNumberSK) {
		this.panNumberSK = panNumberSK;
	}
	/**
	 * @return Returns the permanentAddressLine1.
	 */
	public String getPermanentAddressLine1() {
		return permanentAddressLine1;
	}
	/**
	 * @param permanentAddress1 The permanentAddressLine1 to set.
	 */
	public void setPermanentAddressLine1(String permanentAddress1) {
		// Bound as permanentAddressLine1 because the method name sets the property name. The
		// shorter parameter name is only local.
		this.permanentAddressLine1 = permanentAddress1;
	}
	/**
	 * @return Returns the permanentAddressLine2.
	 */
	public String getPermanentAddressLine2() {
		return permanentAddressLine2;
	}
	/**
	 * @param permanentAddress2 The permanentAddressLine2 to set.
	 */
	public void setPermanentAddressLine2(String permanentAddress2) {
		this.permanentAddressLine2 = permanentAddress2;
	}
	/**
	 * @return Returns the permanentCity.
	 */
	public String getPermanentCity() {
		return permanentCity;
	}
	/**
	 * @param permanentCity The permanentCity to set.
	 */
	public void setPermanentCity(String permanentCity) {
		this.permanentCity = permanentCity;
	}
	/**
	 * @return Returns the permanentCitySK.
	 */
	public String getPermanentCitySK() {
		return permanentCitySK;
	}
	/**
	 * @param permanentCitySK The permanentCitySK to set.
	 */
	public void setPermanentCitySK(String permanentCitySK) {
		this.permanentCitySK = permanentCitySK;
	}
	/**
	 * @return Returns the permanentCountry.
	 */
	public String getPermanentCountry() {
		return permanentCountry;
	}
	/**
	 * @param permanentCountry The permanentCountry to set.
	 */
	public void setPermanentCountry(String permanentCountry) {
		this.permanentCountry = permanentCountry;
	}
	/**
	 * @return Returns the permanentCountrySK.
	 */
	public String getPermanentCountrySK() {
		return permanentCountrySK;
	}
	/**
	 * @param permanentCountrySK The permanentCountrySK to set.
	 */
	public void setPermanentCountrySK(String permanentCountrySK) {
		this.permanentCountrySK = permanentCountrySK;
	}
	/**
	 * @return Returns the permanentDistrict.
	 */
	public String getPermanentDistrict() {
		return permanentDistrict;
	}
	/**
	 * @param permanentDistrict The permanentDistrict to set.
	 */
	public void setPermanentDistrict(String permanentDistrict) {
		this.permanentDistrict = permanentDistrict;
	}
	/**
	 * @return Returns the permanentDistrictSK.
	 */
	public String getPermanentDistrictSK() {
		return permanentDistrictSK;
	}
	/**
	 * @param permanentDistrictSK The permanentDistrictSK to set.
	 */
	public void setPermanentDistrictSK(String permanentDistrictSK) {
		this.permanentDistrictSK = permanentDistrictSK;
	}
	/**
	 * @return Returns the permanentEmailID.
	 */
	public String getPermanentEmailID() {
		return permanentEmailID;
	}
	/**
	 * @param permanentEmailID The permanentEmailID to set.
	 */
	public void setPermanentEmailID(String permanentEmailID) {
		this.permanentEmailID = permanentEmailID;
	}
	/**
	 * @return Returns the permanentMobileNumber.
	 */
	public String getPermanentMobileNumber() {
		return permanentMobileNumber;
	}
	/**
	 * @param permanentMobileNumber The permanentMobileNumber to set.
	 */
	public void setPermanentMobileNumber(String permanentMobileNumber) {
		this.permanentMobileNumber = permanentMobileNumber;
	}
	/**
	 * @return Returns the permanentPinCode.
	 */
	public String getPermanentPinCode() {
		return permanentPinCode;
	}
	/**
	 * @param permanentPinCode The permanentPinCode to set.
	 */
	public void setPermanentPinCode(String permanentPinCode) {
		this.permanentPinCode = permanentPinCode;
	}
	/**
	 * @return Returns the permanentState.
	 */
	public String getPermanentState() {
		return permanentState;
	}
	/**
	 * @param permanentState The permanentState to set.
	 */
	public void setPermanentState(String permanentState) {
		this.permanentState = permanentState;
	}
	/**
	 * @return Returns the permanentStateSK.
	 */
	public String getPermanentStateSK() {
		return permanentStateSK;
	}
	/**
	 * @param permanentStateSK The permanentStateSK to set.
	 */
	public void setPermanentStateSK(String permanentStateSK) {
		this.permanentStateSK = permanentStateSK;
	}
	/**
	 * @return Returns the permanentTelephoneNumber.
	 */
	public String getPermanentTelephoneNumber() {
		return permanentTelephoneNumber;
	}
	/**
	 * @param permanentTelephoneNumber The permanentTelephoneNumber to set.
	 */
	public void setPermanentTelephoneNumber(String permanentTelephoneNumber) {
		this.permanentTelephoneNumber = permanentTelephoneNumber;
	}
	/**
	 * @return Returns the organizationType.
	 */
	public String getOrganizationType() {
		return organizationType;
	}
	/**
	 * @param organizationType The organizationType to set.
	 */
	public void setOrganizationType(String organizationType) {
		this.organizationType = organizationType;
	}
	/**
	 * @return Returns the community.
	 */
	public String getCommunity() {
		return community;
	}
	/**
	 * @param community The community to set.
	 */
	public void setCommunity(String community) {
		this.community = community;
	}
	/**
	 * @return Returns the religionSK.
	 */
	public String getReligionSK() {
		return religionSK;
	}
	/**
	 * @param religionSK The religionSK to set.
	 */
	public void setReligionSK(String religionSK) {
		this.religionSK = religionSK;
	}
	/**
	 * @return Returns the religion.
	 */
	public String getReligion() {
		return religion;
	}
	/**
	 * @param religion The religion to set.
	 */
	public void setReligion(String religion) {
		this.religion = religion;
	}
	/**
	 * @return Returns the motherTongueSK.
	 */
	public String getMotherTongueSK() {
		return motherTongueSK;
	}
	/**
	 * @param languageSK The motherTongueSK to set.
	 */
	public void setMotherTongueSK(String languageSK) {
		// Binds the motherTongueSK property. It does not touch motherTongue, which must be set on
		// its own to keep the display text matching the key.
		this.motherTongueSK = languageSK;
	}
	/**
	 * @return Returns the motherTongue.
	 */
	public String getMotherTongue() {
		return motherTongue;
	}
	/**
	 * @param motherTongue The motherTongue to set.
	 */
	public void setMotherTongue(String motherTongue) {
		this.motherTongue = motherTongue;
	}
	/**
	 * @return Returns the height.
	 */
	public String getHeight() {
		return height;
	}
	/**
	 * @param height The height to set.
	 */
	public void setHeight(String height) {
		this.height = height;
	}	
	/**
	 * @return Returns the nickName.
	 */
	public String getNickName() {
		return nickName;
	}
	/**
	 * @param nickName The nickName to set.
	 */
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	/**
	 * @return Returns the natureOfJobType.
	 */
	public String getNatureOfJobType() {
		return natureOfJobType;
	}
	/**
	 * @param employmentType The natureOfJobType to set.
	 */
	public void setNatureOfJobType(String employmentType) {
		// Binds natureOfJobType, as named by the method. There is no employmentType property, and
		// employmentStatus is a different field.
		this.natureOfJobType = employmentType;
	}
	/**
	 * @return Returns the deputationDetailSK.
	 */
	public String getDeputationDetailSK() {
		return deputationDetailSK;
	}
	/**
	 * @param deputationDetailSK The deputationDetailSK to set.
	 */
	public void setDeputationDetailSK(String deputationDetailSK) {
		this.deputationDetailSK = deputationDetailSK;
	}
	/**
	 * @return Returns the employmentStatus.
	 */
	public String getEmploymentStatus() {
		return employmentStatus;
	}
	/**
	 * @param employmentStatus The employmentStatus to set.
	 */
	public void setEmploymentStatus(String employmentStatus) {
		this.employmentStatus = employmentStatus;
	}
	
	/**
	 * @return Returns the fromDate.
	 */
	public String getFromDate() {
		return fromDate;
	}
	/**
	 * @param fromDate The fromDate to set.
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	/**
	 * @return Returns the toDate.
	 */
	public String getToDate() {
		return toDate;
	}
	/**
	 * @param toDate The toDate to set.
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	/**
	 * @return Returns the dateOfJoining.
	 */
	public String getDateOfJoining() {
		return dateOfJoining;
	}
	/**
	 * @param dateOfJoining The dateOfJoining to set.
	 */
	public void setDateOfJoining(String dateOfJoining) {
		this.dateOfJoining = dateOfJoining;
	}
	/**
	 * @return Returns the timeMeridiem.
	 */
	public String getTimeMeridiem() {
		return timeMeridiem;
	}
	/**
	 * @param timeMeridiem The timeMeridiem to set.
	 */
	public void setTimeMeridiem(String timeMeridiem) {
		this.timeMeridiem = timeMeridiem;
	}
	/**
	 * @return Returns the gratuityApplicable.
	 */
	public String getGratuityApplicable() {
		return gratuityApplicable;
	}
	/**
	 * @param gratuityApplicable The gratuityApplicable to set.
	 */
	public void setGratuityApplicable(String gratuityApplicable) {
		this.gratuityApplicable = gratuityApplicable;
	}
	/**
	 * @return Returns the pfScheme.
	 */
	public String getPfScheme() {
		return pfScheme;
	}
	/**
	 * @param pfScheme The pfScheme to set.
	 */
	public void setPfScheme(String pfScheme) {
		this.pfScheme = pfScheme;
	}
	/**
	 * @return Returns the providentFundAccountNumber.
	 */
	public String getProvidentFundAccountNumber() {
		return providentFundAccountNumber;
	}
	/**
	 * @param providentFundAccountNumber The providentFundAccountNumber to set.
	 */
	public void setProvidentFundAccountNumber(String providentFundAccountNumber) {
		this.providentFundAccountNumber = providentFundAccountNumber;
	}
	/**
	 * @return Returns the providentFundAccountNumberSK.
	 */
	public String getProvidentFundAccountNumberSK() {
		return providentFundAccountNumberSK;
	}
	/**
	 * @param providentFundAccountNumberSK The providentFundAccountNumberSK to set.
	 */
	public void setProvidentFundAccountNumberSK(
			String providentFundAccountNumberSK) {
		this.providentFundAccountNumberSK = providentFundAccountNumberSK;
	}
	/**
	 * @return Returns the dateCreatedPF.
	 */
	public String getDateCreatedPF() {
		return dateCreatedPF;
	}
	/**
	 * @param dateCreatedPF The dateCreatedPF to set.
	 */
	public void setDateCreatedPF(String dateCreatedPF) {
		this.dateCreatedPF = dateCreatedPF;
	}
	/**
	 * @return Returns the userCreatedPF.
	 */
	public String getUserCreatedPF() {
		return userCreatedPF;
	}
	/**
	 * @param userCreatedPF The userCreatedPF to set.
	 */
	public void setUserCreatedPF(String userCreatedPF) {
		this.userCreatedPF = userCreatedPF;
	}
	/**
	 * @return Returns the shortlisted.
	 */
	public String getShortlisted() {
		return shortlisted;
	}
	/**
	 * @param shortlisted The shortlisted to set.
	 */
	public void setShortlisted(String shortlisted) {
		this.shortlisted = shortlisted;
	}
	/**
	 * @return Returns the medicalCardNumber.
	 */
	public String getMedicalCardNumber() {
		return medicalCardNumber;
	}
	/**
	 * @param medicalCardNumber The medicalCardNumber to set.
	 */
	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}
	/**
	 * A static method, so bean introspection skips it. It adds no form property and binds no
	 * request parameter.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	/**
	 * @return Returns the foreign.
	 */
	public String getForeign() {
		return foreign;
	}
	/**
	 * @param foreign The foreign to set.
	 */
	public void setForeign(String foreign) {
		this.foreign = foreign;
	}
	/**
	 * @return Returns the delete.
	 */
	public String getDelete() {
		return delete;
	}
	/**
	 * @param delete The delete to set.
	 */
	public void setDelete(String delete) {
		this.delete = delete;
	}
	/**
	 * @return Returns the sendPayslipMode.
	 */
	public String getSendPayslipMode() {
		return sendPayslipMode;
	}
	/**
	 * @param sendPayslipMode The sendPayslipMode to set.
	 */
	public void setSendPayslipMode(String sendPayslipMode) {
		this.sendPayslipMode = sendPayslipMode;
	}
	/**
	 * @return the personType
	 */
	public String getPersonType() {
		return personType;
	}
	/**
	 * @param personType the personType to set
	 */
	public void setPersonType(String personType) {
		this.personType = personType;
	}
	/**
	 * @return the businessPartnerSK
	 */
	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}
	/**
	 * @param businessPartnerSK the businessPartnerSK to set
	 */
	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}
	
	/**
	 * Pairs with setEmploymentStatusID to form the employmentStatusID property. It holds a value
	 * independent of employmentStatus.
	 */
	public String getEmploymentStatusID() {
		return employmentStatusID;
	}
	/**
	 * @param employmentStatusID the employmentStatusID to set
	 */
	public void setEmploymentStatusID(String employmentStatusID) {
		this.employmentStatusID = employmentStatusID;
	}
	/**
	 * @return the previousGradeSK
	 */
	public String getPreviousGradeSK() {
		return previousGradeSK;
	}
	/**
	 * @param previousGradeSK
	 */
	public void setPreviousGradeSK(String previousGradeSK) {
		this.previousGradeSK = previousGradeSK;
	}
	/**
	 * These getters and setters take part in binding exactly like the documented ones. Each holds
	 * null until its setter is called.
	 */
	public String getPreviousSiteSK() {
		return previousSiteSK;
	}
	public void setPreviousSiteSK(String previousSiteSK) {
		this.previousSiteSK = previousSiteSK;
	}
	public String getPreviousRoleSK() {
		return previousRoleSK;
	}
	public void setPreviousRoleSK(String previousRoleSK) {
		this.previousRoleSK = previousRoleSK;
	}
	public String getPreviousUnitSK() {
		return previousUnitSK;
	}
	public void setPreviousUnitSK(String previousUnitSK) {
		this.previousUnitSK = previousUnitSK;
	}
	/**
	 * Separate from organizationPersonRoleSK and previousRoleSK. None of the three is derived from
	 * another here.
	 */
	public String getOrganizationRoleSK() {
		return organizationRoleSK;
	}
	/**
	 * @param organizationRoleSK
	 */
	public void setOrganizationRoleSK(String organizationRoleSK) {
		this.organizationRoleSK = organizationRoleSK;
	}
	/**
	 * @return the employeeTimeBound
	 */
	public String getEmployeeTimeBound() {
		return employeeTimeBound;
	}
	/**
	 * @param employeeTimeBound the employeeTimeBound to set
	 */
	public void setEmployeeTimeBound(String employeeTimeBound) {
		this.employeeTimeBound = employeeTimeBound;
	}
	/**
	 * @return the qualificationWhileJoining
	 */
	public String getQualificationWhileJoining() {
		return qualificationWhileJoining;
	}
	/**
	 * @param qualificationWhileJoining the qualificationWhileJoining to set
	 */
	public void setQualificationWhileJoining(String qualificationWhileJoining) {
		this.qualificationWhileJoining = qualificationWhileJoining;
	}
	
	/**
	 * @return the projectSK
	 */
	public String getProjectSK() {
		return projectSK;
	}
	/**
	 * @param projectSK the projectSK to set
	 */
	public void setProjectSK(String projectSK) {
		this.projectSK = projectSK;
	}
	/**
	 * @return the displayOrder
	 */
	public String getDisplayOrder() {
		return displayOrder;
	}
	/**
	 * @param displayOrder the displayOrder to set
	 */
	public void setDisplayOrder(String displayOrder) {
		this.displayOrder = displayOrder;
	}	
}
