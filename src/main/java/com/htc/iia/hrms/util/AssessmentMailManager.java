/*
 * Sends HTML notification emails at each step of an employee assessment workflow and writes one
 * email log entry for every message sent. Each public sender first picks its recipients. They come
 * from the owner mail query for a person key, the supervisor or HOD key in column 5 of
 * SelfAssessmentSQL, committee members of a feedback period, the director query, or a
 * semicolon-separated group address parameter. It then fills @param placeholders from
 * SelfAssessmentSQL or a generated HTML table, renders subject and body from a named template
 * through MailUtility.parseMailData, and calls the inherited sendMail and logMail. Senders change
 * the passed AssessmentIB (user, recipient key, feedback period key), so setFeedbackPeriod must
 * run before getReportingTo where both are used.
 */
package com.htc.iia.hrms.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.util.MailManagerFactory;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.FeedbackType;
import com.htc.iia.hrms.db.PersonFeedbackPeriod;
import com.htc.iia.hrms.ib.AssessmentIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * Extends MailManagerFactory, which supplies sendMail and logMail. Each sender builds one content
 * map per recipient and hands it to those two calls.
 */
public class AssessmentMailManager extends MailManagerFactory {

    /**
     * Holds the single shared instance, created on the first getInstance call and reused
     * afterwards.
     */
    private static AssessmentMailManager instance = null;

    /**
     * Protected so callers go through getInstance, while subclasses can still be created.
     */
    protected AssessmentMailManager() {
    }

    public static AssessmentMailManager getInstance() {
        // The first call creates the instance. Later calls return that same object, so no per-call
        // state is kept on it.
        if (instance == null) {
            instance = new AssessmentMailManager();
        }

        return instance;
    }

    /**
     * Sends the initiation mail once for each entry, in list order. Each entry goes through its
     * own try block in the single-entry overload, so a failure on one entry is printed and the
     * loop moves on to the next.
     */
    public void sendMailForAssessmentInitiation(EntityManager emgr, ArrayList<AssessmentIB> assessmentDetails) throws Exception {
        for (AssessmentIB assessmentIB : assessmentDetails) {
            sendMailForAssessmentInitiation(emgr, assessmentIB);
        }
    }

    /**
     * The recipient is whatever person key the caller has already put in getRecipientPersonSK.
     * Unlike the later steps, this method does not look up a supervisor or HOD.
     */
    public void sendMailForAssessmentInitiation(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {

        try {
            HashMap queryParams = new HashMap();

            // Keys the owner mail query by the recipient person key. That query's rows carry the
            // address in column 0 and the display name in column 1.
            queryParams.put("PersonSK", assessmentIB.getRecipientPersonSK());

            // Resolves the acting user's display text and stores it on the IB. It is later read
            // back through getUser for the @paramUser placeholder.
            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            // The login user's person key goes into every mail as RaisedPersonSK, so the mail is
            // attributed to the person who triggered it.
            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            // These hold the last row's values across iterations. documentNumber is never
            // reassigned, so every log entry gets the empty string as its document number.
            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // When the query returns no rows, the loop below does not run and nothing is sent or
            // logged.
            ArrayList mailIDs = QueryManager.executeQuery("getOwnerMailIDSQL", queryParams);

            // Sends one separate mail per returned row. Two addresses for the same person give two
            // mails and two log entries.
            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);

                mailID = (String) mailIdList.get(0);
                recipientName = (String) mailIdList.get(1);
                // The alert always carries the requested person key, even when the query returns
                // several rows for it.
                personSK = String.valueOf(assessmentIB.getRecipientPersonSK());

                // Describes the recipient as a system alert. The alert object is passed to
                // sendMail under the key SystemAlertIBs.
                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                // emailParams holds the template placeholder values. emailContent holds what
                // sendMail reads (recipient, subject, body, raiser, alert). Both maps are rebuilt
                // for each recipient, so no values leak from one mail to the next.
                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);
                // Initiation mails set only @paramUser. Any other placeholders in the
                // MAIL_ASSESSMENT_INITIATION template get no value from this method.
                emailParams.put("@paramUser", assessmentIB.getUser());

                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                // The subject and the message are rendered separately from the same template name
                // and the same parameter map. Their part names are SUBJECT and MESSAGE.
                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_ASSESSMENT_INITIATION");
                emailContent.put("MAIL.SUBJECT", subject);

                // The body is marked as HTML, so the rendered message text is sent as markup.
                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_ASSESSMENT_INITIATION");

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                // Sends before logging. If sendMail throws, the catch below takes over and this
                // recipient gets no log entry.
                this.sendMail(emailContent);

                // Reads the subject back out of the content map after the send. The log records
                // whatever MAIL.SUBJECT holds at that point.
                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Assesment Initiation");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");

