/*
 * Removes rows from a temporary table by issuing the named update DeleteTemporaryTableDetails,
 * with the table name and session ID as its parameters.
 */
package com.htc.iia.hrms.batchprocess;

import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;

import java.util.HashMap;

public class LeaveBatchPostProcessor 
{
   public void deleteTemporaryTable(String sessionID, String tableName)throws Exception
   {
      HashMap paramHashMap = new HashMap();
      paramHashMap.put("tableName", tableName);
      paramHashMap.put("session_id", sessionID);
      
      // This uses DBManager.getConnection(), while LeaveBatchPreprocessor's inserts use
      // getConnectionForProcess.
      SQLUpdateManager.doDBTransaction(DBManager.getConnection(), "DeleteTemporaryTableDetails" , paramHashMap);
   }

}
