/*
 * Holder for the inputs of a limited tender enquiry covering letter: criteria kept in StringBuffer
 * fields, plus the template and logo paths as Strings. It is not Serializable.
 */
package com.htc.iia.purchase.vo;

public class LimitedTenderEnquiryCoveringLetterIB {
	/**
	 * Getters return the stored StringBuffer itself, so appending to a returned buffer changes
	 * this object's value.
	 */
	private StringBuffer documentNumber;
	private StringBuffer supplierNumber;
	private StringBuffer fromDate;
	private StringBuffer toDate;
	private StringBuffer location;
	private String jasperFile;
	private String companyLogo;
	private StringBuffer personSK;

	/**
	 * personSK is a buffer of characters, not a number; callers append or read it as text.
	 */
	public StringBuffer getPersonSK() {
		return personSK;
	}

	public void setPersonSK(StringBuffer personSK) {
		this.personSK = personSK;
	}

	public StringBuffer getDocumentNumber() {
		return documentNumber;
	}

	public void setDocumentNumber(StringBuffer documentNumber) {
		this.documentNumber = documentNumber;
	}

	/**
	 * Plain String path, unlike the buffer fields, so changing it needs the setter.
	 */
	public String getJasperFile() {
		return jasperFile;
	}

	public void setJasperFile(String jasperFile) {
		this.jasperFile = jasperFile;
	}

	public StringBuffer getSupplierNumber() {
		return supplierNumber;
	}

	public void setSupplierNumber(StringBuffer supplierNumber) {
		this.supplierNumber = supplierNumber;
	}

	public String getCompanyLogo() {
		return companyLogo;
	}

	public void setCompanyLogo(String companyLogo) {
		this.companyLogo = companyLogo;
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

	public StringBuffer getLocation() {
		return location;
	}

	public void setLocation(StringBuffer location) {
		this.location = location;
	}

}
