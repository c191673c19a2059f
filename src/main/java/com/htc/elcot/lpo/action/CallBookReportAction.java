/*
 * Serves a call book page and renders a call book PDF report. execute hands the request to
 * processCommand, which needs a "userProfile" session attribute. Cmd=Open returns the page
 * forward; any other command runs generateReport. generateReport turns request filters into an SQL
 * condition and passes it to CallBookController.buildReport, and flushReportContents writes the
 * resulting JasperPrint to the response as a PDF. Any exception on this path is printed and sent
 * to ExceptionHandler.prepareException instead of propagating.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.report.controller.callbook.CallBookController;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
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

public class CallBookReportAction extends BaseAction{
	
	
	static final Logger log = Logger.getInstance(CallBookReportAction.class);
		
	  /**
	   * On success the forward comes from the name processCommand returns; any exception,
	   * including the expired-session one, is caught here and the forward comes from
	   * ExceptionHandler.prepareException.
	   */
	  public ActionForward execute(ActionMapping mapping, ActionForm form,
			  HttpServletRequest request, HttpServletResponse response)
   			  throws Exception {
		  
		  String forwardPath = null; 
		  try {
			  forwardPath = processCommand(request,response);
		  }
		  catch (Exception exception) {
			  exception.printStackTrace();
			  return ExceptionHandler.prepareException(request,mapping,exception);
		  }
		  return mapping.findForward(forwardPath);
	  }
	  
	  
	  /**
	   * Only the exact value "Open" selects the page; any other Cmd, including a missing one,
	   * generates the report and leaves the forward path null because the PDF has already been
	   * written to the response.
	   */
	  private String processCommand (HttpServletRequest request,HttpServletResponse response) throws Exception {
		  String forwardPath = null;
		  String command = request.getParameter("Cmd");
		  UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		  // The session check runs before either branch, so neither the page nor the report is
		  // served without a logged-in profile.
		  if(userProfile == null){
			  throw new Exception("Session expired");
		  }
		  if("Open".equals(command)){
			  forwardPath = processOpen(request,userProfile);
		  }else{
			  generateReport(request,response);
		  }
		return forwardPath;
	  }
	  
	 
	  /**
	   * Ignores both arguments and always names the "success" forward.
	   */
	  private String processOpen(HttpServletRequest request,UserProfile userProfile) throws Exception {
		  return "success";
	   }
	  
	  // Doubles single quotes so the value can sit inside an SQL string literal
	  private static String escapeSqlLiteral(String value) {
		  // For example O'Brien becomes O''Brien, so the quote cannot end the literal early; null
		  // passes through unchanged.
		  return value == null ? null : value.replace("'", "''");
	  }
	  
	  // Only whole numbers may be spliced into the SQL condition
	  private static String checkNumeric(String value) throws Exception {
		  // The trimmed value must be an optional minus sign followed by digits: " 42 " gives
		  // "42", while "4a", "" and null all throw. Callers therefore test for an empty value
		  // before calling.
		  if (value == null || !value.trim().matches("-?\\d+")) {
			  throw new Exception("Invalid numeric parameter");
		  }
		  return value.trim();
	  }
	  
	  private void  generateReport (HttpServletRequest request,HttpServletResponse response) throws Exception {
		  // processCommand has already checked that this profile is non-null.
		  UserProfile userprofile = (UserProfile) request.getSession().getAttribute("userProfile");
		  String userName = userprofile.getPrsName();
		  System.out.println("UserName-->"+userName);
		  System.out.println("**********-->");
		  HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		  // Each missing parameter becomes "" rather than null, so the .equals calls further down
		  // never meet null.
		  String fromDate = request.getParameter("fromDate") != null ? request.getParameter("fromDate"): "";
		  log.info("fromDate-->"+fromDate);
		  String FileReferenceSK = request.getParameter("FileReferenceSK") != null ? request.getParameter("FileReferenceSK"): "";
		  log.info("FileReferenceSK--->"+FileReferenceSK);
		  String toDate = request.getParameter("toDate") != null ? request.getParameter("toDate"): "";
		  log.info("toDate--->"+toDate);
		  String hdnCurDate = request.getParameter("hdnCurDate") != null ? request.getParameter("hdnCurDate"): "";
		  log.info("hdnCurDate"+hdnCurDate);
		  String prsSK = request.getParameter("prsSK") != null ? request.getParameter("prsSK"): "";
		  log.info("prsSK------>"+prsSK);
		  String prsID = request.getParameter("prsID") != null ? request.getParameter("prsID"): "";
		  log.info("prsID--------->"+prsID);
		  String departmentSK = request.getParameter("departmentSK") != null ? request.getParameter("departmentSK"): "";
		  log.info("departmentSK-->"+departmentSK);
		  String sectionSK = request.getParameter("sectionSK") != null ? request.getParameter("sectionSK"): "";
		  log.info("sectionSK-->"+sectionSK);
		  
		  log.info("******");
		  StringBuffer optionalParameter = new StringBuffer();
		  // When Utilities.isNull reports toDate as empty, it defaults to today's date in
		  // dd/MM/yyyy, the same pattern the SQL below parses.
		  if(Utilities.isNull(toDate)){
			  SimpleDateFormat sdf =new SimpleDateFormat("dd/MM/yyyy");
	    	  toDate = sdf.format(new Date());
	    	}
		  if(!Utilities.isNull(toDate)){
			// cb_date is formatted and parsed back in dd/mm/yyyy so that whole days are compared.
			// fromDate and toDate are quote-escaped before being placed inside to_date literals.
			optionalParameter.append(" to_date(to_char(cb_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= " + "to_date('" + escapeSqlLiteral(fromDate) + "'" + ",'dd/mm/yyyy')");
	    	optionalParameter.append("and to_date(to_char(cb_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= " + "to_date('"  + escapeSqlLiteral(toDate) + "'"+",'dd/mm/yyyy')");
	    	}
		  else if(Utilities.isNull(toDate)){
			// This branch uses hdnCurDate instead of toDate as the upper bound of the date range.
			optionalParameter.append("to_date(to_char(cb_date,'dd/mm/yyyy'),'dd/mm/yyyy')>= " + "to_date('" + escapeSqlLiteral(fromDate) + "'" + ",'dd/mm/yyyy')");
	    	optionalParameter.append("and to_date(to_char(cb_date,'dd/mm/yyyy'),'dd/mm/yyyy')<= " + "to_date('"  + escapeSqlLiteral(hdnCurDate) + "'"+",'dd/mm/yyyy')");
	    	}
		  
		  // Each optional filter is appended with a leading "and" after the date range. Its value
		  // goes through checkNumeric, so non-integer input throws instead of reaching the SQL.
		  if(!Utilities.isNull(FileReferenceSK)){
			  log.info("Inside FileReferenceSK");
			  optionalParameter.append("	and cb_fileref_sk = "+checkNumeric(FileReferenceSK));
		  }
		  if(!Utilities.isNull(prsSK)){
			  log.info("Inside prsSK");
			  optionalParameter.append("	and cb_rasiedby_sk = "+checkNumeric(prsSK));
		  }
		  // A section takes precedence and filters on that exact org. With no section, a non-empty
		  // departmentSK instead matches every org returned by crawl_stafftree(department, 0,
		  // 'A').
		  if(Utilities.isNull(sectionSK)&&sectionSK.equals("")){
			if(!Utilities.isNull(departmentSK)||!departmentSK.equals("")){
				optionalParameter.append( " and cb_orgs_sk in (select orgs_sk from crawl_stafftree("+ checkNumeric(departmentSK) +",0,'A')) ");
			}
		  }else{
			  		optionalParameter.append(" and cb_orgs_sk = "+checkNumeric(sectionSK));
		  }
		 
		  // The report gets the display values together with the condition. The condition is
		  // passed as the StringBuffer itself under "OptionalParameter".
		  hMapQueryParams.put("USER_NAME",    userName);
		  hMapQueryParams.put("FROM_DATE" ,   fromDate);
		  hMapQueryParams.put("TO_DATE",      toDate);
		  hMapQueryParams.put("FILE_REFERENCE_SK", FileReferenceSK);
		  hMapQueryParams.put("OptionalParameter", optionalParameter);
		  
		  JasperPrint jp = CallBookController.buildReport(hMapQueryParams);
		  // A null JasperPrint writes nothing to the response.
		  if (jp != null) {
			  flushReportContents(response, jp);
		       }
	  }	
	  
	  /**
	   * The whole PDF is exported into memory first, so Content-Length can be set to the exact
	   * byte count before any bytes are streamed.
	   */
	  private void flushReportContents(HttpServletResponse response,JasperPrint jp) throws Exception {
	        ServletOutputStream servletOutputStream = null;
	        ByteArrayOutputStream byteArrayOutputStream = null;
	        JRPdfExporter exporter = new JRPdfExporter();
	        byteArrayOutputStream = new ByteArrayOutputStream();
	        exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
		    exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
	        exporter.exportReport();
	        // The content type and length are set before getOutputStream is called and before the
	        // first write.
	        response.setContentType("application/pdf");
	        response.setContentLength(byteArrayOutputStream.size());
	        servletOutputStream = response.getOutputStream();
	        byteArrayOutputStream.writeTo(servletOutputStream);
	        if(null!=servletOutputStream){
	        	servletOutputStream.flush();
	        	servletOutputStream.close();
	        }
	        // Closing a ByteArrayOutputStream does not discard the bytes it already holds.
	        if(null!=byteArrayOutputStream){
	        	byteArrayOutputStream.flush();
	        	byteArrayOutputStream.close();
	        }
	       
	    }

}
