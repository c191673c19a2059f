/*
 * Test of StateWiseLiseAction for a user who is not an academic administrator. It seeds a
 * department, a person and an active primary role that ties the person to that department. It then
 * checks that the screen opens with that department's key and name, and with isAdmin set to false.
 */
package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.security.SecuritySupport;

/**
 * The state-wise list of participants: a member of a department who is no academic administrator
 * gets the screen on his own department.
 */
public class StateWiseLiseActionTest {

	@Test
	public void theScreenOpensOnTheDepartmentOfItsUser() throws Exception {
		AcademicSupport.session();
		String department = "9452";
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_company_id, orgs_status)"
				+ " values (9452, 'MECH9452', 'Mechanical Engineering', '1', 'A')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (9451, 'E9451', 'Priya', 1)");
		// The role row ties person 9451 to the department as primary and ACTIVE, in company 1.
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_ro_sk, opr_orgs_sk, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (9451, 9451, 1, " + department + ", 'Y', '1', 'ACTIVE')");
		HttpSession priya = AcademicSupport.personSession("9451");
		assertEquals("/jsp/academic/stateWiseLise.jsp",
				AcademicSupport.runIn(priya, new StateWiseLiseAction(), "/stateWiseLise", null, "statewiselist").getPath());
		assertEquals(department, AcademicSupport.attributes.get("departmentsk"));
		assertEquals("Mechanical Engineering", AcademicSupport.attributes.get("departmenttxt"));
		// isAdmin is compared as the string "false".
		assertEquals("false", AcademicSupport.attributes.get("isAdmin"));
	}
}
