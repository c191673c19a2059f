/*
 * Struts ActionForm that carries one code-table row between request and action: identifier, code,
 * description, sort order, activation date and flag, company, and creation and modification audit
 * stamps, plus a selection flag and a command string. Each field is private behind a plain getter
 * and setter, with no validation, reset or defaulting. Struts fills the fields by matching request
 * parameter names to these property names, so renaming an accessor changes which parameter binds
 * to it.
 */
package com.htc.iia.framework.codes.form;

import java.sql.Timestamp;

import org.apache.struts.action.ActionForm;

public class CodesForm extends ActionForm{
	private Long id;
	private String code;
	private String description;
	private Long sortOrder;
	private Timestamp activeDate;
	/**
	 * Stored as free text; no allowed values are checked here.
	 */
	private String activeFlag;	
	private String companyID;
	private Timestamp dateCreated;
	private String  userCreated;
	private Timestamp dateModified;
	private String userModified;
	/**
	 * Primitive, so a new form starts unselected (false) rather than null.
	 */
	private boolean selectedForUpdate;
	private String command;

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	
	public void setSelectedForUpdate(boolean selectedForUpdate) {
		this.selectedForUpdate = selectedForUpdate;
	}

	/**
	 * Uses the get prefix instead of is; JavaBeans introspection accepts either for a boolean
	 * property.
	 */
	public boolean getSelectedForUpdate() {
		return selectedForUpdate;
	}
	
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * Keeps the caller's Timestamp reference, and Timestamp is mutable, so later changes to that
	 * object show through this form.
	 */
	public void setDateCreated(Timestamp date) {
		this.dateCreated = date;
	}

	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp date) {
		this.dateModified = date;
	}
	
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}
}
