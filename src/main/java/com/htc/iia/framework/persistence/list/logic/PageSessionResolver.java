/*
 * Client-side entry point for paging. Each getPageBySql builds a SQLObjectNew from a query name
 * and optional parameters, then wraps it in the matching criteria. It then looks up the
 * PageIterator home, creates a bean and calls it remotely.
 */
package com.htc.iia.framework.persistence.list.logic;

import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.exception.PageIteratorException;
import com.htc.iia.framework.naming.ContextWrapper;
import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.SqlCriteria;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.SQLObjectNew;

import java.util.HashMap;

public final class PageSessionResolver
{
	public static PageIteratorHome getPageIteratorHome()
	throws LookupException
	{
		// The JNDI name is the home interface's fully qualified class name, and the result is
		// narrowed to that type.
		PageIteratorHome home = (PageIteratorHome) ContextWrapper.lookupAndNarrow("com.htc.iia.framework.persistence.list.logic.PageIteratorHome", PageIteratorHome.class);
		return home;
	}

	public static PageListible getPageBySql(
		String queryName,
		HashMap queryParms,
		Class valueObjectClass,
		int offset,
		int pageSize)
	throws PageIteratorException
	{
		try
		{
			SQLObjectNew sqlObj = new SQLObjectNew(queryName);
			// A null map leaves the query without parameters set.
			if (queryParms != null)
				sqlObj.setQueryParameters(queryParms);

			//create our object used to hold sql data
			SqlCriteria sqlCriteria = new SqlCriteria(valueObjectClass, sqlObj);
			//get the session ejb-ref
			PageIteratorHome home = getPageIteratorHome();
			// A new bean is created on every call; none is cached between calls.
			PageIterator iterator = home.create();

			return iterator.getPageBySql(sqlCriteria, offset, pageSize);
		}
		catch (PageIteratorException p)
		{
			// Rethrown as is, so the bean's own PageIteratorException is not wrapped a second
			// time.
			throw p;
		}
		catch (Exception e)
		{
			// Lookup, create and remote failures all arrive here, wrapped with the query name.
			throw new PageIteratorException("Error getting data using " + queryName, e);
		}
	}

	public static StringList getPageBySql(
		String queryName,
		HashMap queryParms,
		int offset,
		int pageSize)
	throws PageIteratorException
	{
		try
		{
			SQLObjectNew sqlObj = new SQLObjectNew(queryName);
			if (queryParms != null)
				sqlObj.setQueryParameters(queryParms);

			//create our object used to hold sql data
			StringCriteria sqlCriteria = new StringCriteria(sqlObj);

			//get the session ejb-ref
			PageIteratorHome home = getPageIteratorHome();
			PageIterator iterator = home.create();

			return iterator.getPageBySql(sqlCriteria, offset, pageSize);
		}
		catch (PageIteratorException p)
		{
			throw p;
		}
		catch (Exception e)
		{
			throw new PageIteratorException("Error getting data using " + queryName, e);
		}
	}

}
