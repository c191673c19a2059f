package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.academic.form.AcademicBatchForm;
import com.htc.iia.academic.form.FeeDefinitionForm;
import com.htc.iia.academic.form.OtccourseForm;
import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.purchase.PurchaseSupport;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The OTC course master: the screen opens on the OTC category, a course is saved with its batch at the
 * centre, changed, and deleted with its batch.
 */
public class OtcCourseActionTest {

	@Test
	public void theScreenOpensOnTheOtcCategory() throws Exception {
		assertEquals("/jsp/academic/otcCourse.jsp",
				AcademicSupport.run(new OtcCourseAction(), "/otcCourse", new OtccourseForm(), "Find", "category", "OTC").getPath());
		assertEquals("3", AcademicSupport.request.getSession().getAttribute("otcCategorySk"));
	}

	@Test
	public void aCourseIsSavedChangedAndDeleted() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_centre (centre_sk, centre_code, description, company_id, active) values (nextval('edu_centre_sq'), 'MAIN', 'Main Campus', '1', 'Y')");
		OtccourseForm form = new OtccourseForm();
		form.setCode("OTC1");
		form.setDescription("Welding Basics");
		form.setCourseCategorySk("3");
		form.setChkStatus("A");
		assertEquals("/jsp/academic/otcCourse_find.jsp",
				AcademicSupport.run(new OtcCourseAction(), "/otcCourse", form, "Save").getPath());
		assertEquals("Transaction completed successfully", AcademicSupport.attributes.get("Message"));
		String course = SecuritySupport.value("select course_sk from bap_otc_course where code = 'OTC1'");
		assertNotNull(course);
		assertEquals("Main Campus", SecuritySupport.value("select c.description from edu_batch b join edu_centre c on c.centre_sk = b.batch_centre_sk where b.course_sk = " + course));

		form.setCourseSk(course);
		form.setDescription("Welding Practice");
		AcademicSupport.run(new OtcCourseAction(), "/otcCourse", form, "Save");
		assertEquals("Welding Practice", SecuritySupport.value("select description from bap_otc_course where course_sk = " + course));

