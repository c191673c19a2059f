/*
 * Handles sponsor setup requests from a Struts form and keeps a business partner record and its
 * linked sponsor row in step. execute dispatches on the Cmd parameter to save, find or delete.
 * Save and find write their result to the response as XML, and execute then returns no forward;
 * failures are turned into forwards by ExceptionHandler. Saving creates or updates the partner
 * through BusinsessPartnerAPI and then saves or updates the sponsor row through SponsorService,
 * with the request attribute sponsorUpdate telling the second step which path the first one took.
 * Each path that needs the sponsor key finds it from the partner key with the SponsorSKSQL query.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.academic.form.SponsorForm;
import com.htc.iia.academic.helper.SponsorHelper;
import com.htc.iia.academic.service.SponsorService;
import com.htc.iia.academic.vo.SponsorParameterVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.exception.RecordNotFoundException;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.api.BusinsessPartnerAPI;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.components.constants.SponsorConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.BeanUtil;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.IIAOwnedAccommodationConstants;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SponsorAction extends BaseAction {

	static final Logger log = Logger.getInstance(SponsorAction.class);
	
	/**
	 * Not read. saveSponsorInfo marks the update path as a request attribute, which
	 * getSponsorDetails reads to choose between updating and saving the sponsor row.
	 */
	boolean update = false;
	
	/**
	 * Returns null after a handled command, because save and find reply directly through the
	 * response. A missing Cmd is raised as an exception so that it takes the same ExceptionHandler
	 * route as any other failure.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {

		String forwardPath = null;
		String command = request.getParameter("Cmd");
		SponsorForm sponsorForm = (SponsorForm) form;
		try {
			if (Utilities.isNull(command)) {
				throw new Exception("Missing Command from request");
			}
			forwardPath = processCommand(mapping, request, response, command,
					sponsorForm);
		} catch (RecordNotFoundException rnfex) {
			// RecordNotFoundException is reported without a stack trace; every other exception is
			// printed before it is reported.
			return ExceptionHandler.prepareException(request, mapping, rnfex);
		} catch (Exception exception) {
			exception.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return null;

	}

	/**
	 * Cmd is matched without regard to case against Save, Find and Delete. Any other value does
	 * nothing and returns null. The user profile comes from the session attribute userProfile.
	 */
	private String processCommand(ActionMapping mapping,
			HttpServletRequest request, HttpServletResponse response,
			String command, SponsorForm sponsorForm) throws Exception {
		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		if (command.equalsIgnoreCase("Save")) {
			saveSponsorInfo(request, sponsorForm, userProfile, response);
		} else if (command.equalsIgnoreCase("Find")) {
			fetchSponsorInfo(request, sponsorForm, userProfile, response);
		} else if(command.equalsIgnoreCase("Delete")) {
			deleteSponsorInfo(request, sponsorForm, userProfile);
		}
		return forwardPath;
	}

	/**
	 * When a country is Others, the typed Other values replace the chosen country, city and state
	 * on the form before it is copied into the value object, so the partner is stored with the
	 * real names. The flags record which primary fields were replaced so the XML reply can show
	 * Others again with the typed text beside it. For example, primary country Others with Other
	 * text Nepal is stored as Nepal and returned as country Others with Other Nepal.
	 */
	private void saveSponsorInfo(HttpServletRequest request,
			SponsorForm sponsorForm, UserProfile userProfile,
			HttpServletResponse response) throws Exception {		
		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		boolean countryOthers=false, stateOthers=false, cityOthers=false;
		// This is read before the contact country is overwritten below, because after that the
		// form no longer holds Others.
		boolean contactOthers=sponsorForm.getContactCountry().equalsIgnoreCase("Others");
		// Primary city and state Other values are applied only when the primary country itself is
		// Others; an empty Other text leaves that field as chosen.
		if(sponsorForm.getPrimaryCountry().equalsIgnoreCase("Others"))	{
			if(!Utilities.isNull(sponsorForm.getPrimaryCountryOther()))	{
				countryOthers=true;
				sponsorForm.setPrimaryCountry(sponsorForm.getPrimaryCountryOther());
			}
			if(!Utilities.isNull(sponsorForm.getPrimaryCityOther()))	{
				cityOthers=true;
				sponsorForm.setPrimaryCity(sponsorForm.getPrimaryCityOther());
			}						
			if(!Utilities.isNull(sponsorForm.getPrimaryStateOther()))	{
				sponsorForm.setPrimaryState(sponsorForm.getPrimaryStateOther());
				stateOthers=true;
			}				
		}
		if(sponsorForm.getContactCountry().equalsIgnoreCase("Others"))	{
			if(!Utilities.isNull(sponsorForm.getContactCountryOther()))	 {
				sponsorForm.setContactCountry(sponsorForm.getContactCountryOther());
			}				
			if(!Utilities.isNull(sponsorForm.getContactCityOther()))	{
				sponsorForm.setContactCity(sponsorForm.getContactCityOther());
			}
			if(!Utilities.isNull(sponsorForm.getContactStateOther()))	{
				sponsorForm.setContactState(sponsorForm.getContactStateOther());
			}			
		}
		convertToValueObject(sponsorForm, businessPartnerVO);
		setUserInformation(businessPartnerVO, userProfile, request);
		BusinessPartnerVO businessPartner = new BusinessPartnerVO();
		// businessPartner keeps a reference to the object built from the form. businessPartnerVO
		// is reassigned below to whatever the API calls return, and the reply is built from
		// businessPartner.
		businessPartner=businessPartnerVO;
		try {
			// A partner key of 0 or an empty key means a new partner; any other key means an
			// update. Only the update path sets sponsorUpdate, which getSponsorDetails reads to
			// choose between updating and saving.
			if (sponsorForm.getBusinessPartnerSK().toString().equalsIgnoreCase(
					"0")
					|| Utilities
							.isNull(sponsorForm.getBusinessPartnerSK().toString())) {
				businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI
						.getInstance().createBusinessPartner(
								businessPartnerVO);
			} else {
				businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI
						.getInstance().updateBusinessPartner(
								businessPartnerVO);
				request.setAttribute("sponsorUpdate", Boolean.TRUE);
			}
			// Copies the API result back to the form so that getSponsorDetails reads the partner
			// key from that result, including a key just assigned by a create.
			convertToFormBean(businessPartnerVO, sponsorForm);
			businessPartnerVO = getSponsorDetails(request, sponsorForm,
					userProfile, businessPartnerVO);
			// The reply takes its key from the sponsor step's result so that a newly created
			// partner's key reaches the page.
			businessPartner.setBusinessPartnerSK(businessPartnerVO.getBusinessPartnerSK());
			convertToFormBean(businessPartnerVO, sponsorForm);
			// Puts Others back, with the typed text as the Other value, for each primary field
			// replaced earlier. Contact fields are restored only where their Other text is
			// non-empty.
			if(countryOthers)	{
				businessPartner.setAd1CountryName("Others");
				businessPartner.setAd1CountryNameOther(sponsorForm.getPrimaryCountryOther());
			}
			if(cityOthers)	{
				businessPartner.setAd1CityName("Others");
				businessPartner.setAd1CityNameOther(sponsorForm.getPrimaryCityOther());
			}						
			if(stateOthers)	{
				businessPartner.setAd1StateName("Others");
				businessPartner.setAd1StateNameOther(sponsorForm.getPrimaryStateOther());
			}				
			if(contactOthers)	{
				if(!Utilities.isNull(sponsorForm.getContactCountryOther()))	 {
					businessPartner.setAd2CountryName("Others");
					businessPartner.setAd2CountryNameOther(sponsorForm.getContactCountryOther());
				}				
				if(!Utilities.isNull(sponsorForm.getContactCityOther()))	{
					businessPartner.setAd2CityName("Others");
					businessPartner.setAd2CityNameOther(sponsorForm.getContactCityOther());
				}
				if(!Utilities.isNull(sponsorForm.getContactStateOther()))	{
					businessPartner.setAd2StateName("Others");
					businessPartner.setAd2StateNameOther(sponsorForm.getContactStateOther());
				}			
			}
			String xmlContents = XMLGenerationUtil.toXML(businessPartner);
			setResponseXML(response, xmlContents);
		}catch (Exception exception) {
			// A duplicate code is recognised only by this exact message text and is reported to
			// the page. Any other failure is passed on to execute.
			if ("Please enter a valid code and ensure that it is not duplicated".equals(exception.getMessage())) {
				setResponseXML(response, prepareResponseXML("Unable to save the record as the duplicate code exists"));
		   	 }else {
		   		throw exception;
		   	 }
		}
	}
	
	/**
	 * Finds the sponsor row linked to the partner key, fills it from the form, writes it, and
	 * attaches it to the value object's other parameters under
	 * IIAOwnedAccommodationConstants.PARAM_KEY. When the key is 0, empty or not numeric, no lookup
	 * is made and a new Sponsor object is filled instead.
	 */
	private BusinessPartnerVO getSponsorDetails(HttpServletRequest request,
			SponsorForm sponsorForm, UserProfile userProfile,
			BusinessPartnerVO businessPartnerVO) throws Exception {

		Sponsor sponsor = new Sponsor();
		HashMap hMapSponsorDetail = new HashMap();
		SponsorParameterVO otherParameter = new SponsorParameterVO();
		if (!sponsorForm.getBusinessPartnerSK().toString().equalsIgnoreCase("0")
				&& !Utilities.isNull(sponsorForm.getBusinessPartnerSK()
						.toString()) && Utilities.isValidNumber(sponsorForm.getBusinessPartnerSK().toString())) {
			Long sk = new Long(
					sponsorForm.getBusinessPartnerSK().toString());
			HashMap hMapParams = new HashMap();
			String sponsorSK = "0";
			hMapParams.put("BusinessPartnerSK", sk);
			ArrayList sponsors = QueryManager.executeQuery("SponsorSKSQL",hMapParams);

			// If several rows come back, the first column of the last row wins. With no rows the
			// key stays 0 and no fetch is made.
			for (int i = 0; i < sponsors.size(); i++) {
				ArrayList list = (ArrayList) sponsors.get(i);
				sponsorSK = (String) list.get(0);
			}

			if (!sponsorSK.equalsIgnoreCase("0")) {
				sponsor.setSponsorSk(new Long(sponsorSK));
				sponsor = SponsorService.getInstance().fetchSponsor(sponsor);
			}

		}

		sponsor = SponsorHelper.toDomainObject(sponsorForm, sponsor, userProfile);

		// An update is used only when the partner was updated and a sponsor key is known. A
		// partner update with no linked sponsor row, and every create, saves a new row.
		if(Boolean.TRUE.equals(request.getAttribute("sponsorUpdate"))){
			if(sponsor.getSponsorSk()!=null){
				sponsor = SponsorService.getInstance().updateSponsor(sponsor);	
			}
			else{
				sponsor = SponsorService.getInstance().saveSponsor(sponsor);
			}
			
		}
		else{
			sponsor = SponsorService.getInstance().saveSponsor(sponsor);
		}
			
		otherParameter.setBusiness_partner_ref(sponsor.getBusiness_partner_ref());
		otherParameter.setSponsor(sponsor);
		hMapSponsorDetail.put(IIAOwnedAccommodationConstants.PARAM_KEY, otherParameter);
		businessPartnerVO.setOtherParameters(hMapSponsorDetail);
		return businessPartnerVO;
	}
	
	/**
	 * Returns true only when SponsorService reports that the sponsor was deleted. When the partner
	 * key is 0, empty or not numeric, no delete is attempted and false is returned.
	 */
	private boolean deleteSponsorDetails(HttpServletRequest request,
			SponsorForm sponsorForm, UserProfile userProfile) throws Exception {
		boolean del = false;

		BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
		Sponsor sponsor = new Sponsor();
		HashMap hMapSponsorDetail = new HashMap();
		SponsorParameterVO otherParameter = new SponsorParameterVO();

		sponsor = SponsorHelper.toDomainObject(sponsorForm, sponsor, userProfile);

		if (!sponsorForm.getBusinessPartnerSK().toString().equalsIgnoreCase("0")
				&& !Utilities.isNull(sponsorForm.getBusinessPartnerSK()
						.toString())) {
			Sponsor sp = new Sponsor();
			if(Utilities.isValidNumber(sponsorForm.getBusinessPartnerSK().toString())){
				Long sk = new Long(
						sponsorForm.getBusinessPartnerSK().toString());
				HashMap hMapParams = new HashMap();
				String sponsorSK = "0";
				hMapParams.put("BusinessPartnerSK", sk);
				ArrayList sponsors = QueryManager.executeQuery("SponsorSKSQL",
						hMapParams);
	
				// If several rows come back, the first column of the last row is used; the key
				// must pass isValidNumber before a delete is attempted.
				for (int i = 0; i < sponsors.size(); i++) {
					ArrayList list = (ArrayList) sponsors.get(i);
					sponsorSK = (String) list.get(0);
				}
				if(Utilities.isValidNumber(sponsorSK)){
					sponsor.setSponsorSk(new Long(sponsorSK));
					del = SponsorService.getInstance().deleteSponsor(sponsor);
				}
		
			}
		}

		
		otherParameter.setBusiness_partner_ref(sponsor.getBusiness_partner_ref());
		otherParameter.setSponsor(sponsor);
		hMapSponsorDetail.put(IIAOwnedAccommodationConstants.PARAM_KEY, otherParameter);
		businessPartnerVO.setOtherParameters(hMapSponsorDetail);
		return del;
	}
	
	/**
	 * Copies form fields into the value object using SponsorConstants' setup mapping.
	 * convertToFormBean uses a separate mapping for the reverse copy.
	 */
	private void convertToValueObject(SponsorForm sponsorForm,BusinessPartnerVO businessPartnerVO) throws Exception {
		BeanUtil.copyProperties(businessPartnerVO, sponsorForm,SponsorConstants.getSponsorSetupMappingFieldMapping());
	}

	private void convertToFormBean(BusinessPartnerVO businessPartnerVO, SponsorForm sponsorForm)throws Exception {
		BeanUtil.copyProperties(sponsorForm, businessPartnerVO,
				SponsorConstants.getFormBeanMapping());
	}
	
	 /**
	  * Marks the partner as a sponsor-type partner of the user's company that is approved, open to
	  * maintenance, not deleted and a template, created by the current user now. The mode comes
	  * from the request parameter command, not from Cmd.
	  */
	 private void setUserInformation(BusinessPartnerVO businessPartnerVO,UserProfile userProfile,HttpServletRequest request) throws Exception {      
	        businessPartnerVO.setMode(request.getParameter("command"));
	        businessPartnerVO.setUser(userProfile.getUserName());
	        businessPartnerVO.setCompanyID(userProfile.getCompanyID());
	        businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
	        businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_SPONSORS);
	        businessPartnerVO.setBpPRSORG("O");
	        businessPartnerVO.setMaintenanceAllowed("Y");
	        businessPartnerVO.setApproved("Y");
	        businessPartnerVO.setDeleteFlag("N");
	        businessPartnerVO.setTemplateFlag("Y");
	        businessPartnerVO.setUserCreated(userProfile.getUserName());	 	       
	        businessPartnerVO.setDateCreated(Utilities.now());
	    }	
	 
	 /**
	  * The business partner is deleted first, and the sponsor row only if that succeeds. Any
	  * failure is passed on to execute and reported through ExceptionHandler.
	  */
	 private void deleteSponsorInfo(HttpServletRequest request,
				SponsorForm sponsorForm, UserProfile userProfile) throws Exception {		
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
			convertToValueObject(sponsorForm, businessPartnerVO);
			businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_SPONSORS);
			try {
				boolean isDeleted = BusinsessPartnerAPI.getInstance().deleteBusinessPartner(businessPartnerVO);
				// The sponsor row is deleted only after the partner delete succeeds. A false
				// result from either step raises the same exception message.
				if(isDeleted)
					isDeleted=deleteSponsorDetails(request,sponsorForm, userProfile);
				if(!isDeleted)
					throw new Exception("Unable to Delete the Bank Information as child records exist");
			} catch (Exception exception) {
				throw exception;
			}
		}
	 
	 /**
	  * Exceptions here reach execute and are reported through ExceptionHandler.
	  */
	 private void fetchSponsorInfo(HttpServletRequest request,
				SponsorForm sponsorForm, UserProfile userProfile,
				HttpServletResponse response) throws Exception {		
			BusinessPartnerVO businessPartnerVO = new BusinessPartnerVO();
			convertToValueObject(sponsorForm, businessPartnerVO);
			businessPartnerVO.setBusinessPartnerType(BusinessPartnerAPIConstants.BP_TYPE_SPONSORS);
			businessPartnerVO = (BusinessPartnerVO) BusinsessPartnerAPI.getInstance().fetchBusinessPartner(businessPartnerVO);
			convertToFormBean(businessPartnerVO, sponsorForm);
			// For primary fields entered as free text, the partner record holds Others and the
			// typed values are read back from the linked sponsor row's country, state and city.
			if("Others".equalsIgnoreCase(businessPartnerVO.getAd1CountryName()) || "Others".equalsIgnoreCase(businessPartnerVO.getAd1CityName()) || "Others".equalsIgnoreCase(businessPartnerVO.getAd1StateName()))	{
				Long sk = new Long(
						businessPartnerVO.getBusinessPartnerSK().toString());
				HashMap hMapParams = new HashMap();
				String sponsorSK = "0";
				hMapParams.put("BusinessPartnerSK", sk);
				ArrayList sponsors = QueryManager.executeQuery("SponsorSKSQL",
						hMapParams);	
				// The first column of the last row is used; with no rows the key stays 0 and is
				// still passed to fetchSponsor.
				for (int i = 0; i < sponsors.size(); i++) {
					ArrayList list = (ArrayList) sponsors.get(i);
					sponsorSK = (String) list.get(0);
				}
				Sponsor sp = new Sponsor();
				sp.setSponsorSk(new Long(sponsorSK));
				sp = SponsorService.getInstance().fetchSponsor(sp);
				if(businessPartnerVO.getAd1CountryName()!=null && businessPartnerVO.getAd1CountryName().equalsIgnoreCase("Others"))	{
					businessPartnerVO.setAd1CountryNameOther(sp.getSponsor_country());
				}
				if(businessPartnerVO.getAd1StateName()!=null && businessPartnerVO.getAd1StateName().equalsIgnoreCase("Others"))	{
					businessPartnerVO.setAd1StateNameOther(sp.getSponsor_state());
				}
				if(businessPartnerVO.getAd1CityName()!=null && businessPartnerVO.getAd1CityName().equalsIgnoreCase("Others"))	{
					businessPartnerVO.setAd1CityNameOther(sp.getSponsor_city());
				}
			}
			String xmlContents = XMLGenerationUtil.toXML(businessPartnerVO);
			setResponseXML(response, xmlContents);
		}
}
