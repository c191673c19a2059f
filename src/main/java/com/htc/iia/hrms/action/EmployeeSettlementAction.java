/*
 * Handles the employee settlement (superannuation) screen as a single Struts action that picks one
 * private handler per request by a command string. Most handlers turn form fields into domain
 * objects or value objects, call the EmployeeSettlementService singleton, and serialize the result
 * as XML for the page's asynchronous calls. Handlers that write the response themselves leave the
 * forward path null; handlers that return a string let execute write it; a few return a named
 * forward instead. Failures inside most handlers become an error XML reply rather than an
 * exception, so the page always gets XML back.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.RegistrationNumber;
import com.htc.iia.co.db.RegistrationType;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.logic.ExpressionCriteria;
import com.htc.iia.hrms.constants.EmployeeSettlementConstants;
import com.htc.iia.hrms.db.EmployeeBenefit;
import com.htc.iia.hrms.db.EmployeeSuperannuation;
import com.htc.iia.hrms.enums.BusinessPartnerTypeEnum;
import com.htc.iia.hrms.enums.RegistrationTypeEnum;
import com.htc.iia.hrms.exception.EmployeeSettlementException;
import com.htc.iia.hrms.form.EmployeeSettlementActionForm;
import com.htc.iia.hrms.helper.EmployeeSettlementHelper;
import com.htc.iia.hrms.service.EmployeeSettlementService;
import com.htc.iia.hrms.vo.EmployeeSettlementServiceDetailsVO;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class is a subclass of BaseAction, used to maintain Employee
 * Superannuation.
 * This class is used to perform insert, save employee superannation record to the database
 * 
 */
public class EmployeeSettlementAction extends BaseAction {

	/**
	 * Shared by all requests, since the action instance and this field are static to the class; it
	 * holds no per-request state.
	 */
	private static Logger log = Logger.getInstance(EmployeeSettlementAction.class);

