/*
 * Maps one row of fin_depr_details as a JPA entity: the depreciation amount and resulting book
 * value recorded for an asset under a given book, period and method. The named query above the
 * class selects the rows that match a book, a period and a method together. Identity is split:
 * hashCode uses only the generated key, while equals compares every mapped field, so objects that
 * are equal always share a hash but the reverse need not hold.
 */
package com.htc.iia.assets.db;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * All three parameters are compared with equality and joined by AND. A row whose method key is
 * null never matches, and neither does a null argument, because an equality test against null is
 * not true in JPQL.
 */
@NamedQuery(name = "FetchDepreciationDetails", query = "Select depreciationDetail from DepreciationDetail as depreciationDetail  Where depreciationBookSK = :bookSK and periodSK = :periodSK and  depreciationMethodSK = :depreciationMethodSK")

@Entity
@Table(name = "fin_depr_details")
@SequenceGenerator(name = "SEQ_DEPR_DETAILS", sequenceName = "fin_depr_details_seq", allocationSize = 1)
public class DepreciationDetail implements Serializable {

	private static final long serialVersionUID = 3958917282180229140L;

	private Long depreciationDetailSK;
	private Long assetSK;
	private Long periodSK;
	private Long profitCenterSK;
	private Long assetClassSK;
	private Long transactionReference;
	private Long depreciationMethodSK;
	private Long depreciationBookSK;
	/**
	 * Amounts are BigDecimal, so the comparisons in equals depend on both value and scale, not on
	 * numeric value alone.
	 */
	private BigDecimal depreciationAmount;
	private String description;
	private Boolean depreciationPost;
	private BigDecimal currentBookValue;
	private String locationID;
	private String companyID;
	private String userCreated;
	private java.sql.Timestamp dateCreated;
	private String userModified;
	private java.sql.Timestamp dateModified;

	/**
	 * The mapping annotations sit on the getters, so the provider reads and writes state through
	 * these accessors and a renamed getter changes the mapping. The key comes from
	 * fin_depr_details_seq with allocationSize 1, so each insert takes the next sequence value
	 * rather than drawing on a block cached in memory.
	 */
	@Id
	@Column(name = "depr_detail_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_DEPR_DETAILS")
	public Long getDepreciationDetailSK() {
		return depreciationDetailSK;
	}

	public void setDepreciationDetailSK(Long depreciationDetailSK) {
		this.depreciationDetailSK = depreciationDetailSK;
	}

	@Column(name = "asset_sk")
	public Long getAssetSK() {
		return assetSK;
	}

	public void setAssetSK(Long assetSK) {
		this.assetSK = assetSK;
	}

	/**
	 * period_sk is declared non-null, as are depr_book_sk, depr_post_flag, company_id,
	 * user_created and date_created. Each of these must be set before the entity is persisted.
	 */
	@Column(name = "period_sk", nullable = false)
	public Long getPeriodSK() {
		return periodSK;
	}

	public void setPeriodSK(Long periodSK) {
		this.periodSK = periodSK;
	}

	@Column(name = "profit_center_sk")
	public Long getProfitCenterSK() {
		return profitCenterSK;
	}

	public void setProfitCenterSK(Long profitCenterSK) {
		this.profitCenterSK = profitCenterSK;
	}

	@Column(name = "asset_class_sk")
	public Long getAssetClassSK() {
		return assetClassSK;
	}

	public void setAssetClassSK(Long assetClassSK) {
		this.assetClassSK = assetClassSK;
	}

	@Column(name = "tran_reference")
	public Long getTransactionReference() {
		return transactionReference;
	}

	public void setTransactionReference(Long transactionReference) {
		this.transactionReference = transactionReference;
	}

	@Column(name = "depr_method_sk")
	public Long getDepreciationMethodSK() {
		return depreciationMethodSK;
	}

	public void setDepreciationMethodSK(Long depreciationMethodSK) {
		this.depreciationMethodSK = depreciationMethodSK;
	}

	@Column(name = "depr_book_sk", nullable = false)
	public Long getDepreciationBookSK() {
		return depreciationBookSK;
	}

	public void setDepreciationBookSK(Long depreciationBookSK) {
		this.depreciationBookSK = depreciationBookSK;
	}

