/*
 * Builds and sends workflow mails about vehicle allocations, service approvals and requests, one
 * mail per recipient. Recipients come from inherited per-role lookups, from
 * "getDocumentOwnerMailDSQL" plus configured group addresses, or from "vehicleAdminSQL". For each
 * recipient a named query supplies the document's first row, and its columns fill "@param"
 * placeholders. MailUtility.parseMailData renders the subject from the raw map and the HTML body
 * from an escaped copy. The content map then goes to the inherited sendMail, and an EmailLog goes
 * to logMail. Each send method catches Exception and prints it, so one failure silently skips the
 * remaining recipients.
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
import java.util.Map;

/**
 * sendMail, logMail, getMailID, getRecepientName, getPersonReference and
 * getGroupMailIDsToRecipient are not defined here and come from MailManagerFactory or its
 * ancestors; getPersonWithPersonSK overrides a method declared above this class.
 */
public class VehicleMailManager extends MailManagerFactory {
	
	/**
	 * Created eagerly when the class loads, and getInstance hands every caller this one object.
	 * The class declares no instance fields, so all per-call state lives in local variables of
	 * each send method.
	 */
	private static VehicleMailManager _instance = new VehicleMailManager();

	/**
	 * Protected, so outside this package and its subclasses the only way to obtain an instance is
	 * getInstance.
	 */
	protected VehicleMailManager() {
		
	}
	
	public static VehicleMailManager getInstance() {
		return _instance;
	}

