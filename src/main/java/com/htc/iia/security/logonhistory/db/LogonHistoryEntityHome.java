/*
 * Local home for the logon-history entity bean: create builds a new entity from a Valuable, and
 * findByPrimaryKey loads one by its Long surrogate key; both return the local interface.
 */
package com.htc.iia.security.logonhistory.db;

import com.htc.iia.framework.Valuable;
import com.htc.iia.framework.exception.InvalidValuableException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

public interface LogonHistoryEntityHome extends EJBLocalHome {
	public LogonHistoryEntityLocal create(Valuable valuable)
			throws CreateException, EJBException,
			InvalidValuableException;

	public LogonHistoryEntityLocal findByPrimaryKey(Long logonHistorySK)
			throws FinderException;

}
