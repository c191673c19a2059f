/*
 * Local EJB interface for one company user record, as returned by CompanyUserEntityHome. Besides
 * its own key and the company key, it holds two party keys, getPartySK and getPartySKRefer, a
 * Character active flag where the role entities use a String, an active date, and the created and
 * modified audit values.
 */
package com.htc.iia.security.companyuser.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CompanyUserEntityLocal extends EJBLocalObject {

    public Long getCompanyUserSK();

    public void setCompanyUserSK(Long company_user_sk);

    public Long getPartySK();

    public void setPartySK(Long part_sk);

    public Long getPartySKRefer();

    public void setPartySKRefer(Long party_sk_refer);

    public Character getActiveFlag();

    public void setActiveFlag(Character active_flag);

    public Timestamp getActiveDate();

    public void setActiveDate(Timestamp active_date);

    public Long getCompanySK();

    public void setCompanySK(Long company_sk);

    public Timestamp getDateCreated();

    public void setDateCreated(Timestamp date_created);

    public Timestamp getDateModified();

    public void setDateModified(Timestamp date_modified);

    public String getUserCreated();

    public void setUserCreated(String user_created);

    public String getUserModified();

    public void setUserModified(String user_modified);

    Valuable getValuable()
    throws EJBException;

    void setValuable(Valuable valuable)
    throws EJBException, InvalidValuableException;

    /**
     * Versioned counterpart of setValuable: it takes a LockableValuable, can throw
     * OutdatedValuableException and returns a boolean outcome.
     */
    boolean trySetValuable(LockableValuable lockableValuable)
    throws EJBException, OutdatedValuableException, InvalidValuableException;
}
