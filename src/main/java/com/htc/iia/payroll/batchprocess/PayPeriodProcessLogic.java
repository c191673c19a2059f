package com.htc.iia.payroll.batchprocess;

import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.enums.PayPeriodStatusEnum;
import com.htc.iia.components.batchprocess.BatchPostProcessor;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.components.batchprocess.BatchProcessWrapperLogic;
import com.htc.iia.components.db.BatchProcess;
import com.htc.iia.components.db.ProcessExecution;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.dao.impl.PayrollBatchProcessDAOImpl;
import com.htc.iia.payroll.db.EDTypeBalanceDefinition;
import com.htc.iia.payroll.db.TaxRules;
import com.htc.iia.payroll.db.TaxYear;
import com.htc.iia.payroll.enums.TaxTypeEnum;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * Class Description: Creates the next Tax Year together with its tax rules,
 * tax declarations and pay periods.
 */
public class PayPeriodProcessLogic implements PayrollBatchProcessBase {

	/** The logger. */
	private static final Logger log = Logger.getInstance(PayPeriodProcessLogic.class);

	/** The instance. */
	private static PayPeriodProcessLogic instance;

	/**
	 * Method Description: Returns a new instance.
	 * 
	 * @return PayPeriodProcessLogic
	 */
	public static PayPeriodProcessLogic getInstance() {
		// Each call builds a fresh instance and overwrites the static field.
		instance = new PayPeriodProcessLogic();
		return PayPeriodProcessLogic.instance;
	}

	/**
	 * Method Description:Creation of the DAO object
	 * 
	 * @return PayrollBatchProcessDAO
	 */
	private static PayrollBatchProcessDAO getPayrollBatchProcessDAO() {
		return PayrollBatchProcessDAOImpl.getInstance();
	}

