package com.htc.iia.components.form;

import org.apache.struts.action.ActionForm;

/**
 * Form of the coordination item (notice) screen. The delegation XML holds the delegation rows.
 */
public class CoordinationItemForm extends ActionForm {

	private static final long serialVersionUID = 1L;

	private String command;
	private String screen;
	private String coordinationItemsSK;
	private String coordinationItemID;
	private String coordinationItemType;
	private String coordinationItemTypeSK;
	private String coordinationItemClassificationSK;
	private String title;
	private String description;
	private String date;
	private String validFrom;
	private String validTo;
	private String refNo;
	private String refDate;
	private String priority;
	private String sendTo;
	private String sendBy;
	private String personSK;
	private String status;
	private String processStatus;
	private String userCreated;
	private String dateCreated;
	private String delgationXML;

	/**
	 * @return the command
	 */
	public String getCommand() {
		return command;
	}

	/**
	 * @param command the command to set
	 */
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * @return the screen
	 */
	public String getScreen() {
		return screen;
	}

	/**
	 * @param screen the screen to set
	 */
	public void setScreen(String screen) {
		this.screen = screen;
	}

	/**
	 * @return the coordinationItemsSK
	 */
	public String getCoordinationItemsSK() {
		return coordinationItemsSK;
	}

	/**
	 * @param coordinationItemsSK the coordinationItemsSK to set
	 */
	public void setCoordinationItemsSK(String coordinationItemsSK) {
		this.coordinationItemsSK = coordinationItemsSK;
	}

	/**
	 * @return the coordinationItemID
	 */
	public String getCoordinationItemID() {
		return coordinationItemID;
	}

	/**
	 * @param coordinationItemID the coordinationItemID to set
	 */
	public void setCoordinationItemID(String coordinationItemID) {
		this.coordinationItemID = coordinationItemID;
	}

	/**
	 * @return the coordinationItemType
	 */
	public String getCoordinationItemType() {
		return coordinationItemType;
	}

	/**
	 * @param coordinationItemType the coordinationItemType to set
	 */
	public void setCoordinationItemType(String coordinationItemType) {
		this.coordinationItemType = coordinationItemType;
	}

	/**
	 * @return the coordinationItemTypeSK
	 */
	public String getCoordinationItemTypeSK() {
		return coordinationItemTypeSK;
	}

	/**
	 * @param coordinationItemTypeSK the coordinationItemTypeSK to set
	 */
	public void setCoordinationItemTypeSK(String coordinationItemTypeSK) {
		this.coordinationItemTypeSK = coordinationItemTypeSK;
	}

	/**
	 * @return the coordinationItemClassificationSK
	 */
	public String getCoordinationItemClassificationSK() {
		return coordinationItemClassificationSK;
	}

	/**
	 * @param coordinationItemClassificationSK the coordinationItemClassificationSK to set
	 */
	public void setCoordinationItemClassificationSK(String coordinationItemClassificationSK) {
		this.coordinationItemClassificationSK = coordinationItemClassificationSK;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the date
	 */
	public String getDate() {
		return date;
	}

	/**
	 * @param date the date to set
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * @return the validFrom
	 */
	public String getValidFrom() {
		return validFrom;
	}

	/**
	 * @param validFrom the validFrom to set
	 */
	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	/**
	 * @return the validTo
	 */
	public String getValidTo() {
		return validTo;
	}

	/**
	 * @param validTo the validTo to set
	 */
	public void setValidTo(String validTo) {
		this.validTo = validTo;
	}

	/**
	 * @return the refNo
	 */
	public String getRefNo() {
		return refNo;
	}

	/**
	 * @param refNo the refNo to set
	 */
	public void setRefNo(String refNo) {
		this.refNo = refNo;
	}

	/**
	 * @return the refDate
	 */
	public String getRefDate() {
		return refDate;
	}

	/**
	 * @param refDate the refDate to set
	 */
	public void setRefDate(String refDate) {
		this.refDate = refDate;
	}

	/**
	 * @return the priority
	 */
	public String getPriority() {
		return priority;
	}

	/**
	 * @param priority the priority to set
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	/**
	 * @return the sendTo
	 */
	public String getSendTo() {
		return sendTo;
	}

	/**
	 * @param sendTo the sendTo to set
	 */
	public void setSendTo(String sendTo) {
		this.sendTo = sendTo;
	}

	/**
	 * @return the sendBy
	 */
	public String getSendBy() {
		return sendBy;
	}

	/**
	 * @param sendBy the sendBy to set
	 */
	public void setSendBy(String sendBy) {
		this.sendBy = sendBy;
	}

	/**
	 * @return the personSK
	 */
	public String getPersonSK() {
		return personSK;
	}

	/**
	 * @param personSK the personSK to set
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	/**
	 * @return the status
	 */
	public String getStatus() {
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		return processStatus;
	}

	/**
	 * @param processStatus the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * @return the userCreated
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the dateCreated
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated the dateCreated to set
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the delgationXML
	 */
	public String getDelgationXML() {
		return delgationXML;
	}

	/**
	 * @param delgationXML the delgationXML to set
	 */
	public void setDelgationXML(String delgationXML) {
		this.delgationXML = delgationXML;
	}

}
