/*
 * Remote business contract for employee claims. It covers fetching, saving and cancelling claims;
 * recording sanctioned, eligible and receipt amounts; recovery and advance or payment finance
 * transactions; and lookups such as available balance, EL balance, native place, claim type, and
 * education fee and student data.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.security.login.Role;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

import javax.ejb.Remote;

/**
 * The remote interface for {@link ClaimsSessionBean} session.
 */
@Remote
public interface ClaimsSession {
	public Claim fetchClaim(Long claimSK, String screenName) throws Exception;

	public Claim save(Claim claim) throws Exception;

	public Claim saveSanctionedAmount(Claim claim) throws Exception;

	public Claim saveGeneralReimbursementAfterSubmit(Claim claim) throws Exception;

	public void delete(Long claimSK) throws Exception;

	public void deleteEmployeeAllowance(Long claimSK) throws Exception;

	public void deleteChildAllowance(Long claimSK) throws Exception;

	public void deletePermanentAdvance(Long claimSK) throws Exception;

	public String fetchNativePlace(Claim claim) throws Exception;

	public BigDecimal fetchAvailableBalance(Long prsSK) throws Exception;

	public Boolean isRoleExist(String code, ArrayList<Role> roles);

	public ArrayList<FinanceTransaction> fetchRecovery(Claim claim) throws Exception;

	public ArrayList<FinanceTransaction> saveRecovery(ArrayList<FinanceTransaction> financeTransaction, String screenName) throws Exception;

	/**
	 * cancelClaim has three overloads: by key, by Claim object, and by key plus a logged-in person
	 * key given as a String. Callers choose one by the argument types.
	 */
	public Claim cancelClaim(Long claimSK, String cancelRemark) throws Exception;

	public Claim cancelClaim(Claim claim, String cancelRemark) throws Exception;

	public Claim fetchLoginEmployee(Claim claim) throws Exception;

	public Claim requestForAdvance(FinanceTransaction financeTransaction, Claim claim) throws Exception;

	public Claim requestForPayment(FinanceTransaction financeTransaction, Claim claim) throws Exception;

	public Claim saveClaim(Claim claim) throws Exception;
	
	public Claim saveEligiblePermanentAmount(Claim claim) throws Exception;
	
	public Claim saveEligibleAmount(Claim claim) throws Exception;
	
	public Claim fetchReceiptAmount(Claim claimDetails) throws Exception;

	public Claim cancelClaim(Long claimSK, String cancelRemark, String loggedinPersonSK) throws Exception;

	public Claim updateTravelDetail(Claim claim) throws Exception;

	/**
	 * The map's key and value types are left open, so callers must cast its entries themselves.
	 */
	public HashMap<?, ?> getELBalanceDetails(String prsSK) throws Exception;

	public String FetchClaimType(Long projectSk)	throws Exception;

	public ArrayList<Object> getFeeTypes(String courseSK) throws Exception;

	public ArrayList<EduClaimDetails> getStudents(String courseSK) throws Exception;

	/**
	 * The course key is a Long here but a String in getFeeTypes and getStudents, so callers
	 * convert between the two forms.
	 */
	public ArrayList<EduClaimDetails> getStudentDetails(String claimSK, Long getcourseSK, String addedby) throws Exception;
}
