/*
 * Drives the committee action through one helper, run, which posts a command with a form, captures
 * what the action writes into a StringWriter, rethrows any exception the action stored, and
 * returns the forward name or null. Open answers with a forward. Save, search, delete and submit
 * are checked through the text written and through the pma_person_groups and
 * pma_person_group_members tables. Two tests post member rows as XML in the shape the committee
 * page sends. The last test rebuilds a form from a search answer and submits it.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.CommitteeForm;
import com.htc.iia.test.Web;

/**
 * Committees: the screen opens; a committee is saved as a draft, found by its key and deleted.
 */
public class CommitteeActionTest {

	/**
	 * Created once by login and shared by every test in the class.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
	}

	/**
	 * Returns null when the action gives no forward, as save does when it answers by writing to
	 * the response instead.
	 */
	private static String run(String command, CommitteeForm form, StringWriter out) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new CommitteeAction().execute(Web.mapping("/committee"), form, request, HrmsSupport.response(out));
		// Rethrows an exception the action stored on the request, so the failure shows the real
		// cause.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		return forward == null ? null : forward.getName();
	}

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("success", run("Open", new CommitteeForm(), new StringWriter()));
	}

	@Test
	public void aCommitteeIsSavedFoundAndDeleted() throws Exception {
		CommitteeForm form = new CommitteeForm();
		form.setCommitteeCode("CMT_T1");
		form.setDescription("Selection committee");
		form.setCompanyID("1");
		form.setValidFrom("01/04/2026");
		form.setValidTo("31/03/2027");
		StringWriter out = new StringWriter();
		// Save answers on the response, not with a forward, so the name is null; its text is kept
		// in out for the next assertion's message.
		assertNull(run("save", form, out));
		String sk = HrmsSupport.value("select committee_sk from pma_person_groups where committee_code = 'CMT_T1'");
		// out is the failure message, so a save that stored nothing shows what the action wrote
		// back.
		assertNotNull(out.toString(), sk);
		assertEquals("Draft", HrmsSupport.value("select status from pma_person_groups where committee_sk = " + sk));

		CommitteeForm find = new CommitteeForm();
		find.setCommitteeSK(sk);
		out = new StringWriter();
		// Search is given only the key, so the description can appear in the answer only if it was
		// read back from the stored committee.
		run("search", find, out);
		assertTrue(out.toString(), out.toString().contains("Selection committee"));

		CommitteeForm delete = new CommitteeForm();
		delete.setCommitteeSK(sk);
		// Delete is posted with the company ID as well as the key.
		delete.setCompanyID("1");
		out = new StringWriter();
		run("delete", delete, out);
		assertTrue(out.toString(), out.toString().contains("Transaction completed successfully"));
		// A null value means no committee row with that key remains.
		assertNull(HrmsSupport.value("select committee_sk from pma_person_groups where committee_sk = " + sk));
	}

	/** A new member row as the committee screen posts it (key 0, and the mode the screen gives a new row) is stored. */
	@Test
	public void aNewMemberRowAsTheScreenPostsItIsStored() throws Exception {
		// Reads the committee page's source from the project and checks that it gives new rows the
		// mode "create", so the XML below posts the same mode the real page does.
		String view = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/committee.jsp").toPath()), "UTF-8");
		assertTrue(view.contains("pageContext.setAttribute(\"screenNewLineMode\", \"create\")"));
		CommitteeForm form = new CommitteeForm();
		form.setCommitteeCode("CMT_T2");
		form.setDescription("Assessment committee");
		form.setCompanyID("1");
		// Key 0 with mode "create" marks the row as new, as the page posts it; status and
		// canApprove are the page's own field values.
		form.setCommitteeXML("<ROOT><ROW><committeeMemberSK>0</committeeMemberSK><internal>N</internal><code>EXT1</code><name>Outside member</name>"
				+ "<status>true</status><canApprove>Y</canApprove><mode>create</mode></ROW></ROOT>");
		StringWriter out = new StringWriter();
		run("save", form, out);
		// The member is found through its committee's code, so the row must have been stored under
		// the committee this save created.
		assertEquals(out.toString(), "Outside member", HrmsSupport.value("select m.name from pma_person_group_members m join pma_person_groups g on g.committee_sk = m.committee_sk where g.committee_code = 'CMT_T2'"));
	}

	/** A committee with two members, found on a fresh page and submitted as found: formed, its stamps kept, its members once. */
	@Test
	public void aCommitteeFoundOnItsPageIsSubmittedAsFound() throws Exception {
		CommitteeForm form = new CommitteeForm();
		form.setCommitteeCode("CMT_T3");
		form.setDescription("Found committee");
		form.setCompanyID("1");
		form.setValidFrom("01/04/2026");
		form.setValidTo("31/03/2027");
		// Two new member rows, keys 0 and mode "create", as in the test above.
		form.setCommitteeXML("<ROOT><ROW><internal>N</internal><code>M1</code><name>One</name><status>true</status><canApprove>N</canApprove><committeeMemberSK>0</committeeMemberSK><mode>create</mode></ROW>"
				+ "<ROW><internal>N</internal><code>M2</code><name>Two</name><status>true</status><canApprove>Y</canApprove><committeeMemberSK>0</committeeMemberSK><mode>create</mode></ROW></ROOT>");
		run("save", form, new StringWriter());
		String sk = HrmsSupport.value("select committee_sk from pma_person_groups where committee_code = 'CMT_T3'");
		// Concatenates who created the committee and when; the value read after submit must equal
		// the one read now, so submit must not rewrite either stamp.
		String stamps = "select user_created || date_created from pma_person_groups where committee_sk = " + sk;
		String saved = HrmsSupport.value(stamps);

		CommitteeForm find = new CommitteeForm();
		find.setCommitteeSK(sk);
		StringWriter answer = new StringWriter(), out = new StringWriter();
		run("search", find, answer);
		// HrmsSupport.found fills a fresh form from the search answer as the committee page would,
		// and that form is submitted unchanged.
		run("submit", HrmsSupport.found("committee", new CommitteeForm(), answer.toString()), out);
		assertEquals(out.toString(), saved, HrmsSupport.value(stamps));
		// Joining the committee to its members gives one row per member: "Formed 2" means the
		// status became Formed and both members exist exactly once; members inserted again on
		// submit would raise the count above 2.
		assertEquals("Formed 2", HrmsSupport.value("select max(g.status) || ' ' || count(*) from pma_person_groups g join pma_person_group_members m on m.committee_sk = g.committee_sk where g.committee_sk = " + sk));
	}
}
