package com.htc.iia.framework.persistence.list;

import com.htc.iia.framework.persistence.sql.SQLObject;

import java.io.Serializable;

/**
 * Carries the query and the value class its rows map to across the remote PageIterator call, hence
 * Serializable.
 */
public class SqlCriteria 
implements Serializable
{
	private Class valueListType;
	
	/** Holds value of property sqlObject. */
	private SQLObject sqlObject;
	
	
	public SqlCriteria(Class pValueListClass, SQLObject pSql)
	{
		this.valueListType = pValueListClass;
		this.sqlObject = pSql;
	}
	
    /** Getter for property sqlObject.
     * @return Value of property sqlObject.
     */
    public SQLObject getSqlObject() {
        return this.sqlObject;
    }
			
	/** Getter for property valueListType.
	 * @return Value of property valueListType.
	 */
	public Class getValueListType() {
		return this.valueListType;
	}					
}
