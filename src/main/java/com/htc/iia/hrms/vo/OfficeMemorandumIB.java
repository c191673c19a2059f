/*
 * Groups a String date range, three StringBuffer key fields, logo, jasper file and subreport
 * names, the creating user and an accommodation type, with plain get/set pairs only; unlike the
 * other value classes here it does not implement Serializable.
 */
package com.htc.iia.hrms.vo;

public class OfficeMemorandumIB {
	/**
	 * Dates are plain Strings, so no format is checked here.
	 */
	private String fromDate;
	private String toDate;
	/**
	 * These StringBuffers are shared, not copied: the getter hands back the stored buffer, so
	 * appending to it changes this object, and the setter keeps the caller's buffer.
	 */
	private StringBuffer prsSK;
	private StringBuffer siteSK;
	private StringBuffer requestSK;
	private String companyLogo;
	private String jasperFile;
	private String subReport;
	private String userCreated;
	private String accommodationType;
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
	public StringBuffer getPrsSK() {
		return prsSK;
	}
	public void setPrsSK(StringBuffer prsSK) {
		this.prsSK = prsSK;
	}
	public StringBuffer getSiteSK() {
		return siteSK;
	}
	public void setSiteSK(StringBuffer siteSK) {
		this.siteSK = siteSK;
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
	public StringBuffer getRequestSK() {
		return requestSK;
	}
	public void setRequestSK(StringBuffer requestSK) {
		this.requestSK = requestSK;
	}
	public String getAccommodationType() {
		return accommodationType;
	}
	public void setAccommodationType(String accommodationType) {
		this.accommodationType = accommodationType;
	}
}
