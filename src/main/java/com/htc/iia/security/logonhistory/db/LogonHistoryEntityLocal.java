/*
 * Local view of one logon-history row. It offers getters and setters per column: the owning
 * company, party and application item, the count of successive failures, the operating-system
 * user, the last sign-on time, the unsuccessful flag and the audit columns. It also offers bulk
 * transfer of all columns through a Valuable.
 */
package com.htc.iia.security.logonhistory.db;

import com.htc.iia.framework.LockableValuable;
import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;
import com.htc.iia.framework.exception.OutdatedValuableException;

import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.EJBLocalObject;

public interface LogonHistoryEntityLocal extends EJBLocalObject {

	public void setCompanySK(Long companySK);

	public Long getCompanySK();

	public void setLogonHistorySK(Long logonHistorySK);

	public Long getLogonHistorySK();

	public void setAppItemSK(Long appItemSK);

	public Long getAppItemSK();

	public void setPartySK(Long partySK);

	public Long getPartySK();

	/**
	 * A primitive int, unlike the Long and Character properties here, so this count can never be
	 * null.
	 */
	public void setSuccessiveFailureNbr(int successiveFailureNbr);

	public int getSuccessiveFailureNbr();

	public void setOsUser(String osUser);

	public String getOsUser();

	public void setLastSignOn(Timestamp lastSignOn);

	public Timestamp getLastSignOn();

	public void setUnSuccessfulLogon(Character unSuccessfulLogon);

	public Character getUnSuccessfulLogon();

	public void setUserCreated(String userCreated);

	public String getUserCreated();

	public void setUserModified(String userModified);

	public String getUserModified();

	public void setDateCreated(Timestamp dateCreated);

	public Timestamp getDateCreated();

	public void setDateModified(Timestamp dateModified);

	public Timestamp getDateModified();

	public Valuable getValuable() throws EJBException;

	public void setValuable(Valuable valuable) throws EJBException,
			InvalidValuableException;

	/**
	 * Lockable variant of setValuable: besides invalid content it can fail with
	 * OutdatedValuableException, and it reports its outcome as a boolean.
	 */
	public boolean trySetValuable(LockableValuable newValuable)
			throws EJBException, OutdatedValuableException,
			InvalidValuableException;

}
