/*
 * Remote EJB contract for approval processing: a client sends a list of approval records with the
 * acting user's profile, and gets nothing back.
 */
package com.htc.iia.accommodation.bo;

import com.htc.iia.accommodation.vo.AccommodationApprovalVO;
import com.htc.iia.co.security.login.UserProfile;

import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AccommodationApprovalSession {

	public void processApproval(ArrayList<AccommodationApprovalVO> accommodationApprovalVO,UserProfile profile) throws RemoteException,Exception;

}
