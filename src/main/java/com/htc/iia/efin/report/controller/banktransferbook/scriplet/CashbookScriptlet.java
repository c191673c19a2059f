/*
 * Hooks into JasperReports fill events, and only the after-report-init event does real work. That
 * work deletes the rows in the report table named by the tableName parameter whose session_id
 * matches the session parameter, so a fill starts without earlier rows for that session. Every
 * other hook either hands off to the default scriptlet or does nothing.
 */
package com.htc.iia.efin.report.controller.banktransferbook.scriplet;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class CashbookScriptlet extends JRDefaultScriptlet{
	
	@Override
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
		HashMap  parameters = new HashMap();
		StringBuffer SQLCriteria = new StringBuffer();
		
		try{
			// Clears this session's rows from the report table
			connection = DBManager.getConnectionForReports();
			// The table name is spliced into the SQL text because JDBC placeholders can bind only
			// values, so only the session id goes through a placeholder.
			sqlqry = "Delete from  "+getParameterValue("tableName") +
					" where  session_id= ?"	;		
		
			
			 stmt = connection.prepareStatement(sqlqry);
			 // String.valueOf turns a missing session parameter into the text "null" rather than
			 // throwing, so the delete then matches session_id equal to that text.
			 stmt.setString(1, String.valueOf(getParameterValue("session")));
			 res = stmt.execute();
			 SQLCriteria.append("'"+getParameterValue("session")+"'"	);
		}catch(Exception e ){
			e.printStackTrace();
		}finally{
			// The statement and the connection are closed in separate try blocks, so a failure
			// closing the statement still lets the connection be closed.
			try{
				if(stmt != null) stmt.close();
			}catch(Exception e){
				e.printStackTrace();
			}
			try{
				if(connection != null) connection.close();
			}catch(Exception e){
				e.printStackTrace();
			}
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
