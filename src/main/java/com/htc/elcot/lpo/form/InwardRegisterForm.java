package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Struts fills this bean from request parameters whose names match the setters below, so renaming
 * a getter/setter pair also renames the parameter a page must send. reset() is not overridden, so
 * if the same instance is reused, a field that a request leaves out keeps its earlier value.
 */
public class InwardRegisterForm extends ActionForm{
	
	/**
	 * ActionForm is Serializable. Keeping this value fixed lets instances serialized before a
	 * field was added still load, with the new field coming back null.
	 */
	private static final long serialVersionUID = -8470679636670220912L;
	/**
	 * Every property, including dates, counts and keys, is held as a String so submitted text
	 * binds without a conversion error. Parsing and checking fall to the code that reads the form.
	 * A blank input arrives as an empty string, while a parameter that is never sent leaves the
	 * field null.
	 */
	private String coordinationItemSK;
	private String letterNumber;
	/**
	 * Nothing in this class keeps letterNumber and letterNumberSequence in step. Each setter
	 * changes only its own field.
	 */
	private String letterNumberSequence;
	private String letterType;
	private String transactionDate;
	private String command;
	private String letterReference;
	private String letterDate;
	/**
	 * partySK and partyDescription are set independently. A caller that changes one must set the
	 * other, or the text no longer matches the key.
	 */
	private String partySK;
	private String partyDescription;
	private String externalName;
	/**
	 * subjectTypeSK and subjectTypeDescription follow the same rule: each setter updates only its
	 * own field.
	 */
	private String subjectTypeSK;
	private String subjectTypeDescription;
	private String subject;
	private String officerComments;
	private String confidential; 
	private String from; 
	private String addressedTo;
	private String status;
	private String companyID;//companyID
	private String parentFolderPath;
	private String attsSK;
	private String notesSK;
	private String notesEntityValueSk;
	private String objectFlag;
	/*For Uploaded file*/
	private FormFile uploadedFile;
	private String txtTo;
	/*Outward*/
	private String dateOfDispatch;
	private String communicationSK;
	private String outwardRemarks;
	private String numberOfPages;
	private String concatinatedToAddress;
	private String registrationNumber;
	private String inwardStatus;
	/*File Movement*/
	private String personToSK;
	private String employeeName;
	/*priority*/
	private String priority;
	/**
	 * priority and prioritySK are stored separately, and neither setter touches the other.
	 */
	private String prioritySK;	
	private String directFlow;
	

	/**
	 * @return the prioritySK
	 */
	public String getPrioritySK() {
		return prioritySK;
	}

	/**
	 * @param prioritySK the prioritySK to set
	 */
	public void setPrioritySK(String prioritySK) {
		this.prioritySK = prioritySK;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}	
	
	/**
	 * @return the employeeName
	 */
	public String getEmployeeName() {
		return employeeName;
	}

	/**
	 * @param employeeName the employeeName to set
	 */
	public void setEmployeeName(String employeeName) {
		this.employeeName = employeeName;
	}		

	/**
	 * @return the personToSK
	 */
	public String getPersonToSK() {
		return personToSK;
	}

	/**
	 * @param personToSK the personToSK to set
	 */
	public void setPersonToSK(String personToSK) {
		this.personToSK = personToSK;
	}	

	/**
	 * @return the inwardStatus
	 */
	public String getInwardStatus() {
		return inwardStatus;
	}

	/**
	 * @param inwardStatus the inwardStatus to set
	 */
	public void setInwardStatus(String inwardStatus) {
		this.inwardStatus = inwardStatus;
	}

	/**
	 * @return the concatinatedToAddress
	 */
	public String getConcatinatedToAddress() {
		return concatinatedToAddress;
	}

	/**
	 * @param concatinatedToAddress the concatinatedToAddress to set
	 */
	public void setConcatinatedToAddress(String concatinatedToAddress) {
		this.concatinatedToAddress = concatinatedToAddress;
	}

