/*
 * Maps each row of pma_cod_item_classifications onto a JPA entity keyed by a value from the
 * cod_item_classifications_sq sequence. The entity holds several Long reference columns, ordering
 * numbers, text flags and audit columns. Because @Id sits on a getter, the entity uses property
 * access, and the provider reads and writes every column through the getter and setter pairs.
 * Equality compares every field, while the hash uses only the generated key. The two stay
 * consistent because equal objects always share a key and therefore a hash.
 */
package com.htc.iia.components.db;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

@Entity
@Table(name = "pma_cod_item_classifications")
@SequenceGenerator(name = "COORDINATION_ITEM_CLASSIFICATION_SQ", sequenceName = "cod_item_classifications_sq",
		allocationSize = 1)
public class CoordinationItemClassification 
{
	/**
	 * Every field is a wrapper or reference type, so any of them can be null until set, and equals
	 * treats two nulls as a match.
	 */
	private Long coordinationItemClassificationTypeSK;
	private Long coordinationItemClassificationProjectSK;
	private Long coordinationItemClassificationSK;
	private Long coordinationItemClassificationPrjSK;
	private Long coordinationItemClassificationSKRef;
	private Long coordinationItemClassificationAvtSK;
	private String coordinationItemClassificationID;
	private String coordinationItemClassificationDescription;
	private Long levelNumber;
	private Long sequenceNumber;
	private String leafIndicator;
	private String captureEffort;
	private String shortName;
	private String mailRequired;
	private String activeFlag;
	private Timestamp activeDate;
	private String companyID;
	private String userCreated;
	private Timestamp dateCreated;
	private String userModified;
	private Timestamp dateModified;
	private String effortGoesTo;
	private String mailOverride;
	private Long timeToClose;
	private String consolidateAty;
	private String audience;
	private String approvalRequired;
	private String confidential;
	private String slaBase;

	/**
	 * This column has no nullable=false, so a row may leave the reference empty; the same holds
	 * for the codc_pj_sk_ef_goes_to, codc_prg_sk and codc_sk_ref columns below.
	 */
	@Column(name="codc_cot_sk")
	public Long getCoordinationItemClassificationTypeSK()
	{
		return coordinationItemClassificationTypeSK;
	}

	public void setCoordinationItemClassificationTypeSK(
			Long coordinationItemClassificationTypeSK) 
	{
		this.coordinationItemClassificationTypeSK = coordinationItemClassificationTypeSK;
	}

	/**
	 * The property name and the column name differ here: this getter maps codc_pj_sk_ef_goes_to,
	 * while the separate String effortGoesTo maps codc_effort_goes_to.
	 */
	@Column(name="codc_pj_sk_ef_goes_to")
	public Long getCoordinationItemClassificationProjectSK() 
	{
		return coordinationItemClassificationProjectSK;
	}

	public void setCoordinationItemClassificationProjectSK(
			Long coordinationItemClassificationProjectSK) 
	{
		this.coordinationItemClassificationProjectSK = coordinationItemClassificationProjectSK;
	}

	/**
	 * The key is null on a new instance and is filled from COORDINATION_ITEM_CLASSIFICATION_SQ at
	 * persist. Because hashCode reads this key, an instance's hash changes at that moment.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "COORDINATION_ITEM_CLASSIFICATION_SQ")
	@Column(name="codc_sk", nullable=false)
	public Long getCoordinationItemClassificationSK() 
	{
		return coordinationItemClassificationSK;
	}

	public void setCoordinationItemClassificationSK(
			Long coordinationItemClassificationSK) 
	{
		this.coordinationItemClassificationSK = coordinationItemClassificationSK;
	}

	/**
	 * This maps column codc_prg_sk, which is a different column from the codc_pj_sk_ef_goes_to
	 * reference above.
	 */
	@Column(name="codc_prg_sk")
	public Long getCoordinationItemClassificationPrjSK() 
	{
		return coordinationItemClassificationPrjSK;
	}

	public void setCoordinationItemClassificationPrjSK(
			Long coordinationItemClassificationPrjSK) 
	{
		this.coordinationItemClassificationPrjSK = coordinationItemClassificationPrjSK;
	}

	/**
	 * This is a nullable Long reference, and nothing in this class checks what value it holds.
	 */
	@Column(name="codc_sk_ref")
	public Long getCoordinationItemClassificationSKRef()
	{
		return coordinationItemClassificationSKRef;
	}

