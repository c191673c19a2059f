/*
 * Builds parameters for the promotional arrear report. Organisation, site and person filters from
 * the request are turned into one SQL condition string passed as OPTIONAL_CONDITION, alongside the
 * effective period, date range, header sub-report path and report file. Any failure, including a
 * rejected person list, is logged as fatal and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.promotionalarrear;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PromotionalArrearController implements Report 
{
	private static Logger log = Logger.getInstance(PromotionalArrearController.class);
	
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException 
	{
		try 	
		{
			Double conversionFactor=new Double(0);
			// Missing parameters become the empty string, so the checks below and the map never
			// see null; effectivePeriod is the exception and stays null when absent.
			String organisationSK = request.getParameter("organisationSK") == null ? "" : request.getParameter("organisationSK");
			String organisationID = request.getParameter("organisationID") == null ? "" : request.getParameter("organisationID");
			String organisationName = request.getParameter("organisationName") == null ? "" : request.getParameter("organisationName");
			String personSK = request.getParameter("personSK") == null ? "" : request.getParameter("personSK");
			String effectivePeriod = request.getParameter("effectivePeriod");
			String effFrom = request.getParameter("hdnfromDate") == null ? "" : request.getParameter("hdnfromDate");
			String effTo = request.getParameter("hdntoDate") == null ? "" : request.getParameter("hdntoDate");
			String siteSK = (request.getParameter("siteSK") == null) ? "" : request.getParameter("siteSK");
			String hdnCompanyID = (request.getParameter("hdnCompanyID") == null) ? "" : request.getParameter("hdnCompanyID");
			
			StringBuffer optionalCondition = new StringBuffer();
			if(!Utilities.isNull(organisationSK))
			{
				// Doubling single quotes keeps the value inside the quoted literal; organisationSK
				// "12" appends " and prs.department_sk = '12'".
				optionalCondition.append(" and prs.department_sk = '"+organisationSK.replace("'", "''")+"'");
			}
			if(!Utilities.isNull(siteSK))
			{
				optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''")+"'");
			}
			if(!Utilities.isNull(personSK))
			{
				// the person list goes unquoted into the query, so only numeric keys are accepted
				if(!personSK.matches("[0-9,\\s]*"))
				{
					// This exception is caught below and surfaces as ReportException.
					throw new IllegalArgumentException("Invalid personSK");
				}
				// Filters are appended in organisation, site, person order; personSK "101, 205"
				// adds " and prs.prs_sk in  (101, 205)", and with no filters OPTIONAL_CONDITION is
				// the empty string.
				optionalCondition.append(" and prs.prs_sk in  ("+personSK+")");
			}
			log.info("personSK"+personSK);
			HashMap rptParam = new HashMap();
			rptParam.put("effectivePeriod",effectivePeriod);
			rptParam.put("effectiveFrom", effFrom);
			rptParam.put("effectiveTo", effTo);
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			
			ReportVO reportVO = new ReportVO();
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
			reportVO.setFileName("/payroll/promotionalarrear/promotionalarrear");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;
		}
		catch(Exception ex)
		{
			log.fatal("PromotionalArrearRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		
	}
	
	
}
