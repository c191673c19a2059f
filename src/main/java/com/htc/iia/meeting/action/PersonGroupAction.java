package com.htc.iia.meeting.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.meeting.db.PersonGroup;
import com.htc.iia.meeting.form.PersonGroupForm;
import com.htc.iia.meeting.helper.PersonGroupHelper;
import com.htc.iia.meeting.service.PersonGroupService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 
 * PersonGroupAction is a Controller Class, which is responsible for processing
 * the Requests forwarded from CO. It returns control to CO after preparing
 * ActionForward Instance.
 */

public class PersonGroupAction extends BaseAction {

	/** The Constant log. */
	private static final Logger log = Logger
			.getInstance(PersonGroupAction.class);

	/* (non-Javadoc)
	 * @see org.apache.struts.action.Action#execute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		PersonGroupForm personGroupForm = (PersonGroupForm) form;

		try {

			if (Utilities.isNull(command)) {
				throw new Exception("Missing command from request.");
			}else
			{
				forwardPath = processCommand(request, response, personGroupForm,
						command);
			}
		} catch (Exception e) {			
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}
		
		return mapping.findForward(forwardPath);
	}

	/**
	 * Method : private String processCommand(HttpServletRequest request,
	 * HttpServletResponse response,PersonGroupForm personGroupForm)
	 * 
	 * @param HttpServletRequest
	 *            -request
	 * @param HttpServletResponse
	 *            -response
	 * @param PersonGroupForm
	 *            -personGroupForm
	 * @param String
	 *            -command
	 * @return String : The String which indicates forwarding pageName.
	 * @throws Exception
	 *             {@link Exception} Any Error <br>
	 */

	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, PersonGroupForm personGroupForm,
			String command) throws Exception {
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");

		String forwardPath = "";
		/** Null Checking for the User Profile. */
		if (userProfile == null)
			throw new Exception("Session expired.");

		if ("Open".equals(command)) {

			forwardPath = "success";

		} else if ("Find".equals(command)) {

			forwardPath = processSearch(request, response, userProfile,
					personGroupForm);

		} else if ("Save".equals(command)) {

			forwardPath = processSave(request, response, userProfile,
					personGroupForm);

		} else if ("Delete".equals(command)) {

			forwardPath = processDelete(request, response, userProfile,
					personGroupForm);

		}
		return forwardPath;

	}

	/**
	 * Method : private String processSearch(HttpServletRequest request,
	 * HttpServletResponse response,PersonGroupForm personGroupForm)
	 * 
	 * @param HttpServletRequest
	 *            -request
	 * @param HttpServletResponse
	 *            -response
	 * @param PersonGroupForm
	 *            -personGroupForm
	 * @return String : The String which indicates forwarding pageName.
	 * 
	 * @throws Exception
	 *             {@link Exception} Any Error<br>
	 */

	private String processSearch(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			PersonGroupForm personGroupForm) throws Exception {

		ArrayList<PersonGroup> personGroupList = null;
		String responseXML = null;
		String forwardPath = null;
		try {
			PersonGroup personGroup = new PersonGroup();
			personGroup.setGroupId(personGroupForm.getGroupID());

			log.info("Inside");
			personGroupList = getService().fetchPersonGroup(personGroup);
			personGroupList = PersonGroupHelper
					.updateStatusDateForForm(personGroupList);
			// the group's texts are kept as typed, which toXML escapes
			responseXML = XMLGenerationUtil.toXML(personGroupList);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			log.info("Exception Message=====>" + exceptionMsg);
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
		}
		return forwardPath;

	}

	/**
	 * Method : private String processSave(HttpServletRequest request,
	 * HttpServletResponse response,PersonGroupForm personGroupForm,
	 * 
	 * @param HttpServletRequest
	 *            -request
	 * @param HttpServletResponse
	 *            -response
	 * @param PersonGroupForm
	 *            -personGroupForm
	 * @return String : The String which indicates forwarding pageName.
	 * 
	 * @throws Exception
	 *             {@link Exception} Any Error<br>
	 */

	private String processSave(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			PersonGroupForm personGroupForm) throws Exception {

		ArrayList<PersonGroup> personGroupList = null;
		String responseXML = null;
		String forwardPath = null;
		try {
			personGroupList = new ArrayList<PersonGroup>();
			
			personGroupList = PersonGroupHelper.toDomainObject(personGroupForm,
					personGroupList, userProfile);
			personGroupList = getService().savePersonGroup(personGroupList);
			personGroupList = PersonGroupHelper
					.updateStatusDateForForm(personGroupList);
			// the group's texts are kept as typed, which toXML escapes
			responseXML = XMLGenerationUtil.toXML(personGroupList);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		return forwardPath;

	}

	/**
	 * Method : private String processDelete(HttpServletRequest request,
	 * HttpServletResponse response,PersonGroupForm personGroupForm,
	 * 
	 * @param HttpServletRequest
	 *            -request
	 * @param HttpServletResponse
	 *            -response
	 * @param PersonGroupForm
	 *            -PersonGroupForm
	 * @return String : The String which indicates forwarding pageName.
	 * 
	 * @throws Exception
	 *             {@link Exception} Any Error<br>
	 */
	private String processDelete(HttpServletRequest request,
			HttpServletResponse response, UserProfile userProfile,
			PersonGroupForm personGroupForm) throws Exception {

		String responseXML = null;
		String forwardPath = null;
		try {
			PersonGroup personGroup = new PersonGroup();
			if (!Utilities.isNull(personGroupForm.getGroupID())) {
				personGroup.setGroupId(personGroupForm.getGroupID());
			}

			getService().deletePersonGroup(personGroup);
			responseXML = prepareResponseXML("Transaction completed successfully");
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			String exceptionMsg = null;
			exceptionMsg = e.getMessage();
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);
			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		}
		return forwardPath;

	}

	/**
	 * Method : getService
	 * 
	 * @return PersonGroupService
	 * 
	 * 
	 * 
	 */

	private PersonGroupService getService() throws Exception {

		return PersonGroupService.getInstance();

	}

}
