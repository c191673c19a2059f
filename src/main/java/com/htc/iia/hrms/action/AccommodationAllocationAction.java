/*
 * Struts action that reads the "Cmd" request parameter and uses it to find, save, submit, update,
 * cancel, delete, validate and check out accommodation allocations. Most commands write an XML
 * reply straight to the response through setResponseXML and return a null forward; "approval",
 * "checkout" and "success" forwards render pages instead. Save and submit combine the command with
 * the form's hidden status to pick a process status and a record status before persisting through
 * AccommodationAllocationService. After a fetch, save, cancel or update, workflow approval history
 * is loaded, its prolog is stripped, and it is embedded in the value object before
 * XMLGenerationUtil serializes and escapes it.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.AccommodationAllocation;
import com.htc.iia.hrms.db.AccommodationCharges;
import com.htc.iia.hrms.enums.AllocationStatusEnum;
import com.htc.iia.hrms.form.AccommodationAllocationForm;
import com.htc.iia.hrms.helper.AccommodationAllocationHelper;
import com.htc.iia.hrms.service.AccommodationAllocationService;
import com.htc.iia.hrms.vo.AllocationFieldsVO;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @Class Name AccommodationAllocationAction
 * @Description This is the Action class for ACCOMMODATION ALLOCATION.
 */
public class AccommodationAllocationAction extends BaseAction {

  /**
   * Shared static logger; the Find path logs the full response XML at info level and
   * FindForApproval logs it at debug level.
   */
  final static Logger log = Logger.getInstance(AccommodationAllocationAction.class);

  /**
   * Default constructor of Action class
   */
  public AccommodationAllocationAction() {

  }

