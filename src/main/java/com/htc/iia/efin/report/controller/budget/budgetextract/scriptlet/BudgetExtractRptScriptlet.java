/*
 * A JasperReports scriptlet whose only real work runs in afterReportInit: it takes a connection
 * from DBManager and deletes the rows of the table named by the tableName report parameter whose
 * session_id equals the session parameter. The other callbacks either hand off to the default
 * scriptlet or do nothing. Any exception from the delete is printed and swallowed, so report
 * filling goes on even if the delete fails, and the statement is closed in finally.
 */
package com.htc.iia.efin.report.controller.budget.budgetextract.scriptlet;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class BudgetExtractRptScriptlet extends JRDefaultScriptlet
{
	
	
	
	public void afterColumnInit() throws JRScriptletException{
		super.beforeColumnInit();
	}
	
	public void afterDetailEval() throws JRScriptletException{
		super.afterDetailEval();
	}

	public void afterGroupInit(String groupName) throws JRScriptletException{
		super.afterGroupInit(groupName);
	}
	
	public void afterPageInit() throws JRScriptletException{
		super.afterPageInit();
	}
	
	/**
	 * Runs once the report's parameters are available, which is why getParameterValue can read
	 * tableName and session here.
	 */
	public void afterReportInit() throws JRScriptletException
	{
		
		boolean res = false;
		Connection connection = null;
		PreparedStatement stmt = null;
		String sqlqry="";
		java.util.HashMap rptParam=new java.util.HashMap();
		StringBuffer SQLCriteria=new StringBuffer();
		
	    try
	    {	
	    	 
	    	connection = DBManager.getConnection();
        	
        	// Clears the rows left in the extract table for this session
        	sqlqry= "Delete from  "+ getParameterValue("tableName")+" where  session_id= ?";
        	
        	// The table name is joined into the SQL text because JDBC cannot bind identifiers,
        	// while the session id is bound as a parameter.
        	stmt=connection.prepareStatement(sqlqry);
        	// String.valueOf turns a missing session parameter into the text "null" rather than a
        	// SQL NULL.
        	stmt.setString(1, String.valueOf(getParameterValue("session")));
        	// For a DELETE, execute returns false because it yields an update count, not a result
        	// set.
        	res= stmt.execute();
        	
        	SQLCriteria.append("'"+getParameterValue("session")+"'");
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();	    	
	    }
	    finally
	    {
	    	// Closing inside its own try keeps a close failure from escaping the callback.
	    	try { if (stmt != null) stmt.close(); } catch (Exception e) { e.printStackTrace(); }
	    }

	}
	
	
	
	
	
	
	
	
		
	public void beforeColumnInit() throws JRScriptletException{		
		
	}
	
	public void beforeDetailEval() throws JRScriptletException
	{		
	
	}
	
	public void beforeGroupInit(String groupName) throws JRScriptletException
	{
		
		
	}
	
	public void beforePageInit() throws JRScriptletException{
		
			
	}
	
	public void beforeReportInit() throws JRScriptletException{

	}

}
