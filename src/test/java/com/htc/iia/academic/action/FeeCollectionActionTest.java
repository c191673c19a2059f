/*
 * Three checks of fee collection, each seeding its own rows. FeeDetail reads a student's stored
 * fee header into session attributes. SaveHeader builds fee headers for a batch's students from an
 * approved fee definition whose detail matches their institute type. The helper's status call, run
 * directly on a built request without going through the action, marks a student who has a header
 * as available.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.helper.FeeCollectionHelper;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Fee collection: the fee detail of a student opens with the payment already recorded for the
 * student (its mode, instrument and bank), and after a save the session tells that the student's fee
 * detail is available.
 */
public class FeeCollectionActionTest {

	@Test
	public void theFeeDetailOfAStudentOpensWithItsPayment() throws Exception {
		AcademicSupport.session();
		// The header is fully paid (5000 of 5000, balance 0) and records a DD payment with its
		// instrument number and bank, the three values the session is checked for.
		SecuritySupport.execute("insert into edu_student_allowance_fee_header (student_allowance_fee_header_sk, student_sk, batch_sk, total_amount, paid_amount,"
				+ " balance_amount, payment_type_code, instrument_nbr, bank_name, company_id, date_created, user_created)"
				+ " values (9441, 9442, 9443, 5000, 5000, 0, 'DD', 'DD-778', 'State Bank', '1', now(), 'ADMIN')");
		assertEquals("/jsp/academic/feeCollection_studentfeedetail.jsp", AcademicSupport.run(new FeeCollectionAction(), "/feeCollection", null,
				"FeeDetail", "studentSK", "9442", "courseCate", "SHORT_TERM", "categorySK", "1").getPath());
		// FeeDetail copies payment_type_code, instrument_nbr and bank_name into paymentMode,
		// DDNumber and bankName.
		assertEquals("DD", AcademicSupport.request.getSession().getAttribute("paymentMode"));
		assertEquals("DD-778", AcademicSupport.request.getSession().getAttribute("DDNumber"));
		assertEquals("State Bank", AcademicSupport.request.getSession().getAttribute("bankName"));
	}

	@Test
	public void theFeeHeadersOfTheBatchStudentsAreMade() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_sk, course_category_sk, company_id) values (9451, 'FC-B1', 9452, 1, '1')");
		SecuritySupport.execute("insert into edu_student (student_sk, name, course_sk, batch_sk, institute_type_sk, company_id) values (9453, 'Deepa', 9452, 9451, 1, '1')");
		// The definition is Approved, belongs to category 1 and has an effective range that covers
		// the batch dates posted below. Its single detail is for institute type 1, the seeded
		// student's type, so one header is expected for that student.
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " effective_from, effective_to, is_fee_definition, process_status, company_id) values (9454, 'FD-9454', 1, '2026-01-01', '2027-12-31', 'Y', 'Approved', '1')");
		SecuritySupport.execute("insert into edu_allowance_fee_detail (allowance_fee_detail_sk, allowance_fee_definition_sk, allowance_fee_detail_amount,"
				+ " allowance_fee_type_sk, institute_type_sk, company_id) values (9455, 9454, 1000, 1, 1, '1')");
		AcademicSupport.run(new FeeCollectionAction(), "/feeCollection", null, "SaveHeader", "categorySK", "1", "categoryDesc", "SHORT_TERM",
				"courseSK", "9452", "studCourseSK", "9452", "batchSK", "9451", "studBatchSK", "9451", "batchStartDateWithTS", "04/01/2027",
				"batchEndDateWithTS", "08/01/2027", "startDate", "04/01/2027", "endDate", "08/01/2027");
		// The answer only needs to contain Y; the count of 1 header for student 9453 is what shows
		// the header was made.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Y"));
		assertEquals("1", SecuritySupport.value("select count(*) from edu_student_allowance_fee_header where student_sk = 9453"));
	}

	@Test
	public void theFeeDetailOfAStudentIsAvailableAfterASave() throws Exception {
		SecuritySupport.execute("insert into edu_student_allowance_fee_header (student_allowance_fee_header_sk, student_sk, batch_sk, total_amount, paid_amount,"
				+ " balance_amount, payment_type_code, company_id, date_created, user_created) values (9461, 9462, 9463, 5000, 5000, 0, 'DD', '1', now(), 'ADMIN')");
		// The helper takes the student from saveStudentSK. The request is built over the same
		// session AcademicSupport.session returns, so studStatus is read back from that session.
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("saveStudentSK", "9462");
		HttpServletRequest request = Web.request(parameters, AcademicSupport.session());
		new FeeCollectionHelper().studentFeeDetailStatus(request);
		assertEquals("available", request.getSession().getAttribute("studStatus"));
	}
}
