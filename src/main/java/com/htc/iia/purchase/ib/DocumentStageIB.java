package com.htc.iia.purchase.ib;

import java.io.Serializable;

/**
 * Names the stage of a document to be moved on: the document header, the stage type and whether
 * the document was selected at that stage.
 */
public class DocumentStageIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long documentHeaderNbrSk;
	private Long documentStageTypeSk;
	private Boolean selected;

	public Long getDocumentHeaderNbrSk() {
		return documentHeaderNbrSk;
	}

	public void setDocumentHeaderNbrSk(Long documentHeaderNbrSk) {
		this.documentHeaderNbrSk = documentHeaderNbrSk;
	}

	public Long getDocumentStageTypeSk() {
		return documentStageTypeSk;
	}

	public void setDocumentStageTypeSk(Long documentStageTypeSk) {
		this.documentStageTypeSk = documentStageTypeSk;
	}

	public Boolean getSelected() {
		return selected;
	}

	public void setSelected(Boolean selected) {
		this.selected = selected;
	}
}