	/**
	 * This method receives request through EmployeeSettlementActionForm
	 * and maintains insert, update and viewing records of EmployeeSuperannuation.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance
	 * @param form
	 *            The optional ActionForm bean for this request (if any)
	 * @param request
	 *            The HTTP request we are processing
	 * @param response
	 *            The HTTP response we are creating
	 * @return forward ActionForward instance describing where and how control
	 *         should be forwarded
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String forwardPath = null;
		String responseXML = null;
		// The profile is read from the session attribute "userProfile" and is passed down to the
		// handlers that stamp domain objects or check roles.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		try {
			EmployeeSettlementActionForm castForm = (EmployeeSettlementActionForm) form;
			// A command set on the form wins; the "command" request parameter is the fallback. For
			// example, a form command of "save" is used even if the URL also carries
			// command=search.
			String command = (!Utilities.isNull(castForm.getCommand())) ? castForm.getCommand() : request.getParameter("command");
            log.info("Command value ==== " + command);
			// A blank or absent command skips all handlers, so the method falls through with both
			// forwardPath and responseXML still null.
			if (!Utilities.isNull(command)) {
				if ("Open".equals(command)) {
					setDefaultValues(castForm);
					forwardPath = processOpen( request, userProfile);
				} else if ("fetchEmployee".equals(command)) {
					getEmployee(castForm, response);
				} else if ("save".equals(command)) {
					// Save and submit share saveRecords; only the process status differs (DRAFT
					// here, SUBMITTED for "submit").
					saveRecords(castForm, userProfile,HRMSProcessStatusEnum.DRAFT, response);
				} else if ("search".equals(command)) {
					responseXML = searchRecords(castForm);
				} else if ("delete".equals(command)) {
					deleteRecords(castForm, response);
				} else if ("submit".equals(command)) {
					submitRecords(castForm, userProfile, HRMSProcessStatusEnum.SUBMITTED, response);
				} else if ("benefits".equals(command)) {
					responseXML = getEmployeeBenefits(castForm);
				} else if ("AE"
						.equals(command)
						|| "LB"
								.equals(command)) {
					// The command string itself ("AE" or "LB") is passed on as the parameter code,
					// and it also becomes the key in the reply.
					responseXML = getPensionBasicParam(command, castForm, response);
				} else if ("calculate".equals(command)) {
					responseXML = calculate( castForm);
				} else if ("commutation".equals(command)) {
					forwardPath = showCommutation(request, castForm,userProfile);
				} else if ("commutationForApproval".equals(command)) {
					forwardPath = showCommutationForApproval(request, castForm,userProfile);
				} else if ("saveCommutation".equals(command)) {
					String status = "Save";
					// The literal status "Save" or "Submit" is passed to the service to pick its
					// save mode.
					saveCommutation(castForm, request, userProfile,response, status);
				} else if ("searchCommutation".equals(command)) {
					searchCommutation(castForm, response);
				} else if ("additionService".equals(command)) {
					forwardPath = showAdditionServiceInfo(castForm, request, response);
				}
				else if ("submitCommutation".equals(command)) {
					String status = "Submit";
					saveCommutation(castForm, request, userProfile,response, status);
				}
				else if ("savePension".equals(command)) {
					savePension(castForm, response,userProfile);
				}
				else if ("commutationApprovalList".equals(command)) {
					// The benefit SK comes straight from the request, not from the form, and is
					// used as the workflow document key.
					String employeeBenefitSK= request.getParameter("employeeBenefitSK");
					fetchCommutationApprovalList(castForm,Utilities.convertToLong(employeeBenefitSK));
					forwardPath="commuationApproval";
				}
				else if ("calculateCommutation".equals(command)) {
					calculateCommutation(castForm, userProfile,response);
				}
				else if ("saveCommutationPension".equals(command)) {
					saveCommutationPension(castForm, response, userProfile);
				}
				else if ("readOnly".equals(command)) {
					searchRecordsForView(request);
					forwardPath = "view";
					
					// Returns at once, so the responseXML write below is skipped; the view page
					// reads its data from a request attribute instead.
					return mapping.findForward(forwardPath);
				}
			}
			log.debug("response XMl:" + responseXML);
			// Only handlers that return a string reach this write; handlers that took the response
			// themselves return nothing here, so the reply is not written twice.
			if(!Utilities.isNull(responseXML)){
				setResponseXML(response, responseXML);
			}
			
		} catch (RecordNotFoundException recordNotFoundException) {
			// Both catch blocks log at fatal level and hand the error to ExceptionHandler, which
			// builds the forward used for the error page.
			log.fatal("Exception",
					recordNotFoundException);
			return ExceptionHandler.prepareException(request, mapping,
					recordNotFoundException);
		} catch (Exception exception) {
			log.fatal("Exception", exception);
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}
		return mapping.findForward(forwardPath);
	}

	/**
	 * This mehod is used to set default values of a page.
	 * @param castForm
	 * @throws Exception 
	 */
	private void setDefaultValues(EmployeeSettlementActionForm castForm) throws Exception {
		log.debug("Inside setDefaultValues");
		RegistrationType regType = null;
		// Two codes joined by a comma ask the service for both pension registration types in one
		// call.
		String registrationType = RegistrationTypeEnum.PENSION_NUM.getCode() + ","+RegistrationTypeEnum.PENSION_ACC_NUM.getCode();
		String businessPartnerType = BusinessPartnerTypeEnum.EMPLOYEE.getCode();
		ArrayList<RegistrationType> regTypeList = null;
		regTypeList = EmployeeSettlementService.getInstance().getRegistrationType(registrationType,businessPartnerType);
		
		// Each returned type is matched by code to fill its own form field; any other type is
		// ignored, and a type the service does not return leaves its field unset.
		for (int i = 0; i < regTypeList.size(); i++) {
			regType = regTypeList.get(i);
			if(RegistrationTypeEnum.PENSION_NUM.getCode().equals(regType.getRegistrationType())){
				log.debug("Registration Type Sk of PensionNo : "+regType.getRegistrationTypeSK());
				// The SK is stored as a string because the form carries every value as text.
				castForm.setPensionNoRegTypeSK(String.valueOf(regType.getRegistrationTypeSK()));
			} else if(RegistrationTypeEnum.PENSION_ACC_NUM.getCode().equals(regType.getRegistrationType())){
				log.debug("Registration Type Sk of PensionAccountNo : "+regType.getRegistrationTypeSK());
				castForm.setPensionAcNoRegTypeSK(String.valueOf(regType.getRegistrationTypeSK()));
			}
		}
	}

