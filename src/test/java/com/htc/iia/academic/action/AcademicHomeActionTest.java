package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
import com.htc.iia.academic.form.AcademicApprovalForm;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.SecuritySupport;

/**
 * The academic dashboard: each count of documents waiting for the user is the number of documents the list its link opens
 * shows.
 */
public class AcademicHomeActionTest {

	/**
	 * A short term fee definition waits for the user beside a batch whose workflow (same document type, classification BATCH)
	 * has the definition's key: the fee definition count is the one definition its list shows, and 0 once it is approved.
	 */
	@Test
	public void theFeeDefinitionCountIsWhatItsListShows() throws Exception {
		HttpSession session = dashboardSession("9370");
		SecuritySupport.execute("insert into edu_allowance_fee_definition (allowance_fee_definition_sk, allowance_fee_definition_number, course_category_sk,"
				+ " is_fee_definition, process_status, company_id) values (9370, 'FD/09370/', 1, 'Y', 'Submitted', '1')");
		// the definition's approver object, and the current object of a batch with the same key
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, document_sub_type_sk, party_sk,"
				+ " role_sk, sequence, is_current_activity, status, company_id) select case dc.document_classification when 'BATCH' then 9371 else 9370 end, 9370, dt.document_type_sk,"
				+ " dc.document_classification_sk, 9370, 1, 1, 'Y', 'ACTIVE', '1' from bap_document_type dt join bap_document_classification dc"
				+ " on dc.document_type_sk = dt.document_type_sk where dt.document_type = 'SHORT_TERM' and dc.document_classification in ('FEE_DEFINITION', 'BATCH')");

		HashMap<String, Object> list = new HashMap<String, Object>();
		list.put("wf_document_code", "SHORT_TERM");
		list.put("partySK", "9370");
		assertEquals(1, QueryManager.executeQuery("FeeDefinitionApprovalListSQL", list).size());
		assertEquals("1", feeDefinitionCount(session));

		SecuritySupport.execute("update wf_work_flow_objects o set is_current_activity = 'N' from bap_document_classification dc"
				+ " where dc.document_classification_sk = o.document_sub_type_sk and dc.document_classification = 'FEE_DEFINITION' and o.document_sk = 9370");
		assertEquals(0, QueryManager.executeQuery("FeeDefinitionApprovalListSQL", list).size());
		assertEquals("0", feeDefinitionCount(session));
	}

	/**
	 * A short term batch's allowance payment waiting for the user is counted, and listed from its count's link, under Short term
	 * only: the Event and OTC counts and lists leave it.
	 */
	@Test
	public void anAllowancePaymentIsCountedAndListedUnderItsBatchsCategoryOnly() throws Exception {
		HttpSession session = dashboardSession("9376");
		SecuritySupport.execute("insert into edu_batch (batch_sk, batch_code, course_category_sk, company_id) values (9376, 'STB-9376', 1, '1')");
		SecuritySupport.execute("insert into edu_student_allowance_fee_header (student_allowance_fee_header_sk, batch_sk, process_status, company_id)"
				+ " values (9377, 9376, 'Submitted', '1')");
		SecuritySupport.execute("insert into wf_work_flow_objects (work_flow_object_sk, document_sk, document_type_sk, party_sk, role_sk, sequence,"
				+ " is_current_activity, status, company_id) select 9377, 9377, dt.document_type_sk, 9376, 1, 1, 'Y', 'ACTIVE', '1'"
				+ " from bap_document_type dt where dt.document_type = 'ALLOWANCE_PAYMENT'");

		AcademicSupport.runIn(session, new AcademicHomeAction(), "/academic/academicHome", null, "dashboard");
		Map<?, ?> counts = (Map<?, ?>) session.getAttribute("countList");
		assertEquals("1", String.valueOf(((Map<?, ?>) counts.get("stcMap")).get("allowancePayCount")));
		assertEquals("0", String.valueOf(((Map<?, ?>) counts.get("eventMap")).get("allowancePayCount")));
		assertEquals("0", String.valueOf(((Map<?, ?>) counts.get("otcMap")).get("allowancePayCount")));
		// the lists the links open (Short term 1, Event 4, OTC 3), with the values the approval action gives the list page
		for (String category : new String[] { "1", "4", "3" }) {
			AcademicSupport.runIn(session, new AcademicApprovalAction(), "/academicApproval", new AcademicApprovalForm(), "Find",
					"documentListName", "AllowancePaymentApprovalList", "txtCourseCategorySK", category);
			HashMap<String, Object> list = new HashMap<String, Object>(AcademicSupport.attributes);
			list.put("partySK", "9376");
			assertEquals(category, "1".equals(category) ? 1 : 0, QueryManager.executeQuery("AllowancePaymentApprovalListSQL", list).size());
		}
	}

	/** A session of the person (and party) key, signed on to the Academic application in a role the dashboard counts for. */
	private static HttpSession dashboardSession(String key) throws Exception {
		HttpSession session = AcademicSupport.personSession(key);
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsID("E" + key);
		profile.setPartySK(key);
		// signed on to the Academic application (module 11), in a role the dashboard counts for (ACADEMIC_DBOARD)
		profile.setModuleSK("11");
		Role role = new Role();
		role.setRoleCode("ADMIN");
		ArrayList<Role> roles = new ArrayList<Role>();
		roles.add(role);
		profile.setPmaRole(roles);
		return session;
	}

	/** The short term fee definition count the dashboard shows. */
	private static String feeDefinitionCount(HttpSession session) throws Exception {
		AcademicSupport.runIn(session, new AcademicHomeAction(), "/academic/academicHome", null, "dashboard");
		Map<?, ?> counts = (Map<?, ?>) session.getAttribute("countList");
		return String.valueOf(((Map<?, ?>) counts.get("stcMap")).get("feeDefCount"));
	}
}
