/*
 * Runs the provident fund period balance batch. It starts one month after the process's last
 * executed object value and walks the pay periods the DAO returns up to the current open period,
 * recalculating each returned employee's period balance, carrying closing balances into the
 * following period's row and rolling the result into the tax-year balance. procesBatch drives the
 * run and calls updateEDTypePeriodBalance, which first retries earlier failures and then loops
 * over periods and employees through providentFundAccountBalance. That method chains
 * calculateSubscription, setProvidentFundValues, calculatePeriodBalance, setCOPayPeriodBalance and
 * updateEDTypeBalance, and the order matters because each step reads fields the step before it
 * set. The steps share the BatchProcess and PayrollParameters objects: the execution log list, the
 * last executed object value and the number of pay periods, which procesBatch's finally block uses
 * to advance the schedule before saving the process.
 */
package com.htc.iia.payroll.batchprocess;

import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.dao.BatchProcessWrapperDAO;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl;
import com.htc.iia.payroll.db.EDTypeBalance;
import com.htc.iia.payroll.db.EDTypeBalanceDefinition;
import com.htc.iia.payroll.db.EDTypePeriodBalance;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * This Class is useful for Payroll Update Period Balance Batch Process.
 * <P>
 * The main purpose of the update Period Balance Batch Process is to update the data to period balance every time the employee receives a payslip.
 * </P>
 * The following are the instance variables used in this class,
 * <UL>
 * <LI>instance - EDTypePeriodBalanceLogic</LI>
 * </UL>
 */
public class EDTypePeriodBalanceLogic implements PayrollBatchProcessBase {

	private static final Logger log = Logger.getInstance(EDTypePeriodBalanceLogic.class);
	/**
	 * Holds the object most recently returned by getInstance, and each call replaces it.
	 */
	private static EDTypePeriodBalanceLogic instance;

	/**
	 * This Method is used for creating new instance for EDTypePeriodBalance.
	 * 
	 * @return instance of this EDTypePeriodBalance
	 */
	public static EDTypePeriodBalanceLogic getInstance() {
		// A fresh object is built on every call. The class has no instance fields, so separate
		// objects behave the same.
		instance = new EDTypePeriodBalanceLogic();
		return instance;
	}

	/**
	 * This Method is used for PayrollBatchProcess Data Access Object and Returns
	 * PayrollBatchProcessDAO object
	 * 
	 * @return an instance of PayrollBatchProcessDAO
	 */
	private static PayrollBatchProcessDAO getPayrollBatchProcessDAO() {
		return PayrollBatchProcessDAOImpl.getInstance();
	}

	/**
	 * This Method is used for getting BatchProcessWrapper Data Access Object and Returns
	 * BatchProcessWrapperDAO Object
	 * 
	 * @return an instance of BatchProcessWrapperDAO
	 */
	private static BatchProcessWrapperDAO getBatchProcessWrapperDAO() {
		return BatchProcessWrapperDAOImpl.getInstance();
	}
	
	 /**
	  * This Method is used for procesBatch.
	  * 
	  * @param entityManager - EntityManager Reference
	  * @param params - an instance of PayrollParameters
	  * 
	  * @throws Exception
	  */
	@Override
	public void procesBatch(EntityManager entityManager, PayrollParameters params) throws Exception {
		// Execution records are appended to the list the process returns. The failure paths also
		// set this list back on bp before it is saved.
		ArrayList<ProcessExecution> logs = params.getProcess().getProcessExecution();
		ProcessExecution exec = new ProcessExecution();
		BatchProcess bp = params.getProcess();
		try {
			// A null value means there is no recorded last executed pay month. That case is
			// reported as a validation failure and no balances are calculated.
			String lastExecutedObjectValue = params.getProcess().getLastExecutedObjectValue();
			log.debug("lastExecutedObjectValue:"+lastExecutedObjectValue);
			if (lastExecutedObjectValue != null) {
				// The run starts one month after the stored value, so a stored month M gives a
				// start in month M+1. updateEDTypePeriodBalance repeats the same derivation.
				Timestamp startValue = Utilities.addMonths(Utilities.getTimeStamp(lastExecutedObjectValue), 1);
				lastExecutedObjectValue = startValue.toString();
				PayPeriod coPayPeriod = getPayrollBatchProcessDAO().fetchCurrentOpenPayPeriod(entityManager);
				ArrayList<Long> periodSKValues = new ArrayList<Long>();
				
				String companyID = params.getProcess().getCompanyID().toString();
				// Balances are recalculated before posting. Any exception here, including a
				// rethrow under rollback level F, skips the posting step and goes to the catch
				// block below.
				updateEDTypePeriodBalance(entityManager, params);
				log.debug("Finish period balance..................................");
				EDTypeFinPostingPreProcessor finpostingPreProcessor = new EDTypeFinPostingPreProcessor();
				// The session id is the database date string for now, an underscore and the
				// company id, with every dash replaced by an underscore. For company 7 the result
				// is the date's parts joined by underscores and ending in _7.
				String sessionID = (Utilities.getDBDateFromTimestamp(Utilities.now()) + "_" + companyID).replaceAll(
						"-", "_");
				// The same period range as the balance update is fetched again so that its SKs can
				// be passed to the posting preprocessor.
				ArrayList<PayPeriod> payperiods = getPayrollBatchProcessDAO().fecthPayPeriods(entityManager, startValue, coPayPeriod.getStartDate());
				// The user passed to the preprocessor is the first user-defined value of the
				// BATCH_PRCS_ADM project parameter.
				ProjectParameter projectParameter = ProjectParameterLogic.getProjectParameter("BATCH_PRCS_ADM", entityManager);
				// When the DAO returns no periods, periodSKValues stays empty and is still passed
				// on.
				if(payperiods.size() > 0 && payperiods != null) {
					for(int j=0 ; j < payperiods.size(); j++) {
						periodSKValues.add(payperiods.get(j).getPayPeriodSK());
					}
				}
				String user = projectParameter.getUserDefined1();
				finpostingPreProcessor.populateTempTable(params, periodSKValues, sessionID, user, companyID, entityManager);
				// This SUCCESS status is what lets the finally block advance the last executed
				// value and the schedule.
				exec.setStatus("SUCCESS");
				exec.setObject(bp.getProcessCode());
				BatchPostProcessor.getInstance().setProcessExecution(bp.getProcessSK(), exec);
				logs.add(exec);
				log.debug("log size......."+logs.size());
			} else {
				log.debug("----------------- in null-----------------------");
				// Without a starting point the run is recorded as a VALIDATION failure, and the
				// last executed value is left as it is.
				exec.setStatus("FAILED");
				exec.setErrorType("VALIDATION");
				exec.setErrorText("Last executed financial year not found.");
				ProcessExecution processExecution = BatchPostProcessor.getInstance().setProcessExecution(bp.getProcessSK(), exec);
				logs.add(processExecution);
				bp.setProcessExecution(logs);
				// The process is moved to its normal next execution date.
				bp.setScheduledTime(BatchPostProcessor.getNextExecutionDate(bp));
			}
		} catch (Exception e) {
			// Any exception from the balance update or the posting step is recorded as FATAL. The
			// exception message is used when there is one, otherwise a fixed text.
			exec.setStatus("FAILED");
			exec.setObject(params.getProcess().getProcessCode());
			exec.setErrorType("FATAL");
			if (!Utilities.isNull(e.getMessage()))
				exec.setErrorText(e.getMessage());
			else
				exec.setErrorText("EDTypePeriodBalance Batch process execution Failed");
			bp.setScheduledTime(BatchPostProcessor.getNextExecutionDate(bp));
			BatchPostProcessor.getInstance().setProcessExecution(bp.getProcessSK(), exec);
			logs.add(exec);
			bp.setProcessExecution(logs);
			// This return still runs the finally block, so the failed execution and the new
			// schedule are saved. Because the status is FAILED, the last executed value is not
			// advanced.
			return;
		} finally {			
			// Only a successful run with a stored starting point moves the last executed value and
			// the schedule. Both failure paths keep the schedule they set above.
			if (params.getProcess().getLastExecutedObjectValue() != null && exec.getStatus().equals("SUCCESS")) {
				Timestamp lastExecutedObjectValue =  Utilities.getTimeStamp(bp.getLastExecutedObjectValue());				
				// The number of pay periods is set by updateEDTypePeriodBalance only after at
				// least one employee was found in some period. Otherwise the value params already
				// held is used.
				Timestamp lastexeValue = Utilities.addMonths(lastExecutedObjectValue, params.getNumberOFPayPeriods());
				bp.setLastExecutedObjectValue(lastexeValue.toString());
				Timestamp lastExecutedDate = bp.getLastExecutedDate();
				log.debug("parameters.getNumberOFPayPeriods()....."+params.getNumberOFPayPeriods());
				log.debug("parameters.lastexeObjectValue.toString()....."+lastexeValue.toString());
				log.debug("process.getLastExecutedObjectValue()....."+bp.getLastExecutedObjectValue());
				log.debug("lastExecutedDate...."+lastExecutedDate);
				// With three pay periods processed, the last executed value moves forward three
				// months and the next run is scheduled four months after the last executed date.
				bp.setScheduledTime(Utilities.addMonths(lastExecutedDate, params.getNumberOFPayPeriods() + 1));
				log.debug("process.getScheduledTime():::::::"+bp.getScheduledTime());
			}
				// The save runs on every path (success, validation failure or exception), so the
				// process row always records this run's outcome.
				BatchProcessWrapperLogic.saveBatchProcess(entityManager, bp);
		}		
	}

