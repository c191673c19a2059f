/*
 * Sends work-order workflow notification mails, using the parent class's helpers to extract
 * recipients, look up group addresses, send the mail and queue a log entry. For each recipient,
 * both methods fetch the document row with "WorkflowMailWorkOrderIndentSQL" by documentSK and fill
 * "@param" placeholders from it and from the WorkflowEmailIB. They then pick subject and body
 * templates from a fixed set of four work-order kinds, call sendMail, and pass an EmailLog to
 * logMail. The approval-request method picks templates by getDocumentType and swallows errors. The
 * approved method picks them by getCode and rethrows errors.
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
 * @see MailManagerFactory
 */
public class AccommodationMailManger extends MailManagerFactory {

  /**
   * Eager single instance, built when the class loads; the protected constructor lets only
   * subclasses and this package create others.
   */
  private static AccommodationMailManger _instance = new AccommodationMailManger();

  protected AccommodationMailManger() {
  }

  /**
   * Returns the same object on every call; the mail methods keep their working data in locals, not
   * fields.
   */
  public static AccommodationMailManger getInstance() {
    return _instance;
  }

  /**
   * To send mail when a work order indent submitted
   * @param workflowEmailIB - WorkflowEmailIB
   */
  public void sendMailForWorkOrderIndentApproval(WorkflowEmailIB workflowEmailIB) {
    try {
      String nextAssignedRole = "";
      // Without a next-role map the role falls back to "1000"; otherwise the map's "ROLE_ID" entry
      // is used.
      if (workflowEmailIB.getNextAssignedRoles() == null) {
        nextAssignedRole = "1000";
      } else {
        nextAssignedRole = (String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
      }
      String mailID = "";
      String recipientName = "";
      String documentNumber = "";
      String personSK = "";
      // Index i is read from this list, names and personReference together, so they line up only
      // while every email ID row has a non-empty first column: getMailID drops blank ones, the
      // other two keep one entry per row.
      ArrayList mailIDs = new ArrayList();
      // Arraylist to get MailIDs
      mailIDs = getMailID(nextAssignedRole, workflowEmailIB);

      // Names come from column 2 and person references from column 3 of each email ID row.
      ArrayList names = new ArrayList();
      names = getRecepientName(workflowEmailIB);
      // ArrayList to get personReference
      ArrayList personReference = new ArrayList();
      personReference = getPersonReference(workflowEmailIB);
      // Looping eachmail
      for (int i = 0; i < mailIDs.size(); i++) {
        mailID = (String) mailIDs.get(i);
        recipientName = (String) names.get(i);

        // New maps for each recipient, so placeholders and content from one mail do not leak into
        // the next.
        HashMap<String,Object> emailParams = new HashMap<String,Object>();
        HashMap<String,Object> emailContent = new HashMap<String,Object>();
          HashMap queryParams = null;
        Recipient recipient = new Recipient();
        SystemAlertIB systemAlertIB = new SystemAlertIB();

        personSK = (String) personReference.get(i);
        // Set Values of Email & Recipient Name
        systemAlertIB.setEmailID(mailID);
        systemAlertIB.setRecipientName(recipientName);
        systemAlertIB.setRecipientPersonSK(personSK);
          // The same document query runs again for every recipient, with the same documentSK each
          // time.
          queryParams = new HashMap();
        queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
        // Only the first row is used; its columns are 0 document number, 1 date, 2 amount, 3
        // description, 4 requester.
        ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailWorkOrderIndentSQL",queryParams);
        // Only null is checked: an empty result throws on get(0), and the catch at the end stops
        // the mails for all remaining recipients.
        if(documentNumberLists!=null){
          ArrayList documentNumberList=(ArrayList)documentNumberLists.get(0);
        if(documentNumberList!=null){
          if(!Utilities.isNull((String)documentNumberList.get(0))){
              emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
                  documentNumber = (String)documentNumberList.get(0);
          }

          // Date and requester have no fallback here, so a blank value leaves that placeholder
          // unset for the template.
          if(!Utilities.isNull((String)documentNumberList.get(1)))
              emailParams.put("@paramDate",(String)documentNumberList.get(1));
          // The amount must parse with Double.valueOf. Any other text throws
          // NumberFormatException, and the catch below ends the method.
          // Amount (none on a certification saved without its value) and description fall back
          // here. The body is HTML, so a non-breaking space stands in for an empty value.
          if(!Utilities.isNull((String)documentNumberList.get(2)))
              emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(2)).doubleValue()));
          else
            emailParams.put("@paramAmount","&nbsp;");
          if(!Utilities.isNull((String)documentNumberList.get(3)))
            emailParams.put("@paramDescription",(String)documentNumberList.get(3));
          else
            emailParams.put("@paramDescription","&nbsp;");
          if(!Utilities.isNull((String)documentNumberList.get(4)))
            emailParams.put("@paramRequester",(String)documentNumberList.get(4));
        }
        }
        // Add Recipient Email ID
        recipient.addRecipient(mailID);
        // Put Recipient
        emailContent.put("MAIL.RECIPIENT", recipient);
        // The status text is fixed because this path always asks the recipient to approve; blank
        // public remarks become a non-breaking space.
        emailParams.put("@paramUser",workflowEmailIB.getUser());
        emailParams.put("@paramStatus","awaiting for your Approval");
        emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks());
        emailParams.put("@paramUrl",MailUtility.getUrl());
        // Supplying RaisedPersonSK and SystemAlertIBs makes sendMail also post a coordination
        // alert, because the recipient name here is not "Group Mail".
        emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
        emailContent.put("SystemAlertIBs",systemAlertIB);

