package com.htc.iia.co.workflow.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import java.util.ArrayList;
import java.util.HashMap;

public class ClaimsMailManager extends MailManagerFactory {

	/**
	 * Created eagerly when the class loads; getInstance always returns this one object.
	 */
	private static ClaimsMailManager _instance = new ClaimsMailManager();
	
	/**
	 * Protected so only subclasses and classes in this package can create further instances.
	 */
	protected ClaimsMailManager(){	}
	
	public static ClaimsMailManager getInstance(){
		
		return _instance;
		
	}
	/**
	 * Sends the for-approval notice of a CMS enrollment to each recipient found for the next
	 * assigned role, and logs each mail.
	 */
	public void sendMailForCMSEnrollmentApproval(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
			String nextAssignedRole  		= "";
			   // With no next assigned roles the lookup uses role "1000"; otherwise the roles
			   // object's toString() is passed as it is.
			   if(workflowEmailIB.getNextAssignedRoles()==null){
				   nextAssignedRole = "1000";
			   }else{ 
				   nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			   }
			    String mailID = "";
			    String recipientName = "";
			    String documentNumber = "";
			    String personSK = "";
		 	   
			   ArrayList  mailIDs  = new ArrayList();
			   mailIDs = getMailID(nextAssignedRole,workflowEmailIB);
			    
			   ArrayList  names  = new ArrayList();
			   names = getRecepientName(workflowEmailIB);
			   ArrayList personReference = new ArrayList();
			   personReference = getPersonReference(workflowEmailIB);
			   // mailIDs, names and personReference are read by the same index, so the other two
			   // lists must be at least as long and in the same order; a shorter list throws, the
			   // catch below drops it, and recipients after that index get nothing.
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
				   
				   mailID = (String) mailIDs.get(i);
				   recipientName = (String) names.get(i);
				   HashMap emailParams    = new HashMap();  	
				   HashMap emailContent 	= new HashMap();
				   //Recipient
				   Recipient recipient = new Recipient();
				   recipient.addRecipient(mailID);
				   emailContent.put("MAIL.RECIPIENT",recipient);
				   SystemAlertIB systemAlertIB = new SystemAlertIB();
				   personSK = (String) personReference.get(i);
				   systemAlertIB.setEmailID(mailID);
				   systemAlertIB.setRecipientName(recipientName);
				   systemAlertIB .setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   // Runs once per recipient with the same documentSK, so every recipient gets the
				   // same document fields. Columns are read by position: 0 document number, 1
				   // date, 2 employee name, 3 remarks.
				   ArrayList documentLists =QueryManager.executeQuery("WorkflowMailCMSEnrollmentSQl", paramsMap);
				   if(documentLists!= null && documentLists.size()>0){
					   ArrayList documentList = (ArrayList) documentLists.get(0);
					   // A null column leaves its placeholder unset, except remarks, which falls
					   // back to an empty string.
					   if(!Utilities.isNull( (String)documentList.get(0))) {
						  emailParams.put("@paramDocumentNumber", (String)documentList.get(0));
						  documentNumber=(String)documentList.get(0);
					   }
					   if(!Utilities.isNull((String)documentList.get(1))) {
						  emailParams.put("@paramDate", (String)documentList.get(1));
					   }
					   if(!Utilities.isNull((String)documentList.get(2))) {
						  emailParams.put("@paramEmployeeName", (String)documentList.get(2));
					   }
					   if(!Utilities.isNull((String)documentList.get(3))) {
						  emailParams.put("@paramRemarks", (String)documentList.get(3));
					   }else{
						   emailParams.put("@paramRemarks","");
					   }
	   				}
				   emailParams.put("@paramUrl",  MailUtility.getUrl());
				   emailParams.put("@paramUser",workflowEmailIB.getUser());				   
				   emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				   emailContent.put("SystemAlertIBs",systemAlertIB);
				   //Subject
				   emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_SUBMITTED_CMS_ENROLLMENT"));
				   
				   //Message
				   MessageText message       = new MessageText();
				   message.setMessageType("html");  
				   String strMessage 		= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_SUBMITTED_CMS_ENROLLMENT");
				   message.setMessage(strMessage);
				   emailContent.put("MAIL.BODY",message);
				   
				   // Send the mail to recipient
				   sendMail(emailContent);		   
				   // The subject is read back from the content map so the log records the subject
				   // that was parsed for this mail.
				   String subject = (String)emailContent.get("MAIL.SUBJECT");
				   
				   EmailLog log = new EmailLog();
				     
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       log.setEmailProcess("ForApproval");
				   log.setEmailReciepientName(recipientName);
				   log.setEmailSubject(subject);
				   log.setRemarks("");
				   logMail(log);
			   }
		}catch(Exception e){	       
	        // Every exception is printed and dropped, so the caller never sees a failure and mails
	        // already sent stay sent.
	        e.printStackTrace();
		}
	}
	/**
	 * @desciption   : This method prepares the notification for the document owners when CMS Enrollment
	 *                 has been approved; the mail itself is neither sent nor logged
	 * @param        : workflowEmailIB
	 * @exception    : Throws Exception
	 */
	public void sendMailForCMSEnrollmentApproved(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
			   HashMap queryParams              = new HashMap();
			   queryParams.put("partySK",workflowEmailIB.getPartySK());		    
			   String mailID = "";
			   String recipientName = "";
			   String documentNumber = "";
			   String personSK = "";
			   // Each row is a list with the address at index 0 and the name at index 1.
			   ArrayList  mailIDs  	  = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
				   ArrayList mailIdList = (ArrayList) mailIDs.get(i);	
				   mailID = (String) mailIdList.get(0);
				   recipientName  = (String) mailIdList.get(1);
				   // The same person SK, taken from the request, is used for every owner row.
				   personSK = String.valueOf(workflowEmailIB .getRecipientPersonSK());
				   HashMap emailParams    = new HashMap();
				   HashMap emailContent 	 = new HashMap();
				   
				   //Recipient
				   Recipient recipient = new Recipient();
				   recipient.addRecipient(mailID);
				   emailContent.put("MAIL.RECIPIENT",recipient);
				   SystemAlertIB systemAlertIB = new SystemAlertIB();
				   systemAlertIB.setEmailID(mailID);
				   systemAlertIB.setRecipientName(recipientName);
				   systemAlertIB.setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   ArrayList documentLists =QueryManager.executeQuery("WorkflowMailCMSEnrollmentSQl", paramsMap);
				   if(documentLists!= null && documentLists.size()>0){
					   ArrayList documentList = (ArrayList) documentLists.get(0);
					   if(!Utilities.isNull( (String)documentList.get(0))) {
						  emailParams.put("@paramDocumentNumber", (String)documentList.get(0));
						  documentNumber=(String)documentList.get(0); 
					   }
					   if(!Utilities.isNull((String)documentList.get(1))) {
						  emailParams.put("@paramDate", (String)documentList.get(1));
					   }
					   if(!Utilities.isNull((String)documentList.get(2))) {
						  emailParams.put("@paramEmployeeName", (String)documentList.get(2));
					   }
					   if(!Utilities.isNull((String)documentList.get(3))) {
						  emailParams.put("@paramRemarks", (String)documentList.get(3));
					   }else{
					       emailParams.put("@paramRemarks","");
					   }
	   				}				   
				   // Blank public remarks become "&nbsp;" so the HTML body gets a non-breaking
				   // space in place of an empty value.
				   String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
				   emailParams.put("@paramApproverRemarks",remarks);
				   emailParams.put("@paramStatus",workflowEmailIB.getStatus());
				   emailParams.put("@paramUrl",MailUtility.getUrl());
				   emailParams.put("@paramUser",workflowEmailIB.getUser());
				   emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				   emailContent.put("SystemAlertIBs",systemAlertIB);
				   
				   //Subject
				   emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_CMS_ENROLLMENT"));
				   
				   //Message
				   MessageText message    = new MessageText();
				   message.setMessageType("html");  
				   String strMessage  = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_APPROVE_CMS_ENROLLMENT");
				   message.setMessage(strMessage); 
				   emailContent.put("MAIL.BODY",message);
				   String subject = (String)emailContent.get("MAIL.SUBJECT"); 			   
				   EmailLog log = new EmailLog();
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       log.setEmailProcess("Approved");
				   log.setEmailReciepientName(recipientName);
				   log.setEmailSubject(subject);
				   log.setRemarks("");  
			   }		   
		}catch(Exception e){	       
	        e.printStackTrace();
		}	
	}

	/**
	 * Sends the for-approval notice of a medical reimbursement to each recipient found for the
	 * next assigned role, and logs each mail; the list handling matches the CMS enrollment method
	 * above.
	 */
	public void sendMailForMedicalReimburseApproval(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
			String nextAssignedRole  		= "";
			   if(workflowEmailIB.getNextAssignedRoles()==null){
				   nextAssignedRole = "1000";
			   }else{ 
				   nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			   }
			    String mailID = "";
			    String recipientName = "";
			    String documentNumber = "";
			    String personSK = "";
		 	   
			   ArrayList  mailIDs  = new ArrayList();
			   mailIDs = getMailID(nextAssignedRole,workflowEmailIB);
			    
			   ArrayList  names  = new ArrayList();
			   names = getRecepientName(workflowEmailIB);
			   ArrayList personReference = new ArrayList();
			   personReference = getPersonReference(workflowEmailIB);
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
				   
				   mailID = (String) mailIDs.get(i);
				   recipientName = (String) names.get(i);
				   HashMap emailParams    = new HashMap();  	
				   HashMap emailContent 	= new HashMap();
				   //Recipient
				   Recipient recipient = new Recipient();
				   recipient.addRecipient(mailID);
				   emailContent.put("MAIL.RECIPIENT",recipient);
				   SystemAlertIB systemAlertIB = new SystemAlertIB();
				   personSK = (String) personReference.get(i);
				   systemAlertIB.setEmailID(mailID);
				   systemAlertIB.setRecipientName(recipientName);
				   systemAlertIB .setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   // This query returns five columns: the CMS enrollment ones with patient name at
				   // 3, which moves remarks to 4.
				   ArrayList documentLists =QueryManager.executeQuery("WorkflowMailMedicalReimbursementSQl", paramsMap);
				   if(documentLists!= null && documentLists.size()>0){
					   ArrayList documentList = (ArrayList) documentLists.get(0);
					   if(!Utilities.isNull( (String)documentList.get(0))) {
						  emailParams.put("@paramDocumentNumber", (String)documentList.get(0));
						  documentNumber=(String)documentList.get(0);
					   }
					   if(!Utilities.isNull((String)documentList.get(1))) {
						  emailParams.put("@paramDate", (String)documentList.get(1));
					   }
					   if(!Utilities.isNull((String)documentList.get(2))) {
						  emailParams.put("@paramEmployeeName", (String)documentList.get(2));
					   }
					   if(!Utilities.isNull((String)documentList.get(3))) {
						  emailParams.put("@paramPatientName", (String)documentList.get(3));
					   }
					   if(!Utilities.isNull((String)documentList.get(4))) {
						  emailParams.put("@paramRemarks", (String)documentList.get(4));
					   }else{
						   emailParams.put("@paramRemarks","");
					   }
	   				}
				   emailParams.put("@paramUser",workflowEmailIB.getUser());
				   emailParams.put("@paramStatus",workflowEmailIB.getStatus());
				   emailParams.put("@paramUrl",  MailUtility.getUrl());
				   emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				   emailContent.put("SystemAlertIBs",systemAlertIB);
				   //Subject
				   emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_SUBMITTED_MEDICAL_REIMBURSE"));
				   
				   //Message
				   MessageText message       = new MessageText();
				   message.setMessageType("html");  
				   String strMessage 		= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_SUBMITTED_MEDICAL_REIMBURSE");
				   message.setMessage(strMessage);
				   emailContent.put("MAIL.BODY",message);
				   
				   // Send the mail to recipient
				   sendMail(emailContent);		   
				   String subject = (String)emailContent.get("MAIL.SUBJECT");
				   
				   EmailLog log = new EmailLog();
				   
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       log.setEmailProcess("ForApproval");
				   log.setEmailReciepientName(recipientName);
				   log.setEmailSubject(subject);
				   log.setRemarks(""); 
				   logMail(log);
			   }
		}catch(Exception e){	       
	        e.printStackTrace();
		}
	}
	
	/**
	 * Builds the approval mail for a medical reimbursement, either to the payment group addresses
	 * or to the document owners, depending on the make-payment flag.
	 */
	public void sendMailForMedicalReimburseApproved(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
				ArrayList mailIDs = new ArrayList();
				String mailID = "";
			    String recipientName = "";
			    String documentNumber = "";
			    String personSK = ""; 
			    // Only the exact value "makePayment" selects the group branch; null or any other
			    // value falls through to the document owners.
			    if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					String[] groupMailIDs = 
						getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
					// A null or empty group list leaves mailIDs empty, so no mail is built.
					if (groupMailIDs != null && groupMailIDs.length > 0) {
						for (int i=0; i<groupMailIDs.length; i++) {
							// Each group address is wrapped in a one-element list so the loop
							// below reads column 0 the same way as rows from the owner query;
							// these rows have no name column.
							ArrayList mailIDList = new ArrayList();
							mailIDList.add(groupMailIDs[i]);
							mailIDs.add(mailIDList);
						}
					}
					// Replaces the user on the passed object, so the caller sees the changed user
					// after this method returns.
					String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
					workflowEmailIB.setUser(user);
			    } else {
				   HashMap queryParams = new HashMap();
				   queryParams.put("partySK",workflowEmailIB.getPartySK());			   
				   mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
				   personSK = String.valueOf(workflowEmailIB .getRecipientPersonSK());
			    }  
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
			       // The log is created before the branch below because its remarks value, "Group
			       // Mail" or empty, later decides whether this mail is sent and logged; renaming
			       // that label changes both checks.
			       EmailLog log = new EmailLog();
				   ArrayList mailIdList = (ArrayList) mailIDs.get(i);			   
				   mailID = (String) mailIdList.get(0);
				   HashMap emailParams    = new HashMap();  	
				   HashMap emailContent 	= new HashMap();
				   //Recipient 
				   Recipient recipient = new Recipient();
				   recipient.addRecipient(mailID);
				   emailContent.put("MAIL.RECIPIENT",recipient);
				   SystemAlertIB systemAlertIB = new SystemAlertIB();
				   systemAlertIB.setEmailID(mailID);
				   systemAlertIB.setRecipientName(recipientName);
				   systemAlertIB.setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   ArrayList documentLists =QueryManager.executeQuery("WorkflowMailMedicalReimbursementSQl", paramsMap);
				   if(documentLists!= null && documentLists.size()>0){
					   ArrayList documentList = (ArrayList) documentLists.get(0);
					   if(!Utilities.isNull( (String)documentList.get(0))) {
						  emailParams.put("@paramDocumentNumber", (String)documentList.get(0));
						  documentNumber=(String)documentList.get(0);
					   }
					   if(!Utilities.isNull((String)documentList.get(1))) {
						  emailParams.put("@paramDate", (String)documentList.get(1));
					   }
					   if(!Utilities.isNull((String)documentList.get(2))) {
						  emailParams.put("@paramEmployeeName", (String)documentList.get(2));
					   }
					   if(!Utilities.isNull((String)documentList.get(3))) {
						  emailParams.put("@paramPatientName", (String)documentList.get(3));
					   }
					   if(!Utilities.isNull((String)documentList.get(4))) {
						  emailParams.put("@paramRemarks", (String)documentList.get(4));
					   }else{
					       emailParams.put("@paramRemarks","");
					   }
	   				}
				   // Group mails get the fixed name "Group Mail" in the alert, while
				   // recipientName, and so the logged name, stays empty.
				   if("makePayment".equals(workflowEmailIB.getMakePayment())) {
               		   log.setRemarks("Group Mail");
               		   systemAlertIB.setRecipientName("Group Mail");
			   	   } else {
			   		   log.setRemarks("");
	     			   // Only owner rows carry a name in column 1; group rows hold a single
	     			   // element, so reading index 1 there would throw.
	     			   recipientName   = (String) mailIdList.get(1);
					   systemAlertIB.setRecipientPersonSK(personSK);
	   				   systemAlertIB.setRecipientName(recipientName);
			   	   } 
				   emailParams.put("@paramUser",workflowEmailIB.getUser());
				   emailParams.put("@paramStatus",workflowEmailIB.getStatus());
				   emailParams.put("@paramUrl",  MailUtility.getUrl());
				   emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				   emailContent.put("SystemAlertIBs",systemAlertIB);
				   MessageText message    = new MessageText();
				   message.setMessageType("html");  
				   String strMessage  = "";
				   if("makePayment".equals(workflowEmailIB.getMakePayment())) {
				   		emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_MAKE_PAYMENT_MEDICAL_REIMBURSE"));				 	
						// Message
				   		strMessage  = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_MAKE_PAYMENT_MEDICAL_REIMBURSE");
				   	}else{
					   	// Approver remarks appear only in the owner mail; the make-payment
					   	// template receives none.
					   	String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();				   
				    	emailParams.put("@paramApproverRemarks",remarks);
				   	   	emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_MEDICAL_REIMBURSE"));
				   		// Message
				   		strMessage  = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_APPROVE_MEDICAL_REIMBURSE");
				       }
				   message.setMessage(strMessage); 
				   emailContent.put("MAIL.BODY",message);
				   // Only the group mail to the payment department is sent and logged
				   if(log.getRemarks().equals("Group Mail")){
			          sendMail(emailContent);
				   }
				   String subject = (String)emailContent.get("MAIL.SUBJECT");
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       log.setEmailProcess("Approved");
				   log.setEmailReciepientName(recipientName);
				   log.setEmailSubject(subject);
				   if(log.getRemarks().equals("Group Mail")){
					  logMail(log);
				   }
			   }
		}catch(Exception e){	       
	        e.printStackTrace();
		}		   
	}
}
