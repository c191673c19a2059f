/*
 * Drives the claims approval screen end to end: each test raises a claim through its own action as
 * the employee, switches the session to the approver with ClaimsSupport.actAs where someone else
 * approves, posts an approval row as hdnClaimsApprovalXML under the list's name, and then reads
 * the outcome straight from the database with SecuritySupport.value. Each claim key is pulled from
 * ClaimsSupport.written, the text the last run wrote, so the extraction must come right after the
 * run whose answer it reads. Every test that changes the session's user or roles puts them back in
 * a finally block.
 */
package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.form.ContingencyAdvancesForm;
import com.htc.iia.claimsandbills.form.EmployeeAllowanceForm;
import com.htc.iia.claimsandbills.form.MedicalReimbursementForm;
import com.htc.iia.claimsandbills.form.TemporaryAdvanceForm;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.security.SecuritySupport;

/**
 * Claims approval: a submitted medical reimbursement waits for the approving role, in the list its approver
 * opens, and he approves it; the
 * approved claim is put up for payment. The allowance kinds, which share one workflow code, each wait in their own list.
 * A director's own advance request given Info Required goes back to him as a draft, which he submits again.
 */
public class ClaimsApprovalActionTest {

	@Test
	public void aSubmittedClaimIsApproved() throws Exception {
		String employee = ClaimsSupport.employee();
		// The number series and approval path are set up with the medical reimbursement's codes
		// before any claim is raised, so they are in place when it is submitted.
		ClaimsSupport.numberSeries("mr", "MR");
		ClaimsSupport.approvalPath("CL_ME_REIM");
		ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", new MedicalReimbursementForm(), "Open");
		// Opening the screen leaves a Claim under loginUserDetails in the request; its claim type
		// key is what the submitted form carries, so no type lookup is needed here.
		Claim opened = (Claim) ClaimsSupport.request.getAttribute("loginUserDetails");
		MedicalReimbursementForm form = new MedicalReimbursementForm();
		form.setClaimTypeSK(String.valueOf(opened.getClaimTypeSK()));
		form.setPersonSK(employee);
		form.setClaimDate("02/04/2026");
		form.setTotal("800");
		form.setBillDetailsXML("<ROOT><ROW><billNumber>A7</billNumber><billDate>02/04/2026</billDate><amount>800</amount><mode>create</mode><claimDetailSK>0</claimDetailSK></ROW></ROOT>");
		ClaimsSupport.run(new MedicalReimbursementAction(), "/medicalreimbursement", form, "submit");
		// Keeps only the first claimSK digits, e.g. "<ROOT><claimSK>42</claimSK></ROOT>" becomes
		// "42"; if the answer has no claimSK, replaceAll leaves the whole text and the query below
		// fails.
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		assertEquals("Submitted", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));

		// The try/finally puts the session back to the employee even when an assertion fails, so
		// the checks after it and later tests run as the claimant.
		ClaimsSupport.actAs(ClaimsSupport.approver());
		try {
			// the list the approver opens shows the claim waiting on his role (the list view's query)
			ClaimsSupport.run(new ClaimsApprovalAction(), "/claimsApproval", null, "Find", "documentListName", "MedicalBillReimbursementApprovalList");
			// The list query is run directly with the parameters the list uses: the approver's
			// person key, company 1 and the document code the Find left in the request as
			// wf_document_code.
			HashMap<String, Object> list = new HashMap<String, Object>();
			list.put("personSK", ClaimsSupport.approver());
			list.put("companyID", "1");
			list.put("documentCode", ClaimsSupport.request.getAttribute("wf_document_code"));
			// Only the first row is compared, so the new claim must come first in the answer;
			// column 0 holds the document key.
			ArrayList<?> row = (ArrayList<?>) QueryManager.executeQuery("ApprovalPendingDocumentsSQL", list).get(0);
			assertEquals(claim, row.get(0));
			// with the claim's number and the claimant who raised it
			assertEquals(SecuritySupport.value("select clm_claim_number from pma_claims where clm_sk = " + claim), row.get(2));
			// min picks one name when several person rows share the employee's party, so the
			// comparison stays a single value.
			assertEquals(SecuritySupport.value("select min(prs_name) from pma_persons where prs_aa_party_sk = (select prs_aa_party_sk from pma_persons where prs_sk = "
					+ employee + ")"), row.get(5));
			// The Save returns to the list page; the row marks the claim Approved with remarks,
			// keyed by documentSK.
			assertEquals("/jsp/claimsandbills/claimsApproval_list.jsp", ClaimsSupport.run(new ClaimsApprovalAction(), "/claimsApproval", null, "Save",
				"listName", "MedicalBillReimbursementApprovalList", "hdnClaimsApprovalXML",
				"<ROOT><ROW><documentType>MedicalBillReimbursementApprovalList</documentType><documentSK>" + claim
						+ "</documentSK><approvalStatus>Approved</approvalStatus><remarks>Bills seen</remarks></ROW></ROOT>").getPath());
		} finally {
			ClaimsSupport.actAs(employee);
		}
		// Read after the session is restored: a failed approval would have left an errorMessage on
		// the request.
		assertEquals(null, ClaimsSupport.request.getAttribute("errorMessage"));
		assertEquals("Approved", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
		// the approved claim is put up for payment: a finance transaction of its amount for the claimant
		assertEquals("800.00", SecuritySupport.value("select sum(ftrn_amount) from pma_finance_transactions where ftrn_object_ref = " + claim));
	}

