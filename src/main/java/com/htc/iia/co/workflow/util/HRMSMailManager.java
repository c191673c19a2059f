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

/*
 * Builds and sends workflow e-mails for the accommodation modules. The methods here
 * assemble mail parameters from query results, send the messages and log them.
 */
public class HRMSMailManager extends MailManagerFactory {
    /**
     * Eagerly created singleton. The constructor is protected, so subclasses can still create
     * their own instances.
     */
    private static HRMSMailManager _instance = new HRMSMailManager();

    public static HRMSMailManager getInstance() {
        return _instance;
    }

    protected HRMSMailManager() {
    }
    
    /**
     * Sends one make-payment mail to each BILL_PASSING group address of the company. Any failure
     * is printed and swallowed below, so the caller never sees it and later recipients get no
     * mail. Such failures include a short result row and an amount that isn't numeric.
     */
    public void sendMailForHiredAccommodationMakePayment(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";

            String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING",
                    workflowEmailIB.getCompanyID());

            // Each address is wrapped in a one-element list so the loop reads it like a query row
            // at index 0. With no group addresses, nothing is sent or logged.
            if (groupMailIDs != null && groupMailIDs.length > 0) {
                for (String groupMailID : groupMailIDs) {
                    ArrayList mailIDList = new ArrayList();
                    mailIDList.add(groupMailID);
                    mailIDs.add(mailIDList);
                }
            }

            String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
            workflowEmailIB.setUser(user);

