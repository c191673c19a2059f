/*
 * Records a recovery against a claim row inserted straight into the database, posting one XML row
 * through the recovery action and checking the receipt it writes.
 */
package com.htc.iia.claimsandbills.action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.htc.iia.claimsandbills.ClaimsSupport;
import com.htc.iia.claimsandbills.form.ClaimForm;
import com.htc.iia.security.SecuritySupport;

/**
 * Claims recovery: an amount recovered on a claim that carries no GL account is saved as a receipt.
 */
public class ClaimsRecoveryActionTest {

	@Test
	public void aRecoveryIsSaved() throws Exception {
		String employee = ClaimsSupport.employee();
		// The claim gets the fixed key 7911, Approved, 800 sanctioned, with no GL account set.
		SecuritySupport.execute("insert into pma_claims (clm_sk, clm_advance_paid, clm_claim_date, clm_claim_number, clm_clmt_sk, clm_company_id, clm_date_created, clm_sanctioned_amount, clm_user_created, clm_status, clm_prs_sk) "
				+ "select 7911, 'N', date '2026-04-02', 'MR/TEST1/', claim_type_sk, '1', now(), 800, 'ADMIN', 'Approved', " + employee + " from bap_claim_type where claim_type_id = 'MED'");
		ClaimForm form = new ClaimForm();
		// 200 of the 800 is recovered; finTranSK 0 with create mode marks a new transaction.
		form.setClaimXML("<ROOT><ROW><claimSK>7911</claimSK><amount>200</amount><paidAmount>200</paidAmount><paidDate>15/04/2026</paidDate><status>OPEN</status>"
				+ "<mode>create</mode><finTranSK>0</finTranSK><personSK>" + employee + "</personSK><transactionObject>MEDICAL_CLAIM</transactionObject></ROW></ROOT>");
		ClaimsSupport.run(new ClaimsRecoveryAction(), "/claimsRecovery", form, "save", "screenName", "MEDICAL_CLAIM", "claimSK", "7911");
		// Only the RECEIPT usage type on claim 7911 is read.
		assertEquals("200", SecuritySupport.value("select ftrn_amount from pma_finance_transactions where ftrn_object_ref = 7911 and ftrn_usage_type = 'RECEIPT'"));
	}
}
