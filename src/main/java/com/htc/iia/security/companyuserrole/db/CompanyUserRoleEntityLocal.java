/*
 * Local EJB interface for one company user role record. It holds keys for a company user, a
 * company role, a company application role and a company, together with its own key, a Character
 * active flag, the active date, and the created and modified audit values.
 */
package com.htc.iia.security.companyuserrole.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface CompanyUserRoleEntityLocal extends EJBLocalObject {

    public Long getCompanyUserRoleSK();

    public void setCompanyUserRoleSK(Long company_user_role_sk);

    public Long getCompanyRoleSK();

    public void setCompanyRoleSK(Long company_role_sk);

    public Long getCompanyUserSK();

    public void setCompanyUserSK(Long company_user_sk);

    public Character getActiveFlag();

    public void setActiveFlag(Character active_flag);

    public void setActiveDate(Timestamp active_date);

    public Timestamp getActiveDate();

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

    public void setCompanyAppRoleSK(Long company_app_role_sk);

    public Long getCompanyAppRoleSK();

    Valuable getValuable()
            throws EJBException;

    void setValuable(Valuable valuable)
            throws EJBException, InvalidValuableException;

    /**
     * trySetValuable is the versioned write: it takes a LockableValuable, may throw
     * OutdatedValuableException and returns a boolean outcome, while setValuable accepts any
     * Valuable.
     */
    boolean trySetValuable(LockableValuable lockableValuable)
            throws EJBException, OutdatedValuableException, InvalidValuableException;

}
