package com.htc.iia.academic.report.scriptlet.certificate;

import com.htc.iia.framework.persistence.DBManager;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;

import net.sf.jasperreports.engine.JRDefaultScriptlet;
import net.sf.jasperreports.engine.JRScriptletException;

/**
 * A particular event in the report fill process is bound to a callback method
 * defined in the JasperReports DefaultScriptlet interface. Hence, upon the
 * occurrence of a specific event during the filling process, while
 * JasperReports processes a particular expression or band of the report, the
 * JasperReports fill logic will actually call back into these methods.
 * 
 * The events are the before and after evaluations of the report, page, column,
 * detail, and group.
 */

public class CertificateIssueScriplet extends JRDefaultScriptlet {

	public CertificateIssueScriplet() {
	
	}

	public void afterColumnInit() throws JRScriptletException {
		super.beforeColumnInit();
	}

	/**
	 * After each detail row, stores the current CERTIFICATE_NUMBER as last_gen_number in the
	 * period history of the 'CERTIFICATE_REPORT' number generator, so the stored value follows the
	 * last row filled. Any exception is printed and swallowed, and the report fill continues.
	 */
	public void afterDetailEval() throws JRScriptletException {

		boolean res = false;
		Connection connection = null;
		String historyQry = "";
		try {
			connection = DBManager.getConnectionForReports();
			BigDecimal lastNumber = (BigDecimal) getVariableValue("CERTIFICATE_NUMBER");
			historyQry = "update numg_num_gen_period_history set last_gen_number="
					+ lastNumber
					+ " where number_gen_header_sk = "
					+ "(select number_gen_header_sk from numg_number_gen_header where number_gen_code = 'CERTIFICATE_REPORT')";
			// A null certificate number leaves the history row untouched.
			if (lastNumber != null) {
				Statement historyStmt;
				historyStmt = connection.createStatement();
				try {
					res = historyStmt.execute(historyQry);
				} finally {
					historyStmt.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (connection != null) {
				try {
					connection.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void afterGroupInit(String groupName) throws JRScriptletException {
	}

	public void afterPageInit() throws JRScriptletException {
		super.afterPageInit();
	}

	public void afterReportInit() throws JRScriptletException {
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
