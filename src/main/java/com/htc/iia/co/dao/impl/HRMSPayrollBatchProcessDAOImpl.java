package com.htc.iia.co.dao.impl;

import com.htc.iia.co.batchprocess.HRMSPayrollParameters;
import com.htc.iia.co.dao.HRMSPayrollBatchProcessDAO;
import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.components.constants.BatchProcessConstants;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Reads and writes pay scale period data for the payroll batch. Every method works on the caller's
 * EntityManager and leaves transaction control to the caller.
 */
public class HRMSPayrollBatchProcessDAOImpl implements
		HRMSPayrollBatchProcessDAO {
	private static final Logger log = Logger
			.getInstance(HRMSPayrollBatchProcessDAOImpl.class);

	private static HRMSPayrollBatchProcessDAOImpl instance = null;

	/**
	 * Default constructor.
	 */
	private HRMSPayrollBatchProcessDAOImpl() {

	}

	/**
	 * Returns the instance.
	 * 
	 * @return instance returns instance.
	 */
	public static HRMSPayrollBatchProcessDAOImpl getInstance() {
		if (instance == null) {
			instance = new HRMSPayrollBatchProcessDAOImpl();
		}
		return instance;
	}

	/**
	 * This method is to fetch the current pay scale period for new pay scale.
	 */
	public PayScalePeriod fetchCurrentPayScalePeriod(
			EntityManager entityManager, HRMSPayrollParameters parameters)
			throws Exception {
		// Fetch the active pay scale period

		Query result1 = entityManager
				.createNamedQuery("ActivePayScalePeriod");
		ArrayList<PayScalePeriod> currentPayScalePeriods = (ArrayList<PayScalePeriod>) result1
				.getResultList();

		// Exactly one active period must match. Zero matches and several matches both give null,
		// so the caller cannot tell an empty result from an ambiguous one.
		if (currentPayScalePeriods != null
				&& currentPayScalePeriods.size() == 1) {
			return currentPayScalePeriods.get(0);
		} else
			return null;
	}

	/**
	 * This method is to fetch the new pay scale period for pay scale.
	 */
	public PayScalePeriod fetchNewPayScalePeriod(EntityManager entityManager,
			HRMSPayrollParameters parameters) throws Exception {
		Timestamp lastExecutedDate = parameters.getProcess()
				.getLastExecutedDate();

		// If the last executed date is NULL then consider todays date
		if (lastExecutedDate == null) {
			// With no recorded last run, both query dates are built from the current time.
			lastExecutedDate = Utilities.now();
		}
			
		Query result = entityManager 
				.createNamedQuery("PayScalePeriod");

		// set the parameters
		result.setParameter("CurrentDate", Utilities
				.getDisplayDate(Utilities.now().toString()));
		// The two dates reach getDisplayDate in different forms: the current time as its string,
		// the last run as a Timestamp.
		result.setParameter("LastExecutedDate", Utilities
				.getDisplayDate(lastExecutedDate));

		ArrayList<PayScalePeriod> newPayScalePeriods = (ArrayList<PayScalePeriod>) result
				.getResultList();

		// return pay scale.
		if (newPayScalePeriods != null && newPayScalePeriods.size() == 1) {
			return newPayScalePeriods.get(0);
		} else
			return null;
	}

	/**
	 * This method is to fetch the pay type for a pay scale.
	 */
	public ArrayList<PayType> fetchPayType(EntityManager entityManager,
			Long payScalePeriodSK) throws Exception {
		// Execute the pay type query.
		Query result = entityManager
				.createNamedQuery("PayType");
		result.setParameter("payScalePeriodSK",
				payScalePeriodSK);

		ArrayList<PayType> payType = (ArrayList<PayType>) result
				.getResultList();
		return payType;
	}

	/**
	 * This method is to fetch the ED Type Calculation slab for a pay scale
	 * period.
	 */
	public ArrayList<EDCalculationSlabStructure> fetchEDTypeCalSlabs(
			EntityManager entityManager, Long payScalePeriodSK)
			throws Exception {
		// Execute the calculation slab query.
		Query result = entityManager
				.createNamedQuery("fetchEDTypeCalculationSlabs");
		result.setParameter("payScalePeriodSK",
				payScalePeriodSK);

		return (ArrayList<EDCalculationSlabStructure>) result.getResultList();
	}

	/**
	 * This method is to fetch the field stations of a pay scale.
	 */
	public ArrayList<EarningsAndDeductionsFieldStation> fetchFieldStation(
			EntityManager entityManager, Long payScalePeriodSK)
			throws Exception {
		// Execute the field station query.
		Query result = entityManager
				.createNamedQuery("FieldStationForBatchProcess");
		result.setParameter("payScalePeriodSK",
				payScalePeriodSK);

		ArrayList<EarningsAndDeductionsFieldStation> fieldStations = (ArrayList<EarningsAndDeductionsFieldStation>) result
				.getResultList();
		return fieldStations;
	}

	/**
	 * This method is to save pay scale period.
	 */
	public void savePayScalePeriod(EntityManager entityManager,
			ArrayList<PayScalePeriod> payScalePeriods) throws Exception {
		for (PayScalePeriod payScalePeriod : payScalePeriods) {
			try {
				// Periods without a key are skipped, not inserted. Any merge failure is replaced
				// by a new exception whose message comes from the BatchProcessConstants mapping.
				// The original cause is not attached, and the loop stops at the first failure
				// while earlier merges stay in the persistence context.
				if (payScalePeriod.getPayScalePeriodSK() != null)
					entityManager.merge(payScalePeriod);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"PayScalePeriod:PayScalePeriod"));
			}

		}
	}

	/**
	 * This method is to save pay type.
	 */
	public void savePayTypes(EntityManager entityManager,
			ArrayList<PayType> payTypes) throws Exception {
		for (PayType payType : payTypes) {
			try {
				// Pay types without a key are skipped. A failure ends the loop with the mapped
				// PayType message.
				if (payType.getPayTypeSK() != null)
					entityManager.merge(payType);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"PayScalePeriod:PayType"));
			}
		}
	}

	/**
	 * This method is to save ED Type Field station.
	 */
	public void saveEDTypeFieldStations(EntityManager entityManager,
			ArrayList<EarningsAndDeductionsFieldStation> fieldStations)
			throws Exception {
		for (EarningsAndDeductionsFieldStation fieldStation : fieldStations) {
			try {
				// Field stations are selected by site reference rather than a surrogate key; those
				// without one are skipped.
				if (fieldStation.getSiteReference() != null)
					entityManager.merge(fieldStation);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants
								.getExceptionDetailsMapping()
								.get(
										"PayScalePeriod:EarningAndDeductionsFieldStation"));
			}
		}
	}

	/**
	 * This method is to save ED Type Calculation slabs.
	 */
	public void saveEDTypeCalculationSlabs(EntityManager entityManager,
			ArrayList<EDCalculationSlabStructure> edTypeCalculationSlabs)
			throws Exception {
		for (EDCalculationSlabStructure edTypeCalculationSlab : edTypeCalculationSlabs) {
			try {
				// Slabs without a key are skipped. A failure ends the loop with the mapped
				// calculation slab message.
				if (edTypeCalculationSlab.getSlabSK() != null)
					entityManager.merge(edTypeCalculationSlab);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants
								.getExceptionDetailsMapping()
								.get(
										"PayScalePeriod:EarningAndDeductionsCalculationSlab"));
			}
		}
	}

	/**
	 * This method is to save Employee Salary for pay scale.
	 */
	public void saveEmployeeSalary(EntityManager entityManager,
			ArrayList<EmployeeSalary> employeeSalaryList) throws Exception {
		for (EmployeeSalary employeeSalary : employeeSalaryList) {
			try {
				// Employee salary failures use the SuperAnnuation mapping key, not a
				// PayScalePeriod one, both here and in the combined save.
				if (employeeSalary.getEmployeeSalarySK() != null)
					entityManager.merge(employeeSalary);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"SuperAnnuation:EmployeeSalary"));
			}
		}
	}

	/**
	 * This method is to save Salary Details.
	 */
	public void saveSalaryDetail(EntityManager entityManager,
			ArrayList<SalaryDetail> salaryDetails) throws Exception {
		for (SalaryDetail salaryDetail : salaryDetails) {
			try {
				// Details without a component key are skipped.
				if (salaryDetail.getSalaryComponentSk() != null)
					entityManager.merge(salaryDetail);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"PayScalePeriod:SalaryDetails"));
			}

		}
	}

	/**
	 * This method is to save pay scale for a pay scale period.
	 */
	public HRMSPayrollParameters savePayScalePeriod(EntityManager entityManager,
			HRMSPayrollParameters parameters) throws Exception {
		// Saves, in order, periods, field stations, pay types, employee salaries and salary
		// details, then flushes once. A failure in any group stops all later groups.
		ArrayList<PayScalePeriod> PayScalePeriods = parameters.getPayScalePeriod();
		for (PayScalePeriod PayScalePeriod : PayScalePeriods) {
		    try {    
				if (PayScalePeriod.getPayScalePeriodSK() != null)
					entityManager.merge(PayScalePeriod);
		    }catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"PayScalePeriod:PayScalePeriod"));
		    }
		}
				
		ArrayList<EarningsAndDeductionsFieldStation> fieldStations = parameters
				.getFieldStations();
		for (EarningsAndDeductionsFieldStation fieldStation : fieldStations) {
			try {
				if (fieldStation.getSiteReference() != null)
					entityManager.merge(fieldStation);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants
								.getExceptionDetailsMapping()
								.get(
										"PayScalePeriod:EarningAndDeductionsFieldStation"));
			}
		}
		
		ArrayList<PayType> payTypes = parameters.getPayType();
		for (PayType payType : payTypes) {
			try {
				if (payType.getPayTypeSK() != null)
					entityManager.merge(payType);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"PayScalePeriod:PayType"));
			}
		}
		
		ArrayList<EmployeeSalary> salaryList = parameters.getEmployeeSalary();
		for (EmployeeSalary salary : salaryList) {
			try {
				if (salary.getEmployeeSalarySK() != null)
					entityManager.merge(salary);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"SuperAnnuation:EmployeeSalary"));
			}
		}
		
		ArrayList<SalaryDetail> salaryDetails = parameters.getSalaryDetails();
		for (SalaryDetail salaryDetail : salaryDetails) {
			try {
				if (salaryDetail.getSalaryComponentSk() != null)
					entityManager.merge(salaryDetail);
			} catch (Exception ex) {
				throw new Exception(
						BatchProcessConstants.getExceptionDetailsMapping().get(
								"PayScalePeriod:SalaryDetails"));
			}
			
		}
		// Pushes all merged changes to the database before returning. Errors raised here are not
		// wrapped in a mapped message, unlike the merge errors above.
		entityManager.flush();
		// Returns the same parameters object that was passed in.
		return parameters;
	}

	/**
	 * This method is to fetch the employee salary for a pay type.
	 */
	public ArrayList<EmployeeSalary> fetchEmployeeSalary(
			EntityManager entityManager, Long payTypeSK) throws Exception {
		// Execute the salary for pay scale query.
		Query result = entityManager
				.createNamedQuery("SalaryForPayScale");
		result.setParameter("payTypeSK", payTypeSK);

		ArrayList<EmployeeSalary> salaryList = (ArrayList<EmployeeSalary>) result
				.getResultList();
		return salaryList;
	}

	/**
	 * This method is to fetch the salary detail for a salary.
	 */
	public ArrayList<SalaryDetail> fetchSalaryDetail(
			EntityManager entityManager, Long salarySK) throws Exception {
		// Execute the fetch salary detail query.
		Query result = entityManager
				.createNamedQuery("SalaryDetailForPayScale");
		result.setParameter("salarySK", salarySK);

		ArrayList<SalaryDetail> salaryList = (ArrayList<SalaryDetail>) result
				.getResultList();
		return salaryList;
	}


	/**
	 * This method is to get pay period whose status is closed between start date and end date.
	 */
	public ArrayList<PayPeriod> getPayPeriodForClosedStatus(EntityManager entityManager ,Timestamp dateFrom,Timestamp dateTo ) {
		Query result = entityManager
				.createNamedQuery("getPayPeriodForClosedStatus");
		// Dates are bound as Timestamps unchanged, unlike fetchNewPayScalePeriod, which formats
		// its dates first.
		result.setParameter("paramStartDate", dateFrom);
		result.setParameter("paramEndDate", dateTo);

		ArrayList<PayPeriod> payPeriodList = (ArrayList<PayPeriod>) result
				.getResultList();
		return payPeriodList;
		
	}

}
