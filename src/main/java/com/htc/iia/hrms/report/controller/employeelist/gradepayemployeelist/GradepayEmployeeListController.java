package com.htc.iia.hrms.report.controller.employeelist.gradepayemployeelist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class GradepayEmployeeListController implements Report {
 
	private static Logger log = Logger.getInstance(GradepayEmployeeListController.class);
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext ctx) throws ReportException {

		// Retrieve the session
		request.getSession();
		// Create a new ReportVO
		ReportVO reportVO = new ReportVO();	
		
		try {
			//STEP :: 1.Retrieve the parameters from HttpServetRequest
			//STEP 1.1 :: Retrieve the parameter hdnOrgsSK
			String departmentSK = request.getParameter("hdnOrgsSK");
		
			//STEP 1.2 ::Retrieve the parameter Site
			String siteSK = request.getParameter("site");
			
			//STEP 1.3 :: Retrieve the parameter hdnEmployeeSK
			String personSK = request.getParameter("hdnEmployeeSK");
			
			//STEP1.4::Retrieve the parameter Employment Status
			String hdnEmploymentStatusDescription=request.getParameter("hdnEmploymentStatusDescription");
			
			//STEP :: 2 Build OPTIONAL_CONDITION and EMPLOYMENT_STATUS 
			StringBuffer optionalCondition = new StringBuffer();
			if (!Utilities.isNull(departmentSK))
				optionalCondition.append(" and prs.department_sk = '"+departmentSK.replace("'", "''")+"'");
			
			if (!Utilities.isNull(siteSK))
				optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
			
			if (!Utilities.isNull(personSK))
				optionalCondition.append(" and prs.prs_sk = '"+personSK.replace("'", "''")+"'");
			
			StringBuffer empStatus = new StringBuffer(); 
			if (!Utilities.isNull(hdnEmploymentStatusDescription)&&!hdnEmploymentStatusDescription.equals(""))
				empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");
			
			//STEP :: 3 Create a HashMap to put the parameters together
			HashMap rptParam = new HashMap();
			rptParam.put("EMPLOYMENT_STATUS",empStatus.toString());
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request,"/headersubreport/Header_Sub_Rpt"));
			
			//STEP :: 4 Set the file name and HashMap containing all the parameters
			//STEP 4.1.Set the file name to be displayed by reportVO
			reportVO.setFileName("/hrms/employeelist/gradepayemployeelist/gradepaywiseemployeelist");
			
			//STEP 4.2 Set the HashMap containing all the parameters to be passed by reportVO
			reportVO.setRPTParam(rptParam);
			
			return reportVO;

		} catch (Exception ex) {
			log.fatal("GradepayEmployeeListController.java",ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}

	}

}
