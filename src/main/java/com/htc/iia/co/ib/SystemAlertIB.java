package com.htc.iia.co.ib;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable alert bean. The same type also serves as a per-recipient entry in personDetails,
 * where only emailID, recipientName and recipientPersonSK are filled.
 */
public class SystemAlertIB implements Serializable{
	
	private static final long serialVersionUID = 6316424682517876058L;
	private String recipientName; 
	private String recipientPersonSK;
	private String systemAlertMsg;
	private String sysAlertMsgTitle;
	private String emailID;
	private String raisedPersonSK;
	
	/**
	 * Starts as an empty list rather than null, so addPersonDetail works on a freshly constructed
	 * instance.
	 */
	private ArrayList<SystemAlertIB> personDetails =new ArrayList<SystemAlertIB>();
	
	public SystemAlertIB() {}

	/**
	 * @return the emailID
	 */
	public String getEmailID() {
		return emailID;
	}

	/**
	 * @param emailID the emailID to set
	 */
	public void setEmailID(final String emailID) {
		this.emailID = emailID;
	}
	
	/**
	 * @return the recipientName
	 */
	public String getRecipientName() {
		return recipientName;
	}
	
	/**
	 * @param recipientName the recipientName to set
	 */
	public void setRecipientName(final String recipientName) {
		this.recipientName = recipientName;
	}
	
	/**
	 * @return the recipientPersonSK
	 */
	public String getRecipientPersonSK() {
		return recipientPersonSK;
	}
	
	/**
	 * @param recipientPersonSK the recipientPersonSK to set
	 */
	public void setRecipientPersonSK(final String recipientPersonSK) {
		this.recipientPersonSK = recipientPersonSK;
	}
	
	/**
	 * @return the systemAlertMsg
	 */
	public String getSystemAlertMsg() {
		return systemAlertMsg;
	}

	/**
	 * @param systemAlertMsg the systemAlertMsg to set
	 */
	public void setSystemAlertMsg(final String systemAlertMsg) {
		this.systemAlertMsg = systemAlertMsg;
	}

	/**
	 * @return the sysAlertMsgTitle
	 */
	public String getSysAlertMsgTitle() {
		return sysAlertMsgTitle;
	}

	/**
	 * @param sysAlertMsgTitle the sysAlertMsgTitle to set
	 */
	public void setSysAlertMsgTitle(final String sysAlertMsgTitle) {
		this.sysAlertMsgTitle = sysAlertMsgTitle;
	}
	
	/**
	 * @return the raisedPersonSK
	 */
	public String getRaisedPersonSK() {
		return raisedPersonSK;
	}

	/**
	 * @param raisedPersonSK the raisedPersonSK to set
	 */
	public void setRaisedPersonSK(final String raisedPersonSK) {
		this.raisedPersonSK = raisedPersonSK;
	}

	/**
	 * Appends a new entry on every call with no duplicate check, so adding the same person twice
	 * lists them twice.
	 */
	public void addPersonDetail(final String emailID, final String recipientName, final String recipientPersonSK){
		final SystemAlertIB systemAlertIB = new SystemAlertIB();
		systemAlertIB.setEmailID(emailID);
		systemAlertIB.setRecipientName(recipientName);
		systemAlertIB.setRecipientPersonSK(recipientPersonSK);
		personDetails.add(systemAlertIB);
	}
	
	/**
	 * Returns the live list, so a caller's changes show in this bean.
	 */
	public ArrayList<SystemAlertIB> getPersonDetails() {
		return personDetails;
	}

	/**
	 * Replaces the list reference. After a null is set here, addPersonDetail throws
	 * NullPointerException.
	 */
	public void setPersonDetails(final ArrayList<SystemAlertIB> personDetails) {
		this.personDetails = personDetails;
	}
	
}
