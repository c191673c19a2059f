/*
 * Maps one row of prl_actual_payslip: a single earning or deduction line for a person in a pay
 * period, tied to a pay header by a plain key and to its EarningsAndDeductions type by an eagerly
 * loaded link. The named queries load lines by header, by header and person, by type and period,
 * or by period and person. Two of them join headers, types and pay periods, either to list a
 * person's lines with the newest period first or to sum earning amounts over given periods. Keys
 * come from a sequence when a row is persisted. The hash uses only that key, while equality also
 * compares most scalar columns, and sorting follows the type's calculation sequence number.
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
 * Entity class for prl_actual_payslip table
 */
@Entity
@Table(name = "prl_actual_payslip")
@SequenceGenerator(name = "SEQ_ACTUAL_PAYSLIP", sequenceName = "actual_pay_slip_sq", allocationSize = 1)
@NamedQueries({
		// Named queries are looked up by their name string at runtime, so a rename must be matched
		// at every lookup. actualPayslipSql takes the header status as a parameter.
		// actualPayslipForAveragreEmolumentsSQL instead fixes it to 'Approved', limits rows to the
		// given pay periods and returns one SUM. Both match a type either by its category or by
		// its code.
		@NamedQuery(name = "ActualPaySlipDetailSQL", query = "select actualps from ActualPayslip actualps where actualps.actualPayHeaderSK =:paramActualPayHeaderSK"),
		@NamedQuery(name = "FetchActualPaySLipByEdSK", query = "select actualPayslip from ActualPayslip actualPayslip where actualPayslip.actualPayHeaderSK = :actualPayHeaderSK and actualPayslip.personSK = :personSK"),
		@NamedQuery(name = "actualPayslipSql", query = "select actualPayslip from ActualPayslip actualPayslip,"
				+ "ActualPayHeader actualPayHeader , EarningsAndDeductions ED ,PayPeriod payp where "
				+ "actualPayslip.actualPayHeaderSK = actualPayHeader.actualPayHeaderSK and actualPayslip.edType.edTypeSK = ED.edTypeSK"
				+ " and actualPayslip.payPeriodSk= payp.payPeriodSK "
				+ "and actualPayHeader.personSK =:paramPersonSk and actualPayHeader.status = :paramtransactionStatus "
				+ "and actualPayHeader.pension =:paramPension and actualPayHeader.arrear = :paramArrear "
				+ " and  (ED.category =:paramCategory or ED.edTypeCode = :paramEDCode) order by payp.endDate desc"),
		@NamedQuery(name = "actualPayslipForAveragreEmolumentsSQL", query = "select SUM(actualPayslip.earningAmount) "
				+ "from ActualPayslip actualPayslip,"
				+ "ActualPayHeader actualPayHeader , EarningsAndDeductions ED ,PayPeriod payp where "
				+ "actualPayslip.actualPayHeaderSK = actualPayHeader.actualPayHeaderSK and actualPayslip.edType.edTypeSK = ED.edTypeSK"
				+ " and actualPayslip.payPeriodSk= payp.payPeriodSK "
				+ "and actualPayHeader.personSK =:paramPersonSk and actualPayHeader.status = 'Approved' "
				+ "and actualPayHeader.pension =:paramPension and actualPayHeader.arrear = :paramArrear "
				+ " and (ED.category =:paramCategory or ED.edTypeCode = :paramEDCode) and payp in(:paramPayperiods)"),
		@NamedQuery(name = "fetchEDTypeAmount", query = "select actualPayslip from ActualPayslip actualPayslip"
				+ " where actualPayslip.edType.edTypeSK = :edTypeSK and actualPayslip.payPeriodSk= :payPeriodSK "),
		@NamedQuery(name = "fetchActualPaySlipSQL", query = "select actualPayslip from ActualPayslip actualPayslip "
				+ " where actualPayslip.payPeriodSk= :currentPayPeriodSK and actualPayslip.personSK = :personSK "),
		@NamedQuery(name = "fetchActualPaySlipForPayHeaderSQL", query = "select actualPayslip from ActualPayslip actualPayslip "
				+ " where actualPayslip.actualPayHeaderSK= :actualPayHeaderSK ") })
