/*
 * Builds the salary comparison report's parameters: a Long pay period, a WHERE clause selecting
 * one person or a list of persons, the period name and the header sub-report path. getValue first
 * turns absent request values into empty strings. Errors are logged and wrapped in a
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.salarycomparison;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class SalaryComparisonRptController implements Report {

	/**
	 * Message logger instance
	 */
	private static Logger log = Logger.getInstance(SalaryComparisonRptController.class);

	public SalaryComparisonRptController()
	{

	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
	throws ReportException {

		try {

			String strPayPeriod        = "";
			String strPayPeriodSK      = getValue(request.getParameter("hdnPayPeriodSK"));
			String strPayPeriodName    = getValue(request.getParameter("txtPayPeriodName"));      
			String prsSK= getValue(request.getParameter("hdnprsSK"));
			String strMuiltiPrsSK		= getValue(request.getParameter("csPrsSK"));	
			
			
			

			Long   lPayPeriod          = null;			

			if (!Utilities.isNull(strPayPeriodSK)) {
				lPayPeriod = Long.valueOf(strPayPeriodSK);				
			}

			StringBuffer PRSSK = new StringBuffer();

			// The single person key takes precedence over the list. If both are empty, PRSSK is
			// the empty string and no WHERE clause is produced.
			if (!Utilities.isNull(prsSK)) {
				PRSSK.append(" WHERE salarycomparison.prs_sk = '" + prsSK.replace("'", "''") + "'");				
			} else if(!Utilities.isNull(strMuiltiPrsSK)) {				
				// For example, csPrsSK of 3, '7' gives WHERE salarycomparison.prs_sk in ('3','7').
				PRSSK.append(" WHERE salarycomparison.prs_sk in (" + toQuotedList(strMuiltiPrsSK) + ")");	
			}		

			if (!Utilities.isNull(strPayPeriodName)) {
				strPayPeriod =  strPayPeriodName;				
			}

			String screenName="Salary Comparison";


			HashMap rptParam = new HashMap();

			log.info("periodSK " + lPayPeriod);
			log.info("personSK " + PRSSK);
			log.info("PERIODNAME " + strPayPeriod);


			rptParam.put("PAYPERIODSK", lPayPeriod);
			rptParam.put("PRSSK", PRSSK.toString());
			rptParam.put("PERIODNAME", strPayPeriod);

			ReportVO reportVO = new ReportVO();
			
			reportVO.setFileName("/payroll/comparisonsalary/compsalary");

			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(ctx, request, "/headersubreport/Header_Sub_Rpt"));
			
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch(Exception ex) {
			log.fatal("SalaryComparisonRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}


	/**
	 * Returns the empty string for anything Utilities.isNull flags, otherwise the input unchanged.
	 */
	public String getValue(String strData)	{

		if(Utilities.isNull(strData))
		{
			strData = "";
		}
		return strData;
	}

	/**
	 * Splits on commas, trims each item and removes one surrounding pair of single quotes. It then
	 * doubles any inner quotes and rejoins the items quoted, so A, 'B',C'D becomes 'A','B','C''D'.
	 * String.split drops trailing empty items, so a,, yields just 'a'.
	 */
	private String toQuotedList(String strData) {
		StringBuilder sb = new StringBuilder();
		for (String item : strData.split(",")) {
			String value = item.trim();
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append("'").append(value.replace("'", "''")).append("'");
		}
		return sb.toString();
	}

}
