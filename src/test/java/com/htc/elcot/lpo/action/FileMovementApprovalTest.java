package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.elcot.lpo.form.AssignedCurrentsForm;
import com.htc.elcot.lpo.form.AssignedSectionForm;
import com.htc.elcot.lpo.form.CurrentStatusForm;
import com.htc.elcot.lpo.form.FileMovementForm;
import com.htc.elcot.lpo.form.FileMovementSystemForm;
import com.htc.elcot.lpo.form.InwardRegisterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * A current as its pages move it: an inward of a department, assigned to its section's person, attached to a
 * file and noted; then reassigned, the file's ownership transferred (each mailed, naming the logged-in person),
 * and the current approved from the thread page (with the note's key).
 */
public class FileMovementApprovalTest {

	private static HttpSession session;

	private static boolean ownMailServer;

	/** Runs action on path with the form and these parameters (name, value, ...); what it wrote. */
	private static String run(Action action, String path, ActionForm form, String... parameters) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		StringWriter out = new StringWriter();
		action.execute(Web.mapping(path), form, Web.request(map, session), SecuritySupport.response(out));
		return out.toString();
	}

	@BeforeClass
	public static void theDepartment() throws Exception {
		session = SecuritySupport.adminSession();
		try {
			SecuritySupport.mailServer();
			ownMailServer = true;
		} catch (java.net.BindException e) {
			// another mail server takes the mails on that port: they are not counted
		}
		long clerk = SecuritySupport.newUser("FMCLERK", "clerk123", null, null);
		SecuritySupport.execute("update bap_party set email_id = 'fm.clerk@ebap.local' where party_sk = " + clerk);
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987401, 'FMA_D', 'Approval dept', 1, 0, '1') on conflict do nothing");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_aa_party_sk, prs_company_id) values (987402, 'FMA1', 'Head', 'Head', 2, '1'), (987403, 'FMA2', 'Clerk', 'Clerk', " + clerk + ", '1') on conflict do nothing");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status) values "
				+ "(987404, 987402, 987401, 1, 1, 'Y', 'Y', '1', 'ACTIVE'), (987405, 987403, 987401, 3, 1, 'N', 'Y', '1', 'ACTIVE') on conflict do nothing");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987402");
		profile.setDepartmentSK("987401");
		profile.setPrimaryRoleSK("1");

	}

	/** The administrator's party is no one's again, as the other tests find it. */
	@AfterClass
	public static void theHeadLeaves() throws Exception {
		SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 987402");
	}

	/** An inward of the department, assigned to its head and attached to a new file of this reference; its key. */
	private static String attachedCurrent(String subject, String fileReference) throws Exception {
		InwardRegisterForm inward = new InwardRegisterForm();
		run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Open");
		inward.setFrom("public");
		inward.setExternalName("Ravi");
		inward.setSubject(subject);
		inward.setLetterDate("10/12/2026");
		inward.setTransactionDate("15/12/2026");
		inward.setAddressedTo("987401");
		run(new InwardRegisterAction(), "/inwardRegister", inward, "Cmd", "Save");
		String current = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_description = '" + subject + "'");

		AssignedSectionForm section = new AssignedSectionForm();
		section.setCoordinationItemSK(current);
		section.setRaisedByPersonSK("987402");
		section.setStatus("Accept");
		section.setDepartmentSK("987401");
		run(new AssignToSectionAction(), "/assignToSection", section, "Cmd", "send");

		FileMovementForm file = new FileMovementForm();
		file.setFileReference(fileReference);
		file.setFileName("Approval works");
		file.setIntiationDate("15/12/2026");
		file.setCoordinationTypeSK(SecuritySupport.value("select cot_sk from pma_coordination_types where cot_id = 'DOC_MGMT'"));
		file.setCoordinationSK(SecuritySupport.value("select cod_sk from pma_coordinations where cod_id = 'FILE'"));
		run(new FileMovementAction(), "/fileMovement", file, "Cmd", "saveFile", "orgsk", "987401");
		AssignedCurrentsForm attach = new AssignedCurrentsForm();
		attach.setCoordinationItemSK(current);
		attach.setCoordinationItemsFileSK(SecuritySupport.value("select ci_sk from pma_coordination_items where ci_id = '" + fileReference + "'"));
		run(new AssignedCurrentsAction(), "/assignedCurrents", attach, "Cmd", "attachCurrent");
		return current;
	}

	/** An inward of the department, assigned to its head, attached to a new file of this reference and noted; its key. */
	private static String notedCurrent(String subject, String fileReference) throws Exception {
		String current = attachedCurrent(subject, fileReference);
		FileMovementForm note = new FileMovementForm();
		note.setSubject("Inspect");
		note.setDescription("Please inspect.");
		note.setDepartment("987401");
		note.setRaisedByPersonSK("987402");
		run(new FileMovementAction(), "/fileMovement", note, "Cmd", "saveNote", "currentSK", current);
		return current;
	}

	@Test
	public void aReassignedCurrentAndATransferredFileAreMailed() throws Exception {
		org.junit.Assume.assumeTrue("the test's own mail server counts the mails", ownMailServer);
		String current = notedCurrent("Reassign test letter", "FMA/FILE/1");
		int reassigned = SecuritySupport.mailsTaken("Subject: For reassigment");
		int transferred = SecuritySupport.mailsTaken("Subject: For transfer ownership");
		FileMovementSystemForm reassign = new FileMovementSystemForm();
		reassign.setCurrentStatus("NoteAdded");
		reassign.setCurrentSK(current);
		reassign.setForwardTo("Department");
		reassign.setDepartment("987401");
		reassign.setRaisedByPersonSK("987403");
		run(new FileMovementSystemAction(), "/fileMovementSystem", reassign, "Cmd", "reassignCurrent", "assignReassign", "Reassign");
		// to the person it is reassigned to and to the one it was with
		assertEquals(reassigned + 2, SecuritySupport.mailsTaken("Subject: For reassigment"));

		FileMovementSystemForm transfer = new FileMovementSystemForm();
		transfer.setForwardTo("Department");
		transfer.setDepartment("987401");
		transfer.setRaisedByPersonSK("987403");
		transfer.setFileReferenceSK(SecuritySupport.value("select ci_sk from pma_coordination_items where ci_id = 'FMA/FILE/1'"));
		run(new FileMovementSystemAction(), "/fileMovementSystem", transfer, "Cmd", "transferOwnership", "transferValue", "permanent");
		assertEquals(transferred + 2, SecuritySupport.mailsTaken("Subject: For transfer ownership"));
	}

	/** The thread page posts the key of the current's note with "approved": the current is approved. */
	@Test
	public void aCurrentIsApprovedFromTheThreadPage() throws Exception {
		String current = notedCurrent("Approval test letter", "FMA/FILE/2");
		FileMovementForm thread = new FileMovementForm();
		thread.setSubject("Inspected");
		thread.setDescription("Approved.");
		thread.setApproved("on");
		run(new FileMovementAction(), "/fileMovement", thread, "Cmd", "saveThread", "currentSK", current,
				"noteSK", SecuritySupport.value("select ci_sk from pma_coordination_items where ci_ci_sk = " + current + " and ci_usage_type = 'NOTE'"));
		assertEquals("Approved", SecuritySupport.value("select ci_status from pma_coordination_items where ci_sk = " + current));
	}

	/** Current Status of a current attached to a file and not yet noted: the file and who holds it, the one who attached it. */
	@Test
	public void theStatusOfAnAttachedCurrentNamesItsFileAndWhoHoldsIt() throws Exception {
		String current = attachedCurrent("Status test letter", "FMA/FILE/3");
		CurrentStatusForm status = new CurrentStatusForm();
		run(new CurrentStatusAction(), "/currentStatus", status, "Cmd", "Edit", "currentSK", current, "status", "AttachedToFile");
		assertEquals(status.getCurrentStatusMessage(), true, status.getCurrentStatusMessage().contains("FMA/FILE/3")
				&& status.getCurrentStatusMessage().contains("File Presently with:</b></td><td class='Label'> Head<"));
	}
}