public class ActualPayslip implements Serializable, Comparable<ActualPayslip> {
	// Fixed so that serialized instances stay readable; changing it makes earlier serialized forms
	// fail to deserialize.
	private static final long serialVersionUID = -4607755262173777750L;

	// Null until the entity is persisted and the sequence assigns a value.
	private Long actualPayslipSK;
	private String description;
	private BigDecimal earningAmount;
	private BigDecimal deductionAmount;
	private Timestamp dateGenerated;
	private Boolean systemCalculated;
	// Held as a bare key rather than an association, so queries join to ActualPayHeader by
	// comparing this value.
	private Long actualPayHeaderSK;
	private Boolean arrear;
	private BigDecimal earningAmountAfterLop;
	private String stoppedBy;
	private String revokedBy;
	private Timestamp stoppedDate;
	private Timestamp revokedDate;
	// Bare key to PayPeriod; the queries join on it to sort by end date or to filter by a period
	// list.
	private Long payPeriodSk;
	private EarningsAndDeductions edType;
	private Long personSK;
	private String remarks;
	// Starts as an empty set so the getter returns a non-null set until the setter replaces it; it
	// is never stored.
	private Set<PayDetailSplitup> payDetailSplitups = new HashSet<>();
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;

	public ActualPayslip() {
	}

	// Mapping annotations sit on getters, so JPA uses property access and reads and writes state
	// through these getters and setters. With allocationSize 1, each insert draws the next value
	// from actual_pay_slip_sq.
	@Id
	@Column(name = "actual_payslip_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_ACTUAL_PAYSLIP")
	public Long getActualPayslipSK() {
		return actualPayslipSK;
	}

	public void setActualPayslipSK(Long actualPayslipSK) {
		this.actualPayslipSK = actualPayslipSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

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

	@Column(name = "date_gen")
	public Timestamp getDateGenerated() {
		return dateGenerated;
	}

	public void setDateGenerated(Timestamp dateGenerated) {
		this.dateGenerated = dateGenerated;
	}

	// Stored through the custom Hibernate type named here, so the column's format is set by that
	// type; the column is declared not null.
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "system_calculated", nullable = false)
	public Boolean getSystemCalculated() {
		return systemCalculated;
	}

	public void setSystemCalculated(Boolean systemCalculated) {
		this.systemCalculated = systemCalculated;
	}

	@Column(name = "actual_pay_header_sk")
	public Long getActualPayHeaderSK() {
		return this.actualPayHeaderSK;
	}

