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
 * Builds and sends workflow mails through the inherited sendMail, one mail per recipient, and
 * writes an EmailLog entry for each through logMail.
 */
public class HRMSMailManager extends MailManagerFactory {
	/**
	 * Mails every row returned by getDocumentOwnerMailDSQL for the party. Every recipient gets the
	 * same recipientPersonSK from the IB, not one looked up per row.
	 */
	public void sendMailForJobVacancyApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";

			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);

			for (int i = 0; i < mailIDs.size(); i++) {
				// Each row is a list: column 0 is the mail address and column 1 the recipient
				// name.
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);

				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());

				// Get the values for the Dynamic msg generation.
				HashMap<String, Object> emailParams = new HashMap<String, Object>();

				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Step 1: Get & add the RECIPIENT, SUBJECT & BODY for MAIL.
				// Set the mail Recipient
				Recipient recipient = new Recipient();

				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

				// Runs once per recipient with the same documentSK, and only the first row is
				// read. With no rows the vacancy placeholders are left out of emailParams.
				ArrayList vacancyList = QueryManager.executeQuery("WorkflowMailJobVacancySQL", paramsMap);

				if ((vacancyList != null) && (vacancyList.size() > 0)) {
					ArrayList vacancyRow = (ArrayList) vacancyList.get(0);

					if (!Utilities.isNull((String) vacancyRow.get(0))) {
						emailParams.put("@paramVacancyId", (String) vacancyRow.get(0));
						// Here the logged document number is the vacancy id, not documentSK. It is
						// declared outside the loop, so a blank id keeps the value from an earlier
						// recipient, or "" for the first.
						documentNumber = (String) vacancyRow.get(0);
					}

					if (!Utilities.isNull((String) vacancyRow.get(1))) {
						emailParams.put("@vacancyDescription", (String) vacancyRow.get(1));
					}

					if (!Utilities.isNull((String) vacancyRow.get(2))) {
						emailParams.put("@roledescription", (String) vacancyRow.get(2));
					}

					// Unlike the other columns, the status key is always put when a row exists, as
					// "" when blank.
					if (!Utilities.isNull((String) vacancyRow.get(3))) {
						emailParams.put("@vacancyStatus", (String) vacancyRow.get(3));
					} else {
						emailParams.put("@vacancyStatus", "");
					}
				}

				// Blank remarks become the HTML non-breaking space entity, which fits because the
				// body is sent as html.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();

				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				// RaisedPersonSK is the logged-in person, not the recipient, stored as a string.
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));

				// Step 2: Set the System AlertIn put into emailContent.
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Step 3: Get the Subject.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
						"MAIL_APPROVE_EMPLOYEE_VACANCY"));

				// Subject and body are parsed from the same template key with the same
				// emailParams, so both see the same values.
				MessageText message = new MessageText();

				message.setMessageType("html");

				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_EMPLOYEE_VACANCY");

				// Step 4: Set the Body into emailContent.
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Step 5: Sending mail.
				sendMail(emailContent);

				// Step 6: Creating EmailLog entry for the Mail sent.
				String subject = (String) emailContent.get("MAIL.SUBJECT");

				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");

				// The log entry is written only after sendMail returns.
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Recipients come from getMailID for the next assigned roles. The names and person references
	 * are read by the same index, so those lists must be at least as long as the mail list and in
	 * the same order.
	 */
	public void sendMailForEmployeeIncrementApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			String nextAssignedRole = "";

			// The literal "1000" is used as the role when the IB has no next roles.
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

			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

			ArrayList names = new ArrayList();

			names = getRecepientName(workflowEmailIB);

			ArrayList personReference = new ArrayList();

			personReference = getPersonReference(workflowEmailIB);
			// For this flow the logged document number is documentSK as text, for example 42 gives
			// "42".
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				personSK = (String) personReference.get(i);

				// Get the values for the Dynamic msg generation.
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Step 1: Get & add the RECIPIENT, SUBJECT & BODY for MAIL.
				// Set the mail Recipient
				Recipient recipient = new Recipient();

				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

				// Runs once per recipient with the same documentSK, and only the first row's four
				// columns are used. Blank columns leave their keys unset.
				ArrayList incrementList = QueryManager.executeQuery("WorkflowMailEmployeeIncrementSQL", paramsMap);

				if ((incrementList != null) && (incrementList.size() > 0)) {
					ArrayList incrementRow = (ArrayList) incrementList.get(0);

					if (!Utilities.isNull((String) incrementRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) incrementRow.get(0));
					}

					if (!Utilities.isNull((String) incrementRow.get(1))) {
						emailParams.put("@paramEmployeeName", (String) incrementRow.get(1));
					}

					if (!Utilities.isNull((String) incrementRow.get(2))) {
						emailParams.put("@periodName", (String) incrementRow.get(2));
					}

					if (!Utilities.isNull((String) incrementRow.get(3))) {
						emailParams.put("@incrementDate", (String) incrementRow.get(3));
					}
				}

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));

				// Step 2: Set the System AlertIn put into emailContent.
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Step 3: Get the Subject.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
						"MAIL_SUBMITTED_EMPLOYEE_INCREMENT"));

				MessageText message = new MessageText();

				message.setMessageType("html");

				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_EMPLOYEE_INCREMENT");

				// Step 4: Set the Body into emailContent.
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);

				// Step 6: Creating EmailLog entry for the Mail sent.
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// Submission mails are logged as "ForApproval"; approval mails are logged as
				// "Approved".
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
	 * Same pattern as the vacancy approval mail. Recipients are the document owner rows for the
	 * party, and all of them share the IB's recipientPersonSK.
	 */
	public void sendMailForEmployeeIncrementApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			HashMap queryParams = new HashMap();

			queryParams.put("partySK", workflowEmailIB.getPartySK());

			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";

			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);

			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);

				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);

				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());

				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);

				// Get the values for the Dynamic msg generation.
				HashMap<String, Object> emailParams = new HashMap<String, Object>();

				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Step 1: Get & add the RECIPIENT, SUBJECT & BODY for MAIL.
				// Set the mail Recipient
				Recipient recipient = new Recipient();

				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				// The status key can go in at any point before parsing, because emailParams is
				// only read by parseMailData.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

				ArrayList incrementList = QueryManager.executeQuery("WorkflowMailEmployeeIncrementSQL", paramsMap);

				if ((incrementList != null) && (incrementList.size() > 0)) {
					ArrayList incrementRow = (ArrayList) incrementList.get(0);

					if (!Utilities.isNull((String) incrementRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) incrementRow.get(0));
					}

					if (!Utilities.isNull((String) incrementRow.get(1))) {
						emailParams.put("@paramEmployeeName", (String) incrementRow.get(1));
					}

					if (!Utilities.isNull((String) incrementRow.get(2))) {
						emailParams.put("@periodName", (String) incrementRow.get(2));
					}

					if (!Utilities.isNull((String) incrementRow.get(3))) {
						emailParams.put("@incrementDate", (String) incrementRow.get(3));
					}
				}

				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();

				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));

				// Step 2: Set the System AlertIn put into emailContent.
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Step 3: Get the Subject.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
						"MAIL_APPROVE_EMPLOYEE_INCREMENT"));

				MessageText message = new MessageText();

				message.setMessageType("html");

				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_EMPLOYEE_INCREMENT");

				// Step 4: Set the Body into emailContent.
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Step 5: Sending the Mail.
				sendMail(emailContent);

				// Step 6: Creating EmailLog entry for the Mail sent.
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
			e.printStackTrace();
		}
	}

	/**
	 * Leave submission mail. Recipients, names and person references come from the same helpers as
	 * the increment submission, with the same index alignment rule.
	 */
	public void sendMailForLeaveApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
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
			String description = "";
			String strMessage = "";
			String personSK = "";

			ArrayList mailIDs = new ArrayList();

			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

			ArrayList names = new ArrayList();

			names = getRecepientName(workflowEmailIB);

			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

			ArrayList personReference = new ArrayList();

			personReference = getPersonReference(workflowEmailIB);

			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				personSK = (String) personReference.get(i);

				// Get the values for the Dynamic msg generation.
				HashMap<String, Object> emailParams = new HashMap<String, Object>();

				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// Step 1: Get & add the RECIPIENT, SUBJECT & BODY for MAIL.
				// Set the mail Recipient
				Recipient recipient = new Recipient();

				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

				// Reads the first row only, using columns 0 to 7. Column 6 supplies both the leave
				// type placeholder and the template choice below.
				ArrayList leaveList = QueryManager.executeQuery("WorkflowMailLeaveSQL", paramsMap);

				if ((leaveList != null) && (leaveList.size() > 0)) {
					ArrayList leaveRow = (ArrayList) leaveList.get(0);

					if (!Utilities.isNull((String) leaveRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) leaveRow.get(0));
					}

					if (!Utilities.isNull((String) leaveRow.get(1))) {
						emailParams.put("@paramEmployeeName", (String) leaveRow.get(1));
					}

					if (!Utilities.isNull((String) leaveRow.get(2))) {
						emailParams.put("@noOfDaysLeave", (String) leaveRow.get(2));
					}

					if (!Utilities.isNull((String) leaveRow.get(3))) {
						emailParams.put("@leaveDescription", (String) leaveRow.get(3));
					} else {
						// The description key is always put when a row exists, as "" when blank.
						emailParams.put("@leaveDescription", "");
					}

					if (!Utilities.isNull((String) leaveRow.get(4))) {
						emailParams.put("@paramFromDate", (String) leaveRow.get(4));
					}

					if (!Utilities.isNull((String) leaveRow.get(5))) {
						emailParams.put("@paramToDate", (String) leaveRow.get(5));
					}

					if (!Utilities.isNull((String) leaveRow.get(6))) {
						emailParams.put("@paramLeaveType", (String) leaveRow.get(6));
					}

					// description drives the template choice. Matching is exact and case sensitive
					// against "Permission" and "On Duty". Because it is declared outside the loop,
					// it keeps the previous recipient's value when the query returns no row.
					description = (String) leaveRow.get(6);

					if (!Utilities.isNull((String) leaveRow.get(7))) {
						emailParams.put("@paramContactPerson", (String) leaveRow.get(7));
					}
				}

				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));

				// Step 2: Set the System AlertIn put into emailContent.
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Step 3: Get the Subject.
				if (description.equals("Permission")) {
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
							"MAIL_SUBMITTED_PERMISSION"));
				} else if (description.equals("On Duty")) {
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
							"MAIL_SUBMITTED_ONDUTY"));
				} else {
					// The VAC_LV_TMP subtype is checked only when the leave type is neither
					// Permission nor On Duty.
					if (workflowEmailIB.getDocumentSubTypeCode().equals("VAC_LV_TMP")) {
						emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_VACATION_LEAVE"));
					} else {
						emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_LEAVE"));
					}
				}

				MessageText message = new MessageText();

				message.setMessageType("html");

				// This chain must stay in step with the subject chain above; otherwise the subject
				// and body would come from different templates.
				if (description.equals("Permission")) {
					strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_PERMISSION");
				} else if (description.equals("On Duty")) {
					strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_ONDUTY");
				} else {
					if (workflowEmailIB.getDocumentSubTypeCode().equals("VAC_LV_TMP")) {
						strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_VACATION_LEAVE");
					} else {
						strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_LEAVE");
					}
				}

				// Step 4: Set the Body in emailContent.
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Step 5: Sending the Mail.
				sendMail(emailContent);

				// Step 6: Creating EmailLog entry for the Mail sent.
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

}
