package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * Fee collection: the fee detail of a student opens with the payment already recorded for the
 * student (its mode, instrument and bank).
 */
public class FeeCollectionActionTest {

	@Test
	public void theFeeDetailOfAStudentOpensWithItsPayment() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_student_allowance_fee_header (student_allowance_fee_header_sk, student_sk, batch_sk, total_amount, paid_amount,"
				+ " balance_amount, payment_type_code, instrument_nbr, bank_name, company_id, date_created, user_created)"
				+ " values (9441, 9442, 9443, 5000, 5000, 0, 'DD', 'DD-778', 'State Bank', '1', now(), 'ADMIN')");
		assertEquals("/jsp/academic/feeCollection_studentfeedetail.jsp", AcademicSupport.run(new FeeCollectionAction(), "/feeCollection", null,
				"FeeDetail", "studentSK", "9442", "courseCate", "SHORT_TERM", "categorySK", "1").getPath());
		assertEquals("DD", AcademicSupport.request.getSession().getAttribute("paymentMode"));
		assertEquals("DD-778", AcademicSupport.request.getSession().getAttribute("DDNumber"));
		assertEquals("State Bank", AcademicSupport.request.getSession().getAttribute("bankName"));
	}
}
