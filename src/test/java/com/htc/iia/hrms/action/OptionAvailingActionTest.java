/*
 * Walks one promotion through four actions. CareerManagementAction submits it, HRMSApprovalAction
 * approves it, EmployeeIncrementOptionAction sends the option, and OptionAvailingAction records
 * the employee's choice. SQL checks the salary, option and mail state after each step. The test
 * adds its own workflow definition for the career document type and deactivates the system ones.
 * The finally block reverses both changes even when an assertion fails. The option row is sent the
 * way the list page posts it: the list is run, its columns are mapped to element names, and the
 * result is posted as XML.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.CareerManagementForm;
import com.htc.iia.hrms.form.OptionAvailingForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Option availing: the screen opens; an approved promotion before the next increment gives the employee a revised
 * temporary salary and an option, the administrator sends the option, and the employee's choice makes the salary his and is
 * mailed to the HR manager group.
 */
public class OptionAvailingActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		// Open with an empty form only has to forward to the option screen.
		HrmsJobs open = HrmsJobs.run(new OptionAvailingAction(), "/optionAvailing", new com.htc.iia.hrms.form.OptionAvailingForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/optionAvailing.jsp", open.forward.getPath());
	}

	@Test
	public void anApprovedPromotionGivesAnOptionTheEmployeeAvails() throws Exception {
		HrmsJobs.session();
		// Starts the test mail server so that sent mails can be counted later.
		SecuritySupport.mailServer();
		HrmsJobs.employee("98841", "OPT01");
		HrmsJobs.employee("98842", "OPT02");
		HrmsSupport.execute("insert into bap_party (party_sk, name, email_id) values (98841, 'OPT01', 'opt01@example.com')");
		// A next increment three months ahead puts the promotion before the increment, the case
		// that gives an option.
		HrmsSupport.execute("update pma_persons set prs_grd_sk = 801, prs_next_incr_date = current_date + interval '3 months', prs_delete_flag = 'N' where prs_sk = 98841");
		// The BASIC earning type key is looked up, not fixed, and reused in every salary row and
		// query below.
		String basic = com.htc.iia.payroll.PayrollSupport.earning("BASIC");
		// the pay of the new designation, and the employee's salary before the promotion
		com.htc.iia.payroll.form.PayDetailForm payDetail = new com.htc.iia.payroll.form.PayDetailForm();
		// The pay of the new designation 98842 in grade 801 is saved through PayDetailAction with
		// a basic of 25000. The answer must contain a payHeaderSK.
		payDetail.setPayType(802L);
		payDetail.setPayHeader(0L);
		payDetail.setDesignation(98842L);
		payDetail.setGrade(801L);
		payDetail.setFieldStation(0L);
		payDetail.setPayscalePeriodSK("801");
		payDetail.setDateCreated("15/12/2026");
		payDetail.setEarningsData("<ROOT><ROW><ePayDetailSk>0</ePayDetailSk><eTypeSk>" + basic + "</eTypeSk><eAmount>25000</eAmount><eMode>create</eMode><active>true</active></ROW></ROOT>");
		payDetail.setDeductionData("<ROOT></ROOT>");
		HrmsJobs pay = HrmsJobs.run(new com.htc.iia.payroll.action.PayDetailAction(), "/payDetail", payDetail, "Cmd", "Save");
		assertTrue(pay.out.toString(), pay.out.toString().contains("<payHeaderSK>"));
		// The employee's current approved salary, active from two months back, with a basic of
		// 20000.
		HrmsSupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, prs_sk, from_date, status, process_status, pay_type_sk, designation_ref, grade_ref, site_ref, date_created, user_created)"
				+ " values (98841, 1, 98841, current_date - interval '2 months', 'ACTIVE', 'Approved', 802, 98841, 801, 1, now(), 'TEST')");
		HrmsSupport.execute("insert into prl_salary_component (sal_comp_sk, employee_salary_sk, prs_sk, e_d_type_sk, amount, status_flag, process_status, date_from, pay_type_sk, company_id, date_created, user_created)"
				+ " values (98841, 98841, 98841, " + basic + ", 20000, 'A', 'Approved', current_date - interval '2 months', 802, '1', now(), 'TEST')");
		String documentType = HrmsSupport.value("select document_type_sk from bap_document_type where document_type = 'HR_CAREER_MGMT'");
		// The single approval step goes to role 98842 with full power, the primary role later
		// given to the approver's profile.
		HrmsSupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, company_id, date_created, document_type_sk, is_mandatory, role_sk, sequence, has_full_power, status, user_created) values (98841, '1', now(), "
				+ documentType + ", 'Y', 98842, 1, 'Y', 'A', 'TEST')");
		// The system definitions are deactivated so that only this test's step applies. The
		// finally block sets them back to 'A'.
		HrmsSupport.execute("update wf_work_flow_definitions set status = 'I' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		try {
			CareerManagementForm promotion = new CareerManagementForm();
			promotion.setEmployeeSK("98841");
			promotion.setFieldStation("1");
			promotion.setGradeSK("801");
			promotion.setCurrentDesignationSK("98842");
			promotion.setTransitionType("PROMOTION");
			// The database supplies today's date in DD/MM/YYYY, the form the form field expects.
			promotion.setEffectiveFromDate(HrmsSupport.value("select to_char(current_date, 'DD/MM/YYYY')"));
			HrmsJobs.run(new CareerManagementAction(), "/careerManagement", promotion, "Cmd", "submit");
			String career = HrmsSupport.value("select chis_sk from pma_career_history where chis_prs_sk_emp = 98841 and chis_transition_type = 'PROMOTION'");
			assertNotNull(career);

			HttpSession approver = HrmsJobs.employeeSession("98842", "OPT02");
			UserProfile profile = (UserProfile) approver.getAttribute("userProfile");
			profile.setPartySK("98842");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("98842");
			// The approval posts one approved row for the promotion's career history key, under
			// the approval list's name.
			HrmsJobs approve = HrmsJobs.run(approver, new HRMSApprovalAction(), "/hrmsApproval", null, "Cmd", "save", "listName", "CareerManagementApprovalList",
					"hdnHrmsApprovalXML", "<ROOT><ROW><documentType>CareerManagementApprovalList</documentType><documentSK>" + career
							+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Fine</remarks><documentSubTypeCode>PROMOTION</documentSubTypeCode>"
							+ "<employeeName>Employee OPT01</employeeName><processStatus>Approved</processStatus></ROW></ROOT>");
			// The error message, if any, is the failure text when the success message is missing.
			assertEquals(approve.attribute("errorMessage") + "", "Transaction completed successfully", approve.attribute("Message"));
			// Approval must leave a temporary salary and a DRAFT increment option for the
			// employee.
			assertNotNull(HrmsSupport.value("select 1 from prl_temp_employee_salary where temp_prs_sk = 98841"));
			String option = HrmsSupport.value("select prs_increment_opt_sk from prl_prs_increment_options where opt_prs_sk = 98841 and opt_status = 'DRAFT'");
			assertNotNull(option);

			// the administrator sends it as Employee Increment Option posts it: the option's row of the list Find runs, under
			// the element names the page gives the list's columns, its box ticked
			javax.servlet.http.HttpServletRequest list = com.htc.iia.components.ComponentsSupport.request(HrmsJobs.parameters("Cmd", "Find", "ListName", "EmployeeIncrementOptionList", "CompanyID", "1"), HrmsJobs.session());
			// ListAction runs the list's Find and leaves its rows in the request attribute Data.
			new com.htc.iia.framework.list.action.ListAction().execute(com.htc.iia.test.Web.mapping("/List"), null, list, null);
			// The names follow the list's column order, so index c of a row goes under names[c].
			String[] names = { "incrementOptionSK", "prsSK", "employeeID", "employeeName", "designation", "mailID", "effectiveFromDate", "oldBasic", "newBasic",
					"nextIncrementDate", "status", "payperiodSK", "optionEffectiveDate", "optionYear", "optionAvailed" };
			StringBuilder sent = new StringBuilder("<ROOT>");
			for (Object row : ((com.htc.iia.framework.persistence.list.StringList) list.getAttribute("Data")).getList()) {
				java.util.List<?> columns = (java.util.List<?>) row;
				// Only the row of this test's option is sent, so other options in the list stay
				// untouched.
				if (option.equals(columns.get(0))) {
					sent.append("<ROW>");
					for (int c = 0; c < names.length; c++) {
						// Column 14 holds "Y" or another value. It is posted as "true" or "false",
						// the state of the ticked box.
						Object value = c == 14 ? String.valueOf("Y".equals(columns.get(c))) : columns.get(c);
						sent.append('<').append(names[c]).append('>').append(value == null ? "" : value).append("</").append(names[c]).append('>');
					}
					sent.append("</ROW>");
				}
			}
			HrmsJobs.run(new EmployeeIncrementOptionAction(), "/employeeIncrementOption", new com.htc.iia.hrms.form.EmployeeIncrementForm(), "Cmd", "save",
					"employeeIncrementOptionXML", sent + "</ROOT>");
			// Sending the option sets its updated flag to Y.
			assertEquals("Y", HrmsSupport.value("select opt_user_updated_flag from prl_prs_increment_options where prs_increment_opt_sk = " + option));
			// the choice is mailed to the HR manager group, the addresses of the project parameter HR_MANAGER (README)
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'HR_MANAGER', 'hr.opt@example.com', '1')");
			// Counts the matching mails before the choice, so only the mail sent by this save is
			// counted.
			int mails = SecuritySupport.mailsTaken("hr.opt@example.com", "Subject: Employee increment option availing mail");
			OptionAvailingForm form = new OptionAvailingForm();
			form.setAvailedIncrement("Y");
			// The employee saves his choice of "Y" under his own session. The form carries no
			// option key.
			HrmsJobs.run(HrmsJobs.employeeSession("98841", "OPT01"), new OptionAvailingAction(), "/optionAvailing", form, "Cmd", "Save");
			assertEquals("Submitted", HrmsSupport.value("select opt_status from prl_prs_increment_options where prs_increment_opt_sk = " + option));
			// Polls up to 40 times, 250 ms apart (about 10 seconds), and stops as soon as the
			// count changes, to allow for a mail that arrives after Save returns.
			for (int wait = 0; wait < 40 && SecuritySupport.mailsTaken("hr.opt@example.com", "Subject: Employee increment option availing mail") == mails; wait++) {
				Thread.sleep(250);
			}
			assertEquals(mails + 1, SecuritySupport.mailsTaken("hr.opt@example.com", "Subject: Employee increment option availing mail"));
			// Checks that an active salary starting today exists whose BASIC component rounds to
			// 20000.
			assertEquals("20000", HrmsSupport.value("select round(c.amount) from prl_employee_salary s join prl_salary_component c on c.employee_salary_sk = s.employee_salary_sk"
					+ " where s.prs_sk = 98841 and s.status = 'ACTIVE' and s.from_date = current_date and c.e_d_type_sk = " + basic));
		} finally {
			// Deletes the test's workflow step and reactivates the system definitions, so later
			// tests see the workflow as it was.
			HrmsSupport.execute("delete from wf_work_flow_definitions where wf_work_flow_definitions = 98841");
			HrmsSupport.execute("update wf_work_flow_definitions set status = 'A' where document_type_sk = " + documentType + " and user_created = 'SYSTEM'");
		}
	}
}
