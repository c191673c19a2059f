/*
 * Struts action that loads everything the relation editor page needs for one report and forwards
 * to "relationPage". It reads reportID, reportCode and reportName from the request, asks
 * RptCategoryRelationLogic for the report's parent and child tables and fields and for the
 * relations already defined, then stores those two lists and the three request values as session
 * attributes. If any step fails, it removes all five attributes instead, so the page never shows
 * data left over from an earlier report, and still forwards to the same page.
 */
package com.htc.grt.vr.admin.relationshipsetup.action;

import com.htc.grt.vr.admin.relationshipsetup.logic.RptCategoryRelationLogic;
import com.htc.iia.framework.log.Logger;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LoadRelationsAction extends Action
{

	private static Logger log = Logger.getInstance(LoadRelationsAction.class);

	public ActionForward execute(
			ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response)
			throws IOException, ServletException
	{
		// The forward does not depend on the outcome; success and failure both go to relationPage.
		String forwardPage = "relationPage";
		ArrayList alParentChildTablesandFields = null;
		ArrayList alRelationDetails = null;
        String strReportID  = request.getParameter("reportID");
        String strReportCode = request.getParameter("reportCode");
        String strReportName = request.getParameter("reportName");
		try
		{
			log.info("Activating LoadRelations action**************************");
			log.info("ReportID ...**************************"+strReportID);
			log.info("ReportCatCode ...**************************"+strReportCode);
			// reportID must be numeric: a missing or non-numeric value throws
			// NumberFormatException, which lands in the catch and clears the session attributes.
			alParentChildTablesandFields = RptCategoryRelationLogic.getFullDetails(Integer.parseInt(strReportID));
			alRelationDetails = RptCategoryRelationLogic.getRelationDetails(strReportCode);
			// Session scope keeps these values across requests until the next load overwrites them
			// or a failure removes them.
			request.getSession().setAttribute("TablesForDefiningRelations",alParentChildTablesandFields);
			request.getSession().setAttribute("RelationDetails",alRelationDetails);
			request.getSession().setAttribute("ReportID",strReportID);
			request.getSession().setAttribute("ReportCode",strReportCode);
			request.getSession().setAttribute("ReportName",strReportName);
			log.info("Exitting LoadRelations action...**************************");
		}
		catch(Exception e)
		{
			log.fatal("Exception Occurred",e);
			// The same five keys set above are removed so that a failed load leaves no partial or
			// stale state behind.
			request.getSession().removeAttribute("TablesForDefiningRelations");
			request.getSession().removeAttribute("RelationDetails");
			request.getSession().removeAttribute("ReportID");
			request.getSession().removeAttribute("ReportCode");
			request.getSession().removeAttribute("ReportName");
		}
		return mapping.findForward(forwardPage);
	}

}
