package com.htc.iia.academic.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import org.junit.Test;

import com.htc.iia.academic.AcademicSupport;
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
		HttpSession session = AcademicSupport.personSession("9370");
		UserProfile profile = (UserProfile) session.getAttribute("userProfile");
		profile.setPrsID("E9370");
		profile.setPartySK("9370");
		// signed on to the Academic application (module 11), in a role the dashboard counts for (ACADEMIC_DBOARD)
		profile.setModuleSK("11");
		Role role = new Role();
		role.setRoleCode("ADMIN");
		ArrayList<Role> roles = new ArrayList<Role>();
		roles.add(role);
		profile.setPmaRole(roles);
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

	/** The short term fee definition count the dashboard shows. */
	private static String feeDefinitionCount(HttpSession session) throws Exception {
		AcademicSupport.runIn(session, new AcademicHomeAction(), "/academic/academicHome", null, "dashboard");
		Map<?, ?> counts = (Map<?, ?>) session.getAttribute("countList");
		return String.valueOf(((Map<?, ?>) counts.get("stcMap")).get("feeDefCount"));
	}
}
