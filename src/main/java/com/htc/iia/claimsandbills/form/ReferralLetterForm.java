package com.htc.iia.claimsandbills.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form for a referral letter request. It extends ActionForm directly, not ClaimForm, and
 * overrides neither reset nor validate, so ActionForm's own versions apply. Fields change only
 * through the setters.
 */
public class ReferralLetterForm extends ActionForm
{
	/**
	 * Fixed serial version. Changing it breaks deserialization of instances written under the old
	 * value.
	 */
	private static final long serialVersionUID = 0L;
	private String employeeID;
	private String employeeName;
	/**
	 * Card, OPD and hospital identifiers are text, so leading zeros are kept and no numeric check
	 * applies.
	 */
	private String medicalCardNumber;
	private String relation;
	private String treatmentType;
	private String hospitalOPDNumber;
	private String hospitalName;
	private String department;
	private String doctorName;
	private String wardEntitlement;
	private String requisitionNumber;
	private String hospitalCode;
	private String patientName;
	private String personSK;/* stores person_sk */
	private String employeeDesignation;
	/**
	 * requisitionSK and requisitionNumber are independent. Setting one leaves the other unchanged.
	 */
	private String requisitionSK;
	/**
	 * requisitionDate is text with no format check.
	 */
	private String requisitionDate;
	/**
	 * requisitionStatus and processStatus are separate values. Neither setter changes the other.
	 */
	private String requisitionStatus;
	private String dependentSK;
	/**
	 * Audit values are plain strings set by the caller. Nothing here stamps the user or date
	 * automatically.
	 */
	private String userCreated;
	private String dateCreated;
	private String userModified;
	private String dateModified;
	private String businessPartnerSK;
	private String companyID;
	private String processStatus;
	/**
	 * personSK, dependentSK and deppPersonSK are three distinct fields, and none is derived from
	 * another.
	 */
	private String deppPersonSK;
	/**
	 * Held as an unparsed string. No XML check is made when it is set.
	 */
	private String approvalXML;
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
	public String getEmployeeID() {
		return employeeID;
	}
	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	public String getMedicalCardNumber() {
		return medicalCardNumber;
	}
	public void setMedicalCardNumber(String medicalCardNumber) {
		this.medicalCardNumber = medicalCardNumber;
	}
	public String getRelation() {
		return relation;
	}
	public void setRelation(String relation) {
		this.relation = relation;
	}
	public String getTreatmentType() {
		return treatmentType;
	}
	public void setTreatmentType(String treatmentType) {
		this.treatmentType = treatmentType;
	}
	public String getHospitalOPDNumber() {
		return hospitalOPDNumber;
	}
	public void setHospitalOPDNumber(String hospitalOPDNumber) {
		this.hospitalOPDNumber = hospitalOPDNumber;
	}
	public String getHospitalName() {
		return hospitalName;
	}
	public void setHospitalName(String hospitalName) {
		this.hospitalName = hospitalName;
	}
	public String getDepartment() {
		return department;
	}
	public void setDepartment(String department) {
		this.department = department;
	}
	public String getDoctorName() {
		return doctorName;
	}
	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}
	public String getWardEntitlement() {
		return wardEntitlement;
	}
	public void setWardEntitlement(String wardEntitlement) {
		this.wardEntitlement = wardEntitlement;
	}
	/**
	 * @return the employeeName
	 */
	public String getEmployeeName() {
		return employeeName;
	}
	/**
	 * @param employeeName the employeeName to set
	 */
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}
	/**
	 * @return the requisitionNumber
	 */
	public String getRequisitionNumber() {
		return requisitionNumber;
	}
	/**
	 * @param requisitionNumber the requisitionNumber to set
	 */
	public void setRequisitionNumber(String requisitionNumber) {
		this.requisitionNumber = requisitionNumber;
	}
	/**
	 * @return the hospitalCode
	 */
	public String getHospitalCode() {
		return hospitalCode;
	}
	/**
	 * @param hospitalCode the hospitalCode to set
	 */
	public void setHospitalCode(String hospitalCode) {
		this.hospitalCode = hospitalCode;
	}
	/**
	 * @return the patientName
	 */
	public String getPatientName() {
		return patientName;
	}
	/**
	 * @param patientName the patientName to set
	 */
	public void setPatientName(String patientName) {
		this.patientName = patientName;
	}
	/**
	 * @return the personSK
	 */
	public String getPersonSK() {
		return personSK;
	}
	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	/**
	 * @return the employeeDesignation
	 */
	public String getEmployeeDesignation() {
		return employeeDesignation;
	}
	/**
	 * @param employeeDesignation the employeeDesignation to set
	 */
	public void setEmployeeDesignation(String employeeDesignation) {
		this.employeeDesignation = employeeDesignation;
	}
	/**
	 * @return the requisitionSK
	 */
	public String getRequisitionSK() {
		return requisitionSK;
	}
	/**
	 * @param requisitionSK the requisitionSK to set
	 */
	public void setRequisitionSK(String requisitionSK) {
		this.requisitionSK = requisitionSK;
	}
	/**
	 * @return the requisitionDate
	 */
	public String getRequisitionDate() {
		return requisitionDate;
	}
	/**
	 * @param requisitionDate the requisitionDate to set
	 */
	public void setRequisitionDate(String requisitionDate) {
		this.requisitionDate = requisitionDate;
	}
	/**
	 * @return the requisitionStatus
	 */
	public String getRequisitionStatus() {
		return requisitionStatus;
	}
	/**
	 * @param requisitionStatus the requisitionStatus to set
	 */
	public void setRequisitionStatus(String requisitionStatus) {
		this.requisitionStatus = requisitionStatus;
	}
	/**
	 * @return the dependentSK
	 */
	public String getDependentSK() {
		return dependentSK;
	}
	/**
	 * @param dependentSK the dependentSK to set
	 */
	public void setDependentSK(String dependentSK) {
		this.dependentSK = dependentSK;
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
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}
	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		return processStatus;
	}
	/**
	 * @param processStatus the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}
	/**
	 * @return the deppPersonSK
	 */
	public String getDeppPersonSK() {
		return deppPersonSK;
	}
	/**
	 * @param deppPersonSK the deppPersonSK to set
	 */
	public void setDeppPersonSK(String deppPersonSK) {
		this.deppPersonSK = deppPersonSK;
	}
	/**
	 * @return the approvalXML
	 */
	public String getApprovalXML() {
		return approvalXML;
	}
	/**
	 * @param approvalXML the approvalXML to set
	 */
	public void setApprovalXML(String approvalXML) {
		this.approvalXML = approvalXML;
	}
}
