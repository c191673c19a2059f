/*
 * Runs CoordinationItemAction against the database. Circulars are saved from a filled form with an
 * XML list of receivers, reopened with cmdSearch, saved again and deleted, and their receivers are
 * listed with searchDelegation. A class-level setup gives the admin session a fixed person key,
 * adds a receiver person and seeds the CIRCULAR number series so saves can generate numbers. The
 * receiver's alerts are then read through ListAction with SystemAlertList and marked read, first
 * one row and then all at once. Tests share the session and the database rows, so each finds its
 * circular by a title no other test uses.
 */
package com.htc.iia.components.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.junit.BeforeClass;
import org.junit.Test;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.ComponentsSupport;
import com.htc.iia.components.form.CoordinationItemForm;
import com.htc.iia.framework.list.EditableListGenerator;
import com.htc.iia.framework.list.action.ListAction;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.SecuritySupport;
import com.htc.iia.test.Web;

/**
 * Coordination items (circulars): saved with a generated number and sent to employees, opened again,
 * deleted; and read by their receivers in the list of their messages (SystemAlertList).
 */
public class CoordinationItemActionTest {

	/**
	 * One session for every test. setUp sets its profile's person key to 912. markAsRead is later
	 * sent with no person parameter, yet its check counts person 912's rows, which ties that
	 * command to this profile.
	 */
	private static HttpSession session;

	@BeforeClass
	public static void setUp() throws Exception {
		session = SecuritySupport.adminSession();
		// the person the login gives the administrator: one of his own, whom no other test sends messages
		((UserProfile) session.getAttribute("userProfile")).setPrsSK("912");
		// on conflict do nothing lets the insert run again on a database that already holds key
		// 911.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk) values (911, 'E911', 'Chitra', 1) on conflict do nothing");
		// Seeds the CIRCULAR header only when it is absent, with prefix CIR, separator '/', four
		// characters and a counter at 0. Saves then produce numbers of the shape the tests match:
		// CIR, a four-digit counter and the suffix, joined by '/'.
		SecuritySupport.execute("insert into bap_number_generator_header (number_generation_header_sk, code, company_id, last_generated_number, maximum_characters, multi_element, prefix, separator, suffix) select nextval('bap_number_generator_header_sq'), 'CIRCULAR', 1, 0, 4, 'N', 'CIR', '/', '2026' where not exists (select 1 from bap_number_generator_header where code = 'CIRCULAR')");
		// Adds a history row for the header and year only if none exists yet, with its counter
		// also at 0.
		SecuritySupport.execute("insert into bap_number_generator_history (num_generation_history_sk, number_generation_header_sk, last_generated_number, year, company_sk, prefix, suffix) select nextval('bap_number_generator_history_sq'), number_generation_header_sk, 0, 2026, 1, 'CIR', '2026' from bap_number_generator_header h where code = 'CIRCULAR' and not exists (select 1 from bap_number_generator_history y where y.number_generation_header_sk = h.number_generation_header_sk and y.year = 2026)");
	}

	/**
	 * Builds a request from alternating name and value strings, bound to the shared session.
	 */
	private HttpServletRequest request(String... parameters) {
		return ComponentsSupport.request(ComponentsSupport.parameters(parameters), session);
	}

