/*
 * Instance-level wrapper over the bank account DAO: each method forwards its arguments and the
 * caller's EntityManager to the singleton DAO and returns its result unchanged, with no checks of
 * its own.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.efin.dao.BankAccountDAO;
import com.htc.iia.efin.dao.impl.BankAccountDAOImpl;
import com.htc.iia.efin.db.BankAccount;

import javax.persistence.EntityManager;

public class BankAccountLogic {

	private static BankAccountDAO getBankAccountDAO()
	{
	    return BankAccountDAOImpl.getInstance();
	}

	public BankAccount createAccount(BankAccount bankAccount,
			  EntityManager      entityManager)
	    throws Exception
	{
        // The DAO's returned account replaces the argument, so callers should use the return value
        // rather than the object they passed in.
        bankAccount = getBankAccountDAO().createAccount(bankAccount, entityManager);
        return bankAccount;
	}
	
	public BankAccount fetchBankAccount(Long bankAccountSK,
			 EntityManager      entityManager)
	    throws Exception
	{
        
		return getBankAccountDAO().fetchBankAccount(bankAccountSK, entityManager);
	}
	
	public BankAccount fetchBankAccount(Long bankAccountSK,String instrumentStatus,String companyID, 
			 EntityManager      entityManager)
	    throws Exception
	{
        
		return getBankAccountDAO().fetchBankAccount(bankAccountSK,instrumentStatus,companyID, entityManager);
	}
	
	
	public void deleteAccount(Long accountNumber,
			 EntityManager      entityManager)
		throws Exception
	{
		getBankAccountDAO().deleteAccount(accountNumber, entityManager);
	}

	
}
