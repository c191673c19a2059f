/*
 * Provides one lazily created, stateless object through which callers reach a remote claims
 * session bean. Almost every method looks the bean up by JNDI name via getClaimsSession and
 * returns the bean's result unchanged. These cover fetching, saving, deleting, cancelling,
 * recovery, payment requests and education claim lookups. checkDeletePermitted is the only method
 * with logic of its own: it fetches the claim and compares claimant and role before a caller goes
 * on to delete. Failures from lookup or bean propagate as exceptions.
 */
package com.htc.iia.claimsandbills.service;

import com.htc.iia.claimsandbills.bo.ClaimsSession;
import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.LookupException;
import com.htc.iia.framework.naming.ContextWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

public class ClaimsService  {
    private static ClaimsService instance;

    private ClaimsService() { }

    public static ClaimsService getInstance() {
        // No locking here; the service holds no fields, so a second instance made by a race would
        // behave identically.
        if(instance == null) {
            instance = new ClaimsService();
        }
        return instance;
    }
    
   
    /**
     * Fetches Claim
     * @param claimSK
     * @param screenName
     * @return
     * @throws Exception
     */
    public Claim fetchClaim(Long claimSK, String screenName) throws Exception  {        
       return this.getClaimsSession().fetchClaim(claimSK, screenName);
    }


    public Claim save(Claim claim)throws Exception  {
        return claim= this.getClaimsSession().save(claim);       
    }
    
    
    public Claim saveEligiblePermanentAmount(Claim claim)throws Exception  {
       
        return this.getClaimsSession().saveEligiblePermanentAmount(claim);     
    }
    
    public Claim saveSanctionedAmount(Claim claim)throws Exception  {
        claim=this.getClaimsSession().saveSanctionedAmount(claim);
        return claim;      
    }
    
    public Claim saveGeneralReimbursementAfterSubmit(Claim claim)throws Exception  {
        claim=this.getClaimsSession().saveGeneralReimbursementAfterSubmit(claim);
        return claim;       
    }
    
    public void delete(Long claimSK) throws Exception{
        this.getClaimsSession().delete(claimSK);
    }

    /** A claim is deleted by its claimant or by a holder of the claims administrator's role; anyone else is refused. */
    public void checkDeletePermitted(Long claimSK, UserProfile userProfile) throws Exception{
        // Fetched with an empty screen name. The check only throws and deletes nothing, so a
        // caller must follow it with delete.
        Claim claim = fetchClaim(claimSK, "");
        // The claimant's key is turned into text before the comparison, e.g. 42 becomes "42" and
        // matches a prsSK of "42". isRoleExist, a second remote lookup, runs only when that match
        // fails.
        if (!String.valueOf(claim.getPersonSK()).equals(userProfile.getPrsSK()) && !isRoleExist("MDL_CLAIM_ADMIN", userProfile.getPmaRole())) {
            throw new Exception("Not permitted to delete this claim.");
        }
    }
    
    public BigDecimal fetchAvailableBalance(Long prsSK)throws Exception{
         return this.getClaimsSession().fetchAvailableBalance(prsSK);
    }
    
    public void deleteEmployeeAllowance(Long claimSK) throws Exception{
        this.getClaimsSession().deleteEmployeeAllowance(claimSK);
    }
    
    public void deleteChildAllowance(Long claimSK) throws Exception{
        this.getClaimsSession().deleteChildAllowance(claimSK);
    }
    
    public void deletePermanentAdvance(Long claimSK) throws Exception{
        this.getClaimsSession().deletePermanentAdvance(claimSK);
    }

    public String fetchNativePlace(Claim claim) throws Exception
    {
        String nativePlace = this.getClaimsSession().fetchNativePlace(claim);
        return nativePlace;
    }
    
    /**
     * A fresh lookup on each call; nothing is cached, so each forwarding method pays one JNDI
     * lookup.
     */
    private ClaimsSession getClaimsSession() throws LookupException {
        ClaimsSession session = (ClaimsSession) ContextWrapper.lookup("ebap/ClaimsSessionBean/remote");
        return session;
    }

