package com.htc.iia.co.workflow.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Workflow Claims Module Mail Manager for sending Mails.
 */
public class ClaimsMailManager extends MailManagerFactory {

	/**
	 * Sends mail when a Employee Allowance document is initiated and submitted to a approver for
	 * approval based on next assigned role.
	 */
	public void sendMailForEmployeeAllowanceApproval(WorkflowEmailIB workflowEmailIB) {
		// Any exception is printed and not rethrown, so a failure for one recipient skips every
		// later recipient and the caller still returns normally.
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
			// Mail IDs, names and person references are read by the same index i, so names and
			// personReference must hold at least as many entries as mailIDs, in matching order.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			// The category stays null when the document query returns no row.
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
				// Only the first row is used. Its columns are read by position: 0 document number,
				// 1 date, 2 employee name, 3 type, 4 amount, 5 remarks.
				ArrayList documentLists = QueryManager.executeQuery("WorkflowMailEmployeeAllowanceForApprovalSQl",
						paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists.get(0);

					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber", (String) documentList
								.get(0));
						// documentNumber is declared outside the loop. If a later query returns no
						// row, it keeps the number from the previous recipient, or "" for the
						// first.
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
					// Column 4 must be a numeric string. Other text makes BigDecimal throw, which
					// ends the loop through the outer catch.
					if (!Utilities.isNull((String) documentList.get(4))){
						emailParams.put("@paramToDate", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
					}
					
					String content=setAdvanceDetails(workflowEmailIB.getDocumentSK(), emailParams);
					emailParams.put("@advanceDetails", content );
										
					category="MAIL_SUBMITTED_EMPLOYEE_ALLOWANCE" ;
				
					// When a row exists, @paramRemarks is always set, to an empty string if column
					// 5 is blank.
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
				// The subject is stored here and read back after sending so the log records
				// exactly what was sent.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", category ) );

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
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
		try {
			
			ArrayList mailIDs = new ArrayList();			
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK ="";
			String category = null;
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			// Each row from this query is read as column 0 mail ID and column 1 recipient name.
			mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			// Every owner row gets the same person reference, taken from the workflow object
			// rather than from the row.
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
				// recipientName is still "" here on the first pass and the previous row's name
				// after that. It is replaced with this row's name further down.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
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
						emailParams.put("@paramToDate", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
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
				// The body is HTML, so blank public remarks become a non-breaking space instead of
				// an empty value.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", category ) );
				strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",category );
				log.setRemarks("");
				// Recipient name comes from column 1 of the owner row and is applied to both the
				// system alert and the log.
				recipientName = (String)mailIdList.get(1);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);			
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
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category=null;
			// A null or empty result leaves mailIDs empty, so no mail is sent.
			String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
			if (groupMailIDs != null && groupMailIDs.length > 0) {
				for (String groupMailID : groupMailIDs) {
					// Each group address is wrapped in a one-element list so the loop below can
					// read it like a query row, at column 0.
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(groupMailID);
					mailIDs.add(mailIDList);
				}
			}
			// This overwrites the user on the caller's workflow object, so the caller sees the
			// changed value after this method returns.
			String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
			workflowEmailIB.setUser(user);
			category = "MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE";
			
			// personSK and recipientName stay "" for group mails; the alert is labelled "Group
			// Mail" instead.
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
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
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
						emailParams.put("@paramToDate", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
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
				
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE" ) );							
				strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_EMPLOYEE_ALLOWANCE");
				// The remarks value "Group Mail" is what allows both the send and the log entry
				// below.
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
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				if(log.getRemarks().equals("Group Mail")){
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
		// Exceptions are printed and not rethrown, so in practice the declared throws clause does
		// not reach callers.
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
			// As with the allowance approval, names and personReference are read by the same index
			// as mailIDs and must be at least as long.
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
				// This query has seven columns: 0 to 5 as in the allowance query but with 3 and 4
				// both amounts, and 6 the stage.
				ArrayList documentLists = QueryManager.executeQuery("WorkflowMailContingencyAdvanceSQl",
						paramsMap);
				
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// Stage must be non-null. A null stage throws at the comparison below, and the
					// outer catch then stops all remaining mails.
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
					// Column 3 must be a numeric string. It is formatted as money even though it
					// goes into @paramFromDate.
					if (!Utilities.isNull((String) documentList.get(3))){
						emailParams.put("@paramFromDate", Utilities.displayMoney(new BigDecimal ((String)documentList.get(3))));
					}
					// A stage of REQUEST, matched ignoring case, gets the request template with no
					// second amount or advance details. Any other stage gets the settlement
					// template.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (!Utilities.isNull((String) documentList.get(4))){
							emailParams.put("@paramToDate", Utilities.displayMoney(new BigDecimal ((String)documentList.get(4))));
						}
						
						// Advance details are built only for settlement mails, after the row
						// fields have been placed in emailParams.
						String content=setAdvanceDetails(workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content );
						category="MAIL_SUBMITTED_CONTINGENCY_ADVANCE_SETTLEMENT" ;
					} else {
						category = "MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST";
					}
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
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", category ) );

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);
				
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				// A log entry is written for every recipient, even if the document query returned
				// no row.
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
}
