/*
 * Builds the records a year-end close writes: a Profit/Loss transaction stamped as already
 * reviewed, approved, settled and posted, plus its account line, a new open period, default
 * company parameters, and zeroed balances for the new year. Values come from the
 * YearEndProcessorIB, and the account line copies its audit fields from the transaction.
 * setValuesToTranAccount should therefore run after setValuesToTransaction and after the
 * transaction's amount and key are set, because it reads them.
 */
package com.htc.iia.efin.helper;

import com.htc.iia.efin.db.Balance;
import com.htc.iia.efin.db.Parameters;
import com.htc.iia.efin.db.Period;
import com.htc.iia.efin.db.PeriodType;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.ib.YearEndProcessorIB;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;

public class YearEndProcessingHelper {

	/**
	 * The transaction is created already in its final state, marked Posted and with every workflow
	 * flag true, so it does not pass through review or approval.
	 */
	public static void setValuesToTransaction(Transaction transaction,YearEndProcessorIB yearEndIB){

		transaction.setPeriodSK(new Long(yearEndIB.getPeriodSK()));
		transaction.setLocationID(yearEndIB.getCompanyID());
		transaction.setReviewedBy(yearEndIB.getUser());
		transaction.setCurrencySK(new Long(yearEndIB.getCurrencySK()));
		transaction.setTransactionDate(Utilities.now());
		transaction.setDocumentDate(Utilities.now());
		transaction.setSourceApplication("YEAR_END_PROCESS");
		transaction.setTransactionReviewed(new Boolean(true));
		transaction.setDescription("Profit/Loss");
		transaction.setReviewedDate(Utilities.now());
		transaction.setTransactionApproved(new Boolean(true));
		transaction.setSettled(new Boolean(true));
		transaction.setApprovedBy(yearEndIB.getUser());
		transaction.setApprovedDate(Utilities.now());
		transaction.setStatus("Posted");
		transaction.setTransactionPosted(new Boolean(true));
		transaction.setPostedBy(yearEndIB.getUser());
		transaction.setPostingTime(Utilities.now());
		transaction.setNextAssignedRole(null);
		transaction.setUserCreated(yearEndIB.getUser());
		transaction.setUser(yearEndIB.getUser());
		transaction.setDateCreated(Utilities.now());
		// The financial year comes from the request object, not the period, so the caller keeps
		// the two consistent.
		transaction.setFinancialYear(yearEndIB.getFinancialYear());
	}
	
	
	/**
	 * Copies the amount, key, location, approval and audit fields from the transaction, so a
	 * transaction still missing its key or amount yields a line with null in those fields.
	 */
	public static void setValuesToTranAccount(Transaction transaction,TransactionAccount tranAccount){
		
		tranAccount.setDescription("Profit/Loss");
		tranAccount.setLocationIDFor(transaction.getLocationID());
		tranAccount.setTransactionSK(transaction.getTransactionSK());
		tranAccount.setAmountLocal(transaction.getAmount());
		tranAccount.setTransactionReviewed(transaction.isTransactionReviewed());
		tranAccount.setTransactionApproved(transaction.isTransactionApproved());
		tranAccount.setCustomerSupplierAsked(new Boolean(false));
		tranAccount.setGLAccountAsked(new Boolean(false));
		tranAccount.setProfitCenterAsked(new Boolean(false));
		tranAccount.setDebitCreditAsked(new Boolean(false));
		tranAccount.setApprovedBy(transaction.getApprovedBy());
		tranAccount.setApprovedDate(transaction.getApprovedDate());
		tranAccount.setStatus(transaction.getStatus());
		tranAccount.setCompanyID(transaction.getCompanyID());
		tranAccount.setUserCreated(transaction.getUserCreated());
		tranAccount.setDateCreated(transaction.getDateCreated());

	}
	
	/**
	 * The new period starts open, not pre-year-end closed, and takes its financial year and
	 * company from the parameters.
	 */
	public static void setDefaultValuesForPeriod(Period period,PeriodType periodType,Parameters parameter){
		
		period.setPeriodType(periodType);
		period.setFinancialYear(parameter.getFinancialYear());
		period.setLocationID(parameter.getCompanyID());
		period.setClosed(new Boolean(false));
		period.setCompanyID(parameter.getCompanyID());
		period.setCurrentPeriod("FO");
		period.setUserCreated(parameter.getUserCreated());
		period.setDateCreated(Utilities.now());
		period.setPreYearEndClosed(new Boolean(false));
	}
	
	/**
	 * Sets both the party SK and company ID to the request's company ID, and turns on all three
	 * audit and cost-change options.
	 */
	public static void setDefaultValues(Parameters parameter,YearEndProcessorIB yearEndProcessorIB){
		
		parameter.setPartySK(yearEndProcessorIB.getCompanyID());
		parameter.setApplication("EFIN");
		parameter.setFinancialAudit("Y");
		parameter.setNonFinancialAudit("Y");
		parameter.setAssetCostChange("Y");
		parameter.setCompanyID(yearEndProcessorIB.getCompanyID());
		parameter.setUserCreated(yearEndProcessorIB.getUser());
		parameter.setDateCreated(Utilities.now());
	}
	
	/**
	 * Carries over the identifying dimensions and the budget from the old balance, but restarts
	 * opening, current and cumulative amounts at zero.
	 */
	public static void copyBalance(Balance balance,Balance balanceFromDB,YearEndProcessorIB yearEndIB){
		
		balance.setGlAccountSK(balanceFromDB.getGlAccountSK());
		balance.setPartySK(balanceFromDB.getPartySK());
		balance.setPartyType(balanceFromDB.getPartyType());
		balance.setApplication(balanceFromDB.getApplication());
		balance.setLocationID(balanceFromDB.getLocationID());
		balance.setBankAccountSK(balanceFromDB.getBankAccountSK());
		balance.setSubLedgerSK(balanceFromDB.getSubLedgerSK());
		balance.setCustomerSupplierSK(balanceFromDB.getCustomerSupplierSK());
		balance.setProfitCenterSK(balanceFromDB.getProfitCenterSK());
		balance.setBudget(balanceFromDB.getBudget());	
		// new BigDecimal(0.0) is exactly zero, so no rounding residue enters the new balance.
		balance.setOpeningBalance(new BigDecimal(0.0));
		balance.setCurrentBalance(new BigDecimal(0.0));
		balance.setCumulative(new BigDecimal(0.0));
		balance.setCompanyID(balanceFromDB.getCompanyID());
		balance.setUserCreated(yearEndIB.getUser());
		balance.setDateCreated(Utilities.now());
	}
	
}
