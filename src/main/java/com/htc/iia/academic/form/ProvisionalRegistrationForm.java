/*
 * Holds a course and batch key as Long values, plus two XML payloads and the current tab name, for
 * a Struts form, with plain accessors and no checks or conversion of its own.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class ProvisionalRegistrationForm extends ActionForm{
	private static final long serialVersionUID = 1L;
	
	/**
	 * These Long keys stay null until set, and Struts converts the request text when filling them.
	 */
	private Long courseSK;
	private Long	batchSK;
	private String	scholarsAppliedXML;
	private String	universityResponseXML;
	private String	selectedTab;
	
	public Long getCourseSK() {
		return courseSK;
	}
	
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	
	public Long getBatchSK() {
		return batchSK;
	}
	
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	
	public String getScholarsAppliedXML() {
		return scholarsAppliedXML;
	}
	
	public void setScholarsAppliedXML(String scholarsAppliedXML) {
		this.scholarsAppliedXML = scholarsAppliedXML;
	}
	
	public String getUniversityResponseXML() {
		return universityResponseXML;
	}
	
	public void setUniversityResponseXML(String universityResponseXML) {
		this.universityResponseXML = universityResponseXML;
	}

	public String getSelectedTab() {
		return selectedTab;
	}

	public void setSelectedTab(String selectedTab) {
		this.selectedTab = selectedTab;
	}
}
