/*
 * Builds parameters for the joining form report, which uses a joining-form subreport and a header
 * subreport. The employee and joining-form keys become three optional SQL conditions: one for the
 * form query and two for leave queries. Each condition stays empty when its key is absent.
 * Failures surface as ReportException.
 */
package com.htc.iia.hrms.report.controller.joiningform;

import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * 
 * This class is platform for calling the Joining Form report by setting
 * all parameters.
 * 
 */
public class JoiningFormRptController implements Report{
	public ReportVO buildParameters(HttpServletRequest request , ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO= new ReportVO();
		
		String joiningFormOptionalCondition="";
		String currentLeaveOptionalCondition="";
		String previousLeaveOptionalCondition="";
		
		try {
			// Parameter names are case-sensitive here (employeeSk, joiningFormSk, FromDate,
			// toDate), and any absent value becomes an empty string.
			String employeeSK=request.getParameter("employeeSk")!=null?request.getParameter("employeeSk"):"";
			String joiningFormSK=request.getParameter("joiningFormSk")!=null?request.getParameter("joiningFormSk"):"";
			String fromDate = request.getParameter("FromDate")!=null?request.getParameter("FromDate"):"";
			String toDate = request.getParameter("toDate")!=null?request.getParameter("toDate"):"";
			
			if(!Utilities.isNull(employeeSK)){
				// Conditions are built with +=, so when both keys are given the form condition
				// holds two clauses, e.g. " and ejf.empjf_prs_sk = 'E1' and ejf.empjf_sk = 'J1'".
				joiningFormOptionalCondition += " and ejf.empjf_prs_sk = '"+employeeSK.replace("'", "''")+"'";
			}
			if(!Utilities.isNull(joiningFormSK)){
				joiningFormOptionalCondition += " and ejf.empjf_sk = '"+joiningFormSK.replace("'", "''")+"'";
			}
			if(!Utilities.isNull(employeeSK)){
				// Both leave conditions filter lv.lv_prs_sk by the employee only and come out
				// identical. The joining-form key does not affect them.
				currentLeaveOptionalCondition += " and lv.lv_prs_sk = '"+employeeSK.replace("'", "''")+"'";
			}
			if(!Utilities.isNull(employeeSK)){
				previousLeaveOptionalCondition += " and lv.lv_prs_sk = '"+employeeSK.replace("'", "''")+"'";
			}
			HashMap rptParam =  new HashMap();
			// Subreport locations are passed as paths resolved per request through
			// ReportUtilities, not as the bare relative names.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context , request , "/headersubreport/Header_Sub_Rpt"));
			rptParam.put("JV_SUB_RPT", ReportUtilities.getRealPath(context , request , "/hrms/joiningform/joiningsubform"));
			rptParam.put("JOININGFORMOPTIONALCONDITION", joiningFormOptionalCondition );
			rptParam.put("CURRENTLEAVEOPTIONALCONDITION", currentLeaveOptionalCondition );
			rptParam.put("PREVIOUSLEAVEOPTIONALCONDITION", previousLeaveOptionalCondition );
			reportVO.setFileName("/hrms/joiningform/joiningform");
			reportVO.setRPTParam(rptParam);
		}
		catch (Exception ex) {
			// Nothing is logged here. Any failure reaches the caller only as a ReportException
			// carrying the cause.
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		// The return sits after the try block, so it is reached only when parameter building did
		// not throw.
		return reportVO;
	}
}
