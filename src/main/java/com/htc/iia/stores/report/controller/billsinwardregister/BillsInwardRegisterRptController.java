/*
 * Builds the bills inward register parameters from supplier, department and date fields. The
 * supplier and the date range become SQL fragments. The department fields and raw dates pass
 * through unchanged, along with a fixed temporary table name, the session id and a localized
 * serial-number label. Which date fragment is filled depends on which dates were entered. The
 * template path is fixed.
 */
package com.htc.iia.stores.report.controller.billsinwardregister;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class BillsInwardRegisterRptController implements Report{
	
	private static Logger log = Logger.getInstance(BillsInwardRegisterRptController.class);
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException{
		ReportVO reportVO;
				
		try{
			// These are raw request values and may be null. Each str* value below stays "" unless
			// Utilities.isNull reports the matching field as present.
			String hdnSupplierSK = request.getParameter("hdnSupplierSK");
			
			String hdnDeptSK = request.getParameter("hdnDeptSK");
			String txtDeptID = request.getParameter("txtDeptID");
			String txtDeptDesc = request.getParameter("txtDeptDesc");
			String txtFromDate = request.getParameter("txtFromDate");
			String txtToDate = request.getParameter("txtToDate");
			String currentDate = request.getParameter("curDate");
			String strTempTableName = "tmp_rpt_bills_inward_reg";
			String strSessionID = request.getSession().getId();
			String strReportName = "BillsInwardRegister";
			String strSupplierSK = "";
			
			String strDeptSK = ""; 
			String strFrmToDate = "";
			String strFrmCurDate = "";
			
			String strDeptID = "";
			String strDeptDesc = "";
			String strFromDate = "";
			String strToDate = "";
			
			// Only the supplier is turned into a clause here, while the department values are
			// passed through as plain values.
			if(!Utilities.isNull(hdnSupplierSK)){
				strSupplierSK = " AND ivdh.business_partner_sk ='" + escapeQuotes(hdnSupplierSK) + "'";
			}
			
						
			if(!Utilities.isNull(hdnDeptSK)){
				strDeptSK = hdnDeptSK;
			}
			
			if(!Utilities.isNull(txtDeptID)){
				strDeptID = txtDeptID;
			}
			
			if(!Utilities.isNull(txtDeptDesc)){
				strDeptDesc = txtDeptDesc;
			}
			if(!Utilities.isNull(txtFromDate)){
				strFromDate = txtFromDate;
			}
			if(!Utilities.isNull(txtToDate)){
				strToDate = txtToDate;
			}
			
			// Used when both dates are given. The doc_date is formatted to dd/mm/yyyy and parsed
			// back, which drops its time of day, so a document stamped late on the to date still
			// falls inside the inclusive BETWEEN.
			if(!Utilities.isNull(txtFromDate) && !Utilities.isNull(txtToDate)){
			 strFrmToDate = "and to_date(to_char(ivdh.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+
							 escapeQuotes(txtFromDate)+"'"+
							  ",'dd/mm/yyyy') and  to_date("+
							  "'"+escapeQuotes(txtToDate)+"'"+",'dd/mm/yyyy')";
				
			}
			
			// Used when only the from date is given, with the curDate field as the upper bound.
			// This case and the one above exclude each other, so at most one of FRMTODate and
			// FRMCURDate is non-empty. A to date given without a from date fills neither.
			if(!Utilities.isNull(txtFromDate) && Utilities.isNull(txtToDate)){
				strFrmCurDate = "and to_date(to_char(ivdh.doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"+
				 escapeQuotes(txtFromDate)+"'"+
				  ",'dd/mm/yyyy') and  to_date("+
				  "'"+escapeQuotes(currentDate)+"'"+",'dd/mm/yyyy')";
			}
			
			
			
			HashMap rptParam = new HashMap();		
			
			rptParam.put("deptSK",strDeptSK);
			rptParam.put("deptID",strDeptID);
			rptParam.put("deptDesc",strDeptDesc);
			rptParam.put("fromDate",strFromDate);
			rptParam.put("toDate",strToDate);
			// Passed as received, so this entry is null when the field is absent.
			rptParam.put("curDate",currentDate);
			
			rptParam.put("tmpTableName",strTempTableName);
			rptParam.put("sessionID",strSessionID);
			rptParam.put("reportName",strReportName);
			// Looked up through the request, so the heading text can follow the request's property
			// bundle.
			rptParam.put("sno", ReportUtilities.getPropertyValue(request,"Label.Reports.Heading.SerialNo"));
			
			rptParam.put("supplierSK",strSupplierSK);
			rptParam.put("FRMTODate",strFrmToDate);
			rptParam.put("FRMCURDate",strFrmCurDate);
			
		
			// The absolute header sub-report path is resolved from the servlet context for this
			// request.
			rptParam.put("HEADER_SUB_REPORT", ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
			reportVO = new ReportVO();
			reportVO.setRPTParam(rptParam);
			reportVO.setFileName("/stores/billsinwardregister/billsinwardregister");
						
			return reportVO;
					
		}catch(Exception ex){
			log.fatal("BillsInwardRegisterRptController",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}
	}

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeQuotes(String value) {
		return value == null ? null : value.replace("'", "''");
	}
		
}
