/*
 * Takes payroll "to all" approval requests off the payroll email queue and emails each workflow
 * recipient a templated message that embeds an HTML table of pay results. The request object
 * carries state between the steps. generateHTMLContent sets its pay period name, setMailIDList
 * sets its document type key and recipient list, and sendMailForPayslipToAllApproval then reads
 * both. So the table must be built and the list loaded before any mail is composed. After each
 * mail is sent, a log record is queued through logMail.
 */
package com.htc.iia.payroll.mdb;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.workflow.bo.logic.WorkflowLogic;
import com.htc.iia.co.workflow.bo.mdb.EmailLogQueueSender;
import com.htc.iia.co.workflow.dao.impl.WorkflowDAOImpl;
import com.htc.iia.co.workflow.util.MailManagerFactory;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.db.ActualPayHeader;
import com.htc.iia.payroll.ib.PayrollEmailIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.ActivationConfigProperty;
import javax.ejb.MessageDriven;
import javax.ejb.SessionContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@MessageDriven(activationConfig = { @ActivationConfigProperty(propertyName = "destinationType", propertyValue = "javax.jms.Queue"),
		@ActivationConfigProperty(propertyName = "destination", propertyValue = "queue/payrollEmailQueue") })
public class PayrollEmailQueueReceiver implements MessageListener {

	// This manager is passed explicitly to every helper that reads the database.
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	private SessionContext sessionContext;

	@Resource
	private void setSessionContext(SessionContext sessionContext) {
		this.sessionContext = sessionContext;
	}

