/*
 * Struts form bean that carries a student registration request. It holds personal details, contact
 * and permanent addresses, course and batch choices, institute and organisation details, several
 * XML strings and one uploaded file. Struts fills each property by calling the setter whose name
 * matches a request parameter, so the getter and setter names are the contract with the submitting
 * page. Every value except the file is kept as raw text, and nothing is parsed, trimmed or
 * validated here. Neither reset nor validate is overridden, so the ActionForm defaults apply.
 */
package com.htc.iia.academic.form;

import org.apache.struts.upload.FormFile;

import org.apache.struts.action.ActionForm;

public class AcademicStudentRegistrationForm extends ActionForm {

	/**
	 * A fixed value keeps the serialized form stable when members are added, which matters because
	 * ActionForm is Serializable and can be kept in a session.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Dates here, such as arrivalDate, dateOfBirth, dateOfJoin, registrationDate and dateCreated,
	 * are plain strings in whatever format the page sends. No date conversion happens in this
	 * form.
	 */
	private String arrivalDate;

	private String bankName;

	/**
	 * Keys such as batchSK, courseSK and communitySK are text too. A non-numeric or empty value
	 * passes through unchanged, and any conversion to a number happens outside this form.
	 */
	private String batchSK;

	private String bloodGroup;

	private String branch;

	private String businessPartnerSK;

	private String candidateCategory;

	/**
	 * Name fields are stored exactly as posted, with no trimming or case change, so surrounding
	 * spaces reach whatever reads them.
	 */
	private String candidateFirstName;

	private String candidateLastName;

	private String candidateSK;

	private String candidateStage;

	/**
	 * The XML fields (candidateXML, experienceXML, qualificationXML, supervisorXML, teachingXML)
	 * each hold one submitted string. This form neither parses them nor checks that they are well
	 * formed.
	 */
	private String candidateXML;

	private String cityName;

	private String communitySK;

	private String companyID;

	/**
	 * The contact address fields mirror the permanent ones further down, but each is filled from
	 * its own parameter. Copying one address into the other is not done here.
	 */
	private String contactAddressLine1;

	private String contactAddressLine2;

	private String contactCity;

	private String contactCountrySK;

	/**
	 * contactDistrict and contactDistrictSK are separate properties, so a name and a key can both
	 * arrive and nothing here keeps them consistent.
	 */
	private String contactDistrict;

	private String contactDistrictSK;

	private String contactEmailID;

	private String contactFax;

	private String contactMobileNumber;

	private String contactPinCode;

	private String contactState;

	private String contactTelephoneNumber;

	/**
	 * Course category, course type and course keys are separate posted values. This form does not
	 * check that the chosen course belongs to the chosen category or type.
	 */
	private String courseCategorySK;

	private String courseSK;

	private String courseTypeSK;

	private String dateCreated;

	private String dateOfBirth;

	private String dateOfJoin;

	private String department;

	private String designation;

	private String experienceXML;

	private String fatherName;

	/**
	 * fresher is text, so whatever value is posted is stored unchanged, and a missing parameter
	 * leaves it null on a new form.
	 */
	private String fresher;

	private String gender;

	/**
	 * The three institute keys are independent, and no lookup or cross-check between them happens
	 * here.
	 */
	private String instituteDetailsSK;

	private String instituteLookupdetailsSK;

	private String instituteTypeSK;

	/**
	 * Because this property is a String, getIsAccommodationRequired is an ordinary getter and
	 * binds the parameter isAccommodationRequired. Changing the type to boolean would switch the
	 * read method to an is-prefixed one and change how the property is found.
	 */
	private String isAccommodationRequired;

	private String isMarried;

	private String isPhysicallyChallenged;

	private String isThroughPortal;

	/**
	 * modeOfStudy is bound as whatever string the page sends, with no list of allowed values here.
	 */
	private String modeOfStudy;

	private String motherName;

	private String nationalitySK;

	/**
	 * Organisation name and address are free text with no length limit in this class.
	 */
	private String organisationAddress;

	private String organisationName;

	private String permanentAddressLine1;

	private String permanentAddressLine2;

	/**
	 * permanentCity and permanentCityName, like the country, district and state pairs, are
	 * independent properties; nothing here derives one from the other.
	 */
	private String permanentCity;

	private String permanentCityName;

	private String permanentCountry;

	private String permanentCountryName;

	private String permanentDistrict;

	private String permanentDistrictSK;

	/**
	 * E-mail, phone, fax and pin code fields are text with no format check, so a value like "12ab"
	 * is kept as it is.
	 */
	private String permanentEmailID;

