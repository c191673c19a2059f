/*
 * Holds the inputs a payroll batch run receives through processBatch alongside an EntityManager.
 * It only stores and returns references: each getter hands back the very list or object passed to
 * its setter, so a caller that changes a returned list changes the shared state. Every field
 * starts null until its setter is called.
 */
package com.htc.iia.co.batchprocess;

import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.components.db.BatchProcess;

import java.sql.Timestamp;
import java.util.ArrayList;

/**
 * This class acts as the container for various bean objects required for payroll calculation.
 *
 */

public class HRMSPayrollParameters {

		/**
		 * Employee salary records; null until setEmployeeSalary is called, so readers must check
		 * before iterating.
		 */
		private ArrayList<EmployeeSalary> employeeSalary;
		
		private BatchProcess process;
		
		private String processCode;
		
		/**
		 * Timestamp kept exactly as given; no conversion or defaulting happens here.
		 */
		private Timestamp lastExecutedDate; 
		
		private ArrayList<PayScalePeriod> payScalePeriod;
		
		private ArrayList<PayType> payType;
		
		private ArrayList<EarningsAndDeductionsFieldStation> fieldStations;
		
		/**
		 * Detail rows carried with the salaries; the setter replaces the reference rather than
		 * merging with an earlier list.
		 */
		private ArrayList<SalaryDetail> salaryDetails;

		public ArrayList<SalaryDetail> getSalaryDetails() {
			return salaryDetails;
		}

		public void setSalaryDetails(ArrayList<SalaryDetail> salaryDetails) {
			this.salaryDetails = salaryDetails;
		}

		public ArrayList<EmployeeSalary> getEmployeeSalary() {
			return employeeSalary;
		}

		public void setEmployeeSalary(ArrayList<EmployeeSalary> employeeSalary) {
			this.employeeSalary = employeeSalary;
		}

		public BatchProcess getProcess() {
			return process;
		}

		public void setProcess(BatchProcess process) {
			this.process = process;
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

		public ArrayList<PayScalePeriod> getPayScalePeriod() {
			return payScalePeriod;
		}

		public void setPayScalePeriod(ArrayList<PayScalePeriod> payScalePeriod) {
			this.payScalePeriod = payScalePeriod;
		}

		public ArrayList<PayType> getPayType() {
			return payType;
		}

		public void setPayType(ArrayList<PayType> payType) {
			this.payType = payType;
		}

		public ArrayList<EarningsAndDeductionsFieldStation> getFieldStations() {
			return fieldStations;
		}

		/**
		 * Stores the passed list itself, replacing any earlier one; passing null clears it.
		 */
		public void setFieldStations(
				ArrayList<EarningsAndDeductionsFieldStation> fieldStations) {
			this.fieldStations = fieldStations;
		}


}
