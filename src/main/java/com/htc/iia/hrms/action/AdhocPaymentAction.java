/*
 * Handles the Struts requests of a screen for entering and viewing arrear and bonus payments
 * against employee pay periods. execute hands every request to processCommand, which picks a
 * handler from the "Cmd" request parameter or the form's command. Each handler builds an
 * ActualPayHeaderVO from request parameters, the form and the user's company, passes it to the
 * AdhocPaymentService singleton, and writes the returned lists, keys, remarks and amount into
 * session attributes. Most handlers also store the approval history that WorkflowManager returns
 * for the arrear pay header key. Session attributes persist across requests, so whatever one
 * command stores stays visible until a later command overwrites it.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.vo.ActualPayHeaderVO;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.SalaryArrear;
import com.htc.iia.hrms.form.AdhocPaymentForm;
import com.htc.iia.hrms.helper.AdhocPaymentHelper;
import com.htc.iia.hrms.service.AdhocPaymentService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Every handler returns the logical forward name, either "success" or "readonly", or null when it
 * has written the response itself.
 */
public class AdhocPaymentAction extends BaseAction {
	static final Logger log = Logger.getInstance(AdhocPaymentAction.class);

	/**
	 * The session is created if absent because every handler except processOpen and processDelete
	 * writes its results into it. Some failures with known messages are caught here and shown on
	 * the normal "success" page through the request attribute "exception". All other exceptions go
	 * to ExceptionHandler.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		AdhocPaymentForm adhocPaymentForm = (AdhocPaymentForm) form;
		HttpSession session = request.getSession(true);
		try {

			// processing the command passed through from the html
			forwardPath = processCommand(adhocPaymentForm, request, response,
					session);
		} catch (Exception exception) {
			exception.printStackTrace();
			// The known failures below reuse the ordinary page so the message appears beside the
			// form instead of on a separate error page.
			forwardPath = "success";

			// The first two checks match a substring, so extra text around the phrase still
			// matches. The workflow checks further down need the whole message to be equal. A null
			// message skips every branch and reaches the generic handler.
			if (exception.getMessage() != null && exception.getMessage().indexOf(
					"Number generation entity with ") != -1) {
				log.fatal("Number generation error. " + exception.getMessage());
				request.setAttribute("exception", exception.getMessage());
				return mapping.findForward(forwardPath);
			} else if (exception.getMessage() != null && exception.getMessage().indexOf(
					"Adhoc Payment already defined for the employee") != -1) {
				log.fatal("Adhoc Payment already defined. " + exception.getMessage());
				request.setAttribute("exception", exception.getMessage());
				return mapping.findForward(forwardPath);
			}
				// Workflow related exceptions
			else if("Workflow document type not defined.".equals(exception.getMessage())){
				log.fatal("Exception occured No document defined in action."+exception.getMessage());
				request.setAttribute("exception","Workflow document type not defined.");
				return mapping.findForward(forwardPath);
			} else if("No final approver found for this transaction.".equals(exception.getMessage())){
				log.fatal("Exception occured No final approvers. "+exception.getMessage());
				request.setAttribute("exception","No final approver found for this transaction.");
				return mapping.findForward(forwardPath);
			} else if("No approvers found for the given criteria.".equals(exception.getMessage())){
				log.fatal("Exception occured No approver. "+exception.getMessage());
				request.setAttribute("exception","No approvers found for the given criteria.");
				return mapping.findForward(forwardPath);
			} else if("No reporting person found for approval.".equals(exception.getMessage())){
				log.fatal("Exception occured No reporting person. "+exception.getMessage());
				request.setAttribute("exception","No reporting person found for approval.");
				return mapping.findForward(forwardPath);
			} else if("No role assigned for the approving persons.".equals(exception.getMessage())){
				log.fatal("Exception occured No role assigned. "+exception.getMessage());
				request.setAttribute("exception","No role assigned for the approving persons.");
				return mapping.findForward(forwardPath);
			}
			else {
				// This is the fallback for every other message, including null, so a reworded
				// workflow message ends up here and not on the form page.
				log.fatal("Exception occured in the execute method of Adhoc Payment Action: ",
						exception);
				return ExceptionHandler
						.prepareException(request, mapping, exception);
			}
		}
		// forwardPath is still null here for an unrecognised command and for FetchArrearAmount,
		// which has already written its XML response by this point.
		return mapping.findForward(forwardPath);
	}

	/**
	 * The request parameter "Cmd" takes priority over the form's command, and the form value is
	 * used only when Utilities.isNull reports the parameter as null. Matching is exact and
	 * case-sensitive. An unknown non-null command returns null without any log entry, whereas a
	 * null command is logged as fatal.
	 */
	private String processCommand(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,
			HttpSession session) throws Exception {
		// Declaring the variable forwardPath
		String forwardPath = null;
		// collecting the command from the request, if empty then collect from
		// the form
		String command = (Utilities.isNull(request.getParameter("Cmd")) ? form
				.getCommand() : request.getParameter("Cmd"));
		// collecting the UserProfile object from the session
		UserProfile userProfile = (UserProfile) session
				.getAttribute("userProfile");
		log.info("Command :" + command);
		// dispatching to the operation requested by the page
		if (!Utilities.isNull(command)) {
			if ("Open".equals(command)) {
				forwardPath = processOpen(form, request, userProfile);
			} else if ("Find".equals(command)) {
				forwardPath = processSearch(form, request, response,
						userProfile);
			} else if ("Save".equals(command)) {
				// "Save" and "Submit" share processSave, which receives the command so that only
				// the stored status differs between them.
				forwardPath = processSave(form, request, response, userProfile,
						command);
			} else if ("Submit".equals(command)) {
				forwardPath = processSave(form, request, response, userProfile,
						command);
			} else if ("Delete".equals(command)) {
				forwardPath = processDelete(form, request, response, userProfile);
			} else if ("FindBonusDetails".equals(command)) {
				forwardPath = fetchBonusDetails(form, request, response,
						userProfile);
			} else if ("FetchArrearAmount".equals(command)) {
				forwardPath = fetchArrearAmount(form, request, response,
						userProfile);
			} else if ("DisplayArrears".equals(command)) {
				forwardPath = fetchArrearsForDisplay(form, request, response, userProfile);
			} else if ("DisplayBonus".equals(command)) {
				forwardPath = fetchBonusForDisplay(form, request, response, userProfile);
			} else if("DisplayReadonlyArrears".equals(command)){
				forwardPath = displayArrearsForReadonly(form, request, response, userProfile);
			}
		} else {
			// if the command is invalid then log the error
			log.fatal("Command is null from the request");
		}
		return forwardPath;

	}

