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

// Builds and sends the workflow notification emails for allocation requests and career
// management requests, both when they are submitted for approval and when they are approved,
// and logs each one.
public class HRMSMailManager  extends MailManagerFactory{
	/**
	 * This method sends notification after an allocation request is submitted for approval.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForAllocationRequestApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			String nextAssignedRole = "";
			// If no next role is assigned, role id 1000 is used as the default
			if(workflowEmailIB.getNextAssignedRoles()==null)
			{
				nextAssignedRole = "1000";
			}
			else
			{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<>();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);

			// The recipient lists from getMailID, getRecepientName and getPersonReference are read
			// at the same index, so they must be the same length and in the same order. A shorter
			// names or personReference list throws inside the loop, which skips every later
			// recipient.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				personSK = (String) personReference.get(i);
				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// This query runs once per recipient with the same documentSK, so every recipient
				// gets the same details. Only the first row is used.
				ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailAccommodationAllocationSQL", paramsMap);
				if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
					ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
					// Column 0 is the allocation number and also becomes the logged document
					// number. When it is null, documentNumber keeps its earlier value, which is
					// the empty string on the first pass.
					if (!Utilities.isNull((String) allocationRequestList.get(0))) {
						emailParams.put("@allocationNumber", (String) allocationRequestList.get(0));
						documentNumber = (String) allocationRequestList.get(0);
					}
					if (!Utilities.isNull((String) allocationRequestList.get(1))) {
						emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(1));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(2));
					}
					// Column 3 is not read; columns 4 to 6 fill the date, request number and
					// description.
					if (!Utilities.isNull((String) allocationRequestList.get(4))) {
						emailParams.put("@allocationDate", (String) allocationRequestList.get(4));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(5))) {
						emailParams.put("@accommodationRequestNumber", (String) allocationRequestList.get(5));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(6))) {
						emailParams.put("@accommodationDescription", (String) allocationRequestList.get(6));
					}
				}
				// Status, URL and user are set even when the detail query returns no row.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_ALLOCATION_REQUEST"));

				// Message
				MessageText message = new MessageText();
				// The body is sent as HTML, so template markup and entities such as "&nbsp;" are
				// rendered rather than shown literally.
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_ALLOCATION_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);
				
				// The subject is read back from emailContent after sending, so the log records the
				// same text that was used in the mail.
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");	
				// A log row is written only after sendMail returns. If sending throws, this
				// recipient is not logged and the remaining recipients are not processed.
				logMail(log);
			}
		} catch (Exception e) {
			// Exceptions stop at this catch and are only printed, so callers never see a failure
			// despite the throws clause.
			e.printStackTrace();
		}
	}
	
	/**
	 * This method sends notification after an allocation request is approved.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForAllocationRequestApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			// Recipients here are the document owners for partySK. In each row, column 0 is the
			// mail address and column 1 is the name.
			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);

				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				// The person SK comes from workflowEmailIB, so every owner row gets the same value
				// rather than a per-row one.
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailAccommodationAllocationSQL", paramsMap);
				if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
					ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
					if (!Utilities.isNull((String) allocationRequestList.get(0))) {
						emailParams.put("@allocationNumber", (String) allocationRequestList.get(0));
						documentNumber = (String) allocationRequestList.get(0);
					}
					if (!Utilities.isNull((String) allocationRequestList.get(1))) {
						emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(1));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(2));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(4))) {
						emailParams.put("@allocationDate", (String) allocationRequestList.get(4));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(5))) {
						emailParams.put("@accommodationRequestNumber", (String) allocationRequestList.get(5));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(6))) {
						emailParams.put("@accommodationDescription", (String) allocationRequestList.get(6));
					}
				}

				// Empty approver remarks become an HTML non-breaking space, so the remarks
				// placeholder in the HTML body is never left blank.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
				        : workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);

				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_ALLOCATION_REQUEST"));

				// Message
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_ALLOCATION_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);
				
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");	
				logMail(log);
			}
		} catch (Exception e) {
			// As in the submission mail, a failure for one owner ends the loop for the rest and is
			// not rethrown.
			e.printStackTrace();
		}
	}
	
	/**
	 * This method sends notification after Submission of career management workflow
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForCareerManagementApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			String nextAssignedRole = "";
			// If no next role is assigned, role id 1000 is used as the default
			if(workflowEmailIB.getNextAssignedRoles()==null)
			{
				nextAssignedRole = "1000";
			}
			else
			{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<>();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			// The career management log stores the documentSK as its document number, while the
			// mail shows workflowEmailIB.getDocumentNumber() through @paramDocumentNumber.
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				personSK = (String) personReference.get(i);
				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// This runs once per recipient with the same documentSK; only the first row is
				// used.
				ArrayList careerManagementList = QueryManager.executeQuery("WorkflowMailCareerManagementSQL", paramsMap);

				if (careerManagementList != null && careerManagementList.size() > 0) {
					ArrayList careerManagementRow = (ArrayList) careerManagementList.get(0);

					// Every guard in this block tests column 0, the employee id. Columns 1 to 6
					// are put whenever column 0 is present, even when they are null themselves.
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) careerManagementRow.get(0));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeName", (String) careerManagementRow.get(1));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@transitionType", (String) careerManagementRow.get(2));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramFromDate", (String) careerManagementRow.get(3));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@roledescription", (String) careerManagementRow.get(4));//RoleDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@fieldStation", (String) careerManagementRow.get(5));//fieldStationDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@grade", (String) careerManagementRow.get(6));//GradeDescription
					}
					else
						emailParams.put("@grade", "");//GradeDescription
				}
				// The document number, status, user and URL are set whether or not the query
				// returned a row.
				emailParams.put("@paramDocumentNumber", workflowEmailIB.getDocumentNumber());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_CARRER_MANAGEMENT"));

				// Message
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_CARRER_MANAGEMENT");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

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
			// Exceptions end the loop for any remaining recipients and are only printed.
			e.printStackTrace();
		}
	}
	
	/**
	 * This method sends notification after Approval of career management workflow
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForCareerManagementApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			// The result is used without a null check, unlike the detail query. A null result goes
			// straight to the catch block, and no mail is sent.
			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				// Every owner row is tagged with the same recipient person SK, taken from
				// workflowEmailIB.
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// The same detail query is repeated for each owner row; only its first row is
				// read.
				ArrayList careerManagementList = QueryManager.executeQuery("WorkflowMailCareerManagementSQL", paramsMap);

				if (careerManagementList != null && careerManagementList.size() > 0) {
					ArrayList careerManagementRow = (ArrayList) careerManagementList.get(0);

					// As in the submission mail, each guard tests only column 0 before copying
					// columns 1 to 6.
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) careerManagementRow.get(0));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeName", (String) careerManagementRow.get(1));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@transitionType", (String) careerManagementRow.get(2));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramFromDate", (String) careerManagementRow.get(3));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@roledescription", (String) careerManagementRow.get(4));//RoleDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@fieldStation", (String) careerManagementRow.get(5));//fieldStationDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@grade", (String) careerManagementRow.get(6));//GradeDescription
					}
					else
						emailParams.put("@grade", " ");//GradeDescription
				}

				// Blank remarks are replaced by "&nbsp;" so the HTML remarks placeholder is never
				// empty.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
				        : workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);

				emailParams.put("@paramDocumentNumber", workflowEmailIB.getDocumentNumber());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_CARRER_MANAGEMENT"));

				// Message
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_CARRER_MANAGEMENT");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);
				
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");	
				logMail(log);
			}
		} catch (Exception e) {
			// Any failure is printed and swallowed, so later owners receive no mail and the caller
			// is not told.
			e.printStackTrace();
		}
	}
}
