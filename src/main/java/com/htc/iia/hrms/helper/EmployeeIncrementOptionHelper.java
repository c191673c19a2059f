/*
 * Converts the employeeIncrementOptionXML request parameter into EmployeeIncrementOption records.
 * Under the save command it normalises each option flag and prepares a notification for the
 * employee. For each saved record it fills a mail template with the employee's details, packs
 * recipient, subject, body and a system alert into a map, and records the mail in the email log
 * through RecruitmentEmailManager. sendMail is a separate static entry point: it takes such a map,
 * optionally raises a system alert through a reflectively loaded service, and sends the message
 * with MailComposer.
 */
package com.htc.iia.hrms.helper;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.bo.logic.RecruitmentEmailManager;
import com.htc.iia.hrms.constants.EmployeeIncrementConstants;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

public class EmployeeIncrementOptionHelper {
	static final Logger log = Logger.getInstance(EmployeeIncrementOptionHelper.class);
	public ArrayList<EmployeeIncrementOption> toDomainObject(String xmlData , HashMap<String, String> otherMapParams,UserProfile userProfile) throws Exception {
		
		// Records are returned exactly as DOMToVO builds them from the option field mapping, with
		// no audit stamping.
		ArrayList convertedEntity = DOMToVO.createValuable(xmlData,"com.htc.iia.hrms.db.EmployeeIncrementOption",EmployeeIncrementConstants.getEmployeeIncrementOptionXmlVoMapping());
		System.out.println("Inside to domain");
		return convertedEntity;
	}
	public ArrayList<EmployeeIncrementOption> 
	fetchEmployeeIncrementOptionDetails(HttpServletRequest request,UserProfile userProfile) throws Exception {
		log.info("<---Inside fetchEmployeeIncrementOptionDetails--->");
		String xmlData;
	
		ArrayList<EmployeeIncrementOption> employeeIncrementOptionEntity ;
		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		xmlData = request.getParameter("employeeIncrementOptionXML");
		log.info("<---XML Data Employee Increment Option--->" + xmlData);
		employeeIncrementOptionEntity = this.toDomainObject(xmlData, otherMapParams,userProfile);
		System.out.println("<--EOF fetchEmployeeIncrementOptionDetails-->");
		return employeeIncrementOptionEntity;

	}
	
