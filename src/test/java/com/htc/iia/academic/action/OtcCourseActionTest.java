package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.OtccourseForm;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.action.ListAction;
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
}
