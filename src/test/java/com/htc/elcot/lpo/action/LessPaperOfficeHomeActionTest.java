/*
 * Drives the file-movement Struts actions in-process against the test database and checks the
 * dashboard counts that the dashBoard command leaves in the session. Each test first inserts its
 * own department, head person and head role under fixed keys. It points the admin session's
 * UserProfile at that head, registers inward letters through InwardRegisterAction, and then moves
 * them on through section, department or file actions. The run helper turns name/value pairs into
 * a request and returns the forward's path. The counted helper pairs a dashboard count with the
 * count query of the matching list, so both can be checked in one string. Each test clears the
 * head's party key again in a finally block.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.junit.Test;

import com.htc.elcot.lpo.form.AssignedCurrentsForm;
import com.htc.elcot.lpo.form.AssignedSectionForm;
import com.htc.elcot.lpo.form.DepartmentAssignmentForm;
import com.htc.elcot.lpo.form.FileMovementForm;
import com.htc.elcot.lpo.form.InwardRegisterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The file movement home page's dashboard (lessPaperOfficeHome, Cmd=dashBoard): a direct-flow inward of the
 * department whose head the user is waits to be assigned to a department, and is counted so; a current that
 * Assign To Section gave to a person who heads no department is counted among his assigned currents, as his
 * Assigned Currents list shows it, until he attaches it to a file; a current Assign To Section returns is counted for
 * approval as the Approve Assignment list shows it; a direct-flow inward is counted for department assignment as the
 * Department Assignment list shows it, and a normal-flow one is not.
 */
public class LessPaperOfficeHomeActionTest {

	/**
	 * Shared by run and counted; every test assigns a fresh admin session before its first call,
	 * so no login state passes from one test to the next.
	 */
	private static HttpSession session;

	/** Runs action on path with the form and these parameters (name, value, ...); its forward's path. */
	private static String run(Action action, String path, ActionForm form, String... parameters) throws Exception {
		// Parameters come in name/value pairs; the i + 1 < length bound drops a trailing name that
		// has no value, so ("Cmd", "Open", "x") yields only Cmd=Open.
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		// The response writes into a throwaway StringWriter, so anything the action prints is
		// discarded; the tests check only the forward and what the action leaves in the session or
		// database.
		org.apache.struts.action.ActionForward forward = action.execute(Web.mapping(path), form, Web.request(map, session),
				SecuritySupport.response(new StringWriter()));
		// An action that answers without forwarding returns null, which is passed on as null
		// instead of throwing.
		return forward == null ? null : forward.getPath();
	}

	@Test
	public void aReceivedCurrentIsCountedForAssignment() throws Exception {
		session = SecuritySupport.adminSession();
		// The department, its head person and the head's active role are linked through keys
		// 987501 to 987503; the person takes party key 2, which the finally block clears again.
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987501, 'LPH_D', 'Home dept', 1, 0, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_aa_party_sk, prs_company_id) values (987502, 'LPH1', 'Head', 'Head', 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (987503, 987502, 987501, 1, 1, 'Y', 'Y', '1', 'ACTIVE')");
		// Switching the profile to the new head, his department and role 1 makes the inward
		// register and the dashboard act as that head.
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987502");
		profile.setDepartmentSK("987501");
		profile.setPrimaryRoleSK("1");
		try {

		InwardRegisterForm inward = new InwardRegisterForm();
		// Open runs on the same form before its fields are filled, as the page would do, so Save
		// sees the form as Open leaves it.
		run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Open");
		inward.setFrom("public");
		inward.setExternalName("Mala");
		inward.setSubject("Home dashboard letter");
		inward.setLetterDate("10/12/2026");
		inward.setTransactionDate("15/12/2026");
		inward.setAddressedTo("987501");
		// Direct flow keeps the saved letter at Received, where it waits for department
		// assignment; the next assertion checks that status.
		inward.setDirectFlow("on");
		run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Save");
		assertEquals("Received", SecuritySupport.value("select ci_status from pma_coordination_items where ci_description = 'Home dashboard letter'"));

		// the File Movement application (module 8), as the applications page's link opens it
		assertEquals("/lpo/home.jsp", run(new LessPaperOfficeHomeAction(), "/lpo/lessPaperOfficeHome", null, "Cmd", "dashBoard", "moduleSK", "8"));
		// RecordCount is a session map whose currentsPending entry is itself a map from count
		// names to values.
		Map<?, ?> currents = (Map<?, ?>) ((Map<?, ?>) session.getAttribute("RecordCount")).get("currentsPending");
		// The expected 1 is boxed to an Integer, so this holds only if the count is stored as an
		// Integer, and only if the new department has no other waiting inward.
		assertEquals(1, currents.get("assignToDepartment"));
		} finally {
			// the administrator's party is no one's again, as the other tests find it
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 987502");
		}
	}

