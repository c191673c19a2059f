/*
 * Maps chart of account data between COAForm and GLAccount in both directions and builds a
 * sub-ledger list from the form's XML. getSubLedgerList takes shared values from
 * getOtherParameters and passes them with the XML to getSubLedgerFromXML. It then sets keys and
 * audit fields on each SubLedger depending on whether the row is new or updated.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLType;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.form.COAForm;
import com.htc.iia.efin.gl.coa.constants.ChartOfAccountConstants;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This is a helper class for Chart Of Account
 * 
 * 
 */

public class COAHelper {

	public static void getGLtype(COAForm coaForm, GLType glType){

			 // The GL type's description and key must be non-null, because toString is called on
			 // them.
			 coaForm.setGLTypeCode(glType.getCode());
			 coaForm.setGLTypeDescription(glType.getDescription().toString());
			 coaForm.setGLTypeSK(glType.getGlTypeSK().toString());
			 coaForm.setAccountType(glType.getAccountType());
			

	}
	
	/**
	 * This is to convert COAForm to GLAccount.
	 * 
	 * @param coaForm
	 * @param glAccount
	 * @param userProfile
	 */
	public static void toChartOfAccountDomainObject(COAForm coaForm, GLAccount glAccount, UserProfile userProfile) {
		// A blank key marks a new account: the key is nulled and the creator and creation time
		// come from the current user. Otherwise the original creator and creation date are kept
		// from the form and the modifier is recorded.
		if(Utilities.isNull(coaForm.getGLAccountSK()))
		{
			glAccount.setGlAccountSK(null);
			glAccount.setUserCreated(userProfile.getUserName());
			glAccount.setDateCreated(Utilities.now());
		}else
		{
			glAccount.setGlAccountSK(Long.valueOf(coaForm.getGLAccountSK()));
			glAccount.setDateCreated(Utilities.getTimeStamp(coaForm.getDateCreated()));
			glAccount.setUserCreated(coaForm.getUserCreated());
			glAccount.setDateModified(Utilities.now());
			glAccount.setUserModified(userProfile.getUserName());
		}
		glAccount.setCompanyID(userProfile.getCompanyID());
		glAccount.setCode(coaForm.getGLAccountCode());
		glAccount.setDescription(coaForm.getGLAccountDescription());
		glAccount.setStatusDate(Utilities.now());
		// Both type keys must parse as longs, or NumberFormatException is thrown.
		glAccount.setGlControlTypeSK(Long.valueOf(coaForm.getGLControlTypeSK()));
		glAccount.setGlTypeSK(Long.valueOf(coaForm.getGLTypeSK()));
		// Any status other than "A", including null, is saved as "I".
		if("A".equals(coaForm.getGLAccountStatus())) {
			glAccount.setStatus("A");
		}else{
			glAccount.setStatus("I");
}	
		// Boolean.parseBoolean gives true only for "true" ignoring case; null or any other text
		// gives false.
		glAccount.setPeriodInitialize(Boolean.parseBoolean(coaForm.getGLAccountPeriodInitialize()));
		glAccount.setCanExceed(Boolean.parseBoolean(coaForm.getGLAccountExceed()));
		glAccount.setUserPostingAllowed(Boolean.parseBoolean(coaForm.getGLAccountUserPostingAllowed()));
		glAccount.setAccountType(coaForm.getAccountType());
	}

	/**
	 * This is to convert GLAccount to COAForm.
	 * 
	 * @param coaForm
	 * @param glAccount
	 */
	public static void toFormBean(COAForm coaForm, GLAccount glAccount) {
		coaForm.setGLAccountCode(glAccount.getCode());
		// The key, flags, creation date and control type must be non-null here, since toString is
		// called on each.
		coaForm.setGLAccountSK(glAccount.getGlAccountSK().toString());
		// The description passes through convertToEscapes before reaching the form.
		coaForm.setGLAccountDescription(Utilities.convertToEscapes(glAccount.getDescription()));
		coaForm.setGLAccountPeriodInitialize(glAccount.isPeriodInitialize().toString());
		if("A".equals(glAccount.getStatus())){
			coaForm.setGLAccountStatus("A");
		}else{
			coaForm.setGLAccountStatus("I");
}	
		
		coaForm.setGLAccountExceed(glAccount.getCanExceed().toString());
		coaForm.setGLAccountUserPostingAllowed(glAccount.getUserPostingAllowed().toString());
		coaForm.setUserCreated(glAccount.getUserCreated());
		coaForm.setDateCreated(glAccount.getDateCreated().toString());
		coaForm.setGLControlTypeSK(glAccount.getGlControlTypeSK().toString());
		coaForm.setSubLedgerXML(glAccount.getSubLedgerAsXML());
		coaForm.setAccountType(glAccount.getAccountType());
	}

	/**
	 * Create Other Parameters.
	 * 
	 * @param coaForm
	 * @param userProfile
	 * @return
	 */
	public static HashMap<String, String> getOtherParameters(COAForm coaForm, UserProfile userProfile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();

		// These values are passed with the XML to getSubLedgerFromXML: the account key read
		// straight from the form field, status "A" and the current time as a string.
		otherParameters.put(
				"glAccountSK",
				coaForm.GLAccountSK);
		otherParameters
				.put(
						"companyID",
						userProfile.getCompanyID());
		otherParameters.put(
				"status",
				"A");
		otherParameters
				.put(
						"statusDate",
						Utilities
								.now().toString());

		return otherParameters;
	}

	/**
	 * This is to convert SubLedger XML to VO list.
	 * 
	 * @param source
	 * @param othersHashMap
	 * @return ArrayList of SubLedger VO.
	 * @throws Exception
	 */
	public static ArrayList<SubLedger> getSubLedgerFromXML(String source, HashMap<String, String> othersHashMap)
			throws Exception {
		// hMapSLDOMParams maps XML fields to SubLedger properties, and othersHashMap supplies the
		// shared extra values.
		return DOMToVO.createValuable(source,
				"com.htc.iia.efin.db.SubLedger",
				ChartOfAccountConstants.hMapSLDOMParams, othersHashMap);
	}

	/**
	 * This is to set companyId, subLedgerSK,date created, user created and date modified,user modified to the
	 * subLedgerVO.
	 * 
	 * @param coaForm
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<SubLedger> getSubLedgerList(COAForm coaForm, UserProfile userProfile)
			throws Exception {

		HashMap<String, String> othersHashMap = COAHelper.getOtherParameters(coaForm,
				userProfile);

		ArrayList<SubLedger> subLedgerList = COAHelper.getSubLedgerFromXML(
				coaForm.getSubLedgerXML(),
				othersHashMap);

		SubLedger subLedger = null;
		for (int count = 0; count < subLedgerList.size(); count++) {
			subLedger = subLedgerList.get(count);

			// An empty party key becomes null.
			if("".equals(subLedger.getPartySK()))
				subLedger.setPartySK(null);


			// A key of 0 marks a new row, which gets a null key and creation audit. Nonzero rows
			// in "update" mode get modification audit, and other rows are left unchanged. The key
			// must not be null, since it is unboxed.
			if ((subLedger.getSubLedgerSK().longValue() == 0)) {
				subLedger.setSubLedgerSK(null);
				subLedger.setDateCreated(Utilities.now());
				subLedger.setUserCreated(userProfile.getUserName());
			} 
			else if ((subLedger.getSubLedgerSK().longValue() != 0)
					&& "update".equals(subLedger.getMode())) {
				subLedger.setUserModified(userProfile.getUserName());
				subLedger.setDateModified(Utilities.now());
			}
		}

		return subLedgerList;
	}
}
