package com.htc.iia.hrms.helper;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.AssessmentConstants;
import com.htc.iia.hrms.db.Feedback;
import com.htc.iia.hrms.db.FeedbackAdditionalDetail;
import com.htc.iia.hrms.db.FeedbackDetail;
import com.htc.iia.hrms.form.SelfAssessmentTechnicalForm;
import com.htc.iia.hrms.vo.SelfAssessmentVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class SelfAssessmentTechnicalHelper {
	static final Logger log = Logger.getInstance(SelfAssessmentTechnicalHelper.class);

	/**
	 * Returns a new Feedback on each call. The feedback, type and period keys are optional, but
	 * employeeSK and period go straight into Long.valueOf, so they must hold numeric strings or a
	 * NumberFormatException is thrown.
	 */
	public static Feedback toDomainObjectForFeedback(SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, UserProfile userProfile) throws Exception {
		Feedback feedback = new Feedback();
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getFeedbackSK())) {
			feedback.setFeedbackSK(Long.valueOf(selfAssessmentTechnicalForm.getFeedbackSK()));
		}
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getFeedbackTypeSK())) {
			feedback.setFeedbackTypeSK(Long.valueOf(selfAssessmentTechnicalForm.getFeedbackTypeSK()));
		}		
		feedback.setRaisedByPersonSK(Long.valueOf(userProfile.getPrsSK()));
		feedback.setRaisedForPersonSK(Long.valueOf(selfAssessmentTechnicalForm.getEmployeeSK()));
		feedback.setToDate(Utilities.getTimestampFromDispDate(selfAssessmentTechnicalForm.getToDate()));
		feedback.setFromDate(Utilities.getTimestampFromDispDate(selfAssessmentTechnicalForm.getFromDate()));
		feedback.setYear(Long.valueOf(selfAssessmentTechnicalForm.getPeriod()));
		feedback.setGivenDate(Utilities.now());
		// The command match is exact and case-sensitive: "Save" gives DRAFT and "Submit" gives
		// SUBMITTED, and any other command leaves the status unset.
		if ("Save".equals(selfAssessmentTechnicalForm.getCommand())) {
			feedback.setStatus(HRMSProcessStatusEnum.DRAFT);
		} else if ("Submit".equals(selfAssessmentTechnicalForm.getCommand())) {
			feedback.setStatus(HRMSProcessStatusEnum.SUBMITTED);
		}
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getEntryPost())) {
			feedback.setEntryPost(selfAssessmentTechnicalForm.getEntryPost());
		}
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getScaleOfPay())) {
			feedback.setPayScale(selfAssessmentTechnicalForm.getScaleOfPay());
		}
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getPresentPay())) {
			// The pay text is unformatted and then parsed as a double before BigDecimal.valueOf.
			// For example, unformatted text "12345.50" becomes the double 12345.5 and then
			// BigDecimal 12345.5 with scale 1, so trailing zeros are not kept.
			feedback.setPresentPay(BigDecimal.valueOf(Double.valueOf(Utilities.unFormatMoney(selfAssessmentTechnicalForm.getPresentPay(),""))));	
		}
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getDateofAppointmentforthePresentPost())) {
			feedback.setPresentPostAppointmentDate(Utilities.getTimeStamp(selfAssessmentTechnicalForm.getDateofAppointmentforthePresentPost()));
		}		
		// These three flags are set to the same values on every conversion, whatever the command.
		feedback.setRecommend(false);
		feedback.setCompleted(false);
		feedback.setManualCalculation(true);
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getPersonFeedbackPeriodSK())) {
			feedback.setPersonFeedbackPeriodSK(Long.valueOf(selfAssessmentTechnicalForm.getPersonFeedbackPeriodSK()));
		}
		// Runs last, so the audit fields it sets are not overwritten by the steps above.
		loadDefaultValuesForFeedBack(selfAssessmentTechnicalForm, feedback, userProfile);
		return feedback;
	}

	/**
	 * The feedbackSK on the form picks the branch. When a key is present, the record keeps its
	 * creator, creation date and company from values carried on the form, and only the modifier
	 * and modified date come from the current user. Without a key, the company, creator and
	 * creation date come from the profile, and the modified fields are left unset.
	 */
	public static void loadDefaultValuesForFeedBack(SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, Feedback feedback, UserProfile userProfile) {
		if(!Utilities.isNull(selfAssessmentTechnicalForm.getFeedbackSK())) {
			feedback.setDateModified(Utilities.getCurrentDateWithoutTime());
			feedback.setUserModified(userProfile.getUserName());
			feedback.setCompanyID(selfAssessmentTechnicalForm.getCompanyID());
			feedback.setUserCreated(selfAssessmentTechnicalForm.getFeedbackUserCreated());
			// Parses the creation date that toFormBeanForSelfAssessmentVO wrote onto the form with
			// getDateFromTimestamp, which carries the stored value through the edit cycle.
			feedback.setDateCreated(Utilities.getTimeStamp(selfAssessmentTechnicalForm.getFeedbackDateCreated()));
		} else {
			feedback.setCompanyID(userProfile.getCompanyID());
			feedback.setUserCreated(userProfile.getUserName());
			feedback.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
	}
	
	/**
	 * Turns the detail-row XML into FeedbackDetail objects and stamps each row with the company,
	 * user and date values from getOtherParametersForDynamicTable.
	 */
	public static ArrayList<FeedbackDetail> toDomainObjectForFeedbackDetails(SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, UserProfile userProfile) throws Exception {
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(selfAssessmentTechnicalForm, userProfile);
		log.debug("Generated XML ::::::::: " + selfAssessmentTechnicalForm.getFeedbackDetailsXML());
		ArrayList<FeedbackDetail> feedbackDetails = new ArrayList<FeedbackDetail>();
		// The list is built from the class name registered under "feedbackDetail" and the
		// feedbackDetailHashMap column map, so the XML tags have to match the keys of that map.
		// The empty list created just above is replaced here.
		feedbackDetails = (ArrayList<FeedbackDetail>) DOMToVO.createValuable(selfAssessmentTechnicalForm.getFeedbackDetailsXML(), AssessmentConstants.className.get("feedbackDetail"), AssessmentConstants.feedbackDetailHashMap, otherParameters);
		log.debug("Setted FeedbackDetail domain objects. ");
		// Each row whose parsed key equals 0 has it cleared to null, so only nonzero keys remain
		// on the returned objects.
		for (FeedbackDetail feedbackDetail : feedbackDetails) {
			if(feedbackDetail.getFeedbackDetailSK().longValue() == 0l)
				feedbackDetail.setFeedbackDetailSK(null);
		}
		return feedbackDetails;
	}

	/**
	 * Works the same way as the detail conversion but uses the publication XML, the
	 * "feedbackAdditionalDetail" class and publicationHashMap. Zero keys are not cleared here.
	 */
	public static ArrayList<FeedbackAdditionalDetail> toDomainObjectForPublication(SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, UserProfile userProfile) throws Exception {
		HashMap<String, String> otherParameters = getOtherParametersForDynamicTable(selfAssessmentTechnicalForm, userProfile);
		ArrayList<FeedbackAdditionalDetail> feedbackAdditionalDetails = new ArrayList<FeedbackAdditionalDetail>();
		log.debug("Generated XML ::::::::: " + selfAssessmentTechnicalForm.getPublicationXML());
		feedbackAdditionalDetails = (ArrayList<FeedbackAdditionalDetail>) DOMToVO.createValuable(selfAssessmentTechnicalForm.getPublicationXML(), AssessmentConstants.className.get("feedbackAdditionalDetail"), AssessmentConstants.publicationHashMap, otherParameters);
		log.debug("Setted FeedbackAdditionalDetail domain objects. ");
		return feedbackAdditionalDetails;
	}

	/**
	 * Builds a fresh three-entry map each call. Its companyID and userModified come from the
	 * profile rather than the form, and dateModified is the current date in its toString form.
	 */
	private static HashMap<String, String> getOtherParametersForDynamicTable(SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID", userprofile.getCompanyID());
		otherParameters.put("userModified", userprofile.getUserName());
		otherParameters.put("dateModified", Utilities.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}

	
	/**
	 * Copies period information from the VO onto the form. Each value that is null, or that
	 * Utilities.isNull treats as empty, becomes an empty string, so the form never holds null for
	 * these five fields.
	 */
	public static void toPeriodFormBeanForSelfAssessmentVO(SelfAssessmentVO selfAssessmentVO,
			SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, UserProfile userProfile) throws Exception {
		Feedback feedback = new Feedback();
		if (selfAssessmentVO.getYear() == null) {
			selfAssessmentTechnicalForm.setPeriod("");
		} else {
			selfAssessmentTechnicalForm.setPeriod(String.valueOf(selfAssessmentVO.getYear()));
		}
		if (selfAssessmentVO.getFromDate() == null) {
			selfAssessmentTechnicalForm.setFromDate("");
		} else {
			selfAssessmentTechnicalForm.setFromDate(Utilities.getDateFromTimestamp(selfAssessmentVO.getFromDate()));
		}
		if (selfAssessmentVO.getToDate() == null) {
			selfAssessmentTechnicalForm.setToDate("");
		} else {
			selfAssessmentTechnicalForm.setToDate(Utilities.getDateFromTimestamp(selfAssessmentVO.getToDate()));
		}
		if (Utilities.isNull(selfAssessmentVO.getFeedbackPeriodSk())) {
			selfAssessmentTechnicalForm.setFeedbackPeriodSK("");
		}  else {
			selfAssessmentTechnicalForm.setFeedbackPeriodSK(selfAssessmentVO.getFeedbackPeriodSk());
		}
		if (Utilities.isNull(selfAssessmentVO.getFeedbackTypeSK())) {
			selfAssessmentTechnicalForm.setFeedbackTypeSK("");
		} else {
			selfAssessmentTechnicalForm.setFeedbackTypeSK(selfAssessmentVO.getFeedbackTypeSK());
		}
	}
	
	
	/**
	 * Fills the rest of the form from the VO. The branch depends on whether the VO holds a
	 * feedback that already has a key: if so, the stored feedback values are shown; if not, the
	 * defaults on the VO are used. The employee and period fields after the branch are written in
	 * both cases.
	 */
	public static void toFormBeanForSelfAssessmentVO(SelfAssessmentVO selfAssessmentVO, SelfAssessmentTechnicalForm selfAssessmentTechnicalForm, UserProfile userProfile) throws Exception {
		Feedback feedback = new Feedback();
		if (selfAssessmentVO.getFeedback() != null && selfAssessmentVO.getFeedback().getFeedbackSK() != null) {
			feedback = selfAssessmentVO.getFeedback();
			if (feedback.getFeedbackSK() == null) {
				selfAssessmentTechnicalForm.setFeedbackSK("");
			} else {
				selfAssessmentTechnicalForm.setFeedbackSK(String.valueOf(feedback.getFeedbackSK()));
			}
			if (feedback.getPersonFeedbackPeriodSK() == null) {
				selfAssessmentTechnicalForm.setPersonFeedbackPeriodSK("");
			} else {
				selfAssessmentTechnicalForm.setPersonFeedbackPeriodSK(String.valueOf(feedback.getPersonFeedbackPeriodSK()));
			}
			if (feedback.getFeedbackTypeSK() == null) {
				selfAssessmentTechnicalForm.setFeedbackTypeSK("");
			} else {
				selfAssessmentTechnicalForm.setFeedbackTypeSK(String.valueOf(feedback.getFeedbackTypeSK()));
			}
			if (feedback.getPresentPay() == null) {
				selfAssessmentTechnicalForm.setPresentPay("");
			} else {
				// Formats the stored BigDecimal for display. On save, the value goes back through
				// unFormatMoney to reverse this formatting.
				selfAssessmentTechnicalForm.setPresentPay(Utilities.displayMoney("", String.valueOf(feedback.getPresentPay())));
			}
			if (feedback.getPayScale() == null) {
				selfAssessmentTechnicalForm.setScaleOfPay("");
			} else {
				selfAssessmentTechnicalForm.setScaleOfPay(String.valueOf(feedback.getPayScale()));
			}
			
			if (feedback.getEntryPost() == null) {
				selfAssessmentTechnicalForm.setEntryPost("");
			} else {
				selfAssessmentTechnicalForm.setEntryPost(feedback.getEntryPost());
			}
			if (feedback.getPresentPostAppointmentDate() == null) {
				selfAssessmentTechnicalForm.setDateofAppointmentforthePresentPost("");
			} else {
				selfAssessmentTechnicalForm.setDateofAppointmentforthePresentPost(String.valueOf(Utilities.getDisplayDate(feedback.getPresentPostAppointmentDate())));
			}
			// Status is read from the VO itself and not from the feedback.
			if (Utilities.isNull(selfAssessmentVO.getStatus())) {
				selfAssessmentTechnicalForm.setStatus("");
			} else {
				selfAssessmentTechnicalForm.setStatus(selfAssessmentVO.getStatus());
			}
			// The creation date and creator are written only when they are present, and otherwise
			// the form keeps whatever it already had. loadDefaultValuesForFeedBack relies on these
			// fields for records that already exist.
			if (feedback.getDateCreated()!= null){
				selfAssessmentTechnicalForm.setFeedbackDateCreated(Utilities.getDateFromTimestamp(feedback.getDateCreated()));
			}	
			if(!Utilities.isNull(feedback.getUserCreated())){
				selfAssessmentTechnicalForm.setFeedbackUserCreated(feedback.getUserCreated());
			}
		} else {
			// No saved feedback, so pay, scale, post and appointment date come from the VO's own
			// fields. The feedback key, type, status and creation fields on the form are not
			// touched.
			if (selfAssessmentVO.getPresentPay() == null) {
				selfAssessmentTechnicalForm.setPresentPay("");
			} else {
				selfAssessmentTechnicalForm.setPresentPay(Utilities.displayMoney("", String.valueOf(selfAssessmentVO.getPresentPay())));
			}
			if (selfAssessmentVO.getScaleOfPay() == null) {
				selfAssessmentTechnicalForm.setScaleOfPay("");
			} else {
				selfAssessmentTechnicalForm.setScaleOfPay(String.valueOf(selfAssessmentVO.getScaleOfPay()));
			}
			
			if (selfAssessmentVO.getEntryPost() == null) {
				selfAssessmentTechnicalForm.setEntryPost("");
			} else {
				selfAssessmentTechnicalForm.setEntryPost(selfAssessmentVO.getEntryPost());
			}
			if (selfAssessmentVO.getDateOfAppointmentForThePresentPost() == null) {
				selfAssessmentTechnicalForm.setDateofAppointmentforthePresentPost("");
			} else {
				selfAssessmentTechnicalForm.setDateofAppointmentforthePresentPost(String.valueOf(Utilities.getDisplayDate(selfAssessmentVO.getDateOfAppointmentForThePresentPost())));
			}
		}
		// A form with no employee key takes the logged-in user's prsSK. If the form already has
		// one, it is overwritten with the VO's personSK. For example, a blank form opened by the
		// user with prsSK "42" ends up with "42".
		if (Utilities.isNull(selfAssessmentTechnicalForm.getEmployeeSK())) {
			selfAssessmentTechnicalForm.setEmployeeSK(userProfile.getPrsSK());
		} else {
			selfAssessmentTechnicalForm.setEmployeeSK(selfAssessmentVO.getPersonSK());
		}
		
		// The identity fields below follow the same pattern, copying from the VO and replacing
		// null or empty values with empty strings.
		if (Utilities.isNull(selfAssessmentVO.getEmployeeID())) {
			selfAssessmentTechnicalForm.setEmployeeId("");
		} else {
			selfAssessmentTechnicalForm.setEmployeeId(selfAssessmentVO.getEmployeeID());
		}
		if (Utilities.isNull(selfAssessmentVO.getEmployeeName())) {
			selfAssessmentTechnicalForm.setEmployeeName("");
		} else {
			selfAssessmentTechnicalForm.setEmployeeName(selfAssessmentVO.getEmployeeName());
		}
		if (Utilities.isNull(selfAssessmentVO.getDesignation())) {
			selfAssessmentTechnicalForm.setDesignation("");
		} else {
			selfAssessmentTechnicalForm.setDesignation(selfAssessmentVO.getDesignation());
		}
		if (Utilities.isNull(selfAssessmentVO.getDateOFBirth())) {
			selfAssessmentTechnicalForm.setDateOfBirth("");
		} else {
			selfAssessmentTechnicalForm.setDateOfBirth(selfAssessmentVO.getDateOFBirth());
		}
		if (Utilities.isNull(selfAssessmentVO.getDateOFJoining())) {
			selfAssessmentTechnicalForm.setDateOfJoining("");
		} else {
			selfAssessmentTechnicalForm.setDateOfJoining(selfAssessmentVO.getDateOFJoining());
		}
		
		// Runs after the branch, so this value overwrites the personFeedbackPeriodSK taken from
		// the saved feedback above. The form ends up with the VO's value, or an empty string if
		// the VO has none, even when the feedback had a key.
		if (Utilities.isNull(selfAssessmentVO.getPersonFeedbackPeriodSk())) {
			selfAssessmentTechnicalForm.setPersonFeedbackPeriodSK("");
		}  else {
			selfAssessmentTechnicalForm.setPersonFeedbackPeriodSK(selfAssessmentVO.getPersonFeedbackPeriodSk());

		}
	
	}

}
