/*
 * Holds one grievance or complaint record as plain strings passed between a Struts page and its
 * action. It covers who raised it and against whom, to whom it is assigned, its classification and
 * type, its raised, assigned, due and closed dates, its statuses, a description and comments. Most
 * parties appear both as person or delegation keys and as separate text properties; these are
 * independent fields, and nothing here keeps them consistent. Struts fills the form through
 * setters whose names match request parameters, and no value is parsed or validated.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 */
public class GrievancesAndComplaintsForm extends ActionForm {

	/**
	 * ActionForm is serializable, and a fixed version number keeps a serialized form readable
	 * after fields change.
	 */
	private static final long serialVersionUID = 1L;

	/** Holds the assignedDate value */
	private String assignedDate;

	/** Holds the assignedToDelegationSK value */
	private String assignedToDelegationSK;

	/** Holds the assignedToPersonSK value */
	private String assignedToPersonSK;

	/** Holds the closedDate value */
	private String closedDate;

	/** Holds the comments value */
	private String comments;

	/** Holds the coordinationItemClassificationSK value */
	private String coordinationItemClassificationSK;

	/** Holds the coordinationItemID value */
	private String coordinationItemID;

	/** Holds the coordinationItemSK value */
	private String coordinationItemSK;

	/** Holds the coordinationItemType value */
	private String coordinationItemType;

	/** Holds the coordinationItemTypeSK value */
	private String coordinationItemTypeSK;

	/** Holds the dateCreated value */
	private String dateCreated;

	/** Holds the description value */
	private String description;

	/** Holds the dueDate value */
	private String dueDate;

	/** Holds the processStatus value */
	private String processStatus;

	/** Holds the raisedAgainstPersonSK value */
	private String raisedAgainstPersonSK;

	/** Holds the raisedAgainstdelegationSK value */
	private String raisedAgainstdelegationSK;

	/** Holds the raisedByPersonSK value */
	private String raisedByPersonSK;

	/** Holds the raisedDate value */
	private String raisedDate;

	/** Holds the status value */
	private String status;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the assignedTo value */
	private String assignedTo;

	/** Holds the grievanceType value */
	private String grievanceType;

	/** Holds the raisedAgainst value */
	private String raisedAgainst;

	/** Holds the raisedBy value */
	private String raisedBy;

	/**
	 * All four dates are strings in the page's format. Nothing here checks that assignment, due or
	 * closing dates follow the raised date.
	 */
	public String getAssignedDate() {
		return assignedDate;
	}

	public void setAssignedDate(String assignedDate) {
		this.assignedDate = assignedDate;
	}

	/**
	 * A delegation key and a person key are held side by side for the assignee. Either, both or
	 * neither may be set, since no rule here ties them together.
	 */
	public String getAssignedToDelegationSK() {
		return assignedToDelegationSK;
	}

	public void setAssignedToDelegationSK(String assignedToDelegationSK) {
		this.assignedToDelegationSK = assignedToDelegationSK;
	}

	public String getAssignedToPersonSK() {
		return assignedToPersonSK;
	}

	public void setAssignedToPersonSK(String assignedToPersonSK) {
		this.assignedToPersonSK = assignedToPersonSK;
	}

	public String getClosedDate() {
		return closedDate;
	}

	public void setClosedDate(String closedDate) {
		this.closedDate = closedDate;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getCoordinationItemClassificationSK() {
		return coordinationItemClassificationSK;
	}

	public void setCoordinationItemClassificationSK(String coordinationItemClassificationSK) {
		this.coordinationItemClassificationSK = coordinationItemClassificationSK;
	}

	/**
	 * coordinationItemID and coordinationItemSK are separate strings, and setting one leaves the
	 * other as it was.
	 */
	public String getCoordinationItemID() {
		return coordinationItemID;
	}

	public void setCoordinationItemID(String coordinationItemID) {
		this.coordinationItemID = coordinationItemID;
	}

	public String getCoordinationItemSK() {
		return coordinationItemSK;
	}

	public void setCoordinationItemSK(String coordinationItemSK) {
		this.coordinationItemSK = coordinationItemSK;
	}

	/**
	 * coordinationItemType and coordinationItemTypeSK are stored apart, and updating one never
	 * updates the other.
	 */
	public String getCoordinationItemType() {
		return coordinationItemType;
	}

	public void setCoordinationItemType(String coordinationItemType) {
		this.coordinationItemType = coordinationItemType;
	}

	public String getCoordinationItemTypeSK() {
		return coordinationItemTypeSK;
	}

	public void setCoordinationItemTypeSK(String coordinationItemTypeSK) {
		this.coordinationItemTypeSK = coordinationItemTypeSK;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDueDate() {
		return dueDate;
	}

	public void setDueDate(String dueDate) {
		this.dueDate = dueDate;
	}

	/**
	 * processStatus is a separate property from status, and each is changed only by its own
	 * setter.
	 */
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	public String getRaisedAgainstPersonSK() {
		return raisedAgainstPersonSK;
	}

	public void setRaisedAgainstPersonSK(String raisedAgainstPersonSK) {
		this.raisedAgainstPersonSK = raisedAgainstPersonSK;
	}

	/**
	 * The lower-case d makes the request parameter name raisedAgainstdelegationSK, unlike
	 * assignedToDelegationSK, so a parameter cased the other way is ignored.
	 */
	public String getRaisedAgainstdelegationSK() {
		return raisedAgainstdelegationSK;
	}

	public void setRaisedAgainstdelegationSK(String raisedAgainstdelegationSK) {
		this.raisedAgainstdelegationSK = raisedAgainstdelegationSK;
	}

	public String getRaisedByPersonSK() {
		return raisedByPersonSK;
	}

	public void setRaisedByPersonSK(String raisedByPersonSK) {
		this.raisedByPersonSK = raisedByPersonSK;
	}

	public String getRaisedDate() {
		return raisedDate;
	}

	public void setRaisedDate(String raisedDate) {
		this.raisedDate = raisedDate;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * assignedTo, raisedAgainst and raisedBy are text properties held apart from the person and
	 * delegation keys, and neither side is derived from the other.
	 */
	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public String getGrievanceType() {
		return grievanceType;
	}

	public void setGrievanceType(String grievanceType) {
		this.grievanceType = grievanceType;
	}

	public String getRaisedAgainst() {
		return raisedAgainst;
	}

	public void setRaisedAgainst(String raisedAgainst) {
		this.raisedAgainst = raisedAgainst;
	}

	public String getRaisedBy() {
		return raisedBy;
	}

	/**
	 * As with every setter here, the value is stored as given, including null or an empty string.
	 */
	public void setRaisedBy(String raisedBy) {
		this.raisedBy = raisedBy;
	}
}
