/*
 * Drives the grievance action through HrmsJobs as a browser would, checking the page it forwards
 * to and the rows it leaves in the database. One test takes a single grievance through Open, Save,
 * Edit and Delete in that order. Each step after the Save uses the key that the Save stored, read
 * back by the grievance's description. The other test saves one grievance for each of two
 * employees. It then checks that the first employee's list holds only his own grievance, whether
 * it is opened plainly or with the other employee's person key. Lists are read by running the
 * named GrievanceListSQL query with the conditions the action would give it.
 */
package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.hrms.HrmsJobs;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.GrievancesAndComplaintsForm;

/**
 * Grievances and complaints: the list opens, an employee's grievance is saved, opened from the
 * list and deleted.
 */
public class GrievancesAndComplaintsActionTest {

	/**
	 * Builds a new action for each request, so steps share only the session and the database rows;
	 * the pairs are request parameter names and values in turn, as the calls below pass them.
	 */
	private static HrmsJobs run(HttpSession session, GrievancesAndComplaintsForm form, String... pairs) throws Exception {
		return HrmsJobs.run(session, new GrievancesAndComplaintsAction(), "/grievancesAndComplaints", form, pairs);
	}

	@Test
	public void aGrievanceIsSavedOpenedAndDeleted() throws Exception {
		HttpSession employee = HrmsJobs.employeeSession("9871", "GRV01");
		HrmsJobs.employee("9871", "GRV01");
		HrmsJobs open = run(employee, new GrievancesAndComplaintsForm(), "Cmd", "Open");
		assertEquals(open.view(), "/jsp/hrms/grievancesAndComplaints_find.jsp", open.forward.getPath());

		GrievancesAndComplaintsForm form = new GrievancesAndComplaintsForm();
		form.setCoordinationItemType("GRIEVANCE");
		form.setCoordinationItemID("GRV9871");
		form.setRaisedByPersonSK("9871");
		form.setRaisedDate("05/03/2026");
		form.setCoordinationItemClassificationSK("1");
		form.setCoordinationItemTypeSK("1");
		form.setDescription("Canteen food");
		form.setStatus("OPEN");
		HrmsJobs save = run(employee, form, "Cmd", "Save");
		assertEquals(save.view(), "/jsp/hrms/grievancesAndComplaints_find.jsp", save.forward.getPath());
		// The key is found by description alone, so this description must not occur in any other
		// grievance for this lookup and the final null check to mean this row.
		String sk = HrmsSupport.value("select ci_sk from pma_coordination_items where ci_description = 'Canteen food'");
		assertNotNull(sk);

		// the list the find page shows (the action's conditions for the items of a user without a grievance role)
		HashMap<String, Object> find = new HashMap<String, Object>();
		find.put("companyID", "1");
		// The conditions are SQL fragments held in StringBuffers, limiting the list to items
		// raised by or assigned to person 9871.
		find.put("RaisedBySK", new StringBuffer(" AND ci.ci_prs_sk_raised_by=9871"));
		find.put("AssignedToSK", new StringBuffer(" AND dl.dl_prs_sk=9871"));
		ArrayList<?> rows = QueryManager.executeQuery("GrievanceListSQL", find);
		assertEquals(1, rows.size());
		// The sixth column (index 5) holds the raiser's name, which for person 9871 is "Employee
		// GRV01".
		assertEquals("Employee GRV01", ((ArrayList<?>) rows.get(0)).get(5));

		// Edit is given the chosen list row through the SelectedName session attribute:
		// comma-separated, the key saved above first and the raiser's name last.
		employee.setAttribute("SelectedName", sk + ",GRV9871,,,,Employee GRV01");
		GrievancesAndComplaintsForm opened = new GrievancesAndComplaintsForm();
		HrmsJobs edit = run(employee, opened, "Cmd", "Edit");
		assertEquals(edit.view(), "/jsp/hrms/grievancesAndComplaints.jsp", edit.forward.getPath());
		assertEquals("Canteen food", opened.getDescription());

		GrievancesAndComplaintsForm delete = new GrievancesAndComplaintsForm();
		delete.setCoordinationItemSK(sk);
		// Delete needs only the key on the form; the null result below comes from a query with no
		// other filter, so the row itself is gone.
		assertEquals("Transaction completed successfully", run(employee, delete, "Cmd", "Delete").attribute("Message"));
		assertNull(HrmsSupport.value("select ci_sk from pma_coordination_items where ci_description = 'Canteen food'"));
	}

	/** A user without a grievance role is listed the grievances he raised, the list opened without a person key or with another employee's. */
	@Test
	public void aUserWithoutAGrievanceRoleIsListedHisOwnGrievances() throws Exception {
		String[] persons = { "9872", "9873" };
		HttpSession[] employees = new HttpSession[2];
		for (int i = 0; i < persons.length; i++) {
			employees[i] = HrmsJobs.employeeSession(persons[i], "GRV" + persons[i]);
			HrmsJobs.employee(persons[i], "GRV" + persons[i]);
			GrievancesAndComplaintsForm form = new GrievancesAndComplaintsForm();
			form.setCoordinationItemType("GRIEVANCE");
			form.setCoordinationItemID("GRV" + persons[i]);
			form.setRaisedByPersonSK(persons[i]);
			form.setRaisedDate("06/03/2026");
			form.setCoordinationItemClassificationSK("1");
			form.setCoordinationItemTypeSK("1");
			form.setDescription("Grievance of " + persons[i]);
			form.setStatus("OPEN");
			run(employees[i], form, "Cmd", "Save");
		}
		// The first Open passes no person key, the second passes employee 9873's; both must still
		// list only 9872's own grievance.
		String[][] opens = { { "Cmd", "Open" }, { "Cmd", "Open", "personSK", "9873" } };
		for (String[] pairs : opens) {
			HrmsJobs open = run(employees[0], new GrievancesAndComplaintsForm(), pairs);
			// the list the find page shows with the action's conditions
			HashMap<String, Object> find = new HashMap<String, Object>();
			find.put("companyID", "1");
			// These conditions come from the RaisedBySK and AssignedToSK attributes the Open left,
			// so the test checks the conditions the action itself built.
			find.put("RaisedBySK", new StringBuffer(String.valueOf(open.attribute("RaisedBySK"))));
			find.put("AssignedToSK", new StringBuffer(String.valueOf(open.attribute("AssignedToSK"))));
			StringBuilder raisers = new StringBuilder();
			for (Object row : QueryManager.executeQuery("GrievanceListSQL", find)) {
				raisers.append(((ArrayList<?>) row).get(5)).append(';');
			}
			// Each raiser is followed by a semicolon, so this string means exactly one row, raised
			// by 9872; the pairs name the failing case in the message.
			assertEquals(java.util.Arrays.toString(pairs), "Employee GRV9872;", raisers.toString());
		}
	}
}
