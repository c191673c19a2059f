package com.htc.iia.academic.bo;

import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.db.InstituteRegistrationValue;
import com.htc.iia.academic.vo.InstituteRegistrationVO;
import com.htc.iia.co.security.login.UserProfile;

import javax.ejb.Remote;

/**
 * Institute Registration Business Services
 */
@Remote
public interface InstituteRegistrationSession {

	/**
	 * Method to save the Institute Details
	 * 
	 * @param instituteRegistrationDetails
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	abstract InstituteRegistrationValue saveInstituteDetails(InstituteRegistrationValue instituteRegistrationDetails,
			UserProfile userProfile) throws Exception;

	/**
	 * Looks up by the registration detail key and returns the stored value entity.
	 */
	abstract InstituteRegistrationValue fetchInstituteRegistrationDetails(Long instituteRegistrationDetailSK)
			throws Exception;

	/**
	 * Same key as fetchInstituteRegistrationDetails, but the result is the view object instead of
	 * the entity.
	 */
	abstract InstituteRegistrationVO fetchInstituteRegistrationDetailVO(Long instituteRegistrationDotailSK)
			throws Exception;

	/**
	 * Overload taking only the profile; the bean serves it with a next-assigned-role update and
	 * returns that role as a string.
	 */
	abstract String updateInstituteDetails(UserProfile userProfile) throws Exception;

	/**
	 * @param instituteRegistrationDetail
	 * @param userProfile
	 * @return
	 * @throws Exception
	 */
	abstract InstituteRegistrationDetail updateInstituteDetails(
			InstituteRegistrationDetail instituteRegistrationDetail, UserProfile userProfile) throws Exception;

	/**
	 * @param userName
	 * @param instituteRegistrationSK
	 * @return
	 * @throws Exception
	 */
	abstract InstituteRegistrationDetail fetchInstituteDetail(String userName,
			Long instituteRegistrationSK) throws Exception;

}
