/*
 * Builds and sends the HTML workflow notices for procurement documents: indents, tender requests
 * and responses, purchase and work orders, their amendments, contingency purchases and fixed rate
 * contracts. Most notices record each send with an EmailLog entry. Notices for a submitted
 * document get their addresses from the inherited getMailID for the next role, most of them
 * together with parallel name and person-key lists. Most approved notices go to the owners
 * returned by getDocumentOwnerMailDSQL, and some also go to group addresses from
 * getGroupMailIDsToRecipient. For each recipient a method reads one detail row for the document
 * and maps its columns to "@param" template keys. It parses the subject from that raw map and the
 * body from the escaped copy built by htmlParams, then calls sendMail and usually logMail. The
 * class adds no state beyond its singleton, so each call gets its data from the WorkflowEmailIB
 * argument, and a few methods write the document number, user or status back into it.
 */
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
 * Inherits the send, log and recipient-lookup helpers it calls from MailManagerFactory. The send
 * methods differ mainly in the query they run, the column-to-key mapping and the template name.
 * The content map handed to sendMail uses the keys MAIL.RECIPIENT, MAIL.SUBJECT and MAIL.BODY, and
 * for most mails also RaisedPersonSK and SystemAlertIBs. The two approved order mails add
 * MAIL.ATTACHMENT. A new mail method should fill the same keys in the same way.
 */
public class PurchaseMailManager extends MailManagerFactory {

	/**
	 * Created eagerly when the class is initialised, so getInstance needs no locking and gives
	 * every caller the same object. This class does not reassign the field.
	 */
	private static PurchaseMailManager _instance = new PurchaseMailManager();

	/**
	 * Protected rather than private so a subclass can still call it; other code is expected to go
	 * through getInstance.
	 */
	protected PurchaseMailManager() {

	}

	/**
	 * Returns the eagerly built instance, which is non-null once the class is initialised because
	 * the field is assigned in its declaration.
	 */
	public static PurchaseMailManager getInstance() {
		return _instance;
	}

