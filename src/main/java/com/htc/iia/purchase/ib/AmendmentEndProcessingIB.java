package com.htc.iia.purchase.ib;

import java.io.Serializable;

/**
 * The message put on the amendment end queue when the amendment of a document is finished:
 * its header and the status and document status its temporary rows are cleaned up with.
 */
public class AmendmentEndProcessingIB implements Serializable {

	private static final long serialVersionUID = 1L;

	private String message;
	private Long documentHeaderSK;
	private String status;
	private String documentStatus;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Long getDocumentHeaderSK() {
		return documentHeaderSK;
	}

	public void setDocumentHeaderSK(Long documentHeaderSK) {
		this.documentHeaderSK = documentHeaderSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getDocumentStatus() {
		return documentStatus;
	}

	public void setDocumentStatus(String documentStatus) {
		this.documentStatus = documentStatus;
	}
}
