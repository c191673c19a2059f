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
 * Workflow mail for HRMS. Each send method fills a map with MAIL.RECIPIENT, MAIL.SUBJECT and
 * MAIL.BODY (an html MessageText) and passes it to sendMail.
 */
public class HRMSMailManager extends MailManagerFactory {

    /**
     * Sends the escalation-delay email to the document owner, copying the
     * escalation group, while the document is still pending.
     *
     * @param pendingDocumentsRow row from the pending documents query
     */
    public void sendMailForEscalationDelay(ArrayList<?> pendingDocumentsRow) throws Exception {
        HashMap<String, Object> emailData = new HashMap<>();
        // The result is trimmed directly, so getGroupMailIDs must not return null here.
        String groupMailIDs = getGroupMailIDs("HRMS", "ESCALATION_DAYS", "1").trim();
        String categoryName = "";
        categoryName = "MAIL_OWNER_DOCUMENT_ESCALATION_DAYS_DELAY";
        Recipient recipient = new Recipient();
        // The owner address in column 4 is added only when present, but the escalation group is
        // always copied.
        if (!Utilities.isNull((String) pendingDocumentsRow.get(4))) {
            recipient.addRecipient((String) pendingDocumentsRow.get(4));
        }
        recipient.addCCRecipient(groupMailIDs);
        if (groupMailIDs != null || !Utilities.isNull(groupMailIDs)) {
            HashMap<String, Object> mappingParams = new HashMap<>();
            emailData.put("MAIL.RECIPIENT", recipient);
            // Blank columns 5, 11, 6, 9 and 10 become "", so every placeholder is always present
            // in mappingParams.
            if (!Utilities.isNull((String) pendingDocumentsRow.get(5))) {
                mappingParams.put("@paramDocumentNumber", (String) pendingDocumentsRow.get(5));
            } else {
                mappingParams.put("@paramDocumentNumber", "");
            }
            if (!Utilities.isNull((String) pendingDocumentsRow.get(11))) {
                mappingParams.put("@paramDocumentType", (String) pendingDocumentsRow.get(11));
            } else {
                mappingParams.put("@paramDocumentType", "");
            }
            if (!Utilities.isNull((String) pendingDocumentsRow.get(6))) {
                mappingParams.put("@paramDocumentDate", (String) pendingDocumentsRow.get(6));
            } else {
                mappingParams.put("@paramDocumentDate", "");
            }
            if (!Utilities.isNull((String) pendingDocumentsRow.get(9))) {
                mappingParams.put("@paramAssignedDate", (String) pendingDocumentsRow.get(9));
            } else {
                mappingParams.put("@paramAssignedDate", "");
            }
            if (!Utilities.isNull((String) pendingDocumentsRow.get(10))) {
                mappingParams.put("@paramDocumentPendingDays", (String) pendingDocumentsRow.get(10));
            } else {
                mappingParams.put("@paramDocumentPendingDays", "");
            }
            emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", categoryName));
            MessageText message = new MessageText();
            message.setMessageType("html");
            System.out.println("before parse mail");
            String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", categoryName);
            message.setMessage(strMessage);
            emailData.put("MAIL.BODY", message);
            sendMail(emailData);
        }
    }

