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
     * Created eagerly when the class loads, so getInstance never returns null and every caller
     * shares this one object. The class declares no instance fields, and the methods shown keep
     * their working data in locals and in the WorkflowEmailIB argument, so concurrent callers do
     * not share per-call values through this instance.
     */
    private static HRMSMailManager _instance = new HRMSMailManager();

    public static HRMSMailManager getInstance() {
        return _instance;
    }

    /**
     * Protected rather than private, so code in this package or a subclass can still construct an
     * instance; other callers are expected to use getInstance and share the single object.
     */
    protected HRMSMailManager() {
    }
    
    /**
     * Mails every address configured for module "EFIN" and category "BILL_PASSING" of the
     * document's company, asking for payment of a hired accommodation. Each address gets its own
     * message built from the accommodation detail row and the monthly-rent and advance amounts,
     * and each send is logged as process "Approved" with remark "Group Mail". The logged recipient
     * name stays "" because nothing in this method assigns recipientName.
     */
    public void sendMailForHiredAccommodationMakePayment(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            // Holds one single-element list per group address, the same shape as rows returned by
            // the owner query elsewhere, so the send loop reads the address at index 0 in every
            // case.
            ArrayList mailIDs = new ArrayList();
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";

            // A null or empty array leaves mailIDs empty, so the loop below never runs and neither
            // a mail nor a log entry is produced; no error is raised for that case.
            String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING",
                    workflowEmailIB.getCompanyID());

            if (groupMailIDs != null && groupMailIDs.length > 0) {
                for (String groupMailID : groupMailIDs) {
                    ArrayList mailIDList = new ArrayList();
                    mailIDList.add(groupMailID);
                    mailIDs.add(mailIDList);
                }
            }

            // Resolves a person name for getPersonSK and writes it into the caller's
            // WorkflowEmailIB through setUser, so both the @paramUser placeholder here and any
            // later reader of getUser on that object see this name.
            String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
            workflowEmailIB.setUser(user);

            // Each pass builds fresh parameter and content maps, so placeholders from one
            // recipient's message never carry into the next; only mailID and documentNumber,
            // declared before the loop, survive between passes.
            for (int i = 0; i < mailIDs.size(); i++) {

                ArrayList mailIdList = (ArrayList) mailIDs.get(i);
                mailID = (String) mailIdList.get(0);

                HashMap emailParams = new HashMap();
                HashMap emailContent = new HashMap();

                // A new Recipient with a single address per pass means each group member receives
                // a separate message rather than one mail addressed to all.
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // The detail query runs inside the loop with the same documentSK on every pass, so
                // every group member's message is filled from the same data; only the first
                // returned row is read.
                ArrayList hiredAccommodationLists = QueryManager.executeQuery("HiredAccommoationDetailSQL", paramsMap);
                
                // Columns are read by fixed position 0 to 16, so a row with fewer than 17 columns
                // makes get throw IndexOutOfBoundsException, which the outer catch prints and
                // which ends the loop. A null or empty result leaves every accommodation
                // placeholder out of the map, though the amounts below are still queried.
                if (hiredAccommodationLists != null && hiredAccommodationLists.size() > 0) {
                    ArrayList hiredAccommodationList = (ArrayList) hiredAccommodationLists.get(0);
                    // Column 0 serves both as the accommodation code placeholder and as the
                    // document number written to the log. When Utilities.isNull is true for it,
                    // documentNumber keeps the value from the previous pass, or "" on the first
                    // pass.
                    if (!Utilities.isNull((String) hiredAccommodationList.get(0))) {
                        emailParams.put("@paramAccommodationCode",
                                (String) hiredAccommodationList.get(0));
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
                    // Address lines two and three, for both the accommodation and the owner, are
                    // always put into the map, as "" when isNull is true, whereas the other
                    // columns are simply omitted in that case.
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
                    // Zip code, country, state and city columns follow the same rule as the first
                    // address line: they are added only when present, so the template receives no
                    // key for an empty one.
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
                // paramsMap still holds documentSK, and adding chargeTypeID restricts the amount
                // query to one charge type. Because put replaces the value, the second query below
                // runs with "AdvanceAmount" and the same documentSK.
                paramsMap.put("chargeTypeID", "MonthlyRent");
                ArrayList monthRentList = QueryManager.executeQuery("HiredAccommodationAmountSQL", paramsMap);
                if(monthRentList != null && monthRentList.size()>0){
                    ArrayList row = (ArrayList)monthRentList.get(0);
                    if (!Utilities.isNull((String) row.get(0))) {
                        // The amount arrives as a String and is parsed with Double.valueOf before
                        // Utilities.displayMoney formats it; "2500" becomes 2500.0 before
                        // formatting. Text that is not a number throws NumberFormatException,
                        // which the outer catch prints, ending the loop for the remaining
                        // recipients.
                        emailParams.put("@paramMonthlyRent",Utilities.displayMoney(Double.valueOf((String) row.get(0)).doubleValue()));
                    }
                }
                
                // Runs the same amount query a second time for the advance; if it returns no row,
                // or an empty first column, @paramAdvanceAmount is left out of the map.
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
                // The subject is rendered from the raw values, while the body below uses an
                // HTML-escaped copy; a description such as A & B therefore appears as A & B in the
                // subject and as A &amp; B in the HTML source of the body.
                emailContent.put("MAIL.SUBJECT", (MailUtility.parseMailData(emailParams,
                        "SUBJECT", "MAIL_MAKE_PAYMENT_HIRED_ACCOMMODATION")));
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                MessageText message = new MessageText();
                message.setMessageType("html");
                // htmlEscaped returns a new map, so emailParams keeps its raw values, and the
                // subject already stored in emailContent is unaffected by the escaping.
                String strMessage = MailUtility.parseMailData(htmlEscaped(emailParams), "MESSAGE",
                        "MAIL_MAKE_PAYMENT_HIRED_ACCOMMODATION");

                message.setMessage(strMessage);

                // MAIL.RECIPIENT, MAIL.SUBJECT and MAIL.BODY are the keys every method here fills
                // before sendMail; this method adds no SystemAlertIBs or RaisedPersonSK entry to
                // the content map.
                emailContent.put("MAIL.BODY", message);
                /* Send the mail */
                sendMail(emailContent);
                /* To display the mail content in email manager */
                String subject = (String) emailContent.get("MAIL.SUBJECT");
                // The log entry is built only after sendMail returns; if sendMail throws, the
                // catch skips the log for this recipient and for every later one.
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
            // Any exception from the queries, parsing, sending or logging is printed and swallowed
            // here, so the declared throws Exception is never reached from inside the try and the
            // caller cannot tell that some recipients were skipped.
            e.printStackTrace();
        }
    }
    
    
    /**
     * Notifies each member of the next assigned role that an accommodation request awaits
     * approval, with one message, one SystemAlertIB and one "ForApproval" log entry per address.
     * Addresses, names and person SKs come from three inherited lookups whose lists are matched by
     * position.
     */
    public void sendMailForAccommodationRequestApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            String nextAssignedRole = "";

            // When no next role is set, the fixed role value "1000" is passed to getMailID;
            // otherwise the roles object's toString supplies the value.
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
            ArrayList names = new ArrayList();

            // names, mailIDs and personReference are read as parallel lists with the same index i;
            // names and personReference need at least as many entries as mailIDs, or get throws
            // IndexOutOfBoundsException and the catch ends the loop.
            names = getRecepientName(workflowEmailIB);
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

            ArrayList personReference = new ArrayList();
            personReference = getPersonReference(workflowEmailIB);

            // One pass per approver address; the number of messages sent equals the size of the
            // getMailID result, and an empty result sends nothing.
            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = (String) mailIDs.get(i);
                recipientName = (String) names.get(i);
                personSK = (String) personReference.get(i);

                HashMap emailParams = new HashMap();
                HashMap emailContent = new HashMap();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);

                // A SystemAlertIB per recipient carries the address, name and person SK; it
                // reaches sendMail under the "SystemAlertIBs" key together with RaisedPersonSK,
                // the login person converted to a String.
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientName(recipientName);
                systemAlertIB.setRecipientPersonSK(personSK);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // WorkflowAccommodationRequestSQL is read by position: 0 request number, also
                // logged as the document number; 1 employee id; 2 employee name; 3 type id; 4
                // description; 5 requested date. Columns for which isNull is true are left out of
                // the map.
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
               
                // The user, URL and, below, the raised-by and alert entries are added even when
                // the detail query returned nothing, so the template always receives these keys.
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                emailContent.put("SystemAlertIBs", systemAlertIB);
                // The subject takes the raw values; the body below is rendered from the escaped
                // copy returned by htmlEscaped, as in the make-payment method.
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
                // documentNumber holds column 0 of the request row from this or an earlier pass,
                // and recipientName the name matched to this address by index.
                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                // "ForApproval" marks the log entry as a pending-approval notice; the approved
                // methods in this class log "Approved" instead.
                log.setEmailProcess("ForApproval");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");
                logMail(log);
            }
        } catch (Exception e) {
            // As in the other methods, the exception is printed and swallowed, so approvers after
            // a failing one receive nothing.
            e.printStackTrace();
        }
    }
    
    /**
     * Sends the accommodation request decision to the document owner and, when the status is
     * exactly "Approved", also to the group addresses for the document's module name and category
     * "ACCOMMODATION_REQUEST". Owner and group addresses are collected in one map under "OWNER"
     * and "GROUP" and processed by one loop body that differs only in alert and log details.
     */
    public void sendMailForAccommodationRequestApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
        try {
            
            HashMap queryParams = new HashMap();
            // The owner query is keyed on partySK from the WorkflowEmailIB; its rows are read with
            // the address at index 0 and the name at index 1.
            queryParams.put("partySK", workflowEmailIB.getPartySK());
            
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";
            
            ArrayList groupMails = new ArrayList();
            HashMap<String,ArrayList>mailIDs = new HashMap<String,ArrayList>();
            
            ArrayList ownerMailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
            
            // The literal comes first, so a null status is simply not "Approved" and yields no
            // group recipients; any other status leaves the GROUP list empty and only the owner is
            // mailed.
            if("Approved".equals(workflowEmailIB.getStatus())){
                String[] groupMailIDs = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(), "ACCOMMODATION_REQUEST", workflowEmailIB.getCompanyID());

                // Each group address is wrapped in a single-element list so group entries have the
                // same shape as owner rows and the loop can read index 0 from either.
                if (groupMailIDs != null && groupMailIDs.length > 0) {
                    for (String groupMailID : groupMailIDs) {
                        ArrayList mailIDList = new ArrayList();
                        mailIDList.add(groupMailID);
                        groupMails.add(mailIDList);
                    }
                }
            }
            
            // A HashMap does not fix key order, so owner and group mails may be sent in either
            // order; each key is visited once in the loop below.
            mailIDs.put("OWNER", ownerMailIDs);
            mailIDs.put("GROUP", groupMails);

            ArrayList mails = new ArrayList();
            
            for (String key : mailIDs.keySet()) {

                if (key.equals("OWNER")) {
                    mails = mailIDs.get("OWNER");
                } else {
                    mails = mailIDs.get("GROUP");
                }

                // Iterates the list chosen for the current key; every entry yields one message,
                // one alert and one log entry.
                for (int i = 0; i < mails.size(); i++) {

                    // The log is created at the top of the pass because the branch below sets its
                    // remarks: "" for an owner and "Group Mail" for a group address.
                    EmailLog log = new EmailLog();
                    ArrayList mailIdList = (ArrayList) mails.get(i);
                    mailID = (String) mailIdList.get(0);

                    SystemAlertIB systemAlertIB = new SystemAlertIB();
                    systemAlertIB.setEmailID(mailID);
                    
                    // Owner rows provide the recipient name at index 1, so it is read only in this
                    // branch; group lists hold just the address and reading index 1 there would
                    // throw. The alert's person SK is the same getRecipientPersonSK value for
                    // every owner row.
                    if (key.equals("OWNER")) {
                        mails = mailIDs.get("OWNER");
                        recipientName = (String) mailIdList.get(1);
                        log.setRemarks("");
                        personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                        systemAlertIB.setRecipientPersonSK(personSK);
                        systemAlertIB.setRecipientName(recipientName);
                    } else {
                        mails = mailIDs.get("GROUP");
                        // Group alerts carry the name "Group Mail" and no person SK, since a
                        // configured group address is not tied to one person.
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
                    // The request details are queried again on every pass with the same
                    // documentSK, so owner and group messages carry identical document values.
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
                    
                    // Status, URL and user are added after the remarks, for both owner and group
                    // messages; the status is whatever the WorkflowEmailIB holds, not only
                    // "Approved".
                    emailParams.put("@paramApproverRemarks", remarks);
                    emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                    emailParams.put("@paramUrl", MailUtility.getUrl());
                    emailParams.put("@paramUser", workflowEmailIB.getUser());
                    emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB
                            .getLoginPersonSK()));
                    emailContent.put("SystemAlertIBs", systemAlertIB);
                    // The subject is rendered from the unescaped map, so non-blank remarks
                    // containing < or & reach the subject exactly as typed.
                    emailContent.put("MAIL.SUBJECT", (MailUtility.parseMailData(emailParams,
                            "SUBJECT", "MAIL_APPROVE_ACCOMMODATION_REQUEST")));
                    MessageText message = new MessageText();
                    message.setMessageType("html");
                    // htmlEscaped would turn the "&nbsp;" placeholder into "&amp;nbsp;", which
                    // renders as the visible text &nbsp;. For blank remarks the unescaped
                    // placeholder is put back so the body shows a non-breaking space, while
                    // non-blank remarks stay escaped, so Needs <review> becomes Needs
                    // &lt;review&gt;.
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
                    // Log fields are filled only after sendMail returns; documentNumber comes from
                    // column 0 of the request row, or keeps an earlier pass's value when that
                    // column is empty.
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

    private static HashMap htmlEscaped(HashMap params) {
        HashMap escaped = new HashMap();
        // Iterates the keys of the argument map; an empty map yields an empty copy.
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
        // The builder starts at the input length and grows as entities are appended, so the result
        // is never shorter than the input: the three characters a<b become the six characters
        // a&lt;b.
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Characters other than the five cases, including non-ASCII ones, are appended
            // unchanged; the loop works on UTF-16 units, and neither half of a surrogate pair
            // matches a case, so such pairs pass through intact.
            switch (c) {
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

	/**
	 * This method sends notification after an allocation request is submitted for approval.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForAllocationRequestApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
		// Same shape as the accommodation request approval: role-based recipients matched by
		// index, and one message, alert and "ForApproval" log per address, rendered from template
		// MAIL_SUBMITTED_ALLOCATION_REQUEST.
		try {
			String nextAssignedRole = "";
			// If no next role is assigned, role id 1000 is used as the default
			if(workflowEmailIB.getNextAssignedRoles()==null)
			{
				nextAssignedRole = "1000";
			}
			else
			{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<>();
			// getMailID receives the role value chosen above together with the whole
			// WorkflowEmailIB; the size of its result decides how many messages are sent.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);

			// names and personReference are indexed with the same i as mailIDs, so all three lists
			// must line up entry for entry; a shorter list throws and ends the loop through the
			// catch.
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				personSK = (String) personReference.get(i);
				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// WorkflowMailAccommodationAllocationSQL positions used here: 0 allocation number,
				// also logged as the document number; 1 employee id; 2 employee name; 4 allocation
				// date; 5 accommodation request number; 6 description. Column 3 is not read.
				ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailAccommodationAllocationSQL", paramsMap);
				if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
					ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
					if (!Utilities.isNull((String) allocationRequestList.get(0))) {
						emailParams.put("@allocationNumber", (String) allocationRequestList.get(0));
						documentNumber = (String) allocationRequestList.get(0);
					}
					if (!Utilities.isNull((String) allocationRequestList.get(1))) {
						emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(1));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(2));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(4))) {
						emailParams.put("@allocationDate", (String) allocationRequestList.get(4));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(5))) {
						emailParams.put("@accommodationRequestNumber", (String) allocationRequestList.get(5));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(6))) {
						emailParams.put("@accommodationDescription", (String) allocationRequestList.get(6));
					}
				}
				// Status, URL and user are put even when the query returned no row, so the
				// template always receives these three keys, although their values may be null.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_ALLOCATION_REQUEST"));

				// Message
				MessageText message = new MessageText();
				// The body is sent as HTML, so template markup and entities such as "&nbsp;" are
				// rendered rather than shown literally.
				message.setMessageType("html");
				// The body is rendered from emailParams itself with no escaping step, so values
				// from the query and the WorkflowEmailIB reach the HTML exactly as stored, unlike
				// the accommodation request methods above.
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_ALLOCATION_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);
				
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				// Each log records the allocation number as the document number, or "" when no
				// pass has yet seen a non-empty column 0.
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
	 * This method sends notification after an allocation request is approved.
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForAllocationRequestApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		// Mails each document owner row that the allocation request was approved. Owner rows give
		// the address at index 0 and the name at index 1, and the alert's person SK is the single
		// getRecipientPersonSK value shared by every row.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			// If the owner query returns no rows, no mail is sent and nothing is logged.
			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);

				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);

				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				// personSK is the same for every owner row because it comes from the
				// WorkflowEmailIB, not from the row.
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// The allocation details are queried again for each owner row with the same
				// documentSK, using the same column positions as the submission method.
				ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailAccommodationAllocationSQL", paramsMap);
				if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
					ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
					if (!Utilities.isNull((String) allocationRequestList.get(0))) {
						emailParams.put("@allocationNumber", (String) allocationRequestList.get(0));
						documentNumber = (String) allocationRequestList.get(0);
					}
					if (!Utilities.isNull((String) allocationRequestList.get(1))) {
						emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(1));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(2))) {
						emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(2));
					}
					if (!Utilities.isNull((String) allocationRequestList.get(4))) {
						emailParams.put("@allocationDate", (String) allocationRequestList.get(4));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(5))) {
						emailParams.put("@accommodationRequestNumber", (String) allocationRequestList.get(5));
					}

					if (!Utilities.isNull((String) allocationRequestList.get(6))) {
						emailParams.put("@accommodationDescription", (String) allocationRequestList.get(6));
					}
				}

				// Blank remarks become "&nbsp;"; non-blank remarks go into subject and HTML body
				// without escaping, because this method builds the body from emailParams directly.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
				        : workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);

				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_ALLOCATION_REQUEST"));

				// Message
				MessageText message = new MessageText();
				message.setMessageType("html");
				// Subject and body use the same category, MAIL_APPROVE_ALLOCATION_REQUEST; the
				// template must accept @paramApproverRemarks, which the submission template is
				// never given.
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_ALLOCATION_REQUEST");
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
	 * This method sends notification after Submission of career management workflow
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForCareerManagementApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
		// Role-based notification for a submitted career management document. The log's document
		// number is the String form of the document SK, while the template receives the separate
		// getDocumentNumber value as @paramDocumentNumber.
		try {
			String nextAssignedRole = "";
			// If no next role is assigned, role id 1000 is used as the default
			if(workflowEmailIB.getNextAssignedRoles()==null)
			{
				nextAssignedRole = "1000";
			}
			else
			{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList<>();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			// documentNumber is fixed once before the loop, so every log entry carries the same
			// String form of the SK, independent of any query result.
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) names.get(i);
				personSK = (String) personReference.get(i);
				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// WorkflowMailCareerManagementSQL positions: 0 employee id, 1 name, 2 transition
				// type, 3 from date, 4 role description, 5 field station, 6 grade; only the first
				// row is read.
				ArrayList careerManagementList = QueryManager.executeQuery("WorkflowMailCareerManagementSQL", paramsMap);

				if (careerManagementList != null && careerManagementList.size() > 0) {
					ArrayList careerManagementRow = (ArrayList) careerManagementList.get(0);

					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) careerManagementRow.get(0));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeName", (String) careerManagementRow.get(1));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@transitionType", (String) careerManagementRow.get(2));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramFromDate", (String) careerManagementRow.get(3));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@roledescription", (String) careerManagementRow.get(4));//RoleDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@fieldStation", (String) careerManagementRow.get(5));//fieldStationDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@grade", (String) careerManagementRow.get(6));//GradeDescription
					}
					else
						emailParams.put("@grade", "");//GradeDescription
				}
				// @paramDocumentNumber comes from the WorkflowEmailIB, not from the query, and is
				// put even when the query returned nothing.
				emailParams.put("@paramDocumentNumber", workflowEmailIB.getDocumentNumber());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				// RaisedPersonSK and the alert go into the content map before the subject is
				// rendered; their order relative to parseMailData does not matter because
				// parseMailData only receives emailParams.
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_CARRER_MANAGEMENT"));

				// Message
				MessageText message = new MessageText();
				message.setMessageType("html");
				// Subject and body both use the category MAIL_SUBMITTED_CARRER_MANAGEMENT, passed
				// as written here; the category string must match the stored template name exactly
				// or a different template is looked up.
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_CARRER_MANAGEMENT");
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
	 * This method sends notification after Approval of career management workflow
	 * 
	 * @param workflowEmailIB
	 * @throws Exception
	 */
	public void sendMailForCareerManagementApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		// Mails each document owner that the career management document was approved, taking
		// address and name from the owner query and the person SK from getRecipientPersonSK, and
		// logging "Approved" against the document SK.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			// As in the submission method, the logged document number is the SK as a String and is
			// set once for all owner rows.
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

			for (int i = 0; i < mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				recipientName = (String) mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				HashMap<String, Object> emailParams = new HashMap<>();
				HashMap<String, Object> emailContent = new HashMap<>();
				// To address
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// The detail query is repeated per owner row with the same documentSK and the same
				// column positions as the submission method.
				ArrayList careerManagementList = QueryManager.executeQuery("WorkflowMailCareerManagementSQL", paramsMap);

				if (careerManagementList != null && careerManagementList.size() > 0) {
					ArrayList careerManagementRow = (ArrayList) careerManagementList.get(0);

					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeId", (String) careerManagementRow.get(0));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramEmployeeName", (String) careerManagementRow.get(1));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@transitionType", (String) careerManagementRow.get(2));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@paramFromDate", (String) careerManagementRow.get(3));
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@roledescription", (String) careerManagementRow.get(4));//RoleDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@fieldStation", (String) careerManagementRow.get(5));//fieldStationDescription
					}
					if (!Utilities.isNull((String) careerManagementRow.get(0))) {
						emailParams.put("@grade", (String) careerManagementRow.get(6));//GradeDescription
					}
					else
						emailParams.put("@grade", " ");//GradeDescription
				}

				// Blank remarks are replaced by "&nbsp;" so the HTML remarks placeholder is never
				// empty.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
				        : workflowEmailIB.getPublicRemarks();
				emailParams.put("@paramApproverRemarks", remarks);

				// The document number, status, user and URL come from the WorkflowEmailIB and are
				// present whether or not the detail query returned a row.
				emailParams.put("@paramDocumentNumber", workflowEmailIB.getDocumentNumber());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Subject
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_CARRER_MANAGEMENT"));

				// Message
				MessageText message = new MessageText();
				message.setMessageType("html");
				// The body is rendered from the unescaped map, so non-blank remarks enter the HTML
				// as typed; only the blank case gets the "&nbsp;" placeholder.
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_CARRER_MANAGEMENT");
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
	 * Notifies each member of the next assigned role that a commutation entry was submitted,
	 * filling employee, percentage, date and amount from WorkflowMailCommutationSQL and logging
	 * each send as "ForApproval" against the document SK.
	 */
	public void sendMailForCommutationApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    	try {
    		String nextAssignedRole = "";
    		// Fall back to role "1000" when no next role is assigned
    		if(workflowEmailIB.getNextAssignedRoles()==null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
    		}

    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		ArrayList<?> mailIDs = new ArrayList<>();
    			// The three recipient lookups run once before the loop and are matched by index
    			// inside it.
    			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
    		ArrayList names = new ArrayList<>();
    			names = getRecepientName(workflowEmailIB);
    		ArrayList personReference = new ArrayList<>();
				personReference = getPersonReference(workflowEmailIB);
				for(int i=0;i<mailIDs.size();i++){
					mailID = (String)mailIDs.get(i);
					recipientName = (String)names.get(i);
					personSK = (String)personReference.get(i);
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
		            recipient.addRecipient(mailID);
		            emailContent.put("MAIL.RECIPIENT", recipient);
		            SystemAlertIB systemAlertIB = new SystemAlertIB();
		            	systemAlertIB.setEmailID(mailID);
		            	systemAlertIB.setRecipientName(recipientName);
		            	systemAlertIB.setRecipientPersonSK(personSK);
		            HashMap paramsMap = new HashMap<>();
		            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
					// WorkflowMailCommutationSQL positions: 0 employee id, 1 name, 2 percentage, 3
					// date, 4 amount; the percentage is passed through as text while the amount is
					// parsed and formatted.
					ArrayList commutationList = QueryManager.executeQuery("WorkflowMailCommutationSQL",paramsMap);
					    // documentNumber is set inside the loop from the SK, so it is the same on
					    // every pass and does not depend on the query result.
					    documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
					if(commutationList!=null && commutationList.size()>0){
						ArrayList commutationRow = (ArrayList) commutationList.get(0);
					    if(!Utilities.isNull((String)commutationRow.get(0))){
					    	emailParams.put("@paramEmployeeId", (String)commutationRow.get(0));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(1))){
					    	emailParams.put("@paramEmployeeName", (String)commutationRow.get(1));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(2))){
					    	emailParams.put("@commutationPercentage", (String)commutationRow.get(2));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(3))){
					    	emailParams.put("@commutationDate", (String)commutationRow.get(3));
					    }
					    if(!Utilities.isNull((String)commutationRow.get(4))){
					    	// Column 4 is parsed with Double.valueOf and formatted by
					    	// displayMoney; a non-numeric value throws and, through the catch,
					    	// stops mail to the remaining approvers.
					    	emailParams.put("@commutationAmount", Utilities.displayMoney(Double.valueOf((String)commutationRow.get(4)).doubleValue()));
					    }
					}
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					// Subject and body share the category MAIL_SUBMITTED_COMMUTATION and are
					// rendered from the same unescaped map.
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_COMMUTATION"));
			    		MessageText message = new MessageText();
			    		message.setMessageType("html");
			    		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_COMMUTATION");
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
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /*--------sending mail to doc initiator -- approved of commutation entry---------*/
    public void sendMailForCommutationApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    	// Approved commutations take one of two paths decided by getMakePayment: "makePayment"
    	// mails the "EFIN"/"BILL_PASSING" group addresses with the make-payment template, and any
    	// other value, including null, mails the document owner rows with the approval template
    	// and remarks.
    	try {
    		ArrayList mailIDs = new ArrayList<>();
    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		if("makePayment".equals(workflowEmailIB.getMakePayment())){
    			String[] groupMailIDs;
    			// Group addresses are wrapped as single-element lists so both paths yield entries
    			// whose index 0 is the address.
    			groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
    			if (groupMailIDs != null && groupMailIDs.length > 0) {
    				for(String groupMailID : groupMailIDs){
    					ArrayList mailIDList = new ArrayList<>();
    					mailIDList.add(groupMailID);
    					mailIDs.add(mailIDList);
    				}
    			}			
    			// Only the payment path replaces the caller's user with the name found for
    			// getPersonSK; the owner path keeps whatever user the WorkflowEmailIB already had.
    			String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
    			workflowEmailIB.setUser(user);
    		}else{
    			HashMap queryParams = new HashMap<>();
	    			queryParams.put("partySK",workflowEmailIB.getPartySK());
				// The owner path replaces mailIDs with the query result; each row is read with the
				// address at index 0 and, in the branch below, the name at index 1.
				mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
    		}
				for(int i=0;i<mailIDs.size();i++){
					// The log is created at the top of each pass because the template branch below
					// sets its remarks before the mail is sent.
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mailIDs.get(i);
					mailID = (String)mailIdList.get(0);
					// documentNumber and personSK are recomputed on each pass from the
					// WorkflowEmailIB, so they are identical for every recipient.
					documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					SystemAlertIB systemAlertIB = new SystemAlertIB();
						systemAlertIB.setEmailID(mailID);
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
			            recipient.addRecipient(mailID);
			            emailContent.put("MAIL.RECIPIENT", recipient);
			        HashMap paramsMap = new HashMap<>();
			            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
					// The commutation details are queried again per recipient with the same
					// documentSK and read with the same column positions as the submission method.
					ArrayList commutationList = QueryManager.executeQuery("WorkflowMailCommutationSQL",paramsMap);
						if(commutationList!=null && commutationList.size()>0){
							ArrayList commutationRow = (ArrayList) commutationList.get(0);
							if(!Utilities.isNull((String)commutationRow.get(0))){
						    	emailParams.put("@paramEmployeeId", (String)commutationRow.get(0));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(1))){
						    	emailParams.put("@paramEmployeeName", (String)commutationRow.get(1));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(2))){
						    	emailParams.put("@commutationPercentage", (String)commutationRow.get(2));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(3))){
						    	emailParams.put("@commutationDate", (String)commutationRow.get(3));
						    }
						    if(!Utilities.isNull((String)commutationRow.get(4))){
						    	emailParams.put("@commutationAmount", Utilities.displayMoney(Double.valueOf((String)commutationRow.get(4)).doubleValue()));
						    }
						}
						emailParams.put("@paramStatus", workflowEmailIB.getStatus());
						emailParams.put("@paramUser", workflowEmailIB.getUser());
						emailParams.put("@paramUrl", MailUtility.getUrl());
						MessageText message = new MessageText();
				    		message.setMessageType("html");
				    		String strMessage = "";
				    	//Email Logging
				    	if("makePayment".equals(workflowEmailIB.getMakePayment())){
				    			// On the payment path the alert gets the name "Group Mail" and no
				    			// person SK, and recipientName stays "" for the log, because group
				    			// entries have no name column.
				    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_COMMUTATION"));
				    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_COMMUTATION");
				    			log.setRemarks("Group Mail");
				    			systemAlertIB.setRecipientName("Group Mail");
				    	}else{
				    		// Non-blank remarks are escaped with escapeHtml before reaching both
				    		// subject and body, so R&D approved becomes R&amp;D approved; blank
				    		// ones become the unescaped "&nbsp;" so the HTML body shows a
				    		// non-breaking space.
				    		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":escapeHtml(workflowEmailIB.getPublicRemarks());
				    			emailParams.put("@paramApproverRemarks", remarks);
				    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_COMMUTATION"));
				    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_COMMUTATION");
				    		  	// Reading index 1 relies on owner rows having a name column; this
				    		  	// line is reached only on the owner path, where mailIdList came
				    		  	// from the owner query.
				    		  	recipientName = (String)mailIdList.get(1);
				    		  	log.setRemarks("");
				    		  	personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				    		  	systemAlertIB.setRecipientPersonSK(personSK);
				    		  	systemAlertIB.setRecipientName(recipientName);
			    		}
				    	// RaisedPersonSK and the alert are stored after the branch because the
				    	// branch decides the alert's name and person SK.
				    	emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
						emailContent.put("SystemAlertIBs", systemAlertIB);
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
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Role-based notification for a submitted leave encashment, with one message, alert and
     * "ForApproval" log per approver, and the document SK as the logged document number.
     */
    public void sendMailForLeaveEncashmentApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    	try {
    		String nextAssignedRole = "";
    		// Fall back to role "1000" when no next role is assigned
    		if(workflowEmailIB.getNextAssignedRoles()==null){
    			nextAssignedRole = "1000";
    		}else{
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
    		ArrayList personReference = new ArrayList<>();
    			personReference = getPersonReference(workflowEmailIB);
    		// The logged document number is computed once before the loop from the SK and shared
    		// by every log entry.
    		documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
				for(int i=0;i<mailIDs.size();i++){
					// The alert is filled as soon as the address, name and person SK for index i
					// are read; names and personReference must be at least as long as mailIDs.
					SystemAlertIB systemAlertIB = new SystemAlertIB();
						mailID = (String)mailIDs.get(i);
						recipientName = (String)names.get(i);
						personSK = (String)personReference.get(i);
						systemAlertIB.setEmailID(mailID);
						systemAlertIB.setRecipientName(recipientName);
						systemAlertIB.setRecipientPersonSK(personSK);
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
		            recipient.addRecipient(mailID);
		            emailContent.put("MAIL.RECIPIENT", recipient);
		            HashMap paramsMap = new HashMap<>();
		            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// WorkflowMailLeaveEncashmentSQL positions: 0 employee id, 1 name, 2 encashment
				// date, 3 net pay; net pay is parsed as a double and formatted, so an unparseable
				// value ends the loop through the catch.
				ArrayList leaveEncahmentList = QueryManager.executeQuery("WorkflowMailLeaveEncashmentSQL",paramsMap);
					if(leaveEncahmentList!=null && leaveEncahmentList.size()>0){
						ArrayList leaveEncahmentRow = (ArrayList) leaveEncahmentList.get(0);
						if(!Utilities.isNull((String)leaveEncahmentRow.get(0))){
					    	emailParams.put("@paramEmployeeId", (String)leaveEncahmentRow.get(0));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(1))){
					    	emailParams.put("@paramEmployeeName", (String)leaveEncahmentRow.get(1));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(2))){
					    	emailParams.put("@encashmentDate", (String)leaveEncahmentRow.get(2));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(3))){
					    	emailParams.put("@netPay", Utilities.displayMoney(Double.valueOf((String)leaveEncahmentRow.get(3)).doubleValue()));
					    }
					}
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					// The subject and the body use category MAIL_SUBMITTED_LEAVE_ENCASHMENT with
					// the same unescaped map.
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_LEAVE_ENCASHMENT"));
			    		MessageText message = new MessageText();
			    		message.setMessageType("html");
			    		String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_LEAVE_ENCASHMENT");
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
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /*--------sending mail to doc initiator -- approved of leave encashment entry---------*/
    public void sendMailForLeaveEncahmentApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    	// Approved leave encashment follows the commutation pattern: the "makePayment" flag sends
    	// to the "EFIN"/"BILL_PASSING" group with the make-payment template, and otherwise the
    	// document owner rows get the approval template with remarks.
    	try {
    		ArrayList mailIDs = new ArrayList<>();
    		String mailID = "";
    		String recipientName = "";
    		String documentNumber = "";
    		String personSK = "";
    		if("makePayment".equals(workflowEmailIB.getMakePayment())){
    			String[] groupMailIDs;
    			groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
    			if (groupMailIDs != null && groupMailIDs.length > 0) {
    				for(String groupMailID : groupMailIDs){
    					ArrayList mailIDList = new ArrayList<>();
    					mailIDList.add(groupMailID);
    					mailIDs.add(mailIDList);
    				}
    			}			
    			// Only on the payment path is the caller's user replaced with the name found for
    			// getPersonSK, which then fills @paramUser.
    			String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
    			workflowEmailIB.setUser(user);
    		}else{
    			HashMap queryParams = new HashMap<>();
	    			queryParams.put("partySK",workflowEmailIB.getPartySK());
				mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
    		}
    		// The logged document number is the SK as a String, set once for every recipient on
    		// either path.
    		documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
				for(int i=0;i<mailIDs.size();i++){
					EmailLog log = new EmailLog();
					HashMap<Object,Object> params = new HashMap<>();
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					ArrayList mailIdList = (ArrayList) mailIDs.get(i);
					mailID = (String)mailIdList.get(0);
					systemAlertIB.setEmailID(mailID);
			    	// The alert name and the log remarks are chosen up front for this recipient;
			    	// the same getMakePayment test is repeated below to pick the template.
			    	if("makePayment".equals(workflowEmailIB.getMakePayment())){
			    			log.setRemarks("Group Mail");
			    			systemAlertIB.setRecipientName("Group Mail");
			    	}else{
			    		  	personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
			    		  	systemAlertIB.setRecipientPersonSK(personSK);
			    		  	// The name comes from index 1 of an owner row, read only on the owner
			    		  	// path; on the payment path recipientName stays "" for the log.
			    		  	recipientName = (String)mailIdList.get(1);
			    		  	log.setRemarks("");
			    		  	systemAlertIB.setRecipientName(recipientName);
		    		}
					HashMap<String, Object> emailParams = new HashMap<>();
					HashMap<String, Object> emailContent = new HashMap<>();
					Recipient recipient = new Recipient();
			            recipient.addRecipient(mailID);
			            emailContent.put("MAIL.RECIPIENT", recipient);
			        HashMap paramsMap = new HashMap<>();
			            paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
					// The leave encashment details are re-queried per recipient with the same
					// documentSK and column positions as the submission method.
					ArrayList leaveEncahmentList = QueryManager.executeQuery("WorkflowMailLeaveEncashmentSQL",paramsMap);
					if(leaveEncahmentList!=null && leaveEncahmentList.size()>0){
						ArrayList leaveEncahmentRow = (ArrayList) leaveEncahmentList.get(0);
						if(!Utilities.isNull((String)leaveEncahmentRow.get(0))){
					    	emailParams.put("@paramEmployeeId", (String)leaveEncahmentRow.get(0));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(1))){
					    	emailParams.put("@paramEmployeeName", (String)leaveEncahmentRow.get(1));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(2))){
					    	emailParams.put("@encashmentDate", (String)leaveEncahmentRow.get(2));
					    }
					    if(!Utilities.isNull((String)leaveEncahmentRow.get(3))){
					    	emailParams.put("@netPay", Utilities.displayMoney(Double.valueOf((String)leaveEncahmentRow.get(3)).doubleValue()));
					    }
					}
					emailParams.put("@paramStatus", workflowEmailIB.getStatus());
					emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailParams.put("@paramUrl", MailUtility.getUrl());
					emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
					emailContent.put("SystemAlertIBs", systemAlertIB);
					MessageText message = new MessageText();
			    		message.setMessageType("html");
			    		String strMessage = "";
			    	// The template pair follows the same test as the recipient list:
			    	// MAIL_MAKE_PAYMENT_LEAVE_ENCASHMENT for group addresses,
			    	// MAIL_APPROVE_LEAVE_ENCASHMENT plus remarks for owners.
			    	if("makePayment".equals(workflowEmailIB.getMakePayment())){
			    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_LEAVE_ENCASHMENT"));
			    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_LEAVE_ENCASHMENT");
			    	}else{
			    		// Empty remarks become "&nbsp;" in the HTML body. Other remarks are
			    		// escaped.
			    		String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":escapeHtml(workflowEmailIB.getPublicRemarks());
			    			emailParams.put("@paramApproverRemarks", remarks);
			    			emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LEAVE_ENCASHMENT"));
			    		strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LEAVE_ENCASHMENT");
		    		}
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY", message);
					// One send and one log per entry in mailIDs; an exception from sendMail skips
					// the log and every later recipient through the catch.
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
		}catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * Escapes the five HTML-special characters, so "a<b & 'c'" becomes "a&lt;b &amp; &#39;c&#39;".
     * text must not be null because its length is read first, and callers reach it only after
     * Utilities.isNull rejects the value.
     */
    private static String escapeHtml(String text) {
    	// Sized to the input length as a starting capacity; the builder grows whenever an entity
    	// replaces a character, so the result can be up to six times the input length, as when
    	// every character is a double quote.
    	StringBuilder sb = new StringBuilder(text.length());
    	// toCharArray copies the text and the loop walks it by UTF-16 unit; characters other than
    	// the five special ones are appended unchanged, so text without them comes back identical.
    	for (char c : text.toCharArray()) {
    		switch (c) {
    			// The & must map to &amp; in this same single pass, so entities produced for the
    			// other characters are never escaped again.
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



	/**
	 * Role-based notification for a submitted employee pension document, filling earnings,
	 * deductions and net pay from WorkflowMailEmployeePensionSQL and logging each send as
	 * "ForApproval" against the document SK.
	 */
	public void sendMailForEmployeePensionApproval(WorkflowEmailIB workflowEmailIB) throws Exception { 
		try {			
			String nextAssignedRole = "";	
			String recipientName = "";
			String documentNumber = "";
			String mailID = "";
			String personSK = "";
			
			if(workflowEmailIB.getNextAssignedRoles()==null){
				// String.valueOf of the literal returns the same "1000" text the other methods use
				// as the default role.
				nextAssignedRole = String.valueOf("1000");							
			}else{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(nextAssignedRole,workflowEmailIB);
			
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
			for(int i=0; i<mailIDs.size(); i++) {
				mailID = (String)mailIDs.get(i);
				recipientName = (String)names.get(i);
				personSK = (String)personReference.get(i);				
			
				HashMap emailParams = new HashMap();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap =new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// WorkflowMailEmployeePensionSQL positions: 0 employee id, 1 name, 2 earnings, 3
				// deductions, 4 net pay. The three amounts are parsed as doubles and formatted by
				// displayMoney, so one unparseable amount ends the loop through the catch.
				ArrayList pensionList = QueryManager.executeQuery("WorkflowMailEmployeePensionSQL",paramsMap);

				if(pensionList!=null && pensionList.size()>0){
					ArrayList pensionRow = (ArrayList) pensionList.get(0);
					if(!Utilities.isNull((String)pensionRow.get(0))){
						emailParams.put("@paramEmployeeId",(String)pensionRow.get(0));
					}
					if(!Utilities.isNull((String)pensionRow.get(1))){
						emailParams.put("@paramEmployeeName",(String)pensionRow.get(1));
					}
					if(!Utilities.isNull((String)pensionRow.get(2))){
						emailParams.put("@earnings",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(2)).doubleValue()));
					}
					if(!Utilities.isNull((String)pensionRow.get(3))){
						emailParams.put("@deductions",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(3)).doubleValue()));
					}
					if(!Utilities.isNull((String)pensionRow.get(4))){
						emailParams.put("@netPay",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(4)).doubleValue()));
					}
				}				
				// This submission mail puts no @paramStatus placeholder; the approved variant adds
				// status and remarks.
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));	
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_EMPLOYEE_PENSION"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_EMPLOYEE_PENSION");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);	
				sendMail(emailContent);
				// Log the mail data.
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
	 * Mails only the group addresses for module "PAYROLL" and category "EMPLOYEE_PENSION" about an
	 * approved pension document; no document owner is mailed. The content map carries no
	 * SystemAlertIBs or RaisedPersonSK entry, and every log entry has an empty recipient name and
	 * the remark "Group Mail".
	 */
	public void sendMailForEmployeePensionApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {			
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String recipientName = "";
			String documentNumber = "";
			String mailID = "";
			
			ArrayList mailIDs = new ArrayList();
			// Each group address becomes a single-element list so the loop reads index 0; a null
			// or empty array means no mail and no log.
			String[] groupMailIDs = getGroupMailIDsToRecipient("PAYROLL","EMPLOYEE_PENSION",workflowEmailIB.getCompanyID());
			if(groupMailIDs!=null && groupMailIDs.length>0){
				for(String groupMailID:groupMailIDs){
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(groupMailID);
					mailIDs.add(mailIDList);
				}
			}
			
			// The logged document number is the SK as a String, the same for every group address.
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
			for(int i=0; i<mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList)mailIDs.get(i);
				mailID = (String)mailIdList.get(0);
									
				HashMap emailParams = new HashMap();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				HashMap paramsMap =new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// The pension details are re-queried per group address with the same documentSK
				// and column positions as the submission method.
				ArrayList pensionList = QueryManager.executeQuery("WorkflowMailEmployeePensionSQL",paramsMap);

				if(pensionList!=null && pensionList.size()>0){
					ArrayList pensionRow = (ArrayList) pensionList.get(0);
					if(!Utilities.isNull((String)pensionRow.get(0))){
						emailParams.put("@paramEmployeeId",(String)pensionRow.get(0));
					}
					if(!Utilities.isNull((String)pensionRow.get(1))){
						emailParams.put("@paramEmployeeName",(String)pensionRow.get(1));
					}
					if(!Utilities.isNull((String)pensionRow.get(2))){
						emailParams.put("@earnings",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(2)).doubleValue()));
					}
					if(!Utilities.isNull((String)pensionRow.get(3))){
						emailParams.put("@deductions",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(3)).doubleValue()));
					}
					if(!Utilities.isNull((String)pensionRow.get(4))){
						emailParams.put("@netPay",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(4)).doubleValue()));
					}
				}
				
				// Non-blank remarks are HTML-escaped for both subject and body, and blank ones
				// become "&nbsp;", as in the other escaping approved methods.
				String remarks = (Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : escapeHtml(workflowEmailIB.getPublicRemarks()));
				emailParams.put("@paramApproverRemarks",remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_EMPLOYEE_PENSION"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_EMPLOYEE_PENSION");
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
				log.setRemarks("Group Mail");
				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	
	
	
	/**
	 * Role-based notification for submitted employee salary details, filling earnings, deductions
	 * and net pay from WorkflowMailEmployeeSalarySQL and logging each send as "ForApproval"
	 * against the document SK.
	 */
	public void sendMailForEmployeeSalaryDetailsApproval(WorkflowEmailIB workflowEmailIB) throws Exception { 
		try {			
			String nextAssignedRole = "";	
			String recipientName = "";
			String documentNumber = "";
			String mailID = "";
			String personSK = "";
			
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole = String.valueOf("1000");							
			}else{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(nextAssignedRole,workflowEmailIB);
			
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			
			// documentNumber is set once before the loop, so every log entry records the same SK
			// string.
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
	
			for(int i=0; i<mailIDs.size(); i++) {
				mailID = (String)mailIDs.get(i);
				recipientName = (String)names.get(i);
				personSK = (String)personReference.get(i);
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap emailParams = new HashMap();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				
				HashMap paramsMap =new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
				// WorkflowMailEmployeeSalarySQL is read with the same positions as the pension
				// query: 0 id, 1 name, 2 earnings, 3 deductions, 4 net pay, with the amounts
				// parsed and formatted as money.
				ArrayList salaryList = QueryManager.executeQuery("WorkflowMailEmployeeSalarySQL",paramsMap);
				
				if(salaryList!=null && salaryList.size()>0){
					ArrayList salaryRow = (ArrayList) salaryList.get(0);
					if(!Utilities.isNull((String)salaryRow.get(0))){
						emailParams.put("@paramEmployeeId",(String)salaryRow.get(0));
					}
					if(!Utilities.isNull((String)salaryRow.get(1))){
						emailParams.put("@paramEmployeeName",(String)salaryRow.get(1));
					}
					if(!Utilities.isNull((String)salaryRow.get(2))){
						emailParams.put("@earnings",Utilities.displayMoney(Double.valueOf((String)salaryRow.get(2)).doubleValue()));
					}
					if(!Utilities.isNull((String)salaryRow.get(3))){
						emailParams.put("@deductions",Utilities.displayMoney(Double.valueOf((String)salaryRow.get(3)).doubleValue()));
					}
					if(!Utilities.isNull((String)salaryRow.get(4))){
						emailParams.put("@netPay",Utilities.displayMoney(Double.valueOf((String)salaryRow.get(4)).doubleValue()));
					}
				}				
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				
				emailContent.put("SystemAlertIBs", systemAlertIB);
				// Subject and body both use category MAIL_SUBMITTED_EMPLOYEE_SALARY with the same
				// unescaped map, which has no @paramStatus.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_EMPLOYEE_SALARY"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_EMPLOYEE_SALARY");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);	
				sendMail(emailContent);

				// Log the mail data.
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
	 * Mails each document owner row that the salary details were approved, with remarks escaped by
	 * escapeHtml, the alert's person SK from getRecipientPersonSK and an "Approved" log per owner.
	 */
	public void sendMailForEmployeeSalaryDetailsApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = new ArrayList();
			// Owner rows are read with the address at index 0 and the name at index 1; an empty
			// result sends nothing.
			mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
			for(int i=0; i<mailIDs.size(); i++) {
				ArrayList mailIdList = (ArrayList)mailIDs.get(i);
				mailID = (String)mailIdList.get(0);
				recipientName = (String)mailIdList.get(1);
				personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientPersonSK(personSK);
				systemAlertIB.setRecipientName(recipientName);
				
				HashMap emailParams = new HashMap();
				HashMap emailContent = new HashMap();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				HashMap paramsMap =new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
								
				// The salary details are re-queried per owner row with the same documentSK and
				// column positions as the submission method.
				ArrayList salaryList = QueryManager.executeQuery("WorkflowMailEmployeeSalarySQL",paramsMap);

				if(salaryList!=null && salaryList.size()>0){
					ArrayList salaryRow = (ArrayList) salaryList.get(0);
					if(!Utilities.isNull((String)salaryRow.get(0))){
						emailParams.put("@paramEmployeeId",(String)salaryRow.get(0));
					}
					if(!Utilities.isNull((String)salaryRow.get(1))){
						emailParams.put("@paramEmployeeName",(String)salaryRow.get(1));
					}
					if(!Utilities.isNull((String)salaryRow.get(2))){
						emailParams.put("@earnings",Utilities.displayMoney(Double.valueOf((String)salaryRow.get(2)).doubleValue()));
					}
					if(!Utilities.isNull((String)salaryRow.get(3))){
						emailParams.put("@deductions",Utilities.displayMoney(Double.valueOf((String)salaryRow.get(3)).doubleValue()));
					}
					if(!Utilities.isNull((String)salaryRow.get(4))){
						emailParams.put("@netPay",Utilities.displayMoney(Double.valueOf((String)salaryRow.get(4)).doubleValue()));
					}
				}
				// Non-blank remarks are escaped before reaching both subject and body; a blank
				// remark becomes the unescaped "&nbsp;".
				String remarks = (Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : escapeHtml(workflowEmailIB.getPublicRemarks()));
				emailParams.put("@paramApproverRemarks",remarks);
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_EMPLOYEE_SALARY"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_EMPLOYEE_SALARY");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);	
				
				// Log the mail data.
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
	 * Role-based notification for a submitted arrear, filling employee, arrear type and amount and
	 * logging each send as "ForApproval" against the document SK.
	 */
	public void sendMailForArrearApproval(WorkflowEmailIB workflowEmailIB) throws Exception { 
		try {			
			String nextAssignedRole = "";	
			String recipientName = "";
			String documentNumber = "";
			String mailID = "";
			String personSK = "";
			
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole = String.valueOf("1000");							
			}else{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(nextAssignedRole,workflowEmailIB);
			
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			
			HashMap paramsMap =new HashMap();
			paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
			// Unlike most methods here, the detail query runs once before the loop, so every
			// approver's message is filled from the same fetched row without querying again.
			ArrayList arrearList = QueryManager.executeQuery("WorkflowMailArrearSQL",paramsMap);
			
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
			for(int i=0; i<mailIDs.size(); i++) {
				mailID = (String)mailIDs.get(i);
				recipientName = (String)names.get(i);
				personSK = (String)personReference.get(i);
			
				HashMap emailParams = new HashMap();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				// WorkflowMailArrearSQL positions: 0 employee id, 1 name, 2 arrear type, 3 amount;
				// the amount is parsed as a double and formatted, so an unparseable value ends the
				// loop through the catch.
				if(arrearList!=null && arrearList.size()>0){
					ArrayList arrearRow = (ArrayList) arrearList.get(0);
					if(!Utilities.isNull((String)arrearRow.get(0))){
						emailParams.put("@paramEmployeeId",(String)arrearRow.get(0));
					}
					if(!Utilities.isNull((String)arrearRow.get(1))){
						emailParams.put("@paramEmployeeName",(String)arrearRow.get(1));
					}
					if(!Utilities.isNull((String)arrearRow.get(2))){
						emailParams.put("@arrearType",(String)arrearRow.get(2));
					}
					if(!Utilities.isNull((String)arrearRow.get(3))){
						emailParams.put("@arrearAmount",Utilities.displayMoney(Double.valueOf((String)arrearRow.get(3)).doubleValue()));
					}		
				}				
				
				// Only URL and user are added after the row; this submission mail carries no
				// @paramStatus placeholder.
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_ARREAR"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_ARREAR");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);	
				sendMail(emailContent);

				// Log the mail data.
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
	 * Approved arrears follow the make-payment pattern: the "makePayment" flag sends to the
	 * "EFIN"/"BILL_PASSING" group with MAIL_MAKE_PAYMENT_ARREAR, and otherwise document owner rows
	 * get MAIL_APPROVE_ARREAR with remarks.
	 */
	public void sendMailForArrearApproved(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			ArrayList mailIDs = new ArrayList();
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";
			
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				
				// Group addresses become single-element lists so both paths give entries whose
				// index 0 is the address.
				String groupMailIDs[] = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());				
				
				if(groupMailIDs!=null && groupMailIDs.length>0){
					for(String singleMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList<String>();
						mailIDList.add(singleMailID);						
					    mailIDs.add(mailIDList);
					}
				}
				// The payment path overwrites the caller's user with the name found for
				// getPersonSK before any message is built.
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);
			}else{
				HashMap queryParams = new HashMap();
				queryParams.put("partySK",workflowEmailIB.getPartySK());
				mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);				
			}
			
			for(int i=0; i<mailIDs.size(); i++){
				EmailLog log =  new EmailLog();
				ArrayList mailidlist = (ArrayList)mailIDs.get(i);
				mailID = (String)mailidlist.get(0);
			
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
			
				documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
			
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);			
			
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
			
				// The arrear details are re-queried per recipient with the same documentSK; the
				// column positions match the submission method.
				ArrayList arrearList = QueryManager.executeQuery("WorkflowMailArrearSQL", paramsMap);
				if(arrearList!=null && arrearList.size()>0){
					ArrayList arrearRow = (ArrayList)arrearList.get(0);
					if(!Utilities.isNull((String)arrearRow.get(0))) emailParams.put("@paramEmployeeId", (String)arrearRow.get(0));
					if(!Utilities.isNull((String)arrearRow.get(1))) emailParams.put("@paramEmployeeName", (String)arrearRow.get(1));
					if(!Utilities.isNull((String)arrearRow.get(2))) emailParams.put("@arrearType", (String)arrearRow.get(2));
					if(!Utilities.isNull((String)arrearRow.get(3))) emailParams.put("@arrearAmount", Utilities.displayMoney(Double.valueOf((String)arrearRow.get(3)).doubleValue()));
				}
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage ="";
				
				if("makePayment".equals(workflowEmailIB.getMakePayment())){
					emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_MAKE_PAYMENT_ARREAR"));	
					strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_MAKE_PAYMENT_ARREAR");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}else{
					// Blank remarks become "&nbsp;"; non-blank remarks are not escaped here and
					// reach subject and HTML body as typed.
					String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks",remarks);
					emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_ARREAR"));	
					strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_APPROVE_ARREAR");
					log.setRemarks("");
					// Index 1 of an owner row gives the name; it is read only on the owner path,
					// because group entries hold just the address.
					recipientName = (String)mailidlist.get(1);
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
			
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB); 
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message); 
		
				sendMail(emailContent);
							
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);				
				log.setEmailSubject(subject);				
				logMail(log);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Role-based notification for a submitted employee settlement, filling retirement details and
	 * net benefits from WorkflowMailEmployeeSettlementSQL and logging each send as "ForApproval"
	 * against the document SK.
	 */
	public void sendMailForEmployeeSuperAnnuationApproval(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			// Fall back to role 1000 when no next role is assigned
			String nextAssignedRole = "";
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole="1000";
			}else{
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
			
			for(int i=0; i< mailIDs.size();i++){
				mailID = (String)mailIDs.get(i);
				recipientName = (String)names.get(i);
				personSK = (String)personReference.get(i);
			
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
		
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
			
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
			
			
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
			
				// WorkflowMailEmployeeSettlementSQL positions: 0 employee id, 1 name, 2 retirement
				// date, 3 retirement type, 4 net benefits; only net benefits is parsed as a number
				// and formatted.
				ArrayList settlementList = QueryManager.executeQuery("WorkflowMailEmployeeSettlementSQL", paramsMap);
				// documentNumber is recomputed from the SK on every pass, giving the same value
				// each time regardless of the query result.
				documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
				
				if(settlementList!=null && settlementList.size()>0){
					ArrayList settlementRow = (ArrayList)settlementList.get(0);
					if(!Utilities.isNull((String)settlementRow.get(0))) emailParams.put("@paramEmployeeId", (String)settlementRow.get(0));
					if(!Utilities.isNull((String)settlementRow.get(1))) emailParams.put("@paramEmployeeName", (String)settlementRow.get(1));
					if(!Utilities.isNull((String)settlementRow.get(2))) emailParams.put("@retirementDate", (String)settlementRow.get(2));
					if(!Utilities.isNull((String)settlementRow.get(3))) emailParams.put("@paramRetirementType", (String)settlementRow.get(3));
					if(!Utilities.isNull((String)settlementRow.get(4))) emailParams.put("@netBenifits", Utilities.displayMoney(Double.valueOf((String)settlementRow.get(4)).doubleValue()));
				}
						
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
			
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB); 
				// Subject and body use category MAIL_SUBMITTED_EMPLOYEE_SETTLEMENT; no status
				// placeholder is provided to this template.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_SUBMITTED_EMPLOYEE_SETTLEMENT"));	    	
		
				MessageText message = new MessageText();
				message.setMessageType("html");
			
				String strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_SUBMITTED_EMPLOYEE_SETTLEMENT");
			
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message); 
			
				sendMail(emailContent);
			
				String subject = (String)emailContent.get("MAIL.SUBJECT");
		
				EmailLog log =  new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);				
				log.setEmailSubject(subject);
				log.setRemarks("");
				logMail(log);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}	
	
	/**
	 * Approved settlements follow the make-payment pattern: the "makePayment" flag sends to the
	 * "EFIN"/"BILL_PASSING" group with MAIL_MAKE_PAYMENT_EMPLOYEE_SETTLEMENT, and otherwise
	 * document owner rows get MAIL_APPROVE_EMPLOYEE_SETTLEMENT with unescaped remarks.
	 */
	public void sendMailForEmployeeSuperAnnuationApproved(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			ArrayList mailIDs = new ArrayList();
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";
			
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				
				String groupMailIDs[] = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());			
				
				if(groupMailIDs!=null && groupMailIDs.length>0){
					for(String singleMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList<String>();
						mailIDList.add(singleMailID);						
						mailIDs.add(mailIDList);
					}
				}
				
				// On the payment path the caller's user is replaced with the name found for
				// getPersonSK, which the template receives as @paramUser.
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);				
			}else{			
				HashMap queryParams = new HashMap();
        	    queryParams.put("partySK",workflowEmailIB.getPartySK());
        	    mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			}
			
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());	
			
			for(int i=0; i<mailIDs.size(); i++){
				EmailLog log =  new EmailLog();		
				ArrayList mailidlist = (ArrayList)mailIDs.get(i);
				mailID = (String)mailidlist.get(0);	
		
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
			
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
			
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
			
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
			
				// The settlement details are re-queried per recipient with the same documentSK and
				// the same column positions as the submission method.
				ArrayList settlementList = QueryManager.executeQuery("WorkflowMailEmployeeSettlementSQL", paramsMap);
				if(settlementList!=null && settlementList.size()>0){
					ArrayList settlementRow = (ArrayList)settlementList.get(0);
					if(!Utilities.isNull((String)settlementRow.get(0))) emailParams.put("@paramEmployeeId", (String)settlementRow.get(0));
					if(!Utilities.isNull((String)settlementRow.get(1))) emailParams.put("@paramEmployeeName", (String)settlementRow.get(1));
					if(!Utilities.isNull((String)settlementRow.get(2))) emailParams.put("@retirementDate", (String)settlementRow.get(2));
					if(!Utilities.isNull((String)settlementRow.get(3))) emailParams.put("@paramRetirementType", (String)settlementRow.get(3));
					if(!Utilities.isNull((String)settlementRow.get(4))) emailParams.put("@netBenifits", Utilities.displayMoney(Double.valueOf((String)settlementRow.get(4)).doubleValue()));
				}
			
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
			
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage ="";
				
				// The template and the alert name depend on the same flag that chose the recipient
				// list, so group addresses always get the make-payment template and owners the
				// approval template.
				if("makePayment".equals(workflowEmailIB.getMakePayment())){
					emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_MAKE_PAYMENT_EMPLOYEE_SETTLEMENT"));	
					strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_MAKE_PAYMENT_EMPLOYEE_SETTLEMENT");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}else{
					String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks",remarks);
					emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_EMPLOYEE_SETTLEMENT"));	
					strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_APPROVE_EMPLOYEE_SETTLEMENT");
					log.setRemarks("");
					// The owner's name comes from index 1 of the owner row; the payment path never
					// reads it, so its log entries carry an empty recipient name.
					recipientName = (String)mailidlist.get(1);
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
			
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB); 
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message); 
		
				sendMail(emailContent);
			
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);				
				log.setEmailSubject(subject);
				logMail(log);
				}
			}catch(Exception e){
				e.printStackTrace();
			}
	}
	
	/**
	 * Role-based notification for a submitted job vacancy; unlike most submission methods, the
	 * logged document number is the vacancy id from the query rather than the document SK.
	 */
	public void sendMailForJobVacancyApproval(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			// Fall back to role 1000 when no next role is assigned
			String nextAssignedRole = "";
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole="1000";
			}else{
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			
			ArrayList<?> mailIDs = new ArrayList();
			ArrayList names = new ArrayList();
			// The recipient names are fetched before the mail IDs here; the lists are still
			// matched by index in the loop.
			names = getRecepientName(workflowEmailIB);
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			
			for(int i=0; i< mailIDs.size();i++){
				mailID = (String)mailIDs.get(i);
				recipientName = (String)names.get(i);
			
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
			
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
			
				SystemAlertIB systemAlertIB = new SystemAlertIB();				
				// The person SK is read with the same index as the address and name, so
				// personReference must be at least as long as mailIDs.
				personSK = (String)personReference.get(i);				
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
			
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
			
				// WorkflowMailJobVacancySQL positions: 0 vacancy id, also the document number; 1
				// description; 2 role description; 3 status, which defaults to "" so the status
				// placeholder is always present when a row exists.
				ArrayList vacancyList = QueryManager.executeQuery("WorkflowMailJobVacancySQL", paramsMap);
				if(vacancyList!=null && vacancyList.size()>0){
					ArrayList vacancyRow = (ArrayList)vacancyList.get(0);
					if(!Utilities.isNull((String)vacancyRow.get(0))){
						emailParams.put("@paramVacancyId", (String)vacancyRow.get(0));
						// When column 0 is empty, documentNumber keeps the value from an earlier
						// pass, or "" on the first.
						documentNumber = (String)vacancyRow.get(0);
					}					
					if(!Utilities.isNull((String)vacancyRow.get(1))) emailParams.put("@vacancyDescription", (String)vacancyRow.get(1));
					if(!Utilities.isNull((String)vacancyRow.get(2))) emailParams.put("@roledescription", (String)vacancyRow.get(2));
					if(!Utilities.isNull((String)vacancyRow.get(3))){ 
						emailParams.put("@vacancyStatus", (String)vacancyRow.get(3)); 
					}else{
						emailParams.put("@vacancyStatus", "");
					}
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
			
			
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB); 
				// Subject and body use category MAIL_SUBMITTED_VACANCY with the unescaped map,
				// which carries no @paramStatus; the vacancy's own status is given as
				// @vacancyStatus instead.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_SUBMITTED_VACANCY"));	    	
			
				MessageText message = new MessageText();
				message.setMessageType("html");
			
				String strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_SUBMITTED_VACANCY");
			
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message); 
			
				sendMail(emailContent);
			
				String subject = (String)emailContent.get("MAIL.SUBJECT");
			
				EmailLog log =  new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);				
				log.setEmailSubject(subject);
				log.setRemarks("");
				logMail(log);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}		


	/**
	 * Mails each document owner row that the job vacancy was approved, with the vacancy id as the
	 * logged document number and the workflow status and unescaped remarks added to the
	 * placeholders.
	 */
	public void sendMailForJobVacancyApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";

			// Owner rows are read with the address at index 0 and the name at index 1; an empty
			// result sends nothing.
			ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);

			for (int i = 0; i < mailIDs.size(); i++) {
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

				// The vacancy details are re-queried per owner row with the same documentSK and
				// column positions as the submission method.
				ArrayList vacancyList = QueryManager.executeQuery("WorkflowMailJobVacancySQL", paramsMap);

				if ((vacancyList != null) && (vacancyList.size() > 0)) {
					ArrayList vacancyRow = (ArrayList) vacancyList.get(0);

					if (!Utilities.isNull((String) vacancyRow.get(0))) {
						emailParams.put("@paramVacancyId", (String) vacancyRow.get(0));
						documentNumber = (String) vacancyRow.get(0);
					}

					if (!Utilities.isNull((String) vacancyRow.get(1))) {
						emailParams.put("@vacancyDescription", (String) vacancyRow.get(1));
					}

					if (!Utilities.isNull((String) vacancyRow.get(2))) {
						emailParams.put("@roledescription", (String) vacancyRow.get(2));
					}

					if (!Utilities.isNull((String) vacancyRow.get(3))) {
						emailParams.put("@vacancyStatus", (String) vacancyRow.get(3));
					} else {
						emailParams.put("@vacancyStatus", "");
					}
				}

				// Blank remarks become "&nbsp;"; non-blank remarks are used unescaped in both
				// subject and HTML body.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
						: workflowEmailIB.getPublicRemarks();

				emailParams.put("@paramApproverRemarks", remarks);
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));

				// Step 2: Set the System AlertIn put into emailContent.
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Step 3: Get the Subject.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
						"MAIL_APPROVE_EMPLOYEE_VACANCY"));

				MessageText message = new MessageText();

				message.setMessageType("html");

				// The approved template is MAIL_APPROVE_EMPLOYEE_VACANCY, a different name from
				// the submission category MAIL_SUBMITTED_VACANCY; both must exist as stored
				// templates.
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

				logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Role-based notification for a submitted employee increment, filling employee, period and
	 * increment date from WorkflowMailEmployeeIncrementSQL and logging each send as "ForApproval"
	 * against the document SK.
	 */
	public void sendMailForEmployeeIncrementApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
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
			// The logged document number is the SK as a String, computed once for all approvers.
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

				// WorkflowMailEmployeeIncrementSQL positions: 0 employee id, 1 name, 2 period
				// name, 3 increment date; all are passed through as text with no parsing.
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
				// An exception from sendMail skips this approver's log and every later approver
				// through the catch.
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

	/**
	 * Mails each document owner row that the employee increment was approved, with status and
	 * unescaped remarks added to the increment details and an "Approved" log per owner.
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
				// The alert's person SK is the same getRecipientPersonSK value for every owner
				// row.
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

				// The status placeholder is set before the query; no increment column writes
				// @paramStatus, so the value from the WorkflowEmailIB is the one the template
				// receives.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());

				// The increment details are re-queried per owner row with the same documentSK and
				// column positions as the submission method.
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

				// Blank remarks become "&nbsp;"; non-blank remarks go unescaped into both subject
				// and HTML body.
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
	 * Role-based notification for a submitted leave request, choosing among four templates from
	 * the leave type and the document sub-type, and logging each send as "ForApproval" against the
	 * document SK.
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
			// description is declared outside the loop and set from the query's leave type column;
			// it decides both the subject and the body template below.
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

				// WorkflowMailLeaveSQL positions: 0 employee id, 1 name, 2 number of days, 3 leave
				// description, 4 from date, 5 to date, 6 leave type, 7 contact person; the
				// description and contact person default to "" when empty.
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

					// A null leave type becomes "", so the equals checks below run on a non-null
					// String and fall through to the sub-type test.
					description = leaveRow.get(6) == null ? "" : (String) leaveRow.get(6);

					if (!Utilities.isNull((String) leaveRow.get(7))) {
						emailParams.put("@paramContactPerson", (String) leaveRow.get(7));
					} else {
						emailParams.put("@paramContactPerson", "");
					}
				}

				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());

				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));

				// Step 2: Set the System AlertIn put into emailContent.
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// Step 3: Get the Subject.
				if (description.equals("Permission")) {
					// Template choice by leave type: "Permission" selects
					// MAIL_SUBMITTED_PERMISSION and "On Duty" selects MAIL_SUBMITTED_ONDUTY. Any
					// other type falls to the sub-type test, so a type of "Sick" with sub-type
					// "VAC_LV_TMP" gets MAIL_SUBMITTED_VACATION_LEAVE and with any other sub-type
					// gets MAIL_SUBMITTED_LEAVE.
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
							"MAIL_SUBMITTED_PERMISSION"));
				} else if (description.equals("On Duty")) {
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
							"MAIL_SUBMITTED_ONDUTY"));
				} else {
					// getDocumentSubTypeCode must be non-null whenever the leave type is neither
					// "Permission" nor "On Duty", because equals is called on its result; a null
					// code throws and the catch ends the loop.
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

				// The body template is chosen by the same tests as the subject, so subject and
				// body always come from the same category.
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


 
/*++++++++++++++++++++++++++++++++++ Leave ++++++++++++++++*/
	public void sendMailForLeaveApproved(WorkflowEmailIB workflowEmailIB) throws Exception{
        try{

            String description="";
            String strMessage="";
            HashMap queryParams = new HashMap();
            queryParams.put("partySK", workflowEmailIB.getPartySK());

            String mailID="";
            String recipientName="";
            String documentNumber="";
            String personSK="";
            // Owner rows are read with the address at index 0 and the name at index 1; the logged
            // document number is the SK as a String.
            ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
            documentNumber=String.valueOf(workflowEmailIB.getDocumentSK());

            for(int i=0;i<mailIDs.size();i++){
                ArrayList mailIdList = (ArrayList)mailIDs.get(i);
                mailID=(String)mailIdList.get(0);
                recipientName=(String)mailIdList.get(1);

                HashMap<String, Object> emailParams = new HashMap<>();
                HashMap<String, Object> emailContent = new HashMap<>();
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailContent.put("MAIL.RECIPIENT", recipient);
                
                SystemAlertIB systemAlertIB = new SystemAlertIB();
        		systemAlertIB.setEmailID(mailID);
        		personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
                ArrayList leaveList = QueryManager.executeQuery("WorkflowMailLeaveSQL", paramsMap);

                if (leaveList != null && leaveList.size() > 0) {
                    ArrayList leaveRow = (ArrayList) leaveList.get(0);
                    // Only non-null columns become placeholders, except the leave description
                    // and the contact person below, which are always set.
                    if (!Utilities.isNull((String)leaveRow.get(0)))
                        emailParams.put("@paramEmployeeId",(String)leaveRow.get(0));
                    if (!Utilities.isNull((String)leaveRow.get(1)))
                        emailParams.put("@paramEmployeeName", (String)leaveRow.get(1));
                    if (!Utilities.isNull((String)leaveRow.get(2)))
                    	emailParams.put("@noOfDaysLeave", (String)leaveRow.get(2));
                    if (!Utilities.isNull((String)leaveRow.get(3)))
                    	emailParams.put("@leaveDescription", (String)leaveRow.get(3));
                    else 
                    	emailParams.put("@leaveDescription", "");
                    if (!Utilities.isNull((String)leaveRow.get(4)))
                    	emailParams.put("@paramFromDate", (String)leaveRow.get(4));
                    if (!Utilities.isNull((String)leaveRow.get(5)))
                    	emailParams.put("@paramToDate", (String)leaveRow.get(5));
                    if (!Utilities.isNull((String)leaveRow.get(6)))
                    	emailParams.put("@paramLeaveType", (String)leaveRow.get(6));
                    // The leave type becomes description, with null mapped to "", and drives the
                    // template choice below.
                    description= leaveRow.get(6) == null ? "" : (String)leaveRow.get(6);
                    if (!Utilities.isNull((String)leaveRow.get(7)))
                    	emailParams.put("@paramContactPerson", (String)leaveRow.get(7));
                    else
                    	emailParams.put("@paramContactPerson", "");
                   
                }

                String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                emailParams.put("@paramApproverRemarks",remarks);
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
        		emailContent.put("SystemAlertIBs", systemAlertIB);
                
                // "Permission" selects MAIL_APPROVE_PERMISSION and "On Duty" selects
                // MAIL_APPROVE_ONDUTY; otherwise sub-type "VAC_LV_TMP" selects
                // MAIL_APPROVE_VACATION_LEAVE and anything else MAIL_APPROVE_LEAVE, with a
                // non-null sub-type code required for that last test.
                if(description.equals("Permission")){
                	 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_PERMISSION"));
                }else if(description.equals("On Duty")){
                	emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_ONDUTY"));
                }else if(workflowEmailIB.getDocumentSubTypeCode().equals("VAC_LV_TMP")){
                	emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_VACATION_LEAVE"));
                }else{
                	emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LEAVE"));
                }
                

                MessageText message = new MessageText();
                message.setMessageType("html");
                
                // The body follows the same branch as the subject, so both are always rendered
                // from the same approval category.
                if(description.equals("Permission")){
                	strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_PERMISSION");
                }else if(description.equals("On Duty")){
                	strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_ONDUTY");
                }else if(workflowEmailIB.getDocumentSubTypeCode().equals("VAC_LV_TMP")){
                	strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_VACATION_LEAVE");
                }else{
                	strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LEAVE");
                }
                
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                sendMail(emailContent);
                String subject = (String)emailContent.get("MAIL.SUBJECT");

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

        }catch(Exception e){
            e.printStackTrace();
        }
    }

/*++++++++++++++++++++++++++++++++++ Loans and Advances ++++++++++++++++*/
	public void sendMailForLoansAndAdvanceApproval(WorkflowEmailIB workflowEmailIB) throws Exception{
        try{

            String nextAssignedRole="";
            if(workflowEmailIB.getNextAssignedRoles()== null){
            	nextAssignedRole="1000";
            }else{
            	nextAssignedRole=workflowEmailIB.getNextAssignedRoles().toString();
            }
            
            String mailID="";
            String recipientName="";
            String documentNumber="";
            String personSK="";
            ArrayList<?> mailIDs = new ArrayList<Object>();
            mailIDs=getMailID(nextAssignedRole,workflowEmailIB);
            
            ArrayList names = new ArrayList();
    		names=getRecepientName(workflowEmailIB);
    		
    		ArrayList personReference = new ArrayList();
    		personReference=getPersonReference(workflowEmailIB);

            for(int i=0;i<mailIDs.size();i++){
            	mailID=(String)mailIDs.get(i);
        		recipientName=(String)names.get(i);
        		personSK=(String)personReference.get(i);
            	 HashMap<String, Object> emailParams = new HashMap<>();
                 HashMap<String, Object> emailContent = new HashMap<>();
                 Recipient recipient = new Recipient();
                 recipient.addRecipient(mailID);
                 emailContent.put("MAIL.RECIPIENT", recipient);
                 
                 SystemAlertIB systemAlertIB = new SystemAlertIB();
                 systemAlertIB.setEmailID(mailID);
                 systemAlertIB.setRecipientName(recipientName);
                 systemAlertIB.setRecipientPersonSK(personSK);
                 
                 HashMap paramsMap=new HashMap();
                 paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
                 // WorkflowMailLoanAdvanceSQL positions: 0 employee id, 1 name, 2 loan account
                 // number, 3 loan description, 4 loan amount; the amount is parsed as a double and
                 // formatted, so an unparseable value ends the loop through the catch.
                 ArrayList loanList =QueryManager.executeQuery("WorkflowMailLoanAdvanceSQL",paramsMap);
                 if(loanList!=null && loanList.size() > 0){
                 ArrayList loanRow=(ArrayList) loanList.get(0);
                     if(!Utilities.isNull((String)loanRow.get(0)))
                     emailParams.put("@paramEmployeeId",(String)loanRow.get(0));
                     if(!Utilities.isNull((String)loanRow.get(1)))
                    	 emailParams.put("@paramEmployeeName",(String)loanRow.get(1));
                     if(!Utilities.isNull((String)loanRow.get(2)))
                     {
						emailParams.put("@loanAccountNumber", (String) loanRow.get(2));
						// When column 2 is empty, documentNumber keeps the previous pass's account
						// number, or "" on the first pass.
						documentNumber = (String) loanRow.get(2);
					}
                     if(!Utilities.isNull((String)loanRow.get(3)))
                     emailParams.put("@loanDescription",(String)loanRow.get(3));
                     if(!Utilities.isNull((String)loanRow.get(4)))
                     emailParams.put("@loanAmount",Utilities.displayMoney(Double.valueOf((String)loanRow.get(4)).doubleValue()));
                 }
                 emailParams.put("@paramUser",workflowEmailIB.getUser());
                 emailParams.put("@paramUrl",MailUtility.getUrl());
                 
                 emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                 emailContent.put("SystemAlertIBs", systemAlertIB);
                 
                 // Subject and body use the category MAIL_SUBMITTED_LONS_ADVANCES, passed as
                 // written; the string must match the stored template name exactly.
                 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_LONS_ADVANCES"));
                
                 MessageText message = new MessageText();
                 message.setMessageType("html");
                 
                 String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_LONS_ADVANCES");
                 
                 message.setMessage(strMessage);
                 emailContent.put("MAIL.BODY", message);
                 sendMail(emailContent);
                 String subject = (String)emailContent.get("MAIL.SUBJECT");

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
        }catch(Exception e){
            e.printStackTrace();
        }
    }
	
	
	/**
	 * Approved loans and advances follow the make-payment pattern: the "makePayment" flag sends to
	 * the "EFIN"/"BILL_PASSING" group with MAIL_MAKE_PAYMENT_LOANS_ADVANCES, and otherwise owner
	 * rows get MAIL_APPROVE_LONS_ADVANCES with unescaped remarks.
	 */
	public void sendMailForLoansAndAdvanceApproved(WorkflowEmailIB workflowEmailIB) throws Exception{
        try{

             ArrayList mailIDs=new ArrayList();
             String mailID="";
             String recipientName="";
             String documentNumber="";
             String personSK="";
             
             // at the payment stage the finance group is mailed instead of the document owner
             if("makePayment".equals(workflowEmailIB.getMakePayment())){
            	 String[] groupMailIDs=getGroupMailIDsToRecipient("EFIN","BILL_PASSING",workflowEmailIB.getCompanyID());
            	 if(groupMailIDs!= null && groupMailIDs.length > 0){
            		 for(String groupMailID : groupMailIDs){
            			 ArrayList mailIDList=new ArrayList();
            			 mailIDList.add(groupMailID);
            			 mailIDs.add(mailIDList);
            		 }
            	 }
            	 // The payment path overwrites the caller's user with the name found for
            	 // getPersonSK, and that name fills @paramUser in every group message.
            	 String user=getPersonWithPersonSK(workflowEmailIB.getPersonSK());
            	 workflowEmailIB.setUser(user);
             }else{
            	 HashMap queryParams = new HashMap();
            	 queryParams.put("partySK", workflowEmailIB.getPartySK());
            	 mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
             }
             
             for(int i=0;i<mailIDs.size();i++){
            	 // The log is created first because the template branch sets its remarks: "Group
            	 // Mail" for group addresses and "" for owners.
            	 EmailLog log = new EmailLog();
            	 ArrayList mailIdList = (ArrayList)mailIDs.get(i);
            	 mailID=(String)mailIdList.get(0);
            	 HashMap<String, Object> emailParams = new HashMap<>();
            	 HashMap<String, Object> emailContent = new HashMap<>();
            	 Recipient recipient = new Recipient();
            	 recipient.addRecipient(mailID);
            	 SystemAlertIB systemAlertIB = new SystemAlertIB();
            	 systemAlertIB.setEmailID(mailID);
            	 emailContent.put("MAIL.RECIPIENT", recipient);
            	 HashMap paramsMap=new HashMap();
            	 paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
            	 // The loan details are re-queried per recipient with the same documentSK and read
            	 // at the same positions as the submission method.
            	 ArrayList loanList =QueryManager.executeQuery("WorkflowMailLoanAdvanceSQL",paramsMap);
            	 if(loanList!=null && loanList.size() > 0){
            		 ArrayList loanRow=(ArrayList) loanList.get(0);
            		 if(!Utilities.isNull((String)loanRow.get(0)))
                    	 emailParams.put("@paramEmployeeId",(String)loanRow.get(0));
                     if(!Utilities.isNull((String)loanRow.get(1)))
                    	 emailParams.put("@paramEmployeeName",(String)loanRow.get(1));
                     if(!Utilities.isNull((String)loanRow.get(2)))
                     {
						emailParams.put("@loanAccountNumber", (String) loanRow.get(2));
						documentNumber = (String) loanRow.get(2);
					}
                     if(!Utilities.isNull((String)loanRow.get(3)))
                    	 emailParams.put("@loanDescription",(String)loanRow.get(3));
                     if(!Utilities.isNull((String)loanRow.get(4)))
                    	 emailParams.put("@loanAmount",Utilities.displayMoney(Double.valueOf((String)loanRow.get(4)).doubleValue()));
            	 }
            	 emailParams.put("@paramStatus", workflowEmailIB.getStatus());
            	 emailParams.put("@paramUrl", MailUtility.getUrl());
            	 emailParams.put("@paramUser", workflowEmailIB.getUser());
            	 MessageText message = new MessageText();
                 message.setMessageType("html");
                 String strMessage="";
                 
                 if("makePayment".equals(workflowEmailIB.getMakePayment())){
                	 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_LOANS_ADVANCES"));
                	 strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_LOANS_ADVANCES");
                	 log.setRemarks("Group Mail");
                	 systemAlertIB.setRecipientName("Group Mail");
                 }else{
                	 String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                	 emailParams.put("@paramApproverRemarks",remarks);
                	 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LONS_ADVANCES"));
                	 strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LONS_ADVANCES");
                	 log.setRemarks("");
                	 // Only owner rows have a name at index 1, so the name, person SK and alert
                	 // name are set in this branch alone.
                	 recipientName=(String)mailIdList.get(1);
                	 personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                	 systemAlertIB.setRecipientPersonSK(personSK);
                	 systemAlertIB.setRecipientName(recipientName);
                 }
                 
                 emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                 emailContent.put("SystemAlertIBs", systemAlertIB);
                 
                 message.setMessage(strMessage);
                 emailContent.put("MAIL.BODY", message);
                 sendMail(emailContent);
                 String subject = (String)emailContent.get("MAIL.SUBJECT");
                 log.setEmailId(mailID);
                 log.setDateCreated(Utilities.now());
                 log.setEmailDocumentNumber(documentNumber);
                 log.setEmailProcess("Approved");
                 log.setEmailReciepientName(recipientName);
                 log.setEmailSubject(subject);
                 
                 logMail(log);
             }

        }catch(Exception e){
            e.printStackTrace();
        }
    }


	//Vehicle Request - Backoffice alert.

	public void sendMailForVehicleRequest(WorkflowEmailIB workflowEmailIB) throws Exception{
		
		// Sends one back-office mail about a vehicle request to all addresses of the
		// "HRMS"/"VEHICLE_REQUEST" group plus any alternate addresses on the WorkflowEmailIB, then
		// logs one "ForApproval" entry per address. The body carries the request details and the
		// company's contact data, and no SystemAlertIB is attached.
		try {
			String recipientName="";
			String documentNumber="";

			//Fetch Recepients
			String groupMailIDs = getGroupMailIDs("HRMS", "VEHICLE_REQUEST",workflowEmailIB.getCompanyID()).trim();
			
			//Group mail IDs are separated by ';', alternate mail IDs by ','
			String alternateGroupMailID = workflowEmailIB.getAlternateEmailId();
			String[] alternateMailIDs=null;
			
			if(!Utilities.isNull(alternateGroupMailID)){
				alternateMailIDs=alternateGroupMailID.trim().split(",");
			}
			// Each alternate address is appended with ";" so the combined string splits cleanly
			// below. For a group "a@x;b@x" and alternates "c,d", the first append gives
			// "a@x;b@x;c" and the second "a@x;b@x;c;d"; a group ending in ";" instead receives
			// "c;" and then "d;". Alternate addresses are not trimmed after the split, so "c, d"
			// contributes " d".
			if(alternateMailIDs!=null && alternateMailIDs.length>0){
				for (String alternateMailID : alternateMailIDs) {
					if(groupMailIDs.endsWith(";"))
					{
						groupMailIDs=groupMailIDs.concat((alternateMailID+";"));
					}
					else
					{
						groupMailIDs=groupMailIDs.concat(";"+alternateMailID);
					}
				}
			}
			// The requester's name found for getPersonSK is written into the caller's
			// WorkflowEmailIB and reused as both @paramUser and @paramEmployeeName.
			String user=getPersonWithPersonSK(workflowEmailIB.getPersonSK());
			workflowEmailIB.setUser(user);
			
			HashMap<String,Object> emailParams = new HashMap<String,Object>();
			HashMap<String,Object> emailContent = new HashMap<String,Object>();
			Recipient recipient = new Recipient();
			// String.split drops trailing empty strings, so a combined value ending in ";" yields
			// no empty address at the end; the same array is reused for logging below.
			String[] mailIDS = groupMailIDs.split(";");
			for(int i=0; i<mailIDS.length; i++){
				// All addresses go into a single Recipient, so one mail is sent to everyone rather
				// than one per address.
				recipient.addRecipient(mailIDS[i]);
			}
			emailContent.put("MAIL.RECIPIENT", recipient);
			HashMap paramsMap=new HashMap();
			paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
			// WorkflowMailVehicleRequestSQL is read from positions 0 to 25 of the first row; a
			// shorter row throws and the catch ends the method before sending.
			ArrayList requestList=QueryManager.executeQuery("WorkflowMailVehicleRequestSQl",paramsMap);
			
			if(requestList!=null && requestList.size()>0)
			{
				ArrayList requestRow=(ArrayList)requestList.get(0);
				
				if(!Utilities.isNull((String)requestRow.get(0))){
					// Column 0 is both the request number placeholder and the logged document
					// number; when it is empty every log entry records "".
					emailParams.put("@paramRequestNumber",(String)requestRow.get(0));
					documentNumber = (String)requestRow.get(0);
				}
				emailParams.put("@paramEmployeeName",user);
				
				if(!Utilities.isNull((String)requestRow.get(1))){
					emailParams.put("@paramRequestDate",(String)requestRow.get(1));
				}else{
					emailParams.put("@paramRequestDate","");
				}
				if(!Utilities.isNull((String)requestRow.get(2))){
					emailParams.put("@paramPickUpPlace",(String)requestRow.get(2));
				}else{
					emailParams.put("@paramPickUpPlace","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(3))){
					emailParams.put("@paramPickUpDate",(String)requestRow.get(3));
				}else{
					emailParams.put("@paramPickUpDate","");
				}
				if(!Utilities.isNull((String)requestRow.get(4))){
					emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
				}else{
					emailParams.put("@paramPickUpTime","");
				}
				if(!Utilities.isNull((String)requestRow.get(5))){
					emailParams.put("@paramRequestStatus",(String)requestRow.get(5));
				}else{
					emailParams.put("@paramRequestStatus","");	
				}
				if(!Utilities.isNull((String)requestRow.get(6))){
					emailParams.put("@paramPurpose",(String)requestRow.get(6));
				}else{
					emailParams.put("@paramPurpose","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(7))){
					emailParams.put("@paramContactPerson",(String)requestRow.get(7));
				}else{
					emailParams.put("@paramContactPerson","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(8))){
					emailParams.put("@paramDestinationPlace",(String)requestRow.get(8));
				}else{
					emailParams.put("@paramDestinationPlace","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(9))){
					emailParams.put("@paramDestinationContact",(String)requestRow.get(9));
				}else{
					emailParams.put("@paramDestinationContact","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(10))){
					emailParams.put("@paramPassengerNames",(String)requestRow.get(10));
				}else{
					emailParams.put("@paramPassengerNames","");	
				}
				if(!Utilities.isNull((String)requestRow.get(11))){
					emailParams.put("@paramNoofPassengers",(String)requestRow.get(11));
				}else{
					emailParams.put("@paramNoofPassengers","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(12))){
					emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));
				}else{
					emailParams.put("@paramPassengerContactNo","");	
				}
				if(!Utilities.isNull((String)requestRow.get(13))){
					// The trip type code maps "O" to One Way Drop, "R" to Return Trip and "M" to
					// Multiple Destinations; any other non-empty code, and an empty one, leaves
					// @paramTypeofTrip out of the map.
					if("O".equals((String)requestRow.get(13))){
					emailParams.put("@paramTypeofTrip","One Way Drop" );
					}else if("R".equals((String)requestRow.get(13))){
						emailParams.put("@paramTypeofTrip","Return Trip" );
						}else if("M".equals((String)requestRow.get(13))){
							emailParams.put("@paramTypeofTrip","Multiple Destinations" );	
						}
				}
				if(!Utilities.isNull((String)requestRow.get(14))){
					emailParams.put("@paramTripDuration",(String)requestRow.get(14));
				}else{
					emailParams.put("@paramTripDuration","");	
				}
				if(!Utilities.isNull((String)requestRow.get(15))){
					// Exactly "Y" shows Yes; any other non-empty value shows No, and an empty
					// column leaves the placeholder out.
					if("Y".equals((String)requestRow.get(15))){
						emailParams.put("@paramCopyofRequest","Yes" );
					}else{
						emailParams.put("@paramCopyofRequest","No" );
					}
				}
				
				if(!Utilities.isNull((String)requestRow.get(16))){
					emailParams.put("@paramAlternateEmailId",(String)requestRow.get(16));
				}else{
					emailParams.put("@paramAlternateEmailId","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(17))){
					emailParams.put("@paramSpecialInstructions",(String)requestRow.get(17));
				}else{
					emailParams.put("@paramSpecialInstructions","");	
				}
				if(!Utilities.isNull((String)requestRow.get(18))){
					emailParams.put("@paramFlightNo",(String)requestRow.get(18));
				}else{
					emailParams.put("@paramFlightNo","");	
				}
				if(!Utilities.isNull((String)requestRow.get(19))){
					emailParams.put("@paramVehicleNumber",(String)requestRow.get(19));
				}else{
					emailParams.put("@paramVehicleNumber","");	
				}
				if(!Utilities.isNull((String)requestRow.get(20))){
					emailParams.put("@paramRemarks",(String)requestRow.get(20));
				}else{
					emailParams.put("@paramRemarks","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(21))){
					emailParams.put("@paramRequester",(String)requestRow.get(21));
				}else{
					emailParams.put("@paramRequester","");	
				}
				if(!Utilities.isNull((String)requestRow.get(22))){
					emailParams.put("@paramEmailId",(String)requestRow.get(22));
				}else{
					emailParams.put("@paramEmailId","");	
				}
				// Column 22 fills two placeholders, @paramEmailId and @paramMailID, with the same
				// value so templates using either key are served.
				if(!Utilities.isNull((String)requestRow.get(22))){
					emailParams.put("@paramMailID",(String)requestRow.get(22));
				}else{
					emailParams.put("@paramMailID","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(23))){
					emailParams.put("@paramDepartment",(String)requestRow.get(23));
				}else{
					emailParams.put("@paramDepartment","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(24))){
					emailParams.put("@paramDesignation",(String)requestRow.get(24));
				}else{
					emailParams.put("@paramDesignation","");	
				}
				if(!Utilities.isNull((String)requestRow.get(25))){
					emailParams.put("@fieldStation",(String)requestRow.get(25));
				}else{
					emailParams.put("@fieldStation","");	
				}
			}
			emailParams.put("@paramUrl",MailUtility.getUrl());
			emailParams.put("@paramUser", workflowEmailIB.getUser());
			// The company object and each of its fields are dereferenced with toString, so a null
			// company or a null field throws before the mail is built and the catch ends the
			// method.
			emailParams.put("@paramPhone", workflowEmailIB.getCompany().getPhone().toString());
			emailParams.put("@paramAddressLineOne", workflowEmailIB.getCompany().getAddressLine1().toString());
			emailParams.put("@paramAddressLineTwo", workflowEmailIB.getCompany().getAddressLine2().toString());
			emailParams.put("@paramAddressLineThree", workflowEmailIB.getCompany().getAddressLine3().toString());
			emailParams.put("@paramCompanyDescription", workflowEmailIB.getCompany().getCompanyDescription().toString());
			emailParams.put("@paramFax", workflowEmailIB.getCompany().getFax().toString());
			emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
			emailParams.put("@paramEmail", workflowEmailIB.getCompany().getEmail().toString());
			emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
			
			String strMessage="";
			MessageText message = new MessageText();
			message.setMessageType("html");
			
			// Subject and body come from category MAIL_VEHICLE_REQUEST; the approved-vehicle
			// method below renders the same category.
			emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_VEHICLE_REQUEST"));
			strMessage= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_VEHICLE_REQUEST");
			message.setMessage(strMessage);
			emailContent.put("MAIL.BODY", message);
			
			// One send covers every address; the logging loop runs only if sendMail returns
			// normally.
			this.sendMail(emailContent);
			String subject=(String) emailContent.get("MAIL.SUBJECT");
			
			// One log entry per split address, all with the same subject and document number and
			// an empty recipient name.
			for (String mailID : mailIDS)
			{
				EmailLog log=new EmailLog();
	
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				this.logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

//Vehicle Approved - mails each assigned recipient
	public void sendMailForApprovedVehicleRequest(WorkflowEmailIB workflowEmailIB) throws Exception{

// Mails each member of the next assigned role about a vehicle request, one message per address,
// rendered from the same MAIL_VEHICLE_REQUEST category as the back-office mail and logged as
// "ForApproval". Unlike the back-office mail, each message carries a SystemAlertIB and the
// employee name placeholder is left "".
try {
	String nextAssignedRole="";
	if(workflowEmailIB.getNextAssignedRoles()==null)
	{
		nextAssignedRole="1000";
		
	}else{
		nextAssignedRole=workflowEmailIB.getNextAssignedRoles().toString();
	}
	
	String mailID="";
	String recipientName="";
	String documentNumber="";
	String personSK="";
	ArrayList mailIDs=new ArrayList();
	
	// The three recipient lookups are matched by index inside the loop; personReference and names
	// must be at least as long as mailIDs.
	mailIDs=getMailID(nextAssignedRole,workflowEmailIB);
	
	ArrayList personReference=new ArrayList();
	personReference=getPersonReference(workflowEmailIB);
	
	ArrayList names=new ArrayList();
	names=getRecepientName(workflowEmailIB);
	
	
	Recipient recipient = null;
	String category=null;
	
	for(int i=0; i<mailIDs.size(); i++)
	{
		mailID=(String)mailIDs.get(i);
		recipientName=(String)names.get(i);
		recipient = new Recipient();
		HashMap<String,Object> emailParams = new HashMap<String,Object>();
		HashMap<String,Object> emailContent = new HashMap<String,Object>();
		recipient.addRecipient(mailID);
		emailContent.put("MAIL.RECIPIENT", recipient);
		
		SystemAlertIB systemAlertIB = new SystemAlertIB();
		personSK=(String)personReference.get(i);
		systemAlertIB.setRecipientPersonSK(personSK);
		// The raised-by person is set on the alert itself as well as under RaisedPersonSK in the
		// content map.
		systemAlertIB.setRaisedPersonSK(String.valueOf(workflowEmailIB.getLoginPersonSK()));
		systemAlertIB.setEmailID(mailID);
		systemAlertIB.setRecipientName(recipientName);
		
		emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
		
		HashMap paramsMap=new HashMap();
		paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
		// The vehicle request is re-queried per approver with the same documentSK and read at the
		// same positions 0 to 25 as the back-office method.
		ArrayList requestList=QueryManager.executeQuery("WorkflowMailVehicleRequestSQl",paramsMap);

		if(requestList!=null && requestList.size()>0)
		{
		ArrayList requestRow=(ArrayList)requestList.get(0);
		
		if(!Utilities.isNull((String)requestRow.get(0))){
			emailParams.put("@paramRequestNumber",(String)requestRow.get(0));
			documentNumber = (String)requestRow.get(0);
	}
	// The employee name placeholder is always "" here, whereas the back-office mail fills it with
	// the looked-up user.
	emailParams.put("@paramEmployeeName","");
	
	if(!Utilities.isNull((String)requestRow.get(1))){
		emailParams.put("@paramRequestDate",(String)requestRow.get(1));
	}else{
		emailParams.put("@paramRequestDate","");
	}
	if(!Utilities.isNull((String)requestRow.get(2))){
		emailParams.put("@paramPickUpPlace",(String)requestRow.get(2));
	}else{
		emailParams.put("@paramPickUpPlace","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(3))){
		emailParams.put("@paramPickUpDate",(String)requestRow.get(3));
	}else{
		emailParams.put("@paramPickUpDate","");
	}
	if(!Utilities.isNull((String)requestRow.get(4))){
		emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
	}else{
		emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
	}
	if(!Utilities.isNull((String)requestRow.get(5))){
		emailParams.put("@paramRequestStatus",(String)requestRow.get(5));
	}else{
		emailParams.put("@paramRequestStatus","");	
	}
	if(!Utilities.isNull((String)requestRow.get(6))){
		emailParams.put("@paramPurpose",(String)requestRow.get(6));
	}else{
		emailParams.put("@paramPurpose","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(7))){
		emailParams.put("@paramContactPerson",(String)requestRow.get(7));
	}else{
		emailParams.put("@paramContactPerson","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(8))){
		emailParams.put("@paramDestinationPlace",(String)requestRow.get(8));
	}else{
		emailParams.put("@paramDestinationPlace","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(9))){
		emailParams.put("@paramDestinationContact",(String)requestRow.get(9));
	}else{
		emailParams.put("@paramDestinationContact","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(10))){
		emailParams.put("@paramPassengerNames",(String)requestRow.get(10));
	}else{
		emailParams.put("@paramPassengerNames",(String)requestRow.get(10));	
	}
	if(!Utilities.isNull((String)requestRow.get(11))){
		emailParams.put("@paramNoofPassengers",(String)requestRow.get(11));
	}else{
		emailParams.put("@paramNoofPassengers","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(12))){
		emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));
	}else{
		emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));	
	}
	if(!Utilities.isNull((String)requestRow.get(13))){
		if("O".equals((String)requestRow.get(13))){
		emailParams.put("@paramTypeofTrip","One Way Drop" );
		}else if("R".equals((String)requestRow.get(13))){
			emailParams.put("@paramTypeofTrip","Return Trip" );
			}else if("M".equals((String)requestRow.get(13))){
				emailParams.put("@paramTypeofTrip","Multiple Destinations" );	
			}
	}
	if(!Utilities.isNull((String)requestRow.get(14))){
		emailParams.put("@paramTripDuration",(String)requestRow.get(14));
	}else{
		emailParams.put("@paramTripDuration","");	
	}
	if(!Utilities.isNull((String)requestRow.get(15))){
		if("Y".equals((String)requestRow.get(15))){
			emailParams.put("@paramCopyofRequest","Yes" );
		}else{
			emailParams.put("@paramCopyofRequest","No" );
		}
	}
	
	if(!Utilities.isNull((String)requestRow.get(16))){
		emailParams.put("@paramAlternateEmailId",(String)requestRow.get(16));
	}else{
		emailParams.put("@paramAlternateEmailId","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(17))){
		emailParams.put("@paramSpecialInstructions",(String)requestRow.get(17));
	}else{
		emailParams.put("@paramSpecialInstructions","");	
	}
	if(!Utilities.isNull((String)requestRow.get(18))){
		emailParams.put("@paramFlightNo",(String)requestRow.get(18));
	}else{
		emailParams.put("@paramFlightNo","");	
	}
	if(!Utilities.isNull((String)requestRow.get(19))){
		emailParams.put("@paramVehicleNumber",(String)requestRow.get(19));
	}else{
		emailParams.put("@paramVehicleNumber","");	
	}
	if(!Utilities.isNull((String)requestRow.get(20))){
		emailParams.put("@paramRemarks",(String)requestRow.get(20));
	}else{
		emailParams.put("@paramRemarks","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(21))){
		emailParams.put("@paramRequester",(String)requestRow.get(21));
	}else{
		emailParams.put("@paramRequester","");	
	}
	if(!Utilities.isNull((String)requestRow.get(22))){
		emailParams.put("@paramEmailId",(String)requestRow.get(22));
	}else{
		emailParams.put("@paramEmailId","");	
	}
	if(!Utilities.isNull((String)requestRow.get(22))){
		emailParams.put("@paramMailID",(String)requestRow.get(22));
	}else{
		emailParams.put("@paramMailID","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(23))){
		emailParams.put("@paramDepartment",(String)requestRow.get(23));
	}else{
		emailParams.put("@paramDepartment","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(24))){
		emailParams.put("@paramDesignation",(String)requestRow.get(24));
	}else{
		emailParams.put("@paramDesignation","");	
	}
	if(!Utilities.isNull((String)requestRow.get(25))){
		emailParams.put("@fieldStation",(String)requestRow.get(25));
	}else{
		emailParams.put("@fieldStation","");	
	}
		}
		emailParams.put("@paramUrl",MailUtility.getUrl());
		emailParams.put("@paramUser", workflowEmailIB.getUser());
		// The company object and each field read here must be non-null, because toString is called
		// on each; a null throws and the catch ends the loop.
		emailParams.put("@paramPhone", workflowEmailIB.getCompany().getPhone().toString());
		emailParams.put("@paramAddressLineOne", workflowEmailIB.getCompany().getAddressLine1().toString());
		emailParams.put("@paramAddressLineTwo", workflowEmailIB.getCompany().getAddressLine2().toString());
		emailParams.put("@paramAddressLineThree", workflowEmailIB.getCompany().getAddressLine3().toString());
		emailParams.put("@paramCompanyDescription", workflowEmailIB.getCompany().getCompanyDescription().toString());
		emailParams.put("@paramFax", workflowEmailIB.getCompany().getFax().toString());
		emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
		emailParams.put("@paramEmail", workflowEmailIB.getCompany().getEmail().toString());
		emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
		String strMessage="";
		MessageText message = new MessageText();
		message.setMessageType("html");
		
		// The approver message uses the same category as the back-office mail, so both audiences
		// see the same template.
		emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_VEHICLE_REQUEST"));
		strMessage= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_VEHICLE_REQUEST");
		message.setMessage(strMessage);
		emailContent.put("MAIL.BODY", message);
	
		this.sendMail(emailContent);
		String subject=(String) emailContent.get("MAIL.SUBJECT");
			EmailLog log=new EmailLog();
		log.setEmailId(mailID);
		log.setDateCreated(Utilities.now());
		log.setEmailDocumentNumber(documentNumber);
		// Each approver's send is logged as "ForApproval" with the name matched by index and the
		// request number from column 0.
		log.setEmailProcess("ForApproval");
		log.setEmailReciepientName(recipientName);
		log.setEmailSubject(subject);
		log.setRemarks("");
		this.logMail(log);
		}

} catch (Exception e) {
	e.printStackTrace();
}
}




    /**
     * Sends the escalation-delay email to the document owner, copying the
     * escalation group, while the document is still pending.
     *
     * @param pendingDocumentsRow row from the pending documents query
     */
    public void sendMailForEscalationDelay(ArrayList<?> pendingDocumentsRow) throws Exception {
        // Sends one escalation notice for a pending document row to the owner address in column 4,
        // copying the "HRMS"/"ESCALATION_DAYS" group addresses. There is no try here, so any
        // exception, such as a short row, propagates to the caller, and no EmailLog or
        // SystemAlertIB is written.
        HashMap<String, Object> emailData = new HashMap<>();
        // The group lookup passes the literal "1" in the position other calls fill with
        // workflowEmailIB.getCompanyID(); the result is trimmed, so getGroupMailIDs must not
        // return null.
        String groupMailIDs = getGroupMailIDs("HRMS", "ESCALATION_DAYS", "1").trim();
        String categoryName = "";
        categoryName = "MAIL_OWNER_DOCUMENT_ESCALATION_DAYS_DELAY";
        Recipient recipient = new Recipient();
        // The owner is added as the direct recipient only when column 4 is non-empty; otherwise
        // the notice goes to the CC addresses alone.
        if (!Utilities.isNull((String) pendingDocumentsRow.get(4))) {
            recipient.addRecipient((String) pendingDocumentsRow.get(4));
        }
        // The whole group string is passed as one CC entry; it is not split on ";" here.
        recipient.addCCRecipient(groupMailIDs);
        if (groupMailIDs != null || !Utilities.isNull(groupMailIDs)) {
            HashMap<String, Object> mappingParams = new HashMap<>();
            emailData.put("MAIL.RECIPIENT", recipient);
            if (!Utilities.isNull((String) pendingDocumentsRow.get(5))) {
                // Row positions used: 5 document number, 11 document type, 6 document date, 9
                // assigned date, 10 pending days; each placeholder is always present, as "" when
                // the column is empty.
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
            // Subject and body both come from category MAIL_OWNER_DOCUMENT_ESCALATION_DAYS_DELAY
            // with the same unescaped parameters.
            emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", categoryName));
            MessageText message = new MessageText();
            message.setMessageType("html");
            // Writes a trace line to standard output before the body is rendered.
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
        // Role-based notification for a submitted permission request, built from
        // WorkflowMailLeaveSQL; only the leave description is HTML-escaped for the body, and each
        // send is logged as "ForApproval" against the document SK.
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
            ArrayList<?> mailIDs = new ArrayList<>();
            mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
            ArrayList names = new ArrayList<>();
            names = getRecepientName(workflowEmailIB);
            // The logged document number is the SK as a String, set once for all approvers.
            documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
            ArrayList personReference = new ArrayList<>();
            personReference = getPersonReference(workflowEmailIB); // Method to get the recipient Person SK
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
                ArrayList leaveList = QueryManager.executeQuery("WorkflowMailLeaveSQL", paramsMap);
                if (leaveList != null && leaveList.size() > 0) {
                    ArrayList leaveRow = (ArrayList) leaveList.get(0);
                    // The from date, to date and leave type of the row are printed to standard
                    // output on every pass; positions 4 to 6 must exist or get throws.
                    System.out.println("From Date is " + leaveRow.get(4));
                    System.out.println("To Date is " + leaveRow.get(5));
                    System.out.println("Description is " + leaveRow.get(6));
                    if (!Utilities.isNull((String) leaveRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) leaveRow.get(0)); //employee ID
                    }
                    if (!Utilities.isNull((String) leaveRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) leaveRow.get(1)); //employee name
                    }
                    if (!Utilities.isNull((String) leaveRow.get(2))) {
                        emailParams.put("@noOfDaysLeave", (String) leaveRow.get(2)); //number of days of leave
                    }
                    // Unlike the leave methods, an empty leave description here is left out of the
                    // map instead of being set to "".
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
                // Only @leaveDescription is escaped, and only in the body copy; the subject above
                // was rendered with the raw description, and other values reach the body
                // unescaped.
                HashMap<String, Object> messageParams = toHtmlParams(emailParams, "@leaveDescription");
                String strMessage = MailUtility.parseMailData(messageParams, "MESSAGE", "MAIL_SUBMITTED_PERMISSION");
                // Prints the whole rendered body to standard output for every approver.
                System.out.println("Message is >>>>>>>>" + strMessage);
                message.setMessage(strMessage);
                emailContent.put("MAIL.BODY", message);
                sendMail(emailContent);
                //email logging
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
            // Owner rows give the address at index 0 and the name at index 1; an empty result
            // sends nothing and logs nothing.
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
                personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                systemAlertIB.setRecipientPersonSK(personSK); //recipient person SK
                systemAlertIB.setRecipientName(recipientName); //recipient name
                HashMap paramsMap = new HashMap<>();
                paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
                // The leave details are re-queried per owner row with the same documentSK and read
                // at positions 0 to 6, as in the permission submission.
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
                // Prints the rendered approval body to standard output for each owner.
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
     * Sends one mail about an increment option form to all "HRMS"/"HR_MANAGER" group addresses
     * plus any alternate addresses, then logs one "ForApproval" entry per address. There is no
     * try, so exceptions reach the caller, and nothing is sent or logged when the form query
     * returns no row.
     */
    public void sendMailForOptionAvailingForm(WorkflowEmailIB workflowEmailIB) throws Exception {
        String recipientName = "";
        String documentNumber = "";
        // getGroupMailIDs must not return null, because its result is trimmed at once.
        String groupMailIDs = getGroupMailIDs("HRMS", "HR_MANAGER", workflowEmailIB.getCompanyID()).trim();
        String alternateGroupMailID = workflowEmailIB.getAlternateEmailId();
        String alternateMailIDs[] = null;
        if (!Utilities.isNull(alternateGroupMailID)) {
            alternateMailIDs = alternateGroupMailID.trim().split(",");
        }
        // Alternate addresses are joined with ";" exactly as in the vehicle request: "a;b" plus
        // alternates "c,d" becomes "a;b;c;d".
        if (alternateMailIDs != null && alternateMailIDs.length > 0) {
            for (String alternateMailID : alternateMailIDs) {
                if (groupMailIDs.endsWith(";")) {
                    groupMailIDs = groupMailIDs.concat(alternateMailID + ";");
                } else {
                    groupMailIDs = groupMailIDs.concat(";" + alternateMailID);
                }
            }
        }
        String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
        // The looked-up name is written back into the caller's WorkflowEmailIB and fills
        // @paramUser.
        workflowEmailIB.setUser(user);
        HashMap<String, Object> emailParams = new HashMap<>(); //stores the params to be used in the mail
        HashMap<String, Object> emailContent = new HashMap<>(); //stores the params,message
        Recipient recipient = new Recipient();
        String mailIDS[] = groupMailIDs.split(";");
        // Every address goes into one Recipient, so a single mail reaches all of them.
        for (int i = 0; i < mailIDS.length; i++) {
            recipient.addRecipient(mailIDS[i]);
        }
        emailContent.put("MAIL.RECIPIENT", recipient);
        HashMap paramsMap = new HashMap<>();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        // MailOptionAvailingFormSQL positions used: 7 a Y/N flag, 12 department, 13 designation,
        // 14 employee id, 15 employee name; a row must have at least 16 columns.
        ArrayList incrementOptionList = QueryManager.executeQuery("MailOptionAvailingFormSQL", paramsMap);
        if (incrementOptionList != null && incrementOptionList.size() > 0) {
            String categoryName = "EMPLOYEE_INCREMENT_OPTION_AVAILING_MAIL";
            ArrayList incrementOptionRow = (ArrayList) incrementOptionList.get(0);
            // Exactly "Y" becomes Yes and any other non-empty value No; an empty column leaves
            // @paramType out of the map.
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
            // Only the user is added beyond the row values; this template receives no URL
            // placeholder.
            emailParams.put("@paramUser", workflowEmailIB.getUser());
            emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", categoryName));
            MessageText message = new MessageText();
            message.setMessageType("html");
            System.out.println("before parse mail");
            String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", categoryName);
            message.setMessage(strMessage);
            emailContent.put("MAIL.BODY", message);
            sendMail(emailContent);
        //email logging
        String subject = (String) emailContent.get("MAIL.SUBJECT");
        // The logging loop sits inside the row check, so logs are written only when a mail was
        // built and sent; each entry has an empty document number and recipient name.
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
    }

    private static HashMap<String, Object> toHtmlParams(HashMap<String, Object> params, String... textKeys) {
        HashMap<String, Object> htmlParams = new HashMap<>(params);
        // With no keys given, the result is an unescaped copy of params.
        for (String key : textKeys) {
            Object value = htmlParams.get(key);
            if (value instanceof String) {
                htmlParams.put(key, escapeHtml((String) value));
            }
        }
        return htmlParams;
    }

}
