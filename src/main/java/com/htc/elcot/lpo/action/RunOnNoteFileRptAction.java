/*
 * Serves a Struts request that either forwards to the report page or builds a PDF report and
 * writes it straight into the response. execute delegates to processCommand, which requires a
 * userProfile in the session and dispatches on the Cmd parameter. Any command other than Open goes
 * to generateReport. generateReport filters the request values through keepIfMatches and builds
 * extra SQL filter text. It passes that text and the other parameters to
 * RunOnNoteFileRPTController.buildReport and streams the returned print through
 * flushReportContents.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.runonnotefile.RunOnNoteFileRPTController;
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

public class RunOnNoteFileRptAction extends BaseAction{
	static final Logger log = Logger.getInstance(RunOnNoteFileRptAction.class);
	/**
	 * Any exception from processCommand, including the missing-session case, is turned into the
	 * ExceptionHandler forward. Otherwise forwardPath is "success" for Open and stays null when
	 * the report was streamed.
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		String forwardPath=null;
		try{
		forwardPath = this.processCommand(request,response);
		}
		catch(Exception exception){
		exception.printStackTrace();
		return ExceptionHandler.prepareException(request,mapping,exception);
		}
		return mapping.findForward(forwardPath);
		}
		private String processCommand(HttpServletRequest request,HttpServletResponse response)throws Exception {
		String forwardPath=null;
		String command=request.getParameter("Cmd");
		UserProfile userProfile=(UserProfile)request.getSession().getAttribute("userProfile");
		// This check runs before dispatch, so generateReport reads the same session profile again
		// without testing it for null.
		if(userProfile==null)		throw new Exception("Session expired");

		if("Open".equals(command)) {
		forwardPath = processOpen(request,userProfile);
		}else {			
			// No forward is chosen here, because the PDF is written directly to the response.
			generateReport(request, response);			
		}
		return forwardPath;			
	}
	private String processOpen(HttpServletRequest request, UserProfile userProfile) throws Exception {
		return "success";
	}
	
	private void generateReport(HttpServletRequest request, HttpServletResponse response) throws Exception {
		UserProfile userprofile=(UserProfile)request.getSession().getAttribute("userProfile");
		String userName=userprofile.getPrsName();
		System.out.println("UserName-->"+userName);
		System.out.println("****************");

		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		JasperPrint jp = null;
		// Missing parameters become "" before filtering, since keepIfMatches calls matches on its
		// argument and cannot take null. Both patterns also accept the empty string.
		String fromDate = keepIfMatches(request.getParameter("fromDate") != null? request.getParameter("fromDate"):"", "[0-9/]*");
		log.info("fromDate-->"+fromDate);
		String FileReferenceSK = keepIfMatches(request.getParameter("FileReferenceSK") != null? request.getParameter("FileReferenceSK"):"", "-?[0-9]*");
		log.info("FileReferenceSK--->"+FileReferenceSK);
		String toDate = keepIfMatches(request.getParameter("toDate") != null? request.getParameter("toDate"):"", "[0-9/]*");
		log.info("toDate--->"+toDate);
		String employeeSK = keepIfMatches(request.getParameter("employeeSK") != null? request.getParameter("employeeSK"):"", "-?[0-9]*");
		log.info("employeeSK--->"+employeeSK);
		String deptSK = keepIfMatches(request.getParameter("deptSK") != null? request.getParameter("deptSK"):"", "-?[0-9]*");
		String sectionSK = keepIfMatches(request.getParameter("sectionSK") != null? request.getParameter("sectionSK"):"", "-?[0-9]*");
		// Filter clauses appended to the report query
		StringBuffer optionalParameter = new StringBuffer();
		// When this condition fails, sectionSK is compared directly with requested_by_orgs_sk and
		// deptSK is not used. Otherwise the department branch may add the crawl_stafftree subquery
		// instead.
		if(Utilities.isNull(sectionSK) && sectionSK.equals("")) {
			if(!Utilities.isNull(deptSK) || !deptSK.equals("")) {
				optionalParameter.append(" and per_reg.requested_by_orgs_sk in (select orgs_sk from crawl_stafftree("+deptSK+",0,'A')) ");
			}
		}else {
		
				optionalParameter.append(" and per_reg.requested_by_orgs_sk = "+sectionSK);
			
			}
			// Each appended clause starts with "and" after a space or tab, so the pieces can be
			// joined in any combination.
			if(!Utilities.isNull(employeeSK) || !employeeSK.equals("")) {
				
					optionalParameter.append(" and per_reg.requested_by_prs_sk = "+employeeSK);
			}
			// fromDate alone gives a lower bound and both dates give an inclusive range, with both
			// parsed as dd/mm/yyyy. toDate without fromDate adds no date clause, because both
			// branches require fromDate.
			if(!Utilities.isNull(fromDate) && Utilities.isNull(toDate)){
				System.out.println("Inside fromDate ");
				optionalParameter.append("\tand actual_date_of_submission >= to_date('"+fromDate+"','dd/mm/yyyy')");
			}
			
			if((!Utilities.isNull(toDate)) && (!Utilities.isNull(fromDate))){
				System.out.println("Inside from and to date ");
				optionalParameter.append("\tand actual_date_of_submission >= to_date('"+fromDate+"','dd/mm/yyyy') "+		" and actual_date_of_submission <= to_date('"+toDate+"','dd/mm/yyyy') ");
				
			}
			if(!Utilities.isNull(FileReferenceSK)){
				System.out.println("Inside FileReferenceSK");
				optionalParameter.append("\tand cit.ci_sk = "+FileReferenceSK);	
			}
		// The raw dates and file reference go in as separate parameters. OptionalParameter is
		// passed as the StringBuffer itself, not as a String.
		hMapQueryParams.put("USER_NAME", userName);
		hMapQueryParams.put("FROM_DATE",fromDate);
		hMapQueryParams.put("TO_DATE",toDate);
		hMapQueryParams.put("FILE_REFERENCE_SK",FileReferenceSK);
		hMapQueryParams.put("OptionalParameter", optionalParameter);
		jp = RunOnNoteFileRPTController.buildReport(hMapQueryParams);
		// When buildReport returns null, nothing is written to the response.
		if (jp != null) 
		{
			flushReportContents(response,jp);
		}
	}
	
	// Request values end up in SQL text, so anything outside the expected format is dropped
	private static String keepIfMatches(String value, String pattern) {
		// The whole string must match. With "-?[0-9]*", "-42" is kept and "42 x" becomes "".
		return value.matches(pattern) ? value : "";
	}
	
	private void flushReportContents(HttpServletResponse response,JasperPrint jp) throws Exception 
	{
		// The PDF is rendered fully into memory first, so its exact length can be set as
		// Content-Length before any byte is sent.
		JRPdfExporter exporter=new JRPdfExporter();
		ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp); 
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
		exporter.exportReport();
		response.setContentType("application/pdf");
		response.setContentLength(byteArrayOutputStream.size()); 
		ServletOutputStream servletOutputStream = response.getOutputStream();
		byteArrayOutputStream.writeTo(servletOutputStream);
		if(servletOutputStream!=null)
		{
			// Flushing and closing the servlet stream completes the response body after the
			// buffered bytes are copied.
			servletOutputStream.flush();
			servletOutputStream.close();
		}
		if(byteArrayOutputStream!=null)
		{
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		}
	}	

}
