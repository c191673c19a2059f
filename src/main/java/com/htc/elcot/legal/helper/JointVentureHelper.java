package com.htc.elcot.legal.helper;

import com.htc.elcot.legal.constants.JointVentureConstants;
import com.htc.elcot.legal.db.JointVenture;
import com.htc.elcot.legal.db.JointVentureHist;
import com.htc.elcot.legal.form.JointVentureForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class JointVentureHelper {
	
	private static final Logger LOG= Logger.getInstance(JointVentureHelper.class);
	
	/**
	 * An empty list is returned when no history XML was posted, so the record gets a list even
	 * then. Otherwise the result of DOMToVO.createValuable is cast to ArrayList, so it must return
	 * that type.
	 */
	private static ArrayList<JointVentureHist> getJointVentureHistoryList(JointVentureForm jointVentureForm, UserProfile userProfile) throws Exception{
		ArrayList<JointVentureHist> jointVentureHistList= new ArrayList<JointVentureHist>();
		if(Utilities.isNull(jointVentureForm.getJointVentureHistoryXML())){
			return jointVentureHistList;
		}
		jointVentureHistList=(ArrayList<JointVentureHist>)DOMToVO.createValuable(jointVentureForm.getJointVentureHistoryXML(), "com.htc.elcot.legal.db.JointVentureHist", JointVentureConstants.getJointVentureHistoryHashMap(),getOtherParameters(jointVentureForm, userProfile));
		LOG.debug("jointVentureHistList size"+jointVentureHistList.size());
		return jointVentureHistList;
	}
	
	/**
	 * Supplies the same audit values for every history row: the user as both creator and modifier,
	 * and the current time as text for both dates. The two now() calls are separate, so the two
	 * times can differ slightly.
	 */
	private static HashMap<String, String> getOtherParameters(JointVentureForm jointVentureForm, UserProfile userprofile){
		HashMap<String, String> otherParameters= new HashMap<String, String>();
		otherParameters.put("companySK", userprofile.getCompanyID());
		otherParameters.put("userCreated", userprofile.getUserName());
		otherParameters.put("dateCreated", Utilities.now().toString());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}
	
public static void toDomainObject(JointVentureForm jointVentureForm, JointVenture jointVenture , UserProfile userProfile) throws Exception{
	// A blank key means a new venture, so only creation data is set. Otherwise the key must parse
	// as a long, and the creator and creation date come back from the form, while the modifier and
	// modification time are taken fresh.
	if(Utilities.isNull(jointVentureForm.getJointVentureSK())){
		jointVenture.setUserCreated(userProfile.getUserName());
		jointVenture.setDateCreated(Utilities.now());
		jointVenture.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
	}else{
		jointVenture.setJointVentureSK(Long.valueOf(jointVentureForm.getJointVentureSK()));
		jointVenture.setJointVentureId(jointVentureForm.getJointVentureID());
		jointVenture.setUserCreated(jointVentureForm.getUserCreated());
		jointVenture.setDateCreated((Utilities.getTimeStamp(jointVentureForm.getDateCreated())));
		jointVenture.setUserModified(userProfile.getUserName());
		jointVenture.setDateModified(Utilities.now());
		jointVenture.setCompanyID(Long.valueOf(userProfile.getCompanyID()));
	}
	jointVenture.setAddress(jointVentureForm.getAddress());
	// Money fields are converted only when filled in, and new BigDecimal throws
	// NumberFormatException for text that is not a decimal number. For example, "12.50" becomes
	// 12.50, while "12,50" throws.
	if(!Utilities.isNull(jointVentureForm.getElcotsEquity())){
		jointVenture.setTotalEquity(new BigDecimal(jointVentureForm.getElcotsEquity()));	
	}
	
	// Every save sets the status to ACTIVE, whatever it was before.
	jointVenture.setStatus("ACTIVE");
	// Dates are passed to Utilities.getTimeStamp without a blank check, so what an empty date
	// becomes depends on that method.
	jointVenture.setDateOfIncorporation(Utilities.getTimeStamp(jointVentureForm.getIncorporationDate()));
	jointVenture.setLineOfActivities(jointVentureForm.getActivity());
	jointVenture.setWrittenOff(jointVentureForm.getWrittenoffDetails());
	jointVenture.setMd(jointVentureForm.getManagingDirector());
	jointVenture.setDirectors(jointVentureForm.getElcotDirector());
	jointVenture.setAdditionalInfo(jointVentureForm.getAdditionalInformation());
	jointVenture.setName(jointVentureForm.getName());	
	
	jointVenture.setJointVentureId(jointVentureForm.getJointVentureID());
	jointVenture.setPrivateDirectors(jointVentureForm.getPrivateDirector());
	jointVenture.setNextMeetingDate(Utilities.getTimeStamp(jointVentureForm.getNextMeetingDate()));
	jointVenture.setDividend(jointVentureForm.getDividend());
	jointVenture.setLocation(jointVentureForm.getLocation());
	jointVenture.setJvTypeId(jointVentureForm.getCompanyType());
	LOG.info(" before total investment ");
	if(!Utilities.isNull(jointVentureForm.getTotalInvestment())){
	jointVenture.setTotalInvestment(new BigDecimal(jointVentureForm.getTotalInvestment()));
	}
	LOG.info(" before elcot squity ");
	
	if(!Utilities.isNull(jointVentureForm.getShareofElcotsEquity())){
	jointVenture.setShareofElcotsEquity(new BigDecimal(jointVentureForm.getShareofElcotsEquity()));
	}
	
	
	jointVenture.setDividendCurrentYear(jointVentureForm.getDividendCurrentYear());
	jointVenture.setPresentPosition(jointVentureForm.getPresentPosition());
	// The history list is built last, so an XML or mapping failure throws after all the scalar
	// fields above are already set on the record.
	jointVenture.setJointVentureDetail(getJointVentureHistoryList(jointVentureForm, userProfile));
}
	
}
