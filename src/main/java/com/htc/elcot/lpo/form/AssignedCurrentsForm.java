package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

/**
 * Every property is a raw String, so values are stored exactly as posted and no date, key or
 * number is parsed or checked here. A parameter that is absent leaves its field null. reset is not
 * overridden, so an instance reused across requests keeps values for parameters that were not
 * resubmitted.
 */
public class AssignedCurrentsForm extends ActionForm {
	
	/**
	 * This fixes the serialized form of the class. Changing it makes instances serialized under
	 * the old value unreadable.
	 */
	private static final long serialVersionUID = 1;

	private String coordinationItemClassificationSK;
	private String coordinationItemsFileSK;
	/**
	 * coordinationItemClassificationSK, coordinationItemsFileSK, coordinationItemsCurrentSK and
	 * coordinationItemSK are separate keys, and none is derived from another here.
	 */
	private String coordinationItemsCurrentSK;
	private String coordinationItemSK;
	private String currentNumber;
	/**
	 * currentDate, fromDate, toDate, initiationDate and dateCreated are plain text with no format
	 * enforced here. An empty or malformed date reaches callers unchanged.
	 */
	private String currentDate;
	private String currentType;
	private String currentDetailSubject;
	private String priority;
	/**
	 * The property here is "within" with a lower-case i, unlike "withIn" on the other assignment
	 * forms. The request parameter must match this spelling.
	 */
	private String within;
	private String fileReference;
	private String fileName;
	private String currentFileDetailSubject;
	private String fromDate;
	private String toDate;
	private String command;
	private String subject;
	private String coordinationItemTypeSK ;
	private String dateCreated;
	private String userCreated;
	private String personSK;
	private String companyID;
	private String initiationDate;
	/**
	 * parentFolderPath is stored as posted, with no normalisation or separator handling here.
	 */
	private String parentFolderPath;
	private String userDeptSK;
	/**
	 * fullCurrentNumber is kept apart from currentNumber, and setting one does not update the
	 * other.
	 */
	private String fullCurrentNumber;
	/**
	 * coordinationItemsFileOldSK is its own property beside coordinationItemsFileSK. Neither
	 * setter touches the other, so each has to be set explicitly.
	 */
	private String coordinationItemsFileOldSK;
	
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	/**
	 * @return Returns the command.
	 */
	public String getCommand() {
		return command;
	}
	/**
	 * @param command The command to set.
	 */
	public void setCommand(String command) {
		this.command = command;
	}
	/**
	 * @return Returns the currentDate.
	 */
	public String getCurrentDate() {
		return currentDate;
	}
	/**
	 * @param currentDate The currentDate to set.
	 */
	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}
	/**
	 * @return Returns the currentDetailSubject.
	 */
	public String getCurrentDetailSubject() {
		return currentDetailSubject;
	}
	/**
	 * @param currentDetailSubject The currentDetailSubject to set.
	 */
	public void setCurrentDetailSubject(String currentDetailSubject) {
		this.currentDetailSubject = currentDetailSubject;
	}
	/**
	 * @return Returns the currentFileDetailSubject.
	 */
	public String getCurrentFileDetailSubject() {
		return currentFileDetailSubject;
	}
	/**
	 * @param currentFileDetailSubject The currentFileDetailSubject to set.
	 */
	public void setCurrentFileDetailSubject(String currentFileDetailSubject) {
		this.currentFileDetailSubject = currentFileDetailSubject;
	}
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
	 * @return Returns the currentType.
	 */
	public String getCurrentType() {
		return currentType;
	}
	/**
	 * @param currentType The currentType to set.
	 */
	public void setCurrentType(String currentType) {
		this.currentType = currentType;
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
	 * @return Returns the coordinationItemClassificationSK.
	 */
	public String getCoordinationItemClassificationSK() {
		return coordinationItemClassificationSK;
	}
	/**
	 * @param coordinationItemClassificationSK The coordinationItemClassificationSK to set.
	 */
	public void setCoordinationItemClassificationSK(
			String coordinationItemClassificationSK) {
		this.coordinationItemClassificationSK = coordinationItemClassificationSK;
	}
	/**
	 * @return Returns the coordinationItemsCurrentSK.
	 */
	public String getCoordinationItemsCurrentSK() {
		return coordinationItemsCurrentSK;
	}
	/**
	 * @param coordinationItemsCurrentSK The coordinationItemsCurrentSK to set.
	 */
	public void setCoordinationItemsCurrentSK(String coordinationItemsCurrentSK) {
		this.coordinationItemsCurrentSK = coordinationItemsCurrentSK;
	}
	/**
	 * @return Returns the coordinationItemsFileSK.
	 */
	public String getCoordinationItemsFileSK() {
		return coordinationItemsFileSK;
	}
	/**
	 * @param coordinationItemsFileSK The coordinationItemsFileSK to set.
	 */
	public void setCoordinationItemsFileSK(String coordinationItemsFileSK) {
		this.coordinationItemsFileSK = coordinationItemsFileSK;
	}
	/**
	 * @return Returns the fileName.
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * @param fileName The fileName to set.
	 */
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	/**
	 * @return Returns the fileReference.
	 */
	public String getFileReference() {
		return fileReference;
	}
	/**
	 * @param fileReference The fileReference to set.
	 */
	public void setFileReference(String fileReference) {
		this.fileReference = fileReference;
	}
	/**
	 * @return Returns the fromDate.
	 */
	public String getFromDate() {
		return fromDate;
	}
	/**
	 * @param fromDate The fromDate to set.
	 */
	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}
	/**
	 * @return Returns the toDate.
	 */
	public String getToDate() {
		return toDate;
	}
	/**
	 * @param toDate The toDate to set.
	 */
	public void setToDate(String toDate) {
		this.toDate = toDate;
	}
	
	/**
	 * @return Returns the within.
	 */
	public String getWithin() {
		return within;
	}
	/**
	 * @param within The within to set.
	 */
	public void setWithin(String within) {
		this.within = within;
	}
	/**
	 * @return Returns the coordinationItemTypeSK.
	 */
	public String getCoordinationItemTypeSK() {
		return coordinationItemTypeSK;
	}
	/**
	 * @param coordinationItemTypeSK The coordinationItemTypeSK to set.
	 */
	public void setCoordinationItemTypeSK(String coordinationItemTypeSK) {
		this.coordinationItemTypeSK = coordinationItemTypeSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	 * @return Returns the initiationDate.
	 */
	public String getInitiationDate() {
		return initiationDate;
	}
	/**
	 * @param initiationDate The initiationDate to set.
	 */
	public void setInitiationDate(String initiationDate) {
		this.initiationDate = initiationDate;
	}
	public String getParentFolderPath() {
		return parentFolderPath;
	}
	public void setParentFolderPath(String parentFolderPath) {
		this.parentFolderPath = parentFolderPath;
	}
	/**
	 * @return Returns the userDeptSK.
	 */
	public String getUserDeptSK() {
		return userDeptSK;
	}
	/**
	 * @param userDeptSK The userDeptSK to set.
	 */
	public void setUserDeptSK(String userDeptSK) {
		this.userDeptSK = userDeptSK;
	}
	/**
	 * @return Returns the fullCurrentNumber.
	 */
	public String getFullCurrentNumber() {
		return fullCurrentNumber;
	}
	/**
	 * @param fullCurrentNumber The fullCurrentNumber to set.
	 */
	public void setFullCurrentNumber(String fullCurrentNumber) {
		this.fullCurrentNumber = fullCurrentNumber;
	}
	/**
	 * @return Returns the coordinationItemsFileOldSK.
	 */
	public String getCoordinationItemsFileOldSK() {
		return coordinationItemsFileOldSK;
	}
	/**
	 * @param coordinationItemsFileOldSK The coordinationItemsFileOldSK to set.
	 */
	public void setCoordinationItemsFileOldSK(String coordinationItemsFileOldSK) {
		this.coordinationItemsFileOldSK = coordinationItemsFileOldSK;
	}
	
	
}
