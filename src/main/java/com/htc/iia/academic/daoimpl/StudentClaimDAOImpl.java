package com.htc.iia.academic.daoimpl;

import com.htc.iia.academic.dao.StudentClaimDAO;
import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class StudentClaimDAOImpl implements StudentClaimDAO {


	private static StudentClaimDAOImpl instance;
	
	private StudentClaimDAOImpl() {
	}

	public static StudentClaimDAO getInstance() {

		if (instance == null) {
			synchronized (StudentClaimDAOImpl.class) {
				instance = new StudentClaimDAOImpl();
			}
		}

		return instance;
	}

	/**
	 * Flushing here sends the SQL at once, so a persisted claim has its generated key set, and
	 * constraint errors surface in this call instead of at commit.
	 */
	@Override
	public EduClaim saveEduClaim(EntityManager entityManager, EduClaim eduClaim) throws Exception {

		if(eduClaim.getEduClaimSK()== null){
			entityManager.persist(eduClaim);
		}
		else{
			entityManager.merge(eduClaim);
		}
		entityManager.flush();
		return eduClaim;
	}

	/**
	 * There is no flush here. The write goes out at the caller's next flush or commit.
	 */
	@Override
	public void saveEduClaimsDetail(EntityManager entityManager, EduClaimsDetail eduClaimDetail)
			throws Exception {
		if(eduClaimDetail.getClaimsDetailSK()==null){
			entityManager.persist(eduClaimDetail);
		}
		else{
			entityManager.merge(eduClaimDetail);
		}
		
		
	}

	/**
	 * A key of 0 deletes nothing. Any failure, including a null key, is printed and rethrown to
	 * the caller.
	 */
	@Override
	public void deleteEduClaim(EntityManager entityManager, EduClaim eduClaim) throws Exception {
		try 
		{
			EduClaim claim =new EduClaim();
			if(eduClaim.getEduClaimSK()!=0)
			{
				claim = entityManager.find(EduClaim.class, eduClaim.getEduClaimSK());
				entityManager.remove(claim);
				entityManager.flush();
			}
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			throw e;
		}
		
	}

	/**
	 * Details are removed and flushed one at a time. The first failure ends the loop and is rethrown,
	 * and earlier removals stay pending in the transaction.
	 */
	@Override
	public void deleteEduClaimsDetail(EntityManager entityManager, ArrayList<EduClaimsDetail> eduClaimsDetail)throws Exception {

		try 
		{
			EduClaimsDetail newEduClaim =new EduClaimsDetail();
			for(EduClaimsDetail cm : eduClaimsDetail)
			{
				if(cm.getClaimsDetailSK()!=0)
				{
					newEduClaim = entityManager.find(EduClaimsDetail.class, cm.getClaimsDetailSK());
					entityManager.remove(newEduClaim);
					entityManager.flush();
				}
			}

		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			throw e;
		}
	}

}
