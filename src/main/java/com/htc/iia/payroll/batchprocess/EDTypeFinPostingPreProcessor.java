package com.htc.iia.payroll.batchprocess;

import com.htc.iia.framework.util.Utilities;
import com.htc.iia.payroll.constants.EDTypePeriodBalanceConstants;
import com.htc.iia.payroll.dao.EDTypeFinPostingDAO;
import com.htc.iia.payroll.dao.impl.EDTypeFinPostingDAOImpl;
import com.htc.iia.payroll.db.TemporaryEDTypeFinancialPosting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

/**
 * This class is used to insert records into Temporary EDType
 * Financial Posting table for finance posting entry.
 * 
 * 
 * 
 */

public class EDTypeFinPostingPreProcessor {

	private static EDTypeFinPostingDAO getEDTypeFinPostingDAO() {
		return EDTypeFinPostingDAOImpl.getInstance();
	}
	
	/**
	 * No Arg Constructor
	 */
	public EDTypeFinPostingPreProcessor(){
		
	}
	
	/**
	 * These totals accumulate over every row of a populateTempTable call and are never reset.
	 * Reusing one instance for a second run would carry the old totals into its CPF/GPF balancing
	 * entries.
	 */
	private BigDecimal  totalCreditAmountForCPF = new BigDecimal(0);
	private BigDecimal  totalDebitAmountForCPF = new BigDecimal(0);
	private BigDecimal  totalCreditAmountForGPF = new BigDecimal(0);
	private BigDecimal  totalDebitAmountForGPF = new BigDecimal(0);
	
	
	/**
	 * Mapping of usage type key to GL account SK.
	 */
	public static HashMap<String, Long> glAccountSkMapping = new HashMap<String, Long>();
	
	/**
	 * This method is used to initiate the fetching of pay items for pay period from fetchEDTypeFinancialPosting
	 * and save them into the temporary table.
	 * 
	 * 
	 * @param payrollParm_p : PayrollParameters
	 * @param selectedPayPeriodSKs : (ArrayList<Long>)
	 * @param sessionID : String
	 * @param user : String
	 * @param companyID : String
	 * @param manager : EntityManager
	 * @throws Exception if any error occurs.
	 */
	public void populateTempTable(PayrollParameters payrollParm_p, ArrayList<Long> selectedPayPeriodSKs, String sessionID,
						String user, String companyID, EntityManager manager)throws Exception{
		
		// This builds an SQL fragment, for example pay periods [11, 12] give "and
		// pdbal.pay_period_sk in (11,12)". The closing parenthesis is added only after the last
		// element.
		StringBuffer payPeriodSK = new StringBuffer();
        payPeriodSK.append("and pdbal.pay_period_sk in (");
		// With an empty list nothing is fetched, balanced or posted, and the unterminated "in ("
		// fragment is never used.
		if(selectedPayPeriodSKs.size()>0)
		{
			for (int counter = 0; counter < selectedPayPeriodSKs.size(); counter++) {
				payPeriodSK.append(selectedPayPeriodSKs.get(counter));
				if (counter != selectedPayPeriodSKs.size() - 1) {
					payPeriodSK.append(",");
				} else {
					payPeriodSK.append(")");
				}
			}
			
			// Pending changes in this persistence context are flushed before the DAO query runs.
			manager.flush();
			ArrayList<?> lstEDTypeFinPosting = getEDTypeFinPostingDAO().fetchEDTypeFinancialPosting(payPeriodSK);
			if(lstEDTypeFinPosting!=null && lstEDTypeFinPosting.size() >0){
				for(int counter =0; counter<lstEDTypeFinPosting.size();counter++){
					// Each row is a list of strings. Indexes 0–5 are amounts (subscription,
					// advance, refunds, interest, withdrawal, company contribution), index 6 is
					// the withdrawal kind and index 7 is the ED type.
					ArrayList<?> lstAdvEDTypeFinPosting = (ArrayList<?>) lstEDTypeFinPosting.get(counter);
					populateValues(sessionID, lstAdvEDTypeFinPosting, manager);
				}
			}
			
			/*
			 * Accounting for employer contributions CPF, GPF.
			 * The difference between total debit and total credit entries
			 * is posted under the GL head mapped to usage type CPF / GPF.
			 */
			BigDecimal creditAmountCPF= new BigDecimal(0);
			BigDecimal debitAmountCPF= new BigDecimal(0);
			BigDecimal creditAmountGPF= new BigDecimal(0);
			BigDecimal debitAmountGPF= new BigDecimal(0);
			
			// When debit exceeds credit, the difference is posted as CR; otherwise credit minus
			// debit is posted as DR. For example, debit 500 and credit 300 give CR 200, credit 500
			// and debit 300 give DR 200, and equal totals give DR 0.
			if(totalDebitAmountForCPF.compareTo(totalCreditAmountForCPF)>0 && totalDebitAmountForCPF.compareTo(totalCreditAmountForCPF)!=0){
				creditAmountCPF = totalDebitAmountForCPF.subtract(totalCreditAmountForCPF);
				
				// Summed entries use the plain "CPF" or "GPF" map key. Unlike pay item rows, a
				// missing mapping here is not checked and saves a null GL account.
				populateCommontFinancialPosting(sessionID, "CPF", "CR", creditAmountCPF, manager);
			}
			else{
				debitAmountCPF = totalCreditAmountForCPF.subtract(totalDebitAmountForCPF);
				populateCommontFinancialPosting(sessionID, "CPF", "DR", debitAmountCPF, manager);
			}
			
			if(totalDebitAmountForGPF.compareTo(totalCreditAmountForGPF)>0 && totalDebitAmountForGPF.compareTo(totalCreditAmountForGPF)!=0){
				creditAmountGPF = totalDebitAmountForGPF.subtract(totalCreditAmountForGPF);
				populateCommontFinancialPosting(sessionID, "GPF", "CR", creditAmountGPF, manager);
			}
			else{
				debitAmountGPF = totalCreditAmountForGPF.subtract(totalDebitAmountForGPF);
				populateCommontFinancialPosting(sessionID, "GPF", "DR", debitAmountGPF, manager);
			}
			
			
			
			/*
			 * Post all the populated data to Finance Module.
			 */
			EDTypeFinPostingProcessor.financeTransaction(payrollParm_p, user, companyID, sessionID);
			
		}
	}
	
