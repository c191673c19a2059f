/*
 * Maps one row of pma_career_history to a JPA/Hibernate entity: each row ties an employee key to a
 * from/to date range, pairs of current and previous role, unit, location, site, grade and
 * person-ID values, a process status and two flag columns. The mapping annotations sit on the
 * getters, so Hibernate reads and writes state through the getter/setter pairs. Three named
 * queries select rows by employee, by active code, by status and, for one of them, by a
 * calendar-day window on fromDate. hashCode uses only the generated key, while equals compares
 * almost every persistent field. The workflowRequired and mode properties are transient, so they
 * live only in memory.
 */
package com.htc.iia.hrms.db;

import com.htc.iia.co.enums.HRMSProcessStatusEnum;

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

/**
 * allocationSize = 1 makes every insert fetch its own next value from career_history_sq instead of
 * reserving a block of keys in memory.
 */
@Entity
@Table(name="pma_career_history")
@SequenceGenerator(name = "SEQ_CAREER_HISTORY", sequenceName = "career_history_sq", allocationSize = 1)
@NamedQueries({
	// careerHistoryDetails binds employeeID against the plain Long employee column and activeFlag
	// against the Boolean active property. The careerHistory query below drops the time of day by
	// turning fromDate into text and back, so a row matches by calendar day: later than the
	// LastExecutedDate day, up to and including the CurrentDate day. Both parameters must be
	// strings in dd/mm/yyyy form. A fromDate late in the evening of the CurrentDate day still
	// passes the <= test. Results come newest first, with ties ordered by key.
	@NamedQuery(name = "careerHistoryDetails", query = "select ch from CareerHistory ch where  ch.employee = :employeeID and  ch.active = :activeFlag "),
	@NamedQuery(name = "careerHistory", query ="select chis from CareerHistory chis where chis.active = 'I' and " +
			" to_date(to_char(chis.fromDate,'dd/mm/yyyy'),'dd/mm/yyyy') > to_date(:LastExecutedDate,'dd/mm/yyyy') and " +
			"to_date(to_char(chis.fromDate,'dd/mm/yyyy'),'dd/mm/yyyy') <= to_date(:CurrentDate,'dd/mm/yyyy') and " +
			"chis.careerHistoryStatus = 'Approved' order by chis.fromDate desc ,chis.careerHistorySK"),
    @NamedQuery(name="EmployeeCareerHistory", query="select hist from CareerHistory hist where  hist.employee = :employeeSK and  hist.active = 'A' and  hist.careerHistoryStatus = 'Approved' ")
    	 

})

public class CareerHistory  implements Serializable 
{
	// A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	// class.
	private static final long serialVersionUID = -5415143231898706825L;
	
	// Null until the entity is persisted, when the value comes from the SEQ_CAREER_HISTORY
	// generator.
	private Long careerHistorySK;
	// Each current/previous pair is stored as a plain Long key column, not a mapped association.
	// Loading a row therefore fetches no related entities, and JPA does not check that these keys
	// exist.
	private Long currentRole;
	private Long previousRole;
	private Long companySK;
	private Long currentUnit;
	private Long previousUnit;
	private Long currentLocation;
	private Long previousLocation;
	private Long currentSite;
	private Long previousSite;
	// Employee key that the careerHistoryDetails and EmployeeCareerHistory queries bind their
	// employee parameter against.
	private Long employee;
	private Timestamp fromDate;
	private Timestamp toDate;
	private Long employmentStatus;
	private Long currentGrade;
	private Long previousGrade;
	private String currentPersonID;
	private String previousPersonID;
	private String remarks;
	// Persisted through the HRMSProcessStatusType user type; the named queries compare the stored
	// value with the text 'Approved'.
	private HRMSProcessStatusEnum careerHistoryStatus;
	private String transitionType;
	
	private Boolean deleted;
	private Double allocationPercentage;
	
	private String statusReason;
	private Long serviceType;
	private String	nextAssignedRole;
	// Backed by a @Transient getter, so the value is never stored and is null on every freshly
	// loaded instance.
	private Boolean workflowRequired;
	

