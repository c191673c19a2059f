/*
 * Collects the parameters for the provident fund annual statement report. It reads the tax year,
 * person, fund type, company and date fields from the request and looks up an interest figure in
 * the project parameters table. It then builds an optional condition on person and tax year, maps
 * the fund type code to its full name, and parses the person and tax year keys to Integers.
 * Everything goes into one map on a new ReportVO, together with fixed heading strings. A failure
 * in the main block is logged and rethrown as a ReportException, while a failure in the interest
 * lookup only prints a stack trace and leaves the interest empty.
 */
package com.htc.iia.payroll.report.controller.pfannualstatement;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PFAnnualStatementRptController implements Report {
	/**
	 * logging facility for this class
	 */
	private static Logger log = Logger
			.getInstance(PFAnnualStatementRptController.class);

	/**
	 * This method builds the parameters given by the HttpServletRequest and
	 * puts that in the ReportVO which later will be used for Report Rendering
	 *
	 * @param request
	 *            - HttpServletRequest
	 * @param context
	 *            - ServletContext
	 * @throws ReportException
	 *             - Report Exception
	 * @return ReportVO
	 */
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		// Calling getSession() with no argument creates an HTTP session when the request has none.
		request.getSession();
		ReportVO reportVO = new ReportVO();
		// Fixed heading values, passed to the report as COMPANY_NAME, ADDRESS1 and ADDRESS2.
		String companyName="INDIAN INSTITUTE OF ASTROPHYSICS";
		String address1  ="Perungudi";
		String address2  = "Chennai";

		try {
			
			String taxYearSK = request.getParameter("taxYearSK") != null ? request.getParameter("taxYearSK") : "";
			log.info("taxYearSK--->"+taxYearSK);
			String personSK = request.getParameter("personSK") != null ? request.getParameter("personSK") : "";
			log.info("personSK--->"+personSK);
			String pfType = request.getParameter("pfType") != null ? request.getParameter("pfType") : "";
			log.info("pfType--->"+pfType);
			String companyID = request.getParameter("companyID") != null ? request.getParameter("companyID") : "";
			log.info("companyID--->"+companyID);
			String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate") : "";
			log.info("fromDate--->"+fromDate);
			String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate") : "";
			log.info("toDate--->"+toDate);
			String personName = request.getParameter("personName") != null ? request.getParameter("personName") : "";
			log.info("personName--->"+personName);
			String designation = request.getParameter("designation") != null ? request.getParameter("designation") : "";
			log.info("designation--->"+designation);
			// Only the first column of the first returned row is used, and it becomes
			// INTEREST_AMOUNT.
			String interestQuery = "SELECT PRPA_USER_DEFINED_1,PRPA_SK FROM	PMA_PROJECT_PARAMETERS WHERE PRPA_ID = 'PF_PERCENTAGE'";
			String interestAmt = "";
			// Errors in this lookup are caught here so the report still builds. interestAmt then
			// stays an empty string, as it also does when no row comes back.
			try
			{
				ArrayList interestAmtList = new ArrayList();
				ArrayList interestAmtValue = new ArrayList();
				interestAmtList = QueryManager.executeQuery(interestQuery);
				if(interestAmtList != null && interestAmtList.size() > 0)
				{
					interestAmtValue = (ArrayList)interestAmtList.get(0);
					System.out.println("interestAmtList"+interestAmtValue.size());
					if(interestAmtValue != null && interestAmtValue.size() > 0)
					{
						interestAmt = (String)interestAmtValue.get(0);
						log.info("interestAmt--->"+interestAmt);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}

			StringBuffer strOptionalCondition = new StringBuffer();
			String selectedType = "";
			
			// Keys are quoted into the condition exactly as given. For example, personSK 7 and
			// taxYearSK 3 give " and  prs.prs_sk ='7' and  ty.tax_year_sk ='3'".
			if(!Utilities.isNull(personSK)){
				strOptionalCondition.append(" and  prs.prs_sk ='" + personSK
						+ "'");
			}
				
			if(!Utilities.isNull(taxYearSK)){
				strOptionalCondition.append(" and  ty.tax_year_sk ='" + taxYearSK
						+ "'");
			}
			// Codes other than GPF, CPF and NPS leave PF_TYPE as an empty string.
			if(pfType.equals("GPF")){
				selectedType = "General Provident Fund";
			}else if(pfType.equals("CPF")){
				selectedType = "Contributory Provident Fund";
			}else if(pfType.equals("NPS")){
				selectedType = "New Pension Scheme";
			}
			
			// Both keys must be present and numeric here. An empty or non-numeric value makes
			// parseInt throw NumberFormatException, which the outer catch reports as a
			// ReportException.
			Integer prSK = Integer.parseInt(personSK);
			Integer tySK = Integer.parseInt(taxYearSK);
			// Creating object of Hashmap for passing parameters to the Report
			HashMap reportParameters = new HashMap();
			
			reportParameters.put("OPTIONAL_CONDITION", strOptionalCondition.toString());
			reportParameters.put("PRS_SK", prSK);
			reportParameters.put("PRS_NAME", personName);
			reportParameters.put("DESIGNATION", designation);
			reportParameters.put("TAX_YEAR_SK", tySK);
			// The raw company id string is stored under COMPANY_SK, while the person and tax year
			// keys go in as Integers.
			reportParameters.put("COMPANY_SK", companyID);
			reportParameters.put("FRM_DATE", fromDate);
			reportParameters.put("TO_DATE", toDate);
			reportParameters.put("COMPANY_NAME", companyName);
			reportParameters.put("ADDRESS1", address1);
			reportParameters.put("ADDRESS2", address2);
			reportParameters.put("PF_TYPE", selectedType);
			reportParameters.put("INTEREST_AMOUNT", interestAmt);

			// building report with all parameters
			reportVO.setFileName("/payroll/pfannualstatement/"
					+ "PF_AnnualStatement");

			reportVO.setRPTParam(reportParameters);

			return reportVO;
		} catch (Exception e) {
			log.fatal("PFAnnualStatementRptController.java", e);
			throw new ReportException("Error in building report parameters..."
					+ e, e);
		}

	}

}
