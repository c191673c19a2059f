/*
 * Carries one attribute of a vehicle as plain Serializable data: its code, its keys, the control
 * type that shows it, its value, and who created or last changed it. Unlike the Struts forms, it
 * is filled only by code that calls its setters. Every field, dates included, is a String kept as
 * given.
 */
package com.htc.iia.vehicle.vo;

import java.io.Serializable;

public class VehicleAttributeVO implements Serializable {

	/**
	 * Fixed, so a change to the fields does not by itself change the class's serialization
	 * identity.
	 */
	private static final long serialVersionUID = 1L;

	private String attributeCode;

	private String attributeSK;

	private String attributeUsageType;

	private String attributeValueSK;

	private String companyID;

	private String controlType;

	private String dateCreated;

	private String dateModified;

	private String description;

	private String userCreated;

	private String userModified;

	/**
	 * A single String despite the plural name. The class neither splits nor checks it.
	 */
	private String values;

	/**
	 * Links the attribute to a vehicle only as text. Nothing here checks that such a vehicle
	 * exists.
	 */
	private String vehicleMasterSK;

	public String getAttributeCode() {
		return attributeCode;
	}

	public void setAttributeCode(String attributeCode) {
		this.attributeCode = attributeCode;
	}

	public String getAttributeSK() {
		return attributeSK;
	}

	public void setAttributeSK(String attributeSK) {
		this.attributeSK = attributeSK;
	}

	public String getAttributeUsageType() {
		return attributeUsageType;
	}

	public void setAttributeUsageType(String attributeUsageType) {
		this.attributeUsageType = attributeUsageType;
	}

	public String getAttributeValueSK() {
		return attributeValueSK;
	}

	public void setAttributeValueSK(String attributeValueSK) {
		this.attributeValueSK = attributeValueSK;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getControlType() {
		return controlType;
	}

	public void setControlType(String controlType) {
		this.controlType = controlType;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	public String getDateModified() {
		return dateModified;
	}

	public void setDateModified(String dateModified) {
		this.dateModified = dateModified;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserModified() {
		return userModified;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getValues() {
		return values;
	}

	public void setValues(String values) {
		this.values = values;
	}

	public String getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(String vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}
}
