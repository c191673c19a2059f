package com.htc.iia.security.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form of the e-mail screen. txtFile is an attachment being uploaded.
 */
public class EmailForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String mode;
	private String from;
	private String to;
	private String cc;
	private String subject;
	private String description;
	private String personID;
	private String hdnFileName;
	private String fileNameXML;
	private String noteFileList;
	private String year;
	private FormFile txtFile;

	/**
	 * @return the mode
	 */
	public String getMode() {
		return mode;
	}

	/**
	 * @param mode the mode to set
	 */
	public void setMode(String mode) {
		this.mode = mode;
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
	 * @return the to
	 */
	public String getTo() {
		return to;
	}

	/**
	 * @param to the to to set
	 */
	public void setTo(String to) {
		this.to = to;
	}

	/**
	 * @return the cc
	 */
	public String getCc() {
		return cc;
	}

	/**
	 * @param cc the cc to set
	 */
	public void setCc(String cc) {
		this.cc = cc;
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
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the personID
	 */
	public String getPersonID() {
		return personID;
	}

	/**
	 * @param personID the personID to set
	 */
	public void setPersonID(String personID) {
		this.personID = personID;
	}

	/**
	 * @return the hdnFileName
	 */
	public String getHdnFileName() {
		return hdnFileName;
	}

	/**
	 * @param hdnFileName the hdnFileName to set
	 */
	public void setHdnFileName(String hdnFileName) {
		this.hdnFileName = hdnFileName;
	}

	/**
	 * @return the fileNameXML
	 */
	public String getFileNameXML() {
		return fileNameXML;
	}

	/**
	 * @param fileNameXML the fileNameXML to set
	 */
	public void setFileNameXML(String fileNameXML) {
		this.fileNameXML = fileNameXML;
	}

	/**
	 * @return the noteFileList
	 */
	public String getNoteFileList() {
		return noteFileList;
	}

	/**
	 * @param noteFileList the noteFileList to set
	 */
	public void setNoteFileList(String noteFileList) {
		this.noteFileList = noteFileList;
	}

	/**
	 * @return the year
	 */
	public String getYear() {
		return year;
	}

	/**
	 * @param year the year to set
	 */
	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * @return the txtFile
	 */
	public FormFile getTxtFile() {
		return txtFile;
	}

	/**
	 * @param txtFile the txtFile to set
	 */
	public void setTxtFile(FormFile txtFile) {
		this.txtFile = txtFile;
	}

}
