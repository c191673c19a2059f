/*
 * Carries the text of a student master record for Struts across many properties, with separate
 * contact and permanent versions of most address, phone and e-mail fields, several fields holding
 * XML-named text and one uploaded file. Request parameters are copied into the fields through
 * setters whose property names match them exactly, and action code reads them back through
 * getters. Every field except theFile is a String, stored and returned without conversion or
 * checks. Since reset and validate are inherited unchanged from ActionForm, a reused instance
 * keeps any field that the next request does not send.
 */
package com.htc.iia.academic.form;

import org.apache.struts.upload.FormFile;

import org.apache.struts.action.ActionForm;

public class StudentMasterForm extends ActionForm {

	/**
	 * Needed because ActionForm is Serializable; a fixed value lets a serialized instance load
	 * again after recompilation, provided the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	private String admissionYear;

	/**
	 * The name ends in XML, but nothing in this class parses this text or checks that it is
	 * well-formed. experienceXML, publicationXML, qualificationXML, seminarXML and trainingXML are
	 * handled the same way, so a malformed value passes through unchanged.
	 */
	private String awardsXML;

	private String bloodGroup;

	private String branch;

	private String candidateCategoryPHD;

	private String cityName;

	/**
	 * getCoSupervisorSK lower-cases only the first letter to form the property name, so this binds
	 * to the parameter coSupervisorSK; supervisorSK is a separate field with no link to it.
	 */
	private String coSupervisorSK;

	/**
	 * Bound like any other field, to a request parameter named command; this class gives its value
	 * no meaning and never reads it itself.
	 */
	private String command;

	private String community;

	/**
	 * Separate from exactDateofCompletion; writing one never changes the other, and nothing here
	 * compares them or enforces a date format.
	 */
	private String completionDate;

	private String contactAddressLine1;

	private String contactAddressLine2;

	private String contactCity;

	private String contactCountrySK;

	/**
	 * The contact block keeps both contactDistrict and contactDistrictSK, and neither setter
	 * touches the other field, so if both are sent with values that do not match, both are stored
	 * as sent.
	 */
	private String contactDistrict;

	private String contactDistrictSK;

	private String contactEmailID;

	private String contactFax;

	/**
	 * The contact and permanent phone, fax and e-mail fields form separate pairs; this class never
	 * copies one block into the other.
	 */
	private String contactMobileNumber;

	private String contactPinCode;

	private String contactState;

	private String contactTelephoneNumber;

	/**
	 * Independent of contactCountrySK and permanentCountryName; this class never derives any of
	 * them from another.
	 */
	private String countryName;

	/**
	 * Kept as the submitted text; the class does not parse it, so an unparseable value only shows
	 * up when some later code converts it.
	 */
	private String dateOfBirth;

	private String dateOfJoining;

	private String department;

	private String departmentSK;

	private String designationTxt;

	/**
	 * The lower-case e in educationalexperience is part of the property name, so only a parameter
	 * spelled educationalexperience reaches this field, and educationalExperience would be
	 * skipped; industrialexperience follows the same rule.
	 */
	private String educationalexperience;

	/**
	 * The property is exactDateofCompletion with a lower-case of, so a parameter written
	 * exactDateOfCompletion binds to nothing and this field stays as it was.
	 */
	private String exactDateofCompletion;

	private String experienceXML;

	private String fileNumberForThesis;

	private String firstName;

	private String genderGroup;

	/**
	 * A String, so population does no numeric conversion: a submitted 170 is stored as the text
	 * 170, and non-numeric text is kept as well.
	 */
	private String height;

	private String identificationMark;

	private String industrialexperience;

	private String lastName;

	private String maritalStatus;

	private String modeOfStudy;

	private String motherTongue;

	private String nationality;

	private String permanentAddressLine1;

	private String permanentAddressLine2;

	private String permanentCity;

	/**
	 * Separate from permanentCity. The permanent block likewise splits permanentState from
	 * permanentStateName and permanentCountrySK from permanentCountryName, and this class keeps
	 * none of these pairs in step.
	 */
	private String permanentCityName;

	private String permanentCountryName;

	private String permanentCountrySK;

	private String permanentDistrict;

	private String permanentDistrictSK;

	private String permanentEmailID;

	private String permanentFax;

	private String permanentMobileNumber;

	private String permanentPinCode;

	private String permanentState;

	private String permanentStateName;

	private String permanentTelephoneNumber;

	/**
	 * Stored independently of physicallyChallengedType; nothing here clears the type when this
	 * field changes, so a reused form can still hold a type from an earlier request.
	 */
	private String physicallyChallenged;

	private String physicallyChallengedType;

	private String placeOfBirth;

