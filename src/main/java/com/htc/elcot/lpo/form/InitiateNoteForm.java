/*
 * Holds the values of one create-note request as a single Struts form bean: identifiers, note
 * number and date, party and sender details, priority and action fields, subject and file details,
 * department and section choices, two folder paths and two uploaded files. Struts fills it by
 * calling the setters named after request parameters, and pages read it through the getters; each
 * method only stores or returns one field. Fields and accessors are interleaved, and some getters
 * appear above the fields they return. No value is checked, converted or reset here.
 */
package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * 
 *@Description:This form is used for storing the values in current object 
 *{@link com.htc.elcot.lpo.form.InitiateNoteForm}.Using this form we create Initiate Notes.
 */
public class InitiateNoteForm extends ActionForm {
	
	/**
	 * Fixed at 0L where the other two forms use 1L; only its staying constant matters for
	 * deserializing earlier instances, not the number itself.
	 */
	private static final long serialVersionUID = 0L;

	/**
	 * Reads attsSK, which is declared further down; Java resolves a field name inside a method
	 * against the whole class, so source order does not matter here.
	 */
	public String getAttsSK() {
		return attsSK;
	}

	public void setAttsSK(String attsSK) {
		this.attsSK = attsSK;
	}

	/**
	 * userDeptSK is likewise declared lower down, just above withIn.
	 */
	public String getUserDeptSK() {
		return userDeptSK;
	}

	public void setUserDeptSK(String userDeptSK) {
		this.userDeptSK = userDeptSK;
	}

	private String command;

	/**
	 * Stored as given; the form never fills this value itself.
	 */
	private String companyID; 
	
	private String coordinationItemsFileSK;

	private String coordinationItemSK;

	private String coordinationItemNoteSK;

	private String initiateNoteInternalNo;

	private String initiateNoteDate;

	/**
	 * partySK, partyDescription and externalName are three independent fields; the form keeps
	 * whatever each one receives and does not choose between them.
	 */
	private String partySK;
	
	private String partyDescription;
	
	private String externalName;
	
	private String prioritySK;

	private String actionID;
	
	private String actionToBeTaken;

