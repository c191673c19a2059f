/*
 * Builds and sends workflow notification mails for vouchers (transactions), budget transfers and
 * yearly budget assignments, and mirrors each mail as system alerts and email-log entries. Each
 * public send method picks a template category and then finds recipients in one of two ways: a
 * named query keyed by role and document, or a semicolon-separated group address configured for a
 * module, process and company. It fills a map of "@param" placeholders and renders the subject and
 * the HTML body with MailUtility.parseMailData. It then calls sendMail, which raises one system
 * alert per non-group recipient before sending the mail, and then processEmailData, which queues
 * one EmailLog per recipient. Failures inside the public send methods are printed and not
 * rethrown, even though they declare throws Exception.
 */
package com.htc.iia.efin.util;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.bo.mdb.EmailLogQueueSender;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.service.CoordinationItemService;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The main class for sending mails
 * 
 */
public class MailManager {

	/**
	 * Created eagerly during class initialisation, so getInstance needs no locking. The class
	 * keeps no per-instance state, and every lookup goes through static query helpers.
	 */
	private static MailManager _instance = new MailManager();

	protected MailManager() {
	}

	/**
	 * Always returns the one instance built at class load. The protected constructor still lets
	 * subclasses create further instances.
	 */
	public static MailManager getInstance() {
		return _instance;
	}

