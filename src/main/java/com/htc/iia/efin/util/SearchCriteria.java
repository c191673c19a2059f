/*
 * Collects the inputs of a search as a serializable bean: three check flags, a from/to date pair,
 * transaction types, company, form name and field station, plus audit timestamps and user names.
 * It has no logic beyond getters and setters, apart from one static constant method.
 */
package com.htc.iia.efin.util;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * The class is a serializable criteria collector for a search.
 *
 */
public class SearchCriteria implements Serializable {
	/**
	 * A fixed serialVersionUID keeps previously serialized instances readable after compatible
	 * field changes; without it the JVM would compute one from the class shape.
	 */
	private static final long serialVersionUID = 3969982936399194054L;


	/**
	 * @uml.property  name="chkGL"
	 */
	private String chkGL;
	/**
	 * @uml.property  name="chkAR"
	 */
	private String chkAR;
	/**
	 * @uml.property  name="chkAP"
	 */
	private String chkAP;
	/**
	 * @uml.property  name="fromDate"
	 */
	private String fromDate;
	/**
	 * @uml.property  name="toDate"
	 */
	private String toDate;
	/**
	 * @uml.property  name="cmbTranTypes"
	 */
	private String cmbTranTypes;
	/**
	 * @uml.property  name="companyID"
	 */
	private String companyID;
	/**
	 * @uml.property  name="formName"
	 */
	private String formName;


	/**
	 * @uml.property  name="dateModified"
	 */
	private Timestamp dateModified;
	/**
	 * @uml.property  name="userCreated"
	 */
	private String userCreated;
	/**
	 * @uml.property  name="userModified"
	 */
	private String userModified;
	/**
	 * @uml.property  name="dateCreated"
	 */
	private Timestamp dateCreated;
	
	private String fieldStation;

	/**
	 * The check flags are free strings; nothing here interprets their values, so callers decide
	 * what counts as set.
	 */
	public String getChkGL() {
		return chkGL;
	}

	public void setChkGL(String chkGL) {
		this.chkGL = chkGL;
	}

	public String getChkAP() {
		return chkAP;
	}

	public void setChkAP(String chkAP) {
		this.chkAP = chkAP;
	}

	public String getChkAR() {
		return chkAR;
	}

	public void setChkAR(String chkAR) {
		this.chkAR = chkAR;
	}

	/**
	 * fromDate and toDate are kept as raw strings; nothing here parses them, checks their format
	 * or checks that fromDate comes before toDate.
	 */
	public String getFromDate() {
		return fromDate;
	}

	public void setFromDate(String fromDate) {
		this.fromDate = fromDate;
	}

	public String getToDate() {
		return toDate;
	}

	public void setToDate(String toDate) {
		this.toDate = toDate;
	}

	public String getCmbTranTypes() {
		return cmbTranTypes;
	}

	public void setCmbTranTypes(String cmbTranTypes) {
		this.cmbTranTypes = cmbTranTypes;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getFormName() {
		return formName;
	}

	public void setFormName(String formName) {
		this.formName = formName;
	}


	public Timestamp getDateModified() {
		return dateModified;
	}

	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;
	}

	public Timestamp getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;
	}

	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	public String getUserCreated() {
		return userCreated;
	}

	public void setUserModified(String userModified) {
		this.userModified = userModified;
	}

	public String getUserModified() {
		return userModified;
	}

	/**
	 * Static and independent of any instance state: it always returns -10. Because it declares
	 * throws Exception, every caller must catch or declare Exception even though the body cannot
	 * throw.
	 */
	public static int getPathName() throws Exception{
		return -10;
	}


	public String getFieldStation() {
		return fieldStation;
	}

	public void setFieldStation(String fieldStation) {
		this.fieldStation = fieldStation;
	}
	
	
	
}
