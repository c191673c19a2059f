/*
 * Turns an assessment report request into a ReportVO for the report engine. buildParameters reads
 * hidden form fields and converts the pay period key to a Long. It turns each optional department,
 * site, status and person value into an SQL condition fragment, or an empty string when the value
 * is absent. The hdnName value then picks one of four report files and the subreport paths that
 * file needs, each resolved through ReportUtilities.getRealPath. Any failure is logged and
 * rethrown as a ReportException.
 */
package com.htc.iia.hrms.report.controller.assessment;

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
 * @class AssessmentController
 * 
 * This controller class is responsible for building the report
 * parameters as per the requirement.
 */

public class AssessmentController implements Report
{
	/**
	 * Shared by all instances; buildParameters logs failures through it at fatal level before
	 * rethrowing.
	 */
	private static Logger 			log = Logger.getInstance(AssessmentController.class);
	
	public AssessmentController()
	{
		
	}

	/**
	 * @method buildParameters
	 *  
	 * This interface method builds the report parameters
	 * that will be required to construct the report.
	 * 
	 * @param 	request			HttpServletRequest
	 * @param 	context			ServletContext		
	 * 
	 * @return	ReportVO		A reportVO object with details
	 * 							to call to report engine				
	 */
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		
		// getSession creates an HTTP session when the request has none; the returned session is
		// not used further here.
		request.getSession();
		ReportVO 		reportVO		= null;	
		reportVO = new ReportVO();
		UserProfile userProfile=new UserProfile();
	
		try 
		{
			// hdnName chooses the report branch below; if it is missing, name.equals throws and
			// the request ends as a ReportException.
			String name = request.getParameter("hdnName");
			String pPdSK = request.getParameter("hdnPayPeriodSK");
			String departmentSK = request.getParameter("hdnOrgsSK");
			String siteSK = request.getParameter("site");
			String status = request.getParameter("status");
			String personSK = request.getParameter("hdnprsSK");
		
			
			
			userProfile.getCompanyID();
			Long payPrdSK=null;
			// The period key stays null when Utilities.isNull treats the parameter as absent; a
			// non-numeric value makes Long.valueOf throw, which the catch turns into a
			// ReportException.
			if(!Utilities.isNull(pPdSK)){
				payPrdSK =Long.valueOf(pPdSK);	
			}
			// Quotes in request values are doubled so they stay inside the SQL literals
			StringBuffer deptSK = new StringBuffer();
			// Each filter becomes a condition for the report query, or an empty string when
			// absent, so the report can splice it in either way; for departmentSK 12 the fragment
			// is: and vah.department_sk = '12', with a leading space.
			if(!Utilities.isNull(departmentSK)){
				deptSK.append(" and vah.department_sk = '"+departmentSK.replace("'", "''")+"'");
			}
			StringBuffer fieldStation = new StringBuffer();
			if(!Utilities.isNull(siteSK)){
				fieldStation.append(" and vah.ste_sk = '"+siteSK.replace("'", "''")+"'");
			}
			StringBuffer strStatus = new StringBuffer();
			if(!Utilities.isNull(status)){
				// Both sides are upper-cased, so the status filter ignores case; for example, open
				// matches a stored OPEN.
				strStatus.append(" and upper(vah.feed_status) = upper('"+status.replace("'", "''")+"')");
			}
			
			StringBuffer strPerson = new StringBuffer();
			if(!Utilities.isNull(personSK)){
				strPerson.append(" and vah.prs_sk = '"+personSK.replace("'", "''")+"'");
			}
		
			
			HashMap rptParam = new HashMap();
			rptParam.put("periodSK", payPrdSK);
			rptParam.put("deptSK", deptSK.toString() );
			rptParam.put("steSK", fieldStation.toString());
			rptParam.put("status", strStatus.toString());
			rptParam.put("prsSK", strPerson.toString());
			// Every report variant gets the same header subreport path, whichever branch runs
			// below.
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities
					.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			
			
			// A name matching none of the four codes leaves the file name unset, while the common
			// parameters are still attached.
			if (name.equals("CONF_REP_NON_TECH")) 
			{
				// Each branch sets the main report file and adds the subreport paths that file
				// expects, under its own parameter names.
				reportVO
						.setFileName("/hrms/assessment/confidentialreportfornontechnical/confidentialreport-nontechnical");
				rptParam.put("selfAssessmentSubReport", ReportUtilities
						.getRealPath(context, request,
										"/hrms/assessment/confidentialreportfornontechnical/confidentialreport-nontechnical_subreport"));
				rptParam.put("confidentialReportNTHeader", ReportUtilities
						.getRealPath(context, request,
									"/hrms/assessment/confidentialreportfornontechnical/confidentialreport-ntheader"));
			} 
			else if (name.equals("SELF_ASSMNT_NON_TECH")) 
			{
				reportVO
						.setFileName("/hrms/assessment/selfassessmentnontechnical/selfassessmentnontech");
				rptParam.put("qualification", ReportUtilities
						.getRealPath(context, request,
									"/hrms/assessment/selfassessmentnontechnical/qualification"));
			} 
			else if (name.equals("CONF_REP_TECH")) 
			{
				reportVO
						.setFileName("/hrms/assessment/confidentialreportfortechnical/confidentialreport-technical");
				
				rptParam
				.put("confidentialReportTechnical",
						ReportUtilities.getRealPath(context,
								request,
								"/hrms/assessment/confidentialreportfortechnical/confidentialreport-technical_subreport"));
				
				rptParam.put("confidentialsubreport", ReportUtilities
						.getRealPath(context, request,
									"/hrms/assessment/confidentialreportfortechnical/confidentialsubreport"));
			} 
			else if (name.equals("SELF_ASSMNT_TECH")) 
			{
				reportVO
						.setFileName("/hrms/assessment/selfassessmenttechnical/selfassesment-technical");
				
				rptParam.put("selfAssesmentTechnicalSubRpt", ReportUtilities
						.getRealPath(context, request,
								"/hrms/assessment/selfassessmenttechnical/selfassessment_sub_rpt1"));
				
				rptParam.put("selfAssessmentSubReport", ReportUtilities
						.getRealPath(context, request,
									"/hrms/assessment/selfassessmenttechnical/self_assessment_tech_sub_rpt2"));
				
				rptParam.put("selfAssesmentTechnicalSubTabRpt", ReportUtilities
						.getRealPath(context, request,
								"/hrms/assessment/selfassessmenttechnical/selfassessment-technical-tabularfmt"));
			}
			
			reportVO.setRPTParam(rptParam);	
			
		}
		catch(Exception ex)
		{
			// Any exception from the steps above is logged and wrapped with its cause as a
			// ReportException.
			log.fatal("TechnicalConfidentialReportRptController.java", ex);
			// Throw an ReportException
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}

		return reportVO;
	}
}
