package com.htc.iia.accommodation.helper;

import com.htc.iia.accommodation.constants.ContractorRegistrationConstants;
import com.htc.iia.accommodation.db.ContractorRegDetails;
import com.htc.iia.accommodation.db.ContractorSpecialization;
import com.htc.iia.accommodation.form.ContractorRegistrationForm;
import com.htc.iia.accommodation.vo.ContractorRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;
import com.htc.iia.components.constants.BusinessPartnerAPIConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class ContractorRegistrationHelper
{

	static final Logger	log	= Logger.getInstance(ContractorRegistrationHelper.class);

	public static void toDomainObjectForBusinessPartner(ContractorRegistrationForm form, BusinessPartnerVO businessPartnerVO, UserProfile userProfile, String businessPartnerType) throws Exception
	{
		// Each copy is skipped for a flagged value, so a field the form leaves blank keeps what
		// the value object already held rather than being cleared.
		if (!Utilities.isNull(form.getBusinessPartnerSK()))
		{
			businessPartnerVO.setBusinessPartnerSK(Utilities.convertToLong(form.getBusinessPartnerSK()));
		}

		if (!Utilities.isNull(form.getContractorID()))
		{
			businessPartnerVO.setCode(form.getContractorID());
		}

		if (!Utilities.isNull(form.getFirstName()))
		{
			businessPartnerVO.setName(form.getFirstName());
		}

		if (!Utilities.isNull(form.getClassSK()))
		{
			businessPartnerVO.setClassSK(form.getClassSK());
		}

		// Runs after the classSK copy, so when both are given the supplier type overwrites the
		// class.
		if (!Utilities.isNull(form.getSupplierType()))
		{
			businessPartnerVO.setClassSK(form.getSupplierType());
		}

		if (!Utilities.isNull(form.getCityName()))
		{
			businessPartnerVO.setAd1CityName(form.getCityName());
		}

		if (!Utilities.isNull(form.getContactCity()))
		{
			businessPartnerVO.setAd1CityRef(Long.valueOf(form.getContactCity()));
		}

		if (!Utilities.isNull(form.getCountryName()))
		{
			businessPartnerVO.setAd1CountryName(form.getCountryName());
		}

		if (!Utilities.isNull(form.getContactCountrySK()))
		{
			businessPartnerVO.setAd1CountryRef(Long.valueOf(form.getContactCountrySK()));
		}

		if (!Utilities.isNull(form.getContactDistrictSK()))
		{
			businessPartnerVO.setAd1DistrictRef(Long.valueOf(form.getContactDistrictSK()));
		}

		if (!Utilities.isNull(form.getContactDistrict()))
		{
			businessPartnerVO.setAd1DistrictName(form.getContactDistrict());
		}

		if (!Utilities.isNull(form.getContactAddressLine1()))
		{
			businessPartnerVO.setAd1Line1(form.getContactAddressLine1());
		}

		if (!Utilities.isNull(form.getContactAddressLine2()))
		{
			businessPartnerVO.setAd1Line2(form.getContactAddressLine2());
		}

		if (!Utilities.isNull(form.getContactTelephoneNumber()))
		{
			businessPartnerVO.setAd1Phone1(form.getContactTelephoneNumber());
		}

		if (!Utilities.isNull(form.getContactMobileNumber()))
		{
			businessPartnerVO.setAd1Phone2(form.getContactMobileNumber());
		}

		if (!Utilities.isNull(form.getContactFax()))
		{
			businessPartnerVO.setAd1Phone3(form.getContactFax());
		}

		if (!Utilities.isNull(form.getContactPinCode()))
		{
			businessPartnerVO.setAd1PostalCode(form.getContactPinCode());
		}

		if (!Utilities.isNull(form.getStateName()))
		{
			businessPartnerVO.setAd1StateName(form.getStateName());
		}

		if (!Utilities.isNull(form.getContactState()))
		{
			businessPartnerVO.setAd1StateRef(Long.valueOf(form.getContactState()));
		}

		if (!Utilities.isNull(form.getContactEmailID()))
		{
			businessPartnerVO.setEmailId1(form.getContactEmailID());
		}

		// Decided on the value object's key, not the form's: null or 0 means a new partner that
		// gets today's creation stamp. If the form gives no key but the object already holds 42,
		// the else branch runs, keeping the form's creation data and adding modification stamps.
		if (businessPartnerVO.getBusinessPartnerSK() == null || businessPartnerVO.getBusinessPartnerSK().longValue() == 0)
		{
			businessPartnerVO.setDateCreated(Utilities.getCurrentDateWithoutTime());
			businessPartnerVO.setUserCreated(userProfile.getUserName());
		}
		else
		{
			businessPartnerVO.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
			businessPartnerVO.setUserCreated(form.getUserCreated());
			businessPartnerVO.setUserModified(userProfile.getUserName());
			businessPartnerVO.setDateModified(Utilities.getCurrentDateWithoutTime());

		}

		// The status code is set to A on every call, for new and existing partners alike.
		businessPartnerVO.setStatusCode("A");

		setUserInformation(businessPartnerVO, userProfile, businessPartnerType);
	}

	private static void setUserInformation(BusinessPartnerVO businessPartnerVO, UserProfile userProfile, String businessPartnerType) throws Exception
	{
		businessPartnerVO.setUser(userProfile.getUserName());
		businessPartnerVO.setCompanyID(userProfile.getCompanyID());
		// The company ID is stored as given and again converted to a Long for companySK; the
		// remaining flags come from fixed constants, not the form.
		businessPartnerVO.setCompanySK(new Long(userProfile.getCompanyID()));
		businessPartnerVO.setBusinessPartnerType(businessPartnerType);
		businessPartnerVO.setBpPRSORG(BusinessPartnerAPIConstants.BP_PRS_ORG);
		businessPartnerVO.setMaintenanceAllowed(BusinessPartnerAPIConstants.BP_MAINTANENCE_ALLOWED);
		businessPartnerVO.setApproved(BusinessPartnerAPIConstants.BP_APPROVED);
		businessPartnerVO.setDeleteFlag(BusinessPartnerAPIConstants.BP_DELETE_FLAG);
		businessPartnerVO.setTemplateFlag(BusinessPartnerAPIConstants.BP_TEMPLATE_FLAG);
	}

	public static ArrayList<ContractorRegDetails> getDynamicFieldDetails(String detailsXML) throws Exception
	{
		@SuppressWarnings("rawtypes")
		HashMap hMapFields = ContractorRegistrationConstants.getdynamicFieldsMapping();

		// Returns what DOMToVO builds from the XML with the dynamic fields mapping; unlike the
		// specialization rows, these rows get no stamps here.
		ArrayList<ContractorRegDetails> regDetails = DOMToVO.createValuable(detailsXML, ContractorRegDetails.class.getName(), hMapFields);

		return regDetails;

	}

	public static ArrayList<ContractorSpecialization> toDomainObject(ContractorRegistrationForm form, ArrayList<ContractorSpecialization> contractorSpecialization, UserProfile userProfile, ContractorRegistrationVO contractorVO) throws Exception
	{
		// When the form carries specialization XML, the passed list is replaced by the parsed one;
		// otherwise the passed list is stamped and must not be null.
		if (!Utilities.isNull(form.getSpecializationXML()))
		{
			contractorSpecialization = toDomainForFacultyAllocatedDetails(form.getSpecializationXML(), ContractorRegistrationConstants.topicsMappingFields);
		}

		for (ContractorSpecialization specialisation : contractorSpecialization)
		{
			// A key of 0 marks a new row: the key is nulled, company and creation stamps are set,
			// and the row takes the contractor partner's current key. A row with a null key makes
			// longValue fail.
			if (specialisation.getSpecializationSK().longValue() == 0)
			{
				specialisation.setSpecializationSK(null);
				specialisation.setCompanyID(Utilities.convertToLong(userProfile.getCompanyID()));
				specialisation.setUserCreated(userProfile.getPrsID());
				specialisation.setDateCreated(Utilities.now());
				specialisation.setBusinessPartnerSK(contractorVO.getBusinessPartnerVO().getBusinessPartnerSK());
			}
			else if (specialisation.getSpecializationSK() > 0)
			{
				specialisation.setUserModified(userProfile.getPrsID());
				specialisation.setDateModified(Utilities.now());
			}
		}

		// The stamped list is returned, so a caller holding the passed list sees the changes only
		// when no XML replaced it.
		return contractorSpecialization;
	}

	@SuppressWarnings("unchecked")
	public static ArrayList<ContractorSpecialization> toDomainForFacultyAllocatedDetails(String xmlString, HashMap<String, String> xmlMapping) throws Exception
	{
		// Unlike the other parse method, this one takes its mapping from the caller, and it builds
		// ContractorSpecialization rows.
		return DOMToVO.createValuable(xmlString, ContractorSpecialization.class.getName(), xmlMapping);
	}

}
