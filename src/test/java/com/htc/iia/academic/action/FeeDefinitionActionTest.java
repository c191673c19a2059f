/*
 * Drives the fee definition action in sessions of seeded employees. It fetches fee categories,
 * saves a short term draft, then finds and deletes it. It saves and submits Masters, Ph.D and OTC
 * fees by posting back the lines from the save's XML answer, approves a submitted short term fee
 * through the academic approval action, and checks the mail a Ph.D submit sends. Keys and numbers
 * are read from each answer with tag, as the page does, and results are checked in the database.
 * The tests that give an employee a party and an active role undo both in finally.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.academic.form.FeeDefinitionForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The fee definition of a short term course: the fee categories are offered, a fee is defined for
 * two institute types and kept as a draft.
 */
public class FeeDefinitionActionTest {

	@Test
	public void aFeeIsDefinedForTwoInstituteTypes() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk) values (9361, 'E9361', 'Latha', 1, 2)");
		SecuritySupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (9361, 'FEEROLE', 'Fee clerk')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9361, 9361, 9361, 1, 'Y', '1', 'ACTIVE')");
		// The clerk is an employee of party 2 holding role 9361 in organisation 1; personSession
		// gives the session every call in this test runs in.
		HttpSession latha = AcademicSupport.personSession("9361");
		// Series FEE_DEFINITION_STC with prefix FD, which the saved number must start with.
		PurchaseSupport.numberSeries("FEE_DEFINITION_STC", "FD");
		AcademicSupport.runIn(latha, new FeeDefinitionAction(), "/academic/feeDefinition", new FeeDefinitionForm(), "fetchFeeCategory",
				"CourseCategorySk", "1", "txtCourseCategorySk", "1");
		// The category fetch is checked loosely: its answer must contain the word Fee.
		assertTrue(AcademicSupport.written, AcademicSupport.written.contains("Fee"));

		FeeDefinitionForm form = new FeeDefinitionForm();
		form.setHdnCourseCategorySK("1");
		form.setCompanyID("1");
		form.setUserCreated("E9361");
		form.setTxtAllowanceFeeCategorySk("9041");
		form.setTxtFromDate("2026-04-01 00:00:00");
		form.setTxtToDate("2027-03-31 00:00:00");
		// instituteCategorySK and instituteAmount are paired comma lists, so type 1 gets 500 and
		// type 3 gets 750. One row therefore yields two detail lines, the count of 2 checked
		// below.
		String fees = "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>1,3</instituteCategorySK><instituteAmount>500,750</instituteAmount>"
				+ "<feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency></ROW></ROWSET>";
		// CourseCategorySk is posted empty while the form carries category 1, and the record is
		// still expected under course_category_sk 1.
		AcademicSupport.runIn(latha, new FeeDefinitionAction(), "/academic/feeDefinition", form, "Save", "ScreenName", "FeeDefinition",
				"CourseCategory", "SHORT_TERM", "CourseCategorySk", "", "feeDetailXml", fees);
		// A NumberFormatException message starts with For input string, so its absence shows no
		// posted value failed a number conversion.
		assertTrue(AcademicSupport.written, !AcademicSupport.written.contains("For input string"));
		// max picks the newest definition of this user in category 1 if other rows match too.
		String sk = SecuritySupport.value("select max(allowance_fee_definition_sk) from edu_allowance_fee_definition where course_category_sk = 1 and is_fee_definition = 'Y' and user_created = 'E9361'");
		assertNotNull(AcademicSupport.written, sk);
		// Type 3, the second entry of both lists, must hold 750, compared as two-decimal text.
		assertEquals("750.00", SecuritySupport.value("select cast(allowance_fee_detail_amount as numeric(10,2)) from edu_allowance_fee_detail where institute_type_sk = 3 and allowance_fee_definition_sk = " + sk));
		assertEquals("2", SecuritySupport.value("select count(*) from edu_allowance_fee_detail where allowance_fee_definition_sk = " + sk));
		assertTrue(SecuritySupport.value("select allowance_fee_definition_number from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk).startsWith("FD"));

		// found again, the page takes the definition's fields from the answer, and Delete posts them
		AcademicSupport.runIn(latha, new FeeDefinitionAction(), "/academic/feeDefinition", new FeeDefinitionForm(), "Find", "feeDefSK", sk,
				"ScreenName", "FeeDefinition", "CourseCategory", "SHORT_TERM");
		FeeDefinitionForm found = new FeeDefinitionForm();
		found.setFeeDefinintionSK(tag(AcademicSupport.written, "feeDefinintionSK"));
		found.setHdnCourseCategorySK(tag(AcademicSupport.written, "courseCategorySK"));
		// deleteStatus is the code element of the Find answer, passed on unchanged.
		AcademicSupport.runIn(latha, new FeeDefinitionAction(), "/academic/feeDefinition", found, "Delete", "feeDefSK", sk, "ScreenName", "FeeDefinition",
				"deleteStatus", tag(AcademicSupport.written, "code"));
		// A count of 0 shows the definition row itself is gone.
		assertEquals("0", SecuritySupport.value("select count(*) from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk));
	}

	/**
	 * Masters, Ph.D and OTC fees saved with two lines keep them when submitted from the page: it posts the lines back from the saved
	 * definition's answer under the key each is stored under (a community, a Ph.D status, a scheme with its payable mode), as the save reads them.
	 */
	@Test
	public void longTermAndOtcFeesKeepTheirLinesWhenSubmitted() throws Exception {
		// The page source is read to pin down the two behaviours the posts below imitate: a line's
		// key is taken from whichever key element it has, and each posted row carries payableMode.
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/academic/feeDefinition.jsp").toPath()), "UTF-8");
		assertTrue(view.contains("text(lines[i], 'instituteTypeSK') || text(lines[i], 'communitySK') || text(lines[i], 'phdStatusSk') || text(lines[i], 'schemeSk')"));
		assertTrue(view.contains("<payableMode>' + row.mode + '</payableMode></ROW>"));
		AcademicSupport.session();
		com.htc.iia.claimsandbills.ClaimsSupport.session();
		// a key before the fee clerk's of no company (9361): the default approver's role is that of the first employee of his party
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (9357, 'E9357', 'Saranya', 1, 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9357, 9357, 1, 1, 'Y', '1', 'ACTIVE')");
		HttpSession saranya = AcademicSupport.personSession("9357");
		try {
			// The department and primary role are set on the profile object stored in the session,
			// so the calls below see them.
			UserProfile profile = (UserProfile) saranya.getAttribute("userProfile");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("1");
			// category, course type, the category and type the page posts, number series, key column of the lines
			String[][] kinds = { { "2", "2", "LONG_TERM", "M.TECH", "FEE_DEFINITION_MASTERS", "FDM", "community_sk" },
					{ "2", "1", "LONG_TERM", "PH.D", "FEE_DEFINITION_PHD", "FDP", "phd_status_sk" }, { "3", "", "OTC", "", "FEE_DEFINITION_OTC", "FDO", "scheme_sk" } };
			for (String[] kind : kinds) {
				PurchaseSupport.numberSeries(kind[4], kind[5]);
				FeeDefinitionForm form = new FeeDefinitionForm();
				form.setHdnCourseCategorySK(kind[0]);
				form.setHdnCourseSpecializationSK(kind[1]);
				form.setCompanyID("1");
				form.setTxtAllowanceFeeCategorySk("9041");
				form.setTxtFromDate("2031-04-01 00:00:00");
				form.setTxtToDate("2032-03-31 00:00:00");
				// feeDetailXml is the last pair, so the submit can replace just that value in
				// place.
				String[] posted = { "ScreenName", "FeeDefinition", "CourseCategory", kind[2], "CourseType", kind[3], "CourseCategorySk", kind[0], "CourseTypeSk", kind[1],
						"feeDetailXml", "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>5,6</instituteCategorySK><instituteAmount>500,750</instituteAmount>"
								+ "<feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency><payableMode>CONSOLIDATE</payableMode></ROW></ROWSET>" };
				AcademicSupport.runIn(saranya, new FeeDefinitionAction(), "/academic/feeDefinition", form, "Save", posted);
				// The draft's key and number from the save's answer go on the same form, so the
				// submit acts on that draft; its key is the one checked below.
				form.setFeeDefinintionSK(tag(AcademicSupport.written, "feeDefinintionSK"));
				form.setFeeDefinitionNumber(tag(AcademicSupport.written, "feeDefinitionNumber"));
				// the lines as the page posts them back from the answer: each under the key it is stored under
				StringBuilder keys = new StringBuilder();
				// Splitting on FeeDetails gives one piece per stored line, plus the text before
				// the first. Each piece adds whichever of the three key elements it holds, and a
				// piece with none adds nothing. Two lines keyed 5 and 6 give 5,6.
				for (String line : AcademicSupport.written.split("<FeeDetails>")) {
					String key = tag(line, "communitySK") + tag(line, "phdStatusSk") + tag(line, "schemeSk");
					// A comma goes only between keys, never before the first.
					keys.append(key.isEmpty() ? "" : (keys.length() == 0 ? "" : ",") + key);
				}
				// The row is rebuilt with the gathered keys and the answer's payableMode; the
				// amounts stay 500,750 in the same order as the keys.
				posted[posted.length - 1] = "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>" + keys + "</instituteCategorySK><instituteAmount>500,750</instituteAmount>"
						+ "<feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency><payableMode>" + tag(AcademicSupport.written, "payableMode") + "</payableMode></ROW></ROWSET>";
				AcademicSupport.runIn(saranya, new FeeDefinitionAction(), "/academic/feeDefinition", form, "submit", posted);
				String sk = form.getFeeDefinintionSK();
				assertEquals(AcademicSupport.written, "Submitted", SecuritySupport.value("select process_status from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk));
				assertTrue(form.getFeeDefinitionNumber().startsWith(kind[5]));
				// string_agg over the kind's key column, in key order, must give 5 6, so both
				// lines survived the submit under the right column; kind[5] labels a failure.
				assertEquals(kind[5], "5 6", SecuritySupport.value("select string_agg(cast(" + kind[6] + " as varchar), ' ' order by " + kind[6]
						+ ") from edu_allowance_fee_detail where allowance_fee_definition_sk = " + sk));
			}
			// Some detail line with scheme 6, an OTC key, must still carry CONSOLIDATE after the
			// loop.
			assertEquals("CONSOLIDATE", SecuritySupport.value("select max(payable_mode) from edu_allowance_fee_detail where scheme_sk = 6"));
		} finally {
			// Clearing the party and deactivating the role stop this employee counting as one of
			// party 2 in later tests.
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 9357");
			SecuritySupport.execute("update pma_org_person_roles set opr_status = 'INACTIVE' where opr_sk = 9357");
		}
	}

	/** The first value of the element name in the action's XML answer, as the page reads it. */
	private static String tag(String xml, String name) {
		// The name goes into the pattern unquoted and only the first match is taken. For example,
		// tag of a code element holding 7 gives 7, and a missing element gives an empty string,
		// which callers post as it is.
		java.util.regex.Matcher value = java.util.regex.Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
		return value.find() ? value.group(1) : "";
	}

	/**
	 * A fee submitted by a person who holds the seeded level's role goes to the default approver (the
	 * administrator), waits in the fee definition approval list and is approved there.
	 */
	@Test
	public void aSubmittedFeeIsApprovedByTheDefaultApprover() throws Exception {
		AcademicSupport.session();
		// the JMS names the submit's mail is queued under
		com.htc.iia.claimsandbills.ClaimsSupport.session();
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (9360, 'E9360', 'Nirmala', 1, 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9360, 9360, 1, 1, 'Y', '1', 'ACTIVE')");
		HttpSession nirmala = AcademicSupport.personSession("9360");
		try {
			UserProfile profile = (UserProfile) nirmala.getAttribute("userProfile");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("1");
			PurchaseSupport.numberSeries("FEE_DEFINITION_STC", "FD");
			FeeDefinitionForm form = new FeeDefinitionForm();
			form.setHdnCourseCategorySK("1");
			form.setCompanyID("1");
			form.setUserCreated("E9360");
			form.setTxtAllowanceFeeCategorySk("9041");
			form.setTxtFromDate("2029-04-01 00:00:00");
			form.setTxtToDate("2030-03-31 00:00:00");
			// One line: institute type 1 at 900.
			String fees = "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>1</instituteCategorySK>"
					+ "<instituteAmount>900</instituteAmount><feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency></ROW></ROWSET>";
			AcademicSupport.runIn(nirmala, new FeeDefinitionAction(), "/academic/feeDefinition", form, "Save", "ScreenName", "FeeDefinition",
					"CourseCategory", "SHORT_TERM", "CourseCategorySk", "1", "feeDetailXml", fees);
			// the saved draft's key and number, which the page takes from the answer, go with the submit
			form.setFeeDefinintionSK(tag(AcademicSupport.written, "feeDefinintionSK"));
			form.setFeeDefinitionNumber(tag(AcademicSupport.written, "feeDefinitionNumber"));
			AcademicSupport.runIn(nirmala, new FeeDefinitionAction(), "/academic/feeDefinition", form, "submit", "ScreenName", "FeeDefinition",
					"CourseCategory", "SHORT_TERM", "CourseCategorySk", "1", "feeDetailXml", fees);
			// The definition is found by its effective start and the fee definition flag rather
			// than the parsed key, so this check does not depend on tag.
			String sk = SecuritySupport.value("select allowance_fee_definition_sk from edu_allowance_fee_definition where effective_from = '2029-04-01' and is_fee_definition = 'Y'");
			assertNotNull(AcademicSupport.written, sk);
			assertEquals(AcademicSupport.written, "Submitted", SecuritySupport.value("select process_status from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk));
			// The stored number must equal the one the save answered with, so the submit kept the
			// draft's number.
			assertEquals(form.getFeeDefinitionNumber(), SecuritySupport.value("select allowance_fee_definition_number from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk));
			assertTrue(form.getFeeDefinitionNumber().startsWith("FD"));

			// The approval list query for document code SHORT_TERM and party 2 must list the
			// definition. Its text form shows this as the key right after an opening bracket and
			// followed by a comma.
			java.util.HashMap<String, Object> params = new java.util.HashMap<String, Object>();
			params.put("wf_document_code", "SHORT_TERM");
			params.put("partySK", "2");
			assertTrue(String.valueOf(QueryManager.executeQuery("FeeDefinitionApprovalListSQL", params)),
					String.valueOf(QueryManager.executeQuery("FeeDefinitionApprovalListSQL", params)).contains("[" + sk + ","));
			// One ROW approves the document by its key with a remark; the subtype and login are
			// left empty.
			AcademicSupport.runIn(nirmala, new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "Save",
					"documentListName", "FeeDefinitionApprovalList", "txtCourseCategorySK", "1", "hdnAcademicApprovalXML",
					"<ROOT><ROW><documentType>FeeDefinitionApprovalList</documentType><documentSK>" + sk + "</documentSK><approvalStatus>Approved</approvalStatus>"
							+ "<remarks>Agreed</remarks><documentSubTypeCode></documentSubTypeCode><loginID></loginID></ROW></ROOT>");
			// Approved on the definition shows the approval action wrote its decision back.
			assertEquals("Approved", SecuritySupport.value("select process_status from edu_allowance_fee_definition where allowance_fee_definition_sk = " + sk));
		} finally {
			// the administrator's party keeps no second employee in the administrator's role for the tests after this one
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 9360");
			SecuritySupport.execute("update pma_org_person_roles set opr_status = 'INACTIVE' where opr_sk = 9360");
		}
	}

	/**
	 * A Ph.D fee definition submitted by the administrator's employee mails its approver (the default approver), the mail
	 * filled in: its number and its kind, no placeholder left.
	 */
	@Test
	public void aSubmittedPhdFeeMailsItsApprover() throws Exception {
		com.htc.iia.claimsandbills.ClaimsSupport.session();
		// The mail server is set up before the submit so the mail it sends can be counted by
		// mailsTaken.
		SecuritySupport.mailServer();
		// keys before the fee clerk's of no company (9361): the default approver's role is that of the first employee of his party
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (9355, 'E9355', 'Sarala', 1, 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9355, 9355, 1, 1, 'Y', '1', 'ACTIVE')");
		HttpSession sarala = AcademicSupport.personSession("9355");
		try {
			UserProfile profile = (UserProfile) sarala.getAttribute("userProfile");
			profile.setDepartmentSK("1");
			profile.setPrimaryRoleSK("1");
			FeeDefinitionForm form = new FeeDefinitionForm();
			form.setHdnCourseCategorySK("2");
			form.setHdnCourseSpecializationSK("1");
			form.setCompanyID("1");
			form.setUserCreated("E9355");
			form.setTxtAllowanceFeeCategorySk("9041");
			form.setTxtFromDate("2031-04-01 00:00:00");
			form.setTxtToDate("2032-03-31 00:00:00");
			String fees = "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>1</instituteCategorySK>"
					+ "<instituteAmount>25000</instituteAmount><feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency></ROW></ROWSET>";
			// Submit runs without an earlier save, so it must create the definition itself, here a
			// Ph.D fee numbered from the FDP series.
			AcademicSupport.runIn(sarala, new FeeDefinitionAction(), "/academic/feeDefinition", form, "submit", "ScreenName", "FeeDefinition",
					"CourseCategory", "LONG_TERM", "CourseType", "PH.D", "CourseCategorySk", "2", "CourseTypeSk", "1", "feeDetailXml", fees);
			String number = SecuritySupport.value("select allowance_fee_definition_number from edu_allowance_fee_definition where effective_from = '2031-04-01' and process_status = 'Submitted'");
			assertTrue(AcademicSupport.written, number != null && number.startsWith("FDP"));
			// The mail may arrive after the action returns, so the loop polls up to 60 times at
			// 250 ms, about 15 seconds, until a mail with this number is taken.
			for (int wait = 0; wait < 60 && SecuritySupport.mailsTaken("admin@ebap.local", "Fee definition number: " + number) == 0; wait++) {
				Thread.sleep(250);
			}
			// The approver's mail must hold both the subject with this number and the definition
			// type line.
			assertTrue(SecuritySupport.mailsTaken("admin@ebap.local", "Subject: Approved academic " + number, "Definition type: Fee Definition") > 0);
			// No mail carrying this number may still contain @param or @definitionType, the two
			// tokens checked here.
			assertEquals(0, SecuritySupport.mailsTaken("Fee definition number: " + number, "@param"));
			assertEquals(0, SecuritySupport.mailsTaken("Fee definition number: " + number, "@definitionType"));
		} finally {
			// the administrator's party keeps no employee for the tests after this one
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 9355");
			SecuritySupport.execute("update pma_org_person_roles set opr_status = 'INACTIVE' where opr_sk = 9355");
		}
	}
}
