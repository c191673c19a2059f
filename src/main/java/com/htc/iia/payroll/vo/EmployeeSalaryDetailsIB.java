/*
 * Holds one salary revision line of an employee, together with its report settings, as a plain
 * serializable bean. Every field is a String with a plain getter and setter. Nothing is checked,
 * trimmed or converted when set, so a null or empty value passes through unchanged.
 */
package com.htc.iia.payroll.vo;

import java.io.Serializable;

/**
 * One earning or deduction line of an employee's salary revision (old and active amount), and the
 * files the salary details report of the employee is built from.
 */
public class EmployeeSalaryDetailsIB implements Serializable {

	/**
	 * Kept fixed so that a serialized bean can be read back after compatible changes to the class.
	 * A different value on the reading side makes deserialization fail.
	 */
	private static final long serialVersionUID = 1L;

	private String personSK;
	private String employeeId;
	private String employeeName;
	private String department;
	private String designation;
	private String grade;
	private String edtype;
	/**
	 * Amounts are kept as text, so callers must parse them before any sum or comparison. Compared
	 * as Strings, "900" sorts after "1000".
	 */
	private String oldSalary;
	private String activeSalary;
	private String companyLogo;
	private String jasperFile;
	private String userCreated;

	public String getPersonSK() {
		return personSK;
	}

	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	public String getEmployeeId() {
		return employeeId;
	}

	public void setEmployeeId(String employeeId) {
		this.employeeId = employeeId;
	}

	public String getEmployeeName() {
		return employeeName;
	}

	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getDesignation() {
		return designation;
	}

	public void setDesignation(String designation) {
		this.designation = designation;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getEdtype() {
		return edtype;
	}

	public void setEdtype(String edtype) {
		this.edtype = edtype;
	}

	public String getOldSalary() {
		return oldSalary;
	}

	public void setOldSalary(String oldSalary) {
		this.oldSalary = oldSalary;
	}

	public String getActiveSalary() {
		return activeSalary;
	}

	public void setActiveSalary(String activeSalary) {
		this.activeSalary = activeSalary;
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

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

}