	/** A rejected temporary advance request leaves its advance row rejected too. */
	@Test
	public void aRejectedTemporaryAdvanceIsRejectedOnItsAdvanceRow() throws Exception {
		String employee = ClaimsSupport.employee();
		// Here the approval path also gets the Request stage, and the advance is submitted
		// straight away with no prior save.
		ClaimsSupport.approvalPath("TEMP_ADVANCE", "Request");
		TemporaryAdvanceForm form = new TemporaryAdvanceForm();
		form.setPersonSK(employee);
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'TMP_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Field visit");
		form.setAdvanceAmount("1500");
		form.setTotal("1500");
		ClaimsSupport.run(new TemporaryAdvanceAction(), "/contingencyTemporaryAdvance", form, "submit");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		ClaimsSupport.actAs(ClaimsSupport.approver());
		try {
			ClaimsSupport.run(new ClaimsApprovalAction(), "/claimsApproval", null, "Save", "listName", "TemporaryAdvanceApprovalList", "hdnClaimsApprovalXML",
					"<ROOT><ROW><documentType>TemporaryAdvanceApprovalList</documentType><documentSK>" + claim
							+ "</documentSK><approvalStatus>Rejected</approvalStatus><remarks>Not now</remarks></ROW></ROOT>");
		} finally {
			ClaimsSupport.actAs(employee);
		}
		// The join needs the advance row to exist; without it the query gives no value and the
		// assertion fails.
		assertEquals("Rejected Rejected", SecuritySupport.value("select c.clm_status || ' ' || t.ebap_tadv_status from pma_claims c join ebap_temporary_advance t on t.ebap_tadv_clm_sk = c.clm_sk where c.clm_sk = " + claim));
	}

