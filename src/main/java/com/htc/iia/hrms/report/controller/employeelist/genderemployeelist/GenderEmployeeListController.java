package com.htc.iia.hrms.report.controller.employeelist.genderemployeelist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class GenderEmployeeListController implements Report {

	private static Logger log = Logger
			.getInstance(GenderEmployeeListController.class);
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext ctx) throws ReportException {

		// Retrieve the session
		request.getSession();
		// Create a new ReportVO
		ReportVO reportVO = new ReportVO();	
		// Create a user profile
		UserProfile userProfile = new UserProfile();
		try {
			//STEP 1 :: Retrieve the parameters from HttpServetRequest
			//STEP 1.1 :: Retrieve the parameter hdnOrgsSK
			String departmentSK = request.getParameter("hdnOrgsSK");
			//STEP 1.2 ::Retrieve the parameter Site
			String siteSK = request.getParameter("site");
			//STEP 1.3 :: Retrieve the parameter hdnEmployeeSK
			String personSK = request.getParameter("hdnEmployeeSK");
			//STEP 1.4 :: Retrieve the parameter Gender
			String gender = request.getParameter("gender");
	        //STEP 1.5 ::Retrieve the parameter hdnEmploymentStatusDescription
			String hdnEmploymentStatusDescription=request.getParameter("hdnEmploymentStatusDescription");
			
			//STEP 2 :: Build OPTIONAL_CONDITION and EMPLOYMENT_STATUS 
			StringBuffer optionalCondition = new StringBuffer();
			if (!Utilities.isNull(departmentSK))
				optionalCondition.append(" and prs.department_sk = '"+departmentSK.replace("'", "''")+"'");
			if (!Utilities.isNull(siteSK))
				optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
			if (!Utilities.isNull(personSK))
				optionalCondition.append(" and prs.prs_sk = '"+personSK.replace("'", "''")+"'");
			if (!Utilities.isNull(gender))
				if (!gender.equals("All"))
				optionalCondition.append(" and prs.prs_sex = '"+gender.replace("'", "''")+"'");
				StringBuffer empStatus = new StringBuffer(); 
			if (!Utilities.isNull(hdnEmploymentStatusDescription)&&!hdnEmploymentStatusDescription.equals(""))
				empStatus.append(" and  ests_id = '"+hdnEmploymentStatusDescription.replace("'", "''")+"'");
			
			//STEP 3 ::Create a HashMap to put the parameters together
			HashMap rptParam = new HashMap();
			rptParam.put("EMPLOYMENT_STATUS",empStatus.toString());
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(ctx, request,"/headersubreport/Header_Sub_Rpt"));
		
			//STEP 4 :: Set the file name and HashMap containing all the parameters
			
			//STEP 4.1 ::Set the file name to be displayed by reportVO
			reportVO.setFileName("/hrms/employeelist/genderemployeelist/genderwiseemployees");
			
			//STEP 4.2 :: Set the HashMap containing all the parameters to be passed by reportVO
			reportVO.setRPTParam(rptParam);
			
			return reportVO;

		} catch (Exception ex) {
			log.fatal("GenderEmployeeListController.java",ex);
			throw new ReportException("Error in building report parameters..."+ ex, ex);
		}

	}
}