	private String permanentFax;

	private String permanentMobileNumber;

	private String permanentPinCode;

	private String permanentState;

	private String permanentStateName;

	private String permanentTelephoneNumber;

	/**
	 * photoPath is plain text set from a parameter or by other code; this form does not fill it
	 * from theFile.
	 */
	private String photoPath;

	private String place;

	private String qualification;

	private String qualificationXML;

	/**
	 * Held as text so any date format can be posted. A value such as "31/02" is kept, since no
	 * calendar check runs here.
	 */
	private String registrationDate;

	private String registrationNumber;

	private String religionSK;

	private String salutation;

	private String schemeSK;

	private String screenName;

	private String specialization;

	/**
	 * staffType and streamType are stored as posted; this form does not restrict them to any list
	 * of values.
	 */
	private String staffType;

	private String stateName;

	private String status;

	private String streamType;

	private String supervisorXML;

	private String teachingXML;

	/**
	 * Holds the uploaded file only when the request is multipart, in which case Struts binds the
	 * part named theFile here. On a plain form post it stays null, so reading its content needs a
	 * null check first.
	 */
	private FormFile theFile;

	/**
	 * Filled like every other property from a parameter of the same name; this class sets no
	 * default for it.
	 */
	private String userCreated;

	/**
	 * zipcode is separate from contactPinCode and permanentPinCode, and each is bound from its own
	 * parameter.
	 */
	private String zipcode;

	/**
	 * Each getter returns the stored value unchanged, which is null on a new form if the matching
	 * parameter never arrived. Struts reads values back through these getters when it redisplays
	 * the form.
	 */
	public String getArrivalDate() {
		return arrivalDate;
	}

	public void setArrivalDate(String arrivalDate) {
		this.arrivalDate = arrivalDate;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}

	public String getBloodGroup() {
		return bloodGroup;
	}

	public void setBloodGroup(String bloodGroup) {
		this.bloodGroup = bloodGroup;
	}

	public String getBranch() {
		return branch;
	}

	public void setBranch(String branch) {
		this.branch = branch;
	}

	public String getBusinessPartnerSK() {
		return businessPartnerSK;
	}

	public void setBusinessPartnerSK(String businessPartnerSK) {
		this.businessPartnerSK = businessPartnerSK;
	}

	public String getCandidateCategory() {
		return candidateCategory;
	}

	public void setCandidateCategory(String candidateCategory) {
		this.candidateCategory = candidateCategory;
	}

	public String getCandidateFirstName() {
		return candidateFirstName;
	}

	public void setCandidateFirstName(String candidateFirstName) {
		this.candidateFirstName = candidateFirstName;
	}

	public String getCandidateLastName() {
		return candidateLastName;
	}

	public void setCandidateLastName(String candidateLastName) {
		this.candidateLastName = candidateLastName;
	}

	public String getCandidateSK() {
		return candidateSK;
	}

	public void setCandidateSK(String candidateSK) {
		this.candidateSK = candidateSK;
	}

	public String getCandidateStage() {
		return candidateStage;
	}

	public void setCandidateStage(String candidateStage) {
		this.candidateStage = candidateStage;
	}

	public String getCandidateXML() {
		return candidateXML;
	}

