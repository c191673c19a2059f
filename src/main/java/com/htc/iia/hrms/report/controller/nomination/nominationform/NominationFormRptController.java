/*
 * Chooses between the general nomination form and the GPF nomination form based on the screenName
 * parameter, and builds the matching ReportVO. The optional person key becomes an SQL fragment
 * passed under prsSK. Each form also gets the real path of its own subreport.
 */
package com.htc.iia.hrms.report.controller.nomination.nominationform;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class NominationFormRptController implements Report {

	private static Logger log = Logger.getInstance(NominationFormRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext Context) throws ReportException {

		ReportVO reportVO = new ReportVO();
		String paramCondn="";
		try 
		{
		   String name=request.getParameter("screenName");
	       // A missing personSK becomes an empty string, so the length check below decides whether
	       // a filter is added.
	       String prsSK=request.getParameter("personSK")==null?"":request.getParameter("personSK");

	        // For personSK " 42 " the trimmed value is parsed, and the fragment becomes "  and
	        // prs.prs_sk = '42'". An empty key leaves paramCondn empty. A key made only of spaces
	        // passes this check but fails parsing after the trim, which ends in a ReportException.
	        if(prsSK!=null && prsSK.length()>0)
	        {
	            // The key is numeric; parsing it keeps arbitrary text out of the SQL condition
	            paramCondn = paramCondn + "  and prs.prs_sk = '" + Long.valueOf(prsSK.trim()) + "'";
	        }
		
			HashMap rptParam = new HashMap();
			// name is not defaulted, so a request without screenName fails here with a
			// NullPointerException, which the catch wraps. Any other value matches neither branch:
			// the file name stays unset and the map holds only prsSK.
			if(name.equals("NOMINATION_FORM"))
	        {
	            reportVO.setFileName("/hrms/nomination/nominationform/formofnomination");
	            
	            rptParam.put("headerSubreport", ReportUtilities.getRealPath(Context , request, "/hrms/nomination/nominationform/formofnomination_subreport"));
	            
	        }
	        else if(name.equals("GPF_NOMINATION_FORM"))
	        {
	        	reportVO.setFileName("/hrms/nomination/gpfnominationform/GpfNominationForm");
	        	rptParam.put("ACCOUNT_NUMBER_SUB_RPT", ReportUtilities.getRealPath(Context , request, "/hrms/nomination/gpfnominationform/account_number_sub_rpt"));
	        }
			rptParam.put("prsSK",paramCondn);
			reportVO.setRPTParam(rptParam);
			return reportVO;

		} 
		catch (Exception ex) 
		{
			  log.fatal("NominationFormRptController.java",ex);
		      throw new ReportException("Error in building report parameters..."+ex, ex);

		} 
	}
	
}
