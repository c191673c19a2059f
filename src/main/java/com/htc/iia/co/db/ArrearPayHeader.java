/*
 * Persists one arrear payment header per row through getter-level JPA mappings, with the key drawn
 * from a sequence and every other column a plain value. References to the employee, arrear type,
 * pay period, bonus, DA arrear and company are held as bare keys, so no related rows are loaded or
 * cascaded. The approval state lives in three text columns, status, processStatus and
 * nextAssignedRole, which the entity stores as given without checking their values or their order.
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
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * An arrear or ad hoc payment to an employee that goes through approval, mapped to
 * prl_arrear_pay_header: its type (salary, DA or bonus arrear), the period it covers, the pay period
 * that pays it and the total amount.
 */
@Entity
@Table(name = "prl_arrear_pay_header")
@SequenceGenerator(name = "SEQ_ARREAR_PAY_HEADER", sequenceName = "arrear_pay_header_sq", allocationSize = 1)
public class ArrearPayHeader implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long arrearPayHeaderSK;

	private Long employeeSK;

	private Long arrearTypeSK;

	private Long payPeriodSK;

	/**
	 * bonusSK and daArrearSK are both optional keys. Nothing in this class requires exactly one of
	 * them to be set or ties either one to arrearTypeSK.
	 */
	private Long bonusSK;

	private Long daArrearSK;

	private Timestamp arrearDate;

	/**
	 * No ordering between fromDate and toDate is enforced here; a row with toDate before fromDate
	 * would be saved as given.
	 */
	private Timestamp fromDate;

	private Timestamp toDate;

	/**
	 * BigDecimal keeps the amount exact. Because the mapping sets no precision or scale, the
	 * stored scale follows the column definition in the database.
	 */
	private BigDecimal arrearAmount;

	private String remarks;

	private String status;

	/**
	 * A plain String, unlike the enum-mapped status on claim details, so any text is accepted.
	 */
	private String processStatus;

	/**
	 * The entity records the role name only and does not look it up or validate it.
	 */
	private String nextAssignedRole;

	private Long companySK;

	private String userCreated;

	/**
	 * Audit timestamps and user names are set by callers; no lifecycle callback in this class
	 * fills them in on persist or update.
	 */
	private Timestamp dateCreated;

	private String userModified;

	private Timestamp dateModified;

	/**
	 * Primary key from arrear_pay_header_sq, one value per insert since allocationSize is 1. The
	 * column is declared not null, and the value stays null on a new object until the provider
	 * assigns it at persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ARREAR_PAY_HEADER")
	@Column(name = "arrear_pay_header_sk", nullable = false)
	public Long getArrearPayHeaderSK() {
		return arrearPayHeaderSK;
	}

	public void setArrearPayHeaderSK(Long arrearPayHeaderSK) {
		this.arrearPayHeaderSK = arrearPayHeaderSK;
	}

	@Column(name = "employee_sk")
	public Long getEmployeeSK() {
		return employeeSK;
	}

	public void setEmployeeSK(Long employeeSK) {
		this.employeeSK = employeeSK;
	}

	@Column(name = "arrear_type_sk")
	public Long getArrearTypeSK() {
		return arrearTypeSK;
	}

	public void setArrearTypeSK(Long arrearTypeSK) {
		this.arrearTypeSK = arrearTypeSK;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	@Column(name = "bonus_sk")
	public Long getBonusSK() {
		return bonusSK;
	}

	public void setBonusSK(Long bonusSK) {
		this.bonusSK = bonusSK;
	}

	@Column(name = "da_arrear_sk")
	public Long getDaArrearSK() {
		return daArrearSK;
	}

	public void setDaArrearSK(Long daArrearSK) {
		this.daArrearSK = daArrearSK;
	}

	@Column(name = "arrear_date")
	public Timestamp getArrearDate() {
		return arrearDate;
	}

	public void setArrearDate(Timestamp arrearDate) {
		this.arrearDate = arrearDate;
	}

	@Column(name = "from_date")
	public Timestamp getFromDate() {
		return fromDate;
	}

	public void setFromDate(Timestamp fromDate) {
		this.fromDate = fromDate;
	}

	@Column(name = "to_date")
	public Timestamp getToDate() {
		return toDate;
	}

	public void setToDate(Timestamp toDate) {
		this.toDate = toDate;
	}

	@Column(name = "arrear_amount")
	public BigDecimal getArrearAmount() {
		return arrearAmount;
	}

	public void setArrearAmount(BigDecimal arrearAmount) {
		this.arrearAmount = arrearAmount;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "status")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "process_status")
	public String getProcessStatus() {
		return processStatus;
	}

	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	@Column(name = "next_assigned_role")
	public String getNextAssignedRole() {
		return nextAssignedRole;
	}

	public void setNextAssignedRole(String nextAssignedRole) {
		this.nextAssignedRole = nextAssignedRole;
	}

	@Column(name = "company_sk")
	public Long getCompanySK() {
		return companySK;
	}

	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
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
