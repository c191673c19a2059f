/*
 * Holds one accommodation charge as plain strings: its own key, a charge-type key and ID, a
 * description, an amount, a room-type key, a visitor key and a pay frequency. Each field has a
 * getter and setter that store and return the value unchanged, with no checks. AllocationFieldsVO
 * keeps a list of these objects as the charges of one allocation.
 */
package com.htc.iia.hrms.vo;

import java.io.Serializable;

public class AccommodationChargesVO implements Serializable{
	/**
	 * Fixed version ID for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize into this class.
	 */
	private static final long serialVersionUID = -4969765057746341895L;
	private String accommodationChargesSK;
	private String accommodationChargesTypesSK;
	private String chargeTypeID;
	private String chargeDescription;
	/**
	 * The amount is text, so callers must parse it before doing arithmetic; nothing here checks
	 * that it is numeric or non-negative.
	 */
	private String accommodationChargeAmount;
	private String roomTypeSK;
	private String visitorSK;
	/**
	 * Free text: no set of allowed frequencies is enforced here.
	 */
	private String payFrequency;
	
	public String getRoomTypeSK() {
		return roomTypeSK;
	}
	public void setRoomTypeSK(String roomTypeSK) {
		this.roomTypeSK = roomTypeSK;
	}
	public String getAccommodationChargesTypesSK() {
		return accommodationChargesTypesSK;
	}
	public void setAccommodationChargesTypesSK(String accommodationChargesTypesSK) {
		this.accommodationChargesTypesSK = accommodationChargesTypesSK;
	}
	public String getChargeTypeID() {
		return chargeTypeID;
	}
	public void setChargeTypeID(String chargeTypeID) {
		this.chargeTypeID = chargeTypeID;
	}
	public String getChargeDescription() {
		return chargeDescription;
	}
	public void setChargeDescription(String chargeDescription) {
		this.chargeDescription = chargeDescription;
	}
	public String getAccommodationChargeAmount() {
		return accommodationChargeAmount;
	}
	public void setAccommodationChargeAmount(String accommodationChargeAmount) {
		this.accommodationChargeAmount = accommodationChargeAmount;
	}
	public String getAccommodationChargesSK() {
		return accommodationChargesSK;
	}
	public void setAccommodationChargesSK(String accommodationChargesSK) {
		this.accommodationChargesSK = accommodationChargesSK;
	}
	public String getVisitorSK() {
		return visitorSK;
	}
	public void setVisitorSK(String visitorSK) {
		this.visitorSK = visitorSK;
	}
	public String getPayFrequency() {
		return payFrequency;
	}
	public void setPayFrequency(String payFrequency) {
		this.payFrequency = payFrequency;
	}
	
	
	

}
