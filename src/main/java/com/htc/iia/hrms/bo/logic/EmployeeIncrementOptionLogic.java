/*
 * Saves a batch of employee increment option records and then mails each affected employee. save
 * takes the list out of the given map and passes each record to the DAO with the caller's
 * EntityManager. Only after every record is saved does it call sendMailAfterSave. For each record,
 * that method fills the EMPLOYEE_INCREMENT_OPTION_MAIL template, hands the bundle to sendMail,
 * which may first raise a system alert through a class loaded by name, and then writes an EmailLog
 * entry.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.co.db.EmailLog;
import com.htc.iia.co.ib.SystemAlertIB;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.EmployeeIncrementOptionDAO;
import com.htc.iia.hrms.dao.impl.EmployeeIncrementOptionDAOImpl;
import com.htc.iia.hrms.db.EmployeeIncrementOption;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public class EmployeeIncrementOptionLogic {

	private static EmployeeIncrementOptionDAO getEmployeeIncrementOptionDAO() {
		return EmployeeIncrementOptionDAOImpl.getInstance();
	}

	/**
	 * Only the list stored under the key incrementOptionDetails is read; if that key is absent,
	 * get returns null and the size call throws a NullPointerException before anything is saved.
	 */
	public static void save(HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementDetails,
			UserProfile userProfile, EntityManager entityManager) throws Exception {
		HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementInfo = employeeIncrementDetails;
		ArrayList<EmployeeIncrementOption> increments = employeeIncrementInfo.get("incrementOptionDetails");
		for (int i = 0; i < increments.size(); i++) {
			EmployeeIncrementOption increment = increments.get(i);
			// Every record is saved before any mail is attempted, so a later mail failure does not
			// undo these saves in this class; the failure is only reported by the exception thrown
			// from save.
			EmployeeIncrementOptionDAOImpl.getInstance().save(increment, entityManager);
		}
		sendMailAfterSave(increments, userProfile);
	}

	/**
	 * Sends one mail per record in list order and logs it only after sendMail returns; an
	 * exception on any record stops the loop, so that record and all later ones get neither mail
	 * nor log entry.
	 */
	private static void sendMailAfterSave(ArrayList<EmployeeIncrementOption> increments, UserProfile userProfile) throws Exception {
		String mailID = "";
		String employeeID = "";
		String employeeName = "";
		String designation = "";
		String employeeSK = "";
		String nextIncrementDate = null;
		for (EmployeeIncrementOption employeeIncrementOption : increments) {
			employeeSK = String.valueOf(employeeIncrementOption.getOptionPrsSK());
			mailID = employeeIncrementOption.getMailID();
			employeeID = employeeIncrementOption.getEmployeeID();
			employeeName = employeeIncrementOption.getEmployeeName();
			designation = employeeIncrementOption.getDesignation();
			nextIncrementDate = Utilities.getDateFromTimestamp(employeeIncrementOption.getNextIncrementDate());

			System.out.println("employeeId:" + employeeID);
			System.out.println("employeeName:" + employeeName);
			System.out.println("designation:" + designation);
			System.out.println("mailID:" + mailID);
			System.out.println("nextIncrementDate:" + nextIncrementDate);
			System.out.println("employeeSK:" + employeeSK);

			HashMap<String, Object> mappingParams = new HashMap<String, Object>();
			HashMap<String, Object> emailData = new HashMap<String, Object>();
			Recipient recipient = new Recipient();
			recipient.addRecipient(mailID);
			SystemAlertIB systemAlertIB = new SystemAlertIB();
			systemAlertIB.setEmailID(mailID);
			// The employee ID, not the name, becomes the recipient name; sendMail compares it with
			// Group Mail to decide on an alert, and the log entry reuses it.
			systemAlertIB.setRecipientName(employeeID);
			systemAlertIB.setRecipientPersonSK(employeeSK);
			emailData.put("MAIL.RECIPIENT", recipient);
			mappingParams.put("@paramEmployeeId", employeeID);
			mappingParams.put("@paramEmployeeName", employeeName);
			mappingParams.put("@paramDesignation", designation);
			mappingParams.put("@paramIncrementDate", nextIncrementDate);
			mappingParams.put("@paramUser", userProfile.getPrsFullName());

			emailData.put("RaisedPersonSK", userProfile.getPrsSK());
			emailData.put("@paramUser", userProfile.getPrsFullName());
			emailData.put("SystemAlertIBs", systemAlertIB);
			// Subject and body come from the same template name and the same parameter map,
			// differing only in the SUBJECT or MESSAGE section requested.
			emailData.put("MAIL.SUBJECT",
					MailUtility.parseMailData(mappingParams, "SUBJECT", "EMPLOYEE_INCREMENT_OPTION_MAIL"));
			MessageText message = new MessageText();
			message.setMessageType("html");
			String strMessage = MailUtility.parseMailData(mappingParams, "MESSAGE", "EMPLOYEE_INCREMENT_OPTION_MAIL");
			message.setMessage(strMessage);
			emailData.put("MAIL.BODY", message);
			sendMail(emailData);

			String subject = (String) emailData.get("MAIL.SUBJECT");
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
	}

	public static void sendMail(HashMap mailData) throws Exception {
		try {
			MailComposer composer = new MailComposer();
			String raisedPersonSK = null;
			SystemAlertIB systemAlertIB = null;
			// When Utilities.isNull judges the recipient list's string form empty, nothing is
			// composed, no alert is raised and the method returns without error.
			if (!Utilities.isNull((((Recipient) mailData.get("MAIL.RECIPIENT")).getRecipients()).toString())) {
				String subject = (String) mailData.get("MAIL.SUBJECT");
				composer.setRecipient((Recipient) mailData.get("MAIL.RECIPIENT"));
				composer.setSubject(subject);
				MessageText msgText = (MessageText) mailData.get("MAIL.BODY");
				composer.setMessageText((MessageText) mailData.get("MAIL.BODY"));
				composer.setAttachmentURL((String) mailData.get("MAIL.ATTACHMENT"));
				if (mailData.get("RaisedPersonSK") != null) {
					System.out.println("inside prsSk!=null");
				}
				raisedPersonSK = (String) mailData.get("RaisedPersonSK");
				System.out.println("raisedPersonSK------------------>" + raisedPersonSK);
				if (mailData.get("SystemAlertIBs") != null) {
					System.out.println("inside system alert beans!=null");
				}
				systemAlertIB = (SystemAlertIB) mailData.get("SystemAlertIBs");

				// An alert is raised only when a raising person and an alert bean are both present
				// and the recipient name is not Group Mail; an increment mail whose recipient name
				// is an employee ID such as E101 passes this test.
				if (raisedPersonSK != null && systemAlertIB != null && !"Group Mail".equals(systemAlertIB.getRecipientName())) {
					System.out.println("inside seeting system alert beans");
					systemAlertIB.setRaisedPersonSK(raisedPersonSK);
					systemAlertIB.setSysAlertMsgTitle(subject);
					systemAlertIB.setSystemAlertMsg(msgText.getMessage());
					sendMessageToCoordinationItem(systemAlertIB);
				}
				// The mail goes out after the alert step, so a failure while raising the alert
				// means no mail is sent.
				composer.sendMessage();
			}
		} catch (Exception exception) {
			// Every failure, including reflection errors from the alert step, is printed and
			// rethrown with a generic message about addresses and server settings, keeping the
			// original exception as the cause.
			exception.printStackTrace();
			throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
		}
	}

	/**
	 * Looks up the service class by name and its public sendMessage(SystemAlertIB) method, then
	 * calls it on a fresh instance built with the no-argument constructor; a missing class, method
	 * or constructor surfaces in sendMail's catch.
	 */
	private static void sendMessageToCoordinationItem(SystemAlertIB systemAlertIB) throws Exception {
		@SuppressWarnings("rawtypes")
		Class coordinationItemService = Class.forName("com.htc.iia.components.service.CoordinationItemService");
		Object[] params = new Object[] { systemAlertIB };
		Method instanceMethod = coordinationItemService.getMethod("sendMessage", SystemAlertIB.class);
		instanceMethod.invoke(coordinationItemService.newInstance(), params);
	}

}