	/**
	 * Returns the page without reading or clearing anything, so session attributes left by earlier
	 * commands in the same session are still shown.
	 */
	private String processOpen(AdhocPaymentForm form,
			HttpServletRequest request, UserProfile userProfile)
			throws Exception {
		return "success";
	}

	/**
	 * Persists one payment header together with its earning and deduction arrear lines. After
	 * saving, it publishes the service's result to the session so the page can show the saved
	 * state.
	 */
	private String processSave(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile, String command) throws Exception {
		String paymentTypeSK = request.getParameter("ArrearTypeSK");
		String paymentType = request.getParameter("ArrearType");
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");

		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		// The request's ArrearTypeSK replaces the form's payment type before the helpers are given
		// the form. That same value is later read back for PaymentTypeSK and for the session
		// attribute "arrearTypeSK".
		form.setPaymentType(paymentTypeSK);
		// collecting the Arrears list from the helper class by passing the form
		// object
		ArrayList<SalaryArrear> salaryArrears = AdhocPaymentHelper
				.toDomainObjectForSalaryArrear(form, userProfile);

		// Deduction lines are built by a separate helper and kept in their own list on the VO,
		// apart from the earning arrears.
		ArrayList<SalaryArrear> deductionSalaryArrears = AdhocPaymentHelper
				.toDomainObjectForDeductionSalaryArrear(form, userProfile);

		adhocPaymentsVO.setSalaryArrears(salaryArrears);
		adhocPaymentsVO.setDeductionsSalaryArrears(deductionSalaryArrears);
		
		adhocPaymentsVO.setStartDate(form.getStartDate());
		adhocPaymentsVO.setEndDate(form.getEndDate());

		// The header key is set only when the page posts one. Otherwise the VO's header key is
		// left at its default when it reaches the service.
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}
		// FromDate and ToDate are copied onto the form before setActualPayHeaderDetails is given
		// the form, which keeps the form consistent with the posted range.
		String fromDate = request.getParameter("FromDate");
		String toDate = request.getParameter("ToDate");
		form.setFromDate(fromDate);
		form.setToDate(toDate);
		// setting the basic details on the ActualPayHeaderVO
		AdhocPaymentHelper.setActualPayHeaderDetails(adhocPaymentsVO, form,
				userProfile);
		// The form's pay period is the default, and the first earning arrear's pay period
		// overrides it when the list is non-empty. For example, a form value of "10" with a first
		// arrear on pay period 42 stores 42. The deduction list is never consulted.
		String payPeriodSK = form.getPayPeriodSK();
		if (salaryArrears != null && salaryArrears.size() > 0) {
			payPeriodSK = String.valueOf(salaryArrears.get(0).getPayPeriodSK());
		}
		// updating the VO with the status information
		if ("Submit".equals(command)) {
			adhocPaymentsVO.setStatus(HRMSProcessStatusEnum.SUBMITTED
					.getCode());
			adhocPaymentsVO.setSubmitted(true);
		} else {
			adhocPaymentsVO
					.setStatus(HRMSProcessStatusEnum.DRAFT.getCode());
			adhocPaymentsVO.setSubmitted(false);
		}
		adhocPaymentsVO.setArrearType(paymentType);
		adhocPaymentsVO.setPayPeriodSK(Utilities.convertToLong(payPeriodSK));
		adhocPaymentsVO.setPaymentTypeSK(Utilities.convertToLong(form.getPaymentType()));
		// saving the arrears details
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		// The VO is replaced by the service's return value, so every later read, including the
		// header keys and total amount put into the session, comes from the saved result.
		adhocPaymentsVO = adhocPaymentService
				.saveEmployeeArrears(adhocPaymentsVO);


