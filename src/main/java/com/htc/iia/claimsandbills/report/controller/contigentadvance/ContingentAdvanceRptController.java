/*
 * Turns the HTTP request of a contingent advance report into a ReportVO through the Report
 * interface. buildParameters puts the key, date and status clauses into a single optional
 * condition and passes the advance number through for display. Both subreport paths are resolved
 * with ReportUtilities.getRealPath against the servlet context. The StatusValue and paramValue
 * flags change what is filtered and which subreports are supplied.
 */
package com.htc.iia.claimsandbills.report.controller.contigentadvance;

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

public class ContingentAdvanceRptController implements Report {
	
	 private static Logger log  = Logger.getInstance(ContingentAdvanceRptController.class);

	// Doubles single quotes so the value stays inside its SQL string literal.
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {

		ReportVO reportVO = new ReportVO();
		String fileName = "";

		try {

			// The hidden key field filters the query, while the hidden number field is only shown
			// in the report.
			String advanceNumberSK = (request.getParameter("hdnAdvanceNumberSk") != null ? request
					.getParameter("hdnAdvanceNumberSk")	: "");
			
			String advanceNumberNumber = (request.getParameter("hdnAdvanceNumberID") != null ? request
					.getParameter("hdnAdvanceNumberID") : "");
			// Unlike most parameters, the dates are not defaulted to an empty string and may stay
			// null here.
			String fromDate = request.getParameter("FromDate");
			
			String toDate = request.getParameter("ToDate");
			String status = request.getParameter("status") == null ? "" : request.getParameter("status");
			String StatusValue = (request.getParameter("StatusValue") != null ? request
					.getParameter("StatusValue") : "");
			String paramValue = (request.getParameter("paramValue") != null ? request
					.getParameter("paramValue") : "");
			
		    String statusName = "";
		    StringBuffer optionalCondition = new StringBuffer();
		    
			// A missing or empty end date becomes today's date in dd/MM/yyyy, which matches the
			// dd/mm/yyyy mask used in the SQL. For example, day 5 of month 3 gives 05/03 followed
			// by the four-digit year.
			if(toDate == null || toDate.equals("")){
				SimpleDateFormat sdf = new SimpleDateFormat ("dd/MM/yyyy");  
				toDate = sdf.format(new Date());
				
			}
			
			
				
			if (!Utilities.isNull(advanceNumberSK))
				
				optionalCondition.append(" and clm_sk = '"+escapeSql(advanceNumberSK)+"'");
			
			
				if (!Utilities.isNull(fromDate))
					{
					
						// clm_claim_date is compared as stored against a bound that to_date sets
						// to the start of the given day.
						optionalCondition.append("and clm_claim_date >= to_date('"+escapeSql(fromDate)+"', 'dd/mm/yyyy') ");
						
					}
						
					
				
				if (!Utilities.isNull(toDate))
				{
					
					optionalCondition.append(" and clm_claim_date <= to_date('"	+escapeSql(toDate)+"', 'dd/mm/yyyy') ");
				}
				
				
				
				// StatusValue Screen adds no status clause. Otherwise status is matched exactly
				// against the upper-case words. APPROVED keeps approved claims, UNAPPROVED keeps a
				// fixed list without APPROVED, and any other value keeps the full fixed list.
				if (StatusValue.equals("Screen"))
				{
					statusName = "";
				}
					
				else if ((status.equals("APPROVED"))) {
					optionalCondition.append("and upper(clm_status) = upper('Approved')");
				} else if ((status.equals("UNAPPROVED"))) {
					optionalCondition.append("and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','REJECTED','CLOSED','CANCELLED')");
				} else {
					optionalCondition.append("and upper(clm_status) in ('DRAFT', 'SUBMITTED','APP INPROGRESS','APPROVED','REJECTED','CLOSED','CANCELLED')");
				}
				fileName = "/claimandbills/contigentadvance/contingencyadvance";
				reportVO.setFileName(fileName);
				HashMap rptParam = new HashMap();
				rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
				rptParam.put("CONTINGENCY_ADVANCE_NUMBER",advanceNumberNumber);                                          
				// The settlement subreport path is always supplied. The approval details path is
				// added only when paramValue is anything other than REPORT, including empty.
				rptParam.put("SETTLEMENT_DETAILS",ReportUtilities.getRealPath(context, request, "/claimandbills/contigentadvance/contingencyadvance_settlement"));
				if(!paramValue.equals("REPORT")){
					System.out.println("Inside Param");
					rptParam.put("APPROVAL_DETAILS_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/approvaldetailssubreport/approvaldetails"));
				}
				
				// paramValue is also passed on as it is, so the template can tell the two modes
				// apart.
				rptParam.put("PARAM_VALUE", paramValue);
				reportVO.setRPTParam(rptParam);
				
				
		} catch (Exception ex) {
            log.fatal("ContingentAdvanceRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		return reportVO;
	}

}
