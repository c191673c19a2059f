/*
 * Turns a report request into a finished document and streams it back, for both GET and POST. A
 * hdnItext value of TRUE sends the request to an iText controller that writes PDF bytes. Any other
 * value takes the JasperReports path. There, generatePDF fills a compiled .jasper template with
 * the controller's parameters plus header values from the session's user profile, and exports it
 * as text, RTF, HTML, XLS or, by default, PDF. Controllers are chosen from the numeric
 * hdnRPTControllerName parameter through ReportConstants, created by reflection and cached in a
 * static map that all requests share. Failures are recorded in the request attribute reportError
 * and shown on an HTML error page.
 */
package com.htc.iia.framework.report.servlet;

import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.DBManager;
import com.htc.iia.framework.report.ItextReport;
import com.htc.iia.framework.report.Report;
import com.htc.iia.framework.report.ReportAlignment;
import com.htc.iia.framework.report.ReportConstants;
import com.htc.iia.framework.report.exception.ReportException;
import com.htc.iia.framework.report.util.ReportUtilities;
import com.htc.iia.framework.report.vo.ReportData;
import com.htc.iia.report.vo.ReportVO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.sql.Connection;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRDataSourceProvider;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRExporter;
import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.JasperRunManager;
import net.sf.jasperreports.engine.data.JRBeanArrayDataSource;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JExcelApiExporter;
import net.sf.jasperreports.engine.export.JExcelApiExporterParameter;
import net.sf.jasperreports.engine.export.JRRtfExporter;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;
import net.sf.jasperreports.engine.util.JRLoader;

