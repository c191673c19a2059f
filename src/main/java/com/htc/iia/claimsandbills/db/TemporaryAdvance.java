/*
 * Maps one row of ebap_temporary_advance to a JPA/Hibernate entity, with the mapping annotations
 * on the getters, so the provider works through these accessors. The named query "temporary" loads
 * the advances belonging to one claim by matching claimSK. The amounts are BigDecimal, and the
 * paid flag goes through a switch user type, while batchDesc is transient and only carried for
 * callers. With no equals or hashCode, two instances are equal only if they are the same object.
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
import javax.persistence.Transient;

import org.hibernate.annotations.Type;

/**
 * Callers must bind the :claimSK parameter when they run the "temporary" query, and the query can
 * return zero, one or several advances for that claim.
 */
@Entity
@Table(name = "ebap_temporary_advance")
@SequenceGenerator(name = "TEMP_SEQ", sequenceName = "ebap_temporary_advance_seq", allocationSize = 1)
@NamedQuery(name="temporary", query = "select temporary from TemporaryAdvance as  temporary" + " where  temporary.claimSK = :claimSK " )
public class TemporaryAdvance implements Serializable {
	
	
	/**
	 * Left null on a new advance and assigned from ebap_temporary_advance_seq, one value per
	 * insert because allocationSize is 1, when the advance is persisted.
	 */
	private Long temporarySK;
	/**
	 * temporarySK, claimSK and personSK map to nullable=false columns, so claimSK and personSK
	 * must be set before a flush.
	 */
	private Long claimSK;
	private Long personSK;
	private String numberSK;
	private Timestamp claimDate;
	/**
	 * BigDecimal keeps amount, sanctionedAmount and balancePaid exact, so comparisons must use
	 * compareTo, because equals also checks scale.
	 */
	private BigDecimal amount;
	private BigDecimal sanctionedAmount;
	private String purpose;
	private ClaimsandBillsProcessStatusEnum status;
	private ClaimsandBillsProcessStatusEnum processStatus;
	private Boolean paid;
	private BigDecimal balancePaid;
	private Long batchSK;
	private String batchDesc;
	private Long feeTypeSK;
	
	
	@Id
	@GeneratedValue(generator = "TEMP_SEQ", strategy = GenerationType.SEQUENCE)
	@Column( name = "ebap_tadv_sk",nullable=false)
		public Long getTemporarySK() {
			return this.temporarySK;
		}
		public void setTemporarySK(Long temporarySK) {
			this.temporarySK = temporarySK;
		}
		@Column( name = "ebap_tadv_clm_sk",nullable=false)	
		public Long getClaimSK() {
			return this.claimSK;
		}
		public void setClaimSK(Long claimSK) {
			this.claimSK = claimSK;
		}
		@Column( name = "ebap_tadv_prs_sk",nullable=false)
		public Long getPersonSK() {
			return this.personSK;
		}
		public void setPersonSK(Long personSK) {
			this.personSK = personSK;
		}
		@Column( name = "ebap_tadv_number")
		public String getNumberSK() {
			return this.numberSK;
		}
		public void setNumberSK(String numberSK) {
			this.numberSK = numberSK;
		}
		@Column( name = "ebap_tadv_date")
		public Timestamp getClaimDate() {
			return this.claimDate;
		}
		public void setClaimDate(Timestamp claimDate) {
			this.claimDate = claimDate;
		}
		@Column( name = "ebap_tadv_amount")
		public BigDecimal getAmount(){
			return this.amount;
		}

		public void setAmount(BigDecimal amount){ this.amount = amount;
		}
 		@Column( name = "ebap_tadv_sanctioned_amt")
		public BigDecimal getSanctionedAmount() {
			return this.sanctionedAmount;
		}
		public void setSanctionedAmount(BigDecimal sanctionedAmount) {
			this.sanctionedAmount = sanctionedAmount;
		}
		@Column( name = "ebap_tadv_purpose")
		public String getPurpose() {
			return this.purpose;
		}
	public void setPurpose(String purpose) {
		this.purpose = purpose;
	}
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column( name = "ebap_tadv_status")
	public ClaimsandBillsProcessStatusEnum getStatus() {
		return this.status;
	}
	public void setStatus(ClaimsandBillsProcessStatusEnum status) {
		this.status = status;
	}
	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column( name = "ebap_tadv_process_status")
	public ClaimsandBillsProcessStatusEnum getProcessStatus() {
		return this.processStatus;
	}
	public void setProcessStatus(ClaimsandBillsProcessStatusEnum processStatus) {
		this.processStatus = processStatus;
	}
	
	/**
	 * The SwitchType user type converts between the Boolean and the stored column value, and a
	 * null Boolean stays possible here.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column( name = "ebap_tadv_paid")
	public Boolean getPaid() {
		return this.paid;
	}
	public void setPaid(Boolean paid) {
		this.paid=paid;
	}
	@Column( name = "ebap_tadv_balance_paid")
	public BigDecimal getBalancePaid() {
		return this.balancePaid;
	}
	public void setBalancePaid(BigDecimal balancePaid) {
		this.balancePaid = balancePaid;
	}
	@Column( name = "ebap_tadv_batch_sk")
	public Long getBatchSK() {
		return this.batchSK;
	}
	public void setBatchSK(Long batchSK) {
		this.batchSK = batchSK;
	}

	/**
	 * Not mapped, so a description set here disappears when the advance is reloaded and must be
	 * filled in again from batchSK if needed.
	 */
	@Transient
	public String getBatchDesc() {
		return batchDesc;
	}
	public void setBatchDesc(String batchDesc) {
		this.batchDesc = batchDesc;
	}

	@Column( name = "allowance_fee_type_sk")
	public Long getFeeTypeSK() {
		return feeTypeSK;
	}
	public void setFeeTypeSK(Long feeTypeSK) {
		this.feeTypeSK = feeTypeSK;
	}
	
}
