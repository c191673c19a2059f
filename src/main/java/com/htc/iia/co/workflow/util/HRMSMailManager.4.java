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
 * Sends HTML workflow notification mails for HRMS pension, salary and arrear documents, one mail
 * per recipient, each followed by an EmailLog entry.
 */
public class HRMSMailManager extends MailManagerFactory {

	/**
	 * Replaces the five HTML-special characters one at a time, so an ampersand already in the
	 * input is escaped again: "a<b & c" becomes "a&lt;b &amp; c". The text must not be null; both
	 * callers check with Utilities.isNull first.
	 */
	private static String escapeHtml(String text) {
		StringBuilder sb = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '"': sb.append("&quot;"); break;
				case '\'': sb.append("&#39;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	public void sendMailForEmployeePensionApproval(WorkflowEmailIB workflowEmailIB) throws Exception { 
		try {			
			String nextAssignedRole = "";	
			String recipientName = "";
			String documentNumber = "";
			String mailID = "";
			String personSK = "";
			
			// Without next assigned roles, the fixed role value "1000" is passed to getMailID
			// instead.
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
			
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
			// names and personReference are read with the same index as mailIDs, so all three
			// lists must be in the same order and at least as long as mailIDs. A shorter list
			// throws IndexOutOfBoundsException, and the catch below stops the remaining
			// recipients.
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
				// The query parameters are the same on every pass, so each recipient gets the same
				// employee figures.
				ArrayList pensionList = QueryManager.executeQuery("WorkflowMailEmployeePensionSQL",paramsMap);

				// Only the first row is used, and its columns are read by position: 0 employee id,
				// 1 name, 2 earnings, 3 deductions, 4 net pay. A blank column leaves its
				// placeholder out of emailParams, and an empty result leaves all five out.
				if(pensionList!=null && pensionList.size()>0){
					ArrayList pensionRow = (ArrayList) pensionList.get(0);
					if(!Utilities.isNull((String)pensionRow.get(0))){
						emailParams.put("@paramEmployeeId",(String)pensionRow.get(0));
					}
					if(!Utilities.isNull((String)pensionRow.get(1))){
						emailParams.put("@paramEmployeeName",(String)pensionRow.get(1));
					}
					if(!Utilities.isNull((String)pensionRow.get(2))){
						// The amount column must hold a number text such as "1234.5", which is
						// parsed to 1234.5 before formatting. Any other text throws
						// NumberFormatException and ends the whole loop.
						emailParams.put("@earnings",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(2)).doubleValue()));
					}
					if(!Utilities.isNull((String)pensionRow.get(3))){
						emailParams.put("@deductions",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(3)).doubleValue()));
					}
					if(!Utilities.isNull((String)pensionRow.get(4))){
						emailParams.put("@netPay",Utilities.displayMoney(Double.valueOf((String)pensionRow.get(4)).doubleValue()));
					}
				}				
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));	
				emailContent.put("SystemAlertIBs", systemAlertIB);
				// The subject is parsed into emailContent first and read back after sending, so
				// the log records exactly the subject that was sent.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT", "MAIL_SUBMITTED_EMPLOYEE_PENSION"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_EMPLOYEE_PENSION");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);	
				// The mail is sent before it is logged, so a failure in logMail leaves a sent mail
				// with no EmailLog row.
				sendMail(emailContent);
				// Log the mail data.
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// The process tag written here separates request mails ("ForApproval") from
				// approval mails ("Approved") in the mail log.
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
	 * Notifies the PAYROLL group addresses for EMPLOYEE_PENSION of the company once the document
	 * is approved. A null or empty group list sends and logs nothing.
	 */
	public void sendMailForEmployeePensionApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {			
			HashMap queryParams = new HashMap();
			queryParams.put("partySK", workflowEmailIB.getPartySK());
			String recipientName = "";
			String documentNumber = "";
			String mailID = "";
			
			ArrayList mailIDs = new ArrayList();
			String[] groupMailIDs = getGroupMailIDsToRecipient("PAYROLL","EMPLOYEE_PENSION",workflowEmailIB.getCompanyID());
			if(groupMailIDs!=null && groupMailIDs.length>0){
				// Each address is wrapped in a one-element list so the loop below reads it with
				// get(0), the same way as query rows.
				for(String groupMailID:groupMailIDs){
					ArrayList mailIDList = new ArrayList();
					mailIDList.add(groupMailID);
					mailIDs.add(mailIDList);
				}
			}
			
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
				
				// Remarks go into an html message, so user text is escaped; null or empty remarks
				// become a non-breaking space entity rather than empty text.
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
				// recipientName is never set in this method, so group mails are logged with an
				// empty name and the remark "Group Mail".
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
	 * Same flow as the pension approval request, but it uses the salary query and the
	 * MAIL_SUBMITTED_EMPLOYEE_SALARY templates.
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
	 * Recipients come from the getDocumentOwnerMailDSQL rows, where column 0 is the mail address
	 * and column 1 the name. Every row gets the same person reference taken from the workflow
	 * bean.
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
			mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			documentNumber = String.valueOf(workflowEmailIB.getDocumentSK());
			
			// A null query result throws here and is caught below, so no mail is sent.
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
				// Escaped for the html body as in the pension approval mail; blank remarks become
				// a non-breaking space entity.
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
	 * Arrear request mail to the next assigned roles. Unlike the pension and salary methods, the
	 * document query runs once before the loop, and its row is shared by all recipients.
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
				
				// Columns are read by position: 0 employee id, 1 name, 2 arrear type, 3 arrear
				// amount, which is parsed as a number and formatted as money.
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
}
