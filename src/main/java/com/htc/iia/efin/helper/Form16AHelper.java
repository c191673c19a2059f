package com.htc.iia.efin.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.efin.constants.Form16AConstants;
import com.htc.iia.efin.db.TDSRemittanceHeader;
import com.htc.iia.efin.form.Form16AForm;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class Form16AHelper {
	
	static final Logger log =Logger.getInstance(Form16AHelper.class);
	
	
	
	/**
	 * Key fields held as strings on the form are converted to Long only when Utilities.isNull
	 * reports them present, so an absent value leaves the header's current value in place. Nature
	 * of payment and party name are copied as they are. The company comes from the profile, the
	 * created values come from the form, and the modified stamp is the current user ID and
	 * Utilities.now().
	 */
	public static void toDomainObjectForTDSHeader(TDSRemittanceHeader remittanceHeader,Form16AForm form,UserProfile userProfile)throws Exception{
		if (!Utilities.isNull(form.getRemittanceHeaderSK()))
		{  
			remittanceHeader.setRemittanceHeaderSK(Utilities.convertToLong(form.getRemittanceHeaderSK()));
		}
		if (!Utilities.isNull(form.getTaxYearSK()))
			remittanceHeader.setTaxYearSK(Utilities.convertToLong(form.getTaxYearSK()));
		if (!Utilities.isNull(form.getPayPeriodSK()))
			remittanceHeader.setPayPeriodSK(Utilities.convertToLong(form.getPayPeriodSK()));
		if (!Utilities.isNull(form.getPartySK()))
			remittanceHeader.setBusinessPartnerSK(Utilities.convertToLong(form.getPartySK()));
		remittanceHeader.setPayNature(form.getNatureOfPayment());		
		if (!Utilities.isNull(form.getAuthorizedPersonSK()))
			remittanceHeader.setAuthorizedPersonSK(Utilities.convertToLong(form.getAuthorizedPersonSK()));
		if (!Utilities.isNull(form.getDesignationSK()))
			remittanceHeader.setAuthorizedRoleSK(Utilities.convertToLong(form.getDesignationSK()));
		remittanceHeader.setPersonName(form.getPartyName());
		remittanceHeader.setCompanyID(userProfile.getCompanyID());
		remittanceHeader.setUserCreated(form.getUserCreated());
		if(!Utilities.isNull(form.getDateCreated()))
			remittanceHeader.setDateCreated(Utilities.getTimeStamp(form.getDateCreated()));
		remittanceHeader.setUserModified(userProfile.getUserID());	
		remittanceHeader.setDateModified(Utilities.now());
	}
	
	public static ArrayList toDomainObjectForRemittanceDetail(TDSRemittanceHeader tdsRemittanceHeader,Form16AForm form,UserProfile userProfile)throws Exception{
		HashMap<String,String>otherParameters=getOtherParametersForDynamicTable(form,userProfile);
		
		log.debug("Generated XML ::::::::: "+form.getPaymentDetailsXML());
		// The target class is the one registered under "remittanceDetail" in
		// Form16AConstants.className, and the field map is remittanceDetailHashMap; the audit
		// parameters are passed along with the XML.
		ArrayList paymentDetails=DOMToVO.createValuable(form.getPaymentDetailsXML(),Form16AConstants.className.get("remittanceDetail"),Form16AConstants.remittanceDetailHashMap,otherParameters);
		log.debug("Setted paymentDetails domain objects. ");
		return paymentDetails;
		
		
	}
	
	
	/**
	 * remittanceHeaderSK is added only when the form has one. The modifier here is the user name,
	 * not the user ID that the header uses, and the date is today's date without a time of day,
	 * stored as text.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(Form16AForm form,UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		if(!Utilities.isNull(form.getRemittanceHeaderSK())){
			otherParameters.put("remittanceHeaderSK", form.getRemittanceHeaderSK());
		}
	    otherParameters.put("companyID",userprofile.getCompanyID());
	    otherParameters.put("userModified", userprofile.getUserName());
	    otherParameters.put("dateModified",Utilities.getCurrentDateWithoutTime().toString());
	    log.debug("Setted Other parameters for dynamic table. ");
	    
		return otherParameters;
	}
}
