/*
 * Carries the outcome of one B2B record: an error flag, a recordID, a message, the record key as
 * text, and a status string. It is Serializable, so instances can be written out or passed between
 * tiers.
 */
package com.htc.iia.b2b.vo.response;

import java.io.Serializable;

public class B2BResponseVO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * A primitive boolean, so a new response counts as not in error until setError(true) is
	 * called.
	 */
	private boolean error;

	private Integer recordID;

	private String recordMessage;

	private String recordSK;

	private String status;

	public boolean isError() {
		return error;
	}

	public void setError(boolean error) {
		this.error = error;
	}

	public Integer getRecordID() {
		return recordID;
	}

	public void setRecordID(Integer recordID) {
		this.recordID = recordID;
	}

	public String getRecordMessage() {
		return recordMessage;
	}

	public void setRecordMessage(String recordMessage) {
		this.recordMessage = recordMessage;
	}

	public String getRecordSK() {
		return recordSK;
	}

	public void setRecordSK(String recordSK) {
		this.recordSK = recordSK;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
