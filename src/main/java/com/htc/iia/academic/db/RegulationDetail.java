/*
 * Maps one row of bap_regulation_detail through JPA property access, keyed by a sequence value.
 * Persisted columns tie the row to a regulation header and course semester by plain Long keys, and
 * also hold a subject key plus text for qualification and durations. Six getters are @Transient;
 * they hold display values that are never stored and are null after every load. The three named
 * queries read rows by semester, by header and semester, or by header alone, each ordered by key.
 */
package com.htc.iia.academic.db;

import java.io.Serializable;
import java.sql.Timestamp;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * A subject of a course semester under a regulation (RegulationHeader), or a criterion of a
 * PhD regulation. The subject code, description, paper type and serial number are filled in
 * for display.
 */
@Entity
@Table(name = "bap_regulation_detail")
@SequenceGenerator(name = "REGULATIONDETAIL_SQ", sequenceName = "bap_regulation_detail_sq", allocationSize = 1)
@NamedQueries({
	// getSemesters filters on courseSemSK only, so it returns that semester's rows under every
	// regulation header. getSemesterSubjects adds the header. getPhdDetails filters on the header
	// only. For example, if two headers each have rows for the same semester key, getSemesters
	// returns all of them, while getSemesterSubjects returns one header's rows. A null parameter
	// matches nothing.
	@NamedQuery(name = "getSemesters", query = "select detail from RegulationDetail detail where detail.courseSemSK = :courseSemSK order by detail.regulationDetailSK"),
	@NamedQuery(name = "getSemesterSubjects", query = "select detail from RegulationDetail detail where detail.regulationHeaderSK = :regulationHeaderSK and detail.courseSemSK = :courseSemSK order by detail.regulationDetailSK"),
	@NamedQuery(name = "getPhdDetails", query = "select detail from RegulationDetail detail where detail.regulationHeaderSK = :regulationHeaderSK order by detail.regulationDetailSK")
})
public class RegulationDetail implements Serializable {

	// Kept fixed so that serialized instances of a compatible earlier shape still deserialize.
	private static final long serialVersionUID = 1L;

	// Null until persist assigns it from REGULATIONDETAIL_SQ at one value per insert, so key order
	// is the order in which keys were drawn.
	private Long regulationDetailSK;

	private Long regulationHeaderSK;

	// getSemesters and getSemesterSubjects filter on this value; getPhdDetails does not.
	private Long courseSemSK;

	private Long subjectSK;

	// A String flag rather than a boolean; this class does not limit its values.
	private String isMandatory;

	private String qualification;

	// The three durations are text, so they are neither compared nor added as numbers here; as
	// strings, "10" sorts before "9".
	private String minimumDuration;

	private String maximumDuration;

	private String extendedDuration;

	// Not saved and not loaded. This value and the five transient properties after it must be
	// filled by the caller after each query.
	private String subjectCode;

	private String subjectDescription;

	private String paperType;

	private String paperTypeCode;

	// Computed in memory and not a column, so a JPQL where or order by cannot use it.
	private String serialNumber;

	private String mode;

	private String companyID;

	private String userCreated;

	// Nothing in this class sets the created or modified stamps; they stay null unless the caller
	// fills them.
	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// An @Id on the getter puts the whole entity under property access, which is why the
	// @Transient marks sit on getters rather than fields.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "REGULATIONDETAIL_SQ")
	@Column(name = "regulation_detail_sk")
	public Long getRegulationDetailSK() {
		return regulationDetailSK;
	}

	public void setRegulationDetailSK(Long regulationDetailSK) {
		this.regulationDetailSK = regulationDetailSK;
	}

	@Column(name = "regulation_header_sk")
	public Long getRegulationHeaderSK() {
		return regulationHeaderSK;
	}

	public void setRegulationHeaderSK(Long regulationHeaderSK) {
		this.regulationHeaderSK = regulationHeaderSK;
	}

	@Column(name = "course_sem_sk")
	public Long getCourseSemSK() {
		return courseSemSK;
	}

	public void setCourseSemSK(Long courseSemSK) {
		this.courseSemSK = courseSemSK;
	}

	@Column(name = "subject_sk")
	public Long getSubjectSK() {
		return subjectSK;
	}

	public void setSubjectSK(Long subjectSK) {
		this.subjectSK = subjectSK;
	}

	@Column(name = "is_mandatory")
	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Column(name = "qualification")
	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

	@Column(name = "minimum_duration")
	public String getMinimumDuration() {
		return minimumDuration;
	}

	public void setMinimumDuration(String minimumDuration) {
		this.minimumDuration = minimumDuration;
	}

	@Column(name = "maximum_duration")
	public String getMaximumDuration() {
		return maximumDuration;
	}

	public void setMaximumDuration(String maximumDuration) {
		this.maximumDuration = maximumDuration;
	}

	@Column(name = "extended_duration")
	public String getExtendedDuration() {
		return extendedDuration;
	}

	public void setExtendedDuration(String extendedDuration) {
		this.extendedDuration = extendedDuration;
	}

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

	@Transient
	public String getPaperType() {
		return paperType;
	}

	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}

	@Transient
	public String getPaperTypeCode() {
		return paperTypeCode;
	}

	public void setPaperTypeCode(String paperTypeCode) {
		this.paperTypeCode = paperTypeCode;
	}

	@Transient
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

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