	public void setCandidateXML(String candidateXML) {
		this.candidateXML = candidateXML;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCommunitySK() {
		return communitySK;
	}

	public void setCommunitySK(String communitySK) {
		this.communitySK = communitySK;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getContactAddressLine1() {
		return contactAddressLine1;
	}

	public void setContactAddressLine1(String contactAddressLine1) {
		this.contactAddressLine1 = contactAddressLine1;
	}

	public String getContactAddressLine2() {
		return contactAddressLine2;
	}

	public void setContactAddressLine2(String contactAddressLine2) {
		this.contactAddressLine2 = contactAddressLine2;
	}

	public String getContactCity() {
		return contactCity;
	}

	public void setContactCity(String contactCity) {
		this.contactCity = contactCity;
	}

	public String getContactCountrySK() {
		return contactCountrySK;
	}

	public void setContactCountrySK(String contactCountrySK) {
		this.contactCountrySK = contactCountrySK;
	}

	public String getContactDistrict() {
		return contactDistrict;
	}

	public void setContactDistrict(String contactDistrict) {
		this.contactDistrict = contactDistrict;
	}

	public String getContactDistrictSK() {
		return contactDistrictSK;
	}

	public void setContactDistrictSK(String contactDistrictSK) {
		this.contactDistrictSK = contactDistrictSK;
	}

	public String getContactEmailID() {
		return contactEmailID;
	}

	public void setContactEmailID(String contactEmailID) {
		this.contactEmailID = contactEmailID;
	}

	public String getContactFax() {
		return contactFax;
	}

	public void setContactFax(String contactFax) {
		this.contactFax = contactFax;
	}

	public String getContactMobileNumber() {
		return contactMobileNumber;
	}

	public void setContactMobileNumber(String contactMobileNumber) {
		this.contactMobileNumber = contactMobileNumber;
	}

	public String getContactPinCode() {
		return contactPinCode;
	}

	public void setContactPinCode(String contactPinCode) {
		this.contactPinCode = contactPinCode;
	}

	public String getContactState() {
		return contactState;
	}

	public void setContactState(String contactState) {
		this.contactState = contactState;
	}

	public String getContactTelephoneNumber() {
		return contactTelephoneNumber;
	}

	public void setContactTelephoneNumber(String contactTelephoneNumber) {
		this.contactTelephoneNumber = contactTelephoneNumber;
	}

	public String getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(String courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	public String getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(String courseSK) {
		this.courseSK = courseSK;
	}

	public String getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(String courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	/**
	 * Returns the same string that was posted, so comparing two such values compares text, not
	 * dates. For instance, "9/1" sorts after "10/1".
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfJoin() {
		return dateOfJoin;
	}

	public void setDateOfJoin(String dateOfJoin) {
		this.dateOfJoin = dateOfJoin;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getExperienceXML() {
		return experienceXML;
	}

	public void setExperienceXML(String experienceXML) {
		this.experienceXML = experienceXML;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getFresher() {
		return fresher;
	}

	public void setFresher(String fresher) {
		this.fresher = fresher;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getInstituteDetailsSK() {
		return instituteDetailsSK;
	}

	public void setInstituteDetailsSK(String instituteDetailsSK) {
		this.instituteDetailsSK = instituteDetailsSK;
	}

	public String getInstituteLookupdetailsSK() {
		return instituteLookupdetailsSK;
	}

	public void setInstituteLookupdetailsSK(String instituteLookupdetailsSK) {
		this.instituteLookupdetailsSK = instituteLookupdetailsSK;
	}

	public String getInstituteTypeSK() {
		return instituteTypeSK;
	}

	public void setInstituteTypeSK(String instituteTypeSK) {
		this.instituteTypeSK = instituteTypeSK;
	}

	public String getIsAccommodationRequired() {
		return isAccommodationRequired;
	}

	public void setIsAccommodationRequired(String isAccommodationRequired) {
		this.isAccommodationRequired = isAccommodationRequired;
	}

	public String getIsMarried() {
		return isMarried;
	}

	public void setIsMarried(String isMarried) {
		this.isMarried = isMarried;
	}

	public String getIsPhysicallyChallenged() {
		return isPhysicallyChallenged;
	}

	public void setIsPhysicallyChallenged(String isPhysicallyChallenged) {
		this.isPhysicallyChallenged = isPhysicallyChallenged;
	}

	/**
	 * Returns the text as posted; a caller that needs a flag must compare the string itself, since
	 * there is no boolean view here.
	 */
	public String getIsThroughPortal() {
		return isThroughPortal;
	}

	public void setIsThroughPortal(String isThroughPortal) {
		this.isThroughPortal = isThroughPortal;
	}

	public String getModeOfStudy() {
		return modeOfStudy;
	}

	public void setModeOfStudy(String modeOfStudy) {
		this.modeOfStudy = modeOfStudy;
	}

	public String getMotherName() {
		return motherName;
	}

	public void setMotherName(String motherName) {
		this.motherName = motherName;
	}

	public String getNationalitySK() {
		return nationalitySK;
	}

	public void setNationalitySK(String nationalitySK) {
		this.nationalitySK = nationalitySK;
	}

	public String getOrganisationAddress() {
		return organisationAddress;
	}

	public void setOrganisationAddress(String organisationAddress) {
		this.organisationAddress = organisationAddress;
	}

	public String getOrganisationName() {
		return organisationName;
	}

	public void setOrganisationName(String organisationName) {
		this.organisationName = organisationName;
	}

	public String getPermanentAddressLine1() {
		return permanentAddressLine1;
	}

	public void setPermanentAddressLine1(String permanentAddressLine1) {
		this.permanentAddressLine1 = permanentAddressLine1;
	}

	public String getPermanentAddressLine2() {
		return permanentAddressLine2;
	}

	public void setPermanentAddressLine2(String permanentAddressLine2) {
		this.permanentAddressLine2 = permanentAddressLine2;
	}

	public String getPermanentCity() {
		return permanentCity;
	}

	public void setPermanentCity(String permanentCity) {
		this.permanentCity = permanentCity;
	}

	public String getPermanentCityName() {
		return permanentCityName;
	}

	public void setPermanentCityName(String permanentCityName) {
		this.permanentCityName = permanentCityName;
	}

	public String getPermanentCountry() {
		return permanentCountry;
	}

	public void setPermanentCountry(String permanentCountry) {
		this.permanentCountry = permanentCountry;
	}

	public String getPermanentCountryName() {
		return permanentCountryName;
	}

	public void setPermanentCountryName(String permanentCountryName) {
		this.permanentCountryName = permanentCountryName;
	}

	public String getPermanentDistrict() {
		return permanentDistrict;
	}

	public void setPermanentDistrict(String permanentDistrict) {
		this.permanentDistrict = permanentDistrict;
	}

	public String getPermanentDistrictSK() {
		return permanentDistrictSK;
	}

	public void setPermanentDistrictSK(String permanentDistrictSK) {
		this.permanentDistrictSK = permanentDistrictSK;
	}

	public String getPermanentEmailID() {
		return permanentEmailID;
	}

	public void setPermanentEmailID(String permanentEmailID) {
		this.permanentEmailID = permanentEmailID;
	}

	public String getPermanentFax() {
		return permanentFax;
	}

	public void setPermanentFax(String permanentFax) {
		this.permanentFax = permanentFax;
	}

	public String getPermanentMobileNumber() {
		return permanentMobileNumber;
	}

	public void setPermanentMobileNumber(String permanentMobileNumber) {
		this.permanentMobileNumber = permanentMobileNumber;
	}

	public String getPermanentPinCode() {
		return permanentPinCode;
	}

	public void setPermanentPinCode(String permanentPinCode) {
		this.permanentPinCode = permanentPinCode;
	}

	public String getPermanentState() {
		return permanentState;
	}

	public void setPermanentState(String permanentState) {
		this.permanentState = permanentState;
	}

	public String getPermanentStateName() {
		return permanentStateName;
	}

	public void setPermanentStateName(String permanentStateName) {
		this.permanentStateName = permanentStateName;
	}

	public String getPermanentTelephoneNumber() {
		return permanentTelephoneNumber;
	}

	public void setPermanentTelephoneNumber(String permanentTelephoneNumber) {
		this.permanentTelephoneNumber = permanentTelephoneNumber;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public String getPlace() {
		return place;
	}

	public void setPlace(String place) {
		this.place = place;
	}

	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	public String getQualificationXML() {
		return qualificationXML;
	}

	public void setQualificationXML(String qualificationXML) {
		this.qualificationXML = qualificationXML;
	}

	public String getRegistrationDate() {
		return registrationDate;
	}

	public void setRegistrationDate(String registrationDate) {
		this.registrationDate = registrationDate;
	}

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getReligionSK() {
		return religionSK;
	}

	public void setReligionSK(String religionSK) {
		this.religionSK = religionSK;
	}

	public String getSalutation() {
		return salutation;
	}

	public void setSalutation(String salutation) {
		this.salutation = salutation;
	}

	public String getSchemeSK() {
		return schemeSK;
	}

	public void setSchemeSK(String schemeSK) {
		this.schemeSK = schemeSK;
	}

	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	public String getSpecialization() {
		return specialization;
	}

	public void setSpecialization(String specialization) {
		this.specialization = specialization;
	}

	public String getStaffType() {
		return staffType;
	}

	public void setStaffType(String staffType) {
		this.staffType = staffType;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getStreamType() {
		return streamType;
	}

	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	public String getSupervisorXML() {
		return supervisorXML;
	}

	/**
	 * Keeps the whole XML string in memory, so a large payload stays with the form for as long as
	 * the form object lives.
	 */
	public void setSupervisorXML(String supervisorXML) {
		this.supervisorXML = supervisorXML;
	}

	public String getTeachingXML() {
		return teachingXML;
	}

	public void setTeachingXML(String teachingXML) {
		this.teachingXML = teachingXML;
	}

	public FormFile getTheFile() {
		return theFile;
	}

	/**
	 * Replacing the file keeps only the new reference; the earlier FormFile is not closed or
	 * destroyed here.
	 */
	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getZipcode() {
		return zipcode;
	}

	/**
	 * No normalisation happens in the setter, so a value such as "12345 " with a trailing space is
	 * kept with the space.
	 */
	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
}
