package com.htc.iia.co.workflow.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Subclass of MailManagerFactory, from which it takes sendMail, logMail, getMailID,
 * getRecepientName, getPersonReference and getGroupMailIDsToRecipient; the methods here only
 * gather data and fill templates around those calls.
 */
public class StoresMailManager extends MailManagerFactory {

	/**
	 * Created eagerly during class initialisation, so getInstance needs no locking and every
	 * caller shares this one object; nothing else in the class assigns it.
	 */
	private static StoresMailManager _instance = new StoresMailManager();

	/**
	 * Protected instead of private, so subclasses and classes in the same package can still build
	 * their own instances; other callers use getInstance.
	 */
	protected StoresMailManager() {
	}

	/**
	 * Hands out the eagerly built instance; the senders keep their data in locals, so concurrent
	 * calls share nothing here beyond the inherited helpers.
	 */
	public static StoresMailManager getInstance() {
		return _instance;
	}

	
	//Send Mail on store Request Approval
		public void sendMailForStoreApproval(WorkflowEmailIB workflowEmailIB)throws Exception
		{
			// Mails each address returned for the next assigned role that a stores request was
			// submitted, using the MAIL_SUBMITTED template. This sender adds no system alert or
			// RaisedPersonSK and writes no EmailLog. The try wraps the whole loop, so an exception
			// for one recipient is printed and the rest are not mailed.
			try{
				String nextAssignedRole= "";
				// Without a next-role map the role id falls back to "1000"; with one, the map's
				// ROLE_ID entry is cast to String, so a map lacking that key passes null to
				// getMailID.
				if(workflowEmailIB.getNextAssignedRoles()==null)
					nextAssignedRole = "1000";	
				else
				    nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
				
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
				// getDocumentNumberForStores is keyed by documentSK and returns its rows as lists;
				// the number is column 0 of the first row. An empty result makes get(0) throw
				// before anyone is mailed.
				ArrayList documentNumberLists = QueryManager.executeQuery("getDocumentNumberForStores",queryParams);
				ArrayList documentNumberList= (ArrayList)documentNumberLists.get(0);
				// The number is written back onto workflowEmailIB, so the caller's object holds it
				// after this call, and the placeholder below reads it from there.
				workflowEmailIB.setDocumentNumber((String)documentNumberList.get(0));
				
				
				String mailID = "";
				
				ArrayList<?> mailIDs = new ArrayList();
				
		    	// getMailID resolves the role to addresses; each element is cast to String in the
		    	// loop, so the list must hold plain address strings.
		    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
				for(int i=0;i<mailIDs.size();i++)
				{
					mailID = (String)mailIDs.get(i);
					// Both maps are created per recipient, so placeholders and content from one
					// message cannot carry into the next.
					HashMap<String,Object> emailParams = new HashMap<String,Object>();
					HashMap<String, Object> emailContent = new HashMap<String,Object>();		
					Recipient recipient= new Recipient();
					// One address per Recipient, so each mail goes to a single person and the loop
					// sends as many messages as there are addresses.
					recipient.addRecipient(mailID);
					
					emailContent.put("MAIL.RECIPIENT",recipient);
					
					// The MAIL_SUBMITTED subject and body are rendered from @paramDocumentNumber,
					// @paramUser and @paramUrl; the URL is whatever MailUtility.getUrl reports.
					emailParams.put("@paramDocumentNumber",workflowEmailIB.getDocumentNumber());					
					emailParams.put("@paramUser",workflowEmailIB.getUser());
					emailParams.put("@paramUrl",MailUtility.getUrl());
					//message subject
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
							"MAIL_SUBMITTED"));
			
					//message body
					MessageText message = new MessageText();
					// The body is typed html for sendMail. Subject and body are rendered from one
					// placeholder map and the same category, and differ only in the SUBJECT or
					// MESSAGE part.
					message.setMessageType("html");
					String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
							"MAIL_SUBMITTED");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY",message);
					// sendMail reads the whole map; MAIL.RECIPIENT, MAIL.SUBJECT and MAIL.BODY are
					// the keys every sender in this class fills before calling it.
					this.sendMail(emailContent);
				}	
			}catch(Exception e)
			{
				// Any exception is printed and swallowed here, so callers see a normal return even
				// though the method declares throws Exception.
				e.printStackTrace();
			}
		}	
		//Send Mail on store Request Approved 
		public void sendMailForStoreApproved(WorkflowEmailIB workflowEmailIB)throws Exception
		{	
			// Mails the next role's addresses that a stores request was approved, using
			// MAIL_APPROVED. Recipients come from getMailID as in the submission mail, not from
			// the document owner query the other approved senders use, and nothing is logged.
			try{
				String nextAssignedRole= "";
				if(workflowEmailIB.getNextAssignedRoles()==null)
					nextAssignedRole = "1000";	
				else
				    nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
				
				
				HashMap queryParams = new HashMap();
				queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
				ArrayList documentNumberLists = QueryManager.executeQuery("getDocumentNumberForStores",queryParams);
				ArrayList documentNumberList= (ArrayList)documentNumberLists.get(0);
				// As in the submission mail, the number from column 0 of the first row is stored
				// on workflowEmailIB before the loop, and an empty result throws here.
				workflowEmailIB.setDocumentNumber((String)documentNumberList.get(0));
				
				String mailID = "";			
				// Declared as a list of strings, so each element is read without a cast; the loop
				// sends one mail per element.
				ArrayList<String> mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
				for(int i=0;i<mailIDs.size();i++)
				{
					mailID = mailIDs.get(i);
					
				
					HashMap<String,Object> emailParams = new HashMap<String,Object>();
					HashMap<String,Object> emailContent= new HashMap<String,Object>();
					Recipient recipient= new Recipient();
					recipient.addRecipient(mailID);

					emailContent.put("MAIL.RECIPIENT",recipient);
				
					emailParams.put("@paramDocumentNumber",workflowEmailIB.getDocumentNumber());
					// The acting user fills @paramFinalApprover here, while the submission
					// template uses @paramUser, so the two templates expect different placeholder
					// names.
					emailParams.put("@paramFinalApprover",workflowEmailIB.getUser());
					emailParams.put("@paramUrl",MailUtility.getUrl());
					//message subject
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
							"MAIL_APPROVED"));
					//message body
					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
							"MAIL_APPROVED");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY",message);
					// Each send is independent. A failure on one address ends the loop through the
					// catch below, and earlier sends are not undone.
					this.sendMail(emailContent);	
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}	
		
		//send mail for purchase return approval
		public void sendMailForPurchaseReturnApproval(WorkflowEmailIB workflowEmailIB)throws Exception
		{
			// Tells each user of the next role that a purchase return awaits approval. Addresses,
			// names and person SKs come from three lists read in step, the return's header row
			// fills the placeholders, and each send is followed by a ForApproval log entry.
			try{
				String nextAssignedRole= "";
				// Same role fallback as the other approval mails: "1000" without a next-role map,
				// otherwise the map's ROLE_ID entry.
				if(workflowEmailIB.getNextAssignedRoles()==null)
					nextAssignedRole = "1000";	
				else
				    nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
				String mailID = "";
				String recipientName = "";
				String documentNumber = "";
				String personSK = "";
				ArrayList names = new ArrayList();
				// names and personReference are read with the same index as mailIDs, so the three
				// lists must match in length and order. A shorter one throws
				// IndexOutOfBoundsException mid-loop, after earlier recipients were already
				// mailed.
				names = getRecepientName(workflowEmailIB);
				ArrayList<?> mailIDs = new ArrayList();
		    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
		    	ArrayList personReference = new ArrayList();
		    	personReference = getPersonReference(workflowEmailIB);
				for(int i=0;i<mailIDs.size();i++)
				{
					// All three values are cast to String, so the inherited lookups must return
					// string elements.
					recipientName = (String)names.get(i);
					mailID = (String)mailIDs.get(i);
					personSK = (String)personReference.get(i);
					HashMap<String,Object> emailParams = new HashMap<String,Object>();
					HashMap<String, Object> emailContent = new HashMap<String,Object>();		
					Recipient recipient= new Recipient();
					// The SystemAlertIB travels inside emailContent under SystemAlertIBs and
					// identifies this recipient to sendMail by address, name and person SK.
					SystemAlertIB systemAlertIB = new SystemAlertIB();
					systemAlertIB.setEmailID(mailID);
					systemAlertIB.setRecipientName(recipientName);
					systemAlertIB.setRecipientPersonSK(personSK);
					//Document Number
		  	        HashMap queryParams = new HashMap();
		  	        queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
		  	        // WorkFlowMailPurchaseReturnSQL runs inside the loop, once per recipient, with
		  	        // the same documentSK each time, so every recipient gets the same header
		  	        // values.
		  	        ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailPurchaseReturnSQL",queryParams);
		  	        // A null result or a null first row skips every header placeholder and leaves
		  	        // documentNumber as it was; an empty result list instead throws from get(0).
		  	        if(documentNumberLists != null)
		  	        {
		  	          ArrayList documentNumberList= null;
			  	      documentNumberList = (ArrayList)documentNumberLists.get(0);
			  	      if(documentNumberList != null )
			  	      {
			  	    	  // Columns 0, 1, 2 and 8 become the document number, date, purchase order
			  	    	  // number and vendor. A value is added only when Utilities.isNull rejects
			  	    	  // it; otherwise its key stays out of emailParams.
			  	    	  if(!Utilities.isNull((String)documentNumberList.get(0)))
			  	    	  {
			  	    		  emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
	  	    		    	  // Kept outside emailParams as well, because the log entry written
	  	    		    	  // after the send needs it.
	  	    		    	  documentNumber = (String)documentNumberList.get(0);
			  	    	  }
			  	    	  if(!Utilities.isNull((String)documentNumberList.get(1)))
			  	    		  emailParams.put("@paramDate",(String)documentNumberList.get(1));
			  	    	  if(!Utilities.isNull((String)documentNumberList.get(2)))
			  	    		  emailParams.put("@paramPurchaseOrderNumber",(String)documentNumberList.get(2));
			  	    	 if(!Utilities.isNull((String)documentNumberList.get(8)))
			  	    		  emailParams.put("@paramVendor",(String)documentNumberList.get(8));
			  	      }
		  	        }
					// The address is added after the header block but before rendering, so this
					// order does not change the text.
					recipient.addRecipient(mailID);
					emailContent.put("MAIL.RECIPIENT",recipient);
					// User and URL are set after the header fields and before the subject is
					// rendered, so both subject and body can use them.
					emailParams.put("@paramUser",workflowEmailIB.getUser());
					emailParams.put("@paramUrl",MailUtility.getUrl());
					//message subject
					emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
							"MAIL_SUBMITTED_PURCHASE_RETURN"));
					// raised person sk
					emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
				
					emailContent.put("SystemAlertIBs",systemAlertIB);
					
					//message body
					MessageText message = new MessageText();
					message.setMessageType("html");
					String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
							"MAIL_SUBMITTED_PURCHASE_RETURN");
					message.setMessage(strMessage);
					emailContent.put("MAIL.BODY",message);
					this.sendMail(emailContent);
					//message log
			    	  
			    	  String subject = (String)emailContent.get("MAIL.SUBJECT");
			    	  
			    	 // The log is written only after sendMail returns, so a failed send leaves no
			    	 // entry for that address. The subject is read back from emailContent, so the
			    	 // log holds the rendered text.
			    	 EmailLog log = new EmailLog();
			    	 log.setEmailId(mailID);
			  	     log.setDateCreated(Utilities.now());
			  	     log.setEmailDocumentNumber(documentNumber);
			  	     // ForApproval tags the pending stage. Approved senders log Approved, the bill
			  	     // rejection sender logs Rejected, and the order mails log the raw workflow
			  	     // status.
			  	     log.setEmailProcess("ForApproval");
			  	     log.setEmailReciepientName(recipientName);
			  	     log.setEmailSubject(subject);
			  	     // Approval requests carry no remarks, so the log stores an empty string.
			  	     log.setRemarks("");
			  	     logMail(log); 
					
				}	
			}catch(Exception e)
			{
				// Printed and swallowed, so callers cannot tell from the return whether any mail
				// went out.
				e.printStackTrace();
			}
		}	
		
		
		 //send mail for purchase return approved
		  public void sendMailForPurchaseReturnApproved(WorkflowEmailIB workflowEmailIB)throws Exception
		  {	
		  	 // Tells the document owners, looked up by party SK through getDocumentOwnerMailDSQL,
		  	 // the outcome of a purchase return. It uses MAIL_APPROVE_PURCHASE_RETURN with the
		  	 // approver's remarks and status, and logs each send as Approved.
		  	 try{			
				 HashMap queryParams = new HashMap();
				 queryParams.put("partySK",workflowEmailIB.getPartySK());
				 String mailID = "";
					String recipientName = "";
					String documentNumber = "";
					String personSK = "";	
				 // Each owner row is a list with the address in column 0 and the recipient name in
				 // column 1.
				 ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
				 
				 for(int i=0;i<mailIDs.size();i++)
				 {
						 ArrayList mailIdList= (ArrayList)mailIDs.get(i);				  
						  mailID=(String)mailIdList.get(0);
						
						  recipientName = (String)mailIdList.get(1);
						  
						  // Every owner gets the same person SK, taken from workflowEmailIB rather
						  // than from the owner row.
						  personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
						  SystemAlertIB systemAlertIB = new SystemAlertIB();
						  systemAlertIB.setEmailID(mailID);
						  systemAlertIB.setRecipientPersonSK(personSK);
						  systemAlertIB.setRecipientName(recipientName);  
					 	  HashMap<String,Object> emailParams = new HashMap<String,Object>();
					 	  HashMap<String, Object> emailContent = new HashMap<String,Object>();
					 	  Recipient recipient= new Recipient();
					 	  recipient.addRecipient(mailID);
					 	  emailContent.put("MAIL.RECIPIENT",recipient);
					 	  //Document Number
					 	  HashMap indentQueryParams = new HashMap();
					 	  indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
					 	  // Same header query and columns as the approval request; it is rerun for
					 	  // each owner with an unchanged key.
					 	  ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailPurchaseReturnSQL",indentQueryParams);
					 	  if(documentNumberLists!= null )
					 	  {
					 		 ArrayList documentNumberList= null;			 	
							 documentNumberList = (ArrayList)documentNumberLists.get(0);		  
							 if(documentNumberList != null )
							 {
								 if(!Utilities.isNull((String)documentNumberList.get(0)))
								 {
									 emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
									 documentNumber = (String)documentNumberList.get(0);
								 }
								 if(!Utilities.isNull((String)documentNumberList.get(1)))
									 emailParams.put("@paramDate",(String)documentNumberList.get(1));
								 if(!Utilities.isNull((String)documentNumberList.get(2)))
									 emailParams.put("@paramPurchaseOrderNumber",(String)documentNumberList.get(2));
								 if(!Utilities.isNull((String)documentNumberList.get(8)))
									 emailParams.put("@paramVendor",(String)documentNumberList.get(8));
							 }
					 	  }	 	  
					 	
					 	  //approver remarks
					 	  String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
					 	  // remarks holds the public remarks, or the entity "&nbsp;" when
					 	  // Utilities.isNull rejects them. The placeholder gets escapeHtml only
					 	  // for real remarks, so the fallback entity is not turned into
					 	  // "&amp;nbsp;". Example: "Qty < 5 & ok" is sent as "Qty &lt; 5 &amp;
					 	  // ok".
					 	  emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
					 	  // The status is passed through as workflowEmailIB gives it, alongside
					 	  // the URL and the acting user.
					 	  emailParams.put("@paramStatus",workflowEmailIB.getStatus());
					 	  emailParams.put("@paramUrl",MailUtility.getUrl());
					 	  emailParams.put("@paramUser",workflowEmailIB.getUser());
					 	  //raised person sk
					 	  emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
					 	  // The alert built above goes with the mail and names the owner, not the
					 	  // approver.
					 	  emailContent.put("SystemAlertIBs",systemAlertIB);				  
					 	  emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
									"MAIL_APPROVE_PURCHASE_RETURN"));
						
					 	  MessageText message = new MessageText();
					 	  message.setMessageType("html");
					 	  String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
									"MAIL_APPROVE_PURCHASE_RETURN");
					 	  message.setMessage(strMessage);
					 	  emailContent.put("MAIL.BODY",message);
					 	  
					 	  this.sendMail(emailContent);
					 	  
					 	 
					 	  String subject = (String)emailContent.get("MAIL.SUBJECT");
					 	  
					 	  EmailLog log = new EmailLog();
					 	  log.setEmailId(mailID);
					 	  log.setDateCreated(Utilities.now());
					 	  log.setEmailDocumentNumber(documentNumber);
					 	  log.setEmailProcess("Approved");
					 	  
					 
					 	  log.setEmailReciepientName(recipientName);
					 	  log.setEmailSubject(subject);
					 	  // Approved logs keep the remarks before escaping, or "&nbsp;" when there
					 	  // were none, while the request logs store an empty string.
					 	  log.setRemarks(remarks);
					 	  logMail(log); 
				}
				
		  	  }catch(Exception e)
		  	  {
		  		  e.printStackTrace();
		  	  }
		     }	
		  
		  
		  //Send Mail on store Indent Request Approval
			public void sendMailForStoreIndentApproval(WorkflowEmailIB workflowEmailIB)throws Exception
			{
				// Asks the next role to approve a stores indent. Header fields and a one-line
				// material summary fill MAIL_SUBMITTED_STORES_INDENT for each address, and each
				// send is followed by a ForApproval log entry.
				try{
					String nextAssignedRole= "";
					if(workflowEmailIB.getNextAssignedRoles()==null)
						nextAssignedRole = "1000";	
					else
					    nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
					
					
					String mailID = "";
					String recipientName = "";
					String documentNumber = "";
					String personSK = "";
					ArrayList<?> mailIDs = new ArrayList();
			    	// Addresses, names and person SKs again come from three lists read by the same
			    	// index, so they must line up one to one.
			    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			    	ArrayList names = new ArrayList();
		    		names = getRecepientName(workflowEmailIB);
		    		ArrayList personReference = new ArrayList();
			    	personReference = getPersonReference(workflowEmailIB);
					for(int i=0;i<mailIDs.size();i++)
					{
						 mailID = (String)mailIDs.get(i);
						 recipientName = (String)names.get(i);
						 personSK = (String)personReference.get(i);
						 SystemAlertIB systemAlertIB = new SystemAlertIB();
						 systemAlertIB.setEmailID(mailID);
						 systemAlertIB.setRecipientName(recipientName);
						 systemAlertIB.setRecipientPersonSK(personSK);
						HashMap<String,Object> emailParams = new HashMap<String,Object>();
						HashMap<String, Object> emailContent = new HashMap<String,Object>();		
						Recipient recipient= new Recipient();
						//Document Number
			  	          HashMap queryParams = new HashMap();
			  	          queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
			  	          // WorkFlowMailStoreIndentSQL gives the document number, date, raised-by
			  	          // and indent-for in columns 0, 1, 7 and 8, with the same null handling
			  	          // as the other headers.
			  	          ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailStoreIndentSQL",queryParams);
			  	          if(documentNumberLists != null)
			  	          { 
			  	            ArrayList documentNumberList= null;
			  	        	documentNumberList = (ArrayList)documentNumberLists.get(0);
				  	        if(documentNumberList != null )
				  	        {
				  	        	if(!Utilities.isNull((String)documentNumberList.get(0)))
				  	        	{
				  	        		emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
	  	                    		documentNumber = (String)documentNumberList.get(0);
				  	        	}
				  	        	if(!Utilities.isNull((String)documentNumberList.get(1)))
	  	                       		emailParams.put("@paramDate",(String)documentNumberList.get(1));		  	    	
				  	        	if(!Utilities.isNull((String)documentNumberList.get(7)))
				  	        		emailParams.put("@paramRaisedBy",(String)documentNumberList.get(7));
				  	        	if(!Utilities.isNull((String)documentNumberList.get(8)))
		  	                  		emailParams.put("@paramIndentFor",(String)documentNumberList.get(8));
				  	        	
				  	        }
			  	          }
			  	          // The material lines are looked up under headerSK using the document
			  	          // number text read from column 0, not documentSK.
			  	          HashMap<String,Object> params = new HashMap<String,Object>();
			  	          params.put("headerSK",documentNumber);
			  	          String materialDescription = "";
			  	          ArrayList<?> result = QueryManager.executeQuery("StoresIndentVoucherMaterialDetailsForMail",params);
						 	    // Joins each line's description (column 1) and quantity (column 2)
						 	    // into one summary. Example: rows ("Bolt", "12.7") and ("Nut",
						 	    // "3") give "Bolt(12 Qty), Nut(3 Qty)", because intValue drops the
						 	    // fraction. A null or non-numeric quantity makes new Double throw,
						 	    // which ends all remaining sends.
						 	    for(int j=0; j< result.size();j++)
						 	    {
						 	      ArrayList<?> record = (ArrayList)result.get(j);
						 	      String str = (String) record.get(2) ;
						 	      Double materialQty = new Double(str);
						 	      // Only the description is escaped; String.valueOf turns a null
						 	      // description into the text "null" before escaping.
						 	      String tempMaterialDescription = escapeHtml(String.valueOf(record.get(1))) + "(" + materialQty.intValue()  + " Qty)";
						 	      // The first item is used as it is and later ones are prefixed
						 	      // with ", ", so there is no leading separator. When no lines
						 	      // come back, the summary stays empty.
						 	      if(j==0)
						 	        materialDescription = tempMaterialDescription;
							      else
						 	        materialDescription = materialDescription + ", " + tempMaterialDescription;
						 	    }	
						 	   // The summary goes in as @paramDescription whether or not any lines
						 	   // were found.
						 	   emailParams.put("@paramDescription", materialDescription);
			  	         recipient.addRecipient(mailID);
						emailContent.put("MAIL.RECIPIENT",recipient);
			  	         emailParams.put("@paramUser",workflowEmailIB.getUser());	
						emailParams.put("@paramUrl",MailUtility.getUrl());
						
						// raised person sk
						emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
						// The system alert and the raised-by SK travel with the mail content, as
						// in the other approval requests.
						emailContent.put("SystemAlertIBs",systemAlertIB);				  

						
						//message subject
						emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
								"MAIL_SUBMITTED_STORES_INDENT"));
						//message body
						MessageText message = new MessageText();
						message.setMessageType("html");
						String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
								"MAIL_SUBMITTED_STORES_INDENT");
						message.setMessage(strMessage);
						emailContent.put("MAIL.BODY",message);
						this.sendMail(emailContent);	
						//assign subject of from html code to subject value object
				    	 String subject = (String)emailContent.get("MAIL.SUBJECT");
					  	  
			    		//here for log calls
						EmailLog log = new EmailLog();
				    	// The log fields mirror the mail: address, current time, document number,
				    	// ForApproval, recipient name, rendered subject and empty remarks.
				    	log.setEmailId(mailID);
				  	    log.setDateCreated(Utilities.now());
				  	    log.setEmailDocumentNumber(documentNumber);
				  	    log.setEmailProcess("ForApproval");
				  	   
				  	    log.setEmailReciepientName(recipientName);
				  	    log.setEmailSubject(subject);
				  	    log.setRemarks("");
				  	    logMail(log); 
					}	
				}catch(Exception e)
				{
					e.printStackTrace();
				}
			}	
			
			//Send Mail on store Indent  Approved 
			public void sendMailForStoreIndentApproved(WorkflowEmailIB workflowEmailIB)throws Exception
			{	
				// Sends a stores indent decision to the document owners and, when the status is
				// exactly "Approved", also to the stores department group addresses. Each mail
				// carries the header fields, a material table, a material summary and the
				// approver's remarks, and each send is logged as Approved.
				try{
					HashMap queryParams = new HashMap();
					queryParams.put("partySK",workflowEmailIB.getPartySK());
					
					String mailID = "";
					String recipientName = "";
					String documentNumber = "";
					String personSK = "";
					
					ArrayList groupMails = new ArrayList();
					HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
					// Owner rows carry the address in column 0 and the name in column 1. They are
					// fetched before the status check, so owners are mailed for any status.
					ArrayList ownerMailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);	
					
					// The comparison is exact and case-sensitive: "approved" or any other status
					// leaves the group list empty, so only owners are mailed.
					if("Approved".equals(workflowEmailIB.getStatus()))
			    	{
			    		// Group addresses are chosen by the workflow's module name, the
			    		// STORES_DEPARTMENT group and the company ID; a null or empty array adds
			    		// nobody.
			    		String[] groupMailIDs = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(), "STORES_DEPARTMENT", workflowEmailIB.getCompanyID());
			    		if(groupMailIDs != null && groupMailIDs.length > 0)
				    	{
			    			for(String groupMailID : groupMailIDs)
			    			{	
			    				// Each group address is wrapped in a one-element list, so group
			    				// entries have the same shape as owner rows and the loop reads
			    				// column 0 from both.
			    				ArrayList mailIDList = new ArrayList();
				    			mailIDList.add(groupMailID);
				    			groupMails.add(mailIDList);
			    			}
				    	}	
					}
					
					// Both lists go into a HashMap under OWNER and GROUP. HashMap defines no
					// iteration order, so whether owners or groups are mailed first is not fixed.
					mailIDs.put("OWNER", ownerMailIDs);	
					mailIDs.put("GROUP", groupMails);
					ArrayList mails = new ArrayList();
					for(String key : mailIDs.keySet())
					{	
						// Selects the list for the current key; the inner loop then branches on
						// the same key to set owner-only or group-only fields.
						if(key.equals("OWNER"))
							mails = mailIDs.get("OWNER");
						else
							mails = mailIDs.get("GROUP");
												
						for(int i=0;i<mails.size();i++)
						{
							// The log is created at the top so the owner/group branch can set its
							// remarks; the remaining fields are filled after the send.
							EmailLog log = new EmailLog();							
							ArrayList mailIdList= (ArrayList)mails.get(i);	
						 	mailID=(String)mailIdList.get(0);
						 	SystemAlertIB systemAlertIB = new SystemAlertIB();
							systemAlertIB.setEmailID(mailID);	
						 	
							// Owners get their row's name, the shared recipient person SK and
							// empty log remarks. Group entries get the label "Group Mail" on the
							// alert and in the log remarks, and no person SK.
							if(key.equals("OWNER"))
							{
								mails = mailIDs.get("OWNER");
								recipientName = (String)mailIdList.get(1);
								log.setRemarks("");
								personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
								systemAlertIB.setRecipientPersonSK(personSK);
								systemAlertIB.setRecipientName(recipientName);
							}
							else
							{
								mails = mailIDs.get("GROUP");
								log.setRemarks("Group Mail");
								systemAlertIB.setRecipientName("Group Mail");
							}
						 	HashMap<String,Object> emailParams = new HashMap<String,Object>();
						 	HashMap<String, Object> emailContent = new HashMap<String,Object>();
						 	Recipient recipient= new Recipient();
						 	recipient.addRecipient(mailID);
						 	emailContent.put("MAIL.RECIPIENT",recipient);
						 	//set the indent number
						 	HashMap indentQueryParams = new HashMap();
						 	indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
						 	// Header columns 0, 1 and 7 give the document number, date and
						 	// raised-by; the query runs again for every recipient with the same
						 	// key.
						 	ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailStoreIndentSQL",indentQueryParams);
						 	if(documentNumberLists!= null )
						 	{ 
						 		ArrayList documentNumberList= null;
						 	  	documentNumberList = (ArrayList)documentNumberLists.get(0);		  
						 	  	if(documentNumberList != null )
						 	  	{
						 	  		if(!Utilities.isNull((String)documentNumberList.get(0)))
						 	  		{
						 	  			emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
						 	  			documentNumber = (String)documentNumberList.get(0);
						 	  		}
						 	  		if(!Utilities.isNull((String)documentNumberList.get(1)))
						 	  			emailParams.put("@paramDate",(String)documentNumberList.get(1));
						 	  		if(!Utilities.isNull((String)documentNumberList.get(7)))
						 	  			emailParams.put("@paramRaisedBy",(String)documentNumberList.get(7));
						 	  	}
						 	}
						 	// The table is built from documentSK. With no material rows the helper
						 	// returns null, and that null is what the template receives as
						 	// @paramMaterialDetails.
						 	String materialDetails = generateHTMLContentForStoresIndentMaterial(workflowEmailIB.getDocumentSK());
						 	emailParams.put("@paramMaterialDetails", materialDetails);
						 	String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
						 	// Remarks follow the same rule as the other approved mails: the
						 	// "&nbsp;" fallback goes in unescaped and real remarks are escaped.
						 	emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
						 	emailParams.put("@paramStatus",workflowEmailIB.getStatus());
						 	emailParams.put("@paramUrl",MailUtility.getUrl());
						 	emailParams.put("@paramUser",workflowEmailIB.getUser());
						 	HashMap<String,Object> params = new HashMap<String,Object>();
						 	// The summary is rebuilt exactly as in the approval request, keyed by
						 	// the document number text, so the mail carries both the table and
						 	// this summary.
						 	params.put("headerSK",documentNumber);
						 	String materialDescription = "";
						 	ArrayList<?> result = QueryManager.executeQuery("StoresIndentVoucherMaterialDetailsForMail",params);
						 	for(int j=0; j< result.size();j++)
						 	{
						 		ArrayList<?> record = (ArrayList)result.get(j);
						 		String str = (String) record.get(2) ;
						 		Double materialQty = new Double(str);
						 		String tempMaterialDescription = escapeHtml(String.valueOf(record.get(1))) + "(" + materialQty.intValue()  + " Qty)";
						 		if(j==0)
						 			materialDescription = tempMaterialDescription;
						 		else
						 			materialDescription = materialDescription + ", " + tempMaterialDescription;
						 	}		  	  
						 	emailParams.put("@paramDescription", materialDescription);
						 	//raised person sk
						 	emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));
						 	emailContent.put("SystemAlertIBs",systemAlertIB);
						 	emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
						 			"MAIL_APPROVE_STORES_INDENT"));
						
						 	MessageText message = new MessageText();
						 	message.setMessageType("html");
						 	String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
						 			"MAIL_APPROVE_STORES_INDENT");
						 	message.setMessage(strMessage);
						 	emailContent.put("MAIL.BODY",message);
						 	// The send comes before the log fields are filled; if sendMail throws,
						 	// the half-filled log is dropped and the loop stops.
						 	this.sendMail(emailContent);	
						 	//assign subject of from html code to subject value object
						 	String subject = (String)emailContent.get("MAIL.SUBJECT");
						 	//here for log calls
						 	log.setEmailId(mailID);
						 	log.setDateCreated(Utilities.now());
						 	log.setEmailDocumentNumber(documentNumber);
						 	log.setEmailProcess("Approved");
						 	log.setEmailReciepientName(recipientName);
						 	log.setEmailSubject(subject);
						 	// The log's remarks were set in the owner/group branch, so owners are
						 	// logged with "" and group addresses with "Group Mail".
						 	logMail(log);
						}	
					}
		    	}catch(Exception e)
		    	{
		    		e.printStackTrace();
		    	}
		    }			

			 //Send Mail on store  Receipt Request Approval
				public void sendMailForStoresReceiptApproval(WorkflowEmailIB workflowEmailIB)throws Exception
				{
					// Asks the next role to approve a stores receipt with
					// MAIL_SUBMITTED_STORES_RECEIPT, using the same three-list recipient lookup
					// and a ForApproval log per send.
					try{
						String nextAssignedRole= "";
						if(workflowEmailIB.getNextAssignedRoles()==null)
							nextAssignedRole = "1000";	
						else
						    nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
						
						
						String mailID = "";
						String recipientName = "";
						String documentNumber = "";
						String personSK = "";
						ArrayList<?> mailIDs = new ArrayList();
				    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
				    	ArrayList names = new ArrayList();
			    		names = getRecepientName(workflowEmailIB);
			    		ArrayList personReference = new ArrayList();
				    	// Three parallel lists again; index i must point at the same person in all
				    	// of them.
				    	personReference = getPersonReference(workflowEmailIB);
						for(int i=0;i<mailIDs.size();i++)
						{
							 mailID = (String)mailIDs.get(i);
							 recipientName = (String)names.get(i);
							 personSK = (String)personReference.get(i);
							
							HashMap<String,Object> emailParams = new HashMap<String,Object>();
							HashMap<String, Object> emailContent = new HashMap<String,Object>();		
							Recipient recipient= new Recipient();
							SystemAlertIB systemAlertIB = new SystemAlertIB();
							systemAlertIB.setEmailID(mailID);
							systemAlertIB.setRecipientName(recipientName);
							systemAlertIB.setRecipientPersonSK(personSK);
							//Document Number
				  	          HashMap queryParams = new HashMap();
				  	          queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
				  	          // WorkFlowMailStoresRecieptSQL gives the document number, date,
				  	          // stores return date, reference number and received-by in columns 0,
				  	          // 1, 7, 8 and 9; each is added only when non-empty.
				  	          ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailStoresRecieptSQL",queryParams);
				  	          if(documentNumberLists != null)
				  	          { 
				  	            ArrayList documentNumberList= null;
				  	        	documentNumberList = (ArrayList)documentNumberLists.get(0);
					  	        if(documentNumberList != null )
					  	        {
					  	        	if(!Utilities.isNull((String)documentNumberList.get(0)))
					  	        	{
					  	        		emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
		  	                    		documentNumber = (String)documentNumberList.get(0);
					  	        	}
					  	        	if(!Utilities.isNull((String)documentNumberList.get(1)))
		  	                       		emailParams.put("@paramDate",(String)documentNumberList.get(1));		  	    	
					  	        	if(!Utilities.isNull((String)documentNumberList.get(7)))
					  	        		emailParams.put("@paramStoresReturnDate",(String)documentNumberList.get(7));
					  	        	if(!Utilities.isNull((String)documentNumberList.get(8)))
			  	                  		emailParams.put("@paramReferenceNumber",(String)documentNumberList.get(8));
					  	        	if(!Utilities.isNull((String)documentNumberList.get(9)))
		  	                  		emailParams.put("@paramReceivedBy",(String)documentNumberList.get(9));
					  	         
					  	        }
				  	          }
				  	         
				  	        
				  	      
								// Addressing and the user and URL placeholders follow the header
								// block, so everything is in emailParams before rendering.
								recipient.addRecipient(mailID);
								emailContent.put("MAIL.RECIPIENT",recipient);
								
								
								emailParams.put("@paramUser",workflowEmailIB.getUser());					
								emailParams.put("@paramUrl",MailUtility.getUrl());
								// raised person sk
								emailContent.put("RaisedPersonSK",
										String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
								emailContent.put("SystemAlertIBs",
										systemAlertIB);				  
								//message subject
								emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
										"MAIL_SUBMITTED_STORES_RECEIPT"));
								//message body
								MessageText message = new MessageText();
								message.setMessageType("html");
								String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
										"MAIL_SUBMITTED_STORES_RECEIPT");
								message.setMessage(strMessage);
								emailContent.put("MAIL.BODY",message);
								// The mail is sent before logging, so a send failure stops the
								// loop without a log entry for this address.
								this.sendMail(emailContent);	
								//assign subject of from html code to subject value object
						    	 String subject = (String)emailContent.get("MAIL.SUBJECT");
							  	  
						    		//here for log calls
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
						}catch(Exception e)
						{
							e.printStackTrace();
						}
					}	
					
					//Send Mail on store Receipt Approved 
					public void sendMailForStoresReceiptApproved(WorkflowEmailIB workflowEmailIB)throws Exception
					{	
						// Tells the document owners the outcome of a stores receipt with
						// MAIL_APPROVE_STORES_RECEIPT, carrying the receipt's header fields,
						// status and approver remarks. Each send is logged as Approved with the
						// remarks.
						try{
							HashMap queryParams = new HashMap();
							queryParams.put("partySK",workflowEmailIB.getPartySK());
							String mailID = "";
								String recipientName = "";
								String documentNumber = "";
								String personSK = "";				
							 // Owners are looked up by party SK; column 0 of each row is the
							 // address and column 1 the name.
							 ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
							for(int i=0;i<mailIDs.size();i++)
							{
								ArrayList mailIdList= (ArrayList)mailIDs.get(i);
								 mailID=(String)mailIdList.get(0);
								 recipientName = (String)mailIdList.get(1);
								 personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
								 SystemAlertIB systemAlertIB = new SystemAlertIB();
								 systemAlertIB.setEmailID(mailID);
								 systemAlertIB.setRecipientPersonSK(personSK);
								 systemAlertIB.setRecipientName(recipientName);
							
								HashMap<String,Object> emailParams = new HashMap<String,Object>();
								HashMap<String, Object> emailContent = new HashMap<String,Object>();
								Recipient recipient= new Recipient();
								recipient.addRecipient(mailID);
								emailContent.put("MAIL.RECIPIENT",recipient);
								HashMap indentQueryParams = new HashMap();
								indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
								 // Same receipt header query and columns as the approval request,
								 // rerun for each owner.
								 ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailStoresRecieptSQL",indentQueryParams);
								 if(documentNumberLists != null)
								 { 
									ArrayList documentNumberList= null;
								 	documentNumberList = (ArrayList)documentNumberLists.get(0);
								 	if(documentNumberList != null )
								 	{	
								 		if(!Utilities.isNull((String)documentNumberList.get(0)))
								 		{
								 			emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
									    	documentNumber = (String)documentNumberList.get(0);
								 		}
								 		if(!Utilities.isNull((String)documentNumberList.get(1)))
									    	emailParams.put("@paramDate",(String)documentNumberList.get(1));
									   if(!Utilities.isNull((String)documentNumberList.get(7)))
								 		  emailParams.put("@paramStoresReturnDate",(String)documentNumberList.get(7));
								 		if(!Utilities.isNull((String)documentNumberList.get(8)))
								 		  emailParams.put("@paramReferenceNumber",(String)documentNumberList.get(8));
								 		if(!Utilities.isNull((String)documentNumberList.get(9)))
								 		  emailParams.put("@paramReceivedBy",(String)documentNumberList.get(9));
								 	}
								 }
								
							    // Same remarks rule: "&nbsp;" unescaped when empty and escaped
							    // text otherwise, while the log below stores the unescaped value.
							    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
							    emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));	
							    emailParams.put("@paramStatus",workflowEmailIB.getStatus());
							    emailParams.put("@paramUrl",MailUtility.getUrl());
							    emailParams.put("@paramUser",workflowEmailIB.getUser());
							    //raised person sk
							    emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
							    emailContent.put("SystemAlertIBs",systemAlertIB);				  
							    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
										"MAIL_APPROVE_STORES_RECEIPT"));
									
							    MessageText message = new MessageText();
							    message.setMessageType("html");
							    String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
										"MAIL_APPROVE_STORES_RECEIPT");
							    message.setMessage(strMessage);
							    emailContent.put("MAIL.BODY",message);
							  	this.sendMail(emailContent);
							  	 //assign subject of from html code to subject value object
								  String subject = (String)emailContent.get("MAIL.SUBJECT");
								  	  
							  	 EmailLog log = new EmailLog();
							  	 log.setEmailId(mailID);
							  	 log.setDateCreated(Utilities.now());
								  log.setEmailDocumentNumber(documentNumber);
								  log.setEmailProcess("Approved");
								  	 
								  log.setEmailReciepientName(recipientName);
								  log.setEmailSubject(subject);
								  log.setRemarks(remarks);
								  logMail(log); 
								
							}
							
						}catch(Exception e)
						{
							e.printStackTrace();
						}
											
					 }	
					
					//Send Mail on Audit Of Stores Request Approval
					public void sendMailForAuditStoresApproval(WorkflowEmailIB workflowEmailIB)throws Exception
					{
						// Asks the next role to approve a stores audit with
						// MAIL_SUBMITTED_STORES_AUDIT. Recipients, the alert and the ForApproval
						// log follow the same pattern as the other approval requests.
						try{
							String nextAssignedRole= "";
							if(workflowEmailIB.getNextAssignedRoles()==null)
								nextAssignedRole = "1000";	
							else
								nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
							String mailID = "";
							String recipientName = "";
							String documentNumber = "";
							String personSK = "";
							ArrayList<?> mailIDs = new ArrayList();
					    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
					    	ArrayList names = new ArrayList();
				    		names = getRecepientName(workflowEmailIB);
				    		ArrayList personReference = new ArrayList();
					    	personReference = getPersonReference(workflowEmailIB);
							for(int i=0;i<mailIDs.size();i++)
							{
								 mailID = (String)mailIDs.get(i);
								 recipientName = (String)names.get(i);
								 personSK = (String)personReference.get(i);
								
								HashMap<String,Object> emailParams = new HashMap<String,Object>();
								HashMap<String, Object> emailContent = new HashMap<String,Object>();		
								Recipient recipient= new Recipient();
								SystemAlertIB systemAlertIB = new SystemAlertIB();
								systemAlertIB.setEmailID(mailID);
								systemAlertIB.setRecipientName(recipientName);
								systemAlertIB.setRecipientPersonSK(personSK);
								//Document Number
					  	          HashMap queryParams = new HashMap();
					  	          queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
					  	          // WorkFlowMailStoresAuditSQL gives the document number, date,
					  	          // issued-by and title in columns 0 to 3.
					  	          ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailStoresAuditSQL",queryParams);
					  	          if(documentNumberLists != null)
					  	          {  
					  	            ArrayList documentNumberList= null;
					  	        	documentNumberList = (ArrayList)documentNumberLists.get(0);
						  	        if(documentNumberList != null )
						  	        {
						  	        	if(!Utilities.isNull((String)documentNumberList.get(0)))
						  	        	{
						  	        		emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
			  	                    		documentNumber = (String)documentNumberList.get(0);
						  	        	}
						  	        	if(!Utilities.isNull((String)documentNumberList.get(1)))
			  	                       		emailParams.put("@paramDate",(String)documentNumberList.get(1));		  	    	
						  	        	if(!Utilities.isNull((String)documentNumberList.get(2)))
						  	        		emailParams.put("@paramIssuedBy",(String)documentNumberList.get(2));
						  	        	// The title is always put when a header row exists: the
						  	        	// column's value, or an empty string when Utilities.isNull
						  	        	// rejects it.
						  	        	if(!Utilities.isNull((String)documentNumberList.get(3)))
			  	                  		emailParams.put("@paramTitle",(String)documentNumberList.get(3));
			  	                  		else
			  	                  		  emailParams.put("@paramTitle","");
					  	          
						  	        }
					  	          }
					  	          
					                    	
									recipient.addRecipient(mailID);
									emailContent.put("MAIL.RECIPIENT",recipient);
									
									 
									emailParams.put("@paramUser",workflowEmailIB.getUser());	
									emailParams.put("@paramUrl",MailUtility.getUrl());
									// raised person sk
									emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
									emailContent.put("SystemAlertIBs",systemAlertIB);				  

									//message subject
									emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
											"MAIL_SUBMITTED_STORES_AUDIT"));
									//message body
									MessageText message = new MessageText();
									message.setMessageType("html");
									String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
											"MAIL_SUBMITTED_STORES_AUDIT");
									message.setMessage(strMessage);
									emailContent.put("MAIL.BODY",message);
									this.sendMail(emailContent);	
									//assign subject of from html code to subject value object
							    	 String subject = (String)emailContent.get("MAIL.SUBJECT");
								  	  
							    	// here for log calls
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
							}catch(Exception e)
							{
								e.printStackTrace();
							}
						}	
						
						//Send Mail on Audit Of Stores Approved 
						public void sendMailForAuditStoresApproved(WorkflowEmailIB workflowEmailIB)throws Exception
						{	
							// Tells the document owners the outcome of a stores audit with
							// MAIL_APPROVE_STORES_AUDIT, with the status and approver remarks.
							// Each send is logged as Approved with the remarks.
							try{
								HashMap queryParams = new HashMap();
								queryParams.put("partySK",workflowEmailIB.getPartySK());
								
								String mailID = "";
								String recipientName = "";
								String documentNumber = "";
								String personSK = "";
								
								ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);					
								for(int i=0;i<mailIDs.size();i++)
								{
							    	 ArrayList mailIdList= (ArrayList)mailIDs.get(i);
									 mailID=(String)mailIdList.get(0);
									 recipientName = (String)mailIdList.get(1);
								      personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
								      SystemAlertIB systemAlertIB = new SystemAlertIB();
								      systemAlertIB.setEmailID(mailID);
								      systemAlertIB.setRecipientPersonSK(personSK);
								      systemAlertIB.setRecipientName(recipientName);
								      
									HashMap<String,Object> emailParams = new HashMap<String,Object>();
									HashMap<String, Object> emailContent = new HashMap<String,Object>();
									Recipient recipient= new Recipient();
									recipient.addRecipient(mailID);
									emailContent.put("MAIL.RECIPIENT",recipient);    	
									//Document Number
									HashMap indentQueryParams = new HashMap();
									indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
									 // Same audit header query and columns as the approval
									 // request, rerun for each owner.
									 ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailStoresAuditSQL",indentQueryParams);
									 if(documentNumberLists != null)
									 { 
									    ArrayList documentNumberList= null;
										documentNumberList = (ArrayList)documentNumberLists.get(0);
									   if(documentNumberList != null )
										 {
									   	 	if(!Utilities.isNull((String)documentNumberList.get(0)))
										   	 {
									   		 	emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
										    	documentNumber = (String)documentNumberList.get(0);
										   	 }
									   	 	if(!Utilities.isNull((String)documentNumberList.get(1)))
										    	emailParams.put("@paramDate",(String)documentNumberList.get(1));
										   	if(!Utilities.isNull((String)documentNumberList.get(2)))
									   		 	emailParams.put("@paramIssuedBy",(String)documentNumberList.get(2));
									   		// Here an empty title falls back to "&nbsp;" instead
									   		// of the empty string the approval request uses.
									   		if(!Utilities.isNull((String)documentNumberList.get(3)))
								   		  		emailParams.put("@paramTitle",(String)documentNumberList.get(3));
								   		  	else
								   		  		emailParams.put("@paramTitle","&nbsp;");
									   
										 }
									 }
									  // Remarks: "&nbsp;" when empty, escaped text for the
									  // placeholder, and raw text for the log.
									  String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
									  emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
									  emailParams.put("@paramStatus",workflowEmailIB.getStatus());
									  emailParams.put("@paramUrl",MailUtility.getUrl());
									  emailParams.put("@paramUser",workflowEmailIB.getUser());
									  //raised person sk
									  emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
									  emailContent.put("SystemAlertIBs",systemAlertIB);	
									 
									 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
												"MAIL_APPROVE_STORES_AUDIT"));
									
									 MessageText message = new MessageText();
									 message.setMessageType("html");
									 String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_APPROVE_STORES_AUDIT");
									 message.setMessage(strMessage);
									 emailContent.put("MAIL.BODY",message);
									 this.sendMail(emailContent);
									 //assign subject of from html code to subject value object
									 String subject = (String)emailContent.get("MAIL.SUBJECT");
									  	   
									//here for log calls
								    EmailLog log = new EmailLog();
									log.setEmailId(mailID);
									log.setDateCreated(Utilities.now());
									log.setEmailDocumentNumber(documentNumber);
									log.setEmailProcess("Approved");
									log.setEmailReciepientName(recipientName);
									log.setEmailSubject(subject);
									log.setRemarks(remarks);
									logMail(log);
								}	
							}catch(Exception e)
							{
								e.printStackTrace();
							}
						}
						
						/**
						 * Returns column 0 of the first row from
						 * WorkFlowMailGetDocumentClassificationForGoodsIssue for the document, or
						 * "" when the result or its first row is null. An empty result list
						 * throws, and since nothing is caught here, the exception reaches the
						 * calling goods issue sender's catch.
						 */
						public String getIssueTypeDescription(Long documentSK) throws Exception
					    {
					    	HashMap firstQueryParams = new HashMap();
					    	firstQueryParams.put("documentSK",documentSK);
					    	  ArrayList documentTypeLists = QueryManager.executeQuery("WorkFlowMailGetDocumentClassificationForGoodsIssue",firstQueryParams);
					    	  String issueTypeDescription = "";
					    	  if(documentTypeLists!= null)
					    	  {
					    		  ArrayList documentTypeList= null;
					    		  documentTypeList = (ArrayList)documentTypeLists.get(0);
					    		  if(documentTypeList != null )
					    		  {
					    			  issueTypeDescription= (String)documentTypeList.get(0);
					    		  }
					    	  }
					    	  return issueTypeDescription;
					    }  
						
						//Send Mail For Goods Issue Approval
							public void sendMailForGoodsIssueApproval(WorkflowEmailIB workflowEmailIB)throws Exception
							{
								// Asks the next role to approve a goods issue. The template
								// depends on how the issue is classified, and the header
								// placeholders come from getEmailParams, which picks a query by
								// that classification. Each send is logged as ForApproval.
								try{
									String nextAssignedRole= "";
									if(workflowEmailIB.getNextAssignedRoles()==null)
										nextAssignedRole = "1000";	
									else
									    nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
									
									
									String mailID = "";
									String recipientName = "";
									String documentNumber = "";
									String personSK = "";
									ArrayList<?> mailIDs = new ArrayList();
							    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
							    	ArrayList names = new ArrayList();
						    		names = getRecepientName(workflowEmailIB);
						    		ArrayList personReference = new ArrayList();
							    	personReference = getPersonReference(workflowEmailIB);
							    	
							    	   	// The classification is read once before the loop. When
							    	   	// Utilities.isNull rejects it,
							    	   	// WorkFlowMailGetIssueTypeForGoodsIssue supplies the
							    	   	// reference document type from column 0 of its first row,
							    	   	// and an empty result there throws before anyone is
							    	   	// mailed.
							    	   	String issueTypeDescription = getIssueTypeDescription(workflowEmailIB.getDocumentSK());
							    	   	// Stays "" whenever a classification was found, so only
							    	   	// the classification then decides the template and the
							    	   	// header query.
							    	   	String documentType = "";
							    	   	if(Utilities.isNull(issueTypeDescription))
							    	   	{
							    	   		HashMap parameter = new HashMap();
											  parameter.put("documentHeaderSK",workflowEmailIB.getDocumentSK());
											  ArrayList documentTypeList = QueryManager.executeQuery("WorkFlowMailGetIssueTypeForGoodsIssue",parameter);
											  ArrayList documentTypeRow = (ArrayList)documentTypeList.get(0);
											  documentType = (String)documentTypeRow.get(0);
							    	   	}
									 	  	
									for(int i=0;i<mailIDs.size();i++)
									{
										 mailID = (String)mailIDs.get(i);
										 recipientName = (String)names.get(i);
										 personSK = (String)personReference.get(i);
										 SystemAlertIB systemAlertIB = new SystemAlertIB();
										 systemAlertIB.setEmailID(mailID);
										 systemAlertIB.setRecipientName(recipientName);
										 systemAlertIB.setRecipientPersonSK(personSK);
										
										HashMap<String,Object> emailParams = new HashMap<String,Object>();
										HashMap<String, Object> emailContent = new HashMap<String,Object>();		
										Recipient recipient= new Recipient();
										
										
										// getEmailParams replaces the fresh map with one filled
										// from the goods issue header. The number for the log is
										// then read back from that map and is null if the header
										// had none.
										emailParams = this.getEmailParams(workflowEmailIB.getDocumentSK(),issueTypeDescription,documentType,documentNumber);
										documentNumber = (String)emailParams.get("@paramDocumentNumber");
										
										recipient.addRecipient(mailID);
										emailContent.put("MAIL.RECIPIENT",recipient);	
										emailParams.put("@paramUser",workflowEmailIB.getUser());					
										emailParams.put("@paramUrl",MailUtility.getUrl());
										MessageText message = new MessageText();
										message.setMessageType("html");
										emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
										emailContent.put("SystemAlertIBs",systemAlertIB);
										// Template choice: STOCK_MVMNT and STORE_INDENT both use
										// the stores indent goods issue mail; otherwise a "PO"
										// reference type picks the purchase order mail, and
										// anything else the work order mail. Example:
										// classification "" with type "PO" gives
										// MAIL_SUBMITTED_GOODS_ISSUE_FOR_PURCHASE_ORDER, while an
										// unlisted classification leaves the type "" and lands on
										// the work order mail.
										if("STOCK_MVMNT".equals(issueTypeDescription))
										{
											emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_STORES_INDENT"));				
											String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_STORES_INDENT");
											message.setMessage(strMessage);
										}
										else if("STORE_INDENT".equals(issueTypeDescription))
										{
											emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_STORES_INDENT"));							
											String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_STORES_INDENT");
											message.setMessage(strMessage);
										}
										else if("PO".equals(documentType))
										{
											emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_PURCHASE_ORDER"));	
											//message body
											String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_PURCHASE_ORDER");
											message.setMessage(strMessage);
										}
										else
										{
											emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_WORK_ORDER"));	
											//message body
											String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_SUBMITTED_GOODS_ISSUE_FOR_WORK_ORDER");
											message.setMessage(strMessage);
										}
											// Every branch above sets both the subject and the
											// message text, so the body attached here matches the
											// subject's category.
											emailContent.put("MAIL.BODY",message);
											this.sendMail(emailContent);
											//assign subject of from html code to subject value object
									    	 String subject = (String)emailContent.get("MAIL.SUBJECT");
										  	   
									    	//here for log calls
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
									}catch(Exception e)
									{
										e.printStackTrace();
									}
								}	
						
									
									//Send Mail on Goods Issue Approved  
									public void sendMailForGoodsIssueApproved(WorkflowEmailIB workflowEmailIB)throws Exception
									{	
										// Tells the document owners the outcome of a goods issue,
										// choosing among the same four cases as the approval
										// request but with the MAIL_APPROVE templates. Each send
										// is logged as Approved.
										try{
											HashMap queryParams = new HashMap();
											queryParams.put("partySK",workflowEmailIB.getPartySK());									
											String mailID = "";
											String recipientName = "";
											String documentNumber = "";
											String personSK = "";						
										 // Owner rows are fetched first; the classification and,
										 // when needed, the reference type are resolved once
										 // before the loop.
										 ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);	
										 
									   	String issueTypeDescription = getIssueTypeDescription(workflowEmailIB.getDocumentSK());
									   	String documentType = "";
									   	if(Utilities.isNull(issueTypeDescription))
									   	{
									   		HashMap parameter = new HashMap();
											  parameter.put("documentHeaderSK",workflowEmailIB.getDocumentSK());
											  ArrayList documentTypeList = QueryManager.executeQuery("WorkFlowMailGetIssueTypeForGoodsIssue",parameter);
											  ArrayList documentTypeRow = (ArrayList)documentTypeList.get(0);
											  documentType = (String)documentTypeRow.get(0);
									   	}  		
										 
											for(int i=0;i<mailIDs.size();i++)
											{
												ArrayList mailIdList= (ArrayList)mailIDs.get(i);
												 mailID=(String)mailIdList.get(0);							
												 recipientName = (String)mailIdList.get(1);										 
												  personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
												  SystemAlertIB systemAlertIB = new SystemAlertIB();
												  systemAlertIB.setEmailID(mailID);
												  systemAlertIB.setRecipientPersonSK(personSK);
												  systemAlertIB.setRecipientName(recipientName);
												
												HashMap<String,Object> emailParams = new HashMap<String,Object>();
												HashMap<String, Object> emailContent = new HashMap<String,Object>();
												Recipient recipient= new Recipient();
												recipient.addRecipient(mailID);
												
												// Header placeholders come from getEmailParams for
												// every owner, rerunning its query each time with
												// the same arguments.
												emailParams = this.getEmailParams(workflowEmailIB.getDocumentSK(),issueTypeDescription,documentType,documentNumber);
												documentNumber = (String)emailParams.get("@paramDocumentNumber");
												
												emailContent.put("MAIL.RECIPIENT",recipient);	
												emailParams.put("@paramStatus",workflowEmailIB.getStatus());
												emailParams.put("@paramUrl",MailUtility.getUrl());
												emailParams.put("@paramUser",workflowEmailIB.getUser());
												// Same remarks rule for the placeholder as the other
												// approved mails.
												String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
												emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
												emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
												emailContent.put("SystemAlertIBs",systemAlertIB);	
												MessageText message = new MessageText();
												message.setMessageType("html");
												if("STOCK_MVMNT".equals(issueTypeDescription))
												{
													emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_STORES_INDENT"));
													String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_STORES_INDENT");
													message.setMessage(strMessage);
												}
												else if("STORE_INDENT".equals(issueTypeDescription))
												{
													emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_STORES_INDENT"));											
													String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_STORES_INDENT");
													message.setMessage(strMessage);
												}
												else if("PO".equals(documentType))
												{
													emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_PURCHASE_ORDER"));	
													//message body
													String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_PURCHASE_ORDER");
													message.setMessage(strMessage);
												}
												else
												{
													emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_WORK_ORDER"));	
													//message body
													String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_APPROVE_GOODS_ISSUE_FOR_WORK_ORDER");
													message.setMessage(strMessage);
												}
												emailContent.put("MAIL.BODY",message);
												this.sendMail(emailContent);
												//assign subject of from html code to subject value object
												String subject = (String)emailContent.get("MAIL.SUBJECT");
											  	  
												//here for log calls
												EmailLog log = new EmailLog();
												log.setEmailId(mailID);
												log.setDateCreated(Utilities.now());
												log.setEmailDocumentNumber(documentNumber);
												log.setEmailProcess("Approved");
												log.setEmailReciepientName(recipientName);
												log.setEmailSubject(subject);
												// The log's remarks are empty here, although the
												// mail itself carries @paramApproverRemarks.
												log.setRemarks("");
												logMail(log);									 
									        }
										}catch(Exception e)
										{
											e.printStackTrace();
										}											
								 }
					
									/********************************************************************************************
									//Function which generates the email parameters depending on the issue type.
									********************************************************************************************/
									public HashMap getEmailParams(Long documentHeaderSK,String issueTypeDescription,String referenceDocumentType,String documentNumber)throws Exception
									{
									 // Builds the goods issue placeholders from a header query
									 // whose select-list fragment depends first on the
									 // classification and then on the reference document type. The
									 // documentNumber argument is only a local copy; the caller
									 // reads @paramDocumentNumber from the returned map instead. A
									 // null result or null first row returns an empty map, and
									 // exceptions are printed and rethrown, unlike in the mail
									 // senders.
									 HashMap<String,Object> emailParams = new HashMap<String,Object>();
									 try
									 {
									  ArrayList headerLists = null;
									  HashMap parameter = new HashMap();
									  // documentSK is the key in every branch; each branch adds
									  // its own fragment under "parameter" before running its
									  // query.
									  parameter.put("documentSK",documentHeaderSK);
									  
									  // Indent-based issues take received-by from the person
									  // alias, and the reference number, requestor and date from
									  // the referenced ims_document_header row.
									  if("STOCK_MVMNT".equals(issueTypeDescription) || "STORE_INDENT".equals(issueTypeDescription))
									  {
									   StringBuffer strBuff = new StringBuffer();
									   strBuff.append("prs.person as receivedBy,(select document_number from ims_document_header where document_header_sk = ivdh.document_header_sk_refer) as referenceDocumentNumber,(select person from vu_pma_persons,ims_document_header where document_header_sk = ivdh.document_header_sk_refer and indentor_sk = prs_sk) as requestor ,(select doc_date from ims_document_header where document_header_sk = ivdh.document_header_sk_refer) as referenceDocumentDate");
									   // The StringBuffer object itself is stored: a SQL
									   // select-list fragment for WorkFlowMailGoodsIssueHeaderSQL
									   // to use.
									   parameter.put("parameter",strBuff);
									   headerLists = QueryManager.executeQuery("WorkFlowMailGoodsIssueHeaderSQL",parameter);
									   if(headerLists != null)
									   {
										    ArrayList headerList= null;	
											headerList = (ArrayList)headerLists.get(0);
											
											// Columns 0, 1, 2, 11 and 12 become the document
											// number, date, issued-by, received-by and reference
											// number, at the same positions in all three branches.
											// @paramIssuedType is set whenever a row exists; here
											// it gets the classification text itself, for example
											// "STORE_INDENT".
											if(headerList != null)
											{
										 		if(!Utilities.isNull((String)headerList.get(0)))
										 		{
										 			emailParams.put("@paramDocumentNumber",(String)headerList.get(0));
										 			documentNumber = (String)headerList.get(0);
										 		}
										 		if(!Utilities.isNull((String)headerList.get(1)))
										 			emailParams.put("@paramDate",(String)headerList.get(1));
										 		if(!Utilities.isNull((String)headerList.get(2)))
										 			emailParams.put("@paramIssuedBy",(String)headerList.get(2));
										 		if(!Utilities.isNull((String)headerList.get(11)))
										 			emailParams.put("@paramReceivedBy",(String)headerList.get(11));
										 		if(!Utilities.isNull((String)headerList.get(12)))
										 			emailParams.put("@paramReferenceNumber",(String)headerList.get(12));
										 		/**********************************************************************************************
										 		//After getting params,set the issueType.
										 		************************************************************************************************/
										 			emailParams.put("@paramIssuedType",issueTypeDescription);
											
											
											}
									   }
									  }
									  else if("PO".equals(referenceDocumentType))
									  {
									   // Purchase order issues take received-by from the person
									   // alias, and the reference number and date from
									   // bap_sales_document_header through ref_doc_sk. The
									   // requestor is a constant empty string, and
									   // @paramIssuedType becomes "Purchase Order".
									   StringBuffer strBuff = new StringBuffer();
									   strBuff.append("prs.person as receivedBy,(select document_nbr from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentNumber,'' as requestor,(select document_date from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentDate");
									   parameter.put("parameter",strBuff);
									   headerLists = QueryManager.executeQuery("WorkFlowMailGoodsIssueHeaderSQL",parameter);
									   if(headerLists != null)
									   {
										    ArrayList headerList= null;	
											headerList = (ArrayList)headerLists.get(0);
											if(headerList != null)
											{
										 		if(!Utilities.isNull((String)headerList.get(0)))
										 		{
										 			emailParams.put("@paramDocumentNumber",(String)headerList.get(0));
										 			documentNumber = (String)headerList.get(0);
										 		}
										 		if(!Utilities.isNull((String)headerList.get(1)))
										 			emailParams.put("@paramDate",(String)headerList.get(1));
										 		if(!Utilities.isNull((String)headerList.get(2)))
										 			emailParams.put("@paramIssuedBy",(String)headerList.get(2));
										 		if(!Utilities.isNull((String)headerList.get(11)))
										 			emailParams.put("@paramReceivedBy",(String)headerList.get(11));
										 		if(!Utilities.isNull((String)headerList.get(12)))
										 			emailParams.put("@paramReferenceNumber",(String)headerList.get(12));
										 		/**********************************************************************************************
										 		//After getting params,set the issueType.
										 		************************************************************************************************/
										 			emailParams.put("@paramIssuedType","Purchase Order");
											}
									   }
									  }
									  else
									  {
									   // Everything else, including an unlisted classification, is
									   // treated as a work order: received-by is the business
									   // partner's name, the query is
									   // WorkflowMailGoodsIssueHeaderSQLForWO, and
									   // @paramIssuedType becomes "Work Order".
									   StringBuffer strBuff = new StringBuffer();
									   strBuff.append("(select name from bap_business_partner where business_partner_sk = ivdh.business_partner_sk) as receivedBy,(select document_nbr from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentNumber,'' as requestor,(select document_date from bap_sales_document_header where document_header_nbr_sk = ivdh.ref_doc_sk) as referenceDocumentDate");
									   parameter.put("parameter",strBuff);
									   headerLists = QueryManager.executeQuery("WorkflowMailGoodsIssueHeaderSQLForWO",parameter);
									   if(headerLists != null)
									   {
										    ArrayList headerList= null;	
											headerList = (ArrayList)headerLists.get(0);
											if(headerList != null)
											{
										 		if(!Utilities.isNull((String)headerList.get(0)))
										 			emailParams.put("@paramDocumentNumber",(String)headerList.get(0));
										 		if(!Utilities.isNull((String)headerList.get(1)))
										 			emailParams.put("@paramDate",(String)headerList.get(1));
										 		if(!Utilities.isNull((String)headerList.get(2)))
										 			emailParams.put("@paramIssuedBy",(String)headerList.get(2));
										 		if(!Utilities.isNull((String)headerList.get(11)))
										 			emailParams.put("@paramReceivedBy",(String)headerList.get(11));
										 		if(!Utilities.isNull((String)headerList.get(12)))
										 			emailParams.put("@paramReferenceNumber",(String)headerList.get(12));
										 		/**********************************************************************************************
										 		//After getting params,set the issueType.
										 		************************************************************************************************/
										 			emailParams.put("@paramIssuedType","Work Order");
											}
									   }
									   
									  }
									  
									 }
									 catch(Exception exception)
									 {
										// Printed and rethrown, so a goods issue sender's own
										// catch ends its loop at the current recipient.
										exception.printStackTrace();
										throw exception;
									 }
									 
									 // The returned map may be empty but is never null.
									 return(emailParams);
									   
									}	
									
					//Send Mail on Gate Pass Request Approval
					public void sendMailForGatePassApproval(WorkflowEmailIB workflowEmailIB)throws Exception
					{
						// Asks the next role to approve a gate pass. The reference document type
						// from the gate pass header picks the purchase return or goods issue
						// template, and each send is logged as ForApproval.
						try{
							String nextAssignedRole= "";
							if(workflowEmailIB.getNextAssignedRoles()==null)
								nextAssignedRole = "1000";	
							else
							   nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
							
							
							String mailID = "";
							String recipientName = "";
							String documentNumber = "";
							String personSK = "";
							ArrayList<?> mailIDs = new ArrayList();
					    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
					    	ArrayList names = new ArrayList();
				    		names = getRecepientName(workflowEmailIB);
				    		ArrayList personReference = new ArrayList();
					    	personReference = getPersonReference(workflowEmailIB);
					    
							for(int i=0;i<mailIDs.size();i++)
							{
								 mailID = (String)mailIDs.get(i);
								 recipientName = (String)names.get(i);
								 personSK = (String)personReference.get(i);
								 SystemAlertIB systemAlertIB = new SystemAlertIB();
								 systemAlertIB.setEmailID(mailID);
								 systemAlertIB.setRecipientName(recipientName);
								 systemAlertIB.setRecipientPersonSK(personSK);
								HashMap<String,Object> emailParams = new HashMap<String,Object>();
								HashMap<String, Object> emailContent = new HashMap<String,Object>();		
								Recipient recipient= new Recipient();
								//Document Number
					  	        HashMap queryParams = new HashMap();
					  	        queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
					  	       // WorkflowMailGatePassSQL gives the document number, date,
					  	       // issued-by, reference number, vendor and mode of transport in
					  	       // columns 0, 1, 2, 3, 9 and 13, and the reference document type in
					  	       // column 15.
					  	       ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailGatePassSQL",queryParams);
							    // Reset for every recipient, so each mail's template follows its
							    // own query result.
							    String referenceDocumentType = "";
					  	       if(documentNumberLists != null)
					  	       { 
					  	          ArrayList documentNumberList= null;
					  	          documentNumberList = (ArrayList)documentNumberLists.get(0);
					  	           if(documentNumberList != null )
						  	       {
						  	          if(!Utilities.isNull((String)documentNumberList.get(0)))
						  	          {
		  	    		    	          emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
		  	    		    	          documentNumber = (String)documentNumberList.get(0);
						  	          }
						  	    	  if(!Utilities.isNull((String)documentNumberList.get(1)))
		  	    		    	          emailParams.put("@paramDate",(String)documentNumberList.get(1));
		  	    		    	   if(!Utilities.isNull((String)documentNumberList.get(2)))
		  	                   			emailParams.put("@paramIssuedBy",(String)documentNumberList.get(2));
		  	                   		  if(!Utilities.isNull((String)documentNumberList.get(3)))
		  	                   			emailParams.put("@paramReferenceNumber",(String)documentNumberList.get(3));
		  	                   		  if(!Utilities.isNull((String)documentNumberList.get(9)))
		  	                   			emailParams.put("@paramVendor",(String)documentNumberList.get(9));
		  	                   		  if(!Utilities.isNull((String)documentNumberList.get(13)))
		  	                   			emailParams.put("@paramModeOfTransport",(String)documentNumberList.get(13));
		  	                   		  // Column 15 is read without a null check; a null or empty
		  	                   		  // value simply fails the "RN" test below.
		  	                   		  referenceDocumentType = (String)documentNumberList.get(15);
						  	       }
					  	       }
				  	       
							recipient.addRecipient(mailID);
							emailContent.put("MAIL.RECIPIENT",recipient);
							
							     emailParams.put("@paramUser",workflowEmailIB.getUser());	
								emailParams.put("@paramUrl",MailUtility.getUrl());
								MessageText message = new MessageText();
								message.setMessageType("html");
								// raised person sk
								emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
								emailContent.put("SystemAlertIBs",systemAlertIB);				  
								
								// Exactly "RN" selects the purchase return gate pass mail; any
								// other value, including "" or lower-case "rn", selects the goods
								// issue one.
								if("RN".equals(referenceDocumentType))
								{
								 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
									"MAIL_SUBMITTED_GATE_PASS_PURCHASE_RETURN"));
								 String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
									"MAIL_SUBMITTED_GATE_PASS_PURCHASE_RETURN");
								 message.setMessage(strMessage);
								}
								else
								{
								 emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
									"MAIL_SUBMITTED_GATE_PASS_GOODS_ISSUE"));
								 String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
									"MAIL_SUBMITTED_GATE_PASS_GOODS_ISSUE");
								 message.setMessage(strMessage);
								}
								emailContent.put("MAIL.BODY",message);
								this.sendMail(emailContent);
					        	 //assign subject of from html code to subject value object
					        	 String subject = (String)emailContent.get("MAIL.SUBJECT");
					        	 
					        	//here for log calls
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
							}catch(Exception e)
							{
								e.printStackTrace();
							}
						}	
						
						//Send Mail on Gate Pass Approved 
						public void sendMailForGatePassApproved(WorkflowEmailIB workflowEmailIB)throws Exception
						{	
							// Tells the document owners the outcome of a gate pass, choosing the
							// purchase return or goods issue approved template from column 15 of
							// the header. Each send is logged as Approved with empty remarks.
							try{
								HashMap queryParams = new HashMap();
								queryParams.put("partySK",workflowEmailIB.getPartySK());								
								String mailID ="";
								String recipientName = "";
								String documentNumber = "";
								String personSK = "";																
								ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);	
								// Declared once for the whole method and overwritten from each
								// owner's header query.
								String referenceDocumentType = "";					
								
							 	for(int i=0;i<mailIDs.size();i++)
							    {
							 		ArrayList mailIdList= (ArrayList)mailIDs.get(i);
							 		mailID=(String)mailIdList.get(0);
							 		recipientName = (String)mailIdList.get(1);
								  	personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
								  	SystemAlertIB systemAlertIB = new SystemAlertIB();
								  	systemAlertIB.setEmailID(mailID);
								  	systemAlertIB.setRecipientPersonSK(personSK);
								  	systemAlertIB.setRecipientName(recipientName);
								
								HashMap<String,Object> emailParams = new HashMap<String,Object>();
								HashMap<String, Object> emailContent = new HashMap<String,Object>();
								Recipient recipient= new Recipient();
								recipient.addRecipient(mailID);
								emailContent.put("MAIL.RECIPIENT",recipient);
								//Document Number
								HashMap indentQueryParams = new HashMap();
								indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
								// Same gate pass header query and columns as the approval request,
								// rerun for each owner.
								ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailGatePassSQL",indentQueryParams);
								if(documentNumberLists != null)
								{ 
									ArrayList documentNumberList= null;
									documentNumberList = (ArrayList)documentNumberLists.get(0);
								    if(documentNumberList != null )
								    {
							    	   if(!Utilities.isNull((String)documentNumberList.get(0)))
							    	   {
						    		    	emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
						    		    	documentNumber = (String)documentNumberList.get(0);
							    	   }
							    	   if(!Utilities.isNull((String)documentNumberList.get(1)))
					    		    	emailParams.put("@paramDate",(String)documentNumberList.get(1));
									  if(!Utilities.isNull((String)documentNumberList.get(2)))
					                    emailParams.put("@paramIssuedBy",(String)documentNumberList.get(2));
									  if(!Utilities.isNull((String)documentNumberList.get(3)))
					                    emailParams.put("@paramReferenceNumber",(String)documentNumberList.get(3));
									   if(!Utilities.isNull((String)documentNumberList.get(9)))
					                    emailParams.put("@paramVendor",(String)documentNumberList.get(9));
									   if(!Utilities.isNull((String)documentNumberList.get(13)))
					                    emailParams.put("@paramModeOfTransport",(String)documentNumberList.get(13));
									  referenceDocumentType = (String)documentNumberList.get(15);
								    }
								}
							    
							    // Same remarks rule as elsewhere; the remarks appear only in the
							    // mail, since the log below stores empty remarks.
							    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
							    emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
							    emailParams.put("@paramStatus",workflowEmailIB.getStatus());
							    emailParams.put("@paramUrl",MailUtility.getUrl());
							    emailParams.put("@paramUser",workflowEmailIB.getUser());
							    //raised person sk
							    emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
							    emailContent.put("SystemAlertIBs",systemAlertIB);
							  	MessageText message = new MessageText();
							  	message.setMessageType("html");
							  	// Same "RN" test as the approval request: only that exact code
							  	// picks the purchase return mail.
							  	if("RN".equals(referenceDocumentType))
								{
							  		emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
						 				"MAIL_APPROVE_GATE_PASS_PURCHASE_RETURN"));
							  		String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
						 				"MAIL_APPROVE_GATE_PASS_PURCHASE_RETURN");
								  	message.setMessage(strMessage);
								}
								else
								{
									emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
										 "MAIL_APPROVE_GATE_PASS_GOODS_ISSUE"));				
									String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
							 			"MAIL_APPROVE_GATE_PASS_GOODS_ISSUE");
							 		message.setMessage(strMessage);
								}							  	
							  	emailContent.put("MAIL.BODY",message);
							  	this.sendMail(emailContent);
							  	//assign subject of from html code to subject value object
							  	 String subject = (String)emailContent.get("MAIL.SUBJECT");
								  	  
							  	//here for log calls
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
							}catch(Exception e)
							{
								e.printStackTrace();
							}
										  
							
							
						}	
						//		Send Mail on invoice Approval
							public void sendMailForInvoiceApproval(WorkflowEmailIB workflowEmailIB)throws Exception
							{
								// Asks the next role to approve an invoice or an ad hoc bill.
								// Column 6 of the header decides which template renders the
								// subject and body, and each send is logged as ForApproval.
								try{
									String nextAssignedRole= "";
									if(workflowEmailIB.getNextAssignedRoles()==null)
										nextAssignedRole = "1000";	
									else
									   nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
									String mailID = "";
									String recipientName = "";
									String documentNumber = "";
									String personSK = "";
									ArrayList<?> mailIDs = new ArrayList();
							    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
							    	ArrayList names = new ArrayList();
						    		names = getRecepientName(workflowEmailIB);
						    		ArrayList personReference = new ArrayList();
							    	personReference = getPersonReference(workflowEmailIB);
									for(int i=0;i<mailIDs.size();i++)
									{
										 mailID = (String)mailIDs.get(i);
										 recipientName = (String)names.get(i);
										 personSK = (String)personReference.get(i);
										 SystemAlertIB systemAlertIB = new SystemAlertIB();
										 systemAlertIB.setEmailID(mailID);
										 systemAlertIB.setRecipientName(recipientName);
										 systemAlertIB.setRecipientPersonSK(personSK);
										HashMap<String,Object> emailParams = new HashMap<String,Object>();
										HashMap<String, Object> emailContent = new HashMap<String,Object>();
										Recipient recipient= new Recipient();
										//Document Number
			  	                        HashMap queryParams = new HashMap();
			  	                        queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
			  	                        // WorkflowMailInvoiceSQL gives the document number, date,
			  	                        // classification description, amount and requester in
			  	                        // columns 0 to 4, and the bill type in column 6.
			  	                        ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailInvoiceSQL",queryParams);
			  	                          //Adhoc bill (ABL) transactions get a different mail than invoices.
                                        boolean adhocBillApproval = false; 
			  	                      if(documentNumberLists != null)
			  	                      {
			  	                    	  ArrayList documentNumberList= null;
			  	                    	  documentNumberList = (ArrayList)documentNumberLists.get(0);
			  	                    	 if(documentNumberList != null )
				  	                       {
			  	                        	if(!Utilities.isNull((String)documentNumberList.get(0)))
			  	                        	{
			  	                        		emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
		  	                        	    	documentNumber = (String)documentNumberList.get(0);
			  	                        	}
			  	                        	if(!Utilities.isNull((String)documentNumberList.get(1)))
		  	                        			emailParams.put("@paramDate",(String)documentNumberList.get(1));
		  	                        		if(!Utilities.isNull((String)documentNumberList.get(2)))
		  	                        			emailParams.put("@paramDocumentClassificationDescription",(String)documentNumberList.get(2));
		  	                        		// Column 3 is parsed with Double.valueOf and formatted
		  	                        		// by Utilities.displayMoney. Non-numeric text throws
		  	                        		// NumberFormatException, which the outer catch prints,
		  	                        		// ending the loop.
		  	                        		if(!Utilities.isNull((String)documentNumberList.get(3)))
		  	                        			emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(3)).doubleValue()));
		  	                        		if(!Utilities.isNull((String)documentNumberList.get(4)))
		  	                        			emailParams.put("@paramRequester",(String)documentNumberList.get(4));
			  	                        	
				  	                       // The test ignores case, so "abl" or "Abl" also selects
				  	                       // the ad hoc bill mail; a null or empty column 6 takes
				  	                       // the invoice path.
				  	                       if(!Utilities.isNull((String)documentNumberList.get(6)) && ((String)documentNumberList.get(6)).equalsIgnoreCase("ABL"))
				  	                       {
				  	                    	   adhocBillApproval = true;
				  	                    	 System.out.println("mail is going to parse adhco CATEGORY_NAME_SUBMITTED_INVOICE mail ");
			  	                    		   // The subject is rendered here, before @paramUser
			  	                    		   // and @paramUrl are added below, so only header
			  	                    		   // fields can reach it. If the query or its first row
			  	                    		   // is null, no subject is put at all.
			  	                    		   emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_SUBMITTED_ADHOC_BILLS"));
				  	                       }
				  	                       else{
				  	                    	   adhocBillApproval = false;
				  	                    	 System.out.println("mail is going to parse invoice CATEGORY_NAME_SUBMITTED_INVOICE mail ");
				  	                    	emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_SUBMITTED_INVOICE"));
				  	                       }
				  	                    	  
				  	                       }
			  	                      }
			  	                   recipient.addRecipient(mailID);
			  	                emailContent.put("MAIL.RECIPIENT",recipient);
								
									emailParams.put("@paramUser",workflowEmailIB.getUser());	
								emailParams.put("@paramUrl",MailUtility.getUrl());
								// raised person sk
								emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
								emailContent.put("SystemAlertIBs",systemAlertIB);				  
								MessageText message = new MessageText();
								message.setMessageType("html");
								//message body
								
								String strMessage = null;
								// The flag keeps its false default when no header row was read, so
								// the invoice body is used then.
								if(adhocBillApproval)
								{
								  strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
										"MAIL_SUBMITTED_ADHOC_BILLS");
								}
								else
								{
								 strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
										"MAIL_SUBMITTED_INVOICE");
								}
								message.setMessage(strMessage);
								emailContent.put("MAIL.BODY",message);
								this.sendMail(emailContent);
								//assign subject of from html code to subject value object
								 String subject = (String)emailContent.get("MAIL.SUBJECT");
								  	  
								// here for log calls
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
									}catch(Exception e)
									{
										e.printStackTrace();
									}
								}
							
							//Send Mail on Bill Passing Approved 
							public void sendMailForInvoiceApproved(WorkflowEmailIB workflowEmailIB)throws Exception
							{	
								// Announces an approved bill in three steps: first to the finance
								// groups through sendMailToFinanceSection, then to each document
								// owner with the invoice or ad hoc bill approved template, then to
								// the stores department groups through
								// sendGroupMailForInvoiceApproval.
								try
								{
									HashMap queryParams = new HashMap();
									queryParams.put("partySK",workflowEmailIB.getPartySK());
									String mailID = "";
									String recipientName = "";
									String documentNumber = "";
									String personSK = "";																		
									// sendMailToFinanceSection catches its own exceptions, so a
									// failure there does not stop the owner mails that follow.
									sendMailToFinanceSection(workflowEmailIB);	
									System.out.println("finance otver"); 
									
									ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
									for(int i=0;i<mailIDs.size();i++)
									{
										ArrayList mailIdList= (ArrayList)mailIDs.get(i);
										mailID=(String)mailIdList.get(0);
										recipientName = (String)mailIdList.get(1);
										personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
										SystemAlertIB systemAlertIB = new SystemAlertIB();
										systemAlertIB.setEmailID(mailID);
										systemAlertIB.setRecipientPersonSK(personSK);
										systemAlertIB.setRecipientName(recipientName);
										HashMap<String,Object> emailParams = new HashMap<String,Object>();
										HashMap<String, Object> emailContent = new HashMap<String,Object>();
										Recipient recipient= new Recipient();
										recipient.addRecipient(mailID);
										emailContent.put("MAIL.RECIPIENT",recipient);    
										HashMap indentQueryParams = new HashMap();
										indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
										ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailInvoiceSQL",indentQueryParams);
										// @paramStatus is put before the subject is rendered;
										// remarks, URL and user are added only after it, so they
										// reach the body but not the subject.
										emailParams.put("@paramStatus",workflowEmailIB.getStatus());
										boolean adhocBillApproval = false;
										if(documentNumberLists != null)
										{
											ArrayList documentNumberList= null;
											documentNumberList = (ArrayList)documentNumberLists.get(0);
											if(documentNumberList != null )
											{
											 if(!Utilities.isNull((String)documentNumberList.get(0)))
											 {
												emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
												documentNumber = (String)documentNumberList.get(0);
											 }
											 if(!Utilities.isNull((String)documentNumberList.get(1)))
												emailParams.put("@paramDate",(String)documentNumberList.get(1));
											 if(!Utilities.isNull((String)documentNumberList.get(2)))
												emailParams.put("@paramDocumentClassificationDescription",(String)documentNumberList.get(2));
											 if(!Utilities.isNull((String)documentNumberList.get(3)))
												emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(3)).doubleValue()));
											 if(!Utilities.isNull((String)documentNumberList.get(4)))
												emailParams.put("@paramRequester",(String)documentNumberList.get(4));
										   
										      // A case-insensitive "ABL" in column 6 picks the ad
										      // hoc bill approved mail; anything else, or no
										      // header row, picks the invoice one.
										      if(!Utilities.isNull((String)documentNumberList.get(6)) && ((String)documentNumberList.get(6)).equalsIgnoreCase("ABL"))
	  	  								      {
										    	   adhocBillApproval = true;
	  			                    	 System.out.println("mail is going to parse adhco CATEGORY_NAME_MAIL_APPROVE_ADHOC_BILLS mail ");
	  			                    		   emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_ADHOC_BILLS"));
								  	       }
								  	       else{
								  	    	   adhocBillApproval = false;
								  	    	 System.out.println("mail is going to parse invoice CATEGORY_NAME_MAIL_APPROVE_ADHOC_BILLS mail ");
								  	    	emailContent.put("MAIL.SUBJECT",MailUtility.parseMailData(emailParams,"SUBJECT","MAIL_APPROVE_INVOICE"));
								  	       }
											
										}
										}
										// Same remarks rule as elsewhere; the raw remarks, or
										// "&nbsp;", are stored in the log.
										String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
										emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
										emailParams.put("@paramUrl",MailUtility.getUrl());
										emailParams.put("@paramUser",workflowEmailIB.getUser());
										//raised person sk
										emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
										emailContent.put("SystemAlertIBs",systemAlertIB);				  
										MessageText message = new MessageText();
										message.setMessageType("html");
										//message body
										String strMessage =null;
										if(adhocBillApproval)
										{
										 strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_APPROVE_ADHOC_BILLS");
										}
										else
										{
										strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_APPROVE_INVOICE");
										}
										message.setMessage(strMessage);
										emailContent.put("MAIL.BODY",message);
										this.sendMail(emailContent);
										//assign subject of from html code to subject value object
										String subject = (String)emailContent.get("MAIL.SUBJECT");
										// here for log calls
										EmailLog log = new EmailLog();
										log.setEmailId(mailID);
										log.setDateCreated(Utilities.now());
										log.setEmailDocumentNumber(documentNumber);
										log.setEmailProcess("Approved");
										log.setEmailReciepientName(recipientName);
										log.setEmailSubject(subject);
										log.setRemarks(remarks);
										logMail(log);
									}
									// Runs after all owner mails. It has no catch of its own, so
									// its exceptions end up in the catch below.
									sendGroupMailForInvoiceApproval(workflowEmailIB);
								} catch(Exception e)
								{
									e.printStackTrace();
								}
							}	
							/**
							 * Mails the stores department group addresses about an approved
							 * invoice, only when the status equals "Approved". Every message uses
							 * MAIL_APPROVE_INVOICE without the ad hoc bill test, the alert carries
							 * no person SK, and exceptions propagate to
							 * sendMailForInvoiceApproved.
							 */
							private void sendGroupMailForInvoiceApproval(WorkflowEmailIB workflowEmailIB) throws Exception
							{
								ArrayList<String> mailIDs = new ArrayList<String>();	
								String mailID = "";
								String recipientName = "";
								// recipientName is not reassigned, so each log entry from this
								// method records an empty recipient name.
								String documentNumber = "";								
							    if("Approved".equals(workflowEmailIB.getStatus()))
						    	{
						    		// Groups are chosen by the workflow's module name,
						    		// STORES_DEPARTMENT and the company ID; a null or empty array
						    		// sends nothing.
						    		String[] groupMailIDs = getGroupMailIDsToRecipient(workflowEmailIB.getModuleName(), "STORES_DEPARTMENT", workflowEmailIB.getCompanyID());
						    		if(groupMailIDs != null && groupMailIDs.length > 0)
							    	{
						    			for(String groupMailID : groupMailIDs)
						    				mailIDs.add(groupMailID);
							    	}
								}
							    for(int i=0;i<mailIDs.size();i++)
								{
									EmailLog log = new EmailLog();							
									mailID = mailIDs.get(i);
								  	SystemAlertIB systemAlertIB = new SystemAlertIB();
								  	systemAlertIB.setEmailID(mailID);									
									log.setRemarks("Group Mail");
									systemAlertIB.setRecipientName("Group Mail");
								
									HashMap<String,Object> emailParams = new HashMap<String,Object>();
									HashMap<String, Object> emailContent = new HashMap<String,Object>();
									Recipient recipient= new Recipient();
									recipient.addRecipient(mailID);
									emailContent.put("MAIL.RECIPIENT",recipient);    
									//Document Number
									HashMap indentQueryParams = new HashMap();
									indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
									 // Same invoice header columns as the owner mail, without the
									 // bill type column.
									 ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailInvoiceSQL",indentQueryParams);
									 if(documentNumberLists != null)
								 	 { 
										ArrayList documentNumberList= null;
										 documentNumberList = (ArrayList)documentNumberLists.get(0);		  
										 if(documentNumberList != null )
									 	 {
											 if(!Utilities.isNull((String)documentNumberList.get(0)))
								  			{
												 emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
												 documentNumber = (String)documentNumberList.get(0);
								  			}
											if(!Utilities.isNull((String)documentNumberList.get(1)))
									 			emailParams.put("@paramDate",(String)documentNumberList.get(1));
												 if(!Utilities.isNull((String)documentNumberList.get(2)))
												 	emailParams.put("@paramDocumentClassificationDescription",(String)documentNumberList.get(2));
												 if(!Utilities.isNull((String)documentNumberList.get(3)))
													 emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(3)).doubleValue()));
												 if(!Utilities.isNull((String)documentNumberList.get(4)))
												 	 emailParams.put("@paramRequester",(String)documentNumberList.get(4));
											   
									 	 }
									 }
									
									String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
									emailParams.put("@paramApproverRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
									emailParams.put("@paramStatus",workflowEmailIB.getStatus());
									emailParams.put("@paramUrl",MailUtility.getUrl());
									emailParams.put("@paramUser",workflowEmailIB.getUser());
									// The subject is rendered after status, remarks, URL and user
									// are in the map, so all of them can appear in it.
									emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
											"MAIL_APPROVE_INVOICE"));
									//raised person sk
									emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
									emailContent.put("SystemAlertIBs",systemAlertIB);				  
									MessageText message = new MessageText();
									message.setMessageType("html");
									//message body
									String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
													"MAIL_APPROVE_INVOICE");
									message.setMessage(strMessage);
									emailContent.put("MAIL.BODY",message);
									this.sendMail(emailContent);
									//assign subject of from html code to subject value object
									String subject = (String)emailContent.get("MAIL.SUBJECT");
									// here for log calls
									log.setEmailId(mailID);
									log.setDateCreated(Utilities.now());
									log.setEmailDocumentNumber(documentNumber);
									log.setEmailProcess("Approved");
									log.setEmailReciepientName(recipientName);
									log.setEmailSubject(subject);
									log.setRemarks(remarks);
									logMail(log);
								}
							}
							
							//send mail to finance section..
							public void sendMailToFinanceSection(WorkflowEmailIB workflowEmailIB)throws Exception
							{	
						 		// Mails the finance groups that a bill was passed, using
						 		// MAIL_BILL_PASSING_INVOICE, for any status. Each send is logged
						 		// as Approved with the remarks "Group Mail".
						 		try{
						 			HashMap queryParams = new HashMap();
						 			queryParams.put("partySK",workflowEmailIB.getPartySK());									
						 			String mailID = "";
						 			String recipientName = "";
						 			String documentNumber = "";
						 			String personSK = "";
						 			
						 			ArrayList groupMails = new ArrayList();	
						 			
						 			// Addresses come from two EFIN groups for the company,
						 			// BILL_PASSING first and ACCOUNTS_SECTION second; an address
						 			// in both groups is mailed twice.
						 			String[] groupMailIDs = getGroupMailIDsToRecipient("EFIN", "BILL_PASSING", workflowEmailIB.getCompanyID());
						 		
						    		if(groupMailIDs != null && groupMailIDs.length > 0)
							    	{
						    			for(String groupMailID : groupMailIDs) 
						    			{	
						    				// One-element lists let the loop read every address
						    				// from column 0 of its entry.
						    				ArrayList mailIDList = new ArrayList();
							    			mailIDList.add(groupMailID);
							    			groupMails.add(mailIDList);
						    			}	
							    	}
						    		
						    		
						    		String[] accountsSectionGroupMailIDs = getGroupMailIDsToRecipient("EFIN", "ACCOUNTS_SECTION", workflowEmailIB.getCompanyID());
						 		
						    		if(accountsSectionGroupMailIDs != null && accountsSectionGroupMailIDs.length > 0)
							    	{
						    			for(String accountsSectionGroupMailID : accountsSectionGroupMailIDs) 
						    			{	
						    				ArrayList mailIDList = new ArrayList();
							    			mailIDList.add(accountsSectionGroupMailID);
							    			groupMails.add(mailIDList);
						    			}	
							    	}
										
						    		
						    		
						    		for(int i=0;i<groupMails.size();i++)
									{
						    			ArrayList mailIdList= (ArrayList)groupMails.get(i);	
						    			mailID=(String)mailIdList.get(0);
									  	// Every group mail carries the same recipient person SK
									  	// from workflowEmailIB and the name "Group Mail".
									  	personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
									  	SystemAlertIB systemAlertIB = new SystemAlertIB();
									  	systemAlertIB.setEmailID(mailID);
									  	systemAlertIB.setRecipientPersonSK(personSK);
									  	systemAlertIB.setRecipientName("Group Mail");
									  	
									  	HashMap<String,Object> emailParams = new HashMap<String,Object>();
									  	HashMap<String, Object> emailContent = new HashMap<String,Object>();
									  	Recipient recipient= new Recipient();
									  	recipient.addRecipient(mailID);
									  	emailContent.put("MAIL.RECIPIENT",recipient);
						 				//Document Number
						 				HashMap indentQueryParams = new HashMap();
						 				indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
						 				ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailInvoiceSQL",indentQueryParams);
						 				if(documentNumberLists != null)
						 				{ 
						 					ArrayList documentNumberList= null;
						 					documentNumberList = (ArrayList)documentNumberLists.get(0);		  
						 					if(documentNumberList != null )
										 	{
						 						if(!Utilities.isNull((String)documentNumberList.get(0)))
						 						{
						 							emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
						 							documentNumber = (String)documentNumberList.get(0);
						 						}
						 						if(!Utilities.isNull((String)documentNumberList.get(1)))
						 							emailParams.put("@paramDate",(String)documentNumberList.get(1));
						 						if(!Utilities.isNull((String)documentNumberList.get(2)))
						 							emailParams.put("@paramDocumentClassificationDescription",(String)documentNumberList.get(2));
						 						if(!Utilities.isNull((String)documentNumberList.get(3)))
						 							emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(3)).doubleValue()));
						 						if(!Utilities.isNull((String)documentNumberList.get(4)))
						 							emailParams.put("@paramRequester",(String)documentNumberList.get(4));
						 						// Column 5 becomes @paramDescription, with "&nbsp;"
						 						// when empty, so the key is set whenever a header
						 						// row exists.
						 						if(!Utilities.isNull((String)documentNumberList.get(5)))
			 							    	    emailParams.put("@paramDescription",(String)documentNumberList.get(5));
			 							    	else
			 							    		emailParams.put("@paramDescription","&nbsp;");
						 					}
						 				}
								
						 				String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
						 				// This template reads the remarks as @paramRemarks, not
						 				// @paramApproverRemarks; the value follows the usual
						 				// "&nbsp;" or escaped rule.
						 				emailParams.put("@paramRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
						 				emailParams.put("@paramStatus",workflowEmailIB.getStatus());
						 				emailParams.put("@paramUrl",MailUtility.getUrl());
						 				emailParams.put("@paramUser",workflowEmailIB.getUser());
						 				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
							 				"MAIL_BILL_PASSING_INVOICE"));
										//raised person sk
						 				emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
						 				emailContent.put("SystemAlertIBs",systemAlertIB);				  
						 				MessageText message = new MessageText();
						 				message.setMessageType("html");
						 				//message body
						 				String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
						 							"MAIL_BILL_PASSING_INVOICE");
						 				message.setMessage(strMessage);
						 				emailContent.put("MAIL.BODY",message);
						 				this.sendMail(emailContent);
						 				//assign subject of from html code to subject value object
						 				String subject = (String)emailContent.get("MAIL.SUBJECT");
						 				// here for log calls
						 				EmailLog log = new EmailLog();
						 				log.setEmailId(mailID);
						 				log.setDateCreated(Utilities.now());
						 				log.setEmailDocumentNumber(documentNumber);
						 				log.setEmailProcess("Approved");
						 				// No recipient name is set on this log entry, and its
						 				// remarks are fixed to "Group Mail".
						 				log.setEmailSubject(subject);
						 				log.setRemarks("Group Mail");
						 				logMail(log);
									}
								}catch(Exception e)
								{
									e.printStackTrace();
								}
							}
							
							//send mail for of rejection of bill 
							
							public void sendMailForBillRejection(WorkflowEmailIB workflowEmailIB)throws Exception
							{
								// Tells the document owners that a bill was rejected, using
								// MAIL_BILL_PASSING_REJECTED with the invoice header fields,
								// status and remarks. Each send is logged as Rejected.
								try{
									
									 HashMap queryParams = new HashMap();
									 queryParams.put("partySK",workflowEmailIB.getPartySK());
									 String mailID = "";
									 String recipientName = "";
									 String documentNumber = "";
									 String personSK = "";									
									 ArrayList mailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
									 
									 for(int i=0;i<mailIDs.size();i++)
									 {
											 ArrayList mailIdList= (ArrayList)mailIDs.get(i);				  
											  mailID=(String)mailIdList.get(0);											
											  recipientName = (String)mailIdList.get(1);
											  
											  personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
									    	  SystemAlertIB systemAlertIB = new SystemAlertIB();
									    	  systemAlertIB.setEmailID(mailID);
									    	  System.out.println("setRecipientPersonSK---------------------------"+personSK+"recipientName-----------"+recipientName);
									    	  systemAlertIB.setRecipientPersonSK(personSK);
									    	  systemAlertIB.setRecipientName(recipientName);  
										 	  HashMap<String,Object> emailParams = new HashMap<String,Object>();
										 	  HashMap<String, Object> emailContent = new HashMap<String,Object>();
										 	  Recipient recipient= new Recipient();
										 	  recipient.addRecipient(mailID);
										 	  emailContent.put("MAIL.RECIPIENT",recipient);
										 	 //Document Number
										 	  HashMap indentQueryParams = new HashMap();
										 	  indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
										 	  // Same invoice header columns as the finance mail,
										 	  // including the "&nbsp;" fallback for the
										 	  // description in column 5.
										 	  ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailInvoiceSQL",indentQueryParams);
										 	 if(documentNumberLists != null)
											 	  { 
											 		 ArrayList documentNumberList= null;
											 		 documentNumberList = (ArrayList)documentNumberLists.get(0);    	
												 	 if(documentNumberList != null )
												 	 {
												 		if(!Utilities.isNull((String)documentNumberList.get(0)))
												 		{
												 			emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
												 			documentNumber = (String)documentNumberList.get(0);
												 		}	
												 		if(!Utilities.isNull((String)documentNumberList.get(1)))
												 			emailParams.put("@paramDate",(String)documentNumberList.get(1));
												 		if(!Utilities.isNull((String)documentNumberList.get(2)))
												 			emailParams.put("@paramDocumentClassificationDescription",(String)documentNumberList.get(2));
												 		if(!Utilities.isNull((String)documentNumberList.get(3)))
												 			emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(3)).doubleValue()));
												 		if(!Utilities.isNull((String)documentNumberList.get(4)))
												 			emailParams.put("@paramRequester",(String)documentNumberList.get(4));
												 		if(!Utilities.isNull((String)documentNumberList.get(5)))
												 			emailParams.put("@paramDescription",(String)documentNumberList.get(5));
												 		else
												 			emailParams.put("@paramDescription","&nbsp;");
											 		  }
										 	  }
										 	 String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
										 	  // Remarks go out as @paramRemarks, as in the finance
										 	  // mail; the log below leaves remarks empty.
										 	  emailParams.put("@paramRemarks",Utilities.isNull(workflowEmailIB.getPublicRemarks())? remarks:escapeHtml(remarks));
										 	  emailParams.put("@paramStatus",workflowEmailIB.getStatus());
										 	  emailParams.put("@paramUrl",MailUtility.getUrl());
										 	  emailParams.put("@paramUser",workflowEmailIB.getUser());
										 	  emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
														"MAIL_BILL_PASSING_REJECTED"));
										 	//raised person sk
										 	  emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
										 	  emailContent.put("SystemAlertIBs",systemAlertIB);				  
										 	  MessageText message = new MessageText();
										 	  message.setMessageType("html");
										 	  String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_BILL_PASSING_REJECTED");
										 	  message.setMessage(strMessage);
										 	  emailContent.put("MAIL.BODY",message);
										 	  this.sendMail(emailContent);
										 	  //assign subject of from html code to subject value object
										 	 String subject = (String)emailContent.get("MAIL.SUBJECT");
										 	  
										 	// here for log calls
										 	  EmailLog log = new EmailLog();
										 	  log.setEmailId(mailID);
										 	  log.setDateCreated(Utilities.now());
										 	  log.setEmailDocumentNumber(documentNumber);
										 	  log.setEmailProcess("Rejected");
										 	  System.out.println("recipientName-----------------------------"+recipientName);
										 	  log.setEmailReciepientName(recipientName);
										 	  log.setEmailSubject(subject);
										 	  log.setRemarks("");
										 	  logMail(log); 						   						  
								}
								}catch(Exception e)
								{
									e.printStackTrace();
								}
									 
							}
							
					//Send Mail on GRN Request Approval
						public void sendMailForGRNApproval(WorkflowEmailIB workflowEmailIB)throws Exception
						{
							// Asks the next role to approve a goods receipt with
							// MAIL_SUBMITTED_GOODS_RECEIPT, filling the reference number,
							// received-by, vendor and amount from the GRN header. Each send is
							// logged as ForApproval.
							try{
								String nextAssignedRole= "";
								if(workflowEmailIB.getNextAssignedRoles()==null)
									nextAssignedRole = "1000";	
								else
								   nextAssignedRole =(String) workflowEmailIB.getNextAssignedRoles().get("ROLE_ID");
								
								
								String mailID = "";
								String recipientName = "";
								String documentNumber = "";
								String personSK = "";
								ArrayList<?> mailIDs = new ArrayList();
						    	mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
						    	ArrayList names = new ArrayList();
					    		names = getRecepientName(workflowEmailIB);
					    		ArrayList personReference = new ArrayList();
						    	personReference = getPersonReference(workflowEmailIB);						    
								
								for(int i=0;i<mailIDs.size();i++)
								{
									 mailID = (String)mailIDs.get(i);
									 recipientName = (String)names.get(i);
									 personSK = (String)personReference.get(i);
									 SystemAlertIB systemAlertIB = new SystemAlertIB();
									 systemAlertIB.setEmailID(mailID);
									 systemAlertIB.setRecipientName(recipientName);
									 systemAlertIB.setRecipientPersonSK(personSK);									
									
									HashMap<String,Object> emailParams = new HashMap<String,Object>();
									HashMap<String, Object> emailContent = new HashMap<String,Object>();		
									Recipient recipient= new Recipient();
									
									//Document Number
						  	          HashMap queryParams = new HashMap();
						  	          queryParams.put("documentSK",workflowEmailIB.getDocumentSK());
						  	          // WorkflowMailGRNSQL gives the document number, date,
						  	          // reference number, received-by and vendor in columns 0 to
						  	          // 4, and the amount in column 9.
						  	          ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailGRNSQL",queryParams);
						  	         if(documentNumberLists != null)
						  	         { 
						  	          ArrayList documentNumberList= null;	
						  	          documentNumberList = (ArrayList)documentNumberLists.get(0);
						  	         
						  	           if(documentNumberList != null )
							  	        {
							  	        	if(!Utilities.isNull((String)documentNumberList.get(0)))
							  	        	{
							  	        	  emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
		  	                    			  documentNumber = (String)documentNumberList.get(0);
							  	        	}
							  	        	if(!Utilities.isNull((String)documentNumberList.get(1)))
		  	                       			  emailParams.put("@paramDate",(String)documentNumberList.get(1));		  	    	
							  	        	if(!Utilities.isNull((String)documentNumberList.get(2)))
		  	                  			  	  emailParams.put("@paramReferenceNumber",(String)documentNumberList.get(2));
							  	        	if(!Utilities.isNull((String)documentNumberList.get(3)))
		  	                  			  	  emailParams.put("@paramReceivedBy",(String)documentNumberList.get(3));
							  	        	if(!Utilities.isNull((String)documentNumberList.get(4)))
		  	                  			  	  emailParams.put("@paramVendor",(String)documentNumberList.get(4));
						            		if(!Utilities.isNull((String)documentNumberList.get(9)))
											  {
									  	       	// The amount goes through BigDecimal rather than
									  	       	// Double, so text such as "1250.50" keeps its exact
									  	       	// decimal value before displayMoney formats it.
									  	       	// Non-numeric text throws NumberFormatException and
									  	       	// ends the loop.
									  	       	BigDecimal amount = new BigDecimal((String)documentNumberList.get(9));
									  	       	emailParams.put("@paramAmount",Utilities.displayMoney(amount));
							  	          	  }
							  	        }
						  	         }
						  	           
									recipient.addRecipient(mailID);
									emailContent.put("MAIL.RECIPIENT",recipient);
									emailParams.put("@paramUser",workflowEmailIB.getUser());					
									emailParams.put("@paramUrl",MailUtility.getUrl());
									// The subject is rendered after the user and URL are in the
									// map, so it can use every placeholder set so far.
									emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
											"MAIL_SUBMITTED_GOODS_RECEIPT"));
									// raised person sk
									emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
									emailContent.put("SystemAlertIBs",systemAlertIB);				  
									MessageText message = new MessageText();
									message.setMessageType("html");
									//message body
									String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
											"MAIL_SUBMITTED_GOODS_RECEIPT");
									message.setMessage(strMessage);
									emailContent.put("MAIL.BODY",message);
									this.sendMail(emailContent);
									//assign subject of from html code to subject value object
									 String subject = (String)emailContent.get("MAIL.SUBJECT");
									
									//here for log calls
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
							}catch(Exception e)
							{
								e.printStackTrace();
							}
						}	
					
						//Send Mail on GRN Approved 
						public void sendMailForGRNApproved(WorkflowEmailIB workflowEmailIB)throws Exception
						{	
							// Tells the document owners the outcome of a goods receipt and, when
							// the status is exactly "Approved", also mails the purchase group
							// chosen by the receipt's sub type. Each send is logged as Approved.
							try{
								HashMap queryParams = new HashMap();
								queryParams.put("partySK",workflowEmailIB.getPartySK());
								
								String mailID = "";
								String recipientName = "";
								String documentNumber = "";
								String personSK = "";
								
								ArrayList groupMails = new ArrayList();
								HashMap<String,ArrayList> mailIDs = new HashMap<String,ArrayList>();
								ArrayList ownerMailIDs = QueryManager.executeQuery("getDocumentOwnerMailDSQL",queryParams);
								
								if("Approved".equals(workflowEmailIB.getStatus()))
						    	{
									HashMap hMapParams = new HashMap();
							  	    hMapParams.put("documentSK",workflowEmailIB.getDocumentSK());
							  	    // The sub type code is column 0 of the first row of
							  	    // WorkflowMailGetGRNSubTypeCode. An empty result throws here,
							  	    // before the loop, so owners are not mailed either.
							  	    ArrayList getCodeLists = QueryManager.executeQuery("WorkflowMailGetGRNSubTypeCode",hMapParams);
							  	    ArrayList getCodeList =(ArrayList)getCodeLists.get(0);							  	  
							  	    // Group addresses are looked up under the PURCHASE module,
							  	    // with that code as the group and the company ID.
							  	    String[] groupMailIDs = getGroupMailIDsToRecipient("PURCHASE", (String)getCodeList.get(0), workflowEmailIB.getCompanyID());
							  	    if(groupMailIDs != null && groupMailIDs.length > 0)
							    	{
							    		for(String groupMailID : groupMailIDs)
							    		{
							    			ArrayList mailIDList = new ArrayList();
							    			mailIDList.add(groupMailID);
							    			groupMails.add(mailIDList);
							    		}
							    	}
								}
								
								// Same OWNER/GROUP HashMap as the stores indent decision mail, so
								// the order between owners and groups is not fixed.
								mailIDs.put("OWNER", ownerMailIDs);	
								mailIDs.put("GROUP", groupMails);
								ArrayList mails = new ArrayList();
								for(String key : mailIDs.keySet())
								{	
									if(key.equals("OWNER"))
										mails = mailIDs.get("OWNER");
									else
										mails = mailIDs.get("GROUP");
														
									for(int i=0;i<mails.size();i++)
									{
										EmailLog log = new EmailLog();							
										ArrayList mailIdList= (ArrayList)mails.get(i);	
									 	mailID=(String)mailIdList.get(0);
									 	SystemAlertIB systemAlertIB = new SystemAlertIB();
										systemAlertIB.setEmailID(mailID);	
									 	
										// Owners get their row's name and the recipient person SK;
										// group entries get "Group Mail" on the alert and in the
										// log remarks.
										if(key.equals("OWNER"))
										{
											mails = mailIDs.get("OWNER");
											recipientName = (String)mailIdList.get(1);
											log.setRemarks("");
											personSK = String.valueOf(workflowEmailIB.getRecipientPersonSK());
											systemAlertIB.setRecipientPersonSK(personSK);
											systemAlertIB.setRecipientName(recipientName);
										}
										else
										{
											mails = mailIDs.get("GROUP");
											log.setRemarks("Group Mail");
											systemAlertIB.setRecipientName("Group Mail");
										}
									 	HashMap<String,Object> emailParams = new HashMap<String,Object>();
									 	HashMap<String, Object> emailContent = new HashMap<String,Object>();
									 	Recipient recipient= new Recipient();
									 	recipient.addRecipient(mailID);
									 	emailContent.put("MAIL.RECIPIENT",recipient);
									 	//Document Number
									 	HashMap indentQueryParams = new HashMap();
									 	indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
									 	// Same GRN header query and columns as the approval
									 	// request, rerun for every recipient.
									 	ArrayList documentNumberLists = QueryManager.executeQuery("WorkflowMailGRNSQL",indentQueryParams);
									 	 if(documentNumberLists != null)
										  { 
									 		ArrayList documentNumberList= null;
											 documentNumberList = (ArrayList)documentNumberLists.get(0);	
									    	if(documentNumberList != null )
										     {
									    		if(!Utilities.isNull((String)documentNumberList.get(0)))
										    	{
									    			emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
						    		    			documentNumber = (String)documentNumberList.get(0);
										    	}
									    		if(!Utilities.isNull((String)documentNumberList.get(1)))
											    	emailParams.put("@paramDate",(String)documentNumberList.get(1));
											    if(!Utilities.isNull((String)documentNumberList.get(2)))
											          emailParams.put("@paramReferenceNumber",(String)documentNumberList.get(2));
											     if(!Utilities.isNull((String)documentNumberList.get(3)))
											           emailParams.put("@paramReceivedBy",(String)documentNumberList.get(3));
											     if(!Utilities.isNull((String)documentNumberList.get(4)))
											           emailParams.put("@paramVendor",(String)documentNumberList.get(4));
										        if(!Utilities.isNull((String)documentNumberList.get(9)))
												    {
										       	     	 BigDecimal amount = new BigDecimal((String)documentNumberList.get(9));
										       	     	 emailParams.put("@paramAmount",Utilities.displayMoney(amount));
										      	    }
										    }
									    }
									    String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks())? "&nbsp;":workflowEmailIB.getPublicRemarks();
									    // The remarks, or "&nbsp;" when empty, go into the
									    // placeholder as they are, without escapeHtml.
									    emailParams.put("@paramApproverRemarks",remarks);
									    emailParams.put("@paramStatus",workflowEmailIB.getStatus());
									    emailParams.put("@paramUrl",MailUtility.getUrl());
									    emailParams.put("@paramUser",workflowEmailIB.getUser());
									    //raised person sk
									    emailContent.put("RaisedPersonSK",String.valueOf(workflowEmailIB.getLoginPersonSK()));				  
									    emailContent.put("SystemAlertIBs",systemAlertIB);	
									    emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
												"MAIL_APPROVE_GOODS_RECEIPT"));
									  	MessageText message = new MessageText();
									  	message.setMessageType("html");
									  	String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
												"MAIL_APPROVE_GOODS_RECEIPT");
									  	message.setMessage(strMessage);
									  	emailContent.put("MAIL.BODY",message);
									  	this.sendMail(emailContent);
									  	 //assign subject of from html code to subject value object
									  			String subject = (String)emailContent.get("MAIL.SUBJECT");
										  	  
									  	 //here for log calls
									  	 log.setEmailId(mailID);
									  	 log.setDateCreated(Utilities.now());
									  	 log.setEmailDocumentNumber(documentNumber);
									  	 log.setEmailProcess("Approved");
									  	 
									  	 log.setEmailReciepientName(recipientName);
									  	 log.setEmailSubject(subject);
									  	 // The log remarks were set in the owner/group branch
									  	 // before sending.
									  	 logMail(log); 									 
								      }
								}
							}catch(Exception e)
							{
								e.printStackTrace();
							}										
					  }	
						
						
						/*******************************************************************************
								To send the mail
								*****************************************************************************/
								public void sendMailToEveryOneForPurchaseOrder(WorkflowEmailIB workflowEmailIB)throws Exception
								{
									// Mails every row of workflowEmailIB's email ID list about a
									// purchase order with MAIL_APPROVE_PURCHASE_ORDER; each row
									// holds the address in column 0 and the name in column 1. No
									// alert or RaisedPersonSK is attached, and the log's process
									// is the workflow status.
									try{
										 String mailID = "";
										 // A null list fails at size() inside the try and is
										 // printed, so no mail is sent.
										 ArrayList mailIDs = workflowEmailIB.getEmailIDList();
										 for(int i=0;i<mailIDs.size();i++)
										 {
											 ArrayList mailIdList= (ArrayList)mailIDs.get(i);
											 mailID=(String)mailIdList.get(0);
											 HashMap<String,Object> emailParams = new HashMap<String,Object>();
											 HashMap<String, Object> emailContent = new HashMap<String,Object>();
											 Recipient recipient= new Recipient();
											 recipient.addRecipient(mailID);
											 emailContent.put("MAIL.RECIPIENT",recipient);
											 //update email message
											 HashMap indentQueryParams = new HashMap();
											 indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
											 // WorkFlowMailSalesDocumentSQL gives the document
											 // number, date, amount, description and requester in
											 // columns 0 to 4, two reference numbers in columns 5
											 // and 6, and the order basis code in column 9.
											 ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailSalesDocumentSQL",indentQueryParams);
											 if(documentNumberLists != null)
											 { 
											   ArrayList documentNumberList= null;
											   documentNumberList = (ArrayList)documentNumberLists.get(0);    	
											  if(documentNumberList != null )
											   {
											    if(!Utilities.isNull((String)documentNumberList.get(0)))
											    	emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
											    if(!Utilities.isNull((String)documentNumberList.get(1)))
											    	emailParams.put("@paramDate",(String)documentNumberList.get(1));
											    // The amount is parsed with Double.valueOf and
											    // formatted by displayMoney; the description below
											    // falls back to an empty string.
											    if(!Utilities.isNull((String)documentNumberList.get(2)))
											    	emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(2)).doubleValue()));
											    if(!Utilities.isNull((String)documentNumberList.get(3)))
											    	emailParams.put("@paramDescription",(String)documentNumberList.get(3));
											    else
											    	emailParams.put("@paramDescription","");
											    if(!Utilities.isNull((String)documentNumberList.get(4)))
											    	emailParams.put("@paramRequester",(String)documentNumberList.get(4));
											    // the order's basis as its approval mail names it: a response (its tender) or a fixed rate contract (its response)
											    boolean contract = "FRC".equals(documentNumberList.get(9));
											    // Worked example: with column 9 "FRC", column 5
											    // "T-7" and column 6 "R-2", @documentType is
											    // "Contract Number", @paramTenderNumber gets "T-7"
											    // and @paramResponseNumber gets "R-2". With any
											    // other code the label is "Tender Number" and the
											    // two numbers swap keys.
											    emailParams.put("@documentType", contract ? "Contract Number" : "Tender Number");
											    if(!Utilities.isNull((String)documentNumberList.get(5)))
											    	emailParams.put(contract ? "@paramTenderNumber" : "@paramResponseNumber",(String)documentNumberList.get(5));
											    if(!Utilities.isNull((String)documentNumberList.get(6)))
											    	emailParams.put(contract ? "@paramResponseNumber" : "@paramTenderNumber",(String)documentNumberList.get(6));
											   }
											 }
											 // Remarks are always the entity "&nbsp;" in these
											 // list-driven mails.
											 emailParams.put("@paramRemarks","&nbsp;");
											 emailParams.put("@paramStatus",workflowEmailIB.getStatus());
											 emailParams.put("@paramUrl",MailUtility.getUrl());
											 emailParams.put("@paramUser",workflowEmailIB.getUser());
											  emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
														"MAIL_APPROVE_PURCHASE_ORDER"));
											  
											  MessageText message = new MessageText();
											  message.setMessageType("html");
											  String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
														"MAIL_APPROVE_PURCHASE_ORDER");
											  message.setMessage(strMessage);
											  emailContent.put("MAIL.BODY",message);				  				  
											  this.sendMail(emailContent);
											  EmailLog log = new EmailLog();
											  log.setEmailId(mailID);
											  log.setDateCreated(Utilities.now());
											  // The log reads the number straight from the map, so
											  // it is null when column 0 was empty; the recipient
											  // name comes from column 1 of the list row.
											  log.setEmailDocumentNumber((String)emailParams.get("@paramDocumentNumber"));
											  log.setEmailProcess(workflowEmailIB.getStatus());
											  log.setEmailReciepientName((String)mailIdList.get(1));
											  log.setEmailSubject((String)emailContent.get("MAIL.SUBJECT"));
											  logMail(log);
										 }
									}catch(Exception e)
									{
										e.printStackTrace();
									}
								}
						
						
									
									/*******************************************************************************
									To send the mail
									*****************************************************************************/
									public void sendMailToEveryOneForWorkOrder(WorkflowEmailIB workflowEmailIB)throws Exception
									{
										// Same as the purchase order mail but with
										// MAIL_APPROVE_WORK_ORDER: list-driven recipients, the
										// sales document header, the FRC-based label and number
										// swap, and a log whose process is the workflow status.
										try{
											 String mailID = "";
											 ArrayList mailIDs = workflowEmailIB.getEmailIDList();
											 for(int i=0;i<mailIDs.size();i++)
											 {
												 ArrayList mailIdList= (ArrayList)mailIDs.get(i);
												 mailID=(String)mailIdList.get(0);
												 HashMap<String,Object> emailParams = new HashMap<String,Object>();
												 HashMap<String, Object> emailContent = new HashMap<String,Object>();
												 Recipient recipient= new Recipient();
												 recipient.addRecipient(mailID);
												 emailContent.put("MAIL.RECIPIENT",recipient);
												 //update email message
												 HashMap indentQueryParams = new HashMap();
												 indentQueryParams.put("documentSK",workflowEmailIB.getDocumentSK());
												 // Same sales document query and column layout as the
												 // purchase order mail.
												 ArrayList documentNumberLists = QueryManager.executeQuery("WorkFlowMailSalesDocumentSQL",indentQueryParams);
												 if(documentNumberLists != null)
												 { 
												   ArrayList documentNumberList= null;
												   documentNumberList = (ArrayList)documentNumberLists.get(0);    	
												  if(documentNumberList != null )
												   {
												    if(!Utilities.isNull((String)documentNumberList.get(0)))
												    	emailParams.put("@paramDocumentNumber",(String)documentNumberList.get(0));
												    if(!Utilities.isNull((String)documentNumberList.get(1)))
												    	emailParams.put("@paramDate",(String)documentNumberList.get(1));
												    if(!Utilities.isNull((String)documentNumberList.get(2)))
												    	emailParams.put("@paramAmount",Utilities.displayMoney(Double.valueOf((String)documentNumberList.get(2)).doubleValue()));
												    if(!Utilities.isNull((String)documentNumberList.get(3)))
												    	emailParams.put("@paramDescription",(String)documentNumberList.get(3));
												    else
												    	emailParams.put("@paramDescription","");
												    if(!Utilities.isNull((String)documentNumberList.get(4)))
												    	emailParams.put("@paramRequester",(String)documentNumberList.get(4));
												    // the order's basis as its approval mail names it: a response (its tender) or a fixed rate contract (its response)
												    boolean contract = "FRC".equals(documentNumberList.get(9));
												    // A column 9 of "FRC" labels the reference "Contract
												    // Number" and puts column 5 under
												    // @paramTenderNumber; otherwise the label is "Tender
												    // Number" and column 5 goes under
												    // @paramResponseNumber.
												    emailParams.put("@documentType", contract ? "Contract Number" : "Tender Number");
												    if(!Utilities.isNull((String)documentNumberList.get(5)))
												    	emailParams.put(contract ? "@paramTenderNumber" : "@paramResponseNumber",(String)documentNumberList.get(5));
												    if(!Utilities.isNull((String)documentNumberList.get(6)))
												    	emailParams.put(contract ? "@paramResponseNumber" : "@paramTenderNumber",(String)documentNumberList.get(6));
												   }
												 }
												 emailParams.put("@paramRemarks","&nbsp;");
												 emailParams.put("@paramStatus",workflowEmailIB.getStatus());
												 emailParams.put("@paramUrl",MailUtility.getUrl());
												 emailParams.put("@paramUser",workflowEmailIB.getUser());
												  emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams,"SUBJECT",
															"MAIL_APPROVE_WORK_ORDER"));
												  
												  MessageText message = new MessageText();
												  message.setMessageType("html");
												  String strMessage =MailUtility.parseMailData(emailParams,"MESSAGE",
															"MAIL_APPROVE_WORK_ORDER");
												  message.setMessage(strMessage);
												  emailContent.put("MAIL.BODY",message);				  				  
												  this.sendMail(emailContent); 
												  EmailLog log = new EmailLog();
												  log.setEmailId(mailID);
												  log.setDateCreated(Utilities.now());
												  // The document number for the log comes from the map
												  // and may be null.
												  log.setEmailDocumentNumber((String)emailParams.get("@paramDocumentNumber"));
												  log.setEmailProcess(workflowEmailIB.getStatus());
												  log.setEmailReciepientName((String)mailIdList.get(1));
												  log.setEmailSubject((String)emailContent.get("MAIL.SUBJECT"));
												  logMail(log);
											 }
										}catch(Exception e)
										{
											e.printStackTrace();
										}
									}
									
									/**
								     * Builds an HTML table of the stores indent materials.
								     * @param headerSK document header of the indent
								     * @return the HTML table, or null when there are no materials
								     */
								    private String generateHTMLContentForStoresIndentMaterial(Long headerSK) throws Exception
								    {
								    	// The table opens with a bold, centred header row of code,
								    	// description, quantity and UOM; this buffer is discarded
								    	// when no material rows come back.
								    	StringBuffer htmlContent = new StringBuffer();
								    	htmlContent.append("<span style='padding-left:100px;width=100%'>");
								    	htmlContent.append("<table width='80%' border='1' bordercolor='black'>"); 
								    	htmlContent.append("<tr>"); 
								    	htmlContent.append("<td style='text-align:center'><b>").append("Material Code").append("</b></td>");	 
								    	htmlContent.append("<td style='text-align:center'><b>").append("Description").append("</b></td>");
								    	htmlContent.append("<td style='text-align:center'><b>").append("Quantity").append("</b></td>");
								    	htmlContent.append("<td style='text-align:center'><b>").append("UOM").append("</b></td>");
								    	htmlContent.append("</tr>"); 
								    	
								    	HashMap paramsMap = new HashMap();
								    	paramsMap.put("headerSK",headerSK);
								    	// StoresIndentMaterialDetailsForMail is keyed by headerSK;
								    	// the caller passes the document SK.
								    	ArrayList materialDetails = QueryManager.executeQuery("StoresIndentMaterialDetailsForMail",paramsMap);
								    
								    	String materialCode = "";
								    	String description = "";
								    	String uom = "";
								    	String quantity = "";
								    	// A null or empty result returns null instead of an empty
								    	// table.
								    	if(materialDetails != null && materialDetails.size() > 0)
								    	{
								    		for(int i=0;i<materialDetails.size();i++)
								    		{
								    			 // Reset for each row so an empty column does not
								    			 // keep the previous row's value.
								    			 materialCode = "";
								    			 description = "";
								    			 uom = "";
								    			 quantity = "";
								    			ArrayList materialDetail = (ArrayList)materialDetails.get(i);
								    			// The columns are code 0, description 1, UOM 2 and
								    			// quantity 3, each escaped when non-empty; the cells
								    			// are written in the order code, description,
								    			// quantity, UOM. Example: the description "Pipe
								    			// <2in>" becomes "Pipe &lt;2in&gt;".
								    			if(!Utilities.isNull((String)materialDetail.get(0)))
								    				materialCode = escapeHtml((String)materialDetail.get(0));
								    			if(!Utilities.isNull((String)materialDetail.get(1)))
								    				description = escapeHtml((String)materialDetail.get(1));
								    			if(!Utilities.isNull((String)materialDetail.get(2)))
								    				uom = escapeHtml((String)materialDetail.get(2));
								    			if(!Utilities.isNull((String)materialDetail.get(3)))
								    				quantity = escapeHtml((String)materialDetail.get(3));
								    			htmlContent.append("<tr>"); 
									    		htmlContent.append("<td>").append(materialCode).append("</td>");	 
									    		htmlContent.append("<td>").append(description).append("</td>");
									    		// The quantity is right-aligned and printed as the
									    		// query's text, with no numeric formatting.
									    		htmlContent.append("<td style='text-align:right'>").append(quantity).append("</td>");
									    		htmlContent.append("<td>").append(uom).append("</td>");
									    		htmlContent.append("</tr>"); 
								    		}
								    		// The table and span are closed only here, inside the
								    		// non-empty branch, which is the only path that
								    		// returns the markup.
								    		htmlContent.append("</table>"); 
								    		htmlContent.append("</span>");
								    	}
								    	else
								    		return null;
								    	return htmlContent.toString();
								    }

								    /**
								     * Replaces the five HTML-special characters with entities in
								     * one pass and returns null for null. Example: "A<B & 'C'"
								     * becomes "A&lt;B &amp; &#39;C&#39;". Because & is escaped
								     * too, text that already holds entities is escaped again, e.g.
								     * "&nbsp;" becomes "&amp;nbsp;", so the senders keep their
								     * "&nbsp;" fallback out of it.
								     */
								    private String escapeHtml(String text)
								    {
								    	if(text == null)
								    		return null;
								    	// The buffer starts at the input's length and grows as
								    	// entities lengthen the text.
								    	StringBuffer escaped = new StringBuffer(text.length());
								    	for(int i=0;i<text.length();i++)
								    	{
								    		char c = text.charAt(i);
								    		// Characters not listed fall through to the default
								    		// and are copied unchanged.
								    		switch(c)
								    		{
								    			case '<': escaped.append("&lt;"); break;
								    			case '>': escaped.append("&gt;"); break;
								    			case '&': escaped.append("&amp;"); break;
								    			case '"': escaped.append("&quot;"); break;
								    			case '\'': escaped.append("&#39;"); break;
								    			default: escaped.append(c);
								    		}
								    	}
								    	return escaped.toString();
								    }
			}
