/*
 * Stores, loads and deletes fee definitions and their fee detail rows through a caller-supplied
 * EntityManager. A definition is persisted when its key is null and merged otherwise.
 * saveFeeDetail brings the stored details of a definition in line with an incoming list: stored
 * rows whose key is missing from the list are removed first, then each incoming row is persisted
 * or merged. Loading combines the definition found by key with detail rows read through raw SQL.
 * Deletion removes every detail row before removing the definition.
 */
package com.htc.iia.academic.dao.daoimpl;

import com.htc.iia.academic.dao.FeeAndAllowanceDefinitionDAO;
import com.htc.iia.academic.db.FeeDefinition;
import com.htc.iia.academic.db.FeeDetails;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.Utilities;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class FeeAndAllowanceDefinitionDAOimpl  implements FeeAndAllowanceDefinitionDAO{

	private static final Logger log =Logger.getInstance(FeeAndAllowanceDefinitionDAOimpl.class);
	
	/**
	 * Shared instance, created on the first getInstance call.
	 */
	private static FeeAndAllowanceDefinitionDAOimpl instance=null;
	protected FeeAndAllowanceDefinitionDAOimpl() {
		// Exists only to defeat instantiation.
	}
	public static FeeAndAllowanceDefinitionDAOimpl getInstance() {
		if(instance == null) {
			instance = new FeeAndAllowanceDefinitionDAOimpl();
		}
		return instance;
	}

	/**
	 * Linear scan of the incoming list; a null key never matches. For example, with incoming keys
	 * 5 and 7, key 7 returns true and key 9 returns false.
	 */
	private static boolean hasFeeDetailSK(ArrayList<FeeDetails> feeDetails, Long feeDetailSK) {
		for (FeeDetails detail : feeDetails) {
			if (feeDetailSK != null && feeDetailSK.equals(detail.getFeeDetailSK())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the definition is written here. The returned object is the argument itself, not the
	 * managed copy that merge returns, so later changes to it are not tracked after a merge.
	 */
	@Override
	public FeeDefinition SaveAllowanceDefinitionDetails(
			EntityManager entityManager, FeeDefinition feeDefinition,
			ArrayList<FeeDetails> feeDetail) throws Exception {
		
		if(feeDefinition.getFeeDefinintionSK()==null){
			entityManager.persist(feeDefinition);
		}
		else
		if(feeDefinition.getFeeDefinintionSK()!=null){
			entityManager.merge(feeDefinition);
			
		}
		return feeDefinition;
	}
	
	@Override
	public FeeDefinition SaveFeeDefinitionDetails(
			EntityManager entityManager, FeeDefinition feeDefinition) throws Exception {
		
		if(feeDefinition.getFeeDefinintionSK()==null){
			log.info("****************************DAO IMPL*****************");
			entityManager.persist(feeDefinition);
			// The flush sends the insert immediately, so database errors surface in this call
			// rather than at commit.
			entityManager.flush();
		}
		else if(feeDefinition.getFeeDefinintionSK()!=null){
			entityManager.merge(feeDefinition);
			
		}
		
		return feeDefinition;
	}

	/**
	 * Removal runs before the inserts and merges. For example, stored keys 1, 2 and 3 with
	 * incoming rows keyed 2 and null cause 1 and 3 to be removed, 2 to be merged and the new row
	 * to be persisted. Every persist is flushed at once; merges are not. The returned list holds
	 * the incoming objects in their original order.
	 */
	@Override
	public ArrayList<FeeDetails> saveFeeDetail(EntityManager entityManager,
			ArrayList<FeeDetails> feeDetails, 
			Long feeDefinitionSk) {
		
		log.info("++++++++++++++++++++&&saveFeeDetail&&&&&&&&&&&&&&&DAO IMPL +++++++");
		
		ArrayList<FeeDetails> responseFeeDetails = new ArrayList<FeeDetails>();
		
		Query temporaryResult = entityManager.createNamedQuery("fetchFeeDetails");

		temporaryResult.setParameter("FeeDefinitionSK", feeDefinitionSk);
		
		ArrayList<FeeDetails> temporaryFeeDetails =(ArrayList<FeeDetails>) temporaryResult.getResultList();
		
		for (FeeDetails fee : temporaryFeeDetails) {
				
				if(!hasFeeDetailSK(feeDetails, fee.getFeeDetailSK())){
				entityManager.remove(fee);
				}
				
			}
		
		Iterator<FeeDetails> iter = feeDetails.iterator();
		while (iter.hasNext()) {
			FeeDetails feeDetails12 = iter.next();
			
		   if(feeDetails12.getFeeDetailSK()==null){
				entityManager.persist(feeDetails12);
				entityManager.flush();
			}
			else
			{
			
				
				entityManager.merge(feeDetails12);
				
			}
			responseFeeDetails.add(feeDetails12);
		}
		return responseFeeDetails;
	}
	
	/**
	 * The definition comes from find and its details from "feeDetailSearchSQL". For an unknown
	 * key, find returns null and the setFeeDetails call throws. Each row maps columns 0 to 15 to
	 * the setters below. The amount column goes through the BigDecimal constructor, so a null or
	 * non-numeric value throws.
	 */
	@Override
	public FeeDefinition fetchFeeDefinitionDetails(
			EntityManager entityManager, Long feeDefinitionSk) throws Exception {
		
		HashMap params=new HashMap();
		FeeDefinition feeDef =new FeeDefinition();
		
		feeDef= entityManager.find(FeeDefinition.class, feeDefinitionSk);
		
		FeeDetails feeDetailList=null;
		ArrayList<FeeDetails> temporaryFeeDetails=new ArrayList<FeeDetails>();
		params.put("FeeDefinitionSK",feeDefinitionSk);
		ArrayList otherDetails=QueryManager.executeQuery("feeDetailSearchSQL",params);		
		for(int i=0;i<otherDetails.size();i++)
		{
			feeDetailList =new FeeDetails();
		feeDetailList.setFeeDetailSK(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(0)));
		feeDetailList.setFeeDefinitionSK(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(1)));
		feeDetailList.setFeeTypeSK(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(2)));
		feeDetailList.setCommunitySK(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(3)));
		
		feeDetailList.setInstituteTypeSK(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(4)));
		feeDetailList.setFeeDetailsAmount(new BigDecimal((String)((ArrayList)otherDetails.get(i)).get(5)));
		feeDetailList.setPaymentFrequency((String)((ArrayList)otherDetails.get(i)).get(6));
		feeDetailList.setCompanyID((String)((ArrayList)otherDetails.get(i)).get(7));
		
		feeDetailList.setDateCreated(Utilities.getTimeStamp((String)((ArrayList)otherDetails.get(i)).get(8)));
		feeDetailList.setUserCreated((String)((ArrayList)otherDetails.get(i)).get(9));
		feeDetailList.setDateModified(Utilities.getTimeStamp((String)((ArrayList)otherDetails.get(i)).get(10)));
		feeDetailList.setUserModified((String)((ArrayList)otherDetails.get(i)).get(11));
		feeDetailList.setFeeTypeDescription((String)((ArrayList)otherDetails.get(i)).get(12));
		feeDetailList.setSchemeSk(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(13)));
		feeDetailList.setPhdStatusSk(Utilities.convertToLong((String)((ArrayList)otherDetails.get(i)).get(14)));
		feeDetailList.setPayableMode((String)((ArrayList)otherDetails.get(i)).get(15));
		
		temporaryFeeDetails.add(feeDetailList);
		}
		
		feeDef.setFeeDetails(temporaryFeeDetails);		
		return feeDef;
	}
	
	/**
	 * Detail rows are removed before their definition. For an unknown definition key, find returns
	 * null and remove throws IllegalArgumentException.
	 */
	@Override
	public void deleteFeeDefinitionDetails(EntityManager entityManager, Long feeDefinitionSk) throws Exception {
		
	log.info("++++++++++++++++++++&&deleteFeeDetail&&&&&&&&&&&&&&&DAO IMPL +++++++");
		
		Query temporaryResult = entityManager.createNamedQuery("fetchFeeDetails");

		temporaryResult.setParameter("FeeDefinitionSK", feeDefinitionSk);
		
		ArrayList<FeeDetails> temporaryFeeDetails =(ArrayList<FeeDetails>) temporaryResult.getResultList();
		
		for (FeeDetails fee : temporaryFeeDetails) {
				
				entityManager.remove(fee);
			}
			FeeDefinition feeDef =new FeeDefinition();
			
			feeDef= entityManager.find(FeeDefinition.class, feeDefinitionSk);
			
			entityManager.remove(feeDef);
}

	/**
	 * Always returns null.
	 */
	@Override
	public FeeDefinition fetchLetterDetailsByID(Long referralLetterSK)
			throws Exception {
		return null;
	}	
}
