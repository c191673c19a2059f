package com.htc.iia.assets.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * AssetTransfer.java
 * 
 * This class persist the details of the Assets transferred from
 * one location to another location.
 * 
 */
@Entity
@Table(name = "fin_asset_transfers")
@SequenceGenerator(name = "SEQ_FIN_ASSET_TRANSFERS", sequenceName = "fin_asset_transfers_seq", allocationSize = 1)
public class AssetTransfer implements Serializable {
	
	/**
	 * serialVersionUID			: serialVersionUID 
	 */
	private static final long serialVersionUID = -6277661551866758110L;
	/**
	 * Mapping annotations sit on the getters, so JPA reads and writes these values through the
	 * getters and setters. Extra logic added to them changes what is stored.
	 */
	private Long assetTransferSK;		// Would be the primary key
	private Long assetSK;				// Asset Primary Key
	private Long assetLocationSK;		// Asset Location Primary Key
	private Long assetLocationSKFrom;	// Asset Location Primary key of from place
	private Timestamp dateOfTransfer;	// Date of asset transferred
	/**
	 * The accessors are named getLocationIdFrom and setLocationIdFrom, so the mapped property is
	 * locationIdFrom, not the field name. The same holds for locationIdTo.
	 */
	private String locationIDFrom;		// Location Ids
	private String locationIDTo;		// Location Ids
	private String companyID;			// Company ID
	private String userCreated;			// Created By
	/**
	 * companyID, userCreated, dateCreated and assetSK are mapped as not null, so set them before
	 * the transfer is persisted.
	 */
	private Timestamp dateCreated;		// Created Date
	private String userModified;		// updated by
	private Timestamp dateModified;		// updated date
	/**
	 * Marked transient on its getter, so it is never stored. It only lives on the object and is
	 * filled from the latest transfer row when one exists.
	 */
	private String sourceLocation;		// Asset SRC location
	
	/**
	 * This will return the primary key associated with the 
	 * Asset Transfer details of the assets
	 * 
	 * @return assetTransferSK - holds the value of the primary key 
	 * associated with the Asset transfer details for an asset
	 */
	@Id
	@Column(name = "asset_transfer_sk", nullable = false)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_FIN_ASSET_TRANSFERS")
	public Long getAssetTransferSK() {
		// The key comes from fin_asset_transfers_seq with an allocation size of 1, so each new
		// transfer takes one value from the sequence. The sequence must step by 1 to match.
		return assetTransferSK;
	}
	
	/**
	 * This will set the primary key associated with the
	 * Asset Transfer details of the Assets
	 * 
	 * @param assetTransferSK - holds the value of primary key of asset transfer
	 */
	public void setAssetTransferSK(Long assetTransferSK) {
		this.assetTransferSK = assetTransferSK;
	}
	
	/**
	 * This will return the asset's primary key
	 * 
	 * @return assetSK - holds the value of primary key of asset
	 */
	@Column(name = "asset_sk", nullable = false)
	public Long getAssetSK() {
		return assetSK;
	}
	
	/**
	 * This will set the asset's primary key
	 * 
	 * @param assetSK - holds the value of primary key of asset
	 */
	public void setAssetSK(Long assetSK) {
		this.assetSK = assetSK;
	}
	
	/**
	 * This will return the location primary key
	 * 
	 * @return assetLocationSK - holds the primary key of asset location
	 */
	@Column(name = "asset_location_sk")
	public Long getAssetLocationSK() {
		return assetLocationSK;
	}
	
	/**
	 * This will set the location primary key
	 * 
	 * @param assetLocationSK - holds the value of primary key of asset location
	 */
	public void setAssetLocationSK(Long assetLocationSK) {
		this.assetLocationSK = assetLocationSK;
	}
	
	/**
	 * This will return the asset's from location primary key
	 * 
	 * @return assetLocationSKFrom - holds the primary key of asset location from
	 */
	@Column(name = "asset_location_sk_from")
	public Long getAssetLocationSKFrom() {
		return assetLocationSKFrom;
	}
	
	/**
	 * This will set the asset's from location primary key
	 * 
	 * @param assetLocationSKFrom - holds the value of primary key of asset location from
	 */
	public void setAssetLocationSKFrom(Long assetLocationSKFrom) {
		this.assetLocationSKFrom = assetLocationSKFrom;
	}
	
	/**
	 * This will return the date of asset transfer
	 * 
	 * @return dateOfTransfer - holds the date of asset transfer
	 */
	@Column(name = "date_of_transfer")
	public Timestamp getDateOfTransfer() {
		return dateOfTransfer;
	}
	
	/**
	 * This will set the date of asset transfer
	 * 
	 * @param dateOfTransfer - holds the date of asset transfer
	 */
	public void setDateOfTransfer(Timestamp dateOfTransfer) {
		this.dateOfTransfer = dateOfTransfer;
	}
	
	/**
	 * This will return the location id from where the asset has to be transferred
	 * 
	 * @return locationIDFrom - holds the location id from where the asset has to be transferred
	 */
	@Column(name = "location_id_from")
	public String getLocationIdFrom() {
		return locationIDFrom;
	}
	
	/**
	 * This will set the location id from where the asset has to be transferred
	 *  
	 * @param locationIdFrom - holds the location id from where the asset has to be transferred
	 */
	public void setLocationIdFrom(String locationIdFrom) {
		this.locationIDFrom = locationIdFrom;
	}
	
