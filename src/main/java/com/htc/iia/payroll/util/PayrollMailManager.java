package com.htc.iia.payroll.util;

import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.payroll.db.ActualPayHeader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This PayrollMailManager class is used to handles all mails used in Payroll Module.
 * 
 */
public class PayrollMailManager {
	/**
	 * Instance variable for PayrollMailManager.
	 */
    private static PayrollMailManager _instance = new PayrollMailManager();

	/**
	 * Creates a new PayrollMailManager object.
	 */
    protected PayrollMailManager() {
        super();
    }
    
	/**
	 * Used to return an instance of PayrollMailManager.
	 * 
	 * @return PayrollMailManager instance.
	 */
    public static PayrollMailManager getInstance() {
        // The single instance is created eagerly when the class loads. The constructor is
        // protected, so subclasses can still create their own instances.
        return _instance;
    }
    
	/**
	 * All recipients details to which mail should be sent are sent as mailData. 
	 * 
	 * @param mailData HashMap containg recipients details.
	 * 
	 * @throws Exception 
	 */
    public static void sendMail(HashMap mailData) throws Exception {
        // Reads MAIL.RECIPIENT, MAIL.SUBJECT, MAIL.BODY and MAIL.ATTACHMENT. A missing key yields
        // null, and a value of the wrong type fails the cast. Any failure is rethrown as a plain
        // Exception carrying fixed text, with the original as its cause.
        try {
            MailComposer composer = new MailComposer();
			composer.setRecipient(((Recipient)mailData.get("MAIL.RECIPIENT")));
			composer.setSubject(((String)mailData.get("MAIL.SUBJECT")));
			composer.setMessageText(((MessageText)mailData.get("MAIL.BODY")));
			composer.setAttachmentURL((String)mailData.get("MAIL.ATTACHMENT"));
			composer.sendMessage();
        } catch (Exception exception) {
			exception.printStackTrace();
            throw new Exception(" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
        }
    }
 
	/**
	 * Used to send mail for Pension Payslip.
	 * 
	 * @param actualPayHeader Actual Pay Header object
	 * 
	 * @throws Exception 
	 */
    public void sendMailForPensionPayslip(ActualPayHeader actualPayHeader)
													throws Exception {
    	// All failures are printed here and rethrown to the caller.
    	// The first recipient whose mail fails ends the loop, and later recipients get no mail.
    	try {
    		String nextAssignedRole = "";
    		// A null next role becomes "1000", which getMailID treats as "no role filter".
    		if(actualPayHeader.getNextAssignedRole() == null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = actualPayHeader.getNextAssignedRole().toString();
    		}
    		ArrayList userDetails = new ArrayList();
    		String mailID = "";
    		String employeeId = "";
    		String employeeName = "";
    		ArrayList userInfo = new ArrayList();
     		userInfo = getMailID(nextAssignedRole,actualPayHeader);
    		// Each row must hold, in this order, the mail id, the employee id and the employee
    		// name. A shorter row or a reordered query breaks these casts and indexes.
    		for (int i = 0; i < userInfo.size(); i++) {
    			userDetails = (ArrayList) userInfo.get(i);
    			mailID = (String) userDetails.get(0);
    			employeeId = (String) userDetails.get(1);
    			employeeName = (String) userDetails.get(2);
				HashMap mappingParams = new HashMap();
				HashMap emailData = new HashMap();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramPayPeriod",actualPayHeader.getPayPeriod());
				// Subject and message both come from the MAIL_APPROVE_VOUCHER template. The three
				// @param keys must match that template's placeholders.
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
						mappingParams, "SUBJECT", "MAIL_APPROVE_VOUCHER"));
				MessageText message = new MessageText();
				// The body is sent as HTML, so the template text is interpreted as markup.
				message.setMessageType("html");
				String strMessage = null;
				strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE", "MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				// One mail is sent per row, each with its own recipient, so recipients never see
				// each other.
				sendMail(emailData);
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw e;
		}
    }
    
