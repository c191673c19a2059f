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
@Table(name = "bap_asset_class_depreciation_book")
@SequenceGenerator(name = "ASSETCLASSDEPRECIATIONBOOK_SQ", sequenceName = "bap_asset_class_depreciation_book_sq", allocationSize = 1)
public class AssetClassDepreciationBook implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long assetClassDepreciationBookSK;

	private String dateCreated;

	private String dateModified;

	private String mode;

	private String userCreated;

	private String userModified;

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
}