	public void setActualPayHeaderSK(Long actualPayHeaderSK) {
		this.actualPayHeaderSK = actualPayHeaderSK;
	}

	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "arrear_flag", nullable = false)
	public Boolean getArrear() {
		return arrear;
	}

	public void setArrear(Boolean arrear) {
		this.arrear = arrear;
	}

	@Column(name = "e_amount_after_lop")
	public BigDecimal getEarningAmountAfterLop() {
		return earningAmountAfterLop;
	}

	public void setEarningAmountAfterLop(BigDecimal earningAmountAfterLop) {
		this.earningAmountAfterLop = earningAmountAfterLop;
	}

	@Column(name = "stopped_by")
	public String getStoppedBy() {
		return stoppedBy;
	}

	public void setStoppedBy(String stoppedBy) {
		this.stoppedBy = stoppedBy;
	}

	@Column(name = "revoked_by")
	public String getRevokedBy() {
		return revokedBy;
	}

	public void setRevokedBy(String revokedBy) {
		this.revokedBy = revokedBy;
	}

	@Column(name = "stopped_date")
	public Timestamp getStoppedDate() {
		return stoppedDate;
	}

	public void setStoppedDate(Timestamp stoppedDate) {
		this.stoppedDate = stoppedDate;
	}

	@Column(name = "revoked_date")
	public Timestamp getRevokedDate() {
		return revokedDate;
	}

	public void setRevokedDate(Timestamp revokedDate) {
		this.revokedDate = revokedDate;
	}

	@Column(name = "pay_period_sk")
	public Long getPayPeriodSk() {
		return payPeriodSk;
	}

	// The parameter holds the pay period's key, not a PayPeriod object.
	public void setPayPeriodSk(Long payPeriod) {
		this.payPeriodSk = payPeriod;
	}

	// Only REFRESH cascades, so refreshing a payslip reloads its type, while persist, merge and
	// remove never reach the type row. Eager fetch loads the type with each payslip; compareTo
	// reads it directly.
	@OneToOne(cascade = CascadeType.REFRESH, fetch = FetchType.EAGER)
	@JoinColumn(name = "e_d_type_sk")
	public EarningsAndDeductions getEdType() {
		return edType;
	}

	public void setEdType(EarningsAndDeductions edType) {
		this.edType = edType;
	}

	@Column(name = "prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	// Marked transient, so split-ups live only in memory and must be filled again after each load.
	@Transient
	public Set<PayDetailSplitup> getPayDetailSplitups() {
		return payDetailSplitups;
	}

	public void setPayDetailSplitups(Set<PayDetailSplitup> payDetailSplitups) {
		this.payDetailSplitups = payDetailSplitups;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	@Column(name = "user_created", nullable = false)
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

	// Hashes only the key, so equal objects (which share a key) always hash alike. Key 5 gives 31
	// * 1 + 5 = 36, and an unsaved slip gives 31. The hash changes once the key is assigned, so
	// add slips to hash-based sets only after they are persisted.
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((actualPayslipSK == null) ? 0 : actualPayslipSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ActualPayslip other = (ActualPayslip) obj;
		if (actualPayHeaderSK == null) {
			if (other.actualPayHeaderSK != null)
				return false;
		} else if (!actualPayHeaderSK.equals(other.actualPayHeaderSK))
			return false;
		if (actualPayslipSK == null) {
			if (other.actualPayslipSK != null)
				return false;
		} else if (!actualPayslipSK.equals(other.actualPayslipSK))
			return false;
		// Boolean flags use the same null rule in ternary form.
		if (arrear == null ? other.arrear != null : !arrear.equals(other.arrear))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateGenerated == null) {
			if (other.dateGenerated != null)
				return false;
		} else if (!dateGenerated.equals(other.dateGenerated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		// BigDecimal.equals counts scale, so amounts 10.0 and 10.00 are unequal here.
		if (deductionAmount == null) {
			if (other.deductionAmount != null)
				return false;
		} else if (!deductionAmount.equals(other.deductionAmount))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (earningAmount == null) {
			if (other.earningAmount != null)
				return false;
		} else if (!earningAmount.equals(other.earningAmount))
			return false;
		if (earningAmountAfterLop == null) {
			if (other.earningAmountAfterLop != null)
				return false;
		} else if (!earningAmountAfterLop.equals(other.earningAmountAfterLop))
			return false;
		if (revokedBy == null) {
			if (other.revokedBy != null)
				return false;
		} else if (!revokedBy.equals(other.revokedBy))
			return false;
		if (revokedDate == null) {
			if (other.revokedDate != null)
				return false;
		} else if (!revokedDate.equals(other.revokedDate))
			return false;
		if (stoppedBy == null) {
			if (other.stoppedBy != null)
				return false;
		} else if (!stoppedBy.equals(other.stoppedBy))
			return false;
		if (stoppedDate == null) {
			if (other.stoppedDate != null)
				return false;
		} else if (!stoppedDate.equals(other.stoppedDate))
			return false;
		if (systemCalculated == null ? other.systemCalculated != null : !systemCalculated.equals(other.systemCalculated))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		return true;
	}

	// Both slips must have a non-null edType. If this slip's type has no sequence number the
	// result is -1 whatever the other holds; otherwise a missing number on the other gives 1.
	// Sequences 2 and 5 give a negative result, so the slip with 2 sorts first.
	@Override
	public int compareTo(ActualPayslip actualPayslip) {
		if (edType.getSequenceNumberInCalculation() == null) {
			return -1;
		} else if (actualPayslip.getEdType().getSequenceNumberInCalculation() == null) {
			return 1;
		} else {
			return edType.getSequenceNumberInCalculation()
					.compareTo(actualPayslip.getEdType().getSequenceNumberInCalculation());
		}
	}
}
