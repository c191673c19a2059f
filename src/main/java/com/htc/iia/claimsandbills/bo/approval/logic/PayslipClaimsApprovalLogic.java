/*
 * Adjusts the balance paid on travel claims from payslip finance transactions. On approval each
 * transaction's amount is added to the claim its object reference points to; on delete the same
 * amount is subtracted. Only transactions whose tran object is LVTRVL_CLAIM or TRAVEL_CLAIM and
 * whose object reference is non-null are applied.
 */
package com.htc.iia.claimsandbills.bo.approval.logic;

import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.co.db.FinanceTransaction;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class PayslipClaimsApprovalLogic {
	public static void updatePayslipApprovalLogic(EntityManager entityManager,ArrayList<FinanceTransaction> financeTransaction) throws Exception {
		Claim claim = null;
		for(FinanceTransaction fi : financeTransaction) {
			if(fi.getTranObject().equals("LVTRVL_CLAIM") || fi.getTranObject().equals("TRAVEL_CLAIM")) {
				if(fi.getObjectRef() != null) {
					claim = entityManager.find(Claim.class, fi.getObjectRef());
					claim.setBalancePaid(claim.getBalancePaid().add(fi.getAmount()));
					entityManager.merge(claim);
				}
			}
		}
	}

	public static void updatePayslipClaimsApprovalProcessOnDelete(EntityManager entityManager,ArrayList<FinanceTransaction> financeTransactionls) throws Exception {
		Claim claim = null;
		for(FinanceTransaction fi : financeTransactionls) {
			if(fi.getTranObject().equals("LVTRVL_CLAIM") || fi.getTranObject().equals("TRAVEL_CLAIM")) {
				if(fi.getObjectRef() != null) {
					claim = entityManager.find(Claim.class, fi.getObjectRef());
					// Reverses the addition made on approval. Example: a balance of 500 with an
					// amount of 200 becomes 700 after approval and 500 again after delete.
					claim.setBalancePaid(claim.getBalancePaid().subtract(fi.getAmount()));
					entityManager.merge(claim);
				}
			}
		}
	}
}
