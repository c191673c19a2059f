/*
 * Builds the inward register report's parameters: one combined SQL condition string from document,
 * date range, location and department filters. It also adds fixed label values and the header
 * subreport path, and returns a ReportVO for "/stores/inwardregister/inwardregister". Absent
 * parameters become empty strings. An empty end date is replaced by today's date, so a date upper
 * bound is added even when none was given.
 */
package com.htc.iia.stores.report.controller.inwardregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Description : Inward Registration
 * 
 */

public class InwardRegisterController implements Report {

	private static Logger log = Logger.getInstance(InwardRegisterController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		try {
			final HashMap rptParam = new HashMap();
			ReportVO reportVO=new ReportVO();
			String strToDate = "";
			String strFromDate = "";
			String txtFromDate = "";
			String strFieldStation = "";
			String strDepartment = "";
			String optionalCondn = "";

			// Today's date is computed before the filters are read, ready to stand in for an empty
			// end date.
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());

			// Parameters
			String fromDate = (request.getParameter("txtFromDate") == null ? ""
					: request.getParameter("txtFromDate"));

			String toDate = (request.getParameter("txtToDate") == null ? ""
					: request.getParameter("txtToDate"));
			String documentNumberSK = (request
					.getParameter("hdnDocumentNumberSK") == null ? "" : request
					.getParameter("hdnDocumentNumberSK"));
			String currentYear = (request.getParameter("currentYear") == null ? ""
					: request.getParameter("currentYear"));
			String fieldStation = (request.getParameter("fieldStation") == null ? ""
					: request.getParameter("fieldStation"));
			String department = (request.getParameter("hdnDepartment") == null ? ""
					: request.getParameter("hdnDepartment"));

			// Values that are only whitespace count as absent, because the check uses the trimmed
			// length.
			if (documentNumberSK != null && documentNumberSK.trim().length() > 0) {
				optionalCondn += " and vidh.document_header_sk = '"
						+ escapeLiteral(documentNumberSK) + "'";
			}

			if (fromDate != null && fromDate.trim().length() > 0) {
				txtFromDate = "'" + fromDate + "'";
			}
			if (fromDate != null && fromDate.trim().length() > 0) {
				// doc_date is formatted to dd/mm/yyyy and parsed back, which drops the time of
				// day. A document stamped late on the end date still passes the <= bound.
				optionalCondn += "   and to_date(to_char(VIDH.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') >=to_date('"
						+ escapeLiteral(fromDate) + "','dd/mm/yyyy')";
			}
			if (toDate != null && toDate.trim().length() > 0) {
				optionalCondn += "   and to_date(to_char(VIDH.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('"
						+ escapeLiteral(toDate) + "','dd/mm/yyyy')";
			} else if ((toDate == null || toDate.length() <=0) && tempCurrentdate != null){
				toDate = tempCurrentdate;
				optionalCondn += "   and to_date(to_char(VIDH.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('" + escapeLiteral(toDate)
                + "','dd/mm/yyyy')";
			}

			if (fieldStation != null && fieldStation.trim().length() > 0) {
				optionalCondn += "   and VIDH.location_sk = '"
						+ escapeLiteral(fieldStation) + "'";
			}
			if (department != null && department.trim().length() > 0) {

				optionalCondn += "   and VIDH.organization_unit_sk = '"
						+ escapeLiteral(department) + "'";
			}
			
			rptParam.put("OPTIONALCONDITION", optionalCondn);

			// These two entries are fixed strings, not taken from the request.
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			// Sub Report
			rptParam.put("HEADER_SUB_REPORT", (ReportUtilities.getRealPath(
					context, request,
					"/hrms/pension/employeeretirement/Header_Sub_Rpt")));
			
			// Unlike the header path, this directory is passed as a relative string rather than
			// resolved through ReportUtilities.getRealPath.
			rptParam.put("SUBREPORT_DIR", "xml/stores/inwardregister/");
			// Main Report
			reportVO.setFileName("/stores/inwardregister/inwardregister");
			reportVO.setRPTParam(rptParam);
			return reportVO;
		} catch (Exception ex) {
			// The cause is kept inside the ReportException, so the caller gets the original
			// exception.
			log.fatal("InwardRegisterController.java", ex);
			throw new ReportException(
					"Error in building report parameters..."
							+ ex, ex);
		}
	}

	/**
	 * Doubles single quotes so the value cannot close the quoted SQL literal early; null gives
	 * back null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
