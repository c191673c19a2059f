/*
 * Builds the parameters for the purchase order approval report. Request values are read with
 * empty-string defaults. Each optional filter becomes an SQL fragment beginning with " and ", with
 * single quotes doubled by escapeSql. The fragments, the to-date and the paths of the header and
 * approval sub-reports go into one map, which is set on the returned ReportVO. When
 * Utilities.isNull reports a value as absent, its key still gets an empty string. Any exception is
 * logged and rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.purchaseapproval;

import com.htc.iia.co.security.login.UserProfile;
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
import javax.servlet.http.HttpSession;

public class PurchaseApprovalRptController implements Report {

	private static Logger log = Logger.getInstance(PurchaseApprovalRptController.class);

	public ReportVO buildParameters(HttpServletRequest request,ServletContext systemContext) throws ReportException
	{
		HttpSession session = request.getSession();
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		try
		{
			String poNumber =request.getParameter("PO_Number")!=null?request.getParameter("PO_Number"):"";
			String departmentSK =request.getParameter("Dept_Number")==null? "":request.getParameter("Dept_Number");
			String fromDate =request.getParameter("FromDate")==null? "":request.getParameter("FromDate");
			String toDate =request.getParameter("ToDate")==null? "":request.getParameter("ToDate");
			String status =request.getParameter("status")==null? "":request.getParameter("status");
			String location =request.getParameter("location")==null? "":request.getParameter("location");
			String supplierSK = request.getParameter("supplierSK")==null? "":request.getParameter("supplierSK");
			String supplierName = request.getParameter("supplierName")==null? "":request.getParameter("supplierName");
			String menu = request.getParameter("menu")==null? "":request.getParameter("menu");

			String companyID = userProfile.getCompanyID();

			log.info("poNumber "+ poNumber);
			log.info("departmentSK "+ departmentSK);
			log.info("fromDate "+ fromDate);
			log.info("toDate  "+ toDate);
			log.info("status "+ status);
			log.info("location "+ location);
			log.info("supplierSK "+supplierSK);


			// A missing ToDate defaults to today, formatted dd/MM/yyyy to match the mask the
			// from-date fragment gives to to_date. Unlike the other filters, it is passed as the
			// bare date string, not as a fragment.
			if(toDate.equals(""))
			{
				SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}

			StringBuffer pONumber = new StringBuffer();
			if (!Utilities.isNull(poNumber))
			{
				// Example: a PO_Number of 12'3 becomes " and PO.DOCUMENT_HEADER_NBR_SK = '12''3'",
				// so the quote stays inside the literal.
				pONumber.append(" and PO.DOCUMENT_HEADER_NBR_SK = '"+escapeSql(poNumber)+"'");
			}

			StringBuffer strDepartment = new StringBuffer();
			if(!Utilities.isNull(departmentSK))
			{
				strDepartment.append(" and PO.DEPARTMENT_SK = '"+escapeSql(departmentSK)+"'");
			}

			StringBuffer strFromDate = new StringBuffer();
			if(!Utilities.isNull(fromDate))
			{
				// The from-date is placed inside to_date with the dd/mm/yyyy mask, so the request
				// must send it in day/month/year order.
				strFromDate.append(" and PO.DOCUMENT_DATE >= to_date('"+escapeSql(fromDate)+"', 'dd/mm/yyyy') ");
			}

			StringBuffer strLocation = new StringBuffer();
			if(!Utilities.isNull(location))
			{
				strLocation.append(" and PO.LOCATION_SK = '"+escapeSql(location)+"'");
			}

			StringBuffer strSupplier = new StringBuffer();
			if(!Utilities.isNull(supplierSK))
			{
				strSupplier.append(" and PO.PARTY_SK = '"+escapeSql(supplierSK)+"'");
			}


			StringBuffer strStatus = new StringBuffer();
			// Only the exact, case-sensitive menu value report adds the approved-status condition.
			// Applying upper() to both sides makes the match ignore the case stored in
			// PROCESS_STATUS.
			if(menu.equals("report"))
			{
				strStatus.append(" and upper(PO.PROCESS_STATUS) = upper('APPROVED')");
			}


			// Keys must match the parameter names expected by the report file named below. Each
			// filter key holds either an empty string or one complete condition.
			HashMap rptParam = new HashMap();
			rptParam.put("PO_Number",pONumber.toString());
			rptParam.put("Dept_Number",strDepartment.toString());
			rptParam.put("FromDate",strFromDate.toString());
			rptParam.put("ToDate",toDate.toString());
			rptParam.put("STATUS",strStatus.toString());
			rptParam.put("Location",strLocation.toString());
			rptParam.put("Supplier",strSupplier.toString());
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(systemContext, request, "/headersubreport/Header_Sub_Rpt"));


			reportVO.setFileName("/purchase/purchaseapproval/purchaseorderapproval");
			// Each sub-report path is resolved the same way as the header, relative to the
			// purchase approval report folder.
			rptParam.put("PURCHASE_APPROVAL_SUB",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseapproval/purchaseapprovalsubrpt"));
			rptParam.put("PO_FOOTER",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseapproval/purchase_order_footer"));
			rptParam.put("purchasesubattribute",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseapproval/AttributeSubReport"));
			rptParam.put("PURCHASE_APPROVAR",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseapproval/purchaseorderapproverssubrpt"));
			rptParam.put("PURCHASE_ORDER_APPROVAL_SUBREPORT_INDENTOR_NAME",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseapproval/purchase_order_approval_for_indenor_name"));
			rptParam.put("PURCHASE_ORDER_APPROVAL_SUBREPORT_INDENT_DATE",ReportUtilities.getRealPath(systemContext, request, "/purchase/purchaseapproval/purchase_order_approval_for_indent_date"));

			reportVO.setRPTParam(rptParam);

			return reportVO;
		}
		catch (Exception ex) {
			log.fatal("PurchaseApprovalRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
	}

	// Doubles single quotes so a value stays inside its SQL string literal
	private static String escapeSql(String value)
	{
		// Null passes through unchanged. Every other value, including an empty one, is returned
		// with each ' replaced by ''.
		return value == null ? null : value.replace("'", "''");
	}
}