	public void setCoordinationItemClassificationSKRef(
			Long coordinationItemClassificationSKRef) 
	{
		this.coordinationItemClassificationSKRef = coordinationItemClassificationSKRef;
	}

	/**
	 * Unlike the other Long references, this one is declared non-null.
	 */
	@Column(name="codc_avt_sk", nullable=false)
	public Long getCoordinationItemClassificationAvtSK()
	{
		return coordinationItemClassificationAvtSK;
	}

	public void setCoordinationItemClassificationAvtSK(
			Long coordinationItemClassificationAvtSK) 
	{
		this.coordinationItemClassificationAvtSK = coordinationItemClassificationAvtSK;
	}

	@Column(name="codc_id", nullable=false)
	public String getCoordinationItemClassificationID() 
	{
		return coordinationItemClassificationID;
	}

	public void setCoordinationItemClassificationID(
			String coordinationItemClassificationID) 
	{
		this.coordinationItemClassificationID = coordinationItemClassificationID;
	}

	@Column(name="codc_description", nullable=false)
	public String getCoordinationItemClassificationDescription() 
	{
		return coordinationItemClassificationDescription;
	}

	public void setCoordinationItemClassificationDescription(
			String coordinationItemClassificationDescription) 
	{
		this.coordinationItemClassificationDescription = coordinationItemClassificationDescription;
	}
	
	/**
	 * Level and sequence numbers are both required, and the class stores them without checking
	 * range or uniqueness.
	 */
	@Column(name="codc_level_no", nullable=false)
	public Long getLevelNumber() 
	{
		return levelNumber;
	}

	public void setLevelNumber(Long levelNumber) 
	{
		this.levelNumber = levelNumber;
	}

