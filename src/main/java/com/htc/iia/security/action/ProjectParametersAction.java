/*
 * Maintains project parameter records. execute takes the command from the form, or from the Cmd
 * parameter when the form has none. "init" copies the module, isPurchase and childNode parameters
 * into the session and forwards to "init". "save", "update" and "delete" build ProjectParameter
 * objects from the form and user profile and call ProjectParameterService. Those three write their
 * reply as XML straight to the response through setResponseXML and return null, which becomes the
 * forward key. Their own exceptions are caught and answered with an XML error; execute's catch
 * only prints.
 */
package com.htc.iia.security.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.security.form.ProjectParametersForm;
import com.htc.iia.security.helper.ProjectParameterHelper;
import com.htc.iia.security.service.ProjectParameterService;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class ProjectParametersAction extends BaseAction
{
	final static Logger log = Logger.getInstance (ProjectParametersAction.class);

	public ProjectParametersAction() { super(); }

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  {
		ProjectParametersForm projectParametersForm = (ProjectParametersForm)(form);
		HttpSession session = request.getSession(true);
		UserProfile userProfile = (UserProfile)session.getAttribute("userProfile");
		String forwardKey = "success";
		try
    {
      // The form's command takes precedence; Cmd is read only when getCommand returns null.
      String command = (projectParametersForm.getCommand()) != null ? projectParametersForm.getCommand() : request.getParameter("Cmd");
      
    	// A missing or unrecognised command leaves forwardKey at "success".
    	if (!Utilities.isNull(command))
    	{
        if ("init".equals(command))
        {
    			String module = request.getParameter("module");
          // These values stay in the session for later requests, and by the servlet API a missing
          // parameter (null) removes any earlier value.
          request.getSession().setAttribute("module", module);
    			String isPurchase = request.getParameter("isPurchase");
          request.getSession().setAttribute("isPurchase", isPurchase);
    			String childNode = request.getParameter("childNode");
          request.getSession().setAttribute("childNode", childNode);
    			forwardKey = "init";
   	    }
        else if ("save".equals(command))
    		{
    			forwardKey = processSave(projectParametersForm, request, response, userProfile);
    		}
        else if ("update".equals(command))
        {
          forwardKey = processUpdate(projectParametersForm, userProfile, request, response);
        }
        else if ("delete".equals(command))
        {
          forwardKey = processDelete(projectParametersForm, userProfile, request, response);
        }
      }
    }
    catch(Exception e)
    {
    	e.printStackTrace();
    }

        return mapping.findForward(forwardKey);
	}

	/*Saves the project parameters in the database*/
	private String processSave(ProjectParametersForm projectParametersForm, HttpServletRequest request, HttpServletResponse response, UserProfile userProfile) throws Exception
	{
		try
		{
			String xmlContents = "";
			String parameterSK = projectParametersForm.getParameterSK();
			ProjectParameter projectParameters = new ProjectParameter();
			// A non-empty parameterSK marks an existing record and sets the modified date and
			// user; otherwise the key is cleared and the creation date and user are set instead.
			if (!Utilities.isNull(parameterSK))
			{
				projectParameters.setProjectParameterSK(Utilities.convertToLong(parameterSK));
				projectParameters.setDateModified(Utilities.now());
				projectParameters.setUserModified(userProfile.getPrsID());
			}
			else
			{
				projectParameters.setProjectParameterSK(null);
				projectParameters.setDateCreated(Utilities.now());
				projectParameters.setUserCreated(userProfile.getPrsID());
			}
			// The company always comes from the user profile, not from the form.
			projectParameters.setCompanyID(userProfile.getCompanyID());
			projectParameters.setProjectParameterID(projectParametersForm.getParameterID());
			// The value is kept in UserDefined1, the module in UserDefined5 and the screen in
			// UserDefined6; processUpdate fills the same module and screen slots.
			projectParameters.setUserDefined1(projectParametersForm.getParameterValue());
			projectParameters.setUserDefined5(projectParametersForm.getModule());
			projectParameters.setUserDefined6(projectParametersForm.getScreen());
			projectParameters.setIsBAP(projectParametersForm.getIsBAP());
			// The XML string is built before the save call, so the reply shows the object as built
			// here, not any change the save may make to it.
			xmlContents = XMLGenerationUtil.toXML(projectParameters);
			ProjectParameterService projectParameterService = ProjectParameterService.getProjectParameterService();
			projectParameterService.save(projectParameters);
			setResponseXML(response, xmlContents);
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    	// replaceAll turns every occurrence of "message" in the prepared XML into "exception",
	    	// which marks this reply as an error.
	    	setResponseXML(response, prepareResponseXML("Unable to complete the transaction." ).replaceAll("message", "exception"));
	    }
	    // Returning null makes execute's forward key null, because the reply has already been
	    // written to the response.
	    return null;
	}

	/*Deletes the project parameters from the database*/
	private String processDelete(ProjectParametersForm projectParametersForm, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		try
		{
			String xmlContents = "";
			String parameterSK = projectParametersForm.getParameterSK();
			ProjectParameter projectParameters = new ProjectParameter();
			// Delete fills the same fields as a new save, including the creation date and user,
			// before the object goes to the service's delete.
			if (!Utilities.isNull(parameterSK))
			{
				projectParameters.setProjectParameterSK(Utilities.convertToLong(parameterSK));
			}
			else
			{
				projectParameters.setProjectParameterSK(null);
			}
			projectParameters.setCompanyID(userProfile.getCompanyID());
			projectParameters.setDateCreated(Utilities.now());
			projectParameters.setUserCreated(userProfile.getPrsID());
			projectParameters.setProjectParameterID(projectParametersForm.getParameterID());
			projectParameters.setUserDefined1(projectParametersForm.getParameterValue());
			projectParameters.setUserDefined5(projectParametersForm.getModule());
			projectParameters.setUserDefined6(projectParametersForm.getScreen());
			projectParameters.setIsBAP(projectParametersForm.getIsBAP());
			xmlContents = XMLGenerationUtil.toXML(projectParameters);
			ProjectParameterService projectParameterService = ProjectParameterService.getProjectParameterService();
			projectParameterService.delete(projectParameters);
			setResponseXML(response, xmlContents);
	    }
	    catch(Exception e)
	    {
	    	e.printStackTrace();
	    	setResponseXML(response, prepareResponseXML("Unable to complete the transaction." ).replaceAll("message", "exception"));
	    }
    return null;
	}

	/*Updates the existing project parameters from the form data*/
	private String processUpdate(ProjectParametersForm projectParametersForm, UserProfile userProfile, HttpServletRequest request, HttpServletResponse response) throws Exception
	{
		try
		{
      		String projectParametersXML = projectParametersForm.getProjectParametersXML();
			// Each object built by the helper is saved in turn with the form's module and screen;
			// the first exception stops the loop and the error reply is written instead of the
			// success reply.
			for (ProjectParameter projectParameters : ProjectParameterHelper.toDomainObject(projectParametersForm, userProfile))
			{
				projectParameters.setUserDefined5(projectParametersForm.getModule());
				projectParameters.setUserDefined6(projectParametersForm.getScreen());
				ProjectParameterService.getProjectParameterService().save(projectParameters);
			}
			setResponseXML(response, prepareResponseXML("Transaction completed successfully." ) );
    	}
		catch(Exception e)
		{
			e.printStackTrace();
			// Unlike save and delete, this error reply keeps the "message" wording.
			setResponseXML(response, prepareResponseXML("Unable to complete the transaction." ) );
			return null;
		}
		return null;
	}
}
