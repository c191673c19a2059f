/*
 * Handles the GL type screen, loading a type into the form on init and saving or deleting a type
 * through GLTypeService. It also answers a description lookup with an XML reply. execute insists
 * on a cmd parameter and passes it to processCommand. processCommand runs the matching operation,
 * turns failures into a user message, and sets the session keys the page reads: glTypeForm,
 * message, errorMessage, buttonDisplay and buttonSave. The forward name it returns is resolved by
 * execute.
 */
package com.htc.iia.efin.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.form.GLTypeFormBean;
import com.htc.iia.efin.helper.GLTypeHelper;
import com.htc.iia.efin.service.GLTypeService;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class GLTypeAction extends BaseAction {

	static final Logger log = Logger.getInstance(GLTypeAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {

		String forwardPath = "success";
		String command = request.getParameter("cmd");
		GLTypeFormBean glTypeFormBean = (GLTypeFormBean) form;

		try {
			if (Utilities.isNull(command))
				throw new Exception(" Missing Command from request");
			// processCommand returns the forward name. Its own catch handles operation failures,
			// so only a missing cmd reaches the shared error page here.
			forwardPath = processCommand(request, response, glTypeFormBean, command);
		} catch (Exception e) {
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		return mapping.findForward(forwardPath);
	}

	private String processCommand(HttpServletRequest request, HttpServletResponse response,
			GLTypeFormBean glTypeFormBean, String command) throws Exception {
		String forwardPath = "success";
		String controlDisplayValue = "disable";
		String strMessage = "";

		try {
			UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
			if (userProfile == null)
				throw new Exception("User profile is null");

			// The command tests are separate if statements rather than a chain. They match
			// case-insensitively, except FindNode, which must match exactly.
			if (command.equalsIgnoreCase("init")) {
				controlDisplayValue = "enable";
				assignAttributes(request, glTypeFormBean);
				request.getSession().setAttribute("glTypeForm", null);
			}

			if (command.equalsIgnoreCase("save")) {

				log.debug("***********************>>>>>> Inside action processCommand");
				glTypeFormBean = saveGLTypes(request, response, glTypeFormBean, userProfile);
				controlDisplayValue = "enable";
				if (glTypeFormBean == null) {
					request.getSession().setAttribute("message", "Label.GLTypes.Predefined");

				} else {
					request.getSession().setAttribute("message", "Label.TransactionCompleted");
				}
				forwardPath = "save";
			}

			if (command.equalsIgnoreCase("delete")) {
				forwardPath = deleteGLType(glTypeFormBean, request, userProfile);

			}

			if (command != null && "FindNode".equals(command)) {
				String description = request.getParameter("description");
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("Description", new StringBuffer(description));
				String glTypeSK = GLTypeService.getInstance().fetchGLTypeSKByDescription(params);
				String xmlContents = prepareResponseXML(glTypeSK);
				setResponseXML(response, xmlContents);
				return null;
			}

		} catch (Exception exception) {
			log.fatal(" exce message ---- > " + exception.getMessage());

			// A service message containing " hence the GL type " is shown to the user unchanged. A
			// failed delete always gets the child-record message instead. A failed save without
			// that phrase is reported as a duplicate.
			if (exception.getMessage() != null && exception.getMessage().indexOf(" hence the GL type ") != -1) {
				strMessage = exception.getMessage();
			}

			if (command.equalsIgnoreCase("delete")) {
				strMessage = "Unable to delete the record as child record exists ";
			}

			else if (command.equalsIgnoreCase("save")) {
				if (exception.getMessage() == null || exception.getMessage().indexOf(" hence the GL type ") == -1) {
					strMessage = "GL Type already exists ";
				}
			}

			// Turns the stored status A back into the checkbox value on, so the re-shown form
			// keeps the box ticked.
			if ("A".equalsIgnoreCase(glTypeFormBean.getStrStatusFlag().trim())) {
				glTypeFormBean.setStrStatusFlag("on");
			}
			request.getSession().setAttribute("glTypeForm", glTypeFormBean);
			forwardPath = "save";
			controlDisplayValue = "enable";

		}

		// strMessage starts as an empty string and is never set to null, so every command except
		// FindNode stores an errorMessage, which is empty when the command succeeds.
		request.getSession().setAttribute("buttonDisplay", controlDisplayValue);

		if (strMessage != null) {
			request.getSession().setAttribute("errorMessage", strMessage.trim());
		}
		return forwardPath;
	}

	protected void assignAttributes(HttpServletRequest request, GLTypeFormBean glTypeFormBean) throws Exception {
		String glTypeSK = request.getParameter("glTypeSk");
		// The literal tree label is replaced by "0" before the lookup.
		if (glTypeSK.equals("Chart Of Accounts")) {
			glTypeSK = "0";
		}

		this.fetchGLTypeInformation(request, glTypeSK, glTypeFormBean);
		request.setAttribute("glTypeForm", glTypeFormBean);
	}

	protected void fetchGLTypeInformation(HttpServletRequest request, String glTypeSK, GLTypeFormBean glTypeFormBean)
			throws Exception {

		log.debug("****************************************************** Inside action fetchgltypesIndicator metheod");
		ArrayList rows = new ArrayList();
		rows = GLTypeService.getInstance().fetchGLTypesInformation(glTypeSK);

		// Column 10 of the first row holds the usage type. Projects turns off the save button
		// through the session before the helper copies the row into the form.
		if (rows.size() > 0) {
			ArrayList row = (ArrayList) rows.get(0);
			if (row.size() > 0) {
				String usageType = (String) row.get(10);
				if (!Utilities.isNull(usageType)) {
					if (usageType.equalsIgnoreCase("Projects")) {
						disableSaveButton(request);
					}
				}
			}
		}

		GLTypeHelper.toSetInformationToForm(glTypeFormBean, rows);

	}

	protected void disableSaveButton(HttpServletRequest request) throws Exception {
		request.getSession().setAttribute("buttonSave", "disable");

	}

	private GLTypeFormBean saveGLTypes(HttpServletRequest request, HttpServletResponse response,
			GLTypeFormBean glTypeFormBean, UserProfile userProfile) throws Exception {

		log.debug("***********************>>>>>> Inside action saveGLTypes");
		GLType glType = new GLType();
		GLTypeHelper.toDomainObject(glTypeFormBean, glType, userProfile);
		// The SK comes from the object the service returns, and it is used both for the session
		// key and for reloading the form.
		glType = GLTypeService.getInstance().save(glType);
		String glSK = String.valueOf(glType.getGlTypeSK());

		request.getSession().setAttribute("glTypeSK", glType.getGlTypeSK());
		this.fetchGLTypeInformation(request, glSK, glTypeFormBean);
		request.getSession().setAttribute("glTypeForm", glTypeFormBean);
		return glTypeFormBean;

	}

	private String deleteGLType(GLTypeFormBean glTypeFormBean, HttpServletRequest request, UserProfile userProfile)
			throws Exception{

		log.debug("****************************************************** Inside action delete metheod");
		GLType glType = new GLType();
		String forwardPath = "save";
		// The form's SK must be numeric. Otherwise Long.valueOf throws, and processCommand reports
		// the child-record message.
		Long glTypeSK = Long.valueOf(glTypeFormBean.getGlTypeSk());
		glType = GLTypeService.getInstance().deleteGLType(glTypeSK, userProfile);

		// A null result from the service skips the success message and the reload, but the save
		// page is still returned.
		if (glType != null) {
			request.getSession().setAttribute("message", "Label.DeletedSuccessfully");

			request.getSession().setAttribute("glTypeSK", glType.getGlTypeSK());
			this.fetchGLTypeInformation(request, String.valueOf(glType.getGlTypeSK()), glTypeFormBean);
			request.getSession().setAttribute("glTypeForm", glTypeFormBean);
		}
		return forwardPath;
	}

}
