/*
 * Builds the remittance report's parameters from the request and returns them in a ReportVO with
 * the report file path. The pay period becomes a Long, and the type key becomes a SQL condition
 * fragment. The dates pass through as given, along with the resolved remittance amount sub-report
 * path. Any exception is logged and rethrown as a ReportException.
 */
package com.htc.iia.payroll.report.controller.remittance;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class RemittanceController implements Report {

	/**
	 * Message logger instance
	 */
	private static Logger log = Logger.getInstance(RemittanceController.class);

	public RemittanceController()
	{

	}

	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx)
	throws ReportException {

		try {

			String strPayPeriod        = request.getParameter("hdnPayPeriodSK");
			String strEDTypeSK         = request.getParameter("hdnEDTypeSK");
			String strFromDate         = request.getParameter("fromDate");
			String strToDate           = request.getParameter("toDate");

			Long   lPayPeriod          = null;			

			if (!Utilities.isNull(strPayPeriod)) {
				// Non-numeric text such as 12a makes Long.valueOf throw NumberFormatException,
				// which the catch wraps. An absent key leaves payperiod null.
				lPayPeriod = Long.valueOf(strPayPeriod);				
			}

			StringBuffer edTypeSK = new StringBuffer();

			if (!Utilities.isNull(strEDTypeSK)) {
				// edtype carries a SQL condition, not a bare key, and single quotes are doubled to
				// keep the value inside the literal. For example, O'X yields and EDT.E_D_TYPE_SK =
				// 'O''X'. With no type the parameter is the empty string.
				edTypeSK.append("and EDT.E_D_TYPE_SK = '" + strEDTypeSK.replace("'", "''") + "'");
			}			

			HashMap rptParam = new HashMap();
			rptParam.put("payperiod", lPayPeriod);
			rptParam.put("edtype", edTypeSK.toString());
			rptParam.put("toDate", strToDate);
			rptParam.put("fromDate", strFromDate);
			rptParam.put("REMITTANCE_AMOUNT",ReportUtilities.getRealPath(ctx, request, "/payroll/Remittance/remittanceamount"));



			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/payroll/Remittance/remittance");
			reportVO.setRPTParam(rptParam);

			return reportVO;

		} catch(Exception ex) {
			log.fatal("RemittanceController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
}
