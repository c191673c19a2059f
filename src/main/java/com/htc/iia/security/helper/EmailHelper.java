/*
 * Turns an EmailForm into a list of EmailIB objects. When the form carries file-name XML,
 * DOMToVO.createValuable builds the list from that XML, with shared header values supplied through
 * a parameter map. Otherwise a single EmailIB is filled straight from the form fields.
 */
package com.htc.iia.security.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.constants.EmailConstants;
import com.htc.iia.security.form.EmailForm;
import com.htc.iia.security.ib.EmailIB;

import java.util.ArrayList;
import java.util.HashMap;

public class EmailHelper {
	
	public static ArrayList<EmailIB> toEmailIB(EmailForm emailForm, UserProfile userProfile, String mode) throws Exception {
		// The map is built before the branch, but only the XML path passes it on. It carries from,
		// to, subject, description, company, mode and person, but not cc or file name.
		HashMap<String, String> othersHashMap = getOtherParameters(emailForm,userProfile,mode);
		if(!Utilities.isNull(emailForm.getFileNameXML())){			
			ArrayList<EmailIB> emailIBs = DOMToVO.createValuable(emailForm.getFileNameXML(),EmailConstants.className.get("EmailIB"), EmailConstants.emailHashMap, othersHashMap);		
			return emailIBs;
		}else{
			// Without XML the list always holds exactly one element, and its file name comes from
			// the hidden field getHdnFileName.
			ArrayList<EmailIB> emailIBs=new ArrayList<EmailIB>();
			EmailIB emailIB=new EmailIB();
			emailIB.setFrom(emailForm.getFrom());
			emailIB.setTo(emailForm.getTo());	
			emailIB.setCc(emailForm.getCc());
			emailIB.setSubject(emailForm.getSubject());
			emailIB.setDescription(emailForm.getDescription());
			emailIB.setCompanyID(userProfile.getCompanyID());
			emailIB.setFileName(emailForm.getHdnFileName());
			emailIB.setMode(mode);
			emailIB.setPersonID(emailForm.getPersonID());
			emailIBs.add(emailIB);
			return emailIBs;
		}		
	}
	
	private static HashMap<String, String> getOtherParameters(EmailForm emailForm,UserProfile userProfile,String mode) throws Exception{
		HashMap<String, String> otherParameters = new HashMap<String, String>();		
		otherParameters.put("from", emailForm.getFrom());
		otherParameters.put("to", emailForm.getTo());
		otherParameters.put("subject", emailForm.getSubject());
		otherParameters.put("description", emailForm.getDescription());
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("mode", mode);
		otherParameters.put("personID",emailForm.getPersonID());
		return otherParameters;
	}

}
