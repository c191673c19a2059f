/*
 * A JasperReports scriptlet that clears one session's rows from a working table once the report
 * has initialised. Its only real work is in afterReportInit. That method takes a report connection
 * and deletes the rows of the table named by the tableName parameter whose session_id equals the
 * sessionID parameter. It then closes the statement and the connection. The other callbacks either
 * pass to the parent scriptlet or do nothing, and a failed delete is printed rather than thrown,
 * so report filling carries on.
 */
package com.htc.iia.efin.report.controller.gl.receiptsandpayments.scriptlet;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class ReceiptsAndPaymentsScriptlet extends JRDefaultScriptlet 
{
	   public void afterColumnInit() throws JRScriptletException
	   {
	      super.beforeColumnInit();
	   }
	   
	   public void afterDetailEval() throws JRScriptletException
	   {
	      super.afterDetailEval();
	   }
	   
	   public void afterGroupInit(String groupName) throws JRScriptletException
	   {
	      super.afterGroupInit(groupName);
	   }

	   public void afterPageInit() throws JRScriptletException
	   {
	      super.afterPageInit();
	   }

	   public void afterReportInit() throws JRScriptletException
	  {

		   boolean res = false;
		   Connection connection = null;
		   PreparedStatement stmt = null;
		   String sqlqry = "";
		   HashMap hm_param = new HashMap();
		   StringBuffer SQLCriteria = new StringBuffer();

		   try
		   {

			    connection = DBManager.getConnectionForReports(); 
	  			// A table name cannot be a bind placeholder, so the tableName parameter value is
	  			// spliced into the statement text; only the session id goes through the ? binding.
	  			sqlqry = "Delete from  " + getParameterValue("tableName") + " where  session_id= ?";
	  			stmt = connection.prepareStatement(sqlqry);
	  			// String.valueOf turns a missing sessionID parameter into the text "null" and
	  			// binds that instead of failing on a null.
	  			stmt.setString(1, String.valueOf(getParameterValue("sessionID")));
	  			res= stmt.execute();
	  			SQLCriteria.append("'"+ getParameterValue("sessionID")+"'");

		   }//End of  try block
		   catch (Exception e) 
		   {
			   // Any failure, including failing to get a connection, is printed and swallowed, so
			   // the report still fills even though the old rows may remain.
			   e.printStackTrace();
		   }//End of catch block
		   finally
		   {
			   // Each close has its own try, so a failing statement close still lets the
			   // connection close.
			   try { if (stmt != null) stmt.close(); } catch (Exception e) { e.printStackTrace(); }
			   try { if (connection != null) connection.close(); } catch (Exception e) { e.printStackTrace(); }
		   }

	
	   }//End of function afterReportInit
	   
	   public void beforeColumnInit() throws JRScriptletException
	   {
	      
	   }
	   
	   public void beforeDetailEval() throws JRScriptletException
	   {

	   }
	   
	   public void beforeGroupInit(String groupName) throws JRScriptletException
	   {
	      
	   }

	   public void beforePageInit() throws JRScriptletException
	   {
	     
	   }

	   public void beforeReportInit() throws JRScriptletException
	  {
	     
	   }//beforeReportInit()

}//end of class ReceiptsAndPaymentsScriptlet
