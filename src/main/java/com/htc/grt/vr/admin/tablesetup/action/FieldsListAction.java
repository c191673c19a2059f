package com.htc.grt.vr.admin.tablesetup.action;

import com.htc.grt.vr.admin.tablesetup.logic.RptCategoryMainLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Loads a report category's table and field details for the "editfield" page and passes the
 * request's identifiers back as attributes.
 */
public final class FieldsListAction extends Action {

	private static Logger log = Logger.getInstance(FieldsListAction.class);

	/**
	 * This method handles user actions based on user input.
	 * <p>
	 * 
	 * @param mapping
	 *            - ActionMapping used to select this instance.
	 * @param form
	 *            - Optional ActionForm bean for this request (if any).
	 * @param request
	 *            - HttpServletRequest for this request.
	 * @param response
	 *            - HttpServletResponse for this request.
	 * 
	 * @exception ServletException
	 *                - if a servlet exception occurs.
	 * @return ActionForward instance describing where and how control should be
	 *         forwarded or NULL.
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws ServletException {

		log.debug("Inside FieldsList  action ");
		try {
			String tableName = request.getParameter("tableName");

			String strReportCode = request.getParameter("reportCode");
			String strReportID = request.getParameter("reportID");
			String strTableID = request.getParameter("tableID");
			String DBName = request.getParameter("DBName");

			// FieldDetails is set only when reportCode is present. Otherwise the page gets no
			// details list.
			if (strReportCode != null) {
				ArrayList arrListTableDetails = RptCategoryMainLogic.getRecords(strReportCode);
				request.setAttribute("FieldDetails", arrListTableDetails);

			}

			request.setAttribute("tableName", tableName);
			request.setAttribute("reportCode", strReportCode);
			request.setAttribute("reportID", strReportID);
			request.setAttribute("tableID", strTableID);
			request.setAttribute("DBName", DBName);

		} catch (Exception e) {
			log.fatal("Error in Loading Fields", e);
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		return mapping.findForward("editfield");

	}
}
