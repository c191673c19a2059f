/*
 * Maps one row of the edu_batch table to a JPA entity whose persistent properties are read through
 * its getters, since the mapping annotations sit on the getter methods rather than on the fields.
 * The id is drawn from the edu_batch_seq sequence when the entity is persisted, and equals and
 * hashCode rest on that id alone. One named query selects the scheduled, approved batches of one
 * course category whose actual start falls in a day range, ordered by start date and then by code.
 * Three getters are transient and carry display text that is never written to the table.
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
 * BatchDetails POJO describing a specific batch of a course.
 * 
 * 
 */
@Entity
@Table(name = "edu_batch")
@SequenceGenerator(name = "COURSE_BATCH_SEQ", sequenceName = "edu_batch_seq", allocationSize = 1)
@NamedQueries({ 
	// The startDate and endDate parameters are strings in day/month/year form that the database's
	// to_date turns into dates, and both bounds are inclusive. Status and processStatus are
	// upper-cased before comparison, so values stored in any letter case still match. Within one
	// start date, sorting by the length of batchCode before the code itself puts shorter codes
	// first, so B9 sorts before B10 even though B10 comes first as plain text.
	@NamedQuery(name = "getBatchDetailListForCodeGeneration", query = "SELECT batchDetailList FROM BatchDetails AS batchDetailList where batchDetailList.courseCategorySK =:category and batchDetailList.actualStartDate >= to_date(:startDate,'dd/MM/yyyy') and batchDetailList.actualStartDate <= to_date(:endDate,'dd/MM/yyyy') and upper(batchDetailList.status) in ('SCHEDULED') and upper(batchDetailList.processStatus) in ('APPROVED') order by batchDetailList.actualStartDate,length(batchDetailList.batchCode),batchDetailList.batchCode") 
})
public class BatchDetails implements Serializable {

	// Stays null on a new instance until persist fills it from the generator; equals and hashCode
	// read this field directly.
	private Long batchSK;
	private String batchCode;
	private String batchDescription;
	private Long courseSK;
	// Matched against the :category parameter of the named query.
	private Long courseCategorySK;
	private Long courseTypeSK;
	private Long batchCoordinatorSK;
	private Long coCoordinatorSK;
	private Long chiefPatronSK;
	private Long batchYear;
	private String batchlevel;
	private Long patronSK;
	private Timestamp estimatedStartDate;
	private Timestamp estimatedEndDate;
	// Both ends of the named query's date range are tested against this field; the estimated dates
	// play no part in it.
	private Timestamp actualStartDate;
	private Timestamp actualEndDate;
	private Timestamp applicationSubmissionStartDate;
	private Timestamp applicationSubmissionClosingDate;
	private Long centreSK;
	private Long departmentSK;
	private Long batchStrength;
	private Long batchSanctionedStrength;
	private Long regulationSK;
	// Only rows whose status reads SCHEDULED and whose processStatus reads APPROVED, ignoring
	// case, are picked up by the named query.
	private String status;
	private String batchTargetLocation;
    private Long sponsoredSK;	
	private Long sortOrder;
    private String companyID;
    private Timestamp dateCreated;
    private Timestamp dateModified;
    private String userCreated;
    private String userModified;
    private String isFeedbackStarted;
    private String batchVenue;
    private String remarks;
    private String nextAssignedRole;
    private String processStatus;
    // This field, statusDescription and coordinatorName back transient getters, so they hold
    // values set in memory and are neither loaded from nor saved to edu_batch.
    private String targetStateDescription;
    private String statusDescription;
    private String targetGroup;
    private String coordinatorName;
    private Long instituteCategorySK;
    
    @Column(name="institute_category_sk")
    public Long getInstituteCategorySK() {
		return instituteCategorySK;
	}

	public void setInstituteCategorySK(Long instituteCategorySK) {
		this.instituteCategorySK = instituteCategorySK;
	}

	// With allocationSize = 1, each insert takes its id straight from the next value of
	// edu_batch_seq, so stored ids match sequence values one for one.
	@Id
	@Column(name = "batch_sk")
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COURSE_BATCH_SEQ")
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
	public Long getCoCoordinatorSK() {
		return coCoordinatorSK;
	}

	public void setCoCoordinatorSK(Long coCoordinatorSK) {
		this.coCoordinatorSK = coCoordinatorSK;
	}

	@Column(name = "batch_chief_patron_sk")
	public Long getChiefPatronSK() {
		return chiefPatronSK;
	}

	public void setChiefPatronSK(Long chiefPatronSK) {
		this.chiefPatronSK = chiefPatronSK;
	}

	@Column(name = "batch_year")
	public Long getBatchYear() {
		return batchYear;
	}

	public void setBatchYear(Long batchYear) {
		this.batchYear = batchYear;
	}

	// The property name follows the getter, so queries refer to it as batchlevel with a lower-case
	// l.
	@Column(name = "batch_level")
	public String getBatchlevel() {
		return batchlevel;
	}

	public void setBatchlevel(String batchlevel) {
		this.batchlevel = batchlevel;
	}

	@Column(name = "batch_patron_sk")
	public Long getPatronSK() {
		return patronSK;
	}

	public void setPatronSK(Long patronSK) {
		this.patronSK = patronSK;
	}

	// The property is exposed as centerSK through this getter and setter, so JPQL must name it
	// centerSK even though the field is centreSK.
	@Column(name = "batch_centre_sk")
	public Long getCenterSK() {
		return centreSK;
	}

