/*
 * Struts form bean for the attachment screen, holding the note title and uploaded file plus hidden
 * fields with the keys AttachmentAction needs for upload and delete.
 */
package com.htc.iia.components.notes.action;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

public class AttachmentActionForm extends ActionForm {
	
	private static final long serialVersionUID = 1L;		
	/**
	 * Comma-separated note keys of the attachments to delete.
	 */
	private String  hdnAttsSK;	
	/**
	 * Reference note key, parsed as the new note's reference when the object flag is not Y.
	 */
	private String  hdnNotesSK;	
	private String txtTitle;	
	private FormFile txtFile;	
	
	private String hdnFileNames;
	/**
	 * Y makes AttachmentAction look up or create the entity value row; any other value takes it
	 * from hdnNotesEntityValueSk.
	 */
	private String hdnObjectFlag; //"Y" or "N"
	private String hdnNotesEntityValueSk; 
	
	
	public void setTxtTitle(String txtTitle) {
		this.txtTitle = txtTitle;
	}
	
	
	public String getTxtTitle() {
		return txtTitle;
	}
	
	public String getHdnNotesSK() {
		return hdnNotesSK;
	}
	
	public void setHdnNotesSK(String hdnNotesSK) {
		this.hdnNotesSK = hdnNotesSK;
	}

	public FormFile getTxtFile() {
		return txtFile;
	}
	
	public void setTxtFile(FormFile txtFile) {
		this.txtFile = txtFile;
	}
	
		
	public String getHdnAttsSK() {
		return hdnAttsSK;
	}
	
	public void setHdnAttsSK(String hdnAttsSK) {
		this.hdnAttsSK = hdnAttsSK;
	}
	
	public String getHdnFileNames() {
		return hdnFileNames;
	}
	
	public void setHdnFileNames(String hdnFileNames) {
		this.hdnFileNames = hdnFileNames;
	}
	
	public String getHdnObjectFlag() {
		return hdnObjectFlag;
	}
	
	public void setHdnObjectFlag(String hdnObjectFlag) {
		this.hdnObjectFlag = hdnObjectFlag;
	}
	
	public String getHdnNotesEntityValueSk() {
		return hdnNotesEntityValueSk;
	}
	
	public void setHdnNotesEntityValueSk(String hdnNotesEntityValueSk) {
		this.hdnNotesEntityValueSk = hdnNotesEntityValueSk;
	}
	
}
