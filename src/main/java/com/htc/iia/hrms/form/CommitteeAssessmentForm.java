/*
 * Holds the inputs for a committee assessment: a person key, an appraisal year and an assessment
 * period with from and to dates, all as posted text. Each getter returns what its setter stored,
 * with no defaults or checks.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class CommitteeAssessmentForm extends ActionForm {

	private static final long serialVersionUID = -3250116439618247721L;
	
	/**
	 * assessmentPeriod is stored separately from the two dates; nothing here derives the dates
	 * from it or checks that the from date comes before the to date.
	 */
	private String assessmentPeriod;
	private String assessmentFromDate;
    private String assessmentToDate;
    private String personSK;
    private String appraisalYear;
    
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
    
    public String getPersonSK() {
        return personSK;
    }
    
    public void setPersonSK(String personSK) {
        this.personSK = personSK;
    }
    
    public String getAppraisalYear() {
        return appraisalYear;
    }
    
    public void setAppraisalYear(String appraisalYear) {
        this.appraisalYear = appraisalYear;
    }
    
    public String getAssessmentPeriod() {
        return assessmentPeriod;
    }
    
    public void setAssessmentPeriod(String assessmentPeriod) {
        this.assessmentPeriod = assessmentPeriod;
    }    
}
