/*
 * Handles the vehicle request screens for a Struts action. execute reads the Cmd parameter and the
 * session's userProfile, puts the logged-in person's employee details on the request, and passes
 * the command to processCommand, which saves, submits, searches, deletes, prints or writes
 * approval XML. Each load of a stored request for display or printing first goes through
 * checkAccess, which admits only the requester, a travel desk administrator or a party found in
 * the request's workflow history. Any exception raised inside execute's try block becomes a
 * request Message attribute and the success forward, so failures land on the same page as normal
 * results.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.Company;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.VehicleRequest;
import com.htc.iia.hrms.form.VehicleRequestForm;
import com.htc.iia.hrms.helper.VehicleRequestHelper;
import com.htc.iia.hrms.service.VehicleRequestService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * @class VehicleRequestAction
 */
public class VehicleRequestAction extends BaseAction
{

   /**
    * log
    */
   private static final Logger log = Logger //
         .getInstance(VehicleRequestAction.class);

   /**
    * Default constructor
    */
   public VehicleRequestAction()
   {
      super();
   }

   /**
    * This method is used to execute the respective method based on the command.
    * 
    */
   @Override
   public ActionForward execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
         throws Exception
   {
      String forwardPath = null;
      String message = null;
      // Cmd picks the branch in processCommand; a value that Utilities.isNull reports as null is
      // rejected just below.
      String command = request.getParameter("Cmd");
      UserProfile userProfile = (UserProfile) request.getSession()
            .getAttribute("userProfile");
      VehicleRequestForm vehicleRequestForm = (VehicleRequestForm) form;
      try
      {
         if (Utilities.isNull(command))
         {
            throw new Exception("Missing command from request.");
         }
         // The profile is the logged-in user stored in the session; without it nothing below can
         // resolve keys or roles.
         if (userProfile == null)
         {
            throw new Exception("Session expired.");
         }
         // These details always belong to the logged-in person, keyed by the profile's person key
         // converted to Long; the print branch later replaces this attribute with the requester's
         // details.
         String personSK = userProfile.getPrsSK();
         String companyID = userProfile.getCompanyID();
         ArrayList<?> employeeDetails = fetchEmployeeDetails(Utilities.convertToLong(personSK),companyID);
         // Setting employeeDetails to request
         request.setAttribute("EmployeeDetails", employeeDetails);
         // Returns the forward name, or null for the approval command, which writes its own
         // response.
         forwardPath = processCommand(request, response, command,
               vehicleRequestForm);
      }
      catch (Exception exception)
      {
         message = exception.getMessage();
        // Messages raised in this class (missing command, session expired, document not found)
        // reach the page as they are; an exception with no message gets the generic text instead.
        if (!Utilities.isNull(message))
         {
            if ("Missing command from request.".equals(message))
            {
               request.setAttribute("Message", message);
            }
            else if ("Session expired.".equals(message))
            {
               request.setAttribute("Message", message);
            }
            else
            {
               request.setAttribute("Message", message);
            }
         }
         else
         {
            request.setAttribute("Message",
                  "Unable to compelte the transaction.");
         }
         // Failures still forward to success, so that page has to display the Message attribute.
         forwardPath = "success";
         exception.printStackTrace();
      }

      // For the approval command forwardPath is null, because the XML has already been sent
      // through the response.
      return mapping.findForward(forwardPath);
   }

