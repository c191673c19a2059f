/*
 * Maps one row of the edu_batch table to a batch entity: its course links, assigned people,
 * planned, application and actual dates, strength figures, workflow status and audit columns. The
 * identifier annotations sit on a getter, so the provider uses property access and reads and
 * writes each mapped value through its getter/setter pair rather than the field. Getters marked
 * @Transient carry values that live only on the in-memory object and are never stored or loaded.
 * Three named queries select batches from this entity and are looked up by name by callers.
 */
package com.htc.iia.academic.db;

import com.htc.iia.academic.enums.AcademicProcessStatusEnum;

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

import org.hibernate.annotations.Type;

@Entity
@Table(name = "edu_batch")
@SequenceGenerator(name = "BATCH_SEQ", sequenceName = "edu_batch_seq", allocationSize = 1)
@NamedQueries({
    // The JPQL in these queries names properties such as batchSK and batchDepartmentSK, which come
    // from the getter names, not the column names, so renaming a getter means editing these
    // strings too; fetchallBatchesinDepartment has no order clause, so its row order is whatever
    // the database returns.
    @NamedQuery(name = "batchCodeDetails", query = "select bh from OtcBatch bh order by bh.batchSK "),
    @NamedQuery(name = "findBatchBybatchSK", query = "select bh from OtcBatch bh where bh.batchSK=:batchSK order by bh.batchSK "),
    @NamedQuery(name = "fetchallBatchesinDepartment", query = "select bh from OtcBatch bh where bh.batchDepartmentSK=:batchDepartmentSK")
    })


public class OtcBatch implements Serializable {
	// A fixed version id keeps serialized batches readable after recompiling, as long as field
	// changes stay compatible.
	private static final long serialVersionUID = 1L;
	// Whether a field is stored is decided by the annotation on its getter, not by its place in
	// this list.
	private Long batchSK;
	private String batchCode;
	private String batchDescription;
	private Long courseSK;
	private Long courseCategorySK;
	private Long courseTypeSK;
	private Long batchCoordinatorSK;
	private Long batchCoCoordinatorSK;
	private Long batchChiefPatronSK;
	private Long batchPatronSK;
	// Estimated, application-window and actual dates are independent columns; nothing in this
	// class relates one to another.
	private Timestamp batchEstimatedStartDate;
	private Timestamp batchEstimatedEndDate;
	private Timestamp batchApplnSubmissionStartDate;
	private Timestamp batchApplnSubmissionClosingDate;
	private Long batchCentreSK;
	private Long regulationHdrSK;
	// Kept apart from batchSanctionedStrength; this class sets no relation between the two counts.
	private Long batch_strength;
	private Long batchDepartmentSK;
	private Long batchSanctionedStrength;
	private Long batchSponsoredSK;
	private String batchRemarks;
	private Long sortOrder;
	private String txtMessage;
	private Long year;
	private String batchLevel;
	private String status;
	private String targetLocation;
	private Timestamp batchActualStartDate;
	private Timestamp batchActualEndDate;
	private String isFeedbackStarted;
	private String next_assigned_role;
	private String process_status;
	private String batchVenue;
	private String companyID;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified;
	// The field is capitalised, but the property that callers and the provider see is
	// statusRemarks, taken from the getter name.
	private String StatusRemarks;
	private Long batchhistorySK;
	private Timestamp batchHistoryDateCreated;
	private String batchHistoryUserCreated;



	// Fields from here down mix stored and in-memory values: closingDate, batchStage, targetGroup
	// and instituteCategorySK are mapped, the others are @Transient.
	private String button;
	private Timestamp closingDate;
	private AcademicProcessStatusEnum batchStage;
	private Long courseBatchSemesterSk;
	private String targetGroup;
	private String screenName;	
	private Long loginPersonSK;
	private Long instituteCategorySK;
	
	// Persisted to institute_category_sk even though its field is declared among the
	// in-memory-only ones.
	@Column(name = "institute_category_sk")
    public Long getInstituteCategorySK() {
		return instituteCategorySK;
	}

	public void setInstituteCategorySK(Long instituteCategorySK) {
		this.instituteCategorySK = instituteCategorySK;
	}

	// @Transient keeps this out of SQL, but the field is not a Java transient field, so it is
	// still written out when the entity is serialized; a batch reloaded from the database has it
	// null.
	@Transient
	public Long getLoginPersonSK() {
		return loginPersonSK;
	}

	public void setLoginPersonSK(Long loginPersonSK) {
		this.loginPersonSK = loginPersonSK;
	}

    @Transient
	public String getScreenName() {
		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}

	// Null on a new instance until it is persisted, when the provider assigns the next
	// edu_batch_seq value.
	@Id
	@Column(name = "batch_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "BATCH_SEQ")
	public Long getBatchSK() {
		return batchSK;
	}

	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	@Column(name = "batch_code")
	public String getBatchCode() {
		return batchCode;
	}

	public void setBatchCode(String batchCode) {
		this.batchCode = batchCode;
	}

	@Column(name = "batch_description")
	public String getBatchDescription() {
		return batchDescription;
	}

	public void setBatchDescription(String batchDescription) {
		this.batchDescription = batchDescription;
	}

	// nullable=false makes course_sk NOT NULL in any schema generated from this mapping, so a
	// batch is expected to carry a course key.
	@Column(name = "course_sk", nullable=false)
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "course_category_sk")
	public Long getCourseCategorySK() {
		return courseCategorySK;
	}

