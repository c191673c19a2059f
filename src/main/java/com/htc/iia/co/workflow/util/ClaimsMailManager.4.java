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

// Salary advance and leave travel allowance mail routines, which build and send
// submission and approval mails for workflow documents.
public class ClaimsMailManager extends MailManagerFactory {

    public void sendMailForSalaryAdvanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            String nextAssignedRole = "";
            if (workflowEmailIB.getNextAssignedRoles() == null) {
                // With no next roles, a fixed role string is passed to getMailID in their place.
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

            // names and personReference are read at the same index as mailIDs, so both must hold
            // at least as many entries. A shorter list throws, and the catch below ends the loop,
            // skipping the remaining recipients.
            for (int i = 0; i < mailIDs.size(); i++)
            {
                
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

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
                ArrayList documentList;
                // The query depends only on documentSK, so every iteration fetches the same row.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailSalaryAdvanceSQL", paramsMap);
                // The row columns are expected in this order: document number, date, employee
                // name, advance amount, remarks. With no row none of these placeholders is set,
                // and documentNumber keeps its earlier value.
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        // The amount text must parse as a BigDecimal. A non-numeric value throws
                        // and stops the remaining mails.
                        emailParams.put("@paramAdvanceAmount", Utilities.displayMoney(new BigDecimal((String) documentList.get(3))));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        // Remarks is the only field always put, as an empty string when
                        // Utilities.isNull reports it. The other fields are left out of the map in
                        // that case.
                        emailParams.put("@paramRemarks", "");
                    }
                }
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_SALARY_ADVANCE"));
                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_SALARY_ADVANCE");
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Sending comes before logging, so a failing send leaves no log entry for that
                // recipient.
                sendMail(emailContent);
                String subject;

                subject = (String) emailContent.get("MAIL.SUBJECT");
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
     * Builds an HTML table with a header row and one row per bill found for the document. An empty
     * result gives a table with only the header. Row columns are bill number, bill date, amount
     * and remarks, in that order.
     */
    private String setAdvanceDetails(Long documentSK, HashMap<String, Object> params) throws Exception {
        String billNumber = null;
        String billDate = null;
        String amount = null;
        String remarks = null;

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", documentSK);
        ArrayList documentLists = QueryManager.executeQuery("WorkflowMailContingencyAdvanceDetailsSQl", paramsMap);
        ArrayList document;
        StringBuffer htmlContent = new StringBuffer();

        htmlContent.append("<span style='padding-left:100px;width=100%'>");
        htmlContent.append("<table width='80%' border='1' bordercolor='black'>");
        htmlContent.append("<tr>");
        htmlContent.append("<td><b>").append("Bill Number").append("</b></td>");
        htmlContent.append("<td><b>").append("Bill Date").append("</b></td>");
        htmlContent.append("<td><b>").append("Amount").append("</b></td>");
        htmlContent.append("<td><b>").append("Remarks").append("</b></td>");
        htmlContent.append("</tr>");
        for (int i = 0; i < documentLists.size(); i++) {
            document = (ArrayList) documentLists.get(i);
            billNumber = (String) document.get(0);
            billDate = (String) document.get(1);
            // The amount must be a numeric string. Null or non-numeric text throws, and no table
            // is returned.
            amount = Utilities.displayMoney(new BigDecimal((String) document.get(2)));
            remarks = (String) document.get(3);
            htmlContent.append("<tr>");
            htmlContent.append("<td>").append(billNumber).append("</td>");
            htmlContent.append("<td>").append(billDate).append("</td>");
            htmlContent.append("<td style='text-align:right;'>").append(amount).append("</td>");
            htmlContent.append("<td>").append(remarks).append("</td>");
            htmlContent.append("</tr>");
        }
        htmlContent.append("</table>");
        htmlContent.append("</span>");
        return htmlContent.toString();
    }

