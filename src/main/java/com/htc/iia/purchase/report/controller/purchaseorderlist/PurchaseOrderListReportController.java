/*
 * Builds the parameter map for the purchase order list report, filtered by a document date range
 * and a document classification. Each non-empty filter becomes an "and" condition on BDOC columns.
 * The raw date and classification values are also stored under separate keys. A missing to-date
 * defaults to today, so the upper date bound is always present. The map and the report file name
 * are returned in a ReportVO, and failures are rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.purchaseorderlist;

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
 * <pre>
 * Class Name:PurchaseOrderListReportController
 * Description: Report for listing in jasper report
 * Methods
 *   public ReportVO buildParameters(HttpServletRequest request,ServletContext context)
 * </pre>
 * 
 */
public class PurchaseOrderListReportController implements Report

{
	
	private static Logger log = Logger.getInstance(PurchaseOrderListReportController.class);
	/**
	 * <pre>
	 *  
	 * </pre>
	 * 
	 * @param request
	 *            --HttpServletRequest
	 * @param context
	 *            --ServletContext
	 * 
	 * @return ReportVO
	 * @throws ReportException
	 */
	public ReportVO buildParameters(HttpServletRequest request,
			ServletContext context) throws ReportException {
		
		try {
			
			StringBuffer strToDate =  new StringBuffer();
			StringBuffer strFromDate =  new StringBuffer();
			StringBuffer documentClassification = new StringBuffer();
			
			// A missing parameter becomes "", so equals and isNull are never given null below.
			String fromDate = ((request.getParameter("txtFromDate")== null)?"":request.getParameter("txtFromDate"));
			String toDate = ((request.getParameter("txtToDate") == null) ?"":request.getParameter("txtToDate"));
			String docClassification = ((request.getParameter("docClassification")==null)?"":request.getParameter("docClassification"));
			
			log.info("fromDate "+fromDate);
			log.info("toDate "+toDate);
			
			// The default to-date also flows into TO_DATE_TITLE, so that value is never blank.
			if(toDate.equals(""))
			{
				SimpleDateFormat sdf  = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			if(!Utilities.isNull(fromDate))
			{
				// Converting DOCUMENT_DATE with to_char and then to_date drops its time of day. A
				// document timestamped late on the to-date therefore still satisfies the <= check.
				strFromDate.append("and to_date(to_char(BDOC.DOCUMENT_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') >= to_date('" + escapeSql(fromDate) + "','dd/mm/yyyy')");
			}
			if(!Utilities.isNull(toDate))
			{
				strToDate.append("and to_date(to_char(BDOC.DOCUMENT_DATE,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date('" + escapeSql(toDate) + "','dd/mm/yyyy')");	
			}
			
			if(!Utilities.isNull(docClassification))
			{
				documentClassification.append("and bdoc.document_classification = '" + escapeSql(docClassification) + "'");	
			}
			
			
			HashMap rptParam = new HashMap();
			
			rptParam.put("TO_DATE",strToDate.toString());
			rptParam.put("FROM_DATE",strFromDate.toString());
			// The title keys and DOC_CLASSIFICATION_PARAM hold the unescaped request values,
			// unlike the condition fragments.
			rptParam.put("FROM_DATE_TITLE",fromDate);
			rptParam.put("TO_DATE_TITLE",toDate);
			rptParam.put("DOC_CLASSIFICATION", documentClassification.toString());
			rptParam.put("DOC_CLASSIFICATION_PARAM", docClassification);
			rptParam.put("HEADER_SUB_REPORT_LANDSCAPE",ReportUtilities.getRealPath(context, request,"/headersubreportlandscape/Header_Sub_Rpt_LandScape"));
			rptParam.put("PO_TRAN_DATE_SUB_RPT", ReportUtilities.getRealPath(context, request,"/purchase/purchaseorderlist/po_tran_date_subrpt"));
			ReportVO reportVO = new ReportVO();
			reportVO.setFileName("/purchase/purchaseorderlist/purchaseorderlist");
			reportVO.setRPTParam(rptParam);

           return reportVO;
			
		} catch (Exception ex) 
		{
		
			// Every exception is logged and wrapped in ReportException with the original cause
			// attached.
			log.fatal("PurchaseOrderListReportController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}

		
	}

	// Doubles single quotes so a request value cannot end the SQL literal it is placed in
	private static String escapeSql(String value)
	{
		// Null passes through. Each single quote is doubled, so ab'c becomes ab''c.
		return value == null ? null : value.replace("'", "''");
	}

}
