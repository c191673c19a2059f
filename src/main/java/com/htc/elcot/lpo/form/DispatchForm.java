package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Struts populates this form by property name, so a field gets a value only when a parameter with
 * the exact accessor-derived name is posted; otherwise it stays null. reset is not overridden, so
 * the upload and all other fields carry over into a reused instance.
 */
public class DispatchForm extends ActionForm {
	
	/**
	 * This fixed serialVersionUID keeps the serialized form stable across recompiles. Changing it
	 * makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID=-8470679636670220912L;

	private String coordinationItemSK;
	private String letterNumber;
	/**
	 * letterNumber and letterNumberSequence are separate values, and neither setter derives one
	 * from the other.
	 */
	private String letterNumberSequence;
	private String letterType;
	/**
	 * transactionDate, letterDate and dateOfDispatch are plain text, with no date format enforced
	 * here.
	 */
	private String transactionDate;
	private String command;
	private String letterReference;
	private String letterDate;
	/**
	 * partySK and partyDescription are set independently, as are subjectTypeSK and
	 * subjectTypeDescription. Nothing here keeps a key and its description consistent.
	 */
	private String partySK;
	private String partyDescription;
	private String externalName;
	private String subjectTypeSK;
	private String subjectTypeDescription;
	private String subject;
	private String officerComments;
	/**
	 * confidential is a String, not a boolean. Any posted text is stored as is, and it is null
	 * when the parameter is absent.
	 */
	private String confidential;
	private String from;
	private String addressedTo;
	private String status;
	private String companyID;
	/**
	 * parentFolderPath is stored as posted, with no path normalisation here.
	 */
	private String parentFolderPath;
	private String attsSK;
	private String notesSK;
	/**
	 * This property name ends in "Sk" with a lower-case k, unlike the other SK properties. Request
	 * parameters and any code binding by name must use this exact case.
	 */
	private String notesEntityValueSk;
	private String objectFlag;
	/**
	 * Struts sets FormFile properties only from multipart/form-data requests. On a plain form post
	 * this stays null, so callers have to check it before reading.
	 */
	private FormFile uploadedFile;
	private String txtTo;
	private String dateOfDispatch;
	private String communicationSK;
	private String raisedBySK;
	private String outwardRemarks;
	/**
	 * concatinatedToAddress is a property of its own, and setting txtTo or addressedTo does not
	 * fill it.
	 */
	private String concatinatedToAddress;
	private String fileReference;
	/**
	 * postalCharges is a String, so an amount is stored unparsed. Blank, negative or non-numeric
	 * values are not rejected here.
	 */
	private String postalCharges;
	/**
	 * @return Returns the postalCharges.
	 */
	public String getPostalCharges() {
		return postalCharges;
	}
	/**
	 * @param postalCharges The postalCharges to set.
	 */
	public void setPostalCharges(String postalCharges) {
		this.postalCharges = postalCharges;
	}
	/**
	 * @return Returns the concatinatedToAddress.
	 */
	public String getConcatinatedToAddress() {
		return concatinatedToAddress;
	}
	/**
	 * @param concatinatedToAddress The concatinatedToAddress to set.
	 */
	public void setConcatinatedToAddress(String concatinatedToAddress) {
		this.concatinatedToAddress = concatinatedToAddress;
	}
	/**
	 * @return Returns the dateOfDispatch.
	 */
	public String getDateOfDispatch() {
		return dateOfDispatch;
	}
	/**
	 * @param dateOfDispatch The dateOfDispatch to set.
	 */
	public void setDateOfDispatch(String dateOfDispatch) {
		this.dateOfDispatch = dateOfDispatch;
	}
	/**
	 * @return Returns the communicationSK.
	 */
	public String getCommunicationSK() {
		return communicationSK;
	}
	/**
	 * @param communicationSK The communicationSK to set.
	 */
	public void setCommunicationSK(String communicationSK) {
		this.communicationSK = communicationSK;
	}
	/**
	 * @return Returns the uploadedFile.
	 */
	public FormFile getUploadedFile() {
		return uploadedFile;
	}
	/**
	 * @param uploadedFile The uploadedFile to set.
	 */
	public void setUploadedFile(FormFile uploadedFile) {
		this.uploadedFile = uploadedFile;
	}
	/**
	 * @return Returns the letterReference.
	 */
	public String getLetterReference() {
		return letterReference;
	}
	/**
	 * @param letterReference The letterReference to set.
	 */
	public void setLetterReference(String letterReference) {
		this.letterReference = letterReference;
	}
	/**
	 * @return Returns the letterDate.
	 */
	public String getLetterDate() {
		return letterDate;
	}
	/**
	 * @param letterDate The letterDate to set.
	 */
	public void setLetterDate(String letterDate) {
		this.letterDate = letterDate;
	}
	/**
	 * @return Returns the subject.
	 */
	public String getSubject() {
		return subject;
	}
	/**
	 * @param subject The subject to set.
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}
	/**
	 * @return Returns the companyID.
	 */
	public String getCompanyID() {
		return companyID;
	}
	/**
	 * @param companyID The companyID to set.
	 */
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
	 * @return Returns the letterType.
	 */
	public String getLetterType() {
		return letterType;
	}
	/**
	 * @param letterType The letterType to set.
	 */
	public void setLetterType(String letterType) {
		this.letterType = letterType;
	}
	/**
	 * @return Returns the transactionDate.
	 */
	public String getTransactionDate() {
		return transactionDate;
	}
	/**
	 * @param transactionDate The transactionDate to set.
	 */
	public void setTransactionDate(String transactionDate) {
		this.transactionDate = transactionDate;
	}
	/**
	 * @return Returns the letterNumber.
	 */
	public String getLetterNumber() {
		return letterNumber;
	}
	/**
	 * @param letterNumber The letterNumber to set.
	 */
	public void setLetterNumber(String letterNumber) {
		this.letterNumber = letterNumber;
	}
	/**
	 * @return Returns the letterNumberSequence.
	 */
	public String getLetterNumberSequence() {
		return letterNumberSequence;
	}
	/**
	 * @param letterNumberSequence The letterNumberSequence to set.
	 */
	public void setLetterNumberSequence(String letterNumberSequence) {
		this.letterNumberSequence = letterNumberSequence;
	}
	/**
	 * @return Returns the partySK.
	 */
	public String getPartySK() {
		return partySK;
	}
	/**
	 * @param partySK The partySK to set.
	 */
	public void setPartySK(String partySK) {
		this.partySK = partySK;
	}
	/**
	 * @return Returns the partyDescription.
	 */
	public String getPartyDescription() {
		return partyDescription;
	}
	/**
	 * @param partyDescription The partyDescription to set.
	 */
	public void setPartyDescription(String partyDescription) {
		this.partyDescription = partyDescription;
	}
	/**
	 * @return Returns the externalName.
	 */
	public String getExternalName() {
		return externalName;
	}
	/**
	 * @param externalName The externalName to set.
	 */
	public void setExternalName(String externalName) {
		this.externalName = externalName;
	}
	/**
	 * @return Returns the subjectTypeSK.
	 */
	public String getSubjectTypeSK() {
		return subjectTypeSK;
	}
	/**
	 * @param subjectTypeSK The subjectTypeSK to set.
	 */
	public void setSubjectTypeSK(String subjectTypeSK) {
		this.subjectTypeSK = subjectTypeSK;
	}
	/**
	 * @return Returns the attsSK.
	 */
	public String getAttsSK() {
		return attsSK;
	}
	/**
	 * @param attsSK The attsSK to set.
	 */
	public void setAttsSK(String attsSK) {
		this.attsSK = attsSK;
	}
	/**
	 * @return Returns the notesEntityValueSk.
	 */
	public String getNotesEntityValueSk() {
		return notesEntityValueSk;
	}
	/**
	 * @param notesEntityValueSk The notesEntityValueSk to set.
	 */
	public void setNotesEntityValueSk(String notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}
	/**
	 * @return Returns the objectFlag.
	 */
	public String getObjectFlag() {
		return objectFlag;
	}
	/**
	 * @param objectFlag The objectFlag to set.
	 */
	public void setObjectFlag(String objectFlag) {
		this.objectFlag = objectFlag;
	}
	/**
	 * @return Returns the notesSK.
	 */
	public String getNotesSK() {
		return notesSK;
	}
	/**
	 * @param notesSK The notesSK to set.
	 */
	public void setNotesSK(String notesSK) {
		this.notesSK = notesSK;
	}
	/**
	 * @return Returns the from.
	 */
	public String getFrom() {
		return from;
	}
	/**
	 * @param from The from to set.
	 */
	public void setFrom(String from) {
		this.from = from;
	}
	
