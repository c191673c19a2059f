/*
 * Handles agency setup requests by reading the Cmd parameter and dispatching to save, find, delete
 * or open handling. Save and find copy the form into a business partner value object through a
 * field mapping, call the business partner API, copy the result back onto the form and write it to
 * the response as XML. Delete only copies the form and calls the API. Open is the only command
 * that yields a forward; every exception reaching execute is turned into a forward by the shared
 * exception handler.
 */
package com.htc.iia.components.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.api.BusinsessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.AgencyConstants;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.form.AgencyForm;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class AgencyAction extends BaseAction {
	static final Logger log = Logger.getInstance(AgencyAction.class);

	/**
	 * Dispatches the request command; Open shows the agency page, the other
	 * commands write their result to the response as XML and return no forward.
	 * 
	 * @return ActionForward
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		String forwardPath = null;
		String command = request.getParameter("Cmd");

		AgencyForm agencyForm = (AgencyForm) form;
		try {

			// A missing Cmd is thrown so it follows the same error path as a failed command.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			forwardPath = processCommand(mapping, request, response, command,
					agencyForm);

		} catch (RecordNotFoundException recordNotFoundException) {
			return ExceptionHandler.prepareException(request, mapping,
					recordNotFoundException);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping,
					exception);
		}

		// A null path (Save, Find, Delete or any unrecognised command) yields no forward, so any
		// XML already written is the whole reply.
		return forwardPath != null ? mapping.findForward(forwardPath) : null;
	}

	private String processCommand(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			String command, AgencyForm agencyForm) throws Exception {
		String forwardPath = null;
		// The profile is read from the session for every command but only save uses it; a missing
		// profile makes save fail with a NullPointerException in setUserInformation.
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		// Commands match case-insensitively, so "save" and "SAVE" both save.
		if (command.equalsIgnoreCase("Save")) {
			saveAgencyInfo(request, agencyForm, userProfile, response);

		} else if (command.equalsIgnoreCase("Find")) {
			fetchAgencyInfo(request, agencyForm, userProfile, response);

		} else if (command.equalsIgnoreCase("Delete")) {
			deleteAgencyInfo(request, agencyForm, userProfile);
		} else if (command.equalsIgnoreCase("Open")) {
			forwardPath = "success";
		}
		return forwardPath;
	}

	private void saveAgencyInfo(HttpServletRequest request,
			AgencyForm agencyForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		// The form is copied first and the user and fixed values are applied after, so those
		// values replace anything the mapping copied into the same fields.
		convertToValueObject(agencyForm, businessPartnerVO);
		setUserInformation(businessPartnerVO, userProfile, request);
		try {
			// A key whose string form is "0" means a new record: key 0 creates, key 42 updates.
			// The key's toString is called directly, so a null key throws before either API call.
			if (!agencyForm.getBusinessPartnerSK().toString()
					.equalsIgnoreCase("0")) {
				businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI
						.getInstance()
						.updateBusinessPartner(businessPartnerVO);

			} else {
				businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI
						.getInstance()
						.createBusinessPartner(businessPartnerVO);

			}
			// The object returned by the API, with any values it set, is copied back to the form
			// and serialised as the XML reply.
			convertToFormBean(businessPartnerVO, agencyForm);
			String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
			setResponseXML(response, xmlContents);
		} catch (Exception e) {
			// Only the duplicate-code message is turned into an XML reply. Any other exception
			// is passed on to the caller.
			if ("Please enter a valid code and ensure that it is not duplicated"
					.equals(e.getMessage())) {
				setResponseXML(response,
						prepareResponseXML("Unable to save the record as the duplicate code exists"));
			} else {
				throw e;
			}
		}
	}

	private void convertToValueObject(AgencyForm agencyForm,
			BusinessPartnerVO businessPartnerVO) throws Exception {

		BeanUtil.copyProperties(businessPartnerVO, agencyForm,
				AgencyConstants.getAgencySetupMappingFieldMapping());
	}

	private void convertToFormBean(BusinessPartnerVO businessPartnerVO,
			AgencyForm agencyForm) throws Exception {
		BeanUtil.copyProperties(agencyForm, businessPartnerVO,
				AgencyConstants.getFormBeanMapping());
	}

	private void setUserInformation(BusinessPartnerVO businessPartnerVO,
			UserProfile userProfile, HttpServletRequest request)
			throws Exception {
		// The mode comes from the request parameter named "command", which is separate from the
		// Cmd parameter that chose the handler. The creator name and date are set here on both the
		// update and create paths.
		businessPartnerVO.setMode(request.getParameter("command"));
		businessPartnerVO.setUser(userProfile.getUserName());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		businessPartnerVO
				.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_AGENCY);
		businessPartnerVO
				.setBpPRSORG("O");

		businessPartnerVO.setMaintenanceAllowed("Y");
		businessPartnerVO.setApproved("Y");
		businessPartnerVO.setDeleteFlag("N");
		businessPartnerVO.setTemplateFlag("Y");
		businessPartnerVO.setUserCreated(userProfile.getUserName());
		businessPartnerVO.setDateCreated(Utilities.now());
	}

	private void deleteAgencyInfo(HttpServletRequest request,
			AgencyForm agencyForm, UserProfile userProfile) throws Exception {

		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		convertToValueObject(agencyForm, businessPartnerVO);
		// Only the mapped form fields and the agency type are set before deletion; no user or
		// audit fields are added.
		businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_AGENCY);
		try {
			boolean isDeleted = BusinsessPartnerAPI.getInstance().deleteBusinessPartner(
					businessPartnerVO);
			// A false result becomes an exception that the catch below prints and passes on to
			// the caller.
			if (!isDeleted)
				throw new Exception("Unable to Delete the Bank Information as child records exist");
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

	}

	private void fetchAgencyInfo(HttpServletRequest request,
			AgencyForm agencyForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		convertToValueObject(agencyForm, businessPartnerVO);
		businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_AGENCY);
		// The fetch result replaces the local object, so the XML reflects what the API returned
		// rather than the search fields taken from the form.
		businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
		convertToFormBean(businessPartnerVO, agencyForm);
		String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);		
		setResponseXML(response, xmlContents);
	}
}
