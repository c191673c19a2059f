package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.AcademicConstants;
import com.htc.iia.academic.form.CandidateSelectionForm;
import com.htc.iia.academic.vo.BatchVO;
import com.htc.iia.academic.vo.CandidateSelectionVO;
import com.htc.iia.academic.vo.RecruitmentVO;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

 /**
  * The Class CandidateSelectionHelper.
  */
public class CandidateSelectionHelper {
	
	/**
	 * To domain object.
	 *
	 * @param xmlDoc the xml doc
	 * @param userProfile the user profile
	 * @return the array list
	 * @throws Exception the exception
	 */
	public ArrayList<CandidateSelectionVO> toDomainObject(String xmlDoc,UserProfile userProfile) throws Exception {
		
		ArrayList<CandidateSelectionVO> candidateVOList=DOMToVO.createValuable(xmlDoc, 
		          AcademicConstants.className.get("CandidateSelectionVO"), 
		          AcademicConstants.candidateScreeningMapParams,  
		          getOtherParameters(userProfile));
		 return candidateVOList;
 
	}
	
	 /**
	  * Returns the company and audit values that are passed to DOMToVO together with the XML data.
	  * @param userProfile
	  * @return
	  */
	 public HashMap<String, String> getOtherParameters (UserProfile userProfile)
	 {
		 HashMap<String, String> otherParams= new HashMap<String, String>();
		 otherParams.put("companyID", userProfile.getCompanyID());
		 otherParams.put("userCreated", userProfile.getUserName());
		 otherParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
		 otherParams.put("userModified", userProfile.getUserName());
		 otherParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
		 return otherParams;
	 }
	 
	 /**
	  * To domain object forrecruitmentletter.
	  *
	  * @param xmlDoc the xml doc
	  * @param userProfile the user profile
	  * @return the array list
	  * @throws Exception the exception
	  */
	 public ArrayList<RecruitmentVO> toDomainObjectforrecruitmentletter(String xmlDoc, UserProfile userProfile) throws Exception 
	 {  
		 ArrayList<RecruitmentVO> recruitmentList=DOMToVO.createValuable(xmlDoc, 
		          AcademicConstants.className.get("RecruitmentVO"), 
		          AcademicConstants.recruitmentLetterMapparams, 
		          getOtherParameters(userProfile));
		return recruitmentList;
	 }
	 
	 public BatchVO toDomainObjectForBatch(CandidateSelectionForm csForm, UserProfile userProfile) {
		 BatchVO batchVO = new BatchVO();
		 batchVO.setBatchSK(csForm.getBatchSK());
		 batchVO.setBatchStage(csForm.getBatchStage());
		 batchVO.setCategoryCode(csForm.getCategoryCode());
		return batchVO;
		 
	 }
	 
}
