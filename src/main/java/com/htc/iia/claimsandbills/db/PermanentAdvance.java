/*
 * Maps one row of ebap_permanent_advance as a JPA/Hibernate entity, keyed by a sequence-generated
 * surrogate and linked to a claim and a person by key columns. As in ClaimFor, mapping annotations
 * sit on the getters, so only getter/setter pairs are persisted. The permAdvance named query
 * fetches rows by claim key. No equals or hashCode is declared, so instances compare by object
 * identity.
 */
package com.htc.iia.claimsandbills.db;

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

/**
 * The SEQ_CLAIM generator draws keys one at a time from ebap_permanent_advance_seq. Generator
 * names share one namespace across the persistence unit, so SEQ_CLAIM must stay unique there. The
 * query binds its :claimSK parameter against permanentAdvanceClaimSK, so callers pass the claim
 * key under that name and may get zero or more rows.
 */
@Entity
@Table(name = "ebap_permanent_advance")
	@SequenceGenerator(name = "SEQ_CLAIM", sequenceName = "ebap_permanent_advance_seq", allocationSize = 1)
@NamedQuery(name = "permAdvance", query = "select permAdvance from PermanentAdvance as  permAdvance where  permAdvance.permanentAdvanceClaimSK = :claimSK ")
public class PermanentAdvance implements Serializable
{

	private static final long	serialVersionUID				= -7854444354499059514L;
	
	private Long				permanentAdvanceSK;
	private Long				permanentAdvanceClaimSK;
	private Long 				permanentAdvancePersonSK;
	private String				permanentAdvanceNumber;
	private Timestamp  			permanentAdvancDate;
	private BigDecimal			permanentAdvanceAmount;
	private BigDecimal			availableAdvanceAmount;
	private String				permananentAdvancePurpose;
	private String				permananentAdvanceStatus;
	private String				permananentAdvanceProcessStatus;
	private BigDecimal 			balancePaid;
	
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CLAIM")
	@Column(name = "ebap_padv_sk", nullable = false)
	public Long getPermanentAdvanceSK()
	{
		return permanentAdvanceSK;
	}
	public void setPermanentAdvanceSK(Long permanentAdvanceSK)
	{
		this.permanentAdvanceSK = permanentAdvanceSK;
	}
	
	@Column(name = "ebap_padv_clm_sk")
	public Long getPermanentAdvanceClaimSK()
	{
		return permanentAdvanceClaimSK;
	}
	public void setPermanentAdvanceClaimSK(Long permanentAdvanceClaimSK)
	{
		this.permanentAdvanceClaimSK = permanentAdvanceClaimSK;
	}
	
	@Column(name = "ebap_padv_prs_sk")
	public Long getPermanentAdvancePersonSK()
	{
		return permanentAdvancePersonSK;
	}
	public void setPermanentAdvancePersonSK(Long permanentAdvancePersonSK)
	{
		this.permanentAdvancePersonSK = permanentAdvancePersonSK;
	}
	
	@Column(name = "ebap_padv_number")
	public String getPermanentAdvanceNumber()
	{
		return permanentAdvanceNumber;
	}
	public void setPermanentAdvanceNumber(String permanentAdvanceNumber)
	{
		this.permanentAdvanceNumber = permanentAdvanceNumber;
	}
	
	@Column(name = "ebap_padv_date")
	public Timestamp getPermanentAdvancDate()
	{
		return permanentAdvancDate;
	}
	public void setPermanentAdvancDate(Timestamp permanentAdvancDate)
	{
		this.permanentAdvancDate = permanentAdvancDate;
	}
	
	@Column(name = "ebap_padv_available_amount")
	public BigDecimal getPermanentAdvanceAmount()
	{
		return permanentAdvanceAmount;
	}
	public void setPermanentAdvanceAmount(BigDecimal permanentAdvanceAmount)
	{
		this.permanentAdvanceAmount = permanentAdvanceAmount;
	}
	
	@Column(name = "ebap_padv_purpose")
	public String getPermananentAdvancePurpose()
	{
		return permananentAdvancePurpose;
	}
	public void setPermananentAdvancePurpose(String permananentAdvancePurpose)
	{
		this.permananentAdvancePurpose = permananentAdvancePurpose;
	}
	
	/**
	 * Both status values are stored as plain strings with no user type, so any text is accepted
	 * and no fixed set of values is enforced here.
	 */
	@Column(name = "ebap_padv_status")
	public String getPermananentAdvanceStatus()
	{
		return permananentAdvanceStatus;
	}
	public void setPermananentAdvanceStatus(String permananentAdvanceStatus)
	{
		this.permananentAdvanceStatus = permananentAdvanceStatus;
	}
	@Column(name = "ebap_padv_process_status")
	public String getPermananentAdvanceProcessStatus()
	{
		return permananentAdvanceProcessStatus;
	}
	public void setPermananentAdvanceProcessStatus(
			String permananentAdvanceProcessStatus)
	{
		this.permananentAdvanceProcessStatus = permananentAdvanceProcessStatus;
	}
	/**
	 * Like every column here except the key, this one is nullable by default, so code reading it
	 * must handle null.
	 */
	@Column(name = "ebap_padv_balance_paid")
	public BigDecimal getBalancePaid()
	{
		return balancePaid;
	}
	public void setBalancePaid(BigDecimal balancePaid)
	{
		this.balancePaid = balancePaid;
	}
	
	
	
}
