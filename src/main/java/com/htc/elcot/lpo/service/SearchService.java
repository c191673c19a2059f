/*
 * Forwards searches and reassignment updates to a remote search session bean looked up by name
 * through ContextWrapper. Inward and outward lists are filtered by year, month and a reference
 * key, and the update methods pass a coordination item with an orgs type and an action or file
 * reference. Each method does a fresh lookup and returns the bean's result unchanged, so
 * exceptions flow to the caller.
 */
package com.htc.elcot.lpo.service;

import com.htc.elcot.lpo.bo.SearchSession;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.util.ArrayList;

public class SearchService {

	public static SearchService instance = null;
	
	/**
	 * Creates the shared instance on first use and returns it afterwards.
	 */
	public static SearchService getInstance(){
		if(instance==null){
			instance=new SearchService();
		}
		
		return instance;
		
	}
	
	/**
	 * Runs on every call; no session is kept between calls.
	 */
	private SearchSession getSearchSession() throws LookupException {
		SearchSession session = (SearchSession) ContextWrapper.lookup("ebap/SearchSessionBean/remote");
		return session;
	}

	public ArrayList<InwardOutwardIB> fetchInwardList(String year,String month,Long refernce) throws Exception{
		
		return getSearchSession().fetchInwardList(year, month, refernce);
	}

	public ArrayList<InwardOutwardIB> fetchOutwardList(String year,String month,Long refernce) throws Exception{
		
		return getSearchSession().fetchOutwardList(year, month, refernce);
	}

	public ArrayList fetchLoginUserOrgDetails(String deptSK) throws Exception{
		return getSearchSession().fetchLoginUserOrgDeatils(deptSK);
	}

	public ArrayList<InwardOutwardIB> fetchInwardListOutward(String year,String month,Long refernce) throws Exception {
		// Calls the bean's fetchInwardListWithoutOutward.
		return getSearchSession().fetchInwardListWithoutOutward(year, month,refernce);
		
	}

	public Long findRoleSK(Long orgsSk) throws Exception {
		return getSearchSession().findRoleSK(orgsSk);
		
	}

	public ArrayList fetchCurrentDetails(Long currentSK) throws Exception {
		return getSearchSession().fetchCurrentDetails(currentSK);
	}

	/**
	 * Differs from updateForReassignmentDraftTapal only in which bean method is called; both take
	 * the same arguments.
	 */
	public void updateForReassignment(CoordinationItem coordinationItem,String orgsType,String action) throws Exception {
		getSearchSession().updateForReassignment(coordinationItem,orgsType,action);
		
	}

	public void updateForReassignmentDraftTapal(CoordinationItem coordinationItem,String orgsType,String action) throws Exception{
		getSearchSession().updateForReassignmentDraftTapal(coordinationItem,orgsType,action);
	}
	
	public void updateTransferOwnership(CoordinationItem coordinationItem,String orgsType,String fileRefenceSK) throws Exception{
		getSearchSession().updateTransferOwnership(coordinationItem,orgsType,fileRefenceSK);
	}
}
