/*
 * Serializable holder of one tax declaration type: its code and key, whether it has child
 * declarations, a list of child declaration strings, a maximum amount and a category. It only
 * stores values.
 */
package com.htc.iia.payroll.ib;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

//IB = Input Bean
public class TaxCalculatorIB implements Serializable {
	private static final long serialVersionUID = 1118784898875986675L;
	private String taxDeclarationTypeCode;
	private Long taxDeclarationTypeSK;
	/**
	 * hasChildDeclarations is a Boolean that may be null, and nothing ties it to
	 * childTaxDeclarations, so a caller can see true alongside an empty or null list.
	 */
	private Boolean hasChildDeclarations;
	private ArrayList<String> childTaxDeclarations;
	/**
	 * maximumAmount is a BigDecimal, so compare amounts with compareTo: 1.0 and 1.00 are not equal
	 * under equals.
	 */
	private BigDecimal maximumAmount;
	private String category;

	public String getTaxDeclarationTypeCode() {
		return taxDeclarationTypeCode;
	}

	public void setTaxDeclarationTypeCode(String taxDeclarationTypeCode) {
		this.taxDeclarationTypeCode = taxDeclarationTypeCode;
	}

	public Boolean getHasChildDeclarations() {
		return hasChildDeclarations;
	}

	public void setHasChildDeclarations(Boolean hasChildDeclarations) {
		this.hasChildDeclarations = hasChildDeclarations;
	}

	public ArrayList<String> getChildTaxDeclarations() {
		return childTaxDeclarations;
	}

	public void setChildTaxDeclarations(ArrayList<String> childTaxDeclarations) {
		this.childTaxDeclarations = childTaxDeclarations;
	}

	public BigDecimal getMaximumAmount() {
		return maximumAmount;
	}

	public void setMaximumAmount(BigDecimal maximumAmount) {
		this.maximumAmount = maximumAmount;
	}

	public Long getTaxDeclarationTypeSK() {
		return taxDeclarationTypeSK;
	}

	public void setTaxDeclarationTypeSK(Long taxDeclarationTypeSK) {
		this.taxDeclarationTypeSK = taxDeclarationTypeSK;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

}
