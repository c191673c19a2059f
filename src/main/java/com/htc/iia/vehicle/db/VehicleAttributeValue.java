/*
 * Maps one row of bap_vehicle_attribute_value, pairing a vehicle (vehicleMasterSK) with an
 * attribute (vehicleAttributeSK) and its value. The FetchAttribuleValues named query returns every
 * row whose vehicleMasterSK equals paramVehicleMasterSK, so all attribute values of one vehicle
 * come back together. Both keys are bare Long columns with no relationship mapping.
 */
package com.htc.iia.vehicle.db;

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

@Entity
@Table(name = "bap_vehicle_attribute_value")
@SequenceGenerator(name = "VEHICLEATTRIBUTEVALUE_SQ", sequenceName = "bap_vehicle_attribute_value_sq", allocationSize = 1)
@NamedQuery(name = "FetchAttribuleValues", query = "select vehicleAttributeValue from VehicleAttributeValue vehicleAttributeValue where vehicleAttributeValue.vehicleMasterSK = :paramVehicleMasterSK")
public class VehicleAttributeValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long vehicleAttributeValueSK;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private String userCreated;

	private String userModified;

	/**
	 * value is a String whatever the attribute, so numbers or dates must be parsed by the caller,
	 * and this class does no conversion.
	 */
	private String value;

	private Long vehicleAttributeSK;

	private Long vehicleMasterSK;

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

	@Column(name = "value")
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Column(name = "vehicle_attribute_sk")
	public Long getVehicleAttributeSK() {
		return vehicleAttributeSK;
	}

	public void setVehicleAttributeSK(Long vehicleAttributeSK) {
		this.vehicleAttributeSK = vehicleAttributeSK;
	}

	/**
	 * The named query binds :paramVehicleMasterSK against this Long property. The mapping declares
	 * no unique constraint on vehicle and attribute, so the query may return more than one row for
	 * the same attribute.
	 */
	@Column(name = "vehicle_master_sk")
	public Long getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(Long vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "VEHICLEATTRIBUTEVALUE_SQ")
	@Column(name = "vehicle_attribute_value_sk")
	public Long getVehicleAttributeValueSK() {
		return vehicleAttributeValueSK;
	}

	public void setVehicleAttributeValueSK(Long vehicleAttributeValueSK) {
		this.vehicleAttributeValueSK = vehicleAttributeValueSK;
	}
}
