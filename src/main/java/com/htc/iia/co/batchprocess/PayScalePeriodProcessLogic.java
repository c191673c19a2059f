/*
 * Moves payroll from the current pay scale period to a newly due one as a batch step. processBatch
 * loads the new period, the current period and both periods' pay types into a PayScalePeriodStack,
 * then saves changes in a fixed order: periods, pay types, field stations, calculation slabs.
 * Pay-type changes pass first to employee salaries and then to their salary details, and each
 * level reads the flag or status just set on the level above. Every change goes through the DAO
 * from HRMSPayrollBatchProcessDAOImpl.getInstance with the caller's EntityManager, and the batch
 * process record is saved with a SUCCESS or FAILED execution entry either way.
 */
package com.htc.iia.co.batchprocess;

import com.htc.iia.co.dao.HRMSPayrollBatchProcessDAO;
import com.htc.iia.co.dao.impl.HRMSPayrollBatchProcessDAOImpl;
import com.htc.iia.co.db.EDCalculationSlabStructure;
import com.htc.iia.co.db.EarningsAndDeductionsFieldStation;
import com.htc.iia.co.db.EmployeeSalary;
import com.htc.iia.co.db.PayScalePeriod;
import com.htc.iia.co.db.PayType;
import com.htc.iia.co.db.SalaryDetail;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Holds no instance fields; every step takes the EntityManager and the stack as arguments.
 */
public class PayScalePeriodProcessLogic implements HRMSPayrollBatchProcessBase {

	private static final Logger log = Logger.getInstance(PayScalePeriodProcessLogic.class);
	
	private static PayScalePeriodProcessLogic instance;
	
	/**
	 * Each call builds a fresh instance and overwrites the static field, so callers do not share
	 * one.
	 */
	public static PayScalePeriodProcessLogic getInstance() {
		instance = new PayScalePeriodProcessLogic();
		return instance;
	}
	
	/**
	 * Looks the DAO up on every use rather than keeping it in a field.
	 */
	private static HRMSPayrollBatchProcessDAO getHRMSPayrollBatchProcessDAO(){
		return HRMSPayrollBatchProcessDAOImpl.getInstance();
	}
	
