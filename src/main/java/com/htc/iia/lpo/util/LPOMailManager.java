/*
 * Builds, sends and logs HTML notification mails for three file workflow events: ownership
 * transfer, reassignment and sending a note. Each send method resolves the file, current and
 * last-thread items from the LPOEmailIB, with fallbacks, and fetches the file's subject type once.
 * It then loops over a list of person keys. For each key it queries an address and name, fills
 * "@param" template values partly through getPersonDetail, renders subject and body from a named
 * template with MailUtility, calls the inherited sendMail, then records an EmailLog through
 * logMail. All working data lives in locals. Any exception in a send method is caught and its
 * stack trace printed, so the method returns normally.
 */
package com.htc.iia.lpo.util;

import com.htc.elcot.lpo.ib.LPOEmailIB;
import com.htc.elcot.lpo.ib.PersonDetailsIB;
import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.util.MailManagerFactory;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * sendMail and logMail, called unqualified below, come from the MailManagerFactory side of this
 * class.
 */
public class LPOMailManager extends MailManagerFactory{

	// For Singleton
		private static LPOMailManager _instance = null;
		//Method For Singleton
		public static LPOMailManager getInstance()
		{
			// Only the first call constructs; every later call returns that same object.
			if(_instance==null)
			{
				_instance=new LPOMailManager();
			}

			return _instance;
		}
		
