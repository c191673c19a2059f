package com.htc.iia.co.workflow.util;
import java.math.BigDecimal;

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
	 * Created when the class loads, so getInstance never returns null and every caller shares this
	 * one object; since the class has no other fields, sharing it carries no per-call state
	 * between mails.
	 */
	private static ClaimsMailManager _instance = new ClaimsMailManager();
	
	/**
	 * Protected rather than private, so only code in this package or a subclass can make further
	 * instances; everyone else is expected to go through getInstance.
	 */
	protected ClaimsMailManager(){	}
	
	/**
	 * Returns the instance built by the static initializer; no locking is needed because the field
	 * is assigned once, before any call can happen.
	 */
	public static ClaimsMailManager getInstance(){
		
		return _instance;
		
	}
	/**
	 * Mails each person in the next assigned role that a CMS enrollment document awaits approval,
	 * then logs each mail with process "ForApproval". Addresses come from getMailID, while
	 * getRecepientName and getPersonReference give the name and person key at the same index. The
	 * three lists must line up and be at least as long as mailIDs, or a get(i) call throws and the
	 * loop stops in the catch below.
	 */
	public void sendMailForCMSEnrollmentApproval(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
			String nextAssignedRole  		= "";
			   // With no next assigned roles the literal role "1000" goes to getMailID; otherwise
			   // the toString() text of the roles object is passed as it is.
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
			   // The empty list made on the line above is replaced at once by getMailID's result.
			   // Each entry is later cast to String, so the list has to hold plain address strings
			   // rather than row lists.
			   mailIDs = getMailID(nextAssignedRole,workflowEmailIB);
			    
			   ArrayList  names  = new ArrayList();
			   // Names are read by the same index as the addresses, so entry i of this list must
			   // belong to address i.
			   names = getRecepientName(workflowEmailIB);
			   ArrayList personReference = new ArrayList();
			   // Person keys are matched to addresses by index in the same way, and each entry is
			   // cast to String.
			   personReference = getPersonReference(workflowEmailIB);
			   // One pass per address. If getMailID returns the same address twice, that person
			   // gets two mails and two log rows, because nothing here removes duplicates.
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
				   
				   // mailID, recipientName and documentNumber are declared before the loop, so
				   // each keeps its value from the previous pass until it is assigned again.
				   mailID = (String) mailIDs.get(i);
				   recipientName = (String) names.get(i);
				   // Both maps are new on every pass, so placeholders filled for one recipient
				   // cannot leak into the next mail.
				   HashMap emailParams    = new HashMap();  	
				   HashMap emailContent 	= new HashMap();
				   //Recipient
				   Recipient recipient = new Recipient();
				   // Each mail gets its own Recipient holding one address, and the same address is
				   // copied into the SystemAlertIB below.
				   recipient.addRecipient(mailID);
				   emailContent.put("MAIL.RECIPIENT",recipient);
				   // The SystemAlertIB carries address, name and person key to sendMail under the
				   // "SystemAlertIBs" key, next to the mail itself.
				   SystemAlertIB systemAlertIB = new SystemAlertIB();
				   // The person key is taken by the same index i as the address and name.
				   personSK = (String) personReference.get(i);
				   systemAlertIB.setEmailID(mailID);
				   systemAlertIB.setRecipientName(recipientName);
				   systemAlertIB .setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   // The document lookup runs again on every pass with the same documentSK, so all
				   // recipients see the same values; only the first row returned is used.
				   ArrayList documentLists =QueryManager.executeQuery("WorkflowMailCMSEnrollmentSQl", paramsMap);
				   // With a null or empty result no document placeholders are set, documentNumber
				   // keeps its earlier value (empty on the first pass), and the templates get only
				   // the URL and the user.
				   if(documentLists!= null && documentLists.size()>0){
					   ArrayList documentList = (ArrayList) documentLists.get(0);
					   // Row columns are read by position: 0 document number, 1 date, 2 employee
					   // name, 3 remarks. A null column leaves its placeholder unset, except
					   // remarks, which gets an empty string instead.
					   if(!Utilities.isNull( (String)documentList.get(0))) {
						  emailParams.put("@paramDocumentNumber", (String)documentList.get(0));
						  // Saved for the EmailLog below as well as for the template.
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
						   // Putting an empty string means the @paramRemarks placeholder always
						   // has a value once a row was found.
						   emailParams.put("@paramRemarks","");
					   }
	   				}
				   // URL and user are set whether or not the document row was found.
				   emailParams.put("@paramUrl",  MailUtility.getUrl());
				   emailParams.put("@paramUser",workflowEmailIB.getUser());				   
				   // If getLoginPersonSK returns a null object, String.valueOf turns it into the
				   // text "null" rather than leaving the entry out.
				   emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				   emailContent.put("SystemAlertIBs",systemAlertIB);
				   //Subject
				   emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_SUBMITTED_CMS_ENROLLMENT"));
				   
				   //Message
				   MessageText message       = new MessageText();
				   message.setMessageType("html");  
				   // Subject and body both come from the MAIL_SUBMITTED_CMS_ENROLLMENT category
				   // and the same emailParams, so a placeholder missing from the map is missing
				   // from both.
				   String strMessage 		= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_SUBMITTED_CMS_ENROLLMENT");
				   message.setMessage(strMessage);
				   emailContent.put("MAIL.BODY",message);
				   
				   // Send the mail to recipient
				   sendMail(emailContent);		   
				   // The subject is read back from the map so the log stores exactly the text
				   // handed to sendMail.
				   String subject = (String)emailContent.get("MAIL.SUBJECT");
				   
				   // The log row is built only after sendMail returns; if sendMail throws, this
				   // recipient gets no log row and the loop ends.
				   EmailLog log = new EmailLog();
				     
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       // "ForApproval" marks a submission notice in the log; the approved mails in
			       // this class use "Approved".
			       log.setEmailProcess("ForApproval");
				   log.setEmailReciepientName(recipientName);
				   log.setEmailSubject(subject);
				   log.setRemarks("");
				   // One log row per recipient mailed, written after the send.
				   logMail(log);
			   }
		}catch(Exception e){	       
	        // Catching here ends the loop at the first failure: recipients before it were mailed
	        // and logged, later ones are skipped, and the caller is not told.
	        e.printStackTrace();
		}
	}
	/**
	 * @desciption   : This method sends the notification to the document owners when CMS Enrollment
	 *                 has been approved, and logs it
	 * @param        : workflowEmailIB
	 * @exception    : Throws Exception
	 */
	public void sendMailForCMSEnrollmentApproved(WorkflowEmailIB workflowEmailIB)throws Exception{
		// Recipients are the document owners found by getDocumentOwnerMailDSQL for the IB's
		// partySK. Each owner row is a list whose column 0 is the mail address and column 1 the
		// name.
		try{
			   HashMap queryParams              = new HashMap();
			   queryParams.put("partySK",workflowEmailIB.getPartySK());		    
			   String mailID = "";
			   String recipientName = "";
			   String documentNumber = "";
			   String personSK = "";
			   // This query returns row lists rather than strings, hence the cast of each entry to
			   // ArrayList below; a null result throws at size() and ends in the catch.
			   ArrayList  mailIDs  	  = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			   // One mail and one log row per owner row.
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
				   ArrayList mailIdList = (ArrayList) mailIDs.get(i);	
				   // Address and name both come from the owner row, unlike the approval mail,
				   // which takes them from separate lists.
				   mailID = (String) mailIdList.get(0);
				   recipientName  = (String) mailIdList.get(1);
				   // The same person key from the IB is used for every owner row, since the owner
				   // query row holds only address and name.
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
				   // The alert gets the owner name from the row and the fixed person key from the
				   // IB.
				   systemAlertIB.setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   // Same query and column layout as the CMS submission mail, read once per owner.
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
				   // Approver remarks, status, URL and user are added after the row columns, for
				   // the MAIL_APPROVE_CMS_ENROLLMENT templates.
				   emailParams.put("@paramApproverRemarks",remarks);
				   // Status comes straight from the IB and is put even when it is null.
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
				   // Every owner row is mailed, then logged as "Approved" with empty remarks.
				   sendMail(emailContent);
				   String subject = (String)emailContent.get("MAIL.SUBJECT"); 			   
				   EmailLog log = new EmailLog();
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       // "Approved" marks this row as an approval notice in the mail log.
			       log.setEmailProcess("Approved");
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
	 * Submission mail for a medical reimbursement to the next assigned approvers. It follows the
	 * CMS approval flow but reads WorkflowMailMedicalReimbursementSQl and fills the
	 * MAIL_SUBMITTED_MEDICAL_REIMBURSE templates, which also get status and patient name.
	 */
	public void sendMailForMedicalReimburseApproval(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
			String nextAssignedRole  		= "";
			   if(workflowEmailIB.getNextAssignedRoles()==null){
				   // No roles on the IB means the literal role "1000" is used for the address
				   // lookup.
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
				   // Row columns: 0 document number, 1 date, 2 employee name, 3 patient name, 4
				   // remarks. Remarks sits at index 4 here because the patient name takes index 3.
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
						  // A null patient name leaves @paramPatientName out of the map, so the
						  // template gets no value for it.
						  emailParams.put("@paramPatientName", (String)documentList.get(3));
					   }
					   if(!Utilities.isNull((String)documentList.get(4))) {
						  // Remarks fall back to an empty string, so @paramRemarks is always set
						  // once a row was found.
						  emailParams.put("@paramRemarks", (String)documentList.get(4));
					   }else{
						   emailParams.put("@paramRemarks","");
					   }
	   				}
				   emailParams.put("@paramUser",workflowEmailIB.getUser());
				   // Status is added for this submission mail, which the CMS submission mail does
				   // not do.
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
				   // The logged subject is the one rendered above for this recipient.
				   String subject = (String)emailContent.get("MAIL.SUBJECT");
				   
				   EmailLog log = new EmailLog();
				   
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       // Logged as a submission notice with empty remarks.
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
	 * Approved mail for a medical reimbursement, with recipients chosen by the makePayment flag.
	 * With "makePayment", the EFIN BILL_PASSING group of the company gets the
	 * MAIL_MAKE_PAYMENT_MEDICAL_REIMBURSE mail; any other value, null included since the literal's
	 * equals is used, builds the MAIL_APPROVE_MEDICAL_REIMBURSE mail for the document owners.
	 */
	public void sendMailForMedicalReimburseApproved(WorkflowEmailIB workflowEmailIB)throws Exception{
		try{
				ArrayList mailIDs = new ArrayList();
				String mailID = "";
			    String recipientName = "";
			    String documentNumber = "";
			    String personSK = ""; 
			    // The flag is tested three times in this method with the same call. Only setUser
			    // changes the IB in between, so all three tests take the same branch.
			    if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					// Group addresses are wrapped into one-element lists below, so the loop can
					// read index 0 the same way it reads the owner query rows.
					String[] groupMailIDs = 
						getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
					// A null or empty group array leaves mailIDs empty, and then no mail is built
					// at all.
					if (groupMailIDs != null && groupMailIDs.length > 0) {
						for (int i=0; i<groupMailIDs.length; i++) {
							ArrayList mailIDList = new ArrayList();
							mailIDList.add(groupMailIDs[i]);
							mailIDs.add(mailIDList);
						}
					}
					// Replaces the IB's user with the name looked up for getPersonSK. The new
					// value feeds @paramUser and stays on the caller's object after this method
					// returns.
					String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
					workflowEmailIB.setUser(user);
			    } else {
				   HashMap queryParams = new HashMap();
				   queryParams.put("partySK",workflowEmailIB.getPartySK());			   
				   // Owner rows hold two columns, and index 1 is read only in the owner branch
				   // below; a group entry has one element, so reading index 1 for it would throw.
				   mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
				   // In the group branch personSK stays empty, so group alerts carry an empty
				   // person key.
				   personSK = String.valueOf(workflowEmailIB .getRecipientPersonSK());
			    }  
			   for ( int i=0 ; i < mailIDs.size(); i++ ){
			       // The log is created first because its remarks also serve as the branch marker
			       // checked before sending and logging.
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
				   // On the first pass recipientName is empty; on later owner passes it still
				   // holds the previous owner's name until the owner branch below replaces it.
				   systemAlertIB.setRecipientName(recipientName);
				   // Set here for both branches and set again in the owner branch below with the
				   // same value.
				   systemAlertIB.setRecipientPersonSK(personSK);
				   HashMap paramsMap = new HashMap();
				   paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				   // Same medical reimbursement query and columns as the submission mail, run once
				   // per recipient.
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
				   // The log remarks become "Group Mail" for the payment branch or empty for
				   // owners, and that value decides below whether this mail is sent and logged.
				   if("makePayment".equals(workflowEmailIB.getMakePayment())) {
               		   log.setRemarks("Group Mail");
               		   systemAlertIB.setRecipientName("Group Mail");
			   	   } else {
			   		   log.setRemarks("");
	     			   // The owner name comes from column 1 of the owner row and is also written
	     			   // to the log.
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
					   	// Approver remarks are added only for owner mails; a blank public remark
					   	// becomes "&nbsp;".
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
				   // The log fields are filled on every pass, but logMail below runs only when the
				   // remarks are "Group Mail".
				   log.setEmailId(mailID);
				   log.setDateCreated(Utilities.now());
				   log.setEmailDocumentNumber(documentNumber);
			       log.setEmailProcess("Approved");
				   log.setEmailReciepientName(recipientName);
				   log.setEmailSubject(subject);
				   // Same marker test as before sendMail, so a group mail is logged only after its
				   // send returned without an exception.
				   if(log.getRemarks().equals("Group Mail")){
					  logMail(log);
				   }
			   }
		}catch(Exception e){	       
	        e.printStackTrace();
		}		   
	}


    /**
     * Submission mail for a general reimbursement to the next assigned approvers, on the pattern
     * of the other approval mails. It adds claim type, requester and a formatted amount for the
     * MAIL_SUBMITTED_GENERAL_REIMBURSE templates.
     */
    public void sendMailForGeneralReimburseApproval(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            String nextAssignedRole = "";

            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
                                                  .toString();
            }

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            /**
            * Method used to get the MailID to which mail has to be sent
            */
            ArrayList<?> mailIDs = new ArrayList();
            // The result replaces the empty list at once; each entry is cast to String in the
            // loop.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = (String) mailIDs.get(i);
                // Name i is paired with address i, so getRecepientName must return its names in
                // the same order as getMailID returns the addresses.
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Row columns: 0 document number, 1 date, 2 claim type, 3 employee name, 4
                // requester, 5 amount, 6 remarks.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailGeneralReimbursementSQl",
                        paramsMap);

                if ((documentLists != null) && (documentLists.size() > 0)) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);

                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber",
                            (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }

                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate",
                            (String) documentList.get(1));
                    }

                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType",
                            (String) documentList.get(2));
                    }

                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName",
                            (String) documentList.get(3));
                    }

                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRequester",
                            (String) documentList.get(4));
                    }

                    if (!Utilities.isNull((String) documentList.get(5))) {
                        // The amount text is parsed with Double.valueOf and formatted by
                        // Utilities.displayMoney; for example the text "1500" becomes 1500.0
                        // before formatting. Text that is not numeric throws
                        // NumberFormatException, which ends the loop through the catch.
                        emailParams.put("@paramAmount",
                            Utilities.displayMoney(Double.valueOf((String) documentList.get(5)).doubleValue()));
                    }

                    if (!Utilities.isNull((String) documentList.get(6))) {
                        emailParams.put("@paramRemarks",
                            (String) documentList.get(6));
                    } else {
                        // An empty string keeps @paramRemarks present when the remarks column is
                        // null.
                        emailParams.put("@paramRemarks", "");
                    }
                }

                // User, status and URL come after the row columns, so they are present even when
                // no row was found.
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT",
                    MailUtility.parseMailData(emailParams, "SUBJECT",
                        "MAIL_SUBMITTED_GENERAL_REIMBURSE"));
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(emailParams,
                        "MESSAGE", "MAIL_SUBMITTED_GENERAL_REIMBURSE");

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Sent for every approver address, before the log row is built.
                sendMail(emailContent);
                String subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                // Remarks are empty for all submission log rows.
                log.setRemarks("");
                logMail(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Approved mail for a general reimbursement. The makePayment flag picks the EFIN BILL_PASSING
     * group or the document owners, as in the medical reimbursement approved mail, but here the
     * branch marker, template choice and recipient name are all set inside one if.
     */
    public void sendMailForGeneralReimburseApproved(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // "makePayment".equals is safe when the IB holds null; null selects the owner branch.
            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN",
                        "BILL_PASSING", workflowEmailIB.getCompanyID());

                if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
                    // Each group address becomes a one-element list, matching the owner row shape
                    // for index 0.
                    for (String groupMailID : groupMailIDs) {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                // The looked-up name overwrites the IB's user before the loop, so @paramUser in
                // every group mail is that person.
                String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",
                        queryParams);
                // The recipient person key is the same for every owner row; in the group branch it
                // stays empty.
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            }

            for (int i = 0; i < mailIDs.size(); i++) {
                EmailLog log = new EmailLog();
                // Group entries have one column and owner rows two; only column 0 is read before
                // the branch.
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                // recipientName is empty on the first pass and the previous owner's name on later
                // ones; the branch below sets the final value.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // The general reimbursement row is read again for each recipient with the same
                // documentSK.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailGeneralReimbursementSQl",
                        paramsMap);

                if ((documentLists != null) && (documentLists.size() > 0)) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);

                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber",
                            (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }

                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate",
                            (String) documentList.get(1));
                    }

                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType",
                            (String) documentList.get(2));
                    }

                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName",
                            (String) documentList.get(3));
                    }

                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRequester",
                            (String) documentList.get(4));
                    }

                    if (!Utilities.isNull((String) documentList.get(5))) {
                        // Same parsing of the amount column as the submission mail:
                        // Double.valueOf, then displayMoney.
                        emailParams.put("@paramAmount",
                            Utilities.displayMoney(Double.valueOf((String) documentList.get(5)).doubleValue()));
                    }

                    if (!Utilities.isNull((String) documentList.get(6))) {
                        emailParams.put("@paramRemarks",
                            (String) documentList.get(6));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";

                // Payment branch: group template, remarks "Group Mail" and alert name "Group
                // Mail"; no approver remarks are set for it.
                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT",
                        MailUtility.parseMailData(emailParams, "SUBJECT",
                            "MAIL_MAKE_PAYMENT_GENERAL_REIMBURSE"));
                    strMessage = MailUtility.parseMailData(emailParams,
                            "MESSAGE", "MAIL_MAKE_PAYMENT_GENERAL_REIMBURSE");
                    // This marker is what lets the two checks below send and log the group mail.
                    log.setRemarks("Group Mail");
                    systemAlertIB.setRecipientName("Group Mail");
                } else {
                    // Empty public remarks become the HTML entity &nbsp;, so the approver-remarks
                    // placeholder is never blank in the html body.
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())
                        ? "&nbsp;" : workflowEmailIB.getPublicRemarks();

                    emailParams.put("@paramApproverRemarks", remarks);

                    emailContent.put("MAIL.SUBJECT",
                        MailUtility.parseMailData(emailParams, "SUBJECT",
                            "MAIL_APPROVE_GENERAL_REIMBURSE"));
                    strMessage = MailUtility.parseMailData(emailParams,
                            "MESSAGE", "MAIL_APPROVE_GENERAL_REIMBURSE");
                    // Empty remarks mark an owner mail, so the checks below, which compare with
                    // "Group Mail", pass over it.
                    log.setRemarks("");

                    // Index 1 exists only in owner rows, which is why it is read only in this
                    // branch.
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                // sendMail runs only when the remarks are "Group Mail", that is, only in the
                // payment branch.
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                // Logging is tied to the same marker as sending, so every logged row belongs to a
                // mail that was passed to sendMail.
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submission mail for a travel allowance to the next assigned approvers. It fills from-date
     * and to-date placeholders for the MAIL_SUBMITTED_TRAVEL_ALLOWANCE templates.
     */
    public void sendMailForTravelAllowanceApproval(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            String nextAssignedRole = "";

            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
                                                  .toString();
            }

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            /**
            * Method used to get the MailID to which mail has to be sent
            */
            ArrayList<?> mailIDs = new ArrayList();
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            // Person references are fetched before names here; the order does not matter because
            // both lists are read by the same index i.
            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            for (int i = 0; i < mailIDs.size(); i++) {
                // Each entry of mailIDs is cast to String, so getMailID must return address
                // strings.
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Row columns: 0 document number, 1 date, 2 employee name, 3 from date, 4 to date,
                // 5 remarks.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailTravelAllowanceSQl",
                        paramsMap);

                if ((documentLists != null) && (documentLists.size() > 0)) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);

                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber",
                            (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }

                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate",
                            (String) documentList.get(1));
                    }

                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName",
                            (String) documentList.get(2));
                    }

                    if (!Utilities.isNull((String) documentList.get(3))) {
                        // Both trip dates are copied as text, exactly as the query returns them.
                        emailParams.put("@paramFromDate",
                            (String) documentList.get(3));
                    }

                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramToDate",
                            (String) documentList.get(4));
                    }

                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramRemarks",
                            (String) documentList.get(5));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                // No @paramStatus is put for this submission mail.
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT",
                    MailUtility.parseMailData(emailParams, "SUBJECT",
                        "MAIL_SUBMITTED_TRAVEL_ALLOWANCE"));

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams,
                        "MESSAGE", "MAIL_SUBMITTED_TRAVEL_ALLOWANCE");

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Every approver address is mailed and then logged.
                sendMail(emailContent);
                String subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                // Logged as "ForApproval" with empty remarks.
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");
                logMail(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Approved mail for a travel allowance with the same two branches as the general reimbursement
     * approved mail: MAIL_MAKE_PAYMENT_TRAVEL_ALLOWANCE for the bill passing group,
     * MAIL_APPROVE_TRAVEL_ALLOWANCE for the owners.
     */
    public void sendMailForTravelAllowanceApproved(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // A null flag counts as not "makePayment" and takes the owner branch.
            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN",
                        "BILL_PASSING", workflowEmailIB.getCompanyID());

                if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
                    for (String groupMailID : groupMailIDs) {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                // As in the other payment branches, the user is replaced by the name for
                // getPersonSK before any mail is built, and it stays changed on the IB.
                String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",
                        queryParams);
                // Only the owner branch sets a person key; group alerts get an empty one.
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            }

            for (int i = 0; i < mailIDs.size(); i++) {
                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                // Column 0 is the address in both list shapes, group and owner.
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                // The name here is empty or left over from the previous pass; the branch below
                // sets it.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Same query and columns as the submission mail, read again on every pass.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailTravelAllowanceSQl",
                        paramsMap);

                if ((documentLists != null) && (documentLists.size() > 0)) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);

                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber",
                            (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }

                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate",
                            (String) documentList.get(1));
                    }

                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName",
                            (String) documentList.get(2));
                    }

                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramFromDate",
                            (String) documentList.get(3));
                    }

                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramToDate",
                            (String) documentList.get(4));
                    }

                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramRemarks",
                            (String) documentList.get(5));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                // Status is added for both branches of the approved mail.
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";

                // The second flag test picks the template and sets the marker used by the send and
                // log checks.
                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT",
                        MailUtility.parseMailData(emailParams, "SUBJECT",
                            "MAIL_MAKE_PAYMENT_TRAVEL_ALLOWANCE"));
                    strMessage = MailUtility.parseMailData(emailParams,
                            "MESSAGE", "MAIL_MAKE_PAYMENT_TRAVEL_ALLOWANCE");
                    log.setRemarks("Group Mail");
                    systemAlertIB.setRecipientName("Group Mail");
                } else {
                    // Blank public remarks are filled with the HTML entity &nbsp;.
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())
                        ? "&nbsp;" : workflowEmailIB.getPublicRemarks();

                    emailParams.put("@paramApproverRemarks", remarks);
                    emailContent.put("MAIL.SUBJECT",
                        MailUtility.parseMailData(emailParams, "SUBJECT",
                            "MAIL_APPROVE_TRAVEL_ALLOWANCE"));
                    strMessage = MailUtility.parseMailData(emailParams,
                            "MESSAGE", "MAIL_APPROVE_TRAVEL_ALLOWANCE");
                    // The owner branch clears the remarks, so the send and log checks below pass
                    // only for group mails.
                    log.setRemarks("");

                    // Owner rows hold the name in column 1; group lists have no such column.
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                // Whatever the branch, the subject is read and the log filled, but only a group
                // mail reaches sendMail.
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                // Same marker test as the send, so only group mails are logged.
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


	/**
	 * Sends mail when a Employee Allowance document is initiated and submitted to a approver for
	 * approval based on next assigned role.
	 */
	public void sendMailForEmployeeAllowanceApproval(WorkflowEmailIB workflowEmailIB) {
		// Submission mail for an employee allowance. Recipient lists come from getMailID,
		// getPersonReference and getRecepientName and are read by index in parallel. The method
		// declares no throws clause; every Exception ends in the catch below.
		try {
			String nextAssignedRole = "";
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// The result replaces the empty list made on the line above.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			// The template category is set only when the document row is found; with no row it
			// stays null and is passed as null to parseMailData for both subject and body.
			String category= null;
			for (int i = 0; i < mailIDs.size(); i++) {		
				mailID =(String) mailIDs.get(i);
				recipientName = (String)names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient );
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				// Person key i is paired with address i and name i.
				personSK= (String)personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Row columns: 0 document number, 1 date, 2 employee name, 3 type, 4 amount, 5
				// remarks.
				ArrayList documentLists = QueryManager.executeQuery("WorkflowMailEmployeeAllowanceForApprovalSQl",
						paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists.get(0);

					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber", (String) documentList
								.get(0));
						documentNumber = (String) documentList.get(0);
					}
					if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) documentList
								.get(2));
					}
					if (!Utilities.isNull((String) documentList.get(3))) {
						emailParams.put("@paramType", (String) documentList
								.get(3));
					}
					if (!Utilities.isNull((String) documentList.get(4))){
						// The amount is parsed as BigDecimal, so text such as "250.50" keeps its
						// exact decimal value before displayMoney formats it; text that is not
						// numeric throws NumberFormatException.
						emailParams.put("@paramAmount", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
					}
					
					// Builds an HTML table of the bill lines with
					// WorkflowMailContingencyAdvanceDetailsSQl and puts it in @advanceDetails;
					// this adds one more query per recipient.
					String content=setAdvanceDetails(workflowEmailIB.getDocumentSK(), emailParams);
					emailParams.put("@advanceDetails", content );
										
					// The category is fixed for this method, but it is assigned only inside the
					// row branch.
					category="MAIL_SUBMITTED_EMPLOYEE_ALLOWANCE" ;
				
					// Remarks are read after the bill table, from column 5.
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks", (String) documentList
								.get(5));
					}else{
						emailParams.put("@paramRemarks", "");
					}
				}
				
				emailParams.put("@paramUser", workflowEmailIB.getUser() );
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				// Subject and body use the same category, so both fail alike if it is null.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", category ) );

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Every approver address is mailed, then logged as "ForApproval".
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
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Sends mail to the document owner when an Employee Allowance document is approved.
	 * 
	 * @param workflowEmailIB
     */
	public void sendMailForEmployeeAllowanceApproved(WorkflowEmailIB workflowEmailIB) {
		// Approved mail for an employee allowance. Owners come from getDocumentOwnerMailDSQL with
		// the IB's partySK; there is no payment branch, so each owner row is mailed with
		// MAIL_APPROVE_EMPLOYEE_ALLOWANCE and logged.
		try {
			
			ArrayList mailIDs = new ArrayList();			
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK ="";
			String category = null;
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			// Each owner row holds the address in column 0 and the name in column 1; a null result
			// throws at size() and ends in the catch.
			mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			// The one person key from the IB applies to every owner row.
			personSK=String.valueOf(workflowEmailIB.getRecipientPersonSK());
			for(int i=0;i<mailIDs.size();i++  ){
				EmailLog  log = new EmailLog();
				ArrayList mailIdList = (ArrayList)mailIDs.get(i);	
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient );
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				// recipientName is still the previous row's name here (empty on the first pass);
				// it is replaced before the mail is built.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Same employee allowance query and columns as the submission mail.
				ArrayList documentLists = QueryManager.executeQuery("WorkflowMailEmployeeAllowanceForApprovalSQl",
						paramsMap);
				
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists.get(0);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber", (String) documentList
								.get(0));
						documentNumber= (String) documentList.get(0);
					}
					if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) documentList
								.get(2));
					}
					if (!Utilities.isNull((String) documentList.get(3))) {
						emailParams.put("@paramType", (String) documentList
								.get(3));
					}
					if (!Utilities.isNull((String) documentList.get(4))){
						// Amount parsed as BigDecimal and formatted with displayMoney, as in the
						// submission mail.
						emailParams.put("@paramAmount", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
					}
					
					String content=setAdvanceDetails(workflowEmailIB.getDocumentSK(), emailParams);
					emailParams.put("@advanceDetails", content );
					
					// The category is set only when a row was found; otherwise null reaches
					// parseMailData.
					category="MAIL_APPROVE_EMPLOYEE_ALLOWANCE" ;						
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks", (String) documentList
								.get(5));
					}else{
						emailParams.put("@paramRemarks", "");
					}
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser() );
				emailParams.put("@paramStatus", workflowEmailIB.getStatus() );
				emailParams.put("@paramUrl", MailUtility.getUrl());
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// Approver remarks are added for every owner; a blank public remark becomes
				// "&nbsp;".
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				// Subject and body are rendered after the approver remarks are in the map, so both
				// can use them.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", category ) );
				strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",category );
				log.setRemarks("");
				// The owner name comes from column 1 of the owner row.
				recipientName = (String)mailIdList.get(1);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Sent unconditionally; the log remarks were set to empty above and the log is
				// written after the mail.
				sendMail(emailContent);			
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				// Logged as "Approved" for every owner.
				logMail(log);
			}
			
		} catch (Exception e){
			e.printStackTrace();
		}
		
	}

	/**
	 * Sends mail for employee allowance bill passing to the bill passing group mail IDs.
	 * 
	 * @param workflowEmailIB
     */
	public void sendMailForEmployeeAllowanceBillPassing(WorkflowEmailIB workflowEmailIB) {
		// Sends the make-payment mail for an employee allowance to every address of the EFIN
		// BILL_PASSING group of the company, and logs each as "Approved" with remarks "Group
		// Mail"; there is no owner branch.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category=null;
			// A null or empty array leaves mailIDs empty, so nothing is sent, though the user
			// lookup below still runs.
			String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
			if (groupMailIDs != null && groupMailIDs.length > 0) {
				for (String groupMailID : groupMailIDs) {
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(groupMailID);
					mailIDs.add(mailIDList);
				}
			}
			// The user on the IB becomes the name for getPersonSK and stays changed after return;
			// it fills @paramUser in each mail.
			String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
			workflowEmailIB.setUser(user);
			// Subject and body below name this template directly.
			category = "MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE";
			
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				// Every entry is a one-element list built above, so only index 0 is read.
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Reuses the employee allowance query and column layout of the submission mail.
				ArrayList documentLists = QueryManager.executeQuery("WorkflowMailEmployeeAllowanceForApprovalSQl",
						paramsMap);
				
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists.get(0);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber", (String) documentList
								.get(0));
						documentNumber =  (String) documentList.get(0);
					}
					if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) documentList
								.get(2));
					}
					if (!Utilities.isNull((String) documentList.get(3))) {
						emailParams.put("@paramType", (String) documentList
								.get(3));
					}
					if (!Utilities.isNull((String) documentList.get(4))){
						// Amount column parsed as BigDecimal and formatted; text that is not
						// numeric ends the loop.
						emailParams.put("@paramAmount", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
					}
					String content=setAdvanceDetails(workflowEmailIB.getDocumentSK(), emailParams);
					emailParams.put("@advanceDetails", content );						
					category="MAIL_APPROVE_EMPLOYEE_ALLOWANCE" ;						
					if (!Utilities.isNull((String) documentList.get(5))) {
								emailParams.put("@paramRemarks", (String) documentList
										.get(5));
							}else{
									emailParams.put("@paramRemarks", "");
							}
				}
				
				emailParams.put("@paramUser", workflowEmailIB.getUser() );
				emailParams.put("@paramStatus", workflowEmailIB.getStatus() );
				emailParams.put("@paramUrl", MailUtility.getUrl());
				
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				
				// Subject and body both use the MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE template by
				// name.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE" ) );							
				strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE");
				// Set on every pass, so the send and log checks below always pass.
				log.setRemarks("Group Mail");
				
				systemAlertIB.setRecipientName("Group Mail");
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				if(log.getRemarks().equals("Group Mail")){
					sendMail(emailContent);
				}
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				// recipientName is never assigned in this method, so each log row has an empty
				// name.
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				if(log.getRemarks().equals("Group Mail")){
					// Each group address is logged after its send.
					logMail(log);
				}
			}
			
		} 
		catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Sends mail when a Contingency Advances document is submitted to a approver for
	 * approval.
	 */
	public void sendMailForContingencyAdvancesApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submission mail for a contingency advance to the next assigned approvers. The stage in
		// column 6 picks the request or the settlement template; only settlement mails get the
		// actual amount and the bill table.
		try { 
			String nextAssignedRole = "";
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// Addresses, person references and names are all read by index i in the loop.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			String category= null;
			for (int i = 0; i < mailIDs.size(); i++) {		
				mailID =(String) mailIDs.get(i);
				recipientName = (String)names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient );
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK= (String)personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				ArrayList documentLists = QueryManager.executeQuery("WorkflowMailContingencyAdvanceSQl",
						paramsMap);
				
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// Read before any null check; a null stage makes toUpperCase throw
					// NullPointerException, which the catch prints, and no further mails go out.
					String stage = (String) documentList.get(6);

					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber", (String) documentList
								.get(0));
						documentNumber= (String) documentList.get(0);
					}
					if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) documentList
								.get(2));
					}
					// Column 3 must be a numeric string. It is formatted as money and
					// goes into @paramAdvanceAmount.
					if (!Utilities.isNull((String) documentList.get(3))){
						emailParams.put("@paramAdvanceAmount", Utilities.displayMoney(new BigDecimal ((String)documentList.get(3))));
					}
					// Example: a stage of "request" or "Request" uppercases to "REQUEST" and takes
					// the else branch, so MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST is used; any
					// other stage, such as "SETTLEMENT", selects the settlement template.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (!Utilities.isNull((String) documentList.get(4))){
							emailParams.put("@paramAmount", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
						}
						
						// The bill-line table is built only for settlement stages.
						String content=setAdvanceDetails(workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content );
						// The settlement template can use @paramAmount and @advanceDetails as well
						// as the advance amount.
						category="MAIL_SUBMITTED_CONTINGENCY_ADVANCE_SETTLEMENT" ;
					} else {
						// Request mails carry only the advance amount from column 3, not the
						// column 4 amount or the bill table.
						category = "MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST";
					}
					// Remarks are in column 5 for both stages.
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks", (String) documentList
								.get(5));
					}else{
						emailParams.put("@paramRemarks", "");
					}
				}
				
				emailParams.put("@paramUser", workflowEmailIB.getUser() );
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				// With no document row the category stays null for subject and body.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", category ) );

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Every approver is mailed and logged, whatever the stage.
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
			
		} catch (Exception e) {
			e.printStackTrace();
		} 
	} 


    /**
     * Submission mail for a salary advance to the next assigned approvers, using
     * WorkflowMailSalaryAdvanceSQL and the MAIL_SUBMITTED_SALARY_ADVANCE templates.
     */
    public void sendMailForSalaryAdvanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            String nextAssignedRole = "";
            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
            }

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            ArrayList mailIDs = new ArrayList();

            // The list must hold address strings, as each entry is cast to String below.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);
            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            for (int i = 0; i < mailIDs.size(); i++)
            {
                
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentList;
                // Row columns: 0 document number, 1 date, 2 employee name, 3 advance amount, 4
                // remarks.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailSalaryAdvanceSQL", paramsMap);
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        // The advance amount is parsed as BigDecimal and formatted with
                        // displayMoney; text that is not numeric ends the loop through the catch.
                        emailParams.put("@paramAdvanceAmount", Utilities.displayMoney(new BigDecimal((String) documentList.get(3))));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        // Remarks fall back to an empty string when column 4 is null.
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                // No status is put for this submission mail.
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_SALARY_ADVANCE"));
                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_SALARY_ADVANCE");
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Sent to every approver address, then logged as "ForApproval".
                sendMail(emailContent);
                String subject;

                subject = (String) emailContent.get("MAIL.SUBJECT");
                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");
                // Each log row carries the document number from the last row read.
                logMail(log);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the HTML bill table for advance and allowance mails: a bold header row, then one row
     * per result of WorkflowMailContingencyAdvanceDetailsSQl for the document, with bill number,
     * bill date, amount and remarks columns. For example, two bill rows give three table rows in
     * all. Any exception, such as NumberFormatException from an amount that is not numeric, goes
     * to the calling send method, whose catch ends its loop.
     */
    private String setAdvanceDetails(Long documentSK, HashMap<String, Object> params) throws Exception {
        String billNumber = null;
        String billDate = null;
        String amount = null;
        String remarks = null;

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", documentSK);
        // An empty result still yields a table holding only the header row.
        ArrayList documentLists = QueryManager.executeQuery("WorkflowMailContingencyAdvanceDetailsSQl", paramsMap);
        ArrayList document;
        // The markup is appended in order: opening span and table first, then the rows, then the
        // closing tags.
        StringBuffer htmlContent = new StringBuffer();

        // The span and table wrap the rows so the template can drop the whole block into one
        // placeholder.
        htmlContent.append("<span style='padding-left:100px;width=100%'>");
        htmlContent.append("<table width='80%' border='1' bordercolor='black'>");
        htmlContent.append("<tr>");
        htmlContent.append("<td><b>").append("Bill Number").append("</b></td>");
        htmlContent.append("<td><b>").append("Bill Date").append("</b></td>");
        htmlContent.append("<td><b>").append("Amount").append("</b></td>");
        htmlContent.append("<td><b>").append("Remarks").append("</b></td>");
        htmlContent.append("</tr>");
        // Each result row becomes one table row in query order.
        for (int i = 0; i < documentLists.size(); i++) {
            document = (ArrayList) documentLists.get(i);
            // Columns are read by position: 0 bill number, 1 bill date, 2 amount, 3 remarks.
            billNumber = (String) document.get(0);
            billDate = (String) document.get(1);
            // The amount text is parsed as BigDecimal and formatted with displayMoney; the other
            // three columns go in as they are.
            amount = Utilities.displayMoney(new BigDecimal((String) document.get(2)));
            remarks = (String) document.get(3);
            htmlContent.append("<tr>");
            htmlContent.append("<td>").append(billNumber).append("</td>");
            htmlContent.append("<td>").append(billDate).append("</td>");
            // The amount cell is right-aligned so figures line up down the column.
            htmlContent.append("<td style='text-align:right;'>").append(amount).append("</td>");
            htmlContent.append("<td>").append(remarks).append("</td>");
            htmlContent.append("</tr>");
        }
        // The table and span are closed after the last row, also when there were no rows.
        htmlContent.append("</table>");
        htmlContent.append("</span>");
        // Returned as one string, which the callers put under @advanceDetails.
        return htmlContent.toString();
    }

    /**
     * Approved mail for a salary advance. With the makePayment flag the EFIN BILL_PASSING group
     * gets MAIL_MAKE_PAYMENT_SALARY_ADVANCE, otherwise the owners get MAIL_APPROVE_SALARY_ADVANCE;
     * only group mails are sent and logged.
     */
    public void sendMailForSalaryAdvanceApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            ArrayList mailIDs = new ArrayList();

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            // A null flag takes the owner branch.
            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                String user = null;
                // Group addresses become one-element lists, the same shape the loop reads at index
                // 0.
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());

                if (groupMailIDs != null && groupMailIDs.length > 0)
                {
                    for (String groupMailID : groupMailIDs)
                    {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                // The IB's user is replaced before the loop, so @paramUser and @paramFinalApprover
                // both show the looked-up name in group mails.
                user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
                // Owner mails share the IB's recipient person key; group mails keep it empty.
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            }

            for (int i = 0; i < mailIDs.size(); i++)
            {
                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                // Column 0 is the address for both group lists and owner rows.
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                // The alert name is empty or the previous owner's until the branch below sets it.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentList;
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailSalaryAdvanceSQL", paramsMap);
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramAdvanceAmount", Utilities.displayMoney(new BigDecimal((String) documentList.get(3))));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                // The final approver placeholder takes the same value as @paramUser; in the
                // payment branch that is the name set above.
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                String subject;
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = "";

                // The flag is tested again to pick the template and set the marker for the checks
                // below.
                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_SALARY_ADVANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_SALARY_ADVANCE");
                    log.setRemarks("Group Mail");
                    systemAlertIB.setRecipientName("Group Mail");

                } else {
                    // Owner mails get approver remarks, with "&nbsp;" for a blank public remark.
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                    emailParams.put("@paramApproverRemarks", remarks);
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_SALARY_ADVANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_SALARY_ADVANCE");
                    log.setRemarks("");
                    // Owner rows give the name in column 1; group lists have only one element.
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Only the group mail for payment is sent and logged
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                // The subject is read whatever the branch, though only group mails are sent.
                subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                // Logging follows the same marker as sending, so only group mails are logged.
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Submission mail for a leave travel allowance to the next assigned approvers, with claim type
     * taken from the WorkflowMailLeaveTravelAllowanceSQl row.
     */
    public void sendMailForLeaveTravelAllowanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            String nextAssignedRole = "";
            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
            }

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            ArrayList mailIDs = new ArrayList();

            // Each entry must be an address string, since the loop casts it to String.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            ArrayList personReference = new ArrayList();

            personReference = getPersonReference(workflowEmailIB);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentList;
                // Row columns: 0 document number, 1 date, 2 claim type, 3 employee name, 4
                // remarks.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailLeaveTravelAllowanceSQl", paramsMap);
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        // A null claim type leaves @paramClaimType out of the map.
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }
                // No status is put for this submission mail.
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_LEAVE_TRAVEL_ALLOWANCE"));
                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_LEAVE_TRAVEL_ALLOWANCE");
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Every approver address is mailed, then logged as "ForApproval".
                sendMail(emailContent);

                String subject;

                subject = (String) emailContent.get("MAIL.SUBJECT");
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Recipient selection matches the salary advance approved mail, including the overwrite of the
     * caller's user in the payment branch; an owner without owner object is found by his person.
     */
    public void sendMailForLeaveTravelAllowanceApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

        // Recipients follow the makePayment flag: the EFIN BILL_PASSING group with
        // MAIL_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE, or the document owners with
        // MAIL_APPROVE_LEAVE_TRAVEL_ALLOWANCE.
        try {
            ArrayList mailIDs = new ArrayList();

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            // A null flag counts as not "makePayment", so the owner branch runs.
            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                String user = null;
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());

                if (groupMailIDs != null && groupMailIDs.length > 0)
                {
                    for (String groupMailID : groupMailIDs)
                    {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                // The IB's user is overwritten before the loop and stays changed for the caller.
                user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                // A claim its director submits goes to the default approver alone, with no owner object (sequence 0) whose
                // party the workflow hands on: its owner is then the claim's person (the recipient person), by his party.
                if (workflowEmailIB.getPartySK() == null) {
                    // personSK stays in the map afterwards, so getDocumentOwnerMailDSQL later
                    // receives both personSK and the looked-up partySK.
                    queryParams.put("personSK", workflowEmailIB.getRecipientPersonSK());
                    // The party key is the first column of the first getPartySKSQL row, passed
                    // through String.valueOf and Utilities.convertToLong. An empty result makes
                    // get(0) throw IndexOutOfBoundsException, and no mail is sent.
                    queryParams.put("partySK", Utilities.convertToLong(String.valueOf(((ArrayList) QueryManager.executeQuery("getPartySKSQL", queryParams).get(0)).get(0))));
                }
                // Run with either the IB's partySK or the one looked up above.
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
                // One person key for every owner row; group mails keep an empty key.
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            }

            for (int i = 0; i < mailIDs.size(); i++)
            {
                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                // Column 0 is the address for both group lists and owner rows.
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                // The alert name is empty or the previous owner's until the branch below sets it.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentList;
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailLeaveTravelAllowanceSQl", paramsMap);
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                // In the payment branch this is the name set on the IB before the loop.
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                String subject;
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = "";

                // The flag picks the template and the log remarks: "Group Mail" for the group,
                // empty for owners.
                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE");
                    log.setRemarks("Group Mail");
                    systemAlertIB.setRecipientName("Group Mail");

                } else {
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                    emailParams.put("@paramApproverRemarks", remarks);
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LEAVE_TRAVEL_ALLOWANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LEAVE_TRAVEL_ALLOWANCE");
                    log.setRemarks("");
                    // The owner name is read from column 1, which only owner rows have.
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Unlike the salary advance approved mail, this sends to every recipient in both
                // branches, and each is logged.
                sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                // Every pass is logged, with remarks "Group Mail" for group mails and empty for
                // owners.
                logMail(log);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    public void sendMailForLeaveTravelAllowanceCancelled(WorkflowEmailIB workflowEmailIB) throws Exception {

        // Sends the MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE mail to the HRMS HR_MANAGER group of the
        // company and logs each as "Cancelled"; there is no owner or approver branch.
        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";

            // Uses the HRMS module and the HR_MANAGER group, not the EFIN BILL_PASSING group of
            // the payment mails.
            String[] groupMailIDs = getGroupMailIDsToRecipient("HRMS", "HR_MANAGER", workflowEmailIB.getCompanyID());

            if (groupMailIDs != null && groupMailIDs.length > 0) {
                for (String groupMailID : groupMailIDs) {
                    ArrayList mailIDList = new ArrayList();
                    mailIDList.add(groupMailID);
                    mailIDs.add(mailIDList);
                }
            }

            // The IB's user becomes the name for getPersonSK before any mail is built; it fills
            // @paramUser.
            String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
            
            workflowEmailIB.setUser(user);

            for (int i = 0; i < mailIDs.size(); i++) {

                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                // Each entry is a one-element list built above.
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                // No SystemAlertIB or RaisedPersonSK entry is put into emailContent here; the map
                // holds only recipient, subject and body.
                emailContent.put("MAIL.RECIPIENT", recipient);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // Same leave travel allowance query and columns as the submission mail.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailLeaveTravelAllowanceSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";
                // Subject and body use the cancelled template by name.
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE"));
                strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE");
                // Always "Group Mail", so both checks below pass for every address.
                log.setRemarks("Group Mail");

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //remarks check for sending mail
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Cancelled");
                // recipientName is never assigned here, so each log row has an empty name.
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                //remarks check for logging mail
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /****************************************************************
     * Referal Letter
     ****************************************************************/

    public void sendMailForReferalLetterApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        // Submission mail for a referral letter to the next assigned approvers, using the
        // MAIL_SUBMITTED_REFERRAL_LETTER templates.
        try {
            String nextAssignedRole = "";
            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
            }
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            ArrayList mailIDs = new ArrayList();
            // The result replaces the empty list at once; each entry is cast to String below.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);

                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // Row columns: 0 document number, 1 date, 2 employee name, 3 treatment type; no
                // remarks column is read and no @paramRemarks is set.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailReferralSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        // The treatment type goes in under the key "@treatmentType", as named
                        // here.
                        emailParams.put("@treatmentType", (String) documentList.get(3));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());


                // URL and user are set even when no document row was found.
                emailParams.put("@paramUrl", MailUtility.getUrl());


                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_REFERRAL_LETTER"));

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_REFERRAL_LETTER");


                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //calling for sending mail
                sendMail(emailContent);

                // The logged subject is the one rendered for this recipient.
                String subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                // Logged as "ForApproval" with empty remarks.
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");
                logMail(log);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /****************************************************************
     * Child Education Allowance
     ****************************************************************/

    public void sendMailForChildEducationAllowanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        // Submission mail for a child education allowance to the next assigned approvers, using
        // the MAIL_SUBMITTED_CHILD_EDUCATION_ALLOWANCE templates.
        try {
            String nextAssignedRole = "";
            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
            }
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            ArrayList mailIDs = new ArrayList();
            // Addresses, names and person references are read in parallel by index in the loop.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);

                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // Row columns: 0 document number, 1 date, 2 claim type, 3 employee name, 4
                // remarks, 5 amount.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailChildEducationAllowanceSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    // Remarks fall back to an empty string when column 4 is null.
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        // The amount goes in as the raw query text, not through displayMoney as in
                        // the advance mails.
                        emailParams.put("@paramAmount", (String) documentList.get(5));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());


                emailParams.put("@paramUrl", MailUtility.getUrl());


                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                // Subject and body share the same category and placeholder map.
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_CHILD_EDUCATION_ALLOWANCE"));

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_CHILD_EDUCATION_ALLOWANCE");


                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //calling for sending mail
                sendMail(emailContent);

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");
                // Each approver mail is logged after sending.
                logMail(log);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
    
    public void sendMailForChildEducationApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

        // Approved mail for a child education allowance, sent to the document owners with the
        // MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE templates.
        try {
        	// Prints a fixed text and the makePayment value to standard output on each call.
        	System.out.println(" inside sendMailForChildEducationApproved"+workflowEmailIB.getMakePayment());
        	
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

          
            HashMap queryParams = new HashMap();
            queryParams.put("partySK", workflowEmailIB.getPartySK());

            // Only owners are mailed here; the makePayment value is printed but does not choose
            // the recipients.
            mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);

            // One person key from the IB for every owner row.
            personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());

            for (int i = 0; i < mailIDs.size(); i++) {

                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();


                systemAlertIB.setEmailID(mailID);
                // recipientName is empty on the first pass and the previous owner's name later; it
                // is replaced below.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailChildEducationAllowanceSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramAmount", (String) documentList.get(5));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                // The final approver placeholder is the IB's current user, the same as @paramUser.
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";
                // A blank public remark becomes "&nbsp;" in the html body.
                String remarks = (Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks());
                emailParams.put("@paramApproverRemarks", remarks);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE"));

                strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE");

                // Set to "Group Mail" for these owner mails too, so every owner is both mailed and
                // logged, and the log rows carry that remark.
                log.setRemarks("Group Mail");
                // The owner name comes from column 1 of the owner row.
                recipientName = (String) mailIdList.get(1);

                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //remarks check for sending mail
                if (log.getRemarks().equals("Group Mail")) {
                    // Always reached, since the remarks were set to "Group Mail" above.
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                //remarks check for logging mail
                if (log.getRemarks().equals("Group Mail")) {
                    // Every owner is logged as "Approved".
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    public void sendMailForChildEducationBillPassing(WorkflowEmailIB workflowEmailIB) throws Exception {

        // Make-payment mail for a child education allowance to the EFIN BILL_PASSING group. Unlike
        // the other bill-passing mails, the user is not replaced here, so @paramUser and
        // @paramFinalApprover keep the IB's current user.
        try {
        	// Prints a fixed text and the current user to standard output on each call.
        	System.out.println(" inside sendMailForChildEducationApproved"+workflowEmailIB.getUser());
        	
        	 
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

          	// Group addresses for the company's bill passing group; null or empty means no mail is
          	// sent.
          	String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING",
                    workflowEmailIB.getCompanyID());

            // Each address is wrapped in a one-element list so the loop reads index 0.
            if (groupMailIDs != null && groupMailIDs.length > 0) {
                for (String groupMailID : groupMailIDs) {
                    ArrayList mailIDList = new ArrayList();
                    mailIDList.add(groupMailID);
                    mailIDs.add(mailIDList);
                }
            }
                       
            for (int i = 0; i < mailIDs.size(); i++) {

                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                // Only index 0 exists in these lists.
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();


                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                // Group alerts carry an empty person key, since personSK is never set here.
                systemAlertIB.setRecipientPersonSK(personSK);
                
                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailChildEducationAllowanceSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramAmount", (String) documentList.get(5));
                    }
                }

                // The user placeholders take the IB's user unchanged.
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                // Same value as @paramUser.
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";
                
               
                // Subject and body use the make-payment template by name.
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE"));

                strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE");

                // Always "Group Mail", so the send and log checks below always pass.
                log.setRemarks("Group Mail");

             	systemAlertIB.setRecipientName("Group Mail");
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //remarks check for sending mail
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                // recipientName stays empty, so the logs have no name.
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                //remarks check for logging mail
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }





	/**
	 * Method to send mail for Education Allowance rejected
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForChildEducationRejected(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Rejection mail for a child education allowance. The makePayment flag sends
		// MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE to the bill passing group, otherwise
		// MAIL_REJECT_CHILD_EDUCATION_ALLOWANCE to the owners. Both branches set the remarks to
		// "Group Mail", so every recipient is mailed and logged as "Rejected".
		try {
			
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = ""; 
			// A null flag takes the owner branch.
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
				if(groupMailIDs != null && groupMailIDs.length > 0){
					for(String groupMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				// The IB's user is overwritten for the payment branch and stays changed after
				// return.
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);
			}
			else{
				HashMap queryParams = new HashMap();
			    queryParams.put("partySK", workflowEmailIB.getPartySK());
			    // Owner rows hold address and name; a null result throws at size() and ends in the
			    // catch.
			    mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			    // One person key for all owners; group mails keep it empty.
			    personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			}
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				// Column 0 is the address in both list shapes.
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Prepare to the mail
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				// The alert name is empty or the previous owner's until the owner branch sets it.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				//DocumentSK to get the data from DB for the Mail to send
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Same child education query and columns as the other child education mails.
				ArrayList documentLists = QueryManager
						.executeQuery("WorkflowMailChildEducationAllowanceSQl",
								paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					if (!Utilities.isNull((String) documentList
							.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList
								.get(0);
					}
					if (!Utilities.isNull((String) documentList
							.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList
							.get(2))) {
						emailParams.put("@paramClaimType",
								(String) documentList.get(2));
					}
					if (!Utilities.isNull((String) documentList
							.get(3))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(3));
					}
					if (!Utilities.isNull((String) documentList
							.get(4))) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(4));
					} else {
						emailParams.put("@paramRemarks", "");
					}
					if (!Utilities.isNull((String) documentList
							.get(5))) {
						emailParams.put("@paramAmount",
								(String) documentList.get(5));
					}
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// The final approver placeholder repeats the IB's user.
				emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// The flag is tested again to pick the template for this recipient.
				if("makePayment".equals(workflowEmailIB.getMakePayment())){
					emailContent
					.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE"));
					
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE");
					// Marks the group mail so it is sent and logged below.
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}
				else{
					// A missing remark becomes "&nbsp;" because the message type is html. This
					// keeps the remarks cell in the rendered mail from collapsing.
					String remarks= Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);
					emailContent
					.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_REJECT_CHILD_EDUCATION_ALLOWANCE"));
					
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_REJECT_CHILD_EDUCATION_ALLOWANCE");
					// Owner mails get the "Group Mail" remark too, so they also pass the send and
					// log checks.
					log.setRemarks("Group Mail");
					// Owner rows give the name in column 1.
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				
				if(log.getRemarks().equals("Group Mail")){
					sendMail(emailContent);
				}
				//Prepare for log entry
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// Logged with process "Rejected" rather than "Approved".
				log.setEmailProcess("Rejected");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				
				if(log.getRemarks().equals("Group Mail")){
					logMail(log);
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Method to prepare the mail for the Referral Letter approval
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForReferalLetterApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Owner rows come from getDocumentOwnerMailDSQL keyed by the IB's partySK; column 0 is the
		// address and column 1 the name.
		try {

			// To get the mail ID of the recipient
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = ""; 
			// A null result throws at size() and ends in the catch below.
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			for (int i = 0; i < mailIDs.size(); i++) {

				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				// Name and address both come from the owner row.
				recipientName = (String) mailIdList.get(1);
				// One person key from the IB for every owner.
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Prepare to the mail
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				// documentSK to get the data from DB for the Mail to send
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Row columns: 0 document number, 1 date, 2 employee name, 3 treatment type.
				ArrayList documentLists = QueryManager
						.executeQuery("WorkflowMailReferralSQl", paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					if (!Utilities.isNull((String) documentList
							.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList
								.get(0);
					}
					if (!Utilities.isNull((String) documentList
							.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList
							.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					// The treatment type is stored under "@treatmentType", as in the referral
					// submission mail.
					if (!Utilities.isNull((String) documentList
							.get(3))) {
						emailParams.put("@treatmentType",
								(String) documentList.get(3));
					}
				}
				// A missing remark becomes "&nbsp;" because the mail is html.
				String remarks= Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				// Status, URL and user are added for the MAIL_APPROVE_REFERRAL_LETTER templates.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent
						.put("MAIL.SUBJECT",
								MailUtility
										.parseMailData(
												emailParams,
												"SUBJECT",
												"MAIL_APPROVE_REFERRAL_LETTER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility
						.parseMailData(emailParams, "MESSAGE",
								"MAIL_APPROVE_REFERRAL_LETTER");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Prepare for log entry
				String subject = (String) emailContent.get("MAIL.SUBJECT");

				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Method to send the mail for Hospital Reimbursement Approval
	 * @param workflowEmailIB
	 */
	public void sendMailForHospitalReimbursementApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submission mail for a hospital reimbursement to the next assigned approvers, using
		// WorkflowMailMedicalReimbursementByHospitalSQl and the MAIL_SUBMITTED_HOSPITAL_REIMBURSE
		// templates.
		try {
			String nextAssignedRole = "";
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
						.toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = new ArrayList();
			// Addresses must be strings, as each is cast to String below; names and person
			// references are read by the same index.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Prepare to the mail
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				// DocumentSK to get the data from DB for the Mail to send
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Row columns: 0 document number, 1 date, 2 hospital name, 3 claim amount.
				ArrayList documentLists = QueryManager
						.executeQuery(
								"WorkflowMailMedicalReimbursementByHospitalSQl",
								paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					if (!Utilities.isNull((String) documentList
							.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList
								.get(0);
					}
					if (!Utilities.isNull((String) documentList
							.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList
							.get(2))) {
						emailParams.put("@paramHospitalName",
								(String) documentList.get(2));
					}
					if (!Utilities.isNull((String) documentList
							.get(3))) {
						// The claim amount goes in as raw text, not through displayMoney.
						emailParams.put("@paramClaimAmount",
								(String) documentList.get(3));
					}
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				// Status is added even for this submission mail.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent
						.put("MAIL.SUBJECT",
								MailUtility
										.parseMailData(
												emailParams,
												"SUBJECT",
												"MAIL_SUBMITTED_HOSPITAL_REIMBURSE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility
						.parseMailData(emailParams, "MESSAGE",
								"MAIL_SUBMITTED_HOSPITAL_REIMBURSE");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Sent to every approver address, then logged.
				sendMail(emailContent);
				// Preparing the data for mail Log
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// Logged as "ForApproval" with empty remarks.
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");

				// Adding the data in mail log
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
	
	/**
	 * Method to send mail for Hospital Reimbursement approved
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForHospitalReimbursementApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved mail for a hospital reimbursement. The makePayment flag picks the EFIN
		// BILL_PASSING group with MAIL_MAKE_PAYMENT_HOSPITAL_REIMBURSEMENT or the owners with
		// MAIL_APPROVE_HOSPITAL_REIMBURSE; only group mails are sent and logged.
		try {
			
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = ""; 
			// A null flag counts as not "makePayment" and takes the owner branch.
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
				if(groupMailIDs != null && groupMailIDs.length > 0){
					for(String groupMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				// The IB's user is replaced before the loop and stays changed for the caller.
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);
			}
			else{
				HashMap queryParams = new HashMap();
			    queryParams.put("partySK", workflowEmailIB.getPartySK());
			    mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			    personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			}
			// One pass per group address or owner row.
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Prepare to the mail
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				// DocumentSK to get the data from DB for the Mail to send
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Same hospital reimbursement query and columns as the submission mail.
				ArrayList documentLists = QueryManager
						.executeQuery(
								"WorkflowMailMedicalReimbursementByHospitalSQl",
								paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					if (!Utilities.isNull((String) documentList
							.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList
								.get(0);
					}
					if (!Utilities.isNull((String) documentList
							.get(1))) {
						emailParams.put("@paramDate", (String) documentList
								.get(1));
					}
					if (!Utilities.isNull((String) documentList
							.get(2))) {
						emailParams.put("@paramHospitalName",
								(String) documentList.get(2));
					}
					if (!Utilities.isNull((String) documentList
							.get(3))) {
						emailParams.put("@paramClaimAmount",
								(String) documentList.get(3));
					}
				}
				// Sets the branch marker before the templates are chosen; the second makePayment
				// test below picks the matching template.
				if("makePayment".equals(workflowEmailIB.getMakePayment())){
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}
				else{
					log.setRemarks("");
					// Only owner rows have the name in column 1.
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
				// User, status and URL are added for both branches.
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// The third test of the flag chooses the template; it agrees with the marker set
				// above.
				if("makePayment".equals(workflowEmailIB.getMakePayment())){
					emailContent
					.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_MAKE_PAYMENT_HOSPITAL_REIMBURSEMENT"));
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_MAKE_PAYMENT_HOSPITAL_REIMBURSEMENT");
				}
				else{
					// A missing remark becomes "&nbsp;" so the html remarks cell stays visible.
					String remarks= Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);
					emailContent
					.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_APPROVE_HOSPITAL_REIMBURSE"));
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_APPROVE_HOSPITAL_REIMBURSE");
				}
				
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Only mails marked "Group Mail" are passed to sendMail.
				if(log.getRemarks().equals("Group Mail")){
					sendMail(emailContent);
				}
				//Prepare for log entry
				String	subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				
				// Logging uses the same marker as sending.
				if(log.getRemarks().equals("Group Mail")){
					logMail(log);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}


	/************** For Advances ***************************/

	/* This Method Is Used For Sending mail when ContingencyAdvances status is Approved */
	public void sendMailForContingencyAdvancesApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved mail for a contingency advance. Payment mails use the
		// MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST template by name for the bill passing
		// group; owner mails use the category chosen by stage, request or settlement. Only group
		// mails are sent and logged.
		try {
			
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;
			// A null flag takes the owner branch.
			if ("makePayment".equals(workflowEmailIB.getMakePayment())) {// Make
																			// payment
				String[] groupMailIDs = getGroupMailIDsToRecipient(
						"EFIN",
						"BILL_PASSING", workflowEmailIB.getCompanyID());

				if (groupMailIDs != null && groupMailIDs.length > 0) {
					for (String groupMailID : groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				String user = getPersonWithPersonSK(workflowEmailIB
						.getPersonSK());
				workflowEmailIB.setUser(user);
				// The category set here is replaced inside the loop whenever a document row is
				// found.
				category = "MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST";
			} else {
				 HashMap queryParams = new HashMap();
				 queryParams.put("partySK",
				 workflowEmailIB.getPartySK()); mailIDs =
				 QueryManager.executeQuery("getDocumentOwnerMailDSQL",
				 queryParams);
				// One person key for all owners; group mails keep it empty.
				personSK = String.valueOf(workflowEmailIB
						.getRecipientPersonSK());
				
			}

			
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log= new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				// Column 0 is the address for both list shapes.
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
			
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				// The alert name starts empty or as the previous owner's and is set in the branch
				// below.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailContingencyAdvanceSQl", paramsMap);
				if(documentLists!=null&&documentLists.size()>0){
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// Read before any null check; a null stage throws NullPointerException in the
					// test below and ends the loop.
					String stage = (String)documentList.get(6);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					} if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList.get(1));
					} if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					} if (!Utilities.isNull((String) documentList.get(3)))
					{
						// The advance amount in column 3 is parsed as BigDecimal and formatted for
						// both stages.
						emailParams.put("@paramAdvanceAmount", Utilities.displayMoney(new BigDecimal((String) documentList
										.get(3))));
					}
					// Example: a stage of "Request" gives
					// MAIL_APPROVE_CONTINGENCY_ADVANCE_REQUEST; any other stage fills the amount
					// and bill table and gives MAIL_APPROVE_CONTINGENCY_ADVANCE_SETTLEMENT.
					if(stage.toUpperCase().equals("REQUEST")){
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_REQUEST";
					}else{
						
						if (!Utilities.isNull((String) documentList.get(4)))
						{
							emailParams.put("@paramAmount",Utilities.displayMoney(new BigDecimal((String) documentList
											.get(4))));
						}
						
						
							// The bill table is built only for settlement stages, with one more
							// query per recipient.
							String  content  = setAdvanceDetails(
									workflowEmailIB.getDocumentSK(),
									emailParams);
							emailParams.put("@advanceDetails",content);
						
						
						// Used for owner mails only; payment mails name their own template.
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_SETTLEMENT";
						
					}
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}					
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus",
						workflowEmailIB.getStatus());
				emailParams.put("@paramUrl",
						MailUtility.getUrl());
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// The flag picks the template and the log marker for this recipient.
				if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					emailContent.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST"));
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				} else {
					// "&nbsp;" keeps an empty approver-remarks cell visible in the HTML body.
					String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
							: workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);

					// Owner mails take the category from the stage test; with no document row it
					// keeps its value from before the loop, which is null in the owner branch.
					emailContent.put("MAIL.SUBJECT",
							MailUtility.parseMailData(emailParams,
									"SUBJECT",
									category));

					strMessage = MailUtility.parseMailData(emailParams,
							"MESSAGE", category);
					log.setRemarks("");
					
					// Owner rows give the name in column 1.
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
					
				}
				
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Only the group mail is sent.
				if(log.getRemarks().equals("Group Mail")){
					sendMail(emailContent);
				}

				String subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				// Only the group mail is logged.
				if(log.getRemarks().equals("Group Mail")){
					logMail(log);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/************** For Advances ***************************/

	/************** For Permanent ****************************/

	/* This Method Is Used For Sending mail For PermanentAdvance Status is Approved */
	public void sendMailForPermanentAdvanceSettlementApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved mail for a permanent advance. It uses the contingency advance query and
		// templates; unlike the contingency approved mail, every recipient in either branch is
		// sent and logged.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;

			// A null flag takes the owner branch.
			if ("makePayment".equals(workflowEmailIB.getMakePayment())) {// Make
																			// payment
				String[] groupMailIDs = getGroupMailIDsToRecipient(
						"EFIN",
						"BILL_PASSING", 
						workflowEmailIB.getCompanyID());

				if (groupMailIDs != null && groupMailIDs.length > 0) {
					for (String groupMailID : groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				String user = getPersonWithPersonSK(workflowEmailIB
						.getPersonSK());
				workflowEmailIB.setUser(user);
				// Replaced by the stage-based category inside the loop when a row is found;
				// payment mails name their template directly anyway.
				category = "MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST";
			} else {
				 HashMap queryParams = new HashMap();
				 queryParams.put("partySK",
				 workflowEmailIB.getPartySK()); mailIDs =
				 QueryManager.executeQuery("getDocumentOwnerMailDSQL",
				 queryParams);
				personSK = String.valueOf(workflowEmailIB
						.getRecipientPersonSK());
			}
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Reads the contingency advance row, with the stage in column 6.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailContingencyAdvanceSQl", paramsMap);
				if(documentLists!=null&&documentLists.size()>0){
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// A null stage throws NullPointerException in the test below and stops the
					// loop.
					String stage = (String)documentList.get(6);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					} if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList.get(1));
					} if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
	
					} if (!Utilities.isNull((String) documentList.get(3)))
					{
						emailParams.put("@paramAdvanceAmount",Utilities.displayMoney(new BigDecimal((String) documentList
										.get(3))));
					}				
					// A stage of "REQUEST" in any letter case selects the request template; any
					// other stage gets the amount, the bill table and the settlement template.
					if(stage.toUpperCase().equals("REQUEST")){
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_REQUEST";
					}else{
						if (!Utilities.isNull((String) documentList.get(4)))
						{
							emailParams.put("@paramAmount",Utilities.displayMoney(new BigDecimal((String) documentList
											.get(4))));
						}						
							// The bill table is built only for settlement stages.
							String  content  = setAdvanceDetails(workflowEmailIB.getDocumentSK(),emailParams);
							emailParams.put("@advanceDetails",content);						
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_SETTLEMENT";
					}
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks",(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
							
					}					
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailParams.put("@paramStatus",workflowEmailIB.getStatus());
					emailParams.put("@paramUrl",MailUtility.getUrl());

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// The flag picks the template and the log remarks for this recipient.
				if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					emailContent.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST"));
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				} else {
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);

					// Owner mails use the stage-based category, which is null if no row was found.
					emailContent.put("MAIL.SUBJECT",
							MailUtility.parseMailData(emailParams,
									"SUBJECT",
									category));

					strMessage = MailUtility.parseMailData(emailParams,
							"MESSAGE", category);
					log.setRemarks("");
					
					// Owner rows give the name in column 1.
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Unconditional: group and owner mails are both sent here.
				sendMail(emailContent);
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				// Every recipient is logged as "Approved".
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* Sends the for-approval mail for a permanent advance to each recipient of the next assigned role */
	public void sendMailForPermanentAdvanceSettlementForApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submission mail for a permanent advance to the next assigned approvers.
		// WorkflowMailPermanentAdvanceSQl supplies the row, and the stage in column 6 picks the
		// template.
		try {
			String nextAssignedRole = "";
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
						.toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList();
			// The result replaces the empty list at once; each entry is cast to String below.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference= new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names= new ArrayList();
			names = getRecepientName(workflowEmailIB);
			String category = null;
			for(int i=0;i<mailIDs.size();i++){
				mailID = (String)mailIDs.get(i);
				recipientName = (String)names.get(i);

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String)personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Columns 0 to 2 and 4 to 6 are used; column 3 is not read, so no
				// @paramAdvanceAmount is set.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailPermanentAdvanceSQl", paramsMap);
				if(documentLists!=null&&documentLists.size()>0){
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// A null stage throws NullPointerException in the test below and ends the
					// loop.
					String stage = (String)documentList.get(6);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					} if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList.get(1));
					} if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					// Example: a stage of "Request" selects
					// MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST; any other stage gets the amount,
					// the bill table and MAIL_SUBMITTED_PERMANENENT_ADVANCE_SETTLEMENT.
					if(stage.toUpperCase().equals("REQUEST")){
						category = "MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST";
					}else{
						if (!Utilities.isNull((String) documentList.get(4)))
						{
							emailParams.put("@paramAmount",Utilities.displayMoney(new BigDecimal((String) documentList
											.get(4))));
						}						
									
						
							// The bill table comes from the contingency advance details query for
							// this documentSK.
							String  content  = setAdvanceDetails(
									workflowEmailIB.getDocumentSK(),
									emailParams);
							emailParams.put("@advanceDetails",content);
						
						// The template name is used exactly as spelled here.
						category = "MAIL_SUBMITTED_PERMANENENT_ADVANCE_SETTLEMENT";
						
					}
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}					
				}
				// No status is put for this submission mail.
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl",
						MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams,
								"SUBJECT", category));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams,
						"MESSAGE", category);
				
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Every approver address is mailed and logged as "ForApproval".
				sendMail(emailContent);
				String subject = (String) emailContent.get("MAIL.SUBJECT");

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
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/************** For Permanent ****************************/



	/**
	 * This method is used for sending the notification about document submitted
	 * to the employee's manager.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTemporaryAdvanceApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submission mail for a temporary advance to the next assigned approvers. The stage in
		// column 6 picks the request or settlement template, and the action "Info Required"
		// switches to the matching info-required template.
		try {
			String nextAssignedRole = "";

			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";

			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
						.toString();
			}

			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";

			ArrayList<?> mailIDs = new ArrayList<Object>();
			// Addresses must be strings, as each is cast to String below.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			String category = null;

			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);

				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();

				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Reads the temporary advance row, with the stage in column 6.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailTemporaryAdvanceSQl", paramsMap);

				if ((documentLists != null) && (documentLists.size() > 0)) {
					ArrayList documentList;
					documentList = (ArrayList) documentLists.get(0);

					// A null stage throws NullPointerException in the test below and ends the
					// loop.
					String stage = (String) documentList.get(6);

					// Comparing with false works the same as negating the check.
					if (Utilities.isNull((String) documentList.get(0)) == false) {
						emailParams
								.put("@paramDocumentNumber",
										(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					}
					if (Utilities.isNull((String) documentList.get(1)) == false) {
						emailParams.put("@paramDate",
								(String) documentList.get(1));
					}

					if (Utilities.isNull((String) documentList.get(2)) == false) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					// The advance amount is parsed as BigDecimal and formatted for both stages.
					if (Utilities.isNull((String) documentList.get(3)) == false) {
						emailParams.put("@paramAdvanceAmount", Utilities
								.displayMoney(new BigDecimal(
										(String) documentList.get(3))));
					}

					// Any stage other than "REQUEST" in any letter case is handled as a
					// settlement.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (Utilities.isNull((String) documentList.get(4)) == false) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(new BigDecimal(
											(String) documentList.get(4))));
						}

						// The bill table is added only for settlements.
						String content = setAdvanceDetails(
								workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content);
						category = "MAIL_SUBMITTED_TEMPORARY_ADVANCE_SETTLEMENT";
						// getAction must not be null, since equals is called on it. Example: stage
						// "SETTLEMENT" with action "Info Required" gives
						// MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_SETTLEMENT.
						if (workflowEmailIB.getAction().equals(
								"Info Required")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_SETTLEMENT";
						}

					} else {
						category = "MAIL_SUBMITTED_TEMPORARY_ADVANCE_REQUEST";
						// Example: stage "REQUEST" with action "Info Required" gives
						// MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_REQUEST; any other action keeps the
						// submitted template.
						if (workflowEmailIB.getAction().equals(
								"Info Required")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_REQUEST";
						}

					}

					// Remarks are in column 5 for both stages.
					if (Utilities.isNull((String) documentList.get(5)) == false) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}
				}

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				emailContent
						.put("MAIL.SUBJECT", MailUtility
								.parseMailData(emailParams, "SUBJECT",
										category));
				MessageText message = new MessageText();
				message.setMessageType("html");
				// With no document row the category is null for both subject and body.
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);

				String subject = (String) emailContent
						.get("MAIL.SUBJECT");

				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// Logged as "ForApproval" whatever the action.
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is used for sending mail after Temporary Advance document has
	 * been Approved.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTemporaryAdvanceApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved mail for a temporary advance, sent to every document owner with the stage-based
		// template and then logged; there is no payment branch.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;

			HashMap queryParams = new HashMap();

			queryParams.put("partySK",
					workflowEmailIB.getPartySK());
			// Owner rows hold address and name; a null result throws at size() and ends in the
			// catch.
			mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",
					queryParams);

			// One person key from the IB for every owner row.
			personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				// The name is empty or the previous owner's until it is set below.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();

				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Same temporary advance query and columns as the submission mail.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailTemporaryAdvanceSQl", paramsMap);

				if ((documentLists != null) && (documentLists.size() > 0)) {
					ArrayList documentList;
					documentList = (ArrayList) documentLists.get(0);
					String stage = (String) documentList.get(6);

					if (Utilities.isNull((String) documentList.get(0)) == false) {
						emailParams
								.put("@paramDocumentNumber",
										(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					}
					if (Utilities.isNull((String) documentList.get(1)) == false) {
						emailParams.put("@paramDate",
								(String) documentList.get(1));
					}

					if (Utilities.isNull((String) documentList.get(2)) == false) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					if (Utilities.isNull((String) documentList.get(3)) == false) {
						emailParams.put("@paramAdvanceAmount", Utilities
								.displayMoney(new BigDecimal(
										(String) documentList.get(3))));
					}

					// A null stage throws NullPointerException here and ends the loop.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (Utilities.isNull((String) documentList.get(4)) == false) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(new BigDecimal(
											(String) documentList.get(4))));
						}

						String content = setAdvanceDetails(
								workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content);
						// Settlement approvals also carry the amount and the bill table.
						category = "MAIL_APPROVE_TEMPORARY_ADVANCE_SETTLEMENT";

					} else {
						// Request approvals carry only the advance amount.
						category = "MAIL_APPROVE_TEMPORARY_ADVANCE_REQUEST";
					}

					if (Utilities.isNull((String) documentList.get(5)) == false) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}
				}

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// Blank public remarks become "&nbsp;" so the approver remarks placeholder in the
				// HTML body is still filled.
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();

				// Approver remarks are added for every owner.
				emailParams.put("@paramApproverRemarks", remarks);

				emailContent
						.put("MAIL.SUBJECT", MailUtility
								.parseMailData(emailParams, "SUBJECT",
										category));
				strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				log.setRemarks("");
				// The owner name comes from column 1.
				recipientName = (String) mailIdList.get(1);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Sent unconditionally to each owner.
				sendMail(emailContent);

				String subject = (String) emailContent
						.get("MAIL.SUBJECT");

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);

				// Each owner is logged as "Approved" with empty remarks.
				logMail(log);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is used for sending mail to the bill passing group of the
	 * company for a Temporary Advance document.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTemporaryAdvanceBillPassing(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Make-payment mail for a temporary advance to every address of the EFIN BILL_PASSING
		// group of the company, logged as "Approved" with remarks "Group Mail".
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;

			// Group addresses for the company; null or empty leaves mailIDs empty.
			String groupMailIDs[] = getGroupMailIDsToRecipient(
					"EFIN",
					"BILL_PASSING",
					workflowEmailIB.getCompanyID());
			// With no group addresses the user is left unchanged and the loop below does not run.
			if (groupMailIDs != null && groupMailIDs.length > 0) {
				for (String groupMailID : groupMailIDs) {
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(groupMailID);
					mailIDs.add(mailIDList);
				}
				// the user is the person who passed it for payment, as in the other bill-passing mails
				workflowEmailIB.setUser(getPersonWithPersonSK(workflowEmailIB.getPersonSK()));
			}
			// Subject and body below name this template directly.
			category = "MAIL_MAKE_PAYMENT_TEMPORARY_ADVANCE_REQUEST";

			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				// Group alerts carry an empty name and person key until the name is set to "Group
				// Mail" below.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();

				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Same temporary advance query and columns as the other temporary advance mails.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailTemporaryAdvanceSQl", paramsMap);

				if ((documentLists != null) && (documentLists.size() > 0)) {
					ArrayList documentList;
					documentList = (ArrayList) documentLists.get(0);
					String stage = (String) documentList.get(6);

					if (Utilities.isNull((String) documentList.get(0)) == false) {
						emailParams
								.put("@paramDocumentNumber",
										(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					}
					if (Utilities.isNull((String) documentList.get(1)) == false) {
						emailParams.put("@paramDate",
								(String) documentList.get(1));
					}

					if (Utilities.isNull((String) documentList.get(2)) == false) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					if (Utilities.isNull((String) documentList.get(3)) == false) {
						emailParams.put("@paramAdvanceAmount", Utilities
								.displayMoney(new BigDecimal(
										(String) documentList.get(3))));
					}

					// The stage still decides whether the amount and bill table placeholders are
					// filled; a null stage throws here.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (Utilities.isNull((String) documentList.get(4)) == false) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(new BigDecimal(
											(String) documentList.get(4))));
						}

						String content = setAdvanceDetails(
								workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content);
						category = "MAIL_APPROVE_TEMPORARY_ADVANCE_SETTLEMENT";

					} else {
						category = "MAIL_APPROVE_TEMPORARY_ADVANCE_REQUEST";
					}

					if (Utilities.isNull((String) documentList.get(5)) == false) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}
				}

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// Subject and body name the make-payment template directly.
				emailContent
						.put("MAIL.SUBJECT", MailUtility
								.parseMailData(
										emailParams,
										"SUBJECT",
										"MAIL_MAKE_PAYMENT_TEMPORARY_ADVANCE_REQUEST"));
				strMessage = MailUtility.parseMailData(
						emailParams,
						"MESSAGE",
						"MAIL_MAKE_PAYMENT_TEMPORARY_ADVANCE_REQUEST");
				// Always "Group Mail", so the send and log checks below always pass.
				log.setRemarks("Group Mail");
				systemAlertIB.setRecipientName("Group Mail");
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				if (log.getRemarks().equals("Group Mail")) {
					sendMail(emailContent);
				}

				String subject = (String) emailContent
						.get("MAIL.SUBJECT");

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				// recipientName is never set here, so log rows carry an empty name.
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);

				if (log.getRemarks().equals("Group Mail")) {
					logMail(log);
				}

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is used for sending the rejection mail for Claim to the owner
	 * of the document.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForClaimRejection(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Rejection mail for a claim, sent to every document owner and logged as "Rejected". The
		// category comes from the stage, the action text and, for settlements, the IB's code.
		try {
			HashMap queryParams = new HashMap();

			queryParams.put("partySK",
					workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;
			// Owner rows hold address and name; a null result throws at size() and ends in the
			// catch.
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				// One person key from the IB for every owner.
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				// Prints the person key and owner name to standard output for each owner.
				System.out.println("setRecipientPersonSK---------------------------"
						+ personSK + "recipientName-----------" + recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap indentQueryParams = new HashMap();

				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Reads the temporary advance row for the documentSK; its column 7 fills
				// @paramType.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailTemporaryAdvanceSQl", indentQueryParams);

				if ((documentLists != null) && (documentLists.size() > 0)) {
					ArrayList documentList;
					documentList = (ArrayList) documentLists.get(0);

					// A null stage throws NullPointerException in the test below and ends the
					// loop.
					String stage = (String) documentList.get(6);

					if (Utilities.isNull((String) documentList.get(0)) == false) {
						emailParams
								.put("@paramDocumentNumber",
										(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					}
					if (Utilities.isNull((String) documentList.get(1)) == false) {
						emailParams.put("@paramDate",
								(String) documentList.get(1));
					}

					if (Utilities.isNull((String) documentList.get(2)) == false) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					if (Utilities.isNull((String) documentList.get(3)) == false) {
						emailParams.put("@paramAdvanceAmount", Utilities
								.displayMoney(new BigDecimal(
										(String) documentList.get(3))));
					}

					// Any stage other than "REQUEST" in any letter case is handled as a
					// settlement.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (Utilities.isNull((String) documentList.get(4)) == false) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(new BigDecimal(
											(String) documentList.get(4))));
						}

						String content = setAdvanceDetails(
								workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content);
						// Starting category for settlements; the two tests below can replace it.
						category = "MAIL_REJECTED_TEMPORARY_ADVANCE_SETTLEMENT";
						// getAction must not be null here, since equals is called on it.
						if (workflowEmailIB.getAction().equals(
								"not approved as it needs information from the owner")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_SETTLEMENT";
						}
						// Checked after the action test, so for code "ALLOWANCES" it overrides the
						// temporary advance category. Example: a settlement with code "ALLOWANCES"
						// and the info-needed action text gives
						// MAIL_INFO_REQUIRED_EMPLOYEE_ALLOWANCE; with another action it gives
						// MAIL_REJECT_EMPLOYEE_ALLOWANCE.
						if (workflowEmailIB.getCode().equals("ALLOWANCES")) {
							category = "MAIL_REJECT_EMPLOYEE_ALLOWANCE";
							if (workflowEmailIB
									.getAction()
									.equals("not approved as it needs information from the owner")) {
								category = "MAIL_INFO_REQUIRED_EMPLOYEE_ALLOWANCE";
							}

						}

					} else {
						// Request stages ignore the code and use the temporary advance templates
						// only.
						category = "MAIL_REJECTED_TEMPORARY_ADVANCE_REQUEST";
						if (workflowEmailIB.getAction().equals(
								"not approved as it needs information from the owner")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_REQUEST";
						}

					}
					// Column 7 is read in both stages, so the row must hold at least eight
					// columns.
					if (Utilities.isNull((String) documentList.get(7)) == false) {
						emailParams.put("@paramType",
								(String) documentList.get(7));
					}

					// Remarks are in column 5.
					if (Utilities.isNull((String) documentList.get(5)) == false) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}
				}

				// A blank public remark becomes "&nbsp;" in the html body.
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				// With no document row the category is null for subject and body.
				emailContent
						.put("MAIL.SUBJECT", MailUtility
								.parseMailData(emailParams, "SUBJECT",
										category));
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Sent unconditionally to each owner.
				sendMail(emailContent);

				String subject = (String) emailContent
						.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Rejected");
				// Prints the owner name to standard output before logging.
				System.out
						.println("recipientName-----------------------------"
								+ recipientName);
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				// Each owner is logged with empty remarks after the send.
				logMail(log);

			}
		} catch (Exception e) {
			// Any failure ends the loop; owners before it were mailed and logged.
			e.printStackTrace();
		}
	}
}
