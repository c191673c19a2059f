/*
 * Builds and sends workflow notification mails for four document kinds: payroll, pension single
 * pay slip, single pay slip and stop salary. Each kind has an approval-request method, which mails
 * every address getMailID returns for the next assigned role. Each also has an approved method,
 * which mails every owner row the "getDocumentOwnerMailDSQL" query returns for the document's
 * partySK. For each recipient a method fills a placeholder map from the first row of
 * "WorkflowMailPayrollSQL" for the documentSK and renders subject and HTML body from one template
 * code through MailUtility.parseMailData. It then hands a content map with MAIL.RECIPIENT,
 * MAIL.SUBJECT and MAIL.BODY to the inherited sendMail, and only the two payroll methods also
 * attach a SystemAlertIB and write an EmailLog row through logMail.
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
 * Every public method here keeps its working data in locals and takes all of its input from the
 * WorkflowEmailIB argument, so calls do not depend on the order in which they are made.
 */
public class PayrollMailManager extends MailManagerFactory {

  /**
   * Created eagerly when the class is loaded and assigned nowhere else, so getInstance needs no
   * locking and never returns null.
   */
  private static PayrollMailManager _instance = new PayrollMailManager();

  /**
   * Protected, so code outside this package and its subclasses has to use getInstance instead of
   * building its own instance.
   */
  protected PayrollMailManager() {
    super();
  }

  /**
   * Returns the same shared instance on every call.
   */
  public static PayrollMailManager getInstance() {
    return _instance;
  }

  /**
   * Mails every holder of the next assigned role that the payroll is waiting for approval, and
   * writes an EmailLog row per recipient. Every exception is printed and rethrown to the caller.
   */
  public void sendMailForPayRollApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    // The whole recipient loop sits in one try. The first exception, from a query, a number parse,
    // sendMail or logMail, stops the remaining recipients, while mails already sent stay sent and
    // logged.
    try {
      // With no next roles on the document, the fixed role value "1000" is passed to getMailID;
      // otherwise the roles object's toString form is passed as it is.
      String nextAssignedRole = "";
      if (workflowEmailIB.getNextAssignedRoles() == null)
        nextAssignedRole = "1000";
      else
        nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
      String mailID = "";
      String recipientName = "";
      String documentNumber = "";
      String personSK = "";
      ArrayList<?> mailIDs = new ArrayList<Object>();
      // The three inherited lookups return lists that are read by the same index i. Entry i of
      // names and personReference must belong to the address at entry i of mailIDs, and both must
      // hold at least as many entries as mailIDs, or get(i) throws IndexOutOfBoundsException.
      mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

      ArrayList names = new ArrayList();
      names = getRecepientName(workflowEmailIB);

      ArrayList personReference = new ArrayList();
      personReference = getPersonReference(workflowEmailIB);

      // Computed once before the loop, so every EmailLog row of this call carries the same
      // document number.
      documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

      // One mail per address: for three addresses the loop sends three separate mails and writes
      // three log rows, each with the name and person at the same position.
      for (int i = 0; i < mailIDs.size(); i++) {
        mailID = (String) mailIDs.get(i);
        recipientName = (String) names.get(i);
        personSK = (String) personReference.get(i);
        // Fresh maps each round, so placeholder values and content entries from one recipient
        // never carry over into the next mail.
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();

        Recipient recipient = new Recipient();
        // Each Recipient holds only the single address of this round, so every recipient gets a
        // mail of its own.
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        // The alert carries the same address, name and person as the mail it goes with, tying it
        // to this one recipient.
        SystemAlertIB systemAlertIB = new SystemAlertIB();
        systemAlertIB.setEmailID(mailID);
        systemAlertIB.setRecipientName(recipientName);
        systemAlertIB.setRecipientPersonSK(personSK);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        // Runs again for every recipient with the same documentSK. Only the first result row is
        // read, and its columns 0 to 5 feed, in order, the employee id, employee name, gross pay,
        // total deductions, net pay and pay period placeholders.
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        // With a null or empty result none of the six placeholders is set, and the mail is still
        // rendered and sent with the remaining parameters; a column that Utilities.isNull accepts
        // leaves just its own placeholder out.
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          // Money columns arrive as text, are parsed with Double.valueOf and then formatted by
          // Utilities.displayMoney, so "2500.75" becomes the double 2500.75 before formatting.
          // Text that is not a number throws NumberFormatException, which ends the whole call.
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", Utilities.displayMoney(Double.valueOf((String) allocationRequestList.get(2)).doubleValue()));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", Utilities.displayMoney(Double.valueOf((String) allocationRequestList.get(3)).doubleValue()));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", Utilities.displayMoney(Double.valueOf((String) allocationRequestList.get(4)).doubleValue()));
          if (!Utilities.isNull((String) allocationRequestList.get(5)))
            emailParams.put("@paramPayPeriod", (String) allocationRequestList.get(5));
        }