	public void setCourseCategorySK(Long courseCategorySK) {
		this.courseCategorySK = courseCategorySK;
	}

	@Column(name = "course_type_sk")
	public Long getCourseTypeSK() {
		return courseTypeSK;
	}

	public void setCourseTypeSK(Long courseTypeSK) {
		this.courseTypeSK = courseTypeSK;
	}

	@Column(name = "batch_coordinator_sk")
	public Long getBatchCoordinatorSK() {
		return batchCoordinatorSK;
	}

	public void setBatchCoordinatorSK(Long batchCoordinatorSK) {
		this.batchCoordinatorSK = batchCoordinatorSK;
	}

	@Column(name = "batch_co_coordinator_sk")
	public Long getBatchCoCoordinatorSK() {
		return batchCoCoordinatorSK;
	}

	public void setBatchCoCoordinatorSK(Long batchCoCoordinatorSK) {
		this.batchCoCoordinatorSK = batchCoCoordinatorSK;
	}

	@Column(name = "batch_chief_patron_sk")
	public Long getBatchChiefPatronSK() {
		return batchChiefPatronSK;
	}

	public void setBatchChiefPatronSK(Long batchChiefPatronSK) {
		this.batchChiefPatronSK = batchChiefPatronSK;
	}
	
	@Column(name = "batch_patron_sk")
	public Long getBatchPatronSK() {
		return batchPatronSK;
	}

	public void setBatchPatronSK(Long batchPatronSK) {
		this.batchPatronSK = batchPatronSK;
	}

	@Column(name = "regulation_hdr_sk")
	public Long getRegulationHdrSK() {
		return regulationHdrSK;
	}

	public void setRegulationHdrSK(Long regulationHdrSK) {
		this.regulationHdrSK = regulationHdrSK;
	}

	// The underscore getter makes the property name batch_strength, and JPQL must use that name.
	@Column(name = "batch_strength")
	public Long getBatch_strength() {
		return batch_strength;
	}

	public void setBatch_strength(Long batch_strength) {
		this.batch_strength = batch_strength;
	}

	@Column(name = "batch_department_sk")
	public Long getBatchDepartmentSK() {
		return batchDepartmentSK;
	}
	
	public void setBatchDepartmentSK(Long batchDepartmentSK) {
		this.batchDepartmentSK = batchDepartmentSK;
	}
	
	// Mapped to the column remarks, not to a batch-prefixed name.
	@Column(name = "remarks")
	public String getBatchRemarks() {
		return batchRemarks;
	}

	public void setBatchRemarks(String batchRemarks) {
		this.batchRemarks = batchRemarks;
	}

