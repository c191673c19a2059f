package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape. Adding or renaming a
 * field changes it, and instances serialized before that, such as session copies, then fail to
 * deserialize.
 */
@SuppressWarnings("serial")
public class SearchForm extends ActionForm {
	private String referenceSK;
	/**
	 * Stored as text and never checked to be numeric or in any range.
	 */
	private String year;
	private String forwardTo;
	private String department;
	private String section;
	/**
	 * Kept as text, so leading zeros survive.
	 */
	private String currentNumber;
	private String currentSK;
	private String currentStatus;
	/**
	 * @return the referenceSK
	 */
	public String getReferenceSK() {
		return referenceSK;
	}
	/**
	 * @param referenceSK the referenceSK to set
	 */
	public void setReferenceSK(String referenceSK) {
		this.referenceSK = referenceSK;
	}
	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}
	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}
	/**
	 * @return the forwardTo
	 */
	public String getForwardTo() {
		return forwardTo;
	}
	/**
	 * @param forwardTo the forwardTo to set
	 */
	public void setForwardTo(String forwardTo) {
		this.forwardTo = forwardTo;
	}
	/**
	 * @return the department
	 */
	public String getDepartment() {
		return department;
	}
	/**
	 * @param department the department to set
	 */
	public void setDepartment(String department) {
		this.department = department;
	}
	/**
	 * @return the section
	 */
	public String getSection() {
		return section;
	}
	/**
	 * @param section the section to set
	 */
	public void setSection(String section) {
		this.section = section;
	}
	/**
	 * @return the currentNumber
	 */
	public String getCurrentNumber() {
		return currentNumber;
	}
	/**
	 * @param currentNumber the currentNumber to set
	 */
	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}
	/**
	 * @return the currentSK
	 */
	public String getCurrentSK() {
		return currentSK;
	}
	/**
	 * @param currentSK the currentSK to set
	 */
	public void setCurrentSK(String currentSK) {
		this.currentSK = currentSK;
	}
	/**
	 * @return the currentStatus
	 */
	public String getCurrentStatus() {
		return currentStatus;
	}
	/**
	 * @param currentStatus the currentStatus to set
	 */
	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
}
