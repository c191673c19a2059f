/*
 * Runs the SQL for the codes screens on a connection the caller owns, taking each statement's text
 * from the screen's properties and its values from a CodesVO. Column values are bound in
 * column-map order, each converted by its declared Java type in setData. Primary-key filter values
 * follow them in update and start at the first parameter in fetch and delete. Fetch methods return
 * one CodesVO per row with a record keyed by database field name and the selected-for-update flag
 * set, which delete requires and update refuses. Insert, update and delete roll back the
 * connection on failure, and committing is left to the caller.
 */
package com.htc.iia.framework.codes.dao;

import com.htc.iia.framework.codes.CodesPropertiesAdapter;
import com.htc.iia.framework.codes.constants.CodesConstants;
import com.htc.iia.framework.codes.vo.CodesVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.sql.SQLObject;
import com.htc.iia.framework.util.Utilities;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class CommonCodesFactoryImpl {
	public static String CNAME = CommonCodesFactoryImpl.class.getName();

	/**
	 * Five minutes: 5 * 60 * 1000 = 300000 milliseconds.
	 */
	protected long EXPIRES_INTERVAL_MILLIS = 5 * 60 * 1000; 

	private static final Logger log = Logger.getInstance( CommonCodesFactoryImpl.class );
	
	/**
	 * Appended by fetchCodesByPkForUpdate; the leading space keeps it apart from the WHERE text.
	 */
	protected final String FOR_UPDATE = " FOR UPDATE";
	
	// constructors
    protected CommonCodesFactoryImpl() {}
    
 

    /**
     * Same query without an ORDER BY.
     */
    public ArrayList fetchCodesByPk(Connection conn, CodesVO vo )
    	throws Exception
    {
        return fetchCodesByPk(conn, null, vo);
    }

    /**
     * Concatenates the screen's SELECT and WHERE text, plus orderByClause as given, and binds each
     * filter value as a long from parameter 1, so a non-numeric filter such as "A1" throws
     * NumberFormatException before the query runs.
     */
    public ArrayList fetchCodesByPk( Connection conn, String orderByClause, CodesVO vo)
    	throws Exception
    {
    	ArrayList results = new ArrayList();    	

    	StringBuffer sqlB = new StringBuffer( CodesPropertiesAdapter.getSelectSQL(vo.getScreenName()) );  	 
    	sqlB.append(CodesPropertiesAdapter.getWhereSQL(vo.getScreenName()));
    	if( orderByClause != null && orderByClause.length() > 0 )
    		sqlB.append( orderByClause );

		log.info( " Query " + sqlB.toString() );
		
    	PreparedStatement ps = conn.prepareStatement( sqlB.toString() );
    	try {
    	ArrayList filter = vo.getFilter();
		log.info( " Filter " + filter );
		
		for( int i = 0; i < filter.size(); i++ )
		{
			ps.setLong( i + 1, Long.valueOf((String)filter.get(i)).longValue() );
		}
		// Result columns are read by position 1 to count and stored under the database field of
		// the same index, so the configured SELECT must list its columns in the same order as the
		// column properties.
		int count = CodesPropertiesAdapter.getColumnCount(vo.getScreenName());
    	ResultSet rs = ps.executeQuery();    	
        while (rs.next()) 
        {
        	CodesVO data = new CodesVO();
        	
        	data.setScreenName(vo.getScreenName());
        	data.setColumnMap(vo.getColumnMap());
        	// Each row keeps the query's column map, filter and key field, so it can be passed
        	// straight to delete.
        	data.setFilter(vo.getFilter());
        	data.setPkField(vo.getPkField());
        	
        	HashMap hMapData = new HashMap();
        	
        	for (int i = 0; i < count; i++) 
				hMapData.put(CodesPropertiesAdapter.getColumnDBField(vo.getScreenName(), i),rs.getString(i + 1));
				
			log.info( " Datata ******"+ hMapData );
			
			// Delete refuses a CodesVO without this flag.
			data.setSelectedForUpdate(true);
			data.setRecord(hMapData);
			results.add(data);
        }
        rs.close();
    	} finally {
        ps.close();
    	}
        return results;
    }

    /**
     * Same as fetchCodesByPk without ordering, with FOR UPDATE appended so the database locks the
     * matching rows until the caller's transaction ends.
     */
    public  ArrayList fetchCodesByPkForUpdate(Connection conn,
    		CodesVO vo) throws Exception 
    {
       	ArrayList results = new ArrayList();    	
       	StringBuffer sqlB = new StringBuffer( CodesPropertiesAdapter.getSelectSQL(vo.getScreenName()) );  	 
    	sqlB.append(CodesPropertiesAdapter.getWhereSQL(vo.getScreenName()));
    	sqlB.append( FOR_UPDATE );
    	PreparedStatement ps = conn.prepareStatement( sqlB.toString() );
    	try {
    	
    	ArrayList filter = vo.getFilter();
		for( int i = 0; i < filter.size(); i++ )
			ps.setLong( i + 1, Long.valueOf((String)filter.get(i)).longValue() );
		int count = CodesPropertiesAdapter.getColumnCount(vo.getScreenName());
    	ResultSet rs = ps.executeQuery();    	
        while (rs.next()) 
        {
        	CodesVO data = new CodesVO();
        	
        	data.setScreenName(vo.getScreenName());
        	data.setColumnMap(vo.getColumnMap());
        	data.setFilter(vo.getFilter());
        	data.setPkField(vo.getPkField());
        	
        	HashMap hMapData = new HashMap();
        	
        	for (int i = 0; i < count; i++) 
				hMapData.put(CodesPropertiesAdapter.getColumnDBField(vo.getScreenName(), i),rs.getString(i + 1));
						
			data.setSelectedForUpdate(true);
			data.setRecord(hMapData);
			results.add(data);
        }

        rs.close();
    	} finally {
        ps.close();
    	}
        return results;
    }
    
    /**
     * Binds every column from the CodesVO into the screen's INSERT text in column-map order; the
     * key must already be in the record, as saveCodes sets it from the sequence.
     */
    public void insert(Connection conn, CodesVO vo) throws Exception {
        PreparedStatement ps = null;
        ResultSet rs = null;
        Long rowId = null;

        StringBuffer insertSQLB = new StringBuffer( CodesPropertiesAdapter.getInsertSQL(vo.getScreenName()) );
        String insertSQL = insertSQLB.toString();

		log.info( " Insert SQL " + insertSQL );

        // Auto-commit is restored afterwards only if it was on at entry; with execute's connection
        // it stays off, so the insert waits for execute's commit.
        boolean autoCommitSetting = conn.getAutoCommit();
        try {
            conn.setAutoCommit(false);
            	ps = conn.prepareStatement(insertSQL);
            	
                setQueryParams(ps, vo);               
			ps.execute();
			ps.close();
        } catch (Exception ex) {
            // Rolls back all pending work on the connection, not only this statement, before
            // rethrowing.
            conn.rollback();
            ex.printStackTrace();
            throw ex;
        } finally {
            if (ps != null) {
                ps.close();
            }
            if (autoCommitSetting) {
                conn.setAutoCommit(true); // reset commit setting
            }
        }
    }
    
	public void update(Connection conn, CodesVO vo) throws Exception {
        PreparedStatement ps = null;
        ResultSet rs = null;
        int rows = 0;
        StringBuffer updateSQLB = new StringBuffer( CodesPropertiesAdapter.getUpdateSQL(
				vo.getScreenName()));
        updateSQLB.append(	CodesPropertiesAdapter.getWhereSQL(vo.getScreenName()));

        String updateSQL = updateSQLB.toString();

        // A CodesVO with the selected-for-update flag set is rejected, so rows returned by the
        // fetch methods cannot be passed here directly; saveCodes passes the CodesVO it filled
        // from the form.
        boolean mutable = vo.getSelectedForUpdate();
        if (mutable) {
            throw new Exception("Update called for immutable object " +
            		"(should have been selected for update)");
        }

        boolean autoCommitSetting = conn.getAutoCommit();
        try {
            conn.setAutoCommit(false);
            ps = conn.prepareStatement(updateSQL);
            // Filter values continue from the next free position: with 3 columns the SET values
            // take positions 1 to 3 and the key is bound at 4.
            int pos = setQueryParams(ps, vo);
			ArrayList filter = vo.getFilter();
			for( int i = 0; i < filter.size(); i++ ) {
				try { 
					// Numeric keys are bound as long; a value such as "AB" fails to parse and is
					// bound as a string instead.
					ps.setLong( pos, new Long((String)filter.get(i)).longValue());
				} catch (NumberFormatException nof) {
					ps.setString( pos, (String)filter.get(i) );
				}
				pos++;
			}
			ps.execute();
			ps.close();
        } catch (Exception ex) {
            conn.rollback();
            ex.printStackTrace();
            throw ex;
        } finally {
            if (autoCommitSetting) {
                conn.setAutoCommit(true); // reset commit setting
            }
        }
    }
    
    /**
     * Binds each column value in column-map order starting at 1 and returns the next free
     * position, which is the column count plus one.
     */
    private int setQueryParams(PreparedStatement ps, CodesVO vo)
    	throws Exception {
        String columnName = null;
        LinkedHashMap columnMapping =  vo.getColumnMap();        
		Iterator iterator = columnMapping.keySet().iterator();
		int pos = 1;
        while (iterator.hasNext()) {        	   	
			columnName = (String) iterator.next();	
			setData(ps,pos,vo.getData(columnName),(String) columnMapping.get(columnName));
			log.info( " Column " + columnName + " value " + vo.getData(columnName));
            pos++;
        }
        return pos;
    }
    
    /**
     * Chooses the JDBC setter from the declared type name, ignoring case, and binds SQL NULL of a
     * matching type when Utilities.isNull reports the value as empty. Numeric text that does not
     * parse throws NumberFormatException, and an unknown type name falls back to a string.
     */
    private void setData(PreparedStatement ps, int columnIndex, String value, String columnType) throws Exception {
		if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_STRING)) {
			if( ! Utilities.isNull(value) )
			{
				ps.setString(columnIndex,value);
			}else
			{
				ps.setNull(columnIndex,java.sql.Types.VARCHAR);
			}

		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_LONG_WRAPPER )){
	    	if( ! Utilities.isNull(value) )
				ps.setLong(columnIndex,new Long(value).longValue());
			else
				ps.setNull(columnIndex,java.sql.Types.INTEGER);
		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_LONG_PRIM)){
			if( ! Utilities.isNull(value) )
			{
				ps.setLong(columnIndex,new Long(value).longValue());
			}else
			{
				ps.setNull(columnIndex,java.sql.Types.INTEGER);
			}

		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_DOUBLE_WRAPPER )){
	    	if( ! Utilities.isNull(value) )
				ps.setDouble(columnIndex,new Double(value).doubleValue());
			else
				ps.setNull(columnIndex,java.sql.Types.DOUBLE);		
		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_DOUBLE_PRIM)){
			if( ! Utilities.isNull(value) )
			{
				ps.setDouble(columnIndex,new Double(value).doubleValue());
			}else
			{
				ps.setNull(columnIndex,java.sql.Types.DOUBLE);
			}

		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_INTEGER_WRAPPER )){
	    	if( ! Utilities.isNull(value) )
				ps.setInt(columnIndex,new Integer(value).intValue());
			else
				ps.setNull(columnIndex,java.sql.Types.INTEGER);
		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_INT_PRIM)){
			if( ! Utilities.isNull(value) )
			{
				ps.setInt(columnIndex,new Integer(value).intValue());
			}else
			{
				ps.setNull(columnIndex,java.sql.Types.INTEGER);
			}

		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_CHARACTER )){
	    	if( ! Utilities.isNull(value) )
				ps.setString(columnIndex,value);
			else
				ps.setNull(columnIndex,java.sql.Types.VARCHAR);		
		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_FLOAT_WRAPPER )){
	    	if( ! Utilities.isNull(value) )
				ps.setFloat(columnIndex,new Float(value).floatValue());
			else
				ps.setNull(columnIndex,java.sql.Types.FLOAT);
		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_FLOAT_PRIM)){
			if( ! Utilities.isNull(value) )
			{
				ps.setFloat(columnIndex,new Float(value).floatValue());
			}else
			{
				ps.setNull(columnIndex,java.sql.Types.FLOAT);
			}

		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_TIMESTAMP )){
	    	if( ! Utilities.isNull(value) )
				ps.setTimestamp(columnIndex,Utilities.getTimeStamp(value));
			else
				ps.setNull(columnIndex,java.sql.Types.TIMESTAMP);		
		}
		else if( columnType.equalsIgnoreCase(CodesConstants.JAVA_TYPE_DATE )){
	    	// Dates are parsed in the default locale's short format, so the accepted text depends
	    	// on the server's locale.
	    	DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
	    	if( ! Utilities.isNull(value) )			
				ps.setDate(columnIndex,Utilities.getSqlDate(df.parse(value)));					
			else
				ps.setNull(columnIndex,java.sql.Types.DATE);		
		}
		else
		{
			if( ! Utilities.isNull(value) )
			{
				ps.setString(columnIndex,value);
			}else
			{
				ps.setNull(columnIndex,java.sql.Types.VARCHAR);
			}

		}    	          
    }
    
    /**
     * Binds each filter value as a long from parameter 1 into the screen's DELETE text; the
     * CodesVO must carry the selected-for-update flag, which in this class only the fetch methods
     * set. Unlike insert and update, auto-commit is left as the caller set it.
     */
    public void delete(Connection conn, CodesVO vo) throws Exception
    {
        PreparedStatement ps = null;
        StringBuffer deleteSQLB = new StringBuffer( CodesPropertiesAdapter.getDeleteSQL(vo.getScreenName()) );
        String deleteSQL = deleteSQLB.toString();
		log.info( " Delete SQL " + deleteSQL );
        boolean mutable = vo.getSelectedForUpdate();

        if (!mutable) {
            throw new Exception("Update called for immutable object " +
                    "(should have been selected for update)");
        }

        try {
		    ps = conn.prepareStatement(deleteSQL);
			ArrayList filter = vo.getFilter();
			for( int i = 0; i < filter.size(); i++ )
			{
				ps.setLong( i + 1, Long.valueOf((String)filter.get(i)).longValue() );
			}
			ps.execute();
			ps.close();
        } catch (Exception exception) {
            // Any failure rolls back the connection and is replaced by a message naming the table,
            // which processCommand then reports as a child-record failure.
            conn.rollback();
            exception.printStackTrace();
            throw new Exception(" Could not delete  " + CodesPropertiesAdapter.getTableName(vo.getScreenName()));
        }
    }
    
    /**
     * Runs the named query that SQLObject builds from queryParameters and returns every row as a
     * list of its column values read as strings, in result-set column order.
     */
    public ArrayList executeQuery(Connection conn, String queryName, HashMap queryParameters ) throws Exception {

		SQLObject sqlObj = new SQLObject( queryName );                       
		sqlObj.setQueryParameters( queryParameters );
		StringCriteria sc = new StringCriteria( sqlObj );

		String sql = sqlObj.getQuery();


		Statement stmt = conn.createStatement();
		try {
		ResultSet rs = stmt.executeQuery( sql );
		ResultSetMetaData md = rs.getMetaData();
		int colCount = md.getColumnCount();
		ArrayList rows = new ArrayList();
		while (rs.next()) {
			ArrayList cols = new ArrayList();
			for (int i = 0; i < colCount; i++) {
				cols.add(rs.getString(i+1)); // index begins with 1 not 0
			}
			rows.add(cols);
		}
		return rows;
		} finally {
			stmt.close();
		}
	}
}