	/**
	 * Any exception from a step is caught, recorded as a FAILED execution of type VALIDATION with
	 * its message, and not rethrown, so callers see a normal return either way. Both paths
	 * reschedule the process from BatchPostProcessor.getNextExecutionDate and attach a one-entry
	 * execution list.
	 */
	@Override
	public void processBatch(EntityManager manager, HRMSPayrollParameters parameters) throws Exception {
		
		// Because it is named log, this ProcessExecution hides the static Logger for the whole
		// method.
		ProcessExecution log = new ProcessExecution();
		BatchProcess process = parameters.getProcess();
		ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
		try {
			
			PayScalePeriodStack payScalePeriodStack = new PayScalePeriodStack();

			// Must run first, because every update step reads the periods and pay types it stores.
			populatePayScalePeriodStack(payScalePeriodStack,manager,parameters);
			updatePayScalePeriods(manager,payScalePeriodStack);
			// Besides the pay types, this step also updates employee salaries and salary details.
			updatePayTypes(manager,payScalePeriodStack);
			updateEDTypeFieldStations(manager,payScalePeriodStack);
			updateEDTypeCalculationSlabs(manager,payScalePeriodStack);
			
			log.setStatus("SUCCESS");
			ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), log);
			logs.add(processExecution);
			process.setProcessExecution(logs);
			// On success the execution is attached before rescheduling, while the catch block does
			// these two steps the other way round.
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
			parameters.setProcess(process);
			
		} catch (Exception exception) {
			log.setStatus("FAILED");
			// The message is stored as is, so an exception without a message leaves the error text
			// null.
			log.setErrorText(exception.getMessage());
			log.setErrorType("VALIDATION");
			process.setScheduledTime(BatchPostProcessor.getNextExecutionDate(process));
			ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(process.getProcessSK(), log);
			logs.add(processExecution);
			process.setProcessExecution(logs);
			parameters.setProcess(process);
			
			// The finally block still runs after this return, so the failed execution is saved.
			return;
		} finally {
			// Runs on both paths, so the batch process record is written even when a step failed.
			BatchProcessWrapperLogic.saveBatchProcess(manager, process);
		}
		
	}

	/**
	 * A period the DAO returns as null leaves its pay-type list null too. The current period is
	 * handed over only to a new one, so without a new period both sides stay null.
	 */
	private void populatePayScalePeriodStack(PayScalePeriodStack payScalePeriodStack,
			EntityManager manager, HRMSPayrollParameters parameters) throws Exception{
		
		// Fetched first because whether it is present decides whether anything else is loaded.
		payScalePeriodStack.setNewPayScalePeriod(getHRMSPayrollBatchProcessDAO().fetchNewPayScalePeriod(manager, parameters));
		if(payScalePeriodStack.getNewPayScalePeriod()!=null)
		payScalePeriodStack.setCurrentPayScalePeriod(getHRMSPayrollBatchProcessDAO().fetchCurrentPayScalePeriod(manager, parameters));
		// Pay types of the current period load only when that period was found.
		if(payScalePeriodStack.getCurrentPayScalePeriod()!=null)
		payScalePeriodStack.setCurrentPayTypes(getHRMSPayrollBatchProcessDAO().fetchPayType(manager, payScalePeriodStack.getCurrentPayScalePeriod().getPayScalePeriodSK()));
		if(payScalePeriodStack.getNewPayScalePeriod()!=null)
		payScalePeriodStack.setNewPayTypes(getHRMSPayrollBatchProcessDAO().fetchPayType(manager, payScalePeriodStack.getNewPayScalePeriod().getPayScalePeriodSK()));
	}
	
	/**
	 * Closes the current period so it ends the day before the new one begins, opens the new one,
	 * and saves both in one call, current first. Example: a new period starting on the 10th gives
	 * the current one an end date of the 9th.
	 */
	private void updatePayScalePeriods(EntityManager entityManager,
			PayScalePeriodStack payScalePeriodStack) throws Exception {
		
		ArrayList<PayScalePeriod> payScalePeriods = new ArrayList<PayScalePeriod>();
		
		// The current period is there only when a new one is (populatePayScalePeriodStack).
		if(payScalePeriodStack.getCurrentPayScalePeriod()!=null){
			PayScalePeriod currentPayScalePeriod = payScalePeriodStack.getCurrentPayScalePeriod();
			// Period statuses are mixed case, Closed and Open, unlike the upper-case ACTIVE and
			// INACTIVE written to the other records.
			currentPayScalePeriod.setStatus("Closed");
			if(payScalePeriodStack.getNewPayScalePeriod()!=null){
				currentPayScalePeriod.setDateTo(Utilities.addDays(payScalePeriodStack.getNewPayScalePeriod().getDateFrom(), -1));
				currentPayScalePeriod.setStatusDate(Utilities.now());
			}
			payScalePeriods.add(currentPayScalePeriod);
		}
		
		if(payScalePeriodStack.getNewPayScalePeriod()!=null){
			PayScalePeriod newPayScalePeriod = payScalePeriodStack.getNewPayScalePeriod();
			newPayScalePeriod.setStatus("Open");
			newPayScalePeriod.setStatusDate(Utilities.now());
			payScalePeriods.add(newPayScalePeriod);
		}
		// With no new period the list is empty, and that empty list still goes to
		// savePayScalePeriod.
		if(payScalePeriods!=null)
			getHRMSPayrollBatchProcessDAO().savePayScalePeriod(entityManager,payScalePeriods);
}
	
/**
 * Deactivates the current period's pay types and activates the new period's, then carries those
 * flags down to salaries before saving the pay types.
 */
