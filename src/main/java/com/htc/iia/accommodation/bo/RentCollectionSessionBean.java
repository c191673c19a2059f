/*
 * Stateless bean behind the rent-collection contract. Each method forwards to the static
 * RentCollectionLogic method of the same name, passing the injected entity manager first. That way
 * the logic runs inside the container-managed transaction of the call. Results and exceptions come
 * back to the caller unchanged.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.bo.logic.RentCollectionLogic;
import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.co.security.login.UserProfile;

import java.io.Serializable;
import java.util.ArrayList;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class RentCollectionSessionBean implements RentCollectionSession,Serializable {

	
	private static final long serialVersionUID = 1L;
	
	/**
	 * A transaction-scoped persistence context for the named unit, which the container injects
	 * before any business method runs.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 * Holds the per-instance session context that the container supplies through the private
	 * setter below.
	 */
	private SessionContext sctx;
	
	@Resource
	private void setSessionContext(SessionContext sctx) {
		this.sctx = sctx;
	}

	@Override
	public AccomodationBillHeader saveHeaderDetails(
			AccomodationBillHeader accomodationBillHeader, UserProfile userProfile) throws Exception {
		return RentCollectionLogic.saveHeaderDetails(entityManager, accomodationBillHeader, userProfile);
	}

	@Override
	public AccomodationBillHeader saveExpenseDetails(
			AccomodationBillHeader accomodationBillHeader,ArrayList<AccomodationBillDetail> accomodationBillDetails, UserProfile userProfile)
			throws Exception {
		return RentCollectionLogic.saveExpenseDetails(entityManager, accomodationBillHeader, accomodationBillDetails, userProfile);
	}

	@Override
	public AccomodationBillHeader search(
			AccomodationBillHeader accomodationBillHeaderVO) throws Exception {
		return RentCollectionLogic.search(entityManager, accomodationBillHeaderVO);
	}

	/**
	 * The header key arrives as a String and is passed on unchanged, with no parsing or null check
	 * in this bean.
	 */
	@Override
	public void delete(String AccomodationBillHeaderSK) throws Exception {
		RentCollectionLogic.delete(entityManager, AccomodationBillHeaderSK);
	}
}
