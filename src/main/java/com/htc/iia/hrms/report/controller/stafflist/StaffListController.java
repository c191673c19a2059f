/*
 * Builds the section-wise staff list report parameters from the chosen organisation and selection
 * level. These become a numeric ORGANIZATION_SK and a quoted QUERY_OPTION letter. The map is then
 * logged as XML and returned in a ReportVO, and failures are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.hrms.report.controller.stafflist;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StaffListController implements Report{

	private static Logger log = Logger.getInstance(StaffListController.class);
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException{
		request.getSession();
		UserProfile	userProfile = new UserProfile();	
		String paramCondn="";
		String option="";
		String QUERY_OPTION="";
		
		try{
			String organizationSK =request.getParameter("organisationSK") ==null?"":request.getParameter("organisationSK");
			String selectOption=request.getParameter("rdSelectLevel") ==null?"":request.getParameter("rdSelectLevel"); 
			// With no organisation chosen, the report gets the 'A' option and organisation 0,
			// whatever level was selected.
			if(organizationSK==null || organizationSK.trim().length()<=0){
				option = "'A'";
				organizationSK="0";
			}
			// Level matching ignores case, so s or S gives 'S'. An organisation with any other
			// level leaves the option as an empty string.
			if(organizationSK!=null && organizationSK.trim().length() >0 && selectOption.equalsIgnoreCase("SS")){
				option = "'A'";
			}
			if(organizationSK!=null && organizationSK.trim().length() >0 && selectOption.equalsIgnoreCase("S")){
				option = "'S'";
			}
			
			HashMap rptParam = new HashMap();
			// A value that is not an integer, such as 12a or one with surrounding spaces, makes
			// valueOf throw, and the catch turns it into a ReportException.
			Integer orgsSK=Integer.valueOf(organizationSK);
			rptParam.put("ORGANIZATION_SK",orgsSK);
			rptParam.put("QUERY_OPTION",option);
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/hrms/stafflist/sectionwise/sectionwisestafflist");
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setRPTParam(rptParam);
			log.info(XMLGenerationUtil.toXML(rptParam));
			return reportVO;
		}catch(Exception ex){
			log.fatal("StaffListController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);

	    }
	}	
}
