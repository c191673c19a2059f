/*
 * Prepares the parameters for the outward register report without running a query itself.
 * buildParameters turns the request's date range and current-number key into an SQL condition
 * fragment on OUT_DET. It passes the fragment to the report as OPTIONAL_CONDN, along with display
 * values and the resolved paths of the header and footer subreports, and names the report file
 * /lpo/outwardregister/outwardregister.
 */
package com.htc.elcot.lpo.report.controller.outwardregisterdetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OutwardRegisterRptController implements Report {
	/**
	 * Static Logger Object for logging the error messages
	 */
	private static Logger log = Logger.getInstance(OutwardRegisterRptController.class);
	
	/**
	 * Any failure, including subreport path resolution, is logged and rethrown as a
	 * ReportException with the cause attached.
	 */
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		try {
			ReportVO reportVO; 			
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());
			String strToDate="";
			String optionalCondn="";
			/** Getting parameters from the request */
			String fromDate=request.getParameter("txtFromDate") == null ? "" : request.getParameter("txtFromDate");
			String toDate=request.getParameter("txtToDate") == null ? "" : request.getParameter("txtToDate");
			String hdnCurrentDate=request.getParameter("hdnCurDate") == null ? "" : request.getParameter("hdnCurDate");
			String currentNbrSK=request.getParameter("hdnCurrentNbrSK")==null?"":request.getParameter("hdnCurrentNbrSK");
			String txtCurrentNumber=request.getParameter("txtCurrentNumber")==null?"":request.getParameter("txtCurrentNumber"); 
			if (Utilities.isNull(hdnCurrentDate))
				hdnCurrentDate = tempCurrentdate;
			// strToDate is set only when no to-date was typed. It is read only in branches where
			// toDate is empty, so its empty default never reaches the SQL.
			if (Utilities.isNull(toDate))
				strToDate = hdnCurrentDate;
			// Single quotes are doubled so request values stay inside the SQL string literals
			if (!Utilities.isNull(toDate) && !Utilities.isNull(fromDate)) {
				// Every date branch truncates DATE_OF_DISPATCH to its day, so both bounds take in
				// whole days. The four branches cover each combination of empty and filled dates,
				// and each assigns instead of appending, so exactly one date condition results.
				optionalCondn = " and to_date(to_char(OUT_DET.DATE_OF_DISPATCH,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ fromDate.replace("'", "''")
						+ "'"
						+ ",'dd/mm/yyyy') and  to_date("
						+ "'"
						+ toDate.replace("'", "''") + "'" + ",'dd/mm/yyyy')";

			} else if (Utilities.isNull(toDate)&&!Utilities.isNull(fromDate)) 
			{
				// With only a from-date, the range ends at hdnCurDate, or at today when that is
				// absent too.
				optionalCondn = " and to_date(to_char(OUT_DET.DATE_OF_DISPATCH,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ fromDate.replace("'", "''") + "'"+ ",'dd/mm/yyyy') and  to_date("
						+ "'" + strToDate.replace("'", "''") + "'" + ",'dd/mm/yyyy')";
			}
            if (Utilities.isNull(fromDate)&&!Utilities.isNull(toDate))
			{
				optionalCondn = " and to_date(to_char(OUT_DET.DATE_OF_DISPATCH,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date("
						+ "'"
						+ toDate.replace("'", "''") + "'"+ ",'dd/mm/yyyy')";
			} 
			if(Utilities.isNull(fromDate)&& Utilities.isNull(toDate))
			{
				optionalCondn =" and to_date(to_char(OUT_DET.DATE_OF_DISPATCH,'dd/mm/yyyy'),'dd/mm/yyyy') <=  to_date("
						+ "'"
						+ strToDate.replace("'", "''") + "'"+ ",'dd/mm/yyyy')";
			}
			/**
			 * Optional condition on the Current Number SK
			 * */ 
			if (currentNbrSK != null && currentNbrSK.trim().length() > 0)
			{
			// Appended after the date condition. A whitespace-only key adds nothing; otherwise the
			// untrimmed value is compared as a quoted literal.
			optionalCondn += " AND  OUT_DET.CURRENT_SK = '"
				+ currentNbrSK.replace("'", "''") + "'";
			}
			HashMap rptParam = new HashMap();
			   rptParam.put("OPTIONAL_CONDN", optionalCondn);
			   rptParam.put("GeneratedOn", "Generated on");
		       rptParam.put("PRINTED_BY", "Admin");
		       rptParam.put("FROM_DATE_PARAM_VALUE", fromDate);
			   // Shows the effective end date, so the displayed value matches the upper bound used
			   // in the condition even when the to-date was left blank.
			   rptParam.put("TO_DATE_PARAM_VALUE", Utilities.isNull(toDate)?strToDate:toDate);
			   rptParam.put("CURRENT_NUMBER_PARAM_VALUE", txtCurrentNumber);
			   // Subreport locations are resolved to real paths through ReportUtilities, using the
			   // servlet context and the request.
			   rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/lpo/headersubreport/Header_Sub_Rpt"));
			   rptParam.put("FOOTER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/footersubreport/FOOTER_SUB_RPT"));
	           reportVO = new ReportVO();
	           reportVO.setFileName("/lpo/outwardregister/outwardregister");
	           reportVO.setRPTParam(rptParam);
	           return reportVO;
		} catch (Exception ex) {
			log.fatal("OutwardRegisterRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
		
	}
}
