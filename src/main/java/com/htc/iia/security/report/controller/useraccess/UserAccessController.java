package com.htc.iia.security.report.controller.useraccess;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is controller for User Access Report
 */
public class UserAccessController implements Report {
	private static Logger log = Logger.getInstance(UserAccessController.class);
	
	/**
	 * This method is used to create the parameters for the User Access Report
	 * @param request HttpServletRequest contains the request from the session.
	 * @param context ServletContext contains the context of the application.
	 * @return ReportVO object which contains the parameters for the report.
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		try{
			String hdnCompanySK = request.getParameter("hdnCompanySK");
			String hdnCompanyCode = request.getParameter("hdnCompanyCode");
			String hdnUserSK = request.getParameter("hdnUserSK");
			String hdnApplicationSK = request.getParameter("hdnApplicationSK");
			
			Long companySK = null;
			if(!Utilities.isNull(hdnCompanySK)) {
				companySK = Long.valueOf(hdnCompanySK);
			}
			
			Long partySK = null;
			if(!Utilities.isNull(hdnUserSK)) {
				partySK = Long.valueOf(hdnUserSK);
			}
			
			StringBuffer userSK = new StringBuffer();
			if(!Utilities.isNull(hdnUserSK)) {
				userSK.append(" and e.party_sk = '"+hdnUserSK+"'");
			}
			
			StringBuffer applicationSK = new StringBuffer();
			if(!Utilities.isNull(hdnApplicationSK)) {
				applicationSK.append(" and a.application_sk = '"+hdnApplicationSK.replace("'", "''")+"'");
			}
			
			
			HashMap rptParam = new HashMap();
			rptParam.put("CompanySK",companySK);
			rptParam.put("CompanyName",hdnCompanyCode);
			rptParam.put("ApplicationSK",applicationSK.toString());
			rptParam.put("UserSK",userSK.toString());
			rptParam.put("PartySK",partySK);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setFileName("/security/useraccess/useraccess"); 
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}catch(Exception ex){
			log.fatal("UserAccessController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
