/*
 * Runs the business steps for vehicle loans and their monthly installment records, handing storage
 * to the loan details DAO singleton. save acts on a command: "save" stores the loan, "cancel"
 * stores its status, and "submit" either closes every open installment or builds the installment
 * schedule. saveRecoveryDetails takes installments just marked paid, checks the paid total against
 * loan plus interest once all are closed, and can spread the remaining amount over the open
 * installments while lowering the outstanding balance. closeRecoveryDetails settles a loan by
 * closing its open installments and setting the balance to zero.
 */
package com.htc.iia.vehicle.bo.logic;

import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.vehicle.dao.VehicleLoanDetailsDAO;
import com.htc.iia.vehicle.dao.impl.VehicleLoanDetailsDAOImpl;
import com.htc.iia.vehicle.db.VehicleLoanDetails;
import com.htc.iia.vehicle.db.VehicleLoanInstallmentDetails;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;

/**
 * VehicleLoanDetailLogic - the business logic class to process vehicle loan details.
 */
public class VehicleLoanDetailsLogic {
	/**
	 * logger object.
	 */
	private static final Logger log = Logger.getInstance(VehicleLoanDetailsLogic.class);

	
	

	/**
	 * retrieves the loan details dao instance object from the singleton class.
	 * 
	 * @return loan details dao object.
	 */
	private static VehicleLoanDetailsDAO getLoanDetailsDAO() {
		// Each call asks the DAO class for its shared instance rather than keeping one here.
		return VehicleLoanDetailsDAOImpl.getInstance();
	}
	
	private static EntityManager entityManager;

