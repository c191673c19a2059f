/*
 * Fills a temporary report table for the utilization certificate. processQuery runs two queries
 * against the caller's map: a receipt query, then a charge query, changing the ApArType and
 * AccountType entries between them. arrangeColumnValues then deletes earlier rows and pairs the
 * two result lists by position, with one insert per pair. setColumnValues copies one result row
 * into the shared parameter map under the field names from UtilizationCertificateConstants,
 * turning the row's second column from timestamp text into a date.
 */
package com.htc.iia.efin.report.controller.utilizationreport;

import com.htc.iia.efin.constants.UtilizationCertificateConstants;
import com.htc.iia.efin.report.gl.cashbook.constants.CashBookReportConstant;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class UtilizationCertificateLogic 
{

	 private static Logger log = Logger.getInstance(UtilizationCertificateLogic.class);
  
	  
	    /**
	     * Runs the receipt query with ApArType R and AccountType -1, then the charge query with P
	     * and 1. Errors are printed and rethrown to the caller.
	     */
	    public static void processQuery(HashMap hMapReportParameters) throws Exception 
	    {
	    	try{
	    	   log.info("Inside ProcessQuerry");
	    	   hMapReportParameters.put("ApArType", "R");
	    	   hMapReportParameters.put("AccountType", "-1");
	         ArrayList receipt = QueryManager.executeQuery("UtilizationReportReceiptsSQL", hMapReportParameters);
	           
	           
	           XMLGenerationUtil.toXML(receipt);
	           log.info("The size of Receipt Array :"+receipt.size());
	           log.info("The Value of Receipt Array :"+receipt.toString());
	           
	         // Overwriting the same keys leaves the caller's map holding the charge settings, not
	         // the receipt ones, once this method returns.
	         hMapReportParameters.put("ApArType", "P");
	         hMapReportParameters.put("AccountType", "1");
	         ArrayList payment = QueryManager.executeQuery("UtilizationReportReceiptsAndChargesSQL", hMapReportParameters);
	           
	           XMLGenerationUtil.toXML(payment);
	           
	           log.info("The size of payment Array :"+payment.size());
	           log.info("The Value of payment Array :"+payment.toString());
	           
	           // Receipt rows fill the receipt fields and charge rows fill the charge fields,
	           // matched by list position.
	           arrangeColumnValues(receipt, payment,hMapReportParameters);
	    	}
	    	catch(Exception e)
	    	{
	    		e.printStackTrace();
	    		throw e;
	    	}
	    }
	  
	   
	    // Clears the session's previous rows, then inserts receipt and charge values side by side, one row per index
	    private static void arrangeColumnValues(ArrayList receipt, ArrayList payment, HashMap inputHashMap) 
	    {
	    	HashMap hMapParam = new HashMap() ;
	    	StringBuffer SQLCriteria= new StringBuffer();
	    	try
	    	{
	    	
	    	// The session id goes into hMapParam as a StringBuffer. The map is reused for every
	    	// insert, so each inserted row carries it.
	    	SQLCriteria.append(inputHashMap.get(CashBookReportConstant.SESSION_ID));
	    	hMapParam.put(CashBookReportConstant.FIELD_NAME_SESSION_ID, SQLCriteria);
	   	 	// The delete receives the caller's map, not hMapParam, so it sees only the entries the
	   	 	// caller supplied.
	   	 	SQLUpdateManager.doDBTransaction("DeleteMasterCashBookDetails", inputHashMap);
	   	 	if ((receipt != null && receipt.size() > 0) || (payment != null && payment.size() > 0)) 
	   	 	{
	   	 		// The row count is the longer list's size. For example, 3 receipts and 5 charges
	   	 		// give 5 inserts; inserts 4 and 5 get an empty receipt list and so null receipt
	   	 		// fields.
	   	 		int rowSize = receipt.size() > payment.size() ? receipt.size() : payment.size();
	   	 		
	   	 		for (int index = 0; index < rowSize; index++) {
	   	 			setColumnValues(hMapParam,UtilizationCertificateConstants.getReceiptFields(),
		   	 				index < receipt.size() ? (ArrayList) receipt.get(index) : new ArrayList());
	   	 			setColumnValues(hMapParam,UtilizationCertificateConstants.getChargeFields(),
			   	 				index < payment.size() ? (ArrayList) payment.get(index) : new ArrayList());
	   	 			// Both calls above put every field on each pass, with null for an empty list,
	   	 			// so no value from the previous row survives in the reused map.
	   	 			hMapParam.put("report_name", "UtilizationCertificate");
	   	 			SQLUpdateManager.doDBTransaction("InsertUtilizationCertificateDetails", hMapParam);
		   	 		
	   	 		}
	   	 	}
	   	 	
	    	}
	    	catch(Exception exception)
	    	{exception.printStackTrace();
	    	// Failures become an unchecked exception, which processQuery's catch prints again and
	    	// rethrows.
	    	throw new RuntimeException(exception);}
	    } 
	    
	    /**
	     * Puts element i of columnValues under fieldName.get(i) with quotes doubled; a null or
	     * empty row gives null for every field. The row list is changed in place, so the caller's
	     * result list ends with the date form in position 1.
	     */
	    private static void setColumnValues(HashMap hMapParam, ArrayList fieldName, ArrayList columnValues )
	    {
	   	 	Object columnValue = null ;
	   	 	for (int index = 0; index < fieldName.size(); index++) {
	   	 		
					// the second column holds a timestamp, replaced by its date form
					if (index == 1 && columnValues != null && columnValues.size() > 0
							&& columnValues.get(1) != null) {
						// Timestamp.valueOf accepts only the yyyy-mm-dd hh:mm:ss[.fffffffff] form
						// and throws IllegalArgumentException otherwise; arrangeColumnValues wraps
						// that exception.
						columnValue = Utilities.getDateFromTimestamp(Timestamp.valueOf((String)columnValues.get(1)));
						// Removing and then adding at index 1 keeps the list length and the
						// positions of every other column unchanged.
						columnValues.remove(1);
		   	 			columnValues.add(1,columnValue);
		   	 			
					}
				
	   	 			// Each value is cast to String here, so the date form stored at position 1
	   	 			// must also be a String.
	   	 			hMapParam.put(fieldName.get(index),
		   	 				columnValues != null && columnValues.size() > 0 ? apostrophize((String)columnValues.get(index)) : null);
	   	 		
	   	 		
	   	 	}
	    }
	    
	    /**
	     * Doubles each single quote, so O'Neil becomes O''Neil. A null argument is returned
	     * as null.
	     */
	    private static String apostrophize(String data){
				if (data == null) {
					return null;
				}
				data = data.replaceAll("'", "''");
			
			return data;
		}
	
}
