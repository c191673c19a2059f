/*
 * Gathers the inputs for producing an appointment letter: a vacancy code, field-station and
 * candidate text held in StringBuffers, a logo, a report file, a sub-report and the creating user.
 * Unlike the other value objects here, it does not implement Serializable.
 */
package com.htc.iia.hrms.vo;

public class AppointmentLetterIB {
	private String vacancyCode;
	/**
	 * StringBuffers are mutable and are stored by reference, so anything a caller appends after
	 * calling the setter appears in what the getter returns.
	 */
	private StringBuffer fieldStation;
	private StringBuffer candidate;
	private String companyLogo;
	/**
	 * Both report names are plain strings, and nothing here checks that they point to existing
	 * files.
	 */
	private String jasperFile;
	private String subReport;
	private String userCreated;
	
	public String getVacancyCode() {
		return vacancyCode;
	}
	public void setVacancyCode(String vacancyCode) {
		this.vacancyCode = vacancyCode;
	}
	public StringBuffer getFieldStation() {
		return fieldStation;
	}
	public void setFieldStation(StringBuffer strafield) {
		this.fieldStation = strafield;
	}
	public StringBuffer getCandidate() {
		return candidate;
	}
	public void setCandidate(StringBuffer stracandidate) {
		this.candidate = stracandidate;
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
	
}