	// companyID is a required text column kept alongside the numeric companySK; nothing here keeps
	// the two in step.
	private String companyID;
	private Boolean active;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	
	
	
	// Putting @Id on a getter selects property access for the whole entity. Any new public getter
	// becomes a mapped column unless it is marked @Transient, as getWorkflowRequired and getMode
	// are.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE,generator = "SEQ_CAREER_HISTORY")
	@Column(name = "chis_sk",nullable = false)
	public Long getCareerHistorySK() {
		return this.careerHistorySK;
	}

	public void setCareerHistorySK(Long careerHistorySK) {
		this.careerHistorySK = careerHistorySK;
	}
	
	
	
	@Column(name="chis_ro_sk")	
	public Long getCurrentRole() {
		return currentRole;
	}

	public void setCurrentRole(Long currentRole) {
		this.currentRole = currentRole;
	}
	
	@Column(name="chis_ro_sk_prev")	
	public Long getPreviousRole() {
		return previousRole;
	}

	public void setPreviousRole(Long previousRole) {
		this.previousRole = previousRole;
	}
	
	@Column(name="chis_cmp_sk")	
	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}
	
	@Column(name="chis_orgs_sk_bunit_cur")	
	public Long getCurrentUnit() {
		return currentUnit;
	}

	public void setCurrentUnit(Long currentUnit) {
		this.currentUnit = currentUnit;
	}
	
	@Column(name="chis_orgs_sk_bunit_prev")	
	public Long getPreviousUnit() {
		return previousUnit;
	}

	public void setPreviousUnit(Long previousUnit) {
		this.previousUnit = previousUnit;
	}
	
	@Column(name="chis_orgs_sk_loc_cur")	
	public Long getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(Long currentLocation) {
		this.currentLocation = currentLocation;
	}
	
	@Column(name="chis_orgs_sk_loc_prev")	
	public Long getPreviousLocation() {
		return previousLocation;
	}

	public void setPreviousLocation(Long previousLocation) {
		this.previousLocation = previousLocation;
	}
	
	@Column(name="chis_ste_sk_cur")	
	public Long getCurrentSite() {
		return currentSite;
	}

	public void setCurrentSite(Long currentSite) {
		this.currentSite = currentSite;
	}
	
	@Column(name="chis_ste_sk_prev")	
	public Long getPreviousSite() {
		return previousSite;
	}

	public void setPreviousSite(Long previousSite) {
		this.previousSite = previousSite;
	}
	
	
	@Column(name="chis_prs_sk_emp")	
	public Long getEmployee() {
		return employee;
	}

	public void setEmployee(Long employee) {
		this.employee = employee;
	}
	
	// fromDate is required, and the careerHistory query both filters and sorts on it.
	@Column(name="chis_from_date",nullable = false)
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}
	
	@Column(name="chis_to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}
	
	@Column(name="chis_ests_sk")	
	public Long getEmploymentStatus() {
		return employmentStatus;
	}

	public void setEmploymentStatus(Long employmentStatus) {
		this.employmentStatus = employmentStatus;
	}
	

	@Column(name="chis_grd_sk")
	public Long getCurrentGrade() {
		return currentGrade;
	}

	public void setCurrentGrade(Long currentGrade) {
		this.currentGrade = currentGrade;
	}
	
	@Column(name="chis_grd_sk_prev")
	public Long getPreviousGrade() {
		return previousGrade;
	}

	public void setPreviousGrade(Long previousGrade) {
		this.previousGrade = previousGrade;
	}
	
	@Column(name="chis_person_id_new")
	public String getCurrentPersonID() {
		return currentPersonID;
	}

	public void setCurrentPersonID(String currentPersonID) {
		this.currentPersonID = currentPersonID;
	}
	
	@Column(name="chis_person_id_old")
	public String getPreviousPersonID() {
		return previousPersonID;
	}

	public void setPreviousPersonID(String previousPersonID) {
		this.previousPersonID = previousPersonID;
	}	
	
	
	@Column(name="chis_remark")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// The user type converts between HRMSProcessStatusEnum and the chis_status column in both
	// directions.
	@Type(type = "com.htc.iia.co.usertype.HRMSProcessStatusType")
	@Column(name="chis_status")
	public HRMSProcessStatusEnum getCareerHistoryStatus() {
		return careerHistoryStatus;
	}

	public void setCareerHistoryStatus(HRMSProcessStatusEnum careerHistoryStatus) {
		this.careerHistoryStatus = careerHistoryStatus;
	}

	@Column(name="chis_transition_type")
	public String getTransitionType() {
		return transitionType;
	}


	public void setTransitionType(String transitionType) {
		this.transitionType = transitionType;
	}
	
	// active goes through SwitchStatus, while deleted below goes through SwitchType. The two flags
	// are not stored by the same conversion.
	@Type(type="com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name="chis_active_flag", nullable=false)	
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
	
	@Type(type="com.htc.iia.domain.usertype.SwitchType")
	@Column(name="chis_delete_flag", nullable=false)
	public Boolean getDeleted() {
		return deleted;
	}

	public void setDeleted(Boolean deleted) {
		this.deleted = deleted;
	}

	
	@Column(name="chis_allocation_percentage")
	public Double getAllocationPercentage() {
		return allocationPercentage;
	}

	public void setAllocationPercentage(Double allocationPercentage) {
		this.allocationPercentage = allocationPercentage;
	}

	@Column(name="chis_status_reason")
	public String getStatusReason() {
		return statusReason;
	}

	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}

	@Column(name="chis_srt_sk")
	public Long getServiceType() {
		return serviceType;
	}

	public void setServiceType(Long serviceType) {
		this.serviceType = serviceType;
	}

	@Column(name="chis_next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}
	
	@Transient
	public Boolean getWorkflowRequired() {
		return workflowRequired;
	}

	public void setWorkflowRequired(Boolean workflowRequired) {
		this.workflowRequired = workflowRequired;
	}

	// Required column; equals compares it together with companySK.
	@Column(name="chis_company_id", nullable=false)
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	// dateCreated and userCreated are required columns, and nothing in this class fills them, so
	// callers must set them before insert.
	@Column(name="chis_date_created", nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name="chis_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name="chis_user_created", nullable=false)
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name="chis_user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	// Only the key feeds the hash, so two instances that equals treats as equal always share a
	// hash. Every unsaved instance hashes to 31 * 1 + 0 = 31, and a row with key 7 hashes to 31 +
	// 7 = 38. Keep unsaved instances out of hash-based collections until the key is set, because
	// the hash changes once it is.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((careerHistorySK == null) ? 0 : this.careerHistorySK
						.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class, so an instance never equals an instance of a
		// subclass.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Fields of the other instance are read directly rather than through its getters.
		CareerHistory other = (CareerHistory) obj;
		// Each block below treats two nulls as equal and a null against a non-null as unequal. The
		// first difference found returns false.
		if (allocationPercentage == null) {
			if (other.allocationPercentage != null) {
				return false;
			}
		} else if (!allocationPercentage.equals(other.allocationPercentage)) {
			return false;
		}
		// Same keys are not enough for equality. Two loaded copies of one row become unequal as
		// soon as any compared field differs, for example after a setter call on one copy.
		if (careerHistorySK == null) {
			if (other.careerHistorySK != null) {
				return false;
			}
		} else if (!careerHistorySK.equals(other.careerHistorySK)) {
			return false;
		}
		if (careerHistoryStatus == null) {
			if (other.careerHistoryStatus != null) {
				return false;
			}
		} else if (!careerHistoryStatus.equals(other.careerHistoryStatus)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}
		if (companySK == null) {
			if (other.companySK != null) {
				return false;
			}
		} else if (!companySK.equals(other.companySK)) {
			return false;
		}
		if (currentGrade == null) {
			if (other.currentGrade != null) {
				return false;
			}
		} else if (!currentGrade.equals(other.currentGrade)) {
			return false;
		}
		if (currentLocation == null) {
			if (other.currentLocation != null) {
				return false;
			}
		} else if (!currentLocation.equals(other.currentLocation)) {
			return false;
		}
		if (currentPersonID == null) {
			if (other.currentPersonID != null) {
				return false;
			}
		} else if (!currentPersonID.equals(other.currentPersonID)) {
			return false;
		}
		if (currentRole == null) {
			if (other.currentRole != null) {
				return false;
			}
		} else if (!currentRole.equals(other.currentRole)) {
			return false;
		}
		if (currentSite == null) {
			if (other.currentSite != null) {
				return false;
			}
		} else if (!currentSite.equals(other.currentSite)) {
			return false;
		}
		if (currentUnit == null) {
			if (other.currentUnit != null) {
				return false;
			}
		} else if (!currentUnit.equals(other.currentUnit)) {
			return false;
		}
		// Timestamp compared with Timestamp includes the nanoseconds. Two values that show the
		// same second but differ in fractions are unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null) {
				return false;
			}
		} else if (!dateCreated.equals(other.dateCreated)) {
			return false;
		}
		if (dateModified == null) {
			if (other.dateModified != null) {
				return false;
			}
		} else if (!dateModified.equals(other.dateModified)) {
			return false;
		}
		if (deleted != other.deleted) {
			return false;
		}
		// The employee key, workflowRequired and mode are not part of this comparison.
		if (employmentStatus == null) {
			if (other.employmentStatus != null) {
				return false;
			}
		} else if (!employmentStatus.equals(other.employmentStatus)) {
			return false;
		}
		if (fromDate == null) {
			if (other.fromDate != null) {
				return false;
			}
		} else if (!fromDate.equals(other.fromDate)) {
			return false;
		}
		if (nextAssignedRole == null) {
			if (other.nextAssignedRole != null) {
				return false;
			}
		} else if (!nextAssignedRole.equals(other.nextAssignedRole)) {
			return false;
		}
		if (previousGrade == null) {
			if (other.previousGrade != null) {
				return false;
			}
		} else if (!previousGrade.equals(other.previousGrade)) {
			return false;
		}
		if (previousLocation == null) {
			if (other.previousLocation != null) {
				return false;
			}
		} else if (!previousLocation.equals(other.previousLocation)) {
			return false;
		}
		if (previousPersonID == null) {
			if (other.previousPersonID != null) {
				return false;
			}
		} else if (!previousPersonID.equals(other.previousPersonID)) {
			return false;
		}
		if (previousRole == null) {
			if (other.previousRole != null) {
				return false;
			}
		} else if (!previousRole.equals(other.previousRole)) {
			return false;
		}
		if (previousSite == null) {
			if (other.previousSite != null) {
				return false;
			}
		} else if (!previousSite.equals(other.previousSite)) {
			return false;
		}
		if (previousUnit == null) {
			if (other.previousUnit != null) {
				return false;
			}
		} else if (!previousUnit.equals(other.previousUnit)) {
			return false;
		}
		if (remarks == null) {
			if (other.remarks != null) {
				return false;
			}
		} else if (!remarks.equals(other.remarks)) {
			return false;
		}
		if (serviceType == null) {
			if (other.serviceType != null) {
				return false;
			}
		} else if (!serviceType.equals(other.serviceType)) {
			return false;
		}
		if (active != other.active) {
			return false;
		}
		if (statusReason == null) {
			if (other.statusReason != null) {
				return false;
			}
		} else if (!statusReason.equals(other.statusReason)) {
			return false;
		}
		if (toDate == null) {
			if (other.toDate != null) {
				return false;
			}
		} else if (!toDate.equals(other.toDate)) {
			return false;
		}
		if (transitionType == null) {
			if (other.transitionType != null) {
				return false;
			}
		} else if (!transitionType.equals(other.transitionType)) {
			return false;
		}
		if (userCreated == null) {
			if (other.userCreated != null) {
				return false;
			}
		} else if (!userCreated.equals(other.userCreated)) {
			return false;
		}
		if (userModified == null) {
			if (other.userModified != null) {
				return false;
			}
		} else if (!userModified.equals(other.userModified)) {
			return false;
		}
		// Reached only when every compared field matched.
		return true;
	}	
	
	// Transient like workflowRequired, never written to the table, and ignored by equals and
	// hashCode.
	private String mode;
	@Transient
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

}
