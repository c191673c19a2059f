/*
 * Runs database queries and returns their rows as plain lists. Named queries are resolved through
 * SQLObject and fetched through the paging factory, and raw SQL strings may end in a LIMIT that
 * sets the row count. The report-list request is built separately: getRecords runs each sub-query
 * on its own connection and converts the rows into maps keyed by upper-case column name or into
 * string lists, and RptListXMLParser turns the collected results into one XML string. Apart from
 * one helper, every method is static, and the logger is the only shared state.
 */
package com.htc.grt.vr.common.util;

import com.htc.grt.vr.report.rd.RptListXMLParser;
import com.htc.iia.framework.exception.PageIteratorException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.list.PageListFactory;
import com.htc.iia.framework.persistence.list.PageListible;
import com.htc.iia.framework.persistence.list.StringCriteria;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.SQLObject;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;

public class QueryManager{

	private static Logger log = Logger.getInstance(QueryManager.class);

	/**
	 * Returns the first column of the first row of the getLocationName query, run with no
	 * parameters; any failure, including an empty result, yields an empty string.
	 */
	public static String getLocationName(){
		String strLocation = "";
		try{
		HashMap param = new HashMap();
		ArrayList arrList = QueryManager.executeQuery("getLocationName", param);
		ArrayList col = (ArrayList)arrList.get(0);
		strLocation = (String)col.get(0);
		}catch(Exception exception){
			//do nothing
		}
		return strLocation;
	}

	/**
	 * Resolves the named query with the given parameters and returns the factory list's rows,
	 * asking for up to 1000000 rows starting at row 0.
	 */
	public static ArrayList executeQuery(String queryName, HashMap queryParameters) throws Exception{
		SQLObject sql = new SQLObject(queryName);
		sql.setQueryParameters(queryParameters);
		StringCriteria sc = new StringCriteria(sql);
		log.info( "### printing the query inside executequery of QueryManager" );
		log.info( sql.getQuery() );
		PageListFactory page = PageListFactory.getFactory();
		StringList sl = null;
		// getRptListXMLFile is not run as one SQL statement; its result is a single row whose
		// single column is the generated XML.
		if(queryName.equals("getRptListXMLFile")){
			//The report list xml is constructed separately.
			sl = getSqlStringListForXML(0, 1000000, queryParameters);
		}else{
			sl = (StringList) page.getSqlStringList(0, 1000000, sc);
		}
        ArrayList rows = (ArrayList)sl.getList();
        return rows;
	}

	/**
	 * Runs a literal SQL string; a " LIMIT n" suffix is stripped and used as the row count in
	 * place of the 1000000 default.
	 */
	public static ArrayList executeQuery(String sqlQuery) throws Exception{
		log.info( "### printing the query inside executequery of QueryManager" );
		log.info( sqlQuery );
		int limit=1000000;
		if(sqlQuery.indexOf(" LIMIT ")!=-1){
			String[] strArry=sqlQuery.split(" LIMIT ");
			// Only the text between the first and any second " LIMIT " is parsed, so it must be a
			// bare integer or parseInt throws; e.g. "SELECT a FROM t LIMIT 50" gives limit 50 and
			// query " SELECT a FROM t  ".
			limit=Integer.parseInt(strArry[1].trim());
			sqlQuery = " "+strArry[0]+"  ";
		}
		SQLObject sql = new SQLObject(sqlQuery,"","");
		StringCriteria sc = new StringCriteria(sql);
		PageListFactory page = PageListFactory.getFactory();
		StringList sl = (StringList) page.getSqlStringList(0, limit, sc);
        ArrayList rows = (ArrayList)sl.getList();
        return rows;
	}

	/**
	 * Collects the report rows as the first result element, followed by one map per table-info row
	 * holding that table's column, filter, sort and table rows under those keys.
	 */
	private static StringList getSqlStringListForXML( int pStart, int pEnd, HashMap queryParameters ) throws Exception{
        ArrayList alRows = new ArrayList();
        ArrayList alTempRows = new ArrayList();
        ArrayList alResults = new ArrayList();

        String strXML = null;
        ArrayList alXML = new ArrayList();
        ArrayList alXMLResults = new ArrayList();

        StringList list = null;

        try{

            alRows = getRecords( "getRptListReport", queryParameters, pStart, pEnd, true );
            alResults.add( alRows  );

            alTempRows = getRecords("getRptTableInfo", queryParameters, pStart, pEnd, false);

            int iCount = alTempRows.size();
            for (int i = 0; i < iCount; i++) {
                ArrayList alTableInfo = (ArrayList) alTempRows.get(i);
                // Writes the current table id into the caller's parameter map so the four queries
                // below pick it up; the entry is overwritten on each pass and stays in the map
                // after return.
                queryParameters.put("tableInfoId", (String) alTableInfo.get(0));

                HashMap hmTableInfo = new HashMap();

                alRows = getRecords("getRptListColumn", queryParameters, pStart,pEnd, true);
                hmTableInfo.put("column", alRows);

                alRows = getRecords("getRptListFilter", queryParameters, pStart,pEnd, true);
                hmTableInfo.put("filter", alRows);

                alRows = getRecords("getRptListSort", queryParameters, pStart,pEnd, true);
                hmTableInfo.put("sort", alRows);

                alRows = getRecords("getRptListTable", queryParameters, pStart,pEnd, true);
                hmTableInfo.put("table", alRows);

                alResults.add(hmTableInfo);
            }

            strXML =  RptListXMLParser.constructXML( alResults );
            // Wrapped twice so the returned list holds one row with one column, the XML string.
            alXML.add(strXML);
            alXMLResults.add(alXML);


            list = new StringList(  alXMLResults);

        }catch( Exception exception){
            exception.printStackTrace();
            throw exception;
        }
        return list;
    }

