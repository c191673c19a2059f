/*
 * Stateless EJB for employee loans and advances. Nearly every call goes to static
 * LoansandAdvancesLogic methods with the injected EntityManager. Role and paid-amount checks
 * instead use ProjectParameterLogic and MakePaymentLogic. The fetch-by-id, save, recovery-save,
 * recovery-close and delete calls catch any exception, mark the container transaction
 * rollback-only and rethrow it. The remaining calls let exceptions propagate without that marking.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.components.bo.logic.MakePaymentLogic;
import com.htc.iia.components.bo.logic.ProjectParameterLogic;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.bo.logic.LoansandAdvancesLogic;
import com.htc.iia.hrms.db.HBAComputation;
import com.htc.iia.hrms.db.LoanAttributeValues;
import com.htc.iia.hrms.db.LoanAttributes;
import com.htc.iia.hrms.db.LoanDetails;
import com.htc.iia.hrms.db.LoanType;
import com.htc.iia.hrms.db.RecoveryDetail;
import com.htc.iia.hrms.vo.HRMSApprovalVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class LoansandAdvancesSessionBean implements LoansandAdvancesSession,Serializable {
  private static final long serialVersionUID = -7321364093188655184L;
  static final Logger log = Logger.getInstance (LoansandAdvancesSessionBean.class);
  @PersistenceContext(unitName="postgresDataSource")       
  private EntityManager entityManager = null;
  private SessionContext ctx;
  @Resource
  private void setSessionContext (SessionContext sessionContext) {
    this.ctx = sessionContext;
  }
  /**
   * Even this read marks the transaction rollback-only on failure, so an error while fetching also
   * discards other work in the same transaction.
   */
  public LoanDetails fetchLoanDetailsByID(Long loanDetailID) throws Exception {
	  LoanDetails loanDetail=null;
	  try {
		log.debug ("Fetching loan detail using ID " + loanDetailID) ;
		loanDetail=LoansandAdvancesLogic.fetchLoanDetails(loanDetailID, this.entityManager);
	} catch (Exception e) {
		ctx.setRollbackOnly ();
		throw e;
	} 
	  return loanDetail;
  }
  /**
   * The loan detail and its attribute values go through one logic call inside this bean's
   * transaction. A failure therefore rolls back both together.
   */
  public LoanDetails save(LoanDetails loanDetail, ArrayList<LoanAttributeValues> loanAttributeValues) throws Exception
  {
	  LoanDetails loanDetails=null;
	  try {
		log.debug("saving loan detail") ;
		loanDetails=LoansandAdvancesLogic.save(loanDetail, loanAttributeValues, this.entityManager);
	} catch (Exception exception) {
		ctx.setRollbackOnly ();
		throw exception;
	}
	  return loanDetails;
  }
  	public LoanDetails saveRecoveryDetails(LoanDetails loanDetail) throws Exception 
  	{
  		try 
  		{
  			return LoansandAdvancesLogic.saveRecoveryDetails(loanDetail, this.entityManager);
  		} 
  		catch(Exception exception) 
  		{
  			ctx.setRollbackOnly();
  			throw exception;
  		}
  	}
  	public void delete(Long loanDetailID) throws Exception {
	  try {
	      LoansandAdvancesLogic.delete(loanDetailID, this.entityManager);
	} catch (Exception e) {
		 ctx.setRollbackOnly ();
		 throw e;
	}
  }
  
  /**
   * The attribute collection is sorted in place through a raw List cast. It must be a List of
   * mutually Comparable elements, or Collections.sort throws. A null loanType from the logic gives
   * a NullPointerException here. Sorting changes the collection held by the returned entity.
   */
  public LoanType getLoanType(Long loanTypeSk) throws Exception
  {
	  log.debug ("In session");
	  LoanType loanType = LoansandAdvancesLogic.getLoanType(loanTypeSk, this.entityManager);
	  Collections.sort ((List) loanType.getLoanAttributes ());
	  log.debug ("After SESSION");
	  return loanType;
  }
  public ArrayList<LoanAttributeValues> getLoanAttributes(Long loanDetailSk) throws Exception
  {
	  log.debug ("In session");
	  ArrayList<LoanAttributeValues> list = LoansandAdvancesLogic.getLoanAttributes(loanDetailSk, this.entityManager);
	  log.debug ("After SESSION");
	  return list;
  }
  
  /**
   * This method and those below up to getLoanPaidAmount do not mark rollback on failure, unlike
   * save and delete.
   */
  public ArrayList<RecoveryDetail> createRecoveryDetail(HRMSApprovalVO approvalVO) throws Exception
  {
	  return LoansandAdvancesLogic.createRecoveryDetail(approvalVO, this.entityManager);
  }
  public Boolean isLoanAdvancepayer (String code, ArrayList<Role> roles) throws Exception
  {
	  return LoansandAdvancesLogic.isLoanAdvancepayer(code, roles, this.entityManager);
  }
  
  public ArrayList getLoanDetailSummary(Long employeeID,String companyID) throws Exception
  {
	  return LoansandAdvancesLogic.getLoanDetailSummary(employeeID,companyID, this.entityManager);
  }
  public ArrayList<LoanAttributes> getLoanPurposeAttributes(Long loanPurposeSk) throws Exception
  {
	  return LoansandAdvancesLogic.getLoanPurposeAttributes(loanPurposeSk,this.entityManager );
  }
  
  public void cancelLoanDetail(Long loanSk) throws Exception
  {
	  LoansandAdvancesLogic.cancelLoanDetail(loanSk,this.entityManager );
  }
  
  /**
   * The paid amount comes from MakePaymentLogic, keyed by the loan key and the fixed category
   * string "EMP_LOANS".
   */
  public BigDecimal getLoanPaidAmount(Long loanSk) throws Exception
  {
	  return MakePaymentLogic.fetchAmount(this.entityManager , loanSk,"EMP_LOANS");
  }

  public LoanDetails closeRecoveryDetails(LoanDetails loanDetail) throws Exception {
	  try 
	  {
		  return LoansandAdvancesLogic.closeRecoveryDetails(loanDetail, this.entityManager);
	  } 
	  catch (Exception exception) 
	  {
		  ctx.setRollbackOnly ();
		  throw exception;
	  }
  }

/**
 * Unlike isLoanAdvancepayer, which takes its code from the caller, this always checks the fixed
 * parameter code "LOAN_ADV_PAYER" against the given roles.
 */
public boolean isLoanAdmin(ArrayList role) throws Exception {
	return ProjectParameterLogic.containsParameter("LOAN_ADV_PAYER", role,this.entityManager );
}
/**
 * HBA computation saves and outstanding-balance lookups forward without catching exceptions.
 */
public HBAComputation saveHBAComputation(HBAComputation hbaComputation)throws Exception
{
	return LoansandAdvancesLogic.saveHBAComputation(hbaComputation, this.entityManager);
}
public BigDecimal getPreviousOutstandingBalance(Long loanSk, Long loanPersonSK)throws Exception {
	return LoansandAdvancesLogic.getPreviousOutstandingBalance(loanSk, loanPersonSK, this.entityManager);
}
}
