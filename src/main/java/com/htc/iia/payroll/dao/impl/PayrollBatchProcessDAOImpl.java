/*
 * Reads and writes the payroll batch data: tax years, monthly and yearly pay periods, ED type
 * balances and period balances, tax rules and employee tax declarations. Reads go either through
 * named JPA queries on the caller's EntityManager or through named SQL run by QueryManager, whose
 * rows come back as lists of strings that are converted column by column. The EntityManager and
 * its transaction belong to the caller; some save methods flush right away and others leave the
 * writes for the caller's commit. Several methods chain: updateEDTypePeriodBalance feeds
 * saveEDTypePeriodBalance, which checks isUpdationDoneAlready before each insert, and
 * updateTaxDeclaration copies declarations into the next tax year through getNextTaxYear,
 * isTaxDeclarationExists, updateNewTaxDecleration and saveTaxDecleration. cleanTemporaryTable
 * empties working tables and drops old records, writing three of the tables to zipped text files
 * before their delete statements run.
 */
package com.htc.iia.payroll.dao.impl;

import com.htc.iia.co.db.Employee;
import com.htc.iia.co.db.EmployeeTaxDeclaration;
import com.htc.iia.co.db.PayPeriod;
import com.htc.iia.co.db.PayPeriodType;
import com.htc.iia.components.batchprocess.BatchProcessAdapter;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.persistence.sql.SQLUpdateManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.batchprocess.PayrollParameters;
import com.htc.iia.payroll.dao.PayrollBatchProcessDAO;
import com.htc.iia.payroll.db.ActualPayslip;
import com.htc.iia.payroll.db.EDTypeBalance;
import com.htc.iia.payroll.db.EDTypeBalanceDefinition;
import com.htc.iia.payroll.db.EDTypePeriodBalance;
import com.htc.iia.payroll.db.TaxRules;
import com.htc.iia.payroll.db.TaxYear;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.Query;

/**
 * Holds no per-call state; everything it works on arrives as method parameters, so the one shared
 * instance can serve every caller.
 */
public class PayrollBatchProcessDAOImpl implements PayrollBatchProcessDAO{

	/**
	 * Created by the first getInstance call and returned unchanged to every later caller.
	 */
	private static PayrollBatchProcessDAOImpl instance;

	/**
	 * Private so that getInstance is the only way to obtain an instance.
	 */
	private PayrollBatchProcessDAOImpl(){
		
	}

	public static PayrollBatchProcessDAOImpl getInstance(){

		// The first call creates the instance and later calls skip this branch.
		if(instance == null){
			instance = new PayrollBatchProcessDAOImpl();
		}
		return instance;
	}

	/**
	 * This method fetches the existing financial year at the time of creating tax year finance period.
	 * @param parameters
	 * @param manager
	 * @return
	 * @throws Exception
	 */
	@Override
	public PayrollParameters fetchExistingFinancePeriod(PayrollParameters parameters,EntityManager manager) throws Exception{

		// The query is filtered by company key, by the current financial year from
		// getCurrentFinancialYear and by the period code "Y".
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("CompanyID", BatchProcessWrapperDAOImpl.getInstance().getCompanySK()); 
		params.put("financialYear", getCurrentFinancialYear().toString());
		params.put("code", "Y");
		ArrayList result = QueryManager.executeQuery("PeriodSQL", params);
		// A new PayrollParameters is returned instead of the one passed in, and its financial year
		// stays unset when the query returns no row.
		PayrollParameters parameter = new PayrollParameters();
		if(result != null && result.size()>0){
			// Only the first row is read; its third column holds the financial year as a string,
			// which is converted to Long.
			ArrayList period = (ArrayList)result.get(0);
			if(!period.isEmpty() && period.size()>0)
				parameter.setFinancialYear(Utilities.convertToLong((String)period.get(2)));
		}
		return parameter;
	}


	
	/**
	 * This method fetches the current financial year at the time of creating tax year finance period
	 * @return
	 * @throws Exception
	 */
	public Long getCurrentFinancialYear() throws Exception{
		
		Long currentYear = new Long(0);
		// When the query returns no row, the string "0" is what gets passed to convertToLong.
		String year = "0";
		
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		// The query takes no parameters, and only the first column of the first row is read.
		ArrayList queryResults = QueryManager.executeQuery("fetchProjectParameters",
				hMapParams);
		
		if(queryResults != null && queryResults.size()>0){
			ArrayList row = (ArrayList)queryResults.get(0);
			if(!row.isEmpty() && row.size() > 0){
				year = (String)row.get(0);
			}
		}
		
		currentYear = Utilities.convertToLong(year);
		return currentYear;
	}




