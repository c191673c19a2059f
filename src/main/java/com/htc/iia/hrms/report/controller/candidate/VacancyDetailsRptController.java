/*
 * Turns request filters into report parameters for either the vacancy details report or the
 * candidate list report, chosen by hdnMode. Each non-blank filter becomes an SQL fragment starting
 * with AND, with single quotes doubled by escapeSql; a blank filter becomes an empty string, so
 * the report gets either an extra clause or nothing. The year defaults to the current year, and
 * the header subreport path is resolved against the servlet context. The mode then picks the
 * report file and, for candidate lists, a sort clause. Errors are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.candidate;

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
 * @see Report
 */
public class VacancyDetailsRptController implements Report {

	private static Logger log = Logger.getInstance(VacancyDetailsRptController.class);

	/**
	 * Implementation Report
	 * 
	 * @param request Http Request
	 * @throws ReportException 
	 * @see {@link Report}
	 * @see ReportVO
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
			throws ReportException {

		try {
			
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
			String tempCurrentyear = sdf.format(new Date());

			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();
			Double yearCondn = null;
			String siteSKCondn = "";
			String vacancyTypeSKCondn = "";
			String vacancyCodeSKCondn = "";
			String designationSKCondn = "";
			String statusCondn = "";
			String orderByCondn = "";
			String usageType = "";

			// Every parameter defaults to an empty string, so the null checks below always pass
			// and escapeSql always receives a value.
			String mode = (request.getParameter("hdnMode") == null) ? "" : request.getParameter("hdnMode");
			String status = (request.getParameter("statusID") == null) ? "" : request.getParameter("statusID");
			String vacancySK = (request.getParameter("vacancySK") == null) ? "" : request.getParameter("vacancySK");
			String vacancyTypeSK = (request.getParameter("vacancyTypeSK") == null) ? "" : request.getParameter("vacancyTypeSK");
			String designationSK = (request.getParameter("designationSK") == null) ? "" : request.getParameter("designationSK");
			String siteSK = (request.getParameter("siteSK") == null) ? "" : request.getParameter("siteSK");
			String siteDescription = (request.getParameter("siteDescription") == null) ? "" : request.getParameter("siteDescription");
			String currentYear = (request.getParameter("currentYear") == null) ? "" : request.getParameter("currentYear");
			String year = (request.getParameter("year") == null) ? "" : request.getParameter("year");
			String strUsageType = (request.getParameter("usageType") == null) ? "" : request.getParameter("usageType");
			
			// When Utilities.isNull reports no currentYear, today's year (formatted with the yyyy
			// pattern) is used, and an absent year then falls back to currentYear.
			if (Utilities.isNull(currentYear)) {
				currentYear = tempCurrentyear;
            }
			if(Utilities.isNull(year)) {
				year = currentYear;
			}
			// yearCondn is the only numeric parameter; a year string that is not a number throws
			// here and ends in a ReportException.
			if(year != null && year.trim().length() > 0) {
				yearCondn = Double.valueOf(year);
			}
			if(siteSK != null && siteSK.trim().length() > 0) {
				siteSKCondn = "AND VCD.STE_SK = '"+escapeSql(siteSK)+"'";
			}
			if(vacancyTypeSK != null && vacancyTypeSK.trim().length() > 0) {
				vacancyTypeSKCondn = "AND VCD.VACN_VACT_SK = '"+escapeSql(vacancyTypeSK)+"'";
			}
			if(vacancySK != null && vacancySK.trim().length() > 0) {
				vacancyCodeSKCondn = "AND VCD.VACN_SK = '"+escapeSql(vacancySK)+"'";
			}
			if(designationSK != null && designationSK.trim().length() > 0) {
				designationSKCondn = "AND VCD.VACN_RO_SK = '"+escapeSql(designationSK)+"'";
			}
			
			// The status filter uses the vacancy status column in VACANCY_DETAILS mode and the
			// candidate status column in CANDIDATE_LIST mode; any other mode adds no status
			// filter.
			if(mode.equals("VACANCY_DETAILS")) {
				if(status != null && status.trim().length() > 0) {
					statusCondn = "AND VCD.VACN_STATUS = '"+escapeSql(status)+"'";
				}
			} else if(mode.equals("CANDIDATE_LIST")) {
				if(status != null && status.trim().length() > 0) {
					statusCondn = "AND VCD.PRS_STATUS = '"+escapeSql(status)+"'";
				}
			}
			
			if(strUsageType != null && strUsageType.trim().length() > 0) {
				usageType = "AND PVT.VACN_USAGE_TYPE = '"+escapeSql(strUsageType)+"'";
			}
			
			rptParam.put("yearCondn", yearCondn);
			rptParam.put("siteSKCondn", siteSKCondn);
			rptParam.put("vacancyTypeSKCondn", vacancyTypeSKCondn);
			rptParam.put("vacancyCodeSKCondn", vacancyCodeSKCondn);
			rptParam.put("designationSKCondn", designationSKCondn);
			rptParam.put("statusCondn", statusCondn);
			rptParam.put("siteDescription", siteDescription);
			
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			
			//set Header subreport path
			rptParam.put("HEADER_SUB_REPORT", 
					ReportUtilities.getRealPath(context,request,
							"/headersubreport/Header_Sub_Rpt"));
			
			// Mode names must match exactly; any other mode returns a ReportVO with neither a file
			// name nor parameters set.
			if(mode.equals("VACANCY_DETAILS")) {
				reportVO.setFileName("/hrms/vacancydetails/vacancydetails");
				reportVO.setRPTParam(rptParam);
			} else if(mode.equals("CANDIDATE_LIST")) {
				
				// WAITING is matched ignoring case, sorts by waiting list number alone and uses
				// the candidateslist file. Every other status, including blank, sorts by vacancy,
				// status, waiting list number and name, and uses candidatesliststatus.
				if(status != null && status.equalsIgnoreCase("WAITING")) {
					orderByCondn = "order by VCD.PRSV_WAITING_LIST_NBR asc";
	                reportVO.setFileName("/hrms/candidatelist/candidateslist");
	            } else {
	            	orderByCondn = "order by VCD.VACN_SK, VCD.PRS_STATUS,VCD.PRSV_WAITING_LIST_NBR, VCD.PRS_NAME";
	                reportVO.setFileName("/hrms/candidatelist/candidatesliststatus");
	            }
				
				// orderByCondn and usageType are added only for the candidate list report; the
				// vacancy details report never receives them.
				rptParam.put("orderByCondn", orderByCondn);
				rptParam.put("usageType", usageType);
				reportVO.setRPTParam(rptParam);
			}

			return reportVO;
		}

		catch (Exception ex) {
			log.fatal("VacancyDetailsRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}

	}

	// Doubles single quotes so a request value stays inside its SQL string literal
	private static String escapeSql(String value) {
		// For example, a'b becomes a''b; no other character is altered.
		return value.replace("'", "''");
	}
}
