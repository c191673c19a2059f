package com.htc.elcot.lpo.helper;

import com.htc.elcot.lpo.form.SearchForm;
import com.htc.elcot.lpo.ib.InwardOutwardIB;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.CoordinationItem;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Helper to convert domain object to business Objects and reverse.
 * 
 */
public class SearchHelper {
	
	
	/**
	 * 
	 * removeDuplicates
	 * 
	 * @param inward,
	 *            outward
	 * @return ArrayList
	 */
	public static ArrayList removeDuplicates(ArrayList inward, ArrayList outward) {
		ArrayList returnList = new ArrayList();
		if (inward.size() > 0 && outward.size() > 0) {
			for (int i = 0; i < inward.size(); i++) {
				InwardOutwardIB inOut = (InwardOutwardIB) inward.get(i);
				for (int j = 0; j < outward.size(); j++) {
					InwardOutwardIB outIn = (InwardOutwardIB) outward.get(j);
					if (inOut.getCurrentNumber().equals(outIn.getCurrentNumber())) {
						outward.remove(j);
						// stay on the element shifted into this position
						j--;
					}
				}
			}
			returnList = inward;
			for (int i = 0; i < outward.size(); i++) {
				returnList.add(outward.get(i));
			}
		} else if (inward.size() > 0 && outward.size() == 0) {
			returnList = inward;
		} else if (inward.size() == 0 && outward.size() > 0) {
			returnList  = outward ;
		}

		return returnList;
	}
	/**
	 * if a person is an Administrator or not
	 * 
	 * @param userProfile
	 * @return String
	 */
	public static String checkAccessbility(UserProfile userProfile)throws Exception {
		String designation = null;
		HashMap<Boolean,String> isAvaliable =  FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
		if (isAvaliable.containsKey(true)) {
			designation = isAvaliable.get(true);	
		}
		return designation;
	}
	/**
	 * Create domain object from the search form.
	 * 
	 * @param searchForm
	 *            the form
	 * @param userProfile
	 *            the current user
	 * @return the domain object
	 * @throws Exception
	 */
	public static CoordinationItem toDomainObject(
			SearchForm searchForm, UserProfile userProfile)
			throws Exception {
		CoordinationItem coordinationItem = new CoordinationItem();
		coordinationItem.setStatus(searchForm.getCurrentStatus());
		coordinationItem.setCurrentSK(Long.valueOf(searchForm.getCurrentSK()));
		coordinationItem.setPartySK(Utilities.convertToLong(userProfile.getPrsSK()));
		if (searchForm.getForwardTo().equals("Department")) {
			coordinationItem.setDepartmentSK(Long.valueOf(searchForm.getDepartment()));
		} else if (searchForm.getForwardTo().equals("Section")) {
			coordinationItem.setDepartmentSK(Long.valueOf(searchForm.getSection()));
		}
		
		coordinationItem.setUserModified(userProfile.getPrsFullName());
		coordinationItem.setDateModified(Utilities.now());
		return coordinationItem;
	}
	
}