  /**
   * Entry point: casts the form, takes the user profile from the "userProfile" session attribute
   * and hands everything to processCommand.
   */
  public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
      HttpServletResponse response) throws Exception {

    String forwardPath = null;
    try {
      AccommodationAllocationForm accommodationForm = (AccommodationAllocationForm) form;
      UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
      // A null result means processCommand has already written its XML reply to the response.
      forwardPath = processCommand(mapping, accommodationForm, request, response, userProfile);
    } catch (Exception e) {
      // Any exception raised while dispatching ends up here, including the one saveCheckOut
      // rethrows. The forward built by ExceptionHandler replaces the normal forward.
      e.printStackTrace();
      return ExceptionHandler.prepareException(request, mapping, e);
    }
    return mapping.findForward(forwardPath);
  }

  private String processCommand(ActionMapping mapping, AccommodationAllocationForm form, HttpServletRequest request,
      HttpServletResponse response, UserProfile userProfile) throws Exception {

    AccommodationAllocation accommodationAllocation = null;
    AllocationStatusEnum processStatus = null;
    AllocationStatusEnum status = null;

    AccommodationAllocationForm accommodationForm = form;

    // Command names are matched exactly and are case-sensitive, for example "save" but "Open". A
    // missing or unknown command leaves forwardPath at "success".
    final String command = request.getParameter("Cmd");

    String forwardPath = "success";

    if ("Find".equals(command)) {
      forwardPath = fetchAccommodationRequest(form, request, response, userProfile);
    }

    else if ("FindType".equals(command)) {
      // These stay as raw strings; fetchCharges converts the allocation SK and the accommodation
      // type to Long, and passes the room type and visitor SKs through as strings.
      String accommodationAllocationSK = null, accommodationType = null, roomTypeSK = null, visitorSK = null;
      if (request.getParameter("accommodationAllocationSK") != null) {
        accommodationAllocationSK = request.getParameter("accommodationAllocationSK");
      }

      if (request.getParameter("accommodationType") != null) {
        accommodationType = request.getParameter("accommodationType");
      }

      if (request.getParameter("roomTypeSK") != null) {
        roomTypeSK = request.getParameter("roomTypeSK");
      }
      if (request.getParameter("visitorSK") != null) {
        visitorSK = request.getParameter("visitorSK");
      }

      forwardPath = fetchCharges(accommodationForm, userProfile, response, accommodationAllocationSK, accommodationType,
          roomTypeSK, visitorSK);
    } else if ("FindCheck".equals(command)) {
      forwardPath = fetchCheckOut(accommodationForm, userProfile, request, response);
    } else if ("saveCheck".equals(command)) {
      forwardPath = saveCheckOut(accommodationForm, userProfile, request, response);
    } else if (!("save".equals(command) || "submit".equals(command))) {
      if ("cancel".equals(command)) {
        processStatus = AllocationStatusEnum.CANCELLED;

        status = AllocationStatusEnum.CLOSED;

        String allocationSK = request.getParameter("accommodationAllocationSK");
        String roomTypeSK = request.getParameter("roomTypeSK");
        // Cancel takes its keys from request parameters, not from the form, and cancelAllocation
        // writes its own reply.
        forwardPath = cancelAllocation(allocationSK, userProfile, response, roomTypeSK);
      } // end of if
      else if ("delete".equals(command)) {
        // Delete uses the form's allocation SK, then writes a fixed "success" XML message and
        // returns at once.
        AccommodationAllocationService.getInstance().delete(Utilities.convertToLong(form.getAccommodationAllocationSK()));
        String responseXML = prepareResponseXML("success");
        setResponseXML(response, responseXML);
        return null;
      } else if ("Open".equals(command)) {
        forwardPath = "success";
      }

      else if ("Update".equals(command)) {

        // Update uses the static saveAllocation overload, which returns the XML instead of writing
        // it, so it is written here and the forward is null.
        forwardPath = null;
        String xmlData = request.getParameter("xmlString");
        String responseXML = saveAllocation(accommodationForm, userProfile, xmlData, request, response);
        setResponseXML(response, responseXML);

      }
      else if ("ValidateRooms".equals(command)) {
        forwardPath = null;

        // A probe entity that carries only the company and the room SK; a blank room SK is sent to
        // validateRooms as null.
        AccommodationAllocation allocation = new AccommodationAllocation();
        allocation.setCompanyId(userProfile.getCompanyID());

        String roomSK = form.getRoomSK();

        if (Utilities.isNull(roomSK)) {
          allocation.setRoomSK(null);
        } else {
          allocation.setRoomSK(Utilities.convertToLong(form.getRoomSK()));
        }

        String responseXML = AccommodationAllocationService.getInstance().validateRooms(allocation);
        // A null result from the service becomes an empty string, so prepareResponseXML always
        // receives a string.
        if (Utilities.isNull(responseXML)) {
          responseXML = "";
        }

        responseXML = prepareResponseXML(responseXML);
        setResponseXML(response, responseXML);
      } else if ("FindForApproval".equals(command)) {
        forwardPath = fetchAccommodationRequestForApproval(form, request, response, userProfile);

      }

    } // end of else
    else {
      try {

        // The command and the hidden status give the two statuses. For example, "save" with hidden
        // status APPROVED gives APPROVED/CLOSED, and "save" with SUBMITTED gives SUBMITTED/OPEN.
        // The branches are tested in order, so the first match wins.
        if ("submit".equals(command)
            && HRMSProcessStatusEnum.APPROVED.getCode().equals(form.getHdnStatus())) {
          processStatus = AllocationStatusEnum.APPROVED;

          status = AllocationStatusEnum.CLOSED;
        } else if ("save".equals(command)
            && HRMSProcessStatusEnum.APPROVED.getCode().equals(form.getHdnStatus())) {
          processStatus = AllocationStatusEnum.APPROVED;

          status = AllocationStatusEnum.CLOSED;
        } else if ("save".equals(command)
            && HRMSProcessStatusEnum.SUBMITTED.getCode().equals(form.getHdnStatus())) {
          processStatus = AllocationStatusEnum.SUBMITTED;

          status = AllocationStatusEnum.OPEN;
        } else if ("submit".equals(command)
            && HRMSProcessStatusEnum.SUBMITTED.getCode().equals(form.getHdnStatus())) {
          processStatus = AllocationStatusEnum.SUBMITTED;
          status = AllocationStatusEnum.OPEN;
        } else if ("submit".equals(command)) {
          processStatus = AllocationStatusEnum.SUBMITTED;
          status = AllocationStatusEnum.OPEN;
        } else if ("submit".equals(command)
            && HRMSProcessStatusEnum.DRAFT.getCode().equals(form.getHdnStatus())) {
          processStatus = AllocationStatusEnum.SUBMITTED;
          status = AllocationStatusEnum.OPEN;
        } else if ("save".equals(command)) {
          processStatus = AllocationStatusEnum.DRAFT;

          status = AllocationStatusEnum.OPEN;
        } // end of else if
        // The xmlString parameter carries the charge details, which
        // AccommodationAllocationHelper.toEntity parses into AccommodationCharges entities.
        String xmlData = request.getParameter("xmlString");

        forwardPath = saveAllocation(accommodationForm, userProfile, xmlData, processStatus, request, response, status);
      } catch (Exception e) {
        // The exception is only printed here, so forwardPath keeps its earlier value of "success".
        e.printStackTrace();
      }
    } // end of else
    return forwardPath;
  }

  /**
   * Method for Accommodation Allocation save operation This takes the parameter and saves it and writes the result
   * to the response
   * 
   * @param accommodationForm
   *          AccommodationAllocationForm (Value from Screen)
   * @param userProfile
   *          Userprofile
   * @param xmlData
   *          String (XML of the charge details)
   * @param processStatus
   *          AllocationStatusEnum
   * @param request
   *          HttpServletRequest
   * @param response
   *          HttpServletResponse
   * @param status
   *          AllocationStatusEnum
   * @return forward path String
   * @throws Exception
   */
  private String saveAllocation(AccommodationAllocationForm accommodationForm, UserProfile userProfile, String xmlData,
      AllocationStatusEnum processStatus, HttpServletRequest request, HttpServletResponse response,
      AllocationStatusEnum status) throws Exception {

    AllocationFieldsVO allocationFieldsVO;
    try {
      allocationFieldsVO = new AllocationFieldsVO();

      final AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
      accommodationAllocation.setProcessStatus(processStatus);
      accommodationAllocation.setStatus(status);
      // The user's company is copied into the form before mapping, so the form carries the
      // caller's company.
      accommodationForm.setCompanyID(userProfile.getCompanyID());
      ArrayList<AccommodationCharges> arrRecoveryDetailEntity = AccommodationAllocationHelper.toEntity(xmlData);
      AccommodationAllocationHelper.toDomainObject(accommodationForm, accommodationAllocation, userProfile,
          arrRecoveryDetailEntity);

      // The service returns a value object holding the saved key. That key is copied back onto the
      // entity because fetchApprovalHistory reads the document SK from the entity. A null key
      // string makes Long.valueOf throw, and the catch below reports it.
      allocationFieldsVO = AccommodationAllocationService.getInstance().save(accommodationAllocation, userProfile);

      accommodationAllocation
          .setAccommodationAllocationSK(Long.valueOf(allocationFieldsVO.getAccommodationAllocationSK()));

      String approvalHistory = fetchApprovalHistory(accommodationAllocation, userProfile,
          allocationFieldsVO.getAccommodationTypeCode());
      approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
      allocationFieldsVO.setApprovalHistory(approvalHistory);

      String responseXML = XMLGenerationUtil.toXML(allocationFieldsVO);

      responseXML = Utilities.convertToEscapes(responseXML);
      setResponseXML(response, responseXML);
    } catch (Exception exception) {
      exception.printStackTrace();
      // A null message is replaced by exception.toString(). "No party found for the role" becomes
      // "Role not found", and the unique-constraint text on acal_acal_uk becomes a duplicate-code
      // message. The listed workflow messages and any other message are sent unchanged.
      if (exception.getMessage() == null) {
        setResponseXML(response, prepareResponseXML(exception.toString()));
      } else if (exception.getMessage().equals("No party found for the role")) {
        setResponseXML(response, prepareResponseXML("Role not found"));
      } else if (exception.getMessage().equals("No approvers found for the given criteria")) {
        setResponseXML(response, prepareResponseXML("No approvers found for the given criteria"));
      } else if (exception.getMessage().equals("No final approver found for this transaction")) {
        setResponseXML(response, prepareResponseXML("No final approver found for this transaction"));
      } else if (exception.getMessage().equals("No reporting person found for approval")) {
        setResponseXML(response, prepareResponseXML("No reporting person found for approval"));
      } else if (exception.getMessage().equals("Workflow document type not defined")) {
        setResponseXML(response, prepareResponseXML("Workflow document type not defined"));
      } else if (exception.getMessage().equals("No role assigned for the approving persons")) {
        setResponseXML(response, prepareResponseXML("No role assigned for the approving persons"));
      } else if (exception.getMessage().equals("Request number already exists.")) {
        setResponseXML(response, prepareResponseXML("Request number already exists."));
      } else if (exception.getMessage().equals("duplicate key value violates unique constraint acal_acal_uk")) {
        setResponseXML(response, prepareResponseXML("Unable to save the record as the duplicate code exists"));
      } else {
        setResponseXML(response, prepareResponseXML(exception.getMessage()));
      }
    }

    // Always null, because either the result XML or the error XML has already been written to the
    // response.
    return null;
  }

  /**
   * Method for cancelling the 'Accommodation Allocation Record'
   * 
   * @param allocationSK
   *          String
   * @param userProfile
   *          Userprofile
   * @param response
   *          HttpServletResponse
   * @param roomTypeSK
   *          String
   * @return forward path String
   * @throws Exception
   */
  private String cancelAllocation(String allocationSK, UserProfile userProfile, HttpServletResponse response,
      String roomTypeSK) throws Exception {
    try {
      AllocationFieldsVO allocationFieldsVO;
      AccommodationAllocation accommodationAllocation;

      allocationFieldsVO = new AllocationFieldsVO();
      accommodationAllocation = new AccommodationAllocation();

      // The service performs the cancel using the allocation and room type SKs as strings, and
      // returns the value object used to build the reply.
      allocationFieldsVO = AccommodationAllocationService.getInstance().cancelAllocation(allocationSK, roomTypeSK,
          userProfile);

      accommodationAllocation
          .setAccommodationAllocationSK(Long.valueOf(allocationFieldsVO.getAccommodationAllocationSK()));

      String approvalHistory = fetchApprovalHistory(accommodationAllocation, userProfile,
          allocationFieldsVO.getAccommodationTypeCode());
      approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
      allocationFieldsVO.setApprovalHistory(approvalHistory);

      String responseXML = XMLGenerationUtil.toXML(allocationFieldsVO);
      responseXML = Utilities.convertToEscapes(responseXML);

      setResponseXML(response, responseXML);
    } // end ofthe try
    catch (Exception exception) {
      exception.printStackTrace();
      // The error reply falls back to exception.toString() when the exception has no message.
      setResponseXML(response, prepareResponseXML(exception.getMessage() != null ? exception.getMessage()
          : exception.toString()));
    }
    return null;

  } // end of cancelAllocation

  /**
   * this method is used to retrieve the details of Accommodation Request ID
   * 
   * @param request
   *          HttpServletRequest
   * @param response
   *          HttpServletRequest
   * @param userProfile
   *          UserProfile
   * @param accommodationForm
   *          AccommodationAllocationForm
   * @return forward String
   * @throws Exception
   */
  private String fetchAccommodationRequest(AccommodationAllocationForm accommodationForm, HttpServletRequest request,
      HttpServletResponse response, UserProfile userProfile) throws Exception {

    // All three keys come from the form and are converted with Utilities.convertToLong. The room
    // type and visitor SKs are passed as strings.
    AllocationFieldsVO allocationFieldsVO = AccommodationAllocationService.getInstance()
        .fetchAccommodationRequestByID(Utilities.convertToLong(accommodationForm.getRequestSK()),
            Utilities.convertToLong(accommodationForm.getEmployeeSK()),
            Utilities.convertToLong(accommodationForm.getAccommodationAllocationSK()), userProfile.getCompanyID(),
            accommodationForm.getRoomTypeSK(), accommodationForm.getVisitorSK());

    fetchVisitorDetails(allocationFieldsVO);

    String approvalDetails = null;
    // Approval history is looked up only for an existing allocation; for a blank SK it stays null
    // and null is set on the value object.
    if (!Utilities.isNull(accommodationForm.getAccommodationAllocationSK())) {

      approvalDetails = getApprovalHistory(allocationFieldsVO, userProfile);
      approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
    }

    allocationFieldsVO.setApprovalHistory(approvalDetails);

    String responseXML = XMLGenerationUtil.toXML(allocationFieldsVO);
    responseXML = Utilities.convertToEscapes(responseXML);

    log.info(responseXML);
    setResponseXML(response, responseXML);

    return null;
  }

  /**
   * Runs only when the value object has no visitor SK. It then queries visitors for the request
   * through the named query FetchRequsetsVisitorSQL. Each row is read as [visitorSK, visitorDesc],
   * and since every row overwrites the fields, the last row's values remain.
   */
  private void fetchVisitorDetails(AllocationFieldsVO allocationFieldsVO) throws Exception {
    HashMap params = new HashMap();
    ArrayList list = null;

    if (Utilities.isNull(allocationFieldsVO.getVisitorSK())) {
      params.put("requestSK", allocationFieldsVO.getAccommodationRequestSK());

      list = QueryManager.executeQuery("FetchRequsetsVisitorSQL", params);

      if (list.size() > 0) {
        for (int i = 0; i < list.size(); i++) {
          ArrayList visitorDetails = (ArrayList) list.get(i);
          allocationFieldsVO.setVisitorSK((String) visitorDetails.get(0));
          allocationFieldsVO.setVisitorDesc((String) visitorDetails.get(1));
        }
      }
    }
  }

  /**
   * Same lookup as fetchAccommodationRequest, but the keys come from the request parameters
   * "requestSK", "employeeSK", "allocationSK", "roomTypeSK" and "visitorSK". The escaped XML is
   * stored on the form for the "approval" page instead of being written to the response.
   */
  private String fetchAccommodationRequestForApproval(AccommodationAllocationForm accommodationForm,
      HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception {

    String requestSK = request.getParameter("requestSK");
    String employeeSK = request.getParameter("employeeSK");
    String allocationSK = request.getParameter("allocationSK");
    String roomTypeSK = request.getParameter("roomTypeSK");
    String visitorSK = request.getParameter("visitorSK");

    AllocationFieldsVO allocationFieldsVO = AccommodationAllocationService.getInstance()
        .fetchAccommodationRequestByID(Utilities.convertToLong(requestSK), Utilities.convertToLong(employeeSK),
            Utilities.convertToLong(allocationSK), userProfile.getCompanyID(), roomTypeSK, visitorSK);

    fetchVisitorDetails(allocationFieldsVO);

    String approvalDetails = null;
    // The test uses the raw allocationSK parameter, so a missing or blank parameter means no
    // approval history.
    if (!Utilities.isNull(allocationSK)) {

      approvalDetails = getApprovalHistory(allocationFieldsVO, userProfile);
      approvalDetails = Utilities.removeApprovalProlog(approvalDetails);
    }

    allocationFieldsVO.setApprovalHistory(approvalDetails);

    String responseXML = XMLGenerationUtil.toXML(allocationFieldsVO);

    responseXML = Utilities.convertToEscapes(responseXML);

    log.debug(responseXML);
    accommodationForm.setAllocationXML(responseXML);
    return "approval";
  }

  private String saveCheckOut(AccommodationAllocationForm accommodationForm, UserProfile userProfile,
      HttpServletRequest request, HttpServletResponse response) throws Exception {
    String forwardPath = null;
    try {
      AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
      accommodationForm.setUserCreated(userProfile.getUserName());
      accommodationForm.setCompanyID(userProfile.getCompanyID());
      accommodationForm.setCompanyID(userProfile.getCompanyID());
      String allocationSK = request.getParameter("accommodationAllocationSK");
      String accommodationSK = request.getParameter("accommodationSK");
      accommodationForm.setAccommodationAllocationSK(allocationSK);
      accommodationForm.setAccommodationSK(accommodationSK);

      AccommodationAllocationHelper.toDomainObjectForCheckout(accommodationForm, accommodationAllocation, userProfile);

      // The entity returned by saveCheckOut replaces the local one and is copied back into the
      // form for the checkout page.
      accommodationAllocation = AccommodationAllocationService.getInstance().saveCheckOut(accommodationAllocation);
      AccommodationAllocationHelper.toFormBean(accommodationForm, accommodationAllocation, userProfile);
      forwardPath = "checkout";
      // The success message is kept in the session. On failure the message is set as a request
      // attribute and the exception is rethrown to execute.
      request.getSession().setAttribute("message", "Transaction completed successfully");
    } catch (Exception e) {
      e.printStackTrace();
      request.setAttribute("message", e.getMessage());
      throw e;
    }
    return forwardPath;
  }

  private String fetchCheckOut(AccommodationAllocationForm accommodationForm, UserProfile userProfile,
      HttpServletRequest request, HttpServletResponse response) throws Exception {
    AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
    String allocationSK = request.getParameter("accommodationAllocationSK");
    accommodationForm.setAccommodationAllocationSK(allocationSK);

    accommodationAllocation = AccommodationAllocationService.getInstance().fetchCheckOut(Utilities.convertToLong(allocationSK));
    // The form is filled from the stored allocation only when a checkout date exists; otherwise it
    // keeps just the allocation SK set above, and the checkout page still opens.
    if (accommodationAllocation.getCheckoutDate() != null) {
      AccommodationAllocationHelper.toFormBean(accommodationForm, accommodationAllocation, userProfile);
    }
    String forwardPath = "checkout";
    return forwardPath;
  }

  private String fetchCharges(AccommodationAllocationForm accommodationForm, UserProfile userProfile,
      HttpServletResponse response, String accommodationAllocationSK, String accommodationType, String roomTypeSK,
      String visitorSK) throws Exception {
    AllocationFieldsVO allocationFieldsVO;

    // The charges are fetched for the saved allocation and accommodation type. The XML is written
    // without the convertToEscapes step that the other replies use.
    allocationFieldsVO = AccommodationAllocationService.getInstance().fetchChargesAfterSave(
        Utilities.convertToLong(accommodationAllocationSK), Utilities.convertToLong(accommodationType), roomTypeSK, visitorSK);

    String responseXML = XMLGenerationUtil.toXML(allocationFieldsVO);

    setResponseXML(response, responseXML);

    return null;
  }

  /**
   * Method for Get the Details of approval History in XML
   * 
   * @param accommodationAllocation
   *          AccommodationAllocation
   * @param userProfile
   *          UserProfile
   * @param accommodationType
   *          String
   * @return approvalHistoryDetails String
   */
  public static String fetchApprovalHistory(AccommodationAllocation accommodationAllocation, UserProfile userProfile,
      String accommodationType) throws Exception {
    // The workflow request names the document by its allocation SK, the document code
    // "HR_ACC_ALLO" and the accommodation type code as subtype. The returned XML still has its
    // prolog, which each caller strips with removeApprovalProlog.
    WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
    workflowRequestVO.setDocumentSK(accommodationAllocation.getAccommodationAllocationSK());
    workflowRequestVO.setCode("HR_ACC_ALLO");
    workflowRequestVO.setDocumentSubTypeCode(accommodationType);

    final String approvalHistoryDetails = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
    return approvalHistoryDetails;
  } // fetchApprovalHistory

  /**
   * Rebuilds an entity that holds only the allocation SK and asks for its history. Any exception
   * from the workflow lookup is swallowed and null is returned. Long.valueOf runs before the try,
   * so a null or non-numeric SK still throws.
   */
  public static String getApprovalHistory(AllocationFieldsVO allocationFieldsVO, UserProfile userProfile) {
    String approvalHistory = null;

    AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
    accommodationAllocation.setAccommodationAllocationSK(Long.valueOf(allocationFieldsVO
        .getAccommodationAllocationSK()));
    try {
      approvalHistory = fetchApprovalHistory(accommodationAllocation, userProfile,
          allocationFieldsVO.getAccommodationTypeCode());
    } catch (Exception exception) {
    }

    return approvalHistory;
  }

  /**
   * The update path used by the "Update" command. It maps the form and the parsed charges onto a
   * new entity, calls updateAllocation, then reloads the full value object by the form's keys so
   * the reply shows the stored state. Unlike the private overload, exceptions are not caught here
   * and reach execute.
   */
  public static String saveAllocation(AccommodationAllocationForm accommodationForm, UserProfile userProfile,
      String xmlData, HttpServletRequest request, HttpServletResponse response) throws Exception {

    AllocationFieldsVO allocationFieldsVO;

    AccommodationAllocation accommodationAllocation = new AccommodationAllocation();
    accommodationForm.setCompanyID(userProfile.getCompanyID());
    ArrayList<AccommodationCharges> arrRecoveryDetailEntity = AccommodationAllocationHelper.toEntity(xmlData);
    AccommodationAllocationHelper.toDomainObject(accommodationForm, accommodationAllocation, userProfile,
        arrRecoveryDetailEntity);

    allocationFieldsVO = AccommodationAllocationService.getInstance().updateAllocation(accommodationAllocation);

    allocationFieldsVO = AccommodationAllocationService.getInstance().fetchAccommodationRequestByID(
        Utilities.convertToLong(accommodationForm.getRequestSK()), Utilities.convertToLong(accommodationForm.getEmployeeSK()),
        Utilities.convertToLong(accommodationForm.getAccommodationAllocationSK()), accommodationForm.getCompanyID(),
        accommodationForm.getRoomTypeSK(), accommodationForm.getVisitorSK());

    String approvalHistory = fetchApprovalHistory(accommodationAllocation, userProfile,
        allocationFieldsVO.getAccommodationTypeCode());
    approvalHistory = Utilities.removeApprovalProlog(approvalHistory);
    allocationFieldsVO.setApprovalHistory(approvalHistory);

    String responseXML = XMLGenerationUtil.toXML(allocationFieldsVO);
    responseXML = Utilities.convertToEscapes(responseXML);

    // The escaped XML is returned rather than written; the caller in processCommand writes it to
    // the response.
    return responseXML;
  }
}
