package com.htc.iia.efin.transaction.validation;

import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * Stateless singleton: checks append user messages to a list owned by the caller and report the
 * result as a boolean.
 */
public class TransactionValidator {
	private static TransactionValidator validator = new TransactionValidator();
	
	public static TransactionValidator getValidator(){
		return validator;
	}
	/**
	 * Private constructor to avoid instantiation from outside of this class.
	 * 
	 */
	private TransactionValidator(){
		
	}
	/**
	 * This method is used to apply all type of validations for the transaction.
	 * 
	 * @param tranVO
	 * @param arrListErrors
	 * @return
	 * @throws Exception
	 */
	public boolean validate(Transaction tranVO, ArrayList<String> arrListErrors) throws Exception {
		if( !(tranVO instanceof Transaction) )
			throw new IllegalArgumentException("Invalid  Value Object,Expected TransactionCommonVO,found "+ tranVO.getClass().getName());
		
		boolean isValid = true;
		
		// getMode must be non-null. A duplicate document number makes the transaction invalid, but
		// the date checks still run.
		if(tranVO.getMode().equals("Create")  && tranVO != null && tranVO.getDocumentNumber() != null && !tranVO.getDocumentNumber().equals(""))
			isValid = validateDocumentNo(tranVO, arrListErrors);
		
		isValid = isValidDate(tranVO, arrListErrors) && isValid;
		
		// Each later stage runs only if the earlier ones passed, so a date failure leaves the
		// period and amount checks out of the error list.
		if( isValid )
			isValid = isValidPeriod(tranVO, arrListErrors);
		
		if( isValid )
			isValid = isValidDocumentAmount(tranVO, arrListErrors);
		
		return isValid;
	}

