/*
 * Runs the two stages of a financial year-end for one company. processPreYearEnd prepares the next
 * year: it flags the current periods, copies transaction sequences, makes a parameter row and its
 * financial periods, then copies balances and budget rows into the next-year periods.
 * processYearEnd closes the year: it fills in balance rows missing from the next yearly period,
 * rolls closing figures forward, posts a profit-or-loss journal and sets the year-end account
 * balances, then switches period statuses. Periods are found by status code ("CO", "FO") and type
 * code ("Y", "BUDGET"). processYearEnd reads next-year periods by status "FO", so those periods
 * must already exist when it runs.
 */
package com.htc.iia.efin.logic;

import com.htc.iia.components.dao.impl.BatchProcessWrapperDAOImpl;
import com.htc.iia.efin.dao.AdvanceSettlementDAO;
import com.htc.iia.efin.dao.TransactionDAO;
import com.htc.iia.efin.dao.YearEndProcessingDAO;
import com.htc.iia.efin.dao.impl.AdvanceSettlementDAOImpl;
import com.htc.iia.efin.dao.impl.TransactionDAOImpl;
import com.htc.iia.efin.dao.impl.YearEndProcessingDAOImpl;
import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLBudgetAssignment;
import com.htc.iia.efin.db.Parameters;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;
import com.htc.iia.efin.db.StockBalance;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionSequence;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.efin.helper.YearEndProcessingHelper;
import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;

/**
 * Holds only static methods and no fields, so no state is kept between calls. Each helper fetches
 * the DAO singletons itself, and every write goes through the EntityManager passed in by the
 * caller.
 */
public class YearEndProcessingLogic {

	/**
	 * The steps run in order: the period flags and sequences are written first, then the parameter
	 * row, then the periods that depend on it. After a flush, the next-year periods are looked up
	 * so that balances and budget rows can be copied into them.
	 */
	public static void processPreYearEnd(EntityManager manager, YearEndProcessorIB yearEndProcessorIB)
			throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();

		// The period SK carried by the bean is the source period whose balances are copied into
		// the next yearly period further down.
		Long currentPeriodSK = new Long(yearEndProcessorIB.getPeriodSK());
		Long curretFinancialYear = new Long(yearEndProcessorIB.getFinancialYear());
		Long nextFinancialYear = curretFinancialYear + 1;



		// update current Period row
		updateCurrentPeriod(manager, yearEndProcessorIB);

		// Create the Next Year Transaction Sequences
		createNextTranSequences(manager, yearEndProcessorIB);

		// create the next year record in parameters table.
		// This record is needed to create the financial periods for the next
		// year.
		Parameters parameter = yearEndProcessingDAO.fetchParameterByFinancialYear(manager, nextFinancialYear);
		// An existing next-year parameter row is reused, so the parameter is created only once
		// even if this step runs again.
		if (parameter == null) {
			parameter = createFinanceParameter(manager, yearEndProcessorIB);
		}
		
		// Needs the parameter's financial month start, because every generated period is dated
		// from it.
		createFutureFinancialPeriod(manager, parameter, yearEndProcessingDAO, yearEndProcessorIB, nextFinancialYear);
		
		// Pushes the pending period inserts to the database before the period lookups that follow,
		// which query by status and company rather than through the entities created above.
		manager.flush();
		
		// Get next year yearly type PeriodSK
		String periodTypeCode = "Y";
		StringBuffer queryCriteria = new StringBuffer(" AND periodTypes.code = '" + periodTypeCode + "'");
		// Takes the first future-open period of yearly type. If none is found, getPeriodSK returns
		// null and the unboxing on the next call throws a NullPointerException.
		Long nextYearlyTypePeriodSK = getPeriodSK(yearEndProcessorIB, "FO", queryCriteria, true);

		createBalances(manager, yearEndProcessorIB, currentPeriodSK, new Long(nextYearlyTypePeriodSK.longValue()));