	/**
	 * This Method is used for updating the table with provident fund account balance for each period
	 * 
	 * @param entityManager - Entity Manager instance
	 * @param params - an instance of PayrollParameters
	 * 
	 * @throws Exception
	 */
	public void updateEDTypePeriodBalance(EntityManager entityManager, PayrollParameters params) throws Exception {
		// exec is filled in only when an employee's calculation fails, and each failure gets its
		// own new record.
		ProcessExecution exec = new ProcessExecution();
		ArrayList<ProcessExecution> logs = params.getProcess().getProcessExecution();
		String lastExecutedObjectValue = params.getProcess().getLastExecutedObjectValue();
		// The start is derived the same way as in procesBatch: one month after the stored last
		// executed value.
		Timestamp startValue = Utilities.addMonths(Utilities.getTimeStamp(lastExecutedObjectValue), 1);
		lastExecutedObjectValue = startValue.toString();
		// Failed executions already logged for this process code are retried before the regular
		// run. Only records with an object reference are retried, using that reference as the
		// person key together with the record's period SK.
		ArrayList<ProcessExecution> failedProcess = getBatchProcessWrapperDAO().fetchProcessExecution(entityManager, params.getProcess().getProcessCode(), "FAILED");
		log.debug("Size of the failed process:"+failedProcess.size());
		for (int j = 0; j < failedProcess.size(); j++) {
			if(failedProcess.get(j).getObjectRef() != null ) {
				// The failed record is removed before its retry. This loop has no per-record
				// handler, so an exception in a retry propagates out of the method.
				entityManager.remove(failedProcess.get(j));
				log.debug("failed process execution getPeriodSK...."+failedProcess.get(j).getPeriodSK());
				log.debug("failed process execution getObjectRef...."+failedProcess.get(j).getObjectRef());
				PayPeriod pcPayPeriod = entityManager.find(PayPeriod.class, failedProcess.get(j).getPeriodSK());
				log.debug("failed payperiodsk........."+pcPayPeriod.getPayPeriodSK());
				providentFundAccountBalance(entityManager, pcPayPeriod, failedProcess.get(j).getObjectRef());
			}	
		}
		// The current open period bounds the range: its start date is the upper limit passed to
		// the period fetch.
		PayPeriod coPayPeriod = getPayrollBatchProcessDAO().fetchCurrentOpenPayPeriod(entityManager);
		log.debug("coPayPeriod company id...." + coPayPeriod.getPeriodPosition() + coPayPeriod.getCompanyID());
		ArrayList<PayPeriod> payperiods = getPayrollBatchProcessDAO().fecthPayPeriods(entityManager, startValue, coPayPeriod.getStartDate());
		for (int i = 0; i < payperiods.size(); i++) {
			PayPeriod pcPayPeriod = payperiods.get(i);
			// Only the employees the DAO returns for this period are processed, and a period with
			// none is skipped.
			ArrayList<Long> employeeList = getPayrollBatchProcessDAO().fetchEmployeeForPeriodBalance(entityManager, pcPayPeriod.getPayPeriodSK());
			if (employeeList.size() > 0) {
				for (int j = 0; j < employeeList.size(); j++) {
					Long personSK = employeeList.get(j);
					// Each employee is processed on their own. A failure is logged as a PARTIAL
					// execution that carries the person, the period and the process code.
					try {
						providentFundAccountBalance(entityManager, pcPayPeriod, personSK);
					} catch (Exception e) {
						e.printStackTrace();
						log.debug("inside partial rollback personSK ....."+personSK);
						log.debug("inside partial rollback getPayPeriodSK....."+pcPayPeriod.getPayPeriodSK());
						log.debug("exception.getMessage()......."+e.getMessage());
						exec = new ProcessExecution();
						exec.setStatus("FAILED");
						exec.setErrorType("PARTIAL");
						exec.setErrorText(e.getMessage());
						exec.setPartySK(personSK);
						exec.setPeriodSK(pcPayPeriod.getPayPeriodSK());
						exec.setObject(params.getProcess().getProcessCode());
						BatchPostProcessor.getInstance().setProcessExecution(params.getProcess().getProcessSK(), exec);
						logs.add(exec);
						log.debug("logs.size....."+logs.size());
						// Under rollback level F, the first employee failure aborts the whole run.
						// Any other level continues with the next employee.
						if ("F".equals(params.getProcess().getRollBackLevel())) {
							throw e;
						}
					}
					// This is set inside the employee loop, so it changes only when some period
					// returned employees. Its value is the total number of periods fetched, not
					// the number processed so far.
					params.setNumberOFPayPeriods(payperiods.size());
				}
			}
		}
	}
	
