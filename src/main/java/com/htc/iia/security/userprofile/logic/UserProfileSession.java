package com.htc.iia.security.userprofile.logic;

import com.htc.iia.security.user.vo.UserVO;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * This <code>interface</code> contains business methods needed for Party User
 * Profile functionality
 */
public interface UserProfileSession extends EJBObject {

	/**
	 * This method is used to find User For Particular Party SK
	 * 
	 * @param PartySk Party SK
	 * @return UserVO
	 */

	public UserVO getRecord(Long PartySk) throws EJBException, RemoteException, Exception;

	/**
	 * This method is used to save / update the UserVO
	 * 
	 * @param vo
	 *            User Value Object
	 * @return UserVO
	 */

	public UserVO saveUserProfile(UserVO vo) throws EJBException, RemoteException, Exception;

}