	/**
	 * This method sends the mail regarding the status of Transaction
	 * 
	 * @param Transaction
	 *            object
	 * @return void
	 */
	public void sendMailForApproval(Transaction transaction) throws Exception {
		// Finds recipients through getMailID for the next assigned role. If the query returns no
		// rows, it sends, alerts and logs nothing. Otherwise it builds the voucher placeholders,
		// renders the approve or reject template, sends, and then logs.
		try {

			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String nextAssignedRole = "";
			String categoryName = "";
			String approvalStatus = transaction.getApprovalStatus();
			// A null next role becomes "1000". getMailID treats this value specially and leaves
			// out its personroles.opr_ro_sk clause, although it may still add a wfobjects.role_sk
			// = 1000 clause, depending on the object status.
			if (transaction.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = transaction.getNextAssignedRole().toString();
			}
			
			// Only the exact, case-sensitive status "Rejected" selects the reject template. Null,
			// empty or any other status, such as "rejected" or "Approved", falls through to
			// MAIL_APPROVE_VOUCHER.
			if (!Utilities.isNull(approvalStatus) && "Rejected".equals(approvalStatus) ) {
				categoryName = "MAIL_REJECT_VOUCHER";
			} else {
				categoryName = "MAIL_APPROVE_VOUCHER";
			}
		
			
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// getMailID also branches on the "Rejected" approval status. A rejected voucher
			// therefore reads its recipients from FetchMailIDSQLForInfoRequired instead of
			// FetchMailIDSQL.
			mailIDs = getMailID(nextAssignedRole, transaction);
			// Each result row is read positionally: index 0 is the address, index 1 the display
			// name, and index 2 is passed on as the third alert detail. The address is trimmed for
			// both the mail and the alert, but the name is used as stored.
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			// The payload and placeholders are built only when at least one recipient was found,
			// so an empty result also skips the party lookups and the instrument query below.
			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction.getTransactionNumber());
				emailData.put("process", "ForApproval");
				emailData.put("SystemAlertIBs", systemAlertIB);
				// getPersonSK returns "" when the party query finds no row. The alerts raised in
				// sendMail then carry an empty raised-person value instead of failing.
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));

				mappingParams.put("@paramVoucher", transaction
						.getTransactionNumber());
				mappingParams.put("@paramDate", Utilities
						.getDateFromTimestamp(transaction.getTransactionDate()));
				mappingParams.put("@paramTransactionType", transaction
						.getTransactionType().getDescription());
				mappingParams.put("@paramAmount", Utilities
						.displayMoney(transaction.getAmount()));
				mappingParams.put("@paramDesc", transaction.getDescription());
				// The instrument description is taken from index 2 of the returned list. When the
				// list is null or empty, @paramInstrument is simply left out of the placeholder
				// map.
				ArrayList<?> instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					mappingParams.put("@paramInstrument",(String) instrumentTypes
							.get(2));
				}
				mappingParams.put("@paramStatus", transaction.getStatus());
				// The approver's remark is preferred for @paramComments. When Utilities.isNull
				// reports it absent, the voucher description is used instead, so the placeholder
				// is always present in the map.
				if (!Utilities.isNull(transaction.getApproverRemark())) {
					mappingParams.put("@paramComments", transaction.getApproverRemark());
				} else {
					mappingParams.put("@paramComments", transaction.getDescription());
				}
				
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				// Both @paramUser and @paramPreApprover receive the same looked-up name. When the
				// transaction has no user, neither key is added, and getPersonSK above has already
				// run with that same value.
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction
							.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				// Subject and body come from the same placeholder map and category and differ only
				// in the part requested ("SUBJECT" or "MESSAGE"). A placeholder change therefore
				// affects both.
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams, "SUBJECT", categoryName));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage =MailUtility.parseMailData(mappingParams, "MESSAGE", categoryName);
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				// The mail is sent before logging. If sendMail throws its wrapped exception,
				// control jumps to the catch below, and no EmailLog entry is queued for this mail.
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Sends the on-hold voucher template to the transaction's owner rather than to a role. It uses
	 * getOwnerMailID but builds the same placeholders and payload keys as sendMailForApproval.
	 */
	public void sendMailToOwnerForOnHoldTransaction(Transaction transaction) throws Exception {
		try {

			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String ownerID = "";
			String categoryName = "";
			// The null test is on the next assigned role, but the non-null branch does not use
			// that role: it takes the person SK of the creating user. For example, with next role
			// 7 and a creator whose party row starts with a given SK, that SK is passed as
			// ownerSK. With next role null, "1000" is passed instead.
			if (transaction.getNextAssignedRole() == null) {
				ownerID = "1000";
			} else {
				ownerID = getPersonSK(transaction.getUserCreated());
			}
			
			categoryName = "MAIL_ON_HOLD_VOUCHER";
			
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// FetchOwnerMailIDSQL is keyed by transaction type, transaction SK and owner SK. Its
			// rows are read with the same three-column layout as the role-based queries.
			mailIDs = getOwnerMailID(ownerID, transaction);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction.getTransactionNumber());
				// The process label is the same "ForApproval" used by the approval mail, so
				// email-log entries for on-hold mails differ from approval ones only in their
				// subject.
				emailData.put("process", "ForApproval");
				emailData.put("SystemAlertIBs", systemAlertIB);
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));

				mappingParams.put("@paramVoucher", transaction
						.getTransactionNumber());
				mappingParams.put("@paramDate", Utilities
						.getDateFromTimestamp(transaction.getTransactionDate()));
				mappingParams.put("@paramTransactionType", transaction
						.getTransactionType().getDescription());
				mappingParams.put("@paramAmount", Utilities
						.displayMoney(transaction.getAmount()));
				mappingParams.put("@paramDesc", transaction.getDescription());
				ArrayList<?> instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					mappingParams.put("@paramInstrument",(String) instrumentTypes
							.get(2));
				}
				mappingParams.put("@paramStatus", transaction.getStatus());
				if (!Utilities.isNull(transaction.getApproverRemark())) {
					mappingParams.put("@paramComments", transaction.getApproverRemark());
				} else {
					mappingParams.put("@paramComments", transaction.getDescription());
				}
				
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction
							.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams, "SUBJECT", categoryName));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage =MailUtility.parseMailData(mappingParams, "MESSAGE", categoryName);
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This method sends the mail regarding the status of Budget Transfer
	 * 
	 * @param BudgetTransfer
	 *            object
	 * @return void
	 */
	public void sendMailForBudgetTransferApproval(BudgetTransfer budgetTransfer)
			throws Exception {
		// Notifies the next approver of a budget transfer. The template is always
		// MAIL_APPROVE_BUDGET_TRANSFER; there is no rejected or on-hold variant in this path.
		try {
			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String nextAssignedRole = "";
			// As for vouchers, a null next role becomes "1000", which makes
			// getBudgetTransferApproverMailID leave out its personroles filter.
			if (budgetTransfer.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = budgetTransfer.getNextAssignedRole()
						.toString();
			}
			
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// The approver query filters on the role only when the transfer status is present and
			// not "CANCELLED". A cancelled transfer therefore gets every approver row the query
			// returns for the document.
			mailIDs = getBudgetTransferApproverMailID(nextAssignedRole,
					budgetTransfer);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if(mailIDs.size()>0)
			{				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				// The log and alert document number is the source budget code ("from" code), not a
				// transfer number.
				emailData.put("documentNumber", budgetTransfer.getGlBudgetAssignmentFromCode());
				emailData.put("process", "Budget transfer Approval");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(budgetTransfer.getUser()));
				mappingParams.put("@paramFromCode", budgetTransfer.getGlBudgetAssignmentFromCode());
				mappingParams.put("@paramFromDesc", budgetTransfer.getGlBudgetAssignmentFromDesc());
				mappingParams.put("@paramToCode", budgetTransfer
						.getGlBudgetAssignmentToCode());
				mappingParams.put("@paramToDesc", budgetTransfer.getGlBudgetAssignmentToDesc());
				mappingParams.put("@paramTransferAmount", Utilities
						.displayMoney(budgetTransfer.getAmount()));
				mappingParams.put("@paramReason", budgetTransfer.getRemarks());
				// The approver remark is placed as-is, with no fallback, so it may be null here,
				// unlike voucher mails, which fall back to the description.
				mappingParams.put("@paramRemark", budgetTransfer.getApproverRemark());
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(budgetTransfer.getUser())) {
					String partyName = MailManager.getPartyName(budgetTransfer
							.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT","MAIL_APPROVE_BUDGET_TRANSFER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage =MailUtility.parseMailData(mappingParams, "MESSAGE","MAIL_APPROVE_BUDGET_TRANSFER");
				message.setMessage(strMessage);				
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailForYearlyBudgetEstimateApproval(
			GLBudgetAssignment gLBudgetAssignment)

	throws Exception {
		// The financial year is fetched before recipients are resolved, so FetchFinancialYearSQL
		// runs even when no mail is sent. An empty result gives "" for @paramFinYear.
		try {
			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String nextAssignedRole = "";
			String finYear = getFinancialYear(gLBudgetAssignment.getCompanyID());
			if (gLBudgetAssignment.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = gLBudgetAssignment.getNextAssignedRole()
						.toString();
			}
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// The document type code is fixed as "BUDGET". The subtype and SK come from the
			// assignment inside getBudgetApproverMailID.
			mailIDs = getBudgetApproverMailID(nextAssignedRole, "BUDGET",
					gLBudgetAssignment);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			// Recipients whose rows were found get both the mail and an alert. The body carries
			// the budget, revised and financial-year values formatted by Utilities.displayMoney.
			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", gLBudgetAssignment.getGLBudgetAssignmentCode());
				emailData.put("process", "Yearly Budget Estimate Approval");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(gLBudgetAssignment.getUser()));
				mappingParams.put("@paramBudgetCode", gLBudgetAssignment
						.getGLBudgetAssignmentCode());
				mappingParams.put("@paramBudgetDesc", gLBudgetAssignment
						.getGLBudgetAssignmentDesc());
				mappingParams.put("@paramFinYear", finYear);
				mappingParams.put("@paramBudgetAmount", Utilities
						.displayMoney(gLBudgetAssignment.getBudgetAmount()));
				mappingParams.put("@paramRevisedAmount", Utilities
						.displayMoney(gLBudgetAssignment.getRevisedAmount()));
				mappingParams.put("@paramRemark", gLBudgetAssignment
						.getApproverRemark());
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(gLBudgetAssignment.getUser())) {
					String partyName = MailManager
							.getPartyName(gLBudgetAssignment.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT","MAIL_APPROVE_YEARLY_BUDGET_ESTIMATE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE","MAIL_APPROVE_YEARLY_BUDGET_ESTIMATE");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailForYearlyBudgetRevisedEstimateApproval(
			GLBudgetAssignment gLBudgetAssignment)

	throws Exception {
		// Identical to the yearly estimate approval path, including the recipient query and
		// "BUDGET" document code. Only the process label and the
		// MAIL_APPROVE_BUDGET_REVISED_ESTIMATE template differ.
		try {
			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String nextAssignedRole = "";
			String finYear = getFinancialYear(gLBudgetAssignment.getCompanyID());
			if (gLBudgetAssignment.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = gLBudgetAssignment.getNextAssignedRole()
						.toString();
			}
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// The same FetchBudgetApproverMailIDSQL query is used. Estimate and revised-estimate
			// approvers are told apart only by the assignment's document subtype passed inside.
			mailIDs = getBudgetApproverMailID(nextAssignedRole, "BUDGET",
					gLBudgetAssignment);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", gLBudgetAssignment.getGLBudgetAssignmentCode());
				emailData.put("process", "Budget Revised Estimate Approval");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(gLBudgetAssignment.getUser()));
				mappingParams.put("@paramBudgetCode", gLBudgetAssignment
						.getGLBudgetAssignmentCode());
				mappingParams.put("@paramBudgetDesc", gLBudgetAssignment
						.getGLBudgetAssignmentDesc());
				mappingParams.put("@paramFinYear", finYear);
				mappingParams.put("@paramBudgetAmount", Utilities
						.displayMoney(gLBudgetAssignment.getBudgetAmount()));
				mappingParams.put("@paramRevisedAmount", Utilities
						.displayMoney(gLBudgetAssignment.getRevisedAmount()));
				mappingParams.put("@paramRemark", gLBudgetAssignment
						.getApproverRemark());
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(gLBudgetAssignment.getUser())) {
					String partyName = MailManager
							.getPartyName(gLBudgetAssignment.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT","MAIL_APPROVE_BUDGET_REVISED_ESTIMATE"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE","MAIL_APPROVE_BUDGET_REVISED_ESTIMATE");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailForBudgetTransferOwner(BudgetTransfer budgetTransfer)
			throws Exception {
		// Informs the owner of a budget transfer of the outcome. Recipients come from
		// getBudgetTransferOwnerMailID, keyed only by the transfer SK.
		try {

			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String categoryName = "";
			// The on-hold process name takes priority over the status. For example, process
			// "BUDGET_TRANSFER_ON_HOLD_OWNER" with status "Rejected" still selects
			// MAIL_OWNER_ON_HOLD_BUDGET_TRANSFER. Any other process name with exactly "Rejected"
			// selects the rejected template, and everything else selects
			// MAIL_OWNER_BUDGET_TRANSFER.
			if (!"BUDGET_TRANSFER_ON_HOLD_OWNER"
					.equals(budgetTransfer.getProcessName())) {
				if ("Rejected".equals(budgetTransfer
						.getStatus())) {
					categoryName = "MAIL_OWNER_REJECTED_BUDGET_TRANSFER";
				} else {
					categoryName = "MAIL_OWNER_BUDGET_TRANSFER";
				}
			} else {
				categoryName = "MAIL_OWNER_ON_HOLD_BUDGET_TRANSFER";
			}

			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			mailIDs = getBudgetTransferOwnerMailID(budgetTransfer);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", budgetTransfer
						.getGlBudgetAssignmentFromCode());
				emailData.put("process", "For Budget Transfer Owner");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(budgetTransfer.getUser()));
				mappingParams.put("@paramFromCode", budgetTransfer.getGlBudgetAssignmentFromCode());
				mappingParams.put("@paramFromDesc", budgetTransfer.getGlBudgetAssignmentFromDesc());
				mappingParams.put("@paramToCode", budgetTransfer
						.getGlBudgetAssignmentToCode());
				mappingParams.put("@paramToDesc", budgetTransfer.getGlBudgetAssignmentToDesc());
				mappingParams.put("@paramTransferAmount", Utilities
						.displayMoney(budgetTransfer.getAmount()));
				mappingParams.put("@paramReason", budgetTransfer.getRemarks());
				mappingParams.put("@paramRemark", budgetTransfer.getApproverRemark());
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(budgetTransfer.getUser())) {
					String partyName = MailManager.getPartyName(budgetTransfer
							.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT",categoryName));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE",categoryName);
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailForBudgetOwner(GLBudgetAssignment gLBudgetAssignment)

	throws Exception {
		// Informs the owner of a budget assignment, choosing among four templates by document
		// subtype and process status.
		try {

			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String categoryName = "";
			String finYear = getFinancialYear(gLBudgetAssignment.getCompanyID());
			// Only the subtype "BUDGET_ESTM" selects the estimate templates. Any other subtype,
			// including null, selects the revised-estimate ones.
			if ("BUDGET_ESTM".equals(gLBudgetAssignment
					.getDocumentSubType())) {
				// The rejection test reads getProcessStatus, not getStatus. For example, status
				// "Rejected" with a different process status still gets the non-rejected owner
				// template.
				if ("Rejected".equals(gLBudgetAssignment
						.getProcessStatus())) {
					categoryName = "MAIL_OWNER_REJECTED_BUDGET_ESTIAMTE";
				} else {
					categoryName = "MAIL_OWNER_BUDGET_ESTIMATE";
				}
			} else {
				if ("Rejected".equals(gLBudgetAssignment
						.getProcessStatus())) {
					categoryName = "MAIL_OWNER_REJECTED_BUDGET_REVISED_ESTIAMTE";
				} else {
					categoryName = "MAIL_OWNER_BUDGET_REVISED_ESTIMATE";
				}
			}

			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			// The owner query is keyed by subtype and assignment SK, so an estimate and a revised
			// estimate on the same assignment can resolve to different owners.
			mailIDs = getBudgetOwnerMailID(gLBudgetAssignment);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", gLBudgetAssignment.getGLBudgetAssignmentCode());
				emailData.put("process", "For Budget Owner");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(gLBudgetAssignment.getUser()));
				mappingParams.put("@paramBudgetCode", gLBudgetAssignment
						.getGLBudgetAssignmentCode());
				mappingParams.put("@paramBudgetDesc", gLBudgetAssignment
						.getGLBudgetAssignmentDesc());
				mappingParams.put("@paramFinYear", finYear);
				mappingParams.put("@paramBudgetAmount", Utilities
						.displayMoney(gLBudgetAssignment.getBudgetAmount()));
				mappingParams.put("@paramRevisedAmount", Utilities
						.displayMoney(gLBudgetAssignment.getRevisedAmount()));
				mappingParams.put("@paramRemark", gLBudgetAssignment
						.getApproverRemark());
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(gLBudgetAssignment.getUser())) {
					String partyName = MailManager
							.getPartyName(gLBudgetAssignment.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT",categoryName));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE",categoryName);
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void sendMailForOnHoldBudgetOwner(
			GLBudgetAssignment gLBudgetAssignment)

	throws Exception {
		// The on-hold counterpart of sendMailForBudgetOwner. It uses the same owner query and
		// placeholders but has only two templates, chosen by whether the subtype is "BUDGET_ESTM".
		try {

			HashMap<String,Object> emailData = new HashMap<String,Object>();
			String categoryName = "";
			String finYear = getFinancialYear(gLBudgetAssignment.getCompanyID());
			if ("BUDGET_ESTM".equals(gLBudgetAssignment
					.getDocumentSubType())) {
				categoryName = "MAIL_OWNER_ON_HOLD_BUDGET_ESTIMATE";
			} else {
				categoryName = "MAIL_OWNER_BUDGET_ON_HOLD_REVISED_ESTIMATE";
			}

			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
            ArrayList<String> row= new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			mailIDs = getBudgetOwnerMailID(gLBudgetAssignment);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				//systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if(mailIDs.size()>0)
			{
				
				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", gLBudgetAssignment
						.getGLBudgetAssignmentCode());
				// Shares the "For Budget Owner" process label with sendMailForBudgetOwner, so
				// email-log entries from the two paths carry the same process value.
				emailData.put("process", "For Budget Owner");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(gLBudgetAssignment.getUser()));
				mappingParams.put("@paramBudgetCode", gLBudgetAssignment
						.getGLBudgetAssignmentCode());
				mappingParams.put("@paramBudgetDesc", gLBudgetAssignment
						.getGLBudgetAssignmentDesc());
				mappingParams.put("@paramFinYear", finYear);
				mappingParams.put("@paramBudgetAmount", Utilities
						.displayMoney(gLBudgetAssignment.getBudgetAmount()));
				mappingParams.put("@paramRevisedAmount", Utilities
						.displayMoney(gLBudgetAssignment.getRevisedAmount()));
				mappingParams.put("@paramRemark", gLBudgetAssignment
						.getApproverRemark());
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(gLBudgetAssignment.getUser())) {
					String partyName = MailManager
							.getPartyName(gLBudgetAssignment.getUser());
					mappingParams.put("@paramUser", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(mappingParams,"SUBJECT",categoryName));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE",categoryName);
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * This method sends the mail to Accounts section to print the cheque
	 * 
	 * @param Transaction
	 *            object
	 * @param TransactionAccount
	 *            object
	 * @return void
	 */
	public void sendMailForPrintingCheque(Transaction transaction,
			ArrayList<TransactionAccount> tranAccounts) throws Exception {
		// Collects the payee and bank details from the account lines, then mails the configured
		// cheque-printing group. Nothing is sent when no group address is configured for this
		// company.
		try {

			String payTo = "";
			String bankAccount = "";
			String bankName = "";
			Recipient recipient = new Recipient();
			String processName = "CHEQUE_PRINTING";
			String moduleName = "EFIN";
			String companyID = transaction.getCompanyID();
			// Each line overwrites the value it feeds, so the last matching line wins. For
			// example, lines [party line for a payee, type -1 line with bank SK 5] give that
			// payee's name as payTo and the bank name and account read for SK 5. Both getters are
			// unboxed with longValue, and the bank SK is read only when the type is -1.
			for (TransactionAccount tranAccount : tranAccounts) {
				if (tranAccount.getDebitCreditType().longValue() == (long) -1
						&& tranAccount.getBankAccountSK().longValue() != (long) 0) {
					Long bankAccountSK = new Long(tranAccount
							.getBankAccountSK().longValue());
					HashMap<String,Object> queryParams = new HashMap<String,Object>();
					ArrayList<?> bankDeatil = new ArrayList<Object>();
					queryParams.put("bankAccountSK", bankAccountSK);
					// The first row of BankAccountSQL supplies the bank name at index 0 and the
					// account at index 1. With no row, the values from an earlier line, or "",
					// stay in place.
					ArrayList<?> queryResult = QueryManager.executeQuery(
							"BankAccountSQL", queryParams);
					if (queryResult.size() > 0) {
						bankDeatil = (ArrayList) queryResult.get(0);
						bankName = (String) bankDeatil.get(0);
						bankAccount = (String) bankDeatil.get(1);
					}
				} else {
					payTo = tranAccount.getPartyName();
				}
			}
		
			SystemAlertIB systemAlertIB = new SystemAlertIB();
			// The address list is configured per module, process and company. It is split on ";"
			// and each part is trimmed. For example, a value with two entries gives two
			// recipients, both labelled "GROUP MAIL:CHEQUE_PRINTING". By String.split rules,
			// trailing separators are dropped, but an empty part between two separators is kept as
			// an empty address.
			String groupMailID = ProjectParameterLogic
					.getGroupEmailIDByProcess(moduleName, processName,
							companyID);
			if (!Utilities.isNull(groupMailID)) {
				String mailIDs[] = groupMailID.split(";");
				for (String mailID : mailIDs) {
					recipient.addRecipient(mailID.trim(), "GROUP MAIL:"
							+ processName);
					//systemAlerts
					systemAlertIB.addPersonDetail(mailID.trim(), "Group Mail", "Group Mail");
				}

				HashMap<String,Object> mappingParams = new HashMap<String,Object>();
				HashMap<String,Object> emailData = new HashMap<String,Object>();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction
						.getTransactionNumber());
				emailData.put("process", "Cheque Printing");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));
				mappingParams.put("@paramVoucher", transaction
						.getTransactionNumber());
				mappingParams.put("@paramDate", Utilities
						.getDateFromTimestamp(transaction.getTransactionDate()));
				mappingParams.put("@paramTransactionType", transaction
						.getTransactionType().getDescription());
				mappingParams.put("@paramAmount", Utilities
						.displayMoney(transaction.getAmount()));
				mappingParams.put("@paramDesc", transaction.getDescription());
				ArrayList instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					mappingParams.put("@paramInstrument",(String) instrumentTypes
							.get(2));
				}
				mappingParams.put("@paramPayTo", payTo);
				mappingParams.put("@paramBankaccount", bankAccount);
				mappingParams.put("@paramBankName", bankName);
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction
							.getUser());
					// Only @paramFinalApprover is filled from the user's name here; the
					// approval-stage keys @paramUser and @paramPreApprover are not set.
					mappingParams.put("@paramFinalApprover", partyName);
				}
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams, "SUBJECT",
								"MAIL_CHEQUE_PRINTING"));
				MessageText message = new MessageText();
				message.setMessageType("html");		
				String strMessage = MailUtility.parseMailData(mappingParams,	"MESSAGE", "MAIL_CHEQUE_PRINTING");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method sends the mail to the Cash section
	 * 
	 * @param Transaction
	 *            object
	 * @param TransactionAccount
	 *            object
	 * @return void
	 */
	public void sendMailToCashSection(Transaction transaction,
			ArrayList<TransactionAccount> tranAccounts) throws Exception {
		// Mails the cash-section group about a payment or receipt voucher, including the
		// description of the GL account found on the account lines.
		try {
			Long glAccountSK = new Long(0);
		
			String categoryName = "";
		
			String voucherType = transaction.getTransactionType().getDescription();
			// glAccountSK ends as the GL account of the last line whose type is -1. If there is no
			// such line, it stays 0, and that 0 is still sent to FetchGLAccountDesc.
			for (TransactionAccount tranAccount : tranAccounts) {
				if (tranAccount.getDebitCreditType().longValue() == (long) -1) {
					glAccountSK = tranAccount.getGlAccountSK();				
				}
			}
			Recipient recipient = new Recipient();
			String processName = "CASH_SECTION";
			String moduleName = "EFIN";
			String companyID = transaction.getCompanyID();			
			SystemAlertIB systemAlertIB = new SystemAlertIB();
			String groupMailID = ProjectParameterLogic
					.getGroupEmailIDByProcess(moduleName, processName,
							companyID);
			if (!Utilities.isNull(groupMailID)) {
				String mailIDs[] = groupMailID.split(";");
				for (String mailID : mailIDs) {
					recipient.addRecipient(mailID.trim(), "GROUP MAIL:"
							+ processName);
					//systemAlerts
					systemAlertIB.addPersonDetail(mailID.trim(), "Group Mail", "Group Mail");
				}

				// The names are swapped compared with the other methods: queryParams holds the
				// template placeholders, while mappingParameters carries the SQL parameters for
				// FetchGLAccountDesc.
				HashMap<String,Object> queryParams = new HashMap<String,Object>();
				HashMap<String,Object> emailData = new HashMap<String,Object>();
				String glAccount ="";
				HashMap<String,Object> mappingParameters = new HashMap<String,Object>();
				mappingParameters.put("glAccountSK", glAccountSK);
				mappingParameters.put("CompanyID",transaction.getCompanyID());
				ArrayList queryResults=QueryManager.executeQuery("FetchGLAccountDesc", mappingParameters);
				// The description is read from index 2 of the first row. With no row,
				// @paramglAccount is "".
				if(queryResults.size()>0)
				{				
					ArrayList glAccounts =(ArrayList)queryResults.get(0);
					glAccount = (String) glAccounts.get(2);
				}	
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction.getTransactionNumber());
				emailData.put("process", "To Cash Section");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));
				queryParams.put("@paramVoucher", transaction.getTransactionNumber());
				queryParams.put("@paramDate", Utilities.getDateFromTimestamp(transaction.getTransactionDate()));
				queryParams.put("@paramTransactionType", voucherType);
				queryParams.put("@paramAmount", Utilities.displayMoney(transaction.getAmount()));
				queryParams.put("@paramDesc", transaction.getDescription());

				// Only the exact description "Payment" selects MAIL_PAYMENT_CASH_SECTION. For
				// example, "Receipt", "payment" or any other type gets MAIL_RECEIPT_CASH_SECTION.
				if ("Payment".equals(voucherType)) {					
					categoryName = "MAIL_PAYMENT_CASH_SECTION";
				} else {
					categoryName = "MAIL_RECEIPT_CASH_SECTION";
				}
				
				ArrayList instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					queryParams.put("@paramInstrument",(String) instrumentTypes.get(2));
				}
				queryParams.put("@paramglAccount", glAccount);
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction.getUser());
					queryParams.put("@paramFinalApprover", partyName);
				}				
				queryParams.put("@paramUrl", MailUtility.getUrl());
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(queryParams, "SUBJECT", categoryName));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(queryParams, "MESSAGE", categoryName);
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);			
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	/**
	 * This method sends the mail to Accounts section before POSTING
	 * 
	 * @param Transaction
	 *            object
	 * @return void
	 */
	public void sendMailForPosting(Transaction transaction) throws Exception {
		// Sends the pre-posting notice to the ACCOUNTS_SECTION group for the transaction's
		// company, using the MAIL_POSTING template.
		try {
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
			String processName = "ACCOUNTS_SECTION";
			String moduleName = "EFIN";
			String companyID = transaction.getCompanyID();
			String groupMailID = ProjectParameterLogic
					.getGroupEmailIDByProcess(moduleName, processName,
							companyID);
			if (!Utilities.isNull(groupMailID)) { //Send email only if a group mail ID is configured
				String mailIDs[] = groupMailID.split(";");
				for (String mailID : mailIDs) {
					recipient.addRecipient(mailID.trim(), "GROUP MAIL:"
							+ processName);
					//systemAlerts
					systemAlertIB.addPersonDetail(mailID.trim(), "Group Mail", "Group Mail");
				}

				HashMap queryParams = new HashMap();
				HashMap emailData = new HashMap();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction.getTransactionNumber());
				emailData.put("process", "For Posting");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));
				queryParams.put("@paramVoucher", transaction.getTransactionNumber());
				queryParams.put("@paramDate", Utilities.getDateFromTimestamp(transaction.getTransactionDate()));
				queryParams.put("@paramTransactionType", transaction.getTransactionType().getDescription());
				queryParams.put("@paramAmount", Utilities.displayMoney(transaction.getAmount()));
				queryParams.put("@paramDesc", transaction.getDescription());
				ArrayList instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					queryParams.put("@paramInstrument",(String) instrumentTypes.get(2));
				}
				// @paramFinalApprover and @paramPostedBy are both set to the current user's name.
				// Both are absent when the transaction has no user.
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction.getUser());
					queryParams.put("@paramFinalApprover", partyName);


					queryParams.put("@paramPostedBy", partyName);
				}
				queryParams.put("@paramUrl", MailUtility.getUrl());
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(queryParams, "SUBJECT",
						"MAIL_POSTING"));
				MessageText message = new MessageText();
				message.setMessageType("html");			
				String strMessage = MailUtility.parseMailData(queryParams, "MESSAGE","MAIL_POSTING");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * This method sends the mail to Accounts section after POSTING
	 * 
	 * @param Transaction
	 *            object
	 * @return void
	 */
	public void sendMailAfterPosting(Transaction transaction) throws Exception {
		// Uses the same ACCOUNTS_SECTION group and placeholders as sendMailForPosting. Only the
		// MAIL_AFTER_POSTING template and the "After Posting" process label differ.
		try {
			Recipient recipient = new Recipient();
			SystemAlertIB systemAlertIB = new SystemAlertIB();
			String processName = "ACCOUNTS_SECTION";
			String moduleName = "EFIN";
			String companyID = transaction.getCompanyID();
			String groupMailID = ProjectParameterLogic
					.getGroupEmailIDByProcess(moduleName, processName,
							companyID);
			if (!Utilities.isNull(groupMailID)) {
				String mailIDs[] = groupMailID.split(";");
				for (String mailID : mailIDs) {
					recipient.addRecipient(mailID.trim(), "GROUP MAIL:"
							+ processName);
					//systemAlerts
					systemAlertIB.addPersonDetail(mailID.trim(), "Group Mail", "Group Mail");
				}

				HashMap mappingParams = new HashMap();
				HashMap emailData = new HashMap();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction
						.getTransactionNumber());
				emailData.put("process", "After Posting");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));
				mappingParams.put("@paramVoucher", transaction
						.getTransactionNumber());
				mappingParams.put("@paramDate", Utilities
						.getDateFromTimestamp(transaction.getTransactionDate()));
				mappingParams.put("@paramTransactionType", transaction
						.getTransactionType().getDescription());
				mappingParams.put("@paramAmount", Utilities
						.displayMoney(transaction.getAmount()));
				mappingParams.put("@paramDesc", transaction.getDescription());
				ArrayList instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					mappingParams.put("@paramInstrument",(String) instrumentTypes
							.get(2));
				}
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction
							.getUser());
					mappingParams.put("@paramFinalApprover", partyName);
					mappingParams.put("@paramPostedBy", partyName);
				}
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams, "SUBJECT",
								"MAIL_AFTER_POSTING"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE", "MAIL_AFTER_POSTING");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is called for show mail intimation to the owners for cancelled voucher
	 * 
	 * 
	 * @param Transaction object
	 *            
	 * @return void
	 */
	public void sendMailAfterCancelling(Transaction transaction) throws Exception {
		// Notifies the role-resolved recipients that a voucher was cancelled, using the same
		// getMailID lookup as the approval mail and the MAIL_AFTER_CANCEL template.
		try {

			HashMap emailData = new HashMap();
			// systemAlerts
			SystemAlertIB systemAlertIB = new SystemAlertIB();

			String nextAssignedRole = "";
						
			// A null next role becomes "1000", as in the approval path. When the object status is
			// "CANCELLED", getMailID adds no wfobjects.role_sk clause at all.
			if (transaction.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = transaction.getNextAssignedRole().toString();
			}

			Recipient recipient = new Recipient();
			ArrayList<String> row = new ArrayList<String>();
			ArrayList<?> mailIDs = new ArrayList<Object>();
			mailIDs = getMailID(nextAssignedRole, transaction);
			for (int i = 0; i < mailIDs.size(); i++) {
				row = (ArrayList) mailIDs.get(i);
				recipient.addRecipient(row.get(0).trim(), row.get(1));
				// systemAlerts
				systemAlertIB.addPersonDetail(row.get(0).trim(), row.get(1), row.get(2));
			}

			if (mailIDs.size() > 0) {

				HashMap mappingParams = new HashMap();
				emailData.put("MAIL.RECIPIENT", recipient);
				emailData.put("documentNumber", transaction
						.getTransactionNumber());
				emailData.put("process", "After Cancelling");
				emailData.put("SystemAlertIBs", systemAlertIB);
				//systemAlerts
				emailData.put("RaisedPersonSK", getPersonSK(transaction.getUser()));
				mappingParams.put("@paramVoucher", transaction
						.getTransactionNumber());
				mappingParams.put("@paramDate", Utilities
						.getDateFromTimestamp(transaction.getTransactionDate()));
				mappingParams.put("@paramTransactionType", transaction
						.getTransactionType().getDescription());
				mappingParams.put("@paramAmount", Utilities
						.displayMoney(transaction.getAmount()));
				mappingParams.put("@paramDesc", transaction.getDescription());
				ArrayList instrumentTypes = TransactionDAOImpl.getInstance()
						.getInstrumentDescription(transaction);
				if (instrumentTypes != null && instrumentTypes.size() > 0) {
					mappingParams.put("@paramInstrument",(String) instrumentTypes
							.get(2));
				}
				
				// The cancelling user's name fills both @paramCancelledBy and @paramPreApprover.
				if (!Utilities.isNull(transaction.getUser())) {
					String partyName = MailManager.getPartyName(transaction
							.getUser());
					mappingParams.put("@paramCancelledBy", partyName);
					mappingParams.put("@paramPreApprover", partyName);
				}
				
				
				mappingParams.put("@paramStatus", transaction.getStatus());
				if (!Utilities.isNull(transaction.getApproverRemark())) {
					mappingParams.put("@paramComments", transaction.getApproverRemark());
				} else {
					mappingParams.put("@paramComments", transaction.getDescription());
				}
				mappingParams.put("@paramUrl", MailUtility.getUrl());
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams, "SUBJECT",
								"MAIL_AFTER_CANCEL"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE", "MAIL_AFTER_CANCEL");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				MailManager.sendMail(emailData);
				this.processEmailData(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method is used in sending the email
	 * 
	 * @param mailData
	 * @throws Exception
	 *             void
	 */
	public static void sendMail(HashMap mailData) throws Exception {

		// Reads the rendered payload, raises one system alert per non-group recipient, and only
		// then sends the mail. Alerts already sent stay sent if composing or sending fails
		// afterwards.
		try {
			MailComposer composer = new MailComposer();
			String subejct = (String) mailData.get("MAIL.SUBJECT");
			// The cast expects a String. The send methods here put the result of getPersonSK,
			// which may be "".
			String raisedPersonSK = (String) mailData.get("RaisedPersonSK");
			MessageText messageText = (MessageText) mailData
					.get("MAIL.BODY");
			composer.setRecipient((Recipient) mailData
					.get("MAIL.RECIPIENT"));
			composer.setSubject(subejct);
			composer.setMessageText(messageText);
			// None of the send methods in this class put MAIL.ATTACHMENT, so for them the
			// attachment URL passed on is null.
			composer.setAttachmentURL((String) mailData.get("MAIL.ATTACHMENT"));
			

			SystemAlertIB systemAlertIBs = (SystemAlertIB) mailData
					.get("SystemAlertIBs");
			// Each alert entry is filled in place with the sender, the subject and the full HTML
			// body, and is then handed to CoordinationItemService one at a time.
			ArrayList<SystemAlertIB> personDetails = systemAlertIBs
					.getPersonDetails();
			for (SystemAlertIB systemAlertIB : personDetails) {
				// Group mail recipients get no system alert
				if (!"Group Mail".equals(systemAlertIB.getRecipientName())) {
					systemAlertIB.setRaisedPersonSK(raisedPersonSK);
					systemAlertIB.setSysAlertMsgTitle(subejct);
					systemAlertIB.setSystemAlertMsg(messageText.getMessage());
					CoordinationItemService.getInstance().sendMessage(
							systemAlertIB);
				}
			}

			// Called after every alert has been dispatched. An exception from any alert call skips
			// the mail entirely and is wrapped below.
			composer.sendMessage();
		} catch (Exception ex) {
			ex.printStackTrace();
			// This replaces the original exception, which it keeps as its cause.
			throw new Exception(
					" Exception Occurred while sending Email . Possible reasons  \n"
							+ " 1) Invalid Email address  \n"
							+ " 2) Invalid Mail server configuration  ", ex);

		}
	}
	
	/**
	 * Turns the table-based HTML body into a flatter form by a fixed chain of replaceAll calls,
	 * returning a new MessageText and only reading the input. For example,
	 * "<tr><td>Amount</td><td>10</td></tr>" becomes six &nbsp; entities, "</br>", then ": Amount:
	 * 10".
	 */
	private static MessageText reformatSystemAlert(MessageText messageText)throws Exception{
		
		MessageText sysAlertText = new MessageText();
    	sysAlertText.setMessage(messageText.getMessage());
    	sysAlertText.setMessageType(messageText.getMessageType());
		String message = messageText.getMessage();// Get the message from it
    	// Only this exact opening tag, with two spaces before width, is removed. The first
    	// argument of replaceAll is a regular expression, so literal text with regex characters
    	// must match as a pattern.
    	message = message.replaceAll("<table  width='60%' border='1' bordercolor='black'>", "");
    	message = message.replaceAll("<tr>", "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;</br>");
    	message = message.replaceAll("<td>",": ");
    	message = message.replaceAll("</td>", "");
    	message = message.replaceAll("</tr>","");
    	message = message.replaceAll("</table>", "");
    	message = message.replaceAll("<br>", "");
    	message = message.replaceAll("<span style='WIDTH:50px'>&nbsp;</span>","");
    	message = message.replaceAll("URL :","");
    	// The configured URL is used as a regex pattern, so any '.' in it matches any character
    	// when it is stripped from the message.
    	message = message.replaceAll(MailUtility.getUrl(),"");
        sysAlertText.setMessage(message);
        return sysAlertText;
	}

	/**
	 * This method is used to retrieve a person name.
	 * 
	 * @param PartyID
	 *            of the Person.
	 * @return String Person Name
	 * @throws Exception
	 */
	private static String getPartyName(String partyId) throws Exception {
		// Reads the name from index 2 of the first FetchPartyNameByIDSQL row. It returns "" when
		// the party is not found, so the name placeholders become empty rather than missing.
		String partyName = "";
		HashMap<String,String> hMapParams = new HashMap<String,String>();
		hMapParams.put("partyID", partyId);
		ArrayList<?> partyDetails = QueryManager.executeQuery(
				"FetchPartyNameByIDSQL", hMapParams);
		if (partyDetails.size() > 0) {
			ArrayList<?> partyNames = (ArrayList) partyDetails.get(0);
			partyName = (String) partyNames.get(2);
		}
		return partyName;
	}

	/**
	 * This method is used to retrieve a person SK.
	 * 
	 * @param PartyID
	 *            of the Person.
	 * @return String Person SK
	 * @throws Exception
	 */
	private static String getPersonSK(String partyId) throws Exception {
		// Runs the same query as getPartyName but reads index 0. A send method with a user
		// therefore queries the same party twice, once for the SK and once for the name.
		String personSK = "";
		HashMap<String,String> hMapParams = new HashMap<String,String>();
		hMapParams.put("partyID", partyId);
		ArrayList<?> partyDetails = QueryManager.executeQuery(
				"FetchPartyNameByIDSQL", hMapParams);
		if (partyDetails.size() > 0) {
			ArrayList<?> partyNames = (ArrayList) partyDetails.get(0);
			personSK = (String) partyNames.get(0);
		}
		return personSK;
	}

	/**
	 * This method return current financial Year
	 * 
	 * @param companyID
	 * @return String Current Financial Year.
	 * @throws Exception
	 */
	private static String getFinancialYear(String companyID) throws Exception {
		// The first row of FetchFinancialYearSQL for the company supplies the year at index 1.
		// With no row, "" is returned.
		String finYear = "";
		HashMap<String,String> hMapParams = new HashMap<String,String>();
		hMapParams.put("CompanyID", companyID);
		ArrayList<?> results = QueryManager.executeQuery(
				"FetchFinancialYearSQL", hMapParams);
		if (results.size() > 0) {
			ArrayList<?> row = (ArrayList) results.get(0);
			finYear = (String) row.get(1);
		}

		return finYear;
	}

	/**
	 * This function is used to fetch the person's email id based on roles.
	 * 
	 * @param roleID
	 * @return ArrayList Arraylist having all the persons email id ,based on
	 *         roles
	 * @throws Exception
	 */
	public static ArrayList getBudgetApproverMailID(String roleID,
			String documentCode, GLBudgetAssignment gLBudgetAssignment)
			throws Exception {

		// Builds an SQL fragment that the named query receives as queryCriteria. For example,
		// status "APPROVED" and role "25" give "and wfobjects.role_sk = 25 and
		// personroles.opr_ro_sk = 25". Status "CANCELLED" or null with role "1000" gives an empty
		// fragment.
		StringBuffer queryCriteria = new StringBuffer();
		String objectStatus = gLBudgetAssignment.getStatus();
		if (!Utilities.isNull(objectStatus)
				&& !"CANCELLED".equals(objectStatus)) {
			queryCriteria.append("and wfobjects.role_sk = ").append(roleID);
		}

		HashMap queryParams = new HashMap();
		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}
		// The StringBuffer itself, not its String form, is put into the parameter map, and the
		// role value is concatenated directly into the fragment.
		queryParams.put("queryCriteria", queryCriteria);
		queryParams.put("documentTypeCode", documentCode);
		queryParams.put("documentSubTypeCode", gLBudgetAssignment
				.getDocumentSubType());
		queryParams.put("documentSK", gLBudgetAssignment
				.getGlBudgetAssignSK());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchBudgetApproverMailIDSQL", queryParams);
		return mailIDs;
	}

	/**
	 * This function is used to fetch the person's email id based on
	 * BudgetTransfer
	 * 
	 * @param BudgetTransfer
	 *            object
	 * @return ArrayList Arraylist having all the persons email id
	 * @throws Exception
	 */
	public static ArrayList getBudgetTransferOwnerMailID(
			BudgetTransfer budgetTransfer) throws Exception {

		// Recipients are looked up by the transfer SK alone. The rows use the same address, name
		// and third-field layout as the other recipient queries.
		HashMap queryParams = new HashMap();
		queryParams.put("documentSK", budgetTransfer
				.getBudgetTransferSK());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchBudgetTransferOwnerMailIDSQL", queryParams);
		return mailIDs;
	}

	/**
	 * This function is used to fetch the person's email id based on
	 * GLBudgetAssignment
	 * 
	 * @param GLBudgetAssignment
	 *            object
	 * @return ArrayList Arraylist having all the persons email id
	 * @throws Exception
	 */

	public static ArrayList getBudgetOwnerMailID(
			GLBudgetAssignment glBudgetAssignment)

	throws Exception {

		// Keyed by both document subtype and assignment SK. This matches how
		// sendMailForBudgetOwner picks estimate or revised templates from the same subtype.
		HashMap queryParams = new HashMap();
		queryParams.put("documentSubTypeCode", glBudgetAssignment
				.getDocumentSubType());
		queryParams.put("documentSK", glBudgetAssignment.getGlBudgetAssignSK());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchBudgetOwnerMailIDSQL", queryParams);
		return mailIDs;
	}
	/**
	 * This function is used to fetch the person's email id based on roles.
	 * 
	 * @param roleID
	 *            ,Transaction object
	 * @return ArrayList Arraylist having all the persons email id ,based on
	 *         roles
	 * @throws Exception
	 */
	public static ArrayList getMailID(String roleID, Transaction transaction)
			throws Exception {
		// Builds the same kind of role fragment as getBudgetApproverMailID, but it also leaves out
		// the wfobjects role clause when the object status is "POSTED". For example, a posted
		// voucher with role "12" gets only " and personroles.opr_ro_sk = 12".
		StringBuffer queryCriteria = new StringBuffer();
		String objectStatus = transaction.getObjectStatus();
		if (!Utilities.isNull(objectStatus)
				&& !"CANCELLED".equals(objectStatus)
				&& !"POSTED".equals(objectStatus)) {
			queryCriteria.append("and wfobjects.role_sk = ").append(roleID);
		}

		HashMap queryParams = new HashMap();
		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}
		queryParams.put("queryCriteria", queryCriteria);
		queryParams.put("tranTypeSK", transaction.getTransactionType()
				.getTransactionTypeSK());
		queryParams.put("tranSK", transaction.getTransactionSK());
		ArrayList mailIDs = null;
	    // The query depends on the approval status. Exactly "Rejected" reads
	    // FetchMailIDSQLForInfoRequired, and every other status, including null, reads
	    // FetchMailIDSQL.
	    if (transaction.getApprovalStatus()!=null && transaction.getApprovalStatus().equals("Rejected")) {
			mailIDs=QueryManager.executeQuery("FetchMailIDSQLForInfoRequired", queryParams);
				
		}else{
	      mailIDs = QueryManager.executeQuery("FetchMailIDSQL", queryParams);
		}
		return mailIDs;
	}

	public static ArrayList getOwnerMailID(String OwnerSK, Transaction transaction)
	throws Exception {

	// No role fragment is built here. The owner SK, possibly "1000", is passed straight to
	// FetchOwnerMailIDSQL together with the transaction type and SK.
	HashMap queryParams = new HashMap();
	
	queryParams.put("tranTypeSK", transaction.getTransactionType()
					.getTransactionTypeSK());
			queryParams.put("tranSK", transaction.getTransactionSK());
			queryParams.put("ownerSK", OwnerSK);
		
		ArrayList mailIDs = QueryManager.executeQuery("FetchOwnerMailIDSQL", queryParams);

		return mailIDs;
	}

	public static ArrayList getBudgetTransferApproverMailID(
			String roleID, BudgetTransfer budgetTransfer) throws Exception {

		// Same fragment rules as getBudgetApproverMailID, applied to the transfer's status. Only
		// the transfer SK identifies the document; no document type or subtype is passed.
		StringBuffer queryCriteria = new StringBuffer();
		String objectStatus = budgetTransfer.getStatus();
		if (!Utilities.isNull(objectStatus)
				&& !"CANCELLED".equals(objectStatus)) {
			queryCriteria.append("and wfobjects.role_sk = ").append(roleID);
		}

		HashMap queryParams = new HashMap();
		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}
		queryParams.put("queryCriteria", queryCriteria);
		queryParams.put("documentSK", budgetTransfer
				.getBudgetTransferSK());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchBudgetTransferApproverMailIDSQL", queryParams);
		return mailIDs;
	}

	/**
	 * This method creates an EmailLog entry for every recipient of the mail
	 * and hands it over for logging.
	 * 
	 * @param emailData
	 * @throws Exception
	 */
	private void processEmailData(HashMap<String,Object> emailData)
			throws Exception {
		
		// Reads the recipient list that sendMail already used, so each address that was mailed
		// gets its own log entry, group addresses included.
		Recipient recipientMailIDs = (Recipient) emailData.get("MAIL.RECIPIENT");		
		String process = (String) emailData.get("process");
		ArrayList<Recipient.RecipientInfo> mailIDs= recipientMailIDs.getRecipientWithName();
		Iterator<Recipient.RecipientInfo> mailIterator = mailIDs.iterator();
		String recipientName="";
		
		while(mailIterator.hasNext())
		{
			Recipient.RecipientInfo recipientInfo = mailIterator.next();
			String emailID = recipientInfo.getEmailID();
			// The recipient name must not be null, since startsWith is called on it. Group entries
			// carry the "GROUP MAIL:" plus process label set by the group-mail methods.
			recipientName = recipientInfo.getRecipientName();
			EmailLog log = new EmailLog();
			// Group mails keep the group label as remark instead of a recipient name
			if(recipientName.startsWith("GROUP MAIL:")){
				log.setRemarks(recipientName);
				log.setEmailReciepientName("");				
			}else{
				log.setRemarks("");
				log.setEmailReciepientName(recipientName);
			}

			
			String subject = (String) emailData.get("MAIL.SUBJECT");

			String documentNumber = (String) emailData.get("documentNumber");
			log.setEmailId(emailID);
			// The timestamp is taken per entry, so entries for one mail may differ slightly in
			// their creation time.
			log.setDateCreated(Utilities.now());
			log.setEmailDocumentNumber(documentNumber);
			log.setEmailProcess(process);
			log.setEmailSubject(subject);
			MailManager.logMail(log);
		}
	}

	/**
	 * This method sends the EmailLog object to the email log queue
	 * 
	 * @param logMail
	 *            object
	 * @return void
	 */
	private static void logMail(EmailLog logMail) throws Exception {
		// Queue failures are printed and swallowed per entry, so one failed log message does not
		// stop processEmailData from queueing the rest.
		try {
			EmailLogQueueSender.sendQueueMessage(logMail);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