	/** Saves a circular for this receiver through the action; its answer. */
	private String saveCircular(String title, String receiver) throws Exception {
		// Dates are set as dd/MM/yyyy strings. Classification and type 1 are the pair that a
		// reopened circular later shows as the option 1~1.
		CoordinationItemForm form = new CoordinationItemForm();
		form.setTitle(title);
		form.setDate("15/12/2026");
		form.setValidFrom("15/12/2026");
		form.setValidTo("31/12/2099");
		form.setPersonSK("2");
		form.setPriority("1");
		form.setCoordinationItemClassificationSK("1");
		form.setCoordinationItemTypeSK("1");
		form.setSendTo("false");
		// One ROW per receiver: delegationSK 0 with mode new, and the receiver's person key as
		// employeeSK.
		form.setDelgationXML("<ROOT><ROW><delegationSK>0</delegationSK><employeeSK>" + receiver + "</employeeSK><mode>new</mode></ROW></ROOT>");
		StringWriter out = new StringWriter();
		// A save answers by writing XML to the response and returns no forward. So null is
		// asserted here, and the written text is returned to the caller.
		assertNull(new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), form,
				request("command", "save", "screen", "circular", "description", "Text of " + title), SecuritySupport.response(out)));
		return out.toString();
	}

	@Test
	public void aCircularIsSavedWithItsNumberAndReceivers() throws Exception {
		String xml = saveCircular("Office timings", "911");
		// (?s) lets .* cross line breaks in the XML. The number must be CIR, four digits and the
		// suffix, joined by '/'.
		assertTrue(xml, xml.matches("(?s).*<coordinationItemID>CIR/\\d{4}/2026</coordinationItemID>.*"));
		// Each test uses its own title, so the title alone finds this circular's key.
		String key = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_title = 'Office timings'");
		assertEquals("Text of Office timings", SecuritySupport.value("select ci_description from pma_coordination_items where ci_sk = " + key));
		// the circular's own receivers (the system alerts' rows carry keys of their own sequence in the same column)
		assertEquals("911", SecuritySupport.value("select dl_prs_sk from pma_delegations where dl_ci_sk = " + key + " and dl_user_created is distinct from 'SYSTEM'"));

		StringWriter out = new StringWriter();
		// searchDelegation takes the circular's key from the request and writes each receiver with
		// a name. The person inserted in setUp must therefore appear by name.
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), new CoordinationItemForm(), request("command", "searchDelegation", "coordinationItemsSK", key), SecuritySupport.response(out));
		assertTrue(out.toString(), out.toString().contains("<employeeName>Chitra</employeeName>"));
	}

	@Test
	public void aSavedCircularOpensInTheScreenAndIsDeleted() throws Exception {
		saveCircular("Holiday list", "911");
		String key = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_title = 'Holiday list'");
		CoordinationItemForm opened = new CoordinationItemForm();
		HttpServletRequest request = request("command", "cmdSearch", "coordinationItemsSK", key);
		// Without a screen parameter, cmdSearch forwards as success and copies the stored fields
		// into the form it was given.
		assertEquals("success", new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), opened, request, null).getName());
		assertEquals("Holiday list", opened.getTitle());
		// The end of validity comes back in the same dd/MM/yyyy form it was saved in.
		assertEquals("31/12/2099", opened.getValidTo());

		CoordinationItemForm delete = new CoordinationItemForm();
		delete.setCoordinationItemsSK(key);
		// Delete takes the key from the form, not from the request. A count of 0 shows the
		// circular's row itself is gone.
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), delete, request("command", "delete", "screen", "circular"), SecuritySupport.response(new StringWriter()));
		assertEquals("0", SecuritySupport.value("select count(*) from pma_coordination_items where ci_sk = " + key));
	}

	@Test
	public void theReceiverReadsHisMessagesAndMarksThemRead() throws Exception {
		// Both circulars go to 912, the session's own person key, so the alert list below holds
		// exactly these two.
		saveCircular("Blood donation camp", "912");
		saveCircular("Annual day", "912");
		String camp = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_title = 'Blood donation camp'");

		// In the rows read below, column 0 holds the delegation key, column 6 the type and column
		// 7 the item key.
		HttpServletRequest list = request("ListName", "SystemAlertList", "Cmd", "First", "PersonSK", "912", "CompanyID", "1");
		assertEquals("editable_list", new ListAction().execute(Web.mapping("/List"), null, list, null).getName());
		StringList rows = (StringList) list.getAttribute("Data");
		// Only two rows appear, because no other test sends messages to 912.
		assertEquals(2, rows.getListSize());
		String html = new EditableListGenerator("SystemAlertList", list).generateList();
		assertTrue(html, html.contains("Text of Blood donation camp"));
		// The generated list renders each status as an input, and a fresh alert's status input
		// holds UNREAD.
		assertTrue(html, html.contains("name='status__1' id='status__1'   value=\"UNREAD\""));

		// the camp's row is ticked as read and saved
		int row = rows.getRowValue(0, 7).equals(camp) ? 0 : 1;
		// The saveSystemAlert payload repeats the chosen row's delegation key and type, and sets
		// status READ.
		String data = "<ROOT><ROW><delegationSK>" + rows.getRowValue(row, 0) + "</delegationSK><type>" + rows.getRowValue(row, 6)
				+ "</type><itemSK>" + camp + "</itemSK><status>READ</status></ROW></ROOT>";
		HttpServletRequest save = request("command", "saveSystemAlert", "data", data);
		assertEquals("systemAlert", new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), new CoordinationItemForm(), save, null).getName());
		assertEquals("Transaction completed successfully.", save.getAttribute("message"));
		assertEquals("READ", SecuritySupport.value("select dl_status from pma_delegations where dl_sk = " + rows.getRowValue(row, 0)));
		// One of 912's two alerts stays unread, which shows that the save touched only the chosen
		// row.
		assertEquals("1", SecuritySupport.value("select count(*) from pma_delegations where dl_prs_sk = 912 and dl_status = 'UNREAD'"));

		// and then every message
		HttpServletRequest markAll = request("command", "markAsRead");
		// After markAsRead, none of 912's rows may have any status but READ.
		assertEquals("systemAlert", new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), new CoordinationItemForm(), markAll, null).getName());
		assertEquals("0", SecuritySupport.value("select count(*) from pma_delegations where dl_prs_sk = 912 and dl_status <> 'READ'"));
	}

	@Test
	public void aCircularTakesAClassificationAndPriorityOfTheScreensLists() throws Exception {
		HashMap<String, String> circular = new HashMap<String, String>();
		circular.put("CoordinationTypeID", "CIRCULAR");
		// The first row's first column of the classification query is a pair of the form
		// classification~type, split here into its two keys.
		String[] classification = ((String) ((List<?>) QueryManager.executeQuery("CoordinationItemClassificationListSQL", circular).get(0)).get(0)).split("~");
		// Priority is the first column of the first row of PrioritySQL.
		String priority = (String) ((List<?>) QueryManager.executeQuery("PrioritySQL", new HashMap<String, String>()).get(0)).get(0);
		CoordinationItemForm form = new CoordinationItemForm();
		form.setTitle("Dress code");
		form.setDate("15/12/2026");
		form.setPersonSK("2");
		form.setCoordinationItemClassificationSK(classification[0]);
		form.setCoordinationItemTypeSK(classification[1]);
		form.setPriority(priority);
		form.setSendTo("true");
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), form,
				request("command", "save", "screen", "circular", "description", "Formal wear"), SecuritySupport.response(new StringWriter()));
		// ci_codc_sk stores the classification key, which is the part before the '~'.
		assertEquals(classification[0], SecuritySupport.value("select ci_codc_sk from pma_coordination_items where ci_title = 'Dress code'"));
	}

	/** A saved circular opened from My messages (screen circular) shows on the circular's page. */
	@Test
	public void aSavedCircularOpensOnTheCircularPage() throws Exception {
		saveCircular("Canteen timings", "911");
		String key = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_title = 'Canteen timings'");
		CoordinationItemForm opened = new CoordinationItemForm();
		// With screen circular set, the forward must lead to the coordination item JSP.
		HttpServletRequest request = request("command", "cmdSearch", "screen", "circular", "coordinationItemsSK", key);
		assertEquals("/jsp/components/coordinationItem.jsp",
				new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), opened, request, null).getPath());
		assertEquals("Canteen timings", opened.getTitle());
	}

	/** A reopened circular, saved again with the fields its page posts, keeps its number, type and classification. */
	@Test
	public void aReopenedCircularSavedAgainKeepsItsNumberTypeAndClassification() throws Exception {
		saveCircular("Parking rules", "911");
		String key = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_title = 'Parking rules'");
		// Number, usage type and classification are joined with spaces into one string, so a
		// single comparison covers all three.
		String saved = SecuritySupport.value("select ci_id || ' ' || ci_usage_type || ' ' || ci_codc_sk from pma_coordination_items where ci_sk = " + key);
		CoordinationItemForm opened = new CoordinationItemForm();
		// cmdSearch fills the same form object that is then posted back by the next save, as the
		// page would.
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), opened, request("command", "cmdSearch", "screen", "circular", "coordinationItemsSK", key), null);
		// the option of the page's classification list: classification key ~ coordination type key
		assertEquals("1~1", opened.getCoordinationItemClassificationSK() + "~" + opened.getCoordinationItemTypeSK());
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), opened,
				request("command", "save", "screen", "circular", "description", "Revised text"), SecuritySupport.response(new StringWriter()));
		// The saved string must be CIR, a four-digit number and the suffix, followed by CIRCULAR
		// and 1. The next check finds the row by its key and the revised text, and expects the
		// same string.
		assertTrue(saved, saved.matches("CIR/\\d{4}/2026 CIRCULAR 1"));
		assertEquals(saved, SecuritySupport.value("select ci_id || ' ' || ci_usage_type || ' ' || ci_codc_sk from pma_coordination_items where ci_sk = " + key + " and ci_description = 'Revised text'"));
	}

	/** The page's employee lookup lists the company's employees, whatever their site (a field station key). */
	@Test
	public void theEmployeeLookupListsTheCompanysEmployees() throws Exception {
		// Person 913 has site 801 and company '77', which no other test here uses, so the lookup's
		// first row must be this person.
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_ste_sk, prs_company_id) values (913, 'E913', 'Devi', 801, '77') on conflict do nothing");
		HttpServletRequest lookup = request("ListName", "EmployeeLookupList", "Cmd", "First", "CompanyID", "77");
		// The lookup mapping forwards as success, and column 1 of its data holds the employee id.
		assertEquals("success", new ListAction().execute(Web.mapping("/lookup"), null, lookup, null).getName());
		assertEquals("E913", ((StringList) lookup.getAttribute("Data")).getRowValue(0, 1));
	}

	/** A receiver saved again as the reopened page posts him (his row of searchDelegation) keeps who made him and when. */
	@Test
	public void aReceiverSavedAgainKeepsHisCreation() throws Exception {
		saveCircular("Lift maintenance", "911");
		String key = SecuritySupport.value("select ci_sk from pma_coordination_items where ci_title = 'Lift maintenance'");
		// Reads the creation user and the creation time, cut to whole seconds, so the values
		// before and after the second save can be compared as strings.
		String created = "select dl_user_created || ' ' || date_trunc('second', dl_date_created) from pma_delegations where dl_prs_sk = 911 and dl_ci_sk = " + key;
		String before = SecuritySupport.value(created);
		StringWriter receivers = new StringWriter();
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), new CoordinationItemForm(), request("command", "searchDelegation", "coordinationItemsSK", key), SecuritySupport.response(receivers));
		// The pattern finds the Delegation element of person 911. It captures that element's
		// dateCreated, delegationSK and userCreated, and it expects those tags in this order. Each
		// (?:(?!</Delegation>)[\s\S])* stops the match from running on into the next Delegation
		// element.
		java.util.regex.Matcher row = java.util.regex.Pattern.compile("<dateCreated>([^<]*)</dateCreated>(?:(?!</Delegation>)[\\s\\S])*<delegationSK>(\\d+)</delegationSK>(?:(?!</Delegation>)[\\s\\S])*<personSK>911</personSK>(?:(?!</Delegation>)[\\s\\S])*<userCreated>([^<]*)</userCreated>").matcher(receivers.toString());
		assertTrue(receivers.toString(), row.find());
		CoordinationItemForm opened = new CoordinationItemForm();
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), opened, request("command", "cmdSearch", "screen", "circular", "coordinationItemsSK", key), null);
		// The receiver is posted in update mode with the creation fields exactly as
		// searchDelegation wrote them.
		opened.setDelgationXML("<ROOT><ROW><delegationSK>" + row.group(2) + "</delegationSK><employeeSK>911</employeeSK><delegationUserCreated>" + row.group(3)
				+ "</delegationUserCreated><delegationDateCreated>" + row.group(1) + "</delegationDateCreated><mode>update</mode></ROW></ROOT>");
		new CoordinationItemAction().execute(Web.mapping("/coordinationItem"), opened,
				request("command", "save", "screen", "circular", "description", "Lift closed on Monday"), SecuritySupport.response(new StringWriter()));
		// The extra dl_user_modified condition shows that an update took place. The equal result
		// shows that the creation user and time survived it.
		assertEquals(before, SecuritySupport.value(created + " and dl_user_modified is not null"));
	}
}
