/*
 * Copies a sponsor form onto a Sponsor entity, overwriting only the fields the form fills, and
 * then settles the status, audit stamps, company and business partner link. The one static method
 * changes the passed sponsor in place and returns that same object, so the caller's instance
 * carries every change.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.db.Sponsor;
import com.htc.iia.academic.form.SponsorForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.Utilities;

public class SponsorHelper {
	
	
	/**
	 * Each field is copied only when the form value is not blank according to Utilities.isNull;
	 * otherwise the value already on the sponsor is kept.
	 */
	public static Sponsor toDomainObject(SponsorForm sponsorForm, Sponsor sponsor,UserProfile userProfile) {
		System.out.println("inside toDomainObject====== 11111111111111111111111111");
		boolean contactAddressChk = false;
		if (!(Utilities.isNull(sponsorForm.getCode()))) {
			sponsor.setCode(sponsorForm.getCode());
		}
		if (!(Utilities.isNull(sponsorForm.getName()))) {
			sponsor.setName(sponsorForm.getName());
		}
		if (!(Utilities.isNull(sponsorForm.getChkPrimaryAddress()))) {
			sponsor.setContactDetail(sponsorForm.getChkPrimaryAddress());
			contactAddressChk = true;
		}else{
			contactAddressChk = false;
		}
		if (!(Utilities.isNull(sponsorForm.getChkStatus()))) {
			sponsor.setChkStatus(sponsorForm.getChkStatus());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryAddressExtension()))) {
			sponsor.setSponsor_address_line2(sponsorForm.getPrimaryAddressExtension());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryAddress()))) {
			sponsor.setSponsor_address_line1(sponsorForm.getPrimaryAddress());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryCity()))) {
			sponsor.setSponsor_city(sponsorForm.getPrimaryCity());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryCountry()))) {
			sponsor.setSponsor_country(sponsorForm.getPrimaryCountry());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryState()))) {
			sponsor.setSponsor_state(sponsorForm.getPrimaryState());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryZipPostal()))) {
			sponsor.setSponsor_postal_code(sponsorForm.getPrimaryZipPostal());
		}
		// The city, country and state reference keys are parsed with Long.valueOf, which throws
		// NumberFormatException for non-numeric text.
		if (!(Utilities.isNull(sponsorForm.getPrimaryCitySK()))) {
			sponsor.setSponsor_city_ref(Long.valueOf(sponsorForm.getPrimaryCitySK()));
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryCountrySK()))) {
			sponsor.setSponsor_country_ref(Long.valueOf(sponsorForm.getPrimaryCountrySK()));
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryStateSK()))) {
			sponsor.setSponsor_state_ref(Long.valueOf(sponsorForm.getPrimaryStateSK()));
		}
		// The mobile number goes into phone slot 2 and the land line into phone slot 1.
		if (!(Utilities.isNull(sponsorForm.getPrimaryMobile()))) {
			sponsor.setSponsor_phone_2(sponsorForm.getPrimaryMobile());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryLandLine()))) {
			sponsor.setSponsor_phone_1(sponsorForm.getPrimaryLandLine());
		}
		if (!(Utilities.isNull(sponsorForm.getPrimaryEmailAddress()))) {
			sponsor.setEmailId(sponsorForm.getPrimaryEmailAddress());
		}
		if (!(Utilities.isNull(sponsorForm.getChkStatus()))) {
			if(sponsorForm.getChkStatus().equalsIgnoreCase("on")){
				sponsor.setChkStatus("A");
			}else{
				sponsor.setChkStatus("I");
			}
		}
		if (!(Utilities.isNull(sponsorForm.getStatusCode()))) {
			if(sponsorForm.getStatusCode().equalsIgnoreCase("A")){
				sponsor.setChkStatus("A");
			}else{
				sponsor.setChkStatus("I");
			}
		}
		// An existing sponsor key means an edit: the modified stamps are set and missing creation
		// stamps are filled in. A new sponsor gets creation stamps and an active date only when a
		// business partner key is given.
		if (sponsor.getSponsorSk() != null) {
			sponsor.setUserModified(userProfile.getPrsName());
			sponsor.setDateModified(Utilities.now());
			if(sponsor.getDateCreated() == null){
				sponsor.setDateCreated(Utilities.now());
			}
			if(sponsor.getUserCreated() == null){
				sponsor.setUserCreated(userProfile.getPrsName());
			}
		} else {
			if (!(Utilities.isNull(sponsorForm.getBusinessPartnerSK()))) {
			sponsor.setDateCreated(Utilities.now());
			sponsor.setUserCreated(userProfile.getPrsName());
			sponsor.setActive_date(Utilities.now());
			}
		}
		
		//Company ID
        if(!Utilities.isNull(sponsorForm.getCompanyID())){
        	sponsor.setCompanyID(sponsorForm.getCompanyID());
		}else{
			// Without a form company ID, the logged-in user's company is used.
			sponsor.setCompanyID(userProfile.getCompanyID());
		}
        if(!Utilities.isNull(sponsorForm.getBusinessPartnerSK())){
        	sponsor.setBusiness_partner_ref(Long.valueOf(sponsorForm.getBusinessPartnerSK()));
		}
		
		
		return sponsor;
	}


	
}
