/*
 * Mutable value object for a single note, holding its keys, level and sequence numbers, text,
 * attachment details, login name and date strings, each reached only through a getter and setter
 * pair. Three flag fields start with defaults, so a new instance has values there before any
 * setter runs; every other field starts null. Dates are kept as strings, so any parsing or
 * formatting happens outside this class.
 */
package com.htc.iia.components.notes.vo;

import com.htc.iia.framework.AbstractVO;

public class NotesVO extends AbstractVO {

	
	/**
	 * Held beside notesSk as a separate Long; nothing in this class links the two values.
	 */
	private Long notesSkRef;
	
	private Long notesSk;

	private Long companySk;
	
	private String notesId;
	
	/**
	 * The level and sequence numbers have no default and stay null until set, so unboxing them
	 * without a check throws a NullPointerException.
	 */
	private Long levelNbr;

	private Long sequenceNbr;
	
	/**
	 * New notes default to "Y" here; setLeafIndicator replaces it with whatever string is passed,
	 * including null.
	 */
	private String leafIndicator = "Y";
	
	private Long notesTypeSk;
	
	private String areaNotes;
	
	private String fileName;
	
	private String attachmentTitle;

	public String getAreaNotes() {
		return areaNotes;
	}


	public void setAreaNotes(String areaNotes) {
		this.areaNotes = areaNotes;
	}

	
	/**
	 * Held as a String rather than a date type, so its format is whatever the caller sets; no
	 * parsing happens here.
	 */
	private String notedOn;
	
	private Long notesEntityValueSk;
	
	private String loginName;
	
	private String dateCreatedOn;
	
	
	private Long notesEntitySk;
	
	private String transparentFlag;
	
	/**
	 * Both include flags default to "N"; the setters do not restrict the values to "Y" or "N".
	 */
	private String includeDate ="N";
	
    private String includeTime ="N";
	
	
	public String getAttachmentTitle() {
		return attachmentTitle;
	}


	public void setAttachmentTitle(String attachmentTitle) {
		this.attachmentTitle = attachmentTitle;
	}


	public Long getCompanySk() {
		return companySk;
	}


	public void setCompanySk(Long companySk) {
		this.companySk = companySk;
	}


	public String getFileName() {
		return fileName;
	}


	public void setFileName(String fileName) {
		this.fileName = fileName;
	}


	public String getLeafIndicator() {
		return leafIndicator;
	}


	public void setLeafIndicator(String leafIndicator) {
		this.leafIndicator = leafIndicator;
	}


	public Long getLevelNbr() {
		return levelNbr;
	}


	public void setLevelNbr(Long levelNbr) {
		this.levelNbr = levelNbr;
	}


	public String getNotedOn() {
		return notedOn;
	}


	public void setNotedOn(String notedOn) {
		this.notedOn = notedOn;
	}



	public Long getNotesEntityValueSk() {
		return notesEntityValueSk;
	}


	public void setNotesEntityValueSk(Long notesEntityValueSk) {
		this.notesEntityValueSk = notesEntityValueSk;
	}


	public String getNotesId() {
		return notesId;
	}


	public void setNotesId(String notesId) {
		this.notesId = notesId;
	}


	public Long getNotesSk() {
		return notesSk;
	}


	public void setNotesSk(Long notesSk) {
		this.notesSk = notesSk;
	}


	public Long getNotesSkRef() {
		return notesSkRef;
	}


	public void setNotesSkRef(Long notesSkRef) {
		this.notesSkRef = notesSkRef;
	}


	public Long getNotesTypeSk() {
		return notesTypeSk;
	}


	public void setNotesTypeSk(Long notesTypeSk) {
		this.notesTypeSk = notesTypeSk;
	}


	public Long getSequenceNbr() {
		return sequenceNbr;
	}


	public void setSequenceNbr(Long sequenceNbr) {
		this.sequenceNbr = sequenceNbr;
	}


	public String getLoginName() {
		return loginName;
	}


	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}


	public String getDateCreatedOn() {
		return dateCreatedOn;
	}


	public void setDateCreatedOn(String dateCreatedOn) {
		this.dateCreatedOn = dateCreatedOn;
	}


	public Long getNotesEntitySk() {
		return notesEntitySk;
	}


	public void setNotesEntitySk(Long notesEntitySk) {
		this.notesEntitySk = notesEntitySk;
	}


	public String getTransparentFlag() {
		return transparentFlag;
	}


	public void setTransparentFlag(String transparentFlag) {
		this.transparentFlag = transparentFlag;
	}


	public String getIncludeDate() {
		return includeDate;
	}


	public void setIncludeDate(String includeDate) {
		this.includeDate = includeDate;
	}


	public String getIncludeTime() {
		return includeTime;
	}


	public void setIncludeTime(String includeTime) {
		this.includeTime = includeTime;
	}
	
	
}
