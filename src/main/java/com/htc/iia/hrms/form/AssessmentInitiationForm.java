/*
 * Carries one assessment initiation between Struts request handling and the pages as a form bean.
 * It holds person, reporting-line, committee, period, remark and status values. Each property has
 * a getter and a setter that only read or assign its own field, and the methods can be called in
 * any order. toString joins most of the fields into a multi-line dump for logging or debugging.
 * The Long, Timestamp and Boolean properties are wrappers, so each one is null until it is set.
 */
package com.htc.iia.hrms.form;

import java.math.BigDecimal;
import java.sql.Timestamp;

import org.apache.struts.action.ActionForm;

/**
 * Mixes String keys with typed properties (Long, Timestamp, Boolean). Request text
 * must be converted before the typed ones can be set, while the String ones accept any text.
 */
public class AssessmentInitiationForm extends ActionForm {
    /**
     * 00L is an octal literal equal to 0L. Because the value is fixed, adding or removing fields
     * does not change it.
     */
    private static final long serialVersionUID = 00L;
    
    private String processPrerequisiteSK;
    private String personFeedbackPeriodApproverSK;
    private String committeeAssignmentSK;
    private String personFeedbackPeriodSK;
    
    private String payPeriodSK;
    private String assessmentPeriod;
    
    private String assessmentCommitteeSK;
    private String assessmentCommittee;
    
    /**
     * The string is stored as given, with no parsing. toString leaves it out.
     */
    private String assessmentInitiationXML;
    
    /**
     * The from and to dates stay as text, while nextAssessmentDate is a Timestamp. Comparing them
     * needs a conversion first.
     */
    private String assessmentFromDate;
    private String assessmentToDate;
    private Long personSK;
    private String personID;
    private String personName;
    /**
     * basic is held as text, so code that uses it in arithmetic must parse it.
     */
    private String basic;    
    private Long reportingToPersonSK;
    /**
     * The name starts with two capitals, so the JavaBeans property read from getHODPersonSK stays
     * HODPersonSK, not hODPersonSK. Request parameters and page tags must use that exact spelling.
     * The same rule applies to CRSubmitted and HODRecommendations.
     */
    private Long HODPersonSK;
    /**
     * directorSK is a String, while the other person keys are Long. toString leaves it out.
     */
    private String directorSK;
    private String reportingTo;
    private String headOfDepartment;
    /**
     * Because this is a Timestamp, toString prints it in the form yyyy-mm-dd hh:mm:ss.fffffffff,
     * or prints null when it is unset.
     */
    private Timestamp nextAssessmentDate;  
    /**
     * This is a Boolean wrapper, so it starts as null. Unboxing it to a boolean before it is set
     * throws NullPointerException.
     */
    private Boolean interviewRequired;
    private String selfAssessmentSubmitted;
    /**
     * CRSubmitted is a String, like selfAssessmentSubmitted, so a submitted flag is whatever text
     * was set.
     */
    private String CRSubmitted;
    private String HODRecommendations;
    
    /**
     * feedbackPeriodTypeSK is not part of the toString output.
     */
    private String feedbackPeriodTypeSK;    
    private String remarks;
    private String status;

	public String getProcessPrerequisiteSK() {
		return processPrerequisiteSK;
	}

	public void setProcessPrerequisiteSK(String processPrerequisiteSK) {
		this.processPrerequisiteSK = processPrerequisiteSK;
	}

	public String getPersonFeedbackPeriodApproverSK() {
		return personFeedbackPeriodApproverSK;
	}

	public void setPersonFeedbackPeriodApproverSK(
			String personFeedbackPeriodApproverSK) {
		this.personFeedbackPeriodApproverSK = personFeedbackPeriodApproverSK;
	}

	public String getCommitteeAssignmentSK() {
		return committeeAssignmentSK;
	}

	public void setCommitteeAssignmentSK(String committeeAssignmentSK) {
		this.committeeAssignmentSK = committeeAssignmentSK;
	}

