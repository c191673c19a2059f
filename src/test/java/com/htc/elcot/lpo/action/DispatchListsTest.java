/*
 * Exercises four screens as they are reached from their list pages. A class-level setup seeds one
 * department with a head and a non-head member, four inward currents and four outward items ready
 * to dispatch, and points the session's profile at that head. The list helper runs the framework's
 * ListAction to fill a request as the list page would, optionally paging to the row that holds a
 * key, and the screen's action then runs on that same request. The post helper builds a follow-up
 * request carrying a command. Tests add rows of their own and check the outcome through the
 * database, the dashboard count query and PDF reports.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.elcot.lpo.form.CurrentStatusForm;
import com.htc.elcot.lpo.form.DispatchForm;
import com.htc.elcot.lpo.form.OutwardRegisterForm;
import com.htc.elcot.lpo.form.SendForDispatchForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Send for dispatch, dispatch, outward register and current status take their item from a row of their own list
 * (opened from the menu, or picked at its place); 445 Send For Dispatch lists the outward item the step made ready to
 * dispatch, as the dashboard counts it.
 */
public class DispatchListsTest {

	/**
	 * One administrator session serves every test, so the person and department set on its profile
	 * in setup hold in every request the helpers build.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void theDepartment() throws Exception {
		session = SecuritySupport.adminSession();
		// Department 987501 has a fixed key so the rows below can point at it. On conflict do
		// nothing lets setup run again over rows a previous run left.
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987501, 'DSP_D', 'Dispatch dept', 1, 0, '1') on conflict do nothing");
		// Person 987502 holds role 1 as the department's head and 987504 holds role 3 as a
		// non-head member. The dashboard test counts for 987504 and expects nothing for a person
		// outside the department.
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_is_head_flag, opr_company_id, opr_status) values "
				+ "(987503, 987502, 987501, 1, 'Y', '1', 'ACTIVE'), (987505, 987504, 987501, 3, 'N', '1', 'ACTIVE') on conflict do nothing");
		// Four inward currents of the department, each given as key, reference and status. The two
		// Approved ones can be sent for dispatch, the Dispatched one feeds the current-status
		// test, and the ReadyToDispatch one is the parent of two outward letters.
		for (String[] current : new String[][] { { "987510", "DSP/INW/1", "Approved" }, { "987540", "DSP/INW/4", "Dispatched" }, { "987550", "DSP/INW/5", "Approved" }, { "987560", "DSP/INW/6", "ReadyToDispatch" } }) {
			SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_cot_sk, ci_company_id, ci_id, ci_description, ci_external_name, ci_audience, ci_status, ci_orgs_sk, ci_raised_date) "
					+ "select " + current[0] + ", cod_sk, (select cot_sk from pma_coordination_types where cot_id = 'DOC_MGMT'), '1', '" + current[1] + "', 'Letter " + current[1]
					+ "', 'Ravi', 'PU', '" + current[2] + "', 987501, now() from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		}
		for (String outward : new String[] { "987520", "987530", "987570", "987580" }) {
			// The parent is chosen by string comparison: 987570 and 987580 sort after 987560 and
			// hang under that current, while 987520 and 987530 sort before it and hang under
			// 987510. All four start ReadyToDispatch with coordination type 9101.
			SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_cot_sk, ci_company_id, ci_id, ci_ci_sk, ci_external_name, ci_audience, ci_status, ci_date_created) "
					+ "select " + outward + ", cod_sk, 9101, '1', 'DSP/OTW/" + outward + "', " + (outward.compareTo("987560") > 0 ? "987560" : "987510") + ", 'Ravi.', 'PU', 'ReadyToDispatch', now() from pma_coordinations where cod_id = 'OUTWARD' on conflict do nothing");
		}
		// The screens read the acting person and department from this profile, so it is pointed at
		// the seeded head and department.
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987502");
		profile.setDepartmentSK("987501");
	}

	/** The list's request, as List.do answers it (Find from the menu, or PgDown at the row of this key); the screen's action then runs on it. */
	private static HttpServletRequest list(String listName, String command, String key) throws Exception {
		// These are the parameters the list page posts; CompanyID and prsSK scope the list's query
		// to company 1 and the seeded head.
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ListName", listName);
		parameters.put("Cmd", command);
		parameters.put("CompanyID", "1");
		parameters.put("prsSK", "987502");
		if (key != null) {
			// With a key, the same query is run directly for up to 500 rows from the start, and
			// the first row whose text contains the key is found. Its zero-based place becomes
			// Offset, so ListAction lands on that row on a PgDown. The key must appear within
			// those rows for the loop to stop.
			StringList rows = ListLogic.getListPage(ListPropertiesAdapter.getSQLName(listName), new HashMap<String, Object>(parameters), 500, 0);
			int place = 0;
			while (!rows.getRow(place).contains(key)) {
				place++;
			}
			parameters.put("Offset", String.valueOf(place));
		}
		// ListAction leaves its results, such as the Data attribute, on this request, so the
		// screen's action must run on the same request afterwards.
		HttpServletRequest request = ComponentsSupport.request(parameters, session);
		// No form or response is passed; only the attributes the list action sets on the request
		// are used.
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		return request;
	}

