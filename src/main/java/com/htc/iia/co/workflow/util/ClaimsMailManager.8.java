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
 * Sends temporary advance and claim workflow mails. Each method builds one mail per recipient: it
 * fills placeholder parameters from the document query, picks a template category, parses subject
 * and body, sends, and writes an EmailLog entry.
 */
public class ClaimsMailManager extends MailManagerFactory {

	/**
	 * This method is used for sending the notification about document submitted
	 * to the employee's manager.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTemporaryAdvanceApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			String nextAssignedRole = "";

			// With no next assigned roles, the role code "1000" is passed to getMailID instead.
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";

			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
						.toString();
			}

			String mailID = "";
			String recipientName = "";
			// documentNumber keeps its last value across recipients. It stays empty when the query
			// returns no row or the number column is blank.
			String documentNumber = "";
			String personSK = "";

			ArrayList<?> mailIDs = new ArrayList<Object>();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			// category is declared outside the loop. When the document query returns no rows, a
			// recipient gets the previous recipient's template, and the first recipient gets a
			// null category.
			String category = null;

			// mailIDs, names and personReference are read as parallel lists by the same index, so
			// names and personReference need at least as many entries as mailIDs. A shorter list
			// throws IndexOutOfBoundsException, and the remaining recipients get no mail.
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

				// The same document query runs again for every recipient, and only its first row
				// is read. Its columns are: 0 document number, 1 date, 2 employee name, 3 advance
				// amount, 4 amount, 5 remarks and 6 stage.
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
						// The amount column must hold a plain decimal string. For example,
						// "1500.50" parses, while text such as "N/A" throws NumberFormatException
						// and ends the loop.
						emailParams.put("@paramAdvanceAmount", Utilities
								.displayMoney(new BigDecimal(
										(String) documentList.get(3))));
					}

					// Any stage other than REQUEST, compared case-insensitively, is treated as a
					// settlement, which adds the amount and the advance details. A null stage
					// throws here and ends the loop for every remaining recipient.
					if (!stage.toUpperCase().equals("REQUEST")) {
						if (Utilities.isNull((String) documentList.get(4)) == false) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(new BigDecimal(
											(String) documentList.get(4))));
						}

						String content = setAdvanceDetails(
								workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content);
						category = "MAIL_SUBMITTED_TEMPORARY_ADVANCE_SETTLEMENT";
						// Only the exact action "Info Required" switches to the info-required
						// template; any other action keeps the submitted template.
						if (workflowEmailIB.getAction().equals(
								"Info Required")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_SETTLEMENT";
						}

					} else {
						category = "MAIL_SUBMITTED_TEMPORARY_ADVANCE_REQUEST";
						if (workflowEmailIB.getAction().equals(
								"Info Required")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_REQUEST";
						}

					}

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

				// The subject is parsed before the body and read back after sending, so the log
				// records the same subject that was mailed.
				emailContent
						.put("MAIL.SUBJECT", MailUtility
								.parseMailData(emailParams, "SUBJECT",
										category));
				MessageText message = new MessageText();
				message.setMessageType("html");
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
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				logMail(log);
			}
		} catch (Exception e) {
			// Every failure is printed and swallowed, so callers never see the declared Exception.
			// Some recipients may already have been mailed and logged by then.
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
			mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",
					queryParams);

			// Every owner row shares the one recipient person SK from the workflow object; only
			// the name changes per row.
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
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();

				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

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
				// Blank public remarks become "&nbsp;" so the approver remarks placeholder in the
				// HTML body is still filled.
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();

				emailParams.put("@paramApproverRemarks", remarks);

				emailContent
						.put("MAIL.SUBJECT", MailUtility
								.parseMailData(emailParams, "SUBJECT",
										category));
				strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", category);
				log.setRemarks("");
				// The recipient name comes from column 1 of the owner row and replaces the value
				// set on the alert earlier. Before this point the alert carries the previous row's
				// name, or an empty one for the first row.
				recipientName = (String) mailIdList.get(1);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);

				String subject = (String) emailContent
						.get("MAIL.SUBJECT");

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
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
	 * This method is used for sending mail to the bill passing group of the
	 * company for a Temporary Advance document.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTemporaryAdvanceBillPassing(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;

			String groupMailIDs[] = getGroupMailIDsToRecipient(
					"EFIN",
					"BILL_PASSING",
					workflowEmailIB.getCompanyID());
			// A null or empty group list leaves mailIDs empty, so nothing is sent or logged.
			if (groupMailIDs != null && groupMailIDs.length > 0) {
				for (String groupMailID : groupMailIDs) {
					ArrayList mailIDList = new ArrayList();
					// Each group address is wrapped in a one-element list to match the row shape
					// of getDocumentOwnerMailDSQL, where column 0 is the mail ID.
					mailIDList.add(groupMailID);
					mailIDs.add(mailIDList);
				}
			}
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
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();

				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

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
				// The "Group Mail" remark set here gates both sendMail and logMail below.
				// recipientName is never assigned in this method, so the log records an empty
				// recipient name.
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
		try {
			HashMap queryParams = new HashMap();

			queryParams.put("partySK",
					workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				// The recipient person SK comes from the workflow object, so every owner row gets
				// the same value.
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				SystemAlertIB systemAlertIB = new SystemAlertIB();

				systemAlertIB.setEmailID(mailID);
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

				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailTemporaryAdvanceSQl", indentQueryParams);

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

					if (!stage.toUpperCase().equals("REQUEST")) {
						if (Utilities.isNull((String) documentList.get(4)) == false) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(new BigDecimal(
											(String) documentList.get(4))));
						}

						String content = setAdvanceDetails(
								workflowEmailIB.getDocumentSK(), emailParams);
						emailParams.put("@advanceDetails", content);
						category = "MAIL_REJECTED_TEMPORARY_ADVANCE_SETTLEMENT";
						// The action is matched against this exact phrase; any other wording keeps
						// the plain rejection template.
						if (workflowEmailIB.getAction().equals(
								"not approved as it needs information from the owner")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_SETTLEMENT";
						}
						// For the ALLOWANCES code, the allowance templates replace the settlement
						// ones, with the same info-required split. This check runs only outside
						// the REQUEST stage, and a null code throws.
						if (workflowEmailIB.getCode().equals("ALLOWANCES")) {
							category = "MAIL_REJECT_EMPLOYEE_ALLOWANCE";
							if (workflowEmailIB
									.getAction()
									.equals("not approved as it needs information from the owner")) {
								category = "MAIL_INFO_REQUIRED_EMPLOYEE_ALLOWANCE";
							}

						}

					} else {
						category = "MAIL_REJECTED_TEMPORARY_ADVANCE_REQUEST";
						if (workflowEmailIB.getAction().equals(
								"not approved as it needs information from the owner")) {
							category = "MAIL_INFO_REQUIRED_TEMPORARY_ADVANCE_REQUEST";
						}

					}
					// Column 7 feeds the type placeholder, which only this method sets.
					if (Utilities.isNull((String) documentList.get(7)) == false) {
						emailParams.put("@paramType",
								(String) documentList.get(7));
					}

					if (Utilities.isNull((String) documentList.get(5)) == false) {
						emailParams.put("@paramPurpose",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}
				}

				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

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

				sendMail(emailContent);

				String subject = (String) emailContent
						.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();

				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Rejected");
				System.out
						.println("recipientName-----------------------------"
								+ recipientName);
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
