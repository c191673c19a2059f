package com.htc.grt.vr.common.dbservice.logic;

import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceException;
import com.htc.grt.vr.common.dbservice.exception.DataBaseServiceRetrieveException;

import java.rmi.RemoteException;
import java.util.ArrayList;

/**
 * This is the Databse remote interface for calling the Database Service methods 
 * 
 */
public interface  DataBaseService {

  /**
   * This method is called to check the database Connection 
   * 
   * @return boolean
   */  
  public boolean checkConnection() throws RemoteException,DataBaseServiceException;
  
  /**
   * This method is called to get all the tables
   * 
   * @return ArrayList
   */   
  public ArrayList getAllTables() throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the Administration Tables
   * 
   * @return ArrayList
   */   
  public ArrayList getAdminTables() throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the tables other than Administration Tables
   * 
   * @return ArrayList
   */   
  public ArrayList getOtherTables() throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the column names of the table 
   * @param tablename is the Table names 
   * @return ArrayList
   */   
  public ArrayList getColumnNames(String tablename) throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException; 
  
  /**
   * This method is called to get the records from the database
   * @param tablename is the Name of the table for which records is to be retrieved
   * @param cols is the columns which is to be retrieved
   * @return ArrayList
   */  
  public ArrayList getRecords(String tablename,String cols, String strSort, String strFilter) throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the results
   * @param query for which results to be retrieved
   * @return ArrayList
   */    
  public ArrayList getResults(String query) throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;

  /**
   * This method is called to get the Result
   * @param query for which result to be retrieved
   * @return String
   */  
  public String getResult(String query) throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the Date
   * @return String
   */  
  public String getDate() throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the first row
   * @param query for which first row has to be retrieved
   * @return ArrayList
   */  
  public ArrayList getFirstRow(String query) throws RemoteException,DataBaseServiceRetrieveException,DataBaseServiceException;
  
  /**
   * This method is called to get the Records of the specified table and columns 
   * @return String
   */  
   
  public String getRecord(String tablename, String cols) throws RemoteException;
  
}
