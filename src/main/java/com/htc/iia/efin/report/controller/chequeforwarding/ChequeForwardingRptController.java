/*
 * Builds the parameter set for the cheque forwarding report. Request values default to "", and the
 * cheque number and supplier become SQL fragments. Those fragments go in hMap to the
 * "RPTInstrumentLogSQL" query run through QueryManager, and the first column of each returned row
 * becomes an IN list of print-log keys. The date range falls back to finYear for the start and to
 * hdnCurDate, then today, for the end. The resulting conditions and the real paths of the header
 * and sub-report go into a ReportVO.
 */
package com.htc.iia.efin.report.controller.chequeforwarding;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class ChequeForwardingRptController implements Report {

	private static Logger log = Logger.getInstance(ChequeForwardingRptController.class);
	
	/**
	 * Doubles single quotes so a value can be placed inside a quoted SQL literal, e.g. O'Neil
	 * becomes O''Neil.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("'", "''");
	}
	
	@SuppressWarnings("unchecked")
	public ReportVO buildParameters(HttpServletRequest request, ServletContext context)
					throws ReportException {
		try {
		     String dateCondition = "";
		     String strToDate = "";
			 String chequeNoCondn = "";
			 String supplierSKCond = "";
			 StringBuffer instrumentPrintLogSK = new StringBuffer();
			 String logSK = "";
			 StringBuffer strChequeNo = new StringBuffer();
			 StringBuffer strSupplier = new StringBuffer();
			 
			 ReportVO reportVO = new ReportVO();
			 HashMap rptParam = null;
			 HashMap hMap = new HashMap();
			 // Today's date uses the same day/month/year order as the 'dd/mm/yyyy' masks in the
			 // SQL below. It is used only when neither toDate nor hdnCurDate is supplied.
			 SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy"); 
			 
			 
			 String tempCurrentdate = sdf1.format(new Date());
			 
			 String supplierSK = request.getParameter("supplierSK")==null?"":request.getParameter("supplierSK");
			 String fromDate = request.getParameter("fromDate")==null?"":request.getParameter("fromDate");
			 String finStartDate = request.getParameter("finYear")!=null?request.getParameter("finYear"):"";
			 String toDate = request.getParameter("toDate")==null?"":request.getParameter("toDate");
			 String hdnCurrentDate = request.getParameter("hdnCurDate")==null?"":request.getParameter("hdnCurDate");
			 String chequeNo = request.getParameter("chequeNo")==null?"":request.getParameter("chequeNo");
			 String siteSK = request.getParameter("siteSK")==null?"":request.getParameter("siteSK");
			
			 // The whole chequeNo is quoted as one literal inside the IN list.
			 if(!chequeNo.equals("")){
					
					strChequeNo.append(" AND FIN_INSTRUMENT_PRINT_LOG.INSTRUMENT_NUMBER in ('"+escapeLiteral(chequeNo)+"')");
			}
			if( !supplierSK.equals("")){
				strSupplier.append(" AND FIN_TRAN_ACCOUNTS.PARTY_SK = '"+escapeLiteral(supplierSK)+"'");
			}
			
			// The StringBuffers themselves go into the query map. Each is empty when its filter
			// was not chosen.
			hMap.put("InstrumentNo",strChequeNo);
			hMap.put("SupplierSK",strSupplier);
			// An empty from-date falls back to the finYear parameter, so the range starts at
			// whatever that parameter holds.
			if ( fromDate.equals("") ) {	
				fromDate = finStartDate; 
				
			}
			if( Utilities.isNull(hdnCurrentDate) ) {
				hdnCurrentDate = tempCurrentdate;	
			}
			// With toDate empty, the end of the range is hdnCurDate or, failing that, today. For
			// example, with both empty, the range runs from fromDate (or finYear) to today.
			if (Utilities.isNull(toDate))
				strToDate = hdnCurrentDate;
			if( !Utilities.isNull(toDate) ){
				// Formatting date_printed as dd/mm/yyyy and parsing it back drops the time of day,
				// so a cheque printed at any hour on the end date still falls inside BETWEEN.
				dateCondition = "and to_date(to_char(FIN_INSTRUMENT_PRINT_LOG.date_printed,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
					+ escapeLiteral(fromDate) + "'" + ",'dd/mm/yyyy') and  to_date(" + "'" + escapeLiteral(toDate) + "'" + ",'dd/mm/yyyy')";
				} 
				else if( Utilities.isNull(toDate) ) {
					dateCondition = "and to_date(to_char(FIN_INSTRUMENT_PRINT_LOG.date_printed,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('"
							+ escapeLiteral(fromDate) + "'" + ",'dd/mm/yyyy') and  to_date(" + "'" + escapeLiteral(strToDate) + "'" + ",'dd/mm/yyyy')";
					
				}
			// The same supplier filter already reached the lookup query through hMap. Here it is
			// built again for the report itself under BUSINESS_PARTNER_SK.
			if (supplierSK != null && supplierSK.trim().length() > 0) {
				
				
				supplierSKCond = "and FIN_TRAN_ACCOUNTS.PARTY_SK = '"+ escapeLiteral(supplierSK) + "'";	
			}
			
			
			
			/** 
			 * Fetching InstrumentPrintLog SK for the selected parameter to pass in Report.
			 */
			ArrayList chequeList = QueryManager.executeQuery("RPTInstrumentLogSQL", hMap);	
			// Each returned row's first column becomes a quoted key in a comma-separated list. For
			// example, rows with keys 11 and 12 give IN ( '11','12'). A null or empty first column
			// becomes ''.
			if (chequeList.size() != 0) {
				for (int index = 0; index < chequeList.size(); index++) {
					ArrayList chequeColumnList = (ArrayList) chequeList.get(index);
					logSK = Utilities.isNull((String) chequeColumnList.get(0))? "": (String) chequeColumnList.get(0);
					instrumentPrintLogSK.append("'" + escapeLiteral(logSK) + "'");
					// The comma is added between items only, never after the last one.
					if (index != chequeList.size() - 1) {
						instrumentPrintLogSK.append(",");
					}
				}
				if (instrumentPrintLogSK != null) {
					chequeNoCondn = "AND FIN_INSTRUMENT_PRINT_LOG.INSTRUMENT_PRINT_LOG_SK in ( " + instrumentPrintLogSK	+ ")";
				}
			} else if (!chequeNo.equals("")) {
				chequeNoCondn = "AND 1 = 0";
			}
			// The site condition is appended to dateCondition, so DATE_CONDITION carries both
			// filters; rows with a null site_sk still match.
			if(siteSK.length()>0){
				dateCondition +=" and (FIN_TRANSACTIONS.site_sk is null or FIN_TRANSACTIONS.site_sk ='"+escapeLiteral(siteSK)+"' ) " ;
			}
			 rptParam = new HashMap();
			 rptParam.put("DATE_CONDITION",dateCondition);
			 rptParam.put("BUSINESS_PARTNER_SK",supplierSKCond);
			
			 rptParam.put("INSTRUMENT_NUMBER",chequeNoCondn);
			 // The header and sub-report locations are resolved to real paths through
			 // ReportUtilities.getRealPath, using the servlet context and the request.
			 rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request, "/headersubreport/Header_Sub_Rpt"));
			 rptParam.put("GeneratedOn", "Generated on");
			 rptParam.put("Cheque_Forward_SUBRPT",ReportUtilities.getRealPath(context, request, "/efin/chequeforwarding/chequeforwarding_subrpt"));

			 reportVO.setFileName("/efin/chequeforwarding/chequeforwarding");
			 reportVO.setRPTParam(rptParam);
		
			 return reportVO;
		 } catch (Exception ex) {
			 // Any failure, including one from the lookup query, is logged and rethrown as a
			 // ReportException that wraps the cause.
			 log.fatal("ChequeForwardingRptController.java", ex);
			 throw new ReportException(
			 	"Error in building report parameters..."
			 	+ ex, ex);
			 	
			 }
	      }

}