	/**
	 * provisionalConfirmDate, provisionalConfirmNumber, provisionalRegDate and
	 * provisionalRegNumber are four independent Strings; nothing here requires one to be present
	 * when another is.
	 */
	private String provisionalConfirmDate;

	private String provisionalConfirmNumber;

	private String provisionalRegDate;

	private String provisionalRegNumber;

	private String publicationXML;

	/**
	 * Unrelated in code to qualificationXML; setting one leaves the other as it was.
	 */
	private String qualification;

	private String qualificationXML;

	private String religionSK;

	private String remarks;

	private String schemeSK;

	private String seminarXML;

	/**
	 * Only a String property named session, bound to the request parameter of that name; it is not
	 * the servlet session, and getSession here returns only this field.
	 */
	private String session;

	private String staffType;

	private String stateName;

	private String streamType;

	/**
	 * The property name studentID keeps its two final capitals, so a parameter named studentId
	 * would not bind; studentSK is a second, unrelated field.
	 */
	private String studentID;

	private String studentSK;

	private String supervisorSK;

	/**
	 * Like thesisSubmissionDate and vivaDate, this is plain text; the class checks neither the
	 * format nor the order of these dates.
	 */
	private String synopsisSubmissionDate;

	/**
	 * Bound to the parameter tabName and otherwise only stored and returned.
	 */
	private String tabName;

	/**
	 * Struts fills this FormFile only when the request is sent as multipart/form-data and carries
	 * a file part named theFile. Otherwise it stays null, or keeps an earlier value on a reused
	 * instance, since reset is not overridden.
	 */
	private FormFile theFile;

	private String thesisSubmissionDate;

	private String thesisTitle;

	/**
	 * Stored as sent; the class applies no fixed set of allowed values.
	 */
	private String timeMeridiem;

	private String trainingXML;

	private String vivaDate;

	public String getAdmissionYear() {
		return admissionYear;
	}

	public void setAdmissionYear(String admissionYear) {
		this.admissionYear = admissionYear;
	}

	public String getAwardsXML() {
		return awardsXML;
	}

