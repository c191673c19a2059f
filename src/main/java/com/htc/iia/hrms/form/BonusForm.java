/*
 * Carries one bonus entry between Struts request handling and the pages as a form bean. Every
 * field is a String with a plain getter and setter, so values arrive and leave as raw request
 * text. This class does no parsing or validation. Fields do not depend on one another, and they
 * can be set in any order.
 */
package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * Form bean for a Struts application.
 * @see        org.apache.struts.action.Action
 */
public class BonusForm extends ActionForm
{
	/**
	 * The value is fixed, so adding or removing fields keeps the serialized form's identifier
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	
	// natureOfJobType variable
	private String natureOfJobType;
	
	// costceiling variable
	private String costceiling;
	
	// gradeSK variable
	private String gradeSK;
	
	// serviceType variable
	private String serviceType;
	
	private String status;
	
	/**
	 * avgNoOfDays is text, so a day count of zero, a negative count or non-numeric text is stored
	 * without any check.
	 */
	private String avgNoOfDays;
	
	// remarks variable
	private String remarks;
	
	//for dateFrom
	private String dateFrom;
	
	//for dateTo
	private String dateTo;
		
	// bonusXML variable
	private String bonusXML;
	
	// fieldStationDrop variable
	private String fieldStationDrop;
	
	//for arrearAmount
	private String arrearAmount;
	
	// departmentSK variable
	private String departmentSK;
	
	//for designationSK
	private String designationSK;
	
	/**
	 * bonusSK and bonusCode are set independently, and nothing here keeps them consistent.
	 */
	private String bonusSK;
	
	private String bonusCode;
	
	private String companyID;
	
	/**
	 * deleteStatus is separate from status, so setting one never changes the other.
	 */
	private String deleteStatus;

	
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}
	
	public String getDateFrom() {
		return dateFrom;
	}

	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	public String getDateTo() {
		return dateTo;
	}

	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	public String getBonusXML() {
		return bonusXML;
	}

	public void setBonusXML(String bonusXML) {
		this.bonusXML = bonusXML;
	}

	public String getArrearAmount() {
		return arrearAmount;
	}

	public void setArrearAmount(String arrearAmount) {
		this.arrearAmount = arrearAmount;
	}

	public String getDepartmentSK() {
		return departmentSK;
	}

	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

	public String getDesignationSK() {
		return designationSK;
	}

	public void setDesignationSK(String designationSK) {
		this.designationSK = designationSK;
	}

	public String getBonusCode() {
		return bonusCode;
	}

	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}

	public String getBonusSK() {
		return bonusSK;
	}

	public void setBonusSK(String bonusSK) {
		this.bonusSK = bonusSK;
	}

	public String getDeleteStatus() {
		return deleteStatus;
	}

	public void setDeleteStatus(String deleteStatus) {
		this.deleteStatus = deleteStatus;
	}

	public String getNatureOfJobType() {
		return natureOfJobType;
	}

	public void setNatureOfJobType(String natureOfJobType) {
		this.natureOfJobType = natureOfJobType;
	}


	public String getCostceiling() {
		return costceiling;
	}

	/**
	 * The bean property name comes from the method name, so Struts binds a parameter named
	 * costceiling here. The parameter's spelling costCeiling plays no part in binding.
	 */
	public void setCostceiling(String costCeiling) {
		this.costceiling = costCeiling;
	}

	public String getGradeSK() {
		return gradeSK;
	}

	public void setGradeSK(String gradeSK) {
		this.gradeSK = gradeSK;
	}

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public String getFieldStationDrop() {
		return fieldStationDrop;
	}

	public void setFieldStationDrop(String fieldStationDrop) {
		this.fieldStationDrop = fieldStationDrop;
	}

	public String getAvgNoOfDays() {
		return avgNoOfDays;
	}

	public void setAvgNoOfDays(String avgNoOfDays) {
		this.avgNoOfDays = avgNoOfDays;
	}

}
