/*
 * Builds the parameter map for the staff salary report from request fields and returns it in a
 * ReportVO along with the report file path. A missing request field becomes an empty string.
 * Designation, site and pay scale keys become SQL filter fragments, with single quotes doubled so
 * the value stays inside its quoted literal. Dates, grade, salary estimate and site description
 * pass through as sent, and any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.staffsalary;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This Controller class frames the report parameters and send it to 
 * the Report object by returning ReportVO object. 
**/
public class StaffSalaryController implements Report
{
	private static Logger log= Logger.getInstance(StaffSalaryController.class); 
	
	/**
	* (non-Javadoc)
	* @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	**/
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		request.getSession();				
		ReportVO report = new ReportVO();
		UserProfile loUserProfile =  new UserProfile();
		try{
			// Missing parameters become empty strings, so the later isNull checks and map values
			// never receive null from the request.
			String fromDate= (request.getParameter("txtFromDate") != null)? request.getParameter("txtFromDate"):"";
				
			String toDate= (request.getParameter("txtToDate") != null)? request.getParameter("txtToDate"):"";
			String roSK= (request.getParameter("hdnDesignationSK") != null)? request.getParameter("hdnDesignationSK"):"";
			String desinationSK= (request.getParameter("hdnDesignationSK") != null)? request.getParameter("hdnDesignationSK"):"";
			String salaryEstimate= (request.getParameter("salaryEstimate") != null)? request.getParameter("salaryEstimate"):"";
			String gradeSK= (request.getParameter("hdnGradeSK") != null)? request.getParameter("hdnGradeSK"):"";
			String SiteDescription= (request.getParameter("txtSiteDescription") != null)? request.getParameter("txtSiteDescription"):"";
			log.info(SiteDescription+"SiteDescription");
			String txtSiteSK= (request.getParameter("txtSiteSK") != null)? request.getParameter("txtSiteSK"):"";
			String payscaleSK= (request.getParameter("hdnPayScaleSK") != null)? request.getParameter("hdnPayScaleSK"):"";
			String companyId = loUserProfile.getCompanyID();
			StringBuffer desinationRef=new StringBuffer();
			// The designation condition is added only when a key was sent. For example, 12 gives "
			// and ro_sk  ='12'", and a value containing O'B would be written as 'O''B' so it stays
			// one literal.
			if(!Utilities.isNull(desinationSK)){
				desinationRef.append(" and ro_sk  ='"+desinationSK.replace("'", "''")+"'");
			}
			StringBuffer gradeRef=new StringBuffer();
			StringBuffer fieldStation=new StringBuffer();
			// A site key of "0" is handled like a missing one, so SITEREF stays empty and no site
			// condition is passed.
			if(!Utilities.isNull(txtSiteSK) && !txtSiteSK.equals("0")){
				fieldStation.append(" and ste.ste_sk ='"+txtSiteSK.replace("'", "''")+"'");
			}
			StringBuffer payScaleRef=new StringBuffer();
			if(!Utilities.isNull(payscaleSK)){
				payScaleRef.append("and  pty.pay_type_sk= '"+payscaleSK.replace("'", "''")+"'");
			}
			
					
			// Filter entries hold ready-made condition text for the report to splice in, or an
			// empty string when that filter was not chosen. The other entries carry plain values
			// for display or comparison.
			HashMap rptParam = new HashMap();
			rptParam.put("txtFromDate",fromDate);
			rptParam.put("txtToDate",toDate);
			rptParam.put("DESIGNATIONREF",roSK.toString());
			rptParam.put("DESIGNATION",desinationRef.toString());
			rptParam.put("SITEREF",fieldStation.toString());
			rptParam.put("GRADEREF",gradeSK);
			rptParam.put("PAYTYPESK",payScaleRef.toString());
			rptParam.put("txtSiteDesc",SiteDescription.toString());
			rptParam.put("salaryEstimate",salaryEstimate.toString());
			
			
			// Path of the report to run, given without a file extension.
			report.setFileName("/payroll/staffsalary/staffsalaries");
			report.setRPTParam(rptParam);
			
		}catch(Exception ex){
			log.fatal("PayStructureController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);			
		}
		return report;
	}
}