	public boolean validateSettlementTransaction(Transaction tranVO, ArrayList<String> errors) throws Exception {
		boolean validDate = false;
		
		// Unlike validate, the period is checked before the dates, and the amount is not checked
		// at all.
		validDate = isValidPeriod(tranVO,errors);
		
		if( !validDate )
			return validDate;
		
		validDate = getValidator().isValidDate(tranVO, errors);
		
		return validDate;
	}
	/**
	 * This method will validate a transaction document no.
	 * 
	 * @param tranVO , Transaction
	 * @param errors , ArrayList
	 * @return boolean.
	 * @throws Exception
	 */
	private boolean validateDocumentNo(Transaction tranVO, ArrayList<String> errors) throws Exception
	{
		boolean isValid = true;
		HashMap hMapQueryParams = new HashMap();
		TransactionType tranType = tranVO.getTransactionType();
		
		hMapQueryParams.put("documentNumber", tranVO.getDocumentNumber() );
		hMapQueryParams.put("transactionSK", String.valueOf(tranVO.getTransactionSK()));
		hMapQueryParams.put("tranTypeSK", String.valueOf(tranType.getTransactionTypeSK()));
		
		// The duplicate lookup runs only when Utilities.isNull rejects the document number. Any
		// first cell that comes back marks it as a duplicate.
		if( !Utilities.isNull(tranVO.getDocumentNumber()))
		{
			ArrayList arrListRows = QueryManager.executeQuery( "DocumentNoDuplicateCheckSQL", hMapQueryParams);
			String strData = getRowValue(arrListRows,0,0);
			
			if (!Utilities.isNull(strData))
			{
				isValid = false;				
				errors.add("Please enter a valid document number.");
			}
		}
		
		return isValid;
	}
	/**
	 * This method will validate a dates of a transaction.
	 * 
	 * @param tranVO, Transaction
	 * @param errors, ArrayList
	 * @return boolean.
	 * @throws Exception
	 */
	public boolean isValidDate(Transaction tranVO, ArrayList<String> errors) throws Exception
	{
		boolean isValid = true;
		Timestamp transactionDate 	= tranVO.getTransactionDate();
		Timestamp documentDate 		= tranVO.getDocumentDate();
		TransactionType tranType 				= tranVO.getTransactionType();
		
		 
		
		// When the document number is the transaction number, no date rule applies. Otherwise both
		// rules run and both messages can be added.
		if (!tranType.isDocumentNumberEqualsTransactionNumber()){
			if( Utilities.compareTimestamps(documentDate, Utilities.now()) > 0 )
			{
				isValid = false;				
				errors.add( "Please enter a document date in the format DD/MM/YYYY and ensure that document date is less than or equal to current date.");
			}
			if( Utilities.compareTimestamps(transactionDate, documentDate) < 0)
			{   
				isValid = false;
				errors.add("Please enter a transaction date in the format DD/MM/YYYY and ensure that transaction date is greater than or equal to document date.");
			}
		}
						
		return isValid;
	}
	/**
	 * This method will validate period of transaction.
	 * 
	 * @param tranVO, Transaction
	 * @param errors, ArrayList
	 * @return boolean.
	 * @throws Exception
	 */
	public boolean isValidPeriod(Transaction tranVO, ArrayList<String> errors) throws Exception
	{
		boolean isValid = false;
		
		isValid = isValidTransaction(tranVO);
		
		if( !isValid )
			errors.add("Please enter a valid transaction date and ensure it is in the current financial year.");	
		
		return isValid;
	}
	/**
	 * This method will validate the transaction for the current financial year
	 * of the transaction.
	 * @param tranVO, Transaction
	 * @return boolean.
	 * @throws Exception
	 */
	private boolean isValidTransaction(Transaction tranVO) throws Exception
	{	
		boolean isValid = false;
		
		// A date inside a current period row passes at once. Only otherwise is the grace period
		// window checked.
		isValid = isValidTransactionForCurrentYear(tranVO);
		
		if(isValid)
			return isValid;
		
		long gracePeriod 	= 0;
		Date  previousPeriodEndDate = null;
		
		//fetch grace period for current date 
		gracePeriod = fetchGracePeriod(tranVO, false);		
		
		Timestamp currentDate = new Timestamp(System.currentTimeMillis());
		previousPeriodEndDate = getPreviousGracePeriodEndDate(currentDate, gracePeriod);
		
		// The grace days and the window both come from today's date.
		int result = Utilities.compareTimestamps(currentDate, new Timestamp(previousPeriodEndDate.getTime()));
		
		//fetch grace period for transaction date 
		gracePeriod = fetchGracePeriod(tranVO, true);		

		//calculate grace period end date
		previousPeriodEndDate = getPreviousGracePeriodEndDate(tranVO.getTransactionDate(), gracePeriod);
		
		int dateResult = Utilities.compareTimestamps(tranVO.getTransactionDate(), new Timestamp(previousPeriodEndDate.getTime()));
		
		// Both comparisons must be strictly before the window end. With 5 grace days, a
		// transaction on the 4th is compared with the 6th and passes. One on the 1st with 0 grace
		// days compares equal and falls through.
		if(result<0 && dateResult <0)
		{
			isValid = true;
		}
		else
			isValid = isPreviousPeriodClosed(tranVO);
		
		return isValid;
	}
	/**
	 * This method will check whether the transaction date is valid for the current year or not
	 * 
	 * @param tranVO
	 * @return
	 * @throws Exception
	 */	
	private boolean isValidTransactionForCurrentYear(Transaction tranVO) throws Exception
	{
		boolean isValid = false;
		HashMap<String, Object> hMapQueryParams = new HashMap<String, Object>();
		// The "yyyy" pattern is replaced before use. Month names follow the default locale.
		SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy" );
		Date dt = null;
		
		dt = new Date(tranVO.getTransactionDate().getTime());
		
		dateFormat.applyPattern( "dd-MMM-yyyy" );
	
		String transactionDate = dateFormat.format( dt );
	
		hMapQueryParams.put("companyID", tranVO.getCompanyID() );
		hMapQueryParams.put("transactionDate", transactionDate );
		
		ArrayList<?> arrListRows = QueryManager.executeQuery("CurrentPeriodTransactionSQL", hMapQueryParams);	
		
		if(arrListRows != null && arrListRows.size()>0)
			isValid = true;
		
		return isValid;		
	}
	/**
	 * This method will fetch the grace period for the transaction.
	 * 
	 * @param tranVO, Transaction
	 * @param gracePeriodForTranDate, boolean
	 * @return long.
	 * @throws Exception
	 */	
	private long fetchGracePeriod(Transaction tranVO, boolean gracePeriodForTranDate) throws Exception
	{
		long gracePeriod 	= 0;
		HashMap hMapQueryParams = new HashMap();
		SimpleDateFormat dateFormat = new SimpleDateFormat( "yyyy" );
		Date dt = null;
		
		if(gracePeriodForTranDate)
			dt = new Date(tranVO.getTransactionDate().getTime());
		else
			dt = new Date();
		
		dateFormat.applyPattern( "dd-MMM-yyyy" );
	
		String transactionDate = dateFormat.format( dt );
	
		hMapQueryParams.put("companyID", tranVO.getCompanyID() );
		hMapQueryParams.put("transactionDate", transactionDate );
		hMapQueryParams.put("finacialYear", tranVO.getFinancialYear() );
		
		ArrayList arrListRows = QueryManager.executeQuery("GracePeriodSQL", hMapQueryParams);
	
		String strData = getRowValue(arrListRows,0,0);
		
		if( !Utilities.isNull(strData ) )
		{
			// Text that is not numeric throws NumberFormatException. No row, or an empty cell,
			// leaves the grace period at 0.
			gracePeriod = new Long(strData);
		}
		
		return gracePeriod;
	}
	/**
	 * This method will return the current month for the given date.
	 * 
	 * @param transactionDate, Date
	 * @return long.
	 */	
	private long getCurrentMonth(Timestamp transactionDate)
	{
		long currentMonth = 0;
		SimpleDateFormat dateFormat = new SimpleDateFormat( "MM" );
		Date dt = new Date(transactionDate.getTime());
		// Two digits, so "07" becomes 7; the range is 1 to 12.
		String month = dateFormat.format(dt);

		if(!Utilities.isNull(month))
			currentMonth = new Long(month);	
		
		return currentMonth;
	}
	/**
	 * This method will return the previous period end date for the given grace period for the
	 * current transaction date.
	 * 
	 * @param transactionDate, Date
	 * @param gracePeriod, long
	 * @return Date.
	 */	
	private Date getPreviousGracePeriodEndDate(Timestamp transactionDate, long gracePeriod)
	{
		Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(transactionDate.getTime()));
        // Keeps the time of day of the transaction. Day 1 plus 5 grace days gives day 6 of the
        // same month.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DAY_OF_MONTH, (int)gracePeriod);
        return cal.getTime();		
	}
	/**
	 * This method will check for any un posted transaction for this company irrespective
	 * of the module to which the previous transaction belongs. 
	 * 
	 * @param tranVO, Transaction
	 * @return boolean.
	 * @throws Exception
	 */
	private boolean isPreviousPeriodClosed(Transaction tranVO) throws Exception
	{
		boolean isValid = true;
		// Both dates stay in the transaction date's own month, from day 1 to its last day.
		Date previousMonthStartDate = getPreviousMonth("First", tranVO.getTransactionDate() );
		Date previousMonthEndDate = getPreviousMonth("Last", tranVO.getTransactionDate() );		
		HashMap hMapQueryParams = new HashMap();
		SimpleDateFormat dateFormat = new SimpleDateFormat( "MM/dd/yyyy" );
		
		hMapQueryParams.put("companyID", tranVO.getCompanyID() );
		hMapQueryParams.put("periodStartDate", dateFormat.format(previousMonthStartDate) );
		hMapQueryParams.put("periodEndDate", dateFormat.format(previousMonthEndDate));
		
		ArrayList arrListRows = QueryManager.executeQuery("UnpostedTransactionForPreviousPeriodSQL", hMapQueryParams);
		
		String strData = getRowValue(arrListRows,0,0);
		
		if (!Utilities.isNull(strData))
		{
			isValid = false;
		}
		
		return isValid;
	}

	/**
	 * This method will return the date for the mode specified.
	 * 
	 * @param mode, String 
	 * @param transactionDate, Timestamp 
	 * 
	 * @return Date
	 */
	private Date getPreviousMonth(String mode, Timestamp transactionDate)
	{
		Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(transactionDate.getTime()));
        
        // Any mode other than "First", in any letter case, gives the last day; getActualMaximum
        // returns 28 to 31 as the month requires.
        if(mode.equalsIgnoreCase("First"))
        	cal.set(Calendar.DAY_OF_MONTH, 1);
        else
        	cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        	
        return cal.getTime();
	}
	/**
	 * This method will extract the row value.
	 * 
	 * @param arrListData , ArrayList
	 * @param rowNumber   , int
	 * @param columnNumber, int
	 * @return String.
	 */
	
	private String getRowValue(ArrayList arrListData, int rowNumber, int columnNumber) throws Exception {
		// Returns "" when there are no rows or the row is null. A row index past the end throws,
		// and a cell that is not a String throws ClassCastException.
		String strData = "";
		if (arrListData != null && arrListData.size() > 0) {
			ArrayList arrListRow = (ArrayList) arrListData.get(rowNumber);

			if (arrListRow != null) {
				strData = (String) arrListRow.get(columnNumber);
			}
		}
		return strData;
	}
	/**
	 * This method is used to perform the transaction's accounting document amount validation.
	 * 
	 * The transaction amount should be equal to the debit and credit totals.
	 * 
	 * @param tranVO, Transaction
	 * 
	 * @return boolean.
	 */
	private boolean isValidDocumentAmount(Transaction tranVO, ArrayList<String> errors)
	{
		boolean isValid 			= false;			
		BigDecimal transactionAmount 				= tranVO.getAmount();				
		ArrayList<TransactionAccount> tranAccounts 	= tranVO.getTransactionAccounts();			
		BigDecimal debitAmount  						= new BigDecimal(0);
		BigDecimal creditAmount 						= new BigDecimal(0);				
		
		for(TransactionAccount tranAccount  : tranAccounts)
		{
			
			// Lines with no mode, or marked "Delete", are left out of the totals. Types other than
			// 1 and -1 add to neither side.
			if (!Utilities.isNull(tranAccount.getMode()) && !"Delete".equals(tranAccount.getMode()) ){
				if(tranAccount.getDebitCreditType().longValue()==1L)
					debitAmount = debitAmount.add(tranAccount.getDebit());
				
				if(tranAccount.getDebitCreditType().longValue()==-1L)
					creditAmount = creditAmount.add(tranAccount.getCredit());

			}
		}
		// Compared as doubles, so scale does not matter and 150.0 equals 150.00. For example,
		// debits 100 and 50, a credit of 150 and an amount of 150 balance.
		if(debitAmount.doubleValue()==creditAmount.doubleValue()&& transactionAmount.doubleValue()==debitAmount.doubleValue() )
		{
			isValid = true;
		}		
		if( !isValid )
		{		
			errors.add("Please enter a valid transaction and ensure it is balanced.");		
		}
		return isValid;
	}	
		
	public boolean validateForPosting(Transaction tranVO, ArrayList<String> arrListErrors) throws Exception {
		
		boolean isValid =  true;
		
		if( !(tranVO instanceof Transaction) )
			throw new IllegalArgumentException("Invalid  Value Object,Expected TransactionCommonVO,found "+ tranVO.getClass().getName());
		
		isValid = isValidDocumentAmount(tranVO, arrListErrors);
		
		if( !isValid )
			arrListErrors.add( tranVO.getTransactionNumber() );
		
		return isValid;
	}			
	public boolean validateForApproval(Transaction tranVO, ArrayList<String> arrListErrors) throws Exception {
		if( !(tranVO instanceof Transaction) )
			throw new IllegalArgumentException("Invalid  Value Object,Expected TransactionCommonVO,found "+ tranVO.getClass().getName());
		
		boolean isValid = false;		
		isValid = isValidDocumentAmount(tranVO, arrListErrors);
		return isValid;
	}
	private boolean isApprovalLimitValid(Transaction commonVO,Long roleID, ArrayList<String> arrListErrors) throws Exception {
		boolean isValid = true;
		return isValid;
	}
	private boolean isAllTranAccountsApproved(Transaction transaction, ArrayList<String> arrListErrors) throws Exception{
		
		boolean isValid = true;

		Boolean approvedFlag= transaction.isTransactionApproved();
		ArrayList<TransactionAccount> arrListTranAccounts 	= null;
		// When the header is not approved the lines are not checked and true is returned. Returns
		// false at the first line that is not approved.
		if (approvedFlag ==true ){
			arrListTranAccounts = transaction.getTransactionAccounts();
			for ( TransactionAccount tranAccount: arrListTranAccounts ){
				approvedFlag = tranAccount.isTransactionApproved();
				if (!approvedFlag){
					return false; // there are un approved records
				}
			}
		}
		return isValid;
	}
}