	/** The currents the dashboard counts for the user under this name, and those this list of his counts (its count SQL). */
	private static String counted(String person, String name, String listName) throws Exception {
		// The dashboard is rerun on every call, so the count reflects the database as it is at
		// that moment.
		run(new LessPaperOfficeHomeAction(), "/lpo/lessPaperOfficeHome", null, "Cmd", "dashBoard", "moduleSK", "8");
		Map<?, ?> currents = (Map<?, ?>) ((Map<?, ?>) session.getAttribute("RecordCount")).get("currentsPending");
		// The list's count SQL is looked up by list name and run with company 1 and the person
		// key; the first column of its first row is the count.
		HashMap<String, Object> list = new HashMap<String, Object>();
		list.put("CompanyID", "1");
		list.put("prsSK", person);
		// Both values are joined into a string such as "1 1"; a count missing from the dashboard
		// map shows as "null" and fails the comparison.
		return currents.get(name) + " " + ((java.util.ArrayList<?>) QueryManager.executeQuery(ListPropertiesAdapter.getSQLCountName(listName), list).get(0)).get(0);
	}

	@Test
	public void aCurrentAssignedToSectionIsCountedForItsAssignee() throws Exception {
		session = SecuritySupport.adminSession();
		// newUser returns the party key of a new login; the clerk's person row uses it so the
		// clerk is a separate user from the head.
		long clerkParty = SecuritySupport.newUser("LPHCLERK", "clerk123", null, null);
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987511, 'LPH_S', 'Section dept', 1, 0, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_aa_party_sk, prs_company_id) values (987512, 'LPH2', 'Head', 'Head', 2, '1'), (987513, 'LPH3', 'Clerk', 'Clerk', " + clerkParty + ", '1')");
		// The head gets role 1 with the head flag Y; the clerk gets role 3 with the flag N, which
		// makes the clerk a person who heads no department.
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status) values "
				+ "(987514, 987512, 987511, 1, 1, 'Y', 'Y', '1', 'ACTIVE'), (987515, 987513, 987511, 3, 1, 'N', 'Y', '1', 'ACTIVE')");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987512");
		profile.setDepartmentSK("987511");
		profile.setPrimaryRoleSK("1");
		try {
			InwardRegisterForm inward = new InwardRegisterForm();
			run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Open");
			inward.setFrom("public");
			inward.setExternalName("Mala");
			inward.setSubject("Section dashboard letter");
			inward.setLetterDate("10/12/2026");
			inward.setTransactionDate("15/12/2026");
			inward.setAddressedTo("987511");
			// No direct flow is set here, so the letter is saved as normal flow and authorized to
			// its department at once, which is what Assign To Section takes.
			run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Save");
			String current = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_description = 'Section dashboard letter'");
			AssignedSectionForm section = new AssignedSectionForm();
			section.setCoordinationItemSK(current);
			// Accept with raisedByPersonSK set to the clerk hands the current to the clerk; the
			// status check below confirms AllocatedToSection.
			section.setRaisedByPersonSK("987513");
			section.setStatus("Accept");
			section.setDepartmentSK("987511");
			run(new AssignToSectionAction(), "/assignToSection", section, "Cmd", "send");
			assertEquals("AllocatedToSection", SecuritySupport.value("select ci_status from pma_coordination_items where ci_sk = " + current));

			// the clerk, who heads no department
			profile.setPrsSK("987513");
			profile.setPrimaryRoleSK("3");
			// "1 1": the dashboard's assignedCurrents count and the AssignedCurrentsList count
			// both show the one current for the clerk.
			assertEquals("1 1", counted("987513", "assignedCurrents", "AssignedCurrentsList"));

			// A file is created in the same department so the clerk has a file to attach the
			// current to; the department goes in as the orgsk request parameter.
			FileMovementForm file = new FileMovementForm();
			file.setFileReference("LPH/FILE/1");
			file.setFileName("Section dashboard file");
			file.setIntiationDate("15/12/2026");
			// Type and coordination keys are looked up by their ids instead of being fixed, so the
			// test follows whatever keys the database holds.
			file.setCoordinationTypeSK(SecuritySupport.value("select cot_sk from pma_coordination_types where cot_id = 'DOC_MGMT'"));
			file.setCoordinationSK(SecuritySupport.value("select cod_sk from pma_coordinations where cod_id = 'FILE'"));
			run(new FileMovementAction(), "/fileMovement", file, "Cmd", "saveFile", "orgsk", "987511");
			AssignedCurrentsForm attach = new AssignedCurrentsForm();
			attach.setCoordinationItemSK(current);
			// saveFile stores the file reference as ci_id, which is how the new file's key is
			// found.
			attach.setCoordinationItemsFileSK(SecuritySupport.value("select ci_sk from pma_coordination_items where ci_id = 'LPH/FILE/1'"));
			run(new AssignedCurrentsAction(), "/assignedCurrents", attach, "Cmd", "attachCurrent");
			// Once the current is attached to a file, both counts drop to zero.
			assertEquals("0 0", counted("987513", "assignedCurrents", "AssignedCurrentsList"));
		} finally {
			// Only the head carries party key 2; the clerk keeps the party that newUser created.
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 987512");
		}
	}

	/** The current Assign To Section returns waits with the role it was registered for (next assigned), as the list and its dashboard list (445) take it. */
	@Test
	public void aReturnedCurrentIsCountedForApprovalAsTheListShowsIt() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987521, 'LPH_R', 'Return dept', 1, 0, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_aa_party_sk, prs_company_id) values (987522, 'LPH4', 'Head', 'Head', 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (987523, 987522, 987521, 1, 1, 'Y', 'Y', '1', 'ACTIVE')");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987522");
		profile.setDepartmentSK("987521");
		profile.setPrimaryRoleSK("1");
		try {
			// The counts are read before registering because this person may already have currents
			// waiting; split gives [dashboard, list], and the list value is the base.
			String[] before = counted("987522", "approveAssignmentDept", "ApproveAssignmentList").split(" ");
			InwardRegisterForm inward = new InwardRegisterForm();
			run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Open");
			inward.setFrom("public");
			inward.setExternalName("Mala");
			inward.setSubject("Returned dashboard letter");
			inward.setLetterDate("10/12/2026");
			inward.setTransactionDate("15/12/2026");
			inward.setAddressedTo("987521");
			run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Save");
			AssignedSectionForm section = new AssignedSectionForm();
			section.setCoordinationItemSK(SecuritySupport.value("select ci_sk from pma_coordination_items where ci_description = 'Returned dashboard letter'"));
			// Return with remarks sends the current back instead of assigning it, so no person is
			// set.
			section.setStatus("Return");
			section.setRemarks("Not this department");
			run(new AssignToSectionAction(), "/assignToSection", section, "Cmd", "send");

			// For a list count of 4 before, "5 5" is expected: both the dashboard and the list
			// must rise by exactly one.
			String after = (Integer.parseInt(before[1]) + 1) + "";
			assertEquals(after + " " + after, counted("987522", "approveAssignmentDept", "ApproveAssignmentList"));
			// Controller 445 prints the Approve Assignment list as a PDF, and its text must
			// include the returned current's ci_id.
			String listed = HrmsJobs.report(session, "hdnRPTControllerName", "445", "ListTitle", "Approve Assignment", "personSK", "987522", "companyID", "1").pdfText();
			assertTrue(listed, listed.contains(SecuritySupport.value("select ci_id from pma_coordination_items where ci_description = 'Returned dashboard letter'")));
		} finally {
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 987522");
		}
	}

	/**
	 * A direct-flow inward waits for department assignment with the role it was registered for, as the Department Assignment list
	 * and its dashboard list (445) take it; a normal-flow inward, authorized to its department at once, does not; nor does the
	 * direct-flow one once assigned.
	 */
	@Test
	public void aDirectFlowInwardIsCountedForDepartmentAssignmentAsTheListShowsIt() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987531, 'LPH_A', 'Assignment dept', 1, 0, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_aa_party_sk, prs_company_id) values (987532, 'LPH5', 'Head', 'Head', 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (987533, 987532, 987531, 1, 1, 'Y', 'Y', '1', 'ACTIVE')");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987532");
		profile.setDepartmentSK("987531");
		profile.setPrimaryRoleSK("1");
		try {
			// Only the list count at index 1 is kept as the base; both counts are compared against
			// it afterwards.
			String before = counted("987532", "assignToDepartment", "DepartmentAssignmentList").split(" ")[1];
			// One direct-flow letter ("on") and one normal-flow letter (null); string
			// concatenation puts "on" or "null" at the end of each subject, which identifies them
			// later.
			for (String flow : new String[] { "on", null }) {
				InwardRegisterForm inward = new InwardRegisterForm();
				run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Open");
				inward.setFrom("public");
				inward.setExternalName("Mala");
				inward.setSubject("Assignment dashboard letter " + flow);
				inward.setLetterDate("10/12/2026");
				inward.setTransactionDate("15/12/2026");
				inward.setAddressedTo("987531");
				inward.setDirectFlow(flow);
				run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Save");
			}
			// Only the direct-flow letter adds to the count, so a base of 2 expects "3 3".
			String after = (Integer.parseInt(before) + 1) + "";
			assertEquals(after + " " + after, counted("987532", "assignToDepartment", "DepartmentAssignmentList"));
			// The Received status filter limits the printed list to letters still waiting for
			// assignment.
			String listed = HrmsJobs.report(session, "hdnRPTControllerName", "445", "ListTitle", "Assign To Department", "status", "Received", "personSK", "987532", "companyID", "1").pdfText();
			// Passes only when the direct-flow letter is listed and the normal-flow letter is not.
			assertTrue(listed, listed.contains(SecuritySupport.value("select ci_id from pma_coordination_items where ci_description = 'Assignment dashboard letter on'"))
					&& !listed.contains(SecuritySupport.value("select ci_id from pma_coordination_items where ci_description = 'Assignment dashboard letter null'")));

			// The direct-flow letter is assigned to its own department with status
			// AllocatedToDepartment and the priority key as given.
			DepartmentAssignmentForm assign = new DepartmentAssignmentForm();
			assign.setCoordinationItemsSK(SecuritySupport.value("select ci_sk from pma_coordination_items where ci_description = 'Assignment dashboard letter on'"));
			assign.setStatus("AllocatedToDepartment");
			assign.setPriority("9008");
			assign.setAssignDepartment("987531");
			run(new DepartmentAssignmentAction(), "/departmentAssignment", assign, "Cmd", "send");
			// After assignment both counts fall back to the base taken before the letters were
			// saved.
			assertEquals(before + " " + before, counted("987532", "assignToDepartment", "DepartmentAssignmentList"));
		} finally {
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 987532");
		}
	}
}
