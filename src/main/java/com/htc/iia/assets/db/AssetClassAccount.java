/*
 * JPA entity for bap_asset_class_account, linking an asset class to an account type and a GL
 * account through their keys, with a description, mode and audit columns. Three properties,
 * assetAccountTypeCode, assetAccountTypeDescription and glAccountCode, are @Transient: they hold
 * display values next to the stored keys but are never saved or loaded. They are therefore empty
 * on any freshly loaded row until code fills them, while all other getters map columns through
 * property access.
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

@Entity
@Table(name = "bap_asset_class_account")
@SequenceGenerator(name = "ASSETCLASSACCOUNT_SQ", sequenceName = "bap_asset_class_account_sq", allocationSize = 1)
public class AssetClassAccount implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long assetClassAccountSK;

	private String dateCreated;

	private String dateModified;

	private String mode;

	private String userCreated;

	private String userModified;

	/**
	 * assetClassSk holds the asset class key as a plain Long rather than an entity relation, so no
	 * join or existence check happens here, and JPA does not cascade anything from an asset class
	 * to these rows.
	 */
	private Long assetClassSk;

	private Long assetAccountTypeSk;

	private String assetAccountTypeCode;

	private String assetAccountTypeDescription;

	private Long glAccountSk;

	private String glAccountCode;

	private String description;

	/**
	 * The key comes from bap_asset_class_account_sq with allocationSize 1, so each persist takes
	 * one sequence value.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETCLASSACCOUNT_SQ")
	@Column(name = "asset_class_account_sk")
	public Long getAssetClassAccountSK() {
		return assetClassAccountSK;
	}

	public void setAssetClassAccountSK(Long assetClassAccountSK) {
		this.assetClassAccountSK = assetClassAccountSK;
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
	public Long getAssetClassSk() {
		return assetClassSk;
	}

	public void setAssetClassSk(Long assetClassSk) {
		this.assetClassSk = assetClassSk;
	}

	@Column(name = "asset_account_type_sk")
	public Long getAssetAccountTypeSk() {
		return assetAccountTypeSk;
	}

	public void setAssetAccountTypeSk(Long assetAccountTypeSk) {
		this.assetAccountTypeSk = assetAccountTypeSk;
	}

	/**
	 * Set assetAccountTypeCode together with assetAccountTypeSk when preparing data for display.
	 * Only the key reaches the table, so changing the code alone changes nothing in the database.
	 */
	@Transient
	public String getAssetAccountTypeCode() {
		return assetAccountTypeCode;
	}

	public void setAssetAccountTypeCode(String assetAccountTypeCode) {
		this.assetAccountTypeCode = assetAccountTypeCode;
	}

	@Transient
	public String getAssetAccountTypeDescription() {
		return assetAccountTypeDescription;
	}

	public void setAssetAccountTypeDescription(String assetAccountTypeDescription) {
		this.assetAccountTypeDescription = assetAccountTypeDescription;
	}

	@Column(name = "gl_account_sk")
	public Long getGlAccountSk() {
		return glAccountSk;
	}

	public void setGlAccountSk(Long glAccountSk) {
		this.glAccountSk = glAccountSk;
	}

	/**
	 * glAccountCode is likewise held only in memory, so changing the linked account means changing
	 * glAccountSk.
	 */
	@Transient
	public String getGlAccountCode() {
		return glAccountCode;
	}

	public void setGlAccountCode(String glAccountCode) {
		this.glAccountCode = glAccountCode;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