	/** 
	 * This method is used for updating the provident fund period and yearly balances of an employee
	 * 
	 * @param entityManager - Entity Manager instance
	 * @param pcPayPeriod -  instance of PC PayPeriod
	 * @param personSK - employee primary key
	 * 
	 * @throws Exception
	 */
	public void providentFundAccountBalance(EntityManager entityManager, PayPeriod pcPayPeriod, Long personSK) throws Exception {
		// Collects at most two rows, this period's balance and the following period's row, which
		// are saved together in one call.
		ArrayList<EDTypePeriodBalance> updatedPeriodBalance = new ArrayList<EDTypePeriodBalance>();
		// The following pay period is found by looking one month past this period's start date.
		// Its position code decides tax-year rollover in setCOPayPeriodBalance and
		// updateEDTypeBalance.
		PayPeriod coPayPeriod = getPayrollBatchProcessDAO().getNextPayPeriod(entityManager, Utilities.addMonths(pcPayPeriod.getStartDate(), 1));
		BigDecimal companyContribution = new BigDecimal(0);
		BigDecimal cpf = new BigDecimal(0);
		// Payslip PF amounts are split into the subscription at index 0 and the company
		// contribution at index 1.
		ArrayList<EDTypeBalanceDefinition> providentFund = getPayrollBatchProcessDAO().fetchPFAmountFromPaySlip(entityManager, pcPayPeriod.getPayPeriodSK(), personSK);
		ArrayList<BigDecimal> pfContributions =  calculateSubscription(entityManager, pcPayPeriod.getPayPeriodSK(), personSK, providentFund);
		log.debug("************** "+ pfContributions.size());
		cpf = pfContributions.get(0);
		log.debug("************** "+ pfContributions.get(0));
		companyContribution = pfContributions.get(1);
		log.debug("************** "+pfContributions.get(1));
		// Arrear amounts are split the same way. Their subscription part becomes the bonus, and
		// their company part is added to the company contribution.
		ArrayList<EDTypeBalanceDefinition> arrearAmount = getPayrollBatchProcessDAO().fetchArrearAmount(entityManager, pcPayPeriod.getPayPeriodSK(), personSK);
		ArrayList<BigDecimal> pfContribution =  calculateSubscription(entityManager, pcPayPeriod.getPayPeriodSK(), personSK, arrearAmount );
		log.debug("@@@@@@@@@@@@@@ "+ pfContribution.size());
		BigDecimal bonus = pfContribution.get(0);
		BigDecimal companyBonus = pfContribution.get(1);
		log.debug("bonus.........."+bonus);
		log.debug("companyBonus.........."+companyBonus);		
		EDTypePeriodBalance pcPeriodBalance = null;
		// An empty payslip PF list sends the employee to the retired or on-leave branch. Otherwise
		// the first definition's EDTypeSK identifies the fund for every lookup below.
		if (providentFund.size() > 0) {
			log.debug("inside.................");
			BigDecimal companyClosingBalance ;
			ArrayList<EDTypePeriodBalance> periodBalance = getPayrollBatchProcessDAO().fetchEDTypePeriodBalance(entityManager, personSK, pcPayPeriod.getPayPeriodSK(), providentFund.get(0).getEDTypeSK());
			log.debug("fetch ed type done");
			// The tax year is resolved from the period's start date and is only used when a new
			// period row has to be created.
			Long currentTaxYearSK = getPayrollBatchProcessDAO().getCurrentTaxYear(entityManager, pcPayPeriod.getStartDate().toString());
			log.debug("fetch current tax year done");
			if (periodBalance != null && periodBalance.size() > 0) {
				pcPeriodBalance = periodBalance.get(0);
				log.debug("Update Record.........."+XMLGenerationUtil.toXML(pcPeriodBalance));
				log.debug("update company contri0000000000:"+companyContribution);
				log.debug("pcPeriodBalance.getCompanyContribution()..........."+pcPeriodBalance.getCompanyContribution());
				// On an existing row the company contribution accumulates. A stored 200 plus a
				// payslip share of 150 plus an arrear company share of 10 gives 360, and with a
				// company opening balance of 1000 the company closing balance becomes 1360.
				companyContribution = pcPeriodBalance.getCompanyContribution().add(companyContribution).add(companyBonus);
				log.debug("update company contri1111:"+companyContribution);			
				// Subscription and bonus are overwritten rather than accumulated, so they hold
				// this run's payslip and arrear amounts.
				setProvidentFundValues(pcPeriodBalance, companyContribution, cpf, bonus);
				log.debug("pcPeriodBalance.getCompanyOpeningBalance():"+pcPeriodBalance.getCompanyOpeningBalance());
				companyClosingBalance = pcPeriodBalance.getCompanyOpeningBalance().add(companyContribution);
				pcPeriodBalance.setCompanyClosingBalance(companyClosingBalance);
				// This call must come after setProvidentFundValues, because the loan and interest
				// calculation reads the subscription and bonus just set. It must also come before
				// the following period's row is built, because that row copies the closing balance
				// calculated here.
				calculatePeriodBalance(entityManager, pcPeriodBalance, pcPayPeriod);
				EDTypePeriodBalance coPeriodBalance = new EDTypePeriodBalance();
				ArrayList<EDTypePeriodBalance> nextPeriodBalance = getPayrollBatchProcessDAO().fetchEDTypePeriodBalance(entityManager, personSK, coPayPeriod.getPayPeriodSK(), providentFund.get(0).getEDTypeSK());
				// When the next period already has a row, its employee and company opening balances
				// are refreshed from this period's closing balances.
				if (nextPeriodBalance != null && nextPeriodBalance.size() > 0) {
					// The existing next-period row keeps its own movements; only its two opening
					// balances change.
					coPeriodBalance = nextPeriodBalance.get(0);
					coPeriodBalance.setOpeningBalance(pcPeriodBalance.getClosingBalance());
					coPeriodBalance.setCompanyOpeningBalance(pcPeriodBalance.getCompanyClosingBalance());
				}  else {
					// When the following period has no row yet, a new one is built from this
					// period's closing balances.
					coPeriodBalance = setCOPayPeriodBalance(entityManager, pcPeriodBalance, coPayPeriod);
				}			
				log.debug("pcPeriodBalance.getIsExecuted1111:"+pcPeriodBalance.getIsExecuted());
				pcPeriodBalance.setIsExecuted(true);
				log.debug("pcPeriodBalance.getIsExecuted222222:"+pcPeriodBalance.getIsExecuted());
				updatedPeriodBalance.add(pcPeriodBalance);
				updatedPeriodBalance.add(coPeriodBalance);
			} else 	{
				
				log.debug("else");
				log.debug("First time PF calculation for the employee...........");				
				// This is the first calculation for this employee and fund, so both opening
				// balances start at zero. The company closing balance is just this period's
				// company contribution plus the arrear company share, for example 150 + 10 = 160.
				pcPeriodBalance = new EDTypePeriodBalance();
				pcPeriodBalance.setEDTypePeriodBalanceSK(null);
				pcPeriodBalance.setTaxYearSK(currentTaxYearSK);
				pcPeriodBalance.setPayPeriodSK(pcPayPeriod.getPayPeriodSK());
				pcPeriodBalance.setEDTypeSK(providentFund.get(0).getEDTypeSK());
				pcPeriodBalance.setPersonSK(personSK);
				pcPeriodBalance.setCompanyID(Long.valueOf(1));
				pcPeriodBalance.setCompanyOpeningBalance(new BigDecimal(0));
				companyContribution = companyContribution.add(companyBonus);
				pcPeriodBalance.setCompanyClosingBalance(companyContribution);
				pcPeriodBalance.setOpeningBalance(new BigDecimal(0));
				setProvidentFundValues(pcPeriodBalance, companyContribution, cpf, bonus);
				calculatePeriodBalance(entityManager, pcPeriodBalance, pcPayPeriod);			
				pcPeriodBalance.setIsExecuted(true);
				updatedPeriodBalance.add(pcPeriodBalance);
				updatedPeriodBalance.add(setCOPayPeriodBalance(entityManager, pcPeriodBalance, coPayPeriod));
			}
			log.debug("xml generation for period balance....."+XMLGenerationUtil.toXML(updatedPeriodBalance));
			// Both rows are saved before the yearly roll-up, which reads this period's closing
			// figures.
			getPayrollBatchProcessDAO().saveEDTypePeriodBalance(entityManager, updatedPeriodBalance);
			// The roll-up receives the current period's row, and the following period's position
			// decides whether a next tax-year row is created as well.
			updateEDTypeBalance(entityManager, pcPeriodBalance, pcPeriodBalance.getEDTypeSK(), coPayPeriod);
		} else {
			log.debug("inside leave or retired employee.................");
			// With no payslip PF amounts, the row returned by fetchEDTypePeriodBalanceForRetired
			// is carried forward: closing balances equal opening balances and no interest or
			// contribution is calculated. If no row is found, nothing is saved for this employee.
			ArrayList<EDTypePeriodBalance> periodBalance = getPayrollBatchProcessDAO().fetchEDTypePeriodBalanceForRetired(entityManager, personSK);
			if (periodBalance != null && periodBalance.size() > 0) {
				pcPeriodBalance = periodBalance.get(0);
				log.debug("inside leave or retired employee.................");
				log.debug("pcPeriodBalance.getOpeningBalance()................."+pcPeriodBalance.getOpeningBalance());
				log.debug("pcPeriodBalance.getCompanyOpeningBalance().............."+pcPeriodBalance.getCompanyOpeningBalance());
				pcPeriodBalance.setClosingBalance(pcPeriodBalance.getOpeningBalance());
				pcPeriodBalance.setCompanyClosingBalance(pcPeriodBalance.getCompanyOpeningBalance());
				// The carried row feeds the following period's opening balances in the same way as
				// the regular path.
				EDTypePeriodBalance coPeriodBalance = setCOPayPeriodBalance(entityManager, pcPeriodBalance, coPayPeriod);			
				log.debug("1----else bloack------------------:"+pcPeriodBalance.getIsExecuted());
				pcPeriodBalance.setIsExecuted(true);
				log.debug("2----else bloack------------------:"+pcPeriodBalance.getIsExecuted());
				updatedPeriodBalance.add(pcPeriodBalance);
				updatedPeriodBalance.add(coPeriodBalance);
				log.debug("xml generation for period balance....."+XMLGenerationUtil.toXML(updatedPeriodBalance));
				getPayrollBatchProcessDAO().saveEDTypePeriodBalance(entityManager, updatedPeriodBalance);
				updateEDTypeBalance(entityManager, pcPeriodBalance, pcPeriodBalance.getEDTypeSK(), coPayPeriod);
			}
		}		
	}
	