	/**
	 * Only the "save" command changes anything; other commands still walk the list but leave the
	 * returned incrementOptionDetails list empty. The employee detail strings live outside the
	 * loop and are overwritten for each record, so each mail uses only the current record's
	 * values.
	 */
	public HashMap<String, ArrayList<EmployeeIncrementOption>> saveEmployeeIncrementOptionDetails(HttpServletRequest request,EmployeeIncrementOption employeeIncrementOption,UserProfile userProfile,String command) throws Exception {
		System.out.println("<---Inside saveEmployeeIncrementOptionDetails--->");
		ArrayList<EmployeeIncrementOption> employeeIncrementOptionEntity = fetchEmployeeIncrementOptionDetails(request, userProfile);
		System.out.println("111111111111111111111");
		ArrayList<EmployeeIncrementOption> employeeIncrements = new ArrayList<EmployeeIncrementOption>();
		
		
		System.out.println("arraysize"+employeeIncrementOptionEntity.size());
		
		Iterator<EmployeeIncrementOption> iterator = employeeIncrementOptionEntity.iterator();
		String mailID="";
		String employeeID="";
		String employeeName="";
		String designation="";
		String employeeSK="";
		String nextIncrementDate=null;
		new WorkflowEmailIB();
		while (iterator.hasNext()){
			
			employeeIncrementOption = iterator.next();
			
			
			if("save".equals(command)){
				
				// optionAvailed must be non-null; exactly "true" becomes "Y", and every other
				// value, such as "false" or "", becomes "N".
				if(employeeIncrementOption.getOptionAvailed().equals("true"))
				 employeeIncrementOption.setOptionAvailed("Y");
				
				else
					employeeIncrementOption.setOptionAvailed("N");
				
				 // The user-updated flag is set to Y on every saved record, whichever way the
				 // option went.
				 employeeIncrementOption.setOptionUserUpdatedFlag("Y");
				
				
				 employeeIncrements.add(employeeIncrementOption);
				 
				 // These values feed the template parameters as well as the alert and log entries
				 // below.
				 employeeSK = String.valueOf(employeeIncrementOption.getOptionPrsSK());
				 mailID = employeeIncrementOption.getMailID();
				 employeeID =employeeIncrementOption.getEmployeeID();
				 employeeName = employeeIncrementOption.getEmployeeName();
				 designation = employeeIncrementOption.getDesignation();
				 nextIncrementDate=Utilities.getDateFromTimestamp(employeeIncrementOption.getNextIncrementDate());
				 System.out.println("employeeId:"+employeeID);
				 
				 System.out.println("employeeName:"+employeeName);
				 System.out.println("designation:"+designation);
				 System.out.println("mailID:"+mailID);
				 System.out.println("nextIncrementDate:"+nextIncrementDate);
				 System.out.println("employeeSK:"+employeeSK);
				
				
						HashMap<String,Object> mappingParams = new HashMap<String,Object>();
						HashMap<String,Object> emailData = new HashMap<String,Object>();
						// The recipient is built from the record's mail ID, while the employee ID,
						// not the name, becomes the alert's recipient name.
						Recipient recipient= new Recipient();
						recipient.addRecipient(mailID);
							
						
						SystemAlertIB systemAlertIB = new SystemAlertIB();
						systemAlertIB.setEmailID(mailID);
						systemAlertIB.setRecipientName(employeeID);
						systemAlertIB.setRecipientPersonSK(employeeSK);
					
						
						emailData.put("MAIL.RECIPIENT", recipient);

						
						// These @param entries are handed to MailUtility.parseMailData with the
						// EMPLOYEE_INCREMENT_OPTION_MAIL template code, once for SUBJECT and once
						// for MESSAGE.
						mappingParams.put("@paramEmployeeId", employeeID);
						mappingParams.put("@paramEmployeeName", employeeName);
						mappingParams.put("@paramDesignation", designation);
						mappingParams.put("@paramIncrementDate", nextIncrementDate);
						mappingParams.put("@paramUser", userProfile.getPrsFullName());
						// The emailData keys match the ones sendMail reads: recipient, subject,
						// HTML body, raiser key and alert. sendMail also reads MAIL.ATTACHMENT,
						// which is absent from this map and so comes back null.
						emailData.put("RaisedPersonSK", userProfile.getPrsSK());
						emailData.put("@paramUser", userProfile.getPrsFullName());
						emailData.put("SystemAlertIBs", systemAlertIB);
						emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT","EMPLOYEE_INCREMENT_OPTION_MAIL"));
						 MessageText message = new MessageText();
				        message.setMessageType("html");
				        String strMessage = MailUtility.parseMailData(mappingParams,"MESSAGE","EMPLOYEE_INCREMENT_OPTION_MAIL");
				        message.setMessage(strMessage);
				        emailData.put("MAIL.BODY", message);
				      
						
							String subject =  (String)emailData.get("MAIL.SUBJECT");
						
						 // This local EmailLog shadows the class logger for the rest of the block.
						 // The entry records the mail ID, the recipient name set on the alert and
						 // the rendered subject, under the process name mail_for_applied_candidate
						 // and the remark Group Mail.
						 EmailLog log = new EmailLog();
					        log.setEmailId(mailID);
					        log.setDateCreated(Utilities.now());
					        log.setEmailDocumentNumber("");
					        log.setEmailProcess("MAIL_FOR_APPLIED_CANDIDATE".toLowerCase());
					        log.setEmailReciepientName(systemAlertIB.getRecipientName());
					        log.setEmailSubject(subject);
					        log.setRemarks("Group Mail");
					        RecruitmentEmailManager.getInstance().logMail(log);
							
					
				
			 }
			System.out.println("while");
		}
		// Only records handled by save appear under incrementOptionDetails.
		HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementOptionDetails = new HashMap<String, ArrayList<EmployeeIncrementOption>>();
		employeeIncrementOptionDetails.put("incrementOptionDetails", employeeIncrements);
		
		System.out.println("*******************************************");
		return employeeIncrementOptionDetails;
	}
	 /**
	  * Sends one mail from a map shaped like the one built above. The recipient entry must be
	  * present, since its list is read before any null check; if the list's text counts as null
	  * under Utilities.isNull, nothing is sent. Every failure, including one from the alert
	  * service, is rethrown as a single Exception that keeps the original as its cause.
	  */
	 public static void sendMail(HashMap mailData) throws Exception {
	        try {
	        	MailComposer composer = new MailComposer();
	        	String raisedPersonSK = null;
	    		SystemAlertIB systemAlertIB = null;
	        	if(!Utilities.isNull(((Recipient)mailData.get("MAIL.RECIPIENT")).getRecipients().toString())) {
		            String subject = (String)mailData.get("MAIL.SUBJECT");
		            composer.setRecipient((Recipient)mailData.get("MAIL.RECIPIENT"));
		            composer.setSubject(subject);
		            MessageText msgText = (MessageText)mailData.get("MAIL.BODY");
		            composer.setMessageText((MessageText)mailData.get("MAIL.BODY"));
		            composer.setAttachmentURL((String)mailData.get("MAIL.ATTACHMENT"));
		            
		            if(mailData.get("RaisedPersonSK") !=null){
		    			System.out.println("inside prsSk!=null");
		    		}
		    		// RaisedPersonSK is cast to String, so the map must hold it as a String, or
		    		// the cast fails and is wrapped below.
		    		raisedPersonSK = (String)mailData.get("RaisedPersonSK");
		    		
		    		System.out.println("raisedPersonSK------------------>"+raisedPersonSK);
		    		// Setting the system alert bean
		    		if(mailData.get("SystemAlertIBs")!=null){
		    			System.out.println("inside system alert beans!=null");
		    		}
		    		systemAlertIB = (SystemAlertIB)mailData.get("SystemAlertIBs");
		    		// An alert is raised only when both a raiser and an alert bean are present and
		    		// the alert's recipient name is not "Group Mail". It reuses the mail's subject
		    		// and body text, so MAIL.BODY must be present on this path.
		    		if(raisedPersonSK!=null && systemAlertIB!=null && !"Group Mail".equals(systemAlertIB.getRecipientName())){
		    			System.out.println("inside seeting system alert beans");
		    			systemAlertIB.setRaisedPersonSK(raisedPersonSK);
		    			systemAlertIB.setSysAlertMsgTitle(subject);
		    			systemAlertIB.setSystemAlertMsg(msgText.getMessage());
		    			sendMessageToCoordinationItem(systemAlertIB);
		    			}
		    		
		    		// The alert, when raised, goes out before the mail, so an alert failure stops
		    		// the mail from being sent.
		    		composer.sendMessage();
	        	}
	        }
	        catch(Exception e) {
	            e.printStackTrace();
	            throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", e);
	        }
	    }
	 /**
	  * The service class is found by name at run time and created through its public no-argument
	  * constructor, and sendMessage(SystemAlertIB) is called on that new instance. A missing class
	  * or method surfaces as a reflection exception to the caller.
	  */
	 private static void sendMessageToCoordinationItem(SystemAlertIB anAlertIB) throws Exception {
			
			/*
			 * Calls the coordination item service through reflection.
			 */
			Class coordinationItemService =  Class.forName("com.htc.iia.components.service.CoordinationItemService");
			Object[] paramaters=  new Object[] {anAlertIB};
			Method instanceMethod = coordinationItemService.getMethod("sendMessage", SystemAlertIB.class);
            instanceMethod.invoke(coordinationItemService.newInstance(), paramaters);
            
		}

}
