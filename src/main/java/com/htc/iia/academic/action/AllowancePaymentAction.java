/*
 * Drives the student allowance payment screens, dispatching on the Cmd parameter to generate,
 * submit, update or delete allowance records and to look up allowance definitions. Each record
 * handler reads an XML request parameter, converts it through AllowancePaymentHelper into header
 * or detail objects stamped with the user's company ID and user name, and passes each object in
 * turn to the AllowancePaymentService singleton. Afterwards the handlers either copy the page's
 * filter parameters back into request attributes for the next page or write a result message as
 * XML to the response. Generation also clears the previous error log and records an error row for
 * any header without a definition. The static fetchApprovalHistory reads workflow history for one
 * allowance header.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.db.ExamResultErrorLog;
import com.htc.iia.academic.db.StudentAllowanceFeeDetail;
import com.htc.iia.academic.db.StudentAllowanceFeeHeader;
import com.htc.iia.academic.enums.AcademicProcessStatusEnum;
import com.htc.iia.academic.helper.AllowancePaymentHelper;
import com.htc.iia.academic.service.AllowancePaymentService;
import com.htc.iia.academic.service.ExamResultUploadService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.service.LeaveService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class contains the method to do action operations
 */

public class AllowancePaymentAction extends BaseAction {

	private static final Logger log = Logger.getInstance(AllowancePaymentAction.class);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;

		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		String command = request.getParameter("Cmd");

		log.info("AllowancePAyment Action Command---->" + command);

