/*
 * Remote contract for approving GL budget assignments and budget transfers, and for reading the
 * approval history of one assignment by its SK and a transaction ID.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.BudgetTransfer;
import com.htc.iia.efin.db.GLBudgetAssignment;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote()
public interface BudgetApprovalSession {
	public void approveBudget(ArrayList<GLBudgetAssignment> glBudgetAssignments, UserProfile userProfile) throws Exception;
	public ArrayList fetchHistory(Long glBudgetAssignSK,String txnID,UserProfile userProfile) throws Exception;
	public void approveBudgetTransfer(ArrayList<BudgetTransfer> budgetTransfers) throws Exception;
}
