/*
 * Carries the input of a department assignment as a Struts ActionForm, filled through the setters
 * from request parameters of matching names. Every property is a String, and no method checks or
 * converts it.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class DepartmentAssignmentForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String assignDepartment;

	/**
	 * Held as text, so the value arrives as typed. Its reader must parse it to a number and also
	 * handle an empty value.
	 */
	private String coordinationItemsSK;

	private String currentFolderPath;

	private String currentNumber;

	private String priority;

	private String remarks;

	private String status;

	public String getAssignDepartment() {
		return assignDepartment;
	}

	public void setAssignDepartment(String assignDepartment) {
		this.assignDepartment = assignDepartment;
	}

	public String getCoordinationItemsSK() {
		return coordinationItemsSK;
	}

	public void setCoordinationItemsSK(String coordinationItemsSK) {
		this.coordinationItemsSK = coordinationItemsSK;
	}

	public String getCurrentFolderPath() {
		return currentFolderPath;
	}

	public void setCurrentFolderPath(String currentFolderPath) {
		this.currentFolderPath = currentFolderPath;
	}

	public String getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
