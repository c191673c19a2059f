/*
 * Local EJB interface for one company role record, as returned by CompanyRoleEntityHome. It pairs
 * getters and setters for the company, party and role keys and the record's own key, a String
 * active flag and its date, and the created and modified audit values.
 */
package com.htc.iia.security.companyrole.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CompanyRoleEntityLocal extends EJBLocalObject {

    public void setCompanySK(Long company_sk);

    public Long getCompanySK();

    public void setCompanyRoleSK(Long companyRole_sk);

    public Long getCompanyRoleSK();

    public void setPartySK(Long party_sk);

    public Long getPartySK();

    public void setRoleSK(Long role_sk);

    public Long getRoleSK();

    public void setActiveFlag(String activeFlag);

    public String getActiveFlag();

    public void setActiveDate(Timestamp activeDate);

    public Timestamp getActiveDate();

    public void setUserCreated(String user_created);

    public String getUserCreated();

    public void setUserModified(String user_modified);

    public String getUserModified();

    public void setDateCreated(Timestamp date_created);

    public Timestamp getDateCreated();

    public void setDateModified(Timestamp date_modified);

    public Timestamp getDateModified();

    /**
     * The three Valuable methods move the whole record at once; trySetValuable takes a
     * LockableValuable, may throw OutdatedValuableException and returns a boolean outcome.
     */
    Valuable getValuable()
    throws EJBException;

    void setValuable(Valuable valuable)
    throws EJBException, InvalidValuableException;

    boolean trySetValuable(LockableValuable lockableValuable) 
    throws EJBException, OutdatedValuableException, InvalidValuableException;
}
