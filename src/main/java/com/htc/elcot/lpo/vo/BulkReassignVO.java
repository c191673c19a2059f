/*
 * Carries the data for reassigning one file: its reference and current item with status, the
 * party, the target department and person, the assigned orgs type, comments, mode, a note and a
 * file cabinet. Plain getters and setters store values as given, without validation, so unset
 * fields stay null.
 */
package com.htc.elcot.lpo.vo;

import com.htc.iia.framework.AbstractVO;

public class BulkReassignVO extends AbstractVO{
 
	/**
	 * Explicit serialization version id; Java serialization rejects a stream whose id differs from
	 * this value.
	 */
	private static final long serialVersionUID = 4652561976826152070L;
	
	/**
	 * Object wrappers rather than primitives, so each key can be null when not chosen.
	 */
	private Long fileReferenceSK;
	private Long currentSK;
	private String currentStatus;
	private Long partySK;
	private Long departmentToSK;
	private String assignedOrgsType;
	private Long personToSK;
	private String comments;
	/**
	 * mode and assignedOrgsType are free strings; this class does not limit their values.
	 */
	private String mode;
	private String addNote;
	private String fileCabinet;
	
	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}
	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}
	public Long getCurrentSK() {
		return currentSK;
	}
	public void setCurrentSK(Long currentSK) {
		this.currentSK = currentSK;
	}
	public String getCurrentStatus() {
		return currentStatus;
	}
	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}
	public Long getPartySK() {
		return partySK;
	}
	public void setPartySK(Long partySK) {
		this.partySK = partySK;
	}
	public Long getDepartmentToSK() {
		return departmentToSK;
	}
	public void setDepartmentToSK(Long departmentToSK) {
		this.departmentToSK = departmentToSK;
	}
	public Long getPersonToSK() {
		return personToSK;
	}
	public void setPersonToSK(Long personToSK) {
		this.personToSK = personToSK;
	}
	public String getAssignedOrgsType() {
		return assignedOrgsType;
	}
	public void setAssignedOrgsType(String assignedOrgsType) {
		this.assignedOrgsType = assignedOrgsType;
	}
	public String getComments() {
		return comments;
	}
	public void setComments(String comments) {
		this.comments = comments;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getAddNote() {
		return addNote;
	}
	public void setAddNote(String addNote) {
		this.addNote = addNote;
	}
	public String getFileCabinet() {
		return fileCabinet;
	}
	public void setFileCabinet(String fileCabinet) {
		this.fileCabinet = fileCabinet;
	}
	
	
	
	
}
