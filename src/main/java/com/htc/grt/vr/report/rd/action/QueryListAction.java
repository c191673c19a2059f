package com.htc.grt.vr.report.rd.action;

import com.htc.grt.vr.report.rd.logic.RptListLogic;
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
 * QueryListAction.java - Struts Action class for processing Report File List.
*/

public class QueryListAction extends Action {

	//	 Logger
	private static Logger log = Logger.getInstance(DeleteFileAction.class);
	
     /**
     * Process the specified HTTP request, and create the corresponding HTTP
     * response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how
     * control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception Exception if business logic throws an exception
     */
     public ActionForward execute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
          HttpServletResponse response) throws ServletException {
     		log.debug("com.htc.grt.vr.report.rd.action.QueryListAction.perform begining");     					
		
		ArrayList arrListRecords = null;
		String reportCategoryCode=null;
		
		try{
			arrListRecords = new ArrayList();
			reportCategoryCode=request.getParameter("reportCategoryCode");
			arrListRecords = RptListLogic.getReportList(reportCategoryCode,new String("report"));
			request.setAttribute("ReportList", arrListRecords);
			request.setAttribute("displayTitle", request.getParameter("displayTitle"));
			
			log.debug("com.htc.grt.vr.report.rd.action.QueryListAction.perform ending");
			return mapping.findForward("ReportList");	
		} catch(Exception e) {
			e.printStackTrace();
			log.debug("com.htc.grt.vr.report.rd.action.QueryListAction.perform ending");
			return ExceptionHandler.prepareException(request,mapping,e);
		}
  }
}