	/**
	 * Method to send approval mail for submitted purchase order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForPurchaseApproval(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Sends the basic submit notice: one mail per address from getMailID, with no system alert
		// and no email log entry. Any Exception, including one from an empty query result, is
		// caught at the end and printed. The caller then returns normally, and addresses after the
		// point of failure receive nothing.
		try {
			String nextAssignedRole = "";
			HashMap queryParams = new HashMap();
			queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
			// getDocumentNumberForPurchase is keyed by documentSK, and the first column of its
			// first row is taken as the document number. An empty result makes get(0) throw
			// IndexOutOfBoundsException, which ends the method before any mail is sent.
			ArrayList documentNumberLists = QueryManager
					.executeQuery("getDocumentNumberForPurchase", queryParams);
			ArrayList documentNumberList = (ArrayList) documentNumberLists
					.get(0);
			// The number is written into the caller's WorkflowEmailIB, so it stays set after this
			// call returns. It is also the value that @paramDocumentNumber reads inside the loop
			// below.
			workflowEmailIB.setDocumentNumber((String) documentNumberList
					.get(0));
			// With no next-role map the literal role id "1000" is passed to getMailID. Otherwise
			// ROLE_ID is read from the map, and a map without that key yields null, which is
			// passed on unchanged.
			if (null == workflowEmailIB.getNextAssignedRoles()) {

				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
			}
			String mailID = "";
			ArrayList mailIDs = new ArrayList();
			// The list from getMailID is cast element by element to String in the loop, so it must
			// hold address strings. An empty list means the loop body never runs and nothing is
			// sent.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				// Both maps are created fresh for every recipient, so no key set for one mail can
				// carry over into the next.
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				// The Recipient holds one address, so a separate mail is built and sent for each
				// entry in the list.
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber",
						workflowEmailIB.getDocumentNumber());
				// When the IB has no amount, @paramAmount is left out of the map instead of being
				// blanked. A present amount such as 12500.5 is read through doubleValue() and
				// formatted by Utilities.displayMoney before insertion.
				if (workflowEmailIB.getDocumentAmount() != null) {
					emailParams.put("@paramAmount", Utilities
							.displayMoney(workflowEmailIB.getDocumentAmount()
									.doubleValue()));
				}

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// The subject and body come from the same MAIL_SUBMITTED template name, using its
				// SUBJECT and MESSAGE parts respectively.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT", "MAIL_SUBMITTED"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// This mail's content map carries only the recipient, subject and body. No
				// RaisedPersonSK or SystemAlertIBs entry is added, and nothing is logged
				// afterwards.
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted indent order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForIndentApproval(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Submit notice for an indent. The recipients come from three inherited lists read at the
		// same index. Each mail also carries a SystemAlertIB, and after sending an EmailLog entry
		// with process ForApproval is written.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = new ArrayList();
			// getMailID, getRecepientName and getPersonReference are each called once, and entry i
			// of the three lists is taken to describe one person. If names or personReference is
			// shorter than mailIDs, get(i) throws IndexOutOfBoundsException. The catch then ends
			// the loop after the earlier mails have already been sent and logged.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			// One mail, one alert and one log entry per address. An empty address list sends
			// nothing and logs nothing.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				// The alert bean carries the address, display name and person key for this
				// recipient. It is handed to sendMail under SystemAlertIBs further down.
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				// The cast requires getPersonReference to return String elements. Any other
				// element type throws ClassCastException and ends the loop through the catch.
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// WorkflowMailIndentSQL is keyed by documentSK and runs again for each recipient.
				// Only row 0 is read: column 0 is the number, 1 the date, 2 the classification
				// description, 3 the amount, 4 the description and 5 the requester. The row must
				// have at least six entries.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkflowMailIndentSQL", queryParams);
				// A null result skips every document key but the mail is still sent. An empty
				// non-null list makes get(0) throw instead, which ends the loop.
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						// documentNumber is declared outside the loop and feeds the log entry. A
						// number set here therefore stays in place for later recipients until
						// another row supplies one, and it is "" before any row has.
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put(
									"@paramDocumentClassificationDescription",
									(String) documentNumberList.get(2));
						}
						// Column 3 must be numeric text. For example, "1250.75" parses to 1250.75
						// for Utilities.displayMoney, while text such as "N/A" throws
						// NumberFormatException. The outer catch then stops the loop before this
						// recipient is mailed.
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {

							emailParams
									.put("@paramAmount",
											Utilities.displayMoney(Double.valueOf(
													(String) documentNumberList
															.get(3))
													.doubleValue()));
						}

						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramDescription",
									(String) documentNumberList.get(4));
						} else {
							// "&nbsp;" keeps the description cell from collapsing in the HTML
							// body. htmlParams passes this exact value through unescaped.
							emailParams.put("@paramDescription", "&nbsp;");
						}
						// A missing requester leaves @paramRequester out of the map rather than
						// blanking it, so the template receives no value for that key.
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRequester",
									(String) documentNumberList.get(5));
						}
					}

				}
				// The address is attached only after the document keys are mapped, so a failure in
				// the mapping above leaves this recipient unmailed.
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// RaisedPersonSK holds the login person key as text produced by String.valueOf. It
				// travels next to the alert bean to sendMail.
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_INDENT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_INDENT");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);
				// The subject is read back from the content map, so the log stores exactly the
				// parsed text that was sent.
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				// logMail runs after sendMail, so a send that throws leaves no log entry for that
				// address. The entry is stamped with Utilities.now().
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
	 * Method to send mail for approved indent order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForIndentApproved(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Approved notice for an indent, sent with the MAIL_APPROVE_INDENT template. Owners come
		// from getDocumentOwnerMailDSQL by partySK. When the status is exactly "Approved", the
		// group addresses configured for the module, document subtype and company are added as
		// well.
		try {

			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList groupMails = new ArrayList();
			HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();
			// Each owner row is a list whose column 0 is the address and column 1 the display
			// name; the loop below reads both.
			ArrayList ownerMailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			// The comparison is exact and case-sensitive, so "approved" or "Approved " adds no
			// group mail. Because the call starts with the constant, a null status is simply
			// false.
			if ("Approved".equals(workflowEmailIB.getStatus())) {
				// The lookup returns a plain array, and a null or empty result adds nothing to the
				// group list.
				String[] mailIds = getGroupMailIDsToRecipient(
						workflowEmailIB.getModuleName(),
						workflowEmailIB.getDocumentSubTypeCode(),
						workflowEmailIB.getCompanyID());
				if (mailIds != null && mailIds.length > 0) {
					for (String mail : mailIds) {
						// Each group address is wrapped in a one-element list so it has the same
						// shape as an owner row. The loop can then read index 0 for both kinds.
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(mail);
						groupMails.add(mailIDList);
					}
				}
			}

			// The two lists are stored under OWNER and GROUP in a HashMap, whose iteration order
			// is not fixed by the map contract. The loop below therefore tests the key instead of
			// relying on the order.
			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			ArrayList mails = new ArrayList();
			// A null owner result would throw at size() and end the method through the catch. The
			// group list cannot be null because it is created above and not reassigned.
			for (String key : mailIDs.keySet()) {
				if (key.equals("OWNER"))
					mails = mailIDs.get("OWNER");
				else
					mails = mailIDs.get("GROUP");

				for (int i = 0; i < mails.size(); i++) {
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
					// Owner mails get the row's name, the IB's recipient person key and an empty
					// log remark. Group mails get the name "Group Mail" in the alert and the
					// remark "Group Mail" in the log, and their alert gets no person key.
					if (key.equals("OWNER")) {
						mails = mailIDs.get("OWNER");
						recipientName = ((String) mailIdList.get(1));
						log.setRemarks("");
						personSK = String.valueOf(workflowEmailIB
								.getRecipientPersonSK());
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
					} else {
						mails = mailIDs.get("GROUP");
						log.setRemarks("Group Mail");
						systemAlertIB.setRecipientName("Group Mail");
					}

					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);

					emailContent.put("MAIL.RECIPIENT", recipient);
					HashMap indentQueryParams = new HashMap();
					indentQueryParams.put("documentSK",
							workflowEmailIB.getDocumentSK());
					// Runs the same indent detail query as the submit mail, with the same column
					// layout, once for each recipient.
					ArrayList documentNumberLists = QueryManager
							.executeQuery("WorkflowMailIndentSQL",
									indentQueryParams);
					if (documentNumberLists != null) {
						ArrayList documentNumberList = (ArrayList) documentNumberLists
								.get(0);
						if (documentNumberList != null) {
							if (!Utilities.isNull((String) documentNumberList
									.get(0))) {
								emailParams.put("@paramDocumentNumber",
										(String) documentNumberList.get(0));
								documentNumber = (String) documentNumberList
										.get(0);
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(1))) {
								emailParams.put("@paramDate",
										(String) documentNumberList.get(1));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(2))) {
								emailParams
										.put("@paramDocumentClassificationDescription",
												(String) documentNumberList
														.get(2));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(3))) {
								emailParams
										.put("@paramAmount",
												Utilities
														.displayMoney(Double
																.valueOf(
																		(String) documentNumberList
																				.get(3))
																.doubleValue()));
							}

							if (!Utilities.isNull((String) documentNumberList
									.get(4))) {
								emailParams.put("@paramDescription",
										(String) documentNumberList.get(4));
							} else {
								emailParams.put("@paramDescription", "&nbsp;");
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(5))) {
								emailParams.put("@paramRequester",
										(String) documentNumberList.get(5));
							}
						}
					}

					// A non-empty remark is escaped in the body but left raw in the subject. For
					// example, "ok <urgent>" reaches the body as "ok &lt;urgent&gt;".
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					// The status comes straight from the IB. Group mails only exist when it reads
					// "Approved", but owner mails go out for any status value.
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramRemarks", remarks);
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailContent.put("RaisedPersonSK",
							String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("MAIL.SUBJECT",
							MailUtility.parseMailData(emailParams, "SUBJECT",
									"MAIL_APPROVE_INDENT"));
					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
							"MESSAGE", "MAIL_APPROVE_INDENT");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					// The log entry gets process Approved. Its remark was already set in the owner
					// or group branch above.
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
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted tender request order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderRequestApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submit notice for a tender request, built the same way as the indent submit mail. It
		// uses the WorkflowMailTenderRequestSQL query and the MAIL_SUBMITTED_REQUEST template.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			// Addresses, names and person keys are again read at the same index i from the three
			// inherited lists.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// Row 0 layout: column 0 is the number, 1 the date, 2 the classification
				// description, 3 the amount, 4 the description, 5 the issuer and 6 the title. A
				// row with fewer than seven entries makes get(6) throw, which ends the loop.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkflowMailTenderRequestSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}

						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put(
									"@paramDocumentClassificationDescription",
									(String) documentNumberList.get(2));
						}
						// Example: a column 3 value of "48000" is parsed to 48000.0 and formatted
						// by Utilities.displayMoney. An empty column leaves @paramAmount out of
						// the map.
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(3)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramDescription",
									(String) documentNumberList.get(4));
						} else {
							emailParams.put("@paramDescription", "&nbsp;");
						}
						// Columns 5 and 6 are the issuer and the title. A missing title becomes
						// "&nbsp;", while a missing issuer leaves the key out.
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramIssuedBy",
									(String) documentNumberList.get(5));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramTitle",
									(String) documentNumberList.get(6));
						} else {
							emailParams.put("@paramTitle", "&nbsp;");
						}
					}

				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				// The alert and raiser entries are put before @paramUser and @paramUrl. The order
				// has no effect because both maps are complete before parseMailData runs.
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_REQUEST"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);
				// The log follows the other submit mails: process ForApproval, an empty remark,
				// and the subject read back from the content map.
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

	/**
	 * Method to send approval mail for approved tender request order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderRequestApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a tender request, sent with MAIL_APPROVE_REQUEST. It uses the same
		// owner-plus-group recipient set as the approved indent mail and the tender request column
		// layout.
		try {
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			// The owner lookup runs before the status check, so owners are found for any status.
			// Group addresses are added only when the status is "Approved".
			ArrayList ownerMailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			ArrayList groupMails = new ArrayList();
			HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();
			if ("Approved".equals(workflowEmailIB.getStatus())) {
				String[] mailIds = getGroupMailIDsToRecipient(
						workflowEmailIB.getModuleName(),
						workflowEmailIB.getDocumentSubTypeCode(),
						workflowEmailIB.getCompanyID());
				if (mailIds != null && mailIds.length > 0) {
					for (String mail : mailIds) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(mail);
						groupMails.add(mailIDList);
					}
				}
			}
			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			ArrayList mails = new ArrayList();
			for (String key : mailIDs.keySet()) {
				if (key.equals("OWNER"))
					mails = mailIDs.get("OWNER");
				else
					mails = mailIDs.get("GROUP");

				// Owner rows supply a name at index 1. Group entries have only index 0, and the
				// branch below never reads index 1 for them.
				for (int i = 0; i < mails.size(); i++) {
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
					if (key.equals("OWNER")) {
						mails = mailIDs.get("OWNER");
						recipientName = ((String) mailIdList.get(1));
						log.setRemarks("");
						personSK = String.valueOf(workflowEmailIB
								.getRecipientPersonSK());
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
					} else {
						mails = mailIDs.get("GROUP");
						log.setRemarks("Group Mail");
						systemAlertIB.setRecipientName("Group Mail");
					}
					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);

					emailContent.put("MAIL.RECIPIENT", recipient);

					HashMap indentQueryParams = new HashMap();
					indentQueryParams.put("documentSK",
							workflowEmailIB.getDocumentSK());
					ArrayList documentNumberLists = QueryManager
							.executeQuery("WorkflowMailTenderRequestSQL",
									indentQueryParams);
					// The detail row is fetched once for each recipient with the documentSK key,
					// so a null result sends the mail without document keys.
					if (documentNumberLists != null) {

						ArrayList documentNumberList = (ArrayList) documentNumberLists
								.get(0);
						if (documentNumberList != null) {
							if (!Utilities.isNull((String) documentNumberList
									.get(0))) {
								emailParams.put("@paramDocumentNumber",
										(String) documentNumberList.get(0));
								documentNumber = (String) documentNumberList
										.get(0);
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(1))) {
								emailParams.put("@paramDate",
										(String) documentNumberList.get(1));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(2))) {
								emailParams
										.put("@paramDocumentClassificationDescription",
												(String) documentNumberList
														.get(2));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(3))) {
								emailParams
										.put("@paramAmount",
												Utilities
														.displayMoney(Double
																.valueOf((String) documentNumberList
																		.get(3))
																.doubleValue()));
							}

							if (!Utilities.isNull((String) documentNumberList
									.get(4))) {
								emailParams.put("@paramDescription",
										(String) documentNumberList.get(4));
							} else {
								emailParams.put("@paramDescription", "&nbsp;");
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(5))) {
								emailParams.put("@paramIssuedBy",
										(String) documentNumberList.get(5));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(6))) {
								emailParams.put("@paramTitle",
										(String) documentNumberList.get(6));
							} else {
								emailParams.put("@paramTitle", "&nbsp;");
							}
						}
					}
					// The remarks, status, URL, raiser, alert and user entries are added after the
					// row columns. No row mapping in this method writes @paramRemarks, so nothing
					// from the row is overwritten.
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailContent.put("RaisedPersonSK",
							String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailParams.put("@paramRemarks", remarks);
					MessageText message = new MessageText();
					message.setMessageType("html");
					// The subject is parsed after the MessageText is created here. Both parts
					// still use the MAIL_APPROVE_REQUEST name, with SUBJECT and MESSAGE
					// respectively.
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
							emailParams, "SUBJECT", "MAIL_APPROVE_REQUEST"));
					String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
							"MESSAGE", "MAIL_APPROVE_REQUEST");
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
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted tender response order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderResponseApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submit notice for a tender response, read from WorkflowMailTenderResponseSQL and sent
		// with the MAIL_SUBMITTED_RESPONSE template. In this row the amount sits in column 2
		// rather than column 3.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			// Builds one mail, one alert and one log entry per address from getMailID, using the
			// names and person keys at the same index.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkflowMailTenderResponseSQL",
								queryParams);
				// Column layout: 0 is the number, 1 the date, 2 the amount, 3 the description, 4
				// the vendor, 5 the title and 6 the tender number. The row must have at least
				// seven entries, or get(6) throws and ends the loop.
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						// A missing description is set to "" here, which passes through htmlParams
						// as "". A missing title gets the "&nbsp;" placeholder instead.
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramDescription",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramDescription", "");
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramVendor",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramTitle",
									(String) documentNumberList.get(5));
						} else {
							emailParams.put("@paramTitle", "&nbsp;");
						}
						// When column 6 is empty the tender number key is omitted rather than
						// blanked.
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramTenderNumber",
									(String) documentNumberList.get(6));
						}
					}

				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_RESPONSE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_RESPONSE");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// The send and log steps follow the submit pattern. An exception inside sendMail
				// skips this recipient's log entry and ends the loop.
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

	/**
	 * Method to send mail for tender response approved
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderResponseApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a tender response, sent with MAIL_APPROVE_RESPONSE. It goes only to
		// the owner rows from getDocumentOwnerMailDSQL; no group addresses are added and the
		// status is not checked.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			// A null owner result throws at size() and is caught. An empty result sends nothing
			// and logs nothing.
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				// Owner rows need a second entry, because the name in column 1 goes into both the
				// alert and the log.
				recipientName = (String) mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				emailContent.put("MAIL.RECIPIENT", recipient);

				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());
				// Uses the same tender response query and columns as the submit mail, except that
				// a missing description becomes "&nbsp;" here.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkflowMailTenderResponseSQL",
								indentQueryParams);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				if (documentNumberLists != null) {

					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount", Utilities
									.displayMoney(Double.valueOf(
											(String) documentNumberList.get(2))
											.doubleValue()));
						}

						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramDescription",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramDescription", "&nbsp;");
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramVendor",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramTitle",
									(String) documentNumberList.get(5));
						} else {
							emailParams.put("@paramTitle", "&nbsp;");
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramTenderNumber",
									(String) documentNumberList.get(6));
						}
					}

				}
				// Missing public remarks become "&nbsp;" so htmlParams leaves them unescaped. This
				// same value is stored as the log remark.
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
						.getPublicRemarks();
				emailParams.put("@paramRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT", "MAIL_APPROVE_RESPONSE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_APPROVE_RESPONSE");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// The subject is read back after sending so the log matches the mail that went
				// out.
				sendMail(emailContent);
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				// Unlike the other approved mails, the log remark here is the public remark, so it
				// holds "&nbsp;" when none was given.
				log.setRemarks(remarks);
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted tender response
	 * amendment order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderResponseAmendmentApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submit notice for a tender response amendment, read from
		// WorkflowMailTenderResponseAmendmentSubmitSQL. Column 0 is the number, 1 the date, 2 the
		// amount, 3 feeds @paramAmenedBy, 4 the amendment number and 5 the remarks.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// The query is keyed only by documentSK and runs once per recipient. The row needs
				// at least six entries, because get(5) is read.
				ArrayList documentNumberLists = QueryManager
						.executeQuery(
								"WorkflowMailTenderResponseAmendmentSubmitSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						// None of the last three keys has a fallback, so an empty column leaves
						// its key out of the map.
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmenedBy",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramAmendmentNumber",
									(String) documentNumberList.get(4));
						}
						// @paramRemarks is filled from the amendment row itself. This submit mail
						// takes no public remark from the IB.
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(5));
						}

					}
				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT",
						"MAIL_SUBMITTED_RESPONSE_AMENDMENT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_RESPONSE_AMENDMENT");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// sendMail and logMail run in that order for each recipient, under the
				// MAIL_SUBMITTED_RESPONSE_AMENDMENT template.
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

	/**
	 * Method to send mail for approved tender response amendment
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderResponseAmendmentApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a tender response amendment, mailed to each owner row. The status
		// chooses the detail query, and the approver's public remark appears in the body and in
		// the log.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			// Each owner row gives the address at index 0 and the name at index 1. The person key
			// comes from the IB, not from the row.
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = null;
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				// The status "On Hold" switches to WorkflowMailPurchaseOrderAmendmentApproveSQL.
				// Any other status, null included, uses
				// WorkflowMailTenderResponseAmendmentApproveSQL. Both results are read with the
				// same column positions below.
				if ("On Hold".equals(workflowEmailIB.getStatus())) {

					documentNumberLists = QueryManager
							.executeQuery(
									"WorkflowMailPurchaseOrderAmendmentApproveSQL",
									indentQueryParams);

				} else {
					documentNumberLists = QueryManager
							.executeQuery(
									"WorkflowMailTenderResponseAmendmentApproveSQL",
									indentQueryParams);
				}
				// The size check means an empty result sends the mail without document keys
				// instead of throwing and stopping the loop.
				if (documentNumberLists != null
						&& documentNumberLists.size() > 0) {

					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmenedBy",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramAmendmentNumber",
									(String) documentNumberList.get(4));
						}
						// @paramRemarks comes from the row here, so the approver's text goes under
						// the separate @paramApproverRemarks key and neither overwrites the other.
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(5));
						}
					}

				}
				// Example: a null or empty public remark yields "&nbsp;", which is shown in the
				// body and also stored as the log remark further down.
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
						.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT", "MAIL_APPROVE_RESPONSE_AMENDMENT"));

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_APPROVE_RESPONSE_AMENDMENT");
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
				log.setRemarks(remarks);
				logMail(log);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted purchase order
	 * amendment order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForPurchaseOrderAmendmentApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submit notice for a purchase order amendment, sent with
		// MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT. It reuses the tender response amendment submit
		// query and also reads column 6.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// Because get(6) is read, a six-entry row throws IndexOutOfBoundsException here,
				// and the catch ends the loop.
				ArrayList documentNumberLists = QueryManager
						.executeQuery(
								"WorkflowMailTenderResponseAmendmentSubmitSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmenedBy",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramAmendmentNumber",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(5));
						}
						// Column 6 is read only here and in the other order amendment mails. The
						// tender response amendment mail stops at column 5. An amendment saved
						// without its type shows it blank.
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramAuthorizedToBe",
									(String) documentNumberList.get(6));
						} else {
							emailParams.put("@paramAuthorizedToBe", "&nbsp;");
						}
					}
				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT",
						"MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for approved purchase order amendment
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForPurchaseOrderAmendmentApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a purchase order amendment to the owner rows. It uses the same
		// status switch and columns as the approved tender response amendment mail, plus column 6.
		// The log remark stays empty here.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = null;
				// "On Hold" selects the purchase order amendment approve query. Any other status
				// reads the tender response amendment approve query with the same documentSK key.
				if ("On Hold".equals(workflowEmailIB.getStatus())) {

					documentNumberLists = QueryManager
							.executeQuery(
									"WorkflowMailPurchaseOrderAmendmentApproveSQL",
									indentQueryParams);
				} else {
					documentNumberLists = QueryManager
							.executeQuery(
									"WorkflowMailTenderResponseAmendmentApproveSQL",
									indentQueryParams);
				}
				// Both the null and the empty result are tolerated, so the mail still goes out
				// with only the status, remark, URL and user keys.
				if (documentNumberLists != null
						&& documentNumberLists.size() > 0) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmenedBy",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramAmendmentNumber",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(5));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramAuthorizedToBe",
									(String) documentNumberList.get(6));
						} else {
							emailParams.put("@paramAuthorizedToBe", "&nbsp;");
						}
					}
				}
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
						.getPublicRemarks();
				// Approver remarks use the placeholder fallback and appear only in the body,
				// because the log remark below is "".
				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT",
						"MAIL_APPROVE_PURCHASE_ORDER_AMENDMENT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_APPROVE_PURCHASE_ORDER_AMENDMENT");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted work order
	 * amendment order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForWorkOrderAmendmentApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Mails next-role holders about a submitted work order amendment. Query, columns and keys
		// are the same as for the purchase order amendment; only the template differs, and an
		// amendment saved without its type shows it blank.
		try {
			// The role id selection is the same as in the other submit mails: the literal "1000"
			// without a role map, otherwise the map's ROLE_ID.
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			// Builds one mail, one alert and one log entry per address. An empty address list
			// sends nothing.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// The lookup is keyed only by documentSK, so nothing in the query itself marks the
				// document as a work order.
				ArrayList documentNumberLists = QueryManager
						.executeQuery(
								"WorkflowMailTenderResponseAmendmentSubmitSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmenedBy",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramAmendmentNumber",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(5));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramAuthorizedToBe",
									(String) documentNumberList.get(6));
						} else {
							emailParams.put("@paramAuthorizedToBe", "&nbsp;");
						}
					}
				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT",
						"MAIL_SUBMITTED_WORK_ORDER_AMENDMENT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_WORK_ORDER_AMENDMENT");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for approved work order Amendment
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */

	public void sendMailForWorkOrderAmendmentApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a work order amendment to the owner rows, sent with
		// MAIL_APPROVE_WORK_ORDER_AMENDMENT. Its recipients, query choice and columns are the same
		// as in the approved purchase order amendment mail.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = null;
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				// The same "On Hold" test as in the other approved amendment mails chooses between
				// the two approve queries.
				if ("On Hold".equals(workflowEmailIB.getStatus())) {

					documentNumberLists = QueryManager
							.executeQuery(
									"WorkflowMailPurchaseOrderAmendmentApproveSQL",
									indentQueryParams);
				} else {
					documentNumberLists = QueryManager
							.executeQuery(
									"WorkflowMailTenderResponseAmendmentApproveSQL",
									indentQueryParams);
				}
				if (documentNumberLists != null
						&& documentNumberLists.size() > 0) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramAmenedBy",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramAmendmentNumber",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(5))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(5));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(6))) {
							emailParams.put("@paramAuthorizedToBe",
									(String) documentNumberList.get(6));
						} else {
							emailParams.put("@paramAuthorizedToBe", "&nbsp;");
						}
					}
				}
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
						.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT",
						"MAIL_APPROVE_WORK_ORDER_AMENDMENT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_APPROVE_WORK_ORDER_AMENDMENT");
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
				// The log remark is empty here even though the approver remark appears in the
				// body.
				log.setRemarks("");
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted purchase order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForPurchaseOrderApproval(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Submit notice for a purchase order, read from WorkFlowMailSalesDocumentSQL. Columns 0 to
		// 4 give the number, date, amount, description and requester, and column 9 decides how
		// columns 5 and 6 are shown.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			// Addresses, names and person keys are read in parallel at index i, as in the other
			// submit mails.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// Once the row is non-null, get(9) is read unconditionally, so the sales document
				// row must have at least ten entries.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkFlowMailSalesDocumentSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList.get(3))) {
							emailParams.put("@paramDescription",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramDescription", "&nbsp;");
						}
						if (!Utilities.isNull((String) documentNumberList.get(4))) {
							emailParams.put("@paramRequester",
									(String) documentNumberList.get(4));
						}
						/** If Tender **/
						if ("TDR_RES".equals((String) documentNumberList
								.get(9))) {
							// For TDR_RES, column 5 is the response number and column 6 the tender
							// number. The FRC branch below swaps them and labels the field
							// "Contract Number". Any other type shows them blank under "Tender Number".
							if (!Utilities
									.isNull((String) documentNumberList.get(5))) {
								emailParams.put("@paramResponseNumber",
										(String) documentNumberList.get(5));
							}
							if (!Utilities
									.isNull((String) documentNumberList.get(6))) {
								emailParams.put("@paramTenderNumber",
										(String) documentNumberList.get(6));
							}
							// Example: type TDR_RES with column 5 "R-17" and column 6 "T-4" gives
							// @paramResponseNumber R-17, @paramTenderNumber T-4 and the label
							// "Tender Number".
							emailParams.put("@documentType", "Tender Number");
						} else if ("FRC".equals((String) documentNumberList
								.get(9))) {
							/** If FRC **/
							if (!Utilities
									.isNull((String) documentNumberList.get(6))) {
								emailParams.put("@paramResponseNumber",
										(String) documentNumberList.get(6));
							}
							if (!Utilities
									.isNull((String) documentNumberList.get(5))) {
								emailParams.put("@paramTenderNumber",
										(String) documentNumberList.get(5));
							}
							emailParams.put("@documentType", "Contract Number");
						} else {
							// an order on neither a tender response nor a contract refers to no tender: its numbers are blank
							emailParams.put("@documentType", "Tender Number");
							emailParams.put("@paramTenderNumber", "&nbsp;");
							emailParams.put("@paramResponseNumber", "&nbsp;");
						}
					}

				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				// The user, URL, alert and raiser entries are added after the row mapping, for
				// every type branch.
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_PURCHASE_ORDER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_PURCHASE_ORDER");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for purchase order approved
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForPurchaseOrderApproved(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Approved notice for a purchase order. Owners come from getDocumentOwnerMailDSQL. When
		// column 7 of the sales document row is set and the status is "Approved", group addresses
		// are gathered for bill passing (only with a positive advance), accounts, stores and the
		// purchase process. Each group address is tagged in section, and the tag decides the
		// template.
		try {

			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList groupMails = new ArrayList();
			// section runs parallel to the recipients: one tag per group address in the order they
			// are added, followed by one "owner" tag per owner row. k walks through it as mails
			// are sent.
			ArrayList section = new ArrayList();
			HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();
			ArrayList ownerMailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			// Starts at 0.0 and is replaced only when column 7 holds text. A non-numeric value
			// throws NumberFormatException, and the catch ends the method before any mail is sent.
			Double advanceAmount = new Double(0.0);
			HashMap hmapParams = new HashMap();
			hmapParams.put("documentSK", workflowEmailIB.getDocumentSK());
			// This first read of the sales document only decides the group recipients. The same
			// query runs again for each recipient to fill the template keys.
			ArrayList documentLists = QueryManager.executeQuery(
					"WorkFlowMailSalesDocumentSQL", hmapParams);
			// A non-null but empty result makes get(0) throw, which stops the whole method, owner
			// mails included. A row shorter than eight entries fails the same way at get(7).
			if (documentLists != null) {
				ArrayList documentList = (ArrayList) documentLists.get(0);
				// When column 7 is empty, none of the four group lookups run, whatever the status.
				if (!Utilities.isNull((String) documentList.get(7))) {
					advanceAmount = Double.valueOf((String) documentList.get(7));
					if ("Approved".equals(workflowEmailIB.getStatus())) {
						// Example: an advance of 15000.0 compares greater than 0.0 and adds the
						// bill passing group. An advance of 0.0 or below does not, but the
						// accounts, stores and purchase groups are still looked up.
						if (advanceAmount.compareTo(Double.valueOf(0.0)) > 0) {
							String[] mailIds = getGroupMailIDsToRecipient(
									"EFIN",
									"BILL_PASSING",
									workflowEmailIB.getCompanyID());
							if (mailIds != null && mailIds.length > 0) {
								for (String mail : mailIds) {
									ArrayList mailIDList = new ArrayList();
									mailIDList.add(mail);
									groupMails.add(mailIDList);
									section.add("bill");
								}
							}
						}

						// The accounts, stores and purchase groups are requested for every
						// approved order that has a column 7 value, whatever the advance.
						String[] accountsSectionMailids = getGroupMailIDsToRecipient(
								"EFIN", "ACCOUNTS_SECTION",
								workflowEmailIB.getCompanyID());
						if (accountsSectionMailids != null
								&& accountsSectionMailids.length > 0) {
							for (String mail : accountsSectionMailids) {
								ArrayList mailIDList = new ArrayList();
								mailIDList.add(mail);
								groupMails.add(mailIDList);
								section.add("accounts");
							}
						}

						String[] storesMailIds = getGroupMailIDsToRecipient(
								"STORES", "STORES_DEPARTMENT",
								workflowEmailIB.getCompanyID());
						if (storesMailIds != null && storesMailIds.length > 0) {
							for (String mail : storesMailIds) {
								ArrayList mailIDList = new ArrayList();
								mailIDList.add(mail);
								groupMails.add(mailIDList);
								section.add("stores");
							}
						}
						String processName = "";
						// Column 8 picks the purchase process name. Any value other than PO_IMP or
						// PO_IND leaves "", which is still passed to getGroupMailIDsToRecipient
						// and used as the section tag.
						if ("PO_IMP".equals((String) documentList.get(8))) {
							processName = "PO_IMP";
						} else if ("PO_IND".equals((String) documentList.get(8))) {
							processName = "PO_IND";
						}

						String[] purchaseMailIds = getGroupMailIDsToRecipient(
								"PURCHASE", processName,
								workflowEmailIB.getCompanyID());
						if (purchaseMailIds != null && purchaseMailIds.length > 0) {
							for (String mail : purchaseMailIds) {
								ArrayList mailIDList = new ArrayList();
								mailIDList.add(mail);
								groupMails.add(mailIDList);
								section.add(processName);
							}
						}
					}
				}
			}

			// Owner tags are appended after all group tags, so section.size() equals the number of
			// group addresses plus the number of owner rows.
			for (int i = 0; i < ownerMailIDs.size(); i++) {
				section.add("owner");
			}
			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			ArrayList mails = new ArrayList();
			// isOwner mirrors the current key and is read when the template is chosen below.
			Boolean isOwner = false;
			// k is shared by both key passes and grows by one per mail, after logMail. It is not
			// reset between the OWNER and GROUP passes.
			int k = 0;
			for (String key : mailIDs.keySet()) {
				if (key.equals("OWNER")) {
					mails = mailIDs.get("OWNER");
					isOwner = true;
				} else {
					mails = mailIDs.get("GROUP");
					isOwner = false;
				}

				for (int i = 0; i < mails.size(); i++) {
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					// The person key comes from the IB for every recipient, but only owner mails
					// put it on the alert.
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					if (key.equals("OWNER")) {
						mails = mailIDs.get("OWNER");
						recipientName = ((String) mailIdList.get(1));
						log.setRemarks("");
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
					} else {
						mails = mailIDs.get("GROUP");
						log.setRemarks("Group Mail");
						systemAlertIB.setRecipientName("Group Mail");
					}
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);

					emailContent.put("MAIL.RECIPIENT", recipient);
					HashMap indentQueryParams = new HashMap();
					indentQueryParams.put("documentSK",
							workflowEmailIB.getDocumentSK());
					// The detail query repeats for each recipient with the same documentSK, so all
					// recipients get the same document values.
					ArrayList documentNumberLists = QueryManager
							.executeQuery("WorkFlowMailSalesDocumentSQL",
									indentQueryParams);
					if (documentNumberLists != null) {
						ArrayList documentNumberList = (ArrayList) documentNumberLists
								.get(0);
						if (documentNumberList != null) {
							if (!Utilities.isNull((String) documentNumberList.get(0))) {
								emailParams.put("@paramDocumentNumber",
										(String) documentNumberList.get(0));
								documentNumber = (String) documentNumberList
										.get(0);
							}
							if (!Utilities.isNull((String) documentNumberList.get(1))) {
								emailParams.put("@paramDate",
										(String) documentNumberList.get(1));
							}
							if (!Utilities.isNull((String) documentNumberList.get(2))) {
								emailParams.put("@paramAmount", Utilities
										.displayMoney(Double.valueOf(
												(String) documentNumberList
														.get(2)).doubleValue()));
							}
							if (!Utilities.isNull((String) documentNumberList.get(3))) {
								emailParams.put("@paramDescription",
										(String) documentNumberList.get(3));
							} else {
								emailParams.put("@paramDescription", "&nbsp;");
							}
							if (!Utilities.isNull((String) documentNumberList.get(4))) {
								emailParams.put("@paramRequester",
										(String) documentNumberList.get(4));
							}
							// Bill-passing recipients get no tender or contract numbers. For
							// everyone else, column 9 decides how columns 5 and 6 are read.
							// TDR_RES puts column 5 into the response number and column 6 into the
							// tender number. FRC swaps the two and labels the field "Contract
							// Number". Any other value shows them blank. The row must have at least
							// ten columns for get(9) not to throw.
							if (!section.get(k).equals("bill")) {
								if ("TDR_RES".equals((String) documentNumberList
										.get(9))) {
									if (!Utilities.isNull((String) documentNumberList
											.get(5))) {
										emailParams.put("@paramResponseNumber",
												(String) documentNumberList
														.get(5));
									}
									if (!Utilities.isNull((String) documentNumberList
											.get(6))) {
										emailParams.put("@paramTenderNumber",
												(String) documentNumberList
														.get(6));
									}
									emailParams.put("@documentType",
											"Tender Number");
								} else if ("FRC".equals((String) documentNumberList
										.get(9))) {
									if (!Utilities.isNull((String) documentNumberList
											.get(6))) {
										emailParams.put("@paramResponseNumber",
												(String) documentNumberList
														.get(6));
									}
									if (!Utilities.isNull((String) documentNumberList
											.get(5))) {
										emailParams.put("@paramTenderNumber",
												(String) documentNumberList
														.get(5));
									}
									emailParams.put("@documentType",
											"Contract Number");
								} else {
									// an order on neither a tender response nor a contract refers to no tender: its numbers are blank
									emailParams.put("@documentType", "Tender Number");
									emailParams.put("@paramTenderNumber", "&nbsp;");
									emailParams.put("@paramResponseNumber", "&nbsp;");
								}
							}

						}
					}
					// An empty public remark becomes the "&nbsp;" placeholder. A non-empty one is
					// escaped for the body and left raw for the subject.
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					emailParams.put("@paramRemarks", remarks);
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("RaisedPersonSK",
							String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					String strMessage = "";
					// Prints the section tag to standard output for each mail.
					System.out.println("SECTION" + section.get(k));
					// A non-owner mail whose tag at position k is "bill" gets the
					// MAIL_MAKE_PAYMENT_PURCHASE_ORDER template, and every other mail, owners
					// included, gets MAIL_APPROVE_PURCHASE_ORDER. Example: with section ["bill",
					// "accounts", "stores", "PO_IND", "owner"] and k = 0 on the group pass, the
					// payment template is chosen.
					if (isOwner != true && section.get(k).equals("bill")) {
						emailContent.put("MAIL.SUBJECT", MailUtility
								.parseMailData(emailParams, "SUBJECT",
										"MAIL_MAKE_PAYMENT_PURCHASE_ORDER"));
						strMessage = MailUtility.parseMailData(htmlParams(emailParams),
								"MESSAGE", "MAIL_MAKE_PAYMENT_PURCHASE_ORDER");
					} else {
						emailContent.put("MAIL.SUBJECT",
								MailUtility.parseMailData(emailParams,
										"SUBJECT", "MAIL_APPROVE_PURCHASE_ORDER"));
						strMessage = MailUtility.parseMailData(htmlParams(emailParams),
								"MESSAGE", "MAIL_APPROVE_PURCHASE_ORDER");
					}

					MessageText message = new MessageText();
					message.setMessageType("html");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					// MAIL.ATTACHMENT is the IB's attachment file path and is put whatever its
					// value. Only the two approved order mails add this key.
					emailContent.put("MAIL.ATTACHMENT",
							workflowEmailIB.getAttachmentFilePath());
					sendMail(emailContent);
					String subject = (String) emailContent.get("MAIL.SUBJECT");
					log.setEmailId(mailID);
					log.setDateCreated(Utilities.now());
					log.setEmailDocumentNumber(documentNumber);
					log.setEmailProcess("Approved");
					log.setEmailReciepientName(recipientName);
					log.setEmailSubject(subject);
					logMail(log);
					// k is increased after logMail. An exception before that point ends the method
					// through the catch, so no later tag is read.
					k++;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted work order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForWorkOrderApproval(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Mails next-role holders about a submitted work order, with the same sales document query
		// and column 9 switch as the purchase order submit mail. A missing description becomes ""
		// rather than "&nbsp;".
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// The row layout is the same as for the purchase order submit mail, and it needs
				// at least ten entries because column 9 is read.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkFlowMailSalesDocumentSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList
								.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(1))) {
							emailParams.put("@paramDate", (String) documentNumberList
									.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(3))) {
							emailParams.put("@paramDescription",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramDescription", "");
						}
						if (!Utilities.isNull((String) documentNumberList
								.get(4))) {
							emailParams.put("@paramRequester",
									(String) documentNumberList.get(4));
						}
						/** If Tender **/
						if ("TDR_RES".equals((String) documentNumberList
								.get(9))) {
							if (!Utilities.isNull((String) documentNumberList
									.get(5))) {
								emailParams.put("@paramResponseNumber",
										(String) documentNumberList.get(5));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(6))) {
								emailParams.put("@paramTenderNumber",
										(String) documentNumberList.get(6));
							}
							emailParams.put("@documentType", "Tender Number");
						} else if ("FRC".equals((String) documentNumberList
								.get(9))) {
							/** If FRC **/
							if (!Utilities.isNull((String) documentNumberList
									.get(6))) {
								emailParams.put("@paramResponseNumber",
										(String) documentNumberList.get(6));
							}
							if (!Utilities.isNull((String) documentNumberList
									.get(5))) {
								emailParams.put("@paramTenderNumber",
										(String) documentNumberList.get(5));
							}
							emailParams.put("@documentType", "Contract Number");
						} else {
							// an order on neither a tender response nor a contract refers to no tender: its numbers are blank
							emailParams.put("@documentType", "Tender Number");
							emailParams.put("@paramTenderNumber", "&nbsp;");
							emailParams.put("@paramResponseNumber", "&nbsp;");
						}
					}

				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				// Subject and body come from MAIL_SUBMITTED_WORK_ORDER; the alert and log are
				// filled as in the other submit mails.
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams, "SUBJECT","MAIL_SUBMITTED_WORK_ORDER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),"MESSAGE", "MAIL_SUBMITTED_WORK_ORDER");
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
			e.printStackTrace();
		}
	}

	/**
	 * Approved notice for a work order. Owners are always mailed. For an "Approved" status with
	 * column 7 set, the bill passing group (positive advance only), accounts, stores and a
	 * purchase group chosen from column 8 are added, each tagged in section. A group mail tagged
	 * "bill" uses MAIL_MAKE_PAYMENT_WORK_ORDER, every other mail uses MAIL_APPROVE_WORK_ORDER, and
	 * the IB's attachment path is added to all of them.
	 */
	public void sendMailForWorkOrderApproved(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList groupMails = new ArrayList();
			ArrayList section = new ArrayList();
			HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();
			ArrayList ownerMailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);

			Double advanceAmount = new Double(0.0);
			HashMap hmapParams = new HashMap();
			hmapParams.put("documentSK", workflowEmailIB.getDocumentSK());
			ArrayList documentLists = QueryManager.executeQuery(
					"WorkFlowMailSalesDocumentSQL", hmapParams);
			if (documentLists != null) {
				ArrayList documentList = (ArrayList) documentLists.get(0);
				// Column 7 gates every group lookup here as well. An empty value means owners
				// only, even when the status is Approved.
				if (!Utilities.isNull((String) documentList.get(7))) {
					advanceAmount = Double.valueOf((String) documentList.get(7));
					if ("Approved".equals(workflowEmailIB.getStatus())) {
						// Example: an advance of "0.00" parses to 0.0, compareTo returns 0, and no
						// bill passing group is added.
						if (advanceAmount.compareTo(Double.valueOf(0.0)) > 0) {

							String[] mailIds = getGroupMailIDsToRecipient(
									"EFIN",
									"BILL_PASSING",
									workflowEmailIB.getCompanyID());
							if (mailIds != null && mailIds.length > 0) {
								for (String mail : mailIds) {
									ArrayList mailIDList = new ArrayList();
									mailIDList.add(mail);
									groupMails.add(mailIDList);
									section.add("bill");
								}
							}

						}
						String[] accountsSectionMailids = getGroupMailIDsToRecipient(
								"EFIN", "ACCOUNTS_SECTION",
								workflowEmailIB.getCompanyID());
						if (accountsSectionMailids != null
								&& accountsSectionMailids.length > 0) {
							for (String mail : accountsSectionMailids) {
								ArrayList mailIDList = new ArrayList();
								mailIDList.add(mail);
								groupMails.add(mailIDList);
								section.add("accounts");
							}
						}
						String[] storesMailIds = getGroupMailIDsToRecipient(
								"STORES", "STORES_DEPARTMENT",
								workflowEmailIB.getCompanyID());
						if (storesMailIds != null && storesMailIds.length > 0) {
							for (String mail : storesMailIds) {
								ArrayList mailIDList = new ArrayList();
								mailIDList.add(mail);
								groupMails.add(mailIDList);
								section.add("stores");
							}
						}
						String processName = "";
						// Column 8 maps WO_FOR_AMC and WO_FOR_REPAIR to the purchase process of
						// the same name. Any other value leaves "" as both the process and the
						// tag.
						if ("WO_FOR_AMC".equals((String) documentList.get(8))) {
							processName = "WO_FOR_AMC";
						} else if ("WO_FOR_REPAIR".equals((String) documentList
								.get(8))) {
							processName = "WO_FOR_REPAIR";
						}
						String[] purchaseMailIds = getGroupMailIDsToRecipient(
								"PURCHASE", processName,
								workflowEmailIB.getCompanyID());
						if (purchaseMailIds != null
								&& purchaseMailIds.length > 0) {
							for (String mail : purchaseMailIds) {
								ArrayList mailIDList = new ArrayList();
								mailIDList.add(mail);
								groupMails.add(mailIDList);
								section.add(processName);
							}
						}
					}
				}
			}

			for (int i = 0; i < ownerMailIDs.size(); i++) {
				section.add("owner");
			}
			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			ArrayList mails = new ArrayList();
			Boolean isOwner = false;
			// k counts mails across both key passes and indexes section, one step per mail sent.
			int k = 0;
			for (String key : mailIDs.keySet()) {
				if (key.equals("OWNER")) {
					mails = mailIDs.get("OWNER");
					isOwner = true;
				} else {
					mails = mailIDs.get("GROUP");
					isOwner = false;
				}
				for (int i = 0; i < mails.size(); i++) {
					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());

					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
					if (key.equals("OWNER")) {
						mails = mailIDs.get("OWNER");
						recipientName = ((String) mailIdList.get(1));
						log.setRemarks("");
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
					} else {
						mails = mailIDs.get("GROUP");
						log.setRemarks("Group Mail");
						systemAlertIB.setRecipientName("Group Mail");
					}
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);

					emailContent.put("MAIL.RECIPIENT", recipient);
					HashMap indentQueryParams = new HashMap();
					indentQueryParams.put("documentSK",
							workflowEmailIB.getDocumentSK());
					ArrayList documentNumberLists = QueryManager
							.executeQuery("WorkFlowMailSalesDocumentSQL",
									indentQueryParams);
					if (documentNumberLists != null) {
						ArrayList documentNumberList = (ArrayList) documentNumberLists
								.get(0);
						if (documentNumberList != null) {
							if (!Utilities.isNull((String) documentNumberList.get(0))) {
								emailParams.put("@paramDocumentNumber",
										(String) documentNumberList.get(0));
								documentNumber = (String) documentNumberList
										.get(0);
							}
							if (!Utilities.isNull((String) documentNumberList.get(1))) {
								emailParams.put("@paramDate",
										(String) documentNumberList.get(1));
							}
							if (!Utilities.isNull((String) documentNumberList.get(2))) {
								emailParams.put("@paramAmount", Utilities
										.displayMoney(Double.valueOf(
												(String) documentNumberList
														.get(2)).doubleValue()));
							}
							if (!Utilities.isNull((String) documentNumberList.get(3))) {
								emailParams.put("@paramDescription",
										(String) documentNumberList.get(3));
							} else {
								emailParams.put("@paramDescription", "&nbsp;");
							}
							if (!Utilities.isNull((String) documentNumberList.get(4))) {
								emailParams.put("@paramRequester",
										(String) documentNumberList.get(4));
							}
							// When the tag at position k is "bill", the column 9 switch is
							// skipped, so neither the tender keys, the contract keys nor
							// @documentType is set for that mail.
							if (!section.get(k).equals("bill")) {
								if ("TDR_RES".equals((String) documentNumberList
										.get(9))) {
									if (!Utilities
											.isNull((String) documentNumberList
													.get(5))) {
										emailParams
												.put("@paramResponseNumber",
														(String) documentNumberList
																.get(5));
									}
									if (!Utilities
											.isNull((String) documentNumberList
													.get(6))) {
										emailParams.put("@paramTenderNumber",
												(String) documentNumberList
														.get(6));
									}
									emailParams.put("@documentType",
											"Tender Number");
								} else if ("FRC".equals((String) documentNumberList
										.get(9))) {
									if (!Utilities
											.isNull((String) documentNumberList
													.get(6))) {
										emailParams
												.put("@paramResponseNumber",
														(String) documentNumberList
																.get(6));
									}
									if (!Utilities
											.isNull((String) documentNumberList
													.get(5))) {
										emailParams
												.put("@paramTenderNumber",
														(String) documentNumberList
																.get(5));
									}
									emailParams.put("@documentType",
											"Contract Number");
								} else {
									// an order on neither a tender response nor a contract refers to no tender: its numbers are blank
									emailParams.put("@documentType", "Tender Number");
									emailParams.put("@paramTenderNumber", "&nbsp;");
									emailParams.put("@paramResponseNumber", "&nbsp;");
								}
							}
						}

					}
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					emailParams.put("@paramRemarks", remarks);
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("RaisedPersonSK",
							String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					String strMessage = "";
					// isOwner is unboxed for the comparison. It cannot be null here because both
					// branches above assign it.
					if (isOwner != true && section.get(k).equals("bill")) {
						emailContent
								.put("MAIL.SUBJECT", MailUtility.parseMailData(
										emailParams, "SUBJECT",
										"MAIL_MAKE_PAYMENT_WORK_ORDER"));
						strMessage = MailUtility.parseMailData(htmlParams(emailParams),
								"MESSAGE", "MAIL_MAKE_PAYMENT_WORK_ORDER");
					} else {
						emailContent.put("MAIL.SUBJECT",
								MailUtility.parseMailData(emailParams,
										"SUBJECT", "MAIL_APPROVE_WORK_ORDER"));
						strMessage = MailUtility.parseMailData(htmlParams(emailParams),
								"MESSAGE", "MAIL_APPROVE_WORK_ORDER");
					}

					MessageText message = new MessageText();
					message.setMessageType("html");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					emailContent.put("MAIL.ATTACHMENT",
							workflowEmailIB.getAttachmentFilePath());
					sendMail(emailContent);
					String subject = (String) emailContent.get("MAIL.SUBJECT");
					log.setEmailId(mailID);
					log.setDateCreated(Utilities.now());
					log.setEmailDocumentNumber(documentNumber);
					log.setEmailProcess("Approved");
					log.setEmailReciepientName(recipientName);
					log.setEmailSubject(subject);
					logMail(log);
					k++;
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted contingency purchase order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForContingencyPurchaseApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submit notice for a contingency purchase, read from WorkFlowMailContingencyPurchaseSQL
		// and sent with MAIL_SUBMITTED_CONTINGENCY. Column 0 is the number, 1 the date, 2 the
		// amount, 3 the remarks and 4 the purchaser.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// Only row 0 is read, and it must have at least five entries because get(4) is
				// reached once the row is non-null.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkFlowMailContingencyPurchaseSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						// Empty remarks become "" in this submit mail, while the approved mail
						// uses "&nbsp;" for the same column.
						if (!Utilities.isNull((String) documentNumberList.get(3))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramRemarks", "");
						}
						if (!Utilities.isNull((String) documentNumberList.get(4))) {

							emailParams.put("@paramPurchasedBy",
									(String) documentNumberList.get(4));
						}
					}
				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_CONTINGENCY"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_CONTINGENCY");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for approved contingency purchase order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForContingencyPurchaseApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a contingency purchase. With the makePayment flag set, the company's
		// bill passing group receives the payment template, and the IB's user is replaced.
		// Otherwise the document owners receive the approval template with the approver's public
		// remark.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			// The flag must equal "makePayment" exactly. Null or any other text takes the owner
			// path.
			if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
				String[] mailIds = getGroupMailIDsToRecipient("EFIN",
						"BILL_PASSING", workflowEmailIB.getCompanyID());
				if (mailIds != null && mailIds.length > 0) {
					for (String mail : mailIds) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(mail);
						mailIDs.add(mailIDList);
					}
				}
				// The user shown in payment mails is looked up from the IB's personSK and written
				// back into the IB, so the caller's value is replaced after this call returns.
				String user = getPersonWithPersonSK(workflowEmailIB
						.getPersonSK());
				workflowEmailIB.setUser(user);
			} else {
				HashMap queryParams = new HashMap();
				queryParams.put("partySK", workflowEmailIB.getPartySK());
				// The owner rows replace the empty list, so on this path the loop reads rows that
				// have an address and a name.
				mailIDs = QueryManager.executeQuery(
						"getDocumentOwnerMailDSQL", queryParams);
			}

			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				// Group addresses were wrapped in one-element lists, so both paths read the
				// address from index 0. Index 1 is read only on the owner path, in the else branch
				// below.
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				// recipientName still holds its earlier value at this point. Both branches below
				// set the alert's name again before sending.
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkFlowMailContingencyPurchaseSQL",
								indentQueryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList.get(2))) {
							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(2)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList.get(3))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramRemarks", "&nbsp;");
						}
						if (!Utilities.isNull((String) documentNumberList.get(4))) {

							emailParams.put("@paramPurchasedBy",
									(String) documentNumberList.get(4));
						}
					}
				}

				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// Same flag as above: group addresses receive the payment template, are logged
				// with the remark "Group Mail" and, under that name, get no alert.
				if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
							emailParams, "SUBJECT",
							"MAIL_MAKE_PAYMENT_CONTINGENCY"));
					strMessage = MailUtility.parseMailData(htmlParams(emailParams),
							"MESSAGE", "MAIL_MAKE_PAYMENT_CONTINGENCY");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				} else {
					// Approver remarks are added only on the owner path. Payment mails carry the
					// document remark from column 3 but no approver remark.
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);
					emailContent.put("MAIL.SUBJECT",
							MailUtility.parseMailData(emailParams, "SUBJECT",
									"MAIL_APPROVE_CONTINGENCY"));
					strMessage = MailUtility.parseMailData(htmlParams(emailParams),
							"MESSAGE", "MAIL_APPROVE_CONTINGENCY");
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientName(recipientName);
					log.setRemarks("");
				}
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				// On the payment path recipientName keeps the "" set at the start, so the log
				// records an empty name. On the owner path it records the row name set in the
				// branch above.
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				logMail(log);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send approval mail for submitted fixed rate contract order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForFixedRateContractApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Submit notice for a fixed rate contract, read from WorkFlowMailFixedRateContractSQL,
		// with no amount key. Column 0 is the number, 1 the date, 2 the remarks, 3 the response
		// number, 4 the from date and 5 the to date.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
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
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				// The query is keyed by documentSK and runs once per recipient. Only row 0 is
				// read.
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkFlowMailFixedRateContractSQL",
								queryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}

						// A missing remark becomes "&nbsp;", which htmlParams leaves unescaped.
						if (!Utilities.isNull((String) documentNumberList.get(2))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(2));
						} else {
							emailParams.put("@paramRemarks", "&nbsp;");
						}
						// The response number and both dates are left out of the map when empty,
						// with no placeholder.
						if (!Utilities.isNull((String) documentNumberList.get(3))) {
							emailParams.put("@paramResponseNumber",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList.get(4))) {
							emailParams.put("@paramFromDate",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList.get(5))) {
							emailParams.put("@paramToDate",
									(String) documentNumberList.get(5));
						}

					}

				}
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_FIXED_RATE_CONTRACT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_FIXED_RATE_CONTRACT");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for approved fixed rate contract order
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForFixedRateContractApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Approved notice for a fixed rate contract, sent to each owner row. It reuses the
		// contract query and columns and adds the status and the approver's remark.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = QueryManager.executeQuery(
					"getDocumentOwnerMailDSQL", queryParams);
			// Each owner row gives the address at index 0 and the name at index 1. A null owner
			// result throws at size() and is caught.
			for (int i = 0; i < mailIDs.size(); i++) {

				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",
						workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = QueryManager
						.executeQuery("WorkFlowMailFixedRateContractSQL",
								indentQueryParams);
				if (documentNumberLists != null) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));
							documentNumber = (String) documentNumberList.get(0);
						}
						if (!Utilities.isNull((String) documentNumberList.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}

						if (!Utilities.isNull((String) documentNumberList.get(2))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(2));
						} else {
							emailParams.put("@paramRemarks", "&nbsp;");
						}
						if (!Utilities.isNull((String) documentNumberList.get(3))) {
							emailParams.put("@paramResponseNumber",
									(String) documentNumberList.get(3));
						}
						if (!Utilities.isNull((String) documentNumberList.get(4))) {
							emailParams.put("@paramFromDate",
									(String) documentNumberList.get(4));
						}
						if (!Utilities.isNull((String) documentNumberList.get(5))) {
							emailParams.put("@paramToDate",
									(String) documentNumberList.get(5));
						}
					}
				}
				String remarks = Utilities.isNull(workflowEmailIB
						.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
						.getPublicRemarks();
				// The row remark and the approver remark use separate keys, so both can appear in
				// one body.
				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK",
						String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT",
						"MAIL_APPROVE_FIXED_RATE_CONTRACT"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_APPROVE_FIXED_RATE_CONTRACT");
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
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for approved purchase
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForPurchaseApproved(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Approved notice for a purchase, sent with MAIL_APPROVED to the next-role addresses from
		// getMailID. It makes no alert and no log entry.
		try {
			String nextAssignedRole = "";
			if (null == workflowEmailIB.getNextAssignedRoles()) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String) workflowEmailIB
						.getNextAssignedRoles().get("ROLE_ID");
			}
			HashMap queryParams = new HashMap();
			queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
			// The document number comes from the first row of getDocumentNumberForPurchase and is
			// written into the caller's IB. An empty result throws before any mail is sent.
			ArrayList documentNumberLists = QueryManager
					.executeQuery("getDocumentNumberForPurchase", queryParams);
			ArrayList documentNumberList = (ArrayList) documentNumberLists
					.get(0);
			workflowEmailIB.setDocumentNumber((String) documentNumberList
					.get(0));
			String mailID = "";
			ArrayList<String> mailIDs = new ArrayList<String>();
			// The raw list from getMailID is assigned to an ArrayList<String>, so a non-String
			// element fails with ClassCastException at the get inside the loop.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = mailIDs.get(i);

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber",
						workflowEmailIB.getDocumentNumber());
				if (workflowEmailIB.getDocumentAmount() != null) {
					emailParams.put("@paramAmount", Utilities
							.displayMoney(workflowEmailIB.getDocumentAmount()
									.doubleValue()));
				}
				// Here the IB's user is shown as @paramFinalApprover rather than @paramUser.
				emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT", "MAIL_APPROVED"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_APPROVED");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Only the recipient, subject and body go to sendMail for this mail.
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for evaluation
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderEvaluation(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Mails the module's purchase-department group about a tender evaluation step. Only an
		// existing non-empty result is read: the response's status (Approved when selected,
		// Rejected when rejected) comes from column 4, the amount from 5, the vendor from 6 and
		// the remarks from 7.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			// The recipients are the PURCHASE_DEPARTMENT group for the IB's module and company. A
			// null or empty array means no mail is sent.
			String[] mailIds = getGroupMailIDsToRecipient(workflowEmailIB
					.getModuleName(), "PURCHASE_DEPARTMENT", workflowEmailIB
					.getCompanyID());
			if (mailIds != null && mailIds.length > 0) {
				for (String mail : mailIds) {
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(mail);
					mailIDs.add(mailIDList);
				}
			}
			String documentType = "";
			// status is declared outside the loop and keeps its last value between recipients; it
			// is "" before any row is read.
			String status = "";
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = QueryManager
						.executeQuery(
								"WorkflowMailTechnicalAndCommercialEvaluationSQL",
								queryParams);
				// The size check lets a missing or empty result fall through to a mail without
				// document keys.
				if (documentNumberLists != null && documentNumberLists.size() > 0) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(0);
					if (documentNumberList != null) {
						if (!Utilities.isNull((String) documentNumberList.get(0))) {
							emailParams.put("@paramDocumentNumber",
									(String) documentNumberList.get(0));

						}
						if (!Utilities.isNull((String) documentNumberList.get(1))) {
							emailParams.put("@paramDate",
									(String) documentNumberList.get(1));
						}
						if (!Utilities.isNull((String) documentNumberList.get(2))) {
							emailParams.put("@paramTenderNumber",
									(String) documentNumberList.get(2));
						}
						if (!Utilities.isNull((String) documentNumberList.get(3))) {
							emailParams.put("@paramTitle",
									(String) documentNumberList.get(3));
						} else {
							emailParams.put("@paramTitle", "");
						}
						// String.valueOf keeps a null column from throwing: it yields "null",
						// which is uppercased to "NULL". A value such as "rejected" becomes
						// "REJECTED".
						status = String.valueOf(documentNumberList.get(4)).toUpperCase();
						if (!Utilities.isNull((String) documentNumberList.get(5))) {

							emailParams.put("@paramAmount",
									Utilities.displayMoney(Double
											.valueOf((String) documentNumberList
													.get(5)).doubleValue()));
						}
						if (!Utilities.isNull((String) documentNumberList.get(6))) {
							emailParams.put("@paramVendor",
									(String) documentNumberList.get(6));
						}
						if (!Utilities.isNull((String) documentNumberList.get(7))) {
							emailParams.put("@paramRemarks",
									(String) documentNumberList.get(7));
						} else {
							emailParams.put("@paramRemarks", "");
						}

					}
				}
				// Only the code TECH_EVAL gives the technical label; any other code, null
				// included, gets the commercial one. Both labels use the same
				// MAIL_SUBMITTED_TECHNICAL_EVAL template.
				if ("TECH_EVAL".equals(workflowEmailIB.getCode())) {
					emailParams.put("@paramScreenName", "Technical Evaluation ");
				} else {
					emailParams.put("@paramScreenName",
							"Commercial Evaluation ");
				}
				// Example: a column 4 value of "Rejected" becomes "REJECTED" and sets the IB
				// status to "Rejected". Values such as "Approved", "" or "NULL" all set
				// "Selected". The status is written into the caller's IB.
				if ("REJECTED".equals(status)) {
					workflowEmailIB.setStatus("Rejected");
				} else {
					workflowEmailIB.setStatus("Selected");
				}
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT", "MAIL_SUBMITTED_TECHNICAL_EVAL"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(htmlParams(emailParams),
						"MESSAGE", "MAIL_SUBMITTED_TECHNICAL_EVAL");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Evaluation mails make no alert and no log entry.
				sendMail(emailContent);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to send mail for tender analysis
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForTenderAnalysis(WorkflowEmailIB workflowEmailIB)
			throws Exception {
		// Sends one tender analysis table to each address of the module's PURCHASE_DEPARTMENT
		// group. The table is built once from every row of WorkflowMailTenderAnalysisSQL and
		// shared by all the mails.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			StringBuffer htmlBuffer = new StringBuffer();
			// The header has five columns. A row of six entries fills them, and its sixth entry is
			// kept as the tender request number.
			htmlBuffer
					.append("<thead><tr> <td>Material Description </td> <td>Vendor Name </td> <td> Tender Response Number</td> <td>Status</td> <td>Comments </td>  </tr> </thead> ");
			String[] mailIds = getGroupMailIDsToRecipient(workflowEmailIB
					.getModuleName(), "PURCHASE_DEPARTMENT", workflowEmailIB
					.getCompanyID());
			if (mailIds != null && mailIds.length > 0) {
				for (String mail : mailIds) {
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(mail);
					mailIDs.add(mailIDList);
				}
			}
			HashMap queryParams = new HashMap();
			queryParams.put("documentSK", workflowEmailIB.getDocumentSK());
			// All rows are read here, not just row 0, and each row becomes one table row.
			ArrayList documentNumberLists = QueryManager
					.executeQuery("WorkflowMailTenderAnalysisSQL", queryParams);
			String tenderRequestNumber = "";
			int length = 0;
			if (documentNumberLists != null && documentNumberLists.size() > 0) {
				for (int i = 0; i < documentNumberLists.size(); i++) {
					ArrayList documentNumberList = (ArrayList) documentNumberLists
							.get(i);
					// length is the number of shown cells in the current row. After the loop it
					// holds the value for the last row and sizes the colspan.
					length = documentNumberList.size() - 1;
					htmlBuffer.append("<tr>");
					// Every entry except the last is written as a cell. String.valueOf turns a
					// null entry into "null" before escaping, so escapeHtml always receives a
					// string.
					for (int k = 0; k < documentNumberList.size() - 1; k++) {
						htmlBuffer.append("<td>");
						htmlBuffer.append(escapeHtml(String
								.valueOf(documentNumberList.get(k))));
						htmlBuffer.append("</td>");
					}
					htmlBuffer.append("</tr>");
					// The last entry of each row overwrites tenderRequestNumber, so the last row's
					// value is the one mailed. Example: a row [desc, vendor, resp, status,
					// comment, "TR-12"] gives five cells, a length of 5 and the number TR-12.
					tenderRequestNumber = (String) documentNumberList
							.get(length);
				}
			}
			htmlBuffer.append("<tr>");
			// With no rows, length stays 0 and the cell is written as colspan=0. With six-entry
			// rows it is colspan=5, spanning the five header columns.
			htmlBuffer.append("<td colspan=" + length + ">");
			htmlBuffer.append(MailUtility.getUrl());
			htmlBuffer.append("</td>");
			htmlBuffer.append("</tr>");
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				// The same number fills both the document key and the tender key.
				emailParams.put("@paramDocumentNumber", tenderRequestNumber);
				emailParams.put("@paramTenderNumber", tenderRequestNumber);
				emailParams.put("@htmlBuffer", htmlBuffer.toString());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(
						emailParams, "SUBJECT", "MAIL_SUBMITTED_TENDER_ANALYSIS"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				// The body is parsed from the raw map because @htmlBuffer is already markup whose
				// cell text was escaped. Passing it through htmlParams would escape the tags
				// themselves.
				String strMessage = MailUtility.parseMailData(emailParams,
						"MESSAGE", "MAIL_SUBMITTED_TENDER_ANALYSIS");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}

	/**
	 * Returns an escaped copy of the template parameters for the HTML body. The caller's map stays
	 * raw, so the subject, which is parsed from that raw map, never shows entity text. For
	 * example, "R&D <Unit>" becomes "R&amp;D &lt;Unit&gt;" in the copy only.
	 */
	private static HashMap<String, Object> htmlParams(
			HashMap<String, Object> params) {
		HashMap<String, Object> encoded = new HashMap<String, Object>();
		// The copy holds exactly the input's keys, so a key missing from params is also missing in
		// the body.
		for (String key : params.keySet()) {
			Object value = params.get(key);
			// Three kinds of value are copied unchanged. Non-String values, including null, are
			// left alone, which also keeps escapeHtml from ever receiving null. The @paramUrl
			// value is inserted as is. The exact "&nbsp;" placeholder that the send methods use
			// for empty cells is also skipped, because escaping it would print "&amp;nbsp;" as
			// visible text. Any new placeholder must be excluded here in the same way.
			if (value instanceof String && !"@paramUrl".equals(key)
					&& !"&nbsp;".equals(value)) {
				value = escapeHtml((String) value);
			}
			encoded.put(key, value);
		}
		return encoded;
	}

	/**
	 * Replaces the five HTML-significant characters with entities and copies every other character
	 * as is. Each character is handled once, so one pass never double-escapes. A second pass
	 * would: "&lt;" becomes "&amp;lt;". Text must therefore be escaped exactly once. A null
	 * argument throws NullPointerException at text.length().
	 */
	private static String escapeHtml(String text) {
		// The builder starts at the input length and grows as needed, since each escaped character
		// expands to four to six characters; for example, '&' becomes five.
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			case '\'':
				sb.append("&#39;");
				break;
			// Characters other than the five listed, non-ASCII text included, are appended
			// unchanged.
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