		// Create GLBudgetAssignment
		periodTypeCode = "BUDGET";
		queryCriteria = new StringBuffer(" AND periodTypes.code = '" + periodTypeCode + "'");
		// Budget rows move from the current-open BUDGET period to the future-open one, and the
		// same criteria are used for both lookups.
		Long currentBudgetTypePeriodSK = getPeriodSK(yearEndProcessorIB, "CO", queryCriteria, true);
		Long nextBudgetTypePeriodSK = getPeriodSK(yearEndProcessorIB, "FO", queryCriteria, true);
		createGLBudgetAssignment(manager, yearEndProcessorIB, currentBudgetTypePeriodSK, new Long(
				nextBudgetTypePeriodSK.longValue()));
	}

	/**
	 * Each result row holds a period type code, the number of units that type should have, and how
	 * many periods of that type exist for the year. Any type whose count differs from its unit
	 * count is rebuilt from scratch.
	 */
	private static void createFutureFinancialPeriod(EntityManager manager, Parameters parameter, YearEndProcessingDAO yearEndProcessingDAO,
			YearEndProcessorIB yearEndProcessorIB, Long financialYear)
			throws Exception {
		ArrayList queryResults = yearEndProcessingDAO.fetchFinancialPeriodRecordCount(financialYear);
		
		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList row = (ArrayList) queryResults.get(i);

			String periodTypeCode = (String) row.get(0);
			// Both numbers arrive as strings, so a non-numeric value would throw a
			// NumberFormatException here.
			Long noOfUnits = new Long((String) row.get(1));
			Long periodRecordCount = new Long((String) row.get(2));
			
			//if numberOfUnits does not match with period record count then create that financial period
			if(noOfUnits.longValue() != periodRecordCount.longValue()){
				
				// A partial set, for example two quarterly periods where four are expected, is
				// deleted first so that the full set of four can be recreated without duplicates.
				// A count of zero skips the delete.
				if(periodRecordCount.longValue() != 0){
					deleteFinancialPeriod(manager, yearEndProcessingDAO, periodTypeCode, financialYear);
				}
				
				createFinancePeriod(manager, yearEndProcessorIB, parameter, periodTypeCode);
			}
		}
		
		
	}

	/**
	 * Removes every period of the given type in the given financial year, one entity at a time.
	 */
	private static void deleteFinancialPeriod(EntityManager manager, YearEndProcessingDAO yearEndProcessingDAO,
			String periodTypeCode, Long financialYear) throws Exception {
		ArrayList<Period> periods = yearEndProcessingDAO.fetchPeriodByCodeFinancialYear(manager, periodTypeCode, financialYear);
		for (Iterator iter = periods.iterator(); iter.hasNext();) {
			Period period = (Period) iter.next();

			yearEndProcessingDAO.deletePeriod(manager, period);
		}
	}

	/**
	 * Builds the parameter row for the year after the bean's financial year. When a row exists for
	 * the current year, its year plus one is used; otherwise the bean's year plus one is used. The
	 * same year increment is applied to the start date.
	 */
	private static Parameters createFinanceParameter(EntityManager manager, YearEndProcessorIB yearEndProcessorIB)
			throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();

		Long currentFinancialYear = new Long(yearEndProcessorIB.getFinancialYear());
		Parameters parameterFromDB = yearEndProcessingDAO.fetchParameterByFinancialYear(manager, currentFinancialYear);
		

		Long nextFinancialYear = null;
		Parameters parameter = new Parameters();

		if (parameterFromDB != null) {
			nextFinancialYear = parameterFromDB.getFinancialYear() + 1;
		} else {
			nextFinancialYear = currentFinancialYear + 1;
		}

		// Without a current-year parameter row, the start date comes from the period named in the
		// bean. If that period is not found, find returns null and this line throws.
		Timestamp lastYearMonthStartDate = parameterFromDB != null ? parameterFromDB.getFinancialMonthStart()
				: manager.find(Period.class, new Long(yearEndProcessorIB.getPeriodSK())).getStartDate();

		Calendar calendar = new GregorianCalendar();
		calendar.setTime(new Date(lastYearMonthStartDate.getTime()));
		// The next financial year starts on the same day and month, one year later. The grace
		// period is copied unchanged. With no row for the current year, the current period's
		// start is taken and no grace period is set.
		calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
		java.util.Date dt = calendar.getTime();
		Timestamp nextYearMonthstartDate = new Timestamp(dt.getTime());
		parameter.setFinancialYear(nextFinancialYear);
		parameter.setFinancialMonthStart(nextYearMonthstartDate);
		parameter.setGracePeriod(parameterFromDB != null ? parameterFromDB.getGracePeriod() : null);

		// Default values are applied after the year, start date and grace period are set, and the
		// row is then persisted.
		YearEndProcessingHelper.setDefaultValues(parameter, yearEndProcessorIB);
		yearEndProcessingDAO.createFiananceParameter(manager, parameter);

		return parameter;
	}

	/**
	 * Splits the twelve months after the financial month start into noOfUnits equal periods and
	 * creates one Period row per unit.
	 */
	private static void createFinancePeriod(EntityManager manager, YearEndProcessorIB yearEndProcessorIB,
			Parameters parameter, String periodTypeCode) throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		int noOfUnits = 0;

		Calendar financialYearStartDate = Calendar.getInstance();
		financialYearStartDate.setTime(new Date(parameter.getFinancialMonthStart().getTime()));

		PeriodType periodType = yearEndProcessingDAO.fetchPeriodType(manager, periodTypeCode);
		// A period type with zero units makes the division below throw an ArithmeticException.
		noOfUnits = periodType.getNumberOfUnits().intValue();

		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();
		// Integer division. 12 units give 1 month each, 4 give 3 and 1 gives 12. A count that does
		// not divide 12, such as 5, gives 2-month periods that cover only 10 months.
		int monthsToBeAdded = 12 / noOfUnits;

		for (int i = 0; i < noOfUnits; i++) {
			Period period = new Period();

			YearEndProcessingHelper.setDefaultValuesForPeriod(period, periodType, parameter);

			// On the first pass this change is overwritten below. On later passes it moves the
			// previous period's last day to the first day of the next period, which then becomes
			// the new start.
			endDate.add(Calendar.DAY_OF_MONTH, 1); // increment end date by 1
													// day

			if (i == 0) {
				startDate.setTime(financialYearStartDate.getTime());
			} else {
				startDate.setTime(endDate.getTime());
			}

			// Forces each start onto the first of its month, so a financial start on the 15th
			// still yields periods that begin on the 1st.
			startDate.set(Calendar.DAY_OF_MONTH, 1); // set start date to 1st
			// The end is computed from the start. For example, 1 April plus 3 months is 1 July,
			// and setting the day to 1 − 1 = 0 makes the lenient Calendar roll back to 30 June.
			endDate.setTime(startDate.getTime());
			endDate.add(Calendar.MONTH, monthsToBeAdded); // increment month by
															// N months(1,2,3..)
			endDate.set(Calendar.DAY_OF_MONTH, endDate.get(Calendar.DAY_OF_MONTH) - 1); // set
																						// endDate
																						// to
																						// last
																						// day
																						// of
																						// month

			period.setStartDate(new Timestamp(startDate.getTimeInMillis()));
			period.setEndDate(new Timestamp(endDate.getTimeInMillis()));

			yearEndProcessingDAO.createPeriod(manager, period);
		}
	}

	/**
	 * Order matters here. Balance rows must exist in the next yearly period before they can be
	 * rolled forward, and the period statuses are switched last because every earlier step looks
	 * periods up by "CO" and "FO".
	 */
	public static void processYearEnd(EntityManager manager, YearEndProcessorIB yearEndProcessorIB) throws Exception {

		processYearEndClose(manager, yearEndProcessorIB);
		updateBalanceForFuturePeriod(manager, yearEndProcessorIB);

		processIncomeAndExpenses(manager, yearEndProcessorIB);

		updatePeriods(manager, yearEndProcessorIB);
	}

	/**
	 * Finds the balance rows present in the bean's period but missing from the future-open yearly
	 * period, and creates them there with zero amounts.
	 */
	private static void processYearEndClose(EntityManager manager, YearEndProcessorIB yearEndIB) throws Exception {

		// Creating balances for next Year-end Period
		String periodTypeCode = "Y";
		StringBuffer queryCriteria = new StringBuffer(" AND periodTypes.code = '" + periodTypeCode + "'");
		Long nextPeriodSK = getPeriodSK(yearEndIB, "FO", queryCriteria, true);
		ArrayList balances = getLeftoutBalances(new Long(yearEndIB.getPeriodSK()), nextPeriodSK);

		// Create Balances
		if (balances.size() > 0) {
			createBalancesForYearEnd(manager, balances, yearEndIB, nextPeriodSK);
		}
	}

	/**
	 * For each balance in the current yearly period, finds the matching row in the future yearly
	 * period. It sets that row's opening to the closing amount (opening plus current) and its
	 * cumulative to current plus the old cumulative.
	 */
	private static void updateBalanceForFuturePeriod(EntityManager manager, YearEndProcessorIB yearEndIB)
			throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();

		StringBuffer queryCriteria = new StringBuffer(" AND periodTypes.code =  'Y'");
		Long currentPeriodSK = getPeriodSK(yearEndIB, "CO", queryCriteria, true);
		Long futurePeriodSK = getPeriodSK(yearEndIB, "FO", queryCriteria, true);
		ArrayList<Balance> balances = null;
		BigDecimal cumulative = new BigDecimal(0);
		Long futureBalanceSK = null;

		balances = yearEndProcessingDAO.fetchBalancesForPeriod(manager, currentPeriodSK);

		for (Iterator iterator = balances.iterator(); iterator.hasNext();) {
			Balance balanceFromDB = (Balance) iterator.next();
			// Null amounts are treated as zero, so the sums below never receive null.
			if (balanceFromDB.getOpeningBalance() == null)
				balanceFromDB.setOpeningBalance(new BigDecimal(0));

			if (balanceFromDB.getCurrentBalance() == null)
				balanceFromDB.setCurrentBalance(new BigDecimal(0));

			if (balanceFromDB.getCumulative() == null)
				balanceFromDB.setCumulative(new BigDecimal(0));

			// Example: with opening 100, current 30 and cumulative 500, the future row gets
			// opening 130 and cumulative 530.
			cumulative = balanceFromDB.getCurrentBalance().add(balanceFromDB.getCumulative());

			futureBalanceSK = getBalanceSK(balanceFromDB, futurePeriodSK);

			// A current balance that has no counterpart in the future period is skipped.
			if (futureBalanceSK != null) {
				Balance balance = yearEndProcessingDAO.findBalanceBySK(manager, futureBalanceSK);

				BigDecimal closingBalance = balanceFromDB.getOpeningBalance().add(balanceFromDB.getCurrentBalance());

				// Set FutureBalances (Opening Balances)
				// If period is Initialize
				if (balance.getGlAccountSK() != null) {
					GLAccount glAccount = transactionDAO.fetchGLAccount(balance.getGlAccountSK(), manager);
					// Accounts flagged to initialise each period start the new year at zero; all
					// other accounts carry the closing balance forward.
					if (!glAccount.isPeriodInitialize()) {
						balance.setOpeningBalance(closingBalance);
					} else {
						balance.setOpeningBalance(new BigDecimal(0));
					}
				}

				if (cumulative != null) {
					balance.setCumulative(cumulative);
				} else {
					balance.setCumulative(new BigDecimal(0));
				}

				balance.setUserModified(yearEndIB.getUser());
				balance.setDateModified(Utilities.now());
				balance.setCompanyID(yearEndIB.getCompanyID());
				yearEndProcessingDAO.updateBalance(manager, balance);
			}
		}
	}

	/**
	 * This method is no longer used.
	 */
	private static void createStockBalance(EntityManager manager, YearEndProcessorIB yearEndIB) throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList queryResults;
		StockBalance stockBalance;
		ArrayList row;
		String data;
		BigDecimal unitPrice = new BigDecimal(0);
		BigDecimal quantity = new BigDecimal(0);

		queryResults = yearEndProcessingDAO.fetchStockFromStorageTransaction();

		if (queryResults.size() > 0) {
			for (int i = 0; i < queryResults.size(); i++) {
				// Result columns are used by position: 0 is the storage SK, 1 is the product UOM
				// SK, 2 is the quantity and 3 is the unit price, all as strings.
				row = (ArrayList) queryResults.get(i);

				data = (String) row.get(3); // grab the unit price to calculate
											// the total stock value
				if (!Utilities.isNull(data)) {
					unitPrice = new BigDecimal(data);
				}

				data = (String) row.get(2); // grab the quantity
				if (!Utilities.isNull(data)) {
					quantity = new BigDecimal(data);
				}

				BigDecimal total = quantity.multiply(unitPrice); // calculate
																	// total
																	// stock
																	// value

				stockBalance = new StockBalance();
				stockBalance.setStorageSK(new Long((String) row.get(0))); // storageSK
				stockBalance.setProductUOMSK(new Long((String) row.get(1))); // productUOMSK
				stockBalance.setPeriodSK(new Long(yearEndIB.getPeriodSK()));
				stockBalance.setCompanyID(new Long(yearEndIB.getCompanyID()));
				stockBalance.setClosingStockQuantity(quantity);
				stockBalance.setClosingStockValue(total);
				stockBalance.setUserCreated(yearEndIB.getUser());
				stockBalance.setDateCreated(Utilities.now());

				yearEndProcessingDAO.createStock(manager, stockBalance);
			}
		}
	}

	/**
	 * Sums income ("I") and expense ("E") accounts, turns the difference into a signed result
	 * (positive for profit, negative for loss), posts a journal for its size, and writes that
	 * signed result into the year-end accounts' balances.
	 */
	public static void processIncomeAndExpenses(EntityManager manager, YearEndProcessorIB yearEndIB) throws Exception {
		String accountType = null;

		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		BigDecimal totalIncome = new BigDecimal(0);
		BigDecimal totalExpense = new BigDecimal(0);

		// Find total Income and Expenses
		for (int i = 0; i < 2; i++) {
			if (i == 0) {
				accountType = "I";
			} else {
				accountType = "E";
			}

			// Only the first column of the returned row is read. A missing or empty total leaves
			// that side at zero.
			ArrayList row = yearEndProcessingDAO.fetchIncomeAndExpenses(yearEndIB, accountType);

			if (row != null && row.size() > 0) {
				String totalIncomeOrExpense = (String) row.get(0);
				if (!Utilities.isNull(totalIncomeOrExpense)) {
					if ("I".equals(accountType)) { // Income
						// Absolute values are taken so that the sign conventions of the stored
						// totals do not affect the comparison below.
						totalIncome = new BigDecimal(totalIncomeOrExpense).abs();
					} else { // Expenses
						totalExpense = new BigDecimal(totalIncomeOrExpense).abs();
					}
				}
			}
		}

		BigDecimal amount = new BigDecimal(0);
		String plType = null;
		// Example: income 1000 and expense 1200 fall to the second branch, giving amount −200 and
		// "Loss". Equal totals take the first branch and give 0 and "Profit".
		if (totalIncome.compareTo(totalExpense) >= 0) {
			amount = totalIncome.subtract(totalExpense);
			plType = "Profit";

		} else if (totalExpense.compareTo(totalIncome) >= 0) {
			amount = totalExpense.subtract(totalIncome);
			amount = amount.multiply(new BigDecimal(-1));
			plType = "Loss";

		}

		// If income and Expenses exists then create JV for them
		if (amount.signum() != 0) {
			createJVTransaction(manager, yearEndIB, amount.abs(), plType);
		}

		// Receives the signed amount, so a loss is stored as a negative current balance on those
		// accounts.
		createOrUpdateBalancesForYearEndGlAccounts(manager, yearEndIB, amount);
	}

	/**
	 * The current-open periods are closed and marked "PC" first. Only then are the future-open
	 * periods reopened as "CO". In the other order, the newly promoted periods would be fetched as
	 * "CO" and closed straight away.
	 */
	public static void updatePeriods(EntityManager manager, YearEndProcessorIB yearEndIB) throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList<Period> periods;

		periods = yearEndProcessingDAO.fetchtPeriodsByStatus(manager, "CO");

		for (Iterator iterator = periods.iterator(); iterator.hasNext();) {
			Period period = (Period) iterator.next();
			period.setClosed(new Boolean(true));
			period.setCurrentPeriod("PC");
			period.setCompanyID(yearEndIB.getCompanyID());
			period.setUserModified(yearEndIB.getUser());
			period.setDateModified(Utilities.now());
			yearEndProcessingDAO.updatePeriod(manager, period);
		}

		periods = yearEndProcessingDAO.fetchtPeriodsByStatus(manager, "FO");

		for (Iterator iterator = periods.iterator(); iterator.hasNext();) {
			Period period = (Period) iterator.next();
			period.setClosed(new Boolean(false));
			period.setCurrentPeriod("CO");
			period.setCompanyID(yearEndIB.getCompanyID());
			period.setUserModified(yearEndIB.getUser());
			period.setDateModified(Utilities.now());
			yearEndProcessingDAO.updatePeriod(manager, period);
		}

	}

	/**
	 * Builds a general-ledger journal ("JV") header for the result, numbers it, saves it with its
	 * two account lines, and then posts it right away.
	 */
	public static void createJVTransaction(EntityManager manager, YearEndProcessorIB yearEndIB,
			BigDecimal totalAmount, String plType) throws Exception {
		TransactionDAO transactionDAO = getTransactionDAO();
		AdvanceSettlementDAO advanceSettlementDAO = getAdvanceSettlementDAO();
		Transaction transaction = new Transaction();

		transaction.setTransactionTypeCode("JV");
		transaction.setCompanyID(yearEndIB.getCompanyID());
		TransactionType transactionType = transactionDAO.getTransactionType(transaction, manager);
		transaction.setAparType("G");
		transaction.setTranType("ACTR");
		transactionType.setTransactionTypeSK(transactionType.getTransactionTypeSK());
		transaction.setTransactionType(transactionType);
		transaction.setAmount(totalAmount);
		Long instrumentTypeSKForOthers = advanceSettlementDAO.fetchInstrumentTypeSkForOthers(yearEndIB
				.getCompanyID(), "OTH");
		transaction.setInstrumentTypeSK(instrumentTypeSKForOthers);

		// The approver is the party linked to the user who created the batch run.
		String userID = BatchProcessWrapperDAOImpl.getInstance().fetchUserCreated(manager);
		String partySK = getYearEndProcessingDAO().fetchPartySKByUserID(userID);
		transaction.setApproverPartySK(partySK);

		YearEndProcessingHelper.setValuesToTransaction(transaction, yearEndIB);

		// The transaction number is generated after the helper has filled in the header fields and
		// before the header is saved.
		String transactionNum = TransactionLogic.generateTransactionNumber(transaction, manager);
		transaction.setTransactionNumber(transactionNum);
		
		transactionDAO.createTransactionHeader(transaction, manager);
		// The account lines are created after the header is saved and before posting, since
		// posting works on the saved transaction and its lines.
		YearEndProcessingLogic.createTranAccount(manager, transaction, totalAmount, plType);
		autoPostFinanceTransaction(transaction, manager);
	}

	/**
	 * Wraps the single transaction in the parameter map that TransactionLogic.postTransaction
	 * expects, with the transaction SK passed as a one-element list of strings.
	 */
	private static void autoPostFinanceTransaction(Transaction transaction, EntityManager manager) throws Exception {
		ArrayList<String> transactionSK = new ArrayList<String>();
		transactionSK.add(String.valueOf(transaction.getTransactionSK()));

		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("TransactionSK", transactionSK);
		params.put("CompanyID", transaction.getCompanyID());
		params.put("User", transaction.getUser());
		params.put("APPROVER_ROLE", transaction.getApproverRoleSK());
		params.put("APPROVER_PARTY_SK", transaction.getApproverPartySK());
		// The department key is added only when a department is set, so a missing department
		// leaves it out of the map entirely.
		if (transaction.getDepartmentSK() != null)
			params.put("DEPT_SK", transaction.getDepartmentSK().toString());

		TransactionLogic transactionLogic = new TransactionLogic();
		transactionLogic.postTransaction(params, manager);
	}

	/**
	 * Writes a balanced pair of lines between the year-to-date P&L account and the P&L account.
	 * For a profit the year-to-date account is debited and the P&L account credited; for any other
	 * plType the two are swapped.
	 */
	public static void createTranAccount(EntityManager manager, Transaction transaction, BigDecimal totalAmount, String plType)
			throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		TransactionDAO transactionDAO = getTransactionDAO();
		TransactionAccount tranAccount;
		Long plGLAccountSK = new Long(0);
		Long yearToDateGLAccountSK = new Long(0);

		ArrayList queryResults = yearEndProcessingDAO.fetchYearEndGLAccountSK();

		// Rows are matched by the code in column 1, with the GL account SK in column 2. If a code
		// is absent, its SK stays 0.
		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList row = (ArrayList) queryResults.get(i);
			String code = (String) row.get(1);
			if ("YTDPLACCOUNT".equals(code)) {
				yearToDateGLAccountSK = new Long((String) row.get(2));
			} else if ("PLACCOUNT".equals(code)) {
				plGLAccountSK = new Long((String) row.get(2));

			}
		}

		// Create Two TranAccts
		for (int i = 0; i < 2; i++) {
			tranAccount = new TransactionAccount();

			// Debit
			if (i == 0) {
				if ("Profit".equals(plType)) {
					tranAccount.setGlAccountSK(yearToDateGLAccountSK);
				} else {
					tranAccount.setGlAccountSK(plGLAccountSK);
				}
				// The debit/credit type is 1 for the debit line and −1 for the credit line.
				tranAccount.setDebitCreditType(new Long(1));
			} else {
				if ("Profit".equals(plType)) {
					tranAccount.setGlAccountSK(plGLAccountSK);
				} else {
					tranAccount.setGlAccountSK(yearToDateGLAccountSK);
				}
				tranAccount.setDebitCreditType(new Long(-1));
			}

			YearEndProcessingHelper.setValuesToTranAccount(transaction, tranAccount);
			transactionDAO.createTranAccount(tranAccount, manager);
		}
	}

	// Ex: YTDPLACCOUNT will have current Balance
	/*
	 * Update balances for 'YTDPLACCOUNT','PLACCOUNT' accounts else create these
	 * gl account balances.
	 */
	private static void createOrUpdateBalancesForYearEndGlAccounts(EntityManager manager, YearEndProcessorIB yearEndIB,
			BigDecimal currentBalance) throws Exception {
		// If year-end account balances already exist in a future-open period, those rows and the
		// current-open ones are updated. Otherwise new rows are created for the bean's period and
		// for the future yearly period.
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();

		StringBuffer queryCriteria = new StringBuffer(" AND periodTypes.code =  'Y'");

		// This lookup is used only when new rows are created. If it finds nothing, the creation
		// path throws "Period SK is null.".
		Long futurePeriodSK = getPeriodSK(yearEndIB, "FO", queryCriteria, true);

		ArrayList queryResults;

		// FO
		queryResults = yearEndProcessingDAO.fetchYearEndGLAccountsFromBalances("FO");
		if (queryResults.size() > 0) {
			updateBalancesForYearEndGLAccounts(manager, queryResults, yearEndIB, currentBalance,
					"FO");

			// CO
			queryResults = yearEndProcessingDAO.fetchYearEndGLAccountsFromBalances("CO");
			updateBalancesForYearEndGLAccounts(manager, queryResults, yearEndIB, currentBalance,
					"CO");
		} else {
			createBalancesForYearEndGLAccounts(manager, yearEndIB, currentBalance, new Long(yearEndIB.getPeriodSK()),
					"CO");
			createBalancesForYearEndGLAccounts(manager, yearEndIB, currentBalance, futurePeriodSK,
					"FO");
		}
	}

	/**
	 * Rows are read by position: column 0 is the balance SK and column 2 is the account code.
	 * Every matched row has its current balance reset to zero before the code-specific values are
	 * applied.
	 */
	private static void updateBalancesForYearEndGLAccounts(EntityManager manager, ArrayList queryResults,
			YearEndProcessorIB yearEndVO, BigDecimal currentBalance, String periodType) throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		String balanceSK = null;
		String code = null;

		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList row = (ArrayList) queryResults.get(i);
			// Get balance sk.
			balanceSK = (String) row.get(0);
			code = (String) row.get(2);

			Balance balance = yearEndProcessingDAO.findBalanceBySK(manager, new Long(balanceSK));
			balance.setCurrentBalance(new BigDecimal(0));
			if ("FO".equals(periodType)) {
				// In the future period, the year-to-date account starts from zero. The P&L account
				// opens at the cumulative balance fetched for its GL account, with nothing yet in
				// the current column.
				if ("YTDPLACCOUNT".equals(code)) {
					balance.setOpeningBalance(new BigDecimal(0));
					balance.setCurrentBalance(new BigDecimal(0));
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				} else if ("PLACCOUNT".equals(code)) {
					BigDecimal cumulativeBalance = yearEndProcessingDAO.fetchCumulativeBalance(manager, balance
							.getGlAccountSK());
					balance.setOpeningBalance(cumulativeBalance);
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				}
			} else {
				// In the current period, both accounts receive the signed result as their current
				// balance. Example: opening 5000 and a result of −200 give a cumulative of 4800.
				if ("YTDPLACCOUNT".equals(code)) {
					balance.setCurrentBalance(currentBalance);
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				} else if ("PLACCOUNT".equals(code)) {
					balance.setCurrentBalance(currentBalance);
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				}
			}
			balance.setCompanyID(yearEndVO.getCompanyID());
			balance.setUserModified(yearEndVO.getUser());
			balance.setDateModified(Utilities.now());
			yearEndProcessingDAO.updateBalance(manager, balance);
		}
	}

	/**
	 * Creates one balance row per year-end GL account for the given period, with no party, bank
	 * account or sub-ledger. The amounts follow the same rules as the update path, except that the
	 * current-period opening is set to zero.
	 */
	private static void createBalancesForYearEndGLAccounts(EntityManager manager, YearEndProcessorIB yearEndIB,
			BigDecimal currentBalance, Long periodSK, String periodType) throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList queryResults = yearEndProcessingDAO.fetchYearEndGLAccountSK();

		for (int i = 0; i < queryResults.size(); i++) {
			ArrayList row = (ArrayList) queryResults.get(i);

			String code = (String) row.get(1);
			Balance balance = new Balance();
			balance.setGlAccountSK(new Long((String) row.get(2)));
			balance.setPartySK(null);
			balance.setBankAccountSK(null);
			balance.setSubLedgerSK(null);

			// The check sits inside the loop, so it only triggers when at least one year-end
			// account exists. It fires before any row is created.
			if (periodSK == null) {
				throw new Exception("Period SK is null.");
			}

			balance.setPeriodSK(periodSK);
			balance.setCurrentBalance(new BigDecimal(0));

			if ("FO".equals(periodType)) {

				if ("YTDPLACCOUNT".equals(code)) {
					balance.setOpeningBalance(new BigDecimal(0));
					balance.setCurrentBalance(new BigDecimal(0));
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				} else if ("PLACCOUNT".equals(code)) {
					BigDecimal cumulativeBalance = yearEndProcessingDAO.fetchCumulativeBalance(manager, balance
							.getGlAccountSK());
					balance.setOpeningBalance(cumulativeBalance);
					balance.setCurrentBalance(new BigDecimal(0));
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				}
			} else {
				if ("YTDPLACCOUNT".equals(code)) {
					balance.setOpeningBalance(new BigDecimal(0));
					balance.setCurrentBalance(currentBalance);
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				} else if ("PLACCOUNT".equals(code)) {
					balance.setOpeningBalance(new BigDecimal(0));
					balance.setCurrentBalance(currentBalance);
					balance.setCumulative(balance.getOpeningBalance().add(balance.getCurrentBalance()));
				}
			}

			balance.setCompanyID(yearEndIB.getCompanyID());
			balance.setLocationID(yearEndIB.getCompanyID());
			balance.setUserCreated(yearEndIB.getUser());
			balance.setDateCreated(Utilities.now());

			yearEndProcessingDAO.createGLBalance(manager, balance);
		}
	}

	/**
	 * Looks up the balance in the given period that matches the given balance row, returning null
	 * when there is none.
	 */
	private static Long getBalanceSK(Balance balance, Long periodSK) throws Exception {
		return getYearEndProcessingDAO().fetchBalanceSKForYearEnd(balance, periodSK);
	}

	/**
	 * Rows are read by position: 0 is the party SK, 1 is the GL account SK, 2 is the bank account
	 * SK and 3 is the sub-ledger SK. Rows without a GL account are skipped. Every created balance
	 * starts with zero opening, current and cumulative amounts.
	 */
	private static void createBalancesForYearEnd(EntityManager manager, ArrayList balances,
			YearEndProcessorIB yearEndIB, Long nextPeriodSK) throws Exception {
		Balance balance;
		ArrayList row;
		String data = null;
		String partySK = null;
		Long glAccountSK;
		String bankAccountSK = null;
		String subLedgerSK = null;
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();

		for (int i = 0; i < balances.size(); i++) {
			row = (ArrayList) balances.get(i);
			partySK = (String) row.get(0);

			data = (String) row.get(1);
			if (!Utilities.isNull(data)) {
				glAccountSK = new Long(data);

				balance = new Balance();
				balance.setGlAccountSK(glAccountSK);
				balance.setPartySK(partySK);

				bankAccountSK = (String) row.get(2);
				subLedgerSK = (String) row.get(3);

				// An empty bank account or sub-ledger value leaves that field null instead of
				// failing on the number conversion.
				if (!Utilities.isNull(bankAccountSK)) {
					balance.setBankAccountSK(new Long(bankAccountSK));
				}

				if (!Utilities.isNull(subLedgerSK)) {
					balance.setSubLedgerSK(new Long(subLedgerSK));
				}

				balance.setPeriodSK(nextPeriodSK);

				balance.setCurrentBalance(new BigDecimal(0.00));
				balance.setOpeningBalance(new BigDecimal(0.00));
				balance.setCompanyID(yearEndIB.getCompanyID());
				balance.setLocationID(yearEndIB.getCompanyID());
				balance.setCumulative(new BigDecimal(0.00));
				balance.setUserCreated(yearEndIB.getUser());
				balance.setDateCreated(Utilities.now());

				yearEndProcessingDAO.createGLBalance(manager, balance);
			}
		}
	}

	private static ArrayList getLeftoutBalances(Long currentPeriodSK, Long nextPeriodSK) throws Exception {
		return getYearEndProcessingDAO().fetchLeftOutBalances(currentPeriodSK, nextPeriodSK);
	}

	/**
	 * Returns the SK from column 2 of the first matching period row, or null when no period
	 * matches the status, company and extra criteria.
	 */
	private static Long getPeriodSK(YearEndProcessorIB yearEndIB, String periodStatus, StringBuffer queryCriteria,
			boolean enforceLimit) throws Exception {
		
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		Long periodSK = null;
		ArrayList periods;
		HashMap<String, Object> queryParams = new HashMap<String, Object>();

		queryParams.put("periodStatus", periodStatus);
		queryParams.put("companyID", yearEndIB.getCompanyID());
		queryParams.put("queryCriteria", queryCriteria);

		periods = yearEndProcessingDAO.fetchPeriodsByQueryCriteria(queryParams, enforceLimit);

		if (periods.size() > 0) {
			ArrayList period = (ArrayList) periods.get(0);
			periodSK = new Long((String) period.get(2));
		}

		return periodSK;
	}

	/**
	 * For each assignment that the DAO returns for the two periods, creates a fresh assignment in
	 * the next period with zero opening, budget and actual amounts, status "Created", and the
	 * budget year moved forward by one.
	 */
	private static void createGLBudgetAssignment(EntityManager manager, YearEndProcessorIB yearEndIB,
			Long currentPeriodSK, Long nextPeriodSK) throws Exception {

		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList<GLBudgetAssignment> glBudgetAssignments = yearEndProcessingDAO.fetchGLBudgetAssignment(manager,
				currentPeriodSK, nextPeriodSK);

		for (Iterator iterator = glBudgetAssignments.iterator(); iterator.hasNext();) {
			GLBudgetAssignment gLBudgetAssignmentFromDB = (GLBudgetAssignment) iterator.next();

			GLBudgetAssignment gLBudgetAssignment = new GLBudgetAssignment();
			// A new Period carrying only its SK is used to point the assignment at the next budget
			// period.
			Period period = new Period();
			period.setPeriodSK(nextPeriodSK);

			gLBudgetAssignment.setPeriod(period);
			gLBudgetAssignment.setCurrencySK(new Long(yearEndIB.getCurrencySK()));
			gLBudgetAssignment.setGlAccountSK(gLBudgetAssignmentFromDB.getGlAccountSK());
			gLBudgetAssignment.setLocationID(gLBudgetAssignmentFromDB.getLocationID());
			gLBudgetAssignment.setOpeningBalance(new BigDecimal(0.00));
			gLBudgetAssignment.setStatus("Created");
			gLBudgetAssignment.setRevisedStatus(null);
			gLBudgetAssignment.setBudgetAmount(new BigDecimal(0.00));
			gLBudgetAssignment.setActualAmount(new BigDecimal(0.00));
			gLBudgetAssignment.setRevisedAmount(null);

			Long budgetYear = gLBudgetAssignmentFromDB.getBudgetYear();

			// An assignment with no budget year keeps that field unset instead of failing on the
			// increment.
			if (budgetYear != null) {
				gLBudgetAssignment.setBudgetYear(budgetYear + 1);
			}

			gLBudgetAssignment.setCompanyID(gLBudgetAssignmentFromDB.getCompanyID());
			gLBudgetAssignment.setUserCreated(yearEndIB.getUser());
			gLBudgetAssignment.setDateCreated(Utilities.now());

			yearEndProcessingDAO.createGLBudgetAssignment(manager, gLBudgetAssignment);
		}
	}

	/**
	 * Sets the pre-year-end flag on every current-open period. The periods stay open; they are
	 * closed later by updatePeriods.
	 */
	private static void updateCurrentPeriod(EntityManager manager, YearEndProcessorIB yearEndInfoBean)
			throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList<Period> periods;

		periods = yearEndProcessingDAO.fetchtPeriodsByStatus(manager, "CO");

		for (Iterator iterator = periods.iterator(); iterator.hasNext();) {
			Period period = (Period) iterator.next();
			period.setUserModified(yearEndInfoBean.getUser());
			period.setDateModified(Utilities.now());
			period.setPreYearEndClosed(new Boolean(true));
			yearEndProcessingDAO.updatePeriod(manager, period);
		}
	}

	/**
	 * Copies each transaction sequence of the current financial year into the next year with the
	 * same type, location and company, restarting numbering at 1 with an ending number of 0. No
	 * check is made for sequences already present for the next year.
	 */
	private static void createNextTranSequences(EntityManager manager, YearEndProcessorIB yearEndIB) throws Exception {
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		TransactionSequence tranSequence;

		Long financialYear = new Long(yearEndIB.getFinancialYear());
		ArrayList<TransactionSequence> tranSequences = yearEndProcessingDAO.fetchTranSequenceByFinancialYear(manager,
				financialYear);

		for (Iterator iterator = tranSequences.iterator(); iterator.hasNext();) {
			TransactionSequence tranSeqFromDB = (TransactionSequence) iterator.next();
			tranSequence = new TransactionSequence();
			// Please Observe All Records in this module will be with in 1 or
			// more than 1 Company/Location

			tranSequence.setTransactionTypeSK(tranSeqFromDB.getTransactionTypeSK());
			tranSequence.setTransactionYear(financialYear + 1);
			tranSequence.setLocationID(tranSeqFromDB.getLocationID());
			tranSequence.setTransactionStartingNumber(new Long(1));
			tranSequence.setTransactionEndingNumber(new Long(0));
			tranSequence.setStatus("A");
			tranSequence.setCompanyID(tranSeqFromDB.getCompanyID());
			tranSequence.setUserCreated(yearEndIB.getUser());
			tranSequence.setDateCreated(Utilities.now());
			// The SK is cleared so that the DAO inserts a new row instead of addressing an
			// existing one.
			tranSequence.setTransactionSequenceSK(null);

			yearEndProcessingDAO.createTranSequence(manager, tranSequence);
		}
	}

	/**
	 * Creates one new balance row in the next period for each balance of the current period, with
	 * the other values taken from the current row by the helper.
	 */
	private static void createBalances(EntityManager manager, YearEndProcessorIB yearEndIB, Long currentPeriodSK,
			Long nextPeriodSK) throws Exception {

		Balance balance;
		YearEndProcessingDAO yearEndProcessingDAO = getYearEndProcessingDAO();
		ArrayList<Balance> balances;

		balances = yearEndProcessingDAO.fetchBalancesForPeriod(manager, currentPeriodSK);

		for (Iterator iterator = balances.iterator(); iterator.hasNext();) {
			Balance balanceFromDB = (Balance) iterator.next();

			balance = new Balance();
			balance.setPeriodSK(nextPeriodSK);

			YearEndProcessingHelper.copyBalance(balance, balanceFromDB, yearEndIB);
			yearEndProcessingDAO.createGLBalance(manager, balance);
		}
	}

	/**
	 * Each call fetches the shared DAO instance from its getInstance method, and no reference is
	 * kept in a field.
	 */
	private static YearEndProcessingDAO getYearEndProcessingDAO() {
		YearEndProcessingDAO yearEndProcessingDAO = YearEndProcessingDAOImpl.getInstance();
		return yearEndProcessingDAO;
	}
	
	private static TransactionDAO getTransactionDAO() {
		TransactionDAO transactionDAO = TransactionDAOImpl.getInstance();
		return transactionDAO;
	}
	
	private static AdvanceSettlementDAO getAdvanceSettlementDAO() {
		AdvanceSettlementDAO advanceSettlementDAO = AdvanceSettlementDAOImpl.getInstance();
		return advanceSettlementDAO;
	}
}
