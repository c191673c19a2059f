/*
 * Builds the Form 16 report's parameters from the request and the logged-in user. Request values,
 * each defaulted to an empty string, go into mapParam. That map serves twice: first as the query
 * parameters for every Form16Logic lookup, then, with the lookup results and SQL date fragments
 * added, as the report parameter map. A second map keyed by tax year and person drives the four
 * quarterly acknowledgement lookups and the tax amount query. Any failure is logged and rethrown
 * as ReportException.
 */
package com.htc.iia.payroll.report.controller.form16;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class Form16RptController implements Report
{
    private static Logger log = Logger.getInstance(Form16RptController.class);
    public Form16RptController()
    {
        
    }
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext context) throws ReportException
    {
        HashMap mapParam = new HashMap();
        String hdnPrsSk = "";
        String hdnTaxYearSk = "";
        String txtFrom = "";
        String txtTo = "";
        String txtAssesYr = "";
        String hdnCompanyId = "";
        String financialYear="";
        
        try
        {
            
            
            // The session must hold a userProfile attribute. Without one, the call on the next
            // line throws NullPointerException, which ends in ReportException.
            UserProfile userDetails = (UserProfile) request.getSession().getAttribute("userProfile");
            userDetails.getCompanyDetails();
            String userCreated = ((userDetails.getUserName() != null) ? userDetails.getUserName() : "");
            
            
            StringBuffer strFromDate = new StringBuffer();
            StringBuffer strToDate = new StringBuffer();
            
            hdnPrsSk = ((request.getParameter("hdnPrsSk") != null) ? request.getParameter("hdnPrsSk") : "");
            hdnTaxYearSk = ((request.getParameter("hdnTaxYearSk") != null) ? request.getParameter("hdnTaxYearSk") : "");
            txtFrom = ((request.getParameter("txtFromYr") != null) ? request.getParameter("txtFromYr") : "");
            txtTo = ((request.getParameter("txtToYear") != null) ? request.getParameter("txtToYear") : "");
            txtAssesYr = ((request.getParameter("txtAssesYr") != null) ? request.getParameter("txtAssesYr") : "");
            hdnCompanyId = ((request.getParameter("hdnCompanyID") != null) ? request.getParameter("hdnCompanyID") : "");
            financialYear = ((request.getParameter("financialYear") != null) ? request.getParameter("financialYear") : "");
            
            String employerDetail = "";
            String PANNumber = "";
            String TANNumber = "";
            String employeePANNumber = "";
            String employeeDependentDetails = "";
            String summaryDetails = "";
            String approverDetails= "";
            
            String quarter1 = "";
            String quarter2 = "";
            String quarter3 = "";
            String quarter4 = "";
            

            // These keys are in place before Form16Logic runs its queries with this same map, so
            // the lookups can use them.
            mapParam.put("empSk", hdnPrsSk);
            mapParam.put("taxSk", hdnTaxYearSk);
            
            mapParam.put("FromDate", txtFrom);
            mapParam.put("ToDate", txtTo);
            mapParam.put("AssesYr", txtAssesYr);
            mapParam.put("CompanyID", hdnCompanyId);
            mapParam.put("FormTypeCode", "FORM_16");
            
            // Quotes are doubled so the dates stay inside the SQL string literal
            if (!Utilities.isNull(txtFrom))
            {
                // The request dates are expected in dd/mm/yyyy form to match the to_date format. A
                // blank date leaves its fragment as an empty string.
                strFromDate.append("and period.start_date >= to_date('" + txtFrom.replace("'", "''") +
                                   "','dd/mm/yyyy')");
            }
            if (!Utilities.isNull(txtTo))
            {
                strToDate.append(" and period.end_date <= to_date('" + txtTo.replace("'", "''") +
                                 "','dd/mm/yyyy')");
            }
            
            // Each lookup swallows its own errors and returns empty text, so one failed lookup
            // gives a blank field in the report instead of aborting it.
            Form16Logic frmLogic = new Form16Logic ();
                        employerDetail = frmLogic.fetchEmployerDetails(mapParam);
                         PANNumber = frmLogic.fetchEmployerPANNumber(mapParam);
                         TANNumber = frmLogic.fetchEmployerTANNumber(mapParam);
                         employeePANNumber = frmLogic.fetchEmployeePANNumber(mapParam);
                         employeeDependentDetails = frmLogic.fetchEmployeeDetails(mapParam);
                         summaryDetails = frmLogic.fetchSummaryDetails(mapParam);
                         approverDetails = frmLogic.fetchApproverDetails(mapParam);
            
           
            
            // A separate map keeps the quarter keys out of the report parameters. QUARTER is
            // overwritten before each acknowledgement call, so each call sees exactly one quarter.
            HashMap params = new HashMap();
            
            params.put("FINANCIAL_YEAR", hdnTaxYearSk);
            
            params.put("EMPLOYEE", hdnPrsSk);
           
            params.put("QUARTER", "Q1");
            // A quarter without an acknowledgement comes back null, and that null is what goes
            // into the matching QUARTER parameter.
            quarter1 = frmLogic.fetchAcknowledgementNumber(params);
            
            params.put("QUARTER", "Q2");
            quarter2 = frmLogic.fetchAcknowledgementNumber(params);
            
            params.put("QUARTER", "Q3");
            quarter3 = frmLogic.fetchAcknowledgementNumber(params);
            
            params.put("QUARTER", "Q4");
            quarter4 = frmLogic.fetchAcknowledgementNumber(params);
            
           // This query still sees QUARTER set to Q4 from the last lookup.
           ArrayList paramCheck = QueryManager.executeQuery("Form16RptTaxAmount", params);
            ArrayList taxAmount = new ArrayList();
            String strTaxParamValue = "";
            
            // Each pass overwrites strTaxParamValue, so only column 1 of the last row survives.
            // With no rows, TAX_AMOUNT stays an empty string.
            for (int row=0; row<paramCheck.size(); row++)
            {
                taxAmount = (ArrayList) paramCheck.get(row);
                strTaxParamValue = (String) taxAmount.get(1);
            }
            System.out.println();
            mapParam.put("TAX_AMOUNT", strTaxParamValue);
            
            mapParam.put("PRINTED_BY", userCreated);
            mapParam.put("EMPLOYER_DETAILS", employerDetail);
            mapParam.put("PAN_NUMBER_EMPLOYER", PANNumber);
            mapParam.put("TAN_NUMBER_EMPLOYER", TANNumber);
            mapParam.put("PAN_NUMBER_EMPLOYEE", employeePANNumber);
            mapParam.put("EMPLOYEE_DETAILS", employeeDependentDetails);
            // FINANCIAL_YEAR here is the display value from the request, unlike the key of the
            // same name in params, which carries the tax year key.
            mapParam.put("FINANCIAL_YEAR",financialYear);
            mapParam.put("SUMMARY_DETAILS", summaryDetails);
            mapParam.put("FROM_DATE", strFromDate.toString());
            mapParam.put("TO_DATE", strToDate.toString());
            mapParam.put("APPROVER_DETAILS", approverDetails);
            // The deductee subreport path is resolved through ReportUtilities against the servlet
            // context, the same way as the other report controllers.
            mapParam.put("FORM_16_DEDUCTEE_SUB_REPORT", ReportUtilities.getRealPath(context, request, "/payroll/form16/form16deductedddetails"));
            mapParam.put("QUARTER1", quarter1);
            mapParam.put("QUARTER2", quarter2);
            mapParam.put("QUARTER3", quarter3);
            mapParam.put("QUARTER4", quarter4);
            
           
             ReportVO reportVO = new ReportVO();
            reportVO.setFileName("/payroll/form16/form16");
            
            reportVO.setRPTParam(mapParam);
            
            // Returning inside the try means any failure while filling the map skips this return
            // and leaves through the catch as ReportException.
            return reportVO;
            
        }
        catch (Exception e)
        {
            log.fatal("Form16RptController.java", e);
            throw new ReportException("Error in getting byte stream contents..." +
                                      e, e);
        }
        
    }
}
