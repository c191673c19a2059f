/*
 * Maps one row of ebap_child_edu_allowance to a JPA entity for a child education allowance claim:
 * claim and person keys, claim number and date, claimed, sanctioned and paid amounts, a yearly
 * marker, purpose, number of children, remarks and two status values. Keys are drawn one at a time
 * from ebap_child_edu_allowance_seq, and the annotations on the getters give property access. The
 * named query FetchChildAllowance loads the rows linked to a given claim key.
 */
package com.htc.iia.claimsandbills.db;

import com.htc.iia.claimsandbills.enums.ClaimsandBillsProcessStatusEnum;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "ebap_child_edu_allowance")
@SequenceGenerator(name = "CHILD_EDUCATION_ALLOWANCE_SEQ", sequenceName = "ebap_child_edu_allowance_seq", allocationSize = 1)
@NamedQuery(
		name = "FetchChildAllowance",
		query = "select childEducationAllowance from ChildEducationAllowance as  childEducationAllowance where  childEducationAllowance.claimSK = :claimSK "
	)
public class ChildEducationAllowance implements Serializable {
	
	private Long childAllowanceSK;
	/**
	 * Plain key columns rather than mapped associations, so reading them never loads the claim or
	 * the person.
	 */
	private Long claimSK;
	private Long personSK;
	private String claimNumber;
	private Timestamp claimDate;
	/**
	 * Money amounts use BigDecimal so arithmetic keeps exact decimal digits; for example, 0.10
	 * plus 0.20 gives 0.30 rather than a binary floating-point approximation.
	 */
	private BigDecimal claimAmount;
	private BigDecimal sanctionedAmount;
	private String claimYearly;
	private String purpose;
	private Long numberOfChild;
	private String remarks;
	/**
	 * Status and process status are stored in separate columns, and both are converted through the
	 * ClaimsandBillsProcessStatusType user type declared on their getters.
	 */
	private ClaimsandBillsProcessStatusEnum status;
	private ClaimsandBillsProcessStatusEnum processStatus;
	private BigDecimal claimPaid;
	

	/**
	 * The key is assigned from the sequence when the row is inserted, so a new allowance is
	 * created with this left null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "CHILD_EDUCATION_ALLOWANCE_SEQ")
	@Column(name = "ebap_child_sk", nullable = false)
	public Long getChildAllowanceSK() {
		return childAllowanceSK;
	}

	public void setChildAllowanceSK(Long childAllowanceSK) {
		this.childAllowanceSK = childAllowanceSK;
	}

	@Column(name = "ebap_clm_sk")
	public Long getClaimSK() {
		return claimSK;
	}

	public void setClaimSK(Long claimSK) {
		this.claimSK = claimSK;
	}

	@Column(name = "ebap_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}

	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}

	@Column(name = "ebap_clm_number")
	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	@Column(name = "ebap_clm_date")
	public Timestamp getClaimDate() {
		return claimDate;
	}

	public void setClaimDate(Timestamp claimDate) {
		this.claimDate = claimDate;
	}

	@Column(name = "ebap_clm_amount")
	public BigDecimal getClaimAmount() {
		return claimAmount;
	}

	public void setClaimAmount(BigDecimal claimAmount) {
		this.claimAmount = claimAmount;
	}
	
	@Column(name = "ebap_clm_sanctioned_amount")
	public BigDecimal getSanctionedAmount() {
		return sanctionedAmount;
	}

	public void setSanctionedAmount(BigDecimal sanctiondeAmount) {
		this.sanctionedAmount = sanctiondeAmount;
	}

	@Column(name = "ebap_clm_yearly")
	public String getClaimYearly() {
		return claimYearly;
	}

	public void setClaimYearly(String claimYearly) {
		this.claimYearly = claimYearly;
	}

	@Column(name = "ebap_clm_purpose")
	public String getPurpose() {
		return purpose;
	}

	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	
	@Column(name = "ebap_clm_no_of_child")
	public Long getNumberOfChild() {
		return numberOfChild;
	}

	public void setNumberOfChild(Long numberOfChild) {
		this.numberOfChild = numberOfChild;
	}

	@Column(name = "ebap_clm_remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Type(type="com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "ebap_clm_status")
	public ClaimsandBillsProcessStatusEnum getStatus() {
		return status;
	}

	public void setStatus(ClaimsandBillsProcessStatusEnum status) {
		this.status = status;
	}

	@Type(type="com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name="ebap_clm_process_status")
	public ClaimsandBillsProcessStatusEnum getProcessStatus() {
		return processStatus;
	}
	
	public void setProcessStatus(ClaimsandBillsProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	@Column(name = "ebap_clm_paid")
	public BigDecimal getClaimPaid() {
		return claimPaid;
	}
	
	public void setClaimPaid(BigDecimal claimPaid) {
		this.claimPaid = claimPaid;
	}

	/**
	 * Delegates to Object, so equality is by instance identity: two objects loaded for the same
	 * row in different sessions are unequal, while one Hibernate session normally hands back the
	 * same instance for a given row.
	 */
	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}
		
	
	/**
	 * Identity hash, which is consistent with the identity-based equals above.
	 */
	@Override
	public int hashCode() {
		return super.hashCode();
	}

	/**
	 * Returns Object's class-name-and-hash text, not any of the field values.
	 */
	@Override
	public String toString() {
		return super.toString();
	}


	
}
