/*
 * Runs named SQL queries for paged list screens. One method fetches a single window of rows and
 * the other counts every row the query matches. Both build a SQLObjectNew from the query name and
 * the parameter map. For a page, that object is wrapped in a StringCriteria and passed to the
 * shared PageListFactory; for a count, it goes to a new PageIteratorBean. A failure is printed and
 * rethrown as a ListException that carries the query name.
 */
package com.htc.iia.framework.list.logic;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.persistence.list.PageListFactory;
import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.list.logic.PageIteratorBean;
import com.htc.iia.framework.persistence.sql.SQLObjectNew;

import java.util.HashMap;

public class ListLogic {
	
	public static StringList getListPage(String queryName, HashMap queryParms, int pageSize, int offset) throws ListException {
		StringList list = null;
		PageListible page = null;
		try {
			SQLObjectNew sqlObj = new SQLObjectNew(queryName);
			sqlObj.setQueryParameters(queryParms);
			StringCriteria sqlCriteria = new StringCriteria(sqlObj);
			PageListFactory factory = PageListFactory.getFactory();
			// The factory takes offset before pageSize, the reverse of this method's signature,
			// and its PageListible result is cast to StringList on return.
			page = factory.getSqlStringList(offset, pageSize, sqlCriteria);
		} catch (Exception ex) {
			ex.printStackTrace();
			// The original exception is kept as the cause, so callers see both the query details
			// and the underlying failure.
			throw new ListException("Error getting page for query: " + queryName + ", page amount: " 
					+ pageSize + ", offset: " + offset, ex);
		}
		return (StringList) page;
	}

	public static int getListRecordCount(String queryName, HashMap queryParms) throws ListException {
		int count = 0;
		try {
			SQLObjectNew sqlObj = new SQLObjectNew(queryName);
			sqlObj.setQueryParameters(queryParms);
			PageIteratorBean	iterator = new PageIteratorBean();
			System.out.println("before calling sqlCount");
			count = iterator.getSqlCount(sqlObj);			
			return count;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ListException("Error getting count for query: " + queryName, ex);
		}
	}
}