	/**
	 * @return the dateOfDispatch
	 */
	public String getDateOfDispatch() {
		return dateOfDispatch;
	}

	/**
	 * @param dateOfDispatch the dateOfDispatch to set
	 */
	public void setDateOfDispatch(String dateOfDispatch) {
		this.dateOfDispatch = dateOfDispatch;
	}

	/**
	 * @return the communicationSK
	 */
	public String getCommunicationSK() {
		return communicationSK;
	}

	/**
	 * @param communicationSK the communicationSK to set
	 */
	public void setCommunicationSK(String communicationSK) {
		this.communicationSK = communicationSK;
	}

	/**
	 * @return the uploadedFile
	 */
	public FormFile getUploadedFile() {
		// Returns null until a FormFile has been set.
		return uploadedFile;
	}

	/**
	 * @param uploadedFile the uploadedFile to set
	 */
	public void setUploadedFile(FormFile uploadedFile) {
		// Struts supplies this only when the form is posted as multipart/form-data. On any other
		// post the field stays as it was, null for a fresh form.
		this.uploadedFile = uploadedFile;
	}

	/**
	 * @return the letterReference
	 */
	public String getLetterReference() {
		return letterReference;
	}

	/**
	 * @param letterReference the letterReference to set
	 */
	public void setLetterReference(String letterReference) {
		this.letterReference = letterReference;
	}

	/**
	 * @return the letterDate
	 */
	public String getLetterDate() {
		return letterDate;
	}

	/**
	 * @param letterDate the letterDate to set
	 */
	public void setLetterDate(String letterDate) {
		this.letterDate = letterDate;
	}

	/**
	 * @return the subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * @param subject the subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}

	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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
	 * @return the letterType
	 */
	public String getLetterType() {
		return letterType;
	}

	/**
	 * @param letterType the letterType to set
	 */
	public void setLetterType(String letterType) {
		this.letterType = letterType;
	}

	/**
	 * @return the transactionDate
	 */
	public String getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate the transactionDate to set
	 */
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return the letterNumber
	 */
	public String getLetterNumber() {
		return letterNumber;
	}

	/**
	 * @param letterNumber the letterNumber to set
	 */
	public void setLetterNumber(String letterNumber) {
		this.letterNumber = letterNumber;
	}

	/**
	 * @return the letterNumberSequence
	 */
	public String getLetterNumberSequence() {
		return letterNumberSequence;
	}

	/**
	 * @param letterNumberSequence the letterNumberSequence to set
	 */
	public void setLetterNumberSequence(String letterNumberSequence) {
		this.letterNumberSequence = letterNumberSequence;
	}

	/**
	 * @return the partySK
	 */
	public String getPartySK() {
		return partySK;
	}