	public void setCenterSK(Long centerSK) {
		this.centreSK = centerSK;
	}

	@Column(name = "batch_department_sk")
	public Long getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(Long departmentSK) {
		this.departmentSK = departmentSK;
	}

	@Column(name = "regulation_hdr_sk")
	public Long getRegulationSK() {
		return regulationSK;
	}

	public void setRegulationSK(Long regulationSK) {
		this.regulationSK = regulationSK;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "batch_target_location")
	public String getBatchTargetLocation() {
		return batchTargetLocation;
	}

	public void setBatchTargetLocation(String batchTargetLocation) {
		this.batchTargetLocation = batchTargetLocation;
	}

	@Column(name = "batch_sponsor_sk")
	public Long getSponsoredSK() {
		return sponsoredSK;
	}

	public void setSponsoredSK(Long sponsoredSK) {
		this.sponsoredSK = sponsoredSK;
	}

	@Column(name = "course_sk")
	public Long getCourseSK() {
		return courseSK;
	}

	public void setCourseSK(Long courseSK) {
		this.courseSK = courseSK;
	}

	@Column(name = "batch_estimated_start_date")
	public Timestamp getEstimatedStartDate() {
		return estimatedStartDate;
	}

	public void setEstimatedStartDate(Timestamp estimatedStartDate) {
		this.estimatedStartDate = estimatedStartDate;
	}

	@Column(name = "batch_estimated_end_date")
	public Timestamp getEstimatedEndDate() {
		return estimatedEndDate;
	}

	public void setEstimatedEndDate(Timestamp estimatedEndDate) {
		this.estimatedEndDate = estimatedEndDate;
	}

	@Column(name = "batch_actual_start_date")
	public Timestamp getActualStartDate() {
		return actualStartDate;
	}

	public void setActualStartDate(Timestamp actualStartDate) {
		this.actualStartDate = actualStartDate;
	}

	@Column(name = "batch_actual_end_date")
	public Timestamp getActualEndDate() {
		return actualEndDate;
	}

	public void setActualEndDate(Timestamp actualEndDate) {
		this.actualEndDate = actualEndDate;
	}

	@Column(name = "batch_application_start_date")
	public Timestamp getApplicationSubmissionStartDate() {
		return applicationSubmissionStartDate;
	}

	public void setApplicationSubmissionStartDate(Timestamp applicationSubmissionStartDate) {
		this.applicationSubmissionStartDate = applicationSubmissionStartDate;
	}

	@Column(name = "batch_application_closing_date")
	public Timestamp getApplicationSubmissionClosingDate() {
		return applicationSubmissionClosingDate;
	}

	public void setApplicationSubmissionClosingDate(Timestamp applicationSubmissionClosingDate) {
		this.applicationSubmissionClosingDate = applicationSubmissionClosingDate;
	}

	@Column(name = "batch_strength")
	public Long getBatchStrength() {
		return batchStrength;
	}

	public void setBatchStrength(Long batchStrength) {
		this.batchStrength = batchStrength;
	}

	@Column(name = "batch_sanctioned_strength")
	public Long getBatchSanctionedStrength() {
		return batchSanctionedStrength;
	}

	public void setBatchSanctionedStrength(Long batchSanctionedStrength) {
		this.batchSanctionedStrength = batchSanctionedStrength;
	}
	
	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	@Column(name = "is_feedback_started")
	public String getIsFeedbackStarted() {
		return isFeedbackStarted;
	}

	public void setIsFeedbackStarted(String isFeedbackStarted) {
		this.isFeedbackStarted = isFeedbackStarted;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	
	// nullable = true is the default, so a batch may be saved with no sort order.
	@Column(name = "sort_order", nullable = true)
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

	
	@Column(name = "batch_venue")
	public String getBatchVenue() {
		return batchVenue;
	}

	
	public void setBatchVenue(String batchVenue) {
		this.batchVenue = batchVenue;
	}
	
	@Transient 
	public String getTargetStateDescription() {
		return targetStateDescription;
	}

	public void setTargetStateDescription(String targetStateDescription) {
		this.targetStateDescription = targetStateDescription;
	}
	
    @Transient
	public String getStatusDescription() {
		return statusDescription;
	}

	public void setStatusDescription(String statusDescription) {
		this.statusDescription = statusDescription;
	}

	@Column(name = "batch_target_group")
	public String getTargetGroup() {
		return targetGroup;
	}

	public void setTargetGroup(String targetGroup) {
		this.targetGroup = targetGroup;
	}
	
	
	@Transient 
	public String getCoordinatorName() {
		return coordinatorName;
	}

	public void setCoordinatorName(String coordinatorName) {
		this.coordinatorName = coordinatorName;
	}

	// Only batchSK is hashed: batchSK 5 gives 31 * 1 + 5 = 36, and a null id gives 31. Because the
	// id is assigned on persist, the hash of an instance changes when it is saved, so one held in
	// a hash set across that step is then looked up in a different bucket.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((batchSK == null) ? 0 : batchSK.hashCode());
		return result;
	}

	// Two instances are equal when their batchSK values are equal or both null, so any two unsaved
	// batches compare equal whatever their other fields hold. The exact-class check means an
	// instance of a subclass never equals a plain BatchDetails.
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		BatchDetails other = (BatchDetails) obj;
		if (batchSK == null) {
			if (other.batchSK != null)
				return false;
		} else if (!batchSK.equals(other.batchSK))
			return false;
		return true;
	}
	
}
