/*
 * Stateless EJB that hands deposit updates and deposit printing to static BankDepositLogic
 * methods, supplying the injected entity manager for the postgresDataSource unit.
 */
package com.htc.iia.efin.bo;

import com.htc.iia.efin.db.BankDeposit;
import com.htc.iia.efin.db.InstrumentPrintLog;
import com.htc.iia.efin.logic.BankDepositLogic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class BankDepositSessionBean implements BankDepositSession, Serializable{

	private static final long serialVersionUID = -6614553322973558639L;
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	private SessionContext ctx;

	/**
	 * Injected by the container; updateRecord relies on it to mark rollback when the logic layer
	 * fails.
	 */
	@Resource
	private void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}
	
	/**
	 * Marks the transaction for rollback on failure. Under EJB rules, a checked exception
	 * propagates and the transaction would otherwise still commit; only a runtime exception rolls it back.
	 */
	public BankDeposit updateRecord(ArrayList<BankDeposit> bankDepositCollection, String[] tranAccountSK , ArrayList<InstrumentPrintLog> instrPrintLogCollection, HashMap<String, String> mapUserInfo) throws Exception {
		try {
			return BankDepositLogic.updateRecord(bankDepositCollection, tranAccountSK , instrPrintLogCollection, mapUserInfo, entityManager);
		} catch (Exception e) {
			ctx.setRollbackOnly();
			throw e;
		}
	}

	/**
	 * Declared without throws, which Java allows in an implementing method, so the print logic can
	 * only fail with runtime exceptions; the container rolls those back itself, hence no catch
	 * here.
	 */
	public void performBankDepositPrint(Long bankAccountSK, String[] selTranAccountSK, String userName) {
        BankDepositLogic.performBankDepositPrint(bankAccountSK, selTranAccountSK, userName, entityManager);
	}
}
