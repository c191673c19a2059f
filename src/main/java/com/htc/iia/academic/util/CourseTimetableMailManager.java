/*
 * Sends course timetable mails one participant at a time. For each list entry with both an email
 * and a person key, it builds template placeholders from the shared ParticipantsVO and generates a
 * report attachment. It then renders subject and body from the
 * MAIL_FOR_COURSE_TIMETABLE_PARTICIPANTS template, sends the mail and writes an EmailLog record.
 * sendMail turns a map of MAIL.* entries into one MailComposer send. Before sending, it may post a
 * system alert through a service class loaded by reflection. A singleton instance exists, but all
 * mail methods are static and keep no state between calls.
 */
package com.htc.iia.academic.util;

import com.htc.iia.academic.helper.CourseTimetableHelper;
import com.htc.iia.academic.vo.ParticipantsVO;
import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.hrms.bo.logic.RecruitmentEmailManager;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletContext;

/**
 * This class is used to send the mail to the participants of the
 * course time table.
 */

public class CourseTimetableMailManager {
	
	/**
	 * Created eagerly; getInstance always returns this one object, which holds no fields of its
	 * own.
	 */
	private static CourseTimetableMailManager _instance = new CourseTimetableMailManager();

	protected CourseTimetableMailManager()
	{

	}
	public static CourseTimetableMailManager getInstance()
	{
		return _instance;
	}
	
    
/**
 * This method is used to send mail to all the participants present in the participants list
 * @param party is the object of ParticipantsVO containing data such as Course category,
 *                                                                      Course,From and To date
 * @param participantsList contains details such as PersonSK,Email ID, participant name
 * @return true if at least one mail was sent
 * @throws Exception
 */

	
	public static boolean sendMailToParticipants(ParticipantsVO party,ArrayList<ParticipantsVO> participantsList,UserProfile userProfile,String mailType)throws Exception 
	{
		// Stays false when the list is empty or when no entry has both an email and a person key;
		// it becomes true only after a sendMail call returns without throwing.
		boolean isMailSent = false;
		System.out.println("<---Inside sendMailToParticipants--->");
    	ParticipantsVO participant =new ParticipantsVO();
    	Iterator iterator = participantsList.iterator();
    	// Declared outside the loop but overwritten for each qualifying participant before use, so
    	// values never carry over into a later mail.
    	String mailID = "";
    	String participantSK = "";
    	String participantName = "";
    	while (iterator.hasNext())
    	{
    		 participant = (ParticipantsVO) iterator.next();
    		Integer i = 1;
    		
    		// Entries with no email (as judged by Utilities.isNull) or no person key are skipped
    		// without a mail, a log record or an error.
    		if((!Utilities.isNull(participant.getEmailId()))&&participant.getParticipantPersonSK() != null)
    		{
    			mailID = participant.getEmailId();
    			participantSK = participant.getParticipantPersonSK().toString();
    			participantName = participant.getParticipantName();
    		// New maps for every participant keep one recipient's placeholders and mail entries
    		// out of the next participant's mail.
    		HashMap<String, Object> mappingParams = new HashMap<String, Object>();
    		HashMap<String, Object> emailData = new HashMap<String, Object>();
        	Recipient recipient = new Recipient();
		    recipient.addRecipient(mailID);	
		    SystemAlertIB systemAlertIB = new SystemAlertIB();
		    systemAlertIB.setEmailID(mailID);
		    systemAlertIB.setRecipientName(participantName);
		    systemAlertIB.setRecipientPersonSK(participantSK);
           i += new Integer(1);
		    
            emailData.put("MAIL.RECIPIENT", recipient);
		    // Compared case-insensitively: "EVENT" switches the template headings to Event
		    // wording, and every other category uses Course wording. A null category throws here,
		    // and nothing in this method catches it.
		    if(party.getCourseCategory().equalsIgnoreCase("EVENT"))
	            {
	            	mappingParams.put("@coursecategory" , "Event Category");
	            	mappingParams.put("@Course" , "Event");
	            }
		    else
		    {
		    	mappingParams.put("@coursecategory" , "Course Category");
            	mappingParams.put("@Course" , "Course");
		    }
		    mappingParams.put("@paramCategory", party.getCourseCategory());
		    mappingParams.put("@paramCourse", party.getCourse());
	        mappingParams.put("@paramBatch", party.getBatch());
	        
	        // Example: category "LONG_TERM", or "OTC" with schedule code "week" in any letter
	        // case, blanks both date labels and both dates, so no effective range appears. Any
	        // other case shows the labels "Effective From"/"Effective To" with the party's dates.
	        // The schedule code is read only for OTC, because of short-circuit evaluation.
	        if(party.getCourseCategory().equalsIgnoreCase("LONG_TERM")||((party.getCourseCategory().equalsIgnoreCase("OTC")) && (party.getScheduleCode().equalsIgnoreCase("WEEk"))))
	        {
	        	 mappingParams.put("@paramFromDate", "");
	 	         mappingParams.put("@paramToDate", "");
	 	         mappingParams.put("@paramEffectiveFrom", "");
	             mappingParams.put("@paramEffectiveTo", "");
	        }
	        else
	        {
	        	 mappingParams.put("@paramEffectiveFrom", "Effective From");
	             mappingParams.put("@paramEffectiveTo", "Effective To");
	        	 mappingParams.put("@paramFromDate", party.getEffectiveFromDate());
		         mappingParams.put("@paramToDate", party.getEffectiveToDate());
	        }
	       
	        mappingParams.put("@paramUser", userProfile.getPrsFullName());
            mappingParams.put("@paramUrl", MailUtility.getUrl());
    		// The static servlet context must already be set; getRealPath maps the web-app
    		// relative logo and report paths to file system paths.
    		ServletContext context =  DataInitializer.context;
    		String imagesPath = "/images";
    		// The report path is "/xml" joined directly to the report name, so the name supplies
    		// its own leading separator; for example, "/timetable.jasper" gives
    		// "/xml/timetable.jasper".
    		String FilePath = "/xml"+party.getReportName();
    		System.out.println(imagesPath+"filePath---------->" + FilePath);
            String companyLogo = context.getRealPath(imagesPath + "/nitttrc_logo.png");
        	String jasperFile = context.getRealPath(FilePath);
        		
      
    			// The attachment is generated again for every participant, from the same party
    			// data each time.
    			String attachmentFilePath = CourseTimetableHelper.fetchReportValuesForImport(party,companyLogo,jasperFile);
    			emailData.put("MAIL.ATTACHMENT", attachmentFilePath);
    			
    			 // sendMail reads RaisedPersonSK and SystemAlertIBs to decide whether to post an
    			 // alert; it does not read the @paramUser entry in this map.
    			 emailData.put("RaisedPersonSK",userProfile.getPrsSK());
    		        emailData.put("@paramUser",userProfile.getPrsFullName());
    			 emailData.put("SystemAlertIBs", systemAlertIB);

    		        // Subject and body come from the same placeholder map, taken from the SUBJECT
    		        // and MESSAGE parts of one template key.
    		        emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT","MAIL_FOR_COURSE_TIMETABLE_PARTICIPANTS"));

    		        MessageText message = new MessageText();
    		        message.setMessageType("html");
    		        String strMessage =MailUtility.parseMailData(mappingParams,"MESSAGE","MAIL_FOR_COURSE_TIMETABLE_PARTICIPANTS" );
    		        System.out.println("strMessage"+strMessage);
       
        		        message.setMessage(strMessage);
        		        emailData.put("MAIL.BODY", message);
        		        // A failure here throws out of the whole loop: this participant gets no
        		        // log record and later participants get no mail, while earlier ones stay
        		        // sent and logged.
        		        sendMail(emailData);
        		        isMailSent = true;
        		      
        				String subject = (String) emailData.get("MAIL.SUBJECT");
        				
        				EmailLog log = new EmailLog();
        				log.setEmailId(mailID);
        				log.setDateCreated(Utilities.now());
        	        	// The process name is stored in lower case in the log.
        	        	log.setEmailProcess("MAIL_FOR_COURSE_TIMETABLE_PARTICIPANTS".toLowerCase());
        				log.setEmailReciepientName(systemAlertIB.getRecipientName());
        	        	log.setEmailSubject(subject);
        				log.setRemarks("Group Mail");
        				RecruitmentEmailManager.getInstance().logMail(log);
    		      
                    }
    		
    }
    		// True means at least one send completed; it does not say how many participants were
    		// skipped or reached.
    		return isMailSent;
}

/**
 * This method is used to send All mails
 * @param mailData is of type HashMap
 * @throws Exception
 */
	@SuppressWarnings("unchecked")
	public static void sendMail(HashMap mailData)
		throws Exception
	{
		// Any failure, including a missing or wrongly typed map entry, is replaced by one generic
		// message, which keeps the cause.
		try
		{
			// A new composer for each call, so no recipients or attachments carry over between
			// mails.
			MailComposer composer = new MailComposer();
			String raisedPersonSK = null;
			SystemAlertIB systemAlertIB = null;
			
			// When the text form of the recipient list counts as null under Utilities.isNull, the
			// method returns quietly without sending or alerting.
			if (!Utilities.isNull((((Recipient)mailData.get("MAIL.RECIPIENT")).getRecipients().toString())))
			{
				String subject = (String)mailData.get("MAIL.SUBJECT");
				composer.setRecipient((Recipient)mailData.get( "MAIL.RECIPIENT" ) ) ;
				composer.setSubject(subject);
				MessageText msgText = (MessageText)mailData.get("MAIL.BODY");
				composer.setMessageText( (MessageText)mailData.get("MAIL.BODY") );
				composer.setAttachmentURL((String)mailData.get("MAIL.ATTACHMENT"));
				
				
				// These null checks only print; the values are read and cast on the following
				// lines either way.
				if(mailData.get("RaisedPersonSK")!= null)
         	    {
         		  System.out.println("inside prsSk!=null");
         	    }
         		raisedPersonSK = (String)mailData.get("RaisedPersonSK");
         		System.out.println("raisedPersonSK------------------>"+raisedPersonSK);

         		if(mailData.get("SystemAlertIBs")!= null)
         	    {
         		  System.out.println("inside system alert beans!=null");
         	    }
         		systemAlertIB = (SystemAlertIB)mailData.get("SystemAlertIBs");
         		
         		// An alert is posted only when all four conditions hold: an alert bean is present,
         		// its recipient person key is set, a raised-by key is set, and the recipient name
         		// is not exactly "Group Mail" (case-sensitive).
         		if(systemAlertIB != null && systemAlertIB.getRecipientPersonSK()!=null && raisedPersonSK!= null && !"Group Mail".equals(systemAlertIB.getRecipientName()))
         		{
         		                                                                                          
         		   System.out.println("inside seeting system alert beans");
         	        systemAlertIB.setRaisedPersonSK(raisedPersonSK);
                    systemAlertIB.setSysAlertMsgTitle(subject);
         		    systemAlertIB.setSystemAlertMsg(msgText.getMessage());
         		   // The alert is posted before the mail is sent, so if the alert throws, the mail
         		   // is never sent.
         		   sendMessageToCoordinationItem(systemAlertIB);
         		}
         		
         		composer.sendMessage();
         		
				
			}
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			// The stack trace is printed before wrapping, so each failure shows on standard error
			// and also travels as the cause of the thrown exception.
			throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n" + " 1) Invalid Email address  \n" + " 2) Invalid Mail server configuration  ", exception);
		}
	}
	
	
	/**
	 *  This Method is used to send message to Coordination Item
	 * @param systemAlertIB
	 * @throws Exception
	 */
	private static void sendMessageToCoordinationItem(SystemAlertIB systemAlertIB) throws Exception
     {
		
		// The service is looked up by name at each call, and a new instance is built with its
		// no-argument constructor. It needs a public sendMessage(SystemAlertIB) method. Reflection
		// failures, including a service error wrapped in InvocationTargetException, propagate to
		// sendMail.
		Class coordinationItemService = Class.forName ("com.htc.iia.components.service.CoordinationItemService");
		  Object mParams[] = new Object[1];
		 
		  mParams[0] = systemAlertIB;
		  Method instanceMethod = coordinationItemService.getMethod("sendMessage",SystemAlertIB.class);
		  instanceMethod.invoke(coordinationItemService.newInstance(), mParams);
     }

}
