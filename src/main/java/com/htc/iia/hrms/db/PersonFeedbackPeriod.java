/*
 * Maps one feedback period for a person to bap_person_feedback_period. Each row holds from and to
 * dates, the appraisal year, department, field station, grade and role context, increment details,
 * current and interview flags, a stage string and two separate statuses, each converted by its own
 * custom type. Two named queries read the table: one fetches a period by key, the other returns
 * every period newest first. All mapping sits on the getters.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.hrms.enums.AssessmentStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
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

import org.hibernate.annotations.Type;

/**
 * This class holds the PersonFeedbackPeriod data.
 */
@Entity
@Table(name = "bap_person_feedback_period")
@SequenceGenerator(name = "BAP_PERSON_FEEDBACK_PERIOD_SQ", sequenceName = "bap_person_feedback_period_sq", allocationSize = 1)
@NamedQueries({
	// This query matches on the key, so it yields at most one row. The next one,
	// fetchLatestPeriod, has no where clause: it sorts every row in the table by fromDate
	// descending, then by key descending. A caller wanting the latest period must take the first
	// result, and must filter by person itself. For example, rows with keys 5 and 7 sharing one
	// fromDate come out 7 then 5. Where rows with a null fromDate land depends on the database.
	@NamedQuery(name = "fetchPersonFeedbackPeriodBySK", query = "select personFeedbackPeriod from PersonFeedbackPeriod as personFeedbackPeriod where personFeedbackPeriod.personFeedbackPeriodSK = :personFeedbackPeriodSK"),
	@NamedQuery(name = "fetchLatestPeriod", query = "select personFeedbackPeriod from PersonFeedbackPeriod as personFeedbackPeriod order by personFeedbackPeriod.fromDate desc, personFeedbackPeriod.personFeedbackPeriodSK desc")
})
public class PersonFeedbackPeriod implements Serializable {

	private static final long serialVersionUID = 1L;

	/** Holds the personFeedbackPeriodSK value */
	private Long personFeedbackPeriodSK;

	/** Holds the apraisalYear value */
	private Long apraisalYear;

	/** Holds the companyID value */
	private String companyID;

	/** Holds the currentstatus value */
	private Boolean currentstatus;

	/** Holds the dateCreated value */
	private Timestamp dateCreated;

	/** Holds the dateModified value */
	private Timestamp dateModified;

	/** Holds the departmentSK value */
	private Long departmentSK;

	/** Holds the effectiveFrom value */
	private Timestamp effectiveFrom;

	/** Holds the feedbackPeriodTypeSK value */
	private Long feedbackPeriodTypeSK;

	/** Holds the feedbackPeriodsSK value */
	private Long feedbackPeriodsSK;

	/** Holds the fieldStationSK value */
	private Long fieldStationSK;

	/** Holds the fromDate value */
	private Timestamp fromDate;

	/** Holds the gradeSK value */
	private BigDecimal gradeSK;

	/** Holds the nextIncrementDate value */
	private Timestamp nextIncrementDate;

	/** Holds the numberOfIncrement value */
	private BigDecimal numberOfIncrement;

	/** Holds the personSK value */
	private Long personSK;

	/** Holds the processStatus value */
	private HRMSProcessStatusEnum processStatus;

	/** Holds the remarks value */
	private String remarks;

	/** Holds the roleSK value */
	private BigDecimal roleSK;

	/** Holds the stage value */
	private String stage;

	/** Holds the status value */
	private AssessmentStatusEnum status;

	/** Holds the toDate value */
	private Timestamp toDate;

	/** Holds the userCreated value */
	private String userCreated;

	/** Holds the userModified value */
	private String userModified;

	/** Holds the interviewRequired value */
	private Boolean interviewRequired;

	// Key filled from bap_person_feedback_period_sq, one value per insert. fetchLatestPeriod uses
	// it as a tie-breaker, so among periods with an equal fromDate, the higher key comes first.
	@Id
	@Column(name = "person_feedback_period_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BAP_PERSON_FEEDBACK_PERIOD_SQ")
	public Long getPersonFeedbackPeriodSK() {
		return personFeedbackPeriodSK;
	}

