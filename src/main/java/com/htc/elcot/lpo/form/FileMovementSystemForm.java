/*
 * Holds a set of file-movement request values as plain String properties of one Struts form bean:
 * category group, forward target, department and section with their reassign counterparts, current
 * number, status, year, search text, subject, file reference and several identifier strings.
 * Struts sets each field through the setter whose name matches a request parameter, and pages read
 * them through the getters. Each method only stores or returns one String, so a field is null
 * until set and then holds the last value given, with no check or conversion.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

/**
 * Extends ActionForm without overriding reset or validate, so the base class behavior applies to
 * both.
 */
public class FileMovementSystemForm  extends ActionForm {

	/**
	 * A fixed version id for this Serializable form; changing it breaks deserializing instances
	 * written under the old value.
	 */
	private static final long serialVersionUID = 1L;

	private String fileCategoryGroup;
	
	private String forwardTo;
	
	private String department;
	
	/**
	 * Kept apart from department, so one request can carry both the current and the new department
	 * without one overwriting the other.
	 */
	private String reAssignDepartmnt;
	
	private String section;
	
	/**
	 * Paired with reAssignDepartmnt in the same way that section pairs with department.
	 */
	private String reassignSection;
	
	private String currentNumber;
	
	private String currentSK;
	
	private String currentStatus;
	
	/**
	 * Held as text; no digit or range check is made, so any string, even an empty one, is stored
	 * as is.
	 */
	private String year;
	
	private String hdnFileRefSK;
	
	private String raisedByPersonSK;
	
	private String fileReferenceSK;
	
    /**
     * A single String; this class does not limit it to any fixed set of values.
     */
    private String assignReassign;
	
	private String hdnsectionSK;
	
	/**
	 * One String rather than a collection; this class never splits it, so whatever item format it
	 * has is set by the code that writes and reads it.
	 */
	private String hdnInwardFileList;

	private String hdnNoteFileList;
	
	/**
	 * Stored verbatim, including empty or whitespace-only text.
	 */
	private String fileSearchCriteria;
	
	private String subject;
	
	private String fileRef;

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getFileRef() {
		return fileRef;
	}

	public void setFileRef(String fileRef) {
		this.fileRef = fileRef;
	}

	public String getFileSearchCriteria() {
		return fileSearchCriteria;
	}

	public void setFileSearchCriteria(String fileSearchCriteria) {
		this.fileSearchCriteria = fileSearchCriteria;
	}

	public String getFileCategoryGroup() {
		return fileCategoryGroup;
	}

	public void setFileCategoryGroup(String fileCategoryGroup) {
		this.fileCategoryGroup = fileCategoryGroup;
	}

	public String getForwardTo() {
		return forwardTo;
	}

	public void setForwardTo(String forwardTo) {
		this.forwardTo = forwardTo;
	}

	public String getDepartment() {
		return department;
	}

	public void setDepartment(String department) {
		this.department = department;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public String getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}

	public String getCurrentSK() {
		return currentSK;
	}

	public void setCurrentSK(String currentSK) {
		this.currentSK = currentSK;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	public String getHdnFileRefSK() {
		return hdnFileRefSK;
	}

	public void setHdnFileRefSK(String hdnFileRefSK) {
		this.hdnFileRefSK = hdnFileRefSK;
	}

	public String getRaisedByPersonSK() {
		return raisedByPersonSK;
	}

	public void setRaisedByPersonSK(String raisedByPersonSK) {
		this.raisedByPersonSK = raisedByPersonSK;
	}

	public String getFileReferenceSK() {
		return fileReferenceSK;
	}

	public void setFileReferenceSK(String fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

	public String getAssignReassign() {
		return assignReassign;
	}

	public void setAssignReassign(String assignReassign) {
		this.assignReassign = assignReassign;
	}

	public String getHdnsectionSK() {
		return hdnsectionSK;
	}

	public void setHdnsectionSK(String hdnsectionSK) {
		this.hdnsectionSK = hdnsectionSK;
	}

	public String getHdnInwardFileList() {
		return hdnInwardFileList;
	}

	public void setHdnInwardFileList(String hdnInwardFileList) {
		this.hdnInwardFileList = hdnInwardFileList;
	}

	public String getHdnNoteFileList() {
		return hdnNoteFileList;
	}

	public void setHdnNoteFileList(String hdnNoteFileList) {
		this.hdnNoteFileList = hdnNoteFileList;
	}

	public String getReAssignDepartmnt() {
		return reAssignDepartmnt;
	}

	public void setReAssignDepartmnt(String reAssignDepartmnt) {
		this.reAssignDepartmnt = reAssignDepartmnt;
	}

	public String getReassignSection() {
		return reassignSection;
	}

	public void setReassignSection(String reassignSection) {
		this.reassignSection = reassignSection;
	}
	
}
