/*
 * Stores one balance row per person and leave type, keyed from the sequence leave_balance_sq,
 * which hands out one value per insert because allocationSize is 1. The mapping annotations sit on
 * the getters, so JPA uses property access and reads and writes every column through the getters
 * and setters. Both named queries look a row up by person and leave type: one returns the
 * entities, the other returns the summed day count. finalEncashAmount lives only on the Java
 * object.
 */
package com.htc.iia.co.db;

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
import javax.persistence.Transient;

/**
 * The leave balance of one person for one leave type, mapped to pma_leave_balance. leaveBalance is
 * the balance of the current year and oldBalance the balance carried forward from earlier years;
 * finalEncashAmount is worked out at settlement and is not stored.
 */
@Entity
@Table(name = "pma_leave_balance")
@SequenceGenerator(name = "SEQ_LEAVE_BALANCE", sequenceName = "leave_balance_sq", allocationSize = 1)
@NamedQueries( {
		// fetchByLeaveTypeSkPersonSK returns a list and does not cap it at one row. balanceDays
		// treats a null part as 0, so leaveBalance 12.5 with a null oldBalance gives 12.5; with no
		// matching row it yields no result rather than 0. Its parameter names are leavetypeID and
		// personID, not the leaveTypeSK and personSK of the first query, so each query must be
		// bound with its own names.
		@NamedQuery(name = "fetchByLeaveTypeSkPersonSK", query = "select leaveBalance from LeaveBalance leaveBalance where leaveBalance.personSK = "
				+ ":personSK and leaveBalance.leaveTypeSK = :leaveTypeSK"),
		@NamedQuery(name = "balanceDays", query = "select coalesce(leaveBalance.leaveBalance, 0) + coalesce(leaveBalance.oldBalance, 0) "
				+ "from LeaveBalance leaveBalance where leaveBalance.leaveTypeSK = :leavetypeID and "
				+ "leaveBalance.personSK = :personID") })
public class LeaveBalance implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long leaveBalanceSK;

	private Long personSK;

	private Long leaveTypeSK;

	private Long leavePolicySK;

	private String description;

	private Double eligibleDays;

	private Double leaveBalance;

	private Double oldBalance;

	private Double carryForwardDays;

	private Double maximumCarryForwardDays;

	private BigDecimal finalEncashAmount;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	// Because this @Id is on a getter, any new mapping annotation in this class must also go on a
	// getter, not on a field. The key stays null until persist draws it from SEQ_LEAVE_BALANCE.
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LEAVE_BALANCE")
	@Column(name = "leave_balance_sk", nullable = false)
	public Long getLeaveBalanceSK() {
		return leaveBalanceSK;
	}

	public void setLeaveBalanceSK(Long leaveBalanceSK) {
		this.leaveBalanceSK = leaveBalanceSK;
	}

	// Not nullable, so it must be set before persist; both named queries filter on this key and
	// the leave type key.
	@Column(name = "person_sk", nullable = false)
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	// Not nullable either; it is the second filter key of both named queries.
	@Column(name = "leave_type_sk", nullable = false)
	public Long getLeaveTypeSK() {
		return leaveTypeSK;
	}

	public void setLeaveTypeSK(Long leaveTypeSK) {
		this.leaveTypeSK = leaveTypeSK;
	}

	// Nullable, unlike the person and leave type keys, so a balance can be saved without a policy.
	@Column(name = "leave_policy_sk")
	public Long getLeavePolicySK() {
		return leavePolicySK;
	}

	public void setLeavePolicySK(Long leavePolicySK) {
		this.leavePolicySK = leavePolicySK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "eligible_days")
	public Double getEligibleDays() {
		return eligibleDays;
	}

	public void setEligibleDays(Double eligibleDays) {
		this.eligibleDays = eligibleDays;
	}

	// Both balance parts may be null. The balanceDays query coalesces them, but Java code that
	// unboxes these Doubles must check for null itself, or it gets a NullPointerException.
	@Column(name = "leave_balance")
	public Double getLeaveBalance() {
		return leaveBalance;
	}

	public void setLeaveBalance(Double leaveBalance) {
		this.leaveBalance = leaveBalance;
	}

	@Column(name = "old_balance")
	public Double getOldBalance() {
		return oldBalance;
	}

	public void setOldBalance(Double oldBalance) {
		this.oldBalance = oldBalance;
	}

	@Column(name = "carry_forward_days")
	public Double getCarryForwardDays() {
		return carryForwardDays;
	}

	public void setCarryForwardDays(Double carryForwardDays) {
		this.carryForwardDays = carryForwardDays;
	}

	@Column(name = "maximum_carry_forward_days")
	public Double getMaximumCarryForwardDays() {
		return maximumCarryForwardDays;
	}

	public void setMaximumCarryForwardDays(Double maximumCarryForwardDays) {
		this.maximumCarryForwardDays = maximumCarryForwardDays;
	}

	// @Transient is on the getter because access is by property. The value is never read from or
	// written to the table, so a reloaded entity comes back with it null.
	@Transient
	public BigDecimal getFinalEncashAmount() {
		return finalEncashAmount;
	}

	public void setFinalEncashAmount(BigDecimal finalEncashAmount) {
		this.finalEncashAmount = finalEncashAmount;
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

	// Nothing in this class fills the audit columns; the caller sets them.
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
