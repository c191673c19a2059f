/*
 * Maps prl_actual_payslip_tmp rows, each one earnings or deduction line of a generated payslip
 * that awaits approval. Each line is keyed to a temporary pay header, a person and a pay period.
 * The line's EarningsAndDeductions type is loaded eagerly with it, while the amounts, the flags
 * and the stop and revoke details are plain columns. The splitups travel in a transient set that
 * is never loaded or saved with the row, and TemporaryPaySlipDetailSQL fetches a header's lines by
 * actualPayHeaderTmpSK.
 */
package com.htc.iia.payroll.db;

import com.htc.iia.co.db.EarningsAndDeductions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * A payslip line generated but not yet approved (prl_actual_payslip_tmp); on approval it is copied
 * to an ActualPayslip.
 */
@Entity
@Table(name = "prl_actual_payslip_tmp")
@SequenceGenerator(name = "SEQ_ACTUAL_PAYSLIP_TMP", sequenceName = "actual_payslip_tmp_sq", allocationSize = 1)
@NamedQueries({
		// Returns every line of one temporary header in no fixed order, because there is no order
		// by. Each line arrives with its edType through the eager join and with an empty
		// tempActualPayDetailSplitup set.
		@NamedQuery(name = "TemporaryPaySlipDetailSQL", query = "select tempPayslip from TemporaryActualPaySlip tempPayslip where tempPayslip.actualPayHeaderTmpSK = :paramTempPayHeaderSK") })
public class TemporaryActualPaySlip implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long actualPayslipTempSK;
	// The header, person and pay period are plain key columns, so nothing is loaded or cascaded
	// through them and the caller sets each key itself.
	private Long actualPayHeaderTmpSK;
	private Long personSK;
	private Long payPeriodSK;
	private EarningsAndDeductions edType;
	private String description;
	private BigDecimal earningAmount;
	private BigDecimal deductionAmount;
	private BigDecimal earningAmountAfterLop;
	private Timestamp dateGenerated;
	private boolean systemCalculated;
	private boolean arrear;
	private String stoppedBy;
	private Timestamp stoppedDate;
	private String revokedBy;
	private Timestamp revokedDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	// The field initializer starts the set as an empty HashSet. JPA builds loaded lines through
	// the no-argument constructor, so new and loaded lines alike return an empty set, not null,
	// until a caller replaces it.
	private Set<TemporaryPayDetailSplitup> tempActualPayDetailSplitup = new HashSet<TemporaryPayDetailSplitup>();

	public TemporaryActualPaySlip() {
	}

	@Id
	@Column(name = "actual_payslip_tmp_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ACTUAL_PAYSLIP_TMP")
	public Long getActualPayslipTempSK() {
		return actualPayslipTempSK;
	}

	// Leave this null on a new line so that persist draws a key from actual_payslip_tmp_sq.
	public void setActualPayslipTempSK(Long actualPayslipTempSK) {
		this.actualPayslipTempSK = actualPayslipTempSK;
	}

	@Column(name = "actual_pay_header_tmp_sk")
	public Long getActualPayHeaderTmpSK() {
		return actualPayHeaderTmpSK;
	}

	public void setActualPayHeaderTmpSK(Long actualPayHeaderTmpSK) {
		this.actualPayHeaderTmpSK = actualPayHeaderTmpSK;
	}

	@Column(name = "prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(Long payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}

	// The cascade is REFRESH only. Refreshing this line also rereads its EarningsAndDeductions,
	// but persisting or merging the line does not save that type, so edType has to be an entity
	// that already exists in the database.
	@OneToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
	@JoinColumn(name = "e_d_type_sk")
	public EarningsAndDeductions getEdType() {
		return edType;
	}

	public void setEdType(EarningsAndDeductions edType) {
		this.edType = edType;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	// None of the amounts is derived in this class. earningAmount, deductionAmount and
	// earningAmountAfterLop are each stored exactly as the caller sets them, and any of them may
	// be null.
	@Column(name = "e_amount")
	public BigDecimal getEarningAmount() {
		return earningAmount;
	}

	public void setEarningAmount(BigDecimal earningAmount) {
		this.earningAmount = earningAmount;
	}

	@Column(name = "d_amount")
	public BigDecimal getDeductionAmount() {
		return deductionAmount;
	}

	public void setDeductionAmount(BigDecimal deductionAmount) {
		this.deductionAmount = deductionAmount;
	}

	@Column(name = "e_amount_after_lop")
	public BigDecimal getEarningAmountAfterLop() {
		return earningAmountAfterLop;
	}

	public void setEarningAmountAfterLop(BigDecimal earningAmountAfterLop) {
		this.earningAmountAfterLop = earningAmountAfterLop;
	}

	@Column(name = "date_gen")
	public Timestamp getDateGenerated() {
		return dateGenerated;
	}

	public void setDateGenerated(Timestamp dateGenerated) {
		this.dateGenerated = dateGenerated;
	}

	// systemCalculated and arrear are primitive booleans mapped through the SwitchType user type,
	// not through the SwitchStatus type used for the active flags. A new line starts with both set
	// to false.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "system_calculated")
	public boolean isSystemCalculated() {
		return systemCalculated;
	}

	public void setSystemCalculated(boolean systemCalculated) {
		this.systemCalculated = systemCalculated;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "arrear_flag")
	public boolean isArrear() {
		return arrear;
	}

	public void setArrear(boolean arrear) {
		this.arrear = arrear;
	}

	// The stopped and revoked columns are independent of each other; the class does not require
	// them to be set in pairs or in any order.
	@Column(name = "stopped_by")
	public String getStoppedBy() {
		return stoppedBy;
	}

	public void setStoppedBy(String stoppedBy) {
		this.stoppedBy = stoppedBy;
	}

	@Column(name = "stopped_date")
	public Timestamp getStoppedDate() {
		return stoppedDate;
	}

	public void setStoppedDate(Timestamp stoppedDate) {
		this.stoppedDate = stoppedDate;
	}

	@Column(name = "revoked_by")
	public String getRevokedBy() {
		return revokedBy;
	}

	public void setRevokedBy(String revokedBy) {
		this.revokedBy = revokedBy;
	}

	@Column(name = "revoked_date")
	public Timestamp getRevokedDate() {
		return revokedDate;
	}

	public void setRevokedDate(Timestamp revokedDate) {
		this.revokedDate = revokedDate;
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

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	// Not mapped: the splitups are saved on their own, with this payslip's key.
	@Transient
	public Set<TemporaryPayDetailSplitup> getTempActualPayDetailSplitup() {
		return tempActualPayDetailSplitup;
	}

	// Keeps the passed set itself rather than a copy, so later changes the caller makes to that
	// set show through this line.
	public void setTempActualPayDetailSplitup(Set<TemporaryPayDetailSplitup> tempActualPayDetailSplitup) {
		this.tempActualPayDetailSplitup = tempActualPayDetailSplitup;
	}

}
