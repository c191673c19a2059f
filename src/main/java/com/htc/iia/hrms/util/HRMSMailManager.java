/*
 * Sends HRMS workflow notification mails. Each sendMailFor method takes one workflow record and
 * picks a role key: the record's next assigned role, or "1000" when that is null. Most pass that
 * key and the record to the matching getMailID overload, which runs the named query
 * FetchMailIDSQLForHRMSMailComponent with a role filter and transaction keys taken from the
 * record. The returned rows are read as address, employee id and employee name. For each row the
 * caller builds a map of @param values, has MailUtility.parseMailData produce the subject and HTML
 * body, and hands a map of MAIL.* entries to the static sendMail, which drives a MailComposer. The
 * salary-details method instead takes addresses from a process-based group query and attaches a
 * generated report.
 */
package com.htc.iia.hrms.util;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.framework.mail.MailComposer;
import com.htc.iia.framework.mail.MessageText;
import com.htc.iia.framework.mail.Recipient;
import com.htc.iia.framework.mail.util.MailUtility;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.web.DataInitializer;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationRequest;
import com.htc.iia.hrms.db.CareerHistory;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.db.JobVacancy;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.payroll.bo.logic.EmployeeSalaryDetailsApplicationFormGenerator;
import com.htc.iia.payroll.vo.EmployeeSalaryDetailsIB;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;
import javax.servlet.ServletContext;

/**
 * Holds no per-call state: every send method builds its own maps and Recipient objects, and the
 * helpers it relies on, getMailID and sendMail, are static.
 */
public class HRMSMailManager {

	/**
	 * Created eagerly when the class loads; getInstance hands out this same object on every call.
	 */
	private static HRMSMailManager _instance = new HRMSMailManager();

	/**
	 * Protected, so code in this package and subclasses can still construct instances; other
	 * callers go through getInstance.
	 */
	protected HRMSMailManager() {
	}

	public static HRMSMailManager getInstance() {
		return _instance;
	}

