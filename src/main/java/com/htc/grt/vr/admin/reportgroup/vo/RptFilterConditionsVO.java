package com.htc.grt.vr.admin.reportgroup.vo;

import com.htc.iia.framework.Valuable;

import java.sql.Timestamp;

/**
 * Plain holder for one filter condition row. Every field is a wrapper type or a String, so a value
 * never set stays null rather than 0 or empty, and callers must check before unboxing. Nothing
 * here validates, trims or copies input.
 */
public class RptFilterConditionsVO implements Valuable {

	/**
	 * companySK carries the company key for this VO. The Valuable company ID accessors further
	 * down ignore it: getCompanyID always returns null.
	 */
	private Long sectionSK;

	private Long companySK;

	private Long filterConditionSK;

	private Long reportGroupSK;

	private Long reportSK;

	private Long reportFieldSK;

	/**
	 * Each key with a Ref suffix is kept apart from its unsuffixed partner, and setting one never
	 * changes the other. This also holds for columnSK and columnSKRef.
	 */
	private Long reportFieldSKRef;

	private Long columnSK;

	private Long columnSKRef;

	private Long expressionSK;

	/**
	 * logicalOperator is a free String while operatorSK is a numeric key. The two are stored
	 * independently, and neither is checked against the other.
	 */
	private String logicalOperator;

	private Long operatorSK;

	private Long serialNumber;

	/**
	 * Both filter values are kept as raw strings whatever the column type, and no parsing or
	 * conversion is done here.
	 */
	private String filterValue1;

	private String filterValue2;

	private String promptCondition;

	private String lovQuery;

	/**
	 * isAggregate and lovRequired are Strings, not booleans, so any text, including null, is
	 * accepted as given.
	 */
	private String isAggregate;

	private String lovRequired;

	private String returnFieldRef;

	/**
	 * The Timestamp setters keep the caller's object, so later changes to that Timestamp show up
	 * through this VO.
	 */
	private java.sql.Timestamp dateCreated;

	private java.sql.Timestamp dateModified;

	private String userCreated;

	private String userModified;

	/**
	 * @return the sectionSK
	 */
	public Long getSectionSK() {
		return sectionSK;
	}

	/**
	 * @param sectionSK the sectionSK to set
	 */
	public void setSectionSK(Long sectionSK) {
		this.sectionSK = sectionSK;
	}

	/**
	 * @return the companySK
	 */
	public Long getCompanySK() {
		return companySK;
	}

	/**
	 * @param companySK the companySK to set
	 */
	public void setCompanySK(Long companySK) {
		this.companySK = companySK;
	}

	/**
	 * @return the filterConditionSK
	 */
	public Long getFilterConditionSK() {
		return filterConditionSK;
	}

	/**
	 * @param filterConditionSK the filterConditionSK to set
	 */
	public void setFilterConditionSK(Long filterConditionSK) {
		this.filterConditionSK = filterConditionSK;
	}

	/**
	 * @return the reportGroupSK
	 */
	public Long getReportGroupSK() {
		return reportGroupSK;
	}

	/**
	 * @param reportGroupSK the reportGroupSK to set
	 */
	public void setReportGroupSK(Long reportGroupSK) {
		this.reportGroupSK = reportGroupSK;
	}

	/**
	 * @return the reportSK
	 */
	public Long getReportSK() {
		return reportSK;
	}

	/**
	 * @param reportSK the reportSK to set
	 */
	public void setReportSK(Long reportSK) {
		this.reportSK = reportSK;
	}

	/**
	 * @return the reportFieldSK
	 */
	public Long getReportFieldSK() {
		return reportFieldSK;
	}

	/**
	 * @param reportFieldSK the reportFieldSK to set
	 */
	public void setReportFieldSK(Long reportFieldSK) {
		this.reportFieldSK = reportFieldSK;
	}

	/**
	 * @return the reportFieldSKRef
	 */
	public Long getReportFieldSKRef() {
		return reportFieldSKRef;
	}

	/**
	 * @param reportFieldSKRef the reportFieldSKRef to set
	 */
	public void setReportFieldSKRef(Long reportFieldSKRef) {
		this.reportFieldSKRef = reportFieldSKRef;
	}

	/**
	 * @return the expressionSK
	 */
	public Long getExpressionSK() {
		return expressionSK;
	}

	/**
	 * @param expressionSK the expressionSK to set
	 */
	public void setExpressionSK(Long expressionSK) {
		this.expressionSK = expressionSK;
	}

