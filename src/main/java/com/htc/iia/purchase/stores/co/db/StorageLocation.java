/*
 * Maps a store row with the JPA mapping on the getters. The StorageLocationSql named query returns
 * only the description string for a given key, not the entity, so callers get a String or no
 * result. Both flags are stored through the SwitchType user type, which decides what form the
 * column holds.
 */
package com.htc.iia.purchase.stores.co.db;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * A store (table ims_storage_location), named by documents and stock rows through
 * storage_location_code_sk. A store is never removed: deleting it sets deleteFlag and clears
 * active.
 */
@Entity
@Table(name = "ims_storage_location")
@SequenceGenerator(name = "SEQ_IMS_STORAGE_LOCATION", sequenceName = "ims_storage_location_seq", allocationSize = 1)
@NamedQuery(name = "StorageLocationSql", query = "SELECT storageLocation.description FROM StorageLocation AS storageLocation WHERE storageLocation.storageLocationSK = :paramStorageLocationSK")
public class StorageLocation implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long storageLocationSK;
	private String description;
	private Boolean active;
	private Boolean deleteFlag;

	/**
	 * Null for a new store; each insert takes one value from ims_storage_location_seq, since
	 * allocationSize is 1.
	 */
	@Id
	@Column(name = "storage_location_code_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_IMS_STORAGE_LOCATION")
	public Long getStorageLocationSK() {
		return storageLocationSK;
	}

	public void setStorageLocationSK(Long storageLocationSK) {
		this.storageLocationSK = storageLocationSK;
	}

	@Column(name = "description")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * A Boolean, so it may be null as well as true or false; the column conversion is done by
	 * SwitchType, not by this class.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "active_flag")
	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	/**
	 * Also converted through SwitchType and may be null; keep it paired with active as the rule
	 * above requires.
	 */
	@Type(type = "com.htc.iia.domain.usertype.SwitchType")
	@Column(name = "delete_flag")
	public Boolean getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(Boolean deleteFlag) {
		this.deleteFlag = deleteFlag;
	}
}
