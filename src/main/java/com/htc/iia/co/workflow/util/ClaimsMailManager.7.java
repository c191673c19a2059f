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
 * Sends workflow mails for advance claims. Each method builds one mail per recipient row and fills
 * template placeholders from a single document row looked up by documentSK.
 */
public class ClaimsMailManager extends MailManagerFactory {
	/************** For Advances ***************************/

	/* This Method Is Used For Sending mail when ContingencyAdvances status is Approved */
	public void sendMailForContingencyAdvancesApproved(WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;
			if ("makePayment".equals(workflowEmailIB.getMakePayment())) {// Make
																			// payment
				String[] groupMailIDs = getGroupMailIDsToRecipient(
						"EFIN",
						"BILL_PASSING", workflowEmailIB.getCompanyID());

				// A null or empty group list leaves mailIDs empty, so the loop below sends and
				// logs nothing.
				if (groupMailIDs != null && groupMailIDs.length > 0) {
					// Each group address is wrapped in a one-element list so group rows have the
					// same shape as the owner query rows, with the address at index 0. Group rows
					// have no index 1, which is why only the owner branch reads get(1).
					for (String groupMailID : groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				String user = getPersonWithPersonSK(workflowEmailIB
						.getPersonSK());
				workflowEmailIB.setUser(user);
				category = "MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST";
			} else {
				 HashMap queryParams = new HashMap();
				 queryParams.put("partySK",
				 workflowEmailIB.getPartySK()); mailIDs =
				 QueryManager.executeQuery("getDocumentOwnerMailDSQL",
				 queryParams);
				personSK = String.valueOf(workflowEmailIB
						.getRecipientPersonSK());
				
			}

			
			// Every row must hold the address at index 0. Owner query rows must also hold the
			// recipient name at index 1.
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log= new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);
				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
			
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);

				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// The lookup depends only on documentSK, not on the recipient, yet it runs once
				// per recipient.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailContingencyAdvanceSQl", paramsMap);
				// When no document row is found, only the user, status and url params are set.
				// Category keeps its earlier value, which is null outside make-payment.
				if(documentLists!=null&&documentLists.size()>0){
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// The row must have at least seven columns. A null stage throws at
					// toUpperCase, and the outer catch then drops all remaining recipients.
					String stage = (String)documentList.get(6);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						// If column 0 is null, documentNumber keeps the previous recipient's
						// value, or "" on the first pass.
						documentNumber = (String) documentList.get(0);
					} if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList.get(1));
					} if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					} if (!Utilities.isNull((String) documentList.get(3)))// From Date
					{
						// new BigDecimal throws on non-numeric text. The outer catch then abandons
						// the remaining recipients.
						emailParams.put("@paramFromDate", Utilities.displayMoney(new BigDecimal((String) documentList
										.get(3))));
					}
					// Stage is compared case-insensitively. Any stage other than REQUEST selects
					// the settlement template, which also gets the to-date and advance details.
					if(stage.toUpperCase().equals("REQUEST")){
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_REQUEST";
					}else{
						
						if (!Utilities.isNull((String) documentList.get(4)))// To date					
						{
							emailParams.put("@paramToDate",Utilities.displayMoney(new BigDecimal((String) documentList
											.get(4))));
						}
						
						
							String  content  = (String) setAdvanceDetails(
									workflowEmailIB.getDocumentSK(),
									emailParams);
							emailParams.put("@advanceDetails",content);
						
						
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_SETTLEMENT";
						
					}
					// The remarks placeholder is always filled, with "" when the column is null.
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}					
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramStatus",
						workflowEmailIB.getStatus());
				emailParams.put("@paramUrl",
						MailUtility.getUrl());
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				// The make-payment mail always uses its fixed template name, so the stage-based
				// category above is ignored here.
				if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					emailContent.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST"));
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				} else {
					// "&nbsp;" keeps an empty approver-remarks cell visible in the HTML body.
					String remarks = Utilities.isNull(workflowEmailIB.getPublicRemarks()) ? "&nbsp;"
							: workflowEmailIB.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);

					emailContent.put("MAIL.SUBJECT",
							MailUtility.parseMailData(emailParams,
									"SUBJECT",
									category));

					strMessage = MailUtility.parseMailData(emailParams,
							"MESSAGE", category);
					log.setRemarks("");
					
					// Only owner rows reach this line, so the index 1 name is present. For group
					// rows recipientName stays "".
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
					
				}
				
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// Only the make-payment group mail is passed to sendMail here. Owner rows get a
				// subject and body built but are not sent.
				if(log.getRemarks().equals("Group Mail")){
					sendMail(emailContent);
				}

				// Both branches above put MAIL.SUBJECT, so the subject is set whenever a recipient
				// is processed.
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				// Remarks are set to a non-null value in both branches, so this equals call cannot
				// meet a null.
				if(log.getRemarks().equals("Group Mail")){
					logMail(log);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/************** For Advances ***************************/

	/************** For Permanent ****************************/

	/* This Method Is Used For Sending mail For PermanentAdvance Status is Approved */
	public void sendMailForPermanentAdvanceSettlementApproved(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		// Uses the same query and the same contingency templates as
		// sendMailForContingencyAdvancesApproved, so for the same document the text matches that
		// method's mails.
		try {
			ArrayList mailIDs = new ArrayList();
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			String category = null;

			if ("makePayment".equals(workflowEmailIB.getMakePayment())) {// Make
																			// payment
				String[] groupMailIDs = getGroupMailIDsToRecipient(
						"EFIN",
						"BILL_PASSING", 
						workflowEmailIB.getCompanyID());

				if (groupMailIDs != null && groupMailIDs.length > 0) {
					for (String groupMailID : groupMailIDs) {
						ArrayList mailIDList = new ArrayList();
						mailIDList.add(groupMailID);
						mailIDs.add(mailIDList);
					}
				}
				String user = getPersonWithPersonSK(workflowEmailIB
						.getPersonSK());
				workflowEmailIB.setUser(user);
				category = "MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST";
			} else {
				 HashMap queryParams = new HashMap();
				 queryParams.put("partySK",
				 workflowEmailIB.getPartySK()); mailIDs =
				 QueryManager.executeQuery("getDocumentOwnerMailDSQL",
				 queryParams);
				personSK = String.valueOf(workflowEmailIB
						.getRecipientPersonSK());
			}
			for (int i = 0; i < mailIDs.size(); i++) {
				EmailLog log = new EmailLog();
				ArrayList mailIdList = (ArrayList) mailIDs.get(i);
				mailID = (String) mailIdList.get(0);

				HashMap<String, Object> emailParams = new HashMap<String, Object>();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);
				
				SystemAlertIB systemAlertIB = new SystemAlertIB();
				systemAlertIB.setEmailID(mailID);
				systemAlertIB.setRecipientName(recipientName);
				systemAlertIB.setRecipientPersonSK(personSK);
				
				HashMap paramsMap = new HashMap();
				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailContingencyAdvanceSQl", paramsMap);
				if(documentLists!=null&&documentLists.size()>0){
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// The row needs at least seven columns. A null stage or a non-numeric amount
					// column throws into the outer catch, which stops all remaining recipients.
					String stage = (String)documentList.get(6);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					} if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList.get(1));
					} if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
	
					} if (!Utilities.isNull((String) documentList.get(3)))// From Date
					{
						emailParams.put("@paramFromDate",Utilities.displayMoney(new BigDecimal((String) documentList
										.get(3))));
					}				
					if(stage.toUpperCase().equals("REQUEST")){
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_REQUEST";
					}else{
						if (!Utilities.isNull((String) documentList.get(4)))// To date					
						{
							emailParams.put("@paramToDate",Utilities.displayMoney(new BigDecimal((String) documentList
											.get(4))));
						}						
							String  content  = (String)setAdvanceDetails(workflowEmailIB.getDocumentSK(),emailParams);
							emailParams.put("@advanceDetails",content);						
						category = "MAIL_APPROVE_CONTINGENCY_ADVANCE_SETTLEMENT";
					}
					// The remarks placeholder is always filled, with "" when the column is null.
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks",(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
							
					}					
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
					emailParams.put("@paramStatus",workflowEmailIB.getStatus());
					emailParams.put("@paramUrl",MailUtility.getUrl());

				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = "";
				if ("makePayment".equals(workflowEmailIB.getMakePayment())) {
					emailContent.put("MAIL.SUBJECT",
							MailUtility
									.parseMailData(
											emailParams,
											"SUBJECT",
											"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST"));
					strMessage = MailUtility
							.parseMailData(
									emailParams,
									"MESSAGE",
									"MAIL_MAKE_PAYMENT_CONTINGENCY_ADVANCE_REQUEST");
					log.setRemarks("Group Mail");
					systemAlertIB.setRecipientName("Group Mail");
				} else {
					String remarks = Utilities.isNull(workflowEmailIB
							.getPublicRemarks()) ? "&nbsp;" : workflowEmailIB
							.getPublicRemarks();
					emailParams.put("@paramApproverRemarks", remarks);

					emailContent.put("MAIL.SUBJECT",
							MailUtility.parseMailData(emailParams,
									"SUBJECT",
									category));

					strMessage = MailUtility.parseMailData(emailParams,
							"MESSAGE", category);
					log.setRemarks("");
					
					recipientName = (String) mailIdList.get(1);
					systemAlertIB.setRecipientPersonSK(personSK);
					systemAlertIB.setRecipientName(recipientName);
				}
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				// Unlike the contingency method, every recipient is sent the mail here, owner rows
				// included.
				sendMail(emailContent);
				String subject = (String) emailContent.get("MAIL.SUBJECT");
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber(documentNumber);
				log.setEmailProcess("Approved");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				// Only the make-payment group mail is written to the email log. Owner mails are
				// sent but not logged.
				if(log.getRemarks().equals("Group Mail")){
					logMail(log);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/* Sends the for-approval mail for a permanent advance to each recipient of the next assigned role */
	public void sendMailForPermanentAdvanceSettlementForApproval(
			WorkflowEmailIB workflowEmailIB) throws Exception {
		try {
			String nextAssignedRole = "";
			// With no next roles set, "1000" is passed to getMailID as the role.
			if (workflowEmailIB.getNextAssignedRoles() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = workflowEmailIB.getNextAssignedRoles()
						.toString();
			}
			String mailID = "";
			String recipientName = "";
			String documentNumber = "";
			String personSK = "";
			ArrayList<?> mailIDs = new ArrayList();
			// mailIDs, personReference and names are read by the same index i. The other two lists
			// need at least as many entries as mailIDs, or get(i) throws and the catch drops the
			// rest.
			mailIDs = getMailID(nextAssignedRole, workflowEmailIB);
			ArrayList personReference= new ArrayList();
			personReference = getPersonReference(workflowEmailIB);
			ArrayList names= new ArrayList();
			names = getRecepientName(workflowEmailIB);
			String category = null;
			for(int i=0;i<mailIDs.size();i++){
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
				paramsMap.put("documentSK",
						workflowEmailIB.getDocumentSK());

				// Uses the permanent-advance query. Column 3 is not read here, and no @paramStatus
				// is set for these templates.
				ArrayList documentLists = QueryManager.executeQuery(
						"WorkflowMailPermanentAdvanceSQl", paramsMap);
				// When no document row is found, category stays null and is still passed to
				// parseMailData.
				if(documentLists!=null&&documentLists.size()>0){
					ArrayList documentList = (ArrayList) documentLists.get(0);
					// The row must have at least seven columns. A null stage throws into the outer
					// catch and ends the loop.
					String stage = (String)documentList.get(6);
					if (!Utilities.isNull((String) documentList.get(0))) {
						emailParams.put("@paramDocumentNumber",
								(String) documentList.get(0));
						documentNumber = (String) documentList.get(0);
					} if (!Utilities.isNull((String) documentList.get(1))) {
						emailParams.put("@paramDate", (String) documentList.get(1));
					} if (!Utilities.isNull((String) documentList.get(2))) {
						emailParams.put("@paramEmployeeName",
								(String) documentList.get(2));
					}
					// Stage is compared case-insensitively. Any stage other than REQUEST selects
					// the settlement template, which also gets the to-date and advance details.
					if(stage.toUpperCase().equals("REQUEST")){
						category = "MAIL_SUBMITTED_CONTINGENCY_ADVANCE_REQUEST";
					}else{
						if (!Utilities.isNull((String) documentList.get(4)))// To date					
						{
							emailParams.put("@paramToDate",Utilities.displayMoney(new BigDecimal((String) documentList
											.get(4))));
						}						
									
						
							String  content  = (String) setAdvanceDetails(
									workflowEmailIB.getDocumentSK(),
									emailParams);
							emailParams.put("@advanceDetails",content);
						
						category = "MAIL_SUBMITTED_PERMANENENT_ADVANCE_SETTLEMENT";
						
					}
					if (!Utilities.isNull((String) documentList.get(5))) {
						emailParams.put("@paramRemarks",
								(String) documentList.get(5));
					} else {
						emailParams.put("@paramRemarks", "");
					}					
				}
				emailParams.put("@paramUser", workflowEmailIB.getUser());
				emailParams.put("@paramUrl",
						MailUtility.getUrl());
				emailContent.put("RaisedPersonSK", String.valueOf(workflowEmailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);
				emailContent.put("MAIL.SUBJECT",
						MailUtility.parseMailData(emailParams,
								"SUBJECT", category));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams,
						"MESSAGE", category);
				
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				sendMail(emailContent);
				String subject = (String) emailContent.get("MAIL.SUBJECT");

				// Unlike the approved mails, every for-approval mail is logged, with empty
				// remarks.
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
			// Any exception ends processing for all later recipients and is only printed, not
			// rethrown.
			e.printStackTrace();
		}
	}
	/************** For Permanent ****************************/

}
