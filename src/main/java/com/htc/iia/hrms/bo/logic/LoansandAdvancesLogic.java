/*
 * Business logic for employee loans and advances, run as static calls that each take the caller's
 * EntityManager and keep no state of their own. Saving a loan first enforces the GPF advance
 * frequency rules. For a recoverable loan saved as approved, it then rebuilds the recovery
 * (installment) schedule. Next it persists the loan through LoansandAdvancesDAOImpl and starts or
 * records the workflow. The recovery edit and close paths round amounts with the LOAN_ROUND_RS
 * project parameter, defaulting to a step of 1. For SOCIETY loans they spread the gap between an
 * edited row's due and paid amounts over the later installments. Most other methods pass straight
 * through to the DAO.
 */
package com.htc.iia.hrms.bo.logic;

import com.htc.iia.accommodation.enums.AccommodationProcessStatusEnum;
import com.htc.iia.co.db.EarningsAndDeductions;
import com.htc.iia.co.enums.DocumentStatusEnum;
import com.htc.iia.co.enums.HRMSProcessStatusEnum;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.workflow.bo.logic.WorkflowManager;
import com.htc.iia.co.workflow.vo.WorkflowRequestVO;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.components.numbergenerator.dao.impl.NumberGeneratorDAOImpl;
import com.htc.iia.components.numbergenerator.vo.NumberGeneratorIB;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.dao.impl.HRMSBillProcessingDAOImpl;
import com.htc.iia.hrms.dao.impl.LoansandAdvancesDAOImpl;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.enums.LoansandAdvanceStatusEnum;
import com.htc.iia.hrms.helper.LoansandAdvancesHelper;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.Query;

public class LoansandAdvancesLogic
{

	/**
	 * Looks a loan up by its key through the DAO; delete uses it to check the loan's statuses
	 * before removing it.
	 */
	public static LoanDetails fetchLoanDetails(Long loanDetailID,EntityManager entityManager)throws EJBException, RemoteException, Exception{
		
		return LoansandAdvancesDAOImpl.getInstance(entityManager).fetchLoanDetails(loanDetailID);
	}

	
	/**
	 * @param loanDetails
	 * @param attributesValue
	 * @param entityManager
	 * @return
	 */
	public static LoanDetails save(LoanDetails loanDetails, ArrayList<LoanAttributeValues> attributesValue, EntityManager entityManager) throws EJBException, Exception{
		// Kept aside so it can be set again on the object the DAO save returns, where
		// createWorkflow reads it to build the workflow request.
		String loginPersonSK = loanDetails.getLoginPersonSK();
		
		// Replaces the incoming loan type, which may carry only its key, with the full entity; the
		// checks below read its id, recover flag and category.
		LoanType loanType = getLoanType(loanDetails.getLoanType().getLoanTypeSK(), entityManager);
		loanDetails.setLoanType(loanType);
			
		HashMap map = new HashMap();
		// The GPF frequency rules apply only to a GPF_ADVANCE whose process status code is
		// "Submitted"; drafts and other loan types skip them.
		if ( loanDetails.getLoanType().getId().equals("GPF_ADVANCE") && loanDetails.getProcessStatus().getCode().equals("Submitted")){
			 int months=0;
			 int restrictedMonth =0;
			 int restrictedAdvance =0;
			 String[] param = null;
			 // The deduction start is turned into a display string and split on "/"; the second
			 // field is compared as a month number against endMonth below.
			 String month = Utilities.getDisplayDate(loanDetails.getDeductionEffectiveFrom());
			 String[] getMonth = month.split("/");
			 map.put("personSK", loanDetails.getPerson().getPersonSK());
			map.put("year", Utilities.getYear(Utilities.now()));
			 // Each row returned counts as one earlier advance this year for the person, and
			 // column 1 of the first row is the date the waiting period is measured from.
			 ArrayList list = QueryManager.executeQuery("LoansAndAdvancesGPFCountSQL", map);
			 // Column 0 of the first row is the closing month number that the deduction month is
			 // compared against.
			 ArrayList listForEndMonth = QueryManager.executeQuery("finPeriodsMonthCountSQL", map);
			 // userDefined1 of the LOAN_GPF_ADV parameter holds "count,months", e.g. "2,6" allows
			 // two advances a year, six months apart. If several rows come back, the last one
			 // wins; if none do, both limits stay 0.
			 Query query = entityManager.createNamedQuery("ProjectParameters");			
			 query.setParameter("paramCode", "LOAN_GPF_ADV");
			 
			 ArrayList<ProjectParameter> gpfValidation = (ArrayList<ProjectParameter>) query.getResultList();
			 for ( ProjectParameter ss :gpfValidation){
			  param = ss.getUserDefined1().split(",");
			  restrictedAdvance = Integer.parseInt(param[0]);
			  restrictedMonth = Integer.parseInt(param[1]);
			 }
			 // With no earlier advance this year there is nothing to measure from, so none of the
			 // checks run.
			 if ( !list.isEmpty()){ 
			 String date = ((ArrayList) list.get(0)).get(1).toString();
			 String endMonth = ((ArrayList) listForEndMonth.get(0)).get(0).toString();
			 // Example with limits 2 and 6: two earlier rows and a deduction month of 3 against an
			 // endMonth of 3 is rejected. Otherwise the gap is counted with monthsBetween when the
			 // deduction starts this year, or with getMonths when the month is within endMonth.
			 // Failing both, months is set to the limit itself, so the gap check passes.
			 if ((list.size() >= restrictedAdvance ) && (Integer.parseInt(getMonth[1]) <= Integer.parseInt(endMonth)))
			  throw new Exception("You can apply loan only "+ restrictedAdvance +" times an year");
			 else if ( Utilities.getYear(loanDetails.getDeductionEffectiveFrom()) == Utilities.getYear(Utilities.now()))			
			  months = Utilities.monthsBetween(Utilities.getTimeStamp(date),loanDetails.getDeductionEffectiveFrom());
			 else if ( Integer.parseInt(getMonth[1]) <= Integer.parseInt(endMonth))
				 months = Utilities.getMonths(Utilities.getTimeStamp(date),loanDetails.getDeductionEffectiveFrom());
			 else months = restrictedMonth;
			 System.out.println("**********--->"+months);
			 // A gap shorter than the configured month count rejects the save, e.g. 4 months
			 // against a limit of 6.
			 if ( months < restrictedMonth)
			  throw new Exception("You can apply loan only after "+ restrictedMonth +" months from the last submitted loan ");
			 }
		}
		
		// Copies the loan type's boolean recover flag onto the loan as the text "Y" or "N".
		if (loanType.getRecover()) {
			loanDetails.setRecover("Y");
		} else {
			loanDetails.setRecover("N");
		}
		
		// The schedule is reconciled only for recoverable loans being saved as APPROVED. This runs
		// before the loan itself is saved, and validateLoanDetail persists the recovery rows on
		// its own.
		if (loanDetails.getLoanType().getRecover()
				&& loanDetails.getProcessStatus().equals(HRMSProcessStatusEnum.APPROVED)) {
			
			validateLoanDetail(entityManager, loanDetails);
		}
		

		// Only a new loan (no key yet) whose provider is not "B" gets an account number, and it
		// must be set before the save so that it is stored with the loan.
		if (loanDetails.getLoanDetailsSK() == null && !(loanDetails.getLoanProvider().equalsIgnoreCase("B") ))
		{	
			generateRequisitionNumber(entityManager, loanDetails);
		}
		// The object the DAO returns is used from here on, so later changes go to the saved
		// instance.
		loanDetails = LoansandAdvancesDAOImpl.getInstance(entityManager).save(loanDetails,attributesValue);
		loanDetails.setLoginPersonSK(loginPersonSK);
		// Runs after the save on the saved loan; it may save the loan again to record the next
		// assigned role.
		createWorkflow(loanDetails,entityManager);
		return loanDetails;
	}
	
	
	/**
	 * Brings the recovery schedule in line with numberOfInstallments. Closed rows stay fixed,
	 * while open rows are re-dated, added, removed or resized so they share the unpaid balance
	 * (loan plus interest, less what the closed rows paid). It throws when fewer installments are
	 * asked for than are already closed.
	 */
	private static void  validateLoanDetail(EntityManager entityManager, LoanDetails loanDetails) throws Exception {
		ArrayList<RecoveryDetail> recoveryDetails = LoansandAdvancesDAOImpl.getInstance(entityManager).getRecoveryDetails(DocumentStatusEnum.CLOSED, loanDetails);
		// The closed installments can never be undone, so the new installment count must cover at
		// least that many.
		if (loanDetails.getNumberOfInstallments() < recoveryDetails.size())
			throw new Exception("The number of installment( "+loanDetails.getNumberOfInstallments()+" ) is less then the number of installment( "+ recoveryDetails.size() +" )already recovered");
		BigDecimal paidAmount = new BigDecimal(0);
		BigDecimal actualAmount = new BigDecimal(0);
		// A missing interest amount counts as none, so the amount to recover is the loan amount
		// alone.
		if ( loanDetails.getInterestAmount() != null )
			actualAmount = loanDetails.getLoanAmount().add(loanDetails.getInterestAmount());
		else
			actualAmount = loanDetails.getLoanAmount();
		// A closed row with no paid amount adds nothing to the total paid.
		for (RecoveryDetail recoveryDetail : recoveryDetails) {
			paidAmount = paidAmount.add(recoveryDetail.getPaidAmount() == null  ?  new BigDecimal(0) : recoveryDetail.getPaidAmount());
		}
		
		ArrayList<RecoveryDetail> openRecoveryDetails = LoansandAdvancesDAOImpl.getInstance(entityManager).getRecoveryDetails(DocumentStatusEnum.OPEN,loanDetails);
		// Unpaid balance, e.g. a loan of 12000 with no interest and 3000 paid on closed rows
		// leaves 9000.
		BigDecimal loanAmount = actualAmount.subtract(paidAmount);
		BigDecimal dueAmount = new BigDecimal(0);
		Timestamp effectiveFrom = null;
		// Finds the earliest due date among the open rows and the total still scheduled on them;
		// the third resize branch compares the balance against that total.
		for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
			if (effectiveFrom == null || effectiveFrom.after(recoveryDetail.getDueDate()))
				effectiveFrom = recoveryDetail.getDueDate();
			dueAmount = dueAmount.add( recoveryDetail.getDueAmount());
		}
		