	/**
	 * This method is used for setting the values for provident fund
	 * 
	 * @param pcPeriodBalance - EDType Period balance instance
	 * @param companyContribution - company Contribution Amount 
	 * @param cpf - Subscription 
	 * @param bonus - Bonus amount
	 */
	public void setProvidentFundValues(EDTypePeriodBalance pcPeriodBalance, BigDecimal companyContribution, BigDecimal cpf, BigDecimal bonus) {
		
		pcPeriodBalance.setCompanyContribution(companyContribution);
		pcPeriodBalance.setSubscription(cpf);
		pcPeriodBalance.setBonus(bonus);
		// Audit fields are stamped on every call, so an updated row also gets a new creation date,
		// creator, remarks and ACTIVE status.
		pcPeriodBalance.setDateCreated(Utilities.now());
		pcPeriodBalance.setRemarks("BATCH PROCESS");
		pcPeriodBalance.setStatus("ACTIVE");
		pcPeriodBalance.setUserCreated(BatchProcessAdapter.getUserCreated());		
	}
	
	/**
	 * This Method is used for is pay period process executed and returns the Is executed or not.
	 * 
	 * @param entityManager - an instance of entityManager
	 * @param startDate - startDate of payperiod
	 * @return whether the pay period process is executed
	 * 
	 * @throws Exception
	 */
	private Boolean isPayPeriodProcessExecuted(EntityManager entityManager, Timestamp startDate) throws Exception {
		// Returns true only when the DAO finds a pay period with a non-null SK for the start date.
		// A null result, or a period without an SK, counts as not executed.
		Boolean isExecuted =  false;
		
		PayPeriod payPeriod = getPayrollBatchProcessDAO().isPayPeriodProcessExecuted(entityManager, startDate);
		if(payPeriod !=  null && payPeriod.getPayPeriodSK() !=  null) {
			isExecuted =  true;
		} else {
			isExecuted =  false;
		}
		log.debug("isPayPeriodProcessExecuted....."+isExecuted);
		return isExecuted;
		
	}
	
