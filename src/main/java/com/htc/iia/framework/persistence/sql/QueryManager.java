/*
 * Runs named or raw SQL queries through PageListFactory and returns their rows. A named query
 * becomes an SQLObject, whose static mapping orders the HashMap parameters, and is wrapped in a
 * StringCriteria that the factory turns into a page of rows. The overloads differ in the row
 * window, in whether a caller's Connection is passed on, and in what they return: the StringList,
 * a plain ArrayList or a list of column-to-value maps. Factory errors are printed and rethrown as
 * PageIteratorException.
 */
package com.htc.iia.framework.persistence.sql;

import com.htc.iia.framework.exception.PageIteratorException;
import com.htc.iia.framework.persistence.list.PageListFactory;
import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.list.logic.PageIterator;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QueryManager {

private static PageIterator pgIterator = null;	
	
public static ArrayList executeQuery(String queryName, HashMap queryParameters) throws Exception		
	{
		// Asks for rows from offset 0 with a limit of 1000000.
		StringList sl = QueryManager.executeListQuery(queryName, queryParameters, 0, 1000000);
		// The cast needs the factory to have built its list as an ArrayList; any other List type
		// would throw ClassCastException here.
		ArrayList rows = (ArrayList)sl.getList();
		return rows;
	}

public static ArrayList executeQuery(String queryName, HashMap queryParameters, Connection con) throws Exception		
	{
		// Same window as above, but the caller's connection is handed to the factory.
		StringList sl = QueryManager.executeListQuery(queryName, queryParameters, 0, 1000000, con);
		ArrayList rows = (ArrayList)sl.getList();
		return rows;
	}

	public static ArrayList executeQuery(String queryName, HashMap queryParameters, int offset, int limit) throws Exception		
	{
		StringList sl = QueryManager.executeListQuery(queryName, queryParameters, offset, limit);
		ArrayList rows = (ArrayList)sl.getList();
		return rows;
	}

	public static StringList executeListQuery(String queryName, HashMap queryParameters, int offset, int limit) throws Exception		
		{
			// An unknown query name throws MissingResourceException here, and setQueryParameters
			// throws MissingMappingException if the query has no mapping. Both happen before the
			// try, so they reach the caller unwrapped.
			SQLObject sql = new SQLObject(queryName);
			sql.setQueryParameters(queryParameters);
			StringCriteria sc = new StringCriteria(sql);
			PageListible page =null;
	
			try
			{
				PageListFactory factory = PageListFactory.getFactory();
				page = factory.getSqlStringList(offset, limit, sc);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new PageIteratorException("Unable to get the requested page criteria", e);
			}
			// The factory returns a PageListible; this cast needs that object to be a StringList.
			return (StringList)page; 

		}

		public static StringList executeListQuery(String queryName, HashMap queryParameters, int offset, int limit, Connection con) throws Exception		
			{
				SQLObject sql = new SQLObject(queryName);
				sql.setQueryParameters(queryParameters);
				StringCriteria sc = new StringCriteria(sql);
				PageListible page =null;

				try
				{
					PageListFactory factory = PageListFactory.getFactory();
					page = factory.getSqlStringList(offset, limit, sc, con);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new PageIteratorException("Unable to get the requested page criteria", e);
				}
				return (StringList)page; 

			}

	public static ArrayList executeQuery(String sqlQuery) throws Exception		
	{
		int limit= 1000000;
		// Only an uppercase " LIMIT " with a space on each side is recognised. Example: "select id
		// from t LIMIT 50" gives limit 50 and query " select id from t  ". The number must be all
		// that follows, because any other text after it makes parseInt throw
		// NumberFormatException.
		if(sqlQuery.indexOf(" LIMIT ") != -1){
		String[] strArry= sqlQuery.split(" LIMIT ");
		limit = Integer.parseInt(strArry[1].trim());
		sqlQuery = " "+strArry[0]+"  ";
		}
		// The raw text becomes the select part, with an empty where and order-by and no parameters
		// set.
		SQLObject sql = new SQLObject(sqlQuery,"","");
		StringCriteria sc = new StringCriteria(sql);
		
		PageListFactory factory = null;
		PageListible page =null;

		try
		{
			factory = PageListFactory.getFactory();
			page = factory.getSqlStringList(0, limit, sc);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new PageIteratorException("Unable to get the requested page criteria", e);
		}

		ArrayList rows = (ArrayList)page.getList();
		return rows;
	}
	

	/**
	** Returns a list of hashmaps that represent a record.
	** Each hashmap has an attribute which is the key and value which is the value of the
	** key attribute
	**/
	public static List<HashMap<String,Object>> executeQueryAsMap(String queryName, HashMap queryParameters) throws Exception		
	{
		SQLObject sql = new SQLObject(queryName);

        sql.setQueryParameters(queryParameters);
        StringCriteria sc = new StringCriteria(sql);
        try
		{
			PageListFactory factory = PageListFactory.getFactory();
			// The window here is 100000000 rows from offset 0, a hundred times the executeQuery
			// window.
			List<HashMap<String,Object>> result = factory.getSqlValueAsMap(0, 100000000, sc);	
			return result; 
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new PageIteratorException("Unable to get the requested page criteria", e);
		}
		
	}
	
}
