/*
 * Builds and sends notification mails for purchase documents at each approval step: tender,
 * indent, tender response, contingency, purchase order, work order, fixed rate contract,
 * amendments and tender analyses. Each public method reads one address per approver row through
 * getMailID and fills a placeholder map from the DocumentHeader. It then has
 * MailUtility.parseMailData render a subject and an HTML body from one named template and passes
 * recipient, subject and body to sendMail, which drives a MailComposer. Every address gets its own
 * mail with a single recipient, so n approver rows mean n sendMail calls. The methods differ only
 * in the template name and the placeholders they fill, and in failure handling:
 * sendMailForTenderApproval tries every address and then rethrows the first failure, while every
 * other method stops at the first failure, prints it and returns normally.
 */
package com.htc.iia.purchase.util;

import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.DocumentHeader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This file contains the Required Function For Sending Email For Document Approval
 */
public class MailManager {
	/**
	 * Holds the one instance handed out by getInstance; it stays null until the first call. The
	 * class has no other fields, so this instance carries no data between mails.
	 */
	private static MailManager _instance;

    /**
     * Private, so code outside this class can get an instance only through getInstance.
     */
    private MailManager() {
	}

	/**
	 * Returns the shared instance and creates it on the first call; every later call returns that
	 * same object. All sending methods are instance methods, but they use only the static helpers
	 * getMailID and sendMail.
	 */
	public static MailManager getInstance() {
		// The null check is what makes creation lazy: no instance exists until some caller first
		// asks for one.
		if (_instance == null)
			_instance = new MailManager();
		return _instance;
	}

	/**
	 * Notifies each approver that a tender was submitted, using the MAIL_SUBMITTED_REQUEST
	 * template. A failure for one address is printed and the remaining addresses are still
	 * tried; the first such failure is then thrown to the caller.
	 */
	public void sendMailForTenderApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		// Stays null unless some address fails. For example, with three addresses where only the
		// second send throws, the first and third mails go out and the second one's exception is
		// thrown after the loop.
		Exception failure = null;
		try {
			// Reassigned on each pass from the address list, so its starting value is never used
			// for a mail.
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);

			// One pass per address, in the order getMailID returned them. An empty approver table
			// gives an empty list, no pass, no mail and no exception.
			for (int i = 0; i < mailIdList.size(); i++) {
				// The inner try covers only one address, which is what lets a failure on one
				// approver leave the others unaffected.
				try {
					mailID = mailIdList.get(i);
					// Both maps are built fresh on each pass, so each sendMail call gets its own
					// content map and no placeholder or recipient carries over from the previous
					// address.
					HashMap<String, Object> emailContent = new HashMap<String, Object>();
					HashMap<String, Object> emailParams = new HashMap<String, Object>();

					// A new Recipient holding just this one address, so each mail goes to exactly
					// one approver.
					Recipient recipient = new Recipient();
					recipient.addRecipient(mailID);
					emailContent.put("MAIL.RECIPIENT", recipient);

					// The header getters are read again for each address. Any of them that throws
					// is caught by the inner catch and skips only this address.
					emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
					emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
					emailParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
					emailParams.put("@paramContactPerson", documentHeader.getContactPerson());
					emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
					emailParams.put("@paramDescription", documentHeader.getDescription());
					emailParams.put("@paramPreApprover", documentHeader.getUser());
					// This puts the status code, not the status object. getStatus() must therefore not
					// be null here; if it is, the exception is caught below and no mail goes to this
					// address.
					emailParams.put("@paramStatus", documentHeader.getStatus().getCode());
					// Fetched once per address; the value does not depend on the address.
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", documentHeader.getUser());
					// Both parseMailData calls come after the map is complete, so every
					// placeholder put above can be used in both subject and body. A put moved
					// below these calls would be missing from the rendered text. The same template
					// name is used with the SUBJECT section here and the MESSAGE section below.
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
							"SUBJECT", "MAIL_SUBMITTED_REQUEST"));
					MessageText messageText = new MessageText();
					// Marks the body as HTML; the rendered MESSAGE text is set on this MessageText
					// just after.
					messageText.setMessageType("html");

					String message = MailUtility.parseMailData(emailParams, "MESSAGE",
							"MAIL_SUBMITTED_REQUEST");
					messageText.setMessage(message);
					emailContent.put("MAIL.BODY", messageText);