	/**
	 * Mails every person returned for the leave's current workflow role, one message per result
	 * row, with the leave dates and leave type key added to the MAIL_APPROVE_VOUCHER template
	 * values.
	 */
	public void sendMailForLeaveApplication(Leave leave) throws Exception {
		try {
			String nextAssignedRole = "";
			// A null next role falls back to the "1000" key, which getMailID treats specially by
			// leaving out the personroles condition; any other role is used through its toString
			// text.
			if (leave.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = leave.getNextAssignedRole().toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// Each row must be a list with the mail address, employee id and employee name at
			// positions 0, 1 and 2, all Strings; a shorter row or a non-String value throws, and
			// the catch below then ends the whole loop.
			userInfo = getMailID(nextAssignedRole, leave);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				// Fresh maps for every recipient, so no value from an earlier row carries into the
				// next message.
				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				// The dates and the leave type key go in as the objects the getters return, not as
				// formatted text; how they appear in the mail is up to parseMailData.
				mappingParams.put("@paramFromDate", leave.getDateFrom());
				mappingParams.put("@paramToDate", leave.getDateTo());
				mappingParams.put("@paramLeaveType", leave.getLeaveTypeSK());
				// Subject and body are taken from the SUBJECT and MESSAGE parts of the same
				// MAIL_APPROVE_VOUCHER entry, both given the same parameter map.
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			// Any Exception, including the wrapped one sendMail throws, stops here. It is printed
			// and the method returns normally despite its throws clause, and rows after the
			// failing one get no mail.
			e.printStackTrace();
		}
	}

	/**
	 * Same flow as the leave notice, for an accommodation allocation, with only the employee id
	 * and name as template values.
	 */
	public void sendMailForaccommodationAllocation(
			AccommodationAllocation accommodationAllocation) throws Exception {
		try {
			String nextAssignedRole = "";
			if (accommodationAllocation.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = accommodationAllocation
						.getNextAssignedRole().toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// Resolves to the AccommodationAllocation overload, which keys the query by the
			// accommodation type key and the allocation's accommodation key.
			userInfo = getMailID(nextAssignedRole, accommodationAllocation);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same flow for an accommodation request; only the employee id and name go into the template.
	 */
	public void sendMailForaccommodationRequest(
			AccommodationRequest accommodationRequest) throws Exception {
		try {
			String nextAssignedRole = "";
			if (accommodationRequest.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = accommodationRequest.getNextAssignedRole()
						.toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// Uses the AccommodationRequest overload, whose tranSK is the request's own key rather
			// than an allocation key.
			userInfo = getMailID(nextAssignedRole, accommodationRequest);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Same flow for a career history record, adding the current grade and the transition type to
	 * the template values.
	 */
	public void sendMailForCareerManagement(CareerHistory careerHistory)
			throws Exception {
		try {
			String nextAssignedRole = "";
			if (careerHistory.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = careerHistory.getNextAssignedRole()
						.toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// The CareerHistory overload puts only tranSK into the query parameters, so no
			// transaction type key reaches the query for this notice.
			userInfo = getMailID(nextAssignedRole, careerHistory);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramGrade",
						careerHistory.getCurrentGrade());
				mappingParams.put("@paramTransitionType",
						careerHistory.getTransitionType());

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Pension notice built on an EmployeeSalary record. Recipients come from the EmployeeSalary
	 * overload, which switches to the pension key whenever the salary key is null.
	 */
	public void sendMailForEmployeePension(EmployeeSalary employeeSalary)
			throws Exception {
		try {
			String nextAssignedRole = "";
			if (employeeSalary.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = employeeSalary.getNextAssignedRole()
						.toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// Same overload as the salary notice uses; which key the query gets depends only on
			// whether this record's salary key is set.
			userInfo = getMailID(nextAssignedRole, employeeSalary);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramPayPeriod", employeeName);
				mappingParams.put("@paramEmployeeName",
						employeeSalary.getPersonSK());

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Salary notice for the record's workflow role, with only the employee id and name as template
	 * values.
	 */
	public void sendMailForEmployeeSalary(EmployeeSalary employeeSalary)
			throws Exception {
		try {
			String nextAssignedRole = "";
			if (employeeSalary.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = employeeSalary.getNextAssignedRole()
						.toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			userInfo = getMailID(nextAssignedRole, employeeSalary);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Mails a generated salary details report to each address in the first row of the group query
	 * for the EMPLOYEE_PENSION process in the PAYROLL module. Recipients come from that query, not
	 * from getMailID.
	 */
	public void sendMailForEmployeeSalaryDetails(
			EmployeeSalary employeeSalary, EntityManager entityManager,
			ArrayList<EmployeeSalaryDetailsIB> empSalaryList) throws Exception {
		try {

			String nextAssignedRole = "";
			if (employeeSalary.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = employeeSalary.getNextAssignedRole()
						.toString();
			}
			HashMap emailParams;
			ArrayList userDetails = new ArrayList();
			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();

			HashMap param = new HashMap();
			param.put("ProcessName", "EMPLOYEE_PENSION");
			param.put("ModuleName", "PAYROLL");
			// The query returns a list of rows, each row itself a list; only the first row is read
			// below.
			ArrayList mailIDlist = QueryManager.executeQuery(
					"FetchGroupEmailIDByProcessSQL", param);

			// Each element of the first row is taken as one address, so a row with three addresses
			// gives three mails. An empty result makes get(0) throw, which the catch below prints,
			// and nothing is sent.
			ArrayList mailIDs = (ArrayList) mailIDlist.get(0);

			for (int i = 0; i < mailIDs.size(); i++) {
				mailID = (String) mailIDs.get(i);

				emailParams = new HashMap();
				HashMap<String, Object> emailContent = new HashMap<String, Object>();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailContent.put("MAIL.RECIPIENT", recipient);

				Company companyDetails = entityManager.find(
						Company.class, new Long(employeeSalary.getCompanyID().longValue()));

				// Looks up the logged-in person by key to fill @paramUser. EntityManager.find
				// returns null for an unknown key, and getPersonName on null then throws into the
				// catch; a null name becomes the text "null" through String.valueOf.
				Employee empDetails = entityManager.find(
						Employee.class,
						new Long(employeeSalary.getLoggedPersonSK().longValue()));

				emailParams.put("@paramUser",
						String.valueOf(empDetails.getPersonName()));

				// Reuses empDetails for the person the salary record belongs to; the sender's name
				// has already been copied into @paramUser as a String, so overwriting the variable
				// loses nothing.
				empDetails = entityManager.find(Employee.class,
						new Long(employeeSalary.getPersonSK().longValue()));

				emailParams.put("@paramEmployeeName",
						String.valueOf(empDetails.getPersonName()));
				emailParams.put("@paramUrl", MailUtility.getUrl());

				EmployeeSalaryDetailsIB employeesalarydetails = new EmployeeSalaryDetailsIB();
				// The servlet context kept statically by DataInitializer; if it has not been set
				// yet, the getRealPath calls below throw and the catch ends the method.
				ServletContext context = DataInitializer.context;

				String personSK = employeeSalary.getPersonSK().toString();

				System.out.println("personSK---------->" + personSK);
				// Web-relative folders that getRealPath turns into file-system paths for the logo
				// image and the compiled JasperReports file.
				String imagesPath = "/images";
				String filePath = "/xml/payroll/employeesalarydetails";

				System.out.println(imagesPath + "filePath---------->"
						+ filePath);

				employeesalarydetails.setPersonSK(personSK);
				employeesalarydetails.setCompanyLogo(context.getRealPath(imagesPath
						+ "/logo.png"));
				employeesalarydetails.setJasperFile(context.getRealPath(filePath
						+ "/employeesalarydetails.jasper"));
				// The report is built inside the loop, so it is generated again for every address;
				// the path it returns becomes the attachment.
				String attachmentFilePath = EmployeeSalaryDetailsApplicationFormGenerator
						.fetchReportValuesForImport(employeesalarydetails,
								empSalaryList);

				emailContent.put("MAIL.ATTACHMENT",
						attachmentFilePath);
				emailContent.put("RaisedPersonSK",
						String.valueOf(employeeSalary.getLoggedPersonSK()));
				// Uses its own MAIL_EMPLOYEE_SALARY_DETAILS template entry, filled from
				// @paramUser, @paramEmployeeName and @paramUrl instead of the approval template.
				emailContent.put("MAIL.SUBJECT", MailUtility
						.parseMailData(emailParams, "SUBJECT",
								"MAIL_EMPLOYEE_SALARY_DETAILS"));
				// message content
				MessageText message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(emailParams,
						"MESSAGE",
						"MAIL_EMPLOYEE_SALARY_DETAILS");
				message.setMessage(strMessage);
				emailContent.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailContent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Settlement notice for a superannuation record, adding its retirement type to the employee id
	 * and name.
	 */
	public void sendMailForEmployeeSettlement(
			EmployeeSuperannuation employeeSuperannuation) throws Exception {
		try {
			String nextAssignedRole = "";
			if (employeeSuperannuation.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = employeeSuperannuation.getNextAssignedRole()
						.toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// The superannuation overload passes the superannuation key as both tranTypeSK and
			// tranSK.
			userInfo = getMailID(nextAssignedRole, employeeSuperannuation);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramRetirementType",
						employeeSuperannuation.getRetirementType());

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Increment notice; the template gets only the employee id and name.
	 */
	public void sendMailForIncrement(EmployeeIncrement employeeIncrement)
			throws Exception {
		try {
			String nextAssignedRole = "";
			if (employeeIncrement.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = employeeIncrement.getNextAssignedRole()
						.toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// Keyed by the increment record's key, which the overload uses for both tranTypeSK and
			// tranSK.
			userInfo = getMailID(nextAssignedRole, employeeIncrement);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Vacancy notice. Only the address column of each row is read, and the template gets the
	 * vacancy ID and vacancy type key instead of employee details.
	 */
	public void sendMailForJobVacancy(JobVacancy jobVacancy) throws Exception {
		try {
			String nextAssignedRole = "";
			if (jobVacancy.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = jobVacancy.getNextAssignedRole().toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";

			ArrayList userInfo = new ArrayList();
			userInfo = getMailID(nextAssignedRole, jobVacancy);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				// Columns 1 and 2 are not read here, so a row only needs its address at position
				// 0.
				mailID = (String) userDetails.get(0);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramVacancyId", jobVacancy.getVacancyID());
				mappingParams
						.put("@paramVacancyType", jobVacancy.getVacancyTypeSK());

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Loan and advance notice, adding the loan type to the employee id and name.
	 */
	public void sendMailForLoansAndAdvances(LoanDetails loanDetails)
			throws Exception {
		try {
			String nextAssignedRole = "";
			if (loanDetails.getNextAssignedRole() == null) {
				nextAssignedRole = "1000";
			} else {
				nextAssignedRole = loanDetails.getNextAssignedRole().toString();
			}

			HashMap emailData;
			HashMap mappingParams;
			MessageText message;

			ArrayList userDetails = new ArrayList();

			String mailID = "";
			String employeeId = "";
			String employeeName = "";

			ArrayList userInfo = new ArrayList();
			// The LoanDetails overload returns the query's result list as it is, without building
			// a new list.
			userInfo = getMailID(nextAssignedRole, loanDetails);

			for (int i = 0; i < userInfo.size(); i++) {
				userDetails = (ArrayList) userInfo.get(i);
				mailID = (String) userDetails.get(0);
				employeeId = (String) userDetails.get(1);
				employeeName = (String) userDetails.get(2);

				mappingParams = new HashMap();
				emailData = new HashMap();

				// recipient
				Recipient recipient = new Recipient();
				recipient.addRecipient(mailID);
				emailData.put("MAIL.RECIPIENT", recipient);

				// subject and body
				mappingParams.put("@paramEmployeeId", employeeId);
				mappingParams.put("@paramEmployeeName", employeeName);
				mappingParams.put("@paramLoanType", loanDetails.getLoanType());

				emailData.put("MAIL.SUBJECT", MailUtility
						.parseMailData(mappingParams,
								"SUBJECT",
								"MAIL_APPROVE_VOUCHER"));
				message = new MessageText();
				message.setMessageType("html");
				String strMessage = MailUtility.parseMailData(mappingParams,
						"MESSAGE",
						"MAIL_APPROVE_VOUCHER");
				message.setMessage(strMessage);
				emailData.put("MAIL.BODY", message);

				// sending the mail
				sendMail(emailData);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static, so it can be called without the instance. Reads only MAIL.RECIPIENT, MAIL.SUBJECT,
	 * MAIL.BODY and MAIL.ATTACHMENT. A missing key yields null from HashMap.get, so a map without
	 * MAIL.ATTACHMENT passes null to setAttachmentURL, and a value of the wrong type fails its
	 * cast and is wrapped below.
	 */
	public static void sendMail(HashMap mailData) throws Exception {

		try {

			MailComposer composer = new MailComposer();

			composer.setRecipient((Recipient) mailData
					.get("MAIL.RECIPIENT"));
			composer.setSubject((String) mailData
					.get("MAIL.SUBJECT"));
			composer.setMessageText((MessageText) mailData
					.get("MAIL.BODY"));
			composer.setAttachmentURL((String) mailData
					.get("MAIL.ATTACHMENT"));
			// Sending happens only after all four parts are set; an exception from any setter or
			// from the send itself lands in the catch.
			composer.sendMessage();
		} catch (Exception exception) {
			exception.printStackTrace();
			// Callers receive this fixed message with the original exception as its cause.
			throw new Exception(
					" Exception Occurred while sending Email . Possible reasons  \n 1) Invalid Email address  \n 2) Invalid Mail server configuration  ", exception);
		}
	}

	/**
	 * Runs FetchMailIDSQLForHRMSMailComponent with the leave type key and leave key and returns
	 * each result row whole. An empty result gives an empty list.
	 */
	public static ArrayList getMailID(String roleID, Leave leave)
			throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		// roleID goes into the criteria as raw, unquoted text. Role "25" gives "and
		// wfobjects.role_sk = 25 and personroles.opr_ro_sk = 25", while role "1000" gives only
		// "and wfobjects.role_sk = 1000".
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		// The "1000" key drops the personroles condition, so recipients are matched by workflow
		// role alone.
		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		// The map holds the StringBuffer object itself, not a String copy of its text.
		queryParams.put("queryCriteria", queryCriteria);
		// new Long(...) unboxes the getter's value, so a null leave type key or leave key throws
		// NullPointerException before the query runs; the calling send method's catch then prints
		// it.
		queryParams.put("tranTypeSK",
				new Long(leave.getLeaveTypeSK().longValue()).toString());
		queryParams.put("tranSK",
				new Long(leave.getLeaveSK().longValue()).toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		// Copies the result row by row; a row that is not a list fails the cast and the exception
		// reaches the caller.
		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Same lookup keyed by the accommodation type and accommodation keys; it returns each result
	 * row whole.
	 */
	public static ArrayList getMailID(String roleID,
			AccommodationAllocation accommodationAllocation) throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		// Same "1000" rule as in the Leave overload.
		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);
		// The type key goes to tranTypeSK and the allocation's accommodation key to tranSK; a null
		// in either throws before the query.
		queryParams.put("tranTypeSK", new Long(accommodationAllocation
				.getAccommodationTypesSK().longValue()).toString());
		queryParams.put("tranSK", new Long(accommodationAllocation
				.getAccommodationSK().longValue()).toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Same lookup keyed by the accommodation type and request keys; it returns each result row
	 * whole.
	 */
	public static ArrayList getMailID(String roleID,
			AccommodationRequest accommodationRequest) throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);
		// tranTypeSK comes from the accommodation type key and tranSK from the request key; a null
		// in either throws before the query.
		queryParams.put("tranTypeSK", new Long(accommodationRequest
				.getAccommodationTypeSK().longValue()).toString());
		queryParams.put("tranSK", new Long(accommodationRequest
				.getAccommodationRequestSk().longValue()).toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Same lookup keyed by the career history key alone; it returns each result row whole.
	 */
	public static ArrayList getMailID(String roleID,
			CareerHistory careerHistory) throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		// Unlike the other overloads, no tranTypeSK entry is put into the map here.
		queryParams.put("queryCriteria", queryCriteria);

		queryParams.put("tranSK",
				new Long(careerHistory.getCareerHistorySK().longValue())
						.toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Serves both the salary and pension notices. When the salary key is set it is used, otherwise
	 * the pension key, and the chosen key fills both tranTypeSK and tranSK: salary key 42 gives
	 * "42" for both. With both keys null, the pension branch throws NullPointerException.
	 */
	public static ArrayList getMailID(String roleID,
			EmployeeSalary employeeSalary) throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);

		// salary records use the salary key, pension records the pension key
		if (employeeSalary.getEmployeeSalarySK() != null) {
			queryParams.put(
					"tranTypeSK",
					new Long(employeeSalary.getEmployeeSalarySK().longValue())
							.toString());
			queryParams.put(
					"tranSK",
					new Long(employeeSalary.getEmployeeSalarySK().longValue())
							.toString());
		} else {
			queryParams.put(
					"tranTypeSK",
					new Long(employeeSalary.getEmployeePensionSK().longValue())
							.toString());
			queryParams.put(
					"tranSK",
					new Long(employeeSalary.getEmployeePensionSK().longValue())
							.toString());
		}

		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Same lookup keyed by the superannuation key; it returns each result row whole.
	 */
	public static ArrayList getMailID(String roleID,
			EmployeeSuperannuation employeeSuperannuation) throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);
		// One key fills both parameters: superannuation key 7 gives tranTypeSK "7" and tranSK "7".
		queryParams.put("tranTypeSK", new Long(employeeSuperannuation
				.getEmployeeSuperannuationSK().longValue()).toString());
		queryParams.put("tranSK", new Long(employeeSuperannuation
				.getEmployeeSuperannuationSK().longValue()).toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Same lookup keyed by the increment key; it returns each result row whole.
	 */
	public static ArrayList getMailID(String roleID,
			EmployeeIncrement employeeIncrement) throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);
		// The increment key fills both tranTypeSK and tranSK; a null key throws before the query.
		queryParams.put("tranTypeSK",
				new Long(employeeIncrement.getPersonIncrementSK().longValue())
						.toString());
		queryParams.put("tranSK",
				new Long(employeeIncrement.getPersonIncrementSK().longValue())
						.toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	/**
	 * Same lookup keyed by the vacancy type and vacancy keys; it returns each result row whole.
	 */
	public static ArrayList getMailID(String roleID, JobVacancy jobVacancy)
			throws Exception {

		ArrayList mailID = new ArrayList();

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);
		// The vacancy type key goes to tranTypeSK and the vacancy key to tranSK, as in the Leave
		// and accommodation overloads.
		queryParams.put("tranTypeSK",
				new Long(jobVacancy.getVacancyTypeSK().longValue()).toString());
		queryParams.put("tranSK",
				new Long(jobVacancy.getVacancySK().longValue()).toString());
		ArrayList mailIDs = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		for (int i = 0; i < mailIDs.size(); i++) {
			ArrayList partyName = (ArrayList) mailIDs.get(i);

			mailID.add(partyName);
		}

		return mailID;
	}

	// returns the whole result rows instead of only the first column
	public static ArrayList getMailID(String roleID, LoanDetails loanDetails)
			throws Exception {

		StringBuffer queryCriteria = new StringBuffer();
		queryCriteria.append("and wfobjects.role_sk = ").append(roleID);

		HashMap queryParams = new HashMap();

		if (!"1000".equals(roleID)) {
			queryCriteria.append(" and personroles.opr_ro_sk = " + roleID);
		}

		queryParams.put("queryCriteria", queryCriteria);
		// The loan key fills both tranTypeSK and tranSK.
		queryParams.put("tranTypeSK",
				new Long(loanDetails.getLoanDetailsSK().longValue()).toString());
		queryParams.put("tranSK",
				new Long(loanDetails.getLoanDetailsSK().longValue()).toString());
		// Handed back without copying into a new list, so rows reach the caller exactly as
		// QueryManager produced them.
		ArrayList UserInfo = QueryManager.executeQuery(
				"FetchMailIDSQLForHRMSMailComponent", queryParams);

		return UserInfo;
	}

}
