/*
 * Seeds one batch with an older Approved fee definition and a newer Draft one, runs the admission
 * order action's feelist step, and checks that the definition key and fee rows it leaves in the
 * request attributes come from the approved definition.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/** The admission order's fee list of a batch: the lines of the batch's approved fee definition. */
public class GenerateAdmissionOrderActionTest {

	/** A newer draft definition of the batch does not hide the approved one. */
	@Test
	public void theFeeListIsTheApprovedDefinitionsEvenWithANewerDraft() throws Exception {
		// The test session is opened before the inserts and the action run that use it.
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, batch_estimated_start_date, batch_estimated_end_date, company_id)"
				+ " values (9751, 'AO-9751', 9752, 1, '2026-06-01', '2026-06-10', '1')");
		// Both definitions belong to batch 9751 and course 9752; 9754 is the Draft and takes
		// effect later, so a choice by latest effective date alone would land on it instead of the
		// Approved 9753.
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk, course_sk, batch_sk,"
				+ " effective_from, is_fee_definition, status, process_status, company_id) values (9753, 'FD-9753', 1, 9752, 9751, '2026-01-01', 'Y', 'Approved', 'Approved', '1'),"
				+ " (9754, 'FD-9754', 1, 9752, 9751, '2026-02-01', 'Y', 'Draft', 'Draft', '1')");
		// Only definition 9753 gets a detail line, so the expected fee row can come from nowhere
		// else.
		SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_type_sk, allowance_fee_detail_amount,"
				+ " payment_frequency, company_id) values (9755, 9753, 1, 2000, 'One Time', '1')");
		// The batch key is passed under both spellings, batchSK and BatchSK, along with the course
		// key.
		AcademicSupport.run(new GenerateAdmissionOrderAction(), "/generateAdmissionOrder", null, "feelist", "batchSK", "9751", "BatchSK", "9751", "CourseSK", "9752");
		// The chosen definition key is stored as a Long, hence 9753L rather than a string.
		assertEquals(9753L, AcademicSupport.attributes.get("feeAllowanceDefSK"));
		// The row is compared through its string form: detail key, fee type, amount to two
		// decimals, frequency, a second 2000.00 and a trailing null.
		assertEquals("[[9755, 1, 2000.00, One Time, 2000.00, null]]", String.valueOf(AcademicSupport.attributes.get("feeList")));
	}
}
