/*
 * Each test inserts coordination items with fixed keys, using "on conflict do nothing" so a rerun
 * does not fail on duplicates, and takes each item's kind key from pma_coordinations by its code.
 * The test then runs ListAction at /List for one list name, usually through the list helper, and
 * reads the StringList the action leaves in the request's "Data" attribute. Some tests also render
 * the list with EditableListGenerator or pass the request on to a follow-up action, then check the
 * database or the dashboard count. The person key of the session's UserProfile ties the inserted
 * rows to the lists that are filtered by prsSK.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

import com.htc.elcot.ElcotSupport;
import com.htc.elcot.lpo.form.AssignedSectionForm;
import com.htc.elcot.lpo.form.PersonalRegisterApprovalForm;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.framework.list.EditableListGenerator;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * The file search and recall lists the file movement system's pages name: a file under movement is found
 * by the page's conditions and offered for recall. The assignment lists hand the current picked on to their
 * actions; assigned currents, personal registers to approve and files to close are listed for their person.
 */
public class FileMovementSystemListsTest {

	/**
	 * Used for lists that need no extra parameters and are expected to forward to "editable_list";
	 * a fresh map is passed because the other overload writes into it.
	 */
	private static HttpServletRequest list(String listName) throws Exception {
		return list(listName, new HashMap<String, String>(), "editable_list");
	}

	/**
	 * The caller's map is modified: four keys are added, and fileSearchCriteria is always
	 * overwritten with the LST/FILE/1 filter. Callers that reuse a map therefore pass a copy.
	 */
	private static HttpServletRequest list(String listName, Map<String, String> parameters, String forward) throws Exception {
		parameters.put("ListName", listName);
		parameters.put("Cmd", "First");
		parameters.put("CompanyID", "1");
		parameters.put("fileSearchCriteria", " and f.ci_id = 'LST/FILE/1'");
		HttpServletRequest request = ComponentsSupport.request(parameters, ElcotSupport.session());
		// The action runs with a null form and a null response. The forward name is asserted so
		// that a wrong list name or a failed query stops the test here rather than at a later read
		// of "Data".
		assertEquals(forward, new ListAction().execute(Web.mapping("/List"), null, request, null).getName());
		return request;
	}

	@Test
	public void aFileUnderMovementIsFoundAndOfferedForRecall() throws Exception {
		// The note goes in first so that the key 987002, which the file row below stores as
		// ci_last_thread_sk, names a row that is already present. "limit 1" takes a single kind
		// row even if several carry the same code.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status) "
				+ "select 987002, cod_sk, '1', 'LST/NOTE/1', 'Note', 'UnderMovement' from pma_coordinations where cod_id = 'NOTE' limit 1 on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_last_thread_sk) "
				+ "select 987001, cod_sk, '1', 'LST/FILE/1', 'Road works', 'Open', 987002 from pma_coordinations where cod_id = 'FILE' limit 1 on conflict do nothing");

		// The fixed criteria in the list helper restrict the search to ci_id 'LST/FILE/1', so
		// exactly one row is expected.
		HttpServletRequest search = list("FileSearchList");
		assertEquals(1, ((StringList) search.getAttribute("Data")).getListSize());
		String html = new EditableListGenerator("FileSearchList", search).generateList();
		assertTrue(html, html.contains("Road works"));

