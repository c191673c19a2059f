package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.CourseFeedbackConstants;
import com.htc.iia.academic.db.CourseFeedback;
import com.htc.iia.academic.form.CourseFeedbackForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseFeedbackHelper {
	
	static final Logger log = Logger.getInstance(CourseFeedbackHelper.class);
	
	public static ArrayList<CourseFeedback> toDomainObject(CourseFeedbackForm form, ArrayList<CourseFeedback> feedbackDetailsList, UserProfile userProfile) throws Exception {
		// When the form carries XML, the parsed list replaces the list passed in; otherwise the
		// caller's list is changed in place and returned.
		if (!Utilities.isNull(form.getFeedbackXML())) 
		{
			feedbackDetailsList = toDomainForFeedbackDetails(form.getFeedbackXML(), CourseFeedbackConstants.feedbackMappingFields);
		}
		
		for (CourseFeedback feedback : feedbackDetailsList) {
			// Zero keys become null here. Rows with a negative key match neither branch and are
			// returned unchanged.
			if(feedback.getFeedback_structure_SK() == 0) {
				feedback.setFeedback_structure_SK(null);
				if(feedback.getCourseTypeSK() == 0) {
					feedback.setCourseTypeSK(null);
				}
				// Type names are matched case-sensitively. TEXTAREA takes its reference key and
				// value from the textarea fields, Subject takes its value from sub_value, and both
				// TEXTAREA and LIST drop the subject key.
				if(feedback.getType().equals("TEXTAREA")) { 
					feedback.setFb_Structure_SK_Ref(Utilities.convertToLong(feedback.getFeedback_ref_SK_textarea())); 
					feedback.setFb_Value(feedback.getFeedback_textarea_value()); 
					feedback.setSubjectSK(null); 
				}
				if(feedback.getType().equals("LIST")) { 
					feedback.setSubjectSK(null); 
				}
				if(feedback.getType().equals("Subject")) {
					feedback.setFb_Value(feedback.getSub_value()); 
					feedback.setFb_Structure_SK_Ref(null); 
				}
				if(feedback.getStatus().equals("A")) {
					feedback.setStatus("A");
				} else if(feedback.getStatus().equals("on")) { 
					feedback.setStatus("A"); 
				} else if(feedback.getStatus().equals("I")) { 
					feedback.setStatus("I"); 
				}
					
				feedback.setCompanyID(userProfile.getCompanyID());
				feedback.setUserCreated(userProfile.getPrsID());
				feedback.setDateCreated(Utilities.now());
			} else if(feedback.getFeedback_structure_SK() > 0) {
				if(feedback.getCourseTypeSK() == 0) {
					feedback.setCourseTypeSK(null);
				}
				if(feedback.getType().equals("TEXTAREA")) {
					feedback.setFb_Structure_SK_Ref(Utilities.convertToLong(feedback.getFeedback_ref_SK_textarea()));
					feedback.setFb_Value(feedback.getFeedback_textarea_value());
					feedback.setSubjectSK(null);
				}
				if(feedback.getType().equals("LIST")) {
					feedback.setSubjectSK(null);
				}
				if(feedback.getType().equals("Subject")) {
					feedback.setFb_Value(feedback.getSub_value());
					feedback.setFb_Structure_SK_Ref(null);
				}
				feedback.setCompanyID(userProfile.getCompanyID());
				feedback.setUserModified(userProfile.getPrsID());
				feedback.setDateModified(Utilities.now());
				if(feedback.getStatus().equals("A")) {
					feedback.setStatus("A");
				} else if(feedback.getStatus().equals("on")) {
					feedback.setStatus("A");
				} else if(feedback.getStatus().equals("I")) {
					feedback.setStatus("I");
				}
			}
			
		}
		return feedbackDetailsList;
	}
	
	public static ArrayList<CourseFeedback> toDomainForFeedbackDetails(String XMLString, HashMap<String,String> xmlMapping) throws Exception {
		return DOMToVO.createValuable(XMLString, "com.htc.iia.academic.db.CourseFeedback", xmlMapping);
	}

}