   private String processCommand(HttpServletRequest request,
         HttpServletResponse response, String command,
         VehicleRequestForm vehicleRequestForm) throws Exception
   {
      UserProfile userProfile = (UserProfile) request.getSession()
            .getAttribute("userProfile");
      // Set on every command from the profile's getPmaRole value, through the same role check that
      // checkAccess uses.
      request.setAttribute("TRAVEL_DESK_ADM", isAdmin(request, userProfile));
      if (userProfile == null)
      {
         throw new Exception("Session expired.");
      }
      // save is tested by a separate if, so after saving it still runs through the else-if chain
      // below; no branch there matches save, so it ends at return success.
      if ("save".equals(command))
      {
         saveVehicleRequest(request, response, vehicleRequestForm, userProfile,
               command);
         request.setAttribute("Message", "Transaction completed successfully.");
      }
      // save and submit both go through saveVehicleRequest, which picks DRAFT or SUBMITTED from
      // the same command string.
      if ("submit".equals(command))
      {
         saveVehicleRequest(request, response, vehicleRequestForm, userProfile,
               command);
         request.setAttribute("Message", "Transaction completed successfully.");
      }
      else if ("search".equals(command))
      {
         VehicleRequest vehicleRequest = new VehicleRequest();
         // search reads the key from the form, runs checkAccess, and fills the form with the
         // record, its history and the escaped XML before returning success.
         fetchVehicleRequestByID(request, response, vehicleRequestForm,
               userProfile);
      }
      else if (command.equals("searchReadOnly"))
      {
         // searchReadOnly takes the key from the request parameter instead of the form and
         // forwards to readOnly.
         Long vehicleRequestSK = Utilities.convertToLong(request
               .getParameter("vehicleRequestSK"));
         VehicleRequest vehicleRequest = new VehicleRequest();
         vehicleRequest = fetchreadOnlyVehicleRequestByID(vehicleRequestForm,
               userProfile, vehicleRequestSK);
         // The read-only fetch has already put the history and XML on the form; this copies the
         // entity's fields onto it as well.
         VehicleRequestHelper.toFormObject(vehicleRequestForm, vehicleRequest);
         return "readOnly";
      }
      else if (command.equals("approval"))
      {
         fetchVehicleApproval(request, response, userProfile, command);
         return null;
      }
      else if ("delete".equals(command))
      {
         // The key comes from the form; under the servlet API, setting the attribute to null
         // removes it, so the view gets no form under that name.
         deleteVehicleRequest(response, vehicleRequestForm);
         request.setAttribute("vehicleRequestForm", null);
         request.setAttribute("Message", "Transaction completed successfully.");
      }
      else if ("print".equals(command))
      {
         // Printing vehicle Request
         String vehicleRequestSk = request.getParameter("vehicleRequestSK");
         VehicleRequest vehicleRequest = new VehicleRequest();
         // The record is loaded by the vehicleRequestSK parameter, and access is checked before
         // any of its data is copied to the form.
         vehicleRequest = fetchVehicleRequestForPrinting(response,
               vehicleRequestSk);
         checkAccess(vehicleRequest, userProfile);
         // the details printed are those of the request's requester
         Long personSK = vehicleRequest.getPersonSK();
         VehicleRequestHelper.toFormObject(vehicleRequestForm, vehicleRequest);
         // The employee details printed are the requester's, looked up by the stored person key,
         // with the company ID passed as text.
         ArrayList<?> employeeDetails = fetchEmployeeDetails(personSK,vehicleRequest.getCompanyID().toString());
         Company company = userProfile.getCompanyDetails();         
         String addressline2 = (company.getAddressLine2()).replaceAll("\ufffd"," - ");
         System.out.println("addressline2" + addressline2);
         request.setAttribute("AddressDetails", addressline2);
         // Setting employeeDetails to request
         request.setAttribute("EmployeeDetails", employeeDetails);
         return "print";
      }
      // Reached by save, submit, search and delete.
      return "success";
   }

   /**
    * @param request
    * @param response
    * @param vehicleRequestForm
    * @param userProfile
    * @param command
    * @throws Exception
    */
   public void saveVehicleRequest(HttpServletRequest request,
         HttpServletResponse response, VehicleRequestForm vehicleRequestForm,
         UserProfile userProfile, String command) throws Exception
   {
      String responseXML = null;
      String approvalHistory = null;
      // Only called with save or submit; the status is set before the form fields are copied onto
      // the new entity.
      VehicleRequest vehicleRequest = new VehicleRequest();
      //Set the process status as draft or submit
      if ("save".equals(command))
      {
         vehicleRequest.setVehicleProcessStatus(HRMSProcessStatusEnum.DRAFT);
      }
      else if ("submit".equals(command))
      {
         vehicleRequest.setVehicleProcessStatus(HRMSProcessStatusEnum.SUBMITTED);
      }
      VehicleRequestHelper.toDomainObject(vehicleRequestForm, vehicleRequest,
            userProfile);
      // Reassigned to the entity the service returns, so the history lookup below uses the saved
      // key.
      vehicleRequest = VehicleRequestService.getInstance()
            .saveVehicleRequest(vehicleRequest);
      
      // The history is placed on the form before serialising, so the XML includes it.
      vehicleRequestForm.setApprovalHistory(fetchApprovalHistory(
            vehicleRequest.getVehicleRequestSK(), userProfile));
      approvalHistory = XMLGenerationUtil.toXML(vehicleRequestForm);
      // Here the escaped XML is only logged; unlike the search paths, it is not stored on the
      // form.
      responseXML = Utilities.convertToEscapes(approvalHistory);
      log.info("responseXML" + responseXML);
      // Copies the saved entity back so the form that is shown again carries what was stored.
      VehicleRequestHelper.toFormObject(vehicleRequestForm, vehicleRequest);
   }

