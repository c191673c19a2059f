/*
 * Declares the persistence operations for claims. These cover fetching, saving and deleting claims
 * and their related allowance, advance and education records, along with recovery transactions,
 * advance and payment requests, GL account links, sanctioned and eligible amounts, and subtype
 * checks. Most methods take the caller's EntityManager, but a few take no EntityManager at all.
 */
package com.htc.iia.claimsandbills.dao;

import com.htc.iia.claimsandbills.db.Claim;
import com.htc.iia.claimsandbills.db.ClaimDetail;
import com.htc.iia.claimsandbills.db.EduClaimDetails;
import com.htc.iia.claimsandbills.db.TemporaryAdvance;
import com.htc.iia.co.db.FinanceTransaction;
import com.htc.iia.co.exception.DuplicateRecordFoundException;

import java.util.ArrayList;
import java.util.HashMap;

import javax.persistence.EntityManager;

public interface ClaimsDAO {
	
	Claim fetchClaim(Long claimSK,String businessUnit,EntityManager em) throws Exception;
	
	String fetchNativePlace(Claim c,EntityManager em) throws Exception;
	
	/**
	 * Declaring DuplicateRecordFoundException next to Exception lets callers catch a duplicate
	 * record apart from other failures; the same holds for saveClaim,
	 * saveGeneralReimbursementAfterSubmit and saveEligiblePermanentAmount.
	 */
	Claim save(Claim c,EntityManager em) throws DuplicateRecordFoundException,Exception;
	
	void delete(Long claimSK,EntityManager em) throws Exception;
	
	void deleteEmployeeAllowance(Long claimSK,EntityManager em) throws Exception;
	
	void deleteChildAllowance(Long claimSK,EntityManager em) throws Exception;
	
	void deletePermanentAdvance(Long claimSK,EntityManager em) throws Exception;
	
	public ArrayList<FinanceTransaction> fetchRecovery(Claim claim ,EntityManager em ) throws Exception;

	public ArrayList<FinanceTransaction> saveRecovery(ArrayList<FinanceTransaction> recoveryList,String user ,EntityManager em ) throws Exception;
	
	/**
	 * fetchLoginEmployee, fetchGLAccount, isSubTypeDefined and isSubTypeDefinedForPermanent are
	 * the only methods here that take no EntityManager.
	 */
	public Claim fetchLoginEmployee(Claim claim) throws Exception;
	
	public Claim requestForAdvance(FinanceTransaction financeTransaction, Claim claim, EntityManager em) throws Exception;
	
	/**
	 * Takes the same arguments as requestForAdvance plus a recovery reference number.
	 */
	public Claim requestForPayment(FinanceTransaction financeTransaction, Claim claim,String recoveryReferenceNumber, EntityManager em) throws Exception;
	
	public Claim saveClaim (Claim c,EntityManager em) throws DuplicateRecordFoundException,Exception;
	
	public Claim saveGeneralReimbursementAfterSubmit (Claim c,EntityManager em) throws DuplicateRecordFoundException,Exception;
	
	public Claim saveSanctionedAmount (Claim c, EntityManager em) throws Exception;
	
	public Claim fetchReceiptAmount (Claim c,EntityManager em) throws Exception;
	
	public String fetchGLAccount (Long claimDetailSK) throws Exception;
	
	/**
	 * The EntityManager comes first here, while most other methods take it last.
	 */
	public void updateClaimsGLRefSK(EntityManager em, Long claimSK, Long glReferenceSK) throws Exception;
	
	public void setClaimParticular (Claim c, ArrayList<ClaimDetail> claimDetails, EntityManager em) throws Exception;
	
	public boolean isSubTypeDefined (String subClaimType, String claimType) throws Exception;
	
	public boolean isSubTypeDefinedForPermanent (String subClaimType, String claimType) throws Exception;
	
	/**
	 * personSK is passed as a String here, unlike the Long keys elsewhere, and the result is a
	 * wildcard-typed map, so callers must cast what they read from it.
	 */
	public HashMap<?, ?> getELBalanceDetails(String personSK, EntityManager em) throws Exception;

	public Claim saveEligiblePermanentAmount (Claim claim, EntityManager em) throws DuplicateRecordFoundException,Exception;
	public String FetchClaimType(Long claimSK, EntityManager em) throws Exception;
	
	public TemporaryAdvance fetchTempAdvBatch(Long glRefNo, EntityManager em) throws Exception; 
	
	public ArrayList <EduClaimDetails> saveStudDetails(ArrayList <EduClaimDetails> studDetailList, Long claimSK, EntityManager em) throws Exception;
}
