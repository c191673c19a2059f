/*
 * Holds one case row as six strings (case ID, date, title, petitioner, status, remarks). It is
 * filled either from a six-element list in that positional order or from explicit arguments, and
 * getCaseDetailsMap exposes the case ID alone as a map.
 */
package com.htc.elcot.legal.helper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String caseID;

	private String date;

	private String title;

	private String petitioner;

	private String status;

	private String remarks;

	public CaseDetails() {
	}

	/**
	 * Fields are read by position only when the list has exactly six elements; a null list or any
	 * other size leaves every field null instead of failing. Each element must be a String or
	 * null, or the cast throws ClassCastException.
	 */
	public CaseDetails(List caseTypeRow) {
		if (caseTypeRow != null && caseTypeRow.size() == 6) {
			caseID = (String) caseTypeRow.get(0);
			date = (String) caseTypeRow.get(1);
			title = (String) caseTypeRow.get(2);
			petitioner = (String) caseTypeRow.get(3);
			status = (String) caseTypeRow.get(4);
			remarks = (String) caseTypeRow.get(5);
		}
	}

	public CaseDetails(String caseID, String date, String title,
			String petitioner, String status, String remarks) {
		this.caseID = caseID;
		this.date = date;
		this.title = title;
		this.petitioner = petitioner;
		this.status = status;
		this.remarks = remarks;
	}

	/**
	 * A new one-entry map keyed "caseID" is built on each call, so it carries the current case ID
	 * and changing it does not touch this object.
	 */
	public Map getCaseDetailsMap() {
		Map<String, String> caseDetailsMap = new HashMap<String, String>();
		caseDetailsMap.put("caseID", caseID);
		return caseDetailsMap;
	}

	public String getCaseID() {
		return caseID;
	}

	public String getDate() {
		return date;
	}

	public String getPetitioner() {
		return petitioner;
	}

	public String getRemarks() {
		return remarks;
	}

	public String getStatus() {
		return status;
	}

	public String getTitle() {
		return title;
	}

	public void setCaseDetailsMap(Map caseDetailsMap) {
	}

	public void setCaseID(String caseID) {
		this.caseID = caseID;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setPetitioner(String petitioner) {
		this.petitioner = petitioner;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
