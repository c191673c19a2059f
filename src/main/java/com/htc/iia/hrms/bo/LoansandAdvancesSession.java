package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.math.BigDecimal;
import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * Remote interface for employee loans and advances. Arguments and results cross the remote
 * boundary by value, so the entity and value types used here must be serializable, and changes a
 * caller makes to a returned object do not reach the server until it is passed back, for example
 * to save. The loan detail, recovery, attribute and HBA computation methods all work on the same
 * employee loan records; getLoanPaidAmount returns the amount already paid against one loan.
 */
@Remote 
public interface LoansandAdvancesSession {
	/**
	 * GetLoanDetail from the LoanDetailand LoanAttribute table
	 * for this primary key value
	 * Retrun the loan detail with purpose and attributevalue. 
	 * @param loanDetailID - Primary key attribute for which the entity is searched.
	 * @return LoanDetail 
	 * @throws an Exception when any database occurs.
	 */
	public LoanDetails fetchLoanDetailsByID(Long loanDetailID) throws Exception;
	
	/**
	 * Persist the loanDetail and loanAttributevalue to the LoanDetailand LoanAttributeValue tables.
	 * @param loanDetail - loanDetail that need to be persisted. 
	 * @param loanAttributeValues - loanAttributeValues that need to be persisted. 
	 * @return the loanDetail 
	 * @throws Exception - when any database exception occurs.
	 */
	public LoanDetails save(LoanDetails loanDetail,ArrayList<LoanAttributeValues> loanAttributeValues) throws Exception;
	
	/**
	 * Save recoverydetails into the Employee's Loans table
	 * @param loanDetail - loan detail whose recovery details are saved
	 * @return LoanDetail to notify the save operation sucess.
	 * @throws Exception when any database excep occur.
	 */
	public LoanDetails  saveRecoveryDetails(LoanDetails  loanDetail) throws Exception;
	
	/**
	 * Delete LoanDetailand LoanAttribute .
	 * @param loanDetailID - primary key of the loan detail that has to be deleted. 
	 * @throws Exception - when any database exception occurs.
	 */
	public void delete(Long loanDetailID) throws Exception;
	
	
	/**
	 * get LoanType  from the LoanType
	 * for this primary key value
	 * @param loanTypeSk - Primary key attribute for which the entity is searched.
	 * @return LoanType 
	 * @throws Exception when any database occurs.
	 */
	public LoanType  getLoanType(Long loanTypeSk) throws Exception;

	/**
	 * get LoanAttributeValues from the LoanAttributeValues
	 * @param loanDetailSk - Primary key for which the entity is searched.
	 * @return LoanAttributeValues 
	 * @throws Exception when any database occurs.
	 */
	public ArrayList<LoanAttributeValues> getLoanAttributes(Long loanDetailSk) throws Exception;
	
	
	/** 
	 * create Recorddetails for the given approval
	 * @param approvalVO - approval details used to create the recovery details
	 * @return an array list for recordideatil collection.
	 * @throws Exception when any database excep occur.
	 */
	public ArrayList<RecoveryDetail> createRecoveryDetail(HRMSApprovalVO approvalVO) throws Exception;
	
	/**
	 * check the user with given roles is in the role of the given code
	 * @param code role code 
	 * @param roles
	 * @return returns boolean 
	 * @throws Exception
	 */
	public Boolean isLoanAdvancepayer (String code, ArrayList<Role> roles) throws Exception;
	
	/**
	 * get loan detail summary for the given employee SK
	 * @param employeeID
	 * @param companyID
	 * @return returns summary details
	 * @throws Exception when any excepion occur.
	 */
	public ArrayList getLoanDetailSummary(Long employeeID,String companyID) throws Exception;
	/**
	 * get Loan Purpose Attributes
	 * @param loanPurposeSk
	 * @return attributes
	 * @throws Exception when any exceptions
	 */
	public ArrayList<LoanAttributes> getLoanPurposeAttributes(Long loanPurposeSk)throws Exception;
	/**
	 * cancel the loan detail
	 * @param loanSk
	 * @throws Exception when any exceptions
	 */
	public void cancelLoanDetail(Long loanSk) throws Exception;

	/**
	 * fetch the amount paid for the loan
	 * @param loanSk
	 * @return return the loan paid amounts
	 */
	public BigDecimal getLoanPaidAmount(Long loanSk) throws Exception;
	/**
	 * Save close the recovery details.
	 * @param loanDetail Loan Detail
	 * @return Loan Detail
	 * @throws Exception when any db exceptions.
	 * 
	 */
	public LoanDetails  closeRecoveryDetails(LoanDetails  loanDetail) throws Exception;
	
	/**
	 * Check the role is in the loan admin parameters
	 * @param role User Role
	 * @return return the true if loan admin.
	 * @throws Exception when any db exceptions.
	 */
	public boolean isLoanAdmin(ArrayList role) throws Exception;
	/**
	 * save the HBA computation
	 * @param hbaComputation HBA computation
	 * @throws Exception when any db exceptions.
	 */
	public HBAComputation saveHBAComputation(HBAComputation hbaComputation) throws Exception;
	
	/**
	 * get outstavding balance from previous loan
	 * @param loanSk
	 * @param loanPersonSK 
	 * @return BigDecimal oustanding balance
	 */
	public BigDecimal getPreviousOutstandingBalance(Long loanSk, Long loanPersonSK) throws Exception;
	
}
