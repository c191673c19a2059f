package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.businessreturnsforsection.BusinessReturnForSectionRptController;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRPdfExporter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class BusinessReturnRptAction extends BaseAction {

	static final Logger log = Logger.getInstance(BusinessReturnRptAction.class);
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// Hold the forward to display ...
		String forwardPath = null;

		try {

			forwardPath=processCommand(request, response);
		} catch (Exception exception) {

			return ExceptionHandler.prepareException(request, mapping, exception);

		}

		return (mapping.findForward(forwardPath));

	}
	/**
	 * This method is used for processing the Command submitted from the Client.
	 * 
	 * @param request
	 *            the request
	 * @param response
	 *            the response
	 * @return forwardPath
	 * @throws Exception
	 *             the exception
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response) throws Exception {

		// INITIALIZE THE VARIABLE TO RETURN FORWARD PATH
		String forwardPath = null;

		// TO FETCH LOGGED IN USER PROFILE DETAILS FROM SESSION
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		if (userProfile != null) {

			//GENERATE THE REPORT AND WRITE IT TO THE RESPONSE
				generateReport(request,response);
		

		} else {

			throw new Exception("Session expired");
		}

		return forwardPath;
	}
	private  void generateReport(HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		HashMap<String , Object> hMapQueryParams = new HashMap<String, Object>();

		UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		String userName = userprofile.getPrsName();
		String hdnDeptSK= request.getParameter("hdnDeptSK")!= null?request.getParameter("hdnDeptSK"):"";
		String txtFromDate= request.getParameter("txtFromDate")!= null?request.getParameter("txtFromDate"):"";
		String txtToDate= request.getParameter("txtToDate")!= null?request.getParameter("txtToDate"):"";
		String hdnCurDate= request.getParameter("hdnCurDate")!= null?request.getParameter("hdnCurDate"):"";
		String txtDeptDesc= request.getParameter("txtDeptDesc")!= null?request.getParameter("txtDeptDesc"):"";
		hMapQueryParams.put("DEPT_SK", hdnDeptSK);
		hMapQueryParams.put("FROM_DATE", txtFromDate);
		
		hMapQueryParams.put("TO_DATE", Utilities.isNull(txtToDate)?hdnCurDate:txtToDate);
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("DEPT", txtDeptDesc);

		JasperPrint jp = BusinessReturnForSectionRptController.buildReport(hMapQueryParams);

			if(jp!=null)
				flushReportContents(response, jp);
				

	}
	private void flushReportContents(HttpServletResponse response, JasperPrint jp)
			throws Exception {

		System.out.println("inside Flush Contents");

		// Holds the byte array out structure
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

		JRPdfExporter exporter = new JRPdfExporter();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		exporter.exportReport();

		//Setting the Response Content Type
		response.setContentType("application/pdf");

		//Setting the Response Content Length 
		response.setContentLength(byteArrayOutputStream.size());

		// Create out stream 
		ServletOutputStream servletOutputStream = response.getOutputStream();

		//Writing the data 
		byteArrayOutputStream.writeTo(servletOutputStream);

		//Flush the Servlet out stream
		if(servletOutputStream!=null){
			servletOutputStream.flush();
			servletOutputStream.close();
		}

		//Flush the byte array out stream
		if(byteArrayOutputStream!=null){
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}

}
