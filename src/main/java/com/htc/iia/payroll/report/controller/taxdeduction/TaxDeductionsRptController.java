/*
 * Builds parameters for the deductions report. Optional filters on pay period, department, nature
 * of job and earning/deduction type key are chained into one SQL condition string, and each key is
 * parsed with Long.valueOf so only numbers enter it. E_D_TYPE is either the chosen type as a
 * quoted literal or both 'E','D' when none is chosen. The company ID is always sent quoted. Real
 * paths of two subreports are resolved via ReportUtilities into the same map, and any failure is
 * logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.taxdeduction;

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
 * This Controller class frames the report parameters and send it to 
 * the Report object by returning ReportVO object. 
**/
public class TaxDeductionsRptController implements Report
{
	private static Logger log= Logger.getInstance(TaxDeductionsRptController.class); 
	
	/**
	* (non-Javadoc)
	* @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	**/
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
	      
		try{			
						
			// Starts empty so a request with no filters passes an empty condition. Each present
			// filter appends its own leading "and", so the order of appends does not matter.
			String optionalCondn = "";
			HashMap rptParam = new HashMap();
			ReportVO report = new ReportVO();
			
			String payPeriodSK = (request.getParameter("hdnPayPeriodSK") != null)?request.getParameter("hdnPayPeriodSK"):"";			
			String payPeriodName= (request.getParameter("txtPayPeriodName") != null)? request.getParameter("txtPayPeriodName"):"";
			String txtFromDate	 =   (request.getParameter("txtFromDate")!= null) ? request.getParameter("txtFromDate"):"";
			String txtToDate	 =   (request.getParameter("txtToDate")!= null) ? request.getParameter("txtToDate"):"";						
			String noj = (request.getParameter("cmbNatureOfJob") != null)?request.getParameter("cmbNatureOfJob"):"";	
			String hdnEDTypeSK 	= (request.getParameter("hdnEDTypeSK") != null)?request.getParameter("hdnEDTypeSK"):"";
			String orgsSK 	= (request.getParameter("hdnOrgSK") != null)?request.getParameter("hdnOrgSK"):"";
			String companyID= (request.getParameter("hdnCompanyID") != null)? request.getParameter("hdnCompanyID"):"";
			String hdnEDType = (request.getParameter("hdnEDType") != null)? request.getParameter("hdnEDType"):"";
			String txtEDTypeDesc = (request.getParameter("txtEDTypeDesc") != null)? request.getParameter("txtEDTypeDesc"):""; 
			
			// With pay period 5 and department 9 the condition becomes "  and ACPH.PAY_PERIOD_SK =
			// 5  and ACPH.DEPARTMENT_SK = 9". A non-numeric key throws NumberFormatException,
			// which the catch below turns into ReportException.
			if(!Utilities.isNull(payPeriodSK)) optionalCondn += "  and ACPH.PAY_PERIOD_SK = "+Long.valueOf(payPeriodSK.trim());
			
			if(!Utilities.isNull(orgsSK)) optionalCondn += "  and ACPH.DEPARTMENT_SK = "+Long.valueOf(orgsSK.trim());			
			
			if(!Utilities.isNull(noj)) optionalCondn += "  and ACPH.prs_noj_sk = "+Long.valueOf(noj.trim());
			if(!Utilities.isNull(hdnEDTypeSK)) optionalCondn += "  and ACPS.E_D_TYPE_SK = "+Long.valueOf(hdnEDTypeSK.trim());
			
			// The value is shaped like the contents of an SQL IN list. A chosen type D becomes
			// 'D', and with no type chosen both codes are listed as 'E','D'.
			if(!Utilities.isNull(hdnEDType)) rptParam.put("E_D_TYPE", "'"+hdnEDType.trim().replace("'", "''")+"'" );
			else rptParam.put("E_D_TYPE", "'E','D'" );			
						
			// EDDESC is put only when a description was sent, so otherwise the map holds no entry
			// for it.
			if(!Utilities.isNull(txtEDTypeDesc)) rptParam.put("EDDESC", txtEDTypeDesc );
			
			
			rptParam.put("OPTIONAL_CONDITION", optionalCondn );
			rptParam.put("PAY_PERIOD_NAME", payPeriodName);
			// The company ID is trimmed, has its single quotes doubled and is wrapped in quotes,
			// matching the quoted form used for E_D_TYPE.
			rptParam.put("COMPANY_ID", "'"+companyID.trim().replace("'", "''")+"'");
			
			
		 	// Subreport paths are resolved to real paths here, so the report receives locations it
		 	// can load directly.
		 	rptParam.put("DEDUCTIONS_SUB_REPORT",ReportUtilities.getRealPath(context, 
		 				request, "/payroll/taxdeduction/subdeductions"));
		 	
			rptParam.put("COMPANY_SUB_REPORT",
		 						ReportUtilities.getRealPath(context,
		 				request, "/hrms/pension/employeeretirement/Header_Sub_Rpt"));
			
			report.setFileName("/payroll/taxdeduction/deductionmain");
			report.setRPTParam(rptParam);
			
			return report;
		}catch(Exception ex){
			log.fatal("DeductionRptController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);			
		}
	}
}