	/**
	 * the basic save method that works on the individual vehicle loan level, handling the save, cancel and submit commands.
	 * 
	 * @param entityManager
	 * @param vehicleLoanDetails
	 * @param command
	 * @return loan details object.
	 * @throws Exception
	 *             in case of failure.
	 */
	public static VehicleLoanDetails save(EntityManager entityManager, VehicleLoanDetails vehicleLoanDetails, String command) throws Exception {
		
		// An unmatched command, or a matching word in another letter case, leaves the object
		// untouched and returns it as passed; a null command throws NullPointerException.
		if(command.equals("save")){
			
			vehicleLoanDetails = getLoanDetailsDAO().save(entityManager, vehicleLoanDetails);
		}else if(command.equals("cancel")){
			
			vehicleLoanDetails = getLoanDetailsDAO().saveLoanStatus(entityManager, vehicleLoanDetails);
		}else if(command.equals("submit")){
			// Only the first entry of each list is used below, to pick up a loan key for the
			// comparison further down.
			ArrayList<VehicleLoanInstallmentDetails> openRecoveryDetails=VehicleLoanDetailsDAOImpl.getInstance().getRecoveryDetails(entityManager, "Open", vehicleLoanDetails);
			ArrayList<VehicleLoanInstallmentDetails> closeRecoveryDetails=VehicleLoanDetailsDAOImpl.getInstance().getRecoveryDetails(entityManager, "Closed", vehicleLoanDetails);
			
			Iterator<VehicleLoanInstallmentDetails> iterator1=openRecoveryDetails.iterator();
			Iterator<VehicleLoanInstallmentDetails> iterator2=closeRecoveryDetails.iterator();
			// Stays 0 when both lists are empty; otherwise it ends as the loan key of the first
			// closed entry if there is one, else that of the first open entry.
			Long sk=0L;
			VehicleLoanInstallmentDetails installmenttDetail=null;
			if(iterator1.hasNext()){
				installmenttDetail=iterator1.next();
				sk=installmenttDetail.getLoanDetailsSK();
			}
			if(iterator2.hasNext()){
				installmenttDetail=iterator2.next();
				sk=installmenttDetail.getLoanDetailsSK();
			}
			// Marking a loan Closed settles it: every open installment is closed with a zero paid
			// amount and today's paid date, then the installments and the loan status are saved in
			// that order.
			if(vehicleLoanDetails.getStatus().equals("Closed")){
				ArrayList<VehicleLoanInstallmentDetails> totalInstallment = new ArrayList<VehicleLoanInstallmentDetails>();
				
				Iterator<VehicleLoanInstallmentDetails> iterator=openRecoveryDetails.iterator();
				while (iterator.hasNext()){
					VehicleLoanInstallmentDetails installmentDetail=iterator.next();
					installmentDetail.setStatus("Closed");
					installmentDetail.setPaidDate(Utilities.now());
					installmentDetail.setPaidAmount(new BigDecimal(0));
					totalInstallment.add(installmentDetail);
				}
				
				vehicleLoanDetails.setInstallmentDetails(totalInstallment);
				VehicleLoanDetailsDAOImpl.getInstance().saveRecoveryDetails(entityManager, vehicleLoanDetails);
				vehicleLoanDetails = getLoanDetailsDAO().saveLoanStatus(entityManager, vehicleLoanDetails);
				
			}else if(!sk.equals(vehicleLoanDetails.getLoandetailSK())){
				// The loan is saved first so the installments below can copy its key, company and
				// creator.
				vehicleLoanDetails = getLoanDetailsDAO().save(entityManager, vehicleLoanDetails);
			 
				ArrayList<VehicleLoanInstallmentDetails> listInstallment = new ArrayList<VehicleLoanInstallmentDetails>();
		
				
				Long paidInstallment=vehicleLoanDetails.getNoOfPaidInstallment();
				// Installments still to pay; for example 10 in total with 3 paid gives 7.
				Long totalinstallment=vehicleLoanDetails.getNoOfInstallment()-vehicleLoanDetails.getNoOfPaidInstallment();
				int i=0;
				// Paid installments become Closed entries numbered 1 to the paid count, dated i
				// months after the first installment date, with the paid amount set to the
				// unrounded installment amount and today as paid date.
				for(i=0;i<paidInstallment;i++){
					VehicleLoanInstallmentDetails installmentDetail=new VehicleLoanInstallmentDetails();
			
					Timestamp ts = vehicleLoanDetails.getInstallmentDate();		
					 
					ts = Utilities.addMonths(ts, i);
					installmentDetail.setLoanDetailsSK(vehicleLoanDetails.getLoandetailSK());
					installmentDetail.setInstallmentDate(ts);
					installmentDetail.setCompanyID(vehicleLoanDetails.getCompanyID());
					installmentDetail.setDateCreated(Utilities.now());
					installmentDetail.setUserCreated(vehicleLoanDetails.getUserCreated());
					installmentDetail.setLoanInstallmentNumber((long)(i+1));
					installmentDetail.setInstallmentAmount(Utilities.roundTo(vehicleLoanDetails.getInstallmentAmount(), new BigDecimal(0)));
					installmentDetail.setPaidAmount(vehicleLoanDetails.getInstallmentAmount());
					installmentDetail.setPaidDate(Utilities.now());
					installmentDetail.setStatus("Closed");
					listInstallment.add(installmentDetail);
				}
				// Holds the original paid count, because paidInstallment is incremented in the
				// next loop and used there as the month offset.
				Long count = paidInstallment;
				// Remaining installments follow on: with 3 paid of 10 they are numbered 4 to 10,
				// dated 3 to 9 months after the first date, and each takes the loan's own status.
				for(i=1;i<=totalinstallment;i++){	
					 Timestamp ts = vehicleLoanDetails.getInstallmentDate();	
					 VehicleLoanInstallmentDetails installmentDetail=new VehicleLoanInstallmentDetails();
					 // paidInstallment is the month offset here and rises by one per pass, so
					 // dates keep counting from where the paid entries stopped.
					 ts=Utilities.addMonths(ts,Integer.parseInt(paidInstallment.toString())); 
					 installmentDetail.setLoanDetailsSK(vehicleLoanDetails.getLoandetailSK());
					 installmentDetail.setInstallmentDate(ts);
					 installmentDetail.setCompanyID(vehicleLoanDetails.getCompanyID());
					 installmentDetail.setDateCreated(Utilities.now());
					 installmentDetail.setUserCreated(vehicleLoanDetails.getUserCreated());
					 installmentDetail.setLoanInstallmentNumber(count+i);
					 installmentDetail.setInstallmentAmount(Utilities.roundTo(vehicleLoanDetails.getInstallmentAmount(), new BigDecimal(0)));
					 installmentDetail.setStatus(vehicleLoanDetails.getStatus().toString());
					 paidInstallment++;
					 listInstallment.add(installmentDetail);
				 }
				
				vehicleLoanDetails.setInstallmentDetails(listInstallment);
				// The whole schedule is written in one call, through the list set on the loan just
				// above.
				VehicleLoanDetailsDAOImpl.getInstance().saveRecoveryDetails(entityManager, vehicleLoanDetails);
			}
			
		}
		
		return vehicleLoanDetails;
	}
	
