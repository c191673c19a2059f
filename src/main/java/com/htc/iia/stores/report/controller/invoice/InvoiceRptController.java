/*
 * Gathers the invoice report's filters from the request and turns them into SQL condition strings.
 * It adds subreport file paths and hands everything to the "/stores/invoice/invoice" report
 * through a ReportVO. Missing request parameters become empty strings, and a missing end date
 * becomes today's date. Two parameters choose the status filter: StatusValue and status. Two
 * others decide whether the approval and header subreports are added or the Active-status filters
 * are cleared: paramValue and paramValue1. Any exception is logged and rethrown as a
 * ReportException.
 */
package com.htc.iia.stores.report.controller.invoice;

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
 * Description : InvoiceRptController
 * 
 */

public class InvoiceRptController implements Report {

	private static Logger log = Logger.getInstance(InvoiceRptController.class);

	@Override
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context) throws ReportException {

		ReportVO reportVO = new ReportVO();

		try {
			// Each parameter falls back to "" when absent, so the later equals calls on these
			// strings cannot hit a null.
			String invoiceSK = (request.getParameter("invoiceSK") != null) ? request.getParameter("invoiceSK") : "";
			String vendorSK = (request.getParameter("vendorSK") != null) ? request.getParameter("vendorSK") : "";
			String fromDate = (request.getParameter("fromDate") != null) ? request.getParameter("fromDate") : "";
			String toDate = (request.getParameter("toDate") != null) ? request.getParameter("toDate") : "";
			String documentNumber = (request.getParameter("documentNumber") != null) ? request.getParameter("documentNumber") : "";
			String paramValue = (request.getParameter("paramValue") != null) ? request.getParameter("paramValue") : "";
			String status = (request.getParameter("status") != null) ? request.getParameter("status") : "";
			String StatusValue = (request.getParameter("StatusValue") != null) ? request.getParameter("StatusValue") : "";
			String paramValue1 = (request.getParameter("paramValue1") != null) ? request.getParameter("paramValue1") : "";

			String statusName = "";

			// An empty end date becomes today, formatted dd/MM/yyyy to match the 'dd/mm/yyyy' mask
			// used in to_date below.
			if (toDate.equals("")) {
				final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}

			// Each fragment starts with "and" and they are joined in the order written; if no
			// filter applies, OPTIONAL_CONDITION is an empty string.
			StringBuffer optionalCondition = new StringBuffer();

			if (!Utilities.isNull(fromDate)) {
				optionalCondition.append(" and invoice.doc_date >= to_date('" + escapeLiteral(fromDate) + "', 'dd/mm/yyyy') ");
			}
			if (!Utilities.isNull(toDate)) {
				optionalCondition.append(" and invoice.doc_date <= to_date('" + escapeLiteral(toDate) + "', 'dd/mm/yyyy') ");
			}
			if (!Utilities.isNull(invoiceSK)) {
				optionalCondition.append(" and invoice.document_header_Sk = '" + escapeLiteral(invoiceSK) + "'");
			}
			if(!Utilities.isNull(vendorSK)){
				optionalCondition.append(" and bp.business_partner_Sk = '"+escapeLiteral(vendorSK)+"'");
			}
			if(!Utilities.isNull(documentNumber)){
				optionalCondition.append(" and invoice.document_number = '"+escapeLiteral(documentNumber)+"'");
			}
			// "Screen" is tested first and case-sensitively, so it overrides status, which is
			// matched ignoring case. For example, status "approved" with no StatusValue gives only
			// 'Approved'. Any other status, empty included, gives the full six-status list.
			if(StatusValue.equals("Screen")){
				statusName="";
			}else if(status.equalsIgnoreCase("Approved")){
				statusName="and invoice.process_status = 'Approved'";
			}else if (status.equalsIgnoreCase("UnApproved")){
				statusName="and invoice.process_status in ('Draft', 'Submitted', 'App InProgress','Rejected','Cancelled')";
			}else{
				statusName="and invoice.process_status in ('Draft', 'Submitted', 'App InProgress', 'Approved','Rejected','Cancelled')";
			}

			// Both Active filters stay in place unless paramValue is "REPORT" and paramValue1 is
			// "REPORT1".
			String status1 =" and  idh.status = 'Active'" ;
			String status2 ="and invoice.status = 'Active'";

			HashMap<String, String> rptParam = new HashMap<String, String>();
			rptParam.put("OPTIONAL_CONDITION", optionalCondition.toString());
			// Any paramValue other than "REPORT", empty included, adds the two subreport paths and
			// keeps the status filters. The else branch is reached only for "REPORT".
			if(!paramValue.equals("REPORT")){
				rptParam.put("APPROVAL_DETAILS_SUB_REPORT", (ReportUtilities.getRealPath(context, request, "/approvaldetailssubreport/approvaldetails")));
				rptParam.put("HEADER_SUB_RPT", (ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt")));
			}else if(paramValue1.equals("REPORT1")){
				status1="";
				status2="";
			}

			rptParam.put("STATUS1",  status1);
			rptParam.put("STATUS2",  status2);
			rptParam.put("PARAM_VALUE", paramValue);
			rptParam.put("STATUS", statusName);
			// These three paths are put in every case, whatever branch ran above.
			rptParam.put("HEADER_SUB_REPORT", (ReportUtilities.getRealPath(context, request, "/headersubreportlandscape/Header_Sub_Rpt_LandScape")));
			rptParam.put("INVOICE_SUB_REPORT", (ReportUtilities.getRealPath(context, request, "/stores/invoice/invoice_sub")));
			rptParam.put("INVOICE_SUB_TOTAL", (ReportUtilities.getRealPath(context, request, "/stores/invoice/invoice_total")));

			reportVO.setFileName("/stores/invoice/invoice");
			reportVO.setRPTParam(rptParam);

		} catch (Exception ex) {
			// The logged exception is wrapped with its cause attached, so callers only ever see a
			// ReportException.
			log.fatal("InvoiceRptController.class", ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
		return reportVO;

	}

	/**
	 * Doubles each single quote so the value stays inside the quoted SQL literal, e.g. a'b becomes
	 * a''b. A null input gives back null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
