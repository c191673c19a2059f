/*
 * Local EJB view of one role record that exposes each column as a getter and setter pair and also
 * moves the whole record at once through Valuable objects. Callers can read all fields with
 * getValuable or replace them with setValuable. The alternative, trySetValuable, takes a
 * LockableValuable instead and also declares OutdatedValuableException.
 */
package com.htc.iia.security.role.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface RoleEntityLocal extends EJBLocalObject {

	public void setCompanySK(Long companySK);
	public Long getCompanySK();
	public void setRoleSK(Long roleSK);
	public Long getRoleSK();
	public void setRoleCode(String roleCode);
	public String getRoleCode();
	public void setRoleDesc(String roleDesc);
	public String getRoleDesc();
	public void setSortOrder(Long sortOrder);
	public Long getSortOrder();
	public void setActiveFlag(String activeFlag);
	public String getActiveFlag();
	public void setActiveDate(Timestamp activeDate);
	public Timestamp getActiveDate();
	public void setUserCreated(String userCreated);
	public String getUserCreated();
	public void setUserModified(String userModified);
	public String getUserModified();
	public void setDateCreated(Timestamp dateCreated);
	public Timestamp getDateCreated();
	public void setDateModified(Timestamp dateModified);
	public Timestamp getDateModified();

	public Valuable getValuable()
		throws EJBException;

	public void setValuable(Valuable valuable)
		throws EJBException, InvalidValuableException;

	/**
	 * Unlike setValuable this returns a boolean and may throw OutdatedValuableException, so
	 * callers must handle both the result and that exception.
	 */
	public boolean trySetValuable(LockableValuable lockableValuable)
		throws EJBException, OutdatedValuableException, InvalidValuableException;

}
