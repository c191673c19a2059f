/*
 * Holds one person's data for starting an assessment: keys for the prerequisite, approver,
 * committee assignment, feedback period, pay period and feedback-period type, the period and
 * committee, the from and to Timestamps, the person's basic pay, the reporting chain, flags for
 * submissions and the interview, remarks and status. It extends AbstractVO and is serializable.
 * Accessors store and return values unchanged. toString lists almost every field, one per line,
 * for logging or debugging.
 */
package com.htc.iia.hrms.vo;

import com.htc.iia.framework.AbstractVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

public class AssessmentInitiationVO extends AbstractVO  implements Serializable {
	
	/**
	 * An explicit version ID of zero; changing it makes objects serialized with the old value fail
	 * to deserialize.
	 */
	private static final long serialVersionUID = 0L;
	
	private String processPrerequisiteSK;
	private String personFeedbackPeriodApproverSK;
	private String committeeAssignmentSK;
	private String personFeedbackPeriodSK;
	private String payPeriodSK;
	private String period;
	private String assessmentCommitteeSK;
	private String assessmentCommittee;
	/**
	 * Timestamp is mutable, and the setters and getters share the same instance, so a caller that
	 * changes a returned date changes this object too.
	 */
	private Timestamp fromDate;
	private Timestamp toDate;
	private String personSK;
	private String personID;
	private String personName;
	/**
	 * BigDecimal keeps exact decimal pay values; it prints through BigDecimal.toString, which can
	 * use exponent notation for some scales.
	 */
	private BigDecimal basic;
	private String reportingToPersonSK;
	/**
	 * The uppercase field names break bean naming, so the getters are getHODPersonSK,
	 * getCRSubmitted and getHODRecommendations. Tools that derive property names from getters may
	 * see names that differ from these fields.
	 */
	private String HODPersonSK;
	private String directorSK;
	private String reportingTo;
	private String headOfDepartment;
	private Timestamp nextAssessmentDate;
	/**
	 * A Boolean wrapper, so it is null until set, and a caller that unboxes it to boolean will get
	 * a NullPointerException in that case.
	 */
	private Boolean interviewRequired;
	/**
	 * The submission flags are free-form strings; no allowed values are enforced here.
	 */
	private String selfAssessmentSubmitted;
	private String CRSubmitted;
	private String HODRecommendations;
	private String feedbackPeriodTypeSK;
	private String remarks;
	private String status;
	
