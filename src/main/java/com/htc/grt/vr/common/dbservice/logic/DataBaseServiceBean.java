package com.htc.grt.vr.common.dbservice.logic;

import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceException;
import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceRetrieveException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.util.ArrayList;

/**
 * This class is responsible to 
 * 1. To get the databse information
 * 
 */
 
public class DataBaseServiceBean {
  /******************************* Attributes *******************************/
  private static Logger log = Logger.getInstance(DataBaseServiceBean.class);
  
  /******************************* Methods *******************************/
  
  /**
   * This method is called to check the database Connection 
   * 
   * @return boolean
   */  
  public  boolean checkConnection() throws  DataBaseServiceException {
    return DataBaseServiceLogic.checkConnection();
  } 
  
  /**
   * This method is called to get the Tables available in the database
   *
   * @return ArrLayList of tables
   */  
  public ArrayList getAllTables() throws DataBaseServiceException{
    return DataBaseServiceLogic.getAllTables();
  }
  
  /**
   * This method is called to get the Administration Tables available in the database
   *
   * @return ArrLayList of Administration tables
   */  
  public ArrayList getAdminTables() throws DataBaseServiceException{
    return DataBaseServiceLogic.getAdminTables();
  }
  
  /**
   * This method is called to get the Tables other than Administration Tables available in the database
   *
   * @return ArrLayList of other tables
   */  
  public ArrayList getOtherTables() throws DataBaseServiceRetrieveException,DataBaseServiceException{
    return DataBaseServiceLogic.getOtherTables();
  }
  
  /**
   * This method is called to get the column names
   *
   * @param tablename name of the Tables available in the database
   * @return ArrLayList of column details
   */  
  public ArrayList getColumnNames(String tablename)  throws DataBaseServiceRetrieveException,DataBaseServiceException{
    return DataBaseServiceLogic.getColumnNames(tablename);
  }
  
  /**
   * This method is called to get the records from the database
   *
   * @param tablename name of the Tables available in the database
   * @param cols name of the columns
   * @param strSort for order by query
   * @param strFilter for filter conditon
   * @return ArrLayList of table records
   */ 
  public ArrayList getRecords(String tablename,String cols, String strSort, String strFilter) throws DataBaseServiceRetrieveException,DataBaseServiceException {
    return DataBaseServiceLogic.getRecords(tablename,cols,strSort,strFilter);
  }
  
  /**
   * This method is called to get the Results
   *
   * @param query for which the result is to be retrieved
   * @return ArrLayList of Result
   */  
  public ArrayList getResults(String query) throws DataBaseServiceRetrieveException,DataBaseServiceException{
    return DataBaseServiceLogic.getResults(query);
  }

  /**
   * This method is called to get the First row of the Root Table
   *
   * @param query for which the first row result is to be retrieved
   * @return ArrLayList of  first row Result
   */    
  public ArrayList getFirstRow(String query) throws DataBaseServiceRetrieveException,DataBaseServiceException{
  	return DataBaseServiceLogic.getFirstRow(query);	
  }
  
  /**
   * This method is called to get the Result for the input query
   *
   * @param query for which result is to be retrieved
   * @return String of Result
   */   
  public String getResult(String query) throws DataBaseServiceRetrieveException,DataBaseServiceException{
    return DataBaseServiceLogic.getResult(query);
  }
  
   /**
   * This method is called to get the Date
   * @return String
   */  
  public String getDate() throws DataBaseServiceRetrieveException,DataBaseServiceException{
     return DataBaseServiceLogic.getDate();
  }
  
  /**
   * This method is called to get the Records of the specified table and column name
   * @return String
   */  
  public String getRecord(String tablename, String cols)throws DataBaseServiceRetrieveException,DataBaseServiceException{
   return DataBaseServiceLogic.getRecord(tablename,cols);
  }
 
  
  /**
   * This method is called to get a connection to the database
   *
   * @return Connection
   */  
  public Connection getConnection() throws Exception{
     return DBManager.getConnection();
  }
  
  public void ejbActivate() {}
  public void ejbPassivate() {}
  public void ejbCreate() {}
  public void ejbRemove() {}

} //-- end DataBaseServiceBean