    public Boolean isRoleExist(String role, ArrayList<Role> roles) throws Exception{
        return getClaimsSession().isRoleExist(role, roles);
    }
    
    public ArrayList<FinanceTransaction> fetchRecovery(Claim claim) throws Exception {
        return this.getClaimsSession().fetchRecovery(claim);
    }
    
    /**
     * The recovery type is passed through with the transactions; the list returned is the one the
     * bean returns.
     */
    public ArrayList<FinanceTransaction> saveRecovery(ArrayList<FinanceTransaction> financeTransaction,String recoveryType) throws Exception {
        return this.getClaimsSession().saveRecovery(financeTransaction,recoveryType);
    }
    
    /**
     * Three cancelClaim overloads take the claim by key, as an object, or by key with the
     * logged-in person's key. Each returns the claim the bean hands back.
     */
    public Claim cancelClaim(Long claimSK,String documentCode)throws Exception{
        return this.getClaimsSession().cancelClaim(claimSK,documentCode);
    }

    public Claim cancelClaim(Claim claim,String documentCode)throws Exception{
        return this.getClaimsSession().cancelClaim(claim,documentCode);
    }
    public Claim fetchLoginEmployee(Claim claim)throws Exception{
        return this.getClaimsSession().fetchLoginEmployee(claim);
    }

    /**
     * Both payment-style requests pass the finance transaction and the claim together and return
     * the bean's claim.
     */
    public Claim requestForAdvance(FinanceTransaction financeTransaction,Claim claim)throws Exception{
        claim=getClaimsSession().requestForAdvance(financeTransaction,claim);
        return claim;
    }
    
    public Claim requestForPayment(FinanceTransaction financeTransaction,Claim claim)throws Exception{
        claim=getClaimsSession().requestForPayment(financeTransaction,claim);
        return claim;
    }
    
    public Claim saveClaim(Claim claim) throws Exception
    {
        return this.getClaimsSession().saveClaim(claim);
    }
    
	public Claim fetchReceiptAmount(Claim claim) throws Exception {
		return this.getClaimsSession().fetchReceiptAmount(claim);
	}
	public Claim saveEligibleAmount(Claim claim)throws Exception  {
        return this.getClaimsSession().saveEligibleAmount(claim);     
    }

	public Claim cancelClaim(Long claimSK,String documentCode, String loggedinPersonSK) throws Exception
    {
        return this.getClaimsSession().cancelClaim(claimSK,documentCode, loggedinPersonSK);
    }
  
	public Claim updateTravelDetail(Claim claim) throws Exception
    {
        return this.getClaimsSession().updateTravelDetail(claim);
    }
	
	/**
	 * Keyed by an employee key given as text; the map's key and value types are left open.
	 */
	public HashMap<?, ?> getELBalanceDetails(String empSK) throws Exception {
		 return this.getClaimsSession().getELBalanceDetails(empSK);
	}

	public String FetchClaimType(Long claimTypeSK) throws Exception {
		return this.getClaimsSession().FetchClaimType(claimTypeSK);
	}
	
	
	/**
	 * The course key arrives as text here but as a Long in getStudentDetails, which also narrows
	 * by a course start date given as text.
	 */
	public ArrayList<Object> getFeeTypes(String courseSK) throws Exception
	{
		return this.getClaimsSession().getFeeTypes(courseSK);
	}
	
	public ArrayList<EduClaimDetails> getStudents(String prsSK) throws Exception
	{
		return this.getClaimsSession().getStudents(prsSK);
	}
	
	public ArrayList<EduClaimDetails> getStudentDetails(String dependantPrsSK, Long courseSK,String courseFromDate) throws Exception
	{
		return this.getClaimsSession().getStudentDetails(dependantPrsSK, courseSK,courseFromDate);
	}

}
