/*
 * Runs the seeded payroll batch processes the way the scheduler does and checks the database rows
 * they leave behind. Each test sets up rows, then calls run. run looks up the process by its code,
 * builds the class named on the process reflectively, calls processBatch, and returns the status
 * of the newest execution. The pay scale test keeps its own rows apart from the seeded period
 * through a try/finally that always restores them. The cleaning test checks which of its inserted
 * rows survive.
 */
package com.htc.iia.payroll.batchprocess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import com.htc.iia.components.batchprocess.BatchProcessBase;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.service.BatchProcessService;
import com.htc.iia.payroll.PayrollSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Host;

/**
 * The seeded payroll batch processes, run as the scheduler runs them: they take away only what they are for.
 */
public class PayrollBatchProcessesTest {

	/**
	 * Runs on the seeded rows alone, so nothing new starts, and the run must change neither the
	 * seeded period nor pay type 802.
	 */
	@Test
	public void thePayScalePeriodStaysOpenUntilANewOneStarts() throws Exception {
		assertEquals("SUCCESS", run("PAYSCALE_PERIOD"));
		assertEquals("Open", SecuritySupport.value("select status from prl_pay_scale_period where pay_scale_period_sk = 801"));
		assertEquals("A", SecuritySupport.value("select status_flag from prl_pay_type where pay_type_sk = 802"));
	}

	@Test
	public void aNewPayScalePeriodClosesTheSalariesOfTheOldOneAndOpensItsOwn() throws Exception {
		PayrollSupport.session();
		// the seeded period set aside for a pair of this case's own: the open one and a new one that starts today
		SecuritySupport.execute("update prl_pay_scale_period set status = 'Kept' where pay_scale_period_sk = 801");
		// Everything after the period is parked sits inside try, so the finally block removes it
		// and sets 801 back to Open even when an assertion fails. Without that, the first test
		// would find 801 still 'Kept'.
		try {
			// The old period is open and long started. The new one starts today with no status,
			// which is the case the process has to act on.
			SecuritySupport.execute("insert into prl_pay_scale_period (pay_scale_period_sk, pay_scale_description, date_from, status) values (97501, 'Old', date '2020-01-01', 'Open'), (97502, 'New', current_date, null)");
			// Each period gets one pay type: the old one active ('A'), the new one inactive ('I').
			SecuritySupport.execute("insert into prl_pay_type (pay_type_sk, pay_type_code, pay_scale_period_sk, status_flag) values (97501, 'OLD-1', 97501, 'A'), (97502, 'NEW-1', 97502, 'I')");
			// One salary per pay type, ACTIVE on the old one and INACTIVE on the new one, so the
			// run has to flip both.
			SecuritySupport.execute("insert into prl_employee_salary (employee_salary_sk, company_sk, date_created, pay_type_sk, prs_sk, status, user_created) values (97511, 1, now(), 97501, 1, 'ACTIVE', 'ADMIN'), (97512, 1, now(), 97502, 1, 'INACTIVE', 'ADMIN')");
			// Each salary gets one component whose flag matches its salary: 5200 active on the
			// old, 6000 inactive on the new.
			SecuritySupport.execute("insert into prl_salary_component (sal_comp_sk, employee_salary_sk, pay_type_sk, prs_sk, status_flag, amount, company_id) values (97521, 97511, 97501, 1, 'A', 5200, '1'), (97522, 97512, 97502, 1, 'I', 6000, '1')");
			assertEquals("SUCCESS", run("PAYSCALE_PERIOD"));
			// Yesterday is worked out by the database, so the expected end date follows the
			// database's clock rather than the JVM's.
			String yesterday = SecuritySupport.value("select cast(current_date - 1 as varchar)");
			// string_agg orders by key, so 97511 comes first. The double cast drops any time part,
			// and coalesce prints a missing end date as null. The result must read "INACTIVE
			// <yesterday>, ACTIVE null".
			assertEquals("INACTIVE " + yesterday + ", ACTIVE null", SecuritySupport.value("select string_agg(status || ' ' || coalesce(cast(cast(to_date as date) as varchar), 'null'), ', ' order by employee_salary_sk) from prl_employee_salary where employee_salary_sk in (97511, 97512)"));
			// The components must follow their salaries: the old one closed yesterday with flag I,
			// the new one open with flag A.
			assertEquals("I " + yesterday + ", A null", SecuritySupport.value("select string_agg(status_flag || ' ' || coalesce(cast(cast(date_to as date) as varchar), 'null'), ', ' order by sal_comp_sk) from prl_salary_component where sal_comp_sk in (97521, 97522)"));
		} finally {
			// Deletes run in the reverse of the insert order, so each row goes before the rows it
			// points to.
			SecuritySupport.execute("delete from prl_salary_component where sal_comp_sk in (97521, 97522)");
			SecuritySupport.execute("delete from prl_employee_salary where employee_salary_sk in (97511, 97512)");
			SecuritySupport.execute("delete from prl_pay_type where pay_type_sk in (97501, 97502)");
			SecuritySupport.execute("delete from prl_pay_scale_period where pay_scale_period_sk in (97501, 97502)");
			// Restores the seeded period that the first test expects to find Open.
			SecuritySupport.execute("update prl_pay_scale_period set status = 'Open' where pay_scale_period_sk = 801");
		}
	}

