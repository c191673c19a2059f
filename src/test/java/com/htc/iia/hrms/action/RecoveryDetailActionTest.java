/*
 * Opens RecoveryDetailAction with no form, then saves one installment for a seeded loan. The new
 * row is posted as XML in the recoveryDetailXML request parameter. The test checks the forward to
 * the find page, the success message attribute, and that exactly one installment row exists for
 * the loan.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;

/**
 * Recovery details of a loan: the screen opens, and the installments of a loan are saved.
 */
public class RecoveryDetailActionTest {

	@Test
	public void theInstallmentsOfALoanAreSaved() throws Exception {
		HrmsJobs open = HrmsJobs.run(new RecoveryDetailAction(), "/recoveryDetail", null, "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/recoveryDetail.jsp", open.forward.getPath());

		HrmsJobs.employee("9931", "REC01");
		HrmsSupport.execute("insert into bap_loan_type (loan_type_sk, id, category, recover, active) values (9931, 'RLOAN', 'GENERAL', 'Y', 'Y')");
		// Loan 9931 belongs to person 9931 and is approved, with two installments of 1000. Only
		// the first installment is saved below.
		HrmsSupport.execute("insert into bap_loan_details (loan_details_sk, person_sk, loan_type_sk, requested_amount, loan_amount, number_of_installments, installment_amount, interest_amount, status, process_status, loan_provider, company_id, user_created, date_created) "
				+ "values (9931, 9931, 9931, 2000, 2000, 2, 1000, 0, 'OPEN', 'Approved', 'I', '1', 'TEST', now())");
		// The empty recoveryDetailSK and the mode create mark the row as new. The dates use
		// day/month/year.
		HrmsJobs save = HrmsJobs.run(new RecoveryDetailAction(), "/recoveryDetail", null, "Cmd", "Save", "recoveryDetailXML",
				"<ROOT><ROW><recoveryDetailSK></recoveryDetailSK><londSK>9931</londSK><installmentNumber>1</installmentNumber><dueDate>01/04/2026</dueDate>"
						+ "<dueAmount>1000</dueAmount><paidDate></paidDate><paidAmount></paidAmount><editedStatus>Y</editedStatus><mode>create</mode><status>OPEN</status>"
						+ "<remarks>First</remarks><dateCreated>01/03/2026</dateCreated><userCreated>TEST</userCreated></ROW></ROOT>");
		assertEquals(save.view(), "/jsp/hrms/recoveryDetail_find.jsp", save.forward.getPath());
		assertEquals("Transaction completed successfully", save.attribute("Message"));
		// Exactly one installment row is expected for the loan, matching the single posted ROW.
		assertEquals("1", HrmsSupport.value("select count(*) from pma_loan_installments where loni_lond_sk = 9931"));
	}
}
