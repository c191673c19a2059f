/*
 * Remote contract for searching inward and outward items for a user entity, reading the user's
 * organisation details, current details and a role key, and changing who owns a coordination item
 * by reassignment, draft reassignment or ownership transfer.
 */
package com.htc.elcot.lpo.bo;

import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote 
public interface SearchSession {
	
	public ArrayList <InwardOutwardIB> fetchInwardList(String userEntitySK,String serchParam,Long roleSK) throws Exception;
	
	public ArrayList <InwardOutwardIB> fetchOutwardList(String userEntitySK,String serchParam,Long roleSK) throws Exception;
	
	public ArrayList fetchLoginUserOrgDeatils(String userEntitySK) throws Exception ;
	
	public ArrayList <InwardOutwardIB> fetchInwardListWithoutOutward(String userEntitySK,String serchParam,Long roleSK) throws Exception;
	
	public Long findRoleSK(Long ids) throws Exception;
	
	public ArrayList fetchCurrentDetails(Long currentSK)throws Exception;
	
	public void updateForReassignment(CoordinationItem coordinationItem ,String action,String currentUserSK)throws Exception;
	
	public void updateForReassignmentDraftTapal(CoordinationItem coordinationItem, String action, String currentUserSK)throws Exception;
	/**
	 * Like the two reassignment methods, takes the item plus two string keys and returns nothing;
	 * the implementing bean names them loginIDs and currentOwnerRefSK.
	 */
	public void updateTransferOwnership(CoordinationItem coordinationItems, String loginrefSK, String currentUserSK)throws Exception;
}
