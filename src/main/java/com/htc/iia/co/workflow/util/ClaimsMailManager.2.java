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
 * Mail handlers for general reimbursement and travel allowance workflow
 * events, which build and send approval, submission and payment mails.
 */
public class ClaimsMailManager extends MailManagerFactory {

    /**
     * Sends one "submitted" mail per approver of the next workflow step for a general
     * reimbursement claim, and logs each one with process "ForApproval". Any exception is printed
     * and swallowed, so callers never see it and the remaining recipients are skipped.
     */
    public void sendMailForGeneralReimburseApproval(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            String nextAssignedRole = "";

            // With no next assigned roles, the fixed role "1000" is used for the recipient lookup.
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
            // mailIDs, names and personReference are read with the same index i, so all three
            // lists must have the same length and order. A shorter names or personReference list
            // throws IndexOutOfBoundsException partway through the loop.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            // documentNumber, recipientName and personSK are declared outside the loop. If a later
            // row has no document number, the log keeps the number from the previous recipient.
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
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Runs once per recipient with the same documentSK. If it returns no rows, only
                // user, status and url are filled, and the templates get no document placeholders.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailGeneralReimbursementSQl",
                        paramsMap);

                if ((documentLists != null) && (documentLists.size() > 0)) {
                    // Only the first row is used. Its columns are, in order: document number,
                    // date, claim type, employee name, requester, amount and remarks. Every column
                    // is cast to String, so a column of another type throws ClassCastException.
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

                    // The amount must parse as a double. Otherwise NumberFormatException is
                    // thrown, and the outer catch stops mail to every remaining recipient.
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramAmount",
                            Utilities.displayMoney(Double.valueOf((String) documentList.get(5)).doubleValue()));
                    }

                    // Remarks are always present in the params, as an empty string when the column
                    // is null.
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

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                // The subject and the body use the same template name, with the "SUBJECT" and
                // "MESSAGE" parts respectively.
                emailContent.put("MAIL.SUBJECT",
                    MailUtility.parseMailData(emailParams, "SUBJECT",
                        "MAIL_SUBMITTED_GENERAL_REIMBURSE"));
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(emailParams,
                        "MESSAGE", "MAIL_SUBMITTED_GENERAL_REIMBURSE");

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                sendMail(emailContent);
                // The subject is read back from emailContent after sending, so the log records the
                // same parsed subject that was mailed.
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
     * On approval of a general reimbursement claim, builds either payment mails to the EFIN
     * BILL_PASSING group of the company or a mail to the document owner. Only the group path sends
     * and logs. The owner path builds the full content but neither sends nor logs it. Exceptions
     * are printed and swallowed.
     */
    public void sendMailForGeneralReimburseApproved(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                // Each group address is wrapped in a one-element list so that both paths yield
                // rows whose index 0 is the address. Group rows have no index 1.
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN",
                        "BILL_PASSING", workflowEmailIB.getCompanyID());

                if ((groupMailIDs != null) && (groupMailIDs.length > 0)) {
                    for (String groupMailID : groupMailIDs) {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                // @paramUser is overwritten with the name for getPersonSK before any params are
                // built. The change is also visible to the caller through workflowEmailIB.
                String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                // Owner rows carry the address at index 0 and the recipient name at index 1. In
                // this path every alert uses the same recipient personSK, and in the group path
                // personSK stays "".
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",
                        queryParams);
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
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
                // recipientName is still "" at the first pass. Each branch below sets the alert
                // name again.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Same query and column layout as the approval mail. See the notes there on empty
                // results, casts and amount parsing.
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

                // Both branches set the log remarks. The send and log checks below depend on that
                // value, so it must be set before they run.
                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT",
                        MailUtility.parseMailData(emailParams, "SUBJECT",
                            "MAIL_MAKE_PAYMENT_GENERAL_REIMBURSE"));
                    strMessage = MailUtility.parseMailData(emailParams,
                            "MESSAGE", "MAIL_MAKE_PAYMENT_GENERAL_REIMBURSE");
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
                    log.setRemarks("");

                    // Index 1 exists only on owner rows. Reading it in the group path would throw
                    // IndexOutOfBoundsException.
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                // Remarks equal "Group Mail" only on the makePayment path.
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                // In the group path recipientName stays "", and the log records an empty recipient
                // name.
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
     * Sends one "submitted" mail per approver of the next workflow step for a travel allowance
     * claim, and logs each with process "ForApproval". Exceptions are printed and swallowed, which
     * stops the remaining recipients.
     */
    public void sendMailForTravelAllowanceApproval(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            String nextAssignedRole = "";

            // With no next assigned roles, the fixed role "1000" is used for the recipient lookup.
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
            // mailIDs, personReference and names are indexed together by i and must match in
            // length and order.
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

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
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Travel allowance rows have a different layout from general reimbursement:
                // document number, date, employee name, from date, to date and remarks. There is
                // no claim type or amount column.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailTravelAllowanceSQl",
                        paramsMap);

                if ((documentLists != null) && (documentLists.size() > 0)) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);

                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber",
                            (String) documentList.get(0));
                        // documentNumber is kept across recipients, so a null column leaves the
                        // previous recipient's number in the log.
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

                // Unlike the approved travel mail, no @paramStatus is supplied here.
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
                sendMail(emailContent);
                // The subject is taken from emailContent so the log matches what was sent.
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
     * On approval of a travel allowance claim, builds either payment mails to the EFIN
     * BILL_PASSING group or a mail to the document owner. As with general reimbursement, only the
     * group path sends and logs. Exceptions are printed and swallowed.
     */
    public void sendMailForTravelAllowanceApproved(WorkflowEmailIB workflowEmailIB)
        throws Exception {
        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // Group addresses are wrapped as one-element rows so the loop can read index 0 on both
            // paths.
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

                // @paramUser is replaced by the name for getPersonSK, and the change is written
                // back into workflowEmailIB.
                String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",
                        queryParams);
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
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
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

                // Uses the travel allowance column layout described for the approval mail.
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
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";

                // Both branches set the log remarks that the send and log checks read.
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
                    log.setRemarks("");

                    // Only owner rows have a name at index 1.
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }

                emailContent.put("RaisedPersonSK",
                    String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                // Mail goes out only on the makePayment path, marked by the "Group Mail" remarks.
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

                // Logging follows the same rule as sending, so unsent owner mails are not logged.
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
