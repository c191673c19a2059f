/*
 * Serves a Struts request whose Cmd parameter picks one operation on a leave transaction. Find
 * stores the user's HR_ADMIN and ORG_HEAD role flags in the session and forwards to the success
 * mapping. Save, Submit, Search, Delete and Cancel instead write an XML reply straight to the
 * response and return no forward. execute reads the userProfile session attribute and hands off to
 * processCommand, which dispatches to one handler. Save, Submit, Search and Cancel build or load a
 * Leave, pass it through PermissionService, then join it with the approval history from
 * fetchApprovalHistory into XML via PermissionHelper.prepareXML. Errors become a generic message
 * in the reply, except the five workflow messages isWorkflowMessage recognises, which reach the
 * client as they are.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.PermissionForm;
import com.htc.iia.hrms.helper.PermissionHelper;
import com.htc.iia.hrms.service.LeaveService;
import com.htc.iia.hrms.service.PermissionService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class PermissionAction extends BaseAction {
	private static final Logger log = Logger.getInstance(PermissionAction.class);
	/**
	 * When Utilities.isNull judges the command absent, or processCommand throws, forwardPath stays
	 * null and the exception is only logged. findForward(null) is then returned, which is also the
	 * normal outcome for every command that answers with XML.
	 */
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response)
			throws Exception {
		PermissionForm permissionForm = (PermissionForm) form;
		String forwardPath = null; 
		String command = request.getParameter("Cmd");
		log.info("command is "+command);
		try{
			// The session profile is passed down unchanged; Find and Submit read the user's roles
			// from it.
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			if (!Utilities.isNull(command)){forwardPath = processCommand(request, response, command, userProfile, permissionForm, mapping);}
		}catch(Exception e){
			log.info("Exception occured in process of command in action class");
		}
		return mapping.findForward(forwardPath);
	}
	
	 /**
	  * Commands are matched exactly and case-sensitively. Find runs both role checks, then falls
	  * through the remaining tests to the final else, so it returns "success", as does any
	  * unrecognised command. Each XML command returns null, so execute forwards nowhere. Search is
	  * the only handler without its own catch, so its exceptions are the ones that normally land
	  * here.
	  */
	 public String processCommand(HttpServletRequest request, HttpServletResponse response, String command,
				UserProfile userProfile, PermissionForm permissionForm, ActionMapping mapping) throws Exception {
		 
		 String forwardPath = null;
		 
		 try{
			/*Checking the HR admin and director roles of the logged in user*/
			if("Find".equals(command)){checkAccessbility(request,userProfile);
			isDirector(request,userProfile);}
	        /*Saving Leave Transaction*/         
			if("Save".equals(command)){save(request, response, userProfile, permissionForm, mapping);return null;}
	        /*Submitting Leave Transaction*/
			if("Submit".equals(command)){submit(request, response, userProfile, permissionForm, mapping);return null;}
	  		/*  Searching Leave Transaction details */			
			if("Search".equals(command)){search(request, response, userProfile, permissionForm, mapping);return null;}
			/*deleting Leave Transaction details */
			if("Delete".equals(command)){delete(request, response, userProfile, permissionForm, mapping);return null;}
			/*Cancelling Leave Transaction details */
			if("Cancel".equals(command)){cancel(request, response, userProfile, permissionForm, mapping);return null;}
			else{return "success";}
		}catch(Exception e){e.printStackTrace();
			// A failing Find still forwards to the page, possibly without the role flags having
			// been refreshed; other commands get the generic error in the XML reply.
			if("Find".equals(command)){return "success";}
			setResponseXML(response, prepareResponseXML("Error occured while processing the request."));return null;}
	 }
	 
	 public void save(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, PermissionForm permissionForm, ActionMapping mapping) throws Exception{
		 String forwardPath = null;
		 String xmlContents = null;
		 
		 try{
			 /*Creating Leave object*/
			 Leave leave = new Leave();
			 leave.setStatus(HRMSProcessStatusEnum.DRAFT);
			 leave.setApprovalStatus(false);
			 
			 /*Copying the form details into the Leave object */
			 log.info("Leave sk  is >>>>>>>>>>>>===="+" from form : "+permissionForm.getLeaveSK());
			 leave = PermissionHelper.toDomainObject(permissionForm, leave, userProfile);
			 
			 log.info("Leave sk  is >>>>>>>>>>>>===="+leave.getLeaveSK());
			 
			 /*Saving the permission transaction details*/
			 leave = PermissionService.getInstance().save(leave);	 
			 leave.setLeaveSK(leave.getLeaveSK());
			 leave.setLeaveTypeCode(permissionForm.getLeaveTypeCode());
			 
			/*Fetch workflow details of the transaction*/
			 String approvalHistory = fetchApprovalHistory(leave, userProfile);
			 
			 xmlContents = PermissionHelper.prepareXML(leave, approvalHistory);
			 
			 log.info(	"Generated XML is"+xmlContents);
			 
			 setResponseXML(response, xmlContents);
		 }catch(Exception exception){
			 String exceptionMessage = null;
			 // Exactly one reply is written. A message outside the five workflow messages,
			 // including a null message, gets the generic error, and a workflow message matches
			 // exactly one branch below, which echoes it to the client. A text added to
			 // isWorkflowMessage needs its own branch here, or no reply is written at all.
			 log.fatal(exception);exceptionMessage = exception.getMessage();
			 if(!isWorkflowMessage(exceptionMessage)){
				 setResponseXML(response, prepareResponseXML("Error occured while processing the request."));
			 }
			 
			 if("No role assigned for the approving persons.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			 }
			 
		 	 if("No reporting person found for approval.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
		     }
		 	 
		 	if("No final approver found for this transaction.".equals(exceptionMessage)){
					 log.fatal("Exception occured while saving. " + exception.getMessage());
					 setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
			 }
		 	if("No approvers found for the given criteria.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			 }
		 	
		 	if("Workflow document type not defined.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			 }
		 }
	 }
	 
	 /**
	  * Same flow as save, but the starting status depends on the user: with the ORG_HEAD role the
	  * transaction is recorded as APPROVED with approvalStatus true, otherwise as SUBMITTED and
	  * unapproved.
	  */
	 public void submit(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, PermissionForm permissionForm, ActionMapping mapping) throws Exception{
		 String forwardPath = null;
		 String xmlContents = null;
		 try{
			 Leave leave = new Leave();
			 /*Submitting only approved status permission transaction in case of DIRECTOR logged in*/
			 if("true".equals(String.valueOf(LeaveService.getInstance().isRoleExists("ORG_HEAD", userProfile.getPmaRole())))){
				 leave.setStatus(HRMSProcessStatusEnum.APPROVED);
				 leave.setApprovalStatus(true);
			 }
			 else{
				 leave.setStatus(HRMSProcessStatusEnum.SUBMITTED);
				 leave.setApprovalStatus(false);
			 }
			 
			 /*Copying the form details into the Leave object */
			 leave = PermissionHelper.toDomainObject(permissionForm, leave, userProfile);
			 log.info("Leave sk  is >>>>>>>>>>>>===="+leave.getLeaveSK());
			 log.info("in submit before calling todomain object"+leave.getStatus().getCode());
			 
			 /*Submitting the permission transaction details*/
			 leave = PermissionService.getInstance().save(leave);
			 log.info("Inserteed Recored sk value is "+leave.getLeaveSK());
			 leave.setLeaveSK(leave.getLeaveSK());
			 leave.setLeaveTypeCode(permissionForm.getLeaveTypeCode());
			 
			/*Fetch workflow details of the transaction*/
			 String approvalHistory = fetchApprovalHistory(leave, userProfile);
			 xmlContents = PermissionHelper.prepareXML(leave, approvalHistory);
	  		 setResponseXML(response, xmlContents);
			 
		 }catch(Exception exception){
			 String exceptionMessage = null;
		 	 log.fatal(exception);
		 	 exceptionMessage = exception.getMessage();
		 	 // Error replies follow the same one-reply rule as in save.
		 	 if(!isWorkflowMessage(exceptionMessage)){
				 setResponseXML(response, prepareResponseXML("Error occured while processing the request."));
			 }
		 	 
		 	 if("No role assigned for the approving persons.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No role assigned for the approving persons."));
			 }
		 	 if("No reporting person found for approval.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No reporting person found for approval."));
		     }
		 	 
		 	 if("No final approver found for this transaction.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No final approver found for this transaction."));
		     }
		 	 
		 	if("No approvers found for the given criteria.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("No approvers found for the given criteria."));
			 }
		 	
		 	if("Workflow document type not defined.".equals(exceptionMessage)){
				 log.fatal("Exception occured while saving. " + exception.getMessage());
				 setResponseXML(response, prepareResponseXML("Workflow document type not defined."));
			 }
		 }
	 }
	 
	 /**
	  * Loads an existing transaction by the numeric key in the form and replies with its XML. With
	  * no local catch, a non-numeric key or a failed lookup reaches processCommand's catch and
	  * produces the generic error reply.
	  */
	 public void search(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, PermissionForm permissionForm, ActionMapping mapping) throws Exception{
		 String forwardPath = null;
		 String xmlContents = null;
		 
		 Leave leave = new Leave();
		 /*Fetching the leave transaction by its key*/
		 Long leaveSK =Long.valueOf(permissionForm.getLeaveSK());
		 leave = PermissionService.getInstance().fetchByLeaveID(leaveSK);
		 leave.setLeaveSK(leave.getLeaveSK());
		 // Unlike save, submit and cancel, the type code here is looked up from the stored
		 // leaveTypeSK through PermissionService instead of being taken from the form.
		 leave.setLeaveTypeCode(PermissionService.getInstance().getLeaveTypeID(leave.getLeaveTypeSK()));
		 
		 /*Fetch workflow details of the transaction*/
		 String approvalHistory = fetchApprovalHistory(leave, userProfile);
		 xmlContents = PermissionHelper.prepareXML(leave, approvalHistory);
		 log.info(	"Generated XML is"+xmlContents);
		 setResponseXML(response, xmlContents);
	 }
	 /**
	  * Deletes by the form's key and replies with the EMPLOYEEDELETED message; any failure,
	  * including a key Long.valueOf cannot parse, yields the generic error instead.
	  */
	 public void delete(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, PermissionForm permissionForm, ActionMapping mapping) throws Exception{
			/*Deleting the leave transaction details*/
		 	try{
				 Long leaveSK = Long.valueOf(permissionForm.getLeaveSK());
				 log.info("Enter to the Delete method of delete"+leaveSK);
				PermissionService.getInstance().delete(leaveSK);				
				setResponseXML(response, prepareResponseXML("EMPLOYEEDELETED"));
		 	}
		 	catch(Exception exception) {
				log.fatal("Exception occured in Delete method of PermissionAction : "+exception);
				setResponseXML(response, prepareResponseXML("Error occured while processing the request."));
			}	
	 }
	 
	 
	 /**
	  * Loads the stored transaction, sets its type code from the form, and lets cancelTransaction
	  * return the updated leave, whose details and approval history are sent as XML. A key new
	  * Long cannot parse, or any failure while loading or cancelling, ends in the generic error
	  * reply.
	  */
	 public void cancel(HttpServletRequest request, HttpServletResponse response, UserProfile userProfile, PermissionForm permissionForm, ActionMapping mapping)throws Exception{
		 String xmlContents = null;
		 try{
		 Leave leave = PermissionService.getInstance().fetchByLeaveID(new Long(permissionForm.getLeaveSK()));
		 leave.setLeaveTypeCode(permissionForm.getLeaveTypeCode());
		 log.info("Enter to the Delete method of cancel"+leave);
		 leave=  PermissionService.getInstance().cancelTransaction(leave);
			 
		 /*Fetch workflow details of the transaction*/
		 String approvalHistory = fetchApprovalHistory(leave, userProfile);
		 xmlContents = PermissionHelper.prepareXML(leave, approvalHistory);
		 setResponseXML(response, xmlContents);
		 }catch(Exception exception){log.fatal("Exception occured in Cancel method of PermissionAction : "+exception);
		 setResponseXML(response, prepareResponseXML("Error occured while processing the request."));}
	 }
	 
	 /**
	  * Lists the five workflow error texts that save and submit pass through to the client.
	  * Matching is exact, so any change in wording where these exceptions are raised makes the
	  * message fall back to the generic error.
	  */
	 private static boolean isWorkflowMessage(String message){
		 return "No role assigned for the approving persons.".equals(message)
				 || "No reporting person found for approval.".equals(message)
				 || "No final approver found for this transaction.".equals(message)
				 || "No approvers found for the given criteria.".equals(message)
				 || "Workflow document type not defined.".equals(message);
	 }
	 
	 /*
	  * Fetches the workflow approval history XML of the leave transaction.
	  * @throws Exception 
	  * */
		
		public static String fetchApprovalHistory(Leave leave, UserProfile userProfile) throws Exception{
				// The history is requested under workflow code HR_LE_APPR with the leave key as
				// document key and the leave type code as subtype, so callers must set both first;
				// the XML is returned as WorkflowManager gives it.
				log.info("work flow of action"+leave.getLeaveSK());
				log.info("Leave Type code is from Action class "+leave.getLeaveTypeCode());
			 WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
			 workflowRequestVO.setCode("HR_LE_APPR");
			 workflowRequestVO.setDocumentSK(leave.getLeaveSK());
			 workflowRequestVO.setDocumentSubTypeCode(leave.getLeaveTypeCode());
			 String approvalHistoryDetails = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
			    return approvalHistoryDetails;
		 }
		
		 public void checkAccessbility(HttpServletRequest request,UserProfile userProfile) throws Exception {
				log.info("Inside checkAccessability ");
				// get(0) throws when the role list is empty; during Find that failure is caught in
				// processCommand and HR_ADMIN is not stored. The stored flag itself is checked
				// against getPmaRole, not against this first role.
				log.info("-------------->"+((Role) userProfile.getRole().get(0)).getRoleCode());
				request.getSession().setAttribute("HR_ADMIN",
						LeaveService.getInstance().isRoleExists("HR_ADMIN", userProfile.getPmaRole()));
			}
		 
		 /**
		  * Stores the ORG_HEAD check in the session under that name; submit repeats the same check
		  * itself rather than reading this attribute.
		  */
		 public void isDirector(HttpServletRequest request,UserProfile userProfile) throws Exception {
				log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+((Role) userProfile.getRole().get(0)).getRoleCode());
				request.getSession().setAttribute("ORG_HEAD",
						LeaveService.getInstance().isRoleExists("ORG_HEAD", userProfile.getPmaRole()));
			}
	
}
