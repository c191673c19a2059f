/*
 * Struts form bean holding the selections of one request: employee, site, department, designation
 * and pay period keys, the period's name and dates, and one text block of data. Every value is a
 * string that is stored and returned unchanged and reads null until set, and the default
 * ActionForm reset and validate are inherited.
 */
package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

public class PFUpdationForm extends ActionForm {

	/**
	 * Serialization identity for the bean, which ActionForm makes Serializable.
	 */
	private static final long serialVersionUID = 0L;
	private String employeeSK;
	private String siteSK;
	private String departmentSK;
	private String designationSK;
	private String payPeriodSK;
	private String payPeriodName;
	
	private String startDate;
	private String endDate;
	
	/**
	 * Read as the property pfUpdationXML and held as one string that this class neither parses nor
	 * checks.
	 */
	private String pfUpdationXML;

	public String getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(String employeeSK) {
		this.employeeSK = employeeSK;
	}

	public String getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	public String getPfUpdationXML() {
		return pfUpdationXML;
	}

	public void setPfUpdationXML(String pfUpdationXML) {
		this.pfUpdationXML = pfUpdationXML;
	}

	public String getDesignationSK() {
		return designationSK;
	}

	public void setDesignationSK(String designationSK) {
		this.designationSK = designationSK;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getPayPeriodName() {
		return payPeriodName;
	}

	public void setPayPeriodName(String payPeriodName) {
		this.payPeriodName = payPeriodName;
	}
	
	
}
