/*
 * Struts action that looks up a report category by the rptCatCode request parameter and keeps its
 * id, name and code in the HTTP session for the expression definition page. It runs the named
 * query getReportCategoryDetailsForExpressions through QueryManager and reads the first row. When
 * the lookup fails it removes those three session attributes instead, and in both cases it
 * forwards to DefineExpression.
 */
package com.htc.grt.vr.admin.expressionsetup.action;

import com.htc.grt.vr.common.util.QueryManager;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * This action is used to define the report Expressions.
 *
 */
public final class ExpressionsReportAction extends Action {
	private static Logger log =Logger.getInstance(ExpressionsReportAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request,
			HttpServletResponse response) throws ServletException {

	
		//This string holds the Forwarding actionForward.
		String forwardingPage = "DefineExpression";
		//This string holds the Report Id.
		String reportID = null;
		//This string holds the Report Name.
		String reportName = null;
		//This string holds the Report Category Code.
		String reportCode=request.getParameter("rptCatCode");
		
		log.info("Inside ExpressionsReportAction ");
		try 
		{
			
			String queryName = "getReportCategoryDetailsForExpressions";
			HashMap queryParams = new HashMap();
			queryParams.put("rptCatCode", reportCode);
			ArrayList arrReportDetailsList  = QueryManager.executeQuery(queryName,queryParams);
			// Only the first row is used; no rows makes get(0) throw IndexOutOfBoundsException,
			// which lands in the catch below and clears the session values.
			ArrayList arrReportDetails = (ArrayList)arrReportDetailsList.get(0);
			
				// The first column is taken as the id and the second as the name; both are cast to
				// String, so another column type throws ClassCastException, also caught below.
				reportID   =	(String)arrReportDetails.get(0); 
				reportName =	(String)arrReportDetails.get(1);
				log.info("Report Category Code "+reportCode);
				log.info("Report Category ID " + reportID);
				log.info("Report Category Name "+ reportName);
			// Session scope keeps these values for later requests in the same session, not just
			// for the page this forward renders.
			request.getSession().setAttribute("reportID",reportID);
			request.getSession().setAttribute("reportName",reportName);
			request.getSession().setAttribute("reportCode",reportCode);
			
		} catch (Exception ex) 
		{
			log.debug("Exception in Executing Query getRptCategoryDetails from ExpressionsReportAction",ex);
			// Removing all three keeps values from an earlier category from lingering after a
			// failed lookup.
			request.getSession().removeAttribute("reportID");
			request.getSession().removeAttribute("reportName");
			request.getSession().removeAttribute("reportCode");
		}
		return mapping.findForward(forwardingPage);
	}//end execute method
} // end action class