	/**
	 * Method Description:Process a single execution of the payroll PayPeriod
	 * batch process.
	 * 
	 * @param manager
	 * @param params
	 * @throws Exception
	 */
	@Override
	public void procesBatch(EntityManager manager, PayrollParameters params)
			throws Exception {
		ArrayList<ProcessExecution> logs = new ArrayList<ProcessExecution>();
		ProcessExecution execution = new ProcessExecution();
		BatchProcess process = params.getProcess();
		/*
		 * Getting the lastExecutedObjectValue
		 */
		try {
			String lastExecutedObjectValue = params.getProcess()
					.getLastExecutedObjectValue();
			log.debug("lastExecutedObjectValue:" + lastExecutedObjectValue);
			// A null value means no financial year has been recorded yet. The run is logged as a
			// FAILED validation and nothing is created.
			if (lastExecutedObjectValue != null) {
				// Converting string value to timestamp value
				Timestamp startDate = Utilities
						.getTimeStamp(lastExecutedObjectValue);
				// Adding one year to the next start date
				startDate = Utilities.addYears(startDate, 1);
				log.debug("startDate:" + startDate);
				// setting the start date to the params object
				params.setStartDate(startDate);
				// Creating the tax year object
				createNextTaxYear(params, manager);

				// update current tax year
				Long taxYearSK = updateCurrentTaxYear(params, manager);

				// Creating the Tax rules for the next tax year
				log.debug("before tax rules creation ");
				// This reads the new tax year and start date stored in params by
				// createNextTaxYear, so it must come after that call. The SK it is given belongs
				// to the current year, which is the source of the copied rules.
				createTaxRules(manager, taxYearSK, params);
				log.debug("after tax rules creation ");

				// The stored value is advanced only in the finally block, so here it still holds
				// the start date of the current tax year, not the new one.
				String lastTaxYearStartDate = params.getProcess()
						.getLastExecutedObjectValue();

				// Updating the employee tax declarations of the current tax year
				updateEmployeeTaxDeclaration(manager, lastTaxYearStartDate,
						startDate, params);

				/*
				 * Copying the provident fund values of employees from current
				 * tax year to the next tax year.
				 */
				providentFundTaxDecleration(manager, startDate, params);

				// Creating the Pay Period that belongs to that finanacial year
				params = createFinancialYearPayPeriods(params, manager);
				// Creating the yearly PayPeriod
				createYearlyPayPeriod(params, manager);

				// Invoking the hrms Feedback Period batch process
				Class feedBackPeriodLogic = Class
				.forName("com.htc.iia.hrms.batchprocess.FeedbackPeriodProcessLogic");
				log
				.debug("feedbackPeriod Logic=========>"
						+ feedBackPeriodLogic);
				Method method = feedBackPeriodLogic.getMethod("batchProcess",
						new Class[] { EntityManager.class, Timestamp.class });
				log.debug("method Logic=========>" + method);
				Object[] parameters = new Object[] { manager, startDate };
				log.debug("parameters==========>" + parameters);
				// The feedback period process is found by class name and invoked reflectively,
				// with no compile-time link to it. A missing class or method, or an exception
				// thrown inside it, lands in the catch below and marks the whole run FAILED. By
				// then the tax year, rules, declarations and pay periods have already been handed
				// to the DAO.
				method.invoke(feedBackPeriodLogic.newInstance(), parameters);

				execution.setStatus("SUCCESS");
				/* Setting process execution status in dao layer */
				ProcessExecution processExecution = BatchPostProcessor
						.getInstance().setProcessExecution(
								process.getProcessSK(), execution);
				logs.add(processExecution);
				process.setProcessExecution(logs);
				// The next run time is computed in every outcome, so a failed or invalid run is
				// still rescheduled.
				process.setScheduledTime(BatchPostProcessor
						.getNextExecutionDate(process));
			} else {
				execution.setStatus("FAILED");
				execution.setErrorType("VALIDATION");
				execution
				.setErrorText("Last executed financial year not found.");
				/* Setting process execution status in dao layer */
				ProcessExecution processExecution = BatchPostProcessor
						.getInstance().setProcessExecution(
								process.getProcessSK(), execution);
				logs.add(processExecution);
				process.setProcessExecution(logs);
				process.setScheduledTime(BatchPostProcessor
						.getNextExecutionDate(process));
			}
		} catch (Exception exception) {
			execution.setStatus("FAILED");
			exception.printStackTrace();
			execution.setErrorType("VALIDATION");
			execution.setErrorText("PayPeriod Batch process execution Failed");
			/* Setting process execution status in dao layer */
			process.setScheduledTime(BatchPostProcessor
					.getNextExecutionDate(process));
			ProcessExecution processExecution = BatchPostProcessor
			.getInstance().setProcessExecution(process.getProcessSK(),
					execution);
			logs.add(processExecution);
			process.setProcessExecution(logs);
			return;
		} finally {
			Timestamp lastExecutedObjectValue;
			Timestamp lastexeValue = null;
			// The stored start date moves forward one year only when the run ended in SUCCESS. A
			// FAILED run leaves it unchanged, so the next scheduled run works on the same tax year
			// again. This block also runs after the return in the catch, so the dependency and the
			// batch process are saved on every path.
			if (params.getProcess().getLastExecutedObjectValue() != null
					&& execution.getStatus().equals("SUCCESS")) {
				// Converting string value to timestamp value
				lastExecutedObjectValue = Utilities.getTimeStamp(process
						.getLastExecutedObjectValue());
				// Adding one year to the next start date
				lastexeValue = Utilities.addYears(lastExecutedObjectValue, 1);
				process.setLastExecutedObjectValue(lastexeValue.toString());
			}
			BatchProcessWrapperLogic.saveDependency(manager, process
					.getProcessSK(), execution.getStatus());
			log.debug("..............................." + logs.size());
			String xml = XMLGenerationUtil.toXML(process);
			log.debug("Logic class XML............" + xml);
			BatchProcessWrapperLogic.saveBatchProcess(manager, process);
		}
	}

	/**
	 * Method Description: Creating a new TaxYear object and storing it to
	 * PayrollParameters.
	 * 
	 * @param params
	 * @param manager
	 */
	private void createNextTaxYear(PayrollParameters params,
			EntityManager manager) throws Exception {
		if (params.getStartDate() != null) {
			params.setStartDate(params.getStartDate());
			setNextTaxYearValues(params);
			if (PayrollBatchProcessDAOImpl.getInstance().isTaxYearExists(
					manager, params.getTaxYear().getStartDate())) {
				params = getPayrollBatchProcessDAO().saveTaxYear(params,
						manager);
			} else {
				log.debug("Tax year already exists....");
			}
		}
	}

