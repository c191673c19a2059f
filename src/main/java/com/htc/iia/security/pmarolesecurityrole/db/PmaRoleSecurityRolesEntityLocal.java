package com.htc.iia.security.pmarolesecurityrole.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface PmaRoleSecurityRolesEntityLocal extends EJBLocalObject {
    public void setPmaRoleSecuritySK(Long pmaRoleSecuritySK);

    public Long getPmaRoleSecuritySK();

    public void setCompanySK(Long companySK);

    public Long getCompanySK();

    public void setPmaRoleSK(Long pmaRoleSK);

    public Long getPmaRoleSK();

    public void setSecurityRoleSK(Long securityRoleSK);

    public Long getSecurityRoleSK();

    public void setDefaultFlag(char defaultFlag);

    public char getDefaultFlag();

    public void setUserCreated(String userCreated);

    public String getUserCreated();

    public void setUserModified(String usermodified);

    public String getUserModified();

    public void setDateCreated(Timestamp dateCreated);

    public Timestamp getDateCreated();

    public void setDateModified(Timestamp dateModified);

    public Timestamp getDateModified();

    /**
     * Return the ValueObject corresponding to this component.
     *
     * @returns Valuable.
     * @throws EJBException .
     */
    public Valuable getValuable() throws EJBException;

    /**
     * Set the ValueObject corresponding to this component.
     *
     * @param valueObject Valuable.
     * @throws EJBException .
     * @throws InvalidValuableException .
     */
    public void setValuable(Valuable valueObject)
        throws EJBException, InvalidValuableException;

    /**
     * Update the ValueObject, if the ValueObject is found in clean state.
     *
     * @param valueObject Valuable.
     * @returns boolean, true if the value object is in clean state.
     * @throws EJBException .
     */
    public boolean trySetValuable(LockableValuable valueObject)
        throws EJBException, OutdatedValuableException, InvalidValuableException;
}
