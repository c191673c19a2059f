/*
 * Remote EJB contract for creating, fetching and deleting bank accounts; fetchBankAccount has a
 * second form that also filters by instrument status and company.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BankAccount;

import javax.ejb.Remote;

@Remote
public interface BankAccountSession {

	public BankAccount createAccount(BankAccount bankAccount) throws Exception;

	public BankAccount fetchBankAccount(Long bankAccountSK) throws Exception;

	public BankAccount fetchBankAccount(Long bankAccountSK, String instrumentStatus,
			String companyID) throws Exception;

	public void deleteAccount(Long accountNumber) throws Exception;
}