	/**
	 * This method is used to update the current period flag of the current
	 * tax year.
	 * 
	 * @param params
	 * @param manager
	 * @return the SK of the current tax year
	 * @throws Exception
	 */
	private Long updateCurrentTaxYear(PayrollParameters params,
			EntityManager manager) throws Exception {

		Long taxYearSK = getPayrollBatchProcessDAO().getCurrentTaxYear(
				manager, params.getProcess().getLastExecutedObjectValue());
		TaxYear taxYear = manager.find(TaxYear.class, taxYearSK);

		// The new year's end date minus one year is the current year's last day. For example, an
		// end of 2012-03-31 gives 2011-03-31. If now is on or after that day, the current year is
		// set to "PC"; otherwise it is set to "CO".
		if (Utilities.now().compareTo(
				Utilities.addYears(params.getTaxYear().getEndDate(), -1)) >= 0) {
			taxYear.setCurrentPeriod("PC");
		} else if (Utilities.now().compareTo(
				Utilities.addYears(params.getTaxYear().getEndDate(), -1)) < 0) {
			taxYear.setCurrentPeriod("CO");
		}
		getPayrollBatchProcessDAO().updateTaxyear(manager, taxYear);
		return taxYear.getTaxYearSK();
	}

	/**
	 * Method description: This method creates the TaxRules of the next tax
	 * year from the TaxRules of the given tax year.
	 * 
	 * @param manager
	 * @param taxYearSK
	 * @param parameters
	 * @throws Exception
	 */
	private void createTaxRules(EntityManager manager, Long taxYearSK,
			PayrollParameters parameters) throws Exception {

		log.debug("tax------------------taxYearSK--------------" + taxYearSK);

		ArrayList<TaxRules> oldTaxRules = getPayrollBatchProcessDAO()
		.fetchTaxRules(manager, taxYearSK);
		log.debug("tax rules size" + oldTaxRules.size());
		ArrayList<TaxRules> newTaxRules = new ArrayList<TaxRules>();
		TaxRules taxRules;

		// The suffix is built from two-digit start and end years; a start in 2011 gives "11-12".
		int currentYear = Utilities.getYear(parameters.getStartDate());
		int nextYear = Utilities.getYear(Utilities.addYears(parameters
				.getStartDate(), 1));
		String neYear = String.valueOf(nextYear);
		neYear = neYear.substring(2);
		String curYear = String.valueOf(currentYear);
		curYear = curYear.substring(2);
		StringBuffer suff = new StringBuffer();
		suff.append(curYear);
		suff.append("-");
		suff.append(neYear);

		// Creating a new tax rules based on the previous taxRules
		int i = 1;
		for (TaxRules oldTaxRule : oldTaxRules) {

			log.debug("tax rules size    1" + oldTaxRules.size());
			String taxType = "";
			String code;
			String category = "";
			taxRules = new TaxRules();
			taxRules.setTaxYear(parameters.getTaxYear());
			taxRules.setMinimumAmount(oldTaxRule.getMinimumAmount());
			taxRules.setMaximumAmount(oldTaxRule.getMaximumAmount());
			taxRules.setTaxRate(oldTaxRule.getTaxRate());
			taxRules.setDescription(oldTaxRule.getDescription());
			taxRules.setCompanyID(oldTaxRule.getCompanyID());
			taxRules.setUserCreated(oldTaxRule.getUserCreated());
			taxRules.setUserModified(oldTaxRule.getUserModified());
			// Only the creation date is new; the other audit fields are copied from the old rule.
			taxRules.setDateCreated(Utilities.now());
			taxRules.setDateModified(oldTaxRule.getDateModified());
			taxRules.setActive(oldTaxRule.isActive());
			taxRules.setStatusDate(oldTaxRule.getStatusDate());

			if (oldTaxRule.getTaxAmount() != null) {
				taxRules.setTaxAmount(oldTaxRule.getTaxAmount());
			}
			taxRules.setTaxType(oldTaxRule.getTaxType());
			taxRules.setSiteSk(oldTaxRule.getSiteSk());
			taxRules.setCategory(oldTaxRule.getCategory());

			// Changing the tax rules based on the previous Tax rules
			if ("M".equals(oldTaxRule.getCategory().getCode())) {
				category = "M";

			} else if ("F".equals(oldTaxRule.getCategory().getCode())) {
				category = "F";

			} else if ("A".equals(oldTaxRule.getCategory().getCode())) {
				category = "A";

			} else if ("S".equals(oldTaxRule.getCategory().getCode())) {
				category = "S";

			}

			log.debug("oldTaxRule.getTaxType().getCode()"
					+ oldTaxRule.getTaxType().getCode());

			if ("I".equals(oldTaxRule.getTaxType().getCode())) {
				taxType = "I";

			} else if ("P".equals(oldTaxRule.getTaxType().getCode())) {
				taxType = "P";
			}
			code = null;

			// The code is type + "TAX" + category + position + suffix. For example, the first rule
			// with type "I" and category "M" gives "ITAXM111-12". A type or category other than
			// the listed codes adds nothing to the code. The position follows the order the DAO
			// returns the rules in.
			code = taxType + "TAX" + category + i
			+ suff.toString();

			log.debug("code" + code);
			taxRules.setTaxRuleCode(code);
			try {
				log.debug("taxRules  --------" + taxRules.getTaxRuleCode());

			} catch (Exception e) {
				e.printStackTrace();
			}
			newTaxRules.add(taxRules);
			i++;
		}
		log.debug("oldTaxRules.size()..." + oldTaxRules.size());
		if (oldTaxRules.size() >= 0) {
			getPayrollBatchProcessDAO().saveTaxRules(manager, newTaxRules);

		} else {

			log.debug("tax rules already defined......");

		}
	}

