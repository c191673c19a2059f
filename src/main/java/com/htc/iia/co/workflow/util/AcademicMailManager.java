/*
 * Sends workflow notification mails for four kinds of academic documents: fee or allowance
 * definitions, student conversions, allowance payments and batches. Each kind has a pair of
 * methods, one that reports a decision and one that asks the next approvers to act. The decision
 * methods mail the document owner, found by party key, and also mail the group addresses for the
 * module, document subtype and company, but only when the status is exactly "Approved". The
 * request methods mail the index-matched addresses, names and person keys looked up for the next
 * assigned role. For each recipient a method queries the document by its key, fills template
 * parameters from the first row, renders the subject and HTML body, calls the inherited sendMail
 * and then writes an EmailLog through logMail. Every method prints any failure and rethrows it.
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
 * Extends MailManagerFactory, which supplies sendMail, logMail and the lookups
 * getGroupMailIDsToRecipient, getMailID, getRecepientName and getPersonReference. This class only
 * builds the recipients, template parameters and log rows around those calls.
 */
public class AcademicMailManager extends MailManagerFactory {

    /**
     * Created once when the class loads, so every getInstance call returns the same object. The
     * methods keep their working data in local variables.
     */
    private static AcademicMailManager _instance = new AcademicMailManager();

    /**
     * The constructor is protected rather than private, so subclasses can still be built. Other
     * code reaches the shared object through getInstance.
     */
    protected AcademicMailManager() {

    }

    /**
     * Returns the instance created at class load; there is no lazy creation or locking.
     */
    public static AcademicMailManager getInstance() {
	return _instance;
    }

    /**
     * Mails the decision on a fee or allowance definition using the MAIL_APPROVED_ACADEMIC
     * template. Example: with status "Rejected" and one owner row, one mail goes out and one
     * EmailLog is written. With status "Approved", one owner row and two group addresses, three
     * mails and three logs are produced.
     */
    public void sendMailForFeeDefinitionApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

	// Every failure, including a failed query, a column that is not a String, or a failed send,
	// lands in the catch below, is printed and is passed on to the caller. Recipients after the
	// failing one get no mail.
	try {
	    HashMap queryParams = new HashMap();
	    // The owner lookup uses only the party key from the workflow bean; the document key is
	    // used later, for the content query.
	    queryParams.put("partySK", workflowEmailIB.getPartySK());
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList groupMails = new ArrayList();
	    HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();

	    // Each owner row is a list: column 0 is read as the mail address and column 1 as the
	    // recipient name. The result is used without a null check, so the query must return a
	    // list, though it may be empty.
	    ArrayList ownerMailIDs = QueryManager.executeQuery(
		    "getDocumentOwnerMailDSQL", queryParams);
	    // Putting the constant first means a null status just skips the group lookup. The match is
	    // case sensitive, so only the exact text "Approved" adds group recipients.
	    if ("Approved".equals(workflowEmailIB.getStatus())) {
		String[] groupMailIDs = getGroupMailIDsToRecipient(
			workflowEmailIB.getModuleName(), workflowEmailIB.getDocumentSubTypeCode(),
			workflowEmailIB.getCompanyID());

		if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
		    for (String groupMailID : groupMailIDs) {
			// Each group address is wrapped in a one-element list so group rows have the same
			// shape as owner rows and the loop below can read column 0 from either. Group rows
			// have no column 1, which is why the name is read only under the owner key.
			ArrayList mailIDList = new ArrayList();
			mailIDList.add(groupMailID);
			groupMails.add(mailIDList);
		    }
		}
	    }

	    // Both keys are always present, even when the group list is empty, so the loop below
	    // always visits two lists.
	    mailIDs.put("OWNER", ownerMailIDs);
	    mailIDs.put("GROUP", groupMails);