	@Column(name="codc_sequence_no", nullable=false)
	public Long getSequenceNumber() 
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber) 
	{
		this.sequenceNumber = sequenceNumber;
	}

	/**
	 * Indicator and flag columns such as this one are plain Strings, so the class enforces no
	 * fixed set of values, only that the column is non-null.
	 */
	@Column(name="codc_leaf_indicator", nullable=false)
	public String getLeafIndicator() 
	{
		return leafIndicator;
	}

	public void setLeafIndicator(String leafIndicator)
	{
		this.leafIndicator = leafIndicator;
	}

	@Column(name="codc_capture_effort", nullable=false)
	public String getCaptureEffort()
	{
		return captureEffort;
	}

	public void setCaptureEffort(String captureEffort) 
	{
		this.captureEffort = captureEffort;
	}

	@Column(name="codc_short_name", nullable=false)
	public String getShortName() 
	{
		return shortName;
	}

	public void setShortName(String shortName) 
	{
		this.shortName = shortName;
	}

	@Column(name="codc_mail_required", nullable=false)
	public String getMailRequired() 
	{
		return mailRequired;
	}

	public void setMailRequired(String mailRequired) 
	{
		this.mailRequired = mailRequired;
	}

	@Column(name="codc_active_flag", nullable=false)
	public String getActiveFlag() 
	{
		return activeFlag;
	}

	public void setActiveFlag(String activeFlag) 
	{
		this.activeFlag = activeFlag;
	}

	/**
	 * This column is required even though activeFlag is separate. equals compares it with
	 * Timestamp.equals, which also weighs the nanosecond part.
	 */
	@Column(name="codc_active_date", nullable=false)
	public Timestamp getActiveDate() 
	{
		return activeDate;
	}

	public void setActiveDate(Timestamp activeDate) 
	{
		this.activeDate = activeDate;
	}

	@Column(name="codc_company_id", nullable=false)
	public String getCompanyID() 
	{
		return companyID;
	}

	public void setCompanyID(String companyID)
	{
		this.companyID = companyID;
	}

	@Column(name="codc_user_created", nullable=false)
	public String getUserCreated()
	{
		return userCreated;
	}

	public void setUserCreated(String userCreated) 
	{
		this.userCreated = userCreated;
	}

	@Column(name="codc_date_created", nullable=false)
	public Timestamp getDateCreated() 
	{
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) 
	{
		this.dateCreated = dateCreated;
	}

	/**
	 * The modified user and date are left nullable, so they may stay null while the created pair
	 * must be set.
	 */
	@Column(name="codc_user_modified")
	public String getUserModified() 
	{
		return userModified;
	}

	public void setUserModified(String userModified) 
	{
		this.userModified = userModified;
	}

	@Column(name="codc_date_modified")
	public Timestamp getDateModified() 
	{
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) 
	{
		this.dateModified = dateModified;
	}

	@Column(name="codc_effort_goes_to", nullable=false)
	public String getEffortGoesTo() 
	{
		return effortGoesTo;
	}

	public void setEffortGoesTo(String effortGoesTo) 
	{
		this.effortGoesTo = effortGoesTo;
	}

	@Column(name="codc_mail_override", nullable=false)
	public String getMailOverride() 
	{
		return mailOverride;
	}

	public void setMailOverride(String mailOverride) 
	{
		this.mailOverride = mailOverride;
	}

	/**
	 * Apart from the key references, this and the modified pair are the only columns that may be
	 * null. As a Long wrapper it keeps null as null rather than zero.
	 */
	@Column(name="codc_time_to_close", nullable=true)
	public Long getTimeToClose() 
	{
		return timeToClose;
	}

	public void setTimeToClose(Long timeToClose) 
	{
		this.timeToClose = timeToClose;
	}

	@Column(name="codc_consolidate_aty", nullable=false)
	public String getConsolidateAty() 
	{
		return consolidateAty;
	}

	public void setConsolidateAty(String consolidateAty) 
	{
		this.consolidateAty = consolidateAty;
	}

	@Column(name="codc_audience", nullable=false)
	public String getAudience() 
	{
		return audience;
	}

	public void setAudience(String audience) 
	{
		this.audience = audience;
	}

	@Column(name="codc_approval_required", nullable=false)
	public String getApprovalRequired() 
	{
		return approvalRequired;
	}

	public void setApprovalRequired(String approvalRequired) 
	{
		this.approvalRequired = approvalRequired;
	}

	@Column(name="codc_confidential", nullable=false)
	public String getConfidential() 
	{
		return confidential;
	}

	public void setConfidential(String confidential) 
	{
		this.confidential = confidential;
	}

	@Column(name="codc_sla_base", nullable=false)
	public String getSlaBase() 
	{
		return slaBase;
	}

	public void setSlaBase(String slaBase) 
	{
		this.slaBase = slaBase;
	}

	/**
	 * The hash uses only the key, so instances that share a key but differ in other fields
	 * collide, which is allowed because equals still tells them apart.
	 */
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		// Worked example: key 5L gives Long.hashCode 5 and a result of 31 * 1 + 5 = 36. A null key
		// gives 31, so every unsaved instance lands in the same bucket. An instance put in a
		// HashSet before persist is filed under 31 and is not found once the key is set.
		result = prime
				* result
				+ ((coordinationItemClassificationSK == null) ? 0 : coordinationItemClassificationSK
						.hashCode());
		return result;
	}

	/**
	 * This is value equality over all 29 fields, key included, so two loaded copies of the same
	 * row are equal only while every column still matches.
	 */
	@Override
	public boolean equals(Object obj)
	{
		// The same reference short-circuits all field checks.
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Using getClass rather than instanceof means a subclass instance is never equal to a
		// plain instance, even with identical fields, which keeps the relation symmetric.
		if (getClass() != obj.getClass())
			return false;
		// The cast cannot fail because the class check above passed.
		CoordinationItemClassification other = (CoordinationItemClassification) obj;
		// Each block below follows one pattern: both null counts as equal, one null is unequal,
		// and otherwise the field's own equals decides. The first mismatch returns false.
		if (activeDate == null) 
		{
			if (other.activeDate != null)
				return false;
		} 
		else if (!activeDate.equals(other.activeDate))
			return false;
		if (activeFlag == null) 
		{
			if (other.activeFlag != null)
				return false;
		} 
		else if (!activeFlag.equals(other.activeFlag))
			return false;
		if (approvalRequired == null)
		{
			if (other.approvalRequired != null)
				return false;
		} 
		else if (!approvalRequired.equals(other.approvalRequired))
			return false;
		if (audience == null) 
		{
			if (other.audience != null)
				return false;
		}
		else if (!audience.equals(other.audience))
			return false;
		if (captureEffort == null)
		{
			if (other.captureEffort != null)
				return false;
		} 
		else if (!captureEffort.equals(other.captureEffort))
			return false;
		if (companyID == null) 
		{
			if (other.companyID != null)
				return false;
		}
		else if (!companyID.equals(other.companyID))
			return false;
		if (confidential == null)
		{
			if (other.confidential != null)
				return false;
		} 
		else if (!confidential.equals(other.confidential))
			return false;
		if (consolidateAty == null) 
		{
			if (other.consolidateAty != null)
				return false;
		} 
		else if (!consolidateAty.equals(other.consolidateAty))
			return false;
		if (coordinationItemClassificationAvtSK == null) 
		{
			if (other.coordinationItemClassificationAvtSK != null)
				return false;
		}
		else if (!coordinationItemClassificationAvtSK
				.equals(other.coordinationItemClassificationAvtSK))
			return false;
		if (coordinationItemClassificationDescription == null)
		{
			if (other.coordinationItemClassificationDescription != null)
				return false;
		} 
		else if (!coordinationItemClassificationDescription
				.equals(other.coordinationItemClassificationDescription))
			return false;
		if (coordinationItemClassificationID == null) 
		{
			if (other.coordinationItemClassificationID != null)
				return false;
		}
		else if (!coordinationItemClassificationID
				.equals(other.coordinationItemClassificationID))
			return false;
		if (coordinationItemClassificationPrjSK == null)
		{
			if (other.coordinationItemClassificationPrjSK != null)
				return false;
		} 
		else if (!coordinationItemClassificationPrjSK
				.equals(other.coordinationItemClassificationPrjSK))
			return false;
		if (coordinationItemClassificationProjectSK == null)
		{
			if (other.coordinationItemClassificationProjectSK != null)
				return false;
		} 
		else if (!coordinationItemClassificationProjectSK
				.equals(other.coordinationItemClassificationProjectSK))
			return false;
		// The key is compared like any other field, so two new instances with null keys can still
		// be equal when the rest matches, and hashCode gives both 31.
		if (coordinationItemClassificationSK == null) 
		{
			if (other.coordinationItemClassificationSK != null)
				return false;
		}
		else if (!coordinationItemClassificationSK
				.equals(other.coordinationItemClassificationSK))
			return false;
		if (coordinationItemClassificationSKRef == null)
		{
			if (other.coordinationItemClassificationSKRef != null)
				return false;
		} 
		else if (!coordinationItemClassificationSKRef
				.equals(other.coordinationItemClassificationSKRef))
			return false;
		if (coordinationItemClassificationTypeSK == null) 
		{
			if (other.coordinationItemClassificationTypeSK != null)
				return false;
		} 
		else if (!coordinationItemClassificationTypeSK
				.equals(other.coordinationItemClassificationTypeSK))
			return false;
		// Timestamps compare with Timestamp.equals, so values that differ only in nanoseconds are
		// unequal.
		if (dateCreated == null) 
		{
			if (other.dateCreated != null)
				return false;
		}
		else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null)
		{
			if (other.dateModified != null)
				return false;
		}
		else if (!dateModified.equals(other.dateModified))
			return false;
		if (effortGoesTo == null) 
		{
			if (other.effortGoesTo != null)
				return false;
		} 
		else if (!effortGoesTo.equals(other.effortGoesTo))
			return false;
		if (leafIndicator == null)
		{
			if (other.leafIndicator != null)
				return false;
		} 
		else if (!leafIndicator.equals(other.leafIndicator))
			return false;
		if (levelNumber == null) 
		{
			if (other.levelNumber != null)
				return false;
		} 
		else if (!levelNumber.equals(other.levelNumber))
			return false;
		if (mailOverride == null)
		{
			if (other.mailOverride != null)
				return false;
		}
		else if (!mailOverride.equals(other.mailOverride))
			return false;
		if (mailRequired == null)
		{
			if (other.mailRequired != null)
				return false;
		}
		else if (!mailRequired.equals(other.mailRequired))
			return false;
		if (sequenceNumber == null) 
		{
			if (other.sequenceNumber != null)
				return false;
		} 
		else if (!sequenceNumber.equals(other.sequenceNumber))
			return false;
		if (shortName == null) 
		{
			if (other.shortName != null)
				return false;
		}
		else if (!shortName.equals(other.shortName))
			return false;
		if (slaBase == null) 
		{
			if (other.slaBase != null)
				return false;
		}
		else if (!slaBase.equals(other.slaBase))
			return false;
		// timeToClose may be null in the column, and null equals null here.
		if (timeToClose == null)
		{
			if (other.timeToClose != null)
				return false;
		} 
		else if (!timeToClose.equals(other.timeToClose))
			return false;
		if (userCreated == null) 
		{
			if (other.userCreated != null)
				return false;
		}
		else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null)
		{
			if (other.userModified != null)
				return false;
		}
		else if (!userModified.equals(other.userModified))
			return false;
		// This line is reached only when all 29 fields match.
		return true;
	}
}
