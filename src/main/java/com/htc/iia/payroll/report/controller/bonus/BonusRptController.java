package com.htc.iia.payroll.report.controller.bonus;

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
 * The class implements Report and builds the bonus report parameters from
 * the values sent by the JSP.
 */
public class BonusRptController implements Report {

	private static Logger log = Logger.getInstance(BonusRptController.class);

	public BonusRptController() {
	}

	// =========================================================================
	// Method Name : buildParameters
	// Description : Get the values from the JSP and build the report parameters.
	// Input params : HttpServletRequest request, ServletContext context
	// Output params : ReportVO
	// =========================================================================

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		try{
		// ---Variables Declaration Block---
			String organisationSK = (request.getParameter("organisationSK")==null)?"":request.getParameter("organisationSK");
			String effectiveFrom = (request.getParameter("effectiveFrom")==null)?"":request.getParameter("effectiveFrom");
			String effectiveTo   = (request.getParameter("effectiveTo")==null)?"":request.getParameter("effectiveTo");
			String effectivePeriod = request.getParameter("effectivePeriod");
			String siteSK      		 = (request.getParameter("siteSK")==null)?"":request.getParameter("siteSK");
			
			StringBuffer optionalCondition = new StringBuffer();
			
			// Quotes are doubled so the values cannot break out of the SQL literal
			if(!Utilities.isNull(organisationSK)){
				optionalCondition.append(" and bonus.orgs_struc_sk = '"+organisationSK.replace("'", "''") +"'");
			}
			
			if(!Utilities.isNull(siteSK)){
				optionalCondition.append(" and prs.prs_ste_sk = '"+siteSK.replace("'", "''") +"'");
			}
		
		
		HashMap rptParam = new HashMap();
		rptParam.put("effectivePeriod", effectivePeriod);
		rptParam.put("effectiveFrom", effectiveFrom);
		rptParam.put("effectiveTo",effectiveTo);
		rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
		
		rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
		
		ReportVO reportVO = new ReportVO();
		reportVO.setFileName("/payroll/daarrear/daarrear");
		reportVO.setRPTParam(rptParam);
		
		return reportVO;
	}catch(Exception ex){
		log.fatal("BonusRptController.java", ex);
		throw new ReportException("Error in building report parameters..."+ex, ex );
	}
	}
}