	    ArrayList mails = new ArrayList();
	    // HashMap key order is not defined, so owner mails are not guaranteed to go out before
	    // group mails. The key is checked again inside the loop to choose how each row is handled.
	    for (String key : mailIDs.keySet()) {
		if (key.equals("OWNER")) {
		    mails = mailIDs.get("OWNER");
		} else {
		    mails = mailIDs.get("GROUP");
		}
		for (int i = 0; i < mails.size(); i++) {
		    EmailLog log = new EmailLog();
		    // The row is cast to ArrayList and its first cell to String. A null cell leaves mailID
		    // null, and that null is passed to the recipient and the log.
		    ArrayList mailIdList = (ArrayList) mails.get(i);
		    mailID = (String) mailIdList.get(0);

		    SystemAlertIB systemAlertIB = new SystemAlertIB();
		    systemAlertIB.setEmailID(mailID);

		    if (key.equals("OWNER")) {
			mails = mailIDs.get("OWNER");
			recipientName = (String) mailIdList.get(1);
			log.setRemarks("");

			// Every owner row gets the same person key, the recipient person key from the workflow
			// bean, rather than a value from the row.
			personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			systemAlertIB.setRecipientName(recipientName);
			systemAlertIB.setRecipientPersonSK(personSK);
		    } else {
			mails = mailIDs.get("GROUP");
			// Group mails carry the fixed name "Group Mail" in the alert and the remark "Group
			// Mail" in the log, and set no person key.
			log.setRemarks("Group Mail");
			systemAlertIB.setRecipientName("Group Mail");
		    }

		    HashMap<String, Object> emailParams = new HashMap<String, Object>();
		    HashMap<String, Object> emailContent = new HashMap<String, Object>();
		    Recipient recipient = new Recipient();
		    recipient.addRecipient(mailID);
		    // The content map is the whole request handed to sendMail, filled under
		    // MAIL.RECIPIENT, RaisedPersonSK, SystemAlertIBs, MAIL.SUBJECT and MAIL.BODY. A fresh
		    // map for each recipient keeps one recipient's values out of the next.
		    emailContent.put("MAIL.RECIPIENT", recipient);

		    HashMap indentQueryParams = new HashMap();
		    indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());
		    // This query runs again for every recipient with the same document key, and only its
		    // first row is read. A null or empty result leaves all document fields out of the
		    // parameter map, so the template gets only status, remarks, URL and user.
		    ArrayList requestList = QueryManager.executeQuery(
			    "WorkflowMailFeeDefinitionApprovalSQL", indentQueryParams);
		    if ((requestList != null) && (requestList.size() > 0)) {
			ArrayList reqList = (ArrayList) requestList.get(0);

			// Columns are read by position: 0 definition number, 1 course category, 2 and 3
			// effective from and to dates, 4 fee remarks, 5 a Y/N flag, 6 course type. That is why
			// column 6 is read before column 2. When Utilities.isNull reports a column empty, the
			// fallback "" is used, except for course type.
			if (!Utilities.isNull((String) reqList.get(0))) {
			    emailParams.put("@paramFeeDefinitionNumber", reqList.get(0));
			} else {
			    emailParams.put("@paramFeeDefinitionNumber", "");
			}
			if (!Utilities.isNull((String) reqList.get(1))) {
			    emailParams.put("@paramCourseCategory", reqList.get(1));
			} else {
			    emailParams.put("@paramCourseCategory", "");
			}
			if (!Utilities.isNull((String) reqList.get(6))) {
			    emailParams.put("@paramCourseType", reqList.get(6));
			} else {
			    // "&nbsp;" is an HTML non-breaking space. The body is sent as html, so this
			    // renders as a visible blank, where "" leaves nothing.
			    emailParams.put("@paramCourseType", "&nbsp;");
			}
			if (!Utilities.isNull((String) reqList.get(2))) {
			    emailParams.put("@paramEffectiveFromDate", reqList.get(2));
			} else {
			    emailParams.put("@paramEffectiveFromDate", "");
			}
			if (!Utilities.isNull((String) reqList.get(3))) {
			    emailParams.put("@paramEffectiveToDate", reqList.get(3));
			} else {
			    emailParams.put("@paramEffectiveToDate", "");
			}
			if (!Utilities.isNull((String) reqList.get(4))) {
			    emailParams.put("@paramFeeRemarks", reqList.get(4));
			} else {
			    emailParams.put("@paramFeeRemarks", "");
			}

			// Because equals is called on the flag itself, a null flag throws. "Y" gives "Fee
			// Definition", "N" gives "Allowance Definition", and any other value, such as "y",
			// leaves @definitionType unset.
			String isFeeDefinition = (String) reqList.get(5);
			if (isFeeDefinition.equals("Y")) {
			    emailParams.put("@definitionType", "Fee Definition");
			} else if (isFeeDefinition.equals("N")) {
			    emailParams.put("@definitionType", "Allowance Definition");
			}
		    }

		    // Public remarks come from the workflow bean, not the query, so they are filled even
		    // when the document query returns nothing.
		    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			    : workflowEmailIB.getPublicRemarks();
		    // The workflow status is passed through as given, so the template shows the actual
		    // decision text.
		    emailParams.put("@paramStatus", workflowEmailIB.getStatus());
		    emailParams.put("@paramApproverRemarks", remarks);
		    emailParams.put("@paramUrl", MailUtility.getUrl());

		    emailContent.put("RaisedPersonSK",
			    String.valueOf(workflowEmailIB.getLoginPersonSK()));
		    emailContent.put("SystemAlertIBs", systemAlertIB);

		    emailParams.put("@paramUser", workflowEmailIB.getUser());
		    // The parameter map is complete by this call and is not changed afterwards, so the
		    // subject and the body are rendered from the same parameters.
		    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			    "MAIL_APPROVED_ACADEMIC"));

		    MessageText message = new MessageText();
		    // Marking the body as html is what makes the "&nbsp;" fallbacks show as blanks.
		    message.setMessageType("html");
		    String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			    "MAIL_APPROVED_ACADEMIC");
		    message.setMessage(strMessage);
		    emailContent.put("MAIL.BODY", message);

		    // The log row is written only after sendMail returns, so a send that throws leaves no
		    // log row for this recipient.
		    sendMail(emailContent);

		    // The subject is read back from the content map so the log records the same text that
		    // was passed to sendMail.
		    String subject = (String) emailContent.get("MAIL.SUBJECT");
		    log.setEmailId(mailID);
		    log.setDateCreated(Utilities.now());
		    log.setEmailDocumentNumber(documentNumber);
		    // The log's process is the workflow status, the same value placed in @paramStatus.
		    log.setEmailProcess(workflowEmailIB.getStatus());
		    log.setEmailReciepientName(recipientName);
		    log.setEmailSubject(subject);
		    logMail(log);
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /**
     * Asks the next approvers to act on a fee or allowance definition. It uses the same
     * MAIL_APPROVED_ACADEMIC template as the decision mail but a fixed status text. Example: if
     * getMailID returns two addresses, two mails and two EmailLog rows are produced, in list
     * order.
     */
    public void sendMailForFeeDefinitionApproval(WorkflowEmailIB workflowEmailIB) throws Exception {

	try {
	    String nextAssignedRole = "";
	    // With no next assigned roles, the fixed role value "1000" is passed on; otherwise the
	    // toString form of the roles object is used.
	    if (workflowEmailIB.getNextAssignedRoles() == null) {
		nextAssignedRole = "1000";
	    } else {
		nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
	    }
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList<?> mailIDs = new ArrayList();
	    // Addresses, names and person keys come from three separate lookups and are matched by
	    // index. So names and personReference must each hold at least as many entries as mailIDs,
	    // or get(i) throws and the remaining recipients are skipped.
	    mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

	    ArrayList names = new ArrayList();
	    names = getRecepientName(workflowEmailIB);

	    ArrayList personReference = new ArrayList();
	    personReference = getPersonReference(workflowEmailIB);
	    for (int i = 0; i < mailIDs.size(); i++) {

		mailID = (String) mailIDs.get(i);
		// Entries of all three lists are cast to String, so an entry of any other type throws
		// ClassCastException.
		recipientName = (String) names.get(i);

		HashMap<String, Object> emailParams = new HashMap<String, Object>();
		HashMap<String, Object> emailContent = new HashMap<String, Object>();

		Recipient recipient = new Recipient();
		recipient.addRecipient(mailID);
		emailContent.put("MAIL.RECIPIENT", recipient);
		SystemAlertIB systemAlertIB = new SystemAlertIB();

		// Unlike the decision mail, each recipient here gets its own person key from
		// personReference.
		personSK = (String) personReference.get(i);
		systemAlertIB.setEmailID(mailID);
		systemAlertIB.setRecipientName(recipientName);
		systemAlertIB.setRecipientPersonSK(personSK);

		HashMap indentQueryParams = new HashMap();
		indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());
		// Same document query as the decision mail, run once per recipient. The fallbacks differ:
		// course category falls back to a single space, and the dates and fee remarks fall back to
		// "&nbsp;" instead of "".
		ArrayList requestList = QueryManager.executeQuery(
			"WorkflowMailFeeDefinitionApprovalSQL", indentQueryParams);
		if ((requestList != null) && (requestList.size() > 0)) {
		    ArrayList reqList = (ArrayList) requestList.get(0);

		    if (!Utilities.isNull((String) reqList.get(0))) {
			emailParams.put("@paramFeeDefinitionNumber", reqList.get(0));
		    } else {
			emailParams.put("@paramFeeDefinitionNumber", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(1))) {
			emailParams.put("@paramCourseCategory", reqList.get(1));
		    } else {
			emailParams.put("@paramCourseCategory", " ");
		    }
		    if (!Utilities.isNull((String) reqList.get(6))) {
			emailParams.put("@paramCourseType", reqList.get(6));
		    } else {
			emailParams.put("@paramCourseType", "&nbsp;");
		    }

		    if (!Utilities.isNull((String) reqList.get(2))) {
			emailParams.put("@paramEffectiveFromDate", reqList.get(2));
		    } else {
			emailParams.put("@paramEffectiveFromDate", "&nbsp;");
		    }
		    if (!Utilities.isNull((String) reqList.get(3))) {
			emailParams.put("@paramEffectiveToDate", reqList.get(3));
		    } else {
			emailParams.put("@paramEffectiveToDate", "&nbsp;");
		    }
		    if (!Utilities.isNull((String) reqList.get(4))) {
			emailParams.put("@paramFeeRemarks", reqList.get(4));
		    } else {
			emailParams.put("@paramFeeRemarks", "&nbsp;");
		    }

		    // As in the decision mail, a null flag throws, and any value other than "Y" or "N"
		    // leaves @definitionType unset.
		    String isFeeDefinition = (String) reqList.get(5);
		    if (isFeeDefinition.equals("Y")) {
			emailParams.put("@definitionType", "Fee Definition");
		    } else if (isFeeDefinition.equals("N")) {
			emailParams.put("@definitionType", "Allowance Definition");
		    }
		}

		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			: workflowEmailIB.getPublicRemarks();
		// A fixed status text replaces the workflow status, so the shared template reads as a
		// request rather than a decision.
		emailParams.put("@paramStatus", "awaiting for your Approval");
		emailParams.put("@paramApproverRemarks", remarks);
		emailParams.put("@paramUrl", MailUtility.getUrl());

		emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
		emailContent.put("SystemAlertIBs", systemAlertIB);

		emailParams.put("@paramUser", workflowEmailIB.getUser());
		emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			"MAIL_APPROVED_ACADEMIC"));

		MessageText message = new MessageText();
		message.setMessageType("html");
		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			"MAIL_APPROVED_ACADEMIC");
		message.setMessage(strMessage);
		emailContent.put("MAIL.BODY", message);

		sendMail(emailContent);

		String subject = (String) emailContent.get("MAIL.SUBJECT");

		// The log is built after the send. It sets no remarks and records the workflow status as
		// the process, not the request text shown in the mail.
		EmailLog log = new EmailLog();
		log.setEmailId(mailID);
		log.setDateCreated(Utilities.now());
		log.setEmailDocumentNumber(documentNumber);
		log.setEmailProcess(workflowEmailIB.getStatus());
		log.setEmailReciepientName(recipientName);
		log.setEmailSubject(subject);
		logMail(log);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /**
     * Mails the decision on a student conversion to the owner and, when approved, to the group
     * addresses. Recipient handling is the same as in sendMailForFeeDefinitionApproved; only the
     * content query, the parameters and the MAIL_FOR_STUDENT_CONVERSION template differ.
     */
    public void sendMailForStudentConversionApproved(WorkflowEmailIB workflowEmailIB)
	    throws Exception {

	try {
	    HashMap queryParams = new HashMap();
	    queryParams.put("partySK", workflowEmailIB.getPartySK());
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList groupMails = new ArrayList();
	    HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();

	    // Owner rows again need the mail address in column 0 and the name in column 1.
	    ArrayList ownerMailIDs = QueryManager.executeQuery(
		    "getDocumentOwnerMailDSQL", queryParams);
	    // Group addresses are added only for the exact status "Approved"; any other status mails
	    // the owner alone.
	    if ("Approved".equals(workflowEmailIB.getStatus())) {
		String[] groupMailIDs = getGroupMailIDsToRecipient(
			workflowEmailIB.getModuleName(), workflowEmailIB.getDocumentSubTypeCode(),
			workflowEmailIB.getCompanyID());

		if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
		    for (String groupMailID : groupMailIDs) {
			ArrayList mailIDList = new ArrayList();
			mailIDList.add(groupMailID);
			groupMails.add(mailIDList);
		    }
		}
	    }

	    mailIDs.put("OWNER", ownerMailIDs);
	    mailIDs.put("GROUP", groupMails);

	    ArrayList mails = new ArrayList();
	    // Key order comes from the HashMap and is not fixed, so owner and group mails may go out
	    // in either order.
	    for (String key : mailIDs.keySet()) {
		if (key.equals("OWNER")) {
		    mails = mailIDs.get("OWNER");
		} else {
		    mails = mailIDs.get("GROUP");
		}
		for (int i = 0; i < mails.size(); i++) {
		    EmailLog log = new EmailLog();
		    ArrayList mailIdList = (ArrayList) mails.get(i);
		    mailID = (String) mailIdList.get(0);

		    SystemAlertIB systemAlertIB = new SystemAlertIB();
		    systemAlertIB.setEmailID(mailID);

		    if (key.equals("OWNER")) {
			mails = mailIDs.get("OWNER");
			recipientName = (String) mailIdList.get(1);
			log.setRemarks("");

			personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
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
		    indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());
		    // Only the first row is used. Its columns 0 to 4 are read in order as registration
		    // number, student name, mode of study, conversion target and effective-from date, each
		    // falling back to "" when empty. A null or empty result leaves these five parameters
		    // unset.
		    ArrayList requestList = QueryManager.executeQuery(
			    "WorkflowMailStudentConversionSQL", indentQueryParams);
		    if ((requestList != null) && (requestList.size() > 0)) {
			ArrayList reqList = (ArrayList) requestList.get(0);

			// Each cell is cast to String before the emptiness check, so a column of another type
			// throws and ends the method.
			if (!Utilities.isNull((String) reqList.get(0))) {
			    emailParams.put("@paramStudentRegistrationNumber", reqList.get(0));
			} else {
			    emailParams.put("@paramStudentRegistrationNumber", "");
			}
			if (!Utilities.isNull((String) reqList.get(1))) {
			    emailParams.put("@paramStudentName", reqList.get(1));
			} else {
			    emailParams.put("@paramStudentName", "");
			}
			if (!Utilities.isNull((String) reqList.get(2))) {
			    emailParams.put("@modeOfStudy", reqList.get(2));
			} else {
			    emailParams.put("@modeOfStudy", "");
			}
			if (!Utilities.isNull((String) reqList.get(3))) {
			    emailParams.put("@conversionTo", reqList.get(3));
			} else {
			    emailParams.put("@conversionTo", "");
			}
			if (!Utilities.isNull((String) reqList.get(4))) {
			    emailParams.put("@paramEffectiveFromDate", reqList.get(4));
			} else {
			    emailParams.put("@paramEffectiveFromDate", "");
			}
		    }

		    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			    : workflowEmailIB.getPublicRemarks();
		    emailParams.put("@paramStatus", workflowEmailIB.getStatus());
		    emailParams.put("@paramApproverRemarks", remarks);
		    emailParams.put("@paramUrl", MailUtility.getUrl());

		    emailContent.put("RaisedPersonSK",
			    String.valueOf(workflowEmailIB.getLoginPersonSK()));
		    emailContent.put("SystemAlertIBs", systemAlertIB);

		    emailParams.put("@paramUser", workflowEmailIB.getUser());
		    // Subject and body both come from MAIL_FOR_STUDENT_CONVERSION, rendered from the
		    // finished parameter map.
		    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			    "MAIL_FOR_STUDENT_CONVERSION"));

		    MessageText message = new MessageText();
		    message.setMessageType("html");
		    String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			    "MAIL_FOR_STUDENT_CONVERSION");
		    message.setMessage(strMessage);
		    emailContent.put("MAIL.BODY", message);

		    // Sending comes before logging, so a failed send leaves no log row for this recipient.
		    sendMail(emailContent);

		    String subject = (String) emailContent.get("MAIL.SUBJECT");
		    log.setEmailId(mailID);
		    log.setDateCreated(Utilities.now());
		    log.setEmailDocumentNumber(documentNumber);
		    log.setEmailProcess(workflowEmailIB.getStatus());
		    log.setEmailReciepientName(recipientName);
		    log.setEmailSubject(subject);
		    logMail(log);
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /**
     * Asks the next approvers to act on a student conversion. Recipients come from the
     * index-matched lookup lists, as in sendMailForFeeDefinitionApproval, and the content from the
     * student conversion query and template.
     */
    public void sendMailForStudentConversionApproval(WorkflowEmailIB workflowEmailIB)
	    throws Exception {

	try {
	    String nextAssignedRole = "";
	    // A null role set falls back to "1000"; any other value is passed on in its toString form.
	    if (workflowEmailIB.getNextAssignedRoles() == null) {
		nextAssignedRole = "1000";
	    } else {
		nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
	    }
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList<?> mailIDs = new ArrayList();
	    // mailIDs drives the loop, and names and personReference are read at the same index, so
	    // both must be at least as long.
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

		HashMap indentQueryParams = new HashMap();
		indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());
		// Runs again for each recipient with the same document key. The column layout and the ""
		// fallbacks match the decision method.
		ArrayList requestList = QueryManager.executeQuery(
			"WorkflowMailStudentConversionSQL", indentQueryParams);
		if ((requestList != null) && (requestList.size() > 0)) {
		    ArrayList reqList = (ArrayList) requestList.get(0);

		    if (!Utilities.isNull((String) reqList.get(0))) {
			emailParams.put("@paramStudentRegistrationNumber", reqList.get(0));
		    } else {
			emailParams.put("@paramStudentRegistrationNumber", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(1))) {
			emailParams.put("@paramStudentName", reqList.get(1));
		    } else {
			emailParams.put("@paramStudentName", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(2))) {
			emailParams.put("@modeOfStudy", reqList.get(2));
		    } else {
			emailParams.put("@modeOfStudy", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(3))) {
			emailParams.put("@conversionTo", reqList.get(3));
		    } else {
			emailParams.put("@conversionTo", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(4))) {
			emailParams.put("@paramEffectiveFromDate", reqList.get(4));
		    } else {
			emailParams.put("@paramEffectiveFromDate", "");
		    }
		}

		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			: workflowEmailIB.getPublicRemarks();
		// Fixed request wording replaces the workflow status and is used with the template the
		// decision mail also uses.
		emailParams.put("@paramStatus", "awaiting for your Approval");
		emailParams.put("@paramApproverRemarks", remarks);
		emailParams.put("@paramUrl", MailUtility.getUrl());

		emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
		emailContent.put("SystemAlertIBs", systemAlertIB);

		emailParams.put("@paramUser", workflowEmailIB.getUser());
		emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			"MAIL_FOR_STUDENT_CONVERSION"));

		MessageText message = new MessageText();
		message.setMessageType("html");
		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			"MAIL_FOR_STUDENT_CONVERSION");
		message.setMessage(strMessage);
		emailContent.put("MAIL.BODY", message);

		sendMail(emailContent);

		String subject = (String) emailContent.get("MAIL.SUBJECT");

		// The log records the workflow status, not the request wording, and sets no remarks.
		EmailLog log = new EmailLog();
		log.setEmailId(mailID);
		log.setDateCreated(Utilities.now());
		log.setEmailDocumentNumber(documentNumber);
		log.setEmailProcess(workflowEmailIB.getStatus());
		log.setEmailReciepientName(recipientName);
		log.setEmailSubject(subject);
		logMail(log);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /*
     * The Following methods are used for Allowance payment
     */

    public void sendMailForAllowancePaymentApproved(WorkflowEmailIB workflowEmailIB)
	    throws Exception {

	// Sends the decision on an allowance payment to the owner and, when approved, to the group
	// addresses, using MAIL_FOR_ALLOWANCE_PAYMENT. Recipients are assembled as in the other
	// decision methods. Any failure is printed and rethrown, and recipients after the failing one
	// get no mail.
	try {
	    HashMap queryParams = new HashMap();
	    queryParams.put("partySK", workflowEmailIB.getPartySK());
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList groupMails = new ArrayList();
	    HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();

	    ArrayList ownerMailIDs = QueryManager.executeQuery(
		    "getDocumentOwnerMailDSQL", queryParams);
	    // Only the exact status "Approved" triggers the group lookup by module, document subtype
	    // and company.
	    if ("Approved".equals(workflowEmailIB.getStatus())) {
		String[] groupMailIDs = getGroupMailIDsToRecipient(
			workflowEmailIB.getModuleName(), workflowEmailIB.getDocumentSubTypeCode(),
			workflowEmailIB.getCompanyID());

		if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
		    for (String groupMailID : groupMailIDs) {
			ArrayList mailIDList = new ArrayList();
			mailIDList.add(groupMailID);
			groupMails.add(mailIDList);
		    }
		}
	    }

	    mailIDs.put("OWNER", ownerMailIDs);
	    mailIDs.put("GROUP", groupMails);

	    ArrayList mails = new ArrayList();
	    // The two keys are visited in HashMap order, which is not specified.
	    for (String key : mailIDs.keySet()) {
		if (key.equals("OWNER")) {
		    mails = mailIDs.get("OWNER");
		} else {
		    mails = mailIDs.get("GROUP");
		}
		for (int i = 0; i < mails.size(); i++) {
		    EmailLog log = new EmailLog();
		    ArrayList mailIdList = (ArrayList) mails.get(i);
		    mailID = (String) mailIdList.get(0);

		    SystemAlertIB systemAlertIB = new SystemAlertIB();
		    systemAlertIB.setEmailID(mailID);

		    if (key.equals("OWNER")) {
			mails = mailIDs.get("OWNER");
			recipientName = (String) mailIdList.get(1);
			log.setRemarks("");

			personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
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
		    indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());

		    // Columns 0 to 4 of the first row map to registration number, student name, allowance,
		    // deduction and net pay. A null or empty result leaves these five parameters unset.
		    ArrayList requestList = QueryManager.executeQuery(
			    "WorkflowMailAllowancePaymentApprovalSQL", indentQueryParams);
		    if ((requestList != null) && (requestList.size() > 0)) {
			ArrayList reqList = (ArrayList) requestList.get(0);
			// Cells are cast to String, so the amounts must come back from the query as text; a
			// numeric type would throw ClassCastException.
			if (!Utilities.isNull((String) reqList.get(0))) {
			    emailParams.put("@paramRegistrationNo", reqList.get(0));
			} else {
			    emailParams.put("@paramRegistrationNo", "");
			}
			if (!Utilities.isNull((String) reqList.get(1))) {
			    emailParams.put("@paramStudentName", reqList.get(1));
			} else {
			    // A single space here, while the registration number falls back to "" and the
			    // amounts fall back to "&nbsp;".
			    emailParams.put("@paramStudentName", " ");
			}
			if (!Utilities.isNull((String) reqList.get(2))) {
			    emailParams.put("@paramAllowance", reqList.get(2));
			} else {
			    emailParams.put("@paramAllowance", "&nbsp;");
			}
			if (!Utilities.isNull((String) reqList.get(3))) {
			    emailParams.put("@paramDeduction", reqList.get(3));
			} else {
			    emailParams.put("@paramDeduction", "&nbsp;");
			}
			if (!Utilities.isNull((String) reqList.get(4))) {
			    emailParams.put("@paramNetPay", reqList.get(4));
			} else {
			    emailParams.put("@paramNetPay", "&nbsp;");
			}
		    }

		    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			    : workflowEmailIB.getPublicRemarks();

		    emailParams.put("@paramStatus", workflowEmailIB.getStatus());
		    emailParams.put("@paramApproverRemarks", remarks);
		    emailParams.put("@paramUrl", MailUtility.getUrl());
		    emailContent.put("RaisedPersonSK",
			    String.valueOf(workflowEmailIB.getLoginPersonSK()));
		    emailContent.put("SystemAlertIBs", systemAlertIB);

		    emailParams.put("@paramUser", workflowEmailIB.getUser());
		    // Subject and body are both rendered from MAIL_FOR_ALLOWANCE_PAYMENT after every
		    // parameter has been set.
		    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			    "MAIL_FOR_ALLOWANCE_PAYMENT"));
		    MessageText message = new MessageText();
		    message.setMessageType("html");
		    String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			    "MAIL_FOR_ALLOWANCE_PAYMENT");
		    message.setMessage(strMessage);
		    emailContent.put("MAIL.BODY", message);
		    // The send comes before the log, so a failed send is not logged.
		    sendMail(emailContent);
		    String subject = (String) emailContent.get("MAIL.SUBJECT");
		    log.setEmailId(mailID);
		    log.setDateCreated(Utilities.now());
		    log.setEmailDocumentNumber(documentNumber);
		    log.setEmailProcess(workflowEmailIB.getStatus());
		    log.setEmailReciepientName(recipientName);
		    log.setEmailSubject(subject);
		    logMail(log);
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}

    }

    /**
     * Asks the next approvers to act on an allowance payment. Recipients come from the
     * index-matched address, name and person-key lookups, and the content from the allowance
     * payment query and template.
     */
    public void sendMailForAllowancePaymentApproval(WorkflowEmailIB workflowEmailIB)
	    throws Exception {

	try {
	    String nextAssignedRole = "";
	    // Null next roles fall back to "1000"; otherwise the toString form of the roles is used.
	    if (workflowEmailIB.getNextAssignedRoles() == null) {
		nextAssignedRole = "1000";
	    } else {
		nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
	    }
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList<?> mailIDs = new ArrayList();
	    mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

	    ArrayList names = new ArrayList();
	    names = getRecepientName(workflowEmailIB);

	    ArrayList personReference = new ArrayList();
	    personReference = getPersonReference(workflowEmailIB);
	    // Each index must also exist in names and personReference, or get(i) throws and the
	    // remaining recipients are skipped.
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
		HashMap indentQueryParams = new HashMap();
		indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());
		// Queried once per recipient. The columns and the mix of "", single-space and "&nbsp;"
		// fallbacks are the same as in the decision method.
		ArrayList requestList = QueryManager.executeQuery(
			"WorkflowMailAllowancePaymentApprovalSQL", indentQueryParams);
		if ((requestList != null) && (requestList.size() > 0)) {
		    ArrayList reqList = (ArrayList) requestList.get(0);

		    if (!Utilities.isNull((String) reqList.get(0))) {
			emailParams.put("@paramRegistrationNo", reqList.get(0));
		    } else {
			emailParams.put("@paramRegistrationNo", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(1))) {
			emailParams.put("@paramStudentName", reqList.get(1));
		    } else {
			emailParams.put("@paramStudentName", " ");
		    }
		    if (!Utilities.isNull((String) reqList.get(2))) {
			emailParams.put("@paramAllowance", reqList.get(2));
		    } else {
			emailParams.put("@paramAllowance", "&nbsp;");
		    }
		    if (!Utilities.isNull((String) reqList.get(3))) {
			emailParams.put("@paramDeduction", reqList.get(3));
		    } else {
			emailParams.put("@paramDeduction", "&nbsp;");
		    }
		    if (!Utilities.isNull((String) reqList.get(4))) {
			emailParams.put("@paramNetPay", reqList.get(4));
		    } else {
			emailParams.put("@paramNetPay", "&nbsp;");
		    }
		}

		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			: workflowEmailIB.getPublicRemarks();

		// The fixed request wording stands in for the status; the log below still records the
		// workflow status.
		emailParams.put("@paramStatus", "awaiting for your Approval");
		emailParams.put("@paramApproverRemarks", remarks);
		emailParams.put("@paramUrl", MailUtility.getUrl());
		emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
		emailContent.put("SystemAlertIBs", systemAlertIB);

		emailParams.put("@paramUser", workflowEmailIB.getUser());
		emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			"MAIL_FOR_ALLOWANCE_PAYMENT"));
		MessageText message = new MessageText();
		message.setMessageType("html");
		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			"MAIL_FOR_ALLOWANCE_PAYMENT");
		message.setMessage(strMessage);
		emailContent.put("MAIL.BODY", message);
		// The mail is sent before the log row is written, so a send that throws leaves this
		// recipient unlogged.
		sendMail(emailContent);
		String subject = (String) emailContent.get("MAIL.SUBJECT");

		EmailLog log = new EmailLog();
		log.setEmailId(mailID);
		log.setDateCreated(Utilities.now());
		log.setEmailDocumentNumber(documentNumber);
		log.setEmailProcess(workflowEmailIB.getStatus());
		log.setEmailReciepientName(recipientName);
		log.setEmailSubject(subject);
		logMail(log);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}

    }

    /*
     * The Following methods are used for Batch Approval
     */

    public void sendMailForBatchApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

	// Sends the decision on a batch to the owner and, when approved, to the group addresses, using
	// MAIL_APPROVED_FOR_BATCH. Recipients are assembled as in the other decision methods.
	try {
	    HashMap queryParams = new HashMap();
	    queryParams.put("partySK", workflowEmailIB.getPartySK());
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList groupMails = new ArrayList();
	    HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();

	    ArrayList ownerMailIDs = QueryManager.executeQuery(
		    "getDocumentOwnerMailDSQL", queryParams);
	    // Group recipients are added only when the status is exactly "Approved".
	    if ("Approved".equals(workflowEmailIB.getStatus())) {
		String[] groupMailIDs = getGroupMailIDsToRecipient(
			workflowEmailIB.getModuleName(), workflowEmailIB.getDocumentSubTypeCode(),
			workflowEmailIB.getCompanyID());

		if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
		    for (String groupMailID : groupMailIDs) {
			ArrayList mailIDList = new ArrayList();
			mailIDList.add(groupMailID);
			groupMails.add(mailIDList);
		    }
		}
	    }

	    mailIDs.put("OWNER", ownerMailIDs);
	    mailIDs.put("GROUP", groupMails);

	    ArrayList mails = new ArrayList();
	    // The owner and group lists are visited in HashMap key order, which is not fixed.
	    for (String key : mailIDs.keySet()) {
		if (key.equals("OWNER")) {
		    mails = mailIDs.get("OWNER");
		} else {
		    mails = mailIDs.get("GROUP");
		}
		for (int i = 0; i < mails.size(); i++) {
		    EmailLog log = new EmailLog();
		    ArrayList mailIdList = (ArrayList) mails.get(i);
		    mailID = (String) mailIdList.get(0);

		    SystemAlertIB systemAlertIB = new SystemAlertIB();
		    systemAlertIB.setEmailID(mailID);

		    if (key.equals("OWNER")) {
			mails = mailIDs.get("OWNER");
			recipientName = (String) mailIdList.get(1);
			log.setRemarks("");

			personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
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
		    indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());
		    // Only the first row is read: column 0 batch code, 1 description, 2 course category, 3
		    // and 4 effective from and to dates, 5 fee remarks, 6 course type. There is no
		    // definition-type flag here. A null or empty result leaves the batch parameters unset.
		    ArrayList requestList = QueryManager.executeQuery(
			    "WorkflowMailBatchApprovalSQL", indentQueryParams);
		    if ((requestList != null) && (requestList.size() > 0)) {
			ArrayList reqList = (ArrayList) requestList.get(0);

			if (!Utilities.isNull((String) reqList.get(0))) {
			    emailParams.put("@paramBatchCode", reqList.get(0));
			} else {
			    emailParams.put("@paramBatchCode", "");
			}
			if (!Utilities.isNull((String) reqList.get(1))) {
			    emailParams.put("@paramBatchDescription", reqList.get(1));
			} else {
			    emailParams.put("@paramBatchDescription", "");
			}
			if (!Utilities.isNull((String) reqList.get(2))) {
			    emailParams.put("@paramCourseCategory", reqList.get(2));
			} else {
			    emailParams.put("@paramCourseCategory", "");
			}
			// Course type falls back to "&nbsp;"; every other batch column falls back to "".
			if (!Utilities.isNull((String) reqList.get(6))) {
			    emailParams.put("@paramCourseType", reqList.get(6));
			} else {
			    emailParams.put("@paramCourseType", "&nbsp;");
			}
			if (!Utilities.isNull((String) reqList.get(3))) {
			    emailParams.put("@paramEffectiveFromDate", reqList.get(3));
			} else {
			    emailParams.put("@paramEffectiveFromDate", "");
			}
			if (!Utilities.isNull((String) reqList.get(4))) {
			    emailParams.put("@paramEffectiveToDate", reqList.get(4));
			} else {
			    emailParams.put("@paramEffectiveToDate", "");
			}
			if (!Utilities.isNull((String) reqList.get(5))) {
			    emailParams.put("@paramFeeRemarks", reqList.get(5));
			} else {
			    emailParams.put("@paramFeeRemarks", "");
			}
		    }

		    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			    : workflowEmailIB.getPublicRemarks();
		    emailParams.put("@paramStatus", workflowEmailIB.getStatus());
		    emailParams.put("@paramApproverRemarks", remarks);
		    emailParams.put("@paramUrl", MailUtility.getUrl());
		    emailContent.put("RaisedPersonSK",
			    String.valueOf(workflowEmailIB.getLoginPersonSK()));
		    emailContent.put("SystemAlertIBs", systemAlertIB);

		    emailParams.put("@paramUser", workflowEmailIB.getUser());
		    // Subject and body both come from MAIL_APPROVED_FOR_BATCH, rendered once every
		    // parameter is in place.
		    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			    "MAIL_APPROVED_FOR_BATCH"));

		    MessageText message = new MessageText();
		    message.setMessageType("html");
		    String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			    "MAIL_APPROVED_FOR_BATCH");
		    message.setMessage(strMessage);
		    emailContent.put("MAIL.BODY", message);

		    // A send that throws skips logMail, so this recipient gets no log row.
		    sendMail(emailContent);

		    String subject = (String) emailContent.get("MAIL.SUBJECT");
		    log.setEmailId(mailID);
		    log.setDateCreated(Utilities.now());
		    log.setEmailDocumentNumber(documentNumber);
		    log.setEmailProcess(workflowEmailIB.getStatus());
		    log.setEmailReciepientName(recipientName);
		    log.setEmailSubject(subject);
		    logMail(log);
		}
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	    throw e;
	}
    }

    /**
     * Asks the next approvers to act on a batch. Recipients come from the index-matched lookups,
     * as in the other request methods, and the content from the batch query and the
     * MAIL_APPROVED_FOR_BATCH template.
     */
    public void sendMailForBatchApproval(WorkflowEmailIB workflowEmailIB) throws Exception {

	try {
	    String nextAssignedRole = "";
	    // No next roles means the fixed role value "1000"; otherwise the toString form of the
	    // roles is used.
	    if (workflowEmailIB.getNextAssignedRoles() == null) {
		nextAssignedRole = "1000";
	    } else {
		nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
	    }
	    String mailID = "";
	    String recipientName = "";
	    String documentNumber = "";
	    String personSK = "";
	    ArrayList<?> mailIDs = new ArrayList();
	    mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

	    ArrayList names = new ArrayList();
	    names = getRecepientName(workflowEmailIB);

	    ArrayList personReference = new ArrayList();
	    personReference = getPersonReference(workflowEmailIB);
	    // names and personReference are read at the same index i as mailIDs, so each must be at
	    // least as long.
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
		HashMap indentQueryParams = new HashMap();
		indentQueryParams.put("documentSK", workflowEmailIB.getDocumentSK());

		// Same batch query and column layout as the decision method, run again for each recipient.
		ArrayList requestList = QueryManager.executeQuery(
			"WorkflowMailBatchApprovalSQL", indentQueryParams);
		if ((requestList != null) && (requestList.size() > 0)) {
		    ArrayList reqList = (ArrayList) requestList.get(0);

		    if (!Utilities.isNull((String) reqList.get(0))) {
			emailParams.put("@paramBatchCode", reqList.get(0));
		    } else {
			emailParams.put("@paramBatchCode", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(1))) {
			emailParams.put("@paramBatchDescription", reqList.get(1));
		    } else {
			emailParams.put("@paramBatchDescription", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(2))) {
			emailParams.put("@paramCourseCategory", reqList.get(2));
		    } else {
			emailParams.put("@paramCourseCategory", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(6))) {
			emailParams.put("@paramCourseType", reqList.get(6));
		    } else {
			emailParams.put("@paramCourseType", "&nbsp;");
		    }
		    if (!Utilities.isNull((String) reqList.get(3))) {
			emailParams.put("@paramEffectiveFromDate", reqList.get(3));
		    } else {
			emailParams.put("@paramEffectiveFromDate", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(4))) {
			emailParams.put("@paramEffectiveToDate", reqList.get(4));
		    } else {
			emailParams.put("@paramEffectiveToDate", "");
		    }
		    if (!Utilities.isNull((String) reqList.get(5))) {
			emailParams.put("@paramFeeRemarks", reqList.get(5));
		    } else {
			emailParams.put("@paramFeeRemarks", "");
		    }
		}

		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
			: workflowEmailIB.getPublicRemarks();
		// Fixed request wording replaces the workflow status in the template.
		emailParams.put("@paramStatus", "awaiting for your Approval");
		emailParams.put("@paramApproverRemarks", remarks);
		emailParams.put("@paramUrl", MailUtility.getUrl());
		emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
		emailContent.put("SystemAlertIBs", systemAlertIB);

		emailParams.put("@paramUser", workflowEmailIB.getUser());
		emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
			"MAIL_APPROVED_FOR_BATCH"));
		MessageText message = new MessageText();
		message.setMessageType("html");
		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE",
			"MAIL_APPROVED_FOR_BATCH");
		message.setMessage(strMessage);
		emailContent.put("MAIL.BODY", message);
		// Logging follows the send, so a send that throws leaves this recipient unlogged and ends
		// the loop.
		sendMail(emailContent);
		String subject = (String) emailContent.get("MAIL.SUBJECT");

		EmailLog log = new EmailLog();
		log.setEmailId(mailID);
		log.setDateCreated(Utilities.now());
		log.setEmailDocumentNumber(documentNumber);
		log.setEmailProcess(workflowEmailIB.getStatus());
		log.setEmailReciepientName(recipientName);
		log.setEmailSubject(subject);
		logMail(log);
	    }
	} catch (Exception e) {
	    // Printed and rethrown like the other methods, so the caller sees the failure and any
	    // remaining recipients are skipped.
	    e.printStackTrace();
	    throw e;
	}
    }
}
