/*
 * Loads and saves the dependency details of a process and returns them to the page as XML. execute
 * casts the form, reads Cmd (a null becomes "") and delegates to processCommand. That method
 * either saves the form's details and re-reads them for the saved process, or reads them for the
 * process named by the ProcessSK parameter. In both cases the list is serialised with
 * XMLGenerationUtil and stored both on the form and as the responseXML request attribute.
 * Exceptions are printed and rethrown by processCommand, then turned into a failure message by
 * execute.
 */
package com.htc.iia.security.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.db.ProcessDependencyDetails;
import com.htc.iia.security.form.ProcessDependencyForm;
import com.htc.iia.security.helper.ProcessDependencyHelper;
import com.htc.iia.security.service.ProcessDependencyService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ProcessDependencyAction extends BaseAction
{
  final static Logger log = Logger.getInstance (ProcessDependencyAction.class);

	public ProcessDependencyAction() { super(); }

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception
  {
		String findForward = "success";
		try
        {
			ProcessDependencyForm processDependencyForm = (ProcessDependencyForm)(form);
            // A missing Cmd becomes "", which matches no branch in processCommand, so the page is
            // forwarded with nothing loaded.
            String command = request.getParameter("Cmd") != null ? request.getParameter("Cmd") : "";
            
            findForward = processCommand (request, command, response, processDependencyForm);
		}
        catch(Exception e)
        {
			log.fatal ("Exception occured in the execute method of ProcessDependencyAction: " + e);
            e.printStackTrace();
            // findForward keeps its "success" value when processCommand throws, so the same page
            // is shown with this failure message.
            request.setAttribute("Message", "Transaction could not be completed");
 		}

		return mapping.findForward(findForward);
	}

	/**
	 * Commands are matched with equals on fixed strings, so case must match exactly; any other
	 * command returns "success" and leaves the form untouched.
	 */
	public String processCommand (HttpServletRequest request, String command, HttpServletResponse response, ProcessDependencyForm processDependencyForm) throws Exception
    {
		String findForward = "success";
		ArrayList<ProcessDependencyDetails> processDependencyDetails;
		try
        {
			String responseXML = "";
            String saveDependencyDetails = "";
            
            String selectedData = (String)request.getSession().getAttribute("SelectedName");
			UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
            processDependencyDetails = new ArrayList<ProcessDependencyDetails>();
            			
			if("saveDependencyDetails".equals(command))
			{
                // The helper builds the domain list from the form and the session user profile,
                // and that list is what gets saved.
                processDependencyDetails = ProcessDependencyHelper.toDomainObject (processDependencyForm, userProfile);
			    ProcessDependencyService.getInstance().saveProcessDependency(processDependencyDetails);

                // After the save the list is fetched again by hdnProcessSK rather than reusing the
                // saved list, so the XML shows what the service returns after the save.
                processDependencyDetails = ProcessDependencyService.getInstance().getProcessDependencyDetails(Utilities.convertToLong(processDependencyForm.getHdnProcessSK()));
                responseXML = XMLGenerationUtil.toXML(processDependencyDetails);
			    processDependencyForm.setDependencyXML(responseXML);
				request.setAttribute("responseXML", responseXML);
			    request.setAttribute("Message", "Transaction completed successfully");
				findForward = "success";
			}
           
			// This is a separate if rather than an else-if, but command can equal only one of the
			// two strings, so at most one branch runs.
			if("Open".equals(command))
			{
                String ProcessSK = request.getParameter("ProcessSK");
                processDependencyDetails = ProcessDependencyService.getInstance().getProcessDependencyDetails(Utilities.convertToLong(ProcessSK));
                responseXML = XMLGenerationUtil.toXML(processDependencyDetails);
			    processDependencyForm.setDependencyXML(responseXML);
				request.setAttribute("responseXML", responseXML);
			    findForward = "success";
			}
           
		}
        catch(Exception e)
        {
            e.printStackTrace();
			// The exception is rethrown so that execute can set the user-facing failure message.
			throw e;
 		}
        return findForward;
	}
}
