/*
 * Handles hired-accommodation requests by dispatching on the "Cmd" request parameter to save,
 * find, delete or view a record, or to request a finance advance. Save, find, delete and view copy
 * form fields into a BusinessPartnerVO through a field mapping and call the business-partner API.
 * Save and find copy the API result back into the form, and save, find, delete and advance write
 * an XML reply to the response. The "view" path instead puts its results into request attributes
 * and forwards to the "view" page. Only "view" and "Open" choose a forward. Most command failures
 * are turned into a short XML message instead of being thrown.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.api.BusinsessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.bo.logic.AccommodationParameters;
import com.htc.iia.hrms.constants.HiredAccommodationConstants;
import com.htc.iia.hrms.form.HiredAccommodationForm;
import com.htc.iia.hrms.helper.HiredAccommodationHelper;
import com.htc.iia.hrms.service.AccommodationAllocationService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class HiredAccommodationAction extends BaseAction {

    static final Logger log = Logger.getInstance(HiredAccommodationAction.class);

    /**
     * Any exception from processCommand, including the one raised for a missing Cmd, becomes the
     * forward returned by ExceptionHandler.prepareException instead of propagating to Struts.
     */
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

	String forwardPath = null;
	String command = request.getParameter("Cmd");
	HiredAccommodationForm hiredAccommodationForm = (HiredAccommodationForm) form;
	try {
	    if (Utilities.isNull(command))
		throw new Exception("Missing Command from request");

	    forwardPath = processCommand(request, response, command, hiredAccommodationForm);
	} catch (RecordNotFoundException recordNotFoundException) {
	    return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
	} catch (Exception exception) {
	    return ExceptionHandler.prepareException(request, mapping, exception);
	}
	// For Save, Find, Delete, Advance or an unrecognised command, forwardPath is still null here.
	return mapping.findForward(forwardPath);
    }

    /**
     * Save, Find and Delete match case-insensitively, but "view", "Open" and "Advance" must match
     * exactly, so "VIEW" or "open" fall through and return null with nothing done. The user
     * profile comes from the session attribute "userProfile".
     */
    private String processCommand(HttpServletRequest request, HttpServletResponse response, String command,
	    HiredAccommodationForm hiredAccommodationForm) throws Exception {

	String forwardPath = null;

	UserProfile userProfile = ((UserProfile) ((request.getSession()).getAttribute("userProfile")));

	if (command.equalsIgnoreCase("Save")) {
	    saveHiredAccommodationInfo(request, hiredAccommodationForm, userProfile, response);
	} else if (command.equalsIgnoreCase("Find"))
	    fetchHiredAccommodationInfo(request, hiredAccommodationForm, userProfile, response);
	else if (command.equalsIgnoreCase("Delete"))
	    deleteHiredAccommodationInfo(request, hiredAccommodationForm, userProfile, response);
	else if ("view".equals(command)) {
	    // Fills the request attributes that the "view" page reads, then selects that forward.
	    fetchHiredAccommodationInfoView(request, hiredAccommodationForm, userProfile, response);
	    forwardPath = "view";
	} else if ("Open".equals(command)) {
	    forwardPath = "success";
	} else if ("Advance".equals(command)) {
	    // The form is turned into a FinanceTransaction by the helper and passed to
	    // requestForAdvance; the outcome is reported only as an XML message.
	    String responseXML = "";
	    try {
		FinanceTransaction financeTransaction = new FinanceTransaction();
		HiredAccommodationHelper.toDomainFinanceTransaction(hiredAccommodationForm, financeTransaction, userProfile);
		AccommodationAllocationService.getInstance().requestForAdvance(financeTransaction);
		responseXML = prepareResponseXML("Transaction completed successfully");
	    } catch (Exception e) {
		e.printStackTrace();
		// Only the GL-account mapping message reaches the client verbatim; every other failure is
		// reported with the generic text, and its cause appears only in the printed stack trace.
		if ("No Mapping available for GL Account.".equals(e.getMessage()))
		    responseXML = prepareResponseXML(e.getMessage());
		else
		    responseXML = prepareResponseXML("Unable to complete the transaction.");
	    }
	    setResponseXML(response, responseXML);
	}
	return forwardPath;
    }

    /**
     * Builds the outgoing VO in a fixed order: setAccommodationParameters creates it with the
     * charge parameter list, the form fields are then mapped onto that same object, and
     * setUserInformation runs last. Because it runs last, its fixed values are the ones sent.
     * Exceptions are caught here, so save failures never reach execute's handler.
     */
    private void saveHiredAccommodationInfo(HttpServletRequest request, HiredAccommodationForm hiredAccommodationForm, UserProfile userProfile,
	    HttpServletResponse response) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	// This replaces the object created on the line above; the mapping below must fill the returned
	// VO.
	businessPartnerVO = setAccommodationParameters(request, hiredAccommodationForm, userProfile);
	convertToValueObject(hiredAccommodationForm, businessPartnerVO);
	setUserInformation(businessPartnerVO, userProfile, request);
	try {
	    // A business partner SK of "0" means the record is new. For example, SK 0 calls
	    // createBusinessPartner and SK 17 calls updateBusinessPartner. Save goes through
	    // BusinsessPartnerAPI, while find and delete use BusinessPartnerAPI.
	    if (!hiredAccommodationForm.getBusinessPartnerSK().toString().equalsIgnoreCase("0")) {
		businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);
	    } else {
		businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI.getInstance().createBusinessPartner(businessPartnerVO);
	    }
	    // The VO returned by the API is both copied back into the form and serialised as the XML
	    // reply.
	    convertToFormBean(businessPartnerVO, hiredAccommodationForm);
	    String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
	    setResponseXML(response, xmlContents);
	    request.setAttribute("Message", "Transaction completed successfully");
	} catch (Exception exception) {
	    exception.printStackTrace();
	    // Two known API messages are passed through unchanged; any other failure yields "Unable to
	    // complete the transaction."
	    if ("Please enter a valid code and ensure that it is not duplicated".equals(exception.getMessage()))
		setResponseXML(response, prepareResponseXML("Please enter a valid code and ensure that it is not duplicated"));
	    else if ("Unable to save the record as the prequisite records don't exist".equals(exception.getMessage()))
		setResponseXML(response, prepareResponseXML("Unable to save the record as the prequisite records don't exist"));
	    else
		setResponseXML(response, prepareResponseXML("Unable to complete the transaction."));
	}
    }

    @SuppressWarnings("unchecked")
    private void fetchHiredAccommodationInfo(HttpServletRequest request, HiredAccommodationForm hiredAccommodationForm, UserProfile userProfile,
	    HttpServletResponse response) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	convertToValueObject(hiredAccommodationForm, businessPartnerVO);
	businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_ACCOMMODATION);
	businessPartnerVO.setAccommodationType("HIRED_ACCOM");
	businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
	convertToFormBean(businessPartnerVO, hiredAccommodationForm);
	String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
	setResponseXML(response, xmlContents);
    }

    /**
     * Prepares the VO like save, with the parameter list, mapped form fields and fixed type
     * values, but without setUserInformation. The XML reply echoes the VO that was sent. Any
     * exception, whatever its cause, is reported as the child-records message.
     */
    private void deleteHiredAccommodationInfo(HttpServletRequest request, HiredAccommodationForm hiredAccommodationForm, UserProfile userProfile,
	    HttpServletResponse response) throws Exception {
	try {
	    BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	    businessPartnerVO = setAccommodationParameters(request, hiredAccommodationForm, userProfile);
	    convertToValueObject(hiredAccommodationForm, businessPartnerVO);
	    businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_ACCOMMODATION);
	    businessPartnerVO.setAccommodationType("HIRED_ACCOM");
	    BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
	    String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
	    setResponseXML(response, xmlContents);
	} catch (Exception exception) {
	    setResponseXML(response, prepareResponseXML("Unable to delete the accommodation information as child records exist"));
	}
    }

    /**
     * The destination comes first: values flow from the form into the VO, following
     * HiredAccommodationConstants' field mapping.
     */
    private void convertToValueObject(HiredAccommodationForm hiredAccommodationForm, BusinessPartnerVO businessPartnerVO) throws Exception {
	BeanUtil.copyProperties(businessPartnerVO, hiredAccommodationForm, HiredAccommodationConstants.getHiredAccommodationFieldMapping());
    }

    /**
     * This is the reverse direction, form from VO, and uses a separate form-bean mapping.
     */
    private void convertToFormBean(BusinessPartnerVO businessPartnerVO, HiredAccommodationForm hiredAccommodationForm) throws Exception {
	BeanUtil.copyProperties(hiredAccommodationForm, businessPartnerVO, HiredAccommodationConstants.getFormBeanMapping());
    }

    /**
     * Mode records the raw Cmd value, for example "Save". The company ID is stored both as ID and
     * as a Long SK. The creator and creation date are stamped on every save, including updates,
     * and the flag and status letters are fixed constants.
     */
    private void setUserInformation(BusinessPartnerVO businessPartnerVO, UserProfile userProfile, HttpServletRequest request) throws Exception {
	businessPartnerVO.setMode(request.getParameter("Cmd"));
	businessPartnerVO.setUser(userProfile.getUserName());
	businessPartnerVO.setCompanyID(userProfile.getCompanyID());
	businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
	businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_ACCOMMODATION);
	businessPartnerVO.setBpPRSORG("O");
	businessPartnerVO.setMaintenanceAllowed("Y");
	businessPartnerVO.setApproved("Y");
	businessPartnerVO.setDeleteFlag("N");
	businessPartnerVO.setTemplateFlag("Y");
	businessPartnerVO.setStatusCode("A");
	businessPartnerVO.setUserCreated(userProfile.getUserName());
	businessPartnerVO.setDateCreated(Utilities.now());
	businessPartnerVO.setAccommodationType("HIRED_ACCOM");
    }

    @SuppressWarnings("unchecked")
    private BusinessPartnerVO setAccommodationParameters(HttpServletRequest request, HiredAccommodationForm hiredAccommodationForm, UserProfile userProfile) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	HiredAccommodationHelper helper = new HiredAccommodationHelper();
	HashMap accommodationMap = new HashMap();
	ArrayList<AccommodationParameters> accommodationParametersList = new ArrayList<AccommodationParameters>();
	AccommodationParameters accommodationParameters = new AccommodationParameters();
	for (int chargeTypeCount = 0; chargeTypeCount < 2; chargeTypeCount++) {
	    accommodationParameters = helper.createAccommodationParameters(hiredAccommodationForm, userProfile);
	    accommodationParametersList.add(accommodationParameters);
	}
	accommodationMap.put("AccommodationParameters", accommodationParametersList);
	businessPartnerVO.setOtherParameters(accommodationMap);
        return businessPartnerVO;
    }

    @SuppressWarnings("unchecked")
    private void fetchHiredAccommodationInfoView(HttpServletRequest request, HiredAccommodationForm hiredAccommodationForm,
	    UserProfile userProfile, HttpServletResponse response) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	convertToValueObject(hiredAccommodationForm, businessPartnerVO);
	businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_ACCOMMODATION);
	businessPartnerVO.setAccommodationType("HIRED_ACCOM");
	businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
	convertToFormBean(businessPartnerVO, hiredAccommodationForm);
	HashMap accomodation = businessPartnerVO.getOtherParameters();
	request.setAttribute("hiredAccommodationCharges", HiredAccommodationHelper.toAccommodationParameter((ArrayList) accomodation.get("AccommodationParameter")));
	request.setAttribute("hiredAccommodationForm",hiredAccommodationForm);
    }
}
