/*
 * Maps one row of the prl_pay_detail_split_up_tmp table as a JPA entity, with property access
 * through the annotated getters. Its key comes from the pay_detail_split_up_tmp_sq sequence, one
 * value per row. The TempPaydetailSplitUpSql named query fetches the splitups of one temporary
 * payslip by that payslip's key, which this entity stores as a plain number rather than a mapped
 * relationship.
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
 * The splitup of a payslip line not yet approved; on approval it is copied to a PayDetailSplitup.
 */
@Entity
@Table(name = "prl_pay_detail_split_up_tmp")
@SequenceGenerator(name = "SEQ_PAY_DETAIL_SPLIT_UP_TMP", sequenceName = "pay_detail_split_up_tmp_sq", allocationSize = 1)
@NamedQueries({
		// Callers must bind paramTempPaySlipSK. With no matching row the result is an empty list,
		// and with no order by clause the rows come back in no guaranteed order.
		@NamedQuery(name = "TempPaydetailSplitUpSql", query = "select tempSplitup from TemporaryPayDetailSplitup tempSplitup where tempSplitup.actualPayslipTempSK = :paramTempPaySlipSK") })
public class TemporaryPayDetailSplitup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long actualPaySplitupTempSK;
	// A bare key, not an association: the provider neither loads the temporary payslip nor
	// cascades any change through this value.
	private Long actualPayslipTempSK;
	private BigDecimal amount;
	private String registrationNumber;
	// Despite its name this holds the key stored in registration_type_sk, not a type object.
	private Long registrationType;
	private Long companyID;
	// The audit fields are plain columns and nothing in this class fills them, so whoever creates
	// the row sets them before persisting.
	private String userCreated;
	private Timestamp dateCreated;

	public TemporaryPayDetailSplitup() {
	}

	@Id
	@Column(name = "actual_pay_split_up_tmp_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_PAY_DETAIL_SPLIT_UP_TMP")
	public Long getActualPaySplitupTempSK() {
		return actualPaySplitupTempSK;
	}

	public void setActualPaySplitupTempSK(Long actualPaySplitupTempSK) {
		this.actualPaySplitupTempSK = actualPaySplitupTempSK;
	}

	@Column(name = "actual_payslip_tmp_sk")
	public Long getActualPayslipTempSK() {
		return actualPayslipTempSK;
	}

	public void setActualPayslipTempSK(Long actualPayslipTempSK) {
		this.actualPayslipTempSK = actualPayslipTempSK;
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

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

}
