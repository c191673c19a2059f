/*
 * Turns the festival advance report's request filters into SQL condition fragments and file paths
 * for a report run. A missing request value becomes the empty string. The date range falls back to
 * the page's or the server's date when no end date is given, and each optional filter becomes an
 * AND clause only when it is non-blank. The fragments, fixed labels and three sub-report paths go
 * into one map, returned in a ReportVO that names the main report file; any exception is logged
 * and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.festivaladvance;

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
 * This is Festival Advance controller
 */
public class FestivalAdvanceController implements Report{
	
	/**
	 * Used only to log a failure before it is wrapped and rethrown.
	 */
	private static Logger log = Logger.getInstance(FestivalAdvanceController.class);
	
	/** This method builds parameters to view festival Advance report
	 * @param request, context, 
	 * @return ReportVO
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,	ServletContext context) throws ReportException {
		try{
			// Server date in the dd/MM/yyyy pattern the to_date calls expect, used when the page
			// sends no current date.
			SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate=(sdf1.format(new Date()));
			String strPersonSK="";
			String statusCondn = "";
			String departmentCondn = "";
			String siteCondn = "";
			String strToDate = "";
			String dateCondition = "";
			
			String fromDate = (request.getParameter("txtFromDate")==null?"":request.getParameter("txtFromDate"));
			String toDate = (request.getParameter("txtToDate")==null?"":request.getParameter("txtToDate"));
			String hdnCurrentDate = (request.getParameter("hdnCurDate")==null?"":request.getParameter("hdnCurDate"));
			String personSK = (request.getParameter("hdnEmpSK")==null?"":request.getParameter("hdnEmpSK"));
			String departmentSK = (request.getParameter("departmentSK")==null?"":request.getParameter("departmentSK"));
			String siteSK = (request.getParameter("siteSK")==null?"":request.getParameter("siteSK"));
			String statusSK = (request.getParameter("statusSK")==null?"":request.getParameter("statusSK"));
			
			// The end of the range comes from the typed to date first, then the hidden current
			// date from the page, then today's server date.
			if(Utilities.isNull(hdnCurrentDate)){
				hdnCurrentDate = tempCurrentdate;
			}
			if(Utilities.isNull(toDate)){
				strToDate = hdnCurrentDate;
			}
			
			// Datecondn is used for to split two conditions From and To date
			// Single quotes in request values are doubled so they stay inside the SQL literals
			if(!Utilities.isNull(toDate))
				dateCondition = "and to_date(to_char(VLN.LOND_APPLIED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+fromDate.replace("'", "''")+"'"+",'dd/mm/yyyy') and  to_date("+"'"+toDate.replace("'", "''")+"'"+",'dd/mm/yyyy')"; 
			else if(Utilities.isNull(toDate))
				dateCondition = "and to_date(to_char(VLN.LOND_APPLIED_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+fromDate.replace("'", "''")+"'"+",'dd/mm/yyyy') and  to_date("+"'"+strToDate.replace("'", "''")+"'"+",'dd/mm/yyyy')";
						
						
			
			// A filter is emitted only when its value is non-blank after trimming, so an all-space
			// value leaves its fragment empty, like a missing one. Status is compared
			// case-insensitively through upper on both sides; the other keys are compared as
			// quoted literals.
			if(statusSK!= null && statusSK.trim().length()>0)
				statusCondn = "AND upper(VLN.LOND_STATUS) = upper('" +statusSK.replace("'", "''")+ "')";
			 
			if(departmentSK != null && departmentSK.trim().length()>0)
				departmentCondn =  "AND VPRS.DEPARTMENT_SK = '" +departmentSK.replace("'", "''")+ "'";
			if(personSK!= null && personSK.trim().length()>0)
				strPersonSK = "AND VLN.LOND_PRS_SK = '" + personSK.replace("'", "''") + "'";

			if(siteSK != null && siteSK.trim().length()>0)
				siteCondn = " AND VLN.STE_SK = '" +siteSK.replace("'", "''")+ "'";
			
			/** Setting the Report Parameters in Map */
			HashMap rptParam = new HashMap();
			// The date fragment is always a non-empty clause, while the other four may be empty
			// strings.
			rptParam.put("dateCondn", dateCondition);
			rptParam.put("statusCondn", statusCondn);
			rptParam.put("departmentCondn", departmentCondn);		    
			rptParam.put("personSKCondn", strPersonSK);
			rptParam.put("siteCondn", siteCondn);
						
			rptParam.put("GeneratedOn","Generated on" );
			rptParam.put("PRINTED_BY","Admin");
			
			/** Accessing the sub reports and setting them in Map */
			rptParam.put("FESTIVAL_ADVANCE_SUBREPORT", ReportUtilities
					.getRealPath(context, request,
							"/hrms/festivaladvance/festivalAdvanceSubReport"));
			
			// Sub-report locations are resolved from context-relative names through
			// ReportUtilities.getRealPath.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities
					.getRealPath(context, request,
							"/headersubreport/Header_Sub_Rpt"));
			rptParam.put("FESTIVAL_NAME", ReportUtilities
					.getRealPath(context, request,
							"/hrms/festivaladvance/festival_name_sub_rpt"));
			
			/** Setting the main Report Object with sub Reports' Map and Main Reports' Map */
			ReportVO reportVO = new ReportVO();
			
			reportVO.setFileName("/hrms/festivaladvance/festivaladvance");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
		}catch(Exception ex){
			// The cause is logged at fatal level and its text is also appended to the new message.
			log.fatal("FestivalAdvanceController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}	
}
