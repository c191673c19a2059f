/*
 * Stateless bean that serves the approval contract by passing the whole list and the profile to
 * AccommodationApprovalLogic.processApprovalLogic, along with the entity manager the container
 * injects, so the persistence work runs inside the container-managed transaction of the call.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.bo.logic.AccommodationApprovalLogic;
import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class AccommodationApprovalSessionBean implements
		AccommodationApprovalSession {
	/**
	 * The container injects a transaction-scoped persistence context for the named unit; this
	 * class never creates or closes it.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;

	@Override
	public void processApproval(ArrayList<AccommodationApprovalVO> accommodationApprovalVO,UserProfile profile)throws RemoteException, Exception {
		AccommodationApprovalLogic.processApprovalLogic(accommodationApprovalVO, entityManager,profile);
	
	}

}
