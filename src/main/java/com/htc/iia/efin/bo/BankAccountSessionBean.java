/*
 * Stateless EJB that serves the bank account contract by creating a fresh BankAccountLogic on each
 * call and passing it the container-injected entity manager for the postgresDataSource unit.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.logic.BankAccountLogic;

import java.io.Serializable;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BankAccountSessionBean implements BankAccountSession,
		Serializable {

	private static final long serialVersionUID = 8994830879107197171L;

	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	private SessionContext ctx;

	/**
	 * The container injects the context through this private setter; createAccount needs it to
	 * mark the transaction for rollback.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	public BankAccount createAccount(BankAccount bankAccount) throws Exception {
		try {
			BankAccountLogic bankAccountLogic = new BankAccountLogic();
			bankAccount = bankAccountLogic
					.createAccount(bankAccount, entityManager);
		} catch (Exception exception) {
			exception.printStackTrace();
			// A checked exception alone leaves the container transaction able to commit, so it is
			// marked rollback-only before being rethrown.
			ctx.setRollbackOnly();
			throw exception;
		}
		return bankAccount;
	}

	/**
	 * Fetch and delete catch nothing, so a checked exception from the logic layer propagates
	 * without marking the transaction for rollback.
	 */
	public BankAccount fetchBankAccount(Long bankAccountSK) throws Exception {
		BankAccountLogic bankAccountLogic = new BankAccountLogic();
		return bankAccountLogic.fetchBankAccount(bankAccountSK, entityManager);
	}

	public BankAccount fetchBankAccount(Long bankAccountSK, String instrumentStatus,
			String companyID) throws Exception {
		BankAccountLogic bankAccountLogic = new BankAccountLogic();
		return bankAccountLogic.fetchBankAccount(bankAccountSK, instrumentStatus,
				companyID, entityManager);
	}

	public void deleteAccount(Long accountNumber) throws Exception {
		BankAccountLogic bankAccountLogic = new BankAccountLogic();
		bankAccountLogic.deleteAccount(accountNumber, entityManager);
	}
}
