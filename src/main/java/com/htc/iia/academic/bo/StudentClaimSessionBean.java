package com.htc.iia.academic.bo;

import com.htc.iia.academic.bo.logic.StudentClaimLogic;
import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Session Bean implementation class StudentClaimSessionBean
 */
@Stateless 
public class StudentClaimSessionBean implements StudentClaimSession,Serializable {
	
	/**
	 * the Entity Manager argument of javax.persistence.EntityManager class that is to be initialized with unitName
	 */
	@PersistenceContext(unitName="postgresDataSource")
	private EntityManager entityManager;
	
	/**
	 *  default constructor
	 */
	public StudentClaimSessionBean() {
		super();
	}
	
	/**
	 * Process and save Student EduClaim
	 * @param eduClaim-eduClaim
	 * @param eduClaimsDetailsList- eduClaimsDetailsList
	 * @return EduClaim
	 * @throws RemoteException
	 * @throws Exception
	 */
	@Override
	public EduClaim processStudentClaim(EduClaim  eduClaim,ArrayList<EduClaimsDetail> eduClaimsDetailsList)throws RemoteException,Exception{
		// Callers must use the returned EduClaim from StudentClaimLogic.saveStudentClaim, not
		// their argument.
		EduClaim arrApproval = null;
		try{
			arrApproval = StudentClaimLogic.saveStudentClaim(eduClaim,eduClaimsDetailsList,entityManager);
		}catch(Exception e){
			// The error is printed and rethrown without setRollbackOnly. Under container-managed
			// transactions, an unchecked exception rolls back, but a checked application exception
			// by default does not.
			e.printStackTrace();
			throw e;
		}
		return arrApproval;
		
	}
	
	


	@Override
	public void deleteStudentClaim(EduClaim eduClaim,ArrayList<EduClaimsDetail> eduClaimsDetailsList)throws RemoteException,Exception{
		
		
		// This uses the same handling as processStudentClaim: print, rethrow, and no rollback
		// marking of its own.
		try{
			StudentClaimLogic.deleteStudentClaim(eduClaim,eduClaimsDetailsList,entityManager);
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		
		
	}
	
	

}
