/*
 * A JasperReports scriptlet that, once the report has initialised, deletes the rows of
 * tmp_rpt_trial_balance whose session_id equals the SESSION_ID report parameter.
 * TrialBalanceNewFormatRptController sets that parameter to the HTTP session id. The delete runs
 * on a report connection that is closed in finally, and errors are printed rather than thrown. The
 * remaining callbacks pass to the parent or do nothing.
 */
package com.htc.iia.efin.report.controller.gl.trialbalancenewformat;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class TrialBalanceScriptlet extends JRDefaultScriptlet 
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
		   StringBuffer SQLCriteria = new StringBuffer();
		   try
		   {

			    connection = DBManager.getConnectionForReports(); 
	  			sqlqry = "Delete from  " +"tmp_rpt_trial_balance" + "  where  session_id= ?";
	  			stmt = connection.prepareStatement(sqlqry);
	  			// String.valueOf binds the text "null" when SESSION_ID is missing, rather than
	  			// failing on a null.
	  			stmt.setString(1, String.valueOf(getParameterValue("SESSION_ID")));
	  			res= stmt.execute();
	  			SQLCriteria.append("'"+ getParameterValue("SESSION_ID")+"'");
		   }//End of  try block
		   catch (Exception e) 
		   {
			   // Failures are printed and swallowed, so report filling continues even if this
			   // session's rows remain.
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

}//end of class TrialBalanceScriptlet
