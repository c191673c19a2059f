package com.htc.iia.payroll.batchprocess;

import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is used to delete the records of the Temporary EDType
 * Financial Posting table after finance posting.
 * 
 * 
 * 
 */

public class EDTypeFinPostingPostProcessor {

	/**
	 *  This method is used to delete records from temporary table.
	 *  
	 * 
	 * @param payrollParm_p : PayrollParameters
	 * @param errors : (ArrayList<String>)
	 * @param sessionID : String
	 * @throws Exception if any error occurs.
	 */
	public static void postFinanceTransaction(PayrollParameters payrollParm_p,ArrayList<String> errors ,String sessionID)throws Exception {
		
		HashMap<String, String> values = new HashMap<String, String>();
		values.put("sessionID", sessionID);
		
		// The temporary rows for this session are deleted before the errors are checked, so they
		// are removed even when errors are reported.
		SQLUpdateManager.doDBTransaction("DeleteTempEDTypeFinancialPosting", values);
		
		// The loop exits on its first pass, so only the first collected error becomes the
		// exception message.
		if(errors.size() >0){
			for(int i=0;i<errors.size();i++){
				throw new Exception(errors.get(i));
			}
		}

	}

}
