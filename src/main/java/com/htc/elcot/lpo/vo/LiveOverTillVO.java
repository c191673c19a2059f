/*
 * Serializable holder for one file's lot details: the file reference, renewal, revoke and lot
 * dates, a reason and a person key.
 */
package com.htc.elcot.lpo.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Setters store values as given and getters return the same references, so Timestamp values, which
 * are mutable, are shared with callers; every field starts null.
 */
public class LiveOverTillVO implements Serializable {
	private Long fileReferenceSK;
	private Timestamp lotRenewaLDate;
	private String lotReason;
	private Timestamp lotRevokeDate;
	private Timestamp lotDate;
	private Long lotPersonSK;

	public Timestamp getLotRenewaLDate() {
		return lotRenewaLDate;
	}

	public void setLotRenewaLDate(Timestamp lotRenewaLDate) {
		this.lotRenewaLDate = lotRenewaLDate;
	}

	public Timestamp getLotDate() {
		return lotDate;
	}

	public void setLotDate(Timestamp lotDate) {
		this.lotDate = lotDate;
	}

	public Long getLotPersonSK() {
		return lotPersonSK;
	}

	public void setLotPersonSK(Long lotPersonSK) {
		this.lotPersonSK = lotPersonSK;
	}

	public Timestamp getLotRevokeDate() {
		return lotRevokeDate;
	}

	public void setLotRevokeDate(Timestamp lotRevokeDate) {
		this.lotRevokeDate = lotRevokeDate;
	}

	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}

	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}

	public String getLotReason() {
		return lotReason;
	}

	public void setLotReason(String lotReason) {
		this.lotReason = lotReason;
	}

}