	/**
	 * This method is used to save Settlement records
	 * @param castForm
	 * @param userProfile
	 * @param response 
	 * @throws Exception 
	 */
	private void saveRecords(EmployeeSettlementActionForm castForm,
			UserProfile userProfile,HRMSProcessStatusEnum processStatus, HttpServletResponse response) throws Exception {
		try {
			String responseXML = new String();
			String approvalHistory = null;
			log.debug("Inside saveRecords() method of action class");
			EmployeeSuperannuation superannuation = new EmployeeSuperannuation();
			// The helper copies the plain form fields first; the status and the child collections
			// set below would be lost if that order were reversed.
			EmployeeSettlementHelper.toDomainObject(castForm, superannuation, userProfile);
			superannuation.setProcessStatus(processStatus);
			// Pensions, leave encashment and benefits each arrive as a separate XML string on the
			// form and are parsed into child objects of the same superannuation.
			superannuation.setEmployeePensions(EmployeeSettlementHelper.getEmployeePension(castForm.getEmployeeBasicPensionXML(), userProfile));
			superannuation.setLeaveEncashment(EmployeeSettlementHelper.getLeaveEncashment(castForm.getLeaveEncashXML(), userProfile));
			superannuation.setEmployeeBenefits(EmployeeSettlementHelper.getBenefits(castForm.getEmployeeBenefitXML(), userProfile));
			
			ArrayList<RegistrationNumber> arrRegistrationNumbers = EmployeeSettlementHelper.toRegistrationNumbers(castForm, userProfile);
			// The service saves the superannuation with its registration numbers and returns a VO
			// whose superannuation carries the stored key.
			EmployeeSettlementServiceDetailsVO serviceVO = EmployeeSettlementService.getInstance().save(superannuation,arrRegistrationNumbers);
			// The history is looked up after the save because it is keyed on the superannuation SK
			// returned by the service.
			approvalHistory = fetchApprovalList(serviceVO.getSuperannuation());
			serviceVO.setApprovalHistory(approvalHistory);
			responseXML = EmployeeSettlementHelper.getXML(serviceVO);
		
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			// Any failure, parse or service, is caught here and sent as a message reply, so the
			// submit path and execute never see it.
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
		}
	}

