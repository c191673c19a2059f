/*
 * Builds the parameter map for the contingency purchase report. buildParameters reads the purchase
 * key, number, date range and status choice from the request, collects the filled filters into one
 * SQL condition string, and adds the approval-details sub-report path unless the request asks for
 * the REPORT variant.
 */
package com.htc.iia.purchase.report.controller.contingencypurchase;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Purpose : Contingency Purchase Report.
 */
public class ContingencyPurchaseRptController implements Report {

  private static Logger log = Logger
                                  .getInstance(ContingencyPurchaseRptController.class);

  /**
   * Quotes a value for the SQL fragments below by wrapping it in single quotes and doubling each
   * quote inside it.
   */
  private static String quoteLiteral(String value) {
    return "'" + value.replace("'", "''") + "'";
  }

  /**
   * Purpose : used to build contingency purchase report parameters.
   */
  @Override
  public ReportVO buildParameters(
      HttpServletRequest request,
      ServletContext context) throws ReportException {
    ReportVO reportVO = new ReportVO();

    try {
      String cpSK =
          request.getParameter("CPSK") != null
          ? request.getParameter("CPSK")
          : "";

      String contingencyPurchaseNumber =
          request.getParameter("CPNumber") != null
          ? request.getParameter("CPNumber")
          : "";
      // Unlike the other fields, the dates keep null when absent. The to-date is defaulted just
      // below, and the from-date is left to Utilities.isNull.
      String fromDate    = request.getParameter("FromDate");
      String toDate      = request.getParameter("ToDate");
      String status      = request.getParameter("status") == null ? "" : request.getParameter("status");
      String paramValue =
      request.getParameter("paramValue") != null
      ? request.getParameter("paramValue")
      : "";
      String statusValue =
      request.getParameter("StatusValue") != null
      ? request.getParameter("StatusValue")
      : "";      
      String statusName = "";
      StringBuffer optionalCondition = new StringBuffer();

      // A missing or empty to-date becomes today in dd/MM/yyyy form, so the report is always
      // bounded above by the current date when no end is given.
      if (toDate == null || toDate.equals("")) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        toDate = sdf.format(new Date());
      }

      if (!Utilities.isNull(cpSK)) {
        optionalCondition
            .append(" and sales_header.document_header_nbr_sk = " + quoteLiteral(cpSK));
      }

      if (!Utilities.isNull(fromDate)) {
        optionalCondition.append("and sales_header.document_date >= to_date("
                                 + quoteLiteral(fromDate) + ", 'dd/mm/yyyy') ");
      }

      if (!Utilities.isNull(toDate)) {
        optionalCondition.append(" and sales_header.document_date <= to_date("
                                 + quoteLiteral(toDate) + ", 'dd/mm/yyyy') ");
      }
      
		// A StatusValue of Screen adds no status filter at all. Otherwise APPROVED keeps only
		// approved documents, UNAPPROVED keeps the six other statuses, and any other value,
		// including an empty one, accepts all seven listed statuses.
		if (statusValue.equals("Screen")) {
			statusName = "";
		} else {
			if (status.equals("APPROVED")) {
				optionalCondition.append("and upper(sales_header.status) = upper('Approved')");
			} else if (status.equals("UNAPPROVED")) {
				optionalCondition.append("and upper(sales_header.status) in ('DRAFT', 'SUBMITTED',"
								+ "'APP INPROGRESS','REJECTED','CLOSED','CANCELLED')");
			} else {
				optionalCondition.append("and upper(sales_header.status) in ('DRAFT', 'SUBMITTED',"
								+ "'APP INPROGRESS','APPROVED','REJECTED','CLOSED','CANCELLED')");
			}
		}
      reportVO.setFileName("/purchase/contingencypurchase/contingencypurchase");

      HashMap rptParam = new HashMap();
      rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
      rptParam.put("CONTINGENCY_PURCHASE_NUMBER", contingencyPurchaseNumber);
	  // The approval-details sub-report path is set for every paramValue except REPORT, and
	  // paramValue itself is also passed on as PARAM_VALUE.
	  if(!paramValue.equals("REPORT")){
	    rptParam.put("APPROVAL_DETAILS_SUB_REPORT",
                   ReportUtilities.getRealPath(context, request,
                                               "/approvaldetailssubreport/approvaldetails"));                                           
	  }
	  rptParam.put("PARAM_VALUE", paramValue);                                               
      
      reportVO.setRPTParam(rptParam);

      return reportVO;
    } catch (Exception ex) {
      // Any exception is logged at fatal level and rethrown as ReportException with the original
      // as its cause.
      log.fatal("ContingencyPurchaseRptController.java", ex);
      throw new ReportException(
          "Error in building report parameters..."
          + ex, ex);
    }
  }
}
