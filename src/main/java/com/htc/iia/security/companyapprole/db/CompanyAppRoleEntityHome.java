/*
 * Declares the local EJB home for company application role entities: create builds a new entity
 * from a Valuable, and findByPrimaryKey loads an existing one by its Long key.
 */
package com.htc.iia.security.companyapprole.db;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CompanyAppRoleEntityHome
extends EJBLocalHome {

    public CompanyAppRoleEntityLocal create(Valuable valuable)
    throws CreateException, EJBException, InvalidValuableException;

    public CompanyAppRoleEntityLocal findByPrimaryKey(Long primaryKey)
    throws FinderException;
}
