package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeSettlementActionForm;
import com.htc.iia.test.Web;

/**
 * Employee settlements: the screen opens on an employee, and a holder of a designation the parameter HR_ADMIN
 * names administers the settlements.
 */
public class EmployeeSettlementActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation EST_T_DSG (as the login reads it from the person's designations)
		Role designation = new Role();
		designation.setRoleCode("EST_T_DSG");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'HR_ADMIN'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'HR_ADMIN', 'EST_T_DSG', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',EST_T_DSG' where prpa_id = 'HR_ADMIN'");
		}
	}

	@Test
	public void theScreenOpensOnAnEmployeeForItsAdministrator() throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("command", "Open");
		parameters.put("personSK", "4711");
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new EmployeeSettlementAction().execute(Web.mapping("/hrms/employeeSettlementAction"), new EmployeeSettlementActionForm(), request, null);
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		assertEquals("success", forward.getName());
		assertEquals("4711", request.getAttribute("personSK"));
		assertEquals("TRUE", session.getAttribute("HR_ADMIN"));
	}
}
