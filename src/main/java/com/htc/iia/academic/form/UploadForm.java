/*
 * Struts form bean for an upload screen. The command and the other text fields are kept as sent,
 * while the key fields are Long wrappers that the framework fills by converting the matching
 * request parameters. The getters and setters only copy values; nothing relates one field to
 * another.
 */
package com.htc.iia.academic.form;

import org.apache.struts.action.ActionForm;

public class UploadForm  extends ActionForm {


	/**
	 * Explicit serialization version; changing it breaks the reading of instances serialized under
	 * the old value.
	 */
	private static final long serialVersionUID = -5298336425756375854L;

	private String command;
	/**
	 * Wrapper types, so each key can be null when it was never set; unboxing one into a long in
	 * that state throws NullPointerException.
	 */
	private Long courseCategory;
	private Long courseTypeSK;
	private Long categorySK;
	private Long course;
	private Long batchSK;
	private Long txtSemSK;
	private Long txtMarkTypeSK;
	private String category;
	private String courseTypeCode;
	/**
	 * Separate from course above; setting one leaves the other untouched, so callers must fill
	 * whichever one their code reads.
	 */
	private Long courseSK;
	private String markType;
	
	public String getMarkType() {
		return markType;
	}


	public void setMarkType(String markType) {
		this.markType = markType;
	}


	public String getCategory() {
		return category;
	}

	
	public void setCategory(String category) {
		this.category = category;
	}

	public String getCourseTypeCode() {
		return courseTypeCode;
	}

	
	public void setCourseTypeCode(String courseTypeCode) {
		this.courseTypeCode = courseTypeCode;
	}

	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	public Long getCourseCategory() {
		return courseCategory;
	}

	public void setCourseCategory(Long courseCategory) {
		this.courseCategory = courseCategory;
	}

	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	public Long getCourse() {
		return course;
	}

	public void setCourse(Long course) {
		this.course = course;
	}

	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	public Long getTxtSemSK() {
		return txtSemSK;
	}

	public void setTxtSemSK(Long txtSemSK) {
		this.txtSemSK = txtSemSK;
	}

	public Long getTxtMarkTypeSK() {
		return txtMarkTypeSK;
	}

	public void setTxtMarkTypeSK(Long txtMarkTypeSK) {
		this.txtMarkTypeSK = txtMarkTypeSK;
	}

	public String getCommand() {
		return command;
	}

	public void setCommand(String command) {
		this.command = command;
	}

	public Long getCategorySK() {
		return categorySK;
	}


	public void setCategorySK(Long categorySK) {
		this.categorySK = categorySK;
	}


}
