/*
 * Sends notification emails for inventory documents when they are submitted for approval and, for
 * every type except stores returns, when they are approved. The document types are goods receipts,
 * purchase returns, store indents, goods issues, gate passes, stores returns, stores receipts,
 * stores audits and invoices. Each public sendMailFor method takes the header's next assigned
 * role, using "1000" when it is null, and passes it with the header to getMailID, which runs the
 * FetchMailIDSQL query and returns one address per result row. For every address the method fills
 * a placeholder map from header fields, has MailUtility.parseMailData build the subject and the
 * HTML body under one template key, and passes the assembled map to sendMail. The class holds no
 * state beyond its one shared instance, and every sendMailFor method catches and prints its own
 * exceptions.
 */
package com.htc.iia.stores.util;

import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.db.InventoryDocumentHeader;
import com.htc.iia.stores.service.InvoiceService;

import java.util.ArrayList;
import java.util.HashMap;

public class MailManager {
    /**
     * Created eagerly when the class is initialised, so getInstance never returns null and needs
     * no locking. This is the only field, so callers sharing the instance share no mutable state
     * held by this class.
     */
    private static MailManager _instance = new MailManager();

    /**
     * Protected rather than private, so subclasses and classes in this package can still construct
     * further instances. Callers of getInstance always receive the single instance built above.
     */
    protected MailManager() {
    }

    public static MailManager getInstance() {
        return _instance;
    }

    public void sendMailForGoodsReceiptApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // When the role is null it becomes "1000", and getMailID then leaves out its
            // personroles.opr_ro_sk filter. The wfobjects.role_sk clause can still be added with
            // the value 1000, depending on the document status.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            // An empty list makes the loop below send nothing, and the method returns quietly. A
            // failure inside getMailID, such as a null transaction key, goes straight to the catch
            // below, and no mail is sent at all.
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            // Each address gets its own freshly built maps and Recipient, so nothing set for one
            // mail carries into the next. An address that the query returns twice is mailed twice,
            // because every list entry produces one send.
            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                // sendMail reads these entries back by the exact keys MAIL.RECIPIENT, MAIL.SUBJECT
                // and MAIL.BODY. Renaming a key here without renaming it in sendMail makes that
                // lookup return null.
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                // Utilities.getDateFromTimestamp converts the header's document date into the
                // value substituted for @paramDate.
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getDocumentDate()));
                mappingParams.put("@paramVendor", documentHeader.getSupplierName());
                mappingParams.put("@paramReferenceNumber", documentHeader.getReferenceDocumentNumber());
                mappingParams.put("@paramReceivedBy", documentHeader.getReceivedBy());
                // The goods value passes through Utilities.displayMoney first, so the template
                // receives that method's output and not the raw value.
                mappingParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getGoodsValue()));
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                // Both @paramPreApprover and @paramUser take the same value, the creating user
                // from getUserCreated.
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_GOODS_RECEIPT"));

                //parse the mail message
                MessageText message = new MessageText();
                // The type "html" is set on the MessageText before the parsed body is stored. This
                // method stores the parsed template text as returned and does not escape it.
                message.setMessageType("html");
                // The same template key as the subject is used, with the part name MESSAGE. The
                // subject and body of one mail therefore come from one template entry and are
                // filled from the same placeholder map.
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_GOODS_RECEIPT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Every Exception stops here, including the wrapped one that sendMail rethrows. The
            // stack trace is printed and the method returns normally, so no Exception leaves it
            // despite the throws clause. Because the catch sits outside the loop, a failure for
            // one address also skips every address after it in the list.
            e.printStackTrace();
        }
    }

    /**
     * Mails the addresses found for the header's next assigned role once a goods receipt is
     * approved, under template key MAIL_APPROVE_GOODS_RECEIPT. The recipients are resolved exactly
     * as in the submission mail. The date placeholder, however, comes from the approved date.
     */
    public void sendMailForGoodsReceiptApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // Uses the same "1000" fallback as the submission mail, so getMailID receives the same
            // role value for a header in the same state.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                // @paramDate comes from getApprovedDate here, while
                // sendMailForGoodsReceiptApproval uses getDocumentDate for the same placeholder.
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramVendor", documentHeader.getSupplierName());
                mappingParams.put("@paramReferenceNumber", documentHeader.getReferenceDocumentNumber());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                // @paramFinalApprover receives the same getUserCreated value as @paramPreApprover.
                // This map has no @paramUser, @paramReceivedBy or @paramAmount entry, so
                // placeholders with those names find nothing in the map for this template.
                mappingParams.put("@paramFinalApprover", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_GOODS_RECEIPT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                // Unlike the invoice methods, this method always uses one template key for the
                // body and has no alternative branch.
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_GOODS_RECEIPT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // As in the submission method, the error is only printed. Addresses after the one that
            // failed receive no mail.
            e.printStackTrace();
        }
    }

    /**
     * Sends the submitted-purchase-return mail under MAIL_SUBMITTED_PURCHASE_RETURN to each
     * address for the next assigned role. Its map carries the vendor, remarks, status and users,
     * but no reference number and no amount, unlike the goods receipt mails.
     */
    public void sendMailForPurchaseReturnApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval
            String nextAssignedRole = "";

            // A null next role is replaced by "1000" before the lookup. getNextAssignedRole is
            // called twice, so the value is read again for toString.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            // The header is passed along so that getMailID can read its status and transaction
            // key. Both the header and its transaction key must be non-null for any address to be
            // found.
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                // The date placeholder is filled from getApprovedDate, even though this mail is
                // sent when the document is submitted. The same choice is made in every
                // approval-request method below.
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramVendor", documentHeader.getSupplierName());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_PURCHASE_RETURN"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_PURCHASE_RETURN");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Any exception from template parsing, the lookup or sending ends the loop here, and
            // it is only printed.
            e.printStackTrace();
        }
    }

    /**
     * Builds exactly the placeholder set of sendMailForPurchaseReturnApproval, and only the
     * template key MAIL_APPROVE_PURCHASE_RETURN differs. Editing the fields in one of the two maps
     * leaves the other unchanged.
     */
    public void sendMailForPurchaseReturnApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // The recipients are chosen from the header's next assigned role even for the approved
            // mail, with "1000" used when the header carries none.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                // The loop index is used only to fetch the address. The list is not changed while
                // the loop runs, so its size is fixed during the loop.
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                // As in the purchase return submission mail, @paramDate is filled from the
                // approved date.
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramVendor", documentHeader.getSupplierName());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_PURCHASE_RETURN"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_PURCHASE_RETURN");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Printing the stack trace is the only handling, and the caller cannot tell whether
            // any mail went out.
            e.printStackTrace();
        }
    }

    public void sendMailForStoreIndentApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // "1000" is the value used whenever the header has no next assigned role. getMailID
            // treats that string specially by skipping its personroles clause.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // @paramRaisedBy is filled from getIssuedBy. Other mail types put the same getter
                // under @paramIssuedBy instead.
                mappingParams.put("@paramRaisedBy", documentHeader.getIssuedBy());
                // The store name comes from getStorageName and is substituted for @paramStore.
                mappingParams.put("@paramStore", documentHeader.getStorageName());
                mappingParams.put("@paramDepartment", documentHeader.getDepartment());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_STORES_INDENT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_STORES_INDENT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // A failure here is printed and swallowed, so the caller continues as if the mail had
            // been sent.
            e.printStackTrace();
        }
    }

    /**
     * Builds the same placeholder set as sendMailForStoreIndentApproval, with the raiser, store,
     * department and remarks. Only the template key MAIL_APPROVE_STORES_INDENT differs.
     */
    public void sendMailForStoreIndentApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // The role fallback is identical to the submission method, so both mails reach the
            // same addresses for a header whose role and status are unchanged.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                // The date placeholder again comes from the approved date.
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramRaisedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramStore", documentHeader.getStorageName());
                mappingParams.put("@paramDepartment", documentHeader.getDepartment());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_STORES_INDENT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_STORES_INDENT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Exceptions are printed and the method returns normally, skipping any remaining
            // addresses.
            e.printStackTrace();
        }
    }

    public void sendMailForGoodsIssueApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // When the header has no next assigned role, "1000" is used, and getMailID then
            // applies no personroles filter.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // Issuer and receiver come from two separate header getters, getIssuedBy and
                // getReceivedBy, and either may be null in the map if the header has no value for
                // it.
                mappingParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramReceivedBy", documentHeader.getReceivedBy());
                mappingParams.put("@paramStore", documentHeader.getStorageName());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_GOODS_ISSUE"));

                //create the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_GOODS_ISSUE");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // The error is printed and not rethrown, so no Exception reaches the caller.
            e.printStackTrace();
        }
    }

    public void sendMailForGoodsIssueApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // The recipients are found through the next assigned role as stored on the header, or
            // through "1000" when none is set.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // The key here is @paramRaisedBy, although the value comes from getIssuedBy. A
                // template for this key must use that placeholder name.
                mappingParams.put("@paramRaisedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_GOODS_ISSUE"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_GOODS_ISSUE");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Printing is the only handling, and the remaining addresses in the list receive
            // nothing after a failure.
            e.printStackTrace();
        }
    }

    /**
     * Sends the submitted-gate-pass mail under MAIL_SUBMITTED_GATE_PASS. Its map carries the
     * reference number, the issuer and the receiver, and no store or vendor.
     */
    public void sendMailForGatePassApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // A null next role falls back to "1000", as in every sendMailFor method.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // The reference number comes from getReferenceDocumentNumber, which is a different
                // getter from getDocumentReferenceNumber used by the stores receipt and invoice
                // mails.
                mappingParams.put("@paramReferenceNumber", documentHeader.getReferenceDocumentNumber());
                mappingParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramReceivedBy", documentHeader.getReceivedBy());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_GATE_PASS"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_GATE_PASS");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Any failure is printed, and the method still returns normally.
            e.printStackTrace();
        }
    }

    public void sendMailForGatePassApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // The same role fallback is used, so the addresses are chosen from the role the header
            // names next, even after approval.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // Only the issuer is named in this mail, under the same key the submission mail
                // uses.
                mappingParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_GATE_PASS"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_GATE_PASS");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // The exception is printed. Addresses not yet reached in the loop receive no mail.
            e.printStackTrace();
        }
    }

    /**
     * Sends the submitted-stores-return mail under MAIL_SUBMITTED_STORES_RETURN, describing the
     * return by department and store. No approved-mail counterpart for stores returns exists in
     * this class.
     */
    public void sendMailForStoresReturnApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // The "1000" fallback applies here as well whenever the header's next assigned role is
            // null.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // Department and store are both taken from the header, the same pair that the
                // store indent mails use.
                mappingParams.put("@paramDepartment", documentHeader.getDepartment());
                mappingParams.put("@paramStore", documentHeader.getStorageName());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_STORES_RETURN"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_STORES_RETURN");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Errors are printed and swallowed, so no Exception reaches the caller.
            e.printStackTrace();
        }
    }


    public void sendMailForStoresReceiptApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // When the next role is missing, "1000" is used for the lookup.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // @paramReferenceNumber comes from getReferenceDocumentNumber, and the next line
                // fills @paramDocumentReferenceNumber from getDocumentReferenceNumber. The two are
                // distinct fields on the header.
                mappingParams.put("@paramReferenceNumber", documentHeader.getReferenceDocumentNumber());
                mappingParams.put("@paramDocumentReferenceNumber", documentHeader.getDocumentReferenceNumber());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_STORES_RECEIPT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_STORES_RECEIPT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // A failure ends the loop and is only printed.
            e.printStackTrace();
        }
    }


    public void sendMailForStoresReceiptApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // Recipients come from the next assigned role, or from "1000" when the header has
            // none.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // The receiver from getReceivedBy replaces the two reference-number placeholders
                // used in the submission mail.
                mappingParams.put("@paramReceivedBy", documentHeader.getReceivedBy());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_STORES_RECEIPT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_STORES_RECEIPT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // The exception is printed, and the caller continues as if the send had succeeded.
            e.printStackTrace();
        }
    }


    public void sendMailForStoresAuditApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // The same null-role fallback to "1000" applies before the address lookup.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                // The issuer is the only document-specific person placed in the map for audits.
                mappingParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_STORES_AUDIT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_STORES_AUDIT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Printed and swallowed, like every other sendMailFor method.
            e.printStackTrace();
        }
    }


    /**
     * Builds the same map as sendMailForStoresAuditApproval, and only the template key
     * MAIL_APPROVE_STORES_AUDIT differs.
     */
    public void sendMailForStoresAuditApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // The "1000" fallback is used when no next role is set on the header.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_STORES_AUDIT"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_STORES_AUDIT");
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Any error is printed, and the method returns normally without mailing the remaining
            // addresses.
            e.printStackTrace();
        }
    }


    /**
     * Sends the submitted-invoice mail. The subject always uses MAIL_SUBMITTED_INVOICE, but the
     * body template depends on whether the header references another document, as the branch below
     * shows.
     */
    public void sendMailForInvoiceApproval(InventoryDocumentHeader documentHeader) throws Exception {

        try {
            //send mail to the next approver role for approval

            String nextAssignedRole = "";

            // The same "1000" fallback is used for the role lookup.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {

                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);

                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramDocumentReferenceNumber", documentHeader.getDocumentReferenceNumber());
                mappingParams.put("@paramIssuedBy", documentHeader.getIssuedBy());
                // The amount is formatted by Utilities.displayMoney from the goods value, as in
                // the goods receipt submission mail.
                mappingParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getGoodsValue()));
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());
                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_SUBMITTED_INVOICE"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = null;
                // The null check comes first so that intValue is never called on a null reference.
                // For example, a reference key of 57 selects MAIL_SUBMITTED_INVOICE, while a key
                // of 0 or null selects MAIL_SUBMITTED_ADHOC_BILLS. In both cases the subject is
                // still the invoice one.
                if ((documentHeader.getReferenceDocumentSK() != null)
                        && documentHeader.getReferenceDocumentSK().intValue() != 0) {
                    strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_INVOICE");
                } else {
                    strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_SUBMITTED_ADHOC_BILLS");
                }
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // The exception is printed, and the remaining addresses are skipped.
            e.printStackTrace();
        }
    }


    /**
     * Sends the approved-invoice mail. The subject always uses MAIL_APPROVE_INVOICE, and the body
     * is chosen by InvoiceService from the document type, not from the reference key that the
     * submission method tests.
     */
    public void sendMailForInvoiceApproved(InventoryDocumentHeader documentHeader) throws Exception {

        try {

            // send mail once the document is approved
            String nextAssignedRole = "";

            // The role fallback matches the other methods, with "1000" used when no next role is
            // set.
            if (documentHeader.getNextAssignedRole() == null) {
                nextAssignedRole = "1000";
            } else {
                nextAssignedRole = documentHeader.getNextAssignedRole().toString();
            }

            String mailID = "";
            ArrayList<String> mailIDs = getMailID(nextAssignedRole, documentHeader);

            for (int i = 0; i < mailIDs.size(); i++) {
                mailID = mailIDs.get(i);

                // parse the message and send the mail

                //create map for mail params
                HashMap<String, Object> mappingParams = new HashMap<String, Object>();
                //create map for email data details
                HashMap<String, Object> emailData = new HashMap<String, Object>();

                //set the mail details
                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);
                emailData.put("MAIL.RECIPIENT", recipient);
                //create a new mapping parameter

                mappingParams.put("@paramDocumentNumber", documentHeader.getDocumentNumber());
                mappingParams.put("@paramDate", Utilities.getDateFromTimestamp(documentHeader.getApprovedDate()));
                mappingParams.put("@paramDocumentReferenceNumber", documentHeader.getDocumentReferenceNumber());
                // This mail names the vendor through getSupplierName, where the submission mail
                // names the issuer instead.
                mappingParams.put("@paramVendor", documentHeader.getSupplierName());
                mappingParams.put("@paramAmount", Utilities.displayMoney(documentHeader.getGoodsValue()));
                mappingParams.put("@paramDescription", documentHeader.getRemarks());
                mappingParams.put("@paramPreApprover", documentHeader.getUserCreated());
                mappingParams.put("@paramStatus", documentHeader.getStatus());
                mappingParams.put("@paramUrl", MailUtility.getUrl());
                mappingParams.put("@paramUser", documentHeader.getUserCreated());

                //parse the subject
                emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams, "SUBJECT", "MAIL_APPROVE_INVOICE"));

                //parse the mail message
                MessageText message = new MessageText();
                message.setMessageType("html");
                String strMessage = null;
                // InvoiceService.getInstance().isAdhocBills decides the body template from
                // getDocumentTypeSK. A true result selects MAIL_APPROVE_ADHOC_BILLS and false
                // selects MAIL_APPROVE_INVOICE. The check runs once for each address, inside the
                // loop.
                if (InvoiceService.getInstance().isAdhocBills(documentHeader.getDocumentTypeSK())) {
                    strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_ADHOC_BILLS");
                } else {
                    strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "MAIL_APPROVE_INVOICE");
                }
                message.setMessage(strMessage);

                //set the mail to be sent
                emailData.put("MAIL.BODY", message);

                //send the mail
                sendMail(emailData);
            }
        } catch (Exception e) {
            // Errors, including any from InvoiceService, are printed and swallowed here.
            e.printStackTrace();
        }
    }


    /**
     * Builds the extra criteria for FetchMailIDSQL from the role and the header's status, runs the
     * query for the header's transaction type, and returns the first column of each row in result
     * order. Static and stateless, so it can be called without the instance. A null header or a
     * null transaction key throws out of this method.
     */
    public static ArrayList<String> getMailID(String roleID, InventoryDocumentHeader documentHeader) throws Exception {


        ArrayList<String> mailID = new ArrayList<String>();
        // The criteria text starts empty, and up to two clauses are appended in a fixed order.
        StringBuffer queryCriteria = new StringBuffer();

        // The status decides whether the wfobjects.role_sk clause is added.
        String objectStatus = documentHeader.getStatus();

        // The role clause is added only when Utilities.isNull reports the status as not null and
        // the status is not exactly "Cancelled". The equals comparison is case-sensitive, so
        // "cancelled" still gets the clause.
        if (!Utilities.isNull(objectStatus)) {
            if (!"Cancelled".equals(objectStatus)) {
                // Example: with role "25" and status "Submitted" this appends "and
                // wfobjects.role_sk = 25". With status "Cancelled" nothing is appended here, so
                // only the personroles clause, if any, restricts the role.
                queryCriteria.append("and wfobjects.role_sk = ").append(roleID);
            }
        }
        HashMap queryParams = new HashMap();

        // The personroles clause is skipped only for the exact string "1000". With role "1000" and
        // status "Cancelled" the criteria stay empty. With role "1000" and status "Submitted" they
        // are "and wfobjects.role_sk = 1000".
        if (!"1000".equals(roleID)) {
            // This clause begins with a space and the first does not. When both are present they
            // join as "and wfobjects.role_sk = 25 and personroles.opr_ro_sk = 25". Without that
            // space the two clauses would run together.
            queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
        }
        // The StringBuffer itself is stored, not its string, so how the criteria are placed into
        // FetchMailIDSQL depends on QueryManager.
        queryParams.put("queryCriteria", queryCriteria);

        // getTransactionSK must be non-null, or a NullPointerException leaves this method. Its
        // value is converted through a Long to a decimal string, so a key of 42 becomes "42".
        queryParams.put("tranTypeSK", new Long(documentHeader.getTransactionSK().longValue()).toString());

        // The result is used as a list of rows, each row being a list of column values.
        ArrayList mailIDs = QueryManager.executeQuery("FetchMailIDSQL", queryParams);


        // An empty result returns an empty list, and the caller then sends no mail. Rows are
        // copied in query order, with no removal of duplicates or nulls.
        for (int i = 0; i < mailIDs.size(); i++) {

            ArrayList partyName = (ArrayList) mailIDs.get(i);

            // Only the first column is kept, cast to String. A null value is added as null, and a
            // non-String value throws ClassCastException, which reaches the calling sendMailFor
            // method's catch.
            mailID.add((String) partyName.get(0));
        }

        // The returned list is new on every call, so callers may keep or change it freely.
        return mailID;
    }

    /**
     * Copies the recipient, subject, body and attachment entries from the map onto a new
     * MailComposer, then sends in one call. The map may carry other keys, which are ignored.
     */
    public static void sendMail(HashMap mailData) throws Exception {
        try {
            MailComposer composer = new MailComposer();

            // Each value is cast to the type its setter expects. A value of the wrong type under
            // any of these keys throws ClassCastException, which the catch below wraps like any
            // send failure.
            composer.setRecipient((Recipient) mailData.get("MAIL.RECIPIENT"));
            composer.setSubject((String) mailData.get("MAIL.SUBJECT"));
            composer.setMessageText((MessageText) mailData.get("MAIL.BODY"));
            // No method in this class puts MAIL.ATTACHMENT, so HashMap.get returns null here, and
            // setAttachmentURL receives null for every mail sent from this class.
            composer.setAttachmentURL((String) mailData.get("MAIL.ATTACHMENT"));
            composer.sendMessage();
        } catch (Exception exception) {

            // The original trace is printed here before the wrapped exception is thrown. The
            // calling sendMailFor method then prints the wrapped one, so a single send failure
            // produces two stack traces in the output.
            exception.printStackTrace();
            // The new exception carries the fixed text and the original as its cause.
            throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
        }
    }


}
