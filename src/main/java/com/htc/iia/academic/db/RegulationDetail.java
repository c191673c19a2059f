package com.htc.iia.academic.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_regulation_detail")
@SequenceGenerator(name = "REGULATIONDETAIL_SQ", sequenceName = "bap_regulation_detail_sq", allocationSize = 1)
public class RegulationDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String companyID;

	private Long courseSemSK;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String extendedDuration;

	private String isMandatory;

	private String maximumDuration;

	private String minimumDuration;

	private String mode;

	private String paperType;

	private String paperTypeCode;

	private String qualification;

	private Long regulationDetailSK;

	private Long regulationHeaderSK;

	private String serialNumber;

	private String subjectCode;

	private String subjectDescription;

	private Long subjectSK;

	private String userCreated;

	private String userModified;

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "course_sem_sk")
	public Long getCourseSemSK() {
		return courseSemSK;
	}

	public void setCourseSemSK(Long courseSemSK) {
		this.courseSemSK = courseSemSK;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "extended_duration")
	public String getExtendedDuration() {
		return extendedDuration;
	}

	public void setExtendedDuration(String extendedDuration) {
		this.extendedDuration = extendedDuration;
	}

	@Column(name = "is_mandatory")
	public String getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(String isMandatory) {
		this.isMandatory = isMandatory;
	}

	@Column(name = "maximum_duration")
	public String getMaximumDuration() {
		return maximumDuration;
	}

	public void setMaximumDuration(String maximumDuration) {
		this.maximumDuration = maximumDuration;
	}

	@Column(name = "minimum_duration")
	public String getMinimumDuration() {
		return minimumDuration;
	}

	public void setMinimumDuration(String minimumDuration) {
		this.minimumDuration = minimumDuration;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@Column(name = "paper_type")
	public String getPaperType() {
		return paperType;
	}

	public void setPaperType(String paperType) {
		this.paperType = paperType;
	}

	@Column(name = "paper_type_code")
	public String getPaperTypeCode() {
		return paperTypeCode;
	}

	public void setPaperTypeCode(String paperTypeCode) {
		this.paperTypeCode = paperTypeCode;
	}

	@Column(name = "qualification")
	public String getQualification() {
		return qualification;
	}

	public void setQualification(String qualification) {
		this.qualification = qualification;
	}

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

	@Column(name = "serial_number")
	public String getSerialNumber() {
		return serialNumber;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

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

	@Column(name = "subject_sk")
	public Long getSubjectSK() {
		return subjectSK;
	}

	public void setSubjectSK(Long subjectSK) {
		this.subjectSK = subjectSK;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
