/*
 * Each test inserts its own rows under fixed keys through SecuritySupport.execute. It then runs
 * AllowancePaymentAction (and, for approval, AcademicApprovalAction) through AcademicSupport, and
 * checks the written response, values read back from the database, or the text of a report PDF.
 * The distinct keys keep the tests' rows apart in the shared database. Only the third test undoes
 * anything: it clears the person and role rows it added.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import javax.servlet.http.HttpSession;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;

/**
 * Allowance payment: the allowance definition in force for a short term batch is found (by its
 * station), so the allowances can be generated against it.
 */
public class AllowancePaymentActionTest {

	@Test
	public void theAllowanceDefinitionOfTheBatchIsFound() throws Exception {
		AcademicSupport.session();
		// is_fee_definition 'N' makes this an allowance definition. Its course 9482 and batch 9483
		// are what the fetch below asks for.
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " course_sk, batch_sk, effective_from, is_fee_definition, company_id) values (9481, 'AD-9481', 1, 9482, 9483, '2026-01-01', 'N', '1')");
		AcademicSupport.run(new AllowancePaymentAction(), "/allowancePayment", null, "fetchAllowanceDefinition", "categoryCode", "SHORT_TERM",
				"courseCategorySk", "1", "courseSK", "9482", "batchSK", "9483");
		// The action writes the found definition's key, so the trimmed response must be exactly
		// 9481.
		assertEquals("9481", AcademicSupport.written.trim());
	}

	/** Allowances generated for a batch's student are listed by the living allowance report (418), its living allowance only. */
	@Test
	public void theGeneratedAllowanceIsReported() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, company_id) values (9486, 'ST9486', 'Revathi', 9485, '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " course_sk, batch_sk, effective_from, is_fee_definition, company_id) values (9487, 'AD-9487', 1, 9484, 9485, '2026-01-01', 'N', '1')");
		// There are two detail lines under the definition, type 3 at 1500 and type 2 at 700. The
		// report must show the first one only.
		SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_type_sk,"
				+ " allowance_fee_detail_amount, payment_frequency, payable_mode, company_id) values (9488, 9487, 3, 1500, 'MONTHLY', 'PERIODIC', '1'), (9489, 9487, 2, 700, 'MONTHLY', 'PERIODIC', '1')");
		// The row covers 02/11/2026 to 30/11/2026 (day/month/year), which is 29 days counted
		// inclusively, as noOfDays says, at 1500.
		AcademicSupport.run(new AllowancePaymentAction(), "/allowancePayment", null, "generateallowance", "hdnallowanceXML",
				"<ROWS><ROW><courseSK>9484</courseSK><batchSK>9485</batchSK><studentSK>9486</studentSK><allowanceFeeDefinitionSK>9487</allowanceFeeDefinitionSK>"
						+ "<noOfDays>29</noOfDays><amount>1500</amount><payableMode>PERIODIC</payableMode><payFromDate>02/11/2026</payFromDate>"
						+ "<payToDate>30/11/2026</payToDate></ROW></ROWS>", "txtPayableMode", "PERIODIC", "hdnBatchSK", "9485", "definitionSK", "9487");
		// The report is filled through ReportServlet as PDF. It uses the same course, batch and
		// dates as the generated allowance, and the PDF's text is returned page by page.
		String text = AcademicSupport.report("418", "courseCategory", "1", "courseSk", "9484", "batchSK", "9485", "txtDateFrom", "02/11/2026",
				"txtDateTo", "30/11/2026", "batchStartDate", "02/11/2026", "batchEndDate", "30/11/2026");
		// Amounts appear with grouping and two decimals, so 1500 is looked for as 1,500.00.
		assertTrue(text, text.contains("Revathi") && text.contains("1,500.00") && !text.contains("700.00"));
	}

	/**
	 * A student's allowance takes the line of his institute type from a definition with one line per
	 * type; submitted by a person in the seeded level's role it waits for the default approver, who
	 * approves it.
	 */
	@Test
	public void theAllowanceOfTheStudentsInstituteTypeIsSubmittedAndApproved() throws Exception {
		AcademicSupport.session();
		// the JMS names the submit's mail is queued under
		com.htc.iia.claimsandbills.ClaimsSupport.session();
		// Person 9359 is given party 2 and an active primary role row (role 1, organisation 1), so
		// it can act as the submitting person.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (9359, 'E9359', 'Usha', 1, 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9359, 9359, 1, 1, 'Y', '1', 'ACTIVE')");
		// This is a copy of the administrator's profile with person key 9359, so the changes below
		// leave the shared administrator session alone.
		HttpSession usha = AcademicSupport.personSession("9359");
		try {
			UserProfile profile = (UserProfile) usha.getAttribute("userProfile");
			profile.setDepartmentSK("1");
			// Primary role 1 is the role the person's role row above grants.
			profile.setPrimaryRoleSK("1");
			// Institute type 3 is what picks the detail line below.
			SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, institute_type_sk, company_id) values (9571, 'ST9571', 'Kumar', 9572, 3, '1')");
			SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
					+ " course_sk, batch_sk, effective_from, is_fee_definition, company_id) values (9573, 'AD-9573', 1, 9574, 9572, '2026-01-01', 'N', '1')");
			// There is one line per institute type: 1000 for type 1 and 2000 for type 3. The
			// student's type 3 should select 9576.
			SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_type_sk, allowance_fee_detail_amount,"
					+ " payment_frequency, payable_mode, institute_type_sk, company_id) values (9575, 9573, 3, 1000, 'MONTHLY', 'PERIODIC', 1, '1'), (9576, 9573, 3, 2000, 'MONTHLY', 'PERIODIC', 3, '1')");
			String row = "<courseSK>9574</courseSK><batchSK>9572</batchSK><studentSK>9571</studentSK><allowanceFeeDefinitionSK>9573</allowanceFeeDefinitionSK>"
					+ "<noOfDays>29</noOfDays><amount>2000</amount><payableMode>PERIODIC</payableMode><payFromDate>02/11/2026</payFromDate><payToDate>30/11/2026</payToDate>";
			AcademicSupport.runIn(usha, new AllowancePaymentAction(), "/allowancePayment", null, "generateallowance", "hdnallowanceXML", "<ROWS><ROW>" + row + "</ROW></ROWS>",
					"txtPayableMode", "PERIODIC", "txtPayFromDate", "02/11/2026", "txtPayToDate", "30/11/2026", "hdnBatchSK", "9572", "definitionSK", "9573");
			// The header created for the student is found by student key. Its key is then used as
			// the document to submit and approve.
			String header = SecuritySupport.value("select student_allowance_fee_header_sk from edu_student_allowance_fee_header where student_sk = 9571");
			// string_agg joins all detail keys under the header. If both lines had been taken, the
			// value would be 9575,9576 instead of 9576.
			assertEquals("9576", SecuritySupport.value("select string_agg(cast(allowance_fee_detail_sk as text), ',') from bap_student_allowance_fee_detail where student_allowance_fee_header_sk = " + header));

			// Submit needs the header key in the row, along with the same values that were
			// generated.
			AcademicSupport.runIn(usha, new AllowancePaymentAction(), "/allowancePayment", null, "submit", "hdnallowanceXML",
					"<ROWS><ROW><allowanceHeaderSK>" + header + "</allowanceHeaderSK>" + row + "</ROW></ROWS>");
			assertEquals(AcademicSupport.written, "Submitted", SecuritySupport.value("select process_status from edu_student_allowance_fee_header where student_allowance_fee_header_sk = " + header));
			// Usha approves with status Approved. The empty sub type and login ID are sent as the
			// page would send them.
			AcademicSupport.runIn(usha, new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "Save", "documentListName", "AllowancePaymentApprovalList",
					"hdnAcademicApprovalXML", "<ROOT><ROW><documentType>AllowancePaymentApprovalList</documentType><documentSK>" + header + "</documentSK>"
							+ "<approvalStatus>Approved</approvalStatus><remarks>Paid</remarks><documentSubTypeCode></documentSubTypeCode><loginID></loginID></ROW></ROOT>");
			assertEquals("Approved", SecuritySupport.value("select process_status from edu_student_allowance_fee_header where student_allowance_fee_header_sk = " + header));
		} finally {
			// the administrator's party keeps no second employee in the administrator's role for the tests after this one
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 9359");
			// The role row is only made inactive, not deleted, so its key cannot be inserted again
			// by a later run.
			SecuritySupport.execute("update pma_org_person_roles set opr_status = 'INACTIVE' where opr_sk = 9359");
		}
	}

	/** An OTC student's monthly allowance over more than a year is paid for every month, the full year between included. */
	@Test
	public void aMonthlyAllowanceOverMoreThanAYearPaysTheFullYearBetween() throws Exception {
		AcademicSupport.session();
		// The batch is category 3 and runs from 2025-12-01 to 2027-01-31.
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, batch_actual_start_date, batch_actual_end_date, company_id)"
				+ " values (9665, 'OTC-9665', 9667, 3, '2025-12-01', '2027-01-31', '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, student_registration_nbr, name, batch_sk, arrival_date, company_id)"
				+ " values (9664, 'OT9664', 'Selvi', 9665, '2025-12-01', '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " course_sk, batch_sk, effective_from, is_fee_definition, company_id) values (9666, 'ADO-9666', 3, 9667, 9665, '2025-01-01', 'N', '1')");
		// The line's frequency is 'Per Month', and its amount is 1200.
		SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_type_sk,"
				+ " allowance_fee_detail_amount, payment_frequency, payable_mode, company_id) values (9735, 9666, 3, 1200, 'Per Month', 'PERIODIC', '1')");
		// With Type OTC, noOfDays 427 is the inclusive span from 01/12/2025 to 31/01/2027: 31 days
		// in December, 365 in 2026 and 31 in January. That is 14 months, and 14 × 1200 = 16800.
		AcademicSupport.run(new AllowancePaymentAction(), "/allowancePayment", null, "generateallowance", "Type", "OTC", "hdnallowanceXML",
				"<ROWS><ROW><courseSK>9667</courseSK><batchSK>9665</batchSK><studentSK>9664</studentSK><allowanceFeeDefinitionSK>9666</allowanceFeeDefinitionSK>"
						+ "<noOfDays>427</noOfDays><amount>1200</amount><payableMode>PERIODIC</payableMode><payFromDate>01/12/2025</payFromDate>"
						+ "<payToDate>31/01/2027</payToDate></ROW></ROWS>", "txtPayableMode", "PERIODIC", "hdnBatchSK", "9665", "definitionSK", "9666");
		// December 2025, the twelve months of 2026 and January 2027 at 1200 each
		assertEquals(AcademicSupport.written, "16800", SecuritySupport.value("select cast(round(d.amount) as int) from bap_student_allowance_fee_detail d"
				+ " join edu_student_allowance_fee_header h on h.student_allowance_fee_header_sk = d.student_allowance_fee_header_sk where h.student_sk = 9664"));
	}
}
