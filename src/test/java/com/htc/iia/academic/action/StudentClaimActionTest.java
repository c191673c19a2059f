/*
 * Tests of StudentClaimAction with a fresh session and, where a claim is saved, a
 * STUDENT_CLAIM_FORM number series prefixed SCL. The fetchclaimtype command lists the seeded claim
 * types. A Save with one bill row in XML stores the claim header under an SCL number and a detail
 * row with the amount. An empty creation date is numbered as of the current date, and a
 * description holding an ampersand must still reach the page as well-formed XML.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.StudentClaimForm;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The claims of a batch's students: the claim types are offered, and a claim with a bill of one
 * student is saved under a new claim number.
 */
public class StudentClaimActionTest {

	@Test
	public void aClaimIsSavedWithItsBill() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_claim_type (claim_type_sk, claim_type_id, description) values (9411, 'TOUR_9411', 'Study tour')");
		PurchaseSupport.numberSeries("STUDENT_CLAIM_FORM", "SCL");
		// Category 3 must list the seeded type, which shows in the answer by its description.
		AcademicSupport.run(new StudentClaimAction(), "/studentClaim", new StudentClaimForm(), "fetchclaimtype", "txtCourseCategorySk", "3");
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Study tour"));

		StudentClaimForm form = new StudentClaimForm();
		form.setHdnBatchSK("9412");
		form.setTxtCourseCategorySk("3");
		form.setTxtClaimTypeSK("9411");
		form.setCompanyID("1");
		// The claim date and the creation date are given as full timestamps.
		form.setHdnClaimDate("2026-10-05 00:00:00");
		form.setDateCreated("2026-10-05 10:00:00");
		// One bill row: student 9413, document B-17, amount 1250.
		form.setHdnClaimDetailXml("<ROWSET><ROW><studentSK>9413</studentSK><documentNumber>B-17</documentNumber><amount>1250</amount>"
				+ "<particulars>Bus fare</particulars><companyId>1</companyId></ROW></ROWSET>");
		AcademicSupport.run(new StudentClaimAction(), "/studentClaim", form, "Save");
		String claim = SecuritySupport.value("select claims_sk from edu_claims where batch_sk = 9412");
		assertNotNull(AcademicSupport.written, claim);
		assertTrue(SecuritySupport.value("select claim_number from edu_claims where claims_sk = " + claim).startsWith("SCL"));
		// The cast to int makes the comparison independent of the decimal scale the amount is
		// stored with.
		assertEquals("1250", SecuritySupport.value("select cast(amount as int) from bap_edu_claims_detail where claim_sk = " + claim));
	}

	/** The page posts no creation date for a new claim: the claim is numbered as of today. */
	@Test
	public void aClaimWithoutItsCreationDateIsNumberedAsOfToday() throws Exception {
		AcademicSupport.session();
		PurchaseSupport.numberSeries("STUDENT_CLAIM_FORM", "SCL");
		StudentClaimForm form = new StudentClaimForm();
		form.setHdnBatchSK("9416");
		form.setTxtCourseCategorySk("1");
		form.setTxtClaimTypeSK("9611");
		form.setCompanyID("1");
		// The empty creation date matches what the page posts for a new claim.
		form.setDateCreated("");
		form.setHdnClaimDetailXml("<ROWSET><ROW><studentSK>9417</studentSK><documentNumber>B-18</documentNumber><amount>300</amount>"
				+ "<particulars>Taxi</particulars><companyId>1</companyId></ROW></ROWSET>");
		AcademicSupport.run(new StudentClaimAction(), "/studentClaim", form, "Save");
		// The prefix and the date check are joined into one value, so a pass needs both SCL and
		// true.
		assertEquals(AcademicSupport.written, "SCL|true", SecuritySupport.value("select left(claim_number, 3) || '|' || (cast(date_created as date) = current_date)"
				+ " from edu_claims where batch_sk = 9416"));
	}

	/** A claim type named with an ampersand is listed in XML the page can read. */
	@Test
	public void aClaimTypeWithAnAmpersandIsListedAsWellFormedXml() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_claim_type (claim_type_sk, claim_type_id, description) values (9418, 'STAY_9418', 'Travel & Stay')");
		// A course category without claims lists every claim type.
		AcademicSupport.run(new StudentClaimAction(), "/studentClaim", new StudentClaimForm(), "fetchclaimtype", "txtCourseCategorySk", "9418");
		// The XML parser throws on an unescaped ampersand, so parsing alone checks that the list
		// is well formed.
		org.w3c.dom.Document list = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new org.xml.sax.InputSource(new java.io.StringReader(AcademicSupport.written.trim())));
		// getTextContent returns escaped entities as plain characters, so the check looks for
		// "Travel & Stay" as written.
		assertTrue(AcademicSupport.written, list.getDocumentElement().getTextContent().contains("Travel & Stay"));
	}
}
