package com.htc.grt.vr.common.dbservice.logic;

import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceException;
import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceRetrieveException;
import com.htc.grt.vr.common.util.DataTypeManager;
import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is responsible to 
 * 1. To get the databse information
 * 
 */
 
 
public class DataBaseServiceLogic {
  
  /******************************* Attributes *******************************/
	private static Logger log = Logger.getInstance(DataBaseServiceLogic.class);
	
  /******************************* Methods *******************************/
  
	/**
     * This method is called to check the database Connection
     */  
	public static boolean checkConnection() throws DataBaseServiceException {
		return true;
	}
  
	/**
   * This method is called to get the Tables available in the database
   *
   * @return ArrLayList of tables
   */	
	public static ArrayList getAllTables() throws DataBaseServiceException{
		
		try {
	   	log.info("Query to be got from the xml file");
	   	String queryName = "getAllTables";
	   		
	   	HashMap queryParam = new HashMap();
	   	ArrayList allTable = QueryManager.executeQuery(queryName,queryParam);
	    	
	    	return allTable;
		} catch (Exception exception) {
			exception.printStackTrace();			
			throw new DataBaseServiceException("unable to get tales details", exception);  
     	}
	}
	
  /**
   * This method is called to get the Administration Tables available in the database
   *
   * @return ArrLayList of Administration tables
   */  
	public static ArrayList getAdminTables() throws DataBaseServiceException{
		
		try {
	   	log.info("Query to be got from the xml file");
	   	String queryName = "getAdminTables";
	   		
	   	HashMap queryParam = new HashMap();
	   	ArrayList adminTable = QueryManager.executeQuery(queryName,queryParam);	    	
	    return adminTable;
		} catch (Exception exception) {
			exception.printStackTrace();			
			throw new DataBaseServiceException("unable to get tales details", exception);  
     	}
	}
  
   /**
   * This method is called to get the Tables other than Administration Tables available in the database
   *
   * @return ArrLayList of other tables
   */  
	public static ArrayList getOtherTables() throws DataBaseServiceRetrieveException,DataBaseServiceException {
		
		log.info("to get all the Tables and Views other than Other tables");
		try {
	   	log.info("Query to be got from the xml file");
	   	String queryName = "getOtherTables";
	   		
	   	HashMap queryParam = new HashMap();
	   	
	   //To add the User Defined Views to the table
	   	String viewQueryName="getUserDefinedViews";
	   	HashMap viewQueryParam = new HashMap();
	   	
	   	
	 	ArrayList convertedTables = new ArrayList();	 		   	
	   	ArrayList otherTable = QueryManager.executeQuery(queryName,queryParam);
	   	int noOfTables = 0;
		for(noOfTables = 0;noOfTables<otherTable.size();noOfTables++){
	   		convertedTables.add(((ArrayList)otherTable.get(noOfTables)).get(0).toString());
	   		convertedTables.add(((ArrayList)otherTable.get(noOfTables)).get(1).toString());
	   	}
	   		
	   	
	   	ArrayList userViews = QueryManager.executeQuery(viewQueryName,viewQueryParam);
	   	int noOfViews = 0;
	   	for(noOfViews = 0; noOfViews < userViews.size();noOfViews++){
	   		convertedTables.add(((ArrayList)userViews.get(noOfViews)).get(0).toString());
	   		convertedTables.add(((ArrayList)userViews.get(noOfViews)).get(1).toString());
	   	}
	   	
	   	return convertedTables;
		} catch (Exception exception) {
			exception.printStackTrace();			
			throw new DataBaseServiceException("unable to get table details", exception);  
     	}
	}

