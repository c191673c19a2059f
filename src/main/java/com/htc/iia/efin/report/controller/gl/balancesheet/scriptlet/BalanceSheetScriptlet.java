/*
 * A JasperReports scriptlet whose only working callback is afterReportInit. Once report init is
 * done, it deletes the rows of the table named by the tableName parameter whose session_id equals
 * the sessionID parameter. It uses a report connection from DBManager. Failures are printed, not
 * rethrown, so report filling carries on. The other callbacks either call the superclass or do
 * nothing.
 */
package com.htc.iia.efin.report.controller.gl.balancesheet.scriptlet;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

/**
 * 
 * Deletes the current session's rows from the report's temp table (parameter tableName)
 *
 */
public class BalanceSheetScriptlet extends JRDefaultScriptlet {	
	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();
	}

	@Override
	public void afterDetailEval() throws JRScriptletException {
		super.afterDetailEval();
	}

	@Override
	public void afterGroupInit(String groupName) throws JRScriptletException {
		super.afterGroupInit(groupName);
	}

	@Override
	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}

	@Override
	public void afterReportInit() throws JRScriptletException {
		
		boolean res = false;
        Connection connection = null;
        PreparedStatement stmt = null;
        String sqlqry = "";
        HashMap hMapParam = new HashMap();
        StringBuffer SQLCriteria =  new StringBuffer();
		try {
		
		 connection = DBManager.getConnectionForReports();
		
		 // The table name is joined into the SQL text, while the session id is bound as the only
		 // statement parameter.
		 sqlqry = "Delete from  "+getParameterValue("tableName")+" where  session_id= ?";
		
	     stmt = connection.prepareStatement(sqlqry);
	     stmt.setString(1, String.valueOf(getParameterValue("sessionID")));
	     
	     /*Deleting rows from  temp table */
	     res = stmt.execute();
	     // The quoted session id is built here but not read afterwards.
	     SQLCriteria.append("'"+getParameterValue("sessionID")+"'");
	     
	     
	     
		 
		}catch(Exception e)
		{
			// Errors are only printed, so a failed delete does not stop the report.
			e.printStackTrace();
		}finally
		{
			// The statement and the connection are closed in separate try blocks, so an error
			// closing one still lets the other close.
			try { if (stmt != null) stmt.close(); } catch (Exception e) { e.printStackTrace(); }
			try { if (connection != null) connection.close(); } catch (Exception e) { e.printStackTrace(); }
		}
		
	}

	@Override
	public void beforeColumnInit() throws JRScriptletException {

	}

	public void beforeDetailEval() throws JRScriptletException {

	}

	public void beforeGroupInit(String groupName) throws JRScriptletException {

	}

	public void beforePageInit() throws JRScriptletException {

	}

	public void beforeReportInit() throws JRScriptletException {

	}

}
