/*
 * Handles employee increment requests for the web layer. execute reads the "Cmd" parameter and the
 * session "userProfile" and passes them to processCommand. processCommand branches on the command
 * to log a missing salary, close a pay period, save increment details, load a read-only view, or
 * put workflow approval history into the form. The returned string names the Struts forward. Any
 * exception from that path is logged and becomes a "Message" request attribute, and the forward is
 * set to "success".
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.EmployeeIncrement;
import com.htc.iia.hrms.form.EmployeeIncrementForm;
import com.htc.iia.hrms.helper.EmployeeIncrementHelper;
import com.htc.iia.hrms.service.EmployeeIncrementService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Action class for employee increment.</p>	
 *
 *
 */
public class EmployeeIncrementAction extends BaseAction {
    /**
     *  Instance for logger.
     */
    private static final Logger log = Logger.getInstance(EmployeeIncrementAction.class);

    /**
     * Method for processing the command validating user input
     * and calling the controller to handle the processing.
     * 
     * @param actionMapping Action Mapping Object
     * @param actionForm Action Form Object
     * @param request Servlet Request Object
     * @param response Servlet Response Object
     * @return <code>ActionForward</code> object.
     * @throws Exception if problem occurs.
     */
	public ActionForward execute(ActionMapping actionMapping,
		    						 ActionForm actionForm,
		    						 HttpServletRequest request,
		    						 HttpServletResponse response) throws
		Exception {

        // When Cmd is missing or counts as null under Utilities.isNull, processCommand is skipped
        // and forwardPath stays null.
        String forwardPath = null;
		// The profile supplies the user name and company ID for the log entry and is handed to the
		// helper when increments are saved.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        String command = request.getParameter("Cmd");

        try {
            if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile, response, (EmployeeIncrementForm) actionForm);
            }
        } catch (Exception e) {
            // The generic failure message is set first and is overwritten only when the exception
            // text exactly equals one of the workflow messages below; any other wording keeps the
            // generic text.
            String exceptionMessage = null;
            log.fatal(e);
            exceptionMessage = e.getMessage();
            request.setAttribute("Message", "Unable to complete the transaction.");
            if ("No role assigned for the approving persons.".equals(exceptionMessage)) {
                request.setAttribute("Message",
                        "No role assigned for the approving persons.");
            }
            if ("No reporting person found for approval.".equals(exceptionMessage)) {
               request.setAttribute("Message",
                       "No reporting person found for approval.");
           }
            if ("No final approver found for this transaction.".equals(exceptionMessage)) {
               request.setAttribute("Message",
                       "No final approver found for this transaction.");
           }
            if ("No approvers found for the given criteria.".equals(exceptionMessage)) {
                request.setAttribute("Message",
                        "No approvers found for the given criteria.");
            }

            if ("Workflow document type not defined.".equals(exceptionMessage)) {
				request.setAttribute("Message", "Workflow document type not defined.");
			}
            // Every failure forwards to "success", so the user lands back on the main page with
            // the message.
            forwardPath = "success";
        }
        return actionMapping.findForward(forwardPath);

	}//end of execute 

    
    /**
	 * This method process the command depending on
	 * the request command.
	 * @param request The HttpRequest object.
	 * @param command The <tt>String</tt> object.
	 * @param userProfile The UserProfile object.
	 * @param response The HttpResponse object.
	 * @param employeeIncrementForm The employeeIncrementForm object.
	 * @return The forward path.
	 * @throws Exception if an error occurs.
	 */
    private String processCommand(HttpServletRequest request,
                                  String command,
                                  UserProfile userProfile,
								  HttpServletResponse response,
								  EmployeeIncrementForm employeeIncrementForm) throws Exception {

		log.info("****inside process Command method***** " + command);
		// Only the "Closed" branch fills this.
		Long payPeriodSK;
		// Stays "success" for any command that none of the branches below matches.
		String forwardCommand = "success";
		// These checks are separate ifs rather than an else-if chain, but a command equals only
		// one literal, so at most one branch runs.
		if ("Find".equals(command)) {
			// The "Data" attribute must already hold a StringList when this runs; its list is
			// logged with the fixed reason "Salary not defined".
			StringList listValues = (StringList) request.getAttribute("Data");
			
			ArrayList logDetails = (ArrayList) listValues.getList();
			
			EmployeeIncrementService.getInstance().saveLogcontent(logDetails, command, "Salary not defined", userProfile.getUserName(), userProfile.getCompanyID());
			forwardCommand = "Find";
		}
		if ("Closed".equals(command)) {
			
			// A missing or non-numeric payPeriodSK throws NumberFormatException, which execute
			// turns into the generic failure message.
			payPeriodSK = Long.valueOf(request.getParameter("payPeriodSK"));
			EmployeeIncrementService.getInstance().updatePayPeriodStatus(payPeriodSK);
		
			// PeriodSk is reset to 0 and Status to empty after the period is closed.
			request.setAttribute("PeriodSk", new Long(0));
			request.setAttribute("Status", "");
			forwardCommand = "success";
		}

		// "generate", "increment" and "save" all take the same path: a new EmployeeIncrement plus
		// the command string go to the helper, which can act differently per command.
		if ("generate".equals(command)) {
			EmployeeIncrement employeeIncrement = new EmployeeIncrement();
			saveEmployeeIncrementDetails(request, employeeIncrement, userProfile, command);
			forwardCommand = "success";
		}

		if ("increment".equals(command)) {
			EmployeeIncrement employeeIncrement = new EmployeeIncrement();
			saveEmployeeIncrementDetails(request, employeeIncrement, userProfile, command);
			forwardCommand = "success";
		}

		if ("save".equals(command)) {
			EmployeeIncrement employeeIncrement = new EmployeeIncrement(); 
			saveEmployeeIncrementDetails(request, employeeIncrement, userProfile, command);
			forwardCommand = "success";
		}
	

		// The record is loaded by incrementSK through fetchByPayPeriodID, and its personSK is used
		// to get the current basic salary. The remaining request parameters are copied back as
		// attributes for the "view" page.
		if ("readOnly".equals(command)) {
			String incrementSK = request.getParameter("incrementSK");
			String empId = request.getParameter("employeeId");
			String payPeriodName = request.getParameter("periodName");
			String incrementDate = request.getParameter("incrementDate");
			String startDate = request.getParameter("startDate");
			String endDate = request.getParameter("endDate");
			
			EmployeeIncrement employeeIncrement = EmployeeIncrementService.getInstance().fetchByPayPeriodID(Long.valueOf(incrementSK));
			ArrayList result = EmployeeIncrementService.getInstance().getCurrentBasic(employeeIncrement.getPersonSK());
			request.setAttribute("remarks", employeeIncrement.getRemarks());
			request.setAttribute("status", employeeIncrement.getStatus());
			request.setAttribute("salaryDetails", result);
			request.setAttribute("employeeId", empId);
			request.setAttribute("periodName", payPeriodName);
			request.setAttribute("incrementDate", incrementDate);
			request.setAttribute("startDate", startDate);
			request.setAttribute("endDate", endDate);

			forwardCommand = "view";
		} else if ("showApprovalDetail".equals(command)) {
			String incrementSK = request.getParameter("incrementSK");
			log.debug("Increment SK for fetching approval details: " + incrementSK);
			// fetchApprovalList catches its own exceptions, so this branch still forwards to
			// "approvalDetail" when the workflow lookup fails.
			fetchApprovalList(request, employeeIncrementForm, Long.valueOf(incrementSK));
			forwardCommand = "approvalDetail";
		}
		return forwardCommand;
	}

    
    /**
	 * This method builds the increment details through the helper
	 * and saves them.
	 * @param request The HttpRequest object.
	 * @param employeeIncrement The EmployeeIncrement object.
	 * @param userProfile The UserProfile object.
	 * @param command The command.
	 * @throws Exception if an error occurs.
	 */
    public void saveEmployeeIncrementDetails(HttpServletRequest request,
                                  EmployeeIncrement employeeIncrement,
                                  UserProfile userProfile,
				  String command) throws Exception {
	// A new helper is created on each call. It turns the request into a map from string keys to
	// lists of increments, and the service saves the whole map in one call.
	EmployeeIncrementHelper incrementHelper = new EmployeeIncrementHelper();
	HashMap<String, ArrayList<EmployeeIncrement>> employeeIncrementDetails = incrementHelper.saveEmployeeIncrementDetails(request,employeeIncrement,
				userProfile, command);
	EmployeeIncrementService.getInstance().save(employeeIncrementDetails);
	// The success message is set only after save returns. If save throws, execute replaces it with
	// a failure message.
	request.setAttribute("Message", "Transaction completed successfully");
}

    
    /**
	 * This method fetches the approval list.
	 * @param request The request object.
	 * @param incrementSK The <tt>Long</tt> object.
	 * @param employeeIncrementForm The EmployeeIncrementForm object.
	 * @throws Exception if an error occurs.
	 */
	private void fetchApprovalList(HttpServletRequest request,EmployeeIncrementForm employeeIncrementForm, Long incrementSK) throws Exception {
		String incrementApprovalHistoryXML = null;
		WorkflowRequestVO workflowRequestVO = new WorkflowRequestVO();
		// The document SK and the code "HR_EMP_INCREMENT" together identify the increment
		// transaction whose history is fetched.
		workflowRequestVO.setDocumentSK(incrementSK);
		try {
						workflowRequestVO.setCode("HR_EMP_INCREMENT");
						incrementApprovalHistoryXML = WorkflowManager.getTransactionHistoryXML(workflowRequestVO);
						// The history XML is stored on the form only when the lookup succeeds;
						// otherwise the form keeps whatever it held before.
						employeeIncrementForm.setIncrementApprovalHistoryXML(incrementApprovalHistoryXML);
		} catch (Exception exception) {
			// Failures are reported under "errorMessage", not "Message", and are not rethrown, so
			// the caller goes on normally.
			log.fatal("Exception occured while fetching approval list: " + exception.getMessage());
			if ("Workflow document type not defined.".equals(exception.getMessage())) {
				request.setAttribute("errorMessage", "Workflow document type not defined.");
			} else {
				request.setAttribute("errorMessage", "Unable to fetch the approval list.");
			}
		}
	}

}//end of class
