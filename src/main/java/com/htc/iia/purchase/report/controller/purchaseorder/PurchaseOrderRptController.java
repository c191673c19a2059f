/*
 * Builds the parameters for the purchase order report from request values and the UserProfile
 * stored in the session. Optional filters become SQL fragments beginning with " and ", with single
 * quotes doubled by escapeSql. A status choice maps to a fixed process_status list. For the report
 * menu, a user without the PURCHASE_ADMIN parameter is limited to their own prs_sk. The fragments
 * and sub-report paths go into one map set on the returned ReportVO, and any exception is logged
 * and rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.purchaseorder;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class PurchaseOrderRptController implements Report {
	private static Logger log = Logger.getInstance(PurchaseOrderRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext systemContext) throws ReportException {

		HttpSession session = request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try {
			// The session must hold a UserProfile under userProfile. If it does not, getPmaRole
			// throws NullPointerException, which the catch below turns into a ReportException.
			UserProfile userDetails=(UserProfile)request.getSession().getAttribute("userProfile");
			 ArrayList roles=userDetails.getPmaRole();
			// A null person key becomes an empty string, so the filter built below never contains
			// the text null.
			String userSK =userDetails.getPrsSK()!=null?userDetails.getPrsSK():"";
			String statusCondn="";
			StringBuffer prsSK = new StringBuffer(); 
			String poNumber = request.getParameter("PO_Number")!=null?request.getParameter("PO_Number"):"";
			// Unlike PO_Number, these parameters stay null when absent and are checked below
			// before use.
			String departmentSK = request.getParameter("Dept_Number");
			String fromDate = request.getParameter("FromDate");
			String toDate = request.getParameter("ToDate");
			String status = request.getParameter("status");
			String location = request.getParameter("location");
			String statusID = request.getParameter("statusID")==null?"":request.getParameter("statusID");
			String menu = request.getParameter("menu")==null? "":request.getParameter("menu");
			String companyID = userProfile.getCompanyID();

			if(menu.equals("report")){
				String code = "PURCHASE_ADMIN";
				String queryName = "PurchaseAdminSQL";
				// The role list, the PURCHASE_ADMIN code and the PurchaseAdminSQL query name go to
				// PurchaseProjectParameterLogic.containsParameter. A false result restricts the
				// report to the logged-in user's records.
				boolean isPurchaseAdmin=PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
				if(!isPurchaseAdmin){
					prsSK.append("and prs.prs_sk = '" +userSK+"'"); 
				}
			}


			// ToDate defaults to today in dd/MM/yyyy, the same order as the dd/mm/yyyy mask given
			// to to_date. The upper-bound fragment below is therefore built from it even when the
			// request omits it.
			if (toDate == null || toDate.equals("")) {
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			StringBuffer pONumber = new StringBuffer();
			if (!Utilities.isNull(poNumber)) {
				pONumber.append(" and doch.document_header_nbr_sk = '" + escapeSql(poNumber)
						+ "'");
			}

			StringBuffer strDepartment = new StringBuffer();
			if (!Utilities.isNull(departmentSK)) {
				strDepartment.append(" and doch.department_sk = '" + escapeSql(departmentSK)
						+ "'");
			}

			StringBuffer strFromDate = new StringBuffer();
			if (!Utilities.isNull(fromDate)) {
				strFromDate.append(" and doch.document_date >= to_date('" + escapeSql(fromDate)
						+ "', 'dd/mm/yyyy') ");
			}

			StringBuffer strToDate = new StringBuffer();
			if (!Utilities.isNull(toDate)) {
				strToDate.append(" and doch.document_date <= to_date('" + escapeSql(toDate)
						+ "', 'dd/mm/yyyy') ");
			}
			// statusID is matched ignoring case. Approved selects Approved and Closed orders,
			// UnApproved selects the five open or rejected states, and any other value leaves
			// DOC_STATUS empty.
			if (statusID != null && statusID.trim().length() > 0){
				if(statusID.equalsIgnoreCase("Approved")){
					statusCondn = "and doch.process_status in ('Approved','Closed')";
				}else if(statusID.equalsIgnoreCase("UnApproved")){
					statusCondn = "and doch.process_status in ('Draft','Submitted','App InProgress', 'Rejected','On Hold')";
				}
			}
			StringBuffer strLocation = new StringBuffer();
			if (!Utilities.isNull(location)) {
				strLocation.append(" and doch.location_sk = '" + escapeSql(location) + "'");
			}
			
			HashMap rptParam = new HashMap();
			rptParam.put("PO_Number", pONumber.toString());
			rptParam.put("Dept_Number", strDepartment.toString());
			rptParam.put("FromDate", strFromDate.toString());
			rptParam.put("ToDate", strToDate.toString());
			rptParam.put("DOC_STATUS", statusCondn);
			rptParam.put("Location", strLocation.toString());
			// PRINT is always the literal report, regardless of the menu parameter.
			rptParam.put("PRINT", "report");
			rptParam.put("PRS_SK", prsSK.toString());
			log.info("prssk"+prsSK);
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(
					systemContext, request, "/headersubreport/Header_Sub_Rpt"));

			reportVO.setFileName("/purchase/purchaseorder/purchaseorder");
			rptParam.put("PURCHASE_PRICE_SUB_RPT",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseorder/purchaseprice"));
			rptParam.put("PURCHASE_TEMPLATE_SUB_RPT",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseorder/po_template_sub_report"));
			rptParam.put("PURCHASE_TERMS_SUB_RPT",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseorder/purchaseorderterms"));
			rptParam.put("PURCHASEORDER_INDENT_SUBRPT",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseorder/purchaseorder_indentno_subrpt"));
			reportVO.setRPTParam(rptParam);

			return reportVO;
		} catch (Exception ex) {
			log.fatal("PurchaseOrderRptController.java", ex);
			throw new ReportException("Error in building report parameters..."
					+ ex, ex);
		}
	}

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value) {
		// Null passes through. Otherwise each ' becomes '', so 12'3 is embedded as '12''3'.
		return value == null ? null : value.replace("'", "''");
	}
}
