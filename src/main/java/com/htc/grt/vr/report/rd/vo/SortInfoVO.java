/*
 * Carries one sort column's description for report generation: column name and type, lookup and
 * drop table names, display name, field data type, a subtotal flag, a sequence and a field ID.
 * Only these fields are stored. The company ID, created/modified dates and user accessors keep
 * nothing: their getters return null and their setters drop their arguments.
 */
package com.htc.grt.vr.report.rd.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

public class SortInfoVO implements Valuable
{
	//Fields
	private String columnName ;
	private String columnType ;
	private String lookUpTableName ;
	private String displayName ;
	private String dropTableName ;
	private String fieldDataType;
	/**
	 * A primitive boolean, so it reads false until setIsSubtotalRequired(true) is called.
	 */
	private boolean isSubtotalRequired ;
	/**
	 * Primitive ints start at 0, so an unset sequence or field ID cannot be told apart from a real
	 * 0.
	 */
	private int sequence ;
	private int fieldID ;

	/**
	 * Always returns null, as do the other audit getters below, since no such fields exist here.
	 */
	public String getCompanyID()
	{
		return null ;
	}

	public Timestamp getDateCreated()
	{
		return null ;
	}

	public Timestamp getDateModified()
	{
		return null ;
	}

	public String getUserCreated()
	{
		return null;
	}

	public String getUserModified()
	{
		return null ;
	}

	/**
	 * Empty body: company, date and user values passed to these setters are not kept.
	 */
	public void setCompanyID( String company_id )
	{
		
	}
	
	public void setDateCreated( Timestamp date_created )
	{
		
	}
	
	public void setDateModified( Timestamp date_modified ) 
	{
		
	}
	
	public void setUserCreated( String user_created )
	{
		
	}
	
	public void setUserModified( String user_modified ) 
	{
		
	}
	
	public void setColumnName ( String columnName )
	{
		this.columnName = columnName ;
	}

	public String getColumnName()
	{
		return this.columnName ;
	}
	
	public String getDisplayName()
	{
		return this.displayName;
	}
	
	public void setDisplayName (String displayName )
	{
		this.displayName = displayName ;
	}
	
	/**
	 * 
	 * 
	 * return the DropTableName
	 */
	public String getDropTableName()
	{
		return this.dropTableName ;
	}
	
	public void setDropTableName(String dropTableName)
	{
		this.dropTableName = dropTableName ;
	}
	
	/**
	 * 
	 * 
	 * return the LookUpTableName
	 */
	public String getLookUpTableName()
	{
		return this.lookUpTableName ;
	}
	
	/**
	 * The capitalised parameter name does not change anything; it is assigned to the lowercase
	 * field like the other setters.
	 */
	public void setLookUpTableName( String LookUpTableName )
	{
		this.lookUpTableName = LookUpTableName;
	}
	
	public void setColumnType( String columnType )
	{
		this.columnType = columnType;
	}

	public String getColumnType()
	{
		return this.columnType ;
	}

	public void setIsSubtotalRequired( boolean isSubtotalRequired )
	{
		this.isSubtotalRequired = isSubtotalRequired ;
	}
	
	public boolean getIsSubtotalRequired()
	{
		return this.isSubtotalRequired ;
	}
	
	public void setSequence( int sequence )
	{
		this.sequence = sequence;
	}
	public int getSequence()
	{
		return this.sequence;
	}
	
	public void setFieldID( int fieldID )
	{
		this.fieldID = fieldID;
	}
	
	public int getFieldID()
	{
		return this.fieldID;
	}

	public void setFieldDataType(String fieldDataType) {
		this.fieldDataType = fieldDataType;
	}

	public String getFieldDataType() {
		return fieldDataType;
	}

}