	/** Method Description: Setting next Tax Year value.
	 * @param parameters
	 * */
	private void setNextTaxYearValues(PayrollParameters parameters)
	throws Exception {
		Timestamp startDate = parameters.getStartDate();
		// The year ends one day before the same date a year later; a start of 2011-04-01 gives an
		// end of 2012-03-31.
		Timestamp endDate = Utilities.addDays(Utilities.addYears(startDate, 1),
				-1);
		int nextStartmonth = Utilities.getMonth(startDate);
		// The month from getMonth is incremented before it is abbreviated, as is done for the pay
		// period names.
		nextStartmonth = nextStartmonth + 1;
		String nextStartYear = String.valueOf(Utilities.getYear(startDate));
		String startYear = nextStartYear.substring(2);
		/* month abbreviation of next start date */
		String startMonth = Utilities.getMonthAbbreviation(nextStartmonth);

		int nextEndmonth = Utilities.getMonth(startDate);
		String nextEndYear = String.valueOf(Utilities.getYear(endDate));
		String endYear = nextEndYear.substring(2);
		/* month abbreviation of next end date */
		String endMonth = Utilities.getMonthAbbreviation(nextEndmonth);
		/* setting the new code for the Tax Year */
		String code = "(" + startMonth + startYear + "-" + endMonth + endYear
		+ ")-I";

		/* setting the new TaxYear Object */
		TaxYear taxYear = new TaxYear();
		taxYear.setTaxYearSK(null);
		taxYear.setTaxType(TaxTypeEnum.INCOMETAX);
		taxYear.setStartDate(startDate);
		taxYear.setEndDate(endDate);
		taxYear.setActive(true);
		taxYear.setCode(code);
		taxYear.setDescription(code);
		taxYear.setDateCreated(Utilities.now());
		taxYear.setStatusDate(Utilities.now());
		taxYear.setUserCreated(BatchProcessAdapter.getUserCreated());
		// The company is fixed at 1 and is not taken from the process.
		taxYear.setCompanyID(new Long(1));
		// This uses the same boundary as updateCurrentTaxYear, the day before the new start date.
		// On or after that day the new year is set to "CO"; before it, "FO".
		if (Utilities.now().compareTo(
				Utilities.addYears(taxYear.getEndDate(), -1)) >= 0) {
			taxYear.setCurrentPeriod("CO");
		} else if (Utilities.now().compareTo(
				Utilities.addYears(taxYear.getEndDate(), -1)) < 0) {
			taxYear.setCurrentPeriod("FO");
		}
		taxYear.setTaxYear(code);

		// setting new tax year object to payrollparameters.
		parameters.setTaxYear(taxYear);
	}

