/*
 * Declares party and guest-user update operations on a caller-supplied EntityManager, plus
 * clearing a temporary table given by name.
 */
package com.htc.iia.security.dao;

import javax.persistence.EntityManager;

public interface SecurityProcessDAO 
{
	public void updateParty(EntityManager em) throws Exception;
	public void updatePartyStatus(EntityManager em,Long partySK,Boolean status);
	public void updateGuestUser(EntityManager em) throws Exception;
	public void cleanTemporaryTable (String tableName) throws Exception;
}
