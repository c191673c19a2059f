/*
 * Carries the filters for a candidate-processing request as text: the vacancy key and code, whom
 * the candidates are for, an age limit, an experience value and a company. Struts fills it through
 * the setters, and nothing here validates or combines the values.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class CandidateProcessingForm extends ActionForm {

	private static final long serialVersionUID = -8167259799128504742L;
	
	private String vacancySK;
    private String vacancyCode;
    private String candidateFor;
    /**
     * ageLimit and experience are strings, so comparing them with numbers needs a parse by the
     * caller, and a blank entry arrives as an empty string.
     */
    private String ageLimit;
    private String experience;
    private String companyID;
    
    public String getVacancySK() {
        return vacancySK;
    }
    
    public void setVacancySK(String vacancySK) {
        this.vacancySK = vacancySK;
    }
    
    public String getVacancyCode() {
        return vacancyCode;
    }
    
    public void setVacancyCode(String vacancyCode) {
        this.vacancyCode = vacancyCode;
    }
    
    public String getCandidateFor() {
        return candidateFor;
    }
    
    public void setCandidateFor(String candidateFor) {
        this.candidateFor = candidateFor;
    }
    
    public String getAgeLimit() {
        return ageLimit;
    }
    
    public void setAgeLimit(String ageLimit) {
        this.ageLimit = ageLimit;
    }
    
    public String getExperience() {
        return experience;
    }
    
    public void setExperience(String experience) {
        this.experience = experience;
    }
    
    public String getCompanyID() {
        return companyID;
    }
    
    public void setCompanyID(String companyID) {
        this.companyID = companyID;
    }
}
