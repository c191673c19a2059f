/*
 * Builds the parameter map for the case detail report from HTTP request fields. Dates, court,
 * advocate and case reference are each read through getParameter, and every non-blank one becomes
 * an SQL fragment that starts with "and" or "AND". These fragments, fixed header labels and a
 * subreport path go into a ReportVO that names the report file. Any exception along the way is
 * logged and rethrown as a ReportException.
 */
package com.htc.elcot.legal.report.controller.casedetail;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class CaseDetailRPTController implements Report {

	private static final Logger LOG = Logger
			.getInstance(CaseDetailRPTController.class);

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http
	 * .HttpServletRequest, javax.servlet.ServletContext)
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {

		try {
			// Uses the same day/month/year layout as the 'dd/mm/yyyy' mask in the SQL below, so
			// this value can go straight into to_date.
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new java.util.Date());
			String strCourtName = "";
			String strAdvocateName = "";
			String strCaseInteralRef = "";
			String strToDate = "";
			String dateCondition = "";
			String fromDate = getParameter(request, "txtFromDate");
			String toDate = getParameter(request, "txtToDate");
			String hdnCurrentDate = getParameter(request, "hdnCurDate");
			String hdnCourtSK = getParameter(request, "hdnCourtSK");
			String hdnAdvocateSK= getParameter(request, "hdnAdvocateSK");
			String caseInternalRefNumber = getParameter(request,
					"caseInternalRefNumber");
			
			LOG.info("hdnCourtSK "+hdnCourtSK);
			LOG.info("advocateName "+hdnAdvocateSK);
			LOG.info("caseInternalRefNumber "+caseInternalRefNumber);
			
			// If the page sent no current date, the server's date becomes the fallback.
			if(Utilities.isNull(hdnCurrentDate)){
				hdnCurrentDate = tempCurrentdate;
			}
			
			
			// A blank end date makes the range end on hdnCurrentDate, which is either the page's
			// date or the server's date.
			if (Utilities.isNull(toDate)) {
				strToDate = hdnCurrentDate;
			}

			if (!Utilities.isNull(toDate)) {
				// FILED_DATE is formatted and parsed back to drop its time of day, so BETWEEN
				// compares whole days and includes both end days.
				dateCondition = "and to_date(to_char(LCM.FILED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ fromDate
						+ "','dd/mm/yyyy') and  to_date('"
						+ toDate
						+ "','dd/mm/yyyy')";
			} else if (Utilities.isNull(toDate)) {
				dateCondition = "and to_date(to_char(LCM.FILED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
						+ fromDate
						+ "','dd/mm/yyyy') and  to_date('"
						+ strToDate
						+ "','dd/mm/yyyy')";
			}

			// A null, empty or all-space key leaves the fragment empty, so no court filter is
			// added.
			if (hdnCourtSK != null && hdnCourtSK.trim().length() > 0) {
				strCourtName = "AND LC.COURT_SK = '"+hdnCourtSK+"'";
			}

			if (hdnAdvocateSK != null && hdnAdvocateSK.trim().length() > 0) {
				strAdvocateName = "AND VBL.business_partner_sk = '"+hdnAdvocateSK+"'";
			}
			// The reference is matched exactly against CASE_ID, with single quotes already doubled
			// by getParameter.
			if (caseInternalRefNumber != null
					&& caseInternalRefNumber.trim().length() > 0) {
				strCaseInteralRef = "AND LCM.CASE_ID = '"
						+ caseInternalRefNumber + "'";
			}

			/**
			 * Report parameters map
			 */
			HashMap<String, String> rptParam = new HashMap<String, String>();
			rptParam.put("dateCondition", dateCondition);
			rptParam.put("strCourtName", strCourtName);
			rptParam.put("strAdvocateName", strAdvocateName);
			rptParam.put("strCaseInteralRef", strCaseInteralRef);
			// These labels are fixed text and do not depend on the request.
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("Heading_Sub_Rpt", ReportUtilities.getRealPath(
					context, request, "/headersubreport/heading_sub_rpt"));
			LOG.info(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			LOG.info(rptParam);
			LOG.info(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
			// Setting the filename
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/legalcase/casedetails/casedetailreport");
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {

			// The exception is not passed on as a cause; its stack trace is copied into the
			// message text instead.
			LOG.fatal("CaseDetailRPTController.java", ex);

			throw new ReportException("Error in building report parameters.."
					+ Arrays.toString(ex.getStackTrace()));

		}

	}

	// Helper method to get request parameter; single quotes are doubled
	// because the value is placed inside SQL string literals.
	private String getParameter(HttpServletRequest request, String paramName) {
		// Null or blank input, as judged by Utilities.isNull, gives "". For example, O'Brien comes
		// back as O''Brien.
		return Utilities.isNull(request.getParameter(paramName)) ? ""
				: request.getParameter(paramName).replace("'", "''");
	}

}