	private static String run(Action action, String path, ActionForm form, HttpServletRequest request) throws Exception {
		// Whatever the action writes to the response is captured and returned as a string.
		StringWriter out = new StringWriter();
		action.execute(Web.mapping(path), form, request, SecuritySupport.response(out));
		return out.toString();
	}

	private static HttpServletRequest post(String command, String... parameters) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Cmd", command);
		// Arguments come as name-value pairs. The index steps by two and stops while a pair is
		// still complete, so a trailing name with no value is dropped; for example (codTypeSK,
		// 9101) becomes one entry.
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		return Web.request(map, session);
	}

	/** Opened from its menu after another list's row was chosen: the screen takes the first current of its own list. */
	@Test
	public void sendForDispatchOpensOnACurrentOfItsOwnList() throws Exception {
		// A row chosen on another list is left in the session, to show the screen ignores it and
		// takes its own list's row instead.
		session.setAttribute("SelectedName", "987530,987510,DSP/OTW/987530,Ravi.,01/01/2026");
		HttpServletRequest request = list("SendForDispatchList", "Find", null);
		SendForDispatchForm form = new SendForDispatchForm();
		run(new SendForDispatchAction(), "/sendForDispatch", form, request);
		String first = ((StringList) request.getAttribute("Data")).getRowValue(0, 0);
		// Both Approved inward currents qualify and their order in the list is not pinned, so
		// either may come first. The form must then hold that same key, along with the OUTWARD
		// coordination's key.
		assertTrue(first, first.equals("987510") || first.equals("987550"));
		assertEquals(first, form.getHdnCoordItemSK());
		assertEquals(SecuritySupport.value("select cod_sk from pma_coordinations where cod_id = 'OUTWARD'"), form.getHdnCodSK());
	}

	@Test
	public void anOutwardItemPickedOnTheDispatchListIsDispatched() throws Exception {
		DispatchForm form = new DispatchForm();
		// Paging the dispatch list to outward item 987520 loads it into the form, with the
		// reference of its parent 987510 as the file reference.
		run(new DispatchAction(), "/dispatch", form, list("DispatchList", "PgDown", "987520"));
		assertEquals("987520", form.getCoordinationItemSK());
		assertEquals("DSP/INW/1", form.getFileReference());
		form.setTxtTo("Ravi");
		form.setDateOfDispatch("15/12/2026");
		form.setCommunicationSK("1");
		form.setRaisedBySK("987502");
		// The dispatch is posted on a fresh request with codTypeSK 9101, the coordination type the
		// seeded outward items carry.
		run(new DispatchAction(), "/dispatch", form, post("sendForDispatch", "codTypeSK", "9101"));
		assertEquals("Dispatched", SecuritySupport.value("select ci_status from pma_coordination_items where ci_sk = 987520"));
	}

	/** Edit on the dispatch list with no row chosen: the screen opens with an empty form. */
	@Test
	public void theDispatchScreenEditedWithNoRowChosenOpensEmpty() throws Exception {
		HttpServletRequest request = list("DispatchList", "Edit", null);
		run(new DispatchAction(), "/dispatch", new DispatchForm(), request);
		// Nothing stored under the Struts exception key means no exception was recorded for the
		// request.
		assertEquals(null, request.getAttribute(org.apache.struts.Globals.EXCEPTION_KEY));
		// The form the action leaves on the request carries no current key.
		assertEquals(null, ((DispatchForm) request.getAttribute("DispatchForm")).getCoordinationItemSK());
	}

	@Test
	public void anOutwardItemPickedOnTheOutwardRegisterListIsDispatched() throws Exception {
		OutwardRegisterForm form = new OutwardRegisterForm();
		// Paging the outward register to 987530 fills the form with that item's outward number.
		run(new OutwardRegisterAction(), "/outwardRegister", form, list("OutwardRegisterList", "PgDown", "987530"));
		assertEquals("DSP/OTW/987530", form.getOutwardNumber());
		form.setCommunicationSK("1");
		form.setDateOfDispatch("15/12/2026");
		form.setCompanyID("1");
		// Save needs the mode of communication, the dispatch date and the company set beforehand;
		// it marks the item Dispatched.
		run(new OutwardRegisterAction(), "/outwardRegister", form, post("Save"));
		assertEquals("Dispatched", SecuritySupport.value("select ci_status from pma_coordination_items where ci_sk = 987530"));
	}

	/** The list's row gives the Edit the current's key and status, as the view's link posts them. */
	@Test
	public void currentStatusShowsTheCurrentChosen() throws Exception {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("CompanyID", "1");
		// The list's rows are read directly. In each row, column 0 is the current's key, column 1
		// its status and column 2 its letter reference, the three values the Edit below posts.
		StringList rows = ListLogic.getListPage(ListPropertiesAdapter.getSQLName("CurrentStatusList"), parameters, 500, 0);
		int place = 0;
		while (!"987540".equals(rows.getRowValue(place, 0))) {
			place++;
		}
		CurrentStatusForm form = new CurrentStatusForm();
		run(new CurrentStatusAction(), "/currentStatus", form, post("Edit", "currentSK", rows.getRowValue(place, 0), "status", rows.getRowValue(place, 1), "letterRef", rows.getRowValue(place, 2)));
		// The status message must name the Dispatched status seeded for 987540.
		assertTrue(form.getCurrentStatusMessage(), form.getCurrentStatusMessage().contains("Dispatched"));
		assertEquals("DSP/INW/4", form.getLetterNumber());
	}

	/** The dashboard's count for a person, as LessPaperOfficeHomeAction asks it. */
	private static int count(String person) throws Exception {
		HashMap<String, Object> parameters = new HashMap<String, Object>();
		// The dashboard query takes the person key as a StringBuffer. The first column of its
		// first row is the count as text.
		parameters.put("personSK", new StringBuffer(person));
		return Integer.parseInt((String) ((java.util.ArrayList) QueryManager.executeQuery("DashboardSendForDispatchCountSQL", parameters).get(0)).get(0));
	}

	/** The outward item a current is sent for dispatch as is listed by 445 and counted for a person of the sender's department, for no one else. */
	@Test
	public void anOutwardItemSentForDispatchIsListedAndCountedForTheDepartment() throws Exception {
		// The count is taken before the save, so the check below is relative and holds whatever
		// rows earlier runs left.
		int before = count("987504");
		SendForDispatchForm form = new SendForDispatchForm();
		run(new SendForDispatchAction(), "/sendForDispatch", form, list("SendForDispatchList", "PgDown", "987550"));
		assertEquals("987550", form.getHdnCoordItemSK());
		form.setCompanyID("1");
		form.setTxtCc("");
		// Save creates an outward item in ReadyToDispatch under 987550, which the query below
		// finds by its parent key.
		run(new SendForDispatchAction(), "/sendForDispatch", form, post("Save"));
		String outward = SecuritySupport.value("select ci_id from pma_coordination_items where ci_ci_sk = 987550 and ci_status = 'ReadyToDispatch'");
		// Report 445 is rendered to PDF for the member 987504, and its text must contain the new
		// outward number.
		String listed = HrmsJobs.report(session, "hdnRPTControllerName", "445", "ListTitle", "Send For Dispatch", "personSK", "987504", "companyID", "1").pdfText();
		assertTrue(listed, listed.contains(outward));
		assertEquals(before + 1, count("987504"));
		// The count must equal the number of OTW/<digits>/ matches in the report. Splitting with
		// limit -1 keeps trailing empty pieces, so the piece count minus one is the match count; a
		// text holding two outward numbers splits into three pieces. The seeded DSP/OTW/ keys have
		// no slash after their digits and so are not counted.
		assertEquals(listed, count("987504"), listed.split("OTW/\\d+/", -1).length - 1);
		// Person 987599 holds no role in the department, so the report must not list the item and
		// the count must be zero.
		String other = HrmsJobs.report(session, "hdnRPTControllerName", "445", "ListTitle", "Send For Dispatch", "personSK", "987599", "companyID", "1").pdfText();
		assertTrue(other, !other.contains(outward));
		assertEquals(0, count("987599"));
	}

	/** Two letters of a current dispatched, one with its "from" left empty (no outward coordination: DispatchHelper:256): 330 lists both, with their addressee and mode, under the current. */
	@Test
	public void bothLettersDispatchedAreInTheOutwardRegister() throws Exception {
		// Each row is key, from, addressee and communication key. Both items are children of
		// 987560, and the second leaves from empty.
		for (String[] letter : new String[][] { { "987570", "public", "Asha, Salem", "2" }, { "987580", "", "Babu, Vellore", "3" } }) {
			DispatchForm form = new DispatchForm();
			run(new DispatchAction(), "/dispatch", form, list("DispatchList", "PgDown", letter[0]));
			form.setFrom(letter[1]);
			form.setTxtTo(letter[2]);
			form.setCommunicationSK(letter[3]);
			form.setDateOfDispatch("02/02/2026");
			form.setRaisedBySK("987502");
			run(new DispatchAction(), "/dispatch", form, post("sendForDispatch", "codTypeSK", "9101"));
		}
		// Report 330 is filtered to the dispatch day and to current 987560.
		String listed = HrmsJobs.report(session, "hdnRPTControllerName", "330", "txtFromDate", "02/02/2026", "txtToDate", "02/02/2026", "hdnCurrentNbrSK", "987560").pdfText();
		// Each letter's row reads addressee, the parent current's reference and the communication
		// key, in that order.
		assertTrue(listed, listed.contains("Asha, Salem DSP/INW/6 2") && listed.contains("Babu, Vellore DSP/INW/6 3"));
	}

	/** Opened from its list, the page carries the user's company, which the Save numbers the outward item under (SendForDispatchDAOImpl:73-74). */
	@Test
	public void aCurrentOpenedFromTheListIsSentForDispatch() throws Exception {
		// Current 987590 is raised a day earlier, as a separate Approved inward of the department
		// that the list can page to.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_cot_sk, ci_company_id, ci_id, ci_description, ci_external_name, ci_audience, ci_status, ci_orgs_sk, ci_raised_date) "
				+ "select 987590, cod_sk, 9101, '1', 'DSP/INW/9', 'Letter DSP/INW/9', 'Ravi', 'PU', 'Approved', 987501, now() - interval '1 day' from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		SendForDispatchForm form = new SendForDispatchForm();
		run(new SendForDispatchAction(), "/sendForDispatch", form, list("SendForDispatchList", "PgDown", "987590"));
		// Opening from the list copies the user's company into the form, which Save needs to
		// number the outward item.
		assertEquals("1", form.getCompanyID());
		form.setTxtCc("");
		run(new SendForDispatchAction(), "/sendForDispatch", form, post("Save"));
		// Exactly one ReadyToDispatch outward item must sit under 987590, with a number starting
		// with OTW/.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_coordination_items where ci_ci_sk = 987590 and ci_status = 'ReadyToDispatch' and ci_id like 'OTW/%'"));
	}

	/** Two letters dispatched with postage, one with its "from" left empty: the stamp account register (389) lists both with addressee, mode and postage. */
	@Test
	public void bothLettersDispatchedAreInTheStampAccountRegister() throws Exception {
		for (String[] letter : new String[][] { { "987610", "public", "Chitra, Erode", "2", "14.50" }, { "987620", "", "Devi, Karur", "3", "9.00" } }) {
			// Each pass first inserts its own ReadyToDispatch outward item under 987510, then
			// dispatches it with postage. Rows are key, from, addressee, communication key and
			// postage.
			SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_cot_sk, ci_company_id, ci_id, ci_ci_sk, ci_external_name, ci_audience, ci_status, ci_date_created) "
					+ "select " + letter[0] + ", cod_sk, 9101, '1', 'DSP/OTW/" + letter[0] + "', 987510, 'Ravi.', 'PU', 'ReadyToDispatch', now() from pma_coordinations where cod_id = 'OUTWARD' on conflict do nothing");
			DispatchForm form = new DispatchForm();
			run(new DispatchAction(), "/dispatch", form, list("DispatchList", "PgDown", letter[0]));
			form.setFrom(letter[1]);
			form.setTxtTo(letter[2]);
			form.setCommunicationSK(letter[3]);
			form.setPostalCharges(letter[4]);
			form.setDateOfDispatch("03/03/2026");
			form.setRaisedBySK("987502");
			run(new DispatchAction(), "/dispatch", form, post("sendForDispatch", "codTypeSK", "9101"));
		}
		// Report 389 is filtered to the dispatch day; each letter's row must show addressee,
		// communication key and postage.
		String listed = HrmsJobs.report(session, "hdnRPTControllerName", "389", "fromDate", "03/03/2026", "toDate", "03/03/2026").pdfText();
		assertTrue(listed, listed.contains("Chitra, Erode 2 14.50") && listed.contains("Devi, Karur 3 9.00"));
	}

	/** A vendor's letter opened on the dispatch list shows it comes from a vendor, and is dispatched to a vendor (not as a letter with no "from"). */
	@Test
	public void aVendorsLetterIsDispatchedToAVendor() throws Exception {
		// This outward item's audience code is VN, the code this test expects for a vendor.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_cot_sk, ci_company_id, ci_id, ci_ci_sk, ci_external_name, ci_audience, ci_status, ci_date_created) "
				+ "select 98790, cod_sk, 9101, '1', 'DSP/OTW/98790', 987510, 'Acme Supplies', 'VN', 'ReadyToDispatch', now() from pma_coordinations where cod_id = 'OUTWARD' on conflict do nothing");
		DispatchForm form = new DispatchForm();
		run(new DispatchAction(), "/dispatch", form, list("DispatchList", "PgDown", "98790"));
		form.setTxtTo("Acme Supplies");
		form.setDateOfDispatch("04/04/2026");
		form.setCommunicationSK("1");
		form.setRaisedBySK("987502");
		run(new DispatchAction(), "/dispatch", form, post("sendForDispatch", "codTypeSK", "9101"));
		// After dispatch, the form's from reads vendor and the item created under 98790 keeps
		// audience VN; both are checked in one string.
		assertEquals("vendor VN", form.getFrom() + " " + SecuritySupport.value("select ci_audience from pma_coordination_items where ci_ci_sk = 98790"));
	}
}
