/*
 * Builds the parameters for the investment proof report from an HTTP request. Optional tax year,
 * site, department, person and proof flag filters each become an SQL condition fragment, which is
 * an empty string when the filter is unset. buildParameters reads the request, builds the
 * fragments, and adds fixed header labels and the resolved header subreport path. It returns them
 * in a ReportVO that names the report file, and any failure is logged and rethrown as
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.investmentproof;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class InvestmentProofRptController implements Report {

	private static Logger log = Logger.getInstance(InvestmentProofRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest req,ServletContext applicationContext) throws ReportException 
	{
		try 
		{
			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();

			// SQL fragments appended to the report query; empty when the filter is not set
			String taxYearCondn="";
			String siteCondn="";
			String departmentCondn="";
			String personCondn="";
			String proofFlagCondn="";

			
			// Absent parameters become empty strings; below, a value that is empty or only
			// whitespace after trim leaves its fragment empty.
			String taxYearSK = (req.getParameter("hdnTaxYearSK") == null) ? "" : req.getParameter("hdnTaxYearSK");
			String siteSK = (req.getParameter("siteSK") == null) ? "" : req.getParameter("siteSK");
			String departmentSK = (req.getParameter("hdnOrgsSK") == null) ? "" : req.getParameter("hdnOrgsSK");
			String personSK = (req.getParameter("hdnPersonSK") == null) ? "" : req.getParameter("hdnPersonSK");
			String proofFlag = (req.getParameter("cmbProofFlag") == null) ? "" : req.getParameter("cmbProofFlag");
			
			if(taxYearSK!=null && taxYearSK.trim().length()>0)
			{
				// Single quotes in the value are doubled before it is quoted, so 12'3 gives AND
				// TXYR.TAX_YEAR_SK = '12''3'.
				taxYearCondn = "AND TXYR.TAX_YEAR_SK = '" + escapeSqlLiteral(taxYearSK) + "'";
			}
			
			if(siteSK!=null && siteSK.trim().length()>0)
			{
				siteCondn = "AND PRS.PRS_STE_SK = '" + escapeSqlLiteral(siteSK) + "'";
			}
			
			if(departmentSK!=null && departmentSK.trim().length()>0)
			{
				departmentCondn = "AND PRS.DEPARTMENT_SK = '" + escapeSqlLiteral(departmentSK) + "'";
			}
			
			if(personSK!=null && personSK.trim().length()>0)
			{
				personCondn = "AND PRS.PRS_SK = '" + escapeSqlLiteral(personSK) + "'";
			}
			
			
			// Only the exact values Y or N add a condition, so the flag is quoted as is; any other
			// value, such as y or All, leaves the proof flag unfiltered.
			if(proofFlag!=null  && proofFlag.trim().length()>0 && (proofFlag.equals("Y") || proofFlag.equals("N")))
			{
				proofFlagCondn = "and EMTD.PROOF_FLAG = '" + proofFlag + "'";
			}
			
			
			// Every fragment key is always put, so a filter that is not set reaches the report as
			// an empty string rather than a missing key.
			rptParam.put("taxYearCondn", taxYearCondn);
			rptParam.put("siteCondn", siteCondn);
			rptParam.put("departmentCondn", departmentCondn);
			rptParam.put("personCondn", personCondn);
			rptParam.put("proofFlagCondn", proofFlagCondn);


			// The report header gets a fixed label and printer name, and HEADER_SUB_REPORT gets
			// the shared header subreport path resolved through ReportUtilities.
			rptParam.put("GeneratedOn", "Generated on");
			rptParam.put("PRINTED_BY", "Admin");      
			rptParam.put("HEADER_SUB_REPORT", 
					ReportUtilities.getRealPath(applicationContext,req,"/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/payroll/investmentproof/investmentproof");
			reportVO.setRPTParam(rptParam);
			
			return reportVO;

		} catch (Exception ex) {
			// Any exception from reading parameters or resolving paths is logged and wrapped,
			// keeping the original as the cause.
			log.fatal("InvestmentProofRptController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);

		}
	}

	/**
	 * Doubles every single quote, which is how SQL writes a quote inside a quoted literal; for
	 * example A'B becomes A''B.
	 */
	private static String escapeSqlLiteral(String value)
	{
		return value.replace("'", "''");
	}
}