	@Column(name = "sort_order")
	public Long getSortOrder() {
		return sortOrder;
	}

	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}
	
	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	
	// A message carried with the object for display or response purposes; it is never stored.
	@Transient
	public String getTxtMessage() {
		return txtMessage;
	}

	public void setTxtMessage(String txtMessage) {
		this.txtMessage = txtMessage;
	}

	@Column(name = "batch_estimated_end_date")
	public Timestamp getBatchEstimatedEndDate() {
		return batchEstimatedEndDate;
	}	

	public void setBatchEstimatedEndDate(Timestamp batchEstimatedEndDate) {
		this.batchEstimatedEndDate = batchEstimatedEndDate;
	}

	@Column(name = "batch_estimated_start_date")
	public Timestamp getBatchEstimatedStartDate() {
		return batchEstimatedStartDate;
	}

	public void setBatchEstimatedStartDate(Timestamp batchEstimatedStartDate) {
		this.batchEstimatedStartDate = batchEstimatedStartDate;
	}

	@Column(name = "batch_application_start_date")
	public Timestamp getBatchApplnSubmissionStartDate() {
		return batchApplnSubmissionStartDate;
	}

	public void setBatchApplnSubmissionStartDate(
			Timestamp batchApplnSubmissionStartDate) {
		this.batchApplnSubmissionStartDate = batchApplnSubmissionStartDate;
	}

	@Column(name = "batch_application_closing_date")
	public Timestamp getBatchApplnSubmissionClosingDate() {
		return batchApplnSubmissionClosingDate;
	}

	public void setBatchApplnSubmissionClosingDate(
			Timestamp batchApplnSubmissionClosingDate) {
		this.batchApplnSubmissionClosingDate = batchApplnSubmissionClosingDate;
	}
	
	@Column(name = "batch_centre_sk")
	public Long getBatchCentreSK() {
		return batchCentreSK;
	}

	public void setBatchCentreSK(Long batchCentreSK) {
		this.batchCentreSK = batchCentreSK;
	}

	@Column(name = "batch_sanctioned_strength")
	public Long getBatchSanctionedStrength() {
		return batchSanctionedStrength;
	}

	public void setBatchSanctionedStrength(Long batchSanctionedStrength) {
		this.batchSanctionedStrength = batchSanctionedStrength;
	}

	// The property is batchSponsoredSK but the column is batch_sponsor_sk; queries use the former,
	// native SQL the latter.
	@Column(name = "batch_sponsor_sk")
	public Long getBatchSponsoredSK() {
		return batchSponsoredSK;
	}

	public void setBatchSponsoredSK(Long batchSponsoredSK) {
		this.batchSponsoredSK = batchSponsoredSK;
	}
	
	// Stored in batch_year, so JPQL refers to it as year.
	@Column(name = "batch_year")
	public Long getYear() {
		return year;
	}

	public void setYear(Long year) {
		this.year = year;
	}


	@Column(name = "batch_level")
	public String getBatchLevel() {
		return batchLevel;
	}

	public void setBatchLevel(String batchLevel) {
		this.batchLevel = batchLevel;
	}
	
	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
	
	@Column(name = "batch_target_location")
	public String getTargetLocation() {
		return targetLocation;
	}

	public void setTargetLocation(String targetLocation) {
		this.targetLocation = targetLocation;
	}



	@Column(name = "batch_actual_start_date")
	public Timestamp getBatchActualStartDate() {
		return batchActualStartDate;
	}

	public void setBatchActualStartDate(Timestamp batchActualStartDate) {
		this.batchActualStartDate = batchActualStartDate;
	}
	@Column(name = "batch_actual_end_date")
	public Timestamp getBatchActualEndDate() {
		return batchActualEndDate;
	}

	public void setBatchActualEndDate(Timestamp batchActualEndDate) {
		this.batchActualEndDate = batchActualEndDate;
	}
	
	@Column(name = "is_feedback_started")
	public String getIsFeedbackStarted() {
		return isFeedbackStarted;
	}

	public void setIsFeedbackStarted(String isFeedbackStarted) {
		this.isFeedbackStarted = isFeedbackStarted;
	}

	// Plain string workflow fields, stored as given; the typed stage is kept separately in
	// batchStage.
	@Column(name = "next_assigned_role")
	public String getNext_assigned_role() {
		return next_assigned_role;
	}

	public void setNext_assigned_role(String next_assigned_role) {
		this.next_assigned_role = next_assigned_role;
	}

	@Column(name = "process_status")
	public String getProcess_status() {
		return process_status;
	}

	public void setProcess_status(String process_status) {
		this.process_status = process_status;
	}

	@Transient
	public String getStatusRemarks() {
		return StatusRemarks;
	}

	public void setStatusRemarks(String statusRemarks) {
		StatusRemarks = statusRemarks;
	}

	@Column(name = "batch_venue")
	public String getBatchVenue() {
		return batchVenue;
	}

	public void setBatchVenue(String batchVenue) {
		this.batchVenue = batchVenue;
	}

	@Transient
	public String getButton() {
		return button;
	}

	public void setButton(String button) {
		this.button = button;
	}

	// This property reads and writes the feedback_closed_date column, so a caller setting
	// closingDate is changing the feedback closing date.
	@Column(name = "feedback_closed_date")
	public Timestamp getClosingDate() {
		return closingDate;
	}

	public void setClosingDate(Timestamp closingDate) {
		this.closingDate = closingDate;
	}
	
	@Column(name = "batch_target_group")
	public String getTargetGroup() {
		return targetGroup;
	}

	public void setTargetGroup(String targetGroup) {
		this.targetGroup = targetGroup;
	}

	
	// The named custom user type, not JPA's default enum handling, converts between
	// AcademicProcessStatusEnum and the batch_stage column, so how stages are stored depends on
	// that type.
	@Type(type="com.htc.iia.academic.usertype.AcademicProcessStatusType")
	@Column(name = "batch_stage")
	public AcademicProcessStatusEnum getBatchStage() {
		return batchStage;
	}
	
	public void setBatchStage(AcademicProcessStatusEnum stage) {
		this.batchStage = stage;
	}
    
	// History key, date and user are carried only in memory alongside the batch; they are not
	// mapped to edu_batch.
	@Transient
	public Timestamp getBatchHistoryDateCreated() {
		return batchHistoryDateCreated;
	}

	public void setBatchHistoryDateCreated(Timestamp batchHistoryDateCreated) {
		this.batchHistoryDateCreated = batchHistoryDateCreated;
	}

	@Transient
	public String getBatchHistoryUserCreated() {
		return batchHistoryUserCreated;
	}

	public void setBatchHistoryUserCreated(String batchHistoryUserCreated) {
		this.batchHistoryUserCreated = batchHistoryUserCreated;
	}

	@Transient
	public Long getBatchhistorySK() {
		return batchhistorySK;
	}

	public void setBatchhistorySK(Long batchhistorySK) {
		this.batchhistorySK = batchhistorySK;
	}

	// Not persisted here; it holds a semester link only while the object is in use.
	@Transient
	public Long getCourseBatchSemesterSk() {
		return courseBatchSemesterSk;
	}

	public void setCourseBatchSemesterSk(Long courseBatchSemesterSk) {
		this.courseBatchSemesterSk = courseBatchSemesterSk;
	}
}
