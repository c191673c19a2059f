/*
 * A plain holder of string values and one Integer count, each with a getter and setter and no
 * logic. Nothing is validated, converted or defaulted, so every field reads null until it is set.
 * It is not Serializable.
 */
package com.htc.iia.hrms.vo;

public class CallLetterInfoBean {
	
	private String designation;
	private String stageID;
	/**
	 * Although the name is plural, this is a single String. If several values are packed into it,
	 * the caller chooses the separator and format, and nothing here splits them.
	 */
	private String reportingDates;
	private String applicationDates;
	private String vacancyCode;
	private String vacancyType;
	/**
	 * The logo, report file and sub-report values are stored as plain strings. Nothing here checks
	 * that they name an existing resource.
	 */
	private String companyLogo;
	private String jasperFile;
	private String subReport;
	private String userCreated;
	private String candidateID;
	private String candidateName;
	/**
	 * This is an Integer rather than an int, so it reads null until set. Unboxing it into an int
	 * while it is null throws NullPointerException.
	 */
	private Integer count;
	
	public String getDesignation() {
		return designation;
	}
	public void setDesignation(String designation) {
		this.designation = designation;
	}
	public String getStageID() {
		return stageID;
	}
	public void setStageID(String stageID) {
		this.stageID = stageID;
	}
	public String getReportingDates() {
		return reportingDates;
	}
	public void setReportingDates(String reportingDates) {
		this.reportingDates = reportingDates;
	}
	public String getApplicationDates() {
		return applicationDates;
	}
	public void setApplicationDates(String applicationDates) {
		this.applicationDates = applicationDates;
	}
	public String getVacancyCode() {
		return vacancyCode;
	}
	public void setVacancyCode(String vacancyCode) {
		this.vacancyCode = vacancyCode;
	}
	public String getVacancyType() {
		return vacancyType;
	}
	public void setVacancyType(String vacancyType) {
		this.vacancyType = vacancyType;
	}
	public String getCompanyLogo() {
		return companyLogo;
	}
	public void setCompanyLogo(String companyLogo) {
		this.companyLogo = companyLogo;
	}
	public String getJasperFile() {
		return jasperFile;
	}
	public void setJasperFile(String jasperFile) {
		this.jasperFile = jasperFile;
	}
	public String getSubReport() {
		return subReport;
	}
	public void setSubReport(String subReport) {
		this.subReport = subReport;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getCandidateID() {
		return candidateID;
	}
	public void setCandidateID(String candidateID) {
		this.candidateID = candidateID;
	}
	public String getCandidateName() {
		return candidateName;
	}
	public void setCandidateName(String candidateName) {
		this.candidateName = candidateName;
	}
	public Integer getCount() {
		return count;
	}
	public void setCount(Integer count) {
		this.count = count;
	}
	
	
	
}
