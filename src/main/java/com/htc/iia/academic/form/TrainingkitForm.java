/*
 * Struts form bean holding a batch key, a course key, a usage type and the trainingkitXML text.
 * Each is stored as the raw request string, with no parsing here.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class TrainingkitForm extends ActionForm {
	private static final long serialVersionUID = 1L;
	private String trainingkitXML;
	private String batchSK;
	private String courseSK;
	/**
	 * Free text; nothing in this class restricts its values.
	 */
	private String usageType;

	public String getTrainingkitXML() {
		return trainingkitXML;
	}

	public void setTrainingkitXML(String trainingkitXML) {
		this.trainingkitXML = trainingkitXML;
	}

	public String getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(String batchSK) {
		this.batchSK = batchSK;
	}

	public String getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(String courseSK) {
		this.courseSK = courseSK;
	}

	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
	}

}
