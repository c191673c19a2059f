/*
 * Drives the person group action through Open, Save, Find and Delete, checking both its text
 * answers and the bap_person_group table. Each test sets the session user's person ID to ADMIN and
 * clears it in finally, so later tests again see a login without a person. The second test parses
 * the Find answer as XML and feeds the found description and key back into a second save.
 */
package com.htc.iia.meeting.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.meeting.form.PersonGroupForm;
import com.htc.iia.vehicle.VehicleSupport;
import com.htc.iia.vehicle.VehicleSupport.Run;

/**
 * Person groups: a group with an outside member is saved under its upper-cased ID, found and deleted; a group
 * whose description holds '&' and '<' is answered in well-formed XML and saved again as found keeps it.
 */
public class PersonGroupActionTest {

	/**
	 * Every command goes to the same path, with the command name sent as the Cmd request
	 * parameter.
	 */
	private Run run(String cmd, PersonGroupForm form) throws Exception {
		return VehicleSupport.run(new PersonGroupAction(), "/personGroup", form, "Cmd", cmd);
	}

	@Test
	public void aGroupIsSavedFoundAndDeleted() throws Exception {
		// the members are kept under the person ID of the user, which the login leaves empty
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			assertEquals("/jsp/meeting/personGroup.jsp", run("Open", new PersonGroupForm()).forward.getPath());
			PersonGroupForm form = new PersonGroupForm();
			form.setGroupID("pgtest");
			form.setGroupDesc("Purchase committee test");
			form.setGroupStatus("on");
			form.setGroupStatusDate("01/04/2025");
			// One outside person with an empty personSK, personGroupSK 0 and mode create, so the
			// save adds a new member row.
			form.setEmployeeXML("<ROWS><ROW personGroupSK=\"0\" personSK=\"\" personName=\"Ravi Guest\" personMailId=\"ravi@example.org\" personId=\"\" isInternalPerson=\"false\" personActiveFlag=\"A\" mode=\"create\"/></ROWS>");
			Run save = run("Save", form);
			// The lower-case ID pgtest must come back as PGTEST, and the on checkbox must be
			// stored as status A.
			assertTrue(save.out.toString(), save.out.toString().contains("PGTEST"));
			assertEquals("A", VehicleSupport.value("select group_status from bap_person_group where group_id = 'PGTEST'"));

			form = new PersonGroupForm();
			form.setGroupID("PGTEST");
			assertTrue(run("Find", form).out.toString().contains("Purchase committee test"));

			form = new PersonGroupForm();
			form.setGroupID("PGTEST");
			assertTrue(run("Delete", form).out.toString().contains("completed"));
			assertNull(VehicleSupport.value("select group_id from bap_person_group where group_id = 'PGTEST'"));
		} finally {
			profile.setPrsID(null);
		}
	}

	@Test
	public void aGroupWithAnAmpersandAndATagIsFoundAndSavedAgainAsTyped() throws Exception {
		UserProfile profile = (UserProfile) VehicleSupport.session().getAttribute("userProfile");
		profile.setPrsID("ADMIN");
		try {
			PersonGroupForm form = new PersonGroupForm();
			form.setGroupID("pgamp");
			form.setGroupDesc("Tea & <b>milk</b> team");
			form.setGroupStatus("on");
			form.setGroupStatusDate("01/04/2025");
			form.setEmployeeXML("<ROWS><ROW personGroupSK=\"0\" personSK=\"\" isInternalPerson=\"false\" mode=\"create\"/></ROWS>");
			run("Save", form);
			PersonGroupForm find = new PersonGroupForm();
			find.setGroupID("PGAMP");
			org.w3c.dom.Document found = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new org.xml.sax.InputSource(new java.io.StringReader(run("Find", find).out.toString().trim())));
			assertEquals("Tea & <b>milk</b> team", found.getElementsByTagName("groupDescription").item(0).getTextContent());
			// saved again as found
			form.setGroupDesc(found.getElementsByTagName("groupDescription").item(0).getTextContent());
			// Sending the found personGroupSK with mode update makes the second save change the
			// existing member rather than add one.
			form.setEmployeeXML("<ROWS><ROW personGroupSK=\"" + found.getElementsByTagName("personGroupSK").item(0).getTextContent()
					+ "\" personSK=\"\" isInternalPerson=\"false\" mode=\"update\"/></ROWS>");
			run("Save", form);
			// string_agg joins every PGAMP row with '|', so a second row would give a longer value
			// and the comparison would fail.
			assertEquals("Tea & <b>milk</b> team", VehicleSupport.value("select string_agg(group_description, '|') from bap_person_group where group_id = 'PGAMP'"));
		} finally {
			profile.setPrsID(null);
		}
	}
}