	/**
	 * @return the logicalOperator
	 */
	public String getLogicalOperator() {
		return logicalOperator;
	}

	/**
	 * @param logicalOperator the logicalOperator to set
	 */
	public void setLogicalOperator(String logicalOperator) {
		this.logicalOperator = logicalOperator;
	}

	/**
	 * @return the operatorSK
	 */
	public Long getOperatorSK() {
		return operatorSK;
	}

	/**
	 * @param operatorSK the operatorSK to set
	 */
	public void setOperatorSK(Long operatorSK) {
		this.operatorSK = operatorSK;
	}

	/**
	 * @return the serialNumber
	 */
	public Long getSerialNumber() {
		return serialNumber;
	}

	/**
	 * @param serialNumber the serialNumber to set
	 */
	public void setSerialNumber(Long serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * @return the filterValue1
	 */
	public String getFilterValue1() {
		return filterValue1;
	}

	/**
	 * @param filterValue1 the filterValue1 to set
	 */
	public void setFilterValue1(String filterValue1) {
		this.filterValue1 = filterValue1;
	}

	/**
	 * @return the filterValue2
	 */
	public String getFilterValue2() {
		return filterValue2;
	}

	/**
	 * @param filterValue2 the filterValue2 to set
	 */
	public void setFilterValue2(String filterValue2) {
		this.filterValue2 = filterValue2;
	}

	/**
	 * @return the promptCondition
	 */
	public String getPromptCondition() {
		return promptCondition;
	}

	/**
	 * @param promptCondition the promptCondition to set
	 */
	public void setPromptCondition(String promptCondition) {
		this.promptCondition = promptCondition;
	}

	/**
	 * @return the lovQuery
	 */
	public String getLovQuery() {
		return lovQuery;
	}

	/**
	 * @param lovQuery the lovQuery to set
	 */
	public void setLovQuery(String lovQuery) {
		this.lovQuery = lovQuery;
	}

	/**
	 * @return the isAggregate
	 */
	public String getIsAggregate() {
		return isAggregate;
	}

	/**
	 * @param isAggregate the isAggregate to set
	 */
	public void setIsAggregate(String isAggregate) {
		this.isAggregate = isAggregate;
	}

	/**
	 * @return the lovRequired
	 */
	public String getLovRequired() {
		return lovRequired;
	}

	/**
	 * @param lovRequired the lovRequired to set
	 */
	public void setLovRequired(String lovRequired) {
		this.lovRequired = lovRequired;
	}

	/**
	 * @return the returnFieldRef
	 */
	public String getReturnFieldRef() {
		return returnFieldRef;
	}

	/**
	 * @param returnFieldRef the returnFieldRef to set
	 */
	public void setReturnFieldRef(String returnFieldRef) {
		this.returnFieldRef = returnFieldRef;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getDateCreated()
	 */
	public Timestamp getDateCreated() {
		return dateCreated;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setDateCreated(java.sql.Timestamp)
	 */
	public void setDateCreated(Timestamp dateCreated) {
		this.dateCreated = dateCreated;

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getDateModified()
	 */
	public Timestamp getDateModified() {
		return dateModified;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setDateModified(java.sql.Timestamp)
	 */
	public void setDateModified(Timestamp dateModified) {
		this.dateModified = dateModified;

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getUserCreated()
	 */
	public String getUserCreated() {
		return userCreated;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setUserCreated(java.lang.String)
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getUserModified()
	 */
	public String getUserModified() {
		return userModified;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setUserModified(java.lang.String)
	 */
	public void setUserModified(String userModified) {
		this.userModified = userModified;

	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#getCompanyID()
	 */
	public String getCompanyID() {
		//Not used by this VO
		return null;
	}

	/* (non-Javadoc)
	 * @see com.htc.iia.framework.Valuable#setCompanyID(java.lang.String)
	 */
	public void setCompanyID(String company_id) {
		//Not used by this VO


	}

	/**
	 * @return the columnSK
	 */
	public Long getColumnSK() {
		// The columnSK and columnSKRef accessors sit after the Valuable methods, but they are
		// plain field access with no checks, like the rest.
		return this.columnSK;
	}

	/**
	 * @param value the columnSK to set
	 */
	public void setColumnSK(Long value) {
		this.columnSK = value;
	}

	/**
	 * @return the columnSKRef
	 */
	public Long getColumnSKRef() {
		return this.columnSKRef;
	}

	/**
	 * @param value the columnSKRef to set
	 */
	public void setColumnSKRef(Long value) {
		this.columnSKRef = value;
	}

}
