/*
 * Declares searches over inward and outward items for a person, role and file. It also declares
 * updates that reassign an item, change its file reference or transfer its ownership.
 */
package com.htc.elcot.lpo.dao;

import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.iia.components.db.CoordinationItem;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface SearchDAO 
{
	/**
	 * The person and role SKs are passed as strings, while the file SK is a Long.
	 */
	public ArrayList<InwardOutwardIB> fetchInwardList(String personSK,String roleSK,Long fileSK,
			final EntityManager em)throws Exception;
	
	public ArrayList<InwardOutwardIB> fetchOutwardList(String personSK,String roleSK,Long fileSK,
			final EntityManager em)throws Exception;

	public ArrayList fetchLoginUserOrgDetails(String personSK,final EntityManager em)throws Exception;
	
	public ArrayList<InwardOutwardIB> fetchInwardListWithoutOutward(String personSK,String roleSK,Long fileSK,
			final EntityManager em)throws Exception;

	/**
	 * Returns a role SK as a Long from a Long person SK, unlike the string SKs that the list
	 * searches take.
	 */
	public Long findRoleSK(Long personSK, EntityManager em)throws Exception;
	
	/**
	 * The only method here without an EntityManager parameter.
	 */
	public ArrayList fetchCurrentDetails(Long fileReferenceSK)throws Exception;
	
	public void updateForReassignement(final EntityManager em, CoordinationItem item)throws Exception;
	
	public void updateForFileReferenceSK(final EntityManager em, CoordinationItem item)throws Exception;
	
	/**
	 * Takes a file number as a string beside the item and returns a CoordinationItem.
	 */
	public CoordinationItem updateTransferOwnership(final EntityManager em, CoordinationItem ciObj, String fileNo)throws Exception;
	
}