	/**
	 * This Method is used for calculating the subscription amount and returns the value.
	 * 
	 * @param entityManager - an Entity Manager instance
	 * @param payPeriodSK - Pay Period primary key
	 * @param personSK - employee primary key
	 * @param balanceDefinition - an Array list of EDTypeBalanceDefinition
	 * 
	 * @return amount
	 */
	public ArrayList<BigDecimal> calculateSubscription(EntityManager entityManager, Long payPeriodSK,
			Long personSK, ArrayList<EDTypeBalanceDefinition> balanceDefinition) {

		// Definitions marked Y add their amount to both the company contribution and the
		// subscription, and all others add only to the subscription through vpf. For example, Y
		// 100, Y 50 and N 30 give a subscription of 180 and a company contribution of 150.
		BigDecimal companyContribution = new BigDecimal(0);
		BigDecimal cpf = new BigDecimal(0);
		BigDecimal vpf = new BigDecimal(0);
		// The result always holds exactly two entries, subscription at index 0 and company
		// contribution at index 1. An empty definition list gives two zeros, which lets callers
		// read both indices without checks.
		ArrayList<BigDecimal> subscription = new ArrayList<BigDecimal>(0);
		log.debug("balanceDefinition.size()..........."+balanceDefinition.size());
		for (int j = 0; j < balanceDefinition.size(); j++) {
			EDTypeBalanceDefinition definition = balanceDefinition.get(j);
			log.debug("definition.getIsApplicable()........."+definition.getIsApplicable());
			if ("Y".equals(definition.getIsApplicable())) {
				companyContribution = companyContribution.add(definition.getDeductionAmount());
				cpf = cpf.add(definition.getDeductionAmount());
			} else {
				vpf = vpf.add(definition.getDeductionAmount());
			}
		}
		cpf = cpf.add(vpf);
		log.debug("vpf........."+vpf);
		log.debug("companyContribution........."+companyContribution);
		subscription.add(cpf);
		subscription.add(companyContribution);
		log.debug("subscription ........."+subscription.get(0));
		log.debug("company contribution........."+subscription.get(1));

		return subscription;
	}
	
	 /**
	  * This Method is generating current year pay period balance and returns the period Balance
	  * 
	  * @param entityManager - an instance of entityManager
	  * @param periodBalance - instance of periodBalance
	  * @param coPayPeriod - instance of coPayPeriod
	  * 
	  * @return coPeriodBalance (current year pay period balance)
	  * 
	  * @throws Exception
	  */
	public EDTypePeriodBalance setCOPayPeriodBalance(EntityManager entityManager, EDTypePeriodBalance periodBalance, PayPeriod coPayPeriod) throws Exception {
		log.debug("setCOPayPeriodBalance....coPayPeriod.getStartDate()....."+coPayPeriod.getStartDate());
		log.debug("setCOPayPeriodBalance....ccoPayPeriod.getPeriodPosition()....."+coPayPeriod.getPeriodPosition());
		// The new row for the following period takes this row's employee and company closing
		// balances as its openings, with zero for every movement and closing amount. It is marked
		// as not executed.
		EDTypePeriodBalance coPeriodBalance = new EDTypePeriodBalance();
		// When the following period's position is F, the row gets the tax year after that period's
		// start date; otherwise it stays in this row's tax year.
		if ("F".equals(coPayPeriod.getPeriodPosition())) {
			Long nextTaxYearSK = getPayrollBatchProcessDAO().getNextTaxYear(coPayPeriod.getStartDate());
			log.debug("tax year sk........."+nextTaxYearSK);
			coPeriodBalance.setTaxYearSK(nextTaxYearSK);
		} else {
			coPeriodBalance.setTaxYearSK(periodBalance.getTaxYearSK());
		}

		coPeriodBalance.setEDTypePeriodBalanceSK(null);
		coPeriodBalance.setPayPeriodSK(coPayPeriod.getPayPeriodSK());
		coPeriodBalance.setEDTypeSK(periodBalance.getEDTypeSK());
		coPeriodBalance.setPersonSK(periodBalance.getPersonSK());
		coPeriodBalance.setOpeningBalance(periodBalance.getClosingBalance());
		coPeriodBalance.setClosingBalance(new BigDecimal(0));
		coPeriodBalance.setRemarks("BATCH PROCESS");
		coPeriodBalance.setStatus("ACTIVE");
		coPeriodBalance.setInterestBasedOn(new BigDecimal(0));
		coPeriodBalance.setWithDrawal(new BigDecimal(0));
		coPeriodBalance.setAdvance(new BigDecimal(0));
		coPeriodBalance.setSubscription(new BigDecimal(0));
		coPeriodBalance.setCompanyContribution(new BigDecimal(0));
		coPeriodBalance.setBonus(new BigDecimal(0));
		coPeriodBalance.setCompanyID(Long.valueOf(1));
		coPeriodBalance.setDateCreated(Utilities.now());
		coPeriodBalance.setCompanyOpeningBalance(periodBalance.getCompanyClosingBalance());
		coPeriodBalance.setCompanyClosingBalance(new BigDecimal(0));
		coPeriodBalance.setIsExecuted(false);
		coPeriodBalance.setUserCreated(BatchProcessAdapter.getUserCreated());
		return  coPeriodBalance;
	}
	
