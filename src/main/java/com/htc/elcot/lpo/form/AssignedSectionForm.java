package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

/**
 * Property names follow the accessors: withIn with a capital I, remarks in lower case. Struts
 * binds request parameters only under these exact names. reset is not overridden, so nothing
 * clears these fields between populations of one instance.
 */
public class AssignedSectionForm extends ActionForm {
	
	/**
	 * This fixes the serialized form version. Instances written with a different value cannot be
	 * read back.
	 */
	private static final long serialVersionUID = 0;

	private String coordinationItemSK;
	private String departmentSK;
	/**
	 * prioritySK and priority are independent fields, and setting one leaves the other unchanged.
	 */
	private String prioritySK ;
	private String priority;
	private String withIn;
	private String remarks;
	private String status;
	private String currentNumber;
	private String currentFolderPath;
	/**
	 * raisedByPersonSK stays null unless the request sends a parameter with exactly this name.
	 */
	private String raisedByPersonSK;
	/**
	 * @return Returns the currentNumber.
	 */
	public String getCurrentNumber() {
		return currentNumber;
	}
	/**
	 * @param currentNumber The currentNumber to set.
	 */
	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}
	
	/**
	 * @return Returns the coordinationItemSK.
	 */
	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}
	/**
	 * @param coordinationItemSK The coordinationItemSK to set.
	 */
	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
	}
	/**
	 * @return Returns the priority.
	 */
	public String getPriority() {
		return priority;
	}
	/**
	 * @param priority The priority to set.
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}
	/**
	 * @return Returns the withIn.
	 */
	public String getWithIn() {
		return withIn;
	}
	/**
	 * @param withIn The withIn to set.
	 */
	public void setWithIn(String withIn) {
		this.withIn = withIn;
	}
	/**
	 * @return Returns the status.
	 */
	public String getStatus() {
		return status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(String status) {
		this.status = status;
	}
	/**
	 * @return Returns the remarks.
	 */
	public String getRemarks() {
		return remarks;
	}
	/**
	 * @param remarks The remarks to set.
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * @return Returns the prioritySK.
	 */
	public String getPrioritySK() {
		return prioritySK;
	}
	/**
	 * @param prioritySK The prioritySK to set.
	 */
	public void setPrioritySK(String prioritySK) {
		this.prioritySK = prioritySK;
	}
	public String getCurrentFolderPath() {
		return currentFolderPath;
	}
	public void setCurrentFolderPath(String currentFolderPath) {
		this.currentFolderPath = currentFolderPath;
	}
	/**
	 * @return Returns the raisedByPersonSK.
	 */
	public String getRaisedByPersonSK() {
		return raisedByPersonSK;
	}
	/**
	 * @param raisedByPersonSK The raisedByPersonSK to set.
	 */
	public void setRaisedByPersonSK(String raisedByPersonSK) {
		this.raisedByPersonSK = raisedByPersonSK;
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
