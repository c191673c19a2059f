package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.form.ConfidentialReportForm;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.util.ArrayList;
import java.util.HashMap;

public class ConfidentialReportHelper {
    final static Logger log = Logger.getInstance(ConfidentialReportHelper.class);

    public static void toFormBeanForGeneralInformation(ConfidentialReportForm form, SelfAssessmentVO selfAssessmentVO)
	    throws Exception {
	// The VO must carry a Feedback. Only its year, dates, present pay and appointment date are
	// null-checked; the other values are copied as they are, null included.
	Feedback feedback = selfAssessmentVO.getFeedback();

	if (feedback.getYear() != null) {
	    form.setPeriod(String.valueOf(feedback.getYear()));
	}

	if (feedback.getFromDate() != null) {
	    form.setFromDate(Utilities.getDisplayDate(feedback.getFromDate()));
	}
	if (feedback.getToDate() != null) {
	    form.setToDate(Utilities.getDisplayDate(feedback.getToDate()));
	}

	form.setEmployeeId(selfAssessmentVO.getEmployeeID());
	form.setEmployeeName(selfAssessmentVO.getEmployeeName());
	form.setDesignation(selfAssessmentVO.getDesignation());
	form.setDateOfJoining(selfAssessmentVO.getDateOFJoining());
	form.setDateOfBirth(selfAssessmentVO.getDateOFBirth());

	form.setEntryPost(feedback.getEntryPost());
	form.setScaleOfPay(feedback.getPayScale());
	if (feedback.getPresentPay() != null) {
	    form.setPresentPay(Utilities.displayMoney(feedback.getPresentPay().doubleValue()));
	}

	if (feedback.getPresentPostAppointmentDate() != null) {
	    form.setDateofAppointmentforthePresentPost(Utilities.getDisplayDate(feedback
		    .getPresentPostAppointmentDate()));
	}
	form.setDepartment(selfAssessmentVO.getDepartment());
	form.setPresentServiceType(selfAssessmentVO.getPresentServiceType());
    }

    public static ArrayList<FeedbackDetail> toDomainObjectForFeedbackDetails(
	    ConfidentialReportForm confidentialReportForm, UserProfile userProfile) throws Exception {
	ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();
	// The extra values are built before parsing and passed together with the class name and tag
	// mapping from AssessmentConstants.
	HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(confidentialReportForm, userProfile);
	feedbackDetails = DOMToVO.createValuable(confidentialReportForm.getFeedbackDetailsXML(),
		AssessmentConstants.className.get("feedbackDetail"), AssessmentConstants.feedbackDetailHashMap,
		otherParameters);
	log.debug("Setted FeedbackDetail domain objects. ");
	for (FeedbackDetail feedbackDetail : feedbackDetails) {

	    // A key of 0 is replaced with null, so a detail row with no stored key carries no key
	    // rather than 0.
	    if (feedbackDetail.getFeedbackDetailSK() == 0) {
		feedbackDetail.setFeedbackDetailSK(null);
	    }

	    log.info("The feedBack Details sk is " + feedbackDetail.getFeedbackDetailSK() + "  MasterSK is  :"
		    + feedbackDetail.getMasterSK());

	}

	return feedbackDetails;
    }

    public static void toFormBeanForFeedbackDetails(ConfidentialReportForm confidentialReportForm,
	    ArrayList<FeedbackDetail> feedbackDetails) throws Exception {
	String feedbackDetailsXML = XMLGenerationUtil.toXML(feedbackDetails);
	confidentialReportForm.setFeedbackDetailsXML(feedbackDetailsXML);
    }

    /**
     * No record key is supplied here, only the company, the modifier and the current time as text.
     */
    private static HashMap<String, String> getOtherParametersForDynamicTable(ConfidentialReportForm form,
	    UserProfile userprofile) {
	HashMap<String, String> otherParameters = new HashMap<String, String>();

	otherParameters.put("companyID", userprofile.getCompanyID());
	otherParameters.put("userModified", userprofile.getUserName());
	otherParameters.put("dateModified", Utilities.now().toString());

	log.debug("After setting other parameters for dynamic table. ");

	return otherParameters;
    }
}
