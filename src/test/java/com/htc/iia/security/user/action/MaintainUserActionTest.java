/*
 * Exercises MaintainUserAction's modes through one helper. The helper fills the hidden mode, tab,
 * company, user and party parameters and captures what the action writes to the response. Save,
 * Search, Delete, New and Clear are all expected to return a null forward and answer only in that
 * written text, which Search results are scanned for. Changes to the database are read back with
 * SQL through SecuritySupport.value. The one call made with no mode and a null response expects
 * the success forward instead.
 */
package com.htc.iia.security.user.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.security.SecuritySupport;
import com.htc.iia.security.user.form.MaintainUserForm;
import com.htc.iia.test.Web;

/**
 * The administrator creates a user, finds him with his applications and roles, and deletes him.
 */
public class MaintainUserActionTest {

	/**
	 * Each test assigns this field before calling run, because run builds every request on it.
	 */
	private HttpSession session;

	/**
	 * Asserts a null forward, so any mode that returns a forward fails here. userID is always
	 * ADMIN, the name the second save is expected to leave in user_modified.
	 */
	private String run(String mode, String tab, MaintainUserForm form, String partySK) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("hdnMode", mode);
		parameters.put("hdnTab", tab);
		parameters.put("hdnCompanyID", "1");
		parameters.put("userID", "ADMIN");
		parameters.put("partySK", partySK);
		StringWriter out = new StringWriter();
		assertNull(new MaintainUserAction().execute(Web.mapping("/maintainUser"), form, Web.request(parameters, session),
				SecuritySupport.response(out)));
		return out.toString();
	}

	@Test
	public void aUserIsCreatedFoundAndDeleted() throws Exception {
		session = SecuritySupport.adminSession();
		MaintainUserForm form = new MaintainUserForm();
		// Party key 0, both on the form and in the partySK parameter, makes the first save a
		// create. The new key is then read back by name and used so that the second save updates
		// the same row.
		form.setPartySK(0L);
		form.setName("CLERK");
		form.setPartyDesc("A clerk");
		form.setPassword("clerk123");
		form.setChkStatus("A");
		form.setSortOrder(5L);
		run("Save", "UserInfo", form, "0");
		String partySK = SecuritySupport.value("select party_sk from bap_party where name = 'CLERK'");
		assertNotNull(partySK);
		// The create is also expected to link the new party to exactly one company row.
		assertEquals("1", SecuritySupport.value("select count(*) from bap_company_user where party_sk = " + partySK));
		form.setPartySK(Long.valueOf(partySK));
		run("Save", "UserInfo", form, partySK);
		assertEquals("ADMIN", SecuritySupport.value("select user_modified from bap_party where party_sk = " + partySK));

		assertTrue(run("Search", "UserInfo", new MaintainUserForm(), partySK).contains("<name>CLERK</name>"));
		assertTrue(run("Search", "ApplicationInfo", new MaintainUserForm(), partySK).contains("Administration"));
		// The role search uses party key 2 rather than the new user. It only checks that the
		// written page holds the first role checkbox.
		assertTrue(run("Search", "RoleInfo", new MaintainUserForm(), "2").contains("chkRoles_0"));

		form = new MaintainUserForm();
		form.setPartySK(Long.valueOf(partySK));
		run("Delete", "UserInfo", form, partySK);
		assertEquals("0", SecuritySupport.value("select count(*) from bap_party where name = 'CLERK'"));
	}

	@Test
	public void theScreenOpensEmptyAndIsCleared() throws Exception {
		session = SecuritySupport.adminSession();
		assertEquals("success", new MaintainUserAction().execute(Web.mapping("/maintainUser"), new MaintainUserForm(),
				Web.request(new HashMap<String, String>(), session), null).getName());
		// New and Clear write nothing to the response, so an empty string is expected for each.
		assertEquals("", run("New", "UserInfo", new MaintainUserForm(), "0"));
		assertEquals("", run("Clear", "UserInfo", new MaintainUserForm(), "0"));
	}
}
