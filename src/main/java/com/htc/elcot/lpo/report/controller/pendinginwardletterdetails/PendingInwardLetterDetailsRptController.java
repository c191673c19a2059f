/*
 * Builds the parameter map for one of two pending-item reports, picked by the reportName request
 * parameter. The same parameters are passed to whichever report is chosen. Only the department SK
 * becomes an SQL condition, and the duration and department description are passed through as
 * text. Fixed labels and the header and footer sub-report paths are added before the report file
 * is chosen.
 */
package com.htc.elcot.lpo.report.controller.pendinginwardletterdetails;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PendingInwardLetterDetailsRptController implements Report{

	private static Logger log = Logger.getInstance(PendingInwardLetterDetailsRptController.class);	
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext application) throws ReportException	{
		String optionalCondn = "";
		try{		
			System.out.println("Inside PENDING_INWARD_LETTER_DETAILS_RPT_CONTROLLER");

			// Each request parameter falls back to an empty string, so the later trim and
			// equalsIgnoreCase calls never see null.
			String deptSK = request.getParameter("hdnDeptSK")==null?"":request.getParameter("hdnDeptSK");
			String txtDept = request.getParameter("txtDeptDesc")==null?"":request.getParameter("txtDeptDesc");
			String durationValue = request.getParameter("durationParameterValue")== null ? "" : request.getParameter("durationParameterValue");
			String durationText = request.getParameter("durationParameterText")== null ? "" : request.getParameter("durationParameterText");
			String reportName= request.getParameter("reportName")==null?"":request.getParameter("reportName");
			
			// Only a non-blank department SK adds the creator-department clause, with its single
			// quotes doubled so the value stays inside the literal.
			if (deptSK!=null && deptSK.trim().length()>0){			
					optionalCondn = optionalCondn + "  and 	FILE.CREATOR_DEPT_SK = '"+deptSK.replace("'", "''")+"'";
			}
							
			HashMap rptParam = new HashMap();
			rptParam.put("OPTIONAL_CONDN", optionalCondn);
			rptParam.put("PENDING_DURATION",durationValue);
			rptParam.put("PENDING_DURATION_PARAM_VALUE",durationText);
			rptParam.put("DEPARTMENT_PARAM_VALUE",txtDept);
			// These are fixed label values, not taken from the request.
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities. getRealPath(application, request,"/headersubreport/Header_Sub_Rpt"));
			rptParam.put("FOOTER_SUB_REPORT",ReportUtilities. getRealPath(application, request,"/footersubreport/FOOTER_SUB_RPT"));
		
			
			
			ReportVO reportVO = new ReportVO();
			// The report name is compared without regard to case. For any other name, setFileName
			// is not called, and the ReportVO carries only the parameters.
			if(reportName.equalsIgnoreCase("PENDING_INWARD_LETTER_DETAILS")){
				System.out.println("1111111111111");
			reportVO.setFileName("/lpo/pendinginwardletterdetails/pendinginwardletterdetails");
			}else if(
					reportName.equalsIgnoreCase("PENDING_INTERNAL_NOTE_DETAILS")){
				System.out.println("22222222222222222");
				reportVO.setFileName("/lpo/pendinginternalnotedetails/pendinginternalnotedetails");
			}
			reportVO.setRPTParam(rptParam);		
			
			return reportVO;
	}catch (Exception ex){
		// Any exception is logged as fatal and rethrown as a ReportException that keeps the cause.
		log.fatal("PendingInwardLetterDetailsRptController.java",ex);		
		throw new ReportException("Error in building report parameters..."+ ex, ex);
	}
	}

}
