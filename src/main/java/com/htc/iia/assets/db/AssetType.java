/*
 * Maps bap_asset_type as a JPA entity that holds only its generated key, which AssetMaster joins
 * to through asset_type_sk.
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
@Table(name = "bap_asset_type")
@SequenceGenerator(name = "ASSETTYPE_SQ", sequenceName = "bap_asset_type_sq", allocationSize = 1)
public class AssetType implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long assetTypeSK;

	/**
	 * The provider takes one value from bap_asset_type_sq for each new row at persist, so leave
	 * the key null before then.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETTYPE_SQ")
	@Column(name = "asset_type_sk")
	public Long getAssetTypeSK() {
		return assetTypeSK;
	}

	public void setAssetTypeSK(Long assetTypeSK) {
		this.assetTypeSK = assetTypeSK;
	}
}
