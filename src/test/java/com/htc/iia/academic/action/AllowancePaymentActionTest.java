package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * Allowance payment: the allowance definition in force for a short term batch is found (by its
 * station), so the allowances can be generated against it.
 */
public class AllowancePaymentActionTest {

	@Test
	public void theAllowanceDefinitionOfTheBatchIsFound() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " course_sk, batch_sk, effective_from, is_fee_definition, company_id) values (9481, 'AD-9481', 1, 9482, 9483, '2026-01-01', 'N', '1')");
		AcademicSupport.run(new AllowancePaymentAction(), "/allowancePayment", null, "fetchAllowanceDefinition", "categoryCode", "SHORT_TERM",
				"courseCategorySk", "1", "courseSK", "9482", "batchSK", "9483");
		assertEquals("9481", AcademicSupport.written.trim());
	}

	/** Allowances generated for a batch's student are listed by the living allowance report (418). */
	@Test
	public void theGeneratedAllowanceIsReported() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9486, 'ST9486', 'Revathi', 9485, '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " course_sk, batch_sk, effective_from, is_fee_definition, company_id) values (9487, 'AD-9487', 1, 9484, 9485, '2026-01-01', 'N', '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_type_sk,"
				+ " allowance_fee_detail_amount, payment_frequency, payable_mode, company_id) values (9488, 9487, 3, 1500, 'MONTHLY', 'PERIODIC', '1')");
		AcademicSupport.run(new AllowancePaymentAction(), "/allowancePayment", null, "generateallowance", "hdnallowanceXML",
				"<ROWS><ROW><courseSK>9484</courseSK><batchSK>9485</batchSK><studentSK>9486</studentSK><allowanceFeeDefinitionSK>9487</allowanceFeeDefinitionSK>"
						+ "<noOfDays>29</noOfDays><amount>1500</amount><payableMode>PERIODIC</payableMode><payFromDate>02/11/2026</payFromDate>"
						+ "<payToDate>30/11/2026</payToDate></ROW></ROWS>", "txtPayableMode", "PERIODIC", "hdnBatchSK", "9485", "definitionSK", "9487");
		String text = AcademicSupport.report("418", "courseCategory", "1", "courseSk", "9484", "batchSK", "9485", "txtDateFrom", "02/11/2026",
				"txtDateTo", "30/11/2026", "batchStartDate", "02/11/2026", "batchEndDate", "30/11/2026");
		assertTrue(text, text.contains("Revathi") && text.contains("1,500.00"));
	}
}
