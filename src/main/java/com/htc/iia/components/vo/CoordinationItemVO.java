/*
 * Serializable bean that carries one coordination item: the file reference and subject, the
 * raising and assigned employee and organisation keys, note text, priority, attachments, audit
 * fields and several timestamps. Accessors only store and return the field references, with no
 * validation, defaults or copying, so callers decide which fields are filled.
 */
package com.htc.iia.components.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class CoordinationItemVO implements Serializable{

	/**
	 * A fixed serialVersionUID keeps streams written by one build readable by another, as long as
	 * field changes stay compatible with Java serialization.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key fields use boxed Long, so an unset key reads as null rather than 0, and unboxing it into
	 * a primitive long throws NullPointerException.
	 */
	private Long fileReferenceSK;
	private String fileReference;
	private String fileSubject;
	private String fileSubjectType;
	private Long raisedPartySK;
	private Long raisedEmployeeSK;
	private Long raisedEmployeeRoleSK;
	private Long raisedEmployeeOrgSK;
	private String noteSubject;
	private String noteDescription;
	/**
	 * Unlike the other key fields, prioritySK is held as a String.
	 */
	private String prioritySK;
	private Long assignedEmployeeSK;
	private Long assignedEmployeeOrgSK;
	/**
	 * Serializing this object also serializes the list, which succeeds only if each
	 * FileReferenceVO in it can be serialized.
	 */
	private ArrayList<FileReferenceVO>attachments;
	private String companyID;
	private String userCreated;
	/**
	 * dateCreated and createdDate are separate fields with separate accessors; setting one does
	 * not change the other.
	 */
	private Timestamp dateCreated;
    private Timestamp renewalDate;
    private Timestamp createdDate;
    private String reason;
    private Timestamp callBookdate;
    
    /**
     * Held apart from fileReference; neither setter updates the other field.
     */
    private String newFileRefno;






	/**
     * @return the renewalDate
     */
    public Timestamp getRenewalDate() {
        // Timestamp is mutable and the same instance is returned, so a caller calling setTime on
        // it changes the value stored here; the same holds for the other timestamp getters.
        return renewalDate;
    }
    /**
     * @param renewalDate the renewalDate to set
     */
    public void setRenewalDate(Timestamp renewalDate) {
        this.renewalDate = renewalDate;
    }
    
    /**
     * @return the createdDate
     */
    public Timestamp getCreatedDate() {
        return createdDate;
    }
    /**
     * @param createdDate the createdDate to set
     */
    public void setCreatedDate(Timestamp createdDate) {
        this.createdDate = createdDate;
    }
    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }
    /**
     * @param reason the reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }
	/**
	 * @return Returns the newFileRefno.
	 */
	public String getNewFileRefno() {
		return newFileRefno;
	}
	/**
	 * @param newFileRefno The newFileRefno to set.
	 */
	public void setNewFileRefno(String newFileRefno) {
		this.newFileRefno = newFileRefno;
	}
	public String getFileReference() {
	return fileReference;
	}
	public void setFileReference(String fileReference) {
	this.fileReference = fileReference;
	}
	public String getFileSubject() {
	return fileSubject;
	}
	public void setFileSubject(String fileSubject) {
	this.fileSubject = fileSubject;
	}
	public Long getRaisedPartySK() {
	return raisedPartySK;
	}
	public void setRaisedPartySK(Long raisedPartySK) {
	this.raisedPartySK = raisedPartySK;
	}
	public Long getRaisedEmployeeSK() {
	return raisedEmployeeSK;
	}
	public void setRaisedEmployeeSK(Long raisedEmployeeSK) {
	this.raisedEmployeeSK = raisedEmployeeSK;
	}
	public Long getRaisedEmployeeRoleSK() {
	return raisedEmployeeRoleSK;
	}
	public void setRaisedEmployeeRoleSK(Long raisedEmployeeRoleSK) {
	this.raisedEmployeeRoleSK = raisedEmployeeRoleSK;
	}
	public Long getRaisedEmployeeOrgSK() {
	return raisedEmployeeOrgSK;
	}
	public void setRaisedEmployeeOrgSK(Long raisedEmployeeOrgSK) {
	this.raisedEmployeeOrgSK = raisedEmployeeOrgSK;
	}
	public String getNoteSubject() {
	return noteSubject;
	}
	public void setNoteSubject(String noteSubject) {
	this.noteSubject = noteSubject;
	}
	public String getNoteDescription() {
	return noteDescription;
	}
	public void setNoteDescription(String noteDescription) {
	this.noteDescription = noteDescription;
	}
	public String getPrioritySK() {
	return prioritySK;
	}
	public void setPrioritySK(String prioritySK) {
	this.prioritySK = prioritySK;
	}
	public Long getAssignedEmployeeSK() {
	return assignedEmployeeSK;
	}
	public void setAssignedEmployeeSK(Long assignedEmployeeSK) {
	this.assignedEmployeeSK = assignedEmployeeSK;
	}
	public Long getAssignedEmployeeOrgSK() {
	return assignedEmployeeOrgSK;
	}
	public void setAssignedEmployeeOrgSK(Long assignedEmployeeOrgSK) {
	this.assignedEmployeeOrgSK = assignedEmployeeOrgSK;
	}
	public String getCompanyID() {
	return companyID;
	}
	public void setCompanyID(String companyID) {
	this.companyID = companyID;
	}
	public String getUserCreated() {
	return userCreated;
	}
	public void setUserCreated(String userCreated) {
	this.userCreated = userCreated;
	}
	public Timestamp getDateCreated() {
	return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
	this.dateCreated = dateCreated;
	}

	public Long getFileReferenceSK() {
	return fileReferenceSK;
	}
	public void setFileReferenceSK(Long fileReferenceSK) {
	this.fileReferenceSK = fileReferenceSK;
	}
	/**
	 * Returns the stored list itself, so entries a caller adds or removes are seen by every holder
	 * of this object.
	 */
	public ArrayList<FileReferenceVO> getAttachments() {
		return attachments;
	}
	/**
	 * Keeps the caller's list reference rather than a copy; null is accepted and is later returned
	 * as is.
	 */
	public void setAttachments(ArrayList<FileReferenceVO> attachments) {
		this.attachments = attachments;
	}
	
	/**
	 * @return Returns the fileSubjectType.
	 */
	public String getFileSubjectType() {
		return fileSubjectType;
	}
	/**
	 * @param fileSubjectType The fileSubjectType to set.
	 */
	public void setFileSubjectType(String fileSubjectType) {
		this.fileSubjectType = fileSubjectType;
	}
	
	/**
	 * Null until setCallBookdate is called, because no constructor or default sets it.
	 */
	public Timestamp getCallBookdate() {
		return callBookdate;
	}
	public void setCallBookdate(Timestamp callBookdate) {
		this.callBookdate = callBookdate;
	}


}
