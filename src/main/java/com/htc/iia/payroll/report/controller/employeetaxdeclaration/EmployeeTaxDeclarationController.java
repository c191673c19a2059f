/*
 * Turns the employee tax declaration report's request parameters into a ReportVO for the report
 * framework. The tax year key becomes a Long. The site, person and proof-submitted choices become
 * SQL text fragments that start with "and", and an empty string stands for no filter. Paths to
 * three subreports are resolved through the servlet context and go into the same parameter map.
 * Any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.payroll.report.controller.employeetaxdeclaration;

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

public class EmployeeTaxDeclarationController implements Report {
	private static Logger log = Logger.getInstance(EmployeeTaxDeclarationController.class);
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException 
			{
		request.getSession();
		ReportVO reportVO = new ReportVO();

		UserProfile userProfile = new UserProfile();

		try 
		{
			String taxYearSK = request.getParameter("hdnTaxYearSK");
			String taxYearName = request.getParameter("taxYear");
			String siteSK = request.getParameter("siteSK");
			// Only the person key is defaulted to an empty string, so the bare personSK value put
			// into the map below is never null; the other request values may be.
			String personSK = ((request.getParameter("hdnprsSK") == null) ? ""
					: request.getParameter("hdnprsSK"));
			String proofSubmitted = request.getParameter("proofSubmitted");
			
			userProfile.getCompanyID();
			
			/************************************Params for tax year***************************************/

			Long taxYrSK = null;
			// A missing or empty key leaves taxYrSK null. A non-numeric value throws
			// NumberFormatException, which the catch below turns into ReportException.
			if (!Utilities.isNull(taxYearSK)) {
				taxYrSK = Long.valueOf(taxYearSK);
			}
			
			/************************************Params for site***************************************/

			// Quotes are doubled so the value stays inside the SQL string literal
			StringBuffer fieldStation = new StringBuffer();
			if (!Utilities.isNull(siteSK)) {
				fieldStation.append(" and prs.prs_ste_sk = '" + siteSK.replace("'", "''") + "'");
			}
			
			/************************************Params for person***************************************/

			StringBuffer strPerson = new StringBuffer();
			if (!Utilities.isNull(personSK)) {
				strPerson.append(" and prs.prs_sk = '" + personSK.replace("'", "''") + "'");
			}
			
			/************************************Params for proof submitted***************************************/

			StringBuffer strProofSubmitted = new StringBuffer();
			if (!Utilities.isNull(proofSubmitted)) {
				// Any value other than All, Yes or No leaves the fragment empty. All still
				// restricts rows to those flagged Y or N.
				if (proofSubmitted.equals("All")) {
					strProofSubmitted.append(" and emtd.proof_flag in('Y', 'N')");
				} else if (proofSubmitted.equals("Yes")) {

					strProofSubmitted.append(" and emtd.proof_flag = 'Y'");
				} else if (proofSubmitted.equals("No")) {
					strProofSubmitted.append("and emtd.proof_flag = 'N'");

				}
			}
			
			/***********************************put all values in hashmap*******************************************/
			
			HashMap rptParam = new HashMap();
			rptParam.put("taxYearSK", taxYrSK);
			// siteSK and prsSK carry SQL text, not keys, while personSK carries the bare request
			// value alongside the prsSK fragment.
			rptParam.put("siteSK", fieldStation.toString());
			rptParam.put("prsSK", strPerson.toString());
			rptParam.put("personSK", personSK);
			rptParam.put("proofFlag", strProofSubmitted.toString());
			rptParam.put("TAX_YEAR", taxYearName);
			// Subreport locations are resolved per request through ReportUtilities against the
			// servlet context rather than hard-coded as file paths.
			rptParam.put("employeetaxdeclarationSubRpt", ReportUtilities.getRealPath(context, request, "/payroll/employeetaxdeclaration/employeeitsubrpt"));
			rptParam.put("emp_sub_rpt", ReportUtilities.getRealPath(context, request, "/payroll/employeetaxdeclaration/empsubrpt"));
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			/*********************************set report file and parameters*********************************************************/
			
			reportVO
					.setFileName("/payroll/employeetaxdeclaration/employeeitdeclaration");
			reportVO.setRPTParam(rptParam);
		} catch (Exception ex) {

			log
					.fatal(
							"TechnicalConfidentialReportRptController.java", ex);
			// Every checked or runtime failure above, including a bad tax year number, reaches the
			// caller only as ReportException, with the cause kept.
			throw new ReportException(
					"Error in building report parameters..." + ex, ex);
		}

		return reportVO;
	}

}