            for (int i = 0; i < mailIDs.size(); i++) {

                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap emailParams = new HashMap();
                HashMap emailContent = new HashMap();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // The query depends only on documentSK, so every recipient gets the same values.
                // The row must hold at least 17 columns in the order read below, or get() throws
                // and ends the loop.
                ArrayList hiredAccommodationLists = QueryManager.executeQuery("HiredAccommoationDetailSQL", paramsMap);
                
                if (hiredAccommodationLists != null && hiredAccommodationLists.size() > 0) {
                    ArrayList hiredAccommodationList = (ArrayList) hiredAccommodationLists.get(0);
                    if (!Utilities.isNull((String) hiredAccommodationList.get(0))) {
                        emailParams.put("@paramAccommodationCode",
                                (String) hiredAccommodationList.get(0));
                        // documentNumber lives outside the loop, so when a row has no code it
                        // keeps the value set for the previous recipient.
                        documentNumber = (String) hiredAccommodationList.get(0);
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(1))) {
                        emailParams.put("@accommodationDescription",
                                (String) hiredAccommodationList.get(1));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(2))) {
                        emailParams.put("@paramOwnerName", (String) hiredAccommodationList.get(2));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(3))) {
                        emailParams.put("@paramAccommodationAddressOne",
                                (String) hiredAccommodationList.get(3));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(4))) {
                        emailParams.put("@paramOwnerAddressOne",
                                (String) hiredAccommodationList.get(4));
                    }
                    // The second and third address lines are always put, as "" when null. The
                    // other fields are left out of the map when null.
                    if (!Utilities.isNull((String) hiredAccommodationList.get(5))) {
                        emailParams.put("@paramAccommodationAddressTwo",
                                (String) hiredAccommodationList.get(5));
                    } else {
                        emailParams.put("@paramAccommodationAddressTwo", "");
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(6))) {
                        emailParams.put("@paramOwnerAddressTwo",
                                (String) hiredAccommodationList.get(6));
                    } else {
                        emailParams.put("@paramOwnerAddressTwo", "");
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(7))) {
                        emailParams.put("@paramAccommodationAddressThree",
                                (String) hiredAccommodationList.get(7));
                    } else {
                        emailParams.put("@paramAccommodationAddressThree", "");
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(8))) {
                        emailParams.put("@paramOwnerAddressThree",
                                (String) hiredAccommodationList.get(8));
                    } else {
                        emailParams.put("@paramOwnerAddressThree", "");
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(9))) {
                        emailParams.put("@paramAccommodationZipCode",
                                (String) hiredAccommodationList.get(9));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(10))) {
                        emailParams.put("@paramOwnerZipCode",
                                (String) hiredAccommodationList.get(10));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(11))) {
                        emailParams.put("@paramAccommodationCountry",
                                (String) hiredAccommodationList.get(11));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(12))) {
                        emailParams.put("@paramAccommodationState",
                                (String) hiredAccommodationList.get(12));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(13))) {
                        emailParams.put("@paramAccommodationCity",
                                (String) hiredAccommodationList.get(13));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(14))) {
                        emailParams.put("@paramOwnerCountry",
                                (String) hiredAccommodationList.get(14));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(15))) {
                        emailParams.put("@paramOwnerState",
                                (String) hiredAccommodationList.get(15));
                    }
                    if (!Utilities.isNull((String) hiredAccommodationList.get(16))) {
                        emailParams.put("@paramOwnerCity",
                                (String) hiredAccommodationList.get(16));
                    }
                   
                }
                // chargeTypeID goes into the same map that carries documentSK, so the amount query
                // gets both. The put for AdvanceAmount later replaces this value.
                paramsMap.put("chargeTypeID", "MonthlyRent");
                ArrayList monthRentList = QueryManager.executeQuery("HiredAccommodationAmountSQL", paramsMap);
                if(monthRentList != null && monthRentList.size()>0){
                    ArrayList row = (ArrayList)monthRentList.get(0);
                    if (!Utilities.isNull((String) row.get(0))) {
                        // The amount arrives as a String. A non-numeric value makes Double.valueOf
                        // throw, which stops the sends for all remaining recipients.
                        emailParams.put("@paramMonthlyRent",Utilities.displayMoney(Double.valueOf((String) row.get(0)).doubleValue()));
                    }
                }
                
                paramsMap.put("chargeTypeID", "AdvanceAmount");
                ArrayList advanceAmountList = QueryManager.executeQuery("HiredAccommodationAmountSQL", paramsMap);
                if(advanceAmountList != null && advanceAmountList.size()>0){
                    ArrayList advanceRow = (ArrayList)advanceAmountList.get(0);
                    if (!Utilities.isNull((String) advanceRow.get(0))) {
                        emailParams.put("@paramAdvanceAmount",Utilities.displayMoney(Double.valueOf((String) advanceRow.get(0)).doubleValue()));
                    }
                }
                
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                // The subject is built from the unescaped parameters. Only the html body below is
                // built from escaped values.
                emailContent.put("MAIL.SUBJECT", (MailUtility.parseMailData(emailParams,
                        "SUBJECT", "MAIL_MAKE_PAYMENT_HIRED_ACCOMMODATION")));
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                MessageText message = new MessageText();
                message.setMessageType("html");
                // Escaping keeps characters such as < or & in accommodation or owner data from
                // being read as markup in the html body.
                String strMessage = MailUtility.parseMailData(htmlEscaped(emailParams), "MESSAGE",
                        "MAIL_MAKE_PAYMENT_HIRED_ACCOMMODATION");

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);
                /* Send the mail */
                sendMail(emailContent);
                /* To display the mail content in email manager */
                String subject = (String) emailContent.get("MAIL.SUBJECT");
                // The log entry is written only after sendMail returns. A send that throws leaves
                // no log entry for that recipient or any later one.
                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("Group Mail");
                logMail(log);
            }
        } catch (Exception e) {
            // Exceptions are printed, not rethrown, despite the throws clause.
            e.printStackTrace();
        }
    }
    
    
    /**
     * Sends a for-approval mail to each address returned for the next assigned role, naming the
     * person and document in a system alert.
     */
    public void sendMailForAccommodationRequestApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            String nextAssignedRole = "";

            if (workflowEmailIB.getNextAssignedRoles() == null) {
                // When no next role is set, the fixed role value "1000" is passed to the address
                // lookup.
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
            }

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            
            ArrayList<?> mailIDs = new ArrayList();
            ArrayList names = new ArrayList();

            names = getRecepientName(workflowEmailIB);
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            // names and personReference are read at the same index as mailIDs. Both must be at
            // least as long and in the same order. A shorter list throws and stops the remaining
            // sends.
            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);
                personSK = (String) personReference.get(i);

                HashMap emailParams = new HashMap();
                HashMap emailContent = new HashMap();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowAccommodationRequestSQL", paramsMap);

                if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
                    ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
                    if (!Utilities.isNull((String) allocationRequestList.get(0))) {
                        emailParams.put("@accommodationRequestNumber",
                                (String) allocationRequestList.get(0));
                        documentNumber = (String) allocationRequestList.get(0);
                    }
                    if (!Utilities.isNull((String) allocationRequestList.get(1))) {
                        emailParams
                                .put("@paramEmployeeId", (String) allocationRequestList.get(1));
                    }
                    if (!Utilities.isNull((String) allocationRequestList.get(2))) {
                        emailParams.put("@paramEmployeeName",
                                (String) allocationRequestList.get(2));
                    }
                    if (!Utilities.isNull((String) allocationRequestList.get(3))) {
                        emailParams.put("@accommodationTypeID",
                                (String) allocationRequestList.get(3));
                    }
                    if (!Utilities.isNull((String) allocationRequestList.get(4))) {
                        emailParams.put("@accommodationDescription",
                                (String) allocationRequestList.get(4));
                    }
                    if (!Utilities.isNull((String) allocationRequestList.get(5))) {
                        emailParams.put("@accommodationRequestedDate",
                                (String) allocationRequestList.get(5));
                    }
                }
               
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                // RaisedPersonSK and SystemAlertIBs travel in emailContent beside the mail fields,
                // so sendMail receives them with the message.
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);
                emailContent.put("MAIL.SUBJECT", (MailUtility.parseMailData(emailParams,
                        "SUBJECT", "MAIL_SUBMITTED_ACCOMMODATION_REQUEST")));
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(htmlEscaped(emailParams), "MESSAGE",
                        "MAIL_SUBMITTED_ACCOMMODATION_REQUEST");

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);
                /* Send the mail */
                sendMail(emailContent);
                /* To display the mail content in email manager */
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
            // Exceptions are printed, not rethrown. One failure ends the sends for all recipients
            // after it.
            e.printStackTrace();
        }
    }
    
    /**
     * Sends the approval result to the document owners. When the status equals "Approved" exactly,
     * it also goes to the module's ACCOMMODATION_REQUEST group addresses.
     */
    public void sendMailForAccommodationRequestApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            
            HashMap queryParams = new HashMap();
            queryParams.put("partySK", workflowEmailIB.getPartySK());
            
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            
            ArrayList groupMails = new ArrayList();
            HashMap<String,ArrayList>mailIDs = new HashMap<String,ArrayList>();
            
            // Owner rows hold the address at index 0 and the recipient name at index 1. Group rows
            // built below hold only the address.
            ArrayList ownerMailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
            
            if("Approved".equals(workflowEmailIB.getStatus())){
                String[] groupMailIDs = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(), "ACCOMMODATION_REQUEST", workflowEmailIB.getCompanyID());

                if (groupMailIDs != null && groupMailIDs.length > 0) {
                    for (String groupMailID : groupMailIDs) {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        groupMails.add(mailIDList);
                    }
                }
            }
            
            mailIDs.put("OWNER", ownerMailIDs);
            // The group list is empty unless the status is "Approved", so only owners are mailed
            // for any other status.
            mailIDs.put("GROUP", groupMails);

            ArrayList mails = new ArrayList();
            
            // HashMap gives no fixed key order, so owner mails are not guaranteed to go out before
            // group mails.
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
                        // Every owner row gets the same recipientPersonSK from workflowEmailIB,
                        // not a value per row.
                        personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                        systemAlertIB.setRecipientPersonSK(personSK);
                        systemAlertIB.setRecipientName(recipientName);
                    } else {
                        mails = mailIDs.get("GROUP");
                        log.setRemarks("Group Mail");
                        systemAlertIB.setRecipientName("Group Mail");
                    }
                    
                    HashMap emailParams = new HashMap();
                    HashMap emailContent = new HashMap();

                    Recipient recipient = new Recipient();
                    recipient.addRecipient(mailID);
                    emailContent.put("MAIL.RECIPIENT", recipient);

                    HashMap paramsMap = new HashMap();
                    paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                    // The same request query as for approval runs once per recipient. Its row must
                    // hold at least six columns in the order read below.
                    ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowAccommodationRequestSQL", paramsMap);

                    if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
                        ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
                        if (!Utilities.isNull((String) allocationRequestList.get(0))) {
                            emailParams.put("@accommodationRequestNumber",
                                    (String) allocationRequestList.get(0));
                            documentNumber = (String) allocationRequestList.get(0);
                        }
                        if (!Utilities.isNull((String) allocationRequestList.get(1))) {
                            emailParams
                                    .put("@paramEmployeeId", (String) allocationRequestList.get(1));
                        }
                        if (!Utilities.isNull((String) allocationRequestList.get(2))) {
                            emailParams.put("@paramEmployeeName",
                                    (String) allocationRequestList.get(2));
                        }
                        if (!Utilities.isNull((String) allocationRequestList.get(3))) {
                            emailParams.put("@accommodationTypeID",
                                    (String) allocationRequestList.get(3));
                        }
                        if (!Utilities.isNull((String) allocationRequestList.get(4))) {
                            emailParams.put("@accommodationDescription",
                                    (String) allocationRequestList.get(4));
                        }
                        if (!Utilities.isNull((String) allocationRequestList.get(5))) {
                            emailParams.put("@accommodationRequestedDate",
                                    (String) allocationRequestList.get(5));
                        }
                    }

                    // When public remarks are null or empty, the literal entity &nbsp; stands in
                    // for them in both subject and body parameters.
                    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;" :workflowEmailIB.getPublicRemarks();
                    
                    emailParams.put("@paramApproverRemarks", remarks);
                    emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                    emailParams.put("@paramUrl", MailUtility.getUrl());
                    emailParams.put("@paramUser", workflowEmailIB.getUser());
                    emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB
                            .getLoginPersonSK()));
                    emailContent.put("SystemAlertIBs", systemAlertIB);
                    emailContent.put("MAIL.SUBJECT", (MailUtility.parseMailData(emailParams,
                            "SUBJECT", "MAIL_APPROVE_ACCOMMODATION_REQUEST")));
                    MessageText message = new MessageText();
                    message.setMessageType("html");
                    HashMap messageParams = htmlEscaped(emailParams);
                    if (Utilities.isNull(workflowEmailIB.getPublicRemarks())) {
                        messageParams.put("@paramApproverRemarks", remarks);
                    }
                    String strMessage = MailUtility.parseMailData(messageParams,
                            "MESSAGE", "MAIL_APPROVE_ACCOMMODATION_REQUEST");

                    message.setMessage(strMessage);

                    emailContent.put("MAIL.BODY", message);
                    /* Send the mail */
                    sendMail(emailContent);
                    /* To display the mail content in email manager */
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
            // Exceptions are printed, not rethrown. A failure in the owner pass also prevents the
            // group pass if that comes second.
            e.printStackTrace();
        }
    }

    /**
     * Returns a new map holding the same keys, with every String value HTML-escaped. Non-String
     * and null values are copied as they are, and the input map is left unchanged. The subject can
     * therefore use the raw map while the body uses this one.
     */
    private static HashMap htmlEscaped(HashMap params) {
        HashMap escaped = new HashMap();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            escaped.put(key, value instanceof String ? htmlEscape((String) value) : value);
        }
        return escaped;
    }

    /**
     * Replaces the five characters that are special in HTML text and attribute values with
     * entities. For example, Tom & "Jerry" becomes Tom &amp; &quot;Jerry&quot;. The text must not
     * be null; htmlEscaped calls this only for String instances.
     */
    private static String htmlEscape(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                // & must be handled like the others in this single pass. Each character is seen
                // once, so entities produced here are never escaped a second time.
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
