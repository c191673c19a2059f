/*
 * Tests for AccommodationRequestAction under one ADMIN session that is logged in once per class
 * and given a designation role. run calls the action directly and rethrows any exception the
 * action stored on the request. The helpers person, accommodationType and requestNumbers look
 * their data up by code before inserting it, so a database that already holds it is reused. The
 * tests open the screen, save a draft and search for it, and run a save, search, found and save
 * round trip that must update the same row.
 */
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

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForward;
import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.HrmsSupport;
import com.htc.iia.hrms.form.AccommodationRequestForm;
import com.htc.iia.test.Web;

/**
 * Accommodation requests: the screen opens; an employee's request for a guest house is saved as a
 * draft and found again.
 */
public class AccommodationRequestActionTest {

	/**
	 * Shared by all tests and set only in login, so tests must not log out or replace the
	 * profile's roles.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void login() throws Exception {
		session = HrmsSupport.adminSession();
		// the requests are made by employees: ADMIN holds a designation (as the login reads it)
		String designation = HrmsSupport.value("select nextval('roles_sq')");
		HrmsSupport.execute("insert into pma_roles (ro_sk, ro_id, ro_description) values (" + designation + ", 'ACR_T_DSG', 'Section officer')");
		Role role = new Role();
		role.setRoleSK(designation);
		role.setRoleCode("ACR_T_DSG");
		ArrayList<Role> roles = new ArrayList<Role>();
		roles.add(role);
		((UserProfile) session.getAttribute("userProfile")).setPmaRole(roles);
	}

	private static String run(String command, AccommodationRequestForm form, StringWriter out) throws Exception {
		Map<String, String> parameters = new HashMap<String, String>();
		parameters.put("Cmd", command);
		// The request carries only Cmd, and every other value comes from the form passed to
		// execute.
		HttpServletRequest request = Web.request(parameters, session);
		ActionForward forward = new AccommodationRequestAction().execute(Web.mapping("/accommodationrequest"), form, request,
				HrmsSupport.response(out));
		// The action can store a failure under EXCEPTION_KEY instead of throwing it, and
		// rethrowing it makes the test fail with the real cause.
		if (request.getAttribute(Globals.EXCEPTION_KEY) != null) {
			throw (Exception) request.getAttribute(Globals.EXCEPTION_KEY);
		}
		// Save and search are expected to write to the response and return no forward, which shows
		// here as null.
		return forward == null ? null : forward.getName();
	}

	/** An employee of company 1 with this ID, a login of his own and a site; his key. */
	private static String person(String id, String name) throws Exception {
		String sk = HrmsSupport.value("select prs_sk from pma_persons where prs_id = '" + id + "'");
		if (sk == null) {
			// The site and party are created first because the person row refers to both keys.
			String site = HrmsSupport.value("select nextval('sites_sq')");
			HrmsSupport.execute("insert into pma_sites (ste_sk, ste_id, ste_description) values (" + site + ", 'S" + id + "', 'Head office')");
			String party = HrmsSupport.value("select nextval('bap_party_sq')");
			HrmsSupport.execute("insert into bap_party (party_sk, name, description, party_type, active, company_id) values (" + party + ", '" + id + "', '"
					+ name + "', 'U', 'Y', 1)");
			sk = HrmsSupport.value("select nextval('persons_sq')");
			HrmsSupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_first_name, prs_prst_sk, prs_aa_party_sk, prs_ste_sk, prs_company_id, prs_status, prs_delete_flag) values ("
					+ sk + ", '" + id + "', '" + name + "', '" + name + "', 1, " + party + ", " + site + ", '1', 'ACTIVE', 'N')");
		}
		return sk;
	}

	/** An accommodation type of company 1 with this code; its key. */
	private static String accommodationType(String code) throws Exception {
		String sk = HrmsSupport.value("select acct_sk from pma_accommodation_types where acct_id = '" + code + "'");
		if (sk == null) {
			sk = HrmsSupport.value("select nextval('accommodation_types_sq')");
			HrmsSupport.execute("insert into pma_accommodation_types (acct_sk, acct_id, acct_description, acct_company_id, acct_active_flag, acct_active_date, acct_date_created, acct_user_created) values ("
					+ sk + ", '" + code + "', 'Guest house', '1', 'Y', now(), now(), 'TEST')");
		}
		return sk;
	}

	/** The number series of the requests (company 1, this year), once. */
	private static void requestNumbers() throws Exception {
		// The series is made only when no accommodation request header exists. Its history row
		// covers the current year from 1 to 99999, with 0 as the last number given out.
		if (HrmsSupport.value("select number_generation_header_sk from bap_number_generator_header where code = 'accommreq'") == null) {
			String header = HrmsSupport.value("select nextval('bap_number_generator_header_sq')");
			HrmsSupport.execute("insert into bap_number_generator_header (number_generation_header_sk, code, prefix, separator, maximum_characters, multi_element, company_id) values ("
					+ header + ", 'accommreq', 'ACR', '/', 5, 'N', 1)");
			HrmsSupport.execute("insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, year, start_number, end_number, last_generated_number, prefix, company_sk) values (nextval('bap_number_generator_history_sq'), "
					+ header + ", extract(year from now()), 1, 99999, 0, 'ACR', 1)");
		}
	}

	@Test
	public void theScreenOpens() throws Exception {
		assertEquals("success", run("Open", new AccommodationRequestForm(), new StringWriter()));
	}

	@Test
	public void aRequestIsSavedAsADraftAndFound() throws Exception {
		// Save gives the request a requisition number from this series, which the assertion below
		// expects.
		requestNumbers();
		String employee = person("ACR_T1", "Meena");
		AccommodationRequestForm form = new AccommodationRequestForm();
		form.setCompanyID("1");
		form.setEmployeeSK(employee);
		form.setAccommodationTypeSK(accommodationType("GUEST_HOUSE"));
		form.setAccommodationTypeCode("GUEST_HOUSE~Guest house");
		form.setRequestDate("10/12/2026");
		form.setFromDate("20/12/2026");
		form.setToDate("22/12/2026");
		form.setReason("Visiting faculty");
		StringWriter out = new StringWriter();
		assertNull(run("save", form, out));
		String sk = HrmsSupport.value("select accr_sk from pma_accommodation_requests where accr_prs_sk = " + employee);
		// The action's output is the failure message, so a save that writes an error instead of a
		// row shows why.
		assertNotNull(out.toString(), sk);
		assertEquals("Draft", HrmsSupport.value("select accr_process_status from pma_accommodation_requests where accr_sk = " + sk));
		assertNotNull(HrmsSupport.value("select accr_requisition_number from pma_accommodation_requests where accr_sk = " + sk));

		AccommodationRequestForm find = new AccommodationRequestForm();
		find.setEmployeeSK(employee);
		find.setRequestSK(sk);
		find.setCompanyID("1");
		out = new StringWriter();
		assertNull(run("search", find, out));
		assertTrue(out.toString(), out.toString().contains("Visiting faculty"));
	}

	/**
	 * A request found on a freshly opened page (which gives the user as its employee and his company, as search reads them; the page
	 * puts the answer's values back into its fields) and saved as found is the same request, its leased location and bank kept.
	 */
	@Test
	public void aRequestFoundOnItsPageIsSavedAsFound() throws Exception {
		// The page sets the employee from the logged-in user's profile. The round trip below
		// relies on that, so a change to the page fails the test here first.
		assertTrue(new String(java.nio.file.Files.readAllBytes(com.htc.iia.test.Host.file("src/main/webapp/jsp/hrms/accommodationRequest.jsp").toPath()), "UTF-8")
				.contains("requestForm.setEmployeeSK(headerProfile.getPrsSK());"));
		requestNumbers();
		String employee = person("ACR_T2", "Ravi");
		AccommodationRequestForm form = new AccommodationRequestForm();
		form.setCompanyID("1");
		form.setEmployeeSK(employee);
		form.setAccommodationTypeSK(accommodationType("GUEST_HOUSE"));
		form.setAccommodationTypeCode("GUEST_HOUSE~Guest house");
		form.setRequestDate("10/12/2026");
		form.setFromDate("20/12/2026");
		form.setToDate("22/12/2026");
		form.setLeastAccomodation("Anna Nagar");
		form.setInstitution("State Bank");
		form.setReason("Examiner");
		run("save", form, new StringWriter());
		String sk = HrmsSupport.value("select accr_sk from pma_accommodation_requests where accr_prs_sk = " + employee);

		form = new AccommodationRequestForm();
		form.setEmployeeSK(employee);
		form.setCompanyID("1");
		form.setRequestSK(sk);
		StringWriter out = new StringWriter();
		// The search output becomes PurchaseSupport's written value, from which found fills a new
		// form the way the page would.
		run("search", form, out);
		com.htc.iia.purchase.PurchaseSupport.written = out.toString();
		form = com.htc.iia.purchase.PurchaseSupport.found("hrms/accommodationRequest", new AccommodationRequestForm());
		form.setReason("Examiner (two days)");
		// the page posts the type's code field, which the answer doesn't carry, empty
		form.setAccommodationTypeCode("");
		// The same writer is reused, so a failure message shows the search output followed by the
		// save output.
		run("save", form, out);
		// A count of 1 means the save updated the found row and did not insert a second one. The
		// new reason shows that the change was stored, and the location and bank columns show that
		// values not posted again were kept.
		assertEquals(out.toString(), "1 Examiner (two days) Anna Nagar State Bank", HrmsSupport.value("select count(*) || ' ' || max(accr_reason) || ' ' || max(accr_leased_acc_location)"
				+ " || ' ' || max(accr_bank_name) from pma_accommodation_requests where accr_prs_sk = " + employee));
	}
}