    /**
     * Like getStringListFromSet, but reads each column as bytes and decodes them with the platform
     * default charset.
     */
    private PageListible getStringListFromSetForXML( ResultSet pRs, int pStart, int pEnd )
    throws Throwable{

        ResultSetMetaData md = pRs.getMetaData();
        int colCount = md.getColumnCount();
        log.debug( "Column Count for result set is: "+colCount );
        ArrayList allRows = new ArrayList();
        ArrayList rows = new ArrayList();
        ArrayList cols = null;
        byte[] arrXML = null;
        while( pRs.next() )
        {
            cols = new ArrayList();
            for( int i=0;i<colCount;i++ )
            {
                arrXML = pRs.getBytes( (i+1) );
                cols.add( new String( arrXML ) );
            }
            allRows.add( cols );
        }
        if( pEnd>allRows.size() )
            pEnd = allRows.size();
        for( int pos=pStart;pos<(pStart+pEnd);pos++ )
            rows.add( allRows.get( pos ) );
        StringList list = new StringList( rows );
        log.debug( "Row Count for result set is: "+list.getListSize() );
        return (PageListible)list;
	   }

	/**
	 * Runs one named query on a fresh connection and returns its rows: maps keyed by upper-case
	 * column name when bAlList is true, otherwise lists of column strings in column order.
	 */
	private static ArrayList getRecords( String strQueryName, HashMap queryParameters, int pStart, int pEnd, boolean bAlList )
    throws Exception{
        Connection con = null;
        ResultSet rs = null;
        Statement stmt = null;
        SQLObject sqlObj = null;
        String sql = null;
        ArrayList alRows = new ArrayList();
        try{
            con = DBManager.getConnection();
            stmt = con.createStatement();
            sqlObj = new SQLObject(strQueryName);
            sqlObj.setQueryParameters(queryParameters);
            sql = sqlObj.getQuery();
            log.info( sql );
            rs = stmt.executeQuery( sql );
            log.debug( "Retrieved page result set" );

  	        if(bAlList ){
                alRows = getArrayListFromSet(rs, pStart, pEnd);
            }else{
                StringList slRows  = (StringList)getStringListFromSet( rs, pStart, pEnd );
                alRows  = (ArrayList)slRows.getList();
            }
            // Statement, result set and connection are closed before returning; a failure while
            // closing falls into the catch below, which closes them again.
            if( rs!=null ){
                log.debug( "Closing connection" );
                try{ stmt.close(); }catch( Throwable t ){}
                rs.close();
               	con.close();
            }

            return alRows;
        }
        catch( Throwable t ){
            t.printStackTrace();
            if( stmt!=null ){
                try{ stmt.close(); }catch( Throwable tt ){}
            }
            if( rs!=null ){
                log.debug( "Closing connection, Error Occurred", t );
                rs.close();
            }
            if( con!=null ){
                try{ con.close(); }catch( Throwable tc ){}
            }
            // Any Throwable, errors included, is wrapped in PageIteratorException once the
            // resources are closed.
            throw new PageIteratorException( "Unable to perform the search SQL query", t );
        }
    }

    /**
     * Each row becomes a map from upper-cased column name to its string value; if two columns
     * share a name, the later column wins.
     */
    private static ArrayList getArrayListFromSet( ResultSet pRs, int pStart, int pEnd )
   	throws Exception{
	   	ResultSetMetaData md = pRs.getMetaData();
	   	int iColCount = md.getColumnCount();
	   	log.debug( "Column Count for result set is: "+iColCount );
	   	ArrayList alAllRows = new ArrayList();
	   	ArrayList alRows = new ArrayList();
	   	HashMap hmCols = new HashMap();
	   	String strColumnName = "";
	   	while( pRs.next() ){
			for( int i=0;i < iColCount ; i++ ){
				strColumnName = md.getColumnName( (i+1) );
				hmCols.put( strColumnName.toUpperCase(), pRs.getString((i+1)) );
	        }
	        alAllRows.add( hmCols );
			// A new map is needed for each row because the previous one is now held in the list.
			hmCols = new HashMap();
	   	}
	   	if( pEnd>alAllRows.size() )
		pEnd = alAllRows.size();
		// With pStart 0, which every call here passes, this copies the first min(pEnd, rows read)
		// rows; e.g. 3 rows and pEnd 1000000 copy all 3.
		for( int pos=pStart;pos<(pStart+pEnd);pos++ )
		alRows.add( alAllRows.get( pos ) );
	   	return alRows;
	}

    /**
     * Each row becomes a list of column strings in column order, trimmed to the requested range in
     * the same way as getArrayListFromSet.
     */
    private static PageListible getStringListFromSet( ResultSet pRs, int pStart, int pEnd )
    throws Throwable{
        ResultSetMetaData md = pRs.getMetaData();
        int colCount = md.getColumnCount();
        log.debug( "Column Count for result set is: "+colCount );
        ArrayList allRows = new ArrayList();
        ArrayList rows = new ArrayList();
        ArrayList cols = null;
        while( pRs.next() )
        {
            cols = new ArrayList();
            for( int i=0;i<colCount;i++ )
            {
                cols.add( pRs.getString( (i+1) ) );
            }
            allRows.add( cols );
        }
        if( pEnd>allRows.size() )
            pEnd = allRows.size();
        for( int pos=pStart;pos<(pStart+pEnd);pos++ )
            rows.add( allRows.get( pos ) );
        StringList list = new StringList( rows );
        log.debug( "Row Count for result set is: "+list.getListSize() );
        return list;
    }
}
