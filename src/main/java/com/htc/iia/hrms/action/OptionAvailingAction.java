package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.EmployeeIncrementOption;
import com.htc.iia.hrms.form.OptionAvailingForm;
import com.htc.iia.hrms.service.OptionAvailingService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class OptionAvailingAction extends BaseAction
{
    /**
     * log
     */
    private static final Logger log = Logger.getInstance(OptionAvailingAction.class);

    /**
     * execute
     *
     * This is the main method of the Option Availing Action.
     * It decides the execution of appropriate command.
     *
     * @param actionMapping  ActionMapping
     * @param actionForm  ActionForm
     * @param request  HttpServetRequest
     * @param response HttpServetResponse
     * @return org.apache.struts.action.ActionForward
     */
    public ActionForward execute(
        ActionMapping actionMapping,
        ActionForm actionForm,
        HttpServletRequest request,
        HttpServletResponse response) throws Exception
    {
        String command  = request.getParameter("Cmd");
        String forwardPath;
        OptionAvailingForm optionAvailingForm = (OptionAvailingForm) actionForm;

        try
        {
            if (Utilities.isNull(command))
            {
                throw new Exception("Missing command from request.");
            }

            forwardPath = processCommand(request, response, optionAvailingForm, command);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            String responseXML = prepareResponseXML("Unable to complete the transaction.");
            setResponseXML(response, responseXML);
            forwardPath = null;
        }

        return actionMapping.findForward(forwardPath);
    }

    /**
     * processCommand
     *
     * This method will process all input commands
     *
     * @param request HttpServletRequest
     * @param response HttpServetResponse
     * @param optionAvailingForm OptionAvailingForm
     * @param command String
     * @return String needs to forward to next page
     * @throws Exception
     */
    private String processCommand(HttpServletRequest request, HttpServletResponse response,
            OptionAvailingForm optionAvailingForm, String command) throws Exception {
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
        String forwardPath = "";
        if(userProfile == null) {
            throw new Exception("Session expired.");
        }

        // Process "Open" command

        if ("Open".equals(command)) {
            Employee employee = getservice().fetchEmployeeDetails(userProfile);
            request.setAttribute("LoginEmployee", employee);
            forwardPath = "success";
        }

        // Process "Save" command

        if("Save".equals(command)){
            forwardPath = processSave(request, response, userProfile, optionAvailingForm);
        }


        return forwardPath;
    }

    /**
     * processSave
     *
     * This method would save the Employee Incremental option
     *
     * @param request HttpServletRequest
     * @param response HttpServetResponse
     * @param userProfile UserProfile
     * @param optionAvailingForm OptionAvailingForm
     * @return String
     * @throws Exception
     */
    private String processSave(HttpServletRequest request, HttpServletResponse response,
            UserProfile userProfile, OptionAvailingForm optionAvailingForm) throws Exception {

        String responseXML  = null;
        String forwardPath  = null;

        EmployeeIncrementOption employeeIncrementOption = getservice().save(userProfile,optionAvailingForm.getAvailedIncrement());
        responseXML = XMLGenerationUtil.toXML(employeeIncrementOption);
        log.info("Response XML :" + responseXML);
        setResponseXML(response, responseXML);

        return forwardPath;
    }

    /**
     * getservice
     *
     * @return OptionAvailingService
     * @throws Exception
     */
    private OptionAvailingService getservice() throws Exception
    {
        return OptionAvailingService.getInstance();
    }
}