	// Only ObjectMessages with document type code PAYSLIPTOALL or PENSIONTOALL are handled, and anything else is
	// dropped. Exceptions are printed and not rethrown, so this always returns normally.
	public void onMessage(Message msg) {
		try {
			if (msg instanceof ObjectMessage) {
				ObjectMessage om = (ObjectMessage) msg;
				PayrollEmailIB emailIB = (PayrollEmailIB) om.getObject();
				if ("PAYSLIPTOALL".equals(emailIB.getDocumentTypeCode()) || "PENSIONTOALL".equals(emailIB.getDocumentTypeCode())) {
					sendMailForPayslipToAllApproval(emailIB, entityManager);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	public void sendMailForPayslipToAllApproval(PayrollEmailIB emailIB,
			EntityManager entityManager) throws Exception {
		try {
			// This runs first because it also sets the pay period name that fills @paramPayPeriod
			// below. The same table is reused for every recipient.
			String mailContent = generateHTMLContent(emailIB, entityManager);
			String nextAssignedRole = "";
			if (emailIB.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = emailIB.getNextAssignedRole();
			}

			String mailID = "";
			String recipientName = "";
			String personSK = "";
			// This fills the request's email list, which the three extraction calls below read, so
			// it must come before them.
			setMailIDList(emailIB, entityManager);

			// All three lists apply the same address filter to the same rows, so index i points to
			// the same recipient in each. For example, rows A, B and C with no address on B give
			// two entries in each list, from A and C.
			ArrayList mailIDs = new ArrayList();
			mailIDs = getMailID(emailIB.getEmailList());

			ArrayList namess = new ArrayList();
			namess = getRecipientName(emailIB.getEmailList());

			ArrayList PersonReference = new ArrayList();
			PersonReference = getPersonReference(emailIB.getEmailList());

			for (int i = 0; i < mailIDs.size(); i++) {
				// Each recipient has its own try block, so one failed send or log does not stop
				// the others. A mail is logged only after sendMail returns.
				try {
				mailID = (String) mailIDs.get(i);
				recipientName = (String) namess.get(i);
				personSK = (String) PersonReference.get(i);
				// Fresh maps are made for each recipient so that no recipient or alert carries
				// over from the previous pass.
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
				paramsMap.put("documentSK", emailIB.getDocumentSK());
				emailParams.put("@paramPayPeriod", emailIB.getPayPeriodName());
				emailParams.put("@paramScreenName", emailIB.getDocumentTypeCode());
				emailParams.put("@paramUser", emailIB.getUser());
				emailParams.put("@paramUrl", MailUtility.getUrl());
				emailParams.put("@paramTableContent", mailContent);
				emailContent.put("RaisedPersonSK", String.valueOf(emailIB.getLoginPersonSK()));
				emailContent.put("SystemAlertIBs", systemAlertIB);

				// The subject and body come from the same named template, with its placeholders
				// filled from emailParams.
				emailContent.put("MAIL.SUBJECT", MailUtility.parseMailData(emailParams, "SUBJECT",
						"MAIL_SUBMITTED_PAY_ROLL_PAYSLIP_TO_ALL"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams, "MESSAGE", "MAIL_SUBMITTED_PAY_ROLL_PAYSLIP_TO_ALL");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);
				System.out.println("----------Email content------------" + XMLGenerationUtil.toXML(emailContent));
				MailManagerFactory.sendMail(emailContent);

				// The parsed subject is read back here so the log record stores the text that was
				// actually sent.
				String subject = (String) emailContent.get("MAIL.SUBJECT");

				EmailLog log = new EmailLog();
				log.setEmailId(mailID);
				log.setDateCreated(Utilities.now());
				log.setEmailDocumentNumber("");
				log.setEmailProcess("ForApproval");
				log.setEmailReciepientName(recipientName);
				log.setEmailSubject(subject);
				log.setRemarks("PaySlip to All Approval");
				// The record goes to the email log queue instead of being written here.
				logMail(log);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// A failure while building the table or loading the recipient list ends the run with
			// no mail sent, and the caller is not told.
			e.printStackTrace();
		}
	}

	// Hands one log record to the email log queue. Any exception is printed and swallowed, so a
	// logging failure never undoes or interrupts a send that already happened.
	public void logMail(EmailLog logMail) throws Exception {
		try {
			EmailLogQueueSender.sendQueueMessage(logMail);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Each element of the list is itself a row list, with the email address in column 0. Rows
	// whose address Utilities.isNull rejects are skipped, and the result keeps the order of the
	// rows.
	public ArrayList getMailID(ArrayList mailIDs) throws Exception {
		ArrayList partyName = new ArrayList();
		ArrayList mailID = new ArrayList();
		for (int i = 0; i < mailIDs.size(); i++) {
			partyName = (ArrayList) mailIDs.get(i);
			if (!Utilities.isNull((String) partyName.get(0))) {
				mailID.add(partyName.get(0));
			}
		}
		return mailID;
	}

	// Column 2 holds the recipient name. Rows whose address Utilities.isNull rejects are left out, as in getMailID.
	public ArrayList getRecipientName(ArrayList mailIDs) throws Exception {
		ArrayList partyName = new ArrayList();
		ArrayList mailID = new ArrayList();
		for (int i = 0; i < mailIDs.size(); i++) {
			partyName = (ArrayList) mailIDs.get(i);
			if (!Utilities.isNull((String) partyName.get(0))) {
				mailID.add(partyName.get(2));
			}
		}
		return mailID;
	}

	// Column 3 holds the person reference. Rows whose address Utilities.isNull rejects are left out, as in getMailID.
	public ArrayList getPersonReference(ArrayList mailIDs) throws Exception {
		ArrayList<ArrayList> partyName = new ArrayList();
		ArrayList mailID = new ArrayList();
		for (int i = 0; i < mailIDs.size(); i++) {
			partyName = (ArrayList) mailIDs.get(i);
			// This reads the same row as partyName, so it uses the same address check as
			// getMailID.
			if (!Utilities.isNull((String) ((ArrayList) mailIDs.get(i)).get(0))) {
				mailID.add(partyName.get(3));
			}
		}
		return mailID;
	}

    // Loads the workflow recipients for the request's document. The document type key is resolved
    // first because it goes into the query parameters. The criteria " is null " is passed both on
    // its own and inside the parameter map. The returned rows replace the request's email list.
    private void setMailIDList(PayrollEmailIB emailIB, EntityManager entityManager) throws Exception {
        setDocumentTypeSK(emailIB, entityManager);
        StringBuffer queryCriteria = new StringBuffer("");
        HashMap queryParams = new HashMap();
        queryParams.put("documentSK", emailIB.getDocumentSK());
        queryParams.put("documentTypeSK", emailIB.getDocumentTypeSK());
        queryCriteria.append(" is null ");
        queryParams.put("criteria", queryCriteria);
        ArrayList emailIDList = WorkflowLogic.getEmailList(entityManager, queryCriteria, emailIB.getDocumentSK(), queryParams);
        emailIB.setEmailList(emailIDList);
    }

    // Looks up document types by the request's document type code. It takes column 0 of the first
    // row and parses its string form as a Long. If there are no rows, or the first row is empty,
    // the request's document type key is left unchanged.
    private static void setDocumentTypeSK(PayrollEmailIB emailIB, EntityManager entityManager) throws Exception {
        HashMap hMapParams = new HashMap();
        hMapParams.put("documentCode", emailIB.getDocumentTypeCode());
        ArrayList documentTypes = WorkflowDAOImpl.getInstance(entityManager).getDocumentTypeSKByDocumentCode(hMapParams);
        ArrayList documentType = null;
        if (null != documentTypes && documentTypes.size() > 0) {
            documentType = (ArrayList) documentTypes.get(0);
            if (null != documentType && documentType.size() > 0) {
                emailIB.setDocumentTypeSK(Long.valueOf(documentType.get(0).toString()));
            }
        }
    }

    // Builds a bordered table with a header row and then one row per pay header in the request. An
    // empty list gives a table with only the header row.
    private static String generateHTMLContent(PayrollEmailIB emailIB, EntityManager manager) throws Exception {
        ArrayList<ActualPayHeader> actualPayHeaders = emailIB.getActualPayHeaders();
        StringBuffer htmlContent = new StringBuffer();
        htmlContent.append("<span style='padding-left:100px;width=100%'>");
        htmlContent.append("<table width='80%' border='1' bordercolor='black'>");
        htmlContent.append("<tr>");
        htmlContent.append("<td><b>").append("Employee ID").append("</b></td>");
        htmlContent.append("<td><b>").append("Employee Name").append("</b></td>");
        htmlContent.append("<td><b>").append("Gross Pay").append("</b></td>");
        htmlContent.append("<td><b>").append("Total Deductions").append("</b></td>");
        htmlContent.append("<td><b>").append("Net Pay").append("</b></td>");
        htmlContent.append("</tr>");
        for (ActualPayHeader payHeader : actualPayHeaders) {
            // Only the key comes from the message. The amounts, pay period and person are read
            // from the rows the manager finds, and the employee is then found through the header's
            // person key.
            ActualPayHeader header = manager.find(ActualPayHeader.class, payHeader.getActualPayHeaderSK());
            Employee employee = manager.find(Employee.class, header.getPersonSK());
            htmlContent.append("<tr>");
            String employeeID = employee.getPersonID();
            String employeeName = employee.getPersonName();
            // Amounts are formatted by Utilities.displayMoney and right-aligned in their cells.
            String grossPay = Utilities.displayMoney(header.getGrossPay());
            String totalDeductions = Utilities.displayMoney(header.getTotalDeductions());
            String netPay = Utilities.displayMoney(header.getNetPay());
            // This is overwritten on every row, so the request ends up with the pay period of the
            // last header in the list.
            emailIB.setPayPeriodName(header.getPayPeriod().getPeriodName());
            htmlContent.append("<td>").append(employeeID).append("</td>");
            htmlContent.append("<td>").append(employeeName).append("</td>");
            htmlContent.append("<td style='text-align:right;'>").append(grossPay).append("</td>");
            htmlContent.append("<td style='text-align:right;'>").append(totalDeductions).append("</td>");
            htmlContent.append("<td style='text-align:right;'>").append(netPay).append("</td>");
            htmlContent.append("</tr>");
        }
        htmlContent.append("</table>");
        htmlContent.append("</span>");
        return htmlContent.toString();
    }
}