	public void setPersonFeedbackPeriodSK(Long personFeedbackPeriodSK) {
		this.personFeedbackPeriodSK = personFeedbackPeriodSK;
	}

	@Column(name = "apraisal_year")
	public Long getApraisalYear() {
		return apraisalYear;
	}

	public void setApraisalYear(Long apraisalYear) {
		this.apraisalYear = apraisalYear;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// Converted by SwitchType. Neither named query filters on this flag, so fetchLatestPeriod can
	// return a period whose flag is off.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "currentstatus")
	public Boolean getCurrentstatus() {
		return currentstatus;
	}

	public void setCurrentstatus(Boolean currentstatus) {
		this.currentstatus = currentstatus;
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

	@Column(name = "department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name = "effective_from")
	public Timestamp getEffectiveFrom() {
		return effectiveFrom;
	}

	public void setEffectiveFrom(Timestamp effectiveFrom) {
		this.effectiveFrom = effectiveFrom;
	}

	@Column(name = "feedback_period_type_sk")
	public Long getFeedbackPeriodTypeSK() {
		return feedbackPeriodTypeSK;
	}

	public void setFeedbackPeriodTypeSK(Long feedbackPeriodTypeSK) {
		this.feedbackPeriodTypeSK = feedbackPeriodTypeSK;
	}

	@Column(name = "feedback_periods_sk")
	public Long getFeedbackPeriodsSK() {
		return feedbackPeriodsSK;
	}

	public void setFeedbackPeriodsSK(Long feedbackPeriodsSK) {
		this.feedbackPeriodsSK = feedbackPeriodsSK;
	}

	@Column(name = "field_station_sk")
	public Long getFieldStationSK() {
		return fieldStationSK;
	}

	public void setFieldStationSK(Long fieldStationSK) {
		this.fieldStationSK = fieldStationSK;
	}

	// fromDate drives the ordering in fetchLatestPeriod; toDate plays no part in it.
	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	// BigDecimal, unlike the Long keys in this class, so comparing it with a Long key needs a
	// conversion. BigDecimal.equals also treats 5 and 5.0 as different.
	@Column(name = "grade_sk")
	public BigDecimal getGradeSK() {
		return gradeSK;
	}

	public void setGradeSK(BigDecimal gradeSK) {
		this.gradeSK = gradeSK;
	}

	@Column(name = "next_increment_date")
	public Timestamp getNextIncrementDate() {
		return nextIncrementDate;
	}

	public void setNextIncrementDate(Timestamp nextIncrementDate) {
		this.nextIncrementDate = nextIncrementDate;
	}

	// Also BigDecimal, so it can carry a fraction; nothing here limits it to whole numbers.
	@Column(name = "number_of_increment")
	public BigDecimal getNumberOfIncrement() {
		return numberOfIncrement;
	}

	public void setNumberOfIncrement(BigDecimal numberOfIncrement) {
		this.numberOfIncrement = numberOfIncrement;
	}

	@Column(name = "person_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	// Process status uses an enum and user type from a different package than the assessment
	// status held in status. The two are stored in separate columns, and neither is derived from
	// the other here.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name = "process_status")
	public HRMSProcessStatusEnum getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(HRMSProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// BigDecimal like gradeSK, while OrganizationRole holds roleSK as a Long, so values moved
	// between the two need converting.
	@Column(name = "role_sk")
	public BigDecimal getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(BigDecimal roleSK) {
		this.roleSK = roleSK;
	}

	// Free text, not an enum, so no conversion restricts its values.
	@Column(name = "stage")
	public String getStage() {
		return stage;
	}

	public void setStage(String stage) {
		this.stage = stage;
	}

	@Type(type = "com.htc.iia.hrms.usertype.AssessmentStatusType")
	@Column(name = "status")
	public AssessmentStatusEnum getStatus() {
		return status;
	}

	public void setStatus(AssessmentStatusEnum status) {
		this.status = status;
	}

	@Column(name = "to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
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

	// A wrapper Boolean converted by SwitchType, so it can be null as well as true or false. Code
	// reading it must check for null before unboxing.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "interview_required")
	public Boolean getInterviewRequired() {
		return interviewRequired;
	}

	public void setInterviewRequired(Boolean interviewRequired) {
		this.interviewRequired = interviewRequired;
	}
}
