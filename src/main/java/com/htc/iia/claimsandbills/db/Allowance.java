/*
 * JPA entity for rows of ebap_allowances, tied to a claim by claimSK. Its key comes from a
 * sequence, and two named queries look rows up by claim: one returns whole allowances, the other
 * only their seminar types. Status and process status go through a custom Hibernate type, and
 * equality and hashing depend only on the key.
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * This DTO contains all information regarding Allowance.
 * This class maps to the table EBAP_ALLOWANCES
 */
@Entity
@Table(name = "ebap_allowances")
@SequenceGenerator(
		name = "EMP_ALLOWANCE_SEQ",
		sequenceName = "ebap_allowances_seq",
		allocationSize = 1
		)
@NamedQueries(
		{
			// Both queries take the :claimSK parameter; FetchAllowance returns Allowance entities
			// and FetchSeminarType one String for each matching row.
			@NamedQuery(name="FetchAllowance",
						query = "select allowance " +
								"from " +
								"Allowance as  allowance " +
								"where  " +
								"allowance.claimSK = :claimSK " 
								),
			@NamedQuery(name="FetchSeminarType",
						query = "select allowance.seminarType " +
						"from " +
						"Allowance as  allowance " +
						"where  " +
						"allowance.claimSK = :claimSK "
						) 
		}
		)
public class Allowance implements Serializable {

	// Null until the row is persisted; with allocationSize 1, each insert takes the next sequence
	// value.
	private Long allowanceSK;
	private Long claimTypeSK;
	// The claim link that both named queries filter on.
	private Long claimSK;
	private Long personSK;
	private String claimPurpose;
	private String claimNumber;
	private Timestamp claimDate;
	private BigDecimal sanctionedAmount;
	private BigDecimal amount;
	private ClaimsandBillsProcessStatusEnum status;
	private ClaimsandBillsProcessStatusEnum processStatus;
	private BigDecimal balancePaid;
	private String seminarType;
	
	// Placing @Id on a getter selects property access, so every mapping annotation in this class
	// has to sit on a getter.
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="EMP_ALLOWANCE_SEQ")
	@Column(name="ebap_allow_sk", nullable = false )
	public Long getAllowanceSK() {
		return allowanceSK;
	}
	
	public void setAllowanceSK(Long allowanceSK) {
		this.allowanceSK = allowanceSK;
	}
	
	@Column(name="ebap_clmt_sk")
	public Long getClaimTypeSK() {
		return claimTypeSK;
	}

	public void setClaimTypeSK(Long claimTypeSK) {
		this.claimTypeSK = claimTypeSK;
	}
	
	@Column(name="ebap_allow_clm_sk")
	public Long getClaimSK() {
		return claimSK;
	}

	public void setClaimSK(Long claimSK) {
		this.claimSK = claimSK;
	}
	
	@Column(name="ebap_allow_prs_sk")
	public Long getPersonSK() {
		return personSK;
	}
	public void setPersonSK(Long personSK) {
		this.personSK = personSK;
	}
	
	@Column(name="ebap_allow_clm_purpose")
	public String getClaimPurpose() {
		return claimPurpose;
	}
	public void setClaimPurpose(String claimPurpose) {
		this.claimPurpose = claimPurpose;
	}
	
	@Column(name="ebap_allow_clm_number")
	public String getClaimNumber() {
		return claimNumber;
	}
	
	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}
		
	@Column(name="ebap_allow_clm_date")
	public Timestamp getClaimDate() {
		return claimDate;
	}
	
	public void setClaimDate(Timestamp claimDate) {
		this.claimDate = claimDate;
	}
	
	@Column(name="ebap_allow_clm_sanctioned_amt")
	public BigDecimal getSanctionedAmount() {
		return sanctionedAmount;
	}
	
	public void setSanctionedAmount(BigDecimal sanctionedAmount) {
		this.sanctionedAmount = sanctionedAmount;
	}
	
	@Column(name="ebap_allow_clm_amount")
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	
	// The custom type converts between the column value and ClaimsandBillsProcessStatusEnum in
	// both directions; processStatus uses the same type.
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name="ebap_allow_clm_status")
	public ClaimsandBillsProcessStatusEnum getStatus() {
		return status;
	}
	
	public void setStatus(ClaimsandBillsProcessStatusEnum status) {
		this.status = status;
	}
	
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name="ebap_allow_clm_process_status")
	public ClaimsandBillsProcessStatusEnum getProcessStatus() {
		return processStatus;
	}
	
	public void setProcessStatus(ClaimsandBillsProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	// Backs balancePaid even though the column is named clm_paid.
	@Column(name="ebap_allow_clm_paid")
	public BigDecimal getBalancePaid() {
		return balancePaid;
	}
	
	public void setBalancePaid(BigDecimal balancePaid) {
		this.balancePaid = balancePaid;
	}
	
	@Column(name="ebap_allow_clm_seminar_type")
	public String getSeminarType() {
		return seminarType;
	}

	public void setSeminarType(String seminarType) {
		this.seminarType = seminarType;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Uses only the key: 31 * 1 + key hash, so a key of 5L gives 31 + 5 = 36, and every
		// unsaved allowance with a null key hashes to 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((allowanceSK == null) ? 0 : allowanceSK.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires the exact same class, so an instance of a subclass is never equal to a plain
		// Allowance.
		if (getClass() != obj.getClass())
			return false;
		Allowance other = (Allowance) obj;
		// Two allowances with null keys count as equal whatever their other fields hold.
		if (allowanceSK == null) {
			if (other.allowanceSK != null)
				return false;
		} else if (!allowanceSK.equals(other.allowanceSK))
			return false;
		return true;
	}
}
