/*
 * A Struts action that answers a Form 26 download request with an Excel attachment. It reads
 * startDate, endDate and year from the request, using empty text when absent, and resolves the
 * bundled workbook template to a file path under the web application. It hands these to
 * ETDSForm26ALogic.downloadExcel and writes the returned workbook to the response. Any failure
 * goes to ExceptionHandler.prepareException, whose forward is returned instead of success.
 */
package com.htc.iia.efin.report.etdsform26a.action;

import com.htc.iia.efin.report.etdsform26a.logic.ETDSForm26ALogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;

import java.io.File;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @function : Form26 Downloading Action
 */

public class ETDSForm26AAction extends Action {

	private static Logger log = Logger.getInstance(ETDSForm26AAction.class);
	
	/**
	 * Fills the Form 26 template and streams it as Form26.xls. Any error goes to the error
	 * page.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {

		try {
			
			String fileName = "";
			String startDate = "";
			String endDate = "";
			String year = "";
			
			HSSFWorkbook workbook = null;
			ServletOutputStream servletOutputStream = null;
			
			startDate = request.getParameter("startDate")!=null  ? request.getParameter("startDate") : "";
			log.info("startDate"+startDate);
			endDate = request.getParameter("endDate")!=null  ? request.getParameter("endDate") : "";
			log.info("endDate"+endDate);
			year = request.getParameter("year")!=null  ? request.getParameter("year") : "";
			log.info("year"+year);
			
			// File.separator builds the path, and getRealPath resolves it relative to the context
			// root.
			fileName = File.separator + "xml"+ File.separator +"payroll"+ File.separator +"form26"+ File.separator +"Form26_ver4.80.xls";
			
			String filePath = getRealPath(request,fileName);
			
			ETDSForm26ALogic fileWriter = new ETDSForm26ALogic();
			
			workbook = fileWriter.downloadExcel(startDate, endDate, year,filePath);
			
			// The headers are set before getOutputStream and before writing, because they cannot
			// change once the body is committed.
			response.setContentType("application/ms-excel");
			response.setHeader("Content-Disposition","attachment; filename=Form26.xls;");
			servletOutputStream = response.getOutputStream();
			workbook.write(servletOutputStream);
			

		} catch (Exception e) {
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		
		
		// The success forward is returned after the workbook bytes have already been written to
		// the response.
		return mapping.findForward("success");
	}
	
	/**
	 * The file name is resolved as a path relative to the web application context.
	 * ServletContext.getRealPath gives null when the path cannot be mapped to a file.
	 */
	public static String getRealPath(HttpServletRequest request, String fileName) {
		
		// The context is reached through the session, so getSession creates a session if none
		// exists.
		ServletContext context = request.getSession().getServletContext();
		String filePath = fileName;
		
		return context.getRealPath(filePath);
	}
	
}
