/*
 * Handles a Struts upload of exam marks from a spreadsheet for one category, course, batch, term
 * and mark type selection, making two passes over the same file. The first pass refuses the upload
 * if results already exist for the selection, clears earlier error-log rows, and checks subject
 * codes, registration numbers, mark types and marks against lookup maps loaded by named queries,
 * logging each bad mark. Only if that pass leaves its flag true does the second pass save result
 * headers and one detail per accepted mark. Messages for the page are stored in the session
 * attribute exception, and success is the only forward name ever set.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.ExamResultDetail;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.ExamResultHeader;
import com.htc.iia.academic.form.ExamResultUploadForm;
import com.htc.iia.academic.helper.ExamResultUploadHelper;
import com.htc.iia.academic.parser.ExamResultUploadParser;
import com.htc.iia.academic.parser.ExamResultUploadParserImpl;
import com.htc.iia.academic.service.ExamResultUploadService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * Apart from the logger and utilities fields, the action holds no state: selections come from the
 * form, lookup maps are rebuilt per call, and results reach the page through the session attribute
 * exception.
 */
public class ExamResultUploadAction extends BaseAction {

	/**
	 * Logger Instance
	 */
	static final Logger log = Logger.getInstance(ExamResultUploadAction.class);

	Utilities utilities = new Utilities();

	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		// Stays null unless processCommand returns a name or the FileNotFoundException case below
		// sets one.
		String forwardPath = null;
		try {

			forwardPath = processCommand(mapping, request, response, form);

		} catch (Exception exception) {
			// Only a FileNotFoundException is turned into the success forward; any other exception
			// leaves forwardPath null, and that null is what goes to findForward.
			if (exception instanceof FileNotFoundException) {
				forwardPath = "success";
			}

		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * Returns the shared parser instance; parseHeader yields rows of subject-code cells and parse
	 * yields mark rows, both read from a fresh stream of the uploaded file.
	 */
	private static ExamResultUploadParser getParser() {
		return ExamResultUploadParserImpl.getInstance();
	}

	/**
	 * Do the actual parsing of the command
	 */
	private String processCommand(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			ActionForm form) throws Exception {

		// The logged-in profile is read from the session and passed on to the header, detail and
		// error-log saves.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String forwardPath = null;

		// Only the value upload is handled; any other non-null command leaves forwardPath null, so
		// no forward name is returned.
		String command = request.getParameter("Cmd");
		System.out.println("Command-------------->" + command);
		boolean validExcel = true;

		try {
			if (!Utilities.isNull(command)) {
				if ("upload".equals(command)) {
					// Validation runs first because it writes the error log and rejects repeated
					// uploads; the save step runs only when it returns true, and otherwise the
					// page is shown again with the session message.
					validExcel = validateExcelData(mapping, request, response,
							form, userProfile);
					if (validExcel) {
						forwardPath = uploadExcelData(mapping, request,
								response, form, userProfile);
					} else {
						forwardPath = "success";
					}
				}

			} else {
				log.info("utilities null" + command);
			}
		} catch (Exception e) {
			e.printStackTrace();
			request.getSession().setAttribute("exception", "Unable to complete transaction.");
			forwardPath = "success";

		}
		System.out.println("forward:" + forwardPath);
		return forwardPath;
	}

	/**
	 * First pass. It builds the selection from the form, checks for existing results, loads the
	 * student, subject and maximum-mark maps, and walks every mark triple. It returns false on the
	 * first bad registration number or mark type, and otherwise keeps going so that every bad mark
	 * gets its own error-log row.
	 */
	private boolean validateExcelData(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			ActionForm form, UserProfile userProfile) throws Exception {
		boolean validExcel = true;
		ExamResultUploadForm excelForm = (ExamResultUploadForm) form;
		log.info("theForm==" + excelForm);
		FormFile file = excelForm.getTheFile();
		log.info("file==" + file);
		String fileName = file.getFileName();
		log.info("fileName==" + fileName);

		Long categorySK = null;
		if (excelForm.getCategorySK() != null) {
			categorySK = excelForm.getCategorySK();
		}
		Long courseTypeSK = null;
		if (excelForm.getCourseTypeSK() != null) {
			courseTypeSK = excelForm.getCourseTypeSK();
		}
		Long courseSK = null;
		if (excelForm.getCourseSK() != null) {
			courseSK = excelForm.getCourseSK();
		}
		Long batchSK = null;

		if (excelForm.getBatchSK() != null) {
			batchSK = excelForm.getBatchSK();
		}
		Long termSK = null;

		if (excelForm.getTxtSemSK() != null) {
			termSK = excelForm.getTxtSemSK();
		}
		Long markTypeSK = null;
		// With no mark-type SK on the form, markType stays empty, so no mark-type filter is added
		// and the non-BOTH branch below is taken.
		String markType = "";
		StringBuffer marTypekBuffer = new StringBuffer();

		if (excelForm.getTxtMarkTypeSK() != null) {
			markTypeSK = excelForm.getTxtMarkTypeSK();
			markType = excelForm.getMarkType();
		}
		// The chosen text is passed to the query as the markType parameter, narrowing the
		// existing-header check to internal or external headers; for BOTH or an empty type it adds
		// nothing.
		if (markType.equals("EXTERNAL")) {
			marTypekBuffer.append("and mark_type.mark_type_code='EXTERNAL'");
		} else if (markType.equals("INTERNAL")) {
			marTypekBuffer.append("and mark_type.mark_type_code='INTERNAL'");
		} else {
			marTypekBuffer.append("");
		}
		HashMap param = new HashMap();
		param.put("categorySK", categorySK);
		param.put("courseSK", courseSK);
		param.put("batchSK", batchSK);
		param.put("termSK", termSK);
		param.put("markType", marTypekBuffer);
		// Any returned row means results are already stored for this selection, which sends
		// control to the rejection at the end of the method.
		ArrayList checkHeaderDetails = QueryManager.executeQuery(
				"fetchHeaderDetails", param);
		if (checkHeaderDetails.size() <= 0) {
			HashMap studentDetails = fetchStudentDetails(batchSK);
			HashMap subjectDetails = fetchSubjectDetails(batchSK, termSK);
			HashMap<String, Double> maxMarkMap = fetchMaxMark(markType,batchSK, termSK);
			ExamResultUploadHelper helper = new ExamResultUploadHelper();

			// Header and body are parsed separately, each from its own stream taken from the
			// uploaded file.
			InputStream headerStream = file.getInputStream();
			InputStream inputStream = file.getInputStream();

			ArrayList headerList = ExamResultUploadAction.getParser()
					.parseHeader(headerStream, markType);
			ArrayList resultVOList = ExamResultUploadAction.getParser().parse(
					inputStream, markType);

			// Checks the header cells against the term's subjects; a miss clears the flag, yet the
			// walk below still runs and may overwrite the message.
			validExcel = checkSubject(request, headerList, subjectDetails,
					validExcel);

			// Old error rows for this selection are removed before new ones are written, so the
			// log shows only this upload's problems.
			ExamResultUploadService.getInstance().deleteErrorLog(categorySK,
					courseTypeSK, courseSK, batchSK, termSK);

			if (!markType.equals("BOTH")) {
				// An exception escaping this block outside the per-triple catch reaches the empty
				// catch after it, so validation falls through to the final return with the flag as
				// it stands.
				try {
					if (!subjectDetails.isEmpty()) {

						ExamResultDetail examResultDetail = new ExamResultDetail();
						for (int i = 0; i < resultVOList.size(); i++) {
							ArrayList resultDetailList = (ArrayList) resultVOList
									.get(i);
							// Each row holds the registration number at index 0 and, from index 2,
							// triples of subject code, mark type and mark; count numbers the
							// triples from 3, so a row of 8 cells visits j = 2 and j = 5 with
							// counts 3 and 4, which go to the error log.
							int count = 3;
							for (int j = 2; j < resultDetailList.size(); j = j + 3) {
								Long studentSK = null;

									// An exception from one triple, such as a row that ends
									// before its mark type cell, is caught below and ends
									// validation with "Mark type is invalid", as the returns
									// inside this block do.
									try {
										if ("INTERNAL".equals((String) resultDetailList.get(j + 1)) ||"EXTERNAL".equals((String) resultDetailList.get(j + 1))) {

											// With an empty student map no lookup happens and
											// studentSK stays null for the error log.
											if (!studentDetails.isEmpty()) {

												try {
													if (studentDetails
															.containsKey((String) resultDetailList
																	.get(0))) {
														studentSK = (Long) studentDetails
																.get((String) resultDetailList
																		.get(0));
														examResultDetail
																.setStudentSK(studentSK);
													} else {
														// Throwing here reuses the catch below, so an
														// unknown registration number and a failed lookup
														// report the same message.
														throw new Exception();
													}
												} catch (Exception regNoException) {
													String exceptionPosition = "Invalid student Regsitration Number "
															+ (String) resultDetailList
																	.get(0);
													request.getSession().setAttribute("exception", exceptionPosition);
													validExcel = false;
													return validExcel;
												}

											}

											// A subject code missing from the map skips the triple
											// here; header cells were already checked by
											// checkSubject.
											if (subjectDetails
													.containsKey((String) resultDetailList
															.get(j))) {
												Long subjectSK = (Long) subjectDetails
														.get((String) resultDetailList
																.get(j));
												examResultDetail
														.setSubjectSK(subjectSK);
												if (resultDetailList.get(j + 1) != null) {
													
													// The flag is passed in and returned, and
													// saveErrorDetail only ever sets it to false, so one
													// bad mark keeps the whole file invalid while later
													// marks are still checked and logged.
													validExcel = saveErrorDetail(
															resultDetailList
																	.get(j + 2),
															subjectSK,
															maxMarkMap,
															userProfile,
															(String) resultDetailList
																	.get(j + 1),
															i + 1,
															count,
															studentSK,
															categorySK,
															courseTypeSK,
															courseSK,
															batchSK,
															termSK,
															request,
															validExcel);

												}
											}
										}// end:if Internal or External
										else {
											String exceptionPosition = "Mark type is invalid";
											validExcel = false;
											request.getSession().setAttribute("exception", exceptionPosition);
											return validExcel;
										}
										

									} catch (Exception e) {
										String exceptionPosition = "Mark type is invalid";
										validExcel = false;
										request.getSession().setAttribute("exception", exceptionPosition);
										return validExcel;
									}
									count++;

								

								
							}
						}
						
					} else {
						// No Subjects found
						String exceptionPosition = "No Subjects found for this semester";
						request.getSession().setAttribute("exception", exceptionPosition);
						return validExcel;
					}

				} catch (Exception subjectNotFound) {
				}

			} else // when mark type is BOTH
			{
				// With no subjects, checkSubject left the flag unchanged, so this returns it as it
				// came from there after setting the message.
				if (subjectDetails.isEmpty()) {
					String exceptionPosition = "No Subjects found for this semester";
					request.getSession().setAttribute("exception", exceptionPosition);
					return validExcel;
				}
				fetchMarkType();

				// Unlike the branch above, this loop has no local catch; an exception, such as a
				// row ending before its mark type cell, goes up to processCommand, which sets the
				// generic message.
				for (int i = 0; i < resultVOList.size(); i++) {
					ArrayList detailList = (ArrayList) resultVOList.get(i);
					int count = 3;
					for (int j = 2; j < detailList.size(); j = j + 3) {
						Long studentSK = null;
						// In BOTH mode each triple carries its own type, so internal and external
						// marks can be mixed in one row and are checked against the matching
						// maximum.
						if ("INTERNAL".equals((String) detailList.get(j + 1))) {

							if (!studentDetails.isEmpty()) {

									// An unknown registration number stops validation at once with
									// false.
									if (studentDetails
											.containsKey((String) detailList
													.get(0))) {
										studentSK = (Long) studentDetails
												.get((String) detailList.get(0));
									} else {
										String exceptionPosition = "Invalid student Regsitration Number "+ (String) detailList.get(0);
										request.getSession().setAttribute("exception", exceptionPosition);
										validExcel = false;
										return validExcel;
									}
								

							}

							if (subjectDetails
									.containsKey((String) detailList.get(j))) {
								Long subjectSK = (Long) subjectDetails
										.get((String) detailList.get(j));
								if (detailList.get(j + 1) != null) {
									validExcel=saveErrorDetail(detailList.get(j + 2),
											subjectSK, maxMarkMap, userProfile,
											(String) detailList.get(j + 1),
											i + 1, count, studentSK,
											categorySK, courseTypeSK,
											courseSK, batchSK, termSK, request, validExcel);

								}
							}
						}// end:if Internal
						else if ("EXTERNAL".equals((String) detailList
								.get(j + 1))) {

									if (!studentDetails.isEmpty()) {
										if (studentDetails
												.containsKey((String) detailList
														.get(0))) {
											studentSK = (Long) studentDetails
													.get((String) detailList
															.get(0));
										} else {
											String exceptionPosition = "Invalid student Regsitration Number "
													+ (String) detailList.get(0);
											request.getSession().setAttribute("exception", exceptionPosition);
											validExcel = false;
											return validExcel;

										}

									}

									// As in the internal branch, a subject code missing from the
									// map skips the triple without an error.
									if (subjectDetails
											.containsKey((String) detailList
													.get(j))) {
										Long subjectSK = (Long) subjectDetails
												.get((String) detailList.get(j));
										if (detailList.get(j + 1) != null) {

											validExcel = saveErrorDetail(detailList.get(j + 2),
													subjectSK,
													maxMarkMap,
													userProfile,
													(String) detailList.get(j + 1),
													i + 1,
													count,
													studentSK,
													categorySK,
													courseTypeSK,
													courseSK,
													batchSK,
													termSK,
													request, validExcel);

										}
									}

								}
							
						
						else {
							// Mark type not found
							String exceptionPosition = "Mark type is invalid";
							// Any mark type other than INTERNAL or EXTERNAL, including a null
							// cell, ends validation here.
							validExcel = false;
							request.getSession().setAttribute("exception", exceptionPosition);
							return validExcel;
						}
						// Advances the triple position passed as the error-log column.
						count++;

					}

				}

			}

		} else {
			// Reached when fetchHeaderDetails found rows; nothing is parsed or logged in this
			// case.
			String exceptionPosition = "Result already uploaded for the selected semester. Please delete the existing data to save the new marks.";
			request.getSession().setAttribute("exception", exceptionPosition);
			validExcel = false;
			return validExcel;

		}
		// True only if no header cell, registration number, mark type or mark check cleared the
		// flag.
		return validExcel;
	}
	/******************************************************************
	 * method which upload the excel sheet
	 * @param mapping
	 * @param request
	 * @param response
	 * @param form
	 * @param userProfile
	 * @return
	 * @throws Exception
	 *******************************************************************/
	private String uploadExcelData(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			ActionForm form, UserProfile userProfile) throws Exception {

		// Second pass, called only after validation succeeds. It saves one result header per mark
		// type in the selection, then one detail per triple whose mark passes saveDetail's checks,
		// and returns success unless an exception is thrown.
		ExamResultUploadForm excelForm = (ExamResultUploadForm) form;
		log.info("theForm==" + excelForm);
		FormFile file = excelForm.getTheFile();
		log.info("file==" + file);
		String fileName = file.getFileName();
		log.info("fileName==" + fileName);

		Long categorySK = null;
		if (excelForm.getCategorySK() != null) {
			categorySK = excelForm.getCategorySK();
		}
		Long courseTypeSK = null;
		if (excelForm.getCourseTypeSK() != null) {
			courseTypeSK = excelForm.getCourseTypeSK();
		}
		Long courseSK = null;
		if (excelForm.getCourseSK() != null) {
			courseSK = excelForm.getCourseSK();
		}
		Long batchSK = null;

		if (excelForm.getBatchSK() != null) {
			batchSK = excelForm.getBatchSK();
		}
		Long termSK = null;

		if (excelForm.getTxtSemSK() != null) {
			termSK = excelForm.getTxtSemSK();
		}
		Long markTypeSK = null;
		String markType = "";
		StringBuffer marTypekBuffer = new StringBuffer();

		if (excelForm.getTxtMarkTypeSK() != null) {
			markTypeSK = excelForm.getTxtMarkTypeSK();
			markType = excelForm.getMarkType();
		}
		if (markType.equals("EXTERNAL")) {
			marTypekBuffer.append("and mark_type.mark_type_code='EXTERNAL'");
		} else if (markType.equals("INTERNAL")) {
			marTypekBuffer.append("and mark_type.mark_type_code='INTERNAL'");
		} else {
			marTypekBuffer.append("");
		}
		HashMap param = new HashMap();
		param.put("categorySK", categorySK);
		param.put("courseSK", courseSK);
		param.put("batchSK", batchSK);
		param.put("termSK", termSK);
		param.put("markType", marTypekBuffer);

		// The maps are loaded again because the validation pass kept its maps in local variables.
		HashMap studentDetails = fetchStudentDetails(batchSK);
		HashMap subjectDetails = fetchSubjectDetails(batchSK, termSK);
		HashMap<String, Double> maxMarkMap = fetchMaxMark(markType,batchSK, termSK);
		ExamResultUploadHelper helper = new ExamResultUploadHelper();

		InputStream headerStream = file.getInputStream();
		InputStream inputStream = file.getInputStream();

		ExamResultUploadAction.getParser().parseHeader(
				headerStream, markType);
		ArrayList resultVOList = ExamResultUploadAction.getParser().parse(
				inputStream, markType);

		if (!markType.equals("BOTH")) {
			if (!subjectDetails.isEmpty()) {

				// A single detail object is reused for every triple, with its header, student,
				// subject and mark overwritten before each saveDetail call.
				ExamResultDetail examResultDetail = new ExamResultDetail();
				ExamResultHeader examResultHeader = null;
				// The header built from the form is saved first, and the returned header supplies
				// the SK that every detail row points to.
				examResultHeader = helper.formToHeaderEntity(form, userProfile,
						markTypeSK);
				examResultHeader = ExamResultUploadService.getInstance()
						.saveExamResultHeader(examResultHeader, userProfile);
				for (int i = 0; i < resultVOList.size(); i++) {
					ArrayList resultDetailList = (ArrayList) resultVOList.get(i);
					int count = 3;
					for (int j = 2; j < resultDetailList.size(); j = j + 3) {
						Long studentSK = null;
						// Triples of any other mark type are skipped here; validation has already
						// rejected them.
						if ("INTERNAL".equals((String) resultDetailList.get(j + 1))||"EXTERNAL".equals((String) resultDetailList.get(j + 1))) {
							examResultDetail
									.setExamResultHeaderSK(examResultHeader
											.getExamResultHeaderSK());

							// If the registration number is not in the map, setStudentSK is not
							// called and the detail keeps the student from the previous triple.
							if (!studentDetails.isEmpty()) {
								if (studentDetails
										.containsKey((String) resultDetailList
												.get(0))) {
									studentSK = (Long) studentDetails
											.get((String) resultDetailList
													.get(0));
									examResultDetail.setStudentSK(studentSK);
								}

							}

							if (subjectDetails.containsKey((String) resultDetailList.get(j))) {
								Long subjectSK = (Long) subjectDetails
										.get((String) resultDetailList.get(j));
								examResultDetail.setSubjectSK(subjectSK);
								if (resultDetailList.get(j + 1) != null) {

									// saveDetail stores the mark only when it is numeric,
									// non-negative and within the subject's maximum.
									saveDetail(resultDetailList.get(j + 2), subjectSK,
											maxMarkMap, examResultDetail,
											userProfile,
											(String) resultDetailList
													.get(j + 1), categorySK,
											courseTypeSK, courseSK, batchSK,
											termSK);

								}
							}
						}// end:if Internal or External
						count++;

					}
				}
			}
		}// End:Mark Type-if not BOTH
		else // when mark type is BOTH
		{
			if (!subjectDetails.isEmpty()) {

				// BOTH mode saves two headers, one under the INTERNAL mark-type SK and one under
				// the EXTERNAL SK, looked up by code from FetchMarkTypeSKSQL.
				HashMap<String, Long> markTypeMap = fetchMarkType();
				Long internalSK = null;
				Long externalSK = null;
				// Null if the code is absent from the map; that null is then passed to
				// formToHeaderEntity as is.
				internalSK = fetchMarkTypeSK("INTERNAL", markTypeMap);
				
				ExamResultHeader internalHeader = helper.formToHeaderEntity(form, userProfile,internalSK);
				ExamResultHeader internalExamResultHeader = ExamResultUploadService.getInstance().saveExamResultHeader(internalHeader, userProfile);
				externalSK = fetchMarkTypeSK("EXTERNAL", markTypeMap);
				
				ExamResultHeader externalHeader = helper.formToHeaderEntity(form, userProfile,externalSK);
				ExamResultHeader externalExamResultHeader = ExamResultUploadService.getInstance().saveExamResultHeader(externalHeader, userProfile);
				
				// Separate detail objects keep each mark type tied to its own header SK while
				// triples of both types alternate.
				ExamResultDetail examResultInternalDetail = new ExamResultDetail();
				ExamResultDetail examResultExternalDetail = new ExamResultDetail();
				

				for (int i = 0; i < resultVOList.size(); i++) {
					ArrayList detailList = (ArrayList) resultVOList.get(i);
					int count = 3;
					for (int j = 2; j < detailList.size(); j = j + 3) {
						Long studentSK = null;
						// Triples typed INTERNAL go to the internal header; every other type takes
						// the else branch and is saved under the external header.
						if ("INTERNAL".equals((String) detailList.get(j + 1))) {

							examResultInternalDetail.setExamResultHeaderSK(internalExamResultHeader.getExamResultHeaderSK());
							if (!studentDetails.isEmpty()) {
								if (studentDetails.containsKey((String) detailList.get(0))) {
									studentSK = (Long) studentDetails.get((String) detailList.get(0));
									examResultInternalDetail.setStudentSK(studentSK);
								}

							}

							if (subjectDetails.containsKey((String) detailList
									.get(j))) {
								Long subjectSK = (Long) subjectDetails
										.get((String) detailList.get(j));
								examResultInternalDetail.setSubjectSK(subjectSK);
								if (detailList.get(j + 1) != null) {
									saveDetail(detailList.get(j + 2),subjectSK,maxMarkMap,examResultInternalDetail,userProfile,(String) detailList.get(j + 1),categorySK,courseTypeSK,courseSK,batchSK,termSK);												
								}
							}
						}// end:if Internal
							else{
							examResultExternalDetail.setExamResultHeaderSK(externalExamResultHeader.getExamResultHeaderSK());
							if (!studentDetails.isEmpty()) {
								if (studentDetails.containsKey((String) detailList.get(0))) {
									studentSK = (Long) studentDetails.get((String) detailList.get(0));
									examResultExternalDetail.setStudentSK(studentSK);
								}

							}

							if (subjectDetails.containsKey((String) detailList.get(j))) {
								Long subjectSK = (Long) subjectDetails.get((String) detailList.get(j));
								examResultExternalDetail.setSubjectSK(subjectSK);
								if (detailList.get(j + 1) != null) {
									saveDetail(detailList.get(j + 2),subjectSK,maxMarkMap,examResultExternalDetail,userProfile,(String) detailList.get(j + 1),categorySK,courseTypeSK,courseSK,batchSK,termSK);

								}
							}

						}
						count++;

					}

				}
			}
		}// End:BOTH
		
		// success is returned whenever no exception was thrown, even when no detail was saved.
		return "success";
	}

	/**
	 * Checks one mark and, when it fails, saves an error-log row for the given row and column,
	 * sets the session message and returns false; a passing mark returns validData unchanged. A
	 * non-numeric value logs Invalid mark entered., while a negative or over-maximum value logs
	 * the helper's description of the mark.
	 */
	public boolean saveErrorDetail(Object mark, Long subjectSK,HashMap maxMarkMap,
			UserProfile userProfile, String markType, Integer row,
			Integer count, Long studentSK, Long categorySK,
			Long courseTypeSK, Long courseSK, Long batchSK, Long semSK,
			HttpServletRequest request,  	boolean validData) throws Exception {
		ExamResultUploadHelper helper = new ExamResultUploadHelper();
		try {
			
			// The numeric test works on the text, but the comparisons below cast the object to
			// Double, so the parser has to hand numeric cells over as Double.
			if (helper.isNumeric(mark.toString())) {
				// Negative marks go to the else branch below and are logged without a maximum-mark
				// check.
				if(((Double) mark)>=0){
					
				// checkMark fails both when the mark exceeds the maximum and when no maximum is
				// found, as its lookup then falls back to 0.0.
				if (!checkMark(subjectSK, (Double) mark, maxMarkMap,markType)) {
					String errorDesc = helper
							.getErrorDescription((Double) mark);
					ExamResultErrorLog errorLog = helper.toErrorLogObject(row,
							count, errorDesc, studentSK, categorySK,
							courseTypeSK, courseSK, batchSK, semSK, userProfile);
					ExamResultUploadService.getInstance().saveErrorLog(
							errorLog, userProfile);
					String exceptionPosition = "Unable to complete transaction.Please click view log for more details.";
					request.getSession().setAttribute("exception", exceptionPosition);
					validData=false;
				}
				} else {
					String errorDesc = helper
							.getErrorDescription((Double) mark);
					ExamResultErrorLog errorLog = helper.toErrorLogObject(row,
							count, errorDesc, studentSK, categorySK,
							courseTypeSK, courseSK, batchSK, semSK, userProfile);
					ExamResultUploadService.getInstance().saveErrorLog(
							errorLog, userProfile);

					String exceptionPosition = "Unable to complete transaction.Please click view log for more details.";
					request.getSession().setAttribute("exception", exceptionPosition);
					validData=false;
				}
			} else {
				String errorDesc = "Invalid mark entered.";
				ExamResultErrorLog errorLog = helper.toErrorLogObject(row,
						count, errorDesc, studentSK, categorySK, courseTypeSK,
						courseSK, batchSK, semSK, userProfile);
				ExamResultUploadService.getInstance().saveErrorLog(errorLog,
						userProfile);
				String exceptionPosition = "Unable to complete transaction.Please click view log for more details.";
				request.getSession().setAttribute("exception", exceptionPosition);
				validData=false;

			}
		} catch (Exception e) {

			// Any exception, such as a null mark or a non-Double value, is printed and the
			// incoming flag is returned, so the triple counts as valid.
			e.printStackTrace();

		}
		return validData;
	}

	/**
	 * Saves one detail row for a mark that is numeric, non-negative and within the maximum; a mark
	 * failing any of these is dropped without a message, since validation has already logged it.
	 */
	public void saveDetail(Object mark, Long subjectSK,HashMap maxMarkMap,
			ExamResultDetail examResultDetail, UserProfile userProfile,
			String markType, Long categorySK, Long courseTypeSK, Long courseSK,
			Long batchSK, Long semSK) throws Exception {
		ExamResultUploadHelper helper = new ExamResultUploadHelper();
		try {
			if (helper.isNumeric(mark.toString())) {
				if(((Double) mark)>=0){
				if (checkMark(subjectSK, (Double) mark, maxMarkMap,markType)) {
					examResultDetail.setMark((Double) mark);
					examResultDetail = helper.setOtherParameters(
							examResultDetail, userProfile);
					ExamResultUploadService.getInstance()
							.saveExamResultDetail(examResultDetail, userProfile);

					// After each successful save the error log for the whole selection is cleared
					// again.
					ExamResultUploadService.getInstance().deleteErrorLog(
							categorySK, courseTypeSK, courseSK, batchSK, semSK);
				}}
			}
		} catch (Exception e) {

			// Rethrown so the failure reaches processCommand and ends the upload with the generic
			// message.
			throw (e);

		}

	}

	/*********************************************************
	 * method which retrieved the student details
	 * @param batchSK
	 * @return StudentDetailMap
	 * @throws Exception
	 ********************************************************/
	private HashMap fetchStudentDetails(Long batchSK) throws Exception {

		// Maps registration number to student SK for the batch, using FetchAllStudentDetails.
		HashMap param = new HashMap();
		HashMap studentDetailMap = new HashMap();
		param.put("batchSK", batchSK);
		ArrayList studentsDetailList = null;

		{
			 studentsDetailList = QueryManager.executeQuery(
					"FetchAllStudentDetails", param);
		}

		for (int i = 0; i < studentsDetailList.size(); i++) {
			ArrayList studentDetailList = (ArrayList) studentsDetailList.get(i);
			// Column 1 is the key and column 0 is parsed to Long, which throws if it is not a
			// whole number; if two rows share a number, the later row wins.
			studentDetailMap.put((String) studentDetailList.get(1), Long
					.valueOf((String) studentDetailList.get(0)));

		}
		return (studentDetailMap);

	}

	/**
	 * Maps subject code (column 1) to subject SK (column 0, parsed to Long) for the batch and
	 * term, using FetchAllSubjectDetails.
	 */
	private HashMap fetchSubjectDetails(Long batchSK, Long semSK)
			throws Exception {

		HashMap param = new HashMap();
		HashMap subjectDetailMap = new HashMap();
		ArrayList subjectDetailsList = null;

		param.put("batchSK", batchSK);
		param.put("semSK", semSK);
		subjectDetailsList = QueryManager.executeQuery(
				"FetchAllSubjectDetails", param);

		for (int i = 0; i < subjectDetailsList.size(); i++) {
			ArrayList subjectDetailList = (ArrayList) subjectDetailsList.get(i);
			subjectDetailMap.put((String) subjectDetailList.get(1), Long
					.valueOf((String) subjectDetailList.get(0)));

		}
		return (subjectDetailMap);

	}

	/**
	 * Checks every header cell against the subject map; a miss in a row stores an Invalid subject
	 * message and stops that row, and later misses overwrite the message. With an empty map no
	 * check is done and the flag is returned unchanged.
	 */
	private boolean checkSubject(HttpServletRequest request,ArrayList resultVOList,
			HashMap subjectDetails, boolean validExcel) throws Exception {

		if (!subjectDetails.isEmpty()) {
			for (int i = 0; i < resultVOList.size(); i++) {
				ArrayList resultDetailList = (ArrayList) resultVOList.get(i);
				for (int j = 0; j < resultDetailList.size(); j++) {

					try {

						if (subjectDetails.containsKey((String) resultDetailList
								.get(j))) {
							Long subjectSK = (Long) subjectDetails
									.get((String) resultDetailList.get(j));

						} else {
							validExcel = false;
							// The flag is cleared before the throw; the local catch only builds
							// the message and breaks to the next header row.
							throw (new Exception());
						}
					} catch (Exception subjectNotFound) {

						String exceptionPosition = "Invalid subject "
								+ (String) resultDetailList.get(j)
								+ " for the selected semester";
						request.getSession().setAttribute("exception",
								exceptionPosition);
						break;

					}
				}
			}

		}
		return validExcel;
	}

	/**
	 * Builds a map from subject SK and mark-type code to the maximum mark, using
	 * fetchSubjectMaxMarkSQL for the batch and term.
	 */
	private HashMap<String, Double> fetchMaxMark(String markType, Long batchSK,
			Long semSK) throws Exception {

		StringBuffer marTypekBuffer = new StringBuffer();

		if (markType.equals("EXTERNAL")) {
			marTypekBuffer.append("and mark_type.mark_type_code='EXTERNAL'");
		} else if (markType.equals("INTERNAL")) {
			marTypekBuffer.append("and mark_type.mark_type_code='INTERNAL'");
		} else {
			// For BOTH, or an empty type, every mark type except BOTH is loaded, so internal and
			// external maxima sit in the same map.
			marTypekBuffer.append("and mark_type.mark_type_code!='BOTH'");
		}
		HashMap<String, Double> maxMarkMap = new HashMap<String, Double>();

		HashMap param = new HashMap();
		
		param.put("markType", marTypekBuffer);
		param.put("batchSK", batchSK);
		param.put("batchSemSK", semSK);
		
		ArrayList maxMarkList = QueryManager.executeQuery("fetchSubjectMaxMarkSQL", param);
		
		for (int i = 0; i < maxMarkList.size(); i++) {
			ArrayList markList = (ArrayList) maxMarkList.get(i);
			// The key is column 0, a tilde and column 2, matching checkMark's subject SK plus
			// upper-cased type; a row of 12, 70 and EXTERNAL becomes key 12~EXTERNAL with value
			// 70.0.
			maxMarkMap.put(((String) markList.get(0) + "~" + (String) markList
					.get(2)), Double.valueOf((String) markList
					.get(1)));

		}
		return maxMarkMap;
	}

	/**
	 * True when the mark is at most the stored maximum for this subject and type; an empty map
	 * always gives false.
	 */
	private boolean checkMark(Long subjeckSK, Double mark,
			HashMap<String, Double> maxMarkMap, String markType) {
		boolean result = false;
		Double markSpecified = 0.0;
		String key = "";
		markType = markType.toUpperCase();
		key = subjeckSK.toString() + "~" + markType;

		if (!maxMarkMap.isEmpty()) {

			
			// With no entry for the key the maximum stays 0.0, so only a mark of exactly 0 passes.
			if (maxMarkMap.containsKey(key)) {
				markSpecified = maxMarkMap.get(key);
			}
			
			// With 12~EXTERNAL at 70.0, a mark of 65 gives true and 70.5 gives false.
			if (markSpecified >= mark) {
				result = true;
			}
		}
		return result;
	}

	/**
	 * Maps mark-type code (column 0) to its SK (column 1, parsed to Long) from FetchMarkTypeSKSQL,
	 * with no query parameters.
	 */
	private HashMap<String, Long> fetchMarkType() throws Exception {

		HashMap<String, Long> markTypeMap = new HashMap<String, Long>();

		HashMap param = new HashMap();

		ArrayList maxMarkList = QueryManager.executeQuery(
				"FetchMarkTypeSKSQL", param);
		for (int i = 0; i < maxMarkList.size(); i++) {
			ArrayList markList = (ArrayList) maxMarkList.get(i);
			markTypeMap.put((String) markList.get(0), Long.valueOf((String) markList.get(1)));
		}
		return markTypeMap;
	}

	/**
	 * Returns the SK stored for the code, or null when the map is empty or lacks the code.
	 */
	private Long fetchMarkTypeSK(String markType,HashMap<String, Long> markTypeMap) {

		Long markTypeSK = null;
		if (!markTypeMap.isEmpty()) {
			if (markTypeMap.containsKey(markType)) {
				markTypeSK = markTypeMap.get(markType);
			}

		}

		return markTypeSK;
	}
}//class