	/**
	 * This will return the location to which the asset has to be transferred
	 * 
	 * @return locationIDTo - holds the location to which the asset has to be transferred
	 */
	@Column(name = "location_id_to")
	public String getLocationIdTo() {
		return locationIDTo;
	}
	
	/**
	 * This will set the location to which the asset has to be transferred
	 * 
	 * @param locationIdTo - holds the location to which the asset has to be transferred
	 */
	public void setLocationIdTo(String locationIdTo) {
		this.locationIDTo = locationIdTo;
	}
	
	/**
	 * This will set the company id
	 * 
	 * @param companyID - holds the company unique id
	 */
	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}
	
	/**
	 * This will return the company unique id
	 * 
	 * @return companyID - holds the company unique id
	 */
	@Column(name = "company_id", nullable = false)
	public String getCompanyID() {
		return companyID;
	}
	
	/**
	 * This will set the username
	 * 
	 * @param userCreated - holds the distinct user name
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	/**
	 * This will return the username
	 * 
	 * @return userCreated - holds the distinct user name
	 */
	@Column(name = "user_created", nullable = false)
	public String getUserCreated() {
		return userCreated;
	}
	
	/**
	 * This will set the created date
	 * 
	 * @param dateCreated - holds the created date
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	/**
	 * This will return the created date
	 * 
	 * @return dateCreated - holds the created date
	 */
	@Column(name = "date_created", nullable = false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	
	/**
	 * This will set the username who modified the details
	 * 
	 * @param userModified - holds the username of the user who modifed the details
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	/**
	 * This will return the username who modified the details
	 * 
	 * @return userModified - holds the username of the user who modifed the details
	 */
	@Column(name = "user_modified")
	public String getUserModified() {
		return userModified;
	}
	
	/**
	 * This will set the modified date
	 * 
	 * @param dateModified - holds the modified date
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	/**
	 * This will return the modified date
	 * 
	 * @return dateModified - holds the modified date
	 */
	@Column(name = "date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	
	/**
	 * This will return the hash code value of the current
	 * AssetTransfer object
	 * 
	 * @return result - hash code value of the current AssetTransfer object
	 */
	@Override
	public int hashCode() {
		// Only the key feeds the hash. An unsaved transfer hashes to 31 (31 * 1 + 0), and one with
		// key 5 hashes to 36 (31 + 5). The hash therefore changes when persist assigns a key, so
		// keep unsaved transfers out of hash sets across that step.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((assetTransferSK == null) ? 0 : assetTransferSK.hashCode());
		return result;
	}

	/**
	 * This will be checking with the passed Object with current Object
	 * 
	 * @param obj - object which has to be compared with the current object
	 * 
	 * @return boolean - returns true or false, true only if the passed object is same as current object
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Because classes are compared exactly, an instance of a subclass is never equal to an
		// AssetTransfer.
		if (getClass() != obj.getClass())
			return false;
		AssetTransfer other = (AssetTransfer) obj;
		// Every stored field is compared, but sourceLocation is not. Two objects with the same key
		// and different locations are unequal yet share a hash, which the hash contract allows.
		if (assetLocationSK == null) {
			if (other.assetLocationSK != null)
				return false;
		} else if (!assetLocationSK.equals(other.assetLocationSK))
			return false;
		if (assetLocationSKFrom == null) {
			if (other.assetLocationSKFrom != null)
				return false;
		} else if (!assetLocationSKFrom.equals(other.assetLocationSKFrom))
			return false;
		if (assetSK == null) {
			if (other.assetSK != null)
				return false;
		} else if (!assetSK.equals(other.assetSK))
			return false;
		// Two unsaved transfers, both with a null key, are equal when all other compared fields
		// match.
		if (assetTransferSK == null) {
			if (other.assetTransferSK != null)
				return false;
		} else if (!assetTransferSK.equals(other.assetTransferSK))
			return false;
		if (companyID == null) {
			if (other.companyID != null)
				return false;
		} else if (!companyID.equals(other.companyID))
			return false;
		if (dateCreated == null) {
			if (other.dateCreated != null)
				return false;
		} else if (!dateCreated.equals(other.dateCreated))
			return false;
		if (dateModified == null) {
			if (other.dateModified != null)
				return false;
		} else if (!dateModified.equals(other.dateModified))
			return false;
		if (dateOfTransfer == null) {
			if (other.dateOfTransfer != null)
				return false;
		} else if (!dateOfTransfer.equals(other.dateOfTransfer))
			return false;
		if (locationIDFrom == null) {
			if (other.locationIDFrom != null)
				return false;
		} else if (!locationIDFrom.equals(other.locationIDFrom))
			return false;
		if (locationIDTo == null) {
			if (other.locationIDTo != null)
				return false;
		} else if (!locationIDTo.equals(other.locationIDTo))
			return false;
		if (userCreated == null) {
			if (other.userCreated != null)
				return false;
		} else if (!userCreated.equals(other.userCreated))
			return false;
		if (userModified == null) {
			if (other.userModified != null)
				return false;
		} else if (!userModified.equals(other.userModified))
			return false;
		return true;
	}

	/**
	 * This method returns the Asset source location
	 * 
	 * @return sourceLocation - Asset source location
	 */
	@Transient
	public String getSourceLocation() {
		return sourceLocation;
	}

	/**
	 * This method sets the Asset source location
	 * 
	 * @param sourceLocation - Asset source location
	 */
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}
}
