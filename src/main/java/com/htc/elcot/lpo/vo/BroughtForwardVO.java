/*
 * Serializable holder for a brought-forward entry: a file reference key, the date and the reason.
 */
package com.htc.elcot.lpo.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * All three field types are Serializable, and no setter validates, so any field may be null.
 */
public class BroughtForwardVO implements Serializable {
	private Long fileReferenceSK;
	/**
	 * A java.sql.Timestamp, so the time of day is kept as well as the date.
	 */
	private Timestamp broughtForwardDate;
	private String broughtForwardReason;

	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}

	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

	public Timestamp getBroughtForwardDate() {
		return broughtForwardDate;
	}

	public void setBroughtForwardDate(Timestamp broughtForwardDate) {
		this.broughtForwardDate = broughtForwardDate;
	}

	public String getBroughtForwardReason() {
		return broughtForwardReason;
	}

	public void setBroughtForwardReason(String broughtForwardReason) {
		this.broughtForwardReason = broughtForwardReason;
	}

}