public class ReportServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * Reassigned from the servlet config at the start of each process call. exportRTFFile and
	 * getReport read it to turn context-relative template paths into file paths, so they depend on
	 * process having set it first.
	 */
	private ServletContext context;
	private String reportFileName;

	static final Logger log = Logger.getInstance(ReportServlet.class);
	
	/**
	 * Maps a controller class name to its single instance, and both lookup methods share it. Every
	 * read and insert happens while synchronized on the map itself, so concurrent first requests
	 * for a class create only one instance.
	 */
	private static HashMap rptControllerCache = new HashMap();

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		process(request, response);
	}

	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws IOException {
		process(request, response);
	}

	/**
	 * Without hdnRPTControllerName the stream passed in is returned unchanged. Parse, lookup and
	 * controller failures are not thrown; their text is stored as reportError, and the caller gets
	 * back whatever stream it passed. When process passes null, that null then fails at size(),
	 * and process's catch shows the stored message.
	 */
	public ByteArrayOutputStream generateItextPDF(
			HttpServletRequest request,
			ByteArrayOutputStream byteArrayOutputStream,
			javax.servlet.ServletContext context) {
		try {

			String rptControllerName = request
					.getParameter("hdnRPTControllerName");

			if (rptControllerName != null) {
				// The parameter is an integer index that ReportConstants maps to a class name, so
				// a non-numeric value ends in the NumberFormatException catch.
				ItextReport reportInterface = getRptControllerInstanceForItextReport(ReportConstants
						.getRPTControllerName(Integer
								.parseInt(rptControllerName)));
				byteArrayOutputStream = reportInterface
						.getByteStreamContents(request, byteArrayOutputStream,
								context);
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
			request.setAttribute("reportError", "" + e);
		} catch (ReportException e) {
			e.printStackTrace();
			request.setAttribute("reportError", "" + e);
		} catch (Exception e) {
			e.printStackTrace();
			request.setAttribute("reportError", "" + e);
		}
		
		return byteArrayOutputStream;
	}

	/**
	 * Lazily creates and caches the controller for a class name. Class.forName plus newInstance
	 * needs a public no-argument constructor. Any failure, such as an unknown class or a
	 * constructor exception, is rethrown as a ReportException naming the class; the original cause
	 * is only printed.
	 */
	public ItextReport getRptControllerInstanceForItextReport(
			String rptControllerClassName) throws ReportException {

		Object obj = null;
		try {

			synchronized (rptControllerCache) {
			obj = rptControllerCache.get(rptControllerClassName);

			if (obj == null) {
				obj = Class.forName(rptControllerClassName).newInstance();
				rptControllerCache.put(rptControllerClassName, obj);
			}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ReportException("Error in instantiating "
					+ rptControllerClassName + ".java...[ReportServlet] ");
		}
		// The cast sits outside the try, so a cached object of another type raises
		// ClassCastException to the caller rather than a ReportException.
		return (ItextReport) obj;
	}

	/**
	 * Routes on hdnItext and buffers the whole document in memory before writing, so the content
	 * length can be set from the buffer size.
	 */
	public void process(HttpServletRequest request, HttpServletResponse response) throws IOException {

		ByteArrayOutputStream byteArrayOutputStream = null;
		ServletOutputStream servletOutputStream = null;
		ReportData reportData = null;
		context = this.getServletConfig().getServletContext();
		// A missing hdnItext becomes the empty string, so the value is never null. As a result,
		// every value other than TRUE, including an empty one, takes the Jasper branch.
		String isItextReport = request.getParameter("hdnItext") != null ? request.getParameter("hdnItext") : "";
		byte[] rptBytes=null;
		byte[] rptByteArr = null;
		if (isItextReport != null && isItextReport.trim().length() > 0
				&& isItextReport.equalsIgnoreCase("TRUE")) {
			try {
				byteArrayOutputStream = generateItextPDF(request,
						byteArrayOutputStream, context);
				response.setContentType("application/pdf");
				// The length comes from the complete buffered PDF. It must be set before any body
				// bytes are written, or the header cannot take effect.
				response.setContentLength(byteArrayOutputStream.size());
				servletOutputStream = response.getOutputStream();
				byteArrayOutputStream.writeTo(servletOutputStream);
				servletOutputStream.flush();
				servletOutputStream.close();

			} catch (Exception ex) {
				ex.printStackTrace();
				// A cause stored on the request is preferred over this exception.
				String message = (String) request.getAttribute("reportError");
				generateErrorPage(response, message != null ? message : "" + ex);
			} finally {

				// The stream is flushed and closed again here so that error paths also release it.
				// Closing a ByteArrayOutputStream has no effect on its contents.
				if (servletOutputStream != null) {
					servletOutputStream.flush();
					servletOutputStream.close();
				}
				if (byteArrayOutputStream != null) {
					byteArrayOutputStream.flush();
					byteArrayOutputStream.close();
				}
			}
		} else if (isItextReport != null
				&& !isItextReport.equalsIgnoreCase("TRUE")) {
			try {
				byteArrayOutputStream = new ByteArrayOutputStream();
				// Read per request; generatePDF reads the same parameter to choose its
				// exporter.
				String outputFormat = request.getParameter("outputFormat");
				log.info("Output format in process method: "+outputFormat);
				// All Jasper export work, including the choice of format, happens inside
				// generatePDF. The buffer stays empty until the write further down.
				reportData= generatePDF(request, context,servletOutputStream);
				log.info("Length of report data in process method: "+(reportData.getReportData() == null ? 0 : reportData.getReportData().length));
				rptByteArr = reportData.getReportData();
				
				// Word resets the response, which clears any headers already set, before it sets
				// the msword type and attachment header.
				if(outputFormat!=null && outputFormat.equalsIgnoreCase("Word")){
					response.reset();
					response.setContentType("application/msword");
					response.setHeader("Content-Disposition", "attachment; filename="+reportData.getReportFileName()+".doc;");
					servletOutputStream=response.getOutputStream();
					byteArrayOutputStream.writeTo(servletOutputStream);
				}
				if(outputFormat!=null && outputFormat.equalsIgnoreCase("Text")){
					// PARAMS defaults to "1" when absent. The exported text and PARAMS go to
					// ReportAlignment, and its result replaces the bytes written below.
					String params = request.getParameter("PARAMS") != null ? request.getParameter("PARAMS"):"1";
				    log.info("Params : "+params);
				    ReportAlignment reportAlign = new ReportAlignment();
				    rptByteArr = reportAlign.getRowContent(rptByteArr,params,request);
				    
				}
				// For HTML, the content comes from the controller's fetchedcontent parameter and
				// not from a Jasper fill. The bytes from generateBytes replace those in the
				// ReportData that generateHTML returns. The length set here is taken while the
				// buffer is still empty, and the branch below sets it again after the write.
				if(outputFormat!=null && outputFormat.equalsIgnoreCase("Html")){
					rptBytes=generateBytes(request, context);
					reportData = generateHTML(request, context);
					reportData.setReportData(rptBytes);
					reportData.setReportFileName("Component.html");
					rptByteArr = reportData.getReportData();
					response.setContentType("text/html");
					response.setContentLength(byteArrayOutputStream.size());
				}
				
				// Null or empty bytes mean generatePDF failed or found no controller. The error
				// page then shows the stored reportError, or nothing if none was stored.
				if (rptByteArr != null && rptByteArr.length > 0) {
					 byteArrayOutputStream.write(rptByteArr, 0,rptByteArr.length);
					 if(outputFormat!=null && outputFormat.equalsIgnoreCase("Text")){
						    response.setContentType("application/text");
							response.setContentLength(byteArrayOutputStream.size());
							response.setHeader("Content-Disposition", "attachment; filename="+reportData.getReportFileName()+";");
						}else if(outputFormat!=null && outputFormat.equalsIgnoreCase("RTF")){
							response.setContentType("text/rtf");
							response.setContentLength(byteArrayOutputStream.size());
							response.setHeader("Content-Disposition", "attachment; filename="+reportData.getReportFileName()+";");
						}else if(outputFormat!=null && outputFormat.equalsIgnoreCase("Html")){
							response.setContentType("text/html");
							response.setContentLength(byteArrayOutputStream.size());
						}else if(outputFormat!=null && outputFormat.equalsIgnoreCase("XLS")){
							response.setContentType("application/ms-excel");
							response.setContentLength(byteArrayOutputStream.size());
							response.setHeader("Content-Disposition", "attachment; filename="+reportData.getReportFileName()+";");
						}
						else{
							response.setContentType("application/pdf");
							response.setContentLength(byteArrayOutputStream.size());
						}
					 // The stream is obtained only after the content type, length and disposition
					 // are set, so those headers go out with the body.
					 servletOutputStream = response.getOutputStream();
					 byteArrayOutputStream.writeTo(servletOutputStream);
				  } else {
					generateErrorPage(response, (String) request.getAttribute("reportError"));
				  }
			    } catch (Exception ex) {
				ex.printStackTrace();
				// This path shows the caught exception's own text, not any reportError stored
				// earlier.
				generateErrorPage(response, "" + ex);
			  } finally {

				if (servletOutputStream != null) {
					servletOutputStream.flush();
					servletOutputStream.close();
				}
				if (byteArrayOutputStream != null) {
					byteArrayOutputStream.flush();
					byteArrayOutputStream.close();
				}
			 }
		  } 
	}


	/**
	 * Failures are stored on the request and not rethrown. In that case the returned ReportData has no
	 * bytes set, or the bytes from whichever step finished last. The connection is closed in
	 * finally only after every fill below has run, because each fill reads through it.
	 */
	private ReportData generatePDF(HttpServletRequest request,
			ServletContext context,ServletOutputStream servletOutputStream) {

		Connection connection = null;
		byte[] rptByteArr = null;
		JasperPrint jasperPrint = null;
		JRTextExporter exporter = null;
		ReportData reportData= new ReportData();
		String outputFormat = request.getParameter("outputFormat");
		
		try {
			String rptControllerName = request
					.getParameter("hdnRPTControllerName");

			// Without hdnRPTControllerName, no file name or bytes are set, and process shows its
			// error page.
			if (rptControllerName != null) {
				Report reportInterface = getRptControllerInstance(ReportConstants
						.getRPTControllerName(Integer
								.parseInt(rptControllerName)));
				// The controller supplies both the template's file name and the parameter map that
				// the header values below are added to.
				ReportVO reportVO = reportInterface.buildParameters(request,context);
				
				// Builds a context-relative path that getRealPath resolves below. For example,
				// file name "/inv/Bill" gives "/xml/inv/Bill.jasper".
				String filePath = "/xml"+ reportVO.getFileName() + ".jasper";
				log.info("File Path : "+filePath);
				
				String reportFileName=reportVO.getFileName();
				// Keeps only the part after the last slash: "/inv/Bill" gives "Bill". A name with
				// no slash gives lastIndexOf -1, so the substring starts at 0 and the whole name
				// is kept.
				reportFileName=reportFileName.substring(reportFileName.lastIndexOf("/")+1, reportFileName.length());
				log.info("Report FileName :"+reportFileName);
				// This is the default name; each format branch below replaces the extension.
				reportData.setReportFileName(reportFileName+".pdf");
			    
				
				// Get company details for header
				UserProfile userDetails = (UserProfile) request.getSession().getAttribute(
						"userProfile");

				// A session without a userProfile attribute throws NullPointerException here. The
				// generic catch below turns it into reportError.
				Company company = userDetails.getCompanyDetails();

				// Null company fields become empty strings, so the template receives empty text
				// instead of null. companyDescription is passed on without that defaulting.
				String companyCode = company.getCompanyCode() != null ? company
						.getCompanyCode() : "";
				String companyDescription = company.getCompanyDescription();
				String addressLine1 = company.getAddressLine1() != null ? company
						.getAddressLine1() : "";
				String addressLine2 = company.getAddressLine2() != null ? company
						.getAddressLine2() : "";
				String addressLine3 = company.getAddressLine3() != null ? company
						.getAddressLine3() : "";
				String division = company.getDivision() != null ? company
						.getDivision() : "";
				
				String email = company.getEmail() != null ? company.getEmail() : "";
				String fax = company.getFax() != null ? company.getFax() : "";
				String multiLingualAddress1 = company
						.getMultiLingualAddressLine1() != null ? company
						.getMultiLingualAddressLine1() : "";
				String multiLingualAddress2 = company
						.getMultiLingualAddressLine2() != null ? company
						.getMultiLingualAddressLine2() : "";
				String multiLingualAddress3 = company
						.getMultiLingualAddressLine3() != null ? company
						.getMultiLingualAddressLine3() : "";
				String multiLingualDivision = company.getMultiLingualDivision() != null ? company
						.getMultiLingualDivision() : "";
				String multiLingualTitle = company.getMultiLingualTitle() != null ? company
						.getMultiLingualTitle() : "";
				String phone = company.getPhone() != null ? company.getPhone(): "";
				String title = company.getTitle() != null ? company.getTitle() : "";
				String userCreated = userDetails.getPrsName() != null ? userDetails
						.getPrsName() : "";
				String website = company.getWebsite() != null ? company
						.getWebsite() : "";
						
				String baseCurrency = userDetails.getBaseCurrency() != null ? userDetails
						.getBaseCurrency() : "";		
				
				log.info("base currency from servlet .... "+baseCurrency);
				
				String applicationID = userDetails.getApplicationID() != null ? userDetails
						.getApplicationID() : "";
						
				String applicationName = userDetails.getApplicationName() != null ? userDetails
						.getApplicationName() : "";
				
				log.info("Applciation IDDDDDDDDDDDD"+applicationID);
				log.info("Applciation Name"+applicationName);

				// The header values are added to the controller's own map, so any key with the
				// same name that the controller set is overwritten. Each image is given as a
				// file-system path resolved by getRealPath.
				HashMap rptParam = reportVO.getRPTParam();
				rptParam
						.put(
								"COMPANY_LOGO",
								context
										.getRealPath("/images/institute_logo.png"));
                				
				rptParam.put(
						"CANCELLED_STATUS_IMAGE",
						context.getRealPath("/images/Cancelled.JPG"));

				rptParam.put(
						"ONHOLD_STATUS_IMAGE",
						context.getRealPath("/images/OnHold.JPG"));
				
				rptParam.put(
						"REJECTED_STATUS_IMAGE",
						context.getRealPath("/images/Rejected.JPG"));
				
				rptParam.put(
						"UNDERAPPROVAL_STATUS_IMAGE",
						context.getRealPath("/images/Underapproval.JPG"));				

				rptParam.put(
						"YETTOAPPROVE_STATUS_IMAGE",
						context.getRealPath("/images/YetTOApprove.JPG"));
				
				rptParam.put(
						"YETTOSUBMIT_STATUS_IMAGE",
						context.getRealPath("/images/YetToBeSubmitted.jpg"));
				
				rptParam.put("COMPANY_NAME",companyDescription);
				rptParam.put("CITY_NAME",addressLine1);
				rptParam.put("ADDRESS_LINE1",addressLine1);
				rptParam.put("ADDRESS_LINE2",addressLine2);
				rptParam.put("ADDRESS_LINE3",addressLine3);
				rptParam.put("DIVISION",division);
				// For the Purchase application, a fixed address replaces the company email.
				// applicationName was defaulted to "" above, so equals cannot meet null here.
				if(applicationName.equals("Purchase"))
					email= "director@institute.example";
				else
					email = company.getEmail() != null ? company.getEmail() : "";
				rptParam.put("EMAIL",email);
				rptParam.put("FAX",fax);
				rptParam.put("MULTI_LINGUAL_ADDRESS_1",multiLingualAddress1);
				rptParam.put("MULTI_LINGUAL_ADDRESS_2",multiLingualAddress2);
				rptParam.put("MULTI_LINGUAL_ADDRESS_3",multiLingualAddress3);
				rptParam.put("MULTI_LINGUAL_DIVISION",multiLingualDivision);
				rptParam.put("MULTI_LINGUAL_TITLE",multiLingualTitle);
				rptParam.put("PHONE",phone);
				rptParam.put("TITLE",title);
				rptParam.put("USER_CREATED",userCreated);
				rptParam.put("WEBSITE",website);
				rptParam.put("CURRENCY_FORMAT",baseCurrency);
				
				String currencyFormat = "Rs";

				log.info("rptParam :" + rptParam.toString());

				// Opened only after all parameters are built, and used by every fill in the format
				// branches below.
				connection = com.htc.iia.framework.persistence.DBManager.getConnectionForReports();
				
				try {
					 // The text branch fills the template, then exports it with a page width in
					 // characters taken from TXT_RPT_WIDTH or the constant default.
					 if(outputFormat!=null && outputFormat.equalsIgnoreCase("Text")) {
							
						
						jasperPrint = JasperFillManager.fillReport(
								context.getRealPath(filePath), rptParam,
								connection);
						reportData.setReportFileName(reportFileName+".txt");
						exporter = new JRTextExporter();	
					    String strTextPageWidth = request.getParameter("TXT_RPT_WIDTH");
	                    // The text exporter's PAGE_WIDTH is measured in characters. A non-numeric
	                    // TXT_RPT_WIDTH makes the Integer constructor throw, and that ends up in
	                    // the request's reportError.
	                    Integer textPageWidth = ReportConstants.DEFAULT_PAGE_WIDTH;
	                    if (strTextPageWidth != null && strTextPageWidth.length() > 0) {
	                        textPageWidth = new Integer(strTextPageWidth);
	                	}

			    		rptByteArr = exportReportToBytes(jasperPrint,exporter, textPageWidth);
			    	 } 
					 else if(outputFormat!=null && outputFormat.equalsIgnoreCase("RTF")){
			    		 reportData.setReportFileName(reportFileName+".rtf");
			    		 // The RTF fill and export happen in exportRTFFile, which resolves the
			    		 // same context-relative path through the context field.
			    		 rptByteArr = exportRTFFile(filePath,rptParam,connection);
					 }
					 else if(outputFormat!=null && outputFormat.equalsIgnoreCase("Html")){
						 log.info("Report file name in HTML format: "+reportFileName); 
 			    		 // No template fill happens for HTML. The controller is asked again for
 			    		 // its parameters, and its fetchedcontent string becomes the report bytes.
 			    		 rptByteArr=generateBytes(request, context);
			    		 reportData = generateHTML(request, context);
			    		 reportData.setReportFileName(reportFileName+".html");
			    		 log.info("Report file name after setting: "+reportFileName); 
			    		 reportData.setReportData(rptByteArr);
			    		 
					 }
					 else if(outputFormat!=null && outputFormat.equalsIgnoreCase("XLS")){
						 log.info("Report file name in XLS format: "+reportFileName); 
						 // XLS loads the compiled report object first and then fills it, where the
						 // other branches fill directly from the file path.
						 JasperReport jsr = getReport(filePath);
			    		 rptByteArr = renderAsXls(jsr,rptParam,connection,servletOutputStream);
			    		 reportData.setReportFileName(reportFileName+".xls");
			    		 log.info("Report file name after setting: "+reportFileName); 
			    		 reportData.setReportData(rptByteArr);
			    		 
					 }
					 else {
						 reportData.setReportFileName(reportFileName+".pdf");
			    		 // Word and any unrecognized or missing format land here. runReportToPdf
			    		 // fills and exports to PDF in one call.
			    		 rptByteArr = JasperRunManager.runReportToPdf(context
								.getRealPath(filePath), rptParam, connection);
			    		 reportData.setReportData(rptByteArr);
					 }
				} catch (Exception e) {
					 
					e.printStackTrace();
					// Rethrown so that the outer catches record reportError. Those catches leave
					// no bytes set on reportData.
					throw e;
				}
				 reportData.setReportData(rptByteArr);
			}
		} catch (ReportException ex) {
			ex.printStackTrace();
			request.setAttribute("reportError", "" + ex);
		} catch (JRException ex) {
			ex.printStackTrace();
			request.setAttribute("reportError", "" + ex);
		} catch (Exception ex) {
			ex.printStackTrace();
			request.setAttribute("reportError", "" + ex);
		} finally {	
			try {
				if (connection != null && !connection.isClosed())
					connection.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return reportData;
	}
	
	/**
	 * Fills the template through the given connection, then exports RTF into a memory buffer and
	 * returns its bytes. Fill and export errors propagate as JRException.
	 */
	public byte[] exportRTFFile(String filePath,HashMap rptParam,Connection connection) throws JRException{
		
		byte[] rptByteArr = null;
		JasperPrint jasperPrint = JasperFillManager.fillReport(
				context.getRealPath(filePath), rptParam,
				connection);
		JRRtfExporter exporter = new JRRtfExporter();
		ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();

    	exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, outPutStream);
    	exporter.setParameter(JRExporterParameter.JASPER_PRINT, jasperPrint);
    	exporter.exportReport();
    	rptByteArr = outPutStream.toByteArray();
    	return rptByteArr;

	}

	/**
	 * PAGE_WIDTH sets how many character columns a line holds, and CHARACTER_HEIGHT sets the
	 * height of one text row in report units. Together they define the grid that the page layout
	 * is mapped onto.
	 */
	private byte[] exportReportToBytes(JasperPrint jasperPrint,JRTextExporter exporter, Integer textPageWidth) throws JRException {
        ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
    	exporter.setParameter(JRTextExporterParameter.JASPER_PRINT, jasperPrint);
        exporter.setParameter(JRTextExporterParameter.OUTPUT_STREAM, outPutStream);
        exporter.setParameter(JRTextExporterParameter.PAGE_WIDTH, textPageWidth);
        exporter.setParameter(JRTextExporterParameter.CHARACTER_HEIGHT, new Integer(10));
        exporter.exportReport();
        byte[] output = outPutStream.toByteArray();
        return output;
      }
	
	/**
	 * Same lazy, synchronized creation as the iText lookup, and it uses the same cache. Here a
	 * cached object is cast to Report, outside the try.
	 */
	@SuppressWarnings("rawtypes")
	public Report getRptControllerInstance(String rptControllerClassName)
			throws ReportException {

		Object obj = null;
		try {

			synchronized (rptControllerCache) {
			obj = rptControllerCache.get(rptControllerClassName);

			if (obj == null) {
				obj = Class.forName(rptControllerClassName).newInstance();
				rptControllerCache.put(rptControllerClassName, obj);
			}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new ReportException("Error in instantiating "
					+ rptControllerClassName + ".java...[ReportServlet] ");
		}
		return (Report) obj;
	}

	/**
	 * Writes a fixed HTML page with the message escaped, and a null message is shown as empty. By
	 * the servlet API, getWriter throws IllegalStateException once getOutputStream has been called
	 * on the same response.
	 */
	@SuppressWarnings("deprecation")
	private void generateErrorPage(HttpServletResponse response, String message)
			throws IOException {
		response.setContentType("text/html");
		PrintWriter printwriter = new PrintWriter(response.getWriter());
		printwriter.println("<html>");
		printwriter
				.println("<LINK href='/css/efinscreen.css' type=text/css rel=stylesheet>");
		printwriter.println("<body>");
		printwriter
				.println("<span style='HEIGHT:40px;WIDTH:100%'>&nbsp;</span>");
		printwriter.println("<b>Error in generating report........</b>");
		printwriter.println("<p>");
		printwriter.println(escapeHtml(message != null ? message : ""));
		printwriter.println("</p>");
		printwriter.println("</body>");
		printwriter.println("</html>");

	}

	// Exception text may carry request input, so it is escaped before going into the page
	private static String escapeHtml(String text) {
		// Callers here pass non-null text, but a null input is returned unchanged.
		if (text == null) {
			return null;
		}
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Each of the five markup-significant characters becomes an entity, and all others are
			// copied as is. For example, a<b'c becomes a&lt;b&#39;c.
			switch (c) {
			case '&': escaped.append("&amp;"); break;
			case '<': escaped.append("&lt;"); break;
			case '>': escaped.append("&gt;"); break;
			case '"': escaped.append("&quot;"); break;
			case '\'': escaped.append("&#39;"); break;
			default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	/**
	 * Builds the controller's parameters and wraps the fetchedcontent string as bytes in the
	 * platform default charset. A missing fetchedcontent key makes getBytes throw
	 * NullPointerException. Without hdnRPTControllerName, the ReportData has no bytes.
	 */
	private ReportData generateHTML(HttpServletRequest request, ServletContext context)
			throws NumberFormatException, ReportException {

		byte[] rptByteArr=null;
		ReportData reportData= new ReportData();
		ReportUtilities.getPropertyValue(request, "Label.PrintedOn");
		ReportUtilities.getPropertyValue(request, "Label.By");
		String rptControllerName = request
				.getParameter("hdnRPTControllerName");

		if (rptControllerName != null) {
			Report reportInterface = getRptControllerInstance(ReportConstants
					.getRPTControllerName(Integer
							.parseInt(rptControllerName)));
			ReportVO reportVO = reportInterface.buildParameters(request,context);
			String fetchedContent = (String) reportVO.getRPTParam().get("fetchedcontent");
			rptByteArr=fetchedContent.getBytes();
			reportData.setReportData(rptByteArr);
		}
		return reportData;
	}
	
	/**
	 * Runs the same controller lookup and fetchedcontent conversion as generateHTML, but returns
	 * only the bytes. It returns null when hdnRPTControllerName is absent.
	 */
	private byte[] generateBytes(HttpServletRequest request, ServletContext context)
	throws NumberFormatException, ReportException {
		byte[] rptByteArr=null;
		String rptControllerName = request.getParameter("hdnRPTControllerName");
		if (rptControllerName != null) {
			Report reportInterface = getRptControllerInstance(ReportConstants.getRPTControllerName(Integer.parseInt(rptControllerName)));
			ReportVO reportVO = reportInterface.buildParameters(request,context);
			String fetchedContent = (String) reportVO.getRPTParam().get("fetchedcontent");
			rptByteArr=fetchedContent.getBytes();
		}
		return rptByteArr;
	}
	
	/**
	 * Sends a character-based export to a Writer. Only the print and the writer are set, so all
	 * other exporter settings keep their defaults.
	 */
	public static void render(JRExporter exporter, JasperPrint print, Writer writer) throws JRException {
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
		exporter.setParameter(JRExporterParameter.OUTPUT_WRITER, writer);
		exporter.exportReport();
	}

	/**
	 * Before exporting to the stream, it keeps graphics and a non-white background, fixes font
	 * sizes, removes empty rows and columns, and puts each page on its own sheet.
	 */
	public static void render(JRExporter exporter, JasperPrint print, OutputStream outputStream) throws JRException {
		exporter.setParameter(JRExporterParameter.JASPER_PRINT, print);
		exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, outputStream);
		exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
		exporter.setParameter(JExcelApiExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
		exporter.setParameter(JExcelApiExporterParameter.IS_FONT_SIZE_FIX_ENABLED, Boolean.TRUE);
		exporter.setParameter(JExcelApiExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
		exporter.setParameter(JExcelApiExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_COLUMNS, Boolean.TRUE);
		exporter.setParameter(JExcelApiExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.TRUE);
		exporter.exportReport();
	}
	
	/**
	 * Passes an existing data source through unchanged. A Collection or an array is wrapped as a
	 * bean data source whose fields are read from bean properties. A provider or a ReportData
	 * gives null. Null and every other type fail all the checks and throw
	 * IllegalArgumentException.
	 */
	public static JRDataSource convertReportData(Object value) throws IllegalArgumentException{
		if (value instanceof JRDataSource) {
			return (JRDataSource) value;
		} else if (value instanceof Collection) {
			return new JRBeanCollectionDataSource((Collection) value);
		} else if (value instanceof Object[]) {
			return new JRBeanArrayDataSource((Object[]) value);
		} else if (value instanceof JRDataSourceProvider) {
			return null;
		} else if (value instanceof ReportData) {
			return null;
		} else {
			throw new IllegalArgumentException("Value [" + value + "] cannot be converted to a JRDataSource");
		}
		
	}
	
	/**
	 * Fills the compiled report through the connection, then exports it with the JExcelApi
	 * settings from render into a memory buffer. It returns those bytes.
	 */
	public static byte[] renderAsXls(JasperReport report, Map parameters, Connection con, OutputStream stream) throws JRException {
		ByteArrayOutputStream outPutStream = new ByteArrayOutputStream();
		JasperPrint print = JasperFillManager.fillReport(report, parameters, con);
		render(new JExcelApiExporter(), print, outPutStream);
		byte[] output = outPutStream.toByteArray();
        return output;
	}

	/**
	 * Deserializes the compiled template from its real path. A file that holds some other object
	 * fails the cast with ClassCastException.
	 */
	private  JasperReport getReport(String filePath) throws Exception{
		String fileRealPath = context.getRealPath(filePath);
		log.info("fileRealPath"+fileRealPath);
		Object jr = JRLoader.loadObjectFromFile(fileRealPath);
		return (JasperReport)jr;
	}

	

};