	private static HashMap<String, Object> escapeHtml(HashMap<String, Object> params) {
		HashMap<String, Object> escaped = new HashMap<String, Object>();
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			Object value = entry.getValue();
			escaped.put(entry.getKey(), value instanceof String ? escapeHtml((String) value) : value);
		}
		return escaped;
	}

	/**
	 * One pass, one character at a time, so an '&' produced by an earlier replacement is never
	 * escaped again: "<a&b>" becomes "&lt;a&amp;b&gt;". A null argument throws
	 * NullPointerException; the map version never passes one.
	 */
	private static String escapeHtml(String value) {
		// The capacity is only a starting size; the builder grows when entities lengthen the text,
		// e.g. the one character "<" becomes the four characters "&lt;".
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
	@Override
	public String getPersonWithPersonSK(Long personSK) throws Exception {

		// Runs "getNameWithPersonSK" with the SK under the "personID" key and returns column 0 of
		// row 0 as a String. An empty result throws IndexOutOfBoundsException at get(0), and a
		// non-String column throws ClassCastException; with no catch in this method, both reach
		// the caller.
		HashMap queryParams = new HashMap();
		queryParams.put("personID", personSK);
		ArrayList personLists = QueryManager.executeQuery("getNameWithPersonSK", queryParams);
		ArrayList personList = (ArrayList) personLists.get(0);

		return (String) personList.get(0);

	}
	
	/**
	 * Mails each recipient of the next workflow role about a vehicle allocation. The three
	 * inherited lists are read in parallel by index, and the mail-ID list sets the count, so the
	 * name and person-reference lists must be at least as long; a shorter one throws inside the
	 * loop and ends the method after the mails already sent.
	 */
	public void sendMailForVehicleAllocation(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			String nextAssignedRole = "";
			// Without next-role data the fixed role code "1000" goes to getMailID; otherwise the
			// "ROLE_ID" entry of the next-roles map is used, and it must be a String or the cast
			// throws.
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String)workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			for(int i=0; i<mailIDs.size(); i++){
				
				recipientName = (String)names.get(i);
				mailID = (String)mailIDs.get(i);
				personSK = (String) personReference.get(i);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();

				Recipient recipient = new Recipient();
				// A fresh SystemAlertIB per recipient, stored in the content map under
				// "SystemAlertIBs" so the recipient's address, name and person SK travel with the
				// mail.
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap queryParams = new HashMap();
				queryParams.put("allocationSK",workflowEmailIB.getDocumentSK());
				// The allocation row is fetched again for every recipient, with the document SK
				// under "allocationSK". Column indices feed: 0 @paramVehicleRequestNumber, 1
				// @paramVehicleNumber, 2 @paramCreatedDate, 4 @paramDeparturePlace, 5
				// @paramDestinationPlace, 6 @paramRemarks, 7 @paramDepartureDate, 8
				// @paramProcessStatus, 9 RaisedPersonSK and 10 the vehicle-number fallback; column
				// 3 is not read.
				ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailVehicleAllocationSQl", queryParams);
				
				// Only a null result is skipped, and an empty non-null list throws at get(0),
				// ending the method through the outer catch. When the result is null, none of the
				// row placeholders is set.
				if(documentNumberLists!=null){
					ArrayList reqList = (ArrayList) documentNumberLists.get(0);
					// Rows of one column or fewer leave the row placeholders unset. Otherwise
					// every column read is cast to String before Utilities.isNull sees it, so each
					// must be a String or null, and columns up to index 9 must exist (up to 10
					// when column 1 is judged null).
					if(reqList!=null && reqList.size()>1){
						// Each field follows one pattern: when Utilities.isNull is true for the
						// column, the placeholder gets "", so the template always receives a
						// String for it.
						if(!Utilities.isNull((String)reqList.get(0))){
							emailParams.put("@paramVehicleRequestNumber",(String) reqList.get(0));
						}else{
							emailParams.put("@paramVehicleRequestNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(2))){
							emailParams.put("@paramCreatedDate",(String) reqList.get(2));
						}else{
							emailParams.put("@paramCreatedDate", "");
						}
						// Unlike the other fields, a null vehicle number in column 1 is replaced
						// by column 10 rather than by an empty string, and column 10 is put even
						// when it is itself empty or null.
						if(!Utilities.isNull((String)reqList.get(1))){
							emailParams.put("@paramVehicleNumber", (String)reqList.get(1));
						}else{
							emailParams.put("@paramVehicleNumber", (String)reqList.get(10));
						}
						if(!Utilities.isNull((String)reqList.get(4))){
							emailParams.put("@paramDeparturePlace", (String)reqList.get(4));
						}else{
							emailParams.put("@paramDeparturePlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(7))){
							emailParams.put("@paramDepartureDate", (String)reqList.get(7));
						}else{
							emailParams.put("@paramDepartureDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(5))){
							emailParams.put("@paramDestinationPlace", (String)reqList.get(5));
						}else{
							emailParams.put("@paramDestinationPlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(6))){
							emailParams.put("@paramRemarks", (String)reqList.get(6));
						}else{
							emailParams.put("@paramRemarks", "");
						}
						if(!Utilities.isNull((String)reqList.get(8))){
							emailParams.put("@paramProcessStatus", (String)reqList.get(8));
						}else{
							emailParams.put("@paramProcessStatus", "");
						}
						// Column 9 goes into the content map, not the template params, under
						// "RaisedPersonSK". When Utilities.isNull is true the key is absent, and
						// nothing later in this method sets it.
						if(!Utilities.isNull((String)reqList.get(9))){
							emailContent.put("RaisedPersonSK", (String)reqList.get(9));
						}
					}
					// The value chosen here is replaced by the unconditional put after this block,
					// so the final @paramUser is whatever getUser returns, null included.
					if(!Utilities.isNull(workflowEmailIB.getUser())){
						emailParams.put("@paramUser",workflowEmailIB.getUser());
					}else{
						emailParams.put("@paramUser", "");
					}
				}
				// Each mail carries exactly one address, that of the current recipient.
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				// Runs whether or not the query block ran, so the user and URL placeholders are
				// present in every mail.
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// The subject is rendered from the unescaped params. A departure place "A & B"
				// appears as "A & B" here, while the body below receives "A &amp; B", which an
				// HTML reader displays as "A & B".
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_VEHICLE_ALLOCATION_REQUEST"));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = 	null;
				// The body uses an escaped copy because the message type is html; @paramUrl is
				// escaped too, so an '&' in the URL becomes '&amp;', which HTML decodes back to
				// '&'.
				strMessage =  MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_VEHICLE_ALLOCATION_REQUEST");
				
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);

				// sendMail runs before logMail, so a send that throws leaves no log entry for that
				// recipient and skips every later one.
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				// documentNumber keeps its initial empty string here, as this method never assigns
				// it.
				log.setEmailDocumentNumber(documentNumber);
				// The process is logged as the fixed label "ForApproval", whatever the document's
				// status.
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				logMail(log);
			}
		}catch(Exception e){
			// The exception is printed and swallowed, so the declared throws Exception is never
			// reached by an Exception, and the caller cannot tell how many recipients were mailed.
			e.printStackTrace();
		}
	}
	/**
	   * sendMailForVehicleAdmin Method is used to send the vehicle allocation open or rejection mail
	   * to the vehicle admins of the party.
	   * @param workflowEmailIB
	   **/  
	public void sendMailForVehicleAdmin(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			// The party is found first: "getPartySKSQL" runs with the workflow's person SK, and
			// only when it returns a row do the admin lookup and the mails follow; otherwise
			// nothing is sent.
			HashMap<String,Long> prsparam = new HashMap<String,Long>();
			// One SystemAlertIB serves the whole loop. Its fields are reset for each admin, and
			// every content map refers to this same object.
			SystemAlertIB systemAlertIB = new SystemAlertIB();
			prsparam.put("personSK", workflowEmailIB.getPersonSK());
			ArrayList allocations = QueryManager.executeQuery("getPartySKSQL", prsparam);
			HashMap queryParams = new HashMap();
			if(allocations!=null && allocations.size()>0){
				ArrayList row = (ArrayList) allocations.get(0);
				// Column 0 passes through String.valueOf and Long.valueOf, so a numeric or a
				// digit-string column both work, e.g. 42 or "42" gives 42L; a null becomes "null"
				// and throws NumberFormatException. The party SK is written back into the caller's
				// workflowEmailIB.
				workflowEmailIB.setPartySK(Long.valueOf(String.valueOf(row.get(0))));
				
				queryParams.put("partySK", workflowEmailIB.getPartySK());
				// The admin query is keyed by the party SK just found and, under "prsID", by the
				// owner party SK already on the workflow object.
				queryParams.put("prsID", workflowEmailIB.getOwnerPartySK());
				String mailID = "";
				String recipientName = "";
				String documentNumber = "";
				String personSK = "";
				// Each admin row gives the address in column 1, the person SK in column 2 and the
				// name in column 3; a null result throws at size() and is caught below.
				ArrayList mailIDs = QueryManager.executeQuery("vehicleAdminSQL", queryParams);
				for(int i=0; i<mailIDs.size(); i++){
					ArrayList mailIdList = (ArrayList) mailIDs.get(i);
					mailID = (String) mailIdList.get(1);
					recipientName = (String) mailIdList.get(3);
					Recipient recipient = new Recipient();
					HashMap<String, Object> emailParams = new HashMap<String, Object>();
					HashMap<String,Object> emailContent = new HashMap<String,Object>();
					recipient.addRecipient(mailID);
					emailContent.put("MAIL.RECIPIENT", recipient);
					// String.valueOf accepts any column type; a null person SK becomes the
					// four-letter string "null".
					personSK = String.valueOf(mailIdList.get(2));
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setEmailID(mailID);
					systemAlertIB.setRecipientName(recipientName);
					// Here RaisedPersonSK is the admin's own person SK, not a value from the
					// allocation row.
					emailContent.put("RaisedPersonSK", personSK);
					HashMap paramsMap = new HashMap();
					paramsMap.put("allocationSK",workflowEmailIB.getDocumentSK());
					
					// The same allocation row is re-read for each admin. Both a null and an empty
					// result are skipped here, a null vehicle number becomes "" with no fallback
					// column, and columns 8 and 9 are not read.
					ArrayList requestList = QueryManager.executeQuery("WorkflowMailVehicleAllocationSQl",paramsMap);
					if(requestList!=null && requestList.size()>0 ){
						ArrayList reqList = (ArrayList) requestList.get(0);
						// Prints the whole result list to standard output on every admin
						// iteration.
						System.out.println("--->"+requestList);
						
						if(!Utilities.isNull((String)reqList.get(0))){
							emailParams.put("@paramVehicleRequestNumber",(String) reqList.get(0));
						}else{
							emailParams.put("@paramVehicleRequestNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(2))){
							emailParams.put("@paramCreatedDate",(String) reqList.get(2));
						}else{
							emailParams.put("@paramCreatedDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(1))){
							emailParams.put("@paramVehicleNumber", (String)reqList.get(1));
						}else{
							emailParams.put("@paramVehicleNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(4))){
							emailParams.put("@paramDeparturePlace", (String)reqList.get(4));
						}else{
							emailParams.put("@paramDeparturePlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(7))){
							emailParams.put("@paramDepartureDate", (String)reqList.get(7));
						}else{
							emailParams.put("@paramDepartureDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(5))){
							emailParams.put("@paramDestinationPlace", (String)reqList.get(5));
						}else{
							emailParams.put("@paramDestinationPlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(6))){
							emailParams.put("@paramRemarks", (String)reqList.get(6));
						}else{
							emailParams.put("@paramRemarks", "");
						}
					}
					if(!Utilities.isNull(workflowEmailIB.getUser())){
						emailParams.put("@paramUser",workflowEmailIB.getUser());
					}else{
						emailParams.put("@paramUser", "");
					}
					emailContent.put("SystemAlertIBs", systemAlertIB);
						// The action picks the template: exactly "Open" uses the request template
						// and exactly "Rejected" the rejection template. Any other action leaves
						// MAIL.SUBJECT unset and the message text null, yet the mail is still
						// logged and sent, while a null action throws and ends the method.
						if(workflowEmailIB.getAction().equals("Open")){
							emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_VEHICLE_ALLOCATION_REQUEST"));
						} else if(workflowEmailIB.getAction().equals("Rejected")){
							emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_VEHICLE_ALLOCATION_REJECTION_REQUEST"));
						}
						MessageText message = new MessageText();
						message.setMessageType("html");
						String strMessage = 	null;
						if(workflowEmailIB.getAction().equals("Open")){
							strMessage =  MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_VEHICLE_ALLOCATION_REQUEST");
						} else if(workflowEmailIB.getAction().equals("Rejected")){
							strMessage =  MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_VEHICLE_ALLOCATION_REJECTION_REQUEST");
						}
						message.setMessage(strMessage);

						emailContent.put("MAIL.BODY",message);
						String subject = (String)emailContent.get("MAIL.SUBJECT");
						EmailLog log = new EmailLog();
						log.setEmailId(mailID);
						log.setDateCreated(Utilities.now());
						log.setEmailDocumentNumber(documentNumber);
						log.setEmailProcess("ForApproval");
						log.setEmailReciepientName(recipientName);
						log.setEmailSubject(subject);
						log.setRemarks("");
						// Here logMail precedes sendMail, so an entry exists for an admin even if
						// the send then throws.
						logMail(log);
						sendMail(emailContent);
				}
			}

		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	/**
	   * sendMailForVehicleApproval Method is used to send to concerned party for approval of a vehicle service request
	   * @param workflowEmailIB
	   **/  
	public void sendMailForVehicleApproval(WorkflowEmailIB workflowEmailIB){
		try{
			String nextAssignedRole = "";
			// With no next-role data the fixed code "1000" is used; otherwise the whole next-roles
			// value is turned into a String with toString and passed to getMailID.
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles().toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			String category = null;
			// The mail-ID list sets the count, and names and person references are read at the
			// same index, so they must be at least as long.
			for(int i=0; i<mailIDs.size(); i++){
				mailID = (String) mailIDs.get(i);
				recipientName = (String)names.get(i);
				Recipient recipient = new Recipient();
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				recipient.addRecipient(mailID);
			
				emailContent.put("MAIL.RECIPIENT", recipient);
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				personSK = (String) personReference.get(i);
				systemAlertIB.setRecipientPersonSK(personSK);
				// The alert records the logged-in person as the one who raised it; String.valueOf
				// turns a null SK into "null".
				systemAlertIB.setRaisedPersonSK(String.valueOf(workflowEmailIB.getLoginPersonSK()));
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				// This RaisedPersonSK, the recipient's SK, is replaced before sending by the login
				// person SK put further down.
				emailContent.put("RaisedPersonSK", personSK);
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				// The service row is fetched per recipient with "documentSK". Columns feed: 1
				// @paramVehicleServiceNumber, 2 @paramAmount, 3 @paramRemarks, 4
				// @paramVehicleNumber, 5 @paramVendor, 6 @paramType and 8 @paramStatus; columns 0
				// and 7 are not read, and the row must hold at least nine columns.
				ArrayList requestList = QueryManager.executeQuery("WorkflowMailVehicleApprovalSQL",paramsMap);
				if(requestList!=null &&requestList.size()>0){
					ArrayList reqList = (ArrayList) requestList.get(0);	
					// Each column is cast to String only for the Utilities.isNull check, so a
					// non-String column, such as a numeric amount, throws ClassCastException; the
					// value itself is put without a cast.
					if(!Utilities.isNull((String)reqList.get(1))){
						emailParams.put("@paramVehicleServiceNumber",reqList.get(1));
					}else{
						emailParams.put("@paramVehicleServiceNumber", "");
					}
					if(!Utilities.isNull((String)reqList.get(2))){
						emailParams.put("@paramAmount",reqList.get(2));
					}else{
						emailParams.put("@paramAmount", "");
					}
					if(!Utilities.isNull((String)reqList.get(3))){
						emailParams.put("@paramRemarks",reqList.get(3));
					}else{
						emailParams.put("@paramRemarks", "");
					}
					if(!Utilities.isNull((String)reqList.get(4))){
						emailParams.put("@paramVehicleNumber",reqList.get(4));
					}else{
						emailParams.put("@paramVehicleNumber","");
					}
					
					if(!Utilities.isNull((String)reqList.get(5))){
						emailParams.put("@paramVendor",reqList.get(5));
					}else{
						emailParams.put("@paramVendor", "");
					}
					if(!Utilities.isNull((String)reqList.get(6))){
						emailParams.put("@paramType",reqList.get(6));
					}else{
						emailParams.put("@paramType", "");
					}
					if(!Utilities.isNull((String)reqList.get(8))){
						emailParams.put("@paramStatus",reqList.get(8));
					}else{
						emailParams.put("@paramStatus", "");
					}
				}
				// When public remarks are blank, "&nbsp;" stands in so the remark spot in the HTML
				// body is not empty. The same literal goes unescaped into the subject.
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
				// Overwrites the status from column 8 with the workflow object's status, so the
				// row's status never reaches the template.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramApproverRemarks",remarks);
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				// @paramUser is set from getUser with no blank check, so a null user stays null in
				// both the raw and the escaped map.
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_APPROVE_VEHICLE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				// The body is built from an escaped copy, while the subject above used the raw
				// map. A blank remark was replaced by the entity "&nbsp;", which escaping would
				// turn into "&amp;nbsp;" and show literally. So the raw entity is put back, and
				// only a remark that was actually supplied stays escaped.
				HashMap<String, Object> messageParams = escapeHtml(emailParams);
				if(Utilities.isNull(workflowEmailIB.getPublicRemarks())){
					messageParams.put("@paramApproverRemarks", remarks);
				}
				String strMessage =  MailUtility.parseMailData(messageParams, "MESSAGE", "MAIL_APPROVE_VEHICLE");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);	
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("");
				// Logging precedes sendMail here, so a failing send still leaves a log entry for
				// that recipient.
				logMail(log);
				
				sendMail(emailContent);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
/**
 * Method to send mail to the requested person when a vehicle request is approved
 * @param workflowEmailIB
 */
	
	@SuppressWarnings("unchecked")
	public void sendMailForVehicleApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		
		// Mails the document owner and, when the status is exactly "Approved", the group addresses
		// configured for the module, document subtype and company, rendering vehicle service data
		// through the "MAIL_APPROVED_VEHICLE" template.
		try {
			HashMap queryParams = new HashMap();
			queryParams.put("partySK",workflowEmailIB.getPartySK());
			
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";

			
			ArrayList ownerMailIDs = null;
			ArrayList groupMails = new ArrayList();
			HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
			// The owner query is keyed only by the workflow's party SK; each row gives the address
			// in column 0 and the name in column 1.
			ownerMailIDs = 	QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			if("Approved".equals(workflowEmailIB.getStatus())){
				String groupMailIDs[] = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(),
																			workflowEmailIB.getDocumentSubTypeCode(), workflowEmailIB.getCompanyID()); 
				// Each group address is wrapped in a one-element list, so group entries share the
				// owner rows' shape with the address at index 0; a null or empty array adds
				// nothing.
				if(groupMailIDs != null && groupMailIDs.length > 0 ){
					for(String groupMailID: groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						groupMails.add(mailIDList);
					}
				}
			}

			// Owner and group lists go into a HashMap, whose keySet order is not guaranteed, so
			// either set may be mailed first. A null owner result throws at size() and, depending
			// on that order, stops the method before or after the group mails.
			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			
			ArrayList mails = new ArrayList();
			for(String key: mailIDs.keySet()){
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
				} else {
					mails = mailIDs.get("GROUP");
				}
				for(int i=0; i<mails.size(); i++){
					EmailLog log = new EmailLog();
					// Column 0 is the address for both kinds of entry; only owner entries also
					// read column 1 as the name.
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
				// Owner mails carry the name and the workflow's recipient person SK. Group mails
				// are labelled "Group Mail" in both the alert and the log remarks and carry no
				// person SK.
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
					recipientName = (String) mailIdList.get(1);
					log.setRemarks("");
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientName(recipientName);
					systemAlertIB.setRecipientPersonSK(personSK);
				}else{
					mails = mailIDs.get("GROUP");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap indentQueryParams = new HashMap();
				indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
				// The service row is re-read for each address, with the same column mapping as
				// sendMailForVehicleApproval.
				ArrayList requestList = QueryManager.executeQuery("WorkflowMailVehicleApprovalSQL",indentQueryParams);
				if(requestList!=null &&requestList.size()>0){
					ArrayList reqList = (ArrayList) requestList.get(0);
					if(!Utilities.isNull((String)reqList.get(1))){
						emailParams.put("@paramVehicleServiceNumber",reqList.get(1));
					}else{
						emailParams.put("@paramVehicleServiceNumber", "");
					}
					if(!Utilities.isNull((String)reqList.get(2))){
						emailParams.put("@paramAmount",reqList.get(2));
					}else{
						emailParams.put("@paramAmount", "");
					}
					if(!Utilities.isNull((String)reqList.get(3))){
						emailParams.put("@paramRemarks",reqList.get(3));
					}else{
						emailParams.put("@paramRemarks", "");
					}
					if(!Utilities.isNull((String)reqList.get(4))){
						emailParams.put("@paramVehicleNumber",reqList.get(4));
					}else{
						emailParams.put("@paramVehicleNumber", "");
					}
					if(!Utilities.isNull((String)reqList.get(5))){
						emailParams.put("@paramVendor",reqList.get(5));
					}else{
						emailParams.put("@paramVendor", "");
					}
					if(!Utilities.isNull((String)reqList.get(6))){
						emailParams.put("@paramType",reqList.get(6));
					}else{
						emailParams.put("@paramType", "");
					}
					if(!Utilities.isNull((String)reqList.get(8))){
						emailParams.put("@paramStatus",reqList.get(8));
					}else{
						emailParams.put("@paramStatus", "");
					}
				 }
				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())?"&nbsp;":workflowEmailIB.getPublicRemarks();
				// Status, approver remarks, URL and user come from the workflow object after the
				// row is read, so the status from column 8 is overridden.
				emailParams.put("@paramStatus", workflowEmailIB.getStatus());
				emailParams.put("@paramApproverRemarks",remarks);
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				// Rendered from the raw params; the body below uses the escaped copy, with the
				// "&nbsp;" placeholder restored.
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_APPROVED_VEHICLE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				// As in sendMailForVehicleApproval, the "&nbsp;" placeholder for blank remarks is
				// restored after escaping so it renders as a space in the HTML body.
				HashMap<String, Object> messageParams = escapeHtml(emailParams);
				if(Utilities.isNull(workflowEmailIB.getPublicRemarks())){
					messageParams.put("@paramApproverRemarks", remarks);
				}
				String strMessage =  MailUtility.parseMailData(messageParams, "MESSAGE", "MAIL_APPROVED_VEHICLE");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);	
				// Sending comes before logging here, so a send that throws leaves no log entry and
				// ends the loop.
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// The log records the workflow status as the process, e.g. "Approved", instead of
				// the fixed "ForApproval" used by the role-based mails.
				log.setEmailProcess(workflowEmailIB.getStatus());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				logMail(log);
				}
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	/**
	   * sendMailForApprovedVehicleAllocation Method is used to send to the initiator who created the vehicle allocation
	   * @param workflowEmailIB
	   **/ 
	public void sendMailForApprovedVehicleAllocation(WorkflowEmailIB workflowEmailIB) throws Exception{
		try
		{
			HashMap queryParams = new HashMap();
			queryParams.put("partySK",workflowEmailIB.getPartySK());
			
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";

			
			ArrayList ownerMailIDs = null;
			ArrayList groupMails = new ArrayList();
			HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
			// Owner rows give the address in column 0 and the name in column 1, keyed by the
			// workflow's party SK.
			ownerMailIDs = 	QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			if("Approved".equals(workflowEmailIB.getStatus())){
				String groupMailIDs[] = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(),
																			workflowEmailIB.getDocumentSubTypeCode(), workflowEmailIB.getCompanyID()); 
				if(groupMailIDs != null && groupMailIDs.length > 0 ){
					for(String groupMailID: groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						groupMails.add(mailIDList);
					}
				}
			}

			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			
			ArrayList mails = new ArrayList();
			// HashMap key order decides whether owner or group mails go out first.
			for(String key: mailIDs.keySet()){
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
				} else {
					mails = mailIDs.get("GROUP");
				}
				for(int i=0; i<mails.size(); i++){
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
					recipientName = (String) mailIdList.get(1);
					log.setRemarks("");
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientName(recipientName);
					systemAlertIB.setRecipientPersonSK(personSK);
				}else{
					mails = mailIDs.get("GROUP");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}
			 
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap queryParam = new HashMap();
				queryParam.put("allocationSK",workflowEmailIB.getDocumentSK());
				// The allocation row is fetched per address, with the mapping of
				// sendMailForVehicleAllocation, except that a null vehicle number becomes ""
				// rather than column 10.
				ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailVehicleAllocationSQl", queryParam);
				
				// Only a null result is skipped; an empty list throws at get(0) and stops all
				// remaining mails.
				if(documentNumberLists!=null){
					ArrayList reqList = (ArrayList) documentNumberLists.get(0);
					if(reqList!=null && reqList.size()>1){
						if(!Utilities.isNull((String)reqList.get(0))){
							emailParams.put("@paramVehicleRequestNumber",(String) reqList.get(0));
						}else{
							emailParams.put("@paramVehicleRequestNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(2))){
							emailParams.put("@paramCreatedDate",(String) reqList.get(2));
						}else{
							emailParams.put("@paramCreatedDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(1))){
							emailParams.put("@paramVehicleNumber", (String)reqList.get(1));
						}else{
							emailParams.put("@paramVehicleNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(4))){
							emailParams.put("@paramDeparturePlace", (String)reqList.get(4));
						}else{
							emailParams.put("@paramDeparturePlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(7))){
							emailParams.put("@paramDepartureDate", (String)reqList.get(7));
						}else{
							emailParams.put("@paramDepartureDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(5))){
							emailParams.put("@paramDestinationPlace", (String)reqList.get(5));
						}else{
							emailParams.put("@paramDestinationPlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(6))){
							emailParams.put("@paramRemarks", (String)reqList.get(6));
						}else{
							emailParams.put("@paramRemarks", "");
						}
						if(!Utilities.isNull((String)reqList.get(8))){
							emailParams.put("@paramProcessStatus", (String)reqList.get(8));
						}else{
							emailParams.put("@paramProcessStatus", "");
						}
						// Column 9 is stored as RaisedPersonSK, but the put after this block
						// always replaces it with the login person SK.
						if(!Utilities.isNull((String)reqList.get(9))){
							emailContent.put("RaisedPersonSK", (String)reqList.get(9));
						}
					}
					if(!Utilities.isNull(workflowEmailIB.getUser())){
						emailParams.put("@paramUser",workflowEmailIB.getUser());
					}else{
						emailParams.put("@paramUser", "");
					}
				}
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_APPROVE_VEHICLE_ALLOCATION_REQUEST"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				// The body comes from the escaped copy; there is no remark placeholder to restore,
				// unlike in the service approval mails.
				String strMessage = MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_APPROVE_VEHICLE_ALLOCATION_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);	
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// The process is logged as the workflow status.
				log.setEmailProcess(workflowEmailIB.getStatus());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				logMail(log);
				}
			}
		
	}
	catch(Exception e) {
		e.printStackTrace();
	}
}
	/**
	   * sendMailForRejectedVehicleAllocation Method is used to send to the initiator who created the vehicle allocation when it is rejected
	   * @param workflowEmailIB
	   **/ 
	public void sendMailForRejectedVehicleAllocation(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			HashMap queryParams = new HashMap();
			queryParams.put("partySK",workflowEmailIB.getPartySK());
			
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";
			
			ArrayList ownerMailIDs = null;
			ArrayList groupMails = new ArrayList();
			HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
			ownerMailIDs = 	QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			// Group addresses are collected only when the status is exactly "Approved"; for any
			// other status the group list stays empty and only owner rows are mailed.
			if("Approved".equals(workflowEmailIB.getStatus())){
				String groupMailIDs[] = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(),
																			workflowEmailIB.getDocumentSubTypeCode(), workflowEmailIB.getCompanyID()); 
				if(groupMailIDs != null && groupMailIDs.length > 0 ){
					for(String groupMailID: groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						groupMails.add(mailIDList);
					}
				}
			}

			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			
			ArrayList mails = new ArrayList();
			for(String key: mailIDs.keySet()){
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
				} else {
					mails = mailIDs.get("GROUP");
				}
				for(int i=0; i<mails.size(); i++){
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
					recipientName = (String) mailIdList.get(1);
					log.setRemarks("");
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientName(recipientName);
					systemAlertIB.setRecipientPersonSK(personSK);
				}else{
					mails = mailIDs.get("GROUP");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				
				}
			 
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap queryParam = new HashMap();
				queryParam.put("allocationSK",workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailVehicleAllocationSQl", queryParam);
				
				// A null result skips the placeholders, an empty list throws at get(0), and a row
				// of one column or fewer leaves the row placeholders unset.
				if(documentNumberLists!=null){
					ArrayList reqList = (ArrayList) documentNumberLists.get(0);
					if(reqList!=null && reqList.size()>1){
						if(!Utilities.isNull((String)reqList.get(0))){
							emailParams.put("@paramVehicleRequestNumber",(String) reqList.get(0));
						}else{
							emailParams.put("@paramVehicleRequestNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(2))){
							emailParams.put("@paramCreatedDate",(String) reqList.get(2));
						}else{
							emailParams.put("@paramCreatedDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(1))){
							emailParams.put("@paramVehicleNumber", (String)reqList.get(1));
						}else{
							emailParams.put("@paramVehicleNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(4))){
							emailParams.put("@paramDeparturePlace", (String)reqList.get(4));
						}else{
							emailParams.put("@paramDeparturePlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(7))){
							emailParams.put("@paramDepartureDate", (String)reqList.get(7));
						}else{
							emailParams.put("@paramDepartureDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(5))){
							emailParams.put("@paramDestinationPlace", (String)reqList.get(5));
						}else{
							emailParams.put("@paramDestinationPlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(6))){
							emailParams.put("@paramRemarks", (String)reqList.get(6));
						}else{
							emailParams.put("@paramRemarks", "");
						}
						if(!Utilities.isNull((String)reqList.get(8))){
							emailParams.put("@paramProcessStatus", (String)reqList.get(8));
						}else{
							emailParams.put("@paramProcessStatus", "");
						}
						if(!Utilities.isNull((String)reqList.get(9))){
							emailContent.put("RaisedPersonSK", (String)reqList.get(9));
						}
					}
					if(!Utilities.isNull(workflowEmailIB.getUser())){
						emailParams.put("@paramUser",workflowEmailIB.getUser());
					}else{
						emailParams.put("@paramUser", "");
					}
				}
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// The login person SK always ends up as RaisedPersonSK, replacing any value from
				// column 9.
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_REJECTION_VEHICLE_ALLOCATION_REQUEST"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage =  MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_REJECTION_VEHICLE_ALLOCATION_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);	
				// Sent before logging, so a failing send skips the log and all later addresses.
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess(workflowEmailIB.getStatus());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				logMail(log);
				}
			}
		
	}
	catch(Exception e) {
		e.printStackTrace();
	}
	}
	
	/**
	   * sendMailForInfoRequiredVehicleAllocation Method is used to send to the initiator who created the vehicle allocation when info is required
	   * @param workflowEmailIB
	   **/ 
	public void sendMailForInfoRequiredVehicleAllocation(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			HashMap queryParams = new HashMap();
			queryParams.put("partySK",workflowEmailIB.getPartySK());
			
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";

			
			ArrayList ownerMailIDs = null;
			ArrayList groupMails = new ArrayList();
			HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
			ownerMailIDs = 	QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			// As in the other owner mails, group addresses join only for the exact status
			// "Approved".
			if("Approved".equals(workflowEmailIB.getStatus())){
				String groupMailIDs[] = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(),
																			workflowEmailIB.getDocumentSubTypeCode(), workflowEmailIB.getCompanyID()); 
				if(groupMailIDs != null && groupMailIDs.length > 0 ){
					for(String groupMailID: groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						groupMails.add(mailIDList);
					}
				}
			}

			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			
			ArrayList mails = new ArrayList();
			for(String key: mailIDs.keySet()){
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
				} else {
					mails = mailIDs.get("GROUP");
				}
				for(int i=0; i<mails.size(); i++){
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
					recipientName = (String) mailIdList.get(1);
					log.setRemarks("");
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientName(recipientName);
					systemAlertIB.setRecipientPersonSK(personSK);
				}else{
					mails = mailIDs.get("GROUP");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				
				}
			 
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap queryParam = new HashMap();
				queryParam.put("allocationSK",workflowEmailIB.getDocumentSK());
				// The allocation row is re-read per address, keyed by "allocationSK".
				ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailVehicleAllocationSQl", queryParam);
				
				if(documentNumberLists!=null){
					ArrayList reqList = (ArrayList) documentNumberLists.get(0);
					// Rows of one column or fewer leave the row placeholders unset; otherwise
					// columns 0 to 9 are read, all except 3.
					if(reqList!=null&& reqList.size()>1){
						if(!Utilities.isNull((String)reqList.get(0))){
							emailParams.put("@paramVehicleRequestNumber",(String) reqList.get(0));
						}else{
							emailParams.put("@paramVehicleRequestNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(2))){
							emailParams.put("@paramCreatedDate",(String) reqList.get(2));
						}else{
							emailParams.put("@paramCreatedDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(1))){
							emailParams.put("@paramVehicleNumber", (String)reqList.get(1));
						}else{
							emailParams.put("@paramVehicleNumber", "");
						}
						if(!Utilities.isNull((String)reqList.get(4))){
							emailParams.put("@paramDeparturePlace", (String)reqList.get(4));
						}else{
							emailParams.put("@paramDeparturePlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(7))){
							emailParams.put("@paramDepartureDate", (String)reqList.get(7));
						}else{
							emailParams.put("@paramDepartureDate", "");
						}
						if(!Utilities.isNull((String)reqList.get(5))){
							emailParams.put("@paramDestinationPlace", (String)reqList.get(5));
						}else{
							emailParams.put("@paramDestinationPlace", "");
						}
						if(!Utilities.isNull((String)reqList.get(6))){
							emailParams.put("@paramRemarks", (String)reqList.get(6));
						}else{
							emailParams.put("@paramRemarks", "");
						}
						if(!Utilities.isNull((String)reqList.get(8))){
							emailParams.put("@paramProcessStatus", (String)reqList.get(8));
						}else{
							emailParams.put("@paramProcessStatus", "");
						}
						if(!Utilities.isNull((String)reqList.get(9))){
							emailContent.put("RaisedPersonSK", (String)reqList.get(9));
						}
					}
					if(!Utilities.isNull(workflowEmailIB.getUser())){
						emailParams.put("@paramUser",workflowEmailIB.getUser());
					}else{
						emailParams.put("@paramUser", "");
					}
				}
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// Replaces any RaisedPersonSK from column 9 with the login person SK.
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_INFO_VEHICLE_ALLOCATION_REQUEST"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				// The escaped copy is used for the HTML body, while the subject above used the raw
				// params.
				String strMessage =  MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_INFO_VEHICLE_ALLOCATION_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);	
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess(workflowEmailIB.getStatus());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				logMail(log);
				}
			}
		
	}
	catch(Exception e) {
		e.printStackTrace();
	}
	}
	
	/**
	   * Method to send mail to approver when a new vehicle request is raised
	   * @param workflowEmailIB
	   **/  
	public void sendMailForVehicleRequest(WorkflowEmailIB workflowEmailIB) throws Exception{
		try{
			String nextAssignedRole = "";
			// Falls back to role "1000" when there is no next-role data; otherwise it uses the
			// "ROLE_ID" entry, which must be a String.
			if(workflowEmailIB.getNextAssignedRoles()==null){
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = (String)workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK ="";
			ArrayList names = new ArrayList();
			names = getRecepientName(workflowEmailIB);
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference = new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			for(int i=0; i<mailIDs.size(); i++){
				
				recipientName = (String)names.get(i);
				mailID = (String)mailIDs.get(i);
				personSK = (String) personReference.get(i);
				
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				// RaisedPersonSK is the recipient's own person SK here and is not replaced later.
				emailContent.put("RaisedPersonSK", personSK);
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",workflowEmailIB.getDocumentSK());
				// The request row is read per recipient with "documentSK". It must hold at least
				// 26 columns, indices 0 to 25, each a String or null.
				ArrayList requestList = QueryManager.executeQuery("WorkflowMailVehicleRequestSQl",paramsMap);
				if(requestList!=null && requestList.size()>0){
					ArrayList requestRow = (ArrayList)requestList.get(0);	
					// A blank request number leaves @paramRequestNumber out of the map and
					// documentNumber unchanged, so the log keeps the previous recipient's number
					// or "". A present number is also logged as the document number.
					if(!Utilities.isNull((String)requestRow.get(0))){
						emailParams.put("@paramRequestNumber", (String)requestRow.get(0));
						documentNumber = (String)requestRow.get(0);
					}
					// @paramEmployeeName is always empty.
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
						emailParams.put("@paramPickUpTime", (String)requestRow.get(4));
					}
					if(!Utilities.isNull((String)requestRow.get(5))){
						emailParams.put("@paramRequestStatus",(String)requestRow.get(5));
					}else{
						emailParams.put("@paramRequestStatus", "");
					}
					if(!Utilities.isNull((String)requestRow.get(6))){
						emailParams.put("@paramPurpose",(String)requestRow.get(6));
					}else{
						emailParams.put("@paramPurpose", "");
					}
					if(!Utilities.isNull((String)requestRow.get(7))){
						emailParams.put("@paramContactPerson",(String)requestRow.get(7));
					}else{
						emailParams.put("@paramContactPerson", "");
					}
					if(!Utilities.isNull((String)requestRow.get(8))){
						emailParams.put("@paramDestinationPlace",(String)requestRow.get(8));
					}else{
						emailParams.put("@paramDestinationPlace", "");
					}
					if(!Utilities.isNull((String)requestRow.get(9))){
						emailParams.put("@paramDestinationContact",(String)requestRow.get(9));
					}else{
						emailParams.put("@paramDestinationContact", "");
					}
					if(!Utilities.isNull((String)requestRow.get(10))){
						emailParams.put("@paramPassengerNames",(String)requestRow.get(10));
					}else{
						emailParams.put("@paramPassengerNames", (String)requestRow.get(10));
						}
					if(!Utilities.isNull((String)requestRow.get(11))){
						emailParams.put("@paramNoofPassengers",(String)requestRow.get(11));
					}else{
						emailParams.put("@paramNoofPassengers", "");
					}
					if(!Utilities.isNull((String)requestRow.get(12))){
						emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));
					}else{
						emailParams.put("@paramPassengerContactNo", (String)requestRow.get(12));
						}
					// Trip type codes map to labels: "O" One Way Drop, "R" Return Trip, "M"
					// Multiple Destinations. Any other mode shows as saved.
					emailParams.put("@paramTypeofTrip",(String)requestRow.get(13));
					if(!Utilities.isNull((String)requestRow.get(13))){
						if("O".equals((String)requestRow.get(13))){
							emailParams.put("@paramTypeofTrip","One Way Drop");
						} else if("R".equals((String)requestRow.get(13))){
							emailParams.put("@paramTypeofTrip","Return Trip");
						} else if("M".equals((String)requestRow.get(13))){
							emailParams.put("@paramTypeofTrip","Multiple Destinations");
						}
					}
					if(!Utilities.isNull((String)requestRow.get(14))){
						emailParams.put("@paramTripDuration",(String)requestRow.get(14));
					}else{
						emailParams.put("@paramTripDuration", "");
					}
					// "Y" shows as "Yes", any other value or none as "No".
					if("Y".equals((String)requestRow.get(15))){
						emailParams.put("@paramCopyofRequest","Yes");
					} else {
						emailParams.put("@paramCopyofRequest","No");
					}
					if(!Utilities.isNull((String)requestRow.get(16))){
						emailParams.put("@paramAlternateEmailId",(String)requestRow.get(16));
					}else{
						emailParams.put("@paramAlternateEmailId", "");
					}
					if(!Utilities.isNull((String)requestRow.get(17))){
						emailParams.put("@paramSpecialInstructions",(String)requestRow.get(17));
					}else{
						emailParams.put("@paramSpecialInstructions", "");
					}
					if(!Utilities.isNull((String)requestRow.get(18))){
						emailParams.put("@paramFlightNo",(String)requestRow.get(18));
					}else{
						emailParams.put("@paramFlightNo", "");
					}
					if(!Utilities.isNull((String)requestRow.get(19))){
						emailParams.put("@paramVehicleNumber",(String)requestRow.get(19));
					}else{
						emailParams.put("@paramVehicleNumber", "");
					}
					if(!Utilities.isNull((String)requestRow.get(20))){
						emailParams.put("@paramRemarks",(String)requestRow.get(20));
					}else{
						emailParams.put("@paramRemarks", "");
					}
					if(!Utilities.isNull((String)requestRow.get(21))){
						emailParams.put("@paramRequester",(String)requestRow.get(21));
					}else{
						emailParams.put("@paramRequester", "");
					}
					// Column 22 feeds two placeholders, @paramEmailId and @paramMailID, with the
					// same value.
					if(!Utilities.isNull((String)requestRow.get(22))){
						emailParams.put("@paramEmailId",(String)requestRow.get(22));
					}else{
						emailParams.put("@paramEmailId", "");
					}
					if(!Utilities.isNull((String)requestRow.get(22))){
						emailParams.put("@paramMailID",(String)requestRow.get(22));
					}else{
						emailParams.put("@paramMailID", "");
					}
					if(!Utilities.isNull((String)requestRow.get(23))){
						emailParams.put("@paramDepartment",(String)requestRow.get(23));
					}else{
						emailParams.put("@paramDepartment", "");
					}
					if(!Utilities.isNull((String)requestRow.get(24))){
						emailParams.put("@paramDesignation",(String)requestRow.get(24));
					}else{
						emailParams.put("@paramDesignation", "");
					}
					// Column 25 is stored under "@fieldStation", outside the "@param" naming used
					// by the other keys.
					if(!Utilities.isNull((String)requestRow.get(25))){
						emailParams.put("@fieldStation",(String)requestRow.get(25));
					}else{
						emailParams.put("@fieldStation", "");
					}
				}
				// URL and user are set whether or not a row was found, and the user has no blank
				// check.
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// The subject is built from the raw params and the body below from the escaped
				// copy, both with "MAIL_VEHICLE_REQUEST".
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_VEHICLE_REQUEST"));
				
				emailContent.put("SystemAlertIBs", systemAlertIB);
				strMessage =  MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_VEHICLE_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// Logged as "ForApproval", with the request number taken from column 0 when
				// present.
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
	   * sendMailForApprovedVehicleRequest Method is used to send to creator for vehicle request is approved by concerned party
	   *  @param workflowEmailIB
	   **/ 

	public void sendMailForApprovedVehicleRequest(WorkflowEmailIB workflowEmailIB) throws Exception{
		
	
		// Mails the request's owner and, for status exactly "Approved", the group addresses. It
		// reuses the new-request template "MAIL_VEHICLE_REQUEST" with request data, and handles
		// recipients as sendMailForVehicleApproved does.
		try
		{
            HashMap queryParams = new HashMap();
			queryParams.put("partySK",workflowEmailIB.getPartySK());
			
			String mailID="";
			String recipientName="";
			String documentNumber="";
			String personSK="";
			
			ArrayList ownerMailIDs = null;
			ArrayList groupMails = new ArrayList();
			HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
			ownerMailIDs = 	QueryManager.executeQuery("getDocumentOwnerMailDSQL", queryParams);
			
			if("Approved".equals(workflowEmailIB.getStatus())){
				String groupMailIDs[] = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(),
																			workflowEmailIB.getDocumentSubTypeCode(), workflowEmailIB.getCompanyID()); 
				if(groupMailIDs != null && groupMailIDs.length > 0 ){
					for(String groupMailID: groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						groupMails.add(mailIDList);
					}
				}
			}

			// The HashMap's key order decides whether owner or group mails are sent first.
			mailIDs.put("OWNER", ownerMailIDs);
			mailIDs.put("GROUP", groupMails);
			
			ArrayList mails = new ArrayList();
			for(String key: mailIDs.keySet()){
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
				} else {
					mails = mailIDs.get("GROUP");
				}
				for(int i=0; i<mails.size(); i++){
					EmailLog log = new EmailLog();
					ArrayList mailIdList = (ArrayList) mails.get(i);
					mailID = (String) mailIdList.get(0);
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
				if(key.equals("OWNER")){
					mails = mailIDs.get("OWNER");
					recipientName = (String) mailIdList.get(1);
					log.setRemarks("");
					personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
					systemAlertIB.setRecipientName(recipientName);
					systemAlertIB.setRecipientPersonSK(personSK);
				}else{
					mails = mailIDs.get("GROUP");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				}
				
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String,Object> emailContent = new HashMap<String,Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				HashMap queryParam = new HashMap();
				queryParam.put("documentSK",workflowEmailIB.getDocumentSK());
				// The request row is fetched per address, keyed by "documentSK"; only a null
				// result is skipped, and an empty one throws at get(0).
				ArrayList requestList = QueryManager.executeQuery("WorkflowMailVehicleRequestSQl",queryParam);
				if(requestList!=null){
					ArrayList requestRow = (ArrayList)requestList.get(0);	
					// Rows of one column or fewer leave the request placeholders unset, and longer
					// rows must reach index 25.
					if(requestRow!=null && requestRow.size()>1){
						// There is no blank check on the request number: column 0 goes into both
						// @paramRequestNumber and documentNumber as returned, null included.
						emailParams.put("@paramRequestNumber", (String)requestRow.get(0));
						documentNumber = (String)requestRow.get(0);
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
							emailParams.put("@paramPickUpTime", (String)requestRow.get(4));
						}
						if(!Utilities.isNull((String)requestRow.get(5))){
							emailParams.put("@paramRequestStatus",(String)requestRow.get(5));
						}else{
							emailParams.put("@paramRequestStatus", "");
						}
						if(!Utilities.isNull((String)requestRow.get(6))){
							emailParams.put("@paramPurpose",(String)requestRow.get(6));
						}else{
							emailParams.put("@paramPurpose", "");
						}
						if(!Utilities.isNull((String)requestRow.get(7))){
							emailParams.put("@paramContactPerson",(String)requestRow.get(7));
						}else{
							emailParams.put("@paramContactPerson", "");
						}
						if(!Utilities.isNull((String)requestRow.get(8))){
							emailParams.put("@paramDestinationPlace",(String)requestRow.get(8));
						}else{
							emailParams.put("@paramDestinationPlace", "");
						}
						if(!Utilities.isNull((String)requestRow.get(9))){
							emailParams.put("@paramDestinationContact",(String)requestRow.get(9));
						}else{
							emailParams.put("@paramDestinationContact", "");
						}
						if(!Utilities.isNull((String)requestRow.get(10))){
							emailParams.put("@paramPassengerNames",(String)requestRow.get(10));
						}else{
							emailParams.put("@paramPassengerNames", (String)requestRow.get(10));
							}
						if(!Utilities.isNull((String)requestRow.get(11))){
							emailParams.put("@paramNoofPassengers",(String)requestRow.get(11));
						}else{
							emailParams.put("@paramNoofPassengers", "");
						}
						if(!Utilities.isNull((String)requestRow.get(12))){
							emailParams.put("@paramPassengerContactNo",(String)requestRow.get(12));
						}else{
							emailParams.put("@paramPassengerContactNo", (String)requestRow.get(12));
							}
						// The trip type first takes the raw code, then "O", "R" and "M" are
						// replaced by their labels as in sendMailForVehicleRequest; other codes
						// stay as stored.
						emailParams.put("@paramTypeofTrip",(String)requestRow.get(13));
						if(!Utilities.isNull((String)requestRow.get(13))){
							if("O".equals((String)requestRow.get(13))){
								emailParams.put("@paramTypeofTrip","One Way Drop");
							} else if("R".equals((String)requestRow.get(13))){
								emailParams.put("@paramTypeofTrip","Return Trip");
							} else if("M".equals((String)requestRow.get(13))){
								emailParams.put("@paramTypeofTrip","Multiple Destinations");
							}
						}
						if(!Utilities.isNull((String)requestRow.get(14))){
							emailParams.put("@paramTripDuration",(String)requestRow.get(14));
						}else{
							emailParams.put("@paramTripDuration", "");
						}
						// Here any value other than "Y", or none, gives @paramCopyofRequest a single
						// space.
						if("Y".equals((String)requestRow.get(15))){
							emailParams.put("@paramCopyofRequest","Yes");
						} else {
							emailParams.put("Return Trip","No");
							emailParams.put("@paramCopyofRequest"," ");
						}
						if(!Utilities.isNull((String)requestRow.get(16))){
							emailParams.put("@paramAlternateEmailId",(String)requestRow.get(16));
						}else{
							emailParams.put("@paramAlternateEmailId", "");
						}
						if(!Utilities.isNull((String)requestRow.get(17))){
							emailParams.put("@paramSpecialInstructions",(String)requestRow.get(17));
						}else{
							emailParams.put("@paramSpecialInstructions", "");
						}
						if(!Utilities.isNull((String)requestRow.get(18))){
							emailParams.put("@paramFlightNo",(String)requestRow.get(18));
						}else{
							emailParams.put("@paramFlightNo", "");
						}
						if(!Utilities.isNull((String)requestRow.get(19))){
							emailParams.put("@paramVehicleNumber",(String)requestRow.get(19));
						}else{
							emailParams.put("@paramVehicleNumber", "");
						}
						if(!Utilities.isNull((String)requestRow.get(20))){
							emailParams.put("@paramRemarks",(String)requestRow.get(20));
						}else{
							emailParams.put("@paramRemarks", "");
						}
						if(!Utilities.isNull((String)requestRow.get(21))){
							emailParams.put("@paramRequester",(String)requestRow.get(21));
						}else{
							emailParams.put("@paramRequester", "");
						}
						if(!Utilities.isNull((String)requestRow.get(22))){
							emailParams.put("@paramEmailId",(String)requestRow.get(22));
						}else{
							emailParams.put("@paramEmailId", "");
						}
						if(!Utilities.isNull((String)requestRow.get(22))){
							emailParams.put("@paramMailID",(String)requestRow.get(22));
						}else{
							emailParams.put("@paramMailID", "");
						}
						if(!Utilities.isNull((String)requestRow.get(23))){
							emailParams.put("@paramDepartment",(String)requestRow.get(23));
						}else{
							emailParams.put("@paramDepartment", "");
						}
						if(!Utilities.isNull((String)requestRow.get(24))){
							emailParams.put("@paramDesignation",(String)requestRow.get(24));
						}else{
							emailParams.put("@paramDesignation", "");
						}
						if(!Utilities.isNull((String)requestRow.get(25))){
							emailParams.put("@fieldStation",(String)requestRow.get(25));
						}else{
							emailParams.put("@fieldStation", "");
						}
					}
					// Set only when a result was returned; the unconditional put below then
					// replaces it with getUser as is.
					if(!Utilities.isNull(workflowEmailIB.getUser())){
						emailParams.put("@paramUser",workflowEmailIB.getUser());
					}else{
						emailParams.put("@paramUser", "");
					}
				}
				emailParams.put("@paramUrl", MailUtility.getUrl());
				// RaisedPersonSK is the login person SK; the request row does not set it in this
				// method.
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT", "MAIL_VEHICLE_REQUEST"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(escapeHtml(emailParams), "MESSAGE", "MAIL_VEHICLE_REQUEST");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY",message);	
				sendMail(emailContent);
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				// The process is logged as the workflow status, e.g. "Approved".
				log.setEmailProcess(workflowEmailIB.getStatus());
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				logMail(log);
				}
			}
		
	}catch(Exception e) {
		e.printStackTrace();
	}
	}
	
	
}
