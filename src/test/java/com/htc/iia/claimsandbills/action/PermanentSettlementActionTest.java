package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.PermanentSettlementForm;
import com.htc.iia.security.SecuritySupport;

/**
 * The permanent advance settlement: the screen opens for an employee, the claimant.
 */
public class PermanentSettlementActionTest {

	@Test
	public void theScreenOpens() throws Exception {
		ClaimsSupport.employee();
		assertEquals("/jsp/claimsandbills/permanentSettlement.jsp", ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", new PermanentSettlementForm(), "Open").getPath());
	}

	/**
	 * A permanent advance found on a fresh page (search) and saved as found with a line changed keeps its purpose and sanctioned
	 * amount (the answer's claimPurpose and sanctionedAmount) and is one claim with its two lines once, the second changed.
	 */
	@Test
	public void aFoundClaimIsSavedAsFoundWithALineChanged() throws Exception {
		PermanentSettlementForm form = new PermanentSettlementForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'PER_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Imprest");
		form.setTotal("1800");
		form.setSanctionedAmount("1800");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>B1</billNumber><amount>1000</amount><mode>create</mode></ROW>"
				+ "<ROW><claimDetailSK>0</claimDetailSK><billNumber>B2</billNumber><amount>800</amount><mode>create</mode></ROW></ROOT>");
		assertEquals("Imprest 1800.00 | 1000.00 900.00 kept", ClaimsSupport.foundAndSaved(new PermanentSettlementAction(), "/permanentSettlement", "permanentSettlement", form, "save", "travelDetailsXML",
				"<amount>800.00</amount>", "<amount>900</amount>", "clm_claim_purpose || ' ' || clm_sanctioned_amount", null));
	}

	/**
	 * A submitted permanent advance found on a fresh page (search) shows its approval history: its submission, a step of the
	 * permanent advance's workflow.
	 */
	@Test
	public void aSubmittedClaimIsFoundWithItsApprovalHistory() throws Exception {
		ClaimsSupport.approvalPath("PERM_ADVANCE", "Settlement");
		PermanentSettlementForm form = new PermanentSettlementForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'PER_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Imprest for stores");
		form.setTotal("1200");
		form.setSanctionedAmount("1200");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>P1</billNumber><amount>1200</amount><mode>create</mode></ROW></ROOT>");
		ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", form, "submit");
		String claim = ClaimsSupport.written.replaceAll("(?s).*?<claimSK>(\\d+)</claimSK>.*", "$1");
		PermanentSettlementForm search = new PermanentSettlementForm();
		search.setClaimSK(claim);
		ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", search, "search");
		String history = ClaimsSupport.written.replaceAll("(?s).*<approvalHistory>(.*)</approvalHistory>.*", "$1");
		assertEquals(ClaimsSupport.written, true, history.contains("<status>Submitted</status>"));
	}

	/**
	 * A permanent advance whose approving role no one holds: its Submit answers that no role is assigned for the approving
	 * persons and stores no claim (the workflow's failure reaches the save, which keeps nothing).
	 */
	@Test
	public void aClaimWhoseApprovingRoleNoOneHoldsIsNotSubmitted() throws Exception {
		PermanentSettlementForm form = new PermanentSettlementForm();
		form.setPersonSK(ClaimsSupport.employee());
		form.setClaimTypeSK(SecuritySupport.value("select claim_type_sk from bap_claim_type where claim_type_id = 'PER_ADV'"));
		form.setClaimDate("02/04/2026");
		form.setPurpose("Imprest with no approver");
		form.setTotal("500");
		form.setSanctionedAmount("500");
		form.setTravelDetailsXML("<ROOT><ROW><claimDetailSK>0</claimDetailSK><billNumber>P2</billNumber><amount>500</amount><mode>create</mode></ROW></ROOT>");
		String type = "(select document_type_sk from bap_document_type where document_type = 'PERM_ADVANCE')";
		String role = SecuritySupport.value("insert into pma_roles (ro_sk, ro_id, ro_description) values (nextval('roles_sq'), 'CLMR72', 'Vacant role') returning ro_sk");
		SecuritySupport.execute("update wf_work_flow_definitions set status = 'P' where status = 'A' and document_type_sk = " + type);
		SecuritySupport.execute("insert into wf_work_flow_definitions (wf_work_flow_definitions, document_type_sk, document_sub_type_sk, role_sk, sequence, is_mandatory, status, company_id, date_created, user_created) "
				+ "select nextval('work_flow_definitions_seq'), " + type + ", min(document_classification_sk), " + role + ", 1, 'Y', 'A', '1', now(), 'T72' from bap_document_classification where document_type_sk = " + type + " and document_classification = 'Settlement'");
		try {
			ClaimsSupport.run(new PermanentSettlementAction(), "/permanentSettlement", form, "submit");
		} finally {
			SecuritySupport.execute("delete from wf_work_flow_definitions where user_created = 'T72'");
			SecuritySupport.execute("update wf_work_flow_definitions set status = 'A' where status = 'P' and document_type_sk = " + type);
		}
		assertEquals(ClaimsSupport.written, true, ClaimsSupport.written.contains("No role assigned for the approving persons."));
		assertEquals("0", SecuritySupport.value("select count(*) from pma_claims where clm_claim_purpose = 'Imprest with no approver'"));
	}
}
