/*
 * Holds, as plain strings, the values of an approval request for a coordination item: department
 * and priority each as a name and an SK, a within value, status and remarks, a separate returned
 * status and remarks, and the item's folder path and number. Struts fills it by calling the
 * setters whose names match request parameters, and actions then read the getters. No field is
 * validated or converted, and any field not sent stays null.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

public class ApproveAssignmentForm extends ActionForm {
	
	private String coordinationItemSK;
	private String department;
	private String departmentSK;
	private String priority;
	private String withIn;
	/**
	 * Though this field is capitalized, bean access goes through getRemarks and setRemarks, so the
	 * request property is named remarks.
	 */
	private String Remarks;
	private String status;
    private String prioritySK;
    private String currentFolderPath;
    private String currentNumber;
    /**
     * Stored apart from status and remarks, so setting one pair leaves the other unchanged.
     */
    private String returnedStatus;
    private String returnedRemarks;
public String getPrioritySK() {
		return prioritySK;
	}

	public void setPrioritySK(String prioritySK) {
		this.prioritySK = prioritySK;
	}

	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}

	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public String getWithIn() {
		return withIn;
	}

	public void setWithIn(String withIn) {
		this.withIn = withIn;
	}

	public String getRemarks() {
		return Remarks;
	}

	public void setRemarks(String remarks) {
		Remarks = remarks;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getReturnedStatus() {
		return returnedStatus;
	}

	public void setReturnedStatus(String returnedStatus) {
		this.returnedStatus = returnedStatus;
	}

	public String getReturnedRemarks() {
		return returnedRemarks;
	}

	public void setReturnedRemarks(String returnedRemarks) {
		this.returnedRemarks = returnedRemarks;
	}

	/**
	 * @return Returns the departmentSK.
	 */
	public String getDepartmentSK() {
		return departmentSK;
	}

	/**
	 * @param departmentSK The departmentSK to set.
	 */
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	
}
