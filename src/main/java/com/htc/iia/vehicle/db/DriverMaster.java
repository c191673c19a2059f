/*
 * Maps one row of table flt_mgmt_vhl_driver, a driver assigned to a vehicle, as a JPA entity whose
 * annotations sit on the getters, so the provider reads and writes through them. Keys come from
 * sequence flt_mgmt_vhl_driver_seq, and the named query FetchAllocatedVehicle returns the drivers
 * whose vehicle key equals paramVehicleMasterSK. Equality and hash code depend on the key alone,
 * so they change once persist assigns it.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "flt_mgmt_vhl_driver")
@SequenceGenerator(name = "DRIVER_MASTER_SEQ", sequenceName = "flt_mgmt_vhl_driver_seq", allocationSize = 1)
@NamedQueries(value = { 
	@NamedQuery(name = "FetchAllocatedVehicle", query = "select driverMaster from DriverMaster as driverMaster where driverMaster.vehicleMasterSK  =:paramVehicleMasterSK")
})
public class DriverMaster implements Serializable 
{
	// Fixed so that serialized instances stay readable while the class shape remains compatible.
	private static final long serialVersionUID = 1L;

	// JPA needs a no-argument constructor to create instances when it loads rows.
	public DriverMaster(){
		
	}
	
	// Stays null until persist draws a value from the sequence; equals and hashCode read it
	// directly.
	private Long driverMasterSK;
	// Holds the vehicle key as a plain number rather than a relation, and it is the field
	// FetchAllocatedVehicle filters on.
	private Long vehicleMasterSK;
	private String vehicleDriverLicenseNbr;
	private Timestamp vehicleDriverLicenseRenwalDate;
	private Long vehicleDriverPrsSK;
	private String vehicleDriverPrsName;
	private String vehicleDriverPrsMobileNbr;
	private String vehicleDriverShift;
	private String vehicleDriverRemarks;
	private Long vehicleDriverSortOrder;
	private String vehicleDriverCompanyId;
	private Timestamp dateCreated;
	private String userCreated;
	private Timestamp dateModified;
	private String userModified; 
	private String photoPath;
	private String vehicleDriverdeleteFlag;
	private String driverStatusFlag;
	
	// Because @Id is on a getter, the entity uses property access, so mapping and the provider's
	// reads go through these getters and setters.
	@Id
	@GeneratedValue(strategy=GenerationType.SEQUENCE, generator="DRIVER_MASTER_SEQ")
	@Column(name="vhl_driver_sk")
	public Long getDriverMasterSK() {
		return driverMasterSK;
	}
	public void setDriverMasterSK(Long driverMasterSK) {
		this.driverMasterSK = driverMasterSK;
	}
	
	@Column(name="vhl_master_sk")
	public Long getVehicleMasterSK() {
		return vehicleMasterSK;
	}
	public void setVehicleMasterSK(Long vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}
	
	@Column(name="vhl_driver_license_nbr")
	public String getVehicleDriverLicenseNbr() {
		return vehicleDriverLicenseNbr;
	}
	public void setVehicleDriverLicenseNbr(String vehicleDriverLicenseNbr) {
		this.vehicleDriverLicenseNbr = vehicleDriverLicenseNbr;
	}
	
	@Column(name="vhl_driver_license_renw_date")
	public Timestamp getVehicleDriverLicenseRenwalDate() {
		return vehicleDriverLicenseRenwalDate;
	}
	public void setVehicleDriverLicenseRenwalDate(
			Timestamp vehicleDriverLicenseRenwalDate) {
		this.vehicleDriverLicenseRenwalDate = vehicleDriverLicenseRenwalDate;
	}
	
	@Column(name="vhl_driver_prs_sk")
	public Long getVehicleDriverPrsSK() {
		return vehicleDriverPrsSK;
	}
	public void setVehicleDriverPrsSK(Long vehicleDriverPrsSK) {
		this.vehicleDriverPrsSK = vehicleDriverPrsSK;
	}

	@Column(name="vhl_driver_prs_name")
	public String getVehicleDriverPrsName() {
		return vehicleDriverPrsName;
	}
	public void setVehicleDriverPrsName(String vehicleDriverPrsName) {
		this.vehicleDriverPrsName = vehicleDriverPrsName;
	}

	@Column(name="vhl_driver_prs_mobile_nbr")
	public String getVehicleDriverPrsMobileNbr() {
		return vehicleDriverPrsMobileNbr;
	}
	public void setVehicleDriverPrsMobileNbr(String vehicleDriverPrsMobileNbr) {
		this.vehicleDriverPrsMobileNbr = vehicleDriverPrsMobileNbr;
	}

	@Column(name="vhl_driver_shift")
	public String getVehicleDriverShift() {
		return vehicleDriverShift;
	}
	public void setVehicleDriverShift(String vehicleDriverShift) {
		this.vehicleDriverShift = vehicleDriverShift;
	}
	
	@Column(name="vhl_driver_remarks")
	public String getVehicleDriverRemarks() {
		return vehicleDriverRemarks;
	}
	public void setVehicleDriverRemarks(String vehicleDriverRemarks) {
		this.vehicleDriverRemarks = vehicleDriverRemarks;
	}
	
	@Column(name="vhl_driver_sort_order")
	public Long getVehicleDriverSortOrder() {
		return vehicleDriverSortOrder;
	}
	public void setVehicleDriverSortOrder(Long vehicleDriverSortOrder) {
		this.vehicleDriverSortOrder = vehicleDriverSortOrder;
	}
	
	@Column(name="vhl_driver_company_id")
	public String getVehicleDriverCompanyId() {
		return vehicleDriverCompanyId;
	}
	public void setVehicleDriverCompanyId(String vehicleDriverCompanyId) {
		this.vehicleDriverCompanyId = vehicleDriverCompanyId;
	}
	
	// Declared not nullable, so the creation date has to be set before the row is inserted.
	@Column(name="vhl_driver_date_created",nullable=false)
	public Timestamp getDateCreated() {
		return dateCreated;
	}
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}
	
	@Column(name="vhl_driver_user_created")
	public String getUserCreated() {
		return userCreated;
	}
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}
	
	@Column(name="vhl_driver_date_modified")
	public Timestamp getDateModified() {
		return dateModified;
	}
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}
	
	@Column(name="vhl_driver_user_modified")
	public String getUserModified() {
		return userModified;
	}
	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}
	
	// Transient keeps the photo path out of the table, so an instance loaded from the database
	// starts with it null.
	@Transient
	public String getPhotoPath() {
		return photoPath;
	}

	public void setPhotoPath(String photoPath) {
		this.photoPath = photoPath;
	}
	
	@Column(name="vhl_driver_delete_flag")
	public String getVehicleDriverdeleteFlag() {
		return vehicleDriverdeleteFlag;
	}
	public void setVehicleDriverdeleteFlag(String vehicleDriverdeleteFlag) {
		this.vehicleDriverdeleteFlag = vehicleDriverdeleteFlag;
	}
	
	@Column(name="vhl_driver_status")
	public String getDriverStatusFlag() {
		return driverStatusFlag;
	}
	public void setDriverStatusFlag(String driverStatusFlag) {
		this.driverStatusFlag = driverStatusFlag;
	}
	
	// Uses only the key: key 7 gives 31 * 1 + 7 = 38, and a null key gives 31. An unsaved driver
	// put in a hash set before persist is no longer found there once its key is assigned.
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		result = prime
				* result
				+ ((driverMasterSK == null) ? 0 : driverMasterSK.hashCode());
		return result;
	}
	// Other fields are ignored, and the exact class check means an instance of a subclass never
	// equals a DriverMaster.
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		DriverMaster other = (DriverMaster) obj;
		// Two unsaved drivers, both with null keys, compare as equal.
		if (driverMasterSK == null) {
			if (other.driverMasterSK != null)
				return false;
		} else if (!driverMasterSK.equals(other.driverMasterSK))
			return false;
		return true;
	}
	
	
}
