/*
 * Maps one row of bap_fuel_usage_details, a fill-up record for a vehicle and driver with its
 * quantities, prices and consumption figures. The class only stores values: the totals and
 * per-litre ratios are plain columns that nothing here computes, so whoever sets fuel, oil or
 * prices must set the derived figures too. The vehicle, driver, brand and type are bare Long keys
 * with no relationship mapping, so reading a row loads none of those entities.
 */
package com.htc.iia.vehicle.db;

import java.io.Serializable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;
import java.math.BigDecimal;
import java.sql.Timestamp;

@Entity
@Table(name = "bap_fuel_usage_details")
@SequenceGenerator(name = "FUELUSAGEDETAILS_SQ", sequenceName = "bap_fuel_usage_details_sq", allocationSize = 1)
public class FuelUsageDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long fuelUsageSK;

	private String companyID;

	private Timestamp dateCreated;

	private Timestamp dateModified;

	private Timestamp fillUpDate;

	/**
	 * Quantities and distances use Double, while prices use BigDecimal so that money keeps exact
	 * decimal values without binary rounding.
	 */
	private Double fuel;

	private Long fuelBrandSK;

	private BigDecimal fuelPrice;

	private Long fuelTypeSK;

	/**
	 * kilometerPerLitre and milesPerLitre are separate columns, and nothing here converts one into
	 * the other, so each holds only what was set on it.
	 */
	private Double kilometerPerLitre;

	private Double mileage;

	private Double milesPerLitre;

	private Double oil;

	private BigDecimal oilPrice;

	/**
	 * totalPrice is not summed from fuelPrice and oilPrice here. For example, setting fuelPrice to
	 * 40.00 and oilPrice to 5.00 leaves totalPrice null until it is set explicitly.
	 */
	private BigDecimal totalPrice;

	private String userCreated;

	private String userModified;

	private Long vehicleDriverSK;

	/**
	 * vehicleMasterSK shares the column name vehicle_master_sk with the id of VehicleMaster but is
	 * a bare Long, and nothing here checks that such a vehicle exists.
	 */
	private Long vehicleMasterSK;

	@Column(name = "company_id")
	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	/**
	 * Unlike in TripDetails, the audit columns here are updatable, so an update writes whatever
	 * dateCreated and userCreated hold at that moment.
	 */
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

	@Column(name = "fill_up_date")
	public Timestamp getFillUpDate() {
		return fillUpDate;
	}

	public void setFillUpDate(Timestamp fillUpDate) {
		this.fillUpDate = fillUpDate;
	}

	@Column(name = "fuel")
	public Double getFuel() {
		return fuel;
	}

	public void setFuel(Double fuel) {
		this.fuel = fuel;
	}

	@Column(name = "fuel_brand_sk")
	public Long getFuelBrandSK() {
		return fuelBrandSK;
	}

	public void setFuelBrandSK(Long fuelBrandSK) {
		this.fuelBrandSK = fuelBrandSK;
	}

	@Column(name = "fuel_price")
	public BigDecimal getFuelPrice() {
		return fuelPrice;
	}

	public void setFuelPrice(BigDecimal fuelPrice) {
		this.fuelPrice = fuelPrice;
	}

	@Column(name = "fuel_type_sk")
	public Long getFuelTypeSK() {
		return fuelTypeSK;
	}

	public void setFuelTypeSK(Long fuelTypeSK) {
		this.fuelTypeSK = fuelTypeSK;
	}

	@Column(name = "kilometer_per_litre")
	public Double getKilometerPerLitre() {
		return kilometerPerLitre;
	}

	public void setKilometerPerLitre(Double kilometerPerLitre) {
		this.kilometerPerLitre = kilometerPerLitre;
	}

	@Column(name = "mileage")
	public Double getMileage() {
		return mileage;
	}

	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	@Column(name = "miles_per_litre")
	public Double getMilesPerLitre() {
		return milesPerLitre;
	}

	public void setMilesPerLitre(Double milesPerLitre) {
		this.milesPerLitre = milesPerLitre;
	}

	@Column(name = "oil")
	public Double getOil() {
		return oil;
	}

	public void setOil(Double oil) {
		this.oil = oil;
	}

	@Column(name = "oil_price")
	public BigDecimal getOilPrice() {
		return oilPrice;
	}

	public void setOilPrice(BigDecimal oilPrice) {
		this.oilPrice = oilPrice;
	}

	@Column(name = "total_price")
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(BigDecimal totalPrice) {
		this.totalPrice = totalPrice;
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

	@Column(name = "vehicle_driver_sk")
	public Long getVehicleDriverSK() {
		return vehicleDriverSK;
	}

	public void setVehicleDriverSK(Long vehicleDriverSK) {
		this.vehicleDriverSK = vehicleDriverSK;
	}

	@Column(name = "vehicle_master_sk")
	public Long getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	public void setVehicleMasterSK(Long vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "FUELUSAGEDETAILS_SQ")
	@Column(name = "fuel_usage_sk")
	public Long getFuelUsageSK() {
		return fuelUsageSK;
	}

	public void setFuelUsageSK(Long fuelUsageSK) {
		this.fuelUsageSK = fuelUsageSK;
	}
}
