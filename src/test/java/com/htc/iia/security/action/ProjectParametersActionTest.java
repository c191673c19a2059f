/*
 * Exercises ProjectParametersAction's commands. init stores the chosen screen in the session and
 * forwards, while save, delete and update write their answer to the response and return no
 * forward. Each check then reads pma_project_parameters directly, where the value lies in
 * prpa_user_defined_1 and the module and screen in prpa_user_defined_5 and 6. The last test builds
 * the parameter tree script straight from ProjectParametersTreeLogic for company 1.
 */
package com.htc.iia.security.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.security.bo.logic.ProjectParametersTreeLogic;
import com.htc.iia.security.form.ProjectParametersForm;
import com.htc.iia.test.Web;

/**
 * The administrator opens a screen's parameters, adds one and deletes it, and updates one.
 */
public class ProjectParametersActionTest {

	/**
	 * Sets Cmd on the caller's map, asserts that the action returns a null forward, and returns
	 * the text written to the response.
	 */
	private String run(HttpSession session, String command, ProjectParametersForm form, Map<String, String> parameters) throws Exception {
		parameters.put("Cmd", command);
		StringWriter out = new StringWriter();
		assertNull(new ProjectParametersAction().execute(Web.mapping("/security/projectParameters"), form,
				Web.request(parameters, session), SecuritySupport.response(out)));
		return out.toString();
	}

	@Test
	public void aParameterIsAddedAndDeleted() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "init");
		parameters.put("module", "Security");
		parameters.put("childNode", "Login");
		// init is the only command here that forwards; it also keeps childNode in the session.
		assertEquals("init", new ProjectParametersAction().execute(Web.mapping("/security/projectParameters"),
				new ProjectParametersForm(), Web.request(parameters, session), null).getName());
		assertEquals("Login", session.getAttribute("childNode"));

		ProjectParametersForm form = new ProjectParametersForm();
		form.setParameterID("LOGIN_TRIES");
		form.setParameterValue("5");
		form.setModule("Security");
		form.setScreen("Login");
		form.setIsBAP("N");
		// The save reply is expected to name the new parameter.
		assertTrue(run(session, "save", form, new HashMap<String, String>()).contains("LOGIN_TRIES"));
		// The new row's key is found by its ID, then used for the value check and for the delete.
		String sk = SecuritySupport.value("select prpa_sk from pma_project_parameters where prpa_id = 'LOGIN_TRIES'");
		assertEquals("5", SecuritySupport.value("select prpa_user_defined_1 from pma_project_parameters where prpa_sk = " + sk));

		form.setParameterSK(sk);
		run(session, "delete", form, new HashMap<String, String>());
		assertEquals("0", SecuritySupport.value("select count(*) from pma_project_parameters where prpa_id = 'LOGIN_TRIES'"));
	}

	@Test
	public void anUpdateSavesTheChangedParameters() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// Row 918413 is seeded with value 3 for module Security and screen Login in company 1.
		SecuritySupport.execute("insert into pma_project_parameters (prpa_sk, prpa_id, prpa_user_defined_1, prpa_user_defined_5, prpa_user_defined_6, prpa_company_id) "
				+ "values (918413, 'UPDATE_TRIES', '3', 'Security', 'Login', '1')");
		ProjectParametersForm form = new ProjectParametersForm();
		form.setModule("Security");
		form.setScreen("Login");
		// The XML row names key 918413 with the new value 4.
		form.setProjectParametersXML("<ROOT><ROW><parameterSK>918413</parameterSK><parameterCode>UPDATE_TRIES</parameterCode><parameterValue>4</parameterValue><isBAP>N</isBAP></ROW></ROOT>");
		assertTrue(run(session, "update", form, new HashMap<String, String>()).contains("Transaction completed successfully."));
		// concat_ws joins the three columns with spaces, so one string shows the new value
		// together with the unchanged module and screen.
		assertEquals("4 Security Login", SecuritySupport.value("select concat_ws(' ', prpa_user_defined_1, prpa_user_defined_5, prpa_user_defined_6) from pma_project_parameters where prpa_sk = 918413"));
	}

	@Test
	public void theSeededParametersAreReachedFromTheTree() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		String tree = new ProjectParametersTreeLogic().buildTree(Web.request(new HashMap<String, String>(), session), "1");
		assertTrue(tree, tree.startsWith("<script>foldersTree = gFld(\"Module\");"));
		// The tree is built as script text: it starts with the Module folder and has an
		// Administrators folder whose link opens the init command for module HRMS.
		assertTrue(tree, tree.contains("gFld(\"Administrators\", \"/security/projectParameters.do?Cmd=init&module=HRMS&"));
	}
}
