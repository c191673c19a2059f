package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicBatchForm;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The batch of a short term course: a batch is saved by a person of the institute, and chosen from the list it opens on the screen
 * with its status.
 */
public class ShortTermBatchActionTest {

	@Test
	public void aBatchIsSavedAndOpensWithItsStatus() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id)"
				+ " values (9311, 'STBATCH', 'Short Term Batch Course', 1, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (9312, 'E9312', 'Kavitha', 1)");
		HttpSession kavitha = AcademicSupport.personSession("9312");
		AcademicBatchForm form = new AcademicBatchForm();
		form.setListName("SHORT_TERM");
		form.setTxtCode("STB-2026-1");
		form.setTxtDescription("Welding, first batch");
		form.setTxtCourseCategorySK("1");
		form.setTxtCourseSK("9311");
		form.setTxtBatchStartDate("2026-06-01 00:00:00");
		form.setTxtBatchEndDate("2026-06-10 00:00:00");
		form.setTxtBatchStrength("20");
		form.setTxtYear("2026");
		form.setTxtStatusDesc("SCHEDULED");
		form.setStage("OPEN");
		form.setTxtProcessStatus("");
		assertEquals("/jsp/academic/shortTermBatch_find.jsp",
				AcademicSupport.runIn(kavitha, new ShortTermBatchAction(), "/shortTermBatch", form, "save", "screenName", "STC").getPath());
		String sk = SecuritySupport.value("select batch_sk from edu_batch where batch_code = 'STB-2026-1'");
		assertNotNull(String.valueOf(AcademicSupport.attributes.get("Message")), sk);
		assertEquals("20", SecuritySupport.value("select batch_strength from edu_batch where batch_sk = " + sk));

		// the row the batch list hands over: the batch key first, the course's description at 32 and code at 35
		StringBuilder selected = new StringBuilder(sk);
		for (int i = 1; i < 36; i++) {
			selected.append(',').append(i == 32 ? "Short Term Batch Course" : i == 35 ? "STBATCH" : "-");
		}
		kavitha.setAttribute("SelectedName", selected.toString());
		form = new AcademicBatchForm();
		form.setListName("SHORT_TERM");
		assertEquals("/jsp/academic/shortTermBatch.jsp",
				AcademicSupport.runIn(kavitha, new ShortTermBatchAction(), "/shortTermBatch", form, "Find").getPath());
		AcademicBatchForm shown = (AcademicBatchForm) AcademicSupport.attributes.get("batchForm");
		assertEquals("STB-2026-1", shown.getTxtCode());
		assertEquals("9001", shown.getTxtStatus());
		assertEquals("STBATCH", shown.getTxtCourse());
	}

	@Test
	public void aSecondBatchWithTheSameCodeIsRefusedWithTheReason() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id)"
				+ " values (9321, 'STDUP', 'Duplicate Code Course', 1, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (9322, 'E9322', 'Meena', 1)");
		HttpSession meena = AcademicSupport.personSession("9322");
		for (int i = 0; i < 2; i++) {
			AcademicBatchForm form = new AcademicBatchForm();
			form.setListName("SHORT_TERM");
			form.setTxtCode("STB-DUP-1");
			form.setTxtDescription("Welding, batch " + i);
			form.setTxtCourseCategorySK("1");
			form.setTxtCourseSK("9321");
			form.setTxtBatchStartDate("2026-07-01 00:00:00");
			form.setTxtBatchEndDate("2026-07-10 00:00:00");
			form.setTxtBatchStrength("20");
			form.setTxtYear("2026");
			form.setTxtStatusDesc("SCHEDULED");
			form.setStage("OPEN");
			form.setTxtProcessStatus("");
			AcademicSupport.runIn(meena, new ShortTermBatchAction(), "/shortTermBatch", form, "save", "screenName", "STC");
		}
		assertEquals("Please enter unique batch code.", AcademicSupport.attributes.get("Message"));
		assertEquals("1", SecuritySupport.value("select count(*) from edu_batch where batch_code = 'STB-DUP-1'"));
	}

	/**
	 * The menu link opens through the batch list: after another list (whose chosen row the session keeps), the batch a row of the
	 * batch list hands on is the batch the screen opens, with its course and its description as the list gives them; the page's Find and
	 * Edit open the batch shown the same way.
	 */
	@Test
	public void theBatchListHandsItsChosenBatchToTheScreenAfterAnotherList() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into bap_otc_course (course_sk, code, description, course_category_sk, company_id)"
				+ " values (9331, 'STLIST', 'Listed Batch Course', 1, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (9332, 'E9332', 'Revathi', 1)");
		HttpSession revathi = AcademicSupport.personSession("9332");
		for (int i = 1; i <= 2; i++) {
			AcademicBatchForm form = new AcademicBatchForm();
			form.setListName("ShortTermBatchList");
			form.setTxtCompanyID("1");
			form.setTxtCode("STB-LIST-" + i);
			form.setTxtDescription("Fitting, batch " + i);
			form.setTxtCourseCategorySK("1");
			form.setTxtCourseSK("9331");
			form.setTxtBatchStartDate("2026-08-0" + i + " 00:00:00");
			form.setTxtBatchEndDate("2026-08-1" + i + " 00:00:00");
			form.setTxtBatchStrength("1" + i);
			form.setTxtYear("2026");
			form.setTxtStatusDesc("SCHEDULED");
			form.setStage("OPEN");
			form.setTxtProcessStatus("");
			AcademicSupport.runIn(revathi, new ShortTermBatchAction(), "/shortTermBatch", form, "save", "screenName", "STC");
		}
		String first = SecuritySupport.value("select batch_sk from edu_batch where batch_code = 'STB-LIST-1'");
		// another list first: the codes list leaves its row chosen in the session
		new ListAction().execute(Web.mapping("/List"), null, ComponentsSupport.request(ComponentsSupport.parameters("ListName",
				"DepreciationBooksList", "Cmd", "Find", "CompanyID", "1"), revathi), null);

		// the menu link: the batch list's Find opens its first (newest) batch
		HttpServletRequest menu = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "ShortTermBatchList", "listName",
				"ShortTermBatchList", "screenName", "STC", "Cmd", "Find", "CompanyID", "1"), revathi);
		assertEquals("/shortTermBatch.do", new ListAction().execute(Web.mapping("/List"), null, menu, null).getPath());
		AcademicBatchForm opened = new AcademicBatchForm();
		opened.setListName("ShortTermBatchList");
		new ShortTermBatchAction().execute(Web.mapping("/shortTermBatch"), opened, menu, SecuritySupport.response(new StringWriter()));
		assertEquals(SecuritySupport.value("select max(batch_sk) from edu_batch where company_id = '1' and course_category_sk = 1"),
				((AcademicBatchForm) menu.getAttribute("batchForm")).getTxtBatchSK());

		// the row of STB-LIST-1 on the batch list (newest first, one a page), handed on to the screen
		String place = SecuritySupport.value("select count(*) from edu_batch where company_id = '1' and course_category_sk = 1 and batch_sk > " + first);
		HttpServletRequest request = ComponentsSupport.request(ComponentsSupport.parameters("ListName", "ShortTermBatchList", "listName",
				"ShortTermBatchList", "screenName", "STC", "Cmd", "PgDown", "CompanyID", "1", "Offset", place), revathi);
		assertEquals("/shortTermBatch.do", new ListAction().execute(Web.mapping("/List"), null, request, null).getPath());
		AcademicBatchForm form = new AcademicBatchForm();
		form.setListName("ShortTermBatchList");
		assertEquals("/jsp/academic/shortTermBatch.jsp", new ShortTermBatchAction().execute(Web.mapping("/shortTermBatch"), form, request,
				SecuritySupport.response(new StringWriter())).getPath());
		AcademicBatchForm shown = (AcademicBatchForm) request.getAttribute("batchForm");
		assertEquals(first, shown.getTxtBatchSK());
		assertEquals("STB-LIST-1", shown.getTxtCode());
		assertEquals("STLIST", shown.getTxtCourse());
		assertEquals("Listed Batch Course", shown.getTxtCourseDesc());

		// the page's own Find and Edit (also on the page a Save answers with) go this way too, at the place of the batch shown: the
		// action's Find would take the other list's row ('Index 35 out of bounds for length 3')
		String list = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/list.jspf").toPath()), "UTF-8");
		assertTrue(list.contains("Find: Math.max(place, 0), Edit: Math.max(place, 0) }[command];"));
		String saved = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/academic/shortTermBatch_find.jsp").toPath()), "UTF-8");
		assertTrue(saved.contains("pageContext.setAttribute(\"pickList\", \"ShortTermBatchList\")") && saved.contains("/jsp/lpo/list.jspf"));
	}

	/**
	 * A batch saved from its row (not the list's first) answers with the page of the batch saved, whose Find and Edit open that batch
	 * through the list, at its row (list.jspf finds the row of the key the page shows).
	 */
	@Test
	public void theFindAndEditOfThePageASaveAnswersWithOpenTheBatchSaved() throws Exception {
		AcademicSupport.session();
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, batch_description, course_category_sk, company_id) values"
				+ " (9333, 'STB-SAVED', 'Saved batch', 1, '1'), (9334, 'STB-NEWER', 'Newer batch', 1, '1')");
		AcademicBatchForm form = new AcademicBatchForm();
		form.setListName("ShortTermBatchList");
		form.setTxtBatchSK("9333");
		form.setTxtCompanyID("1");
		form.setTxtCode("STB-SAVED");
		form.setTxtDescription("Saved batch");
		form.setTxtCourseCategorySK("1");
		form.setTxtBatchStartDate("2026-09-01 00:00:00");
		form.setTxtBatchEndDate("2026-09-10 00:00:00");
		form.setTxtYear("2026");
		form.setTxtVenue("Room 7");
		form.setTxtStatusDesc("SCHEDULED");
		form.setStage("OPEN");
		form.setTxtProcessStatus("");
		assertEquals("/jsp/academic/shortTermBatch_find.jsp",
				AcademicSupport.run(new ShortTermBatchAction(), "/shortTermBatch", form, "save", "screenName", "STC").getPath());
		assertEquals(String.valueOf(AcademicSupport.attributes.get("Message")), "Room 7", SecuritySupport.value("select batch_venue from edu_batch where batch_sk = 9333"));
		// the saved batch's row on the list the page shows (newest first): not the first, which its Find and Edit opened
		StringList rows = ListLogic.getListPage(ListPropertiesAdapter.getSQLName("ShortTermBatchList"), new HashMap<String, Object>(Collections.singletonMap("CompanyID", "1")), 500, 0);
		int place = 0;
		while (!form.getTxtBatchSK().equals(rows.getRowValue(place, 0))) {
			place++;
		}
		assertTrue(place > 0);
		// the page names the batch it shows (the saved one) to the list, whose Find and Edit open the row of that key
		String page = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/academic/shortTermBatch_find.jsp").toPath()), "UTF-8");
		assertTrue(page.contains("pageContext.setAttribute(\"pickShown\", v(form, request, \"txtBatchSK\"))"));
		String list = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/list.jspf").toPath()), "UTF-8");
		assertTrue(list.contains("pickPlace = String.valueOf(pageContext.getAttribute(\"pickShown\")).equals(pickRows.getRowValue(r, 0)) ? r : -1;"));
	}
}
