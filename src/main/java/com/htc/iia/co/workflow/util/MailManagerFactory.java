package com.htc.iia.co.workflow.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.bo.mdb.EmailLogQueueSender;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Base class for module mail managers, with shared recipient lookup, sending, alerting and log
 * queueing.
 */
public abstract class MailManagerFactory {
  private static Logger log = Logger.getInstance(MailManagerFactory.class);

  /**
   * This method generate the mail id for reciepents
   * @param roleID - Next assigned Role ID
   * @param workflowEmailIB - WorkflowEmailIB
   * @return ArrayList of the non-empty mail IDs in the email ID list
   * @throws Exception
   */
  public ArrayList getMailID(String roleID, WorkflowEmailIB workflowEmailIB) throws Exception {
    // Mail ID Array List
    ArrayList mailID = new ArrayList();
    // Arraylist of Mail IDs
    ArrayList mailIDs = workflowEmailIB.getEmailIDList();

    // Rows whose address at index 0 is blank are dropped, so the result can be shorter than the
    // email ID list.
    for (int i = 0; i < mailIDs.size(); i++) {
      ArrayList partyName = (ArrayList) mailIDs.get(i);
      if (!Utilities.isNull((String) partyName.get(0))) {
        mailID.add(partyName.get(0));
      }
    }
    return mailID;
  }

  /**
   * This method generate the recepient name
   * @param workflowEmailIB - WorkflowEmailIB
   * @return ArrayList of recipient names, one per entry in the email ID list
   * @throws Exception
   */
  public ArrayList getRecepientName(WorkflowEmailIB workflowEmailIB) throws Exception {
    // Person Name Array List
    ArrayList mailID = new ArrayList();
    // Arraylist of Mail IDs
    ArrayList mailIDs = workflowEmailIB.getEmailIDList();

    // Every row is kept, blank address or not, so the result is as long as the email ID list. The
    // name is at index 2.
    for (int i = 0; i < mailIDs.size(); i++) {
      ArrayList partyName = (ArrayList) mailIDs.get(i);
      mailID.add(partyName.get(2));
    }
    return mailID;
  }

  /**
   * This method generate the person reference number
   * @param workflowEmailIB - WorkflowEmailIB
   * @return ArrayList of person references, one per entry in the email ID list
   * @throws Exception
   */
  public ArrayList getPersonReference(WorkflowEmailIB workflowEmailIB) throws Exception {
    // Person Reference Array List
    ArrayList mailID = new ArrayList();
    // Arraylist of Mail IDs
    ArrayList mailIDs = workflowEmailIB.getEmailIDList();

    // Every row is kept, so the result is as long as the email ID list. The person reference is at
    // index 3.
    for (int i = 0; i < mailIDs.size(); i++) {
      ArrayList partyName = (ArrayList) mailIDs.get(i);
      mailID.add(partyName.get(3));
    }
    return mailID;
  }

  /**
   * This method generates group mail ID to recipent
   * @param moduleName - Module Name
   * @param processName - Process Name
   * @param companyID - CompanyID
   * @return - String containing the group Mail ID(s)
   * @throws Exception
   */

  public String getGroupMailIDs(String moduleName, String processName, String companyID) throws Exception {
    // ProjectParameterLogic is looked up by name at runtime and instantiated on every call. It
    // needs a public no-argument constructor and a getGroupEmailIDByProcess method taking three
    // Strings.
    Class projectParameterLogic = Class.forName("com.htc.iia.components.bo.logic.ProjectParameterLogic");
    Method method = projectParameterLogic.getMethod("getGroupEmailIDByProcess", String.class, String.class,
                                                    String.class);
    Object[] params = {moduleName, processName, companyID};
    String groupMailID = (String) method.invoke(projectParameterLogic.newInstance(), params);
    return groupMailID;
  }

  /**
   * This method generates group mail ID to recipent
   * @param moduleName - Module Name
   * @param processName - Process Name
   * @param companyID - CompanyID
   * @return - array of String containing Mail ID(s)
   * @throws Exception
   */

  public String[] getGroupMailIDsToRecipient(String moduleName, String processName, String companyID) throws Exception {
    Class projectParameterLogic = Class.forName("com.htc.iia.components.bo.logic.ProjectParameterLogic");
    Method method = projectParameterLogic.getMethod("getGroupEmailIDByProcess", String.class, String.class,
                                                    String.class);
    Object[] params = {moduleName, processName, companyID};
    String groupMailID = (String) method.invoke(projectParameterLogic.newInstance(), params);
    String[] mailIDs = null;
    // Returns null, not an empty array, when no group address is configured, so callers must check
    // for null. Addresses are separated by ";": for example, "a;b;" gives two entries, because
    // split drops trailing empty strings.
    if (!Utilities.isNull(groupMailID)) {
      mailIDs = groupMailID.split(";");
    }
    return mailIDs;
  }


