package com.htc.elcot.lpo.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts binds parameters by setter name, so the hdn-prefixed properties must be sent under
 * exactly those names, for example hdnCoordinationItemSK. Every field is plain text and starts
 * null.
 */
public class OutwardRegisterForm extends ActionForm{
	
	private String companyID;
	private String command;
	private String hdnCoordinationItemSK;
	private String hdnCoordinationItemCISK;
	/**
	 * Held as the text the page sends. This class does no date parsing, so the page and the
	 * reading code must agree on the format.
	 */
	private String hdnCurrentDate;
	private String outwardNumber;
	private String dateOfDispatch;
	private String communicationSK;
	private String remarks;
	/**
	 * @return the companyID
	 */
	public String getCompanyID() {
		return companyID;
	}
	/**
	 * @param companyID the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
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
	 * @return the hdnCoordinationItemSK
	 */
	public String getHdnCoordinationItemSK() {
		return hdnCoordinationItemSK;
	}
	/**
	 * @param hdnCoordinationItemSK the hdnCoordinationItemSK to set
	 */
	public void setHdnCoordinationItemSK(String hdnCoordinationItemSK) {
		this.hdnCoordinationItemSK = hdnCoordinationItemSK;
	}
	/**
	 * @return the hdnCoordinationItemCISK
	 */
	public String getHdnCoordinationItemCISK() {
		return hdnCoordinationItemCISK;
	}
	/**
	 * @param hdnCoordinationItemCISK the hdnCoordinationItemCISK to set
	 */
	public void setHdnCoordinationItemCISK(String hdnCoordinationItemCISK) {
		this.hdnCoordinationItemCISK = hdnCoordinationItemCISK;
	}
	/**
	 * @return the outwardNumber
	 */
	public String getOutwardNumber() {
		return outwardNumber;
	}
	/**
	 * @param outwardNumber the outwardNumber to set
	 */
	public void setOutwardNumber(String outwardNumber) {
		this.outwardNumber = outwardNumber;
	}
	/**
	 * @return the dateOfDispatch
	 */
	public String getDateOfDispatch() {
		return dateOfDispatch;
	}
	/**
	 * @param dateOfDispatch the dateOfDispatch to set
	 */
	public void setDateOfDispatch(String dateOfDispatch) {
		this.dateOfDispatch = dateOfDispatch;
	}
	/**
	 * @return the communicationSK
	 */
	public String getCommunicationSK() {
		return communicationSK;
	}
	/**
	 * @param communicationSK the communicationSK to set
	 */
	public void setCommunicationSK(String communicationSK) {
		this.communicationSK = communicationSK;
	}
	/**
	 * @return the remarks
	 */
	public String getRemarks() {
		return remarks;
	}
	/**
	 * @param remarks the remarks to set
	 */
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	/**
	 * @return the hdnCurrentDate
	 */
	public String getHdnCurrentDate() {
		return hdnCurrentDate;
	}
	/**
	 * @param hdnCurrentDate the hdnCurrentDate to set
	 */
	public void setHdnCurrentDate(String hdnCurrentDate) {
		this.hdnCurrentDate = hdnCurrentDate;
	}	
	
}
