/*
 * Carries the current and new pay scale periods and their related records through one batch run as
 * plain fields with getters and setters. PayScalePeriodProcessLogic fills the two periods and the
 * two pay-type lists in populatePayScalePeriodStack and reads them in its update steps. It fetches
 * field stations, calculation slabs, salaries and salary details straight from the DAO. Every
 * field starts null, and no setter checks or copies its argument.
 */
package com.htc.iia.co.batchprocess;

import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;

import java.util.ArrayList;

/**
 * processBatch builds one instance per call, so nothing carries over between runs.
 */
public class PayScalePeriodStack {

	/**
	 * Set only after a new period was found, so it stays null whenever newPayScalePeriod is null.
	 */
	private PayScalePeriod currentPayScalePeriod;
	/**
	 * When this is null after the fetch, no other field gets filled.
	 */
	private PayScalePeriod newPayScalePeriod;
	/**
	 * Null when the current period is null, otherwise whatever fetchPayType returned for it.
	 */
	private ArrayList<PayType> currentPayTypes;
	/**
	 * Null when the new period is null, and updatePayTypes marks its entries active.
	 */
	private ArrayList<PayType> newPayTypes;
	/**
	 * Field stations of each period, split into current and new like the pay types.
	 */
	private ArrayList<EarningsAndDeductionsFieldStation> currentEDTypesFieldstations;
	private ArrayList<EarningsAndDeductionsFieldStation> newEDTypesFieldstations;
	/**
	 * Calculation slabs of each period, split the same way.
	 */
	private ArrayList<EDCalculationSlabStructure> currentEDTypesCalculationSlabs;
	private ArrayList<EDCalculationSlabStructure> newEDTypesCalculationSlabs;
	/**
	 * Employee salaries, split into current and new.
	 */
	private ArrayList<EmployeeSalary> currentEmployeeSalarys;
	private ArrayList<EmployeeSalary> newEmployeeSalarys;
	/**
	 * Salary detail records, split into current and new like the salaries above.
	 */
	private ArrayList<SalaryDetail> currentSalaryComponents;
	private ArrayList<SalaryDetail> newSalaryComponents;
	
	
	/**
	 * Getters return the held reference and setters store the given one, so changes made through a
	 * returned list or object reach the stack's contents. updatePayTypes edits pay types in place
	 * this way.
	 */
	public PayScalePeriod getCurrentPayScalePeriod() {
		return currentPayScalePeriod;
	}
	public void setCurrentPayScalePeriod(PayScalePeriod currentPayScalePeriod) {
		this.currentPayScalePeriod = currentPayScalePeriod;
	}
	public PayScalePeriod getNewPayScalePeriod() {
		return newPayScalePeriod;
	}
	public void setNewPayScalePeriod(PayScalePeriod newPayScalePeriod) {
		this.newPayScalePeriod = newPayScalePeriod;
	}
	public ArrayList<PayType> getCurrentPayTypes() {
		return currentPayTypes;
	}
	public void setCurrentPayTypes(ArrayList<PayType> currentPayTypes) {
		this.currentPayTypes = currentPayTypes;
	}
	public ArrayList<PayType> getNewPayTypes() {
		return newPayTypes;
	}
	public void setNewPayTypes(ArrayList<PayType> newPayTypes) {
		this.newPayTypes = newPayTypes;
	}
	public ArrayList<EarningsAndDeductionsFieldStation> getCurrentEDTypesFieldstations() {
		return currentEDTypesFieldstations;
	}
	public void setCurrentEDTypesFieldstations(
			ArrayList<EarningsAndDeductionsFieldStation> currentEDTypesFieldstations) {
		this.currentEDTypesFieldstations = currentEDTypesFieldstations;
	}
	public ArrayList<EarningsAndDeductionsFieldStation> getNewEDTypesFieldstations() {
		return newEDTypesFieldstations;
	}
	public void setNewEDTypesFieldstations(
			ArrayList<EarningsAndDeductionsFieldStation> newEDTypesFieldstations) {
		this.newEDTypesFieldstations = newEDTypesFieldstations;
	}
	public ArrayList<EDCalculationSlabStructure> getCurrentEDTypesCalculationSlabs() {
		return currentEDTypesCalculationSlabs;
	}
	public void setCurrentEDTypesCalculationSlabs(
			ArrayList<EDCalculationSlabStructure> currentEDTypesCalculationSlabs) {
		this.currentEDTypesCalculationSlabs = currentEDTypesCalculationSlabs;
	}
	public ArrayList<EDCalculationSlabStructure> getNewEDTypesCalculationSlabs() {
		return newEDTypesCalculationSlabs;
	}
	public void setNewEDTypesCalculationSlabs(
			ArrayList<EDCalculationSlabStructure> newEDTypesCalculationSlabs) {
		this.newEDTypesCalculationSlabs = newEDTypesCalculationSlabs;
	}
	public ArrayList<EmployeeSalary> getCurrentEmployeeSalarys() {
		return currentEmployeeSalarys;
	}
	public void setCurrentEmployeeSalarys(
			ArrayList<EmployeeSalary> currentEmployeeSalarys) {
		this.currentEmployeeSalarys = currentEmployeeSalarys;
	}
	public ArrayList<EmployeeSalary> getNewEmployeeSalarys() {
		return newEmployeeSalarys;
	}
	public void setNewEmployeeSalarys(ArrayList<EmployeeSalary> newEmployeeSalarys) {
		this.newEmployeeSalarys = newEmployeeSalarys;
	}
	public ArrayList<SalaryDetail> getCurrentSalaryComponents() {
		return currentSalaryComponents;
	}
	public void setCurrentSalaryComponents(
			ArrayList<SalaryDetail> currentSalaryComponents) {
		this.currentSalaryComponents = currentSalaryComponents;
	}
	public ArrayList<SalaryDetail> getNewSalaryComponents() {
		return newSalaryComponents;
	}
	public void setNewSalaryComponents(ArrayList<SalaryDetail> newSalaryComponents) {
		this.newSalaryComponents = newSalaryComponents;
	}
	
	
	
	
}
