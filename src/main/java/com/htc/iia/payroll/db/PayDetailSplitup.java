/*
 * Maps prl_pay_detail_split_up rows, each an amount tied to a payslip key and to a registration
 * number and type; paydetailSplitUpSql loads all of them for one payslip. The payslip and the
 * registration type are plain key columns, not relationships. JPA neither loads nor cascades
 * through them, so the caller sets actualPayslipSK to the key of a payslip that already has one.
 */
package com.htc.iia.payroll.db;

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

/**
 * The share of a payslip line that belongs to one registration (for example a society membership
 * number) of the employee.
 */
@Entity
@Table(name = "prl_pay_detail_split_up")
@SequenceGenerator(name = "SEQ_PAY_DETAIL_SPLIT_UP", sequenceName = "pay_detail_split_up_sq", allocationSize = 1)
@NamedQueries({
		// Rows come back in no fixed order because the query has no order by. A payslip key with
		// no splitups, or a null key, yields an empty list, since a comparison with null is never
		// true in SQL.
		@NamedQuery(name = "paydetailSplitUpSql", query = "select splitup from PayDetailSplitup splitup where splitup.actualPayslipSK = :paramActualPayslipSK") })
public class PayDetailSplitup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long actualPaySplitupSK;
	private Long actualPayslipSK;
	private BigDecimal amount;
	private String registrationNumber;
	private Long registrationType;
	private Long companyID;
	private String userCreated;
	private Timestamp dateCreated;

	public PayDetailSplitup() {
	}

	// Leave this null on a new row so that persist draws a key from pay_detail_split_up_sq, one
	// value per insert.
	@Id
	@Column(name = "actual_pay_split_up_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_DETAIL_SPLIT_UP")
	public Long getActualPaySplitupSK() {
		return actualPaySplitupSK;
	}

	public void setActualPaySplitupSK(Long actualPaySplitupSK) {
		this.actualPaySplitupSK = actualPaySplitupSK;
	}

	@Column(name = "actual_payslip_sk")
	public Long getActualPayslipSK() {
		return actualPayslipSK;
	}

	public void setActualPayslipSK(Long actualPayslipSK) {
		this.actualPayslipSK = actualPayslipSK;
	}

	@Column(name = "amount")
	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	@Column(name = "registration_number")
	public String getRegistrationNumber() {
		return registrationNumber;
	}

	public void setRegistrationNumber(String registrationNumber) {
		this.registrationNumber = registrationNumber;
	}

	// Holds the registration_type_sk key as a plain Long, not the registration type object, so
	// loading a splitup never loads the type.
	@Column(name = "registration_type_sk")
	public Long getRegistrationType() {
		return registrationType;
	}

	public void setRegistrationType(Long registrationType) {
		this.registrationType = registrationType;
	}

	@Column(name = "company_id")
	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	// The caller sets userCreated and dateCreated; nothing in this class fills them in.
	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

}
