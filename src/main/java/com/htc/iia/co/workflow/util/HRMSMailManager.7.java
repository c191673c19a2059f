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
 * Builds one HTML workflow mail per recipient for leave and loan/advance documents, sends it with
 * the inherited sendMail and records each send through logMail.
 */
public class HRMSMailManager extends MailManagerFactory {
 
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
            // Each row is read as column 0 = mail address, column 1 = recipient name.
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
        		// The alert's person reference comes from the workflow bean, so every recipient
        		// row gets the same value.
        		personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
                systemAlertIB.setRecipientPersonSK(personSK);
                systemAlertIB.setRecipientName(recipientName);

                HashMap paramsMap = new HashMap();
                paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
                ArrayList leaveList = QueryManager.executeQuery("WorkflowMailLeaveSQL", paramsMap);

                if (leaveList != null && leaveList.size() > 0) {
                    ArrayList leaveRow = (ArrayList) leaveList.get(0);
                    // Only non-null columns become placeholders, except the leave description
                    // below, which is always set.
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
                    // Leave type drives template choice below. It keeps its initial "" when no
                    // leave row is found.
                    description= (String)leaveRow.get(6);
                    if (!Utilities.isNull((String)leaveRow.get(7)))
                    	emailParams.put("@paramContactPerson", (String)leaveRow.get(7));
                   
                }

                // A missing remark becomes a non-breaking space in the HTML template.
                String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                emailParams.put("@paramApproverRemarks",remarks);
                emailParams.put("@paramStatus", workflowEmailIB.getStatus());
                emailParams.put("@paramUrl", MailUtility.getUrl());
                emailParams.put("@paramUser", workflowEmailIB.getUser());
                
                emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
        		emailContent.put("SystemAlertIBs", systemAlertIB);
                
                // "Permission" and "On Duty" are tested before the subtype code, so those leave
                // types get their own template even under VAC_LV_TMP. This chain and the body
                // chain below must pick the same template key.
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
                // The parsed subject is read back from the content map so the log holds exactly
                // what was sent.
                String subject = (String)emailContent.get("MAIL.SUBJECT");

                EmailLog log = new EmailLog();
                log.setEmailId(mailID);
                log.setDateCreated(Utilities.now());
                // For leave, the logged document number is the document SK.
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
            	// With no next role set, the literal "1000" is passed to getMailID.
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

            // Addresses, names and person references are read by the same index, so the three
            // lists must be parallel. A shorter name or reference list throws and stops the
            // remaining sends.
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
						// Here the logged document number is the loan account number. It stays ""
						// if that column is null.
						documentNumber = (String) loanRow.get(2);
					}
                     if(!Utilities.isNull((String)loanRow.get(3)))
                     emailParams.put("@loanDescription",(String)loanRow.get(3));
                     // The amount column must parse as a double. A non-numeric value throws and
                     // aborts the remaining recipients.
                     if(!Utilities.isNull((String)loanRow.get(4)))
                     emailParams.put("@loanAmount",Utilities.displayMoney(Double.valueOf((String)loanRow.get(4)).doubleValue()));
                 }
                 emailParams.put("@paramUser",workflowEmailIB.getUser());
                 emailParams.put("@paramUrl",MailUtility.getUrl());
                 
                 emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
                 emailContent.put("SystemAlertIBs", systemAlertIB);
                 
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
                 // Logged as "ForApproval", unlike the "Approved" entries of the other two
                 // methods.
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
	 * Mails the approval of a loan or advance, either to the finance group at the payment stage or
	 * to the document owners otherwise.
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
            	 // Each group address is wrapped in a one-element list so the loop below reads
            	 // column 0 the same way as query rows. A null or empty group list means no mail
            	 // is sent.
            	 String[] groupMailIDs=getGroupMailIDsToRecipient("EFIN","BILL_PASSING",workflowEmailIB.getCompanyID());
            	 if(groupMailIDs!= null && groupMailIDs.length > 0){
            		 for(String groupMailID : groupMailIDs){
            			 ArrayList mailIDList=new ArrayList();
            			 mailIDList.add(groupMailID);
            			 mailIDs.add(mailIDList);
            		 }
            	 }
            	 // Replaces the user on the caller's bean with the person name, which then fills
            	 // @paramUser.
            	 String user=getPersonWithPersonSK(workflowEmailIB.getPersonSK());
            	 workflowEmailIB.setUser(user);
             }else{
            	 HashMap queryParams = new HashMap();
            	 queryParams.put("partySK", workflowEmailIB.getPartySK());
            	 mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
             }
             
             for(int i=0;i<mailIDs.size();i++){
            	 // The log is created up front because its remarks are set inside the branch
            	 // below.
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
                 
                 // Same test as above, so group addresses always take the payment template.
                 if("makePayment".equals(workflowEmailIB.getMakePayment())){
                	 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_MAKE_PAYMENT_LOANS_ADVANCES"));
                	 strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_MAKE_PAYMENT_LOANS_ADVANCES");
                	 // Group mails log an empty recipient name and carry no person reference on
                	 // the alert.
                	 log.setRemarks("Group Mail");
                	 systemAlertIB.setRecipientName("Group Mail");
                 }else{
                	 String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB.getPublicRemarks();
                	 emailParams.put("@paramApproverRemarks",remarks);
                	 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_APPROVE_LONS_ADVANCES"));
                	 strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_APPROVE_LONS_ADVANCES");
                	 log.setRemarks("");
                	 // Column 1 exists only on owner query rows. Group rows have one element, so
                	 // this read must stay in this branch.
                	 recipientName=(String)mailIdList.get(1);
                	 // As in the leave method, every owner gets the person reference from the
                	 // bean.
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

}
