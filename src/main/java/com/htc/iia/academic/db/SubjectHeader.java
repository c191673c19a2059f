/*
 * Maps each row of bap_subject_header, one subject, to a JPA entity with getter-level mapping and
 * an id drawn from bap_subject_header_sq. Its SubjectSplitUpDetails list is transient. The
 * split-up rows point back only through their own subjectSk column, are found with the
 * fetchSubjectSplitUpDetails query and are saved on their own. Course category, course type and
 * paper type are stored as plain Long keys with no association, so nothing here loads or checks
 * the rows they name.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A subject, with its split-up of marks (SubjectSplitUpDetails).
 */
@Entity
@Table(name = "bap_subject_header")
@SequenceGenerator(name = "SUBJECTHEADER_SQ", sequenceName = "bap_subject_header_sq", allocationSize = 1)
public class SubjectHeader implements Serializable {

	/**
	 * Fixed at 1 so serialized subjects, list included, stay readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private Long subjectSk;

	private Timestamp activeDate;

	private String activeFlag;

	private Long courseCategorySK;

	private Long courseTypeSk;

	/**
	 * The setter keeps the caller's own ArrayList and does not copy it. The list is null on every
	 * loaded subject until filled, and it is never saved with the header.
	 */
	private ArrayList<SubjectSplitUpDetails> marksDetails;

	private Long paperTypeSk;

	/**
	 * Stored as a Long. No query in these classes sorts by it, so it only affects order where a
	 * caller uses it.
	 */
	private Long sortOrder;

	private String subjectCode;

	private String subjectDescription;

	private String subjectGroup;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Null before persist. Once set, it is the value that SubjectSplitUpDetails and
	 * StudentSemesterDetail carry in their subjectSk columns.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SUBJECTHEADER_SQ")
	@Column(name = "subject_sk")
	public Long getSubjectSk() {
		return subjectSk;
	}

	public void setSubjectSk(Long subjectSk) {
		this.subjectSk = subjectSk;
	}

	@Column(name = "active_date")
	public Timestamp getActiveDate() {
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) {
		this.activeDate = activeDate;
	}

	@Column(name = "active_flag")
	public String getActiveFlag() {
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) {
		this.activeFlag = activeFlag;
	}

	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	@Column(name = "course_type_sk")
	public Long getCourseTypeSk() {
		return courseTypeSk;
	}

	public void setCourseTypeSk(Long courseTypeSk) {
		this.courseTypeSk = courseTypeSk;
	}

	/**
	 * Transient excludes the list from all SQL, so removing or merging a header leaves its
	 * split-up rows untouched.
	 */
	@Transient
	public ArrayList<SubjectSplitUpDetails> getMarksDetails() {
		return marksDetails;
	}

	public void setMarksDetails(ArrayList<SubjectSplitUpDetails> marksDetails) {
		this.marksDetails = marksDetails;
	}

	@Column(name = "paper_type_sk")
	public Long getPaperTypeSk() {
		return paperTypeSk;
	}

	public void setPaperTypeSk(Long paperTypeSk) {
		this.paperTypeSk = paperTypeSk;
	}

	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

	/**
	 * No uniqueness is enforced in this class, so two subjects may share a code unless the
	 * database forbids it.
	 */
	@Column(name = "subject_code")
	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	@Column(name = "subject_description")
	public String getSubjectDescription() {
		return subjectDescription;
	}

	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}

	@Column(name = "subject_group")
	public String getSubjectGroup() {
		return subjectGroup;
	}

	public void setSubjectGroup(String subjectGroup) {
		this.subjectGroup = subjectGroup;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * Written as the caller sets it, and nothing here fills the audit values.
	 */
	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
}
