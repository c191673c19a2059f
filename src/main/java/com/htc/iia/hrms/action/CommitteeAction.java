package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.Committee;
import com.htc.iia.co.db.CommitteeType;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.form.CommitteeForm;
import com.htc.iia.hrms.helper.CommitteeHelper;
import com.htc.iia.hrms.service.CommitteeService;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class CommitteeAction extends BaseAction {

	private static final Logger log = Logger
			.getInstance(CommitteeAction.class);

	/**
	 * This is the main action called by struts framework
	 * 
	 * @param mapping
	 *            used to locate other actions
	 * @param form
	 *            holds data (populated by web page)
	 * @param request
	 *            used to get request data
	 * @param response
	 *            is used to set data on the web page
	 * @return
	 * @throws Exception
	 */

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		CommitteeForm committeeForm = (CommitteeForm) form;

		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(request, response,
					command, committeeForm);

		} catch (Exception ex) {
			log.fatal(ex);
			return ExceptionHandler.prepareException(request, mapping, ex);
		}

		return mapping.findForward(forwardPath);
	}

	/**
	 * This method is called from the action class. It processes the command as
	 * per the command given from the presentation
	 * 
	 * @param request
	 * @param response
	 * @param command
	 * @param committeeForm
	 * @return forward path
	 * @throws Exception
	 * 
	 */
	private String processCommand(HttpServletRequest request,
			HttpServletResponse response, String command,
			CommitteeForm committeeForm) throws Exception {

		String forwardPath = null;
		Committee committee = null;
		String responseXML = null;
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		log.debug(" Command value " + command);

		try {

			if ("save".equals(command) || "submit".equals(command)) {

				committee = new Committee();
				responseXML = saveCommittee(command, committeeForm, committee,
						userProfile);
				log.debug("responseXML" + responseXML);
				setResponseXML(response, responseXML);

			} else if ("search".equals(command)) {

				responseXML = fetchCommittee(committeeForm);
				log.debug("responseXML " + responseXML);
				setResponseXML(response, responseXML);

			} else if ("delete".equals(command)) {

				committee = new Committee();
				CommitteeHelper.toDomainObject(committeeForm, committee,
						userProfile);
				CommitteeService.getInstance().delete(committee);
				responseXML = prepareResponseXML("Transaction completed successfully");
				log.debug("responseXML " + responseXML);
				setResponseXML(response, responseXML);

			} else if ("Open".equals(command)) {

				forwardPath = "success";

			} else if ("fetchCommitteeTypes".equals(command)) {

				responseXML = fetchCommitteeTypes(committeeForm);
				log.debug("responseXML " + responseXML);
				setResponseXML(response, responseXML);

			} else if ("disperse".equals(command)) {

				responseXML = disperseCommittee(committeeForm);
				log.debug("responseXML" + responseXML);
				setResponseXML(response, responseXML);
			}
		} catch (ChildRecordFoundException childRecordFoundException) {

			String exceptionXML = null;
			log.fatal(childRecordFoundException.getMessage());
			exceptionXML = prepareResponseXML("Unable to complete the transaction as child record found.");
			setResponseXML(response, exceptionXML);
		}

		return forwardPath;
	}

	/**
	 * This method calls the service method to fetch the committee details based
	 * on the committee Id and returns committeeDetails to response page in XML
	 * format.
	 * 
	 * @param committeeForm
	 * @return xml response
	 * @throws Exception
	 * 
	 */
	private String fetchCommittee(CommitteeForm committeeForm) throws Exception {

		Committee committee = null;
		String responseXML = null;

		if (!Utilities.isNull(committeeForm.getCommitteeSK())) {

			Long committeeSK = Long.valueOf(committeeForm.getCommitteeSK());
			committee = CommitteeService.getInstance().fetchCommitteeByID(
					committeeSK);
			responseXML = XMLGenerationUtil.toXML(committee);

		}
		return responseXML;
	}

	/**
	 * This method calls the service method to fetch the committee types list
	 * based on committee purpose and returns committee types list to response
	 * page in XML format.
	 * 
	 * @param committeeForm
	 * @return xml response
	 * @throws Exception
	 * 
	 */
	private String fetchCommitteeTypes(CommitteeForm committeeForm)
			throws Exception {

		String responseXML = null;
		ArrayList<CommitteeType> committeeTypesList = null;

		if (!Utilities.isNull(committeeForm.getCommitteePurpose())) {

			Long committeePurposeSK = Long.valueOf(committeeForm
					.getCommitteePurpose());
			committeeTypesList = CommitteeService.getInstance()
					.fetchCommitteeTypes(committeePurposeSK);
			responseXML = XMLGenerationUtil.toXML(committeeTypesList);
		}
		return responseXML;
	}

	/**
	 * This method calls the service method to save the committee details
	 * 
	 * @param command
	 * @param committeeForm
	 * @param committee
	 * @param userProfile
	 * @return xml response
	 * @throws Exception
	 * 
	 */
	private String saveCommittee(String command, CommitteeForm committeeForm,
			Committee committee, UserProfile userProfile) throws Exception {

		String responseXML = null;
		try {

			CommitteeHelper.toDomainObject(committeeForm, committee,
					userProfile);

			if ("submit".equals(command)) {
				committee.setStatus("Formed");
			}
			committee = CommitteeService.getInstance().save(committee);
			responseXML = XMLGenerationUtil.toXML(committee);

		} catch (DuplicateRecordFoundException duplicateRecordFoundException) {

			String exceptionXML = null;
			exceptionXML = prepareResponseXML("Duplicate record found while saving the record");
			return exceptionXML;
		}

		return responseXML;
	}

	/**
	 * This method calls the service method to disperse the committee details
	 * based on the committee Id and returns committeeDetails to response page
	 * in XML format.
	 * 
	 * @param committeeForm
	 * @return xml response
	 * @throws Exception
	 * 
	 */
	private String disperseCommittee(CommitteeForm committeeForm)
			throws Exception {

		Committee committee = null;
		String responseXML = null;

		if (!Utilities.isNull(committeeForm.getCommitteeSK())) {

			Long committeeSK = Long.valueOf(committeeForm.getCommitteeSK());
			committee = CommitteeService.getInstance().disperse(committeeSK);
			responseXML = XMLGenerationUtil.toXML(committee);

		}
		return responseXML;
	}

}
