/*
 * Holds one row of table pma_leave_policy as a JPA entity. Its column mappings sit on the getters,
 * so the persistence provider reads and writes state through the getter and setter pairs. The key
 * comes from database sequence leave_policy_sq. The other Long keys, day counts, limits, flags and
 * audit columns are plain values with no association mappings, and three Boolean flags pass
 * through custom Hibernate user types. Identity is split: hashCode looks at the key alone, while
 * equals compares every persistent field, key included.
 */
package com.htc.iia.hrms.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "pma_leave_policy")
@SequenceGenerator(name = "SEQ_LEAVE_POLICY", sequenceName = "leave_policy_sq", allocationSize = 1)
public class LeavePolicy implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after compatible edits to the class; change
	 * it only when the serialized form must break.
	 */
	private static final long serialVersionUID = 8029905164959448891L;

	/**
	 * Stays null until the entity is persisted and the sequence value is assigned. While it is
	 * null, hashCode returns the same value for every instance.
	 */
	private Long leavePolicySK;

	/**
	 * This and the other SK fields hold raw key values of other rows as plain Longs, so nothing in
	 * this entity loads or checks the rows they refer to.
	 */
	private Long roleSK;

	private Long natureOfJobSK;

	private Long cadreSK;

	private Long employmentStatusSK;

	private Long leaveTypeSK;

	private Long serviceTypeSK;

	private Long personTypeSK;

	private Long siteSK;

	private Double yearsInCompany;

	private Double duration;

	private Double numberOfDays;

	private String description;

	/**
	 * Mapped to column lvp_active_date, not to a column named after the property, so queries on
	 * the table must use that column name.
	 */
	private Timestamp statusDate;

	private Boolean encash;

	private Double encashPercentage;

	private Double minimumPeriod;

	private Double maximumPeriod;

	private Long encashWithIn;

	private Boolean active;

	private Long sequenceNumber;

	/**
	 * Carry-forward limit; it is nullable, unlike carriedForwardDays, which the mapping declares
	 * non-nullable.
	 */
	private Double maximumCarryforwardDays;

	private Double encashMaximumDays;

	private Double carriedForwardDays;

	private Boolean settleEncash;

	/**
	 * Mapped to lvp_max_encash_days_settle and so tied to the settle flag. It is a separate column
	 * from encashMaximumDays, which maps to lvp_encash_max_days.
	 */
	private Double maximumEncashedDays;

	private Long inTenure;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String userCreated;

	private String userModified;

	@Id
	@GeneratedValue(generator = "SEQ_LEAVE_POLICY", strategy = GenerationType.SEQUENCE)
	@Column(name = "lvp_sk", nullable = false)
	public Long getLeavePolicySK() {
		return leavePolicySK;
	}

	public void setLeavePolicySK(Long leavePolicySK) {
		this.leavePolicySK = leavePolicySK;
	}

	@Column(name = "lvp_ro_sk")
	public Long getRoleSK() {
		return roleSK;
	}

	public void setRoleSK(Long roleSK) {
		this.roleSK = roleSK;
	}

	@Column(name = "lvp_noj_sk")
	public Long getNatureOfJobSK() {
		return natureOfJobSK;
	}

	public void setNatureOfJobSK(Long natureOfJobSK) {
		this.natureOfJobSK = natureOfJobSK;
	}

	@Column(name = "lvp_cdre_sk")
	public Long getCadreSK() {
		return cadreSK;
	}

	public void setCadreSK(Long cadreSK) {
		this.cadreSK = cadreSK;
	}

	/**
	 * @return the employmentStatusSK
	 */
	@Column(name = "lvp_ests_sk")
	public Long getEmploymentStatusSK() {
		return employmentStatusSK;
	}

	/**
	 * @param employmentStatusSK
	 *            the employmentStatusSK to set
	 */
	public void setEmploymentStatusSK(Long employmentStatusSK) {
		this.employmentStatusSK = employmentStatusSK;
	}

	/**
	 * Of all the SK columns, only this one is declared non-nullable besides the key, so a policy
	 * must name its leave type before it is persisted.
	 */
	@Column(name = "lvp_lvt_sk", nullable = false)
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	@Column(name = "lvp_srt_sk")
	public Long getServiceTypeSK() {
		return serviceTypeSK;
	}

	public void setServiceTypeSK(Long serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	@Column(name = "lvp_prst_sk")
	public Long getPersonTypeSK() {
		return personTypeSK;
	}

	public void setPersonTypeSK(Long personTypeSK) {
		this.personTypeSK = personTypeSK;
	}

	@Column(name = "lvp_ste_sk")
	public Long getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(Long siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * Stored as a Double, so a fractional number of years can be held; the mapping declares the
	 * column non-nullable.
	 */
	@Column(name = "lvp_years_in_company", nullable = false)
	public Double getYearsInCompany() {
		return yearsInCompany;
	}

	public void setYearsInCompany(Double yearsInCompany) {
		this.yearsInCompany = yearsInCompany;
	}

	@Column(name = "lvp_for_duration")
	public Double getDuration() {
		return duration;
	}

	public void setDuration(Double duration) {
		this.duration = duration;
	}

	/**
	 * Declared non-nullable, so a new policy needs a day count before it is written.
	 */
	@Column(name = "lvp_no_of_days", nullable = false)
	public Double getNumberOfDays() {
		return numberOfDays;
	}

	public void setNumberOfDays(Double numberOfDays) {
		this.numberOfDays = numberOfDays;
	}

	@Column(name = "lvp_description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Declared non-nullable; this property is the one behind column lvp_active_date.
	 */
	@Column(name = "lvp_active_date", nullable = false)
	public Timestamp getStatusDate() {
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate) {
		this.statusDate = statusDate;
	}

	/**
	 * The Boolean is converted to and from the column by the named user type instead of
	 * Hibernate's default Boolean mapping.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvp_can_encash", nullable = false)
	public Boolean getEncash() {
		return encash;
	}

	public void setEncash(Boolean encash) {
		this.encash = encash;
	}

	@Column(name = "lvp_encash_percentage")
	public Double getEncashPercentage() {
		return encashPercentage;
	}

	public void setEncashPercentage(Double encashPercentage) {
		this.encashPercentage = encashPercentage;
	}

	@Column(name = "lvp_minimum_period")
	public Double getMinimumPeriod() {
		return minimumPeriod;
	}

	public void setMinimumPeriod(Double minimumPeriod) {
		this.minimumPeriod = minimumPeriod;
	}

	@Column(name = "lvp_maximum_period")
	public Double getMaximumPeriod() {
		return maximumPeriod;
	}

	public void setMaximumPeriod(Double maximumPeriod) {
		this.maximumPeriod = maximumPeriod;
	}

	@Column(name = "lvp_encash_within")
	public Long getEncashWithIn() {
		return encashWithIn;
	}

	public void setEncashWithIn(Long encashWithIn) {
		this.encashWithIn = encashWithIn;
	}

	/**
	 * Uses SwitchStatus, a different user type from the SwitchType used by the two encash flags.
	 * Copying one annotation onto the other property would change how its column is read and
	 * written.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchStatus")
	@Column(name = "lvp_active_flag", nullable = false)
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * @return the sequenceNumber
	 */
	@Column(name = "lvp_sequence_nbr")
	public Long getSequenceNumber() {
		return sequenceNumber;
	}

	/**
	 * @param sequenceNumber
	 *            the sequenceNumber to set
	 */
	public void setSequenceNumber(Long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * @return the maximumCarryforwardDays
	 */
	@Column(name = "lvp_max_carryforward_days")
	public Double getMaximumCarryforwardDays() {
		return maximumCarryforwardDays;
	}

	/**
	 * @param maximumCarryforwardDays
	 *            the maximumCarryforwardDays to set
	 */
	public void setMaximumCarryforwardDays(Double maximumCarryforwardDays) {
		this.maximumCarryforwardDays = maximumCarryforwardDays;
	}

	/**
	 * @return the encashMaximumDays
	 */
	@Column(name = "lvp_encash_max_days")
	public Double getEncashMaximumDays() {
		return encashMaximumDays;
	}

	/**
	 * @param encashMaximumDays
	 *            the encashMaximumDays to set
	 */
	public void setEncashMaximumDays(Double encashMaximumDays) {
		this.encashMaximumDays = encashMaximumDays;
	}

	/**
	 * @return the carriedForwardDays
	 */
	@Column(name = "lvp_carried_forward_days", nullable = false)
	public Double getCarriedForwardDays() {
		return carriedForwardDays;
	}

	/**
	 * @param carriedForwardDays
	 *            the carriedForwardDays to set
	 */
	public void setCarriedForwardDays(Double carriedForwardDays) {
		this.carriedForwardDays = carriedForwardDays;
	}

	/**
	 * @return the settleEncash
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "lvp_can_settle_encash", nullable = false)
	public Boolean getSettleEncash() {
		return settleEncash;
	}

	/**
	 * @param settleEncash
	 *            the settleEncash to set
	 */
	public void setSettleEncash(Boolean settleEncash) {
		this.settleEncash = settleEncash;
	}

	/**
	 * @return the maximumEncashedDays
	 */
	@Column(name = "lvp_max_encash_days_settle")
	public Double getMaximumEncashedDays() {
		return maximumEncashedDays;
	}

	/**
	 * @param maximumEncashedDays
	 *            the maximumEncashedDays to set
	 */
	public void setMaximumEncashedDays(Double maximumEncashedDays) {
		this.maximumEncashedDays = maximumEncashedDays;
	}

	/**
	 * @return the inTenure
	 */
	@Column(name = "lvp_in_tenure")
	public Long getInTenure() {
		return inTenure;
	}

	/**
	 * @param inTenure
	 *            the inTenure to set
	 */
	public void setInTenure(Long inTenure) {
		this.inTenure = inTenure;
	}

	/**
	 * @return the companyID
	 */
	@Column(name = "lvp_company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}

	/**
	 * @param companyID
	 *            the companyID to set
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * @return the dateCreated
	 */
	@Column(name = "lvp_date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/**
	 * @param dateCreated
	 *            the dateCreated to set
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * @return the dateModified
	 */
	@Column(name = "lvp_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	/**
	 * @param dateModified
	 *            the dateModified to set
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * @return the userCreated
	 */
	@Column(name = "lvp_user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}

	/**
	 * @param userCreated
	 *            the userCreated to set
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * @return the userModified
	 */
	@Column(name = "lvp_user_modified")
	public String getUserModified() {
		return userModified;
	}

	/**
	 * @param userModified
	 *            the userModified to set
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	/**
	 * Uses only leavePolicySK, which keeps it consistent with equals, because objects that equals
	 * accepts have equal keys. For example, key 5 gives 31 * 1 + 5 = 36, and a null key gives 31.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((leavePolicySK == null) ? 0 : leavePolicySK.hashCode());
		return result;
	}

	/**
	 * Compares all 32 persistent fields, key included. Two stored rows with the same key but one
	 * differing column are therefore unequal. Two unsaved policies with identical values are equal
	 * even though neither has a key yet.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Requires the exact same runtime class. An instance of any subclass of LeavePolicy never
		// equals a plain LeavePolicy, even with identical field values.
		if (getClass() != obj.getClass()) {
			return false;
		}
		// Reads the fields directly rather than through the getters. Each block treats two nulls
		// as a match and returns false at the first field that differs.
		final LeavePolicy other = (LeavePolicy) obj;
		if (cadreSK == null) {
			if (other.cadreSK != null) {
				return false;
			}
		} else if (!cadreSK.equals(other.cadreSK)) {
			return false;
		}
		if (carriedForwardDays == null) {
			if (other.carriedForwardDays != null) {
				return false;
			}
		} else if (!carriedForwardDays.equals(other.carriedForwardDays)) {
			return false;
		}
		if (companyID == null) {
			if (other.companyID != null) {
				return false;
			}
		} else if (!companyID.equals(other.companyID)) {
			return false;
		}
		// Timestamp.equals also compares nanoseconds. Two audit times that print alike but differ
		// below a millisecond therefore make the objects unequal.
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
		if (description == null) {
			if (other.description != null) {
				return false;
			}
		} else if (!description.equals(other.description)) {
			return false;
		}
		// Double.equals compares bit patterns, so 0.0 and -0.0 count as different here, while two
		// NaN values count as equal, unlike the == operator.
		if (duration == null) {
			if (other.duration != null) {
				return false;
			}
		} else if (!duration.equals(other.duration)) {
			return false;
		}
		if (employmentStatusSK == null) {
			if (other.employmentStatusSK != null) {
				return false;
			}
		} else if (!employmentStatusSK.equals(other.employmentStatusSK)) {
			return false;
		}
		// Boolean.equals treats a null flag as different from false. An unset flag does not match
		// a row whose flag was read back as false.
		if (encash == null) {
			if (other.encash != null) {
				return false;
			}
		} else if (!encash.equals(other.encash)) {
			return false;
		}
		if (encashMaximumDays == null) {
			if (other.encashMaximumDays != null) {
				return false;
			}
		} else if (!encashMaximumDays.equals(other.encashMaximumDays)) {
			return false;
		}
		if (encashPercentage == null) {
			if (other.encashPercentage != null) {
				return false;
			}
		} else if (!encashPercentage.equals(other.encashPercentage)) {
			return false;
		}
		if (encashWithIn == null) {
			if (other.encashWithIn != null) {
				return false;
			}
		} else if (!encashWithIn.equals(other.encashWithIn)) {
			return false;
		}
		if (inTenure == null) {
			if (other.inTenure != null) {
				return false;
			}
		} else if (!inTenure.equals(other.inTenure)) {
			return false;
		}
		// The key is compared like any other field, so a saved copy and an unsaved copy of the
		// same policy are unequal until both carry the same key.
		if (leavePolicySK == null) {
			if (other.leavePolicySK != null) {
				return false;
			}
		} else if (!leavePolicySK.equals(other.leavePolicySK)) {
			return false;
		}
		if (leaveTypeSK == null) {
			if (other.leaveTypeSK != null) {
				return false;
			}
		} else if (!leaveTypeSK.equals(other.leaveTypeSK)) {
			return false;
		}
		if (maximumCarryforwardDays == null) {
			if (other.maximumCarryforwardDays != null) {
				return false;
			}
		} else if (!maximumCarryforwardDays
				.equals(other.maximumCarryforwardDays)) {
			return false;
		}
		if (maximumEncashedDays == null) {
			if (other.maximumEncashedDays != null) {
				return false;
			}
		} else if (!maximumEncashedDays.equals(other.maximumEncashedDays)) {
			return false;
		}
		if (maximumPeriod == null) {
			if (other.maximumPeriod != null) {
				return false;
			}
		} else if (!maximumPeriod.equals(other.maximumPeriod)) {
			return false;
		}
		if (minimumPeriod == null) {
			if (other.minimumPeriod != null) {
				return false;
			}
		} else if (!minimumPeriod.equals(other.minimumPeriod)) {
			return false;
		}
		if (natureOfJobSK == null) {
			if (other.natureOfJobSK != null) {
				return false;
			}
		} else if (!natureOfJobSK.equals(other.natureOfJobSK)) {
			return false;
		}
		if (numberOfDays == null) {
			if (other.numberOfDays != null) {
				return false;
			}
		} else if (!numberOfDays.equals(other.numberOfDays)) {
			return false;
		}
		if (personTypeSK == null) {
			if (other.personTypeSK != null) {
				return false;
			}
		} else if (!personTypeSK.equals(other.personTypeSK)) {
			return false;
		}
		if (roleSK == null) {
			if (other.roleSK != null) {
				return false;
			}
		} else if (!roleSK.equals(other.roleSK)) {
			return false;
		}
		if (sequenceNumber == null) {
			if (other.sequenceNumber != null) {
				return false;
			}
		} else if (!sequenceNumber.equals(other.sequenceNumber)) {
			return false;
		}
		if (serviceTypeSK == null) {
			if (other.serviceTypeSK != null) {
				return false;
			}
		} else if (!serviceTypeSK.equals(other.serviceTypeSK)) {
			return false;
		}
		if (settleEncash == null) {
			if (other.settleEncash != null) {
				return false;
			}
		} else if (!settleEncash.equals(other.settleEncash)) {
			return false;
		}
		if (siteSK == null) {
			if (other.siteSK != null) {
				return false;
			}
		} else if (!siteSK.equals(other.siteSK)) {
			return false;
		}
		// The active flag is compared by value, so an active and an inactive version of the same
		// row are unequal.
		if (active == null) {
			if (other.active != null) {
				return false;
			}
		} else if (!active.equals(other.active)) {
			return false;
		}
		if (statusDate == null) {
			if (other.statusDate != null) {
				return false;
			}
		} else if (!statusDate.equals(other.statusDate)) {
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
		if (yearsInCompany == null) {
			if (other.yearsInCompany != null) {
				return false;
			}
		} else if (!yearsInCompany.equals(other.yearsInCompany)) {
			return false;
		}
		// Reached only after every one of the 32 fields has matched or been null on both sides.
		return true;
	}
}
