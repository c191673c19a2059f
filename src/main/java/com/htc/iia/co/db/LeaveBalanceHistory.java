/*
 * Records each change to a person's balance for one leave type, keyed from
 * leave_balance_history_sq one value at a time. leaveBalanceHistoryNewValue lists one person's
 * rows for a leave type, newest dateCreated first. Rows with the same dateCreated come back with
 * the higher key first, so the first element of the result is the latest row. The status column
 * goes through a custom Hibernate user type, not JPA's default enum mapping.
 */
package com.htc.iia.co.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import com.htc.iia.co.enums.HRMSLeaveStatusEnum;
import org.hibernate.annotations.Type;

/**
 * One change of a leave balance, mapped to pma_leave_balance_history: the value before and after,
 * the month and year of the change and who made it (updatedBy 'S' for the screen, 'B' for the
 * batch process, null on approval).
 */
@Entity
@Table(name = "pma_leave_balance_history")
@SequenceGenerator(name = "SEQ_LEAVE_BALANCE_HISTORY", sequenceName = "leave_balance_history_sq", allocationSize = 1)
@NamedQuery(name = "leaveBalanceHistoryNewValue", query = "select history from LeaveBalanceHistory history where history.personSk = :personSK "
		+ "and history.leavetypeSK = :leaveTypeSK order by history.dateCreated desc, "
		+ "history.leaveBalanceHistorySK desc")
public class LeaveBalanceHistory implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long leaveBalanceHistorySK;

	private Long personSk;

	private Long leavetypeSK;

	private Long year;

	private String month;

	private Double oldValue;

	private Double newValue;

	private Character updatedBy;

	private HRMSLeaveStatusEnum status;

	private Timestamp dateOfLastAppliedPolicy;

	private Long lastAppliedPolicySK;

	private String remark;

	private String companyID;

	private String userCreated;

	private Timestamp dateCreated;

	/**
	 * The key is also the tie-breaker in the named query's ordering, so it must be assigned before
	 * rows are compared by that query.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_LEAVE_BALANCE_HISTORY")
	@Column(name = "leave_balance_history_sk", nullable = false)
	public Long getLeaveBalanceHistorySK() {
		return leaveBalanceHistorySK;
	}

	public void setLeaveBalanceHistorySK(Long leaveBalanceHistorySK) {
		this.leaveBalanceHistorySK = leaveBalanceHistorySK;
	}

	/**
	 * The named query refers to the properties personSk and leavetypeSK. With property access
	 * those names come from these getters, so renaming a getter breaks the query. Unlike in
	 * LeaveBalance, both columns are nullable here.
	 */
	@Column(name = "person_sk")
	public Long getPersonSk() {
		return personSk;
	}

	public void setPersonSk(Long personSk) {
		this.personSk = personSk;
	}

	@Column(name = "leave_type_sk")
	public Long getLeavetypeSK() {
		return leavetypeSK;
	}

	public void setLeavetypeSK(Long leavetypeSK) {
		this.leavetypeSK = leavetypeSK;
	}

	/**
	 * The year is stored as a number in balance_year and the month as text in balance_month; the
	 * two are separate columns and nothing here combines them.
	 */
	@Column(name = "balance_year")
	public Long getYear() {
		return year;
	}

	public void setYear(Long year) {
		this.year = year;
	}

	@Column(name = "balance_month")
	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	@Column(name = "old_value")
	public Double getOldValue() {
		return oldValue;
	}

	public void setOldValue(Double oldValue) {
		this.oldValue = oldValue;
	}

	@Column(name = "new_value")
	public Double getNewValue() {
		return newValue;
	}

	public void setNewValue(Double newValue) {
		this.newValue = newValue;
	}

	/**
	 * A single character, and it may be null; the column takes whatever code the caller sets.
	 */
	@Column(name = "updated_by")
	public Character getUpdatedBy() {
		return updatedBy;
	}

	public void setUpdatedBy(Character updatedBy) {
		this.updatedBy = updatedBy;
	}

	/**
	 * HRMSLeaveStatusType converts the column to and from HRMSLeaveStatusEnum, so the stored form
	 * is whatever that type writes.
	 */
	@Type(type = "com.htc.iia.co.usertype.HRMSLeaveStatusType")
	@Column(name = "status")
	public HRMSLeaveStatusEnum getStatus() {
		return status;
	}

	public void setStatus(HRMSLeaveStatusEnum status) {
		this.status = status;
	}

	/**
	 * The date and the key of the last applied policy are independent nullable columns; nothing
	 * here keeps them in step.
	 */
	@Column(name = "date_of_last_applied_policy")
	public Timestamp getDateOfLastAppliedPolicy() {
		return dateOfLastAppliedPolicy;
	}

	public void setDateOfLastAppliedPolicy(Timestamp dateOfLastAppliedPolicy) {
		this.dateOfLastAppliedPolicy = dateOfLastAppliedPolicy;
	}

	@Column(name = "last_applied_policy_sk")
	public Long getLastAppliedPolicySK() {
		return lastAppliedPolicySK;
	}

	public void setLastAppliedPolicySK(Long lastAppliedPolicySK) {
		this.lastAppliedPolicySK = lastAppliedPolicySK;
	}

	@Column(name = "remark")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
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

	/**
	 * The named query sorts on this value first. A null dateCreated sorts wherever the database
	 * puts nulls in a descending order, which can move such a row ahead of newer ones.
	 */
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
}
