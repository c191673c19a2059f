/*
 * Remote EJB contract for accommodation requests: find one by key, list by code, employee and
 * company, save with the acting user's profile, delete, and check whether a role code marks an
 * accommodation administrator.
 */
package com.htc.iia.hrms.bo;

import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.hrms.db.AccommodationRequest;

import java.util.ArrayList;

import javax.ejb.Remote;

@Remote
public interface AccommodationRequestSession {

	public AccommodationRequest findAccommodationRequestByID(Long id)
			throws Exception;

	public ArrayList findAccommodationRequest(Long code,Long employeeID,String companyID)
			throws Exception;

	public AccommodationRequest save(AccommodationRequest accommodationRequest,
			UserProfile userProfile) throws Exception;

	public void delete(Long id) throws Exception;

	/**
	 * Takes the role code to test and the user's roles, and returns whether the user counts as an
	 * accommodation administrator.
	 */
	public Boolean isAccommodationAdminstrator(String roleCode,ArrayList<Role> roles)throws Exception;
}
