package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.EduClaim;
import com.htc.iia.academic.db.EduClaimsDetail;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * StudentClaimSession Interface Delcaration
 */
@Remote
public interface StudentClaimSession{
	
	/**
	 * Process and save Student EduClaim
	 * @param eduClaim-eduClaim
	 * @param eduClaimsDetailsList- eduClaimsDetailsList
	 * @return EduClaim
	 * @throws RemoteException
	 * @throws Exception
	 */
	public EduClaim processStudentClaim(EduClaim  eduClaim,ArrayList<EduClaimsDetail> eduClaimsDetailsList)throws RemoteException,Exception;
	
	/**
	 * The claim and its detail list arrive together. Nothing is returned, so failure is signalled
	 * only by an exception.
	 */
	public void deleteStudentClaim(EduClaim  eduClaim,ArrayList<EduClaimsDetail> eduClaimsDetailsList)throws RemoteException,Exception;


}
