/*
 * Minimal JPA entity for bap_asset_class that maps only the asset_class_sk key, drawn from
 * bap_asset_class_sq one value per insert. Any other columns of that table are not visible through
 * this class, and the same column name asset_class_sk appears in AssetClassAccount and
 * AssetClassDepreciationBook.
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
@Table(name = "bap_asset_class")
@SequenceGenerator(name = "ASSETCLASS_SQ", sequenceName = "bap_asset_class_sq", allocationSize = 1)
public class AssetClass implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long assetClassSK;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "ASSETCLASS_SQ")
	@Column(name = "asset_class_sk")
	public Long getAssetClassSK() {
		return assetClassSK;
	}

	public void setAssetClassSK(Long assetClassSK) {
		this.assetClassSK = assetClassSK;
	}
}
