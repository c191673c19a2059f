/*
 * Holds the text fields of a committee setup screen: committee code, description, type and
 * evaluation purpose, plus a separate code and description pair. Struts sets them from request
 * parameters by name, and nothing in the class validates them.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

public class CommitteeSetupForm extends ActionForm {

	/**
	 * The serialization identifier here is zero; only its staying the same between stored and
	 * loaded instances matters, not its value.
	 */
	private static final long serialVersionUID = 0L;
	
	private String committeeCode;
    private String committeeDescription;
    private String committeeType;
    private String evaluationPurpose;
    /**
     * code and description are separate from committeeCode and committeeDescription, and no
     * accessor copies between the two pairs.
     */
    private String code;
    private String description;
    
    public String getCommitteeCode() {
        return committeeCode;
    }
    
    public void setCommitteeCode(String committeeCode) {
        this.committeeCode = committeeCode;
    }
    
    public String getCommitteeDescription() {
        return committeeDescription;
    }
    
    public void setCommitteeDescription(String committeeDescription) {
        this.committeeDescription = committeeDescription;
    }
    
    public String getCommitteeType() {
        return committeeType;
    }
    
    public void setCommitteeType(String committeeType) {
        this.committeeType = committeeType;
    }
    
    public String getEvaluationPurpose() {
        return evaluationPurpose;
    }
    
    public void setEvaluationPurpose(String evaluationPurpose) {
        this.evaluationPurpose = evaluationPurpose;
    }
    
    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
}