        // A document type outside these four leaves MAIL.SUBJECT unset, so sendMail gets a null
        // subject and the log records null.
        if("WOINDENT".equals(workflowEmailIB.getDocumentType()))

          emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_INDENT"));
        else if("WORK_ORDER_REQUEST".equals(workflowEmailIB.getDocumentType()))
          emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_REQUEST"));
        else if("WORK_ORDER_RESPONSE".equals(workflowEmailIB.getDocumentType()))
          emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_RESPONSE"));
        else if("WORK_ORDER_CERTIFICATION".equals(workflowEmailIB.getDocumentType()))
              emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_CERTIFICATION"));


        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = null;
        // Same choice for the body; an unmatched type leaves strMessage null.
        if("WOINDENT".equals(workflowEmailIB.getDocumentType()))
              strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_INDENT");
        else if("WORK_ORDER_REQUEST".equals(workflowEmailIB.getDocumentType()))
          strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_REQUEST");
        else if("WORK_ORDER_RESPONSE".equals(workflowEmailIB.getDocumentType()))
          strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_RESPONSE");
        else if("WORK_ORDER_CERTIFICATION".equals(workflowEmailIB.getDocumentType()))
            strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_CERTIFICATION");

        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY",message);
        // sendMail throws on failure; the catch below ends the loop, so this recipient gets no log
        // entry and later ones get no mail.
        sendMail(emailContent);
                // The subject is read back from the map so the log holds the parsed text actually
                // sent.
                String subject=(String)emailContent.get("MAIL.SUBJECT");
        EmailLog log=new EmailLog();
        log.setEmailId(mailID);
        log.setDateCreated(Utilities.now());
        log.setEmailDocumentNumber(documentNumber);
        // "ForApproval" marks request mails in the log; the approved method logs the workflow
        // status instead.
        log.setEmailProcess("ForApproval");
        log.setEmailReciepientName(recipientName);
        log.setEmailSubject(subject);
         log.setRemarks("");
        // logMail prints and swallows queue errors, so a failed log does not stop the loop.
        logMail(log);
        }
    } catch (Exception e)

    {
      // Not rethrown, so the caller cannot tell that some or all mails failed.
      e.printStackTrace();
    }
  }

  /**
   *  To send mail once they submitted and responded to work order requests / responses / Indent.
   *  @param  workflowEmailIB - WorkflowEmailIB
   *
   */
  public void sendMailForWorkOrderIndentApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
    // Mails the document owners and, when the status is "Approved", every configured group
    // address, then queues a log entry for each send. Exceptions are printed and then rethrown to
    // the caller.
    try {
     
      // Owner rows come from partySK; each row holds the mail address in column 0 and the name in
      // column 1.
      HashMap queryParams = new HashMap();
      queryParams.put("partySK",workflowEmailIB.getPartySK());
      String mailID = "";
        String recipientName = "";
        String documentNumber = "";
        String personSK = "";
      ArrayList groupMails = new ArrayList();
      HashMap<String, ArrayList> mailIDs = new HashMap<String, ArrayList>();
      ArrayList ownerMailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
      // Group addresses are added only when the status equals "Approved" exactly, case included.
      if ("Approved".equals(workflowEmailIB.getStatus())) {
            // The configured value is split on ';', so "a@x;b@x" yields two addresses; the result
            // is null when nothing is configured.
            String[] groupMailIDs = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(),workflowEmailIB.getDocumentSubTypeCode(),workflowEmailIB.getCompanyID());
            if (null != groupMailIDs && groupMailIDs.length > 0){
              for (String groupMailID : groupMailIDs) {
                  // Each address is wrapped in a one-element list so group entries have the
                  // owner-row shape read by mailIdList.get(0).
                  ArrayList mailIDList = new ArrayList();
                  mailIDList.add(groupMailID);
                  groupMails.add(mailIDList);
              }
            }
          }
      mailIDs.put("OWNER",ownerMailIDs);
      mailIDs.put("GROUP",groupMails);
      ArrayList mails = new ArrayList();

      // HashMap iteration order is not defined, so owners are not guaranteed to be mailed before
      // the group addresses.
      for (String key : mailIDs.keySet()) {
          if (key.equals("OWNER")){
              mails = mailIDs.get("OWNER");
          }
          else {
              mails = mailIDs.get("GROUP");
          }
        for(int i = 0; i < mails.size(); i++)
        {
            // One log entry per recipient; it is filled and queued only after that recipient's
            // send succeeds.
            EmailLog log=new EmailLog();
          ArrayList mailIdList = (ArrayList) mails.get(i);
            mailID = (String) mailIdList.get(0);
         SystemAlertIB systemAlertIB = new SystemAlertIB();
        systemAlertIB.setEmailID(mailID);
        // Every owner gets the same person SK, taken from the workflow bean and not from the owner
        // row.
        if (key.equals("OWNER")){
            mails = mailIDs.get("OWNER");
            recipientName = (String) mailIdList.get(1);
            log.setRemarks("");
            personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
            systemAlertIB.setRecipientName(recipientName);
            systemAlertIB.setRecipientPersonSK(personSK);
            }
            else {
                mails = mailIDs.get("GROUP");
                // The "Group Mail" name is what makes sendMail skip the coordination alert for
                // group addresses.
                log.setRemarks("Group Mail");
                // Set Values of Email & Recipient Name
                systemAlertIB.setRecipientName("Group Mail");
            }
           

        HashMap<String,Object> emailParams = new HashMap<String,Object>();
        HashMap<String,Object> emailContent = new HashMap<String,Object>();
        Recipient recipient = new Recipient();

        // Add Recipient Email ID
        recipient.addRecipient(mailID);
        // Put Recipient
        emailContent.put("MAIL.RECIPIENT", recipient);
       HashMap queryParam2=new HashMap();
      queryParam2.put("documentSK",workflowEmailIB.getDocumentSK());

     // Re-queried for each recipient; here an empty result is skipped instead of failing, and the
     // placeholders are simply left out.
     ArrayList requestList=QueryManager.executeQuery("WorkflowMailWorkOrderIndentSQL",queryParam2);
     ArrayList reqList;
      if(requestList!=null && requestList.size()>0){
       reqList=(ArrayList)requestList.get(0);
      if(!Utilities.isNull((String)reqList.get(0))){
        emailParams.put("@paramDocumentNumber",(String)reqList.get(0));
              documentNumber = (String)reqList.get(0);
      }
      // Blank columns fall back to "-" on this path, where the approval-request method uses a
      // non-breaking space or nothing.
      if(!Utilities.isNull((String)reqList.get(1)))
        emailParams.put("@paramDate",(String)reqList.get(1));
      else
        emailParams.put("@paramDate","-");
      // The amount must parse as a double, for example "1500" is formatted by
      // displayMoney(1500.0); any other text throws NumberFormatException, which ends the loop and
      // reaches the caller.
      if(!Utilities.isNull((String)reqList.get(2)))
        emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)reqList.get(2)).doubleValue()));
      else
        emailParams.put("@paramAmount","-");
      if(!Utilities.isNull((String)reqList.get(3)))
        emailParams.put("@paramDescription",(String)reqList.get(3));
      else
        emailParams.put("@paramDescription","-");
      if(!Utilities.isNull((String)reqList.get(4)))
        emailParams.put("@paramRequester",(String)reqList.get(4));
      else
        emailParams.put("@paramRequester","-");
    }
    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
    // The workflow status is passed straight into the template, so the same templates read as
    // approved, rejected or any other status.
    emailParams.put("@paramStatus",workflowEmailIB.getStatus());
    emailParams.put("@paramApproverRemarks",remarks);
    emailParams.put("@paramUrl",MailUtility.getUrl());
    emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
    emailContent.put("SystemAlertIBs",systemAlertIB);
    emailParams.put("@paramUser",workflowEmailIB.getUser());

      // Templates are picked by getCode here rather than getDocumentType; an unmatched code leaves
      // the subject and body null.
      if("WOINDENT".equals(workflowEmailIB.getCode()))
        emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_INDENT"));
      else if("WORK_ORDER_REQUEST".equals(workflowEmailIB.getCode()))
        emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_REQUEST"));
      else if("WORK_ORDER_RESPONSE".equals(workflowEmailIB.getCode()))
        emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_RESPONSE"));
      else if("WORK_ORDER_CERTIFICATION".equals(workflowEmailIB.getCode()))
              emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","WORK_ORDER_MAIL_SUBMITTED_CERTIFICATION"));

    MessageText message = new MessageText();
    message.setMessageType("html");
    String strMessage = null;
   if("WOINDENT".equals(workflowEmailIB.getCode()))
         strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_INDENT");
   else if("WORK_ORDER_REQUEST".equals(workflowEmailIB.getCode()))
     strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_REQUEST");
   else if("WORK_ORDER_RESPONSE".equals(workflowEmailIB.getCode()))
     strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_RESPONSE");
   else if("WORK_ORDER_CERTIFICATION".equals(workflowEmailIB.getCode()))
       strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","WORK_ORDER_MAIL_SUBMITTED_CERTIFICATION");

   message.setMessage(strMessage);
   emailContent.put("MAIL.BODY",message);
    // A send failure propagates out of the loop, so recipients earlier in the iteration have
    // already been mailed and logged.
    sendMail(emailContent);
      String subject=(String)emailContent.get("MAIL.SUBJECT");
      log.setEmailId(mailID);
      log.setDateCreated(Utilities.now());
      log.setEmailDocumentNumber(documentNumber);
      // The log records the workflow status as its process.
      log.setEmailProcess(workflowEmailIB.getStatus());
      log.setEmailReciepientName(recipientName);
      log.setEmailSubject(subject);
      logMail(log);
  }
  }
  } catch (Exception e)
  {
    // Printed and then rethrown, so the caller sees the first failure, including the wrapped one
    // from sendMail.
    e.printStackTrace();
    throw e;
  }
  }
}
