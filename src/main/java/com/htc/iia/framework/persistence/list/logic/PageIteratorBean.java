/*
 * Session bean behind PageIterator that keeps no state. Its lifecycle callbacks are empty. Each
 * business method gets the PageListFactory, delegates to it, and on failure prints the stack trace
 * and throws a PageIteratorException that carries the cause.
 */
package com.htc.iia.framework.persistence.list.logic;

import com.htc.iia.framework.exception.PageIteratorException;
import com.htc.iia.framework.persistence.list.PageListFactory;
import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.SqlCriteria;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.SQLObject;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class PageIteratorBean
implements SessionBean
{
	private SessionContext ctx;
		
	/**
	 *@ejb:create-method
	 */
	public void ejbCreate()
	throws CreateException, EJBException, RemoteException
	{}
	
	public void ejbActivate()
	throws EJBException
	{}
	
	public void ejbPassivate()
	throws EJBException
	{}
	
	public void ejbRemove()
	throws EJBException
	{}
	
	public void setSessionContext(SessionContext sessionContext)
	throws EJBException
	{}

	/**
	 *@ejb:interface-method
	 */
	public PageListible getPageBySql(SqlCriteria pCriteria, int pStart, int pageSize)
		throws PageIteratorException
 	{
		PageListible page = null;
	
		try
		{
			// The factory is fetched on each call, so the bean holds nothing that passivation
			// would need to save.
			PageListFactory factory = PageListFactory.getFactory();
			page = factory.getSqlValueList(pStart, pageSize,pCriteria);
		}
		catch(Exception e)
		{	
			e.printStackTrace();
			// Wrapping keeps the original exception as the cause for remote callers.
			throw new PageIteratorException("Unable to get the requested page criteria", e);
		}
		return page;
	}
	
	/**
	 *@ejb:interface-method
	 */
	public StringList getPageBySql(StringCriteria pCriteria, int pStart, int pageSize)
	throws PageIteratorException
	{
		PageListible page = null;
	
		try
		{
			PageListFactory factory = PageListFactory.getFactory();
			page = factory.getSqlStringList(pStart, pageSize, pCriteria);
		}
		catch(Exception e)
		{	
			e.printStackTrace();
			throw new PageIteratorException("Unable to get the requested page criteria", e);
		}
	
		// The cast runs outside the try, so if the factory returns a page that is not a
		// StringList, a ClassCastException escapes unwrapped.
		return (StringList) page;
	}
	
	
	/**
	 *@ejb:interface-method
	 */
	public int getSqlCount(SQLObject pSql) throws PageIteratorException
	{
		// -1 is only a starting value; a failed count throws instead of returning it.
		int count = -1;
		try
		{
			PageListFactory factory = PageListFactory.getFactory();
			count = factory.getSqlCount(pSql);
		}
		catch(Exception e)
		{
			e.printStackTrace();
			throw new PageIteratorException("Unable to get the requested sql count", e);
		}
		
		return count;
	}
		
}