        // These three placeholders are set for every recipient whether or not the payroll row was
        // found.
        emailParams.put("@paramScreenName", workflowEmailIB.getDocumentType());
        emailParams.put("@paramUser", workflowEmailIB.getUser());
        emailParams.put("@paramUrl", MailUtility.getUrl());

        // Besides the MAIL.* entries, the content map carries the login person as a string and
        // this recipient's alert under the keys that sendMail is given.
        emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
        emailContent.put("SystemAlertIBs", systemAlertIB);

        // Subject and body are rendered from the same template code and the same parameter map,
        // picked apart by the "SUBJECT" and "MESSAGE" selectors.
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_PAY_ROLL"));
        MessageText message = new MessageText();
        // Marked html because the rendered template text is sent as an HTML body.
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_PAY_ROLL");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);

        // Sending comes before logging, so a log row is written only after sendMail returns
        // without an exception for this recipient.
        sendMail(emailContent);

        // Log Email Process 
        String subject = (String) emailContent.get("MAIL.SUBJECT");

        EmailLog log = new EmailLog();
        log.setEmailId(mailID);
        // The timestamp is taken per row after sending, so rows written in one call can differ
        // slightly in time.
        log.setDateCreated(Utilities.now());
        log.setEmailDocumentNumber(documentNumber);
        // The process name "ForApproval" marks request mails in the log, while the approved method
        // writes "Approved" instead.
        log.setEmailProcess("ForApproval");
        log.setEmailReciepientName(recipientName);
        log.setEmailSubject(subject);
        // Remarks stay empty in the log row; no remark from the IB is copied into it.
        log.setRemarks("");
        logMail(log);
        // End Log Email Process 
      }
    } catch (Exception e) {
      // Printed here and rethrown unchanged, so the caller still receives the original exception
      // and its type.
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Mails the document owners found by partySK that the payroll has been approved, and logs each
   * mail as "Approved". Exceptions are printed and rethrown.
   */
  public void sendMailForPayRollApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    // Recipients come from one query instead of three parallel lists. Each row holds address, name
    // and person in columns 0, 1 and 2, so the three values always come from the same row.
    try {
      HashMap queryParams = new HashMap();
      queryParams.put("partySK", workflowEmailIB.getPartySK());

      String mailID = "";
      String recipientName = "";
      String documentNumber = "";
      String personSK = "";

      // Each result row is itself a list, and the result must be non-null because size() is called
      // on it directly.
      ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
      documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());

      ArrayList mailIdList;
      for (int i = 0; i < mailIDs.size(); i++) {
        mailIdList = (ArrayList) mailIDs.get(i);
        mailID = (String) mailIdList.get(0);
        recipientName = (String) mailIdList.get(1);

        SystemAlertIB systemAlertIB = new SystemAlertIB();
        systemAlertIB.setEmailID(mailID);
        // The alert goes to the person of the owner row.
        personSK = (String) mailIdList.get(2);
        systemAlertIB.setRecipientPersonSK(personSK);
        systemAlertIB.setRecipientName(recipientName);

        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();
        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        // Same payroll row lookup and placeholder mapping as the approval request, repeated for
        // each owner row.
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", Utilities.displayMoney(Double.valueOf((String) allocationRequestList.get(2)).doubleValue()));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", Utilities.displayMoney(Double.valueOf((String) allocationRequestList.get(3)).doubleValue()));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", Utilities.displayMoney(Double.valueOf((String) allocationRequestList.get(4)).doubleValue()));
          if (!Utilities.isNull((String) allocationRequestList.get(5)))
            emailParams.put("@paramPayPeriod", (String) allocationRequestList.get(5));
        }

        // An empty or null public remark becomes "&nbsp;", so the HTML body still has a value at
        // the remarks placeholder.
        String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
        emailParams.put("@paramApproverRemarks", remarks);
        // Status and approver remarks are added on top of the request placeholders, so the
        // approved template can show the outcome, which the request template is never given.
        emailParams.put("@paramScreenName", workflowEmailIB.getDocumentType());
        emailParams.put("@paramStatus", workflowEmailIB.getStatus());
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramUser", workflowEmailIB.getUser());

        // For code "PAYSLIPSINGLE" the content map gets neither RaisedPersonSK nor SystemAlertIBs,
        // so only the mail is passed on. Any other code, including null, adds both.
        if ("PAYSLIPSINGLE".equals(workflowEmailIB.getCode())) {
        } else {
          emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
          emailContent.put("SystemAlertIBs", systemAlertIB);
        }
        // Rendered from the approval template code with the same map that now also holds status
        // and remarks.
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_PAY_ROLL"));
        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_PAY_ROLL");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        sendMail(emailContent);

        // Log Email Process 
        String subject = (String) emailContent.get("MAIL.SUBJECT");

        // Logged under the process "Approved", with the owner row's address and name, once the
        // mail has gone out.
        EmailLog log = new EmailLog();
        log.setEmailId(mailID);
        log.setDateCreated(Utilities.now());
        log.setEmailDocumentNumber(documentNumber);
        log.setEmailProcess("Approved");
        log.setEmailReciepientName(recipientName);
        log.setEmailSubject(subject);
        log.setRemarks("");
        logMail(log);
        // End Log Email Process 
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Uses the same role-based recipient lookup as the payroll approval request, but fetches only
   * addresses; this method sends no alert and writes no log row.
   */
  public void sendMailForPensionSinglePaySlipApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
      String nextAssignedRole = "";
      if (workflowEmailIB.getNextAssignedRoles() == null)
        nextAssignedRole = "1000";
      else
        nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
      String mailID = "";
      ArrayList<?> mailIDs = new ArrayList<Object>();
      mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
      for (int i = 0; i < mailIDs.size(); i++) {
        mailID = (String) mailIDs.get(i);
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();

        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        // Reads only columns 0 to 4 of the first payroll row, so a row without a pay period column
        // is enough here.
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          // The pay amounts go into the template as the raw column text, without the displayMoney
          // formatting the payroll mails apply, so no number parse can fail here.
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", (String) allocationRequestList.get(2));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", (String) allocationRequestList.get(3));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", (String) allocationRequestList.get(4));
        }
        // No screen-name placeholder is set for this template; only the link and the acting user
        // are added.
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramUser", workflowEmailIB.getUser());
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_PENSION_SINGLE_PAY_SLIP"));
        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_PENSION_SINGLE_PAY_SLIP");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        sendMail(emailContent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Owner rows are looked up by partySK as in the payroll approved mail, but only the address in
   * column 0 is read. No alert or log row is produced.
   */
  public void sendMailForPensionSinglePaySlipApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
      HashMap queryParams = new HashMap();
      queryParams.put("partySK", workflowEmailIB.getPartySK());
      String mailID = "";
      ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
      ArrayList mailIdList;
      for (int i = 0; i < mailIDs.size(); i++) {
        mailIdList = (ArrayList) mailIDs.get(i);
        mailID = (String) mailIdList.get(0);
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();
        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", (String) allocationRequestList.get(2));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", (String) allocationRequestList.get(3));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", (String) allocationRequestList.get(4));
        }
        // The acting user is passed as @paramFinalApprover, not as @paramUser like in the
        // approval-request mails, so templates for approved mails must use that name.
        emailParams.put("@paramStatus", workflowEmailIB.getStatus());
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_PENSION_SINGLE_PAY_SLIP"));
        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_PENSION_SINGLE_PAY_SLIP");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        sendMail(emailContent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Approval request for a single pay slip, following the pension single pay slip request step for
   * step and differing only in the template code it renders.
   */
  public void sendMailForSinglePaySlipApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
      String nextAssignedRole = "";
      if (workflowEmailIB.getNextAssignedRoles() == null)
        nextAssignedRole = "1000";
      else
        nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
      String mailID = "";
      ArrayList<?> mailIDs = new ArrayList<Object>();
      mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
      for (int i = 0; i < mailIDs.size(); i++) {
        mailID = (String) mailIDs.get(i);
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();

        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", (String) allocationRequestList.get(2));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", (String) allocationRequestList.get(3));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", (String) allocationRequestList.get(4));
        }
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramUser", workflowEmailIB.getUser());
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_SINGLE_PAY_SLIP"));

        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_SINGLE_PAY_SLIP");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        sendMail(emailContent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Approved mail for a single pay slip, matching the pension single pay slip approved mail apart
   * from its template code.
   */
  public void sendMailForSinglePaySlipApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
      HashMap queryParams = new HashMap();
      queryParams.put("partySK", workflowEmailIB.getPartySK());
      String mailID = "";
      ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
      ArrayList mailIdList;
      for (int i = 0; i < mailIDs.size(); i++) {
        mailIdList = (ArrayList) mailIDs.get(i);
        mailID = (String) mailIdList.get(0);
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();
        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", (String) allocationRequestList.get(2));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", (String) allocationRequestList.get(3));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", (String) allocationRequestList.get(4));
        }
        emailParams.put("@paramStatus", workflowEmailIB.getStatus());
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_SINGLE_PAY_SLIP"));
        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_SINGLE_PAY_SLIP");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        sendMail(emailContent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Stop-salary approval request: recipients come from getMailID for the next role, with the same
   * placeholders as the pay slip requests and a template code of its own.
   */
  public void sendMailForStopSalaryApproval(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
      String nextAssignedRole = "";
      if (workflowEmailIB.getNextAssignedRoles() == null)
        nextAssignedRole = "1000";
      else
        nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
      String mailID = "";
      ArrayList<?> mailIDs = new ArrayList<Object>();
      mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
      for (int i = 0; i < mailIDs.size(); i++) {
        mailID = (String) mailIDs.get(i);
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();

        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);
        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", (String) allocationRequestList.get(2));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", (String) allocationRequestList.get(3));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", (String) allocationRequestList.get(4));
        }
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramUser", workflowEmailIB.getUser());
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_STOP_SALARY"));
        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_STOP_SALARY");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        // Nothing is logged for stop-salary mails; a failure here still ends the loop and is
        // rethrown after printing.
        sendMail(emailContent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

  /**
   * Stop-salary approved mail: owner rows come from partySK and it uses the same placeholders as
   * the pay slip approved mails, rendered from the stop-salary approval template.
   */
  public void sendMailForStopSalaryApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
      HashMap queryParams = new HashMap();
      queryParams.put("partySK", workflowEmailIB.getPartySK());
      String mailID = "";
      ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
      ArrayList mailIdList;
      for (int i = 0; i < mailIDs.size(); i++) {
        mailIdList = (ArrayList) mailIDs.get(i);
        mailID = (String) mailIdList.get(0);
        HashMap<String, Object> emailParams = new HashMap<String, Object>();
        HashMap<String, Object> emailContent = new HashMap<String, Object>();
        Recipient recipient = new Recipient();
        recipient.addRecipient(mailID);
        emailContent.put("MAIL.RECIPIENT", recipient);

        HashMap paramsMap = new HashMap();
        paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
        ArrayList allocationRequestLists = QueryManager.executeQuery("WorkflowMailPayrollSQL", paramsMap);
        if (allocationRequestLists != null && allocationRequestLists.size() > 0) {
          ArrayList allocationRequestList = (ArrayList) allocationRequestLists.get(0);
          if (!Utilities.isNull((String) allocationRequestList.get(0)))
            emailParams.put("@paramEmployeeId", (String) allocationRequestList.get(0));
          if (!Utilities.isNull((String) allocationRequestList.get(1)))
            emailParams.put("@paramEmployeeName", (String) allocationRequestList.get(1));
          if (!Utilities.isNull((String) allocationRequestList.get(2)))
            emailParams.put("@grossPay", (String) allocationRequestList.get(2));
          if (!Utilities.isNull((String) allocationRequestList.get(3)))
            emailParams.put("@totalDeductions", (String) allocationRequestList.get(3));
          if (!Utilities.isNull((String) allocationRequestList.get(4)))
            emailParams.put("@netPay", (String) allocationRequestList.get(4));
        }
        emailParams.put("@paramStatus", workflowEmailIB.getStatus());
        emailParams.put("@paramUrl", MailUtility.getUrl());
        emailParams.put("@paramFinalApprover", workflowEmailIB.getUser());
        emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_STOP_SALARY"));
        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_STOP_SALARY");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY", message);
        sendMail(emailContent);
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    }
  }

}
