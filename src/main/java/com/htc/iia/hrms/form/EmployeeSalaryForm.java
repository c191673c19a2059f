package com.htc.iia.hrms.form;

import org.apache.struts.action.ActionForm;

/**
 * The Class EmployeeSalaryForm.
 */
public class EmployeeSalaryForm extends ActionForm {

	/** The Constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/** The salary component sk. */
	private String salaryComponentSK;

	/** The person sk. */
	private String personSK;

	/** The employee salary sk. */
	private String employeeSalarySK;

	/** The ed type sk. */
	private String edTypeSK;

	/** The pay type sk. */
	private String payTypeSK;

	/** The pay scale code. */
	private String payScaleCode;

	/** The site sk. */
	private String siteSK;

	/** The department sk. */
	private String departmentSK;

	/** The date from. */
	private String dateFrom;

	/** The date to. */
	private String dateTo;

	/** The employment status sk. */
	private String employmentStatusSK;

	/** The service type sk. */
	private String serviceTypeSK;

	/** The payscale period sk. */
	private String payscalePeriodSK;

	/** The role sk. */
	private String roleSK;

	/** The grade sk. */
	private String gradeSK;

	/** The user created. */
	private String userCreated;

	/** The date created. */
	private String dateCreated;

	/** The earnings data. */
	private String earningsData;

	/** The deduction data. */
	private String deductionData;

	/** The is tax applicable. */
	private String isTaxApplicable;

	/** The minimum amount. */
	private String minimumAmount;

	/** The employee salary xml. */
	private String employeeSalaryXML;

	/** The process status. */
	private String processStatus;

	/** The salary status. */
	private String salaryStatus;

	/**
	 * Gets the salary component sk.
	 * 
	 * @return the salary component sk
	 */
	public String getSalaryComponentSK() {
		// The base ActionForm reset does nothing and this class does not override it, so a form
		// kept in session scope keeps any property the next request leaves out.
		return salaryComponentSK;
	}

	/**
	 * Sets the salary component sk.
	 * 
	 * @param salaryComponentSK
	 *            the salary component sk
	 */
	public void setSalaryComponentSK(String salaryComponentSK) {
		this.salaryComponentSK = salaryComponentSK;
	}

	/**
	 * Gets the person sk.
	 * 
	 * @return the person sk
	 */
	public String getPersonSK() {
		// The matching setter comes after the employeeSalarySK accessors; pairing is by name, not
		// position.
		return personSK;
	}

	/**
	 * Gets the employee salary sk.
	 * 
	 * @return the employee salary sk
	 */
	public String getEmployeeSalarySK() {
		return employeeSalarySK;
	}

	/**
	 * Sets the employee salary sk.
	 * 
	 * @param employeeSalarySK
	 *            the new employee salary sk
	 */
	public void setEmployeeSalarySK(String employeeSalarySK) {
		this.employeeSalarySK = employeeSalarySK;
	}

	/**
	 * Sets the person sk.
	 * 
	 * @param personSK
	 *            the person sk
	 */
	public void setPersonSK(String personSK) {
		this.personSK = personSK;
	}

	/**
	 * Gets the ed type sk.
	 * 
	 * @return the ed type sk
	 */
	public String getEdTypeSK() {
		return edTypeSK;
	}

	/**
	 * Sets the ed type sk.
	 * 
	 * @param edTypeSK
	 *            the ed type sk
	 */
	public void setEdTypeSK(String edTypeSK) {
		this.edTypeSK = edTypeSK;
	}

	/**
	 * Gets the pay type sk.
	 * 
	 * @return the pay type sk
	 */
	public String getPayTypeSK() {
		return payTypeSK;
	}

	/**
	 * Sets the pay type sk.
	 * 
	 * @param payTypeSK
	 *            the pay type sk
	 */
	public void setPayTypeSK(String payTypeSK) {
		this.payTypeSK = payTypeSK;
	}