	/**
	 * Stores the status through the DAO and returns the object passed in, not the DAO's result.
	 */
	public static VehicleLoanDetails saveLoanStatus(EntityManager entityManager, VehicleLoanDetails loandetails) throws Exception {
		getLoanDetailsDAO().saveLoanStatus(entityManager, loandetails);
		return loandetails;
	}

	

	/**
	 * the method to fetch the details of single vehicle loan object.
	 * 
	 * @param entityManager
	 * @param loandetails
	 * @return loan details object.
	 * @throws Exception
	 *             in case of failure.
	 */
	public static VehicleLoanDetails fetchLoanDetails(EntityManager entityManager, VehicleLoanDetails loandetails) throws Exception {
		loandetails = getLoanDetailsDAO().fetchLoanDetails(entityManager, loandetails);
		return loandetails;
	}

	/**
	 * the method to delete the vehicle loan details from the back end.
	 * 
	 * @param entityManager
	 * @param vehicleLoanDetailsSK
	 * @throws Exception
	 *             in case of failure to delete.
	 */
	public static void delete(EntityManager entityManager, Long vehicleLoanDetailsSK) throws Exception {
		getLoanDetailsDAO().delete(entityManager, vehicleLoanDetailsSK);
	}

	/**
	 * the method to fetch the loan details along with its installment details.
	 * 
	 * @param entityManager
	 * @param vehicleLoanDetail
	 * @return the loan details object with installment details.
	 * @throws Exception
	 *             in case of failure.
	 */	

