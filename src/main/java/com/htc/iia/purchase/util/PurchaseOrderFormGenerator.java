/*
 * Produces a supplier-specific order PDF in three variants. Each public method builds its filter
 * map with getOrderParameters, adds the sub-report paths its main report needs, then calls
 * generate. generate adds the shared header, logo and company values, fills the compiled report
 * over a report connection, and passes the PDF bytes to TenderEnquiryFormGenerator.tenderEnquiry,
 * whose returned path becomes the result. Every report file is resolved to a real path under /xml
 * through getReportPath.
 */
package com.htc.iia.purchase.util;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.web.DataInitializer;

import java.sql.Connection;
import java.util.HashMap;

import javax.servlet.ServletContext;

import net.sf.jasperreports.engine.JasperRunManager;

/**
 * Builds the purchase order or work order PDF sent to one supplier, from the same compiled Jasper
 * reports the order print uses, restricted to the one order, and writes it under the web
 * application's /xml folder like TenderEnquiryFormGenerator does.
 */
public class PurchaseOrderFormGenerator {

	private static final String REPORT_ROOT = "/xml";

	/**
	 * Returns the real path of the written PDF of an import purchase order.
	 */
	public static String getReportValuesForImport(Long documentSK, String documentNumber, Long supplierSK,
			String supplierCode, String supplierName, Company companyDetails) throws Exception {
		// Uses the servlet context held statically in DataInitializer, so these methods work only
		// after that field has been set.
		ServletContext context = DataInitializer.context;
		// The PO_Number value is an SQL condition, not a number: for documentSK 42 it is " and
		// doch.document_header_nbr_sk = '42'", using the alias doch, while the work order variant
		// uses doc.
		HashMap<String, Object> reportParams = getOrderParameters("PO_Number", " and doch.document_header_nbr_sk = '"
				+ documentSK + "'");
		reportParams.put("PRS_SK", "");
		reportParams.put("PURCHASE_IMPORT_TERMS", getReportPath(context, "/purchase/purchaseorderimport/purchaseimportterms"));
		reportParams.put("PURCHASE_IMPORT_PRICE_SUB_RPT", getReportPath(context, "/purchase/purchaseorderimport/purchaseImportprice"));
		reportParams.put("PURCHASEIMPORT_INDENT_SUBRPT", getReportPath(context, "/purchase/purchaseorderimport/purchaseimport_indentno_subrpt"));
		return generate(context, "/purchase/purchaseorderimport/purchaseorderImport", reportParams, documentSK,
				documentNumber, supplierSK, supplierCode, supplierName, companyDetails);
	}

	/**
	 * Returns the real path of the written PDF of an indigenous purchase order.
	 */
	public static String getReportValuesForIndigenous(Long documentSK, String documentNumber, Long supplierSK,
			String supplierCode, String supplierName, Company companyDetails) throws Exception {
		ServletContext context = DataInitializer.context;
		HashMap<String, Object> reportParams = getOrderParameters("PO_Number", " and doch.document_header_nbr_sk = '"
				+ documentSK + "'");
		reportParams.put("PRS_SK", "");
		reportParams.put("PRINT", "report");
		// Each sub-report parameter holds a file path, so all of them must be in the map before
		// generate runs the main report.
		reportParams.put("PURCHASE_PRICE_SUB_RPT", getReportPath(context, "/purchase/purchaseorder/purchaseprice"));
		reportParams.put("PURCHASE_TEMPLATE_SUB_RPT", getReportPath(context, "/purchase/purchaseorder/po_template_sub_report"));
		reportParams.put("PURCHASE_TERMS_SUB_RPT", getReportPath(context, "/purchase/purchaseorder/purchaseorderterms"));
		reportParams.put("PURCHASEORDER_INDENT_SUBRPT", getReportPath(context, "/purchase/purchaseorder/purchaseorder_indentno_subrpt"));
		return generate(context, "/purchase/purchaseorder/purchaseorder", reportParams, documentSK, documentNumber,
				supplierSK, supplierCode, supplierName, companyDetails);
	}

	/**
	 * Returns the real path of the written PDF of a work order; documentSubType is the work
	 * order's kind (WO_FOR_REPAIR or WO_FOR_AMC).
	 */
	public static String getReportValuesForWorkorder(Long documentSK, String documentSubType, String documentNumber,
			Long supplierSK, String supplierCode, String supplierName, Company companyDetails) throws Exception {
		ServletContext context = DataInitializer.context;
		HashMap<String, Object> reportParams = getOrderParameters("WO_Number", " and doc.document_header_nbr_sk = '"
				+ documentSK + "'");
		// documentSubType is passed through unchecked as wo_type.
		reportParams.put("wo_type", documentSubType);
		reportParams.put("wo_purpose", "");
		reportParams.put("fetchedcontent", "");
		reportParams.put("WORK_ORDER_REPORT_TERMS", getReportPath(context, "/purchase/workorder/workorderterms"));
		reportParams.put("WORK_ORDER_REPORT_TERMS2", getReportPath(context, "/purchase/workorder/workorderterms2"));
		reportParams.put("WORK_ORDER_REPORT_TERMS3", getReportPath(context, "/purchase/workorder/workorderterms3"));
		return generate(context, "/purchase/workorder/workorder", reportParams, documentSK, documentNumber,
				supplierSK, supplierCode, supplierName, companyDetails);
	}

	/**
	 * The filters of the order print with only the order itself selected.
	 */
	private static HashMap<String, Object> getOrderParameters(String orderParameter, String orderCondition) {
		// A fresh map is built on each call, so one order's parameters never carry over to
		// another.
		HashMap<String, Object> reportParams = new HashMap<String, Object>();
		reportParams.put(orderParameter, orderCondition);
		reportParams.put("Dept_Number", "");
		reportParams.put("FromDate", "");
		reportParams.put("ToDate", "");
		reportParams.put("DOC_STATUS", "");
		reportParams.put("Location", "");
		return reportParams;
	}

	/**
	 * For example, "/purchase/workorder/workorder" becomes
	 * "/xml/purchase/workorder/workorder.jasper" before getRealPath, which returns null when the
	 * container cannot map the path to a file.
	 */
	private static String getReportPath(ServletContext context, String reportName) {
		return context.getRealPath(REPORT_ROOT + reportName + ".jasper");
	}

	private static String generate(ServletContext context, String reportName, HashMap<String, Object> reportParams,
			Long documentSK, String documentNumber, Long supplierSK, String supplierCode, String supplierName,
			Company companyDetails) throws Exception {
		reportParams.put("HEADER_SUB_REPORT", getReportPath(context, "/headersubreport/Header_Sub_Rpt"));
		reportParams.put("COMPANY_LOGO", context.getRealPath("/images/logo.png"));
		TenderEnquiryFormGenerator.populateCompanyDetails(reportParams, companyDetails);
		Connection conn = DBManager.getConnectionForReports();
		byte[] reportContents;
		// The connection is closed in finally, so it is released even when filling the report
		// throws; the PDF is held in memory as bytes, so the connection is closed before the file
		// is written.
		try {
			reportContents = JasperRunManager.runReportToPdf(getReportPath(context, reportName), reportParams, conn);
		} finally {
			conn.close();
		}
		// In generate, the document and supplier arguments are used only here, and the result is
		// the path that tenderEnquiry returns.
		return TenderEnquiryFormGenerator.tenderEnquiry(context, reportContents, documentSK, documentNumber,
				supplierSK, supplierCode, supplierName);
	}
}
