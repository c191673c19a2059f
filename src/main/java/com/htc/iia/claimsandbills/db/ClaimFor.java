/*
 * Maps one row of pma_claim_for as a JPA/Hibernate entity. Each row holds keys to a claim, a claim
 * detail, a person and a dependent, along with amounts, an advance status, transaction references
 * and audit fields. Mapping annotations sit on the getters, so the provider reads and writes state
 * through the getter/setter pairs. Getters marked @Transient (mode, age, relationship, date of
 * birth) carry values in memory only. The named query loads all rows for one claim key. Hashing
 * rests on the generated key alone, while equals compares every persisted field except status.
 */
package com.htc.iia.claimsandbills.db;

import com.htc.iia.claimsandbills.enums.AdvanceStatusEnum;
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
 * allocationSize = 1 makes each insert draw its key from claim_for_sq one value at a time. The
 * named query ClaimFor binds a :claimSK parameter against clmf_clm_sk and returns every matching
 * row, or an empty result when none match.
 */
@Entity
@Table(name = "pma_claim_for")
@SequenceGenerator(name = "SEQ_CLAIM_FOR", sequenceName = "claim_for_sq", allocationSize = 1)
@NamedQuery(name = "ClaimFor", query = "select claimFor from ClaimFor as  claimFor where  claimFor.claimSK = :claimSK ")
public class ClaimFor implements Serializable
{

	/**
	 * Kept fixed so serialized instances stay readable across compatible edits; changing it makes
	 * earlier serialized forms fail to deserialize.
	 */
	private static final long	serialVersionUID	= -6317353862997890883L;

	/**
	 * Stays null on a new instance, unless set by hand, until persist assigns it from the
	 * sequence.
	 */
	private Long				claimForSK;

	private Long				claimDetailSK;

	private Long				claimSK;

	private Long				dependentPersonsSK;

	private String				name;

	private String				remarks;

	private String				companyID;

	private Timestamp			dateCreated;

	private String				userCreated;

	private Timestamp			dateModified;

	private String				userModified;

	private Long				personSK;

	private String				referenceDocumentNumber;

	private Timestamp			referenceDocumentDate;

	private BigDecimal			amount;

	private BigDecimal			actualAmount;

	private BigDecimal			advanceAmount;

	private Long				advanceTransactionReference;

	private Long				settlementTransactionReference;

	private Long				repayTransactionReference;

	private AdvanceStatusEnum	advancePaid;

	private String				age;

	private String				relationship;

	private Timestamp			dateOfBirth;

	private String				mode;

	/**
	 * Persisted through a custom user type, but equals does not compare it and toString does not
	 * print it, so two instances that differ only in status are equal.
	 */
	private ClaimsandBillsProcessStatusEnum				status;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_CLAIM_FOR")
	@Column(name = "clmf_sk", nullable = false)
	public Long getClaimForSK()
	{
		return claimForSK;
	}

	public void setClaimForSK(Long claimForSK)
	{
		this.claimForSK = claimForSK;
	}

	@Column(name = "clmf_clmd_sk")
	public Long getClaimDetailSK()
	{
		return claimDetailSK;
	}

	public void setClaimDetailSK(Long claimDetailSK)
	{
		this.claimDetailSK = claimDetailSK;
	}

	/**
	 * This is the value the ClaimFor named query filters on.
	 */
	@Column(name = "clmf_clm_sk")
	public Long getClaimSK()
	{
		return claimSK;
	}

	public void setClaimSK(Long claimSK)
	{
		this.claimSK = claimSK;
	}

	@Column(name = "clmf_depp_sk")
	public Long getDependentPersonsSK()
	{
		return dependentPersonsSK;
	}

	public void setDependentPersonsSK(Long dependentPersonsSK)
	{
		this.dependentPersonsSK = dependentPersonsSK;
	}

	@Column(name = "clmf_prs_sk")
	public Long getPersonSK()
	{
		return personSK;
	}

