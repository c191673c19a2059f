package com.htc.iia.security.partyapplication.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

/**
 * Objects of this EJB will be maintained by the container and clients will access these objects using this interface
 */
public interface PartyApplicationEntityLocal extends EJBLocalObject {
    /**
     * Return the Party Application SK.
     */
    public Long getPartyApplicationSK();

    /**
     * Set the Party Application SK.
     */
    public void setPartyApplicationSK(Long partyApplicationSK);

    /**
     * Return the Party SK.
     */
    public Long getPartySK();

    /**
     * Set the Party SK.
     */
    public void setPartySK(Long partySK);

    /**
     * Return the Application SK.
     */
    public Long getApplicationSK();

    /**
     * Set the Application SK.
     */
    public void setApplicationSK(Long applicationSK);

    /**
     * Return the Entity Reference.
     */
    public Long getEntityRef();

    /**
     * Set the Entity Reference.
     */
    public void setEntityRef(Long entityRef);

    /**
     * Return the Company SK.
     */
    public Long getCompanySK();

    /**
     * Set the Company SK.
     */
    public void setCompanySK(Long companySK);

    /**
     * Return the DateCreated
     */
    public Timestamp getDateCreated();

    /**
     * Set the DateCreated
     */
    public void setDateCreated(Timestamp dateCreated);

    /**
     * Return the DateModified
     */
    public Timestamp getDateModified();

    /**
     * Set the DateModified
     */
    public void setDateModified(Timestamp dateModified);

    /**
     * Return the UserCreated
     */
    public String getUserCreated();

    /**
     * Set the UserCreated
     */
    public void setUserCreated(String userCreated);

    /**
     * Return the UserModified
     */
    public String getUserModified();

    /**
     * Set the UserModified
     */
    public void setUserModified(String userModified);

    /**
     * Return the ValueObject corresponding to this component.
     *
     * @returns Valuable.
     * @throws EJBException
     */
    public Valuable getValuable() throws EJBException;

    /**
     * Set the ValueObject corresponding to this component.
     *
     * @param valueObject
     *            Valuable.
     * @throws InvalidValuableException
     * @throws EJBException
     */
    public void setValuable(Valuable valueObject)
        throws EJBException, InvalidValuableException;

    /**
     * Update the ValueObject, if the ValueObject is found in clean state.
     *
     * @param valueObject
     *            Valuable.
     * @returns boolean, true if the value object is in clean state.
     * @throws InvalidValuableException
     * @throws OutdatedValuableException
     * @throws EJBException
     */
    public boolean trySetValuable(LockableValuable valueObject)
        throws EJBException, OutdatedValuableException, InvalidValuableException;
}
