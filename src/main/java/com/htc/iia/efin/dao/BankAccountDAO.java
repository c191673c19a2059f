/*
 * Declares creation, lookup and deletion of BankAccount entities, each through an EntityManager
 * that the caller passes in.
 */
package com.htc.iia.efin.dao;

import com.htc.iia.efin.db.BankAccount;

import javax.persistence.EntityManager;

public interface BankAccountDAO {
	
	public BankAccount createAccount(BankAccount bankAccount, EntityManager em) throws Exception;
	
	public BankAccount fetchBankAccount(Long bankAccountSk, EntityManager em) throws Exception;
	
	/**
	 * Looks up an account by bank, branch code and account code instead of by the account's own
	 * key.
	 */
	public BankAccount fetchBankAccount(Long bankSk, String branchCode, String accountCode, EntityManager em) throws Exception;

	public void deleteAccount(Long bankAccountSk, EntityManager entityManager) throws Exception;
}
