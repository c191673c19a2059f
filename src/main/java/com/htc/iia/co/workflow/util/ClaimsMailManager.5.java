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
 * Sends claim workflow notifications. Each method builds one mail per recipient, sends it and
 * writes an EmailLog row. Any exception is printed and swallowed, so callers never see a failure,
 * and recipients after the failing one get no mail.
 */
public class ClaimsMailManager extends MailManagerFactory{


    /**
     * Notifies every HR_MANAGER group address of the company that a leave travel allowance was
     * cancelled. The addresses come from configuration rather than from the document's approvers,
     * so no SystemAlertIB is attached.
     */
    public void sendMailForLeaveTravelAllowanceCancelled(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";

            String[] groupMailIDs = getGroupMailIDsToRecipient("HRMS", "HR_MANAGER", workflowEmailIB.getCompanyID());

            // Each group address is wrapped in a one-element list so the loop below reads column 0
            // the same way it reads query rows. A null or empty result leaves mailIDs empty, and
            // nothing is sent or logged.
            if (groupMailIDs != null && groupMailIDs.length > 0) {
                for (String groupMailID : groupMailIDs) {
                    ArrayList mailIDList = new ArrayList();
                    mailIDList.add(groupMailID);
                    mailIDs.add(mailIDList);
                }
            }

            // The user is resolved once and stored on the workflow object, so every recipient's
            // mail shows the same @paramUser.
            String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
            
            workflowEmailIB.setUser(user);

            for (int i = 0; i < mailIDs.size(); i++) {

                EmailLog log = new EmailLog();
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();
                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // The query runs again for each recipient with the same documentSK, so every mail
                // carries the same document fields.
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailLeaveTravelAllowanceSQl", paramsMap);

                // Column order of the row is document number, date, claim type, employee name,
                // remarks. A row with fewer columns throws IndexOutOfBoundsException, which ends
                // the whole method through the outer catch.
                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
                    if (!Utilities.isNull((String) documentList.get(0))) {
                        emailParams.put("@paramDocumentNumber", (String) documentList.get(0));
                        // documentNumber is declared outside the loop. If a later query returns no
                        // row, the number from the previous recipient is kept in the log.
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

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";
                // Subject and body are both rendered from the same emailParams, so every parameter
                // must be put before these two calls.
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE"));
                strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_CANCELLED_LEAVE_TRAVEL_ALLOWANCE");
                // Remarks is set to "Group Mail" unconditionally, so the send and log checks below
                // always pass.
                log.setRemarks("Group Mail");

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //remarks check for sending mail
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                // The subject is read back from emailContent so the log stores exactly the subject
                // that was sent.
                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Cancelled");
                // recipientName is never assigned in this method, so the log row always has an
                // empty recipient name.
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                //remarks check for logging mail
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /****************************************************************
     * Referal Letter
     ****************************************************************/

    public void sendMailForReferalLetterApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            // The next assigned roles select the approvers to notify. When none are set, the role
            // code "1000" is used instead.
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
            // mailIDs, names and personReference are read by the same index i. The second and
            // third lists must have at least as many entries as mailIDs, or get(i) throws and the
            // remaining approvers are skipped.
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

                // The alert object carries the recipient's address, name and person key next to
                // the mail content, under the "SystemAlertIBs" key.
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                personSK = (String) personReference.get(i);

                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailReferralSQl", paramsMap);

                // Referral row columns are document number, date, employee name, treatment type.
                // This query has no claim type, remarks or amount column.
                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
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
                        emailParams.put("@treatmentType", (String) documentList.get(3));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());


                emailParams.put("@paramUrl", MailUtility.getUrl());


                // RaisedPersonSK is the logged-in person who raised the action, stored as a
                // String.
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_REFERRAL_LETTER"));

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_REFERRAL_LETTER");


                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //calling for sending mail
                sendMail(emailContent);

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                // Remarks is set to empty here, and the log is written without any remarks check.
                log.setRemarks("");
                logMail(log);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /****************************************************************
     * Child Education Allowance
     ****************************************************************/

    public void sendMailForChildEducationAllowanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        // Same flow as the referral letter approval, but it reads the child education allowance
        // row and uses its submitted template.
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

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailChildEducationAllowanceSQl", paramsMap);

                // This row has six columns: number, date, claim type, employee name, remarks,
                // amount. Amount is only put when present, so the template placeholder may be left
                // unfilled.
                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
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
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramAmount", (String) documentList.get(5));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());


                emailParams.put("@paramUrl", MailUtility.getUrl());


                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_CHILD_EDUCATION_ALLOWANCE"));

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_CHILD_EDUCATION_ALLOWANCE");


                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //calling for sending mail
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
     * Notifies the document owner that the child education allowance was approved.
     */
    public void sendMailForChildEducationApproved(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
        	System.out.println(" inside sendMailForChildEducationApproved"+workflowEmailIB.getMakePayment());
        	
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

          
            HashMap queryParams = new HashMap();
            queryParams.put("partySK", workflowEmailIB.getPartySK());

            // Recipients are the rows returned for the party: column 0 is the address and column 1
            // is the name, read later at recipientName.
            mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);

            // The same person key is used for every row returned, because it comes from the
            // workflow object and not from the query.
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
                // At this point recipientName still holds the previous row's name, or empty for
                // the first row. It is overwritten below before the alert is put into
                // emailContent.
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailChildEducationAllowanceSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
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
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramAmount", (String) documentList.get(5));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                // The final approver shown in the mail is the current user, the same value as
                // @paramUser.
                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";
                // A non-breaking space is substituted for blank public remarks so the HTML body
                // still renders that cell.
                String remarks = (Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks());
                emailParams.put("@paramApproverRemarks", remarks);

                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE"));

                strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_CHILD_EDUCATION_ALLOWANCE");

                log.setRemarks("Group Mail");
                // Each owner row must have a second column, or get(1) throws and the loop ends.
                recipientName = (String) mailIdList.get(1);

                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //remarks check for sending mail
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                // The process is logged as "Approved" for every owner notified.
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                //remarks check for logging mail
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Notifies the company's BILL_PASSING group addresses that a child education allowance is
     * ready for payment, using the make-payment template.
     */
    public void sendMailForChildEducationBillPassing(WorkflowEmailIB workflowEmailIB) throws Exception {

        try {
        	System.out.println(" inside sendMailForChildEducationApproved"+workflowEmailIB.getUser());
        	
        	 
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

          	// Group addresses are wrapped as one-element lists, so the loop reads column 0 the
          	// same way as in the other group mails.
          	String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING",
                    workflowEmailIB.getCompanyID());

            if (groupMailIDs != null && groupMailIDs.length > 0) {
                for (String groupMailID : groupMailIDs) {
                    ArrayList mailIDList = new ArrayList();
                    mailIDList.add(groupMailID);
                    mailIDs.add(mailIDList);
                }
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
                // personSK and recipientName are never assigned in this method, so the alert and
                // the log carry empty values for them.
                systemAlertIB.setRecipientPersonSK(personSK);
                
                //getting the details from the table
                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                ArrayList documentLists = QueryManager.executeQuery("WorkflowMailChildEducationAllowanceSQl", paramsMap);

                if (documentLists != null && documentLists.size() > 0) {
                    ArrayList documentList = (ArrayList) documentLists.get(0);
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
                    if (!Utilities.isNull((String) documentList.get(5))) {
                        emailParams.put("@paramAmount", (String) documentList.get(5));
                    }
                }

                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());

                emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = "";
                
               
                emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE"));

                strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_CHILD_EDUCATION_ALLOWANCE");

                log.setRemarks("Group Mail");

             	// The alert's recipient name is the literal "Group Mail", because a group address
             	// has no single named person.
             	systemAlertIB.setRecipientName("Group Mail");
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);

                //remarks check for sending mail
                if (log.getRemarks().equals("Group Mail")) {
                    sendMail(emailContent);
                }

                String subject = (String) emailContent.get("MAIL.SUBJECT");

                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                // Bill passing mails are logged with the "Approved" process, the same value used
                // by the approval notification.
                log.setEmailProcess("Approved");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);

                //remarks check for logging mail
                if (log.getRemarks().equals("Group Mail")) {
                    logMail(log);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }



}
