package com.htc.elcot.lpo.form;

import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import org.apache.struts.action.ActionForm;

/**
 * Struts binds request parameters to this bean by setter name. The two raw lists and threadList
 * start empty rather than null, so pages can iterate them before any setter runs. reset() is not
 * overridden, so a reused instance keeps values that a request does not resend.
 */
public class NoteHistoryForm extends ActionForm{

	/**
	 * ActionForm is Serializable. This fixed value keeps serialized instances loadable after
	 * fields are added.
	 */
	private static final long serialVersionUID = 1L;
	
	// hidden fields
	private String coordinationItemsFileSK;
	private String coordinationItemSK;
	// file details
	private String currentNumber;
	private String fileReference;
	//letter history details
	private String noteFrom;
	private String noteTo;
	private String noteDate;
	private String noteSubject;
	private String noteDetailNote;
	//thread details
	private String threadFrom;
	private String threadTo;
	private String threadDate;
	private String threadDetailNote;
	
	private String fileReferenceStatus;
	private String currentNumberStatus;
	/**
	 * The getter returns this list object itself, not a copy. Adding to the returned list changes
	 * the form's contents.
	 */
	private ArrayList<CoordinationItem> threadList= new ArrayList<CoordinationItem>();
	private String noteSK;
	private String threadSK;
	private String command;
	private String navigationType;
	/**
	 * The JavaBeans property name is "offSet" with a capital S, taken from getOffSet/setOffSet. A
	 * parameter spelled "offset" does not bind here.
	 */
	private String offSet;
	private String btnPageWise;
	private String btnAll;
	private String btnRadio;
	/**
	 * The bound property is "lastThread", because the accessors are isLastThread/setLastThread.
	 * Pages must use that name, and a parameter called "isLastThread" reaches nothing. Being
	 * primitive, it starts false and can never be null. An unchecked checkbox sends no parameter,
	 * so a reused form keeps the previous value.
	 */
	private boolean isLastThread;
	private String inwardFileFolderPath;
	private String outwardFileFolderPath;
	private String noteRefFolderPath;
	private String threadRefFolderPath;
	//filter criteria
	private String reportRangeFrom;
	private String reportRangeTo;
	private String reportThreadNo;
	/**
	 * Raw ArrayList: element types are not checked at compile time, so readers must cast what they
	 * take out.
	 */
	private ArrayList noteFileMovementRefFilesList = new ArrayList();
	
	//reterive details
	private String letterReferrence;
	/**
	 * threadCount and threadNo are text. Any arithmetic must parse them, and a blank field arrives
	 * as "", which Integer.parseInt rejects with a NumberFormatException.
	 */
	private String threadCount;
	private String threadNo;
	private String personFrom;
	private String personTo;
	private String threadPersonFrom;
	private String threadPersonTo;
	
	/**
	 * Also a raw list that starts empty. The getter and setter share the stored reference without
	 * copying.
	 */
	private ArrayList noteHistoryList = new ArrayList();
	