	/**
	 * @param partySK the partySK to set
	 */
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}

	/**
	 * @return the partyDescription
	 */
	public String getPartyDescription() {
		return partyDescription;
	}

	/**
	 * @param partyDescription the partyDescription to set
	 */
	public void setPartyDescription(String partyDescription) {
		this.partyDescription = partyDescription;
	}

	/**
	 * @return the externalName
	 */
	public String getExternalName() {
		return externalName;
	}

	/**
	 * @param externalName the externalName to set
	 */
	public void setExternalName(String externalName) {
		this.externalName = externalName;
	}

	/**
	 * @return the subjectTypeSK
	 */
	public String getSubjectTypeSK() {
		return subjectTypeSK;
	}

	/**
	 * @param subjectTypeSK the subjectTypeSK to set
	 */
	public void setSubjectTypeSK(String subjectTypeSK) {
		this.subjectTypeSK = subjectTypeSK;
	}

	/**
	 * @return the attsSK
	 */
	public String getAttsSK() {
		return attsSK;
	}

	/**
	 * @param attsSK the attsSK to set
	 */
	public void setAttsSK(String attsSK) {
		this.attsSK = attsSK;
	}

	/**
	 * @return the notesEntityValueSk
	 */
	public String getNotesEntityValueSk() {
		return notesEntityValueSk;
	}

	/**
	 * @param notesEntityValueSk the notesEntityValueSk to set
	 */
	public void setNotesEntityValueSk(String notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}

	/**
	 * @return the objectFlag
	 */
	public String getObjectFlag() {
		return objectFlag;
	}

	/**
	 * @param objectFlag the objectFlag to set
	 */
	public void setObjectFlag(String objectFlag) {
		this.objectFlag = objectFlag;
	}

	/**
	 * @return the notesSK
	 */
	public String getNotesSK() {
		return notesSK;
	}

	/**
	 * @param notesSK the notesSK to set
	 */
	public void setNotesSK(String notesSK) {
		this.notesSK = notesSK;
	}

	/**
	 * @return the from
	 */
	public String getFrom() {
		return from;
	}

	/**
	 * @param from the from to set
	 */
	public void setFrom(String from) {
		this.from = from;
	}

	/**
	 * @return the addressedTo
	 */
	public String getAddressedTo() {
		return addressedTo;
	}

	/**
	 * @param addressedTo the addressedTo to set
	 */
	public void setAddressedTo(String addressedTo) {
		this.addressedTo = addressedTo;
	}

	/**
	 * @return the confidential
	 */
	public String getConfidential() {
		return confidential;
	}

	/**
	 * @param confidential the confidential to set
	 */
	public void setConfidential(String confidential) {
		this.confidential = confidential;
	}

	/**
	 * @return the parentFolderPath
	 */
	public String getParentFolderPath() {
		return parentFolderPath;
	}

	/**
	 * @param parentFolderPath the parentFolderPath to set
	 */
	public void setParentFolderPath(String parentFolderPath) {
		this.parentFolderPath = parentFolderPath;
	}

	/**
	 * @return the subjectTypeDescription
	 */
	public String getSubjectTypeDescription() {
		return subjectTypeDescription;
	}

	/**
	 * @param subjectTypeDescription the subjectTypeDescription to set
	 */
	public void setSubjectTypeDescription(String subjectTypeDescription) {
		this.subjectTypeDescription = subjectTypeDescription;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the txtTo
	 */
	public String getTxtTo() {
		return txtTo;
	}

	/**
	 * @param txtTo the txtTo to set
	 */
	public void setTxtTo(String txtTo) {
		this.txtTo = txtTo;
	}

	/**
	 * @return the outwardRemarks
	 */
	public String getOutwardRemarks() {
		return outwardRemarks;
	}

	/**
	 * @param outwardRemarks the outwardRemarks to set
	 */
	public void setOutwardRemarks(String outwardRemarks) {
		this.outwardRemarks = outwardRemarks;
	}

	/**
	 * @return the officerComments
	 */
	public String getOfficerComments() {
		return officerComments;
	}

	/**
	 * @param officerComments the officerComments to set
	 */
	public void setOfficerComments(String officerComments) {
		this.officerComments = officerComments;
	}

	/**
	 * @return the numberOfPages
	 */
	public String getNumberOfPages() {
		return numberOfPages;
	}

	/**
	 * @param numberOfPages the numberOfPages to set
	 */
	public void setNumberOfPages(String numberOfPages) {
		this.numberOfPages = numberOfPages;
	}

	/**
	 * @return the registrationNumber
	 */
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	/**
	 * @param registrationNumber the registrationNumber to set
	 */
	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	/**
	 * @return the directFlow
	 */
	public String getDirectFlow() {
		return directFlow;
	}

	/**
	 * @param directFlow the directFlow to set
	 */
	public void setDirectFlow(String directFlow) {
		// All setters store the given value without any check, so null or empty text is accepted
		// and returned unchanged by the getter.
		this.directFlow = directFlow;
	}
}
