/*
 * Holds the project shown at the head of the proforma register as plain strings, read from the
 * project details query. Each setter stores its argument as given, and each field stays null until
 * it is set.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

import java.io.Serializable;

/**
 * Carries the project shown at the head of the proforma register, as display strings read from the
 * project details query. No field is required or checked here.
 */
public class ProformaRegisterProjectDetailsDTO implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after fields are added.
	 */
	private static final long serialVersionUID = 1L;
	private String projectId;
	private String projectDescription;
	private String agencyName;
	private String departmentId;
	private String departmentName;
	private String personSalutation;
	/**
	 * The salutation and the name are separate fields, and nothing here joins them into one
	 * display name.
	 */
	private String personName;
	/**
	 * Dates are kept as the text supplied. No date type or format is enforced, and nothing checks
	 * that the end date follows the start date.
	 */
	private String projectStartDate;
	private String projectEndDate;
	/**
	 * The amount is text, so any separators or decimals are exactly what the query produced.
	 * Arithmetic on it needs an explicit parse first.
	 */
	private String estimatedProjectAmount;

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectDescription() {
		return projectDescription;
	}

	public void setProjectDescription(String projectDescription) {
		this.projectDescription = projectDescription;
	}

	public String getAgencyName() {
		return agencyName;
	}

	public void setAgencyName(String agencyName) {
		this.agencyName = agencyName;
	}

	public void setDepartmentId(String departmentId) {
		this.departmentId = departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	public void setDepartmentName(String departmentName) {
		this.departmentName = departmentName;
	}

	public void setPersonSalutation(String personSalutation) {
		this.personSalutation = personSalutation;
	}

	public String getPersonName() {
		return personName;
	}

	public void setPersonName(String personName) {
		this.personName = personName;
	}

	public String getProjectStartDate() {
		return projectStartDate;
	}

	public void setProjectStartDate(String projectStartDate) {
		this.projectStartDate = projectStartDate;
	}

	public String getProjectEndDate() {
		return projectEndDate;
	}

	public void setProjectEndDate(String projectEndDate) {
		this.projectEndDate = projectEndDate;
	}

	public String getEstimatedProjectAmount() {
		return estimatedProjectAmount;
	}

	public void setEstimatedProjectAmount(String estimatedProjectAmount) {
		this.estimatedProjectAmount = estimatedProjectAmount;
	}

}
