/*
 * Holder for the inputs of a public tender notice report. The date range, document number, status
 * and person key are StringBuffers, and logo, template, subreport, creator and tender category are
 * Strings. It is not Serializable, and no accessor checks or copies its value.
 */
package com.htc.iia.purchase.vo;

public class PublicTenderNoticeIB {
	private StringBuffer fromDate;
	private StringBuffer toDate;
	private StringBuffer documentNumber;
	private String companyLogo;
	private String jasperFile;
	/**
	 * Holds one subreport path string only.
	 */
	private String subReport;
	private String userCreated;
	/**
	 * Getters hand out the stored buffer, so a caller appending to it alters the value every later
	 * reader sees.
	 */
	private StringBuffer status;
	private StringBuffer personSK;
	/**
	 * Plain text with no set of allowed values defined in this class.
	 */
	private String tenderCategory;

	public String getTenderCategory() {
		return tenderCategory;
	}

	public void setTenderCategory(String tenderCategory) {
		this.tenderCategory = tenderCategory;
	}

	public StringBuffer getPersonSK() {
		return personSK;
	}

	public void setPersonSK(StringBuffer personSK) {
		this.personSK = personSK;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public StringBuffer getFromDate() {
		return fromDate;
	}

	public void setFromDate(StringBuffer fromDate) {
		this.fromDate = fromDate;
	}

	public StringBuffer getToDate() {
		return toDate;
	}

	public void setToDate(StringBuffer toDate) {
		this.toDate = toDate;
	}

	public StringBuffer getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(StringBuffer documentNumber) {
		this.documentNumber = documentNumber;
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

	public StringBuffer getStatus() {
		return status;
	}

	public void setStatus(StringBuffer status) {
		this.status = status;
	}

}
