package com.htc.elcot.lpo.form;

import java.sql.Timestamp;

import org.apache.struts.action.ActionForm;

public class BroughtForwardForm extends ActionForm{
	
	/**
	 * This is a Long, not a long, so a missing file reference reads as null rather than 0. Callers
	 * that unbox it need to check for null first.
	 */
	private Long fileReferenceSK;
	/**
	 * This is a Timestamp-typed property, so posted text has to be converted before it can be set.
	 * This class defines no conversion.
	 */
	private Timestamp broughtForwardDate;
	private String broughtForwardReason;
	
	/**
	 * @return Returns the broughtForwardDate.
	 */
	public Timestamp getBroughtForwardDate() {
		return broughtForwardDate;
	}
	/**
	 * @param broughtForwardDate The broughtForwardDate to set.
	 */
	public void setBroughtForwardDate(Timestamp broughtForwardDate) {
		this.broughtForwardDate = broughtForwardDate;
	}
	/**
	 * @return Returns the broughtForwardReason.
	 */
	public String getBroughtForwardReason() {
		return broughtForwardReason;
	}
	/**
	 * @param broughtForwardReason The broughtForwardReason to set.
	 */
	public void setBroughtForwardReason(String broughtForwardReason) {
		this.broughtForwardReason = broughtForwardReason;
	}
	/**
	 * @return Returns the fileReferenceSK.
	 */
	public Long getFileReferenceSK() {
		return fileReferenceSK;
	}
	/**
	 * @param fileReferenceSK The fileReferenceSK to set.
	 */
	public void setFileReferenceSK(Long fileReferenceSK) {
		this.fileReferenceSK = fileReferenceSK;
	}
}
