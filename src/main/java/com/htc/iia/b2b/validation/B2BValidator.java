package com.htc.iia.b2b.validation;

import com.htc.iia.b2b.vo.request.B2BRequest;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.persistence.sql.QueryManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is the base class for creating validators for transactions
 */

public abstract class B2BValidator {

	
	public  abstract void validate(B2BRequest b2bRequest, ArrayList<String> errorMessageList)  throws  Exception  ;
	
	public static boolean isValidCurrencySK (String currencySK) throws Exception {
		
		HashMap hMap = new HashMap();
		hMap.put("CurrencySK", currencySK);
		
		ArrayList queryResult = QueryManager.executeQuery("CheckCurrencySKSQL", hMap);
		
		// An SK is valid when the lookup returns at least one row; the row contents are not read.
		if(queryResult.size() > 0){
			return true;
		}
		return false;		
	}
	
	public static boolean isValidPartySK (String partySK) throws Exception {	
		HashMap hMap = new HashMap();
		hMap.put("PartySK", partySK);
		
		ArrayList queryResult = QueryManager.executeQuery("CheckPartySKSQL", hMap);
		
		if(queryResult.size() > 0){
			return true;
		}
		return false;	
	}
	
	/**
	 * @param companyID
	 * @param instrumentTypeSK
	 * @return the first column of the first row of the bank status query
	 * @throws Exception
	 */
	public static String forBankStatus (String companyID, String  instrumentTypeSK) throws Exception {
		
		HashMap hMap = new HashMap();
		hMap.put("CompanyID", companyID);
		hMap.put("InstrumentTypeSK", instrumentTypeSK);
		
		// Shares the CheckForBankStatus query with getInstrumentType, so the query's column order
		// fixes what both methods return.
		StringList strList  = QueryManager.executeListQuery("CheckForBankStatus", hMap,0,1);
		
		return strList.getRowValue(0,0).toString();
		
	}
	
	/**
	 * @param companyID
	 * @param instrumentTypeSK
	 * @return the second column of the first row of the bank status query
	 * @throws Exception
	 */
	public static String getInstrumentType (String companyID, String  instrumentTypeSK) throws Exception {
		
		HashMap hMap = new HashMap();
		hMap.put("CompanyID", companyID);
		hMap.put("InstrumentTypeSK", instrumentTypeSK);
		
		// Same query and parameters as forBankStatus; only the column read differs.
		StringList strList  = QueryManager.executeListQuery("CheckForBankStatus", hMap,0,1);
		
		return strList.getRowValue(0,1).toString();
		
	}
	
}