	/**
	 * This method is used to save a summed contribution entry to temporary table.
	 * 
	 * @param sessionID : String
	 * @param usageType : String
	 * @param transType : String
	 * @param amount : BigDecimal
	 * @param manager : EntityManager
	 * @throws Exception if any error occurs.
	 */
	private void populateCommontFinancialPosting(String sessionID, String usageType, String transType, 
									BigDecimal amount, EntityManager manager) throws Exception{
		
		TemporaryEDTypeFinancialPosting tmpEdTypeFinPosting = new TemporaryEDTypeFinancialPosting();
		
		tmpEdTypeFinPosting.setUsageType(usageType);
		Long glAccountSK = glAccountSkMapping.get(usageType);
		tmpEdTypeFinPosting.setCreditDebit(transType);		
		tmpEdTypeFinPosting.setSessionID(sessionID);
		tmpEdTypeFinPosting.setGlAccountSK(glAccountSK);
		tmpEdTypeFinPosting.setAmount(amount);
		
		/*
		 * save into temporary table for posting to Finance.
		 */
		getEDTypeFinPostingDAO().saveTemporaryFinancialPosting(tmpEdTypeFinPosting, manager);
		
		
		
	}
	
	/**
	 * This method is used to populate the pay item values to temporary table.
	 * 
	 * 
	 * @param sessionID
	 * @param lstAdvEDTypeFinPosting
	 */
	private void populateValues(String sessionID, ArrayList<?> lstAdvEDTypeFinPosting, EntityManager manager) throws Exception{
		
		// The index argument picks the amount column. Column 4 is posted only for the two
		// withdrawal kinds, and column 5 only for CPF.
		populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "SUBSCRIPTION",0,manager);
		populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "ADVANCE",1,manager);
		populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "REFUNDS",2,manager);
		populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "INTEREST",3,manager);
		if("PART FINAL WITHDRAWAL".equals((String)lstAdvEDTypeFinPosting.get(6)))
		{
			populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "WITHDRAWAL_PART_FINAL",4,manager);			
		}
		else if("FINAL SETTLEMENT".equals((String)lstAdvEDTypeFinPosting.get(6)))
		{
			populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "WITHDRAWAL_FINAL",4,manager);
		}
		/*
		 * Index 7 holds the ED type description (CPF/GPF).
		 */

		if("CPF".equals((String)lstAdvEDTypeFinPosting.get(7)))
		{
			populateTempFinancialPosting(sessionID, lstAdvEDTypeFinPosting, "COMPANY_CONTRIBUTION",5,manager);			
		}
	}
	
	/**
	 * @param sessionID
	 * @param lstAdvEDTypeFinPosting
	 * @param usageType 
	 * @param index
	 */
	private void populateTempFinancialPosting(String sessionID, ArrayList<?> lstAdvEDTypeFinPosting, String usageType, int index, EntityManager manager) throws Exception{
		
		
		String transType = EDTypePeriodBalanceConstants.getTransactionType(usageType);		
		// The amount is parsed from the column text, so a null column or non-numeric text fails
		// with an exception here.
		BigDecimal transAmount = (new BigDecimal((String)lstAdvEDTypeFinPosting.get(index))) ;
		
		
		/*
		 * Finding the sum of values for CPF and GPF based on debit and credit.
		 */
 		if (transAmount.compareTo(new BigDecimal(0)) > 0 && ((String)lstAdvEDTypeFinPosting.get(7)).equals("CPF"))
		{
 			// Only strictly positive amounts, which also produce a row, are added to the
 			// totals. Transaction types other than "DR" and "CR", and ED
 			// types other than CPF and GPF, leave the totals unchanged.
 			if("DR".equals(transType)){
 				totalDebitAmountForCPF = totalDebitAmountForCPF.add(transAmount);
 			}
 			else if ("CR".equals(transType)){
 				totalCreditAmountForCPF = totalCreditAmountForCPF.add(transAmount);
 			}
		}
 		else if(transAmount.compareTo(new BigDecimal(0)) > 0 && ((String)lstAdvEDTypeFinPosting.get(7)).equals("GPF")){
 			
 			if("DR".equals(transType)){
 				totalDebitAmountForGPF = totalDebitAmountForGPF.add(transAmount);
 			}
 			else if ("CR".equals(transType)){
 				totalCreditAmountForGPF = totalCreditAmountForGPF.add(transAmount);
 			}
 			
 		}
 		
		TemporaryEDTypeFinancialPosting tmpEdTypeFinPosting = new TemporaryEDTypeFinancialPosting();
		// Only strictly positive amounts are saved as temporary rows.
		if((new BigDecimal((String)lstAdvEDTypeFinPosting.get(index))).compareTo(new BigDecimal(0)) > 0){

			tmpEdTypeFinPosting.setUsageType((String)lstAdvEDTypeFinPosting.get(7));
			// The lookup key is the ED type, "_" and the usage type, for example "GPF_ADVANCE". A
			// missing key stops the whole run with an exception.
			Long glAccountSK = glAccountSkMapping.get(((String)lstAdvEDTypeFinPosting.get(7)+"_"+usageType));
			if(glAccountSK==null){
				throw new Exception("Mapping not found for "+(String)lstAdvEDTypeFinPosting.get(7)+"_"+usageType+".");
			}
			
			if(Utilities.isNull(EDTypePeriodBalanceConstants.getTransactionType(usageType))){
				throw new Exception("Transaction type mapping not found for "+usageType+".");
			}
			tmpEdTypeFinPosting.setCreditDebit(EDTypePeriodBalanceConstants.getTransactionType(usageType));		
			tmpEdTypeFinPosting.setSessionID(sessionID);
			tmpEdTypeFinPosting.setGlAccountSK(glAccountSK);
			tmpEdTypeFinPosting.setAmount(new BigDecimal((String)lstAdvEDTypeFinPosting.get(index)));
			
			/*
			 * save into temporary table for posting to Finance.
			 */
			getEDTypeFinPostingDAO().saveTemporaryFinancialPosting(tmpEdTypeFinPosting, manager);			
		}
	}
	
	
	/**
	 * This method is used to fetch GL account mapping. 
	 * 
	 * 
	 * @throws Exception if any error occurs.
	 */
	public static void fetchGLAccountMapping()throws Exception {		
		
		// This must run before populateTempTable, because the static map is shared by all
		// instances. Entries are added or overwritten but never cleared. Column 0 is the key and
		// column 1 is the GL account SK, converted to Long.
		ArrayList<?> lstFinGLAccountMapping = getEDTypeFinPostingDAO().fetchFinGLPurposeAssign();
		if(lstFinGLAccountMapping!=null && lstFinGLAccountMapping.size() >0){			
			
			for(int counter =0; counter<lstFinGLAccountMapping.size();counter++){
				ArrayList<?> lstFinGLMapping = (ArrayList<?>) lstFinGLAccountMapping.get(counter);						
				glAccountSkMapping.put((String)lstFinGLMapping.get(0), Utilities.convertToLong((String)(lstFinGLMapping.get(1))));			
			}			
		}
	}
}