	/**
	 * This method saves the tax year to the db while creating finance year period.
	 * @throws Exception
	 */
	@Override
	public PayrollParameters saveTaxYear(PayrollParameters parameters,
			EntityManager manager)throws Exception {
		// saving the taxyear
		try{
			// Only a tax year without a key is inserted; a keyed tax year is left as it is here,
			// and updateTaxyear is the method that merges one. The flush runs the insert now, so
			// database errors and any generated key surface before the method returns.
			if(parameters.getTaxYear().getTaxYearSK() == null){
				manager.persist(parameters.getTaxYear());
				manager.flush();
			}
		}catch (EJBException ej) {
			// The exception is printed and then rethrown unchanged, so the caller still sees it
			// and can roll back.
			ej.printStackTrace();
			throw ej;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return parameters;
	}


	@Override
	public PayrollParameters savePayPeriods(PayrollParameters parameters,
			EntityManager manager) throws Exception,EJBException{

		try {



		// The MONTHLY pay period type is looked up once and set on every period in the list;
		// get(0) throws IndexOutOfBoundsException when no such type is configured.
		Query result = manager.createNamedQuery("getPayperiodType");
		result.setParameter("PayPeriodTypecode", "MONTHLY");
		PayPeriodType periodType = (PayPeriodType)result.getResultList().get(0);
		int PayPeriodSize =  parameters.getPayPeriod().size();
		// Each period is persisted without a flush, so the inserts reach the database when the
		// caller's transaction flushes or commits.
		for(int i=0;i<PayPeriodSize;i++){
			PayPeriod payPeriod = parameters.getPayPeriod().get(i);
			payPeriod.setPayPeriodType(periodType);
			manager.persist(payPeriod);

		}

		}catch (EJBException ej) {
			ej.printStackTrace();
			throw ej;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}


		return parameters;

	}


	@Override
	public PayrollParameters saveYearlyPayPeriod(PayrollParameters parameters, EntityManager manager)throws Exception {
		
		try {

			// Works the same way as savePayPeriods, but assigns the YEARLY period type to each
			// period in the list.
			Query result = manager.createNamedQuery("getPayperiodType"); 
			result.setParameter("PayPeriodTypecode", "YEARLY");
			PayPeriodType periodType = (PayPeriodType)result.getResultList().get(0);
			int payPeriodSize =  parameters.getPayPeriod().size();
			for(int i = 0;i<payPeriodSize;i++){
				
				PayPeriod payPeriod = parameters.getPayPeriod().get(i);
				payPeriod.setPayPeriodType(periodType);
				manager.persist(payPeriod);
			}

		}catch (EJBException ej) {
			ej.printStackTrace();
			throw ej;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		return parameters;
	}
	
	

	@Override
	public PayrollParameters fetchEmployee(EntityManager manager)
			throws Exception {
		// Returns a new parameter object that carries only the employee list from
		// fetchActiveEmployee, in the order the query returns it.
		Query result = manager.createNamedQuery("fetchActiveEmployee");
		ArrayList<Employee> employee = (ArrayList)result.getResultList();
		PayrollParameters params = new PayrollParameters();
		params.setEmployee(employee);
		return params ;
	}

	/**
	 * This method fetches the current pay period based on the current date.
	 * 
	 * @param manager
	 * @param currentDate
	 * @return
	 * @throws Exception
	 */
	@Override
	public PayPeriod getCurrentPayPeriod(EntityManager manager, String currentDate) throws Exception {
		
		// When no period matches, an unfilled PayPeriod is returned instead of null, so callers
		// must look at its key to tell whether a period was found.
		PayPeriod payPeriod = new PayPeriod();
		HashMap<String, String> param = new HashMap<String, String>();
		// The date string is reformatted by getDisplayDate before it is bound as the start date.
		param.put("startDate", Utilities.getDisplayDate(currentDate));
		ArrayList result = QueryManager.executeQuery("FetchPayperiodByStartDate", param);
		ArrayList period;
		if (result != null && result.size() > 0) {
			period = (ArrayList) result.get(0);
			// First-row columns: 0 is the pay period key, 1 the start date and 2 the end date, all
			// as strings converted here.
			if (period.get(0) != null) {
				payPeriod.setPayPeriodSK(Utilities.convertToLong((String) period.get(0)));
				payPeriod.setStartDate(Utilities.getTimeStamp((String) period.get(1)));
				payPeriod.setEndDate(Utilities.getTimeStamp((String) period.get(2)));
			}
		}
		return payPeriod;
	}

	/**
	 * This method fetches the current open pay period
	 * @param manager
	 * @return
	 * @throws Exception
	 */
	@Override
	public PayPeriod getCurrentPayPeriod(EntityManager manager) throws Exception {
		// Uses the same row mapping as the date-based overload, but the query takes no parameter
		// and picks the open period by itself.
		PayPeriod payPeriod = new PayPeriod();
		HashMap<String, String> param = new HashMap<String, String>();
		ArrayList result = QueryManager.executeQuery("fetchPayPeriodSQL", param);
		ArrayList period;
		if (result != null && result.size() > 0) {
			period = (ArrayList) result.get(0);
			if (period.get(0) != null) {
				payPeriod.setPayPeriodSK(Utilities.convertToLong((String) period.get(0)));
				payPeriod.setStartDate(Utilities.getTimeStamp((String) period.get(1)));
				payPeriod.setEndDate(Utilities.getTimeStamp((String) period.get(2)));
			}
		}
		return payPeriod;
	}

	/**
	 * This method fetches the current tax year based on the date.Means in which tax year 
	 * current financial year period is lying.
	 * 
	 * @param manager
	 * @param currentDate
	 * @return
	 * @throws Exception
	 */
	@Override
	public Long getCurrentTaxYear(EntityManager manager,String currentDate) throws Exception{

		// The incoming date is reformatted in place, so the bound value is the display form of the
		// string.
		currentDate = Utilities.getDisplayDate(currentDate);
		
		// Yields 0 rather than null when no tax year covers the date.
		Long taxYearSK = new Long(0);
		HashMap<String, String> param = new HashMap<String, String>();

		param.put("startDate", currentDate);
		ArrayList result = QueryManager.executeQuery("fetchTaxYearSQL", param);
		ArrayList taxYear;
		if(result != null && result.size()>0){
			taxYear = (ArrayList)result.get(0);
			// Only the row is checked for null; the first column is passed to convertToLong as it
			// comes.
			if(taxYear != null)
				taxYearSK = Utilities.convertToLong((String)taxYear.get(0));
		}
		
		return taxYearSK;
	}

	public Timestamp fetchFinancialYear(EntityManager manager,
			String financialyear) throws Exception {

		// The year string is converted to Long and bound under currentFinancialYear. The start
		// date from the first row is returned, or null when there is no row or its column is null.
		HashMap<String, Long> param = new HashMap<String, Long>();
		param.put("currentFinancialYear", Utilities.convertToLong(financialyear));
		ArrayList result = QueryManager.executeQuery("fetchStartDateSQL", param);
		ArrayList taxYear;
		Timestamp startDate = null;
		if(result != null && result.size()>0){
			taxYear = (ArrayList)result.get(0);
			if(taxYear.get(0)!=null){
				startDate = Utilities.getTimeStamp((String)taxYear.get(0));
			}
		}

		return startDate;
	}

	@Override
	public Long getNextTaxYear(Timestamp nextDate) throws Exception{
		// Defaults to 0 when nothing matches. updateTaxDeclaration and updateNewTaxDecleration
		// call this with the day after nextStartDate to find the following tax year.
		Long taxYearSK = new Long(0);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("nextYearDate", Utilities.getDisplayDate(nextDate));
		ArrayList result = QueryManager.executeQuery("fetchNextTaxYearSQL", params);
		ArrayList row ;
		if(result != null && result.size()>0 && result.get(0) != null){
			row = (ArrayList)result.get(0);
			taxYearSK = Utilities.convertToLong((String)row.get(0));
		}
		return taxYearSK;

	}

	@Override
	public PayPeriod getNextPayPeriod(EntityManager manager, Timestamp nextDate) throws Exception {

		PayPeriod payPeriod = new PayPeriod();
		// Unlike most lookups here, the Timestamp is bound directly instead of as a display
		// string.
		HashMap<String, Timestamp> params = new HashMap<String, Timestamp>();
		params.put("nextStartDate", nextDate);
		ArrayList result = QueryManager.executeQuery("fetchNextPayPeriodSQL", params);
		ArrayList payPeriods;
		if(result != null && result.size()>0 && result.get(0) != null){
			payPeriods = (ArrayList)result.get(0);
			// Columns are key, start date, current-period flag and position; the end date is not
			// filled in by this method.
			payPeriod.setPayPeriodSK(Utilities.convertToLong((String)payPeriods.get(0)));
			payPeriod.setStartDate(Utilities.getTimeStamp((String)payPeriods.get(1)));
			payPeriod.setCurrentPeriod((String)payPeriods.get(2));
			payPeriod.setPeriodPosition((String)payPeriods.get(3));

		}
		return payPeriod;

	}
	/**
	 * This method fetches the PF balance in pay period from EDType period balance
	 * @param manager
	 * @param personSK
	 * @param payPeriodSK
	 * @param edTypeSK
	 * @return period balance list
	 * */
	@Override
	public ArrayList<EDTypePeriodBalance> fetchEDTypePeriodBalance(
			EntityManager manager, Long personSK,
			Long payPeriodSK, Long edTypeSK) throws Exception {


		HashMap<String, Long> param = new HashMap<String, Long>();
		// Filters by person, pay period and ED type; the returned list may be empty.
		Query result = manager.createNamedQuery("fetchEDTypePeriodBalance");
		result.setParameter("personSK", personSK);
		result.setParameter("PayPeriodSK", payPeriodSK);
		result.setParameter("edTypeSK", edTypeSK);
		ArrayList<EDTypePeriodBalance> periodBalance = (ArrayList)result.getResultList();
		return periodBalance;
	}

	@Override
	public ArrayList<EDTypePeriodBalance> fetchEDTypePeriodBalanceForRetired(
			EntityManager manager, Long personSK) throws Exception {

		HashMap<String, Long> param = new HashMap<String, Long>();
		// Filtered by person alone, so the result covers every pay period and every ED type of
		// that person that the named query selects.
		Query result = manager.createNamedQuery("fetchEDTypePeriodBalanceForRetiredOrLeave");
		result.setParameter("personSK", personSK);
		ArrayList<EDTypePeriodBalance> periodBalance = (ArrayList)result.getResultList();
		return periodBalance;
	}
	@Override
	public ArrayList<EDTypePeriodBalance> fetchEDTypePeriodBalance(
			EntityManager manager, Long personSK,
			Long payPeriodSK) throws Exception {

		// This overload leaves out the ED type and uses the superannuation query;
		// updateEDTypePeriodBalance relies on it for the current pay period.
		Query result = manager.createNamedQuery("fetchEDTypePeriodBalanceForSuperAnnuation");
		result.setParameter("personSK", personSK);
		result.setParameter("PayPeriodSK", payPeriodSK);
		ArrayList<EDTypePeriodBalance> periodBalance = (ArrayList)result.getResultList();
		return periodBalance;
	}


	@Override
	public EDTypeBalance fetchEDTypeBalanceForTaxYear(EntityManager manager,
			Long personSK, Long taxYearSK, Long edTypeSK) throws Exception {
	
		// Returns the first match, or null when the person has no balance for that tax year and ED
		// type.
		Query result = manager.createNamedQuery("fetchEDTypeBalanceForTaxYear");
		result.setParameter("personSK", personSK);
		result.setParameter("taxYearSK", taxYearSK);
		result.setParameter("edTypeSK", edTypeSK);
		ArrayList<EDTypeBalance> balance = (ArrayList)result.getResultList();
		EDTypeBalance edtypeBalance = null;
		if(balance!=null && balance.size()>0){
			edtypeBalance = balance.get(0);
		}
	return edtypeBalance;
	}
	
	public ArrayList<Long> fetchEDTypeSKForTaxYear(Long taxyearSK) throws Exception{
		
		HashMap<String, String> params = new HashMap<String, String>();
		// taxyearSK.toString() throws NullPointerException on a null key. Each row contributes one
		// Long from its first column, in query order.
		params.put("taxYearSK", taxyearSK.toString());
		ArrayList result = QueryManager.executeQuery("fetchEDTypesSQL", params);
		Long edTypeSK;
		ArrayList<Long> edTypeSKList = new ArrayList<Long>();
		if(result!=null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList row = (ArrayList)result.get(i);
				edTypeSK = Utilities.convertToLong((String)row.get(0));
				edTypeSKList.add(edTypeSK);
			}
		}
		return edTypeSKList;
	}

	@Override
	public EDTypePeriodBalance fetchEDTypePeriodBalanceForTaxYear(
			EntityManager manager, Long personSK, Long taxYearSK, Long edTypeSK)throws Exception {

		Query result = manager.createNamedQuery("fetchEDTypePeriodBalanceForTaxYear");
		result.setParameter("personSK", personSK);
		result.setParameter("taxYearSK", taxYearSK);
		result.setParameter("edTypeSK", edTypeSK);
		ArrayList<EDTypePeriodBalance> periodbalance = (ArrayList)result.getResultList();
		
		// Throws IndexOutOfBoundsException when no row matches, whereas
		// fetchEDTypeBalanceForTaxYear returns null in the same case.
		return periodbalance.get(0);
	}

	@Override
	public ArrayList<EDTypeBalance> fetchEDTypeBalance(
			EntityManager manager, Long personSK) throws Exception {

		HashMap<String, Long> param = new HashMap<String, Long>();
		// Returns every ED type balance row of the person; updateEDTypeBalance zeroes all of them.
		Query result = manager.createNamedQuery("fetchEDTypeBalance");
		result.setParameter("personSK", personSK);
		ArrayList<EDTypeBalance> balance = (ArrayList)result.getResultList();
		return balance;
	}
	
	/**
	 * This method gets the final pay period
	 * @param taxYearSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public Long fetchFinalPayPeriod(Long taxYearSK) throws Exception {

		// Stays null when the tax year has no final pay period row.
		Long payPeriod = null;
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("taxYearSK", taxYearSK.toString());
		ArrayList result = QueryManager.executeQuery("fetchFinalPayPeriod", params);
		
		if(result!= null && result.size()>0){
			
			ArrayList row = (ArrayList)result.get(0);
			if(!row.isEmpty() && row.size()>0){
				payPeriod  = Utilities.convertToLong((String)row.get(0));
			}
			
		}
		
		return payPeriod;
	}
	/**
	 * This method fetches the EDType wise ED type amount
	 * @param manager
	 * @param EDTypeSK
	 * @param personSK
	 * @param payPeriodSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public ActualPayslip fetchEDTypeAmount(EntityManager manager,
			Long EDTypeSK,Long personSK,Long payPeriodSK) throws Exception {

		HashMap<String, Long> param = new HashMap<String, Long>();
		param.put("EDTypeSK", EDTypeSK);
		param.put("personSK", personSK);
		param.put("payPeriodSK", payPeriodSK);
		ArrayList result = QueryManager.executeQuery("fetchEDTypeCurrentAmountSQL", param);
		ArrayList row;
		// The returned payslip carries only the deduction amount, which stays unset when the query
		// returns no row.
		ActualPayslip actualPaySlip = new ActualPayslip();
		if(result != null && result.size()>0){
			row = (ArrayList)result.get(0);
			// The first column is parsed with new BigDecimal(String), so it must be a plain
			// numeric string such as "1250.50".
			BigDecimal dAmount = new BigDecimal((String)row.get(0));
			actualPaySlip.setDeductionAmount(dAmount);
		}

		return actualPaySlip;
	}

	@Override
	public BigDecimal getInterestRate(Long EDTypeSK, Timestamp startDate,
			Timestamp endDate) throws Exception {
		
		// Yields 0 when no rate row is found. The raw HashMap lets the Long and Timestamp values
		// be bound even though the map is declared for strings.
		BigDecimal interestRate = new BigDecimal(0);
		HashMap params = new HashMap<String, String>();
		
		params.put("edTypeSK", EDTypeSK);
		params.put("startDate", startDate);
		params.put("endDate", endDate);
		ArrayList result = QueryManager.executeQuery("fetchInterestRateSQL", params);
		ArrayList row;
		
		if(result!= null && result.size()>0){
			row = (ArrayList)result.get(0);
			if(!row.isEmpty() && row.size()>0){
				interestRate = new BigDecimal((String)row.get(0));
			}
			
		}
		return interestRate;

	}

	/**
	 * This method saves the ED Type balance.
	 * @param manager
	 * @param balance
	 * @throws Exception
	 */
	@Override
	public void saveEDTypeBalance(EntityManager manager,
			ArrayList<EDTypeBalance> balance) throws Exception{

		// A balance without a key is inserted and one with a key is merged; there is no flush, so
		// the writes go out with the caller's transaction.
		if(balance!=null && balance.size()>0){
			for(int i=0;i<balance.size();i++){
				EDTypeBalance edTypeBalance = balance.get(i);
				if(edTypeBalance.getEDTypeBalanceSK() == null){
					manager.persist(edTypeBalance);
				}else{
					manager.merge(edTypeBalance);
				}
			}
		}
	}

	/**
	 * This method saves the ED Type Period balance.
	 * @param manager
	 * @param periodBalance
	 * @throws Exception
	 */
	@Override
	public void saveEDTypePeriodBalance(EntityManager manager,
			ArrayList<EDTypePeriodBalance> periodBalance) throws Exception{
		if(periodBalance != null && periodBalance.size()>0){
			for(int i=0;i<periodBalance.size();i++){
				EDTypePeriodBalance edTypePeriodBalance = periodBalance.get(i);
				// Remarks come from the withdrawal: a positive amount gives PART FINAL WITHDRAWAL,
				// while zero, a negative amount or null gives NO WITHDRAWAL. For example, 500.00
				// gives the first remark and 0.00 the second.
				if(edTypePeriodBalance.getWithDrawal() != null && edTypePeriodBalance.getWithDrawal().compareTo(new BigDecimal(0))>0){
					edTypePeriodBalance.setRemarks("PART FINAL WITHDRAWAL");
				}else{
					edTypePeriodBalance.setRemarks("NO WITHDRAWAL");
				}
				// A new row is inserted only when isUpdationDoneAlready finds no existing row for
				// the same person, pay period, tax year and ED type; otherwise it is skipped
				// silently, so a rerun does not create a duplicate.
				if(edTypePeriodBalance.getEDTypePeriodBalanceSK() ==  null ){
					
					if(isUpdationDoneAlready(manager,edTypePeriodBalance.getPersonSK(),edTypePeriodBalance.getPayPeriodSK(),edTypePeriodBalance.getTaxYearSK(),edTypePeriodBalance.getEDTypeSK())){
					
					manager.persist(edTypePeriodBalance);
					manager.flush();
				}
				}else{
					
					// Rows that already have a key are merged, and each save is flushed at once so
					// a failure points at the record that caused it.
					manager.merge(edTypePeriodBalance);
					manager.flush();
					
				}

			}
		}
	}
	/**
	 * This method fetches the ED Type pay slip
	 * @param manager
	 * @param personSK
	 * @param currentPayPeriodSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<ActualPayslip> fetchActualPaySlip(EntityManager manager,
			Long personSK, Long currentPayPeriodSK) throws Exception{

		HashMap<String, Long> param = new HashMap<String, Long>();
		// Filters the actual payslip lines by person and by the current pay period key.
		Query result = manager.createNamedQuery("fetchActualPaySlipSQL");
		result.setParameter("personSK", personSK);
		result.setParameter("currentPayPeriodSK", currentPayPeriodSK);
		ArrayList<ActualPayslip> paySlip = (ArrayList)result.getResultList();
		return paySlip;
	}

	public BigDecimal getCurrentAmount(EntityManager manager, Long EDTypeSK,
			Long personSK,Long payPeriodSK) throws Exception {

		// The result is the deduction amount from fetchEDTypeAmount, which stays unset when no
		// payslip row exists; the zero default applies only when the returned object itself is
		// null.
		ActualPayslip currentPaySlip = fetchEDTypeAmount(manager, EDTypeSK, personSK, payPeriodSK);
		BigDecimal currentAmount = new BigDecimal(0);
		if(currentPaySlip != null){
			currentAmount = currentPaySlip.getDeductionAmount();
			
		}

		return currentAmount;

	}

	public Boolean isTaxYearExists(EntityManager manager,
			Timestamp nextStartDate) throws Exception {

		// Returns false when a tax year with this start date is found and true when none is, so
		// true is the signal that no such year is present yet.
		Query result = manager.createNamedQuery("fetchTaxYearByStartDate");
		result.setParameter("nextStartDate", Utilities.getDisplayDate(nextStartDate.toString()));
		
		ArrayList<TaxYear> taxYear = (ArrayList)result.getResultList();
		
		if(taxYear!= null && taxYear.size()>0)
			return false;
			
	return true;
	
	}

	public Boolean isPayPeriodExists(EntityManager manager,
			Timestamp nextStartDate)  throws Exception{

		// Has the same inverted result as isTaxYearExists, but matches on the period name built
		// from the formatted date.
		Query result = manager.createNamedQuery("fetchPayPeriodByPeriodName");
		result.setParameter("periodName", Utilities.getDisplayDate(nextStartDate.toString()));
		
		ArrayList<PayPeriod> payPeriod = (ArrayList)result.getResultList();
		
		if(payPeriod!= null && payPeriod.size()>0)
			return false;
			
	return true;
	
		
	}

	public Boolean isYearlyPayPeriodExists(EntityManager manager,
			Timestamp nextStartDate)  throws Exception{

		// Also returns true only when the query finds no yearly pay period starting on that date.
		Query result = manager.createNamedQuery("fetchYearlyPayPeriod");
		result.setParameter("startDate", Utilities.getDisplayDate(nextStartDate.toString()));
		
		ArrayList<PayPeriod> payPeriod = (ArrayList)result.getResultList();
		
		if(payPeriod!= null && payPeriod.size()>0)
			return false;
			
	return true;
	
		
	}

	public Boolean isFinancialYearExists(EntityManager manager,
			Long nextFinancialYear)  throws Exception{
		
		// Unlike the three checks above, this one returns true when the query does return a row
		// for that financial year.
		HashMap hmap = new HashMap<String,Long>();
		hmap.put("financialYear", nextFinancialYear);
		
		ArrayList result = QueryManager.executeQuery("fetchNextFinancialYear", hmap);
		
		if(result!=null && result.size()>0)
			return true;
		
	return false;
		
	}
	
	/**
	 * This method calculates the PF balance in pay period between the given dates
	 * @param EDTypeSK
	 * @param startDate
	 * @param endDate
	 * @param personSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<BigDecimal> calculateEDTypePeriodBalance(Long EDTypeSK, Timestamp startDate,
			Timestamp endDate,Long personSK) throws Exception {
	
		// Builds three sums for the person between the two dates, each starting at 0. The list is
		// returned in the order refund, advance, withdrawal, and callers read it by index.
		ArrayList<BigDecimal> EDTypePeriodBalance = new ArrayList<BigDecimal>();
		HashMap params = new HashMap<String, String>();
		
		params.put("startDate", Utilities.getDisplayDate(startDate));
		params.put("endDate", Utilities.getDisplayDate(endDate));
		params.put("personSK", personSK);
		
		BigDecimal advanceAmount = new BigDecimal(0);
		BigDecimal refundAmount = new BigDecimal(0);
		BigDecimal withdrawlAmount = new BigDecimal(0);
		
		ArrayList result = QueryManager.executeQuery("fetchEDTypeAdvanceAmountSQL", params);
		ArrayList row;
		if(result != null && result.size()>0){
			row = (ArrayList)result.get(0);
			
			if(row != null && row.size()>0){
				// A null column or an empty row leaves the amount at its 0 default.
				if(row.get(0) != null)
					advanceAmount = new BigDecimal((String)row.get(0));		
			}else{
				advanceAmount = new BigDecimal(0);
			}
		}
		
		result = QueryManager.executeQuery("fetchEDTypeRefundAmountSQL", params);
		if(result != null && result.size()>0){
			row = (ArrayList)result.get(0);
			
			if(row != null && row.size()>0 && row.get(0) != null)
				refundAmount = new BigDecimal((String)row.get(0));
		}else{
			refundAmount = new BigDecimal(0);
		}
		
		result = QueryManager.executeQuery("fetchEDTypeWithDrawlAmountSQL", params);
		if(result != null && result.size()>0){
			row = (ArrayList)result.get(0);
			
			if(row != null && row.size()>0 && row.get(0) != null)
				withdrawlAmount = new BigDecimal((String)row.get(0));
		}else{
			withdrawlAmount = new BigDecimal(0);
		}
		
		// The order of these adds fixes the meaning of each index: 0 is refund, 1 is advance and 2
		// is withdrawal.
		EDTypePeriodBalance.add(refundAmount);
		EDTypePeriodBalance.add(advanceAmount);
		EDTypePeriodBalance.add(withdrawlAmount);
		
		return EDTypePeriodBalance;
	
	}
	/**
	 * This method calculates the total PF amount to be refunded in current fiscal year
	 * @param EDTypeSK
	 * @param personSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public BigDecimal calculateFutureRefunds(Long EDTypeSK, Long personSK) throws Exception{
		
		// Yields 0 when there is no row or the sum column is null.
		BigDecimal refundAmount = new BigDecimal(0);
		HashMap<String, Long> params = new HashMap<String, Long>();
		
		params.put("edTypeSK", EDTypeSK);
		params.put("personSK", personSK);
		
		ArrayList result = QueryManager.executeQuery("fetchFutureRefundsSQL", params);
		ArrayList row;
		
		if(result!= null && result.size()>0){
			row = (ArrayList)result.get(0);
			
			if(row!=null && row.size()>0 && row.get(0)!= null)
				refundAmount = new BigDecimal((String)row.get(0));
		}else{
			refundAmount = new BigDecimal(0);
		}
		
		return refundAmount;
		
	}
	
	@Override
	public void cleanTemporaryTable() throws Exception{
		
		HashMap params = new HashMap<String, String>();
		
		// The three temporary payslip tables are emptied first; none of them is exported.
		SQLUpdateManager.doDBTransaction("ActualPaySplitUpTmpDeleteSQL", params);
		SQLUpdateManager.doDBTransaction("ActualPayslipTmpDeleteSQL", params);
		SQLUpdateManager.doDBTransaction("ActualPayHeaderTmpDeleteSQL", params);
		// Each export reads its table before the matching delete statement runs; swapping the two
		// would export whatever the delete left behind.
		compressPayrollData("form_structure_data_","prl_form_structure");
		SQLUpdateManager.doDBTransaction("FormStructureDeleteSQL", params);
		SQLUpdateManager.doDBTransaction("ProcessExecutionDeleteSQL", params);
		SQLUpdateManager.doDBTransaction("HolidaysDeleteSQL", params);
		compressPayrollData("delegations_","pma_delegations");
		SQLUpdateManager.doDBTransaction("DelegationsDeleteSQL", params);
		compressPayrollData("coordination_items_","pma_coordination_items");
		SQLUpdateManager.doDBTransaction("CoordinationItemsDeleteSQL", params);
	// The same delete statement runs three times, each with its own map holding a frequency code
	// and an expiry year.
	HashMap hMapParam = new HashMap();
		
		hMapParam.put("Frequency", "D");
		hMapParam.put("ProcessExpiryYear", "1"); // Daily executed process for Previous Year of current year
		
		SQLUpdateManager.doDBTransaction("DeleteProcessExecutionSQL", hMapParam);
		
		HashMap params1 = new HashMap();
		
		params1.put("Frequency", "M");
		params1.put("ProcessExpiryYear", "2");	// Monthly executed process for Two Years Account of current year
																						
		
		SQLUpdateManager.doDBTransaction("DeleteProcessExecutionSQL", params1);
		
		HashMap param = new HashMap();
		
		param.put("Frequency", "Y");
		param.put("ProcessExpiryYear", "3");	// Yearly Executed process for Three Years Previous Account of current year
		
		SQLUpdateManager.doDBTransaction("DeleteProcessExecutionSQL", param);

		HashMap queryParam = new HashMap();

		queryParam.put("Frequency", "1");
		
		// The email log delete gets only a Frequency value of "1" and no expiry year.
		SQLUpdateManager.doDBTransaction("DeleteEmailLogSQL", queryParam);		
		
	}
	
	/**
	 * Writes the content of the given table to a text file in the configured path
	 * and packs that file into a zip archive next to it.
	 */
private void compressPayrollData(String fileName,String tableName) throws Exception{
		
		// The path stays "" for any other prefix; delegations reuse the coordination items path,
		// so both exports land in one directory.
		String path = "";
		
		if(fileName.equals("form_structure_data_"))
			path = getpath("FRM16_DATA_PATH");
		else if(fileName.equals("coordination_items_"))
			path = getpath("COORDINATION_ITEMS_DATA_PATH");
		else if(fileName.equals("delegations_"))
			path = getpath("COORDINATION_ITEMS_DATA_PATH");
		
		// mkdir creates only the last directory level and fails quietly when a parent is missing;
		// the FileWriter below would then throw.
		File file = new File(path);	
		if(!file.exists())
			file.mkdir();
		
		// The file name is the prefix followed by the database date, its '-' made '_' (the configured
		// directory keeps its own). The configured path is concatenated directly and therefore needs a
		// trailing separator.
		String textFileName = path+fileName+Utilities.getDBDateFromTimestamp(Utilities.now())+".txt";
		textFileName = path+textFileName.substring(path.length()).replaceAll("-","_");
	    String filePath = textFileName;
	    // FileWriter replaces any existing file with the same name, so a rerun that produces the
	    // same name overwrites the earlier export.
	    FileWriter fileWriter = new FileWriter(filePath);
	    HashMap<String, String> columnInfoMap = new HashMap<String, String>();
	    
	    HashMap<String, String> tableNames = new HashMap<String, String>();
	    tableNames.put("tableName", tableName);
	    
	    // Each metadata row holds the header label in column 0, the 1-based column position in
	    // column 1 and the data type in column 2. The header line writes each label in quotes
	    // followed by ';', including a trailing one.
	    ArrayList tableInformation = QueryManager.executeQuery("TableInformationSQL", tableNames);
	    for (int count=0;count<tableInformation.size();count++) {
	    	 ArrayList columnInformation = (ArrayList)tableInformation.get(count);
	    	 if(columnInformation!=null && columnInformation.size()>0){
	    		 fileWriter.write("\"");
	    		 fileWriter.write((String)columnInformation.get(0));
	    		 fileWriter.write("\"");
	    		 columnInfoMap.put((String)columnInformation.get(1), (String)columnInformation.get(2));
	    		 
	    	 }
	    	 // The separator is written even for an empty metadata row, so the header keeps one
	    	 // field per row returned.
	    	 fileWriter.write(";");
	    	 
	    }
	    
	    fileWriter.write("\n");
	    String data;
	    boolean appendQuotes;
	    
	    HashMap<String, String> queryParameters = new HashMap<String, String>();
	    ArrayList tableContent = new ArrayList();
	    // A table name outside these three leaves tableContent empty, which produces a file with
	    // only the header line.
	    if(tableName.equals("prl_form_structure"))
	    	tableContent = QueryManager.executeQuery("formStructureSQL", queryParameters); 
	    else if(tableName.equals("pma_coordination_items"))
	    	tableContent = QueryManager.executeQuery("coordinationItemsSQL", queryParameters);
	    else if(tableName.equals("pma_delegations"))
	    	tableContent = QueryManager.executeQuery("delegationsSQL", queryParameters);
	    for (int count=0;count<tableContent.size();count++) {
	    	ArrayList rowList = (ArrayList)tableContent.get(count);
	    	if(rowList!=null && rowList.size()>0){
	    		for(int j=0;j<rowList.size();j++){
	    			// The value at index j is matched to its metadata by position j+1. Only
	    			// "numeric" columns go unquoted; for example, the row ["7","abc"] with the
	    			// types numeric and text becomes 7;"abc";.
	    			String dataType = columnInfoMap.get(String.valueOf(j+1));
	    			appendQuotes = "numeric".equals(dataType) ? false : true;
	    			if(appendQuotes){
	    				fileWriter.write("\"");
	    			}
	    			
	    			data = (String)rowList.get(j);
	    			// A null value is written as an empty field, which is still quoted unless its
	    			// column is numeric, as in "";.
	    			if(Utilities.isNull(data)){
	    				data = "";
	    		 }
	    			
	    			fileWriter.write(data);
	    			
	    			if(appendQuotes){
	    				fileWriter.write("\"");
	    			}
	    			fileWriter.write(";");
	    			
	    		}
	    		fileWriter.write("\n");	    		
	    	}
	    }
	    
	    // The writer is closed before the file is read back, so every buffered character reaches
	    // the zip.
	    fileWriter.flush();
	    fileWriter.close();
		
		FileInputStream source = new FileInputStream(filePath);
		
		String zipFileName = "";
		// Each branch builds the same name, and an unknown table leaves it "".
		if(tableName.equals("prl_form_structure"))
			zipFileName = path+fileName+Utilities.getDBDateFromTimestamp(Utilities.now())+".zip";
		else if(tableName.equals("pma_coordination_items"))
			zipFileName = path+fileName+Utilities.getDBDateFromTimestamp(Utilities.now())+".zip";
		else if(tableName.equals("pma_delegations"))
			zipFileName = path+fileName+Utilities.getDBDateFromTimestamp(Utilities.now())+".zip";
		// Math.min keeps substring inside bounds when zipFileName is empty, and the directory part
		// keeps its dashes while the file part has them turned into underscores.
		zipFileName = path+zipFileName.substring(Math.min(path.length(), zipFileName.length())).replaceAll("-","_");
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFileName));
		// The entry inside the archive is named like the text file but without a directory, so
		// unpacking it gives just the file.
		String zipFolderName = fileName+Utilities.getDBDateFromTimestamp(Utilities.now())+".txt";
		zipFolderName = zipFolderName.replaceAll("-","_");
		out.putNextEntry(new ZipEntry(zipFolderName));
		
