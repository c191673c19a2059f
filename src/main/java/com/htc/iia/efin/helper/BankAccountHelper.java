/*
 * Copies bank account data between the string-valued BankAccountForm and the BankAccount domain
 * object in both directions, and builds instrument print definitions from XML. When building the
 * domain object, an empty or "0" key marks a new record with creation audit data; any other key
 * keeps the posted creation data and stamps the modification. Optional fields are copied only when
 * present and are parsed to numbers or timestamps on the way. Instrument definitions are produced
 * by DOMToVO, with company, user and time supplied by getOtherParameters.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.InstrumentPrintDefinition;
import com.htc.iia.efin.form.BankAccountForm;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class is the helper class for getting BankAccount Details.
 * 
 */

public class BankAccountHelper {

	private static final Logger log = Logger.getInstance(BankAccountHelper.class);

	public static void toDomainObjectForBankDetails(
			BankAccountForm bankAccountForm, BankAccount bankAccount,
			UserProfile userProfile) throws Exception {
		// An empty key is normalised to "0" on the caller's form bean itself, so the form is
		// changed as a side effect.
		if (Utilities.isNull(bankAccountForm.getBankAccountSK())) {
			bankAccountForm.setBankAccountSK("0");
		}
		// Existing record: the creation user and date come back from the form, so the form must
		// carry them through an edit.
		if (!bankAccountForm.getBankAccountSK().equals("0")) {
			// Get details from Form Bean.
			bankAccount.setBankAccountSK(Long.valueOf(bankAccountForm
					.getBankAccountSK()));
			bankAccount.setUserModified(userProfile.getUserName());
			bankAccount.setDateModified(Utilities.now());
			bankAccount.setUserCreated(bankAccountForm.getUserCreated());
			bankAccount.setDateCreated(Utilities.getTimeStamp(bankAccountForm
					.getDateCreated()));
			bankAccount.setCompanyID(userProfile.getCompanyID());
		} else if (bankAccountForm.getBankAccountSK().equals("0")) {
			// New record: the key is 0, and creation audit data comes from the current user and
			// time.
			bankAccount.setBankAccountSK(Long.valueOf("0"));
			bankAccount.setUserCreated(userProfile.getUserName());
			bankAccount.setDateCreated(Utilities.now());
			bankAccount.setCompanyID(userProfile.getCompanyID());
		}
		// Set currencySK
		if (!Utilities.isNull(bankAccountForm.getCurrencySK()))
			bankAccount
					.setCurrencySK(Long.valueOf(bankAccountForm.getCurrencySK()));
		// Set glAccountSK
		if (!Utilities.isNull(bankAccountForm.getGLAccountSK()))
			bankAccount.setGlAccountSK(Long.valueOf(bankAccountForm
					.getGLAccountSK()));
		// Set GL Account Description
		if (!Utilities.isNull(bankAccountForm.getGLDescription()))
			bankAccount.setGLAccountDescription(bankAccountForm
					.getGLDescription());
		// Set GL Type SK
		if (!Utilities.isNull(bankAccountForm.getGLTypeSK()))
			bankAccount.setGLTypeSK(Long.valueOf(bankAccountForm.getGLTypeSK()));
		// Set party SK
		if (!Utilities.isNull(bankAccountForm.getPartySK()))
			bankAccount.setPartySK(bankAccountForm.getPartySK());
		// The application is always set to "EFIN", whatever the form holds.
		bankAccount.setApplication("EFIN");
		// Set party Type
		if (!Utilities.isNull(bankAccountForm.getPartyType()))
			bankAccount.setPartyType(bankAccountForm.getPartyType());
		// Set account Number
		if (!Utilities.isNull(bankAccountForm.getAccountNumber()))
			bankAccount.setAccountNumber(bankAccountForm.getAccountNumber());
		// Set Account opening Date
		if (!Utilities.isNull(bankAccountForm.getAccountOpeningDate()))
			bankAccount.setAccountOpeningDate(Utilities
					.getTimeStamp(bankAccountForm.getAccountOpeningDate()));
		// Set Bank Account Type
		if (!Utilities.isNull(bankAccountForm.getBankAccountTypeSk()))
			bankAccount.setBankAccountTypeSK(Long.valueOf(bankAccountForm
					.getBankAccountTypeSk()));
		// Set OverDuelimit
		if (!Utilities.isNull(bankAccountForm.getOverDueLimit()))
			bankAccount.setOverDueLimit(new BigDecimal(bankAccountForm
					.getOverDueLimit()));
		// Set LocationID
		if (!Utilities.isNull(bankAccountForm.getLocationID()))
			bankAccount.setLocationID(bankAccountForm.getLocationID());
		// Set Name
		if (!Utilities.isNull(bankAccountForm.getName()))
			bankAccount.setName(bankAccountForm.getName());
		// Set SiteSK
		if (!Utilities.isNull(bankAccountForm.getSiteSK()))
			bankAccount.setSiteSK(Utilities.convertToLong(bankAccountForm
					.getSiteSK()));

		// The XML is only for the debug log but is built on every call, even when debug output is
		// off.
		String xmlContents = XMLGenerationUtil.toXML(bankAccount);
		log.debug("Helper Bank Account Claim :" + xmlContents);
	}