	/**
	 * This method is used to update the employee tax declarations of the
	 * current tax year up to the day before the next start date.
	 * 
	 * @param manager
	 * @param startDate
	 * @param nextStartDate
	 * @param params
	 * @throws Exception
	 */
	private void updateEmployeeTaxDeclaration(EntityManager manager,
			String startDate, Timestamp nextStartDate, PayrollParameters params)
	throws Exception {
		Long personSK;
		log.debug("inside updateEmployeeTaxDeclaration .....");
		ProcessExecution processExecution = new ProcessExecution();
		ArrayList<ProcessExecution> logs = params.getProcess()
		.getProcessExecution();
		Long taxYearSK = getPayrollBatchProcessDAO().getCurrentTaxYear(
				manager, startDate);
		log.debug("taxYearSK....." + taxYearSK);
		log.debug("nextStartDate....." + nextStartDate);
		ArrayList<Long> employeeList = getPayrollBatchProcessDAO()
		.fetchEmployeeforTaxDeclaration(manager, nextStartDate,
				taxYearSK);

		log.debug("employeeList....." + employeeList.size());
		// A failure for one employee is recorded as PARTIAL with that person's SK, and the loop
		// moves on. The run as a whole can still end in SUCCESS.
		for (int count = 0; count < employeeList.size(); count++) {
			log.debug("inside for llopppppp.............");

			try {
				// Updating the employee's tax declaration through the DAO
				personSK = employeeList.get(count);
				// Declarations are closed on the day before the new start date; a new start of
				// 2011-04-01 gives 2011-03-31.
				getPayrollBatchProcessDAO().updateTaxDeclaration(manager,
						Utilities.addDays(nextStartDate, -1), taxYearSK,
						personSK);
			} catch (Exception exception) {
				// update excption to process execution object....
				exception.printStackTrace();
				log.debug("inside partial rollback personSK .....");
				log.debug("exception.getMessage()......."
						+ exception.getMessage());
				processExecution.setStatus("FAILED");
				processExecution.setErrorType("PARTIAL");
				processExecution.setErrorText(exception.getMessage());
				processExecution.setPartySK(employeeList.get(count));
				processExecution.setObject("EMPLOYEE TAX DECLERATION");
				BatchPostProcessor.getInstance().setProcessExecution(
						params.getProcess().getProcessSK(), processExecution);
				logs.add(processExecution);
				log.debug("logs.size....." + logs.size());
			}
		}
	}

	/**
	 * This method is used to insert or update the provident fund tax
	 * declarations of the employees for the next tax year.
	 * 
	 * @param manager
	 * @param startDate
	 * @param params
	 * @throws Exception
	 */
	private void providentFundTaxDecleration(EntityManager manager,
			Timestamp startDate, PayrollParameters params) throws Exception {

		log.debug("inside providentFundTaxDecleration........");
		ProcessExecution processExecution = new ProcessExecution();
		ArrayList<ProcessExecution> logs = params.getProcess()
		.getProcessExecution();
		// Getting the next tax year
		Long nextTaxYearSK = getPayrollBatchProcessDAO().getNextTaxYear(
				startDate);

		// Getting the Provident Fund Tax declaration of the employees.
		ArrayList<EDTypeBalanceDefinition> providentFund = getPayrollBatchProcessDAO()
		.fetchEmployeeTaxDeclaration(manager, nextTaxYearSK);
		log.debug("providentFund records "
				+ XMLGenerationUtil.toXML(providentFund));
		EDTypeBalanceDefinition definition;

		// Inserting/ updating the tax declaration amount in the Employee Tax
		// Declaration table.
		BigDecimal taxAmount;
		for (int i = 0; i < providentFund.size(); i++) {
			definition = providentFund.get(i);
			log.debug("definition definition.getPersonSK()...................."
					+ definition.getPersonSK());
			try {
				// Records with no declaration type, or with no next tax year (null or 0), are
				// skipped without any log entry. The monthly deduction times 12 gives the yearly
				// amount; for example, 1500 a month gives 18000.
				if (definition.getTaxDeclerationTypeSK() != null
						&& nextTaxYearSK != null
						&& (nextTaxYearSK.longValue() != 0)) {
					taxAmount = definition.getDeductionAmount();
					log.debug("definition amount"
							+ definition.getDeductionAmount());
					taxAmount = taxAmount.multiply(new BigDecimal(12));
					log.debug("taxAmount amount" + taxAmount);
					if (definition.getEmployeeTaxDeclarationSK() != null) {
						EmployeeTaxDeclaration declaration;
						log.debug("inside update tax declaration......................"
								+ definition.getEmployeeTaxDeclarationSK());
						declaration = manager.find(
								EmployeeTaxDeclaration.class, definition
								.getEmployeeTaxDeclarationSK());
						log.debug("111111111111111111111111");

						// The yearly amount is added to what is already declared rather than
						// replacing it, so each run that reaches this record adds it again.
						declaration.setAmount(declaration.getAmount().add(
								taxAmount));
						log.debug("------------" + declaration.getAmount());
						if (PayrollBatchProcessDAOImpl.getInstance()
								.isTaxDeclarationExists(manager, declaration,
										declaration.getTaxYearSK())) {

						}
						getPayrollBatchProcessDAO().saveTaxDecleration(manager,
								declaration);
					} else {
						log
						.debug("inside insert tax declaration......................");
						saveEmployeeTaxDeclearation(manager, definition,
								taxAmount, params, startDate);
					}
				}
			} catch (Exception exception) {
				exception.printStackTrace();
				log.debug("inside partial rollback personSK ....."
						+ definition.getPersonSK());
				log.debug("exception.getMessage()......."
						+ exception.getMessage());
				processExecution.setStatus("FAILED");
				processExecution.setErrorType("PARTIAL");
				// The error text is fixed and does not come from the exception that was caught.
				processExecution
				.setErrorText("Tax Decleration Type not defined.");
				processExecution.setPartySK(definition.getPersonSK());
				processExecution
				.setObject("PROVIDENT FUND TAX DECLERATION");
				BatchPostProcessor.getInstance().setProcessExecution(
						params.getProcess().getProcessSK(), processExecution);
				logs.add(processExecution);
				log.debug("logs.size....." + logs.size());
			}
		}
	}

