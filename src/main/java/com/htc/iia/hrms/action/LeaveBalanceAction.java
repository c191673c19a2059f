/*
 * Struts action for the leave balance screen, dispatching on the Cmd parameter. When a command is
 * present it first stores the HR_ADMIN role flag in the session. It then answers an XML request
 * for eligible days, loads the selected balance row into the form, saves a balance or deletes one.
 * Save refuses a second balance for the same person and leave type when creating a record.
 * Duplicate and missing records end on the find page with a message, and other failures go through
 * ExceptionHandler.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.LeaveBalance;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.LeaveBalanceForm;
import com.htc.iia.hrms.helper.LeaveBalanceHelper;
import com.htc.iia.hrms.service.LeaveBalanceService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LeaveBalanceAction extends BaseAction {
	private static final Logger log = Logger.getInstance(LeaveBalanceAction.class);
	public ActionForward execute(ActionMapping mapping,ActionForm form,HttpServletRequest request,HttpServletResponse response) throws Exception {
		LeaveBalanceForm leaveBalanceForm = (LeaveBalanceForm)form;
		String forwardPath = null;
		
		String command = request.getParameter("Cmd");
		log.info("Paramter"+command);
		
		try{
			
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
			if(!Utilities.isNull(command) ){	
					checkAccessbility(request,userProfile);
			if("findEligibleDays".equals(command)){
			// The eligible-days answer is XML written straight to the response through
			// setResponseXML; forwardPath is still null at this return.
			String leaveTypeSK=request.getParameter("leaveTypeSK");
			String [] eligibleDays = LeaveBalanceService.getInstance().getEligibleDays(leaveBalanceForm.getPersonSK(),leaveTypeSK);
			String responseXML = XMLGenerationUtil.toXML(eligibleDays);
			setResponseXML(response, responseXML);
			return mapping.findForward(forwardPath);
			}
			if("Find".equals(command)|| "Edit".equals(command)){
				HttpSession httpSession=request.getSession();
				// Find as well as Edit reads the session selection, and LeaveBalanceHelper fills
				// the form from that row. The attribute is removed right after reading, so the
				// next request starts without it.
				String selectedData =(String)httpSession.getAttribute("SelectedName");
				httpSession.removeAttribute("SelectedName");
				leaveBalanceForm=LeaveBalanceHelper.toCommandObject(selectedData, leaveBalanceForm);
				request.setAttribute("leaveBalanceForm",leaveBalanceForm);
				forwardPath="success";
				return mapping.findForward(forwardPath);
			}
			if("Save".equals(command)){
				LeaveBalance leaveBalance=new LeaveBalance();
				 // An empty balance key means a new record, and only then is the person checked
				 // for an existing balance of the same leave type. Updates skip the check.
				 if(Utilities.isNull(leaveBalanceForm.getLeaveBalanceSK())){
					 Boolean leaveTypeExists=LeaveBalanceService.getInstance().isLeaveTypeAlreadyExists(leaveBalanceForm.getLeaveTypeSK(),leaveBalanceForm.getPersonSK());
					 if(leaveTypeExists){
						 request.setAttribute("Message","Record already exists for this leave type");
						 forwardPath="find";
						 return mapping.findForward(forwardPath);
					 }
				 }
				LeaveBalanceHelper.toDomainObject(leaveBalanceForm, leaveBalance, userProfile);
				LeaveBalanceService.getInstance().save(leaveBalance);
				request.setAttribute("Message", "Transaction completed successfully");
				forwardPath="find";
				return mapping.findForward(forwardPath);	
			}
			if("Delete".equals(command)){
				LeaveBalanceService.getInstance().delete(new Long (leaveBalanceForm.getLeaveBalanceSK()));
				request.setAttribute("Message", "Transaction completed successfully");
				forwardPath="find";
				return mapping.findForward(forwardPath);	
			}
			
			}
			else{
				// A missing command lands in the last catch and is handled by ExceptionHandler.
				throw new Exception("Missing Command from request");
			}
		
		}catch(DuplicateRecordFoundException duplicateRecordFoundException){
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
		exception.printStackTrace();
		return ExceptionHandler.prepareException(request,mapping,exception);
	}
		// A command that is present but matched by none of the branches above ends here on the
		// success page.
		forwardPath = "success";
		return mapping.findForward(forwardPath);
	}
	
	/**
	 * Logs the user's PMA roles as XML and stores in the session whether they contain HR_ADMIN.
	 */
	public void checkAccessbility(HttpServletRequest request, UserProfile userProfile)throws Exception {
		log.info("Role ------------"+XMLGenerationUtil.toXML(userProfile.getPmaRole()));
		request.getSession().setAttribute("HR_ADMIN",LeaveBalanceService.getInstance().isRoleExists ("HR_ADMIN",userProfile.getPmaRole()));
	}
}