		// RecallList runs with the same criteria. The rendered HTML must contain the recallFile(0)
		// call for the file to count as offered.
		HttpServletRequest recall = list("RecallList");
		html = new EditableListGenerator("RecallList", recall).generateList();
		assertTrue(html, html.contains("recallFile(0)"));
	}

	/**
	 * A received current is offered for department assignment and a returned one for approval; the page a row of either
	 * list opens shows that list, through which its paging, Find and Edit go (list.jspf), as the list page's do.
	 */
	@Test
	public void aReceivedInwardCurrentIsOfferedForDepartmentAssignmentAndAReturnedOneForApproval() throws Exception {
		// The logged-in person's key is written into ci_next_assigned_prs_sk. It is also passed as
		// the prsSK parameter, so both items belong to the person the lists are asked about.
		String prsSK = String.valueOf(((UserProfile) ElcotSupport.session().getAttribute("userProfile")).getPrsSK());
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_process_status, ci_next_assigned_prs_sk) "
				+ "select 987003, cod_sk, '1', 'LST/INW/1', 'Water supply', 'Received', 'Received', " + prsSK
				+ " from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_process_status, ci_next_assigned_prs_sk) "
				+ "select 987010, cod_sk, '1', 'LST/INW/8', 'Street lights', 'Returned', 'UnderAssignment', " + prsSK
				+ " from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("prsSK", prsSK);

		// This call gets a copy because the helper writes into its map. In this list, column 0
		// holds ci_sk and column 14 holds ci_id, and column 8 is expected to read "0".
		StringList approve = (StringList) list("ApproveAssignmentList", new HashMap<String, String>(parameters), "approveAssignment").getAttribute("Data");
		assertEquals("987010", approve.getRow(0).get(0).toString());
		assertEquals("LST/INW/8", approve.getRow(0).get(14).toString());
		assertEquals("0", approve.getRow(0).get(8).toString());

		// The department list lays its columns out differently: ci_id sits at column 9 here, not
		// 14.
		StringList department = (StringList) list("DepartmentAssignmentList", parameters, "departmentAssignment").getAttribute("Data");
		assertEquals("987003", department.getRow(0).get(0).toString());
		assertEquals("LST/INW/1", department.getRow(0).get(9).toString());

		// Each page name yields its list name by upper-casing the first letter and appending
		// "List", so "approveAssignment" becomes "ApproveAssignmentList". The JSP source must set
		// that name as pickList and include list.jspf.
		for (String page : new String[] { "approveAssignment", "departmentAssignment" }) {
			String jsp = new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/lpo/" + page + ".jsp").toPath()), "UTF-8");
			String listName = Character.toUpperCase(page.charAt(0)) + page.substring(1) + "List";
			assertTrue(page, jsp.contains("pageContext.setAttribute(\"pickList\", \"" + listName + "\")") && jsp.contains("/jsp/lpo/list.jspf"));
		}
	}

	/** Assign to section: the authorized current picked from the list (its place, one a page) opens in the action's form. */
	@Test
	public void anAuthorizedCurrentIsPickedForASection() throws Exception {
		// Status 'Authorized' plus assignment to the current person is what this row is meant to
		// satisfy for AssignToSectionList.
		String prsSK = String.valueOf(((UserProfile) ElcotSupport.session().getAttribute("userProfile")).getPrsSK());
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_next_assigned_prs_sk) "
				+ "select 987004, cod_sk, '1', 'LST/INW/2', 'Bridge repair', 'Authorized', " + prsSK
				+ " from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("prsSK", prsSK);
		// The request returned here still carries what ListAction put into it. It must go to
		// AssignToSectionAction unchanged, because that action fills the form from this request.
		HttpServletRequest picked = list("AssignToSectionList", parameters, "assignToSection");

		AssignedSectionForm form = new AssignedSectionForm();
		// The expected outcome is both the "success" forward and the picked row's key and current
		// number copied into the form.
		assertEquals("success", new AssignToSectionAction().execute(Web.mapping("/assignToSection"), form, picked, null).getName());
		assertEquals("987004", form.getCoordinationItemSK());
		assertEquals("LST/INW/2", form.getCurrentNumber());
	}

	/** The personal register entries the file movement dashboard counts for the user to check. */
	private static int registersToCheck() throws Exception {
		// The dashboard action leaves a RecordCount map in the session, and the count is read from
		// there. The action must run again on every call so the count reflects the current state
		// of the table.
		ElcotSupport.run(new LPODashBoardAction(), "/lpo/lpoDashBoard", null, "lpo_dashBoard");
		// The count sits under RecordCount, then "fileMovement", then "prcheck". A missing entry
		// would fail on the unboxing cast.
		return (Integer) ((Map<?, ?>) ((Map<?, ?>) ElcotSupport.session().getAttribute("RecordCount")).get("fileMovement")).get("prcheck");
	}

	/**
	 * A current allocated to a person's section is listed among his assigned currents, and a register submitted to him for approval
	 * until he approves it, counted on his dashboard as listed.
	 */
	@Test
	public void assignedCurrentsAndRegistersToApproveAreListedForTheirPerson() throws Exception {
		String prsSK = String.valueOf(((UserProfile) ElcotSupport.session().getAttribute("userProfile")).getPrsSK());
		// Here the person key goes into ci_prs_sk_raised_by rather than the next-assigned column.
		// The status is 'AllocatedToSection'.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status, ci_process_status, ci_prs_sk_raised_by) "
				+ "select 987005, cod_sk, '1', 'LST/INW/3', 'Canal desilting', 'AllocatedToSection', 'UnderAssignment', " + prsSK
				+ " from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("prsSK", prsSK);
		StringList assigned = (StringList) list("AssignedCurrentsList", new HashMap<String, String>(parameters), "success").getAttribute("Data");
		assertTrue(assigned.getList().toString(), assigned.getList().toString().contains("LST/INW/3"));

		// The register row is submitted with the logged-in person as approver, so it should appear
		// in that person's approval list.
		SecuritySupport.execute("insert into bap_personal_register (personal_register_sk, description, process_status, approver_prs_sk, actual_date) "
				+ "values (987006, 'Register for July', 'Submitted', " + prsSK + ", now()) on conflict do nothing");
		StringList registers = (StringList) list("PersonalRegisterApprovalList", new HashMap<String, String>(parameters), "success").getAttribute("Data");
		assertTrue(registers.getList().toString(), registers.getList().toString().contains("Register for July"));
		// The comparison is with the list's own size rather than a constant, since the table may
		// hold other submitted registers for this person. The dashboard count only has to agree
		// with the list.
		assertEquals(registers.getListSize(), registersToCheck());

		// The approval arrives as one XML ROW that names the register by documentsk, leaves
		// resubmissionDate empty and sets approvalStatus to Approved.
		ElcotSupport.run(new PersonalRegisterApprovalAction(), "/personalRegisterApproval", new PersonalRegisterApprovalForm(), "save",
				"hdnpersonalRegisterApprovalXML", "<ROOT><ROW><documentsk>987006</documentsk><remarks>Seen</remarks><resubmissionDate></resubmissionDate><approvalStatus>Approved</approvalStatus></ROW></ROOT>");
		assertEquals("Approved", SecuritySupport.value("select process_status from bap_personal_register where personal_register_sk = 987006"));
		// The original map is passed here since it is not used afterwards. After approval the
		// register must leave the list, and the dashboard count must still match the shorter list.
		registers = (StringList) list("PersonalRegisterApprovalList", parameters, "success").getAttribute("Data");
		assertTrue(registers.getList().toString(), !registers.getList().toString().contains("Register for July"));
		assertEquals(registers.getListSize(), registersToCheck());
	}

	/** Close file: a file holding an approved current with the user's note is offered to be marked ready to close, then to the administrator to close. */
	@Test
	public void aFileWithAnApprovedCurrentIsMarkedReadyAndClosed() throws Exception {
		String prsSK = String.valueOf(((UserProfile) ElcotSupport.session().getAttribute("userProfile")).getPrsSK());
		// These three inserts build a chain through ci_ci_sk: note 987009 points to inward 987008,
		// which points to file 987007. The inward current is 'Approved' and the note is raised by
		// the current user.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status) "
				+ "select 987007, cod_sk, '1', 'LST/FILE/2', 'Canal works', 'Open' from pma_coordinations where cod_id = 'FILE' limit 1 on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_status, ci_ci_sk) "
				+ "select 987008, cod_sk, '1', 'LST/INW/4', 'Approved', 987007 from pma_coordinations where cod_id = 'INWARD' limit 1 on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_status, ci_ci_sk, ci_prs_sk_raised_by) "
				+ "select 987009, cod_sk, '1', 'NoteAdded', 987008, " + prsSK + " from pma_coordinations where cod_id = 'NOTE' limit 1 on conflict do nothing");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("prsSK", prsSK);
		StringList toMark = (StringList) list("ReadyToCloseInitiatorFileList", new HashMap<String, String>(parameters), "success").getAttribute("Data");
		assertTrue(toMark.getList().toString(), toMark.getList().toString().contains("LST/FILE/2"));

		// The first CloseFileAction command sets the file to ReadyToClose. The file must then move
		// from the initiator's list to ReadyToCloseFileList, and the two assertions below check
		// both sides.
		ElcotSupport.run(new CloseFileAction(), "/closeFile", null, "saveReadyToCloseFile",
				"data", "<ROOT><ROW><status>ReadyToClose</status><coordinationSK>987007</coordinationSK></ROW></ROOT>");
		StringList toClose = (StringList) list("ReadyToCloseFileList", new HashMap<String, String>(parameters), "success").getAttribute("Data");
		assertTrue(toClose.getList().toString(), toClose.getList().toString().contains("LST/FILE/2"));
		toMark = (StringList) list("ReadyToCloseInitiatorFileList", new HashMap<String, String>(parameters), "success").getAttribute("Data");
		assertTrue(toMark.getList().toString(), !toMark.getList().toString().contains("LST/FILE/2"));

		// The second command, with status Closed, finishes the closing. The test checks the file
		// row's ci_status directly.
		ElcotSupport.run(new CloseFileAction(), "/closeFile", null, "saveCloseFile",
				"data", "<ROOT><ROW><status>Closed</status><coordinationSK>987007</coordinationSK></ROW></ROOT>");
		assertEquals("Closed", SecuritySupport.value("select ci_status from pma_coordination_items where ci_sk = 987007"));
	}

	/** Recall of a file whose latest current has no note yet: the current with the file's last thread is recalled and the list offers it. */
	@Test
	public void aFileIsRecalledAtTheCurrentOfItsLastThread() throws Exception {
		// The file 987021 gets two inward currents. 987022 carries last thread 987023, and 987024
		// is newer but has no thread.
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_title, ci_status) "
				+ "select 987021, cod_sk, '1', 'LST/FILE/3', 'Drain works', 'Open' from pma_coordinations where cod_id = 'FILE' on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_status) "
				+ "select 987023, cod_sk, '1', 'UnderMovement' from pma_coordinations where cod_id = 'THREAD' on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_status, ci_ci_sk, ci_last_thread_sk) "
				+ "select 987022, cod_sk, '1', 'LST/INW/5', 'NoteAdded', 987021, 987023 from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_status, ci_ci_sk) "
				+ "select 987024, cod_sk, '1', 'LST/INW/6', 'AttachedToFile', 987021 from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		// An update is used rather than an insert, so ci_last_current_sk points to 987024 even on
		// a rerun where the inserts were skipped.
		SecuritySupport.execute("update pma_coordination_items set ci_last_current_sk = 987024 where ci_sk = 987021");

		// fetchCurrentSK must return 987022, the current that holds the last thread, and not the
		// file's last current 987024.
		assertEquals(Long.valueOf(987022), com.htc.elcot.lpo.service.FileMovementService.getInstance().fetchCurrentSK(987021L));
		// The request is built by hand because the list helper would overwrite fileSearchCriteria
		// with the LST/FILE/1 filter. The forward is not asserted here.
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("fileSearchCriteria", " and f.ci_id = 'LST/FILE/3'");
		parameters.put("ListName", "RecallList");
		parameters.put("Cmd", "First");
		parameters.put("CompanyID", "1");
		HttpServletRequest recall = ComponentsSupport.request(parameters, ElcotSupport.session());
		new ListAction().execute(Web.mapping("/List"), null, recall, null);
		String html = new EditableListGenerator("RecallList", recall).generateList();
		assertTrue(html, html.contains("recallFile(0)"));
	}

	/** Tapal search: each inward current is listed with its subject. */
	@Test
	public void aTapalIsListedWithItsSubject() throws Exception {
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_company_id, ci_id, ci_description, ci_status) "
				+ "select 987031, cod_sk, '1', 'LST/INW/7', 'Pension arrears letter', 'Authorized' from pma_coordinations where cod_id = 'INWARD' on conflict do nothing");
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("ListName", "TapalSearchList");
		parameters.put("Cmd", "First");
		parameters.put("CompanyID", "1");
		// TapalSearchList reads searchCriteria, whose fragment uses the alias "pma" rather than
		// "f". Row 0, column 4 must hold ci_description.
		parameters.put("searchCriteria", " and pma.ci_id = 'LST/INW/7'");
		HttpServletRequest request = ComponentsSupport.request(parameters, ElcotSupport.session());
		new ListAction().execute(Web.mapping("/List"), null, request, null);
		assertEquals("Pension arrears letter", ((StringList) request.getAttribute("Data")).getRowValue(0, 4));
	}
}
