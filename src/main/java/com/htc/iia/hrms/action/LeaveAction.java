/*
 * Struts action that drives the leave entry screen by dispatching on the request's Cmd parameter.
 * When a command is present it first refreshes the HR_ADMIN and ORG_HEAD role flags in the
 * session, and the ORG_HEAD flag later decides whether a submitted leave is approved at once.
 * Display commands load a Leave through LeaveService, turn it into a LeaveForm with LeaveHelper
 * and attach its workflow approval history. Write commands build or fetch a Leave, persist the
 * change and send the user to the find page. Failures inside the handling become a request Message
 * and the find forward instead of propagating.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.db.JoiningForm;
import com.htc.iia.co.db.Leave;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.LeaveForm;
import com.htc.iia.hrms.helper.LeaveHelper;
import com.htc.iia.hrms.service.EmployeeJoiningFormService;
import com.htc.iia.hrms.service.LeaveService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 *
 *         LeaveAction ----> Struts action used for leave entry
 *
 *         Transaction Modes :Save,Submit,Cancel,Delete
 *
 */
public class LeaveAction extends Action {
	private static final Logger log = Logger.getInstance(LeaveAction.class);
	/**
	 * Returns the forward for the command: success or view for display, intermediate for
	 * validation, leaveBalance for the balance list, and find after any write or error. A command
	 * the first branch does not return for falls through to the paging and readOnly checks further
	 * down.
	 */
	public ActionForward execute (	ActionMapping mapping,
										ActionForm form,
										HttpServletRequest request,
										HttpServletResponse response) throws Exception {
		LeaveForm leaveForm = (LeaveForm)form;

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		log.info("Paramter"+command);

		try {

			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			if(!Utilities.isNull(command) ){
				// Both role checks run before any command, so the session flags match the current
				// user when Submit below reads ORG_HEAD.
				checkAccessbility(request,userProfile);
				isDirector(request,userProfile);
				if("Find".equals(command) || "Edit".equals(command)){
					HttpSession httpSession = request.getSession();
					// the leave of the list's chosen row (leave_list.jsp, Edit); Find, the page's New, opens an empty leave
					String selectedData = "Edit".equals(command) ? (String)httpSession.getAttribute("SelectedName") : null;
					httpSession.removeAttribute("SelectedName");
					if(selectedData != null){
						// The selection is one comma-separated row: field 0 is the leave key and
						// field 15 the leave type code. A row with fewer than 16 fields throws and
						// ends in the generic error message.
						String[] data =selectedData.split(",");
						Leave leave = LeaveService.getInstance().fetchByLeaveID(new Long(data[0]));
						leave.setLeaveTypeCode(data[15]);
						LeaveForm leaveFormObject = new LeaveForm();
						leaveFormObject = LeaveHelper.toFormBean(leave,leaveFormObject);
						request.setAttribute("APPROVALDETAILS", fetchApprovalHistory(leave,userProfile));
						request.setAttribute("leaveForm", leaveFormObject);
					}
					forwardPath = "success";
					return mapping.findForward(forwardPath);
				}else if("Validate".equals(command) || "ValidateForSubmit".equals(command)){
					// Validation builds a fresh Leave from the form and stores nothing. The error
					// message and the original Cmd go back together, so the intermediate page
					// receives which of the two validations ran.
					Leave leave = new Leave();
					LeaveHelper.toDomainObject(leaveForm,leave,userProfile);
					String errorMessage = LeaveService.getInstance().validate(leave);
					request.setAttribute("errorMessage", errorMessage);
					forwardPath = "intermediate";
					request.setAttribute("Cmd", command);
					return mapping.findForward(forwardPath);
				}else if("Save".equals(command) || "Submit".equals(command)){
					Leave leave = new Leave();
					// Save keeps the leave as a draft with approval false. Submit marks it
					// approved with approval true only for an organisation head, and otherwise
					// submitted with approval false.
					if("Save".equals(command)){
						leave.setStatus(HRMSProcessStatusEnum.DRAFT);
						leave.setApprovalStatus(false);
					}else{
						// String.valueOf turns the session flag into text. A Boolean true gives
						// "true", while a false flag gives "false" and a missing attribute gives
						// "null", and both of those take the SUBMITTED path.
						if("true".equals(String.valueOf(request.getSession().getAttribute("ORG_HEAD")))){
							leave.setStatus(HRMSProcessStatusEnum.APPROVED);
							leave.setApprovalStatus(true);
						}else{
							leave.setStatus(HRMSProcessStatusEnum.SUBMITTED);
							leave.setApprovalStatus(false);
						}
						
						
					}
					// The site key comes from the logged-in user's person and company; when no
					// site is found the leave is saved with a null site.
					String site=LeaveService.getInstance().getSiteSk(userProfile.getPrsSK(), userProfile.getCompanyID());
					Long siteSk=(site!=null)?Long.valueOf(site):null;
					leave.setSiteSk(siteSk);
					
					LeaveHelper.toDomainObject(leaveForm,leave,userProfile);
					// Only the CML leave type keeps the date of submission from the form; every
					// other type has it cleared before saving.
					if(!"CML".equals(leaveForm.getLeaveTypeCode())){
						leave.setLeaveDateOfSubmission(null);
					}
					Long leaveSK = Long.valueOf(LeaveService.getInstance().save(leave));
					leave = LeaveService.getInstance().fetchByLeaveID(leaveSK);
					leave.setLeaveTypeCode(leaveForm.getLeaveTypeCode());
					request.setAttribute("Message", "Transaction completed successfully");
					leaveForm.setDateOfSubmission("");
					forwardPath="find";
					return mapping.findForward(forwardPath);
				}else if ("Cancel".equals(command)){
					
					// The stored record is named by the form's leaveSK. As with every fetch in
					// this class, the leave type code is set on the fetched leave, here from the
					// form, before it is used further.
					Leave leave =  LeaveService.getInstance().fetchByLeaveID(new Long(leaveForm.getLeaveSK()));
					leave.setLeaveTypeCode(leaveForm.getLeaveTypeCode());
					LeaveService.getInstance().cancelTransaction(leave);
					request.setAttribute("Message", "Transaction completed successfully");
					forwardPath="find";
					return mapping.findForward(forwardPath);

				}else if ("Delete".equals(command)){
					// Delete needs only the key. A non-numeric leaveSK makes new Long throw, which
					// ends in the generic "Unable to complete the transaction." message.
					LeaveService.getInstance().delete(new Long(leaveForm.getLeaveSK()));
					request.setAttribute("Message", "Transaction completed successfully");
					forwardPath="find";
					return mapping.findForward(forwardPath);
				}
				else if ("leaveBalance".equals(command)){
					// The balance list is looked up by the form's person key and shown on the
					// leaveBalance page.
					ArrayList leaveBalanceDetails = LeaveService.getInstance().getLeaveBalanceDetails(new Long(leaveForm.getPersonSK()));
					request.setAttribute("LeaveBalanceDetail", leaveBalanceDetails);
					forwardPath ="leaveBalance";
					return mapping.findForward(forwardPath);
				}


				forwardPath="success";
			}

			// Paging commands are matched case-insensitively and ignore the form. The leave shown
			// is the one keyed by the first cell of the first row of the StringList the request
			// carries under Data.
			if(command.equalsIgnoreCase("Last") ||
					   command.equalsIgnoreCase("PgUp") ||
					   command.equalsIgnoreCase("PgDown")||
					   command.equalsIgnoreCase("First")){
					StringList leaveDetails = (StringList)request.getAttribute("Data");
					Leave leave =  LeaveService.getInstance().fetchByLeaveID(new Long(leaveDetails.getRowValue(0,0)));
					// Unlike Edit, no row carries the type code here, so it is looked up from the
					// leave's type key.
					String leaveTypeCode=LeaveService.getInstance().getLeaveTypeID(leave.getLeaveTypeSK());
					leave.setLeaveTypeCode(leaveTypeCode);
					LeaveForm leaveFormObject =new LeaveForm();
					leaveFormObject = LeaveHelper.toFormBean(leave,leaveFormObject);
					request.setAttribute("APPROVALDETAILS", fetchApprovalHistory(leave,userProfile));
					request.setAttribute("leaveForm", leaveFormObject);
					

					forwardPath="success";
					return mapping.findForward(forwardPath);
					   }

			else if("readOnly".equals(command)){
				// readOnly takes the leave key and the type description straight from request
				// parameters rather than from the form.
				String leaveSK = request.getParameter("leaveSK");
				String leaveTypeDescription = request.getParameter("leaveTypeDescription");
				Leave leave = LeaveService.getInstance().fetchByLeaveID(Long.valueOf(leaveSK));
				LeaveForm leaveFormObject = new LeaveForm();
				String leaveTypeCode=LeaveService.getInstance().getLeaveTypeID(leave.getLeaveTypeSK());
				leave.setLeaveTypeCode(leaveTypeCode);
				leave.setLeaveTypeDescription(leaveTypeDescription);
				leaveFormObject = LeaveHelper.toFormBean(leave,leaveFormObject);
				JoiningForm joiningFormObject = new JoiningForm();
				joiningFormObject = EmployeeJoiningFormService.getInstance().fetchEmployeeJoiningForm(new Long(leaveSK));
				request.setAttribute("APPROVALDETAILS", fetchApprovalHistory(leave,userProfile));
				request.setAttribute("leaveForm", leaveFormObject);
				request.setAttribute("joiningForm", joiningFormObject);
				forwardPath="view";
				return mapping.findForward(forwardPath);
			}

			else{
				// This message matches none of those checked below, so an unmatched command shows
				// the user the generic failure text.
				throw new Exception("Missing Command from request");
			}
		}
		catch(DuplicateRecordFoundException duplicateRecordFoundException){
			// Duplicate and missing records each get their own message, and every handler below
			// also ends on the find page.
			request.setAttribute("Message", "Record already exists");
			duplicateRecordFoundException.printStackTrace();
			forwardPath = "find";
			return mapping.findForward(forwardPath);
	   }
		catch(RecordNotFoundException recordNotFoundException){
			request.setAttribute("Message", "NORECORDFOUND");
			recordNotFoundException.printStackTrace();
			forwardPath = "find";
			return mapping.findForward(forwardPath);
	   }
		catch(Exception exception){
			String exceptionMessage=null;
			   log.fatal(exception);
			   exceptionMessage = exception.getMessage();
			   // Known setup messages thrown by the services are shown to the user word for word.
			   // The comparison is exact, so any other wording falls through to the generic text.
			   if("No role assigned for the approving persons.".equals(exceptionMessage)){
				    request.setAttribute("Message", "No role assigned for the approving persons.");
				    forwardPath = "find";
				    return mapping.findForward(forwardPath);
			   }else if("No reporting person found for approval.".equals(exceptionMessage)){
				    request.setAttribute("Message", "No reporting person found for approval.");
				    forwardPath = "find";
				    return mapping.findForward(forwardPath);
			   }else if("No final approver found for this transaction.".equals(exceptionMessage)){
				    request.setAttribute("Message", "No final approver found for this transaction.");
				    forwardPath = "find";
				    return mapping.findForward(forwardPath);
			   }else if("No approvers found for the given criteria.".equals(exceptionMessage)){
				    request.setAttribute("Message", "No approvers found for the given criteria.");
				    forwardPath = "find";
				    return mapping.findForward(forwardPath);
			   }else if("Workflow document type not defined.".equals(exceptionMessage)){
				    request.setAttribute("Message", "Workflow document type not defined.");
				    forwardPath = "find";
				    return mapping.findForward(forwardPath);
			   }else if("Earning not defined.".equals(exceptionMessage)){
				    request.setAttribute("Message", "Earning not defined.");
				    forwardPath = "find";
				    return mapping.findForward(forwardPath);
			   }
			   request.setAttribute("Message", "Unable to complete the transaction.");
			   forwardPath = "find";
			   return mapping.findForward(forwardPath);
		}

	}
	/**
	 * Asks WorkflowManager for the transaction history under workflow code HR_LE_APPR, keyed by
	 * the leave's key, its type code as sub-type and the user's site. Callers set the leave type
	 * code before calling, since it is sent as the sub-type.
	 */
	public static ArrayList<WorkflowTransactionsVO> fetchApprovalHistory(Leave leave,UserProfile userProfile) throws Exception{
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		workflowRequestVO.setCode("HR_LE_APPR");
		workflowRequestVO.setDocumentSK(leave.getLeaveSK());
    	workflowRequestVO.setDocumentSubTypeCode(leave.getLeaveTypeCode());
    	String site=LeaveService.getInstance().getSiteSk(userProfile.getPrsSK(), userProfile.getCompanyID());
		Long siteSk=(site!=null)?Long.valueOf(site):null;
		workflowRequestVO.setSiteSK(siteSk);
    	ArrayList<WorkflowTransactionsVO> approvalHistoryDetails = WorkflowManager.getTransactionHistory(workflowRequestVO);
    	return approvalHistoryDetails;
	}
	 /**
	  * Stores in the session whether the user's PMA roles contain HR_ADMIN. The log line reads the
	  * code of the first entry in the user's role list.
	  */
	 public void checkAccessbility(HttpServletRequest request,UserProfile userProfile)
	 throws Exception{
			
			log.info("-------------->"+((Role)userProfile.getRole().get(0)).getRoleCode());
			request.getSession().setAttribute("HR_ADMIN",LeaveService.getInstance().isRoleExists ("HR_ADMIN",userProfile.getPmaRole()));

		  }
	 /**
	  * Returns nothing; it stores in the session whether the user's PMA roles include ORG_HEAD,
	  * the flag Submit reads to approve a leave at once.
	  */
	 public void isDirector(HttpServletRequest request,UserProfile userProfile) 
    throws Exception{
			
			log.info("----------- INSIDE IS DIRECTOR METHOD -------------->"+((Role)userProfile.getRole().get(0)).getRoleCode());
			request.getSession().setAttribute("ORG_HEAD",LeaveService.getInstance().isRoleExists ("ORG_HEAD",userProfile.getPmaRole()));

		} 
	 
}
