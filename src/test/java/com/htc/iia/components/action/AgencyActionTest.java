/*
 * Drives AgencyAction with proxy requests in one admin session and checks both the XML written to
 * the response and the rows read back with SQL. The save, find and delete steps run in that order
 * within one test, as the key of the saved row feeds the other two.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;

import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.form.AgencyForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Agencies (business partners of type agency): saved, found by key and deleted through AgencyAction,
 * which answers with the agency as XML.
 */
public class AgencyActionTest {

	/**
	 * Opened once in login and shared by every run call of both tests.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = SecuritySupport.adminSession();
	}

	/**
	 * The null result means the action wrote its answer to the response rather than forwarding, so
	 * the written text is returned.
	 */
	private String run(String cmd, AgencyForm form) throws Exception {
		StringWriter out = new StringWriter();
		assertNull(new AgencyAction().execute(Web.mapping("/agency"), form,
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", cmd, "command", "new"), session), SecuritySupport.response(out)));
		return out.toString();
	}

	@Test
	public void anAgencyIsSavedFoundAndDeleted() throws Exception {
		AgencyForm form = new AgencyForm();
		form.setBusinessPartnerSK(0L);
		form.setAgencyCode("AG01");
		form.setAgencyName("City Travels");
		form.setPrimaryAddress("1 Main Road");
		form.setPrimaryCity("Chennai");
		form.setPrimaryEmailAddress("travels@example.com");
		String xml = run("Save", form);
		assertTrue(xml, xml.contains("City Travels"));
		// The new key is read back by the agency code.
		String key = SecuritySupport.value("select business_partner_sk from bap_business_partner where code = 'AG01'");
		assertEquals("City Travels", SecuritySupport.value("select name from bap_business_partner where business_partner_sk = " + key));

		AgencyForm find = new AgencyForm();
		find.setBusinessPartnerSK(Long.valueOf(key));
		xml = run("Find", find);
		assertTrue(xml, xml.contains("1 Main Road"));
		// Find fills the form it is given, so the code is read from that same object.
		assertEquals("AG01", find.getAgencyCode());

		AgencyForm delete = new AgencyForm();
		delete.setBusinessPartnerSK(Long.valueOf(key));
		run("Delete", delete);
		// Null deleted counts as 'N', so the check passes whether the row is gone or marked 'Y'.
		assertEquals("0", SecuritySupport.value("select count(*) from bap_business_partner where business_partner_sk = " + key + " and coalesce(deleted, 'N') <> 'Y'"));
	}

	@Test
	public void theAgencyPageOpens() throws Exception {
		assertEquals("/jsp/components/agency.jsp", new AgencyAction().execute(Web.mapping("/agency"), new AgencyForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("Cmd", "Open"), session), null).getPath());
	}
}