	/**
	 * Gets the site sk.
	 * 
	 * @return the site sk
	 */
	public String getSiteSK() {
		return siteSK;
	}

	/**
	 * Sets the site sk.
	 * 
	 * @param siteSK
	 *            the site sk
	 */
	public void setSiteSK(String siteSK) {
		this.siteSK = siteSK;
	}

	/**
	 * Gets the date from.
	 * 
	 * @return the date from
	 */
	public String getDateFrom() {
		// dateFrom and dateTo stay as submitted text; nothing here parses them or checks that
		// dateFrom is not after dateTo.
		return dateFrom;
	}

	/**
	 * Sets the date from.
	 * 
	 * @param dateFrom
	 *            the date from
	 */
	public void setDateFrom(String dateFrom) {
		this.dateFrom = dateFrom;
	}

	/**
	 * Gets the date to.
	 * 
	 * @return the date to
	 */
	public String getDateTo() {
		return dateTo;
	}

	/**
	 * Sets the date to.
	 * 
	 * @param dateTo
	 *            the date to
	 */
	public void setDateTo(String dateTo) {
		this.dateTo = dateTo;
	}

	/**
	 * Gets the employment status sk.
	 * 
	 * @return the employment status sk
	 */
	public String getEmploymentStatusSK() {
		return employmentStatusSK;
	}

	/**
	 * Sets the employment status sk.
	 * 
	 * @param employmentStatusSK
	 *            the employment status sk
	 */
	public void setEmploymentStatusSK(String employmentStatusSK) {
		this.employmentStatusSK = employmentStatusSK;
	}

	/**
	 * Gets the service type sk.
	 * 
	 * @return the service type sk
	 */
	public String getServiceTypeSK() {
		return serviceTypeSK;
	}

	/**
	 * Sets the service type sk.
	 * 
	 * @param serviceTypeSK
	 *            the service type sk
	 */
	public void setServiceTypeSK(String serviceTypeSK) {
		this.serviceTypeSK = serviceTypeSK;
	}

	/**
	 * Gets the earnings data.
	 * 
	 * @return the earnings data
	 */
	public String getEarningsData() {
		// earningsData and deductionData are opaque strings whose layout is set by the caller;
		// this class neither splits nor validates them.
		return earningsData;
	}

	/**
	 * Sets the earnings data.
	 * 
	 * @param earningsData
	 *            the earnings data
	 */
	public void setEarningsData(String earningsData) {
		this.earningsData = earningsData;
	}

	/**
	 * Gets the deduction data.
	 * 
	 * @return the deduction data
	 */
	public String getDeductionData() {
		return deductionData;
	}

	/**
	 * Sets the deduction data.
	 * 
	 * @param deductionData
	 *            the deduction data
	 */
	public void setDeductionData(String deductionData) {
		this.deductionData = deductionData;
	}

	/**
	 * Gets the role sk.
	 * 
	 * @return the role sk
	 */
	public String getRoleSK() {
		// roleSK and gradeSK are independent; no check ties the grade to the role.
		return roleSK;
	}

	/**
	 * Sets the role sk.
	 * 
	 * @param roleSK
	 *            the role sk
	 */
	public void setRoleSK(String roleSK) {
		this.roleSK = roleSK;
	}

	/**
	 * Gets the grade sk.
	 * 
	 * @return the grade sk
	 */
	public String getGradeSK() {
		return gradeSK;
	}

	/**
	 * Sets the grade sk.
	 * 
	 * @param gradeSK
	 *            the grade sk
	 */
	public void setGradeSK(String gradeSK) {
		this.gradeSK = gradeSK;
	}

	/**
	 * Gets the user created.
	 * 
	 * @return the user created
	 */
	public String getUserCreated() {
		// userCreated and dateCreated are ordinary text properties, filled by request binding or
		// by callers of their setters like any other field.
		return userCreated;
	}

	/**
	 * Sets the user created.
	 * 
	 * @param userCreated
	 *            the user created
	 */
	public void setUserCreated(String userCreated) {
		this.userCreated = userCreated;
	}

