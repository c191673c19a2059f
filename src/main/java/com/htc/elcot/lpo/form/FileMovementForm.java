/*
 * Holds the values of one file-movement request as a single Struts form bean. These cover file and
 * note details, paging and button values, two uploaded files, one CoordinationItem and a list of
 * CoordinationItem entries. Struts fills the bean by calling the setter whose name matches each
 * request parameter, and pages read the values back through the getters, so each property name is
 * the link between page and form. Every method only stores or returns its own field, with no
 * conversion, check or reset, so a field reads null (false for the boolean) until it is set and
 * then keeps the last value given.
 */
package com.htc.elcot.lpo.form;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * @Description : This is a Form class for File Movement (Entities). It will have the elements of setting (Attributes) and getting(Methods).
 *
 */

public class FileMovementForm extends ActionForm {

	/**
	 * A fixed version id, since ActionForm is Serializable; changing it makes any instance
	 * serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String coordinationItemClassificationSK;

	private String coordinationItemsFileSK;

	private String coordinationItemsCurrentSK;

	private String command;

	private String fileReference;

	private String fileName;
	
	private String coordinationItemSK;
	
	private String subjectType;
	
	/**
	 * Dates here, like this one and closingDate, are kept as raw text; nothing in this class
	 * parses them or checks their format, so an empty or malformed value passes through unchanged.
	 */
	private String intiationDate;
	
	private String closingDate;

	private String initiateNoteInternalNo;
	
	private String initiateNoteDate;
	
	private String initiateNoteDepartment;
	
	private String initiateNoteSection;
	
	private String initiateNoteSubject;
	
	private String initiateNoteAttachment;
	
	/**
	 * An array property: a parameter sent several times arrives as several elements, so two
	 * checked boxes with this name give an array of length two, while a request that sends none
	 * leaves the field as it was, null on a new form.
	 */
	private String[] initiateNoteDelFlag;
	
	private String txtAreaNotes;
	
	private String approved;
	
	private String endcurrent;
	
	private String forwardTo;
	
	private String department;
	
	private String section;
	
	private String subject;
	
	private String description;
	
	/**
	 * Uploads arrive as Struts FormFile objects, which is why this field and noteFile are not
	 * Strings; the form keeps only the reference and reads no content.
	 */
	private FormFile uploadedFile;
	
	private FormFile noteFile;
	
	private String attsSK;
	
	private String notesSK;
	
	private String notesEntityValueSk;
	
	private String navigationType;
	/**
	 * The offset is text, not a number; any reader needing a count must parse it and cope with
	 * null, empty or non-digit input.
	 */
	private String offSet;
	
	private String btnPageWise;
	
	private String btnAll;
	
	private String btnRadio;
	
	/**
	 * The field name starts with is, but the accessors are isLastThread and setLastThread, so the
	 * bean property that Struts and pages use is lastThread; as a primitive it reads false until
	 * set.
	 */
	private boolean isLastThread;
	
	private String noteSK;
	
	private String coordinationTypeSK;
	
	private String coordinationSK;
	
	private String userCreated;
	
	private String dateCreated;
	
	/**
	 * Holds one CoordinationItem and stays null until setNoteDetails is called.
	 */
	private CoordinationItem noteDetails;
	/**
	 * Starts as an empty list, so getThreadList on a fresh form returns an empty list rather than
	 * null; setThreadList can still replace it, even with null.
	 */
	private ArrayList<CoordinationItem> threadList=new ArrayList<CoordinationItem>();
	
	private String currentNumber;
	private String  letterReferrence;
	private String threadCount;
	private String threadNo;
	private String currentStatus;
	private String folderPathForNote;
	
	private String raisedByPersonSK;
	private String currentSK;
	
	/**
	 * Kept as text like the other counts here; turning it into a number is left to whoever reads
	 * it.
	 */
	private String priorityDays;
	
	private String subjectTypeSK;
	
	private String actionID;
	
	/**
	 * Free text stored as given, with no length limit applied in this class.
	 */
	private String actionToBeTaken;

	private String actionDate;
	
	private String fileTypeSK;
	
	private String fileType;
	
	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public String getFileTypeSK() {
		return fileTypeSK;
	}

