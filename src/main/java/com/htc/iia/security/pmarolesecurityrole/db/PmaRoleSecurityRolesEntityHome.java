package com.htc.iia.security.pmarolesecurityrole.db;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface PmaRoleSecurityRolesEntityHome extends EJBLocalHome {
    /**
     * Creates a new PMA role security role record
     *
     * @param vo
     *            Valuable value object.
     * @return PmaRoleSecurityRolesEntityLocal reference.
     * @throws CreateException
     * @throws EJBException
     * @throws InvalidValuableException
     */
    public PmaRoleSecurityRolesEntityLocal create(Valuable vo)
        throws CreateException, EJBException, InvalidValuableException;

    /**
     * Find a PMA role security role object via a primary key.
     *
     * @param pmaRoleSecuritySK
     *            Long primary key.
     * @return PmaRoleSecurityRolesEntityLocal reference.
     * @throws FinderException
     */
    public PmaRoleSecurityRolesEntityLocal findByPrimaryKey(Long pmaRoleSecuritySK)
        throws FinderException;
}
