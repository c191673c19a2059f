/*
 * Checks the item privilege screen for an administrator's session: listing the organisation's
 * applications, loading a role's tree, opening an item, saving its privilege and copying one
 * role's privileges to another. A second test adds an item through the structure action and checks
 * that it shows in the privilege tree without a privilege, then grants it one. Every call goes
 * through one helper that sends a command and checks the forward. That helper returns the text
 * written to the response, since several commands answer in the response rather than with a
 * forward.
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
import com.htc.iia.security.bo.logic.ApplicationItemPrivilegeTreeLogic;
import com.htc.iia.security.form.ApplicationItemPrivilegeForm;
import com.htc.iia.test.Web;

/**
 * The administrator picks a role of an application, opens an item, saves its privilege and copies
 * the privileges of another role.
 */
public class ApplicationItemPrivilegeActionTest {

	/**
	 * Set by each test before its first call to run, since every request is made in this session.
	 */
	private HttpSession session;

	/**
	 * Sets the command as Cmd and checks the forward name, where null means the action returned no
	 * forward. It returns what the action wrote to the response, which the callers search for
	 * SAVED or an application name.
	 */
	private String run(String command, ApplicationItemPrivilegeForm form, Map<String, String> parameters, String forward) throws Exception {
		parameters.put("Cmd", command);
		StringWriter out = new StringWriter();
		org.apache.struts.action.ActionForward answer = new ApplicationItemPrivilegeAction().execute(Web.mapping("/security/appItemPrivilege"),
				form, Web.request(parameters, session), SecuritySupport.response(out));
		// A null forward is compared by name as null, so commands that only write a response can
		// be checked as well.
		assertEquals(forward, answer == null ? null : answer.getName());
		return out.toString();
	}

	@Test
	public void aPrivilegeIsSavedAndCopied() throws Exception {
		session = SecuritySupport.adminSession();
		ApplicationItemPrivilegeForm form = new ApplicationItemPrivilegeForm();
		form.setOrganizationSK("1");
		assertTrue(run("fetchApplicationDetails", form, new HashMap<String, String>(), null).contains("Administration"));

		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("companyAppRoleSK", "3");
		parameters.put("applicationSK", "3");
		run("fetchTree", new ApplicationItemPrivilegeForm(), parameters, "success");

		parameters.put("appItemSK", "5");
		parameters.put("appItemPrivilegeSK", "5");
		parameters.put("enableFlag", "Y");
		run("init", new ApplicationItemPrivilegeForm(), parameters, "init");
		// Opening item 5 with privilege 5 leaves that privilege key in the session.
		assertEquals("5", session.getAttribute("appItemPrivilegeSK"));

		// The role is read from the privilege row, so the saved XML row keeps privilege 5 under
		// the role it already has.
		String roleOfItem = SecuritySupport.value("select company_application_role_sk from bap_application_item_privilege where application_item_privilege_sk = 5");
		form = new ApplicationItemPrivilegeForm();
		form.setAppItemPrivilegeXML("<ROWSET><ROW><itemPrivilegeSK>5</itemPrivilegeSK><itemSK>5</itemSK><createFlag>true</createFlag>"
				+ "<readFlag>true</readFlag><updateFlag>false</updateFlag><deleteFlag>false</deleteFlag><enableFlag>true</enableFlag>"
				+ "<companyAppRoleSK>" + roleOfItem + "</companyAppRoleSK><roleSK>1</roleSK></ROW></ROWSET>");
		assertTrue(run("SaveItemPrivilege", form, new HashMap<String, String>(), null).contains("SAVED"));
		// After the save, the privilege row reads not deleted.
		assertEquals("N", SecuritySupport.value("select deleted from bap_application_item_privilege where application_item_privilege_sk = 5"));

		// Role 99 is inserted straight into the table as a second role of application 3, which the
		// copy can fill.
		SecuritySupport.execute("insert into bap_company_application_role (company_application_role_sk, company_role_sk, company_application_sk, active, company_id) values (99, 1, 3, 'Y', 1)");
		parameters = new HashMap<String, String>();
		parameters.put("compAppRoleSK", "99");
		parameters.put("oldCompAppRoleSK", roleOfItem);
		parameters.put("roleSK", "1");
		run("CopyItemPrivilege", new ApplicationItemPrivilegeForm(), parameters, null);
		// The copy is judged by count only: role 99 must end with as many privilege rows as the
		// source role.
		assertEquals(SecuritySupport.value("select count(*) from bap_application_item_privilege where company_application_role_sk = " + roleOfItem),
				SecuritySupport.value("select count(*) from bap_application_item_privilege where company_application_role_sk = 99"));
	}

	@Test
	public void anItemAddedToTheStructureIsGranted() throws Exception {
		session = SecuritySupport.adminSession();
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", "RetrieveTree");
		parameters.put("hdnMode", "ADD");
		parameters.put("CompanyID", "1");
		parameters.put("ApplicationSK", "3");
		// Unlike the other structure test, the item is added with an empty AppItemStructureSK, and
		// its forward is not checked here.
		parameters.put("AppItemStructureSK", "");
		parameters.put("hdnAppItemStructureCode", "GrantedScreen");
		parameters.put("hdnAppItemStructureDesc", "Granted Screen");
		parameters.put("hdnExecutableRequired", "Y");
		new AppItemStructureAction().execute(Web.mapping("/appItemStructure"), null, Web.request(parameters, session), null);
		String item = SecuritySupport.value("select application_item_structure_sk from bap_application_item_structure where application_item_structure_code = 'GrantedScreen'");

		String tree = new ApplicationItemPrivilegeTreeLogic().buildTree(Web.request(new HashMap<String, String>(), session), 3L, 1L, 3L);
		// A newly added item shows in the tree with privilege key 0 and enableFlag N, because no
		// privilege row exists for it yet.
		assertTrue(tree, tree.contains("appItemSK=" + item + "&appItemDesc=Granted+Screen&appItemPrivilegeSK=0&enableFlag=N"));

		ApplicationItemPrivilegeForm form = new ApplicationItemPrivilegeForm();
		// Privilege key 0 in the row makes the save create the privilege for role 3 instead of
		// updating one.
		form.setAppItemPrivilegeXML("<ROWSET><ROW><itemPrivilegeSK>0</itemPrivilegeSK><itemSK>" + item + "</itemSK><createFlag>true</createFlag>"
				+ "<readFlag>true</readFlag><updateFlag>true</updateFlag><deleteFlag>true</deleteFlag><enableFlag>true</enableFlag>"
				+ "<companyAppRoleSK>3</companyAppRoleSK><roleSK>1</roleSK></ROW></ROWSET>");
		assertTrue(run("SaveItemPrivilege", form, new HashMap<String, String>(), null).contains("SAVED"));
		// The new row for this item and role 3 reads enabled Y.
		assertEquals("Y", SecuritySupport.value("select enabled from bap_application_item_privilege where application_item_sk = " + item + " and company_application_role_sk = 3"));
	}
}