   /**
    * @param request
    * @param response
    * @param vehicleRequestForm
    * @param userProfile
    * @throws Exception
    */
   private void fetchVehicleRequestByID(HttpServletRequest request,
         HttpServletResponse response, VehicleRequestForm vehicleRequestForm,
         UserProfile userProfile) throws Exception
   {
      String approvalHistory = null;
      String responseXML = null;
      VehicleRequest vehicleRequest = new VehicleRequest();
      // Long.valueOf throws NumberFormatException for a missing or non-numeric key, and execute
      // shows that as the page message.
      Long vehicleRequestSK = Long.valueOf(vehicleRequestForm
            .getVehicleRequestSK());
      vehicleRequest = VehicleRequestService.getInstance()
            .fetchVehicleRequestBySK(vehicleRequestSK);
      // Runs before anything from the record reaches the form.
      checkAccess(vehicleRequest, userProfile);
      vehicleRequestForm.setApprovalHistory(fetchApprovalHistory(
            vehicleRequest.getVehicleRequestSK(), userProfile));
      approvalHistory = XMLGenerationUtil.toXML(vehicleRequestForm);
      responseXML = Utilities.convertToEscapes(approvalHistory);
      log.info("responseXML" + responseXML);
      // Kept on the form for the page, unlike in save.
      vehicleRequestForm.setVehicleRequestXML(responseXML);
      // Runs after the XML is built, so the XML reflects the form before the entity's fields were
      // copied in.
      VehicleRequestHelper.toFormObject(vehicleRequestForm, vehicleRequest);

   }

   /**
    * This method fetches the employee details.
    * 
    * @param personSK
    * @param companyID
    * @return employeeDetails
    * @throws Exception
    */
   private ArrayList<?> fetchEmployeeDetails(Long personSK,String companyID) throws Exception
   {
      // The lookup uses the person key alone.
      ArrayList<?> employeeDetails = VehicleRequestService.getInstance()
            .fetchEmployeeDetails(personSK);
      return employeeDetails;
   }

   /**
    * @param response
    * @param vehicleRequestSK
    * @throws Exception
    */
   private VehicleRequest fetchVehicleRequestForPrinting(
         HttpServletResponse response, String vehicleRequestSK)
         throws Exception
   {
      VehicleRequest vehicleRequest = new VehicleRequest();
      // Converts the raw request parameter into the key for the service lookup.
      Long vehicleRequestSk = Utilities.convertToLong(vehicleRequestSK);
      vehicleRequest = VehicleRequestService.getInstance()
            .fetchVehicleRequestBySK(vehicleRequestSk);
      return vehicleRequest;
   }

   /**
    * A vehicle request is shown only to its requester, a travel desk administrator and the
    * approvers of its approval history.
    * 
    * @param vehicleRequest
    * @param userProfile
    * @throws Exception
    */
   private void checkAccess(VehicleRequest vehicleRequest,
         UserProfile userProfile) throws Exception
   {
      // The requester match compares the stored person key, as text, with the profile's prsSK;
      // admin status uses the same role check as processCommand.
      boolean allowed = String.valueOf(vehicleRequest.getPersonSK()).equals(
            userProfile.getPrsSK())
            || Boolean.TRUE.equals(isAdmin(null, userProfile));
      // Each history entry's party key is compared with the profile's party key, and one match is
      // enough; the history is fetched even when access is already granted.
      for (WorkflowTransactionsVO approval : fetchApprovalHistory(
            vehicleRequest.getVehicleRequestSK(), userProfile))
      {
         allowed = allowed
               || String.valueOf(approval.getPartySK()).equals(
                     userProfile.getPartySK());
      }
      if (!allowed)
      {
         // A denial reads as not found, and execute shows it as the page message.
         throw new Exception("Document not found");
      }
   }

