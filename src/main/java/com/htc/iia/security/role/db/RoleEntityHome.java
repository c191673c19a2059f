/*
 * Local EJB home for role entities: create builds a RoleEntityLocal from a Valuable, and
 * findByPrimaryKey returns an existing one by its Long key.
 */
package com.htc.iia.security.role.db;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface RoleEntityHome extends EJBLocalHome {

	public RoleEntityLocal create(Valuable valuable)
		throws CreateException, EJBException, InvalidValuableException;

	public RoleEntityLocal findByPrimaryKey(Long primaryKey)  
	throws FinderException;




}