  /**
   * This method is called to get the column names
   *
   * @param tablename name of the Tables available in the database
   * @param dbname name of the database
   * @return ArrLayList of column details
   */  
	public static ArrayList getColumnNames(String tablename,String dbname) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		
		log.info("To get the Column details for table " + tablename);
		try {
	   	log.info("Query to be got from the xml file");
	   	String queryName = "getColumnDetails";
	   		
	   	HashMap queryParam = new HashMap();
	   	queryParam.put("tablename",tablename);
	   	queryParam.put("dbname", new StringBuffer(dbname));
	   	ArrayList columnDetails = QueryManager.executeQuery(queryName,queryParam);
	   	int noOfCol = 0;
		for(noOfCol = 0;noOfCol<columnDetails.size();noOfCol++){
	   		ArrayList columns = (ArrayList)columnDetails.get(noOfCol);
	   		String columnType = columns.get(1).toString();
	   		String size = null;
	   		if(DataTypeManager.getDataType(columnType).equals("S")){
	   			size = "5";
	   		}
	   		else if(DataTypeManager.getDataType(columnType).equals("I")){
	   			size = "10";
	   		}
	   		else if (DataTypeManager.getDataType(columnType).equals("L")){
	   			size = "19";
	   		}
	   		else if (DataTypeManager.getDataType(columnType).equals("T")){
	   			if((new Integer(columns.get(2).toString())).intValue()>4){
	   				size  = String.valueOf((new Integer(columns.get(2).toString())).intValue() - 4);
	   			}else{
	   				size  = String.valueOf((new Integer(columns.get(2).toString())).intValue());
	   			}
	   		}
	   		else if (DataTypeManager.getDataType(columnType).equals("Z")){
	   			size = "20";
	   		}
	   		else{
	   			size = "250";
	   		}
	   		//Adding the Size to the list
	   		columns.add(1,size);
	   	}
	   	return columnDetails;
		} catch (Exception exception) {
		exception.printStackTrace();			
		throw new DataBaseServiceException("unable to get column details", exception);  
     	}
	}
	
	  /**
   * This method is called to get the column names
   *
   * @param tablename name of the Tables available in the database
   * @return ArrLayList of column details
   */  
	public static ArrayList getColumnNames(String tablename) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		
		log.info("To get the Column details for table " + tablename);
		try {
	   	log.info("Query to be got from the xml file");
	   	String queryName = "getColumnDetails";
	   		
	   	HashMap queryParam = new HashMap();
	   	queryParam.put("tablename",tablename);
	   	ArrayList columnDetails = QueryManager.executeQuery(queryName,queryParam);
	   	int noOfCol = 0;
		for(noOfCol = 0;noOfCol<columnDetails.size();noOfCol++){
	   		ArrayList columns = (ArrayList)columnDetails.get(noOfCol);
	   		String columnType = columns.get(1).toString();
	   		String size = null;
	   		if(DataTypeManager.getDataType(columnType).equals("S")){
	   			size = "5";
	   		}
	   		else if(DataTypeManager.getDataType(columnType).equals("I")){
	   			size = "10";
	   		}
	   		else if (DataTypeManager.getDataType(columnType).equals("L")){
	   			size = "19";
	   		}
	   		else if (DataTypeManager.getDataType(columnType).equals("T")){
	   			int tempSize = (new Integer(columns.get(2).toString())).intValue();
	   			
	   			if(tempSize > 4 && tempSize < 100){
	   				size  = String.valueOf((new Integer(columns.get(2).toString())).intValue() - 4);	   			
	   			}
	   			
	   			else if(tempSize > 100){
	   				size  = String.valueOf(100);
	   			}else{
	   				size  = String.valueOf((new Integer(columns.get(2).toString())).intValue());
	   			}
	   		}
	   		else if (DataTypeManager.getDataType(columnType).equals("Z")){
	   			size = "20";
	   		}
	   		else{
	   			size = "250";
	   		}
	   		//Adding the Size to the list
	   		columns.add(1,size);
	   	}
	   	return columnDetails;
		} catch (Exception exception) {
		exception.printStackTrace();			
		throw new DataBaseServiceException("unable to get column details", exception);  
     	}
	}
  
	/**
     * This method is called to get the records 
     */  
	public static ArrayList getRecords(String tablename,String cols,String Sort, String Filter) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		ArrayList records = new ArrayList();
    	return records;
	}

	/**
     * This method is called to get the results
     */  
	public static ArrayList getResults(String query) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		
	try {
    	ArrayList results = QueryManager.executeQuery(query);    	
    	return results;
    } catch (Exception er) {
    	throw new DataBaseServiceException("unable to retrive data ", er);
    }
	}
	
	/**
     * This method is called to get the firstrow
     */  
	public static ArrayList getFirstRow(String query) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		String firstRowData = new String();
		String type = new String();
		ArrayList firstRowDetails = new ArrayList();
		try {
    	ArrayList results = QueryManager.executeQuery(query);    	
    	ArrayList firstRow =null;
    	if(results !=null && results.size() > 0 && results.get(0)!=null){
    		firstRow = (ArrayList)results.get(0);
    		for(int noOfCol = 0; noOfCol < firstRow.size();noOfCol++){
    		 	firstRowData += firstRow.get(noOfCol) + " ";
			}	
    	}else{
    		firstRowData = "No Data Found";	
    	}
    	
    	type = "data";
    	firstRowDetails.add(firstRowData);
    	firstRowDetails.add(type);
    	
    	return firstRowDetails;
    } catch (Exception er) {
    	throw new DataBaseServiceException("unable to retrive data ", er);
    }
	}
	
	/**
     * This method is called to get the result
     */  
	public static String getResult(String query) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		String data = " ";
	    try {
	    	log.debug("Query Manager to be called for Get Result ");
	    	ArrayList results = QueryManager.executeQuery(query);    	
	    	if(results.size() > 0 && results.get(0)!=null && ((ArrayList)results.get(0)).get(0) !=null){
	    		data = ((ArrayList)results.get(0)).get(0).toString();
	    	}
	    	return data;
	    } catch (Exception exception) {
			exception.printStackTrace();			
			throw  new DataBaseServiceException("unable to retrive data ", exception);  
     	}
	}

	/**
     * This method is called to get the Date
     */  
	public static String getDate() throws DataBaseServiceRetrieveException, DataBaseServiceException{
		 return null;
    }
	
	
	/**
     * This method is called to get the Records of the specific table and cols
     */  
	public static String getRecord(String tablename, String cols) throws DataBaseServiceRetrieveException,DataBaseServiceException {
		String query=null;
		String data = " ";
	    try {
	    	log.debug("Query Manager to be called for Get Records ");
	    	query = "select " + cols + " from " + tablename;
	    	ArrayList results = QueryManager.executeQuery(query);    	
	    	if(results.size() > 0 && results.get(0)!=null && ((ArrayList)results.get(0)).get(0) !=null){
	    		data = ((ArrayList)results.get(0)).get(0).toString();
	    	}
	    	return data;
	    } catch (Exception exception) {
			exception.printStackTrace();			
			throw  new DataBaseServiceException("unable to retrive data ", exception);  
     	}
	}

	/** This Method is used get the connection to the Database Tier
	 * @return the database connection
	 * @throws Exception
	 */
	public static Connection getConnection() throws Exception {
		return DBManager.getConnection();
	}

} //-- end DataBaseServiceLogic
