package com.htc.iia.security.userprofile.logic;

import com.htc.iia.framework.exception.BaseException;
import com.htc.iia.security.party.db.PartyEntityHome;
import com.htc.iia.security.party.db.PartyEntityLocal;
import com.htc.iia.security.party.resolver.PartyEntityResolver;
import com.htc.iia.security.user.vo.UserVO;

/**
 * <code>UserProfileLogic</code> class provides user profile related information, independent of
 * any front end software, and is used as a utility for <code>UserProfile</code>
 */
public final class UserProfileLogic {
	

	/**
	 * method is used to get a record from the user profile table based on
	 * <code>PartySK</code> value
	 * 
	 * @param PartySk
	 *            the id of the user to retrieve from database
	 * @throws BaseException
	 * @return UserVO containing the record for this party id
	 */
	static UserVO getRecord(Long PartySk) throws BaseException {
		PartyEntityHome userHome = null;
		PartyEntityLocal user = null;
		UserVO userVO = null;
		try {
			userHome = PartyEntityResolver.getHome();

			user = userHome.findByPrimaryKey(PartySk);
			userVO = (UserVO) user.getValuable();
		} catch (Throwable t) {
			throw new BaseException("Unable to get party " + t.getMessage());
		}
		return userVO;
	}
	
	
	/**
	 * method is used to save the user profile information into the system
	 * @param vo UserVO
	 * @throws BaseException
	 * @return UserVO
	 *
	 */
	static UserVO saveUserProfile(UserVO vo) throws BaseException {
		
		PartyEntityHome userHome = null;
		PartyEntityLocal user = null;
		UserVO tmpVO = null;
		
		try {
			userHome = PartyEntityResolver.getHome();
			if (vo != null && vo.getPartySK() != null) {
				user = userHome.findByPrimaryKey(vo.getPartySK());
				tmpVO = (UserVO) user.getValuable();
				tmpVO.setPartyDesc(vo.getPartyDesc());
				tmpVO.setEmailID(vo.getEmailID());
				tmpVO.setPassword(vo.getPassword());
				tmpVO.setPasswordQuestion(vo.getPasswordQuestion());
				tmpVO.setPasswordHint(vo.getPasswordHint());
				tmpVO.setUser(vo.getUserModified()); // Adding the Audit Detail
				user.trySetValuable(tmpVO);
				vo = (UserVO)user.getValuable();
			}
		} catch (Throwable t) {
			throw new BaseException("Unable to save user profile " + t.getMessage());
		}

		return vo;
	}

}
