/*
 * Turns XML grids of provisional scholars into lists of ProvisionalRegistrationVO through DOMToVO.
 * It uses one of two field mappings from AcademicConstants together with a shared map of company,
 * user and date defaults. Each row that carries a student key then gets modification stamps. The
 * class keeps no state between calls.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.vo.ProvisionalRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class ProvisionalRegistrationHelper  {
    
	public ArrayList<ProvisionalRegistrationVO> toDomainObject(String xmlData,UserProfile userProfile) throws Exception
	{
		ArrayList<ProvisionalRegistrationVO> provisionalScholarList = DOMToVO.createValuable(xmlData, AcademicConstants.className.get("ProvisionalRegistrationVO"), AcademicConstants.provisionalScholarsMapParams,this.getOtherParameters(userProfile));
		
		// Rows with a student key get the profile's PrsID and today's date as modifier and
		// modification date. The default map supplies the user name for these fields instead.
		for(ProvisionalRegistrationVO provisonalRegistrationVO:provisionalScholarList)
		{
			if(provisonalRegistrationVO.getStudentSK() != null){
				provisonalRegistrationVO.setUserModified(userProfile.getPrsID());
				provisonalRegistrationVO.setDateModified(Utilities.getCurrentDateWithoutTime());
			
			}
			
		}
		return provisionalScholarList;
	}
	
	/**
	 * The creation and modification entries carry the same user name and the current date,
	 * formatted through getDateFromTimestamp.
	 */
	public HashMap<String,String>  getOtherParameters(UserProfile userProfile){
		HashMap<String,String> otherMapParams = new HashMap<String,String>();
		otherMapParams.put("companyID", userProfile.getCompanyID());
		otherMapParams.put("userCreated", userProfile.getUserName());
		otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
		otherMapParams.put("userModified", userProfile.getUserName());
		otherMapParams.put("dateModified",Utilities.getDateFromTimestamp(Utilities.now()));
		return otherMapParams;
	}
	
	public ArrayList<ProvisionalRegistrationVO> toDomainObjectforUniversityResponse(String xmlData,UserProfile userProfile) throws Exception
	{
		ArrayList<ProvisionalRegistrationVO> provisionalScholarList = DOMToVO.createValuable(xmlData, AcademicConstants.className.get("ProvisionalRegistrationVO"), AcademicConstants.universityResponseMapParams,this.getOtherParameters(userProfile));
		for(ProvisionalRegistrationVO provisonalRegistrationVO:provisionalScholarList)
		{
			if(provisonalRegistrationVO.getStudentSK() != null){
				provisonalRegistrationVO.setUserModified(userProfile.getPrsID());
				provisonalRegistrationVO.setDateModified(Utilities.getCurrentDateWithoutTime());
			
			}
			
		}
		return provisionalScholarList;
	}
}