	@Column(name = "depr_amount")
	public BigDecimal getDepreciationAmount() {
		return depreciationAmount;
	}

	public void setDepreciationAmount(BigDecimal depreciationAmount) {
		this.depreciationAmount = depreciationAmount;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * The flag is converted through the custom SwitchType user type rather than a standard boolean
	 * column mapping, and the column is declared non-null.
	 */
	@org.hibernate.annotations.Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "depr_post_flag", nullable = false)
	public Boolean getDepreciationPost() {
		return depreciationPost;
	}

	public void setDepreciationPost(Boolean depreciationPost) {
		this.depreciationPost = depreciationPost;
	}

	@Column(name = "current_book_value")
	public BigDecimal getCurrentBookValue() {
		return currentBookValue;
	}

	public void setCurrentBookValue(BigDecimal currentBookValue) {
		this.currentBookValue = currentBookValue;
	}

	@Column(name = "location_id")
	public String getLocationID() {
		return locationID;
	}

	public void setLocationID(String locationID) {
		this.locationID = locationID;
	}

	@Column(name = "company_id", nullable = false)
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

	@Column(name = "date_created", nullable = false)
	public java.sql.Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(java.sql.Timestamp dateCreated) {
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
	public java.sql.Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(java.sql.Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	/**
	 * The hash depends only on the key. With no key it is 31*1+0 = 31; with key 5 it is 31*1+5 =
	 * 36. It therefore changes once the sequence assigns a key on persist, so an instance added to
	 * a hash-based collection before saving ends up under a different hash afterwards.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((depreciationDetailSK == null) ? 0 : depreciationDetailSK.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// getClass, unlike instanceof, lets only objects of exactly this class match, which keeps
		// the relation symmetric.
		if (getClass() != obj.getClass())
			return false;
		DepreciationDetail other = (DepreciationDetail) obj;
		if (assetClassSK == null) {
			if (other.assetClassSK != null)
				return false;
		} else if (!assetClassSK.equals(other.assetClassSK))
			return false;
		if (assetSK == null) {
			if (other.assetSK != null)
				return false;
		} else if (!assetSK.equals(other.assetSK))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		// BigDecimal.equals includes scale. A stored 10.50 and a computed 10.5 make two otherwise
		// identical details unequal.
		if (currentBookValue == null) {
			if (other.currentBookValue != null)
				return false;
		} else if (!currentBookValue.equals(other.currentBookValue))
			return false;
		// Timestamp.equals also compares the nanosecond part, so values that differ only below the
		// millisecond are unequal.
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (depreciationAmount == null) {
			if (other.depreciationAmount != null)
				return false;
		} else if (!depreciationAmount.equals(other.depreciationAmount))
			return false;
		if (depreciationBookSK == null) {
			if (other.depreciationBookSK != null)
				return false;
		} else if (!depreciationBookSK.equals(other.depreciationBookSK))
			return false;
		// Two unsaved instances with null keys count as equal here when every other field matches,
		// and both hash to 31.
		if (depreciationDetailSK == null) {
			if (other.depreciationDetailSK != null)
				return false;
		} else if (!depreciationDetailSK.equals(other.depreciationDetailSK))
			return false;
		if (depreciationMethodSK == null) {
			if (other.depreciationMethodSK != null)
				return false;
		} else if (!depreciationMethodSK.equals(other.depreciationMethodSK))
			return false;
		if (depreciationPost == null) {
			if (other.depreciationPost != null)
				return false;
		} else if (!depreciationPost.equals(other.depreciationPost))
			return false;
		if (description == null) {
			if (other.description != null)
				return false;
		} else if (!description.equals(other.description))
			return false;
		if (locationID == null) {
			if (other.locationID != null)
				return false;
		} else if (!locationID.equals(other.locationID))
			return false;
		if (periodSK == null) {
			if (other.periodSK != null)
				return false;
		} else if (!periodSK.equals(other.periodSK))
			return false;
		if (profitCenterSK == null) {
			if (other.profitCenterSK != null)
				return false;
		} else if (!profitCenterSK.equals(other.profitCenterSK))
			return false;
		if (transactionReference == null) {
			if (other.transactionReference != null)
				return false;
		} else if (!transactionReference.equals(other.transactionReference))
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
		// Reached only when all eighteen fields match pairwise, nulls matching nulls.
		return true;
	}

}
