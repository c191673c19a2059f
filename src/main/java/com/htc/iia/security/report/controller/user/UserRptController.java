package com.htc.iia.security.report.controller.user;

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

/**
 * This class is used as the controller for User Report.
 */
public class UserRptController implements Report {
	private static Logger log = Logger.getInstance(UserRptController.class);
	
	/**
	 * This method is used to create the parameters for the User report.
	 * @param request HttpServletRequest contains the request from the session.
	 * @param context ServletContext contains the context of the application.
	 * @return ReportVO object which contains the parameters for the report.
	 * @throws ReportException.
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		request.getSession();
		ReportVO reportVO = new ReportVO();
		new UserProfile();
		try{
			String hdnCompanySK = (request.getParameter("hdnCompanySK") == null ? "" : (request.getParameter("hdnCompanySK")).toString());
			log.info("hdnCompanySK "+hdnCompanySK);
			
			String orgsID = (request.getParameter("orgsID") == null ? "" : (request.getParameter("orgsID")).toString());
			log.info("orgsID "+orgsID);
			String status = (request.getParameter("status")== null ? "" : (request.getParameter("status")));
			log.info("status "+status);
			
			StringBuffer statusParam = new StringBuffer();
			if (! Utilities.isNull(status)) {
				if(status.equals("ALL")) {
					statusParam.append(" and upper(party.active_flag )in ('A' , 'I' )");
				} else {
					statusParam.append(" and upper(party.active_flag)='"+status.replace("'", "''")+"'");
				}
			}
			
			Long hdnOrgsSK = null;
			if(!Utilities.isNull(hdnCompanySK)) {
				hdnOrgsSK = Long.valueOf(hdnCompanySK);
			}
			
			
			HashMap rptParam = new HashMap();
			rptParam.put("USER_STATUS",statusParam.toString());
			rptParam.put("COMPANY_SK",hdnOrgsSK);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			
			reportVO.setFileName("/security/user/users"); 
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}catch(Exception ex){
			log.fatal("UserRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
