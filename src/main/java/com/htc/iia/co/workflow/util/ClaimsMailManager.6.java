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
	 * Method to send mail for Education Allowance rejected
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForChildEducationRejected(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		try {
			
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = ""; 
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				// Payment notices go to the EFIN BILL_PASSING group addresses of the claim's
				// company. A null or empty result leaves mailIDs empty, so nothing is sent.
				String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
				if(groupMailIDs != null && groupMailIDs.length > 0){
					for(String groupMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList();
						// Each group address is wrapped in a one-element list so both branches
						// yield the same row shape as the query result. The loop below can then
						// read column 0 as the mail ID either way.
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				// This overwrites the user on the caller's object before the loop, so @paramUser
				// and @paramFinalApprover name this person for every recipient.
				workflowEmailIB.setUser(user);
			}
			else{
				HashMap queryParams = new HashMap();
			    queryParams.put("partySK", workflowEmailIB.getPartySK());
			    mailIDs = (ArrayList) QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			    // The recipient person SK is taken from the input once and reused for every owner
			    // address returned by the query.
			    personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			}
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
				// recipientName still holds the previous recipient's name here, or "" on the first
				// pass. The non-payment branch overwrites it further down, and in the payment
				// branch it stays "".
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				//DocumentSK to get the data from DB for the Mail to send
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// The same documentSK is queried once per recipient, so each pass loads the same
				// row. documentNumber set on one pass carries into the next if a later query
				// returns nothing.
				ArrayList documentLists = (ArrayList) QueryManager
						.executeQuery("WorkflowMailChildEducationAllowanceSQl",
								paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					// The row must have at least six columns: number, date, claim type, employee
					// name, remarks, amount. A shorter row throws, and the catch below then skips
					// every remaining recipient.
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
						// Remarks get an explicit empty value when null, so the template
						// placeholder is still replaced instead of left as literal text.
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
				emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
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
											"MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE"));
					
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE");
					log.setRemarks("Group Mail");
					// Only owner rows from the query carry a name at index 1. Group rows have a
					// single element, so this read must stay inside the non-payment branch.
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				
				// Both branches set the remarks to "Group Mail", so every recipient here is sent
				// and logged. Changing either remark value changes whether that path sends at all.
				if(log.getRemarks().equals("Group Mail")){
					sendMail(emailContent);
				}
				//Prepare for log entry
				String subject = (String) emailContent.get("MAIL.SUBJECT");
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
		} catch (Exception e) {
			// Exceptions are printed and swallowed, so callers never see a failure despite the
			// throws clause. A failure part-way leaves earlier recipients already mailed and
			// logged.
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
		try {

			// To get the mail ID of the recipient
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = ""; 
			// Each row is expected to hold the mail ID at index 0 and the recipient name at index
			// 1.
			ArrayList mailIDs = (ArrayList) QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			for (int i = 0; i < mailIDs.size(); i++) {

				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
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
				ArrayList documentLists = (ArrayList) QueryManager
						.executeQuery("WorkflowMailReferralSQl", paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					// Row columns are document number, date, employee name and treatment type. A
					// null column leaves its placeholder unset.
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
					if (!Utilities.isNull((String) documentList
							.get(3))) {
						emailParams.put("@treatmentType",
								(String) documentList.get(3));
					}
				}
				// A missing remark becomes "&nbsp;" because the mail is html.
				String remarks= Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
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
		try {
			String nextAssignedRole = "";
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				// With no next assigned roles, the fixed role "1000" is passed to getMailID
				// instead.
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
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			
			// Here mailIDs holds plain strings, not rows, so each entry is cast directly to the
			// address.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				// mailIDs, names and personReference are read in parallel by index. names and
				// personReference must be at least as long as mailIDs, or get(i) throws and ends
				// the loop.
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
				ArrayList documentLists = (ArrayList) QueryManager
						.executeQuery(
								"WorkflowMailMedicalReimbursementByHospitalSQl",
								paramsMap);
				if (documentLists != null && documentLists.size() > 0) {
					ArrayList documentList = (ArrayList) documentLists
							.get(0);
					// Row columns are document number, date, hospital name and claim amount. The
					// row needs at least four columns or the catch ends the loop.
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
				emailParams.put("@paramUser", workflowEmailIB.getUser());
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

				// Every resolved approver is mailed and then logged with process "ForApproval".
				sendMail(emailContent);
				// Preparing the data for mail Log
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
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
		try {
			
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = ""; 
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
				if(groupMailIDs != null && groupMailIDs.length > 0){
					for(String groupMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				// This sets the user on the input object before the loop, so @paramUser in the
				// payment template names this person.
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);
			}
			else{
				HashMap queryParams = new HashMap();
			    queryParams.put("partySK", workflowEmailIB.getPartySK());
			    mailIDs = (ArrayList) QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			    // The recipient person SK is taken from the input once and reused for every owner
			    // address.
			    personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			}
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
				ArrayList documentLists = (ArrayList) QueryManager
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
				if("makePayment".equals(workflowEmailIB.getMakePayment())){
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}
				else{
					log.setRemarks("");
					// Owner rows carry the name at index 1. Group rows have none, so this read
					// stays in the non-payment branch.
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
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
				// Only payment (group) recipients are sent and logged. In the non-payment branch
				// the remarks are "", so the built message is neither sent nor logged here.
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
				
				if(log.getRemarks().equals("Group Mail")){
					logMail(log);
				}
			}
		} catch (Exception e) {
			// Errors are printed and swallowed, so callers never see them. Recipients processed
			// before the failure have already been handled.
			e.printStackTrace();
		} 
	}

}
