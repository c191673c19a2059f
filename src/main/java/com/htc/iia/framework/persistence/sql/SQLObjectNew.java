/*
 * Builds SQL like SQLObject, but inserts every parameter exactly as its text, with no quoting,
 * escaping, wildcard handling or special case after ORDER BY. Callers therefore supply SQL-ready
 * values. SQLObject.setQueryParameters doubles single quotes in a String Filter value only for
 * this class.
 */
package com.htc.iia.framework.persistence.sql;

import java.util.MissingResourceException;

public class SQLObjectNew extends SQLObject {
	public SQLObjectNew() {
		super();
	}

	public SQLObjectNew(String select, String where, String orderBy) {
		super(select, where, orderBy);
	}

	public SQLObjectNew(String select, String where, String orderBy,String mapping) {
		super(select, where, orderBy,mapping);
	}

	public SQLObjectNew(String queryName) throws MissingResourceException {
		super(queryName);
	}

	/**
	 * The parent's generators are private, so these overrides are what route getQuery and
	 * getQueryWithoutOrderby to this class's generators.
	 */
	@Override
	public String getQuery() {
		return generateQuery();
	}

	@Override
	public String getQueryWithoutOrderby() {
		return generateQueryWithoutOrderby();
	}

	protected String generateQuery() {
		StringBuffer query = new StringBuffer();	    
	    String mutable = select + " " + where.toString() + orderBy;
	    int start = 0;
	    int end = 0;
	    int count = 0;
	    while(start < mutable.length())
	    {
		    end = mutable.indexOf('?', start);
		    if(end == -1)
		    {
		    		query.append(mutable.substring(start));
		    		return query.toString(); 
		    }
		    else
		    {
		    	query.append(mutable.substring(start,end));
		    }
		    // Example: "id = ?" with 5 gives "id = 5", and with abc gives "id = abc". In "name
		    // like '?%'" the '%' stays as text, so "Jo" gives "name like 'Jo%'".
		    query.append(queryParameters[count]);
		    start = end + 1;
		    count++;		 
	    }
	    return query.toString();
	}

	protected String generateQueryWithoutOrderby() {
		StringBuffer query = new StringBuffer();	    
	    // Same substitution over select and where only, leaving out orderBy.
	    String mutable = select + " " + where.toString();
	    int start = 0;
	    int end = 0;
	    int count = 0;
	    while(start < mutable.length())
	    {
		    end = mutable.indexOf('?', start);
		    if(end == -1)
		    {
		    		query.append(mutable.substring(start));
		    		return query.toString();
		    }
		    else
		    {
		    	query.append(mutable.substring(start,end));
		    }
		    query.append(queryParameters[count]);
		    start = end + 1;
		    count++;		 
	    }
	    return query.toString();
	}
}
