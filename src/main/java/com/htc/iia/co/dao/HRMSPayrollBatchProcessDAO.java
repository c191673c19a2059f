/*
 * Declares the data access a payroll batch run needs: reading the current and new PayScalePeriod
 * from HRMSPayrollParameters, reading slabs, pay types, field stations, salaries and salary
 * details by key, and saving lists of each. Every method takes the caller's EntityManager, so the
 * persistence context and any transaction around it are supplied by the caller. All methods but
 * getPayPeriodForClosedStatus declare throws Exception.
 */
package com.htc.iia.co.dao;

import com.htc.iia.co.batchprocess.HRMSPayrollParameters;
import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

public interface HRMSPayrollBatchProcessDAO {
	
	public PayScalePeriod fetchCurrentPayScalePeriod(EntityManager em, HRMSPayrollParameters hrmsPayrollParameters) throws Exception;
	
	public PayScalePeriod fetchNewPayScalePeriod(EntityManager em, HRMSPayrollParameters hrmsPayrollParameters) throws Exception;
	
	public ArrayList<EDCalculationSlabStructure> fetchEDTypeCalSlabs(EntityManager em, Long edTypeSk) throws Exception;
	
	/**
	 * Overloaded by the savePayScalePeriod below that takes HRMSPayrollParameters and returns
	 * them; the argument type picks which one runs.
	 */
	public void savePayScalePeriod(EntityManager em,ArrayList<PayScalePeriod> payScalePeriodIB) throws Exception;	
	
	public void savePayTypes(EntityManager em,ArrayList<PayType> payTypeIB) throws Exception;
	
	public void saveEDTypeFieldStations(EntityManager em,ArrayList<EarningsAndDeductionsFieldStation> edTypeFieldStationsIB) throws Exception;
	
	public void saveEDTypeCalculationSlabs(EntityManager em,ArrayList<EDCalculationSlabStructure> edTypeCalSlabsIB) throws Exception;
	
	public void saveEmployeeSalary(EntityManager em,ArrayList<EmployeeSalary> employeeSalaryIB) throws Exception; 
    
	public void saveSalaryDetail(EntityManager em,ArrayList<SalaryDetail> salaryDetailIB) throws Exception;
	
	public ArrayList<PayType> fetchPayType(EntityManager em, Long personSk) throws Exception;
	
	public ArrayList<EarningsAndDeductionsFieldStation> fetchFieldStation(EntityManager em, Long EDTypeSK) throws Exception;
	
	public HRMSPayrollParameters savePayScalePeriod(EntityManager em, HRMSPayrollParameters hrmsPayrollParametersIB) throws Exception;
    
	public ArrayList<EmployeeSalary> fetchEmployeeSalary(EntityManager em, Long personSk) throws Exception;
	
	public ArrayList<SalaryDetail> fetchSalaryDetail(EntityManager em, Long EmployeeSalarySK) throws Exception;
	
	/**
	 * The only method here without a throws clause, so an implementation can raise only unchecked
	 * exceptions; both Timestamp bounds come from the caller.
	 */
	public ArrayList<PayPeriod> getPayPeriodForClosedStatus(EntityManager em, Timestamp fromDate, Timestamp toDate) ;
}
