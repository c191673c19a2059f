/*
 * Carries the settings of a payroll batch run as a mutable bean that batch steps and the finance
 * posting post-processor share. Each getter returns the stored object itself, and each setter
 * stores the reference it is given. The lists are not copied, so changes a caller makes to a
 * returned list change this object's state. There is no validation, and any field may be null
 * until it is set.
 */
package com.htc.iia.payroll.batchprocess;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.payroll.db.EDTypeBalance;
import com.htc.iia.payroll.db.EDTypePeriodBalance;
import com.htc.iia.payroll.db.TaxYear;

import java.sql.Timestamp;
import java.util.ArrayList;

public class PayrollParameters {

	private Long financialYear;
	private Timestamp startDate;
	private Timestamp endDate;
	private TaxYear taxYear;
	private String companyID;

	/**
	 * Kept separately from payPeriodSK; nothing here keeps the two lists the same length or in the
	 * same order.
	 */
	private ArrayList<PayPeriod> payPeriod;

	private ArrayList<Employee> employee;

	private ArrayList<EDTypeBalance> edTypeBalance;

	private String processCode;
	
	private ArrayList<EDTypePeriodBalance> edTypePeriodBalance;
	
	private Timestamp lastExecutedDate;
	
	/**
	 * Stored as given, not derived from the size of payPeriod or payPeriodSK, and defaults to 0
	 * when never set.
	 */
	private int numberOFPayPeriods;

	private ArrayList<Long> payPeriodSK; 
	
	private BatchProcess process;
	
	public BatchProcess getProcess() {
		return process;
	}

	public void setProcess(BatchProcess process) {
		this.process = process;
	}

	public Long getFinancialYear() {
		return financialYear;
	}

	public void setFinancialYear(Long financialYear) {
		this.financialYear = financialYear;
	}

	public Timestamp getStartDate() {
		return startDate;
	}

	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
	}

	public Timestamp getEndDate() {
		return endDate;
	}

	public void setEndDate(Timestamp endDate) {
		this.endDate = endDate;
	}

	public TaxYear getTaxYear() {
		return taxYear;
	}

	public void setTaxYear(TaxYear taxYear) {
		this.taxYear = taxYear;
	}

	/**
	 * Returns the list itself rather than a copy, so adding to it or removing from it changes this
	 * object's state.
	 */
	public ArrayList<PayPeriod> getPayPeriod() {
		return payPeriod;
	}

	public void setPayPeriod(ArrayList<PayPeriod> payPeriod) {
		this.payPeriod = payPeriod;
	}

	public String getCompanyID() {
		return companyID;
	}

	public void setCompanyID(String companyID) {
		this.companyID = companyID;
	}

	public ArrayList<Employee> getEmployee() {
		return employee;
	}

	public void setEmployee(ArrayList<Employee> employee) {
		this.employee = employee;
	}

	public ArrayList<EDTypeBalance> getEdTypeBalance() {
		return edTypeBalance;
	}

	public void setEdTypeBalance(ArrayList<EDTypeBalance> edTypeBalance) {
		this.edTypeBalance = edTypeBalance;
	}

	public ArrayList<EDTypePeriodBalance> getEdTypePeriodBalance() {
		return edTypePeriodBalance;
	}

	public void setEdTypePeriodBalance(
			ArrayList<EDTypePeriodBalance> edTypePeriodBalance) {
		this.edTypePeriodBalance = edTypePeriodBalance;
	}

	public String getProcessCode() {
		return processCode;
	}

	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}

	public Timestamp getLastExecutedDate() {
		return lastExecutedDate;
	}

	public void setLastExecutedDate(Timestamp lastExecutedDate) {
		this.lastExecutedDate = lastExecutedDate;
	}

	public int getNumberOFPayPeriods() {
		return numberOFPayPeriods;
	}

	public void setNumberOFPayPeriods(int numberOFPayPeriods) {
		this.numberOFPayPeriods = numberOFPayPeriods;
	}

	public ArrayList<Long> getPayPeriodSK() {
		return payPeriodSK;
	}

	public void setPayPeriodSK(ArrayList<Long> payPeriodSK) {
		this.payPeriodSK = payPeriodSK;
	}
	

}
