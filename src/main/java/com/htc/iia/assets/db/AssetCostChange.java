/*
 * Maps one row of bap_asset_cost_change, a change of amount recorded against an asset, to a JPA
 * entity. The annotations sit on the getters, so the entity uses property access: the provider
 * reads and writes its state through these getters and setters, not through the fields. The asset
 * foreign key is mapped twice, as the read-only asset relationship and as the writable assetSK
 * column, so callers link a change to an asset by setting assetSK. AssetDocumentReference points
 * at this entity through its assetCostChange relationship and its named query.
 */
package com.htc.iia.assets.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import java.sql.Timestamp;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;

/**
 * With allocationSize = 1, the provider takes exactly one value from bap_asset_cost_change_sq for
 * each new row, so every generated key comes straight from the database sequence.
 */
@Entity
@Table(name = "bap_asset_cost_change")
@SequenceGenerator(name = "ASSETCOSTCHANGE_SQ", sequenceName = "bap_asset_cost_change_sq", allocationSize = 1)
public class AssetCostChange implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Backing field for the lazily loaded asset relationship. The provider fills it from asset_sk
	 * when the row is loaded; setting assetSK in memory does not change it.
	 */
	private AssetMaster asset;

	private Long assetCostChangeSK;

	private Long assetSK;

	private String changable;

	private BigDecimal changedAmount;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String description;

	private Timestamp effectiveDate;

	private String glAccountCode;

	private Long glAccountSK;

	private String tranAccountSK;

	private String transactionSK;

	private String userCreated;

	private String userModified;

	/**
	 * insertable and updatable are false, so asset_sk is written only from assetSK, and calling
	 * setAsset alone leaves the stored key unchanged. Both mappings name asset_sk, so they can
	 * disagree in memory until the entity is reloaded. LAZY defers loading the AssetMaster until
	 * this getter is first used.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "asset_sk", insertable = false, updatable = false)
	public AssetMaster getAsset() {
		return asset;
	}

	public void setAsset(AssetMaster asset) {
		this.asset = asset;
	}

	/**
	 * The provider assigns the key from ASSETCOSTCHANGE_SQ at persist, so leave it null on a new
	 * entity.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETCOSTCHANGE_SQ")
	@Column(name = "asset_cost_change_sk")
	public Long getAssetCostChangeSK() {
		return assetCostChangeSK;
	}

	public void setAssetCostChangeSK(Long assetCostChangeSK) {
		this.assetCostChangeSK = assetCostChangeSK;
	}

	/**
	 * This is the only writable mapping of asset_sk, and it is how a cost change is tied to its
	 * asset.
	 */
	@Column(name = "asset_sk")
	public Long getAssetSK() {
		return assetSK;
	}

	public void setAssetSK(Long assetSK) {
		this.assetSK = assetSK;
	}

	@Column(name = "changable")
	public String getChangable() {
		return changable;
	}

	public void setChangable(String changable) {
		this.changable = changable;
	}

	/**
	 * BigDecimal keeps the amount exact, with none of the binary rounding a double would add.
	 */
	@Column(name = "changed_amount")
	public BigDecimal getChangedAmount() {
		return changedAmount;
	}

	public void setChangedAmount(BigDecimal changedAmount) {
		this.changedAmount = changedAmount;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * dateCreated, dateModified, userCreated and userModified are plain columns. Nothing in this
	 * class fills them, so the caller sets them before saving.
	 */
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

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "effective_date")
	public Timestamp getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Timestamp effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	@Column(name = "gl_account_code")
	public String getGlAccountCode() {
		return glAccountCode;
	}

	public void setGlAccountCode(String glAccountCode) {
		this.glAccountCode = glAccountCode;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSK() {
		return glAccountSK;
	}

	public void setGlAccountSK(Long glAccountSK) {
		this.glAccountSK = glAccountSK;
	}

	/**
	 * Held as String, unlike the Long keys assetSK and glAccountSK. transactionSK below is also a
	 * String.
	 */
	@Column(name = "tran_account_sk")
	public String getTranAccountSK() {
		return tranAccountSK;
	}

	public void setTranAccountSK(String tranAccountSK) {
		this.tranAccountSK = tranAccountSK;
	}

	@Column(name = "transaction_sk")
	public String getTransactionSK() {
		return transactionSK;
	}

	public void setTransactionSK(String transactionSK) {
		this.transactionSK = transactionSK;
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
