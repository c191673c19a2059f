/*
 * Remote interface of the paging session bean. The getPageBySql overloads differ by criteria type:
 * SqlCriteria gives a page of value objects, and StringCriteria gives rows of strings. getSqlCount
 * returns the factory's count for a query.
 */
package com.htc.iia.framework.persistence.list.logic;

import com.htc.iia.framework.exception.PageIteratorException;
import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.SqlCriteria;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.SQLObject;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

public interface PageIterator
extends EJBObject
{
	public PageListible getPageBySql(SqlCriteria pCriteria, int pStart, int pAmount)
	throws RemoteException, EJBException, PageIteratorException;

	public StringList getPageBySql(StringCriteria pCriteria, int pStart, int pAmount)
		throws RemoteException, EJBException, PageIteratorException;

	public int getSqlCount(SQLObject pSql)
	throws RemoteException, EJBException, PageIteratorException;
}
