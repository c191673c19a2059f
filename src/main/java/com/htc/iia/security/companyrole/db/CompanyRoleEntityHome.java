/*
 * Declares the local EJB home for company role entities: create makes one from a Valuable,
 * declaring InvalidValuableException, and findByPrimaryKey loads one by its Long key.
 */
package com.htc.iia.security.companyrole.db;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CompanyRoleEntityHome extends EJBLocalHome {

    public CompanyRoleEntityLocal create(Valuable valuable)
    throws CreateException, EJBException, InvalidValuableException;

    public CompanyRoleEntityLocal findByPrimaryKey(Long primaryKey)
    throws FinderException;
}
