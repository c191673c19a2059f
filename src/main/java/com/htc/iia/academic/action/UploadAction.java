/*
 * Serves the exam result upload screen by choosing a handler from the Cmd request parameter and
 * writing each handler's answer straight into the response. Search builds result XML from optional
 * filter keys, keeps it and the keys in the session, and returns the escaped XML. Update writes
 * edited marks back one row at a time, while the batch and semester handlers return drop-down rows
 * as XML. Delete removes result details and then their headers for the matching filter, and
 * Download streams an Excel result sheet. Only the Open command yields a named forward; the other
 * handlers leave it null.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.bo.logic.ExamResultXmlBuilder;
import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.helper.ExamResultUploadHelper;
import com.htc.iia.academic.report.dynamicjasper.controller.ResultSheetDownloadController;
import com.htc.iia.academic.service.ExamResultUploadService;
import com.htc.iia.academic.vo.ExamResultDetailVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JExcelApiExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UploadAction extends BaseAction
	{
		/**
		 * One static logger is shared by every instance of this action.
		 */
		static final Logger	log	= Logger.getInstance(UploadAction.class);
		
		Utilities	utilities	= new Utilities();
		
		/**
		 * Runs processCommand and forwards to whatever name it returns; handlers that wrote XML or
		 * a file into the response return null.
		 */
		public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
			{
				String forwardPath = null;
				;
				
				try
					{
						forwardPath = processCommand(request, response, form);
					}
				catch (Exception exception)
					{
						// A FileNotFoundException is treated as a normal outcome and sends the
						// user to the success forward instead of the error path.
						if (exception instanceof FileNotFoundException)
							{
								forwardPath = "success";
							}
						else
							{
								// Any other failure is turned into a forward by ExceptionHandler,
								// which ends the request here.
								return ExceptionHandler.prepareException(request, mapping, exception);
							}
					}
				return mapping.findForward(forwardPath);
			}
		
		/*
		 * Dispatches the request to the handler selected by the Cmd parameter
		 */
		private String processCommand(HttpServletRequest request, HttpServletResponse response, ActionForm form) throws Exception
			{
				// The profile comes from the session and is passed on unchanged, so it is null if
				// no "userProfile" attribute was set.
				UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
				;
				String forwardPath = null;
				// Commands are matched case-sensitively against fixed names, and "update" is
				// lowercase unlike the others; an unknown command leaves the forward null.
				String command = request.getParameter("Cmd");
				
				System.out.println("Command-------------->" + command);
				try
					{
						if (!Utilities.isNull(command))
							{
								
								if ("Find".equals(command))
									{
										forwardPath = search(request, response, form, userProfile);
									}
								else if ("update".equals(command))
									{
										forwardPath = updateMarks(request, response, form, userProfile);
									}
								else if ("fetchBatch".equals(command))
									{
										// This branch reads the parameter "courseSk" with a
										// lowercase k, while search and delete read "courseSK".
										Long courseSK = Utilities.convertToLong(request.getParameter("courseSk"));
										fetchBatch(courseSK, response);
									}
								else if ("fetchSemester".equals(command))
									{
										// courseSK is parsed here but only batchSK is passed on,
										// because semesters are looked up by batch alone.
										Long courseSK = Utilities.convertToLong(request.getParameter("courseSk"));
										Long batchSK = Utilities.convertToLong(request.getParameter("batchSK"));
										fetchSemester(batchSK, response);
									}
								else if ("Delete".equals(command))
									{
										// The value delete returns is ignored, so the forward
										// stays null after it has written its XML.
										delete(request, response, form, userProfile);
									}
								else if ("Download".equals(command))
									{
										generateReport(request, response);
									}
								else if ("Open".equals(command))
									{
										forwardPath = "success";
									}
								
							}
						else
							{
								// A missing Cmd only logs and falls through, returning a null
								// forward.
								log.info("utilities null" + command);
							}
					}
				
				catch (Exception e)
					{
						e.printStackTrace();
						// The exception is rethrown so execute can choose between the success
						// forward and the error forward.
						forwardPath = null;
						throw e;
					}
				System.out.println("forward:" + forwardPath);
				return forwardPath;
			}
		
		/**
		 * Each filter is optional and parsed with Long.valueOf, so a present but non-numeric value
		 * such as "abc" throws NumberFormatException. courseDesc is read only when courseTypeSK is
		 * sent, and markType stays "" unless markTypeSK is sent.
		 */
		private String search(HttpServletRequest request, HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception
			{
				
				try
					{
						Long categorySK = null;
						String responseXML = null;
						;
						if (request.getParameter("categorySK") != null)
							{
								categorySK = Long.valueOf(request.getParameter("categorySK"));
							}
						
						Long courseTypeSK = null;
						String course = null;
						;
						if (request.getParameter("courseTypeSK") != null)
							{
								courseTypeSK = Long.valueOf(request.getParameter("courseTypeSK"));
								course = request.getParameter("courseDesc");
							}
						
						Long courseSK = null;
						;
						if (request.getParameter("courseSK") != null)
							{
								courseSK = Long.valueOf(request.getParameter("courseSK"));
							}
						
						Long batchSK = null;
						;
						if (request.getParameter("batchSK") != null)
							{
								batchSK = Long.valueOf(request.getParameter("batchSK"));
							}
						;
						
						Long semSK = null;
						;
						if (request.getParameter("semSK") != null)
							{
								semSK = Long.valueOf(request.getParameter("semSK"));
							}
						
						Long markTypeSK = null;
						String markType = "";
						;
						if (request.getParameter("markTypeSK") != null)
							{
								markTypeSK = Long.valueOf(request.getParameter("markTypeSK"));
								markType = request.getParameter("markType");
							}
						String forwardPath = "failure";
						
						ExamResultXmlBuilder builder = new ExamResultXmlBuilder();
						// Absent filters reach the builder as null, and markType reaches it as ""
						// when no markTypeSK was sent.
						String xmlString = builder.generateXml(categorySK, courseTypeSK, courseSK, batchSK, semSK, markTypeSK, markType);
						// The raw XML and the filter keys are kept in the session, and each search
						// overwrites the previous values. "Course" holds the course description,
						// which is null unless courseTypeSK was present.
						request.getSession().setAttribute("examResultXML", xmlString);
						request.getSession().setAttribute("CourseSK", courseSK);
						request.getSession().setAttribute("Course", course);
						request.getSession().setAttribute("BatchSK", batchSK);
						request.getSession().setAttribute("SemSK", semSK);
						request.getSession().setAttribute("MarkTypeSK", markTypeSK);
						// The client gets the escaped form of the XML, while the session keeps the
						// unescaped string.
						responseXML = Utilities.convertToEscapes(xmlString);
						setResponseXML(response, responseXML);
						
					}
				catch (Exception e)
					{
						System.out.println("Exception occured----------------------->");
						e.printStackTrace();
						throw e;
					}
				
				// The response body is already written, so no forward is needed.
				return null;
			}
		
		/**
		 * @param request
		 * @param response
		 * @param form
		 * @param userProfile
		 * @return
		 * @throws Exception
		 */
		private String updateMarks(HttpServletRequest request, HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception
			{
				// The edited grid comes back as XML in the examResultXML parameter, and the helper
				// turns it into one value object per row. Each row costs one fetch and one update,
				// and an exception on any row stops the loop and propagates to processCommand.
				// This method writes no response XML.
				String xmlString = request.getParameter("examResultXML");
				System.out.println(xmlString);
				ExamResultUploadHelper helper = new ExamResultUploadHelper();
				ArrayList<ExamResultDetailVO> detailList = helper.toExamResultVOObject(userProfile, request, xmlString);
				
				for (int i = 0; i < detailList.size(); i++)
					{
						ExamResultDetailVO examResultVO = detailList.get(i);
						
						Long examResultDetailSK = examResultVO.getExamResultDetailSK();
						// The stored record is dereferenced without a check, so the service must
						// find a record for every key in the submitted XML.
						ExamResultDetail resultDetail = ExamResultUploadService.getInstance().fetchExamResultDetail(examResultDetailSK, userProfile);
						// Only the mark is copied from the submitted row; every other field keeps
						// its stored value.
						resultDetail.setMark(examResultVO.getMark());
						ExamResultDetail examResultDetail = ExamResultUploadService.getInstance().updateExamResultDetail(resultDetail, userProfile);
						
						System.out.println(examResultDetail);
					}
				
				return null;
			}
		
		/**
		 * Runs the named query UploadBatchDropDownSQL with courseSK as its only parameter. It
		 * prints and logs the rows, then writes them to the response as XML.
		 */
		public void fetchBatch(Long courseSK, HttpServletResponse response) throws Exception
			{
				HashMap params = new HashMap();
				String responseXML = null;
				params.put("courseSK", courseSK);
				
				ArrayList batch = QueryManager.executeQuery("UploadBatchDropDownSQL", params);
				for (int i = 0; i < batch.size(); i++)
					{
						System.out.println(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());
					}
				responseXML = XMLGenerationUtil.toXML(batch);
				log.info(responseXML);
				setResponseXML(response, responseXML);
			}
		
		/**
		 * Works like fetchBatch but runs ResultUploadSemesterSQL keyed by batchSK; the list holds
		 * semester rows despite its name.
		 */
		public void fetchSemester(Long batchSK, HttpServletResponse response) throws Exception
			{
				HashMap params = new HashMap();
				String responseXML = null;
				params.put("batchSK", batchSK);
				ArrayList batch = QueryManager.executeQuery("ResultUploadSemesterSQL", params);
				for (int i = 0; i < batch.size(); i++)
					{
						System.out.println(">>>>>>i>>>>>>>>>>" + batch.get(i).toString());
					}
				responseXML = XMLGenerationUtil.toXML(batch);
				log.info(responseXML);
				setResponseXML(response, responseXML);
			}
		
		/**
		 * Parses the same optional filters as search. It then deletes every result header the
		 * filter matches, removing each header's details before the header itself, and answers
		 * with a status message.
		 */
		private String delete(HttpServletRequest request, HttpServletResponse response, ActionForm form, UserProfile userProfile) throws Exception
			{
				
				String responseXML = null;
				;
				try
					{
						Long categorySK = null;
						;
						if (request.getParameter("categorySK") != null)
							{
								categorySK = Long.valueOf(request.getParameter("categorySK"));
							}
						
						Long courseTypeSK = null;
						String course = null;
						;
						if (request.getParameter("courseTypeSK") != null)
							{
								courseTypeSK = Long.valueOf(request.getParameter("courseTypeSK"));
								course = request.getParameter("courseDesc");
							}
						
						Long courseSK = null;
						;
						if (request.getParameter("courseSK") != null)
							{
								courseSK = Long.valueOf(request.getParameter("courseSK"));
							}
						
						Long batchSK = null;
						;
						if (request.getParameter("batchSK") != null)
							{
								batchSK = Long.valueOf(request.getParameter("batchSK"));
							}
						;
						
						Long semSK = null;
						;
						if (request.getParameter("semSK") != null)
							{
								semSK = Long.valueOf(request.getParameter("semSK"));
							}
						
						Long markTypeSK = null;
						String markType = "";
						StringBuffer marTypekBuffer = new StringBuffer();
						;
						if (request.getParameter("markTypeSK") != null)
							{
								markTypeSK = Long.valueOf(request.getParameter("markTypeSK"));
								markType = request.getParameter("markType");
							}
						
						// Only the exact values "EXTERNAL" and "INTERNAL" add a mark type
						// condition. Any other value, including the "" default, adds none, so
						// every mark type matches. If markTypeSK is sent without markType,
						// getParameter returns null and this call throws.
						if (markType.equals("EXTERNAL"))
							{
								marTypekBuffer.append("and mark_type.mark_type_code='EXTERNAL'");
							}
						else if (markType.equals("INTERNAL"))
							{
								marTypekBuffer.append("and mark_type.mark_type_code='INTERNAL'");
							}
						else
							{
								marTypekBuffer.append("");
							}
						
						HashMap param = new HashMap();
						
						param.put("categorySK", categorySK);
						param.put("courseSK", courseSK);
						param.put("batchSK", batchSK);
						// The semester key is passed under the name termSK, and the mark type is
						// passed as a condition fragment rather than a value.
						param.put("termSK", semSK);
						param.put("markType", marTypekBuffer);
						
						ArrayList checkHeaderDetails = QueryManager.executeQuery("fetchDeleteResultDetails", param);
						
						Long headerSK = null;
						if (checkHeaderDetails.size() > 0)
							{
								
								for (int i = 0; i < checkHeaderDetails.size(); i++)
									{
										
										ArrayList arraylist = (ArrayList) checkHeaderDetails.get(i);
										// Each row is a list whose first column must be a String
										// holding the header key, so "42" becomes 42L; a column of
										// any other type fails the cast.
										headerSK = Long.valueOf((String) arraylist.get(0));
										
										HashMap param1 = new HashMap();
										
										param1.put("headerSK", headerSK);
										
										ArrayList resultDetails = QueryManager.executeQuery("fetchResultDetails", param1);
										
										// Details are deleted first, then the header they belong
										// to.
										String status = ExamResultUploadService.getInstance().deleteExamResultDetail(resultDetails, userProfile);
										System.out.println("||||||||||||||||||||||||||||||||||||||||" + status);
										
										String result = ExamResultUploadService.getInstance().deleteExamResultHeader(headerSK, userProfile);
										System.out.println("||||||||||||||||||||||||||||||||||||||||" + result);
										// Every header sets the same message, so the last one
										// stands; an exception part way through skips the
										// remaining headers and no message is sent.
										responseXML = prepareResponseXML("Transaction Completed Successfully.");
									}
								
							}
						else
							{
								// An empty query result is not an error; the user is told there is
								// nothing to delete.
								responseXML = prepareResponseXML("No records available to delete.");
							}
						
					}
				catch (Exception recordsNotFoundException)
					{
						System.out.println("Exception occured----------------------->");
						recordsNotFoundException.printStackTrace();
						throw recordsNotFoundException;
					}
				
				// Reached only when no exception occurred, so the response always carries one of
				// the two messages set above.
				setResponseXML(response, responseXML);
				return null;
				
			}
		
		/**
		 * This method will Generate the Excel Report for the exam results 
		 */
		private void generateReport(HttpServletRequest request, HttpServletResponse response) throws Exception
			{
				// Reads only batchSK, semSK and markTypeSK with markType; the course filters used
				// by search are not part of the report query.
				HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
				
				Long batchSK = null;
				if (request.getParameter("batchSK") != null)
					{
						batchSK = Long.valueOf(request.getParameter("batchSK"));
					}
				
				Long semSK = null;
				if (request.getParameter("semSK") != null)
					{
						semSK = Long.valueOf(request.getParameter("semSK"));
					}
				
				Long markTypeSK = null;
				String markType = "";
				if (request.getParameter("markTypeSK") != null)
					{
						markTypeSK = Long.valueOf(request.getParameter("markTypeSK"));
						markType = request.getParameter("markType");
					}
				StringBuffer sb = new StringBuffer();
				// Matching ignores case here, so "external" selects external marks in the report
				// but would add no condition in delete. "BOTH" excludes rows whose code is 'BOTH',
				// and any other value leaves the buffer empty.
				if (markType.equalsIgnoreCase("BOTH"))
					{
						sb.append("and mark_type_code != 'BOTH'");
					}
				else if (markType.equalsIgnoreCase("EXTERNAL"))
					{
						sb.append("and mark_type_code = 'EXTERNAL'");
					}
				else if (markType.equalsIgnoreCase("INTERNAL"))
					{
						sb.append("and mark_type_code = 'INTERNAL'");
					}
				
				hMapQueryParams.put("batchSK", batchSK);
				hMapQueryParams.put("batchSemSK", semSK);
				hMapQueryParams.put("markType", sb);
				
				// When the controller returns no print, nothing is written to the response and the
				// request ends with a null forward.
				JasperPrint jp = ResultSheetDownloadController.buildReport(hMapQueryParams);
				if (jp != null)
					{
						this.flushReportContents(response, jp);
					}
				
			}
		
		/**
		 * Method to flushout the Contents to Response Stream so that the report will be downloaded as Excel
		 */
		private void flushReportContents(HttpServletResponse response, JasperPrint jp) throws Exception
			{
				// The workbook is exported into memory first, so its exact byte count is known
				// before any header or content is sent.
				JExcelApiExporter exporter = new JExcelApiExporter();
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
				exporter.setParameter(JRExporterParameter.OUTPUT_STREAM, byteArrayOutputStream);
				
				// Cell type detection is off, graphics are kept, and all pages go onto one sheet.
				// Empty space between rows is removed and no white page background is drawn.
				exporter.setParameter(JRXlsExporterParameter.IS_DETECT_CELL_TYPE, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_IGNORE_GRAPHICS, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
				exporter.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
				exporter.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
				
				exporter.exportReport();
				
				// defining content type as "application/vnd.ms-excel" for Excel Download
				response.setContentType("application/vnd.ms-excel");
				
				// The attachment disposition makes the browser save the file under this fixed name
				// instead of showing it.
				response.setHeader("Content-Disposition", "attachment; filename=Result Upload.xls;");
				// The length matches the buffered bytes exactly because export finished before
				// this call.
				response.setContentLength(byteArrayOutputStream.size());
				ServletOutputStream servletOutputStream = response.getOutputStream();
				byteArrayOutputStream.writeTo(servletOutputStream );
				
				// The servlet stream is flushed and closed after the copy; closing a
				// ByteArrayOutputStream has no effect, so the second block only finishes off the
				// buffer.
				if (servletOutputStream != null)
					{
						servletOutputStream.flush();
						servletOutputStream.close();
					}
				if (byteArrayOutputStream != null)
					{
						byteArrayOutputStream.flush();
						byteArrayOutputStream.close();
					}
			}
		
	}
