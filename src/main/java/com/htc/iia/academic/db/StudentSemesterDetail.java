/*
 * Maps each row of bap_student_semester_detail, one subject chosen under a semester header, to a
 * JPA entity with getter-level mapping and a sequence-drawn id. The header link is the plain Long
 * column stud_sem_header_sk and not a JPA association. Nothing here loads or cascades the header,
 * and a detail can only carry the header's key once the header has been persisted and given its
 * id. paperType, subjectCode and subjectDescription are transient display values beside the stored
 * paperTypeSk and subjectSk, and they are null on every loaded row until code fills them.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A subject selected by a student (StudentSemesterHeader).
 */
@Entity
@Table(name = "bap_student_semester_detail")
@SequenceGenerator(name = "STUDENTSEMESTERDETAIL_SQ", sequenceName = "bap_student_semester_detail_sq", allocationSize = 1)
public class StudentSemesterDetail implements Serializable {

	/**
	 * Fixed at 1 so serialized detail objects stay readable after compatible changes to the
	 * fields.
	 */
	private static final long serialVersionUID = 1L;

	private Long studSemDetailSk;

	private Timestamp activeDate;

	/**
	 * Free text here, like isMandatory and selectedStatus. No allowed values are checked, so any
	 * string the caller sets is written.
	 */
	private String activeFlag;

	private String isMandatory;

	private String paperType;

	private Long paperTypeSk;

	private Long regulationDetailSk;

	private String selectedStatus;

	/**
	 * A copy of the header's id. JPA enforces no link, so a wrong or null value is saved as given
	 * unless a database constraint rejects it.
	 */
	private Long studSemHeaderSk;

	private String subjectCode;

	private String subjectDescription;

	/**
	 * Stored key of the subject. The matching code and description are not loaded with it.
	 */
	private Long subjectSk;

	private String companyId;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * allocationSize = 1 draws one sequence value for each inserted detail.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "STUDENTSEMESTERDETAIL_SQ")
	@Column(name = "stud_sem_detail_sk")
	public Long getStudSemDetailSk() {
		return studSemDetailSk;
	}

	public void setStudSemDetailSk(Long studSemDetailSk) {
		this.studSemDetailSk = studSemDetailSk;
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

	@Column(name = "is_mandatory")
	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
	}

	/**
	 * Transient, so only paperTypeSk reaches the database. This text is null after each fetch.
	 */
	@Transient
	public String getPaperType() {
		return paperType;
	}

	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}

	@Column(name = "paper_type_sk")
	public Long getPaperTypeSk() {
		return paperTypeSk;
	}

	public void setPaperTypeSk(Long paperTypeSk) {
		this.paperTypeSk = paperTypeSk;
	}

	@Column(name = "regulation_detail_sk")
	public Long getRegulationDetailSk() {
		return regulationDetailSk;
	}

	public void setRegulationDetailSk(Long regulationDetailSk) {
		this.regulationDetailSk = regulationDetailSk;
	}

	@Column(name = "selected_status")
	public String getSelectedStatus() {
		return selectedStatus;
	}

	public void setSelectedStatus(String selectedStatus) {
		this.selectedStatus = selectedStatus;
	}

	@Column(name = "stud_sem_header_sk")
	public Long getStudSemHeaderSk() {
		return studSemHeaderSk;
	}

	public void setStudSemHeaderSk(Long studSemHeaderSk) {
		this.studSemHeaderSk = studSemHeaderSk;
	}

	/**
	 * Transient like subjectDescription. SubjectHeader maps columns subject_code and
	 * subject_description on rows keyed by subject_sk, but this class never reads them, so whoever
	 * builds the detail has to set these values.
	 */
	@Transient
	public String getSubjectCode() {
		return subjectCode;
	}

	public void setSubjectCode(String subjectCode) {
		this.subjectCode = subjectCode;
	}

	@Transient
	public String getSubjectDescription() {
		return subjectDescription;
	}

	public void setSubjectDescription(String subjectDescription) {
		this.subjectDescription = subjectDescription;
	}

	@Column(name = "subject_sk")
	public Long getSubjectSk() {
		return subjectSk;
	}

	public void setSubjectSk(Long subjectSk) {
		this.subjectSk = subjectSk;
	}

	@Column(name = "company_id")
	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * The audit properties are written exactly as the caller sets them, and no value is generated
	 * here.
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
