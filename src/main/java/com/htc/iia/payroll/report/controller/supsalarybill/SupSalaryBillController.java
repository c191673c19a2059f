/*
 * Builds parameters for the supplementary salary bill report and its subreport from request
 * fields. Key fields are trimmed and, when present, become a numeric pay period value and SQL
 * filter fragments for department and person. Display fields pass through untrimmed. The
 * subreport's real path is resolved through ReportUtilities and placed in the same map. A
 * non-numeric pay period or person key makes Long.valueOf throw, which is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.supsalarybill;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This Controller class frames the report parameters and send it to 
 * the Report object by returning ReportVO object. 
**/
public class SupSalaryBillController implements Report
{
	private static Logger log= Logger.getInstance(SupSalaryBillController.class); 
	
	/**
	* (non-Javadoc)
	* @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	**/
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		
		try{
						
			// Key fields are trimmed so stray spaces neither pass the length checks below nor make
			// Long.valueOf fail.
			String payPeriodSK= (request.getParameter("hdnPayPeriodSK") == null)? "" : request.getParameter("hdnPayPeriodSK").trim();
			String orgsSK 	= (request.getParameter("hdnOrgsSK") == null)? "" : request.getParameter("hdnOrgsSK").trim();
			String personSK       = (request.getParameter("hdnPersonSK") == null)? "" : request.getParameter("hdnPersonSK").trim();
			String personName	 =  request.getParameter("txtPerson") == null ? "" : request.getParameter("txtPerson");
			String personId	 =  request.getParameter("hdnprsId") == null ? "" : request.getParameter("hdnprsId");
			String orgslabel	 =  request.getParameter("deptSection") == null ? "" : request.getParameter("deptSection");
//				Sub Report Path
		 	String subReportPath = ReportUtilities.getRealPath(context,
		 	request, "/payroll/supsalbill/supsalarybillsubreport");
			String strPerson = "";
			String strOrgs = "";
			// Stays null when no pay period is chosen, and that null is what the report receives
			// as payPeriodSK1.
			Long strPayPeriod = null;
			
			if (payPeriodSK.length()>0)
				strPayPeriod = Long.valueOf(payPeriodSK);
			// The department key is matched against both orgs_sk and orgs_orgs_sk. Key 7 yields "
			// and ( orgs.orgs_sk in ('7') or orgs.orgs_orgs_sk in ('7'))", with any single quote
			// doubled.
			if (orgsSK.length()>0)
			  strOrgs = " and ( orgs.orgs_sk in ('"+orgsSK.replace("'", "''")+"') or orgs.orgs_orgs_sk in ('"+orgsSK.replace("'", "''")+"'))";
			// The person key is parsed as a Long before being spliced, so only numeric text
			// reaches the fragment. "42" gives "and prs.prs_sk = 42", and "4x" throws.
			if (personSK.length()>0)
			  strPerson = "and prs.prs_sk = "+ Long.valueOf(personSK);
			
			HashMap rptParam = new HashMap();
			ReportVO report = new ReportVO();
			rptParam.put("payPeriodSK1",strPayPeriod);
			rptParam.put("prsSK",strPerson);
			rptParam.put("orgsSK",strOrgs);
			rptParam.put("personName",personName);
			rptParam.put("personId",personId);
			rptParam.put("orgslabel",orgslabel);
			report.setFileName("/payroll/supsalbill/supsalarybill");
			rptParam.put("subReportPath",subReportPath);
			// Logs the complete parameter map, including the filter fragments, before it is
			// attached to the report.
			log.info("values from"+rptParam);
			
			report.setRPTParam(rptParam);
			
		
			return report;
		}catch(Exception ex){
			log.fatal("SupSalaryBillController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);			
		}
	}
}