	//mail List
	private String initiationDate;
	private String fileSubject;
	private String fileSubjectType;
	private String presentlyWithValue;
	
	
	
	
	/**
	 * @return the noteHistoryList
	 */
	public ArrayList getNoteHistoryList() {
		return noteHistoryList;
	}
	/**
	 * @param noteHistoryList the noteHistoryList to set
	 */
	public void setNoteHistoryList(ArrayList noteHistoryList) {
		// Passing null here makes getNoteHistoryList return null, which removes the empty-list
		// default set at declaration.
		this.noteHistoryList = noteHistoryList;
	}
	/**
	 * @return the noteFileMovementRefFilesList
	 */
	public ArrayList getNoteFileMovementRefFilesList() {
		return noteFileMovementRefFilesList;
	}
	/**
	 * @param noteFileMovementRefFilesList the noteFileMovementRefFilesList to set
	 */
	public void setNoteFileMovementRefFilesList(
			ArrayList noteFileMovementRefFilesList) {
		// Stores the given reference. Later changes made through the caller's list show up in this
		// form.
		this.noteFileMovementRefFilesList = noteFileMovementRefFilesList;
	}
	/**
	 * @return the coordinationItemsFileSK
	 */
	public String getCoordinationItemsFileSK() {
		return coordinationItemsFileSK;
	}
	/**
	 * @param coordinationItemsFileSK the coordinationItemsFileSK to set
	 */
	public void setCoordinationItemsFileSK(String coordinationItemsFileSK) {
		this.coordinationItemsFileSK = coordinationItemsFileSK;
	}
	/**
	 * @return the coordinationItemSK
	 */
	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}
	/**
	 * @param coordinationItemSK the coordinationItemSK to set
	 */
	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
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
	 * @return the fileReference
	 */
	public String getFileReference() {
		return fileReference;
	}
	/**
	 * @param fileReference the fileReference to set
	 */
	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}
	/**
	 * @return the noteFrom
	 */
	public String getNoteFrom() {
		return noteFrom;
	}
	/**
	 * @param noteFrom the noteFrom to set
	 */
	public void setNoteFrom(String noteFrom) {
		this.noteFrom = noteFrom;
	}
	/**
	 * @return the noteTo
	 */
	public String getNoteTo() {
		return noteTo;
	}
	/**
	 * @param noteTo the noteTo to set
	 */
	public void setNoteTo(String noteTo) {
		this.noteTo = noteTo;
	}
	/**
	 * @return the noteDate
	 */
	public String getNoteDate() {
		return noteDate;
	}
	/**
	 * @param noteDate the noteDate to set
	 */
	public void setNoteDate(String noteDate) {
		this.noteDate = noteDate;
	}
	/**
	 * @return the noteSubject
	 */
	public String getNoteSubject() {
		return noteSubject;
	}
	/**
	 * @param noteSubject the noteSubject to set
	 */
	public void setNoteSubject(String noteSubject) {
		this.noteSubject = noteSubject;
	}
	/**
	 * @return the noteDetailNote
	 */
	public String getNoteDetailNote() {
		return noteDetailNote;
	}
	/**
	 * @param noteDetailNote the noteDetailNote to set
	 */
	public void setNoteDetailNote(String noteDetailNote) {
		this.noteDetailNote = noteDetailNote;
	}
	/**
	 * @return the threadFrom
	 */
	public String getThreadFrom() {
		return threadFrom;
	}
	/**
	 * @param threadFrom the threadFrom to set
	 */
	public void setThreadFrom(String threadFrom) {
		this.threadFrom = threadFrom;
	}
	/**
	 * @return the threadTo
	 */
	public String getThreadTo() {
		return threadTo;
	}
	/**
	 * @param threadTo the threadTo to set
	 */
	public void setThreadTo(String threadTo) {
		this.threadTo = threadTo;
	}
	/**
	 * @return the threadDate
	 */
	public String getThreadDate() {
		return threadDate;
	}
	/**
	 * @param threadDate the threadDate to set
	 */
	public void setThreadDate(String threadDate) {
		this.threadDate = threadDate;
	}
	/**
	 * @return the threadDetailNote
	 */
	public String getThreadDetailNote() {
		return threadDetailNote;
	}
	/**
	 * @param threadDetailNote the threadDetailNote to set
	 */
	public void setThreadDetailNote(String threadDetailNote) {
		this.threadDetailNote = threadDetailNote;
	}
	/**
	 * @return the fileReferenceStatus
	 */
	public String getFileReferenceStatus() {
		return fileReferenceStatus;
	}
	/**
	 * @param fileReferenceStatus the fileReferenceStatus to set
	 */
	public void setFileReferenceStatus(String fileReferenceStatus) {
		this.fileReferenceStatus = fileReferenceStatus;
	}
	/**
	 * @return the currentNumberStatus
	 */
	public String getCurrentNumberStatus() {
		return currentNumberStatus;
	}
	/**
	 * @param currentNumberStatus the currentNumberStatus to set
	 */
	public void setCurrentNumberStatus(String currentNumberStatus) {
		this.currentNumberStatus = currentNumberStatus;
	}
	/**
	 * @return the noteSK
	 */
	public String getNoteSK() {
		return noteSK;
	}
	/**
	 * @param noteSK the noteSK to set
	 */
	public void setNoteSK(String noteSK) {
		this.noteSK = noteSK;
	}
	/**
	 * @return the threadSK
	 */
	public String getThreadSK() {
		return threadSK;
	}
	/**
	 * @param threadSK the threadSK to set
	 */
	public void setThreadSK(String threadSK) {
		this.threadSK = threadSK;
	}
	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}
	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}
	/**
	 * @return the threadList
	 */
	public ArrayList<CoordinationItem> getThreadList() {
		return threadList;
	}
	/**
	 * @param threadList the threadList to set
	 */
	public void setThreadList(ArrayList<CoordinationItem> threadList) {
		// Replacing the list drops the initial empty one. Passing null makes getThreadList return
		// null.
		this.threadList = threadList;
	}
	/**
	 * @return the navigationType
	 */
	public String getNavigationType() {
		return navigationType;
	}
	/**
	 * @param navigationType the navigationType to set
	 */
	public void setNavigationType(String navigationType) {
		this.navigationType = navigationType;
	}
	/**
	 * @return the offSet
	 */
	public String getOffSet() {
		return offSet;
	}
	/**
	 * @param offSet the offSet to set
	 */
	public void setOffSet(String offSet) {
		this.offSet = offSet;
	}
	/**
	 * @return the btnPageWise
	 */
	public String getBtnPageWise() {
		return btnPageWise;
	}
	/**
	 * @param btnPageWise the btnPageWise to set
	 */
	public void setBtnPageWise(String btnPageWise) {
		this.btnPageWise = btnPageWise;
	}
	/**
	 * @return the btnAll
	 */
	public String getBtnAll() {
		return btnAll;
	}
	/**
	 * @param btnAll the btnAll to set
	 */
	public void setBtnAll(String btnAll) {
		this.btnAll = btnAll;
	}
	/**
	 * @return the btnRadio
	 */
	public String getBtnRadio() {
		return btnRadio;
	}
	/**
	 * @param btnRadio the btnRadio to set
	 */
	public void setBtnRadio(String btnRadio) {
		this.btnRadio = btnRadio;
	}
	/**
	 * @return the isLastThread
	 */
	public boolean isLastThread() {
		return isLastThread;
	}
	/**
	 * @param isLastThread the isLastThread to set
	 */
	public void setLastThread(boolean isLastThread) {
		// This setter name is what makes the bound property "lastThread".
		this.isLastThread = isLastThread;
	}
	/**
	 * @return the inwardFileFolderPath
	 */
	public String getInwardFileFolderPath() {
		return inwardFileFolderPath;
	}
	/**
	 * @param inwardFileFolderPath the inwardFileFolderPath to set
	 */
	public void setInwardFileFolderPath(String inwardFileFolderPath) {
		this.inwardFileFolderPath = inwardFileFolderPath;
	}
	/**
	 * @return the outwardFileFolderPath
	 */
	public String getOutwardFileFolderPath() {
		return outwardFileFolderPath;
	}
	/**
	 * @param outwardFileFolderPath the outwardFileFolderPath to set
	 */
	public void setOutwardFileFolderPath(String outwardFileFolderPath) {
		this.outwardFileFolderPath = outwardFileFolderPath;
	}
	/**
	 * @return the noteRefFolderPath
	 */
	public String getNoteRefFolderPath() {
		return noteRefFolderPath;
	}
	/**
	 * @param noteRefFolderPath the noteRefFolderPath to set
	 */
	public void setNoteRefFolderPath(String noteRefFolderPath) {
		this.noteRefFolderPath = noteRefFolderPath;
	}
	/**
	 * @return the threadRefFolderPath
	 */
	public String getThreadRefFolderPath() {
		return threadRefFolderPath;
	}
	/**
	 * @param threadRefFolderPath the threadRefFolderPath to set
	 */
	public void setThreadRefFolderPath(String threadRefFolderPath) {
		this.threadRefFolderPath = threadRefFolderPath;
	}
	/**
	 * @return the reportRangeFrom
	 */
	public String getReportRangeFrom() {
		return reportRangeFrom;
	}
	/**
	 * @param reportRangeFrom the reportRangeFrom to set
	 */
	public void setReportRangeFrom(String reportRangeFrom) {
		this.reportRangeFrom = reportRangeFrom;
	}
	/**
	 * @return the reportRangeTo
	 */
	public String getReportRangeTo() {
		return reportRangeTo;
	}
	/**
	 * @param reportRangeTo the reportRangeTo to set
	 */
	public void setReportRangeTo(String reportRangeTo) {
		this.reportRangeTo = reportRangeTo;
	}
	/**
	 * @return the reportThreadNo
	 */
	public String getReportThreadNo() {
		return reportThreadNo;
	}
	/**
	 * @param reportThreadNo the reportThreadNo to set
	 */
	public void setReportThreadNo(String reportThreadNo) {
		this.reportThreadNo = reportThreadNo;
	}
	/**
	 * @return the letterReferrence
	 */
	public String getLetterReferrence() {
		return letterReferrence;
	}
	/**
	 * @param letterReferrence the letterReferrence to set
	 */
	public void setLetterReferrence(String letterReferrence) {
		this.letterReferrence = letterReferrence;
	}
	/**
	 * @return the threadCount
	 */
	public String getThreadCount() {
		return threadCount;
	}
	/**
	 * @param threadCount the threadCount to set
	 */
	public void setThreadCount(String threadCount) {
		this.threadCount = threadCount;
	}
	/**
	 * @return the threadNo
	 */
	public String getThreadNo() {
		return threadNo;
	}
	/**
	 * @param threadNo the threadNo to set
	 */
	public void setThreadNo(String threadNo) {
		this.threadNo = threadNo;
	}
	/**
	 * @return the personFrom
	 */
	public String getPersonFrom() {
		return personFrom;
	}
	/**
	 * @param personFrom the personFrom to set
	 */
	public void setPersonFrom(String personFrom) {
		this.personFrom = personFrom;
	}
	/**
	 * @return the personTo
	 */
	public String getPersonTo() {
		return personTo;
	}
	/**
	 * @param personTo the personTo to set
	 */
	public void setPersonTo(String personTo) {
		this.personTo = personTo;
	}
	/**
	 * @return the threadPersonFrom
	 */
	public String getThreadPersonFrom() {
		return threadPersonFrom;
	}
	/**
	 * @param threadPersonFrom the threadPersonFrom to set
	 */
	public void setThreadPersonFrom(String threadPersonFrom) {
		this.threadPersonFrom = threadPersonFrom;
	}
	/**
	 * @return the threadPersonTo
	 */
	public String getThreadPersonTo() {
		return threadPersonTo;
	}
	/**
	 * @param threadPersonTo the threadPersonTo to set
	 */
	public void setThreadPersonTo(String threadPersonTo) {
		this.threadPersonTo = threadPersonTo;
	}
	/**
	 * @return the fileSubjectType
	 */
	public String getFileSubjectType() {
		return fileSubjectType;
	}
	/**
	 * @param fileSubjectType the fileSubjectType to set
	 */
	public void setFileSubjectType(String fileSubjectType) {
		this.fileSubjectType = fileSubjectType;
	}
	/**
	 * @return the initiationDate
	 */
	public String getInitiationDate() {
		return initiationDate;
	}
	/**
	 * @param initiationDate the initiationDate to set
	 */
	public void setInitiationDate(String initiationDate) {
		this.initiationDate = initiationDate;
	}
	/**
	 * @return the fileSubject
	 */
	public String getFileSubject() {
		return fileSubject;
	}
	/**
	 * @param fileSubject the fileSubject to set
	 */
	public void setFileSubject(String fileSubject) {
		this.fileSubject = fileSubject;
	}
	/**
	 * @return the presentlyWithValue
	 */
	public String getPresentlyWithValue() {
		return presentlyWithValue;
	}
	/**
	 * @param presentlyWithValue the presentlyWithValue to set
	 */
	public void setPresentlyWithValue(String presentlyWithValue) {
		this.presentlyWithValue = presentlyWithValue;
	}
	
	
}
