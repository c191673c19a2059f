/*
 * Describes one split of a subject's marks: its own identifier, the subject and mark-type
 * identifiers, the maximum marks, a company identifier and four audit fields. Each field has a
 * plain getter and setter, and nothing is validated or filled in automatically. The class does not
 * implement Serializable.
 */
package com.htc.iia.academic.vo;

import java.math.BigDecimal;
import java.sql.Timestamp;

public class SubjectSplitUpVO{
	
	
	private Long subjectSplitUpSk;

	private Long subjectSk;
	
	private Long markTypeSk;
	
	/**
	 * BigDecimal keeps decimal marks exact, so 12.5 stays 12.5 rather than a binary approximation.
	 * Compare with compareTo, because equals treats 12.5 and 12.50 as different values.
	 */
	private BigDecimal maximumMarks;

	/**
	 * Underscored names carry into the accessors, as in getCompany_id, so bean-property lookups
	 * must use company_id.
	 */
	private String company_id;

	private Timestamp user_created;

	private Timestamp date_created;

	private Timestamp user_modified;

	private Timestamp date_modified;

	public Long getSubjectSplitUpSk() {
		return subjectSplitUpSk;
	}

	public void setSubjectSplitUpSk(Long subjectSplitUpSk) {
		this.subjectSplitUpSk = subjectSplitUpSk;
	}

	public Long getSubjectSk() {
		return subjectSk;
	}

	public void setSubjectSk(Long subjectSk) {
		this.subjectSk = subjectSk;
	}

	public Long getMarkTypeSk() {
		return markTypeSk;
	}

	public void setMarkTypeSk(Long markTypeSk) {
		this.markTypeSk = markTypeSk;
	}

	public BigDecimal getMaximumMarks() {
		return maximumMarks;
	}

	public void setMaximumMarks(BigDecimal maximumMarks) {
		this.maximumMarks = maximumMarks;
	}

	public String getCompany_id() {
		return company_id;
	}

	public void setCompany_id(String company_id) {
		this.company_id = company_id;
	}

	public Timestamp getUser_created() {
		return user_created;
	}

	public void setUser_created(Timestamp user_created) {
		this.user_created = user_created;
	}

	public Timestamp getDate_created() {
		return date_created;
	}

	public void setDate_created(Timestamp date_created) {
		this.date_created = date_created;
	}

	public Timestamp getUser_modified() {
		return user_modified;
	}

	public void setUser_modified(Timestamp user_modified) {
		this.user_modified = user_modified;
	}

	public Timestamp getDate_modified() {
		return date_modified;
	}

	public void setDate_modified(Timestamp date_modified) {
		this.date_modified = date_modified;
	}

	

	

}
