/*
 * Carries one course attribute value with its attribute code, description, usage type and remarks.
 * It also holds the course, batch, category, attribute and attribute-value keys. Every field, keys
 * included, is a String, so the bean does no parsing and stores whatever text the caller supplies,
 * null included.
 */
package com.htc.iia.academic.vo;

import java.io.Serializable;

public class CourseDetailsVO implements Serializable {

	/**
	 * Keys are held as text, so compare them with equals rather than ==. They also sort as
	 * strings, where "10" comes before "9", unless they are parsed to numbers first.
	 */
	private String courseAttributeValueSK;
	private String usageType;
	private String courseAttributeSK;
	private String batchSK;
	private String courseSK;
	/**
	 * Holds the attribute's value as plain text, with no type or range check here.
	 */
	private String value;
	private String courseAttriCode;
	private String courseAttriDescription;
	private String courseCategorySK;
	private String courseAttributeValueRemarks;

	public String getUsageType() {
		return usageType;
	}

	public void setUsageType(String usageType) {
		this.usageType = usageType;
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

	public String getCourseAttributeSK() {
		return courseAttributeSK;
	}

	public void setCourseAttributeSK(String courseAttributeSK) {
		this.courseAttributeSK = courseAttributeSK;
	}

	public String getCourseAttriCode() {
		return courseAttriCode;
	}

	public void setCourseAttriCode(String courseAttriCode) {
		this.courseAttriCode = courseAttriCode;
	}

	public String getCourseAttriDescription() {
		return courseAttriDescription;
	}

	public void setCourseAttriDescription(String courseAttriDescription) {
		this.courseAttriDescription = courseAttriDescription;
	}

	public String getCourseAttributeValueSK() {
		return courseAttributeValueSK;
	}

	public void setCourseAttributeValueSK(String courseAttributeValueSK) {
		this.courseAttributeValueSK = courseAttributeValueSK;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	public String getCourseAttributeValueRemarks() {
		return courseAttributeValueRemarks;
	}

	public void setCourseAttributeValueRemarks(String courseAttributeValueRemarks) {
		this.courseAttributeValueRemarks = courseAttributeValueRemarks;
	}

	/**
	 * @return the courseCategorySK
	 */
	public String getCourseCategorySK() {
		return courseCategorySK;
	}

	/**
	 * @param courseCategorySK
	 *            the courseCategorySK to set
	 */
	public void setCourseCategorySK(String courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

}
