/*
 * Maps bap_asset_master, the central asset record, to a JPA entity with property access.
 * AssetCostChange and AssetDocumentReference store its generated assetSK in their asset_sk
 * columns, and AssetSetup uses the same value as its own key. The asset class and asset type are
 * lazy many-to-one relationships, while the location is kept only as a key.
 */
package com.htc.iia.assets.db;

import java.math.BigDecimal;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.sql.Timestamp;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;

/**
 * allocationSize = 1 gives each new asset exactly one value from bap_asset_master_sq at persist.
 */
@Entity
@Table(name = "bap_asset_master")
@SequenceGenerator(name = "ASSETMASTER_SQ", sequenceName = "bap_asset_master_sq", allocationSize = 1)
public class AssetMaster implements Serializable {

	private static final long serialVersionUID = 1L;

	private AssetClass assetClass;

	private Long assetLocationSK;

	private Long assetSK;

	private AssetType assetType;

	private BigDecimal averageLife;

	private String code;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Timestamp installationDate;

	private Boolean printInReport;

	private String remarks;

	private Timestamp retirementDate;

	private String userCreated;

	private String userModified;

	/**
	 * Writable join on asset_class_sk. The AssetClass row is loaded on first access, and setting
	 * null clears the stored key.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "asset_class_sk")
	public AssetClass getAssetClass() {
		return assetClass;
	}

	public void setAssetClass(AssetClass assetClass) {
		this.assetClass = assetClass;
	}

	/**
	 * A bare key with no mapped relationship, so no location object can be reached from here.
	 */
	@Column(name = "asset_location_sk")
	public Long getAssetLocationSK() {
		return assetLocationSK;
	}

	public void setAssetLocationSK(Long assetLocationSK) {
		this.assetLocationSK = assetLocationSK;
	}

	/**
	 * The key is generated at persist, so a new AssetMaster has no key before then. An AssetSetup
	 * row for the asset can only be keyed once this value exists.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETMASTER_SQ")
	@Column(name = "asset_sk")
	public Long getAssetSK() {
		return assetSK;
	}

	public void setAssetSK(Long assetSK) {
		this.assetSK = assetSK;
	}

	/**
	 * Same lazy, writable pattern as assetClass, but on asset_type_sk.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "asset_type_sk")
	public AssetType getAssetType() {
		return assetType;
	}

	public void setAssetType(AssetType assetType) {
		this.assetType = assetType;
	}

	/**
	 * Held as BigDecimal so that fractional values are stored without binary rounding.
	 */
	@Column(name = "average_life")
	public BigDecimal getAverageLife() {
		return averageLife;
	}

	public void setAverageLife(BigDecimal averageLife) {
		this.averageLife = averageLife;
	}

	@Column(name = "code")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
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

	@Column(name = "installation_date")
	public Timestamp getInstallationDate() {
		return installationDate;
	}

	public void setInstallationDate(Timestamp installationDate) {
		this.installationDate = installationDate;
	}

	/**
	 * This is a Boolean wrapper, so a null column reads as null rather than false. A test such as
	 * if (getPrintInReport()) then throws a NullPointerException on unboxing.
	 */
	@Column(name = "print_in_report")
	public Boolean getPrintInReport() {
		return printInReport;
	}

	public void setPrintInReport(Boolean printInReport) {
		this.printInReport = printInReport;
	}

	@Column(name = "remarks")
	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Column(name = "retirement_date")
	public Timestamp getRetirementDate() {
		return retirementDate;
	}

	public void setRetirementDate(Timestamp retirementDate) {
		this.retirementDate = retirementDate;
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