	/**
	 * @return Returns the addressedTo.
	 */
	public String getAddressedTo() {
		return addressedTo;
	}
	/**
	 * @param addressedTo The addressedTo to set.
	 */
	public void setAddressedTo(String addressedTo) {
		this.addressedTo = addressedTo;
	}
	/**
	 * @return Returns the confidential.
	 */
	public String getConfidential() {
		return confidential;
	}
	/**
	 * @param confidential The confidential to set.
	 */
	public void setConfidential(String confidential) {
		this.confidential = confidential;
	}
	/**
	 * @return Returns the parentFolderPath.
	 */
	public String getParentFolderPath() {
		return parentFolderPath;
	}
	/**
	 * @param parentFolderPath The parentFolderPath to set.
	 */
	public void setParentFolderPath(String parentFolderPath) {
		this.parentFolderPath = parentFolderPath;
	}
	/**
	 * @return Returns the subjectTypeDescription.
	 */
	public String getSubjectTypeDescription() {
		return subjectTypeDescription;
	}
	/**
	 * @param subjectTypeDescription The subjectTypeDescription to set.
	 */
	public void setSubjectTypeDescription(String subjectTypeDescription) {
		this.subjectTypeDescription = subjectTypeDescription;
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
	 * @return Returns the txtTo.
	 */
	public String getTxtTo() {
		return txtTo;
	}
	/**
	 * @param txtTo The txtTo to set.
	 */
	public void setTxtTo(String txtTo) {
		this.txtTo = txtTo;
	}
	/**
	 * @return Returns the outwardRemarks.
	 */
	public String getOutwardRemarks() {
		return outwardRemarks;
	}
	/**
	 * @param outwardRemarks The outwardRemarks to set.
	 */
	public void setOutwardRemarks(String outwardRemarks) {
		this.outwardRemarks = outwardRemarks;
	}
	/**
	 * @return Returns the officerComments.
	 */
	public String getOfficerComments() {
		return officerComments;
	}
	/**
	 * @param officerComments The officerComments to set.
	 */
	public void setOfficerComments(String officerComments) {
		this.officerComments = officerComments;
	}
	/**
	 * @return Returns the raisedBySK.
	 */
	public String getRaisedBySK() {
		return raisedBySK;
	}
	/**
	 * @param raisedBySK The raisedBySK to set.
	 */
	public void setRaisedBySK(String raisedBySK) {
		this.raisedBySK = raisedBySK;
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
}
