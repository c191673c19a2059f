/*
 * The tests drive InitiateNoteAction by command through run(), which builds a request on a shared
 * static session and returns the request's "Message". Files are not uploaded: attach() puts proxy
 * FormFile objects and their names into that session under the two keys the action reads. The test
 * saves a note with two files, views it again, then saves it with both old files marked for
 * deletion and one new file attached. It then checks nt_notes and the file written to the
 * NOTE_FILES folder.
 */
package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.upload.FormFile;
import org.junit.Test;

import com.htc.elcot.lpo.form.InitiateNoteForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Initiate Note: a note saved with two files, opened again, saved with both files marked for deletion and a new one
 * attached.
 */
public class InitiateNoteActionTest {

	/**
	 * run and attach both use this session, so it must be assigned at the start of the test before
	 * either is called.
	 */
	private static HttpSession session;

	/** Runs the initiate note's command with the form and these other parameters (name, value, ...); its message. */
	private static String run(InitiateNoteForm form, String command, String... parameters) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Cmd", command);
		// The arguments are taken as name/value pairs. A trailing name with no value is ignored
		// because of the i + 1 bound.
		for (int i = 0; i + 1 < parameters.length; i += 2) {
			map.put(parameters[i], parameters[i + 1]);
		}
		HttpServletRequest request = Web.request(map, session);
		new InitiateNoteAction().execute(Web.mapping("/initiateNote"), form, request, SecuritySupport.response(new StringWriter()));
		return (String) request.getAttribute("Message");
	}

	/** Attaches files of these names, as attachRefFileForNote keeps them in the session. */
	private static void attach(String... names) {
		ArrayList<FormFile> files = new ArrayList<FormFile>();
		ArrayList<String> fileNames = new ArrayList<String>();
		for (final String name : names) {
			// The proxy answers getFileName with the name, getFileSize with its length and
			// getInputStream with its bytes, and returns null for every other method. For
			// "map.txt" that gives size 7 and content "map.txt".
			files.add((FormFile) java.lang.reflect.Proxy.newProxyInstance(InitiateNoteActionTest.class.getClassLoader(), new Class[] { FormFile.class },
					(proxy, method, args) -> method.getName().equals("getFileName") ? name : method.getName().equals("getFileSize") ? name.length()
							: method.getName().equals("getInputStream") ? new java.io.ByteArrayInputStream(name.getBytes()) : null));
			fileNames.add(name);
		}
		// Both session lists are replaced outright, so a second attach leaves only its own files
		// for the next save.
		session.setAttribute("NoteReferenceFileObjectsList", files);
		session.setAttribute("NoteReferenceFileNamesList", fileNames);
	}

	@Test
	public void twoOldFilesMarkedForDeletionAndANewOneAreSaved() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987701, 'NOTE_D', 'Note dept', 1, 0, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_company_id) values (987702, 'NOTE1', 'Writer', 'Writer', '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (987703, 987702, 987701, 1, 1, 'Y', 'Y', '1', 'ACTIVE')");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		// The admin profile is repointed to the person, department and role inserted above, so the
		// note is raised inside that department.
		profile.setPrsSK("987702");
		profile.setDepartmentSK("987701");
		profile.setPrimaryRoleSK("1");
		InitiateNoteForm form = new InitiateNoteForm();
		form.setCompanyID("1");
		form.setRaisedByPersonSK("987702");
		form.setSubject("Road repair");
		form.setDescription("Please approve the road repair");
		form.setInitiateNoteDate("18/12/2026");
		attach("estimate.txt", "map.txt");
		assertEquals("Initiate Note saved successfully.", run(form, "saveInitiateNote"));
		// The parent key (ci_ci_sk) of the row with this description is what later saves and views
		// pass as coordinationItemSK.
		String current = SecuritySupport.value("select ci_ci_sk from pma_coordination_items where ci_description = 'Please approve the road repair'");

		run(new InitiateNoteForm(), "viewInitiateNote", "coordinationItemSK", current);
		attach("revised estimate.txt");
		form.setCoordinationItemSK(current);
		// "0,1" is the deletion marker this test sends for the two earlier files.
		assertEquals("Initiate Note saved successfully.", run(form, "saveInitiateNote", "deleteStatusForOldFiles", "0,1"));
		// Only the new name may remain among the three. Both old rows must be gone, and exactly
		// one row must hold the new name.
		assertEquals("revised estimate.txt", SecuritySupport.value("select string_agg(file_name1, ',') from nt_notes where file_name1 in ('estimate.txt', 'map.txt', 'revised estimate.txt')"));
		// The stored file name is the base name plus "_" plus notes_sk plus the extension. For
		// example, a notes_sk of 42 gives "revised estimate_42.txt".
		assertTrue(new File(SecuritySupport.value("select folder_path from nt_notes_entity where notes_entity = 'NOTE_FILES'"),
				"revised estimate_" + SecuritySupport.value("select notes_sk from nt_notes where file_name1 = 'revised estimate.txt'") + ".txt").exists());
	}
}
