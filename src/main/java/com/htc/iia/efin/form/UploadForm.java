package com.htc.iia.efin.form;

import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Form bean for a file upload; the forms of screens that upload a file extend it.
 */
public class UploadForm extends ActionForm {

	private static final long serialVersionUID = 1L;
	private FormFile theFile;

	/**
	 * Set only when the page posts multipart/form-data with a file input named theFile.
	 */
	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

}