	/**
	 * Kept as raw text like every date in this form; nothing here parses it or checks its format.
	 */
	private String actionDate;
	
	
	
	
	public String getActionDate() {
		return actionDate;
	}

	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}

	/**
	 * The property is named to, so only a request parameter named exactly to reaches it through
	 * setTo.
	 */
	private String to;
	
	private String subjectTypeSK;

	private String subjectType;

	/**
	 * Both priority and prioritySK are held, and nothing here keeps them consistent; setting one
	 * leaves the other unchanged.
	 */
	private String priority;

	private String subject;

	private String initiateNoteAttachment;

	private String fileReference;

	/**
	 * Another date held as text, separate from initiateNoteDate, so the two can differ.
	 */
	private String fileInitiationDate;

	private String fileSubjectType;

	private String fileSubject;

	private String initiateNoteDepartment;

	private String initiateNoteSection;

	private String forwardTo;

	private String section;

	private String department;
	
	private String userDeptSK;
	
	/**
	 * The accessors are getWithIn and setWithIn, so the bean property is withIn with a capital I,
	 * and a parameter must match that case.
	 */
	private String withIn;
	
	

	public String getWithIn() {
		return withIn;
	}

	public void setWithIn(String withIn) {
		this.withIn = withIn;
	}

	/**
	 * Struts FormFile uploads, kept as references only; this form reads no content and sets no
	 * size limit.
	 */
	private FormFile uploadedFile;
	
	private FormFile noteFile;
	
	private String attsSK;
	
	private String notesEntityValueSk;
	
	private String notesSK;
	
	private String folderPathForNote;
	
	/**
	 * Stored as given, like folderPathForNote; nothing here checks that the path exists or
	 * normalizes it.
	 */
	private String folderPathForOutward;
	
	private String description;
	
	/**
	 * Held as text; any numeric use needs a parse that copes with null or empty input.
	 */
	private String priorityDays;
	
	private String raisedByPersonSK;
	
	public String getRaisedByPersonSK() {
		return raisedByPersonSK;
	}

	public void setRaisedByPersonSK(String raisedByPersonSK) {
		this.raisedByPersonSK = raisedByPersonSK;
	}

	public String getPriorityDays() {
		return priorityDays;
	}

	public void setPriorityDays(String priorityDays) {
		this.priorityDays = priorityDays;
	}

	public FormFile getUploadedFile() {
		return uploadedFile;
	}

	public void setUploadedFile(FormFile uploadedFile) {
		this.uploadedFile = uploadedFile;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCoordinationItemsFileSK() {
		return coordinationItemsFileSK;
	}

	public void setCoordinationItemsFileSK(String coordinationItemsFileSK) {
		this.coordinationItemsFileSK = coordinationItemsFileSK;
	}

	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}

	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
	}

	public String getCoordinationItemNoteSK() {
		return coordinationItemNoteSK;
	}

	public void setCoordinationItemNoteSK(String coordinationItemNoteSK) {
		this.coordinationItemNoteSK = coordinationItemNoteSK;
	}

	public String getInitiateNoteInternalNo() {
		return initiateNoteInternalNo;
	}

	public void setInitiateNoteInternalNo(String initiateNoteInternalNo) {
		this.initiateNoteInternalNo = initiateNoteInternalNo;
	}

	public String getInitiateNoteDate() {
		return initiateNoteDate;
	}

	public void setInitiateNoteDate(String initiateNoteDate) {
		this.initiateNoteDate = initiateNoteDate;
	}

	public String getPartySK() {
		return partySK;
	}

	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	public String getPrioritySK() {
		return prioritySK;
	}

	public void setPrioritySK(String prioritySK) {
		this.prioritySK = prioritySK;
	}

	public String getSubjectTypeSK() {
		return subjectTypeSK;
	}

	public void setSubjectTypeSK(String subjectTypeSK) {
		this.subjectTypeSK = subjectTypeSK;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getInitiateNoteAttachment() {
		return initiateNoteAttachment;
	}

	public void setInitiateNoteAttachment(String initiateNoteAttachment) {
		this.initiateNoteAttachment = initiateNoteAttachment;
	}

	public String getFileReference() {
		return fileReference;
	}

	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}

	public String getFileInitiationDate() {
		return fileInitiationDate;
	}

	public void setFileInitiationDate(String fileInitiationDate) {
		this.fileInitiationDate = fileInitiationDate;
	}

	public String getFileSubjectType() {
		return fileSubjectType;
	}

	public void setFileSubjectType(String fileSubjectType) {
		this.fileSubjectType = fileSubjectType;
	}

	public String getFileSubject() {
		return fileSubject;
	}

	public void setFileSubject(String fileSubject) {
		this.fileSubject = fileSubject;
	}

	public String getInitiateNoteDepartment() {
		return initiateNoteDepartment;
	}

	public void setInitiateNoteDepartment(String initiateNoteDepartment) {
		this.initiateNoteDepartment = initiateNoteDepartment;
	}

	public String getInitiateNoteSection() {
		return initiateNoteSection;
	}

	public void setInitiateNoteSection(String initiateNoteSection) {
		this.initiateNoteSection = initiateNoteSection;
	}

	public String getForwardTo() {
		return forwardTo;
	}

	public void setForwardTo(String forwardTo) {
		this.forwardTo = forwardTo;
	}

	public String getSection() {
		return section;
	}

	public void setSection(String section) {
		this.section = section;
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

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public FormFile getNoteFile() {
		return noteFile;
	}

	public void setNoteFile(FormFile noteFile) {
		this.noteFile = noteFile;
	}

	public String getNotesEntityValueSk() {
		return notesEntityValueSk;
	}

	public void setNotesEntityValueSk(String notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}

	public String getNotesSK() {
		return notesSK;
	}

	public void setNotesSK(String notesSK) {
		this.notesSK = notesSK;
	}

	public String getFolderPathForNote() {
		return folderPathForNote;
	}

	public void setFolderPathForNote(String folderPathForNote) {
		this.folderPathForNote = folderPathForNote;
	}

	public String getFolderPathForOutward() {
		return folderPathForOutward;
	}

	public void setFolderPathForOutward(String folderPathForOutward) {
		this.folderPathForOutward = folderPathForOutward;
	}
	public String getExternalName() {
		return externalName;
	}

	public void setExternalName(String externalName) {
		this.externalName = externalName;
	}

	public String getPartyDescription() {
		return partyDescription;
	}

	public void setPartyDescription(String partyDescription) {
		this.partyDescription = partyDescription;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public String getTo() {
		return to;
	}

	/**
	 * Assigns the field named to; the parameter name must match it exactly for Struts to call
	 * this.
	 */
	public void setTo(String to) {
		this.to = to;
	}
	
	public String getActionID() {
		return actionID;
	}

	public void setActionID(String actionID) {
		this.actionID = actionID;
	}

	public String getActionToBeTaken() {
		return actionToBeTaken;
	}

	/**
	 * Stores the text unchanged; an empty string and null stay distinct.
	 */
	public void setActionToBeTaken(String actionToBeTaken) {
		this.actionToBeTaken = actionToBeTaken;
	}
}
