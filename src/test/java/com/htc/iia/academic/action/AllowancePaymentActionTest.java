package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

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
}
