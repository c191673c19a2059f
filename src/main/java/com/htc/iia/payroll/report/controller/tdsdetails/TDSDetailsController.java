/*
 * Prepares the monthly TDS details report for a tax year, optionally limited to one employee. It
 * reads request fields, looks up a year label for the tax year and builds the report parameter
 * map. It then runs one of two employee queries and passes each returned row, together with that
 * same map, to TDSDetailsService.processQuery. The map already holds the session ID, the table
 * name tmp_tds_details and the report name when the service receives it. The map is attached to
 * the ReportVO only after every row is processed, and failures are logged and rethrown as
 * ReportException.
 */
package com.htc.iia.payroll.report.controller.tdsdetails;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.service.TDSDetailsService;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * This Controller class frames the report parameters and send it to
 * the Report object by returning ReportVO object.
**/
public class TDSDetailsController implements Report
{
	private static Logger log= Logger.getInstance(TDSDetailsController.class);

	/**
	* (non-Javadoc)
	* @see com.htc.iia.framework.report.Report#buildParameters(javax.servlet.http.HttpServletRequest, javax.servlet.ServletContext)
	**/
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context)
	throws ReportException {

		request.getSession();
		ReportVO report = new ReportVO();
		// The session ID is read here and later passed in the map as sessionID next to the table
		// name.
		String sessionID = request.getSession().getId();

		String reportName = request.getParameter("hdnRPTControllerName");
		System.out.println("In controller ************************");
		UserProfile loUserProfile =  new UserProfile();
		try{
			// These fields have no empty-string fallback, unlike designation, so a missing one
			// reaches the map or query as null.
			String taxYearSK	 =  request.getParameter("hdnTaxYearSK");
			String employeeSK	 =  request.getParameter("hdnprsSK");
			String employeeName	 =  request.getParameter("prsId");
			String employeeID 	 =  request.getParameter("hdnprsId");

			String startDate	 =  request.getParameter("startDate");
			String endDate		 =  request.getParameter("endDate");
			String companyID	 =  request.getParameter("companyID");
			String userCreated	 =  request.getParameter("userCreated");
			String forPension	 =  request.getParameter("forPension");
			String designation	 =  request.getParameter("hdnDesignation") != null ? request.getParameter("hdnDesignation") :"";

			String prsSK = "";
			Long empSK = null;
            // The employee key is parsed as a Long. "101" sets EmployeeSK to 101 and EMP_SK to
            // "and prs_sk = '101'". A non-numeric key throws and is caught below.
            if (!Utilities.isNull(employeeSK)) {
                empSK = Long.valueOf(employeeSK);
                prsSK = "and prs_sk = '"+empSK+"'";
            }
            // TaxYearSK stays null when no tax year is sent, while the raw string still goes to
            // the queries.
            Long taxYrSk = null;
            if (!Utilities.isNull(taxYearSK)) {
                taxYrSk = Long.valueOf(taxYearSK);
            }

            // Year label of the selected tax year, taken from the first result row
            HashMap taxYearSk = new HashMap();
            taxYearSk.put("TAX_YEAR_SK",taxYearSK);
            // The lookup receives the tax year key as the raw request string, not the parsed Long.
            ArrayList tdsMonth = QueryManager.executeQuery("TDSMonthForTDSDetailReport",taxYearSk);
            ArrayList year = new ArrayList();
            // Stays empty when the lookup returns no rows, so YEAR is then passed as an empty
            // string.
            String tdsyear = new String();

            for(int yearSK=0; yearSK<tdsMonth.size();yearSK++){
                year = (ArrayList)tdsMonth.get(0);
                tdsyear = year.get(0).toString();
            }

            // This map is both the report's parameter set and the map handed to processQuery for
            // every employee row.
            HashMap rptParam = new HashMap();
            rptParam.put("TaxYearSK",taxYrSk);
            rptParam.put("EmployeeSK",empSK);
            rptParam.put("StartDate",startDate);
            rptParam.put("EndDate",endDate);
            rptParam.put("sessionID",sessionID);
            rptParam.put("TABLE_NAME","tmp_tds_details");
            rptParam.put("REPORT_NAME",reportName);
            rptParam.put("EmployeeID",employeeID);
           	rptParam.put("EmployeeName",employeeName);
           	rptParam.put("CompanyID",companyID);
           	rptParam.put("UserCreated",userCreated);
           	rptParam.put("EMP_SK",prsSK);
           	rptParam.put("forPension",forPension);
           	rptParam.put("designation",designation);
           	rptParam.put("YEAR",tdsyear);

            HashMap empQueryParam = new HashMap();
            ArrayList empList = new ArrayList();
            empQueryParam.put("TaxYearSK",taxYearSK);

            // With no employee key, the named query runs with the tax year alone. Otherwise
            // personsk is added and a different named query is used.
            if (empSK == null) {
                empList = QueryManager.executeQuery("RptProjectedDeductionsEmployeeSQL",empQueryParam);
            }
            else if (empSK != null) {
                empQueryParam.put("personsk",empSK);
                empList = QueryManager.executeQuery("RptTDSDetailsEmployeeSQL",empQueryParam);
            }
            // Rows are handed to the service one by one in query order. When the query returns no
            // rows, processQuery is never called and the map is attached unchanged.
            for(int rowCount=0; rowCount<empList.size(); rowCount++){
            	System.out.println(" *********************** Inside for--------->");
                ArrayList empColList = (ArrayList)empList.get(rowCount);
                TDSDetailsService projectedTaxService = TDSDetailsService.getInstance();
                projectedTaxService.processQuery(rptParam,empColList);
            }

			report.setFileName("/payroll/tdsdetails/tdsmonthlyrpt");
			report.setRPTParam(rptParam);

		}catch(Exception ex){
			log.fatal("TDSDetailsController.java",ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		// Reached only when no exception occurred; otherwise ReportException propagates instead.
		return report;
	}
}