	/**
	 * This method is used to save the Provident fund Tax declaration for the
	 * employees to the next tax year.
	 * 
	 * @param manager
	 * @param definition
	 * @param amount
	 * @param params
	 * @param startDate
	 * @throws Exception
	 */
	private void saveEmployeeTaxDeclearation(EntityManager manager,
			EDTypeBalanceDefinition definition, BigDecimal amount,
			PayrollParameters params, Timestamp startDate) throws Exception {

		// Getting the Tax Year that belongs to the next tax year.
		Long nextTaxYearSK = getPayrollBatchProcessDAO().getNextTaxYear(
				startDate);
		log.debug("nextTaxYearSK............." + nextTaxYearSK);
		log.debug("saveEmployeeTaxDeclearation............."
				+ definition.getPersonSK());
		EmployeeTaxDeclaration taxDecleration = new EmployeeTaxDeclaration();
		taxDecleration.setEmployeeTaxDeclarationSK(null);
		taxDecleration.setTaxDeclarationTypeSK(definition
				.getTaxDeclerationTypeSK());
		taxDecleration.setPersonSK(definition.getPersonSK());
		taxDecleration.setAmount(amount);
		taxDecleration.setDescription(null);
		taxDecleration.setProof(false);
		taxDecleration.setCompanyID(String.valueOf(params.getProcess()
				.getCompanyID()));
		taxDecleration.setUserCreated(BatchProcessAdapter.getUserCreated());
		taxDecleration.setDateCreated(Utilities.now());
		taxDecleration.setIsFinialized(false);
		taxDecleration.setTaxYearSK(nextTaxYearSK);
		/* getting tax year startdate and enddate to add it to tax dclaration */
		Timestamp endDate = Utilities.addDays(Utilities.addYears(startDate, 1),
				-1);
		log.debug("params.getStartDate()..." + params.getStartDate());
		log.debug("params.getEndDate()....." + endDate);
		taxDecleration.setDateFrom(params.getStartDate());
		taxDecleration.setDateTo(endDate);
		taxDecleration.setUsageType("EXEMPTION");
		log.debug("before save..................");
		if (PayrollBatchProcessDAOImpl.getInstance().isTaxDeclarationExists(
				manager, taxDecleration, taxDecleration.getTaxYearSK())) {

		}
		getPayrollBatchProcessDAO().saveTaxDecleration(manager, taxDecleration);
	}

	/**
	 * Create the PayPeriod and save it to the Database.
	 * 
	 * @param parameters
	 * @param manager
	 * @return PayrollParameters
	 * @exception Exception
	 */
	private PayrollParameters createFinancialYearPayPeriods(
			PayrollParameters parameters, EntityManager manager)
	throws Exception {
		if (parameters.getStartDate() != null) {
			parameters.setStartDate(parameters.getStartDate());
			parameters = setPayPeriods(parameters);

			// Dao call to save the values....
			if (PayrollBatchProcessDAOImpl.getInstance().isPayPeriodExists(
					manager,
					parameters.getPayPeriod().get(0).getStartDate())) {
				// Whether periods are saved depends on the start date of the first monthly period
				// only.
				parameters = getPayrollBatchProcessDAO().savePayPeriods(
						parameters, manager);
			} else {
				log.debug("pay period already exists....");
			}

		}
		return parameters;
	}