	/**
	 * This method is used to search Settlement records
	 * @param castForm
	 * @return
	 * @throws Exception
	 */
	private String searchRecords(EmployeeSettlementActionForm castForm) throws Exception {
		log.debug("Inside searchRecords() method of action class");
		String responseXML = null;
		String approvalHistory = null;
		try{
			EmployeeSettlementServiceDetailsVO serviceVO = new EmployeeSettlementServiceDetailsVO();
			// Additional service and voluntary retirement weightage are optional; when blank, they
			// are simply not set on the VO.
			if(!Utilities.isNull(castForm.getAdditionalService())){
				serviceVO.setAdditionalServices(new Double(castForm.getAdditionalService()));
			}
			if(!Utilities.isNull(castForm.getVoluntaryRetirementWeightage())){
				serviceVO.setVoluntaryRetirementWeightage(Double.valueOf(castForm.getVoluntaryRetirementWeightage()));
			}
			// Long.valueOf throws on a blank or non-numeric SK; the catch below turns that into a
			// message reply.
			serviceVO.setEmployeeSk(Long.valueOf(castForm.getEmployeeSK()));
			serviceVO.setBusinesPartnerSk(Long.valueOf(castForm.getBusinessPartnerSK()));
			serviceVO.setDateOfRetirement(Utilities.getTimeStamp(castForm.getRetirementDate()));
			// The retirement date and retirement type are also put on the embedded superannuation,
			// which the service receives with the rest of the VO.
			serviceVO.getSuperannuation().setRetirementDate(serviceVO.getDateOfRetirement());
			
			serviceVO.setDateOfJoin(Utilities.getTimeStamp(castForm.getDateOfJoin()));
			serviceVO.setDateOfBirth(Utilities.getTimeStamp(castForm.getDateOfBirth()));
			serviceVO.getSuperannuation().setRetirementTypeSK(Utilities.convertToLong(castForm.getRetirementTypeSK()));
			// The service returns the VO it fills in, and that replaces the local reference, so
			// the history lookup uses the fetched superannuation.
			serviceVO = EmployeeSettlementService.getInstance().fetchEmployeeSuperannuationDetails(serviceVO);
			
			approvalHistory = fetchApprovalList(serviceVO.getSuperannuation());
			serviceVO.setApprovalHistory(approvalHistory);
			responseXML = EmployeeSettlementHelper.getXML(serviceVO);
		} catch (Exception exception) {
			// On any failure the caller gets a message reply in place of the details XML, so
			// execute still writes a response.
			responseXML = prepareResponseXML(exception.getLocalizedMessage());
		}
			return responseXML;
	}
	/**
	 * This method is used to delete Settlement records
	 * @param castForm
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String deleteRecords(EmployeeSettlementActionForm castForm,HttpServletResponse response) throws Exception {
		log.debug("Inside delete in action");
		try {
			// All three keys must be numeric; Long.valueOf throws on blank or null, and the catch
			// below reports it as a message reply.
			Long pensionRegNumSK = Long.valueOf(castForm.getPensionRegNumSK());
			Long pensionRegACCNumSK = Long.valueOf(castForm.getPensionAcRegNumSK());
			Long superannuationSK = Long.valueOf(castForm.getSuperannuationSK());
			EmployeeSettlementService.getInstance().delete(superannuationSK,pensionRegNumSK,pensionRegACCNumSK);
			log.info("Deletion Success");
			setResponseXML(response, prepareResponseXML(
					"Deleted sucessfully"));
		} catch (Exception exception) {
			log.fatal(exception);
			// Here the word "message" is replaced inside the exception text before it is wrapped,
			// unlike the other handlers, which rename the XML tag after wrapping.
			setResponseXML(response,prepareResponseXML(exception
						.getLocalizedMessage().replaceAll(
								"message",
								"exception")));
			}
		// The reply is already written to the response, so the return value carries nothing and
		// execute ignores it.
		return null;
	}
	/**
	 * This method is used to submit Settlement records
	 * @param castForm
	 * @param userProfile
	 * @param response 
	 * @throws Exception 
	 */
	private void submitRecords(EmployeeSettlementActionForm castForm,UserProfile userProfile,HRMSProcessStatusEnum processStatus, HttpServletResponse response) throws Exception {
		log.debug("Inside submitRecords() method of action class");
		// Submit is a save with a different status; errors are handled inside saveRecords, so none
		// surface here.
		saveRecords(castForm, userProfile, processStatus, response);
	}
	/**
	 * This method is used to calculate Settlement
	 * @param castForm
	 * @return
	 */
	private String calculate(EmployeeSettlementActionForm castForm) {
		EmployeeSettlementServiceDetailsVO serviceVO = new EmployeeSettlementServiceDetailsVO();
		String responseXML = null;
		ExpressionCriteria criteria = new ExpressionCriteria();
		try{
			// The helper copies the form fields into the criteria, which the service evaluates to
			// produce the settlement figures.
			EmployeeSettlementHelper.toExpressionCriteria(castForm, criteria);
			serviceVO = EmployeeSettlementService.getInstance().calculate(criteria);
			responseXML = EmployeeSettlementHelper.getXML(serviceVO);
		} catch (EmployeeSettlementException employeeSettlementException) {
			// Service errors keep their message tag as is.
			responseXML = prepareResponseXML(employeeSettlementException.getLocalizedMessage());
		} catch (Exception exception) {
			// Other errors have the element renamed: the pattern turns a tag named message,
			// opening or closing, into exception, so "<message>x</message>" becomes
			// "<exception>x</exception>". The lookahead keeps tags such as "messageType"
			// unchanged.
			responseXML = prepareResponseXML(exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception");
		}
		return responseXML;
	}
	/**
	 * This method is used to get Pension basic value.
	 * @param command
	 * @param castForm
	 * @param response 
	 * @return
	 * @throws Exception 
	 */
	private String getPensionBasicParam(String command,EmployeeSettlementActionForm castForm,HttpServletResponse response) throws Exception {
		// The buffer starts with the command so the reply reads as a key=value pair. For example,
		// command "AE" and amount 1500.00 give "AE=1500.00" before wrapping.
		StringBuffer responseXML = new StringBuffer(command);
		try {
			Long employeeSk = Long.valueOf(castForm.getEmployeeSK());
			Timestamp dateOfRetirement = Utilities.getTimeStamp(castForm.getRetirementDate());
			BigDecimal amount = EmployeeSettlementService.getInstance().getPensionBasicParamAmount(command, employeeSk, dateOfRetirement);
			responseXML.append("=");
			responseXML.append(amount);
			// The buffer is replaced by the wrapped reply, so on success only the wrapped text is
			// returned.
			responseXML = new StringBuffer(prepareResponseXML(responseXML.toString()));
		} catch (EmployeeSettlementException e) {
			// Only EmployeeSettlementException is turned into an exception reply; a
			// NumberFormatException from a blank employee SK, or any other exception, goes up to
			// execute's error forward.
			responseXML = new StringBuffer(prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		return responseXML.toString();
	}

	/**
	 * This method is used to get Employee Benefits
	 * @param castForm
	 * @return Benefits XML
	 * @throws Exception
	 */
	private String getEmployeeBenefits(EmployeeSettlementActionForm castForm) throws Exception {
		// There is no local catch, so any failure here reaches execute and produces an error
		// forward rather than an XML reply.
		ArrayList<EmployeeBenefit> employeeBenefits = EmployeeSettlementService.getInstance().getEmployeeBenefits(Utilities.convertToLong(castForm.getRetirementTypeSK()),Utilities.convertToLong(castForm.getSuperannuationSK()));
		return XMLGenerationUtil.toXML(employeeBenefits);
	}

	/**
	 * This method is used to show Commutation details
	 * @param request
	 * @param castForm
	 * @param userProfile 
	 * @return
	 * @throws Exception 
	 */
	private String showCommutation(HttpServletRequest request ,EmployeeSettlementActionForm castForm, UserProfile userProfile) throws Exception {
		// The employee SK from the request overwrites whatever the form held, so later commutation
		// calls in the same form use this value.
		castForm.setEmployeeSK(request.getParameter("employeeSK"));
		// When the parameter is absent, no details are fetched, but the page is still shown.
		if(castForm.getEmployeeSK() != null){
			EmployeeSettlementServiceDetailsVO detailVO = EmployeeSettlementService.getInstance().getCommutationDetails(Utilities.convertToLong(castForm.getEmployeeSK()));
			// The details go into the form as XML for the JSP to render, rather than into the
			// response.
			castForm.setCommutationXML(XMLGenerationUtil.toXML(detailVO));
		}
		return "commutation";
	}
	
	/**
	 * This method is used to show Commutation details for approval
	 * @param request
	 * @param castForm
	 * @param userProfile 
	 * @return
	 * @throws Exception 
	 */
	private String showCommutationForApproval(HttpServletRequest request ,EmployeeSettlementActionForm castForm, UserProfile userProfile) throws Exception {
		// Same loading as showCommutation; only the forward name differs, which selects the
		// approval page.
		castForm.setEmployeeSK(request.getParameter("employeeSK"));
		if(castForm.getEmployeeSK() != null){
			EmployeeSettlementServiceDetailsVO detailVO = EmployeeSettlementService.getInstance().getCommutationDetails(Utilities.convertToLong(castForm.getEmployeeSK()));
			castForm.setCommutationXML(XMLGenerationUtil.toXML(detailVO));
		}
		return "commutationForApproval";
	}

	/**
	 * This method is used to Save commutation present in Commutation page
	 * @param castForm
	 * @param request
	 * @param userProfile
	 * @param response
	 * @param command
	 * @throws Exception
	 */
	private void saveCommutation(EmployeeSettlementActionForm castForm,HttpServletRequest request ,UserProfile userProfile,HttpServletResponse response, String command) throws Exception {
		String responseXML = new String();
		try {
			// convertToLong is used here rather than Long.valueOf, as for the superannuation SK
			// below.
			Long employeeSK = Utilities.convertToLong(castForm.getEmployeeSK());
			EmployeeSuperannuation superannuation = EmployeeSettlementHelper.toCommutationObject(castForm, userProfile);
			superannuation.setEmployeeSK(employeeSK);
			superannuation.setEmployeeSuperannuationSK(Utilities.convertToLong(castForm.getSuperannuationSK()));
			// The service receives the status string passed from execute and returns the details
			// that are sent back as XML.
			EmployeeSettlementServiceDetailsVO detailVO = EmployeeSettlementService.getInstance().saveCommutation(superannuation, command);
			responseXML = XMLGenerationUtil.toXML(detailVO);
		} catch (EmployeeSettlementException e) {
			// Both catch branches rename the message tag to exception, so the page handles every
			// failure from this handler the same way.
			responseXML = new String(prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		} catch (Exception exception) {
			responseXML = new String(prepareResponseXML(exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		setResponseXML(response,responseXML);
	}

	/**
	 * This method is used to search Commutation present in Commutation page
	 * @param castForm
	 * @param response
	 * @throws Exception
	 */
	private void searchCommutation(EmployeeSettlementActionForm castForm, HttpServletResponse response) throws Exception {
		String responseXML = new String();
		try {
			// Only EmployeeSettlementException is caught; other exceptions go up to execute's
			// error forward.
			EmployeeSettlementServiceDetailsVO detailVO = EmployeeSettlementService.getInstance().getCommutationDetails(Utilities.convertToLong(castForm.getEmployeeSK()));
			responseXML = XMLGenerationUtil.toXML(detailVO);
		} catch (EmployeeSettlementException e) {
			responseXML = new String(prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		setResponseXML(response,responseXML);
	}
	
	/**
	 * This method is used to process open call
	 * @param request
	 * @param userProfile 
	 * @return
	 * @throws Exception 
	 */
	private String processOpen(HttpServletRequest request,UserProfile userProfile) throws Exception {
		// The person SK is copied into a request attribute so the opened page can read it.
		String personSK = request.getParameter("personSK");
	    request.setAttribute("personSK", personSK);
		// The admin flag is recalculated on every Open, before the page is shown.
		checkAccessbility(request, userProfile);
		return "success"; 
	}

	/**
	 * This method is used to check the Accessibility for current person
	 * @param request
	 * @param userProfile 
	 * @throws Exception 
	 */
	private void checkAccessbility(HttpServletRequest request, UserProfile userProfile) throws Exception {
		String admin=null;
		// The role from the user profile is checked against the admin check value by the service.
		Boolean isAdmin = EmployeeSettlementService.getInstance().isAdministrator(EmployeeSettlementConstants.FORM_PARAM_VALUE_CHECK_ADMIN, userProfile.getPmaRole());
		if(isAdmin){
			admin=EmployeeSettlementConstants.ADMIN_STATUS_TRUE;
		}else{
			admin=EmployeeSettlementConstants.ADMIN_STATUS_FALSE;
		}
		// The flag is stored in the session, not the request, so it stays for later requests until
		// the next Open sets it again.
		request.getSession().setAttribute(EmployeeSettlementConstants.FORM_PARAM_VALUE_CHECK_ADMIN,admin);
	}

	/**
	 * This method is used to get Employee details
	 * @param castForm
	 * @param response
	 * @throws Exception
	 */
	private void getEmployee(EmployeeSettlementActionForm castForm, HttpServletResponse response) throws Exception {
		String responseXML = new String();
		try {
			// A blank or non-numeric employee SK throws NumberFormatException, which this catch
			// does not handle, so it reaches execute's error forward.
			Employee employee = EmployeeSettlementService.getInstance().getEmployee(Long.valueOf(castForm.getEmployeeSK()));
			responseXML = XMLGenerationUtil.toXML(employee);
		} catch (EmployeeSettlementException e) {
			responseXML = new String(prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		setResponseXML(response,responseXML);
	}
	
	/**
	 * This method is used to show Additional Service details
	 * @param castForm
	 * @param request
	 * @param response
	 * @return
	 * @throws Exception
	 */
	private String showAdditionServiceInfo(EmployeeSettlementActionForm castForm,HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The request parameter names must match the page exactly, including "dateofBirth",
		// because all three dates are read raw and passed to the service as strings.
		String dateOfJoining = request.getParameter("dateOfJoining");
		String dateOfBirth = request.getParameter("dateofBirth");
		String dateOfRetirement = request.getParameter("retirementDate");
		HashMap<String, Double> additionalService = EmployeeSettlementService.getInstance().getAdditionalServiceDetails(dateOfJoining,dateOfBirth,dateOfRetirement);
		// The map the service returns is serialized into the form for the additional service page
		// to render.
		castForm.setAdditionalServiceXML(XMLGenerationUtil.toXML(additionalService));
		return "additionalService";
	}

	/**
	 * This method is used to submit Commutation details for approval
	 * @param castForm
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void submitCommutation(EmployeeSettlementActionForm castForm,UserProfile userProfile,HttpServletResponse response) throws Exception {
		String responseXML = new String();
		try {
			// The commutation benefits are parsed from the form's commutation XML, and the service
			// submits them against the employee.
			Long employeeSK = Utilities.convertToLong(castForm.getEmployeeSK());
			ArrayList<EmployeeBenefit> benefit = EmployeeSettlementHelper.getCommutationBenefit(castForm.getCommutationXML(), userProfile);
			EmployeeSettlementServiceDetailsVO detailVO = EmployeeSettlementService.getInstance().submitCommutation(benefit,employeeSK);
			responseXML = XMLGenerationUtil.toXML(detailVO);
		} catch (EmployeeSettlementException e) {
			responseXML = new String(prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		} catch (Exception exception) {
			// Every failure ends as an exception reply that is written to the response.
			responseXML = new String(prepareResponseXML(exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		setResponseXML(response,responseXML);
	}

	/**
	 * This method is to get the Approal history xml
	 * @param superannuation
	 * @return
	 * @throws Exception
	 */
	private String fetchApprovalList(EmployeeSuperannuation superannuation) throws Exception {
		String approvalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The workflow history is keyed by the superannuation SK together with the
		// "HR_EMP_SUPERANNUATION" code; both must match what the workflow recorded for the
		// document.
		workflowRequestVO.setDocumentSK(superannuation.getEmployeeSuperannuationSK());
		workflowRequestVO.setCode("HR_EMP_SUPERANNUATION");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		// The history passes through Utilities.removeApprovalProlog before it goes into the VO
		// that getXML serializes.
		approvalHistoryXML = Utilities.removeApprovalProlog(approvalHistoryXML);
		return approvalHistoryXML;
	}
	
	/**
	 * THis method is to get Approval list for Commutation
	 * @param castForm
	 * @param employeeBenefitSK
	 * @throws Exception
	 */
	private void fetchCommutationApprovalList(EmployeeSettlementActionForm castForm,Long employeeBenefitSK) throws Exception {
		// The commutation history is keyed by the benefit SK under the "HR_COMMUTATION" code.
		String approvalHistoryXML = new String();
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setDocumentSK(employeeBenefitSK);
		workflowRequestVO.setCode("HR_COMMUTATION");
		approvalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
		// Unlike fetchApprovalList, the XML is stored unchanged on the form for the approval page.
		castForm.setCommutationApprovalHistoryXML(approvalHistoryXML);
	}
	
	/**
	 * This method is used to save SavePension in Pension page
	 * @param castForm
	 * @param response
	 * @param userProfile 
	 * @throws Exception 
	 */
	private void savePension(EmployeeSettlementActionForm castForm, HttpServletResponse response, UserProfile userProfile) throws Exception {
		String responseXML= new String();
		try {
			EmployeeSuperannuation superAnnuation = new EmployeeSuperannuation();
		    // The pension rows are parsed from the form's basic pension XML; the key fields below
		    // are set only when the form supplies them.
		    superAnnuation.setEmployeePensions(EmployeeSettlementHelper.getEmployeePension(castForm.getEmployeeBasicPensionXML(), userProfile));
			if(!Utilities.isNull(castForm.getSuperannuationSK())) {
				superAnnuation.setEmployeeSuperannuationSK(Long.valueOf(castForm.getSuperannuationSK()));
			}
			if(!Utilities.isNull(castForm.getEmployeeSK())) {
				superAnnuation.setEmployeeSK(Long.valueOf(castForm.getEmployeeSK()));
			}
			// The retirement type is set only here; the commutation pension save does not carry
			// it.
			if(!Utilities.isNull(castForm.getRetirementTypeSK())) {
				superAnnuation.setRetirementTypeSK(Long.valueOf(castForm.getRetirementTypeSK()));
			}
			// The service returns the saved superannuation, and that object is serialized as the
			// reply.
			EmployeeSuperannuation annuation=  EmployeeSettlementService.getInstance().saveEmployeepension(superAnnuation);
			responseXML = XMLGenerationUtil.toXML(annuation);
		} catch (Exception e) {
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
		}
		setResponseXML(response, responseXML);
	}
	
	/**
	 * This method is used to calculate commutation present in Commutation page
	 * @param castForm
	 * @param userProfile
	 * @param response
	 * @throws Exception
	 */
	private void calculateCommutation(EmployeeSettlementActionForm castForm, UserProfile userProfile, HttpServletResponse response) throws Exception {
		String responseXML= new String();
		try {
			EmployeeSuperannuation superAnnuation = new EmployeeSuperannuation();
			Long employeeSK = Utilities.convertToLong(castForm.getEmployeeSK());
			superAnnuation.setEmployeeSK(employeeSK);
			superAnnuation.setEmployeeSuperannuationSK(Utilities.convertToLong(castForm.getSuperannuationSK()));
			ArrayList<EmployeeBenefit> benefit = EmployeeSettlementHelper.getCommutationBenefit(castForm.getCommutationXML(), userProfile);
			superAnnuation.setEmployeeBenefits(benefit);
			// The service computes the commutation from the benefit rows and returns an updated
			// superannuation, which replaces the local object before it is serialized.
			superAnnuation = EmployeeSettlementService.getInstance().calculateCommutation(superAnnuation);
			responseXML = XMLGenerationUtil.toXML(superAnnuation);
		} catch (EmployeeSettlementException e) {
			responseXML = new String(prepareResponseXML(e.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
			} catch (Exception exception) {
			responseXML = new String(prepareResponseXML(exception.getLocalizedMessage()).replaceAll("(</?)message(?=[\\s/>])", "$1exception"));
		}
		// The reply, whether a success or an error, is logged at debug level before it is written.
		log.debug("ResponseXML : "+responseXML);
		setResponseXML(response,responseXML);
	}

	/**
	 * This method is used to save Pension details present in Commutation Page
	 * @param castForm
	 * @param response
	 * @param userProfile
	 * @throws Exception
	 */
	private void saveCommutationPension(EmployeeSettlementActionForm castForm, HttpServletResponse response,UserProfile userProfile) throws Exception {
		String responseXML= new String();
		try {
			EmployeeSuperannuation superAnnuation = new EmployeeSuperannuation();
			// Same building as savePension, but without the retirement type, and saved through the
			// commutation pension service call.
			superAnnuation.setEmployeePensions(EmployeeSettlementHelper.getEmployeePension(castForm.getEmployeeBasicPensionXML(), userProfile));
			if(!Utilities.isNull(castForm.getSuperannuationSK())) {
				superAnnuation.setEmployeeSuperannuationSK(Long.valueOf(castForm.getSuperannuationSK()));
			}
			if(!Utilities.isNull(castForm.getEmployeeSK())) {
				superAnnuation.setEmployeeSK(Long.valueOf(castForm.getEmployeeSK()));
			}
			// The saved superannuation returned by the service is serialized as the reply.
			EmployeeSuperannuation annuation= EmployeeSettlementService.getInstance().saveEmployeeCommutationpension(superAnnuation);
			responseXML = XMLGenerationUtil.toXML(annuation);
		} catch (Exception e) {
			setResponseXML(response, prepareResponseXML(e.getLocalizedMessage()));
		}
		setResponseXML(response, responseXML);
	}
	
	/**
	 * This method is used to load Settlement details of a person for the read only view
	 * @param request
	 * @throws Exception
	 */
	private void searchRecordsForView(HttpServletRequest request) throws Exception {
		String responseXML = null;
		String approvalHistory = null;
		try{
			// The person SK is used as the employee SK; a blank or non-numeric value throws, and
			// the catch below stores a message reply instead.
			String personSK = request.getParameter("personSK");
			EmployeeSettlementServiceDetailsVO serviceVO = new EmployeeSettlementServiceDetailsVO();
			
			serviceVO.setEmployeeSk(Long.valueOf(personSK));
			// Only the employee SK is set before the fetch, unlike searchRecords, which also
			// supplies dates and the retirement type.
			serviceVO = EmployeeSettlementService.getInstance().fetchEmployeeSuperannuationDetails(serviceVO);
			
			approvalHistory = fetchApprovalList(serviceVO.getSuperannuation());
			serviceVO.setApprovalHistory(approvalHistory);
			responseXML = EmployeeSettlementHelper.getXML(serviceVO);
			// The details go into the "settlementDetails" request attribute, which the "view"
			// forward reads; nothing is written to the response.
			request.setAttribute("settlementDetails", responseXML);
			
		} catch (Exception exception) {
			responseXML = prepareResponseXML(exception.getLocalizedMessage());
			// On failure the same attribute holds the message reply, so the view page always finds
			// a value under that name.
			request.setAttribute("settlementDetails", responseXML);
		}
	}
	
}
