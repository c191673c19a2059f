package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.constants.HODRecommendationConstants;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.form.HODRecommendationForm;
import com.htc.iia.hrms.vo.HODRecommendationVO;

import java.util.ArrayList;
import java.util.HashMap;

public class HODRecommendationHelper {

	static final Logger log = Logger.getInstance(HODRecommendationHelper.class);
	
	public static ArrayList<FeedbackDetail> toDomainObjectForFeedbackDetails(HODRecommendationForm hodRecommendationForm,UserProfile userProfile) throws Exception{
		
		HashMap<String,String> otherParameters = getOtherParametersForDynamicTable(hodRecommendationForm,userProfile);
		ArrayList<FeedbackDetail> feedbackDetails=new ArrayList<FeedbackDetail>();
		
		// DOMToVO builds the rows from the XML, using the feedbackDetail class name and field
		// mapping kept in AssessmentConstants together with the extra parameters.
		feedbackDetails = (ArrayList<FeedbackDetail>)DOMToVO.createValuable(hodRecommendationForm.getFeedbackDetailsXML(),AssessmentConstants.className.get("feedbackDetail"), AssessmentConstants.feedbackDetailHashMap, otherParameters);
		for(FeedbackDetail feedbackDetail:feedbackDetails){
			// A row parsed with a key of 0 has no stored key, so its key is set to null to mark it
			// as new.
			if(feedbackDetail.getFeedbackDetailSK()==0l)
	    		feedbackDetail.setFeedbackDetailSK(null);
		}
		
    	return feedbackDetails;		
	}
	
	private static HashMap<String,String> getOtherParametersForDynamicTable(HODRecommendationForm hodRecommendationForm,UserProfile userProfile){
		HashMap<String,String> otherParameters=new HashMap<String,String>();
		otherParameters.put(HODRecommendationConstants.FEEDBACK_SK,hodRecommendationForm.getFeedbackSK());
		otherParameters.put("companyID",userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		// The timestamp is passed as text because the parameter map holds only strings.
		otherParameters.put("dateModified", Utilities.now().toString());
		return otherParameters;
	}
	
	public static void toFormBeanForFeedbackDetails(HODRecommendationForm hodRecommendationForm,ArrayList<FeedbackDetail> feedbackDetails) throws Exception{
		
		String feedbackDetailsXML = XMLGenerationUtil.toXML(feedbackDetails); 
		hodRecommendationForm.setFeedbackDetailsXML(feedbackDetailsXML);
		
	}
	
	public static void toFormBeanForGeneralInformation(HODRecommendationForm form,HODRecommendationVO hodRecommendationVO) throws Exception {
		Feedback feedback = hodRecommendationVO.getFeedback();
		// A period with no HOD feedback yet shows no feedback figures.
		if (feedback != null)
		form.setPeriod(String.valueOf(feedback.getYear()));
		form.setFromDate(Utilities.getDisplayDate(hodRecommendationVO.getFromDate()));
		form.setToDate(Utilities.getDisplayDate(hodRecommendationVO.getToDate()));
		form.setEmployeeID(hodRecommendationVO.getEmployeeID());
		form.setEmployeeName(hodRecommendationVO.getEmployeeName());
		form.setDesignation(hodRecommendationVO.getDesignation());
		form.setDateOfJoining(hodRecommendationVO.getDateOFJoining());
		form.setDateOfBirth(hodRecommendationVO.getDateOFBirth());
		// Entry post, pay scale, present pay and appointment date come only from feedback. With no
		// feedback they keep whatever the form already holds, while the VO fields around them are
		// always copied.
		if (feedback != null) {
		form.setEntryPost(feedback.getEntryPost());
		form.setScaleOfPay(feedback.getPayScale());
		form.setPresentPay(String.valueOf(feedback.getPresentPay()));
		form.setDateOfAppointmentForPresentPost(Utilities.getDisplayDate(feedback.getPresentPostAppointmentDate()));
		}
		form.setDepartment(hodRecommendationVO.getDepartment());
		form.setPresentServiceType(hodRecommendationVO.getPresentServiceType());
	}
}
