/*
 * Runs MyProfileAction with or without a personID and reads what it leaves in the session under
 * fetchedAttributeList. Positive tests create a user with SecuritySupport.newUser and a person row
 * linked to it by party key. Negative tests preload the list and expect the action to remove it
 * when the user has no person ID or the ID names no seeded person.
 */
package com.htc.iia.components.myprofile.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.myprofile.form.MyProfileForm;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * My Profile: an employee's profile attributes are read from his person record.
 */
public class MyProfileActionTest {

	@Test
	public void anEmployeesProfileIsShown() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// newUser returns the party key, which the person row below stores in prs_aa_party_sk.
		long party = SecuritySupport.newUser("KAVITHA", "kavitha123", null, null);
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (8103, 'E8103', 'Kavitha', " + party + ", 1)");
		assertEquals("/jsp/components/myprofile/myProfile.jsp", new MyProfileAction().execute(Web.mapping("/myProfile"), new MyProfileForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("personID", "E8103"), session), null).getPath());
		String name = null;
		// Each entry is a MyProfileAttribute; the value of the one whose column is prs_name is
		// kept.
		for (Object attribute : (List<?>) session.getAttribute("fetchedAttributeList")) {
			if ("prs_name".equals(((MyProfileAttribute) attribute).getColumnName())) {
				name = ((MyProfileAttribute) attribute).getValue();
			}
		}
		assertEquals("Kavitha", name);
	}

	@Test
	public void aUserWhoIsNoEmployeeIsToldHeHasNoProfile() throws Exception {
		// After the administrator session is made, its profile's person ID is cleared, so the
		// action has no person of its own to show.
		HttpSession session = SecuritySupport.adminSession();
		((UserProfile) session.getAttribute("userProfile")).setPrsID(null);
		// A list is placed beforehand, so the null check below shows that the action removed it.
		session.setAttribute("fetchedAttributeList", new java.util.ArrayList<Object>());
		assertEquals("/jsp/components/myprofile/myProfile.jsp", new MyProfileAction().execute(Web.mapping("/myProfile"), new MyProfileForm(),
				ComponentsSupport.request(ComponentsSupport.parameters(), session), null).getPath());
		assertNull(session.getAttribute("fetchedAttributeList"));
	}

	@Test
	public void anUnknownEmployeeShowsNoEarlierProfile() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		// A stale entry is left in the session. E8199 is not seeded, so the list must be cleared
		// rather than kept.
		session.setAttribute("fetchedAttributeList", new java.util.ArrayList<Object>(java.util.Arrays.asList("an earlier employee's")));
		assertEquals("/jsp/components/myprofile/myProfile.jsp", new MyProfileAction().execute(Web.mapping("/myProfile"), new MyProfileForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("personID", "E8199"), session), null).getPath());
		assertNull(session.getAttribute("fetchedAttributeList"));
	}

	/** An attribute with no stored value of its own, after one that has one, carries no value key to save under. */
	@Test
	public void anAttributeAfterAStoredOneHasNoValueKey() throws Exception {
		HttpSession session = SecuritySupport.adminSession();
		long party = SecuritySupport.newUser("MEENA", "meena123", null, null);
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (8104, 'E8104', 'Meena', " + party + ", 1)");
		// Profile attribute hobby with key 8190.
		SecuritySupport.execute("insert into bap_my_profile_attribute (party_attribute_sk, column_name, is_auto_populate, is_editable) values (8190, 'hobby', 'N', 'Y')");
		// Meena's stored value Chess, under value key 8190 and attribute 8190.
		SecuritySupport.execute("insert into bap_my_profile_attribute_value (party_attribute_value_sk, party_attribute_sk, party_sk, value) values (8190, 8190, " + party + ", 'Chess')");
		new MyProfileAction().execute(Web.mapping("/myProfile"), new MyProfileForm(),
				ComponentsSupport.request(ComponentsSupport.parameters("personID", "E8104"), session), null);
		for (Object attribute : (List<?>) session.getAttribute("fetchedAttributeList")) {
			MyProfileAttribute shown = (MyProfileAttribute) attribute;
			// Only attribute 8190 may carry value key 8190; every other attribute, including any
			// listed after it, must have null. The failure message is the column name.
			assertEquals(shown.getColumnName(), shown.getPartyAttributeSk() == 8190 ? Long.valueOf(8190) : null, shown.getPartyAttributeValueSk());
		}
	}
}