		form = new OtccourseForm();
		form.setCourseSk(course);
		AcademicSupport.run(new OtcCourseAction(), "/otcCourse", form, "Delete");
		assertEquals("Transaction completed successfully", AcademicSupport.attributes.get("Message"));
		assertEquals("0", SecuritySupport.value("select count(*) from bap_otc_course where code = 'OTC1'"));
		assertEquals("0", SecuritySupport.value("select count(*) from edu_batch where course_sk = " + course));
	}

	/** A course changed as the page posts it (its row of the page's list) keeps its creator and creation date. */
	@Test
	public void aCourseChangedKeepsItsCreation() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id, active_flag, sort_order, user_created, date_created)"
				+ " values (9342, 'KEEPOTC', 'Lathe', 3, '1', 'A', 1, 'Kumar', timestamp '2026-01-05 10:00:00')");
		SecuritySupport.execute("insert into edu_batch (batch_sk, course_sk, company_id) values (9342, 9342, '1')");
		HashMap<String, String> list = new HashMap<String, String>();
		list.put("CompanyID", "1");
		list.put("CourseCategorySK", "3");
		for (Object found : QueryManager.executeQuery("OtcCourseListSQL", list)) {
			java.util.List<?> row = (java.util.List<?>) found;
			if ("9342".equals(row.get(0))) {
				OtccourseForm form = new OtccourseForm();
				form.setCourseSk("9342");
				form.setCode("KEEPOTC");
				form.setDescription("Lathe Practice");
				form.setCourseCategorySk("3");
				form.setChkStatus("A");
				form.setUserCreated((String) row.get(10));
				form.setDateCreated((String) row.get(12));
				AcademicSupport.run(new OtcCourseAction(), "/otcCourse", form, "Save");
			}
		}
		assertEquals("Lathe Practice Kumar 2026-01-05 10:00:00",
				SecuritySupport.value("select description || ' ' || user_created || ' ' || date_created from bap_otc_course where course_sk = 9342"));
	}

	/** The category link opens through the course list: after another list, the course the screen takes is the list's, not that list's row. */
	@Test
	public void theCourseListHandsItsCourseToTheScreenAfterAnotherList() throws Exception {
		HttpSession session = AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id, active_flag, sort_order)"
				+ " values (9341, 'AAOTC', 'First of the list', 3, '1', 'A', 1)");
		new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(ComponentsSupport.parameters(
				"ListName", "DepreciationBooksList", "Cmd", "First", "CompanyID", "1"), session), null);

		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters(
				"ListName", "OtcCourseList", "Cmd", "Find", "category", "OTC", "CompanyID", "1"), session);
		assertEquals("/otcCourse.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
		new OtcCourseAction().execute(Web.mapping("/otcCourse"), new OtccourseForm(), request, null);
		assertNull(request.getAttribute("errorMessage"));
		OtccourseForm shown = (OtccourseForm) request.getAttribute("otccourseForm");
		assertEquals("9341", shown.getCourseSk());
		assertEquals("First of the list", shown.getDescription());
	}

	/**
	 * A short term course saved on the course page makes its batch; the batch, opened from the batch list (which posts back the
	 * batch's stored creator) and submitted, mails its approver. A short term fee definition with the batch's key submitted after it
	 * (same workflow document type, classification FEE_DEFINITION) leaves the batch's approvers be: approved, the batch leaves its list.
	 */
	@Test
	public void theBatchOfACourseMailsItsApproverWhenSubmittedFromTheBatchList() throws Exception {
		// the administrator, signed on as ADMIN, with his employee (the README's person step) in the administrator's role
		HttpSession session = AcademicSupport.personSession("9356");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setUserName("ADMIN");
		// the department and role the login gives him, which the approval list's decisions carry
		profile.setDepartmentSK("1");
		profile.setPrimaryRoleSK("1");
		// the JMS names the submit's mail is queued under
		ClaimsSupport.session();
		SecuritySupport.mailServer();
		// keys before the fee clerk's of no company (9361): the default approver's role is that of the first employee of his party
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_aa_party_sk, prs_company_id) values (9356, 'E9356', 'Admin Person', 1, 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9356, 9356, 1, 1, 'Y', '1', 'ACTIVE')");
		try {
			OtccourseForm course = new OtccourseForm();
			course.setCode("STOTC1");
			course.setDescription("Fitting from the course page");
			course.setCourseCategorySk("1");
			course.setChkStatus("A");
			// the batch and the fee definition below take the same key
			SecuritySupport.value("select setval('edu_batch_seq', 99356, false) + setval('edu_allowance_fee_definition_seq', 99356, false)");
			AcademicSupport.runIn(session, new OtcCourseAction(), "/otcCourse", course, "Save");
			String batch = SecuritySupport.value("select b.batch_sk from edu_batch b join bap_otc_course c on c.course_sk = b.course_sk where c.code = 'STOTC1'");

			// its row of the batch list (newest first, one a page), handed on to the screen with the batch's fields
			String place = SecuritySupport.value("select count(*) from edu_batch where company_id = '1' and course_category_sk = 1 and batch_sk > " + batch);
			HttpServletRequest row = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "ShortTermBatchList", "listName",
					"ShortTermBatchList", "screenName", "STC", "Cmd", "PgDown", "CompanyID", "1", "Offset", place), session);
			new ListAction().execute(Web.mapping("/List"), null, row, null);
			AcademicBatchForm form = new AcademicBatchForm();
			form.setListName("ShortTermBatchList");
			new ShortTermBatchAction().execute(Web.mapping("/shortTermBatch"), form, row, SecuritySupport.response(new StringWriter()));
			form = (AcademicBatchForm) row.getAttribute("batchForm");
			assertEquals(batch, form.getTxtBatchSK());
			form.setListName("ShortTermBatchList");
			form.setTxtCode("STOTC-B1");
			form.setTxtBatchStartDate("2026-09-01 00:00:00");
			form.setTxtBatchEndDate("2026-09-10 00:00:00");
			form.setTxtBatchStrength("20");
			form.setTxtYear("2026");
			form.setStage("OPEN");
			AcademicSupport.runIn(session, new ShortTermBatchAction(), "/shortTermBatch", form, "submit", "screenName", "STC");
			assertEquals("Submitted", SecuritySupport.value("select process_status from edu_batch where batch_sk = " + batch));
			for (int wait = 0; wait < 60 && SecuritySupport.mailsTaken("admin@ebap.local", "Batch code: STOTC-B1") == 0; wait++) {
				Thread.sleep(250);
			}
			assertTrue(SecuritySupport.mailsTaken("admin@ebap.local", "Subject: Approved for batch", "Batch code: STOTC-B1") > 0);
			assertTrue(SecuritySupport.mailsTaken("Batch code: STOTC-B1", "@param") == 0);

			PurchaseSupport.numberSeries("FEE_DEFINITION_STC", "FD");
			FeeDefinitionForm fee = new FeeDefinitionForm();
			fee.setHdnCourseCategorySK("1");
			fee.setCompanyID("1");
			fee.setTxtAllowanceFeeCategorySk("9041");
			fee.setTxtFromDate("2033-04-01 00:00:00");
			fee.setTxtToDate("2034-03-31 00:00:00");
			AcademicSupport.runIn(session, new FeeDefinitionAction(), "/academic/feeDefinition", fee, "submit", "ScreenName", "FeeDefinition", "CourseCategory",
					"SHORT_TERM", "CourseCategorySk", "1", "feeDetailXml", "<ROWSET><ROW><feeTypeSK>1</feeTypeSK><instituteCategorySK>1</instituteCategorySK>"
							+ "<instituteAmount>900</instituteAmount><feeDetailSK>0</feeDetailSK><paymentFrequency>One Time</paymentFrequency></ROW></ROWSET>");
			assertEquals(AcademicSupport.written, "Submitted", SecuritySupport.value("select process_status from edu_allowance_fee_definition where allowance_fee_definition_sk = " + batch));
			AcademicSupport.runIn(session, new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "Save", "documentListName", "BatchApprovalList",
					"txtCourseCategorySK", "1", "hdnAcademicApprovalXML", "<ROOT><ROW><documentType>BatchApprovalList</documentType><documentSK>" + batch
							+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Agreed</remarks><documentSubTypeCode>BATCH</documentSubTypeCode><loginID></loginID></ROW></ROOT>");
			assertEquals("Approved", SecuritySupport.value("select process_status from edu_batch where batch_sk = " + batch));
			HashMap<String, Object> list = new HashMap<String, Object>();
			list.put("wf_document_code", "SHORT_TERM");
			list.put("partySK", "2");
			String waiting = String.valueOf(QueryManager.executeQuery("BatchApprovalListSQL", list));
			assertTrue(waiting, !waiting.contains("[" + batch + ","));
		} finally {
			// the administrator's party keeps no employee for the tests after this one
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 9356");
			SecuritySupport.execute("update pma_org_person_roles set opr_status = 'INACTIVE' where opr_sk = 9356");
		}
	}
}
