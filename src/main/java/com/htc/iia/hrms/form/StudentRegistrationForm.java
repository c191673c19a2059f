/*
 * Extends CandidateForm with the fields of a student registration. These include academic
 * background, entrance-test results, employment details, a statement of purpose, declaration
 * details, registration status, and display names for the exam centre, source type and addresses.
 * Every value is a string that its setter stores and its getter returns unchanged, so fields named
 * as percentages or dates are neither converted nor range-checked. Only nationality replaces
 * inherited accessors; they now read and write a field declared in this class.
 */
package com.htc.iia.hrms.form;

/**
 * Properties declared here add to those inherited from CandidateForm. Where both declare a
 * property, as with nationality, calls resolve to the overriding accessors in this class.
 */
public class StudentRegistrationForm extends CandidateForm {
	/**
	 * Pins the serialization version, so instances written under a different value will not
	 * deserialize.
	 */
	private static final long serialVersionUID = 5964050381856561350L;
	
	/**
	 * Identity and academic details, each stored exactly as supplied.
	 */
	private String registrationNumber;
	private String fatherName;
	private String lastDegree;
	private String subject;
	private String finalExam;
	
	/**
	 * Test results are text. Values such as "85.5" and "85.5%" are both kept as given, and no 0 to
	 * 100 check happens here.
	 */
	private String grePercentage;
	private String appliedAlready;
	private String lastAppearedDate;
	/**
	 * examCenterSK and examCentreName are spelled differently ("Center" versus "Centre") and form
	 * two separate properties. Page fields must use each spelling exactly, and setting one never
	 * updates the other.
	 */
	private String examCenterSK;
	private String gateCleared;
	
	private String gatePercentage;
	private String clearedUGC;
	private String ugcPercentage;
	private String jestPercentage;
	private String summerStudent;
	
	private String alreadyEmployed;
	private String employerAddress;
	private String researchCategory;
	private String statementOfPurpose;
	private String declarationPlace;
	
	private String additionalInfo;
	/**
	 * Holds only a path string. No file content is kept in this form.
	 */
	private String photoPath;
	private String courseDescription;
	private String studentRegStatus;
	/**
	 * statusDescription is independent of studentRegStatus. Nothing here keeps the two in step
	 * when either one is set.
	 */
	private  String statusDescription;
	private String examCentreName;
	/**
	 * This class's own nationality value, read and written only through the overriding accessors
	 * below.
	 */
	private String nationality;
	
	/**
	 * Display names for source type and location. None of them is linked to any identifier field,
	 * so each must be set on its own.
	 */
	private String  sourceTypeDesc;
	private String countryName;
	private String stateName;
	private String cityName;
	
	/**
	 * Permanent-address names are kept separately from the current-address names above, and
	 * neither set is copied into the other.
	 */
	private String permanentCityName;
	private String permanentStateName;
	private String permanentCountryName;
	
	
	
	

	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	public String getFatherName() {
		return fatherName;
	}

	public void setFatherName(String fatherName) {
		this.fatherName = fatherName;
	}

	public String getLastDegree() {
		return lastDegree;
	}

