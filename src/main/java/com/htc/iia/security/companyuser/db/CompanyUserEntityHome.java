/*
 * Declares the local EJB home for company user entities; unlike the role homes, create takes a
 * typed CompanyUserVO rather than a plain Valuable.
 */
package com.htc.iia.security.companyuser.db;

import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.security.user.vo.CompanyUserVO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CompanyUserEntityHome extends EJBLocalHome {

    public CompanyUserEntityLocal create(CompanyUserVO pCompanyUserVO)
    throws CreateException, InvalidValuableException, EJBException;

    /**
     * Loads the company user with this key; under EJB rules a key with no entity ends in a
     * FinderException.
     */
    public CompanyUserEntityLocal findByPrimaryKey(Long pCompanyUserSK)
    throws EJBException, FinderException;
}