   /**
    * This method is used to delete data
    * 
    * @param response
    * @param vehicleRequestForm
    * @throws Exception
    */
   public void deleteVehicleRequest(HttpServletResponse response,
         VehicleRequestForm vehicleRequestForm) throws Exception
   {
      Long vehicleRequestSK = Long.valueOf(vehicleRequestForm
            .getVehicleRequestSK());
      VehicleRequestService.getInstance()
         .deleteVehicleRequest(vehicleRequestSK);
   }

   /**
    * @param request
    * @param userProfile
    * @return
    */
   private Boolean isAdmin(HttpServletRequest request, UserProfile userProfile)
         throws Exception
   {
      String travelDeskAdmin = "TRAVEL_DESK_ADM";
      // Asks the service whether the profile's getPmaRole value carries the TRAVEL_DESK_ADM role.
      return VehicleRequestService.getInstance().isAdmin(travelDeskAdmin,
            userProfile.getPmaRole());
   }

   /***
    * This method is used to fetch the approval history
    * 
    * @param vehicleRequestSK
    * @param profile
    * @return
    * @throws Exception
    */
   private ArrayList<WorkflowTransactionsVO> fetchApprovalHistory(
         Long vehicleRequestSK, UserProfile profile) throws Exception
   {

      WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
      workflowRequestVO.setDocumentSK(vehicleRequestSK);
      // Workflow history is looked up by document key together with the VEH_REQ code, which scopes
      // it to vehicle requests.
      workflowRequestVO.setCode("VEH_REQ");
      ArrayList<WorkflowTransactionsVO> approvalHistoryXML = WorkflowManager
            .getTransactionHistory(workflowRequestVO);
      return approvalHistoryXML;
   }

   /**
    * This method is used to fetch the readOnly vehicle request
    * 
    * @param vehicleRequestForm
    * @param userProfile
    * @param vehicleRequestSK
    * @return
    * @throws Exception
    */
   private VehicleRequest fetchreadOnlyVehicleRequestByID(
         VehicleRequestForm vehicleRequestForm, UserProfile userProfile,
         Long vehicleRequestSK) throws Exception
   {
      String approvalHistory = null;
      String responseXML = null;
      VehicleRequest vehicleRequest = new VehicleRequest();
      // Same steps as fetchVehicleRequestByID, except the key comes from the caller and the entity
      // is returned for the caller to copy onto the form.
      vehicleRequest = VehicleRequestService.getInstance()
            .fetchVehicleRequestBySK(vehicleRequestSK);
      checkAccess(vehicleRequest, userProfile);
      vehicleRequestForm.setApprovalHistory(fetchApprovalHistory(
            vehicleRequest.getVehicleRequestSK(), userProfile));
      approvalHistory = XMLGenerationUtil.toXML(vehicleRequestForm);
      responseXML = Utilities.convertToEscapes(approvalHistory);
      vehicleRequestForm.setVehicleRequestXML(responseXML);
      return vehicleRequest;
   }

   /**
    * @param request
    * @param response
    * @param userProfile
    * @param command
    * @throws Exception
    */
   public void fetchVehicleApproval(HttpServletRequest request,
         HttpServletResponse response, UserProfile userProfile, String command)
         throws Exception
   {
      String responseXML = "";
      // Long.valueOf rejects a missing or non-numeric parameter with NumberFormatException.
      Long vehicleRequestSK = Long.valueOf(request
            .getParameter("vehicleRequestSK"));
      log.info("*********************************^^^^^^^^^^^^^^^^^^^^^&************************"
            + vehicleRequestSK);
      // A fresh VehicleRequest serves only as a carrier, so the XML holds just the approval
      // history.
      VehicleRequest vehicleRequest = new VehicleRequest();
      vehicleRequest.setApprovalHistory(fetchApprovalHistory(
            vehicleRequestSK, userProfile));
      responseXML = XMLGenerationUtil.toXML(vehicleRequest);
      responseXML = Utilities.convertToEscapes(responseXML);
      log.info("responseXML for search\n" + responseXML);
      // The XML goes to the response through setResponseXML, which is why processCommand returns
      // null for this command.
      setResponseXML(response, responseXML);
   }

}