	public void setPersonSK(Long personSK)
	{
		this.personSK = personSK;
	}

	@Column(name = "clmf_name")
	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	@Column(name = "clmf_remarks")
	public String getRemarks()
	{
		return remarks;
	}

	public void setRemarks(String remarks)
	{
		this.remarks = remarks;
	}

	@Column(name = "clmf_ref_doc_number")
	public String getReferenceDocumentNumber()
	{
		return referenceDocumentNumber;
	}

	public void setReferenceDocumentNumber(String referenceDocumentNumber)
	{
		this.referenceDocumentNumber = referenceDocumentNumber;
	}

	@Column(name = "clmf_ref_doc_date")
	public Timestamp getReferenceDocumentDate()
	{
		return referenceDocumentDate;
	}

	public void setReferenceDocumentDate(Timestamp referenceDocumentDate)
	{
		this.referenceDocumentDate = referenceDocumentDate;
	}

	@Column(name = "clmf_amount")
	public BigDecimal getAmount()
	{
		return amount;
	}

	public void setAmount(BigDecimal amount)
	{
		this.amount = amount;
	}

	/**
	 * Because this value is not persisted, it has to be set again after each load.
	 */
	@Transient
	public String getMode()
	{
		return mode;
	}

	public void setMode(String mode)
	{
		this.mode = mode;
	}

	@Column(name = "clmf_actual_amount")
	public BigDecimal getActualAmount()
	{
		return actualAmount;
	}

	public void setActualAmount(BigDecimal actualAmount)
	{
		this.actualAmount = actualAmount;
	}

	@Column(name = "clmf_advance_amount")
	public BigDecimal getAdvanceAmount()
	{
		return advanceAmount;
	}

	public void setAdvanceAmount(BigDecimal advanceAmount)
	{
		this.advanceAmount = advanceAmount;
	}

	@Column(name = "clmf_advance_tran_ref")
	public Long getAdvanceTransactionReference()
	{
		return advanceTransactionReference;
	}

	public void setAdvanceTransactionReference(Long advanceTransactionReference)
	{
		this.advanceTransactionReference = advanceTransactionReference;
	}

	@Column(name = "clmf_settlement_tran_ref")
	public Long getSettlementTransactionReference()
	{
		return settlementTransactionReference;
	}

	public void setSettlementTransactionReference(Long settlementTransactionReference)
	{
		this.settlementTransactionReference = settlementTransactionReference;
	}

	@Column(name = "clmf_repay_tran_ref")
	public Long getRepayTransactionReference()
	{
		return repayTransactionReference;
	}

	public void setRepayTransactionReference(Long repayTransactionReference)
	{
		this.repayTransactionReference = repayTransactionReference;
	}

	/**
	 * Converted to and from the column by the AdvanceStatusType user type; the column is declared
	 * non-null, so it must be set before the entity is saved.
	 */
	@Type(type = "com.htc.iia.claimsandbills.usertype.AdvanceStatusType")
	@Column(name = "clmf_advance_paid", nullable = false)
	public AdvanceStatusEnum getAdvancePaid()
	{
		return advancePaid;
	}

	public void setAdvancePaid(AdvanceStatusEnum advancePaid)
	{
		this.advancePaid = advancePaid;
	}

