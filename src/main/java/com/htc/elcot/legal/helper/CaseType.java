/*
 * Holds one case-type row with its key, name and a count kept as text. It is built from a
 * three-element list or from explicit values, and getCaseTypeMap exposes the key as a one-entry
 * map keyed "caseTypeSk".
 */
package com.htc.elcot.legal.helper;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CaseType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long caseTypeSK;

	private String count;

	private String caseType;

	public CaseType() {
	}

	/**
	 * Only a list of exactly three elements is read, in key, name, count order; any other size
	 * leaves all fields null. The key text is parsed with Long.valueOf, so non-numeric or null
	 * text throws NumberFormatException.
	 */
	public CaseType(List caseTypeRow) {
		if (caseTypeRow != null && caseTypeRow.size() == 3) {
			caseTypeSK = Long.valueOf((String) caseTypeRow.get(0));
			caseType = (String) caseTypeRow.get(1);
			count = (String) caseTypeRow.get(2);
		}
	}

	public CaseType(Long caseTypeSK, String caseType, String count) {
		this.caseTypeSK = caseTypeSK;
		this.caseType = caseType;
		this.count = count;
	}

	public String getCaseType() {
		return caseType;
	}

	/**
	 * A new map is built on each call, holding only the current key, which may be null.
	 */
	public Map getCaseTypeMap() {
		Map<String, Long> caseTypeMap = new HashMap<String, Long>();
		caseTypeMap.put("caseTypeSk", caseTypeSK);
		return caseTypeMap;
	}

	public Long getCaseTypeSK() {
		return caseTypeSK;
	}

	public String getCount() {
		return count;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public void setCaseTypeMap(Map caseTypeMap) {
	}

	public void setCaseTypeSK(Long caseTypeSK) {
		this.caseTypeSK = caseTypeSK;
	}

	public void setCount(String count) {
		this.count = count;
	}

}
