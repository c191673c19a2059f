package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.hrms.form.DAArrearForm;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * DA arrears: the list the Find runs gives an employee's DA difference over the arrear's months, Save
 * keeps it as the arrear's split-up and salary arrear (with the arrear's dates), SearchSaved of the page and of its find page
 * finds it again, its Recalculate keeps one split-up a month and the arrear once in the tax declaration, and the DA arrear report prints it; a pensioners' arrear is saved and found the same way, and recalculated as found.
 */
public class DAArrearActionTest {

	@Test
	public void theArrearOfTheFoundRowsIsSavedAndReported() throws Exception {
		PayrollSupport.employee();
		String person = PayrollSupport.otherEmployee("DA arrear");
		String site = SecuritySupport.value("select prs_ste_sk from pma_persons where prs_sk = " + person);
		String basic = PayrollSupport.earning("BASIC");
		String da = PayrollSupport.earning("DA");
		// his pay revised from the arrear's first day (the report lists those employees)
		PayrollSupport.salary(person, "01/01/2025", basic, "20000");
		// two months paid at the old DA (10 per cent of 20000)
		for (String[] month : new String[][] { { "January 2025", "01/01/2025", "31/01/2025" }, { "February 2025", "01/02/2025", "28/02/2025" } }) {
			String period = PayrollSupport.payPeriod(month[0], month[1], month[2]);
			SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, user_created) "
					+ "select nextval('actual_pay_slip_sq'), " + person + ", " + period + ", e.sk, e.amount, 0, 'N', 'Y', 'ADMIN' from (values (" + basic + ", 20000), (" + da + ", 2000)) e(sk, amount)");
		}
		SecuritySupport.execute("insert into prl_arrear_type (arrear_type_sk, arrear_type) values (9001, 'DA_ARREAR') on conflict do nothing");
		// the yearly period of the tax year, over the same months, gets no split-up of its own
		SecuritySupport.execute("insert into prl_pay_period (pay_period_sk, status_flag, closed_open, company_id, current_period, date_created, start_date, end_date, period_name, pay_period_type_sk, user_created) "
				+ "select nextval('pay_period_sq'), 'A', 'C', '1', 'C', now(), date '2024-04-01', date '2025-03-31', '2024-25', pay_period_type_sk, 'ADMIN' from prl_pay_period_type where code = 'YEARLY'");

		// the rows the Find hands the action (the screen's fields as the list's parameters): DA now 20 per cent
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("newPercent", "20");
		params.put("oldTAPercent", "0");
		params.put("newTAPercent", "0");
		params.put("dateFrom", "01/01/2025");
		params.put("dateTo", "28/02/2025");
		params.put("fieldStation", site);
		params.put("Offset", 0);
		params.put("Filter", "");
		ArrayList<?> row = ListLogic.getListPage("DAArrearListSQL", params, 500, 0).getRow(0);
		assertEquals(person, row.get(1));
		assertEquals("4000.00", row.get(9));

		DAArrearForm form = new DAArrearForm();
		form.setOldPercent("10");
		form.setNewPercent("20");
		form.setOldTAPercent("0");
		form.setNewTAPercent("0");
		form.setFieldStation(site);
		form.setDateFrom("01/01/2025");
		form.setDateTo("28/02/2025");
		form.setDaarrearXML("<ROOT><ROW><personSK>" + person + "</personSK><edTypeSK>" + da + "</edTypeSK><currentAmt>" + row.get(6) + "</currentAmt><incrementAmt>"
				+ row.get(8) + "</incrementAmt><edTypeAmt>" + row.get(9) + "</edTypeAmt><grossPay>" + row.get(15) + "</grossPay><netPay>" + row.get(15)
				+ "</netPay><totalDeductions>0</totalDeductions><surrenderAmount>0</surrenderAmount><lossOfPayAmount>0</lossOfPayAmount><totalArrearAmount>"
				+ row.get(15) + "</totalArrearAmount></ROW></ROOT>");
		PayrollSupport.run(new DAArrearAction(), "/daArrear", form, "Save");
		assertEquals(PayrollSupport.written, "4000.00", SecuritySupport.value("select sum(amount) from prl_da_arrear_split_up where prs_sk = " + person));
		assertEquals("2", SecuritySupport.value("select count(*) from prl_da_arrear_split_up where prs_sk = " + person));
		assertEquals("2025-01-01 2025-02-28", SecuritySupport.value("select to_char(date_from, 'YYYY-MM-DD') || ' ' || to_char(date_to, 'YYYY-MM-DD') from bap_salary_arrear where person_sk = " + person));

		// SearchSaved of the page and of its find page finds it by its period and field station
		String code = SecuritySupport.value("select da_arrear_code from prl_da_arrear where site_sk = " + site + " and eff_date_from = date '2025-01-01'");
		for (String page : new String[] { "daArrear", "daArrear_find" }) {
			searchSaved(new DAArrearAction(), page, "01/01/2025", "28/02/2025", site);
			assertTrue(page + " " + PayrollSupport.written, code != null && PayrollSupport.written.contains("<daArrearCode>" + code + "</daArrearCode>"));
		}

		// Recalculate of the found arrear remakes its DA and TA rows; he keeps one split-up a month, of the arrear's amount
		PayrollSupport.earning("TA");
		SecuritySupport.execute("update pma_persons set prs_is_physically_challenged = 'N' where prs_sk = " + person);
		DAArrearForm found = foundAsPage(new DAArrearForm(), PayrollSupport.written);
		found.setDeleteStatus("recalculateArrears");
		runAsPage(new DAArrearAction(), "daArrear", found, "Recalculate", "companyID", "1");
		assertEquals(PayrollSupport.written, "4000.00 2", SecuritySupport.value("select round(sum(amount), 2) || ' ' || count(*) from prl_da_arrear_split_up where prs_sk = " + person));
		// and his tax declaration holds the arrear once
		assertEquals("4000.00", SecuritySupport.value("select round(sum(amount), 2) from prl_emp_tax_declaration where usage_type = 'OTHER_INCOME' and person_sk = " + person));

		String report = PayrollSupport.report("309", "effectiveFrom", "01/01/2025", "effectiveTo", "28/02/2025", "siteSK", site);
		assertTrue(report, report.contains("DA arrear " + person) && report.contains("4,000.00"));
	}

	/** The Find by designation lists an employee made on the employee page, whose designation is his primary role, with that designation. */
	@Test
	public void theFindByDesignationListsAnEmployeeOfTheEmployeePage() throws Exception {
		com.htc.iia.hrms.HrmsJobs.employee("97891", "DSG89");
		String period = PayrollSupport.payPeriod("May 2022", "01/05/2022", "31/05/2022");
		SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, user_created) "
				+ "values (nextval('actual_pay_slip_sq'), 97891, " + period + ", " + PayrollSupport.earning("BASIC") + ", 20000, 0, 'N', 'Y', 'ADMIN')");
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("newPercent", "20");
		params.put("oldTAPercent", "0");
		params.put("newTAPercent", "0");
		params.put("dateFrom", "01/05/2022");
		params.put("dateTo", "31/05/2022");
		params.put("fieldStation", "1");
		params.put("departmentSK", "1");
		params.put("designationSK", "97891");
		params.put("Offset", 0);
		params.put("Filter", "");
		ArrayList<?> row = ListLogic.getListPage("DAArrearListSQL", params, 500, 0).getRow(0);
		assertEquals("97891 Role of DSG89 4000.00", row.get(1) + " " + row.get(4) + " " + row.get(9));
	}

	/** A pensioners' arrear saved on its page is found again by the page's SearchSaved and recalculated by its Recalculate. */
	@Test
	public void aSavedPensionersArrearIsFoundAndRecalculated() throws Exception {
		String person = PayrollSupport.otherEmployee("DA pensioner");
		String site = SecuritySupport.value("select prs_ste_sk from pma_persons where prs_sk = " + person);
		// his pension of the arrear's month, paid at the old DA (20 per cent of 20000)
		String header = SecuritySupport.value("select nextval('actual_pay_slip_header_sq')"), period = PayrollSupport.payPeriod("August 2025", "01/08/2025", "31/08/2025");
		SecuritySupport.execute("insert into prl_actual_pay_header (actual_pay_header_sk, prs_sk, pay_period_sk, approved_flag, is_arrear, date_gen, gross_pay, total_deductions, net_pay, "
				+ "is_manually_updated, pay_sal_app, is_pension, print_flag, salary_stop, slip_number, status, stop_sal_app, transaction_status, company_id, user_created) values ("
				+ header + ", " + person + ", " + period + ", 'Y', 'N', now(), 24000, 0, 24000, 'N', 'N', 'Y', 'N', 'N', 'PS/AUG', 'Approved', 'N', 'Posted', '1', 'ADMIN')");
		SecuritySupport.execute("insert into prl_actual_payslip (actual_payslip_sk, actual_pay_header_sk, prs_sk, pay_period_sk, e_d_type_sk, e_amount, d_amount, arrear_flag, system_calculated, user_created) "
				+ "select nextval('actual_pay_slip_sq'), " + header + ", " + person + ", " + period + ", e.sk, e.amount, 0, 'N', 'Y', 'ADMIN' from (values ("
				+ PayrollSupport.earning("BASIC") + ", 20000), (" + PayrollSupport.earning("DA") + ", 4000)) e(sk, amount)");
		DAArrearForm form = new DAArrearForm();
		form.setOldPercent("20");
		form.setNewPercent("30");
		form.setOldTAPercent("0");
		form.setNewTAPercent("0");
		form.setFieldStation(site);
		form.setDateFrom("01/08/2025");
		form.setDateTo("31/08/2025");
		form.setDaarrearXML("<ROOT><ROW><personSK>" + person + "</personSK><edTypeSK>" + PayrollSupport.earning("DA") + "</edTypeSK><currentAmt>3000</currentAmt><incrementAmt>1500</incrementAmt>"
				+ "<edTypeAmt>1500.00</edTypeAmt><grossPay>1500.00</grossPay><netPay>1500.00</netPay><totalDeductions>0</totalDeductions><surrenderAmount>0</surrenderAmount>"
				+ "<lossOfPayAmount>0</lossOfPayAmount><totalArrearAmount>1500.00</totalArrearAmount></ROW></ROOT>");
		PayrollSupport.run(new DAArrearForPensionerAction(), "/daArrearForPensioner", form, "Save");
		String code = SecuritySupport.value("select da_arrear_code from prl_da_arrear where for_pensioner = 'Y' and site_sk = " + site);
		assertTrue(PayrollSupport.written, code != null);

		// from the page and from its find page, where Save is done
		for (String page : new String[] { "daArrearForPensioner", "daArrearForPensioner_find" }) {
			searchSaved(new DAArrearForPensionerAction(), page, "01/08/2025", "31/08/2025", site);
			assertTrue(page + " " + PayrollSupport.written, PayrollSupport.written.contains("<daArrearCode>" + code + "</daArrearCode>"));
		}

		// Recalculate of the arrear found on a fresh page, its fields filled from the answer (its company too; the page posts the delete
		// status that keeps the arrear): the arrear from his pension slip, 30 per cent of 20000 less the 4000 drawn
		DAArrearForm found = foundAsPage(new DAArrearForm(), PayrollSupport.written);
		found.setDeleteStatus("recalculateArrears");
		runAsPage(new DAArrearForPensionerAction(), "daArrearForPensioner", found, "Recalculate", "companyID", "1");
		assertTrue(PayrollSupport.written, PayrollSupport.written.contains("<daArrearCode>" + code + "</daArrearCode>"));
		assertEquals("2000.00", SecuritySupport.value("select sum(arrear_amount) from prl_arrear_pay_header where employee_sk = " + person));
	}

	/** SearchSaved as the page (or its find page) posts it to its action: the period and field station filled. */
	private static void searchSaved(org.apache.struts.action.Action action, String page, String from, String to, String site) throws Exception {
		runAsPage(action, page, new DAArrearForm(), "SearchSaved", "DateFrom", from, "DateTo", to, "siteSK", site);
	}

	/**
	 * This form filled from this answer as the arrear pages fill theirs (screen.jspf, with the names of arrearAnswer.jspf): a field from
	 * the answer's first element of its name, then the arrear's own values under the form's names, its period as dd/mm/yyyy.
	 */
	static <F extends org.apache.struts.action.ActionForm> F foundAsPage(F form, String answer) throws Exception {
		String names = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/arrearAnswer.jspf").toPath()), "UTF-8");
		java.util.regex.Matcher arrays = java.util.regex.Pattern.compile("new String\\[\\] \\{([^}]*)\\}").matcher(names);
		arrays.find();
		if (!(form instanceof com.htc.iia.hrms.form.BonusForm)) {
			arrays.find();
		}
		String[] pairs = arrays.group(1).replaceAll("[\"\\s]", "").split(",");
		org.w3c.dom.Element root = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(answer.trim()))).getDocumentElement();
		java.util.Map<String, String> values = new HashMap<String, String>();
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(form.getClass(), org.apache.struts.action.ActionForm.class).getPropertyDescriptors()) {
			org.w3c.dom.NodeList first = root.getElementsByTagName(property.getName());
			if (first.getLength() > 0 && ((org.w3c.dom.Element) first.item(0)).getElementsByTagName("*").getLength() == 0) {
				values.put(property.getName(), first.item(0).getTextContent());
			}
		}
		for (org.w3c.dom.Node value = root.getFirstChild(); value != null; value = value.getNextSibling()) {
			for (int i = 0; i + 1 < pairs.length; i += 2) {
				if (pairs[i].equals(value.getNodeName())) {
					values.put(pairs[i + 1], value.getTextContent().replaceAll("^(\\d{4})-(\\d{2})-(\\d{2}) 00:00:00(\\.0+)?$", "$3/$2/$1"));
				}
			}
		}
		org.apache.commons.beanutils.BeanUtils.populate(form, values);
		return form;
	}

	/**
	 * A command as the page (or its find page) posts it to its action: the form's fields that hold a value, and the fields the page
	 * names for the action's request (screenFields), filled with these values (name, value pairs) or empty.
	 */
	static void runAsPage(org.apache.struts.action.Action action, String page, org.apache.struts.action.ActionForm form, String command, String... values)
			throws Exception {
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/" + page + ".jsp").toPath()), "UTF-8");
		java.util.regex.Matcher fields = java.util.regex.Pattern.compile("setAttribute\\(\"screenFields\", new String\\[\\] \\{([^}]*)\\}").matcher(view);
		java.util.Map<String, String> given = com.htc.iia.hrms.HrmsJobs.parameters(values);
		ArrayList<String> posted = new ArrayList<String>();
		for (java.beans.PropertyDescriptor property : java.beans.Introspector.getBeanInfo(form.getClass(), org.apache.struts.action.ActionForm.class).getPropertyDescriptors()) {
			Object value = property.getReadMethod() == null ? null : property.getReadMethod().invoke(form);
			if (value != null) {
				posted.add(property.getName());
				posted.add(value.toString());
			}
		}
		for (String field : fields.find() ? fields.group(1).replace("\"", "").split(",") : new String[0]) {
			posted.add(field.trim());
			posted.add(given.getOrDefault(field.trim(), ""));
		}
		PayrollSupport.run(action, "/" + page.replace("_find", ""), form, command, posted.toArray(new String[0]));
	}
}