	/**
	 * companyID, dateCreated and userCreated are the other non-null columns and need values before
	 * the first save, while dateModified and userModified may stay null.
	 */
	@Column(name = "clmf_company_id", nullable = false)
	public String getCompanyID()
	{
		return companyID;
	}

	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}

	@Column(name = "clmf_date_created", nullable = false)
	public Timestamp getDateCreated()
	{
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated)
	{
		this.dateCreated = dateCreated;
	}

	@Column(name = "clmf_date_modified")
	public Timestamp getDateModified()
	{
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified)
	{
		this.dateModified = dateModified;
	}

	@Column(name = "clmf_user_created", nullable = false)
	public String getUserCreated()
	{
		return userCreated;
	}

	public void setUserCreated(String userCreated)
	{
		this.userCreated = userCreated;
	}

	@Column(name = "clmf_user_modified")
	public String getUserModified()
	{
		return userModified;
	}

	public void setUserModified(String userModified)
	{
		this.userModified = userModified;
	}

	/**
	 * Hashes only claimForSK. A null key gives 31*1+0 = 31, and a key of 5 gives 31*1+5 = 36.
	 * Because equals also requires equal claimForSK, equal objects always share a hash. The key is
	 * assigned on persist, so a new instance's hash changes at that moment, and a hash-based
	 * collection holding it before saving files it under the old value.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ( ( claimForSK == null ) ? 0 : claimForSK.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, so an instance of a subclass never equals a ClaimFor.
	 * It then compares fields one by one, treating two nulls as a match and returning false at the
	 * first difference. Amounts use BigDecimal.equals, which also compares scale, so 10.0 and
	 * 10.00 differ. Timestamps compare down to nanoseconds.
	 */
	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		// The getClass check above guarantees this cast succeeds.
		ClaimFor other = (ClaimFor) obj;
		if (actualAmount == null)
		{
			if (other.actualAmount != null)
			{
				return false;
			}
		}
		else if (!actualAmount.equals(other.actualAmount))
		{
			return false;
		}
		if (advanceAmount == null)
		{
			if (other.advanceAmount != null)
			{
				return false;
			}
		}
		else if (!advanceAmount.equals(other.advanceAmount))
		{
			return false;
		}
		if (advancePaid == null)
		{
			if (other.advancePaid != null)
			{
				return false;
			}
		}
		else if (!advancePaid.equals(other.advancePaid))
		{
			return false;
		}
		if (advanceTransactionReference == null)
		{
			if (other.advanceTransactionReference != null)
			{
				return false;
			}
		}
		else if (!advanceTransactionReference.equals(other.advanceTransactionReference))
		{
			return false;
		}
		if (amount == null)
		{
			if (other.amount != null)
			{
				return false;
			}
		}
		else if (!amount.equals(other.amount))
		{
			return false;
		}
		if (claimDetailSK == null)
		{
			if (other.claimDetailSK != null)
			{
				return false;
			}
		}
		else if (!claimDetailSK.equals(other.claimDetailSK))
		{
			return false;
		}
		// claimForSK is compared like any other field, so two unsaved instances with null keys and
		// identical other fields are equal.
		if (claimForSK == null)
		{
			if (other.claimForSK != null)
			{
				return false;
			}
		}
		else if (!claimForSK.equals(other.claimForSK))
		{
			return false;
		}
		if (claimSK == null)
		{
			if (other.claimSK != null)
			{
				return false;
			}
		}
		else if (!claimSK.equals(other.claimSK))
		{
			return false;
		}
		if (companyID == null)
		{
			if (other.companyID != null)
			{
				return false;
			}
		}
		else if (!companyID.equals(other.companyID))
		{
			return false;
		}
		if (dateCreated == null)
		{
			if (other.dateCreated != null)
			{
				return false;
			}
		}
		else if (!dateCreated.equals(other.dateCreated))
		{
			return false;
		}
		if (dateModified == null)
		{
			if (other.dateModified != null)
			{
				return false;
			}
		}
		else if (!dateModified.equals(other.dateModified))
		{
			return false;
		}
		if (dependentPersonsSK == null)
		{
			if (other.dependentPersonsSK != null)
			{
				return false;
			}
		}
		else if (!dependentPersonsSK.equals(other.dependentPersonsSK))
		{
			return false;
		}
		if (name == null)
		{
			if (other.name != null)
			{
				return false;
			}
		}
		else if (!name.equals(other.name))
		{
			return false;
		}
		if (personSK == null)
		{
			if (other.personSK != null)
			{
				return false;
			}
		}
		else if (!personSK.equals(other.personSK))
		{
			return false;
		}
		if (referenceDocumentDate == null)
		{
			if (other.referenceDocumentDate != null)
			{
				return false;
			}
		}
		else if (!referenceDocumentDate.equals(other.referenceDocumentDate))
		{
			return false;
		}
		if (referenceDocumentNumber == null)
		{
			if (other.referenceDocumentNumber != null)
			{
				return false;
			}
		}
		else if (!referenceDocumentNumber.equals(other.referenceDocumentNumber))
		{
			return false;
		}
		if (remarks == null)
		{
			if (other.remarks != null)
			{
				return false;
			}
		}
		else if (!remarks.equals(other.remarks))
		{
			return false;
		}
		if (repayTransactionReference == null)
		{
			if (other.repayTransactionReference != null)
			{
				return false;
			}
		}
		else if (!repayTransactionReference.equals(other.repayTransactionReference))
		{
			return false;
		}
		if (settlementTransactionReference == null)
		{
			if (other.settlementTransactionReference != null)
			{
				return false;
			}
		}
		else if (!settlementTransactionReference.equals(other.settlementTransactionReference))
		{
			return false;
		}
		if (userCreated == null)
		{
			if (other.userCreated != null)
			{
				return false;
			}
		}
		else if (!userCreated.equals(other.userCreated))
		{
			return false;
		}
		if (userModified == null)
		{
			if (other.userModified != null)
			{
				return false;
			}
		}
		else if (!userModified.equals(other.userModified))
		{
			return false;
		}
		// Reached only when every compared field matched, with both-null counting as a match.
		return true;
	}

	@Transient
	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	@Type(type = "com.htc.iia.claimsandbills.usertype.ClaimsandBillsProcessStatusType")
	@Column(name = "clmf_status")
	public ClaimsandBillsProcessStatusEnum getStatus()
	{
		return status;
	}

	public void setStatus(ClaimsandBillsProcessStatusEnum status)
	{
		this.status = status;
	}

	@Transient
	public String getRelationship()
	{
		return relationship;
	}

	public void setRelationship(String relationship)
	{
		this.relationship = relationship;
	}
	
	@Transient
	public Timestamp getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}


	/**
	 * Builds one comma-separated line of name = value pairs, where StringBuffer.append prints null
	 * fields as "null". status and the memory-only fields are not included.
	 */
	@Override
	public String toString()
	{
		StringBuffer buffer = new StringBuffer("");
		buffer.append("   claimForSK   =  ").append(claimForSK);
		buffer.append(",  claimDetailSK   =  ").append(claimDetailSK);
		buffer.append(",  claimSK   =  ").append(claimSK);
		buffer.append(",  dependentPersonsSK   =  ").append(dependentPersonsSK);
		buffer.append(",  name   =  ").append(name);
		buffer.append(",  remarks   =  ").append(remarks);
		buffer.append(",  companyID   =  ").append(companyID);
		buffer.append(",  personSK   =  ").append(personSK);
		buffer.append(",  referenceDocumentNumber   =  ").append(referenceDocumentNumber);
		buffer.append(",  referenceDocumentDate   =  ").append(referenceDocumentDate);
		buffer.append(",  amount   =  ").append(amount);
		buffer.append(",  actualAmount   =  ").append(actualAmount);
		buffer.append(",  advanceAmount   =  ").append(advanceAmount);
		buffer.append(",  userModified   =  ").append(userModified);
		buffer.append(",  userCreated   =  ").append(userCreated);
		buffer.append(",  dateCreated   =  ").append(dateCreated);
		buffer.append(",  dateModified   =  ").append(dateModified);
		buffer.append(",  advanceTransactionReference   =  ").append(advanceTransactionReference);
		buffer.append(",  settlementTransactionReference   =  ").append(settlementTransactionReference);
		buffer.append(",  repayTransactionReference   =  ").append(repayTransactionReference);
		buffer.append(",  advancePaid   =  ").append(advancePaid);
		return buffer.toString();
	}
}
