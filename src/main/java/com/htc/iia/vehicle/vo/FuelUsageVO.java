package com.htc.iia.vehicle.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;

import javax.persistence.Column;

/**
 * <p>
 * FuelUsageVO is a POJO object it contains all the getter and setters of
 * fuel usage details. This value object implements Serializable to maintain
 * state.
 * </p>
 * 
 * 
 */
public class FuelUsageVO implements Serializable {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key
	 */
	private Long fuelUsageSK;

	/**
	 * vehicle driver sk
	 */
	private Long vehicleDriverSK;

	/**
	 * Date of fuel usage
	 */
	private Timestamp fillUpDate;

	/**
	 * Mileage attribute
	 */
	private Double mileage;

	/**
	 * fuel type sk
	 */
	private Long fuelTypeSK;

	/**
	 * Brand of the fuel
	 */
	private Long fuelBrandSK;

	/**
	 * Quantity of fuel
	 */
	private Double fuel;

	/**
	 * Price of the fuel
	 */
	private BigDecimal fuelPrice;

	/**
	 * Attribute of oil usage
	 */
	private Double oil;

	/**
	 * Price of oil
	 */
	private BigDecimal oilPrice;

	/**
	 * Total price of fuel and oil
	 */
	private BigDecimal totalPrice;

	/**
	 * vehicle sk
	 */
	private Long vehicleMasterSK;

	/**
	 * company id attribute
	 */
	private String companyId;

	/**
	 * Attribute of Kilometer Per Litre fuel usage
	 */
	private Double kilometerPerLitre;

	/**
	 * Like kilometerPerLitre, this is stored as given; neither per-litre figure is computed from
	 * the other or from mileage and fuel in this class.
	 */
	private Double milesPerLitre;

	/**
	 * Default constructor.
	 */
	public FuelUsageVO() {

	}

	/**
	 * @return Returns the vehicleDriverSK.
	 */
	public Long getVehicleDriverSK() {
		// All properties use wrapper types, so an unset value reads as null rather than zero;
		// unboxing one without a check throws NullPointerException.
		return vehicleDriverSK;
	}

	/**
	 * @param vehicleDriverSK
	 *            The vehicleDriverSK to set.
	 */
	public void setVehicleDriverSK(Long vehicleDriverSK) {
		this.vehicleDriverSK = vehicleDriverSK;
	}

	/**
	 * @return Returns the fillUpDate.
	 */
	public Timestamp getFillUpDate() {
		return fillUpDate;
	}

	/**
	 * @param fillUpDate
	 *            The fillUpDate to set.
	 */
	public void setFillUpDate(Timestamp fillUpDate) {
		// The caller's Timestamp instance is stored by reference, so later changes to that object
		// show through getFillUpDate.
		this.fillUpDate = fillUpDate;
	}

	/**
	 * @return Returns the fuelTypeSK.
	 */
	public Long getFuelTypeSK() {
		return fuelTypeSK;
	}

	/**
	 * @param fuelTypeSK
	 *            The fuelTypeSK to set.
	 */
	public void setFuelTypeSK(Long fuelTypeSK) {
		this.fuelTypeSK = fuelTypeSK;
	}

	/**
	 * @return Returns the fuelBrandSK.
	 */
	public Long getFuelBrandSK() {
		return fuelBrandSK;
	}

	/**
	 * @param fuelBrandSK
	 *            The fuelBrandSK to set.
	 */
	public void setFuelBrandSK(Long fuelBrandSK) {
		this.fuelBrandSK = fuelBrandSK;
	}

	/**
	 * @return Returns the fuelPrice.
	 */
	public BigDecimal getFuelPrice() {
		return fuelPrice;
	}

	/**
	 * @param fuelPrice
	 *            The fuelPrice to set.
	 */
	public void setFuelPrice(BigDecimal fuelPrice) {
		// Prices are BigDecimal while quantities such as fuel and oil are Double; keeping money in
		// BigDecimal avoids binary rounding in sums.
		this.fuelPrice = fuelPrice;
	}

	/**
	 * @return Returns the mileage.
	 */
	public Double getMileage() {
		return mileage;
	}

	/**
	 * @param mileage
	 *            The mileage to set.
	 */
	public void setMileage(Double mileage) {
		this.mileage = mileage;
	}

	/**
	 * @return Returns the fuel.
	 */
	public Double getFuel() {
		return fuel;
	}

	/**
	 * @param fuel
	 *            The fuel to set.
	 */
	public void setFuel(Double fuel) {
		this.fuel = fuel;
	}

	/**
	 * @return Returns the oil.
	 */
	public Double getOil() {
		return oil;
	}

	/**
	 * @param oil
	 *            The oil to set.
	 */
	public void setOil(Double oil) {
		this.oil = oil;
	}

	/**
	 * @return Returns the oilPrice.
	 */
	public BigDecimal getOilPrice() {
		return oilPrice;
	}

	/**
	 * @param oilPrice
	 *            The oilPrice to set.
	 */
	public void setOilPrice(BigDecimal oilPrice) {
		this.oilPrice = oilPrice;
	}

	/**
	 * @return Returns the totalPrice.
	 */
	public BigDecimal getTotalPrice() {
		return totalPrice;
	}

	/**
	 * @param totalPrice
	 *            The totalPrice to set.
	 */
	public void setTotalPrice(BigDecimal totalPrice) {
		// Stored independently: nothing here keeps totalPrice equal to fuelPrice plus oilPrice, so
		// set it again after changing either price.
		this.totalPrice = totalPrice;
	}

	/**
	 * @return Returns the vehicleMasterSK.
	 */
	public Long getVehicleMasterSK() {
		return vehicleMasterSK;
	}

	/**
	 * @param vehicleMasterSK
	 *            The vehicleMasterSK to set.
	 */
	public void setVehicleMasterSK(Long vehicleMasterSK) {
		this.vehicleMasterSK = vehicleMasterSK;
	}

	/**
	 * @return Returns the fuelUsageSK.
	 */
	public Long getFuelUsageSK() {
		return fuelUsageSK;
	}

	/**
	 * @param fuelUsageSK
	 *            The fuelUsageSK to set.
	 */
	public void setFuelUsageSK(Long fuelUsageSK) {
		this.fuelUsageSK = fuelUsageSK;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	/**
	 * Column names are declared only on this getter and the miles-per-litre one; the other
	 * properties carry no mapping annotation in this class.
	 */
	@Column(name = "fuel_usg_dtls_kmpl")
	public Double getKilometerPerLitre() {
		return kilometerPerLitre;
	}

	public void setKilometerPerLitre(Double kilometerPerLitre) {
		this.kilometerPerLitre = kilometerPerLitre;
	}

	@Column(name = "fuel_usg_dtls_mpl")
	public Double getMilesPerLitre() {
		return milesPerLitre;
	}

	public void setMilesPerLitre(Double milesPerLitre) {
		this.milesPerLitre = milesPerLitre;
	}

}
