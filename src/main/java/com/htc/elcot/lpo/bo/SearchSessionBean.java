/*
 * Stateless bean that serves the search contract by forwarding each call to static search logic,
 * passing the injected entity manager to every method except fetchCurrentDetails. It keeps no
 * state between calls, so any pooled instance can serve any caller.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.bo.logic.SearchLogic;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.iia.components.db.CoordinationItem;

import java.io.Serializable;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class SearchSessionBean implements SearchSession,Serializable {
	private static final long serialVersionUID = 0L;

	/**
	 * unitName selects the persistence unit; the manager is transaction-scoped, so work done by
	 * the logic joins the current container transaction.
	 */
	@PersistenceContext(unitName = "postgresDataSource")
	private EntityManager entityManager;
	
	

	@Override
	public ArrayList<InwardOutwardIB> fetchInwardList(String userEntitySK, String serchParam, Long currorgEntitySK) throws Exception {
		return SearchLogic.fetchInwardList(userEntitySK, serchParam, currorgEntitySK, entityManager);
	}



	@Override
	public ArrayList<InwardOutwardIB> fetchOutwardList(String userEntitySK, String serchParam, Long currorgEntitySK) throws Exception {
		return SearchLogic.fetchOutwardList(userEntitySK, serchParam, currorgEntitySK, entityManager);
	}


	@Override
	public ArrayList fetchLoginUserOrgDeatils(String userEntitySK) throws Exception {
		// The interface spells this method Deatils; the logic method it calls is spelled Details.
		return SearchLogic.fetchLoginUserOrgDetails(userEntitySK, entityManager);
	}

	@Override
	public ArrayList<InwardOutwardIB> fetchInwardListWithoutOutward(String year, String folderName, Long currorgEntitySK) throws Exception {
		return SearchLogic.fetchInwardListWithoutOutward(year, folderName, currorgEntitySK, entityManager);
	}
	
	@Override
	public Long findRoleSK(Long orgsSK)throws Exception{
		return SearchLogic.findRoleSK(orgsSK, entityManager);
	}
	
	
	@Override
	public ArrayList fetchCurrentDetails(Long currentSK)throws Exception {
		
		return SearchLogic.fetchCurrentDetails(currentSK);
	}



	@Override
	public void updateForReassignment(CoordinationItem coordinationItems, String loginIDs, String currentOwnerRefSK)
			throws Exception {
		 // The entity manager goes first here, unlike the fetch calls where it is last.
		 SearchLogic.updateForReassignment(entityManager,coordinationItems, loginIDs, currentOwnerRefSK);
		
	}



	@Override
	public void updateForReassignmentDraftTapal(CoordinationItem coordinationItems, String loginIDs,
			String currentOwnerRefSK) throws Exception {
			SearchLogic.updateForReassignmentDraftTapal(entityManager,coordinationItems, loginIDs, currentOwnerRefSK);
	
	}
	
	@Override
	public void updateTransferOwnership(CoordinationItem coordinationItems, String loginIDs,
			String currentOwnerRefSK) throws Exception {
			SearchLogic.updateTransferOwnership(entityManager,coordinationItems, loginIDs, currentOwnerRefSK);
	
	}
}
