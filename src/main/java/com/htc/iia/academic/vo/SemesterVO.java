/*
 * Holds one semester's identifiers, code and description as strings, each with a plain getter and
 * setter. It does no validation and does not implement Serializable.
 */
package com.htc.iia.academic.vo;

public class SemesterVO {
	private String courseSemSK;
	private String semSK;
	private String semCode;
	private String semDesc;
	public String getCourseSemSK() {
		return courseSemSK;
	}
	public void setCourseSemSK(String courseSemSK) {
		this.courseSemSK = courseSemSK;
	}
	public String getSemSK() {
		return semSK;
	}
	public void setSemSK(String semSK) {
		this.semSK = semSK;
	}
	public String getSemCode() {
		return semCode;
	}
	public void setSemCode(String semCode) {
		this.semCode = semCode;
	}
	public String getSemDesc() {
		return semDesc;
	}
	public void setSemDesc(String semDesc) {
		this.semDesc = semDesc;
	}
	

}