		ArrayList employeeList = (ArrayList) adhocPaymentsVO
				.getPaidEmployeeDetails();
		ArrayList payPeriodList = (ArrayList) adhocPaymentsVO
				.getPaidPayPeriodDetails();
		// "ArrearTypeBonus" is only ever set in this class and never removed. Once a bonus is
		// saved, the flag stays in the session for later requests.
		if (paymentType != null && "BONUS".equals(paymentType)) {
			request.getSession()
					.setAttribute("ArrearTypeBonus", "BONUS");
		}
		// Keeping the results in the session lets them survive the forward to the page and later
		// requests, until another command overwrites them.
		request.getSession().setAttribute("EmployeeList",
				employeeList);
		request.getSession().setAttribute("PayPeriodList",
				payPeriodList);
		request.getSession().setAttribute("companyID",
				userProfile.getCompanyID());
		request.getSession().setAttribute("arrearTypeSK",
				form.getPaymentType());
		request.getSession().setAttribute("employeeSK",
				form.getEmployeeSK());
		// The stored pay period is the string chosen above, possibly the one taken from the first
		// arrear, and not the form's value.
		request.getSession()
				.setAttribute("SalaryArrearPayPeriodSK", payPeriodSK);
		request.getSession().setAttribute("ArrearAmount",
				adhocPaymentsVO.getTotalArrearAmount());
		request.getSession().setAttribute("ActualPayHeaderSK",
				adhocPaymentsVO.getActualPayHeaderSK());
		request.getSession().setAttribute("ArrearPayHeaderSK",
				adhocPaymentsVO.getArrearPayHeaderSK());
		request.getSession().setAttribute("Remarks",
				adhocPaymentsVO.getRemarks());
		// Forcing to render a success message to user
		request.setAttribute("message", "Transaction completed successfully");
		// collecting the approval history from the transaction history table
		// based on payheadersk
		request.getSession().setAttribute(
				"APPROVALDETAILS",
				fetchApprovalHistory(adhocPaymentsVO.getArrearPayHeaderSK()));
		return "success";
	}

	/**
	 * Only the arrear header key, when posted, and the user's company are sent to the service. No
	 * session attribute is changed, so the page still holds the lists from the previous command.
	 */
	private String processDelete(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();

		// collecting the arrear pay Header from Request
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");

		// creating the VO which is required for deleting the data
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}
		adhocPaymentsVO.setCompanyID(userProfile.getCompanyID());
		// collecting the service for deleting adhoc payment details.
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		// The returned VO is assigned but never read, so only the absence of an exception decides
		// that success is reported.
		adhocPaymentsVO = adhocPaymentService
				.deleteAdhocPaymentDetails(adhocPaymentsVO);
		request.setAttribute("message", "Transaction completed successfully");

		return "success";
	}

	/**
	 * Loads an existing or new entry for the posted type, employee and date range. StartDate and
	 * EndDate come from the form, while the remaining criteria come from request parameters.
	 */
	private String processSearch(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,
			UserProfile userProfile) throws Exception {
		String fromDate = request.getParameter("FromDate");
		String toDate = request.getParameter("ToDate");
		String arrearTypeSK = request.getParameter("ArrearTypeSK");
		String employeeSK = request.getParameter("EmployeeSK");
		String actualPayHeaderSK = request.getParameter("ActualPayHeaderSK");
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		// ArrearTypeSK and EmployeeSK are converted without a null check, whereas the two header
		// keys further down are set only when posted.
		adhocPaymentsVO
				.setPaymentTypeSK(Utilities.convertToLong(arrearTypeSK));
		adhocPaymentsVO.setCompanyID(userProfile.getCompanyID());
		adhocPaymentsVO.setFromDate(fromDate);
		adhocPaymentsVO.setToDate(toDate);
		adhocPaymentsVO.setPersonSK(Utilities.convertToLong(employeeSK));
		adhocPaymentsVO.setStartDate(form.getStartDate());
		adhocPaymentsVO.setEndDate(form.getEndDate());
		if (!Utilities.isNull(actualPayHeaderSK)) {
			adhocPaymentsVO.setActualPayHeaderSK(Utilities
					.convertToLong(actualPayHeaderSK));
		}
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}
		adhocPaymentsVO = adhocPaymentService
				.fetchPayPeriodDetails(adhocPaymentsVO);
		ArrayList payPeriodList = (ArrayList) adhocPaymentsVO
				.getPaidPayPeriodDetails();
		// the found payment's pay header (a fresh page posts none)
		if (adhocPaymentsVO.getActualPayHeaderSK() != null) {
			ArrayList employeeList = (ArrayList) adhocPaymentsVO
					.getPaidEmployeeDetails();
			Long payHeader = adhocPaymentsVO.getActualPayHeaderSK();
			request.getSession().setAttribute("ActualPayHeaderSK", payHeader);
			request.getSession().setAttribute("EmployeeList", employeeList);
		}

		// These attributes are written even when their values are null, which replaces anything an
		// earlier command stored under the same names.
		request.getSession().setAttribute("ArrearPayHeaderSK",
				adhocPaymentsVO.getArrearPayHeaderSK());
		request.getSession().setAttribute("PayPeriodList", payPeriodList);
		request.getSession().setAttribute("companyID",
				userProfile.getCompanyID());
		request.getSession().setAttribute("arrearTypeSK", arrearTypeSK);
		request.getSession().setAttribute("employeeSK", employeeSK);
		request.getSession().setAttribute("TransactionSK",
				adhocPaymentsVO.getTransactionSK());
		request.getSession().setAttribute("Remarks",
				adhocPaymentsVO.getRemarks());
		request.getSession().setAttribute("ArrearAmount",
				adhocPaymentsVO.getTotalArrearAmount());
		request.getSession().setAttribute(
				"APPROVALDETAILS",
				fetchApprovalHistory(adhocPaymentsVO.getArrearPayHeaderSK()));
		return "success";
	}
	

	/**
	 * Behaves like processSearch but reads StartDate and EndDate from request parameters instead
	 * of the form, and passes mode "VIEW" to the service.
	 */
	private String fetchArrearsForDisplay(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception{
		String fromDate = request.getParameter("FromDate");
		String toDate = request.getParameter("ToDate");
		String arrearTypeSK = request.getParameter("ArrearTypeSK");
		String employeeSK = request.getParameter("EmployeeSK");
		String actualPayHeaderSK = request.getParameter("ActualPayHeaderSK");
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");
		String startDate = request.getParameter("StartDate");
		String endDate = request.getParameter("EndDate");
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		adhocPaymentsVO
				.setPaymentTypeSK(Utilities.convertToLong(arrearTypeSK));
		adhocPaymentsVO.setCompanyID(userProfile.getCompanyID());
		adhocPaymentsVO.setFromDate(fromDate);
		adhocPaymentsVO.setToDate(toDate);
		adhocPaymentsVO.setPersonSK(Utilities.convertToLong(employeeSK));
		adhocPaymentsVO.setStartDate(startDate);
		adhocPaymentsVO.setEndDate(endDate);
		adhocPaymentsVO.setMode("VIEW");
		if (!Utilities.isNull(actualPayHeaderSK)) {
			adhocPaymentsVO.setActualPayHeaderSK(Utilities
					.convertToLong(actualPayHeaderSK));
		}
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}
		adhocPaymentsVO = adhocPaymentService
				.fetchPayPeriodDetails(adhocPaymentsVO);
		ArrayList payPeriodList = (ArrayList) adhocPaymentsVO
				.getPaidPayPeriodDetails();
		// Unlike processSearch, this decides on the request parameter and stores that parsed
		// value, not the key the service returned. Long.valueOf throws NumberFormatException on
		// non-numeric text, and that exception falls through to the generic handler in execute.
		if (!Utilities.isNull(actualPayHeaderSK)) {
			ArrayList employeeList = (ArrayList) adhocPaymentsVO
					.getPaidEmployeeDetails();
			Long payHeader = Long.valueOf(actualPayHeaderSK);
			request.getSession().setAttribute("ActualPayHeaderSK", payHeader);
			request.getSession().setAttribute("EmployeeList", employeeList);
		}

		request.getSession().setAttribute("ArrearPayHeaderSK",
				adhocPaymentsVO.getArrearPayHeaderSK());
		request.getSession().setAttribute("PayPeriodList", payPeriodList);
		request.getSession().setAttribute("companyID",
				userProfile.getCompanyID());
		request.getSession().setAttribute("arrearTypeSK", arrearTypeSK);
		request.getSession().setAttribute("employeeSK", employeeSK);
		request.getSession().setAttribute("TransactionSK",
				adhocPaymentsVO.getTransactionSK());
		request.getSession().setAttribute("Remarks",
				adhocPaymentsVO.getRemarks());
		request.getSession().setAttribute("ArrearAmount",
				adhocPaymentsVO.getTotalArrearAmount());
		request.getSession().setAttribute(
				"APPROVALDETAILS",
				fetchApprovalHistory(adhocPaymentsVO.getArrearPayHeaderSK()));
		return "success";
	}

	/**
	 * Matches fetchBonusDetails except that StartDate and EndDate come from request parameters
	 * instead of the form.
	 */
	private String fetchBonusForDisplay(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception{
		String actualPayHeaderSK = request.getParameter("ActualPayHeaderSK");
		String employeeSK = request.getParameter("EmployeeSK");
		String arrearTypeSK = request.getParameter("ArrearTypeSK");
		String fromDate = request.getParameter("FromDate");
		String toDate = request.getParameter("ToDate");
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");
		String startDate = request.getParameter("StartDate");
		String endDate = request.getParameter("EndDate");
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		adhocPaymentsVO.setFromDate(fromDate);
		adhocPaymentsVO.setToDate(toDate);
		adhocPaymentsVO.setStartDate(startDate);
		adhocPaymentsVO.setEndDate(endDate);
		adhocPaymentsVO.setCompanyID(userProfile.getCompanyID());
		if (!Utilities.isNull(actualPayHeaderSK)) {
			adhocPaymentsVO.setActualPayHeaderSK(Utilities
					.convertToLong(actualPayHeaderSK));
		}
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}
		adhocPaymentsVO.setPersonSK(Utilities.convertToLong(employeeSK));
		adhocPaymentsVO.setPaymentTypeSK(Utilities.convertToLong(arrearTypeSK));
		// The result is kept in a separate variable, so the request VO built above is left
		// unchanged.
		ActualPayHeaderVO tmpAdhocPaymentsVO = adhocPaymentService
				.fetchBonusDetails(adhocPaymentsVO);
		ArrayList employeeList = (ArrayList) tmpAdhocPaymentsVO
				.getPaidEmployeeDetails();
		ArrayList payPeriodList = (ArrayList) tmpAdhocPaymentsVO
				.getPaidPayPeriodDetails();
		request.getSession().setAttribute("EmployeeList", employeeList);
		request.getSession().setAttribute("PayPeriodList", payPeriodList);
		request.getSession().setAttribute("employeeSK", employeeSK);
		request.getSession().setAttribute("companyID", userProfile.getCompanyID());
		// The bonus flag is set unconditionally here, whatever ArrearTypeSK was posted.
		request.getSession().setAttribute("ArrearTypeBonus", "BONUS");
		request.getSession().setAttribute("ArrearPayHeaderSK",
				tmpAdhocPaymentsVO.getArrearPayHeaderSK());
		request.getSession().setAttribute("arrearTypeSK", arrearTypeSK);

		request.getSession().setAttribute("Remarks",
				tmpAdhocPaymentsVO.getRemarks());
		request.getSession().setAttribute("TransactionSK",
				tmpAdhocPaymentsVO.getTransactionSK());
		request.getSession().setAttribute("ArrearAmount",
				tmpAdhocPaymentsVO.getTotalArrearAmount());
		// Whether to store the pay header is decided by the request parameter, but the stored
		// value is the key the service returned.
		if (!Utilities.isNull(actualPayHeaderSK)) {
			Long payHeader = tmpAdhocPaymentsVO.getActualPayHeaderSK();
			request.getSession().setAttribute("ActualPayHeaderSK", payHeader);
		}
		request.getSession().setAttribute(
				"APPROVALDETAILS",
				fetchApprovalHistory(tmpAdhocPaymentsVO.getArrearPayHeaderSK()));
		return "success";
	}

	/**
	 * Rebuilds the whole read-only view from the arrear header key alone, because every other
	 * value is taken from the service's result. The values are written both to the session and as
	 * request attributes, and the method returns "readonly" instead of "success".
	 */
	private String displayArrearsForReadonly(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,UserProfile userProfile) throws Exception{
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}

		ActualPayHeaderVO tmpAdhocPaymentsVO = adhocPaymentService
				.displayArrearsForReadonly(adhocPaymentsVO);
		ArrayList employeeList = (ArrayList) tmpAdhocPaymentsVO
				.getPaidEmployeeDetails();
		ArrayList payPeriodList = (ArrayList) tmpAdhocPaymentsVO
				.getPaidPayPeriodDetails();
		// The form's employee name is filled from the returned person, so the read-only page can
		// show it without a separate lookup.
		form
				.setEmployeeName(tmpAdhocPaymentsVO.getPerson()
						.getPersonName());
		request.getSession().setAttribute("EmployeeList", employeeList);
		request.getSession().setAttribute("PayPeriodList", payPeriodList);
		// String.valueOf converts the key to text, so a key of 17 is stored as "17" and a null key
		// as "null".
		request.getSession().setAttribute("employeeSK",
				String.valueOf(tmpAdhocPaymentsVO.getPersonSK()));
		request.getSession().setAttribute("companyID", userProfile.getCompanyID());
		// The bonus flag is set only when the stored arrear type is "BONUS". As in processSave, it
		// is not cleared otherwise.
		if ("BONUS".equals(tmpAdhocPaymentsVO.getArrearType())) {
			request.getSession().setAttribute("ArrearTypeBonus", "BONUS");
		}
		request.getSession().setAttribute("ArrearPayHeaderSK",
				tmpAdhocPaymentsVO.getArrearPayHeaderSK());
		request.getSession().setAttribute("arrearTypeSK",
				String.valueOf(tmpAdhocPaymentsVO.getPaymentTypeSK()));

		request.getSession().setAttribute("Remarks",
				tmpAdhocPaymentsVO.getRemarks());
		request.getSession().setAttribute("TransactionSK",
				tmpAdhocPaymentsVO.getTransactionSK());
		request.getSession().setAttribute("ArrearAmount",
				tmpAdhocPaymentsVO.getTotalArrearAmount());
		Long payHeader = tmpAdhocPaymentsVO.getActualPayHeaderSK();
		request.getSession().setAttribute("ActualPayHeaderSK", payHeader);
		request.getSession().setAttribute(
				"APPROVALDETAILS",
				fetchApprovalHistory(tmpAdhocPaymentsVO.getArrearPayHeaderSK()));
		// The display label is the person's name followed by the ID in parentheses. For example,
		// name "N" and ID "E1" give "N(E1)".
		String name=tmpAdhocPaymentsVO.getPerson()
		.getPersonName()
		+ "("+
		tmpAdhocPaymentsVO.getPerson()
		.getPersonID()+")";
		// The request attributes carry the same values for this one page render, separately from
		// the session copies above.
		request.setAttribute("FromDate", tmpAdhocPaymentsVO.getFromDate());
		request.setAttribute("ToDate", tmpAdhocPaymentsVO.getToDate());
		request.setAttribute("ArrearTypeSK", String.valueOf(tmpAdhocPaymentsVO.getPaymentTypeSK()));
		request.setAttribute("EmployeeSK", String.valueOf(tmpAdhocPaymentsVO.getPerson().getPersonSK()));
		request.setAttribute("EmployeeID", name);
		request.setAttribute("EmployeeName", tmpAdhocPaymentsVO.getPerson().getPersonName());
		request.setAttribute("Remarks",
				tmpAdhocPaymentsVO.getRemarks());
		request.setAttribute("Status", tmpAdhocPaymentsVO.getStatus());
		request.setAttribute("TotalArrearAmount", String.valueOf(tmpAdhocPaymentsVO.getTotalArrearAmount()));
		request.setAttribute("DisplayMode", "VIEW");
				return "readonly";
	}
	/**
	 * The editable counterpart of fetchBonusForDisplay. It uses the form's StartDate and EndDate
	 * and the rest of the criteria from the request, then stores the bonus lists and header keys
	 * in the session for the page.
	 */
	private String fetchBonusDetails(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response,UserProfile userProfile)
			throws Exception {
		String actualPayHeaderSK = request.getParameter("ActualPayHeaderSK");
		String employeeSK = request.getParameter("EmployeeSK");
		String arrearTypeSK = request.getParameter("ArrearTypeSK");
		String fromDate = request.getParameter("FromDate");
		String toDate = request.getParameter("ToDate");
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		adhocPaymentsVO.setFromDate(fromDate);
		adhocPaymentsVO.setToDate(toDate);
		adhocPaymentsVO.setStartDate(form.getStartDate());
		adhocPaymentsVO.setEndDate(form.getEndDate());
		adhocPaymentsVO.setCompanyID(userProfile.getCompanyID());
		if (!Utilities.isNull(actualPayHeaderSK)) {
			adhocPaymentsVO.setActualPayHeaderSK(Utilities
					.convertToLong(actualPayHeaderSK));
		}
		if (!Utilities.isNull(arrearPayHeaderSK)) {
			adhocPaymentsVO.setArrearPayHeaderSK(Utilities
					.convertToLong(arrearPayHeaderSK));
		}
		adhocPaymentsVO.setPersonSK(Utilities.convertToLong(employeeSK));
		adhocPaymentsVO.setPaymentTypeSK(Utilities.convertToLong(arrearTypeSK));
		ActualPayHeaderVO tmpAdhocPaymentsVO = adhocPaymentService
				.fetchBonusDetails(adhocPaymentsVO);
		ArrayList employeeList = (ArrayList) tmpAdhocPaymentsVO
				.getPaidEmployeeDetails();
		ArrayList payPeriodList = (ArrayList) tmpAdhocPaymentsVO
				.getPaidPayPeriodDetails();
		request.getSession().setAttribute("EmployeeList", employeeList);
		request.getSession().setAttribute("PayPeriodList", payPeriodList);
		request.getSession().setAttribute("employeeSK", employeeSK);
		request.getSession().setAttribute("companyID", userProfile.getCompanyID());
		request.getSession().setAttribute("ArrearTypeBonus", "BONUS");
		request.getSession().setAttribute("ArrearPayHeaderSK",
				tmpAdhocPaymentsVO.getArrearPayHeaderSK());
		request.getSession().setAttribute("arrearTypeSK", arrearTypeSK);

		request.getSession().setAttribute("Remarks",
				tmpAdhocPaymentsVO.getRemarks());
		request.getSession().setAttribute("TransactionSK",
				tmpAdhocPaymentsVO.getTransactionSK());
		request.getSession().setAttribute("ArrearAmount",
				tmpAdhocPaymentsVO.getTotalArrearAmount());
		if (!Utilities.isNull(actualPayHeaderSK)) {
			Long payHeader = tmpAdhocPaymentsVO.getActualPayHeaderSK();
			request.getSession().setAttribute("ActualPayHeaderSK", payHeader);
		}
		request.getSession().setAttribute(
				"APPROVALDETAILS",
				fetchApprovalHistory(tmpAdhocPaymentsVO.getArrearPayHeaderSK()));
		return "success";

	}

	/**
	 * Answers with XML instead of a page. It looks up one arrear header's amount, writes the
	 * serialised VO straight to the response through setResponseXML, and returns null as the
	 * forward path. No session attribute is touched.
	 */
	private String fetchArrearAmount(AdhocPaymentForm form,
			HttpServletRequest request, HttpServletResponse response, UserProfile userProfile)
			throws Exception {
		String arrearPayHeaderSK = request.getParameter("ArrearPayHeaderSK");
		AdhocPaymentService adhocPaymentService = AdhocPaymentService
				.getInstance();
		ActualPayHeaderVO adhocPaymentsVO = new ActualPayHeaderVO();
		// Unlike the other handlers, this converts the key without an isNull check, so whatever
		// convertToLong returns for a missing parameter reaches the service.
		adhocPaymentsVO.setArrearPayHeaderSK(Utilities
				.convertToLong(arrearPayHeaderSK));
		adhocPaymentsVO = adhocPaymentService
				.fetchArrearAmount(adhocPaymentsVO);
		String responseXML = XMLGenerationUtil.toXML(adhocPaymentsVO);
		setResponseXML(response, responseXML);
		return null;

	}
	
	/**
	 * The history is keyed by the arrear pay header key, not the actual pay header key, under the
	 * fixed workflow code "HR_ARREAR". A null key is passed on unchanged. Callers store the result
	 * in the session as "APPROVALDETAILS".
	 */
	private ArrayList<WorkflowTransactionsVO> fetchApprovalHistory(
			Long arrearPayHeaderSK) throws Exception {
		// creating the workflow request VO in order to pull the histories
		// from the DB
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// setting the document sk
		workflowRequestVO.setDocumentSK(arrearPayHeaderSK);
		// setting the workflow code
		workflowRequestVO.setCode("HR_ARREAR");
		// collecting the histories from the database
		ArrayList<WorkflowTransactionsVO> approvalHistoryXML = WorkflowManager
				.getTransactionHistory(workflowRequestVO);
		return approvalHistoryXML;
	}
}
