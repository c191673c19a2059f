/*
 * Gathers the purchase return report's filters from the request. Department, project, GRN, PRN,
 * purchase-order and supplier keys are parsed as numbers and become "and ..." clauses on the
 * ivdhPRN, ivdhGRN and bsdhPO aliases. Site and store keys, codes, descriptions and dates are
 * passed through as plain text. The date range comes in two clause forms: FRMTODate when both ends
 * are present and FRMCURDate when only the start is, so at most one is non-empty. Everything goes
 * into one parameter map under fixed names, and any parse or other failure is logged and rethrown
 * as ReportException.
 */
package com.htc.iia.stores.report.controller.purchasereturn;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.report.vo.ReportVO;

import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class PurchaseReturnRptController implements Report {
private static Logger log = Logger.getInstance(PurchaseReturnRptController.class);

	/**
	 * Parses the key as a long and prints it back: "7 " gives "7", while "7x" throws
	 * NumberFormatException, which the catch below wraps.
	 */
	private static String sqlNumber(String value) {
		return String.valueOf(Long.parseLong(value.trim()));
	}

	/**
	 * Doubles single quotes so a date string can sit inside the to_date('...') literals below.
	 */
	private static String sqlLiteral(String value) {
		return value.replace("'", "''");
	}
	
	@Override
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException {
		
		try{
	
		// Defaults are empty strings, so any filter whose parameter Utilities.isNull rejects
		// contributes nothing to the report.
		String strSiteSK 				= "";
		String strDeptSK 				= "";
		String strProjSK 				= "";
		String strStoreSK 				= "";
		String strGRNSK 				= "";
		String strSupplierSK 			= "";
		String strPOSK 					= "";
		String strPRNSK     			= "";
		String strSiteID 				= "";
		String strDeptID 				= "";
		String strProjID 				= "";
		String strStoreCode 			= "";
		String strSupplierCode 			= "";
		String strPONo 					= "";
		String strPRN 					= "";
		String strSiteDesc 				= "";
		String strDeptDesc 				= "";
		String strProjDesc 				= "";
		String strStoreDesc 			= "";
		String strSupplierName 			= "";
		String strFrmCurDate 			= "";
		String strFrmToDate 			= "";
		String strFromDate 				= "";
		String strToDate 				= "";
		
		// Parameters are read without defaults and may be null. curDate only feeds the toDate
		// display fallback, while currentDate feeds the FRMCURDate clause and the curDate map key.
		String strCurdate 				= request.getParameter("curDate");
		String fromDate    				= request.getParameter("fromDate");
		String toDate    	 			= request.getParameter("toDate");
		String siteSK    				= request.getParameter("hdnSiteSK");
		String deptSK    				= request.getParameter("hdnDeptSK");
		String projSK    				= request.getParameter("hdnProjSK");
		String storeSK    				= request.getParameter("hdnStoreSK");
		String GRNSK    				= request.getParameter("hdnGRNSK");
		String supplierSK    			= request.getParameter("hdnSupplierSK");
		String POSK    					= request.getParameter("hdnPOSK");
		String PRNSK    				= request.getParameter("hdnPRNSK");
		String siteID    				= request.getParameter("txtSiteID");
		String deptID    				= request.getParameter("txtDeptID");
		String projID    				= request.getParameter("txtProjID");
		String storeCode    			= request.getParameter("txtStoreCode");
		String supplierCode    			= request.getParameter("txtSupplierCode");
		String PONo    					= request.getParameter("txtPONo");
		String PRN    					= request.getParameter("txtPRN");
		String siteDesc    				= request.getParameter("txtSiteDesc");
		String deptDesc    				= request.getParameter("txtDeptDesc");
		String projDesc    				= request.getParameter("txtProjDesc");
		String storeDesc    			= request.getParameter("txtStoreDesc");
		String supplierName    			= request.getParameter("txtSupplierName");
		String currentDate 				= request.getParameter("currentDate");

		
		if(!Utilities.isNull(siteSK)){
			// Site and store keys are passed raw and are not wrapped in a clause, unlike the keys
			// below.
			strSiteSK 	= siteSK	;
		}
		if(!Utilities.isNull(deptSK)){
			// Each numeric key becomes a space-padded clause: deptSK "15" gives " and
			// ivdhPRN.organization_unit_sk = 15 ".
			strDeptSK 	= " and ivdhPRN.organization_unit_sk = "+sqlNumber(deptSK)+" "	;
		}
		if(!Utilities.isNull(projSK)){
			strProjSK 	= " and ivdhPRN.project_sk   = "+sqlNumber(projSK)+" "	;
		}
		if(!Utilities.isNull(storeSK)){
			strStoreSK 	= storeSK ;
		}
		
		if(!Utilities.isNull(GRNSK)){
			// The GRN filter uses the ivdhGRN alias, while the PRN filter uses the ivdhPRN header
			// itself.
			strGRNSK 	= " and ivdhGRN.document_header_sk  = "+sqlNumber(GRNSK)+" " ;
		}
		if(!Utilities.isNull(PRNSK)){
			strPRNSK 	= " and ivdhPRN.document_header_sk  = "+sqlNumber(PRNSK)+" " ;
		}
		
		if(!Utilities.isNull(POSK)){
			// The purchase order is matched on bsdhPO.document_header_nbr_sk, not on a
			// document_header_sk column like the other document keys.
			strPOSK 	= " and bsdhPO.document_header_nbr_sk = "+sqlNumber(POSK)+" " ;
		}

		if(!Utilities.isNull(supplierSK)){
			strSupplierSK = " and ivdhPRN.business_partner_sk = "+sqlNumber(supplierSK)+" " ;
		}

		if(!Utilities.isNull(fromDate)){
			strFromDate 	= fromDate;
		}
		if(!Utilities.isNull(toDate)){
			strToDate 	= toDate;		
		}	
		
		// This fallback only changes the toDate display value, which comes from curDate. The
		// start-only clause below takes its upper bound from currentDate.
		if(Utilities.isNull(toDate)){
			strToDate =  strCurdate;
		}
		
		if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate)){
			// Start-only range: BETWEEN is inclusive, so documents from the from-day through the
			// currentDate day are kept, with time dropped by the to_char/to_date round trip.
			strFrmCurDate 	= "and to_date(to_char(ivdhPRN.doc_date ,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('" + sqlLiteral(fromDate) + "'"+ ",'dd/mm/yyyy') and  to_date(" + "'"+(currentDate == null ? null : sqlLiteral(currentDate))+"'"+",'dd/mm/yyyy')";
		}

		if(!Utilities.isNull(fromDate) && !Utilities.isNull(toDate)){
			// Both ends given: the same inclusive BETWEEN uses the user's to-date. The isNull test
			// on toDate is the opposite of the one above, so only one of the two clauses is ever
			// built.
			strFrmToDate 	= "and to_date(to_char(ivdhPRN.doc_date ,'dd/mm/yyyy'),'dd/mm/yyyy') between to_date('" + sqlLiteral(fromDate) + "'"+ ",'dd/mm/yyyy') and  to_date(" + "'"+sqlLiteral(toDate)+"'"+",'dd/mm/yyyy')";
		}
		

		// Codes and descriptions are copied as-is for display. Missing ones stay "".
		if(!Utilities.isNull(siteID)){
			strSiteID 	= siteID;
		}
		if(!Utilities.isNull(deptID)){
			strDeptID 	= deptID;
		}
		if(!Utilities.isNull(projID)){
			strProjID 	= projID;
		}
		if(!Utilities.isNull(storeCode)){
			strStoreCode = storeCode;
		}
		if(!Utilities.isNull(PRN)){
			strPRN 	= PRN;
		}
		if(!Utilities.isNull(PONo)){
			strPONo 	= PONo;
		}
		if(!Utilities.isNull(supplierCode)){
			strSupplierCode = supplierCode;
		}
		if(!Utilities.isNull(siteDesc)){
			strSiteDesc = siteDesc	;
		}
		if(!Utilities.isNull(deptDesc)){
			strDeptDesc = deptDesc ;
		}
		if(!Utilities.isNull(projDesc)){
			strProjDesc =projDesc ;
		}
		if(!Utilities.isNull(storeDesc)){
			strStoreDesc =storeDesc ;
		}
		if(!Utilities.isNull(supplierName)){
			strSupplierName = supplierName	;
		}
	
		HashMap rptParam = new HashMap();
		
		// Map keys are the names the layout reads. fromDate and toDate carry raw text, and
		// FRMTODate and FRMCURDate carry the clauses.
		rptParam.put("fromDate",strFromDate);
		rptParam.put("toDate" , strToDate);
		rptParam.put("FRMTODate" , strFrmToDate);
		rptParam.put("FRMCURDate" , strFrmCurDate);
		rptParam.put("siteSK" , strSiteSK);
		rptParam.put("deptSK" , strDeptSK);
		rptParam.put("projSK" , strProjSK);
		rptParam.put("storeSK" , strStoreSK) ;
		rptParam.put("GRNSK" , strGRNSK);
		rptParam.put("POSK" , strPOSK);
		rptParam.put("supplierSK" , strSupplierSK) ;
		rptParam.put("PRNSK" , strPRNSK) ;
		rptParam.put("siteDesc",strSiteDesc);
		rptParam.put("deptDesc",strDeptDesc);
		rptParam.put("projDesc",strProjDesc);
		rptParam.put("storeDesc",strStoreDesc);
		rptParam.put("supplierName",strSupplierName);
		rptParam.put("siteID",strSiteID);
		rptParam.put("deptID",strDeptID);
		rptParam.put("projID",strProjID);
		rptParam.put("storeCode",strStoreCode);
		rptParam.put("PO",strPONo);
		rptParam.put("supplierCode",strSupplierCode);
		rptParam.put("PRN",strPRN);
		// The curDate key takes the currentDate parameter, not the curDate one, and is put even
		// when null.
		rptParam.put("curDate",currentDate);

		ReportVO reportVO = new ReportVO();
		rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context,request,"/headersubreport/Header_Sub_Rpt"));
		reportVO.setFileName("/stores/purchasereturn/purchasereturn");
		
		reportVO.setRPTParam(rptParam);
		return reportVO;
	}
	catch(Exception ex)
	{ 
		// Logs the failure and wraps it with its cause, so number-parsing errors also reach the
		// caller as ReportException.
		log.fatal("PurchaseReturnRptController.java",ex);
		throw new ReportException("Error in building report parameters..." + ex, ex);
	}
 }
}