	@Test
	public void theCleaningKeepsTemplatesAndDocumentsAndTakesCopiesAndNotifiedAlerts() throws Exception {
		PayrollSupport.session();
		// on conflict do nothing keeps any existing FRM16_DATA_PATH row and its folder. Otherwise
		// the path is the absolute target directory with a trailing slash.
		SecuritySupport.execute("insert into nt_notes_entity (notes_entity_sk, notes_entity, folder_path) values (nextval('notes_entity_sq'), 'FRM16_DATA_PATH', '"
				+ Host.file("target").getAbsolutePath() + "/') on conflict (notes_entity) do nothing");
		// mkdirs does nothing when the folder already exists, and its result is ignored.
		new File(SecuritySupport.value("select folder_path from nt_notes_entity where notes_entity = 'COORDINATION_ITEMS_DATA_PATH'")).mkdirs();
		// an employee's copy of a Form 16 line; a circular (type 9001) and a notified system alert (9003), each with a receiver
		SecuritySupport.execute("insert into prl_form_structure (form_structure_sk, form_type_sk, template, prs_sk, form_structure_id) values (97301, 9001, 'N', 1, 'F1')");
		// Both items are flagged as notified; only their type differs.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cot_sk, ci_notified_flag) values (97301, 9001, 'Y'), (97302, 9003, 'Y')");
		// Each item gets one delegation to person 1, so the checks can see whether a delegation
		// goes with its item.
		SecuritySupport.execute("insert into pma_delegations (dl_sk, dl_ci_sk, dl_prs_sk) values (97301, 97301, 1), (97302, 97302, 1)");
		assertEquals("SUCCESS", run("TMP_TABLE_PAY"));
		// The non-template form line must be gone.
		assertEquals("0", SecuritySupport.value("select count(*) from prl_form_structure where form_structure_sk = 97301"));
		// The count comes back as text, hence the parse. At least one template row must still
		// exist.
		assertTrue(Integer.parseInt(SecuritySupport.value("select count(*) from prl_form_structure where template = 'Y'")) > 0);
		// Of the two keys, only 97301 may remain: the notified 9003 item is removed and the 9001
		// one is kept.
		assertEquals("97301", SecuritySupport.value("select string_agg(cast(ci_sk as varchar), ',') from pma_coordination_items where ci_sk in (97301, 97302)"));
		// The delegations must follow their items, leaving only 97301.
		assertEquals("97301", SecuritySupport.value("select string_agg(cast(dl_sk as varchar), ',') from pma_delegations where dl_sk in (97301, 97302)"));
	}

	/** Runs the seeded process of this code through the class it names; the status of its newest execution. */
	private static String run(String code) throws Exception {
		PayrollSupport.session();
		// The process key is found from its code, and fetchUpdatedProcess then loads the process
		// object that is handed to processBatch.
		BatchProcess process = new BatchProcessService().fetchUpdatedProcess(
				Long.valueOf(SecuritySupport.value("select process_sk from bap_batch_process where process_code = '" + code + "'")));
		((BatchProcessBase) Class.forName(process.getClassName()).getDeclaredConstructor().newInstance()).processBatch(process);
		// The execution with the highest key is taken as the one this call just wrote.
		return SecuritySupport.value("select status from bap_process_execution where process_sk = " + process.getProcessSK()
				+ " order by process_execution_sk desc limit 1");
	}
}