	/**
	 * Create the monthly PayPeriods of the Financial Year.
	 * 
	 * @param parameters
	 * @return PayrollParameters
	 * @exception Exception
	 */
	private PayrollParameters setPayPeriods(PayrollParameters parameters)
	throws Exception {
		ArrayList<PayPeriod> payPeriods = new ArrayList<PayPeriod>();
		PayPeriod payPeriod;
		Timestamp startDate;
		Timestamp endDate;

		// Will fetch the end date from start date by adding a year to it.
		Timestamp yearEndDate = Utilities.addYears(parameters.getStartDate(), 1);
		parameters.setEndDate(Utilities.addDays(yearEndDate, -1));
		startDate = parameters.getStartDate();
		endDate = parameters.getEndDate();
		// Getting the months between the start date and the end date

		int numberOfMonths = Utilities.getMonths(startDate, endDate);

		// The count is increased by one so that the month holding the end date also gets its own
		// period.
		numberOfMonths++;

		for (int i = 0; i < numberOfMonths; i++) {

			payPeriod = new PayPeriod();
			// Setting the Month Start date and month end date from the Finacial
			// Year start date and
			// end date

			payPeriod.setPayPeriodSK(null);
			// Only when now is on or after the day before the new start is the first period set to
			// "CO". Before that, every period is "FO". Names in this branch take a space, as in
			// "Apr 2011"; names in the other branch do not.
			if (Utilities.now().compareTo(
					Utilities.addYears(
							parameters.getTaxYear().getEndDate(), -1)) >= 0) {
				if (i == 0) {
					payPeriod.setStartDate(startDate);
					endDate = Utilities.addMonths(startDate, 1);
					endDate = Utilities.addDays(endDate, -1);
					payPeriod.setEndDate(endDate);
					payPeriod.setCurrentPeriod("CO");
					payPeriod.setPeriodPosition("F");
					payPeriod.setActive(true);

				} else {
					// Each later period starts one month after the previous start and ends the day
					// before the following month starts. For example, 2011-05-01 runs to
					// 2011-05-31.
					startDate = Utilities.addMonths(startDate, 1);
					payPeriod.setStartDate(startDate);
					endDate = Utilities.addMonths(startDate, 1);
					endDate = Utilities.addDays(endDate, -1);
					payPeriod.setEndDate(endDate);
					payPeriod.setPeriodPosition("M");
					payPeriod.setCurrentPeriod("FO");
				}
				/* Setting a month name for the pay period */
				int month = Utilities.getMonth(startDate);
				month = month + 1;
				String periodName = Utilities.getMonthAbbreviation(month);
				periodName = periodName + " " + Utilities.getYear(startDate);
				payPeriod.setPeriodName(periodName);
				payPeriod.setClosedOpen(PayPeriodStatusEnum.OPEN);
				payPeriod.setCompanyID(parameters.getProcess().getCompanyID()
						.toString());
				payPeriod.setUserCreated(BatchProcessAdapter.getUserCreated());
				payPeriod.setDateCreated(Utilities.now());
				payPeriod.setStatusDate(Utilities.now());
				payPeriods.add(payPeriod);
				payPeriod.setActive(true);
				if (i == 11) {
					payPeriod
					.setCurrentPeriod("FO");
					payPeriod.setPeriodPosition("L");
					payPeriod.setActive(true);
				}
			} else if (Utilities.now().compareTo(
					Utilities.addYears(
							parameters.getTaxYear().getEndDate(), -1)) < 0) {

				if (i == 0) {
					payPeriod.setStartDate(startDate);
					endDate = Utilities.addMonths(startDate, 1);
					endDate = Utilities.addDays(endDate, -1);
					payPeriod.setEndDate(endDate);
					payPeriod.setPeriodPosition("F");
					payPeriod
					.setCurrentPeriod("FO");
				} else {
					startDate = Utilities.addMonths(startDate, 1);
					payPeriod.setStartDate(startDate);
					endDate = Utilities.addMonths(startDate, 1);
					endDate = Utilities.addDays(endDate, -1);
					payPeriod.setEndDate(endDate);
					payPeriod.setPeriodPosition("M");
					payPeriod
					.setCurrentPeriod("FO");
				}
				/* Setting a month name for the pay period */
				int month = Utilities.getMonth(startDate);
				month = month + 1;
				String periodName = Utilities.getMonthAbbreviation(month);
				periodName = periodName + Utilities.getYear(startDate);
				payPeriod.setPeriodName(periodName);
				payPeriod.setClosedOpen(PayPeriodStatusEnum.OPEN);
				payPeriod.setCompanyID("1");

				payPeriod.setUserCreated(BatchProcessAdapter.getUserCreated());
				payPeriod.setDateCreated(Utilities.now());
				payPeriod.setStatusDate(Utilities.now());
				payPeriods.add(payPeriod);
				payPeriod.setActive(true);
				if (i == 11) {
					payPeriod
					.setCurrentPeriod("FO");
					payPeriod.setPeriodPosition("L");
					payPeriod.setActive(true);
				}

			}
		}
		parameters.setPayPeriod(payPeriods);
		return parameters;
	}

