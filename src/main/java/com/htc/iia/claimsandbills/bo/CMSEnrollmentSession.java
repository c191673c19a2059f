/*
 * Remote business contract for CMS enrollment requests. It covers saving, finding, listing,
 * cancelling and deleting a request header with its detail rows, saving card details for a
 * requisition, and checking whether a code matches one of a user's roles.
 */
package com.htc.iia.claimsandbills.bo;

import com.htc.iia.claimsandbills.db.CMSRequestDetail;
import com.htc.iia.claimsandbills.db.CMSRequestHeader;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * The remote interface for {@link CMSEnrollmentSessionBean} session.
 */

@Remote
public interface CMSEnrollmentSession {
	/**
	 * The header and its detail rows are saved in one call. The header returned is the saved
	 * result, so callers should use it rather than the argument.
	 */
	public CMSRequestHeader save(CMSRequestHeader cmsRequestHeader, ArrayList<CMSRequestDetail> requestDetails)
			throws Exception;

	public CMSRequestHeader findByRequisitionID(Long requisitionSK, Long loginPersonSK) throws Exception;
	
	public ArrayList fetchCMSEnrollmentRequestWithEmployeeDetails(Long personSK)throws Exception;
	
	public ArrayList fetchCMSEnrollmentRequestEmployeeDetails(Long personSK)throws Exception;

	/**
	 * Unlike most methods here, delete declares no checked exception.
	 */
	public void delete(Long requistionSK, Long personSK);
	
	public Boolean isRoleExist(String code, ArrayList<Role> roles);
	
	public void saveCmsCardDetails(ArrayList<CMSRequestDetail> cmsRequestDetails, Long requistionSK,UserProfile userProfile);
	
	public CMSRequestHeader cancelCMSEnrollmentDetail(Long requistionSK, Long prsSK, String documentCode)throws Exception;
}