	public void setLastDegree(String lastDegree) {
		this.lastDegree = lastDegree;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getFinalExam() {
		return finalExam;
	}

	public void setFinalExam(String finalExam) {
		this.finalExam = finalExam;
	}

	public String getGrePercentage() {
		return grePercentage;
	}

	public void setGrePercentage(String grePercentage) {
		this.grePercentage = grePercentage;
	}

	public String getAppliedAlready() {
		return appliedAlready;
	}

	public void setAppliedAlready(String appliedAlready) {
		this.appliedAlready = appliedAlready;
	}

	public String getLastAppearedDate() {
		return lastAppearedDate;
	}

	public void setLastAppearedDate(String lastAppearedDate) {
		this.lastAppearedDate = lastAppearedDate;
	}

	public String getExamCenterSK() {
		return examCenterSK;
	}

	public void setExamCenterSK(String examCenterSK) {
		this.examCenterSK = examCenterSK;
	}

	public String getGatePercentage() {
		return gatePercentage;
	}

	public void setGatePercentage(String gatePercentage) {
		this.gatePercentage = gatePercentage;
	}

	/**
	 * The property is clearedUGC, because only the first letter of ClearedUGC is lowered.
	 */
	public String getClearedUGC() {
		return clearedUGC;
	}

	public void setClearedUGC(String clearedUGC) {
		this.clearedUGC = clearedUGC;
	}

	public String getUgcPercentage() {
		return ugcPercentage;
	}

	public void setUgcPercentage(String ugcPercentage) {
		this.ugcPercentage = ugcPercentage;
	}

	public String getJestPercentage() {
		return jestPercentage;
	}

	public void setJestPercentage(String jestPercentage) {
		this.jestPercentage = jestPercentage;
	}

	public String getSummerStudent() {
		return summerStudent;
	}

	public void setSummerStudent(String summerStudent) {
		this.summerStudent = summerStudent;
	}

	public String getAlreadyEmployed() {
		return alreadyEmployed;
	}

	public void setAlreadyEmployed(String alreadyEmployed) {
		this.alreadyEmployed = alreadyEmployed;
	}

	public String getEmployerAddress() {
		return employerAddress;
	}

	public void setEmployerAddress(String employerAddress) {
		this.employerAddress = employerAddress;
	}

	public String getResearchCategory() {
		return researchCategory;
	}

	public void setResearchCategory(String researchCategory) {
		this.researchCategory = researchCategory;
	}

	public String getStatementOfPurpose() {
		return statementOfPurpose;
	}

	public void setStatementOfPurpose(String statementOfPurpose) {
		this.statementOfPurpose = statementOfPurpose;
	}

	public String getDeclarationPlace() {
		return declarationPlace;
	}

	public void setDeclarationPlace(String declarationPlace) {
		this.declarationPlace = declarationPlace;
	}

	public String getAdditionalInfo() {
		return additionalInfo;
	}

	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}

	public String getGateCleared() {
		return gateCleared;
	}

	public void setGateCleared(String gateCleared) {
		this.gateCleared = gateCleared;
	}

	public String getCourseDescription() {
		return courseDescription;
	}

	public void setCourseDescription(String courseDescription) {
		this.courseDescription = courseDescription;
	}

	public String getStudentRegStatus() {
		return studentRegStatus;
	}

	public void setStudentRegStatus(String studentRegStatus) {
		this.studentRegStatus = studentRegStatus;
	}

	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	public String getExamCentreName() {
		return examCentreName;
	}

	public void setExamCentreName(String examCentreName) {
		this.examCentreName = examCentreName;
	}

	/**
	 * Overrides the inherited getter without calling super. Any call on an instance of this class,
	 * even through a CandidateForm reference, returns this class's field.
	 */
	@Override
	public String getNationality() {
		return nationality;
	}

	/**
	 * Does not call the superclass setter. Any state the superclass implementation would keep is
	 * not updated for instances of this class.
	 */
	@Override
	public void setNationality(String nationality) {
		this.nationality = nationality;
	}

	public String getSourceTypeDesc() {
		return sourceTypeDesc;
	}

	public void setSourceTypeDesc(String sourceTypeDesc) {
		this.sourceTypeDesc = sourceTypeDesc;
	}

	public String getCountryName() {
		return countryName;
	}

	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public String getPermanentCityName() {
		return permanentCityName;
	}

	public void setPermanentCityName(String permanentCityName) {
		this.permanentCityName = permanentCityName;
	}

	public String getPermanentStateName() {
		return permanentStateName;
	}

	public void setPermanentStateName(String permanentStateName) {
		this.permanentStateName = permanentStateName;
	}

	public String getPermanentCountryName() {
		return permanentCountryName;
	}

	public void setPermanentCountryName(String permanentCountryName) {
		this.permanentCountryName = permanentCountryName;
	}
	
	

	
}
