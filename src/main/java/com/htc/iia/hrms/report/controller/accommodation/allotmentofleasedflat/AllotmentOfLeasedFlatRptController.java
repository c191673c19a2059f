/*
 * Turns the leased-flat allotment search form into parameters for the persondetails report. Each
 * filter (site, status, employee, request and requested-date range) becomes either an empty string
 * or an "and ..." SQL fragment on the ACCR alias. Quotes in the user's values are doubled by
 * escapeSql before they are spliced in. The date fragment needs a from date, and a missing to date
 * falls back to today. Any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.hrms.report.controller.accommodation.allotmentofleasedflat;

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

/**
 * Builds the parameters of the allotment of leased flat report.
 */

public class AllotmentOfLeasedFlatRptController implements Report {
	/**
	 * static attributes for logging
	 */
	private static Logger log = Logger.getInstance(AllotmentOfLeasedFlatRptController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			String strFrmToDate = "";
			String strToDate = "";
			String strSiteSK = "";
			String strEmpSk ="";
			String strTxtStatusDesc="";
			String strReqSK = "";
			String empSK = request.getParameter("hdnEmpSK");
			String reqSK = request.getParameter("hdnReqSK");
			String siteSK = request.getParameter("cmbSite");
			String txtFrmDate = request.getParameter("fromDate");
			String toDate = request.getParameter("toDate");
			String txtStatusDesc = request.getParameter("cmbStatus");
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			// Today's date as dd/MM/yyyy; it is used only as the end of the range when a from date
			// arrives without a to date.
			String tempCurrentdate = sdf1.format(new java.util.Date());
			if (!Utilities.isNull(toDate)) {
				strToDate = toDate;
			}

			if (!Utilities.isNull(siteSK)) {
				strSiteSK = "and  accr.prs_ste_sk ='" + escapeSql(siteSK) + "'";
			}
			if (!Utilities.isNull(txtStatusDesc)) {
				// The parameter variable is overwritten with the finished clause, so the later
				// check before strTxtStatusDesc tests this clause rather than the raw status.
				txtStatusDesc = "and upper(ACCR.ACCR_STATUS) =upper('" + escapeSql(txtStatusDesc) + "')";
			}
			
			if (!Utilities.isNull(empSK)) {
				strEmpSk = "AND    ACCR.PRS_SK ='"+escapeSql(empSK) + "'";
			}
			
				if (!Utilities.isNull(reqSK)) {
					strReqSK = "and ACCR.ACCR_SK ='" + escapeSql(reqSK) + "'";
				}
			
			// from date and To date
			if (!Utilities.isNull(txtFrmDate) && !Utilities.isNull(strToDate)) {
				// Casting the requested date to text and back drops its time of day, so records
				// from any hour of the to date still fall inside the BETWEEN range.
				strFrmToDate = "and to_date(to_char(ACCR.ACCR_REQUESTED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ escapeSql(txtFrmDate)
						+ "'"
						+ ",'dd/mm/yyyy') and  to_date("
						+ "'" + escapeSql(strToDate) + "'" + ",'dd/mm/yyyy')";
			} else if (!Utilities.isNull(txtFrmDate) && Utilities.isNull(strToDate)) {
				// SimpleDateFormat.format never returns null, so this branch always builds the
				// clause; a to date given without a from date adds no date filter at all.
				if (tempCurrentdate != null) {
					strToDate = tempCurrentdate;
					strFrmToDate = "and to_date(to_char(ACCR.ACCR_REQUESTED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
							+ escapeSql(txtFrmDate)
							+ "'"
							+ ",'dd/mm/yyyy') and  to_date("
							+ "'" + strToDate + "'" + ",'dd/mm/yyyy')";
				}
			}
			
			if(!Utilities.isNull(txtStatusDesc)){
			 strTxtStatusDesc = txtStatusDesc;
			}
			
			// end from date and to date
			// Output File Name
			@SuppressWarnings("unchecked")
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();

			// Each value stored here is either empty or a complete clause starting with "and".
			rptParam.put("FRMTODate", strFrmToDate);
			rptParam.put("EmpSk", strEmpSk);
			rptParam.put("SiteSK", strSiteSK);
			rptParam.put("txtStatusDesc", strTxtStatusDesc);
			rptParam.put("RequestSK", strReqSK);

			reportVO.setFileName("/hrms/accommodation/allotmentofleasedflat/persondetails");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			log.fatal("AllotmentOfLeasedFlatRptController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	/**
	 * Doubles single quotes so the value can be embedded in an SQL string literal.
	 */
	private static String escapeSql(String value) {
		// Doubles each single quote, so it's becomes it''s. A null value would throw
		// NullPointerException, so callers pass only values that have passed Utilities.isNull.
		return value.replace("'", "''");
	}
}
