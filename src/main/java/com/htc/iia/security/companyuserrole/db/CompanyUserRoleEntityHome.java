/*
 * Declares the local EJB home for company user role entities, whose create builds one from a
 * CompanyUserRoleVO.
 */
package com.htc.iia.security.companyuserrole.db;

import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.security.user.vo.CompanyUserRoleVO;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface CompanyUserRoleEntityHome extends EJBLocalHome {

    public CompanyUserRoleEntityLocal create(CompanyUserRoleVO pCompanyUserRoleVO)
    throws CreateException, InvalidValuableException, EJBException;

    /**
     * Despite the parameter name pCompanyUserSK, the argument is this home's primary key, that of
     * a company user role record.
     */
    public CompanyUserRoleEntityLocal findByPrimaryKey(Long pCompanyUserSK)
    throws EJBException, FinderException;
}