    /**
	 * Used to send mail for Salary Pay.
	 * 
	 * @param actualPayHeader Actual Pay Header object
	 * 
	 * @throws Exception 
	 */
    public void sendMailForSalaryPay(ActualPayHeader actualPayHeader)
													throws Exception {
    	// Same flow and template as sendMailForPensionPayslip. For the same header, the mails
    	// produced are identical.
    	try {
    		String nextAssignedRole = "";
    		if(actualPayHeader.getNextAssignedRole() == null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = actualPayHeader.getNextAssignedRole().toString();
    		}
    		ArrayList userDetails = new ArrayList();
    		String mailID = "";
    		String employeeId = "";
    		String employeeName = "";
    		ArrayList userInfo = new ArrayList();
     		userInfo = getMailID(nextAssignedRole,actualPayHeader);
    		for (int i = 0; i < userInfo.size(); i++) {
    			userDetails = (ArrayList) userInfo.get(i);
    			mailID = (String) userDetails.get(0);
    			employeeId = (String) userDetails.get(1);
    			employeeName = (String) userDetails.get(2);
				HashMap mappingParams = new HashMap();
				HashMap emailData = new HashMap();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramPayPeriod", actualPayHeader.getPayPeriod());
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
						mappingParams, "SUBJECT", "MAIL_APPROVE_VOUCHER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = null;
				strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE", "MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				sendMail(emailData);
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw e;
		}
    }
    
    /**
	 * Used to send mail for Single Payslip.
	 * 
	 * @param actualPayHeader Actual Pay Header object
	 * 
	 * @throws Exception 
	 */
    public void sendMailForSinglePayslip(ActualPayHeader actualPayHeader)
													throws Exception {
    	// Same flow and template as sendMailForPensionPayslip, including stopping at the first
    	// failed mail and rethrowing it.
    	try {
    		String nextAssignedRole = "";
    		if(actualPayHeader.getNextAssignedRole() == null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = actualPayHeader.getNextAssignedRole().toString();
    		}
    		ArrayList userDetails = new ArrayList();
    		String mailID = "";
    		String employeeId = "";
    		String employeeName = "";
    		ArrayList userInfo = new ArrayList();
     		userInfo = getMailID(nextAssignedRole,actualPayHeader);
    		for (int i = 0; i < userInfo.size(); i++) {
    			userDetails = (ArrayList) userInfo.get(i);
    			mailID = (String) userDetails.get(0);
    			employeeId = (String) userDetails.get(1);
    			employeeName = (String) userDetails.get(2);
    			HashMap mappingParams = new HashMap();
    			HashMap emailData = new HashMap();
    			Recipient recipient = new Recipient();
    			recipient.addRecipient(mailID);
    			emailData.put("MAIL.RECIPIENT", recipient);
    			mappingParams.put("@paramEmployeeId", employeeId);
    			mappingParams.put("@paramEmployeeName", employeeName);
    			mappingParams.put("@paramPayPeriod", actualPayHeader.getPayPeriod());
    			emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
    					mappingParams, "SUBJECT", "MAIL_APPROVE_VOUCHER"));
    			MessageText message = new MessageText();
    			message.setMessageType("html");
    			String strMessage = null;
    			strMessage = MailUtility.parseMailData(mappingParams,
    					"MESSAGE", "MAIL_APPROVE_VOUCHER");
    			message.setMessage(strMessage);
    			emailData.put("MAIL.BODY", message);
    			sendMail(emailData);
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw e;
		}
    }
    
