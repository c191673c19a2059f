package com.htc.elcot.lpo.action;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.elcot.lpo.form.InwardRegisterForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Inward Register: a letter from a vendor, found again on a fresh page (search), shows where it came from, so that a
 * Save as found keeps it and the letter is found once more.
 */
public class InwardRegisterActionTest {

	private static HttpSession session;

	/** Runs the inward register's command with the form. */
	private static void run(InwardRegisterForm form, String command) throws Exception {
		Map<String, String> map = new HashMap<String, String>();
		map.put("Cmd", command);
		new InwardRegisterAction().execute(Web.mapping("/inwardRegister"), form, Web.request(map, session), SecuritySupport.response(new StringWriter()));
	}

	@Test
	public void aVendorsLetterFoundAgainIsSavedAsFound() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into pma_organization_structures (orgs_sk, orgs_id, orgs_description, orgs_orgt_sk, orgs_orgs_sk, orgs_company_id) values (987601, 'INV_D', 'Inward dept', 1, 0, '1')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_aa_party_sk, prs_company_id) values (987602, 'INV1', 'Head', 'Head', 2, '1')");
		SecuritySupport.execute("insert into pma_org_person_roles (opr_sk, opr_prs_sk, opr_orgs_sk, opr_ro_sk, opr_ste_sk, opr_is_head_flag, opr_primary_flag, opr_company_id, opr_status)"
				+ " values (987603, 987602, 987601, 1, 1, 'Y', 'Y', '1', 'ACTIVE')");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsSK("987602");
		profile.setDepartmentSK("987601");
		profile.setPrimaryRoleSK("1");
		try {
			InwardRegisterForm inward = new InwardRegisterForm();
			run(inward, "Open");
			inward.setFrom("vendor");
			inward.setExternalName("Acme Supplies");
			inward.setSubject("Vendor inward letter");
			inward.setLetterDate("10/12/2026");
			inward.setTransactionDate("15/12/2026");
			inward.setAddressedTo("987601");
			run(inward, "Save");
			String current = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_description = 'Vendor inward letter'");

			InwardRegisterForm found = new InwardRegisterForm();
			found.setCoordinationItemSK(current);
			run(found, "search");
			assertEquals("vendor", found.getFrom());
			found.setOfficerComments("Seen");
			run(found, "Save");
			InwardRegisterForm again = new InwardRegisterForm();
			again.setCoordinationItemSK(current);
			run(again, "search");
			assertEquals("VN Seen vendor", SecuritySupport.value("select ci_audience || ' ' || ci_comments from pma_coordination_items where ci_sk = " + current) + " " + again.getFrom());
		} finally {
			// the administrator's party is no one's again, as the other tests find it
			SecuritySupport.execute("update pma_persons set prs_aa_party_sk = null where prs_sk = 987602");
		}
	}

	/** A vendor's letter sent for dispatch from the register: the outward letter records that it goes to a vendor, as the inward one does. */
	@Test
	public void aVendorsLetterDispatchedGoesOutToAVendor() throws Exception {
		session = SecuritySupport.adminSession();
		SecuritySupport.execute("insert into pma_coordination_items (ci_sk, ci_cod_sk, ci_cot_sk, ci_company_id, ci_id, ci_description, ci_external_name, ci_audience, ci_status, ci_raised_date) "
				+ "select 98150, cod_sk, 9101, '1', 'INW/98150', 'Vendor letter to answer', 'Acme Supplies', 'VN', 'Approved', now() from pma_coordinations where cod_id = 'INWARD'");
		InwardRegisterForm form = new InwardRegisterForm();
		form.setCoordinationItemSK("98150");
		form.setFrom("vendor");
		form.setTxtTo("Acme Supplies");
		form.setCommunicationSK("1");
		form.setDateOfDispatch("16/12/2026");
		run(form, "sendForDispatch");
		assertEquals("Dispatched VN", SecuritySupport.value("select i.ci_status || ' ' || o.ci_audience from pma_coordination_items i join pma_coordination_items o on o.ci_ci_sk = i.ci_sk where i.ci_sk = 98150"));
	}
}