		// Copies the text file into the entry 1024 bytes at a time; read returns -1 at end of
		// file, which ends the loop.
		byte[] buf = new byte[1024];
		
		int len;
		while ((len = source.read(buf)) > 0) {
		    out.write(buf, 0, len);
		}
		
		// The entry is closed before the stream, so the archive's central directory is written
		// last.
		out.closeEntry();
		source.close();
		out.close();
		
	}
	
	/**
	 * For each superannuation period balance of the person in the current open pay period, the
	 * closing balance is set to zero and the opening balance is moved into withdrawal before
	 * saving. For example, an opening balance of 12000.00 becomes a withdrawal of 12000.00 with
	 * closing 0, and saveEDTypePeriodBalance then marks it PART FINAL WITHDRAWAL.
	 */
	public static void updateEDTypePeriodBalance(EntityManager manager, Long personSK)throws Exception{

		PayrollParameters updatedPeriodBalance = new PayrollParameters();

		// The current period comes from the parameterless getCurrentPayPeriod; when no period is
		// open, its key stays unset and is bound as it is.
		PayPeriod currentPayPeriod = PayrollBatchProcessDAOImpl.getInstance().getCurrentPayPeriod(manager);
		Long payPeriodSK = currentPayPeriod.getPayPeriodSK();

		ArrayList<EDTypePeriodBalance> periodBalanceList = PayrollBatchProcessDAOImpl.getInstance().fetchEDTypePeriodBalance(manager,personSK,payPeriodSK);

		if(periodBalanceList!=null && periodBalanceList.size()>0){
			for(int i=0;i<periodBalanceList.size();i++){
				EDTypePeriodBalance periodBalance = periodBalanceList.get(i);
				periodBalance.setClosingBalance(new BigDecimal(0));
				periodBalance.setWithDrawal(periodBalance.getOpeningBalance());
				periodBalanceList.set(i, periodBalance);
			}
			updatedPeriodBalance.setEdTypePeriodBalance(periodBalanceList);
		}
		// Called even when the list is empty or null, which saveEDTypePeriodBalance ignores.
		PayrollBatchProcessDAOImpl.getInstance().saveEDTypePeriodBalance(manager, periodBalanceList);

	}

	/**
	 * Zeroes every ED type balance of the person and moves its opening balance into withdrawal.
	 * Unlike the period version, it saves only when there is at least one balance, and it does not
	 * flush.
	 */
	public void updateEDTypeBalance(EntityManager manager, Long personSK)throws Exception{

		PayrollParameters updatedBalance = new PayrollParameters();
		
		ArrayList<EDTypeBalance> balanceList = PayrollBatchProcessDAOImpl.getInstance().fetchEDTypeBalance(manager,personSK);
		
		if(balanceList!=null && balanceList.size()>0){
			for(int i=0;i<balanceList.size();i++){
				EDTypeBalance balance = balanceList.get(i);
				balance.setClosingBalance(new BigDecimal(0));
				balance.setWithDrawal(balance.getOpeningBalance());
				balanceList.set(i, balance);
				updatedBalance.setEdTypeBalance(balanceList);
			}
			PayrollBatchProcessDAOImpl.getInstance().saveEDTypeBalance(manager, balanceList);
		}
	
	}

	@Override
	public ArrayList<EDTypeBalanceDefinition> fetchEDTypeBalanceDefinition(
			EntityManager manager, PayPeriod currentPayPeriod) throws Exception{

		HashMap<String, Long> param = new HashMap<String, Long>();
		// Binds the start and end dates of the given pay period so the named query can select the
		// definitions that apply to it.
		Query result = manager.createNamedQuery("fetchEDTypeBalanceDefinition");
		result.setParameter("PayPeriodFromDate", currentPayPeriod.getStartDate());
		result.setParameter("PayPeriodEndDate", currentPayPeriod.getEndDate());
		ArrayList<EDTypeBalanceDefinition> balanceDefinitions = (ArrayList)result.getResultList();
		return balanceDefinitions;

	}

	public void updateProjectParameters(EntityManager manager)throws Exception {

		ProjectParameter projectparameter = new ProjectParameter();
		
		// Reads the LST_EXE_PAY_PRD parameter and increases its userDefined1 value by one, for
		// example "7" becomes "8", then merges and flushes it.
		Query result = manager.createNamedQuery("ProjectParameters");
		result.setParameter("paramCode", "LST_EXE_PAY_PRD");
		ArrayList<ProjectParameter> projectParameters = (ArrayList<ProjectParameter>)result.getResultList();

		if(projectParameters != null && projectParameters.size()>0){
			projectparameter = projectParameters.get(0);
			if(projectparameter!= null){
				String year = projectparameter.getUserDefined1();
				// new Long(year) throws NumberFormatException when the stored value is null or not
				// numeric, and then nothing is updated.
				Long previousYear = new Long(year);
				Long currentYear = previousYear+1;
				projectparameter.setUserDefined1(currentYear.toString());
				manager.merge(projectparameter);
				manager.flush();
			}
		}
	}

	@Override
	public void updateTaxyear(EntityManager manager, TaxYear taxYear) throws Exception {
		// Only a tax year that already has a key is merged, which makes this the counterpart of
		// saveTaxYear, the method that inserts keyless ones.
		if(taxYear.getTaxYearSK() != null){
			manager.merge(taxYear); 
		}
	}

	/**
	 * This method saves Tax rules to db.If the give tax rule already exists will not save the rule.
	 */
	@Override
	public void saveTaxRules(EntityManager entityManager,ArrayList<TaxRules> taxRules){
		Query result;
		// A fresh query runs for each rule. A rule is persisted only when no rule with the same
		// code and company exists and the rule itself has no key; otherwise it is skipped without
		// notice.
		for(TaxRules taxRule : taxRules) {
			result = entityManager.createNamedQuery("fetchTaxRulesByCodeAndCompanyId");
			result.setParameter("taxRuleCode",taxRule.getTaxRuleCode());
			result.setParameter("companyId",taxRule.getCompanyID());
			if(result.getResultList().size()<=0 && taxRule.getTaxRuleSK() == null){
				entityManager.persist(taxRule);
			}
		}
	}

	@Override
	public ArrayList<TaxRules> fetchTaxRules(EntityManager manager, Long taxYearSK) throws Exception{
		
		// Returns the rules linked to the given tax year key, and the list may be empty.
		Query result = manager.createNamedQuery("fetchTaxRules");
		result.setParameter("TaxyearSK", taxYearSK);
		ArrayList<TaxRules> taxRules = (ArrayList)result.getResultList();
		return taxRules;
	}
	
	/**
	 * This method fetches the pay period between the given start date and end date.
	 * @param manager
	 * @param lastExeObjectValue
	 * @param lastExecutionDate
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<PayPeriod> fecthPayPeriods(EntityManager manager,
			Timestamp lastExeObjectValue, Timestamp lastExecutionDate)throws Exception {
		
		// Each row maps columns 0 to 4 to key, start date, end date, current-period flag and
		// position, keeping the order the query returns.
		ArrayList<PayPeriod> payPeriods = new ArrayList<PayPeriod>();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("StartDate", Utilities.getDisplayDate(lastExeObjectValue));
		param.put("EndDate", Utilities.getDisplayDate(lastExecutionDate));
		ArrayList result = QueryManager.executeQuery("FetchPayPeriodsForPeriodBalance", param);
		ArrayList period;
		if (result != null && result.size() > 0) {
			for(int i=0;i<result.size();i++){
				PayPeriod payPeriod = new PayPeriod();
				period = (ArrayList) result.get(i);
				payPeriod.setPayPeriodSK(Utilities.convertToLong((String) period.get(0)));
				payPeriod.setStartDate(Utilities.getTimeStamp((String) period.get(1)));
				payPeriod.setEndDate(Utilities.getTimeStamp((String) period.get(2)));
				payPeriod.setCurrentPeriod((String)period.get(3));
				payPeriod.setPeriodPosition((String)period.get(4));
				payPeriods.add(payPeriod);
			}
		}
		return payPeriods;
	}
	/**
	 * This method fetches the current open pay period which for which
	 * all the pay period process were executed.
	 * @param manager
	 * @return open pay period
	 * @throws Exception
	 */
	@Override
	public PayPeriod fetchCurrentOpenPayPeriod(EntityManager manager) throws Exception{
		
		// Returns the first row of fetchCurrentPayPeriod, or an unfilled PayPeriod when there is
		// none.
		Query result = manager.createNamedQuery("fetchCurrentPayPeriod");
		ArrayList<PayPeriod> currentPayPeriods = (ArrayList)result.getResultList();
		PayPeriod payPeriod = new PayPeriod();
		if(currentPayPeriods!=null && currentPayPeriods.size()>0){
			payPeriod = currentPayPeriods.get(0);
		}
		return payPeriod;
	}
	/**
	 * This method fetches the employees for period balance calculation
	 * @param manager
	 * @param payPeriodSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<Long> fetchEmployeeForPeriodBalance(
			EntityManager manager,Long payPeriodSK) throws Exception {
		
		// One person key is taken from the first column of each row, in query order.
		HashMap<String, Long> param = new HashMap<String, Long>();
		param.put("PayPeriodSK", payPeriodSK);
		ArrayList result = QueryManager.executeQuery("fetchEmployeeForPeriodBalance", param);
		ArrayList<Long> persons = new ArrayList<Long>();
		if(result != null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList period = (ArrayList) result.get(i);
				Long personSK = Utilities.convertToLong((String)period.get(0));
				persons.add(personSK);
			}
		}
		
		return persons;
	}
	/**
	 * This method fetches the pay slip data
	 * @param manager
	 * @param payPeriodSK
	 * @param personSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public ArrayList<EDTypeBalanceDefinition> fetchPFAmountFromPaySlip(EntityManager manager,Long payPeriodSK,Long personSK) throws Exception{
		
		HashMap<String, Long> param = new HashMap<String, Long>();
		ArrayList<EDTypeBalanceDefinition> definitions = new ArrayList<EDTypeBalanceDefinition>();
		param.put("payPeriodSK", payPeriodSK);
		param.put("personSK", personSK);
		// Each row maps to a definition as applicability flag, deduction amount and ED type key.
		// fetchArrearAmount and fetchPFAmountFromSalary use the same column layout.
		ArrayList result = QueryManager.executeQuery("fetchEDTypeAmountFromPaySlip",param);
		EDTypeBalanceDefinition definition = null;
		if(result!=null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList balanceDef = (ArrayList) result.get(i);
				    definition = new EDTypeBalanceDefinition();
				    definition.setIsApplicable((String)balanceDef.get(0));
				    definition.setDeductionAmount(new BigDecimal((String)balanceDef.get(1)));
				    definition.setEDTypeSK(Utilities.convertToLong((String)balanceDef.get(2)));
				    definitions.add(definition);
			}
		}
		return definitions;
	}
	
	/**
	 * Returns column 1 of the first row for the given entity code. Any failure is printed and
	 * swallowed and "" is returned, in which case compressPayrollData writes its files relative to
	 * the working directory.
	 */
	public String getpath(String entity) throws Exception{
		
		String path = "";
		try {
			HashMap entityMap = new HashMap<String,String>();
			entityMap.put("NotesEntity", entity);
			ArrayList arrList = QueryManager.executeQuery("NotesEntityPathSQL", entityMap);
			if(arrList != null && arrList.size() > 0){
				ArrayList notesArrLIst = (ArrayList)arrList.get(0);
				path = (String)notesArrLIst.get(1);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return path;
		
	}
	/*
	 *return the rounding value for given code 
	 * */
	@Override
	public BigDecimal getRoundingValue(String code,EntityManager entityManager)
	{
		// When the code has no value, 1 is used as the rounding value.
		String value = ProjectParameterLogic.getParameters(code,entityManager);
		if(value != null)
			return new BigDecimal(value);
		else 
			return new BigDecimal(1);
	}
	/**
	 * This method fetches the information whether pf interest calculation is based on service period or
	 * absolute days
	 * @param manager
	 * @return
	 * @throws Exception
	 */
	@Override
	public String fetchPFInterestBasedOn(EntityManager manager) throws Exception{
		
		// Returns "" when no configuration row exists; otherwise the first column of the first
		// row.
		String interestBasedOn = "";
		
		HashMap<String, String> hMapParams = new HashMap<String, String>();
		ArrayList queryResults = QueryManager.executeQuery("fetchPFInterestBasedOn",hMapParams);
		
		if(queryResults != null && queryResults.size()>0){
			ArrayList row = (ArrayList)queryResults.get(0);
			if(!row.isEmpty() && row.size() > 0){
				interestBasedOn = (String)row.get(0);
			}
		}
		return interestBasedOn;
	}
	/**
	 * this method fetches the year interest rate
	 */
	@Override
	public BigDecimal getYearlyInterestRate(Long edTypeSK,
			Timestamp currentDate) throws Exception {
		// Yields 0 when no rate applies on the given date; the Long and Timestamp values are bound
		// through the raw map as they are.
		BigDecimal interestRate = new BigDecimal(0);
		HashMap params = new HashMap<String, String>();
		
		params.put("edTypeSK", edTypeSK);
		params.put("currentDate", currentDate);
		ArrayList result = QueryManager.executeQuery("fetchYearlyInterestRate", params);
		ArrayList row;
		
		if(result!= null && result.size()>0){
			row = (ArrayList)result.get(0);
			if(!row.isEmpty() && row.size()>0){
				interestRate = new BigDecimal((String)row.get(0));
			}
		}
		return interestRate;
	}
	
	/**
	 * This method gets the arrears pay slip amount from table
	 */
	@Override
	public ArrayList<EDTypeBalanceDefinition> fetchArrearAmount(
			EntityManager manager, Long payPeriodSK, Long personSK)
			throws Exception {
		HashMap<String, Long> param = new HashMap<String, Long>();
		ArrayList<EDTypeBalanceDefinition> definitions = new ArrayList<EDTypeBalanceDefinition>();
		param.put("payPeriodSK", payPeriodSK);
		param.put("personSK", personSK);
		// Same row mapping as fetchPFAmountFromPaySlip, but the rows are read from the arrears
		// query for that pay period and person.
		ArrayList result = QueryManager.executeQuery("fetchArrearAmountForPeriodBalance",param);
		EDTypeBalanceDefinition definition = null;
		if(result!=null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList balanceDef = (ArrayList) result.get(i);
				    definition = new EDTypeBalanceDefinition();
				    definition.setIsApplicable((String)balanceDef.get(0));
				    definition.setDeductionAmount(new BigDecimal((String)balanceDef.get(1)));
				    definition.setEDTypeSK(Utilities.convertToLong((String)balanceDef.get(2)));
				    definitions.add(definition);
			}
		}
		return definitions;
	}
	/**
	 * This method fetches the first pay period of the tax year
	 */
	@Override
	public PayPeriod isPayPeriodProcessExecuted(EntityManager manager,
			Timestamp startDate) throws Exception {
		
		
		// Only the named query is run, and the startDate argument is not bound. The method returns
		// its first row, or an unfilled PayPeriod.
		Query result = manager.createNamedQuery("fetchFirstPayPeriod");
		ArrayList<PayPeriod> currentPayPeriods = (ArrayList)result.getResultList();
		PayPeriod payPeriod = new PayPeriod();
		if(currentPayPeriods!=null && currentPayPeriods.size()>0){
			payPeriod = currentPayPeriods.get(0);
		}
		return payPeriod;
	}
	/**
	 * This method fetches the pay period for rertirement date
	 */
	@Override
	public PayPeriod fetchRetirementPayPeriod(EntityManager entityManager,
			Timestamp retirementDate) throws Exception {
		
		// The retirement date is bound as a Timestamp; when no period covers it, an unfilled
		// PayPeriod is returned.
		Query result = entityManager.createNamedQuery("fetchRtmtPayPeriod");
		result.setParameter("paramRtmtDate", retirementDate);
		ArrayList<PayPeriod> payperiods = (ArrayList)result.getResultList();
		PayPeriod payPeriod = new PayPeriod();
		
		if(payperiods!=null && payperiods.size()>0){
			payPeriod = payperiods.get(0);
		}
		return payPeriod;
	}
	/**
	 * This method fetches the employee PF balance from EDTypePeriod balance
	 */
	@Override
	public EDTypePeriodBalance fetchLastExecutedPFBalance(
			EntityManager entityManager, Long personSK) throws Exception {

		// Returns a new, empty EDTypePeriodBalance when nothing is found, whereas
		// fetchLastPFBalance returns null in that case.
		Query result = entityManager.createNamedQuery("fetchEmployeePFBalance");
		result.setParameter("personSK", personSK);
		result.setParameter("personSK", personSK);
		ArrayList<EDTypePeriodBalance> periods = (ArrayList)result.getResultList();
		EDTypePeriodBalance periodBalance = new EDTypePeriodBalance();
		if(periods!=null && periods.size()>0){
			periodBalance = periods.get(0);
		}
		return periodBalance;
	
	}
	/**
	 * This method fetches the pay periods in between last executed pay period and current pay period for which settlement 
	 * has to be done
	 */
	@Override
	public ArrayList<PayPeriod> fetchPayPeriodsForPFCalculation(
			EntityManager manager, Timestamp lastExecutionDate,
			Timestamp currentPayPeriod) throws Exception {
		
		// Both dates are formatted for display before binding, and the rows map the same five
		// columns as fecthPayPeriods.
		ArrayList<PayPeriod> payPeriods = new ArrayList<PayPeriod>();
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("startDate", Utilities.getDisplayDate(lastExecutionDate));
		param.put("endDate", Utilities.getDisplayDate(currentPayPeriod));
		ArrayList result = QueryManager.executeQuery("FetchPayPeriodsForSettlement", param);
		ArrayList period;
		if (result != null && result.size() > 0) {
			for(int i=0;i<result.size();i++){
				PayPeriod payPeriod = new PayPeriod();
				period = (ArrayList) result.get(i);
				payPeriod.setPayPeriodSK(Utilities.convertToLong((String) period.get(0)));
				payPeriod.setStartDate(Utilities.getTimeStamp((String) period.get(1)));
				payPeriod.setEndDate(Utilities.getTimeStamp((String) period.get(2)));
				payPeriod.setCurrentPeriod((String)period.get(3));
				payPeriod.setPeriodPosition((String)period.get(4));
				payPeriods.add(payPeriod);
			}
		}
		return payPeriods;
	}
	/**
	 * This method fetches the PF amount of Employee from salary structure
	 */
	@Override
	public ArrayList<EDTypeBalanceDefinition> fetchPFAmountFromSalary(
			EntityManager manager, Long personSK) throws Exception {
		
		HashMap<String, Long> param = new HashMap<String, Long>();
		ArrayList<EDTypeBalanceDefinition> definitions = new ArrayList<EDTypeBalanceDefinition>();
		param.put("personSK", personSK);
		// Uses the same three-column mapping as fetchPFAmountFromPaySlip, read from the salary
		// structure query for the person.
		ArrayList result = QueryManager.executeQuery("fetchEDTypeAmountFromSalary",param);
		EDTypeBalanceDefinition definition = null;
		if(result!=null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList balanceDef = (ArrayList) result.get(i);
				    definition = new EDTypeBalanceDefinition();
				    definition.setIsApplicable((String)balanceDef.get(0));
				    definition.setDeductionAmount(new BigDecimal((String)balanceDef.get(1)));
				    definition.setEDTypeSK(Utilities.convertToLong((String)balanceDef.get(2)));
				    definitions.add(definition);
			}
		}
		return definitions;
	}
	/**
	 * This method gets the last PF balance available for person from EDType period balance
	 * @param entityManager
	 * @param personSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public EDTypePeriodBalance fetchLastPFBalance(EntityManager entityManager,
			Long personSK) throws Exception {
		Query result = entityManager.createNamedQuery("fetchEmployeeLastPFBalance");
		result.setParameter("personSK", personSK);
		result.setParameter("personSK", personSK);
		ArrayList<EDTypePeriodBalance> periods = (ArrayList)result.getResultList();
		// Stays null when the person has no PF period balance, so callers must check for null
		// before using it.
		EDTypePeriodBalance periodBalance = null;
		if(periods!=null && periods.size()>0){
			periodBalance = periods.get(0);
		}
		return periodBalance;
	}
	/**
	 * This method gets the PF balance for settlement
	 * @param entityManager
	 * @param personSK
	 * @return
	 * @throws Exception
	 */
	@Override
	public EDTypeBalance fetchPFBalance(EntityManager entityManager,
			Long personSK) throws Exception {
		
		Query result = entityManager.createNamedQuery("fetchEmployeePFBalanceForSettlement");
		result.setParameter("personSK", personSK);
		result.setParameter("personSK", personSK);
		ArrayList<EDTypeBalance> periods = (ArrayList)result.getResultList();
		// Returns an empty EDTypeBalance instead of null when the person has no settlement balance
		// row.
		EDTypeBalance balance = new EDTypeBalance();
		if(periods!=null && periods.size()>0){
			balance = periods.get(0);
		}
		return balance;
	}
	/**
	 * This method fetches the all the employee for tax declaration updation
	 */
	@Override
	public ArrayList<Long> fetchEmployeeforTaxDeclaration(
			EntityManager entityManager, Timestamp startDate, Long taxYearSK)
			throws Exception {

		// The raw map lets the Timestamp and Long values be bound directly; one person key is
		// collected from the first column of each row.
		HashMap param = new HashMap<String, String>();
		param.put("startDate", startDate);
		param.put("taxYearSK", taxYearSK);
		ArrayList result = QueryManager.executeQuery("fetchEmployeeTaxDeclerationSQL", param);
		ArrayList<Long> persons = new ArrayList<Long>();
		if(result != null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList period = (ArrayList) result.get(i);
				Long personSK = Utilities.convertToLong((String)period.get(0));
				persons.add(personSK);
			}
		}
		
		return persons;
	}
	/**
	 * This method carries the tax declarations of the employee forward to the next tax year
	 * when they do not exist there yet.
	 * @param manager
	 * @param nextStartDate
	 * @param taxYearSK
	 * @param personSK
	 * @throws Exception
	 */
	@Override
	public void updateTaxDeclaration(EntityManager manager,
			Timestamp nextStartDate, Long taxYearSK, Long personSK) throws Exception {
		EmployeeTaxDeclaration employeeTaxDeclaration ;
		// Loads the person's declarations in the given tax year, with nextStartDate bound as
		// paramDateTo.
		Query result = manager.createNamedQuery("EmployeeTaxDeclerationSQL");
		result.setParameter("personSK", personSK);
		result.setParameter("taxYearSK", taxYearSK);
		result.setParameter("paramDateTo", nextStartDate);
		ArrayList<EmployeeTaxDeclaration> taxDeclaration = (ArrayList)result.getResultList();
		
		Long nextTaxYearSK;
		
		for(int i=0;i<taxDeclaration.size();i++){
			
			 employeeTaxDeclaration = taxDeclaration.get(i);
				
				 // The next tax year is looked up from the day after nextStartDate and is
				 // recalculated for each declaration.
				 nextTaxYearSK =  getNextTaxYear(Utilities.addDays(nextStartDate, 1));
				
				 // isTaxDeclarationExists returns true when the next year has no declaration of
				 // this type for the person, so a copy is made only then. On a rerun the copy
				 // already exists, the check gives false, and nothing is added.
				 final boolean isTaxDeclarationExists = getInstance().isTaxDeclarationExists(manager, employeeTaxDeclaration, nextTaxYearSK);
				 
				 if(isTaxDeclarationExists){
					 
					updateNewTaxDecleration(manager, employeeTaxDeclaration,nextStartDate);
				}
		}
	}
	/**
	 * This method creates a new tax declaration record for the next tax year
	 * from the given previous tax declaration.
	 * @param manager
	 * @param previousTaxDecleration
	 * @param nextStartDate
	 * @throws Exception
	 */
	private void updateNewTaxDecleration(EntityManager manager,EmployeeTaxDeclaration previousTaxDecleration,Timestamp nextStartDate) throws Exception {
		
		// updateNewTaxDecleration looks up the next tax year again from the same date, so it lands
		// in the year that the check in updateTaxDeclaration used.
		EmployeeTaxDeclaration newTaxDecleration = new EmployeeTaxDeclaration();
		Long nextTaxYearSK = getNextTaxYear(Utilities.addDays(nextStartDate, 1));
		
		// A null key makes saveTaxDecleration persist a new row instead of merging one.
		newTaxDecleration.setEmployeeTaxDeclarationSK(null);
		newTaxDecleration.setTaxDeclarationTypeSK(previousTaxDecleration.getTaxDeclarationTypeSK());
		newTaxDecleration.setPersonSK(previousTaxDecleration.getPersonSK());
		newTaxDecleration.setAmount(previousTaxDecleration.getAmount());
		
		if(previousTaxDecleration.getDescription()!= null)
			newTaxDecleration.setDescription(previousTaxDecleration.getDescription());
		
		// The proof and finalized flags start false and the modified fields are cleared, so the
		// copy begins unconfirmed in the new year.
		newTaxDecleration.setProof(false);
		newTaxDecleration.setCompanyID(previousTaxDecleration.getCompanyID());
		newTaxDecleration.setUserCreated(BatchProcessAdapter.getUserCreated());
		newTaxDecleration.setUserModified(null);
		
		// Null source dates are skipped, leaving the new declaration's own defaults in place.
		if(previousTaxDecleration.getDateFrom() != null)
			newTaxDecleration.setDateFrom(previousTaxDecleration.getDateFrom());
		
		if(previousTaxDecleration.getDateTo()!= null)
			newTaxDecleration.setDateTo(previousTaxDecleration.getDateTo());
		
		newTaxDecleration.setTaxYearSK(nextTaxYearSK);
		newTaxDecleration.setDateModified(null);
		newTaxDecleration.setDateCreated(Utilities.now());
		newTaxDecleration.setIsFinialized(false);
		newTaxDecleration.setUsageType(previousTaxDecleration.getUsageType());
		
		saveTaxDecleration(manager,newTaxDecleration);
		
	}
	/**
	 * This method fetches the EPF amount of employee for current tax year from tax declaration
	 */
	@Override
	public ArrayList<EDTypeBalanceDefinition> fetchEmployeeTaxDeclaration(
			EntityManager entityManager, Long taxYearSK) throws Exception {
		
		HashMap<String, Long> param = new HashMap<String, Long>();
		ArrayList<EDTypeBalanceDefinition> definitions = new ArrayList<EDTypeBalanceDefinition>();
		param.put("taxYearSK", taxYearSK);
		// Columns are amount, declaration type key, person key and declaration key, each converted
		// from its string form.
		ArrayList result = QueryManager.executeQuery("fetchEmployeeProvidentFundSQL",param);
		EDTypeBalanceDefinition definition = null;
		if(result!=null && result.size()>0){
			for(int i=0;i<result.size();i++){
				ArrayList balanceDef = (ArrayList) result.get(i);
				    definition = new EDTypeBalanceDefinition();
				    definition.setDeductionAmount(new BigDecimal((String)balanceDef.get(0)));
				    definition.setTaxDeclerationTypeSK(Utilities.convertToLong((String)balanceDef.get(1)));
				    definition.setPersonSK(Utilities.convertToLong((String)balanceDef.get(2)));
				    definition.setEmployeeTaxDeclarationSK(Utilities.convertToLong((String)balanceDef.get(3)));
				    definitions.add(definition);
			}
		}
		return definitions;
	}
	/**
	 * This method saves the tax decleration
	 */
	@Override
	public void saveTaxDecleration(EntityManager manager,
			EmployeeTaxDeclaration taxDecleration) throws Exception{
		
		// A declaration without a key is inserted and one with a key is merged; the flush then
		// sends each save at once.
		if(taxDecleration.getEmployeeTaxDeclarationSK()==null)
			manager.persist(taxDecleration);
		else
			manager.merge(taxDecleration);
		
		manager.flush();
		
	}
	/**
	 * This method checks whether the tax declaration exists for next tax year
	 * @param entityManager
	 * @param taxDeclaration
	 * @param nextTaxYearSK
	 * @return
	 */
	public boolean isTaxDeclarationExists(EntityManager entityManager,
			EmployeeTaxDeclaration taxDeclaration, Long nextTaxYearSK) {

		// Matches on person, tax year and declaration type. It returns false when a declaration is
		// found and true when none is, which is why updateTaxDeclaration copies on true.
		Query result = entityManager.createNamedQuery("TaxDeclarationSQL");
		result.setParameter("paramPersonSK", taxDeclaration.getPersonSK());
		result.setParameter("taxYearSK", nextTaxYearSK);
		result.setParameter("taxDecTypeSK", taxDeclaration.getTaxDeclarationTypeSK());
		ArrayList<EmployeeTaxDeclaration> taxDeclarations = (ArrayList)result.getResultList();
		
		if(taxDeclarations!=null && taxDeclarations.size()>0){
			return false;
		}
	return true;
	}
	/**
	 * @return true when no period balance exists yet for the given person, pay period, tax year and ED type
	 */
	public boolean isUpdationDoneAlready(EntityManager entityManager, Long personSK, Long payPeriodSK, Long taxYearSK, Long edTypeSK) {
		/**
		 * if person has already updation done for this period then no need to again, updation
		 */
		System.out.println("payPeriodSK" + payPeriodSK);
		System.out.println("personSK" + personSK);
		System.out.println("taxYearSK" + taxYearSK);
		System.out.println("edTypeSK" + edTypeSK);
		// All four keys must match, and the values are printed to standard output first.
		// saveEDTypePeriodBalance inserts only when this returns true, so each person, period, tax
		// year and ED type gets at most one inserted row.
		Query result= entityManager.createNamedQuery("fetchEDTypePeriodBalanceForInsertion");
		result.setParameter("personSK", personSK);
		result.setParameter("taxYearSK", taxYearSK);
		result.setParameter("edTypeSK", edTypeSK);
		result.setParameter("PayPeriodSK", payPeriodSK);
		ArrayList<EDTypePeriodBalance> eDTypePeriodBalance = (ArrayList)result.getResultList();
		if(eDTypePeriodBalance!=null && eDTypePeriodBalance.size()>0){
			System.out.println("eDTypePeriodBalance.size()"+eDTypePeriodBalance.size());
			return false;
		}
		System.out.println("eDTypePeriodBalance.size() else");
	return true;
	}

}
