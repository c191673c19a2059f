/*
 * Handles requests for IIA-owned accommodation records, stored as business partners, by
 * dispatching on the "Cmd" request parameter to save, find or delete. Save and delete build their
 * VO through getAccommodationDetails. That method maps the form fields, stamps user information
 * through IIAOwnedAccommodationHelper, and stores an Accommodation domain object under PARAM_KEY
 * in otherParameters. processCommand catches every exception thrown by the command methods and
 * writes it back as an XML message. As a result, only "Open" yields a forward, and execute's error
 * handling covers mainly a missing Cmd.
 */
package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.ChildRecordFoundException;
import com.htc.iia.co.exception.DuplicateRecordFoundException;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.api.BusinessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.IIAOwnedAccommodationConstants;
import com.htc.iia.hrms.db.Accommodation;
import com.htc.iia.hrms.form.IIAOwnedAccommodationForm;
import com.htc.iia.hrms.helper.IIAOwnedAccommodationHelper;

import java.util.HashMap;

import javax.persistence.EntityExistsException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class IIAOwnedAccommodationAction extends BaseAction {

    static final Logger log = Logger.getInstance(IIAOwnedAccommodationAction.class);

    @SuppressWarnings("deprecation")
    @Override
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

	String forwardPath = null;
	String command = request.getParameter("Cmd");
	IIAOwnedAccommodationForm accommodationForm = (IIAOwnedAccommodationForm) form;
	try {
	    if (Utilities.isNull(command))
		throw new Exception("Missing Command from request");

	    forwardPath = processCommand(mapping, request, response, command, accommodationForm);

	} catch (RecordNotFoundException recordNotFoundException) {
	    return ExceptionHandler.prepareException(request, mapping, recordNotFoundException);
	} catch (Exception exception) {
	    exception.printStackTrace();
	    return ExceptionHandler.prepareException(request, mapping, exception);
	}
	return mapping.findForward(forwardPath);
    }

    /**
     * save, Find and delete match case-insensitively, while "Open" must match exactly. The catch
     * blocks go from specific to general: entity-exists yields a constant message,
     * record-not-found and child-record errors send their own message, duplicates get fixed text,
     * and anything else sends its message as is. For example, a refused delete reaches the client
     * as "Unable to Delete the Rooms as child records exist".
     */
    private String processCommand(ActionMapping mapping, HttpServletRequest request, HttpServletResponse response, String command, IIAOwnedAccommodationForm accommodationForm) throws Exception {

	String forwardPath = null;
	try {
	    UserProfile userProfile = ((UserProfile) ((request.getSession()).getAttribute("userProfile")));
	    if (command.equalsIgnoreCase("save"))
		saveAccommodationInfo(request, accommodationForm, userProfile, response);
	    else if (command.equalsIgnoreCase("Find"))
		fetchAccommodationInfo(userProfile, accommodationForm, response);
	    else if (command.equalsIgnoreCase("delete"))
		deleteAccommodationInfo(accommodationForm, userProfile, request);
	    else if ("Open".equals(command))
		forwardPath = "success";
	} catch (EntityExistsException entityException) {
	    entityException.printStackTrace();
	    log.info(prepareResponseXML(IIAOwnedAccommodationConstants.ENTITY_EXISTS_EXCEPTION));
	    setResponseXML(response, prepareResponseXML(IIAOwnedAccommodationConstants.ENTITY_EXISTS_EXCEPTION));
	} catch (com.htc.iia.co.exception.RecordNotFoundException rException) {
	    rException.printStackTrace();
	    setResponseXML(response, prepareResponseXML(rException.getMessage()));
	} catch (com.htc.iia.co.exception.ChildRecordFoundException childException) {
	    childException.printStackTrace();
	    setResponseXML(response, prepareResponseXML(childException.getMessage()));
	} catch (DuplicateRecordFoundException duplicateException) {
	    duplicateException.printStackTrace();
	    setResponseXML(response, prepareResponseXML("Duplicate record found while saving the record"));
	} catch (Exception e) {
	    e.printStackTrace();
	    log.info("process command" + prepareResponseXML(e.getMessage()));
	    setResponseXML(response, prepareResponseXML(e.getMessage()));
	}
	return forwardPath;
    }

    /**
     * The VO filled on the first two lines is replaced by the one getAccommodationDetails returns,
     * and user information is applied to that returned VO again before sending. An SK of "0" calls
     * create; any other value calls update. The API result is copied to the form and returned as
     * XML.
     */
    private void saveAccommodationInfo(HttpServletRequest request, IIAOwnedAccommodationForm accommodationForm, UserProfile userProfile, HttpServletResponse response) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	convertToValueObject(accommodationForm, businessPartnerVO, userProfile);
	businessPartnerVO = getAccommodationDetails(request, accommodationForm, userProfile);
	IIAOwnedAccommodationHelper accHelper = new IIAOwnedAccommodationHelper();
	accHelper.setUserInformation(businessPartnerVO, userProfile, request, accommodationForm);
	if (!accommodationForm.getBusinessPartnerSK().toString().equalsIgnoreCase("0"))
	    businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().updateBusinessPartner(businessPartnerVO);
	else
	    businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().createBusinessPartner(businessPartnerVO);
	convertToFormBean(businessPartnerVO, accommodationForm);
	String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
	setResponseXML(response, xmlContents);
    }

    /**
     * Builds a fresh VO: form fields are mapped in, user information is stamped by the helper, and
     * otherParameters is set to a map with a single PARAM_KEY entry.
     */
    private BusinessPartnerVO getAccommodationDetails(HttpServletRequest request, IIAOwnedAccommodationForm accommodationForm, UserProfile userProfile) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	convertToValueObject(accommodationForm, businessPartnerVO, userProfile);
	IIAOwnedAccommodationHelper accHelper = new IIAOwnedAccommodationHelper();
	accHelper.setUserInformation(businessPartnerVO, userProfile, request, accommodationForm);
	@SuppressWarnings("unchecked")
	HashMap hMapAccommodationDetail = new HashMap();
	Accommodation accommodation = new Accommodation();
	IIAOwnedAccommodationParameter otherParameter = new IIAOwnedAccommodationParameter();
	// The helper's Accommodation replaces the one created above; its SK is copied into the
	// parameter alongside the object itself.
	accommodation = IIAOwnedAccommodationHelper.toDomainObjectForAccommodation(accommodationForm, userProfile);
	otherParameter.setAccmdSK(accommodation.getAccommodationSK());
	otherParameter.setAccommodations(accommodation);
	hMapAccommodationDetail.put(IIAOwnedAccommodationConstants.PARAM_KEY, otherParameter);
	businessPartnerVO.setOtherParameters(hMapAccommodationDetail);

	return businessPartnerVO;
    }

    private void convertToValueObject(IIAOwnedAccommodationForm accommodationForm, BusinessPartnerVO businessPartnerVO, UserProfile userProfile) throws Exception {
	BeanUtil.copyProperties(businessPartnerVO, accommodationForm, IIAOwnedAccommodationConstants.getSetupMappingFieldMapping());
    }

    /**
     * Sends the VO built by getAccommodationDetails to deleteBusinessPartner. A false result
     * becomes an exception whose text processCommand returns as XML. A successful delete writes no
     * XML reply.
     */
    public void deleteAccommodationInfo(IIAOwnedAccommodationForm accommodationForm, UserProfile userProfile, HttpServletRequest request) throws Exception {
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	convertToValueObject(accommodationForm, businessPartnerVO, userProfile);
	businessPartnerVO = getAccommodationDetails(request, accommodationForm, userProfile);
	boolean isDeleted = BusinessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
	if (!isDeleted) {
	    throw new Exception("Unable to Delete the Rooms as child records exist");
	}
    }

    /**
     * Unlike the hired-accommodation lookup, the accommodation type comes from the form, not a
     * fixed value. It is set before the field mapping runs, so a mapping that targets the same
     * property would overwrite it. The fetched VO is copied to the form and returned as XML.
     */
    private void fetchAccommodationInfo(UserProfile userProfile, IIAOwnedAccommodationForm accommodationForm, HttpServletResponse response) throws Exception {
	String xmlContents = null;
	BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
	businessPartnerVO.setAccommodationType(accommodationForm.getAccommodationType());
	convertToValueObject(accommodationForm, businessPartnerVO, userProfile);
	businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_ACCOMMODATION);
	businessPartnerVO = (BusinessPartnerVO) BusinessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
	convertToFormBean(businessPartnerVO, accommodationForm);
	xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
	setResponseXML(response, xmlContents);
    }

    /**
     * Copies the VO back into the form using the form-bean mapping, the reverse of
     * convertToValueObject.
     */
    private void convertToFormBean(BusinessPartnerVO businessPartnerVO, IIAOwnedAccommodationForm accommodationForm) throws Exception {
	BeanUtil.copyProperties(accommodationForm, businessPartnerVO, IIAOwnedAccommodationConstants.getFormBeanMapping());
    }
}
