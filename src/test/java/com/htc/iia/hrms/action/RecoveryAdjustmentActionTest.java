/*
 * Runs RecoveryAdjustmentAction through HrmsJobs. The first test opens the screen with a
 * RECOVERY_ADJ project parameter present and checks that its flag comes back as a request
 * attribute. The second test seeds a loan with two open installments, posts an update of those
 * rows together with a new due amount and installment count, and reads back the due amount of each
 * installment.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.RecoveryAdjustmentForm;

/**
 * Recovery adjustment: the screen opens with the company's RECOVERY_ADJ project parameter, and an
 * update spreads what is outstanding over the open installments, also when there are fewer than three.
 */
public class RecoveryAdjustmentActionTest {

	@Test
	public void theScreenOpensWithTheProjectParameter() throws Exception {
		HrmsJobs.session();
		// The insert is guarded by not exists, so an existing RECOVERY_ADJ row is kept as it is.
		// The assertion below then expects that row's user-defined flag to be Y.
		HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id, prpa_user_created, prpa_date_created) select 9831, 'RECOVERY_ADJ', 'Y', '1', 'TEST', now() where not exists (select 1 from pma_project_parameters where prpa_id = 'RECOVERY_ADJ')");
		HrmsJobs open = HrmsJobs.run(new RecoveryAdjustmentAction(), "/recoveryAdjustment", new RecoveryAdjustmentForm(), "command", "open");
		assertEquals(open.view(), "/jsp/hrms/recoveryAdjustment.jsp", open.forward.getPath());
		assertEquals("Y", open.attribute("RECOVERY_ADJ"));
	}

	/** Two open installments of 500 and 3000 outstanding: the 2000 over them goes to both, 1500 each. */
	@Test
	public void anUpdateSpreadsTheOutstandingOverTwoInstallments() throws Exception {
		// Loan 9932, its type and its installments all use the same number as the person key.
		HrmsJobs.employee("9932", "REC02");
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9932, 'RALOAN', 'GENERAL', 'Y', 'Y')");
		HrmsSupport.execute("insert into bap_loan_details (loan_details_sk, person_sk, loan_type_sk, requested_amount, loan_amount, number_of_installments, installment_amount, interest_amount, status, process_status, loan_provider, company_id, user_created, date_created) "
				+ "values (9932, 9932, 9932, 3000, 3000, 2, 500, 0, 'OPEN', 'Approved', 'I', '1', 'TEST', now())");
		// Two open installments of 500 each, numbered 1 and 2, are the rows the update spreads
		// over.
		HrmsSupport.execute("insert into pma_loan_installments (loni_sk, loni_lond_sk, loni_installment_nbr, loni_due_date, loni_due_amount, loni_status, loni_company_id) values "
				+ "(99321, 9932, 1, '2026-04-30', 500, 'OPEN', '1'), (99322, 9932, 2, '2026-05-31', 500, 'OPEN', '1')");
		RecoveryAdjustmentForm form = new RecoveryAdjustmentForm();
		// Each ROW names an installment by recoveryDetailSK and its loan by londSK, with that
		// installment's current due amount.
		form.setXmlString("<ROOT><ROW><recoveryDetailSK>99321</recoveryDetailSK><londSK>9932</londSK><dueAmount>500</dueAmount></ROW>"
				+ "<ROW><recoveryDetailSK>99322</recoveryDetailSK><londSK>9932</londSK><dueAmount>500</dueAmount></ROW></ROOT>");
		// The update posts DueAmount 3000 and NoOfInstallments 2 as request parameters, separate
		// from the XML rows.
		HrmsJobs update = HrmsJobs.run(new RecoveryAdjustmentAction(), "/recoveryAdjustment", form, "command", "update", "NoOfInstallments", "2", "DueAmount", "3000");
		assertTrue(update.out.toString(), update.out.toString().contains("Transaction Completed Successfully."));
		// Rounded amounts are joined in installment-number order, so the expected 1500 1500 is the
		// posted 3000 split evenly over the 2 rows.
		assertEquals("1500 1500", HrmsSupport.value("select string_agg(round(loni_due_amount)::text, ' ' order by loni_installment_nbr) from pma_loan_installments where loni_lond_sk = 9932"));
	}
}
