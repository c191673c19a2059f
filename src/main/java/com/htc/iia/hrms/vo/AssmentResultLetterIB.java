/*
 * Holds a pay period, three StringBuffer text values, and several plain strings, each with a
 * getter and setter and no other logic. Unlike AssessmentVO it is not Serializable. Every field
 * reads null until it is set.
 */
package com.htc.iia.hrms.vo;

public class AssmentResultLetterIB {
	
	private String payPeriod;
	/**
	 * The StringBuffer fields hold the caller's buffer by reference, not a copy. Appending to a
	 * buffer after passing it to the setter, or to the one a getter returns, changes what this
	 * object holds.
	 */
	private StringBuffer fieldStation;
	private StringBuffer department;
	private StringBuffer employeeName;
	private String companyLogo;
	private String jasperFile;
	private String subReport;
	private String userCreated;
	
	public StringBuffer getFieldStation() {
		return fieldStation;
	}
	public void setFieldStation(StringBuffer fieldStation) {
		this.fieldStation = fieldStation;
	}
	public StringBuffer getDepartment() {
		return department;
	}
	public void setDepartment(StringBuffer department) {
		this.department = department;
	}
	public StringBuffer getEmployeeName() {
		return employeeName;
	}
	public void setEmployeeName(StringBuffer employeeName) {
		this.employeeName = employeeName;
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
	public String getPayPeriod() {
        return payPeriod;
    }
    public void setPayPeriod(String payPeriod) {
        this.payPeriod = payPeriod;
    }
}