	/**
	 * @return the processPrerequisiteSK
	 */
	public String getProcessPrerequisiteSK() {
		return processPrerequisiteSK;
	}
	/**
	 * @param processPrerequisiteSK the processPrerequisiteSK to set
	 */
	public void setProcessPrerequisiteSK(String processPrerequisiteSK) {
		this.processPrerequisiteSK = processPrerequisiteSK;
	}
	/**
	 * @return the personFeedbackPeriodApproverSK
	 */
	public String getPersonFeedbackPeriodApproverSK() {
		return personFeedbackPeriodApproverSK;
	}
	/**
	 * @param personFeedbackPeriodApproverSK the personFeedbackPeriodApproverSK to set
	 */
	public void setPersonFeedbackPeriodApproverSK(
			String personFeedbackPeriodApproverSK) {
		this.personFeedbackPeriodApproverSK = personFeedbackPeriodApproverSK;
	}
	/**
	 * @return the committeeAssignmentSK
	 */
	public String getCommitteeAssignmentSK() {
		return committeeAssignmentSK;
	}
	/**
	 * @param committeeAssignmentSK the committeeAssignmentSK to set
	 */
	public void setCommitteeAssignmentSK(String committeeAssignmentSK) {
		this.committeeAssignmentSK = committeeAssignmentSK;
	}
	/**
	 * @return the personFeedbackPeriodSK
	 */
	public String getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}
	/**
	 * @param personFeedbackPeriodSK the personFeedbackPeriodSK to set
	 */
	public void setPersonFeedbackPeriodSK(String personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
	}
	/**
	 * @return the payPeriodSK
	 */
	public String getPayPeriodSK() {
		return payPeriodSK;
	}
	/**
	 * @param payPeriodSK the payPeriodSK to set
	 */
	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	public String getPeriod() {
		return period;
	}
	public void setPeriod(String period) {
		this.period = period;
	}
	public String getAssessmentCommitteeSK() {
		return assessmentCommitteeSK;
	}
	public void setAssessmentCommitteeSK(String assessmentCommitteeSK) {
		this.assessmentCommitteeSK = assessmentCommitteeSK;
	}
	public String getAssessmentCommittee() {
		return assessmentCommittee;
	}
	public void setAssessmentCommittee(String assessmentCommittee) {
		this.assessmentCommittee = assessmentCommittee;
	}
	public Timestamp getFromDate() {
		return fromDate;
	}
	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}
	public Timestamp getToDate() {
		return toDate;
	}
	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}
	public String getPersonSK() {
		return personSK;
	}
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}
	public String getPersonID() {
		return personID;
	}
	public void setPersonID(String personID) {
		this.personID = personID;
	}
	public String getPersonName() {
		return personName;
	}
	public void setPersonName(String personName) {
		this.personName = personName;
	}
	public BigDecimal getBasic() {
		return basic;
	}
	public void setBasic(BigDecimal basic) {
		this.basic = basic;
	}
	public String getReportingToPersonSK() {
		return reportingToPersonSK;
	}
	public void setReportingToPersonSK(String reportingToPersonSK) {
		this.reportingToPersonSK = reportingToPersonSK;
	}
	public String getHODPersonSK() {
		return HODPersonSK;
	}
	public void setHODPersonSK(String personSK) {
		// The parameter is named personSK, but this assigns the HOD field, not the personSK field
		// declared above; the unqualified name refers to the field because the parameter has a
		// different name.
		HODPersonSK = personSK;
	}
	/**
	 * @return the directorSK
	 */
	public String getDirectorSK() {
		return directorSK;
	}
	/**
	 * @param directorSK the directorSK to set
	 */
	public void setDirectorSK(String directorSK) {
		this.directorSK = directorSK;
	}
	public String getReportingTo() {
		return reportingTo;
	}
	public void setReportingTo(String reportingTo) {
		this.reportingTo = reportingTo;
	}
	public String getHeadOfDepartment() {
		return headOfDepartment;
	}
	public void setHeadOfDepartment(String headOfDepartment) {
		this.headOfDepartment = headOfDepartment;
	}
	public Timestamp getNextAssessmentDate() {
		return nextAssessmentDate;
	}
	public void setNextAssessmentDate(Timestamp nextAssessmentDate) {
		this.nextAssessmentDate = nextAssessmentDate;
	}
	public Boolean getInterviewRequired() {
		return interviewRequired;
	}
	public void setInterviewRequired(Boolean interviewRequired) {
		this.interviewRequired = interviewRequired;
	}
	public String getSelfAssessmentSubmitted() {
		return selfAssessmentSubmitted;
	}
	public void setSelfAssessmentSubmitted(String selfAssessmentSubmitted) {
		this.selfAssessmentSubmitted = selfAssessmentSubmitted;
	}
	public String getCRSubmitted() {
		return CRSubmitted;
	}
	public void setCRSubmitted(String submitted) {
		// Unqualified assignment works because the parameter is named submitted, not CRSubmitted;
		// renaming the parameter to match the field would require this.CRSubmitted.
		CRSubmitted = submitted;
	}
	public String getHODRecommendations() {
		return HODRecommendations;
	}
	public void setHODRecommendations(String recommendations) {
		HODRecommendations = recommendations;
	}
	public String getFeedbackPeriodTypeSK() {
		return feedbackPeriodTypeSK;
	}
	public void setFeedbackPeriodTypeSK(String feedbackPeriodTypeSK) {
		this.feedbackPeriodTypeSK = feedbackPeriodTypeSK;
	}
	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	
    /**
     * Builds the text by appending one labelled line per field, each starting with a newline, so
     * the result begins with a line break and null fields print as "null". For example, with
     * payPeriodSK "P1" and period unset, it begins "\n payPeriodSK = P1\n period = null". The
     * order differs from the declaration order, and super.toString is not called, so nothing from
     * AbstractVO appears.
     */
    public String toString()
    {    	
    	StringBuffer assessmentInitiationBuffer = new StringBuffer();
        
        assessmentInitiationBuffer.append("\n payPeriodSK = "+ payPeriodSK); 
		assessmentInitiationBuffer.append("\n period = "+ period); 
		assessmentInitiationBuffer.append("\n assessmentCommitteeSK = "+ assessmentCommitteeSK); 
		assessmentInitiationBuffer.append("\n assessmentCommittee = "+ assessmentCommittee); 
		// Timestamp values print through Timestamp.toString, i.e. in the yyyy-mm-dd
		// hh:mm:ss.fffffffff form.
		assessmentInitiationBuffer.append("\n fromDate = "+ fromDate); 
		assessmentInitiationBuffer.append("\n toDate = "+ toDate); 
		assessmentInitiationBuffer.append("\n personSK = "+ personSK); 
		assessmentInitiationBuffer.append("\n personID = "+ personID); 
		assessmentInitiationBuffer.append("\n personName = "+ personName); 
		assessmentInitiationBuffer.append("\n basic = "+ basic); 
		assessmentInitiationBuffer.append("\n reportingToPersonSK = "+ reportingToPersonSK); 
		assessmentInitiationBuffer.append("\n HODPersonSK = "+ HODPersonSK); 
		assessmentInitiationBuffer.append("\n reportingTo = "+ reportingTo); 
		assessmentInitiationBuffer.append("\n headOfDepartment = "+ headOfDepartment); 
		assessmentInitiationBuffer.append("\n nextAssessmentDate = "+ nextAssessmentDate);
		// These labels have no space after the equals sign, unlike most others, so code that
		// parses this output must not rely on the " = " separator.
		assessmentInitiationBuffer.append("\n interviewRequired ="+ interviewRequired);
		assessmentInitiationBuffer.append("\n selfAssessmentSubmitted ="+ selfAssessmentSubmitted);
		assessmentInitiationBuffer.append("\n CRSubmitted ="+ CRSubmitted);
		assessmentInitiationBuffer.append("\n HODRecommendations ="+ HODRecommendations);
		assessmentInitiationBuffer.append("\n remarks = "+ remarks);
		assessmentInitiationBuffer.append("\n status = "+ status);
		assessmentInitiationBuffer.append("\n personFeedbackPeriodSK ="+ personFeedbackPeriodSK);
		assessmentInitiationBuffer.append("\n processPrerequisiteSK ="+ processPrerequisiteSK);
		assessmentInitiationBuffer.append("\n personFeedbackPeriodApproverSK = "+ personFeedbackPeriodApproverSK);
		assessmentInitiationBuffer.append("\n committeeAssignmentSK = "+ committeeAssignmentSK);
		assessmentInitiationBuffer.append("\n feedbackPeriodTypeSK = "+ feedbackPeriodTypeSK);

        // Converts the buffer once at the end; each call builds a new string from the current
        // field values.
        return assessmentInitiationBuffer.toString(); 
    }
	
}
