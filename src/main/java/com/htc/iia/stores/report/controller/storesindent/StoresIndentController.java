/*
 * Builds the parameter map for the stores indent report from the session user and the request
 * parameters, and returns it in a ReportVO with the layout path. Every request value defaults to
 * "" when it is absent. When menu is "report", a user whose roles do not pass the STORES_ADMIN
 * check gets a PRS_SK fragment that limits rows to their own person key. The site, department,
 * store, indentor and document filters are built as quote-escaped SQL fragments. TO_DATE falls
 * back to curDate. Any exception is logged and rethrown as ReportException.
 */
package com.htc.iia.stores.report.controller.storesindent;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class StoresIndentController implements Report
{

	private static Logger log = Logger.getInstance(StoresIndentController.class);

	public ReportVO buildParameters(HttpServletRequest request, ServletContext ctx) throws ReportException
	{
		try
		{
            
		   // The session must hold userProfile; if it does not, the call below throws a
		   // NullPointerException, which the catch block turns into a ReportException.
		   UserProfile userDetails =
				(UserProfile) request.getSession().getAttribute("userProfile");

		   String userSK = "";
           // A profile with no person key yields userSK "".
           userSK = (userDetails.getPrsSK() != null) ? userDetails.getPrsSK(): "";  
		   ArrayList<Role> roles = userDetails.getPmaRole();
		   
		   String strSiteSK = "";
		   String strDeptSK = "";
		   String indentorSK = "";
		   String strStoreSK = "";
		   String strDocNumSK = "";
		   String tempDate = ""; 
		   StringBuffer prsSK = new StringBuffer();

			ReportVO reportVO = new ReportVO();

			new Role();
             
            // Each of these ternaries turns a missing parameter into "", so none of these map
            // values is null.
            String personSK = (request.getParameter("personSK") != null) ? request.getParameter("personSK") : "";
            String personName = (request.getParameter("personName") != null) ? request.getParameter("personName") : "";
            
			String organisationSK =
				(request.getParameter("organisationSK") != null) ? request.getParameter("organisationSK") : "";
			String organisationID =
				(request.getParameter("organisationID") != null) ? request.getParameter("organisationID") : "";
			String organisationName =
				(request.getParameter("organisationName") != null) ? request.getParameter("organisationName") : "";
				
				String curDate =
				(request.getParameter("curDate") != null) ? request.getParameter("curDate") : "";
			String fromDate =
				(request.getParameter("fromDate") != null) ? request.getParameter("fromDate") : "";
			String toDate =
				(request.getParameter("toDate") != null) ? request.getParameter("toDate") : "";
			String siteSK =
				(request.getParameter("siteSK") != null) ? request.getParameter("siteSK") : "";
			String docNumSK =
				(request.getParameter("docNumSK") != null) ? request.getParameter("docNumSK") : "";
			String storesSK =
				(request.getParameter("storesSK") != null) ? request.getParameter("storesSK") : "";
			String storeDesc =
				(request.getParameter("storeDesc") != null) ? request.getParameter("storeDesc") : "";
			String storeID =
				(request.getParameter("storeID") != null) ? request.getParameter("storeID") : "";
            String documentNumber =
				(request.getParameter("documentNumber") != null) ? request.getParameter("documentNumber") : "";
            String documentID =
				(request.getParameter("documentID") != null) ? request.getParameter("documentID") : "";
			String fieldStationID =
				(request.getParameter("fieldStationID") != null) ? request.getParameter("fieldStationID") : "";
				
			String fieldStationDesc =
				(request.getParameter("fieldStationDesc") != null) ? request.getParameter("fieldStationDesc") : "";
				
			String menu =
				(request.getParameter("menu") == null) ? "" : request.getParameter("menu");	
			
			
			// The person restriction is considered only on the report menu; any other menu value
			// leaves PRS_SK empty.
			if(menu.equals("report"))
			{
				   String code = "STORES_ADMIN";
			
			       String queryName = "PurchaseAdminSQL";
			       
				   // The STORES_ADMIN code, the user's roles and the query name go to
				   // PurchaseProjectParameterLogic.containsParameter; a false result adds the
				   // restriction.
				   boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code,roles,queryName);
			   
				   if(!isPurchaseAdmin)
				   {
						   // This fragment ends with and instead of starting with it, unlike the
						   // IVDH fragments, so it must come before another condition in the
						   // query. For example, userSK "7" gives prs.prs_sk = '7' and.
						   prsSK.append("prs.prs_sk = '"+userSK+"' and");    
				   }
			
			}			
		 

			// TO_DATE is toDate when given, otherwise curDate; FROM_DATE gets no fallback and is
			// passed on even when empty.
			if(!Utilities.isNull(toDate))
			{
				tempDate = toDate;
			}
			else
			{
				tempDate = curDate;
			}
			
           
			if(!Utilities.isNull(siteSK))
			{
			    // For example, siteSK "5" gives and IVDH.LOCATION_SK ='5'; an empty siteSK leaves
			    // SITE_SK as "".
			    strSiteSK = "and IVDH.LOCATION_SK ='"+escapeSql(siteSK)+"'";
			}
			if(!Utilities.isNull(organisationSK))
			{
				 strDeptSK = " and IVDH.ORGANIZATION_UNIT_SK ='"+escapeSql(organisationSK)+"'";
			}
			if(!Utilities.isNull(storesSK))
			{
				strStoreSK = "and IVDH.STORAGE_LOCATION_CODE_SK ='"+escapeSql(storesSK)+"'"; 
			}
			if(!Utilities.isNull(personSK))
			{
			    indentorSK = " and IVDH.INDENTOR_SK = '"+escapeSql(personSK)+"'";
			}
			if(!Utilities.isNull(docNumSK))
			{
			    strDocNumSK = " and IVDH.DOCUMENT_HEADER_SK =  '"+escapeSql(docNumSK)+"' ";
			}
			

			// The keys ending in _SK carry SQL fragments, while the ID, DESC and NAME keys carry
			// display text taken from the request.
			HashMap rptParam = new HashMap();
			rptParam.put("FROM_DATE",fromDate);
			rptParam.put("TO_DATE",tempDate);
			rptParam.put("SITE_SK",strSiteSK);
			rptParam.put("DEPT_SK",strDeptSK);
			rptParam.put("STORE_SK",strStoreSK);
			rptParam.put("INDENTOR_SK",indentorSK);
			rptParam.put("DOCUMENT_ID",documentID);
			rptParam.put("DOCUMENT_DESC",documentNumber);
			
			rptParam.put("STORE_ID",storeID);
			rptParam.put("STORE_DESC",storeDesc);
			rptParam.put("FIELD_STATION_ID",fieldStationID);
			rptParam.put("FIELD_STATION_DESC",fieldStationDesc);
			
			rptParam.put("ORGS_ID",organisationID);
			rptParam.put("ORGS_DESC",organisationName);
			
			rptParam.put("PRS_NAME",personName);
			rptParam.put("DOC_NUM_SK",strDocNumSK);
			rptParam.put("PRS_SK",prsSK.toString());
			
			

			// The header subreport path is resolved against the servlet context by
			// ReportUtilities.getRealPath.
			rptParam.put(
				"HEADER_SUB_REPORT",
				ReportUtilities.getRealPath(ctx, request, "/headersubreport/Header_Sub_Rpt"));

			
			reportVO.setFileName("/stores/storesindent/Stores_Indent");


			reportVO.setRPTParam(rptParam);

			return reportVO;
		}
		catch (Exception ex)
		{
			log.fatal("StoresIndentController.java", ex);

			throw new ReportException(
				"Error in building report parameters..." + ex, ex);
		}
	}

	/** Doubles single quotes so a request value can sit inside an SQL string literal. */
	private static String escapeSql(String value)
	{
		// For example, o'k becomes o''k, and a null value comes back as null.
		return value == null ? null : value.replace("'", "''");
	}

}