	public static VehicleLoanDetails fetchInstallmentDetails(EntityManager entityManager, Long vehicleLoanDetail) throws Exception {

		VehicleLoanDetails loanDetails = getLoanDetailsDAO().fetchForInstallmentDetails(entityManager, vehicleLoanDetail);

		return loanDetails;
	}
	
	
	
/**
 * Expects every installment in the list to belong to one loan: the key of the last entry picks the
 * loan, and an empty list or a last key of 0 skips all checks and saves.
 */
public static VehicleLoanDetails saveRecoveryDetails(VehicleLoanDetails loanDetails,EntityManager entityManager) throws EJBException, Exception {	
		
        String code = ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
	    VehicleLoanDetails loanDetail = null;
	    Long closedInstallment=0L;
		boolean recalculateFlag = false;
		BigDecimal paidAmount=new BigDecimal(0);
		BigDecimal paidAmountByCurrentInstallment=new BigDecimal(0);
		if(code==null&&!Utilities.isValidNumber(code)){
			code="1";
		}
		Long value=0L;
		BigDecimal installmentAmountBefore=new BigDecimal(0);
		BigDecimal compareInstallement=new BigDecimal(0);
		// Open entries only have their amounts rounded; each closed entry adds to the closed
		// count, the paid totals and the due total, and any closed entry paid a different amount
		// than due turns on recalculation.
		for (VehicleLoanInstallmentDetails recoveryDetail : loanDetails.getInstallmentDetails()) {
			
			// Both values are overwritten on each pass, so after the loop they describe the last
			// entry in the list.
			value=recoveryDetail.getLoanDetailsSK();
			installmentAmountBefore=recoveryDetail.getInstallmentAmount();
			if(recoveryDetail.getStatus().equals("Open")){    
				recoveryDetail.setInstallmentAmount(Utilities.roundTo(recoveryDetail.getInstallmentAmount(), new BigDecimal(0)));
				continue;
			}else{
				closedInstallment++;
				paidAmount=paidAmount.add(recoveryDetail.getPaidAmount());
				paidAmountByCurrentInstallment=paidAmountByCurrentInstallment.add(recoveryDetail.getPaidAmount());
				compareInstallement=compareInstallement.add(recoveryDetail.getInstallmentAmount());
				System.out.println("recoveryDetail.getPaidAmount()----"+recoveryDetail.getPaidAmount());
				System.out.println("recoveryDetail.getInstallmentAmount()----"+recoveryDetail.getInstallmentAmount());				
				// compareTo is used rather than equals so that 100 and 100.00 count as the same
				// amount.
				if(recoveryDetail.getPaidAmount().compareTo(recoveryDetail.getInstallmentAmount())!=0){
					recalculateFlag = true;
				}
		    }
		}
		if(value.compareTo(new Long(0L))>0){	
			loanDetail = entityManager.find(VehicleLoanDetails.class,value);
			// The target total is principal plus interest, for example 10000 plus 2000 gives
			// 12000.
			BigDecimal actualLoanAmount=loanDetail.getLoanAmount().add(loanDetail.getInterestAmount());
			HashMap<String, Long> queryParameters = new HashMap<String, Long>();
			queryParameters.put("lond_sk", loanDetail.getLoandetailSK());
			// The named query's first row gives a closed count in column 0 and a paid sum in
			// column 1 for this loan key; both are added to the totals gathered from the list.
			ArrayList<ArrayList<?>> result = (ArrayList<ArrayList<?>>) QueryManager.executeQuery("getNumberOfClosedInstallmentForVehicle", queryParameters);
			if (result != null && result.size() > 0) {
				ArrayList record = (ArrayList) result.get(0);
				closedInstallment=closedInstallment+new Long(record.get(0).toString());
				log.info("closed installment"+closedInstallment);
				paidAmount=paidAmount.add(new BigDecimal(record.get(1).toString()));
			}
			Long total =loanDetail.getNoOfInstallment();
			log.info("total "+total);
			// Once the closed count reaches the installment total, the paid sum must equal the
			// target exactly; with 12000 due, 11900 or 12100 paid throws before anything is saved.
			if(closedInstallment.compareTo(total)==0&&actualLoanAmount.compareTo(paidAmount)>0){
				throw new Exception("Total paid amount is less than the loan amount");
			}else if(closedInstallment.compareTo(total)==0&&actualLoanAmount.compareTo(paidAmount)<0){
				throw new Exception("Total paid amount is greater than the loan amount");
			}
			
			 // The passed installments are stored first; the open installments read back next are
			 // the ones the recalculation spreads the remainder over.
			 VehicleLoanDetailsDAOImpl.getInstance().saveRecoveryDetails(entityManager, loanDetails);
	
		     ArrayList<VehicleLoanInstallmentDetails> openRecoveryDetails = VehicleLoanDetailsDAOImpl.getInstance().getRecoveryDetails(entityManager,"Open", loanDetails);
			
			log.info("paid amount"+paidAmount);
			log.info("actual loan amount"+actualLoanAmount);
			// Recalculation runs only while the target is not exceeded and some closed entry was
			// paid off its due amount; for example 12000 due, 4500 paid and 5 open installments
			// give 7500 / 5 = 1500 each, rounded half up at the scale of the remainder.
			if(actualLoanAmount.compareTo(paidAmount) >= 0&&recalculateFlag==true){
				Integer size = openRecoveryDetails.size();
				BigDecimal amount = (actualLoanAmount.subtract(paidAmount));						
				BigDecimal installmentAmount;
				System.out.println("amount "+amount);
				// A remainder whose text is exactly 0.000 is kept as is; any other value is
				// divided by the open count, and BigDecimal division by zero throws
				// ArithmeticException when no open installments are left.
				if(amount.toString().trim().equals("0.000")){
					installmentAmount=amount;
				}else{
					installmentAmount = amount.divide(new BigDecimal(size.intValue()), RoundingMode.HALF_UP);
				}
			   installmentAmount=Utilities.roundTo(installmentAmount, new BigDecimal(0));
			   System.out.println("installmentAmount----"+installmentAmount);
				boolean zeroPaid=paidAmountByCurrentInstallment.intValue()!=0;
			  
				
				
				// Every open installment gets the same new amount and stays Open.
				for (VehicleLoanInstallmentDetails recoveryDetail : openRecoveryDetails) {
					if(zeroPaid==true){
						recoveryDetail.setInstallmentAmount(installmentAmount);
						recoveryDetail.setStatus("Open");
						continue;
					}else{
						recoveryDetail.setInstallmentAmount(installmentAmount);
						recoveryDetail.setStatus("Open");
					}
					
				}
				
				loanDetails.setInstallmentDetails(openRecoveryDetails);
				VehicleLoanDetailsDAOImpl.getInstance().saveRecoveryDetails(entityManager, loanDetails);
				// The outstanding balance drops only by the amount paid through the passed list,
				// not by the stored totals added from the query.
				loanDetails.setOutBalance(loanDetails.getOutBalance().subtract(paidAmountByCurrentInstallment));
				VehicleLoanDetailsDAOImpl.getInstance().save(entityManager, loanDetails);
		    }else if(installmentAmountBefore.compareTo(paidAmountByCurrentInstallment)==0){
		    	
		    	loanDetails.setOutBalance(loanDetails.getOutBalance().subtract(paidAmountByCurrentInstallment));
		    	System.out.println("loan balance "+loanDetails.getOutBalance());
				VehicleLoanDetailsDAOImpl.getInstance().save(entityManager, loanDetails);
			}else if(compareInstallement.compareTo(paidAmountByCurrentInstallment)==0){
		    	
		    	loanDetails.setOutBalance(loanDetails.getOutBalance().subtract(paidAmountByCurrentInstallment));
		    	System.out.println("loan balance "+loanDetails.getOutBalance());
				VehicleLoanDetailsDAOImpl.getInstance().save(entityManager, loanDetails);
			}
	    			
		}
		return loanDetails;
		
	}



/**
 * Settles a loan: open entries in the passed list are closed with today's paid date and a paid
 * amount kept when positive, else set to 0; then the balance is zeroed and the loan and its
 * installments are saved.
 */
public static VehicleLoanDetails closeRecoveryDetails(VehicleLoanDetails loanDetails,EntityManager entityManager) throws Exception {	
	
	String code = ProjectParameterLogic.getParameters("LOAN_ROUND_RS", entityManager);
	 if(code==null&&!Utilities.isValidNumber(code)){
			code="1";
		}
	
	for (VehicleLoanInstallmentDetails recoveryDetail : loanDetails.getInstallmentDetails()) {
		if(recoveryDetail.getStatus().equals("Open")){  
			
			recoveryDetail.setPaidAmount(Utilities.roundTo(recoveryDetail.getPaidAmount(), new BigDecimal(0)));
			recoveryDetail.setStatus("Closed");
			recoveryDetail.setPaidDate(Utilities.now());
			    if(recoveryDetail.getPaidAmount()!=null&&recoveryDetail.getPaidAmount().doubleValue()>0){
			    	recoveryDetail.setPaidAmount(Utilities.roundTo(recoveryDetail.getPaidAmount(), new BigDecimal(0)));
			    }else{
			    	recoveryDetail.setPaidAmount(new BigDecimal(0));
			  }
		 }
     }
    // The balance is set to 0 whatever was paid, so closing does not compare paid totals with the
    // loan amount.
    loanDetails.setOutBalance(new BigDecimal(0));
    VehicleLoanDetailsDAOImpl.getInstance().save(entityManager, loanDetails);
    VehicleLoanDetailsDAOImpl.getInstance().saveRecoveryDetails(entityManager, loanDetails);
    // Runs after both saves; it fetches the loan's installments still stored as Open and closes
    // them as well.
    closeAllOpenRecoveryDetails(loanDetails,entityManager,code);
	return loanDetails;
}

/**
 * Closes each fetched open installment the same way as closeRecoveryDetails, treating a null or
 * non-positive paid amount as 0.
 */
private static void closeAllOpenRecoveryDetails(VehicleLoanDetails loanDetails, EntityManager entityManager,String code)throws
Exception {
	 ArrayList<VehicleLoanInstallmentDetails> openRecoveryDetails = VehicleLoanDetailsDAOImpl.getInstance().getRecoveryDetails(entityManager,"Open", loanDetails);
	 // A new, otherwise empty loan object serves only to carry the list into saveRecoveryDetails.
	 VehicleLoanDetails loan=new VehicleLoanDetails(); 

	 for (VehicleLoanInstallmentDetails recoveryDetail : openRecoveryDetails) {
		 recoveryDetail.setStatus("Closed");
		 recoveryDetail.setPaidDate(Utilities.now());
		 if(recoveryDetail.getPaidAmount()!=null&&recoveryDetail.getPaidAmount().doubleValue()>0){
			 recoveryDetail.setPaidAmount(Utilities.roundTo(recoveryDetail.getPaidAmount(), new BigDecimal(0)));
		 }else{
			 recoveryDetail.setPaidAmount(new BigDecimal(0));
		 }
	 }
	 loan.setInstallmentDetails(openRecoveryDetails);
	 VehicleLoanDetailsDAOImpl.getInstance().saveRecoveryDetails(entityManager, loan);
 }

}