	@Test
	public void eachAllowanceKindWaitsInItsOwnList() throws Exception {
		String employee = ClaimsSupport.employee();
		ClaimsSupport.approvalPath("ALLOWANCES");
		// the kinds are approved by sub type: the approver's role approves the two
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, document_type_sk, document_sub_type_sk, role_sk, sequence, is_mandatory, status, company_id, date_created, user_created) "
				+ "select nextval('work_flow_definitions_seq'), c.document_type_sk, c.document_classification_sk, (select opr_ro_sk from pma_org_person_roles where opr_prs_sk = " + ClaimsSupport.approver()
				+ "), 1, 'Y', 'A', '1', now(), 'ADMIN' from bap_document_classification c join bap_document_type t on t.document_type_sk = c.document_type_sk "
				+ "where t.document_type = 'ALLOWANCES' and c.document_classification in ('BOOK_ALLOWANCES', 'INTERNET_CHARGES')");
		String[] claims = new String[2];
		// Two claims of 300 each, bills K0 and K1, so they differ only in claim type.
		for (int i = 0; i < 2; i++) {
			EmployeeAllowanceForm form = new EmployeeAllowanceForm();
			form.setClaimTypeSK(i == 0 ? "11" : "12"); // book allowance, internet charges
			form.setPersonSK(employee);
			form.setClaimDate("02/04/2026");
			form.setTotal("300");
			form.setStatus("");
			form.setTravelDetailsXML("<ROOT><ROW><billNumber>K" + i + "</billNumber><billDate>02/04/2026</billDate><amount>300</amount><mode>create</mode><claimDetailSK>0</claimDetailSK></ROW></ROOT>");
			ClaimsSupport.run(new EmployeeAllowanceAction(), "/employeeallowances", form, "submit");
			claims[i] = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		}
		// the book allowances list (its sub type, as claimsApproval_list.jsp names it) holds the book allowance alone
		HashMap<String, Object> list = new HashMap<String, Object>();
		list.put("personSK", ClaimsSupport.approver());
		list.put("companyID", "1");
		list.put("documentCode", "ALLOWANCES");
		// The sub type narrows the pending list; without it both allowances, sharing the
		// ALLOWANCES code, would be listed together.
		list.put("documentSubType", "BOOK_ALLOWANCES");
		ArrayList<String> listed = new ArrayList<String>();
		for (Object row : QueryManager.executeQuery("ApprovalPendingDocumentsSQL", list)) {
			listed.add((String) ((ArrayList<?>) row).get(0));
		}
		// The message shows the listed keys and the expected one when the check fails.
		assertEquals(listed + " " + claims[0], true, listed.contains(claims[0]));
		assertEquals(false, listed.contains(claims[1]));
	}

	@Test
	public void aDirectorsOwnRequestGivenInfoRequiredGoesBackToHim() throws Exception {
		// No actAs here: the director raises, approves and resubmits as himself.
		ContingencyAdvancesForm form = new ContingencyAdvancesForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'CA_REQ'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Seminar advance");
		form.setAdvanceAmount("1500");
		form.setTravelDetailsXML("<ROOT></ROOT>");
		UserProfile profile = (UserProfile) ClaimsSupport.session().getAttribute("userProfile");
		ArrayList<?> roles = profile.getPmaRole();
		Role head = new Role();
		head.setRoleCode("ADMIN"); // ORG_HEAD: his own request goes to the default approver alone, himself (party 2)
		// His roles are swapped for the single ADMIN role and restored in the finally block, so
		// other tests keep the profile's own roles.
		profile.setPmaRole(new ArrayList<Role>(java.util.List.of(head)));
		try {
			ClaimsSupport.run(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", form, "save");
			String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
			// The submit names the draft just saved by its key, with the Draft status and Request
			// stage the page would post.
			form.setClaimSK(claim);
			form.setStatus("Draft");
			form.setStage("Request");
			ClaimsSupport.run(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", form, "submit");
			// InfoRequired is posted with the Request sub type code, as the workflow is keyed by
			// stage.
			ClaimsSupport.run(new ClaimsApprovalAction(), "/claimsApproval", null, "Save", "listName", "ContingencyAdvancesApprovalList", "hdnClaimsApprovalXML",
					"<ROOT><ROW><documentType>ContingencyAdvancesApprovalList</documentType><documentSK>" + claim
							+ "</documentSK><approvalStatus>InfoRequired</approvalStatus><remarks>Which seminar?</remarks><documentSubTypeCode>Request</documentSubTypeCode></ROW></ROOT>");
			assertEquals("Draft", SecuritySupport.value("select clm_status from pma_claims where clm_sk = " + claim));
			// he finds it on his page and submits it again as found
			ClaimsSupport.run(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", form, "search");
			// The form rebuilt from the search answer is what gets submitted, as the page would
			// post it after a search.
			ClaimsSupport.run(new ContingencyAdvancesAction(), "/contingencyAdvanceForEmployee", ClaimsSupport.found("contingencyAdvances", new ContingencyAdvancesForm()), "submit");
			// The count of current workflow activities for the CA_REQUEST type must be exactly 1,
			// so a resubmission leaving an earlier activity current fails.
			assertEquals("Submitted 1", SecuritySupport.value("select clm_status || ' ' || (select count(*) from wf_work_flow_objects where document_sk = clm_sk and is_current_activity = 'Y' "
					+ "and document_type_sk = (select document_type_sk from bap_document_type where document_type = 'CA_REQUEST')) from pma_claims where clm_sk = " + claim));
		} finally {
			profile.setPmaRole(roles);
		}
	}
}
