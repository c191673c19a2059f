/*
 * Serializable value object that carries the inputs for generating a number: a generator code, a
 * year, a document date, a company ID, a list of strings and an open map of extra values. It has
 * no logic. Each getter returns the stored reference and each setter stores the reference it is
 * given, so the caller and this object share the same objects.
 */
package com.htc.iia.components.numbergenerator.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

public class NumberGeneratorIB implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * This field has no access modifier, so classes in the same package can read or replace it
	 * directly as well as through the getter and setter.
	 */
	HashMap<String, Object> information;
	
	private String numberGenCode;
	private BigDecimal year;
	private Timestamp documentDate;
	private Long companyID;	
	/**
	 * The getter returns this same list, so changes the caller makes to it show up here.
	 */
	private ArrayList<String> prefixAppender;

	public ArrayList<String> getPrefixAppender() {
		return prefixAppender;
	}

	public void setPrefixAppender(ArrayList<String> prefixAppender) {
		this.prefixAppender = prefixAppender;
	}

	public HashMap<String, Object> getInformation() {
		return information;
	}

	public void setInformation(HashMap<String, Object> information) {
		this.information = information;
	}

	public String getNumberGenCode() {
		return numberGenCode;
	}

	public void setNumberGenCode(String numberGenCode) {
		this.numberGenCode = numberGenCode;
	}

	public BigDecimal getYear() {
		return year;
	}

	public void setYear(BigDecimal year) {
		this.year = year;
	}

	public Timestamp getDocumentDate() {
		return documentDate;
	}

	public void setDocumentDate(Timestamp documentDate) {
		this.documentDate = documentDate;
	}

	public Long getCompanyID() {
		return companyID;
	}

	public void setCompanyID(Long companyID) {
		this.companyID = companyID;
	}
	
}
