package com.htc.iia.components.constants;

import java.util.HashMap;

/**
 * Maps each business partner type to the fully qualified name of its logic class. Lookups use the
 * type string's value, so two type constants with equal strings share one entry.
 */
public class BusinessPartnerAPIConstants {
	
	//Hashmap which maps the type of the business partner to respective logic class
	private static HashMap<String,String> hMapLogicMapping = new HashMap<String, String>();
	
	//Command Types
	public static String CMD_CREATE = "Create";
	public static String CMD_UPDATE = "Update";
	public static String CMD_DELETE = "Delete";
	public static String CMD_FIND = "Find";	
	
	//Add any common constants in the business partner table here
	public static String BP_CUST_SUPP_FLAG_BANK = "B";
	public static String BP_PRS_ORG = "O";
	public static String BP_MAINTANENCE_ALLOWED = "Y";
	public static String BP_APPROVED = "Y";
	public static String BP_DELETE_FLAG = "N";
	public static String BP_TEMPLATE_FLAG = "Y";
	
	//Types of business partner
	public static String BP_TYPE_HEALTH_ORG = "HEALTH_ORG";
	public static String BP_TYPE_AGENCY = "AGENCY";
	public static final String BP_TYPE_EMPLOYEE = "EMPLOYEE";
	public static final String BP_TYPE_BANK = "BANK";	
	public static final String BP_TYPE_BRANCH = "BRANCH";	
	public static final String BP_TYPE_CANDIDATE = "CANDIDATE";
	public static String BP_TYPE_ACCOMMODATION = "ACCOMMODATION";	
	public static final String BP_TYPE_SUPPLIER = "SUPPLIER";
	public static final String BP_TYPE_CONTRACTOR = "CONTRACTOR";
	public static final String BP_TYPE_BANK_SETUP= "BANK";	
	public static final String BP_TYPE_LAWYER = "LAWYER";
	public static String BP_TYPE_SPONSORS = "SPONSORS";	
	

	/**
	 * Runs once when the class is loaded. The map is private and is filled only here, so after
	 * loading it is only ever read.
	 */
	static
	{
		hMapLogicMapping.put(BP_TYPE_HEALTH_ORG, "com.htc.iia.claimsandbills.bo.logic.HealthOrganizationLogic");
		hMapLogicMapping.put(BP_TYPE_AGENCY,"com.htc.iia.components.businesspartner.logic.AgencyLogic");
		// The map keeps the value this non-final field held when the class loaded. Reassigning the
		// field later does not change the key, so lookups with the new value return null.
		hMapLogicMapping.put(BP_TYPE_SPONSORS,"com.htc.iia.academic.logic.SponsorLogic");
		hMapLogicMapping.put(BP_TYPE_EMPLOYEE,"com.htc.iia.hrms.bo.logic.BPPersonLogic");
		hMapLogicMapping.put(BP_TYPE_BANK,"com.htc.iia.hrms.bo.logic.BPBankLogic");		
		hMapLogicMapping.put(BP_TYPE_BRANCH,"com.htc.iia.hrms.bo.logic.BPBranchLogic");
		hMapLogicMapping.put(BP_TYPE_CANDIDATE,"com.htc.iia.hrms.bo.logic.BPCandidateLogic");
		hMapLogicMapping.put(BP_TYPE_ACCOMMODATION,"com.htc.iia.hrms.bo.logic.AccommodationLogic");
		hMapLogicMapping.put(BP_TYPE_SUPPLIER,"com.htc.iia.purchase.bo.logic.BusinessSupplierLogic");
		hMapLogicMapping.put(BP_TYPE_BANK_SETUP,"com.htc.iia.efin.bo.logic.BPBankSetupLogic");		
		hMapLogicMapping.put(BP_TYPE_LAWYER,"com.htc.iia.purchase.bo.logic.BusinessCustomerLogic");
		hMapLogicMapping.put(BP_TYPE_CONTRACTOR,"com.htc.iia.purchase.bo.logic.BusinessSupplierLogic");
		
		
	}
	
	/**
	 * Method to get the logic class name mapped to the given type of business partner.
	 * @return logic class name, or null if the type is not mapped
	 */
	public static String getLogicMapping(String sBPType)
	{
		// Returns null for any type not put above, including a null argument, so callers must
		// handle a missing mapping.
		return hMapLogicMapping.get(sBPType);
	}

}
