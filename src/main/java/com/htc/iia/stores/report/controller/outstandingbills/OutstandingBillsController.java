/*
 * Builds the parameters for one of three report layouts, chosen by the hdnMode request value. The
 * mode decides which file name is set and which table aliases and columns the SQL filter fragments
 * use. Each optional request value (vendor, from-date, to-date, field station) becomes an "and
 * ..." clause string for the report's query, and an absent value leaves its clause empty. A
 * to-date that is missing falls back to today's date in dd/MM/yyyy form. Any failure, such as a
 * non-numeric vendor or station key, is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.outstandingbills;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.report.vo.ReportVO;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class OutstandingBillsController implements Report {
	private static Logger log = Logger.getInstance(OutstandingBillsController.class);

	/**
	 * Parses the key as a long and prints it back, so the clause gets the plain number: " 0042 "
	 * becomes "42". "42a" throws NumberFormatException, which the catch below turns into
	 * ReportException.
	 */
	private static String sqlNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

	/**
	 * Doubles every single quote so the value can sit inside a '...' SQL literal; for example
	 * O'Hara becomes O''Hara.
	 */
	private static String sqlLiteral(String value) {
		return value.replace("'", "''");
	}

	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {

		try{

			HashMap rptParam = new HashMap();
			ReportVO reportVO = new ReportVO();

			
			// Clause strings start empty, so a filter the user left out adds nothing to the query
			// text.
			String strVendorNo = "";			
			String strToDate = "";			
			String strFromDate = "";
			String txtFromDate = "";
			String strFieldStation = "";
			String strDepartment = "";
			
			// Today's date uses the same dd/MM/yyyy layout that the to_date calls parse, so it can
			// stand in for a missing to-date.
			SimpleDateFormat sdf1=new SimpleDateFormat("dd/MM/yyyy");
			String tempCurrentdate = sdf1.format(new Date());

			// An absent parameter becomes "", so the later null checks always pass and only the
			// trimmed-length tests decide whether a clause is built.
			String mode = request.getParameter("hdnMode")==null? "": request.getParameter("hdnMode") ;
			String fromDate = request.getParameter("txtFromDate")==null? "": request.getParameter("txtFromDate");
			String toDate = request.getParameter("txtToDate")==null? "": request.getParameter("txtToDate") ;
			String vendorNo = request.getParameter("hdnVendorNumberSK")==null? "": request.getParameter("hdnVendorNumberSK") ;
			String currentYear = request.getParameter("currentYear")==null? "": request.getParameter("currentYear") ;
			String fieldStation = request.getParameter("fieldStation")==null? "": request.getParameter("fieldStation");
			
				/*SUPPLIERADVANCE / CONTINGENCYADVANCE*/
				if(mode.equals("SUPPLIERADVANCE") || mode.equals("CONTINGENCYADVANCE")){
					if( vendorNo!=null) {
						if(vendorNo.trim().length()>0){
							strVendorNo = " and BP.business_partner_sk=" + sqlNumber(vendorNo);
						}
					}		
					if( fromDate!=null) {
						if(fromDate.trim().length()>0){
							// Both sides go through to_char/to_date, which drops the time of day,
							// so documents dated on the from-day itself are included.
							strFromDate = " and to_date(to_char(VDoc.Document_Date,'dd/mm/yyyy'),'dd/mm/yyyy') >=to_date('" + sqlLiteral(fromDate) + "','dd/mm/yyyy')";
						}
					}
					if( toDate!=null){
						if(toDate.trim().length()>0){
							strToDate = " and to_date(to_char(VDoc.Document_Date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('" + sqlLiteral(toDate) + "','dd/mm/yyyy')";
						}else if(toDate == null || toDate.length() <= 0 ){
							// no end date given: default to today
							if(tempCurrentdate != null){
								// Overwriting toDate also makes TO_DATE_STR show today's date. A
								// whitespace-only to-date passes neither test above and gets no
								// upper bound.
								toDate = tempCurrentdate;
								strToDate = " and to_date(to_char(VDoc.Document_Date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('"+ toDate+ "','dd/mm/yyyy')";
							}
						}
					}	
					if( fieldStation != null){
						if(fieldStation.trim().length()>0){
							// In the advance modes the station filters Vdoc.location_sk, while the
							// outstanding-bills mode uses STE.STE_SK.
							strFieldStation = " and Vdoc.location_sk ="+ sqlNumber(fieldStation);

						}
					}
					
				}
				else if(mode.equals("OUTSTANDINGBILLS")){
					if(vendorNo!=null){	
						if(vendorNo.trim().length()>0){
						// Outstanding bills filter on Vdoc.business_partner_sk and Vdoc.Doc_date
						// instead of the advance modes' BP and Document_Date columns.
						strVendorNo="and Vdoc.business_partner_sk=" + sqlNumber(vendorNo) ;
						}		
					}
					if( fromDate!=null){
						if(fromDate.trim().length()>0){
							strFromDate = "and to_date(to_char(Vdoc.Doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') >=to_date('" + sqlLiteral(fromDate) + "','dd/mm/yyyy')";
						}
					}
					if( toDate!=null){	
						if(toDate.trim().length()>0){
							strToDate = "and to_date(to_char(Vdoc.Doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('" +sqlLiteral(toDate)+ "','dd/mm/yyyy')";
						}else if(toDate == null || toDate.length() <= 0 ){
							// no end date given: default to today
							if(tempCurrentdate != null){
								toDate = tempCurrentdate;
								strToDate = "and to_date(to_char(Vdoc.Doc_date,'dd/mm/yyyy'),'dd/mm/yyyy') <=to_date('"+ toDate+ "','dd/mm/yyyy')";
							}
						}
					}
					if( fieldStation != null){	
						if(fieldStation.trim().length()>0){
							strFieldStation = "and STE.STE_SK =" +sqlNumber(fieldStation) ;
						}
					}
				}
								
								
			// Every key is put even when its clause is empty, so the report always finds each
			// parameter.
			rptParam.put("BUSINESS_PARTNER_SK",strVendorNo);
			rptParam.put("LOCATION_SK",strFieldStation);
			rptParam.put("FROM_DATE",strFromDate);
			rptParam.put("TO_DATE",strToDate);
			// TO_DATE_STR holds the bare date text, which is today's date when defaulted, apart
			// from the clause built from it.
			rptParam.put("TO_DATE_STR",toDate);
			rptParam.put("GeneratedOn","Generated on");
			rptParam.put("PRINTED_BY","Admin");
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/hrms/pension/employeeretirement/Header_Sub_Rpt"));

					// The same mode value picks the layout file, so a mode's clauses always match
					// the query of the report they are sent to.
					if(mode.equals("OUTSTANDINGBILLS"))

						reportVO.setFileName("/stores/outstandingbills/R_OUT_BILL");
					else if (mode.equals("SUPPLIERADVANCE"))
						reportVO.setFileName("/stores/supplieradvance/SuppAdvance");
					else if (mode.equals("CONTINGENCYADVANCE"))
						reportVO.setFileName("/stores/contingency/ContingencyAdvance");

					reportVO.setRPTParam(rptParam);
							
					return reportVO;


		}catch(Exception ex) {
			// Any exception, including NumberFormatException from sqlNumber, is logged and wrapped
			// with its cause, so callers only deal with ReportException.
			log.fatal("OutstandingBillsController.java",ex);
			throw new ReportException("Error in building report parameters..." + ex, ex);
		}

	}

}
