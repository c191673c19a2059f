/*
 * Builds the parameter map for the fixed rate contract report. buildParameters reads the dates,
 * status, contract and vendor keys from the request, logs them, and turns each filled filter into
 * an SQL fragment. The from-date and the effective end date go to the report as plain values, and
 * a header sub-report path is added.
 */
package com.htc.iia.purchase.report.controller.fixedratecontract;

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
 * Purpose : FixedRateContract Report Controller.
 */

public class FixedRateContractController implements Report {

  private static Logger log = Logger
                                  .getInstance(FixedRateContractController.class);

  /**
   * Wraps a value in single quotes and doubles any embedded quote for the fragments below.
   */
  private static String quoteLiteral(String value) {
    return "'" + value.replace("'", "''") + "'";
  }

  /**
   * Purpose : FixedRateContract Report Building parameters.
   */
  @Override
  public ReportVO buildParameters(
      HttpServletRequest request,
      ServletContext context) throws ReportException {

    try {
      // Every request field defaults to an empty string when absent, so the trim checks below work
      // on non-null values.
      String fromDate = (request.getParameter("txtFromDate") == null) ? ""
                                                         : request
                                                             .getParameter("txtFromDate");
      String txtToDate = (request.getParameter("txtToDate") == null) ? ""
                                                         : request
                                                             .getParameter("txtToDate");

      String hdnCurrentDate = (request.getParameter("hdnCurDate") == null) ? ""
                                                             : request
                                                                 .getParameter("hdnCurDate");
      String statusID = (request.getParameter("statusID") == null) ? ""
                                                                   : request
                                            .getParameter("statusID");

      String contSK =
          (request.getParameter("contractSK") == null) ? ""
                                                       : request
                                      .getParameter("contractSK");
      String vendSK =
          (request.getParameter("vendorSK") == null) ? ""
                                                     : request
                                    .getParameter("vendorSK");
      log.info("fromDate " + fromDate);
      log.info("hdnCurrentDate " + hdnCurrentDate);
      log.info("contractSK " + contSK);
      log.info("vendorSK " + vendSK);
      log.info("statusID " + statusID);
      log.info("toDate " + txtToDate);

      String contractSK = "";

      // The contract and vendor fragments each begin with AND, and each is empty when its key is
      // blank or only spaces.
      if ((contSK != null) && (contSK.trim().length() > 0)) {
        contractSK = " AND po.document_header_nbr_sk = " + quoteLiteral(contSK);
      }

      String vendorSK = "";

      if ((vendSK != null) && (vendSK.trim().length() > 0)) {
        vendorSK = " AND bp.business_partner_SK  = " + quoteLiteral(vendSK);
      }

      String toDate = "";

      // Only the upper bound becomes a fragment, on valid_to_date; the from-date is passed
      // unchanged as fromDate.
      if ((txtToDate != null) && (txtToDate.trim().length() > 0)) {
        toDate = "and  po.valid_to_date <= to_date(" + quoteLiteral(txtToDate) +
            ",'dd/mm/yyyy')";
      }

      String statusCondn = "";

      // OPEN maps to the Approved process status and CLOSE to Closed. Any other non-empty value,
      // like an empty one, adds no status filter.
      if (statusID != null && statusID.trim().length() > 0) {
		if(statusID.equals("OPEN")){
			statusCondn = "and po.process_status in ('Approved')";
		} else if(statusID.equals("CLOSE")){
			statusCondn = "and po.process_status in ('Closed')";
		}        
      }

      // The end date defaults to the hdnCurDate field and is replaced by txtToDate when
      // Utilities.isNull does not hold for it.
      String strToDate = hdnCurrentDate;

      if (!Utilities.isNull(txtToDate)) {
        strToDate = txtToDate;
      }

      HashMap rptParam = new HashMap();
      rptParam.put("fromDate", fromDate);
      rptParam.put("toDate", toDate);
      rptParam.put("contractSK", contractSK);
      rptParam.put("vendorSK", vendorSK);
      rptParam.put("status", statusCondn);
      rptParam.put("strToDate", strToDate);
      // The header sub-report path is resolved by ReportUtilities.getRealPath from the servlet
      // context and request.
      rptParam.put("HEADER_SUB_REPORT",
                   ReportUtilities.getRealPath(context, request,
                                               "/headersubreport/Header_Sub_Rpt"));

      ReportVO reportVO = new ReportVO();
      reportVO.setFileName("/purchase/fixedratecontract/fixedratecontract");
      reportVO.setRPTParam(rptParam);

      return (reportVO);
    } catch (Exception ex) {
      // Any exception is logged at fatal level and rethrown as ReportException carrying the
      // original.
      log.fatal("FixedRateContractController.java", ex);
      throw new ReportException(
          "Error in building report parameters..."
          + ex, ex);
    }
  }
}