private void updatePayTypes(EntityManager entityManager,
		PayScalePeriodStack payScalePeriodStack) throws Exception {
	
	ArrayList<PayType> payTypes = new ArrayList<PayType>(); 
	
	// Pay-type lists are null when their period is absent, so that side is skipped.
	if(payScalePeriodStack.getCurrentPayTypes()!=null){
		ArrayList<PayType> currentPayTypes = payScalePeriodStack.getCurrentPayTypes();
		for(PayType payType:currentPayTypes){
			payType.setActive(false);
			payType.setStatusDate(Utilities.now());
			payTypes.add(payType);
			
		}
	}
	
	if(payScalePeriodStack.getNewPayTypes()!=null){
		ArrayList<PayType> newPayTypes = payScalePeriodStack.getNewPayTypes();
		for(PayType payType:newPayTypes){
			payType.setActive(true);
			payType.setStatusDate(Utilities.now());
			payTypes.add(payType);
			
		}
	}
	if(payTypes!=null){
		// Must come after the flag changes above, since updateEmployeeSalary picks each salary's
		// status from payType.isActive().
		updateEmployeeSalary(entityManager,payTypes);
		getHRMSPayrollBatchProcessDAO().savePayTypes(entityManager,payTypes);
	}
}
	
	/**
	 * Marks the current period's field stations INACTIVE and the new period's ACTIVE, fetching
	 * both from the DAO rather than the stack, and saves them in one list.
	 */
	private void updateEDTypeFieldStations(EntityManager entityManager,
			PayScalePeriodStack payScalePeriodStack) throws Exception {
		
		ArrayList<EarningsAndDeductionsFieldStation> edTypeFieldStations = new ArrayList<EarningsAndDeductionsFieldStation>();
		
		if(payScalePeriodStack.getCurrentPayScalePeriod()!=null){
			ArrayList<EarningsAndDeductionsFieldStation> currentEDTypesFieldstations = getHRMSPayrollBatchProcessDAO().fetchFieldStation(entityManager,payScalePeriodStack.getCurrentPayScalePeriod().getPayScalePeriodSK());
			// A null list from fetchFieldStation throws here, and processBatch then records the
			// run as FAILED.
			for(EarningsAndDeductionsFieldStation fieldStation:currentEDTypesFieldstations){
				fieldStation.setStatus("INACTIVE");
				edTypeFieldStations.add(fieldStation);
			}
		}
		
		if(payScalePeriodStack.getNewPayScalePeriod()!=null){
			ArrayList<EarningsAndDeductionsFieldStation> newEDTypesFieldstations = getHRMSPayrollBatchProcessDAO().fetchFieldStation(entityManager,payScalePeriodStack.getNewPayScalePeriod().getPayScalePeriodSK());
			for(EarningsAndDeductionsFieldStation fieldStation:newEDTypesFieldstations){
				fieldStation.setStatus("ACTIVE");
				edTypeFieldStations.add(fieldStation);
			}
		}
		
		if(edTypeFieldStations!=null)
			getHRMSPayrollBatchProcessDAO().saveEDTypeFieldStations(entityManager,edTypeFieldStations);
	}
	
	/**
	 * Does for calculation slabs what updateEDTypeFieldStations does for field stations, with the
	 * INACTIVE entries ahead of the ACTIVE ones in the saved list.
	 */
	private void updateEDTypeCalculationSlabs(EntityManager entityManager,PayScalePeriodStack payScalePeriodStack)
	throws Exception{
		
		ArrayList<EDCalculationSlabStructure> edTypeCalculationSlabs = new ArrayList<EDCalculationSlabStructure>();
		
		if(payScalePeriodStack.getCurrentPayScalePeriod()!=null){
			ArrayList<EDCalculationSlabStructure> currentEDTypesCalculationSlabs = getHRMSPayrollBatchProcessDAO().fetchEDTypeCalSlabs(entityManager,payScalePeriodStack.getCurrentPayScalePeriod().getPayScalePeriodSK());
			for(EDCalculationSlabStructure currentEDTypesCalculationSlab:currentEDTypesCalculationSlabs){
				currentEDTypesCalculationSlab.setStatus("INACTIVE");
				edTypeCalculationSlabs.add(currentEDTypesCalculationSlab);
			}
		}
		
		if(payScalePeriodStack.getNewPayScalePeriod()!=null){
			ArrayList<EDCalculationSlabStructure> newEDTypesCalculationSlabs = getHRMSPayrollBatchProcessDAO().fetchEDTypeCalSlabs(entityManager,payScalePeriodStack.getNewPayScalePeriod().getPayScalePeriodSK());
			for(EDCalculationSlabStructure newEDTypesCalculationSlab:newEDTypesCalculationSlabs){
				newEDTypesCalculationSlab.setStatus("ACTIVE");
				edTypeCalculationSlabs.add(newEDTypesCalculationSlab);
			}
		}
		
		if(edTypeCalculationSlabs!=null)
			getHRMSPayrollBatchProcessDAO().saveEDTypeCalculationSlabs(entityManager,edTypeCalculationSlabs);
		
	}
	
	/**
	 * Salaries of an active pay type become ACTIVE with their end date unchanged. Salaries of an
	 * inactive pay type become INACTIVE with an end date one day before now.
	 */
	private void updateEmployeeSalary(EntityManager manager,
			ArrayList<PayType> payTypes) throws Exception {
		
		ArrayList<EmployeeSalary> employeeSalaryLists = new ArrayList<EmployeeSalary>();
		
		for (PayType payType : payTypes) {
			// One DAO query per pay type; an empty result adds nothing.
			ArrayList<EmployeeSalary> employeeSalaryList = getHRMSPayrollBatchProcessDAO().fetchEmployeeSalary(manager, payType.getPayTypeSK());
			if(payType.isActive()){
				for(EmployeeSalary employeeSalary:employeeSalaryList){
					employeeSalary.setStatus("ACTIVE");
					employeeSalaryLists.add(employeeSalary);
				}
			}else if (!payType.isActive()){
				for(EmployeeSalary employeeSalary:employeeSalaryList){
					employeeSalary.setStatus("INACTIVE");
					// Example: a run on the 10th gives the salary an end date of the 9th; now() is
					// read again for each salary.
					employeeSalary.setDateTo(Utilities.addDays(Utilities.now(), -1));
					employeeSalaryLists.add(employeeSalary);
				}
			}
		}
		// Details are updated before the salaries are saved, and updateSalaryComponent reads the
		// status strings set just above.
		updateSalaryComponent(manager,employeeSalaryLists);
		getHRMSPayrollBatchProcessDAO().saveEmployeeSalary(manager,employeeSalaryLists);
	}
	
	/**
	 * Salary details follow their salary's status: ACTIVE makes them active, and INACTIVE makes them
	 * inactive with an end date one day before now. Any other status string leaves the details out
	 * of the save.
	 */
	private void updateSalaryComponent(EntityManager manager,
			ArrayList<EmployeeSalary> employeeSalaryList) throws Exception {
		
		ArrayList<SalaryDetail> salaryDetailLists = new ArrayList<SalaryDetail>();
		
		for (EmployeeSalary employeeSalary : employeeSalaryList) {
			// One query per salary key, so the cost grows with the number of salaries across all
			// pay types.
			ArrayList<SalaryDetail> salaryList = getHRMSPayrollBatchProcessDAO().fetchSalaryDetail(manager, employeeSalary.getEmployeeSalarySK());
			if("ACTIVE".equals(employeeSalary.getStatus())){
				for(SalaryDetail salaryDetail:salaryList){
					salaryDetail.setActive(true);
					salaryDetailLists.add(salaryDetail);
				}
			}else if ("INACTIVE".equals(employeeSalary.getStatus())){
				for(SalaryDetail salaryDetail:salaryList){
					salaryDetail.setActive(false);
					salaryDetail.setDateTo(Utilities.addDays(Utilities.now(), -1));
					salaryDetailLists.add(salaryDetail);
				}
			}
		}
		// Salary details are saved before their salaries, because updateEmployeeSalary saves only
		// after this method returns.
		getHRMSPayrollBatchProcessDAO().saveSalaryDetail(manager,salaryDetailLists);
	}
}
