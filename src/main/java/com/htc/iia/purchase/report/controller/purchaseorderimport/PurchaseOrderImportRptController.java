/*
 * Builds the parameter map for the imported purchase order report from request filters and the
 * session's UserProfile. Each non-empty filter becomes an SQL condition fragment starting with
 * "and", and each empty filter becomes an empty string, so every key is always present in the map.
 * Text from the request is quote-escaped before it is placed in a literal. Sub-report locations
 * are resolved through ReportUtilities.getRealPath. The map and the main report file name are
 * returned in a ReportVO, and any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.purchaseorderimport;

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

/**
 * <pre>
 * Class Name:PurchaseOrderImportRptController
 * Description: Report for listing all imported purchase orders
 * Methods
 *   public ReportVO buildParameters(HttpServletRequest request,ServletContext context)
 * </pre>
 * 
 */
public class PurchaseOrderImportRptController implements Report

{
	private static Logger log = Logger.getInstance(PurchaseOrderImportRptController.class);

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
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context) throws ReportException 
	{
		request.getSession();
		
		ReportVO reportVO = new ReportVO();
		UserProfile userProfile = new UserProfile();
		
		try
		{
			
			// The session must hold a UserProfile under "userProfile". If it is absent,
			// userDetails is null and the next call throws, and the catch block turns that into a
			// ReportException.
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			ArrayList roles = userDetails.getPmaRole();
			// A null PrsSK becomes an empty string, so the concatenation below never produces the
			// text "null".
			String userSK = userDetails.getPrsSK()!=null ?userDetails.getPrsSK():"";
			String statusCondn = "";
			StringBuffer prsSK = new StringBuffer();
			String poNumber = (request.getParameter("PO_Number")!=null)?request.getParameter("PO_Number"):"";
			String departmentSK = request.getParameter("Dept_Number");
			String fromDate = request.getParameter("FromDate");
			String toDate =   request.getParameter("ToDate");
			String status = request.getParameter("status");
			String location = request.getParameter("location");
			// A missing menu becomes "", so the equals check below cannot throw.
			String menu = request.getParameter("menu")== null?"":request.getParameter("menu");
			userProfile.getCompanyID();
			
			log.info("poNumber "+poNumber); 
			log.info("departmentSK "+departmentSK);
			log.info("fromDate "+fromDate);
			log.info("toDate  "+toDate);
			log.info("status "+status);
			log.info("location "+location);
			
			// The rows are limited to the current user's prs_sk only when menu is "report" and
			// containsParameter finds no PURCHASE_ADMIN match for the user's roles. In every other
			// case PRS_SK stays empty and no user filter is added.
			if(menu.equals("report"))
			{
				String code = "PURCHASE_ADMIN";
				String queryName = "PurchaseAdminSQL";
				boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code, roles, queryName);
				if(!isPurchaseAdmin)
				{
				prsSK.append("and prs.prs_sk = '"+ userSK + "'" );
				}
			}
			  
			// A missing or empty ToDate defaults to today, formatted with the same dd/MM/yyyy
			// pattern the to_date mask expects. Because of this, the strToDate fragment below is
			// always built.
			if(toDate == null || toDate.equals(""))
			{
				SimpleDateFormat sdf  = new SimpleDateFormat("dd/MM/yyyy");
				toDate = sdf.format(new Date());
			}
			
			
			
			StringBuffer pONumber = new StringBuffer();
			if(!Utilities.isNull(poNumber))
			{
				pONumber.append(" and doch.document_header_nbr_sk = '" + escapeSql(poNumber) + "'"  );	
			}
			StringBuffer strDepartment = new StringBuffer();
			
			if(!Utilities.isNull(departmentSK))
			{
				strDepartment.append(" and doch.department_sk = '" + escapeSql(departmentSK) + "'");
			}
			StringBuffer strFromDate =  new StringBuffer();
			if(!Utilities.isNull(fromDate ))
			{
				// Request dates must be in dd/mm/yyyy form, or to_date fails when the report query
				// runs.
				strFromDate.append(" and doch.document_date >= to_date('" + escapeSql(fromDate) + "', 'dd/mm/yyyy') ");
			}
			
			StringBuffer strToDate =  new StringBuffer();
			
			if(!Utilities.isNull(toDate))
			{
				strToDate.append(" and cast(doch.document_date as date) <= to_date('" +  escapeSql(toDate) + "', 'dd/mm/yyyy') ");	
			}
			// The status match ignores case. "Approved" also covers Closed documents. Any other
			// non-blank value leaves statusCondn empty, which means no status filter.
			if((status != null) && (status.trim().length() > 0))
			{
				if(status.equalsIgnoreCase("Approved"))
				{
					statusCondn = "and doch.process_status in ('Approved','Closed')";
				}
				else if (status.equalsIgnoreCase("UnApproved"))
				{ 
					statusCondn =  "and doch.process_status in ('Draft','Submitted','App InProgress', 'Rejected','On Hold')";
				}
					
				
				
			}
			
			StringBuffer strLocation = new StringBuffer();
			if(!Utilities.isNull( location))
			{
				strLocation.append(" and doch.location_sk = '" + escapeSql(location) + "'");
			}
			
			
			// The keys must match the parameter names in the report file. Each value is either a
			// complete condition fragment or "".
			HashMap rptParam = new HashMap();
			rptParam.put("PO_Number", pONumber.toString());
			rptParam.put("Dept_Number", strDepartment.toString());
			rptParam.put("FromDate",strFromDate.toString());
			rptParam.put("ToDate", strToDate.toString());
			rptParam.put("DOC_STATUS", statusCondn);
			rptParam.put("Location", strLocation.toString());
			rptParam.put("PRS_SK",prsSK.toString());
			
			rptParam.put("HEADER_SUB_REPORT",ReportUtilities.getRealPath(context, request,"/headersubreport/Header_Sub_Rpt"));
			
			reportVO.setFileName("/purchase/purchaseorderimport/purchaseorderImport");
			log.info("prssk"+prsSK);

			rptParam.put("PURCHASE_IMPORT_TERMS",ReportUtilities.getRealPath(context, request,"/purchase/purchaseorderimport/purchaseimportterms"));
			rptParam.put("PURCHASE_IMPORT_PRICE_SUB_RPT",ReportUtilities.getRealPath(context, request,"/purchase/purchaseorderimport/purchaseImportprice"));
			rptParam.put("PURCHASEIMPORT_INDENT_SUBRPT",ReportUtilities.getRealPath(context, request,"/purchase/purchaseorderimport/purchaseimport_indentno_subrpt"));
			
          reportVO.setRPTParam(rptParam);
			
			
		}
		
		catch (Exception ex)
		{
			// Any failure, including a missing session profile, is logged and wrapped so the
			// caller only sees ReportException.
			log.fatal("PurchaseOrderImportRptController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		return reportVO;
	}

	// Doubles single quotes so a request value cannot end the SQL literal it is placed in
	private static String escapeSql(String value)
	{
		// Null passes through unchanged. For example, ab'c becomes ab''c, which the database reads
		// back as the single-quoted text ab'c.
		return value == null ? null : value.replace("'", "''");
	}
}
