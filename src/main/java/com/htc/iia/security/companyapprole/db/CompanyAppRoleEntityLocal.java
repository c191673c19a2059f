/*
 * Local EJB interface for one company application role record, as returned by the home's create or
 * findByPrimaryKey. It pairs getters and setters for the company, application, role and own keys,
 * the active flag and date, and the created and modified audit values, and adds whole-record
 * access through Valuable objects.
 */
package com.htc.iia.security.companyapprole.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CompanyAppRoleEntityLocal
extends EJBLocalObject {

    public void setCompanySK(Long pCompany_sk);

    public Long getCompanySK();

    public void setCompanyAppRoleSK(Long pCompanyAppRoleSK);

    public Long getCompanyAppRoleSK();

    public void setCompanyApplicationSK(Long pCompanyApp_sk);

    public Long getCompanyApplicationSK();

    public void setCompanyRoleSK(Long pCompanyRole_sk);

    public Long getCompanyRoleSK();

    public void setActiveFlag(String pActive_flag);

    public String getActiveFlag();

    public void setActiveDate(Timestamp pActive_date);

    public Timestamp getActiveDate();

    public void setUserCreated(String pUser_created);

    public String getUserCreated();

    public void setUserModified(String pUser_modified);

    public String getUserModified();

    public void setDateCreated(Timestamp pdate_created);

    public Timestamp getDateCreated();

    public void setDateModified(Timestamp pdate_modified);

    public Timestamp getDateModified();

    Valuable getValuable()
    throws EJBException;

    void setValuable(Valuable valuable)
    throws EJBException, InvalidValuableException;

    /**
     * Unlike setValuable, this takes a LockableValuable and declares OutdatedValuableException, so
     * callers must handle a value that has gone out of date; the boolean is the outcome of the
     * attempt.
     */
    boolean trySetValuable(LockableValuable lockableValuable) 
    throws EJBException, OutdatedValuableException, InvalidValuableException;
}