		/**
		 * Mails two people: the file's raiser, who is named as the transferred-to person, and
		 * lpomailIB.getPersonSK(), named as the transferred-from person. A file status of "Closed"
		 * switches both subject and body to the closed-file template.
		 */
		public void sendMailForTranferOwnership(LPOEmailIB lpomailIB)throws Exception
		    {
		        try{
		        	// A missing file or current item becomes an empty CoordinationItem, so the
		        	// lookups below run with that item's defaults instead of failing at once.
		        	CoordinationItem file = lpomailIB.getFile()==null?new CoordinationItem():lpomailIB.getFile();
		        	CoordinationItem current = lpomailIB.getCurrent()==null?new CoordinationItem():lpomailIB.getCurrent();
		        	// Unlike the other two methods, current here falls back to an empty item, not
		        	// to the file, and transferredItem falls back to current.
		        	CoordinationItem transferredItem =  lpomailIB.getLastThread()==null?current : lpomailIB.getLastThread();
		            
		            String mailID = "";
		            String recipientName = "";
		            String documentNumber = "";
		            String personSK = "";
		            HashMap subjectTypeParam = new HashMap();
		            subjectTypeParam.put("fileSK", file.getCoordinationItemsSK());
		            // Queried once for both recipients. Only row 0, column 0 is used as the
		            // subject text; an empty result throws inside the try, and then no mail is
		            // sent.
		            ArrayList subjectType = QueryManager.executeQuery("getSubjectType",subjectTypeParam);	
		            
		            
		            // Order fixes the send order: the file raiser is mailed first, then
		            // lpomailIB.getPersonSK().
		            ArrayList fromToPrsSK = new ArrayList();
		            fromToPrsSK.add(file.getPersonSKRaisedBy());
		            fromToPrsSK.add(lpomailIB.getPersonSK());
		        
		            
		          
		            // The catch sits outside the loop, so a failure while handling the first
		            // person also skips the second.
		            for(int i=0;i<fromToPrsSK.size();i++){	            	
		            HashMap queryParams = new HashMap();
		            queryParams.put("personSK",fromToPrsSK.get(i));
		            ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQLByPrsSK",queryParams);
		            // Takes the first result row: column 0 is the address and column 1 the
		            // recipient name. At least one row is required.
		            ArrayList mailIdList = (ArrayList)mailIDs.get(0);
		            mailID = (String)mailIdList.get(0) ;
		            recipientName = (String)mailIdList.get(1);
		            
					 //Creating Parameters for parsing
					 HashMap<String, Object> emailParams = new HashMap<String, Object>();
					 HashMap<String, Object> emailContent = new HashMap<String, Object>();
					 
					 Recipient recipient = new Recipient();
					 recipient.addRecipient(mailID);
					 // String.valueOf turns a null key into the text "null" rather than throwing.
					 personSK = String.valueOf(fromToPrsSK.get(i));	
					 
					 emailContent.put("MAIL.RECIPIENT", recipient);
					 //Setting Other Details for logging
					 SystemAlertIB systemAlertIB = new SystemAlertIB();
					 systemAlertIB.setEmailID(mailID);
					 systemAlertIB.setRecipientName(recipientName);
					 systemAlertIB.setRecipientPersonSK(personSK);					
					 
					// For set the mail body.					
					
						emailParams.put("@paramFileReference", file.getCoordinationItemID());
						emailParams.put("@paramFileSubject",(String)((ArrayList)subjectType.get(0)).get(0));
						emailParams.put("@paramInitiationDate",Utilities.getDisplayDate(file.getEstimatedStartDate()));
		            	// When the current item has no ID by Utilities.isNull, the text "Not yet
		            	// Created " is shown instead.
		            	emailParams.put("@paramCurrentNumber",Utilities.isNull(current.getCoordinationItemID())?"Not yet Created " : current.getCoordinationItemID());
						emailParams.put("@paramStatus", file.getStatus());
						
						
						// "Presently with" is the item's personToSK when set, otherwise whoever
						// raised it.
						PersonDetailsIB persentlyWithPersonDetails = getPersonDetail(transferredItem.getPersonToSK()==null ? transferredItem.getPersonSKRaisedBy() : transferredItem.getPersonToSK());					
						emailParams.put("@paramPresentlyWith",persentlyWithPersonDetails.getPersonName());
						
						emailParams.put("@paramRemarks", file.getReassignComments());
						
						
						
						PersonDetailsIB loggedInPersonDetails = getPersonDetail(lpomailIB.getLoggedInPersonSK());
						
						emailParams.put("@paramUser", loggedInPersonDetails.getPersonName());
						emailParams.put("@paramRole", loggedInPersonDetails.getRoleID());
						emailParams.put("@paramDept",loggedInPersonDetails.getDepartment());
						
					
						PersonDetailsIB transferredFromPrsDetails = getPersonDetail(lpomailIB.getPersonSK());
						
						emailParams.put("@paramFileTransferredFrom", transferredFromPrsDetails.getPersonName());
						emailParams.put("@paramFileFromDept",transferredFromPrsDetails.getDepartment());
						
						
						// Transferred-to is the file raiser, the same person as the first
						// recipient in the loop.
						PersonDetailsIB transferredToPrsDetails = getPersonDetail(file.getPersonSKRaisedBy());
						
						emailParams.put("@paramFileTransferredTo", transferredToPrsDetails.getPersonName());
						emailParams.put("@paramFileToDept",transferredToPrsDetails.getDepartment());
						
						
					// toString needs a non-null logged-in person key.
					emailContent.put("RaisedPersonSK", lpomailIB.getLoggedInPersonSK().toString());
					emailContent.put("SystemAlertIBs", systemAlertIB);
					// The status check must match "Closed" exactly. A null status throws here,
					// inside the try.
					if(file.getStatus().equals("Closed")){
						emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_FOR_TRANSFER_OWNERSHIP_CLOSED_FILE"));
					}else{
						emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_FOR_TRANSFER_OWNERSHIP"));
					}
					
					MessageText message = new MessageText();
					message.setMessageType("html");

					String strMessage = "";
					if(file.getStatus().equals("Closed")){
						strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_FOR_TRANSFER_OWNERSHIP_CLOSED_FILE");
					}else{
						strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_FOR_TRANSFER_OWNERSHIP");
					}
					
					// Prints the rendered body to standard output for every recipient.
					System.out.println("strMessage  "+strMessage);
					message.setMessage(strMessage);
					
					emailContent.put("MAIL.BODY", message);

					sendMail(emailContent);
					
					// Reads back the subject stored above so the log holds exactly the text that
					// was sent.
					String subject = (String)emailContent.get("MAIL.SUBJECT");
					
					//Logging the mail For History
					EmailLog log = new EmailLog();
					log.setEmailId(mailID);
					log.setDateCreated(Utilities.now());					
					log.setEmailDocumentNumber(documentNumber);
					log.setEmailProcess("Approved");
					log.setEmailReciepientName(recipientName);
					log.setEmailSubject(subject);
		            log.setRemarks(file.getReassignComments());					
					// Logging follows sendMail. If sending throws, this recipient gets no log
					// entry and the loop ends.
					logMail(log);						
		            }
		        }catch(Exception e){
		            e.printStackTrace();
		        }
		    }
		
		
		/**
		 * Mails the person the item was reassigned to, then lpomailIB.getPersonSK(). It uses the
		 * single MAIL_FOR_REASSIGMENT template for both subject and body.
		 */
		public void sendMailForReassignment(LPOEmailIB lpomailIB)throws Exception
	    {
	        try{
	        	CoordinationItem file = lpomailIB.getFile()==null?new CoordinationItem():lpomailIB.getFile();
	        	// Here current falls back to the file itself, so a missing current item shows the
	        	// file's own ID as the current number.
	        	CoordinationItem current = lpomailIB.getCurrent()==null?file:lpomailIB.getCurrent();
	        	CoordinationItem reassignedItem =  lpomailIB.getLastThread()==null?current : lpomailIB.getLastThread();
	          	            
	            String mailID = "";
	            String recipientName = "";
	            String documentNumber = "";
	            String personSK = "";
	            HashMap subjectTypeParam = new HashMap();
	            subjectTypeParam.put("fileSK", file.getCoordinationItemsSK());
	            ArrayList subjectType = QueryManager.executeQuery("getSubjectType",subjectTypeParam);	
	          	            
	            
	            ArrayList fromToPrsSK = new ArrayList();
	            // The recipient is the last thread's personToSK, or its raiser when that is null.
	            // For example, personToSK 42 mails person 42, while a null personToSK with raiser
	            // 7 mails person 7.
	            fromToPrsSK.add(reassignedItem.getPersonToSK()==null ? reassignedItem.getPersonSKRaisedBy() : reassignedItem.getPersonToSK());
	            fromToPrsSK.add(lpomailIB.getPersonSK());
	        
	            System.out.println("fromToPrsSK.size()  "+fromToPrsSK.size());
	          
	            for(int i=0;i<fromToPrsSK.size();i++){
	            System.out.println("fromToPrsSK.get(i)  "+fromToPrsSK.get(i));
	            HashMap queryParams = new HashMap();
	            queryParams.put("personSK",fromToPrsSK.get(i));
	            ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQLByPrsSK",queryParams);
	            ArrayList mailIdList = (ArrayList)mailIDs.get(0);
	            mailID = (String)mailIdList.get(0) ;
	            recipientName = (String)mailIdList.get(1);
	            
				 //Creating Parameters for parsing
				 HashMap<String, Object> emailParams = new HashMap<String, Object>();
				 HashMap<String, Object> emailContent = new HashMap<String, Object>();
				 
				 Recipient recipient = new Recipient();
				 recipient.addRecipient(mailID);
				 personSK = String.valueOf(fromToPrsSK.get(i));	
				 
				 emailContent.put("MAIL.RECIPIENT", recipient);
				 //Setting Other Details for logging
				 SystemAlertIB systemAlertIB = new SystemAlertIB();
				 systemAlertIB.setEmailID(mailID);
				 systemAlertIB.setRecipientName(recipientName);
				 systemAlertIB.setRecipientPersonSK(personSK);					
				 
				// For set the mail body.					
				
					emailParams.put("@paramFileReference", file.getCoordinationItemID());
					emailParams.put("@paramFileSubject",(String)((ArrayList)subjectType.get(0)).get(0));
					emailParams.put("@paramInitiationDate",Utilities.getDisplayDate(file.getEstimatedStartDate()));
	            	emailParams.put("@paramCurrentNumber",Utilities.isNull(current.getCoordinationItemID())?"Not yet Created " : current.getCoordinationItemID());
					emailParams.put("@paramStatus", file.getStatus());					
						
					// Mail remarks come from the reassigned item, while the log below takes
					// remarks from the file.
					emailParams.put("@paramRemarks", reassignedItem.getReassignComments());					
					
					PersonDetailsIB loggedInPersonDetails = getPersonDetail(lpomailIB.getLoggedInPersonSK());
					
					emailParams.put("@paramUser", loggedInPersonDetails.getPersonName());
					emailParams.put("@paramRole", loggedInPersonDetails.getRoleID());
					emailParams.put("@paramDept",loggedInPersonDetails.getDepartment());
					
				
					PersonDetailsIB transferredFromPrsDetails = getPersonDetail(lpomailIB.getPersonSK());
					
					emailParams.put("@paramFileTransferredFrom", transferredFromPrsDetails.getPersonName());
					emailParams.put("@paramFileFromDept",transferredFromPrsDetails.getDepartment());
					
					// Resolved with the same rule as the first recipient, so the "transferred to"
					// person in the mail is the first person mailed.
					PersonDetailsIB transferredToPrsDetails = getPersonDetail(reassignedItem.getPersonToSK()==null ? reassignedItem.getPersonSKRaisedBy() : reassignedItem.getPersonToSK());
					
					emailParams.put("@paramFileTransferredTo", transferredToPrsDetails.getPersonName());
					emailParams.put("@paramFileToDept",transferredToPrsDetails.getDepartment());
					
					
				emailContent.put("RaisedPersonSK", lpomailIB.getLoggedInPersonSK().toString());
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_FOR_REASSIGMENT"));
				
				MessageText message = new MessageText();
				message.setMessageType("html");

				String strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_FOR_REASSIGMENT");
				System.out.println("strMessage  "+strMessage);
				message.setMessage(strMessage);
				
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);
				
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				
				//Logging the mail For History
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());					
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
	            log.setRemarks(file.getReassignComments());					
				logMail(log);						
	            }
	        }catch(Exception e){
	            e.printStackTrace();
	        }
	    }

		
		/**
		 * Runs LPOPersonDetailsSQL and reads only the first row. Columns 0–2 are parsed as the
		 * party, role and department keys, and columns 4–6 as the name, role ID and department
		 * text. Column 3 is not read. Every column read must hold a String, or the cast throws.
		 */
		public PersonDetailsIB getPersonDetail(Long personSK)throws Exception{
			 HashMap<String, Object> queryParams = new HashMap<String, Object>();
			 queryParams.put("personSK", personSK);			
			
			 ArrayList<?> personDetails = QueryManager.executeQuery("LPOPersonDetailsSQL", queryParams);
			 PersonDetailsIB personDetailsIB = new PersonDetailsIB();
			 // The person key is set even when no row is found, so a caller always gets a bean.
			 personDetailsIB.setPrsSK(personSK);
			 // With no rows, the bean has only prsSK set, and callers reading the name or
			 // department get the bean's unset values.
			 if(personDetails.size() > 0)
				{
		          ArrayList<?> record = (ArrayList)personDetails.get(0);
		          
		          // Values that Utilities.isNull rejects are left unset rather than converted.
		          if(!Utilities.isNull((String)record.get(0)))
		        	  personDetailsIB.setPartySK(Utilities.convertToLong((String)record.get(0)));
		          
		          if(!Utilities.isNull((String)record.get(1)))
		        	  personDetailsIB.setRoleSK(Utilities.convertToLong((String)record.get(1)));
		          
		          if(!Utilities.isNull((String)record.get(2)))
		        	  personDetailsIB.setDepartmentSK(Utilities.convertToLong((String)record.get(2)));
		          
		          
		          if(!Utilities.isNull((String)record.get(4)))
		        	  personDetailsIB.setPersonName((String)record.get(4));

		          if(!Utilities.isNull((String)record.get(5)))
		        	  personDetailsIB.setRoleID((String)record.get(5));
		          
		          if(!Utilities.isNull((String)record.get(6)))
		        	  personDetailsIB.setDepartment((String)record.get(6));

			  
		}
		return personDetailsIB;
	}	

		/**
		 * Sends a single notice for a note to the person the last thread points to, using the
		 * MAIL_FOR_SEND_NOTE template.
		 */
		public void sendMailForSendingNote(LPOEmailIB lpomailIB)throws Exception
	    {
	        try{
	        	CoordinationItem file = lpomailIB.getFile()==null?new CoordinationItem():lpomailIB.getFile();
	        	CoordinationItem current = lpomailIB.getCurrent()==null?file : lpomailIB.getCurrent();
				CoordinationItem reassignedItem =  lpomailIB.getLastThread()==null?current : lpomailIB.getLastThread();
	            
	            String mailID = "";
	            String recipientName = "";
	            String documentNumber = "";
	            String personSK = "";
	            HashMap subjectTypeParam = new HashMap();
	            subjectTypeParam.put("fileSK", file.getCoordinationItemsSK());
	            ArrayList subjectType = QueryManager.executeQuery("getSubjectType",subjectTypeParam);	
	          	            
	            
	            ArrayList fromToPrsSK = new ArrayList();
	            // Only one key is added, so the loop below runs exactly once.
	            fromToPrsSK.add(reassignedItem.getPersonToSK()==null ? reassignedItem.getPersonSKRaisedBy() : reassignedItem.getPersonToSK());
	            
	            System.out.println("fromToPrsSK.size()  "+fromToPrsSK.size());
	          
	            for(int i=0;i<fromToPrsSK.size();i++){
	            System.out.println("fromToPrsSK.get(i)  "+fromToPrsSK.get(i));
	            HashMap queryParams = new HashMap();
	            queryParams.put("personSK",fromToPrsSK.get(i));
	            ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQLByPrsSK",queryParams);
	            ArrayList mailIdList = (ArrayList)mailIDs.get(0);
	            mailID = (String)mailIdList.get(0) ;
	            recipientName = (String)mailIdList.get(1);
	            
				 //Creating Parameters for parsing
				 HashMap<String, Object> emailParams = new HashMap<String, Object>();
				 HashMap<String, Object> emailContent = new HashMap<String, Object>();
				 
				 Recipient recipient = new Recipient();
				 recipient.addRecipient(mailID);
				 personSK = String.valueOf(fromToPrsSK.get(i));	
				 
				 emailContent.put("MAIL.RECIPIENT", recipient);
				 //Setting Other Details for logging
				 SystemAlertIB systemAlertIB = new SystemAlertIB();
				 systemAlertIB.setEmailID(mailID);
				 systemAlertIB.setRecipientName(recipientName);
				 systemAlertIB.setRecipientPersonSK(personSK);					
				 
				// For set the mail body.					
				
					emailParams.put("@paramFileReference", file.getCoordinationItemID());
					emailParams.put("@paramFileSubject",(String)((ArrayList)subjectType.get(0)).get(0));
					emailParams.put("@paramInitiationDate",Utilities.getDisplayDate(file.getEstimatedStartDate()));
	            	emailParams.put("@paramCurrentNumber",Utilities.isNull(current.getCoordinationItemID())?"Not yet Created " : current.getCoordinationItemID());
					emailParams.put("@paramStatus", file.getStatus());
					
					// Remarks come from the last thread, or from current or the file when there is
					// none.
					emailParams.put("@paramRemarks", reassignedItem.getReassignComments());
					
					
					
					PersonDetailsIB loggedInPersonDetails = getPersonDetail(lpomailIB.getLoggedInPersonSK());
					
					emailParams.put("@paramUser", loggedInPersonDetails.getPersonName());
					emailParams.put("@paramRole", loggedInPersonDetails.getRoleID());
					emailParams.put("@paramDept",loggedInPersonDetails.getDepartment());
					
				
					PersonDetailsIB transferredFromPrsDetails = getPersonDetail(lpomailIB.getPersonSK());
					
					emailParams.put("@paramFileTransferredFrom", transferredFromPrsDetails.getPersonName());
					emailParams.put("@paramFileFromDept",transferredFromPrsDetails.getDepartment());
					
					PersonDetailsIB transferredToPrsDetails = getPersonDetail(reassignedItem.getPersonToSK()==null ? reassignedItem.getPersonSKRaisedBy() : reassignedItem.getPersonToSK());
					
					emailParams.put("@paramFileTransferredTo", transferredToPrsDetails.getPersonName());
					emailParams.put("@paramFileToDept",transferredToPrsDetails.getDepartment());
					
					
				// Unlike the other methods, RaisedPersonSK here is lpomailIB.getPersonSK(), not
				// the logged-in person, and it must be non-null for toString.
				emailContent.put("RaisedPersonSK", lpomailIB.getPersonSK().toString());
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_FOR_SEND_NOTE"));
				
				MessageText message = new MessageText();
				message.setMessageType("html");

				String strMessage = MailUtility.parseMailData(emailParams,"MESSAGE","MAIL_FOR_SEND_NOTE");
				System.out.println("strMessage  "+strMessage);
				message.setMessage(strMessage);
				
				emailContent.put("MAIL.BODY", message);

				sendMail(emailContent);
				
				String subject = (String)emailContent.get("MAIL.SUBJECT");
				
				//Logging the mail For History
				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());					
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
	            log.setRemarks(file.getReassignComments());					
				// Written only after sendMail returns, so a failed send leaves no log entry.
				logMail(log);						
	            }
	        }catch(Exception e){
	            e.printStackTrace();
	        }
	    }
}