                // One log row per mail, stamped with Utilities.now(), with the process label given
                // just above and an empty remark.
                this.logMail(log);
            }

        } catch (Exception e) {

            // Failures are printed and swallowed here. The caller returns normally even when
            // lookups, the query or the send fail.
            e.printStackTrace();
        }
    }

    /**
     * Chooses the template family from the feedback type's ID. SELF_T_ASSMNT goes to the technical
     * sender and SELF_NT_ASSMNT to the non-technical one. Any other ID sends nothing.
     */
    public void sendMailForSelfAssessment(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {

        // This lookup sits outside any try block. If no FeedbackType exists for the key, the null
        // result makes the call below throw to the caller.
        FeedbackType feedBackType = emgr.find(FeedbackType.class, assessmentIB.getFeedBackTypeSK());

        if ("SELF_T_ASSMNT".equals(feedBackType.getFeedbackTypeID())) {
            sendMailForSelfAssessmentTechnical(emgr, assessmentIB);
        } else if ("SELF_NT_ASSMNT".equals(feedBackType.getFeedbackTypeID())) {
            sendMailForSelfAssessmentNonTechnical(emgr, assessmentIB);
        }
    }

    /**
     * Tells the employee's supervisor that a technical self assessment is ready. It also
     * overwrites the IB's recipient person key with that supervisor's key.
     */
    public void sendMailForSelfAssessmentTechnical(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {

        try {

            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // Column 5 of the SUPERVISOR-stage SelfAssessmentSQL row becomes the recipient key.
            // With no row it is the empty string, and then the owner mail query is run with that
            // empty key.
            assessmentIB.setRecipientPersonSK(getReportingTo(assessmentIB, "SUPERVISOR"));

            HashMap queryParams = new HashMap();
            queryParams.put("PersonSK", assessmentIB.getRecipientPersonSK());

            ArrayList mailIDs = QueryManager.executeQuery("getOwnerMailIDSQL", queryParams);

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);

                mailID = (String) mailIdList.get(0);
                recipientName = (String) mailIdList.get(1);
                personSK = String.valueOf(assessmentIB.getRecipientPersonSK());

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);

                // Fetches the employee's details for this feedback period at the SUPERVISOR stage.
                // The same query fed getReportingTo above.
                HashMap paramsMap = new HashMap();
                paramsMap.put("PersonSK", assessmentIB.getPersonSK());
                paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
                paramsMap.put("PersonStage", "SUPERVISOR");

                // The query inputs do not depend on the recipient, so every mail in this call
                // carries the same employee details.
                ArrayList assessmentInfo = QueryManager.executeQuery("SelfAssessmentSQL", paramsMap);

                // Only the first row is used. With no row, the five employee placeholders stay
                // unset and the mail still goes out with @paramUrl and @paramUser.
                if (null != assessmentInfo && assessmentInfo.size() > 0) {

                    ArrayList assessmentRow = (ArrayList) assessmentInfo.get(0);

                    // Columns 0 to 4 map to employee ID, name, designation, department and pay
                    // period. A column is skipped when Utilities.isNull reports it, leaving that
                    // placeholder absent rather than blank.
                    if (!Utilities.isNull((String) assessmentRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) assessmentRow.get(0));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) assessmentRow.get(1));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(2))) {
                        emailParams.put("@paramDesignation", (String) assessmentRow.get(2));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(3))) {
                        emailParams.put("@paramDepartment", (String) assessmentRow.get(3));
                    }
                    if (!Utilities.isNull((String) assessmentRow.get(4))) {
                        emailParams.put("@paramPayPeriod", (String) assessmentRow.get(4));
                    }
                }

                // Adds the application link and the acting user, which every step after initiation
                // sets.
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", assessmentIB.getUser());
                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                // Uses the MAIL_SELF_ASSESSMENT_TECHNICAL template. The non-technical sender
                // differs only in this template name and its log label.
                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SELF_ASSESSMENT_TECHNICAL");
                emailContent.put("MAIL.SUBJECT", subject);

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SELF_ASSESSMENT_TECHNICAL");
                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                // Sends to a single address. The Recipient holds only this row's mail ID.
                this.sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Self Assessment Technical");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");

                this.logMail(log);
            }

        } catch (Exception e) {

            // As in the other senders, the error is printed and not rethrown, so the declared
            // throws never fires from inside this block.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as the technical self assessment: the supervisor from SelfAssessmentSQL column 5
     * is the recipient, and the employee details come from the SUPERVISOR stage.
     */
    public void sendMailForSelfAssessmentNonTechnical(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {
        try {
            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // Replaces the IB's recipient key. A caller that reuses the IB afterwards sees the
            // supervisor's key, not the one it passed in.
            assessmentIB.setRecipientPersonSK(getReportingTo(assessmentIB, "SUPERVISOR"));

            HashMap queryParams = new HashMap();
            queryParams.put("PersonSK", assessmentIB.getRecipientPersonSK());

            ArrayList mailIDs = QueryManager.executeQuery("getOwnerMailIDSQL", queryParams);

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);

                mailID = (String) mailIdList.get(0);
                recipientName = (String) mailIdList.get(1);
                personSK = String.valueOf(assessmentIB.getRecipientPersonSK());

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);

                // The stage value must match the one used in getReportingTo above, so the
                // placeholders and the recipient come from the same row set.
                HashMap paramsMap = new HashMap();
                paramsMap.put("PersonSK", assessmentIB.getPersonSK());
                paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
                paramsMap.put("PersonStage", "SUPERVISOR");

                ArrayList assessmentInfo = QueryManager.executeQuery("SelfAssessmentSQL", paramsMap);

                if (null != assessmentInfo && assessmentInfo.size() > 0) {

                    ArrayList assessmentRow = (ArrayList) assessmentInfo.get(0);

                    if (!Utilities.isNull((String) assessmentRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) assessmentRow.get(0));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) assessmentRow.get(1));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(2))) {
                        emailParams.put("@paramDesignation", (String) assessmentRow.get(2));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(3))) {
                        emailParams.put("@paramDepartment", (String) assessmentRow.get(3));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(4))) {
                        emailParams.put("@paramPayPeriod", (String) assessmentRow.get(4));
                    }
                }

                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", assessmentIB.getUser());
                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                // Selects the non-technical self assessment template for both subject and message.
                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SELF_ASSESSMENT_NON_TECHNICAL");
                emailContent.put("MAIL.SUBJECT", subject);

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SELF_ASSESSMENT_NON_TECHNICAL");
                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                this.sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                // The process label is what tells the non-technical mails apart in the email log.
                log.setEmailProcess("Self Assessment Non Technical");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");

                this.logMail(log);
            }

        } catch (Exception e) {

            // Errors end the whole loop, so recipients after a failing one get no mail.
            e.printStackTrace();
        }
    }

    /**
     * Tells the employee's HOD about a technical confidential report. Both the recipient and the
     * employee details come from the HOD stage of SelfAssessmentSQL.
     */
    public void sendMailForConfidentialReportTechnical(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {
        try {
            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // Must run first. It replaces the IB's feedback period key with the period of the
            // person feedback period record, and both queries below are keyed on it.
            setFeedbackPeriod(emgr, assessmentIB);
            // Column 5 of the HOD-stage row is taken as the recipient person key.
            assessmentIB.setRecipientPersonSK(getReportingTo(assessmentIB, "HOD"));

            HashMap queryParams = new HashMap();
            queryParams.put("PersonSK", assessmentIB.getRecipientPersonSK());

            ArrayList mailIDs = QueryManager.executeQuery("getOwnerMailIDSQL", queryParams);

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);

                mailID = (String) mailIdList.get(0);
                recipientName = (String) mailIdList.get(1);
                personSK = String.valueOf(assessmentIB.getRecipientPersonSK());

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);

                HashMap paramsMap = new HashMap();
                paramsMap.put("PersonSK", assessmentIB.getPersonSK());
                paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
                // Uses HOD as the stage to match the reporting-to lookup above.
                paramsMap.put("PersonStage", "HOD");

                ArrayList assessmentInfo = QueryManager.executeQuery("SelfAssessmentSQL", paramsMap);

                if (null != assessmentInfo && assessmentInfo.size() > 0) {

                    ArrayList assessmentRow = (ArrayList) assessmentInfo.get(0);

                    if (!Utilities.isNull((String) assessmentRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) assessmentRow.get(0));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) assessmentRow.get(1));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(2))) {
                        emailParams.put("@paramDesignation", (String) assessmentRow.get(2));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(3))) {
                        emailParams.put("@paramDepartment", (String) assessmentRow.get(3));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(4))) {
                        emailParams.put("@paramPayPeriod", (String) assessmentRow.get(4));
                    }
                }

                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", assessmentIB.getUser());
                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                // The technical and non-technical confidential report senders differ only in this
                // template name and the log label.
                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_CONFIDENTIAL_REPORT_TECHNICAL");
                emailContent.put("MAIL.SUBJECT", subject);

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_CONFIDENTIAL_REPORT_TECHNICAL");
                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                this.sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Confidential Report Technical");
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
     * Non-technical counterpart of the confidential report sender. It refreshes the period from
     * the person feedback period, then mails the HOD from column 5 of the HOD-stage row.
     */
    public void sendMailForConfidentialReportNonTechnical(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {
        try {
            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // If no PersonFeedbackPeriod exists for the key, the null result throws inside
            // setFeedbackPeriod. That is caught below, and no mail goes out.
            setFeedbackPeriod(emgr, assessmentIB);
            assessmentIB.setRecipientPersonSK(getReportingTo(assessmentIB, "HOD"));

            HashMap queryParams = new HashMap();
            queryParams.put("PersonSK", assessmentIB.getRecipientPersonSK());

            ArrayList mailIDs = QueryManager.executeQuery("getOwnerMailIDSQL", queryParams);

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);

                mailID = (String) mailIdList.get(0);
                recipientName = (String) mailIdList.get(1);
                personSK = String.valueOf(assessmentIB.getRecipientPersonSK());

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);

                HashMap paramsMap = new HashMap();
                paramsMap.put("PersonSK", assessmentIB.getPersonSK());
                paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
                // Pulls employee details at the HOD stage. Unset columns leave their placeholders
                // absent.
                paramsMap.put("PersonStage", "HOD");

                ArrayList assessmentInfo = QueryManager.executeQuery("SelfAssessmentSQL", paramsMap);

                if (null != assessmentInfo && assessmentInfo.size() > 0) {

                    ArrayList assessmentRow = (ArrayList) assessmentInfo.get(0);

                    if (!Utilities.isNull((String) assessmentRow.get(0))) {
                        emailParams.put("@paramEmployeeId", (String) assessmentRow.get(0));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(1))) {
                        emailParams.put("@paramEmployeeName", (String) assessmentRow.get(1));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(2))) {
                        emailParams.put("@paramDesignation", (String) assessmentRow.get(2));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(3))) {
                        emailParams.put("@paramDepartment", (String) assessmentRow.get(3));
                    }

                    if (!Utilities.isNull((String) assessmentRow.get(4))) {
                        emailParams.put("@paramPayPeriod", (String) assessmentRow.get(4));
                    }
                }

                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", assessmentIB.getUser());
                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_CONFIDENTIAL_REPORT_NON_TECHNICAL");
                emailContent.put("MAIL.SUBJECT", subject);

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_CONFIDENTIAL_REPORT_NON_TECHNICAL");
                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                this.sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Confidential Report Non Technical");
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
     * Mails every committee member of the feedback period and every address in the HRMS ASSESSMENT
     * group parameter for the company. All mails use the same HOD recommendation template.
     */
    public void sendMailForHODRecommendation(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {
        try {
            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";

            // The committee query and SelfAssessmentSQL both use the feedback period key, so the
            // period must be refreshed from the person feedback period first.
            setFeedbackPeriod(emgr, assessmentIB);

            // Maps each audience label to its raw list. COMMITTEE holds committee rows and GROUP
            // holds plain address strings.
            HashMap<String, ArrayList> mails = new HashMap<String, ArrayList>();

            // Each committee row carries the person key in column 0, the name in column 2 and the
            // address in column 3. The three helpers below read those columns.
            ArrayList recipientMailIDs = getRecipientMailID(assessmentIB);

            mails.put("COMMITTEE", recipientMailIDs);
            // An empty or missing group parameter gives an empty list, so only the committee is
            // mailed.
            mails.put("GROUP", getAssessmentAdminMailID(assessmentIB.getCompanyID()));

            ArrayList mailIDs = new ArrayList();

            // Names and person keys are taken from the same rows in the same order as the
            // addresses built at 605. Index i in all three lists therefore refers to the same
            // committee member.
            ArrayList names = getRecipientPersonName(recipientMailIDs);
            ArrayList personReference = getRecipientPersonSK(recipientMailIDs);

            // HashMap gives no set order for the two keys, so whether committee or group mails go
            // out first is not fixed.
            for (String key : mails.keySet()) {

                // For the committee, the addresses are column 3 of each row. For the group, they
                // are the split parameter strings.
                if (key.equals("COMMITTEE")) {
                    mailIDs = getRecipientMailIDs(recipientMailIDs);
                } else {
                    mailIDs = mails.get("GROUP");
                }

                // Sends one mail per address. An address that is both a committee member's and in
                // the group parameter is mailed twice.
                for (int i = 0; i < mailIDs.size(); i++) {
                    mailID = (String) mailIDs.get(i);

                    SystemAlertIB systemAlertIB = new SystemAlertIB();
                    systemAlertIB.setEmailID(mailID);

                    // Committee mails carry the member's person key and name. Group mails carry no
                    // person key and the fixed name "Group Mail", which also goes into the log.
                    if (key.equals("COMMITTEE")) {
                        systemAlertIB.setRecipientPersonSK((String) personReference.get(i));
                        systemAlertIB.setRecipientName((String) names.get(i));
                        recipientName = systemAlertIB.getRecipientName();
                    } else {
                        systemAlertIB.setRecipientName("Group Mail");
                        recipientName = systemAlertIB.getRecipientName();
                    }

                    HashMap<String, Object> emailParams = new HashMap<String, Object>();

                    HashMap<String, Object> emailContent = new HashMap<String, Object>();

                    Recipient recipient = new Recipient();
                    recipient.addRecipient(mailID);

                    emailContent.put("MAIL.RECIPIENT", recipient);

                    // The COMMITTEE stage row supplies the employee placeholders for every
                    // recipient, whichever audience is being mailed.
                    HashMap paramsMap = new HashMap();
                    paramsMap.put("PersonSK", assessmentIB.getPersonSK());
                    paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
                    paramsMap.put("PersonStage", "COMMITTEE");

                    ArrayList assessmentInfo = QueryManager.executeQuery("SelfAssessmentSQL", paramsMap);

                    if (null != assessmentInfo && assessmentInfo.size() > 0) {

                        ArrayList assessmentRow = (ArrayList) assessmentInfo.get(0);

                        if (!Utilities.isNull((String) assessmentRow.get(0))) {
                            emailParams.put("@paramEmployeeId", (String) assessmentRow.get(0));
                        }

                        if (!Utilities.isNull((String) assessmentRow.get(1))) {
                            emailParams.put("@paramEmployeeName", (String) assessmentRow.get(1));
                        }

                        if (!Utilities.isNull((String) assessmentRow.get(2))) {
                            emailParams.put("@paramDesignation", (String) assessmentRow.get(2));
                        }

                        if (!Utilities.isNull((String) assessmentRow.get(3))) {
                            emailParams.put("@paramDepartment", (String) assessmentRow.get(3));
                        }

                        if (!Utilities.isNull((String) assessmentRow.get(4))) {
                            emailParams.put("@paramPayPeriod", (String) assessmentRow.get(4));
                        }
                    }

                    emailParams.put("@paramUrl", MailUtility.getUrl());
                    emailParams.put("@paramUser", assessmentIB.getUser());
                    emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                    emailContent.put("SystemAlertIBs", systemAlertIB);

                    String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_HOD_RECOMMENDATION");
                    emailContent.put("MAIL.SUBJECT", subject);

                    MessageText message = new MessageText();
                    message.setMessageType("html");

                    String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_HOD_RECOMMENDATION");
                    message.setMessage(strMessage);

                    emailContent.put("MAIL.BODY", message);

                    // One failed send stops all remaining sends in both audiences, because the
                    // single try wraps both loops.
                    this.sendMail(emailContent);

                    subject = (String) emailContent.get("MAIL.SUBJECT");

                    EmailLog log = new EmailLog();
                    log.setEmailId(mailID);
                    log.setDateCreated(Utilities.now());
                    log.setEmailDocumentNumber(documentNumber);
                    log.setEmailProcess("HOD Recommendation");
                    log.setEmailReciepientName(recipientName);
                    log.setEmailSubject(subject);
                    log.setRemarks("");

                    this.logMail(log);
                }
            }

        } catch (Exception e) {
            // Printed and swallowed like the other senders, so the caller cannot tell a partial
            // send from a full one.
            e.printStackTrace();
        }
    }

    /**
     * Mails each director a table of employees assessed in the feedback period. Returns "failure"
     * when there is no table, and "success" once every director has been mailed.
     */
    public String sendMailForCommitteeAssessment(EntityManager emgr, AssessmentIB assessmentIB) throws Exception {
        try {
            String user = WorkflowLogic.getWorkflowDAO(emgr).getPersonWithUserID(assessmentIB.getLoginUserID());
            assessmentIB.setUser(user);

            String loginPersonSK = WorkflowLogic.getWorkflowDAO(emgr).getPersonSKByPersonID(assessmentIB.getLoginUserID());

            String mailID = "";
            String recipientName = "";
            String documentNumber = "";
            String personSK = "";

            // Director rows share the committee row layout: person key in column 0, name in column
            // 2, address in column 3.
            ArrayList mailIDs = getDirectorMailID();

            // Returns null when CommitteeAssessedSQL has no rows for the period. No mail is then
            // sent.
            String mailContent = generateHTMLContent(emgr, assessmentIB.getFeedBackPeriodSK());

            System.out.println(mailContent + "mailContent");

            // Stops before any mail or log when the table is null or when Utilities.isNull reports
            // it.
            if (Utilities.isNull(mailContent) || mailContent == null) {
                return "failure";
            }

            for (int i = 0; i < mailIDs.size(); i++) {
                ArrayList mailIdList = (ArrayList) mailIDs.get(i);

                // String.valueOf keeps this working whatever type the driver returns for the key
                // column.
                personSK = String.valueOf(mailIdList.get(0));
                recipientName = (String) mailIdList.get(2);
                mailID = (String) mailIdList.get(3);

                SystemAlertIB systemAlertIB = new SystemAlertIB();
                systemAlertIB.setEmailID(mailID);
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);
                // The whole HTML table goes into the template as @paramTableContent. The same
                // table is sent to every director.
                emailParams.put("@paramTableContent", mailContent);

                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", assessmentIB.getUser());
                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                emailContent.put("SystemAlertIBs", systemAlertIB);

                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_COMMITTEE_ASSESSMENT");
                emailContent.put("MAIL.SUBJECT", subject);

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_COMMITTEE_ASSESSMENT");

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                this.sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber(documentNumber);
                log.setEmailProcess("Committee Assessment");
                log.setEmailReciepientName(recipientName);
                log.setEmailSubject(subject);
                log.setRemarks("");

                this.logMail(log);
            }

        } catch (Exception e) {

            e.printStackTrace();
            // Unlike the other senders, this one rethrows after printing, so the caller sees the
            // failure instead of a "success" result.
            throw e;
        }
        // Reached only when every director mail has been sent without error. With no director rows
        // it still returns "success".
        return "success";
    }

    /**
     * Builds one approval table for the whole list and mails it once. The first entry supplies the
     * login person, company and feedback period.
     */
    public void sendMailForDirectorApproval(EntityManager emgr, ArrayList<AssessmentIB> assessmentIB) throws Exception {
        // With an empty list, get(0) inside the table builder throws to the caller before any
        // mail.
        String mailContent = generateHTMLContentForDirectorApproval(emgr, assessmentIB);
        // A null table means DirectorApprovedAssessmentSQL found no rows, and then no mail is
        // sent.
        if (mailContent != null) {
            sendMailForDirectorApproval(emgr, assessmentIB.get(0), mailContent);
        }

    }

    /**
     * Mails the given HTML table to every address in the company's HRMS ASSESSMENT group
     * parameter. Each address gets one mail under the director approval template.
     */
    public void sendMailForDirectorApproval(EntityManager emgr, AssessmentIB assessmentIB, String mailContent) throws Exception {
        try {
            // The login person key must parse as a Long and match an Employee. Otherwise this
            // throws and is swallowed by the catch below, and no mail is sent.
            Employee employee = emgr.find(Employee.class, Long.valueOf(assessmentIB.getLoginPersonSK()));
            assessmentIB.setUser(employee.getPersonName());

            // Here the raiser key is read directly from the IB instead of being resolved through
            // the workflow DAO as the other senders do.
            String loginPersonSK = assessmentIB.getLoginPersonSK();

            // With an empty or missing group parameter, the list is empty and nothing is sent.
            ArrayList<String> mailIDs = getAssessmentAdminMailID(assessmentIB.getCompanyID());

            for (String mailID : mailIDs) {

                HashMap<String, Object> emailParams = new HashMap<String, Object>();

                HashMap<String, Object> emailContent = new HashMap<String, Object>();

                Recipient recipient = new Recipient();
                recipient.addRecipient(mailID);

                emailContent.put("MAIL.RECIPIENT", recipient);

                // No per-employee placeholders are set here. The mail relies on the pre-built
                // table plus the link and the user name.
                emailParams.put("@paramTableContent", mailContent);
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", assessmentIB.getUser());
                // No SystemAlertIB is put into this content map. Only the recipient, raiser,
                // subject and body reach sendMail.
                emailContent.put("RaisedPersonSK", String.valueOf(loginPersonSK));
                String subject = MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_DIRECTOR_APPROVAL");
                emailContent.put("MAIL.SUBJECT", subject);

                MessageText message = new MessageText();
                message.setMessageType("html");

                String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_DIRECTOR_APPROVAL");

                message.setMessage(strMessage);

                emailContent.put("MAIL.BODY", message);

                this.sendMail(emailContent);

                subject = (String) emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                log.setEmailDocumentNumber("");
                // Log rows for this step have no recipient name and carry the remark "Group Mail",
                // since the addresses come from the group parameter.
                log.setEmailProcess("Director Approval");
                log.setEmailReciepientName("");
                log.setEmailSubject(subject);
                log.setRemarks("Group Mail");

                this.logMail(log);
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Returns the person key of whoever handles the given stage for this employee and feedback
     * period. The stage is SUPERVISOR or HOD in the senders.
     */
    public String getReportingTo(AssessmentIB assessmentIB, String reportingPerson) throws Exception {
        String reportingTo = "";
        HashMap paramsMap = new HashMap();
        paramsMap.put("PersonSK", assessmentIB.getPersonSK());
        paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
        paramsMap.put("PersonStage", reportingPerson);

        // The stage name goes into the query as PersonStage, so the row returned depends on it.
        ArrayList assessmentInfo = QueryManager.executeQuery("SelfAssessmentSQL", paramsMap);

        // Both return paths hand back the same variable. The result is column 5 of the first row
        // as-is, or the empty string when the query gives no row.
        if (null != assessmentInfo && assessmentInfo.size() > 0) {

            ArrayList assessmentRow = (ArrayList) assessmentInfo.get(0);

            // Only the first row is read. Extra rows for the same stage are ignored.
            reportingTo = (String) assessmentRow.get(5);

            if (!Utilities.isNull(reportingTo)) {
                return reportingTo;
            }
        }

        return reportingTo;
    }

    /**
     * Returns the raw committee rows for the feedback period, found by object reference
     * PMA_FEEDBACK_PERIODS. The caller splits them into addresses, names and keys by column.
     */
    private ArrayList getRecipientMailID(AssessmentIB assessmentIB) throws Exception {
        HashMap queryParams = new HashMap();
        // The feedback period key is used as the object reference, so it must already be the
        // refreshed period from setFeedbackPeriod.
        queryParams.put("ObjectRef", assessmentIB.getFeedBackPeriodSK());
        queryParams.put("ObjectID", "PMA_FEEDBACK_PERIODS");

        ArrayList mailIDs = QueryManager.executeQuery("FetchCommitteeMembersSQL", queryParams);

        return mailIDs;
    }

    /**
     * Turns the group email parameter for HRMS ASSESSMENT and the company into a list of
     * addresses.
     */
    private ArrayList<String> getAssessmentAdminMailID(String companyID) throws Exception {
        String groupMailID = ProjectParameterLogic.getGroupEmailIDByProcess("HRMS", "ASSESSMENT", companyID);
        ArrayList<String> adminID = new ArrayList<String>();

        // A blank or missing parameter, as judged by Utilities.isNull, yields an empty list rather
        // than null, so callers can loop without checks.
        if (!Utilities.isNull(groupMailID)) {

            String mailIDs[] = groupMailID.split(";");

            for (String mailID : mailIDs) {
                adminID.add(mailID);
            }
        }
        return adminID;
    }

    /**
     * Replaces the IB's feedback period key with the period of its person feedback period record.
     * Callers read the key right after this.
     */
    private void setFeedbackPeriod(EntityManager emgr, AssessmentIB assessmentIB) {
        // A missing record gives null here, and the next line then throws a NullPointerException.
        PersonFeedbackPeriod personFeedbackPeriod = emgr.find(PersonFeedbackPeriod.class, assessmentIB.getPersonFeedBackPeriodSK());

        assessmentIB.setFeedBackPeriodSK(personFeedbackPeriod.getFeedbackPeriodsSK());
    }

    /**
     * Runs the director query with no parameters. Callers read columns 0, 2 and 3 of each row.
     */
    private ArrayList getDirectorMailID() throws Exception {
        HashMap queryParams = new HashMap();

        ArrayList adminIDs = QueryManager.executeQuery("getDirectorMailIDSQL", queryParams);

        return adminIDs;
    }

    /**
     * Builds an HTML table with one row per employee assessed in the feedback period. Returns null
     * when there are none.
     */
    private String generateHTMLContent(EntityManager manager, Long feedbackPeriodSK) throws Exception {

        // The header row is built before the query. A null return throws this work away instead of
        // returning an empty table.
        StringBuffer htmlContent = new StringBuffer();
        htmlContent.append("<span style='padding-left:100px;width=100%'>");
        htmlContent
                .append("<table width='80%' border='1' bordercolor='black'>");

        htmlContent.append("<tr>");
        htmlContent.append("<td><b>").append("Employee ID")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Employee Name")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Department")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Designation")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Assessment Period")
                .append("</b></td>");
        htmlContent.append("</tr>");

        HashMap paramsMap = new HashMap();
        paramsMap.put("FeedbackPeriodSK", feedbackPeriodSK);

        // Row columns are 0 employee ID, 1 name, 2 designation, 3 department and 4 assessment
        // period.
        ArrayList assessmentInfo = QueryManager.executeQuery(
                "CommitteeAssessedSQL", paramsMap);
        // With no rows, the method returns null instead of a table with only headers. The
        // committee sender relies on that null to report "failure".
        if (null != assessmentInfo && assessmentInfo.size() > 0) {

            // Every cell starts as the empty string and is replaced only when Utilities.isNull
            // does not report the column. Missing values show as empty cells.
            for (int i = 0; i < assessmentInfo.size(); i++) {
                String employeeID = "";
                String employeeName = "";
                String dept = "";
                String designation = "";
                String assmtPeriod = "";
                ArrayList assessmentRow = (ArrayList) assessmentInfo.get(i);

                if (!Utilities.isNull((String) assessmentRow.get(0))) {
                    employeeID = (String) assessmentRow.get(0);
                }

                if (!Utilities.isNull((String) assessmentRow.get(1))) {
                    employeeName = (String) assessmentRow.get(1);
                }

                // Department is read from column 3 and designation from column 2, because the
                // table shows department before designation.
                if (!Utilities.isNull((String) assessmentRow.get(3))) {
                    dept = (String) assessmentRow.get(3);
                }

                if (!Utilities.isNull((String) assessmentRow.get(2))) {
                    designation = (String) assessmentRow.get(2);
                }

                if (!Utilities.isNull((String) assessmentRow.get(4))) {
                    assmtPeriod = (String) assessmentRow.get(4);
                }

                // Values are appended without HTML escaping, so any markup in the data becomes
                // part of the table.
                htmlContent.append("<tr>");
                htmlContent.append("<td>").append(employeeID).append("</td>");
                htmlContent.append("<td>").append(employeeName).append("</td>");
                htmlContent.append("<td>").append(dept).append("</td>");
                htmlContent.append("<td>").append(designation).append("</td>");
                htmlContent.append("<td>").append(assmtPeriod).append("</td>");
                htmlContent.append("</tr>");

            }

            // The closing tags are added only on this path. The null path never returns the
            // half-built buffer.
            htmlContent.append("</table>");
            htmlContent.append("</span>");

            return htmlContent.toString();
        }

        // Reached only when the query returned null or no rows.
        return null;
    }

    /**
     * Same table layout as generateHTMLContent, but limited to the people in the given list
     * through DirectorApprovedAssessmentSQL.
     */
    private String generateHTMLContentForDirectorApproval(EntityManager emgr, ArrayList<AssessmentIB> assessmentDetails) throws Exception {

        StringBuffer htmlContent = new StringBuffer();
        htmlContent.append("<span style='padding-left:100px;width=100%'>");
        htmlContent
                .append("<table width='80%' border='1' bordercolor='black'>");

        htmlContent.append("<tr>");
        htmlContent.append("<td><b>").append("Employee ID")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Employee Name")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Department")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Designation")
                .append("</b></td>");
        htmlContent.append("<td><b>").append("Assessment Period")
                .append("</b></td>");
        htmlContent.append("</tr>");

        // The feedback period comes from the first entry only. All entries are taken to share one
        // period.
        AssessmentIB assessmentIB = assessmentDetails.get(0);
        HashMap paramsMap = new HashMap();
        paramsMap.put("FeedbackPeriodSK", assessmentIB.getFeedBackPeriodSK());
        // Passes the joined key string, for example "12','7", for the query to use as a list of
        // quoted keys.
        paramsMap.put("PersonSK", getAllPersonSK(assessmentDetails));


        // The columns are read in the same order as in CommitteeAssessedSQL: 0 ID, 1 name, 2
        // designation, 3 department, 4 period.
        ArrayList assessmentInfo = QueryManager.executeQuery("DirectorApprovedAssessmentSQL", paramsMap);

        // No matching rows gives null, which makes the list overload send nothing.
        if (null != assessmentInfo && assessmentInfo.size() > 0) {

            for (int i = 0; i < assessmentInfo.size(); i++) {
                String employeeID = "";
                String employeeName = "";
                String dept = "";
                String designation = "";
                String assmtPeriod = "";
                ArrayList assessmentRow = (ArrayList) assessmentInfo.get(i);

                if (!Utilities.isNull((String) assessmentRow.get(0))) {
                    employeeID = (String) assessmentRow.get(0);
                }

                if (!Utilities.isNull((String) assessmentRow.get(1))) {
                    employeeName = (String) assessmentRow.get(1);
                }

                if (!Utilities.isNull((String) assessmentRow.get(3))) {
                    dept = (String) assessmentRow.get(3);
                }

                if (!Utilities.isNull((String) assessmentRow.get(2))) {
                    designation = (String) assessmentRow.get(2);
                }

                if (!Utilities.isNull((String) assessmentRow.get(4))) {
                    assmtPeriod = (String) assessmentRow.get(4);
                }

                htmlContent.append("<tr>");
                htmlContent.append("<td>").append(employeeID).append("</td>");
                htmlContent.append("<td>").append(employeeName).append("</td>");
                htmlContent.append("<td>").append(dept).append("</td>");
                htmlContent.append("<td>").append(designation).append("</td>");
                htmlContent.append("<td>").append(assmtPeriod).append("</td>");
                htmlContent.append("</tr>");

            }

            htmlContent.append("</table>");
            htmlContent.append("</span>");

            return htmlContent.toString();
        }
        // Returned when the query yields null or an empty result.
        return null;
    }

    // Joins the person keys with "','" so they can be placed inside a quoted SQL IN list
    private String getAllPersonSK(ArrayList<AssessmentIB> assessmentDetails) {
        // Starts as null so the first key is added without a separator. An empty list therefore
        // returns null.
        String personSK = null;
        for (AssessmentIB assessmentIB : assessmentDetails) {
            // Trims and parses each key as a Long, which also drops leading zeros. For example "
            // 007" becomes "7". A key that is not numeric throws NumberFormatException, and a null
            // key throws NullPointerException.
            String key = String.valueOf(Long.valueOf(assessmentIB.getPersonSK().trim()));
            // For keys " 12", "007" and "5" the loop builds "12", then "12','7", then
            // "12','7','5".
            if (personSK == null) {
                personSK = key;
            } else {
                personSK = personSK + "','" + key;
            }

        }
        // Opening and closing quotes are not added here. For a single key the result is just that
        // key, for example "12".
        return personSK;
    }

    /**
     * Gathers column 3, the address, from each committee row in row order.
     */
    private static ArrayList getRecipientMailIDs(ArrayList details) throws Exception {
        ArrayList<String> mailIDs = new ArrayList<String>();

        for (int i = 0; i < details.size(); i++) {
            ArrayList detail = (ArrayList) details.get(i);
            // The cast assumes the address column is a String. Another type would throw
            // ClassCastException.
            mailIDs.add((String) detail.get(3));
        }
        return mailIDs;
    }

    /**
     * Gathers column 0, the person key, from each row in the same order as the addresses, so
     * indexes line up.
     */
    private static ArrayList getRecipientPersonSK(ArrayList details) throws Exception {
        ArrayList<String> mailIDs = new ArrayList<String>();

        for (int i = 0; i < details.size(); i++) {
            ArrayList detail = (ArrayList) details.get(i);
            // Unlike the director sender, which uses String.valueOf, this casts the key column
            // directly, so the query must return it as a String.
            mailIDs.add((String) detail.get(0));
        }
        return mailIDs;
    }

    /**
     * Gathers column 2, the display name, in the same row order, so names[i] belongs to the
     * address at index i.
     */
    private static ArrayList getRecipientPersonName(ArrayList details) throws Exception {
        ArrayList<String> mailIDs = new ArrayList<String>();

        for (int i = 0; i < details.size(); i++) {
            ArrayList detail = (ArrayList) details.get(i);
            // The name is taken as-is, so a null name becomes the alert's recipient name and the
            // log's recipient name.
            mailIDs.add((String) detail.get(2));
        }
        return mailIDs;
    }
}