  /**
   * Sends the mail log to the email log queue
   * @param logMail - logMail
   * @throws Exception
   */
  public void logMail(com.htc.iia.co.db.EmailLog logMail) throws Exception {
    // Failures are printed and swallowed, so a problem with the log queue never interrupts
    // mailing.
    try {
      EmailLogQueueSender.sendQueueMessage(logMail);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * This method sends mail
   * @param mailData - HashMap containing mail dat such as Recipient, mail body text and subject text
   * @throws Exception
   */

  public static void sendMail(HashMap mailData) throws Exception {

    try {


      MailComposer composer = new MailComposer();
      String raisedPersonSK = null;
      SystemAlertIB systemAlertIB = null;

      // When the string form of the recipients is blank, nothing is sent and no exception is
      // raised.
      if (!Utilities.isNull(((Recipient) mailData.get("MAIL.RECIPIENT")).getRecipients().toString())) {
        String subject = (String) mailData.get("MAIL.SUBJECT");
        composer.setRecipient((Recipient) mailData.get("MAIL.RECIPIENT"));
        composer.setSubject(subject);
        MessageText msgText = (MessageText) mailData.get("MAIL.BODY");
        composer.setMessageText((MessageText) mailData.get("MAIL.BODY"));
        composer.setAttachmentURL((String) mailData.get("MAIL.ATTACHMENT"));
        if (mailData.get("RaisedPersonSK") != null)
          raisedPersonSK = (String) mailData.get("RaisedPersonSK");
        if (mailData.get("SystemAlertIBs") != null)
          systemAlertIB = (SystemAlertIB) mailData.get("SystemAlertIBs");

        // The coordination alert goes out before the mail, so an alert can exist for a mail whose
        // send later fails. Group addresses never get an alert.
        if (raisedPersonSK != null && systemAlertIB != null &&
            !"Group Mail".equals(systemAlertIB.getRecipientName())) {
          systemAlertIB.setRaisedPersonSK(raisedPersonSK);
          systemAlertIB.setSysAlertMsgTitle(subject);
          systemAlertIB.setSystemAlertMsg(msgText.getMessage());
          sendMessageToCoordinationItem(systemAlertIB);
        }
        composer.sendMessage();
      }
    } catch (Exception exception) {
      exception.printStackTrace();
      // Callers receive this generic message with the original exception as its cause.
      throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
    }
  }

  /**
   * This method invokes sendMessage method in CoordinationItemService class using reflection
   */
  private static void sendMessageToCoordinationItem(SystemAlertIB systemAlertIB) throws Exception {
    // Looked up by name at runtime and instantiated on every call. It needs a public no-argument
    // constructor and a sendMessage(SystemAlertIB) method.
    Class coordinationItemService = Class.forName("com.htc.iia.components.service.CoordinationItemService");
    Object[] params = {systemAlertIB};
    Method instanceMethod = coordinationItemService.getMethod("sendMessage", SystemAlertIB.class);
    instanceMethod.invoke(coordinationItemService.newInstance(), params);
  }

  /**
   * Returns the first column of the first row. An empty result throws IndexOutOfBoundsException.
   */
  public String getPersonWithPersonSK(Long personSK) throws Exception {
    HashMap queryParams = new HashMap();
    queryParams.put("personID",personSK);

    ArrayList personLists = QueryManager.executeQuery("getNameWithPersonSK",queryParams);
    ArrayList personList = (ArrayList)personLists.get(0);
    return (String)personList.get(0);
  }

  /**
   * Sends the MAIL_APPROVED template to each document owner address. No RaisedPersonSK or alert
   * object is set, so no coordination alert is raised, and no log entry is queued.
   */
  public void sendMailForDocumentOwner(WorkflowEmailIB workflowEmailIB) throws Exception {
    try {
     
      HashMap queryParams = new HashMap();
      queryParams.put("partySK",workflowEmailIB.getPartySK());
      String mailID = "";
      ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
      HashMap queryParam = new HashMap();
      queryParam.put("documentSK",workflowEmailIB.getDocumentSK());
      ArrayList documentNumberLists= new ArrayList();
      // Only PURCHASE and STORES are looked up. For any other module the list stays empty, get(0)
      // below throws, and the catch ends the method before any mail is sent.
      if("PURCHASE".equals(workflowEmailIB.getModuleName()))
      documentNumberLists = QueryManager.executeQuery("getDocumentNumberForPurchase",queryParam);
      else if("STORES".equals(workflowEmailIB.getModuleName()))
        documentNumberLists = QueryManager.executeQuery("getDocumentNumberForStores",queryParam);

      ArrayList documentNumberList = (ArrayList)documentNumberLists.get(0);
      workflowEmailIB.setDocumentNumber((String)documentNumberList.get(0));

      Exception sendFailure = null;
      for(int i = 0; i < mailIDs.size(); i++)
      {
        ArrayList mailIdList = (ArrayList) mailIDs.get(i);
            mailID = (String) mailIdList.get(0);
            HashMap<String,Object> emailParams = new HashMap<String,Object>();
            HashMap<String,Object> emailContent = new HashMap<String,Object>();
            Recipient recipient = new Recipient();

        // Add Recipient Email ID
        recipient.addRecipient(mailID);
        // Put Recipient
        emailContent.put("MAIL.RECIPIENT", recipient);
        // Only the URL is filled in. The document number stored on workflowEmailIB is not passed
        // to the template.
        emailParams.put("@paramUrl",MailUtility.getUrl());
        emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVED"));

        MessageText message = new MessageText();
        message.setMessageType("html");
        String strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_APPROVED");
        message.setMessage(strMessage);
        emailContent.put("MAIL.BODY",message);
        try {
          sendMail(emailContent);
        } catch (Exception ownerException) {
          if (sendFailure == null)
            sendFailure = ownerException;
        }
  }
      if (sendFailure != null)
        throw sendFailure;
  } catch (Exception e)
  {
    e.printStackTrace();
    throw e;
  }
  }
}
