/*
 * Groups a list of feedback entries with the course, category, course type and batch keys, the
 * company, the creating user and the creation time. It is a serializable bean.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;

public class CourseFeedbackVO implements Serializable {
	private Long feedbackStructureSK;
	private Long courseSK;
	private Long categorySK;
	private Long courseTypeSK;
	private Long batchSK;
	private Long studentSK;
	/**
	 * The list reference is stored and returned as is, so entries added through getLabels change
	 * this object. Serializing the bean succeeds only when every element is itself serializable.
	 */
	private ArrayList<FeedbackVO> labels;
	private String companyID;
	private String userCreated;
	/**
	 * A mutable Timestamp, shared with callers by reference.
	 */
	private Timestamp dateCreated;
	public Long getCourseSK() {
		return courseSK;
	}
	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}
	public Long getCategorySK() {
		return categorySK;
	}
	public void setCategorySK(Long categorySK) {
		this.categorySK = categorySK;
	}
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}
	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}
	public Long getBatchSK() {
		return batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}
	public String getCompanyID() {
		return companyID;
	}
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	public ArrayList<FeedbackVO> getLabels() {
		return labels;
	}
	public void setLabels(ArrayList<FeedbackVO> labels) {
		this.labels = labels;
	}
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

}
