/*
 * Builds the parameter map and file name for the comparative statement report of a tender.
 * buildParameters reads the user profile from the session and the filter fields from the request,
 * runs one named query to count tender responses, and turns each filled filter into an SQL
 * condition fragment that is passed to the report as a string. Sub-report locations are resolved
 * through ReportUtilities, and any failure is logged and rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.comparativestatement;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Purpose : ComparativeStatement Report.
 */
public class ComparativeStatementController implements Report {

    private static Logger log = Logger
            .getInstance(ComparativeStatementController.class);

    /**
     * Wraps a value in single quotes and doubles each embedded quote, so a'b becomes 'a''b' inside
     * a fragment; a null value throws NullPointerException.
     */
    private static String quoteLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    /**
     * used to build  parameters for ComparativeStatement Report.
     */
    @Override
    public ReportVO buildParameters(HttpServletRequest request,
                                    ServletContext context)
                             throws ReportException {

        try {
            final HashMap rptParam = new HashMap();
            final ReportVO reportVO = new ReportVO();
            final HttpSession session = request.getSession();
           // If the session has no userProfile attribute, the cast yields null and the next line
           // throws, which the catch below turns into a ReportException.
           final UserProfile userDetails = (UserProfile) session.getAttribute(
                    "userProfile");
            final String userSK = userDetails.getPrsSK() != null ?  userDetails.getPrsSK() : "";
            final ArrayList roles = userDetails.getPmaRole();
            String txtFromDate = "";
            String optionalCondn = "";
            final SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
            final String tempCurrentdate = sdf1.format(new Date());
            String departmentCondn = "";
            String fieldStationCondn = "";
            // Holds the party restriction, which stays empty for purchase admins.
            final StringBuffer prsSK = new StringBuffer();
            // Absent request fields default to empty strings, so the later trim checks never meet
            // null.
            String fromDate = request.getParameter("txtFromDate") == null ? ""
                                                                          : request.getParameter(
                            "txtFromDate");
            String toDate = request.getParameter("txtToDate") == null ? ""
                                                                      : request.getParameter(
                            "txtToDate");
            final String tenderNumberSK = request.getParameter(
                            "hdnTenderNumberSK") == null ? ""
                                                         : request
                            .getParameter("hdnTenderNumberSK");
            final String fieldStationSK = request.getParameter("site") == null ? ""
                            : request.getParameter("site");
            final String deptSK = request.getParameter("hdnOrgsSK") == null ? ""
                            : request.getParameter("hdnOrgsSK");
			int countValue = 0;			
			HashMap queryParameters = new HashMap();
			queryParameters.put("REQUEST_NUMBER", tenderNumberSK);
    		ArrayList responseCount  = QueryManager.executeQuery("RptTenderResponseCountSQL",
                        queryParameters);
			// Only the first column of the last returned row is kept. With no rows the count stays
			// 0, and a non-numeric value throws NumberFormatException, which is reported as
			// ReportException.
			for(int i=0;i<responseCount.size();i++){
				ArrayList countList = (ArrayList)responseCount.get(i);
				countValue = Integer.parseInt(countList.get(0).toString()); 
			}
			final String code = "PURCHASE_ADMIN";
            final String queryName = "PurchaseAdminSQL";
            // Purchase admins see every party's documents. All other users get a PARTY_SK fragment
            // that limits rows to their own party key, and that key is empty when the profile has
            // none.
            final boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code, roles,queryName);
            if(!isPurchaseAdmin){
				prsSK.append("and BSDH.PARTY_SK = " + quoteLiteral(userSK));
			}
            // Location and department filters are appended both to the combined optional condition
            // and to their own fragments, so the report receives each one twice, under
            // OPTIONAL_CONDN and under LOCATION_SK or DEPARTMENT_SK.
            if ((fieldStationSK != null) && (fieldStationSK.trim().length() > 0)) {
                optionalCondn = optionalCondn +
                        " and bsdh.location_sk = " + quoteLiteral(fieldStationSK);
                fieldStationCondn = fieldStationCondn +
                        " and bsdh.location_sk = " + quoteLiteral(fieldStationSK);
            }
            if ((deptSK != null) && (deptSK.trim().length() > 0)) {
                optionalCondn = optionalCondn +
                        " and bsdh.department_sk = " + quoteLiteral(deptSK);
                departmentCondn = departmentCondn +
                        " and bsdh.department_sk = " + quoteLiteral(deptSK);
            }
            if ((fromDate != null) && (fromDate.trim().length() > 0)) {
                txtFromDate = quoteLiteral(fromDate);
            }
            // Document dates are formatted and parsed back as dd/mm/yyyy, which drops the time of
            // day, so a document dated on the to-date at any hour still passes the <= bound.
            if ((fromDate != null) && (fromDate.trim().length() > 0)) {
                optionalCondn = optionalCondn + "   and to_date(to_char(bsdh.document_date,'dd/mm/yyyy'),'dd/mm/yyyy') >=to_date(" +
                        quoteLiteral(fromDate) + ",'dd/mm/yyyy')";
            }
            if ((toDate != null) && (toDate.trim().length() > 0)) {
                optionalCondn = optionalCondn + "   and to_date(to_char(bsdh.document_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date(" +
                        quoteLiteral(toDate) + ",'dd/mm/yyyy')";
            } else if (((toDate == null) || (toDate.length() <= 0)) &&
                    (tempCurrentdate != null)) {
                // With no to-date, the bound becomes today as formatted by sdf1. That value comes
                // from the formatter, not the request, so it is not passed through quoteLiteral. A
                // to-date of only spaces fails both tests and leaves no upper bound.
                toDate = tempCurrentdate;
                optionalCondn = optionalCondn + "   and to_date(to_char(bsdh.document_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('" +
                        toDate + "','dd/mm/yyyy')";
            }
            // Each sub-report parameter holds a path resolved by ReportUtilities.getRealPath
            // against the servlet context and request, for the main report to load its nested
            // reports.
            rptParam.put("SUB_REPORT_GUARANTEE",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Supplier_Guarantee"));
            rptParam.put("SUB_REPORT_PAYMENT_TERMS",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Supplier_Payment_Terms"));
            rptParam.put("SUB_REPORT_PRICES",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Supplier_Prices"));
            rptParam.put("SUB_REPORT_SUPPLIER_DETAIL",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Supplier_Detail"));
            rptParam.put("SUB_REPORT_SUPPLIER_HEADER",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Suplier_Header"));
            rptParam.put("SUB_REPORT_TAX",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Supplier_Taxes"));
            rptParam.put("SUB_REPORT_VALIDITY",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Supplier_Validity"));
            rptParam.put("INTERMEDIATE_SUB_RPT",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/intermediate_sub_rpt"));
			rptParam.put("SUB_REPORT_OTHER_CHARGES",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement_Other_Charges"));
			rptParam.put("OTHER_CHARGES_SUB_RPT",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/other_charges_intermediate_sub_rpt"));
            rptParam.put("SUB_REPORT_1",
                    ReportUtilities.getRealPath(context, request,
                            "/purchase/comparativestatement/Comparative_Statement"));        
            // The tender key is passed raw, while the other filter parameters are ready-made SQL
            // fragments that are empty when their filter is unused.
            rptParam.put("TENDER_NUMBER", tenderNumberSK);
			rptParam.put("PARTY_SK", prsSK.toString());
            rptParam.put("OPTIONAL_CONDN", optionalCondn);
            rptParam.put("DEPARTMENT_SK", departmentCondn);
            rptParam.put("LOCATION_SK", fieldStationCondn);
            rptParam.put("GeneratedOn", "Generated on");
		    rptParam.put("PRINTED_BY", "Admin");
			// The response count is boxed to Integer in the raw map.
			rptParam.put("RESPONSE_COUNT",countValue);
        
            reportVO.setFileName("/purchase/comparativestatement/comparative_statement_main");
            reportVO.setRPTParam(rptParam);
            return reportVO;
        } catch (Exception ex) {
            // Every exception, including the null profile and parse failures above, is logged at
            // fatal level and wrapped with its message and cause.
            log.fatal("ComparativeStatementController.java", ex);
            throw new ReportException("Error in building report parameters..." +
                    ex, ex);
        }
    }
}
