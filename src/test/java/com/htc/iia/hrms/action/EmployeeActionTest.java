package com.htc.iia.hrms.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.EmployeeForm;
import com.htc.iia.test.Web;

/**
 * The employee master: the screen opens, the personal tab saves a new employee and finds it again.
 */
public class EmployeeActionTest {

	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
		// ADMIN holds the designation HRADM_T, which the parameter HR_ADMIN names (as the login reads it
		// from the person's designations)
		Role designation = new Role();
		designation.setRoleCode("HRADM_T");
		ArrayList<Role> designations = new ArrayList<Role>();
		designations.add(designation);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(designations);
		if (HrmsSupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'HR_ADMIN'") == null) {
			HrmsSupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_company_id) values (nextval('project_parameters_sq'), 'HR_ADMIN', 'HRADM_T', '1')");
		} else {
			HrmsSupport.execute("update pma_project_parameters set prpa_user_defined_1 = prpa_user_defined_1 || ',HRADM_T' where prpa_id = 'HR_ADMIN'");
		}
	}

	private static HttpServletRequest request(String command) {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		return Web.request(parameters, session);
	}

	@Test
	public void theScreenOpens() throws Exception {
		HttpServletRequest request = request("Open");
		ActionForward forward = new EmployeeAction().execute(Web.mapping("/employee"), new EmployeeForm(), request, null);
		assertEquals("success", forward.getName());
		assertEquals("TRUE", session.getAttribute("HR_ADMIN"));
	}

	@Test
	public void thePersonalTabSavesANewEmployeeAndFindsIt() throws Exception {
		EmployeeForm form = new EmployeeForm();
		form.setTabName("Personal");
		form.setEmployeeID("E9001");
		form.setEmployeeSalutation("Mr");
		form.setFirstName("Ravi");
		form.setLastName("Kumar");
		form.setDateOfBirth("12/05/1980");
		form.setGenderGroup("M");
		form.setReligionSK("1");
		StringWriter out = new StringWriter();
		ActionForward forward = new EmployeeAction().execute(Web.mapping("/employee"), form, request("Save"),
				HrmsSupport.response(out));
		assertNull(forward);
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = 'E9001'");
		assertNotNull(out.toString(), sk);
		assertEquals("Mr Ravi Kumar", HrmsSupport.value("select prs_name from pma_persons where prs_sk = " + sk));

		EmployeeForm find = new EmployeeForm();
		find.setTabName("Personal");
		find.setEmployeeSK(sk);
		out = new StringWriter();
		new EmployeeAction().execute(Web.mapping("/employee"), find, request("Find"), HrmsSupport.response(out));
		assertTrue(out.toString(), out.toString().contains("Ravi"));
	}
}