	/**
	 * This method is used for calculating period balance and returns values.
	 * 
	 * @param entityManager - an instance of entityManager
	 * @param pcPeriodBalance - an instance of pcPeriodBalance
	 * @param pcPayPeriod - an instance of pcPayPeriod
	 * 
	 * @throws Exception
	 */
	public void calculatePeriodBalance(EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance, PayPeriod pcPayPeriod) throws Exception {
		// Only a period with position L counts as final, and that matters only for yearly
		// interest.
		Boolean isFinalPayPeriod = false;
		log.debug("Final pay period sk..........."+pcPayPeriod.getPayPeriodSK());
		log.debug("pcPayPeriod.getPeriodPosition()..........."+pcPayPeriod.getPeriodPosition());
		if ("L".equals(pcPayPeriod.getPeriodPosition())) {
			log.debug("Final pay period..........."+pcPayPeriod.getPeriodPosition());
			isFinalPayPeriod = true;
		}
		// The PF interest setting chooses the method. Y applies a yearly rate in the final period
		// only, M applies a rate to every period's date range, and any other value leaves closing
		// balance, interest and total as they were.
		String pfInterestBasedOn = getPayrollBatchProcessDAO().fetchPFInterestBasedOn(entityManager);
		log.debug("pfInterestBasedOn.........."+pfInterestBasedOn);
		BigDecimal roundTo = getPayrollBatchProcessDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);
		// Fills refunds, advance, withdrawal and the interest base, which every branch below
		// reads.
		calculateProvidentFundLoans(entityManager, pcPeriodBalance, pcPayPeriod);
		log.debug("interest based on..........."+pcPeriodBalance.getInterestBasedOn());
		log.debug("isFinalPayPeriod..........."+isFinalPayPeriod);
		if ("Y".equals(pfInterestBasedOn)) {

			if (isFinalPayPeriod) {
				// The yearly rate is looked up for the pay period's start date.
				BigDecimal interestRate = getPayrollBatchProcessDAO().getYearlyInterestRate(pcPeriodBalance.getEDTypeSK(), pcPayPeriod.getStartDate());
				// Only index 0, the unrounded interest, is used. It is rounded to the
				// SALARY_ROUND_TO value and added to the base. For example, a base of 1160 at rate
				// 8 gives 92.8 before rounding.
				ArrayList<BigDecimal> closingBalance = calculateClosingBalance(pcPeriodBalance.getInterestBasedOn(), interestRate);
				BigDecimal interestAmount = Utilities.roundTo(closingBalance.get(0), roundTo);
				pcPeriodBalance.setInterestAmount(interestAmount);
				pcPeriodBalance.setClosingBalance(pcPeriodBalance.getInterestBasedOn().add(interestAmount));
				// The total amount is this period's subscription plus refunds and does not depend
				// on interest.
				pcPeriodBalance.setTotalAmount(pcPeriodBalance.getSubscription().add(pcPeriodBalance.getRefunds()));
				log.debug("yearly interest............."+pcPeriodBalance.getTotalAmount());
			} else {
				// In non-final periods under yearly interest, the base becomes the closing balance
				// with zero interest, and the stored base is then reset to zero.
				pcPeriodBalance.setClosingBalance(pcPeriodBalance.getInterestBasedOn());
				pcPeriodBalance.setTotalAmount(pcPeriodBalance.getSubscription().add(pcPeriodBalance.getRefunds()));
				pcPeriodBalance.setInterestAmount(new BigDecimal(0));
				pcPeriodBalance.setInterestBasedOn(new BigDecimal(0));
				log.debug("yearly interest not calculated....."+pcPeriodBalance.getTotalAmount());
			}
		} else if ("M".equals(pfInterestBasedOn)) {
			// The monthly rate is looked up for the period's start and end dates.
			BigDecimal interestRate = getPayrollBatchProcessDAO().getInterestRate(pcPeriodBalance.getEDTypeSK(), pcPayPeriod.getStartDate(),pcPayPeriod.getEndDate());
			ArrayList<BigDecimal> closingBalance = calculateClosingBalance(pcPeriodBalance.getInterestBasedOn(), interestRate);
			BigDecimal interestAmount = Utilities.roundTo(closingBalance.get(0), roundTo);
			pcPeriodBalance.setInterestAmount(interestAmount);
			pcPeriodBalance.setClosingBalance(pcPeriodBalance.getInterestBasedOn().add(interestAmount));
			pcPeriodBalance.setTotalAmount(pcPeriodBalance.getSubscription().add(pcPeriodBalance.getRefunds()));
			log.debug("monthly intesrest closing balance............"+pcPeriodBalance.getTotalAmount());
		}
	}

	/**
	 * This Method is used for calculating refunds, advances and withdrawals of the period
	 * and the amount the interest is based on
	 *  
	 * @param entityManager - an Entity Manager instance
	 * @param pcPeriodBalance - an instance of PCPeriodBalance
	 * @param pcPayPeriod - an instance of PayPeriod
	 * 
	 * @throws Exception
	 */
	private void calculateProvidentFundLoans(EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance, PayPeriod pcPayPeriod) throws Exception {
		
		BigDecimal roundTo = getPayrollBatchProcessDAO().getRoundingValue("SALARY_ROUND_TO", entityManager);		
		BigDecimal openingBalance, currentAmount, totalAmount, interestBasedOn, amountWithdrawn;
		// The base starts as this period's subscription plus the opening balance rounded to
		// SALARY_ROUND_TO. A null subscription or opening balance counts as zero.
		currentAmount = pcPeriodBalance.getSubscription();
		log.debug("current amoun...."+currentAmount+"::opening balance:"+pcPeriodBalance.getOpeningBalance());
		totalAmount = new BigDecimal(0);
		openingBalance = Utilities.roundTo(pcPeriodBalance.getOpeningBalance(), roundTo);
		log.debug("opening balance......" + openingBalance);
		if (openingBalance == null) {
			openingBalance = new BigDecimal(0);
		}
		if (currentAmount != null) {
			totalAmount = currentAmount.add(openingBalance);
		} else {
			currentAmount = new BigDecimal(0);
			totalAmount = currentAmount.add(openingBalance);
		}
				
		log.debug("total amount......."+totalAmount);
		log.debug("openingBalance......."+openingBalance);
		// The DAO returns three amounts for this person, fund and period dates: refunds at index
		// 0, advances at index 1 and withdrawals at index 2.
		ArrayList<BigDecimal> calculatedBalance = getPayrollBatchProcessDAO().calculateEDTypePeriodBalance(pcPeriodBalance.getEDTypeSK(), pcPayPeriod.getStartDate(), pcPayPeriod.getEndDate(), pcPeriodBalance.getPersonSK());
		BigDecimal refundAmount = calculatedBalance.get(0);
		BigDecimal advanceAmount = calculatedBalance.get(1);
		BigDecimal withdrawlAmount = calculatedBalance.get(2);
		pcPeriodBalance.setRefunds(refundAmount);
		pcPeriodBalance.setAdvance(advanceAmount);
		pcPeriodBalance.setWithDrawal(withdrawlAmount);
		// A positive withdrawal replaces the remarks set earlier, and updateYearlyPFBalance later
		// copies those remarks into the yearly row.
		if(withdrawlAmount.compareTo(new BigDecimal(0)) > 0) {
			pcPeriodBalance.setRemarks("PART FINAL WITHDRAWAL");
		}
		amountWithdrawn = advanceAmount.add(withdrawlAmount);
		log.debug("amountWithdrawn....."+amountWithdrawn);
		// The interest base is subscription + opening − (advance + withdrawal) + refund + bonus.
		// For example, opening 1000, subscription 180, advance 50, withdrawal 0, refund 20 and
		// bonus 10 give 1160.
		interestBasedOn = totalAmount.subtract(amountWithdrawn);
		interestBasedOn = interestBasedOn.add(refundAmount).add(pcPeriodBalance.getBonus());
		pcPeriodBalance.setInterestBasedOn(interestBasedOn);
		log.debug("calculateProvidentFundLoans....interestBasedOn..."+interestBasedOn);
	}

	/**
	 * This Method is used to calculate closing balance amount
	 * 
	 * @param totalAmount - Pc Period Balance closing balance
	 * @param interestRate - given interest rate
	 * 
	 * @return interestAmount
	 */
	public ArrayList<BigDecimal> calculateClosingBalance(BigDecimal totalAmount, BigDecimal interestRate) {
		// Returns two entries: the interest (totalAmount times interestRate divided by 100) at
		// index 0, and totalAmount plus that interest at index 1. For example, 1160 at rate 8
		// gives 92.8 and 1252.8.
		ArrayList<BigDecimal> amount = new ArrayList<BigDecimal>();
		if (interestRate != new BigDecimal(0)) {
			BigDecimal interestAmount = totalAmount.multiply(interestRate);
			interestAmount = interestAmount.divide(new BigDecimal(100));
			totalAmount = totalAmount.add(interestAmount);
			amount.add(interestAmount);
			amount.add(totalAmount);
		} else {
			amount.add(new BigDecimal(0));
			amount.add(totalAmount);
		}
		return amount;
	}

	/**
	 * This Method is updating yearly PF Balance to EDTypeBalance Table.
	 * 
	 * @param entityManager - an instance of entity Manager
	 * @param pcPeriodBalance - an instance of pc period balance
	 * @param edTypeSK - payroll EDType primary key
	 * @param coPayPeriod - an instance of PayPeriod
	 * 
	 * @throws Exception
	 *  
	 * @see com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl#fetchEDTypeBalanceForTaxYear
	 * @see com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl#saveEDTypeBalance
	 */
	public void updateEDTypeBalance(EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance, Long edTypeSK,PayPeriod coPayPeriod) throws Exception {
		ArrayList<EDTypeBalance> balance = new ArrayList<EDTypeBalance>();
		EDTypeBalance edTypeBalance = null;
		// The yearly row is looked up by person, the period row's tax year and the fund.
		edTypeBalance = getPayrollBatchProcessDAO().fetchEDTypeBalanceForTaxYear(entityManager, pcPeriodBalance.getPersonSK(), pcPeriodBalance.getTaxYearSK(), edTypeSK);
		log.debug("Tax Year : "+pcPeriodBalance.getTaxYearSK()); 
		log.debug("Pay Period SK : "+pcPeriodBalance.getPayPeriodSK());
		// When there is no yearly row yet, one is built from the period row with a zero opening
		// balance. If the following period's position is F, a next tax-year row opening with that
		// closing balance is added too.
		if (edTypeBalance == null) {
			EDTypeBalance edtypeBalance = null;
			if ("F".equals(coPayPeriod.getPeriodPosition())) {
				Long nextTaxYearSK = getPayrollBatchProcessDAO().getNextTaxYear(coPayPeriod.getStartDate());
				log.debug("Next Year : "+nextTaxYearSK);
				edtypeBalance = setNewEDTypeBalanceForEmployee(entityManager, pcPeriodBalance);
				log.debug(edtypeBalance.getTaxYearSK() + ":" + edtypeBalance.getEDTypeSK() + ":" + edtypeBalance.getPersonSK());
				balance.add(setNextTaxYearBalance(entityManager, edtypeBalance, nextTaxYearSK));
				balance.add(edtypeBalance);
			} else {
				edtypeBalance = setNewEDTypeBalanceForEmployee(entityManager, pcPeriodBalance);
				balance.add(edtypeBalance);
			}
		} else {
			// This accumulation must run before setNextTaxYearBalance, which copies the updated
			// closing balance into the next year's opening balance.
			updateYearlyPFBalance(pcPeriodBalance, edTypeBalance);
			if("F".equals(coPayPeriod.getPeriodPosition())){
				Long nextTaxYearSK = getPayrollBatchProcessDAO().getNextTaxYear(coPayPeriod.getStartDate());
				balance.add(setNextTaxYearBalance(entityManager, edTypeBalance, nextTaxYearSK));
			}
			balance.add(edTypeBalance);
		}		
		log.debug("balance xml......"+XMLGenerationUtil.toXML(balance));
		// All collected yearly rows, at most two, are saved in one call.
		getPayrollBatchProcessDAO().saveEDTypeBalance(entityManager, balance);
		
	}

	/**
	 * This <CODE> setNextTaxYearBalance </CODE> is used for setting next tax year object values.
	 * 
	 * @param entityManager - an instance of entity Manager
	 * @param balance - an instance of EDTypeBalance
	 * 
	 * @return next tax year edTypeBalance.
	 * 
	 * @throws  Exception 
	 */
	public EDTypeBalance setNextTaxYearBalance(EntityManager entityManager, EDTypeBalance balance, Long taxYearSK) throws Exception {
		// The next tax year's row opens with the given row's closing balance and starts every
		// movement and total at zero. It copies the fund key, the person key and the company id.
		EDTypeBalance edtypeBalance = new EDTypeBalance();
		edtypeBalance.setEDTypeBalanceSK(null);
		edtypeBalance.setEDTypeSK(balance.getEDTypeSK());
		edtypeBalance.setPersonSK(balance.getPersonSK());
		edtypeBalance.setTaxYearSK(taxYearSK);
		edtypeBalance.setOpeningBalance(balance.getClosingBalance());
		edtypeBalance.setClosingBalance(new BigDecimal(0));
		edtypeBalance.setInterestAmount(new BigDecimal(0));
		edtypeBalance.setRemarks("BATCH PROCESS");
		edtypeBalance.setCompanyID(balance.getCompanyID());
		edtypeBalance.setStatus("ACTIVE");
		edtypeBalance.setUserCreated(BatchProcessAdapter.getUserCreated());
		edtypeBalance.setDateCreated(Utilities.now());
		edtypeBalance.setDeposit(new BigDecimal(0));
		edtypeBalance.setTotalAmount(new BigDecimal(0));
		edtypeBalance.setBonus(new BigDecimal(0));
		edtypeBalance.setWithDrawal(new BigDecimal(0));
		edtypeBalance.setCompanyContribution(new BigDecimal(0));
		log.debug("setNextTaxYearBalance............."+XMLGenerationUtil.toXML(edtypeBalance));
		return edtypeBalance;
	}

	/**
	 * This Method is used for setting new EDTypeBalance for employee and returns the set values. 
	 * 
	 * @param entityManager - an instance of entity Manager
	 * @param pcPeriodBalance - an instance of pcPeriodBalance
	 * 
	 * @return edtypeBalance
	 * 
	 * @throws Exception
	 */
	private EDTypeBalance setNewEDTypeBalanceForEmployee(EntityManager entityManager, EDTypePeriodBalance pcPeriodBalance) throws Exception{

		// The first yearly row takes its closing balance, interest, deposit (from the
		// subscription), total, bonus, withdrawal and company contribution directly from the
		// period row, with an opening balance of zero.
		EDTypeBalance edtypeBalance = new EDTypeBalance();
		edtypeBalance.setEDTypeBalanceSK(null);
		edtypeBalance.setTaxYearSK(pcPeriodBalance.getTaxYearSK());
		edtypeBalance.setEDTypeSK(pcPeriodBalance.getEDTypeSK());
		edtypeBalance.setPersonSK(pcPeriodBalance.getPersonSK());
		edtypeBalance.setOpeningBalance(new BigDecimal(0));
		edtypeBalance.setClosingBalance(pcPeriodBalance.getClosingBalance());
		edtypeBalance.setInterestAmount(pcPeriodBalance.getInterestAmount());
		edtypeBalance.setRemarks("BATCH PROCESS");
		// The period row's numeric company id is stored as a string on the yearly row.
		edtypeBalance.setCompanyID(pcPeriodBalance.getCompanyID().toString());
		edtypeBalance.setStatus("ACTIVE");
		edtypeBalance.setUserCreated(BatchProcessAdapter.getUserCreated());
		edtypeBalance.setDateCreated(Utilities.now());
		
		edtypeBalance.setDeposit(pcPeriodBalance.getSubscription());
		edtypeBalance.setTotalAmount(pcPeriodBalance.getTotalAmount());
		edtypeBalance.setBonus(pcPeriodBalance.getBonus());
		edtypeBalance.setWithDrawal(pcPeriodBalance.getWithDrawal());
		edtypeBalance.setCompanyContribution(pcPeriodBalance.getCompanyContribution());
		return edtypeBalance;
	}

	/**
	 * This Method is used for updating edTypeBalance values with the pc PeriodBalance values.
	 * 
	 * @param pcPeriodBalance - an instance of pcPeriodBalance (EDTypePeriodBalance)
	 * @param edTypeBalance - an instance of EDTypeBalance
	 */
	public void updateYearlyPFBalance(EDTypePeriodBalance pcPeriodBalance, EDTypeBalance edTypeBalance) {
		// A null period row leaves the yearly row unchanged.
		if (pcPeriodBalance != null) {
			BigDecimal interestAmount = new BigDecimal(0);
			BigDecimal deposit = new BigDecimal(0);
			BigDecimal totalAmount  = new BigDecimal(0);
			BigDecimal bonus  = new BigDecimal(0);
			BigDecimal withdrawl  = new BigDecimal(0);
			BigDecimal companyContribution  = new BigDecimal(0);
			
			// The closing balance is replaced with the period's closing balance, while the amounts
			// below are added to running totals.
			edTypeBalance.setClosingBalance(pcPeriodBalance.getClosingBalance());
			// Each running total treats a missing yearly value as zero and changes only when the
			// period supplies a value. For example, a stored deposit of 500 plus a subscription of
			// 180 gives 680.
			if (edTypeBalance.getInterestAmount() != null) {
				interestAmount = edTypeBalance.getInterestAmount();
			}
			if (pcPeriodBalance.getInterestAmount() != null) {
				edTypeBalance.setInterestAmount(interestAmount.add(pcPeriodBalance.getInterestAmount()));
			}
			// Remarks and status are overwritten only when Utilities.isNull reports that the
			// period row has a value.
			if (!Utilities.isNull(pcPeriodBalance.getRemarks())) {
				edTypeBalance.setRemarks(pcPeriodBalance.getRemarks());
			}
			if (!Utilities.isNull(pcPeriodBalance.getStatus())) {
				edTypeBalance.setStatus(pcPeriodBalance.getStatus());
			}
			if(edTypeBalance.getDeposit() != null) {
				deposit = edTypeBalance.getDeposit();
			}
			if (pcPeriodBalance.getSubscription() != null) {
				edTypeBalance.setDeposit(deposit.add(pcPeriodBalance.getSubscription()));
			}
			if(edTypeBalance.getTotalAmount() != null) {
				totalAmount = edTypeBalance.getTotalAmount();
			}
			if (pcPeriodBalance.getTotalAmount() != null) {
				edTypeBalance.setTotalAmount(totalAmount.add(pcPeriodBalance.getTotalAmount()));
			}
			if(edTypeBalance.getBonus() != null) {
				bonus = edTypeBalance.getBonus();
			}
			if (pcPeriodBalance.getBonus() != null) {
				edTypeBalance.setBonus(bonus.add(pcPeriodBalance.getBonus()));
			}
			if(edTypeBalance.getWithDrawal() != null) {
				withdrawl = edTypeBalance.getWithDrawal();
			}
			if (pcPeriodBalance.getWithDrawal() != null) {
				edTypeBalance.setWithDrawal(withdrawl.add(pcPeriodBalance.getWithDrawal()));
			}
			if(edTypeBalance.getCompanyContribution() != null) {
				companyContribution = edTypeBalance.getCompanyContribution();
			}
			if (pcPeriodBalance.getCompanyContribution() != null) {
				edTypeBalance.setCompanyContribution(companyContribution.add(pcPeriodBalance.getCompanyContribution()));
			}
		}
	}
}
