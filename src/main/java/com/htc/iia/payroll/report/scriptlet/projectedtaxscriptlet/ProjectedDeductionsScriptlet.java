/*
 * Deletes the rows whose session_id equals the sessionID parameter from the table named by
 * TABLE_NAME when report filling starts. Every other callback either calls the JRDefaultScriptlet
 * base or does nothing.
 */
package com.htc.iia.payroll.report.scriptlet.projectedtaxscriptlet;

import com.htc.iia.framework.persistence.DBManager;

import java.sql.Connection;
import java.sql.PreparedStatement;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

public class ProjectedDeductionsScriptlet extends JRDefaultScriptlet {
	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();
	}

	public void afterDetailEval() throws JRScriptletException {
		super.afterDetailEval();
	}

	public void afterGroupInit(String groupName) throws JRScriptletException {
		super.afterGroupInit(groupName);
	}

	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}

	/**
	 * This runs once after report initialization and before any detail row, so the cleanup comes
	 * ahead of the data the report reads. Any exception is printed and swallowed, and the fill
	 * continues.
	 */
	public void afterReportInit() throws JRScriptletException {
		boolean res = false;
		Connection connection = null;
		String sqlqry = "";
		StringBuffer SQLCriteria = new StringBuffer();
		try {

			connection = DBManager.getConnectionForReports();

			// the table name cannot be bound, the session id is passed as a parameter
			sqlqry = "Delete from " + " "
					+ getParameterValue("TABLE_NAME") + " where "
					+ " session_id= ?";

			PreparedStatement stmt = connection.prepareStatement(sqlqry);
			// A null sessionID reaches the statement as the string "null" through String.valueOf.
			stmt.setString(1, String.valueOf(getParameterValue("sessionID")));
			res = stmt.execute();
			SQLCriteria
					.append("'" + getParameterValue("sessionID") + "'");

			stmt.close();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closing in finally releases the report connection on both the success and the
			// failure path. A close error is printed only.
			try { if (connection != null) connection.close(); } catch (Exception e) { e.printStackTrace(); }
		}
	}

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
