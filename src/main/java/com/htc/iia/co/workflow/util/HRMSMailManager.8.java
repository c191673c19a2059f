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
 * Builds HRMS vehicle request mails from the first row of "WorkflowMailVehicleRequestSQl", fills
 * the MAIL_VEHICLE_REQUEST template, sends the mail and writes an EmailLog for each address.
 */
public class HRMSMailManager extends MailManagerFactory
{
	//Vehicle Request - Backoffice alert.

	public void sendMailForVehicleRequest(WorkflowEmailIB workflowEmailIB) throws Exception{
		
		// Any exception is printed and swallowed here, including ones from sending or logging, so
		// callers never see it despite the throws clause. Mails already handed to sendMail stay
		// sent, and their log rows may be missing.
		try {
			String recipientName="";
			String documentNumber="";

			//Fetch Recepients
			String groupMailIDs = getGroupMailIDs("HRMS", "VEHICLE_REQUEST",workflowEmailIB.getCompanyID()).trim();
			
			//Group mail IDs are separated by ';', alternate mail IDs by ','
			String alternateGroupMailID = workflowEmailIB.getAlternateEmailId();
			String[] alternateMailIDs=null;
			
			if(!Utilities.isNull(alternateGroupMailID)){
				// Only the whole string is trimmed. A space after a comma stays part of the next
				// address.
				alternateMailIDs=alternateGroupMailID.trim().split(",");
			}
			// Alternates are appended to the ';' list while keeping the existing
			// trailing-separator style. For example, "a;b" plus "c,d" gives "a;b;c;d", and "a;"
			// plus "c,d" gives "a;c;d;". An empty group list gives ";c;d", so the split below
			// yields a leading empty entry.
			if(alternateMailIDs!=null && alternateMailIDs.length>0){
				for (String alternateMailID : alternateMailIDs) {
					if(groupMailIDs.endsWith(";"))
					{
						groupMailIDs=groupMailIDs.concat((alternateMailID+";"));
					}
					else
					{
						groupMailIDs=groupMailIDs.concat(";"+alternateMailID);
					}
				}
			}
			// This name is used both as @paramEmployeeName and, read back from the IB, as
			// @paramUser.
			String user=getPersonWithPersonSK(workflowEmailIB.getPersonSK());
			workflowEmailIB.setUser(user);
			
			HashMap<String,Object> emailParams = new HashMap<String,Object>();
			HashMap<String,Object> emailContent = new HashMap<String,Object>();
			Recipient recipient = new Recipient();
			// This one array feeds both the single mail's recipient list and the log loop below.
			// One mail goes to everyone, but each address gets its own log row.
			String[] mailIDS = groupMailIDs.split(";");
			for(int i=0; i<mailIDS.length; i++){
				recipient.addRecipient(mailIDS[i]);
			}
			emailContent.put("MAIL.RECIPIENT", recipient);
			HashMap paramsMap=new HashMap();
			paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
			// Only the first row is used. With no rows, every request placeholder stays unset and
			// documentNumber stays "" in the log rows.
			ArrayList requestList=QueryManager.executeQuery("WorkflowMailVehicleRequestSQl",paramsMap);
			
			if(requestList!=null && requestList.size()>0)
			{
				// Columns are read by position from 0 to 25, so the row needs at least 26 columns.
				// Reordering the SQL columns silently moves values into other placeholders.
				ArrayList requestRow=(ArrayList)requestList.get(0);
				
				if(!Utilities.isNull((String)requestRow.get(0))){
					emailParams.put("@paramRequestNumber",(String)requestRow.get(0));
					documentNumber = (String)requestRow.get(0);
				}
				emailParams.put("@paramEmployeeName",user);
				
				if(!Utilities.isNull((String)requestRow.get(1))){
					emailParams.put("@paramRequestDate",(String)requestRow.get(1));
				}else{
					emailParams.put("@paramRequestDate","");
				}
				if(!Utilities.isNull((String)requestRow.get(2))){
					emailParams.put("@paramPickUpPlace",(String)requestRow.get(2));
				}else{
					emailParams.put("@paramPickUpPlace","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(3))){
					emailParams.put("@paramPickUpDate",(String)requestRow.get(3));
				}else{
					emailParams.put("@paramPickUpDate","");
				}
				if(!Utilities.isNull((String)requestRow.get(4))){
					emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
				}else{
					emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
				}
				if(!Utilities.isNull((String)requestRow.get(5))){
					emailParams.put("@paramRequestStatus",(String)requestRow.get(5));
				}else{
					emailParams.put("@paramRequestStatus","");	
				}
				if(!Utilities.isNull((String)requestRow.get(6))){
					emailParams.put("@paramPurpose",(String)requestRow.get(6));
				}else{
					emailParams.put("@paramPurpose","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(7))){
					emailParams.put("@paramContactPerson",(String)requestRow.get(7));
				}else{
					emailParams.put("@paramContactPerson","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(8))){
					emailParams.put("@paramDestinationPlace",(String)requestRow.get(8));
				}else{
					emailParams.put("@paramDestinationPlace","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(9))){
					emailParams.put("@paramDestinationContact",(String)requestRow.get(9));
				}else{
					emailParams.put("@paramDestinationContact","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(10))){
					emailParams.put("@paramPassengerNames",(String)requestRow.get(10));
				}else{
					emailParams.put("@paramPassengerNames",(String)requestRow.get(10));	
				}
				if(!Utilities.isNull((String)requestRow.get(11))){
					emailParams.put("@paramNoofPassengers",(String)requestRow.get(11));
				}else{
					emailParams.put("@paramNoofPassengers","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(12))){
					emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));
				}else{
					emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));	
				}
				// Codes O, R and M map to labels. Any other non-empty code, or an empty one,
				// leaves @paramTypeofTrip unset.
				if(!Utilities.isNull((String)requestRow.get(13))){
					if("O".equals((String)requestRow.get(13))){
					emailParams.put("@paramTypeofTrip","One Way Drop" );
					}else if("R".equals((String)requestRow.get(13))){
						emailParams.put("@paramTypeofTrip","Return Trip" );
						}else if("M".equals((String)requestRow.get(13))){
							emailParams.put("@paramTypeofTrip","Multiple Destinations" );	
						}
				}
				if(!Utilities.isNull((String)requestRow.get(14))){
					emailParams.put("@paramTripDuration",(String)requestRow.get(14));
				}else{
					emailParams.put("@paramTripDuration","");	
				}
				// Any non-empty value other than "Y" shows as "No". An empty value leaves the
				// placeholder unset.
				if(!Utilities.isNull((String)requestRow.get(15))){
					if("Y".equals((String)requestRow.get(15))){
						emailParams.put("@paramCopyofRequest","Yes" );
					}else{
						emailParams.put("@paramCopyofRequest","No" );
					}
				}
				
				if(!Utilities.isNull((String)requestRow.get(16))){
					emailParams.put("@paramAlternateEmailId",(String)requestRow.get(16));
				}else{
					emailParams.put("@paramAlternateEmailId","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(17))){
					emailParams.put("@paramSpecialInstructions",(String)requestRow.get(17));
				}else{
					emailParams.put("@paramSpecialInstructions","");	
				}
				if(!Utilities.isNull((String)requestRow.get(18))){
					emailParams.put("@paramFlightNo",(String)requestRow.get(18));
				}else{
					emailParams.put("@paramFlightNo","");	
				}
				if(!Utilities.isNull((String)requestRow.get(19))){
					emailParams.put("@paramVehicleNumber",(String)requestRow.get(19));
				}else{
					emailParams.put("@paramVehicleNumber","");	
				}
				if(!Utilities.isNull((String)requestRow.get(20))){
					emailParams.put("@paramRemarks",(String)requestRow.get(20));
				}else{
					emailParams.put("@paramRemarks","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(21))){
					emailParams.put("@paramRequester",(String)requestRow.get(21));
				}else{
					emailParams.put("@paramRequester","");	
				}
				if(!Utilities.isNull((String)requestRow.get(22))){
					emailParams.put("@paramEmailId",(String)requestRow.get(22));
				}else{
					emailParams.put("@paramEmailId","");	
				}
				// Column 22 fills both @paramEmailId and @paramMailID, so the template can use
				// either name.
				if(!Utilities.isNull((String)requestRow.get(22))){
					emailParams.put("@paramMailID",(String)requestRow.get(22));
				}else{
					emailParams.put("@paramMailID","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(23))){
					emailParams.put("@paramDepartment",(String)requestRow.get(23));
				}else{
					emailParams.put("@paramDepartment","");	
				}
				
				if(!Utilities.isNull((String)requestRow.get(24))){
					emailParams.put("@paramDesignation",(String)requestRow.get(24));
				}else{
					emailParams.put("@paramDesignation","");	
				}
				if(!Utilities.isNull((String)requestRow.get(25))){
					emailParams.put("@fieldStation",(String)requestRow.get(25));
				}else{
					emailParams.put("@fieldStation","");	
				}
			}
			// The company fields are converted with toString. A null field throws here, and
			// through the catch no mail is sent or logged.
			emailParams.put("@paramUrl",MailUtility.getUrl());
			emailParams.put("@paramUser", workflowEmailIB.getUser());
			emailParams.put("@paramPhone", workflowEmailIB.getCompany().getPhone().toString());
			emailParams.put("@paramAddressLineOne", workflowEmailIB.getCompany().getAddressLine1().toString());
			emailParams.put("@paramAddressLineTwo", workflowEmailIB.getCompany().getAddressLine2().toString());
			emailParams.put("@paramAddressLineThree", workflowEmailIB.getCompany().getAddressLine3().toString());
			emailParams.put("@paramCompanyDescription", workflowEmailIB.getCompany().getCompanyDescription().toString());
			emailParams.put("@paramFax", workflowEmailIB.getCompany().getFax().toString());
			emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
			emailParams.put("@paramEmail", workflowEmailIB.getCompany().getEmail().toString());
			emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
			
			String strMessage="";
			MessageText message = new MessageText();
			message.setMessageType("html");
			
			// Subject and body both come from MAIL_VEHICLE_REQUEST, the same template the approval
			// mail uses.
			emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_VEHICLE_REQUEST"));
			strMessage= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_VEHICLE_REQUEST");
			message.setMessage(strMessage);
			emailContent.put("MAIL.BODY", message);
			
			this.sendMail(emailContent);
			// The subject is read back from the map so the log records the parsed subject text.
			String subject=(String) emailContent.get("MAIL.SUBJECT");
			
			for (String mailID : mailIDS)
			{
				EmailLog log=new EmailLog();
	
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("ForApproval");
				// recipientName is never filled in this method, so these rows log an empty
				// recipient name.
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				this.logMail(log);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

//Vehicle Approved - mails each assigned recipient
	public void sendMailForApprovedVehicleRequest(WorkflowEmailIB workflowEmailIB) throws Exception{

try {
	// When no next roles are set, "1000" is passed to getMailID in their place.
	String nextAssignedRole="";
	if(workflowEmailIB.getNextAssignedRoles()==null)
	{
		nextAssignedRole="1000";
		
	}else{
		nextAssignedRole=workflowEmailIB.getNextAssignedRoles().toString();
	}
	
	String mailID="";
	String recipientName="";
	String documentNumber="";
	String personSK="";
	ArrayList mailIDs=new ArrayList();
	
	mailIDs=getMailID(nextAssignedRole,workflowEmailIB);
	
	// mailIDs, personReference and names are read by the same index i. The last two must be at
	// least as long as mailIDs, or get(i) throws and the remaining recipients get nothing.
	ArrayList personReference=new ArrayList();
	personReference=getPersonReference(workflowEmailIB);
	
	ArrayList names=new ArrayList();
	names=getRecepientName(workflowEmailIB);
	
	
	Recipient recipient = null;
	String category=null;
	
	// Each pass builds fresh maps and a fresh Recipient, so no address or parameter leaks from one
	// recipient's mail into the next.
	for(int i=0; i<mailIDs.size(); i++)
	{
		mailID=(String)mailIDs.get(i);
		recipientName=(String)names.get(i);
		recipient = new Recipient();
		HashMap<String,Object> emailParams = new HashMap<String,Object>();
		HashMap<String,Object> emailContent = new HashMap<String,Object>();
		recipient.addRecipient(mailID);
		emailContent.put("MAIL.RECIPIENT", recipient);
		
		SystemAlertIB systemAlertIB = new SystemAlertIB();
		personSK=(String)personReference.get(i);
		systemAlertIB.setRecipientPersonSK(personSK);
		systemAlertIB.setRaisedPersonSK(String.valueOf(workflowEmailIB.getLoginPersonSK()));
		systemAlertIB.setEmailID(mailID);
		systemAlertIB.setRecipientName(recipientName);
		
		emailContent.put("RaisedPersonSK", personSK);
		
		HashMap paramsMap=new HashMap();
		paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
		// The query is rerun on every pass with the same documentSK, so every recipient receives
		// the same request data.
		ArrayList requestList=QueryManager.executeQuery("WorkflowMailVehicleRequestSQl",paramsMap);

		if(requestList!=null && requestList.size()>0)
		{
		ArrayList requestRow=(ArrayList)requestList.get(0);
		
		if(!Utilities.isNull((String)requestRow.get(0))){
			emailParams.put("@paramRequestNumber",(String)requestRow.get(0));
			documentNumber = (String)requestRow.get(0);
	}
	// The employee name is left blank in this mail, unlike the back-office alert.
	emailParams.put("@paramEmployeeName","");
	
	if(!Utilities.isNull((String)requestRow.get(1))){
		emailParams.put("@paramRequestDate",(String)requestRow.get(1));
	}else{
		emailParams.put("@paramRequestDate","");
	}
	if(!Utilities.isNull((String)requestRow.get(2))){
		emailParams.put("@paramPickUpPlace",(String)requestRow.get(2));
	}else{
		emailParams.put("@paramPickUpPlace","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(3))){
		emailParams.put("@paramPickUpDate",(String)requestRow.get(3));
	}else{
		emailParams.put("@paramPickUpDate","");
	}
	if(!Utilities.isNull((String)requestRow.get(4))){
		emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
	}else{
		emailParams.put("@paramPickUpTime",(String)requestRow.get(4));
	}
	if(!Utilities.isNull((String)requestRow.get(5))){
		emailParams.put("@paramRequestStatus",(String)requestRow.get(5));
	}else{
		emailParams.put("@paramRequestStatus","");	
	}
	if(!Utilities.isNull((String)requestRow.get(6))){
		emailParams.put("@paramPurpose",(String)requestRow.get(6));
	}else{
		emailParams.put("@paramPurpose","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(7))){
		emailParams.put("@paramContactPerson",(String)requestRow.get(7));
	}else{
		emailParams.put("@paramContactPerson","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(8))){
		emailParams.put("@paramDestinationPlace",(String)requestRow.get(8));
	}else{
		emailParams.put("@paramDestinationPlace","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(9))){
		emailParams.put("@paramDestinationContact",(String)requestRow.get(9));
	}else{
		emailParams.put("@paramDestinationContact","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(10))){
		emailParams.put("@paramPassengerNames",(String)requestRow.get(10));
	}else{
		emailParams.put("@paramPassengerNames",(String)requestRow.get(10));	
	}
	if(!Utilities.isNull((String)requestRow.get(11))){
		emailParams.put("@paramNoofPassengers",(String)requestRow.get(11));
	}else{
		emailParams.put("@paramNoofPassengers","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(12))){
		emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));
	}else{
		emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));	
	}
	if(!Utilities.isNull((String)requestRow.get(13))){
		if("O".equals((String)requestRow.get(13))){
		emailParams.put("@paramTypeofTrip","One Way Drop" );
		}else if("R".equals((String)requestRow.get(13))){
			emailParams.put("@paramTypeofTrip","Return Trip" );
			}else if("M".equals((String)requestRow.get(13))){
				emailParams.put("@paramTypeofTrip","Multiple Destinations" );	
			}
	}
	if(!Utilities.isNull((String)requestRow.get(14))){
		emailParams.put("@paramTripDuration",(String)requestRow.get(14));
	}else{
		emailParams.put("@paramTripDuration","");	
	}
	if(!Utilities.isNull((String)requestRow.get(15))){
		if("Y".equals((String)requestRow.get(15))){
			emailParams.put("@paramCopyofRequest","Yes" );
		}else{
			emailParams.put("@paramCopyofRequest","No" );
		}
	}
	
	if(!Utilities.isNull((String)requestRow.get(16))){
		emailParams.put("@paramAlternateEmailId",(String)requestRow.get(16));
	}else{
		emailParams.put("@paramAlternateEmailId","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(17))){
		emailParams.put("@paramSpecialInstructions",(String)requestRow.get(17));
	}else{
		emailParams.put("@paramSpecialInstructions","");	
	}
	if(!Utilities.isNull((String)requestRow.get(18))){
		emailParams.put("@paramFlightNo",(String)requestRow.get(18));
	}else{
		emailParams.put("@paramFlightNo","");	
	}
	if(!Utilities.isNull((String)requestRow.get(19))){
		emailParams.put("@paramVehicleNumber",(String)requestRow.get(19));
	}else{
		emailParams.put("@paramVehicleNumber","");	
	}
	if(!Utilities.isNull((String)requestRow.get(20))){
		emailParams.put("@paramRemarks",(String)requestRow.get(20));
	}else{
		emailParams.put("@paramRemarks","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(21))){
		emailParams.put("@paramRequester",(String)requestRow.get(21));
	}else{
		emailParams.put("@paramRequester","");	
	}
	if(!Utilities.isNull((String)requestRow.get(22))){
		emailParams.put("@paramEmailId",(String)requestRow.get(22));
	}else{
		emailParams.put("@paramEmailId","");	
	}
	if(!Utilities.isNull((String)requestRow.get(22))){
		emailParams.put("@paramMailID",(String)requestRow.get(22));
	}else{
		emailParams.put("@paramMailID","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(23))){
		emailParams.put("@paramDepartment",(String)requestRow.get(23));
	}else{
		emailParams.put("@paramDepartment","");	
	}
	
	if(!Utilities.isNull((String)requestRow.get(24))){
		emailParams.put("@paramDesignation",(String)requestRow.get(24));
	}else{
		emailParams.put("@paramDesignation","");	
	}
	if(!Utilities.isNull((String)requestRow.get(25))){
		emailParams.put("@fieldStation",(String)requestRow.get(25));
	}else{
		emailParams.put("@fieldStation","");	
	}
		}
		emailParams.put("@paramUrl",MailUtility.getUrl());
		emailParams.put("@paramUser", workflowEmailIB.getUser());
		emailParams.put("@paramPhone", workflowEmailIB.getCompany().getPhone().toString());
		emailParams.put("@paramAddressLineOne", workflowEmailIB.getCompany().getAddressLine1().toString());
		emailParams.put("@paramAddressLineTwo", workflowEmailIB.getCompany().getAddressLine2().toString());
		emailParams.put("@paramAddressLineThree", workflowEmailIB.getCompany().getAddressLine3().toString());
		emailParams.put("@paramCompanyDescription", workflowEmailIB.getCompany().getCompanyDescription().toString());
		emailParams.put("@paramFax", workflowEmailIB.getCompany().getFax().toString());
		emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
		emailParams.put("@paramEmail", workflowEmailIB.getCompany().getEmail().toString());
		emailParams.put("@paramWebsite", workflowEmailIB.getCompany().getWebsite().toString());
		String strMessage="";
		MessageText message = new MessageText();
		message.setMessageType("html");
		
		emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_VEHICLE_REQUEST"));
		strMessage= MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_VEHICLE_REQUEST");
		message.setMessage(strMessage);
		emailContent.put("MAIL.BODY", message);
	
		this.sendMail(emailContent);
		String subject=(String) emailContent.get("MAIL.SUBJECT");
			// One log row is written per recipient, after that recipient's mail is sent.
			EmailLog log=new EmailLog();
		log.setEmailId(mailID);
		log.setDateCreated(Utilities.now());
		log.setEmailDocumentNumber(documentNumber);
		log.setEmailProcess("ForApproval");
		log.setEmailReciepientName(recipientName);
		log.setEmailSubject(subject);
		log.setRemarks("");
		this.logMail(log);
		}

} catch (Exception e) {
	e.printStackTrace();
}
}


}
