/*
 * Lists the stages of a job candidate: applied, screened, appeared for interview, waiting,
 * selected, offer letter sent, offer accepted or not accepted, and rejected. Each code equals its
 * display text, and fromCode resolves a code to its constant.
 */
package com.htc.iia.hrms.enums;

import com.htc.iia.domain.enums.BaseEnum;

public class HRMSCandidateStatusEnum extends BaseEnum {

	private static final long serialVersionUID = 824095838820094001L;

	/**
	 * Private, so these nine constants are the only candidate statuses the class creates.
	 */
	private HRMSCandidateStatusEnum(String code, String displayValue) {
		super(code, displayValue);
	}

	public static final HRMSCandidateStatusEnum APPLIED = new HRMSCandidateStatusEnum("Applied", "Applied");
	public static final HRMSCandidateStatusEnum SCREENED = new HRMSCandidateStatusEnum("Screened", "Screened");
	public static final HRMSCandidateStatusEnum APPEAREDFORINTERVIEW = new HRMSCandidateStatusEnum("AppearedForInterview", "AppearedForInterview");
	public static final HRMSCandidateStatusEnum WAITING = new HRMSCandidateStatusEnum("Waiting", "Waiting");
	public static final HRMSCandidateStatusEnum SELECTED = new HRMSCandidateStatusEnum("Selected", "Selected");
	public static final HRMSCandidateStatusEnum OFFERLETTERSENT = new HRMSCandidateStatusEnum("OfferLetterSent", "OfferLetterSent");
	public static final HRMSCandidateStatusEnum OFFERACCEPTED = new HRMSCandidateStatusEnum("OfferAccepted", "OfferAccepted");
	public static final HRMSCandidateStatusEnum OFFERNOTACCEPTED = new HRMSCandidateStatusEnum("OfferNotAccepted", "OfferNotAccepted");
	public static final HRMSCandidateStatusEnum REJECTED = new HRMSCandidateStatusEnum("Rejected", "Rejected");

	
	/**
	 * Invoking this static method initializes the class, so all nine constants are constructed
	 * before BaseEnum.getEnum searches for the code.
	 */
	public static HRMSCandidateStatusEnum fromCode(String code) {
		return (HRMSCandidateStatusEnum) BaseEnum.getEnum(HRMSCandidateStatusEnum.class, code);
	}
	
}
