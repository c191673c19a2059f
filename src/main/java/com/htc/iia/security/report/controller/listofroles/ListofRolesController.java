package com.htc.iia.security.report.controller.listofroles;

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
 * This class is controller for ListofRoles Report
 */
public class ListofRolesController implements Report {
	private static Logger log = Logger.getInstance(ListofRolesController.class);
	
	/**
	 * This method is used to create the parameters for the ListofRoles Report.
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
			String companyCode = request.getParameter("hdnCompanyCode");
		
			
			Long companySK = null;
			if(!Utilities.isNull(hdnCompanySK)) {
				companySK = Long.valueOf(hdnCompanySK);
			}
			
			
			HashMap rptParam = new HashMap();
			rptParam.put("CompanySK",companySK);
			rptParam.put("CompanyName",companyCode);
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setFileName("/security/listofroles/listofroles"); 
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}catch(Exception ex){
			log.fatal("ListofRolesController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