    /**
	 * Used to send mail for Stop Salary.
	 * 
	 * @param actualPayHeader Actual Pay Header object
	 * 
	 * @throws Exception 
	 */
    public void sendMailForStopSalary(ActualPayHeader actualPayHeader)
													throws Exception {
    	// Same flow and template as sendMailForPensionPayslip. The first failure stops the
    	// remaining mails and is printed and rethrown.
    	try {
    		String nextAssignedRole = "";
    		if(actualPayHeader.getNextAssignedRole() == null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = actualPayHeader.getNextAssignedRole().toString();
    		}
    		ArrayList userDetails = new ArrayList();
    		String mailID = "";
    		String employeeId = "";
    		String employeeName = "";
    		ArrayList userInfo = new ArrayList();
     		userInfo = getMailID(nextAssignedRole,actualPayHeader);
    		for (int i = 0; i < userInfo.size(); i++) {
    			userDetails = (ArrayList) userInfo.get(i);
    			mailID = (String) userDetails.get(0);
    			employeeId = (String) userDetails.get(1);
    			employeeName = (String) userDetails.get(2);
				HashMap mappingParams = new HashMap();
				HashMap emailData = new HashMap();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramPayPeriod", actualPayHeader.getPayPeriod());
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
						mappingParams, "SUBJECT", "MAIL_APPROVE_VOUCHER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = null;
				strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE", "MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				sendMail(emailData);
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw e;
		}
    }
    
    /**
	 * Used to send mail for Arrear.
	 * 
	 * @param actualPayHeader Actual Pay Header object
	 * 
	 * @throws Exception 
	 */
    public void sendMailForArrear(ActualPayHeader actualPayHeader)
													throws Exception {
    	// Same flow and template as sendMailForPensionPayslip. The first failure stops the
    	// remaining mails and is printed and rethrown.
    	try {
    		String nextAssignedRole = "";
    		if(actualPayHeader.getNextAssignedRole() == null){
    			nextAssignedRole = "1000";
    		}else{
    			nextAssignedRole = actualPayHeader.getNextAssignedRole().toString();
    		}
    		ArrayList userDetails = new ArrayList();
    		String mailID = "";
    		String employeeId = "";
    		String employeeName = "";
    		ArrayList userInfo = new ArrayList();
     		userInfo = getMailID(nextAssignedRole,actualPayHeader);
    		for (int i = 0; i < userInfo.size(); i++) {
    			userDetails = (ArrayList) userInfo.get(i);
    			mailID = (String) userDetails.get(0);
    			employeeId = (String) userDetails.get(1);
    			employeeName = (String) userDetails.get(2);
				HashMap mappingParams = new HashMap();
				HashMap emailData = new HashMap();
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramPayPeriod", actualPayHeader.getPayPeriod());
				emailData.put("MAIL.SUBJECT", MailUtility.parseMailData(
						mappingParams, "SUBJECT", "MAIL_APPROVE_VOUCHER"));
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = null;
				strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE", "MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);
				sendMail(emailData);
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    		throw e;
		}
    }
    
    /**
	 * Used to get Mail id for given role.
	 * 
	 * @param roleID role id
	 * @param actualPayHeader Actual Pay Header object
	 * 
	 * @return ArrayList UserInfo for given role
	 * 
	 * @throws Exception 
	 */
    public static ArrayList getMailID(String roleID,ActualPayHeader actualPayHeader)
												throws Exception {
		// Any role other than "1000" adds a role condition to the criteria text. The text begins
		// with "and", so the named query must already have a WHERE clause to append to.
		StringBuffer queryCriteria = new StringBuffer();
		HashMap queryParams = new HashMap();
		// "1000" stands for no assigned role: fetch users without role filter
		if(!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = "+roleID);
		}
		// The StringBuffer itself is passed, not a String; an empty buffer means no extra
		// criteria.
		queryParams.put("queryCriteria",queryCriteria);
		// Both tranTypeSK and tranSK receive the transaction SK as a decimal string, for example
		// 42 becomes "42". getTransactionSK() must not be null, or longValue() throws.
		queryParams.put("tranTypeSK",new Long(actualPayHeader.getTransactionSK().longValue()).toString());
		queryParams.put("tranSK",new Long(actualPayHeader.getTransactionSK().longValue()).toString());

		// The named query's column order defines the row layout the send methods index into (0
		// mail id, 1 employee id, 2 name).
		ArrayList UserInfo = QueryManager.executeQuery("FetchuserInfoQLForPayrollMailComponent",queryParams);
        return UserInfo;
	}
}