		// Rounding step for installment amounts; a missing or non-numeric parameter falls back to
		// "1".
		String code =  ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
		if(code == null  || !Utilities.isValidNumber(code))  	code = "1";
		
		// When nothing is closed yet and the schedule starts before the new deduction start, the
		// open rows are re-dated as month ends counted from that start. The first month is skipped
		// when the start day is after the 14th: from 20 March the dates are 30 April, 31 May and
		// so on, while from 10 March they are 31 March, 30 April.
		if (recoveryDetails.isEmpty() && effectiveFrom.before(loanDetails.getDeductionEffectiveFrom())){
			int cnt = 0;
			for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
				Calendar calendar   = new GregorianCalendar();
				calendar.setTime(new Date(loanDetails.getDeductionEffectiveFrom().getTime()));
				if (calendar.get(Calendar.DATE) > 14 && cnt ==0 )
				{
					cnt = 1;							
				}
				// Moving to day 1 before shifting the month stops a lenient Calendar from rolling
				// over, e.g. 31 January plus one month would otherwise land in March.
				calendar.set(Calendar.DATE, 1);
				calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + cnt);
			    calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
			    // Keeps the date but resets hours, minutes and seconds to zero.
			    calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),0,0,0);
				Date dt = calendar.getTime();
				recoveryDetail.setDueDate(new Timestamp(dt.getTime()));
				cnt++;
			}		
		}
		
		
		// More installments than existing recovery details: append new open installments
		if ( loanDetails.getNumberOfInstallments() > (openRecoveryDetails.size() + recoveryDetails.size()) ) {
			
			// How many rows to append, e.g. 6 installments with 2 closed and 2 open gives 2 new
			// rows.
			Long installments = loanDetails.getNumberOfInstallments() - (openRecoveryDetails.size() + recoveryDetails.size());
			
			// New rows carry on from the last open row's due date and installment number.
			Timestamp date = openRecoveryDetails.get(openRecoveryDetails.size() - 1 ).getDueDate();
			Long installmentNumber = openRecoveryDetails.get(openRecoveryDetails.size() - 1 ).getInstallmentNumber();
			
			
			// The balance is shared over the existing and the new open rows together, e.g. 9000
			// over 2 + 4 = 6 gives 1500. The result keeps the balance's scale, rounds HALF_UP, and
			// is then rounded with the LOAN_ROUND_RS step.
			BigDecimal installmentAmount = loanAmount.divide(new BigDecimal(installments + openRecoveryDetails.size()),RoundingMode.HALF_UP);
			
			installmentAmount = Utilities.roundTo(installmentAmount, new BigDecimal(code));
			
			loanDetails.setInstallmentAmount(installmentAmount);
			for ( int i=1; i<=installments; i++ ) {
				RecoveryDetail recoveryDetail = new RecoveryDetail();
				recoveryDetail.setCompanyID(loanDetails.getCompanyID());
				recoveryDetail.setDateCreated(Utilities.now());
				recoveryDetail.setUserCreated(loanDetails.getUserModified());
				recoveryDetail.setDueAmount(installmentAmount);
				Calendar calendar   = new GregorianCalendar();
				calendar.setTime(new Date(date.getTime()));
				calendar.set(Calendar.DATE, 1);
				// Row i falls on the last day of the i-th month after the last open due date, e.g.
				// after 31 January the first new row falls on the last day of February.
				calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + i);
			    calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
			    calendar.set(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH),0,0,0);
				Date dt = calendar.getTime();
				recoveryDetail.setDueDate(new Timestamp(dt.getTime()));
				recoveryDetail.setInstallmentNumber(installmentNumber + i);
				recoveryDetail.setLoanSK(loanDetails.getLoanDetailsSK());
				recoveryDetail.setStatus(DocumentStatusEnum.OPEN);
				openRecoveryDetails.add(recoveryDetail);
			}
			
			// Existing open rows get the same new amount as the appended ones, so every open
			// installment is equal before any SOCIETY interest is added.
			for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
				recoveryDetail.setDueAmount(installmentAmount);
				recoveryDetail.setStatus(DocumentStatusEnum.OPEN);
			}
			loanDetails.setRecoveryDetails(openRecoveryDetails);
			// SOCIETY loans replace the equal amounts with a principal-plus-interest schedule on
			// the same rows.
			if(loanDetails.getLoanType().getId().equals("SOCIETY"))
			{
				loanDetails.setRecoveryDetails(computeSocietyLoanInterestAmt(loanDetails,entityManager));
			}
		
			
			LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loanDetails);
			
			
		} else if (loanDetails.getNumberOfInstallments() < (openRecoveryDetails.size() + recoveryDetails.size())) {
			// Number of surplus installments; they are taken from the end of the open list, the
			// latest due first.
			Long installments = (openRecoveryDetails.size() + recoveryDetails.size()) - loanDetails.getNumberOfInstallments();
			
			int i = 0;
			
			while (i < installments) {
				// Each surplus row is removed both from the persistence context and from the
				// working list, so the list matches what stays stored.
				entityManager.remove(openRecoveryDetails
						.get(openRecoveryDetails.size() - 1));
				openRecoveryDetails.remove(openRecoveryDetails.size() - 1);
				i++;
			}
			// The check runs after trimming. An installment count equal to the closed count would
			// leave no open row and a zero divisor below.
			if (loanDetails.getNumberOfInstallments().compareTo(new Long(recoveryDetails.size())) <= 0 ) {
				throw new Exception("Number of installment is less than the number of installment closed.");	
			}
			installments = loanDetails.getNumberOfInstallments() - recoveryDetails.size();
			
			// The balance is spread over the installments still open, e.g. 9000 over 5 − 2 = 3
			// gives 3000 each.
			BigDecimal installmentAmount = loanAmount.divide(new BigDecimal(installments),RoundingMode.HALF_UP);
			installmentAmount = Utilities.roundTo(installmentAmount, new BigDecimal(code));
			
			loanDetails.setInstallmentAmount(installmentAmount);
			for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
				recoveryDetail.setDueAmount(installmentAmount);
				recoveryDetail.setStatus(DocumentStatusEnum.OPEN);
			}
			loanDetails.setRecoveryDetails(openRecoveryDetails);
			if(loanDetails.getLoanType().getId().equals("SOCIETY"))
			{
				loanDetails.setRecoveryDetails(computeSocietyLoanInterestAmt(loanDetails,entityManager));
			}
			LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loanDetails);
		} else if ( loanAmount.compareTo(dueAmount) > 0 && openRecoveryDetails.size() != 0) {
			Integer size = openRecoveryDetails.size();
			BigDecimal installmentAmount = loanAmount.divide(new BigDecimal(size),RoundingMode.HALF_UP);
			installmentAmount = Utilities.roundTo(installmentAmount, new BigDecimal(code));
			loanDetails.setInstallmentAmount(installmentAmount);
			for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
				recoveryDetail.setDueAmount(installmentAmount);
				recoveryDetail.setStatus(DocumentStatusEnum.OPEN);
			}
			loanDetails.setRecoveryDetails(openRecoveryDetails);
			if(loanDetails.getLoanType().getId().equals("SOCIETY"))
			{
				loanDetails.setRecoveryDetails(computeSocietyLoanInterestAmt(loanDetails,entityManager));
			}
			LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loanDetails);
			
		}	
	}
	/**
	 * @param loanDetails
	 * @param entityManager
	 */
	public static LoanDetails saveRecoveryDetails(LoanDetails loanDetails, EntityManager entityManager)throws EJBException, Exception
	{
		
		// Saves the edited recovery rows of a loan. It rounds the open dues and checks that a loan
		// whose installments are all closed has been paid in full. For non-SOCIETY loans it then
		// spreads the remaining balance over the open rows when any closed row's paid amount
		// differs from its due.
		String code =  ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
		LoanDetails loanDetail = null;
		Long closedInstallment = 0L;
		boolean recalculateFlag = false;
		BigDecimal paidAmount = new BigDecimal(0);
		BigDecimal paidAmountByCurrentInstallment = new BigDecimal(0);
		if(code == null  || !Utilities.isValidNumber(code))  	code = "1";
		
		Long value =0L;
			
		// For SOCIETY loans the rows are walked in order. At the first row marked edited ("Y")
		// whose due and paid differ, one of the rebalance helpers appends that row and all later
		// ones; every row before it is copied unchanged.
		if(loanDetails.getLoanType().getId().equals("SOCIETY"))
		{
			   ArrayList<RecoveryDetail> recoveryDetails = new ArrayList<RecoveryDetail>();
			   BigDecimal recoveryBalanceAmt = new BigDecimal(0);
			   RecoveryDetail recdetail = new RecoveryDetail();
			   ArrayList<RecoveryDetail> recoveryDetailList = loanDetails.getRecoveryDetails();
			   ArrayList<RecoveryDetail> openRecoveryDetailList = LoansandAdvancesDAOImpl.getInstance(entityManager).getRecoveryDetails(DocumentStatusEnum.OPEN, loanDetails);
			   int recoverySize = loanDetails.getRecoveryDetails().size();
			   if(recoverySize>0)
			   {
				   for(int i=0; i<recoverySize;i++)
				   {
					   RecoveryDetail compDetail = recoveryDetailList.get(i); 
					   // Paid less than due: the shortfall is added to the later installments. The
					   // next branch handles overpayment by taking the excess off them.
					   if(compDetail.getDueAmount().compareTo(compDetail.getPaidAmount()) > 0 && compDetail.getEditedStatus().equals("Y"))
					   {
						   addRecoveryAmt(recoveryDetailList, recoveryDetails, i, recoveryBalanceAmt, openRecoveryDetailList);
						   break;
					   }
					   else if(compDetail.getDueAmount().compareTo(compDetail.getPaidAmount()) < 0 && compDetail.getEditedStatus().equals("Y"))
					   {
						   subtractRecoveryAmt(recoveryDetailList, recoveryDetails, i, recoveryBalanceAmt, openRecoveryDetailList);
						   break;
					   }
					   else
					   {
						   recoveryDetails.add(compDetail);
					   }
				   }
			   }
			loanDetails.setRecoveryDetails(recoveryDetails);
		}
		// value ends up holding the loan key of the last row; with an empty list it stays 0 and
		// the block below is skipped.
		for (RecoveryDetail recoveryDetail : loanDetails.getRecoveryDetails())
		{
			value = recoveryDetail.getLoanSK();
			if ( recoveryDetail.getStatus().equals(DocumentStatusEnum.OPEN ))			
			{
				recoveryDetail.setDueAmount(Utilities.roundTo(recoveryDetail.getDueAmount(),new BigDecimal(code)));
			}
			else 
			{
				// Any row that is not OPEN is counted as closed, and its paid amount is added to
				// the total. paidAmountByCurrentInstallment keeps the paid amount of the last such
				// row.
				closedInstallment += 1L;
				paidAmount = paidAmount.add(recoveryDetail.getPaidAmount());
				paidAmountByCurrentInstallment = recoveryDetail.getPaidAmount();
				
				// compareTo ignores scale, so 100 and 100.00 count as equal and do not trigger a
				// recalculation.
				if ( recoveryDetail.getPaidAmount().compareTo(recoveryDetail.getDueAmount()) != 0 ) {
					recalculateFlag = true;
				}
				
			}
			
		}
		
		if(value.compareTo(new Long(0L)) > 0)
		{
			loanDetail = entityManager.find(LoanDetails.class, value);
		
		// A missing interest amount counts as none.
		BigDecimal actualLoanAmount = loanDetail.getInterestAmount() == null ? loanDetail.getLoanAmount() : loanDetail.getLoanAmount().add(loanDetail.getInterestAmount());
		
		HashMap<String, Long> queryParameters = new HashMap<String, Long>();
		queryParameters.put("lond_sk", loanDetail.getLoanDetailsSK());
		// Column 0 of the first result row holds the closed-installment count and column 1 the
		// paid sum; both are added to the totals from the rows passed in.
		ArrayList<ArrayList<?>> result = QueryManager.executeQuery("getNumberOfClosedInstallment", queryParameters);
		if ( result != null && result.size() > 0 )
		{
			ArrayList record = result.get(0);
			closedInstallment += new Long(record.get(0).toString());
			paidAmount = paidAmount.add(new BigDecimal(record.get(1).toString()));			
			
		}
		
		 // Example: all 12 installments closed, 12000 owed and 11800 paid is rejected, because no
		 // open row is left to recover the rest.
		 if ( closedInstallment.compareTo(loanDetail.getNumberOfInstallments()) == 0 && actualLoanAmount.compareTo(paidAmount) > 0)
		 {
			 throw new Exception("Total paid amount is less than the loan amount");
		 }
		 
		 // Saves first and then reads the open rows back, so the recalculation works from the
		 // stored state.
		 LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loanDetails);
		 ArrayList<RecoveryDetail> openRecoveryDetails = LoansandAdvancesDAOImpl.getInstance(entityManager).getRecoveryDetails(DocumentStatusEnum.OPEN, loanDetails);
		 BigDecimal dueAmount = new BigDecimal(0);
		 for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
				dueAmount = dueAmount.add( recoveryDetail.getDueAmount());
		 }
		 
		 /* Recalculate Installment */
		 if ((actualLoanAmount.compareTo(paidAmount) > 0 && recalculateFlag) && !(loanDetails.getLoanType().getId().equals("SOCIETY")))
		 {
			 
			 // Example: 12000 owed, 4000 paid and 8 open rows gives 1000 each, then rounded with
			 // the LOAN_ROUND_RS step.
			 Integer size = openRecoveryDetails.size();
			 BigDecimal amount = actualLoanAmount.subtract(paidAmount);
			 BigDecimal installmentAmount = amount.divide(new BigDecimal(size),RoundingMode.HALF_UP);
			 installmentAmount = Utilities.roundTo(installmentAmount, new BigDecimal(code));			
			 loanDetails.setInstallmentAmount(installmentAmount);
			 // intValue drops the fraction, so any paid amount below 1 counts as zero. In that
			 // case the open rows are renumbered one lower and the loan's installment count is cut
			 // by one.
			 boolean zeroPaid = paidAmountByCurrentInstallment.intValue() == 0 ; 
			 for (RecoveryDetail recoveryDetail : openRecoveryDetails) {
				 if ( zeroPaid )
					 recoveryDetail.setInstallmentNumber(recoveryDetail.getInstallmentNumber() - 1L);
				 
				 recoveryDetail.setDueAmount(installmentAmount);
				recoveryDetail.setStatus(DocumentStatusEnum.OPEN);
				}
			 loanDetails.setRecoveryDetails(openRecoveryDetails);
			 LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loanDetails);
			 
			 // The rounded installment is stored on the entity found by key; that entity is found
			 // again after the save before the count is decremented.
			 loanDetail.setInstallmentAmount( Utilities.roundTo(installmentAmount, new BigDecimal(code)) );
			 LoansandAdvancesDAOImpl.getInstance(entityManager).save(loanDetails);
			 loanDetail = entityManager.find(LoanDetails.class, value);
			 System.out.println("instal-------amount"+loanDetail.getInstallmentAmount());
			 if ( zeroPaid )
				 loanDetail.setNumberOfInstallments( loanDetail.getNumberOfInstallments() - 1L);
			 System.out.println("instal-------amount--after "+loanDetail.getInstallmentAmount());
		 }
		
	}	
		// Returns null on every path, so callers get nothing back from this method.
		return null;
	}
	
	
	
	
	/**
	 * @param loanDetailID
	 * @param entityManager
	 */
	public static void delete(Long loanDetailID, EntityManager entityManager)throws EJBException, Exception
	{
		// Deletion is allowed for a DRAFT loan, or a SUBMITTED loan whose status is still OPEN;
		// every other combination throws.
		LoanDetails loanDetail = fetchLoanDetails(loanDetailID, entityManager);
		if (!HRMSProcessStatusEnum.DRAFT.equals(loanDetail.getProcessStatus()))
		{
			if( !(HRMSProcessStatusEnum.SUBMITTED.equals(loanDetail.getProcessStatus())) || !loanDetail.getStatus().equals(LoansandAdvanceStatusEnum.OPEN))
				throw new Exception("The record with Process Status Approved or documnet status closed can't be deleted");
		}
		
		LoansandAdvancesDAOImpl.getInstance(entityManager).delete(loanDetail);
	}
	
	
	public static LoanType getLoanType(Long loanTypeID, EntityManager entityManager) throws EJBException, Exception {
		
		// Loads the full loan type for a key; save uses it to replace the type sent with the loan.
		return LoansandAdvancesDAOImpl.getInstance(entityManager).getLoanType(loanTypeID);
	}
	
	


    
	/**
	 * @param loanDetailSk
	 * @param entityManager
	 * @return java.util.ArrayList<com.htc.iia.hrms.db.LoanAttributeValues>
	 */
	public static ArrayList<LoanAttributeValues> getLoanAttributes(Long loanDetailSk, EntityManager entityManager)
	{
		// Returns the attribute values stored against a loan, read through the DAO.
		return LoansandAdvancesDAOImpl.getInstance(entityManager).getLoanAttributes(loanDetailSk);
	}
	

	/**
	 * @param approvalVO
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static ArrayList<RecoveryDetail> createRecoveryDetail(HRMSApprovalVO approvalVO, EntityManager entityManager) throws  Exception {
		
		// Builds the recovery rows for an approval through the DAO.
		return LoansandAdvancesDAOImpl.getInstance(entityManager).createRecoveryDetail(approvalVO);
	}
	
	
	/**
	 * @param code
	 * @param roles
	 * @param entityManager
	 * @return
	 */
	public static Boolean isLoanAdvancepayer(String code, ArrayList<Role> roles, EntityManager entityManager)
	{
		// Passes the parameter code and the user's roles to
		// ProjectParameterLogic.containsParameter and returns its answer.
		return ProjectParameterLogic.containsParameter(code, roles, entityManager);
	}

	
	/**
	 * @param employeeID
	 * @param companyID
	 * @param entityManager
	 * @return
	 * @throws Exception
	 */
	public static ArrayList getLoanDetailSummary(Long employeeID, String companyID, EntityManager entityManager) throws Exception{
		
		// Summary rows of an employee's loans within a company, as the DAO returns them.
		return LoansandAdvancesDAOImpl.getInstance(entityManager).getLoanDetailSummary(employeeID,companyID);
	}
	
	/**
	 * @param loanDetails
	 * @param entityManager
	 * @throws Exception
	 */
	private static void createWorkflow(LoanDetails loanDetails, EntityManager entityManager) throws Exception{
		
		WorkflowRequestVO workflowRequestVO;
		
		// The workflow is raised for the login person when known, or else for the loan's own
		// person.
		String loginPersonSK = loanDetails.getLoginPersonSK();
		
		if (loginPersonSK == null) {
			loginPersonSK = loanDetails.getPerson().getPersonSK().toString();
		}
		
		
		workflowRequestVO = LoansandAdvancesHelper.buildWorkflowRequestVO(loanDetails,loginPersonSK);
		String loginUser = null;
		// The person recorded on the request is the loan's creating user, not the login person.
		loginUser = loanDetails.getUserCreated();			
		workflowRequestVO.setLoginPerson(loginUser);
		// A workflow starts only once per loan: on submit while no next role is set. The returned
		// ROLE_ID is saved on the loan, so a later save of a routed loan does not start a second
		// one, and the submit mail follows.
		if (loanDetails.getProcessStatus().equals(HRMSProcessStatusEnum.SUBMITTED) && 
					Utilities.isNull(loanDetails.getNextAssignedRole())) {
			
			HashMap<String, String> workflowDetails = WorkflowManager.createWorkflow(workflowRequestVO);
			
			loanDetails.setNextAssignedRole(workflowDetails.get("ROLE_ID"));
			
			LoansandAdvancesDAOImpl.getInstance(entityManager).save(loanDetails);
			
			WorkflowManager.sendMailForSubmit(workflowRequestVO,workflowDetails);
		}
		
		// A draft save records a transaction through createAnonymousTransaction instead of
		// starting a workflow.
		if (loanDetails.getProcessStatus().equals(HRMSProcessStatusEnum.DRAFT)) {
			
			WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,"-1");
		}
		
	}

	
	/**
	 * @param manager
	 * @param edtype
	 * @throws Exception
	 */
	public static void updateRecoveryDetailStatus(EntityManager manager,
			EarningsAndDeductions edtype) throws Exception{
		
		// Delegates the status update of the recovery rows linked to this earning or deduction to
		// the DAO.
		LoansandAdvancesDAOImpl.getInstance(manager).updateRecoveryDetailStatus(manager,edtype);
	}
	
	
	/**
	 * @param manager
	 * @param edtype
	 * @throws Exception
	 */
	public static void updateRecoveryDetailStatusToOpen(EntityManager manager,
			EarningsAndDeductions edtype) throws Exception{
		
		// The reverse of updateRecoveryDetailStatus, delegated to the same DAO.
		LoansandAdvancesDAOImpl.getInstance(manager).updateRecoveryDetailStatusToOpen(manager,edtype);
	}
	
	
	 /**
	 * @param loanPurposeSk
	 * @param entityManager
	 * @return
	 */
	public static ArrayList<LoanAttributes> getLoanPurposeAttributes(Long loanPurposeSk, EntityManager entityManager)
	 {
		// Attributes defined for a loan purpose, read through the DAO.
		return LoansandAdvancesDAOImpl.getInstance(entityManager).getLoanPurposeAttributes(loanPurposeSk);
	 }


	/**
	 * @param entityManager
	 * @param loanDetails
	 * @throws Exception
	 */
	public static void generateRequisitionNumber(EntityManager entityManager,LoanDetails loanDetails) throws Exception 
	{
		// Holds the generator code and is later overwritten with the generated number; the catch
		// message uses it while it still holds the code.
		String numberGenCode = new String();
		try {
		   // Loan types whose category contains "PF" draw from the "lagpf" sequence; all others
		   // draw from "lageneral".
		   if(loanDetails.getLoanType().getCategory().indexOf("PF")!=-1)
		   {
		     numberGenCode = "lagpf";
		   }
		   else
		   {
		     numberGenCode = "lageneral";
		   }
			NumberGeneratorIB numberInfo = new NumberGeneratorIB();
			numberInfo.setNumberGenCode(numberGenCode);
			// The number is generated for the current year, with the loan's creation date as the
			// document date and the company id as a Long.
			numberInfo.setYear(BigDecimal.valueOf(Utilities.getYear(Utilities.now())));
			numberInfo.setDocumentDate(loanDetails.getDateCreated());
			numberInfo.setCompanyID(Utilities.convertToLong(loanDetails.getCompanyID()));			
			
			// The generated number becomes the loan account number, which save then persists with
			// the loan.
			numberGenCode = NumberGeneratorDAOImpl.getInstance().generateNumber(entityManager, numberInfo);
			loanDetails.setLoanAccountNumber(numberGenCode);
		} catch (EntityNotFoundException e) {
			// A missing generator definition is reported by naming the code that was looked up.
			throw new Exception("Number generation entity with code"
					+ numberGenCode + "is not defined.");
		}
	}
	
	/**
	 * @param loanSk
	 * @param entityManager
	 * @throws Exception
	 */
	public static void cancelLoanDetail(Long loanSk, EntityManager entityManager)throws Exception{
		
		// Marks both the loan status and the process status CANCELLED, then cancels the loan's
		// workflow.
		LoanDetails loandetail = entityManager.find(LoanDetails.class,loanSk);
		loandetail.setStatus(LoansandAdvanceStatusEnum.CANCELLED);
		loandetail.setProcessStatus(HRMSProcessStatusEnum.CANCELLED);
		cancelTransaction(entityManager,loandetail);
		
	}
	
	public static LoanDetails closeRecoveryDetails(LoanDetails loanDetails, EntityManager entityManager)throws Exception
	{
		// Closes every open row passed in: the due is rounded, the row is marked CLOSED with today
		// as paid date, and the paid amount is rounded when positive or set to 0 otherwise. Then
		// come the SOCIETY rebalance, the save, and a sweep of the open rows still stored for the
		// loan.
		String code =  ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
		if(code == null  || !Utilities.isValidNumber(code))  	code = "1";
		for (RecoveryDetail recoveryDetail: loanDetails.getRecoveryDetails()) {
			if ( recoveryDetail.getStatus().equals(DocumentStatusEnum.OPEN))

			{
				recoveryDetail.setDueAmount(Utilities.roundTo(recoveryDetail.getDueAmount(),new BigDecimal(code)));
				recoveryDetail.setStatus(DocumentStatusEnum.CLOSED);
				recoveryDetail.setPaidDate(Utilities.now());
				 if ( recoveryDetail.getPaidAmount() != null 
	                     && recoveryDetail.getPaidAmount().doubleValue() > 0.00 )
					 recoveryDetail.setPaidAmount( Utilities.roundTo( recoveryDetail.getPaidAmount(),new BigDecimal(code)) );
				 else
					 recoveryDetail.setPaidAmount( new BigDecimal(0));;
				
			}
		}	
		// Same rebalance walk as in saveRecoveryDetails, run on the rows just closed.
		if(loanDetails.getLoanType().getId().equals("SOCIETY"))
		{
		   ArrayList<RecoveryDetail> recoveryDetails = new ArrayList<RecoveryDetail>();
		   BigDecimal recoveryBalanceAmt = new BigDecimal(0);
		   ArrayList<RecoveryDetail> recoveryDetailList = loanDetails.getRecoveryDetails();
		   ArrayList<RecoveryDetail> openRecoveryDetailList = LoansandAdvancesDAOImpl.getInstance(entityManager).getRecoveryDetails(DocumentStatusEnum.OPEN, loanDetails);
		   int recoverySize = loanDetails.getRecoveryDetails().size();
		   if(recoverySize>0)
		   {
			   for(int i=0; i< recoverySize;i++)
			   {
				   RecoveryDetail compDetail = recoveryDetailList.get(i); 
				   if(compDetail.getDueAmount().compareTo(compDetail.getPaidAmount()) > 0 && compDetail.getEditedStatus().equals("Y"))
				   {
					   addRecoveryAmt(recoveryDetailList, recoveryDetails, i, recoveryBalanceAmt, openRecoveryDetailList);
					   break;
				   }
				   else if(compDetail.getDueAmount().compareTo(compDetail.getPaidAmount()) < 0 && compDetail.getEditedStatus().equals("Y"))
				   {
					   subtractRecoveryAmt(recoveryDetailList, recoveryDetails, i, recoveryBalanceAmt, openRecoveryDetailList);
					   break;
				   }
				   else
				   {
					   recoveryDetails.add(compDetail);
				   }
			   }
		   }
		loanDetails.setRecoveryDetails(recoveryDetails);
		}
		LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loanDetails);
		// Closes any row still open in storage that was not among the rows passed in.
		closeAllOpenRecoveryDetails(loanDetails,entityManager,code);
		return null;
	}
	

	private static void closeAllOpenRecoveryDetails(LoanDetails loanDetails, EntityManager entityManager,String code)  throws Exception
	{
		
		 // Open rows are read fresh for the loan. A new, empty LoanDetails only carries them to
		 // the DAO save.
		 ArrayList<RecoveryDetail> openRecoveryDetails = LoansandAdvancesDAOImpl.getInstance(entityManager).getRecoveryDetails(DocumentStatusEnum.OPEN, loanDetails);
		 LoanDetails loan = new LoanDetails();
		 for (RecoveryDetail recoveryDetail : openRecoveryDetails) 
		 {
				 recoveryDetail.setStatus(DocumentStatusEnum.CLOSED);
				 recoveryDetail.setPaidDate(Utilities.now());
				 // A null, zero or negative paid amount is stored as 0; a positive one is rounded
				 // with the given step.
				 if ( recoveryDetail.getPaidAmount() != null 
                       && recoveryDetail.getPaidAmount().doubleValue() > 0.00 )
					 recoveryDetail.setPaidAmount( Utilities.roundTo( recoveryDetail.getPaidAmount(),new BigDecimal(code )));
				 else
					 recoveryDetail.setPaidAmount( new BigDecimal(0));
		 }
		 loan.setRecoveryDetails(openRecoveryDetails);
		 LoansandAdvancesDAOImpl.getInstance(entityManager).saveRecoveryDetails(loan);
		 
	}
		
	/**
	 * @param manager
	 * @param LoanDetailSK
	 * @param glRefSK
	 * @throws Exception
	 */
	public static void updateHRMSLoansGLRefSKForFinanceTransaction(
			EntityManager manager, Long LoanDetailSK,
			Long glRefSK) throws Exception{
		// Records the general-ledger reference on the loan through the bill processing DAO.
		HRMSBillProcessingDAOImpl.getInstance().updateLoansGLRef(manager, LoanDetailSK, glRefSK);
	}
	

	

	
	
	/**
	 * @param hbaComputation
	 * @param entityManager
	 * @return
	 * @throws EJBException
	 * @throws Exception
	 */
	public static HBAComputation saveHBAComputation(
			HBAComputation hbaComputation,EntityManager entityManager) throws EJBException, Exception {
		// Saves the HBA computation through the DAO and returns the object it gives back.
		hbaComputation = LoansandAdvancesDAOImpl.getInstance(entityManager).saveHBAComputation(hbaComputation);
		
		return hbaComputation;
	}
	
	public static ArrayList<RecoveryDetail> computeSocietyLoanInterestAmt(LoanDetails loanDetails, EntityManager entityManager) throws Exception{
		
		// The rate is held as a percentage and turned into a fraction here, e.g. 12 becomes 0.12.
		Double interestRate = loanDetails.getInterestRate();
		if(interestRate !=null)
			interestRate = (interestRate)/100;
		
		BigDecimal loanAmt = loanDetails.getLoanAmount();
		BigDecimal cummulativeAmt = loanAmt;
		String installments = loanDetails.getNumberOfInstallments().toString();
		BigDecimal installmentAmount = loanDetails.getInstallmentAmount();
		BigDecimal emi = new BigDecimal(0);
		
		// The principal part of each installment is the installment less the first month's
		// interest (yearly rate over 12, two decimals). Example: 12000 at 0.12 is 120.00 interest,
		// so 1120 gives a principal part of 1000. The rate goes through toString so BigDecimal
		// gets 0.12, not the binary expansion of the double.
		BigDecimal firstInterestAmt = loanAmt.multiply(new BigDecimal(interestRate.toString())).divide(new BigDecimal(12), 2,RoundingMode.HALF_EVEN);
		emi = installmentAmount.subtract(firstInterestAmt);
		
		String code =  ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
		if(code == null  || !Utilities.isValidNumber(code))  	code = "1";
		emi = Utilities.roundTo(emi, new BigDecimal(code));
		
		ArrayList<RecoveryDetail> recoveryDetails = new ArrayList<RecoveryDetail>();
		
		for (RecoveryDetail recoveryDetail: loanDetails.getRecoveryDetails()) {
			
				// Each row's due is the month's interest on the remaining principal plus the fixed
				// principal part. Continuing the example: 120 + 1000 = 1120, leaving 11000; then
				// 110 + 1000 = 1110, leaving 10000.
				BigDecimal interestAmt = cummulativeAmt.multiply(new BigDecimal(interestRate.toString())).divide(new BigDecimal(12), 2,RoundingMode.HALF_UP);
				BigDecimal dueAmount = interestAmt.add(emi);
				cummulativeAmt = cummulativeAmt.subtract(emi);
				recoveryDetail.setDueAmount(Utilities.roundTo(dueAmount, new BigDecimal(code)));
				recoveryDetails.add(recoveryDetail);
		   }
			// The returned list holds the same row objects in the same order, with only their due
			// amounts changed.
			return recoveryDetails;
	}
	
	/*Recovery amount applied to the updated due amount*/
	public static ArrayList<RecoveryDetail> addRecoveryAmt( ArrayList<RecoveryDetail> recoveryDetails,ArrayList<RecoveryDetail> recoveryDetailList,int j, BigDecimal recoveryBalanceAmt, ArrayList<RecoveryDetail>openRecoveryDetails) throws Exception
	 {
		   // Rows from index j are appended in order to recoveryDetailList and returned.
		   BigDecimal newDueAmt = new BigDecimal(0);		
		   for(int i=j;i<recoveryDetails.size();i++)
		   {
			   RecoveryDetail detail = recoveryDetails.get(i);
			   // equals also compares scale, so 1000 and 1000.00 count as different here. An
			   // edited row with a gap sets the share added to each later row: its shortfall
			   // divided by the open rows after it, to two decimals.
			   if(!detail.getDueAmount().equals(detail.getPaidAmount()) && !detail.getEditedStatus().equals("N"))
			   {
				   BigDecimal subRecoveryAmt = detail.getDueAmount().subtract(detail.getPaidAmount());
				   // Example: due 1000, paid 700 at index 2 with 6 open rows gives 300 / 3 = 100
				   // per later row. The share stays in effect for each later row until another
				   // edited row replaces it.
				   recoveryBalanceAmt =  subRecoveryAmt.divide(new BigDecimal(openRecoveryDetails.size() - (i) -1 ), 2,RoundingMode.HALF_EVEN);
				   recoveryDetailList.add( detail );
			   }
			   else 
			   {
				   // Other rows take the current share on top of their due, rounded with
				   // roundToForInvoice at a step of 1.
				   newDueAmt = detail.getDueAmount().add(recoveryBalanceAmt);
				   detail.setDueAmount(Utilities.roundToForInvoice(newDueAmt, new BigDecimal("1")));
				   recoveryDetailList.add( detail );
			   }
		   }
		   
		   return recoveryDetailList;
		  
		   
	 }
	
	/*Recovery amount subtracted from the updated due amount*/
	public static ArrayList<RecoveryDetail> subtractRecoveryAmt( ArrayList<RecoveryDetail> recoveryDetails,ArrayList<RecoveryDetail> recoveryDetailList,int j, BigDecimal recoveryBalanceAmt, ArrayList<RecoveryDetail>openRecoveryDetails) throws Exception
	 {
		   // Mirror of addRecoveryAmt for overpayment: the share is taken off the later rows
		   // instead of added to them.
		   BigDecimal newDueAmt = new BigDecimal(0);		
		   for(int i=j;i<recoveryDetails.size();i++)
		   {
			   RecoveryDetail detail = recoveryDetails.get(i);
			   if(!detail.getDueAmount().equals(detail.getPaidAmount()) && !detail.getEditedStatus().equals("N"))
			   {
				   // Example: due 1000, paid 1300 at index 2 with 6 open rows gives 300 / 3 = 100
				   // taken off each later row.
				   BigDecimal subRecoveryAmt = detail.getPaidAmount().subtract(detail.getDueAmount());
				   recoveryBalanceAmt =  subRecoveryAmt.divide(new BigDecimal(openRecoveryDetails.size() - (i) -1 ), 2,RoundingMode.HALF_EVEN);
				   recoveryDetailList.add( detail );
			   }
			   else 
			   {
				   // Other rows have the current share taken off their due, rounded with
				   // roundToForInvoice at a step of 1.
				   newDueAmt = detail.getDueAmount().subtract(recoveryBalanceAmt);
				   detail.setDueAmount(Utilities.roundToForInvoice(newDueAmt, new BigDecimal("1")));
				   recoveryDetailList.add( detail );
			   }
		   }
		   
		   return recoveryDetailList;
		  
		   
	 }

	/**
	 * Rounds value up to the next multiple of roundTo. A roundTo of zero
	 * rounds to the nearest whole number.
	 * 
	 * @param value
	 * @param roundTo
	 * @return
	 */
	public static BigDecimal roundTo(BigDecimal value, BigDecimal roundTo) {
		BigDecimal remainder = new BigDecimal(0);
		
		// With a positive step, a value with a positive remainder moves up to the next multiple,
		// e.g. 1234.5 with step 10 gives 1240. Exact multiples and negative values come back
		// unchanged.
		if ( value != null && roundTo.compareTo(new BigDecimal(0)) > 0 ) {
			remainder = value.remainder(roundTo);
		
			if (remainder.compareTo(new BigDecimal(0)) > 0) {
				return value.subtract(remainder).add(roundTo);
			}
		} else if ( value != null && roundTo.compareTo(new BigDecimal(0)) == 0 ) {
			// A zero step rounds half up to a whole number through double, e.g. 12.5 gives 13. A
			// negative step or a null value returns the value as given.
			return  BigDecimal.valueOf(Math.round(value.doubleValue()));
		}
		
		
		return value;
	}
	
	/**
	 * @param entityManager
	 * @param loanDetails
	 * @throws Exception
	 */
	private static void cancelTransaction(EntityManager entityManager, LoanDetails loanDetails) throws Exception {
		
		
		
		WorkflowRequestVO workflowRequestVO;
		
		// As in createWorkflow, the login person is used when known, or else the loan's own
		// person.
		String loginPersonSK = loanDetails.getLoginPersonSK();
		
		if (loginPersonSK == null) {
			loginPersonSK = loanDetails.getPerson().getPersonSK().toString();
		}
		
		
		workflowRequestVO = LoansandAdvancesHelper.buildWorkflowRequestVO(loanDetails,loginPersonSK);
		
		// The workflow is cancelled first; the request status is then set to the CANCELLED code
		// and recorded through createAnonymousTransaction.
		WorkflowManager.cancelTransaction(workflowRequestVO);
		
		workflowRequestVO.setStatus(AccommodationProcessStatusEnum.CANCELLED.getCode());
		
		WorkflowManager.createAnonymousTransaction(workflowRequestVO,true,"-1");
	}
	
	public static BigDecimal getPreviousOutstandingBalance(Long loanSk, Long loanPersonSK, EntityManager entityManager) throws Exception {
		// Delegates to the DAO for the balance still owed on the person's earlier loan, relative
		// to the given loan.
		BigDecimal lastLoanBalanceAmt = LoansandAdvancesDAOImpl.getInstance(entityManager).computeLastLoanOutstandingBalance(loanSk, loanPersonSK);
		
		return lastLoanBalanceAmt;
	}
	
		
}
