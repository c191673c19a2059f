package com.htc.iia.framework.persistence.list;

import com.htc.iia.framework.persistence.sql.SQLObject;

import java.io.Serializable;

/**
 * Query-only criteria; passing this type selects the getPageBySql overload that returns rows as
 * strings.
 */
public class StringCriteria
implements Serializable
{	
	/** Holds value of property sqlObject. */
	private SQLObject sqlObject;
    	
	public StringCriteria(SQLObject pSqlObj)
	{
		this.sqlObject = pSqlObj;
	}
	
    /** Getter for property sqlObject.
     * @return Value of property sqlObject.
     */
    public SQLObject getSqlObject() {
        return this.sqlObject;
    }
			
}
