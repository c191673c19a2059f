package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.EmployeeIncrementOption;
import com.htc.iia.hrms.form.EmployeeIncrementForm;
import com.htc.iia.hrms.helper.EmployeeIncrementOptionHelper;
import com.htc.iia.hrms.service.EmployeeIncrementOptionService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Action class for employee increment Option.</p>	
 *
 *
 */
public class EmployeeIncrementOptionAction extends BaseAction {
    /**
     *  Instance for logger.
     */
    private static final Logger log = Logger.getInstance(EmployeeIncrementOptionAction.class);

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

        String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        String command = request.getParameter("Cmd");

        try {
            if (!Utilities.isNull(command)) {
				forwardPath = processCommand(request, command, userProfile, response, (EmployeeIncrementForm) actionForm);
            }
        } catch (Exception e) {
            String exceptionMessage = null;
            log.fatal(e);
            exceptionMessage = e.getMessage();
            request.setAttribute("Message", "Unable to complete the transaction.");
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
		String forwardCommand = "success";
		
		if ("Find".equals(command)) {
			StringList listValues = (StringList) request.getAttribute("Data");
			
			ArrayList logDetails = (ArrayList) listValues.getList();
			
			forwardCommand = "Find";
		}

				
		if ("save".equals(command)) {
			System.out.println("Inside save******************");
			EmployeeIncrementOption employeeIncrementOption = new EmployeeIncrementOption(); 
			saveEmployeeIncrementOptionDetails(request, employeeIncrementOption, userProfile, command);
			forwardCommand = "success";
		}
	
		System.out.println("End.........");
		
		return forwardCommand;
	}

    
    /**
	 * This method builds the increment option details through the helper
	 * and saves them.
	 * @param request The HttpRequest object.
	 * @param employeeIncrementOption The EmployeeIncrementOption object.
	 * @param userProfile The UserProfile object.
	 * @param command The command.
	 * @throws Exception if an error occurs.
	 */
    public void saveEmployeeIncrementOptionDetails(HttpServletRequest request,
                                  EmployeeIncrementOption employeeIncrementOption,
                                  UserProfile userProfile,
				  String command) throws Exception {
    	
    	System.out.println("saveEmployeeIncrementOptionDetails");
	EmployeeIncrementOptionHelper incrementOptionHelper = new EmployeeIncrementOptionHelper();
	HashMap<String, ArrayList<EmployeeIncrementOption>> employeeIncrementOptionDetails = incrementOptionHelper.saveEmployeeIncrementOptionDetails(request,employeeIncrementOption,
				userProfile, command);
	EmployeeIncrementOptionService.getInstance().save(employeeIncrementOptionDetails,userProfile);
	System.out.println("back to action");
	request.setAttribute("Message", "Transaction completed successfully");
}


}//end of class
