/*
 * Holds an asset's setup figures as a JPA entity with property access: the current book value, a
 * cut-off date, and the depreciation amount as of that date. Its key takes the same value as
 * AssetMaster.assetSK, but the two entities declare no relationship, so loading a setup row never
 * loads the master.
 */
package com.htc.iia.assets.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import java.sql.Timestamp;

/** One row per asset, keyed by the asset's own key (assetSK), which the caller sets. */
@Entity
@Table(name = "bap_asset_setup")
public class AssetSetup implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long assetSK;

	private String companyID;

	private BigDecimal currentBookValue;

	private Timestamp cutOffDate;

	private BigDecimal cutOffDateDepreciation;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String userCreated;

	private String userModified;

	@Id
	@Column(name = "asset_sk")
	public Long getAssetSK() {
		return assetSK;
	}

	public void setAssetSK(Long assetSK) {
		this.assetSK = assetSK;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * currentBookValue and cutOffDateDepreciation are exact BigDecimal amounts, kept to whatever
	 * scale the column allows.
	 */
	@Column(name = "current_book_value")
	public BigDecimal getCurrentBookValue() {
		return currentBookValue;
	}

	public void setCurrentBookValue(BigDecimal currentBookValue) {
		this.currentBookValue = currentBookValue;
	}

	@Column(name = "cut_off_date")
	public Timestamp getCutOffDate() {
		return cutOffDate;
	}

	public void setCutOffDate(Timestamp cutOffDate) {
		this.cutOffDate = cutOffDate;
	}

	@Column(name = "cut_off_date_depreciation")
	public BigDecimal getCutOffDateDepreciation() {
		return cutOffDateDepreciation;
	}

	public void setCutOffDateDepreciation(BigDecimal cutOffDateDepreciation) {
		this.cutOffDateDepreciation = cutOffDateDepreciation;
	}

	@Column(name = "date_created")
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "user_created")
	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
}
