/*
 * Builds the parameter map for the purchase requisition report. The map holds a date-range
 * condition on BSDH.DOCUMENT_DATE, a restriction to the current user's prs_sk unless the user's
 * roles match PURCHASE_ADMIN, and the path of a sub-report. The profile is read from the session,
 * and the filters come from request parameters. The result is a ReportVO, and failures are
 * rethrown as ReportException.
 */
package com.htc.iia.purchase.report.controller.purchaserequisition;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.purchase.stores.co.logic.PurchaseProjectParameterLogic;
import com.htc.iia.report.vo.ReportVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * <pre>
 * Class Name:PurchaseRequisitionController
 * Description: Controller  for PurchaseRequisition
 * Methods
 *   public ReportVO buildParameters(HttpServletRequest request,ServletContext context)
 * </pre>
 * 
 */
public class PurchaseRequisitionController  implements Report{
	
	private static Logger log = Logger.getInstance(PurchaseRequisitionController.class);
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
	public ReportVO buildParameters(HttpServletRequest request,ServletContext context)
	throws ReportException 
	{
		request.getSession();
		ReportVO reportVO = new ReportVO();
		
		StringBuffer prsSK = new StringBuffer();
		UserProfile userProfile = new UserProfile();
		
		try
		{
			// A missing "userProfile" session attribute makes userDetails null, so the next line
			// throws and the catch block reports it as a ReportException.
			UserProfile userDetails = (UserProfile)request.getSession().getAttribute("userProfile");
			String userSK = userDetails.getPrsSK()!=null ?userDetails.getPrsSK():"";
			ArrayList roles = userDetails.getPmaRole();
			// Each missing parameter becomes "", so none of these strings is null.
			String fromDate = request.getParameter("fromDate")== null?"":request.getParameter("fromDate").toString();
			String toDate = request.getParameter("toDate")== null?"":request.getParameter("toDate").toString();
			String curDate= request.getParameter("curDate")== null?"":request.getParameter("curDate").toString();
			userProfile.getCompanyID();
			
			String whereCondn = "";
			String tempDate = "";
			// A blank toDate is replaced with the request's curDate value rather than the server
			// clock. For example, if toDate is "   " and curDate is supplied, the upper bound
			// comes from curDate.
			if (toDate!=null && toDate.trim().length()>0)
			{
				tempDate = toDate;
			}
			else
			{
				tempDate = curDate;
			}
			// The BETWEEN condition is always built, whether or not the dates are filled in. Both
			// bounds must be in dd/mm/yyyy form.
			whereCondn = "AND cast(BSDH.DOCUMENT_DATE as date) BETWEEN to_date('"+escapeSql(fromDate)+"','dd/mm/yyyy') AND to_date('"+escapeSql(tempDate)+"','dd/mm/yyyy')" ;
			
			String code = "PURCHASE_ADMIN";
			String queryName ="PurchaseAdminSQL";
			 // Unlike the menu-dependent check in the import report, this role check always runs.
			 boolean isPurchaseAdmin = PurchaseProjectParameterLogic.containsParameter(code, roles, queryName);
				if(!isPurchaseAdmin)
				{
					prsSK.append("and PRS.prs_sk = '" + userSK + "'");
				}
			
				
			HashMap rptParam = new HashMap();
			rptParam.put("whereCondn",whereCondn);
			rptParam.put("fromDate",fromDate);
			// The "toDate" key holds the resolved upper bound (toDate or curDate), not necessarily
			// the raw toDate parameter.
			rptParam.put("toDate",tempDate);
			rptParam.put("PRS_SK",prsSK.toString());			
			reportVO.setFileName("/purchase/purchaserequisition/PurchaseRequisition");			
			rptParam.put("PURCHASE_REQ_SUB_RPT_NAME",ReportUtilities.getRealPath(context, request,"/purchase/purchaserequisition/PurchaseRequisitonSub"));
			 reportVO.setRPTParam(rptParam);
		 }
	
		catch (Exception ex)
		{
			// Every exception is logged and wrapped with its cause.
			log.fatal("PurchaseRequisitionController.java", ex);
			throw new ReportException("Error in building report parameters..."+ex, ex);
		}
		return reportVO;
		
	}

	// Doubles single quotes so a request value cannot end the SQL literal it is placed in
	private static String escapeSql(String value)
	{
		// Null passes through. Otherwise each ' is doubled, so ab'c becomes ab''c.
		return value == null ? null : value.replace("'", "''");
	}

}
