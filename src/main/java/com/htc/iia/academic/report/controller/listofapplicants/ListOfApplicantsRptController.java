/*
 * Builds the parameter map and file name for the list-of-applicants report. Batch and course keys
 * are converted to long values, and an optional company filter is added as an SQL fragment. The
 * header, UG, PG and summary subreport paths are resolved against the servlet context.
 */
package com.htc.iia.academic.report.controller.listofapplicants;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ListOfApplicantsRptController implements Report {	
	
	private static Logger log= Logger.getInstance(ListOfApplicantsRptController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext servletContext)throws ReportException {
		HashMap rptParam = null;
		try {
			String courseSk = request.getParameter("courseSk");
			String batchSK=request.getParameter("batchSK");
			String comId=request.getParameter("comId");
			request.getParameter("Optional");
			request.getParameter("CompanyID");
			rptParam = new HashMap();
			
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(servletContext,request,"/headersubreport/headersubreportportrait"));
			
			// Utilities.convertToLong turns the request strings into numeric keys; any exception
			// on the way is logged and rethrown as ReportException by the catch below.
			rptParam.put("batch",Utilities.convertToLong(batchSK));	
			rptParam.put("course", Utilities.convertToLong(courseSk));
			//Storing COM.COMU_ID for filtering the records
			if(!Utilities.isNull(comId)){
				// quotes are doubled so the value stays inside the SQL string literal
				rptParam.put("OPTIONAL", "AND COM.COMU_ID = '"+comId.replace("'", "''")+"'");
			}else{
				// With no comId the OPTIONAL key still gets a value, a run of dashes, so the map
				// holds OPTIONAL in both cases.
				rptParam.put("OPTIONAL", "------------");	
			}
			
			log.info("rptParam-->"+rptParam);
			final ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/academics/listofapplicants/listofapplicants");
			//ADDING THE SUB REPORTS
			rptParam.put("UG_DETAILS_SUBRPT", ReportUtilities.getRealPath(servletContext,request,"/academics/listofapplicants/uglistofapplicants"));
			// Each subreport location is turned into a real path by ReportUtilities.getRealPath,
			// as for the header, and all of them are put before setRPTParam hands the map over.
			rptParam.put("PG_DETAILS_SUBRPT", ReportUtilities.getRealPath(servletContext,request,"/academics/listofapplicants/pglistofapplicants"));
			rptParam.put("SUMMARY_SUB_RPT", ReportUtilities.getRealPath(servletContext,request,"/academics/listofapplicants/listofapplicants summary"));
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}
		catch (Exception ex) {
			log.fatal("ListOfApplicantsRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
