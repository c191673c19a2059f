package com.htc.iia.security.report.controller.escalationlist;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This class is the controller for the EscalationList Report.
 */
public class EscalationListController implements Report {
	private static Logger log = Logger.getInstance(EscalationListController.class);
	
	/**
	 * This method is used to create the parameters for the EscalationList report.
	 * @param request HttpServletRequest contains the request from the session.
	 * @param context ServletContext contains the context of the application.
	 * @return ReportVO object which contains the parameters for the report.
	 * @throws ReportException
	 */
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		ReportVO reportVO = new ReportVO();
		try{
			
			String hdnEmployeeSK = (request.getParameter("hdnEmployeeSK") == null ? "" : (request.getParameter("hdnEmployeeSK")).toString());
			log.info("hdnEmployeeSK "+hdnEmployeeSK);
			
			String hdnApplicationCode = (request.getParameter("hdnApplicationCode") == null ? "" : (request.getParameter("hdnApplicationCode")));
			log.info("applicationCode" +hdnApplicationCode);
			
			String hdnCompanyID = (request.getParameter("hdnCompanyID") == null ? "" : (request.getParameter("hdnCompanyID")));
			log.info("companyID " +hdnCompanyID);			
			
			String selectLevel = (request.getParameter("rdSelectLevel") == null ? "" : (request.getParameter("rdSelectLevel")));
			
			StringBuffer employeeParam = new StringBuffer();
			if (! Utilities.isNull(hdnEmployeeSK)) {
				employeeParam.append(Long.valueOf(hdnEmployeeSK.trim()));
			} else {
				employeeParam.append("0");
			}
			
			// Quoted SQL literal; single quotes are doubled so the value stays a literal
			StringBuffer applicationParam = new StringBuffer();
			if (! Utilities.isNull(hdnApplicationCode)) {
				applicationParam.append("'"+hdnApplicationCode.replace("'", "''")+"'");
			} else {
				applicationParam.append("null");
			}
			
			HashMap rptParam = new HashMap();
			// "S" selects the summary report, "D" the detail report
			if (selectLevel.equals("S")) {
				rptParam.put("EmployeeSK",employeeParam.toString());
				rptParam.put("ModuleName",applicationParam.toString());
				reportVO.setFileName("/security/escalationlist/escalationlistsummary"); 
			}
			
			if (selectLevel.equals("D")) {
				rptParam.put("EmployeeSK",employeeParam.toString());
				rptParam.put("ModuleName",applicationParam.toString());
				reportVO.setFileName("/security/escalationlist/escalationlistdetails"); 
			}
			
			
			reportVO.setRPTParam(rptParam);
			return reportVO;
		}catch(Exception ex){
			log.fatal("EscalationListController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}
}