	public String getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}

	public void setPersonFeedbackPeriodSK(String personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
	}

	public String getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(String payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	
	

	public String getAssessmentPeriod() {
		return assessmentPeriod;
	}

	public void setAssessmentPeriod(String assessmentPeriod) {
		this.assessmentPeriod = assessmentPeriod;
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

	public String getAssessmentInitiationXML() {
		return assessmentInitiationXML;
	}

	public void setAssessmentInitiationXML(String assessmentInitiationXML) {
		this.assessmentInitiationXML = assessmentInitiationXML;
	}

	

	public String getAssessmentFromDate() {
		return assessmentFromDate;
	}

	public void setAssessmentFromDate(String assessmentFromDate) {
		this.assessmentFromDate = assessmentFromDate;
	}

	public String getAssessmentToDate() {
		return assessmentToDate;
	}

	public void setAssessmentToDate(String assessmentToDate) {
		this.assessmentToDate = assessmentToDate;
	}

	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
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

	public String getBasic() {
		return basic;
	}

	public void setBasic(String basic) {
		this.basic = basic;
	}

	public Long getReportingToPersonSK() {
		return reportingToPersonSK;
	}

	public void setReportingToPersonSK(Long reportingToPersonSK) {
		this.reportingToPersonSK = reportingToPersonSK;
	}

	public Long getHODPersonSK() {
		return HODPersonSK;
	}

	/**
	 * The parameter is named personSK, but it does not shadow HODPersonSK. The unqualified
	 * assignment therefore writes HODPersonSK and leaves the personSK field untouched.
	 */
	public void setHODPersonSK(Long personSK) {
		HODPersonSK = personSK;
	}

	public String getDirectorSK() {
		return directorSK;
	}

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

	/**
	 * The parameter name submitted has no effect on binding. The property stays CRSubmitted,
	 * because the name comes from the method name.
	 */
	public void setCRSubmitted(String submitted) {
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
     * to String method for AssessmentInitiationForm.
     * prints the values
     */
     public String toString() {
        // Each entry begins with a newline, so the result starts with a blank line and has no
        // trailing newline. Values are joined with +, so a null field appears as the text null.
        StringBuffer assessmentInitiationBuffer = new StringBuffer();

        // For example, with payPeriodSK set to "12" and assessmentPeriod unset, the first two
        // lines read " payPeriodSK = 12" and " period = null".
        assessmentInitiationBuffer.append("\n payPeriodSK = "+this.payPeriodSK);       
        // Some labels differ from the field names: period is used for assessmentPeriod, and
        // fromDate and toDate are used for the assessment dates. Search the output by label, not
        // by field name.
        assessmentInitiationBuffer.append("\n period = "+this.assessmentPeriod);         
        assessmentInitiationBuffer.append("\n assessmentCommitteeSK = "+this.assessmentCommitteeSK); 
        assessmentInitiationBuffer.append("\n assessmentCommittee = "+this.assessmentCommittee);         
        assessmentInitiationBuffer.append("\n fromDate = "+this.assessmentFromDate);
        assessmentInitiationBuffer.append("\n toDate = "+this.assessmentToDate);
        assessmentInitiationBuffer.append("\n personSK = "+this.personSK);
        assessmentInitiationBuffer.append("\n personID = "+this.personID);
        assessmentInitiationBuffer.append("\n personName = "+this.personName);
        assessmentInitiationBuffer.append("\n basic = "+this.basic);
        assessmentInitiationBuffer.append("\n reportingToPersonSK = "+this.reportingToPersonSK);
        assessmentInitiationBuffer.append("\n HODPersonSK = "+this.HODPersonSK);
        assessmentInitiationBuffer.append("\n reportingTo = "+this.reportingTo);
        assessmentInitiationBuffer.append("\n headOfDepartment = "+this.headOfDepartment);
        assessmentInitiationBuffer.append("\n nextAssessmentDate = "+this.nextAssessmentDate);
        // These lines put no space after =, unlike the lines above. Any tool that parses this text
        // must allow for both forms.
        assessmentInitiationBuffer.append("\n interviewRequired ="+this.interviewRequired);
        assessmentInitiationBuffer.append("\n selfAssessmentSubmitted ="+this.selfAssessmentSubmitted);
        assessmentInitiationBuffer.append("\n CRSubmitted ="+this.CRSubmitted);
        assessmentInitiationBuffer.append("\n HODRecommendations ="+this.HODRecommendations);
        assessmentInitiationBuffer.append("\n remarks = "+this.remarks);
        assessmentInitiationBuffer.append("\n status = "+this.status);
        assessmentInitiationBuffer.append("\n personFeedbackPeriodSK ="+this.personFeedbackPeriodSK);
        assessmentInitiationBuffer.append("\n processPrerequisiteSK ="+this.processPrerequisiteSK);
        assessmentInitiationBuffer.append("\n personFeedbackPeriodApproverSK = "+this.personFeedbackPeriodApproverSK);
        assessmentInitiationBuffer.append("\n committeeAssignmentSK = "+this.committeeAssignmentSK);
        // The output order differs from the order the fields are declared in.
        return assessmentInitiationBuffer.toString();        
    }
    
}
