/*
 * Maps bap_asset_document_reference to a JPA entity with property access. Each row ties an asset
 * and a cost change to receipt and transaction account keys. Unlike in AssetCostChange, both
 * many-to-one joins here are writable, so setting asset or assetCostChange sets the stored foreign
 * key. The named query finds the references of one cost change within one company by walking the
 * assetCostChange relationship.
 */
package com.htc.iia.assets.db;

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
import java.sql.Timestamp;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;

/**
 * Callers bind two named parameters, assetCostSK and CompanyID (with a capital C), and JPA
 * parameter names are case-sensitive. For assetCostSK 42 and CompanyID "C1", the query returns
 * every reference whose asset_cost_change_sk is 42 and whose company_id is "C1". The list is empty
 * when nothing matches.
 */
@Entity
@Table(name = "bap_asset_document_reference")
@SequenceGenerator(name = "ASSETDOCUMENTREFERENCE_SQ", sequenceName = "bap_asset_document_reference_sq", allocationSize = 1)
@NamedQuery(name = "AssetDocRefByAssetCostChangeNamedSQL", query = "select assetDocRef from AssetDocumentReference assetDocRef where assetDocRef.assetCostChange.assetCostChangeSK = :assetCostSK and assetDocRef.companyID = :CompanyID")
public class AssetDocumentReference implements Serializable {

	private static final long serialVersionUID = 1L;

	private AssetMaster asset;

	private AssetCostChange assetCostChange;

	private Long assetDocumentReferenceSK;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String description;

	private Long receiptDetailSK;

	private Long receiptSK;

	private Long transactionAccountSK;

	private String userCreated;

	private String userModified;

	/**
	 * This join is writable: setAsset on a managed instance changes asset_sk on flush, and
	 * setAsset(null) writes null to it. LAZY defers loading the AssetMaster until first use.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "asset_sk")
	public AssetMaster getAsset() {
		return asset;
	}

	public void setAsset(AssetMaster asset) {
		this.asset = asset;
	}

	/**
	 * Also writable and lazy. The named query's path uses this property name, so renaming the
	 * getter breaks that query.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "asset_cost_change_sk")
	public AssetCostChange getAssetCostChange() {
		return assetCostChange;
	}

	public void setAssetCostChange(AssetCostChange assetCostChange) {
		this.assetCostChange = assetCostChange;
	}

	/**
	 * The provider assigns the key from ASSETDOCUMENTREFERENCE_SQ at persist, one sequence value
	 * per row.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETDOCUMENTREFERENCE_SQ")
	@Column(name = "asset_document_reference_sk")
	public Long getAssetDocumentReferenceSK() {
		return assetDocumentReferenceSK;
	}

	public void setAssetDocumentReferenceSK(Long assetDocumentReferenceSK) {
		this.assetDocumentReferenceSK = assetDocumentReferenceSK;
	}

	/**
	 * The named query also filters on companyID, so a row with a null or different company is not
	 * returned for the company asked for.
	 */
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

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * receiptDetailSK, receiptSK and transactionAccountSK are bare key columns with no mapped
	 * relationship, so no object is loaded for what they name.
	 */
	@Column(name = "receipt_detail_sk")
	public Long getReceiptDetailSK() {
		return receiptDetailSK;
	}

	public void setReceiptDetailSK(Long receiptDetailSK) {
		this.receiptDetailSK = receiptDetailSK;
	}

	@Column(name = "receipt_sk")
	public Long getReceiptSK() {
		return receiptSK;
	}

	public void setReceiptSK(Long receiptSK) {
		this.receiptSK = receiptSK;
	}

	@Column(name = "transaction_account_sk")
	public Long getTransactionAccountSK() {
		return transactionAccountSK;
	}

	public void setTransactionAccountSK(Long transactionAccountSK) {
		this.transactionAccountSK = transactionAccountSK;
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