	/**
	 * Gets the date created.
	 * 
	 * @return the date created
	 */
	public String getDateCreated() {
		return dateCreated;
	}

	/**
	 * Sets the date created.
	 * 
	 * @param dateCreated
	 *            the date created
	 */
	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}

	/**
	 * Gets the pay scale code.
	 * 
	 * @return the pay scale code
	 */
	public String getPayScaleCode() {
		// payScaleCode is a separate property from payscalePeriodSK; setting one does not change
		// the other.
		return payScaleCode;
	}

	/**
	 * Sets the pay scale code.
	 * 
	 * @param payScaleCode
	 *            the pay scale code
	 */
	public void setPayScaleCode(String payScaleCode) {
		this.payScaleCode = payScaleCode;
	}

	/**
	 * Gets the is tax applicable flag.
	 * 
	 * @return the is tax applicable flag
	 */
	public String getIsTaxApplicable() {
		// The flag is text, not a boolean, so whatever value was submitted is stored; it is null
		// until something sets it.
		return isTaxApplicable;
	}

	/**
	 * Sets the is tax applicable flag.
	 * 
	 * @param isTaxApplicable
	 *            the new is tax applicable flag
	 */
	public void setIsTaxApplicable(String isTaxApplicable) {
		this.isTaxApplicable = isTaxApplicable;
	}

	/**
	 * Gets the minimum amount.
	 * 
	 * @return the minimum amount
	 */
	public String getMinimumAmount() {
		// Text, not a number: an empty or non-numeric submission is kept as is, and no comparison
		// with other amounts is made here.
		return minimumAmount;
	}

	/**
	 * Sets the minimum amount.
	 * 
	 * @param minimumAmount
	 *            the new minimum amount
	 */
	public void setMinimumAmount(String minimumAmount) {
		this.minimumAmount = minimumAmount;
	}

	/**
	 * @return the payscalePeriodSK
	 */
	public String getPayscalePeriodSK() {
		// A String here but a Long in EmployeePensionForm, so code moving the value between the
		// two forms must convert it.
		return payscalePeriodSK;
	}

	/**
	 * @param payscalePeriodSK
	 *            the payscalePeriodSK to set
	 */
	public void setPayscalePeriodSK(String payscalePeriodSK) {
		this.payscalePeriodSK = payscalePeriodSK;
	}

	/**
	 * @return the employeeSalaryXML
	 */
	public String getEmployeeSalaryXML() {
		// The salary data is one XML string, returned exactly as set; nothing here parses or
		// escapes it.
		return employeeSalaryXML;
	}

	/**
	 * @param employeeSalaryXML
	 *            the employeeSalaryXML to set
	 */
	public void setEmployeeSalaryXML(String employeeSalaryXML) {
		this.employeeSalaryXML = employeeSalaryXML;
	}

	/**
	 * @return the processStatus
	 */
	public String getProcessStatus() {
		// processStatus and salaryStatus are independent text fields; nothing here keeps them
		// consistent or limits their values.
		return processStatus;
	}

	/**
	 * @param processStatus
	 *            the processStatus to set
	 */
	public void setProcessStatus(String processStatus) {
		this.processStatus = processStatus;
	}

	/**
	 * @return the salaryStatus
	 */
	public String getSalaryStatus() {
		return salaryStatus;
	}

	/**
	 * @param salaryStatus
	 *            the salaryStatus to set
	 */
	public void setSalaryStatus(String salaryStatus) {
		this.salaryStatus = salaryStatus;
	}

	/**
	 * @return the departmentSK
	 */
	public String getDepartmentSK() {
		// departmentSK exists on this form only, not on EmployeePensionForm.
		return departmentSK;
	}

	/**
	 * @param departmentSK
	 *            the departmentSK to set
	 */
	public void setDepartmentSK(String departmentSK) {
		this.departmentSK = departmentSK;
	}

}