					// Each mail is sent before the next address is handled. If sendMail throws, the
					// failure is kept and the loop goes on to the next address.
					sendMail(emailContent);
				} catch (Exception e) {
					// Each failing address prints its trace here, whatever the cause: a header
					// getter, template rendering or sendMail.
					e.printStackTrace();
					// Keeps only the earliest failure. Later failures are printed above but not
					// kept, so the caller sees just the first one.
					if (failure == null)
						failure = e;
				}
			}
		} catch (Exception e) {
			// Only a failure to read the address list reaches here; nothing has been sent then.
			e.printStackTrace();
		}
		// Runs only after the loop has tried every address. A send failure rethrown here is the
		// wrapper built in sendMail, with the original exception as its cause.
		if (failure != null)
			throw failure;

	}


	/**
	 * Tells each approver that a tender was approved, using the MAIL_APPROVE_REQUEST template. The
	 * whole loop sits in one try, so the first failure anywhere stops it: a bad approver row, a
	 * header getter, template rendering or sendMail. That exception is printed, later addresses
	 * get no mail, and the method returns normally despite its throws clause. With three rows
	 * where the second send throws, one mail goes out and the third is never tried. Every method
	 * below uses this same flow and failure handling.
	 */
	public void sendMailAfterTenderApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		try {
			String mailID = "";
			// getMailID runs inside the try, so a malformed approver row is printed here and ends
			// the method before any mail is sent.
			ArrayList<String> mailIdList = getMailID(approversList);

			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();

				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				// Puts the status object returned by getStatus, not its code as
				// sendMailForTenderApproval does. A HashMap accepts null values, so a null status
				// does not throw at this line.
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// Holds the same getUser value as @paramPreApprover, so both placeholders show one
				// user. The "after approval" methods fill @paramFinalApprover where the "for
				// approval" methods fill @paramUser.
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_REQUEST"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_REQUEST");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				// Runs before the next address is read. If it throws, the catch below ends the
				// method, so later approvers get nothing.
				sendMail(emailContent);
			}
		} catch (Exception e) {
			// Prints the failure and then falls out of the method, so the caller gets no exception
			// and cannot tell how many mails were sent.
			e.printStackTrace();
		}
	}


	/**
	 * Tells approvers that an indent was submitted, using MAIL_SUBMITTED_INDENT. It uses the same
	 * flow and stop-at-first-failure handling as sendMailAfterTenderApproval, and adds department
	 * and purpose placeholders.
	 */
	public void sendMailForIndentApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				// The issuer is shown under a requester placeholder here, where the tender mails
				// use @paramIssuedBy for the same getter.
				emailParams.put("@paramRequester", documentHeader.getIssuedBy());
				emailParams.put("@paramDepartment", documentHeader.getDepartment());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				// Purpose is filled only by this method; no other template here receives
				// @paramPurpose.
				emailParams.put("@paramPurpose", documentHeader.getPurpose());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_INDENT"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_INDENT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailAfterIndentApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramRequester", documentHeader.getIssuedBy());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_INDENT"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_INDENT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a tender response was submitted, using MAIL_SUBMITTED_RESPONSE. It has
	 * the shared flow and failure handling, with tender number and vendor added to the common
	 * placeholders.
	 */
	public void sendMailForTenderResponseApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				// The header's reference document number is shown as the tender number, so the
				// header is expected to reference the tender it answers.
				emailParams.put("@paramTenderNumber", documentHeader.getReferenceDocumentNumber());
				// The supplier name fills the vendor placeholder; the issuer is not put into this
				// mail.
				emailParams.put("@paramVendor", documentHeader.getSupplierName());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_RESPONSE"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_RESPONSE");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a tender response was approved, using MAIL_APPROVE_RESPONSE. Unlike the
	 * submission mail, it fills no tender number, only vendor, amount and description beside the
	 * common fields.
	 */
	public void sendMailAfterTenderResponseApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramVendor", documentHeader.getSupplierName());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_RESPONSE"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_RESPONSE");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a contingency document was submitted, using MAIL_SUBMITTED_CONTINGENCY.
	 * It uses the shared flow and failure handling, with department added.
	 */
	public void sendMailForContingencyApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				// The issuer is shown under @paramPurchasedBy for this document type.
				emailParams.put("@paramPurchasedBy", documentHeader.getIssuedBy());
				emailParams.put("@paramDepartment", documentHeader.getDepartment());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_CONTINGENCY"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_CONTINGENCY");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailAfterContingencyApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramPurchasedBy", documentHeader.getIssuedBy());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_CONTINGENCY"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_CONTINGENCY");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Tells approvers that a purchase order was submitted, using MAIL_SUBMITTED_PURCHASE_ORDER. It
	 * fills the most placeholders of the submission mails: requester, tender number, response
	 * number and department, as well as the common fields.
	 */
	public void sendMailForPurchaseOrderApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramRequester", documentHeader.getIssuedBy());
				// The reference document is shown as the tender number and getTenderResponseNumber
				// as the response number, so a purchase order mail names both documents it came
				// from.
				emailParams.put("@paramTenderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramResponseNumber", documentHeader.getTenderResponseNumber());
				emailParams.put("@paramDepartment", documentHeader.getDepartment());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_PURCHASE_ORDER"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_PURCHASE_ORDER");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a purchase order was approved, using MAIL_APPROVE_PURCHASE_ORDER. It
	 * keeps only raised-by, amount and description from the document fields and drops the tender
	 * and response numbers.
	 */
	public void sendMailAfterPurchaseOrderApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				// The issuer appears as @paramRaisedBy here, another key for the same getIssuedBy
				// value.
				emailParams.put("@paramRaisedBy", documentHeader.getIssuedBy());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_PURCHASE_ORDER"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_PURCHASE_ORDER");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a tender response amendment was submitted, using
	 * MAIL_SUBMITTED_RESPONSE_AMENDMENT. It uses the shared flow and adds the tender response
	 * number.
	 */
	public void sendMailForResponseAmendmentApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramResponseNumber", documentHeader.getTenderResponseNumber());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				// The statement is split across lines only for layout: it still puts the rendered
				// SUBJECT section, after all placeholders are set.
				emailContent
						.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
								"MAIL_SUBMITTED_RESPONSE_AMENDMENT"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_RESPONSE_AMENDMENT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailAfterResponseAmendmentApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramResponseNumber", documentHeader.getTenderResponseNumber());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_RESPONSE_AMENDMENT"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_RESPONSE_AMENDMENT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a purchase order amendment was submitted, using
	 * MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT. It uses the shared flow and failure handling.
	 */
	public void sendMailForPurchaseOrderAmendmentApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				// For amendments the reference document number is shown as the purchase order
				// number, where other methods show that same getter as a tender number.
				emailParams.put("@paramPurchaseOrderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_PURCHASE_ORDER_AMENDMENT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailAfterPurchaseOrderAmendmentApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramPurchaseOrderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_PURCHASE_ORDER_AMENDMENT"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_PURCHASE_ORDER_AMENDMENT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * Tells approvers that a work order was submitted, using MAIL_SUBMITTED_WORK_ORDER. Its
	 * placeholders match sendMailForPurchaseOrderApproval one for one; only the template differs.
	 */
	public void sendMailForWorkOrderApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramRequester", documentHeader.getIssuedBy());
				emailParams.put("@paramTenderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramResponseNumber", documentHeader.getTenderResponseNumber());
				emailParams.put("@paramDepartment", documentHeader.getDepartment());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_WORK_ORDER"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_WORK_ORDER");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailAfterWorkOrderApproval(DocumentHeader documentHeader, ArrayList approversList) throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramRequester", documentHeader.getIssuedBy());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_WORK_ORDER"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_WORK_ORDER");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailForFixedRateContractApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				// A validity range from getValidFromDate and getValidToDate replaces the single
				// document date. Both go through the same getDisplayDate conversion.
				emailParams.put("@paramFromDate", Utilities.getDisplayDate(documentHeader.getValidFromDate()));
				emailParams.put("@paramToDate", Utilities.getDisplayDate(documentHeader.getValidToDate()));
				emailParams.put("@paramResponseNumber", documentHeader.getTenderResponseNumber());
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_FIXED_RATE_CONTRACT"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_FIXED_RATE_CONTRACT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailAfterFixedRateContractApproval(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramFromDate", Utilities.getDisplayDate(documentHeader.getValidFromDate()));
				emailParams.put("@paramToDate", Utilities.getDisplayDate(documentHeader.getValidToDate()));
				emailParams.put("@paramResponseNumber", documentHeader.getTenderResponseNumber());
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramFinalApprover", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_APPROVE_FIXED_RATE_CONTRACT"));

				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_APPROVE_FIXED_RATE_CONTRACT");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a tender analysis was submitted, using MAIL_SUBMITTED_TENDER_ANALYSIS.
	 * It fills the fewest placeholders of any method here: no document number, date or amount.
	 */
	public void sendMailAfterTenderAnalysisSubmitted(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				// The only document identifier this mail carries is the referenced tender number.
				emailParams.put("@paramTenderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_TENDER_ANALYSIS"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_TENDER_ANALYSIS");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a technical analysis was submitted, using
	 * MAIL_SUBMITTED_TECHNICAL_EVAL. Its placeholders are the same set that
	 * sendMailAfterCommercialAnalysisSubmitted fills; only the template differs.
	 */
	public void sendMailAfterTechnicalAnalysisSubmitted(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramTenderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_TECHNICAL_EVAL"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_TECHNICAL_EVAL");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Tells approvers that a commercial analysis was submitted, using
	 * MAIL_SUBMITTED_COMMERCIAL_EVAL. It uses the same placeholders as the technical analysis mail
	 * and the same stop-at-first-failure handling.
	 */
	public void sendMailAfterCommercialAnalysisSubmitted(DocumentHeader documentHeader, ArrayList approversList)
			throws Exception {
		try {
			String mailID = "";
			ArrayList<String> mailIdList = getMailID(approversList);
			for (int i = 0; i < mailIdList.size(); i++) {
				mailID = mailIdList.get(i);
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				emailParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
				emailParams.put("@paramDate", Utilities.getDisplayDate(documentHeader.getDocumentDate()));
				emailParams.put("@paramTenderNumber", documentHeader.getReferenceDocumentNumber());
				emailParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getNetValue()));
				emailParams.put("@paramDescription", documentHeader.getDescription());
				emailParams.put("@paramPreApprover", documentHeader.getUser());
				emailParams.put("@paramStatus", documentHeader.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", documentHeader.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,
						"SUBJECT", "MAIL_SUBMITTED_COMMERCIAL_EVAL"));
				MessageText messageText = new MessageText();
				messageText.setMessageType("html");
				String message = MailUtility.parseMailData(emailParams, "MESSAGE",
						"MAIL_SUBMITTED_COMMERCIAL_EVAL");
				messageText.setMessage(message);
				emailContent.put("MAIL.BODY", messageText);
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* Returns the mail IDs of the approvers, taken from column 11 of each approver row */
	public static ArrayList<String> getMailID(ArrayList approversList) throws Exception {
		// Builds a new list on each call and leaves the approver table unchanged.
		ArrayList<String> mailID = new ArrayList();
		// The result keeps the row order and one entry per row, duplicates included, so an
		// approver listed twice gets two mails. An empty table gives an empty list, and a null
		// table throws at size().
		for (int i = 0; i < approversList.size(); i++) {
			// Each row must itself be an ArrayList with at least twelve entries, whose entry at
			// index 11 is a String or null. For a row whose entry at index 11 is an address
			// string, that string is added as is. A shorter row throws IndexOutOfBoundsException
			// and a non-String entry throws ClassCastException; both reach the caller's catch.
			mailID.add((String) ((ArrayList) approversList.get(i)).get(11));
		}
		// The list lines up with approversList by index: entry i comes from row i.
		return mailID;
	}

	/* Send Mail */
	public static void sendMail(HashMap hMapMailData) throws Exception {
		try {
			// Built with the no-argument constructor and used unless the map has a VENDOR key.
			// None of the methods in this class put that key, so their mails always take this
			// path.
			MailComposer composer = new MailComposer();
			// Only the presence of the key is checked; its value is never read.
			if (hMapMailData.containsKey("VENDOR")) {
				String senderMail = "";
				// Replaces the composer built above with one built from the sender string, so the
				// first composer is discarded on this path.
				composer = new MailComposer(senderMail);
			}
			// Each value is read by its fixed key and cast. The send methods above put a
			// Recipient, a parseMailData String and a MessageText under these keys, so the casts
			// match what they build.
			composer.setRecipient((Recipient) hMapMailData.get("MAIL.RECIPIENT"));
			composer.setSubject((String) hMapMailData.get("MAIL.SUBJECT"));
			composer.setMessageText((MessageText) hMapMailData.get("MAIL.BODY"));
			// No method in this class puts MAIL.ATTACHMENT, so HashMap.get returns null here and
			// that null is passed to setAttachmentURL.
			composer.setAttachmentURL((String) hMapMailData.get("MAIL.ATTACHMENT"));
			// Runs after all four setters, so recipient, subject, body and attachment are all in
			// place before the message is sent.
			composer.sendMessage();
		} catch (Exception exception) {
			// The full trace of the original exception is printed before it is wrapped, so it
			// appears in the output even if a caller drops the wrapper.
			exception.printStackTrace();
			// The thrown exception carries this fixed message and the original exception as its
			// cause. The per-document methods catch this exception and print it again.
			throw new Exception(
					" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
		}
	}

}
