/*
 * Holds one joint-venture summary row as strings, for listing or transfer. It is filled from a
 * nine-element list in a fixed positional order or field by field through setters, and numeric
 * values such as investment and equity stay as text.
 */
package com.htc.elcot.legal.helper;

import java.io.Serializable;
import java.util.List;

public class JointVentures implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Every field is text, including the key and the money amounts, so callers parse them when
	 * they need numbers.
	 */
	private String ventureSK;
	private String name;
	private String location;
	private String typeOfCompany;
	private String privatePromoter;
	private String activities;
	private String totalInvestment;
	private String percentageofElcotsEquity;
	private String presentPosition;
	private String elcotEquity;
	
	public JointVentures(){
		
	}
	
	/**
	 * Only a list of exactly nine elements is read; null or any other size leaves every field
	 * null. Each element is cast to String, so a non-string value throws ClassCastException.
	 */
	public JointVentures(List ventureRow){
		if(ventureRow != null && ventureRow.size() == 9){
			// Row positions: 0 key, 1 name, 2 company type, 3 private promoter, 4 activities, 5
			// total investment, 6 equity, 7 equity percentage, 8 present position.
			this.ventureSK = (String)ventureRow.get(0);
			this.name = (String)ventureRow.get(1);
			this.typeOfCompany = (String)ventureRow.get(2);
			this.privatePromoter = (String)ventureRow.get(3);
			this.activities = (String)ventureRow.get(4);
			this.totalInvestment = (String)ventureRow.get(5);
			// The equity amount comes before its percentage in the row, the reverse of the field
			// declaration order, so the two must not be swapped when the row layout changes.
			this.elcotEquity = (String)ventureRow.get(6);
			this.percentageofElcotsEquity = (String)ventureRow.get(7);
			this.presentPosition = (String)ventureRow.get(8);
			
		}
	}

	

	public String getVentureSK() {
		return ventureSK;
	}

	public void setVentureSK(String ventureSK) {
		this.ventureSK = ventureSK;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getTypeOfCompany() {
		return typeOfCompany;
	}

	public void setTypeOfCompany(String typeOfCompany) {
		this.typeOfCompany = typeOfCompany;
	}

	public String getPrivatePromoter() {
		return privatePromoter;
	}

	public void setPrivatePromoter(String privatePromoter) {
		this.privatePromoter = privatePromoter;
	}

	public String getActivities() {
		return activities;
	}

	public void setActivities(String activities) {
		this.activities = activities;
	}

	public String getTotalInvestment() {
		return totalInvestment;
	}

	public void setTotalInvestment(String totalInvestment) {
		this.totalInvestment = totalInvestment;
	}

	public String getPercentageofElcotsEquity() {
		return percentageofElcotsEquity;
	}

	public void setPercentageofElcotsEquity(String percentageofElcotsEquity) {
		this.percentageofElcotsEquity = percentageofElcotsEquity;
	}

	public String getPresentPosition() {
		return presentPosition;
	}

	public void setPresentPosition(String presentPosition) {
		this.presentPosition = presentPosition;
	}



	public String getElcotEquity() {
		return elcotEquity;
	}



	public void setElcotEquity(String elcotEquity) {
		this.elcotEquity = elcotEquity;
	}

	
	
}
