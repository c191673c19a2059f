package com.htc.iia.payroll.form;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for a single pension payslip request. Every field, the period day count
 * included, is held as a String exactly as bound from the request, so a missing field stays null
 * and any conversion happens in the code that reads the form.
 */
public class PensionSinglePayslipForm extends ActionForm {

	/**
	 * ActionForm is Serializable, and a fixed version keeps serialized copies of this form
	 * readable after the class changes.
	 */
	private static final long serialVersionUID = 0;	
	
	private String payPeriodSK;
	
	private String payPeriod;
	
	private String employeeSK;
	
	private String employeeCode;
	
	private String employeeName;
	
	private String payPeriodDays;

	/**
	 * @return the payPeriodSK
	 */
	public String getPayPeriodSK() {
	
		return payPeriodSK;
	}

	/**
	 * @param payPeriodSK the payPeriodSK to set
	 */
	public void setPayPeriodSK(String payPeriodSK) {
	
		this.payPeriodSK = payPeriodSK;
	}

	/**
	 * @return the payPeriod
	 */
	public String getPayPeriod() {
	
		return payPeriod;
	}

	/**
	 * @param payPeriod the payPeriod to set
	 */
	public void setPayPeriod(String payPeriod) {
	
		this.payPeriod = payPeriod;
	}

	/**
	 * @return the employeeSK
	 */
	public String getEmployeeSK() {
	
		return employeeSK;
	}

	/**
	 * @param employeeSK the employeeSK to set
	 */
	public void setEmployeeSK(String employeeSK) {
	
		this.employeeSK = employeeSK;
	}

	/**
	 * @return the employeeCode
	 */
	public String getEmployeeCode() {
	
		return employeeCode;
	}

	/**
	 * @param employeeCode the employeeCode to set
	 */
	public void setEmployeeCode(String employeeCode) {
	
		this.employeeCode = employeeCode;
	}

	/**
	 * @return the employeeName
	 */
	public String getEmployeeName() {
	
		return employeeName;
	}

	/**
	 * @param employeeName the employeeName to set
	 */
	public void setEmployeeName(String employeeName) {
	
		this.employeeName = employeeName;
	}

	/**
	 * @return the payPeriodDays
	 */
	public String getPayPeriodDays() {
	
		return payPeriodDays;
	}

	/**
	 * @param payPeriodDays the payPeriodDays to set
	 */
	public void setPayPeriodDays(String payPeriodDays) {
	
		this.payPeriodDays = payPeriodDays;
	}
	
}