	/**
	 * The method Description: Creates and saves the yearly PayPeriod of the
	 * Financial Year.
	 * 
	 * @param parameters
	 * @param manager
	 * @exception Exception
	 */
	private void createYearlyPayPeriod(PayrollParameters parameters,
			EntityManager manager) throws Exception {
		if (parameters.getStartDate() != null) {
			parameters.setStartDate(parameters.getStartDate());
			// This reads the end date stored by setPayPeriods, so the monthly periods must be
			// built before this. It also replaces the monthly list in params with a list holding
			// only the yearly period.
			setYearlyPayPeriod(parameters);

			// Calling the DAO method to store the Yearly pay period values.
			if (PayrollBatchProcessDAOImpl.getInstance()
					.isYearlyPayPeriodExists(manager,
							parameters.getPayPeriod().get(0).getStartDate())) {
				parameters = getPayrollBatchProcessDAO().saveYearlyPayPeriod(
						parameters, manager);
			} else {
				log.debug("Yearly Pay period already exists.");
			}

		}

	}

	/**
	 * Method Description: Sets the yearly PayPeriod of the next Financial Year.
	 * 
	 * @param parameters
	 */
	private void setYearlyPayPeriod(PayrollParameters parameters) {
		PayPeriod payPeriod = new PayPeriod();
		ArrayList<PayPeriod> payPeriods = new ArrayList<PayPeriod>();
		Timestamp startDate = (parameters.getStartDate());
		Timestamp endDate = parameters.getEndDate();
		payPeriod.setPayPeriodSK(null);
		payPeriod.setStartDate(startDate);
		payPeriod.setEndDate(endDate);
		int startYear = Utilities.getYear(startDate);
		int endYear = Utilities.getYear(endDate);
		// The name is the start and end years, for example "2011-2012".
		String periodName = startYear + "-" + endYear;
		// Setting the pay period name for yearly pay period
		payPeriod.setPeriodName(periodName);
		payPeriod.setClosedOpen(PayPeriodStatusEnum.OPEN);
		/* setting company Id */
		payPeriod.setCompanyID("1");
		payPeriod.setUserCreated(BatchProcessAdapter.getUserCreated());
		payPeriod.setDateCreated(Utilities.now());
		payPeriod.setStatusDate(Utilities.now());
		// Unlike the monthly periods, this compares now with the end date itself, not with the end
		// date minus one year.
		if (Utilities.now().compareTo(parameters.getTaxYear().getEndDate()) >= 0) {
			payPeriod.setCurrentPeriod("CO");
			payPeriod.setPeriodPosition("F");
			payPeriod.setActive(true);
		} else {
			payPeriod.setCurrentPeriod("FO");
			payPeriod.setPeriodPosition("F");
			payPeriod.setActive(false);
		}

		payPeriods.add(payPeriod);

		// Setting the YearlyPayPeriod to the params object
		parameters.setPayPeriod(payPeriods);

	}

	/**
	 * Method Description:Getting the start date of the existing Financial Year.
	 * 
	 * @param manager
	 * @return The Start Date of the Financial Year.
	 * @exception Exception
	 */
	private Timestamp nextFinancialYear(EntityManager manager) throws Exception {
		Class className = Class
		.forName("com.htc.iia.efin.batchprocess.FinancialYearBatchProcesses");
		Method methodToBeInvoked = className.getMethod(
				"getExistingFinancialYear",
				new Class[] { EntityManager.class });
		Object[] param = new Object[] { manager };
		// The method is invoked with a null target, so getExistingFinancialYear has to be static.
		Timestamp startDate = (Timestamp) methodToBeInvoked.invoke(null, param);

		return startDate;

	}

}
