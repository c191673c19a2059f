/*
 * Handles health-organization maintenance requests by choosing a Save, Find or Delete handler from
 * the request's Cmd parameter and answering with XML written directly to the response instead of a
 * Struts forward. Each handler copies the HealthOrganizationForm into a BusinessPartnerVO using
 * the field mapping in HealthOrganizationConstants, and calls the BusinessPartnerAPI singleton.
 * Save and delete also stamp the object with the session user's details and the
 * health-organization partner type. Save and find copy the returned value object back into the
 * form and serialize it. Save and delete report API errors as response XML; other failures reach
 * the shared ExceptionHandler in execute.
 */
package com.htc.iia.claimsandbills.action;

import com.htc.iia.claimsandbills.constants.HealthOrganizationConstants;
import com.htc.iia.claimsandbills.form.HealthOrganizationForm;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BankConstants;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.form.BankParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This class(HealthOrganizationAction) is an Action Class which is used to do operations related to Health Organization
 * 
 */
public class HealthOrganizationAction extends BaseAction {

	static final Logger log = Logger.getInstance(HealthOrganizationAction.class);

	/**
	 * @param mapping
	 * @param form
	 * @param request
	 * @param response
	 * @return
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		String forwardPath = null;
		String command = request.getParameter("Cmd");
		HealthOrganizationForm healthOrganizationForm = (HealthOrganizationForm) form;

		try {

			// A request without Cmd never reaches the handlers; the thrown exception becomes an
			// error forward in the catch below.
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}

			// processCommand always returns null, so this value goes unused; the real result is
			// the XML each handler writes to the response.
			forwardPath = processCommand(mapping, request, response, command, healthOrganizationForm);

		} catch (RecordNotFoundException recordNotFoundException) {
			return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		// Returning null tells Struts not to forward anywhere, because the handler has already
		// written its XML reply.
		return null;
	}

	/**
	 * Process commands and routes them to appropriate methods of this class.
	 * 
	 * @param mapping
	 * @param request
	 * @param response
	 * @param command
	 *            of the request
	 * @param HealthOrganizationForm
	 *            - form bean
	 * @return Forward String
	 * @throws Exception
	 */
	private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response,
			String command, HealthOrganizationForm healthOrganizationForm) throws Exception {
		String forwardPath = null;
		// The profile is read from the session key userProfile. Save and delete always dereference
		// it, and find does so for a non-zero key, so a missing profile fails inside those
		// handlers.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		// Commands are compared case-sensitively; any value other than Save, Find or Delete runs
		// no handler and writes nothing to the response.
		if ("Save".equals(command)) {
			saveHospitalInfo(request, healthOrganizationForm, userProfile, response);
		} else if ("Find".equals(command)) {
			fetchHospitalInfo(request, healthOrganizationForm, userProfile, response);
		} else if ("Delete".equals(command)) {
			deleteHospitalInfo(request, healthOrganizationForm, userProfile, response);
		}

		return forwardPath;

	}

	/**
	 * To Save The Contents Of the Hospital info.
	 * 
	 * @param HttpServletRequest
	 * @param HttpServletResponse
	 * @param HealthOrganizationForm
	 * @param userProfile
	 * @throws Exception
	 */

	private void saveHospitalInfo(HttpServletRequest request, HealthOrganizationForm healthOrganizationForm,
			UserProfile userProfile, HttpServletResponse response) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		convertToValueObject(healthOrganizationForm, businessPartnerVO, userProfile);
		// The object sent to the API is the one getBankDetails builds, with form data, user stamps
		// and bank parameters; setUserInformation is then applied to it once more.
		businessPartnerVO = getBankDetails(request, healthOrganizationForm, userProfile);
		setUserInformation(businessPartnerVO, userProfile, request);

		try {
			/**
			 * This field value is 0 when the record is new entry, otherwise it will be having the value.
			 */

			if (!healthOrganizationForm.getBusinessPartnerSK().toString().equalsIgnoreCase("0"))
				businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);
			else {
				// Create and update both return the stored partner, which replaces the local
				// object, so the form and the XML reflect what the API returned rather than what
				// was sent.
				businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().createBusinessPartner(
						businessPartnerVO);
			}
			convertToFormBean(businessPartnerVO, healthOrganizationForm);
			String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
			setResponseXML(response, xmlContents);
		} catch (Exception exception) {

			// API errors are written as response XML instead of propagating, so execute never sees
			// them. The one known duplicate-code message is reworded; any other message is
			// escaped, falling back to toString when the message is null.
			if ("Please enter a valid code and ensure that it is not duplicated".equals(exception.getMessage()))
				setResponseXML(response,
						prepareResponseXML("Unable to save the record as the duplicate code exists"));
			else
				setResponseXML(response, prepareResponseXML(Utilities.convertEscapes(exception.getMessage() != null ? exception.getMessage() : exception.toString())));

		}

	}

	/**
	 * To Retried the Hospital information related with this Form fields based on Primary Key.
	 * 
	 * @param HttpServletRequest
	 * @param HttpServletResponse
	 * @param HealthOrganizationForm
	 * @param userProfile
	 * @throws Exception
	 */

	private void fetchHospitalInfo(HttpServletRequest request, HealthOrganizationForm healthOrganizationForm,
			UserProfile userProfile, HttpServletResponse response) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();

		convertToValueObject(healthOrganizationForm, businessPartnerVO, userProfile);
		// The health-organization type is set after the form copy, so the fetch request always
		// carries it, overriding whatever the copy left in that field.
		businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_HEALTH_ORG);

		// Unlike save and delete, find does not catch failures; they pass through processCommand
		// to the ExceptionHandler in execute.
		businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
		convertToFormBean(businessPartnerVO, healthOrganizationForm);
		String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
		setResponseXML(response, xmlContents);

	}

	/**
	 * To delete all the Hospital information related with this Form fields based on Primary Key.
	 * 
	 * @param HttpServletRequest
	 * @param HttpServletResponse
	 * @param HealthOrganizationForm
	 * @param userProfile
	 * @throws Exception
	 */

	private void deleteHospitalInfo(HttpServletRequest request, HealthOrganizationForm healthOrganizationForm,
			UserProfile userProfile, HttpServletResponse response) throws Exception {
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		convertToValueObject(healthOrganizationForm, businessPartnerVO, userProfile);
		// Delete sends the same fully stamped object as save, bank parameters included, built by
		// getBankDetails.
		businessPartnerVO = getBankDetails(request, healthOrganizationForm, userProfile);
		businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_HEALTH_ORG);

		try {
			boolean isDeleted = BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
			// A false result is turned into an exception so that it is reported through the same
			// catch as API failures; on success nothing is written to the response.
			if (!isDeleted) {

				throw new Exception("Unable to Delete the Hospital Information as child records exist");
			}
		} catch (Exception exception) {
			exception.printStackTrace();
			setResponseXML(response, prepareResponseXML(Utilities.convertEscapes(exception.getMessage() != null ? exception.getMessage() : exception.toString())));
		}

	}

	/**
	 * @param HealthOrganizationForm
	 * @param BusinessPartnerVO
	 * @param UserProfile
	 * @return void
	 * @throws Exception
	 */

	private void convertToValueObject(HealthOrganizationForm healthOrganizationForm,
			BusinessPartnerVO businessPartnerVO, UserProfile userProfile) throws Exception {
		BeanUtil.copyProperties(businessPartnerVO, healthOrganizationForm,
				HealthOrganizationConstants.getFormToVoFieldMapping());
		// Only an existing record, meaning a non-null and non-zero key, gets the modified-by and
		// modified-date stamps. For example, a key of 0 marks a new entry and leaves both unset.
		if (businessPartnerVO.getBusinessPartnerSK() != null && businessPartnerVO.getBusinessPartnerSK().longValue() != 0) {
			businessPartnerVO.setUserModified(userProfile.getUserName());
			businessPartnerVO.setDateModified(Utilities.getCurrentDateWithoutTime());
		}

	}

	/**
	 * @param BusinessPartnerVO
	 * @param HealthOrganizationForm
	 * @return void
	 * @throws Exception
	 */

	private void convertToFormBean(BusinessPartnerVO businessPartnerVO, HealthOrganizationForm healthOrganizationForm)
			throws Exception {
		BeanUtil.copyProperties(healthOrganizationForm, businessPartnerVO,
				HealthOrganizationConstants.getVoToFormFieldMapping());
	}

	/**
	 * @param BusinessPartnerVO
	 * @param UserProfile
	 * @param request
	 * @return void
	 * @throws Exception
	 */

	private void setUserInformation(BusinessPartnerVO businessPartnerVO, UserProfile userProfile,
			HttpServletRequest request) throws Exception {
		// Mode records which command produced the object, Save or Delete, read from the same Cmd
		// parameter that processCommand dispatched on.
		businessPartnerVO.setMode(request.getParameter("Cmd"));
		businessPartnerVO.setUser(userProfile.getUserName());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		// The company ID is stored twice, as the ID itself and wrapped as a Long company key.
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_HEALTH_ORG);
		// These fixed flags come from BusinessPartnerAPIConstants and are applied on every save
		// and delete, whatever the form held.
		businessPartnerVO.setBpPRSORG(BusinessPartnerAPIConstants.BP_PRS_ORG);

		businessPartnerVO.setMaintenanceAllowed(BusinessPartnerAPIConstants.BP_MAINTANENCE_ALLOWED);
		businessPartnerVO.setApproved(BusinessPartnerAPIConstants.BP_APPROVED);
		businessPartnerVO.setDeleteFlag(BusinessPartnerAPIConstants.BP_DELETE_FLAG);
		businessPartnerVO.setTemplateFlag(BusinessPartnerAPIConstants.BP_TEMPLATE_FLAG);

		// Creator and creation time are stamped on every call, updates included, alongside any
		// modified stamps set by convertToValueObject.
		businessPartnerVO.setUserCreated(userProfile.getUserName());
		businessPartnerVO.setDateCreated(Utilities.now());

	}

	/**
	 * @param HttpServletRequest
	 * @param HealthOrganizationForm
	 * @param UserProfile
	 * @return BusinessPartnerVO
	 * @throws Exception
	 */

	private BusinessPartnerVO getBankDetails(HttpServletRequest request, HealthOrganizationForm healthOrganizationForm,
			UserProfile userProfile) throws Exception {

		try {
			// A fresh value object is built here, so any object the caller created earlier is
			// replaced by this return value.
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
			convertToValueObject(healthOrganizationForm, businessPartnerVO, userProfile);
			setUserInformation(businessPartnerVO, userProfile, request);
			HashMap hMapBankDetail = new HashMap();
			BankParameter otherParameter = new BankParameter();

			// Each key field is turned into text with toString, so the form must hold non-null
			// businessPartnerSK, glAccountSK, customerSupplierSK and partyAccountSK values; a new
			// record carries partner key 0.
			otherParameter.setPartySK(healthOrganizationForm.getBusinessPartnerSK().toString());
			otherParameter.setBankName(healthOrganizationForm.getBankName());
			otherParameter.setBranchName(healthOrganizationForm.getBranchName());
			otherParameter.setAccountNumber(healthOrganizationForm.getAccountNumber());
			otherParameter.setGlAccountSK(healthOrganizationForm.getGlAccountSK().toString());
			otherParameter.setCreditorAccount(healthOrganizationForm.getCreditorAccount());
			otherParameter.setCustomerSupplierSK(healthOrganizationForm.getCustomerSupplierSK().toString());
			otherParameter.setPartyAccountSK(healthOrganizationForm.getPartyAccountSK().toString());

			// The bank details travel in the value object's other-parameters map under
			// BankConstants.PARAM_KEY, the only entry this method puts there.
			hMapBankDetail.put(BankConstants.PARAM_KEY, otherParameter);

			businessPartnerVO.setOtherParameters(hMapBankDetail);
			return businessPartnerVO;
		} catch (Exception e) {

			// Failures are rethrown unchanged. In both save and delete this call sits before their
			// try blocks, so its errors reach execute's ExceptionHandler rather than the response
			// XML.
			throw e;
		}

	}

}