    /**
     * Sends the "approval required" email for a permission request and writes
     * an email log entry per recipient.
     *
     * @param workflowEmailIB context for the workflow emails that need to be dispatched
     */
    public void sendMailForPermissionApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            String nextAssignedRole = "";
            // With no next assigned roles, "1000" is passed to getMailID in their place.
            if (workflowEmailIB.getNextAssignedRoles() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
            }
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            ArrayList<?> mailIDs = new ArrayList<>();
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
            ArrayList names = new ArrayList<>();
            names = getRecepientName(workflowEmailIB);
            // The document SK is logged as the document number.
            documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
            ArrayList personReference = new ArrayList<>();
            personReference = getPersonReference(workflowEmailIB); // Method to get the recipient Person SK
            // mailIDs, names and personReference are read by the same index. names and
            // personReference need at least as many entries as mailIDs, or get(i) throws
            // IndexOutOfBoundsException.
            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);
                personSK = (String) personReference.get(i);
                HashMap<String, Object> emailParams = new HashMap<>(); //stores params
                HashMap<String, Object> emailContent = new HashMap<>(); //stores the params,message
                Recipient recipient = new Recipient(); //to hold the recipients
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB(); //to put in the table for each recipient
                systemAlertIB.setEmailID(mailID); //set recipient email ID
                systemAlertIB.setRecipientName(recipientName); //recipient name
                systemAlertIB.setRecipientPersonSK(personSK); //person SK of the recipient
                HashMap paramsMap = new HashMap<>();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // The query depends only on documentSK, so every recipient gets the same leave
                // values.
                ArrayList leaveList = QueryManager.executeQuery("WorkflowMailLeaveSQL", paramsMap);
                // Only the first row is used. With no rows, none of the leave placeholders are put
                // into emailParams.
                if (leaveList != null && leaveList.size() > 0) {
                    ArrayList leaveRow = (ArrayList) leaveList.get(0);
                    System.out.println("From Date is " + leaveRow.get(4));
                    System.out.println("To Date is " + leaveRow.get(5));
                    System.out.println("Description is " + leaveRow.get(6));
                    // Blank columns are left out of emailParams rather than set to "".
                    if (!Utilities.isNull((String) leaveRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) leaveRow.get(0)); //employee ID
                    }
                    if (!Utilities.isNull((String) leaveRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) leaveRow.get(1)); //employee name
                    }
                    if (!Utilities.isNull((String) leaveRow.get(2))) {
                        emailParams.put("@noOfDaysLeave", (String) leaveRow.get(2)); //number of days of leave
                    }
                    if (!Utilities.isNull((String) leaveRow.get(3))) {
                        emailParams.put("@leaveDescription", (String) leaveRow.get(3)); //leave Description
                    }
                    if (!Utilities.isNull((String) leaveRow.get(4))) {
                        emailParams.put("@paramFromDate", (String) leaveRow.get(4)); //from date
                    }
                    if (!Utilities.isNull((String) leaveRow.get(5))) {
                        emailParams.put("@paramToDate", (String) leaveRow.get(5)); //to date
                    }
                    if (!Utilities.isNull((String) leaveRow.get(6))) {
                        emailParams.put("@paramLeaveType", (String) leaveRow.get(6)); //leave type
                    }
                }
                emailParams.put("@paramUrl", MailUtility.getUrl()); //path of the page to take record for approval
                emailParams.put("@paramUser", workflowEmailIB.getUser()); //employee name
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK())); //Person SK of the sender
                emailContent.put("SystemAlertIBs", systemAlertIB); //details of the recipient to include
                // in every SystemAlertIB
                //To load the mail Subject
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_PERMISSION"));
                //to load the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                // Only the body gets the escaped description. The subject was built from the raw
                // emailParams, and toHtmlParams returns a copy, so emailParams stays unescaped.
                HashMap<String, Object> messageParams = toHtmlParams(emailParams, "@leaveDescription");
                String strMessage = MailUtility.parseMailData(messageParams, "MESSAGE", "MAIL_SUBMITTED_PERMISSION");
                System.out.println("Message is >>>>>>>>" + strMessage);
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                sendMail(emailContent);
                //email logging
                String subject = (String) emailContent.get("MAIL.SUBJECT");
                // One log entry is written per recipient, only after sendMail returns for that
                // recipient.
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
     * Sends the "permission approved" email to the document owner and logs it.
     *
     * @param workflowEmailIB context for the workflow emails that need to be dispatched
     */
    public void sendMailForPermissionApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            HashMap queryParams = new HashMap<>();
            queryParams.put("partySK", workflowEmailIB.getPartySK());
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            // One mail is sent per owner row, with column 0 as the address and column 1 as the
            // name. An empty result sends nothing.
            ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
            documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0); //document owner mail ID
                recipientName = (String) mailIdList.get(1); //document owner name
                HashMap<String, Object> emailParams = new HashMap<>(); //stores the params to be used in the
                // mail
                HashMap<String, Object> emailContent = new HashMap<>(); //stores the params,message
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID); //recipient email ID
                // The person SK comes from workflowEmailIB, not from the row, so every owner row
                // gets the same value.
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                systemAlertIB.setRecipientPersonSK(personSK); //recipient person SK
                systemAlertIB.setRecipientName(recipientName); //recipient name
                HashMap paramsMap = new HashMap<>();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList leaveList = QueryManager.executeQuery("WorkflowMailLeaveSQL", paramsMap);
                if (leaveList != null && leaveList.size() > 0) {
                    ArrayList leaveRow = (ArrayList) leaveList.get(0);
                    if (!Utilities.isNull((String) leaveRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) leaveRow.get(0)); //employee ID
                    }
                    if (!Utilities.isNull((String) leaveRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) leaveRow.get(1)); //employee name
                    }
                    if (!Utilities.isNull((String) leaveRow.get(2))) {
                        emailParams.put("@noOfDaysLeave", (String) leaveRow.get(2)); //number of days of leave
                    }
                    if (!Utilities.isNull((String) leaveRow.get(3))) {
                        emailParams.put("@leaveDescription", (String) leaveRow.get(3)); //leave Description
                    }
                    if (!Utilities.isNull((String) leaveRow.get(4))) {
                        emailParams.put("@paramFromDate", (String) leaveRow.get(4)); //from date
                    }
                    if (!Utilities.isNull((String) leaveRow.get(5))) {
                        emailParams.put("@paramToDate", (String) leaveRow.get(5)); //to date
                    }
                    if (!Utilities.isNull((String) leaveRow.get(6))) {
                        emailParams.put("@paramLeaveType", (String) leaveRow.get(6)); //leave type
                    }
                }
                // Blank remarks become the HTML entity "&nbsp;", and that value also reaches the
                // subject parameters.
                String remarks = (Utilities.isNull(workflowEmailIB.getPublicRemarks()))
                        ? "&nbsp;"
                        : workflowEmailIB.getPublicRemarks(); //public remarks
                emailParams.put("@paramApproverRemarks", remarks);
                emailParams.put("@paramStatus", workflowEmailIB.getStatus()); //workflow status
                emailParams.put("@paramUrl", MailUtility.getUrl()); //path of the record
                emailParams.put("@paramUser", workflowEmailIB.getUser()); //employee name
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB); //details of the recipient to include
                // in every SystemAlertIB
                //To load the mail Subject
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_PERMISSION"));
                //to load the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                HashMap<String, Object> messageParams = toHtmlParams(emailParams, "@leaveDescription");
                // Non-blank remarks are escaped for the body only. The "&nbsp;" placeholder is
                // kept as is, because toHtmlParams is not given this key.
                if (!Utilities.isNull(workflowEmailIB.getPublicRemarks())) {
                    messageParams.put("@paramApproverRemarks", escapeHtml(workflowEmailIB.getPublicRemarks()));
                }
                String strMessage = MailUtility.parseMailData(messageParams, "MESSAGE", "MAIL_APPROVE_PERMISSION");
                System.out.println("Approved Message is >>>>>>>>>" + strMessage);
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
     * Sends the increment option availing mail to the HR manager group plus any alternate
     * addresses, then logs one entry per address.
     */
    public void sendMailForOptionAvailingForm(WorkflowEmailIB workflowEmailIB) throws Exception {
        String recipientName = "";
        String documentNumber = "";
        String groupMailIDs = getGroupMailIDs("HRMS", "HR_MANAGER", workflowEmailIB.getCompanyID()).trim();
        String alternateGroupMailID = workflowEmailIB.getAlternateEmailId();
        String alternateMailIDs[] = null;
        if (!Utilities.isNull(alternateGroupMailID)) {
            // Alternates are comma separated, and each piece is not trimmed.
            alternateMailIDs = alternateGroupMailID.trim().split(",");
        }
        if (alternateMailIDs != null && alternateMailIDs.length > 0) {
            for (String alternateMailID : alternateMailIDs) {
                // Appends each alternate to the ";" list. "a;b" with alternates "c,d" gives
                // "a;b;c;d". "a;" gives "a;c;" and then "a;c;d;".
                if (groupMailIDs.endsWith(";")) {
                    groupMailIDs = groupMailIDs.concat(alternateMailID + ";");
                } else {
                    groupMailIDs = groupMailIDs.concat(";" + alternateMailID);
                }
            }
        }
        // This overwrites the user on the caller's workflowEmailIB, so the caller sees the changed
        // value after this returns.
        String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
        workflowEmailIB.setUser(user);
        HashMap<String, Object> emailParams = new HashMap<>(); //stores the params to be used in the mail
        HashMap<String, Object> emailContent = new HashMap<>(); //stores the params,message
        Recipient recipient = new Recipient();
        // String.split drops trailing empty strings, so "a;c;d;" yields three addresses.
        String mailIDS[] = groupMailIDs.split(";");
        for (int i = 0; i < mailIDS.length; i++) {
            recipient.addRecipient(mailIDS[i]);
        }
        emailContent.put("MAIL.RECIPIENT", recipient);
        HashMap paramsMap = new HashMap<>();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        ArrayList incrementOptionList = QueryManager.executeQuery("MailOptionAvailingFormSQL", paramsMap);
        // Subject and body are built and the mail is sent only when the query returns at least one
        // row. Only the first row is read.
        if (incrementOptionList != null && incrementOptionList.size() > 0) {
            String categoryName = "EMPLOYEE_INCREMENT_OPTION_AVAILING_MAIL";
            ArrayList incrementOptionRow = (ArrayList) incrementOptionList.get(0);
            // "Y" in column 7 maps to "Yes" and any other non-blank value maps to "No". A blank
            // value leaves @paramType unset.
            if (!Utilities.isNull((String) incrementOptionRow.get(7))) {
                if ("Y".equals((String) incrementOptionRow.get(7))) {
                    emailParams.put("@paramType", "Yes");
                } else {
                    emailParams.put("@paramType", "No");
                }
            }
            if (!Utilities.isNull((String) incrementOptionRow.get(12))) {
                emailParams.put("@paramDepartment", (String) incrementOptionRow.get(12));
            }
            if (!Utilities.isNull((String) incrementOptionRow.get(13))) {
                emailParams.put("@paramDesignation", (String) incrementOptionRow.get(13));
            }
            if (!Utilities.isNull((String) incrementOptionRow.get(14))) {
                emailParams.put("@paramEmployeeId", (String) incrementOptionRow.get(14));
            }
            if (!Utilities.isNull((String) incrementOptionRow.get(15))) {
                emailParams.put("@paramEmployeeName", (String) incrementOptionRow.get(15));
            }
            emailParams.put("@paramUser", workflowEmailIB.getUser());
            emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", categoryName));
            MessageText message = new MessageText();
            message.setMessageType("html");
            System.out.println("before parse mail");
            String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", categoryName);
            message.setMessage(strMessage);
            emailContent.put("MAIL.BODY", message);
            sendMail(emailContent);
        }
        //email logging
        String subject = (String) emailContent.get("MAIL.SUBJECT");
        for (String mailID : mailIDS) {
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
    }

    /**
     * Returns a copy of params in which the listed keys are HTML-escaped, so the caller's map
     * keeps the raw text for the subject. Listed keys that are absent or not Strings are left
     * unchanged.
     */
    private static HashMap<String, Object> toHtmlParams(HashMap<String, Object> params, String... textKeys) {
        HashMap<String, Object> htmlParams = new HashMap<>(params);
        for (String key : textKeys) {
            Object value = htmlParams.get(key);
            if (value instanceof String) {
                htmlParams.put(key, escapeHtml((String) value));
            }
        }
        return htmlParams;
    }

    /**
     * Escapes the five HTML-special characters. For example, Tom & "Jerry" becomes Tom &amp;
     * &quot;Jerry&quot;. The text must not be null, or text.length() throws NullPointerException.
     */
    private static String escapeHtml(String text) {
        // Escaping only ever lengthens the text, so the input length is a lower bound for the
        // builder's size.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                // Each input character is handled once, so the '&' inside an entity that has
                // already been appended is never escaped a second time.
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
