package com.htc.iia.framework.mail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * This class will be used to specify the recipients
 * to send mail
 * 
 */
public class Recipient implements Serializable
{
	/**
	 * Fixed serialVersionUID, so serialized Recipient objects still match this class when it
	 * changes.
	 */
	private static final long serialVersionUID = 2245452594303785999L;
	
    /**
     * RecipientInfo keeps the optional display name. The String getters expose only the email
     * part.
     */
    private ArrayList<RecipientInfo> arrListRecipients = new ArrayList<RecipientInfo>();
    private ArrayList<RecipientInfo> arrListCCRecipients = new ArrayList<RecipientInfo>();
    private ArrayList<RecipientInfo> arrListBCCRecipients = new ArrayList<RecipientInfo>();
    
    /**
     *  Set the To recipients for mail
     */
    public void setRecipients( ArrayList<String> arrListRecipients )
    {
    	// Appends to the existing list rather than replacing it, and keeps duplicates. A null list
    	// throws NullPointerException.
    	for(String mailID:arrListRecipients){
    		RecipientInfo recipientInfo = new RecipientInfo();
    		recipientInfo.setEmailID(mailID);
    		this.arrListRecipients.add(recipientInfo);
    	}
    }
    
    /**
     *  Get the To recipients of mail
     * 
     * @return
     */
    public ArrayList<String> getRecipients()
    {
    	// A new list on every call, so changes to it do not reach this Recipient. Entries with a
    	// null email appear as null.
    	ArrayList<String> recipients = new ArrayList<String>();
    	for(RecipientInfo recipientInfo:arrListRecipients){
    		recipients.add(recipientInfo.getEmailID());
    	}
        return recipients;
    }
    
    /**
     * Method used to add single recipient<br>
     * 
     * @param recipient
     */
    public void addRecipient( String recipient )
    {
    	// No address check happens here; addresses are parsed only when MailComposer sends.
    	RecipientInfo recipientInfo = new RecipientInfo ();
    	recipientInfo.setEmailID(recipient);
        arrListRecipients.add( recipientInfo ) ;
    }
    
    /**
     * Method used to add single new recipient with name<br>
     * 
     * @param emailID
     * @param recipientName
     */
    public void addRecipient(String emailID, String recipientName ){
    	RecipientInfo recipientInfo = new RecipientInfo ();
    	recipientInfo.setEmailID(emailID);
    	recipientInfo.setRecipientName(recipientName);
        arrListRecipients.add( recipientInfo ) ;
    }
    
    /**
     * Method returns list of recipientinfo object<br>
     * 
     * @return
     */
    public ArrayList<RecipientInfo> getRecipientWithName(){
    	// Returns the live internal list, so changes made by the caller alter the recipients.
    	// MailComposer reads only the email strings, so names do not reach the sent mail.
    	return arrListRecipients;
    }
    
    /**
     *  Set the CC recipients for mail
     * 
     * @param arrListCCRecipients
     */
    public void setCCRecipients( ArrayList<String> arrListCCRecipients )
    {
    	// Appends like setRecipients; null throws NullPointerException.
    	for(String mailID:arrListCCRecipients){
    		RecipientInfo recipientInfo = new RecipientInfo();
    		recipientInfo.setEmailID(mailID);
    		this.arrListCCRecipients.add(recipientInfo);
    	}
    }

    /**
     *  Get the CC recipients of mail
     * 
     * @return
     */
    public ArrayList<String> getCCRecipients()
    {
    	// A new list on every call, detached from the internal CC list.
    	ArrayList<String> recipients = new ArrayList<String>();
    	for(RecipientInfo recipientInfo:arrListCCRecipients){
    		recipients.add(recipientInfo.getEmailID());
    	}
        return recipients;
    }
    
    /**
     * Add cc recipient 
     * 
     * @param ccRecipient
     */
    public void addCCRecipient( String ccRecipient )
    {
    	RecipientInfo recipientInfo = new RecipientInfo ();
    	recipientInfo.setEmailID(ccRecipient);
        arrListCCRecipients.add( recipientInfo ) ;
    }
    
    /**
     * Method used to add single new recipient with their name<br>
     * 
     * @param emailID
     * @param recipientName
     */
    public void addCCRecipient(String emailID, String recipientName ){
    	RecipientInfo recipientInfo = new RecipientInfo ();
    	recipientInfo.setEmailID(emailID);
    	recipientInfo.setRecipientName(recipientName);
        arrListCCRecipients.add( recipientInfo ) ;
    }
    
    /**
     * Method returns list of recipientinfo object<br>
     * 
     * @return
     */
    public ArrayList<RecipientInfo> getCCRecipientWithName(){
    	// Returns the live internal CC list.
    	return arrListCCRecipients;
    }
    
    /**
     *  Set the BCC recipients for mail
     * 
     * @param arrListBCCRecipients
     */
    public void setBCCRecipients( ArrayList<String> arrListBCCRecipients )
    {
    	// Appends like setRecipients; null throws NullPointerException.
    	for(String mailID:arrListBCCRecipients){
    		RecipientInfo recipientInfo = new RecipientInfo();
    		recipientInfo.setEmailID(mailID);
    		this.arrListBCCRecipients.add(recipientInfo);
    	}
    }
    
    /**
     *  Get the BCC recipients of mail
     * 
     * @return
     */
    public ArrayList<String> getBCCRecipients()
    {
    	// A new list on every call, detached from the internal BCC list.
    	ArrayList<String> recipients = new ArrayList<String>();
    	for(RecipientInfo recipientInfo:arrListBCCRecipients){
    		recipients.add(recipientInfo.getEmailID());
    	}
        return recipients;
    }
    
    /**
     * Add bcc recipient
     * 
     * @param bccRecipient
     */
    public void addBCCRecipient( String bccRecipient )
    {
    	RecipientInfo recipientInfo = new RecipientInfo();
    	recipientInfo.setEmailID(bccRecipient);
        arrListBCCRecipients.add(recipientInfo) ;
    }
    
    
    /**
     * Method used to add single new recipient with their name<br>
     * 
     * @param emailID
     * @param recipientName
     */
    public void addBCCRecipient(String emailID, String recipientName ){
    	RecipientInfo recipientInfo = new RecipientInfo ();
    	recipientInfo.setEmailID(emailID);
    	recipientInfo.setRecipientName(recipientName);
        arrListBCCRecipients.add( recipientInfo ) ;
    }
    
    /**
     * Method returns list of recipientinfo object<br>
     * 
     * @return
     */
    public ArrayList<RecipientInfo> getBCCRecipientWithName(){
    	// Returns the live internal BCC list.
    	return arrListBCCRecipients;
    }
    
    /**
     * Inner class used to hold recipient email ID and name<br>
     * 
     *
     */
    public class RecipientInfo implements Serializable
    {
		/**
		 * RecipientInfo is a non-static inner class, so each instance holds its enclosing
		 * Recipient. Serializing one also serializes that Recipient, and outside code must create
		 * it as outer.new RecipientInfo().
		 */
		private static final long serialVersionUID = 553713882780341949L;
		
		/** holds recipient emailID**/
    	private String emailID;
    	/** holds recipient name**/
    	private String recipientName;
		public String getEmailID() {
			return emailID;
		}
		public void setEmailID(String emailID) {
			this.emailID = emailID;
		}
		public String getRecipientName() {
			return recipientName;
		}
		public void setRecipientName(String recipientName) {
			this.recipientName = recipientName;
		}
    }
}
