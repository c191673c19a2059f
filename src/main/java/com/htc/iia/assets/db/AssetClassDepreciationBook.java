/*
 * JPA entity for bap_asset_class_depreciation_book, storing the rate of depreciation for one
 * depreciation book and one asset class, plus company, mode and audit columns. The
 * findAssetClassByDepreciationBookSK named query returns every row for a given book, giving that
 * book's per-class rates. assetClassCode and description are @Transient, so they exist only on the
 * object for display and are null after loading.
 */
package com.htc.iia.assets.db;

import java.math.BigDecimal;
import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "bap_asset_class_depreciation_book")
@SequenceGenerator(name = "ASSETCLASSDEPRECIATIONBOOK_SQ", sequenceName = "bap_asset_class_depreciation_book_sq", allocationSize = 1)
@NamedQuery(name = "findAssetClassByDepreciationBookSK", query = "select assetClassDepreciationBook from AssetClassDepreciationBook assetClassDepreciationBook where assetClassDepreciationBook.depreciationBookSK = :bookSK")
public class AssetClassDepreciationBook implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long assetClassDepreciationBookSK;

	private String dateCreated;

	private String dateModified;

	private String mode;

	private String userCreated;

	private String userModified;

	private Long assetClassSK;

	private String assetClassCode;

	private String description;

	private Long depreciationBookSK;

	/**
	 * rateOfDepreciation is a BigDecimal that keeps the exact stored decimal. This class applies
	 * no range or scale, so, for example, both 15 and 0.15 are accepted and their meaning is left
	 * to callers.
	 */
	private BigDecimal rateOfDepreciation;

	/**
	 * companyID is a String here, while ContractorSpecialization maps its company_id as a Long.
	 */
	private String companyID;

	/**
	 * The key comes from bap_asset_class_depreciation_book_sq, one value per insert.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETCLASSDEPRECIATIONBOOK_SQ")
	@Column(name = "asset_class_depreciation_book_sk")
	public Long getAssetClassDepreciationBookSK() {
		return assetClassDepreciationBookSK;
	}

	public void setAssetClassDepreciationBookSK(Long assetClassDepreciationBookSK) {
		this.assetClassDepreciationBookSK = assetClassDepreciationBookSK;
	}

	@Column(name = "date_created")
	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	@Column(name = "date_modified")
	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	@Column(name = "mode")
	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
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

	@Column(name = "asset_class_sk")
	public Long getAssetClassSK() {
		return assetClassSK;
	}

	public void setAssetClassSK(Long assetClassSK) {
		this.assetClassSK = assetClassSK;
	}

	@Transient
	public String getAssetClassCode() {
		return assetClassCode;
	}

	public void setAssetClassCode(String assetClassCode) {
		this.assetClassCode = assetClassCode;
	}

	@Transient
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "depreciation_book_sk")
	public Long getDepreciationBookSK() {
		return depreciationBookSK;
	}

	public void setDepreciationBookSK(Long depreciationBookSK) {
		this.depreciationBookSK = depreciationBookSK;
	}

	@Column(name = "rate_of_depreciation")
	public BigDecimal getRateOfDepreciation() {
		return rateOfDepreciation;
	}

	public void setRateOfDepreciation(BigDecimal rateOfDepreciation) {
		this.rateOfDepreciation = rateOfDepreciation;
	}

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
}
