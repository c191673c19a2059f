package com.htc.iia.efin.bo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.efin.logic.BankSetupLogic;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * This class is the SessionBean{Stateless} class.
 */
@Stateless
public class BankSetupSessionBean implements BankSetupSession {

	/**
	 * This instance of the EntityManager holds all the persistent entities
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	/*
	 * This field is that which represents the SessionBean context.
	 */
	private SessionContext sctx;

	/**
	 * The method performs the SessionBean dependency injection of the
	 * SessionContext
	 * 
	 * @param sctx
	 *            The SessionContext
	 */
	@Resource
	private void setSessionContext(SessionContext sctx) {
		// Called by the container before any business method runs. Every method relies on sctx
		// being set to mark rollbacks.
		this.sctx = sctx;
	}

	/**
	 * This method performs the following
	 * <li>Delegates the Data Persistence Tasks to the logic layers
	 * 
	 * @param businessPartnerVO
	 *            The Object that represents a Customer Object
	 * @throw java.lang.Exception The detailed exception message
	 */
	@Override
	public BusinessPartnerVO save(BusinessPartnerVO businessPartnerVO) throws Exception {
		try {
			// The logic layer's result replaces the argument, and that result is what the caller
			// receives.
			businessPartnerVO = BankSetupLogic.save(businessPartnerVO, entityManager);
		} catch(Exception exception) {
			// Every method in this bean marks a rollback on any exception, including the read-only
			// ones. If the caller's transaction was joined, it is doomed too.
			sctx.setRollbackOnly();
			throw exception;
		}
		return businessPartnerVO;
	}
	/**
	 * This method used to fetch the account or bank for a given Id
	 * 
	 * @param businessPartnerVO
	 * @return BusinessPartnerVO
	 *           returns bank or bankaccount
	 * @throws Exception
	 */
	@Override
	public BusinessPartnerVO fetchBank(
			BusinessPartnerVO businessPartnerVO)
			throws Exception {
		try {
			businessPartnerVO = BankSetupLogic.fetchBank(businessPartnerVO, entityManager);
		} catch(Exception exception) {
			sctx.setRollbackOnly();
			throw exception;
		}
		return businessPartnerVO;
	}
	/**
	 * This method checks wether a bank is associated with a bank account
	 * 
	 * @throws Exception
	 */
	@Override
	public ArrayList<?> checkBankAccount(Long partySK) throws Exception {
		try {
			// Called without the EntityManager, unlike the other methods here.
			return BankSetupLogic.checkBankAccount(partySK);
		} catch(Exception exception) {
			sctx.setRollbackOnly();
			throw exception;
		}
	}
	
	/**
	 * this method deletes a bank
	 * 
	 * @param businessPartnerVO
	 * @throws Exception
	 */
	@Override
	public boolean deleteBank(BusinessPartnerVO businessPartnerVO) throws Exception {
		try{
			// The logic layer's boolean is returned unchanged.
			return BankSetupLogic.deleteBank(businessPartnerVO, entityManager);
		} catch(Exception exception) {
			sctx.setRollbackOnly();
			throw exception;
		}
	}
}
