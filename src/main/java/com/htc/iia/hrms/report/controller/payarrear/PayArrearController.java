/*
 * Turns the pay arrear report form's request parameters into a ReportVO. It reads the date range,
 * employee and site, builds an optional SQL fragment for the employee, adds fixed labels and
 * resolved sub-report paths, and names the main report template. Any failure along the way is
 * logged and rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.payarrear;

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

public class PayArrearController implements Report{
		
	private static Logger log  =  Logger.getInstance(PayArrearController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext ctx) throws ReportException {
		try{
		SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
		String currentDate=sdf1.format(new Date());
		String strPersonSK="";
		// Each missing parameter becomes an empty string, so every value put in the map below is
		// non-null.
		String fromDate = request.getParameter("txtFromDate")==null? "":request.getParameter("txtFromDate");
		String toDate = request.getParameter("txtToDate")==null? "":request.getParameter("txtToDate");
		String hdnCurrentDate = request.getParameter("hdnCurDate") ==null? "": request.getParameter("hdnCurDate");
		String personSK = request.getParameter("hdnEmpSK") ==null? "":request.getParameter("hdnEmpSK");
		String siteSK=request.getParameter("siteSK")==null? "":request.getParameter("siteSK");
		// Only a non-blank employee key adds a filter; otherwise PERSON_SK stays empty, so the
		// fragment adds nothing to the query.
		if(personSK!=null && personSK.trim().length()>0){
			// Single quotes are doubled to keep the value inside the SQL literal, e.g. a'b becomes
			// AND prs_sk  = 'a''b'.
			strPersonSK="AND prs_sk  = '"+personSK.replace("'", "''")+"'";
		}
		System.out.println("siteeeeeeeeee"+siteSK);
		HashMap<String, String> rptParam = new HashMap<String, String>();
		rptParam.put("FROM_DATE", fromDate);
		rptParam.put("TO_DATE", toDate);
		rptParam.put("PERSON_SK", strPersonSK);
		rptParam.put("SITE_SK", siteSK);
		System.out.println("Frommmmmmmmmmmm"+fromDate);
		System.out.println("Tooooooooooooooo"+toDate);
		rptParam.put("GeneratedOn","Generated on");
		rptParam.put("PRINTED_BY", "Admin");
		// Sub-report locations are resolved against the servlet context so the main report can
		// load them by real path.
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request, "/headersubreport/headersubreportportrait"));
		rptParam.put("PAYARREARSDETAILS", ReportUtilities.getRealPath(ctx, request,"/hrms/payarrears/payarreardetailssubreport"));
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/hrms/payarrears/payarrearsdetails");
		reportVO.setRPTParam(rptParam);
		return reportVO;
		}catch(Exception ex){
			log.fatal("FestivalAdvanceController.java", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}
	

}
