/*
 * Stateless EJB that implements ClaimsSession by forwarding each call to a static ClaimsLogic
 * method with its injected EntityManager, adding no business rules of its own. Five methods catch
 * any exception, mark the container transaction rollback-only and rethrow it: save,
 * saveSanctionedAmount, saveGeneralReimbursementAfterSubmit, fetchAvailableBalance and
 * saveEligiblePermanentAmount. Every other method lets exceptions through unchanged, so the
 * container's default handling of application versus system exceptions decides whether their
 * transaction rolls back.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.bo.logic.ClaimsLogic;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.Role;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

@Stateless
public class ClaimsSessionBean implements ClaimsSession,Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Transaction-scoped persistence context for the postgresDataSource unit. It is handed to
     * every ClaimsLogic call except fetchLoginEmployee.
     */
    @PersistenceContext(unitName = "postgresDataSource")
    private EntityManager entityManager;

    @Resource
    private void setSessionContext(SessionContext sctx) {
        this.sctx = sctx;
    }

    private SessionContext sctx;

    /**
     * Delete an existing Claim
     * 
     * @param claimSK Long
     * @throws Exception
     */
    public void delete(Long claimSK) throws Exception {
            // Exceptions are not caught here, so no rollback marking happens and they propagate as
            // thrown.
            ClaimsLogic.delete(claimSK, entityManager);

    }

    /**
     * delete an employee allowance
     * 
     * @param actAllowSK Long
     * @throws Exception
     */
    public void deleteEmployeeAllowance(Long actAllowSK) throws Exception {
            ClaimsLogic.deleteEmployeeAllowance(actAllowSK, entityManager);

    }

    /**
     * delete an child allowance
     * 
     * @param actAllowSK Long
     * @throws Exception
     */
    public void deleteChildAllowance(Long actAllowSK) throws Exception {
            ClaimsLogic.deleteChildAllowance(actAllowSK, entityManager);

    }

    /**
     * delete an permanent advance
     * 
     * @param claimSK Long
     * @throws Exception
     */
    public void deletePermanentAdvance(Long claimSK) throws Exception {
            ClaimsLogic.deletePermanentAdvance(claimSK, entityManager);

    }

    /**
     * Fetch an Claim detail
     * 
     * @param claimSK Long
     * @param screenName String
     * @return Claim
     * @throws Exception
     */
    public Claim fetchClaim(Long claimSK, String screenName) throws Exception {
        return ClaimsLogic.fetchClaim(claimSK, screenName, entityManager);
    }

    /**
     * Insert/Update an Claim detail
     * 
     * @param claim Claim
     * @return Claim
     * @throws Exception
     */
    public Claim save(Claim claim) throws Exception {
        try {
            claim = ClaimsLogic.save(claim, entityManager);
        } catch (Exception e) {
            // setRollbackOnly is needed because a checked Exception from ClaimsLogic would not
            // roll back the transaction by default, so a half-saved claim could otherwise commit.
            // The original exception is rethrown unchanged.
            sctx.setRollbackOnly();
            throw e;
        }
        return claim;
    }
    
    /**
     * Uses the same catch, mark-rollback and rethrow steps as save, applied to recording the
     * sanctioned amount.
     */
    public Claim saveSanctionedAmount(Claim claim) throws Exception {
        try {
            claim = ClaimsLogic.saveSanctionedAmount(claim, entityManager);
        } catch (Exception e) {
            sctx.setRollbackOnly();
            throw e;
        }
        return claim;
    }
    
    public Claim saveGeneralReimbursementAfterSubmit(Claim claim) throws Exception
    {
    	try
    	{
    		claim = ClaimsLogic.saveGeneralReimbursementAfterSubmit(claim, entityManager);
    	}
        catch (Exception e) 
        {
            sctx.setRollbackOnly();
            throw e;
        }
        return claim;
    }
    
    /**
     * Fetch an available balance
     * 
     * @param prsSK Long
     * @return BigDecimal
     * @throws Exception
     */
    public BigDecimal fetchAvailableBalance(Long prsSK) throws Exception {
        // On success the zero default is always overwritten, and on failure it is never returned
        // because the exception is rethrown. A failed lookup therefore never appears as a zero
        // balance.
        BigDecimal balance = new BigDecimal(0);
        try {
            balance = ClaimsLogic.fetchAvailableBalance(prsSK, entityManager);
        } catch (Exception e) {
            // Even for this lookup, the transaction is marked rollback-only so that nothing
            // written during the failed call commits.
            sctx.setRollbackOnly();
            throw e;
        }
        return balance;
    }

    /**
     * Fetch an Native Place detail
     * 
     * @param claim Claim
     * @return String
     * @throws Exception
     */
    public String fetchNativePlace(Claim claim) throws Exception{
        return ClaimsLogic.fetchNativePlace(claim, entityManager);
    }
    
    /**
     * @param switchScreen String
     * @param roles ArrayList<Role>
     * @return Boolean
     */
    public Boolean isRoleExist(String switchScreen, ArrayList<Role> roles){
        // Unlike most delegates here, the entity manager is passed first, followed by the screen
        // code and the role list.
        return ClaimsLogic.isRoleExist(entityManager,switchScreen,roles);
    }
    
    public ArrayList<FinanceTransaction> fetchRecovery(Claim claim) throws Exception{
		return ClaimsLogic.fetchRecovery(claim,entityManager);
    }

	public ArrayList<FinanceTransaction> saveRecovery(ArrayList<FinanceTransaction> financeTransaction,String screenName) throws Exception{
			return ClaimsLogic.saveRecovery(financeTransaction,screenName, entityManager);
	}

	/**
	 * Each of the three cancelClaim overloads forwards its String arguments unchanged to the
	 * matching ClaimsLogic overload, with the entity manager last.
	 */
	public Claim cancelClaim(Long claimSK, String documentCode) throws Exception {
		return ClaimsLogic.cancelClaim(claimSK, documentCode, entityManager);
	}

	public Claim cancelClaim(Claim claim, String documentCode) throws Exception {
			return ClaimsLogic.cancelClaim(claim, documentCode, entityManager);
	}
	
	public Claim fetchLoginEmployee(Claim claim) throws Exception{
		// This is the only delegate that receives no EntityManager; ClaimsLogic gets just the
		// Claim.
		return ClaimsLogic.fetchLoginEmployee(claim);
	}
	
	public Claim requestForAdvance(FinanceTransaction financeTransaction, Claim claim) throws Exception{
		return ClaimsLogic.requestForAdvance(financeTransaction, claim, entityManager);
	}

	public Claim requestForPayment(FinanceTransaction financeTransaction, Claim claim) throws Exception{
		return ClaimsLogic.requestForPayment(financeTransaction,claim,entityManager);
	}
	
	/**
	 * Unlike save, saveClaim catches nothing, so a checked exception here does not mark the
	 * transaction rollback-only.
	 */
	public Claim saveClaim(Claim claim) throws Exception{
		return ClaimsLogic.saveClaim(claim, entityManager);
	}
	
	public Claim saveEligibleAmount(Claim claim) throws Exception{
		return ClaimsLogic.saveEligibleAmount(claim, entityManager);
	}
 
	public Claim fetchReceiptAmount(Claim claimDetails) throws Exception
	{
	       return ClaimsLogic.fetchReceiptAmount(claimDetails,entityManager);
	}

	public Claim cancelClaim(Long claimSK, String documentCode,String loggedinPersonSK) throws Exception {
			return ClaimsLogic.cancelClaim(claimSK, documentCode,loggedinPersonSK, entityManager);
	}
	public Claim updateTravelDetail(Claim claim) throws Exception
	{
	       return ClaimsLogic.updateTravelDetail(claim,entityManager);
	}
	
	public HashMap<?,?> getELBalanceDetails(String prsSK) throws Exception{
		return ClaimsLogic.getELBalanceDetails(prsSK,entityManager);
   }
	
	/**
	 * The return sits inside the try, so a result goes straight back, while any exception marks
	 * the transaction rollback-only before it is rethrown.
	 */
	public Claim saveEligiblePermanentAmount(Claim claim) throws Exception{
		try {
			return ClaimsLogic.saveEligiblePermanentAmount(claim, entityManager);
		} catch (Exception e) {
			sctx.setRollbackOnly();
			throw e;
		}
	}
	

	public String FetchClaimType(Long projectSk) throws Exception{
		return ClaimsLogic.FetchClaimType(projectSk,entityManager);
	}

	@Override
	public ArrayList<Object> getFeeTypes(String courseSK) throws Exception {
		 return ClaimsLogic.getFeeTypes(courseSK,entityManager);
	}

	@Override
	public ArrayList<EduClaimDetails> getStudents(String courseSK) throws Exception {
		 return ClaimsLogic.getStudents(courseSK,entityManager);
	}

	@Override
	public ArrayList<EduClaimDetails> getStudentDetails(String claimSK, Long getcourseSK, String addedby) throws Exception {
		 // The claim key and added-by value are forwarded as Strings and the course key as a Long,
		 // in that order, with the entity manager last.
		 return ClaimsLogic.getStudentDetails(claimSK,getcourseSK,addedby,entityManager);
	}

}