    /**
     * Sends the approved notice for a salary advance. For a payment step the recipients are the
     * bill-passing group addresses of the company; otherwise they are the document owner rows
     * found by party.
     */
    public void sendMailForSalaryAdvanceApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            ArrayList mailIDs = new ArrayList();

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                String user = null;
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());

                // A null or empty group list leaves mailIDs empty, and nothing is sent.
                if (groupMailIDs != null && groupMailIDs.length > 0)
                {
                    // Each group address is wrapped in a one-element list so both recipient
                    // sources can be read the same way, with the address at index 0.
                    for (String groupMailID : groupMailIDs)
                    {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                // This overwrites the user on the caller's object, so the caller sees the person's
                // name afterwards, and both @paramUser and @paramFinalApprover carry it.
                user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                // Each row must hold the address at index 0 and the recipient name at index 1.
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
                // personSK is set only here. In the payment branch it stays empty.
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            }

            for (int i = 0; i < mailIDs.size(); i++)
            {
                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                // Both branches below replace this name before the alert is stored.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentList;
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailSalaryAdvanceSQL", paramsMap);
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramAdvanceAmount", Utilities.displayMoney(new BigDecimal((String) documentList.get(3))));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                // The final approver gets the same value as @paramUser.
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                String subject;
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = "";

                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_SALARY_ADVANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_SALARY_ADVANCE");
                    // The "Group Mail" remark also acts as the flag checked below to decide
                    // whether this mail is sent and logged, so changing this text changes
                    // delivery.
                    log.setRemarks("Group Mail");
                    systemAlertIB.setRecipientName("Group Mail");

                } else {
                    // Empty approver remarks are shown as a non-breaking space entity in the HTML
                    // body.
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                    emailParams.put("@paramApproverRemarks", remarks);
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_SALARY_ADVANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_SALARY_ADVANCE");
                    log.setRemarks("");
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Only the group mail for payment is sent and logged
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                // In the payment branch recipientName is never assigned, so the log entry gets an
                // empty name while the alert is labelled "Group Mail".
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
     * Same flow as the salary advance approval mail, but it uses the leave travel allowance query
     * and templates and carries a claim type instead of an amount.
     */
    public void sendMailForLeaveTravelAllowanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception {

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
            ArrayList mailIDs = new ArrayList();

            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList names = new ArrayList();
            names = getRecepientName(workflowEmailIB);

            ArrayList personReference = new ArrayList();

            personReference = getPersonReference(workflowEmailIB);

            // As above, names and personReference must be at least as long as mailIDs, or the
            // catch ends the loop early.
            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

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
                ArrayList documentList;
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailLeaveTravelAllowanceSQl", paramsMap);
                // The row columns are expected in this order: document number, date, claim type,
                // employee name, remarks. With no row none of these placeholders is set.
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_LEAVE_TRAVEL_ALLOWANCE"));
                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_LEAVE_TRAVEL_ALLOWANCE");
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                sendMail(emailContent);

                String subject;

                subject = (String) emailContent.get("MAIL.SUBJECT");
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
     * Recipient selection matches the salary advance approved mail, including the overwrite of the
     * caller's user in the payment branch.
     */
    public void sendMailForLeaveTravelAllowanceApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            ArrayList mailIDs = new ArrayList();

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                String user = null;
                String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());

                if (groupMailIDs != null && groupMailIDs.length > 0)
                {
                    for (String groupMailID : groupMailIDs)
                    {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        mailIDs.add(mailIDList);
                    }
                }

                user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
                workflowEmailIB.setUser(user);
            } else {
                HashMap queryParams = new HashMap();
                queryParams.put("partySK", workflowEmailIB.getPartySK());
                mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            }

            for (int i = 0; i < mailIDs.size(); i++)
            {
                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentList;
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailLeaveTravelAllowanceSQl", paramsMap);
                if (documentLists != null && documentLists.size() > 0) {
                    documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        documentNumber = (String) documentList.get(0);
                    }
                    if (!Utilities.isNull((String) documentList.get(1))) {
                        emailParams.put("@paramDate", (String) documentList.get(1));
                    }
                    if (!Utilities.isNull((String) documentList.get(2))) {
                        emailParams.put("@paramClaimType", (String) documentList.get(2));
                    }
                    if (!Utilities.isNull((String) documentList.get(3))) {
                        emailParams.put("@paramEmployeeName", (String) documentList.get(3));
                    }
                    if (!Utilities.isNull((String) documentList.get(4))) {
                        emailParams.put("@paramRemarks", (String) documentList.get(4));
                    } else {
                        emailParams.put("@paramRemarks", "");
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                String subject;
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = "";

                if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_LEAVE_TRAVEL_ALLOWANCE");
                    log.setRemarks("Group Mail");
                    systemAlertIB.setRecipientName("Group Mail");

                } else {
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                    emailParams.put("@paramApproverRemarks", remarks);
                    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LEAVE_TRAVEL_ALLOWANCE"));
                    strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LEAVE_TRAVEL_ALLOWANCE");
                    log.setRemarks("");
                    recipientName = (String) mailIdList.get(1);
                    systemAlertIB.setRecipientPersonSK(personSK);
                    systemAlertIB.setRecipientName(recipientName);
                }
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                // Unlike the salary advance approved mail, this sends to every recipient in both
                // branches, but only group-mail entries reach logMail below.
                sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                // Only the group mail for payment is logged. Owner notices are sent but not
                // logged.
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