	public void setAwardsXML(String awardsXML) {
		this.awardsXML = awardsXML;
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

	public String getCandidateCategoryPHD() {
		return candidateCategoryPHD;
	}

	public void setCandidateCategoryPHD(String candidateCategoryPHD) {
		this.candidateCategoryPHD = candidateCategoryPHD;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getCoSupervisorSK() {
		return coSupervisorSK;
	}

	public void setCoSupervisorSK(String coSupervisorSK) {
		this.coSupervisorSK = coSupervisorSK;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCommunity() {
		return community;
	}

	public void setCommunity(String community) {
		this.community = community;
	}

	public String getCompletionDate() {
		return completionDate;
	}

	public void setCompletionDate(String completionDate) {
		this.completionDate = completionDate;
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

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getDateOfJoining() {
		return dateOfJoining;
	}

	public void setDateOfJoining(String dateOfJoining) {
		this.dateOfJoining = dateOfJoining;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getDesignationTxt() {
		return designationTxt;
	}

	public void setDesignationTxt(String designationTxt) {
		this.designationTxt = designationTxt;
	}

	public String getEducationalexperience() {
		return educationalexperience;
	}

	public void setEducationalexperience(String educationalexperience) {
		this.educationalexperience = educationalexperience;
	}

	public String getExactDateofCompletion() {
		return exactDateofCompletion;
	}

	public void setExactDateofCompletion(String exactDateofCompletion) {
		this.exactDateofCompletion = exactDateofCompletion;
	}

	public String getExperienceXML() {
		return experienceXML;
	}

	public void setExperienceXML(String experienceXML) {
		this.experienceXML = experienceXML;
	}

	public String getFileNumberForThesis() {
		return fileNumberForThesis;
	}

	public void setFileNumberForThesis(String fileNumberForThesis) {
		this.fileNumberForThesis = fileNumberForThesis;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getGenderGroup() {
		return genderGroup;
	}

	public void setGenderGroup(String genderGroup) {
		this.genderGroup = genderGroup;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}

	public String getIdentificationMark() {
		return identificationMark;
	}

	public void setIdentificationMark(String identificationMark) {
		this.identificationMark = identificationMark;
	}

	public String getIndustrialexperience() {
		return industrialexperience;
	}

	public void setIndustrialexperience(String industrialexperience) {
		this.industrialexperience = industrialexperience;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMaritalStatus() {
		return maritalStatus;
	}

	public void setMaritalStatus(String maritalStatus) {
		this.maritalStatus = maritalStatus;
	}

	public String getModeOfStudy() {
		return modeOfStudy;
	}

	public void setModeOfStudy(String modeOfStudy) {
		this.modeOfStudy = modeOfStudy;
	}

	public String getMotherTongue() {
		return motherTongue;
	}

	public void setMotherTongue(String motherTongue) {
		this.motherTongue = motherTongue;
	}

	public String getNationality() {
		return nationality;
	}

	public void setNationality(String nationality) {
		this.nationality = nationality;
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

	public String getPermanentCountryName() {
		return permanentCountryName;
	}

	public void setPermanentCountryName(String permanentCountryName) {
		this.permanentCountryName = permanentCountryName;
	}

	public String getPermanentCountrySK() {
		return permanentCountrySK;
	}

	public void setPermanentCountrySK(String permanentCountrySK) {
		this.permanentCountrySK = permanentCountrySK;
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

	public String getPhysicallyChallenged() {
		return physicallyChallenged;
	}

	public void setPhysicallyChallenged(String physicallyChallenged) {
		this.physicallyChallenged = physicallyChallenged;
	}

	public String getPhysicallyChallengedType() {
		return physicallyChallengedType;
	}

	public void setPhysicallyChallengedType(String physicallyChallengedType) {
		this.physicallyChallengedType = physicallyChallengedType;
	}

	public String getPlaceOfBirth() {
		return placeOfBirth;
	}

	public void setPlaceOfBirth(String placeOfBirth) {
		this.placeOfBirth = placeOfBirth;
	}

	public String getProvisionalConfirmDate() {
		return provisionalConfirmDate;
	}

	public void setProvisionalConfirmDate(String provisionalConfirmDate) {
		this.provisionalConfirmDate = provisionalConfirmDate;
	}

	public String getProvisionalConfirmNumber() {
		return provisionalConfirmNumber;
	}

	public void setProvisionalConfirmNumber(String provisionalConfirmNumber) {
		this.provisionalConfirmNumber = provisionalConfirmNumber;
	}

	public String getProvisionalRegDate() {
		return provisionalRegDate;
	}

	public void setProvisionalRegDate(String provisionalRegDate) {
		this.provisionalRegDate = provisionalRegDate;
	}

	public String getProvisionalRegNumber() {
		return provisionalRegNumber;
	}

	public void setProvisionalRegNumber(String provisionalRegNumber) {
		this.provisionalRegNumber = provisionalRegNumber;
	}

	public String getPublicationXML() {
		return publicationXML;
	}

	public void setPublicationXML(String publicationXML) {
		this.publicationXML = publicationXML;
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

	public String getReligionSK() {
		return religionSK;
	}

	public void setReligionSK(String religionSK) {
		this.religionSK = religionSK;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getSchemeSK() {
		return schemeSK;
	}

	public void setSchemeSK(String schemeSK) {
		this.schemeSK = schemeSK;
	}

	public String getSeminarXML() {
		return seminarXML;
	}

	public void setSeminarXML(String seminarXML) {
		this.seminarXML = seminarXML;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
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

	public String getStreamType() {
		return streamType;
	}

	public void setStreamType(String streamType) {
		this.streamType = streamType;
	}

	public String getStudentID() {
		return studentID;
	}

	public void setStudentID(String studentID) {
		this.studentID = studentID;
	}

	public String getStudentSK() {
		return studentSK;
	}

	public void setStudentSK(String studentSK) {
		this.studentSK = studentSK;
	}

	public String getSupervisorSK() {
		return supervisorSK;
	}

	public void setSupervisorSK(String supervisorSK) {
		this.supervisorSK = supervisorSK;
	}

	public String getSynopsisSubmissionDate() {
		return synopsisSubmissionDate;
	}

	public void setSynopsisSubmissionDate(String synopsisSubmissionDate) {
		this.synopsisSubmissionDate = synopsisSubmissionDate;
	}

	public String getTabName() {
		return tabName;
	}

	public void setTabName(String tabName) {
		this.tabName = tabName;
	}

	/**
	 * May return null, so callers must test for that before reading the upload's content or name.
	 */
	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

	public String getThesisSubmissionDate() {
		return thesisSubmissionDate;
	}

	public void setThesisSubmissionDate(String thesisSubmissionDate) {
		this.thesisSubmissionDate = thesisSubmissionDate;
	}

	public String getThesisTitle() {
		return thesisTitle;
	}

	public void setThesisTitle(String thesisTitle) {
		this.thesisTitle = thesisTitle;
	}

	public String getTimeMeridiem() {
		return timeMeridiem;
	}

	public void setTimeMeridiem(String timeMeridiem) {
		this.timeMeridiem = timeMeridiem;
	}

	public String getTrainingXML() {
		return trainingXML;
	}

	public void setTrainingXML(String trainingXML) {
		this.trainingXML = trainingXML;
	}

	public String getVivaDate() {
		return vivaDate;
	}

	public void setVivaDate(String vivaDate) {
		this.vivaDate = vivaDate;
	}
}
