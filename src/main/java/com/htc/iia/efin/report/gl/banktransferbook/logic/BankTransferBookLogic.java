/*
 * Fetches bank transfer rows for a report run and stores them again for the current session:
 * processQuery runs the named query, then arrangeColumnValues issues the delete query and one
 * insert per result row. setColumnValues turns each result row into insert parameters by pairing
 * CashBookReportConstant.getDebitFields() with the row's values by position, doubling apostrophes
 * on the way. One parameter map is reused across all inserts, so each row overwrites the keys of
 * the row before.
 */
package com.htc.iia.efin.report.gl.banktransferbook.logic;

import com.htc.iia.efin.report.gl.cashbook.constants.CashBookReportConstant;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

public class BankTransferBookLogic
{
	private static Logger log = Logger.getInstance(BankTransferBookLogic.class);
	/**
	 * Put under report_name in every insert.
	 */
	public String reportName = "banktransferbook";
	
	/**
	 * Runs the query whose name the map holds under QUERY_PARAM_NAME_BANKTRANSFER, then rewrites
	 * this session's rows. Errors are printed and then rethrown to the caller.
	 */
	public void processQuery(HashMap hMapReportParameters) throws Exception
	{
		try
		{
			// The query name and its bind values come from the same map, so the caller must put
			// both in it.
			ArrayList bankTransferList = QueryManager.executeQuery((String)
			  hMapReportParameters.get(
			  CashBookReportConstant.QUERY_PARAM_NAME_BANKTRANSFER),hMapReportParameters);
			
			arrangeColumnValues(bankTransferList,hMapReportParameters);
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
			throw exception;
		}
	}
	
	
	/**
	 * Failures here are wrapped in an unchecked RuntimeException, which processQuery's catch then
	 * also prints and rethrows.
	 */
	private void arrangeColumnValues(ArrayList bankTransferList, HashMap map)
	{
		// list of parameters required for insert and delete query
		HashMap hMapParam = new HashMap();
		ArrayList list = new ArrayList();
		int rowSize = 0, colSize = 0;
		StringBuffer SQLCriteria=new StringBuffer();
		//    	get list of fields required for debit transaction
		        
		try
		            {
		              // The session id goes in as a StringBuffer, not a String, so the insert sees
		              // the buffer object under session_id.
		              SQLCriteria.append(map.get(CashBookReportConstant.SESSION_ID));
		              hMapParam.put(CashBookReportConstant.FIELD_NAME_SESSION_ID, SQLCriteria);
		              log.info("map==="+map);
		              log.info("session=="+map.get(CashBookReportConstant.SESSION_ID));
		              log.info("before delete query%%%%%%%");
		              // The delete takes the caller's map rather than hMapParam, so its session
		              // value comes from the report parameters.
		              SQLUpdateManager.doDBTransaction(CashBookReportConstant
		                      .QUERY_PARAM_NAME_DELETE_BANKTRANSFERBOOK_SQL, map);
		              log.info("after delete query%%%%%%%");
		              // A null or empty result inserts nothing, but the delete above has already
		              // run.
		              if(bankTransferList != null && bankTransferList.size() > 0){
		            	  rowSize = bankTransferList.size();
				          if (bankTransferList.size() != 0) {
				            colSize = ((ArrayList) bankTransferList.get(0)).size();
				          }

			              for (int index = 0; index < rowSize; index++)
			              {
			        	       // Each result row must be an ArrayList whose values line up with
			        	       // the debit field names by index.
			        	       setColumnValues(hMapParam,CashBookReportConstant.getDebitFields(),
			        	                  (index < bankTransferList.size())? (ArrayList)bankTransferList.get(index):new ArrayList());
			        	       hMapParam.put("report_name",reportName);
			        	       SQLUpdateManager.doDBTransaction(CashBookReportConstant
			        	                    	        	                  .QUERY_PARAM_NAME_INSERT_BANKTRANSFERBOOK_SQL, hMapParam);
			                    
			              }
		              }
		          }
		              catch (Exception exception)
		              {
		            	  exception.printStackTrace();
		            	  throw new RuntimeException(exception);
		              }
             }


	
	private void setColumnValues(HashMap hMapParam, ArrayList fieldName,
                                 ArrayList columnValues)
	{
	  Object columnValue = null;
	  String information=null;
	  for ( int index = 0 ; index < fieldName.size() ; index++ )
	  {
	    // An empty row sets every field to null; otherwise value n is cast to String and stored
	    // under field n.
	    if ( columnValues != null && columnValues.size() > 0 )
	    {
	    	information = apostrophize((String)columnValues.get(index));
	    	columnValue = information;
	     }
	     else
	     {
	    	 columnValue = null;
	     }
	     
	     hMapParam.put(fieldName.get(index),columnValue);
	  }
	}
	/**
	 * Doubles each single quote, e.g. it's becomes it''s.
	 */
	private String apostrophize(String data)
	{
		data=data.replaceAll("'", "''");
	    return data;
	}
	
	
}
