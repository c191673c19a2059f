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
 * Sends HRMS workflow notification mails, one message per recipient, and records each sent mail
 * through logMail. Every public method catches and prints its own exceptions, so callers never
 * receive one despite the throws clause.
 */
public class HRMSMailManager extends MailManagerFactory {
	
	/**
	 * Notifies about an approved arrear document. With makePayment it goes to the
	 * EFIN/BILL_PASSING group addresses of the company; otherwise it goes to the document owner
	 * found by partySK.
	 */
	public void sendMailForArrearApproved(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			ArrayList mailIDs = new ArrayList();
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";
			
			// Each group address is wrapped in its own one-element list so the loop below can read
			// index 0 the same way for both sources.
			if("makePayment".equals(workflowEmailIB.getMakePayment())){
				
				String groupMailIDs[] = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());				
				
				// A null or empty group list leaves mailIDs empty, so nothing is sent or logged.
				if(groupMailIDs!=null && groupMailIDs.length>0){
					for(String singleMailID : groupMailIDs){
						ArrayList mailIDList = new ArrayList<String>();
						mailIDList.add(singleMailID);						
					    mailIDs.add(mailIDList);
					}
				}
				// This changes the caller's workflowEmailIB. It must run before the loop, which
				// reads getUser() into @paramUser.
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);
			}else{
				HashMap queryParams = new HashMap();
				queryParams.put("partySK",workflowEmailIB.getPartySK());
				mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);				
			}
			
			// Any exception inside this loop jumps to the outer catch. Recipients after the
			// failing one get no mail and no log entry.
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
			
				// The first row's columns, in order, are employee id, name, arrear type and
				// amount. Null columns are left out of emailParams instead of being set empty.
				ArrayList arrearList = QueryManager.executeQuery("WorkflowMailArrearSQL", paramsMap);
				if(arrearList!=null && arrearList.size()>0){
					ArrayList arrearRow = (ArrayList)arrearList.get(0);
					if(!Utilities.isNull((String)arrearRow.get(0))) emailParams.put("@paramEmployeeId", (String)arrearRow.get(0));
					if(!Utilities.isNull((String)arrearRow.get(1))) emailParams.put("@paramEmployeeName", (String)arrearRow.get(1));
					if(!Utilities.isNull((String)arrearRow.get(2))) emailParams.put("@arrearType", (String)arrearRow.get(2));
					// The amount column must parse as a double. A non-numeric value throws and
					// ends the loop.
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
					// Blank public remarks become an HTML non-breaking space, so the
					// approver-remarks placeholder always has a value in the html body.
					String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks",remarks);
					emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_ARREAR"));	
					strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_APPROVE_ARREAR");
					log.setRemarks("");
					// Index 1 is read only in this branch. Group-mail rows hold a single element
					// and would fail here. Owner query rows must carry the name as their second
					// column.
					recipientName = (String)mailidlist.get(1);
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
			
				// sendMail receives only this map, so every value it needs has to be put in before
				// the call.
				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB); 
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message); 
		
				// The log is written only after sendMail returns. A failed send leaves no log
				// entry.
				sendMail(emailContent);
							
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				// recipientName is declared outside the loop and is never set on the group-mail
				// path, so those logs always carry an empty name.
				log.setEmailReciepientName(recipientName);				
				log.setEmailSubject(subject);				
				logMail(log);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}
	
	/**
	 * Notifies the next approvers that a superannuation settlement was submitted. Without a next
	 * role, recipients are looked up for role 1000.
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
			
			// mailIDs, names and personReference are parallel lists read by the same index. Their
			// elements are plain strings, not row lists. If names or personReference is shorter
			// than mailIDs, the loop throws and stops.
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
			
				// The first row gives employee id, name, retirement date, retirement type and net
				// benefits, in that column order. Net benefits must parse as a double.
				ArrayList settlementList = QueryManager.executeQuery("WorkflowMailEmployeeSettlementSQL", paramsMap);
				// The document number logged here is the documentSK as text.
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
	 * Same flow as the arrear approval, but with the employee settlement query and templates.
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
				
				String user = getPersonWithPersonSK(workflowEmailIB.getPersonSK());
				workflowEmailIB.setUser(user);				
			}else{			
				HashMap queryParams = new HashMap();
        	    queryParams.put("partySK",workflowEmailIB.getPartySK());
        	    mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			}
			
			// The document number depends only on documentSK, so it is computed once before the
			// loop.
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
					// Only owner-query rows have a second column. Group rows built above have just
					// one element.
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
	 * Notifies the next approvers about a submitted job vacancy. Without a next role, recipients
	 * are looked up for role 1000.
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
			names = getRecepientName(workflowEmailIB);
			// The order of these lookups does not matter. Only the index alignment of the three
			// lists is used in the loop.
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
				personSK = (String)personReference.get(i);				
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
			
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK", workflowEmailIB.getDocumentSK());
			
				// Unlike the other methods, the logged document number comes from the vacancy id
				// column, not from documentSK. It stays empty if that column is null or no row
				// comes back.
				ArrayList vacancyList = QueryManager.executeQuery("WorkflowMailJobVacancySQL", paramsMap);
				if(vacancyList!=null && vacancyList.size()>0){
					ArrayList vacancyRow = (ArrayList)vacancyList.get(0);
					if(!Utilities.isNull((String)vacancyRow.get(0))){
						emailParams.put("@paramVacancyId", (String)vacancyRow.get(0));
						documentNumber = (String)vacancyRow.get(0);
					}					
					if(!Utilities.isNull((String)vacancyRow.get(1))) emailParams.put("@vacancyDescription", (String)vacancyRow.get(1));
					if(!Utilities.isNull((String)vacancyRow.get(2))) emailParams.put("@roledescription", (String)vacancyRow.get(2));
					// @vacancyStatus is always put, as an empty string when the column is null.
					// The other optional fields are left out instead.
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

}