	/**
	 * xmlMapping ties XML elements to setters, and the same company, user and date values are
	 * passed in for every parsed definition; the raw list is returned unchecked.
	 */
	public static ArrayList<InstrumentPrintDefinition> toDomainObjectForInstrumentDetails(
			UserProfile userProfile, HashMap<String, String> xmlMapping,
			String XMLString) throws Exception {
		HashMap<String, String> otherParameters = getOtherParameters(userProfile);
		// Convert to Value Object
		ArrayList instrumentPrintDefinition = DOMToVO
				.createValuable(XMLString, InstrumentPrintDefinition.class
						.getName(), xmlMapping, otherParameters);

		return instrumentPrintDefinition;

	}

	private static HashMap<String, String> getOtherParameters(
			UserProfile userprofile) {
		// Keys "CompanyID", "userModified" and "dateModified"; the date is the string form of the
		// current timestamp.
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		// Set CompanyID
		otherParameters.put("CompanyID", userprofile.getCompanyID());
		// Set userModified
		otherParameters.put("userModified", userprofile.getUserName());
		// Set dateModified
		otherParameters.put("dateModified", Utilities.now().toString());

		return otherParameters;
	}
	public static void convertSelectedValueToFormBean(BankAccount bankAccount,BankAccountForm bankAccountForm) throws Exception{
		
		// A null account leaves the form untouched.
		if(bankAccount != null){
			bankAccountForm.setAccountNumber(bankAccount.getAccountNumber());
			// Opening date and overdue limit may be null and become empty strings; the other key
			// and audit fields are converted directly and must be non-null.
			bankAccountForm.setAccountOpeningDate(bankAccount.getAccountOpeningDate() != null ? bankAccount.getAccountOpeningDate().toString() : "");
			bankAccountForm.setApplication(bankAccount.getApplication());
			bankAccountForm.setBankAccountSK(bankAccount.getBankAccountSK().toString());
			bankAccountForm.setBankAccountTypeSk(bankAccount.getBankAccountTypeSK().toString());
			bankAccountForm.setCompanyID(bankAccount.getCompanyID());
			bankAccountForm.setCurrencySK(bankAccount.getCurrencySK().toString());
			bankAccountForm.setDateCreated(bankAccount.getDateCreated().toString());
			bankAccountForm.setGLAccountSK(bankAccount.getGlAccountSK().toString());
			bankAccountForm.setGLDescription(bankAccount.getGLAccountDescription());
			bankAccountForm.setGLTypeSK(bankAccount.getGLTypeSK().toString());
			bankAccountForm.setInstrumentDetails(bankAccount.getInstrumentPrintDefinition());
			bankAccountForm.setLocationID(bankAccount.getLocationID());
			bankAccountForm.setName(bankAccount.getName());
			bankAccountForm.setOverDueLimit(bankAccount.getOverDueLimit() != null ? bankAccount.getOverDueLimit().toString() : "");
			bankAccountForm.setPartySK(bankAccount.getPartySK());
			bankAccountForm.setPartyType(bankAccount.getPartyType());
			bankAccountForm.setUserCreated(bankAccount.getUserCreated().toString());
			
			// The site key is optional and becomes an empty string when absent.
			if(bankAccount.getSiteSK()!= null){
				bankAccountForm.setSiteSK(bankAccount.getSiteSK().toString());
			} else {
				bankAccountForm.setSiteSK("");
			}
			
			// The form is serialised only to be logged at debug level.
			String xmlContents = XMLGenerationUtil.toXML(bankAccountForm);
			log.debug("Helper convertSelectedValueToFormBean :" + xmlContents);
		}	
	}
}
