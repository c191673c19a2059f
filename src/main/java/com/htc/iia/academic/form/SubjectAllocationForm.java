/*
 * Struts form bean that carries the values of a subject allocation request as plain strings.
 * Struts fills each property through its setter from the request parameter of the same name, and
 * the action reads the values back through the getters. No field is parsed or checked here, so
 * empty, null or non-numeric values reach the caller unchanged.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class SubjectAllocationForm extends ActionForm {
	/**
	 * Fixed version stamp for Java serialization, which ActionForm supports; changing it makes
	 * instances serialized under the old value unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String courseSk;
	private String batchSk;
	private String courseCategorySk;
	private String courseTypeSk;
	/**
	 * Held as one raw string; nothing in this class parses or validates its content.
	 */
	private String topicDetailsXML;
	private String companyID;
	private String dateCreated;
	private String userCreated;
	private String dateModified;
	private String userModified;
	private String sortOrder;

	public String getCourseSk() {
		return courseSk;
	}

	public void setCourseSk(String courseSk) {
		this.courseSk = courseSk;
	}

	public String getCourseCategorySk() {
		return courseCategorySk;
	}

	public void setCourseCategorySk(String courseCategorySk) {
		this.courseCategorySk = courseCategorySk;
	}

	public String getCourseTypeSk() {
		return courseTypeSk;
	}

	public void setCourseTypeSk(String courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}

	public String getTopicDetailsXML() {
		return topicDetailsXML;
	}

	public void setTopicDetailsXML(String topicDetailsXML) {
		this.topicDetailsXML = topicDetailsXML;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(String sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * Static, so bean introspection does not treat it as a property and request population never
	 * touches it; it only exposes the constant above.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getBatchSk() {
		return batchSk;
	}

	public void setBatchSk(String batchSk) {
		this.batchSk = batchSk;
	}

}
