/*
 * Builds the parameter set for the ad hoc bills report from an HTTP request. Optional filters
 * (date range, invoice, vendor, document number) become SQL fragments joined into one
 * OPTIONAL_CONDITION string. A process status filter and active-record filters are also passed as
 * SQL fragments. Subreport locations are resolved through ReportUtilities and returned in a
 * ReportVO together with the report file name. Any failure is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.stores.report.controller.adhocbills;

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

public class AdhocBillsRptController implements Report {

	/**
	 * One shared logger for the class, used only to record failures when building parameters.
	 */
	private static Logger log = Logger.getInstance(AdhocBillsRptController.class);
	/**
	 * Reads the request parameters, derives the SQL filter fragments and subreport paths, and
	 * returns a new ReportVO on every call. The method keeps no state between requests.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext) throws ReportException {
		ReportVO reportVO = new ReportVO();
		try {
			// Missing parameters become empty strings, so the equals calls further down never run
			// on null.
			String invoiceSK = (request.getParameter("invoiceSK") == null) ? "" : request.getParameter("invoiceSK");
			String vendorSK = (request.getParameter("vendorSK") == null) ? "" : request.getParameter("vendorSK");
			String fromDate = (request.getParameter("fromDate") == null) ? "" : request.getParameter("fromDate");
			String toDate = (request.getParameter("toDate") == null) ? "" : request.getParameter("toDate");
			String documentNumber = (request.getParameter("documentNumber") == null) ? "" : request.getParameter("documentNumber");
			String parameterValue = request.getParameter("paramValue") == null ? "" : request.getParameter("paramValue");
			String status = (request.getParameter("status") == null) ? "" : request.getParameter("status");
			String StatusValue = (request.getParameter("StatusValue") == null) ? "" : request.getParameter("StatusValue");
			String paramValue1 = (request.getParameter("paramValue1") == null) ? "" : request.getParameter("paramValue1");
			String statusName = "";
			
			// When no end date is sent, today's date is used in the same dd/MM/yyyy layout that
			// the to_date calls below expect. The range is therefore always capped at today unless
			// the caller sends an explicit end date.
			if (toDate.equals("")){
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			// single quotes are doubled so request values stay inside the SQL literals
			StringBuffer optionalCondition = new StringBuffer();
			// Each fragment starts with "and", so OPTIONAL_CONDITION is either empty or a run of
			// extra clauses added in the order date, date, invoice, vendor, document number.
			if (!Utilities.isNull(fromDate))
				optionalCondition.append(" and header.doc_date >= to_date('" + fromDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
			if (!Utilities.isNull(toDate))
				optionalCondition.append(" and header.doc_date <= to_date('" + toDate.replace("'", "''") + "', 'dd/mm/yyyy') ");
			if (!Utilities.isNull(invoiceSK))
				optionalCondition.append(" and header.document_header_Sk = '" + invoiceSK.replace("'", "''") +"'");
			if (!Utilities.isNull(vendorSK))
				optionalCondition.append(" and bp.business_partner_Sk = '" + vendorSK.replace("'", "''") + "'");
			if (!Utilities.isNull(documentNumber))
				optionalCondition.append(" and header.document_number = '" + documentNumber.replace("'", "''")+"'");
			
			// When StatusValue is "Screen", no process status filter is applied at all, whatever
			// status says.
			if(StatusValue.equals("Screen")){
				statusName = "";
			} else {
				// The status text is matched without regard to case: "approved" selects only
				// Approved, "unapproved" selects the five other states, and any other value,
				// including an empty one, selects all six states.
				if (status.equalsIgnoreCase("Approved")){
					statusName = "and header.process_status = 'Approved'";
				} else if (status.equalsIgnoreCase("UnApproved")){
					statusName = "and header.process_status in ('Draft', 'Submitted', 'App InProgress','Rejected','Cancelled')";
				} else {
					statusName = "and header.process_status in ('Draft', 'Submitted', 'App InProgress', 'Approved','Rejected','Cancelled')";
				}
			}
			
			// The default filters keep only active detail and header rows. The branch below may
			// clear both of them.
			String reportStatus = " and  idh.status = 'Active'";
			String documentStatus = "and header.status = 'Active'";
			HashMap<String, String> rptParam = new HashMap<String, String>();
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			
			// If paramValue is anything other than "REPORT" (including missing), the approval and
			// header subreport paths are added and the active filters stay. If it is "REPORT" and
			// paramValue1 is "REPORT1", both active filters become empty strings. If it is
			// "REPORT" without "REPORT1", neither change happens.
			if (!parameterValue.equals("REPORT")){
				rptParam.put("APPROVAL_DETAILS_SUB_REPORT", ReportUtilities.getRealPath(servletContext, request, "/approvaldetailssubreport/approvaldetails"));
				rptParam.put("HEADER_SUB_RPT", ReportUtilities.getRealPath(servletContext, request, "/headersubreport/Header_Sub_Rpt"));
			}else if(paramValue1.equals("REPORT1")){
				reportStatus = "";
				documentStatus = "";
			}
			
			rptParam.put("REPORT_STATUS",  reportStatus);
			rptParam.put("DOCUMENT_STATUS",  documentStatus);
			
			rptParam.put("PARAMETER_VALUE", parameterValue);
			rptParam.put("STATUS",  statusName);
			// The landscape header and the two ad hoc bill subreport paths are added on every
			// call, whatever the branch above chose.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext, request, "/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			rptParam.put("ADHOCBILLS_SUB_REPORT", ReportUtilities.getRealPath(servletContext, request, "/stores/adhocbills/adhocbills_subreport"));
			rptParam.put("ADHOCBILLS_OTHERCOST", ReportUtilities.getRealPath(servletContext, request, "/stores/adhocbills/adhocbills_othercost"));
					
			// Report file path, given without an extension, relative to the same report root the
			// subreport paths use.
			reportVO.setFileName("/stores/adhocbills/adhocbills");
			
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
		} catch (Exception ex) {
			log.fatal("AdhocBillsRptController.class",  ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		
	}
}