		try {
			// Cmd is checked here, so processCommand can call equals on the command without a null
			// guard; a missing command becomes an error forward through ExceptionHandler.
			if (Utilities.isNull(command)) {
				throw new Exception("MISSING COMMAND");
			}

			forwardPath = processCommand(request, command, userProfile, response);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This method does the operation based on parameter command
	 * 
	 * @param request
	 * @param command
	 * @param userProfile
	 * @throws Exception
	 */
	private String processCommand(HttpServletRequest request, String command, UserProfile userProfile, HttpServletResponse response) throws Exception {
		// An unrecognised command falls through with this default forward. updateallowance and
		// fetchAllowanceDefinition return null because they answer by writing to the response or
		// only setting request attributes.
		String forwardCommand = "success";

		if ("Find".equals(command)) {
			forwardCommand = "success";
		} else if (AcademicConstants.FORM_PARAM_VALUE_GENERATEALLOWANCE.equals(command)) {
			// The command is rewritten to save before generateAllowance is called, so the status
			// check inside it marks every generated header DRAFT.
			command = "save";
			forwardCommand = generateAllowance(request, response, userProfile, command);

		} else if ("submit".equals(command)) {
			forwardCommand = submitAllowance(request, response, userProfile, command);

		} else if ("updateallowance".equals(command)) {
			updateAllowance(request, response, userProfile, command);
			forwardCommand = null;

		} else if (command.equals("fetchAllowanceDefinition")) {
			fetchAllowanceDefinition(request, response, userProfile, command);
			forwardCommand = null;
		} else if (command.equals("deleteAllowance")) {
			deleteAllowance(request, response, userProfile, command);
			// After deletion the submitallowance forward is used whatever the Type parameter was.
			forwardCommand = "submitallowance";
		}

		return forwardCommand;
	}

	/**
	 * Reads the allowance XML from hdnallowanceXML and saves each header that has a definition,
	 * while headers whose definition key is 0 are logged as errors instead. The filter parameters
	 * are then echoed back as request attributes, together with the eligible day count for the
	 * payable mode.
	 */
	private String generateAllowance(HttpServletRequest request, HttpServletResponse response, UserProfile profile, String command) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		String courseSK = request.getParameter("definitionSK");
		AllowancePaymentHelper helper = new AllowancePaymentHelper();
		String xmlData = request.getParameter("hdnallowanceXML");
		String payableMode = request.getParameter("txtPayableMode");
		String paymentType = request.getParameter("paymentType");
		String batchFromDate = request.getParameter("hdnBatchStartDate");// common to consol payable mode
		String batchToDate = request.getParameter("hdnBatchEndDate");// common to consol payable mode

		String fromDate = request.getParameter("txtPayFromDate");
		String toDate = request.getParameter("txtPayToDate");
		String batchSK = request.getParameter("hdnBatchSK");

		HashMap<String, String> otherMapParams = new HashMap<String, String>();

		otherMapParams.put("companyID", profile.getCompanyID());
		otherMapParams.put("userCreated", profile.getUserName());

		ArrayList<StudentAllowanceFeeHeader> allowancePaymentHeaderList = helper.convertXMLToAllowancePaymentHeader(xmlData, otherMapParams);

		// The old error log is cleared only once, for the first header
		boolean deleteFlag = true;

		AllowancePaymentAction.log.info(allowancePaymentHeaderList.toString());

		AllowancePaymentService service = AllowancePaymentService.getInstance();

		String approvalDetails = "";
		String listName = "";
		String errorResult = "";
		long allowanceDefnitionSK = 0;

		try {
			// "OTC" marks the OTC list; any other value is treated as college allowance
			listName = request.getParameter("Type") != null ? request.getParameter("Type") : "";
			// The forward is chosen before the loop, so even when saving fails partway through,
			// the catch block still returns the matching page.
			forwardPath = listName.equals("OTC") ? AcademicConstants.FORWARD_PATH_GENERATE_ALLOWANCE_OTC : AcademicConstants.FORWARD_PATH_GENERATE_ALLOWANCE;

			for (Iterator<StudentAllowanceFeeHeader> iter = allowancePaymentHeaderList.iterator(); iter.hasNext();) {
				StudentAllowanceFeeHeader header = iter.next();

				allowanceDefnitionSK = header.getAllowanceFeeDefinitionSK();

				courseSK = header.getCourseSK().toString();

				header.setListName(listName);

				// Delete the previous allowance payment error log for the course and batch before generating again
				String allowancePayment = "ALLOWANCE PAYMENT";
				long coursesK = header.getCourseSK();
				long batchsK = header.getBatchSK();

				// Only the first header's course and batch reach deleteErrorLog; for headers on
				// course 10 batch 3 followed by course 10 batch 4, only the batch 3 entries are
				// removed.
				if(deleteFlag)
				{
					errorResult = AllowancePaymentService.getInstance().deleteErrorLog(coursesK, batchsK, allowancePayment);
					deleteFlag= false;
				}

				if(listName.equals("OTC"))
						forwardPath = AcademicConstants.FORWARD_PATH_GENERATE_ALLOWANCE_OTC;
				else
					forwardPath = AcademicConstants.FORWARD_PATH_GENERATE_ALLOWANCE;

				// processCommand always passes save to this method, so headers here are marked
				// DRAFT.
				if ("save".equals(command)
						|| AcademicConstants.FORM_PARAM_VALUE_GENERATEALLOWANCE.equals(command)) {
					header.setProcessedStatus(AcademicProcessStatusEnum.DRAFT);
					AllowancePaymentAction.log.info("ENUM status : " + "Draft");
				} else if ("submit".equals(command)) {
					header.setProcessedStatus(AcademicProcessStatusEnum.SUBMITTED);
					AllowancePaymentAction.log.info("ENUM status : " + AcademicProcessStatusEnum.SUBMITTED);
				}

				// A definition key of 0 means the header carries no allowance definition. It is
				// not saved; instead an error row tagged ALLOWANCE PAYMENT is stored for its
				// student, batch and course.
				if (allowanceDefnitionSK == 0) {
					ExamResultErrorLog errorLog = new ExamResultErrorLog();

					errorLog.setStudentSK(header.getStudentSK());
					errorLog.setBatchSK(header.getBatchSK());
					errorLog.setCourseSK(header.getCourseSK());
					errorLog.setCompanyID(profile.getCompanyID());
					errorLog.setUserCreated(profile.getUserName());
					errorLog.setDateCreated(Utilities.now());
					errorLog.setUsageType("ALLOWANCE PAYMENT");
					errorLog.setErrorDesc("ALLOWANCE_DEFNITION NOT DEFINED");

					ExamResultUploadService.getInstance().saveErrorLog(errorLog, profile);

				} else {
					// Headers with a definition are stored through saveAllowance, whose returned
					// header replaces the loop variable.
					header = service.saveAllowance(header, profile);
				}

			}

			HashMap<String, String> result = new HashMap<String, String>();

			request.setAttribute("courseSK", request.getParameter("CourseSK"));
			request.setAttribute("batchSK", request.getParameter("batchSK"));
			request.setAttribute("Filter", request.getParameter("Filter"));
			request.setAttribute("definitionSK", request.getParameter("definitionSK"));
			// new StringBuffer throws NullPointerException when txtPayableMode is absent, and the
			// catch below turns that into the transaction error message.
			request.setAttribute("payableMode", new StringBuffer(payableMode));
			request.setAttribute("paymentType", paymentType);

			StringBuffer condPayableMode = new StringBuffer();
			int eligibleDays = 0;

			request.setAttribute("paymentBatchSK", batchSK);

			// PERIODIC counts eligible days between the chosen pay dates and supplies a
			// payable_mode condition ending in AND; for example, payableMode PERIODIC yields
			// edu_allowance_fee_detail.payable_mode = 'PERIODIC' AND.
			if (!Utilities.isNull(payableMode) && payableMode.equalsIgnoreCase("PERIODIC")) {

				eligibleDays = Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(fromDate), Utilities.getTimestampFromDispDate(toDate));
				request.setAttribute("fromDate", fromDate);
				request.setAttribute("toDate", toDate);
				condPayableMode = condPayableMode.append("edu_allowance_fee_detail.payable_mode = '" + payableMode + "' AND");
				request.setAttribute("condPayableMode", condPayableMode);

				request.setAttribute("eligibleDays", new Long(eligibleDays));

			} else if (!Utilities.isNull(payableMode) && payableMode.equalsIgnoreCase("CONSOLIDATE")) {
				// CONSOLIDATE counts days over the batch start and end dates instead, sends
				// 01/01/0001 as both display dates and supplies -- as the condition. For any other
				// mode none of the date or day attributes are set.
				eligibleDays = Utilities.getDaysDiffernce(Utilities.getTimestampFromDispDate(batchFromDate), Utilities.getTimestampFromDispDate(batchToDate));

				request.setAttribute("fromDate", new StringBuffer("01/01/0001"));
				request.setAttribute("toDate", new StringBuffer("01/01/0001"));

				condPayableMode = condPayableMode.append("--");
				request.setAttribute("condPayableMode", condPayableMode);

				request.setAttribute("eligibleDays", new Long(eligibleDays));
			}

			result.put("Message", "Transaction completed successfully");

			request.setAttribute("Message", "Transaction completed successfully");

		} catch (Exception e) {
			// Failures are printed and reported only through the Message attribute; the exception
			// is not rethrown, so the chosen page is still forwarded.
			request.setAttribute("Message", "Label.TransactionError");
			e.printStackTrace();
		}
		return forwardPath;
	}

	/**
	 * Reads detail rows from the allowanceXML parameter, updates each one through the service and
	 * echoes the filter parameters back. Nothing is written to the response, and processCommand
	 * returns a null forward for this command.
	 */
	private void updateAllowance(HttpServletRequest request, HttpServletResponse response, UserProfile profile, String command) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		AllowancePaymentHelper helper = new AllowancePaymentHelper();
		String xmlData = request.getParameter("allowanceXML");

		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", profile.getCompanyID());
		otherMapParams.put("userCreated", profile.getUserName());

		ArrayList<StudentAllowanceFeeDetail> allowancePaymentDetailList = helper.convertXMLToAllowancePaymentDetail(xmlData, otherMapParams);

		AllowancePaymentAction.log.info(allowancePaymentDetailList.toString());

		AllowancePaymentService service = AllowancePaymentService.getInstance();
		try {
			for (Iterator<StudentAllowanceFeeDetail> iter = allowancePaymentDetailList.iterator(); iter.hasNext();) {
				StudentAllowanceFeeDetail feeDetail = iter.next();

				feeDetail = service.updateAllowanceDetail(feeDetail, profile);

			}

			HashMap<String, String> result = new HashMap<String, String>();
			result.put("Message", "Transaction completed successfully");

			request.setAttribute("courseSK", request.getParameter("CourseSK"));
			request.setAttribute("batchSK", request.getParameter("batchSK"));
			request.setAttribute("Filter", request.getParameter("Filter"));
			request.setAttribute("definitionSK", request.getParameter("definitionSK"));

		} catch (Exception e) {
			// Unlike generate and submit, the error is rethrown here, so execute replaces the page
			// with the ExceptionHandler forward.
			request.setAttribute("Message", "Label.TransactionError");
			e.printStackTrace();
			throw e;
		}

	}

	/**
	 * processCommand passes submit, so each header from hdnallowanceXML is marked SUBMITTED and
	 * then updated through the service. The success message is written to the response as XML, and
	 * a forward is also chosen from the Type parameter.
	 */
	private String submitAllowance(HttpServletRequest request, HttpServletResponse response, UserProfile profile, String command) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		AllowancePaymentHelper helper = new AllowancePaymentHelper();
		String xmlData = request.getParameter("hdnallowanceXML");

		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", profile.getCompanyID());
		otherMapParams.put("userCreated", profile.getUserName());

		ArrayList<StudentAllowanceFeeHeader> allowancePaymentHeaderList = helper.convertXMLToAllowancePaymentHeader(xmlData, otherMapParams);

		AllowancePaymentAction.log.info(allowancePaymentHeaderList.toString());

		AllowancePaymentService service = AllowancePaymentService.getInstance();

		String approvalDetails = "";

		String listName = "";
		try {
			listName = request.getParameter("Type") != null ? request.getParameter("Type") : "";

			if(listName.equals("OTC"))
					forwardPath = "submitallowanceforotc";
			else
				forwardPath = "submitallowance";

			for (Iterator<StudentAllowanceFeeHeader> iter = allowancePaymentHeaderList.iterator(); iter.hasNext();) {
				StudentAllowanceFeeHeader header = iter.next();

				if ("save".equals(command)
						|| AcademicConstants.FORM_PARAM_VALUE_GENERATEALLOWANCE.equals(command)) {
					header.setProcessedStatus(AcademicProcessStatusEnum.DRAFT);
				} else if ("submit".equals(command)) {
					header.setProcessedStatus(AcademicProcessStatusEnum.SUBMITTED);
					AllowancePaymentAction.log.info("ENUM status : " + AcademicProcessStatusEnum.SUBMITTED);

				}
				header = service.updateAllowance(header, profile);
			}

			HashMap<String, String> result = new HashMap<String, String>();
			request.setAttribute("courseSK", request.getParameter("CourseSK"));
			request.setAttribute("batchSK", request.getParameter("batchSK"));
			request.setAttribute("Filter", request.getParameter("Filter"));
			request.setAttribute("definitionSK", request.getParameter("definitionSK"));
			result.put("Message", "Transaction completed successfully");
			approvalDetails = XMLGenerationUtil.toXML(result);
			setResponseXML(response, XMLGenerationUtil.toXML(result));

		} catch (Exception e) {
			request.setAttribute("Message", "Label.TransactionError");
			e.printStackTrace();
		}

		return forwardPath;
	}

	/**
	 * There is no try block here, so a conversion or delete failure propagates to execute and no
	 * success XML is written.
	 */
	private void deleteAllowance(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, String command) throws Exception {
		String responseXML = null;
		String forwardPath = null;
		AllowancePaymentHelper helper = new AllowancePaymentHelper();
		String xmlData = request.getParameter("hdnallowanceXML");

		HashMap<String, String> otherMapParams = new HashMap<String, String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userCreated", userProfile.getUserName());

		ArrayList<StudentAllowanceFeeHeader> allowancePaymentHeaderList = helper.convertXMLToAllowancePaymentHeader(xmlData, otherMapParams);
		AllowancePaymentService service = AllowancePaymentService.getInstance();

		for (StudentAllowanceFeeHeader studentAllowanceFeeHeader : allowancePaymentHeaderList) {
			service.deleteAllowance(studentAllowanceFeeHeader, userProfile);
		}
		String approvalDetails = "";
		HashMap<String, String> result = new HashMap<String, String>();

		request.setAttribute("courseSK", request.getParameter("CourseSK"));
		request.setAttribute("batchSK", request.getParameter("batchSK"));
		request.setAttribute("Filter", request.getParameter("Filter"));
		request.setAttribute("definitionSK", request.getParameter("definitionSK"));
		result.put("Message", "Transaction completed successfully");
		approvalDetails = XMLGenerationUtil.toXML(result);
		setResponseXML(response, XMLGenerationUtil.toXML(result));
	}

	private void fetchAllowanceDefinition(HttpServletRequest request, HttpServletResponse response, UserProfile profile, String command)
			throws Exception {
		AllowancePaymentHelper helper = new AllowancePaymentHelper();
		String AllowanceDefinitionSK = null;
		String categoryCode = request.getParameter("categoryCode");
		// categoryCode must be present, because a missing parameter makes equals throw
		// NullPointerException, which execute turns into an error forward. SHORT_TERM uses the
		// station lookup and every other category uses the general one.
		if (categoryCode.equals("SHORT_TERM")) {
			AllowanceDefinitionSK = helper.fetchAllowanceDefinitionForStation(request);
		} else {
			AllowanceDefinitionSK = helper.fetchAllowanceDefinition(request);
		}

		// The helper's returned string is written to the response unchanged.
		setResponseXML(response, AllowanceDefinitionSK);
	}

	/**
	 * Builds a workflow query for the header's document under code ALLOWANCE_PAYMENT and subtype
	 * STUDENT_ALLOWANCES and returns its transaction history. Because the method is static, it
	 * needs no action instance.
	 */
	public static ArrayList<WorkflowTransactionsVO> fetchApprovalHistory(StudentAllowanceFeeHeader header, UserProfile userProfile)
			throws Exception {
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("ALLOWANCE_PAYMENT");
		workflowRequestVO.setDocumentSK(header.getAllowanceHeaderSK());
		workflowRequestVO.setDocumentSubTypeCode("STUDENT_ALLOWANCES");

		String site = LeaveService.getInstance().getSiteSk(userProfile.getPrsSK(), userProfile.getCompanyID());
		// A null site from LeaveService leaves the site key null, while a non-numeric value makes
		// Long.valueOf throw NumberFormatException.
		Long siteSk = (site != null) ? Long.valueOf(site) : null;

		workflowRequestVO.setSiteSK(siteSk);

		ArrayList<WorkflowTransactionsVO> approvalHistoryDetails = WorkflowManager.getTransactionHistory(workflowRequestVO);

		return approvalHistoryDetails;
	}

}