	public void setFileTypeSK(String fileTypeSK) {
		this.fileTypeSK = fileTypeSK;
	}
	
	public String getActionDate() {
		return actionDate;
	}

	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}
	

	public String getSubjectTypeSK() {
		return subjectTypeSK;
	}

	public void setSubjectTypeSK(String subjectTypeSK) {
		this.subjectTypeSK = subjectTypeSK;
	}	

	public String getPriorityDays() {
		return priorityDays;
	}

	public void setPriorityDays(String priorityDays) {
		this.priorityDays = priorityDays;
	}

	/**
	 * The bean property is letterReferrence exactly as the accessor names spell it, so a page
	 * field must use that spelling for Struts to bind it.
	 */
	public String getLetterReferrence() {
		return letterReferrence;
	}

	public void setLetterReferrence(String letterReferrence) {
		this.letterReferrence = letterReferrence;
	}

	public String getThreadCount() {
		return threadCount;
	}

	public void setThreadCount(String threadCount) {
		this.threadCount = threadCount;
	}

	public String getThreadNo() {
		return threadNo;
	}

	public void setThreadNo(String threadNo) {
		this.threadNo = threadNo;
	}

	public String getCurrentNumber() {
		return currentNumber;
	}

	public void setCurrentNumber(String currentNumber) {
		this.currentNumber = currentNumber;
	}

	public String getNoteSK() {
		return noteSK;
	}

	public void setNoteSK(String noteSK) {
		this.noteSK = noteSK;
	}

	public CoordinationItem getNoteDetails() {
		return noteDetails;
	}

	public void setNoteDetails(CoordinationItem noteDetails) {
		this.noteDetails = noteDetails;
	}

	/**
	 * Returns the form's own list, not a copy, so adding to or clearing the result changes what
	 * the form holds.
	 */
	public ArrayList<CoordinationItem> getThreadList() {
		return threadList;
	}

	/**
	 * Stores the caller's list itself, so later changes the caller makes to that list also show
	 * through getThreadList.
	 */
	public void setThreadList(ArrayList<CoordinationItem> threadList) {
		this.threadList = threadList;
	}

	public boolean isLastThread() {
		return isLastThread;
	}

	/**
	 * Named setLastThread rather than setIsLastThread, so the request parameter must be lastThread
	 * to reach this field.
	 */
	public void setLastThread(boolean isLastThread) {
		this.isLastThread = isLastThread;
	}

	public String getNavigationType() {
		return navigationType;
	}

	public void setNavigationType(String navigationType) {
		this.navigationType = navigationType;
	}

	public String getOffSet() {
		return offSet;
	}

	public void setOffSet(String offSet) {
		this.offSet = offSet;
	}

	public String getBtnPageWise() {
		return btnPageWise;
	}

	public void setBtnPageWise(String btnPageWise) {
		this.btnPageWise = btnPageWise;
	}

	public String getBtnAll() {
		return btnAll;
	}

	public void setBtnAll(String btnAll) {
		this.btnAll = btnAll;
	}

	public String getBtnRadio() {
		return btnRadio;
	}

	public void setBtnRadio(String btnRadio) {
		this.btnRadio = btnRadio;
	}

	public String getNotesEntityValueSk() {
		return notesEntityValueSk;
	}

	public void setNotesEntityValueSk(String notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}

	public String getAttsSK() {
		return attsSK;
	}

	public void setAttsSK(String attsSK) {
		this.attsSK = attsSK;
	}

	public String getNotesSK() {
		return notesSK;
	}

	public void setNotesSK(String notesSK) {
		this.notesSK = notesSK;
	}

	public FormFile getUploadedFile() {
		return uploadedFile;
	}

	public void setUploadedFile(FormFile uploadedFile) {
		this.uploadedFile = uploadedFile;
	}

	public String getCoordinationItemClassificationSK() {
		return coordinationItemClassificationSK;
	}

	public void setCoordinationItemClassificationSK(
			String coordinationItemClassificationSK) {
		this.coordinationItemClassificationSK = coordinationItemClassificationSK;
	}

	public String getCoordinationItemsFileSK() {
		return coordinationItemsFileSK;
	}

	public void setCoordinationItemsFileSK(String coordinationItemsFileSK) {
		this.coordinationItemsFileSK = coordinationItemsFileSK;
	}

	public String getCoordinationItemsCurrentSK() {
		return coordinationItemsCurrentSK;
	}

	public void setCoordinationItemsCurrentSK(String coordinationItemsCurrentSK) {
		this.coordinationItemsCurrentSK = coordinationItemsCurrentSK;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getFileReference() {
		return fileReference;
	}

	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSubjectType() {
		return subjectType;
	}

	public void setSubjectType(String subjectType) {
		this.subjectType = subjectType;
	}

	/**
	 * As with letterReferrence, the property name is intiationDate as spelled here, and only a
	 * parameter with that exact name fills it.
	 */
	public String getIntiationDate() {
		return intiationDate;
	}

	public void setIntiationDate(String intiationDate) {
		this.intiationDate = intiationDate;
	}

	public String getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(String closingDate) {
		this.closingDate = closingDate;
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

	public String getInitiateNoteSubject() {
		return initiateNoteSubject;
	}

	public void setInitiateNoteSubject(String initiateNoteSubject) {
		this.initiateNoteSubject = initiateNoteSubject;
	}

	public String getInitiateNoteAttachment() {
		return initiateNoteAttachment;
	}

	public void setInitiateNoteAttachment(String initiateNoteAttachment) {
		this.initiateNoteAttachment = initiateNoteAttachment;
	}

	/**
	 * Returns the stored array itself, so writing into one of its elements changes the form's
	 * flags.
	 */
	public String[] getInitiateNoteDelFlag() {
		return initiateNoteDelFlag;
	}

	/**
	 * Keeps the given array without copying it; a null argument clears the flags.
	 */
	public void setInitiateNoteDelFlag(String[] initiateNoteDelFlag) {
		this.initiateNoteDelFlag = initiateNoteDelFlag;
	}

	public String getTxtAreaNotes() {
		return txtAreaNotes;
	}

	public void setTxtAreaNotes(String txtAreaNotes) {
		this.txtAreaNotes = txtAreaNotes;
	}

	public String getApproved() {
		return approved;
	}

	public void setApproved(String approved) {
		this.approved = approved;
	}

	public String getEndcurrent() {
		return endcurrent;
	}

	public void setEndcurrent(String endcurrent) {
		this.endcurrent = endcurrent;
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

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}

	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
	}

	public String getForwardTo() {
		return forwardTo;
	}

	public void setForwardTo(String forwardTo) {
		this.forwardTo = forwardTo;
	}

	public String getCoordinationTypeSK() {
		return coordinationTypeSK;
	}

	public void setCoordinationTypeSK(String coordinationTypeSK) {
		this.coordinationTypeSK = coordinationTypeSK;
	}

	public String getCoordinationSK() {
		return coordinationSK;
	}

	public void setCoordinationSK(String coordinationSK) {
		this.coordinationSK = coordinationSK;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getCurrentStatus() {
		return currentStatus;
	}

	public void setCurrentStatus(String currentStatus) {
		this.currentStatus = currentStatus;
	}

	public FormFile getNoteFile() {
		return noteFile;
	}

	public void setNoteFile(FormFile noteFile) {
		this.noteFile = noteFile;
	}

	public String getFolderPathForNote() {
		return folderPathForNote;
	}

	/**
	 * The path is stored as given; nothing here checks that it exists or normalizes separators.
	 */
	public void setFolderPathForNote(String folderPathForNote) {
		this.folderPathForNote = folderPathForNote;
	}
	public String getRaisedByPersonSK() {
		return raisedByPersonSK;
	}

	public void setRaisedByPersonSK(String raisedByPersonSK) {
		this.raisedByPersonSK = raisedByPersonSK;
	}

	public String getCurrentSK() {
		return currentSK;
	}

	public void setCurrentSK(String currentSK) {
		this.currentSK = currentSK;
	}

	public String getActionToBeTaken() {
		return actionToBeTaken;
	}

	/**
	 * Stores the text unchanged, so an empty string and null stay distinct for any later reader.
	 */
	public void setActionToBeTaken(String actionToBeTaken) {
		this.actionToBeTaken = actionToBeTaken;
	}
	public String getActionID() {
		return actionID;
	}

	public void setActionID(String actionID) {
		this.actionID = actionID;
	}
	
}
