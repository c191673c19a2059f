package com.htc.grt.co;

/**
 * TABLELISTQUERY returns catalog, schema and table name, in the order RPTTablesAdaptor binds them.
 */
public class GRTConstants 
{
	public static final String ISLEFTOUTERJOINSUPPORTED="YES";
    public static final String ISPASSWORDDECRYPTED="NO";
    public static final String DATABASE="SQLSERVER";
    		
	/*Query to get the list of tables and insert in rpttablelists*/
    public static final String TABLELISTQUERY=
	"select table_catalog, table_schema,table_name from information_schema.tables";			
}
