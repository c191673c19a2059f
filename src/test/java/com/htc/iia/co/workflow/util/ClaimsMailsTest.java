package com.htc.iia.co.workflow.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.co.workflow.vo.WorkflowEmailIB;
import com.htc.iia.security.SecuritySupport;

/**
 * The claims mails the workflow mail receiver sends: the owner's mail of a rejected employee allowance names its kind, its
 * amount (its lines' total) and the approver's remarks, holds no placeholder and is logged; the owner's mail of an approved
 * leave travel claim goes to the claim's person; the owner's mail of a rejected child education allowance tells the rejection.
 */
public class ClaimsMailsTest {

	@Test
	public void theOwnersMailOfARejectedAllowanceCarriesItsOwnValues() throws Exception {
		ClaimsSupport.session();
		SecuritySupport.mailServer();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918401, 'EA918401', 'Allowance Owner', 'owner918401@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918401, 'E918401', 'Allowance Owner', 918401, 1)");
		// a book allowance as its page saves it: no stage, no amount of its own, two lines
		SecuritySupport.execute("insert into pma_claims (clm_sk, clm_claim_number, clm_claim_date, clm_clmt_sk, clm_prs_sk, clm_remarks, clm_advance_paid, clm_sanctioned_amount, clm_status, clm_company_id, clm_user_created, clm_date_created) "
				+ "select 918401, 'BA/918401', now(), claim_type_sk, 918401, 'Two bills', 'N', 0, 'Rejected', '1', 'ADMIN', now() from bap_claim_type where claim_type_id = 'BA'");
		SecuritySupport.execute("insert into bap_claim_detail (claim_details_sk, claim_sk, reference_document_number, amount) values (918401, 918401, 'B-1', 200), (918402, 918401, 'B-2', 301)");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918401L);
		mail.setPartySK(918401L);
		mail.setRecipientPersonSK(918401L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setCode("ALLOWANCES");
		mail.setAction("Rejected");
		mail.setStatus("Rejected");
		mail.setPublicRemarks("Receipt unclear");
		ClaimsMailManager.getInstance().sendMailForClaimRejection(mail);
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Reject employee allowance BA/918401' and sa_description like '%B-2%301.00%'"
				+ " and sa_description like '%<br>Amount:%501.00<br>Approver remarks: Receipt unclear<br>%Remarks: Two bills<br>Status: Rejected<br>Type: Book allowances<br>%' and sa_description not like '%@%'"));
		assertEquals("owner918401@example.com Rejected", emailLog("BA/918401"));
		assertEquals(1, SecuritySupport.mailsTaken("owner918401@example.com", "Type: Book allowances"));
	}

	/**
	 * A leave travel claim its director submitted went to the default approver alone, with no owner object: its approval
	 * hands the mail on without the owner's party, and the mail goes to the claim's person with its values.
	 */
	@Test
	public void theOwnersMailOfAnApprovedLeaveTravelClaimGoesToItsPerson() throws Exception {
		ClaimsSupport.session();
		SecuritySupport.mailServer();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (918501, 'EA918501', 'Travel Owner', 'owner918501@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (918501, 'E918501', 'Travel Owner', 918501, 1)");
		SecuritySupport.execute("insert into pma_claims (clm_sk, clm_claim_number, clm_claim_date, clm_clmt_sk, clm_prs_sk, clm_remarks, clm_advance_paid, clm_sanctioned_amount, clm_stage, clm_status, clm_company_id, clm_user_created, clm_date_created) "
				+ "select 918501, 'LTA/918501', now(), claim_type_sk, 918501, 'Family trip', 'N', 0, 'Settlement', 'Approved', '1', 'ADMIN', now() from bap_claim_type where claim_type_id = 'LTC'");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(918501L);
		mail.setRecipientPersonSK(918501L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setCode("CL_LV_TRA_ALLOWANCE");
		mail.setAction("Approved");
		mail.setStatus("Approved");
		mail.setPublicRemarks("Tickets checked");
		ClaimsMailManager.getInstance().sendMailForLeaveTravelAllowanceApproved(mail);
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Approve leave travel allowance LTA/918501' and sa_description like "
				+ "'%Approver remarks: Tickets checked<br>%Employee name: Travel Owner<br>%Remarks: Family trip<br>Status: Approved<br>%' and sa_description not like '%@%'"));
		assertEquals("owner918501@example.com Approved", emailLog("LTA/918501"));
		assertEquals(1, SecuritySupport.mailsTaken("owner918501@example.com", "Travel Owner"));
	}

	/** A rejected child education allowance (the workflow's Rejected, as its mail receiver hands it on) mails its owner as rejected and is logged so. */
	@Test
	public void theOwnersMailOfARejectedChildEducationAllowanceSaysRejected() throws Exception {
		ClaimsSupport.session();
		SecuritySupport.mailServer();
		SecuritySupport.execute("insert into bap_party (party_sk, name, description, email_id) values (98450, 'CEA98450', 'Allowance Owner', 'owner98450@example.com')");
		SecuritySupport.execute("insert into pma_persons (prs_sk, prs_id, prs_name, prs_aa_party_sk, prs_ste_sk) values (98450, 'E98450', 'Allowance Owner', 98450, 1)");
		SecuritySupport.execute("insert into pma_claims (clm_sk, clm_claim_number, clm_claim_date, clm_clmt_sk, clm_prs_sk, clm_remarks, clm_advance_paid, clm_sanctioned_amount, clm_actual_amount, clm_status, clm_company_id, clm_user_created, clm_date_created) "
				+ "select 98450, 'CEA/98450', now(), claim_type_sk, 98450, 'School fees', 'N', 0, 900, 'Rejected', '1', 'ADMIN', now() from bap_claim_type where claim_type_id = 'CEA'");
		WorkflowEmailIB mail = new WorkflowEmailIB();
		mail.setDocumentSK(98450L);
		mail.setPartySK(98450L);
		mail.setRecipientPersonSK(98450L);
		mail.setLoginPersonSK(1L);
		mail.setUser("ADMIN");
		mail.setCode("CHILD_EDUC_ALLOWANCES");
		mail.setAction("Rejected");
		mail.setStatus("Rejected");
		mail.setPublicRemarks("No fee receipt");
		WorkflowMailManager.getInstance().sendMailForChildEducationAllowanceRejected(mail);
		assertEquals("1", SecuritySupport.value("select count(*) from pma_system_alerts where sa_title = 'Reject child education allowance CEA/98450' and sa_description like "
				+ "'%Approver remarks: No fee receipt<br>%Remarks: School fees<br>Status: Rejected<br>%' and sa_description not like '%@%'"));
		assertEquals("owner98450@example.com Rejected", emailLog("CEA/98450"));
	}

	/** The address and process the document's mail was logged with, once the mail queue has sent it. */
	private static String emailLog(String documentNumber) throws Exception {
		String query = "select email_id || ' ' || email_process from bap_email_log where email_document_number = '" + documentNumber + "'";
		for (int wait = 0; wait < 120 && SecuritySupport.value(query) == null; wait++) {
			Thread.sleep(250);
		}
		return SecuritySupport.value(query);
	}
}
