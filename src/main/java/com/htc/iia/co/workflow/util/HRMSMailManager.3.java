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

/**
 * Sends HTML workflow notification mails for commutation and leave encashment documents, and
 * writes an EmailLog row for each mail sent.
 */
public class HRMSMailManager extends MailManagerFactory {

	/**
	 * Mails each user in the next assigned role that the document awaits approval. Every exception
	 * is caught and printed, so callers never see the declared Exception, and one failing
	 * recipient stops the mails to everyone after it.
	 */
	public void sendMailForCommutationApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    	try {
    		String nextAssignedRole = "";
    		// Fall back to role "1000" when no next role is assigned
    		if(workflowEmailIB.getNextAssignedRoles()==null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
    		}

    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		ArrayList<?> mailIDs = new ArrayList<>();
    			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
    		ArrayList names = new ArrayList<>();
    			names = getRecepientName(workflowEmailIB);
    		ArrayList personReference = new ArrayList<>();
				personReference = getPersonReference(workflowEmailIB);
				// mailIDs, names and personReference are read by the same index, so names and
				// personReference must hold at least as many entries as mailIDs, or the loop
				// throws and stops.
				for(int i=0;i<mailIDs.size();i++){
					mailID = (String)mailIDs.get(i);
					recipientName = (String)names.get(i);
					personSK = (String)personReference.get(i);
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
		            recipient.addRecipient(mailID);
		            emailContent.put("MAIL.RECIPIENT", recipient);
		            SystemAlertIB systemAlertIB = new SystemAlertIB();
		            	systemAlertIB.setEmailID(mailID);
		            	systemAlertIB.setRecipientName(recipientName);
		            	systemAlertIB.setRecipientPersonSK(personSK);
		            HashMap paramsMap = new HashMap<>();
		            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
					// The same document query runs once per recipient. Only the first row is read,
					// and its columns are expected in the order employee id, employee name,
					// percentage, date, amount.
					ArrayList commutationList = QueryManager.executeQuery("WorkflowMailCommutationSQL",paramsMap);
					    documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
					// A null or empty result still sends the mail, with only status, URL and user
					// filled in.
					if(commutationList!=null && commutationList.size()>0){
						ArrayList commutationRow = (ArrayList) commutationList.get(0);
					    if(!Utilities.isNull((String)commutationRow.get(0))){
					    	emailParams.put("@paramEmployeeId", (String)commutationRow.get(0));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(1))){
					    	emailParams.put("@paramEmployeeName", (String)commutationRow.get(1));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(2))){
					    	emailParams.put("@commutationPercentage", (String)commutationRow.get(2));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(3))){
					    	emailParams.put("@commutationDate", (String)commutationRow.get(3));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(4))){
					    	// The amount column must parse as a double, for example "125000.5",
					    	// before display formatting. A non-numeric value throws and ends the
					    	// loop for all remaining recipients.
					    	emailParams.put("@commutationAmount", Utilities.displayMoney(Double.valueOf((String)commutationRow.get(4)).doubleValue()));
					    }
					}
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_COMMUTATION"));
			    		MessageText message = new MessageText();
			    		message.setMessageType("html");
			    		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_COMMUTATION");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					sendMail(emailContent);
					// The subject is read back from emailContent after sending, so the log records
					// the exact parsed subject that went out.
					String subject = (String) emailContent.get("MAIL.SUBJECT");
					    // The log is written only after sendMail returns, so a mail that fails to
					    // send leaves no log row.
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
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /*--------sending mail to doc initiator -- approved of commutation entry---------*/
    public void sendMailForCommutationApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    	// Mails the approval result. With makePayment the mail goes to the EFIN BILL_PASSING group
    	// addresses of the company. Otherwise it goes to the document owner found by partySK.
    	try {
    		ArrayList mailIDs = new ArrayList<>();
    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		if("makePayment".equals(workflowEmailIB.getMakePayment())){
    			String[] groupMailIDs;
    			groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
    			if (groupMailIDs != null && groupMailIDs.length > 0) {
    				// Each group address is wrapped in a one-element list to match the query
    				// result rows, where column 0 is the address. Group rows have no column 1, so
    				// the name is never read for them.
    				for(String groupMailID : groupMailIDs){
    					ArrayList mailIDList = new ArrayList<>();
    					mailIDList.add(groupMailID);
    					mailIDs.add(mailIDList);
    				}
    			}			
    			String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
    			// Overwrites the user on the caller's WorkflowEmailIB, so the @paramUser
    			// placeholder shows the person behind personSK.
    			workflowEmailIB.setUser(user);
    		}else{
    			HashMap queryParams = new HashMap<>();
	    			queryParams.put("partySK",workflowEmailIB.getPartySK());
				mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
    		}
				for(int i=0;i<mailIDs.size();i++){
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mailIDs.get(i);
					mailID = (String)mailIdList.get(0);
					documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					SystemAlertIB systemAlertIB = new SystemAlertIB();
						systemAlertIB.setEmailID(mailID);
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
			            recipient.addRecipient(mailID);
			            emailContent.put("MAIL.RECIPIENT", recipient);
			        HashMap paramsMap = new HashMap<>();
			            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
					// Only the first row is read: employee id, name, percentage, date, amount. A
					// non-numeric amount throws and stops the loop.
					ArrayList commutationList = QueryManager.executeQuery("WorkflowMailCommutationSQL",paramsMap);
						if(commutationList!=null && commutationList.size()>0){
							ArrayList commutationRow = (ArrayList) commutationList.get(0);
							if(!Utilities.isNull((String)commutationRow.get(0))){
						    	emailParams.put("@paramEmployeeId", (String)commutationRow.get(0));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(1))){
						    	emailParams.put("@paramEmployeeName", (String)commutationRow.get(1));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(2))){
						    	emailParams.put("@commutationPercentage", (String)commutationRow.get(2));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(3))){
						    	emailParams.put("@commutationDate", (String)commutationRow.get(3));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(4))){
						    	emailParams.put("@commutationAmount", Utilities.displayMoney(Double.valueOf((String)commutationRow.get(4)).doubleValue()));
						    }
						}
						emailParams.put("@paramStatus", workflowEmailIB.getStatus());
						emailParams.put("@paramUser", workflowEmailIB.getUser());
						emailParams.put("@paramUrl", MailUtility.getUrl());
						MessageText message = new MessageText();
				    		message.setMessageType("html");
				    		String strMessage = "";
				    	//Email Logging
				    	if("makePayment".equals(workflowEmailIB.getMakePayment())){
				    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_COMMUTATION"));
				    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_COMMUTATION");
				    			log.setRemarks("Group Mail");
				    			systemAlertIB.setRecipientName("Group Mail");
				    	}else{
				    		// The body is HTML, so approver remarks are escaped. Empty remarks
				    		// become a non-breaking space.
				    		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":escapeHtml(workflowEmailIB.getPublicRemarks());
				    			emailParams.put("@paramApproverRemarks", remarks);
				    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_COMMUTATION"));
				    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_COMMUTATION");
				    		  	// Owner rows must carry the recipient name in column 1. For group
				    		  	// mail recipientName keeps its initial empty value, so those log
				    		  	// rows have an empty recipient name.
				    		  	recipientName = (String)mailIdList.get(1);
				    		  	log.setRemarks("");
				    		  	personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				    		  	systemAlertIB.setRecipientPersonSK(personSK);
				    		  	systemAlertIB.setRecipientName(recipientName);
			    		}
				    	emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
						emailContent.put("SystemAlertIBs", systemAlertIB);
			    		message.setMessage(strMessage);
						emailContent.put("MAIL.BODY", message);
						sendMail(emailContent);
						String subject = (String) emailContent.get("MAIL.SUBJECT");
				    	log.setEmailId(mailID);
				    	log.setDateCreated(Utilities.now());
				    	log.setEmailDocumentNumber(documentNumber);
				    	log.setEmailProcess("Approved");
				    	log.setEmailReciepientName(recipientName);
				    	log.setEmailSubject(subject);
					logMail(log);
				}
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Same flow as the commutation approval mail, using the leave encashment query and templates.
     * The mailIDs, names and personReference lists must line up by index.
     */
    public void sendMailForLeaveEncashmentApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    	try {
    		String nextAssignedRole = "";
    		// Fall back to role "1000" when no next role is assigned
    		if(workflowEmailIB.getNextAssignedRoles()==null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
    		}

    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		ArrayList<?> mailIDs = new ArrayList<>();
    			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
    		ArrayList names = new ArrayList<>();
    			names = getRecepientName(workflowEmailIB);
    		ArrayList personReference = new ArrayList<>();
    			personReference = getPersonReference(workflowEmailIB);
    		// The document number is the documentSK as text and is the same for every recipient.
    		documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
				for(int i=0;i<mailIDs.size();i++){
					SystemAlertIB systemAlertIB = new SystemAlertIB();
						mailID = (String)mailIDs.get(i);
						recipientName = (String)names.get(i);
						personSK = (String)personReference.get(i);
						systemAlertIB.setEmailID(mailID);
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
		            recipient.addRecipient(mailID);
		            emailContent.put("MAIL.RECIPIENT", recipient);
		            HashMap paramsMap = new HashMap<>();
		            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// Only the first row is read, with columns employee id, employee name, encashment
				// date, net pay.
				ArrayList leaveEncahmentList = QueryManager.executeQuery("WorkflowMailLeaveEncashmentSQL",paramsMap);
					if(leaveEncahmentList!=null && leaveEncahmentList.size()>0){
						ArrayList leaveEncahmentRow = (ArrayList) leaveEncahmentList.get(0);
						if(!Utilities.isNull((String)leaveEncahmentRow.get(0))){
					    	emailParams.put("@paramEmployeeId", (String)leaveEncahmentRow.get(0));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(1))){
					    	emailParams.put("@paramEmployeeName", (String)leaveEncahmentRow.get(1));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(2))){
					    	emailParams.put("@encashmentDate", (String)leaveEncahmentRow.get(2));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(3))){
					    	// Net pay must parse as a double, or the loop ends for all remaining
					    	// recipients.
					    	emailParams.put("@netPay", Utilities.displayMoney(Double.valueOf((String)leaveEncahmentRow.get(3)).doubleValue()));
					    }
					}
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_LEAVE_ENCASHMENT"));
			    		MessageText message = new MessageText();
			    		message.setMessageType("html");
			    		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_LEAVE_ENCASHMENT");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					sendMail(emailContent);
					String subject = (String) emailContent.get("MAIL.SUBJECT");
					    // Logged only after sendMail returns without throwing.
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
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /*--------sending mail to doc initiator -- approved of leave encashment entry---------*/
    public void sendMailForLeaveEncahmentApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    	// Leave encashment counterpart of the commutation approved mail. With makePayment it goes
    	// to the EFIN BILL_PASSING group; otherwise it goes to the document owner rows from
    	// getDocumentOwnerMailDSQL.
    	try {
    		ArrayList mailIDs = new ArrayList<>();
    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		if("makePayment".equals(workflowEmailIB.getMakePayment())){
    			String[] groupMailIDs;
    			groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
    			if (groupMailIDs != null && groupMailIDs.length > 0) {
    				for(String groupMailID : groupMailIDs){
    					ArrayList mailIDList = new ArrayList<>();
    					mailIDList.add(groupMailID);
    					// One-element lists give group addresses the same shape as query rows,
    					// with the address in column 0.
    					mailIDs.add(mailIDList);
    				}
    			}			
    			String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
    			workflowEmailIB.setUser(user);
    		}else{
    			HashMap queryParams = new HashMap<>();
	    			queryParams.put("partySK",workflowEmailIB.getPartySK());
				mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
    		}
    		documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
				for(int i=0;i<mailIDs.size();i++){
					EmailLog log = new EmailLog();
					HashMap<Object,Object> params = new HashMap<>();
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					ArrayList mailIdList = (ArrayList) mailIDs.get(i);
					mailID = (String)mailIdList.get(0);
					systemAlertIB.setEmailID(mailID);
			    	// Recipient details are set before the mail is built. For group mail
			    	// recipientName stays empty, so the log row gets an empty name.
			    	if("makePayment".equals(workflowEmailIB.getMakePayment())){
			    			params.put("remarks","Group Mail");
			    			systemAlertIB.setRecipientName("Group Mail");
			    	}else{
			    		  	personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			    		  	systemAlertIB.setRecipientPersonSK(personSK);
			    		  	// Owner rows must have the recipient name in column 1.
			    		  	recipientName = (String)mailIdList.get(1);
			    		  	params.put("remarks","");
			    		  	systemAlertIB.setRecipientName(recipientName);
		    		}
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
			            recipient.addRecipient(mailID);
			            emailContent.put("MAIL.RECIPIENT", recipient);
			        HashMap paramsMap = new HashMap<>();
			            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
					ArrayList leaveEncahmentList = QueryManager.executeQuery("WorkflowMailLeaveEncashmentSQL",paramsMap);
					if(leaveEncahmentList!=null && leaveEncahmentList.size()>0){
						ArrayList leaveEncahmentRow = (ArrayList) leaveEncahmentList.get(0);
						if(!Utilities.isNull((String)leaveEncahmentRow.get(0))){
					    	emailParams.put("@paramEmployeeId", (String)leaveEncahmentRow.get(0));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(1))){
					    	emailParams.put("@paramEmployeeName", (String)leaveEncahmentRow.get(1));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(2))){
					    	emailParams.put("@encashmentDate", (String)leaveEncahmentRow.get(2));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(3))){
					    	emailParams.put("@netPay", Utilities.displayMoney(Double.valueOf((String)leaveEncahmentRow.get(3)).doubleValue()));
					    }
					}
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					MessageText message = new MessageText();
			    		message.setMessageType("html");
			    		String strMessage = "";
			    	// Subject and body come from the make-payment template or the approve
			    	// template. Only the approve template receives the escaped approver remarks.
			    	if("makePayment".equals(workflowEmailIB.getMakePayment())){
			    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_LEAVE_ENCASHMENT"));
			    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_LEAVE_ENCASHMENT");
			    	}else{
			    		// Empty remarks become "&nbsp;" in the HTML body. Other remarks are
			    		// escaped.
			    		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":escapeHtml(workflowEmailIB.getPublicRemarks());
			    			emailParams.put("@paramApproverRemarks", remarks);
			    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LEAVE_ENCASHMENT"));
			    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LEAVE_ENCASHMENT");
		    		}
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					sendMail(emailContent);
					// The subject is read after sending so the log holds the parsed subject that
					// was actually sent.
					String subject = (String) emailContent.get("MAIL.SUBJECT");
			    	log.setEmailId(mailID);
			    	log.setDateCreated(Utilities.now());
			    	log.setEmailDocumentNumber(documentNumber);
			    	log.setEmailProcess("Approved");
			    	log.setEmailReciepientName(recipientName);
			    	log.setEmailSubject(subject);
					logMail(log);
				}
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Escapes the five HTML-special characters, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
     * text must not be null because its length is read first, and callers reach it only after
     * Utilities.isNull rejects the value.
     */
    private static String escapeHtml(String text) {
    	StringBuilder sb = new StringBuilder(text.length());
    	for (char c : text.toCharArray()) {
    		switch (c) {
    			// The & must map to &amp; in this same single pass, so entities produced for the
    			// other characters are never escaped again.
    			case '&': sb.append("&amp;"); break;
    			case '<': sb.append("&lt;"); break;
    			case '>': sb.append("&gt;"); break;
    			case '"': sb.append("&quot;"); break;
    			case '\'': sb.append("&#39;"); break;
    			default: sb.append(c);
    		}
    	}
    	return sb.toString();
    }

}
